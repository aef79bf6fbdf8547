/*
 * Registers a set of table commands with Spanish labels through WmiCommand, then builds a Swing
 * Table menu tree from them through the WmiMenuBuilder interface. loadCommands creates one
 * WmiCommandProxy for each table action. Each proxy is tied to a controller class name and a
 * dotted command name such as Table.Merge, receives a thirteen-slot resource array and is
 * registered. buildMenu then walks a fixed hierarchy of submenus. Each item helper fetches its
 * command back by the same dotted name, creates the item from it and wires the command in as the
 * item's action listener. The class has no shared fields, so those command names are the only link
 * between the two halves.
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
 * Keeps no fields of its own; both public methods work only through static WmiCommand calls, the
 * proxies those calls hand back, and the JMenu passed in.
 */
public class TableMenuUnix_es implements WmiMenuBuilder
{

    /**
     * Builds, fills and registers 27 command proxies, one per registerCommand call below, and
     * returns true unconditionally because no step reports failure through the return value.
     */
    public boolean loadCommands()
    {
        // Reports entry through WmiWorksheet.progress before any command is constructed.
        WmiWorksheet.progress("loadCommands in TableMenuUnix_es.java");
	
	// One variable is reused for every proxy; each proxy is passed to registerCommand before the
	// variable is overwritten by the next constructor call.
	WmiCommand tmpCommand = null;
	HashMap execPreds = new HashMap();
	

	// Auto-registration stays off from here until the call at the end of this method. In between,
	// every proxy is registered by an explicit registerCommand call placed after its setResources
	// call.
	WmiCommand.setAutoRegister(false);

	// [Table Options]
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// The resource slots are positional, and every command here uses the same layout: slot 0 the
	// label with a tilde before the mnemonic letter, slot 5 a short text naming the edit, slot 7
	// WRITE, slot 9 default, and null elsewhere. Shifting a value by one slot changes the field it
	// fills.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	// The dotted name Table.Properties given to the constructor is the key that
	// buildPropertiesItem later passes to getCommandProxy, so the two strings must stay identical.
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Insert] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// Left and right column insertion share the slot-5 text Insertar Columna; only the controller
	// class, the command name and the slot-0 label tell them apart.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	// Registered as Table.Insert.Left, the name read back by buildInsertColumnLeftItem.
	WmiCommand.registerCommand( tmpCommand);
	
	// [Table Insert] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	// [Table Insert] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// The row insertions above and below share the slot-5 text Insertar Fila. Their tilde letters
	// A and B are distinct from L and R used by the column entries in the same Insert submenu.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Insert] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Insert] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// The paragraph entries use the letters E and F. This keeps all six Insert labels on distinct
	// letters: L, R, A, B, E and F.
	tmpCommand.setResources( new java.lang.String[] {
		"Párrafo antes de la Tabla (~E)", 
		null, 
		null, 
		null, 
		null, 
		"Insertar Párrafo", 
		null, 
		"WRITE", 
		null,
		"default", 
		null, 
		null, 
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Insert] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
		"Párrafo después de la Tabla (~F)", 
		null, 
		null, 
		null, 
		null, 
		"Insertar Párrafo", 
		null, 
		"WRITE", 
		null,
		"default", 
		null, 
		null, 
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Delete] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// Column deletion and row deletion take C and R, the two letters of their Delete submenu.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Delete] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Select] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// The select commands differ from the editing commands in two visible ways: their constructor
	// passes 1 where the others pass 2 as the seventh argument, and their slots 5 and 7 stay null,
	// so no edit text and no WRITE value are set.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Select] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Select] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Select] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// Cell selection is labelled with L because C and R are already taken by Columnas and Filas in
	// the same Select submenu.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Group] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// Grouping columns and grouping rows follow the same layout as the editing commands, with the
	// slot-5 texts Grupo de Columnas and Grupo de Filas.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Group] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Merge] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// Merge uses the same text in slot 0, minus the tilde part, and in slot 5.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Columns] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// The slot-5 text is set per command, so column left alignment carries Alineación a la
	// Izquierda while table left alignment carries Alinear a la Izquierda.
	tmpCommand.setResources( new java.lang.String[] {
		"Izquierda (~L)", 
		null, 
		null, 
		null, 
		null, 
		"Alineación a la Izquierda", 
		null, 
		"WRITE", 
		null,
		"default", 
		null, 
		null, 
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Columns] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Columns] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// Column centring is registered after right alignment, but buildColumnsAlignMenu places it
	// between left and right; registration order does not decide menu order.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Rows] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Rows] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Rows] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Rows] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// Baseline takes L because T, C and B are already used by the other row alignment entries.
	tmpCommand.setResources( new java.lang.String[] {
		"Línea de Base (~L)", 
		null, 
		null, 
		null, 
		null, 
		"Alinear línea de Base", 
		null, 
		"WRITE", 
		null,
		"default", 
		null, 
		null, 
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Table] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Table] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Alignment Table] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// [Table Cell Color] 
	
	tmpCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
	// Cell colour is the only command here that fills slot 1, with the same sentence that
	// buildCellColorItem sets as its tooltip.
	tmpCommand.setResources( new java.lang.String[] {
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
		null} );
	WmiCommand.registerCommand( tmpCommand);
	
	
	// Switches auto-registration back on once every table command has been registered explicitly.
	WmiCommand.setAutoRegister( true);
	
	// The result is always true.
	return true;
    }

    
    /**
     * Fills the caller's JMenu in place by delegating to buildTableMenu. Nothing is cleared first,
     * so a second call on the same menu appends a second set of submenus and items after the
     * first.
     */
    public void buildMenu( javax.swing.JMenu tableMenu) {
	buildTableMenu(tableMenu);
    }


    /**
     * Lays out the top level in four separator-divided groups: alignment; insert and delete;
     * select, group and merge; properties and cell colour.
     */
    private void buildTableMenu( javax.swing.JMenu tableMenu) {
	
	javax.swing.JMenuItem tmpItem = null;

	// Swing underlines the first case-insensitive match of the mnemonic in the text, so with Tabla
	// (A) the a at index 1 of Tabla is marked, not the A inside the parentheses.
	tableMenu.setText("Tabla (A)");
	tableMenu.setMnemonic('A');

	JMenu tmpMenu = null;
	
	// Each submenu starts as an empty JMenu whose builder sets its text and mnemonic and fills its
	// items before it is attached here.
	tmpMenu = new JMenu();
	buildAlignmentMenu(tmpMenu);
	tableMenu.add(tmpMenu);

	// Separators are added unconditionally, so they appear even when the items around them come
	// back null.
	tableMenu.addSeparator();

	tmpMenu = new JMenu();
	buildInsertMenu(tmpMenu);
	tableMenu.add(tmpMenu);

	tmpMenu = new JMenu();
	buildDeleteMenu(tmpMenu);
	tableMenu.add(tmpMenu);

	tableMenu.addSeparator();

	tmpMenu = new JMenu();
	buildSelectMenu(tmpMenu);
	tableMenu.add(tmpMenu);

	tmpMenu = new JMenu();
	buildGroupMenu(tmpMenu);
	tableMenu.add(tmpMenu);
	
	// Leaf items receive tableMenu as their parent for listener wiring and are added only when the
	// helper returns a non-null item.
	tmpItem = buildMergeCellsItem(tableMenu);
	if( tmpItem != null) {
		tableMenu.add(tmpItem);
	}
	tableMenu.addSeparator();

	tmpItem = buildPropertiesItem(tableMenu);
	if( tmpItem != null) {
		tableMenu.add(tmpItem);
	}
	tmpItem = buildCellColorItem(tableMenu);
	if( tmpItem != null) {
		tableMenu.add(tmpItem);
	}

    }


    /**
     * Nests three further submenus, Columns, Rows and Table, each built empty and filled before it
     * is attached.
     */
    private void buildAlignmentMenu(javax.swing.JMenu alignMenu) {

	// Using A again does not clash with Tabla (A), because the two mnemonics live in different
	// menus; here the A of Alineación is the underlined character.
	alignMenu.setText("Alineación (A)");
	alignMenu.setMnemonic('A');

	JMenu tmpMenu = null;
	
	tmpMenu = new JMenu();
	buildColumnsAlignMenu(tmpMenu);
	alignMenu.add(tmpMenu);

	tmpMenu = new JMenu();
	buildRowsAlignMenu(tmpMenu);
	alignMenu.add(tmpMenu);

	tmpMenu = new JMenu();
	buildTableAlignMenu(tmpMenu);
	alignMenu.add(tmpMenu);


    }

    /**
     * Lays out column alignment as Left, Center, Right, regardless of the order in which
     * loadCommands registered those commands.
     */
    private void buildColumnsAlignMenu(javax.swing.JMenu colAlign) {

	javax.swing.JMenuItem tmpItem = null;

	colAlign.setText("Columnas (C)");
	colAlign.setMnemonic('C');

	tmpItem = buildColumnAlignLeftItem(colAlign);
	if( tmpItem != null) {
		colAlign.add(tmpItem);
	}
	
	tmpItem = buildColumnAlignCenterItem(colAlign);
	if( tmpItem != null) {
		colAlign.add(tmpItem);
	}
	
	tmpItem = buildColumnAlignRightItem(colAlign);
	if( tmpItem != null) {
		colAlign.add(tmpItem);
	}

    }


    /**
     * Build the menu item to align columns to the left
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildColumnAlignLeftItem (JMenu menu) {

	// Every item helper below follows this same five-step pattern: look up, create, attach
	// listener, set mnemonic, hand back to the command.
	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	// Looks the command up by the dotted name registered in loadCommands; every lookup in this
	// class passes true as the second argument.
	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
	// A null command leaves the item null, and the caller then skips it, so a name that finds no
	// command drops the entry instead of adding an empty one.
	if( tmpCommand != null) {
		// createMenuItem receives its own label here in the plain (L) form, separate from the
		// tilde form stored in slot 0 of the command's resources.
		tmpItem = tmpCommand.createMenuItem("Izquierda (L)");
		if( tmpItem != null) {
			// The command itself is the ActionListener, so choosing the item calls the command's
			// actionPerformed.
			tmpItem.addActionListener(tmpCommand);
			// Izquierda contains no l, so the underline falls on the L inside the parentheses.
			tmpItem.setMnemonic('L');

			// The parent menu and the new item are given to the command together; this happens
			// only when both the command and the item exist.
			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


    /**
     * Build the menu item to align columns to the center
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildColumnAlignCenterItem (JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
	if( tmpCommand != null) {
		// With Centrar (C) the underline falls on the leading C of Centrar.
		tmpItem = tmpCommand.createMenuItem("Centrar (C)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('C');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


    /**
     * Build the menu item to align columns to the right
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildColumnAlignRightItem (JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
	if( tmpCommand != null) {
		// Derecha has an r at index 2, so that r is underlined rather than the R in parentheses.
		tmpItem = tmpCommand.createMenuItem("Derecha (R)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('R');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


    /**
     * Lays out row alignment as Top, Center, Bottom, Baseline, each added only if its helper
     * returns an item.
     */
    private void buildRowsAlignMenu(javax.swing.JMenu rowAlign) {

	javax.swing.JMenuItem tmpItem = null;

	rowAlign.setText("Filas (R)");
	rowAlign.setMnemonic('R');

	tmpItem = buildRowAlignTopItem(rowAlign);
	if( tmpItem != null) {
		rowAlign.add(tmpItem);
	}

	tmpItem = buildRowAlignCenterItem(rowAlign);
	if( tmpItem != null) {
		rowAlign.add(tmpItem);
	}

	tmpItem = buildRowAlignBottomItem(rowAlign);
	if( tmpItem != null) {
		rowAlign.add(tmpItem);
	}

	tmpItem = buildRowAlignBaselineItem(rowAlign);
	if( tmpItem != null) {
		rowAlign.add(tmpItem);
	}

    }

    /**
     * Build the menu item to align rows to the top
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildRowAlignTopItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
	if( tmpCommand != null) {
		// Arriba has no t, so the T in parentheses is underlined.
		tmpItem = tmpCommand.createMenuItem("Arriba (T)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('T');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to align rows to the center
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildRowAlignCenterItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
	if( tmpCommand != null) {
		// Same label and mnemonic as column centring, but the lookup key
		// Table.Alignment.Rows.Center selects a different command.
		tmpItem = tmpCommand.createMenuItem("Centrar (C)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('C');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to align rows to the bottom
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildRowAlignBottomItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
	if( tmpCommand != null) {
		// With Abajo (B) the b at index 1 of Abajo is underlined.
		tmpItem = tmpCommand.createMenuItem("Abajo (B)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('B');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to align rows to the baseline
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildRowAlignBaselineItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
	if( tmpCommand != null) {
		// The L at index 0 of Línea is the underlined character.
		tmpItem = tmpCommand.createMenuItem("Línea de Base (L)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('L');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }



    /**
     * Table alignment is laid out in the same Left, Center, Right order in which its three
     * commands were registered.
     */
    private void buildTableAlignMenu(javax.swing.JMenu tableAlign) {

	javax.swing.JMenuItem tmpItem = null;

	tableAlign.setText("Tabla (T)");
	tableAlign.setMnemonic('T');

	tmpItem = buildTableAlignLeftItem(tableAlign);
	if( tmpItem != null) {
		tableAlign.add(tmpItem);
	}

	tmpItem = buildTableAlignCenterItem(tableAlign);
	if( tmpItem != null) {
		tableAlign.add(tmpItem);
	}

	tmpItem = buildTableAlignRightItem(tableAlign);
	if( tmpItem != null) {
		tableAlign.add(tmpItem);
	}

    }

    /**
     * Build the menu item to align the table to the left
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildTableAlignLeftItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	// Label and mnemonic match column left alignment; only the key Table.Alignment.Table.Left
	// makes this a separate entry.
	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
	if( tmpCommand != null) {
		tmpItem = tmpCommand.createMenuItem("Izquierda (L)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('L');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to align the table to the center
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildTableAlignCenterItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	// Looks up Table.Alignment.Table.Center, distinct from the row and column centring keys that
	// share the label Centrar (C).
	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
	if( tmpCommand != null) {
		tmpItem = tmpCommand.createMenuItem("Centrar (C)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('C');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to align the table to the right
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildTableAlignRightItem(JMenu menu) {
	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	// As with column right alignment, the r inside Derecha is the character Swing underlines.
	tmpCommand = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
	if( tmpCommand != null) {
		tmpItem = tmpCommand.createMenuItem("Derecha (R)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('R');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }



    /**
     * Build the Insert menu 
     * 
     * @param insert
     */
    private void buildInsertMenu(javax.swing.JMenu insert) {

	// The two separators below split the items into a column pair, a row pair and a paragraph
	// pair; they are added even if a pair yields no items.
	javax.swing.JMenuItem tmpItem = null;

	insert.setText("Insertar (I)");
	insert.setMnemonic('I');

	tmpItem = buildInsertColumnLeftItem(insert);
	if( tmpItem != null) {
		insert.add(tmpItem);
	}

	tmpItem = buildInsertColumnRightItem(insert);
	if( tmpItem != null) {
		insert.add(tmpItem);
	}

	insert.addSeparator();
	tmpItem = buildInsertRowAboveItem(insert);
	if( tmpItem != null) {
		insert.add(tmpItem);
	}

	tmpItem = buildInsertRowBelowItem(insert);
	if( tmpItem != null) {
		insert.add(tmpItem);
	}
	
	insert.addSeparator();
	tmpItem = buildInsertParagraphAboveItem(insert);
	if( tmpItem != null) {
		insert.add(tmpItem);
	}

	tmpItem = buildInsertParagraphBelowItem(insert);
	if( tmpItem != null) {
		insert.add(tmpItem);
	}

    }

    
    /**
     * Build the menu item to insert a column to the left
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildInsertColumnLeftItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Insert.Left", true);
	if( tmpCommand != null) {
		// Columna has an l at index 2, so that l is underlined rather than the L in parentheses.
		tmpItem = tmpCommand.createMenuItem("Columna a la izquierda (L)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('L');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to insert a column to the right
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildInsertColumnRightItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Insert.Right", true);
	if( tmpCommand != null) {
		// The first r in Columna a la derecha is inside derecha, and that is the character marked.
		tmpItem = tmpCommand.createMenuItem("Columna a la derecha (R)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('R');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to insert a row above the selected row
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildInsertRowAboveItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Insert.Above", true);
	if( tmpCommand != null) {
		// The A at index 0 of Arriba is the underlined character.
		tmpItem = tmpCommand.createMenuItem("Arriba de la Fila (A)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('A');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to insert a row below the selected row
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildInsertRowBelowItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Insert.Below", true);
	if( tmpCommand != null) {
		// The b at index 1 of Abajo is underlined.
		tmpItem = tmpCommand.createMenuItem("Abajo de la Fila (B)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('B');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to insert a paragraph above the table
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildInsertParagraphAboveItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
	if( tmpCommand != null) {
		// The first e in the label is the one in antes.
		tmpItem = tmpCommand.createMenuItem("Párrafo antes de la Tabla (E)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('E');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to insert a paragraph below the table
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildInsertParagraphBelowItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
	if( tmpCommand != null) {
		// Párrafo has an f at index 5, so that f is marked rather than the F in parentheses.
		tmpItem = tmpCommand.createMenuItem("Párrafo después de la Tabla (F)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('F');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }



    /**
     * Build the Delete menu
     * 
     * @param delete
     */
    private void buildDeleteMenu(javax.swing.JMenu delete) {

	javax.swing.JMenuItem tmpItem = null;

	// Borrar contains no d, so the D in parentheses is the underlined character.
	delete.setText("Borrar (D)");
	delete.setMnemonic('D');

	tmpItem = buildDeleteColumnsItem(delete);
	if( tmpItem != null) {
		delete.add(tmpItem);
	}

	tmpItem = buildDeleteRowsItem(delete);
	if( tmpItem != null) {
		delete.add(tmpItem);
	}

    }


    /**
     * Build the menu item to delete columns
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildDeleteColumnsItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
	if( tmpCommand != null) {
		// Same label and letter as the column entries in the Select and Group submenus; the key
		// Table.Delete.Columns alone makes this a delete.
		tmpItem = tmpCommand.createMenuItem("Columnas (C)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('C');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


    /**
     * Build the menu item to delete rows
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildDeleteRowsItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
	if( tmpCommand != null) {
		// Filas has no r, so the R in parentheses is marked.
		tmpItem = tmpCommand.createMenuItem("Filas (R)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('R');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


    private void buildSelectMenu(javax.swing.JMenu select) {

	javax.swing.JMenuItem tmpItem = null;

	// Lays out selection as Cell, Columns, Rows, Table, which differs from the registration order
	// of Columns, Rows, Table, Cell.
	select.setText("Seleccionar (S)");
	select.setMnemonic('S');

	tmpItem = buildSelectCellItem(select);
	if( tmpItem != null) {
		select.add(tmpItem);
	}
	
	tmpItem = buildSelectColumnsItem(select);
	if( tmpItem != null) {
		select.add(tmpItem);
	}

	tmpItem = buildSelectRowsItem(select);
	if( tmpItem != null) {
		select.add(tmpItem);
	}

	tmpItem = buildSelectTableItem(select);
	if( tmpItem != null) {
		select.add(tmpItem);
	}

    }

    /**
     * Build the menu item to select a cell
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildSelectCellItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Select.Cell", true);
	if( tmpCommand != null) {
		// With Celdas (L) the l at index 2 of Celdas is underlined.
		tmpItem = tmpCommand.createMenuItem("Celdas (L)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('L');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to select columns
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildSelectColumnsItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Select.Columns", true);
	if( tmpCommand != null) {
		// The lookup key Table.Select.Columns returns one of the commands built with 1 instead of
		// 2 in loadCommands.
		tmpItem = tmpCommand.createMenuItem("Columnas (C)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('C');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to select rows
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildSelectRowsItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Select.Rows", true);
	if( tmpCommand != null) {
		tmpItem = tmpCommand.createMenuItem("Filas (R)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('R');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to select the table
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildSelectTableItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Select.Table", true);
	if( tmpCommand != null) {
		// The T at index 0 of Tabla is the underlined character.
		tmpItem = tmpCommand.createMenuItem("Tabla (T)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('T');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


    private void buildGroupMenu(javax.swing.JMenu group) {

	javax.swing.JMenuItem tmpItem = null;

	// G at index 0 of Grupo is the underlined character; the submenu holds only column and row
	// grouping.
	group.setText("Grupo (G)");
	group.setMnemonic('G');

	tmpItem = buildGroupColumnsItem(group);
	if( tmpItem != null) {
		group.add(tmpItem);
	}

	tmpItem = buildGroupRowsItem(group);
	if( tmpItem != null) {
		group.add(tmpItem);
	}

    }

    /**
     * Build the menu item to group columns
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildGroupColumnsItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Group.Columns", true);
	if( tmpCommand != null) {
		// Table.Group.Columns is the key; the label is shared with the column entries in the
		// Delete and Select submenus.
		tmpItem = tmpCommand.createMenuItem("Columnas (C)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('C');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }

    /**
     * Build the menu item to group rows
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildGroupRowsItem(JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Group.Rows", true);
	if( tmpCommand != null) {
		// The key Table.Group.Rows distinguishes this entry from the other two Filas (R) items.
		tmpItem = tmpCommand.createMenuItem("Filas (R)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('R');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


    /**
     * Build the menu item to merge selected cells
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildMergeCellsItem(JMenu menu) {
	
	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Merge", true);
	if( tmpCommand != null) {
		// Fusionar Celdas has no m, so the M in parentheses is underlined; buildTableMenu adds
		// this item directly under the top-level menu.
		tmpItem = tmpCommand.createMenuItem("Fusionar Celdas (M)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('M');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


    /**
     * Build the menu item to edit table properties
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildPropertiesItem (JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.Properties", true);
	if( tmpCommand != null) {
		// The P at index 0 of Propiedades is underlined; this item sits after the last top-level
		// separator.
		tmpItem = tmpCommand.createMenuItem("Propiedades... (P)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			tmpItem.setMnemonic('P');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


    /**
     * Build the menu item to edit table cell color
     * 
     * @param menu
     * @return 
     */
    private javax.swing.JMenuItem buildCellColorItem (JMenu menu) {

	javax.swing.JMenuItem tmpItem = null;
	WmiCommand tmpCommand = null;

	tmpCommand = WmiCommand.getCommandProxy("Table.CellColor", true);
	if( tmpCommand != null) {
		// The C at index 0 of Color is underlined; no other top-level item uses C.
		tmpItem = tmpCommand.createMenuItem("Color de celda... (C)");
		if( tmpItem != null) {
			tmpItem.addActionListener(tmpCommand);
			// This is the only helper that sets a tooltip, and its text is the same sentence
			// stored in slot 1 of this command's resources.
			tmpItem.setToolTipText("Fijar el color de la celda activa o rango de celda seleccionado");
			tmpItem.setMnemonic('C');

			tmpCommand.addMenuListeners(menu, tmpItem);
		}
	}

	return tmpItem;
    }


}
