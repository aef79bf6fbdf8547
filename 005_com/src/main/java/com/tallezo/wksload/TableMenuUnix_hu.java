/*
 * Registers the table commands, with Hungarian labels, in a shared command registry and then
 * assembles the Swing "Táblázat" menu from them. loadCommands creates one command proxy for each
 * table action. Each proxy is keyed by a dotted name such as "Table.Merge", gets a positional
 * array of strings, and is registered. buildMenu then walks a fixed tree of submenus. Each leaf
 * builder looks its command up again by that same name, turns it into a menu item, wires the
 * command as the item's action listener and returns the item. A builder returns null when the
 * lookup or item creation yields null, and every caller then leaves that item out, so the menu
 * only shrinks.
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
 * Implements the menu builder contract through two entry points: loadCommands fills the registry
 * and buildMenu reads from it. The dotted names passed to the WmiCommandProxy constructors must
 * match the ones passed to getCommandProxy character for character, because the builders reach
 * each command only through that string.
 */
public class TableMenuUnix_hu implements WmiMenuBuilder {

	/**
	 * Loads all menu items for the table menu
	 */
	@Override
	public boolean loadCommands() {

		// Reports progress to the worksheet application before any registration starts; the
		// message carries only the class name and has no effect on what gets registered.
		WmiWorksheet.progress("loadCommands in TableMenuUnix_hu.java");

		String[] resources = null;
		Map classTable = new HashMap();
		WmiCommand command;
		// Automatic registration is turned off while the proxies are built. Each proxy is instead
		// registered explicitly with registerCommand after its resources are set. The flag is
		// turned back on just before the method returns normally.
		WmiCommand.setAutoRegister(false);

		// Each proxy is built from the fully qualified name of its implementing class, the dotted
		// command name the builders look up, the group string "Worksheet", a shared resource
		// bundle base name and a fixed set of flags. All 27 commands here pass the same values
		// except the seventh argument, which is 2 for the editing commands and 1 for the four
		// selection commands.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
				"Table.Properties", "Worksheet", 0, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The array is positional, and every array in this method has 13 entries. Entry 0 matches
		// the builder's item name except for a '~', which sits before the letter the builder later
		// sets as mnemonic, here 'T' in buildPropertiesItem. Entry 5 holds a longer description,
		// entry 7 is "WRITE", entry 9 is "default" and the rest are null.
		resources = new String[] { "~Tulajdonsága...", null, null, null, null,
				"Táblázat Taljdonságainak Szerkesztése", null, "WRITE", null, "default", null, null, null};
		// The resources are attached before registerCommand, so the proxy that enters the registry
		// already carries its strings.
		command.setResources(resources);
		// Each of the 27 registrations in this method uses a distinct dotted name, so none
		// replaces another.
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
				"Table.Insert.Left", "Worksheet", 0, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// A new array is created for every command instead of editing the previous one, so no two
		// registered commands share one array object.
		resources = new String[] { "Oszlop ~balra", null, null, null, null,
				"Oszlop Beillesztése", null, "WRITE", null, "default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
				"Table.Insert.Right", "Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// "~Jobbra" puts the marker before 'J', the mnemonic that buildInsertRightItem sets.
		resources = new String[] { "Oszlop ~Jobbra", null, null, null, null, "Oszlop Beillesztése", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
				"Table.Insert.Above", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "Sor ~Fölé", null, null, null, null, "Sor Beszúrása", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
				"Table.Insert.Below", "Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "Sor ~Alá", null, null, null, null, "Sor Beszúrása", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
				"Table.Insert.ParagraphAbove",
				"Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The marker before 'l' in "E~lé" matches the lowercase 'l' set in
		// buildInsertParagraphAboveItem, and the text without '~' equals that builder's item name.
		resources = new String[] { "Bekezdés a táblázat E~lé Table", null, null, null, null,
				"Bekezdés Beszúrása", null, "WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
				"Table.Insert.ParagraphBelow",
				"Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The marker before 'g' in "Mö~gé" matches the 'g' mnemonic in
		// buildInsertParagraphBelowItem.
		resources = new String[] { "Bekezdés a táblázat Mö~gé Table", null, null, null, null,
				"Bekezdés Beszúrása", null, "WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
				"Table.Delete.Columns", "Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// "~Oszlopok" is reused as the first entry for delete, select and group of columns; only
		// the dotted name and entry 5 tell these commands apart.
		resources = new String[] { "~Oszlopok", null, null, null, null, "Oszlopok Törlése", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
				"Table.Delete.Rows", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Sorok", null, null, null, null, "Sorok Törlése", null, "WRITE",
				null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// This is the first of the four selection commands. They pass 1 as the seventh constructor
		// argument, and their arrays leave entries 5 and 7 null, so unlike the editing commands
		// they carry no description and no "WRITE" entry.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
				"Table.Select.Columns", "Worksheet",
				0, false, false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Oszlopok", null, null, null, null, null, null, null, null,
				"default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectRow",
				"Table.Select.Rows", "Worksheet", 0,
				false, false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Sorok", null, null, null, null, null, null, null, null,
				"default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// Select Entire Table
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectTable",
				"Table.Select.Table", "Worksheet", 0,
				false, false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The table selection follows the same pattern as rows and columns: only entries 0 and 9
		// are set.
		resources = new String[] { "~Táblázat", null, null, null, null, null, null, null, null,
				"default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// Select Cell
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectCell",
				"Table.Select.Cell", "Worksheet", 0,
				false, false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The marker before 'l' in "Ce~lla" matches the 'l' mnemonic in buildSelectCellItem.
		resources = new String[] { "Ce~lla", null, null, null, null, null, null, null, null, "default", null,
				null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// Group columns command
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
				"Table.Group.Columns", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Oszlopok", null, null, null, null, "Oszlopok Csoportosítása", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// Group rows command
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableGroupRows",
				"Table.Group.Rows", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Sorok", null, null, null, null, "Sorok Csoportosítása", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// Merge cells command
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableMergeCells",
				"Table.Merge", "Worksheet", 0, false,
				false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// Here entry 0 and entry 5 carry the same text apart from the '~'.
		resources = new String[] { "~Cellák Egyesítése", null, null, null, null, "Cellák Egyesítése",
				null, "WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
				"Table.Alignment.Columns.Left", "Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Balra", null, null, null, null, "Elrendezés Balra", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
				"Table.Alignment.Columns.Right", "Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Jobbra", null, null, null, null, "Elrendezés Jobbra", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// "~Középre" and "Elrendezés Középre" are registered for three different commands
		// (columns, rows and the whole table), so only the dotted name tells them apart.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
				"Table.Alignment.Columns.Center",
				"Worksheet", 0, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Középre", null, null, null, null, "Elrendezés Középre", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
				"Table.Alignment.Rows.Top", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Teteje", null, null, null, null, "Elrendezés a tetejére", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
				"Table.Alignment.Rows.Center",
				"Worksheet", 0, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Középre", null, null, null, null, "Elrendezés Középre", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
				"Table.Alignment.Rows.Bottom", "Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Alja", null, null, null, null, "Elrendezés az aljára", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
				"Table.Alignment.Rows.Baseline",
				"Worksheet", 0, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// "Alap~vonal" marks the lowercase 'v', which buildRowsBaselineItem sets as mnemonic.
		resources = new String[] { "Alap~vonal", null, null, null, null, "Elrendezés az alapvonalra", null,
				"WRITE", null, "default", null, null, null };
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// Left Align Table
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
				"Table.Alignment.Table.Left", "Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Balra", null, null, null, null, "Elrendezés Balra", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// Center Align Table
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
				"Table.Alignment.Table.Center",
				"Worksheet", 0, false, false, 2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Középre", null, null, null, null, "Elrendezés Középre", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// Right Align Table
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableAlignRight",
				"Table.Alignment.Table.Right", "Worksheet",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		resources = new String[] { "~Jobbra", null, null, null, null, "Elrendezés Jobbra", null,
				"WRITE", null, "default", null, null, null};
		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// Cell colour is the last registration, and it is the only one whose entry 1 is filled in.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableCellColor",
				"Table.CellColor", "Worksheet", 0,
				false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);

		// There is no '~' in this label, and buildCellColorItem sets no mnemonic. Entry 1 has the
		// same text that the builder sets as tooltip, which adds a trailing space.
		resources = new String[] { "Cella Szín....",
				"Az aktív cellák vagy a kiválasztott terület színeinek beállítása",
				null, null, null, "Cella Színének Módosítása", null, "WRITE", null, "default", null, null, null};

		command.setResources(resources);
		WmiCommand.registerCommand(command);

		// The flag turned off at the start is restored here, after the last explicit registration.
		WmiCommand.setAutoRegister(true);

		// No path in this method returns false; the result is true once all 27 commands have been
		// registered.
		return true;
	}

	/**
	 * Builds the table menu
	 */
	@Override
	public void buildMenu(JMenu menu) {
		// Delegates to buildTableMenu, which fills the caller's menu in place and returns nothing.
		buildTableMenu(menu);
	}

	/**
	 * Builds the table menu
	 */
	private void buildTableMenu(JMenu menu) {
		// Text and mnemonic are set on the menu object the caller passed in; no new top-level menu
		// is created.
		menu.setText("Táblázat");
		menu.setMnemonic('á');
		JMenuItem mi = null;
		JMenu sub = null;

		// Alignment
		sub = new JMenu();
		// Each submenu is filled completely by its builder before it is attached, and the order of
		// the add calls fixes the order on screen.
		buildAlignmentMenu(sub);
		menu.add(sub);

		// Separators split the top menu into three blocks: alignment; insert and delete; then
		// select, group and merge. Properties and cell colour follow after the last separator.
		menu.addSeparator();

		// Insert
		sub = new JMenu();
		buildInsertMenu(sub);
		menu.add(sub);

		// Delete
		sub = new JMenu();
		buildDeleteMenu(sub);
		menu.add(sub);

		menu.addSeparator();

		// Select
		sub = new JMenu();
		buildSelectMenu(sub);
		menu.add(sub);

		// Group
		sub = new JMenu();
		buildGroupMenu(sub);
		menu.add(sub);

		// Merge
		mi = buildMergeItem(menu);
		// Merge is a direct item of the top menu rather than a submenu. It is added only when
		// buildMergeItem returned a non-null item.
		if (mi != null) {
			menu.add(mi);
		}

		menu.addSeparator();

		// Properties Item
		mi = buildPropertiesItem(menu);
		// Properties and cell colour are also direct items, each added only when its builder
		// returned non-null.
		if (mi != null) {
			menu.add(mi);
		}

		// Cell Color Item
		mi = buildCellColorItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
	}

	/**
	 * Builds the alignment submenu
	 */
	private void buildAlignmentMenu(JMenu menu) {
		// This submenu holds only the three nested submenus for columns, rows and the whole table,
		// and no direct items.
		menu.setText("Elrendezés");
		menu.setMnemonic('E');
		JMenu sub = null;

		// Column formatting
		sub = new JMenu();
		// The nested submenu is filled before being added, the same way buildTableMenu handles its
		// children.
		buildColumnsAlignMenu(sub);
		menu.add(sub);

		// Row Formatting
		sub = new JMenu();
		buildRowsAlignMenu(sub);
		menu.add(sub);

		// Table Formatting
		sub = new JMenu();
		buildTableAlignMenu(sub);
		menu.add(sub);
	}

	/**
	 * Builds the Column Alignment sub-menu
	 */
	private void buildColumnsAlignMenu(JMenu menu) {
		// Items appear as left, centre, right, although loadCommands registered left, right,
		// centre; the order here alone decides the display.
		menu.setText("Oszlopok");
		menu.setMnemonic('O');
		JMenuItem mi = null;

		mi = buildColumnsLeftItem(menu); // Build the left command in the
															// cols. alignment menu
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildColumnsCenterItem(menu); // Build the center command in
															// the cols. alignment menu
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildColumnsRightItem(menu); // Build the right command in the
															// cols. alignment menu
		if (mi != null) {
			menu.add(mi);
		}
	}

	/**
	 * Builds the columns left align command
	 */
	private JMenuItem buildColumnsLeftItem(JMenu menu) {
		// The item name equals entry 0 of the resources registered under
		// "Table.Alignment.Columns.Left" with the '~' removed.
		final String itemName = "Balra";
		JMenuItem mi = null;

		// The lookup uses the exact dotted name given at registration; a different spelling here
		// would not reach that command.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);

		// When no command comes back, no item is built and null is returned, which the caller
		// skips.
		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				// The command object itself is the action listener, so choosing the item calls the
				// registered command.
				mi.addActionListener(command);
				mi.setMnemonic('B');
				// Both the parent submenu and the new item go to the command; the parent passed in
				// is the same menu the caller adds the item to.
				command.addMenuListeners(menu, mi);
			}
		}

		// Null is returned in both failure cases: no command, or no item from createMenuItem.
		return mi;
	}

	/**
	 * Builds the columns center align command
	 */
	private JMenuItem buildColumnsCenterItem(JMenu menu) {
		// "Középre" with mnemonic 'K' is also used by the row and table centre builders, each tied
		// to its own dotted name.
		final String itemName = "Középre";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center",
				true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('K');
				command.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Builds the columns right align command
	 */
	private JMenuItem buildColumnsRightItem(JMenu menu) {
		final String itemName = "Jobbra";
		JMenuItem mi = null;

		// Looks up the right-alignment command for columns, registered third in loadCommands but
		// shown last here.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right",
				true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('J');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the rows alignment menu
	 */
	private void buildRowsAlignMenu(JMenu menu) {
		// Rows have four alignment items, in the same order in which their commands were
		// registered: top, centre, bottom, baseline.
		menu.setText("Sorok");
		menu.setMnemonic('S');
		JMenuItem mi = null;

		mi = buildRowsTopItem(menu); // Build the top command in the
															// rows alignment menu
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildRowsCenterItem(menu); // Build the center command in
															// the rows alignment menu
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildRowsBottomItem(menu); // Build the bottom command in the
															// rows alignment menu
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildRowsBaselineItem(menu); // Build the baseline command in the
															// rows alignment menu
		if (mi != null) {
			menu.add(mi);
		}
	}

	/**
	 * Builds the rows top alignment command
	 */
	private JMenuItem buildRowsTopItem(JMenu menu) {
		// The item name "Teteje" matches "~Teteje" in the registered resources, with 'T' as the
		// marked letter.
		final String itemName = "Teteje";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top",
				true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('T');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the rows center align command
	 */
	private JMenuItem buildRowsCenterItem(JMenu menu) {
		final String itemName = "Középre";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('K');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the rows bottom align command
	 */
	private JMenuItem buildRowsBottomItem(JMenu menu) {
		final String itemName = "Alja";
		JMenuItem mi = null;

		// The bottom alignment is found under "Table.Alignment.Rows.Bottom"; its mnemonic 'A'
		// matches the marker in "~Alja".
		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Alignment.Rows.Bottom", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('A');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the rows baseline align command
	 */
	private JMenuItem buildRowsBaselineItem(JMenu menu) {
		final String itemName = "Alapvonal";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Alignment.Rows.Baseline", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				// The lowercase 'v' follows the '~' placed inside "Alap~vonal" in loadCommands
				// rather than the first letter of the word.
				mi.setMnemonic('v');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the table alignment menu
	 */
	private void buildTableAlignMenu(JMenu menu) {
		// The whole-table alignment submenu reuses the top menu's text "Táblázat", with its own
		// mnemonic 'T'.
		menu.setText("Táblázat");
		menu.setMnemonic('T');
		JMenuItem mi = null;

		mi = buildTableLeftItem(menu); // Build the left command in the
															// Table alignment menu
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildTableCenterItem(menu); // Build the center command in
															// the Table alignment menu
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildTableRightItem(menu); // Build the right command in the
															// Table alignment menu
		if (mi != null) {
			menu.add(mi);
		}
	}

	/**
	 * Builds the table left align command.
	 */
	private JMenuItem buildTableLeftItem(JMenu menu) {

		final String itemName = "Balra";
		JMenuItem mi = null;

		// "Table.Alignment.Table.Left" is a different command from "Table.Alignment.Columns.Left",
		// though both are labelled "Balra" with mnemonic 'B'.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left",
				true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('B');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the table centered align command.
	 */
	private JMenuItem buildTableCenterItem(JMenu menu) {

		final String itemName = "Középre";
		JMenuItem mi = null;

		// The table centre lookup is keyed by its dotted name only; its label is shared with two
		// other commands.
		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Alignment.Table.Center", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('K');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the table right align command
	 */
	private JMenuItem buildTableRightItem(JMenu menu) {

		final String itemName = "Jobbra";
		JMenuItem mi = null;

		// Right alignment of the whole table is the last entry of the three-item table submenu.
		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Alignment.Table.Right", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('J');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the insert submenu.
	 */
	private void buildInsertMenu(JMenu menu) {
		// The insert submenu's separators split it into three pairs: column inserts, row inserts
		// and paragraph inserts.
		menu.setText("Beilleszt");
		menu.setMnemonic('B');
		JMenuItem mi = null;

		mi = buildInsertLeftItem(menu);
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildInsertRightItem(menu);
		if (mi != null) {
			menu.add(mi);
		}

		menu.addSeparator();

		mi = buildInsertAboveItem(menu); // Build the insert row above command
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildInsertBelowItem(menu); // Build the insert row below command
		if (mi != null) {
			menu.add(mi);
		}

		menu.addSeparator();
		mi = buildInsertParagraphAboveItem(menu); // Build the insert paragraph above command
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildInsertParagraphBelowItem(menu); // Build the insert paragraph below command
		if (mi != null) {
			menu.add(mi);
		}
	}

	/**
	 * Builds the insert column left menu item
	 */
	private JMenuItem buildInsertLeftItem(JMenu menu) {
		// The item name "Oszlop balra" equals "Oszlop ~balra" without the marker, with a lowercase
		// 'b'.
		final String itemName = "Oszlop balra";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				// The lowercase 'b' follows the marker in the registered text.
				mi.setMnemonic('b');
				command.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Builds the insert column right menu item
	 */
	private JMenuItem buildInsertRightItem(JMenu menu) {
		// "Oszlop Jobbra" matches "Oszlop ~Jobbra", and its mnemonic 'J' is the marked letter.
		final String itemName = "Oszlop Jobbra";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Insert.Right", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('J');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the insert row above
	 */
	private JMenuItem buildInsertAboveItem(JMenu menu) {
		// Insert row above uses "Sor Fölé" with mnemonic 'F', the letter after '~' in "Sor ~Fölé".
		final String itemName = "Sor Fölé";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('F');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the insert row below
	 */
	private JMenuItem buildInsertBelowItem(JMenu menu) {
		// Insert row below uses "Sor Alá", and 'A' is the marked letter in "Sor ~Alá".
		final String itemName = "Sor Alá";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Insert.Below", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('A');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the insert paragraph above menu item
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {
		// The item name matches the registered "Bekezdés a táblázat E~lé Table" once the '~' is
		// removed, including the final word.
		final String itemName = "Bekezdés a táblázat Elé Table";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Insert.ParagraphAbove", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('l');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the insert paragraph below
	 */
	private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {
		// The paragraph-below item uses the lowercase 'g' marked in "Mö~gé".
		final String itemName = "Bekezdés a táblázat Mögé Table";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Insert.ParagraphBelow", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('g');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the menu to delete a row/column.
	 */
	private void buildDeleteMenu(JMenu menu) {
		// The delete submenu has two items, columns then rows, with no separator between them.
		menu.setText("Törlés");
		menu.setMnemonic('T');
		JMenuItem mi = null;

		mi = buildDeleteColumnsItem(menu); // Build the delete column command
		if (mi != null) {
			menu.add(mi);
		}

		mi = buildDeleteRowsItem(menu); // Build the delete row command
		if (mi != null) {
			menu.add(mi);
		}
	}

	/**
	 * Builds the delete column command
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu menu) {

		// "Oszlopok" with mnemonic 'O' is the same label and letter used by the select and group
		// submenus; each is bound to a different dotted name.
		final String itemName = "Oszlopok";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Delete.Columns", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('O');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the delete row command
	 */
	private JMenuItem buildDeleteRowsItem(JMenu menu) {

		final String itemName = "Sorok";
		JMenuItem mi = null;

		// Finds the row deletion command registered under "Table.Delete.Rows".
		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Delete.Rows", true);
		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('S');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the table selection menu
	 */
	private void buildSelectMenu(JMenu menu) {
		// The select submenu shows cell, columns, rows and table in that order, which differs from
		// the registration order (columns, rows, table, cell).
		menu.setText("Választás");
		menu.setMnemonic('V');
		JMenuItem mi = null;

		// Select the cell menu item
		mi = buildSelectCellItem(menu);
		if (mi != null) {
			menu.add(mi);
		}

		// Select the column menu item
		mi = buildSelectColumnsItem(menu);
		if (mi != null) {
			menu.add(mi);
		}

		// Select the row menu item
		mi = buildSelectRowsItem(menu);
		if (mi != null) {
			menu.add(mi);
		}

		// Select the Table menu item
		mi = buildSelectTableItem(menu);
		if (mi != null) {
			menu.add(mi);
		}
	}

	/**
	 * Builds the select cell menu item
	 */
	private JMenuItem buildSelectCellItem(JMenu menu) {
		final String itemName = "Cella";
		JMenuItem mi = null;

		// Looks up the cell selection command, which was registered with no description and no
		// "WRITE" entry.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				// The lowercase 'l' matches the marker in "Ce~lla".
				mi.setMnemonic('l');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the select column menu item
	 */
	private JMenuItem buildSelectColumnsItem(JMenu menu) {
		final String itemName = "Oszlopok";
		JMenuItem mi = null;

		// Column selection is found by "Table.Select.Columns"; its label and mnemonic repeat those
		// of the column delete item.
		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Select.Columns", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('O');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the select row menu item
	 */
	private JMenuItem buildSelectRowsItem(JMenu menu) {

		final String itemName = "Sorok";
		JMenuItem mi = null;

		// Row selection uses "Sorok" with 'S', the same as the row items under delete and group.
		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Select.Rows", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('S');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the select table menu item
	 */
	private JMenuItem buildSelectTableItem(JMenu menu) {
		final String itemName = "Táblázat";
		JMenuItem mi = null;

		// Whole-table selection is the last select item; its 'T' matches "~Táblázat".
		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Select.Table", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('T');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the table grouping menu.
	 */
	private void buildGroupMenu(JMenu menu) {
		// The group submenu holds column grouping and row grouping, in the same order as their
		// registration.
		menu.setText("Csoport");
		menu.setMnemonic('C');
		JMenuItem mi = null;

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
	 * Builds the table column grouping menu item.
	 */
	private JMenuItem buildGroupColumnsItem(JMenu menu) {
		final String itemName = "Oszlopok";
		JMenuItem mi = null;

		// Column grouping is looked up under "Table.Group.Columns"; it is an editing command,
		// registered with the "WRITE" entry.
		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Group.Columns", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('O');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the table row grouping menu item.
	 */
	private JMenuItem buildGroupRowsItem(JMenu menu) {
		final String itemName = "Sorok";
		JMenuItem mi = null;

		// Row grouping is the second and last item of this submenu.
		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.Group.Rows", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('S');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the merge cells menu item.
	 */
	private JMenuItem buildMergeItem(JMenu menu) {
		// The merge item gets mnemonic 'C', the letter marked in "~Cellák Egyesítése".
		final String itemName = "Cellák Egyesítése";
		JMenuItem mi = null;

		// The menu passed in is the top-level table menu, because merge is added directly to it.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('C');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the item to open up the table properties dialog
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		// The properties item name equals the registered "~Tulajdonsága..." without the marker,
		// and 'T' is the marked letter.
		final String itemName = "Tulajdonsága...";
		JMenuItem mi = null;

		// "Table.Properties" was the first command registered in loadCommands, but its item is
		// placed near the end of the top menu.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Properties",
				true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				mi.setMnemonic('T');
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}

	/**
	 * Builds the menu item to change cell colors
	 */
	private JMenuItem buildCellColorItem(JMenu menu) {
		// The cell colour item name has no '~' counterpart, which is why no setMnemonic call
		// appears below.
		final String itemName = "Cella Szín....";
		JMenuItem mi = null;

		WmiCommand command = WmiCommand.getCommandProxy(
				"Table.CellColor", true);

		if (command != null) {
			mi = command.createMenuItem(itemName);
			if (mi != null) {
				mi.addActionListener(command);
				// The tooltip repeats entry 1 of this command's resources, with one trailing space
				// added.
				mi.setToolTipText("Az aktív cellák vagy a kiválasztott terület színeinek beállítása ");
				// As in the other builders, the command receives the parent menu and the item
				// after the listener and tooltip are set.
				command.addMenuListeners(menu, mi);
			}
		}

		return mi;
	}
}
