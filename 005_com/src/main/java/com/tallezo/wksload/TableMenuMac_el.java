/*
 * Registers the Table menu's 27 commands and then builds a Swing Table menu from them.
 * loadCommands turns the shared auto-register flag off, builds one WmiCommandProxy per command
 * from a class name, a label key, flags and a 13-slot resource array, registers each one
 * explicitly, and turns the flag back on. buildMenu then fills the given JMenu through a tree of
 * private builders. Each leaf builder looks up one command by the same label key and turns it into
 * a menu item. loadCommands must run before buildMenu, because the menu side only finds commands
 * by the labels registered here.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The <code>TableMenuMac_el</code> class provides the Table menu
 * commands and creation methods for Mac OS X systems
 *
 */

public class TableMenuMac_el implements com.tallezo.mathdoc.controller.WmiMenuBuilder{
	
	/**
	 * This method registers the commands for the Table menu
	 * 
	 * @return true if the excecution succeeds, otherwise false
	 */
	@Override
	public boolean loadCommands()
	{
		// Reports progress through the worksheet application, passing the method and class name,
		// before any registration starts.
		WmiWorksheet.progress("loadCommands in TableMenuMac_el.java");

		// Every proxy below receives this same null as its resource-paths argument, so no command
		// in this menu is given a resource path.
		final String resourcePaths = null;
		// Turns off the static auto-register flag for the whole registration run. Each command is
		// therefore registered only by the explicit registerCommand call after it. The flag is set
		// back to true only after the last command, so an exception from any constructor leaves it
		// false.
		WmiCommand.setAutoRegister(false);
		// These locals are reused by every block below. Each block reassigns all of them before
		// building its proxy. A block that skipped an assignment would silently inherit the
		// previous command's value.
		String commandClassImplementationName, label, description; 
		boolean hasUnicodeAccelerator, mdmlMode, hasCaretAccelerator;
		int caretAccelerator, caretModifier;
		String[] resources;
		// The single resource bundle name shared by all 27 commands in this method.
		final String resourceBundle = "com.tallezo.worksheet.controller.table.resources.Table";

		// Each block has the same shape: implementation class name, label key, description, flags,
		// a resource array, then construction, setResources and registerCommand. The label key
		// (here "Table.Properties") is what buildPropertiesItem passes to getCommandProxy, so the
		// two strings must stay identical.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties";
		label = "Table.Properties";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		// Most commands use caretAccelerator 2. Only the four selection commands further down use
		// 1. caretModifier is 0 for every command in this method.
		caretAccelerator = 2;
		caretModifier = 0;
		// Every resource array here has 13 slots. Slot 0 is the display text with a "(~X)" suffix,
		// and slot 5 holds a second text. Slot 7 is "WRITE" and slot 9 is "default". Slot 0 minus
		// its suffix must equal the text passed to createMenuItem in the matching builder:
		// "Ιδιότητες... (~P)" pairs with "Ιδιότητες... ".
		resources = new String[]{
				"Ιδιότητες... (~P)",
				null,
				null, 
				null,
				null,
				"Επεξεργασία Ιδιοτήτων Πίνακα",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		// The literal 0 in the fourth position is passed unchanged by all 27 constructions. The
		// remaining arguments come from the locals just assigned, plus the shared bundle name and
		// resource paths.
		WmiCommand properties = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		// The resources are attached before registration, so the registered object already carries
		// its texts when a menu builder later looks it up.
		properties.setResources(resources);
		// With auto-register off, this call is the only registration the command gets in this
		// method.
		WmiCommand.registerCommand(properties);		

		// Registered under "Table.Insert.Left" and looked up by buildInsertLeftItem. Its slot 5
		// text is the same as the right-insert command's, so only slot 0 tells the two apart.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft";
		label = "Table.Insert.Left";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Στήλης στα αριστερά (~l)",
				null,
				null, 
				null,
				null,
				"Εισαγωγή Στήλης",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand leftInsert = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		leftInsert.setResources(resources);
		WmiCommand.registerCommand(leftInsert);

		// The right-insert column command. Its flags and slot layout are identical to the
		// left-insert block, and only the class, label key and slot 0 change.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight";
		label = "Table.Insert.Right";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Στήλης στα δεξιά (~r)",
				null,
				null, 
				null,
				null,
				"Εισαγωγή Στήλης",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand rightInsert = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		rightInsert.setResources(resources);
		WmiCommand.registerCommand(rightInsert);

		// The row-above command shares its slot 5 text with the row-below command that follows,
		// matching the column pair above.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove";
		label = "Table.Insert.Above";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Γραμμής άνω (~a)",
				null,
				null, 
				null,
				null,
				"Εισαγωγή Γραμμής",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand aboveInsert = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		aboveInsert.setResources(resources);
		WmiCommand.registerCommand(aboveInsert);

		// Looked up by buildInsertBelowItem under "Table.Insert.Below". Its slot 0 text minus
		// "(~b)" is the label that builder passes to createMenuItem.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow";
		label = "Table.Insert.Below";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Γραμμής κάτω (~b)",
				null,
				null, 
				null,
				null,
				"Εισαγωγή Γραμμής",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand belowInsert = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		belowInsert.setResources(resources);
		WmiCommand.registerCommand(belowInsert);

		// The two paragraph commands (above and below) share one slot 5 text. They sit in the
		// third group of the Insert submenu, after the second separator.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove";
		label = "Table.Insert.ParagraphAbove";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Παράγραφος πριν τον Πίνακα (~e)",
				null,
				null, 
				null,
				null,
				"Εισαγωγή Παραγράφου",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand paragraphAbove = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		paragraphAbove.setResources(resources);
		WmiCommand.registerCommand(paragraphAbove);		

		// Registered as "Table.Insert.ParagraphBelow"; its menu item is the last one added to the
		// Insert submenu.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow";
		label = "Table.Insert.ParagraphBelow";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Παράγραφος μετά τον Πίνακα (~f)",
				null,
				null, 
				null,
				null,
				"Εισαγωγή Παραγράφου",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand paragraphBelow = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		paragraphBelow.setResources(resources);
		WmiCommand.registerCommand(paragraphBelow);	

		// The column-delete command. It and the row-delete command below are the only two entries
		// of the Delete submenu.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableDeleteColumn";
		label = "Table.Delete.Columns";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Στήλες (~C)",
				null,
				null, 
				null,
				null,
				"Διαγραφή Στηλών",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand deleteColumns = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		deleteColumns.setResources(resources);
		WmiCommand.registerCommand(deleteColumns);

		// Registered as "Table.Delete.Rows". Slot 0 "Γραμμές (~R)" is reused verbatim by the
		// row-select and row-group commands, which live in different submenus.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableDeleteRow";
		label = "Table.Delete.Rows";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Γραμμές (~R)",
				null,
				null, 
				null,
				null,
				"Διαγραφή Γραμμών",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand deleteRows = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		deleteRows.setResources(resources);
		WmiCommand.registerCommand(deleteRows);	

		// The four selection commands differ from all others. caretAccelerator is 1 instead of 2,
		// and slots 5 and 7 are null, so they carry neither a second text nor the "WRITE" marker.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableSelectColumn";
		label = "Table.Select.Columns";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 1;
		caretModifier = 0;
		// Only slots 0 and 9 are filled in this array. The same holds for the other three
		// selection arrays.
		resources = new String[]{
				"Στήλες (~C)",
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
		        null
		};
		WmiCommand selectColumns = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		selectColumns.setResources(resources);
		WmiCommand.registerCommand(selectColumns);

		// Row selection, the same shape as column selection, looked up by buildSelectRowsItem.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableSelectRow";
		label = "Table.Select.Rows";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 1;
		caretModifier = 0;
		resources = new String[]{
				"Γραμμές (~R)",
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
		        null
		};
		WmiCommand selectRows = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		selectRows.setResources(resources);
		WmiCommand.registerCommand(selectRows);	

		// Table selection. Its slot 0 text minus "(~T)" is "Πίνακας ", the same string used as the
		// top menu's title and the table-alignment submenu's title.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableSelectTable";
		label = "Table.Select.Table";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 1;
		caretModifier = 0;
		resources = new String[]{
				"Πίνακας (~T)",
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
		        null
		};
		WmiCommand selectTable = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		selectTable.setResources(resources);
		WmiCommand.registerCommand(selectTable);	

		// Cell selection is registered last among the four, yet buildSelectMenu places its item
		// first.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableSelectCell";
		label = "Table.Select.Cell";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 1;
		caretModifier = 0;
		resources = new String[]{
				"Κελλί (~l)",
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
		        null
		};
		WmiCommand selectCell = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		selectCell.setResources(resources);
		WmiCommand.registerCommand(selectCell);	

		// The grouping commands go back to caretAccelerator 2 with "WRITE" in slot 7. They feed
		// the Group submenu.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableGroupColumns";
		label = "Table.Group.Columns";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Στήλες (~C)",
				null,
				null, 
				null,
				null,
				"Ομαδοποίηση Στηλών",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand groupColumns = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		groupColumns.setResources(resources);
		WmiCommand.registerCommand(groupColumns);

		// Looked up by buildGroupRowsItem under "Table.Group.Rows".
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableGroupRows";
		label = "Table.Group.Rows";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Γραμμές (~R)",
				null,
				null, 
				null,
				null,
				"Ομαδοποίηση Γραμμών",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand groupRows = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		groupRows.setResources(resources);
		WmiCommand.registerCommand(groupRows);	

		// The merge command's slot 0 and slot 5 texts are the same words. Its item is added
		// directly to the top Table menu rather than to a submenu.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableMergeCells";
		label = "Table.Merge";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Συγχώνευση Κελιών (~M)",
				null,
				null, 
				null,
				null,
				"Συγχώνευση Κελιών",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand mergeCells = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		mergeCells.setResources(resources);
		WmiCommand.registerCommand(mergeCells);	


		// The three column-alignment commands are registered in the order Left, Right, Center.
		// buildColumnAlignMenu adds their items in the order Left, Center, Right.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft";
		label = "Table.Alignment.Columns.Left";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Αριστερά (~L)",
				null,
				null, 
				null,
				null,
				"Ευθυγράμμιση Αριστερά",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand columnAlignLeft = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		columnAlignLeft.setResources(resources);
		WmiCommand.registerCommand(columnAlignLeft);

		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight";
		// Looked up by buildColumnAlignRightItem. Its texts are identical to the table-level
		// right-alignment command further down.
		label = "Table.Alignment.Columns.Right";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Δεξιά (~R)",
				null,
				null, 
				null,
				null,
				"Ευθυγράμμιση Δεξιά",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand columnAlignRight = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		columnAlignRight.setResources(resources);
		WmiCommand.registerCommand(columnAlignRight);		

		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter";
		// The center texts here are reused unchanged by the row-center and table-center commands,
		// so the label keys are the only thing that separates them.
		label = "Table.Alignment.Columns.Center";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Κέντρο (~C)",
				null,
				null, 
				null,
				null,
				"Κεντρική Ευθυγράμμιση",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand columnAlignCenter = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		columnAlignCenter.setResources(resources);
		WmiCommand.registerCommand(columnAlignCenter);		

		// Slot 0 contains two spaces before "(~T)", and buildRowAlignTopItem passes "Άνω  " with
		// the same two spaces. Both strings must change together.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop";
		label = "Table.Alignment.Rows.Top";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Άνω  (~T)",
				null,
				null, 
				null,
				null,
				"Ευθυγράμμιση Άνω",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand rowAlignTop = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		rowAlignTop.setResources(resources);
		WmiCommand.registerCommand(rowAlignTop);		

		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter";
		// The row-center command, looked up by buildRowAlignCenterItem under
		// "Table.Alignment.Rows.Center".
		label = "Table.Alignment.Rows.Center";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Κέντρο (~C)",
				null,
				null, 
				null,
				null,
				"Κεντρική Ευθυγράμμιση",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand rowAlignCenter = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		rowAlignCenter.setResources(resources);
		WmiCommand.registerCommand(rowAlignCenter);				

		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom";
		// Looked up by buildRowAlignBottomItem; it is the third of the four row-alignment items.
		label = "Table.Alignment.Rows.Bottom";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Κάτω (~B)",
				null,
				null, 
				null,
				null,
				"Ευθυγράμμιση Κάτω",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand rowAlignBottom = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		rowAlignBottom.setResources(resources);
		WmiCommand.registerCommand(rowAlignBottom);	

		// Baseline is the fourth row-alignment option and has no column or table counterpart in
		// this class.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline";
		label = "Table.Alignment.Rows.Baseline";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Γραμμή Βάσης (~L)",
				null,
				null, 
				null,
				null,
				"Ευθυγράμμιση με Γραμμή Βάσης",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand rowAlignBaseline = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		rowAlignBaseline.setResources(resources);
		WmiCommand.registerCommand(rowAlignBaseline);	

		// The table-level alignment commands reuse the column-alignment texts word for word. They
		// are distinguished only by the "Table.Alignment.Table." label prefix and their class
		// names.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableAlignLeft";
		label = "Table.Alignment.Table.Left";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Αριστερά (~L)",
				null,
				null, 
				null,
				null,
				"Ευθυγράμμιση Αριστερά",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand tableAlignLeft = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		tableAlignLeft.setResources(resources);
		WmiCommand.registerCommand(tableAlignLeft);	

		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableAlignCenter";
		label = "Table.Alignment.Table.Center";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Κέντρο (~C)",
				null,
				null, 
				null,
				null,
				"Κεντρική Ευθυγράμμιση",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand tableAlignCenter = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		tableAlignCenter.setResources(resources);
		WmiCommand.registerCommand(tableAlignCenter);	

		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableAlignRight";
		// The last of the table-alignment trio; buildTableAlignMenu adds the items in the order
		// Left, Center, Right, which matches this registration order.
		label = "Table.Alignment.Table.Right";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Δεξιά (~R)",
				null,
				null, 
				null,
				null,
				"Ευθυγράμμιση Δεξιά",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand tableAlignRight = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		tableAlignRight.setResources(resources);
		WmiCommand.registerCommand(tableAlignRight);	
		
		// The cell-colour command is the only one whose slot 1 is filled. buildCellColorItem also
		// sets that same text as the item's tooltip.
		commandClassImplementationName = "com.tallezo.worksheet.controller.table.WmiTableCellColor";
		label = "Table.CellColor";
		description = "Worksheet";
		mdmlMode = false;
		hasCaretAccelerator = true;
		hasUnicodeAccelerator = false;
		caretAccelerator = 2;
		caretModifier = 0;
		resources = new String[]{
				"Χρώμα Κελιού... (~C)",
				"Ορισμός χρώματος ενεργού κελιού ή επιλεγμένων κελιών",
				null, 
				null,
				null,
				"Αλλαγή Χρώματος Κελιού",
				null,
				"WRITE",
				null,
				"default",
				null,
		        null,
		        null
		};
		WmiCommand tableCellColor = new com.tallezo.mathdoc.controller.WmiCommandProxy(commandClassImplementationName, 
				label, description, 0, mdmlMode, hasUnicodeAccelerator, 
				caretAccelerator, caretModifier, resourceBundle, resourcePaths,
				hasCaretAccelerator);
		tableCellColor.setResources(resources);
		WmiCommand.registerCommand(tableCellColor);	

		// Restores the auto-register flag that was turned off at the start, after all 27
		// registrations.
		WmiCommand.setAutoRegister(true);
		// This is the method's only return, so every run that finishes without an exception
		// reports true.
		return true;	
	}

	/**
	 * Builds the whole Table menu into the caller's JMenu. Every item depends on the commands that
	 * loadCommands registered under the matching label keys.
	 */
	@Override
	public void buildMenu(JMenu menu)	{
		buildTableMenu(menu);
	}
	
	/**
	 * Lays out the top menu in this order: Alignment submenu, separator, Insert and Delete
	 * submenus, separator, Select and Group submenus, Merge item, separator, Properties item, then
	 * Cell Colour item. Each submenu is added even if its builder ends up adding no items to it.
	 */
	private void buildTableMenu(JMenu menu){		
		// The trailing space is part of the title; the table-alignment submenu and the
		// select-table item use the same string.
		menu.setText("Πίνακας ");        
		JMenuItem mergeCellsItem;
		// The variable m is reassigned to a fresh JMenu before each submenu, so each submenu gets
		// its own instance and the earlier ones stay attached to the top menu.
		JMenu m = new JMenu();		
		buildAlignmentMenu(m);
		menu.add(m);
		
		menu.addSeparator();		        
		
		m = new JMenu();		
		buildInsertMenu(m);
		menu.add(m);
		
		m = new JMenu();		
		buildDeleteMenu(m);
		menu.add(m);
		
		menu.addSeparator();	
		
		m = new JMenu();		
		buildSelectMenu(m);
		menu.add(m);

		m = new JMenu();		
		buildGroupMenu(m);
		menu.add(m);

		// The top menu itself is passed as the parent, because this item goes straight into it. A
		// null result means the lookup or item creation failed, and the item is simply left out.
		mergeCellsItem = buildMergeCellsItem(menu);	
		if (mergeCellsItem != null){
			menu.add(mergeCellsItem);
		}
		menu.addSeparator();
		// This separator is always added, even if both the Properties and Cell Colour items turn
		// out to be null.
		JMenuItem propsItem = buildPropertiesItem(menu);
		JMenuItem tableCellColorItem ;
		if (propsItem != null){
			menu.add(propsItem);
		}		
		// Cell Colour is built after Properties and added last, so it is the final entry of the
		// top menu.
		tableCellColorItem = buildCellColorItem(menu);
		if (tableCellColorItem != null){
			menu.add(tableCellColorItem);
		}
	}	
	
	
	/**
	 * Fills the Alignment submenu with three nested submenus, for columns, rows and the whole
	 * table, in that order.
	 */
	private void buildAlignmentMenu(JMenu menu){
		JMenu alignMenu;
		menu.setText("Ευθυγράμμιση ");
		alignMenu = new JMenu();
		buildColumnAlignMenu(alignMenu);
		menu.add(alignMenu);
	
		alignMenu = new JMenu();	
		buildRowAlignMenu(alignMenu);
		menu.add(alignMenu);
	
		alignMenu = new JMenu();	
		buildTableAlignMenu(alignMenu);
		menu.add(alignMenu);	
	}

	/**
	 * The column-alignment submenu holds up to three items in the order Left, Center, Right. Any
	 * item whose builder returns null is skipped without affecting the others.
	 */
	private void buildColumnAlignMenu(JMenu menu){
		JMenuItem mi;
		menu.setText("Στήλες ");

		mi = buildColumnAlignLeftItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildColumnAlignCenterItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildColumnAlignRightItem(menu);
		if (mi != null) {
			menu.add(mi);		  
		}
	}

	/**
	 * Every leaf builder follows this pattern. It looks up the command by its label key and
	 * creates a menu item with a fixed text. It wires the command as the item's action listener
	 * and registers menu listeners on the parent submenu. It returns null if either the lookup or
	 * item creation gives null.
	 */
	private JMenuItem buildColumnAlignLeftItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		// The key must match the label registered in loadCommands exactly. The second argument is
		// true in every lookup in this class.
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if (cmd != null) {
			// The text equals slot 0 of this command's resources with the "(~L)" suffix removed,
			// including the trailing space.
			mi = cmd.createMenuItem("Αριστερά ");
			if (mi != null) {
				// The command itself receives the item's action events. This compiles only because
				// WmiCommand is an ActionListener.
				mi.addActionListener(cmd);
				// The listeners are registered only after the action listener, and only when an
				// item was actually created.
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * Center sits between Left and Right in the submenu, although its command was registered after
	 * Right.
	 */
	private JMenuItem buildColumnAlignCenterItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Κέντρο ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * The right-alignment builder for columns. buildTableAlignRightItem uses the same item text
	 * but a different key.
	 */
	private JMenuItem buildColumnAlignRightItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Δεξιά ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	
	
	/**
	 * The row-alignment submenu holds up to four items: Top, Center, Bottom and Baseline.
	 */
	private void buildRowAlignMenu(JMenu menu){
		menu.setText("Γραμμές ");
		JMenuItem mi;
		mi = buildRowAlignTopItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildRowAlignCenterItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildRowAlignBottomItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildRowAlignBaselineItem(menu);
		if (mi != null) {
			menu.add(mi);		  
		}		
	}

	/**
	 * The item text keeps the same double space as this command's slot 0 text.
	 */
	private JMenuItem buildRowAlignTopItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Άνω  ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * Uses the "Table.Alignment.Rows.Center" key; its item text is shared with the column and
	 * table center items.
	 */
	private JMenuItem buildRowAlignCenterItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Κέντρο ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * Looked up under "Table.Alignment.Rows.Bottom", and its item is the third in the row submenu.
	 */
	private JMenuItem buildRowAlignBottomItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Κάτω ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * Baseline is the last row-alignment item. Its text is slot 0 of its command minus "(~L)".
	 */
	private JMenuItem buildRowAlignBaselineItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Γραμμή Βάσης ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	
	
	/**
	 * The table-alignment submenu reuses the top menu's title text "Πίνακας ". It holds up to
	 * three items.
	 */
	private void buildTableAlignMenu(JMenu menu){
		menu.setText("Πίνακας ");
		JMenuItem mi;
		mi = buildTableAlignLeftItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildTableAlignCenterItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildTableAlignRightItem(menu);
		if (mi != null) {
			menu.add(mi);
		}		
	}

	/**
	 * Differs from buildColumnAlignLeftItem only in its lookup key; the item text and wiring are
	 * the same.
	 */
	private JMenuItem buildTableAlignLeftItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Αριστερά ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * Builds the table-level center item; a null lookup leaves the submenu with only Left and
	 * Right.
	 */
	private JMenuItem buildTableAlignCenterItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Κέντρο ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * The last table-alignment item, looked up under "Table.Alignment.Table.Right".
	 */
	private JMenuItem buildTableAlignRightItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Δεξιά ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	
		
	/**
	 * Groups the insert items in three pairs separated by two separators: columns, rows, then
	 * paragraphs. Both separators are always added, even when the items around them are null.
	 */
	private void buildInsertMenu(JMenu menu){
		menu.setText("Εισαγωγή ");
		JMenuItem mi;
		mi = buildInsertLeftItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildInsertRightItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		menu.addSeparator();
		mi = buildInsertAboveItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildInsertBelowItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		menu.addSeparator();
		mi = buildInsertParagraphAboveItem(menu);
		if (mi != null) {
			menu.add(mi);
		}	
		mi = buildInsertParagraphBelowItem(menu);
		if (mi != null) {
			menu.add(mi);
		}	
	}

	/**
	 * Builds the column-left insert item from "Table.Insert.Left", the first entry in the Insert
	 * submenu.
	 */
	private JMenuItem buildInsertLeftItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Στήλης στα αριστερά ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * The column-right insert item; it is the last entry before the first separator.
	 */
	private JMenuItem buildInsertRightItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Στήλης στα δεξιά ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * The row-above insert item, the first entry after the first separator.
	 */
	private JMenuItem buildInsertAboveItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Γραμμής άνω ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * The row-below insert item, which closes the middle group of the Insert submenu.
	 */
	private JMenuItem buildInsertBelowItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Γραμμής κάτω ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}		
	
	/**
	 * The paragraph-above insert item opens the third group, after the second separator.
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Παράγραφος πριν τον Πίνακα ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}		
	
	/**
	 * The final Insert submenu entry, looked up under "Table.Insert.ParagraphBelow".
	 */
	private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Παράγραφος μετά τον Πίνακα ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}			

	/**
	 * The Delete submenu holds at most two items, columns first and then rows.
	 */
	private void buildDeleteMenu(JMenu menu){
		menu.setText("Διαγραφή ");
		JMenuItem mi;
		mi = buildDeleteColumnsItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildDeleteRowsItem(menu);
		if (mi != null) {
			menu.add(mi);
		}	
	}

	/**
	 * The column-delete item. Its text "Στήλες " also appears on the column-select and
	 * column-group items in other submenus.
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Στήλες ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * The row-delete item, looked up under "Table.Delete.Rows".
	 */
	private JMenuItem buildDeleteRowsItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Γραμμές ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	
	
	/**
	 * The order here is Cell, Columns, Rows, Table. That differs from the registration order in
	 * loadCommands, which puts Cell last.
	 */
	private void buildSelectMenu(JMenu menu){
		menu.setText("Επιλογή ");
		JMenuItem mi;
		mi = buildSelectCellItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildSelectColumnsItem(menu);
		if (mi != null) {
			menu.add(mi);
		}	
		mi = buildSelectRowsItem(menu);
		if (mi != null) {
			menu.add(mi);
		}	
		mi = buildSelectTableItem(menu);
		if (mi != null) {
			menu.add(mi);
		}	
	}

	/**
	 * The text "Κελλί " is slot 0 of the cell-select command minus its "(~l)" suffix.
	 */
	private JMenuItem buildSelectCellItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Κελλί ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	
	
   /**
    * The column-select item, looked up under "Table.Select.Columns".
    */
   private JMenuItem buildSelectColumnsItem(JMenu menu) {
	   WmiCommand cmd;
	   JMenuItem mi = null;
	   cmd = WmiCommand.getCommandProxy("Table.Select.Columns", true);
	   if (cmd != null) {
		   mi = cmd.createMenuItem("Στήλες ");
		   if (mi != null) {
			   mi.addActionListener(cmd);
			   cmd.addMenuListeners(menu, mi);
		   }		
	   }
	   return mi;
   }	

   /**
    * The row-select item, the third entry of the Select submenu.
    */
   private JMenuItem buildSelectRowsItem(JMenu menu) {
	   WmiCommand cmd;
	   JMenuItem mi = null;
	   cmd = WmiCommand.getCommandProxy("Table.Select.Rows", true);
	   if (cmd != null) {
		   mi = cmd.createMenuItem("Γραμμές ");
		   if (mi != null) {
			   mi.addActionListener(cmd);
			   cmd.addMenuListeners(menu, mi);
		   }		
	   }
	   return mi;
   }	
	
   /**
    * The item text "Πίνακας " equals slot 0 of the table-select command minus "(~T)".
    */
   private JMenuItem buildSelectTableItem(JMenu menu) {
	   WmiCommand cmd;
	   JMenuItem mi = null;
	   cmd = WmiCommand.getCommandProxy("Table.Select.Table", true);
	   if (cmd != null) {
		   mi = cmd.createMenuItem("Πίνακας ");
		   if (mi != null) {
			   mi.addActionListener(cmd);
			   cmd.addMenuListeners(menu, mi);
		   }		
	   }
	   return mi;
   }	   
   
    /**
     * The Group submenu holds at most two items, columns then rows.
     */
    private void buildGroupMenu(JMenu menu){
		menu.setText("Ομάδα ");
		JMenuItem mi;
		mi = buildGroupColumnsItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
		mi = buildGroupRowsItem(menu);
		if (mi != null) {
			menu.add(mi);
		}	
	}

	/**
	 * The column-group item, looked up under "Table.Group.Columns".
	 */
	private JMenuItem buildGroupColumnsItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Στήλες ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * The row-group item; a null result leaves the Group submenu with only the column item.
	 */
	private JMenuItem buildGroupRowsItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Γραμμές ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * Builds the merge item that buildTableMenu adds directly to the top menu after the Group
	 * submenu.
	 */
	private JMenuItem buildMergeCellsItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Merge", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Συγχώνευση Κελιών ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * The text keeps the ellipsis and trailing space from slot 0 of the properties command.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.Properties", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Ιδιότητες... ");
			if (mi != null) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}		
		}
		return mi;
	}	

	/**
	 * This is the only builder that sets a tooltip, and it does so only when the item was created.
	 */
	private JMenuItem buildCellColorItem(JMenu menu) {
		WmiCommand cmd;
		JMenuItem mi = null;
		cmd = WmiCommand.getCommandProxy("Table.CellColor", true);
		if (cmd != null) {
			mi = cmd.createMenuItem("Χρώμα Κελιού... ");
			if (mi != null) {
				mi.addActionListener(cmd);
				// The tooltip text is the same string placed in slot 1 of this command's resources
				// in loadCommands, so a change to one should be matched in the other.
				mi.setToolTipText("Ορισμός χρώματος ενεργού κελιού ή επιλεγμένων κελιών");
				cmd.addMenuListeners(menu, mi);
			}		
		}

		// Returns null when "Table.CellColor" cannot be found or no item is created, and
		// buildTableMenu then omits the entry.
		return mi;
	}		
}
