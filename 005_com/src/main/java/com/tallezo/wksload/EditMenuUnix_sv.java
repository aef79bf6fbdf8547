/*
 * Registers the Edit menu's commands with the WmiCommand registry and then builds a Swing Edit
 * menu, with five submenus, from those commands. loadCommands turns automatic registration off and
 * creates one WmiCommandProxy per command name, naming the implementing class as a string and
 * attaching a positional resource array. It registers each proxy, then rewrites the resources of a
 * few clipboard and execution proxies before turning automatic registration back on. buildMenu
 * fills the given JMenu by looking each command up again by the same name string, so names must
 * match exactly between the two halves. A name that yields no proxy or no menu item drops that
 * entry without error, and every built item is wired to its command as the action listener.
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
 * The <code>edit</code> Menu.
 * 
 */
public class EditMenuUnix_sv implements WmiMenuBuilder {

    /**
     * Default constructor.
     * 
     */
    public EditMenuUnix_sv() {}

    /**
     * Each block below follows the same three steps: build a proxy, give it a thirteen-slot
     * resource array, and register it. The resource slots are positional, so a new entry must keep
     * all thirteen positions and fill unused ones with null rather than shortening the array. The
     * method has a single return, so it reports true whatever the individual lookups find.
     */
    @Override
    public boolean loadCommands() {
        // Reports the class and method name through the worksheet progress hook before any command
        // is created, so a hang during loading can be placed at this point.
        WmiWorksheet.progress("loadCommands in EditMenuUnix_sv.java");
        HashMap commandMap = null;
        WmiCommand command;
       
        
        commandMap = new HashMap();
        
        // commands are registered explicitly below
        WmiCommand.setAutoRegister(false);
                
        
	        
		// The implementing class and the resource bundle are both given as plain strings, so the
		// compiler does not catch a misspelled name. The '~' in the label comes before 'U', the
		// same letter buildUndoItem sets as its mnemonic. The keystroke slot lists two strokes
		// separated by a comma, but buildUndoItem installs only the first one, "ctrl Z".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// Across the proxies in this method, the seventh constructor argument and the eighth
			// resource slot are paired the same way: 2 goes with "WRITE", 1 with "READ" and 0 with
			// "NONE". Keep that pairing when adding an entry.
			command.setResources(new String []{ "~Undo", "Undo the last operation", "undo", "ctrl Z, alt BACK_SPACE", null, null, null, "WRITE", null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		// Redo has a single stroke, "ctrl Y", which is the same accelerator buildRedoItem
		// installs, so the two places agree without any trimming.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "~Redo", "Redo the last undone operation", "redo", "ctrl Y", null, null, null, "WRITE", null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		// Cut is registered with every resource slot null except "default". Its label, description
		// and keystroke are filled in further down by the MathDoc.Edit.Cut block, which finds this
		// same proxy by name. Unlike most entries, it points at the mathdoc resource bundle rather
		// than the worksheet one.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
			command.setResources(new String [] { null, null, null, null, null, null, null, null, null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		// Copy is the only proxy in this method created with the "default" category instead of
		// "Worksheet". Like Cut, its visible resources are replaced by the MathDoc.Edit.Copy block
		// after all the registrations.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
			command.setResources(new String [] { null, null, null, null, null, null, null, null, null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		// The label "~Delete Element" marks 'D', the same letter buildDeleteElementItem uses as
		// its mnemonic. The sixth slot repeats the label text.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "~Delete Element", null, null, "ctrl DELETE", null, "Delete Element", null, "WRITE", null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		// Select Section and Select All are "READ" entries with constructor value 1, because
		// selecting changes no document content. Their three-modifier and single-modifier strokes
		// match the accelerators the build methods install.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Select ~Section", null, null, "ctrl alt shift S", null, null,  null, "READ", null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		// "Select ~All" marks 'A', which buildSelectAllItem also uses as its mnemonic, together
		// with the "ctrl A" accelerator.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Select ~All", null, null, "ctrl A", null, null,  null, "READ", null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		// Find/Replace is a "NONE" entry with constructor value 0. Its "ctrl F" stroke is repeated
		// as the accelerator in buildFindReplaceItem.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "~Find/Replace...", null, null, "ctrl F", null, null,  null, "NONE", null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		// Hyperlinks has no keystroke slot, so buildHyperlinksItem sets only the 'H' mnemonic and
		// no accelerator.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "~Hyperlinks...", null, null, null, null, "Edit Hyperlink", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// edit mode

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The label here names only the switch to text mode, while buildEntryModeItem passes
			// both the text-mode and the math-mode labels to createMenuItem. Like
			// StartupCodeRegion, this command is created with the value 3 as its fourth
			// constructor argument.
			command.setResources(new String []{ "Switch to Text ~Mode", "Change the mode for entering expressions", "editmode", "F5", null, "Change Entry Mode", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The math and text entry-mode commands have no label. Only their fifth slot differs,
			// holding "Math" or "Text" respectively.
			command.setResources(new String []{ null, null, null, null, "Math", null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ null, null, null, null, "Text", null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The description text begins with the same shift F5 combination that the fourth slot
			// and buildExecutableMathItem install as the accelerator.
			command.setResources(new String []{ "Executable Math", "Shift+F5 Toggle Executable Math", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// "Go To Boo~kmark..." marks a lower-case 'k', matching the mnemonic in
			// buildGoToBookmarkItem. There is no stroke in the keystroke slot, so this item gets
			// no accelerator.
			command.setResources(new String []{ "Go To Boo~kmark...", null, null, null, null, null, null, "NONE", null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// Each split/join command lists two comma-separated strokes. The matching build method
			// installs only the first one, so for this command the accelerator is "F3".
			command.setResources(new String []{ "~Split Execution Group", null, null, "F3, ctrl alt K", null, "Split Execution Group", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The first stroke, "F4", becomes the accelerator in buildJoinExGroupsItem. The "ctrl
			// alt J" alternative is not passed to KeyStroke there.
			command.setResources(new String []{ "~Join Execution Groups", null, null, "F4, ctrl alt J", null, "Join Execution Groups", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// "S~plit Section" marks 'p', because 'S' is already taken by Split Execution Group in
			// the same submenu. buildSplitSectionItem uses 'p' and "shift F3".
			command.setResources(new String []{ "S~plit Section", null, null, "shift F3, ctrl alt shift K", null, "Split Section", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// "J~oin Sections" marks 'o' to stay distinct from Join Execution Groups' 'J' in the
			// Split or Join submenu.
			command.setResources(new String []{ "J~oin Sections", null, null, "shift F4, ctrl alt shift J", null, "Join Sections", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);
		// document blocks

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// This is one of the few entries with a third slot (here "insdblock") besides its
			// label and description. buildCreateDocBlockItem repeats the description as the
			// tooltip and uses 'e', the letter marked in "Cr~eate".
			command.setResources(new String []{ "Cr~eate Document Block", "Create a new Document Block or enclose the current selection in one", "insdblock", null, null, "Create Document Block", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "~Remove Document Block", null, null, null, null, "Remove Document Block", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// "ctrl alt shift E" is the only stroke given, and buildSelectExecutionGroupItem
			// installs it unchanged together with the 'G' mnemonic.
			command.setResources(new String []{ "Select Execution ~Group", null, null, "ctrl alt shift E", null, null,  null, "READ", null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// buildSelectDocBlockItem sets the 'B' mnemonic and the "ctrl alt shift D"
			// accelerator, matching the '~B' in the label and the fourth slot.
			command.setResources(new String []{ "Select Document ~Block", null, null, "ctrl alt shift D", null, null,  null, "READ", null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		// The four show/inline/toggle commands from here on are all created with 1 as their fourth
		// constructor argument, unlike the plain block commands above them, which use 0.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "~Show Execution Group", null, null, null, null, "Show Execution Group", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Show ~Command", null, null, null, null, "Show command", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// "~Inline Document Output" marks 'I', matching buildInlineOutputItem.
			command.setResources(new String []{ "~Inline Document Output", null, null, null, null, "Inline Document Output", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// "Toggle Input/~Output Display" marks 'O', the mnemonic buildPresentationDisplayItem
			// sets.
			command.setResources(new String []{ "Toggle Input/~Output Display", null, null, null, null, "Toggle Input/Output Display", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// Execute Selection lists two strokes. buildExecuteSelectionItem installs only the
			// first, "ctrl typed =", which uses KeyStroke's typed-character form rather than a key
			// code.
			command.setResources(new String []{ "~Selection", "Execute all selected groups", "execute", "ctrl typed =, alt ENTER", null, "Execute Selection", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The stroke "ctrl shift ENTER" is repeated verbatim as the accelerator in
			// buildExecuteWorksheetItem.
			command.setResources(new String []{ "~Worksheet", "Execute the entire worksheet", "execute_worksheet", "ctrl shift ENTER", null, "Execute Worksheet", null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The selection variant of Remove Output carries "FALSE" in the last slot, while the
			// worksheet variant below leaves that slot null. Both use "Remove Output" as their
			// sixth-slot text.
			command.setResources(new String []{ "From ~Selection", null, null, null, null, "Remove Output", null, "WRITE", null, "default", null, null, "FALSE" });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// Only the worksheet variant has a description. buildFromWorksheetItem reuses that
			// text as its tooltip.
			command.setResources(new String []{ "From ~Worksheet", "Remove all output from the worksheet.", null, null, null, "Remove Output", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The startup-code command puts "startupcode" in the fifth slot and has no third-slot
			// value. buildStartupCodeItem installs the fourth-slot stroke "ctrl shift E" as its
			// accelerator.
			command.setResources(new String []{ "Startup Code", "Edit startup code", null, "ctrl shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// buildUserProfileItem sets the "ctrl shift I" accelerator but no mnemonic, because
			// the label has no '~'.
			command.setResources(new String []{ "User Profile", null, null, "ctrl shift I", null, null,  null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The workbook password commands are "NONE" entries with constructor value 0 and carry
			// descriptions that their build methods reuse as tooltips.
			command.setResources(new String []{ "Provide Workbook Password", "Provide the password to open locked content in the workbook", null, null, null, null,  null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// buildResetPasswordItem uses this description as its tooltip and sets neither a
			// mnemonic nor an accelerator.
			command.setResources(new String []{ "Set/Reset Workbook Password", "Set or Reset the password to lock content in the workbook", null, null, null, null,  null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The interrupt, debug and restart commands have no label. They fill the seventh slot
			// with a progress message and the twelfth slot with a short word, and leave the eighth
			// slot null. None of them is placed in the menu built below.
			command.setResources(new String []{ null, "Interrupt the current operation", "stop", "F6", null, null, "Interrupting kernel...", null, null, "default", null, "Interrupt", "FALSE" });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// Debug follows the same layout as Interrupt, with "F8" in the keystroke slot and
			// "FALSE" in the last slot.
			command.setResources(new String []{ null, "Debug the current operation", "debug", "F8", null, null, "Interrupting kernel for debug...", null, null, "default", null, "Debug", "FALSE" });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ null, "Restart Maple server", "restart", null, null, null, "Restarting Maple server...", null, null, "default", null, "Restart", null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// buildRepeatAutoexecuteItem reuses this description as its tooltip and the 't' marked
			// in "Repea~t" as its mnemonic.
			command.setResources(new String []{ "Repea~t Autoexecute", "Repeat autoexecution of marked groups", null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The hyperlink and image property commands follow the common "WRITE" layout. Their
			// descriptions match their sixth-slot text.
			command.setResources(new String []{ "Hyperlink Properties...", "Edit Hyperlink Properties", null, null, null, "Edit Hyperlink Properties", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Image Properties...", "Edit Image Properties", null, null, null, "Edit Image Properties", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
			// Evaluate and EvaluateAndAnswer are the only proxies here created with true as the
			// fifth argument. Together with ExecuteCode, they are the only ones with false as the
			// last argument. They are also the only entries with "TRUE" in the ninth slot.
			// buildEvaluateItem installs only the first stroke, "typed ENTER".
			command.setResources(new String []{ "Eva~luate", null, null, "typed ENTER, ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(command);

		// EvaluateAndAnswer is the only command here whose eighth constructor argument is nonzero
		// (64). Its first stroke, "ctrl typed =", becomes the accelerator in
		// buildEvaluateAndDisplayItem.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
			command.setResources(new String []{ "Evaluate and Displa~y Inline", null, null, "ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null });
		WmiCommand.registerCommand(command);


		// Explore's resources are written again, with the same values, by the Edit.Explore block
		// near the end of this method.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "E~xplore", "Explore", null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// Component Properties is a "READ" entry. buildComponentPropertiesItem takes 'n' from
			// "Compo~nent" as its mnemonic.
			command.setResources(new String []{ "Compo~nent Properties...", null, null, null, null, "Edit Component Properties", null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
			// The lookup block for Edit.ExecuteCode further down sets this same array again.
			// buildExecuteCodeItem installs only "ctrl E" from the three listed strokes.
			command.setResources(new String []{ "Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// The ten component-code commands share one layout: a label only, with "READ" and no
		// keystroke. They are registered in a different order from the one buildComponentCodeMenu
		// uses, and only that method fixes their order in the submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Click Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Hover Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Recording Start Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Recording End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Data Available Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Dragged Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Drag End Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Select Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Content Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{ "Edit Value Changed Action...", null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// Edit Annotation leaves the eighth slot null, unlike Delete Annotations, which is a
			// "WRITE" entry with constructor value 2.
			command.setResources(new String []{ "Edit Ann~otation", null, null, null, null, "Edit Annotation", null, null, null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// "Delete Annotat~ions" marks 'i', which is also the mnemonic in
			// buildDeleteAnnotationsItem.
			command.setResources(new String []{ "Delete Annotat~ions", null, null, null, null, "Delete Annotations", null, "WRITE", null, "default", null, null, null } );
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The subexpression command has no label, description or keystroke. Only its "READ"
			// slot and the "default" slot are set.
			command.setResources(new String []{null, null, null, null, null, null, null, "READ", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// buildCreateTaskItem sets neither a mnemonic nor an accelerator, because this array
			// gives no '~' and no stroke.
			command.setResources(new String []{ "Create Task", null, null, null, null, "Create Task", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			// The two video-player action commands set only the label and the "default" slot,
			// leaving the eighth slot null.
			command.setResources(new String []{"Edit Action", null, null, null, null, null,  null, null, null, "default",  null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
			command.setResources(new String []{"Delete Action", null, null, null, null, null,  null, null, null, "default",  null, null, null });
		WmiCommand.registerCommand(command);


		// update the resources of commands which are either in the local map or already known proxies
		boolean notInMap = true;
	    // Each block from here on finds its command in commandMap first and, failing that, asks
	    // WmiCommand for the registered proxy of that name. It then replaces the proxy's resources
	    // and calls registerCommand again only when the command came from commandMap.
	    command = (WmiCommand) commandMap.get("MathDoc.Edit.Cut");
	    
	    // A miss in commandMap marks the command as not map-owned, so the proxy found by name is
	    // updated in place rather than registered a second time.
	    if( command == null){
	    	notInMap = false;
	    	command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
	    }
	    
	    if( command != null){
	    	// These resources replace the all-null array given to Cut when it was registered.
	    	// "Cu~t" marks 't', the same letter buildCutItem uses, and "ctrl X" matches its
	    	// accelerator.
	    	command.setResources(new String []{ "Cu~t", "Cut the selection to the clipboard", "cut", "ctrl X", null, "undo", null, "WRITE", null, "default",  null, null, null });
	    	if(notInMap)
	    		WmiCommand.registerCommand(command);
	    }	    
	    
		notInMap = true;
	    command = (WmiCommand) commandMap.get("MathDoc.Edit.Copy");
	    if( command == null ){
	    	notInMap = false;
	    	command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
	    }
	    
	    if( command != null ){
	    	// Copy gets its label, description, third-slot value and "ctrl C" stroke here. Its
	    	// eighth slot becomes "READ", matching the constructor value 1 used when it was
	    	// registered.
	    	command.setResources(new String []{ "~Copy", "Copy the selection to the clipboard", "copy", "ctrl C", null, null, null, "READ", null, "default",  null, null, null });
	    	if(notInMap)
	    		WmiCommand.registerCommand(command);
	    }
	    
		notInMap = true;
	    // No proxy is registered under MathDoc.Edit.CopyAsMathML in this method, so this block
	    // takes effect only when getCommandProxy returns a non-null command. Otherwise the command
	    // is skipped silently.
	    command = (WmiCommand) commandMap.get("MathDoc.Edit.CopyAsMathML");
	    if( command == null ) {
	    	notInMap = false;
	    	command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
	    }
	    
	    if( command != null ) {
	    	// The label has no '~', so buildCopyAsMathMLItem sets only a tooltip and the "ctrl
	    	// shift M" accelerator, without a mnemonic.
	    	command.setResources(new String []{ "Copy as MathML", "Copy the expression to the clipboard in Presentation MathML format", null, "ctrl shift M", null, null, null, "READ", null, "default", null, null, null });
	    	if(notInMap)
	    		WmiCommand.registerCommand(command);
	    }
	    
		notInMap = true;
	    // MathDoc.Edit.Paste is likewise not registered in this method, and is updated only when a
	    // proxy by that name is found.
	    command = (WmiCommand) commandMap.get("MathDoc.Edit.Paste");
	    if( command == null) {
	    	notInMap = false;
	    	command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
	    }
	    
	    if( command != null){
	    	// Paste is the only entry updated here that fills both the sixth and seventh slots and
	    	// puts "FALSE" in the ninth. Its "ctrl V" stroke and 'P' mnemonic match
	    	// buildPasteItem.
	    	command.setResources(new String []{ "~Paste", "Paste the clipboard contents to the worksheet", "paste", "ctrl V", null, "Paste", "Pasting clipboard contents", "WRITE", "FALSE", "default",  null, null, null });
	    	if(notInMap)
	    		WmiCommand.registerCommand(command);
	    }
	    
	    notInMap = true;
	    command = (WmiCommand) commandMap.get("Edit.ExecuteCode" );
	    if(command == null ){
	    	notInMap = false;
	    	command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
	    }
	    
	    if(command != null){
	    	// This array is identical to the one set at registration, so re-applying it leaves
	    	// Execute Code's resources unchanged.
	    	command.setResources(new String []{ "Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
	    	if(notInMap)
	    		WmiCommand.registerCommand(command);
	    }
	    notInMap = true;
	    command = (WmiCommand) commandMap.get("Edit.Explore");
	    if(command == null){
	    	notInMap = false;
	    	command = WmiCommand.getCommandProxy("Edit.Explore");
	    }
	    
	    if( command != null){
	    	// This array is identical to the one given to Explore when it was registered.
	    	command.setResources(new String []{ "E~xplore", "Explore", null, null, null, null, null, "READ", null, "default",  null, null, null });
	    	if(notInMap)
	    		WmiCommand.registerCommand(command);
	    }
	    
	    notInMap = true;
	    command = (WmiCommand) commandMap.get( "Edit.DeleteAnnotation\t\t\tEdit.Subexpression" );
	    if(command == null ){
	    	notInMap = false;
	    	command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
	    }
	    
	    if( command != null){
	    	command.setResources(new String []{null, null, null, null, null, null, null, null, null, "default", null, null, null });
	    	if(notInMap)
	    		WmiCommand.registerCommand(command);
	    }

	    
		// Turns automatic registration back on only after every explicit registration and resource
		// update above has run.
		WmiCommand.setAutoRegister(true);
        return true;
    }
    
    
    
    /**
     * Add menu items to the provided menu.
     * 
     * @see javax.swing.JMenuItem
     * @param menu The parent menu for this particular menu section.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // The caller's menu is passed on unchanged. buildEditMenu overwrites its text and mnemonic
        // and appends to whatever items it already holds.
        buildEditMenu(menu);
    }

    /**
     * Builds the <code>edit</code> menu.
     *
     * @see javax.swing.JMenu
     * @see javax.swing.JMenuItem
     */
    private void buildEditMenu(JMenu menu) {
        // item is reused for each leaf builder's result, and menuItem is reused for each freshly
        // created submenu.
        JMenuItem item = null;

        JMenu menuItem;

		// The menu's own text and mnemonic are set here, whatever the caller gave it. The
		// top-level entries below use distinct mnemonic letters, and any new item should pick a
		// letter not already in that set.
		menu.setText("Edit");
        menu.setMnemonic('E');

    	// Each leaf builder returns null when its command or menu item is unavailable. The item is
    	// then left out, while the separators around it are still added.
    	item = buildUndoItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildRedoItem(menu);
		if (item != null)
		   menu.add(item);

        // Separators are added unconditionally, so if every item in a group is missing, two
        // separators end up next to each other.
        menu.addSeparator();

    	// The clipboard group relies on the resources rewritten at the end of loadCommands. Only
    	// Cut and Copy are registered by this class.
    	item = buildCutItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildCopyItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildCopyAsMathMLItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildPasteItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildDeleteElementItem(menu);
		if (item != null)
		   menu.add(item);

        menu.addSeparator();

    	// The selection group uses "READ" commands whose mnemonics, 'S' and 'A', come from their
    	// labels.
    	item = buildSelectSectionItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildSelectAllItem(menu);
		if (item != null)
		   menu.add(item);

        menu.addSeparator();
		
    	// The find/navigation group ends with the Component Code submenu, which is the only
    	// submenu in the top-level list without a mnemonic.
    	item = buildFindReplaceItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildGoToBookmarkItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildHyperlinksItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildComponentPropertiesItem(menu);
		if (item != null)
		   menu.add(item);

		// The submenu is a new JMenu that its builder names and fills. It is added even when none
		// of its items could be built, so it can appear empty.
		menuItem = new JMenu();
		buildComponentCodeMenu(menuItem);
		menu.add(menuItem);

        menu.addSeparator();

    	// Entry mode and executable math are the two commands bound to F5 and shift F5.
    	item = buildEntryModeItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildExecutableMathItem(menu);
		if (item != null)
		   menu.add(item);

        menu.addSeparator();

		// The Split or Join submenu gets mnemonic 'J' and the Document Blocks submenu gets 'B',
		// both set inside their builders.
		menuItem = new JMenu();
		buildSplitOrJoinMenu(menuItem);
		menu.add(menuItem);

		menuItem = new JMenu();
		buildDocumentBlocksMenu(menuItem);
		menu.add(menuItem);

        menu.addSeparator();

    	// Evaluate, Evaluate and Display Inline and Explore come before the Execute submenu, whose
    	// 'E' mnemonic applies within this menu and not at the menu bar.
    	item = buildEvaluateItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildEvaluateAndDisplayItem(menu);
		if (item != null)
		   menu.add(item);

    	item = buildExploreItem(menu);
		if (item != null)
		   menu.add(item);

		menuItem = new JMenu();
		buildExecuteMenu(menuItem);
		menu.add(menuItem);

    	// Execute Code sits between the Execute and Remove Output submenus and has an accelerator
    	// but no mnemonic.
    	item = buildExecuteCodeItem(menu);
		if (item != null)
		   menu.add(item);

		menuItem = new JMenu();
		buildRemoveOutputMenu(menuItem);
		menu.add(menuItem);

 		// User profile, startup code and the two workbook password items follow Remove Output
 		// without a separator of their own.
 		item = buildUserProfileItem(menu);
		if (item != null)
		   menu.add(item);

   		item = buildStartupCodeItem(menu);
		if (item != null)
		   menu.add(item);

   		item = buildProvideWorkbookPasswordItem(menu);
		if (item != null)
		   menu.add(item);

   		item = buildResetPasswordItem(menu);
		if (item != null)
		   menu.add(item);

        menu.addSeparator();

  		// Edit Annotation uses 'o' and Delete Annotations uses 'i', both distinct from the rest of
  		// the top-level mnemonics.
  		item = buildEditAnnotationItem(menu);
		if (item != null)
		   menu.add(item);

  		item = buildDeleteAnnotationsItem(menu);
		if (item != null)
		   menu.add(item);

        menu.addSeparator();

        /* Task related menu item */
        item = buildCreateTaskItem(menu);
		// Create Task is the last entry. It has no separator after it and no mnemonic.
		if (item != null)
		   menu.add(item);

    }

    /**
     * Every leaf builder has the same shape: it fetches the proxy by name, asks it for a
     * JMenuItem, and configures that item. It returns null when either step yields nothing, which
     * is how buildEditMenu and the submenu builders know to skip it. The menu argument is the
     * item's own parent, so for a submenu entry it is the submenu rather than the top-level Edit
     * menu.
     */
    private JMenuItem buildUndoItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (command != null) {
           // The label passed here has no '~' marker. The mnemonic is set separately on the item
           // below.
           item  = command.createMenuItem("Undo");
           if (item != null) {
                // The command itself is the ActionListener, so activating the item or its
                // accelerator goes straight to the command.
                item.addActionListener(command);
                item.setToolTipText("Undo the last operation");
                item.setMnemonic('U');
                // KeyStroke.getKeyStroke(String) parses the AWT keystroke text and returns null
                // for text it cannot parse. In that case the item ends up with no accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // Called after the item is fully configured, passing both the parent menu and the
                // item to the command.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Redo item with mnemonic 'R' and the single "ctrl Y" accelerator, looked up under
     * Edit.Redo.
     */
    private JMenuItem buildRedoItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (command != null) {
           item  = command.createMenuItem("Redo");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Redo the last undone operation");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Looks up the MathDoc.Edit.Cut proxy whose resources loadCommands rewrites. The item uses 't'
     * as its mnemonic because 'C' belongs to Copy in the same menu.
     */
    private JMenuItem buildCutItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (command != null) {
           item  = command.createMenuItem("Cut");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Cut the selection to the clipboard");
                item.setMnemonic('t');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Copy item from the MathDoc.Edit.Copy proxy, using 'C' and "ctrl C" to match the
     * rewritten resources.
     */
    private JMenuItem buildCopyItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (command != null) {
           item  = command.createMenuItem("Copy");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Copy the selection to the clipboard");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * This is the only clipboard item without a mnemonic. It still gets a tooltip and the "ctrl
     * shift M" accelerator when the MathDoc.Edit.CopyAsMathML proxy resolves.
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (command != null) {
           item  = command.createMenuItem("Copy as MathML");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Paste with 'P' and "ctrl V". It returns null, and the menu omits Paste, when no
     * MathDoc.Edit.Paste proxy is found.
     */
    private JMenuItem buildPasteItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (command != null) {
           item  = command.createMenuItem("Paste");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Paste the clipboard contents to the worksheet");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Delete Element with 'D' and the "ctrl DELETE" accelerator but no tooltip, since the
     * registered resources give no description.
     */
    private JMenuItem buildDeleteElementItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (command != null) {
           item  = command.createMenuItem("Delete Element");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Select Section with mnemonic 'S' and the three-modifier "ctrl alt shift S"
     * accelerator.
     */
    private JMenuItem buildSelectSectionItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (command != null) {
           item  = command.createMenuItem("Select Section");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Select All with 'A' and "ctrl A", matching the registered label and stroke.
     */
    private JMenuItem buildSelectAllItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (command != null) {
           item  = command.createMenuItem("Select All");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Find/Replace with 'F' and "ctrl F". The trailing dots in the label are kept as given.
     */
    private JMenuItem buildFindReplaceItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);
        if (command != null) {
           item  = command.createMenuItem("Find/Replace...");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Go To Bookmark with the lower-case 'k' mnemonic and no accelerator, because its
     * resources list no stroke.
     */
    private JMenuItem buildGoToBookmarkItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        if (command != null) {
           item  = command.createMenuItem("Go To Bookmark...");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('k');
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Hyperlinks with only the 'H' mnemonic. It sets no tooltip or accelerator.
     */
    private JMenuItem buildHyperlinksItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
        if (command != null) {
           item  = command.createMenuItem("Hyperlinks...");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Component Properties with mnemonic 'n', taken from the letter marked in its
     * registered label.
     */
    private JMenuItem buildComponentPropertiesItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        if (command != null) {
           item  = command.createMenuItem("Component Properties...");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('n');
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Names the submenu "Component Code" but sets no mnemonic on it. The order of the add calls
     * here decides the order of the ten items, regardless of their registration order.
     */
    private void buildComponentCodeMenu(JMenu menu) {
		JMenuItem item;

		menu.setText("Component Code");

		item = buildComponentCodePositionItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildComponentCodeClickItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildComponentCodeOnStartItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildComponentCodeOnStopItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildComponentCodeOnDataItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildComponentCodeDraggedItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildComponentCodeDragEndItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildComponentCodeHoverItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildComponentCodeSelectItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildComponentCodeContentItem(menu);
		if (item != null)
		   menu.add(item);
    }

    /**
     * Each component-code builder from here down sets only the action listener and the menu
     * listeners. None of them sets a tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Value Changed Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the click-action item from Edit.ComponentCode.Click.
     */
    private JMenuItem buildComponentCodeClickItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Click Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the recording-start item from Edit.ComponentCode.OnStart.
     */
    private JMenuItem buildComponentCodeOnStartItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Recording Start Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the recording-end item from Edit.ComponentCode.OnStop.
     */
    private JMenuItem buildComponentCodeOnStopItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Recording End Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the data-available item from Edit.ComponentCode.OnData.
     */
    private JMenuItem buildComponentCodeOnDataItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Data Available Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the dragged item from Edit.ComponentCode.Dragged.
     */
    private JMenuItem buildComponentCodeDraggedItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Dragged Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the drag-end item from Edit.ComponentCode.DragEnd.
     */
    private JMenuItem buildComponentCodeDragEndItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Drag End Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the hover item, which buildComponentCodeMenu places eighth even though it was
     * registered second.
     */
    private JMenuItem buildComponentCodeHoverItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Hover Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the select-action item from Edit.ComponentCode.Select.
     */
    private JMenuItem buildComponentCodeSelectItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Select Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the content-changed item, which is the last entry in the Component Code submenu.
     */
    private JMenuItem buildComponentCodeContentItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Content Changed Action...");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildEntryModeItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        if (command != null) {
           // Passes both mode labels to createMenuItem. Which label the item shows is decided
           // inside that call, not here.
           item  = command.createMenuItem("Switch to Text Mode", "Switch to Math Mode");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Change the mode for entering expressions");
    			item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the executable-math item with a tooltip and the "shift F5" accelerator but no
     * mnemonic.
     */
    private JMenuItem buildExecutableMathItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        if (command != null) {
           item  = command.createMenuItem("Executable Math");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Shift+F5 Toggle Executable Math ");
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The submenu's 'J' mnemonic is chosen by its parent list. Within the submenu, its four items
     * use S, J, p and o.
     */
    private void buildSplitOrJoinMenu(JMenu menu) {
		JMenuItem item;

		menu.setText("Split or Join");
		menu.setMnemonic('J');

		item = buildSplitExGroupItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildJoinExGroupsItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildSplitSectionItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildJoinSectionsItem(menu);
		if (item != null)
		   menu.add(item);
    }

    /**
     * Installs "F3", the first of the two strokes registered for this command.
     */
    private JMenuItem buildSplitExGroupItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        if (command != null) {
           item  = command.createMenuItem("Split Execution Group");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Installs "F4", the first registered stroke, with the 'J' mnemonic.
     */
    private JMenuItem buildJoinExGroupsItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        if (command != null) {
           item  = command.createMenuItem("Join Execution Groups");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Installs "shift F3" and the lower-case 'p' mnemonic.
     */
    private JMenuItem buildSplitSectionItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        if (command != null) {
           item  = command.createMenuItem("Split Section");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('p');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Installs "shift F4" and the lower-case 'o' mnemonic.
     */
    private JMenuItem buildJoinSectionsItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        if (command != null) {
           item  = command.createMenuItem("Join Sections");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private void buildDocumentBlocksMenu(JMenu menu) {
		JMenuItem item;

		menu.setText("Document Blocks");
		menu.setMnemonic('B');

		item = buildCreateDocBlockItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildRemoveDocBlockItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildSelectExecutionGroupItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildSelectDocBlockItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildShowExecutionGroupItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildShowCommandItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildInlineOutputItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildPresentationDisplayItem(menu);
		if (item != null)
		   menu.add(item);
    }
    
    /**
     * Builds Create Document Block with the registered description as its tooltip and 'e' as its
     * mnemonic.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        if (command != null) {
           item  = command.createMenuItem("Create Document Block");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Create a new Document Block or enclose the current selection in one");
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Remove Document Block with only the 'R' mnemonic.
     */
    private JMenuItem buildRemoveDocBlockItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        if (command != null) {
           item  = command.createMenuItem("Remove Document Block");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Select Execution Group with 'G' and the "ctrl alt shift E" accelerator.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        if (command != null) {
           item  = command.createMenuItem("Select Execution Group");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
    
    /**
     * Builds Select Document Block with 'B' and "ctrl alt shift D".
     */
    private JMenuItem buildSelectDocBlockItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        if (command != null) {
           item  = command.createMenuItem("Select Document Block");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
    
    /**
     * Builds the item for Edit.BlockManagement.ExpandCollapseGroup with a fixed "Show Execution
     * Group" label and mnemonic 'S'.
     */
    private JMenuItem buildShowExecutionGroupItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        if (command != null) {
           item  = command.createMenuItem("Show Execution Group");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for Edit.BlockManagement.ExpandCollapseBlock with the label "Show Command"
     * and mnemonic 'C'.
     */
    private JMenuItem buildShowCommandItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        if (command != null) {
           item  = command.createMenuItem("Show Command");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Inline Document Output with mnemonic 'I'.
     */
    private JMenuItem buildInlineOutputItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        if (command != null) {
           item  = command.createMenuItem("Inline Document Output");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Toggle Input/Output Display with mnemonic 'O'.
     */
    private JMenuItem buildPresentationDisplayItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        if (command != null) {
           item  = command.createMenuItem("Toggle Input/Output Display");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds Evaluate with 'l' and the typed-character stroke "typed ENTER", the first of its
     * three registered strokes.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate", true);
        if (command != null) {
           item  = command.createMenuItem("Evaluate");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('l');
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Evaluate and Display Inline with 'y' and "ctrl typed =", the first of its registered
     * strokes.
     */
    private JMenuItem buildEvaluateAndDisplayItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
        if (command != null) {
           item  = command.createMenuItem("Evaluate and Display Inline");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('y');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExploreItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);
        if (command != null) {
           // Passes the same label twice to the two-label createMenuItem, and also uses that text
           // as the tooltip.
           item  = command.createMenuItem("Explore", "Explore");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Explore");
                item.setMnemonic('x');
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Names the submenu "Execute" with mnemonic 'E'. That mnemonic applies only inside the Edit
     * menu, where no other top-level entry uses 'E'.
     */
    private void buildExecuteMenu(JMenu menu) {
		JMenuItem item;

		menu.setText("Execute");
		menu.setMnemonic('E');

		item = buildExecuteSelectionItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildExecuteWorksheetItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildRepeatAutoexecuteItem(menu);
		if (item != null)
		   menu.add(item);
    }

    /**
     * Builds the Selection item with a tooltip, mnemonic 'S' and the "ctrl typed =" accelerator.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
        if (command != null) {
           item  = command.createMenuItem("Selection");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Execute all selected groups");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Worksheet item with a tooltip, 'W' and "ctrl shift ENTER".
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
        if (command != null) {
           item  = command.createMenuItem("Worksheet");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Execute the entire worksheet");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Repeat Autoexecute with a tooltip and mnemonic 't' but no accelerator.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
        if (command != null) {
           item  = command.createMenuItem("Repeat Autoexecute");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Repeat autoexecution of marked groups");
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Execute Code with only the "ctrl E" accelerator, the first stroke in its rewritten
     * resources.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
        if (command != null) {
           item  = command.createMenuItem("Execute Code");
           if (item != null) {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Names the submenu "Remove Output" with the lower-case 'v' mnemonic. Its two items use 'S'
     * and 'W'.
     */
    private void buildRemoveOutputMenu(JMenu menu) {
		JMenuItem item;

		menu.setText("Remove Output");
		menu.setMnemonic('v');

		item = buildFromSelectionItem(menu);
		if (item != null)
		   menu.add(item);

		item = buildFromWorksheetItem(menu);
		if (item != null)
		   menu.add(item);
    }

    /**
     * Builds From Selection with mnemonic 'S' and no tooltip, since the selection variant has no
     * registered description.
     */
    private JMenuItem buildFromSelectionItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
        if (command != null) {
           item  = command.createMenuItem("From Selection");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds From Worksheet with the registered description as its tooltip and mnemonic 'W'.
     */
    private JMenuItem buildFromWorksheetItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
        if (command != null) {
           item  = command.createMenuItem("From Worksheet");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove all output from the worksheet.");
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds User Profile with the "ctrl shift I" accelerator and no mnemonic.
     */
    private JMenuItem buildUserProfileItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        if (command != null) {
           item  = command.createMenuItem("User Profile");
           if (item != null) {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildStartupCodeItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        if (command != null) {
           // Uses the two-label createMenuItem with the same text twice. It then adds the
           // registered description as the tooltip and installs "ctrl shift E".
           item  = command.createMenuItem("Startup Code", "Startup Code");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Edit startup code");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the workbook-password item with only a tooltip, matching its registered description.
     */
    private JMenuItem buildProvideWorkbookPasswordItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
        if (command != null) {
           item  = command.createMenuItem("Provide Workbook Password" );
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Provide the password to open locked content in the workbook");
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the set/reset password item with only a tooltip.
     */
    private JMenuItem buildResetPasswordItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        if (command != null) {
           item  = command.createMenuItem("Set/Reset Workbook Password");
           if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set or Reset the password to lock content in the workbook");
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Edit Annotation with mnemonic 'o', taken from the marked letter in its registered
     * label.
     */
    private JMenuItem buildEditAnnotationItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation", true);
        if (command != null) {
           item  = command.createMenuItem("Edit Annotation");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds Delete Annotations from the Edit.DeleteAnnotation proxy with mnemonic 'i'.
     */
    private JMenuItem buildDeleteAnnotationsItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
        if (command != null) {
           item  = command.createMenuItem("Delete Annotations");
           if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('i');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Create Task menu item.
     * @param menu the parent menu
     * @return the menu item, or null if the command is unavailable
     */
    private JMenuItem buildCreateTaskItem(JMenu menu) {
        JMenuItem item = null;

        // Looks up Edit.CreateTask and wires only the action and menu listeners, with no mnemonic
        // or accelerator.
        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        if (command != null) {
           item  = command.createMenuItem("Create Task");
           if (item != null) {
                item.addActionListener(command);
	            command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
