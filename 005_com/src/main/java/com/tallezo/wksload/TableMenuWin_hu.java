/*
 * Registers the table-editing commands of a worksheet under dotted names such as
 * "Table.Insert.Left" and then builds a Hungarian-labelled Swing menu from them. loadCommands
 * creates one WmiCommandProxy per command, naming a controller class in the table package, fills
 * in a fixed resource array and registers it. buildMenu later looks each proxy up again by the
 * same dotted name, asks it for a menu item, makes the proxy that item's action listener and lets
 * it attach its menu listeners. The two halves share nothing but those name strings, so
 * loadCommands has to run before buildMenu, and a name whose lookup yields null only drops its
 * item from the menu.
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
 * This class creates the Table menu on the Worksheet
 */
public class TableMenuWin_hu implements WmiMenuBuilder
{
	/**
	 * Registers twenty-seven table commands and returns true; no path returns anything else. Every
	 * command goes through the same three steps: construct a proxy from the controller class name
	 * and the dotted command name, fill its thirteen-entry resource array, then register it. The
	 * constructor arguments are identical for every command except the seventh, which is 2 for the
	 * commands whose resources carry "WRITE" and 1 for the four Table.Select commands, whose
	 * arrays leave the sixth and eighth slots null.
	 */
	public boolean loadCommands()
	{
	    WmiWorksheet.progress("loadCommands in TableMenuWin_hu.java");
		// The trailing dot matters because class names are appended directly. "WmiTableMergeCells"
		// becomes "com.tallezo.worksheet.controller.table.WmiTableMergeCells", and the resources
		// name becomes "com.tallezo.worksheet.controller.table.resources.Table".
		String controller = "com.tallezo.worksheet.controller.table.";
		String resources = controller + "resources.Table";
		HashMap propertyList;
		WmiCommand command;
		propertyList = new HashMap();
		
		WmiCommand.setAutoRegister(false);
		
		// Command names here are the keys the build methods later pass to getCommandProxy, so
		// renaming one on only one side leaves its menu item out of the menu.
		command = new WmiCommandProxy(controller + "WmiWorksheetTableProperties", "Table.Properties",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		// The first slot is the label; the tilde sits before the letter that buildPropertiesItem
		// passes to setMnemonic ('T'), and that method passes the same text without the tilde to
		// createMenuItem. As in every editing command below, the sixth slot holds a description
		// and the eighth "WRITE"; the tenth slot is "default" in all twenty-seven arrays.
		command.setResources(new String[] {
											"~Tulajdonsága...",
											null,
											null,
											null,
											null,
											"Táblázat Taljdonságainak Szerkesztése",
											null,
											"WRITE",
											null, 
											"default",
											null, null, null
									});
		// Registration follows setResources, so the proxy enters the registry with its labels
		// already set.
		WmiCommand.registerCommand(command);


		// The two column-insert commands differ only in controller class, command name and label;
		// they share the sixth-slot text, as do the two row inserts and the two paragraph inserts
		// that follow.
		command = new WmiCommandProxy(controller + "WmiTableInsertColumnLeft", "Table.Insert.Left",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		// The tilde before the lowercase 'b' matches the lowercase 'b' that buildInsertLeftItem
		// passes to setMnemonic.
		command.setResources(new String [] {
											"Oszlop ~balra",
											null,
											null,
											null,
											null,
											"Oszlop Beillesztése",
											null,
											"WRITE",
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableInsertColumnRight", "Table.Insert.Right",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"Oszlop ~Jobbra",
											null,
											null,
											null,
											null,
											"Oszlop Beillesztése",
											null,
											"WRITE",
											null, 
											"default",
											null, null, null 
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableInsertRowAbove", "Table.Insert.Above",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		// "Sor ~Fölé" places the tilde before 'F', the mnemonic buildInsertAboveItem sets; the
		// row-below label marks 'A' the same way.
		command.setResources(new String [] {
											"Sor ~Fölé",
											null,
											null,
											null,
											null,
											"Sor Beszúrása",
											null,
											"WRITE",
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableInsertRowBelow", "Table.Insert.Below",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"Sor ~Alá",
											null,
											null,
											null,
											null,
											"Sor Beszúrása",
											null,
											"WRITE",
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		// The trailing word "Table" is part of the label and is repeated in the text
		// buildInsertParagraphAboveItem passes to createMenuItem, so the two strings need to
		// change together; the tilde before 'l' matches that method's mnemonic 'l'.
		command.setResources(new String [] {
											"Bekezdés a táblázat E~lé Table",
											null,
											null,
											null,
											null,
											"Bekezdés Beszúrása",
											null,
											"WRITE",
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		// Here the tilde falls before 'g' in "Mö~gé", matching setMnemonic('g') in
		// buildInsertParagraphBelowItem.
		command.setResources(new String [] {
											"Bekezdés a táblázat Mö~gé Table",
											null,
											null,
											null,
											null,
											"Bekezdés Beszúrása",
											null,
											"WRITE",
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		// Delete, Select and Group commands all reuse the labels "~Oszlopok" and "~Sorok"; only
		// the dotted command names tell them apart, so each lookup must use the exact name, not
		// the label.
		command = new WmiCommandProxy(controller + "WmiTableDeleteColumn", "Table.Delete.Columns",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Oszlopok",
											null,
											null,
											null,
											null,
											"Oszlopok Törlése",
											null,
											"WRITE",
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableDeleteRow", "Table.Delete.Rows",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Sorok",
											null,
											null,
											null,
											null,
											"Sorok Törlése",
											null,
											"WRITE",
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);


		// The four selection commands differ from every other command here: the seventh
		// constructor argument is 1 and the description and "WRITE" slots are null.
		command = new WmiCommandProxy(controller + "WmiTableSelectColumn", "Table.Select.Columns",
										"Worksheet",
										0, false, false, 1, 0, resources, null, true);
		command.setResources(new String [] {
											"~Oszlopok",
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableSelectRow", "Table.Select.Rows",
										"Worksheet",
										0, false, false, 1, 0, resources, null, true);
		command.setResources(new String [] {
											"~Sorok",
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableSelectTable", "Table.Select.Table",
										"Worksheet",
										0, false, false, 1, 0, resources, null, true);
		command.setResources(new String [] {
											"~Táblázat",
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		// Registered last of the selection group, yet buildSelectMenu puts it first: menu order is
		// set by the build methods, not by registration order. "Ce~lla" marks the 'l' that
		// buildSelectCellItem uses as mnemonic.
		command = new WmiCommandProxy(controller + "WmiTableSelectCell", "Table.Select.Cell",
										"Worksheet",
										0, false, false, 1, 0, resources, null, true);
		command.setResources(new String [] {
											"Ce~lla",
											null,
											null,
											null,
											null,
											null,
											null,
											null,
											null, 
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableGroupColumns", "Table.Group.Columns",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Oszlopok",
											null,
											null,
											null,
											null,
											"Oszlopok Csoportosítása",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableGroupRows", "Table.Group.Rows",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Sorok",
											null,
											null,
											null,
											null,
											"Sorok Csoportosítása",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		// Label and description carry the same text; buildMergeItem passes that text without the
		// tilde and sets mnemonic 'C'.
		command = new WmiCommandProxy(controller + "WmiTableMergeCells", "Table.Merge",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Cellák Egyesítése",
											null,
											null,
											null,
											null,
											"Cellák Egyesítése",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		// The column-alignment commands are registered left, right, center, while
		// buildColumnAlignMenu shows them left, center, right.
		command = new WmiCommandProxy(controller + "WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Balra",
											null,
											null,
											null,
											null,
											"Elrendezés Balra",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableColumnAlignRight", "Table.Alignment.Columns.Right",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Jobbra",
											null,
											null,
											null,
											null,
											"Elrendezés Jobbra",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Középre",
											null,
											null,
											null,
											null,
											"Elrendezés Középre",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		// The four row-alignment commands are registered in the same order in which
		// buildRowAlignMenu adds their items.
		command = new WmiCommandProxy(controller + "WmiTableRowAlignTop", "Table.Alignment.Rows.Top",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Teteje",
											null,
											null,
											null,
											null,
											"Elrendezés a tetejére",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableRowAlignCenter", "Table.Alignment.Rows.Center",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Középre",
											null,
											null,
											null,
											null,
											"Elrendezés Középre",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Alja",
											null,
											null,
											null,
											null,
											"Elrendezés az aljára",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		// The tilde before 'v' in "Alap~vonal" matches the lowercase setMnemonic('v') in
		// buildRowAlignBaselineItem.
		command.setResources(new String [] {
											"Alap~vonal",
											null,
											null,
											null,
											null,
											"Elrendezés az alapvonalra",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		// These reuse the labels of the column-alignment commands; the names
		// Table.Alignment.Table.* versus Table.Alignment.Columns.* keep them apart, and each set
		// sits in its own submenu.
		command = new WmiCommandProxy(controller + "WmiTableAlignLeft", "Table.Alignment.Table.Left",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Balra",
											null,
											null,
											null,
											null,
											"Elrendezés Balra",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableAlignCenter", "Table.Alignment.Table.Center",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Középre",
											null,
											null,
											null,
											null,
											"Elrendezés Középre",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(controller + "WmiTableAlignRight", "Table.Alignment.Table.Right",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		command.setResources(new String [] {
											"~Jobbra",
											null,
											null,
											null,
											null,
											"Elrendezés Jobbra",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		// This command is built like the other editing commands, but its resources differ in two
		// slots, as noted below.
		command = new WmiCommandProxy(controller + "WmiTableCellColor", "Table.CellColor",
										"Worksheet",
										0, false, false, 2, 0, resources, null, true);
		// This is the only array with a second slot filled; buildCellColorItem sets the same
		// sentence, with a trailing space, as the item's tooltip. The label carries no tilde, and
		// buildCellColorItem sets no mnemonic.
		command.setResources(new String [] {
											"Cella Szín....",
											"Az aktív cellák vagy a kiválasztott terület színeinek beállítása",
											null,
											null,
											null,
											"Cella Színének Módosítása",
											null,
											"WRITE",
											null,
											"default",
											null, null, null
									});
		WmiCommand.registerCommand(command);

		// Turns auto-registration back on once the batch is done; the method then reports success
		// unconditionally.
		WmiCommand.setAutoRegister(true);
		return true;
	}
	
	/**
	 * Entry point required by WmiMenuBuilder; it fills the menu it is given. If every lookup
	 * yields null, the menu still receives its title, the submenus with their titles and the
	 * separators, since those are added unconditionally; only the items are left out.
	 */
	public void buildMenu(JMenu menu)
	{
		buildTableMenu(menu);
	}

	/**
	 * Builds the top level in a fixed order: arrange submenu, separator, insert and delete
	 * submenus, separator, select and group submenus, merge item, separator, properties item,
	 * cell-colour item. The 'á' mnemonic is the second letter of "Táblázat".
	 */
	private void buildTableMenu(JMenu menu)
	{
		menu.setText("Táblázat");
		menu.setMnemonic('á');

		JMenuItem item;
		JMenu submenu;

		// Each submenu starts bare and gets its text, mnemonic and items from its builder before
		// it is attached, so the parent only receives a filled submenu.
		submenu = new JMenu();
		buildArrangeMenu(submenu);
		menu.add(submenu);
		menu.addSeparator();

		submenu = new JMenu();
		buildInsertMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildDeleteMenu(submenu);
		menu.add(submenu);
		menu.addSeparator();

		submenu = new JMenu();
		buildSelectMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildGroupMenu(submenu);
		menu.add(submenu);

		// The merge, properties and cell-colour builders receive the top-level menu itself, so
		// addMenuListeners ties those items to it rather than to a submenu. A null result leaves
		// the item out without affecting its neighbours.
		item = buildMergeItem(menu);
		if (item != null) {
			menu.add(item);
		}

		// This separator, like the others, is added even when the items around it are null, so
		// missing commands can leave adjacent or trailing separators.
		menu.addSeparator();

		item = buildPropertiesItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildCellColorItem(menu);
		if (item != null) {
			menu.add(item);
		}


	}

	/**
	 * Holds no items of its own, only three nested submenus for column, row and table alignment,
	 * whose mnemonics 'O', 'S' and 'T' are distinct within it.
	 */
	private void buildArrangeMenu(JMenu menu)
	{
		menu.setText("Elrendezés");
		menu.setMnemonic('E');

		JMenu submenu;
		
		submenu = new JMenu();
		buildColumnAlignMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildRowAlignMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildTableAlignMenu(submenu);
		menu.add(submenu);
	}
	
	/**
	 * Adds items in the order left, center, right, each only when its builder returned non-null.
	 */
	private void buildColumnAlignMenu(JMenu menu)
	{
		menu.setText("Oszlopok");
		menu.setMnemonic('O');

		JMenuItem item;

		item = buildColumnAlignLeftItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		item = buildColumnAlignCenterItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildColumnAlignRightItem(menu);
		if (item != null) {
			menu.add(item);
		}


	}

	/**
	 * Looks up the proxy registered as Table.Alignment.Columns.Left. If the lookup or
	 * createMenuItem yields null, the method returns null and buildColumnAlignMenu skips it.
	 * Otherwise the proxy itself becomes the action listener, so choosing the item invokes that
	 * command, and addMenuListeners gets both the submenu and the item. Every item builder below
	 * follows this pattern and differs only in command name, label and mnemonic.
	 */
	private JMenuItem buildColumnAlignLeftItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if (command != null) {
			item = command.createMenuItem("Balra");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('B');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}

	/**
	 * Same pattern for Table.Alignment.Columns.Center, with label "Középre" and mnemonic 'K', the
	 * letter the resource label "~Középre" marks.
	 */
	private JMenuItem buildColumnAlignCenterItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (command != null) {
			item = command.createMenuItem("Középre");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('K');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}
	/**
	 * Same pattern for Table.Alignment.Columns.Right, with mnemonic 'J' from "~Jobbra".
	 */
	private JMenuItem buildColumnAlignRightItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (command != null) {
			item = command.createMenuItem("Jobbra");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('J');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}
	
	
	/**
	 * Adds top, center, bottom and baseline items in that order; any null result is skipped.
	 */
	private void buildRowAlignMenu(JMenu menu)
	{
		menu.setText("Sorok");
		menu.setMnemonic('S');

		JMenuItem item;

		item = buildRowAlignTopItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		item = buildRowAlignCenterItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildRowAlignBottomItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildRowAlignBaselineItem(menu);
		if (item != null) {
			menu.add(item);
		}


	}

	/**
	 * Same lookup-and-wire pattern for Table.Alignment.Rows.Top, with mnemonic 'T' from "~Teteje".
	 */
	private JMenuItem buildRowAlignTopItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (command != null) {
			item = command.createMenuItem("Teteje");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('T');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}
	
	/**
	 * Center row alignment reuses the label and 'K' mnemonic of the column and table center items;
	 * each sits in a different submenu, so there is no clash.
	 */
	private JMenuItem buildRowAlignCenterItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (command != null) {
			item = command.createMenuItem("Középre");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('K');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}

	/**
	 * Bottom alignment: mnemonic 'A' from "~Alja".
	 */
	private JMenuItem buildRowAlignBottomItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (command != null) {
			item = command.createMenuItem("Alja");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('A');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}

	/**
	 * Baseline alignment: the label passed here is "Alapvonal", the resource label with its tilde
	 * removed.
	 */
	private JMenuItem buildRowAlignBaselineItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (command != null) {
			item = command.createMenuItem("Alapvonal");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				// The mnemonic is taken from the middle of the word, matching the tilde position
				// in the resource label rather than the first letter.
				item.setMnemonic('v');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}


	
	

	/**
	 * Table-alignment submenu inside the arrange submenu; its 'T' matches the "Táblázat" title,
	 * while the top-level menu uses 'á' for the same word.
	 */
	private void buildTableAlignMenu(JMenu menu)
	{
		menu.setText("Táblázat");
		menu.setMnemonic('T');

		JMenuItem item;
		item = buildTableAlignLeftItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		item = buildTableAlignCenterItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildTableAlignRightItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}

	/**
	 * Same pattern for Table.Alignment.Table.Left, with mnemonic 'B' from "~Balra".
	 */
	private JMenuItem buildTableAlignLeftItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (command != null) {
			item = command.createMenuItem("Balra");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('B');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}
	
	/**
	 * Center table alignment, mnemonic 'K'.
	 */
	private JMenuItem buildTableAlignCenterItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (command != null) {
			item = command.createMenuItem("Középre");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('K');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}


	/**
	 * Right table alignment, mnemonic 'J'.
	 */
	private JMenuItem buildTableAlignRightItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (command != null) {
			item = command.createMenuItem("Jobbra");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('J');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}

	
	

	/**
	 * Groups the six insert items as column pair, row pair and paragraph pair, split by two
	 * separators that are added whether or not their neighbouring items exist.
	 */
	private void buildInsertMenu(JMenu menu)
	{
		menu.setText("Beilleszt");
		menu.setMnemonic('B');

		JMenuItem item;
		item = buildInsertLeftItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		item = buildInsertRightItem(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();

		item = buildInsertAboveItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildInsertBelowItem(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();

		item = buildInsertParagraphAboveItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildInsertParagraphBelowItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}

	/**
	 * Column-left insert; the lowercase 'b' follows the tilde in "Oszlop ~balra", and the label
	 * here keeps the same lowercase.
	 */
	private JMenuItem buildInsertLeftItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (command != null) {
			item = command.createMenuItem("Oszlop balra");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('b');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}

	/**
	 * Column-right insert, mnemonic 'J' from "Oszlop ~Jobbra".
	 */
	private JMenuItem buildInsertRightItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (command != null) {
			item = command.createMenuItem("Oszlop Jobbra");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('J');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}

	/**
	 * Row-above insert, mnemonic 'F' from "Sor ~Fölé".
	 */
	private JMenuItem buildInsertAboveItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (command != null) {
			item = command.createMenuItem("Sor Fölé");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('F');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}

	/**
	 * Row-below insert, mnemonic 'A' from "Sor ~Alá".
	 */
	private JMenuItem buildInsertBelowItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (command != null) {
			item = command.createMenuItem("Sor Alá");

			if (item != null) 
			{
				item.addActionListener(command); // set up command handler
				item.setMnemonic('A');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;				
	}

	/**
	 * Paragraph-above insert; the label includes the trailing word "Table", exactly as in the
	 * resource label.
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (command != null) {
			item = command.createMenuItem("Bekezdés a táblázat Elé Table");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				// 'l' is the letter after "E" in "Elé", the position the tilde marks in the
				// registered label.
				item.setMnemonic('l');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}

	/**
	 * Paragraph-below insert, mnemonic 'g' from "Mö~gé".
	 */
	private JMenuItem buildInsertParagraphBelowItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
		if (command != null) {
			item = command.createMenuItem("Bekezdés a táblázat Mögé Table");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('g');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}


	
	/**
	 * Delete submenu with column and row items only; no separator between them.
	 */
	private void buildDeleteMenu(JMenu menu)
	{
		menu.setText("Törlés");
		menu.setMnemonic('T');

		JMenuItem item;
		item = buildDeleteColumnsItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		item = buildDeleteRowsItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}

	/**
	 * Looks up Table.Delete.Columns, not a Select or Group command, even though all three use the
	 * label "Oszlopok".
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if (command != null) {
			item = command.createMenuItem("Oszlopok");

			if (item != null) {
				item.addActionListener(command); // set up command handler
				item.setMnemonic('O');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;
	}

	/**
	 * Row deletion; the same "Sorok" label and 'S' mnemonic appear in the select and group
	 * submenus under other command names.
	 */
	private JMenuItem buildDeleteRowsItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if (command != null) {
			item = command.createMenuItem("Sorok"); 

			if (item != null) 
			{
				item.addActionListener(command); // set up command handler
				item.setMnemonic('S');
				command.addMenuListeners(menu, item); // add enabling/disabling
													  // listeners
			}
		}

		return item;				
	}

	
	
	/**
	 * Items appear as cell, columns, rows, table, an order independent of how loadCommands
	 * registered them.
	 */
	private void buildSelectMenu(JMenu menu)
	{
		menu.setText("Választás");
		menu.setMnemonic('V');

		JMenuItem item;
		item = buildSelectCellItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildSelectColumnsItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildSelectRowsItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildSelectTableItem(menu);
		if (item != null) {
			menu.add(item);
		}


	}
	
	/**
	 * Selection items follow the same lookup-and-wire pattern but carry no inline comments.
	 */
	private JMenuItem buildSelectCellItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (command != null) {
			item = command.createMenuItem("Cella");
			
			if (item != null) {
				item.addActionListener(command);
				// 'l' matches the tilde in the resource label "Ce~lla".
				item.setMnemonic('l');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/**
	 * Column selection, looked up as Table.Select.Columns.
	 */
	private JMenuItem buildSelectColumnsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
		if (command != null) {
			item = command.createMenuItem("Oszlopok");
			
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/**
	 * Row selection, looked up as Table.Select.Rows.
	 */
	private JMenuItem buildSelectRowsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
		if (command != null) {
			item = command.createMenuItem("Sorok");
			
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/**
	 * Whole-table selection, mnemonic 'T' from "~Táblázat".
	 */
	private JMenuItem buildSelectTableItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
		if (command != null) {
			item = command.createMenuItem("Táblázat");
			
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	/**
	 * Group submenu with column and row items, mnemonic 'C' from "Csoport".
	 */
	private void buildGroupMenu(JMenu menu)
	{
		menu.setText("Csoport");
		menu.setMnemonic('C');

		JMenuItem item;
		item = buildGroupColumnsItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildGroupRowsItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}
	
	/**
	 * Column grouping, looked up as Table.Group.Columns.
	 */
	private JMenuItem buildGroupColumnsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if (command != null) {
			item = command.createMenuItem("Oszlopok");
			
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Row grouping, looked up as Table.Group.Rows.
	 */
	private JMenuItem buildGroupRowsItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if (command != null) {
			item = command.createMenuItem("Sorok");
			
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	
	
	
	/**
	 * Merge item for the top-level menu, mnemonic 'C' from "~Cellák Egyesítése".
	 */
	private JMenuItem buildMergeItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
		if (command != null) {
			item = command.createMenuItem("Cellák Egyesítése");
			
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

	
	/**
	 * Properties item; the label "Tulajdonsága..." is the resource label without its tilde, and
	 * 'T' is the marked letter.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
		if (command != null) {
			item = command.createMenuItem("Tulajdonsága...");
			
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Unlike the other item builders this sets no mnemonic and instead gives the item a tooltip,
	 * the same sentence stored in the second resource slot of Table.CellColor.
	 */
	private JMenuItem buildCellColorItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
		if (command != null) {
			item = command.createMenuItem("Cella Szín....");
			
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Az aktív cellák vagy a kiválasztott terület színeinek beállítása ");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
}
