/*
 * Registers the French-labelled table editing commands with the command registry, then builds the
 * Swing "Tableau" menu from those same registered commands. loadCommands creates one
 * WmiCommandProxy per action under a key string such as "Table.Insert.Left", attaches a
 * thirteen-entry resource array to it and registers it. buildMenu later fetches each proxy back by
 * that key and asks it for a menu item. Each item builder wires the item to its command as action
 * listener, sets a mnemonic, lets the command add its menu listeners, and returns null when the
 * proxy or its item is missing so the parent menu can skip it.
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
 * Has no fields: all state lives in the registry reached through static WmiCommand calls and in
 * the JMenu handed to buildMenu, so an instance can be created and discarded freely. Each of the
 * 27 keys registered in loadCommands is looked up by exactly one item builder below.
 */
public class TableMenuWin_fr implements WmiMenuBuilder {
	/**
	 * Builds and registers 27 proxies in a fixed sequence: properties, six insert actions, two
	 * deletes, four selections, two groupings, merge, ten alignment actions and cell colour. For
	 * each one it constructs the proxy, attaches resources, then registers it. The only return
	 * statement yields true, so a caller never sees false. Any exception from a constructor or
	 * registration propagates out of this method.
	 */
	@Override
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in TableMenuWin_fr.java");
		WmiCommand groupCommand;
		WmiCommand selectCommand;
		WmiCommand deleteCommand;
		WmiCommand insertCommand;
		WmiCommand tableCommand = null;
		new HashMap();
		// Auto-registration is switched off for the whole batch, and each proxy is then registered
		// explicitly with registerCommand. The flag is switched back on just before returning.
		WmiCommand.setAutoRegister(false);
		// Every proxy takes its implementing class as a fully qualified name string, a command
		// key, "Worksheet", and the same resource bundle name. The key is the only link to the
		// builders further down, so renaming it here without also changing the matching
		// getCommandProxy call leaves that menu item out.
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
				"Table.Properties", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// Entry 0 is the label, with "~" placed before the letter that buildPropertiesItem later
		// passes to setMnemonic ('P'). Every array below follows the same thirteen-slot layout,
		// with "default" in slot 9. The editing commands also put a French text in slot 5 and
		// "WRITE" in slot 7.
		String[] tablePropertiesResources = { "~Propriétés...", null, null, null, null, "Éditer les propriétés de la table", null, "WRITE", null,
				"default", null, null, null };
		// Resources are attached before registration, so they are already in place whenever the
		// registry hands this proxy to a builder.
		tableCommand.setResources(tablePropertiesResources);
		WmiCommand.registerCommand(tableCommand);
		// insertCommand is only a handle that is reassigned six times. Overwriting it does not
		// touch the proxy already passed to registerCommand.
		insertCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
				"Table.Insert.Left", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// "Co~lonne" marks 'l', which matches the mnemonic set in buildInsertLeftItem.
		String[] tableInsertLeftResources = { "Co~lonne à la gauche", null, null, null, null, "Insérer une colonne", null, "WRITE", null,
				"default", null, null, null };
		insertCommand.setResources(tableInsertLeftResources);
		WmiCommand.registerCommand(insertCommand);
		insertCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
				"Table.Insert.Right", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The "~" sits inside "droite", marking 'r', which is the mnemonic buildInsertRightItem
		// uses.
		String[] tableInsertRightResources = { "Colonne à la d~roite", null, null, null, null, "Insérer une colonne", null, "WRITE", null,
				"default", null, null, null };
		insertCommand.setResources(tableInsertRightResources);
		WmiCommand.registerCommand(insertCommand);
		insertCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
				"Table.Insert.Above", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// Marks 'a' in "au-dessus", matching the mnemonic in buildInsertAboveItem.
		String[] tableInsertAboveResources = { "Ligne ~au-dessus", null, null, null, null, "Insérer un ligne", null, "WRITE", null,
				"default", null, null, null };
		insertCommand.setResources(tableInsertAboveResources);
		WmiCommand.registerCommand(insertCommand);
		insertCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
				"Table.Insert.Below", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// When the chosen letter does not occur in the wording, it is appended in parentheses with
		// the "~" in front of it. 'B' is absent from "Ligne en-dessous", so the label ends in
		// "(~B)". The same pattern produces "(~F)", "(~R)", "(~M)" and "(~L)" elsewhere.
		String[] tableInsertBelowResources = { "Ligne en-dessous (~B)", null, null, null, null, "Insérer un ligne", null, "WRITE", null,
				"default", null, null, null };
		insertCommand.setResources(tableInsertBelowResources);
		WmiCommand.registerCommand(insertCommand);
		insertCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
				"Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The label spells "Paragraph~e" so that the marker can precede 'e'. The plain text passed
		// to createMenuItem in buildInsertParagraphAboveItem reads "Paragraphe", so the two
		// strings differ only by that marker.
		String[] tableInsertParagraphAboveResources = { "Paragraph~e avant le tableau", null, null, null, null, "Insérer un paragraphe",
				null, "WRITE", null, "default", null, null, null };
		insertCommand.setResources(tableInsertParagraphAboveResources);
		WmiCommand.registerCommand(insertCommand);
		insertCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
				"Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// 'F' does not appear in "Paragraphe aprés le tableau", so it is appended as "(~F)". This
		// matches setMnemonic('F') in buildInsertParagraphBelowItem.
		String[] tableInsertParagraphBelowResources = { "Paragraphe aprés le tableau (~F)", null, null, null, null, "Insérer un paragraphe",
				null, "WRITE", null, "default", null, null, null };
		insertCommand.setResources(tableInsertParagraphBelowResources);
		WmiCommand.registerCommand(insertCommand);
		// The two delete commands use the same constructor values as the insert commands; only the
		// class name, key and texts change.
		deleteCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
				"Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableDeleteColumnsResources = { "~Colonnes", null, null, null, null, "Supprimer des colonnes", null, "WRITE", null,
				"default", null, null, null };
		deleteCommand.setResources(tableDeleteColumnsResources);
		WmiCommand.registerCommand(deleteCommand);
		// The delete-rows label carries the appended "(~R)", the same form used by the select-rows
		// and group-rows labels.
		deleteCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows",
				"Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableDeleteRowsResources = { "Lignes (~R)", null, null, null, null, "Supprimer des lignes", null, "WRITE", null, "default",
				null, null, null };
		deleteCommand.setResources(tableDeleteRowsResources);
		WmiCommand.registerCommand(deleteCommand);
		// The four select proxies pass 1 where every other proxy passes 2 as the seventh
		// constructor argument. Their resource arrays also leave slots 5 and 7 null, so only the
		// label and "default" are set. Keep these values together if a selection command is added.
		selectCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
				"Table.Select.Columns", "Worksheet", 0, false, false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableSelectColumnsResources = { "~Colonnes", null, null, null, null, null, null, null, null, "default", null, null, null };
		selectCommand.setResources(tableSelectColumnsResources);
		WmiCommand.registerCommand(selectCommand);
		selectCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow",
				"Table.Select.Rows", "Worksheet", 0, false, false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableSelectRowsResources = { "Lignes (~R)", null, null, null, null, null, null, null, null, "default", null, null, null };
		selectCommand.setResources(tableSelectRowsResources);
		WmiCommand.registerCommand(selectCommand);
		// "~Tableau" marks 'T', matching buildSelectTableItem.
		selectCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable",
				"Table.Select.Table", "Worksheet", 0, false, false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableSelectTableResources = { "~Tableau", null, null, null, null, null, null, null, null, "default", null, null, null };
		selectCommand.setResources(tableSelectTableResources);
		WmiCommand.registerCommand(selectCommand);
		// "Ce~llule" marks 'l', which is the mnemonic set in buildSelectCellItem.
		selectCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
				"Table.Select.Cell", "Worksheet", 0, false, false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableSelectCellResources = { "Ce~llule", null, null, null, null, null, null, null, null, "default", null, null, null };
		selectCommand.setResources(tableSelectCellResources);
		WmiCommand.registerCommand(selectCommand);
		// The grouping commands go back to the constructor values used by the editing commands,
		// including "WRITE" in slot 7.
		groupCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
				"Table.Group.Columns", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableGroupColumnsResources = { "~Colonnes", null, null, null, null, "Regrouper des colonnes", null, "WRITE", null, "default",
				null, null, null };
		groupCommand.setResources(tableGroupColumnsResources);
		WmiCommand.registerCommand(groupCommand);
		groupCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows",
				"Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableGroupRowsResources = { "Lignes (~R)", null, null, null, null, "Regrouper des lignes", null, "WRITE", null, "default",
				null, null, null };
		groupCommand.setResources(tableGroupRowsResources);
		WmiCommand.registerCommand(groupCommand);
		// tableCommand is reused from the properties command as a plain handle for the merge and
		// every later proxy.
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge",
				"Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableMergeResources = { "Joindre des cellules (~M)", null, null, null, null, "Joindre des cellules", null, "WRITE", null,
				"default", null, null, null };
		tableCommand.setResources(tableMergeResources);
		WmiCommand.registerCommand(tableCommand);
		// Three alignment families follow: columns, rows and the whole table. Several of them
		// share a label, such as "~Centre" three times or "Gauche (~L)" twice, so only the key
		// tells them apart in the registry.
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
				"Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableColumnAlignLeftResources = { "Gauche (~L)", null, null, null, null, "Aligner à gauche", null, "WRITE", null, "default",
				null, null, null };
		tableCommand.setResources(tableColumnAlignLeftResources);
		WmiCommand.registerCommand(tableCommand);
		// 'r' is marked inside "Droite", matching buildColumnRightAlignItem.
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
				"Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableColumnAlignRightResources = { "D~roite", null, null, null, null, "Aligner à droite", null, "WRITE", null, "default", null,
				null, null };
		tableCommand.setResources(tableColumnAlignRightResources);
		WmiCommand.registerCommand(tableCommand);
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
				"Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableColumnAlignCenterResources = { "~Centre", null, null, null, null, "Aligner au centre", null, "WRITE", null, "default", null,
				null, null };
		tableCommand.setResources(tableColumnAlignCenterResources);
		WmiCommand.registerCommand(tableCommand);
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
				"Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// "Hau~t" marks 't', the lowercase mnemonic passed in buildRowTopAlignItem.
		String[] tableRowAlignTopResources = { "Hau~t", null, null, null, null, "Aligner le Haut", null, "WRITE", null, "default", null,
				null, null };
		tableCommand.setResources(tableRowAlignTopResources);
		WmiCommand.registerCommand(tableCommand);
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
				"Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableRowAlignCenterResources = { "~Centre", null, null, null, null, "Aligner le Centre", null, "WRITE", null, "default", null,
				null, null };
		tableCommand.setResources(tableRowAlignCenterResources);
		WmiCommand.registerCommand(tableCommand);
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
				"Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableRowAlignBottomResources = { "~Bas", null, null, null, null, "Aligner le Bas", null, "WRITE", null, "default", null,
				null, null };
		tableCommand.setResources(tableRowAlignBottomResources);
		WmiCommand.registerCommand(tableCommand);
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
				"Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// "~Ligne de base" marks 'L', which does not clash with the other row alignment letters
		// 't', 'C' and 'B'.
		String[] tableRowAlignBaselineResources = { "~Ligne de base", null, null, null, null, "Aligner sur la ligne de base", null, "WRITE", null,
				"default", null, null, null };
		tableCommand.setResources(tableRowAlignBaselineResources);
		WmiCommand.registerCommand(tableCommand);
		// The table-level left alignment reuses the column label "Gauche (~L)"; only the key
		// "Table.Alignment.Table.Left" and the slot 5 text differ.
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
				"Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableAlignLeftResources = { "Gauche (~L)", null, null, null, null, "Aligner à Gauche", null, "WRITE", null, "default", null,
				null, null };
		tableCommand.setResources(tableAlignLeftResources);
		WmiCommand.registerCommand(tableCommand);
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
				"Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableAlignCenterResources = { "~Centre", null, null, null, null, "Aligner le Centre", null, "WRITE", null, "default", null,
				null, null };
		tableCommand.setResources(tableAlignCenterResources);
		WmiCommand.registerCommand(tableCommand);
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight",
				"Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableAlignRightResources = { "D~roite", null, null, null, null, "Aligner à Droite", null, "WRITE", null, "default", null, null,
				null };
		tableCommand.setResources(tableAlignRightResources);
		WmiCommand.registerCommand(tableCommand);
		// Cell colour is the only command that fills slot 1. The same sentence is also set
		// directly as the tool tip in buildCellColorItem, so a wording change must be made in both
		// places.
		tableCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor",
				"Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		String[] tableCellColorResources = { "~Couleur de la cellule...", "Fixer la couleur de la cellule active ou d'un champ de cellules sélectionnées", null, null, null, "Changer la couleur de la cellule", null, "WRITE", null, "default",
				null, null, null };
		tableCommand.setResources(tableCellColorResources);
		WmiCommand.registerCommand(tableCommand);
		// Auto-registration is restored only after the last explicit registration, so none of the
		// 27 proxies is created while it is on.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Delegates to buildTableMenu, which fills the supplied JMenu in place. It expects
	 * loadCommands to have registered the keys beforehand, because each item builder looks up its
	 * proxy by key.
	 */
	@Override
	public void buildMenu(JMenu tableMenu) {
		buildTableMenu(tableMenu);
	}

	/**
	 * Sets the title and mnemonic, then adds, in order: the Alignement submenu, a separator,
	 * Insertion, Supprimer, a separator, Sélectionner, Groupe, the merge item, a separator,
	 * Propriétés and cell colour. Submenus are always added, but a top-level item is added only
	 * when its builder returns non-null.
	 */
	private void buildTableMenu(JMenu tableMenu) {
		tableMenu.setText("Tableau");
		// Mnemonics are scoped per menu, so the 'a' here does not conflict with the 'A' on the
		// Alignement submenu, which belongs to a different menu level.
		tableMenu.setMnemonic('a');
		JMenuItem tableMenuItem = null;
		// Each submenu gets a new JMenu that its builder labels and fills. subMenu is then
		// reassigned, so the next builder never touches a menu already added.
		JMenu subMenu = new JMenu();
		buildAlignmentMenu(subMenu);
		tableMenu.add(subMenu);
		tableMenu.addSeparator();
		subMenu = new JMenu();
		buildInsertMenu(subMenu);
		tableMenu.add(subMenu);
		subMenu = new JMenu();
		buildDeleteMenu(subMenu);
		tableMenu.add(subMenu);
		tableMenu.addSeparator();
		subMenu = new JMenu();
		buildSelectMenu(subMenu);
		tableMenu.add(subMenu);
		subMenu = new JMenu();
		buildGroupMenu(subMenu);
		tableMenu.add(subMenu);
		// The null check lets a missing proxy drop just that entry. For example, if "Table.Merge"
		// cannot be found, buildMergeItem returns null, nothing is added, and the separator that
		// follows still appears after Groupe.
		tableMenuItem = buildMergeItem(tableMenu);
		if (tableMenuItem != null) {
			tableMenu.add(tableMenuItem);
		}
		// Separators are added unconditionally. If both the properties and cell colour items came
		// back null, the menu would end with this separator.
		tableMenu.addSeparator();
		tableMenuItem = buildPropertiesItem(tableMenu);
		if (tableMenuItem != null) {
			tableMenu.add(tableMenuItem);
		}
		// The cell colour item is the last entry, so anything added later would appear below it.
		tableMenuItem = buildCellColorItem(tableMenu);
		if (tableMenuItem != null) {
			tableMenu.add(tableMenuItem);
		}
	}

	/**
	 * Holds only three nested submenus and no direct items: Colonnes ('C'), Lignes ('R') and
	 * Tableau ('T'). Each is a new JMenu filled by its own builder before being added.
	 */
	private void buildAlignmentMenu(JMenu alignMenu) {
		alignMenu.setText("Alignement");
		alignMenu.setMnemonic('A');
		JMenu alignSubMenu = new JMenu();
		buildColumnsAlignMenu(alignSubMenu);
		alignMenu.add(alignSubMenu);
		alignSubMenu = new JMenu();
		buildRowsAlignMenu(alignSubMenu);
		alignMenu.add(alignSubMenu);
		alignSubMenu = new JMenu();
		buildTableAlignMenu(alignSubMenu);
		alignMenu.add(alignSubMenu);
	}

	/**
	 * Adds left, centre and right in that order, skipping any builder that returns null. The menu
	 * itself is added by buildAlignmentMenu even if it ends up empty.
	 */
	private void buildColumnsAlignMenu(JMenu columnAlignMenu) {
		columnAlignMenu.setText("Colonnes");
		columnAlignMenu.setMnemonic('C');
		JMenuItem columnAlignMenuItem = null;
		columnAlignMenuItem = buildColumnLeftAlignItem(columnAlignMenu);
		if (columnAlignMenuItem != null) {
			columnAlignMenu.add(columnAlignMenuItem);
		}
		columnAlignMenuItem = buildColumnCenterAlignItem(columnAlignMenu);
		if (columnAlignMenuItem != null) {
			columnAlignMenu.add(columnAlignMenuItem);
		}
		columnAlignMenuItem = buildColumnRightAlignItem(columnAlignMenu);
		if (columnAlignMenuItem != null) {
			columnAlignMenu.add(columnAlignMenuItem);
		}
	}

	/**
	 * Template followed by every item builder below. It looks up the proxy by key, asks it for an
	 * item with the plain label, attaches the proxy as the item's action listener, sets the
	 * mnemonic and lets the proxy add its menu listeners to both the parent menu and the item.
	 * Null from either the lookup or createMenuItem yields null, and the caller then skips the
	 * item.
	 */
	private JMenuItem buildColumnLeftAlignItem(JMenu columnAlignMenu) {
		JMenuItem columnLeftItem = null;
		WmiCommand columnLeftCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if (columnLeftCommand != null) {
			columnLeftItem = columnLeftCommand.createMenuItem("Gauche (L)");
			if (columnLeftItem != null) {
				// The command itself is the ActionListener, so choosing the item calls straight
				// into the proxy registered under "Table.Alignment.Columns.Left".
				columnLeftItem.addActionListener(columnLeftCommand);
				columnLeftItem.setMnemonic('L');
				// The parent menu is passed along with the item so the command can attach
				// listeners to the menu as well as to the item.
				columnLeftCommand.addMenuListeners(columnAlignMenu, columnLeftItem);
			}
		}
		return columnLeftItem;
	}

	/**
	 * Same lookup-and-wire sequence for "Table.Alignment.Columns.Center", with mnemonic 'C'.
	 */
	private JMenuItem buildColumnCenterAlignItem(JMenu columnAlignMenu) {
		JMenuItem columnCenterItem = null;
		WmiCommand columnCenterCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (columnCenterCommand != null) {
			columnCenterItem = columnCenterCommand.createMenuItem("Centre");
			if (columnCenterItem != null) {
				columnCenterItem.addActionListener(columnCenterCommand);
				columnCenterItem.setMnemonic('C');
				columnCenterCommand.addMenuListeners(columnAlignMenu, columnCenterItem);
			}
		}
		return columnCenterItem;
	}

	/**
	 * Uses lowercase 'r' as in the "D~roite" resource; the text given to createMenuItem here is
	 * "Droite" without the marker.
	 */
	private JMenuItem buildColumnRightAlignItem(JMenu columnAlignMenu) {
		JMenuItem columnRightItem = null;
		WmiCommand columnRightCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (columnRightCommand != null) {
			columnRightItem = columnRightCommand.createMenuItem("Droite");
			if (columnRightItem != null) {
				columnRightItem.addActionListener(columnRightCommand);
				columnRightItem.setMnemonic('r');
				columnRightCommand.addMenuListeners(columnAlignMenu, columnRightItem);
			}
		}
		return columnRightItem;
	}

	/**
	 * The title "Lignes (R)" carries its letter in parentheses because 'R' is not in "Lignes",
	 * mirroring the "(~R)" labels in loadCommands. Adds top, centre, bottom and baseline, skipping
	 * any that come back null.
	 */
	private void buildRowsAlignMenu(JMenu rowAlignMenu) {
		rowAlignMenu.setText("Lignes (R)");
		rowAlignMenu.setMnemonic('R');
		JMenuItem rowAlignMenuItem = null;
		rowAlignMenuItem = buildRowTopAlignItem(rowAlignMenu);
		if (rowAlignMenuItem != null) {
			rowAlignMenu.add(rowAlignMenuItem);
		}
		rowAlignMenuItem = buildRowCenterAlignItem(rowAlignMenu);
		if (rowAlignMenuItem != null) {
			rowAlignMenu.add(rowAlignMenuItem);
		}
		rowAlignMenuItem = buildRowBottomAlignItem(rowAlignMenu);
		if (rowAlignMenuItem != null) {
			rowAlignMenu.add(rowAlignMenuItem);
		}
		rowAlignMenuItem = buildRowBaselineAlignItem(rowAlignMenu);
		if (rowAlignMenuItem != null) {
			rowAlignMenu.add(rowAlignMenuItem);
		}
	}

	/**
	 * Looks up "Table.Alignment.Rows.Top". The mnemonic 't' is lowercase, matching the marker in
	 * "Hau~t".
	 */
	private JMenuItem buildRowTopAlignItem(JMenu rowAlignMenu) {
		JMenuItem rowTopItem = null;
		WmiCommand rowTopCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (rowTopCommand != null) {
			rowTopItem = rowTopCommand.createMenuItem("Haut");
			if (rowTopItem != null) {
				rowTopItem.addActionListener(rowTopCommand);
				rowTopItem.setMnemonic('t');
				rowTopCommand.addMenuListeners(rowAlignMenu, rowTopItem);
			}
		}
		return rowTopItem;
	}

	/**
	 * Same wiring for "Table.Alignment.Rows.Center"; 'C' also appears in the column and table
	 * alignment menus, which is allowed because each submenu is a separate mnemonic scope.
	 */
	private JMenuItem buildRowCenterAlignItem(JMenu rowAlignMenu) {
		JMenuItem rowCenterItem = null;
		WmiCommand rowCenterCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (rowCenterCommand != null) {
			rowCenterItem = rowCenterCommand.createMenuItem("Centre");
			if (rowCenterItem != null) {
				rowCenterItem.addActionListener(rowCenterCommand);
				rowCenterItem.setMnemonic('C');
				rowCenterCommand.addMenuListeners(rowAlignMenu, rowCenterItem);
			}
		}
		return rowCenterItem;
	}

	/**
	 * Wires "Table.Alignment.Rows.Bottom" with mnemonic 'B', the letter marked in "~Bas".
	 */
	private JMenuItem buildRowBottomAlignItem(JMenu rowAlignMenu) {
		JMenuItem rowBottomItem = null;
		WmiCommand rowBottomCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (rowBottomCommand != null) {
			rowBottomItem = rowBottomCommand.createMenuItem("Bas");
			if (rowBottomItem != null) {
				rowBottomItem.addActionListener(rowBottomCommand);
				rowBottomItem.setMnemonic('B');
				rowBottomCommand.addMenuListeners(rowAlignMenu, rowBottomItem);
			}
		}
		return rowBottomItem;
	}

	/**
	 * Wires "Table.Alignment.Rows.Baseline"; its label "Ligne de base" is the only multi-word
	 * label in this submenu.
	 */
	private JMenuItem buildRowBaselineAlignItem(JMenu rowAlignMenu) {
		JMenuItem rowBaselineItem = null;
		WmiCommand rowBaselineCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (rowBaselineCommand != null) {
			rowBaselineItem = rowBaselineCommand.createMenuItem("Ligne de base");
			if (rowBaselineItem != null) {
				rowBaselineItem.addActionListener(rowBaselineCommand);
				rowBaselineItem.setMnemonic('L');
				rowBaselineCommand.addMenuListeners(rowAlignMenu, rowBaselineItem);
			}
		}
		return rowBaselineItem;
	}

	/**
	 * The submenu title "Tableau" is the same text as the top-level menu; it is told apart only by
	 * its position under Alignement. Adds left, centre and right.
	 */
	private void buildTableAlignMenu(JMenu tableAlignMenu) {
		tableAlignMenu.setText("Tableau");
		tableAlignMenu.setMnemonic('T');
		JMenuItem tableAlignMenuItem = null;
		tableAlignMenuItem = buildTableLeftAlignItem(tableAlignMenu);
		if (tableAlignMenuItem != null) {
			tableAlignMenu.add(tableAlignMenuItem);
		}
		tableAlignMenuItem = buildTableCenterAlignItem(tableAlignMenu);
		if (tableAlignMenuItem != null) {
			tableAlignMenu.add(tableAlignMenuItem);
		}
		tableAlignMenuItem = buildTableRightAlignItem(tableAlignMenu);
		if (tableAlignMenuItem != null) {
			tableAlignMenu.add(tableAlignMenuItem);
		}
	}

	/**
	 * Looks up the table-level key "Table.Alignment.Table.Left", not the column key, although the
	 * label "Gauche (L)" is identical to the column item's label.
	 */
	private JMenuItem buildTableLeftAlignItem(JMenu tableAlignMenu) {
		JMenuItem tableLeftItem = null;
		WmiCommand tableLeftCommand = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (tableLeftCommand != null) {
			tableLeftItem = tableLeftCommand.createMenuItem("Gauche (L)");
			if (tableLeftItem != null) {
				tableLeftItem.addActionListener(tableLeftCommand);
				tableLeftItem.setMnemonic('L');
				tableLeftCommand.addMenuListeners(tableAlignMenu, tableLeftItem);
			}
		}
		return tableLeftItem;
	}

	/**
	 * Wires "Table.Alignment.Table.Center" with mnemonic 'C'.
	 */
	private JMenuItem buildTableCenterAlignItem(JMenu tableAlignMenu) {
		JMenuItem tableCenterItem = null;
		WmiCommand tableCenterCommand = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (tableCenterCommand != null) {
			tableCenterItem = tableCenterCommand.createMenuItem("Centre");
			if (tableCenterItem != null) {
				tableCenterItem.addActionListener(tableCenterCommand);
				tableCenterItem.setMnemonic('C');
				tableCenterCommand.addMenuListeners(tableAlignMenu, tableCenterItem);
			}
		}
		return tableCenterItem;
	}

	/**
	 * Wires "Table.Alignment.Table.Right"; the lowercase 'r' matches the "D~roite" resource.
	 */
	private JMenuItem buildTableRightAlignItem(JMenu tableAlignMenu) {
		JMenuItem tableRightItem = null;
		WmiCommand tableRightCommand = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (tableRightCommand != null) {
			tableRightItem = tableRightCommand.createMenuItem("Droite");
			if (tableRightItem != null) {
				tableRightItem.addActionListener(tableRightCommand);
				tableRightItem.setMnemonic('r');
				tableRightCommand.addMenuListeners(tableAlignMenu, tableRightItem);
			}
		}
		return tableRightItem;
	}

	/**
	 * Two separators split the six items into pairs: columns left and right, rows above and below,
	 * then paragraphs before and after the table. Separators are added even when the items around
	 * them are null.
	 */
	private void buildInsertMenu(JMenu insertMenu) {
		insertMenu.setText("Insertion");
		insertMenu.setMnemonic('I');
		JMenuItem insertMenuItem = null;
		insertMenuItem = buildInsertLeftItem(insertMenu);
		if (insertMenuItem != null) {
			insertMenu.add(insertMenuItem);
		}
		insertMenuItem = buildInsertRightItem(insertMenu);
		if (insertMenuItem != null) {
			insertMenu.add(insertMenuItem);
		}
		insertMenu.addSeparator();
		insertMenuItem = buildInsertAboveItem(insertMenu);
		if (insertMenuItem != null) {
			insertMenu.add(insertMenuItem);
		}
		insertMenuItem = buildInsertBelowItem(insertMenu);
		if (insertMenuItem != null) {
			insertMenu.add(insertMenuItem);
		}
		insertMenu.addSeparator();
		insertMenuItem = buildInsertParagraphAboveItem(insertMenu);
		if (insertMenuItem != null) {
			insertMenu.add(insertMenuItem);
		}
		insertMenuItem = buildInsertParagraphBelowItem(insertMenu);
		if (insertMenuItem != null) {
			insertMenu.add(insertMenuItem);
		}
	}

	/**
	 * Looks up "Table.Insert.Left". The mnemonic 'l' is the letter marked in "Co~lonne à la
	 * gauche".
	 */
	private JMenuItem buildInsertLeftItem(JMenu insertMenu) {
		JMenuItem insertLeftItem = null;
		WmiCommand insertLeftCommand = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (insertLeftCommand != null) {
			insertLeftItem = insertLeftCommand.createMenuItem("Colonne à la gauche");
			if (insertLeftItem != null) {
				insertLeftItem.addActionListener(insertLeftCommand);
				insertLeftItem.setMnemonic('l');
				insertLeftCommand.addMenuListeners(insertMenu, insertLeftItem);
			}
		}
		return insertLeftItem;
	}

	/**
	 * Wires "Table.Insert.Right" with 'r'. Within this menu, 'r' is not used by any other item.
	 */
	private JMenuItem buildInsertRightItem(JMenu insertMenu) {
		JMenuItem insertRightItem = null;
		WmiCommand insertRightCommand = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (insertRightCommand != null) {
			insertRightItem = insertRightCommand.createMenuItem("Colonne à la droite");
			if (insertRightItem != null) {
				insertRightItem.addActionListener(insertRightCommand);
				insertRightItem.setMnemonic('r');
				insertRightCommand.addMenuListeners(insertMenu, insertRightItem);
			}
		}
		return insertRightItem;
	}

	/**
	 * Wires "Table.Insert.Above" with 'a', the marked letter in "au-dessus".
	 */
	private JMenuItem buildInsertAboveItem(JMenu insertMenu) {
		JMenuItem insertAboveItem = null;
		WmiCommand insertAboveCommand = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (insertAboveCommand != null) {
			insertAboveItem = insertAboveCommand.createMenuItem("Ligne au-dessus");
			if (insertAboveItem != null) {
				insertAboveItem.addActionListener(insertAboveCommand);
				insertAboveItem.setMnemonic('a');
				insertAboveCommand.addMenuListeners(insertMenu, insertAboveItem);
			}
		}
		return insertAboveItem;
	}

	/**
	 * The label keeps "(B)" because the mnemonic letter is not in the wording; the resource form
	 * is "(~B)".
	 */
	private JMenuItem buildInsertBelowItem(JMenu insertMenu) {
		JMenuItem insertBelowItem = null;
		WmiCommand insertBelowCommand = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (insertBelowCommand != null) {
			insertBelowItem = insertBelowCommand.createMenuItem("Ligne en-dessous (B)");
			if (insertBelowItem != null) {
				insertBelowItem.addActionListener(insertBelowCommand);
				insertBelowItem.setMnemonic('B');
				insertBelowCommand.addMenuListeners(insertMenu, insertBelowItem);
			}
		}
		return insertBelowItem;
	}

	/**
	 * Wires "Table.Insert.ParagraphAbove" with 'e'. Its label "Paragraphe avant le tableau"
	 * matches the resource text once the "~" is removed.
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu insertMenu) {
		JMenuItem insertParagraphAboveItem = null;
		WmiCommand insertParagraphAboveCommand = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (insertParagraphAboveCommand != null) {
			insertParagraphAboveItem = insertParagraphAboveCommand.createMenuItem("Paragraphe avant le tableau");
			if (insertParagraphAboveItem != null) {
				insertParagraphAboveItem.addActionListener(insertParagraphAboveCommand);
				insertParagraphAboveItem.setMnemonic('e');
				insertParagraphAboveCommand.addMenuListeners(insertMenu, insertParagraphAboveItem);
			}
		}
		return insertParagraphAboveItem;
	}

	/**
	 * Wires "Table.Insert.ParagraphBelow" with 'F', shown as "(F)" because the letter is not in
	 * the wording.
	 */
	private JMenuItem buildInsertParagraphBelowItem(JMenu insertMenu) {
		JMenuItem insertParagraphBelowItem = null;
		WmiCommand insertParagraphBelowCommand = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
		if (insertParagraphBelowCommand != null) {
			insertParagraphBelowItem = insertParagraphBelowCommand.createMenuItem("Paragraphe aprés le tableau (F)");
			if (insertParagraphBelowItem != null) {
				insertParagraphBelowItem.addActionListener(insertParagraphBelowCommand);
				insertParagraphBelowItem.setMnemonic('F');
				insertParagraphBelowCommand.addMenuListeners(insertMenu, insertParagraphBelowItem);
			}
		}
		return insertParagraphBelowItem;
	}

	/**
	 * The title carries "(D)" because 'D' is not in "Supprimer". The menu holds the columns item
	 * and then the rows item.
	 */
	private void buildDeleteMenu(JMenu deleteMenu) {
		deleteMenu.setText("Supprimer (D)");
		deleteMenu.setMnemonic('D');
		JMenuItem deleteMenuItem = null;
		deleteMenuItem = buildDeleteColumnsItem(deleteMenu);
		if (deleteMenuItem != null) {
			deleteMenu.add(deleteMenuItem);
		}
		deleteMenuItem = buildDeleteRowsItem(deleteMenu);
		if (deleteMenuItem != null) {
			deleteMenu.add(deleteMenuItem);
		}
	}

	/**
	 * Looks up "Table.Delete.Columns". The same "Colonnes" label and 'C' mnemonic are reused by
	 * the select and group menus, but each menu is its own mnemonic scope.
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu deleteMenu) {
		JMenuItem columnsItem = null;
		WmiCommand columnsCommand = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if (columnsCommand != null) {
			columnsItem = columnsCommand.createMenuItem("Colonnes");
			if (columnsItem != null) {
				columnsItem.addActionListener(columnsCommand);
				columnsItem.setMnemonic('C');
				columnsCommand.addMenuListeners(deleteMenu, columnsItem);
			}
		}
		return columnsItem;
	}

	/**
	 * Wires "Table.Delete.Rows" with 'R'.
	 */
	private JMenuItem buildDeleteRowsItem(JMenu deleteMenu) {
		JMenuItem rowsItem = null;
		WmiCommand rowsCommand = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if (rowsCommand != null) {
			rowsItem = rowsCommand.createMenuItem("Lignes (R)");
			if (rowsItem != null) {
				rowsItem.addActionListener(rowsCommand);
				rowsItem.setMnemonic('R');
				rowsCommand.addMenuListeners(deleteMenu, rowsItem);
			}
		}
		return rowsItem;
	}

	/**
	 * Adds cell, columns, rows and table in that order. This differs from the order in which
	 * loadCommands registers the four select commands, so menu order is set only here.
	 */
	private void buildSelectMenu(JMenu selectMenu) {
		selectMenu.setText("Sélectionner");
		selectMenu.setMnemonic('S');
		JMenuItem selectMenuItem = null;
		selectMenuItem = buildSelectCellItem(selectMenu);
		if (selectMenuItem != null) {
			selectMenu.add(selectMenuItem);
		}
		selectMenuItem = buildSelectColumnsItem(selectMenu);
		if (selectMenuItem != null) {
			selectMenu.add(selectMenuItem);
		}
		selectMenuItem = buildSelectRowsItem(selectMenu);
		if (selectMenuItem != null) {
			selectMenu.add(selectMenuItem);
		}
		selectMenuItem = buildSelectTableItem(selectMenu);
		if (selectMenuItem != null) {
			selectMenu.add(selectMenuItem);
		}
	}

	/**
	 * Wires "Table.Select.Cell" with lowercase 'l'. 'C' is taken by the columns item in this menu,
	 * which matches the "Ce~llule" marker.
	 */
	private JMenuItem buildSelectCellItem(JMenu selectMenu) {
		JMenuItem cellItem = null;
		WmiCommand cellCommand = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (cellCommand != null) {
			cellItem = cellCommand.createMenuItem("Cellule");
			if (cellItem != null) {
				cellItem.addActionListener(cellCommand);
				cellItem.setMnemonic('l');
				cellCommand.addMenuListeners(selectMenu, cellItem);
			}
		}
		return cellItem;
	}

	/**
	 * Wires "Table.Select.Columns" with 'C'; the local names mirror buildDeleteColumnsItem but
	 * look up a different key.
	 */
	private JMenuItem buildSelectColumnsItem(JMenu selectMenu) {
		JMenuItem columnsItem = null;
		WmiCommand columnsCommand = WmiCommand.getCommandProxy("Table.Select.Columns", true);
		if (columnsCommand != null) {
			columnsItem = columnsCommand.createMenuItem("Colonnes");
			if (columnsItem != null) {
				columnsItem.addActionListener(columnsCommand);
				columnsItem.setMnemonic('C');
				columnsCommand.addMenuListeners(selectMenu, columnsItem);
			}
		}
		return columnsItem;
	}

	/**
	 * Wires "Table.Select.Rows" with 'R'.
	 */
	private JMenuItem buildSelectRowsItem(JMenu selectMenu) {
		JMenuItem rowsItem = null;
		WmiCommand rowsCommand = WmiCommand.getCommandProxy("Table.Select.Rows", true);
		if (rowsCommand != null) {
			rowsItem = rowsCommand.createMenuItem("Lignes (R)");
			if (rowsItem != null) {
				rowsItem.addActionListener(rowsCommand);
				rowsItem.setMnemonic('R');
				rowsCommand.addMenuListeners(selectMenu, rowsItem);
			}
		}
		return rowsItem;
	}

	/**
	 * Wires "Table.Select.Table" with 'T'. The local tableCommand here is unrelated to the
	 * variable of the same name in loadCommands.
	 */
	private JMenuItem buildSelectTableItem(JMenu selectMenu) {
		JMenuItem tableItem = null;
		WmiCommand tableCommand = WmiCommand.getCommandProxy("Table.Select.Table", true);
		if (tableCommand != null) {
			tableItem = tableCommand.createMenuItem("Tableau");
			if (tableItem != null) {
				tableItem.addActionListener(tableCommand);
				tableItem.setMnemonic('T');
				tableCommand.addMenuListeners(selectMenu, tableItem);
			}
		}
		return tableItem;
	}

	/**
	 * Holds the columns item and then the rows item, both registered with "WRITE" in slot 7 of
	 * their resources.
	 */
	private void buildGroupMenu(JMenu groupMenu) {
		groupMenu.setText("Groupe");
		groupMenu.setMnemonic('G');
		JMenuItem groupMenuItem = null;
		groupMenuItem = buildGroupColumnsItem(groupMenu);
		if (groupMenuItem != null) {
			groupMenu.add(groupMenuItem);
		}
		groupMenuItem = buildGroupRowsItem(groupMenu);
		if (groupMenuItem != null) {
			groupMenu.add(groupMenuItem);
		}
	}

	/**
	 * Wires "Table.Group.Columns" with 'C'.
	 */
	private JMenuItem buildGroupColumnsItem(JMenu groupMenu) {
		JMenuItem groupColumnsItem = null;
		WmiCommand groupColumnsCommand = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if (groupColumnsCommand != null) {
			groupColumnsItem = groupColumnsCommand.createMenuItem("Colonnes");
			if (groupColumnsItem != null) {
				groupColumnsItem.addActionListener(groupColumnsCommand);
				groupColumnsItem.setMnemonic('C');
				groupColumnsCommand.addMenuListeners(groupMenu, groupColumnsItem);
			}
		}
		return groupColumnsItem;
	}

	/**
	 * Wires "Table.Group.Rows" with 'R'.
	 */
	private JMenuItem buildGroupRowsItem(JMenu groupMenu) {
		JMenuItem groupRowsItem = null;
		WmiCommand groupRowsCommand = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if (groupRowsCommand != null) {
			groupRowsItem = groupRowsCommand.createMenuItem("Lignes (R)");
			if (groupRowsItem != null) {
				groupRowsItem.addActionListener(groupRowsCommand);
				groupRowsItem.setMnemonic('R');
				groupRowsCommand.addMenuListeners(groupMenu, groupRowsItem);
			}
		}
		return groupRowsItem;
	}

	/**
	 * Listeners are attached with the top-level table menu as parent, because this item sits
	 * directly in that menu rather than in a submenu.
	 */
	private JMenuItem buildMergeItem(JMenu tableMenu) {
		JMenuItem mergeItem = null;
		WmiCommand mergeCommand = WmiCommand.getCommandProxy("Table.Merge", true);
		if (mergeCommand != null) {
			mergeItem = mergeCommand.createMenuItem("Joindre des cellules (M)");
			if (mergeItem != null) {
				mergeItem.addActionListener(mergeCommand);
				mergeItem.setMnemonic('M');
				mergeCommand.addMenuListeners(tableMenu, mergeItem);
			}
		}
		return mergeItem;
	}

	/**
	 * Looks up "Table.Properties", the first command registered in loadCommands. The label
	 * "Propriétés..." matches "~Propriétés..." without the marker.
	 */
	private JMenuItem buildPropertiesItem(JMenu tableMenu) {
		JMenuItem propertiesItem = null;
		WmiCommand propertiesCommand = WmiCommand.getCommandProxy("Table.Properties", true);
		if (propertiesCommand != null) {
			propertiesItem = propertiesCommand.createMenuItem("Propriétés...");
			if (propertiesItem != null) {
				propertiesItem.addActionListener(propertiesCommand);
				propertiesItem.setMnemonic('P');
				propertiesCommand.addMenuListeners(tableMenu, propertiesItem);
			}
		}
		return propertiesItem;
	}

	/**
	 * Like the other top-level items it uses the table menu as parent. It is the only builder that
	 * also sets a tool tip on the item, repeating the slot 1 text from loadCommands.
	 */
	private JMenuItem buildCellColorItem(JMenu tableMenu) {
		JMenuItem cellColorItem = null;
		WmiCommand cellColorCommand = WmiCommand.getCommandProxy("Table.CellColor", true);
		if (cellColorCommand != null) {
			cellColorItem = cellColorCommand.createMenuItem("Couleur de la cellule...");
			if (cellColorItem != null) {
				cellColorItem.addActionListener(cellColorCommand);
				// Set before addMenuListeners, so the tool tip is already on the item when the
				// command attaches its listeners.
				cellColorItem.setToolTipText("Fixer la couleur de la cellule active ou d'un champ de cellules sélectionnées");
				cellColorItem.setMnemonic('C');
				cellColorCommand.addMenuListeners(tableMenu, cellColorItem);
			}
		}
		return cellColorItem;
	}
}
