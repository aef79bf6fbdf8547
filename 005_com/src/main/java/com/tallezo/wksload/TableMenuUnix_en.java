/*
 * Registers the worksheet's table commands and builds an English Table menu whose items fire them.
 * loadCommands creates one WmiCommandProxy per command with a class name, an identifier, the
 * Worksheet namespace and a positional resource array, and registers each one explicitly while
 * auto-registration is switched off. buildMenu then walks a tree of private builders: each submenu
 * builder sets its own text and mnemonic and adds whatever its item builders return, and each item
 * builder looks its command up again by identifier. The identifier strings are the only link
 * between the two halves, so loadCommands must run first, and both sides must spell each
 * identifier identically, for an item to appear.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Holds no fields, so every call works only through the static WmiCommand registry and the JMenu
 * passed in; each of the 27 commands registered in loadCommands has exactly one matching item
 * builder further down.
 */
public class TableMenuUnix_en implements WmiMenuBuilder {

	/**
	 * Registers the 27 table commands and returns true once the last one is registered. Each block
	 * repeats three steps in order: construct the proxy, attach a 13-entry resource array, then
	 * call registerCommand, so the resources are in place before registration. Auto-registration
	 * is off for the whole run and switched back on at the end, so any new block must sit between
	 * those two calls and end with its own registerCommand.
	 */
	@Override
	public boolean loadCommands() {
		// Sends a progress message naming this builder to the worksheet application before any
		// command is created, which marks where loading reached if a later step fails.
		WmiWorksheet.progress("loadCommands in TableMenuUnix_en.java");
		WmiCommand wmiCommand = null;
		new HashMap<>();
		// -----------------------
		// -- Load all the commands here.
		// -- All commands must have a corresponding menu item.
		// -----------------------		
		// ----------------
		// Command: Table.Properties 
		// ----------------
		WmiCommand.setAutoRegister(false);
		// Auto-registration was switched off just above, so this block ends with an explicit
		// registerCommand call. Every proxy here uses the same namespace and resource bundle name;
		// only the class name, the identifier and one integer argument vary between blocks.
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", // command class name
											 "Table.Properties", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The array is read by position, and the trailing comments name the slots. The text slot
		// marks P with a tilde, the same letter buildPropertiesItem passes to setMnemonic, and the
		// sixth slot holds the undo/redo name Edit Table Properties.
		wmiCommand.setResources(new String[] { "~Properties...",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Edit Table Properties", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers the finished proxy so that buildPropertiesItem can later find it through
		// getCommandProxy with the identifier Table.Properties.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Insert.Left 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", // command class name
											 "Table.Insert.Left", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The wmiCommand variable is reused for each new proxy, so an array set here always
		// belongs to the proxy built just above. The tilde before l matches mnemonic 'l' in
		// buildInsertColumnLeftItem; the undo/redo name Insert Column is shared with the
		// right-column command.
		wmiCommand.setResources(new String[] { "Column to the ~left",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Insert Column", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Insert.Left, the exact key that buildInsertColumnLeftItem looks up.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Insert.Right 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", // command class name
											 "Table.Insert.Right", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Same layout as the left-column block; the tilde before r pairs with mnemonic 'r' in
		// buildInsertColumnRightItem, and the undo/redo slot repeats Insert Column, so that slot
		// alone does not tell the two commands apart.
		wmiCommand.setResources(new String[] { "Column to the ~right",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Insert Column", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Insert.Right for buildInsertColumnRightItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Insert.Above 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", // command class name
											 "Table.Insert.Above", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The tilde before a pairs with mnemonic 'a' in buildInsertRowAboveItem; since the Insert
		// submenu now uses a, the paragraph-after command below has to take another letter.
		// Undo/redo name Insert Row is shared with the row-below command.
		wmiCommand.setResources(new String[] { "Row ~above",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Insert Row", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Insert.Above under the Worksheet namespace.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Insert.Below 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", // command class name
											 "Table.Insert.Below", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The tilde before b pairs with mnemonic 'b' in buildInsertRowBelowItem, which is why the
		// paragraph-before command cannot take its own initial B.
		wmiCommand.setResources(new String[] { "Row ~below",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Insert Row", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Insert.Below for buildInsertRowBelowItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Insert.ParagraphAbove 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", // command class name
											 "Table.Insert.ParagraphAbove", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The tilde falls on e rather than B because Row below already holds b in the same Insert
		// submenu; buildInsertParagraphAboveItem sets mnemonic 'e' to match. Undo/redo name Insert
		// Paragraph is shared with the next command.
		wmiCommand.setResources(new String[] { "Paragraph B~efore Table",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Insert Paragraph", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Insert.ParagraphAbove; the identifier says Above while the visible text
		// says Before, so searches should use the identifier.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Insert.ParagraphBelow 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", // command class name
											 "Table.Insert.ParagraphBelow", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The tilde falls on f because Row above already takes a in the Insert submenu;
		// buildInsertParagraphBelowItem sets mnemonic 'f'.
		wmiCommand.setResources(new String[] { "Paragraph A~fter Table",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Insert Paragraph", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Insert.ParagraphBelow, shown as Paragraph After Table.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Delete.Columns 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", // command class name
											 "Table.Delete.Columns", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The text ~Columns reappears in the Select and Group blocks; the mnemonic C does not
		// clash, because each of these items sits in a different submenu. Undo/redo name is Delete
		// Columns.
		wmiCommand.setResources(new String[] { "~Columns",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Delete Columns", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Delete.Columns for buildDeleteColumnsItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Delete.Rows 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableDeleteRow", // command class name
											 "Table.Delete.Rows", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Delete Rows follows the same pattern, with the tilde on R and undo/redo name Delete
		// Rows.
		wmiCommand.setResources(new String[] { "~Rows",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Delete Rows", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Delete.Rows for buildDeleteRowsItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Select.Columns 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableSelectColumn", // command class name
											 "Table.Select.Columns", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 1,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Select commands differ from the editing ones in three places: the constructor passes 1
		// where the other blocks pass 2, the undo/redo slot is null, and the slot that holds WRITE
		// elsewhere is null too. A new select-style command should copy this block rather than an
		// editing one.
		wmiCommand.setResources(new String[] { "~Columns",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                null, //undoRedoName
									                null,	 //accelerator
									                null,
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Select.Columns for buildSelectColumnsItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Select.Rows 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableSelectRow", // command class name
											 "Table.Select.Rows", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 1,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Same select-style layout as the columns block, with the tilde on R and no undo/redo
		// name.
		wmiCommand.setResources(new String[] { "~Rows",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                null, //undoRedoName
									                null,	 //accelerator
									                null,
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Select.Rows for buildSelectRowsItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Select.Table 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableSelectTable", // command class name
											 "Table.Select.Table", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 1,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Select-style resources with the tilde on T, matching mnemonic 'T' in
		// buildSelectTableItem.
		wmiCommand.setResources(new String[] { "~Table",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                null, //undoRedoName
									                null,	 //accelerator
									                null,
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Select.Table.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Select.Cell 
		// ---------------- 		
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableSelectCell", // command class name
											 "Table.Select.Cell", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
											 1,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The tilde marks the second l of Cell because the Select submenu gives C to Columns;
		// buildSelectCellItem sets mnemonic 'l'. Cell is registered last of the four select
		// commands but shown first, because menu order comes only from buildSelectMenu.
		wmiCommand.setResources(new String[] { "Ce~ll",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                null, //undoRedoName
									                null,	 //accelerator
									                null,
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Select.Cell, the last select-style command in this method.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Group.Columns 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableGroupColumns", // command class name
											 "Table.Group.Columns", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Back to editing-style resources: WRITE is present and the undo/redo name is Group
		// Columns.
		wmiCommand.setResources(new String[] { "~Columns",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Group Columns", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Group.Columns for buildGroupColumnsItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Group.Rows 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableGroupRows", // command class name
											 "Table.Group.Rows", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Group Rows uses the tilde on R and undo/redo name Group Rows.
		wmiCommand.setResources(new String[] { "~Rows",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Group Rows", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Group.Rows for buildGroupRowsItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		// ----------------
		// Command: Table.Merge 
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableMergeCells", // command class name
											 "Table.Merge", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Merge Cells uses the same string for its text and its undo/redo name; M is free at the
		// top menu level, where this item is placed directly.
		wmiCommand.setResources(new String[] { "~Merge Cells",//text		  
									                null,  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Merge Cells", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.Merge; the menu side looks it up as Table.Merge, not Table.Merge.Cells.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Columns.Left
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", // command class name
											 "Table.Alignment.Columns.Left", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
        // The three column-alignment commands phrase their undo/redo names as Left, Right or
        // Center Alignment, while the row and table blocks use Align followed by the position.
        wmiCommand.setResources(new String[] { "~Left",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Left Alignment", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Columns.Left for buildColumnsLeftAlignItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Columns.Right
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", // command class name
											 "Table.Alignment.Columns.Right", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Registered before Center here, but buildColumnsAlignmentMenu shows Left, Center, Right;
		// registration order has no effect on menu order.
		wmiCommand.setResources(new String[] { "~Right",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Right Alignment", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Columns.Right.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Columns.Center
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", // command class name
											 "Table.Alignment.Columns.Center", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Center uses the tilde on C with undo/redo name Center Alignment.
		wmiCommand.setResources(new String[] { "~Center",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Center Alignment", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Columns.Center for buildColumnsCenterAlignItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Rows.Top
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", // command class name
											 "Table.Alignment.Rows.Top", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Row alignment starts here; undo/redo name Align Top, tilde on T.
		wmiCommand.setResources(new String[] { "~Top",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Align Top", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Rows.Top for buildRowsTopAlignItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Rows.Center
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", // command class name
											 "Table.Alignment.Rows.Center", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The undo/redo name Align Center is identical to the one in the table-center block
		// further down, so that slot alone does not distinguish the two.
		wmiCommand.setResources(new String[] { "~Center",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Align Center", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Rows.Center.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Rows.Bottom
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", // command class name
											 "Table.Alignment.Rows.Bottom", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Bottom takes B in the Rows alignment submenu, which forces Baseline to use another
		// letter.
		wmiCommand.setResources(new String[] { "~Bottom",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Align Bottom", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Rows.Bottom for buildRowsBottomAlignItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Rows.Baseline
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", // command class name
											 "Table.Alignment.Rows.Baseline", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The tilde sits on l because B already belongs to Bottom; buildRowsBaselineAlignItem sets
		// mnemonic 'l' to match.
		wmiCommand.setResources(new String[] { "Base~line",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Align Baseline", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Rows.Baseline, the fourth and last row-alignment command.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Table.Left
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableAlignLeft", // command class name
											 "Table.Alignment.Table.Left", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Table alignment reuses the column labels Left, Center and Right, but with Align-style
		// undo/redo names and its own identifiers under Table.Alignment.Table.
		wmiCommand.setResources(new String[] { "~Left",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Align Left", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Table.Left for buildTableLeftAlignItem.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Table.Center
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableAlignCenter", // command class name
											 "Table.Alignment.Table.Center", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Same undo/redo name Align Center as the row-center block above.
		wmiCommand.setResources(new String[] { "~Center",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Align Center", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Table.Center.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.Alignment.Table.Right
		// ---------------- 
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableAlignRight", // command class name
											 "Table.Alignment.Table.Right", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
																				 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// Tilde on R, matching mnemonic 'R' in buildTableRightAlignItem.
		wmiCommand.setResources(new String[] { "~Right",//text		  
						                null,  //tip
						                null,  //longTip	             
						                null, //parameter
						                null,  //iconName
						                "Align Right", //undoRedoName
						                null,	 //accelerator
						                "WRITE",
						                null,
						                "default",
						                null,	 //toolbarText
						                null,
						                null});	
		// Registers Table.Alignment.Table.Right.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		// ----------------
		// Command: Table.CellColor
		// ---------------- 	
		wmiCommand = new WmiCommandProxy(                                       "com.tallezo.worksheet.controller.table.WmiTableCellColor", // command class name
											 "Table.CellColor", // command identifier
											 "Worksheet", // namespace
											 0,
											 false, // don't start checked
											 false, // don't start selected
											 2,
											 0,
											 "com.tallezo.worksheet.controller.table.resources.Table",
											 null,
											 true);
		// The only block that fills the tip slot; buildCellColorItem also sets the same sentence
		// directly on the menu item with setToolTipText, so a change to the wording must be made
		// in both places.
		wmiCommand.setResources(new String[] { "~Cell Color...",//text		  
									                "Set the color of the active cell or selected cell range",  //tip
									                null,  //longTip	             
									                null, //parameter
									                null,  //iconName
									                "Change Cell Color", //undoRedoName
									                null,	 //accelerator
									                "WRITE",
									                null,
									                "default",
									                null,	 //toolbarText
									                null,
									                null});	
		// Registers Table.CellColor, the last of the 27 commands.
		WmiCommand.registerCommand(wmiCommand);//command registration
		
		
		// Restores auto-registration for commands created after this method. If any constructor or
		// call above throws, the method leaves before reaching this line and auto-registration
		// stays off.
		WmiCommand.setAutoRegister(true);
		// No step above reports failure back, so the result is true whenever this line is reached.
		return true;
	}

	/**
	 * Fills the top-level menu the caller supplies; it depends on loadCommands having registered
	 * the identifiers first, since every item builder looks its command up by string.
	 */
	@Override
	public void buildMenu(JMenu mainMenu) {
		buildTableMenu(mainMenu);
	}
	
	/**
	 * Builds the Table top-level menu.
	 * 
	 * @param menu the menu to populate
	 */
	private void buildTableMenu(JMenu menu) {
		// The top menu's mnemonic is a lowercase a, the second letter of its text, and differs
		// from the uppercase A given to the Alignment submenu inside it.
		menu.setText("Table");
        menu.setMnemonic('a');
        
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // Each submenu is a fresh JMenu passed to its builder, which sets its text, mnemonic and
        // items before it is added here. A submenu is added even when all its item lookups fail,
        // leaving it empty.
        subMenu = new JMenu();
        buildAlignmentMenu(subMenu);
        menu.add(subMenu);
        
        // Separators divide the top menu into four groups: Alignment; Insert and Delete; Select,
        // Group and Merge Cells; Properties and Cell Color.
        menu.addSeparator();

        subMenu = new JMenu();
        buildInsertMenu(subMenu);
        menu.add(subMenu);
        
        // Delete sits directly after Insert and takes mnemonic D.
        subMenu = new JMenu();
        buildDeleteMenu(subMenu);
        menu.add(subMenu);
        
        menu.addSeparator();

        // Select uses S; its Cell item comes first even though Cell is registered last.
        subMenu = new JMenu();
        buildSelectMenu(subMenu);
        menu.add(subMenu);
        
        // Group uses G and holds only a columns and a rows item.
        subMenu = new JMenu();
        buildGroupMenu(subMenu);
        menu.add(subMenu);
        
        // Merge Cells is a plain item at this level. Its builder receives this menu only for
        // addMenuListeners and does not add the item, so this null check decides whether it
        // appears.
        menuItem = buildMergeCellsItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        // The last group holds the two dialog-style items whose labels end in an ellipsis.
        menu.addSeparator();
        
        // Properties takes P; like the other direct items, a null result leaves it out without
        // affecting the entries after it.
        menuItem = buildPropertiesItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        // Cell Color takes C, which is free at this level because the other direct entries use A,
        // I, D, S, G, M and P.
        menuItem = buildCellColorItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
	}
	
	/**
	 * Builds the alignment menu.
	 * 
	 * @param menu the menu to build
	 */
	private void buildAlignmentMenu(JMenu menu) {
		// Alignment holds only three nested submenus and no direct items; their builders give them
		// C, R and T.
		menu.setText("Alignment");
        menu.setMnemonic('A');
        
        JMenu subMenu = null;

        // The Columns submenu holds three items.
        subMenu = new JMenu();
        buildColumnsAlignmentMenu(subMenu);
        menu.add(subMenu);
        
        // The Rows submenu holds four items, one more than the other two.
        subMenu = new JMenu();
        buildRowsAlignmentMenu(subMenu);
        menu.add(subMenu);
        
        // This nested submenu is also titled Table, the same text as the top menu it sits under.
        subMenu = new JMenu();
        buildTableAlignmentMenu(subMenu);
        menu.add(subMenu);
	}

	/**
	 * Builds the columns alignment menu.
	 * 
	 * @param menu the menu to build
	 */
    private void buildColumnsAlignmentMenu(JMenu menu) {
		// Items appear as Left, Center, Right, an order that comes from this method alone and
		// differs from the registration order in loadCommands.
		menu.setText("Columns");
        menu.setMnemonic('C');
        
        JMenuItem menuItem = null;

        // Each item builder receives this submenu so it can pass it to addMenuListeners; the item
        // is added here only when the builder returns non-null.
        menuItem = buildColumnsLeftAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildColumnsCenterAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildColumnsRightAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
	}

    /**
     * Builds the columns left align menu item.
     */
	private JMenuItem buildColumnsLeftAlignItem(JMenu menu) {
		// Starts as null so the method returns null when either the lookup or createMenuItem
		// produces nothing, and the caller then skips the item.
		JMenuItem menuItem = null;
        
		// Looks up the proxy registered under this exact identifier; a spelling difference from
		// loadCommands leaves command null and the item is dropped without error.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if (command != null) {
			String menuLabel = "Left"; 
			// The label has no tilde, unlike the registered text; the mnemonic is set on the item
			// separately below.
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				// The command itself is the action listener, so choosing the item calls the
				// command's actionPerformed.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				// Called once the listener and mnemonic are set, with the submenu that will hold
				// the item; this method never adds the item itself.
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

    /**
     * Builds the columns center align menu item.
     */
	private JMenuItem buildColumnsCenterAlignItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Same lookup-then-create pattern as the left item, keyed by
		// Table.Alignment.Columns.Center.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (command != null) {
			String menuLabel = "Center"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes C, which is free because the Columns alignment submenu otherwise uses only
				// L and R.
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

    /**
     * Builds the columns right align menu item.
     */
	private JMenuItem buildColumnsRightAlignItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Alignment.Columns.Right; a null result leaves the Columns submenu
		// with two items.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (command != null) {
			String menuLabel = "Right"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes R, matching the tilde in the Right resource text.
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the rows alignment menu.
	 */
    private void buildRowsAlignmentMenu(JMenu menu) {
		// Four items in the order Top, Center, Bottom, Baseline, with mnemonics T, C, B and l.
		menu.setText("Rows");
        menu.setMnemonic('R');
        
        JMenuItem menuItem = null;

        menuItem = buildRowsTopAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildRowsCenterAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildRowsBottomAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        // Baseline is added last; its mnemonic is the lowercase l because B is taken by Bottom.
        menuItem = buildRowsBaselineAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
	}

    /**
     * Builds the rows top align menu item.
     */
	private JMenuItem buildRowsTopAlignItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Alignment.Rows.Top.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (command != null) {
			String menuLabel = "Top"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes T, matching the tilde in the Top resource text.
				menuItem.setMnemonic('T');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

    /**
     * Builds the rows center align menu item.
     */
	private JMenuItem buildRowsCenterAlignItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Alignment.Rows.Center, not the table-level center identifier that
		// shares its undo/redo name.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (command != null) {
			String menuLabel = "Center"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes C, repeating the letter used by Center in the Columns submenu, which is a
				// different menu.
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

    /**
     * Builds the rows bottom align menu item.
     */
	private JMenuItem buildRowsBottomAlignItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Alignment.Rows.Bottom.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (command != null) {
			String menuLabel = "Bottom"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes B, which leaves Baseline needing another letter.
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

    /**
     * Builds the rows baseline align menu item.
     */
	private JMenuItem buildRowsBaselineAlignItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Alignment.Rows.Baseline.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (command != null) {
			String menuLabel = "Baseline"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Lowercase l picks the letter marked with a tilde in the Base~line resource text.
				menuItem.setMnemonic('l');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

    /**
     * Builds the table alignment menu.
     */
    private void buildTableAlignmentMenu(JMenu menu) {
		// This nested Table submenu takes T; the top menu with the same text uses a instead.
		menu.setText("Table");
        menu.setMnemonic('T');
        
        JMenuItem menuItem = null;

        // Same Left, Center, Right order as the Columns alignment submenu, each item built from a
        // separate command.
        menuItem = buildTableLeftAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildTableCenterAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildTableRightAlignItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }		
    }

    /**
     * Builds the table left align menu item.
     */
	private JMenuItem buildTableLeftAlignItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Alignment.Table.Left, distinct from the column-level left
		// identifier despite the shared label.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (command != null) {
			String menuLabel = "Left"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes L, matching the column-level item, which sits in a different submenu.
				menuItem.setMnemonic('L');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

    /**
     * Builds the table center align menu item.
     */
	private JMenuItem buildTableCenterAlignItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Alignment.Table.Center.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (command != null) {
			String menuLabel = "Center"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes C, matching the tilde on C in the table-center resource text.
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

    /**
     * Builds the table right align menu item.
     */
	private JMenuItem buildTableRightAlignItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Alignment.Table.Right.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (command != null) {
			String menuLabel = "Right"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes R, completing the L, C, R set in this submenu.
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the insert menu.
	 */
	private void buildInsertMenu(JMenu menu) {
		// Six items in three pairs, columns, rows and paragraphs, split by two separators; the
		// mnemonics l, r, a, b, e and f are all different.
		menu.setText("Insert");
        menu.setMnemonic('I');
        
		// Declares the item variable together with the first call, unlike the other submenu
		// builders.
		JMenuItem menuItem = buildInsertColumnLeftItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
        
		menuItem = buildInsertColumnRightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
        
		// Separates the column pair from the row pair; it is added even when both column items are
		// missing.
		menu.addSeparator();
		
		menuItem = buildInsertRowAboveItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
        
		menuItem = buildInsertRowBelowItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
        
		// Separates the row pair from the paragraph pair.
		menu.addSeparator();
		
		menuItem = buildInsertParagraphAboveItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
        
		menuItem = buildInsertParagraphBelowItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}
	
	/**
	 * Builds the insert column left menu item.
	 */
	private JMenuItem buildInsertColumnLeftItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Insert.Left.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (command != null) {
			String menuLabel = "Column to the left"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Lowercase l picks the l in left, matching the tilde in the registered text.
				menuItem.setMnemonic('l');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the insert column right menu item.
	 */
	private JMenuItem buildInsertColumnRightItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Insert.Right.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (command != null) {
			String menuLabel = "Column to the right"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Lowercase r picks the r in right.
				menuItem.setMnemonic('r');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Builds the insert row above menu item.
	 */
	private JMenuItem buildInsertRowAboveItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Insert.Above.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (command != null) {
			String menuLabel = "Row above"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes a, the first letter of above, which pushes Paragraph After Table onto f.
				menuItem.setMnemonic('a');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the insert row below menu item.
	 */
	private JMenuItem buildInsertRowBelowItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Insert.Below.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (command != null) {
			String menuLabel = "Row below"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes b, which pushes Paragraph Before Table onto e.
				menuItem.setMnemonic('b');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the insert paragraph above menu item.
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Insert.ParagraphAbove; the label says Before even though the
		// identifier says Above.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (command != null) {
			String menuLabel = "Paragraph Before Table"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// e is the first letter of Before not already claimed in this submenu.
				menuItem.setMnemonic('e');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the insert paragraph below menu item.
	 */
	private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Insert.ParagraphBelow, shown as After.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
		if (command != null) {
			String menuLabel = "Paragraph After Table"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// f is used because a is already taken by Row above.
				menuItem.setMnemonic('f');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the delete menu.
	 */
	private void buildDeleteMenu(JMenu menu) {
		// Two items, Columns then Rows, with mnemonics C and R.
		menu.setText("Delete");
        menu.setMnemonic('D');
        
        JMenuItem menuItem = null;

        menuItem = buildDeleteColumnsItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildDeleteRowsItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
	}

	/**
	 * Builds the delete columns menu item.
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Delete.Columns.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if (command != null) {
			String menuLabel = "Columns"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes C; the same letter on the Select and Group column items does not clash
				// because they sit in other submenus.
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the delete rows menu item.
	 */
	private JMenuItem buildDeleteRowsItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Delete.Rows.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if (command != null) {
			String menuLabel = "Rows"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes R, matching the tilde in ~Rows.
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the select menu.
	 */
	private void buildSelectMenu(JMenu menu) {
		// Menu order is Cell, Columns, Rows, Table, set here and not by registration order.
		menu.setText("Select");
        menu.setMnemonic('S');
        
        JMenuItem menuItem = null;

        // Cell is built first; if its lookup fails, the submenu starts with Columns.
        menuItem = buildSelectCellItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildSelectColumnsItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildSelectRowsItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildSelectTableItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
	}

	/**
	 * Builds the select cell menu item.
	 */
	private JMenuItem buildSelectCellItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Select.Cell.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (command != null) {
			String menuLabel = "Cell"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Lowercase l is used because Columns below takes C in this submenu.
				menuItem.setMnemonic('l');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the select columns menu item.
	 */
	private JMenuItem buildSelectColumnsItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Select.Columns.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
		if (command != null) {
			String menuLabel = "Columns"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes C, which forces Cell onto l.
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the select rows menu item.
	 */
	private JMenuItem buildSelectRowsItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Select.Rows.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
		if (command != null) {
			String menuLabel = "Rows"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes R, matching the tilde in ~Rows.
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the select table menu item.
	 */
	private JMenuItem buildSelectTableItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Select.Table.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
		if (command != null) {
			String menuLabel = "Table"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes T, matching the tilde in ~Table.
				menuItem.setMnemonic('T');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the group menu.
	 */
	private void buildGroupMenu(JMenu menu) {
		// Two items, Columns then Rows, with the same C and R mnemonics as the Delete submenu.
		menu.setText("Group");
        menu.setMnemonic('G');
        
        JMenuItem menuItem = null;

        menuItem = buildGroupColumnsItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        menuItem = buildGroupRowsItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
	}
	
	/**
	 * Builds the group columns menu item.
	 */
	private JMenuItem buildGroupColumnsItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Group.Columns.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if (command != null) {
			String menuLabel = "Columns"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes C within the Group submenu.
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the group rows menu item.
	 */
	private JMenuItem buildGroupRowsItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Group.Rows.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if (command != null) {
			String menuLabel = "Rows"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes R within the Group submenu.
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the merge cells menu item.
	 */
	private JMenuItem buildMergeCellsItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Merge; the menu passed in is the top-level Table menu, since this
		// item has no submenu.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
		if (command != null) {
			String menuLabel = "Merge Cells"; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes M, unused by any other top-level entry.
				menuItem.setMnemonic('M');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the properties menu item.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.Properties, the first command registered in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
		if (command != null) {
			String menuLabel = "Properties..."; 
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Takes P, matching the tilde in ~Properties....
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Builds the cell color menu item.
	 */
	private JMenuItem buildCellColorItem(JMenu menu) {
		JMenuItem menuItem = null;
        
		// Lookup keyed by Table.CellColor.
		WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
		if (command != null) {
			String menuLabel = "Cell Color...";
			// Same sentence as the tip slot registered for this command; the two copies are kept
			// separately and are not linked.
			String toolTip = "Set the color of the active cell or selected cell range";
			menuItem = command.createMenuItem(menuLabel);
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Sets the tooltip on the item directly; no other item builder here does this.
				menuItem.setToolTipText(toolTip);
				// Takes C at the top level, where no other direct entry uses it.
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		
		return menuItem;
	}
}
