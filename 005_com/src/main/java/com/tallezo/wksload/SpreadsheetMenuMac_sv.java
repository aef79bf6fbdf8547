/*
 * Registers a fixed set of spreadsheet commands with the static WmiCommand registry, then builds a
 * Swing "Spreadsheet" menu whose items are bound to those commands. loadCommands creates one
 * WmiCommandProxy per command, gives it a resource array and registers it under a dotted name such
 * as "Spreadsheet.Fill.Down". buildMenu looks each command up again by that same string through
 * WmiCommand.getCommandProxy, creates a menu item from it and attaches the command as the item's
 * action listener. The two halves share only those name strings and the registry, and a lookup
 * that returns null leaves that item out of the menu.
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
 * Implements WmiMenuBuilder with two entry points: loadCommands fills the registry and buildMenu
 * lays out the menu. The class keeps no fields, so each build works only from what the registry
 * returns at that moment.
 */
public class SpreadsheetMenuMac_sv implements WmiMenuBuilder
{
    //
    // Register the spreadsheet commands
    //
    public boolean loadCommands()
    {
        // Registers 23 commands in sequence and returns true after the last one. This is the only
        // return statement, so the method never returns false; a failure inside a constructor or
        // registerCommand surfaces as an exception instead.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_sv.java");

        WmiCommandProxy cmd = null;
        HashMap map = new HashMap();

        // Turns off the static auto-register flag before any proxy is built. Every proxy below is
        // then registered with an explicit registerCommand call, and the flag stays off until the
        // matching call at the end of the method.
        WmiCommand.setAutoRegister(false);

        // Each proxy receives the implementing class as a string, the registry name that buildMenu
        // later looks up, the "Worksheet" group and the same resource bundle path. Because the
        // classes appear only as strings, the compiler does not check them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        // Each resource array has 13 positional entries in the same layout: a label with a tilde
        // before one letter at index 0, an optional description at 1, an optional token such as
        // evalss at 2, an optional phrase at 5, WRITE, READ or NONE at 7, and default at 9.
        cmd.setResources(new String[]{ "Evaluate ~Selection", "Evaluate the selected spreadsheet cells", "evalss", null, null, "Evaluate Spreadsheet Selection", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "Evaluate ~All", "Evaluate all spreadsheet cells", null, null, null, "Evaluate Spreadsheet", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

		// The row and column commands both register the labels ~Insert and ~Delete. They stay
		// separate only because their registry names differ, for example Spreadsheet.Row.Insert
		// versus Spreadsheet.Column.Insert.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Height...", null, null, null, null, "Change Row Height", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Insert", null, null, null, null, "Insert Rows", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Delete", null, null, null, null, "Delete Rows", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Width...", null, null, null, null, "Change Column Width", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Insert", null, null, null, null, "Insert Columns", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Delete", null, null, null, null, "Delete Columns", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // The four directional fill commands share one layout and differ only in class, name and
        // text. Fill.Detailed below is the only fill command with a description and an index-2
        // value.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Down", null, null, null, null, "Spreadsheet Fill Down", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Up", null, null, null, null, "Spreadsheet Fill Up", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Right", null, null, null, null, "Spreadsheet Fill Right", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Left", null, null, null, null, "Spreadsheet Fill Left", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "De~tailed...", "Detailed fill of the spreadsheet", "fill", null, null, "Spreadsheet Fill Detailed", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // The three import commands leave index 5 null and carry WRITE. The three export commands
        // further down pass 1 instead of 2 as the seventh constructor argument and carry READ. The
        // Matlab, Matrix Market and Tab Delimited labels repeat between the two groups, and only
        // the registry names tell them apart.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Matlab...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "Matrix Mar~ket...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Tab Delimited...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Matlab...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "Matrix Mar~ket...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Tab Delimited...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

		// Properties is the only command here that passes 0 as the seventh constructor argument
		// and NONE at index 7.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "~Properties...", null, null, null, null, "Spreadsheet Properties", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

	    	// Show Headers is the only command that passes 1 instead of 0 as the fourth
	    	// constructor argument. Its other arguments match the row and column commands.
	    	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "Show ~Headers", null, null, null, null, "Show Headers", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

    		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ "Resize to ~Grid", null, null, null, null, "Resize to Grid", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Delete.Selection has a null label and a null description. buildMenu creates no item for
        // it, so it is the one registered command with no entry in this menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
        cmd.setResources(new String[]{ null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);

        // Sets the static flag back to true after the last registration. Code that depends on
        // automatic registration sees it on again only after this line.
        WmiCommand.setAutoRegister(true);

        return true;
    }

    /**
     * Hands the whole layout to buildSpreadsheetMenu, which relabels and fills the given menu in
     * place. Nothing is cleared first, so calling this twice on the same JMenu appends a second
     * full set of items and separators.
     */
    public void buildMenu( JMenu menu )
    {
        buildSpreadsheetMenu(menu);
    }

    private void buildSpreadsheetMenu( JMenu menu )
    {
        // The top-level label is set in code. The items get their labels from the plain strings
        // passed to createMenuItem, which lack the tildes in the resource labels.
        menu.setText("Spreadsheet");

        JMenuItem item = null;
        JMenu subMenu = null;

        // Evaluate Commands
        item = buildEvalSelectionItem(menu);
        // A builder returns null when either its lookup or its item creation yields null. This
        // check then leaves that one item out while the rest of the menu is still built, and the
        // same pattern repeats for every leaf item below.
        if (item != null) {
            menu.add(item);
        }
        item = buildEvalAllItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added unconditionally, so if both evaluate items are missing, the menu
        // begins with a separator.
        menu.addSeparator();

        // Row Format
        subMenu = new JMenu();
        // Each submenu is created empty, filled by its builder and added with no check on its
        // contents. A submenu whose items all come back null is still added, with its label but no
        // entries.
        buildRowMenu(subMenu);
        menu.add(subMenu);

        // Column Format
        subMenu = new JMenu();
        buildColumnMenu(subMenu);
        menu.add(subMenu);

        // Fill items
        subMenu = new JMenu();
        buildFillMenu(subMenu);
        menu.add(subMenu);

        item = buildShowHeadersItem(menu);
        if(item !=null) {
        	menu.add(item);
        }
        item = buildResizeGridItem(menu);
        if(item !=null) {
        	menu.add(item);
        }
        menu.addSeparator();

        // Import/Export
		subMenu = new JMenu();
		// The Import and Export submenus are built the same way. Their item labels are identical,
		// so only the enclosing submenu tells them apart on screen.
		buildImportMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildExportMenu(subMenu);
		menu.add(subMenu);

        menu.addSeparator();

		// properties
        item = buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Looks up Spreadsheet.EvalSelect and creates an item from it, then wires both together: the
     * command becomes the item's action listener, the item gets a tooltip, and the command
     * receives the parent menu and the item. It returns null if either the lookup or
     * createMenuItem yields null. Every other leaf builder follows this same sequence with its own
     * name and label.
     */
    private JMenuItem buildEvalSelectionItem( JMenu parentMenu )
    {
        JMenuItem item = null;

        // Every lookup in this class passes true as the second argument. The name here is the same
        // string given to the EvalSelect proxy constructor in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);

        if (command != null) {
            item = command.createMenuItem("Evaluate Selection");
            if (item != null) {
              // Passing the command works because addActionListener accepts an ActionListener,
              // which WmiCommand therefore is. Clicking the item calls the command's
              // actionPerformed directly, with no wrapper in between.
              item.addActionListener(command);
              item.setToolTipText("Evaluate the selected spreadsheet cells");
              // This runs only for a non-null item and only after the listener is attached.
              // parentMenu is the menu the caller adds the item to, which here is the top-level
              // Spreadsheet menu.
              command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
   }

   private JMenuItem buildEvalAllItem( JMenu parentMenu )
   {
       JMenuItem item = null;

       WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);

       if (command != null) {
           item = command.createMenuItem("Evaluate All");
           if (item != null) {
             item.addActionListener(command);
             item.setToolTipText("Evaluate all spreadsheet cells " );
             command.addMenuListeners(parentMenu, item);
           }
       }

       return item;
    }

   /**
    * Adds Height, Insert and Delete in that order. Each builder receives this submenu, so
    * addMenuListeners is given the Row submenu as parent rather than the top-level menu.
    */
   private void buildRowMenu( JMenu menu )
   {
       menu.setText("Row");

       JMenuItem item = null;

       item = buildRowHeightItem(menu);
       if (item != null) {
           menu.add(item);
       }
       item = buildRowInsertItem(menu);
       if (item != null) {
           menu.add(item);
       }
       item = buildRowDeleteItem(menu);
       if (item != null) {
           menu.add(item);
       }
   }

   /**
    * Uses the buildEvalSelectionItem sequence for Spreadsheet.Row.Height but sets no tooltip. The
    * row and column item builders differ only in registry name and label.
    */
   private JMenuItem buildRowHeightItem( JMenu parentMenu )
   {
       JMenuItem item = null;

       WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);

       if (command != null) {
           item = command.createMenuItem("Height...");
           if (item != null) {
             item.addActionListener(command);
             command.addMenuListeners(parentMenu, item);
           }
       }

       return item;
   }


   private JMenuItem buildRowInsertItem( JMenu parentMenu )
   {
       JMenuItem item = null;

       WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);

       if (command != null) {
           item = command.createMenuItem("Insert");
           if (item != null) {
             item.addActionListener(command);
             command.addMenuListeners(parentMenu, item);
           }
       }

       return item;
   }

   private JMenuItem buildRowDeleteItem( JMenu parentMenu )
   {
       JMenuItem item = null;

       WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);

       if (command != null) {
           item = command.createMenuItem("Delete");
           if (item != null) {
             item.addActionListener(command);
             command.addMenuListeners(parentMenu, item);
           }
       }

       return item;
   }

   /**
    * Mirrors buildRowMenu for columns: Width, Insert and Delete in that order, each given this
    * Column submenu as parent.
    */
   private void buildColumnMenu( JMenu menu )
   {
       menu.setText("Column");

       JMenuItem item = null;

       item = buildColumnWidthItem(menu);
       if (item != null) {
           menu.add(item);
       }
       item = buildColumnInsertItem(menu);
       if (item != null) {
           menu.add(item);
       }
       item = buildColumnDeleteItem(menu);
       if (item != null) {
           menu.add(item);
       }
	 }

   private JMenuItem buildColumnWidthItem( JMenu parentMenu )
   {
       JMenuItem item = null;

       WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);

       if (command != null) {
           item = command.createMenuItem("Width...");
           if (item != null) {
             item.addActionListener(command);
             command.addMenuListeners(parentMenu, item);
           }
       }

       return item;
   }


   private JMenuItem buildColumnInsertItem( JMenu parentMenu )
   {
       JMenuItem item = null;

       WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);

       if (command != null) {
           item = command.createMenuItem("Insert");
           if (item != null) {
             item.addActionListener(command);
             command.addMenuListeners(parentMenu, item);
           }
       }

       return item;
   }

   private JMenuItem buildColumnDeleteItem( JMenu parentMenu )
   {
       JMenuItem item = null;

       WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);

       if (command != null) {
           item = command.createMenuItem("Delete");
           if (item != null) {
             item.addActionListener(command);
             command.addMenuListeners(parentMenu, item);
           }
       }

       return item;
   }

   /**
    * Adds Down, Up, Right and Left, then a separator, then Detailed. The separator is added even
    * if all four directional items are null, so the Fill submenu can begin with one.
    */
   private void buildFillMenu( JMenu menu )
   {
       menu.setText("Fill");
       JMenuItem item = null;

       item = buildFillDownItem(menu);
       if (item != null) {
           menu.add(item);
       }
       item = buildFillUpItem(menu);
       if (item != null) {
           menu.add(item);
       }
       item = buildFillRightItem(menu);
       if (item != null) {
           menu.add(item);
       }
       item = buildFillLeftItem(menu);
       if (item != null) {
           menu.add(item);
       }
       menu.addSeparator();
       item = buildFillDetailedItem(menu);
       if (item != null) {
           menu.add(item);
       }

   }

	private JMenuItem buildFillDownItem( JMenu parentMenu )
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);

		if (command != null) {
			item = command.createMenuItem("Down");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildFillUpItem( JMenu parentMenu )
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);

		if (command != null) {
			item = command.createMenuItem("Up");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}


	private JMenuItem buildFillRightItem( JMenu parentMenu )
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);

		if (command != null) {
			item = command.createMenuItem("Right");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildFillLeftItem( JMenu parentMenu )
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);

		if (command != null) {
			item = command.createMenuItem("Left");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

	private JMenuItem buildFillDetailedItem( JMenu parentMenu )
	{
		 JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);

		if (command != null) {
			item = command.createMenuItem("Detailed...");
			if (item != null) {
				item.addActionListener(command);
				// The tooltip repeats index 1 of the Fill.Detailed resource array. It is set here
				// in code, like the two evaluate tooltips.
				item.setToolTipText("Detailed fill of the spreadsheet");
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
	}

    /**
     * Looks up Spreadsheet.Headers, the proxy registered with 1 as its fourth constructor
     * argument. Item creation and wiring are the same as for the plain items.
     */
    private JMenuItem buildShowHeadersItem( JMenu parentMenu )
    {

			JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);

	    if(command!=null){
	      item=command.createMenuItem("Show Headers");
	      if(item !=null){
	        item.addActionListener(command);
	        command.addMenuListeners(parentMenu, item);
	      }
		}
	    return item;
	}
    private JMenuItem buildResizeGridItem( JMenu parentMenu )
    {
    	JMenuItem item = null;
    	WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);

    	if(command!= null){
    		item=command.createMenuItem("Resize to Grid");
    		if(item!=null){
      		item.addActionListener(command);
      		command.addMenuListeners(parentMenu, item);
    		}
    	}
    	return item;
    }

   /**
    * Adds the Matlab, Matrix Market and Tab Delimited import items in that order, with no
    * separator. Each builder passes this Import submenu as parent.
    */
   private void buildImportMenu( JMenu menu )
   {
        menu.setText("Import");
        JMenuItem item = null;

        item = buildImportMatlabItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildImportMatrixMarketItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildImportTabDelimitedItem(menu);
        if (item != null) {
            menu.add(item);
        }
		}

   /**
    * Uses Spreadsheet.Import.Matlab. The export builder uses Spreadsheet.Export.Matlab with the
    * same label, so swapping the two name strings would swap the actions behind two
    * identical-looking items.
    */
   private JMenuItem buildImportMatlabItem( JMenu parentMenu )
   {
       JMenuItem item = null;

       WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);

       if (command != null) {
           item = command.createMenuItem("Matlab...");
           if (item != null) {
             item.addActionListener(command);
             command.addMenuListeners(parentMenu, item);
           }
       }

       return item;
		}

   private JMenuItem buildImportMatrixMarketItem( JMenu parentMenu )
   {
       JMenuItem item = null;

       WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);

       if (command != null) {
           item = command.createMenuItem("Matrix Market...");
           if (item != null) {
             item.addActionListener(command);
             command.addMenuListeners(parentMenu, item);
           }
       }

       return item;
   }

	private JMenuItem buildImportTabDelimitedItem( JMenu parentMenu )
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);

		if (command != null) {
			item = command.createMenuItem("Tab Delimited...");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
   }

    /**
     * Same order and structure as buildImportMenu, but every lookup uses a Spreadsheet.Export
     * name, and those proxies carry READ instead of WRITE.
     */
    private void buildExportMenu( JMenu menu )
    {
        menu.setText("Export");
        JMenuItem item = null;

        item = buildExportMatlabItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildExportMatrixMarketItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildExportTabDelimitedItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildExportMatlabItem( JMenu parentMenu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);

        if (command != null) {
            item = command.createMenuItem("Matlab...");
            if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
   }

    private JMenuItem buildExportMatrixMarketItem( JMenu parentMenu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);

        if (command != null) {
            item = command.createMenuItem("Matrix Market...");
            if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

	private JMenuItem buildExportTabDelimitedItem( JMenu parentMenu )
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);

		if (command != null) {
			item = command.createMenuItem("Tab Delimited...");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(parentMenu, item);
			}
		}

		return item;
    }

    /**
     * Builds the last top-level item from Spreadsheet.Properties, the proxy registered with NONE
     * at index 7, using the standard leaf sequence without a tooltip.
     */
    private JMenuItem buildPropertiesItem( JMenu parentMenu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);

        if (command != null) {
            item = command.createMenuItem("Properties...");
            if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

}
