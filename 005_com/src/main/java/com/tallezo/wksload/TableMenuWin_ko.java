/*
 * Registers the worksheet table commands and builds the Korean-labelled Table menu that invokes
 * them. loadCommands creates one WmiCommandProxy per table action, each keyed by a dotted command
 * name, and registers it with the static WmiCommand registry. buildMenu then fills a given JMenu
 * with nested submenus by looking each command up again by that same name and wrapping it in a
 * menu item. The registry is the only state the two methods share, and each item builder depends
 * on the name it looks up matching the one registered here. Any item whose command or menu item
 * cannot be obtained is simply left out of the menu.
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
 * Keeps no fields of its own, so everything it builds comes from the static WmiCommand registry;
 * calling loadCommands more than once creates and registers a fresh proxy for every name again.
 */
public class TableMenuWin_ko implements WmiMenuBuilder {
	/**
	 * Creates and registers the proxies for all 28 table commands in one pass and always returns
	 * true; nothing in the body can return false, so a caller only sees failure as a thrown
	 * exception.
	 */
	@Override
	public boolean loadCommands() {
		// Reports this step to the worksheet's progress output before any command is created.
		WmiWorksheet.progress("loadCommands in TableMenuWin_ko.java");

		// One variable is reused for every proxy below; each proxy is registered before the
		// variable is pointed at the next one, so no proxy depends on this reference afterwards.
		WmiCommand tmpCmd = null;
		HashMap baseProperties = new HashMap();
		// Auto-registration stays off for the whole batch, and every proxy below is registered by
		// its own explicit registerCommand call; the flag is set back to true only at the end of
		// the method.
		WmiCommand.setAutoRegister(false);

		// Every proxy uses the same argument pattern: the implementing class named only by a
		// string, so this file needs no compile-time reference to it; then the command name used
		// later as the lookup key in buildMenu; then the "Worksheet" group, fixed flags and
		// numbers, and the shared Table resource bundle name.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
			"Table.Properties",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		// The resource array always has 13 slots. Slot one is the label with "~" before the
		// mnemonic letter, slot six is a short action description, slot eight is "WRITE" and slot
		// ten is "default"; the unused slots stay null.
		tmpCmd.setResources(
			new String[] {
				"속성(~P)...",
				null,
				null,
				null,
				null,
				"테이블 속성 편집",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		// The command is registered under the name given to the constructor above;
		// buildPropertiesItem later looks it up under "Table.Properties", so the two strings must
		// stay identical.
		WmiCommand.registerCommand(tmpCmd);

		// The two column-insert commands share the same description text and differ only in the
		// implementing class, the command name and the label with its mnemonic.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
			"Table.Insert.Left",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"행를 왼쪽으로(~l)",
				null,
				null,
				null,
				null,
				"행 삽입",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// Right-hand counterpart of the command above; its label marks 'r' as the mnemonic, which
		// matches the 'r' set in buildInsertRightItem.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
			"Table.Insert.Right",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"행을 오른쪽으로(~r)",
				null,
				null,
				null,
				null,
				"행 삽입",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// The row-insert commands above and below follow the same pattern with 'a' and 'b' as
		// mnemonic letters; these two letters must stay distinct from the other letters in the
		// Insert submenu.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
			"Table.Insert.Above",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"열을 위로(~a)",
				null,
				null,
				null,
				null,
				"열 삽입",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
			"Table.Insert.Below",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"열을 아래로(~b)",
				null,
				null,
				null,
				null,
				"열 삽입",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// The two paragraph commands complete the Insert submenu, with 'e' and 'f' as their
		// mnemonic letters.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
			"Table.Insert.ParagraphAbove",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"테이블 앞에 단락(~e)",
				null,
				null,
				null,
				null,
				"단락 삽입",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
			"Table.Insert.ParagraphBelow",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"테이블 뒤에 단략(~f)",
				null,
				null,
				null,
				null,
				"단락 삽입",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// The delete commands use the same letters, 'C' and 'R', that the select and group
		// commands use; each letter set lives in its own submenu, so none of them collide.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
			"Table.Delete.Columns",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"행(~C)",
				null,
				null,
				null,
				null,
				"행 삭제",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
			"Table.Delete.Rows",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"열(~R)",
				null,
				null,
				null,
				null,
				"열 삭제",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// The four select commands pass 1 where every other command passes 2 in the seventh
		// constructor argument.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
			"Table.Select.Columns",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		// Unlike the editing commands, the select commands leave slot six (the description) and
		// slot eight ("WRITE" elsewhere) null, and keep only the label and "default".
		tmpCmd.setResources(
			new String[] {
				"행(~C)",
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
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectRow",
			"Table.Select.Rows",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"열(~R)",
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
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectTable",
			"Table.Select.Table",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"테이블(~T)",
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
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// Registered last among the select commands, yet buildSelectMenu puts it first; the order
		// of menu items comes only from the builder methods and not from registration order.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectCell",
			"Table.Select.Cell",
			"Worksheet",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"셀(~l)",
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
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// The group commands share the delete and select labels, so only the command name tells
		// them apart in the registry.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
			"Table.Group.Columns",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"행(~C)",
				null,
				null,
				null,
				null,
				"행 그룹",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableGroupRows",
			"Table.Group.Rows",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"열(~R)",
				null,
				null,
				null,
				null,
				"열 그룹",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// Merge is the only editing command that appears directly in the top-level menu rather
		// than in a submenu.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableMergeCells",
			"Table.Merge",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"셀 합치기(~M)",
				null,
				null,
				null,
				null,
				"셀 합치기",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// The alignment commands fall into three families keyed by the middle name segment:
		// Columns (left, right, center), Rows (top, center, bottom, baseline) and Table (left,
		// center, right). Several of them share the same label and mnemonic, for example "가운데(~C)"
		// three times, but each family sits in its own submenu.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
			"Table.Alignment.Columns.Left",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"왼쪽(~L)",
				null,
				null,
				null,
				null,
				"왼쪽 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
			"Table.Alignment.Columns.Right",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"오른쪽(~R)",
				null,
				null,
				null,
				null,
				"오른쪽 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
			"Table.Alignment.Columns.Center",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"가운데(~C)",
				null,
				null,
				null,
				null,
				"가운데 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
			"Table.Alignment.Rows.Top",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"위(~T)",
				null,
				null,
				null,
				null,
				"위 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
			"Table.Alignment.Rows.Center",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"가운데(~C)",
				null,
				null,
				null,
				null,
				"가운데 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
			"Table.Alignment.Rows.Bottom",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"아래(~B)",
				null,
				null,
				null,
				null,
				"아래 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// The baseline command uses lowercase 'l' as its mnemonic; buildRowAlignBaselineItem sets
		// the same letter.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
			"Table.Alignment.Rows.Baseline",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"기선(~l)",
				null,
				null,
				null,
				null,
				"기선 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
			"Table.Alignment.Table.Left",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"왼쪽(~L)",
				null,
				null,
				null,
				null,
				"왼쪽 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
			"Table.Alignment.Table.Center",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"가운데(~C)",
				null,
				null,
				null,
				null,
				"가운데 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableAlignRight",
			"Table.Alignment.Table.Right",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"오른쪽(~R)",
				null,
				null,
				null,
				null,
				"오른쪽 정렬",
				null,
				"WRITE",
				null,
				"default",
			        null,
			        null,
			        null
			}
		);

		WmiCommand.registerCommand(tmpCmd);

		// Cell colour is the only command with English text and the only one that fills slot two,
		// whose sentence is reused as the tooltip in buildCellColorItem.
		tmpCmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableCellColor",
			"Table.CellColor",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true
		);

		tmpCmd.setResources(
			new String[] {
				"Cell Color...",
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
			}
		);

		WmiCommand.registerCommand(tmpCmd);


		// Switches auto-registration back on so that commands created after this method follow the
		// registry's normal behaviour.
		WmiCommand.setAutoRegister(true);

		// No step above checks a result, so this value is constant.
		return true;
	}

	/**
	 * Builds the menu into the JMenu that is passed in rather than creating one. The commands must
	 * already be in the registry for any items to appear.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		this.buildTableMenu(menu);
	}

	private void buildTableMenu(JMenu menu) {
		// Swing's setMnemonic(char) maps a lowercase letter to the same key code as its uppercase
		// form, so 'a' here is the A key; the "(a)" in the text lets Swing underline it.
		menu.setText("테이블(a)");
		menu.setMnemonic('a');
		// Holds each top-level item in turn; it is reassigned before each null check, so a missing
		// command does not leave a stale item to be added again.
		JMenuItem item = null;

		// Submenus are created empty and handed to their builders to fill. Each submenu is added
		// even when all of its items came back null, so it can appear with no entries.
		JMenu arrangeMenu = new JMenu();
		this.buildArrangeMenu(arrangeMenu);
		menu.add(arrangeMenu);

		// The separators are added without any condition, so they still divide the menu when the
		// items on either side are missing.
		menu.addSeparator();

		JMenu insertMenu = new JMenu();
		this.buildInsertMenu(insertMenu);
		menu.add(insertMenu);

		JMenu deleteMenu = new JMenu();
		this.buildDeleteMenu(deleteMenu);
		menu.add(deleteMenu);

		menu.addSeparator();

		JMenu selectMenu = new JMenu();
		this.buildSelectMenu(selectMenu);
		menu.add(selectMenu);

		JMenu groupMenu = new JMenu();
		this.buildGroupMenu(groupMenu);
		menu.add(groupMenu);

		// The top-level menu itself is passed as the parent here, because merge, properties and
		// cell colour go straight into it.
		item = this.buildMergeItem(menu);

		// A null item means the command was not found or no item could be created; skipping it
		// keeps the menu from receiving a null entry.
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		item = this.buildPropertiesItem(menu);

		if (item != null) {
			menu.add(item);
		}

		// Cell colour is the last entry, after properties; it has a tooltip instead of a mnemonic.
		item = this.buildCellColorItem(menu);

		if (item != null) {
			menu.add(item);
		}

	}

	/**
	 * Nests the three alignment submenus under a single "A" submenu in the fixed order column,
	 * row, table; it adds no items of its own.
	 */
	private void buildArrangeMenu(JMenu menu) {
		menu.setText("정렬(A)");
		menu.setMnemonic('A');

		JMenu columnAlignMenu = new JMenu();
		this.buildColumnAlignMenu(columnAlignMenu);
		menu.add(columnAlignMenu);

		JMenu rowAlignMenu = new JMenu();
		this.buildRowAlignMenu(rowAlignMenu);
		menu.add(rowAlignMenu);

		JMenu tableAlignMenu = new JMenu();
		this.buildTableAlignMenu(tableAlignMenu);
		menu.add(tableAlignMenu);
	}

	/**
	 * Adds the column alignment items in the order left, center, right, which differs from their
	 * registration order (left, right, center).
	 */
	private void buildColumnAlignMenu(JMenu menu) {
		menu.setText("행(C)");
		menu.setMnemonic('C');
		JMenuItem item = null;

		item = this.buildColumnAlignLeftItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildColumnAlignCenterItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildColumnAlignRightItem(menu);

		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Same shape as every item builder below: it looks up the proxy by name, creates an item with
	 * the given text, makes the command itself the item's action listener, sets the mnemonic and
	 * links the command to both the parent menu and the item. It returns null when the lookup
	 * fails or no item is created.
	 */
	private JMenuItem buildColumnAlignLeftItem(JMenu menu) {
		JMenuItem item = null;
		// The key must match exactly the command name given in loadCommands; a mismatch leaves
		// this method returning null and drops the item without an error.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);

		if (command != null) {
			// The text here matches the resource label apart from the "~" marker, for example
			// "왼쪽(L)" here and "왼쪽(~L)" in the resources.
			item = command.createMenuItem("왼쪽(L)");

			if (item != null) {
				// addActionListener accepts the command, so WmiCommand is an ActionListener, and
				// choosing the item calls straight into the command.
				item.addActionListener(command);
				// Set explicitly to match the letter in parentheses in the text; if the text
				// changes, this letter must change with it.
				item.setMnemonic('L');

				// Receives both the parent submenu and the new item; the caller still has to add
				// the item, because this method only returns it.
				command.addMenuListeners(menu, item);
			}
		}

		// Null when the command or item was missing, which is the signal the submenu builders test
		// before adding.
		return(item);
	}

	private JMenuItem buildColumnAlignCenterItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);

		if (command != null) {
			item = command.createMenuItem("가운데(C)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildColumnAlignRightItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);

		if (command != null) {
			item = command.createMenuItem("오른쪽(R)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * Four items in the order top, center, bottom, baseline; the mnemonic letters T, C, B and l
	 * are all distinct within this submenu.
	 */
	private void buildRowAlignMenu(JMenu menu) {
		menu.setText("열(R)");
		menu.setMnemonic('R');
		JMenuItem item = null;

		item = this.buildRowAlignTopItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildRowAlignCenterItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildRowAlignBottomItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildRowAlignBaselineItem(menu);

		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * The row-alignment item builders differ from the column ones only in the lookup key, the text
	 * and the mnemonic.
	 */
	private JMenuItem buildRowAlignTopItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);

		if (command != null) {
			item = command.createMenuItem("위(T)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildRowAlignCenterItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);

		if (command != null) {
			item = command.createMenuItem("가운데(C)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildRowAlignBottomItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);

		if (command != null) {
			item = command.createMenuItem("아래(B)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('B');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildRowAlignBaselineItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);

		if (command != null) {
			// Lowercase "(l)" in the text together with setMnemonic('l') gives the L key, the same
			// as the '~l' marker in the resource label.
			item = command.createMenuItem("기선(l)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('l');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * The table-alignment menu uses the mnemonic 'T', which is distinct from the 'C' and 'R' of
	 * its sibling submenus inside the alignment menu.
	 */
	private void buildTableAlignMenu(JMenu menu) {
		menu.setText("테이블(T)");
		menu.setMnemonic('T');
		JMenuItem item = null;

		item = this.buildTableAlignLeftItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildTableAlignCenterItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildTableAlignRightItem(menu);

		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildTableAlignLeftItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);

		if (command != null) {
			item = command.createMenuItem("왼쪽(L)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('L');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildTableAlignCenterItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);

		if (command != null) {
			item = command.createMenuItem("가운데(C)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildTableAlignRightItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);

		if (command != null) {
			item = command.createMenuItem("오른쪽(R)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * Three pairs separated by two separators: column inserts, row inserts, paragraph inserts. The
	 * separators are added even if a pair is missing, so two separators can end up next to each
	 * other.
	 */
	private void buildInsertMenu(JMenu menu) {
		menu.setText("삽입(I)");
		menu.setMnemonic('I');
		JMenuItem item = null;

		item = this.buildInsertLeftItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildInsertRightItem(menu);

		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		item = this.buildInsertAboveItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildInsertBelowItem(menu);

		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		item = this.buildInsertParagraphAboveItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildInsertParagraphBelowItem(menu);

		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * The mnemonic 'l' is lowercase here while the resource label uses '~l'; both map to the L
	 * key.
	 */
	private JMenuItem buildInsertLeftItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);

		if (command != null) {
			item = command.createMenuItem("행를 왼쪽으로(l)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('l');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildInsertRightItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);

		if (command != null) {
			item = command.createMenuItem("행을 오른쪽으로(r)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('r');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildInsertAboveItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);

		if (command != null) {
			item = command.createMenuItem("열을 위로(a)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('a');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildInsertBelowItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);

		if (command != null) {
			item = command.createMenuItem("열을 아래로(b)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('b');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * The paragraph-insert items differ from the other insert items only in key, text and
	 * mnemonic.
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);

		if (command != null) {
			item = command.createMenuItem("테이블 앞에 단락(e)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('e');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);

		if (command != null) {
			item = command.createMenuItem("테이블 뒤에 단략(f)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('f');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * Two items, columns then rows, with mnemonics C and R.
	 */
	private void buildDeleteMenu(JMenu menu) {
		menu.setText("삭제(D)");
		menu.setMnemonic('D');
		JMenuItem item = null;

		item = this.buildDeleteColumnsItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildDeleteRowsItem(menu);

		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildDeleteColumnsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);

		if (command != null) {
			item = command.createMenuItem("행(C)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildDeleteRowsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);

		if (command != null) {
			item = command.createMenuItem("열(R)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * Order is cell, columns, rows, table; the cell item uses 'l' because the 'C' key is already
	 * taken by columns in this submenu.
	 */
	private void buildSelectMenu(JMenu menu) {
		menu.setText("선택(S)");
		menu.setMnemonic('S');
		JMenuItem item = null;

		item = this.buildSelectCellItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildSelectColumnsItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildSelectRowsItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildSelectTableItem(menu);

		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Looks up a command that was registered with a null description and no "WRITE" slot, but the
	 * item itself is built the same way as the editing items.
	 */
	private JMenuItem buildSelectCellItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);

		if (command != null) {
			item = command.createMenuItem("셀(l)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('l');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildSelectColumnsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);

		if (command != null) {
			item = command.createMenuItem("행(C)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildSelectRowsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);

		if (command != null) {
			item = command.createMenuItem("열(R)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildSelectTableItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);

		if (command != null) {
			item = command.createMenuItem("테이블(T)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * Mirrors the delete menu, with grouping commands in place of delete commands and the same C
	 * and R letters.
	 */
	private void buildGroupMenu(JMenu menu) {
		menu.setText("그룹(G)");
		menu.setMnemonic('G');
		JMenuItem item = null;

		item = this.buildGroupColumnsItem(menu);

		if (item != null) {
			menu.add(item);
		}

		item = this.buildGroupRowsItem(menu);

		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildGroupColumnsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);

		if (command != null) {
			item = command.createMenuItem("행(C)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	private JMenuItem buildGroupRowsItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);

		if (command != null) {
			item = command.createMenuItem("열(R)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * Called with the top-level menu as its parent, so the merge item's mnemonic 'M' has to stay
	 * unique among the top-level entries.
	 */
	private JMenuItem buildMergeItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);

		if (command != null) {
			item = command.createMenuItem("셀 합치기(M)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('M');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * The "..." stays in the text passed here, matching the resource label "속성(~P)...".
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);

		if (command != null) {
			item = command.createMenuItem("속성(P)...");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

	/**
	 * The only builder that sets no mnemonic; its text is English, matching the resource label.
	 */
	private JMenuItem buildCellColorItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);

		if (command != null) {
			item = command.createMenuItem("Cell Color...");

			if (item != null) {
				item.addActionListener(command);
				// Repeats the sentence from the command's second resource slot; if one of the two
				// changes, the other has to be edited by hand.
				item.setToolTipText("Set the color of the active cell or selected cell range");

				command.addMenuListeners(menu, item);
			}
		}

		return(item);
	}

}
