package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the French Edit menu and registers the commands it uses. Run loadCommands first: the
 * buildItem methods look commands up by the ids registered there and leave an item out when the
 * lookup gives null. Menu text, tool tips, mnemonics and accelerators are written both in the
 * resource arrays and in the buildItem methods. Changes must be made in both places.
 */
public class EditMenuWin_fr implements WmiMenuBuilder {
	
	/**
	 * Registers every Edit command with its French resources and returns true on every path. Each
	 * resource array holds exactly 13 entries in a fixed order: label, tool tip, small icon,
	 * accelerator, large icon, mnemonic, HD large icon, write access, regex flag, default-class
	 * flag, recordable, recorder description, keyword. The position decides what a value means,
	 * not the trailing comment beside it. An entry can be set to null but never dropped or moved.
	 */
	public boolean loadCommands() {
	WmiWorksheet.progress("loadCommands in EditMenuWin_fr.java");
	WmiCommand command = null;
	HashMap map = new HashMap();		
		
	// Auto-registration stays off from here until the setAutoRegister(true) call just before the
	// return. Every command created in between is registered only by its own explicit
	// registerCommand call. The commands looked up by id near the end are not registered again at
	// all.
	WmiCommand.setAutoRegister(false);
	
	// Each command follows the same three steps: construct the proxy, set its 13 resources, then
	// register it. The resources are in place before registerCommand is called.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	// The character after ~ in a label corresponds to the setMnemonic letter in the matching
	// buildItem method; here 'u' pairs with buildItem1971. The text passed to createMenuItem is
	// written without ~, so renaming a label means editing both places.
	command.setResources(new String[] {
		"Ann~uler",					// Label
		"Annuler la derni\u00e8re op\u00e9ration",					// Tool Tip
		"undo",					// Small Icon
		"ctrl Z",					// Acc Key
		null,					// Large Icon
		null,					// mnemonic
		null,					// Hd Large Icon
		"WRITE",               		// Write access ?
		null,					// Is Regex
		"default",                              // Flag for default classes
		null,					// recordable
		null,					// recorder descript
		null });                 	       	// Keyword     
	WmiCommand.registerCommand(command);	
	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"~Refaire",       		// Label
		"Refaire la derni\u00e8re op\u00e9ration annul\u00e9e",		// Tool Tip
		"redo",				// Small Icon
		"ctrl Y",          		// Acc Key
		null,               		// Large Icon
		null,                		// mnemonic
		null,    	 		// Hd Large Icon
		"WRITE",              		// Write access ?
		null,				// Is Regex
		"default",                      // Flag for default classes
		null,                       	// recordable
		null,                     	// recorder descript
		null });                 	// Keyword   	
	
	WmiCommand.registerCommand(command);	
	
	// Cut is registered with every text slot null and only the default-class flag set. Its French
	// label, tool tip, icon, accelerator and write access are filled in by the MathDoc.Edit.Cut
	// block near the end of this method, which reaches it by id. Unlike most commands here, it
	// uses the mathdoc resource bundle and an id starting with MathDoc.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		null,				// Label
		null,				// Tool Tip
		null,           		// Small Icon
		null,           		// Acc Key
		null,				// Large Icon
		null,           		// mnemonic
		null,			        // Hd Large Icon
		null,				// Write access ?
		null,				// Is Regex
		"default",               // Flag for default classes
		null,       			// recordable
		null,             		// recorder descript
		null });                    	// Keyword  
	WmiCommand.registerCommand(command);	
	
	// Copy is set up like Cut: null text slots now, filled later by the MathDoc.Edit.Copy block.
	// It is the only command in this method whose third constructor argument is "default" rather
	// than "Worksheet", and whose seventh argument is 1 among the MathDoc commands.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		null,				// Label
		null,				// Tool Tip
		null,           		// Small Icon
		null,           		// Acc Key
		null,				// Large Icon
		null,           		// mnemonic
		null,			        // Hd Large Icon
		null,				// Write access ?
		null,				// Is Regex
		"default",             // Flag for default classes
		null,       			// recordable
		null,             		// recorder descript
		null });     

	WmiCommand.registerCommand(command);	

	// The mnemonic slot here holds a phrase rather than a letter. The menu item in buildItem1977
	// sets its 'D' mnemonic itself, matching the "(~D)" in the label.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Supprimer l'\u00e9l\u00e9ment (~D)", 	// Label
		null,			// Tool Tip
		null,			// Small Icon
		"ctrl DELETE",		// Acc Key
		null,			// Large Icon
		"Supprimer l'\u00e9l\u00e9ment",			// mnemonic
		null,			// Hd Large Icon
		"WRITE",		// Write access ?
		null,			// Is Regex
		"default",             // Flag for default classes
		null,			// recordable
		null,			// recorder descript
		null });  		// Keyword      
	WmiCommand.registerCommand(command);	
	
      	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"~S\u00e9lectionner la section",		// Label
		null,				// Tool Tip
		null,				// Small Icon
		"ctrl alt shift S",		// Acc Key
		null,				// Large Icon
		null,				// mnemonic
		null,				// Hd Large Icon
		"READ",				// Write access ?
		null,				// Is Regex
		"default",             //Flag for default classes
		null,				// recordable
		null,				// recorder descript
		null });			// Keyword   
	
	WmiCommand.registerCommand(command);	
	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"S\u00e9lectionner tout (~A)",		// Label
		null,				// Tool Tip
		null,				// Small Icon
		"ctrl A",			// Acc Key
		null,				// Large Icon
		null,				// mnemonic
		null,				// Hd Large Icon
		"READ",				// Write access ?
		null,				// Is Regex
		"default",             //Flag for default classes
		null,				// recordable
		null,				// recorder descript
		null });			// Keyword   

	WmiCommand.registerCommand(command);	
	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Trouver/Remplacer... (~F)",       // Label
		null,                   // Tool Tip
		null,                   // Small Icon
		"ctrl F",               // Acc Key
		null,                   // Large Icon
		null,                   // mnemonic
		null,			// Hd Large Icon
		"NONE",                 // Write access ?
		null,                   // Is Regex
		"default",             //Flag for default classes
		null,                   // recordable
		null,                   // recorder descript
		null });	    	// Keyword 	   	
	
	WmiCommand.registerCommand(command);
	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks", "Edit.Hyperlinks", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"~Hyperliens...",	// Label
		null,			// Tool Tip
		null,			// Small Icon
		null,			// Acc Key
		null,			// Large Icon
		"\u00c9diter l'hyperlien",	// mnemonic
		null,			// Hd Large Icon
		"WRITE",		// Write access ?
		null,			// Is Regex
		"default",             // Flag for default classes
		null,			// recordable
		null,			// recorder descript
		null });	    	// Keyword  	
	
	WmiCommand.registerCommand(command);	

	// The resource label names only the switch to text mode. buildItem1994 passes a second label
	// for the switch back to math mode.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Passer au ~mode Texte",       // Label
		"Changer le mode pour entrer les expressions",   // Tool Tip
		"editmode",                   // Small Icon
		"F5",               // Acc Key
		null,                   // Large Icon
		"Changer le mode d'entr\u00e9e",                   // mnemonic
		null,			// Hd Large Icon
		"WRITE",                // Write access ?
		null,                   // Is Regex
		"default",                      // Flag for default classes
		null,                   // recordable
		null,                   // recorder descript
		null });	    	
	
	WmiCommand.registerCommand(command);        

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);            
	command.setResources(new String[] {
		null,       // Label
		null, // Tool Tip
		null,                   // Small Icon
		null, // Acc Key
		"Math",                   // Large Icon
		null,                   // mnemonic
		null,			// Hd Large Icon
		"WRITE",                // Write access ?
		null,                   // Is Regex
		"default",                      // Flag for default classes
		null,                   // recordable
		null,                   // recorder descript
		null });	    	
	
	WmiCommand.registerCommand(command);        

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);      
	command.setResources(new String[] {
		null,       // Label
		null, // Tool Tip
		null,                   // Small Icon
		null, // Acc Key
		"Texte",                   // Large Icon
		null,                   // mnemonic
		null,			// Hd Large Icon
		"WRITE",                // Write access ?
		null,                   // Is Regex
		"default",                      // Flag for default classes
		null,                   // recordable
		null,                   // recorder descript
		null });	    	
	
	WmiCommand.registerCommand(command); 
	
	// The tool tip spells out the shift F5 key, so changing the accelerator means editing this
	// tool tip and the one in buildItem1995 as well.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Math ex\u00e9cutable",       // Label
		"Majuscules+F5 Basculer Math ex\u00e9cutable",   // Tool Tip
		null,                   // Small Icon
		"shift F5",               // Acc Key
		null,                   // Large Icon
		"toggle executability",                   	// mnemonic
		null,         // Hd Large Icon
		"WRITE",        // Write access ?
		null,                   // Is Regex
		"default",             // Flag for default classes
		null,                   // recordable
		null,                   // recorder descript
		null });	    	// Keyword    
	
	WmiCommand.registerCommand(command);        	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Aller au signet... (~K)",       // Label
		null,                   // Tool Tip
		null,                   // Small Icon
		null,               // Acc Key
		null,                   // Large Icon
		null,                   // mnemonic
		null,			// Hd Large Icon
		"NONE",                 // Write access ?
		null,                   // Is Regex
		"default",             //Flag for default classes
		null,                   // recordable
		null,                   // recorder descript
		null });	    	// Keyword   	
	
	WmiCommand.registerCommand(command); 
	
	
	// The accelerator slot lists two key strokes separated by a comma. The menu item in
	// buildItem1996 carries only the first one.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"~Scinder le groupe d'ex\u00e9cution",	// Label
		null,				// Tool Tip
		null,				// Small Icon
		"F3, ctrl alt K",		// Acc Key
		null,				// Large Icon
		"Scinder le groupe d'ex\u00e9cution",		// mnemonic
		null,				// Hd Large Icon
		"WRITE",			// Write access ?
		null,				// Is Regex
		"default",               // Flag for default classes
		null,				// recordable
		null,				// recorder descript
		null });			// Keyword    
	
	WmiCommand.registerCommand(command);	 
	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"~Joindre les groupes d'ex\u00e9cution",	// Label
		null,				// Tool Tip
		null,				// Small Icon
		"F4, ctrl alt J",		// Acc Key	
		null,				// Large Icon
		"Joindre les groupes d'ex\u00e9cution",               // mnemonic
		null,				// Hd Large Icon
		"WRITE",			// Write access ?
		null,				// Is Regex
		"default",             // Flag for default classes
		null,				// recordable
		null,				// recorder descript
	        null });   			// Keyword  	
	
	WmiCommand.registerCommand(command);


	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Scinder la section (~P)",	// Label
		null,				// Tool Tip
		null,				// Small Icon
		"shift F3, ctrl alt shift K",		// Acc Key
		null,				// Large Icon
		"Scinder la section",		// mnemonic
		null,				// Hd Large Icon
		"WRITE",			// Write access ?
		null,				// Is Regex
		"default",             // Flag for default classes
		null,				// recordable
		null,				// recorder descript
		null });			// Keyword  	
	
	WmiCommand.registerCommand(command);	 

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
         	"J~oindre les sections",		// Label
		null,					// Tool Tip
		null,					// Small Icon
		"shift F4, ctrl alt shift J",					// Acc Key	
		null,					// Large Icon
		"Joindre les sections",		// mnemonic
		null,					// Hd Large Icon
		"WRITE",				// Write access ?
		null,					// Is Regex
		"default",               // Flag for default classes
		null,					// recordable
		null, 		    			// recorder descript
		null });	    			// Keyword  	

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
         	"Cr\u00e9~er un bloc de document",// Label
		"Cr\u00e9er un nouveau bloc de document ou joindre la s\u00e9lection actuelle dedans",    // Tool Tip
		"insdblock",// small icon	
		null,// Acc Key	
		null, // Large Icon
		"Cr\u00e9er un bloc de document",// mnemonic
		null, // hd large icon
		"WRITE", // write access
		null, // isRegex
		"default",             //Flag for default classes
		null, 	// recordable
		null, 	// recorderDescription
		null	// keyword
	});

	WmiCommand.registerCommand(command);	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
         	"Enleve~r un bloc de document",		// Label
		null,		// Tool Tip
		null,           // Small Icon
		null,         	// Accel
		null,	        // Large Icon
		"Enlever un bloc de document",                 // mnemonic
	   	null,         	// Hd Large Icon
		"WRITE",        // write access ?
		null,		// isRegex
		"default",             //Flag for default classes
		null,			// recordable
		null,			// recorderDescription
		null 			// keyword
	});

	WmiCommand.registerCommand(command);	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
        	"S\u00e9lectionner le ~groupe d'ex\u00e9cution",         	// Label
		null,		// Tool Tip
		null,           // Small Icon
		"ctrl alt shift E",         	// Accel
		null,	        // Large Icon
		null,                 // mnemonic
	   	null,         	// Hd Large Icon
		"READ",        // write access ?
		null,		// isRegex
		"default",             //Flag for default classes
		null,			// recordable
		null,			// recorderDescription
		null 			// keyword
	});

	WmiCommand.registerCommand(command);	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
        	"S\u00e9lectionner le ~bloc de document",         	// Label
		null,		// Tool Tip
		null,           // Small Icon
		"ctrl alt shift D",         	// Accel
		null,	        // Large Icon
		null,                 // mnemonic
	   	null,		// Hd Large Icon
		"READ",        // write access ?
		null,		// isRegex
		"default",             //Flag for default classes
		null,			// recordable
		null,			// recorderDescription
		null 			// keyword
	});

	WmiCommand.registerCommand(command);	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
        	"Afficher le groupe d'ex\u00e9cution (~S)",  // Label
		null,		// Tool Tip
		null,           // Small Icon
		null,         	// Accel
		null,	        // Large Icon
		"Afficher le groupe d'ex\u00e9cution",          // mnemonic
	   	null,         	// Hd Large Icon
		"WRITE",        // write access ?
		null,		// isRegex
		"default",             //Flag for default classes
		null,			// recordable
		null,			// recorderDescription
		null		 	// keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
        	"Afficher la ~commande",  		// Label
		null,		// Tool Tip
		null,           // Small Icon
		null,         	// Accel
		null,	        // Large Icon
		"Afficher la commande",                // mnemonic
	   	null,	        // Hd Large Icon
		"WRITE",         // write access ?
		null,		// isRegex
		"default",             //Flag for default classes
		null,			// recordable
		null,			// recorderDescription
		null 			// keyword
	});

	WmiCommand.registerCommand(command);	
	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
		"Sortie dans la l~igne",                // Label
		null,                   // Tool Tip
		null,                	// Small Icon
		null,                   // Accel
		null,                   // Large Icon
		"Le r\u00e9sultat de l'\u00e9valuation sort dans la ligne",                // mnemonic
		null,                   // Hd Large Icon
		"WRITE",               // write access ?
		null,			// isRegex
		"default",             //Flag for default classes
		null,                   // recordable
		null,                   // recorderDescription
		null                    // keyword
	});

	WmiCommand.registerCommand(command);
	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
		"Bascule l'affichage de l'entr\u00e9e/s~ortie",       	// Label
		null,	// Tool Tip
		null,           // Small Icon
		null,         	// Accel
		null,	        // Large Icon
		"Bascule l'affichage de l'entr\u00e9e/sortie",	// mnemonic
	   	null,         	// Hd Large Icon
		"WRITE",        // write access ?
		null,		// isRegex
		"default",             //Flag for default classes
		null,	        // recordable
		null,         	// recorderDescription
		null		// keyword
	});

	WmiCommand.registerCommand(command);	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", "Edit.Execute.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"~S\u00e9lection",       	// Label
		"Ex\u00e9cuter tous les groupes s\u00e9lectionn\u00e9s",   // Tool Tip
		"execute",                   // Small Icon
		"ctrl typed =, alt ENTER", // Acc Key
		null,                   // Large Icon
		"Ex\u00e9cuter la s\u00e9lection",                   // mnemonic
		null,         		// Hd Large Icon
		"NONE",		        // write access ?
		null,                   // Is Regex
		"default",             //Flag for default classes
		null,                   // recordable
		null,                   // recorder descript
		null });	    	// Keyword      
	
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", "Edit.Execute.ExecuteWorksheet", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Feuille de travail (~W)",    // Label
		"Ex\u00e9cuter enti\u00e8rement la feuille de travail",   // Tool Tip
		"execute_worksheet",         // Small Icon
		"ctrl shift ENTER",               // Acc Key
		null,                   // Large Icon
		"Ex\u00e9cuter la feuille de travail",        // mnemonic
		null,         		// Hd Large Icon
		"NONE",		        // write access ?
		null,                   // Is Regex
		"default",             //Flag for default classes
		null,                   // recordable
		null,                   // recorder descript
		null });	    	// Keyword  
	
	WmiCommand.registerCommand(command);	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", "Edit.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
        	"De la ~s\u00e9lection",                  // Label
		null,                   // Tool Tip
		null,                // Small Icon
		null,                   // Accel
		null,                   // Large Icon
		"Enlever la sortie",                // mnemonic
		null,                   // Hd Large Icon
		"WRITE",               // write access ?
		null,                   // isRegex
		"default",             // Flag for default classes
		null,                   // recordable
		null,                   // recorderDescription
		"FALSE"                 // keyword
	});

	WmiCommand.registerCommand(command);	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", "Edit.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
        	"De la feuille de travail (~W)",        // Label
		"Enlever toutes les sorties de la feuille de travail.",                   // Tool Tip
		null,                // Small Icon
		null,                   // Accel
		null,                   // Large Icon
		"Enlever la sortie",                // mnemonic
		null,                   // Hd Large Icon
		"WRITE",                // write access ?
		null,                   // isRegex
		"default",             // Flag for default classes
		null,                   // recordable
		null,                   // recorderDescription
		null      		// keyword
	});

	WmiCommand.registerCommand(command);	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
         	"Code de d\u00e9marrage (~S)",          // Label
		"\u00c9diter le code de d\u00e9marrage",          // Tool Tip
		null,                // Small Icon
		"ctrl shift E",               // Acc Key
		"startupcode",                // Large Icon
		null,                // mnemonic
		null,                   // Hd Large Icon
		"WRITE",                // write access ?
		null,                   // isRegex
		"default",             //Flag for default classes
		null,                   // recordable
		null,                   // recorderDescription
		null 			// keyword
	});

	WmiCommand.registerCommand(command);	

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Profil de l'utilisateur",	// Label
		null, 			// Tooltip
		null,           	// Small Icon
		"ctrl shift I", 	// Accel 
		null,			// Large Icon
		null,                   // mnemonic
		null,                   // Hd Large Icon  
		"WRITE",                // Write access ?
		null,                   // Is Regex
		"default",             // Flag for default classes
		null,           	// recordable
		null,                   // recorder descript
		null }); 		// Keyword 
		WmiCommand.registerCommand(command);

	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]  {
                "Fournir le mot de passe du cahier de travail",        // Label
                "Fournit le mot de passe permettant d\u2019ouvrir un contenu prot\u00e9g\u00e9 dans le cahier de travail",      // Tool Tip
                null,         			// Small Icon
                null,                   	// Accel
                null,           		// Large Icon
                null,                		// mnemonic
                null,   			// Hd Large Icon
                "NONE",              		// write access ?
                null,             		// isRegex
		"default",                      // Flag for default classes
                null,         			// recordable
                null,      			// recorderDescription
		null            		// keyword
        });
        WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String[]  {
                "D\u00E9finir/r\u00e9initialiser le mot de passe du cahier de travail",        // Label
                "D\u00E9finit ou r\u00e9initialise le mot de passe permettant de prot\u00E9ger du contenu dans le cahier de travail",      // Tool Tip
                null,         			// Small Icon
                null,                   	// Accel
                null,           		// Large Icon
                null,                		// mnemonic
                null,   			// Hd Large Icon
                "NONE",              		// write access ?
                null,             		// isRegex
		"default",                   // Flag for default classes
                null,         			// recordable
                null,      			// recorderDescription
		null            		// keyword
        });
        WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel", "Edit.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	// This command's text sits in the tool tip, HD large icon and recorder description slots,
	// while the label slot is null. The comma after the last element is allowed in a Java array
	// initializer and adds no fourteenth entry.
	command.setResources(new String[]  {
		null,  // Label
		"Interrompre l'op\u00e9ration courante",         // Tool Tip
                "stop",                	// Small Icon
                "F6",                   	// Accel
                null,           		// Large Icon
                null,                	// mnemonic 
		"Interrompre le noyau...",      // Hd Large Icon
		null,                  		// write access ?
		null,                  		// isRegex
		"default",                   // Flag for default classes
		null,                  		// recordable
     		"Interrompre",                   	// recorderDescription
        	"FALSE",      // keyword
	});
	WmiCommand.registerCommand(command);


	// Same layout as Edit.InterruptKernel, trailing comma included. The array still holds 13
	// entries.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel", "Edit.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
		null,  // Label
		"D\u00e9boguer l'op\u00e9ration courante",               // Tool Tip
		"debug",                	// Small Icon
		"F8",                   	// Accel
		null,           		// Large Icon
		null,                	// mnemonic 
		"Interrompre le noyau pour d\u00e9boguer...",        // Hd Large Icon
		null,                  		// write access ?
		null,                  		// isRegex
		"default",                   // Flag for default classes
		null,                  		// recordable
     		"D\u00e9boguer",                   	// recorderDescription
        	"FALSE",      // keyword
	});
	WmiCommand.registerCommand(command);


	// Same layout again, with the recorder description carrying the short verb and the keyword
	// null instead of "FALSE".
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel", "Edit.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
		null,  // Label
		"Red\u00e9marrer le serveur Maple",                   // Tool Tip
		"restart",                	// Small Icon
		null,                   	// Accel
		null,           		// Large Icon
		null,                	// mnemonic
		"Red\u00e9marre le serveur Maple...",        // Hd Large Icon
		null,                  		// write access ?
		null,                  		// isRegex
		"default",                   // Flag for default classes
		null,                  		// recordable
     		"Red\u00e9marrer",                   	// recorderDescription
       		null,      // keyword
	});
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute", "Edit.Execute.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
		"R\u00E9p\u00e9~ter l'ex\u00e9cution automatique",          // Label
		"R\u00e9p\u00e9ter l'ex\u00e9cution automatique des groupes marqu\u00e9s",          // Tool Tip
		null,                // Small Icon
		null,                   // Accel
		null,                   // Large Icon
		null,                // mnemonic
		null,                   // Hd Large Icon
		"READ",                 // write access ?
		null,                   // isRegex
		"default",             // Flag for default classes
                null,                   // recordable
		null,                   // recorderDescription
		null 			// keyword
	});

	WmiCommand.registerCommand(command);




	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties", "Edit.HyperlinkProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[]  {
		"Propri\u00e9t\u00e9s des hyperliens...",          // Label
		"\u00c9diter les propri\u00e9t\u00e9s des hyperliens",          // Tool Tip
		null,                   // Small Icon
		null,                   // Accel
		null,                   // Large Icon
		"\u00c9diter les propri\u00e9t\u00e9s des hyperliens",                   // mnemonic
		null,                   // Hd Large Icon
		"WRITE",                // write access ?
		null,                   // isRegex
		"default",             // Flag for default classes
                null,                   // recordable
		null,                   // recorderDescription
		null                 	// keyword
	});

	WmiCommand.registerCommand(command);

       	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
       	command.setResources(new String[]  {
                "Propri\u00e9t\u00e9s de l\u2019image...",          // Label
                "\u00c9diter les propri\u00e9t\u00e9s de l\u2019image",          // Tool Tip
                null,                   // Small Icon
                null,                   // Accel
                null,                   // Large Icon
                "\u00c9diter les propri\u00e9t\u00e9s de l\u2019image",                   // mnemonic
                null,                   // Hd Large Icon
                "WRITE",                // write access ?
                null,                   // isRegex
		"default",             // Flag for default classes
                null,                   // recordable
                null,                   // recorderDescription
                null                    // keyword
        });

       	WmiCommand.registerCommand(command);


	// Evaluate has true as its fifth constructor argument and false as its last, unlike most
	// commands here. Its regex slot is "TRUE" and its accelerator slot lists three key strokes, of
	// which buildItem2008 sets only the first.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression", "Edit.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
	command.setResources(new String[] {
		"\u00c9va~luer",			// Label
		null,					// Tooltip
		null,					// Small Icon
		"typed ENTER, ctrl typed =, alt ENTER",	// Acc Key 
		null,					// Large Icon
		"Sortie",                               // mnemonic
		null,                   		// Hd Large Icon
		"WRITE",				// Write access ?
		"TRUE",               			// Is Regex
		"default",             // Flag for default classes
		null,					// recordable
		null,                   		// recorder descript
		null });				// Keyword     
	WmiCommand.registerCommand(command);

	// The eighth constructor argument is 64 here and 0 for every other command in this method.
	// Keep it when copying this line as a template.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer", "Edit.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
	command.setResources(new String[] {
		"\u00c9valuer et afficher dans la ligne (~Y)",   	// Label
		null,		                        // Tooltip
		null,					// Small Icon
		"ctrl typed =, alt ENTER",		// Acc Key 
		null,					// Large Icon
		"Sortie",                               // mnemonic
		null,                   		// Hd Large Icon
		"WRITE",				// Write access ?
		"TRUE",                			// Is Regex
		"default",             // Flag for default classes
		null,					// recordable
		null,                   		// recorder descript
		null });				// Keyword    
	WmiCommand.registerCommand(command);

	// Edit.Explore is registered here and given the same resources again in the Edit.Explore block
	// near the end. Keep both arrays identical.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"E~xplorer",				// Label
		"Explorer",				// Tooltip
		null,					// Small Icon
		null,					// Acc Key
		null,					// Large Icon
		null,                                   // mnemonic
		null,                   		// Hd Large Icon
		"READ",					// Write access ?
		null,                   		// Is Regex
		"default",             // Flag for default classes
		null,					// recordable
		null,                   		// recorder descript
		null });				// Keyword     
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Propri\u00e9t\u00e9s des composa~ntes",	        // Label
		null,			// Tooltip
		null,			// Small Icon
		null,			// Acc Key
		null,			// Large Icon
		"\u00c9diter les propri\u00e9t\u00e9s des composantes",	        // mnemonic
		null,			// Hd Large Icon  
		"READ",			// Write access ?
		null,			// Is Regex
		"default",             // Flag for default classes
		null,			// recordable
		null,			// recorder descript
		null });		// Keyword     
	WmiCommand.registerCommand(command);


	// Edit.ExecuteCode is registered here and later receives an identical 13-value array in its
	// own block near the end. A change to one array has to be copied to the other, or the later
	// call overwrites it. Its last constructor argument is false, as for Edit.Evaluate and
	// Edit.EvaluateAndAnswer.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode", "Edit.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, false);
	command.setResources(new String[]  {
     		"Ex\u00e9cuter le code",              // Label
     		null,                   // Tool Tip
     		null,                   // Small Icon
     		"ctrl E, ctrl typed =, alt ENTER",  // Accel
     		null,                   // Large Icon
     		null,                // mnemonic
     		null,                    // Hd Large Icon
   		"NONE",                 // write access ?
     		null,    		// isRegex
		"default",             //Flag for default classes
     		null,                   // recordable
     		null,			// recorderDescription
     		null			// keyword
	});

	WmiCommand.registerCommand(command);

   	// SECTION 2
 	// Component Code

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action Cliquer...",                       // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",                      // flags for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action D\u00e9but de l'enregistrement...",                        // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",             // Flag for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action Fin de l'enregistrement...",                        // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",             // Flag for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action Donn\u00e9es disponibles...",                        // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",             // Flag for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action Glisser...",                        // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",             // Flag for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action Glisser fin...",                        // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",             // Flag for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action Passer au-dessus...",                        // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",             // Flag for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action S\u00e9lectionner...",                        // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",             // Flag for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action Contenu chang\u00e9...",                        // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",             // Flag for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
     		"\u00c9diter l'action Valeur chang\u00e9e...",                        // Label
     		null,                                   // Tooltip
     		null,                                   // Small Icon
     		null,                                   // Acc Key
     		null,                                   // Large Icon
     		null,                                   // mnemonic
     		null,                                   // HD Large Icon
     		"READ",                                 // Write access ?
     		null,                                   // regex property
		"default",             // Flag for default classes
     		null,                                   // recordable
     		null,			                // script name
     		null                                    // keyword
	});

	WmiCommand.registerCommand(command);


	// SECTION 3
	// Other 
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation", "Edit.Annotation", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"\u00c9diter l'ann~otation", 		// Label
		null,					// Tooltip
		null,					// Small Icon
		null,					// Acc Key
		null,					// Large Icon
		"\u00c9diter l'annotation",				// mnemonic
    		null,                                   // HD Large Icon 
		null,                                   // write access ?
		null,					// is regex
		"default",             // Flag for default classes
		null,				  	// recordable
		null,				  	// recorder descrip
		null });  				// keyword   
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation", "Edit.DeleteAnnotation", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Suppr~imer les annotations", 		// Label
		null,					// Tooltip
		null,            			// Small Icon
		null,					// Acc Key
		null,					// Large Icon
		"Supprimer les annotations",                 		// mnemonic
    		null,                                   // HD Large Icon
		"WRITE",				// write access ?
		null,					// is regex
		"default",             // Flag for default classes
		null,				  	// recordable
		null,				  	// recorder descrip
		null });  				// keyword    

	WmiCommand.registerCommand(command);


	// Every text slot is null. Only the write-access and default-class slots carry values.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		null,			// Label
		null,			// Tooltip
		null,			// Small Icon
		null,			// Acc Key
		null,			// Large Icon
		null,                                   // mnemonic
    		null,                   		// HD Large Icon
		"READ",                 		// write access ?
		null,			// is regex
		"default",             // Flag for default classes
			null,				  	// recordable
		null,				  	// recorder descrip
		null });  				// keyword    


	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Cr\u00E9er une t\u00E2che", 			// Label
    		null,                                   // Tooltip
		null,					// Small Icon
		null,					// Acc Key
		null,					// Large Icon
		"Cr\u00E9er une t\u00E2che",                                  	// mnemonic
    		null,                                   // HD Large Icon
		"WRITE",				// write access ?
		null,					// is regex
		"default",             // Flag for default classes
		null,				// recordable
		null,				// recorder descrip
		null });  				// keyword    

	WmiCommand.registerCommand(command);
	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"\u00C9dition Action", 			// Label
    		null,                                   // Tooltip
		null,					// Small Icon
		null,					// Acc Key
		null,					// Large Icon
		null,                                   // mnemonic
    		null,                                   // HD Large Icon
		null,					// write access ?
		null,					// is regex
		"default",             // Flag for default classes
		null,				// recordable
		null,				// recorder descrip
		null });  				// keyword    

	WmiCommand.registerCommand(command);	
	
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
	command.setResources(new String[] {
		"Supprimer Action", 			// Label
    		null,                                   // Tooltip
		null,					// Small Icon
		null,					// Acc Key
		null,					// Large Icon
		null,                                   // mnemonic
    		null,                                   // HD Large Icon
		null,					// write access ?
		null,					// is regex
		"default",             // Flag for default classes
		null,				// recordable
		null,				// recorder descrip
		null });  				// keyword    

	WmiCommand.registerCommand(command);

	
	// Commands already known elsewhere only get their resources updated; registration happens only for map entries
	command = (WmiCommand)map.get("MathDoc.Edit.Cut");
	
	// Starts true for a command taken from the map. It is cleared when the command has to be
	// fetched by id instead. The same flag is reset before each of the following blocks, so one
	// block's outcome never carries into the next.
	boolean needsRegistering = true;
	// If the map has no entry, the command already known under this id is fetched instead. It only
	// has its resources replaced and is not registered a second time.
	if(command == null)
	{
		command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
		needsRegistering = false;
	}
	
	// If neither the map nor getCommandProxy knows the id, the whole block is skipped. Nothing is
	// created or registered for that id here.
	if(command != null)
	{
		command.setResources(new String[] {
			"Couper (~T)",				// Label
			"Couper la s\u00e9lection dans le presse-papiers",				// Tool Tip
			"cut",           		// Small Icon
			"ctrl X",           		// Acc Key
			null,				// Large Icon
			"undo",           		// mnemonic
			null,          		// Hd Large Icon
			"WRITE",               		// Write access ?
			null,				// Is Regex
			"default",                      // Flag for default classes
			null,       			// recordable
			null,             		// recorder descript
			null });                    	// Keyword 
		// Only a command that came from the map is registered here. One fetched through
		// getCommandProxy already has an entry under its id.
		if(needsRegistering)
			WmiCommand.registerCommand(command);
	}	
	command = (WmiCommand)map.get("MathDoc.Edit.Copy");
	
	needsRegistering = true;
	if(command == null)
	{
		command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
		needsRegistering = false;
	}
	
	if(command != null)
	{
		command.setResources(new String[] {
			"~Copier",			// Label
			"Copier la s\u00e9lection dans le presse-papiers",			// Tool Tip
			"copy",           		// Small Icon
			"ctrl C",           		// Acc Key
			null,				// Large Icon
			null,           		// mnemonic
			null,				// Hd Large Icon
			"READ",                		// Write access ?
			null,				// Is Regex
			"default",                      // Flag for default classes
			null,       			// recordable
			null,           		// recorder descrip
			null });			// keyword
		if(needsRegistering)
			WmiCommand.registerCommand(command);	
	}
	
	// Copy as MathML is never constructed in this method. It only receives these French resources
	// if a command is already available under this id. Otherwise the block is skipped and no proxy
	// is made for it here.
	command = (WmiCommand)map.get("MathDoc.Edit.CopyAsMathML");
	
	needsRegistering = true;
	if(command == null)
	{
		command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
		needsRegistering = false;
	}	
	
	if(command != null)
	{
		command.setResources(new String[] {
			"Copier en tant que MathML",// Label
			"Copier la s\u00e9lection dans le presse-papiers dans le format Pr\u00e9sentation MathML",	// Tool Tip
			null,           			// Small Icon
			"ctrl shift M",           		// Acc Key
			null,				// Large Icon
			null,           		// mnemonic
			null,				// Hd Large Icon
			"READ",               			// Write access ?
			null,				// Is Regex
			"default",                      // Flag for default classes
			null,       			// recordable
			null,             		// recorder descript
			null });                    	// Keyword 
		if(needsRegistering)
			WmiCommand.registerCommand(command);	
	}
	
	// Paste, like Copy as MathML, is not constructed in this method and is only updated when
	// already known. Its regex slot is "FALSE" and its HD large icon slot holds a phrase.
	// buildItem1976 sets its own text, mnemonic and accelerator on the menu item either way.
	command = (WmiCommand)map.get("MathDoc.Edit.Paste");
	
	needsRegistering = true;
	if(command == null)
	{
		command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
		needsRegistering = false;
	}
	
	if(command != null)
	{
		command.setResources(new String[] {
			"Coller (~P)",			// Label
			"Coller le contenu du presse-papiers dans la feuille de travail",			// Tool Tip
			"paste",           		// Small Icon
			"ctrl V",           		// Acc Key
			null,				// Large Icon
			"Coller",           		// mnemonic
			"Coller le contenu du presse-papiers",	        		// Hd Large Icon
			"WRITE",               		// Write access ?
			"FALSE",				// Is Regex
			"default",                      // Flag for default classes
			null,       			// recordable
			null,           		// recorder descript
			null });		// Keyword 
		if(needsRegistering)
			WmiCommand.registerCommand(command);	
	}	

	// These values repeat the array given when Edit.ExecuteCode was registered above. Whichever
	// way the command is reached, it ends up with the same resources.
	command = (WmiCommand)map.get("Edit.ExecuteCode");
	
	needsRegistering = true;
	if(command == null)
	{
		command = WmiCommand.getCommandProxy("Edit.ExecuteCode");
		needsRegistering = false;
	}
	if(command != null)
	{
		command.setResources(new String[] {
			"Ex\u00e9cuter le code",              // Label
			null,                   // Tool Tip
			null,                   // Small Icon
			"ctrl E, ctrl typed =, alt ENTER",  // Accel
			null,                   // Large Icon
			null,                // mnemonic
			null,                    // Hd Large Icon
			"NONE",                 // write access ?
			null,    		// isRegex
			"default",                      // Flag for default classes
			null,                   // recordable
			null,			// recorderDescription
			null			// keyword
		});      
       		if(needsRegistering)
			WmiCommand.registerCommand(command);	
	}
	
	// Repeats the Edit.Explore resources set above; both copies must change together.
	command = (WmiCommand)map.get("Edit.Explore");
	
	needsRegistering = true;
	if(command == null)
	{
		command = WmiCommand.getCommandProxy("Edit.Explore");
		needsRegistering = false;
	}
	if(command != null)
	{
		command.setResources(new String[] {
			"E~xplorer",				// Label
			"Explorer",				// Tooltip
			null,					// Small Icon
			null,					// Acc Key
			null,					// Large Icon
			null,                                   // mnemonic
			null,                   		// Hd Large Icon
			"READ",					// Write access ?
			null,                   		// Is Regex
			"default",                      // Flag for default classes
			null,					// recordable
			null,                   		// recorder descript
			null });				// Keyword    
       		if(needsRegistering)
			WmiCommand.registerCommand(command);	
	}
	
	command = (WmiCommand)map.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
	
	needsRegistering = true;
	if(command == null)
	{
		command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
		needsRegistering = false;
	}
	if(command != null)
	{
		command.setResources(new String[] {
			null,			// Label
			null,			// Tooltip
			null,			// Small Icon
			null,			// Acc Key
			null,			// Large Icon
			null,                                   // mnemonic
    			null,                   		// HD Large Icon
			null,                 		// write access ?
			null,			// is regex
			"default",			// Flag for default classes
			null,				  	// recordable
			null,				  	// recorder descrip
			null });  				// keyword       
       		if(needsRegistering)
			WmiCommand.registerCommand(command);	
	}
	
	// Turns auto-registration back on. This must stay the last step before returning, after every
	// command above has been built, registered or updated. Moving it earlier would turn it back on
	// while proxies are still being created.
	WmiCommand.setAutoRegister(true);
	return true;
	}
	
	/**
	 * Public entry point required by WmiMenuBuilder. It fills the given menu in place, with all
	 * layout in buildMenu210.
	 */
	public void buildMenu(JMenu menu) {
	buildMenu210(menu);
	}
	
	/**
	 * Fills the top-level Edition menu in display order. The position of each call decides where
	 * the item appears, not the number in the builder's name. An item is added only when its
	 * builder returns non-null, but separators are always added. If every item between two
	 * separators is missing, the separators end up next to each other.
	 */
	private void buildMenu210(JMenu menu) {
	// The title ends in "(E)" because "Édition" contains no plain 'e' for the 'E' mnemonic to
	// match. The underline therefore lands on the letter in parentheses.
	menu.setText("\u00c9dition (E)");
	menu.setMnemonic('E');
	
	JMenu subMenu;
	JMenuItem mi;

	mi = buildItem1971(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1972(menu);
	if(mi != null) menu.add(mi);
	
	menu.addSeparator();	
		
	mi = buildItem1973(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1974(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1975(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1976(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1977(menu);
	if(mi != null) menu.add(mi);
	
	menu.addSeparator();
	
	mi = buildItem1978(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1979(menu);
	if(mi != null) menu.add(mi);
	
	menu.addSeparator();
	
	mi = buildItem1980(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1981(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1982(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1983(menu);
	if(mi != null) menu.add(mi);
	
	// A submenu is added whether or not any of its items could be built, so it can appear with no
	// entries.
	subMenu = new JMenu();
	buildMenu211(subMenu);
	menu.add(subMenu);
	
	menu.addSeparator();
	
	mi = buildItem1994(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1995(menu); 
	if(mi != null) menu.add(mi);
	
	menu.addSeparator();
	
	subMenu = new JMenu();
	buildMenu212(subMenu);
	menu.add(subMenu);
	
	subMenu = new JMenu();
	buildMenu213(subMenu);
	menu.add(subMenu);
	
	menu.addSeparator();
	
	mi = buildItem2008(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2009(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2010(menu);
	if(mi != null) menu.add(mi);
	
	// As above, the Execute submenu is added even if all three of its items are null.
	subMenu = new JMenu();
	buildMenu214(subMenu);
	menu.add(subMenu);  
	
	mi = buildItem2014(menu);
	if(mi != null) menu.add(mi);
	
	subMenu = new JMenu();
	buildMenu215(subMenu);
	menu.add(subMenu);
	
	mi = buildItem2017(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2018(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2019(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2020(menu);
	if(mi != null) menu.add(mi);
	
	menu.addSeparator();

	mi = buildItem2021(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2022(menu);
	if(mi != null) menu.add(mi);

	menu.addSeparator();

	mi = buildItem2023(menu);
	if(mi != null) menu.add(mi);

	}
	
	/**
	 * Builds the Undo item. Every buildItem method follows the same pattern: look the command up
	 * by id, let it create the item, attach it as action listener, and set tool tip, mnemonic and
	 * accelerator. addMenuListeners is always called last. The method returns null when the
	 * command is not found or createMenuItem gives null, and the caller then leaves the item out.
	 */
	private final JMenuItem buildItem1971(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo",true);
	if(command != null) {
		mi = command.createMenuItem("Annuler");
		if(mi != null)
		{
		// The command itself is passed as the ActionListener, so choosing the item runs the
		// command directly.
		mi.addActionListener(command);
		mi.setToolTipText("Annuler la derni\u00e8re op\u00e9ration");
		mi.setMnemonic('u');
		// Must stay equal to the accelerator slot registered for Edit.Undo. The two are written
		// separately and nothing here ties them together.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl Z"));
		// In every builder this call comes after the item is fully configured.
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem1972(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo",true);
	if(command != null) {
		mi = command.createMenuItem("Refaire");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Refaire la derni\u00e8re op\u00e9ration annul\u00e9e");
		mi.setMnemonic('R');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl Y"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}	
	
	private final JMenuItem buildItem1973(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut",true);
	if(command != null) {
		// Swing underlines the first character that matches the mnemonic in either case. "Couper"
		// has no 't', so the letter is appended as "(T)" and the underline lands there. The
		// resource label "Couper (~T)" marks the same letter.
		mi = command.createMenuItem("Couper (T)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Couper la s\u00e9lection dans le presse-papiers");
		mi.setMnemonic('T');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl X"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem1974(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy",true);
	if(command != null) {
		mi = command.createMenuItem("Copier");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Copier la s\u00e9lection dans le presse-papiers");
		mi.setMnemonic('C');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl C"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	
	private final JMenuItem buildItem1975(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML",true);
	if(command != null) {
		mi = command.createMenuItem("Copier en tant que MathML");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Copier la s\u00e9lection dans le presse-papiers dans le format Pr\u00e9sentation MathML");
		// No mnemonic is set for this item. Its accelerator, ctrl shift M, matches the one given
		// in the MathDoc.Edit.CopyAsMathML block of loadCommands.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift M"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem1976(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste",true);
	if(command != null) {
		mi = command.createMenuItem("Coller (P)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Coller le contenu du presse-papiers dans la feuille de travail");
		mi.setMnemonic('P');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl V"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}


	private final JMenuItem buildItem1977(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement",true);
	if(command != null) {
		mi = command.createMenuItem("Supprimer l'\u00e9l\u00e9ment (D)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('D');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl DELETE"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem1978(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection",true);
	if(command != null) {
		mi = command.createMenuItem("S\u00e9lectionner la section");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('S');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl alt shift S"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}	
	
	private final JMenuItem buildItem1979(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll",true);
	if(command != null) {
		mi = command.createMenuItem("S\u00e9lectionner tout (A)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('A');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl A"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem1980(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText",true);
	if(command != null) {
		mi = command.createMenuItem("Trouver/Remplacer... (F)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('F');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl F"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1981(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark",true);
	if(command != null) {
		mi = command.createMenuItem("Aller au signet... (K)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('K');
		// No accelerator is set, in line with the null accelerator slot of Edit.GoToBookmark.
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}	
	
	private final JMenuItem buildItem1982(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Hyperlinks",true);
	if(command != null) {
		mi = command.createMenuItem("Hyperliens...");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('H');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	/**
	 * Fills the component code submenu. Its item order (Position first, then Click and the rest)
	 * differs from the registration order in loadCommands. Only these calls decide the menu order.
	 * No mnemonic is set on this submenu.
	 */
	private final void buildMenu211(JMenu menu) {
	menu.setText("Code de la composante");
	
	JMenuItem mi;
	mi = buildItem1984(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1985(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1986(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1987(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1988(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1989(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1990(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1991(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1992(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem1993(menu);
	if(mi != null) menu.add(mi);
	}
	
	private final JMenuItem buildItem1983(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties",true);
	if(command != null) {
		mi = command.createMenuItem("Propri\u00e9t\u00e9s des composantes");
		if(mi != null)
		{
		mi.addActionListener(command);
		// 'n' first occurs in "composantes", after the p, so the underline falls where the
		// resource label puts its ~.
		mi.setMnemonic('n');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1984(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action Valeur chang\u00e9e...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem1985(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action Cliquer...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1986(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action D\u00e9but de l'enregistrement...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1987(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action Fin de l'enregistrement...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1988(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action Donn\u00e9es disponibles...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1989(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action Glisser...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1990(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action Glisser fin...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1991(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action Passer au-dessus...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1992(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action S\u00e9lectionner...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1993(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'action Contenu chang\u00e9...");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	
	private final JMenuItem buildItem1994(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode",true);
	if(command != null) {
		// Two labels are passed. The first matches the resource label registered for
		// Edit.EntryMode, and the second names the opposite switch.
		mi = command.createMenuItem("Passer au mode Texte","Passer au mode Math");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Changer le mode pour entrer les expressions");
		mi.setMnemonic('m');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F5"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem1995(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math",true);
	if(command != null) {
		mi = command.createMenuItem("Math ex\u00E9cutable");
		if(mi != null)
		{
		mi.addActionListener(command);
		// This tool tip names the shift F5 key set on the next line; change both together.
		mi.setToolTipText("Majuscules+F5 Basculer Math ex\u00E9cutable ");
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift F5"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	/**
	 * Fills the split/join submenu. 'J' matches the first J in "Scinder ou Joindre".
	 */
	private final void buildMenu212(JMenu menu) {
	menu.setText("Scinder ou Joindre");
	menu.setMnemonic('J');
	
	JMenuItem mi;
	mi = buildItem1996(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1997(menu);
	if(mi != null) menu.add(mi);
		
	mi = buildItem1998(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem1999(menu);
	if(mi != null) menu.add(mi);
	}
	
	private final JMenuItem buildItem1996(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup",true);
	if(command != null) {
		mi = command.createMenuItem("Scinder le groupe d'ex\u00e9cution");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('S');
		// KeyStroke.getKeyStroke parses a single key stroke and returns null for a string it
		// cannot parse. The registered slot "F3, ctrl alt K" therefore cannot be passed as is, so
		// only its first key stroke, F3, goes on the menu item.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F3"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem1997(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups",true);
	if(command != null) {
		mi = command.createMenuItem("Joindre les groupes d'ex\u00e9cution");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('J');
		// Only F4, the first of the two registered key strokes, is used.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F4"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem1998(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection",true);
	if(command != null) {
		mi = command.createMenuItem("Scinder la section (P)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('P');
		// Only shift F3 is used from the registered pair "shift F3, ctrl alt shift K".
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift F3"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem1999(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections",true);
	if(command != null) {
		mi = command.createMenuItem("Joindre les sections");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('o');
		// Only shift F4 is used from the registered pair.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("shift F4"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	/**
	 * Fills the document block submenu. 'B' is the first letter of "Bloc de document".
	 */
	private final void buildMenu213(JMenu menu) {
	menu.setText("Bloc de document");
	menu.setMnemonic('B');
	
	JMenuItem mi;
	mi = buildItem2000(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2001(menu);
	if(mi != null) menu.add(mi);
		
	mi = buildItem2002(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2003(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem2004(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem2005(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem2006(menu);
	if(mi != null) menu.add(mi);

	mi = buildItem2007(menu);
	if(mi != null) menu.add(mi);

	}
		
	private final JMenuItem buildItem2000(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock",true);
	if(command != null) {
		mi = command.createMenuItem("Cr\u00e9er un bloc de document");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Cr\u00e9er un nouveau bloc de document ou joindre la s\u00e9lection actuelle dedans");
		mi.setMnemonic('e');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem2001(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock",true);
	if(command != null) {
		mi = command.createMenuItem("Enlever un bloc de document");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('r');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}	
	
	private final JMenuItem buildItem2002(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup",true);
	if(command != null) {
		mi = command.createMenuItem("S\u00e9lectionner le groupe d'ex\u00e9cution");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('g');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl alt shift E"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem2003(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock",true);
	if(command != null) {
		mi = command.createMenuItem("S\u00e9lectionner le bloc de document");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('b');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl alt shift D"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem2004(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup",true);
	if(command != null) {
		mi = command.createMenuItem("Afficher le groupe d'ex\u00e9cution (S)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('S');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem2005(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock",true);
	if(command != null) {
		mi = command.createMenuItem("Afficher la commande");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('c');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}	
		
	private final JMenuItem buildItem2006(JMenu menu) {
	JMenuItem mi = null;

	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput",true);
	if(command != null) {
		mi = command.createMenuItem("Sortie dans la ligne");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('i');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem2007(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay",true);
	if(command != null) {
		mi = command.createMenuItem("Bascule l'affichage de l'entr\u00e9e/sortie");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('o');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem2008(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Evaluate",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9valuer");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('l');
		// Only "typed ENTER", the first of the three key strokes registered for Edit.Evaluate, is
		// set. It is passed to getKeyStroke as one string.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("typed ENTER"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem2009(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9valuer et afficher dans la ligne (Y)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('Y');
		// Uses "ctrl typed =", the first of the two key strokes registered for
		// Edit.EvaluateAndAnswer.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl typed ="));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}	

	private final JMenuItem buildItem2010(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore",true);
	if(command != null) {
		// Both labels are "Explorer". The 'x' mnemonic below is the letter after ~ in the resource
		// label "E~xplorer".
		mi = command.createMenuItem("Explorer", "Explorer");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Explorer");
		mi.setMnemonic('x');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	
	/**
	 * Fills the Execute submenu. Its 'E' matches the initial E of "Exécuter" and sits one level
	 * below the Edition menu, which also uses 'E'.
	 */
	private final void buildMenu214(JMenu menu) {
	menu.setText("Ex\u00e9cuter");
	menu.setMnemonic('E');
	
	JMenuItem mi;
	
	mi = buildItem2011(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2012(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2013(menu);
	if(mi != null) menu.add(mi);
	}
	
	private final JMenuItem buildItem2011(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection",true);
	if(command != null) {
		mi = command.createMenuItem("S\u00e9lection");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Ex\u00e9cuter tous les groupes s\u00e9lectionn\u00e9s");
		mi.setMnemonic('S');
		// Uses "ctrl typed =", the first of the two key strokes registered for
		// Edit.Execute.ExecuteSelection.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl typed ="));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem2012(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet",true);
	if(command != null) {
		mi = command.createMenuItem("Feuille de travail (W)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Ex\u00e9cuter enti\u00e8rement la feuille de travail");
		mi.setMnemonic('W');
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift ENTER"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem2013(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute",true);
	if(command != null) {
		mi = command.createMenuItem("R\u00e9p\u00e9ter l'ex\u00e9cution automatique");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("R\u00e9p\u00e9ter l'ex\u00e9cution automatique des groupes marqu\u00e9s");
		mi.setMnemonic('t');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem2014(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ExecuteCode",true);
	if(command != null) {
		mi = command.createMenuItem("Ex\u00e9cuter le code");
		if(mi != null)
		{
		mi.addActionListener(command);
		// Only ctrl E, the first of the three key strokes registered for Edit.ExecuteCode, goes on
		// the item.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl E"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	/**
	 * Fills the remove-output submenu. 'v' first occurs in "Enlever".
	 */
	private final void buildMenu215(JMenu menu) {
	menu.setText("Enlever la sortie");
	menu.setMnemonic('v');
	
	JMenuItem mi;
		
	mi = buildItem2015(menu);
	if(mi != null) menu.add(mi);
	
	mi = buildItem2016(menu);
	if(mi != null) menu.add(mi);
	}
	
	private final JMenuItem buildItem2015(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection",true);
	if(command != null) {
		mi = command.createMenuItem("De la s\u00e9lection");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('s');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem2016(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet",true);
	if(command != null) {
		mi = command.createMenuItem("De la feuille de travail (W)");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Enlever toutes les sorties de la feuille de travail.");
		mi.setMnemonic('W');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}	
	
	private final JMenuItem buildItem2017(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile",true);
	if(command != null) {
		mi = command.createMenuItem("Profil de l'utilisateur");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift I"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
	
	private final JMenuItem buildItem2018(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
	if(command != null) {
		// The first label carries "(S)" for the mnemonic set below; the second has no mnemonic
		// marker.
		mi = command.createMenuItem("Code de d\u00e9marrage (S)", "Code de d\u00e9marrage");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("\u00c9diter le code de d\u00e9marrage");
		mi.setMnemonic('S');
		// ctrl shift E differs from the ctrl alt shift E used for selecting an execution group
		// only by alt. Keep that in mind when changing either key.
		mi.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift E"));
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem2019(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
	if(command != null) {
		// No mnemonic or accelerator is set, matching the null mnemonic and accelerator slots of
		// Edit.Login.
		mi = command.createMenuItem("Fournir le mot de passe du cahier de travail");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("Fournit le mot de passe permettant d\u2019ouvrir un contenu prot\u00E9g\u00E9 dans le cahier de travail");
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem2020(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
	if(command != null) {
		// Like the login item, this has neither mnemonic nor accelerator. Its label and tool tip
		// repeat the resource text for Edit.ResetPassword.
		mi = command.createMenuItem("D\u00E9finir/r\u00E9initialiser le mot de passe du cahier de travail");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setToolTipText("D\u00E9finit ou r\u00E9initialise le mot de passe permettant de prot\u00E9ger du contenu dans le cahier de travail");
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem2021(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.Annotation",true);
	if(command != null) {
		mi = command.createMenuItem("\u00c9diter l'annotation");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('o');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem2022(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteAnnotation",true);
	if(command != null) {
		mi = command.createMenuItem("Supprimer les annotations");
		if(mi != null)
		{
		mi.addActionListener(command);
		mi.setMnemonic('i');
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}

	private final JMenuItem buildItem2023(JMenu menu) {
	JMenuItem mi = null;
	
	WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
	if(command != null) {
		// Edit.CreateTask gets neither mnemonic nor accelerator, as its accelerator slot is null.
		mi = command.createMenuItem("Cr\u00e9er une t\u00e2che");
		if(mi != null)
		{
		mi.addActionListener(command);
		command.addMenuListeners(menu, mi);
		}
	}
	return mi;
	}
}
