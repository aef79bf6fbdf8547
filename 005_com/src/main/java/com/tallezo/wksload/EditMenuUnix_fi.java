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
 * An implementation of the WmiMenuBuilder interface that builds the
 * Edit menu for the worksheet document window.
 */

public class EditMenuUnix_fi implements WmiMenuBuilder {

    /**
     * Load all the Edit menu commands.
     * 
     * @return true
     */
	@Override
	public boolean loadCommands() {
		// The label passed to progress names this class and method.
		WmiWorksheet.progress("loadCommands in EditMenuUnix_fi.java");
		// Each lookup near the end of this method consults this map first and falls back to
		// getCommandProxy.
		HashMap commandHashMap = new HashMap();

		// Automatic registration is off so each proxy below is registered only by its explicit
		// registerCommand call, after its resources are set. Auto-registration is switched back on
		// at the end of this method, and any exit before that point would leave it off for every
		// command created afterwards.
		WmiCommand.setAutoRegister(false);

        //undo
		WmiCommand undoCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		// The resource array is positional: 13 slots in the order noted on each entry, so a value
		// in the wrong slot is read as a different resource. The accelerator slot may list several
		// comma-separated strokes ("ctrl Z, alt BACK_SPACE"). The letter after ~ in the text
		// matches the mnemonic that buildUndoItem sets ('U').
		undoCommand.setResources(new String[] { "~Undo", // text
				"Undo the last operation", // tool tip
				"undo", // small icon
				"ctrl Z, alt BACK_SPACE", // Accelerator string
				null, // Action name
				null, // Title
				null, // Description
				"WRITE", // Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, // replacement command reference
				null, // weight
				null
		});
		// Must run before buildUndoItem looks the command up by the name "Edit.Undo". If the two
		// names differ, no Undo item is built and no error is raised.
		WmiCommand.registerCommand(undoCommand);

		//redo
		WmiCommand redoCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		redoCommand.setResources(new String[] { "~Redo", // text
				"Redo the last undone operation", // tool tip
				"redo", // small icon
				"ctrl Y", // Accelerator string
				null, // Action name
				null, // Title
				null, // Description
				"WRITE", // Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, // replacement command reference
				null, // weight
				null
		});
		WmiCommand.registerCommand(redoCommand);

		//cut
		WmiCommand cutCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		// Cut is registered with every display slot null. Its text, tool tip, icon and "ctrl X"
		// accelerator are applied near the end of this method, once the proxy can be found by
		// name.
		cutCommand.setResources(new String[] { null, // text
				null, // tool tip
				null, // small icon
				null, // Accelerator string
				null, // Action name
				null, // Title
				null, // Description
				null, // Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, // replacement command reference
				null, // weight
				null
		});
		WmiCommand.registerCommand(cutCommand);

		//copy
		WmiCommand copyCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
		// As with cut, the display resources are filled in near the end of this method. This proxy
		// passes "default" as its third constructor argument where the other commands pass
		// "Worksheet".
		copyCommand.setResources(new String[] { null, // text
				null, // tool tip
				null, // small icon
				null, // Accelerator string
				null, // Action name
				null, // Title
				null, // Description
				null, // Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, // replacement command reference
				null, // weight
				null
		});
		WmiCommand.registerCommand(copyCommand);

		//DeleteElement
    	WmiCommand deleteElement = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
                "Edit.DeleteElement",
                "Worksheet",
                0, false,false,  2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
    	deleteElement.setResources(new String[] {"~Delete Element",//text
                 null, //tool tip
                 null, //small icon
                 "ctrl DELETE", //Accelerator string
                 null, //Action name
                 "Delete Element", //Title
                 null, //Description
                 "WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
                 null, //replacement command reference
                 null, //weight
                 null
					   });
    	WmiCommand.registerCommand(deleteElement);

		//select section
		WmiCommand selectSection = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
                "Edit.SelectSection",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		selectSection.setResources(new String[] {
				"Select ~Section",//text 
				null, //tool tip
				null, //small icon
				"ctrl alt shift S", //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, //replacement command reference
				null, //weight
				null
					   });
		WmiCommand.registerCommand(selectSection);

		//select all
		WmiCommand selectAll = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
                "Edit.SelectAll",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		selectAll.setResources(new String[] {
				"Select ~All",//text 
				null, //tool tip
				null, //small icon
				"ctrl A", //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, //replacement command reference
				null, //weight
				null
					   });
		WmiCommand.registerCommand(selectAll);

		//find text
		WmiCommand findText = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
                "Edit.FindText",
                "Worksheet",
                0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		findText.setResources(new String[] {
				"~Find/Replace...",//text, 
				null, //tool tip
				null, //small icon
				"ctrl F", //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"NONE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, //replacement command reference
				null, //weight
				null
					   });
		WmiCommand.registerCommand(findText);

		//Hyperlinks
    	WmiCommand editHyperlink = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",
                "Edit.Hyperlinks",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	editHyperlink.setResources(new String[] {
				"~Hyperlinks...", // text
                 null, //tool tip
                 null, //small icon
                 null, //Accelerator string
                 null, //Action name
                 "Edit Hyperlink", //Title
                 null, //Description
                 "WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
         		"default", // group membership string
                 null, //replacement command reference
                 null, //weight
                 null
					   });
    	WmiCommand.registerCommand(editHyperlink);


    	//toggle entry mode
    	WmiCommand entryMode = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
                "Edit.EntryMode",
                "Worksheet",
                3, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	entryMode.setResources(new String[] {		//entryMode
				   "Switch to Text ~Mode", // text
				   "Change the mode for entering expressions", //tool tip
				   "editmode", //small icon
				   "F5", //Accelerator string
				   null, //Action name
				   "Change Entry Mode", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag
				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
    	WmiCommand.registerCommand(entryMode);

    	//set mode to math
    	WmiCommand mathMode = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiEditMathMode",
                "Edit.EntryMode.Math",
                "Worksheet",
                1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	// Math and text mode fill only the action-name slot ("Math", "Text") and get no item in
    	// this Edit menu.
    	mathMode.setResources(new String[] {		//math mode
				   null, // text
				   null, //tool tip
				   null, //small icon
				   null, //Accelerator string
				   "Math", //Action name
				   null, //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag
				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
    	WmiCommand.registerCommand(mathMode);

    	//set mode to text
    	WmiCommand txtMode = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiEditTextMode",
                "Edit.EntryMode.Text",
                "Worksheet",
                1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	txtMode.setResources(new String[] {		//text mode
				   null, // text
				   null, //tool tip
				   null, //small icon
				   null, //Accelerator string
				   "Text", //Action name
				   null, //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag
				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
    	WmiCommand.registerCommand(txtMode);

    	//exe math
    	WmiCommand exeMath = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
                "Edit.Toggle.Executable.Math",
                "Worksheet",
                1, false,false, 2,  0, 
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                    null, true);
    	exeMath.setResources(new String[] {
					 "Executable Math", // text
					 "Shift+F5 Toggle Executable Math", //tool tip
					 null, //small icon
					 "shift F5", //Accelerator string
					 null, //Action name
					 "toggle executability", //Title
					 null, //Description
					 "WRITE", //Cool Bar Update rule
					 null, // use only with Java look and feel flag
					"default", // group membership string
					 null, //replacement command reference
					 null, //weight
					 null
					   });
    	WmiCommand.registerCommand(exeMath);

		//go to bookmark
		WmiCommand goToBookmark = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
                "Edit.GoToBookmark",
                "Worksheet",
                0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		goToBookmark.setResources(new String[] {
				"Go To Boo~kmark...",//text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"NONE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, //replacement command reference
				null, //weight
				null
					   });
		WmiCommand.registerCommand(goToBookmark);

	    //Split Execution Group
    	WmiCommand splitExGroup = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
                "Edit.SplitJoin.SplitExGroup",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	splitExGroup.setResources(new String[] {				   "~Split Execution Group", // text
				   null, //tool tip
				   null, //small icon
				   "F3, ctrl alt K", //Accelerator string
				   null, //Action name
				   "Split Execution Group", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag

				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
    	WmiCommand.registerCommand(splitExGroup);

	    //Join Execution Group
    	WmiCommand joinExGroup = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
                "Edit.SplitJoin.JoinExGroups",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	joinExGroup.setResources(new String[] {				   "~Join Execution Groups", // text
				   null, //tool tip
				   null, //small icon
				   "F4, ctrl alt J", //Accelerator string
				   null, //Action name
				   "Join Execution Groups", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag

				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
    	WmiCommand.registerCommand(joinExGroup);

	    // Split Section
    	WmiCommand splitSection = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
                "Edit.SplitJoin.SplitSection",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	splitSection.setResources(new String[] {				   "S~plit Section", // text
				   null, //tool tip
				   null, //small icon
				   "shift F3, ctrl alt shift K", //Accelerator string
				   null, //Action name
				   "Split Section", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag

				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
    	WmiCommand.registerCommand(splitSection);

	    // Join Sections
    	WmiCommand joinSections = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
                "Edit.SplitJoin.JoinSections",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	joinSections.setResources(new String[] {				   "J~oin Sections", // text
				   null, //tool tip
				   null, //small icon
				   "shift F4, ctrl alt shift J", //Accelerator string
				   null, //Action name
				   "Join Sections", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag

				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
    	WmiCommand.registerCommand(joinSections);

		//DocBlocks - Edit/DocBlocks/CreateDocBlock
		WmiCommand createDocBlock = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
                "Edit.BlockManagement.CreateDocBlock",
                "Worksheet",
                0, false,false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		createDocBlock.setResources(new String[] {	   "Cr~eate Document Block", // text
				   "Create a new Document Block or enclose the current selection in one", //tool tip
				   "insdblock", //small icon
				   null, //Accelerator string
				   null, //Action name
				   "Create Document Block", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag
				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
		WmiCommand.registerCommand(createDocBlock);

		//DocBlocks - Edit/DocBlocks/RemoveDocBlock
		WmiCommand removeDocBlock = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
                "Edit.BlockManagement.RemoveDocBlock",
                "Worksheet",
                0, false,false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		removeDocBlock.setResources(new String[] {	   "~Remove Document Block", // text
				   null, //tool tip
				   null, //small icon
				   null, //Accelerator string
				   null, //Action name
				   "Remove Document Block", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag
				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
		WmiCommand.registerCommand(removeDocBlock);

	    // Select Execution Group
    	WmiCommand selectExecutionGroup = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
                "Edit.BlockManagement.SelectExecutionGroup",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	selectExecutionGroup.setResources(new String[] {				   "Select Execution ~Group", // text
				   null, //tool tip
				   null, //small icon
				   "ctrl alt shift E", //Accelerator string
				   null, //Action name
				   null, //Title
				   null, //Description
				   "READ", //Cool Bar Update rule
				   null, // use only with Java look and feel flag
				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
    	WmiCommand.registerCommand(selectExecutionGroup);

	    // Select Doc Block
    	WmiCommand selectDocBlock = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
                "Edit.BlockManagement.SelectDocBlock",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
    	selectDocBlock.setResources(new String[] {				   "Select Document ~Block", // text
				   null, //tool tip
				   null, //small icon
				   "ctrl alt shift D", //Accelerator string
				   null, //Action name
				   null, //Title
				   null, //Description
				   "READ", //Cool Bar Update rule
				   null, // use only with Java look and feel flag

				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
    	WmiCommand.registerCommand(selectDocBlock);

		//DocBlocks - Edit/DocBlocks/Show Execution Group
		WmiCommand docBlockShowExeGroup = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
                "Edit.BlockManagement.ExpandCollapseGroup",
                "Worksheet",
                1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		docBlockShowExeGroup.setResources(new String[] {"~Show Execution Group", // text
				   null, //tool tip
				   null, //small icon
				   null, //Accelerator string
				   null, //Action name
				   "Show Execution Group", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag
				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
		WmiCommand.registerCommand(docBlockShowExeGroup);

		//DocBlocks - Edit/DocBlocks/Show Command
		WmiCommand docBlockShowCmd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
                "Edit.BlockManagement.ExpandCollapseBlock",
                "Worksheet",
                1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		docBlockShowCmd.setResources(new String[] {"Show ~Command", // text
				 null, //tool tip
				 null, //small icon
				 null, //Accelerator string
				 null, //Action name
				 "Show command", //Title
				 null, //Description
				 "WRITE", //Cool Bar Update rule
				 null, // use only with Java look and feel flag
				"default", // group membership string
				 null, //replacement command reference
				 null, //weight
				 null
					   });
		WmiCommand.registerCommand(docBlockShowCmd);

		//DocBlocks - Edit/DocBlocks/Inline Document Output
		WmiCommand docBlockInlineOutput = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
                "Edit.BlockManagement.InlineOutput",
                "Worksheet",
                1, false,  false, 2, 0, 
                "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		docBlockInlineOutput.setResources(new String[] {	  "~Inline Document Output",//text
				   null, //tool tip
				   null, //small icon
				   null, //Accelerator string
				   null, //Action name
				   "Inline Document Output", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag
				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
		WmiCommand.registerCommand(docBlockInlineOutput);

		//DocBlocks - Edit/DocBlocks/PresentationInOutDisplay
		WmiCommand docBlockInOutDisplay = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
                "Edit.BlockManagement.PresentationDisplay",
                "Worksheet",
                1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		docBlockInOutDisplay.setResources(new String[] {	  "Toggle Input/~Output Display", //text
				   null, //tool tip
				   null, //small icon
				   null, //Accelerator string
				   null, //Action name
				   "Toggle Input/Output Display", //Title
				   null, //Description
				   "WRITE", //Cool Bar Update rule
				   null, // use only with Java look and feel flag
				   "default", // group membership string
				   null, //replacement command reference
				   null, //weight
				   null
					   });
		WmiCommand.registerCommand(docBlockInOutDisplay);

		//execute selection
		WmiCommand executeSelection = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection",
                "Edit.Execute.ExecuteSelection",
                "Worksheet",
                0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		executeSelection.setResources(new String[] {
				"~Selection", //text
				"Execute all selected groups", //tool tip
				"execute", //small icon
				"ctrl typed =, alt ENTER", //Accelerator string
				null, //Action name
				"Execute Selection", //Title
				null, //Description
				"NONE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(executeSelection);

		//execute worksheet
		WmiCommand executeWorksheet = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet",
                "Edit.Execute.ExecuteWorksheet",
                "Worksheet",
                0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		executeWorksheet.setResources(new String[] {
				"~Worksheet", //text
				"Execute the entire worksheet", //tool tip
				"execute_worksheet", //small icon
				"ctrl shift ENTER", //Accelerator string
				null, //Action name
				"Execute Worksheet", //Title
				null, //Description
				"NONE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(executeWorksheet);

		//remove output from selection
		WmiCommand removeOutputSelection = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection",
                "Edit.RemoveOutput.Selection",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		removeOutputSelection.setResources(new String[] {
				"From ~Selection", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				"Remove Output", //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, "FALSE"
					   });
		WmiCommand.registerCommand(removeOutputSelection);

		//remove output from worksheet
		WmiCommand removeOutputWorksheet = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet",
                "Edit.RemoveOutput.Worksheet",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		removeOutputWorksheet.setResources(new String[] {
				"From ~Worksheet", //text
				"Remove all output from the worksheet.", //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				"Remove Output", //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(removeOutputWorksheet);

		//startup code
		WmiCommand startupCode = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
                "Edit.StartupCodeRegion",
                "Worksheet",
                3, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		startupCode.setResources(new String[] {
				"Startup Code", //text
				"Edit startup code", //tool tip
				null, //small icon
				"ctrl shift E", //Accelerator string
				"startupcode", //Action name
				null, //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(startupCode);

		//user profile
		WmiCommand userProfile = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
                "Edit.UserProfile",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		userProfile.setResources(new String[] {
				"User Profile", //text
				null, //tool tip
				null, //small icon
				"ctrl shift I", //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(userProfile);

		//provide workbook password
		WmiCommand login = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
                "Edit.Login",
                "Worksheet",
                0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		login.setResources(new String[] {
				"Provide Workbook Password", //text
				"Provide the password to open locked content in the workbook", //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"NONE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(login);

		//set or reset workbook password
		WmiCommand resetPassword = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
                "Edit.ResetPassword",
                "Worksheet",
                0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		resetPassword.setResources(new String[] {
				"Set/Reset Workbook Password", //text
				"Set or Reset the password to lock content in the workbook", //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"NONE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(resetPassword);

		//interrupt kernel
		WmiCommand interruptKernel = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",
                "Edit.InterruptKernel",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		// The kernel commands have no menu text, and buildEditMenu adds no item for them. They
		// carry a tool tip, icon and description instead.
		interruptKernel.setResources(new String[] {
				null, //text
				"Interrupt the current operation", //tool tip
				"stop", //small icon
				"F6", //Accelerator string
				null, //Action name
				null, //Title
				"Interrupting kernel...", //Description
				null, //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, "Interrupt", "FALSE"
					   });
		WmiCommand.registerCommand(interruptKernel);

		//debug kernel
		WmiCommand debugKernel = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",
                "Edit.DebugKernel",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		debugKernel.setResources(new String[] {
				null, //text
				"Debug the current operation", //tool tip
				"debug", //small icon
				"F8", //Accelerator string
				null, //Action name
				null, //Title
				"Interrupting kernel for debug...", //Description
				null, //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, "Debug", "FALSE"
					   });
		WmiCommand.registerCommand(debugKernel);

		//restart kernel
		WmiCommand restartKernel = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",
                "Edit.RestartKernel",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		restartKernel.setResources(new String[] {
				null, //text
				"Restart Maple server", //tool tip
				"restart", //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				"Restarting Maple server...", //Description
				null, //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, "Restart", null
					   });
		WmiCommand.registerCommand(restartKernel);

		//repeat autoexecute
		WmiCommand repeatAutoexecute = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",
                "Edit.Execute.RepeatAutoexecute",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		repeatAutoexecute.setResources(new String[] {
				"Repea~t Autoexecute", //text
				"Repeat autoexecution of marked groups", //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(repeatAutoexecute);

		//hyperlink properties
		WmiCommand hyperlinkProperties = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",
                "Edit.HyperlinkProperties",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		hyperlinkProperties.setResources(new String[] {
				"Hyperlink Properties...", //text
				"Edit Hyperlink Properties", //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				"Edit Hyperlink Properties", //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(hyperlinkProperties);

		//image properties
		WmiCommand imageProperties = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
                "Edit.ImageProperties",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		imageProperties.setResources(new String[] {
				"Image Properties...", //text
				"Edit Image Properties", //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				"Edit Image Properties", //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(imageProperties);

		//evaluate
		WmiCommand evaluate = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",
                "Edit.Evaluate",
                "Worksheet",
                0, true, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, false);
		// Evaluate and Evaluate and Display Inline are the only commands here that set the Java
		// look-and-feel slot to "TRUE". Their proxies also pass true as the fifth constructor
		// argument and false as the last.
		evaluate.setResources(new String[] {
				"Eva~luate", //text
				null, //tool tip
				null, //small icon
				"typed ENTER, ctrl typed =, alt ENTER", //Accelerator string
				null, //Action name
				"Output", //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				"TRUE", // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(evaluate);

		//evaluate and display inline
		WmiCommand evaluateAndAnswer = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",
                "Edit.EvaluateAndAnswer",
                "Worksheet",
                0, true, false, 2, 64,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, false);
		evaluateAndAnswer.setResources(new String[] {
				"Evaluate and Displa~y Inline", //text
				null, //tool tip
				null, //small icon
				"ctrl typed =, alt ENTER", //Accelerator string
				null, //Action name
				"Output", //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				"TRUE", // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(evaluateAndAnswer);

		//explore
		WmiCommand exploreCmd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
                "Edit.Explore",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		exploreCmd.setResources(new String[] {
				"E~xplore", //text
				"Explore", //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(exploreCmd);

		//component properties
		WmiCommand componentProperties = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
                "Edit.ComponentProperties",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentProperties.setResources(new String[] {
				"Compo~nent Properties...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				"Edit Component Properties", //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentProperties);

		//execute code
		WmiCommand executeCode = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",
                "Edit.ExecuteCode",
                "Worksheet",
                0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, false);
		executeCode.setResources(new String[] {
				"Execute Code", //text
				null, //tool tip
				null, //small icon
				"ctrl E, ctrl typed =, alt ENTER", //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"NONE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(executeCode);

		//component code - click
		WmiCommand componentCodeClick = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
                "Edit.ComponentCode.Click",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodeClick.setResources(new String[] {
				"Edit Click Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodeClick);

		//component code - hover
		WmiCommand componentCodeHover = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
                "Edit.ComponentCode.Hover",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodeHover.setResources(new String[] {
				"Edit Hover Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodeHover);

		//component code - recording start
		WmiCommand componentCodeOnStart = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
                "Edit.ComponentCode.OnStart",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodeOnStart.setResources(new String[] {
				"Edit Recording Start Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodeOnStart);

		//component code - recording end
		WmiCommand componentCodeOnStop = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
                "Edit.ComponentCode.OnStop",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodeOnStop.setResources(new String[] {
				"Edit Recording End Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodeOnStop);

		//component code - data available
		WmiCommand componentCodeOnData = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
                "Edit.ComponentCode.OnData",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodeOnData.setResources(new String[] {
				"Edit Data Available Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodeOnData);

		//component code - dragged
		WmiCommand componentCodeDragged = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
                "Edit.ComponentCode.Dragged",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodeDragged.setResources(new String[] {
				"Edit Dragged Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodeDragged);

		//component code - drag end
		WmiCommand componentCodeDragEnd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
                "Edit.ComponentCode.DragEnd",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodeDragEnd.setResources(new String[] {
				"Edit Drag End Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodeDragEnd);

		//component code - select
		WmiCommand componentCodeSelect = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
                "Edit.ComponentCode.Select",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodeSelect.setResources(new String[] {
				"Edit Select Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodeSelect);

		//component code - content changed
		WmiCommand componentCodeContent = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
                "Edit.ComponentCode.Content",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodeContent.setResources(new String[] {
				"Edit Content Changed Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodeContent);

		//component code - value changed
		WmiCommand componentCodePosition = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
                "Edit.ComponentCode.Position",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		componentCodePosition.setResources(new String[] {
				"Edit Value Changed Action...", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(componentCodePosition);

		//edit annotation
		WmiCommand editAnnotation = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
                "Edit.Annotation",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		editAnnotation.setResources(new String[] {
				"Edit Ann~otation", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				"Edit Annotation", //Title
				null, //Description
				null, //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(editAnnotation);

		//delete annotations
		WmiCommand deleteAnnotation = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",
                "Edit.DeleteAnnotation",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		deleteAnnotation.setResources(new String[] {
				"Delete Annotat~ions", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				"Delete Annotations", //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(deleteAnnotation);

		//subexpression
		WmiCommand subexpressionCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
                "Edit.Subexpression",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		subexpressionCommand.setResources(new String[] {
				null, //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				"READ", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(subexpressionCommand);

		//create task
		WmiCommand createTask = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
                "Edit.CreateTask",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		createTask.setResources(new String[] {
				"Create Task", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				"Create Task", //Title
				null, //Description
				"WRITE", //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(createTask);

		//video player action
		WmiCommand videoAction = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
                "Edit.VideoPlayer.Action",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		videoAction.setResources(new String[] {
				"Edit Action", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				null, //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(videoAction);

		//delete video player action
		WmiCommand deleteVideoAction = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
                "Edit.Delete.VideoPlayer.Action",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, true);
		deleteVideoAction.setResources(new String[] {
				"Delete Action", //text
				null, //tool tip
				null, //small icon
				null, //Accelerator string
				null, //Action name
				null, //Title
				null, //Description
				null, //Cool Bar Update rule
				null, // use only with Java look and feel flag
				"default", // group membership string
				null, null, null
					   });
		WmiCommand.registerCommand(deleteVideoAction);

		//cut
		WmiCommand cut = (WmiCommand) commandHashMap.get("MathDoc.Edit.Cut");
		// cmdFlag records where the command came from. True means it came from commandHashMap and
		// still has to be registered. False means getCommandProxy returned a command that is
		// already registered, so only its resources are replaced.
		boolean cmdFlag = true;
		if (cut == null) {
			cut = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
			cmdFlag = false;
		}
		// "MathDoc.Edit.Cut" is registered earlier in this method, so this replaces the all-null
		// resources it was registered with by its real text, icon and accelerator.
		if (cut != null) {
			cut.setResources(new String[] {
					"Cu~t", //text
					"Cut the selection to the clipboard", //tool tip
					"cut", //small icon
					"ctrl X", //Accelerator string
					null, //Action name
					"undo", //Title
					null, //Description
					"WRITE", //Cool Bar Update rule
					null, // use only with Java look and feel flag
					"default", // group membership string
					null, //replacement command reference
					null, //weight
					null
						   });
			if (cmdFlag)
				WmiCommand.registerCommand(cut);
		}

		//copy
		WmiCommand copyCommand1 = (WmiCommand) commandHashMap.get("MathDoc.Edit.Copy");
		cmdFlag = true;
		if (copyCommand1 == null) {
			copyCommand1 = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
			cmdFlag = false;
		}
		if (copyCommand1 != null) {
			copyCommand1.setResources(new String[] {
					"~Copy", //text
					"Copy the selection to the clipboard", //tool tip
					"copy", //small icon
					"ctrl C", //Accelerator string
					null, //Action name
					null, //Title
					null, //Description
					"READ", //Cool Bar Update rule
					null, // use only with Java look and feel flag
					"default", // group membership string
					null, //replacement command reference
					null, //weight
					null
						   });
			if (cmdFlag)
				WmiCommand.registerCommand(copyCommand1);
		}

		//copy as math ml
		WmiCommand ccopyAsMathML = (WmiCommand) commandHashMap.get("MathDoc.Edit.CopyAsMathML");
		cmdFlag = true;
		if (ccopyAsMathML == null) {
			ccopyAsMathML = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
			cmdFlag = false;
		}
		// Copy as MathML is not created in this method, so this block takes effect only if a
		// command named "MathDoc.Edit.CopyAsMathML" was registered before loadCommands ran.
		// Otherwise nothing happens here, and buildCopyAsMathMLItem later returns null.
		if (ccopyAsMathML != null) {
			ccopyAsMathML.setResources(new String[] {
					"Copy as MathML", //text
					"Copy the expression to the clipboard in Presentation MathML format", //tool tip
					null, //small icon
					"ctrl shift M", //Accelerator string
					null, //Action name
					null, //Title
					null, //Description
					"READ", //Cool Bar Update rule
					null, // use only with Java look and feel flag
					"default", // group membership string
					null, //replacement command reference
					null, //weight
					null
						   });
			if (cmdFlag)
				WmiCommand.registerCommand(ccopyAsMathML);
		}

		//paste
		WmiCommand pasteCommand = (WmiCommand) commandHashMap.get("MathDoc.Edit.Paste");
		cmdFlag = true;
		if (pasteCommand == null) {
			pasteCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
			cmdFlag = false;
		}
		// Paste is also not created in this method. With no registered "MathDoc.Edit.Paste" this
		// block is skipped and the menu gets no Paste item.
		if (pasteCommand != null) {
			// The slots after the action name carry no notes here. "Paste" is the title, "Pasting
			// clipboard contents" the description, "WRITE" the cool bar update rule and "FALSE"
			// the Java look-and-feel flag.
			pasteCommand.setResources(new String[] {
					"~Paste", //text
					"Paste the clipboard contents to the worksheet", //tool tip
					"paste", //small icon
					"ctrl V", //Accelerator string
					null, //Action name
					"Paste",
					"Pasting clipboard contents",
					"WRITE", "FALSE",
					"default", // group membership string
					null, //replacement command reference
					null, //weight
					null
						   });
			if (cmdFlag)
				WmiCommand.registerCommand(pasteCommand);
		}

		// "Edit.ExecuteCode" was registered earlier in this method with the same resources. This
		// block reapplies them to that proxy and does not register it again.
		WmiCommand executeCode1 = (WmiCommand) commandHashMap.get("Edit.ExecuteCode");
		cmdFlag = true;
		if (executeCode1 == null) {
			executeCode1 = WmiCommand.getCommandProxy("Edit.ExecuteCode");
			cmdFlag = false;
		}
		if (executeCode1 != null) {
			executeCode1.setResources(new String[] {
					"Execute Code", //text
					null, //tool tip
					null, //small icon
					"ctrl E, ctrl typed =, alt ENTER", //Accelerator string
					null, //Action name
					null, //Title
					null, //Description
					"NONE", //Cool Bar Update rule
					null, // use only with Java look and feel flag
					"default", // group membership string
					null, //replacement command reference
					null, //weight
					null
						   });
			if (cmdFlag)
				WmiCommand.registerCommand(executeCode1);
		}

		//explore
		WmiCommand explore = (WmiCommand) commandHashMap.get("Edit.Explore");
		// Same as for Execute Code: "Edit.Explore" was registered earlier with identical
		// resources, so this only reapplies them.
		cmdFlag = true;
		if (explore == null) {
			explore = WmiCommand.getCommandProxy("Edit.Explore");
			cmdFlag = false;
		}
		if (explore != null) {
			explore.setResources(new String[] {
					"E~xplore", //text
					"Explore", //tool tip
					null, //small icon
					null, //Accelerator string
					null, //Action name
					null, //Title
					null, //Description
					"READ", //Cool Bar Update rule
					null, // use only with Java look and feel flag
					"default", // group membership string
					null, //replacement command reference
					null, //weight
					null
						   });
			if (cmdFlag)
				WmiCommand.registerCommand(explore);
		}

		// The key is used exactly as written, tab characters included. If no command has that
		// name, the whole block does nothing.
		WmiCommand subexpression = (WmiCommand) commandHashMap.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		cmdFlag = true;
		if (subexpression == null) {
			subexpression = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
			cmdFlag = false;
		}
		if (subexpression != null) {
			subexpression.setResources(new String[] { null, // text
					null, //tool tip
					null, //small icon
					null, //Accelerator string
					null, //Action name
					null, //Title
					null, //Description
					null, //Cool Bar Update rule
					null, // use only with Java look and feel flag
					"default", // group membership string
					null, //replacement command reference
					null, //weight
					null
						   });
			if (cmdFlag)
				WmiCommand.registerCommand(subexpression);
		}

		// Restores automatic registration for commands created after this loader has run.
		WmiCommand.setAutoRegister(true);
		// Always returns true. A command that could not be found is skipped silently rather than
		// reported.
		return true;
	}

    /**
     * Build the Edit menu for the specified JMenu
     * 
     * @param menu the JMenu that will be bound to the appropriate EditMenu commands
     */
    @Override
    public void buildMenu(JMenu menu) {
    	// The whole menu is built in buildEditMenu. Each item is bound to a command registered by
    	// loadCommands, which therefore has to run first.
    	buildEditMenu(menu);
    }

    /**
     * Build the Edit menu
     * 
     * @param menu the JMenu that will be bound to the appropriate EditMenu commands
     */
    private void buildEditMenu(JMenu menu) {

    	// Items are appended and never cleared, so the JMenu passed in should be empty. Passing
    	// the same menu twice would duplicate every entry.
    	menu.setText("Edit");
    	menu.setMnemonic('E');
    	JMenu menuItem = null;
    	JMenuItem subMenuItem = null;

    	// Each build method returns null when its command is not registered or createMenuItem
    	// yields nothing, and that entry is simply left out. Separators are added regardless, so a
    	// group with no items leaves two separators next to each other.
    	subMenuItem = buildUndoItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}
    	subMenuItem = buildRedoItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		//add separator here
    	menu.addSeparator();

		subMenuItem = buildCutItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		subMenuItem = buildCopyItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		subMenuItem = buildCopyAsMathMLItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		subMenuItem = buildPasteItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}


		subMenuItem = buildDeleteElementItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		//add separater here
		menu.addSeparator();

		subMenuItem = buildSelectSectionItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
 	    }

		subMenuItem = buildSelectAllItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}
		//add separater here
		menu.addSeparator();

    	subMenuItem = buildFindReplaceItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		subMenuItem = buildGoToBookmarkItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		//build links menu
		subMenuItem = buildHyperlinksItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

    	subMenuItem = buildComponentPropertiesItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		// A submenu is added even when none of its items could be built, which leaves it empty.
		menuItem = new JMenu();
		buildComponentCodeMenu(menuItem);
		menu.add(menuItem);

		//add separater here
		menu.addSeparator();

		subMenuItem = buildEntryModeItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		subMenuItem = buildExecutableMathItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

    	//start split joint menu
		//add separater here
		menu.addSeparator();

		menuItem = new JMenu();
		buildSplitOrJoinMenu(menuItem);
		menu.add(menuItem);

		menuItem = new JMenu();
		buildDocumentBlocksMenu(menuItem);
		menu.add(menuItem);

		//add separater here
		menu.addSeparator();

		subMenuItem = buildEvaluateItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		subMenuItem = buildEvaluateAndAnswerItem(menu);
    	if (subMenuItem != null)
    		menu.add(subMenuItem);

		subMenuItem = buildExploreItem(menu);
    	if (subMenuItem != null)
    		menu.add(subMenuItem);

		menuItem = new JMenu();
		buildExecuteMenu(menuItem);
		menu.add(menuItem);

		subMenuItem = buildExecuteCodeItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		menuItem = new JMenu();
		buildRemoveOutputMenu(menuItem);
		menu.add(menuItem);

		subMenuItem = buildUserProfileItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		subMenuItem = buildStartupCodeItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		subMenuItem = buildLoginItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		subMenuItem = buildResetPasswordItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		//add separater here
		menu.addSeparator();

		subMenuItem = buildEditAnnotationItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}
	
		subMenuItem = buildDeleteAnnotationsItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

		//add separater here
		menu.addSeparator();

		subMenuItem = buildCreateTaskItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

	}

	/**
	 * Looks up the command that loadCommands registered under the same name. Returns null if the
	 * lookup or createMenuItem fails. The menu passed to addMenuListeners is the one this item is
	 * added to.
	 */
	private JMenuItem buildUndoItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand undoCommand = WmiCommand.getCommandProxy("Edit.Undo", true);
		if (undoCommand != null) {
			menuItem = undoCommand.createMenuItem("Undo");
	        if (menuItem != null) {
	            menuItem.addActionListener(undoCommand);
	            menuItem.setToolTipText("Undo the last operation");
	            menuItem.setMnemonic('U');
	            // Only the first stroke of the resource's accelerator list is bound here. The
	            // alternative "alt BACK_SPACE" is not set on the item.
	            menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
	            undoCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildRedoItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand redoCommand = WmiCommand.getCommandProxy("Edit.Redo", true);
		if (redoCommand != null) {
			menuItem = redoCommand.createMenuItem("Redo");
	        if (menuItem != null) {
	            menuItem.addActionListener(redoCommand);
	            menuItem.setToolTipText("Redo the last undone operation");
	            menuItem.setMnemonic('R');
	            menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
	            redoCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildCutItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The name must match the cut proxy registered in loadCommands, "MathDoc.Edit.Cut", not
		// "Edit.Cut".
		WmiCommand cutCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
		if (cutCommand != null) {
			menuItem = cutCommand.createMenuItem("Cut");
			if (menuItem != null) {
				menuItem.addActionListener(cutCommand);
				menuItem.setToolTipText("Cut the selection to the clipboard");
				// 't' matches the ~t in the resource text "Cu~t".
				menuItem.setMnemonic('t');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
				cutCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildCopyItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand copyCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
		if (copyCommand != null) {
			menuItem = copyCommand.createMenuItem("Copy");
			if (menuItem != null) {
				menuItem.addActionListener(copyCommand);
				menuItem.setToolTipText("Copy the selection to the clipboard");
				menuItem.setMnemonic('C');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
				copyCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildCopyAsMathMLItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Finds a command only if some other loader registered "MathDoc.Edit.CopyAsMathML". No
		// mnemonic is set on this item.
		WmiCommand copyAsMathMLCommand = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
		if (copyAsMathMLCommand != null) {
			menuItem = copyAsMathMLCommand.createMenuItem("Copy as MathML");
			if (menuItem != null) {
				menuItem.addActionListener(copyAsMathMLCommand);
				menuItem.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
				copyAsMathMLCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildPasteItem(JMenu menu) {
		JMenuItem menuItem = null;
		// As with Copy as MathML, this returns null when no "MathDoc.Edit.Paste" was registered
		// elsewhere.
		WmiCommand pasteCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
		if (pasteCommand != null) {
			menuItem = pasteCommand.createMenuItem("Paste");
			if (menuItem != null) {
				menuItem.addActionListener(pasteCommand);
				menuItem.setToolTipText("Paste the clipboard contents to the worksheet");
				menuItem.setMnemonic('P');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
				pasteCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildDeleteElementItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand deleteElementCommand = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
		if (deleteElementCommand != null) {
			menuItem = deleteElementCommand.createMenuItem("Delete Element");
			if (menuItem != null) {
				menuItem.addActionListener(deleteElementCommand);
				menuItem.setMnemonic('D');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
				deleteElementCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildSelectSectionItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand selectSectionCommand = WmiCommand.getCommandProxy("Edit.SelectSection", true);
		if (selectSectionCommand != null) {
			menuItem = selectSectionCommand.createMenuItem("Select Section");
			if (menuItem != null) {
				menuItem.addActionListener(selectSectionCommand);
				menuItem.setMnemonic('S');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
				selectSectionCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildSelectAllItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand selectAllCommand = WmiCommand.getCommandProxy("Edit.SelectAll", true);
		if (selectAllCommand != null) {
			menuItem = selectAllCommand.createMenuItem("Select All");
			if (menuItem != null) {
				menuItem.addActionListener(selectAllCommand);
				menuItem.setMnemonic('A');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
				selectAllCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildFindReplaceItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand findTextCommand = WmiCommand.getCommandProxy("Edit.FindText", true);
		if (findTextCommand != null) {
			menuItem = findTextCommand.createMenuItem("Find/Replace...");
	        if (menuItem != null) {
	            menuItem.addActionListener(findTextCommand);
	            menuItem.setMnemonic('F');
	            menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
	            findTextCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildGoToBookmarkItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand goToBookmarkCommand = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
		if (goToBookmarkCommand != null) {
			menuItem = goToBookmarkCommand.createMenuItem("Go To Bookmark...");
	        if (menuItem != null) {
	            menuItem.addActionListener(goToBookmarkCommand);
	            // Lower-case 'k' matches the ~k in "Go To Boo~kmark...".
	            menuItem.setMnemonic('k');
	            goToBookmarkCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildHyperlinksItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand hyperlinksCommand = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
		if (hyperlinksCommand != null) {
			menuItem = hyperlinksCommand.createMenuItem("Hyperlinks...");
	        if (menuItem != null) {
	            menuItem.addActionListener(hyperlinksCommand);
	            menuItem.setMnemonic('H');
	            hyperlinksCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildComponentPropertiesItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand componentPropertiesCommand = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
		if (componentPropertiesCommand != null) {
			menuItem = componentPropertiesCommand.createMenuItem("Component Properties...");
	        if (menuItem != null) {
	            menuItem.addActionListener(componentPropertiesCommand);
				menuItem.setMnemonic('n');
	            componentPropertiesCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	/**
	 * The item order in this submenu is independent of the registration order in loadCommands; the
	 * value-changed action comes first here. No mnemonic is set on this submenu.
	 */
	private void buildComponentCodeMenu(JMenu menu) {
		menu.setText("Component Code");
		JMenuItem menuItem = null;

		menuItem = buildEditValueChangedItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildClickItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildOnStartItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildOnStopItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildOnDataItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildDraggedItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildDragEndItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildHoverItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildSelectItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildContentItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	private JMenuItem buildEditValueChangedItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The command name ends in "Position" although the label reads Value Changed. It has to
		// stay equal to the name registered in loadCommands.
		WmiCommand editValueChangedCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
		if (editValueChangedCommand != null) {
			menuItem = editValueChangedCommand.createMenuItem("Edit Value Changed Action...");
			if (menuItem != null) {
				menuItem.addActionListener(editValueChangedCommand);
				editValueChangedCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildClickItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand clickCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
		if (clickCommand != null) {
			menuItem = clickCommand.createMenuItem("Edit Click Action...");
	        if (menuItem != null) {
	            menuItem.addActionListener(clickCommand);
	            clickCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildOnStartItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand onStartCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
		if (onStartCommand != null) {
			menuItem = onStartCommand.createMenuItem("Edit Recording Start Action...");
	        if (menuItem != null) {
	            menuItem.addActionListener(onStartCommand);
	            onStartCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildOnStopItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand onStopCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
		if (onStopCommand != null) {
			menuItem = onStopCommand.createMenuItem("Edit Recording End Action...");
	        if (menuItem != null) {
	            menuItem.addActionListener(onStopCommand);
	            onStopCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildOnDataItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand onDataCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
		if (onDataCommand != null) {
			menuItem = onDataCommand.createMenuItem("Edit Data Available Action...");
	        if (menuItem != null) {
	            menuItem.addActionListener(onDataCommand);
	            onDataCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildDraggedItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand draggedCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
		if (draggedCommand != null) {
			menuItem = draggedCommand.createMenuItem("Edit Dragged Action...");
			if (menuItem != null) {
				menuItem.addActionListener(draggedCommand);
				draggedCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildDragEndItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand dragEndCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
		if (dragEndCommand != null) {
			menuItem = dragEndCommand.createMenuItem("Edit Drag End Action...");
	        if (menuItem != null) {
	            menuItem.addActionListener(dragEndCommand);
	            dragEndCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildHoverItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand hoverCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
		if (hoverCommand != null) {
			menuItem = hoverCommand.createMenuItem("Edit Hover Action...");
	        if (menuItem != null) {
	            menuItem.addActionListener(hoverCommand);
	            hoverCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildSelectItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand selectCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
		if (selectCommand != null) {
			menuItem = selectCommand.createMenuItem("Edit Select Action...");
	        if (menuItem != null) {
	            menuItem.addActionListener(selectCommand);
	            selectCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildContentItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand contentCommand = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
		if (contentCommand != null) {
			menuItem = contentCommand.createMenuItem("Edit Content Changed Action...");
	        if (menuItem != null) {
	            menuItem.addActionListener(contentCommand);
	            contentCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildEntryModeItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand entryModeCommand = WmiCommand.getCommandProxy("Edit.EntryMode", true);
		if (entryModeCommand != null) {
			// Unlike most items, this passes a second label, "Switch to Math Mode", besides the
			// first label, which matches the registered text.
			menuItem = entryModeCommand.createMenuItem("Switch to Text Mode", "Switch to Math Mode");
	        if (menuItem != null) {
	            menuItem.addActionListener(entryModeCommand);
	            menuItem.setToolTipText("Change the mode for entering expressions");
	            menuItem.setMnemonic('M');
	            menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
	            entryModeCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildExecutableMathItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand toggleExecutableMathCommand = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
		if (toggleExecutableMathCommand != null) {
			menuItem = toggleExecutableMathCommand.createMenuItem("Executable Math");
			if (menuItem != null) {
				menuItem.addActionListener(toggleExecutableMathCommand);
				// The tool tip text ends with a trailing space, unlike the one in the registered
				// resources.
				menuItem.setToolTipText("Shift+F5 Toggle Executable Math ");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				toggleExecutableMathCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	/**
	 * 'J' is the mnemonic of this submenu inside the Edit menu. The Join Execution Groups item
	 * also uses 'J', but only within this submenu.
	 */
	private void buildSplitOrJoinMenu(JMenu menu) {
		menu.setText("Split or Join");
		menu.setMnemonic('J');

		JMenuItem subMenuItem = null;

    	// The menu passed to each build method is this submenu, so addMenuListeners attaches to it
    	// and not to the top-level Edit menu.
    	subMenuItem = buildSplitExecutionGroupItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

    	subMenuItem = buildJoinExecutionGroupsItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

    	subMenuItem = buildSplitSectionItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		subMenuItem = buildJoinSectionsItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}
	}

	private JMenuItem buildSplitExecutionGroupItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand splitExecutionGroupCommand = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
		if (splitExecutionGroupCommand != null) {
			menuItem = splitExecutionGroupCommand.createMenuItem("Split Execution Group");
	        if (menuItem != null) {
	            menuItem.addActionListener(splitExecutionGroupCommand);
	            menuItem.setMnemonic('S');
	            // The resources list "F3, ctrl alt K"; only F3 is bound on the item.
	            menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
	            splitExecutionGroupCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildJoinExecutionGroupsItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand joinExecutionGroupsCommand = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
		if (joinExecutionGroupsCommand != null) {
			menuItem = joinExecutionGroupsCommand.createMenuItem("Join Execution Groups");
	        if (menuItem != null) {
	            menuItem.addActionListener(joinExecutionGroupsCommand);
	            menuItem.setMnemonic('J');
	            // The resources list "F4, ctrl alt J"; only F4 is bound on the item.
	            menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
	            joinExecutionGroupsCommand.addMenuListeners(menu, menuItem);
	        }
		}
		return menuItem;
	}

	private JMenuItem buildSplitSectionItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand splitSectionCommand = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
		if (splitSectionCommand != null) {
			menuItem = splitSectionCommand.createMenuItem("Split Section");
			if (menuItem != null) {
				menuItem.addActionListener(splitSectionCommand);
				menuItem.setMnemonic('p');
				// The resources list "shift F3, ctrl alt shift K"; only "shift F3" is bound on the
				// item.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
				splitSectionCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildJoinSectionsItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand joinSectionsCommand = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
		if (joinSectionsCommand != null) {
			menuItem = joinSectionsCommand.createMenuItem("Join Sections");
			if (menuItem != null) {
				menuItem.addActionListener(joinSectionsCommand);
				menuItem.setMnemonic('o');
				// The resources list "shift F4, ctrl alt shift J"; only "shift F4" is bound on the
				// item.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
				joinSectionsCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build the document blocks menu
	 *
	 * @param menu The JMenu whose menu items or submenu items will be bound to the appropriate EditMenu commands
	 */
	private void buildDocumentBlocksMenu(JMenu menu) {
		menu.setText("Document Blocks");
		menu.setMnemonic('B');

		JMenuItem subMenuItem = null;

		//create a new document block or enclose the current selection in one
		subMenuItem = buildCreateDocBlockItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		//remove document block
		subMenuItem = buildRemoveDocBlockItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

        // select the current execution group
    	subMenuItem = buildSelectExecutionGroupItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

        // select the current doc block
    	subMenuItem = buildSelectDocBlockItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

        // show/hide the execution group
    	subMenuItem = buildShowExecutionGroupItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

        // show/hide the command for the Doc Block
		subMenuItem = buildShowCommandItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
	    }

        // inline the output of the Doc Block
		subMenuItem = buildInlineOutputItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
	    }

        // toggle the input/output display
		subMenuItem = buildPresentationDisplayItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
	    }
	}

	/**
	 * Create a new document block or enclose the current selection in one
	 */
	private JMenuItem buildCreateDocBlockItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand createDocBlockCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
			if (createDocBlockCommand != null) {
			menuItem = createDocBlockCommand.createMenuItem("Create Document Block");
			if (menuItem != null) {
				menuItem.addActionListener(createDocBlockCommand);
				menuItem.setToolTipText("Create a new Document Block or enclose the current selection in one");
				// 'e' matches the ~e in "Cr~eate Document Block".
				menuItem.setMnemonic('e');
				createDocBlockCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Remove document block
	 */
	private JMenuItem buildRemoveDocBlockItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand removeDocBlockCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
		if (removeDocBlockCommand != null) {
			menuItem = removeDocBlockCommand.createMenuItem("Remove Document Block");
			if (menuItem != null) {
				menuItem.addActionListener(removeDocBlockCommand);
				menuItem.setMnemonic('R');
				removeDocBlockCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Select the current execution group
	 */
	private JMenuItem buildSelectExecutionGroupItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand selectExecutionGroupCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
		if (selectExecutionGroupCommand != null) {
			menuItem = selectExecutionGroupCommand.createMenuItem("Select Execution Group");
			if (menuItem != null) {
				menuItem.addActionListener(selectExecutionGroupCommand);
				menuItem.setMnemonic('G');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
				selectExecutionGroupCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Select the current Doc Block
	 */
	private JMenuItem buildSelectDocBlockItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand selectDocBlockCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
		if (selectDocBlockCommand != null) {
			menuItem = selectDocBlockCommand.createMenuItem("Select Document Block");
			if (menuItem != null) {
				menuItem.addActionListener(selectDocBlockCommand);
				menuItem.setMnemonic('B');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
				selectDocBlockCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Show/Hide execution group command
	 */
	private JMenuItem buildShowExecutionGroupItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The command name says ExpandCollapseGroup while the label says Show Execution Group. The
		// name must match the registration in loadCommands.
		WmiCommand showExecutionGroupCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
		if (showExecutionGroupCommand != null) {
			menuItem = showExecutionGroupCommand.createMenuItem("Show Execution Group");
			if (menuItem != null) {
				menuItem.addActionListener(showExecutionGroupCommand);
				menuItem.setMnemonic('S');
				showExecutionGroupCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Show/Hide the command for the Doc Block
	 */
	private JMenuItem buildShowCommandItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Registered as "Edit.BlockManagement.ExpandCollapseBlock". The label text is independent
		// of the name.
		WmiCommand showCommandCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
		if (showCommandCommand != null) {
			menuItem = showCommandCommand.createMenuItem("Show Command");
			if (menuItem != null) {
				menuItem.addActionListener(showCommandCommand);
				menuItem.setMnemonic('C');
				showCommandCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Inline the output of the Doc Block
	 */
	private JMenuItem buildInlineOutputItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand inlineOutputCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
		if (inlineOutputCommand != null) {
			menuItem = inlineOutputCommand.createMenuItem("Inline Document Output");
			if (menuItem != null) {
				menuItem.addActionListener(inlineOutputCommand);
				menuItem.setMnemonic('I');
				inlineOutputCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Toggle the input/output display
	 */
	private JMenuItem buildPresentationDisplayItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand presentationDisplayCommand = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
		if (presentationDisplayCommand != null) {
			menuItem = presentationDisplayCommand.createMenuItem("Toggle Input/Output Display");
			if (menuItem != null) {
				menuItem.addActionListener(presentationDisplayCommand);
				menuItem.setMnemonic('O');
				presentationDisplayCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildEvaluateItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand evaluateCommand = WmiCommand.getCommandProxy("Edit.Evaluate", true);
		if (evaluateCommand != null) {
			menuItem = evaluateCommand.createMenuItem("Evaluate");
			if (menuItem != null) {
				menuItem.addActionListener(evaluateCommand);
				menuItem.setMnemonic('l');
				// The resources list three strokes, "typed ENTER, ctrl typed =, alt ENTER"; only
				// the first is bound here.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				evaluateCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand evaluateAndAnswerCommand = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
		if (evaluateAndAnswerCommand != null) {
			menuItem = evaluateAndAnswerCommand.createMenuItem("Evaluate and Display Inline");
			if (menuItem != null) {
				menuItem.addActionListener(evaluateAndAnswerCommand);
				menuItem.setMnemonic('y');
				// Only "ctrl typed =" from the resource list is bound. "alt ENTER" is not set on
				// the item.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				evaluateAndAnswerCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	private JMenuItem buildExploreItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand exploreCommand = WmiCommand.getCommandProxy("Edit.Explore", true);
		if (exploreCommand != null) {
			// Passes "Explore" as both labels.
			menuItem = exploreCommand.createMenuItem("Explore", "Explore");
			if (menuItem != null) {
				menuItem.addActionListener(exploreCommand);
				menuItem.setToolTipText("Explore");
				menuItem.setMnemonic('x');
				exploreCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build the execute menu
	 */
	private void buildExecuteMenu(JMenu menu) {
		menu.setText("Execute");
		// This 'E' applies inside the Edit menu, whose own mnemonic set in buildEditMenu is also
		// 'E'.
		menu.setMnemonic('E');

		JMenuItem subMenuItem = null;

		subMenuItem = buildExecuteSelectionItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

    	subMenuItem = buildExecuteWorksheetItem(menu);
    	if (subMenuItem != null) {
    		menu.add(subMenuItem);
    	}

    	subMenuItem = buildRepeatAutoexecuteItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}
	}

	private JMenuItem buildExecuteSelectionItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand executeSelectionCommand = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
		if (executeSelectionCommand != null) {
			menuItem = executeSelectionCommand.createMenuItem("Selection");
			if (menuItem != null) {
				menuItem.addActionListener(executeSelectionCommand);
				menuItem.setToolTipText("Execute all selected groups");
				menuItem.setMnemonic('S');
				// The resources also list "alt ENTER", which is not bound on the item.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				executeSelectionCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand executeWorksheetCommand = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
		if (executeWorksheetCommand != null) {
			menuItem = executeWorksheetCommand.createMenuItem("Worksheet");
			if (menuItem != null) {
				menuItem.addActionListener(executeWorksheetCommand);
				menuItem.setToolTipText("Execute the entire worksheet");
				menuItem.setMnemonic('W');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				executeWorksheetCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand repeatAutoexecuteCommand = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
		if (repeatAutoexecuteCommand != null) {
			menuItem = repeatAutoexecuteCommand.createMenuItem("Repeat Autoexecute");
			if (menuItem != null) {
				menuItem.addActionListener(repeatAutoexecuteCommand);
				menuItem.setToolTipText("Repeat autoexecution of marked groups");
				menuItem.setMnemonic('t');
				repeatAutoexecuteCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build the Execute code cmd
	 *
	 * @param menu the menu the item belongs to
	 */
	private JMenuItem buildExecuteCodeItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand executeCodeCommand = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
		if (executeCodeCommand != null) {
			menuItem = executeCodeCommand.createMenuItem("Execute Code");
			if (menuItem != null) {
				menuItem.addActionListener(executeCodeCommand);
				// Only "ctrl E" is bound. The other strokes in the registered accelerator list are
				// not set on the item.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				executeCodeCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build the remove output menu
	 */
	private void buildRemoveOutputMenu(JMenu menu) {
		menu.setText("Remove Output");
		// 'v' is the mnemonic of the Remove Output submenu within the Edit menu.
		menu.setMnemonic('v');

		JMenuItem subMenuItem = null;

		subMenuItem = buildFromSelectionItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		subMenuItem = buildFromWorksheetItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}
	}

	/**
	 * Build the from selection item
	 *
	 * @return the new menu item
	 */
	private JMenuItem buildFromSelectionItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand fromSelectionCommand = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
		if (fromSelectionCommand != null) {
			menuItem = fromSelectionCommand.createMenuItem("From Selection");
			if (menuItem != null) {
				menuItem.addActionListener(fromSelectionCommand);
				menuItem.setMnemonic('S');
				fromSelectionCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build the from worksheet item
	 */
	private JMenuItem buildFromWorksheetItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand fromWorksheetCommand = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
		if (fromWorksheetCommand != null) {
			menuItem = fromWorksheetCommand.createMenuItem("From Worksheet");
			if (menuItem != null) {
				menuItem.addActionListener(fromWorksheetCommand);
				menuItem.setToolTipText("Remove all output from the worksheet.");
				menuItem.setMnemonic('W');
				fromWorksheetCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build the user profile item
	 */
	private JMenuItem buildUserProfileItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand userProfileCommand = WmiCommand.getCommandProxy("Edit.UserProfile", true);
		if (userProfileCommand != null) {
			menuItem = userProfileCommand.createMenuItem("User Profile");
			if (menuItem != null) {
				menuItem.addActionListener(userProfileCommand);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
				userProfileCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Build the startup code item
	 */
	private JMenuItem buildStartupCodeItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand startupCodeCommand = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
		if (startupCodeCommand != null) {
			menuItem = startupCodeCommand.createMenuItem("Startup Code", "Startup Code");
			if (menuItem != null) {
				menuItem.addActionListener(startupCodeCommand);
				menuItem.setToolTipText("Edit startup code");
				// Binds the same "ctrl shift E" stroke that the startup code resources list.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
				startupCodeCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildLoginItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand loginCommand = WmiCommand.getCommandProxy("Edit.Login", true);
		if (loginCommand != null) {
			menuItem = loginCommand.createMenuItem("Provide Workbook Password");
			if (menuItem != null) {
				menuItem.addActionListener(loginCommand);
				menuItem.setToolTipText("Provide the password to open locked content in the workbook");
				loginCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildResetPasswordItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand resetCommand = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
		if (resetCommand != null) {
			menuItem = resetCommand.createMenuItem("Set/Reset Workbook Password");
			if (menuItem != null) {
				menuItem.addActionListener(resetCommand);
				menuItem.setToolTipText("Set or Reset the password to lock content in the workbook");
				resetCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildEditAnnotationItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand editCommand = WmiCommand.getCommandProxy("Edit.Annotation", true);
		if (editCommand != null) {
			menuItem = editCommand.createMenuItem("Edit Annotation");
			if (menuItem != null) {
				menuItem.addActionListener(editCommand);
				menuItem.setMnemonic('o');
				editCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildDeleteAnnotationsItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The name "Edit.DeleteAnnotation" must match the registration in loadCommands. The label
		// is plural.
		WmiCommand deleteCommand = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
		if (deleteCommand != null) {
			menuItem = deleteCommand.createMenuItem("Delete Annotations");
			if (menuItem != null) {
				menuItem.addActionListener(deleteCommand);
				menuItem.setMnemonic('i');
				deleteCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildCreateTaskItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand createTaskCommand = WmiCommand.getCommandProxy("Edit.CreateTask", true);
		if (createTaskCommand != null) {
			menuItem = createTaskCommand.createMenuItem("Create Task");
			if (menuItem != null) {
				menuItem.addActionListener(createTaskCommand);
				// No mnemonic, tool tip or accelerator is set. The item shows only its label and
				// forwards actions to the command.
				createTaskCommand.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
