package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class registers commands for the Table menu. It also creates the Table
 * menu and adds the commands to it.
 * 
 */
public class TableMenuWin_es implements WmiMenuBuilder {

	/**
	 * Loads the commands required for the Table Menu.
	 * 
	 * @return true
	 * 
	 */
	@Override
	public boolean loadCommands() {

		// Reports progress before any command is constructed.
		WmiWorksheet.progress("loadCommands in TableMenuWin_es.java");
		
		WmiCommand command = null, subCommand = null;
		HashMap map = new HashMap();

		// Auto-registration is switched off while the commands below are built, so each one is
		// registered only by its explicit registerCommand call. It is switched back on just before
		// the method returns.
		WmiCommand.setAutoRegister(false);

		// Table Properties
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
					"Table.Properties", "Worksheet", 0, false, false, 2, 0,
					"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The resource array is positional, and every array in this method has thirteen slots, so
		// keep the length and order when editing. Slot 0 is the menu label, with the tilde marking
		// the mnemonic letter: "Propiedades... (~P)" pairs with setMnemonic('P') in
		// buildPropertiesItem. Slot 5 holds a short action phrase, slot 7 is "WRITE" and slot 9 is
		// "default".
		command.setResources(new String[] { "Propiedades... (~P)",
			    						null, null, null,
										null,
										"Editar Propiedades de la Tabla", null, "WRITE", null,
										"default", null, null,
										null });
		// With auto-registration off, this call is what registers the command under
		// "Table.Properties", the name buildPropertiesItem looks up.
		WmiCommand.registerCommand(command);

		// Insert Left
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
					"Table.Insert.Left", "Worksheet", 0, false, false, 2,
						0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Columna a la izquierda (~L)",
				                         null, null, null,
										 null,
										 "Insertar Columna",
										 null, "WRITE", null, "default",
										 null, null, null });
		WmiCommand.registerCommand(command);

		// Insert Right
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
					"Table.Insert.Right", "Worksheet", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Columna a la derecha (~R)",
										    null, null, null,
										    null,
										    "Insertar Columna" ,
				                            null, "WRITE", null, "default",  
				                            null, null, null });
		WmiCommand.registerCommand(command);

		// Insert Above
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
					"Table.Insert.Above", "Worksheet", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Arriba de la Fila (~A)",
										    null, null, null,
										    null,
			                                "Insertar Fila",
				                            null, "WRITE", null, "default",  
				                            null, null, null });
		WmiCommand.registerCommand(command);

		// Insert Below
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
					"Table.Insert.Below", "Worksheet", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Abajo de la Fila (~B)",
										     null, null, null,
										     null,
										     "Insertar Fila",
				                             null, "WRITE", null, "default",  
				                             null, null, null });
		WmiCommand.registerCommand(command);

		// Insert Paragraph Above
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
				"Table.Insert.ParagraphAbove", "Worksheet", 0, false,
				false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
				true);
		command.setResources(new String[] { "Párrafo antes de la Tabla (~E)",
				                             null, null, null,
											 null,
				                             "Insertar Párrafo",
				                             null, "WRITE", null, "default",  
				                             null, null, null });
		WmiCommand.registerCommand(command);

		// Insert Paragraph Below
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
				"Table.Insert.ParagraphBelow", "Worksheet", 0, false,
				false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
				true);
		command.setResources(new String[] { "Párrafo después de la Tabla (~F)",
				                             null, null, null,
				                             null,
				                             "Insertar Párrafo",
				                             null, "WRITE", null,"default",  
				                             null, null, null });
		WmiCommand.registerCommand(command);

		// Delete Columns
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
					"Table.Delete.Columns", "Worksheet", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// "Columnas (~C)" is also the label for Select and Group. Lookups go by command name, not
		// label, so the three entries stay separate.
		command.setResources(new String[] { "Columnas (~C)",
														null, null, null,
														null,
														"Eliminar Columnas",
														null, "WRITE", null,
														"default", null, null,null });
		WmiCommand.registerCommand(command);

		// Delete Rows
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
					"Table.Delete.Rows", "Worksheet", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Filas (~R)",
				                                null, null, null,
				                                null,
				                                 "Eliminar Filas",
				                                null, "WRITE", null, 
				                                "default",  null, null,
				                                null });
		WmiCommand.registerCommand(command);

		// Select Columns
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
					"Table.Select.Columns", "Worksheet", 0, false,
					false, 1, 0,
					"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The Select commands pass 1 where every other command passes 2, and they leave slots 5
		// and 7 null. Every command passing 2 fills slot 5 and has "WRITE" in slot 7, so keep
		// those fields in step when adding or copying a command.
		command.setResources(new String[] { "Columnas (~C)",
												null, null, null,
												null,
												null,null, null, null,
												"default", null,
												null, null });
		WmiCommand.registerCommand(command);

		// Select Rows
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow",
					"Table.Select.Rows", "Worksheet", 0, false,
					false, 1, 0,
					"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Filas (~R)",
														  null, null, null,
														  null,
														  null,
														  null, null, null, "default",
														  null, null,
														  null });
		WmiCommand.registerCommand(command);

		// Select Table
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable",
				"Table.Select.Table", "Worksheet", 0, false,
				false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Tabla (~T)",
											     null, null, null,
											     null,
				                                 null,null, null, null, 
				                                 "default", null,
				                                 null, null });
		WmiCommand.registerCommand(command);
		
		// Select Cell
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
				"Table.Select.Cell", "Worksheet", 0, false,
				false, 1, 0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Celdas (~L)",
											     null, null, null,
											     null,
				                                 null, null, null, null, "default",null, null,null });
		WmiCommand.registerCommand(command);

		// Group Columns
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
					"Table.Group.Columns", "Worksheet", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Columnas (~C)",
												null, null, null,
												null,
												 "Grupo de Columnas",
				                                null, "WRITE", null,
				                                "default",  null,  null, null });
		WmiCommand.registerCommand(command);
		
		// Group Rows
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows",
					"Table.Group.Rows", "Worksheet", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Filas (~R)",
				                             null, null, null,
				                             null,
				                             "Grupo de Filas",
			                                 null, "WRITE", null,
			                                 "default",  null,  null, null });
		WmiCommand.registerCommand(command);

		// Merge Cells
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells",
					"Table.Merge", "Worksheet", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// The label and the slot 5 phrase carry the same words here. Editing one does not update
		// the other.
		command.setResources(new String[] {	"Fusionar Celdas (~M)",
											    null, null, null,
											    null,
												"Fusionar Celdas",
												null, "WRITE", null, "default", 
												null, null, null });
		WmiCommand.registerCommand(command);
		
		// Align Columns Left
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
				"Table.Alignment.Columns.Left", "Worksheet", 0, false,
				false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
				true);
		command.setResources(new String[] { "Izquierda (~L)",
												null, null, null,
												null,
												"Alineación a la Izquierda",
												null, "WRITE", null, "default",  
												null,null, null });
		WmiCommand.registerCommand(command);

		// Align Columns Right
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
				"Table.Alignment.Columns.Right", "Worksheet", 0, false,
				false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
				true);
		command.setResources(new String[] {"Derecha (~R)",
											    null, null, null,
											    null,
											    "Alinear a la Derecha",
											    null, "WRITE", null,"default",  
											    null, null, null });
		WmiCommand.registerCommand(command);

		// Align Columns Center
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
				"Table.Alignment.Columns.Center", "Worksheet", 0, false,
				false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
				true);
		command.setResources(new String[] { "Centrar (~C)",
											     null, null, null,
											     null,
												"Centrar",
												null, "WRITE", null, "default",
												null, null, null });
		WmiCommand.registerCommand(command);

		// Align Row Top
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
					"Table.Alignment.Rows.Top", "Worksheet", 0, false, false,
					2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		command.setResources(new String[] { "Arriba (~T)",
												null, null, null,
												null,
												"Alinear arriba",
												null, "WRITE", null, "default",  
												null, null, null });
		WmiCommand.registerCommand(command);

		// Align Row Center
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
					"Table.Alignment.Rows.Center", "Worksheet", 0, false,
					false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
					true);
		command.setResources(new String[] { "Centrar (~C)",
												null, null, null,
												null,
												"Alinear al Centro",
												null, "WRITE",null, "default",  
												null, null,null });
		WmiCommand.registerCommand(command);

		// Align Row Bottom
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
					"Table.Alignment.Rows.Bottom", "Worksheet", 0, false,
					false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
					true);
		command.setResources(new String[] { "Abajo (~B)",
												null, null, null,
												null,
												 "Alinear hacia Abajo",
												null, "WRITE", null, "default",  
												null, null,null });
		WmiCommand.registerCommand(command);

		// Align Row Baseline
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
					"Table.Alignment.Rows.Baseline", "Worksheet", 0, false,
					false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
					true);
		command.setResources(new String[] { "Línea de Base (~L)",
												null, null, null,
												null,
												"Alinear línea de Base",
				                                null, "WRITE", null,"default",  
												null,null, null });
		WmiCommand.registerCommand(command);

		// Align Table Left
		command = new WmiCommandProxy(
												"com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
												"Table.Alignment.Table.Left", "Worksheet", 0, false,
												false, 2, 0,
												"com.tallezo.worksheet.controller.table.resources.Table", 
												null,
												true);
		command.setResources(new String[] { "Izquierda (~L)",
												null, null, null,
												null,
												"Alinear a la Izquierda",
												null, "WRITE",null,"default",  
												null,null, null });
		WmiCommand.registerCommand(command);

		// Align Table Center
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
					"Table.Alignment.Table.Center", "Worksheet", 0, false,
					false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
					true);
		command.setResources(new String[] { "Centrar (~C)",
				                                null, null, null,
				                                null,
				                                "Alinear al Centro",
			                                    null, "WRITE",null, "default",  
				                                null, null, null });
		WmiCommand.registerCommand(command);

		// Align Table Right
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight",
					"Table.Alignment.Table.Right", "Worksheet", 0, false,
					false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null,
					true);
		command.setResources(new String[] { "Derecha (~R)",
				                                null, null, null,
				                                null,
				                                "Alinear a la Derecha",
				                                null, "WRITE", null,"default",  
				                                null,  null, null });
		WmiCommand.registerCommand(command);

		// Cell Color
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableCellColor",
				"Table.CellColor", "Worksheet", 0, false, false,
				2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
		// Slot 1 is filled only for this command. The same sentence is set again as the tooltip in
		// buildCellColorItem, so change both together.
		command.setResources(new String[] {	"Color de celda... (~C)",
										    "Fijar el color de la celda activa o rango de celda seleccionado",
										    null, null,
										    null,
										    "Cambiar el color de la celda",
										    null, "WRITE",  null, "default",  
										    null, null, null });
		WmiCommand.registerCommand(command);

		// Turned back on only after all twenty-seven commands above are registered.
		WmiCommand.setAutoRegister(true);

		// Always true. Nothing in this method reports a failure through the return value.
		return true;
	}

	/**
	 * Builds the Table menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	@Override
	public void buildMenu(JMenu menu) {
		// Only delegates. The same JMenu instance receives the text, the mnemonic and every child.
		buildTableMenu(menu);
	}

	/**
	 * Builds the Table menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	private void buildTableMenu(JMenu menu) {

		// Both locals are reused for each child. Every submenu is a new JMenu instance, so no
		// submenu is shared between parents.
		JMenu subMenu = null;
		JMenuItem subMenuItem = null;

		// The Alignment submenu also uses 'A', but it lives inside this menu, so the two mnemonics
		// are on different levels and do not compete.
		menu.setText("Tabla (A)");
		menu.setMnemonic('A');
		// Alignment menu
		subMenu = new JMenu();
		// The order of the add calls sets the on-screen order. The separators split the menu into
		// alignment, insert and delete, select, group and merge, then properties and cell colour.
		buildAlignmentMenu(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		// Insert menu
		subMenu = new JMenu();
		buildInsertMenu(subMenu);
		menu.add(subMenu);

		// Delete menu
		subMenu = new JMenu();
		buildDeleteMenu(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		// Select menu
		subMenu = new JMenu();
		buildSelectMenu(subMenu);
		menu.add(subMenu);

		// Group menu
		subMenu = new JMenu();
		buildGroupMenu(subMenu);
		menu.add(subMenu);

		// Merge item
		subMenuItem = buildMergeItem(menu);
		// Leaf items come back null when their command is not found, and only non-null items are
		// added. Submenus are added regardless, so a submenu whose items were all skipped still
		// appears, empty.
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		menu.addSeparator();

		// Properties item
		subMenuItem = buildPropertiesItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Cell Color item
		subMenuItem = buildCellColorItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

	}

	/**
	 * Builds the Table->Alignment menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	private void buildAlignmentMenu(JMenu menu) {

		JMenu subMenu = null;

		// The three submenus follow the "Table.Alignment.Columns", "Table.Alignment.Rows" and
		// "Table.Alignment.Table" command names, in that order.
		menu.setText("Alineación (A)");
		menu.setMnemonic('A');

		// Column Alignment menu
		subMenu = new JMenu();
		buildColumnAlignmentMenu(subMenu);
		menu.add(subMenu);

		// Row Alignment menu
		subMenu = new JMenu();
		buildRowAlignmentMenu(subMenu);
		menu.add(subMenu);

		// Table Alignment menu
		subMenu = new JMenu();
		buildTableAlignmentMenu(subMenu);
		menu.add(subMenu);

	}

	/**
	 * Builds the Table->Alignment->Column menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	private void buildColumnAlignmentMenu(JMenu menu) {

		JMenuItem subMenuItem = null;

		// The text and the mnemonic name the same letter, 'C', in the same way the leaf items do.
		menu.setText("Columnas (C)");
		menu.setMnemonic('C');


		// Column Left item
		subMenuItem = buildColumnLeftItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Column Center item
		subMenuItem = buildColumnCenterItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Column Right item
		subMenuItem = buildColumnRightItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

	}

	/**
	 * Builds the Table->Alignment->Column->Left menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildColumnLeftItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Columns.Left";

		// The name must match the string registered in loadCommands exactly. When the lookup
		// yields null, no item is created and buildColumnAlignmentMenu skips it, so a misspelt
		// name shows up only as a missing entry.
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			// The label here is the resource label without the tilde, so "Izquierda (~L)" becomes
			// "Izquierda (L)". The mnemonic is applied separately two lines below and must name
			// the same letter.
			menuItem = wmiCommandRef.createMenuItem("Izquierda (L)");
			if (menuItem != null) {
				// The command object itself is the action listener, so choosing the item
				// dispatches to the registered command.
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('L');
				// Both the holding submenu and the item are passed. The item is added to that
				// submenu by the caller after this method returns, not here.
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Alignment->Column->Center menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildColumnCenterItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Columns.Center";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Centrar (C)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('C');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Alignment->Column->Right menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildColumnRightItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Columns.Right";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Derecha (R)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('R');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Alignment->Row menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	private void buildRowAlignmentMenu(JMenu menu) {

		JMenuItem subMenuItem = null;

		menu.setText("Filas (R)");
		menu.setMnemonic('R');


		// Row Top item
		subMenuItem = buildRowTopItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Row Center item
		subMenuItem = buildRowCenterItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Row Bottom item
		subMenuItem = buildRowBottomItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Row Baseline item
		subMenuItem = buildRowBaselineItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

	}

	/**
	 * Builds the Table->Alignment->Row->Top menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildRowTopItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Rows.Top";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Arriba (T)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('T');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Alignment->Row->Center menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildRowCenterItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Rows.Center";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Centrar (C)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('C');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Alignment->Row->Bottom menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildRowBottomItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Rows.Bottom";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Abajo (B)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('B');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Alignment->Row->Baseline menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildRowBaselineItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Rows.Baseline";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			// The label letter 'L' matches the tilde in "Línea de Base (~L)".
			menuItem = wmiCommandRef.createMenuItem("Línea de Base (L)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('L');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Alignment->Table menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	private void buildTableAlignmentMenu(JMenu menu) {

		JMenuItem subMenuItem = null;

		// 'T' here does not compete with the 'T' of Table in the Select submenu, because they sit
		// in different submenus.
		menu.setText("Tabla (T)");
		menu.setMnemonic('T');

		// Table Left item
		subMenuItem = buildTableLeftItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Table Center item
		subMenuItem = buildTableCenterItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Table Right item
		subMenuItem = buildTableRightItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

	}

	/**
	 * Builds the Table->Alignment->Table->Left menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildTableLeftItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Table.Left";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Izquierda (L)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('L');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Alignment->Table->Center menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildTableCenterItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Table.Center";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Centrar (C)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('C');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Alignment->Table->Right menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildTableRightItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Alignment.Table.Right";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Derecha (R)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('R');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Insert menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	private void buildInsertMenu(JMenu menu) {

		JMenuItem subMenuItem = null;

		menu.setText("Insertar (I)");
		menu.setMnemonic('I');


		// Insert Column Left item
		subMenuItem = buildInsertColumnLeftItem(menu);
		// The letters L, R, A, B, E and F are distinct within this submenu. A new item should take
		// an unused letter that matches the tilde in its resource label.
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Insert Column Right item
		subMenuItem = buildInsertColumnRightItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// The separators split column inserts, row inserts and paragraph inserts.
		menu.addSeparator();

		// Insert Above item
		subMenuItem = buildInsertAboveItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Insert Below item
		subMenuItem = buildInsertBelowItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		menu.addSeparator();

		// Insert Paragraph Above item
		subMenuItem = buildInsertParagraphAboveItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Insert Paragraph Below item
		subMenuItem = buildInsertParagraphBelowItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

	}

	/**
	 * Builds the Table->Insert->Column Left menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildInsertColumnLeftItem(JMenu menu) {

		JMenuItem menuItem = null;

		// This name must match "Table.Insert.Left" as registered in loadCommands, or the item is
		// left out of the Insert submenu.
		String commandName = "Table.Insert.Left";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef
					.createMenuItem("Columna a la izquierda (L)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('L');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Insert->Column Right menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildInsertColumnRightItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Insert.Right";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef
					.createMenuItem("Columna a la derecha (R)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('R');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Insert->Above menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildInsertAboveItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Insert.Above";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef
					.createMenuItem("Arriba de la Fila (A)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('A');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Insert->Below menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildInsertBelowItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Insert.Below";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Abajo de la Fila (B)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('B');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Insert->Paragraph Above menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {

		JMenuItem menuItem = null;

		// The label letter 'E' matches the tilde in "Párrafo antes de la Tabla (~E)".
		String commandName = "Table.Insert.ParagraphAbove";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef
					.createMenuItem("Párrafo antes de la Tabla (E)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('E');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Insert->Paragraph Below menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {

		JMenuItem menuItem = null;

		// The label letter 'F' matches the tilde in "Párrafo después de la Tabla (~F)".
		String commandName = "Table.Insert.ParagraphBelow";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef
					.createMenuItem("Párrafo después de la Tabla (F)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('F');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Delete menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	private void buildDeleteMenu(JMenu menu) {

		JMenuItem subMenuItem = null;

		// "Borrar" contains no D, so the mnemonic is shown on the letter inside the parentheses.
		menu.setText("Borrar (D)");
		menu.setMnemonic('D');


		// Delete Columns item
		subMenuItem = buildDeleteColumnsItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Delete Rows item
		subMenuItem = buildDeleteRowsItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

	}

	/**
	 * Builds the Table->Delete->Columns menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Delete.Columns";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Columnas (C)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('C');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Delete->Rows menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildDeleteRowsItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Delete.Rows";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			// Swing underlines the first occurrence of the mnemonic letter. "Filas" has no R, so
			// the parenthesised letter is what gets marked.
			menuItem = wmiCommandRef.createMenuItem("Filas (R)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('R');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Select menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	private void buildSelectMenu(JMenu menu) {

		JMenuItem subMenuItem = null;

		// 'S' is unused by the other children of the Table menu.
		menu.setText("Seleccionar (S)");
		menu.setMnemonic('S');


		// Select Cell item
		subMenuItem = buildSelectCellItem(menu);
		// Cell is listed first here even though it is registered last in loadCommands.
		// Registration order has no effect on menu order.
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Select Columns item
		subMenuItem = buildSelectColumnsItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Select Rows item
		subMenuItem = buildSelectRowsItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Select Table item
		subMenuItem = buildSelectTableItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}
	}

	/**
	 * Builds the Table->Select->Cell menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildSelectCellItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Select.Cell";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			// The label passed here is "Celdas (L)", matching "Celdas (~L)" in the resources, with
			// 'L' set as the mnemonic.
			menuItem = wmiCommandRef.createMenuItem("Celdas (L)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('L');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Select->Columns menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildSelectColumnsItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Select.Columns";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Columnas (C)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('C');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Select->Rows menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildSelectRowsItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Select.Rows";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Filas (R)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('R');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Select->Table menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildSelectTableItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Select.Table";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Tabla (T)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('T');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Group menu.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> instance to populate
	 */
	private void buildGroupMenu(JMenu menu) {

		JMenuItem subMenuItem = null;

		// 'G' is unused by the other children of the Table menu.
		menu.setText("Grupo (G)");
		menu.setMnemonic('G');


		// Group Columns item
		subMenuItem = buildGroupColumnsItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

		// Group Rows item
		subMenuItem = buildGroupRowsItem(menu);
		if (subMenuItem != null) {
			menu.add(subMenuItem);
		}

	}

	/**
	 * Builds the Table->Group->Columns menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildGroupColumnsItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Group.Columns";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Columnas (C)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('C');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Group->Rows menu item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildGroupRowsItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Group.Rows";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			menuItem = wmiCommandRef.createMenuItem("Filas (R)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('R');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Merge item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildMergeItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Merge";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			// Merge sits directly in the Table menu rather than in a submenu, so its mnemonic 'M'
			// must differ from those of the other Table menu children.
			menuItem = wmiCommandRef.createMenuItem("Fusionar Celdas (M)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('M');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Properties item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.Properties";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			// The ellipsis in the label is kept from the resource text "Propiedades... (~P)". Only
			// the tilde is dropped.
			menuItem = wmiCommandRef.createMenuItem("Propiedades... (P)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				menuItem.setMnemonic('P');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the Table->Cell Color item.
	 * 
	 * @param menu
	 *            the <code>JMenu</code> that will hold the item
	 * @return the menu item, or null if the command is unavailable
	 */
	private JMenuItem buildCellColorItem(JMenu menu) {

		JMenuItem menuItem = null;

		String commandName = "Table.CellColor";
		WmiCommand wmiCommandRef = WmiCommand.getCommandProxy(commandName,
				true);
		if (wmiCommandRef != null) {
			// "Color de celda... (~C)" in the resources loses its tilde here, and 'C' is set as
			// the mnemonic just below.
			menuItem = wmiCommandRef.createMenuItem("Color de celda... (C)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommandRef);
				// This is the only item that gets a tooltip. Its text is the same as slot 1 of the
				// Cell Color resources in loadCommands.
				menuItem.setToolTipText("Fijar el color de la celda activa o rango de celda seleccionado");
				menuItem.setMnemonic('C');
				wmiCommandRef.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
}
