/*
 * Registers a fixed set of spreadsheet commands as named proxies with Spanish menu texts, then
 * builds a Swing "Hoja de Cálculo" menu whose items look those proxies up by name. loadCommands
 * has to run first, because each buildItem method fetches its command through
 * WmiCommand.getCommandProxy using the same name string that was passed to a WmiCommandProxy
 * constructor. An item whose lookup returns null is left out of the menu. The shared state lives
 * behind WmiCommand's static methods: the registered commands and the auto-register flag, which
 * loadCommands switches off while it registers each proxy explicitly and switches back on at the
 * end. buildMenu then fills the given menu from top to bottom, creating the Row, Column, Fill,
 * Import and Export submenus and putting separators between groups.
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
 * Keeps no fields of its own, so every call works only through WmiCommand's static methods and the
 * JMenu passed in; loadCommands and buildMenu are the two WmiMenuBuilder entry points.
 */
public class SpreadsheetMenuWin_es implements WmiMenuBuilder {

    /**
     * Builds twenty-three proxies, one per block, and registers them in the order written; each
     * block follows the same three steps: construct with a class name and a command name, set
     * thirteen resource strings, then register.
     */
    public boolean loadCommands() {
        // Reports progress with a fixed message naming this class before any command is created.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_es.java");
        HashMap acceleratorMap = new HashMap();
        // With auto-registration off, a proxy enters the registry only through the explicit
        // registerCommand call at the end of its block, after its resources are set; if any step
        // below throws, the method leaves before auto-registration is switched back on and the
        // flag stays false.
        WmiCommand.setAutoRegister(false);

        {
            // The first argument is the action's fully qualified class name and the second is the
            // command name that buildItem20708 passes to getCommandProxy, so the two strings must
            // stay identical. The seventh argument is 2 in every block whose access string below
            // is WRITE, 1 where it is READ and 0 where it is NONE; keep that pairing when copying
            // a block.
            WmiCommand com_evalss_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                "Spreadsheet.EvalSelect",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // Slot one is the menu label, with a tilde before the same letter that buildItem20708
            // sets as mnemonic. Slot two is the tooltip, repeated verbatim in buildItem20708. Slot
            // six is a longer description, slot eight is the access string, and slot ten is
            // "default" in every block of this file.
            com_evalss_0.setResources(new String[] {
                "Evaluar Selecci\u00f3n (~S)",
                "Evaluar celdas en la hoja de calculo seleccionada",
                "evalss",
                null,
                null,
                "Evaluar Selecci\u00f3n de la hoja de C\u00e1lculo",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    // Registration comes last so the proxy already carries its resources when it becomes
	    // visible to getCommandProxy.
	    WmiCommand.registerCommand(com_evalss_0);
	}

        {
            // Same shape as the evaluate-selection block; the name Spreadsheet.EvalAll is the key
            // buildItem20709 looks up.
            WmiCommand com_evalall_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                "Spreadsheet.EvalAll",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // The tooltip in slot two is also set on the item by buildItem20709, which adds a
            // trailing space; edits to one text do not reach the other.
            com_evalall_0.setResources(new String[] {
                "Evaluar Todo (~A)",
                "Evaluar todas las celdas en la hoja de c\u00e1lculo",
                null,
                null,
                null,
                "Evaluar Hoja de C\u00e1lculo",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_evalall_0);
	}

        {
            // First of the three row commands; Spreadsheet.Row.Height is looked up by
            // buildItem20710, which places it first in the Fila submenu.
            WmiCommand com_ss_row_height_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                "Spreadsheet.Row.Height",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // Only the label and the description slot carry text here, so buildItem20710 sets no
            // tooltip.
            com_ss_row_height_0.setResources(new String[] {
                "Altura... (~H)",
                null,
                null,
                null,
                null,
                "Cambiar Altura de la Fila",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_row_height_0);
	}

        {
            // Row insert shares its label "Insertar (~I)" with column insert; the two are told
            // apart only by their command names and classes.
            WmiCommand com_ss_row_insert_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                "Spreadsheet.Row.Insert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_row_insert_0.setResources(new String[] {
                "Insertar (~I)",
                null,
                null,
                null,
                null,
                "Insertar Filas",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_row_insert_0);
	}

        {
            // Row delete, looked up as Spreadsheet.Row.Delete by buildItem20712, which places it
            // last in the Fila submenu.
            WmiCommand com_ss_row_delete_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                "Spreadsheet.Row.Delete",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // Borrar with D mirrors the column delete entry; each sits in its own submenu, so the
            // letters do not clash.
            com_ss_row_delete_0.setResources(new String[] {
                "Borrar (~D)",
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
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_row_delete_0);
	}

        {
            // First of the three column commands, looked up as Spreadsheet.Column.Width by
            // buildItem20713.
            WmiCommand com_ss_column_width_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                "Spreadsheet.Column.Width",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // The label ends in an ellipsis, and the matching createMenuItem text keeps it; only
            // the tilde marker differs between the two.
            com_ss_column_width_0.setResources(new String[] {
                "Ancho... (~W)",
                null,
                null,
                null,
                null,
                "Cambiar el Ancho de la Columna",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_column_width_0);
	}

        {
            // Column insert, keyed Spreadsheet.Column.Insert for buildItem20714.
            WmiCommand com_ss_column_insert_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                "Spreadsheet.Column.Insert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_column_insert_0.setResources(new String[] {
                "Insertar (~I)",
                null,
                null,
                null,
                null,
                "Insertar Columnas",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_column_insert_0);
	}

        {
            // Column delete, keyed Spreadsheet.Column.Delete for buildItem20715.
            WmiCommand com_ss_column_delete_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                "Spreadsheet.Column.Delete",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_column_delete_0.setResources(new String[] {
                "Borrar (~D)",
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
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_column_delete_0);
	}

        {
            // First of the four directional fill commands; buildItem20716 looks it up as
            // Spreadsheet.Fill.Down.
            WmiCommand com_ss_fill_down_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                "Spreadsheet.Fill.Down",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // The description slot here is the same text used by the detailed fill block further
            // down, so searching by description alone will not tell the two apart.
            com_ss_fill_down_0.setResources(new String[] {
                "Abajo (~D)",
                null,
                null,
                null,
                null,
                "Rellenar la Hoja de C\u00e1lculo hacia abajo",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_fill_down_0);
	}

        {
            // Fill up, keyed Spreadsheet.Fill.Up for buildItem20717.
            WmiCommand com_ss_fill_up_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                "Spreadsheet.Fill.Up",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // The letter U must stay in step with the mnemonic in buildItem20717.
            com_ss_fill_up_0.setResources(new String[] {
                "Arriba (~U)",
                null,
                null,
                null,
                null,
                "Rellenar la Hoja de C\u00e1lculo hacia arriba",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_fill_up_0);
	}

        {
            // Fill right, keyed Spreadsheet.Fill.Right for buildItem20718.
            WmiCommand com_ss_fill_right_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                "Spreadsheet.Fill.Right",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_fill_right_0.setResources(new String[] {
                "Derecha (~R)",
                null,
                null,
                null,
                null,
                "Rellenar la Hoja de Calculo a la Derecha",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_fill_right_0);
	}

        {
            // Fill left, keyed Spreadsheet.Fill.Left for buildItem20719; together with the three
            // blocks before it, this gives the Rellenar submenu the letters D, U, R and L.
            WmiCommand com_ss_fill_left_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                "Spreadsheet.Fill.Left",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_fill_left_0.setResources(new String[] {
                "Izquierda (~L)",
                null,
                null,
                null,
                null,
                "Rellenar la Hoja de C\u00e1lculo a la Izquierda",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_fill_left_0);
	}

        {
            // Detailed fill, looked up by buildItem20720, which places it after a separator at the
            // end of the Rellenar submenu.
            WmiCommand com_ss_fill_detailed_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                "Spreadsheet.Fill.Detailed",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // One of two blocks, with evaluate-selection, that fills slot three; its tooltip text
            // in slot two is repeated in buildItem20720.
            com_ss_fill_detailed_0.setResources(new String[] {
                "Detallado... (~T)",
                "Rellenado detallado de la hoja de c\u00e1lculo",
                "fill",
                null,
                null,
                "Rellenar la Hoja de C\u00e1lculo hacia abajo",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_fill_detailed_0);
	}

        {
            // First import command; the three import blocks register under Spreadsheet.Import.*
            // names and are shown in the Importar submenu.
            WmiCommand com_ss_import_matlab_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                "Spreadsheet.Import.Matlab",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // Only the label slot and the access string carry text; the description slot stays
            // null, unlike the row, column and fill blocks.
            com_ss_import_matlab_0.setResources(new String[] {
                "Matlab... (~M)",
                null,
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_import_matlab_0);
	}

        {
            // Import of the matrix-market format, keyed Spreadsheet.Import.Market for
            // buildItem20724.
            WmiCommand com_ss_import_market_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                "Spreadsheet.Import.Market",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_import_market_0.setResources(new String[] {
                "Marcado de la Matriz... (~K)",
                null,
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_import_market_0);
	}

        {
            // Tab-delimited import, keyed Spreadsheet.Import.Tab for buildItem20725.
            WmiCommand com_ss_import_tab_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                "Spreadsheet.Import.Tab",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // The label's tilde marks T, which buildItem20725 sets as mnemonic; M, K and T are
            // distinct within Importar.
            com_ss_import_tab_0.setResources(new String[] {
                "Pesta\u00f1a Delimitada... (~T)",
                null,
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_import_tab_0);
	}

        {
            // First export command; the seventh argument is 1 here, paired with READ in its
            // resources, where the import blocks use 2 with WRITE.
            WmiCommand com_ss_export_matlab_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                "Spreadsheet.Export.Matlab",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // Label and letter match the Matlab import entry; the two items sit in different
            // submenus, so buildItem20723 and buildItem20726 may share M.
            com_ss_export_matlab_0.setResources(new String[] {
                "Matlab... (~M)",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_export_matlab_0);
	}

        {
            // Matrix-market export, keyed Spreadsheet.Export.Market for buildItem20727.
            WmiCommand com_ss_export_market_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                "Spreadsheet.Export.Market",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_export_market_0.setResources(new String[] {
                "Marcado de la Matriz... (~K)",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_export_market_0);
	}

        {
            // Tab-delimited export, keyed Spreadsheet.Export.Tab for buildItem20728.
            WmiCommand com_ss_export_tab_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                "Spreadsheet.Export.Tab",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_export_tab_0.setResources(new String[] {
                "Pesta\u00f1a Delimitada... (~T)",
                null,
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_export_tab_0);
	}

        {
            // The only block with 0 as its seventh argument, matching the NONE access string set
            // below.
            WmiCommand com_ss_properties_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                "Spreadsheet.Properties",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // The access string NONE here pairs with the 0 passed to the constructor.
            com_ss_properties_0.setResources(new String[] {
                "Propiedades... (~P)",
                null,
                null,
                null,
                null,
                "Propiedades de la hoja de C\u00e1lculo",
                null,
                "NONE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_properties_0);
	}

        {
            // The only block whose fourth argument is 1 rather than 0; its name
            // Spreadsheet.Headers is looked up by buildItem20721.
            WmiCommand com_ss_show_headers_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                "Spreadsheet.Headers",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_show_headers_0.setResources(new String[] {
                "Mostrar Encabezados (~H)",
                null,
                null,
                null,
                null,
                "Mostrar Encabezados",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_show_headers_0);
	}

        {
            // The name Spreadsheet.Grid is what buildItem20722 passes to getCommandProxy.
            WmiCommand com_ss_resize_grid_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                "Spreadsheet.Grid",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            com_ss_resize_grid_0.setResources(new String[] {
                "Cambiar el Tama\u00f1o de la Cuadriculada (~G)",
                null,
                null,
                null,
                null,
                "Cambiar el Tama\u00f1o de la Cuadriculada",
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_resize_grid_0);
	}

        {
            // Registered like the others, but no buildItem method looks up
            // Spreadsheet.Delete.Selection, so the menu built here has no entry for it.
            WmiCommand com_ss_delete_selection_0 = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                "Spreadsheet.Delete.Selection",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                (String)null,
            true);

            // Every text slot is null; only the access string and the "default" slot are set.
            com_ss_delete_selection_0.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                (String)null,
                null
            });
	    WmiCommand.registerCommand(com_ss_delete_selection_0);
	}

	// Turns auto-registration back on for commands created after this method; this point is
	// reached only when every block above has finished without throwing.
	WmiCommand.setAutoRegister(true);
        // Every run that completes returns true; no path in the method returns false.
        return true;
    }

    /**
     * Fills the caller's menu in place; expects loadCommands to have registered the command names,
     * since each item is found by name.
     */
    public void buildMenu(javax.swing.JMenu menu) {
        this.buildMenu2796(menu);
    }

    /**
     * Sets the top title with mnemonic S, then adds, in order: the two evaluate items, a
     * separator, the Fila, Columna and Rellenar submenus, the headers and grid items, a separator,
     * the Importar and Exportar submenus, a separator, and the properties item. The mnemonics at
     * this level are S, A, R, C, F, H, G, I, E and P, all distinct.
     */
    private void buildMenu2796(javax.swing.JMenu menu) {
        menu.setText("Hoja de C\u00e1lculo (S)");
        menu.setMnemonic('S');
        // Both locals are reused for each entry in turn; each one is overwritten before it is
        // read.
        javax.swing.JMenuItem item = null;
        javax.swing.JMenu menu1 = null;

        // Each buildItem result is added only when non-null, so a missing command or failed item
        // creation leaves a gap instead of a null child.
        item = buildItem20708(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20709(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separators are added whatever the neighbouring lookups return, so if both evaluate items
        // are null the menu opens with a separator.
        menu.addSeparator();
        // Each submenu is a fresh JMenu filled by its own builder and then added; it is added even
        // when none of its items were built, which leaves an empty submenu.
        menu1 = new javax.swing.JMenu();
        this.buildMenu2797(menu1);
        menu.add(menu1);

        menu1 = new javax.swing.JMenu();
        this.buildMenu2798(menu1);
        menu.add(menu1);

        menu1 = new javax.swing.JMenu();
        this.buildMenu2799(menu1);
        menu.add(menu1);

        // The headers and grid items follow the three submenus directly, with no separator before
        // them.
        item = buildItem20721(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20722(menu);
        if (item != null) {
            menu.add(item);
        }

        // This separator divides the editing group from the import and export submenus.
        menu.addSeparator();
        menu1 = new javax.swing.JMenu();
        this.buildMenu2800(menu1);
        menu.add(menu1);

        menu1 = new javax.swing.JMenu();
        this.buildMenu2801(menu1);
        menu.add(menu1);

        // The properties item is alone after the last separator, at the bottom of the menu.
        menu.addSeparator();
        item = buildItem20729(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Looks up Spreadsheet.EvalSelect and wraps it in a menu item. It returns null when either the
     * lookup or createMenuItem yields null, and buildMenu2796 then skips the entry.
     */
    private javax.swing.JMenuItem buildItem20708(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (cmd != null) {
            // The text is the first resource string with (S) in place of (~S); if the label
            // changes, both places need the same edit.
            retval = cmd.createMenuItem("Evaluar Selecci\u00f3n (S)");
            if (retval != null) {
                // The command object is the listener, so the item's action events go straight to
                // cmd.
                retval.addActionListener(cmd);
                // Same text as slot two of the EvalSelect resources.
                retval.setToolTipText("Evaluar celdas en la hoja de calculo seleccionada");
                retval.setMnemonic('S');
                // Receives the parent menu and the new item; it runs before buildMenu2796 adds the
                // item to that menu.
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Same steps as buildItem20708, for Spreadsheet.EvalAll with mnemonic A.
     */
    private javax.swing.JMenuItem buildItem20709(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Evaluar Todo (A)");
            if (retval != null) {
                retval.addActionListener(cmd);
                // This literal ends in a space that the resource tooltip lacks, so the two strings
                // are not equal.
                retval.setToolTipText("Evaluar todas las celdas en la hoja de c\u00e1lculo " );
                retval.setMnemonic('A');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Builds the Fila submenu with mnemonic R: height, insert and delete, in that order and with
     * no separators.
     */
    private void buildMenu2797(javax.swing.JMenu menu) {
        menu.setText("Fila (R)");
        menu.setMnemonic('R');
        javax.swing.JMenuItem item = null;

        item = buildItem20710(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20711(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20712(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Row height item, mnemonic H; no tooltip is set because the matching resources carry none.
     */
    private javax.swing.JMenuItem buildItem20710(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Altura... (H)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('H');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Row insert item, mnemonic I; it has the same text as buildItem20714 but a different command
     * name.
     */
    private javax.swing.JMenuItem buildItem20711(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Insertar (I)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('I');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Row delete item, mnemonic D, last in Fila.
     */
    private javax.swing.JMenuItem buildItem20712(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Borrar (D)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('D');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Builds the Columna submenu with mnemonic C: width, insert and delete, mirroring the Fila
     * layout.
     */
    private void buildMenu2798(javax.swing.JMenu menu) {
        menu.setText("Columna (C)");
        menu.setMnemonic('C');
        javax.swing.JMenuItem item = null;

        item = buildItem20713(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20714(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20715(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Column width item, mnemonic W, looked up as Spreadsheet.Column.Width.
     */
    private javax.swing.JMenuItem buildItem20713(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Ancho... (W)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('W');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Column insert item, mnemonic I, looked up as Spreadsheet.Column.Insert.
     */
    private javax.swing.JMenuItem buildItem20714(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Insertar (I)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('I');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Column delete item, mnemonic D, looked up as Spreadsheet.Column.Delete.
     */
    private javax.swing.JMenuItem buildItem20715(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Borrar (D)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('D');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Builds the Rellenar submenu with mnemonic F: four directional fills, a separator, then the
     * detailed fill.
     */
    private void buildMenu2799(javax.swing.JMenu menu) {
        menu.setText("Rellenar (F)");
        menu.setMnemonic('F');
        javax.swing.JMenuItem item = null;

        item = buildItem20716(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20717(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20718(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20719(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added even if all four directional items were null, so the submenu can
        // then start with it.
        menu.addSeparator();
        item = buildItem20720(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Fill down item, mnemonic D.
     */
    private javax.swing.JMenuItem buildItem20716(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Abajo (D)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('D');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Fill up item, mnemonic U.
     */
    private javax.swing.JMenuItem buildItem20717(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Arriba (U)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('U');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Fill right item, mnemonic R; the letter only has to be unique inside Rellenar, not against
     * the Fila submenu's R.
     */
    private javax.swing.JMenuItem buildItem20718(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Derecha (R)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('R');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Fill left item, mnemonic L.
     */
    private javax.swing.JMenuItem buildItem20719(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Izquierda (L)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('L');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Detailed fill item, mnemonic T; like the two evaluate items, it also sets a tooltip.
     */
    private javax.swing.JMenuItem buildItem20720(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Detallado... (T)");
            if (retval != null) {
                retval.addActionListener(cmd);
                // Same text as slot two of the Fill.Detailed resources.
                retval.setToolTipText("Rellenado detallado de la hoja de c\u00e1lculo");
                retval.setMnemonic('T');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Headers item, mnemonic H, placed directly in the top menu after the Rellenar submenu.
     */
    private javax.swing.JMenuItem buildItem20721(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Mostrar Encabezados (H)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('H');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Grid item, mnemonic G; its text matches the resource label once the tilde marker is removed.
     */
    private javax.swing.JMenuItem buildItem20722(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Cambiar el Tama\u00f1o de la Cuadriculada (G)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('G');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Builds the Importar submenu with mnemonic I: Matlab, matrix-market and tab-delimited, in the
     * order they were registered.
     */
    private void buildMenu2800(javax.swing.JMenu menu) {
        menu.setText("Importar (I)");
        menu.setMnemonic('I');
        javax.swing.JMenuItem item = null;

        item = buildItem20723(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20724(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20725(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Matlab import item, mnemonic M, keyed Spreadsheet.Import.Matlab.
     */
    private javax.swing.JMenuItem buildItem20723(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Matlab... (M)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('M');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Matrix-market import item, mnemonic K.
     */
    private javax.swing.JMenuItem buildItem20724(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Marcado de la Matriz... (K)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('K');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Tab-delimited import item, mnemonic T.
     */
    private javax.swing.JMenuItem buildItem20725(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Pesta\u00f1a Delimitada... (T)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('T');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Builds the Exportar submenu with mnemonic E; it uses the same texts and letters as Importar
     * but export command names.
     */
    private void buildMenu2801(javax.swing.JMenu menu) {
        menu.setText("Exportar (E)");
        menu.setMnemonic('E');
        javax.swing.JMenuItem item = null;

        item = buildItem20726(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20727(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem20728(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Matlab export item, mnemonic M, keyed Spreadsheet.Export.Matlab.
     */
    private javax.swing.JMenuItem buildItem20726(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Matlab... (M)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('M');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Matrix-market export item, mnemonic K, keyed Spreadsheet.Export.Market.
     */
    private javax.swing.JMenuItem buildItem20727(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Marcado de la Matriz... (K)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('K');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Tab-delimited export item, mnemonic T, keyed Spreadsheet.Export.Tab.
     */
    private javax.swing.JMenuItem buildItem20728(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Pesta\u00f1a Delimitada... (T)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('T');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

    /**
     * Properties item, mnemonic P, the last entry added by buildMenu2796.
     */
    private javax.swing.JMenuItem buildItem20729(javax.swing.JMenu menu) {
        javax.swing.JMenuItem retval = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (cmd != null) {
            retval = cmd.createMenuItem("Propiedades... (P)");
            if (retval != null) {
                retval.addActionListener(cmd);
                retval.setMnemonic('P');
                cmd.addMenuListeners(menu, retval);
            }
        }
        return retval;
    }

}
