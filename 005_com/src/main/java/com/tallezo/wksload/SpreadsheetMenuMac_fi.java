package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the spreadsheet menu and registers its commands.
 */

public class SpreadsheetMenuMac_fi implements WmiMenuBuilder {

    /**
     * Load the commands as part of the menu-building process.
     *
     * @return <code>true</code> if the commands were successfully loaded;
     */
    @Override
    public boolean loadCommands() {

        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_fi.java");

        WmiCommand activeCommand = null;

        HashMap<Object, Object> mapToReuse = new HashMap<>();

        // Commands are auto registered, so turn it off while the spreadsheet
        // commands are registered.
    
        WmiCommand.setAutoRegister(false);

        // Resource slots: 0 name, 1 tooltip, 2 small icon, 3 large icon,
        // 4 popup, 5 status text, 6 alternate, 7 modifier, 8 selection failure,
        // 9 default, 10 accelerator, 11 default event, 12 unused.

        // Evaluate Selection

        String className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection";

        // Each command is built while auto registration is off, and each one is then registered by
        // its own explicit call. A new command block must therefore sit between the two
        // setAutoRegister calls and end with registerCommand, as every block here does.
        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.EvalSelect", "Worksheet", 0, 
        		false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        // The thirteen slots follow the layout listed above. Slots 0 to 11 are assigned
        // explicitly. Slot 12 is never assigned, so, like any unset element of a new Java array,
        // it stays null.
        String[] resourceStrings = new String[13] ;

        // The '~' appears only in the Name resource. The builders below pass their own label text
        // to createMenuItem without it, and the two strings are kept separately.
        resourceStrings[0]= "Evaluate ~Selection"; // (the Name resource)
        resourceStrings[1]=  "Evaluate the selected spreadsheet cells"; // (the ToolTip resource)
        resourceStrings[2]= "evalss"; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Evaluate Spreadsheet Selection"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        // In every block the resources are attached first and the command is registered
        // afterwards; new commands should keep this set-then-register order.
        activeCommand.setResources(resourceStrings);

        // Because auto registration is off, this call is what registers the proxy. Without it the
        // command would stay unregistered once auto registration is turned back on.
        WmiCommand.registerCommand(activeCommand);

        // Evaluate All

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.EvalAll", "Worksheet", 0, 
        		false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        // A fresh array is made for each command. Filling it therefore never writes into the array
        // already passed to the previous command's setResources.
        resourceStrings = new String[13] ;

        resourceStrings[0]= "Evaluate ~All"; // (the Name resource)
        resourceStrings[1]=  "Evaluate all spreadsheet cells"; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Evaluate Spreadsheet"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

       activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Change Row Height...

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Row.Height", "Worksheet", 0, 
        		false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Height..."; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Change Row Height"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Insert

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Row.Insert", "Worksheet", 0, 
        		false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13]  ;

        resourceStrings[0]= "~Insert"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Insert Rows"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

      activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Delete

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Row.Delete", "Worksheet", 0, 
        		false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Delete"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Delete Rows"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

         activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Change Column Width...

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Column.Width", "Worksheet", 0, 
        		false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Width..."; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Change Column Width"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Insert

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Column.Insert", "Worksheet", 0, 
        		false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Insert"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Insert Columns"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Delete

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Column.Delete", "Worksheet", 0, 
        		false, false, 2, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Delete"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Delete Columns"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Down

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Fill.Down", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Down"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Spreadsheet Fill Down"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Up

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Fill.Up", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Up"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Spreadsheet Fill Up"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Right

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Fill.Right", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Right"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Spreadsheet Fill Right"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

       activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Left

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Fill.Left", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Left"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Spreadsheet Fill Left"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Detailed...

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Fill.Detailed", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "De~tailed..."; // (the Name resource)
        resourceStrings[1]=  "Detailed fill of the spreadsheet"; // (the ToolTip resource)
        resourceStrings[2]= "fill"; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Spreadsheet Fill Detailed"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

         activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // MATLAB

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab";

        // Import and Export reuse the same Name resources: "~Matlab...", "Matrix Mar~ket..." and
        // "~Tab Delimited...". Only the command ids and class names tell the two sets apart.
        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Import.Matlab", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Matlab..."; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= null; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Matrix Market...

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Import.Market", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "Matrix Mar~ket..."; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= null; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Tab Delimited...

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Import.Tab", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Tab Delimited..."; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= null; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // MATLAB

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab";

        // The three Export commands pass 1 as the seventh argument and put READ in the Modifier
        // slot. Commands that change cells pass 2 with WRITE, and Properties passes 0 with NONE.
        // Throughout this method the seventh argument and slot 7 always change together, so a
        // command moved between groups needs both updated.
        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Export.Matlab", "Worksheet", 0, 
        		false, false,1, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Matlab..."; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= null; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "READ"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Matrix Market...

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Export.Market", "Worksheet", 0, 
        		false, false,1, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "Matrix Mar~ket..."; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= null; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "READ"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Tab Delimited...

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Export.Tab", "Worksheet", 0, 
        		false, false,1, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Tab Delimited..."; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= null; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "READ"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

         activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Spreadsheet Properties

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties";

        // Properties is the only command that passes 0 as the seventh argument and NONE as its
        // Modifier.
        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Properties", "Worksheet", 0, 
        		false, false, 0, 0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "~Properties..."; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Spreadsheet Properties"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "NONE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Show Headers

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders";

        // Show Headers is the only command registered with 1 as the fourth argument; every other
        // call passes 0.
        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Headers", "Worksheet", 1, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "Show ~Headers"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Show Headers"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Resize to Grid

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid";

        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Grid", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= "Resize to ~Grid"; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= "Resize to Grid"; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

       activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Delete

        className = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection";

        // Delete Selection is registered with null Name, ToolTip and StatusText. No builder in
        // this class makes a menu item for "Spreadsheet.Delete.Selection", so it is registered
        // here but never appears in the menu built below.
        activeCommand = new WmiCommandProxy(className, 
        		"Spreadsheet.Delete.Selection", "Worksheet", 0, 
        		false, false,2, 0,
        		"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);

        resourceStrings = new String[13] ;

        resourceStrings[0]= null; // (the Name resource)
        resourceStrings[1]=  null; // (the ToolTip resource)
        resourceStrings[2]= null; // (the SmallIcon resource)
        resourceStrings[3]= null; // (the LargeIcon resource)
        resourceStrings[4]= null; // (the Popup resource)
        resourceStrings[5]= null; // (the StatusText resource)
        resourceStrings[6]= null; // (the Alternate resource)
        resourceStrings[7]= "WRITE"; // (the Modifier resource)
        resourceStrings[8]= null; // (the SelFailure resource)
        resourceStrings[9]= "default"; // (the Default resource)
        resourceStrings[10]= null; // (the Accel resource)
        resourceStrings[11]= null; // (the DefaultEvent resource)

        activeCommand.setResources(resourceStrings);

        WmiCommand.registerCommand(activeCommand);

        // Turn auto registration back on.

        WmiCommand.setAutoRegister(true);

        // Every path through this method returns true, so the return value never signals a failed
        // registration.
        return true;
    }

    /**
     * Construct the spreadsheet menu.
     */
    @Override
    public void buildMenu(JMenu spreadsheetMenu) {
        // Only delegates. The menu passed in becomes the top-level Spreadsheet menu, and
        // buildSpreadsheetMenu sets its title.
        buildSpreadsheetMenu(spreadsheetMenu);
    }

    /**
     * Construct the spreadsheet menu.
     *
     * @param spreadsheetMenu
     *        a <code>JMenu</code> into which the spreadsheet menu items should
     *        be added
     */
    private void buildSpreadsheetMenu(JMenu spreadsheetMenu) {

        // The title is set here, not by the caller, so any text already on the passed menu is
        // replaced.
        spreadsheetMenu.setText("Spreadsheet");

        JMenuItem mi = null;

        // Spreadsheet.Eval commands
        mi = buildEvalSelectionItem(spreadsheetMenu);
        // The menu order follows the order of these calls, not the order in which loadCommands
        // registered the commands. A null item is skipped and the rest of the menu is still built.
        if (mi != null) {
            spreadsheetMenu.add(mi);
        }
        mi = buildEvalAllItem(spreadsheetMenu);
        if (mi != null) {
            spreadsheetMenu.add(mi);
        }

        // Separators are added whether or not the items around them were added. If every item in a
        // group is missing, a separator can end up next to another separator or at the start of a
        // group.
        spreadsheetMenu.addSeparator();

        // Spreadsheet.Row
        JMenu rowMenu = new JMenu();
        buildRowMenu(rowMenu);
        // The submenu is added even when none of its items was built, in which case it appears
        // empty.
        spreadsheetMenu.add(rowMenu);

        // Spreadsheet.Column
        JMenu columnMenu = new JMenu();
        buildColumnMenu(columnMenu);
        spreadsheetMenu.add(columnMenu);

        // Spreadsheet.Fill
        JMenu fillMenu = new JMenu();
        buildFillMenu(fillMenu);
        spreadsheetMenu.add(fillMenu);

        // Spreadsheet.show Headers
        mi = buildShowHeadersItem(spreadsheetMenu);
        if (mi != null) {
            spreadsheetMenu.add(mi);
        }

        // Spreadsheet.Resize to Grid
        mi = buildResizeToGridItem(spreadsheetMenu);
        if (mi != null) {
            spreadsheetMenu.add(mi);
        }

        spreadsheetMenu.addSeparator();

        // Spreadsheet.Import
        JMenu importMenu = new JMenu();
        buildImportMenu(importMenu);
        spreadsheetMenu.add(importMenu);

        // Spreadsheet.Export
        JMenu exportMenu = new JMenu();
        buildExportMenu(exportMenu);
        spreadsheetMenu.add(exportMenu);

        spreadsheetMenu.addSeparator();

        // Spreadsheet.Properties...
        mi = buildPropertiesItem(spreadsheetMenu);
        if (mi != null) {
            spreadsheetMenu.add(mi);
        }

    }

    /**
     * Builds Evaluate Selection menu item
     */
    private JMenuItem buildEvalSelectionItem(JMenu spreadsheetMenu) {
        JMenuItem mi = null;
        // The id must be character-for-character the same as the one given to WmiCommandProxy in
        // loadCommands. The two strings are the only link between a registered command and its
        // menu item.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (command != null) {
            // The label here has no '~' and is a separate literal from the Name resource
            // registered for this command.
            mi = command.createMenuItem("Evaluate Selection");
            // A null item is simply returned, and the caller then leaves this entry out of the
            // menu.
            if (mi != null) {
                // The command itself is the ActionListener, so choosing the item goes straight to
                // the proxy returned by the lookup.
                mi.addActionListener(command);
                // This tooltip is a separate literal from slot 1 of the resources set in
                // loadCommands, so change both together to keep them alike.
                mi.setToolTipText("Evaluate the selected spreadsheet cells");
                // The menu passed in is the one the item is about to join. This method only wires
                // listeners; the caller does the actual add.
                command.addMenuListeners(spreadsheetMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds the Evaluate All item for the top-level menu. It follows the same lookup, create and
     * wire steps as buildEvalSelectionItem and returns null when either step gives nothing.
     */
    private JMenuItem buildEvalAllItem(JMenu spreadsheetMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (command != null) {
            mi = command.createMenuItem("Evaluate All");
            if (mi != null) {
                mi.addActionListener(command);
                // This is a separate tooltip literal from the ToolTip resource registered for
                // "Spreadsheet.EvalAll".
                mi.setToolTipText("Evaluate all spreadsheet cells ");
                command.addMenuListeners(spreadsheetMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Row menu
     */
    private void buildRowMenu(JMenu rowMenu) {
        rowMenu.setText("Row");
        JMenuItem mi = null;

        // Spreadsheet.Row.Height
        mi = buildRowHeightItem(rowMenu);
        if (mi != null) {
            rowMenu.add(mi);
        }

        // Spreadsheet.Row.Insert
        mi = buildRowInsertItem(rowMenu);
        if (mi != null) {
            rowMenu.add(mi);
        }

        // Spreadsheet.Row.Delete
        mi = buildRowDeleteItem(rowMenu);
        if (mi != null) {
            rowMenu.add(mi);
        }
    }

    /**
     * Builds Spreadsheet.Row.Height menu item
     */
    private JMenuItem buildRowHeightItem(JMenu rowMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (command != null) {
            mi = command.createMenuItem("Height...");
            if (mi != null) {
                mi.addActionListener(command);
                // Submenu items pass their own submenu, not the top-level spreadsheet menu, to
                // addMenuListeners.
                command.addMenuListeners(rowMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Row.Insert menu item
     */
    private JMenuItem buildRowInsertItem(JMenu rowMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (command != null) {
            // The Row and Column submenus both use the labels "Insert" and "Delete". Only the
            // command ids looked up here tell the two pairs apart.
            mi = command.createMenuItem("Insert");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(rowMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Row.Delete menu item
     */
    private JMenuItem buildRowDeleteItem(JMenu rowMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (command != null) {
            mi = command.createMenuItem("Delete");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(rowMenu, mi);
            }
        }
        return mi;
    }


    /**
     * Builds Spreadsheet.Column menu
     */
    private void buildColumnMenu(JMenu columnMenu) {
        columnMenu.setText("Column");
        JMenuItem mi = null;

        // Spreadsheet.Column.Width
        mi = buildColumnWidthItem(columnMenu);
        if (mi != null) {
            columnMenu.add(mi);
        }

        // Spreadsheet.Column.Insert
        mi = buildColumnInsertItem(columnMenu);
        if (mi != null) {
            columnMenu.add(mi);
        }

        // Spreadsheet.Column.Delete
        mi = buildColumnDeleteItem(columnMenu);
        if (mi != null) {
            columnMenu.add(mi);
        }
    }

    /**
     * Builds Spreadsheet.Column.Width menu item
     */
    private JMenuItem buildColumnWidthItem(JMenu columnMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (command != null) {
            mi = command.createMenuItem("Width...");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(columnMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Column.Insert menu item
     */
    private JMenuItem buildColumnInsertItem(JMenu columnMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (command != null) {
            mi = command.createMenuItem("Insert");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(columnMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Column.Delete menu item
     */
    private JMenuItem buildColumnDeleteItem(JMenu columnMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (command != null) {
            mi = command.createMenuItem("Delete");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(columnMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Fill menu
     */
    private void buildFillMenu(JMenu fillMenu) {
        fillMenu.setText("Fill");
        JMenuItem mi = null;

        // Spreadsheet.Fill.Down
        mi = buildFillDownItem(fillMenu);
        if (mi != null) {
            fillMenu.add(mi);
        }

        // Spreadsheet.Fill.Up
        mi = buildFillUpItem(fillMenu);
        if (mi != null) {
            fillMenu.add(mi);
        }

        // Spreadsheet.Fill.Right
        mi = buildFillRightItem(fillMenu);
        if (mi != null) {
            fillMenu.add(mi);
        }

        // Spreadsheet.Fill.Left
        mi = buildFillLeftItem(fillMenu);
        if (mi != null) {
            fillMenu.add(mi);
        }

        // This separator is always added, so Detailed stays apart from the four directional fills
        // even if some of them are missing.
        fillMenu.addSeparator();

        // Spreadsheet.Fill.Detailed
        mi = buildFillDetailedItem(fillMenu);
        if (mi != null) {
            fillMenu.add(mi);
        }
    }

    /**
     * Builds Spreadsheet.Fill.Down menu item
     */
    private JMenuItem buildFillDownItem(JMenu fillMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (command != null) {
            mi = command.createMenuItem("Down");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(fillMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Fill.Up menu item
     */
    private JMenuItem buildFillUpItem(JMenu fillMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (command != null) {
            mi = command.createMenuItem("Up");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(fillMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Fill.Right menu item
     */
    private JMenuItem buildFillRightItem(JMenu fillMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (command != null) {
            mi = command.createMenuItem("Right");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(fillMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Fill.Left menu item
     */
    private JMenuItem buildFillLeftItem(JMenu fillMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (command != null) {
            mi = command.createMenuItem("Left");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(fillMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Fill.Detailed menu item
     */
    private JMenuItem buildFillDetailedItem(JMenu fillMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (command != null) {
            mi = command.createMenuItem("Detailed...");
            if (mi != null) {
                mi.addActionListener(command);
                // This is a separate tooltip literal from slot 1 of the
                // "Spreadsheet.Fill.Detailed" resources.
                mi.setToolTipText("Detailed fill of the spreadsheet");
                command.addMenuListeners(fillMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Headers menu item
     */
    private JMenuItem buildShowHeadersItem(JMenu spreadsheetMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (command != null) {
            mi = command.createMenuItem("Show Headers");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(spreadsheetMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Grid menu item
     */
    private JMenuItem buildResizeToGridItem(JMenu spreadsheetMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (command != null) {
            mi = command.createMenuItem("Resize to Grid");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(spreadsheetMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Import menu
     */
    private void buildImportMenu(JMenu importMenu) {
        importMenu.setText("Import");
        JMenuItem mi = null;

        // Spreadsheet.Import.Matlab...
        mi = buildImportMatlabItem(importMenu);
        if (mi != null) {
            importMenu.add(mi);
        }

        // Spreadsheet.Import.Matrix Market...
        mi = buildImportMatrixMarketItem(importMenu);
        if (mi != null) {
            importMenu.add(mi);
        }

        // Spreadsheet.Import.Tab Delimited...
        mi = buildImportTabItem(importMenu);
        if (mi != null) {
            importMenu.add(mi);
        }

    }

    /**
     *  Build Spreadsheet.Import.Matlab... menu item
     */
    private JMenuItem buildImportMatlabItem(JMenu importMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (command != null) {
            mi = command.createMenuItem("Matlab...");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(importMenu, mi);
            }
        }
        return mi;
    }

    /**
     *  Build Spreadsheet.Import.Matrix Market... menu item
     */
    private JMenuItem buildImportMatrixMarketItem(JMenu importMenu) {
        JMenuItem mi = null;
        // The id ends in "Market", not "MatrixMarket", and must match the id used in loadCommands
        // exactly.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (command != null) {
            mi = command.createMenuItem("Matrix Market...");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(importMenu, mi);
            }
        }
        return mi;
    }

    /**
     *  Build Spreadsheet.Import.Tab Delimited... menu item
     */
    private JMenuItem buildImportTabItem(JMenu importMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (command != null) {
            mi = command.createMenuItem("Tab Delimited...");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(importMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Builds Spreadsheet.Export menu
     */
    private void buildExportMenu(JMenu exportMenu) {

        exportMenu.setText("Export");
        JMenuItem mi = null;

        // Spreadsheet.Export.Matlab...
        mi = buildExportMatlabItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        // Spreadsheet.Export.Matrix Market...
        mi = buildExportMatrixMarketItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }

        // Spreadsheet.Export.Tab Delimited...
        mi = buildExportTabItem(exportMenu);
        if (mi != null) {
            exportMenu.add(mi);
        }
    }

    /**
     *  Build Spreadsheet.Export.Matlab... menu item
     */
    private JMenuItem buildExportMatlabItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (command != null) {
            mi = command.createMenuItem("Matlab...");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }

    /**
     *  Build Spreadsheet.Export.Matrix Market... menu item
     */
    private JMenuItem buildExportMatrixMarketItem(JMenu exportMenu) {
        JMenuItem mi = null;
        // The id ends in "Market", matching the Export registration in loadCommands, while the
        // label says "Matrix Market...".
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (command != null) {
            mi = command.createMenuItem("Matrix Market...");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }

    /**
     *  Build Spreadsheet.Export.Tab Delimited... menu item
     */
    private JMenuItem buildExportTabItem(JMenu exportMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (command != null) {
            mi = command.createMenuItem("Tab Delimited...");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(exportMenu, mi);
            }
        }
        return mi;
    }
    
    /**
     * Builds Spreadsheet.Properties menu item
     */
    private JMenuItem buildPropertiesItem(JMenu spreadsheetMenu) {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (command != null) {
            // Properties is added last, after the final separator in buildSpreadsheetMenu.
            mi = command.createMenuItem("Properties...");
            if (mi != null) {
                mi.addActionListener(command);
                command.addMenuListeners(spreadsheetMenu, mi);
            }
        }
        return mi;
    }

}
