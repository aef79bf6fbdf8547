/*
 * Builds the Edit menu in two phases that must run in order: loadCommands, then buildMenu.
 * loadCommands creates a WmiCommandProxy for each edit command under a dotted command name, gives
 * it a thirteen-entry resource array and registers it with WmiCommand while auto-registration is
 * switched off. A second pass then sets resources for Cut, Copy, Copy as MathML, Paste, Execute
 * Code, Explore and one further name, taking each proxy from a local table or from the WmiCommand
 * registry. buildMenu looks each proxy up again by the same name, wraps it in a JMenuItem with a
 * label, an optional tooltip and an optional accelerator, and places it in the Edit menu or one of
 * five submenus. The command name strings are the only link between the two phases, and any lookup
 * or item creation that yields null simply drops that entry from the menu.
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
 * Holds no fields; all shared state lives in the static WmiCommand registry. loadCommands fills
 * that registry and buildMenu reads from it, so the two methods communicate only through the
 * command name strings that both of them repeat.
 */
public class EditMenuMac_fi implements WmiMenuBuilder {

    /**
     * Registers the command proxies used by the Edit menu.
     * 
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
     */
	@Override
	public boolean loadCommands() {
		// Reports a fixed message naming this builder and method to WmiWorksheet.progress before
		// any proxy is created, so the report comes before any registration work in this method.
		WmiWorksheet.progress("loadCommands in EditMenuMac_fi.java");
		// Register proxy objects in place of the commands themselves.
		WmiCommand command;
		// Local table that the second pass consults before the global registry. A proxy found here
		// has its resources set and is then registered again. A proxy found only through
		// WmiCommand.getCommandProxy is updated in place and is not registered again.
		final HashMap i18NRegisteredTable = new HashMap();

		// Auto-registration stays off from here to the matching setAutoRegister(true) call at the
		// end, and each proxy is instead passed to registerCommand explicitly once its resources
		// are set. The reset is a plain statement at the end rather than a finally block, so an
		// exception thrown in between leaves auto-registration switched off.
		WmiCommand.setAutoRegister(false);

		// The first argument names the command class as a string and the second is the command
		// name that buildUndoItem later passes to getCommandProxy. The remaining arguments follow
		// the pattern most proxies here share: "Worksheet", 0, false, false, 2, 0, the worksheet
		// Edit resource bundle name, null and true. The entries below vary only a few of these
		// positions.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
				"Edit.Undo",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.edit.resources.Edit",
				null,
		        	true);
		// The first entry, "~Undo", is the label buildUndoItem passes to createMenuItem with the
		// tilde removed. The second is the tooltip it sets and the fourth is the "meta Z" string
		// it turns into an accelerator. Renaming one side without the other leaves the registered
		// resources and the built menu item out of step.
		command.setResources(new String[] {"~Undo",
		        						   "Undo the last operation",
		        						   "undo",
		        						   "meta Z",
		        						   null,
		        						   null,
		        						   null,
		        						   "WRITE",
		        						   null,
		        						   "default",
		        						   null,
		                                   null,
		                                   null});
		// registerCommand runs only after setResources, the same order each command below follows,
		// so the registered proxy already carries its resources.
		WmiCommand.registerCommand(command);
		
		// Uses the same argument pattern as Undo. The name "Edit.Redo" must match the string
		// buildRedoItem looks up, or the Redo item is left out of the menu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",                      
				"Edit.Redo",                                                            
				"Worksheet", 
				0,                                        
				false,                                                                 
				false,                                                                  
				2,                                          
				0,                               
				"com.tallezo.worksheet.controller.edit.resources.Edit", 
				null,
		        	true); 
		// "meta Y" here matches the accelerator that buildRedoItem sets, and the second entry
		// matches its tooltip text.
		command.setResources(new String[] {"~Redo", 
										   "Redo the last undone operation", 
										   "redo",
										   "meta Y",
										   null, 
										   null, 
										   null, 
										   "WRITE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
		WmiCommand.registerCommand(command);
		
        // Unlike most commands, the name carries a "MathDoc." prefix and the resource bundle comes
        // from the mathdoc controller package rather than the worksheet one. buildCutItem and the
        // second pass both use the same prefixed name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",                       
        		"MathDoc.Edit.Cut",                                            
        		"Worksheet", 
        		0,                                       
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.mathdoc.controller.edit.resources.Edit", 
        		null,
        		true); 
        // Every entry except the tenth ("default") is null at this point. The label, tooltip,
        // "meta X" accelerator string and "WRITE" entry are only supplied in the second pass,
        // where this proxy is found again under "MathDoc.Edit.Cut".
        command.setResources(new String[] {null, 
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
										   null});
        // Registers Cut with its placeholder resources. The later setResources call on the same
        // name replaces them, so this call must stay ahead of the second pass for the lookup there
        // to succeed.
        WmiCommand.registerCommand(command);
        
        // This is the only proxy whose third argument is "default" instead of "Worksheet". Like
        // Cut, it uses the "MathDoc." name prefix and the mathdoc resource bundle, and its seventh
        // argument is 1 rather than 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",                       
        		"MathDoc.Edit.Copy",                                            
        		"default", 
        		0,                                       
        		false,                                                                 
        		false,                                                                  
        		1,                                           
        		0,                              
        		"com.tallezo.mathdoc.controller.edit.resources.Edit",  
        		null,
        		true); 

        // Placeholder resources with only "default" set. The "~Copy" label, tooltip, "meta C" and
        // "READ" entries are filled in later by the second pass.
        command.setResources(new String[] {null, 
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
										   null});
        WmiCommand.registerCommand(command);
        
        // Sits in the first group of the Edit menu, after Paste, through buildDeleteElementItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",             
        		"Edit.DeleteElement",                                          
        		"Worksheet", 
        		0,                                 
        		false,                                                             
        		false,                                                              
        		2,                                        
        		0,   
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
          		true); 
        // "meta BACK_SPACE" is the KeyStroke form that buildDeleteElementItem also passes to
        // KeyStroke.getKeyStroke. The sixth entry carries the text "Delete Element", which here
        // matches the menu label.
        command.setResources(new String[] {"~Delete Element",
										   null, 
										   null, 
										   "meta BACK_SPACE", 
										   null, 
										   "Delete Element", 
										   null,
										   "WRITE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        WmiCommand.registerCommand(command);
        
        // Across this method the seventh argument and the eighth resource entry move together
        // wherever that entry is set: 2 with "WRITE", 1 with "READ" and 0 with "NONE". This select
        // command uses 1 and "READ", as Select All does.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",         
        		"Edit.SelectSection",                                         
        		"Worksheet", 
        		0,                                  
        		false,
        		false,
        		1,
        		0,   
        		"com.tallezo.worksheet.controller.edit.resources.Edit",  
        		null, 
          		true); 
        // The three-modifier string "meta alt shift S" matches the accelerator
        // buildSelectSectionItem sets.
        command.setResources(new String[] {"Select ~Section", 
										   null, 
										   null, 
										   "meta alt shift S", 
										   null, 
										   null, 
										   null,
										   "READ", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        WmiCommand.registerCommand(command);
        
        // Follows the SelectSection pattern: seventh argument 1 with "READ" in the resources.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",         
        		"Edit.SelectAll",                                             
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		1,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit",      
        		null,
        		true); 
        // "meta A" is the same accelerator buildSelectAllItem installs.
        command.setResources(new String[] {"Select ~All", 
										   null, 
										   null, 
										   "meta A", 
										   null, 
										   null, 
										   null, 
										   "READ", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        WmiCommand.registerCommand(command);
        
        // Seventh argument 0, paired with "NONE" in the resources. The class name string has no
        // "Worksheet" segment, but the command name still uses the "Edit." prefix that
        // buildFindTextItem looks up.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText",    
        		"Edit.FindText",
        		"Worksheet", 
        		0,  
        		false,
        		false,
        		0,
        		0, 
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null, 
          		true); 
        // The label "~Find/Replace..." ends in an ellipsis, which buildFindTextItem repeats in its
        // createMenuItem text.
        command.setResources(new String[] {"~Find/Replace...", 
				   						   null, 
				   						   null, 
				   						   "meta F", 
				   						   null, 
				   						   null,
				   						   null,
				   						   "NONE", 
				   						   null, 
				   						   "default", 
				   						   null,  
				   						   null, 
				   						   null});
        WmiCommand.registerCommand(command);

        // Registered under "Edit.Hyperlinks", which buildHyperlinksItem looks up. It is a separate
        // command from "Edit.HyperlinkProperties" further down.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinks",    
        		"Edit.Hyperlinks",
        		"Worksheet", 
        		0,  
        		false,
        		false,
        		2,
        		0, 
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null, 
          		true); 
        // No keystroke entry here, and buildHyperlinksItem sets no accelerator either. The sixth
        // entry is "Edit Hyperlink".
        command.setResources(new String[] {"~Hyperlinks...", 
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
				   						   null});
        WmiCommand.registerCommand(command);
        
        // The fourth argument is 3, which only this proxy and the Startup Code proxy use in this
        // method; the others use 0 or 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",                
        		"Edit.EntryMode",                                              
        		"Worksheet", 
        		3,                                   
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit",
        		null,
        		true);
        // The label names only the switch to text mode. buildEntryModeItem passes both a text-mode
        // and a math-mode label to createMenuItem. The third entry, "editmode", is one of the few
        // non-null entries in that position.
        command.setResources(new String[] {"Switch to Text ~Mode", 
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
				   						   null});
        WmiCommand.registerCommand(command);
        
        // Registered with the math-mode class and fourth argument 1. No build method in this class
        // adds an item for "Edit.EntryMode.Math", so the proxy exists only in the registry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode",
        		"Edit.EntryMode.Math",
        		"Worksheet",
        		1,
        		false,
        		false,
        		2,
        		0,
        		"com.tallezo.worksheet.controller.edit.resources.Edit",
        		null,
          		true);
        // Has no label; the fifth entry, "Math", is the only text besides "WRITE" and "default".
        // The Text variant below differs only in that entry.
        command.setResources(new String[] {null,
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
				                           null});
        WmiCommand.registerCommand(command);
        
        // Counterpart of the Math proxy, with the same arguments apart from the class and command
        // name. It also has no menu item built here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode",
        		"Edit.EntryMode.Text",
        		"Worksheet",
        		1,
        		false,
        		false,
        		2,
        		0,
        		"com.tallezo.worksheet.controller.edit.resources.Edit",
        		null,
          		true);
        // Differs from the Math array only in the fifth entry, "Text".
        command.setResources(new String[] {null,                                  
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
				                           null});
        WmiCommand.registerCommand(command);
        
        // Uses fourth argument 1, like the other toggling commands in the Document Blocks group.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",   
        		"Edit.Toggle.Executable.Math",                                 
        		"Worksheet", 
        		1,                                  
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit" ,
        		null,
        		true); 
        // The second entry begins with the key name, and buildToggleExecutableMathItem sets almost
        // the same tooltip text (it adds a trailing space). "shift F5" is also the accelerator
        // that method installs.
        command.setResources(new String[] {"Executable Math", 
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
										   null});
        
        WmiCommand.registerCommand(command);

        // Seventh argument 0, paired with "NONE" below. buildGoToBookmarkItem adds this to the
        // menu without an accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",    
        		"Edit.GoToBookmark",
        		"Worksheet", 
        		0,   
        		false,
        		false,
        		0,
        		0, 
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null, 
          		true); 
        // Label only, with no keystroke string, so the menu item gets no shortcut from either
        // place.
        command.setResources(new String[] {"Go To Boo~kmark...", 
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
				   						   null});
        WmiCommand.registerCommand(command);
        
        // First of four Split or Join commands. All four share identical arguments apart from the
        // class and command names.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",  
        		"Edit.SplitJoin.SplitExGroup",                                 
        		"Worksheet", 
        		0,                                     
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The keystroke entry lists two shortcuts separated by a comma. buildSplitExGroupItem
        // passes only "F3" to KeyStroke.getKeyStroke, which accepts a single keystroke and returns
        // null for a string it cannot parse, so the menu item shows only the first shortcut.
        command.setResources(new String[] {"~Split Execution Group", 
										   null, 
										   null, 
										   "F3, meta alt K", 
										   null, 
										   "Split Execution Group", 
										   null,
										   "WRITE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // The name "Edit.SplitJoin.JoinExGroups" is the key buildJoinExGroupsItem uses.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", 
        		"Edit.SplitJoin.JoinExGroups",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The menu item takes only "F4" from this "F4, meta alt J" list.
        command.setResources(new String[] {"~Join Execution Groups", 
										   null, 
										   null, 
										   "F4, meta alt J", 
										   null, 
										   "Join Execution Groups", 
										   null,
										   "WRITE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Same argument pattern as the execution-group split. The Split Section item is built by
        // buildSplitSectionItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",  
        		"Edit.SplitJoin.SplitSection",                                 
        		"Worksheet", 
        		0,                                     
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // buildSplitSectionItem uses "shift F3", the part before the comma.
        command.setResources(new String[] {"S~plit Section", 
										   null, 
										   null, 
										   "shift F3, meta alt shift K", 
										   null, 
										   "Split Section", 
										   null,
										   "WRITE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Last of the Split or Join proxies, looked up by buildJoinSectionsItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", 
        		"Edit.SplitJoin.JoinSections",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true);
        // Its menu item takes "shift F4" from this two-shortcut string.
        command.setResources(new String[] {"J~oin Sections", 
										   null, 
										   null, 
										   "shift F4, meta alt shift J", 
										   null, 
										   "Join Sections", 
										   null,
										   "WRITE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // First of the Document Blocks commands; the menu order is set by buildDocumentBlocksMenu,
        // not by registration order.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", 
        		"Edit.BlockManagement.CreateDocBlock",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The third entry, "insdblock", fills the same position that holds "undo", "cut" and
        // "execute" for other commands. The long second entry is repeated as the tooltip in
        // buildCreateDocBlockItem.
        command.setResources(new String[] {"Cr~eate Document Block", 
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
										   null});
                
        WmiCommand.registerCommand(command);
        
        // Plain write command, added to the Document Blocks submenu by buildRemoveDocBlockItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", 
        		"Edit.BlockManagement.RemoveDocBlock",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // No tooltip or keystroke here, and buildRemoveDocBlockItem sets neither.
        command.setResources(new String[] {"~Remove Document Block", 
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
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Seventh argument 1 with "READ" below, matching the other selection commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", 
        		"Edit.BlockManagement.SelectExecutionGroup",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		1,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // "meta alt shift E" differs from Startup Code's "meta shift E" only by the alt modifier.
        command.setResources(new String[] {"Select Execution ~Group", 
										   null, 
										   null, 
										   "meta alt shift E", 
										   null, 
										   null, 
										   null,
										   "READ", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Selection command for document blocks, built by buildSelectDocBlockItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", 
        		"Edit.BlockManagement.SelectDocBlock",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		1,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // "meta alt shift D" is also the accelerator the menu item gets.
        command.setResources(new String[] {"Select Document ~Block", 
										   null, 
										   null, 
										   "meta alt shift D", 
										   null, 
										   null, 
										   null,
										   "READ", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Fourth argument 1, shared with the other Show and Toggle commands in this group.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", 
        		"Edit.BlockManagement.ExpandCollapseGroup",                                 
        		"Worksheet", 
        		1,                                      
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The label is "~Show Execution Group", which buildShowExecutionGroupItem repeats without
        // the tilde even though the command name is ExpandCollapseGroup.
        command.setResources(new String[] {"~Show Execution Group", 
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
										   null});
                
        WmiCommand.registerCommand(command);
        
        // The command name says ExpandCollapseBlock while the menu text is "Show Command";
        // buildShowCommandItem links the two by this name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", 
        		"Edit.BlockManagement.ExpandCollapseBlock",                                 
        		"Worksheet", 
        		1,                                      
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The sixth entry, "Show command", differs in case from the label "Show ~Command".
        command.setResources(new String[] {"Show ~Command", 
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
										   null});
                
        WmiCommand.registerCommand(command);
        
        // Fourth argument 1, like its neighbours in the Document Blocks submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", 
        		"Edit.BlockManagement.InlineOutput",                                 
        		"Worksheet", 
        		1,                                      
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // Label and sixth entry carry the same words.
        command.setResources(new String[] {"~Inline Document Output", 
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
										   null});
                
        WmiCommand.registerCommand(command);
        
        // Last entry of the Document Blocks submenu, built by buildPresentationDisplayItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", 
        		"Edit.BlockManagement.PresentationDisplay",                                 
        		"Worksheet", 
        		1,                                      
        		false,
        		false,
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null, 
        		true); 
        // The label contains a slash, which buildPresentationDisplayItem repeats verbatim in its
        // createMenuItem text.
        command.setResources(new String[] {"Toggle Input/~Output Display", 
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
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Seventh argument 0 with "NONE" below, as for the other two execution commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteSelection", 
        		"Edit.Execute.ExecuteSelection",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		0,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // Of this "meta typed =, alt ENTER" list, buildExecuteSelectionItem installs only "meta
        // typed =", the same accelerator buildEvaluateAndAnswerItem installs on another item in
        // the Edit menu.
        command.setResources(new String[] {"~Selection", 
										   "Execute all selected groups", 
										   "execute", 
										   "meta typed =, alt ENTER", 
										   null, 
										   "Execute Selection", 
										   null,
										   "NONE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Second entry of the Execute submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet", 
        		"Edit.Execute.ExecuteWorksheet",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		0,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The menu item uses the full "meta shift ENTER" string, since it holds no comma.
        command.setResources(new String[] {"~Worksheet", 
										   "Execute the entire worksheet", 
										   "execute_worksheet", 
										   "meta shift ENTER", 
										   null, 
										   "Execute Worksheet", 
										   null,
										   "NONE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // First entry of the Remove Output submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromSelection", 
        		"Edit.RemoveOutput.Selection",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The last entry, "FALSE", is set here but not in the worksheet variant below; otherwise
        // the two arrays differ only in label and tooltip.
        command.setResources(new String[] {"From ~Selection", 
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
										   "FALSE"});
        
        WmiCommand.registerCommand(command);
        
        // Same arguments as the selection variant apart from the class and command names.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveOutputFromWorksheet", 
        		"Edit.RemoveOutput.Worksheet",                                 
        		"Worksheet", 
        		0,                                      
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The second entry ends with a full stop, which buildRemoveOutputWorksheetItem repeats in
        // its tooltip.
        command.setResources(new String[] {"From ~Worksheet", 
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
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Fourth argument 3, shared only with the entry-mode proxy.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",    
        		"Edit.StartupCodeRegion",                                      
        		"Worksheet", 
        		3,                                   
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The word "startupcode" sits in the fifth entry, not the third where other commands put
        // similar words. "meta shift E" matches buildStartupCodeRegionItem.
        command.setResources(new String[] {"Startup Code", 
										   "Edit startup code", 
										   null, 
										   "meta shift E", 
										   "startupcode", 
										   null, 
										   null,
										   "WRITE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // buildUserProfileItem adds this with the "meta shift I" accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",    
        		"Edit.UserProfile",                                      
        		"Worksheet", 
        		0, 
        		false,
        		false,
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // Label without a tilde, unlike most labels here.
        command.setResources(new String[] {"User Profile", 
										   null, 
										   null, 
										   "meta shift I", 
										   null, 
										   null, 
										   null,
										   "WRITE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Seventh argument 0 with "NONE" below, as for the password reset command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",    
        		"Edit.Login",                                      
        		"Worksheet", 
        		0, 
        		false,
        		false,
        		0,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The second entry becomes the tooltip in buildLoginItem.
        command.setResources(new String[] {"Provide Workbook Password", 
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
										   null});
        
        WmiCommand.registerCommand(command);
        
        // Same argument pattern as Login, looked up by buildResetPasswordItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",    
        		"Edit.ResetPassword",                                      
        		"Worksheet", 
        		0, 
        		false,
        		false,
        		0,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // Both the label and the tooltip contain a slash or the word "Reset" exactly as
        // buildResetPasswordItem repeats them.
        command.setResources(new String[] {"Set/Reset Workbook Password", 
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
										   null});
        
        WmiCommand.registerCommand(command);
        
        // The first of three commands registered with seventh argument 1 and a null eighth entry
        // that no build method in this class adds to the Edit menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel",                
        		"Edit.InterruptKernel",                                        
        		"Worksheet", 
        		0,                                   
        		false,                                                                 
        		false,                                                                  
        		1,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // No label. The seventh entry holds the message "Interrupting kernel...", the twelfth
        // "Interrupt" and the thirteenth "FALSE". The keystroke entry lists two shortcuts, but no
        // menu item here installs them.
        command.setResources(new String[] {null, 
										   "Interrupt the current operation", 
										   "stop", 
										   "F6, meta PERIOD", 
										   null, 
										   null, 
										   "Interrupting kernel...",
										   null, 
										   null, 
										   "default", 
										   null,  
										   "Interrupt", 
										   "FALSE"});
        
        WmiCommand.registerCommand(command);
        
        // Same shape as the interrupt proxy, with the debug class and name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDebugKernel",                
        		"Edit.DebugKernel",                                            
        		"Worksheet", 
        		0,                                   
        		false,                                                                 
        		false,                                                                  
        		1,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit",
        		null,
        		true);
        // Differs from the interrupt array in tooltip, third entry, shortcuts, message and twelfth
        // entry; it also ends with "FALSE".
        command.setResources(new String[] {null, 
										   "Debug the current operation", 
										   "debug", 
										   "F8, meta G", 
										   null, 
										   null, 
										   "Interrupting kernel for debug...", 
										   null, 
										   null, 
										   "default", 
										   null,  
										   "Debug", 
										   "FALSE"});
     
        WmiCommand.registerCommand(command);
        
        // Third of the commands with no label and no menu item in this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditRestartKernel",                  
        		"Edit.RestartKernel",                                          
        		"Worksheet", 
        		0,                                   
        		false,                                                                 
        		false,                                                                  
        		1,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // Unlike Interrupt and Debug, the last entry is null and there is no keystroke entry. The
        // seventh and twelfth entries still carry a message and a short word.
        command.setResources(new String[] {null, 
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
										   null});
  
        WmiCommand.registerCommand(command);
        
        // Third entry of the Execute submenu, paired 1 with "READ".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute",           
        		"Edit.Execute.RepeatAutoexecute",                              
        		"Worksheet", 
        		0,                                  
        		false,                                                                 
        		false,                                                                  
        		1,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The tooltip set by buildRepeatAutoexecuteItem repeats the second entry.
        command.setResources(new String[] {"Repea~t Autoexecute", 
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
										   null});

        WmiCommand.registerCommand(command);
        
        // Registered with a label and "WRITE" but not placed in the menu by any build method in
        // this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditHyperlinkProperties",           
        		"Edit.HyperlinkProperties",                              
        		"Worksheet", 
        		0,                                  
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // The second and sixth entries hold the same text.
        command.setResources(new String[] {"Hyperlink Properties...", 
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
										   null});

        WmiCommand.registerCommand(command);
        
        // Same shape as the hyperlink-properties proxy, and also not added to the menu here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",           
        		"Edit.ImageProperties",                              
        		"Worksheet", 
        		0,                                  
        		false,                                                                 
        		false,                                                                  
        		2,                                           
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		true); 
        // Label, tooltip and sixth entry all name image properties; the label has no tilde.
        command.setResources(new String[] {"Image Properties...", 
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
										   null});

        WmiCommand.registerCommand(command);
        
        // Only this proxy and EvaluateAndAnswer pass true as the fifth argument, and both end with
        // false rather than true, as Execute Code does.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpression",    
        		"Edit.Evaluate",                                               
        		"Worksheet", 
        		0,                                   
        		true,                                                                  
        		false,                                                                  
        		2,                                          
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit" ,
        		null,
        		false); 
        // Three shortcuts are listed; buildEvaluateItem installs only "typed ENTER". The ninth
        // entry is "TRUE" here and in EvaluateAndAnswer; Paste sets "FALSE" in that position.
        command.setResources(new String[] {"Eva~luate", 
										   null, 
										   null, 
										   "typed ENTER, meta typed =, alt ENTER", 
										   null, 
										   "Output", 
										   null,
										   "WRITE", 
										   "TRUE", 
										   "default", 
										   null,  
										   null, 
										   null});

        WmiCommand.registerCommand(command);
        
        // The eighth argument is 64, the only non-zero value in that position in this method.
        // Otherwise the arguments match Evaluate.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEvaluateExpressionAndAnswer",    
        		"Edit.EvaluateAndAnswer",                                               
        		"Worksheet", 
        		0,                                   
        		true,                                                                  
        		false,                                                                  
        		2,                                          
        		64,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
        		false); 
        // buildEvaluateAndAnswerItem installs "meta typed =", the first of these two shortcuts.
        command.setResources(new String[] {"Evaluate and Displa~y Inline", 
										   null, 
										   null, 
										   "meta typed =, alt ENTER", 
										   null, 
										   "Output", 
										   null,
										   "WRITE", 
										   "TRUE", 
										   "default", 
										   null,  
										   null, 
										   null});

        WmiCommand.registerCommand(command);

        // Resources set here are applied again, unchanged, by the second pass under
        // "Edit.Explore".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",    
        		"Edit.Explore",                                               
        		"Worksheet", 
        		0,   
        		false,
        		false,
        		1,                                          
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit" ,
        		null, 
        		true); 
        // The same array is passed again at the later Explore lookup, so the two must be edited
        // together to stay the same.
        command.setResources(new String[] {"E~xplore", 
										   "Explore", 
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
										   null});

        WmiCommand.registerCommand(command);

        // The label ends with an ellipsis, matching buildComponentPropertiesItem, and the seventh
        // argument 1 pairs with "READ".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",    
        		"Edit.ComponentProperties",                                               
        		"Worksheet", 
        		0,                                   
        		false,                                                                  
        		false,                                                                  
        		1,                                          
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit" ,
        		null,
        		true); 
        // The sixth entry is "Edit Component Properties", while the menu label is shorter.
        command.setResources(new String[] {"Compo~nent Properties...", 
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
										   null});

        WmiCommand.registerCommand(command);

        // Ends with false like the two Evaluate proxies. The second pass sets these resources
        // again under the same name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode",    
        		"Edit.ExecuteCode",                                               
        		"Worksheet", 
        		0,                                   
        		false,                                                                  
        		false,                                                                  
        		0,                                          
        		0,                              
        		"com.tallezo.worksheet.controller.edit.resources.Edit" , 
        		null,
        		false); 
        // The array matches the later Execute Code update entry for entry. buildExecuteCodeItem
        // installs only "meta E", the first shortcut listed.
        command.setResources(new String[] {"Execute Code", 
										   null, 
										   null, 
										   "meta E, meta typed =, alt ENTER", 
										   null, 
										   null, 
										   null,
										   "NONE", 
										   null, 
										   "default", 
										   null,  
										   null, 
										   null});

        WmiCommand.registerCommand(command);

        // First of ten component-code proxies that share identical arguments apart from class and
        // command names. Their menu order comes from buildComponentCodeMenu, which lists Position
        // first.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",   
        		"Edit.ComponentCode.Click",                                
        		"Worksheet",
        		0,                                  
        		false,
        		false,
        		1,                                            
        		0,   
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
         		true);
        // Each component-code array holds only a label and "READ" besides "default". The label
        // here matches buildComponentCodeClickItem.
        command.setResources(new String[] {"Edit Click Action...",
										   null,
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
										   null});

        WmiCommand.registerCommand(command);
        
        // Hover action proxy, added seventh of the eight items it precedes in the submenu, just
        // before Select.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",   
                "Edit.ComponentCode.Hover",                                
                "Worksheet",
                0,                                  
                false,
                false,
                1,                                            
                0,   
                "com.tallezo.worksheet.controller.edit.resources.Edit", 
                null,
                 		true);
        // The label text is what buildComponentCodeHoverItem passes to createMenuItem.
        command.setResources(new String[] {"Edit Hover Action...",
										   null,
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
										   null});

        WmiCommand.registerCommand(command);
        
        // The OnStart name maps to a "Recording Start" label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",   
                "Edit.ComponentCode.OnStart",                                
                "Worksheet",
                0,                                  
                false,
                false,
                1,                                            
                0,   
                "com.tallezo.worksheet.controller.edit.resources.Edit", 
                null,
                 		true);
        // buildComponentCodeOnStartItem repeats this label verbatim.
        command.setResources(new String[] {"Edit Recording Start Action...",
										   null,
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
										   null});

        WmiCommand.registerCommand(command);
        
        // The OnStop name maps to a "Recording End" label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",   
                "Edit.ComponentCode.OnStop",                                
                "Worksheet",
                0,                                  
                false,
                false,
                1,                                            
                0,   
                "com.tallezo.worksheet.controller.edit.resources.Edit", 
                null,
                 		true);
        // The label must match buildComponentCodeOnStopItem's text.
        command.setResources(new String[] {"Edit Recording End Action...",
										   null,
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
										   null});

        WmiCommand.registerCommand(command);
        
        // The OnData name maps to a "Data Available" label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",   
                "Edit.ComponentCode.OnData",                                
                "Worksheet",
                0,                                  
                false,
                false,
                1,                                            
                0,   
                "com.tallezo.worksheet.controller.edit.resources.Edit", 
                null,
                 		true);
        // Same array shape as the other component-code proxies.
        command.setResources(new String[] {"Edit Data Available Action...",
										   null,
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
										   null});

        WmiCommand.registerCommand(command);
        
        // Looked up by buildComponentCodeDraggedItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",   
                "Edit.ComponentCode.Dragged",                                
                "Worksheet",
                0,                                  
                false,
                false,
                1,                                            
                0,   
                "com.tallezo.worksheet.controller.edit.resources.Edit", 
                null,
                 		true);
        // Label only, plus "READ" and "default".
        command.setResources(new String[] {"Edit Dragged Action...",
										   null,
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
										   null});

        WmiCommand.registerCommand(command);
        
        // The DragEnd name matches buildComponentCodeDragEndItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",   
                "Edit.ComponentCode.DragEnd",                                
                "Worksheet",
                0,                                  
                false,
                false,
                1,                                            
                0,   
                "com.tallezo.worksheet.controller.edit.resources.Edit", 
                null,
                 		true);
        // Label text "Edit Drag End Action..." appears unchanged in the build method.
        command.setResources(new String[] {"Edit Drag End Action...",
										   null,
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
										   null});

        WmiCommand.registerCommand(command);
        
        // Select action proxy, placed ninth in the Component Code submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
                "Edit.ComponentCode.Select",                    
                "Worksheet", 
                0,   
                false, 
                false, 
                1,                  
                0, 
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, 
                true);
        // Only the first, eighth and tenth entries are non-null.
        command.setResources(new String[] {"Edit Select Action...", 
                                           null, 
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
                                           null});
        // Registers the Select action proxy in the same way as its siblings.
        WmiCommand.registerCommand(command);        
        
        // Content proxy, shown under the label "Edit Content Changed Action...".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
                "Edit.ComponentCode.Content",                    
                "Worksheet", 
                0,   
                false, 
                false, 
                1,                  
                0, 
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, 
                true);
        // The label matches buildComponentCodeContentItem.
        command.setResources(new String[] {"Edit Content Changed Action...", 
                                           null, 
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
                                           null});
        // Registers the Content proxy.
        WmiCommand.registerCommand(command);        

        // Although registered last of the ten, Position is added first to the Component Code
        // submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
                "Edit.ComponentCode.Position",                    
                "Worksheet", 
                0,   
                false, 
                false, 
                1,                  
                0, 
                "com.tallezo.worksheet.controller.edit.resources.Edit",
                null, 
                true);
        // The Position name maps to the label "Edit Value Changed Action...".
        command.setResources(new String[] {"Edit Value Changed Action...", 
                                           null, 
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
                                           null});
        // Registers the last component-code proxy.
        WmiCommand.registerCommand(command);        
        
        // Seventh argument 1, yet the eighth resource entry below is null rather than "READ".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditAnnotation",
        		"Edit.Annotation",
        		"Worksheet",
        		0,
        		false,
        		false,
        		1,
        		0,
        		"com.tallezo.worksheet.controller.edit.resources.Edit",
        		null,
         		 true);
        // The eighth entry is null; the sixth holds "Edit Annotation", the same words as the
        // label.
        command.setResources(new String[] {"Edit Ann~otation", 
				   						   null, 
				   						   null, 
				   						   null,
				   						   null,
				   						   "Edit Annotation", 
				   						   null,
				   						   null, 
				   						   null, 
				   						   "default", 
				   						   null,  
				   						   null, 
				   						   null});
        WmiCommand.registerCommand(command);
        
        // Plain write command under "Edit.DeleteAnnotation", the name buildDeleteAnnotationItem
        // looks up.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditDeleteAnnotation",             
        		"Edit.DeleteAnnotation",                                          
        		"Worksheet", 
        		0,                                 
        		false,                                                             
        		false,                                                              
        		2,                                        
        		0,   
        		"com.tallezo.worksheet.controller.edit.resources.Edit", 
        		null,
         		 true);
        // Label and sixth entry share the text "Delete Annotations".
        command.setResources(new String[] {"Delete Annotat~ions", 
				   						   null, 
				   						   null, 
				   						   null,
				   						   null,
				   						   "Delete Annotations", 
				   						   null,
				   						   "WRITE", 
				   						   null, 
				   						   "default", 
				   						   null,  
				   						   null, 
				   						   null });
        WmiCommand.registerCommand(command);
        
        // Registered with only "READ" and "default" in its resources and no menu item in this
        // class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
        		"Edit.Subexpression",
        		"Worksheet",
        		0,
        		false,
        		false,
        		1,
        		0,
        		"com.tallezo.worksheet.controller.edit.resources.Edit",
        		null,
        		true);
        // No label, tooltip or keystroke, so nothing here would give this command a visible menu
        // entry.
        command.setResources(new String[] {null,
        		                           null,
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
        		                           null});
        WmiCommand.registerCommand(command);
        
        // Last entry of the Edit menu, built by buildCreateTaskItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
        		"Edit.CreateTask",
        		"Worksheet",
        		0,
        		false,
        		false,
        		2,
        		0,
        		"com.tallezo.worksheet.controller.edit.resources.Edit",
        		null,
        		true);
        // The label "Create Task" is also the sixth entry.
        command.setResources(new String[] {"Create Task", 
				   						   null, 
				   						   null, 
				   						   null,
				   						   null,
				   						   "Create Task", 
				   						   null,
				   						   "WRITE", 
				   						   null, 
				   						   "default", 
				   						   null,  
				   						   null, 
				   						   null});
        WmiCommand.registerCommand(command);
        
        // Video player action proxy with seventh argument 1 and a null eighth entry. No item is
        // built for it here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",             
                "Edit.VideoPlayer.Action",                                          
                "Worksheet", 
                0,                                 
                false,                                                             
                false,                                                              
                1,                                        
                0,   
                "com.tallezo.worksheet.controller.edit.resources.Edit", 
                null,
                 		true);
        // Only the label and "default" are set.
        command.setResources(new String[] {"Edit Action", 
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
        WmiCommand.registerCommand(command);
        
        // Its name inserts "Delete" before "VideoPlayer", unlike the plain action name above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",             
                "Edit.Delete.VideoPlayer.Action",                                          
                "Worksheet", 
                0,                                 
                false,                                                             
                false,                                                              
                1,                                        
                0,   
                "com.tallezo.worksheet.controller.edit.resources.Edit", 
                null,
                         true); 
        // Same shape as the video action array, with a different label.
        command.setResources(new String[] {"Delete Action", 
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
        // The last plain registration; the second pass below changes resources of proxies that
        // already exist.
        WmiCommand.registerCommand(command);

        // Reset the resources of commands that may be registered elsewhere.
        // A proxy taken from the local table is registered again; one looked
        // up through WmiCommand is only updated.
        WmiCommand proxy;

        // The flag names proxies taken from the local table. It starts true and becomes false when
        // the lookup falls back to WmiCommand.getCommandProxy.
        boolean proxyRegistered = true;
        // Looks up the table first so that a proxy held there is both updated and registered
        // again.
        proxy = (WmiCommand) i18NRegisteredTable.get("MathDoc.Edit.Cut");
        // A null from the table means the proxy must come from the global registry instead, and
        // that copy is not registered again.
        if (proxy == null) {
            proxyRegistered = false;
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
        }
        // If neither source knows the name, this block does nothing, and buildCutItem later finds
        // no proxy and adds no Cut item.
        if (proxy != null) {
        	// Replaces the placeholder array given to Cut above with the full label, tooltip,
        	// "cut" entry, "meta X" shortcut and "WRITE" entry. The sixth entry is "undo" here.
        	proxy.setResources(new String[] {"Cu~t", 
        			                          "Cut the selection to the clipboard", 
        			                          "cut", 
        			                          "meta X", 
        			                          null, 
        			                          "undo",
        			                          null,
        			                          "WRITE", 
        			                          null, 
        			                          "default", 
        			                          null,  
        			                          null, 
        			                          null});

        	// Only a proxy from the local table is registered again; a registry proxy was updated
        	// in place by setResources.
        	if (proxyRegistered) {
                WmiCommand.registerCommand(proxy);
            }
        }

        // The flag is reset to true before every lookup; without this, a false left by the
        // previous block would stop a table hit here from being registered.
        proxyRegistered = true;
        // Copy follows the same table-then-registry lookup as Cut.
        proxy = (WmiCommand) i18NRegisteredTable.get("MathDoc.Edit.Copy");
        if (proxy == null) {
            proxyRegistered = false;
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
        }
        if (proxy != null) {
        	// Fills in the Copy placeholder: "~Copy", tooltip, "copy", "meta C" and "READ".
        	proxy.setResources(new String[] {"~Copy", 
					                       	 "Copy the selection to the clipboard", 
					                       	 "copy", 
					                       	 "meta C", 
					                       	 null, 
					                       	 null,
					                       	 null,
					                       	 "READ", 
					                       	 null, 
					                       	 "default", 
					                       	 null,  
					                       	 null, 
					                       	 null});
        	if (proxyRegistered) {
                WmiCommand.registerCommand(proxy);
            }
        }
        
        // Same reset before the Copy as MathML lookup.
        proxyRegistered = true;
        // No proxy for this name is created in this method, so the block only takes effect when
        // the table or the registry already holds one.
        proxy = (WmiCommand) i18NRegisteredTable.get("MathDoc.Edit.CopyAsMathML");
        if (proxy == null) {
            proxyRegistered = false;
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
        }
        if (proxy != null) {
        	// The third entry is null here, unlike Cut, Copy and Paste. "meta shift M" matches
        	// buildCopyAsMathMLItem.
        	proxy.setResources(new String[] {"Copy as MathML", 
					                       	 "Copy the expression to the clipboard in Presentation MathML format", 
					                       	 null, 
					                       	 "meta shift M", 
					                       	 null, 
					                       	 null,
					                       	 null,
					                       	 "READ", 
					                       	 null, 
					                       	 "default", 
					                       	 null,  
					                       	 null, 
					                       	 null});

        	if (proxyRegistered) {
                WmiCommand.registerCommand(proxy);
            }
        }
        
        // Reset for the Paste lookup.
        proxyRegistered = true;
        // Paste, like Copy as MathML, is not created earlier in this method.
        proxy = (WmiCommand) i18NRegisteredTable.get("MathDoc.Edit.Paste");
        if (proxy == null) {
            proxyRegistered = false;
            proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
        }
        if (proxy != null) {
        	// Besides the label, tooltip, "paste" and "meta V", this array sets a progress message
        	// in the seventh entry and "FALSE" in the ninth.
        	proxy.setResources(new String[] {"~Paste", 
					                       	 "Paste the clipboard contents to the worksheet", 
					                       	 "paste", 
					                       	 "meta V", 
					                       	 null, 
					                       	 "Paste",
					                       	 "Pasting clipboard contents",
					                       	 "WRITE", 
					                       	 "FALSE", 
					                       	 "default", 
					                       	 null,  
					                       	 null, 
					                       	 null});


        	if (proxyRegistered) {
                WmiCommand.registerCommand(proxy);
            }
        }
        
        // Reset for the Execute Code lookup.
        proxyRegistered = true;
        // This name was registered earlier in this method, but the lookup still tries the table
        // first.
        proxy = (WmiCommand) i18NRegisteredTable.get("Edit.ExecuteCode");
        if (proxy == null) {
            proxyRegistered = false;
            proxy = WmiCommand.getCommandProxy("Edit.ExecuteCode");
        }
        if (proxy != null) {
        	// The array equals the one given to Execute Code when it was created, so this call
        	// leaves its resources as they were.
        	proxy.setResources(new String[] {"Execute Code", 
					                          null, 
					                          null, 
					                          "meta E, meta typed =, alt ENTER", 
					                          null, 
					                          null,
					                          null,
					                          "NONE", 
					                          null, 
					                          "default", 
					                          null,  
					                          null, 
					                          null});


        	if (proxyRegistered) {
                WmiCommand.registerCommand(proxy);
            }
        }
        
        // Reset for the Explore lookup.
        proxyRegistered = true;
        proxy = (WmiCommand) i18NRegisteredTable.get("Edit.Explore");
        if (proxy == null) {
            proxyRegistered = false;
            proxy = WmiCommand.getCommandProxy("Edit.Explore");
        }
        if (proxy != null) {
        	// Same array as Explore's original registration, entry for entry.
        	proxy.setResources(new String[] {"E~xplore", 
					                          "Explore", 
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
					                          null});


        	if (proxyRegistered) {
                WmiCommand.registerCommand(proxy);
            }
        }
        
        // Reset for the final lookup.
        proxyRegistered = true;
        // The key is this whole literal, tab characters included, so only a command registered
        // under exactly that string is found.
        proxy = (WmiCommand) i18NRegisteredTable.get("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        if (proxy == null) {
            proxyRegistered = false;
            proxy = WmiCommand.getCommandProxy("Edit.DeleteAnnotation\t\t\tEdit.Subexpression");
        }
        if (proxy != null) {
        	// Sets every entry to null except the tenth, "default".
        	proxy.setResources(new String[] {null,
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
					 						  null});
        	if (proxyRegistered) {
                WmiCommand.registerCommand(proxy);
            }
        }

		// Restores auto-registration once all explicit registrations and resource updates are
		// done.
		WmiCommand.setAutoRegister(true);

		// Returns true on every path through the method; there is no failure result.
		return true;

    }

	/**
	 * Delegates straight to buildEditMenu. It depends on loadCommands having registered the names
	 * that the build methods look up.
	 */
	@Override
	public  void buildMenu(final JMenu menu) {
		// Fills the given menu in place; nothing is returned.
		buildEditMenu( menu);
	
	}

	/**
	 * Each group of items is separated by an unconditional addSeparator, so if every item in a
	 * group is missing, two separators end up next to each other. Five submenus are always added,
	 * even when none of their items could be built.
	 */
	private void buildEditMenu(final JMenu menu) {
		JMenu subMenuItem;
		JMenuItem command;

		// Sets the top-level title; the item labels come from the build methods, not from the
		// registered resources.
		menu.setText("Edit");

		// Each build method returns null when its proxy or menu item is missing, and the null
		// check keeps that entry out of the menu.
		command = buildUndoItem(menu);
		if (command != null) {
			menu.add(command);
		}

		command = buildRedoItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		// First separator, after Undo and Redo.
		menu.addSeparator();

		// Clipboard group: Cut, Copy, Copy as MathML, Paste, then Delete Element.
		command = buildCutItem(menu);
		if (command != null) {
			menu.add(command);
		}

		command = buildCopyItem(menu);
		if (command != null) {
			menu.add(command);
		}

		// Present only if some other registration supplied a "MathDoc.Edit.CopyAsMathML" proxy,
		// since loadCommands creates none.
		command = buildCopyAsMathMLItem(menu);
		if (command != null) {
			menu.add(command);
		}

		command = buildPasteItem(menu);
		if (command != null) {
			menu.add(command);
		}

		command = buildDeleteElementItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		// Separates the clipboard group from the selection commands.
		menu.addSeparator();
		
		command = buildSelectSectionItem(menu);
		if (command != null) {
			menu.add(command);
		}
		

		command = buildSelectAllItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		// Starts the find, bookmark and properties group.
		menu.addSeparator();
		
		command = buildFindTextItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildGoToBookmarkItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildHyperlinksItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildComponentPropertiesItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		// The submenu is created empty, titled and filled by buildComponentCodeMenu, and then
		// added after the Component Properties item.
		subMenuItem = new JMenu();
		buildComponentCodeMenu(subMenuItem);
		menu.add(subMenuItem);
		
        // Separates the properties group from the entry-mode items.
        menu.addSeparator();
		
		command = buildEntryModeItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildToggleExecutableMathItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		// Starts the structure group with two submenus.
		menu.addSeparator();

		// Split or Join submenu with four items.
		subMenuItem = new JMenu();
		buildSplitJoinMenu(subMenuItem);
		menu.add(subMenuItem);
		
		// Document Blocks submenu with eight items.
		subMenuItem = new JMenu();
		buildDocumentBlocksMenu(subMenuItem);
		menu.add(subMenuItem);
		
		// Starts the evaluation and execution group, which runs down to the password items.
		menu.addSeparator();
		
		command = buildEvaluateItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildEvaluateAndAnswerItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildExploreItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		// The Execute submenu sits between Explore and Execute Code.
		subMenuItem = new JMenu();
		buildExecuteMenu(subMenuItem);
		menu.add(subMenuItem);

		command = buildExecuteCodeItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		// The Remove Output submenu is followed directly by the profile, startup-code and password
		// items, with no separator between them.
		subMenuItem = new JMenu();
		buildRemoveOutputMenu(subMenuItem);
		menu.add(subMenuItem);

		command = buildUserProfileItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildStartupCodeRegionItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildLoginItem(menu);
		if (command != null) {
			menu.add(command);
		}

		command = buildResetPasswordItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		// Separates the annotation items.
		menu.addSeparator();
		
		command = buildAnnotationItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildDeleteAnnotationItem(menu);
		if (command != null) {
			menu.add(command);
		}

		// The final separator sets Create Task apart as the last entry.
		menu.addSeparator();
		
		command = buildCreateTaskItem( menu);
		if (command != null) {
			menu.add(command);
		}
	}

	/**
	 * Template for each item builder below: look up the proxy by command name, create a menu item
	 * with a fixed label, attach the proxy as its action listener, optionally set a tooltip and
	 * accelerator, and then call addMenuListeners. It returns null if the lookup or item creation
	 * yields null.
	 */
	private JMenuItem buildUndoItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		// Uses the two-argument getCommandProxy with true, whereas loadCommands uses the
		// one-argument form. The name must match the one registered there.
		proxy = WmiCommand.getCommandProxy("Edit.Undo", true);
		if (proxy != null) {
			// The label here is written out directly rather than read from the registered "~Undo"
			// resource.
			menuItem = proxy.createMenuItem("Undo");
			if (menuItem != null) {
				// The proxy itself is the ActionListener, so selecting the item dispatches to the
				// proxy.
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Undo the last operation");
				// KeyStroke.getKeyStroke parses "meta Z" as Z with the meta modifier; a string it
				// cannot parse gives null.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Z"));
				// Hands both the owning menu and the new item to the proxy; this runs only after
				// the listener, tooltip and accelerator are in place.
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Same template as buildUndoItem, for "Edit.Redo".
	 */
	private JMenuItem buildRedoItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Redo", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Redo");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Redo the last undone operation");
				// "meta Y" matches the keystroke entry registered for Redo.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta Y"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Uses the "MathDoc."-prefixed name that loadCommands registers and later fills in the second
	 * pass.
	 */
	private JMenuItem buildCutItem(final JMenu menu) {
        JMenuItem menuItem;
        WmiCommand proxy;

        menuItem = null;
        proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Cut");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("Cut the selection to the clipboard");
                // Sets "meta X" directly, so the item gets its accelerator regardless of what the
                // second pass stored.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta X"));
                proxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
	
	/**
	 * Copy counterpart of buildCutItem, with the same prefixed name.
	 */
	private JMenuItem buildCopyItem(final JMenu menu) {
        JMenuItem menuItem;
        WmiCommand proxy;

        menuItem = null;
        proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Copy");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("Copy the selection to the clipboard");
                // "meta C" repeats the keystroke entry from the Copy update.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta C"));
                proxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
	
	/**
	 * Returns null, and the item is skipped, when no "MathDoc.Edit.CopyAsMathML" proxy has been
	 * registered.
	 */
	private JMenuItem buildCopyAsMathMLItem(final JMenu menu) {
        JMenuItem menuItem;
        WmiCommand proxy;

        menuItem = null;
        proxy = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Copy as MathML");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("Copy the expression to the clipboard in Presentation MathML format");
                // "meta shift M" matches the keystroke entry given in the second pass.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift M"));
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Like Copy as MathML, this depends on a Paste proxy that loadCommands does not create.
	 */
	private JMenuItem buildPasteItem(final JMenu menu) {
        JMenuItem menuItem;
        WmiCommand proxy;

        menuItem = null;
        proxy = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Paste");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("Paste the clipboard contents to the worksheet");
                // "meta V" matches the keystroke entry set for Paste.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta V"));
                proxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
	
	/**
	 * Sets an accelerator but no tooltip, since the registered resources hold no second entry for
	 * this command.
	 */
	private JMenuItem buildDeleteElementItem(final JMenu menu) {
        JMenuItem menuItem;
        WmiCommand proxy;

        menuItem = null;
        proxy = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Delete Element");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                // "meta BACK_SPACE" uses the KeyEvent-style key name that KeyStroke.getKeyStroke
                // accepts.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta BACK_SPACE"));
                proxy.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
	
	/**
	 * Accelerator only, no tooltip.
	 */
	private JMenuItem buildSelectSectionItem(final JMenu menu) {
        JMenuItem menuItem;
        WmiCommand proxy;

        menuItem = null;
        proxy = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Select Section");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                // Three modifiers plus S, identical to the registered keystroke entry.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift S"));
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Accelerator only, with "meta A".
	 */
	private JMenuItem buildSelectAllItem(final JMenu menu) {
        JMenuItem menuItem;
        WmiCommand proxy;

        menuItem = null;
        proxy = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Select All");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta A"));
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
	
	/**
	 * The label includes "...", matching the registered resource without its tilde.
	 */
	private JMenuItem buildFindTextItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.FindText", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Find/Replace...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				// "meta F" is the only shortcut listed for this command.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Neither a tooltip nor an accelerator, matching the sparse resources registered for it.
	 */
	private JMenuItem buildGoToBookmarkItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Go To Bookmark...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Label only; the registered resources hold no shortcut either.
	 */
	private JMenuItem buildHyperlinksItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Hyperlinks", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Hyperlinks...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Label only, with the same ellipsis as the registered label.
	 */
	private JMenuItem buildComponentPropertiesItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Component Properties...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Titles the submenu "Component Code" and adds up to ten items in this fixed order, which
	 * differs from their registration order.
	 */
	private void buildComponentCodeMenu(final JMenu menu) {
		JMenuItem command;

		menu.setText("Component Code");

		// Position is added first even though it was registered last.
		command = buildComponentCodePositionItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildComponentCodeClickItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildComponentCodeOnStartItem(menu);
		if (command != null) {
			menu.add(command);
		}
		

		command = buildComponentCodeOnStopItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildComponentCodeOnDataItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildComponentCodeDraggedItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildComponentCodeDragEndItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildComponentCodeHoverItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildComponentCodeSelectItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildComponentCodeContentItem(menu);
		if (command != null) {
			menu.add(command);
		}
	}

	/**
	 * Same template as the other builders, but without a tooltip or accelerator, as for all ten
	 * component-code items.
	 */
	private JMenuItem buildComponentCodePositionItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
		if (proxy != null) {
			// The label "Edit Value Changed Action..." is what ties the Position name to its text.
			menuItem = proxy.createMenuItem("Edit Value Changed Action...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Second item of the Component Code submenu.
	 */
	private JMenuItem buildComponentCodeClickItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Edit Click Action...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Maps the OnStart name to the "Recording Start" label.
	 */
	private JMenuItem buildComponentCodeOnStartItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Edit Recording Start Action...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Maps the OnStop name to the "Recording End" label.
	 */
	private JMenuItem buildComponentCodeOnStopItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Edit Recording End Action...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Maps the OnData name to the "Data Available" label.
	 */
	private JMenuItem buildComponentCodeOnDataItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Edit Data Available Action...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Dragged action item, sixth in the submenu.
	 */
	private JMenuItem buildComponentCodeDraggedItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Edit Dragged Action...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Drag End item, seventh in the submenu.
	 */
	private JMenuItem buildComponentCodeDragEndItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Edit Drag End Action...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Hover item, placed after Drag End although Hover was registered second.
	 */
	private JMenuItem buildComponentCodeHoverItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Edit Hover Action...");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Takes a non-final parameter, unlike the other builders, but behaves the same.
	 */
	private JMenuItem buildComponentCodeSelectItem(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand proxy;

        menuItem = null;
        proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Edit Select Action...");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
	
	/**
	 * Last item of the Component Code submenu.
	 */
	private JMenuItem buildComponentCodeContentItem(JMenu menu) {
        JMenuItem menuItem;
        WmiCommand proxy;

        menuItem = null;
        proxy = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Edit Content Changed Action...");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
	

	/**
	 * Uses the two-label form of createMenuItem; which label is shown is decided inside
	 * WmiCommand.
	 */
	private JMenuItem buildEntryModeItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.EntryMode", true);
		if (proxy != null) {
			// The first label matches the registered "Switch to Text ~Mode" resource; the second
			// has no counterpart in the resources.
			menuItem = proxy.createMenuItem("Switch to Text Mode",
					"Switch to Math Mode");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Change the mode for entering expressions");
				// "F5" alone parses as the function key with no modifiers.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F5"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Tooltip and "shift F5" accelerator both come from literals that mirror the registered
	 * resources.
	 */
	private JMenuItem buildToggleExecutableMathItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Executable Math");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Shift+F5 Toggle Executable Math ");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Titles the submenu "Split or Join" and adds the four split and join items.
	 */
	private void buildSplitJoinMenu(final JMenu menu) {
		JMenuItem command;

		menu.setText("Split or Join");
		
		command = buildSplitExGroupItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildJoinExGroupsItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildSplitSectionItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildJoinSectionsItem(menu);
		if (command != null) {
			menu.add(command);
		}

	}
	
	/**
	 * Installs only the first shortcut from the registered "F3, meta alt K" entry.
	 */
	private JMenuItem buildSplitExGroupItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Split Execution Group");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				// "F3" is passed alone, since KeyStroke.getKeyStroke reads a single keystroke and
				// gives null for a comma-separated list.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F3"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Uses "F4", the first of the two registered shortcuts.
	 */
	private JMenuItem buildJoinExGroupsItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Join Execution Groups");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F4"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Uses "shift F3" from the registered list.
	 */
	private JMenuItem buildSplitSectionItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Split Section");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Uses "shift F4" from the registered list.
	 */
	private JMenuItem buildJoinSectionsItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Join Sections");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Titles the submenu "Document Blocks" and adds up to eight items: create, remove, two
	 * selects, two shows, inline output, then the display toggle.
	 */
	private void buildDocumentBlocksMenu(final JMenu menu) {
		JMenuItem command;

		menu.setText("Document Blocks");
		
		command = buildCreateDocBlockItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildRemoveDocBlockItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildSelectExecutionGroupItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildSelectDocBlockItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildShowExecutionGroupItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildShowCommandItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildInlineOutputItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildPresentationDisplayItem(menu);
		if (command != null) {
			menu.add(command);
		}
	}
	
	/**
	 * The only Document Blocks item with a tooltip, copied from the registered second entry.
	 */
	private JMenuItem buildCreateDocBlockItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Create Document Block");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Create a new Document Block or enclose the current selection in one");
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Label only.
	 */
	private JMenuItem buildRemoveDocBlockItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Remove Document Block");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Sets the "meta alt shift E" accelerator, which differs from Startup Code's "meta shift E" by
	 * the alt modifier.
	 */
	private JMenuItem buildSelectExecutionGroupItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Select Execution Group");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift E"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Sets the "meta alt shift D" accelerator.
	 */
	private JMenuItem buildSelectDocBlockItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Select Document Block");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt shift D"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Looks up "Edit.BlockManagement.ExpandCollapseGroup" and shows it as "Show Execution Group".
	 */
	private JMenuItem buildShowExecutionGroupItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Show Execution Group");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Looks up "Edit.BlockManagement.ExpandCollapseBlock" and shows it as "Show Command".
	 */
	private JMenuItem buildShowCommandItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Show Command");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Label only, matching the registered label without its tilde.
	 */
	private JMenuItem buildInlineOutputItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Inline Document Output");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Last item of the Document Blocks submenu.
	 */
	private JMenuItem buildPresentationDisplayItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Toggle Input/Output Display");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Installs "typed ENTER", the first of the three registered shortcuts, as a key-typed
	 * accelerator.
	 */
	private JMenuItem buildEvaluateItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Evaluate", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Evaluate");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * "meta typed =" here is the same accelerator that buildExecuteSelectionItem installs on the
	 * Selection item.
	 */
	private JMenuItem buildEvaluateAndAnswerItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.EvaluateAndAnswer", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Evaluate and Display Inline");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Passes "Explore" twice to the two-label createMenuItem, so both labels are the same.
	 */
	private JMenuItem buildExploreItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Explore", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Explore", "Explore");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Explore");
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Titles the submenu "Execute" and adds Selection, Worksheet and Repeat Autoexecute.
	 */
	private void buildExecuteMenu(final JMenu menu) {
		JMenuItem command;

		menu.setText("Execute");
		
		command = buildExecuteSelectionItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildExecuteWorksheetItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildRepeatAutoexecuteItem(menu);
		if (command != null) {
			menu.add(command);
		}

	}
	
	/**
	 * Takes "meta typed =" from the registered "meta typed =, alt ENTER" entry.
	 */
	private JMenuItem buildExecuteSelectionItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Execute.ExecuteSelection", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Selection");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Execute all selected groups");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * "meta shift ENTER" needs no trimming, since only one shortcut is registered.
	 */
	private JMenuItem buildExecuteWorksheetItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Execute.ExecuteWorksheet", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Worksheet");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Execute the entire worksheet");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Tooltip only, no accelerator.
	 */
	private JMenuItem buildRepeatAutoexecuteItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Repeat Autoexecute");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Repeat autoexecution of marked groups");
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * "meta E" is the first of the three shortcuts registered for Execute Code.
	 */
	private JMenuItem buildExecuteCodeItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ExecuteCode", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Execute Code");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta E"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Titles the submenu "Remove Output" and adds the selection and worksheet variants.
	 */
	private void buildRemoveOutputMenu(final JMenu menu) {
		JMenuItem command;

		menu.setText("Remove Output");
		
		command = buildRemoveOutputSelectionItem(menu);
		if (command != null) {
			menu.add(command);
		}
		
		command = buildRemoveOutputWorksheetItem(menu);
		if (command != null) {
			menu.add(command);
		}
	}
	
	/**
	 * Label only, although its registered resources end with "FALSE".
	 */
	private JMenuItem buildRemoveOutputSelectionItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.RemoveOutput.Selection", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("From Selection");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Adds the registered tooltip, full stop included.
	 */
	private JMenuItem buildRemoveOutputWorksheetItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.RemoveOutput.Worksheet", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("From Worksheet");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Remove all output from the worksheet.");
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Accelerator "meta shift I", with no tooltip.
	 */
	private JMenuItem buildUserProfileItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.UserProfile", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("User Profile");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift I"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Uses the two-label createMenuItem with the same label twice, as Explore does.
	 */
	private JMenuItem buildStartupCodeRegionItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Startup Code", "Startup Code");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Edit startup code");
				// "meta shift E" matches the registered keystroke entry.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift E"));
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

	/**
	 * Tooltip only; no shortcut is registered for this command.
	 */
	private JMenuItem buildLoginItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Login", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Provide Workbook Password");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Provide the password to open locked content in the workbook");
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Tooltip only, mirroring the registered second entry.
	 */
	private JMenuItem buildResetPasswordItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Set/Reset Workbook Password");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				menuItem.setToolTipText("Set or Reset the password to lock content in the workbook");
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Label only; the registered resources hold no tooltip or shortcut.
	 */
	private JMenuItem buildAnnotationItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.Annotation", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Edit Annotation");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Looks up "Edit.DeleteAnnotation", the name without the tab-separated suffix used in the
	 * second pass of loadCommands.
	 */
	private JMenuItem buildDeleteAnnotationItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.DeleteAnnotation", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Delete Annotations");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
	
	/**
	 * Builds the final Edit menu item with label only.
	 */
	private JMenuItem buildCreateTaskItem(final JMenu menu) {
		JMenuItem menuItem;
		WmiCommand proxy;

		menuItem = null;
		proxy = WmiCommand.getCommandProxy("Edit.CreateTask", true);
		if (proxy != null) {
			menuItem = proxy.createMenuItem("Create Task");
			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

}
