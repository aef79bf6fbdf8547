/*
 * Registers the worksheet's table commands with the shared WmiCommand registry, then builds a
 * Swing "Table" menu that looks those commands up again by name. loadCommands creates one
 * WmiCommandProxy per action and attaches a thirteen-slot resource array to it. It registers each
 * one explicitly while auto-registration is switched off. buildMenu walks a fixed tree of private
 * builders: each submenu builder sets its own title and adds items, and each item builder fetches
 * a command by name, asks it for a JMenuItem and wires the command in as listener. The two phases
 * are linked only by the command name strings, which must match exactly.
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
 * The class holds no fields. Everything it creates lives either in the static WmiCommand registry
 * or in the JMenu passed to buildMenu, and the two methods share nothing but the command name
 * strings.
 */
public class TableMenuMac_fi implements WmiMenuBuilder {

	@Override
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in TableMenuMac_fi.java");
		WmiCommand command = null;
		HashMap resourceMap = null;

		resourceMap = new HashMap();

		// Auto-registration stays off while the proxies are constructed. Each command is instead
		// registered by the explicit registerCommand call after its resources are set, and the
		// flag is switched back on before returning.
		WmiCommand.setAutoRegister(false);

		// Every proxy here takes the same argument shape: the command's class as a fully qualified
		// name string, the dotted command name that the item builders look up, "Worksheet", a
		// fixed run of flags and integers, the shared Table resource bundle path, null and true.
		// Only the class name, the command name and the seventh argument vary; the seventh is 2
		// here and 1 for the Select commands.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
			"Table.Properties",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		// Each resource array has thirteen slots. Slot 0 is the label with a tilde before one
		// letter, slot 5 a caption such as "Edit Table Properties", slot 7 "WRITE" and slot 9
		// "default"; the rest are null for this command. Keep the length and positions unchanged
		// when editing, since every array in this method follows this layout.
		command.setResources(new String[] { "~Properties...", null, null, null,
			null, "Edit Table Properties", null, "WRITE", null, "default",
			null, null, null });
		// Registration comes after setResources, so the command enters the registry with its
		// resources already attached.
		WmiCommand.registerCommand(command);

		// The two column-insert commands share the caption "Insert Column" and differ only in
		// class, name and label. Their names end in Left and Right, the strings
		// buildInsertLeftItem and buildInsertRightItem look up.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
			"Table.Insert.Left",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "Column to the ~left", null, null,
			null, null, "Insert Column", null, "WRITE", null, "default", null,
			null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
			"Table.Insert.Right",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "Column to the ~right", null,
			null, null, null, "Insert Column", null, "WRITE", null, "default",
			null, null, null });
		WmiCommand.registerCommand(command);

		// Row inserts use the names Table.Insert.Above and Table.Insert.Below with the caption
		// "Insert Row".
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
			"Table.Insert.Above",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "Row ~above", null, null, null,
			null, "Insert Row", null, "WRITE", null, "default", null, null,
			null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
			"Table.Insert.Below",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "Row ~below", null, null, null,
			null, "Insert Row", null, "WRITE", null, "default", null, null,
			null });
		WmiCommand.registerCommand(command);

		// These commands are named ParagraphAbove and ParagraphBelow, while their labels read
		// Before and After Table. The item builders use the names, not the labels, so lookup
		// depends only on the names.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
			"Table.Insert.ParagraphAbove",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "Paragraph B~efore Table", null,
			null, null, null, "Insert Paragraph", null, "WRITE", null,
			"default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
			"Table.Insert.ParagraphBelow",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "Paragraph A~fter Table", null,
			null, null, null, "Insert Paragraph", null, "WRITE", null,
			"default", null, null, null });
		WmiCommand.registerCommand(command);

		// Delete commands are named with plural Columns and Rows, matching the strings in
		// buildDeleteColumnsItem and buildDeleteRowsItem.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
			"Table.Delete.Columns",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Columns", null, null, null,
			null, "Delete Columns", null, "WRITE", null, "default", null, null,
			null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
			"Table.Delete.Rows",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Rows", null, null, null, null,
			"Delete Rows", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// The four Select commands differ from the rest: the seventh constructor argument is 1
		// instead of 2. Their resource arrays also leave slots 5 and 7 null where the editing
		// commands carry a caption and "WRITE". Copy this shape, not the editing one, when adding
		// another selection command.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
			"Table.Select.Columns",
			"Worksheet", 0, false, false, 1, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Columns", null, null, null,
			null, null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectRow",
			"Table.Select.Rows",
			"Worksheet", 0, false, false, 1, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Rows", null, null, null, null,
			null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectTable",
			"Table.Select.Table",
			"Worksheet", 0, false, false, 1, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Table", null, null, null, null,
			null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// Cell is registered last of the Select group but appears first in buildSelectMenu, which
		// shows that menu position is set only by the build methods.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectCell",
			"Table.Select.Cell",
			"Worksheet", 0, false, false, 1, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "Ce~ll", null, null, null, null,
			null, null, null, null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// The group commands follow the editing layout, with captions "Group Columns" and "Group
		// Rows".
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
			"Table.Group.Columns",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Columns", null, null, null, null,
			"Group Columns", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableGroupRows",
			"Table.Group.Rows",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Rows", null, null, null, null,
			"Group Rows", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// Table.Merge has no submenu of its own; buildTableMenu adds its item directly after the
		// Group submenu.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableMergeCells",
			"Table.Merge",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Merge Cells", null, null, null,
			null, "Merge Cells", null, "WRITE", null, "default", null, null,
			null });
		WmiCommand.registerCommand(command);

		// Column alignments are registered as Left, Right, Center, but buildColumnsAlignMenu lists
		// them Left, Center, Right.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
			"Table.Alignment.Columns.Left",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Left", null, null, null, null,
			"Left Alignment", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
			"Table.Alignment.Columns.Right",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Right", null, null, null, null,
			"Right Alignment", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
			"Table.Alignment.Columns.Center",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Center", null, null, null, null,
			"Center Alignment", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// Row alignment has four commands, Top, Center, Bottom and Baseline, all under the prefix
		// Table.Alignment.Rows.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
			"Table.Alignment.Rows.Top",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Top", null, null, null, null,
			"Align Top", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// The caption "Align Center" is also used by Table.Alignment.Table.Center below. The two
		// commands stay distinct because their names and classes differ.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
			"Table.Alignment.Rows.Center",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Center", null, null, null, null,
			"Align Center", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
			"Table.Alignment.Rows.Bottom",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Bottom", null, null, null, null,
			"Align Bottom", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
			"Table.Alignment.Rows.Baseline",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "Base~line", null, null, null, null,
			"Align Baseline", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// Whole-table alignment reuses the labels ~Left, ~Center and ~Right from the column
		// alignment commands; only the name strings keep them apart.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
			"Table.Alignment.Table.Left",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Left", null, null, null, null,
			"Align Left", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
			"Table.Alignment.Table.Center",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Center", null, null, null, null,
			"Align Center", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableAlignRight",
			"Table.Alignment.Table.Right",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		command.setResources(new String[] { "~Right", null, null, null, null,
			"Align Right", null, "WRITE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		// Cell color is the last command registered and the only one whose resource array fills
		// slot 1.
		command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableCellColor",
			"Table.CellColor",
			"Worksheet", 0, false, false, 2, 0,
			"com.tallezo.worksheet.controller.table.resources.Table", null,
			true);
		// Slot 1 holds the same sentence that buildCellColorItem sets as the tooltip, so a change
		// of wording needs both places. Unlike every other label in this method, slot 0 has no
		// tilde.
		command.setResources(new String[] { "Cell Color...", "Set the color of the active cell or selected cell range",
			null, null, null, "Change Cell Color", null, "WRITE", null, "default",
			null, null, null });
		WmiCommand.registerCommand(command);

		// Restores auto-registration for any code that creates commands after this method.
		WmiCommand.setAutoRegister(true);

		// This is the only return statement, so callers always receive true.
		return true;
	}

	/**
	 * Fills the given menu in place and returns nothing, so the caller owns the JMenu and decides
	 * where it is placed.
	 */
	@Override
	public void buildMenu(JMenu menu) {

		buildTableMenu(menu);

	}

	/**
	 * Builds the top level in this order: Alignment submenu, separator, Insert and Delete
	 * submenus, separator, Select and Group submenus, the Merge Cells item, separator, then
	 * Properties... and Cell Color.... Submenus are added even when none of their items could be
	 * built, and separators are added unconditionally.
	 */
	private void buildTableMenu(JMenu menu) {

		JMenu submenu = null;
		JMenuItem menuItem = null;

		// Overwrites whatever text the caller gave the menu.
		menu.setText("Table");

		submenu = null;

		menuItem = null;

		// Each submenu is a fresh JMenu handed to a builder that sets its title and fills it. Only
		// then is it attached here.
		submenu = new JMenu();
		buildAlignmentMenu(submenu);
		menu.add(submenu);

		// separator
		menu.addSeparator();

		submenu = new JMenu();
		buildInsertMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildDeleteMenu(submenu);
		menu.add(submenu);

		// separator
		menu.addSeparator();

		submenu = new JMenu();
		buildSelectMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildGroupMenu(submenu);
		menu.add(submenu);

		// Leaf items are built against the same menu they are then added to, so the menu passed to
		// addMenuListeners is the item's actual parent. A null result means the lookup or item
		// creation failed, and the item is left out.
		menuItem = buildMergeCellsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		// separator
		menu.addSeparator();

		// Properties... and Cell Color... follow the last separator and close the menu.
		menuItem = buildPropertiesItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildCellColorItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	/**
	 * Holds three submenus, Columns, Rows and Table, each filled by its own builder; it adds no
	 * direct items.
	 */
	private void buildAlignmentMenu(JMenu menu) {

		JMenu submenu = null;
		JMenuItem menuItem = null;

		menu.setText("Alignment");

		submenu = null;

		menuItem = null;

		submenu = new JMenu();
		buildColumnsAlignMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildRowsAlignMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildTableAlignMenu(submenu);
		menu.add(submenu);

	}

	/**
	 * Column alignment items in menu order Left, Center, Right. Any item whose builder returns
	 * null is skipped, and the rest keep their order.
	 */
	private void buildColumnsAlignMenu(JMenu menu) {

		JMenu submenu = null;
		JMenuItem menuItem = null;

		menu.setText("Columns");

		submenu = null;

		menuItem = null;

		menuItem = buildColumnAlignLeftItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildColumnAlignCenterItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildColumnAlignRightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	/**
	 * Every item builder follows this pattern. It looks up a registered command by name and asks
	 * it for a menu item with the given text. It then makes the command the item's action listener
	 * and lets it attach its listeners to the parent menu. If the lookup returns null, or
	 * createMenuItem does, no wiring happens and null is returned for the caller to skip.
	 */
	private JMenuItem buildColumnAlignLeftItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		// The name must equal the string registered in loadCommands; that string is the only link
		// between the two phases.
		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Columns.Left", true);
		if (command != null) {
			// The text passed here is the resource label without its tilde, so "~Left" becomes
			// "Left".
			menuItem = command.createMenuItem("Left");
			if (menuItem != null) {
				// The command object itself is the listener, so choosing the item goes straight to
				// that command.
				menuItem.addActionListener(command);
				// Runs before the caller adds the item to menu, so addMenuListeners sees the item
				// while it is not yet a child of that menu.
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Looks up Table.Alignment.Columns.Center with text "Center", and returns the wired item or
	 * null.
	 */
	private JMenuItem buildColumnAlignCenterItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Columns.Center", true);
		if (command != null) {
			menuItem = command.createMenuItem("Center");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Right column alignment; it is registered before Center but placed after it in the menu.
	 */
	private JMenuItem buildColumnAlignRightItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Columns.Right", true);
		if (command != null) {
			menuItem = command.createMenuItem("Right");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Row alignment items in order Top, Center, Bottom, Baseline, which matches their registration
	 * order.
	 */
	private void buildRowsAlignMenu(JMenu menu) {

		JMenu submenu = null;
		JMenuItem menuItem = null;

		menu.setText("Rows");

		submenu = null;

		menuItem = null;

		menuItem = buildRowAlignTopItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildRowAlignCenterItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildRowAlignBottomItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildRowAlignBaselineItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	/**
	 * Looks up Table.Alignment.Rows.Top. A null command or item yields null, and the Rows submenu
	 * then has one entry fewer.
	 */
	private JMenuItem buildRowAlignTopItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Rows.Top", true);
		if (command != null) {
			menuItem = command.createMenuItem("Top");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Uses "Center" as text, the same text the column and table Center items get; only the command
	 * name tells them apart.
	 */
	private JMenuItem buildRowAlignCenterItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Rows.Center", true);
		if (command != null) {
			menuItem = command.createMenuItem("Center");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Looks up Table.Alignment.Rows.Bottom and returns the wired item or null.
	 */
	private JMenuItem buildRowAlignBottomItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Rows.Bottom", true);
		if (command != null) {
			menuItem = command.createMenuItem("Bottom");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * The text "Baseline" is the label "Base~line" with the tilde dropped.
	 */
	private JMenuItem buildRowAlignBaselineItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Rows.Baseline", true);
		if (command != null) {
			menuItem = command.createMenuItem("Baseline");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Sets the submenu title to "Table", the same title buildTableMenu gives the top menu, so the
	 * Alignment submenu contains a second menu named Table.
	 */
	private void buildTableAlignMenu(JMenu menu) {

		JMenu submenu = null;
		JMenuItem menuItem = null;

		menu.setText("Table");

		submenu = null;

		menuItem = null;

		menuItem = buildTableAlignLeftItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildTableAlignCenterItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildTableAlignRightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	/**
	 * Table.Alignment.Table.Left uses the text "Left", like the column Left item in a sibling
	 * submenu.
	 */
	private JMenuItem buildTableAlignLeftItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Table.Left", true);
		if (command != null) {
			menuItem = command.createMenuItem("Left");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Table.Alignment.Table.Center, shown as "Center" under the nested Table submenu.
	 */
	private JMenuItem buildTableAlignCenterItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Table.Center", true);
		if (command != null) {
			menuItem = command.createMenuItem("Center");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Table.Alignment.Table.Right, the last of the three whole-table alignment items.
	 */
	private JMenuItem buildTableAlignRightItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Alignment.Table.Right", true);
		if (command != null) {
			menuItem = command.createMenuItem("Right");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Six insert items in three pairs: columns left and right, rows above and below, and
	 * paragraphs before and after the table. A separator follows each of the first two pairs, and
	 * separators are added even if the items around them are null.
	 */
	private void buildInsertMenu(JMenu menu) {

		JMenu submenu = null;
		JMenuItem menuItem = null;

		menu.setText("Insert");

		submenu = null;

		menuItem = null;

		menuItem = buildInsertLeftItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildInsertRightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		// separator
		menu.addSeparator();

		menuItem = buildInsertAboveItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menuItem = buildInsertBelowItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		// separator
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
	 * The text "Column to the left" is the slot 0 label "Column to the ~left" without the tilde.
	 */
	private JMenuItem buildInsertLeftItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (command != null) {
			menuItem = command.createMenuItem("Column to the left");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Table.Insert.Right, shown as "Column to the right", completes the column pair before the
	 * first separator.
	 */
	private JMenuItem buildInsertRightItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (command != null) {
			menuItem = command.createMenuItem("Column to the right");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Row above is looked up as Table.Insert.Above, not by any row-specific name.
	 */
	private JMenuItem buildInsertAboveItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (command != null) {
			menuItem = command.createMenuItem("Row above");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Table.Insert.Below pairs with the Above item ahead of the second separator.
	 */
	private JMenuItem buildInsertBelowItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (command != null) {
			menuItem = command.createMenuItem("Row below");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Looked up as Table.Insert.ParagraphAbove but shown as "Paragraph Before Table".
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Insert.ParagraphAbove", true);
		if (command != null) {
			menuItem = command.createMenuItem("Paragraph Before Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Looked up as Table.Insert.ParagraphBelow but shown as "Paragraph After Table"; it is the
	 * last entry of the Insert submenu.
	 */
	private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy(
			"Table.Insert.ParagraphBelow", true);
		if (command != null) {
			menuItem = command.createMenuItem("Paragraph After Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Two delete items, Columns then Rows, in the same order as their registration.
	 */
	private void buildDeleteMenu(JMenu menu) {

		JMenu submenu = null;
		JMenuItem menuItem = null;

		menu.setText("Delete");

		submenu = null;

		menuItem = null;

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
	 * The text "Columns" is also used by the Select and Group column items; each resolves to its
	 * own command through its own name.
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if (command != null) {
			menuItem = command.createMenuItem("Columns");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Table.Delete.Rows, shown as "Rows", closes the Delete submenu.
	 */
	private JMenuItem buildDeleteRowsItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rows");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Select items appear as Cell, Columns, Rows, Table, which differs from the registration order
	 * in loadCommands.
	 */
	private void buildSelectMenu(JMenu menu) {

		JMenu submenu = null;
		JMenuItem menuItem = null;

		menu.setText("Select");

		submenu = null;

		menuItem = null;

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
	 * Table.Select.Cell, whose text "Cell" comes from the label "Ce~ll" without the tilde.
	 */
	private JMenuItem buildSelectCellItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cell");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Table.Select.Columns is one of the commands registered with 1 as the seventh constructor
	 * argument.
	 */
	private JMenuItem buildSelectColumnsItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
		if (command != null) {
			menuItem = command.createMenuItem("Columns");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Table.Select.Rows, shown as "Rows" between the Columns and Table items.
	 */
	private JMenuItem buildSelectRowsItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rows");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Table.Select.Table gives an item titled "Table" inside the Select submenu.
	 */
	private JMenuItem buildSelectTableItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Select.Table", true);
		if (command != null) {
			menuItem = command.createMenuItem("Table");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Group submenu with Columns then Rows, each looked up under the Table.Group prefix.
	 */
	private void buildGroupMenu(JMenu menu) {

		JMenu submenu = null;
		JMenuItem menuItem = null;

		menu.setText("Group");

		submenu = null;

		menuItem = null;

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
	 * Table.Group.Columns, shown as "Columns".
	 */
	private JMenuItem buildGroupColumnsItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if (command != null) {
			menuItem = command.createMenuItem("Columns");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Table.Group.Rows, shown as "Rows".
	 */
	private JMenuItem buildGroupRowsItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if (command != null) {
			menuItem = command.createMenuItem("Rows");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * Returned to buildTableMenu, which adds it straight into the top menu rather than into a
	 * submenu.
	 */
	private JMenuItem buildMergeCellsItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Merge", true);
		if (command != null) {
			menuItem = command.createMenuItem("Merge Cells");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * The text "Properties..." keeps the ellipsis from its resource label "~Properties...".
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.Properties", true);
		if (command != null) {
			menuItem = command.createMenuItem("Properties...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

	/**
	 * The only item builder that also sets a tooltip. It does so after adding the action listener
	 * and before calling addMenuListeners.
	 */
	private JMenuItem buildCellColorItem(JMenu menu) {

		WmiCommand command = null;
		JMenuItem menuItem = null;

		command = WmiCommand.getCommandProxy("Table.CellColor", true);
		if (command != null) {
			menuItem = command.createMenuItem("Cell Color...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// Same sentence as slot 1 of the Table.CellColor resources in loadCommands; edit
				// both together.
				menuItem.setToolTipText("Set the color of the active cell or selected cell range");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;

	}

}
