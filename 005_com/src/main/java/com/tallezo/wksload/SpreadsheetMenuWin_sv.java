package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Spreadsheet menu in two passes that must agree. loadCommands registers one command
 * under each "Spreadsheet..." path. buildMenu looks each path up again and adds an item only when
 * a command is found. Adding or renaming an entry means editing both the registration and the
 * matching build method.
 */
public class SpreadsheetMenuWin_sv implements WmiMenuBuilder 
{
    /**
     *  This method loads all of the commands that are used by the
     *  spreadsheet menu.
     */
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_sv.java");
        WmiCommand cmd = null;
        HashMap command_map = new HashMap();
        // Auto-registration is switched off while the commands below are built, and each one is
        // passed to registerCommand explicitly. The setting is static on WmiCommand, so it stays
        // off for the whole class until the call at the end of this method. There is no finally
        // block, so if a constructor or setResources throws first, the flag stays off.
        WmiCommand.setAutoRegister(false);
        String cmd_path;
                
        // Create the command for evaluating the spreadsheet selection
        cmd_path = "Spreadsheet.EvalSelect";
        // The command class is named by a string, so renaming or moving that class is not caught
        // by the compiler. Throughout this method the seventh constructor argument and the eighth
        // resource entry move together: 2 with "WRITE", 1 with "READ", 0 with "NONE". Keep that
        // pairing when adding or editing a command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Every resource array here has exactly thirteen entries. The first is the label, with '~'
        // placed before the mnemonic letter. Here 'S' matches setMnemonic('S') in
        // buildEvalSelectionItem, and the second entry matches the tooltip set there. Those values
        // are repeated by hand in the build method, so change both places together.
        cmd.setResources(new String[]{"Evaluate ~Selection", "Evaluate the selected spreadsheet cells", "evalss",
                null, null, "Evaluate Spreadsheet Selection", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for evaluating the entire spreadsheet
        cmd_path = "Spreadsheet.EvalAll";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"Evaluate ~All", "Evaluate all spreadsheet cells", null, null, null,
                "Evaluate Spreadsheet", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Create the command for changing the row height
        cmd_path = "Spreadsheet.Row.Height";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Height...", null, null, null, null, "Change Row Height", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for inserting rows in the spreadsheet
        cmd_path = "Spreadsheet.Row.Insert";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Insert", null, null, null, null, "Insert Rows", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for deleting rows in the spreadsheet
        cmd_path = "Spreadsheet.Row.Delete";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Delete", null, null, null, null, "Delete Rows", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for changing the column width
        cmd_path = "Spreadsheet.Column.Width";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Width...", null, null, null, null, "Change Column Width", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for inserting a column in the spreadsheet
        cmd_path = "Spreadsheet.Column.Insert";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Insert", null, null, null, null, "Insert Columns", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for deleting a column in the spreadsheet
        cmd_path = "Spreadsheet.Column.Delete";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Delete", null, null, null, null, "Delete Columns", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for doing a fill down in the spreadsheet
        cmd_path = "Spreadsheet.Fill.Down";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Down", null, null, null, null, "Spreadsheet Fill Down", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for doing a fill up in the spreadsheet
        cmd_path = "Spreadsheet.Fill.Up";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Up", null, null, null, null, "Spreadsheet Fill Up", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for doing a fill right in the spreadsheet
        cmd_path = "Spreadsheet.Fill.Right";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Right", null, null, null, null, "Spreadsheet Fill Right", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for doing a fill left in the spreadsheet
        cmd_path = "Spreadsheet.Fill.Left";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Left", null, null, null, null, "Spreadsheet Fill Left", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for doing a detailed fill in the spreadsheet
        cmd_path = "Spreadsheet.Fill.Detailed";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The '~' marks the lowercase 't', which buildFillDetailedItem also passes to setMnemonic.
        // Swing converts a lowercase mnemonic to its uppercase key, so 't' and 'T' act the same.
        cmd.setResources(new String[]{"De~tailed...", "Detailed fill of the spreadsheet", "fill", null, null,
                "Spreadsheet Fill Detailed", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for importing a Matlab file
        cmd_path = "Spreadsheet.Import.Matlab";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Matlab...", null, null, null, null, null, null, "WRITE", null, "default",
                null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for importing a Matrix Market file
        cmd_path = "Spreadsheet.Import.Market";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // As with "De~tailed...", the marked letter is lowercase 'k', matching the 'k' set in both
        // Matrix Market build methods.
        cmd.setResources(new String[]{"Matrix Mar~ket...", null, null, null, null, null, null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Create the command for importing a tab delimited file
        cmd_path = "Spreadsheet.Import.Tab";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Tab Delimited...", null, null, null, null, null, null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for exporting a Matlab file
        cmd_path = "Spreadsheet.Export.Matlab";
        // The export commands pass 1 and "READ", where the matching imports pass 2 and "WRITE".
        // They reuse the import labels, which is fine because import and export items sit in
        // different sub-menus.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", 
                cmd_path, "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Matlab...", null, null, null, null, null, null, "READ", null, "default",
                null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for exporting a Matrix Market file
        cmd_path = "Spreadsheet.Export.Market";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", 
                cmd_path, "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"Matrix Mar~ket...", null, null, null, null, null, null, "READ", null,
                "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Create the command for exporting a tab delimited file
        cmd_path = "Spreadsheet.Export.Tab";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", 
                cmd_path, "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Tab Delimited...", null, null, null, null, null, null, "READ", null,
                "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Create the command for bringing up the spreadsheet Properties dialog
        cmd_path = "Spreadsheet.Properties";
        // This is the only command that passes 0 as the seventh argument and "NONE" as the eighth
        // resource entry.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", 
                cmd_path, "Worksheet", 0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"~Properties...", null, null, null, null, "Spreadsheet Properties", null,
                "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        
        // Create the command for hiding/showing the spreadsheet headers
        cmd_path = "Spreadsheet.Headers";
        // This is the only command that passes 1 as the fourth argument; every other command here
        // passes 0.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", 
                cmd_path, "Worksheet", 1, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"Show ~Headers", null, null, null, null, "Show Headers", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for resize to grid
        cmd_path = "Spreadsheet.Grid";
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources(new String[]{"Resize to ~Grid", null, null, null, null, "Resize to Grid", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
            
        // Create the command for delete selection
        cmd_path = "Spreadsheet.Delete.Selection";
        // Every label and text entry in this array is null. populateMenu builds no item for this
        // command, although it is registered like the others.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", 
                cmd_path, "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmd.setResources( new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null,
                null, null} );
        WmiCommand.registerCommand( cmd );
        
        // Return the autoregister flag to its init state
        WmiCommand.setAutoRegister(true);
        // This method always returns true; a failure here shows up as an exception rather than a
        // false result.
        return true;
    }
    
    /**
     *  This method builds the spreadsheet menu
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // The given menu is filled in place. Its text and mnemonic are overwritten, and new items
        // are appended after any it already holds.
        populateMenu(menu);
    }
    
    /**
     *  This method populates the spreadsheet menu.
     */
    private void populateMenu(JMenu menu)
    {
        JMenu sub_menu;
        JMenuItem menu_item;
        
        menu.setText("Spreadsheet");
        // Mnemonics must stay unique within this menu. The entries added below already use S, A,
        // R, C, F, H, G, I, E and P. This 'S' belongs to the menu itself, not to one of its items,
        // so it does not clash with Evaluate Selection.
        menu.setMnemonic('S');
        
        // Add the evaluate selection menu item
        menu_item = this.buildEvalSelectionItem(menu);
        if (menu_item != null)
        {
            menu.add((menu_item));
        }

        // Add the evaluate all menu item
        menu_item = this.buildEvalAllItem(menu);
        if (menu_item != null)
        {
            menu.add((menu_item));
        }
        // Separators are added whatever the builders returned. If both evaluate commands are
        // missing, the menu therefore starts with a separator.
        menu.addSeparator();
        
        // Add in the row menu options
        sub_menu = new JMenu();
        this.buildRowMenu(sub_menu);
        menu.add(sub_menu);
        
        // Add in the column menu options
        sub_menu = new JMenu();
        this.buildColumnMenu(sub_menu);
        menu.add(sub_menu);
        
        // Add in the fill menu options
        sub_menu = new JMenu();
        this.buildFillMenu(sub_menu);
        menu.add(sub_menu);

        // Add the show headers menu item
        menu_item = this.buildShowHeadersItem(menu);
        if (menu_item != null)
        {
            menu.add((menu_item));
        }

        // Add the resize to grid menu item
        menu_item = this.buildResizeGridItem(menu);
        if (menu_item != null)
        {
            menu.add((menu_item));
        }
        menu.addSeparator();
        
        // Add in the import menu options
        sub_menu = new JMenu();
        this.buildImportMenu(sub_menu);
        menu.add(sub_menu);
        
        // Add in the export menu options
        sub_menu = new JMenu();
        this.buildExportMenu(sub_menu);
        menu.add(sub_menu);
                
        // If both the export and the properties items are missing, this separator ends up last in
        // the menu.
        menu.addSeparator();

        // Add the properties menu item
        menu_item = this.buildPropertiesItem(menu);
        if (menu_item != null)
        {
            menu.add((menu_item));
        }

    }

    // Creates the eval selection menu item
    private JMenuItem buildEvalSelectionItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (cmd != null)
        {
            // The text passed here is plain, with no '~'. The mnemonic is set separately below and
            // must match the letter marked in the resource label.
            menu_item = cmd.createMenuItem("Evaluate Selection");
            if (menu_item != null)
            {
                // The command itself is registered as the action listener, so choosing the item
                // notifies the command directly.
                menu_item.addActionListener(cmd);
                menu_item.setToolTipText("Evaluate the selected spreadsheet cells");
                menu_item.setMnemonic('S');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }

    // Creates the eval all menu item
    private JMenuItem buildEvalAllItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Evaluate All");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setToolTipText("Evaluate all spreadsheet cells ");
                menu_item.setMnemonic('A');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Build the row menu
    private void buildRowMenu(JMenu menu)
    {
        JMenuItem menu_item;
        
        menu.setText("Row");
        menu.setMnemonic('R');
        
        // Build the row height menu item
        menu_item = this.buildRowHeightItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the row insert menu item
        menu_item = this.buildRowInsertItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the row delete menu item
        menu_item = this.buildRowDeleteItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }
    }
    
    // Builds the row height menu item
    private JMenuItem buildRowHeightItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (cmd != null)
        {
            // The label "Height..." must be kept in line with "~Height..." in loadCommands by
            // hand, since this call does not read that resource.
            menu_item = cmd.createMenuItem("Height...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('H');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }

    // Builds the row insert menu item
    private JMenuItem buildRowInsertItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Insert");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('I');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }

    // Builds the row delete menu item
    private JMenuItem buildRowDeleteItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Delete");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('D');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Build the column menu
    private void buildColumnMenu(JMenu menu)
    {
        JMenuItem menu_item;
        
        menu.setText("Column");
        menu.setMnemonic('C');
        
        // Build the column width menu item
        menu_item = this.buildColumnWidthItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the column insert menu item
        menu_item = this.buildColumnInsertItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the column delete menu item
        menu_item = this.buildColumnDeleteItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }
    }

    // Builds the column width menu item
    private JMenuItem buildColumnWidthItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Width...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('W');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }

    // Builds the column insert menu item
    private JMenuItem buildColumnInsertItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Insert");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('I');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }

    // Builds the column delete menu item
    private JMenuItem buildColumnDeleteItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Delete");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('D');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Build the fill menu
    private void buildFillMenu(JMenu menu)
    {
        JMenuItem menu_item;
        
        menu.setText("Fill");
        // Fill items use D, U, R, L and t; the lowercase 't' acts as 'T', which none of the other
        // Fill items uses.
        menu.setMnemonic('F');
        
        // Build the fill down menu item
        menu_item = this.buildFillDownItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the fill up menu item
        menu_item = this.buildFillUpItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the fill right menu item
        menu_item = this.buildFillRightItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the fill left menu item
        menu_item = this.buildFillLeftItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }
        
        // This separator is added even if the detailed item turns out to be null, in which case
        // the Fill sub-menu ends with a separator.
        menu.addSeparator();
        
        // Build the fill detailed menu item
        menu_item = this.buildFillDetailedItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }
    }
    
    // Builds the fill down menu item
    private JMenuItem buildFillDownItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Down");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('D');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Builds the fill up menu item
    private JMenuItem buildFillUpItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Up");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('U');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Builds the fill right menu item
    private JMenuItem buildFillRightItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Right");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('R');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Builds the fill left menu item
    private JMenuItem buildFillLeftItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Left");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('L');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Builds the fill detailed menu item
    private JMenuItem buildFillDetailedItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Detailed...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setToolTipText("Detailed fill of the spreadsheet");
                // Lowercase to match the '~' before 't' in "De~tailed..."; Swing maps it to the
                // same key as 'T'.
                menu_item.setMnemonic('t');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Build the show headers menu item
    private JMenuItem buildShowHeadersItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Show Headers");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('H');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }

    // Build the resize to grid menu item
    private JMenuItem buildResizeGridItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Resize to Grid");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('G');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }

    // Build the import menu
    private void buildImportMenu(JMenu menu)
    {
        JMenuItem menu_item;
        
        menu.setText("Import");
        // Import items use M, k and T; the Export sub-menu reuses the same three letters.
        menu.setMnemonic('I');
        
        // Build the Matlab menu item
        menu_item = this.buildImportMatlabItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the Matrix Market menu item
        menu_item = this.buildImportMarketItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the Tab Delimited menu item
        menu_item = this.buildImportTabItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }
    }
    
    // Builds the Matlab import menu item
    private JMenuItem buildImportMatlabItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Matlab...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('M');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Builds the Matrix Market import menu item
    private JMenuItem buildImportMarketItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Matrix Market...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                // Lowercase 'k' to match "Mar~ket" in the registered label; it is mapped to the
                // same key as 'K'.
                menu_item.setMnemonic('k');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Builds the Tab Delimited import menu item
    private JMenuItem buildImportTabItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Tab Delimited...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('T');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Build the export menu
    private void buildExportMenu(JMenu menu)
    {
        JMenuItem menu_item;
        
        menu.setText("Export");
        // 'E' must not collide with the other top-level mnemonics listed in populateMenu.
        menu.setMnemonic('E');
        
        // Build the Matlab menu item
        menu_item = this.buildExportMatlabItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the Matrix Market menu item
        menu_item = this.buildExportMarketItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }

        // Build the Tab Delimited menu item
        menu_item = this.buildExportTabItem(menu);
        if (menu_item != null)
        {
            menu.add(menu_item);
        }
    }
    
    // Builds the Matlab export menu item
    private JMenuItem buildExportMatlabItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Matlab...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('M');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Builds the Matrix Market export menu item
    private JMenuItem buildExportMarketItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Matrix Market...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                // Same letter as the Matrix Market import item; that is allowed because the items
                // live in separate sub-menus.
                menu_item.setMnemonic('k');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Builds the Tab Delimited export menu item
    private JMenuItem buildExportTabItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Tab Delimited...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                menu_item.setMnemonic('T');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
    // Create the properties menu item
    private JMenuItem buildPropertiesItem(JMenu parent_menu)
    {
        JMenuItem menu_item = null;
        WmiCommand cmd;

        // Check to make sure that this command is available. If it isn't then we shouldn't
        // be trying to put this menu item in the menu.
        cmd = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (cmd != null)
        {
            menu_item = cmd.createMenuItem("Properties...");
            if (menu_item != null)
            {
                menu_item.addActionListener(cmd);
                // 'P' is the last letter taken at the top level; a new top-level item needs a
                // letter outside S, A, R, C, F, H, G, I, E and P.
                menu_item.setMnemonic('P');
                cmd.addMenuListeners(parent_menu, menu_item);
            }
        }
        
        // Return the menu item
        return(menu_item);
    }
    
}
