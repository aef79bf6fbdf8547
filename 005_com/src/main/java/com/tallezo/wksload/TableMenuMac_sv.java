/*
 * Registers a set of table-editing commands with the WmiCommand framework, then builds a Swing
 * Table menu whose items are bound to those commands. loadCommands creates one WmiCommandProxy per
 * action, naming a controller class and a dotted command name, attaches a thirteen-slot resource
 * array, and registers it. buildMenu walks a fixed tree of submenus. Each leaf builder fetches a
 * proxy by the same dotted name, asks it for a menu item, and wires the item's clicks and menu
 * listeners back to that command. The dotted names are the only link between the two halves, and
 * any lookup that yields null simply drops that item from its menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Has no fields, so each buildMenu call creates new Swing components. The only state shared
 * between loading and menu building is what the static WmiCommand methods keep under the dotted
 * command names.
 */
public class TableMenuMac_sv
	implements WmiMenuBuilder
{

	/**
	 * Creates 27 command proxies in a fixed sequence and attaches a resource array to each before
	 * registering it. Each of the 27 dotted names registered here is fetched by exactly one item
	 * builder further down. Adding a command therefore means adding both a block here and a
	 * builder there.
	 */
	public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in TableMenuMac_sv.java");
		Map<String, String> commandAttributes = new HashMap<String, String>(); 
		
		WmiCommand command;
		// Switches automatic registration off for the whole sequence. Each proxy is instead passed
		// to registerCommand by hand once its resources are set, and the flag is switched back on
		// at the end of the method.
		WmiCommand.setAutoRegister(false);
		WmiCommand newCommand;
		// Every proxy here shares the same remaining arguments: Worksheet, 0, false, false, the
		// eighth argument 0, the Table resource bundle path, null and true. Only the controller
		// class name, the dotted command name and the seventh argument change between blocks. The
		// seventh argument is 2 for each command that edits the table and 1 for the four
		// Table.Select commands.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", 
									  "Table.Properties", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		// The resource arrays all have thirteen slots. Slot 0 is the label, written with a tilde
		// inside it; slot 5 holds a short action name such as Edit Table Properties; slot 7 holds
		// WRITE; slot 9 holds default. Only the Table.CellColor block fills slot 1, and only the
		// Table.Select blocks leave slots 5 and 7 null.
		newCommand.setResources(new String[]{"~Properties...",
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
											null});
		// Registration comes after setResources, so the proxy is registered with its label and
		// other slots already filled. After this call, both command and newCommand are reassigned
		// to the next proxy.
		WmiCommand.registerCommand(command);


		// The two column-insert commands share the slot-5 name Insert Column and differ only in
		// class, dotted name and label. buildInsertLeftItem and buildInsertRightItem look them up
		// under Table.Insert.Left and Table.Insert.Right.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", 
									  "Table.Insert.Left", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"Column to the ~left",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", 
									  "Table.Insert.Right", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"Column to the ~right",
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
											null});
		WmiCommand.registerCommand(command);


		// The row-insert pair mirrors the column pair, with both carrying Insert Row in slot 5. In
		// the Insert submenu they sit between the two separators that buildInsertMenu adds.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", 
									  "Table.Insert.Above", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"Row ~above",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", 
									  "Table.Insert.Below", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"Row ~below",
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
											null});
		WmiCommand.registerCommand(command);


		// The paragraph commands are named ParagraphAbove and ParagraphBelow, but their labels say
		// Before Table and After Table. In those labels the tilde sits on the second letter of the
		// word (B~efore, A~fter), not the first.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", 
									  "Table.Insert.ParagraphAbove", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"Paragraph B~efore Table",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", 
									  "Table.Insert.ParagraphBelow", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"Paragraph A~fter Table",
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
											null});
		WmiCommand.registerCommand(command);


		// Delete.Columns and Delete.Rows carry the labels ~Columns and ~Rows, the same labels as
		// the matching Select and Group commands. Only the dotted name tells the three apart, so
		// each builder's lookup string decides which command a menu item runs.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", 
									  "Table.Delete.Columns", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Columns",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", 
									  "Table.Delete.Rows", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Rows",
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
											null});
		WmiCommand.registerCommand(command);


		// The Select commands are the only ones passing 1 as the seventh argument. Their resource
		// arrays keep only the label and default, leaving slots 5 and 7 null where the editing
		// commands carry an action name and WRITE.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", 
									  "Table.Select.Columns", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  1, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Columns",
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


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", 
									  "Table.Select.Rows", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  1, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Rows",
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


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", 
									  "Table.Select.Table", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  1, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Table",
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


		// Table.Select.Cell is registered last of the four select commands, yet buildSelectMenu
		// puts its item first. Menu order comes from the order of the builder calls, not from the
		// order of registration.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", 
									  "Table.Select.Cell", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  1, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		// The tilde here falls inside the word (Ce~ll), while buildSelectCellItem passes plain
		// Cell to createMenuItem.
		newCommand.setResources(new String[]{"Ce~ll",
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


		// Group.Columns and Group.Rows are set up like the Delete commands: seventh argument 2,
		// WRITE in slot 7, and the slot-5 names Group Columns and Group Rows.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", 
									  "Table.Group.Columns", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Columns",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", 
									  "Table.Group.Rows", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Rows",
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
											null});
		WmiCommand.registerCommand(command);


		// Table.Merge has no submenu of its own. buildMergeItem puts its item straight on the
		// Table menu, after the Group submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", 
									  "Table.Merge", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Merge Cells",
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
											null});
		WmiCommand.registerCommand(command);


		// Column alignment is registered in the order Left, Right, Center, but
		// buildColumnsAlignmentMenu shows Left, Center, Right, because the menu follows the
		// builder order.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", 
									  "Table.Alignment.Columns.Left", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Left",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", 
									  "Table.Alignment.Columns.Right", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Right",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", 
									  "Table.Alignment.Columns.Center", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Center",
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
											null});
		WmiCommand.registerCommand(command);


		// Row alignment has four commands, adding Baseline to Top, Center and Bottom. Its slot-5
		// names start with Align, while the column-alignment blocks above use Left Alignment,
		// Right Alignment and Center Alignment.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", 
									  "Table.Alignment.Rows.Top", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Top",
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
											null});
		WmiCommand.registerCommand(command);


		// Rows.Center and Table.Center both carry Align Center in slot 5 and the label ~Center.
		// They are told apart only by their dotted names, Table.Alignment.Rows.Center and
		// Table.Alignment.Table.Center.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", 
									  "Table.Alignment.Rows.Center", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Center",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", 
									  "Table.Alignment.Rows.Bottom", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Bottom",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", 
									  "Table.Alignment.Rows.Baseline", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		// Base~line puts the tilde partway through the word, and the matching builder passes
		// Baseline without it.
		newCommand.setResources(new String[]{"Base~line",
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
											null});
		WmiCommand.registerCommand(command);


		// The whole-table alignment names add a Table segment after Table.Alignment, giving
		// Table.Alignment.Table.Left, .Center and .Right. Their labels ~Left, ~Center and ~Right
		// repeat those of the column-alignment commands, so the dotted name is the only distinct
		// key.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", 
									  "Table.Alignment.Table.Left", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Left",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", 
									  "Table.Alignment.Table.Center", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Center",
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
											null});
		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", 
									  "Table.Alignment.Table.Right", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		newCommand.setResources(new String[]{"~Right",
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
											null});
		WmiCommand.registerCommand(command);


		// Table.CellColor is the last command registered. It is the only one whose label has no
		// tilde and whose resource array fills slot 1.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", 
									  "Table.CellColor", 
									  "Worksheet", 
									  0, 
									  false, 
									  false,
									  2, 
									  0, 
									  "com.tallezo.worksheet.controller.table.resources.Table",
									  null, true);
		newCommand = command;
		// Slot 1 holds the same sentence that buildCellColorItem also sets directly as the item's
		// tooltip.
		newCommand.setResources(new String[]{"Cell Color...",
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
											null});
		WmiCommand.registerCommand(command);


		// Turns automatic registration back on after the last explicit registerCommand call,
		// restoring the state that setAutoRegister(false) changed at the start.
		WmiCommand.setAutoRegister(true);

		// The method has no other return statement, so a run that reaches the end always reports
		// true.
		return true;
	}
	
	/**
	 * Fills the menu it is given rather than creating a new one. Because JMenu.add appends, two
	 * calls on the same menu produce two full sets of entries, and every item builder repeats its
	 * lookup on each call.
	 */
	public void buildMenu(JMenu menu)
	{
		this.buildTableMenu(menu);
	}
	
	/**
	 * Lays out the top-level menu as Alignment, separator, Insert, Delete, separator, Select,
	 * Group, Merge Cells, separator, Properties..., Cell Color.... The five submenus are always
	 * added, even when none of their items could be built. The three direct items are added only
	 * when their builder returns non-null.
	 */
	@SuppressWarnings("all")	
	private void buildTableMenu(JMenu tableMenu)
	{
		// Sets the title on the caller's menu, replacing any text it already had.
		tableMenu.setText("Table");
		JMenu alignMenu = null;
		JMenu insertMenu = null;
		JMenu deleteMenu = null;
		JMenu selectMenu = null;
		JMenu groupMenu = null;
		JMenuItem mergeItem;
		JMenuItem cellColorItem;	
		JMenuItem propertiesItem;
		
		// Row and Column Alignment menu
		alignMenu = new JMenu();
		this.buildAlignmentMenu(alignMenu);
		// The alignment submenu is added before the first separator, so it is always the first
		// entry of the Table menu.
		tableMenu.add(alignMenu);
		
		// Because the Insert and Delete submenus are always added, this separator and the next one
		// always have entries between them.
		tableMenu.addSeparator();
		
		// Insert menu 
		insertMenu = new JMenu();
		this.buildInsertMenu(insertMenu);
		tableMenu.add(insertMenu);
		
		// Delete menu
		deleteMenu = new JMenu();
		this.buildDeleteMenu(deleteMenu);
		tableMenu.add(deleteMenu);
		
		tableMenu.addSeparator();
		
		// Select menu
		selectMenu = new JMenu();
		this.buildSelectMenu(selectMenu);
		tableMenu.add(selectMenu);
		
		// Group menu
		groupMenu = new JMenu();
		this.buildGroupMenu(groupMenu);
		tableMenu.add(groupMenu);
				
		// Merge menu item
		mergeItem = this.buildMergeItem(tableMenu);
		if (mergeItem != null) {
			tableMenu.add(mergeItem);
		}
		
		// Properties and Cell Color come after the last separator and appear only when their
		// commands are found.
		tableMenu.addSeparator();
		
		//Properties item
		propertiesItem = this.buildPropertiesItem(tableMenu);
		if(propertiesItem != null)
		{
			tableMenu.add(propertiesItem);
		}
		
		//Cell Color menu item
		cellColorItem = this.buildCellColorItem(tableMenu);
		if (cellColorItem != null) {
			tableMenu.add(cellColorItem);
		}
		
	}
		
	/*
	 * Builds the Row and Column Alignment sub-menu for the Table menu
	 */
	@SuppressWarnings("all")
	private void buildAlignmentMenu(JMenu alignmentMenu)
	{
		// Builds three nested submenus, Columns, Rows and Table, and adds each to the alignment
		// menu whether or not it ends up holding any items.
		JMenu columnAlignmentMenu = null;
		JMenu rowAlignmentMenu = null;
		JMenu tableAlignmentMenu = null;
		
		alignmentMenu.setText("Alignment");

		//Columns sub-menu
		columnAlignmentMenu = new JMenu();
		this.buildColumnsAlignmentMenu(columnAlignmentMenu);
		alignmentMenu.add(columnAlignmentMenu);
		
		//Rows sub-menu
		rowAlignmentMenu = new JMenu();
		this.buildRowsAlignmentMenu(rowAlignmentMenu);
		alignmentMenu.add(rowAlignmentMenu);
		
		//Table sub-menu
		tableAlignmentMenu = new JMenu();
		this.buildTableAlignmentMenu(tableAlignmentMenu);
		alignmentMenu.add(tableAlignmentMenu);

	}
	
	/*
	 * Builds column aligment sub-menu
	 */
	@SuppressWarnings("all")	
	private void buildColumnsAlignmentMenu(JMenu columnAlignmentMenu)
	{
		// Each item builder receives the submenu being filled, so the command's menu listeners are
		// tied to Columns rather than to the top-level menu.
		JMenuItem alignLeftItem;
		JMenuItem alignCenterItem;
		JMenuItem alignRightItem;
		
		columnAlignmentMenu.setText("Columns");
		
		//Align left
		alignLeftItem = this.buildColumnAlignLeftItem(columnAlignmentMenu);
		if (alignLeftItem != null) {
			columnAlignmentMenu.add(alignLeftItem);
		}
		
		//Align center
		alignCenterItem = this.buildColumnAlignCenterItem(columnAlignmentMenu);
		if (alignCenterItem != null) {
			columnAlignmentMenu.add(alignCenterItem);
		}
		
		//Align right
		alignRightItem = this.buildColumnAlignRightItem(columnAlignmentMenu);
		if (alignRightItem != null) {
			columnAlignmentMenu.add(alignRightItem);
		}

	}
	
	/*
	 * Aligns items within the column left 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildColumnAlignLeftItem(JMenu menu)
	{
		// Starts from null and keeps null when the proxy lookup fails or when createMenuItem
		// returns null; in both cases the caller leaves the item out. Every other item builder
		// here follows the same three steps with a different dotted name and label.
		JMenuItem item = null;
		
		// The dotted name must match the one given to WmiCommandProxy in loadCommands, since that
		// string is the only link between the registered proxy and this item.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if (command != null) {
			// The label passed here is plain Left, without the tilde carried by the registered
			// resource label ~Left.
			item = command.createMenuItem("Left");
			if (item != null) {
				// Passing the command as the listener compiles only because WmiCommand is an
				// ActionListener, so a click on the item calls the command's actionPerformed.
				// addMenuListeners then receives both the submenu and the item.
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Aligns items within the column at the center 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildColumnAlignCenterItem(JMenu menu)
	{
		JMenuItem item = null;
		
		// This is one of three items labelled Center under Alignment (Columns, Rows, Table). The
		// lookup string is what binds this one to the column command.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (command != null) {
			item = command.createMenuItem("Center");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Aligns items within the column at the right 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildColumnAlignRightItem(JMenu menu)
	{
		JMenuItem item = null;
		
		// Right is built last, which gives the column submenu the order Left, Center, Right.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (command != null) {
			item = command.createMenuItem("Right");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Builds row aligment sub-menu
	 */
	@SuppressWarnings("all")	
	private void buildRowsAlignmentMenu(JMenu rowAlignmentMenu)
	{
		// The row submenu has four slots, one more than the column and table submenus, because of
		// the Baseline entry.
		JMenuItem alignTopItem;
		JMenuItem alignCenterItem;
		JMenuItem alignBottomItem;
		JMenuItem alignBaselineItem;
		
		rowAlignmentMenu.setText("Rows");
		
		//Align Top
		alignTopItem = this.buildRowAlignTopItem(rowAlignmentMenu);
		if (alignTopItem != null) {
			rowAlignmentMenu.add(alignTopItem);
		}
		
		//Align Center
		alignCenterItem = this.buildRowAlignCenterItem(rowAlignmentMenu);
		if (alignCenterItem != null) {
			rowAlignmentMenu.add(alignCenterItem);
		}
		
		//Align Bottom
		alignBottomItem = this.buildRowAlignBottomItem(rowAlignmentMenu);
		if (alignBottomItem != null) {
			rowAlignmentMenu.add(alignBottomItem);
		}
		
		//Align Baseline
		alignBaselineItem = this.buildRowAlignBaselineItem(rowAlignmentMenu);
		if (alignBaselineItem != null) {
			rowAlignmentMenu.add(alignBaselineItem);
		}

	}
	
	/*
	 * Aligns items within the row at the top 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildRowAlignTopItem(JMenu menu)
	{
		JMenuItem item = null;
		
		// The Top, Center, Bottom and Baseline items all go into the Rows submenu passed in as
		// menu.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (command != null) {
			item = command.createMenuItem("Top");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Aligns items within the row at the center 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildRowAlignCenterItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (command != null) {
			item = command.createMenuItem("Center");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Aligns items within the row at the bottom 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildRowAlignBottomItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (command != null) {
			item = command.createMenuItem("Bottom");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Aligns items within the row at the baseline 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildRowAlignBaselineItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (command != null) {
			// Baseline is the only alignment choice offered for rows but not for columns or the
			// table.
			item = command.createMenuItem("Baseline");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/*
	 * Builds table aligment sub-menu
	 */
	@SuppressWarnings("all")
	private void buildTableAlignmentMenu(JMenu tableAlignmentMenu)
	{
		JMenuItem alignLeftItem;
		JMenuItem alignCenterItem;
		JMenuItem alignRightItem;
		
		// The submenu title Table repeats the top-level menu title, so the full path reads Table,
		// Alignment, Table.
		tableAlignmentMenu.setText("Table");
		
		//Align Left
		alignLeftItem = this.buildTableAlignLeftItem(tableAlignmentMenu);
		if (alignLeftItem != null) {
			tableAlignmentMenu.add(alignLeftItem);
		}
		
		//Align Center
		alignCenterItem = this.buildTableAlignCenterItem(tableAlignmentMenu);
		if (alignCenterItem != null) {
			tableAlignmentMenu.add(alignCenterItem);
		}
		
		//Align Right
		alignRightItem = this.buildTableAlignRightItem(tableAlignmentMenu);
		if (alignRightItem != null) {
			tableAlignmentMenu.add(alignRightItem);
		}

	}
	
	/*
	 * Aligns items within the table at the left 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildTableAlignLeftItem(JMenu menu)
	{
		JMenuItem item = null;
		
		// Table.Alignment.Table.Left differs from the column command Table.Alignment.Columns.Left
		// only in its middle segment, and both items carry the label Left.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (command != null) {
			item = command.createMenuItem("Left");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Aligns items within the table at the center 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildTableAlignCenterItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (command != null) {
			item = command.createMenuItem("Center");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Aligns items within the table at the right 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildTableAlignRightItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (command != null) {
			item = command.createMenuItem("Right");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Builds the Insert menu for the Table menu
	 */
	@SuppressWarnings("all")	
	private void buildInsertMenu(JMenu insertMenu)
	{
		// The Insert submenu holds six items in three pairs, for columns, rows and paragraphs,
		// split by two separators.
		JMenuItem insertLeftItem;
		JMenuItem insertRightItem;
		JMenuItem insertAboveItem;
		JMenuItem insertBelowItem;	
		
		// Insert submenu
		insertMenu.setText("Insert");
		
		// Insert column to the left
		insertLeftItem = this.buildInsertLeftItem(insertMenu);
		if (insertLeftItem != null) {
			insertMenu.add(insertLeftItem);
		}
	
		// Insert column to the right
		insertRightItem = this.buildInsertRightItem(insertMenu);
		if (insertRightItem != null) {
			insertMenu.add(insertRightItem);
		}
		// Add the separator to the menu.
		insertMenu.addSeparator();
		
		// Insert row above
		insertAboveItem = this.buildInsertAboveItem(insertMenu);
		if (insertAboveItem != null) {
			insertMenu.add(insertAboveItem);
		}
	
		// Insert row below
		insertBelowItem = this.buildInsertBelowItem(insertMenu);
		if (insertBelowItem != null) {
			insertMenu.add(insertBelowItem);
		}
		// Add the separator to the menu.
		insertMenu.addSeparator();
			
		// Insert a paragraph before the table
		JMenuItem paragraphAbove = this.buildParagraphAboveItem(insertMenu);
		if (paragraphAbove != null) {
			insertMenu.add(paragraphAbove);
		}
			
		// Insert a paragraph after the table
		JMenuItem paragraphBelow = this.buildParagraphBelowItem(insertMenu);
		if (paragraphBelow != null) {
			insertMenu.add(paragraphBelow);
		}	
		
	}
	
	/*
	 * Inserts a column to the left 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildInsertLeftItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (command != null) {
			// The label Column to the left matches the registered label Column to the ~left
			// without the tilde.
			item = command.createMenuItem("Column to the left");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Inserts a column to the right 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildInsertRightItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (command != null) {
			item = command.createMenuItem("Column to the right");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Inserts a row above 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildInsertAboveItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (command != null) {
			item = command.createMenuItem("Row above");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Inserts a row below 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildInsertBelowItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (command != null) {
			item = command.createMenuItem("Row below");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Inserts a paragraph before a table
	 */
	@SuppressWarnings("all")
	private JMenuItem buildParagraphAboveItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (command != null) {
			// The label reads Paragraph Before Table even though the dotted name says
			// ParagraphAbove. Renaming one does not change the other.
			item = command.createMenuItem("Paragraph Before Table");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/* 
	 * Inserts a paragraph after a table 
	 */
	@SuppressWarnings("all")
	private JMenuItem buildParagraphBelowItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
		if (command != null) {
			item = command.createMenuItem("Paragraph After Table");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 *  Builds the Delete menu for the Table menu
	 */
	@SuppressWarnings("all")	
	private void buildDeleteMenu(JMenu deleteMenu)
	{
		// The Delete submenu holds only the column and row items; it has no delete entry for the
		// table or a single cell.
		JMenuItem deleteColumnsItem;
		JMenuItem deleteRowsItem;
		
		//Delete submenu
		deleteMenu.setText("Delete");
		
		//Delete selected columns
		deleteColumnsItem = this.buildDeleteColumnsItem(deleteMenu);
		if (deleteColumnsItem != null) {
			deleteMenu.add(deleteColumnsItem);
		}
		
		//Delete selected rows
		deleteRowsItem = this.buildDeleteRowsItem(deleteMenu);
		if (deleteRowsItem != null) {
			deleteMenu.add(deleteRowsItem);
		}

	}
	
	/*
	 * Deletes selected columns
	 */
	@SuppressWarnings("all")
	private JMenuItem buildDeleteColumnsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		// Table.Delete.Columns is one of three commands whose menu label is Columns;
		// Select.Columns and Group.Columns are the other two.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if (command != null) {
			item = command.createMenuItem("Columns");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Deletes selected rows
	 */
	@SuppressWarnings("all")
	private JMenuItem buildDeleteRowsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if (command != null) {
			item = command.createMenuItem("Rows");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/*
	 * Builds the Select menu for the Table menu
	 */
	@SuppressWarnings("all")
	private void buildSelectMenu(JMenu selectMenu)
	{
		// Select lists Cell first, then Columns, Rows and Table, an order different from the one
		// in which loadCommands registers these commands.
		JMenuItem selectCellItem;
		JMenuItem selectColumnsItem;
		JMenuItem selectRowsItem;
		JMenuItem selectTableItem;
		
		selectMenu.setText("Select");
	
		// Select cell
		selectCellItem = this.buildSelectCellItem(selectMenu);
		if (selectCellItem != null) {
			selectMenu.add(selectCellItem);
		}
				
		// Select column
		selectColumnsItem = this.buildSelectColumnsItem(selectMenu);
		if (selectColumnsItem != null) {
			selectMenu.add(selectColumnsItem);
		}
		
		// Select row
		selectRowsItem = this.buildSelectRowsItem(selectMenu);
		if (selectRowsItem != null) {
			selectMenu.add(selectRowsItem);
		}
		
		// Select table
		selectTableItem = this.buildSelectTableItem(selectMenu);
		if (selectTableItem != null) {
			selectMenu.add(selectTableItem);
		}
	
	}
	
	/*
	 * Selects cell
	 */
	@SuppressWarnings("all")
	private JMenuItem buildSelectCellItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (command != null) {
			item = command.createMenuItem("Cell");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Builds the Select/Columns item. It carries the same label as the Delete and Group column
	 * items and is told apart only by its dotted name, Table.Select.Columns.
	 */
	@SuppressWarnings("all")
	private JMenuItem buildSelectColumnsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
		if (command != null) {
			item = command.createMenuItem("Columns");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Follows the same steps as the columns builder above, looking up Table.Select.Rows and
	 * labelling the item Rows.
	 */
	@SuppressWarnings("all")
	private JMenuItem buildSelectRowsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
		if (command != null) {
			item = command.createMenuItem("Rows");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/* 
	 * Selects table
	 */
	@SuppressWarnings("all")
	private JMenuItem buildSelectTableItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
		if (command != null) {
			// The item label Table shares its text with both the top-level menu title and the
			// alignment submenu title.
			item = command.createMenuItem("Table");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/* 
	 * Builds the Group menu for the Table menu
	 */
	@SuppressWarnings("all")	
	private void buildGroupMenu(JMenu groupMenu)
	{
		// Despite their names, these variables hold the items from buildGroupColumnsItem and
		// buildGroupRowsItem, not select items.
		JMenuItem selectColumnsItem;
		JMenuItem selectRowsItem;
		
		groupMenu.setText("Group");
		
		// Group columns
		selectColumnsItem = this.buildGroupColumnsItem(groupMenu);
		if (selectColumnsItem != null) {
			groupMenu.add(selectColumnsItem);
		}
		
		// Group rows
		selectRowsItem = this.buildGroupRowsItem(groupMenu);
		if (selectRowsItem != null) {
			groupMenu.add(selectRowsItem);
		}

	}
	
	/**
	 * Looks up Table.Group.Columns and labels the item Columns inside the Group submenu.
	 */
	@SuppressWarnings("all")
	private JMenuItem buildGroupColumnsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if (command != null) {
			item = command.createMenuItem("Columns");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Looks up Table.Group.Rows. When this yields null, the Group submenu keeps only the columns
	 * item, or nothing.
	 */
	@SuppressWarnings("all")
	private JMenuItem buildGroupRowsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if (command != null) {
			item = command.createMenuItem("Rows");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/*
	 * Merges the selected cells
	 */
	@SuppressWarnings("all")	
	private JMenuItem buildMergeItem(JMenu menu)
	{
		JMenuItem item = null;
		
		// The menu passed in is the top-level Table menu, so that is the menu addMenuListeners
		// receives for this item.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
		if (command != null) {
			item = command.createMenuItem("Merge Cells");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Edits the table properties.
	 */
	@SuppressWarnings("all")
	private JMenuItem buildPropertiesItem(JMenu menu)
	{
		JMenuItem item = null;
		
		// The ellipsis appears both in the registered label ~Properties... and in this item label.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
		if (command != null) {
			item = command.createMenuItem("Properties...");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/*
	 * Changes the cell color of the active cell or the cell range selected. 
	 */
	@SuppressWarnings("all")	
	private JMenuItem buildCellColorItem(JMenu menu)
	{
		JMenuItem item = null;
		
		// This builder is called last, so Cell Color... is the final entry of the Table menu.
		WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
		if (command != null) {	
			item = command.createMenuItem("Cell Color...");
			if (item != null){
				item.addActionListener(command);
				// The tooltip is set on the item directly. The same text is also slot 1 of the
				// resources registered for Table.CellColor, so both must be edited together to
				// keep them alike.
				item.setToolTipText("Set the color of the active cell or selected cell range");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	
}
