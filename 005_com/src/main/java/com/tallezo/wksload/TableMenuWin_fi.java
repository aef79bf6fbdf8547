/*
 * Registers the worksheet's table commands and builds the Swing "Table" menu that exposes them.
 * loadCommands creates one command proxy per table action, attaches its resource strings and
 * registers it under a dotted name such as "Table.Insert.Left", with automatic registration
 * switched off for the batch. buildMenu then assembles a nested menu tree: an Alignment submenu
 * with Columns, Rows and Table submenus, then Insert, Delete, Select and Group submenus, and
 * Merge, Properties and Cell Color items. It finds each command only through getCommandProxy with
 * one of those same names, so the two lists of names must stay in step. Any item whose lookup or
 * creation gives null is left out of the menu.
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
 * Holds no fields, so each buildMenu call creates a fresh set of submenus and items; the
 * registered commands are the only thing shared between calls.
 */
public class TableMenuWin_fi implements WmiMenuBuilder
{

	/**
	 * Nothing to set up; all work happens in loadCommands and buildMenu.
	 */
	public TableMenuWin_fi()
	{
	}

	/**
	 * Creates and registers 27 table commands. Each follows the same three steps: build a
	 * WmiCommandProxy, attach its thirteen resource strings with setResources, then pass it to
	 * WmiCommand.registerCommand. The dotted name in the second constructor argument is the key
	 * the item builders below pass to getCommandProxy, so renaming a command here without changing
	 * its lookup leaves that builder with a name that no longer matches anything registered in
	 * this method.
	 */
	public boolean loadCommands()
	{
		// Reports a progress message naming this class and method before any command is created.
		WmiWorksheet.progress("loadCommands in TableMenuWin_fi.java");
		Object attributes = new HashMap();
		// Automatic registration stays off until the end of the method, so each command is
		// registered only through the explicit registerCommand call that follows it.
		WmiCommand.setAutoRegister(false);
		// One variable is reused for every command; each object is handed to registerCommand
		// before the variable is overwritten, so every new assignment below needs its own
		// registration call.
		WmiCommand command = null;
		// The implementing class is named by a string, so the compiler does not check that it
		// exists and a misspelt name still compiles. Every command in this method passes the same
		// third argument, the same resource base name and the same trailing null and true; only
		// the class name, the command name and the seventh argument vary.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// Every resource array here holds 13 entries. Entry 0 is the menu text with ~ before one
		// character, and that character matches the mnemonic the builder below sets for the same
		// command, e.g. "~Properties..." and 'P' in buildPropertiesItem. Editing commands fill
		// entry 5 with a label such as "Edit Table Properties" and entry 7 with "WRITE"; entry 9
		// is "default" in every array.
		command.setResources(new String[] {
		"~Properties...", null, null, null, null, "Edit Table Properties", null, "WRITE", null, "default", null, null, 
		null
		});
		// Registration follows setResources, so the command is registered with its strings already
		// attached.
		WmiCommand.registerCommand(command);
		// The two column-insert commands share the entry 5 label "Insert Column" and differ only
		// in class, name and menu text; the row and paragraph inserts below are paired the same
		// way.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"Column to the ~left", null, null, null, null, "Insert Column", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"Column to the ~right", null, null, null, null, "Insert Column", null, "WRITE", null, "default", null, null, 
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"Row ~above", null, null, null, null, "Insert Row", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"Row ~below", null, null, null, null, "Insert Row", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		// The ~ falls on the 'e' of "Before" rather than on 'B', matching the 'e' mnemonic in
		// buildInsertParagraphAboveItem; the next command does the same with the 'f' of "After".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"Paragraph B~efore Table", null, null, null, null, "Insert Paragraph", null, "WRITE", null, "default", null, 
		null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"Paragraph A~fter Table", null, null, null, null, "Insert Paragraph", null, "WRITE", null, "default", null, 
		null, null
		});
		WmiCommand.registerCommand(command);
		// The Delete pair here and the Group pair below each register a Columns and a Rows command
		// with the menu texts "~Columns" and "~Rows"; within each pair they are told apart only by
		// the command name.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Columns", null, null, null, null, "Delete Columns", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Rows", null, null, null, null, "Delete Rows", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		// The four Select commands differ from all other commands in this method: they pass 1
		// rather than 2 as the seventh constructor argument and leave entries 5 and 7 null, so
		// they carry no label and no "WRITE" entry.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Columns", null, null, null, null, null, null, null, null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Rows", null, null, null, null, null, null, null, null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Table", null, null, null, null, null, null, null, null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"Ce~ll", null, null, null, null, null, null, null, null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Columns", null, null, null, null, "Group Columns", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Rows", null, null, null, null, "Group Rows", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		// Merge is a single command rather than a pair, and buildTableMenu adds its item directly
		// to the top-level menu instead of to a submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Merge Cells", null, null, null, null, "Merge Cells", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		// Column alignment is registered in the order Left, Right, Center, but
		// buildColumnsAlignmentMenu adds Left, Center, Right; menu order comes from the add calls
		// in the builders, not from registration order.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Left", null, null, null, null, "Left Alignment", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Right", null, null, null, null, "Right Alignment", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Center", null, null, null, null, "Center Alignment", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		// Row alignment has four commands, one more than the column and table groups, and Baseline
		// comes last both here and in the Rows submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Top", null, null, null, null, "Align Top", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		// Rows.Center and Table.Center share the entry 5 label "Align Center"; only their command
		// names and classes tell them apart.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Center", null, null, null, null, "Align Center", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Bottom", null, null, null, null, "Align Bottom", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"Base~line", null, null, null, null, "Align Baseline", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		// Whole-table alignment labels follow the row wording ("Align Left") rather than the
		// column wording ("Left Alignment").
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Left", null, null, null, null, "Align Left", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Center", null, null, null, null, "Align Center", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"~Right", null, null, null, null, "Align Right", null, "WRITE", null, "default", null, null, null
		});
		WmiCommand.registerCommand(command);
		// Cell Color is the only command with entry 1 set, and that string is the same text
		// buildCellColorItem sets as the item's tooltip. Its menu text has no ~, and its builder
		// sets no mnemonic.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] {
		"Cell Color...", "Set the color of the active cell or selected cell range", null, null, null, "Change Cell Color", null, "WRITE", null, "default", null, null, 
		null
		});
		WmiCommand.registerCommand(command);
		// Restores automatic registration after the last explicit registration; this line is
		// reached only if every step above completes, as no finally block surrounds the batch.
		WmiCommand.setAutoRegister(true);
		// The result does not depend on anything above; every normal return is true.
		return true;
	}

	/**
	 * Fills the JMenu the caller passes in: it overwrites that menu's text and mnemonic and
	 * appends children with add, so anything already in the menu stays ahead of them.
	 */
	public void buildMenu(JMenu menu)
	{
		buildTableMenu(menu);
	}

	/**
	 * Lays out four groups split by three separators: Alignment; Insert and Delete; Select, Group
	 * and Merge; then Properties and Cell Color. Submenus are always added, even if none of their
	 * items were built, while single items are added only when their builder returned non-null.
	 * Separators are added unconditionally, so a missing item can leave a separator at the edge of
	 * a group.
	 */
	private void buildTableMenu(JMenu menu)
	{
		menu.setText("Table");
		// setMnemonic(char) turns 'a' into the same key as 'A', which the Alignment submenu also
		// uses, but the two sit at different menu levels.
		menu.setMnemonic('a');
		JMenu alignmentMenu = new JMenu();
		buildAlignmentMenu(alignmentMenu);
		menu.add(alignmentMenu);
		menu.addSeparator();
		JMenu insertMenu = new JMenu();
		buildInsertMenu(insertMenu);
		menu.add(insertMenu);
		JMenu deleteMenu = new JMenu();
		buildDeleteMenu(deleteMenu);
		menu.add(deleteMenu);
		menu.addSeparator();
		JMenu selectMenu = new JMenu();
		buildSelectMenu(selectMenu);
		menu.add(selectMenu);
		JMenu groupMenu = new JMenu();
		buildGroupMenu(groupMenu);
		menu.add(groupMenu);
		// Merge, Properties and Cell Color are plain items on the top-level menu, and each builder
		// receives that menu so the command's menu listeners attach to it rather than to a
		// submenu.
		JMenuItem mergeItem = buildMergeItem(menu);
		if(mergeItem != null)
			menu.add(mergeItem);
		menu.addSeparator();
		JMenuItem propertiesItem = buildPropertiesItem(menu);
		if(propertiesItem != null)
			menu.add(propertiesItem);
		JMenuItem cellColorItem = buildCellColorItem(menu);
		if(cellColorItem != null)
			menu.add(cellColorItem);
	}

	/**
	 * Builds the Columns, Rows and Table submenus, filling each before adding it; like the top
	 * level, each submenu is added whether or not it received any items.
	 */
	private void buildAlignmentMenu(JMenu alignmentMenu)
	{
		alignmentMenu.setText("Alignment");
		alignmentMenu.setMnemonic('A');
		JMenu columnsMenu = new JMenu();
		buildColumnsAlignmentMenu(columnsMenu);
		alignmentMenu.add(columnsMenu);
		JMenu rowsMenu = new JMenu();
		buildRowsAlignmentMenu(rowsMenu);
		alignmentMenu.add(rowsMenu);
		JMenu tableMenu = new JMenu();
		buildTableAlignmentMenu(tableMenu);
		alignmentMenu.add(tableMenu);
	}

	/**
	 * Adds Left, Center and Right in that order, skipping any whose builder returns null; each
	 * builder gets this submenu so addMenuListeners ties its command to it.
	 */
	private void buildColumnsAlignmentMenu(JMenu columnsMenu)
	{
		columnsMenu.setText("Columns");
		columnsMenu.setMnemonic('C');
		JMenuItem leftItem = buildColumnsLeftItem(columnsMenu);
		if(leftItem != null)
			columnsMenu.add(leftItem);
		JMenuItem centerItem = buildColumnsCenterItem(columnsMenu);
		if(centerItem != null)
			columnsMenu.add(centerItem);
		JMenuItem rightItem = buildColumnsRightItem(columnsMenu);
		if(rightItem != null)
			columnsMenu.add(rightItem);
	}

	/**
	 * Every item builder in this class follows this pattern: look up the command by the name
	 * registered in loadCommands, create the item with the menu text minus its ~, make the command
	 * the item's action listener, set the mnemonic and call addMenuListeners with the parent menu.
	 * A null command or a null item returns null and skips all wiring, so callers must test the
	 * result before adding it.
	 */
	private JMenuItem buildColumnsLeftItem(JMenu columnsMenu)
	{
		JMenuItem columnsLeftItem = null;
		WmiCommand columnsLeftCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if(columnsLeftCommand != null)
		{
			// Wiring happens only after item creation succeeds; the command object is passed
			// straight to addActionListener, so the command itself receives the item's action
			// events.
			columnsLeftItem = columnsLeftCommand.createMenuItem("Left");
			if(columnsLeftItem != null)
			{
				columnsLeftItem.addActionListener(columnsLeftCommand);
				columnsLeftItem.setMnemonic('L');
				// Called last, once the listener and mnemonic are set, with both the parent
				// submenu and the item.
				columnsLeftCommand.addMenuListeners(columnsMenu, columnsLeftItem);
			}
		}
		return columnsLeftItem;
	}

	/**
	 * Same pattern as buildColumnsLeftItem for Table.Alignment.Columns.Center, with mnemonic 'C'.
	 */
	private JMenuItem buildColumnsCenterItem(JMenu columnsMenu)
	{
		JMenuItem columnsCenterItem = null;
		WmiCommand columnsCenterCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if(columnsCenterCommand != null)
		{
			columnsCenterItem = columnsCenterCommand.createMenuItem("Center");
			if(columnsCenterItem != null)
			{
				columnsCenterItem.addActionListener(columnsCenterCommand);
				columnsCenterItem.setMnemonic('C');
				columnsCenterCommand.addMenuListeners(columnsMenu, columnsCenterItem);
			}
		}
		return columnsCenterItem;
	}

	private JMenuItem buildColumnsRightItem(JMenu columnsMenu)
	{
		JMenuItem columnsRightItem = null;
		WmiCommand columnsRightCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if(columnsRightCommand != null)
		{
			columnsRightItem = columnsRightCommand.createMenuItem("Right");
			if(columnsRightItem != null)
			{
				columnsRightItem.addActionListener(columnsRightCommand);
				columnsRightItem.setMnemonic('R');
				columnsRightCommand.addMenuListeners(columnsMenu, columnsRightItem);
			}
		}
		return columnsRightItem;
	}

	/**
	 * Adds Top, Center, Bottom and Baseline; this Center is a different command from the column
	 * and table Center items, although all three show the text "Center".
	 */
	private void buildRowsAlignmentMenu(JMenu rowsMenu)
	{
		rowsMenu.setText("Rows");
		rowsMenu.setMnemonic('R');
		JMenuItem topItem = buildRowsTopItem(rowsMenu);
		if(topItem != null)
			rowsMenu.add(topItem);
		JMenuItem centerItem = buildRowsCenterItem(rowsMenu);
		if(centerItem != null)
			rowsMenu.add(centerItem);
		JMenuItem bottomItem = buildRowsBottomItem(rowsMenu);
		if(bottomItem != null)
			rowsMenu.add(bottomItem);
		JMenuItem baselineItem = buildRowsBaselineItem(rowsMenu);
		if(baselineItem != null)
			rowsMenu.add(baselineItem);
	}

	private JMenuItem buildRowsTopItem(JMenu rowsMenu)
	{
		JMenuItem rowsTopItem = null;
		WmiCommand rowsTopCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if(rowsTopCommand != null)
		{
			rowsTopItem = rowsTopCommand.createMenuItem("Top");
			if(rowsTopItem != null)
			{
				rowsTopItem.addActionListener(rowsTopCommand);
				rowsTopItem.setMnemonic('T');
				rowsTopCommand.addMenuListeners(rowsMenu, rowsTopItem);
			}
		}
		return rowsTopItem;
	}

	private JMenuItem buildRowsCenterItem(JMenu rowsMenu)
	{
		JMenuItem rowsCenterItem = null;
		WmiCommand rowsCenterCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if(rowsCenterCommand != null)
		{
			rowsCenterItem = rowsCenterCommand.createMenuItem("Center");
			if(rowsCenterItem != null)
			{
				rowsCenterItem.addActionListener(rowsCenterCommand);
				rowsCenterItem.setMnemonic('C');
				rowsCenterCommand.addMenuListeners(rowsMenu, rowsCenterItem);
			}
		}
		return rowsCenterItem;
	}

	private JMenuItem buildRowsBottomItem(JMenu rowsMenu)
	{
		JMenuItem rowsBottomItem = null;
		WmiCommand rowsBottomCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if(rowsBottomCommand != null)
		{
			rowsBottomItem = rowsBottomCommand.createMenuItem("Bottom");
			if(rowsBottomItem != null)
			{
				rowsBottomItem.addActionListener(rowsBottomCommand);
				rowsBottomItem.setMnemonic('B');
				rowsBottomCommand.addMenuListeners(rowsMenu, rowsBottomItem);
			}
		}
		return rowsBottomItem;
	}

	/**
	 * Looks up Table.Alignment.Rows.Baseline, the only row command whose mnemonic is not its first
	 * letter.
	 */
	private JMenuItem buildRowsBaselineItem(JMenu rowsMenu)
	{
		JMenuItem rowsBaselineItem = null;
		WmiCommand rowsBaselineCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if(rowsBaselineCommand != null)
		{
			rowsBaselineItem = rowsBaselineCommand.createMenuItem("Baseline");
			if(rowsBaselineItem != null)
			{
				rowsBaselineItem.addActionListener(rowsBaselineCommand);
				// 'l' matches the ~ in "Base~line"; setMnemonic(char) converts a lowercase letter
				// to the uppercase key, so the key is L.
				rowsBaselineItem.setMnemonic('l');
				rowsBaselineCommand.addMenuListeners(rowsMenu, rowsBaselineItem);
			}
		}
		return rowsBaselineItem;
	}

	/**
	 * Holds whole-table alignment; the submenu shares the text "Table" with the top-level menu but
	 * sits under Alignment.
	 */
	private void buildTableAlignmentMenu(JMenu tableMenu)
	{
		tableMenu.setText("Table");
		tableMenu.setMnemonic('T');
		JMenuItem leftItem = buildTableLeftItem(tableMenu);
		if(leftItem != null)
			tableMenu.add(leftItem);
		JMenuItem centerItem = buildTableCenterItem(tableMenu);
		if(centerItem != null)
			tableMenu.add(centerItem);
		JMenuItem rightItem = buildTableRightItem(tableMenu);
		if(rightItem != null)
			tableMenu.add(rightItem);
	}

	/**
	 * This builder and the two after it are the only ones using the Table.Alignment.Table prefix.
	 */
	private JMenuItem buildTableLeftItem(JMenu tableMenu)
	{
		JMenuItem tableLeftItem = null;
		WmiCommand tableLeftCommand = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if(tableLeftCommand != null)
		{
			tableLeftItem = tableLeftCommand.createMenuItem("Left");
			if(tableLeftItem != null)
			{
				tableLeftItem.addActionListener(tableLeftCommand);
				tableLeftItem.setMnemonic('L');
				tableLeftCommand.addMenuListeners(tableMenu, tableLeftItem);
			}
		}
		return tableLeftItem;
	}

	private JMenuItem buildTableCenterItem(JMenu tableMenu)
	{
		JMenuItem tableCenterItem = null;
		WmiCommand tableCenterCommand = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if(tableCenterCommand != null)
		{
			tableCenterItem = tableCenterCommand.createMenuItem("Center");
			if(tableCenterItem != null)
			{
				tableCenterItem.addActionListener(tableCenterCommand);
				tableCenterItem.setMnemonic('C');
				tableCenterCommand.addMenuListeners(tableMenu, tableCenterItem);
			}
		}
		return tableCenterItem;
	}

	private JMenuItem buildTableRightItem(JMenu tableMenu)
	{
		JMenuItem tableRightItem = null;
		WmiCommand tableRightCommand = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if(tableRightCommand != null)
		{
			tableRightItem = tableRightCommand.createMenuItem("Right");
			if(tableRightItem != null)
			{
				tableRightItem.addActionListener(tableRightCommand);
				tableRightItem.setMnemonic('R');
				tableRightCommand.addMenuListeners(tableMenu, tableRightItem);
			}
		}
		return tableRightItem;
	}

	/**
	 * Three pairs split by two separators: columns left and right, rows above and below, and
	 * paragraphs before and after the table. The separators are added even when both items of a
	 * pair are missing.
	 */
	private void buildInsertMenu(JMenu insertMenu)
	{
		insertMenu.setText("Insert");
		insertMenu.setMnemonic('I');
		JMenuItem leftItem = buildInsertLeftItem(insertMenu);
		if(leftItem != null)
			insertMenu.add(leftItem);
		JMenuItem rightItem = buildInsertRightItem(insertMenu);
		if(rightItem != null)
			insertMenu.add(rightItem);
		insertMenu.addSeparator();
		JMenuItem aboveItem = buildInsertAboveItem(insertMenu);
		if(aboveItem != null)
			insertMenu.add(aboveItem);
		JMenuItem belowItem = buildInsertBelowItem(insertMenu);
		if(belowItem != null)
			insertMenu.add(belowItem);
		insertMenu.addSeparator();
		JMenuItem paragraphAboveItem = buildInsertParagraphAboveItem(insertMenu);
		if(paragraphAboveItem != null)
			insertMenu.add(paragraphAboveItem);
		JMenuItem paragraphBelowItem = buildInsertParagraphBelowItem(insertMenu);
		if(paragraphBelowItem != null)
			insertMenu.add(paragraphBelowItem);
	}

	private JMenuItem buildInsertLeftItem(JMenu insertMenu)
	{
		JMenuItem insertLeftItem = null;
		WmiCommand insertLeftCommand = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if(insertLeftCommand != null)
		{
			// The text drops the ~ from the registered "Column to the ~left"; the lowercase 'l'
			// set below matches that ~ placement.
			insertLeftItem = insertLeftCommand.createMenuItem("Column to the left");
			if(insertLeftItem != null)
			{
				insertLeftItem.addActionListener(insertLeftCommand);
				insertLeftItem.setMnemonic('l');
				insertLeftCommand.addMenuListeners(insertMenu, insertLeftItem);
			}
		}
		return insertLeftItem;
	}

	private JMenuItem buildInsertRightItem(JMenu insertMenu)
	{
		JMenuItem insertRightItem = null;
		WmiCommand insertRightCommand = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if(insertRightCommand != null)
		{
			insertRightItem = insertRightCommand.createMenuItem("Column to the right");
			if(insertRightItem != null)
			{
				insertRightItem.addActionListener(insertRightCommand);
				insertRightItem.setMnemonic('r');
				insertRightCommand.addMenuListeners(insertMenu, insertRightItem);
			}
		}
		return insertRightItem;
	}

	private JMenuItem buildInsertAboveItem(JMenu insertMenu)
	{
		JMenuItem insertAboveItem = null;
		WmiCommand insertAboveCommand = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if(insertAboveCommand != null)
		{
			insertAboveItem = insertAboveCommand.createMenuItem("Row above");
			if(insertAboveItem != null)
			{
				insertAboveItem.addActionListener(insertAboveCommand);
				insertAboveItem.setMnemonic('a');
				insertAboveCommand.addMenuListeners(insertMenu, insertAboveItem);
			}
		}
		return insertAboveItem;
	}

	private JMenuItem buildInsertBelowItem(JMenu insertMenu)
	{
		JMenuItem insertBelowItem = null;
		WmiCommand insertBelowCommand = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if(insertBelowCommand != null)
		{
			insertBelowItem = insertBelowCommand.createMenuItem("Row below");
			if(insertBelowItem != null)
			{
				insertBelowItem.addActionListener(insertBelowCommand);
				insertBelowItem.setMnemonic('b');
				insertBelowCommand.addMenuListeners(insertMenu, insertBelowItem);
			}
		}
		return insertBelowItem;
	}

	/**
	 * Registered as Table.Insert.ParagraphAbove but shown as "Paragraph Before Table".
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu insertMenu)
	{
		JMenuItem insertParagraphAboveItem = null;
		WmiCommand insertParagraphAboveCommand = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if(insertParagraphAboveCommand != null)
		{
			insertParagraphAboveItem = insertParagraphAboveCommand.createMenuItem("Paragraph Before Table");
			if(insertParagraphAboveItem != null)
			{
				insertParagraphAboveItem.addActionListener(insertParagraphAboveCommand);
				// 'e' rather than 'P', matching the ~ in "Paragraph B~efore Table"; the next
				// builder likewise uses 'f' from "A~fter".
				insertParagraphAboveItem.setMnemonic('e');
				insertParagraphAboveCommand.addMenuListeners(insertMenu, insertParagraphAboveItem);
			}
		}
		return insertParagraphAboveItem;
	}

	private JMenuItem buildInsertParagraphBelowItem(JMenu insertMenu)
	{
		JMenuItem insertParagraphBelowItem = null;
		WmiCommand insertParagraphBelowCommand = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
		if(insertParagraphBelowCommand != null)
		{
			insertParagraphBelowItem = insertParagraphBelowCommand.createMenuItem("Paragraph After Table");
			if(insertParagraphBelowItem != null)
			{
				insertParagraphBelowItem.addActionListener(insertParagraphBelowCommand);
				insertParagraphBelowItem.setMnemonic('f');
				insertParagraphBelowCommand.addMenuListeners(insertMenu, insertParagraphBelowItem);
			}
		}
		return insertParagraphBelowItem;
	}

	/**
	 * Columns then Rows with no separator; the Delete submenu is added to the table menu even if
	 * both items come back null.
	 */
	private void buildDeleteMenu(JMenu deleteMenu)
	{
		deleteMenu.setText("Delete");
		deleteMenu.setMnemonic('D');
		JMenuItem columnsItem = buildDeleteColumnsItem(deleteMenu);
		if(columnsItem != null)
			deleteMenu.add(columnsItem);
		JMenuItem rowsItem = buildDeleteRowsItem(deleteMenu);
		if(rowsItem != null)
			deleteMenu.add(rowsItem);
	}

	/**
	 * Shares the text "Columns" and mnemonic 'C' with the Select and Group column items, which
	 * live in other submenus.
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu deleteMenu)
	{
		JMenuItem deleteColumnsItem = null;
		WmiCommand deleteColumnsCommand = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if(deleteColumnsCommand != null)
		{
			deleteColumnsItem = deleteColumnsCommand.createMenuItem("Columns");
			if(deleteColumnsItem != null)
			{
				deleteColumnsItem.addActionListener(deleteColumnsCommand);
				deleteColumnsItem.setMnemonic('C');
				deleteColumnsCommand.addMenuListeners(deleteMenu, deleteColumnsItem);
			}
		}
		return deleteColumnsItem;
	}

	private JMenuItem buildDeleteRowsItem(JMenu deleteMenu)
	{
		JMenuItem deleteRowsItem = null;
		WmiCommand deleteRowsCommand = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if(deleteRowsCommand != null)
		{
			deleteRowsItem = deleteRowsCommand.createMenuItem("Rows");
			if(deleteRowsItem != null)
			{
				deleteRowsItem.addActionListener(deleteRowsCommand);
				deleteRowsItem.setMnemonic('R');
				deleteRowsCommand.addMenuListeners(deleteMenu, deleteRowsItem);
			}
		}
		return deleteRowsItem;
	}

	/**
	 * Adds Cell, Columns, Rows, Table, unlike the registration order in loadCommands (Columns,
	 * Rows, Table, Cell).
	 */
	private void buildSelectMenu(JMenu selectMenu)
	{
		selectMenu.setText("Select");
		selectMenu.setMnemonic('S');
		JMenuItem cellItem = buildSelectCellItem(selectMenu);
		if(cellItem != null)
			selectMenu.add(cellItem);
		JMenuItem columnsItem = buildSelectColumnsItem(selectMenu);
		if(columnsItem != null)
			selectMenu.add(columnsItem);
		JMenuItem rowsItem = buildSelectRowsItem(selectMenu);
		if(rowsItem != null)
			selectMenu.add(rowsItem);
		JMenuItem tableItem = buildSelectTableItem(selectMenu);
		if(tableItem != null)
			selectMenu.add(tableItem);
	}

	private JMenuItem buildSelectCellItem(JMenu selectMenu)
	{
		JMenuItem selectCellItem = null;
		WmiCommand selectCellCommand = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if(selectCellCommand != null)
		{
			selectCellItem = selectCellCommand.createMenuItem("Cell");
			if(selectCellItem != null)
			{
				selectCellItem.addActionListener(selectCellCommand);
				// 'l' matches "Ce~ll"; Columns in this same submenu uses 'C'.
				selectCellItem.setMnemonic('l');
				selectCellCommand.addMenuListeners(selectMenu, selectCellItem);
			}
		}
		return selectCellItem;
	}

	private JMenuItem buildSelectColumnsItem(JMenu selectMenu)
	{
		JMenuItem selectColumnsItem = null;
		WmiCommand selectColumnsCommand = WmiCommand.getCommandProxy("Table.Select.Columns", true);
		if(selectColumnsCommand != null)
		{
			selectColumnsItem = selectColumnsCommand.createMenuItem("Columns");
			if(selectColumnsItem != null)
			{
				selectColumnsItem.addActionListener(selectColumnsCommand);
				selectColumnsItem.setMnemonic('C');
				selectColumnsCommand.addMenuListeners(selectMenu, selectColumnsItem);
			}
		}
		return selectColumnsItem;
	}

	private JMenuItem buildSelectRowsItem(JMenu selectMenu)
	{
		JMenuItem selectRowsItem = null;
		WmiCommand selectRowsCommand = WmiCommand.getCommandProxy("Table.Select.Rows", true);
		if(selectRowsCommand != null)
		{
			selectRowsItem = selectRowsCommand.createMenuItem("Rows");
			if(selectRowsItem != null)
			{
				selectRowsItem.addActionListener(selectRowsCommand);
				selectRowsItem.setMnemonic('R');
				selectRowsCommand.addMenuListeners(selectMenu, selectRowsItem);
			}
		}
		return selectRowsItem;
	}

	private JMenuItem buildSelectTableItem(JMenu selectMenu)
	{
		JMenuItem selectTableItem = null;
		WmiCommand selectTableCommand = WmiCommand.getCommandProxy("Table.Select.Table", true);
		if(selectTableCommand != null)
		{
			selectTableItem = selectTableCommand.createMenuItem("Table");
			if(selectTableItem != null)
			{
				selectTableItem.addActionListener(selectTableCommand);
				selectTableItem.setMnemonic('T');
				selectTableCommand.addMenuListeners(selectMenu, selectTableItem);
			}
		}
		return selectTableItem;
	}

	/**
	 * Columns then Rows, each from its Table.Group command; like the other submenus it is added
	 * even when empty.
	 */
	private void buildGroupMenu(JMenu groupMenu)
	{
		groupMenu.setText("Group");
		groupMenu.setMnemonic('G');
		JMenuItem columnsItem = buildGroupColumnsItem(groupMenu);
		if(columnsItem != null)
			groupMenu.add(columnsItem);
		JMenuItem rowsItem = buildGroupRowsItem(groupMenu);
		if(rowsItem != null)
			groupMenu.add(rowsItem);
	}

	private JMenuItem buildGroupColumnsItem(JMenu groupMenu)
	{
		JMenuItem groupColumnsItem = null;
		WmiCommand groupColumnsCommand = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if(groupColumnsCommand != null)
		{
			groupColumnsItem = groupColumnsCommand.createMenuItem("Columns");
			if(groupColumnsItem != null)
			{
				groupColumnsItem.addActionListener(groupColumnsCommand);
				groupColumnsItem.setMnemonic('C');
				groupColumnsCommand.addMenuListeners(groupMenu, groupColumnsItem);
			}
		}
		return groupColumnsItem;
	}

	private JMenuItem buildGroupRowsItem(JMenu groupMenu)
	{
		JMenuItem groupRowsItem = null;
		WmiCommand groupRowsCommand = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if(groupRowsCommand != null)
		{
			groupRowsItem = groupRowsCommand.createMenuItem("Rows");
			if(groupRowsItem != null)
			{
				groupRowsItem.addActionListener(groupRowsCommand);
				groupRowsItem.setMnemonic('R');
				groupRowsCommand.addMenuListeners(groupMenu, groupRowsItem);
			}
		}
		return groupRowsItem;
	}

	/**
	 * Receives the top-level table menu rather than a submenu, so addMenuListeners links Merge to
	 * that menu.
	 */
	private JMenuItem buildMergeItem(JMenu tableMenu)
	{
		JMenuItem mergeItem = null;
		WmiCommand mergeCommand = WmiCommand.getCommandProxy("Table.Merge", true);
		if(mergeCommand != null)
		{
			mergeItem = mergeCommand.createMenuItem("Merge Cells");
			if(mergeItem != null)
			{
				mergeItem.addActionListener(mergeCommand);
				mergeItem.setMnemonic('M');
				mergeCommand.addMenuListeners(tableMenu, mergeItem);
			}
		}
		return mergeItem;
	}

	/**
	 * Looks up Table.Properties, the first command loadCommands registers; the text
	 * "Properties..." is its resource string without the ~.
	 */
	private JMenuItem buildPropertiesItem(JMenu tableMenu)
	{
		JMenuItem propertiesItem = null;
		WmiCommand propertiesCommand = WmiCommand.getCommandProxy("Table.Properties", true);
		if(propertiesCommand != null)
		{
			propertiesItem = propertiesCommand.createMenuItem("Properties...");
			if(propertiesItem != null)
			{
				propertiesItem.addActionListener(propertiesCommand);
				propertiesItem.setMnemonic('P');
				propertiesCommand.addMenuListeners(tableMenu, propertiesItem);
			}
		}
		return propertiesItem;
	}

	/**
	 * Unlike every other item builder here, this one sets a tooltip and no mnemonic; otherwise it
	 * follows the same lookup, create and wire steps.
	 */
	private JMenuItem buildCellColorItem(JMenu tableMenu)
	{
		JMenuItem cellColorItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.CellColor", true);
		if(cmd != null)
		{
			cellColorItem = cmd.createMenuItem("Cell Color...");
			if(cellColorItem != null)
			{
				cellColorItem.addActionListener(cmd);
				// The same string appears as entry 1 of this command's resources in loadCommands;
				// the two are separate literals, so changing one leaves the other as it was.
				cellColorItem.setToolTipText("Set the color of the active cell or selected cell range");
				cmd.addMenuListeners(tableMenu, cellColorItem);
			}
		}
		// Null when getCommandProxy or createMenuItem gives null; buildTableMenu then leaves Cell
		// Color out, and the menu ends with Properties.
		return cellColorItem;
	}
}
