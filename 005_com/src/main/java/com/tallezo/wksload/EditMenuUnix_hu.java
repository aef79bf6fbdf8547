/*
 * Registers the worksheet's edit commands with the shared WmiCommand registry and builds a
 * Hungarian-labelled Edit menu from them. loadCommands creates a WmiCommandProxy for each command
 * from an implementing class name and a command name. It gives each proxy a thirteen-slot resource
 * array and registers it, then looks up a few commands by name to give them their resources too.
 * buildMenu later fetches every command by the same names and turns each into a JMenuItem, adding
 * five nested submenus, so loadCommands has to run first. An item whose command lookup or item
 * creation returns null is left out of the menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

/**
 * Implements WmiMenuBuilder through two public methods and keeps no fields. All shared state lives
 * in the command registry, reached through WmiCommand's static methods.
 */
public class EditMenuUnix_hu implements  WmiMenuBuilder{

	/**
	 * Works through a fixed list of command definitions in order and returns true on every path
	 * that reaches the end. Each definition takes three steps: build the proxy, attach a resource
	 * array, register. Comparing the arrays with the builders below shows what three slots hold.
	 * Slot 0 is the label, with a tilde before the character used as the mnemonic. Slot 1 is the
	 * tooltip. Slot 3 is a comma-separated list of key strokes, of which the menu item shows only
	 * the first.
	 */
	public boolean loadCommands() {
// Emits a progress message naming this loader before any command is created.
WmiWorksheet.progress("loadCommands in EditMenuUnix_hu.java");
// Reused by every definition; each block overwrites it, so nothing carries over from one block to
// the next.
com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		// Consulted by the resource-only blocks near the end before they fall back to the
		// registry; a key with no entry yields null and selects that fallback.
		java.util.HashMap map = new java.util.HashMap();

		// A command definition for 'Undo' for 'edit'
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
		// Automatic registration is switched off just above and switched back on before the method
		// returns. Between those calls, each proxy built here enters the registry through its own
		// explicit registerCommand call. Undo's implementing class and its resource bundle both
		// live under worksheet.controller.edit.
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		// Slot 3 lists ctrl Z and alt BACK_SPACE; buildItem3031 installs only ctrl Z as the
		// accelerator and takes mnemonic V from the tilde in ~Vissza.
		if (cmd != null) {			cmd.setResources(new String[]{"~Vissza","Az utolsó művelet visszavonása",
		                              "undo","ctrl Z, alt BACK_SPACE",null,null,null,"WRITE",null,"default",null,null,null});
		// Registering makes the proxy reachable under Edit.Undo, the exact name buildItem3031
		// passes to getCommandProxy; the two strings have to stay in step.
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Redo' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Újracsinál","Újracsinálja az utolsó nem végrehajtott műveletet",
		                              "redo","ctrl Y",null,null,null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Cut' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		// Every slot except 9 is null at this point; the label, tooltip and ctrl X are supplied
		// later by the block that fetches MathDoc.Edit.Cut from the registry.
		if (cmd != null) {			cmd.setResources(new String[]{null,null,
		                              null,null,null,null,null,null,null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Copy' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		// As with Cut, the resources stay null here and are filled in by the MathDoc.Edit.Copy
		// block near the end of the method.
		if (cmd != null) {			cmd.setResources(new String[]{null,null,
		                              null,null,null,null,null,null,null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'DeleteElement' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Elem törlése",null,
		                              null,"ctrl DELETE",null,"Elem törlése",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'SelectSection' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Választás ~Szekció",null,
		                              null,"ctrl alt shift S",null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'SelectAll' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Kiválaszt~Összes",null,
		                              null,"ctrl A",null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'FindText' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Megtalál/Cserél...",null,
		                              null,"ctrl F",null,null,null,"NONE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Hyperlinks' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Hiperhivatkozások...",null,
		                              null,null,null,"Hiperlink módosítása",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'EntryMode' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		// buildItem3054 installs F5 from slot 3 and passes two labels to createMenuItem; the first
		// is this slot 0 label without its tilde.
		if (cmd != null) {			cmd.setResources(new String[]{"Váltás szöveg ~módra","Változtassa meg a kifejezés bevitelének módját",
		                              "editmode","F5",null,"Beviteli Mód Változtatása",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'EntryModeMath' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{null,null,
		                              null,null,"Matematika",null,null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'EntryModeText' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{null,null,
		                              null,null,"Szöveg",null,null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Toggle Executable Math Text' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Executable Math","Shift+F5 Toggle Executable Math",
		                              null,"shift F5",null,"toggle executability",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'GoToBookmark' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Vissza a köny~vjelzőkhöz..",null,
		                              null,null,null,null,null,"NONE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Split Execution Group' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Végrehajtási csoport szétválasztása",null,
		                              null,"F3, ctrl alt K",null,"Végrehatjási csoport szétválasztása",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Join Execution Groups' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Csatlakozás  végrehajtás csoporthoz",null,
		                              null,"F4, ctrl alt J",null,"Csatlakozás  végrehajtás csoporthoz",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Split Section' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"B~ontott szekció",null,
		                              null,"shift F3, ctrl alt shift K",null,"Bontott Szekció",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Join Sections' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"R~észeket csatlakoztat",null,
		                              null,"shift F4, ctrl alt shift J",null,"Részeket csatlakoztat",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Create Document Block' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Cr~eate Document Block","Create a new Document Block or enclose the current selection in one",
		                              "insdblock",null,null,"Create Document Block",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Remove Document Block' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Remove Document Block",null,
		                              null,null,null,"Remove Document Block",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Select Execution Group' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Select Execution ~Group",null,
		                              null,"ctrl alt shift E",null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Select Document Block' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Select Document ~Block",null,
		                              null,"ctrl alt shift D",null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Show Execution Group' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Show Execution Group",null,
		                              null,null,null,"Show Execution Group",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Show Command' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Show ~Command",null,
		                              null,null,null,"Show command",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'InlineOutput' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Inline Document Output",null,
		                              null,null,null,"Inline Document Output",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'PresentationDisplay' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Toggle Input/~Output Display",null,
		                              null,null,null,"Toggle Input/Output Display",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'ExecuteSelection' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Kiválasztás","Végrehajtás a kiválasztott csoprtokon",
		                              "execute","ctrl typed =, alt ENTER",null,"Execute Selection",null,"NONE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'ExecuteWorksheet' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Munkalap","Az egész munkfüzet végrehajtása",
		                              "execute_worksheet","ctrl shift ENTER",null,"Execute Worksheet",null,"NONE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Remove Output from Selection' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Választás",null,
		                              null,null,null,"Output-ok eltávolitása",null,"WRITE",null,"default",null,null,"FALSE"});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Remove Output from Worksheet' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"~Munkalapról","Minden output eltávolitása a munkalapról",
		                              null,null,null,"Output-ok eltávolitása",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'StartupCodeRegion' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Inditási kód","Inditási kód módositása",null,"ctrl shift E",
		                              "startupcode",null,null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'UserProfile' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"User Profile",null,
		                              null,"ctrl shift I",null,null,null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Login' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Provide Workbook Password","Provide the password to open locked content in the workbook",
		                              null,null,null,null,null,"NONE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'ResetPassword' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Set/Reset Workbook Password","Set or Reset the password to lock content in the workbook",
		                              null,null,null,null,null,"NONE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Interrupt Kernel' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{null,"Félbeszakítja az aktuális műveletet",
		                              "stop","F6",null,null,"Megszakítja a kernelt",null,null,"default",null,"Megszakít","FALSE"});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Debug Kernel' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{null,"Hibakeresés az aktuális műveletben",
		                              "debug","F8",null,null,"Kernel félbeszakítása hibakeresés miatt",null,null,"default",null,"Hibakeresés","FALSE"});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Restart Kernel' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{null,"Maple szerve újraindítása",
		                              "restart",null,null,null,"A Maple szerver újraindítása",null,null,"default",null,"Újrainditás",null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'RepeatAutoexecute' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Autom~atikus végrehajtás","Repeat autoexecution of marked groups",
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Hyperlink Properties' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Híperhivatkozások tulajdonságok...","Hiperlinkek tulajdoságok beállitásai",
		                              null,null,null,"Hiperlinkek tulajdoságok beállitásai",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Image Properties' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Image Properties...","Edit Image Properties",
		                              null,null,null,"Edit Image Properties",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Evaluate' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		// Slot 8 is TRUE here and for EvaluateAndAnswer. buildItem3068 passes typed ENTER, the
		// first of three strokes, to KeyStroke.getKeyStroke.
		if (cmd != null) {			cmd.setResources(new String[]{"Kiér~tékel",null,
		                              null,"typed ENTER, ctrl typed =, alt ENTER",null,"Output",null,"WRITE","TRUE","default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'EvaluateAndAnswer' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		// The tilde in beilleszté~s marks s, the mnemonic set by buildItem3069; only ctrl typed =
		// of the two strokes is installed.
		if (cmd != null) {			cmd.setResources(new String[]{"Kértékelés és beilleszté~s a képernyőre",null,
		                              null,"ctrl typed =, alt ENTER",null,"Output",null,"WRITE","TRUE","default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Explore' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"F~elfedez","Felfedez",
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Properties' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Össze~tevők tulajdonságai...",null,
		                              null,null,null,"Összetevő Tulajdonságainak Módosítása",null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Execute Code' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
		if (cmd != null) {			cmd.setResources(new String[]{"Execute Code",null,
		                              null,"ctrl E, ctrl typed =, alt ENTER",null,null,null,"NONE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code Click' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Click Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code Hover' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Hover Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code OnStart' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Recording Start Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code OnStop' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Recording End Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code OnData' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Data Available Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code Dragged' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Dragged Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code DragEnd' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Drag End Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code Select' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Select Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code Content' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Content Changed Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Component Edit Code Position' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Value Changed Action...",null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Annotation' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Jegyzet mód~ositása",null,
		                              null,null,null,"Jegyzet módositása",null,null,null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'DeleteAnnotation' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Jegyzet törl~se",null,
		                              null,null,null,"Jegyzet törlése",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Element Subexpression' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{null,null,
		                              null,null,null,null,null,"READ",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'CreateTask' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Create Task",null,
		                              null,null,null,"Create Task",null,"WRITE",null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Video Action Ellipsis' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Edit Action",null,
		                              null,null,null,null,null,null,null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}

		// A command definition for 'Video Action Delete' for 'edit'
		cmd = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		if (cmd != null) {			cmd.setResources(new String[]{"Delete Action",null,
		                              null,null,null,null,null,null,null,"default",null,null,null});
		com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
		}
		// Resource-only phase: each name is tried in the map first. When the map has no entry, the
		// proxy already in the registry is fetched instead, and autoregister drops to false
		// because that proxy needs no second registration.
		cmd = (com.tallezo.mathdoc.controller.WmiCommand)map.get("MathDoc.Edit.Cut");
		boolean autoregister = true;

		if (cmd == null) {
			// For MathDoc.Edit.Cut this returns the proxy registered above with null resources; a
			// null result makes the block below do nothing.
			cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			autoregister = false;
		}
		if (cmd != null) {
			// Fills in what the Cut definition left null. Ki~vágás gives mnemonic v, slot 3 gives
			// ctrl X, and slot 7 becomes WRITE.
			cmd.setResources(new String[] {"Ki~vágás","A választás kivágása",
			                               "cut","ctrl X",null,"undo",null,"WRITE",null,"default",null,null,null});
			// Only a proxy that came from the map is registered here; one fetched from the
			// registry is already in it.
			if (autoregister) {
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
			}
		}
		// Same lookup for Copy, whose definition above also left its resources null.
		cmd = (com.tallezo.mathdoc.controller.WmiCommand)map.get("MathDoc.Edit.Copy");
		autoregister = true;

		if (cmd == null) {
			cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			autoregister = false;
		}
		if (cmd != null) {
			// Copy receives READ in slot 7 where Cut received WRITE, plus ctrl C and mnemonic M
			// from ~Másolás.
			cmd.setResources(new String[] {"~Másolás","A választás másolása",
			                               "copy","ctrl C",null,null,null,"READ",null,"default",null,null,null});
			if (autoregister) {
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
			}
		}
		// CopyAsMathML has no definition in this method, so the lookup finds it only if it was
		// registered earlier under this name; a null result skips the block.
		cmd = (com.tallezo.mathdoc.controller.WmiCommand)map.get("MathDoc.Edit.CopyAsMathML");
		autoregister = true;

		if (cmd == null) {
			cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			autoregister = false;
		}
		if (cmd != null) {
			// The label has no tilde, matching buildItem3035, which sets no mnemonic.
			cmd.setResources(new String[] {"Másolás MathML-ként","Kifejezés másolása a Prezentációs MathML forátumban",
			                               null,"ctrl shift M",null,null,null,"READ",null,"default",null,null,null});
			if (autoregister) {
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
			}
		}
		// Paste, like CopyAsMathML, is not defined in this method and is given resources only if
		// the registry already holds it.
		cmd = (com.tallezo.mathdoc.controller.WmiCommand)map.get("MathDoc.Edit.Paste");
		autoregister = true;

		if (cmd == null) {
			cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			autoregister = false;
		}
		if (cmd != null) {
			// Slots 5 and 6 carry label and description texts, and slot 8 is FALSE, where the two
			// Evaluate commands have TRUE.
			cmd.setResources(new String[] {"~Beillesztés","Kiválasztott tartalmak beillesztése a munkalapba",
			                               "paste","ctrl V",null,"Beillesztés","Kiválasztott tartalmak beillesztése","WRITE","FALSE","default",null,null,null});
			if (autoregister) {
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
			}
		}
		// Applies to the proxy registered above as Edit.ExecuteCode; the array matches the one
		// given at construction.
		cmd = (com.tallezo.mathdoc.controller.WmiCommand)map.get("Edit.ExecuteCode");
		autoregister = true;

		if (cmd == null) {
			cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ExecuteCode");
			autoregister = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Execute Code",null,
			                               null,"ctrl E, ctrl typed =, alt ENTER",null,null,null,"NONE",null,"default",null,null,null});
			if (autoregister) {
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
			}
		}
		// Applies to the Edit.Explore proxy registered above, again with the array it was built
		// with.
		cmd = (com.tallezo.mathdoc.controller.WmiCommand)map.get("Edit.Explore");
		autoregister = true;

		if (cmd == null) {
			cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Explore");
			autoregister = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"F~elfedez","Felfedez",
			                               null,null,null,null,null,"READ",null,"default",null,null,null});
			if (autoregister) {
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
			}
		}
		cmd = (com.tallezo.mathdoc.controller.WmiCommand)map.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		autoregister = true;

		if (cmd == null) {
			cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			autoregister = false;
		}
		if (cmd != null) {
			cmd.setResources(new String[] {null,null,
			                               null,null,null,null,null,null,null,"default",null,null,null});
			if (autoregister) {
				com.tallezo.mathdoc.controller.WmiCommand.registerCommand(cmd);
			}
		}


		// Turns automatic registration back on once every explicit registration above is done, so
		// code that runs after this loader sees the setting restored.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);

		return true;
	}

	/**
	 * Entry point required by WmiMenuBuilder. It fills the given JMenu in place and returns
	 * nothing, so the caller keeps the menu. Call it after loadCommands, because every item is
	 * found by the command names registered there.
	 */
	public void buildMenu(javax.swing.JMenu menu) {
		buildMenu330(menu);
	}

	/**
	 * Sets the top menu's text and mnemonic, then appends items, separators and submenus in a
	 * fixed order; the order of calls is the order shown to the user. A builder that returns null
	 * drops only its own item. Separators and submenus are added unconditionally.
	 */
	private void buildMenu330(javax.swing.JMenu parent) {

		// Szerkeszt gets mnemonic S as a literal here; the top menu has no resource array with a
		// tilde to take it from.
		parent.setText("Szerkeszt");
		parent.setMnemonic('S');
		// Both locals are reused slot by slot; menuItem holds each built item, m each new submenu.
		javax.swing.JMenuItem menuItem = null;
		javax.swing.JMenu m = null;

		// Undo and Redo form the first group, before the first separator.
		menuItem = this.buildItem3031(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3032(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

		// Clipboard group: Cut, Copy, Copy as MathML, Paste and Delete Element. All five are found
		// by the names that loadCommands defines or gives resources to.
		menuItem = this.buildItem3033(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3034(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3035(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3036(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3037(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

		// Selection group: select section, then select all.
		menuItem = this.buildItem3038(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3039(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

		// Find/replace, bookmarks, hyperlinks and component properties, followed directly by the
		// Component Code submenu.
		menuItem = this.buildItem3040(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3041(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3042(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3043(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		// Each submenu is a fresh JMenu filled by its own builder. It is added even if none of its
		// items were found, in which case it appears empty.
		m = new javax.swing.JMenu();
		buildMenu331(m);
		parent.add(m);

		parent.addSeparator();

		// Entry-mode toggle and the executable-math toggle.
		menuItem = this.buildItem3054(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3055(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

		// The split/join submenu and the document-block submenu sit together between two
		// separators.
		m = new javax.swing.JMenu();
		buildMenu332(m);
		parent.add(m);

		m = new javax.swing.JMenu();
		buildMenu333(m);
		parent.add(m);

		parent.addSeparator();

		// Evaluate, evaluate-and-answer and Explore, followed by the Végrehajt submenu and the
		// Execute Code item.
		menuItem = this.buildItem3068(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3069(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3070(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		m = new javax.swing.JMenu();
		buildMenu334(m);
		parent.add(m);

		menuItem = this.buildItem3074(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		// Remove Output submenu, then user profile, startup code and the two workbook password
		// items.
		m = new javax.swing.JMenu();
		buildMenu335(m);
		parent.add(m);

		menuItem = this.buildItem3077(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3078(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3079(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3080(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

		// Annotation edit and delete, set off by separators on both sides.
		menuItem = this.buildItem3081(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3082(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		parent.addSeparator();

		// Create Task is the final entry of the menu.
		menuItem = this.buildItem3083(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

	}

	/**
	 * Template shared by every item builder. It looks the command up by name, has the command
	 * create the item, and adds the command as the item's action listener. It then sets tooltip,
	 * mnemonic and accelerator and lets the command attach its menu listeners. Returns null when
	 * either the lookup or createMenuItem yields null.
	 */
	private javax.swing.JMenuItem buildItem3031(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		// The name has to match the one registered in loadCommands, Edit.Undo; every builder in
		// this class passes true as the second argument.
		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Undo", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Vissza");
			if (menuItem != null) {
				// The command itself receives the item's ActionEvent; without this listener,
				// selecting the item would not reach the command.
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Az utolsó művelet visszavonása");
				menuItem.setMnemonic('V');
				// Only ctrl Z of the two strokes in the Undo resources is installed.
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, and
				// setAccelerator(null) leaves the item without an accelerator.
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl Z"));

				// Receives the parent menu as well as the item, which is why every builder takes
				// the parent as its argument.
				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same steps as buildItem3031, for Edit.Redo, with ctrl Y as the accelerator and the tooltip
	 * copied from slot 1 of its resources.
	 */
	private javax.swing.JMenuItem buildItem3032(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Redo", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Újracsinál");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Újracsinálja az utolsó nem végrehajtott műveletet");
				menuItem.setMnemonic('Ú');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl Y"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * The mnemonic is a lowercase v; setMnemonic(char) turns a to z into the upper-case key code,
	 * so it acts like V.
	 */
	private javax.swing.JMenuItem buildItem3033(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Kivágás");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("A választás kivágása");
				menuItem.setMnemonic('v');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl X"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Label, tooltip, mnemonic M and ctrl C match the Copy resources set near the end of
	 * loadCommands.
	 */
	private javax.swing.JMenuItem buildItem3034(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Másolás");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("A választás másolása");
				menuItem.setMnemonic('M');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl C"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Only label, tooltip and ctrl shift M are set; this builder sets no mnemonic.
	 */
	private javax.swing.JMenuItem buildItem3035(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Másolás MathML-ként");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Kifejezés másolása a Prezentációs MathML forátumban");
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift M"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Label, tooltip, mnemonic B and ctrl V match the Paste resources given near the end of
	 * loadCommands.
	 */
	private javax.swing.JMenuItem buildItem3036(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Beillesztés");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Kiválasztott tartalmak beillesztése a munkalapba");
				menuItem.setMnemonic('B');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl V"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * No tooltip is set, matching the null slot 1 of the DeleteElement resources.
	 */
	private javax.swing.JMenuItem buildItem3037(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.DeleteElement", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Elem törlése");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('E');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl DELETE"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic S and ctrl alt shift S, with no tooltip.
	 */
	private javax.swing.JMenuItem buildItem3038(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.SelectSection", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Választás Szekció");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('S');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl alt shift S"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * The label keeps the mid-word Ö where the resources place the tilde.
	 */
	private javax.swing.JMenuItem buildItem3039(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.SelectAll", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("KiválasztÖsszes");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('Ö');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl A"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic M and ctrl F for the find/replace command.
	 */
	private javax.swing.JMenuItem buildItem3040(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.FindText", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Megtalál/Cserél...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('M');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl F"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Sets mnemonic v but no accelerator, since the resources list no key stroke.
	 */
	private javax.swing.JMenuItem buildItem3041(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.GoToBookmark", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Vissza a könyvjelzőkhöz..");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('v');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic H only; no tooltip and no accelerator.
	 */
	private javax.swing.JMenuItem buildItem3042(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Hyperlinks", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Hiperhivatkozások...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('H');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic t only, for the component properties dialog entry.
	 */
	private javax.swing.JMenuItem buildItem3043(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentProperties", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Összetevők tulajdonságai...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('t');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Fills the Component Code submenu, which gets no mnemonic. Its ten items appear in the order
	 * of the calls below, Position first and Content last, not the order in which loadCommands
	 * defined them.
	 */
	private void buildMenu331(javax.swing.JMenu parent) {

		parent.setText("Component Code");
		javax.swing.JMenuItem menuItem = null;

		menuItem = this.buildItem3044(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3045(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3046(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3047(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3048(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3049(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3050(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3051(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3052(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3053(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

	}

	/**
	 * Component Code items set no tooltip, mnemonic or accelerator; they get only the label, the
	 * action listener and the menu listeners.
	 */
	private javax.swing.JMenuItem buildItem3044(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Value Changed Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape as buildItem3044, for Edit.ComponentCode.Click.
	 */
	private javax.swing.JMenuItem buildItem3045(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Click Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape, for Edit.ComponentCode.OnStart.
	 */
	private javax.swing.JMenuItem buildItem3046(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Recording Start Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape, for Edit.ComponentCode.OnStop.
	 */
	private javax.swing.JMenuItem buildItem3047(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Recording End Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape, for Edit.ComponentCode.OnData.
	 */
	private javax.swing.JMenuItem buildItem3048(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Data Available Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape, for Edit.ComponentCode.Dragged.
	 */
	private javax.swing.JMenuItem buildItem3049(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Dragged Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape, for Edit.ComponentCode.DragEnd.
	 */
	private javax.swing.JMenuItem buildItem3050(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Drag End Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape, for Edit.ComponentCode.Hover.
	 */
	private javax.swing.JMenuItem buildItem3051(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Hover Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape, for Edit.ComponentCode.Select.
	 */
	private javax.swing.JMenuItem buildItem3052(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Select Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape, for Edit.ComponentCode.Content.
	 */
	private javax.swing.JMenuItem buildItem3053(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Edit Content Changed Action...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * One of three builders that pass two labels to createMenuItem, with buildItem3070 and
	 * buildItem3078. Here the first switches to text mode and the second to math mode.
	 */
	private javax.swing.JMenuItem buildItem3054(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.EntryMode", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Váltás szöveg módra","Váltás Matematikai módra");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Változtassa meg a kifejezés bevitelének módját");
				menuItem.setMnemonic('m');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F5"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs shift F5 with a tooltip that names the same key; no mnemonic.
	 */
	private javax.swing.JMenuItem buildItem3055(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Executable Math");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Shift+F5 Toggle Executable Math ");
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift F5"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Fills the split/join submenu, mnemonic C, with four items: split and join for execution
	 * groups, then split and join for sections.
	 */
	private void buildMenu332(javax.swing.JMenu parent) {

		parent.setText("Szétválaszt vagy Csatlakoztat");
		parent.setMnemonic('C');
		javax.swing.JMenuItem menuItem = null;

		menuItem = this.buildItem3056(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3057(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3058(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3059(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

	}

	/**
	 * Installs F3, the first of the two strokes in the SplitExGroup resources, with mnemonic V.
	 */
	private javax.swing.JMenuItem buildItem3056(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Végrehajtási csoport szétválasztása");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('V');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F3"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs F4 with mnemonic C; the label keeps the double space found in the resources.
	 */
	private javax.swing.JMenuItem buildItem3057(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Csatlakozás  végrehajtás csoporthoz");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('C');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F4"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs shift F3 with mnemonic o.
	 */
	private javax.swing.JMenuItem buildItem3058(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Bontott szekció");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('o');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift F3"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs shift F4 with mnemonic é.
	 */
	private javax.swing.JMenuItem buildItem3059(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Részeket csatlakoztat");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('é');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift F4"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Fills the Document Blocks submenu, mnemonic B, with eight block-management items in the
	 * order called below.
	 */
	private void buildMenu333(javax.swing.JMenu parent) {

		parent.setText("Document Blocks");
		parent.setMnemonic('B');
		javax.swing.JMenuItem menuItem = null;

		menuItem = this.buildItem3060(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3061(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3062(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3063(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3064(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3065(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3066(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3067(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

	}

	/**
	 * Sets the tooltip from the CreateDocBlock resources and mnemonic e; no accelerator.
	 */
	private javax.swing.JMenuItem buildItem3060(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Create Document Block");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Create a new Document Block or enclose the current selection in one");
				menuItem.setMnemonic('e');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic R only.
	 */
	private javax.swing.JMenuItem buildItem3061(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Remove Document Block");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('R');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs ctrl alt shift E with mnemonic G.
	 */
	private javax.swing.JMenuItem buildItem3062(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Select Execution Group");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('G');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl alt shift E"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs ctrl alt shift D with mnemonic B, the same letter the Document Blocks submenu uses
	 * at its own level.
	 */
	private javax.swing.JMenuItem buildItem3063(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Select Document Block");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('B');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl alt shift D"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Looks up ExpandCollapseGroup and shows it as Show Execution Group with mnemonic S.
	 */
	private javax.swing.JMenuItem buildItem3064(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Show Execution Group");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('S');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Looks up ExpandCollapseBlock and shows it as Show Command with mnemonic C.
	 */
	private javax.swing.JMenuItem buildItem3065(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Show Command");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('C');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	private javax.swing.JMenuItem buildItem3066(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Inline Document Output");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('I');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic O only.
	 */
	private javax.swing.JMenuItem buildItem3067(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Toggle Input/Output Display");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('O');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Passes typed ENTER, the first of three strokes in the Evaluate resources, to
	 * KeyStroke.getKeyStroke, with mnemonic t.
	 */
	private javax.swing.JMenuItem buildItem3068(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Evaluate", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Kiértékel");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('t');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("typed ENTER"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs ctrl typed = with mnemonic s for the evaluate-and-answer command.
	 */
	private javax.swing.JMenuItem buildItem3069(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Kértékelés és beillesztés a képernyőre");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('s');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl typed ="));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Passes the same text twice to createMenuItem and sets it again as the tooltip, with mnemonic
	 * e.
	 */
	private javax.swing.JMenuItem buildItem3070(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Explore", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Felfedez","Felfedez");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Felfedez");
				menuItem.setMnemonic('e');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Fills the Végrehajt submenu, mnemonic V, with execute-selection, execute-worksheet and
	 * repeat-autoexecute.
	 */
	private void buildMenu334(javax.swing.JMenu parent) {

		parent.setText("Végrehajt");
		parent.setMnemonic('V');
		javax.swing.JMenuItem menuItem = null;

		menuItem = this.buildItem3071(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3072(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3073(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

	}

	/**
	 * Installs ctrl typed = and a tooltip whose trailing space is not present in slot 1 of the
	 * resources.
	 */
	private javax.swing.JMenuItem buildItem3071(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Kiválasztás");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Végrehajtás a kiválasztott csoprtokon ");
				menuItem.setMnemonic('K');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl typed ="));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs ctrl shift ENTER with mnemonic M and the tooltip from the resources.
	 */
	private javax.swing.JMenuItem buildItem3072(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Munkalap");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Az egész munkfüzet végrehajtása");
				menuItem.setMnemonic('M');
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift ENTER"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic a, with an English tooltip taken from slot 1.
	 */
	private javax.swing.JMenuItem buildItem3073(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Automatikus végrehajtás ");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Repeat autoexecution of marked groups");
				menuItem.setMnemonic('a');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs ctrl E, the first of three strokes in the ExecuteCode resources; no mnemonic.
	 */
	private javax.swing.JMenuItem buildItem3074(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ExecuteCode", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Execute Code");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl E"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Fills the Remove Output submenu, mnemonic v, with the selection item and then the
	 * whole-worksheet item.
	 */
	private void buildMenu335(javax.swing.JMenu parent) {

		parent.setText("Remove Output");
		parent.setMnemonic('v');
		javax.swing.JMenuItem menuItem = null;

		menuItem = this.buildItem3075(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

		menuItem = this.buildItem3076(parent);
		if (menuItem != null) {
			parent.add(menuItem);
		}

	}

	/**
	 * Mnemonic V, with no tooltip, matching the null slot 1 of its resources.
	 */
	private javax.swing.JMenuItem buildItem3075(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Választás");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('V');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic M, with the tooltip from slot 1.
	 */
	private javax.swing.JMenuItem buildItem3076(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Munkalapról");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Minden output eltávolitása a munkalapról");
				menuItem.setMnemonic('M');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Installs ctrl shift I; no mnemonic and no tooltip.
	 */
	private javax.swing.JMenuItem buildItem3077(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.UserProfile", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("User Profile");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift I"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Passes a Hungarian and an English label to createMenuItem and installs ctrl shift E, the
	 * stroke from slot 3 of the StartupCodeRegion resources.
	 */
	private javax.swing.JMenuItem buildItem3078(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Inditási kód","Startup Code");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Inditási kód módositása");
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift E"));

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Sets only the label and tooltip, matching resources that hold no key stroke or tilde.
	 */
	private javax.swing.JMenuItem buildItem3079(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Login", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Provide Workbook Password");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Provide the password to open locked content in the workbook");

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Same shape as buildItem3079, for the set/reset password command.
	 */
	private javax.swing.JMenuItem buildItem3080(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.ResetPassword", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Set/Reset Workbook Password");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Set or Reset the password to lock content in the workbook");

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic o for editing an annotation.
	 */
	private javax.swing.JMenuItem buildItem3081(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.Annotation", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Jegyzet módositása");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('o');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Mnemonic s for deleting an annotation.
	 */
	private javax.swing.JMenuItem buildItem3082(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Jegyzet törlse");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('s');

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

	/**
	 * Sets no tooltip, mnemonic or accelerator; the item gets only its label, the action listener
	 * and the menu listeners.
	 */
	private javax.swing.JMenuItem buildItem3083(javax.swing.JMenu parent) {
		com.tallezo.mathdoc.controller.WmiCommand cmd = null;
		javax.swing.JMenuItem menuItem = null;

		cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Edit.CreateTask", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Create Task");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);

				cmd.addMenuListeners(parent, menuItem);
			}

		}
		return menuItem;
	}

}
