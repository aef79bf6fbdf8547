/*
 * Registers the 27 table commands with their Spanish resource strings, then builds a Spanish
 * "Tabla" menu from those commands. loadCommands creates one WmiCommandProxy per command name,
 * gives it a 13-entry resource array and registers it. buildMenu later looks up each of those same
 * names with WmiCommand.getCommandProxy and turns each proxy found into a JMenuItem inside nested
 * submenus. The command name strings, such as "Table.Merge", are the only link between the two
 * halves, so a name must be spelled identically in both places. Every command registered here is
 * looked up exactly once when the menu is built.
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
 * Keeps no fields, so the only shared state is the global WmiCommand registry that loadCommands
 * fills and the build methods read by name.
 */
public class TableMenuMac_es implements WmiMenuBuilder
{
	/**
	 * Runs the same three steps for each command: construct a proxy, attach its resource strings,
	 * register it. It returns true on every path that reaches the end; a failure part way through
	 * would show up only as an exception.
	 */
	public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in TableMenuMac_es.java");
		Map commands = null;
		commands = new HashMap();
		// Automatic registration is off for the whole batch and is switched back on at the end, so
		// each command here enters the registry only through the explicit registerCommand calls.
		// If a constructor or setResources throws before the final setAutoRegister(true), nothing
		// in this method turns the flag back on.
		WmiCommand.setAutoRegister(false);
		WmiCommand command = null;
		// The first argument names the class that backs the command and the second is the command
		// name that the build methods pass to getCommandProxy. Every proxy in this method uses the
		// same "Worksheet" group and the same Table resource base. The numeric and boolean
		// arguments are identical for all commands except the four Select ones.
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
		"Table.Properties",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		// Every array here has 13 entries. Entry 0 is the label with a parenthesized "~" suffix,
		// and entry 5 holds a short Spanish description. Entry 7 is "WRITE" and entry 9 is
		// "default". The remaining slots are null except in the cell color command.
		command.setResources(new java.lang.String[]{
		"Propiedades... (~P)",
		null,
		null,
		null,
		null,
		"Editar Propiedades de la Tabla",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		// The single `command` variable is reused for every proxy, so setResources must come
		// between construction and registerCommand. Moving a setResources call below the next `new
		// WmiCommandProxy` would attach the strings to the wrong command.
		WmiCommand.registerCommand(command);
		// The two column-insert commands are registered before the row commands; this order has no
		// effect on menu order, which comes only from buildInsertMenu.
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
		"Table.Insert.Left",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Columna a la izquierda (~L)",
		null,
		null,
		null,
		null,
		"Insertar Columna",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
		"Table.Insert.Right",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Columna a la derecha (~R)",
		null,
		null,
		null,
		null,
		"Insertar Columna",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
		"Table.Insert.Above",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Arriba de la Fila (~A)",
		null,
		null,
		null,
		null,
		"Insertar Fila",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
		"Table.Insert.Below",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Abajo de la Fila (~B)",
		null,
		null,
		null,
		null,
		"Insertar Fila",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
		"Table.Insert.ParagraphAbove",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"P\u00E1rrafo antes de la Tabla (~E)",
		null,
		null,
		null,
		null,
		"Insertar P\u00E1rrafo",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
		"Table.Insert.ParagraphBelow",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"P\u00E1rrafo despu\u00E9s de la Tabla (~F)",
		null,
		null,
		null,
		null,
		"Insertar P\u00E1rrafo",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		// The delete commands reuse the labels "Columnas" and "Filas" that the select and group
		// commands also use; the command name, not the label, tells them apart.
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
		"Table.Delete.Columns",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Columnas (~C)",
		null,
		null,
		null,
		null,
		"Eliminar Columnas",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
		"Table.Delete.Rows",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Filas (~R)",
		null,
		null,
		null,
		null,
		"Eliminar Filas",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		// The four Select commands differ from all the others: their seventh constructor argument
		// is 1 instead of 2. Their resource arrays also leave entries 5 and 7 null where the other
		// commands carry a description and "WRITE".
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
		"Table.Select.Columns",
		"Worksheet",
		0,
		false,
		false,
		1,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Columnas (~C)",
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
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableSelectRow",
		"Table.Select.Rows",
		"Worksheet",
		0,
		false,
		false,
		1,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Filas (~R)",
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
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableSelectTable",
		"Table.Select.Table",
		"Worksheet",
		0,
		false,
		false,
		1,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Tabla (~T)",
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
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableSelectCell",
		"Table.Select.Cell",
		"Worksheet",
		0,
		false,
		false,
		1,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Celdas (~L)",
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
		});
		WmiCommand.registerCommand(command);
		// The group commands follow the standard write-command pattern again: a seventh argument
		// of 2, plus a description and "WRITE" in the resources.
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
		"Table.Group.Columns",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Columnas (~C)",
		null,
		null,
		null,
		null,
		"Grupo de Columnas",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableGroupRows",
		"Table.Group.Rows",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Filas (~R)",
		null,
		null,
		null,
		null,
		"Grupo de Filas",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		// Merge has no submenu of its own; buildTableMenu adds its item directly to the top-level
		// menu.
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableMergeCells",
		"Table.Merge",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Fusionar Celdas (~M)",
		null,
		null,
		null,
		null,
		"Fusionar Celdas",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		// The column alignment commands are registered in the order left, right, center, while
		// buildColumnAlignMenu shows them as left, center, right.
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
		"Table.Alignment.Columns.Left",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Izquierda (~L)",
		null,
		null,
		null,
		null,
		"Alineaci\u00F3n a la Izquierda",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
		"Table.Alignment.Columns.Right",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Derecha (~R)",
		null,
		null,
		null,
		null,
		"Alinear a la Derecha",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
		"Table.Alignment.Columns.Center",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Centrar (~C)",
		null,
		null,
		null,
		null,
		"Centrar",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
		"Table.Alignment.Rows.Top",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Arriba (~T)",
		null,
		null,
		null,
		null,
		"Alinear arriba",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
		"Table.Alignment.Rows.Center",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Centrar (~C)",
		null,
		null,
		null,
		null,
		"Alinear al Centro",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
		"Table.Alignment.Rows.Bottom",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Abajo (~B)",
		null,
		null,
		null,
		null,
		"Alinear hacia Abajo",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		// Baseline is the fourth row alignment and has no column or table counterpart, so only the
		// Rows submenu has four entries.
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
		"Table.Alignment.Rows.Baseline",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"L\u00EDnea de Base (~L)",
		null,
		null,
		null,
		null,
		"Alinear l\u00EDnea de Base",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		// The table-level alignment commands reuse the labels and descriptions of the column and
		// row ones; only the command names keep them apart.
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
		"Table.Alignment.Table.Left",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Izquierda (~L)",
		null,
		null,
		null,
		null,
		"Alinear a la Izquierda",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
		"Table.Alignment.Table.Center",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Centrar (~C)",
		null,
		null,
		null,
		null,
		"Alinear al Centro",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableAlignRight",
		"Table.Alignment.Table.Right",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Derecha (~R)",
		null,
		null,
		null,
		null,
		"Alinear a la Derecha",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		// Cell color is the only command whose resource entry 1 is non-null. Its text is the same
		// string that buildCellColorItem sets as the tooltip, so both places need changing
		// together.
		command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiTableCellColor",
		"Table.CellColor",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table",null,true
		);
		command.setResources(new java.lang.String[]{
		"Color de celda... (~C)",
		"Fijar el color de la celda activa o rango de celda seleccionado",
		null,
		null,
		null,
		"Cambiar el color de la celda",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
		});
		WmiCommand.registerCommand(command);
		// Restores automatic registration for any commands created after this loader has finished.
		WmiCommand.setAutoRegister(true);
		// The return value is constant; callers learn nothing from it beyond the fact that the
		// method completed.
		return true;
	}

	/**
	 * The constructor does nothing; all work happens in loadCommands and buildMenu, which can be
	 * called on any instance.
	 */
	public TableMenuMac_es()
	{
	}

	/**
	 * This is the WmiMenuBuilder entry point. It fills the menu it is given in place and returns
	 * nothing.
	 */
	public void buildMenu(JMenu tableMenu)
	{
		buildTableMenu(tableMenu);
	}

    /**
     * The top-level layout is: Alignment submenu, separator, Insert and Delete submenus,
     * separator, Select and Group submenus plus the Merge item, separator, then the Properties and
     * Cell Color items. The text set on the passed menu replaces any title it already had.
     */
    private void buildTableMenu(JMenu workMenu) {
        workMenu.setText("Tabla ");
        JMenuItem item = null;

        // create the submenus
        JMenu subMenu = new JMenu();
        // Each submenu is filled before it is attached. A submenu is attached even when every item
        // inside it came back null, leaving an empty submenu that still shows its title.
        buildAlignmentMenu(subMenu);
        workMenu.add(subMenu);

        // Separators are added unconditionally, so missing items on either side can leave two
        // separators next to each other or one at the edge.
        workMenu.addSeparator();

        // A fresh JMenu is created for each submenu; reusing the previous instance would move it
        // rather than add a second submenu.
        subMenu = new JMenu();
        buildInsertMenu(subMenu);
        workMenu.add(subMenu);

        subMenu = new JMenu();
        buildDeleteMenu(subMenu);
        workMenu.add(subMenu);

        workMenu.addSeparator();

        subMenu = new JMenu();
        buildSelectMenu(subMenu);
        workMenu.add(subMenu);

        subMenu = new JMenu();
        buildGroupMenu(subMenu);
        workMenu.add(subMenu);

        // Merge, Properties and Cell Color are plain items, so they get the same null check as
        // items inside submenus; a null result simply leaves the entry out.
        item = buildMergeItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }

        workMenu.addSeparator();

        // create the menu items
        item = buildPropertiesItem(workMenu);
        // The top-level menu is passed as the parent here, so the menu listeners for Properties
        // attach to it and not to a submenu.
        if(item != null) {
            workMenu.add(item);
        }

        item = buildCellColorItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
    }

    /**
     * Nests three submenus for columns, rows and the whole table. The table submenu is titled
     * "Tabla ", the same text as the top-level menu. The literal "Alineación " contains a
     * non-ASCII character written directly, so it depends on the source being compiled with the
     * right encoding.
     */
    private void buildAlignmentMenu(JMenu workMenu) {
        workMenu.setText("Alineación ");
        JMenu subMenu = null;

        subMenu = new JMenu();
        buildColumnAlignMenu(subMenu);
        workMenu.add(subMenu);

        subMenu = new JMenu();
        buildRowAlignMenu(subMenu);
        workMenu.add(subMenu);

        subMenu = new JMenu();
        buildTableAlignMenu(subMenu);
        workMenu.add(subMenu);
    }

    /**
     * Menu order is left, center, right, set by the order of the calls below and not by the order
     * in loadCommands.
     */
    private void buildColumnAlignMenu(JMenu workMenu) {
        workMenu.setText("Columnas ");
        JMenuItem item = null;
        item = buildColumnAlignLeftItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item = buildColumnAlignCenterItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item = buildColumnAlignRightItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
    }

    /**
     * Every build...Item method follows this same pattern. It looks up the proxy by the name
     * registered in loadCommands, asks it for a menu item with a Spanish label, wires the item to
     * the proxy and returns it. It returns null if either the lookup or the item creation yields
     * null.
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        // If the lookup yields no proxy, nothing else runs and the method returns null, so the
        // caller leaves this entry out of the submenu.
        if(proxy != null) {
            // The label ends with a space and lacks the "(~L)" suffix that appears in resource
            // entry 0; every label in the build methods has this same form.
            item = proxy.createMenuItem("Izquierda ");
            if(item != null) {
                // The proxy itself is the ActionListener, so choosing the menu item dispatches
                // straight to the registered command object.
                item.addActionListener(proxy);
                // This receives the submenu that the caller will add the item to. The item has not
                // yet been added at this point; the caller adds it after this method returns.
                proxy.addMenuListeners(parent, item);
            }
        }

        // Callers test this value for null before adding it, which is the only thing that keeps a
        // missing command from adding a null entry.
        return item;
    }

    /**
     * This is the same pattern as the left item, keyed on "Table.Alignment.Columns.Center".
     */
    private JMenuItem buildColumnAlignCenterItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Centrar ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The label "Derecha " is reused by the table-level right alignment item; only the command
     * name differs.
     */
    private JMenuItem buildColumnAlignRightItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Derecha ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Unlike the column and table alignment submenus, this one has four items, ending with
     * Baseline. Each item is added only if its builder returned non-null.
     */
    private void buildRowAlignMenu(JMenu workMenu) {
        workMenu.setText("Filas ");
        JMenuItem item = null;
        item = buildRowAlignTopItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item = buildRowAlignCenterItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item = buildRowAlignBottomItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }

        item = buildRowAlignBaselineItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
    }

    /**
     * This is the standard pattern keyed on "Table.Alignment.Rows.Top".
     */
    private JMenuItem buildRowAlignTopItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Arriba ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This shares the label "Centrar " with the column and table center items.
     */
    private JMenuItem buildRowAlignCenterItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Centrar ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Alignment.Rows.Bottom".
     */
    private JMenuItem buildRowAlignBottomItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Abajo ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern for the Baseline row alignment.
     */
    private JMenuItem buildRowAlignBaselineItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Línea de Base ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This builds the alignment options for the table as a whole: left, center, right.
     */
    private void buildTableAlignMenu(JMenu workMenu) {
        workMenu.setText("Tabla ");
        JMenuItem item = null;

        item = buildTableAlignLeftItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item = buildTableAlignCenterItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item = buildTableAlignRightItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
    }

    /**
     * This is the standard pattern keyed on "Table.Alignment.Table.Left".
     */
    private JMenuItem buildTableAlignLeftItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Izquierda ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Alignment.Table.Center".
     */
    private JMenuItem buildTableAlignCenterItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Centrar ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Alignment.Table.Right".
     */
    private JMenuItem buildTableAlignRightItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Derecha ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This builds three pairs, column left/right, row above/below and paragraph before/after,
     * split by separators. The separators are added whether or not the neighboring items exist.
     */
    private void buildInsertMenu(JMenu workMenu) {
        workMenu.setText("Insertar ");
        JMenuItem item = null;

        item =  buildInsertColumnLeftItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item =  buildInsertColumnRightItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }

        workMenu.addSeparator();

        item =  buildInsertRowAboveItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item =  buildInsertRowBelowItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }

        workMenu.addSeparator();

        item =  buildInsertParagraphAboveItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item =  buildInsertParagraphBelowItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
    }

    /**
     * This is the standard pattern keyed on "Table.Insert.Left".
     */
    private JMenuItem buildInsertColumnLeftItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Columna a la izquierda ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Insert.Right".
     */
    private JMenuItem buildInsertColumnRightItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Columna a la derecha ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Insert.Above".
     */
    private JMenuItem buildInsertRowAboveItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Arriba de la Fila ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Insert.Below".
     */
    private JMenuItem buildInsertRowBelowItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Abajo de la Fila ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is keyed on "Table.Insert.ParagraphAbove". Its label has a directly written accented
     * character, so it shares the source-encoding dependency.
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Párrafo antes de la Tabla ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is keyed on "Table.Insert.ParagraphBelow", with the same encoding dependency in its
     * label.
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Párrafo después de la Tabla ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The submenu is titled "Borrar " while the command descriptions in loadCommands say
     * "Eliminar"; only the title comes from here.
     */
    private void buildDeleteMenu(JMenu workMenu) {
        workMenu.setText("Borrar ");
        JMenuItem item = null;

        item =  buildDeleteColumnsItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item =  buildDeleteRowsItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
    }

    /**
     * This is the standard pattern keyed on "Table.Delete.Columns".
     */
    private JMenuItem buildDeleteColumnsItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Columnas ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Delete.Rows".
     */
    private JMenuItem buildDeleteRowsItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Filas ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * The order here is cell, columns, rows, table, which is not the order in which these four
     * commands are registered.
     */
    private void buildSelectMenu(JMenu workMenu) {
        workMenu.setText("Seleccionar ");
        JMenuItem item = null;
        item = buildSelectCellItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item = buildSelectColumnsItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item = buildSelectRowsItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
        item = buildSelectTableItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
    }

    /**
     * This is keyed on "Table.Select.Cell". This is one of the four commands built with the
     * distinct argument and resource pattern in loadCommands.
     */
    private JMenuItem buildSelectCellItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Celdas ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Select.Columns".
     */
    private JMenuItem buildSelectColumnsItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Columnas ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Select.Rows".
     */
    private JMenuItem buildSelectRowsItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Filas ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is keyed on "Table.Select.Table". Its label "Tabla " matches the title of the top-level
     * menu.
     */
    private JMenuItem buildSelectTableItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Tabla ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This holds two items, columns then rows, each added only when its builder returns non-null.
     */
    private void buildGroupMenu(JMenu workMenu) {
        workMenu.setText("Grupo ");
        JMenuItem item = null;
        item = buildGroupColumnsItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }

        item = buildGroupRowsItem(workMenu);
        if(item != null) {
            workMenu.add(item);
        }
    }

    /**
     * This is the standard pattern keyed on "Table.Group.Columns".
     */
    private JMenuItem buildGroupColumnsItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Columnas ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Group.Rows".
     */
    private JMenuItem buildGroupRowsItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Filas ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This receives the top-level menu as its parent because the caller adds the merge item
     * directly there.
     */
    private JMenuItem buildMergeItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Merge", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Fusionar Celdas ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the standard pattern keyed on "Table.Properties". The "..." in the label is part of
     * the string passed to createMenuItem.
     */
    private JMenuItem buildPropertiesItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.Properties", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Propiedades... ");
            if(item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * This is the only item builder that sets a tooltip; otherwise it follows the standard pattern
     * keyed on "Table.CellColor".
     */
    private JMenuItem buildCellColorItem(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = null;

        // create the menu items
        proxy = WmiCommand.getCommandProxy("Table.CellColor", true);
        if(proxy != null) {
            item = proxy.createMenuItem("Color de celda... ");
            if(item != null) {
                item.addActionListener(proxy);
                // The tooltip text repeats resource entry 1 of the cell color command. It is set
                // before addMenuListeners runs, so the item is complete when the listeners are
                // attached.
                item.setToolTipText("Fijar el color de la celda activa o rango de celda seleccionado");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

}
