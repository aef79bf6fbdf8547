/*
 * Registers the spreadsheet commands with the shared WmiCommand registry, then assembles a Swing
 * menu whose items are bound to them. loadCommands builds one WmiCommandProxy per command, fills
 * its label strings through setResources and registers it. buildMenu later looks each proxy up
 * again by the same dotted name and turns it into a JMenuItem that the command itself listens to.
 * Those names are the only link between the two halves, and an item appears only when its lookup
 * returns a command; a null result just drops that item.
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
 * Holds no fields. Every call works only from the registry and the JMenu passed in, so nothing is
 * carried over from loadCommands to buildMenu except what the registry keeps.
 */
public class SpreadsheetMenuWin_ru implements WmiMenuBuilder
{

    /**
     * Registers twenty-three commands, one block each, and every block takes the same three steps:
     * construct the proxy, set its resources, register it. Every block passes the same class
     * package prefix, the group "Worksheet" and the same resource bundle name. Only the class
     * name, the command name, a few numeric arguments and the strings vary.
     */
    public boolean loadCommands()
    {

		// Passes a message naming this file to WmiWorksheet.progress before any command is built,
		// so the call marks where this builder's loading begins.
		WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_ru.java");
        WmiCommand command = null;
		java.util.Map xmlAttributes = new HashMap();

		// Automatic registration stays off for all the blocks below; each proxy is registered
		// instead by the explicit registerCommand call that follows its setResources call. There
		// is no finally block, so if any step below throws, the flag is left false.
		WmiCommand.setAutoRegister(false);

		// The constructor takes the implementing class, the lookup name, the group, then 0, false,
		// false, 2, 0, the bundle name, null and true. Across this method the seventh argument
		// moves with the access string in the resources: 2 goes with "WRITE", 1 with "READ" and 0
		// with "NONE", so the two are kept in step.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Оценить выборку (~S)", "Оценить выбранные ячейки таблицы", "evalss", null, null, "Evaluate Spreadsheet Selection", null, "WRITE", null, "default", null, null, null});
		// Registers only after setResources, so the proxy holds its label array when it is
		// registered. The array has thirteen slots in every block: slot 0 is the menu label with a
		// tilde before the mnemonic letter, slot 7 is the access string and slot 9 is "default".
		// Here slot 1 matches the tooltip that buildEvalSelectItem sets by hand.
		WmiCommand.registerCommand(command);

		// Same shape as the block above, with slot 2 left null. Its slot 1 text is the tooltip
		// that buildEvalAllItem repeats.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Оценить все (~A)", "Оценить все ячейки таблицы", null, null, null, "Оценка таблицы", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// The row commands (height, insert, delete) fill only slot 0, the label, and slot 5, a
		// description. Their item builders below set no tooltip either.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Высота... (~H)", null, null, null, null, "Изменить высоту строки", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Вставить (~I)", null, null, null, null, "Вставить строки", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Удалить (~D)", null, null, null, null, "Удалить строки", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// The column commands mirror the row commands block for block and reuse the same insert
		// and delete labels. The labels can repeat because the items land in different submenus,
		// each with its own mnemonic scope.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Ширина... (~W)", null, null, null, null, "Изменить ширину столбца", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Вставить (~I)", null, null, null, null, "Вставить столбцы", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Удалить (~D)", null, null, null, null, "Удалить столбцы", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// The four directional fill commands differ only in class name, command name and strings.
		// Their mnemonic letters D, U, R and L are distinct within the fill submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Вниз (~D)", null, null, null, null, "Заполненить таблицу сверху вниз", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Вверх (~U)", null, null, null, null, "Заполнение таблицы снизу вверх", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Справа (~R)", null, null, null, null, "Заполнить таблицу справа", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Слева (~L)", null, null, null, null, "Заполнить таблицу слева", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// The detailed fill is the only fill command with slots 1 and 2 filled. Its slot 1 text is
		// the tooltip that buildFillDetailedItem sets again.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Детализированный... (~T)", "Detailed fill of the spreadsheet", "fill", null, null, "Spreadsheet Fill Detailed", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// The import commands leave slot 5 null. Like every other command that modifies the sheet,
		// they pass 2 together with "WRITE".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Matlab... (~M)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// The tilde here sits before the lowercase k rather than before a letter in parentheses.
		// That matches the 'k' mnemonic set in buildImportMarketItem.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Matrix Mar~ket...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Табуляция с разделителями... (~T)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// The three export commands are the only ones passing 1 as the seventh argument, paired
		// with "READ" in slot 7. The matching import commands above pass 2 and "WRITE".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Matlab... (~M)", null, null, null, null, null, null, "READ", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Matrix Mar~ket...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Табуляция с разделителями... (~T)", null, null, null, null, null, null, "READ", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// Properties is the only command passing 0 as the seventh argument, and the only one with
		// "NONE" as its access string.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Свойства... (~P)", null, null, null, null, "Свойства таблицы", null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// Show headers is the only command whose fourth constructor argument is 1 instead of 0.
		// Its other arguments match the writing commands.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Показать заголовки (~H)", null, null, null, null, "Показать заголовки", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { "Изменить размер до сетки (~G)", null, null, null, null, "Изменить размер до сетки", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// Delete selection gets a resource array with every slot null except the access string and
		// "default". None of the item builders in this class looks up its name, so it adds no item
		// to the menus built here.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		((WmiCommandProxy)command).setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

        // Turns automatic registration back on, undoing the switch at the top. This line runs only
        // if every block above completed without throwing.
        WmiCommand.setAutoRegister(true);

        // No branch returns false; the result is true whenever the method returns normally.
        return true;
    }


    /**
     * Fills the JMenu it is given in place instead of creating a new one. The caller owns that
     * menu, and any items already on it stay ahead of the new ones because JMenu.add appends.
     */
    public void buildMenu(JMenu spreadsheetMenu) {
        buildSpreadsheetMenu(spreadsheetMenu);
    }


    /**
     * Lays out the top menu in this order: the two evaluate items, a separator, the row, column
     * and fill submenus, the show-headers and resize-grid items, a separator, the import and
     * export submenus, a separator, then properties. Separators and submenus are added
     * unconditionally. If every lookup fails, the menu still shows three separators and five empty
     * submenus.
     */
    private void buildSpreadsheetMenu(JMenu spreadsheetMenu)
    {
        // Set the name of the menu.
        spreadsheetMenu.setText("Таблица (S)");
		// Swing underlines the first character in the text that matches the mnemonic. No Cyrillic
		// letter matches a Latin 'S', so the underline falls on the S inside "(S)".
		spreadsheetMenu.setMnemonic('S');

		JMenuItem item = null;
		JMenu submenu = null;        
		// Each item builder returns null when no command is found or no item is created. Each call
		// site skips null, so a missing command leaves a gap rather than adding a null item.
		item = buildEvalSelectItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildEvalAllItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		// The first separator divides the evaluate items from the editing submenus.
		spreadsheetMenu.addSeparator();

		// Each submenu is a new JMenu that its builder names and fills before it is attached.
		// Reusing one instance would move the same component from its earlier position instead of
		// adding a second one.
		submenu = new JMenu();
		buildRowMenu(submenu);
		spreadsheetMenu.add(submenu);

		submenu = new JMenu();
		buildColumnMenu(submenu);
		spreadsheetMenu.add(submenu);

		submenu = new JMenu();
		buildFillMenu(submenu);
		spreadsheetMenu.add(submenu);

		// These two items are added after the three submenus and sit directly in the top menu.
		// Their builders therefore attach the command listeners to the top menu itself.
		item = buildShowHeadersItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildResizeGridItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		// The second separator sets the import and export submenus apart; they are built the same
		// way as the row and column submenus.
		spreadsheetMenu.addSeparator();

		submenu = new JMenu();
		buildImportMenu(submenu);
		spreadsheetMenu.add(submenu);


		submenu = new JMenu();
		buildExportMenu(submenu);
		spreadsheetMenu.add(submenu);


		// The last separator is added unconditionally, so it appears even if the properties item
		// is dropped.
		spreadsheetMenu.addSeparator();

		item = buildPropertiesItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
	}


    /**
     * This is the pattern every item builder in the class follows: look the command up by name,
     * let it create the item from a label, make the command the item's action listener, set the
     * mnemonic and any tooltip, then let the command attach its listeners to the parent menu. It
     * returns null when the lookup yields no command or createMenuItem yields no item.
     */
    private JMenuItem buildEvalSelectItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        // The name must match the one registered in loadCommands character for character, since
        // the item is built only when this lookup returns a command.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);

        if (command != null) {
            // The label here drops the tilde used in the resource string; the mnemonic is set
            // explicitly a few lines below instead.
            item = command.createMenuItem("Оценить выборку (S)");
            if (item != null) {
                // The command object is itself the listener, so choosing the item calls straight
                // into the registered proxy; this class has no handler of its own.
                item.addActionListener(command);
                item.setToolTipText("Оценить выбранные ячейки таблицы");
                item.setMnemonic('S');

                // Receives the menu the item is going into. For submenu items this is the submenu,
                // not the top menu.
                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


	/**
	 * Same steps as buildEvalSelectItem, with its own command name and tooltip and the mnemonic
	 * 'A', which is unique in the top menu.
	 */
	private JMenuItem buildEvalAllItem(JMenu spreadsheetMenu)
	{
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);

        if (command != null) {
            item = command.createMenuItem("Оценить все (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Оценить все ячейки таблицы");
                item.setMnemonic('A');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;

	}

/**
 * Строка
 * @param spreadsheetMenu
 */ 
    private void buildRowMenu(JMenu spreadsheetMenu)
    {
		// Set the name of the menu.

		spreadsheetMenu.setText("Строка (R)");
		// Although the parameter is named spreadsheetMenu, it is the new submenu created in
		// buildSpreadsheetMenu, so the text, mnemonic and items all go onto that submenu. 'R' is
		// not used by any other top-level entry.
		spreadsheetMenu.setMnemonic('R');

		// Adds height, insert and delete in that order, skipping each one whose builder returns
		// null.
		JMenuItem item = null;
		item = buildRowHeightItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildRowInsertItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildRowDeleteItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
	}


    /**
     * Sets no tooltip, unlike the evaluate items. The row submenu is passed on, so
     * addMenuListeners ties the item to that submenu.
     */
    private JMenuItem buildRowHeightItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);

        if (command != null) {
            item = command.createMenuItem("Высота... (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Shares its label and mnemonic 'I' with buildColumnInsertItem. They never clash because each
     * lives in a different submenu.
     */
    private JMenuItem buildRowInsertItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);

        if (command != null) {
            item = command.createMenuItem("Вставить (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Same steps as the other row items, looking up "Spreadsheet.Row.Delete" and using mnemonic
     * 'D'.
     */
    private JMenuItem buildRowDeleteItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);

        if (command != null) {
            item = command.createMenuItem("Удалить (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }

/**
 * Столбец
 * @param spreadsheetMenu
 */ 
    private void buildColumnMenu(JMenu spreadsheetMenu)
    {
		// Set the name of the menu.

		spreadsheetMenu.setText("Столбец (C)");
		// Builds the column submenu exactly like the row submenu, with width, insert and delete,
		// under mnemonic 'C'.
		spreadsheetMenu.setMnemonic('C');

		JMenuItem item = null;
		// The width item comes first, matching the order of the row submenu.
		item = buildColumnWidthItem(spreadsheetMenu);

		if (item != null)
		{
			spreadsheetMenu.add(item);
		}

		item = buildColumnInsertItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildColumnDeleteItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
	}


    /**
     * Builds the width item for the column submenu, with mnemonic 'W' and no tooltip.
     */
    private JMenuItem buildColumnWidthItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);

        if (command != null) {
            item = command.createMenuItem("Ширина... (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Builds the column insert item; the column submenu is passed on, so its listeners stay scoped
     * to that submenu.
     */
    private JMenuItem buildColumnInsertItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);

        if (command != null) {
            item = command.createMenuItem("Вставить (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Builds the column delete item, whose label and mnemonic 'D' repeat those of the row delete
     * item.
     */
    private JMenuItem buildColumnDeleteItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);

        if (command != null) {
            item = command.createMenuItem("Удалить (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }

/**
 * Заполнить
 * @param spreadsheetMenu
 */ 
    private void buildFillMenu(JMenu spreadsheetMenu)
    {
		// Set the name of the menu.

		spreadsheetMenu.setText("Заполнить (F)");
		// Names the fill submenu and adds the four directional fills, a separator, then the
		// detailed fill. The mnemonics D, U, R, L and T are all distinct within it.
		spreadsheetMenu.setMnemonic('F');

		JMenuItem item = null;
		item = buildFillDownItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildFillUpItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildFillRightItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildFillLeftItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		// Added unconditionally, so the separator appears even when every fill item is dropped.
		spreadsheetMenu.addSeparator();

		item = buildFillDetailedItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
	}


    /**
     * Builds the fill-down item, with mnemonic 'D' underlining the letter in parentheses.
     */
    private JMenuItem buildFillDownItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);

        if (command != null) {
            item = command.createMenuItem("Вниз (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the fill-up item with mnemonic 'U'; it follows the same lookup-then-build steps as
     * its neighbours.
     */
    private JMenuItem buildFillUpItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);

        if (command != null) {
            item = command.createMenuItem("Вверх (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Builds the fill-right item with mnemonic 'R', which does not clash with the row submenu's
     * 'R' one level up.
     */
    private JMenuItem buildFillRightItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);

        if (command != null) {
            item = command.createMenuItem("Справа (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Builds the fill-left item with mnemonic 'L', the last item before the separator.
     */
    private JMenuItem buildFillLeftItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);

        if (command != null) {
            item = command.createMenuItem("Слева (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
        
    }

    /**
     * Apart from the evaluate items, the detailed fill is the only item given a tooltip, and its
     * text equals slot 1 of its resources.
     */
    private JMenuItem buildFillDetailedItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);

        if (command != null) {
            item = command.createMenuItem("Детализированный... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Detailed fill of the spreadsheet");
                item.setMnemonic('T');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;

    }


    /**
     * Builds the show-headers item in the top menu with mnemonic 'H'. It is built like any plain
     * item, even though its command is the only one registered with 1 as the fourth argument.
     */
    private JMenuItem buildShowHeadersItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);

        if (command != null) {
            item = command.createMenuItem("Показать заголовки (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }

    /**
     * Builds the resize-grid item in the top menu, with mnemonic 'G' underlining the letter in
     * parentheses.
     */
    private JMenuItem buildResizeGridItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);

        if (command != null) {
            item = command.createMenuItem("Изменить размер до сетки (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }

/**
 * Импортировать
 * @param spreadsheetMenu
 */ 
	private void buildImportMenu(JMenu spreadsheetMenu)
	{
		// Set the name of the menu.

		spreadsheetMenu.setText("Импортировать (I)");
		// Names the import submenu and gives it mnemonic 'I', distinct from the top-level S, A, R,
		// C, F, H, G, E and P.
		spreadsheetMenu.setMnemonic('I');

		JMenuItem item = null;
		// The three import items are added in the same order they were registered.
		item = buildImportMatlabItem(spreadsheetMenu);

		if (item != null)
		{
			spreadsheetMenu.add(item);
		}

		item = buildImportMarketItem(spreadsheetMenu);
		if (item != null)
		{
			spreadsheetMenu.add(item);
		}
		
		item = buildImportTabItem(spreadsheetMenu);
		if (item != null)
		{
			spreadsheetMenu.add(item);
		}
		
	}


    /**
     * Builds the first import item. Mnemonic 'M' underlines the first M in its label, which is the
     * label's initial letter, not the one in parentheses.
     */
    private JMenuItem buildImportMatlabItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);

        if (command != null) {
            item = command.createMenuItem("Matlab... (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * This label has no letter in parentheses. 'k' underlines the first k in the text, which falls
     * in its second word, matching the tilde placement in the resource label.
     */
    private JMenuItem buildImportMarketItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);

        if (command != null) {
            item = command.createMenuItem("Matrix Market...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('k');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Builds the tab-delimited import item with mnemonic 'T'.
     */
    private JMenuItem buildImportTabItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);

        if (command != null) {
            item = command.createMenuItem("Табуляция с разделителями... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }

/**
 * Экспортировать
 * @param spreadsheetMenu
 */ 
    private void buildExportMenu(JMenu spreadsheetMenu)
    {
		// Set the name of the menu.

		spreadsheetMenu.setText("Экспортировать (E)");
		// Names the export submenu, which mirrors the import one: the same three labels and the
		// mnemonics M, k and T, bound to the export command names.
		spreadsheetMenu.setMnemonic('E');

		JMenuItem item = null;
		// Adds the three export items in the same order as the import submenu.
		item = buildExportMatlabItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildExportMarketItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
		item = buildExportTabItem(spreadsheetMenu);
		if (item != null)
		{ 
			spreadsheetMenu.add(item);
		}
		
	}


    /**
     * Builds the first export item. Its label and mnemonic equal those of the first import item,
     * which is allowed because the two sit in separate submenus.
     */
    private JMenuItem buildExportMatlabItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);

        if (command != null) {
            item = command.createMenuItem("Matlab... (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Builds the second export item. As in buildImportMarketItem, 'k' underlines the first k in
     * the text.
     */
    private JMenuItem buildExportMarketItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);

        if (command != null) {
            item = command.createMenuItem("Matrix Market...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('k');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Builds the tab-delimited export item with mnemonic 'T', the last entry in the export
     * submenu.
     */
    private JMenuItem buildExportTabItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);

        if (command != null) {
            item = command.createMenuItem("Табуляция с разделителями... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }


    /**
     * Builds the properties item, which buildSpreadsheetMenu adds last. Mnemonic 'P' underlines
     * the letter in parentheses.
     */
    private JMenuItem buildPropertiesItem(JMenu spreadsheetMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);

        if (command != null) {
            item = command.createMenuItem("Свойства... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');

                command.addMenuListeners(spreadsheetMenu, item);
            }
        }

        return item;
    }

}
