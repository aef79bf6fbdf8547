/*
 * Registers the worksheet's table-editing commands and then assembles the Swing "Table" menu from
 * them. loadCommands creates one WmiCommandProxy per action and adds it to WmiCommand's registry
 * under a dotted name such as "Table.Insert.Left". buildMenu later fills a JMenu by looking those
 * same names up again, so each lookup key in the builder methods must match a registered name
 * exactly. The menu holds an Alignment submenu (with Columns, Rows and Table submenus), then
 * Insert, Delete, Select and Group submenus, then single items for merging, properties and cell
 * color. Any command that cannot be found, or whose item comes back null, is left out of the menu
 * without an error.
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
 * 
 * Registers the table commands and builds the Table menu.
 * 
 */
public class TableMenuUnix_fi implements WmiMenuBuilder {

	/**
	 * Builds every table command, gives it its label array and registers it, then returns true. No
	 * path in the method returns false. The builder methods only find these commands by name, so
	 * this method has to run before buildMenu for the menu to have any items.
	 */
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in TableMenuUnix_fi.java");
		
		// One array variable and one command variable serve all twenty-four commands in turn. Each
		// command gets a fresh array, so no command shares its resources with the next.
		String[] s = null;
		HashMap cmdData = null;
		WmiCommand cmd = null;

		cmdData = new HashMap();

		// Automatic registration is switched off so that the only way a proxy enters the registry
		// is the explicit registerCommand call after it. It is switched back on at the end of the
		// method.
		WmiCommand.setAutoRegister(false);

		// Every proxy here takes a controller class name as a string, the command's dotted name,
		// the group "Worksheet", the same resource bundle path and the same run of flags. The
		// seventh argument is the one that varies: it is 2 for commands that change the table and
		// 1 for the four Select commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// Each resource array has thirteen slots. The first is the menu label, where the letter
		// after '~' matches the mnemonic set in the builder method ('P' here, in
		// buildPropertiesItem). The sixth slot holds a short action name, the eighth holds "WRITE"
		// and the tenth holds "default". If a label changes, keep its '~' letter and the builder's
		// setMnemonic call in step.
		s = new String[] {"~Properties...", null, null, null, null, "Edit Table Properties", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		// Registration comes after setResources, so the proxy has its labels before anything can
		// look it up by name.
		WmiCommand.registerCommand(cmd);

		// The two column inserts share the action name "Insert Column" and differ only in their
		// labels and command names. The row and paragraph inserts below follow the same pairing.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"Column to the ~left", null, null, null, null, "Insert Column", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"Column to the ~right", null, null, null, null, "Insert Column", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"Row ~above", null, null, null, null, "Insert Row", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"Row ~below", null, null, null, null, "Insert Row", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		// The paragraph commands are named "ParagraphAbove" and "ParagraphBelow", while their
		// labels say "Before" and "After". buildInsertParagraphAboveItem and
		// buildInsertParagraphBelowItem look them up by these exact names.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"Paragraph B~efore Table", null, null, null, null, "Insert Paragraph", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"Paragraph A~fter Table", null, null, null, null, "Insert Paragraph", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		// The Delete commands and the Select commands below both have the labels "~Columns" and
		// "~Rows". They stay separate because their dotted names differ ("Table.Delete.Columns"
		// versus "Table.Select.Columns").
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Columns", null, null, null, null, "Delete Columns", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Rows", null, null, null, null, "Delete Rows", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		// The four Select commands pass 1 instead of 2 as the seventh constructor argument. Their
		// arrays also leave the sixth and eighth slots null where the other commands put an action
		// name and "WRITE". Only the label and "default" are filled in.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Columns", null, null, null, null, null, null, null, null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Rows", null, null, null, null, null, null, null, null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Table", null, null, null, null, null, null, null, null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// "Ce~ll" puts the mnemonic on 'l', not 'C'. In the Select submenu, 'C' already belongs to
		// Columns, and buildSelectCellItem sets 'l' to match.
		s = new String[] {"Ce~ll", null, null, null, null, null, null, null, null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Columns", null, null, null, null, "Group Columns", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Rows", null, null, null, null, "Group Rows", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Merge Cells", null, null, null, null, "Merge Cells", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		// The alignment commands come in three families: Columns (Left, Right, Center), Rows (Top,
		// Center, Bottom, Baseline) and Table (Left, Center, Right). Labels such as "~Left" and
		// "~Center" repeat across the families, but each command name is unique. Registration
		// order does not set menu order; the Columns submenu lists Left, Center, Right.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Left", null, null, null, null, "Left Alignment", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Right", null, null, null, null, "Right Alignment", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Center", null, null, null, null, "Center Alignment", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Top", null, null, null, null, "Align Top", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Center", null, null, null, null, "Align Center", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Bottom", null, null, null, null, "Align Bottom", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// "Base~line" puts the mnemonic on 'l' because 'B' is already taken by Bottom in the same
		// Rows submenu.
		s = new String[] {"Base~line", null, null, null, null, "Align Baseline", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Left", null, null, null, null, "Align Left", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Center", null, null, null, null, "Align Center", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"~Right", null, null, null, null, "Align Right", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		// Cell Color is the only array here with a second slot filled, holding the same sentence
		// the builder sets as the item's tooltip. Its label has no '~', and buildCellColorItem
		// sets no mnemonic.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		s = new String[] {"Cell Color...", "Set the color of the active cell or selected cell range", null, null, null, "Change Cell Color", null, "WRITE", null, "default", null, null, null} ;
		cmd.setResources(s);
		WmiCommand.registerCommand(cmd);

		// Turning automatic registration back on leaves the registry's setting as it was before
		// this method switched it off.
		WmiCommand.setAutoRegister(true);

		return true;
	}

	/**
	 * This is the entry point used to fill a menu the caller supplies. All the work is delegated
	 * to buildTableMenu on that same JMenu.
	 */
	public void buildMenu(JMenu menu) {
		buildTableMenu(menu);
	}

	/**
	 * Sets the top menu's text and mnemonic, then adds five submenus and three single items in a
	 * fixed order, with separators between groups. Each submenu is a new JMenu that its own
	 * builder fills before it is added. The order is: Alignment, separator, Insert, Delete,
	 * separator, Select, Group, Merge Cells, separator, Properties, Cell Color.
	 */
	private void buildTableMenu(JMenu Table) {
		Table.setText("Table");
		// The top-level mnemonic is lowercase 'a', while the Alignment submenu inside uses
		// uppercase 'A'. The two live in different menus, so they do not clash.
		Table.setMnemonic('a');
		JMenuItem menuItem = null;
		JMenu thisMenu = null;
		thisMenu = new JMenu();
		// thisMenu is reassigned to a new JMenu before each builder call. Reusing one instance
		// would make every add place the same component, and the earlier submenus would be lost.
		buildAlignmentMenu(thisMenu);
		Table.add(thisMenu);
		// Separators are added whether or not the items around them were found. If a whole group
		// comes back null, two separators can end up next to each other.
		Table.addSeparator();
		thisMenu = new JMenu();
		buildInsertMenu(thisMenu);
		Table.add(thisMenu);
		thisMenu = new JMenu();
		buildDeleteMenu(thisMenu);
		Table.add(thisMenu);
		Table.addSeparator();
		thisMenu = new JMenu();
		buildSelectMenu(thisMenu);
		Table.add(thisMenu);
		thisMenu = new JMenu();
		buildGroupMenu(thisMenu);
		Table.add(thisMenu);
		// The single-item builders get the Table menu itself as the parent. addMenuListeners then
		// ties the new item to that menu, the same way the submenu builders pass their own menu.
		menuItem = buildMergeCellsItem(Table);
		// A null result means the command was not registered or produced no item. The item is
		// skipped, and building goes on with the next one.
		if (menuItem != null) {
			Table.add(menuItem);
		}
		Table.addSeparator();
		menuItem = buildPropertiesItem(Table);
		if (menuItem != null) {
			Table.add(menuItem);
		}
		menuItem = buildCellColorItem(Table);
		if (menuItem != null) {
			Table.add(menuItem);
		}
	}

	/**
	 * Holds only submenus, in the order Columns, Rows, Table. Each submenu has mnemonics 'C', 'R'
	 * and 'T' under the Alignment mnemonic 'A'.
	 */
	private void buildAlignmentMenu(JMenu Alignment) {
		Alignment.setText("Alignment");
		Alignment.setMnemonic('A');
		JMenu thisMenu = null;
		thisMenu = new JMenu();
		buildAlignmentColumnsMenu(thisMenu);
		Alignment.add(thisMenu);
		thisMenu = new JMenu();
		buildAlignmentRowsMenu(thisMenu);
		Alignment.add(thisMenu);
		thisMenu = new JMenu();
		buildAlignmentTableMenu(thisMenu);
		Alignment.add(thisMenu);
	}

	/**
	 * Adds up to three items in the order Left, Center, Right. Each one is added only if its
	 * builder returned non-null.
	 */
	private void buildAlignmentColumnsMenu(JMenu Columns) {
		Columns.setText("Columns");
		Columns.setMnemonic('C');
		JMenuItem menuItem = null;
		menuItem = buildAlignColumnsLeftItem(Columns);
		if (menuItem != null) {
			Columns.add(menuItem);
		}
		menuItem = buildAlignColumnsCenterItem(Columns);
		if (menuItem != null) {
			Columns.add(menuItem);
		}
		menuItem = buildAlignColumnsRightItem(Columns);
		if (menuItem != null) {
			Columns.add(menuItem);
		}
	}

	/**
	 * Every item builder follows this shape. It looks up the proxy by name, asks it for a menu
	 * item with the visible label, and wires the proxy in as the item's action listener. It then
	 * sets the mnemonic and lets the proxy attach listeners that involve the parent menu. It
	 * returns null when either the lookup or createMenuItem gives nothing.
	 */
	private JMenuItem buildAlignColumnsLeftItem(JMenu Left) {
		JMenuItem Left_item = null;
		// The name must match the one registered in loadCommands, or the lookup gives null and the
		// item is left out.
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if (cmd != null) {
			Left_item = cmd.createMenuItem("Left");
			if (Left_item != null) {
				// The command object is itself the ActionListener, so choosing the item invokes
				// the same registered proxy that the menu was built from.
				Left_item.addActionListener(cmd);
				Left_item.setMnemonic('L');
				// The parent menu is passed along with the item, so the proxy can listen on both.
				cmd.addMenuListeners(Left, Left_item);
			}
		}
		return Left_item;
	}

	private JMenuItem buildAlignColumnsCenterItem(JMenu Center) {
		JMenuItem Center_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (cmd != null) {
			Center_item = cmd.createMenuItem("Center");
			if (Center_item != null) {
				Center_item.addActionListener(cmd);
				Center_item.setMnemonic('C');
				cmd.addMenuListeners(Center, Center_item);
			}
		}
		return Center_item;
	}

	private JMenuItem buildAlignColumnsRightItem(JMenu Right) {
		JMenuItem Right_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (cmd != null) {
			Right_item = cmd.createMenuItem("Right");
			if (Right_item != null) {
				Right_item.addActionListener(cmd);
				Right_item.setMnemonic('R');
				cmd.addMenuListeners(Right, Right_item);
			}
		}
		return Right_item;
	}

	/**
	 * Rows alignment has four items, Top, Center, Bottom, Baseline, with mnemonics 'T', 'C', 'B'
	 * and 'l'.
	 */
	private void buildAlignmentRowsMenu(JMenu Rows) {
		Rows.setText("Rows");
		Rows.setMnemonic('R');
		JMenuItem menuItem = null;
		menuItem = buildAlignRowsTopItem(Rows);
		if (menuItem != null) {
			Rows.add(menuItem);
		}
		menuItem = buildAlignRowsCenterItem(Rows);
		if (menuItem != null) {
			Rows.add(menuItem);
		}
		menuItem = buildAlignRowsBottomItem(Rows);
		if (menuItem != null) {
			Rows.add(menuItem);
		}
		menuItem = buildAlignRowsBaselineItem(Rows);
		if (menuItem != null) {
			Rows.add(menuItem);
		}
	}

	private JMenuItem buildAlignRowsTopItem(JMenu Top) {
		JMenuItem Top_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (cmd != null) {
			Top_item = cmd.createMenuItem("Top");
			if (Top_item != null) {
				Top_item.addActionListener(cmd);
				Top_item.setMnemonic('T');
				cmd.addMenuListeners(Top, Top_item);
			}
		}
		return Top_item;
	}

	private JMenuItem buildAlignRowsCenterItem(JMenu Center) {
		JMenuItem Center_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (cmd != null) {
			Center_item = cmd.createMenuItem("Center");
			if (Center_item != null) {
				Center_item.addActionListener(cmd);
				Center_item.setMnemonic('C');
				cmd.addMenuListeners(Center, Center_item);
			}
		}
		return Center_item;
	}

	private JMenuItem buildAlignRowsBottomItem(JMenu Bottom) {
		JMenuItem Bottom_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (cmd != null) {
			Bottom_item = cmd.createMenuItem("Bottom");
			if (Bottom_item != null) {
				Bottom_item.addActionListener(cmd);
				Bottom_item.setMnemonic('B');
				cmd.addMenuListeners(Bottom, Bottom_item);
			}
		}
		return Bottom_item;
	}

	private JMenuItem buildAlignRowsBaselineItem(JMenu Baseline) {
		JMenuItem Baseline_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (cmd != null) {
			Baseline_item = cmd.createMenuItem("Baseline");
			if (Baseline_item != null) {
				Baseline_item.addActionListener(cmd);
				// 'l' is used because 'B' is already Bottom in this submenu. It matches the '~'
				// position in "Base~line".
				Baseline_item.setMnemonic('l');
				cmd.addMenuListeners(Baseline, Baseline_item);
			}
		}
		return Baseline_item;
	}

	/**
	 * This Table submenu under Alignment is a different JMenu from the top-level Table menu, even
	 * though both have the text "Table". Its mnemonic 'T' only applies inside Alignment.
	 */
	private void buildAlignmentTableMenu(JMenu Table) {
		Table.setText("Table");
		Table.setMnemonic('T');
		JMenuItem menuItem = null;
		menuItem = buildAlignTableLeftItem(Table);
		if (menuItem != null) {
			Table.add(menuItem);
		}
		menuItem = buildAlignTableCenterItem(Table);
		if (menuItem != null) {
			Table.add(menuItem);
		}
		menuItem = buildAlignTableRightItem(Table);
		if (menuItem != null) {
			Table.add(menuItem);
		}
	}

	private JMenuItem buildAlignTableLeftItem(JMenu Left) {
		JMenuItem Left_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (cmd != null) {
			Left_item = cmd.createMenuItem("Left");
			if (Left_item != null) {
				Left_item.addActionListener(cmd);
				Left_item.setMnemonic('L');
				cmd.addMenuListeners(Left, Left_item);
			}
		}
		return Left_item;
	}

	private JMenuItem buildAlignTableCenterItem(JMenu Center) {
		JMenuItem Center_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (cmd != null) {
			Center_item = cmd.createMenuItem("Center");
			if (Center_item != null) {
				Center_item.addActionListener(cmd);
				Center_item.setMnemonic('C');
				cmd.addMenuListeners(Center, Center_item);
			}
		}
		return Center_item;
	}

	private JMenuItem buildAlignTableRightItem(JMenu Right) {
		JMenuItem Right_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (cmd != null) {
			Right_item = cmd.createMenuItem("Right");
			if (Right_item != null) {
				Right_item.addActionListener(cmd);
				Right_item.setMnemonic('R');
				cmd.addMenuListeners(Right, Right_item);
			}
		}
		return Right_item;
	}

	/**
	 * Groups the six inserts in pairs (columns, rows, paragraphs) with a separator between pairs.
	 * As in buildTableMenu, the separators do not depend on whether the items exist.
	 */
	private void buildInsertMenu(JMenu Insert) {
		Insert.setText("Insert");
		Insert.setMnemonic('I');
		JMenuItem menuItem = null;
		menuItem = buildInsertColumnLeftItem(Insert);
		if (menuItem != null) {
			Insert.add(menuItem);
		}
		menuItem = buildInsertColumnRightItem(Insert);
		if (menuItem != null) {
			Insert.add(menuItem);
		}
		Insert.addSeparator();
		menuItem = buildInsertRowAboveItem(Insert);
		if (menuItem != null) {
			Insert.add(menuItem);
		}
		menuItem = buildInsertRowBelowItem(Insert);
		if (menuItem != null) {
			Insert.add(menuItem);
		}
		Insert.addSeparator();
		menuItem = buildInsertParagraphAboveItem(Insert);
		if (menuItem != null) {
			Insert.add(menuItem);
		}
		menuItem = buildInsertParagraphBelowItem(Insert);
		if (menuItem != null) {
			Insert.add(menuItem);
		}
	}

	private JMenuItem buildInsertColumnLeftItem(JMenu Column_to_the_left) {
		JMenuItem Column_to_the_left_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (cmd != null) {
			Column_to_the_left_item = cmd.createMenuItem("Column to the left");
			if (Column_to_the_left_item != null) {
				Column_to_the_left_item.addActionListener(cmd);
				// The mnemonics in this submenu are lowercase letters taken from the labels: 'l',
				// 'r', 'a', 'b', 'e', 'f'. Each matches the '~' letter in the label registered for
				// that command.
				Column_to_the_left_item.setMnemonic('l');
				cmd.addMenuListeners(Column_to_the_left, Column_to_the_left_item);
			}
		}
		return Column_to_the_left_item;
	}

	private JMenuItem buildInsertColumnRightItem(JMenu Column_to_the_right) {
		JMenuItem Column_to_the_right_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (cmd != null) {
			Column_to_the_right_item = cmd.createMenuItem("Column to the right");
			if (Column_to_the_right_item != null) {
				Column_to_the_right_item.addActionListener(cmd);
				Column_to_the_right_item.setMnemonic('r');
				cmd.addMenuListeners(Column_to_the_right, Column_to_the_right_item);
			}
		}
		return Column_to_the_right_item;
	}

	private JMenuItem buildInsertRowAboveItem(JMenu Row_above) {
		JMenuItem Row_above_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (cmd != null) {
			Row_above_item = cmd.createMenuItem("Row above");
			if (Row_above_item != null) {
				Row_above_item.addActionListener(cmd);
				Row_above_item.setMnemonic('a');
				cmd.addMenuListeners(Row_above, Row_above_item);
			}
		}
		return Row_above_item;
	}

	private JMenuItem buildInsertRowBelowItem(JMenu Row_below) {
		JMenuItem Row_below_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (cmd != null) {
			Row_below_item = cmd.createMenuItem("Row below");
			if (Row_below_item != null) {
				Row_below_item.addActionListener(cmd);
				Row_below_item.setMnemonic('b');
				cmd.addMenuListeners(Row_below, Row_below_item);
			}
		}
		return Row_below_item;
	}

	private JMenuItem buildInsertParagraphAboveItem(JMenu Paragraph_Before_Table) {
		JMenuItem Paragraph_Before_Table_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (cmd != null) {
			Paragraph_Before_Table_item = cmd.createMenuItem("Paragraph Before Table");
			if (Paragraph_Before_Table_item != null) {
				Paragraph_Before_Table_item.addActionListener(cmd);
				// 'e' comes from "B~efore" in the registered label. It keeps this item distinct
				// from "Row ~below", which uses 'b' in the same submenu.
				Paragraph_Before_Table_item.setMnemonic('e');
				cmd.addMenuListeners(Paragraph_Before_Table, Paragraph_Before_Table_item);
			}
		}
		return Paragraph_Before_Table_item;
	}

	private JMenuItem buildInsertParagraphBelowItem(JMenu Paragraph_After_Table) {
		JMenuItem Paragraph_After_Table_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
		if (cmd != null) {
			Paragraph_After_Table_item = cmd.createMenuItem("Paragraph After Table");
			if (Paragraph_After_Table_item != null) {
				Paragraph_After_Table_item.addActionListener(cmd);
				Paragraph_After_Table_item.setMnemonic('f');
				cmd.addMenuListeners(Paragraph_After_Table, Paragraph_After_Table_item);
			}
		}
		return Paragraph_After_Table_item;
	}

	/**
	 * Holds two items, Columns ('C') and Rows ('R'). They are looked up under the "Table.Delete"
	 * names, so they do not collide with the Select or Group items that have the same labels.
	 */
	private void buildDeleteMenu(JMenu Delete) {
		Delete.setText("Delete");
		Delete.setMnemonic('D');
		JMenuItem menuItem = null;
		menuItem = buildDeleteColumnsItem(Delete);
		if (menuItem != null) {
			Delete.add(menuItem);
		}
		menuItem = buildDeleteRowsItem(Delete);
		if (menuItem != null) {
			Delete.add(menuItem);
		}
	}

	private JMenuItem buildDeleteColumnsItem(JMenu Columns) {
		JMenuItem Columns_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if (cmd != null) {
			Columns_item = cmd.createMenuItem("Columns");
			if (Columns_item != null) {
				Columns_item.addActionListener(cmd);
				Columns_item.setMnemonic('C');
				cmd.addMenuListeners(Columns, Columns_item);
			}
		}
		return Columns_item;
	}

	private JMenuItem buildDeleteRowsItem(JMenu Rows) {
		JMenuItem Rows_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if (cmd != null) {
			Rows_item = cmd.createMenuItem("Rows");
			if (Rows_item != null) {
				Rows_item.addActionListener(cmd);
				Rows_item.setMnemonic('R');
				cmd.addMenuListeners(Rows, Rows_item);
			}
		}
		return Rows_item;
	}

	/**
	 * The menu order is Cell, Columns, Rows, Table, which differs from the order these commands
	 * are registered. The order comes only from the sequence of calls here.
	 */
	private void buildSelectMenu(JMenu Select) {
		Select.setText("Select");
		Select.setMnemonic('S');
		JMenuItem menuItem = null;
		menuItem = buildSelectCellItem(Select);
		if (menuItem != null) {
			Select.add(menuItem);
		}
		menuItem = buildSelectColumnsItem(Select);
		if (menuItem != null) {
			Select.add(menuItem);
		}
		menuItem = buildSelectRowsItem(Select);
		if (menuItem != null) {
			Select.add(menuItem);
		}
		menuItem = buildSelectTableItem(Select);
		if (menuItem != null) {
			Select.add(menuItem);
		}
	}

	private JMenuItem buildSelectCellItem(JMenu Cell) {
		JMenuItem Cell_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (cmd != null) {
			Cell_item = cmd.createMenuItem("Cell");
			if (Cell_item != null) {
				Cell_item.addActionListener(cmd);
				// 'l' matches "Ce~ll" in the registered label. 'C' is left for the Columns item
				// added right after this one.
				Cell_item.setMnemonic('l');
				cmd.addMenuListeners(Cell, Cell_item);
			}
		}
		return Cell_item;
	}

	private JMenuItem buildSelectColumnsItem(JMenu Columns) {
		JMenuItem Columns_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Columns", true);
		if (cmd != null) {
			Columns_item = cmd.createMenuItem("Columns");
			if (Columns_item != null) {
				Columns_item.addActionListener(cmd);
				Columns_item.setMnemonic('C');
				cmd.addMenuListeners(Columns, Columns_item);
			}
		}
		return Columns_item;
	}

	private JMenuItem buildSelectRowsItem(JMenu Rows) {
		JMenuItem Rows_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Rows", true);
		if (cmd != null) {
			Rows_item = cmd.createMenuItem("Rows");
			if (Rows_item != null) {
				Rows_item.addActionListener(cmd);
				Rows_item.setMnemonic('R');
				cmd.addMenuListeners(Rows, Rows_item);
			}
		}
		return Rows_item;
	}

	private JMenuItem buildSelectTableItem(JMenu Table) {
		JMenuItem Table_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Table", true);
		if (cmd != null) {
			Table_item = cmd.createMenuItem("Table");
			if (Table_item != null) {
				Table_item.addActionListener(cmd);
				Table_item.setMnemonic('T');
				cmd.addMenuListeners(Table, Table_item);
			}
		}
		return Table_item;
	}

	/**
	 * Holds two items, Columns and Rows, looked up under the "Table.Group" names with mnemonics
	 * 'C' and 'R'.
	 */
	private void buildGroupMenu(JMenu Group) {
		Group.setText("Group");
		Group.setMnemonic('G');
		JMenuItem menuItem = null;
		menuItem = buildGroupColumnsItem(Group);
		if (menuItem != null) {
			Group.add(menuItem);
		}
		menuItem = buildGroupRowsItem(Group);
		if (menuItem != null) {
			Group.add(menuItem);
		}
	}

	private JMenuItem buildGroupColumnsItem(JMenu Columns) {
		JMenuItem Columns_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if (cmd != null) {
			Columns_item = cmd.createMenuItem("Columns");
			if (Columns_item != null) {
				Columns_item.addActionListener(cmd);
				Columns_item.setMnemonic('C');
				cmd.addMenuListeners(Columns, Columns_item);
			}
		}
		return Columns_item;
	}

	private JMenuItem buildGroupRowsItem(JMenu Rows) {
		JMenuItem Rows_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if (cmd != null) {
			Rows_item = cmd.createMenuItem("Rows");
			if (Rows_item != null) {
				Rows_item.addActionListener(cmd);
				Rows_item.setMnemonic('R');
				cmd.addMenuListeners(Rows, Rows_item);
			}
		}
		return Rows_item;
	}

	/**
	 * Merge Cells is added straight to the top-level Table menu rather than a submenu. Its
	 * mnemonic 'M' is unique among that menu's entries.
	 */
	private JMenuItem buildMergeCellsItem(JMenu Merge_Cells) {
		JMenuItem Merge_Cells_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Merge", true);
		if (cmd != null) {
			Merge_Cells_item = cmd.createMenuItem("Merge Cells");
			if (Merge_Cells_item != null) {
				Merge_Cells_item.addActionListener(cmd);
				Merge_Cells_item.setMnemonic('M');
				cmd.addMenuListeners(Merge_Cells, Merge_Cells_item);
			}
		}
		return Merge_Cells_item;
	}

	/**
	 * The label keeps the trailing "..." from the registered "~Properties..." without the '~'. The
	 * mnemonic 'P' matches that marker.
	 */
	private JMenuItem buildPropertiesItem(JMenu Properties) {
		JMenuItem Properties_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.Properties", true);
		if (cmd != null) {
			Properties_item = cmd.createMenuItem("Properties...");
			if (Properties_item != null) {
				Properties_item.addActionListener(cmd);
				Properties_item.setMnemonic('P');
				cmd.addMenuListeners(Properties, Properties_item);
			}
		}
		return Properties_item;
	}

	/**
	 * This is the only builder that sets a tooltip, and the only one that sets no mnemonic, which
	 * matches a registered label with no '~'.
	 */
	private JMenuItem buildCellColorItem(JMenu CellColor) {
		JMenuItem CellColor_item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.CellColor", true);
		if (cmd != null) {
			CellColor_item = cmd.createMenuItem("Cell Color...");
			if (CellColor_item != null) {
				CellColor_item.addActionListener(cmd);
				// The tooltip text is set directly here and repeats the second slot of the Cell
				// Color resource array. If one changes, the other has to be changed by hand to
				// keep them alike.
				CellColor_item.setToolTipText("Set the color of the active cell or selected cell range");
				cmd.addMenuListeners(CellColor, CellColor_item);
			}
		}
		return CellColor_item;
	}

}
