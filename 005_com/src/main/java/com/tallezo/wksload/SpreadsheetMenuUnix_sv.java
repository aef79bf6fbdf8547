package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class is the menu builder class for native Unix Spreadsheet menu.
 */
public class SpreadsheetMenuUnix_sv implements WmiMenuBuilder {

    public SpreadsheetMenuUnix_sv() {
    }

    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_sv.java");
        WmiCommand spreadsheetEvalSelect;
        WmiCommand spreadsheetEvalAll;
        WmiCommand spreadsheetRowHeight;
        WmiCommand spreadsheetRowInsert;
        WmiCommand spreadsheetRowDelete;
        WmiCommand spreadsheetColumnWidth;
        WmiCommand spreadsheetColumnInsert;
        WmiCommand spreadsheetColumnDelete;
        WmiCommand spreadsheetFillDown;
        WmiCommand spreadsheetFillUp;
        WmiCommand spreadsheetFillRight;
        WmiCommand spreadsheetFillLeft;
        WmiCommand spreadsheetFillDetailed;
        WmiCommand spreadsheetImportMatlab;
        WmiCommand spreadsheetImportMarket;
        WmiCommand spreadsheetImportTab;
        WmiCommand spreadsheetExportMatlab;
        WmiCommand spreadsheetExportMarket;
        WmiCommand spreadsheetExportTab;
        WmiCommand spreadsheetProperties;
        WmiCommand spreadsheetShowHeaders;
        WmiCommand spreadsheetResizeGrid;
        WmiCommand spreadsheetDeleteSelection;

        new HashMap<>();

        // Visibility flag passed to every command in this menu
        boolean wsVisible = true;

        // Automatic registration is off for the whole batch, so each proxy below is registered
        // only by its explicit registerCommand call, after setResources has filled in its strings.
        // It is turned back on just before the return, and nothing turns it back on if a
        // constructor or setResources call throws first.
        WmiCommand.setAutoRegister(false);
        // Every command here follows the same three steps: construct the proxy, set its resource
        // strings, then register it. The second constructor argument is the name the build methods
        // pass to getCommandProxy, so the two strings must match exactly or that menu item is left
        // out. In every command the seventh argument pairs with the eighth resource entry: 2 with
        // "WRITE", 1 with "READ" and 0 with "NONE". Change them together.
        spreadsheetEvalSelect = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
            "Spreadsheet.EvalSelect",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        // The letter after "~" in the first entry is the letter buildEvalSelectionItem passes to
        // setMnemonic, and the label without "~" is the text it passes to createMenuItem. The
        // second entry repeats the tooltip set there. The same correspondence holds for every
        // command below, so edit the resource array and the matching build method together.
        spreadsheetEvalSelect.setResources(new String[] {
            "Evaluate ~Selection",
            "Evaluate the selected spreadsheet cells",
            "evalss",
            null,
            null,
            "Evaluate Spreadsheet Selection",
            null,
            "WRITE",
            null,
            "default",
            null,
            null, null
          }
        );
        WmiCommand.registerCommand(spreadsheetEvalSelect);

        spreadsheetEvalAll = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
            "Spreadsheet.EvalAll",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetEvalAll.setResources(new String[] {
        	"Evaluate ~All",
            "Evaluate all spreadsheet cells",
            null,
            null,
            null,
            "Evaluate Spreadsheet",
            null,
            "WRITE",
            null,
            "default",
            null,
            null, null
          }
        );
        WmiCommand.registerCommand(spreadsheetEvalAll);

        spreadsheetRowHeight = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
            "Spreadsheet.Row.Height",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetRowHeight.setResources(new String[] {
        	"~Height...",
        	null,
        	null,
        	null,
        	null,
        	"Change Row Height",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetRowHeight);

        spreadsheetRowInsert = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
            "Spreadsheet.Row.Insert",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetRowInsert.setResources(new String[] {
        	"~Insert",
        	null,
        	null,
        	null,
        	null,
        	"Insert Rows",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetRowInsert);

        spreadsheetRowDelete = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
            "Spreadsheet.Row.Delete",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetRowDelete.setResources(new String[] {
        	"~Delete",
        	null,
        	null,
        	null,
        	null,
        	"Delete Rows",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetRowDelete);

        spreadsheetColumnWidth = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
            "Spreadsheet.Column.Width",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetColumnWidth.setResources(new String[] {
        	"~Width...",
        	null,
        	null,
        	null,
        	null,
        	"Change Column Width",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetColumnWidth);

        // This has the same label and mnemonic as the row insert command. Only the proxy class,
        // the command name and the sixth entry differ. The shared 'I' does not clash because rows
        // and columns sit in separate submenus.
        spreadsheetColumnInsert = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
            "Spreadsheet.Column.Insert",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetColumnInsert.setResources(new String[] {
        	"~Insert",
        	null,
        	null,
        	null,
        	null,
        	"Insert Columns",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetColumnInsert);

        // This has the same label and mnemonic as the row delete command and differs only in
        // class, command name and sixth entry. The two live in separate submenus.
        spreadsheetColumnDelete = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
            "Spreadsheet.Column.Delete",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetColumnDelete.setResources(new String[] {
        	"~Delete",
        	null,
        	null,
        	null,
        	null,
        	"Delete Columns",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetColumnDelete);

        spreadsheetFillDown = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
            "Spreadsheet.Fill.Down",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetFillDown.setResources(new String[] {
        	"~Down",
        	null,
        	null,
        	null,
        	null,
        	"Spreadsheet Fill Down",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetFillDown);

        spreadsheetFillUp = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
            "Spreadsheet.Fill.Up",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetFillUp.setResources(new String[] {
        	"~Up",
        	null,
        	null,
        	null,
        	null,
        	"Spreadsheet Fill Up",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetFillUp);

        spreadsheetFillRight = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
            "Spreadsheet.Fill.Right",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetFillRight.setResources(new String[] {
        	"~Right",
        	null,
        	null,
        	null,
        	null,
        	"Spreadsheet Fill Right",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetFillRight);

        spreadsheetFillLeft = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
            "Spreadsheet.Fill.Left",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetFillLeft.setResources(new String[] {
        	"~Left",
        	null,
        	null,
        	null,
        	null,
        	"Spreadsheet Fill Left",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetFillLeft);

        spreadsheetFillDetailed = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
            "Spreadsheet.Fill.Detailed",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        // The tooltip here is repeated in buildFillDetailedItem. The "~" before 't' matches the
        // lower-case mnemonic set there.
        spreadsheetFillDetailed.setResources(new String[] {
        	"De~tailed...",
        	"Detailed fill of the spreadsheet",
        	"fill",
        	null,
        	null,
        	"Spreadsheet Fill Detailed",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetFillDetailed);

        // Command to import a matlab matrix from a MAT file.
        spreadsheetImportMatlab = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
            "Spreadsheet.Import.Matlab",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        // The import commands leave the sixth entry null, where the edit and fill commands above
        // give a name. Like the edit commands, they pair 2 with "WRITE".
        spreadsheetImportMatlab.setResources(new String[] {
        	"~Matlab...",
        	null,
        	null,
        	null,
        	null,
        	null,
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetImportMatlab);

        // Command to import a matrix from a Matrix Market file.
        spreadsheetImportMarket = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
            "Spreadsheet.Import.Market",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetImportMarket.setResources(new String[] {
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
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetImportMarket);

        // Command to import a matrix from a TAB delimited file.
        spreadsheetImportTab = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
            "Spreadsheet.Import.Tab",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetImportTab.setResources(new String[] {
        	"~Tab Delimited...",
        	null,
        	null,
        	null,
        	null,
        	null,
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetImportTab);

        // Command to export a matlab matrix to a MAT file.
        spreadsheetExportMatlab = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
            "Spreadsheet.Export.Matlab",
            "Worksheet",
            0, false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        // Unlike the imports, the export commands pass 1 to the constructor and "READ" here. The
        // labels and mnemonics match the import ones, which is possible only because the two sets
        // live in different submenus.
        spreadsheetExportMatlab.setResources(new String[] {
        	"~Matlab...",
        	null,
        	null,
        	null,
        	null,
        	null,
        	null,
        	"READ",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetExportMatlab);

        // Command to export a matrix to a Matrix Market file.
        spreadsheetExportMarket = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
            "Spreadsheet.Export.Market",
            "Worksheet",
            0, false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetExportMarket.setResources(new String[] {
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
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetExportMarket);

        // Command to export a matrix to a TAB delimited file.
        spreadsheetExportTab = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
            "Spreadsheet.Export.Tab",
            "Worksheet",
            0, false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetExportTab.setResources(new String[] {
        	"~Tab Delimited...",
        	null,
        	null,
        	null,
        	null,
        	null,
        	null,
        	"READ",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetExportTab);

        spreadsheetProperties = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
            "Spreadsheet.Properties",
            "Worksheet",
            0, false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        // This is the only command here built with 0 and "NONE".
        spreadsheetProperties.setResources(new String[] {
        	"~Properties...",
        	null,
        	null,
        	null,
        	null,
        	"Spreadsheet Properties",
        	null,
        	"NONE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetProperties);

        // command object to show or hide the headers of a spreadsheet
        spreadsheetShowHeaders = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
            "Spreadsheet.Headers",
            "Worksheet",
            1, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        // Its constructor is the only one here that passes 1 as the fourth argument; all others
        // pass 0.
        spreadsheetShowHeaders.setResources(new String[] {
        	"Show ~Headers",
        	null,
        	null,
        	null,
        	null,
        	"Show Headers",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetShowHeaders);

        // command object to resize a selected spreadsheet to its grid
        spreadsheetResizeGrid = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
            "Spreadsheet.Grid",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        spreadsheetResizeGrid.setResources(new String[] {
        	"Resize to ~Grid",
        	null,
        	null,
        	null,
        	null,
        	"Resize to Grid",
        	null,
        	"WRITE",
        	null,
        	"default",
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetResizeGrid);

        spreadsheetDeleteSelection = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
            "Spreadsheet.Delete.Selection",
            "Worksheet",
            0, false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, wsVisible);
        // Every label and tooltip entry is null, and no build method in this class looks up
        // "Spreadsheet.Delete.Selection". This builder therefore gives it no menu item.
        spreadsheetDeleteSelection.setResources(new String[] {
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
        	null, null, null
        	}
        );
        WmiCommand.registerCommand(spreadsheetDeleteSelection);

        // Clean up settings
        WmiCommand.setAutoRegister(true);
        // This always returns true; no path in this method reports failure.
        return true;
    }
    
    /**
     * Fills the given menu in place. Items are looked up by the names registered in loadCommands,
     * and any lookup that yields nothing is left out of the menu rather than raising an error.
     */
    public void buildMenu(JMenu menu) {
    	buildSpreadsheetMenu(menu);
    }

    private void buildSpreadsheetMenu(JMenu menu) {
        JMenuItem item;
        JMenu submenu;

        menu.setText("Spreadsheet");
        menu.setMnemonic('S');

        // this will now build the items in the menu
        item = this.buildEvalSelectionItem(menu);
        // A null item means the command was not found or produced no menu item. It is skipped so
        // the rest of the menu still builds.
        if (item != null) {
            menu.add(item);
        }

        item = this.buildEvalAllItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        
        // build the items for the Row menu
        submenu = new JMenu();
        this.buildRowMenu(submenu);
        // Each submenu is added whether or not any of its items were built, so a submenu can
        // appear with no entries.
        menu.add(submenu);

        // build the items for the Column menu
        submenu = new JMenu();
        this.buildColumnMenu(submenu);
        menu.add(submenu);
        
        // build the items for the Fill menu
        submenu = new JMenu();
        this.buildFillMenu(submenu);
        menu.add(submenu);
        
        // build the show headers menu item
        item = this.buildShowHeadersItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // build the resize grid menu item
        item = this.buildResizeGridItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        submenu = new JMenu();
        this.buildImportMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildExportMenu(submenu);
        menu.add(submenu);


        menu.addSeparator();
        item = this.buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Builds the Evaluate Selection menu item
     *
     * @param   subMenu the parent Spreadsheet menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildEvalSelectionItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      // The lookup name must equal the second constructor argument in loadCommands. A null
      // command, or a null from createMenuItem, makes this method return null, and the caller then
      // leaves the item out. All the item builders below follow this pattern.
      command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
      if (command != null) {
          menuItem = command.createMenuItem("Evaluate Selection");
          if (menuItem != null) {
              // The command object itself handles the item's action events.
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Evaluate the selected spreadsheet cells");
              menuItem.setMnemonic('S');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Evaluate All menu item
     *
     * @param   subMenu the parent Spreadsheet menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildEvalAllItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
      if (command != null) {
          menuItem = command.createMenuItem("Evaluate All");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Evaluate all spreadsheet cells ");
              menuItem.setMnemonic('A');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Row sub menu
     *
     * @param   subMenu the parent Spreadsheet menu
     */
    private void buildRowMenu(JMenu subMenu) {
        JMenuItem item;

        subMenu.setText("Row");
        subMenu.setMnemonic('R');

        // this will now build the items in the menu
        item = this.buildRowHeightItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildRowInsertItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildRowDeleteItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
    }


    /**
     * Builds the Height menu item
     *
     * @param   subMenu the parent Row menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildRowHeightItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
      if (command != null) {
          menuItem = command.createMenuItem("Height...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('H');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Insert menu item
     *
     * @param   subMenu the parent Row menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildRowInsertItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
      if (command != null) {
          menuItem = command.createMenuItem("Insert");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('I');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Delete menu item
     *
     * @param   subMenu the parent Row menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildRowDeleteItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
      if (command != null) {
          menuItem = command.createMenuItem("Delete");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('D');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }

    /**
     * Builds the Column sub menu
     *
     * @param   subMenu the parent Spreadsheet menu
     */
    private void buildColumnMenu(JMenu subMenu) {
        JMenuItem item;

        subMenu.setText("Column");
        subMenu.setMnemonic('C');

        // this will now build the items in the menu
        item = this.buildColumnWidthItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildColumnInsertItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildColumnDeleteItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
    }


    /**
     * Builds the Width menu item
     *
     * @param   subMenu the parent Column menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildColumnWidthItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
      if (command != null) {
          menuItem = command.createMenuItem("Width...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('W');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Column Insert menu item
     *
     * @param   subMenu the parent Column menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildColumnInsertItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
      if (command != null) {
          menuItem = command.createMenuItem("Insert");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('I');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Column Delete menu item
     *
     * @param   subMenu the parent Column menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildColumnDeleteItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
      if (command != null) {
          menuItem = command.createMenuItem("Delete");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('D');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Fill menu
     *
     * @param   subMenu the parent Spreadsheet menu
     */
    private void buildFillMenu(JMenu subMenu) {
        JMenuItem item;

        // Mnemonics in this submenu are D, U, R, L and t. Because 't' acts as 'T', a new entry may
        // not use T either.
        subMenu.setText("Fill");
        subMenu.setMnemonic('F');

        // this will now build the items in the menu
        item = this.buildFillDownItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildFillUpItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildFillRightItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildFillLeftItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // The separator splits the four directional fills from the dialog-based Detailed fill.
        subMenu.addSeparator();

        item = this.buildFillDetailedItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
    }


    /**
     * Builds the Fill Down menu item
     *
     * @param   subMenu the parent Fill menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildFillDownItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
      if (command != null) {
          menuItem = command.createMenuItem("Down");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('D');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Fill Up menu item
     *
     * @param   subMenu the parent Fill menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildFillUpItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
      if (command != null) {
          menuItem = command.createMenuItem("Up");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('U');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Fill Right menu item
     *
     * @param   subMenu the parent Fill menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildFillRightItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
      if (command != null) {
          menuItem = command.createMenuItem("Right");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('R');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Fill Left menu item
     *
     * @param   subMenu the parent Fill menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildFillLeftItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
      if (command != null) {
          menuItem = command.createMenuItem("Left");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('L');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Fill Detailed menu item
     *
     * @param   subMenu the parent Fill menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildFillDetailedItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
      if (command != null) {
          menuItem = command.createMenuItem("Detailed...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setToolTipText("Detailed fill of the spreadsheet");
              // Swing's setMnemonic(char) maps 'a' to 'z' onto the upper-case key code, so 't'
              // acts the same as 'T'. It matches the "~t" in the resource label "De~tailed...".
              menuItem.setMnemonic('t');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Show Headers menu item
     *
     * @param   subMenu the parent Spreadsheet menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildShowHeadersItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
      if (command != null) {
          menuItem = command.createMenuItem("Show Headers");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('H');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Resize to Grid menu item
     *
     * @param   subMenu the parent Spreadsheet menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildResizeGridItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
      if (command != null) {
          menuItem = command.createMenuItem("Resize to Grid");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('G');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Import menu
     *
     * @param   subMenu the parent Spreadsheet menu
     */
    private void buildImportMenu(JMenu subMenu) {
        JMenuItem item;

        // Mnemonics in this submenu are M, k and T. Because 'k' acts as 'K', the two stay
        // distinct.
        subMenu.setText("Import");
        subMenu.setMnemonic('I');

        // this will now build the items in the menu
        item = this.buildImportMatlabItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildImportMarketItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildImportTabItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
    }


    /**
     * Builds the Matlab menu item
     *
     * @param   subMenu the parent Import menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildImportMatlabItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
      if (command != null) {
          menuItem = command.createMenuItem("Matlab...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('M');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Market menu item
     *
     * @param   subMenu the parent Import menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildImportMarketItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
      if (command != null) {
          menuItem = command.createMenuItem("Matrix Market...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              // The lower-case 'k' is mapped to the upper-case key code by setMnemonic(char). It
              // matches the "~k" in "Matrix Mar~ket...".
              menuItem.setMnemonic('k');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Tab menu item
     *
     * @param   subMenu the parent Import menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildImportTabItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
      if (command != null) {
          menuItem = command.createMenuItem("Tab Delimited...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('T');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Export menu
     *
     * @param   subMenu the parent Spreadsheet menu
     */
    private void buildExportMenu(JMenu subMenu) {
        JMenuItem item;

        subMenu.setText("Export");
        // Mnemonics in this submenu are M, k and T, the same letters as in Import, which is
        // allowed because the two are separate submenus.
        subMenu.setMnemonic('E');

        // this will now build the items in the menu
        item = this.buildExportMatlabItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildExportMarketItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        item = this.buildExportTabItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
    }


    /**
     * Builds the Matlab menu item
     *
     * @param   subMenu the parent Export menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildExportMatlabItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
      if (command != null) {
          menuItem = command.createMenuItem("Matlab...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('M');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Market menu item
     *
     * @param   subMenu the parent Export menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildExportMarketItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
      if (command != null) {
          menuItem = command.createMenuItem("Matrix Market...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              // As in the import version, the lower-case 'k' acts as 'K' and matches the "~k" in
              // the resource label.
              menuItem.setMnemonic('k');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Tab menu item
     *
     * @param   subMenu the parent Export menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildExportTabItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
      if (command != null) {
          menuItem = command.createMenuItem("Tab Delimited...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('T');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


    /**
     * Builds the Properties menu item
     *
     * @param   subMenu the parent Spreadsheet menu
     * @return  the constructed menu item.
     */
    private JMenuItem buildPropertiesItem(JMenu subMenu) {
      WmiCommand command = null;
      JMenuItem menuItem = null;

      command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
      if (command != null) {
          menuItem = command.createMenuItem("Properties...");
          if (menuItem != null) {
              menuItem.addActionListener(command);
              menuItem.setMnemonic('P');
              // This line of code updates the menu items.
              command.addMenuListeners(subMenu, menuItem);
          }
      }

      return menuItem;
    }


}
