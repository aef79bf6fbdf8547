/*
 * Registers the worksheet's Edit commands and then builds a Swing Edit menu from them.
 * loadCommands turns WmiCommand auto-registration off and creates one WmiCommandProxy per command
 * from a class name, a command name and a 13-slot resource array, registering each one. It then
 * reassigns resources to a group of commands looked up by name, and switches auto-registration
 * back on. buildMenu later looks each command up again by name through WmiCommand.getCommandProxy
 * and wraps it in a JMenuItem, so the name strings in both halves must match for an item to
 * appear. The registry reached through WmiCommand's static methods is the only state the two
 * halves share.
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
 * Implements WmiMenuBuilder with two public entry points: loadCommands fills the command registry
 * and buildMenu turns registered commands into menu items. The class has no fields; each method
 * works only on its arguments and on WmiCommand's static methods.
 */
public class EditMenuWin_en implements WmiMenuBuilder {
	/**
	 * loadCommands registers commands from this controller to the command hash
	 * table
	 */
	public boolean loadCommands() {
		// Passes a fixed string naming this method to WmiWorksheet.progress before any command is
		// created.
		WmiWorksheet.progress("loadCommands in EditMenuWin_en.java");

		// One variable is reused for every command below. Each block assigns a new proxy, sets its
		// resources and registers it before the next assignment, so a proxy's resources are in
		// place before it is registered.
		WmiCommand cmd = null;
		// Bundle name passed to every proxy in the first half except Cut and Copy, which take
		// mathDocResourceName on the next line instead.
		String resourceName = "com.tallezo.worksheet.controller.edit.resources.Edit";
		// Used only by the Cut and Copy proxies, whose command names carry the "MathDoc." prefix.
		String mathDocResourceName = "com.tallezo.mathdoc.controller.edit.resources.Edit";

		// Lookup table that the second half of this method checks by command name before it falls
		// back to WmiCommand.getCommandProxy.
		HashMap originalCommands = new HashMap();

		// Auto-registration stays off while the proxies are built, so commands enter the registry
		// only through the explicit registerCommand calls. It is switched back on only as the last
		// step before returning, so any return added earlier would leave it off.
		WmiCommand.setAutoRegister(false);

		// Constructor arguments, in order: implementing class name, command name, a group string
		// ("Worksheet" here), five numeric and boolean settings, the resource bundle name, null
		// and a final boolean. Throughout this method, wherever slot 7 of the resource array is
		// set, the seventh argument follows it: 2 with "WRITE", 1 with "READ" and 0 with "NONE".
		// Undo pairs 2 with "WRITE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0,
				false, false, 2, 0, resourceName, null, true);
		// Each resource array has 13 slots. Slot 0 is the label, with a tilde before one letter,
		// and that letter is the one buildItem2024 passes to setMnemonic ("~Undo" gives 'U'). Slot
		// 1 holds the text buildItem2024 uses as its tooltip, slot 3 the key stroke used as the
		// item's accelerator, slot 7 a "WRITE", "READ" or "NONE" marker, and slot 9 "default".
		// These values are written again by hand in the buildItem methods, so editing one copy
		// does not change the other.
		cmd.setResources(new String[] { "~Undo",
				"Undo the last operation",
				"undo",
				"ctrl Z",
				null,
				null,
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		// Adds the finished proxy to WmiCommand's registry, where buildMenu later finds it by its
		// command name; with auto-registration off, this call is the only step that registers it.
		WmiCommand.registerCommand(cmd);

		// Redo matches Undo in every constructor argument and in slot 7 "WRITE". It differs only
		// in class, name, label, tooltip wording, slot 2 text and the key stroke "ctrl Y".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0,
				false, false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "~Redo",
				"Redo the last undone operation",
				"redo",
				"ctrl Y",
				null,
				null,
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Cut is created under the name "MathDoc.Edit.Cut" with the MathDoc bundle, and every slot
		// except slot 9 is left empty. Its label, key stroke and "WRITE" marker are supplied in
		// the second half of this method, which calls setResources again on the proxy found under
		// the same name.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut",
				"Worksheet", 0, false, false, 2, 0, mathDocResourceName, null, true);
		cmd.setResources(new String[] { null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Copy differs from Cut in its group string, "default" instead of "Worksheet", and in its
		// seventh argument, 1 instead of 2. The later Copy block gives it "READ" in slot 7, which
		// agrees with that 1.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default",
				0, false, false, 1, 0, mathDocResourceName, null, true);
		cmd.setResources(new String[] { null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Slot 5 holds "Delete Element" here. The menu item built in buildItem2030 takes its
		// mnemonic 'D' from the tilde in "~Delete Element" and its accelerator from "ctrl DELETE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
				"Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "~Delete Element",
				null,
				null,
				"ctrl DELETE",
				null,
				"Delete Element",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// The seventh argument 1 pairs with "READ" in slot 7, as for the other selection commands.
		// The tilde in "Se~lect Section" marks 'l', the mnemonic used in buildItem2031.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
				"Edit.SelectSection", "Worksheet", 0, false, false, 1, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Se~lect Section",
				null,
				null,
				"ctrl alt shift S",
				null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Same settings as Select Section; the label "Select ~All" gives mnemonic 'A', and the key
		// stroke is "ctrl A".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll",
				"Worksheet", 0, false, false, 1, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Select ~All",
				null,
				null,
				"ctrl A",
				null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Find/Replace uses 0 as its seventh argument and "NONE" in slot 7. The same pairing is
		// used by Go To Bookmark, the Selection and Worksheet execute commands, Execute Code and
		// both password commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText",
				"Worksheet", 0, false, false, 0, 0, resourceName, null, true);
		cmd.setResources(new String[] { "~Find/Replace...",
				null,
				null,
				"ctrl F",
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Slot 3 has no key stroke, so buildItem2035 sets only a mnemonic ('H' from
		// "~Hyperlinks...") and no accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks",
				"Worksheet", 0, false, false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "~Hyperlinks...",
				null,
				null,
				null,
				null,
				"Edit Hyperlink",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// The fourth argument is 3 here; Edit.StartupCodeRegion is the only other command in this
		// method with that value. The Math and Text mode sub-commands that follow use 1.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode",
				"Worksheet", 3, false, false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Switch to Text ~Mode",
				"Change the mode for entering expressions",
				"editmode",
				"F5",
				null,
				"Change Entry Mode",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// This command has no slot-0 label and puts "Math" in slot 4 instead. buildMenu builds no
		// item under this name.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math",
				"Worksheet", 1, false, false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { null,
				null,
				null,
				null,
				"Math",
				null,
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Text counterpart of the Math sub-command: the same constructor arguments, with "Text" in
		// slot 4, and no item is built for it in buildMenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text",
				"Worksheet", 1, false, false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { null,
				null,
				null,
				null,
				"Text",
				null,
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// The fourth argument is 1, as for the two mode sub-commands. The slot 1 text spells out
		// the "shift F5" stroke, so the key appears twice in this array and twice more in
		// buildItem2048.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
				"Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "Executable Math",
				"Shift+F5 Toggle Executable Math",
				null,
				"shift F5",
				null,
				"toggle executability",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// No key stroke, and the seventh argument 0 pairs with "NONE". buildItem2034 gives the
		// item mnemonic 'k' from "Go To Boo~kmark...".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
				"Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Go To Boo~kmark...",
				null,
				null,
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Slot 3 lists two key strokes separated by a comma. buildItem2049 passes only the first,
		// "F3", to KeyStroke.getKeyStroke, which parses a single stroke, so "ctrl alt K" is not
		// set on the menu item.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
				"Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "~Split Execution Group",
				null,
				null,
				"F3, ctrl alt K",
				null,
				"Split Execution Group",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Same layout as Split Execution Group: "F4" is the accelerator set by buildItem2050, and
		// "ctrl alt J" appears only in this array.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
				"Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "~Join Execution Groups",
				null,
				null,
				"F4, ctrl alt J",
				null,
				"Join Execution Groups",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Shift form of the group commands: "shift F3" reaches the menu item through
		// buildItem2051, while "ctrl alt shift K" appears only in this array.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
				"Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "S~plit Section",
				null,
				null,
				"shift F3, ctrl alt shift K",
				null,
				"Split Section",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// "shift F4" becomes the accelerator in buildItem2052, and the tilde in "J~oin Sections"
		// gives mnemonic 'o'.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
				"Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "J~oin Sections",
				null,
				null,
				"shift F4, ctrl alt shift J",
				null,
				"Join Sections",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Fills slots 1, 2 and 5 besides the label. buildItem2053 repeats the slot 1 sentence word
		// for word as its tooltip.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
				"Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false,
				false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Cr~eate Document Block",
				"Create a new Document Block or enclose the current selection in one",
				"insdblock",
				null,
				null,
				"Create Document Block",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Same constructor arguments as Create Document Block but without slot 1 or slot 2 text.
		// Mnemonic 'R' comes from "~Remove Document Block".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
				"Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false,
				false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "~Remove Document Block",
				null,
				null,
				null,
				null,
				"Remove Document Block",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// This command and the next both take 1 and "READ", and each has a "ctrl alt shift" key
		// stroke that its menu item also uses.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
				"Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0,
				false, false, 1, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Select Execution ~Group",
				null,
				null,
				"ctrl alt shift E",
				null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
				"Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false,
				false, 1, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Select Document ~Block",
				null,
				null,
				"ctrl alt shift D",
				null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// The fourth argument 1 is shared by this command and the next three Document Block
		// commands, all of which also take 2 and "WRITE".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
				"Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1,
				false, false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "~Show Execution Group",
				null,
				null,
				null,
				null,
				"Show Execution Group",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
				"Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1,
				false, false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Show ~Command",
				null,
				null,
				null,
				null,
				"Show command",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
				"Edit.BlockManagement.InlineOutput", "Worksheet", 1, false,
				false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "~Inline Document Output",
				null,
				null,
				null,
				null,
				"Inline Document Output",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// The same eleven constructor arguments as the neighbouring Document Block commands,
		// written one per line.
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
				"Edit.BlockManagement.PresentationDisplay",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				resourceName,
				null,
				true);
		cmd.setResources(new String[] { "Toggle Input/~Output Display",
				null,
				null,
				null,
				null,
				"Toggle Input/Output Display",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Slot 3 lists "ctrl typed =, alt ENTER", and buildItem2064 sets only the first, "ctrl
		// typed =", as accelerator. Edit.EvaluateAndAnswer lists the same first stroke, so the
		// menu items built for both commands carry "ctrl typed =".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
				"Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false,
				0, 0, resourceName, null, true);
		cmd.setResources(new String[] { "~Selection",
				"Execute all selected groups",
				"execute",
				"ctrl typed =, alt ENTER",
				null,
				"Execute Selection",
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// "ctrl shift ENTER" is the only stroke listed, and buildItem2065 sets it unchanged.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
				"Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false,
				0, 0, resourceName, null, true);
		cmd.setResources(new String[] { "~Worksheet",
				"Execute the entire worksheet",
				"execute_worksheet",
				"ctrl shift ENTER",
				null,
				"Execute Worksheet",
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// One of three arrays in this method with "FALSE" in slot 12; the other two are the
		// Interrupt and Debug commands. From Worksheet below leaves that slot null.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
				"Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "From ~Selection",
				null,
				null,
				null,
				null,
				"Remove Output",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				"FALSE" });

		WmiCommand.registerCommand(cmd);

		// Shares slot 5 "Remove Output" with From Selection. Its slot 1 sentence is the tooltip
		// set by buildItem2069.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
				"Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "From ~Worksheet",
				"Remove all output from the worksheet.",
				null,
				null,
				null,
				"Remove Output",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// The fourth argument is 3, as for Edit.EntryMode. Slot 4 holds "startupcode", and slot 3
		// holds "ctrl shift E", which buildItem2071 sets as accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
				"Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "~Startup Code",
				"Edit startup code",
				null,
				"ctrl shift E",
				"startupcode",
				null,
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// buildItem2070 uses "ctrl shift I" as the accelerator. The label "User Profile" has no
		// tilde, so the item gets no mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile",
				"Worksheet", 0, false, false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "User Profile",
				null,
				null,
				"ctrl shift I",
				null,
				null,
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Both password commands take 0 as the seventh argument and "NONE" in slot 7. Neither
		// label has a tilde, so buildItem2072 and buildItem2073 set no mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login",
				"Worksheet", 0, false, false, 0, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Provide Workbook Password",
				"Provide the password to open locked content in the workbook",
				null,
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Counterpart of Edit.Login with the same constructor arguments; only the class, name,
		// label and slot 1 differ.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
				"Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Set/Reset Workbook Password",
				"Set or Reset the password to lock content in the workbook",
				null,
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Leaves slots 0 and 7 null, and fills slot 6 with "Interrupting kernel...", slot 11 with
		// "Interrupt" and slot 12 with "FALSE". The seventh argument is 1, and buildMenu builds no
		// item under this name.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel",
				"Worksheet", 0, false, false, 1, 0, resourceName, null, true);
		cmd.setResources(new String[] { null,
				"Interrupt the current operation",
				"stop",
				"F6",
				null,
				null,
				"Interrupting kernel...",
				null,
				null,
				"default",
				null,
				"Interrupt",
				"FALSE" });

		WmiCommand.registerCommand(cmd);

		// Same layout as the Interrupt command, with "F8" in slot 3, "Debug" in slot 11 and
		// "FALSE" in slot 12.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel",
				"Worksheet", 0, false, false, 1, 0, resourceName, null, true);
		cmd.setResources(new String[] { null,
				"Debug the current operation",
				"debug",
				"F8",
				null,
				null,
				"Interrupting kernel for debug...",
				null,
				null,
				"default",
				null,
				"Debug",
				"FALSE" });
		WmiCommand.registerCommand(cmd);

		// Follows the Interrupt layout but leaves slots 3 and 12 null and puts "Restart" in slot
		// 11. No menu item is built for it.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel",
				"Worksheet", 0, false, false, 1, 0, resourceName, null, true);
		cmd.setResources(new String[] { null,
				"Restart Maple server",
				"restart",
				null,
				null,
				null,
				"Restarting Maple server...",
				null,
				null,
				"default",
				null,
				"Restart",
				null });

		WmiCommand.registerCommand(cmd);

		// Registered as "Edit.Execute.RepeatAutoexecute", so buildMenu220 places it in the Execute
		// submenu, with mnemonic 't' from "Repea~t".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
				"Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false,
				1, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Repea~t Autoexecute",
				"Repeat autoexecution of marked groups",
				null,
				null,
				null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// The hyperlink and image property commands are registered with labels and slot 1 text,
		// but buildMenu builds no items under either name.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
				"Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Hyperlink Properties...",
				"Edit Hyperlink Properties",
				null,
				null,
				null,
				"Edit Hyperlink Properties",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Same constructor arguments as Edit.HyperlinkProperties; only the class, name and text
		// differ.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
				"Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Image Properties...",
				"Edit Image Properties",
				null,
				null,
				null,
				"Edit Image Properties",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Takes true as its fifth argument and false as its last, unlike most commands here, and
		// slot 8 is "TRUE". Slot 3 lists three strokes, and buildItem2061 sets the first, "typed
		// ENTER", as accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
				"Edit.Evaluate", "Worksheet", 0, true, false, 2, 0,
				resourceName, null, false);
		cmd.setResources(new String[] { "Eva~luate",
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

		WmiCommand.registerCommand(cmd);

		// Same as Edit.Evaluate except the eighth argument, 64, which is the only non-zero value
		// in that position in this method. Its first key stroke, "ctrl typed =", becomes the
		// accelerator in buildItem2062.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
				"Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64,
				resourceName, null, false);
		cmd.setResources(new String[] { "Evaluate and Displa~y Inline",
				null,
				null,
				"ctrl typed =, alt ENTER",
				null,
				"Output",
				null,
				"WRITE",
				"TRUE",
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// Registered here with label "E~xplore" and slot 1 "Explore". The second half of this
		// method applies the same array again to the proxy found under "Edit.Explore".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore",
				"Worksheet", 0, false, false, 1, 0, resourceName, null, true);
		cmd.setResources(new String[] { "E~xplore",
				"Explore", null, null, null, null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		// Property command with seventh argument 1 and "READ". buildItem2036 places it in the
		// top-level Edit menu with mnemonic 'n' from "Compo~nent".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
				"Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Compo~nent Properties...",
				null,
				null,
				null,
				null,
				"Edit Component Properties",
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		// The last argument is false, as for the two Evaluate commands. The same array is applied
		// again in the second half of this method through the Edit.ExecuteCode lookup.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode",
				"Worksheet", 0, false, false, 0, 0, resourceName, null, false);
		cmd.setResources(new String[] { "Execute Code",
				null,
				null,
				"ctrl E, ctrl typed =, alt ENTER",
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// This command and the nine Edit.ComponentCode commands after it all take 1 and "READ",
		// with a label that has no tilde and no key stroke. Their menu items in buildMenu217
		// therefore get neither a mnemonic nor an accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
				"Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Edit Click Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
				"Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Edit Hover Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
				"Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "Edit Recording Start Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
				"Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Edit Recording End Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
				"Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Edit Data Available Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
				"Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "Edit Dragged Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
				"Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "Edit Drag End Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
				"Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Edit Select Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
				"Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "Edit Content Changed Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
				"Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1,
				0, resourceName, null, true);
		cmd.setResources(new String[] { "Edit Value Changed Action...",
				null, null, null, null,
				null,
				null,
				"READ",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		// The seventh argument is 1 while slot 7 is null, so there is no marker to pair with. The
		// menu item in buildItem2074 takes 'o' from "Edit Ann~otation".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation",
				"Worksheet", 0, false, false, 1, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Edit Ann~otation",
				null, null, null, null,
				"Edit Annotation",
				null,
				null,
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		// Takes 2 and "WRITE"; the mnemonic 'i' in buildItem2075 comes from "Delete Annotat~ions".
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
				"Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Delete Annotat~ions",
				null, null, null, null,
				"Delete Annotations",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		// Registered with no label or key stroke, only "READ" and "default"; buildMenu builds no
		// item for "Edit.Subexpression".
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
				"Edit.Subexpression",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				resourceName,
				null,
				true);
		cmd.setResources(new String[] { null, null, null, null, null, null,
				null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(cmd);

		// This command becomes the last entry in the menu, after the final separator, through
		// buildItem2076.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask",
				"Worksheet", 0, false, false, 2, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Create Task", null, null, null, null,
				"Create Task", null, "WRITE", null, "default", null, null,
				null });
		WmiCommand.registerCommand(cmd);

		// Both video player commands leave slot 7 null, take 1 as the seventh argument, and get no
		// menu item in buildMenu.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
				"Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0,
				resourceName, null, true);
		cmd.setResources(new String[] { "Edit Action",
				null, null, null,
				null,
				null,
				null,
				null,
				null,
				"default",
				null,
				null,
				null });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
				"Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false,
				1, 0, resourceName, null, true);
		cmd.setResources(new String[] { "Delete Action",
				null, null, null,
				null,
				null,
				null,
				null,
				null,
				"default",
				null,
				null,
				null });

		WmiCommand.registerCommand(cmd);

		// ////////////////////////////////////////////////////////////////////////
		// These are some commands that match existing commands

		WmiCommand origCmd = (WmiCommand) originalCommands.get("MathDoc.Edit.Cut");
		// The blocks below reassign resources for Cut, Copy, Copy as MathML, Paste, Execute Code,
		// Explore and one more key. Each block first tries originalCommands and sets cmdExists to
		// true. If that lookup returns null, it takes the proxy from WmiCommand.getCommandProxy
		// and sets cmdExists to false.
		boolean cmdExists = true;
		// Falls back to the registry under the same name; for Cut, this is the name the Cut proxy
		// was registered under above.
		if (origCmd == null) {
			origCmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			cmdExists = false;
		}
		// A name found in neither the map nor the registry is skipped with no error.
		if (origCmd != null) {
			// Gives Cut the label, slot 1 text and key stroke that buildItem2026 repeats: "Cu~t"
			// puts the mnemonic on 't', and "ctrl X" is the accelerator. "WRITE" in slot 7 agrees
			// with the 2 the Cut proxy was constructed with.
			origCmd.setResources(new String[] { "Cu~t",
					"Cut the selection to the clipboard",
					"cut",
					"ctrl X",
					null,
					"undo",
					null,
					"WRITE",
					null,
					"default",
					null,
					null,
					null });
			// Only a command taken from originalCommands is registered again. A proxy taken from
			// the registry gets its new resources without another registerCommand call.
			if (cmdExists) {
				WmiCommand.registerCommand(origCmd);
			}
		}

		// Same two-step lookup for Copy; cmdExists is reset to true at the start of each block.
		origCmd = (WmiCommand) originalCommands.get("MathDoc.Edit.Copy");
		cmdExists = true;
		if (origCmd == null) {
			origCmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			cmdExists = false;
		}
		if (origCmd != null) {
			// "READ" in slot 7 agrees with the seventh constructor argument 1 given to Copy above,
			// and "~Copy" gives buildItem2027 its mnemonic 'C'.
			origCmd.setResources(new String[] { "~Copy",
					"Copy the selection to the clipboard",
					"copy",
					"ctrl C",
					null,
					null,
					null,
					"READ",
					null,
					"default",
					null,
					null,
					null });
			if (cmdExists) {
				WmiCommand.registerCommand(origCmd);
			}

		}
		// No proxy is created for Copy as MathML in the first half, so this block handles it only
		// if originalCommands or the registry already holds "MathDoc.Edit.CopyAsMathML".
		origCmd = (WmiCommand) originalCommands.get("MathDoc.Edit.CopyAsMathML");
		cmdExists = true;
		if (origCmd == null) {
			origCmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			cmdExists = false;
		}
		if (origCmd != null) {
			// The label has no tilde, so buildItem2028 sets no mnemonic; "ctrl shift M" becomes
			// its accelerator.
			origCmd.setResources(new String[] { "Copy as MathML",
					"Copy the expression to the clipboard in Presentation MathML format",
					null,
					"ctrl shift M",
					null,
					null,
					null,
					"READ",
					null,
					"default",
					null,
					null,
					null });
			if (cmdExists) {
				WmiCommand.registerCommand(origCmd);
			}
		}

		// Paste, like Copy as MathML, is not created in the first half and is handled only if one
		// of the two lookups returns it.
		origCmd = (WmiCommand) originalCommands.get("MathDoc.Edit.Paste");
		cmdExists = true;
		if (origCmd == null) {
			origCmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			cmdExists = false;
		}
		if (origCmd != null) {
			// Also fills slots 5, 6 and 8, with "FALSE" in slot 8 where the two Evaluate commands
			// have "TRUE"; "~Paste" gives buildItem2029 mnemonic 'P'.
			origCmd.setResources(new String[] { "~Paste",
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
					null,
					null });
			if (cmdExists) {
				WmiCommand.registerCommand(origCmd);
			}
		}

		// Repeats the lookup for Edit.ExecuteCode, which the first half has already registered.
		origCmd = (WmiCommand) originalCommands.get("Edit.ExecuteCode");
		cmdExists = true;
		if (origCmd == null) {
			origCmd = WmiCommand.getCommandProxy("Edit.ExecuteCode");
			cmdExists = false;
		}
		if (origCmd != null) {
			// The same 13 values the first half gave Edit.ExecuteCode, so whichever proxy is found
			// ends with those resources.
			origCmd.setResources(new String[] { "Execute Code",
					null,
					null,
					"ctrl E, ctrl typed =, alt ENTER",
					null,
					null,
					null,
					"NONE",
					null,
					"default",
					null,
					null,
					null });
			if (cmdExists) {
				WmiCommand.registerCommand(origCmd);
			}
		}

		// Edit.Explore also has the array it was registered with applied again.
		origCmd = (WmiCommand) originalCommands.get("Edit.Explore");
		cmdExists = true;
		if (origCmd == null) {
			origCmd = WmiCommand.getCommandProxy("Edit.Explore");
			cmdExists = false;
		}
		if (origCmd != null) {
			origCmd.setResources(new String[] { "E~xplore",
					"Explore", null, null, null, null,
					null,
					"READ",
					null,
					"default",
					null,
					null,
					null });
			if (cmdExists) {
				WmiCommand.registerCommand(origCmd);
			}
		}

		// The key string is used exactly as written, tabs included, for both the map lookup and
		// the registry lookup; no command in the first half is registered under it.
		origCmd = (WmiCommand) originalCommands
				.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		cmdExists = true;
		if (origCmd == null) {
			origCmd = WmiCommand
					.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			cmdExists = false;
		}
		if (origCmd != null) {
			// Leaves every slot except slot 9 null.
			origCmd.setResources(new String[] { null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					null,
					"default",
					null,
					null,
					null });
			if (cmdExists) {
				WmiCommand.registerCommand(origCmd);
			}
		}
		// Re-enable command auto-registering.
		WmiCommand.setAutoRegister(true);
		// This method has no path that returns false.
		return true;
	}

	/**
	 * buildMenu rebuilds the menu
	 * 
	 * @param menu
	 *            The menu to be rebuilt
	 */
	public void buildMenu(JMenu menu) {
		// Delegates to buildMenu216. Items are appended to whatever the passed menu already holds,
		// since nothing here removes existing entries.
		buildMenu216(menu);
	}

	/**
	 * Fills the top-level Edit menu in display order. Each buildItem method returns null when its
	 * command or item is missing, and that entry is then skipped. Separators and submenus are
	 * added regardless, so the separators appear even when items around them were not built.
	 */
	private void buildMenu216(JMenu menu) {
		JMenuItem item = null;
		// The menu text and mnemonic are fixed here rather than taken from any resource array.
		menu.setText("Edit");
		menu.setMnemonic('E');

		// Undo and Redo form the first group, ahead of the first separator.
		item = buildItem2024(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2025(menu);
		if (item != null) {
			menu.add(item);
		}
		// Clipboard group: Cut, Copy, Copy as MathML and Paste, then Delete Element.
		menu.addSeparator();
		item = buildItem2026(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2027(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2028(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2029(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2030(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		// Selection group: Select Section and Select All.
		item = buildItem2031(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2032(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		// Find/Replace, Go To Bookmark, Hyperlinks and Component Properties, followed by the
		// Component Code submenu.
		item = buildItem2033(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2034(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2035(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2036(menu);
		if (item != null) {
			menu.add(item);
		}

		// Submenu filled by buildMenu217 and added even if every item in it came back null.
		JMenu menuC36 = new JMenu();
		buildMenu217(menuC36);
		menu.add(menuC36);

		menu.addSeparator();
		// Entry-mode group: the mode switch and Executable Math.
		item = buildItem2047(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2048(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();
		// The Split or Join and Document Blocks submenus are each built into a fresh JMenu before
		// being added.
		JMenu menuC42 = new JMenu();
		buildMenu218(menuC42);
		menu.add(menuC42);
		JMenu menuC44 = new JMenu();
		buildMenu219(menuC44);
		menu.add(menuC44);

		menu.addSeparator();
		// Evaluation group. After it come the Execute submenu, Execute Code, the Remove Output
		// submenu, and then the profile, startup code and password items, with no separator
		// between them.
		item = buildItem2061(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2062(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2063(menu);
		if (item != null) {
			menu.add(item);
		}

		JMenu menuC50 = new JMenu();
		buildMenu220(menuC50);
		menu.add(menuC50);
		item = buildItem2067(menu);
		if (item != null) {
			menu.add(item);
		}
		JMenu menuC53 = new JMenu();
		buildMenu221(menuC53);
		menu.add(menuC53);
		item = buildItem2070(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2071(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2072(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2073(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();
		// Annotation items, followed by the Create Task item after the last separator.
		item = buildItem2074(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2075(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();
		item = buildItem2076(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Template shared by every buildItem method below. It looks up the command by name and lets
	 * the command create the JMenuItem with the given text. It attaches the command as the item's
	 * ActionListener, sets the tooltip, mnemonic and accelerator that item has, and calls
	 * addMenuListeners last. A null from the lookup or from createMenuItem leaves item null, and
	 * the caller skips it.
	 */
	private JMenuItem buildItem2024(JMenu menu) {
		JMenuItem item = null;
		// Uses the name Undo was registered under in loadCommands; the two strings are written
		// separately and must stay equal.
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Undo", true);

		if (cmd != null) {
			// The menu text is the slot-0 label without its tilde; the tilde letter is applied
			// separately through setMnemonic.
			item = cmd.createMenuItem("Undo");
			if (item != null) {
				// The command itself receives the item's action events.
				item.addActionListener(cmd);
				item.setToolTipText("Undo the last operation");
				item.setMnemonic('U');
				// KeyStroke.getKeyStroke parses one stroke and returns null for text it cannot
				// parse, so this string must be a single stroke, not the comma list stored in slot
				// 3.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
				// Called only after the item is fully configured, with both the parent menu and
				// the item.
				cmd.addMenuListeners(menu, item);
			}
		}
		// Null when the command was not found or produced no item.
		return item;
	}

	/**
	 * 'R' and "ctrl Y" match the "~Redo" label and slot 3 of the Redo array.
	 */
	private JMenuItem buildItem2025(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Redo", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Redo");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Redo the last undone operation");
				item.setMnemonic('R');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Looked up under the MathDoc name. 't' and "ctrl X" match the label and key stroke set on Cut
	 * in the second half of loadCommands.
	 */
	private JMenuItem buildItem2026(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Cut");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Cut the selection to the clipboard");
				item.setMnemonic('t');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 'C' and "ctrl C" match the Copy resources set in the second half of loadCommands.
	 */
	private JMenuItem buildItem2027(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Copy");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Copy the selection to the clipboard");
				item.setMnemonic('C');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * No mnemonic is set, because "Copy as MathML" has no tilde.
	 */
	private JMenuItem buildItem2028(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML",
				true);

		if (cmd != null) {
			item = cmd.createMenuItem("Copy as MathML");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Paste is found only if the registry holds "MathDoc.Edit.Paste" when this runs.
	 */
	private JMenuItem buildItem2029(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Paste");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Paste the clipboard contents to the worksheet");
				item.setMnemonic('P');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * No tooltip is set, in line with slot 1 being null in the Delete Element array.
	 */
	private JMenuItem buildItem2030(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.DeleteElement",
				true);

		if (cmd != null) {
			item = cmd.createMenuItem("Delete Element");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('D');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 'l' is the letter after the tilde in "Se~lect Section".
	 */
	private JMenuItem buildItem2031(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectSection",
				true);

		if (cmd != null) {
			item = cmd.createMenuItem("Select Section");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('l');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 'A' and "ctrl A" match the Select All array.
	 */
	private JMenuItem buildItem2032(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SelectAll", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Select All");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('A');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 'F' and "ctrl F" match the Find/Replace array.
	 */
	private JMenuItem buildItem2033(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.FindText", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Find/Replace...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('F');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * No accelerator is set, because the Go To Bookmark array has no key stroke.
	 */
	private JMenuItem buildItem2034(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Go To Bookmark...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('k');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Only a mnemonic is set; the Hyperlinks array has neither tooltip text nor key stroke.
	 */
	private JMenuItem buildItem2035(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Hyperlinks...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('H');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Placed in the top-level menu, separate from the Component Code submenu that follows it.
	 */
	private JMenuItem buildItem2036(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Component Properties...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('n');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The Component Code submenu gets text but no mnemonic. Its items run in a different order
	 * from the registrations in loadCommands: Value Changed (the Position command) comes first and
	 * Content Changed last.
	 */
	private void buildMenu217(JMenu menu) {
		JMenuItem item = null;
		menu.setText("Component Code");

		item = buildItem2037(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2038(menu);
		if (item != null) {
			menu
					.add(item);
		}

		item = buildItem2039(menu);
		if (item != null) {
			menu
					.add(item);
		}

		item = buildItem2040(menu);
		if (item != null) {
			menu
					.add(item);
		}

		item = buildItem2041(menu);
		if (item != null) {
			menu
					.add(item);
		}

		item = buildItem2042(menu);
		if (item != null) {
			menu
					.add(item);
		}

		item = buildItem2043(menu);
		if (item != null) {
			menu
					.add(item);
		}

		item = buildItem2044(menu);
		if (item != null) {
			menu
					.add(item);
		}

		item = buildItem2045(menu);
		if (item != null) {
			menu
					.add(item);
		}

		item = buildItem2046(menu);
		if (item != null) {
			menu
					.add(item);
		}
	}

	/**
	 * First entry of the submenu, looked up under "Edit.ComponentCode.Position".
	 */
	private JMenuItem buildItem2037(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Value Changed Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2038(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Click Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2039(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Recording Start Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2040(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Recording End Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2041(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Data Available Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2042(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Dragged Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2043(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Drag End Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2044(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Hover Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2045(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Select Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2046(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Content Changed Action...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Uses the two-text form of createMenuItem, passing both mode labels; Explore and Startup Code
	 * are the only other items built with two texts.
	 */
	private JMenuItem buildItem2047(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.EntryMode", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Switch to Text Mode",
					"Switch to Math Mode");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Change the mode for entering expressions");
				item.setMnemonic('M');
				item.setAccelerator(KeyStroke.getKeyStroke("F5"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The tooltip names the same "shift F5" stroke that is set as the accelerator on the next
	 * lines.
	 */
	private JMenuItem buildItem2048(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Executable Math");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Shift+F5 Toggle Executable Math ");
				item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The Split or Join submenu takes mnemonic 'J', which also appears on its Join Execution
	 * Groups item.
	 */
	private void buildMenu218(JMenu menu) {
		JMenuItem item = null;
		menu.setText("Split or Join");
		menu.setMnemonic('J');

		item = buildItem2049(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2050(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2051(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2052(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Sets "F3", the first of the two strokes listed in the Split Execution Group array.
	 */
	private JMenuItem buildItem2049(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup",
				true);

		if (cmd != null) {
			item = cmd.createMenuItem("Split Execution Group");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("F3"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Sets "F4", the first stroke listed in the Join Execution Groups array.
	 */
	private JMenuItem buildItem2050(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.SplitJoin.JoinExGroups", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Join Execution Groups");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('J');
				item.setAccelerator(KeyStroke.getKeyStroke("F4"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2051(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.SplitJoin.SplitSection", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Split Section");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('p');
				item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2052(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.SplitJoin.JoinSections", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Join Sections");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('o');
				item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The Document Blocks submenu holds eight items in the order of buildItem2053 to
	 * buildItem2060.
	 */
	private void buildMenu219(JMenu menu) {
		JMenuItem item = null;
		menu.setText("Document Blocks");
		menu.setMnemonic('B');

		item = buildItem2053(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2054(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2055(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2056(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2057(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2058(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2059(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2060(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * The tooltip repeats slot 1 of the Create Document Block array, and 'e' comes from "Cr~eate".
	 */
	private JMenuItem buildItem2053(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.CreateDocBlock", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Create Document Block");
			if (item != null) {
				item.addActionListener(cmd);
				item
						.setToolTipText("Create a new Document Block or enclose the current selection in one");
				item.setMnemonic('e');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2054(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.BlockManagement.RemoveDocBlock", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Remove Document Block");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('R');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2055(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Select Execution Group");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('G');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2056(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Select Document Block");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('B');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2057(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Show Execution Group");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2058(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Show Command");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2059(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Inline Document Output");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('I');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2060(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Toggle Input/Output Display");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('O');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * "typed ENTER" is the first stroke in slot 3 of Edit.Evaluate and names a key-typed stroke,
	 * not a key press.
	 */
	private JMenuItem buildItem2061(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Evaluate",true);

		if (cmd != null) {
			item = cmd.createMenuItem("Evaluate");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('l');
				item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Sets the same "ctrl typed =" accelerator that buildItem2064 sets on the Selection item in
	 * the Execute submenu.
	 */
	private JMenuItem buildItem2062(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.EvaluateAndAnswer", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Evaluate and Display Inline");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('y');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Passes "Explore" as both texts, and the tooltip is the same word.
	 */
	private JMenuItem buildItem2063(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Explore", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Explore", "Explore");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Explore");
				item.setMnemonic('x');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The Execute submenu has three items, in the order Selection, Worksheet, Repeat Autoexecute.
	 */
	private void buildMenu220(JMenu menu) {
		JMenuItem item = null;
		menu.setText("Execute");
		menu.setMnemonic('E');

		item = buildItem2064(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2065(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem2066(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem2064(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.Execute.ExecuteSelection", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Selection");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Execute all selected groups");
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2065(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.Execute.ExecuteWorksheet", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Worksheet");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Execute the entire worksheet");
				item.setMnemonic('W');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2066(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.Execute.RepeatAutoexecute", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Repeat Autoexecute");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Repeat autoexecution of marked groups");
				item.setMnemonic('t');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * "ctrl E" is the first of the three strokes listed for Edit.ExecuteCode.
	 */
	private JMenuItem buildItem2067(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Execute Code");
			if (item != null) {
				item.addActionListener(cmd);
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The Remove Output submenu takes 'v', a letter inside its text.
	 */
	private void buildMenu221(JMenu menu) {
		JMenuItem item = null;
		menu.setText("Remove Output");
		menu.setMnemonic('v');

		item = buildItem2068(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem2069(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem2068(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.RemoveOutput.Selection", true);

		if (cmd != null) {
			item = cmd.createMenuItem("From Selection");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem2069(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.RemoveOutput.Worksheet", true);

		if (cmd != null) {
			item = cmd.createMenuItem("From Worksheet");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Remove all output from the worksheet.");
				item.setMnemonic('W');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Only an accelerator is set, because "User Profile" has no tilde.
	 */
	private JMenuItem buildItem2070(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.UserProfile", true);

		if (cmd != null) {
			item = cmd.createMenuItem("User Profile");
			if (item != null) {
				item.addActionListener(cmd);
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Passes "Startup Code" as both texts, and sets "ctrl shift E" from the Startup Code array.
	 */
	private JMenuItem buildItem2071(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.StartupCodeRegion", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Startup Code", "Startup Code");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Edit startup code");
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Only the tooltip is set, matching slot 1 of the Edit.Login array.
	 */
	private JMenuItem buildItem2072(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.Login", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Provide Workbook Password");
			if (item != null) {
				item.addActionListener(cmd);
				item
						.setToolTipText("Provide the password to open locked content in the workbook");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Only the tooltip is set, matching slot 1 of the Edit.ResetPassword array.
	 */
	private JMenuItem buildItem2073(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.ResetPassword", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Set/Reset Workbook Password");
			if (item != null) {
				item.addActionListener(cmd);
				item
						.setToolTipText("Set or Reset the password to lock content in the workbook");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 'o' comes from "Edit Ann~otation".
	 */
	private JMenuItem buildItem2074(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Edit.Annotation",
				true);

		if (cmd != null) {
			item = cmd.createMenuItem("Edit Annotation");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('o');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 'i' comes from "Delete Annotat~ions".
	 */
	private JMenuItem buildItem2075(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.DeleteAnnotation", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Delete Annotations");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('i');
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Sets no tooltip, mnemonic or accelerator, in line with the Create Task array having only a
	 * label and slot 5 text.
	 */
	private JMenuItem buildItem2076(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy(
				"Edit.CreateTask", true);

		if (cmd != null) {
			item = cmd.createMenuItem("Create Task");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

}
