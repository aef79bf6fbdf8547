/*
 * Registers the commands behind the Table menu and then builds the Swing Table menu from them.
 * loadCommands creates one WmiCommandProxy per command and registers it with WmiCommand while
 * auto-registration is switched off. Each proxy carries a dotted key, the class name of the
 * command as a string, and a thirteen-slot resource array. buildMenu later fills a caller-supplied
 * JMenu with submenus and items, and each item builder fetches its command again through
 * WmiCommand.getCommandProxy using the same dotted key. The two halves share no fields and are
 * joined only by those key strings, so loadCommands must run before buildMenu; when a lookup
 * returns null, the null checks leave that item out.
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
 * This class defines all of the commands and menu items in the Table
 * menu in Worksheet.
 */
public class TableMenuWin_sv implements WmiMenuBuilder
{

	/**
	 * This method initializes all of the commands for the Table menu.
	 *
	 * @return <code>true</code>
	 */
	@Override
	public boolean loadCommands()
	{
    	// Reports progress with the method and file name before any proxy is created.
    	WmiWorksheet.progress("loadCommands in TableMenuWin_sv.java");
		// Reused as the key for each proxy in turn. Each value must match, character for
		// character, the cmdKey string in the matching build...Item method below, for example
		// "Table.Insert.Left" here and in buildInsertColumnLeftItem.
		String inCommandName = null;  
		HashMap<String, String> resourcesMap = new HashMap<String, String>();
		// Auto-registration stays off for the whole sequence and is switched back on only just
		// before the return. Instead, each proxy is handed to registerCommand by hand after its
		// resources are set. No try/finally surrounds the body, so an exception thrown by any step
		// leaves the method with the flag still false.
		WmiCommand.setAutoRegister(false);

    	inCommandName = "Table.Properties";
    	// Every proxy is built the same way: the command's class name as a string, which the
    	// compiler cannot check, then the key, then identical remaining arguments except the
    	// seventh. That argument is 2 for each command whose resources carry "WRITE" and 1 for the
    	// four Select commands, which carry none.
    	WmiCommandProxy tblCmdPropProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
    			inCommandName, "Worksheet", 0, false, false, 2,
    			0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			// Each resource array has thirteen positional slots. Slot 0 is the menu text, with a
			// tilde in front of one letter, and that letter matches the mnemonic the item builder
			// sets: "~Properties..." pairs with 'P' in buildPropertiesItem. For this kind of
			// command, slot 5 holds a short label, slot 7 "WRITE" and slot 9 "default", and the
			// other slots are null.
			String[] propertiesResourcesStrings = new String[] {
			"~Properties...", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Edit Table Properties",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			// Resources are attached before registerCommand, and every proxy below follows the
			// same order: construct, set resources, register.
			tblCmdPropProxy.setResources(propertiesResourcesStrings);
			WmiCommand.registerCommand(tblCmdPropProxy);


			// The six Insert commands come in three pairs: columns left and right, rows above and
			// below, and paragraphs before and after the table. Within each pair, slot 5 holds the
			// same label, "Insert Column", "Insert Row" or "Insert Paragraph".
			inCommandName = "Table.Insert.Left";
        	WmiCommandProxy insertTblColumnLeftCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
        			inCommandName, "Worksheet", 0, false, false, 2,
        			0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			// The array names are numbered from 6 to 31 with no gaps. The numbers are only names
			// and do not feed into any index.
			String[] cmdResourcesStrings6 = new String[] {
			"Column to the ~left", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Insert Column",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			insertTblColumnLeftCommandProxy.setResources(cmdResourcesStrings6);
			WmiCommand.registerCommand(insertTblColumnLeftCommandProxy);

			// Differs from the left-column proxy only in class name, key and slot-0 text; "~right"
			// lines up with the lowercase 'r' mnemonic in buildInsertColumnRightItem.
			inCommandName = "Table.Insert.Right";
        	WmiCommandProxy insertTblColumnRightCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
        			inCommandName, "Worksheet", 0, false, false, 2,
        			0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings7 = new String[] {
			"Column to the ~right", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Insert Column",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
	};
			insertTblColumnRightCommandProxy.setResources(cmdResourcesStrings7);
			WmiCommand.registerCommand(insertTblColumnRightCommandProxy);

	        // The row pair uses "~above" and "~below", matching the mnemonics 'a' and 'b' set in
	        // buildInsertRowAboveItem and buildInsertRowBelowItem.
	        inCommandName = "Table.Insert.Above";
        	WmiCommandProxy insertTblRowAboveCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
			      inCommandName, "Worksheet", 0, false, false, 2,
			      0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings8 = new String[] {
			"Row ~above", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Insert Row",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			insertTblRowAboveCommandProxy.setResources(cmdResourcesStrings8);

			WmiCommand.registerCommand(insertTblRowAboveCommandProxy);


			inCommandName = "Table.Insert.Below";
        	WmiCommandProxy insertTblRowBelowCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings9 = new String[] {
			"Row ~below", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Insert Row",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			insertTblRowBelowCommandProxy.setResources(cmdResourcesStrings9);

			WmiCommand.registerCommand(insertTblRowBelowCommandProxy);

			// The paragraph keys use ParagraphAbove and ParagraphBelow, while the texts say Before
			// and After. The tilde sits on the second letter ("B~efore", "A~fter"), so the
			// mnemonics are 'e' and 'f' rather than letters already taken by the row items in the
			// same Insert submenu.
			inCommandName = "Table.Insert.ParagraphAbove";
        	WmiCommandProxy insertTblParaAboveCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings10 = new String[] {
			"Paragraph B~efore Table", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Insert Paragraph",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			insertTblParaAboveCommandProxy.setResources(cmdResourcesStrings10);

			WmiCommand.registerCommand(insertTblParaAboveCommandProxy);

			inCommandName = "Table.Insert.ParagraphBelow";
        	WmiCommandProxy insertTblParaBelowCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings11 = new String[] {
			"Paragraph A~fter Table", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Insert Paragraph",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			insertTblParaBelowCommandProxy.setResources(cmdResourcesStrings11);

			WmiCommand.registerCommand(insertTblParaBelowCommandProxy);

			// The Delete keys are plural ("Table.Delete.Columns", "Table.Delete.Rows"), and the
			// slot-5 labels are "Delete Columns" and "Delete Rows".
			inCommandName = "Table.Delete.Columns";
        	WmiCommandProxy deleteTblColumnCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings12 = new String[] {
			"~Columns", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Delete Columns",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			deleteTblColumnCommandProxy.setResources(cmdResourcesStrings12);

			WmiCommand.registerCommand(deleteTblColumnCommandProxy);


			inCommandName = "Table.Delete.Rows";
        	WmiCommandProxy deleteTblRowCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings13 = new String[] {
			"~Rows", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Delete Rows",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			deleteTblRowCommandProxy.setResources(cmdResourcesStrings13);

			WmiCommand.registerCommand(deleteTblRowCommandProxy);


			// The Select commands are the only ones with 1 as the seventh constructor argument. In
			// their arrays, only slot 0 and slot 9 are filled, and slots 5 and 7 stay null.
			inCommandName = "Table.Select.Columns";
        	WmiCommandProxy selectTblColCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
        				inCommandName, "Worksheet", 0, false, false, 1,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			// Same "~Columns" text as the Delete and Group column commands. They do not clash
			// because each lives in its own submenu under its own key.
			String[] cmdResourcesStrings14 = new String[] {
			"~Columns", //Menu Item Text, item 0... 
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
			selectTblColCommandProxy.setResources(cmdResourcesStrings14);

			WmiCommand.registerCommand(selectTblColCommandProxy);

			inCommandName = "Table.Select.Rows";
        	WmiCommandProxy selectTblRowCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow",
        				inCommandName, "Worksheet", 0, false, false, 1,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings15 = new String[] {
			"~Rows", //Menu Item Text, item 0... 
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
			selectTblRowCommandProxy.setResources(cmdResourcesStrings15);

			WmiCommand.registerCommand(selectTblRowCommandProxy);

			
			// Registration order here is Columns, Rows, Table, Cell. buildSelectMenu shows them as
			// Cell, Columns, Rows, Table, so the order in the menu is set only by the build calls.
			inCommandName = "Table.Select.Table";
        	WmiCommandProxy selectTblCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable",
        				inCommandName, "Worksheet", 0, false, false, 1,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings16 = new String[] {
			"~Table", //Menu Item Text, item 0... 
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
			selectTblCommandProxy.setResources(cmdResourcesStrings16);

			WmiCommand.registerCommand(selectTblCommandProxy);


			
			// "Ce~ll" places the mnemonic on 'l', matching buildSelectCellItem. Within the Select
			// submenu, 'C' already belongs to Columns.
			inCommandName = "Table.Select.Cell";
        	WmiCommandProxy selectCellCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
        				inCommandName, "Worksheet", 0, false, false, 1,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings17 = new String[] {
			"Ce~ll", //Menu Item Text, item 0... 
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
			selectCellCommandProxy.setResources(cmdResourcesStrings17);

			WmiCommand.registerCommand(selectCellCommandProxy);

			
			// The Group commands follow the write pattern, with seventh argument 2 and "WRITE" in
			// slot 7. Their slot-5 labels are "Group Columns" and "Group Rows".
			inCommandName = "Table.Group.Columns";
        	WmiCommandProxy groupTableColumnCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings18 = new String[] {
			"~Columns", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Group Columns",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			groupTableColumnCommandProxy.setResources(cmdResourcesStrings18);

			WmiCommand.registerCommand(groupTableColumnCommandProxy);


			inCommandName = "Table.Group.Rows";
        	WmiCommandProxy groupTableRowCommandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings19 = new String[] {
			"~Rows", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Group Rows",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			groupTableRowCommandProxy.setResources(cmdResourcesStrings19);

			WmiCommand.registerCommand(groupTableRowCommandProxy);
 

			
			// Merge is a single command that builds a direct item of the Table menu, not a submenu
			// entry. Its slot-0 text and slot-5 label both read Merge Cells.
			inCommandName = "Table.Merge";
        	WmiCommandProxy mergeTableCellsProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings20 = new String[] {
			"~Merge Cells", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Merge Cells",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			mergeTableCellsProxy.setResources(cmdResourcesStrings20);

			WmiCommand.registerCommand(mergeTableCellsProxy);


			// The alignment keys follow Table.Alignment.<Columns|Rows|Table>.<position>. Three of
			// them use the text "~Center", and they stay apart only through their keys. Column
			// alignment labels read "Left Alignment", "Right Alignment" and "Center Alignment".
			inCommandName = "Table.Alignment.Columns.Left";
        	WmiCommandProxy columnAlignLeftProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings21 = new String[] {
			"~Left", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Left Alignment",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			columnAlignLeftProxy.setResources(cmdResourcesStrings21);

			WmiCommand.registerCommand(columnAlignLeftProxy);


			inCommandName = "Table.Alignment.Columns.Right";
        	WmiCommandProxy columnAlignRightProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings22 = new String[] {
			"~Right", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Right Alignment",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			columnAlignRightProxy.setResources(cmdResourcesStrings22);

			WmiCommand.registerCommand(columnAlignRightProxy);

			
			inCommandName = "Table.Alignment.Columns.Center";
        	WmiCommandProxy columnAlignCenterProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings23 = new String[] {
			"~Center", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Center Alignment",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			columnAlignCenterProxy.setResources(cmdResourcesStrings23);

			WmiCommand.registerCommand(columnAlignCenterProxy);


			// Row alignment has four positions, and its slot-5 labels use the "Align ..." form
			// ("Align Top" and so on) rather than the "... Alignment" form used for columns.
			inCommandName = "Table.Alignment.Rows.Top";
        	WmiCommandProxy rowAlignTopProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings24 = new String[] {
			"~Top", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Align Top",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			rowAlignTopProxy.setResources(cmdResourcesStrings24);

			WmiCommand.registerCommand(rowAlignTopProxy);


			inCommandName = "Table.Alignment.Rows.Center";
        	WmiCommandProxy rowAlignCenterProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings25 = new String[] {
			"~Center", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Align Center",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			rowAlignCenterProxy.setResources(cmdResourcesStrings25);

			WmiCommand.registerCommand(rowAlignCenterProxy);


			inCommandName = "Table.Alignment.Rows.Bottom";
        	WmiCommandProxy rowAlignBottomProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings26 = new String[] {
			"~Bottom", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Align Bottom",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			rowAlignBottomProxy.setResources(cmdResourcesStrings26);

			WmiCommand.registerCommand(rowAlignBottomProxy);


			inCommandName = "Table.Alignment.Rows.Baseline";
        	WmiCommandProxy rowAlignBaselineProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			// "Base~line" moves the mnemonic to 'l', which keeps Baseline distinct from Bottom's
			// 'B' in the same Rows submenu.
			String[] cmdResourcesStrings27 = new String[] {
			"Base~line", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Align Baseline",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			rowAlignBaselineProxy.setResources(cmdResourcesStrings27);

			WmiCommand.registerCommand(rowAlignBaselineProxy);


			// Table alignment reuses the "Align ..." labels. Its "Align Center" label is the same
			// string as the row-center label, but the two proxies have different keys and command
			// classes.
			inCommandName = "Table.Alignment.Table.Left";
        	WmiCommandProxy tableAlignLeftProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings28 = new String[] {
			"~Left", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Align Left",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			tableAlignLeftProxy.setResources(cmdResourcesStrings28);

			WmiCommand.registerCommand(tableAlignLeftProxy);


			inCommandName = "Table.Alignment.Table.Center";
        	WmiCommandProxy tableAlignCenterProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings29 = new String[] {
			"~Center", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Align Center",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			tableAlignCenterProxy.setResources(cmdResourcesStrings29);

			WmiCommand.registerCommand(tableAlignCenterProxy);


			inCommandName = "Table.Alignment.Table.Right";
        	WmiCommandProxy tableAlignRightProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight",
        				inCommandName, "Worksheet", 0, false, false, 2,
        				0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings30 = new String[] {
			"~Right", //Menu Item Text, item 0... 
			null,
			null,
			null,
			null,
			"Align Right",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			tableAlignRightProxy.setResources(cmdResourcesStrings30);

			WmiCommand.registerCommand(tableAlignRightProxy);


			
			// Cell Color is the only proxy whose slot 0 has no tilde and whose slot 1 is filled.
			// The text in slot 1 matches the tooltip that buildCellColorItem sets, and that
			// builder sets no mnemonic.
			inCommandName = "Table.CellColor";
        	WmiCommandProxy cellColorCmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor",
        			                              inCommandName, "Worksheet", 0, false, false, 2,
        			                              0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);

			String[] cmdResourcesStrings31 = new String[] {
			"Cell Color...", //Menu Item Text, item 0... 
			"Set the color of the active cell or selected cell range",
			null,
			null,
			null,
			"Change Cell Color",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null
			};
			cellColorCmdProxy.setResources(cmdResourcesStrings31);

			WmiCommand.registerCommand(cellColorCmdProxy);


			// Restores auto-registration only after every proxy above has been registered by hand.
			WmiCommand.setAutoRegister(true);
			// The only return, so callers never see false from this method.
			return true;
	}

	/**
	 * Builds the Table menu into the given parent menu.
	 *
	 * @param parentMenu a <code>JMenu</code> instance that acts as the parent menu
	 */
	@Override
	public void buildMenu(JMenu parentMenu){ 
		 // The JMenu passed in becomes the Table menu itself: buildTableMenu overwrites its text
		 // and mnemonic and appends items after any it already holds.
		 buildTableMenu(parentMenu);  //This method will populate the contents..
	}

	/**
	 * This does the work of filling the Table menu. It adds the Alignment, Insert,
	 * Delete, Select and Group submenus, as well as the Merge Cells, Properties
	 * and Cell Color items.
	 */
	private void buildTableMenu(JMenu tableMenu)
	{
	    // JMenuItem.setMnemonic(char) folds 'a' to the same key as 'A', so the Table menu and its
	    // Alignment submenu share a key. They sit at different menu levels, so they do not
	    // compete. Inside this menu, the mnemonics A, I, D, S, G, M and P are all distinct.
	    tableMenu.setText("Table"); 
		tableMenu.setMnemonic('a');

	
		// One variable holds the Merge Cells, Properties and Cell Color items in turn, and each
		// item is added before the variable is overwritten.
		JMenuItem menuItem = null;
		// Each submenu is created empty and filled by its builder before it is attached, so it is
		// added with all its items in place.
		JMenu alignSubmenu = new JMenu();
		buildAlignmentMenu(alignSubmenu);
		tableMenu.add(alignSubmenu);
		
		// The separators split the menu into four groups: Alignment | Insert, Delete | Select,
		// Group, Merge Cells | Properties, Cell Color.
		tableMenu.addSeparator();
		
		JMenu insertSubmenu = new JMenu();
		buildInsertMenu(insertSubmenu);
		tableMenu.add(insertSubmenu);

		JMenu deleteSubmenu = new JMenu();
		buildDeleteMenu(deleteSubmenu);
		tableMenu.add(deleteSubmenu);

		tableMenu.addSeparator();
		
		JMenu selectSubmenu = new JMenu();
		buildSelectMenu(selectSubmenu);
		tableMenu.add(selectSubmenu);

		JMenu groupSubmenu = new JMenu();
		buildGroupMenu(groupSubmenu);
		tableMenu.add(groupSubmenu);

		// The three direct items go through the same null check as the submenu items. A missing
		// command drops only that item, and the separator added after it is added anyway.
		menuItem = buildMergeCellsItem(tableMenu);
		if(menuItem != null)
		{
			tableMenu.add(menuItem);
		}
		
		tableMenu.addSeparator();
		menuItem = buildPropertiesItem(tableMenu);
		if(menuItem != null)
		{
			tableMenu.add(menuItem);
		}
		// Cell Color is appended straight after Properties with no separator, so both share the
		// last group.
		menuItem = buildCellColorItem(tableMenu);
		if(menuItem != null)
		{
			tableMenu.add(menuItem);
		}
	}


	/**
	 * This does the work of adding the Table:Alignment menu. It adds 
	 * the column, row and table alignment submenus.
	 */
	private void buildAlignmentMenu(JMenu alignmentMenu)
	{
		// 'A' is the mnemonic of this submenu inside the Table menu. Its three nested menus use
		// 'C', 'R' and 'T'.
		alignmentMenu.setText("Alignment");
		alignmentMenu.setMnemonic('A');
    
        
 	    // The variable is reused, but each assignment creates a new JMenu, so the submenu already
 	    // added stays intact.
 	    JMenu subSubMenu = new JMenu();
		buildColumnAlignmentMenu(subSubMenu);
		alignmentMenu.add(subSubMenu);

		subSubMenu = new JMenu();
		buildRowAlignmentMenu(subSubMenu);
		alignmentMenu.add(subSubMenu);

		subSubMenu = new JMenu();
		buildTableAlignmentMenu(subSubMenu);
		alignmentMenu.add(subSubMenu);
	}
    
	/**
	 * Fills the Columns submenu in the order Left, Center, Right, which differs from the
	 * registration order in loadCommands (Left, Right, Center).
	 */
	private void buildColumnAlignmentMenu(JMenu columnAlignSubMenu)
	{
		JMenuItem columnAlignItem = null;
		
        columnAlignSubMenu.setText("Columns");
	    columnAlignSubMenu.setMnemonic('C');

		columnAlignItem = buildColumnAlignLeftItem(columnAlignSubMenu);
		if(columnAlignItem != null)
		{
			columnAlignSubMenu.add(columnAlignItem);
		}
		columnAlignItem = buildColumnAlignCenterItem(columnAlignSubMenu);
		if(columnAlignItem != null)
		{
			columnAlignSubMenu.add(columnAlignItem);
		}
		columnAlignItem = buildColumnAlignRightItem(columnAlignSubMenu);
		if(columnAlignItem != null)
		{
			columnAlignSubMenu.add(columnAlignItem);
		}
	}

    /**
     * Looks up the proxy registered under the same key, creates the item with the plain label (no
     * tilde), and wires the command in as its action listener. It then sets the mnemonic and lets
     * the command attach its listeners to the item and its submenu. The item is null when either
     * the lookup or createMenuItem returns null, and the caller then skips the add. Every
     * build...Item method below follows this pattern.
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu columnAlignSubMenu){
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Columns.Left";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			// This label is written here separately from slot 0 of the resource array, so the two
			// must be changed together to stay in step.
			menuItem = theCommand.createMenuItem("Left");
			if(menuItem != null){
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('L');
			    theCommand.addMenuListeners(columnAlignSubMenu, menuItem);
			}
		}
		return menuItem;
    }

    
    /**
     * Same pattern, keyed on "Table.Alignment.Columns.Center", with mnemonic 'C' taken from
     * "~Center".
     */
    private JMenuItem buildColumnAlignCenterItem(JMenu columnAlignSubMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Columns.Center";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Center");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('C');
			    theCommand.addMenuListeners(columnAlignSubMenu, menuItem);
			}
		}
		
		return menuItem;
    }

    
    /**
     * Same pattern, keyed on "Table.Alignment.Columns.Right", with mnemonic 'R'.
     */
    private JMenuItem buildColumnAlignRightItem(JMenu columnAlignSubMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Columns.Right";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Right");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('R');
			    theCommand.addMenuListeners(columnAlignSubMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * Fills the Rows submenu in the order Top, Center, Bottom, Baseline, using the mnemonics T, C,
	 * B and l, which are all distinct after case folding.
	 */
	private void buildRowAlignmentMenu(JMenu rowAlignSubMenu)
	{
		JMenuItem rowAlignItem = null;
		
        rowAlignSubMenu.setText("Rows");
	    rowAlignSubMenu.setMnemonic('R');

	    rowAlignItem = buildRowAlignTopItem(rowAlignSubMenu);
		if(rowAlignItem != null)
		{
			rowAlignSubMenu.add(rowAlignItem);
		}
	    rowAlignItem = buildRowAlignCenterItem(rowAlignSubMenu);
		if(rowAlignItem != null)
		{
			rowAlignSubMenu.add(rowAlignItem);
		}
	    rowAlignItem = buildRowAlignBottomItem(rowAlignSubMenu);
		if(rowAlignItem != null)
		{
			rowAlignSubMenu.add(rowAlignItem);
		}
	    rowAlignItem = buildRowAlignBaselineItem(rowAlignSubMenu);
		if(rowAlignItem != null)
		{
			rowAlignSubMenu.add(rowAlignItem);
		}

	}
    
	/**
	 * Keyed on "Table.Alignment.Rows.Top"; the label "Top" and mnemonic 'T' correspond to "~Top".
	 */
	private JMenuItem buildRowAlignTopItem(JMenu rowAlignSubMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Rows.Top";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Top");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('T');
			    theCommand.addMenuListeners(rowAlignSubMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Alignment.Rows.Center". Its 'C' does not clash with the column Center item,
	 * because that item lives in a different submenu.
	 */
	private JMenuItem buildRowAlignCenterItem(JMenu rowAlignSubMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Rows.Center";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Center");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('C');
			    theCommand.addMenuListeners(rowAlignSubMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Alignment.Rows.Bottom", with mnemonic 'B'.
	 */
	private JMenuItem buildRowAlignBottomItem(JMenu rowAlignSubMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Rows.Bottom";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Bottom");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('B');
			    theCommand.addMenuListeners(rowAlignSubMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Alignment.Rows.Baseline". Lowercase 'l' gives the same key as 'L' and
	 * matches "Base~line".
	 */
	private JMenuItem buildRowAlignBaselineItem(JMenu rowAlignSubMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Rows.Baseline";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Baseline");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('l');
			    theCommand.addMenuListeners(rowAlignSubMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * This nested submenu reuses the text "Table" and the mnemonic 'T'. It sits under Alignment,
	 * so neither clashes with the top-level Table menu.
	 */
	private void buildTableAlignmentMenu(JMenu tableAlignSubMenu)
	{
		JMenuItem tableAlignItem = null;
		
		tableAlignSubMenu.setText("Table");
	    tableAlignSubMenu.setMnemonic('T');

	    tableAlignItem = buildTableAlignLeftItem(tableAlignSubMenu);
		if(tableAlignItem != null)
		{
			tableAlignSubMenu.add(tableAlignItem);
		}
	    tableAlignItem = buildTableAlignCenterItem(tableAlignSubMenu);
		if(tableAlignItem != null)
		{
			tableAlignSubMenu.add(tableAlignItem);
		}
	    tableAlignItem = buildTableAlignRightItem(tableAlignSubMenu);
		if(tableAlignItem != null)
		{
			tableAlignSubMenu.add(tableAlignItem);
		}

	}
	
	/**
	 * Keyed on "Table.Alignment.Table.Left", with mnemonic 'L'.
	 */
	private JMenuItem buildTableAlignLeftItem(JMenu tableAlignSubMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Table.Left";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Left");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('L');
			    theCommand.addMenuListeners(tableAlignSubMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * Keyed on "Table.Alignment.Table.Center", with mnemonic 'C'.
	 */
	private JMenuItem buildTableAlignCenterItem(JMenu tableAlignSubMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Table.Center";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Center");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('C');
			    theCommand.addMenuListeners(tableAlignSubMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Alignment.Table.Right", with mnemonic 'R'.
	 */
	private JMenuItem buildTableAlignRightItem(JMenu tableAlignSubMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Alignment.Table.Right";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Right");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('R');
			    theCommand.addMenuListeners(tableAlignSubMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * The Insert submenu holds three pairs separated by two separators: columns | rows |
	 * paragraphs. The separators are added even when the items on either side are missing.
	 */
	private void buildInsertMenu(JMenu insertMenu)
	{
		JMenuItem insertItem = null;
		
        insertMenu.setText("Insert");
	    insertMenu.setMnemonic('I');

		insertItem = buildInsertColumnLeftItem(insertMenu);
		if(insertItem != null)
		{
			insertMenu.add(insertItem);
		}
		insertItem = buildInsertColumnRightItem(insertMenu);
		if(insertItem != null)
		{
			insertMenu.add(insertItem);
		}

		// When both column items are missing, this separator becomes the submenu's first entry.
		insertMenu.addSeparator();
		
		insertItem = buildInsertRowAboveItem(insertMenu);
		if(insertItem != null)
		{
			insertMenu.add(insertItem);
		}
		insertItem = buildInsertRowBelowItem(insertMenu);
		if(insertItem != null)
		{
			insertMenu.add(insertItem);
		}

		insertMenu.addSeparator();
		
		insertItem = buildInsertParagraphAboveItem(insertMenu);
		if(insertItem != null)
		{
			insertMenu.add(insertItem);
		}
		insertItem = buildInsertParagraphBelowItem(insertMenu);
		if(insertItem != null)
		{
			insertMenu.add(insertItem);
		}

	}
    
	/**
	 * Keyed on "Table.Insert.Left". The label "Column to the left" and mnemonic 'l' correspond to
	 * "Column to the ~left".
	 */
	private JMenuItem buildInsertColumnLeftItem(JMenu insertMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Insert.Left";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Column to the left");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('l');
			    theCommand.addMenuListeners(insertMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Insert.Right", with mnemonic 'r'.
	 */
	private JMenuItem buildInsertColumnRightItem(JMenu insertMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Insert.Right";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Column to the right");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('r');
			    theCommand.addMenuListeners(insertMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * Keyed on "Table.Insert.Above", with mnemonic 'a'.
	 */
	private JMenuItem buildInsertRowAboveItem(JMenu insertMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Insert.Above";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Row above");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('a');
			    theCommand.addMenuListeners(insertMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * Keyed on "Table.Insert.Below", with mnemonic 'b'.
	 */
	private JMenuItem buildInsertRowBelowItem(JMenu insertMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Insert.Below";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Row below");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('b');
			    theCommand.addMenuListeners(insertMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * Keyed on "Table.Insert.ParagraphAbove", while the label says "Before". Mnemonic 'e' avoids
	 * the 'b' of Row below.
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu insertMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Insert.ParagraphAbove";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Paragraph Before Table");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('e');
			    theCommand.addMenuListeners(insertMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * Keyed on "Table.Insert.ParagraphBelow", while the label says "After". Mnemonic 'f' avoids
	 * the 'a' of Row above.
	 */
	private JMenuItem buildInsertParagraphBelowItem(JMenu insertMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Insert.ParagraphBelow";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Paragraph After Table");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('f');
			    theCommand.addMenuListeners(insertMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * The Delete submenu holds only Columns and Rows, with mnemonics 'C' and 'R'.
	 */
	private void buildDeleteMenu(JMenu deleteMenu)
	{
		JMenuItem deleteItem = null;
		
        deleteMenu.setText("Delete");
	    deleteMenu.setMnemonic('D');

		deleteItem = buildDeleteColumnsItem(deleteMenu);
		if(deleteItem != null)
		{
			deleteMenu.add(deleteItem);
		}
		deleteItem = buildDeleteRowsItem(deleteMenu);
		if(deleteItem != null)
		{
			deleteMenu.add(deleteItem);
		}
	}
    
	/**
	 * Keyed on "Table.Delete.Columns", the plural form used in loadCommands.
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu deleteMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Delete.Columns";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Columns");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('C');
			    theCommand.addMenuListeners(deleteMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Delete.Rows".
	 */
	private JMenuItem buildDeleteRowsItem(JMenu deleteMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Delete.Rows";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Rows");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('R');
			    theCommand.addMenuListeners(deleteMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Cell comes first here even though it was registered last. Its 'l' keeps it distinct from
	 * Columns' 'C'.
	 */
	private void buildSelectMenu(JMenu selectMenu)
	{
		JMenuItem selectItem = null;
		
        selectMenu.setText("Select");
	    selectMenu.setMnemonic('S');

		selectItem = buildSelectCellItem(selectMenu);
		if(selectItem != null)
		{
			selectMenu.add(selectItem);
		}
		selectItem = buildSelectColumnsItem(selectMenu);
		if(selectItem != null)
		{
			selectMenu.add(selectItem);
		}
		selectItem = buildSelectRowsItem(selectMenu);
		if(selectItem != null)
		{
			selectMenu.add(selectItem);
		}
		selectItem = buildSelectTableItem(selectMenu);
		if(selectItem != null)
		{
			selectMenu.add(selectItem);
		}
	}
    
	/**
	 * Keyed on "Table.Select.Cell", with mnemonic 'l' from "Ce~ll".
	 */
	private JMenuItem buildSelectCellItem(JMenu selectMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Select.Cell";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Cell");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('l');
			    theCommand.addMenuListeners(selectMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Select.Columns", with mnemonic 'C'.
	 */
	private JMenuItem buildSelectColumnsItem(JMenu selectMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Select.Columns";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Columns");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('C');
			    theCommand.addMenuListeners(selectMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Select.Rows", with mnemonic 'R'.
	 */
	private JMenuItem buildSelectRowsItem(JMenu selectMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Select.Rows";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Rows");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('R');
			    theCommand.addMenuListeners(selectMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Select.Table", with mnemonic 'T'.
	 */
	private JMenuItem buildSelectTableItem(JMenu selectMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Select.Table";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Table");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('T');
			    theCommand.addMenuListeners(selectMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * The Group submenu holds Columns and Rows, with mnemonics 'C' and 'R'.
	 */
	private void buildGroupMenu(JMenu groupMenu)
	{
		JMenuItem groupItem = null;
		
        groupMenu.setText("Group");
	    groupMenu.setMnemonic('G');

		groupItem = buildGroupColumnsItem(groupMenu);
		if(groupItem != null)
		{
			groupMenu.add(groupItem);
		}
		groupItem = buildGroupRowsItem(groupMenu);
		if(groupItem != null)
		{
			groupMenu.add(groupItem);
		}
	}
    
	/**
	 * Keyed on "Table.Group.Columns".
	 */
	private JMenuItem buildGroupColumnsItem(JMenu groupMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Group.Columns";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Columns");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('C');
			    theCommand.addMenuListeners(groupMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Group.Rows".
	 */
	private JMenuItem buildGroupRowsItem(JMenu groupMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Group.Rows";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Rows");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('R');
			    theCommand.addMenuListeners(groupMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Here the parent passed to addMenuListeners is the top-level Table menu itself, because Merge
	 * Cells is a direct item of it.
	 */
	private JMenuItem buildMergeCellsItem(JMenu tableMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Merge";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Merge Cells");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('M');
			    theCommand.addMenuListeners(tableMenu, menuItem);
			}
		}
		
		return menuItem;
    }
	
	/**
	 * Keyed on "Table.Properties". The label keeps the ellipsis from "~Properties...", and the
	 * mnemonic is 'P'.
	 */
	private JMenuItem buildPropertiesItem(JMenu tableMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.Properties";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Properties...");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				menuItem.setMnemonic('P');
			    theCommand.addMenuListeners(tableMenu, menuItem);
			}
		}
		
		return menuItem;
    }

	/**
	 * The only builder that sets no mnemonic, which matches the tilde-free slot 0 in loadCommands.
	 */
	private JMenuItem buildCellColorItem(JMenu tableMenu)
	{
		JMenuItem menuItem   = null;
		String    cmdKey     = "Table.CellColor";  //The command key to dispatch to
		WmiCommand theCommand = WmiCommand.getCommandProxy(cmdKey, true);
		
		if (theCommand != null)
		{
			menuItem = theCommand.createMenuItem("Cell Color...");
			if(menuItem != null)
			{
				menuItem.addActionListener(theCommand);
				// The tooltip repeats the slot-1 text from loadCommands word for word, so edits to
				// one should be copied to the other.
				menuItem.setToolTipText("Set the color of the active cell or selected cell range");
			    theCommand.addMenuListeners(tableMenu, menuItem);
			}
		}
		
		return menuItem;
    }


}
