/*
 * Registers a fixed set of edit commands with WmiCommand's registry and later builds a Swing
 * "Edit" menu, with submenus, from those same commands looked up by name. loadCommands switches
 * automatic registration off and builds one WmiCommandProxy per command, naming its implementing
 * class as a string. It gives each proxy a thirteen-entry resource array and registers it. It then
 * adds full resources to a few commands found by name, and switches automatic registration back
 * on. buildMenu hands off to buildEditMenu, which calls one small helper per item; each helper
 * looks up a proxy by name and configures a JMenuItem, or returns null so the item is left out.
 * The two halves share only the command-name strings and the duplicated key strokes and tooltips,
 * so a rename or shortcut change has to be made in both places.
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
 * Implements the two WmiMenuBuilder callbacks and declares no fields, so nothing is kept between
 * loadCommands and buildMenu except what the static WmiCommand calls store. buildMenu finds
 * commands only by the names registered in loadCommands.
 */
public class EditMenuWin_fi implements WmiMenuBuilder {

    /**
     * Called to force loading of command objects.
     * 
     * @return always true.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress before any command is created; the two literals join into "loadCommands
        // in EditMenuWin_fi.java".
        WmiWorksheet.progress("loadCommands in " + "EditMenuWin_fi.java");

        // Each command is built as a proxy, given its resources and then
        // registered explicitly.
        WmiCommand newCmd = null;
        // Local lookup table consulted in the resource-update phase near the end of the method. A
        // null result there sends the code to WmiCommand.getCommandProxy instead.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // switch off automatic registration while the commands are
        // registered explicitly
        WmiCommand.setAutoRegister(false);

        // Argument layout used by every proxy below: a fully qualified implementing-class name
        // given as a string, so this file never imports that class. Then come the command name
        // that the build helpers look up ("Edit.Undo" in buildUndoItem), a group string, an int,
        // two booleans, an int, an int, a resource bundle name, null and a boolean.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
            "Edit.Undo",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Resource slots as the helpers mirror them: entry 0 is the label, where the character
        // after '~' is the mnemonic buildUndoItem sets ('U'). Entry 1 is the tooltip text, entry 3
        // the key-stroke string ("ctrl Z", also the accelerator), entry 7 one of WRITE, READ or
        // NONE, and entry 9 "default".
        newCmd.setResources(new String[] { "~Undo",
            "Undo the last operation", "undo", "ctrl Z", null, null, null,
            "WRITE", null, "default", null, null, null });

        // Registration is explicit because auto-registration is off, and it comes after
        // setResources so the object put in the registry already holds its resources.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Undo apart from the class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",
            "Edit.Redo",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "ctrl Y" here and in buildRedoItem must be kept in step; entry 0 "~Redo" gives mnemonic
        // 'R'.
        newCmd.setResources(new String[] { "~Redo",
            "Redo the last undone operation", "redo", "ctrl Y", null, null,
            null, "WRITE", null, "default", null, null, null });

        // Registers Edit.Redo under its name so buildRedoItem can find it.
        WmiCommand.registerCommand(newCmd);

        // Uses the "MathDoc." prefix and the mathdoc resource bundle, unlike the worksheet bundle
        // used by the commands built after it.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
            "MathDoc.Edit.Cut",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        // Only entry 9 is set here; the label, tooltip and "ctrl X" for this command are supplied
        // in the update phase near the end of loadCommands.
        newCmd.setResources(new String[] { null, null, null,
            null, null, null, null, null, null, "default", null, null, null });

        // Registers the Cut proxy with its nearly empty resources; buildCutItem looks it up by
        // "MathDoc.Edit.Cut".
        WmiCommand.registerCommand(newCmd);

        // The group argument is "default" rather than "Worksheet", and the int after the two
        // booleans is 1 where Cut uses 2. These are the only differences from Cut besides the
        // names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
            "MathDoc.Edit.Copy",
            "default",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        // All-null apart from "default"; the update phase at the end of loadCommands later gives
        // it "~Copy" and "ctrl C".
        newCmd.setResources(new String[] { null, null, null,
            null, null, null, null, null, null, "default", null, null, null });

        // Registers the Copy proxy under "MathDoc.Edit.Copy".
        WmiCommand.registerCommand(newCmd);

        // Worksheet-bundle command with the same numeric and boolean arguments as Edit.Undo.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
            "Edit.DeleteElement",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "~Delete Element" yields mnemonic 'D', and "ctrl DELETE" matches the accelerator in
        // buildDeleteElementItem; entry 5 repeats the label text without the tilde.
        newCmd.setResources(new String[] {
            "~Delete Element", null, null, "ctrl DELETE", null,
            "Delete Element", null, "WRITE", null, "default", null, null, null });

        // Registers Edit.DeleteElement.
        WmiCommand.registerCommand(newCmd);

        // The int after the two booleans is 1 here, as for the other READ commands, instead of 2.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
            "Edit.SelectSection",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 7 is READ; "ctrl alt shift S" and mnemonic 'S' match buildSelectSectionItem.
        newCmd.setResources(new String[] {
            "Select ~Section", null, null, "ctrl alt shift S", null, null,
            null, "READ", null, "default", null, null, null });

        // Registers Edit.SelectSection.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.SelectSection apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
            "Edit.SelectAll",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Select ~All" gives mnemonic 'A', and "ctrl A" matches buildSelectAllItem.
        newCmd.setResources(new String[] { "Select ~All",
            null, null, "ctrl A", null, null, null, "READ", null, "default",
            null, null, null });

        // Registers Edit.SelectAll.
        WmiCommand.registerCommand(newCmd);

        // The implementing class name does not follow the WmiWorksheetEdit pattern, but lookups
        // use the command name "Edit.FindText". The int after the booleans is 0, paired with NONE
        // in entry 7.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
            "Edit.FindText",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "~Find/Replace..." gives mnemonic 'F'; "ctrl F" matches buildFindReplaceItem.
        newCmd.setResources(new String[] {
            "~Find/Replace...", null, null, "ctrl F", null, null, null, "NONE",
            null, "default", null, null, null });

        // Registers Edit.FindText.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Undo apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",
            "Edit.Hyperlinks",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 3 is null and buildHyperlinksItem sets no accelerator, only mnemonic 'H'.
        newCmd.setResources(new String[] {
            "~Hyperlinks...", null, null, null, null, "Edit Hyperlink", null,
            "WRITE", null, "default", null, null, null });

        // Registers Edit.Hyperlinks.
        WmiCommand.registerCommand(newCmd);

        // The first int is 3 here, a value shared only with Edit.StartupCodeRegion; most commands
        // pass 0.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
            "Edit.EntryMode",
            "Worksheet",
            3,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 0 holds only the "Switch to Text ~Mode" form, while buildEntryModeItem passes both
        // the Text and Math labels to createMenuItem. F5 and mnemonic 'M' match that helper.
        newCmd.setResources(new String[] {
            "Switch to Text ~Mode", "Change the mode for entering expressions",
            "editmode", "F5", null, "Change Entry Mode", null, "WRITE", null,
            "default", null, null, null });

        // Registers Edit.EntryMode.
        WmiCommand.registerCommand(newCmd);

        // Name extends "Edit.EntryMode"; the first int is 1, and buildEditMenu adds no item for
        // this command.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditMathMode",
            "Edit.EntryMode.Math",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 4 is "Math"; Edit.EntryMode.Text and Edit.StartupCodeRegion are the only other
        // arrays here with entry 4 set.
        newCmd.setResources(new String[] { null, null, null,
            null, "Math", null, null, "WRITE", null, "default", null, null,
            null });

        // Registers Edit.EntryMode.Math.
        WmiCommand.registerCommand(newCmd);

        // Mirror of Edit.EntryMode.Math with the Text class and name.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditTextMode",
            "Edit.EntryMode.Text",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 4 is "Text" instead of "Math"; nothing else differs from the Math array.
        newCmd.setResources(new String[] { null, null, null,
            null, "Text", null, null, "WRITE", null, "default", null, null,
            null });

        // Registers Edit.EntryMode.Text.
        WmiCommand.registerCommand(newCmd);

        // First int is 1, as for the EntryMode children and the BlockManagement display commands.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
            "Edit.Toggle.Executable.Math",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "shift F5" matches buildExecutableMathItem's accelerator; the label has no '~', so that
        // helper sets no mnemonic.
        newCmd.setResources(new String[] {
            "Executable Math", "Shift+F5 Toggle Executable Math", null,
            "shift F5", null, "toggle executability", null, "WRITE", null,
            "default", null, null, null });

        // Registers Edit.Toggle.Executable.Math.
        WmiCommand.registerCommand(newCmd);

        // The int after the booleans is 0, together with NONE in entry 7.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
            "Edit.GoToBookmark",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Boo~kmark" puts the mnemonic on lowercase 'k', which buildGoToBookmarkItem sets; no key
        // stroke is given.
        newCmd.setResources(new String[] {
            "Go To Boo~kmark...", null, null, null, null, null, null, "NONE",
            null, "default", null, null, null });

        // Registers Edit.GoToBookmark.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Undo apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
            "Edit.SplitJoin.SplitExGroup",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 3 lists two strokes, "F3, ctrl alt K", but buildSplitExGroupItem sets only the
        // first, "F3", as the accelerator.
        newCmd.setResources(new String[] {
            "~Split Execution Group", null, null, "F3, ctrl alt K", null,
            "Split Execution Group", null, "WRITE", null, "default", null,
            null, null });

        // Registers Edit.SplitJoin.SplitExGroup.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Undo apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
            "Edit.SplitJoin.JoinExGroups",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Of "F4, ctrl alt J", only "F4" reaches buildJoinExGroupsItem's accelerator; "~Join"
        // gives mnemonic 'J'.
        newCmd.setResources(new String[] {
            "~Join Execution Groups", null, null, "F4, ctrl alt J", null,
            "Join Execution Groups", null, "WRITE", null, "default", null,
            null, null });

        // Registers Edit.SplitJoin.JoinExGroups.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Undo apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
            "Edit.SplitJoin.SplitSection",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "S~plit" gives mnemonic 'p'; the helper keeps "shift F3" from the two listed strokes.
        newCmd.setResources(new String[] {
            "S~plit Section", null, null, "shift F3, ctrl alt shift K", null,
            "Split Section", null, "WRITE", null, "default", null, null, null });

        // Registers Edit.SplitJoin.SplitSection.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Undo apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
            "Edit.SplitJoin.JoinSections",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "J~oin" gives mnemonic 'o'; the helper keeps "shift F4" from the two listed strokes.
        newCmd.setResources(new String[] {
            "J~oin Sections", null, null, "shift F4, ctrl alt shift J", null,
            "Join Sections", null, "WRITE", null, "default", null, null, null });

        // Registers Edit.SplitJoin.JoinSections.
        WmiCommand.registerCommand(newCmd);

        // The class name says PresentationBlock while the command name says DocBlock;
        // buildCreateDocBlockItem finds it by the command name only.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
            "Edit.BlockManagement.CreateDocBlock",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 1 is the same text buildCreateDocBlockItem uses as tooltip; "Cr~eate" gives
        // mnemonic 'e'; entry 2 holds "insdblock".
        newCmd.setResources(new String[] {
            "Cr~eate Document Block",
            "Create a new Document Block or enclose the current selection in one",
            "insdblock", null, null, "Create Document Block", null, "WRITE",
            null, "default", null, null, null });

        // Registers Edit.BlockManagement.CreateDocBlock.
        WmiCommand.registerCommand(newCmd);

        // Counterpart of CreateDocBlock with the same numeric and boolean arguments.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
            "Edit.BlockManagement.RemoveDocBlock",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "~Remove" gives mnemonic 'R'; there is no key stroke or tooltip.
        newCmd.setResources(new String[] {
            "~Remove Document Block", null, null, null, null,
            "Remove Document Block", null, "WRITE", null, "default", null,
            null, null });

        // Registers Edit.BlockManagement.RemoveDocBlock.
        WmiCommand.registerCommand(newCmd);

        // READ command, so the int after the booleans is 1.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
            "Edit.BlockManagement.SelectExecutionGroup",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Execution ~Group" gives 'G'; "ctrl alt shift E" matches buildSelectExecutionGroupItem.
        newCmd.setResources(new String[] {
            "Select Execution ~Group", null, null, "ctrl alt shift E", null,
            null, null, "READ", null, "default", null, null, null });

        // Registers Edit.BlockManagement.SelectExecutionGroup.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as SelectExecutionGroup apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
            "Edit.BlockManagement.SelectDocBlock",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Document ~Block" gives 'B', and "ctrl alt shift D" matches buildSelectDocBlockItem.
        newCmd.setResources(new String[] {
            "Select Document ~Block", null, null, "ctrl alt shift D", null,
            null, null, "READ", null, "default", null, null, null });

        // Registers Edit.BlockManagement.SelectDocBlock.
        WmiCommand.registerCommand(newCmd);

        // The command name says ExpandCollapseGroup while the label is "Show Execution Group"; the
        // first int is 1.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
            "Edit.BlockManagement.ExpandCollapseGroup",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "~Show" gives mnemonic 'S'; no key stroke is defined.
        newCmd.setResources(new String[] {
            "~Show Execution Group", null, null, null, null,
            "Show Execution Group", null, "WRITE", null, "default", null, null,
            null });

        // Registers Edit.BlockManagement.ExpandCollapseGroup.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as ExpandCollapseGroup apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
            "Edit.BlockManagement.ExpandCollapseBlock",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Show ~Command" gives 'C'; entry 5 uses lowercase "command".
        newCmd.setResources(new String[] {
            "Show ~Command", null, null, null, null, "Show command", null,
            "WRITE", null, "default", null, null, null });

        // Registers Edit.BlockManagement.ExpandCollapseBlock.
        WmiCommand.registerCommand(newCmd);

        // First int 1, like the other BlockManagement display entries.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
            "Edit.BlockManagement.InlineOutput",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "~Inline" gives mnemonic 'I'.
        newCmd.setResources(new String[] {
            "~Inline Document Output", null, null, null, null,
            "Inline Document Output", null, "WRITE", null, "default", null,
            null, null });

        // Registers Edit.BlockManagement.InlineOutput.
        WmiCommand.registerCommand(newCmd);

        // First int 1, like InlineOutput.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
            "Edit.BlockManagement.PresentationDisplay",
            "Worksheet",
            1,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Input/~Output" gives mnemonic 'O', which buildPresentationDisplayItem sets.
        newCmd.setResources(new String[] {
            "Toggle Input/~Output Display", null, null, null, null,
            "Toggle Input/Output Display", null, "WRITE", null, "default", null,
            null, null });

        // Registers Edit.BlockManagement.PresentationDisplay.
        WmiCommand.registerCommand(newCmd);

        // NONE command, with 0 for the int after the booleans.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
            "Edit.Execute.ExecuteSelection",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Of "ctrl typed =, alt ENTER", buildExecuteSelectionItem uses "ctrl typed =", the same
        // first stroke that buildEvaluateAndAnswerItem uses.
        newCmd.setResources(new String[] { "~Selection",
            "Execute all selected groups", "execute", "ctrl typed =, alt ENTER",
            null, "Execute Selection", null, "NONE", null, "default", null,
            null, null });

        // Registers Edit.Execute.ExecuteSelection.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as ExecuteSelection apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
            "Edit.Execute.ExecuteWorksheet",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "ctrl shift ENTER" and mnemonic 'W' match buildExecuteWorksheetItem, and entry 1 matches
        // its tooltip.
        newCmd.setResources(new String[] {
            "~Worksheet", "Execute the entire worksheet", "execute_worksheet",
            "ctrl shift ENTER", null, "Execute Worksheet", null, "NONE", null,
            "default", null, null, null });

        // Registers Edit.Execute.ExecuteWorksheet.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Undo apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
            "Edit.RemoveOutput.Selection",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 12 is "FALSE"; only this array and those of Edit.InterruptKernel and
        // Edit.DebugKernel set entry 12.
        newCmd.setResources(new String[] {
            "From ~Selection", null, null, null, null, "Remove Output", null,
            "WRITE", null, "default", null, null, "FALSE" });

        // Registers Edit.RemoveOutput.Selection.
        WmiCommand.registerCommand(newCmd);

        // Shares entry 5 "Remove Output" with the Selection variant but leaves entry 12 null.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
            "Edit.RemoveOutput.Worksheet",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 1 doubles as the tooltip set in buildRemoveOutputWorksheetItem.
        newCmd.setResources(new String[] {
            "From ~Worksheet", "Remove all output from the worksheet.", null,
            null, null, "Remove Output", null, "WRITE", null, "default", null,
            null, null });

        // Registers Edit.RemoveOutput.Worksheet.
        WmiCommand.registerCommand(newCmd);

        // First int 3, shared only with Edit.EntryMode.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
            "Edit.StartupCodeRegion",
            "Worksheet",
            3,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "ctrl shift E" matches buildStartupCodeRegionItem; the label has no '~', so no mnemonic
        // is set; entry 4 is "startupcode".
        newCmd.setResources(new String[] { "Startup Code",
            "Edit startup code", null, "ctrl shift E", "startupcode", null,
            null, "WRITE", null, "default", null, null, null });

        // Registers Edit.StartupCodeRegion.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Undo apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
            "Edit.UserProfile",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // WRITE command with "ctrl shift I", matching buildUserProfileItem; there is no mnemonic
        // marker.
        newCmd.setResources(new String[] { "User Profile",
            null, null, "ctrl shift I", null, null, null, "WRITE", null,
            "default", null, null, null });

        // Registers Edit.UserProfile.
        WmiCommand.registerCommand(newCmd);

        // NONE command, with 0 for the int after the booleans.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
            "Edit.Login",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 0 and entry 1 reappear as the label and tooltip in buildLoginItem.
        newCmd.setResources(new String[] {
            "Provide Workbook Password",
            "Provide the password to open locked content in the workbook",
            null, null, null, null, null, "NONE", null, "default", null, null,
            null });

        // Registers Edit.Login.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Login apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
            "Edit.ResetPassword",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 1 is the tooltip text that buildResetPasswordItem sets.
        newCmd.setResources(new String[] {
            "Set/Reset Workbook Password",
            "Set or Reset the password to lock content in the workbook", null,
            null, null, null, null, "NONE", null, "default", null, null, null });

        // Registers Edit.ResetPassword.
        WmiCommand.registerCommand(newCmd);

        // READ-style int 1 after the booleans; buildEditMenu adds no item for this command.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",
            "Edit.InterruptKernel",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 0 (label) and entry 7 are null, entry 3 is F6, entry 6 holds a progress message,
        // and entry 11 "Interrupt" is set. Entry 11 is also set only for Debug and Restart.
        newCmd.setResources(new String[] { null,
            "Interrupt the current operation", "stop", "F6", null, null,
            "Interrupting kernel...", null, null, "default", null, "Interrupt",
            "FALSE" });

        // Registers Edit.InterruptKernel.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as InterruptKernel apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
            "Edit.DebugKernel",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Same slot pattern as InterruptKernel, with F8 and "Debug" in entry 11.
        newCmd.setResources(new String[] { null,
            "Debug the current operation", "debug", "F8", null, null,
            "Interrupting kernel for debug...", null, null, "default", null,
            "Debug", "FALSE" });

        // Registers Edit.DebugKernel.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as InterruptKernel apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
            "Edit.RestartKernel",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Unlike its two siblings, this array has no key stroke in entry 3 and leaves entry 12
        // null.
        newCmd.setResources(new String[] { null,
            "Restart Maple server", "restart", null, null, null,
            "Restarting Maple server...", null, null, "default", null,
            "Restart", null });

        // Registers Edit.RestartKernel.
        WmiCommand.registerCommand(newCmd);

        // READ command with 1 after the booleans.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
            "Edit.Execute.RepeatAutoexecute",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Repea~t" gives mnemonic 't', and entry 1 is buildRepeatAutoexecuteItem's tooltip.
        newCmd.setResources(new String[] {
            "Repea~t Autoexecute", "Repeat autoexecution of marked groups",
            null, null, null, null, null, "READ", null, "default", null, null,
            null });

        // Registers Edit.Execute.RepeatAutoexecute.
        WmiCommand.registerCommand(newCmd);

        // buildEditMenu adds no item for this command; it is only registered here.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
            "Edit.HyperlinkProperties",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Entry 1 and entry 5 carry the same text; there is no mnemonic marker.
        newCmd.setResources(new String[] {
            "Hyperlink Properties...", "Edit Hyperlink Properties", null, null,
            null, "Edit Hyperlink Properties", null, "WRITE", null, "default",
            null, null, null });

        // Registers Edit.HyperlinkProperties.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as HyperlinkProperties apart from class and command names; it
        // has no item in this menu either.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
            "Edit.ImageProperties",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Same slot pattern as HyperlinkProperties with the image text.
        newCmd.setResources(new String[] {
            "Image Properties...", "Edit Image Properties", null, null, null,
            "Edit Image Properties", null, "WRITE", null, "default", null,
            null, null });

        // Registers Edit.ImageProperties.
        WmiCommand.registerCommand(newCmd);

        // One of only two commands passing true as the first boolean, the other being
        // EvaluateAndAnswer; the final boolean is false, as for EvaluateAndAnswer and ExecuteCode.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
            "Edit.Evaluate",
            "Worksheet",
            0,
            true,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            false);
        // Entry 8 is "TRUE"; Paste sets "FALSE" there. Of the three strokes listed,
        // buildEvaluateItem uses "typed ENTER". "Eva~luate" gives 'l'.
        newCmd.setResources(new String[] {
            "Eva~luate",
            null,
            null,
            "typed ENTER, ctrl typed =, alt ENTER",
            null,
            "Output",
            null,
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null });

        // Registers Edit.Evaluate.
        WmiCommand.registerCommand(newCmd);

        // Matches Edit.Evaluate except for the class and command names and the 64 passed as the
        // second int after the booleans, the only nonzero value there in this method.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
            "Edit.EvaluateAndAnswer",
            "Worksheet",
            0,
            true,
            false,
            2,
            64,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            false);
        // "Displa~y" gives mnemonic 'y', and "ctrl typed =" is the stroke
        // buildEvaluateAndAnswerItem uses.
        newCmd.setResources(new String[] {
            "Evaluate and Displa~y Inline", null, null,
            "ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE",
            "default", null, null, null });

        // Registers Edit.EvaluateAndAnswer.
        WmiCommand.registerCommand(newCmd);

        // READ command with 1 after the booleans.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
            "Edit.Explore",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The update phase near the end of loadCommands writes these same values again through a
        // name lookup.
        newCmd.setResources(new String[] { "E~xplore",
            "Explore", null, null, null, null, null, "READ", null, "default",
            null, null, null });

        // Registers Edit.Explore.
        WmiCommand.registerCommand(newCmd);

        // READ command, although entry 5 holds "Edit Component Properties".
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
            "Edit.ComponentProperties",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Compo~nent" gives mnemonic 'n', which buildComponentPropertiesItem sets.
        newCmd.setResources(new String[] {
            "Compo~nent Properties...", null, null, null, null,
            "Edit Component Properties", null, "READ", null, "default", null,
            null, null });

        // Registers Edit.ComponentProperties.
        WmiCommand.registerCommand(newCmd);

        // The final boolean is false, as for the two Evaluate commands, while the first boolean
        // stays false.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
            "Edit.ExecuteCode",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            false);
        // Of the three strokes, buildExecuteCodeItem uses only "ctrl E".
        newCmd.setResources(new String[] { "Execute Code",
            null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null,
            "NONE", null, "default", null, null, null });

        // Registers Edit.ExecuteCode.
        WmiCommand.registerCommand(newCmd);

        // First of the Edit.ComponentCode family, all built with the same arguments;
        // buildComponentCodeMenu shows them in a different order, with Position first.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
            "Edit.ComponentCode.Click",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Labels in this family carry no '~', and their helpers set no mnemonic or accelerator.
        newCmd.setResources(new String[] {
            "Edit Click Action...", null, null, null, null, null, null, "READ",
            null, "default", null, null, null });

        // Registers Edit.ComponentCode.Click.
        WmiCommand.registerCommand(newCmd);

        // Same arguments as Click apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
            "Edit.ComponentCode.Hover",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The label text also appears in buildComponentCodeHoverItem.
        newCmd.setResources(new String[] {
            "Edit Hover Action...", null, null, null, null, null, null, "READ",
            null, "default", null, null, null });

        // Registers Edit.ComponentCode.Hover.
        WmiCommand.registerCommand(newCmd);

        // Same arguments as Click apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
            "Edit.ComponentCode.OnStart",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The label must stay equal to the text in buildComponentCodeOnStartItem for the two to
        // match.
        newCmd.setResources(new String[] {
            "Edit Recording Start Action...", null, null, null, null, null,
            null, "READ", null, "default", null, null, null });

        // Registers Edit.ComponentCode.OnStart.
        WmiCommand.registerCommand(newCmd);

        // Same arguments as Click apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
            "Edit.ComponentCode.OnStop",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The label pairs with buildComponentCodeOnStopItem.
        newCmd.setResources(new String[] {
            "Edit Recording End Action...", null, null, null, null, null, null,
            "READ", null, "default", null, null, null });

        // Registers Edit.ComponentCode.OnStop.
        WmiCommand.registerCommand(newCmd);

        // Same arguments as Click apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
            "Edit.ComponentCode.OnData",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The label pairs with buildComponentCodeOnDataItem.
        newCmd.setResources(new String[] {
            "Edit Data Available Action...", null, null, null, null, null,
            null, "READ", null, "default", null, null, null });

        // Registers Edit.ComponentCode.OnData.
        WmiCommand.registerCommand(newCmd);

        // Same arguments as Click apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
            "Edit.ComponentCode.Dragged",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The label pairs with buildComponentCodeDraggedItem.
        newCmd.setResources(new String[] {
            "Edit Dragged Action...", null, null, null, null, null, null,
            "READ", null, "default", null, null, null });

        // Registers Edit.ComponentCode.Dragged.
        WmiCommand.registerCommand(newCmd);

        // Same arguments as Click apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
            "Edit.ComponentCode.DragEnd",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The label pairs with buildComponentCodeDragEndItem.
        newCmd.setResources(new String[] {
            "Edit Drag End Action...", null, null, null, null, null, null,
            "READ", null, "default", null, null, null });

        // Registers Edit.ComponentCode.DragEnd.
        WmiCommand.registerCommand(newCmd);

        // Same arguments as Click apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
            "Edit.ComponentCode.Select",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The label pairs with buildComponentCodeSelectItem.
        newCmd.setResources(new String[] {
            "Edit Select Action...", null, null, null, null, null, null,
            "READ", null, "default", null, null, null });

        // Registers Edit.ComponentCode.Select.
        WmiCommand.registerCommand(newCmd);

        // Same arguments as Click apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
            "Edit.ComponentCode.Content",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The label pairs with buildComponentCodeContentItem.
        newCmd.setResources(new String[] {
            "Edit Content Changed Action...", null, null, null, null, null,
            null, "READ", null, "default", null, null, null });

        // Registers Edit.ComponentCode.Content.
        WmiCommand.registerCommand(newCmd);

        // Last of the ComponentCode family, yet buildComponentCodeMenu places it first.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
            "Edit.ComponentCode.Position",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // The label "Edit Value Changed Action..." does not repeat the command name "Position";
        // buildComponentCodePositionItem uses the same label.
        newCmd.setResources(new String[] {
            "Edit Value Changed Action...", null, null, null, null, null, null,
            "READ", null, "default", null, null, null });

        // Registers Edit.ComponentCode.Position.
        WmiCommand.registerCommand(newCmd);

        // Passes 1 after the booleans, yet entry 7 of its array is null instead of READ.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
            "Edit.Annotation",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Ann~otation" gives mnemonic 'o', as set in buildAnnotationItem.
        newCmd.setResources(new String[] {
            "Edit Ann~otation", null, null, null, null, "Edit Annotation",
            null, null, null, "default", null, null, null });

        // Registers Edit.Annotation.
        WmiCommand.registerCommand(newCmd);

        // WRITE command with 2 after the booleans.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
            "Edit.DeleteAnnotation",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // "Annotat~ions" gives mnemonic 'i', set by buildDeleteAnnotationItem.
        newCmd.setResources(new String[] {
            "Delete Annotat~ions", null, null, null, null,
            "Delete Annotations", null, "WRITE", null, "default", null, null,
            null });

        // Registers Edit.DeleteAnnotation.
        WmiCommand.registerCommand(newCmd);

        // No item in this menu is built from it; it is only registered here.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
            "Edit.Subexpression",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Only entries 7 (READ) and 9 are set.
        newCmd.setResources(new String[] { null, null, null,
            null, null, null, null, "READ", null, "default", null, null, null });

        // Registers Edit.Subexpression.
        WmiCommand.registerCommand(newCmd);

        // Same constructor arguments as Edit.Undo apart from class and command names.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
            "Edit.CreateTask",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // No mnemonic marker and no key stroke; buildCreateTaskItem adds only the listeners.
        newCmd.setResources(new String[] { "Create Task",
            null, null, null, null, "Create Task", null, "WRITE", null,
            "default", null, null, null });

        // Registers Edit.CreateTask.
        WmiCommand.registerCommand(newCmd);

        // Registered without an item in this menu.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
            "Edit.VideoPlayer.Action",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Only the label and entry 9 are set.
        newCmd.setResources(new String[] { "Edit Action",
            null, null, null, null, null, null, null, null, "default", null,
            null, null });

        // Registers Edit.VideoPlayer.Action.
        WmiCommand.registerCommand(newCmd);

        // The name puts "Delete" before "VideoPlayer", unlike the Action command above; lookups
        // must use this exact string.
        newCmd = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
            "Edit.Delete.VideoPlayer.Action",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.edit.resources.Edit", null,
            true);
        // Same slot pattern as Edit.VideoPlayer.Action with the label "Delete Action".
        newCmd.setResources(new String[] { "Delete Action",
            null, null, null, null, null, null, null, null, "default", null,
            null, null });

        // Last explicit registration; the rest of the method only updates resources.
        WmiCommand.registerCommand(newCmd);

        // update the resources of commands looked up by name; only those
        // found in the local map are registered again
        newCmd = commandMap.get("MathDoc.Edit.Cut");
        // Assumes the command came from the local map until the fallback below replaces it.
        boolean isRegistered = true;
        // When the local map has no entry, the proxy is taken from the registry and marked as not
        // to be registered again.
        if (newCmd == null) {
            isRegistered = false;
            newCmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
        }
        // Neither source may have the command; then this step does nothing and loading continues.
        if (newCmd != null) {
            // Supplies what the first Cut array lacked: "Cu~t" gives mnemonic 't', and "ctrl X"
            // and entry 1 match buildCutItem.
            newCmd.setResources(new String[] { "Cu~t",
                "Cut the selection to the clipboard", "cut", "ctrl X", null,
                "undo", null, "WRITE", null, "default", null, null, null });
            // Only a proxy from the local map is registered again; one from getCommandProxy keeps
            // its existing registration and just gets new resources.
            if (isRegistered)
                WmiCommand.registerCommand(newCmd);
        }

        // Same lookup-then-fallback step as for Cut, for the Copy proxy built earlier.
        newCmd = commandMap.get("MathDoc.Edit.Copy");
        isRegistered = true;
        if (newCmd == null) {
            isRegistered = false;
            newCmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
        }
        if (newCmd != null) {
            // Entry 7 READ and "ctrl C" here match buildCopyItem; "~Copy" gives 'C'.
            newCmd.setResources(new String[] { "~Copy",
                "Copy the selection to the clipboard", "copy", "ctrl C", null,
                null, null, "READ", null, "default", null, null, null });
            if (isRegistered)
                WmiCommand.registerCommand(newCmd);
        }

        // This command is not constructed in loadCommands, so it gets resources here only if the
        // lookup finds it.
        newCmd = commandMap.get("MathDoc.Edit.CopyAsMathML");
        isRegistered = true;
        if (newCmd == null) {
            isRegistered = false;
            newCmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
        }
        if (newCmd != null) {
            // Entries 0, 1 and 3 match the label, tooltip and "ctrl shift M" in
            // buildCopyAsMathMLItem.
            newCmd.setResources(new String[] {
                "Copy as MathML",
                "Copy the expression to the clipboard in Presentation MathML format",
                null, "ctrl shift M", null, null, null, "READ", null,
                "default", null, null, null });
            if (isRegistered)
                WmiCommand.registerCommand(newCmd);
        }

        // Like CopyAsMathML, Paste is not constructed here and is updated only when found.
        newCmd = commandMap.get("MathDoc.Edit.Paste");
        isRegistered = true;
        if (newCmd == null) {
            isRegistered = false;
            newCmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
        }
        if (newCmd != null) {
            // "~Paste" gives 'P', entry 6 holds a progress message, and entry 8 is "FALSE" where
            // the Evaluate commands have "TRUE".
            newCmd.setResources(new String[] {
                "~Paste",
                "Paste the clipboard contents to the worksheet",
                "paste",
                "ctrl V",
                null,
                "Paste",
                "Pasting clipboard contents",
                "WRITE",
                "FALSE",
                "default",
                null,
                null, null });
            if (isRegistered)
                WmiCommand.registerCommand(newCmd);
        }

        // Writes the same resource values that Edit.ExecuteCode already received when it was
        // built.
        newCmd = commandMap.get("Edit.ExecuteCode");
        isRegistered = true;
        if (newCmd == null) {
            isRegistered = false;
            newCmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
        }
        if (newCmd != null) {
            newCmd.setResources(new String[] {
                "Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER",
                null, null, null, "NONE", null, "default", null, null, null });
            if (isRegistered)
                WmiCommand.registerCommand(newCmd);
        }

        // Writes the same values the Edit.Explore proxy was given when it was built.
        newCmd = commandMap.get("Edit.Explore");
        isRegistered = true;
        if (newCmd == null) {
            isRegistered = false;
            newCmd = WmiCommand.getCommandProxy("Edit.Explore");
        }
        if (newCmd != null) {
            newCmd.setResources(new String[] { "E~xplore",
                "Explore", null, null, null, null, null, "READ", null,
                "default", null, null, null });
            if (isRegistered)
                WmiCommand.registerCommand(newCmd);
        }

        newCmd = commandMap.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        isRegistered = true;
        if (newCmd == null) {
            isRegistered = false;
            newCmd = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        }
        if (newCmd != null) {
            newCmd.setResources(new String[] { null, null,
                null, null, null, null, null, null, null, "default", null, null,
                null });
            if (isRegistered)
                WmiCommand.registerCommand(newCmd);
        }

        // restore automatic registration
        WmiCommand.setAutoRegister(true);

        // Returns true whatever the optional lookups found.
        return true;
    }

    /**
     * Called to build the menu that is being controlled by this builder.
     * 
     * @param menu
     *            The menu that is to be built.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // All work happens in buildEditMenu, on the menu object the caller owns.
        buildEditMenu(menu);
    }

    /**
     * Builds items top to bottom; the separators are added whether or not the items around them
     * were built. Each helper receives the menu its item will join, so addMenuListeners sees the
     * right parent.
     */
    private void buildEditMenu(JMenu menu) {
        // Sets the title and mnemonic 'E' on the caller's menu.
        menu.setText("Edit");
        menu.setMnemonic('E');
        // Reused for every top-level item; each helper returns a new item or null.
        JMenuItem menuItem = null;

        // Reused for each submenu; a fresh JMenu is created every time before it is filled.
        JMenu subMenu = null;

        // ---------- Undo Group ----------

        menuItem = buildUndoItem(menu);
        // A helper returns null when the command is missing or createMenuItem gives null; the item
        // is then skipped and the rest of the menu is still built.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildRedoItem(menu);
        // Same null guard as for Undo.
        if (menuItem != null)
            menu.add(menuItem);

        // ---------- Insert Separator ----------

        menu.addSeparator();

        // ---------- Clipboard Group ----------

        menuItem = buildCutItem(menu);
        // Cut, Copy, CopyAsMathML and Paste follow in this order; CopyAsMathML and Paste appear
        // only if those commands are registered elsewhere.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildCopyItem(menu);
        // Skipped if MathDoc.Edit.Copy is absent or createMenuItem returns null.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildCopyAsMathMLItem(menu);
        // CopyAsMathML is not registered in loadCommands, so this item depends on registration
        // done elsewhere.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildPasteItem(menu);
        // Paste is likewise looked up without having been built in this class.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildDeleteElementItem(menu);
        // Closes the clipboard group before the separator.
        if (menuItem != null)
            menu.add(menuItem);

        // ---------- Insert Separator ----------

        menu.addSeparator();

        // ---------- Select Group ----------

        menuItem = buildSelectSectionItem(menu);
        // Select Section precedes Select All.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildSelectAllItem(menu);
        // Skipped when Edit.SelectAll cannot be found.
        if (menuItem != null)
            menu.add(menuItem);

        // ---------- Insert Separator ----------

        menu.addSeparator();

        // ---------- Find Group ----------

        menuItem = buildFindReplaceItem(menu);
        // Starts the find group.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildGoToBookmarkItem(menu);
        // Go To Bookmark follows Find/Replace.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildHyperlinksItem(menu);
        // Hyperlinks item; Edit.HyperlinkProperties gets no item here.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentPropertiesItem(menu);
        // Component Properties sits just before the Component Code submenu.
        if (menuItem != null)
            menu.add(menuItem);

        // Filled by buildComponentCodeMenu and added even if none of its items were built, so it
        // can appear empty.
        subMenu = new JMenu();
        buildComponentCodeMenu(subMenu);
        menu.add(subMenu);

        // ---------- Insert Separator ----------

        menu.addSeparator();

        // Entry-mode toggle and Executable Math form their own group.
        menuItem = buildEntryModeItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // Skipped when Edit.Toggle.Executable.Math is missing.
        menuItem = buildExecutableMathItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // ---------- Insert Separator ----------

        menu.addSeparator();

        // Split or Join submenu, added whether or not it has items.
        subMenu = new JMenu();
        buildSplitOrJoinMenu(subMenu);
        menu.add(subMenu);

        // Document Blocks submenu, added whether or not it has items.
        subMenu = new JMenu();
        buildDocumentBlocksMenu(subMenu);
        menu.add(subMenu);

        // ---------- Insert Separator ----------

        menu.addSeparator();

        // ---------- Execution Group ----------

        menuItem = buildEvaluateItem(menu);
        // The execution group starts with Evaluate.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildEvaluateAndAnswerItem(menu);
        // Follows Evaluate.
        if (menuItem != null)
            menu.add(menuItem);

        // Explore item.
        menuItem = buildExploreItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // Execute submenu sits between Explore and Execute Code.
        subMenu = new JMenu();
        buildExecuteMenu(subMenu);
        menu.add(subMenu);

        // Execute Code stays at top level rather than in the Execute submenu.
        menuItem = buildExecuteCodeItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // Remove Output submenu, added whether or not it has items.
        subMenu = new JMenu();
        buildRemoveOutputMenu(subMenu);
        menu.add(subMenu);

        // User Profile, Startup Code and the two password items end this group without a
        // separator.
        menuItem = buildUserProfileItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // Startup Code item.
        menuItem = buildStartupCodeRegionItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // Provide Workbook Password item.
        menuItem = buildLoginItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // Set/Reset Workbook Password item.
        menuItem = buildResetPasswordItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // ---------- Insert Separator ----------

        menu.addSeparator();

        // ---------- Annotation Group ----------

        menuItem = buildAnnotationItem(menu);
        // Annotation group after the separator.
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildDeleteAnnotationItem(menu);
        // Delete Annotations item.
        if (menuItem != null)
            menu.add(menuItem);

        // An unconditional separator before Create Task, so it is added even when Create Task is
        // not.
        menu.addSeparator();
        // Create Task is the last item in the menu.
        menuItem = buildCreateTaskItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Pattern shared by every item helper: look up the proxy by name, create the item, wire it,
     * and return it or null.
     */
    private JMenuItem buildUndoItem(JMenu menu) {
        JMenuItem menuItem = null;
        // Uses the two-argument getCommandProxy; the name must equal the one registered in
        // loadCommands or the item is dropped.
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (command != null) {
            // The label is passed without the '~' marker; the mnemonic is set separately below.
            menuItem = command.createMenuItem("Undo");
            // createMenuItem may return null; the item is then neither configured nor added.
            if (menuItem != null) {
                // The command itself is the ActionListener, so choosing the item calls into the
                // proxy.
                menuItem.addActionListener(command);
                // Tooltip and accelerator repeat entries 1 and 3 of the Undo resources and must be
                // kept in step with them.
                menuItem.setToolTipText("Undo the last operation");
                menuItem.setMnemonic('U');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // Called last, after listener, tooltip, mnemonic and accelerator are set, with the
                // menu the item is added to.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern as buildUndoItem for Edit.Redo.
     */
    private JMenuItem buildRedoItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (command != null) {
            menuItem = command.createMenuItem("Redo");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Redo the last undone operation");
                menuItem.setMnemonic('R');
                // Matches "ctrl Y" in the Redo resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up the Cut proxy, whose full resources are set in the update phase of loadCommands.
     */
    private JMenuItem buildCutItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (command != null) {
            menuItem = command.createMenuItem("Cut");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Cut the selection to the clipboard");
                // Lowercase 't' matches the '~' position in "Cu~t".
                menuItem.setMnemonic('t');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Copy item; its resources come from the update phase of loadCommands.
     */
    private JMenuItem buildCopyItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (command != null) {
            menuItem = command.createMenuItem("Copy");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Copy the selection to the clipboard");
                // 'C' and "ctrl C" match the updated Copy resources.
                menuItem.setMnemonic('C');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets no mnemonic, since its resource label has no '~'.
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (command != null) {
            menuItem = command.createMenuItem("Copy as MathML");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
                // "ctrl shift M" matches the resources written for this command if it was found.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Paste item, configured the same way as Cut and Copy.
     */
    private JMenuItem buildPasteItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (command != null) {
            menuItem = command.createMenuItem("Paste");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Paste the clipboard contents to the worksheet");
                menuItem.setMnemonic('P');
                // "ctrl V" matches Paste's updated entry 3.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * No tooltip is set, as the Delete Element resources have no entry 1.
     */
    private JMenuItem buildDeleteElementItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (command != null) {
            menuItem = command.createMenuItem("Delete Element");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                // "ctrl DELETE" is the only stroke listed for this command.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Select Section item with 'S' and a three-modifier accelerator.
     */
    private JMenuItem buildSelectSectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (command != null) {
            menuItem = command.createMenuItem("Select Section");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Select All item.
     */
    private JMenuItem buildSelectAllItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (command != null) {
            menuItem = command.createMenuItem("Select All");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up "Edit.FindText", not a name based on the class WmiFindReplaceText.
     */
    private JMenuItem buildFindReplaceItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (command != null) {
            menuItem = command.createMenuItem("Find/Replace...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic only; the command has no key stroke.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (command != null) {
            menuItem = command.createMenuItem("Go To Bookmark...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('k');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic only, matching the null entry 3 of Edit.Hyperlinks.
     */
    private JMenuItem buildHyperlinksItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hyperlinks...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Component Properties item with mnemonic 'n'.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (command != null) {
            menuItem = command.createMenuItem("Component Properties...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('n');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Gives its submenu a title but no mnemonic, unlike the other submenus. Items appear in a
     * fixed order starting with Position.
     */
    private void buildComponentCodeMenu(JMenu menu) {
        menu.setText("Component Code");
        JMenuItem menuItem = null;

        // Position comes first here although it was registered last.
        menuItem = buildComponentCodePositionItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentCodeClickItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentCodeOnStartItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentCodeOnStopItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentCodeOnDataItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentCodeDraggedItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentCodeDragEndItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentCodeHoverItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentCodeSelectItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildComponentCodeContentItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Component-code helpers set only the listeners, with no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if (command != null) {
            // Label must match the Position resource label "Edit Value Changed Action...".
            menuItem = command.createMenuItem("Edit Value Changed Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Click action item.
     */
    private JMenuItem buildComponentCodeClickItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Click Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * OnStart item, labelled as a recording start action.
     */
    private JMenuItem buildComponentCodeOnStartItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Recording Start Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * OnStop item, labelled as a recording end action.
     */
    private JMenuItem buildComponentCodeOnStopItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Recording End Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * OnData item.
     */
    private JMenuItem buildComponentCodeOnDataItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Data Available Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Dragged item.
     */
    private JMenuItem buildComponentCodeDraggedItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Dragged Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * DragEnd item.
     */
    private JMenuItem buildComponentCodeDragEndItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Drag End Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Hover item; it is placed after DragEnd in the submenu.
     */
    private JMenuItem buildComponentCodeHoverItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Hover Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Select item.
     */
    private JMenuItem buildComponentCodeSelectItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Select Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Content item, the last entry of the submenu.
     */
    private JMenuItem buildComponentCodeContentItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Content Changed Action...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Entry-mode toggle item.
     */
    private JMenuItem buildEntryModeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (command != null) {
            // Passes two labels, "Switch to Text Mode" and "Switch to Math Mode", while the
            // resources hold only the first.
            menuItem = command.createMenuItem("Switch to Text Mode", "Switch to Math Mode");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Change the mode for entering expressions");
                menuItem.setMnemonic('M');
                // F5 is the single stroke in the EntryMode resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Executable Math item; it sets no mnemonic because its label has no '~'.
     */
    private JMenuItem buildExecutableMathItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (command != null) {
            menuItem = command.createMenuItem("Executable Math");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Tooltip text carries a trailing space that entry 1 of the resources does not.
                menuItem.setToolTipText("Shift+F5 Toggle Executable Math ");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the submenu "Split or Join" with mnemonic 'J'.
     */
    private void buildSplitOrJoinMenu(JMenu menu) {
        menu.setText("Split or Join");
        menu.setMnemonic('J');
        JMenuItem menuItem = null;

        // Items appear in order split group, join groups, split section, join sections.
        menuItem = buildSplitExGroupItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildJoinExGroupsItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildSplitSectionItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildJoinSectionsItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    private JMenuItem buildSplitExGroupItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (command != null) {
            menuItem = command.createMenuItem("Split Execution Group");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                // Uses only "F3", the first of the two strokes in the resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildJoinExGroupsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (command != null) {
            menuItem = command.createMenuItem("Join Execution Groups");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                // Uses only "F4"; "ctrl alt J" is left in the resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildSplitSectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (command != null) {
            menuItem = command.createMenuItem("Split Section");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('p');
                // "shift F3" is the first stroke listed for SplitSection.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildJoinSectionsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Join Sections");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                // "shift F4" is the first stroke listed for JoinSections.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the submenu "Document Blocks" with mnemonic 'B' and adds eight possible items.
     */
    private void buildDocumentBlocksMenu(JMenu menu) {
        menu.setText("Document Blocks");
        menu.setMnemonic('B');
        JMenuItem menuItem = null;

        // Create and Remove come first, then the two select commands, then the display toggles.
        menuItem = buildCreateDocBlockItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildRemoveDocBlockItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildSelectExecutionGroupItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildSelectDocBlockItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildExpandCollapseGroupItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildExpandCollapseBlockItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildInlineOutputItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildPresentationDisplayItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    private JMenuItem buildCreateDocBlockItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Create Document Block");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip is copied from entry 1 of the CreateDocBlock resources.
                menuItem.setToolTipText("Create a new Document Block or enclose the current selection in one");
                menuItem.setMnemonic('e');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildRemoveDocBlockItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remove Document Block");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'R' matches "~Remove Document Block".
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildSelectExecutionGroupItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (command != null) {
            menuItem = command.createMenuItem("Select Execution Group");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                // "ctrl alt shift E" matches the SelectExecutionGroup resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildSelectDocBlockItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (command != null) {
            menuItem = command.createMenuItem("Select Document Block");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                // 'B' here is set on the item, inside the submenu that also uses 'B'.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildExpandCollapseGroupItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (command != null) {
            // Shows the "Show Execution Group" label for the ExpandCollapseGroup command.
            menuItem = command.createMenuItem("Show Execution Group");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildExpandCollapseBlockItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (command != null) {
            // "Show Command" is capitalised here, while the resource entry 5 uses lowercase.
            menuItem = command.createMenuItem("Show Command");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildInlineOutputItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (command != null) {
            menuItem = command.createMenuItem("Inline Document Output");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'I' matches "~Inline Document Output".
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildPresentationDisplayItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (command != null) {
            menuItem = command.createMenuItem("Toggle Input/Output Display");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'O' matches "Input/~Output".
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (command != null) {
            menuItem = command.createMenuItem("Evaluate");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('l');
                // Uses "typed ENTER", the first of Evaluate's three strokes.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (command != null) {
            menuItem = command.createMenuItem("Evaluate and Display Inline");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('y');
                // "ctrl typed =" is EvaluateAndAnswer's first stroke and is also set by
                // buildExecuteSelectionItem.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildExploreItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (command != null) {
            // Passes the same text twice, "Explore" and "Explore".
            menuItem = command.createMenuItem("Explore", "Explore");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Explore");
                menuItem.setMnemonic('x');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the submenu "Execute" with mnemonic 'E', the letter also used for the Edit menu
     * title.
     */
    private void buildExecuteMenu(JMenu menu) {
        menu.setText("Execute");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;

        // Selection, Worksheet and Repeat Autoexecute, in that order.
        menuItem = buildExecuteSelectionItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildExecuteWorksheetItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildRepeatAutoexecuteItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (command != null) {
            menuItem = command.createMenuItem("Selection");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Execute all selected groups");
                menuItem.setMnemonic('S');
                // Same accelerator as buildEvaluateAndAnswerItem.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("Worksheet");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Execute the entire worksheet");
                menuItem.setMnemonic('W');
                // "ctrl shift ENTER" matches the ExecuteWorksheet resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (command != null) {
            menuItem = command.createMenuItem("Repeat Autoexecute");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Repeat autoexecution of marked groups");
                // 't' matches "Repea~t Autoexecute".
                menuItem.setMnemonic('t');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("Execute Code");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // "ctrl E" is the first of ExecuteCode's three strokes; no mnemonic is set.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Titles the submenu "Remove Output" with mnemonic 'v' and adds two items.
     */
    private void buildRemoveOutputMenu(JMenu menu) {
        menu.setText("Remove Output");
        menu.setMnemonic('v');
        JMenuItem menuItem = null;

        menuItem = buildRemoveOutputSelectionItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildRemoveOutputWorksheetItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (command != null) {
            menuItem = command.createMenuItem("From Selection");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // No tooltip is set, matching the null entry 1 of the Selection resources.
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("From Worksheet");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Tooltip repeats entry 1 of the Worksheet resources, including the trailing
                // period.
                menuItem.setToolTipText("Remove all output from the worksheet.");
                menuItem.setMnemonic('W');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildUserProfileItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (command != null) {
            menuItem = command.createMenuItem("User Profile");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Accelerator only, since "User Profile" has no '~'.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildStartupCodeRegionItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (command != null) {
            // Passes "Startup Code" as both labels.
            menuItem = command.createMenuItem("Startup Code", "Startup Code");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Edit startup code");
                // "ctrl shift E" differs from "ctrl alt shift E", which
                // buildSelectExecutionGroupItem uses.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildLoginItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
        if (command != null) {
            // Tooltip but no mnemonic or accelerator, as the Login resources define neither.
            menuItem = command.createMenuItem("Provide Workbook Password");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Provide the password to open locked content in the workbook");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildResetPasswordItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (command != null) {
            // Same shape as buildLoginItem for Edit.ResetPassword.
            menuItem = command.createMenuItem("Set/Reset Workbook Password");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Set or Reset the password to lock content in the workbook");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildAnnotationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (command != null) {
            menuItem = command.createMenuItem("Edit Annotation");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'o' matches "Edit Ann~otation".
                menuItem.setMnemonic('o');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildDeleteAnnotationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (command != null) {
            menuItem = command.createMenuItem("Delete Annotations");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'i' matches "Delete Annotat~ions".
                menuItem.setMnemonic('i');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildCreateTaskItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (command != null) {
            // Plain item with listeners only, placed after the last separator by buildEditMenu.
            menuItem = command.createMenuItem("Create Task");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
