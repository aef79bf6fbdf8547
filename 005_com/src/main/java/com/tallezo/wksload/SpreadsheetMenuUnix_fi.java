/*
 * Registers the spreadsheet command proxies and then assembles a Spreadsheet menu whose items
 * dispatch to them. loadCommands must run first: it switches off automatic registration, builds
 * one WmiCommandProxy per command class with a fixed resource array, and registers each one
 * explicitly. buildMenu then fills the supplied JMenu and its Row, Column, Fill, Import and Export
 * submenus. Each item builder looks up a proxy by the same name string given to its constructor,
 * so the two strings must stay identical. A builder returns null when the lookup or item creation
 * yields nothing, and that item is simply left out.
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
 * This class builds the Spreadsheet menu. It registers proxies for the commands:
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid
 *     com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection
 */
public class SpreadsheetMenuUnix_fi implements WmiMenuBuilder{

	/**
	 * Registers the spreadsheet commands.
	 */
	public boolean loadCommands(){
		// Passes a message naming this class and method to WmiWorksheet.progress before any
		// registration starts.
		WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_fi.java");

		// One variable is reused for all 23 proxies; each proxy is passed to registerCommand
		// before the variable is overwritten by the next constructor call.
		WmiCommandProxy command = null;
		HashMap preferences = new HashMap();
		
		/*----- The command EvalSelection */
		WmiCommand.setAutoRegister (false);
		// All proxies in this method share the "Worksheet" third argument, the same resources
		// package string, the trailing null and true. They differ in the class name, the lookup
		// name (second argument), the fourth int (1 for Show Headers, 0 elsewhere) and the seventh
		// int (2 for most commands, 1 for the three exports, 0 for Properties).
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
												  "Spreadsheet.EvalSelect",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                                ,
												  null,
												  true
												 );

		// Each resource array has 13 positional entries, so every array must keep the same length
		// and order. The first is the label, and the letter after its tilde matches the mnemonic
		// that the matching builder sets (here 'S'). The second matches the tooltip the builder
		// sets. The sixth is a longer title. The eighth is "WRITE", "READ" or "NONE", and the
		// tenth is "default" in every array here.
		command.setResources(new String[]{"Evaluate ~Selection",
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
								    null,
								    null,
								    });
									
		// Registration is explicit here because auto-registration was switched off just before the
		// first proxy was built.
		WmiCommand.registerCommand(command);
		
		/*----- The command EvalAll */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
												  "Spreadsheet.EvalAll",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Unlike the selection variant, the third entry is null; the label's tilde marks 'A',
		// which buildEvalAllItem also uses as its mnemonic.
		command.setResources(new String[]{"Evaluate ~All",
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
								    null,
								    null,
								    });
						
		// Registered under "Spreadsheet.EvalAll", the name buildEvalAllItem looks up.
		WmiCommand.registerCommand(command);
					

		/*----- The command Row.Height */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
												  "Spreadsheet.Row.Height",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// The "~Height..." label puts the tilde before 'H', matching buildRowHeightItem; no
		// tooltip entry is given, and the builder sets none.
		command.setResources(new String[]{"~Height...",
                                    null,
								    null,
								    null,
								    null,
								    "Change Row Height",
								    null,
								    "WRITE",
								    null,
								    "default",
								    null,
								    null,
								    null,
								    });
						
		// Registered under "Spreadsheet.Row.Height".
		WmiCommand.registerCommand(command);

		/*----- The command Row.Insert */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
												  "Spreadsheet.Row.Insert",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// The "~Insert" label and its 'I' mnemonic are reused by the column insert command; they
		// do not clash because the two items sit in separate Row and Column submenus.
		command.setResources(new String[]{"~Insert",
                                   null,
								   null,
								   null,
								   null,
								   "Insert Rows",
								   null,
								   "WRITE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Row.Insert".
		WmiCommand.registerCommand(command);
					
		/*----- The command Row.Delete */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
												  "Spreadsheet.Row.Delete",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Same label and 'D' mnemonic as Column.Delete, kept apart by living in the Row submenu.
		command.setResources(new String[]{"~Delete",
                                    null,
								    null,
								    null,
								    null,
								    "Delete Rows",
								    null,
								    "WRITE",
								    null,
								    "default",
								    null,
								    null,
								    null,
								    });
						
		// Registered under "Spreadsheet.Row.Delete".
		WmiCommand.registerCommand(command);
									
		/*----- The command Column.Width */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
												  "Spreadsheet.Column.Width",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// The tilde before 'W' matches buildColumnWidthItem's mnemonic.
		command.setResources(new String[]{"~Width...",
                                   null,
								   null,
								   null,
								   null,
								   "Change Column Width",
								   null,
								   "WRITE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Column.Width".
		WmiCommand.registerCommand(command);
					
		/*----- The command Column.Insert */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
												  "Spreadsheet.Column.Insert",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Mirrors Row.Insert except for the sixth title entry, "Insert Columns".
		command.setResources(new String[]{"~Insert",
                                   null,
								   null,
								   null,
								   null,
								   "Insert Columns",
                                   null,
								   "WRITE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Column.Insert".
		WmiCommand.registerCommand(command);
			
		/*----- The command Column.Delete */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
												  "Spreadsheet.Column.Delete",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Mirrors Row.Delete except for the title "Delete Columns".
		command.setResources(new String[]{"~Delete",
                                    null,
								    null,
								    null,
								    null,
								    "Delete Columns",
								    null,
								    "WRITE",
								    null,
								    "default",
								    null,
								    null,
								    null,
								    });
						
		// Registered under "Spreadsheet.Column.Delete".
		WmiCommand.registerCommand(command);
				
		/*----- The command Fill.Down */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
												  "Spreadsheet.Fill.Down",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// The four direction labels use distinct tilde letters (D, U, R, L), matching the
		// mnemonics set in the Fill submenu builders.
		command.setResources(new String[]{"~Down",
                                   null,
								   null,
								   null,
								   null,
								   "Spreadsheet Fill Down",
								   null,
								   "WRITE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Fill.Down".
		WmiCommand.registerCommand(command);
			
		/*----- The command Fill.Up */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
												  "Spreadsheet.Fill.Up",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Tilde before 'U', matching buildFillUpItem.
		command.setResources(new String[]{"~Up",
								   null,
								   null,
								   null,
								   null,
								   "Spreadsheet Fill Up",
								   null,
								   "WRITE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Fill.Up".
		WmiCommand.registerCommand(command);
			
		/*----- The command Fill.Right */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
												  "Spreadsheet.Fill.Right",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Tilde before 'R', matching buildFillRightItem.
		command.setResources(new String[]{"~Right",
								   null,
								   null,
								   null,
								   null,
								   "Spreadsheet Fill Right",
								   null,
								   "WRITE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Fill.Right".
		WmiCommand.registerCommand(command);
				
		/*----- The command Fill.Left */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
												  "Spreadsheet.Fill.Left",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Tilde before 'L', matching buildFillLeftItem.
		command.setResources(new String[]{"~Left",
								   null,
								   null,
								   null,
								   null,
								   "Spreadsheet Fill Left",
								   null,
								   "WRITE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Fill.Left".
		WmiCommand.registerCommand(command);
			
		/*----- The command Fill.Detailed */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
												  "Spreadsheet.Fill.Detailed",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// The tilde sits before the lowercase 't' because 'D' is already taken by Fill.Down in the
		// same submenu; buildFillDetailedItem sets 't' to match. Like EvalSelect, this array fills
		// the second and third entries.
		command.setResources(new String[]{"De~tailed...",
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
									null,
									});
						
		// Registered under "Spreadsheet.Fill.Detailed".
		WmiCommand.registerCommand(command);	
					
		/*----- The command Import.Matlab */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
												  "Spreadsheet.Import.Matlab",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// The import and export arrays leave the sixth title entry null, unlike the other
		// commands.
		command.setResources(new String[]{"~Matlab...",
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
								   null,
								   });
						
		// Registered under "Spreadsheet.Import.Matlab".
		WmiCommand.registerCommand(command);
		
		/*----- The command Import.Matrix Market */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
												  "Spreadsheet.Import.Market",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// The tilde before 'k' matches the 'k' mnemonic that both Matrix Market builders set; the
		// export command reuses this label.
		command.setResources(new String[]{"Matrix Mar~ket...",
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
								   null,
								   });
						
		// Registered under "Spreadsheet.Import.Market", which differs from the class name suffix;
		// the builders look up this shorter name.
		WmiCommand.registerCommand(command);
			
		/*----- The command Import.Tab Delimited */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
												  "Spreadsheet.Import.Tab",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Tilde before 'T', matching buildImportTabItem.
		command.setResources(new String[]{"~Tab Delimited...",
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
								   null,
								   });
						
		// Registered under "Spreadsheet.Import.Tab".
		WmiCommand.registerCommand(command);
				
		/*----- The command Export.Matlab */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
												  "Spreadsheet.Export.Matlab",
												  "Worksheet",
												  0,
												  false,
												  false,
												  1,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Export commands pair "READ" here with 1 as the seventh constructor argument, whereas
		// every "WRITE" command in this method passes 2; keep the two in step when changing
		// either.
		command.setResources(new String[]{"~Matlab...",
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
								   null,
								   });
						
		// Registered under "Spreadsheet.Export.Matlab".
		WmiCommand.registerCommand(command);
				
		/*----- The command Export.Matrix Market */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
												  "Spreadsheet.Export.Market",
												  "Worksheet",
												  0,
												  false,
												  false,
												  1,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Same label as the import variant; the two are told apart by sitting in different
		// submenus.
		command.setResources(new String[]{"Matrix Mar~ket...",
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
								   null,
								   });
						
		// Registered under "Spreadsheet.Export.Market".
		WmiCommand.registerCommand(command);
					
		/*----- The command Export.Tab Delimited */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
												  "Spreadsheet.Export.Tab",
												  "Worksheet",
												  0,
												  false,
												  false,
												  1,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Same "READ" and seventh-argument pairing as the other exports.
		command.setResources(new String[]{"~Tab Delimited...",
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
								   null,
								   });
						
		// Registered under "Spreadsheet.Export.Tab".
		WmiCommand.registerCommand(command);
			
		/*----- The command Properties */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
												  "Spreadsheet.Properties",
												  "Worksheet",
												  0,
												  false,
												  false,
												  0,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// "NONE" here is paired with 0 as the seventh constructor argument, the single command in
		// this method with that pairing.
		command.setResources(new String[]{"~Properties...",
								   null,
								   null,
								   null,
								   null,
								   "Spreadsheet Properties",
								   null,
								   "NONE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Properties".
		WmiCommand.registerCommand(command);
			
		/*----- The command Show Headers */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
												  "Spreadsheet.Headers",
												  "Worksheet",
												  1,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// This proxy is the one passing 1 as the fourth constructor argument; every other proxy
		// here passes 0.
		command.setResources(new String[]{"Show ~Headers",
								   null,
								   null,
								   null,
								   null,
								   "Show Headers",
								   null,
								   "WRITE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Headers", the name buildShowHeadersItem looks up.
		WmiCommand.registerCommand(command);
					
		/*----- The command Resize to Grid */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
												  "Spreadsheet.Grid",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// Tilde before 'G', matching buildResizeGridItem.
		command.setResources(new String[]{"Resize to ~Grid",
								   null,
								   null,
								   null,
								   null,
								   "Resize to Grid",
								   null,
								   "WRITE",
								   null,
								   "default",
								   null,
								   null,
								   null,
								   });
						
		// Registered under "Spreadsheet.Grid".
		WmiCommand.registerCommand(command);
				
		/*----- The command Delete Selection */
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
												  "Spreadsheet.Delete.Selection",
												  "Worksheet",
												  0,
												  false,
												  false,
												  2,
												  0,
												  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet"                ,
												  null,
												  true
												 );

		// The label entry is null, and no builder in this class looks up
		// "Spreadsheet.Delete.Selection", so this command is registered but gets no item in the
		// menu built here.
		command.setResources(new String[]{null,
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
					               null,
							      });
						
		// The last explicit registration; all 23 command classes in the class comment now have
		// proxies.
		WmiCommand.registerCommand(command);
			
		
		// Auto-registration is switched back on only after every proxy above is registered.
		WmiCommand.setAutoRegister (true);
		
		// Returns true unconditionally; nothing in the method reports a failed registration
		// through this value.
		return true;
	}
	
	/**
	 * Builds the Spreadsheet menu into the given menu.
	 */
	public void buildMenu(JMenu menuPtr){
		// Delegates to the private builder; the caller's menu is filled in place rather than a new
		// one being returned.
		buildSpreadsheetMenu(menuPtr);		
	}

	/**
	 * Spreadsheet Menu
	 */
	private void buildSpreadsheetMenu(JMenu menuPtr) {
		
		  // The top-level mnemonics (menu 'S'; items and submenus S, A, R, C, F, H, G, I, E, P)
		  // are all distinct within this menu.
		  menuPtr.setText("Spreadsheet");
		  menuPtr.setMnemonic('S');
		  
		  // Both holders are reused for each item and submenu added below.
		  JMenuItem menuObject = null;
		  JMenu menu = null;

		// Evaluate Selection
		menuObject = buildEvalSelectionItem(menuPtr);
	    // A null result means the command proxy or its item could not be obtained, and the entry
	    // is skipped without leaving a gap.
	    if (menuObject != null) {
	      menuPtr.add(menuObject);
	    }
        
		// Evaluate All
		menuObject = buildEvalAllItem(menuPtr);
	    if (menuObject != null) {
	      menuPtr.add(menuObject);
	    }
	    
	    // The separator sets the evaluate pair apart from the structural submenus that follow.
	    menuPtr.addSeparator();
		

		// Row menu
        menu = new JMenu();
		// Each submenu is a new JMenu, filled before being attached, and it is added even if none
		// of its items could be built.
		buildRowMenu(menu);
	    menuPtr.add(menu);		

		// Column menu
        menu = new JMenu();
		buildColumnMenu(menu);
	    menuPtr.add(menu);		


		// Fill menu
        menu = new JMenu();
		buildFillMenu(menu);
	    menuPtr.add(menu);		

		// Show Headers
		menuObject = buildShowHeadersItem(menuPtr);
	    // Show Headers and Resize to Grid sit at the top level, after the Fill submenu and before
	    // the next separator.
	    if (menuObject != null) {
	      menuPtr.add(menuObject);
	    }					

		// Resize to Grid
		menuObject = buildResizeGridItem(menuPtr);
	    if (menuObject != null) {
	      menuPtr.add(menuObject);
	    }					
	    
	    // This separator divides the editing group from the Import and Export submenus.
	    menuPtr.addSeparator();
				
		
		// Import menu
        menu = new JMenu();
		// Import and Export both hold Matlab, Matrix Market and Tab Delimited items with the same
		// mnemonics; only their parent submenu distinguishes them.
		buildImportMenu(menu);
	    menuPtr.add(menu);		

		// Export menu
        menu = new JMenu();
		buildExportMenu(menu);
	    menuPtr.add(menu);
				
	    // The last separator leaves Properties on its own at the bottom.
	    menuPtr.addSeparator();
	    		 
		// Properties
		menuObject = buildPropertiesItem(menuPtr);
	    // As with the other top-level items, a null result adds nothing.
	    if (menuObject != null) {
	      menuPtr.add(menuObject);
	    }
	}

	/**
	 * Spreadsheet.EvaluateSelection
	 */	
	private JMenuItem buildEvalSelectionItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The name must match the second constructor argument used in loadCommands, so renaming
		// one without the other leaves the item out.
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
		if (command != null) {
			// The text passed here has no tilde, and the mnemonic is set separately below.
			menuItem = command.createMenuItem("Evaluate Selection");
			if (menuItem != null) {
				// The command object itself is the action listener, so choosing the item
				// dispatches straight to the proxy.
				menuItem.addActionListener(command);				
				menuItem.setToolTipText("Evaluate the selected spreadsheet cells");
				// Must match the letter after the tilde in the registered label "Evaluate
				// ~Selection".
				menuItem.setMnemonic('S');
				// Receives the menu the item is being added to, which is the top-level menu here
				// and the submenu for nested items.
				command.addMenuListeners(menu, menuItem);
			}
		}
		// Null whenever the lookup or createMenuItem returned null; the caller then skips the
		// item.
		return menuItem;
	}

	/**
	 * Spreadsheet.EvaluateAll
	 */	
	private JMenuItem buildEvalAllItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up the proxy registered as "Spreadsheet.EvalAll".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
		if (command != null) {
			menuItem = command.createMenuItem("Evaluate All");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setToolTipText("Evaluate all spreadsheet cells ");
				// Matches the tilde in "Evaluate ~All".
				menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Row menu
	 */		
	private void buildRowMenu(JMenu menu) {

		  menu.setText("Row");
		  menu.setMnemonic('R');

		  JMenuItem menuObject = null;
		  
		  // Row.Height
		  menuObject = buildRowHeightItem(menu);
		  // Each null result is skipped, so the submenu may end up with fewer than three items.
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }

		  // Row.Insert
		  menuObject = buildRowInsertItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }			  

		  // Row.Delete
		  menuObject = buildRowDeleteItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }			  
	}

	/**
	 *  Row.Height
	 */	
	private JMenuItem buildRowHeightItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Row.Height", as registered in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
		if (command != null) {
			menuItem = command.createMenuItem("Height...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('H');
				// Passes the Row submenu, not the top-level menu, because this item is added to
				// the submenu.
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 *  Row.Insert
	 */	
	private JMenuItem buildRowInsertItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Row.Insert".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
		if (command != null) {
			menuItem = command.createMenuItem("Insert"); 
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				// The 'I' mnemonic matches "~Insert" and is repeated in the Column submenu without
				// conflict.
				menuItem.setMnemonic('I');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 *  Row.Delete
	 */	
	private JMenuItem buildRowDeleteItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Row.Delete".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
		if (command != null) {
			menuItem = command.createMenuItem("Delete");  
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Column menu
	 */		
	private void buildColumnMenu(JMenu menu) {
		 menu.setText("Column");
		  menu.setMnemonic('C');
		  
		  JMenuItem menuObject = null;
		  
		  // Column.Width
		  menuObject = buildColumnWidthItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }

		  // Column.Insert
		  menuObject = buildColumnInsertItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }			  

		  // Column.Delete
		  menuObject = buildColumnDeleteItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }			  
		  
	}

	/**
	 *  Column.Width
	 */	
	private JMenuItem buildColumnWidthItem(JMenu menu) {	
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Column.Width".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
		if (command != null) {
			menuItem = command.createMenuItem("Width...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('W');
                // Passes the Column submenu that this item is added to.
                command.addMenuListeners(menu, menuItem);
			}
		} 
		return menuItem;
	}
	
	/**
	 *  Column.Insert
	 */	
	private JMenuItem buildColumnInsertItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Column.Insert"; the label text is the same as the row variant.
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
		if (command != null) {
			menuItem = command.createMenuItem("Insert");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('I');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;

	}

	/**
	 *  Column.Delete
	 */	
	private JMenuItem buildColumnDeleteItem(JMenu menu) {			
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Column.Delete".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
		if (command != null) {
			menuItem = command.createMenuItem("Delete");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;		
	}
			

	/**
	 * Fill menu
	 */		
	private void buildFillMenu(JMenu menu) {
		// The Fill submenu uses D, U, R, L and t, which are distinct within it.
		menu.setText("Fill");
		menu.setMnemonic('F');

		JMenuItem menuObject = null;
		  
		// Fill.Down
		menuObject = buildFillDownItem(menu);
		if (menuObject != null) {
			menu.add(menuObject);
	    }

		// Fill.Up
		menuObject = buildFillUpItem(menu);
		if (menuObject != null) {
			menu.add(menuObject);
		}			  

		// Fill.Right
		menuObject = buildFillRightItem(menu);
		if (menuObject != null) {
			menu.add(menuObject);
		}			  

		// Fill.Left
		menuObject = buildFillLeftItem(menu);
		if (menuObject != null) {
			menu.add(menuObject);
		}			  

	    // Separates the four directional fills from the detailed fill dialog.
	    menu.addSeparator();
	    		  
		// Fill.Detailed
		menuObject = buildFillDetailedItem(menu);
		if (menuObject != null) {
			menu.add(menuObject);
		}			  
	  
	}

	
	/**
	 *  Fill.Down
	 */	
	private JMenuItem buildFillDownItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Fill.Down".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
		if (command != null) {
			menuItem = command.createMenuItem("Down");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}		
	
	/**
	 *  Fill.Up
	 */	
	private JMenuItem buildFillUpItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Fill.Up".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
		if (command != null) {
			menuItem = command.createMenuItem("Up");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('U');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	  
	
	/**
	 *  Fill.Right
	 */	
	private JMenuItem buildFillRightItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Fill.Right".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
		if (command != null) {
			menuItem = command.createMenuItem("Right");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	  
	}
			  
	
	/**
	 *  Fill.Left
	 */	
	private JMenuItem buildFillLeftItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Fill.Left".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
		if (command != null) {
			menuItem = command.createMenuItem("Left");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('L');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
    }		
	
	/**
	 *  Fill.Detailed
	 */	
	private JMenuItem buildFillDetailedItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Fill.Detailed".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
		if (command != null) {
			menuItem = command.createMenuItem("Detailed...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				// The tooltip text is the same as the second resource entry registered for this
				// command.
				menuItem.setToolTipText("Detailed fill of the spreadsheet");
				// Lowercase 't' matches the tilde in "De~tailed..." and avoids clashing with
				// Fill.Down's 'D'.
				menuItem.setMnemonic('t');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
			  
	
	/**
	 *  Show Headers
	 */	
	private JMenuItem buildShowHeadersItem(JMenu menu) {
		JMenuItem menuItem = null;
		// The lookup name "Spreadsheet.Headers" is shorter than the class name; it matches the
		// registration in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
		if (command != null) {
			menuItem = command.createMenuItem("Show Headers");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				// 'H' is free at the top level because Row.Height's 'H' belongs to the Row
				// submenu.
				menuItem.setMnemonic('H');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	  
	
	/**
	 *  Resize to Grid
	 */	
	private JMenuItem buildResizeGridItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Grid".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
		if (command != null) {
			menuItem = command.createMenuItem("Resize to Grid");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('G');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;	
	}
	  
	
	/**
	 * Import menu
	 */		
	private void buildImportMenu(JMenu menu) {
		  // The Import submenu's item mnemonics are M, k and T.
		  menu.setText("Import");
		  menu.setMnemonic('I');

		  JMenuItem menuObject = null;
		  
		  // Import.Matlab
		  menuObject = buildImportMatlabItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }

		  // Import.Matrix Market
		  menuObject = buildImportMarketItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }			  

		  // Import.Tab Delimited
		  menuObject = buildImportTabItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }			  
	}

	/**
	 *  Import.Matlab
	 */	
	private JMenuItem buildImportMatlabItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Import.Matlab".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
		if (command != null) {
			menuItem = command.createMenuItem("Matlab...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('M');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 *  Import.Matrix Market
	 */	
	private JMenuItem buildImportMarketItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Import.Market".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
		if (command != null) {
			menuItem = command.createMenuItem("Matrix Market...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				// Lowercase 'k' matches the tilde in "Matrix Mar~ket...", leaving 'M' for the
				// Matlab item in the same submenu.
				menuItem.setMnemonic('k');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;	
	}

	/**
	 *  Import.Tab Delimited
	 */	
	private JMenuItem buildImportTabItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Import.Tab".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
		if (command != null) {
			menuItem = command.createMenuItem("Tab Delimited...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('T');
				command.addMenuListeners(menu, menuItem); 
			}
		}
		return menuItem;	
	}

	/**
	 * Export menu
	 */		
	private void buildExportMenu(JMenu menu) {
		  // The Export submenu repeats the Import layout and mnemonics, with lookups of the export
		  // names.
		  menu.setText("Export");
		  menu.setMnemonic('E');

		  JMenuItem menuObject = null;
		  
		  // Export.Matlab
		  menuObject = buildExportMatlabItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }

		  // Export.Matrix Market
		  menuObject = buildExportMarketItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }			  

		  // Export.Tab Delimited
		  menuObject = buildExportTabItem(menu);
		  if (menuObject != null) {
		    menu.add(menuObject);
		  }			  
		  
	}

	/**
	 *  Export.Matlab
	 */	
	private JMenuItem buildExportMatlabItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Export.Matlab".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
		if (command != null) {
			menuItem = command.createMenuItem("Matlab...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('M');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 *  Export.Matrix Market
	 */	
	private JMenuItem buildExportMarketItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Export.Market".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
		if (command != null) {
			menuItem = command.createMenuItem("Matrix Market...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('k');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;	
	}

	/**
	 *  Export.Tab Delimited
	 */	
	private JMenuItem buildExportTabItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Export.Tab".
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
		if (command != null) {
			menuItem = command.createMenuItem("Tab Delimited...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('T');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;	
	}

	
	/**
	 *  Properties
	 */	
	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem menuItem = null;
		// Looks up "Spreadsheet.Properties", the command registered with "NONE" in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
		if (command != null) {
			menuItem = command.createMenuItem("Properties...");
			if (menuItem != null) {
				menuItem.addActionListener(command);				
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
		// A null result here leaves the menu ending with the last separator.
		return menuItem;
	}
		
}
