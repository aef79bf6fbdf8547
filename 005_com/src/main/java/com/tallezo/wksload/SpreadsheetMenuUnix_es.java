/*
 * Registers the spreadsheet commands with the WmiCommand registry under fixed string names, then
 * builds a Spanish-labelled Swing menu whose items are bound to those commands. loadCommands
 * creates one WmiCommandProxy per action. It gives each proxy a resource array of labels and
 * settings and registers it while automatic registration is switched off. buildMenu looks each
 * command up again by the same name through getCommandProxy, makes a JMenuItem from it and sets
 * the command as the item's action listener. It then places the item in the top menu or in one of
 * the Row, Column, Fill, Import and Export submenus. The name strings are the only link between
 * the two halves, so both lists must stay in step.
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
 * Holds no fields. Every label, mnemonic and command name is a literal, so the Spanish text sits
 * in two places: the resource arrays in loadCommands and the createMenuItem labels in the
 * builders.
 */
public class SpreadsheetMenuUnix_es implements WmiMenuBuilder
{

	/**
	 * Sets up nothing. The instance carries no state from loadCommands into buildMenu.
	 */
	public SpreadsheetMenuUnix_es()
	{
		super();
	}

	/**
	 * Loads the list of commands that can be performed on spreadsheets.
	 * 
	 * @return <code>true</code> on success.  
	 */
	@Override
	public boolean loadCommands()
	{
		// Sends a message that names this method and file to WmiWorksheet.progress before any
		// command is created.
		WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_es.java");
		
		HashMap assoc = new HashMap();
		
		WmiCommand spreadsheetCommand, menuItemCommand;

        // Auto-registration is switched off before the first proxy is built. It is switched back
        // on only after the last registerCommand call, so every proxy in between is registered
        // through an explicit call made after its resources are set.
        WmiCommand.setAutoRegister(false);
        // Evaluate Selection
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                "Spreadsheet.EvalSelect", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        // Both variables refer to the same proxy in each block, so setResources and
        // registerCommand act on one object.
        menuItemCommand = spreadsheetCommand;
        // Each resource array here has 13 entries in fixed positions. The first is the menu label
        // with the mnemonic written as (~S), index 7 holds WRITE, READ or NONE, and index 9 holds
        // default. Keep the length and the positions when adding a command. The second entry is
        // the text that buildEvalSelectItem also sets as the tooltip.
        menuItemCommand.setResources(new String[] { "Evaluar Selección (~S)",
                "Evaluar celdas en la hoja de calculo seleccionada", "evalss",
                null, null, "Evaluar Selección de la hoja de Cálculo", null,
                "WRITE", null, "default", null, null, null });
        // Registered as Spreadsheet.EvalSelect, the exact string buildEvalSelectItem passes to
        // getCommandProxy.
        WmiCommand.registerCommand(spreadsheetCommand);

		
		// Evaluate All
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                "Spreadsheet.EvalAll", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        // Like EvalSelect, it has a second entry that its builder repeats as the tooltip, but its
        // third entry is null. Only EvalSelect and Fill Detailed fill that third slot.
        menuItemCommand.setResources(new String[] { "Evaluar Todo (~A)",
                "Evaluar todas las celdas en la hoja de cálculo", null, null,
                null, "Evaluar Hoja de Cálculo", null,
                "WRITE", null, "default", null, null, null });
        // Registered as Spreadsheet.EvalAll, the name buildEvalAllItem looks up.
        WmiCommand.registerCommand(spreadsheetCommand);
		
		//
		// Row Menu
		//
		
		// Row Height
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                "Spreadsheet.Row.Height", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        // Row commands carry only a label and a sixth-entry text, and their builders set no
        // tooltip.
        menuItemCommand.setResources(new String[] { "Altura... (~H)", null,
                null, null, null, "Cambiar Altura de la Fila", null,
                "WRITE", null, "default", null, null, null });
        // The Row commands use the Spreadsheet.Row. prefix, which the three builders called from
        // buildRowMenu fetch.
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Insert Row
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                "Spreadsheet.Row.Insert", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        // Row and Column insert share the label Insertar (~I), and Row and Column delete share
        // Borrar (~D). Only the command name and the sixth entry tell each pair apart.
        menuItemCommand.setResources(new String[] { "Insertar (~I)", null, null,
                null, null, "Insertar Filas", null, "WRITE",
                null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Delete Row
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                "Spreadsheet.Row.Delete", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Borrar (~D)", null, null,
                null, null, "Eliminar Filas", null, "WRITE",
                null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		//
		// Column Menu
		//
		
		// Column Width
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                "Spreadsheet.Column.Width", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        // The Column commands mirror the Row block: the same constructor arguments and WRITE
        // access, with a different class and name.
        menuItemCommand.setResources(new String[] { "Ancho... (~W)", null,
                null, null, null, "Cambiar el Ancho de la Columna", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Insert Column
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                "Spreadsheet.Column.Insert", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Insertar (~I)", null, null,
                null, null, "Insertar Columnas", null, "WRITE",
                null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Delete Column
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                "Spreadsheet.Column.Delete", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Borrar (~D)", null, null,
                null, null, "Eliminar Columnas", null, "WRITE",
                null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		//
		// Fill Menu
		//
		
		// Fill Down
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                "Spreadsheet.Fill.Down", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        // Fill Down uses D, the same letter as Borrar in the Row and Column submenus. They do not
        // clash because a mnemonic acts only inside the menu that holds the item, and the Fill
        // items have their own submenu.
        menuItemCommand.setResources(new String[] { "Abajo (~D)", null, null,
                null, null, "Rellenar la Hoja de Cálculo hacia abajo", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Fill Up
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                "Spreadsheet.Fill.Up", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Arriba (~U)", null, null,
                null, null, "Rellenar la Hoja de Cálculo hacia arriba", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Fill Right
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                "Spreadsheet.Fill.Right", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Derecha (~R)", null, null,
                null, null, "Rellenar la Hoja de Calculo a la Derecha", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Fill Left
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                "Spreadsheet.Fill.Left", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Izquierda (~L)", null, null,
                null, null, "Rellenar la Hoja de Cálculo a la Izquierda", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Fill Detailed
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                "Spreadsheet.Fill.Detailed", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        // Second entry is the tooltip text that buildFillDetailedItem also sets. Its third entry
        // is one of the two non-null third entries in this method.
        menuItemCommand.setResources(new String[] {
                "Detallado... (~T)",
                "Rellenado detallado de la hoja de cálculo",
                "fill",
                null,
                null,
                "Rellenar la Hoja de Cálculo hacia abajo",
                null,
                "WRITE",
                null,
                "default",
                null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		
		//
		// Import Menu
		//
		
		// Import Matlab
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                "Spreadsheet.Import.Matlab", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        // Import commands carry no text beyond the label. They are built with 2 as the seventh
        // constructor argument and WRITE, like the editing commands.
        menuItemCommand.setResources(new String[] { "Matlab... (~M)", null,
                null, null, null, null, null, "WRITE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Import Matrix Market
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                "Spreadsheet.Import.Market", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Marcado de la Matriz... (~K)",
                null, null, null, null, null, null, "WRITE",
                null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Import Tab Delimited
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                "Spreadsheet.Import.Tab", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Pestaña Delimitada... (~T)",
                null, null, null, null, null, null, "WRITE",
                null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		//
		// Export Menu
		//
		
		// Export Matlab
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                "Spreadsheet.Export.Matlab", "Worksheet",
                0, false, false,
                1, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        // Export commands differ from their Import twins only in the seventh constructor argument,
        // 1 instead of 2, and in READ instead of WRITE. Their labels are identical, so the Import
        // or Export submenu is what tells them apart on screen.
        menuItemCommand.setResources(new String[] { "Matlab... (~M)", null,
                null, null, null, null, null, "READ", null,
                "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Export Matrix Market
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                "Spreadsheet.Export.Market", "Worksheet",
                0, false, false,
                1, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Marcado de la Matriz... (~K)", null,
                null, null, null, null, null, "READ", null,
                "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Export Tab Delimited
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                "Spreadsheet.Export.Tab", "Worksheet",
                0, false, false,
                1, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Pestaña Delimitada... (~T)",
                null, null, null, null, null, null, "READ",
                null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		//
		// Default Spreadsheet Menu Items
		//
		
		// Properties
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                "Spreadsheet.Properties", "Worksheet",
                0, false, false,
                0, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        // Properties is the only command built with 0 as the seventh argument and NONE at index 7
        // of its resources.
        menuItemCommand.setResources(new String[] { "Propiedades... (~P)", null,
                null, null, null, "Propiedades de la hoja de Cálculo", null,
                "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Show Headers
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                "Spreadsheet.Headers", "Worksheet",
                1, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        // Show Headers is the only command with 1 rather than 0 as the fourth constructor
        // argument. Its other arguments match the editing commands.
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] { "Mostrar Encabezados (~H)",
                null, null, null, null, "Mostrar Encabezados", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
		
		// Resize Grid
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                "Spreadsheet.Grid", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        menuItemCommand = spreadsheetCommand;
        menuItemCommand.setResources(new String[] {
                "Cambiar el Tamaño de la Cuadriculada (~G)", null, null, null,
                null, "Cambiar el Tamaño de la Cuadriculada", null,
                "WRITE", null, "default", null, null, null });
        // Registered as Spreadsheet.Grid, the name buildGridItem looks up. Its label and sixth
        // entry hold the same text.
        WmiCommand.registerCommand(spreadsheetCommand);

		
		//
		// Hidden commands
		//
		
		// Delete Selection
        spreadsheetCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                "Spreadsheet.Delete.Selection", "Worksheet",
                0, false, false,
                2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, true);
        // Every text entry is null, so this command has no label, and no builder in this class
        // puts it in a menu. Its resources are set on spreadsheetCommand directly, without the
        // menuItemCommand alias.
        spreadsheetCommand.setResources(new String[] { null, null, null, null,
                null, null, null, "WRITE", null, "default", null,
                null, null });
        WmiCommand.registerCommand(spreadsheetCommand);
			
		// Reached only after every registerCommand call above has returned normally, so
		// auto-registration stays off for the whole batch.
		WmiCommand.setAutoRegister(true);
		
		// No step's outcome is checked, so the method returns true whenever it returns.
		return true;
	}

	/**
	 * @param menu the <code>JMenu</code> to add items to.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		// Delegates all construction. The menu passed in is relabelled and filled in place, and
		// nothing is returned.
		buildSpreadsheetMenu(menu);
	}
	
	private void buildSpreadsheetMenu(JMenu menu)
	{
		// Overwrites any text the caller set on the menu. The top-level S does not conflict with
		// Evaluar Selección's S inside it, because that one applies only once the menu is open.
		menu.setText("Hoja de Cálculo (S)");
		menu.setMnemonic('S');
		
		JMenuItem menuItem = null;
		JMenu subMenu = null;
		
		//
		// Evaluation Group
		//
		
		// Evaluate Selection
		menuItem = buildEvalSelectItem(menu);
		// A builder returns null when the command lookup or createMenuItem yields null. The item
		// is then left out and the rest of the menu still builds.
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Evaluate All
		menuItem = buildEvalAllItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Separators split four groups: evaluation; rows, columns, fill, headers and grid; import
		// and export; properties. Each separator is added even when the group beside it ends up
		// empty.
		menu.addSeparator();

		//
		// Row and Column Group
		//
		
		// Row SubMenu
		subMenu = new JMenu();
		// Each submenu is a fresh JMenu that is filled before it is attached. It is attached even
		// if none of its items could be built, which leaves an empty submenu.
		buildRowMenu(subMenu);
		menu.add(subMenu);
		
		// Column SubMenu
		subMenu = new JMenu();
		buildColumnMenu(subMenu);
		menu.add(subMenu);
		
		//
		// Miscellaneous Group
		//
		
		// Fill SubMenu
		subMenu = new JMenu();
		buildFillMenu(subMenu);
		menu.add(subMenu);
		
		// Show Headers
		menuItem = buildHeadersItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Resize Grid
		menuItem = buildGridItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		menu.addSeparator();

		//
		// Import / Export
		//
		
		// Import
		subMenu = new JMenu();
		buildImportMenu(subMenu);
		menu.add(subMenu);
		
		// Export
		subMenu = new JMenu();
		buildExportMenu(subMenu);
		menu.add(subMenu);
		
		menu.addSeparator();
		//
		// Spreadsheet Properties
		//
		
		// Properties
		menuItem = buildPropertiesItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}
	
	/**
	 * Returns a wired item for Spreadsheet.EvalSelect, or null when either the lookup or the item
	 * creation gives null. This method only wires the item; the caller adds it to the menu.
	 */
	private JMenuItem buildEvalSelectItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		// The name must match the one registered in loadCommands. Every lookup in this class
		// passes true as the second argument.
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
		if (command != null)
		{
			// Swing underlines the first occurrence of the mnemonic letter in the label, ignoring
			// case. In Evaluar Selección (S) that is the S of Selección, not the one in brackets.
			menuItem = command.createMenuItem("Evaluar Selección (S)");
			if (menuItem != null)
			{
				// The command itself is the ActionListener, so choosing the item calls the
				// registered command object directly.
				menuItem.addActionListener(command);
				// Same text as the second entry of this command's resource array.
				menuItem.setToolTipText("Evaluar celdas en la hoja de calculo seleccionada");
				menuItem.setMnemonic('S');
				
				// Runs after the listener and mnemonic are set and before the caller adds the
				// item. parentMenu is the menu that will hold the item, here the top-level
				// spreadsheet menu.
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Same pattern as buildEvalSelectItem for Spreadsheet.EvalAll. With mnemonic A, the underline
	 * falls on the first a of Evaluar, not on the bracketed A.
	 */
	private JMenuItem buildEvalAllItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Evaluar Todo (A)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Evaluar todas las celdas en la hoja de cálculo ");
				menuItem.setMnemonic('A');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	private void buildRowMenu(JMenu menu)
	{
		menu.setText("Fila (R)");
		menu.setMnemonic('R');
		
		JMenuItem menuItem = null;
		
		//
		// Row Group
		//
		
		// Row Height
		menuItem = buildRowHeightItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Insert Row
		menuItem = buildRowInsertItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Delete Row
		menuItem = buildRowDeleteItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}
	
	/**
	 * Same pattern as the evaluation builders but with no tooltip. parentMenu is the Row submenu,
	 * so addMenuListeners receives the submenu rather than the top menu. Altura... (H) has no
	 * earlier h, so the bracketed H is underlined.
	 */
	private JMenuItem buildRowHeightItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Altura... (H)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('H');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	private JMenuItem buildRowInsertItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Insertar (I)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Shares its label and mnemonic with buildColumnDeleteItem; only the name it looks up differs.
	 * Borrar has no d, so the bracketed D is underlined.
	 */
	private JMenuItem buildRowDeleteItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Borrar (D)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private void buildColumnMenu(JMenu menu)
	{
		menu.setText("Columna (C)");
		menu.setMnemonic('C');
		
		JMenuItem menuItem = null;
		
		//
		// Column Group
		//
		
		// Column Width
		menuItem = buildColumnWidthItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Insert Column
		menuItem = buildColumnInsertItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Delete Column
		menuItem = buildColumnDeleteItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}
	
	/**
	 * Fetches Spreadsheet.Column.Width. Ancho has no w, so the bracketed W carries the underline.
	 */
	private JMenuItem buildColumnWidthItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Ancho... (W)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('W');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Same label and mnemonic as buildRowInsertItem, but it fetches Spreadsheet.Column.Insert.
	 */
	private JMenuItem buildColumnInsertItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Insertar (I)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Same label and mnemonic as buildRowDeleteItem, but it fetches Spreadsheet.Column.Delete.
	 */
	private JMenuItem buildColumnDeleteItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Borrar (D)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Adds four directional fill items, a separator, then the detailed fill. The separator is
	 * added even if all four directional builders return null, which would leave it first in the
	 * submenu.
	 */
	private void buildFillMenu(JMenu menu)
	{
		menu.setText("Rellenar (F)");
		menu.setMnemonic('F');
		
		JMenuItem menuItem = null;
		
		//
		// Fill Group
		//
		
		// Fill Down
		menuItem = buildFillDownItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Fill Up
		menuItem = buildFillUpItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Fill Right
		menuItem = buildFillRightItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}

		// Fill Left
		menuItem = buildFillLeftItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		menu.addSeparator();
		
		// Fill Detailed
		menuItem = buildFillDetailedItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}
	
	/**
	 * Fetches Spreadsheet.Fill.Down. Abajo has no d, so the bracketed D is underlined.
	 */
	private JMenuItem buildFillDownItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Abajo (D)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fetches Spreadsheet.Fill.Up. Arriba has no u, so the bracketed U is underlined.
	 */
	private JMenuItem buildFillUpItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Arriba (U)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('U');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fetches Spreadsheet.Fill.Right. Mnemonic R falls on the first r of Derecha, the third
	 * letter.
	 */
	private JMenuItem buildFillRightItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Derecha (R)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fetches Spreadsheet.Fill.Left. Izquierda has no l, so the bracketed L is underlined.
	 */
	private JMenuItem buildFillLeftItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Izquierda (L)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The only builder in the Fill submenu that sets a tooltip, using the same text as the
	 * resource array's second entry. Mnemonic T falls on the t of Detallado.
	 */
	private JMenuItem buildFillDetailedItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Detallado... (T)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Rellenado detallado de la hoja de cálculo");
				menuItem.setMnemonic('T');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Fetches Spreadsheet.Headers, the command built with 1 as its fourth argument. Mostrar
	 * Encabezados has no h, so the bracketed H is underlined.
	 */
	private JMenuItem buildHeadersItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Mostrar Encabezados (H)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('H');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * parentMenu is the top-level menu. The label has no g before the brackets, so the bracketed G
	 * carries the underline.
	 */
	private JMenuItem buildGridItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Cambiar el Tamaño de la Cuadriculada (G)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('G');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Its three items share labels and mnemonics M, K and T with the Export submenu and differ
	 * only in the command names they fetch.
	 */
	private void buildImportMenu(JMenu menu)
	{
		menu.setText("Importar (I)");
		menu.setMnemonic('I');
		
		JMenuItem menuItem = null;
		
		//
		// Import Group
		//
		
		// Import Matlab
		menuItem = buildImportMatlabItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Import Matrix Market
		menuItem = buildImportMarketItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Import Tab Delimited
		menuItem = buildImportTabItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}
	
	/**
	 * Fetches Spreadsheet.Import.Matlab. Mnemonic M falls on the first letter of the label.
	 */
	private JMenuItem buildImportMatlabItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Matlab... (M)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fetches Spreadsheet.Import.Market. The label has no k before the brackets, so the bracketed
	 * K is underlined.
	 */
	private JMenuItem buildImportMarketItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Marcado de la Matriz... (K)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('K');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fetches Spreadsheet.Import.Tab. Mnemonic T falls on the t of Pestaña, the fourth letter.
	 */
	private JMenuItem buildImportTabItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Pestaña Delimitada... (T)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Built like buildImportMenu, but its items fetch the Spreadsheet.Export. commands, which were
	 * registered with READ.
	 */
	private void buildExportMenu(JMenu menu)
	{
		menu.setText("Exportar (E)");
		menu.setMnemonic('E');
		
		JMenuItem menuItem = null;
		
		//
		// Export Group
		//
		
		// Export Matlab
		menuItem = buildExportMatlabItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Export Matrix Market
		menuItem = buildExportMarketItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
		
		// Export Tab Delimited
		menuItem = buildExportTabItem(menu);
		if (menuItem != null)
		{
			menu.add(menuItem);
		}
	}
	
	/**
	 * Same label and mnemonic as buildImportMatlabItem, but it looks up Spreadsheet.Export.Matlab.
	 */
	private JMenuItem buildExportMatlabItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Matlab... (M)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Same label and mnemonic as buildImportMarketItem, but it looks up Spreadsheet.Export.Market.
	 */
	private JMenuItem buildExportMarketItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Marcado de la Matriz... (K)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('K');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Same label and mnemonic as buildImportTabItem, but it looks up Spreadsheet.Export.Tab.
	 */
	private JMenuItem buildExportTabItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Pestaña Delimitada... (T)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fetches Spreadsheet.Properties, the only command registered with NONE. Mnemonic P falls on
	 * the first letter of Propiedades, and the item lands after the last separator.
	 */
	private JMenuItem buildPropertiesItem(JMenu parentMenu)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
		if (command != null)
		{
			menuItem = command.createMenuItem("Propiedades... (P)");
			if (menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('P');
				
				command.addMenuListeners(parentMenu, menuItem);
			}
		}
		
		return menuItem;
	}
}
