/*
 * Registers a set of spreadsheet commands through static WmiCommand calls, and then assembles a
 * Swing menu titled "Таблица " from those commands. Each command is a WmiCommandProxy tied to a
 * handler class name and a dotted command name, and it carries a thirteen-entry array of Russian
 * menu resources. The two halves connect only through the dotted names: every item builder looks a
 * command up by the exact string that loadCommands registered, and when that lookup or the item
 * creation yields null, the item is left out. The class has no fields, so the command registry is
 * the only state the two halves share. buildMenu lays out the top-level items, three separators
 * and five submenus (row, column, fill, import, export), each filled by its own helper. Each item
 * gets its command as its action listener.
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
 * Registers the spreadsheet commands and builds the spreadsheet menu
 * from them.
 */
public class SpreadsheetMenuMac_ru implements WmiMenuBuilder {

    /**
     * Holds no state and does nothing, so an instance can be created at any time; all work happens
     * in loadCommands and buildMenu.
     */
    public SpreadsheetMenuMac_ru() {

    }

    /**
     * Runs one fixed sequence for every command: construct a WmiCommandProxy, attach its resource
     * array with setResources, then pass it to WmiCommand.registerCommand. The single local
     * variable is reassigned for the next command only after the previous one is registered.
     * Moving a registerCommand call below the next constructor would therefore register the wrong
     * object and skip the earlier one. There is no failure branch, and the method returns true
     * once the last registration is done.
     */
    public boolean loadCommands() {

        // Reports progress with this class's file name before any command is created.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_ru.java");
        HashMap uiProperties;
        // Reused for every command in turn; at any moment it holds only the proxy currently being
        // built and registered.
        WmiCommand command = null;
        uiProperties = new HashMap();

        // Switched off for the whole batch and back on just before the return; between the two
        // calls each proxy is registered explicitly with registerCommand. Code added to this
        // method must not return or throw before the matching setAutoRegister(true), or the
        // setting stays off for whatever runs afterwards.
        WmiCommand.setAutoRegister(false);



            // Spreadsheet menu listing
            command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                "Spreadsheet.EvalSelect",
                "Worksheet",
                0,
                false,
                false,
				2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
                );


        // The handler is given as a fully qualified class-name string and the command as a dotted
        // name, so the compiler checks neither; a misspelt one surfaces only at run time. The
        // dotted name must equal the string later passed to getCommandProxy in the matching
        // builder method. Every resource array here has thirteen entries in the same positions.
        // The first, when not null, is label text containing a tilde before one letter. The eighth
        // is WRITE, READ or NONE, and the tenth is default.
        command.setResources(new String[] {
            "Оценить выборку (~S)",
            "Оценить выбранные ячейки таблицы",



            "evalss",
            null,
            null,
            "Evaluate Spreadsheet Selection",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null


        });
        // Registration follows setResources, keeping construct, describe and register as the order
        // for every entry below.
        WmiCommand.registerCommand(command);


        // Apart from the handler class and the dotted name, the constructor arguments match the
        // selection command's. This holds for most entries: only the seventh argument and, once,
        // the fourth argument differ, and those are noted where they occur.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
            "Spreadsheet.EvalAll",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

            true
            );
        // The second entry is the same text that buildEvalAllItem sets as the item's tooltip;
        // unlike the selection command, the third entry is null here.
        command.setResources(new String[] {
            "Оценить все (~A)",
            "Оценить все ячейки таблицы",
            null,
            null,
            null,
            "Оценка таблицы",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null

        });
        // Both evaluate commands are registered before the row and column commands, but the menu
        // order comes from the builder calls in buildTableMenu, not from this order.
        WmiCommand.registerCommand(command);


        // Row and column commands are registered in height or width, insert, delete order, which
        // is also the order in which their submenus add them.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
            "Spreadsheet.Row.Height",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        // The label with its (~H) suffix lives here, while buildRowHeightItem passes the shorter
        // text "Высота... " to createMenuItem. The two are separate literals, so changing one
        // leaves the other as it was.
        command.setResources(new String[] {
            "Высота... (~H)",
            null,
            null,
            null,
            null,
             "Изменить высоту строки",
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
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
            "Spreadsheet.Row.Insert",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

            true

            );
        // Shares its label with the column insert command. The two stay distinct only through
        // their dotted names, Spreadsheet.Row.Insert and Spreadsheet.Column.Insert, and through
        // the submenu each one is placed in.
        command.setResources(new String[] {
            "Вставить (~I)",
            null,
            null,
            null,
            null,
            "Вставить строки",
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
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
            "Spreadsheet.Row.Delete",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

            true

            );
        // Same label as the column delete command; the dotted name is what buildRowDeleteItem
        // looks up, so the label alone never decides which handler runs.
        command.setResources(new String[] {
            "Удалить (~D)",
            null,
            null,
            null,
            null,
             "Удалить строки",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);


        // The column commands repeat the row pattern with Column in both the handler class and the
        // dotted name.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
            "Spreadsheet.Column.Width",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        command.setResources(new String[] {
            "Ширина... (~W)",
            null,
            null,
            null,
            null,
             "Изменить ширину столбца",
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
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
            "Spreadsheet.Column.Insert",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        // Identical label to the row insert entry; only Spreadsheet.Column.Insert separates it
        // when buildColumnInsertItem looks it up.
        command.setResources(new String[] {
            "Вставить (~I)",
            null,
            null,
            null,
            null,
             "Вставить столбцы",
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
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
            "Spreadsheet.Column.Delete",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

            true

            );
        // Completes the column group; buildColumnMenu adds it last, after width and insert.
        command.setResources(new String[] {
            "Удалить (~D)",
            null,
            null,
            null,
            null,
             "Удалить столбцы",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);


        // Four directional fill commands follow, then the detailed fill. The fill submenu adds
        // them in this same order, with a separator before the detailed one.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
            "Spreadsheet.Fill.Down",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

            true

            );
        // Like the other fill entries, this one leaves the second to fifth entries null and puts
        // its descriptive text in the sixth.
        command.setResources(new String[] {
            "Вниз (~D)",
            null,
            null,
            null,
            null,
             "Заполненить таблицу сверху вниз",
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
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
            "Spreadsheet.Fill.Up",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        command.setResources(new String[] {
            "Вверх (~U)",
            null,
            null,
            null,
            null,
            "Заполнение таблицы снизу вверх",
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
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
            "Spreadsheet.Fill.Right",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

            true

            );
        command.setResources(new String[] {
            "Справа (~R)",
            null,
            null,
            null,
            null,
             "Заполнить таблицу справа",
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
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
            "Spreadsheet.Fill.Left",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

            true

            );
        command.setResources(new String[] {
            "Слева (~L)",
            null,
            null,
            null,
            null,
             "Заполнить таблицу слева",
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
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
            "Spreadsheet.Fill.Detailed",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        // The second entry is the same string that buildFillDetailedItem sets as the tooltip. The
        // third entry is fill, and it is one of only two non-null third entries in the method.
        command.setResources(new String[] {
            "Детализированный... (~T)",
            "Detailed fill of the spreadsheet",
            "fill",
            null,
            null,
             "Spreadsheet Fill Detailed",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);


        // Every import command pairs 2 in the seventh constructor position with WRITE in its
        // resources, while the export commands below pair 1 with READ. Across the whole method, 2
        // always goes with WRITE, 1 with READ, and 0 with NONE.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
            "Spreadsheet.Import.Matlab",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

            true

            );
        // Import and export arrays leave the second through seventh entries null, so the label,
        // the access word and default are the only text they set.
        command.setResources(new String[] {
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
            null,
            null
        });
        WmiCommand.registerCommand(command);


        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
            "Spreadsheet.Import.Market",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

            true

            );
        // Here the tilde sits inside the word rather than in a parenthesised suffix, and
        // buildImportMarketItem passes "Matrix Market..." with no trailing space.
        command.setResources(new String[] {
            "Matrix Mar~ket...",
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
            null,
            null
        });
        WmiCommand.registerCommand(command);


        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
            "Spreadsheet.Import.Tab",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        // Same label as the tab-delimited export command further down; the dotted names
        // Spreadsheet.Import.Tab and Spreadsheet.Export.Tab keep them apart.
        command.setResources(new String[] {
            "Табуляция с разделителями... (~T)",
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
            null,
            null
        });
        WmiCommand.registerCommand(command);


        // The export handler classes mirror the import ones with Export in place of Import; here
        // the seventh argument is 1 and the resources say READ.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
            "Spreadsheet.Export.Matlab",
            "Worksheet",
            0,
            false,
            false,
			1,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        // Same label as the import Matlab command. The builder methods tell them apart only by the
        // dotted name they look up, and the menu places them in different submenus.
        command.setResources(new String[] {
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
            null,
            null
        });
        WmiCommand.registerCommand(command);


        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
            "Spreadsheet.Export.Market",
            "Worksheet",
            0,
            false,
            false,
			1,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        // Matches the import Matrix Market entry except for the READ access word and the export
        // handler class.
        command.setResources(new String[] {
            "Matrix Mar~ket...",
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
            null,
            null
        });
        WmiCommand.registerCommand(command);


        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
            "Spreadsheet.Export.Tab",
            "Worksheet",
            0,
            false,
            false,
			1,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        command.setResources(new String[] {
            "Табуляция с разделителями... (~T)",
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
            null,
            null
        });
        WmiCommand.registerCommand(command);


        // The only command here with 0 in the seventh position, and it pairs that with NONE in its
        // resources.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
            "Spreadsheet.Properties",
            "Worksheet",
            0,
            false,
            false,
			0,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        command.setResources(new String[] {
            "Свойства... (~P)",
            null,
            null,
            null,
            null,
             "Свойства таблицы",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);


        // The only command whose fourth constructor argument is 1 rather than 0.
        // buildShowHeadersItem still creates its item through the same createMenuItem call as the
        // others, so any effect of that argument lies inside WmiCommandProxy.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
            "Spreadsheet.Headers",
            "Worksheet",
            1,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        command.setResources(new String[] {
            "Показать заголовки (~H)",
            null,
            null,
            null,
            null,
             "Показать заголовки",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);


        // Registered under Spreadsheet.Grid, the name buildResizeGridItem looks up for the
        // top-level resize item.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
            "Spreadsheet.Grid",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

             true

            );
        command.setResources(new String[] {
            "Изменить размер до сетки (~G)",
            null,
            null,
            null,
            null,
             "Изменить размер до сетки",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand(command);


        // The last registration before auto-registration is switched back on. Its resource array
        // carries no label or descriptive text, only WRITE and default.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
            "Spreadsheet.Delete.Selection",
            "Worksheet",
            0,
            false,
            false,
			2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null,

                 true
            );
        command.setResources(new String[] {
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
            null,
            null
        });
        WmiCommand.registerCommand(command);







        WmiCommand.setAutoRegister(true);

        // Nothing in this method checks the outcome of a registration, so true is returned
        // whenever the sequence runs to the end without an exception.
        return true;
    }


	/**
	 * Fills the menu it is given instead of creating one, so the caller owns the JMenu and decides
	 * where it is attached.
	 */
	public void buildMenu(JMenu menu) {

        buildTableMenu(menu);
    }


    /**
     * Overwrites the menu text and appends to whatever items the menu already holds, without
     * clearing them first, so building twice into the same JMenu duplicates every entry.
     */
    private void buildTableMenu(JMenu menu) {
        // set the menu text
		menu.setText("Таблица ");
        // Both are reused for each entry. Each submenu is a fresh JMenu that its helper fills
        // before it is added, so the submenu's items are already in place when it joins the
        // parent.
        JMenuItem childItem = null;
        JMenu childMenu = null;

		// Create the commands to add to this menu.

        // Evaluate Selection
        childItem = buildEvalSelectionItem(menu);
        // A null item means the command lookup or createMenuItem gave nothing; the entry is
        // skipped, so the menu shrinks instead of failing.
        if (childItem != null) {
            menu.add(childItem);
        }

		// Evaluate All
        childItem = buildEvalAllItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Insert a separator
        menu.addSeparator();

        // Row Submenu
        childMenu = new JMenu();
		// Submenus are added whether or not their helper placed any item in them, so a submenu can
		// appear with no children.
		buildRowMenu(childMenu);
		menu.add(childMenu);

        // Column Submenu
        childMenu = new JMenu();
		buildColumnMenu(childMenu);
		menu.add(childMenu);

        // Fill Submenu
        childMenu = new JMenu();
		buildFillMenu(childMenu);
		menu.add(childMenu);

		// Show Headers
        childItem = buildShowHeadersItem(menu);
        // Show Headers and Resize to grid sit directly in the top-level menu, after the three
        // submenus and before the second separator.
        if (childItem != null) {
            menu.add(childItem);
        }

		// Resize to grid
		childItem = buildResizeGridItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Insert a separator
        menu.addSeparator();

		// Import Submenu
		childMenu = new JMenu();
		// Import and export are separate submenus that receive items with identical labels; the
		// lookups behind them differ.
		buildImportMenu(childMenu);
		menu.add(childMenu);

		// Export Submenu
		childMenu = new JMenu();
		buildExportMenu(childMenu);
		menu.add(childMenu);

        // Insert a separator
        menu.addSeparator();

		//properties
		childItem = buildPropertiesItem(menu);
        // Properties is added last, after the third separator, which is added even when this item
        // comes back null.
        if (childItem != null) {
            menu.add(childItem);
        }

	}

	/**
	 * Every item builder follows the same steps. It looks the command up by its registered name
	 * and creates the item with a label that omits the tilde suffix from the resources. It then
	 * makes the command itself the item's ActionListener and lets the command attach listeners
	 * tied to the parent menu. A null from the lookup or from createMenuItem comes back as a null
	 * return, which the caller treats as skip.
	 */
	private JMenuItem buildEvalSelectionItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
		if (command != null) {
			item = command.createMenuItem("Оценить выборку ");
			if (item != null) {
				// The command object is the listener, so a click goes straight to it; this
				// compiles only because WmiCommand is an ActionListener.
				item.addActionListener(command);
                // The tooltip repeats the second resource entry given in loadCommands. Only this
                // item, the evaluate-all item and the detailed-fill item set one.
                item.setToolTipText("Оценить выбранные ячейки таблицы");
				// Receives the menu that will hold the item; for submenu items this is the
				// submenu, not the top-level spreadsheet menu.
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Same steps as the selection builder, looking up Spreadsheet.EvalAll.
	 */
	private JMenuItem buildEvalAllItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
		if (command != null) {
			item = command.createMenuItem("Оценить все ");
			if (item != null) {
				item.addActionListener(command);
                item.setToolTipText("Оценить все ячейки таблицы");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /* Row submenu */
	private void buildRowMenu(JMenu menu){
        // set the menu text
		menu.setText("Строка ");
        // Holds each item in turn as the submenu title is set and height, insert and delete are
        // added in that order, skipping any that come back null.
        JMenuItem childItem = null;

		// Create the commands to add to this menu.

		// Row height
        childItem = buildRowHeightItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

		// Insert row
        childItem = buildRowInsertItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Delete row
        childItem = buildRowDeleteItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
	}
	
	/**
	 * The parent passed to addMenuListeners is the row submenu, not the top-level menu.
	 */
	private JMenuItem buildRowHeightItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
		if (command != null) {
			item = command.createMenuItem("Высота... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


	/**
	 * Looks up Spreadsheet.Row.Insert; the label matches the column insert item, so this name is
	 * what ties the item to row insertion.
	 */
	private JMenuItem buildRowInsertItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
		if (command != null) {
			item = command.createMenuItem("Вставить ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


	/**
	 * Looks up Spreadsheet.Row.Delete and otherwise matches the column delete builder line for
	 * line.
	 */
	private JMenuItem buildRowDeleteItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
		if (command != null) {
			item = command.createMenuItem("Удалить ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /* Column submenu */
	private void buildColumnMenu(JMenu menu){
        // set the menu text
		menu.setText("Столбец ");
        // Holds each item in turn as column width, insert and delete are added, mirroring the row
        // submenu order.
        JMenuItem childItem = null;

		// Create the commands to add to this menu.

		// Column Width
        childItem = buildColumnWidthItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

		// Insert column
        childItem = buildColumnInsertItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Delete column
        childItem = buildColumnDeleteItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
	}

	/**
	 * The parent given to addMenuListeners is the column submenu.
	 */
	private JMenuItem buildColumnWidthItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
		if (command != null) {
			item = command.createMenuItem("Ширина... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


	/**
	 * Only the dotted name Spreadsheet.Column.Insert separates this item from the row insert item.
	 */
	private JMenuItem buildColumnInsertItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
		if (command != null) {
			item = command.createMenuItem("Вставить ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


	/**
	 * Only the dotted name Spreadsheet.Column.Delete separates this item from the row delete item.
	 */
	private JMenuItem buildColumnDeleteItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
		if (command != null) {
			item = command.createMenuItem("Удалить ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


    /* Fill submenu */
	private void buildFillMenu(JMenu menu){
        // set the menu text
		menu.setText("Заполнить ");
        // Holds each item in turn: four directional fills, then a separator, then the detailed
        // fill. The separator is added even when all four directional items are null.
        JMenuItem childItem = null;

		// Create the commands to add to this menu.

		// Fill Down
        childItem = buildFillDownItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

		// Fill Up
        childItem = buildFillUpItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

		// Fill Right
        childItem = buildFillRightItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

		// Fill Left
        childItem = buildFillLeftItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Insert a separator
        menu.addSeparator();

		// Detailed Fill
        childItem = buildFillDetailedItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
	}

	/**
	 * Each directional fill builder differs only in the dotted name it looks up and the label it
	 * passes.
	 */
	private JMenuItem buildFillDownItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
		if (command != null) {
			item = command.createMenuItem("Вниз ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


	private JMenuItem buildFillUpItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
		if (command != null) {
			item = command.createMenuItem("Вверх ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


	private JMenuItem buildFillRightItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
		if (command != null) {
			item = command.createMenuItem("Справа ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


	private JMenuItem buildFillLeftItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
		if (command != null) {
			item = command.createMenuItem("Слева ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


	/**
	 * Like the evaluate builders, this one also sets a tooltip, the English text that matches the
	 * command's second resource entry.
	 */
	private JMenuItem buildFillDetailedItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
		if (command != null) {
			item = command.createMenuItem("Детализированный... ");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Detailed fill of the spreadsheet");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Uses the command registered with 1 as its fourth constructor argument, through the same item
	 * creation as every other builder.
	 */
	private JMenuItem buildShowHeadersItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
		if (command != null) {
			item = command.createMenuItem("Показать заголовки ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Looks up Spreadsheet.Grid; the item goes into the top-level menu, not a submenu.
	 */
	private JMenuItem buildResizeGridItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
		if (command != null) {
			item = command.createMenuItem("Изменить размер до сетки ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /* Import submenu */
	private void buildImportMenu(JMenu menu){
        // set the menu text
		menu.setText("Импортировать ");
        // Holds each item in turn as Matlab, Matrix Market and tab-delimited import items are
        // added in that order; the export submenu uses the same order.
        JMenuItem childItem = null;

		// Create the commands to add to this menu.

		// Matlab
        childItem = buildImportMatlabItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

		// Market
        childItem = buildImportMarketItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

		// Tab Delimited
        childItem = buildImportTabItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
	}

	/**
	 * Passes the same label as buildExportMatlabItem; only the looked-up name
	 * Spreadsheet.Import.Matlab differs.
	 */
	private JMenuItem buildImportMatlabItem(JMenu menu) {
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
	 * Unlike most labels here, "Matrix Market..." has no trailing space.
	 */
	private JMenuItem buildImportMarketItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
		if (command != null) {
			item = command.createMenuItem("Matrix Market...");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Looks up Spreadsheet.Import.Tab with the same label that the tab-delimited export item uses.
	 */
	private JMenuItem buildImportTabItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
		if (command != null) {
			item = command.createMenuItem("Табуляция с разделителями... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

    /* Export submenu */
	private void buildExportMenu(JMenu menu){
        // set the menu text
		menu.setText("Экспортировать ");
        // Holds each item in turn as the export items are added in the same order as the import
        // submenu's.
        JMenuItem childItem = null;

		// Create the commands to add to this menu.

		// Matlab
        childItem = buildExportMatlabItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

		// Market
        childItem = buildExportMarketItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

		// Tab Delimited
        childItem = buildExportTabItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
	}

	/**
	 * Its command was registered with READ rather than WRITE, the only access difference from its
	 * import counterpart.
	 */
	private JMenuItem buildExportMatlabItem(JMenu menu) {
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
	 * Same label as the import Matrix Market item, with the export command behind it.
	 */
	private JMenuItem buildExportMarketItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
		if (command != null) {
			item = command.createMenuItem("Matrix Market...");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Looks up Spreadsheet.Export.Tab; the label is shared with the import submenu.
	 */
	private JMenuItem buildExportTabItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
		if (command != null) {
			item = command.createMenuItem("Табуляция с разделителями... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Looks up the one command registered with NONE as its access word; the item is added below
	 * the last separator.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
		if (command != null) {
			item = command.createMenuItem("Свойства... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
