/*
 * Registers a fixed set of spreadsheet commands and builds a Spanish-language Swing menu, "Hoja de
 * Cálculo", from them. loadCommands creates one WmiCommandProxy per command identifier, attaches a
 * 13-entry resource array to it and registers it while automatic registration is switched off.
 * buildMenu later fetches each command by the same identifier through WmiCommand.getCommandProxy,
 * so loadCommands has to run first, and the identifier strings in both halves must match exactly.
 * When a lookup or item creation returns null, that entry is left out of the menu and no error is
 * raised.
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
 * Implements WmiMenuBuilder and declares no fields. All state between loadCommands and buildMenu
 * goes through WmiCommand's static registerCommand and getCommandProxy calls.
 */
public class SpreadsheetMenuMac_es implements WmiMenuBuilder
{
    /**
     * Builds and registers 23 commands in one pass: evaluation, row, column, fill, import, export,
     * properties, headers, grid and delete-selection. Each block repeats three steps: construct
     * the proxy, call setResources, then registerCommand. The proxy is created from the fully
     * qualified controller class name as a string, so this method never references those classes
     * directly.
     */
    public boolean loadCommands()
    {
        // Reports progress to the worksheet before any command is created, so that a stall during
        // registration can be traced to this builder.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_es.java");
        WmiCommand command = null;
		Map commandMap = new HashMap();
        // Automatic registration is off for the whole method, and each command is registered
        // explicitly with registerCommand only after setResources has filled it. If registration
        // happened at construction time instead, the command would be registered before its
        // resources were attached.
        WmiCommand.setAutoRegister(false);
        // All proxies share this resource base name. Each proxy receives it as its ninth
        // constructor argument.
        String resourceFile = "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";
		
	// Spreadsheet.EvalSelect
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		// Every resource array in this method has 13 entries. Position 0 holds the label with a
		// "(~X)" suffix, position 7 holds WRITE, READ or NONE, and position 9 is always "default".
		// Here position 1 matches the tooltip that buildEvalSelectItem sets, and position 2 holds
		// a short word; only this command and Fill.Detailed fill position 2. New commands should
		// keep the same positions.
		String sitems[] = { "Evaluar Selecci\u00f3n (~S)", "Evaluar celdas en la hoja de calculo seleccionada", "evalss", null, null, "Evaluar Selecci\u00f3n de la hoja de C\u00e1lculo", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems);
		// Registration happens after setResources, so a lookup of "Spreadsheet.EvalSelect" by
		// buildMenu finds a command that already carries its texts.
		WmiCommand.registerCommand(command);
		// Spreadsheet.EvalAll
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		// Position 1 repeats the tooltip text that buildEvalAllItem sets, and position 5 holds a
		// separate, shorter description. Position 2 is null here, unlike the EvalSelect entry.
		String sitems1[] = { "Evaluar Todo (~A)", "Evaluar todas las celdas en la hoja de c\u00e1lculo", null, null, null, "Evaluar Hoja de C\u00e1lculo", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems1);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Row.Height
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		// Row and column commands fill only positions 0, 5, 7 and 9. The label in position 0 reads
		// "Altura... (~H)", while buildRowHeightItem passes "Altura... " to createMenuItem.
		String sitems2[] = { "Altura... (~H)", null, null, null, null, "Cambiar Altura de la Fila", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems2);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Row.Insert
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		// This label is the same one used for Spreadsheet.Column.Insert. Only the command
		// identifier and the submenu that holds the item tell the two apart.
		String sitems3[] = { "Insertar (~I)", null, null, null, null, "Insertar Filas", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems3);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Row.Delete
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		// This shares its label with Spreadsheet.Column.Delete, and it carries the same
		// constructor arguments and access word, WRITE.
		String sitems4[] = { "Borrar (~D)", null, null, null, null, "Eliminar Filas", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems4);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Column.Width
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		String sitems5[] = { "Ancho... (~W)", null, null, null, null, "Cambiar el Ancho de la Columna", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems5);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Column.Insert
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		String sitems6[] = { "Insertar (~I)", null, null, null, null, "Insertar Columnas", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems6);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Column.Delete
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		String sitems7[] = { "Borrar (~D)", null, null, null, null, "Eliminar Columnas", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems7);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Fill.Down
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		// The four directional fill commands (Down, Up, Right, Left) have the same layout and
		// differ only in the class name, identifier and texts.
		String sitems8[] = { "Abajo (~D)", null, null, null, null, "Rellenar la Hoja de C\u00e1lculo hacia abajo", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems8);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Fill.Up
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		String sitems9[] = { "Arriba (~U)", null, null, null, null, "Rellenar la Hoja de C\u00e1lculo hacia arriba", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems9);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Fill.Right
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		String sitems10[] = { "Derecha (~R)", null, null, null, null, "Rellenar la Hoja de Calculo a la Derecha", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems10);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Fill.Left
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		String sitems11[] = { "Izquierda (~L)", null, null, null, null, "Rellenar la Hoja de C\u00e1lculo a la Izquierda", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems11);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Fill.Detailed
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		// Position 5 here has the same text as Spreadsheet.Fill.Down's position 5. Positions 1 and
		// 2 are filled, as in EvalSelect, and position 1 matches the tooltip set in
		// buildFillDetailedItem.
		String sitems12[] = { "Detallado... (~T)", "Rellenado detallado de la hoja de c\u00e1lculo", "fill", null, null, "Rellenar la Hoja de C\u00e1lculo hacia abajo", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems12);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Import.Matlab
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		// Import entries leave position 5 null, so they carry only a label plus the WRITE access
		// word, and they pass 2 as the seventh constructor argument, like the other WRITE
		// commands.
		String sitems13[] = { "Matlab... (~M)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems13);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Import.Market
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		String sitems14[] = { "Marcado de la Matriz... (~K)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems14);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Import.Tab
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		String sitems15[] = { "Pesta\u00f1a Delimitada... (~T)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems15);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Export.Matlab
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, resourceFile, null, true);
		String sitems16[] = { "Matlab... (~M)", null, null, null, null, null, null, "READ", null, "default", null, null, null };
		command.setResources(sitems16);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Export.Market
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, resourceFile, null, true);
		// This label is the same one used for the import command with the same format. In the menu
		// the two are separated only by the Importar and Exportar submenus.
		String sitems17[] = { "Marcado de la Matriz... (~K)", null, null, null, null, null, null, "READ", null, "default", null, null, null };
		command.setResources(sitems17);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Export.Tab
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, resourceFile, null, true);
		String sitems18[] = { "Pesta\u00f1a Delimitada... (~T)", null, null, null, null, null, null, "READ", null, "default", null, null, null };
		command.setResources(sitems18);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Properties
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, resourceFile, null, true);
		String sitems19[] = { "Propiedades... (~P)", null, null, null, null, "Propiedades de la hoja de C\u00e1lculo", null, "NONE", null, "default", null, null, null };
		command.setResources(sitems19);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Headers
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, resourceFile, null, true);
		String sitems20[] = { "Mostrar Encabezados (~H)", null, null, null, null, "Mostrar Encabezados", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems20);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Grid
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		String sitems21[] = { "Cambiar el Tama\u00f1o de la Cuadriculada (~G)", null, null, null, null, "Cambiar el Tama\u00f1o de la Cuadriculada", null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems21);
		WmiCommand.registerCommand(command);
		// Spreadsheet.Delete.Selection
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, resourceFile, null, true);
		// This command is registered with no label and no descriptions, only WRITE and "default".
		// No build method in this class fetches "Spreadsheet.Delete.Selection", so it is reachable
		// only through the registry, not through this menu.
		String sitems22[] = { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null };
		command.setResources(sitems22);
		WmiCommand.registerCommand(command);

        // Switches automatic registration back on, so that commands created after this builder
        // finishes are registered at construction again.
        WmiCommand.setAutoRegister(true);

        // Returns true on every path; nothing in this method checks whether a registration took
        // effect.
        return true;
    }

    /**
     * Build the 'Spreadsheet' menu
     */
    public void buildMenu(
            JMenu spreadsheetMenu)
    {
		// All the building is done by the private helper. Commands must already be registered,
		// because each item is looked up by identifier and a missing command silently yields no
		// item.
		buildSpreadsheetMenu(spreadsheetMenu);
    }

    /**
     * Sets the top-level title, then adds items and submenus in a fixed order. Separators split
     * the menu into four groups: evaluation; row, column, fill, headers and grid; import and
     * export; and properties.
     */
    private void buildSpreadsheetMenu(JMenu menu)
    {
        // Menu texts in this class end with a trailing space, and the texts passed to
        // createMenuItem lack the "(~X)" suffix found in the registered resource labels.
        menu.setText("Hoja de C\u00e1lculo ");
        JMenuItem item = null;
        JMenu subMenu = null;

		// Evaluar Seleccion
		item = buildEvalSelectItem(menu);
		// A null return means the command was not found or createMenuItem gave no item, so the
		// entry is skipped and the rest of the menu is still built.
		if (item != null) {
			menu.add(item);
		}
        
		// Evaluar todo 
		item = buildEvalAllItem(menu);
		if (item != null) {
			menu.add(item);
		}

        // A separator is added even when both evaluation items were skipped, so the menu can open
        // with a separator.
        menu.addSeparator();

		// Fila
		subMenu = new JMenu();
		// The submenu is filled before it is added to the parent. It is added even if none of its
		// items could be built, which leaves an empty "Fila " submenu.
		buildRowMenu(subMenu);
		menu.add(subMenu);
		
		// Columna
		subMenu = new JMenu();
		buildColumnMenu(subMenu);
		menu.add(subMenu);
		
		// Rellenar 
		subMenu = new JMenu();
		buildFillMenu(subMenu);
		menu.add(subMenu);

		// Mostrar Encabezados 
		item = buildHeadersItem(menu);
		if (item != null) {
			menu.add(item);
		}

		// Cambiar el Tama\u00f1o de la Cuadriculada 
		item = buildGridItem(menu);
		if (item != null) {
			menu.add(item);
		}

        // A separator follows the grid item whether or not the headers and grid items exist.
        menu.addSeparator();

		// Importar 
		subMenu = new JMenu();
		buildImportMenu(subMenu);
		menu.add(subMenu);
		
		// Exportar 
		subMenu = new JMenu();
		buildExportMenu(subMenu);
		menu.add(subMenu);

        // The last separator stands before Propiedades only. If that item is missing, the menu
        // ends with a separator.
        menu.addSeparator();

 		// Propiedades
		item = buildPropertiesItem(menu);
		if (item != null) {
			menu.add(item);
		}

    }
	
	/**
	 * Returns the evaluate-selection item, or null. Like every item builder below, it first looks
	 * up the command, then creates the item, wires the command as the item's listener and lets the
	 * command attach its menu listeners.
	 */
	private JMenuItem buildEvalSelectItem(JMenu menu)
	{
		JMenuItem item = null;
		
		// Looks up the command registered by loadCommands under the identifier
		// "Spreadsheet.EvalSelect", always passing true as the second argument.
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
		if (command != null) {
			item = command.createMenuItem("Evaluar Selecci\u00f3n ");
			if (item != null) {
				// The command itself serves as the item's ActionListener, so choosing the item
				// runs the command directly, with no adapter in this class.
				item.addActionListener(command);
				// Only three items get an explicit tooltip: this one, EvalAll and Fill.Detailed.
				// Each time the text matches, or nearly matches, position 1 of that command's
				// resource array.
				item.setToolTipText("Evaluar celdas en la hoja de calculo seleccionada");
				// The parent menu is passed together with the item, so the command can attach
				// listeners that involve both. The item is still added to the menu by the caller,
				// not here.
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
    /**
     * Works the same way as buildEvalSelectItem, using "Spreadsheet.EvalAll". The tooltip string
     * carries a trailing space that the resource entry does not.
     */
    private JMenuItem buildEvalAllItem(JMenu menu)
    {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
		if (command != null) {
			item = command.createMenuItem("Evaluar Todo ");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Evaluar todas las celdas en la hoja de c\u00e1lculo ");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
    }

   /**
    * Titles the submenu "Fila " and adds up to three items in the order height, insert, delete,
    * skipping any that come back null.
    */
   private void buildRowMenu(JMenu menu)
    {
        menu.setText("Fila ");
        JMenuItem item = null;
		
		// Altura
		item = buildRowHeightItem(menu);
		if (item != null) {
			menu.add(item);
		}
        
		// Insertar
		item = buildRowInsertItem(menu);
		if (item != null) {
			menu.add(item);
		}
        
		// Borrar
		item = buildRowDeleteItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	/**
	 * Uses "Spreadsheet.Row.Height" and sets no tooltip. The "..." in the label matches the
	 * resource label's "Altura... (~H)".
	 */
	private JMenuItem buildRowHeightItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
		if (command != null) {
			item = command.createMenuItem("Altura... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * The label "Insertar " also appears in buildColumnInsertItem. The identifier
	 * "Spreadsheet.Row.Insert" is what ties this item to row insertion.
	 */
	private JMenuItem buildRowInsertItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
		if (command != null) {
			item = command.createMenuItem("Insertar ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Row.Delete". It shares the label "Borrar " with the column delete item and
	 * differs only in the identifier.
	 */
	private JMenuItem buildRowDeleteItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
		if (command != null) {
			item = command.createMenuItem("Borrar ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

   /**
    * Works like buildRowMenu for columns: width, insert, delete, each added only when non-null,
    * under the title "Columna ".
    */
   private void buildColumnMenu(JMenu menu)
    {
        menu.setText("Columna ");
        JMenuItem item = null;
		
		// Ancho
		item = buildColumnWidthItem(menu);
		if (item != null) {
			menu.add(item);
		}
        
		// Insertar
		item = buildColumnInsertItem(menu);
		if (item != null) {
			menu.add(item);
		}
        
		// Borrar
		item = buildColumnDeleteItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	/**
	 * Uses "Spreadsheet.Column.Width" and sets no tooltip.
	 */
	private JMenuItem buildColumnWidthItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
		if (command != null) {
			item = command.createMenuItem("Ancho... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Column.Insert". It is the column counterpart of buildRowInsertItem.
	 */
	private JMenuItem buildColumnInsertItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
		if (command != null) {
			item = command.createMenuItem("Insertar ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Column.Delete". It is the column counterpart of buildRowDeleteItem.
	 */
	private JMenuItem buildColumnDeleteItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
		if (command != null) {
			item = command.createMenuItem("Borrar ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}

   /**
    * Adds the four directional fill items in the order down, up, right, left, then a separator,
    * then the detailed fill item.
    */
   private void buildFillMenu(JMenu menu)
    {
        menu.setText("Rellenar ");
        JMenuItem item = null;
		
		// Abajo
		item = buildFillDownItem(menu);
		if (item != null) {
			menu.add(item);
		}
        
		// Arriba
		item = buildFillUpItem(menu);
		if (item != null) {
			menu.add(item);
		}
        
		// Derecha
		item = buildFillRightItem(menu);
		if (item != null) {
			menu.add(item);
		}
        
		// Izquierda
		item = buildFillLeftItem(menu);
		if (item != null) {
			menu.add(item);
		}

        // This separator is added even if all four directional items were skipped.
        menu.addSeparator();

		// Detallado
		item = buildFillDetailedItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	/**
	 * Uses "Spreadsheet.Fill.Down" with the label "Abajo ".
	 */
	private JMenuItem buildFillDownItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
		if (command != null) {
			item = command.createMenuItem("Abajo ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Fill.Up" with the label "Arriba ".
	 */
	private JMenuItem buildFillUpItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
		if (command != null) {
			item = command.createMenuItem("Arriba ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Fill.Right" with the label "Derecha ".
	 */
	private JMenuItem buildFillRightItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
		if (command != null) {
			item = command.createMenuItem("Derecha ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Fill.Left" with the label "Izquierda ".
	 */
	private JMenuItem buildFillLeftItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
		if (command != null) {
			item = command.createMenuItem("Izquierda ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Fill.Detailed". It is the only fill item that sets an explicit tooltip.
	 */
	private JMenuItem buildFillDetailedItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
		if (command != null) {
			item = command.createMenuItem("Detallado... ");
			if (item != null) {
				item.addActionListener(command);
				// This tooltip repeats position 1 of the Fill.Detailed resource array. Changing
				// one of the two does not update the other.
				item.setToolTipText("Rellenado detallado de la hoja de c\u00e1lculo");
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
   /**
    * Uses "Spreadsheet.Headers", the command registered with 1 as its fourth constructor argument.
    * The item is built through createMenuItem in the same way as every other item here.
    */
   private JMenuItem buildHeadersItem(JMenu menu)
    {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
		if (command != null) {
			item = command.createMenuItem("Mostrar Encabezados ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
    }

    /**
     * Uses "Spreadsheet.Grid". Its label matches the resource label apart from the trailing space
     * and the "(~G)" suffix.
     */
    private JMenuItem buildGridItem(JMenu menu)
    {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
		if (command != null) {
			item = command.createMenuItem("Cambiar el Tama\u00f1o de la Cuadriculada ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
    }
   
	/**
	 * Adds the three import items under "Importar " in the order of the import registrations in
	 * loadCommands.
	 */
	private void buildImportMenu(JMenu menu)
    {
        menu.setText("Importar ");
        JMenuItem item = null;
		
		// Matlab
		item = buildImportMatlabItem(menu);
		if (item != null) {
			menu.add(item);
		}
 		
		// Marcado de la Matriz
		item = buildImportMarketItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Pesta\u00f1a Delimitada
		item = buildImportTabItem(menu);
		if (item != null) {
			menu.add(item);
		}

	}
	
  	/**
  	 * Uses "Spreadsheet.Import.Matlab". Its label is the same as the label of the matching export
  	 * item.
  	 */
  	private JMenuItem buildImportMatlabItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
		if (command != null) {
			item = command.createMenuItem("Matlab... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Import.Market" with the label "Marcado de la Matriz... ".
	 */
	private JMenuItem buildImportMarketItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
		if (command != null) {
			item = command.createMenuItem("Marcado de la Matriz... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Import.Tab" with the label "Pestaña Delimitada... ".
	 */
	private JMenuItem buildImportTabItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
		if (command != null) {
			item = command.createMenuItem("Pesta\u00f1a Delimitada... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
   /**
    * Mirrors buildImportMenu under "Exportar ", using the export identifiers, which were
    * registered as READ commands.
    */
   private void buildExportMenu(JMenu menu)
    {
        menu.setText("Exportar ");
        JMenuItem item = null;
		
		// Matlab
		item = buildExportMatlabItem(menu);
		if (item != null) {
			menu.add(item);
		}
 		
		// Marcado de la Matriz
		item = buildExportMarketItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Pesta\u00f1a Delimitada
		item = buildExportTabItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
  	/**
  	 * Uses "Spreadsheet.Export.Matlab". It differs from buildImportMatlabItem only in the
  	 * identifier.
  	 */
  	private JMenuItem buildExportMatlabItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
		if (command != null) {
			item = command.createMenuItem("Matlab... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Export.Market". It differs from buildImportMarketItem only in the
	 * identifier.
	 */
	private JMenuItem buildExportMarketItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
		if (command != null) {
			item = command.createMenuItem("Marcado de la Matriz... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Uses "Spreadsheet.Export.Tab". It differs from buildImportTabItem only in the identifier.
	 */
	private JMenuItem buildExportTabItem(JMenu menu)
	{
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
		if (command != null) {
			item = command.createMenuItem("Pesta\u00f1a Delimitada... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
	}
	
    /**
     * Uses "Spreadsheet.Properties", the only command registered with NONE. Its item is added
     * last, after the final separator in buildSpreadsheetMenu.
     */
    private JMenuItem buildPropertiesItem(JMenu menu)
    {
		JMenuItem item = null;
		
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
		if (command != null) {
			item = command.createMenuItem("Propiedades... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		
		return item;
    }

}
