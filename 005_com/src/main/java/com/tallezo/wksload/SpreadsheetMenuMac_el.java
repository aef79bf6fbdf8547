/*
 * Registers the spreadsheet commands under string keys, then builds a Swing menu tree whose items
 * are bound to those commands, with every label and tooltip in Greek. loadCommands creates one
 * WmiCommandProxy per action and gives it a thirteen-entry resource array. It registers each proxy
 * by hand while automatic registration is switched off. buildMenu later fills a caller-supplied
 * JMenu, and each item builder fetches a proxy by the same key, asks it for a menu item and wires
 * it as action and menu listener. The key strings are the only link between the two halves, so a
 * key renamed in one place must be renamed in the other.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * SpreadsheetMenuMac_el is a menu builder for building a 'Λογιστικό Φύλλο ' menu in Maple 
 * for the Mac.  This particular class is used when the 
 * language associate with the spreadsheet context menu is Greek.  
 */
public class SpreadsheetMenuMac_el implements WmiMenuBuilder {
	
	/**
	 * loadCommands turns off command auto registration
	 * and invokes calls to create new WmiCommands.  Finally, auto-registration
	 * is turned back on.  
	 */
	public boolean loadCommands() {
		// Passes a progress message naming this method to WmiWorksheet.progress before any command
		// is created.
		com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_el.java");		
		// The variable _command is reused for every proxy below, and each proxy is registered
		// before the variable is overwritten.
		WmiCommand _command = null;
		Map _aliases = new HashMap();		

		// Auto-registration is off for the whole batch, so each proxy is registered only by its
		// explicit registerCommand call, after its resources are set. The flag is set through a
		// static call on WmiCommand, so it is switched back on before returning.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
		// Each proxy receives its implementation class name as a string, its lookup key (here
		// Spreadsheet.EvalSelect), the group Worksheet and the shared Spreadsheet resource bundle
		// name. The remaining flags and numbers are identical for all evaluate, row, column, fill,
		// import and grid commands.
		_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection","Spreadsheet.EvalSelect","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
// The array has thirteen positions. The first is a label carrying a parenthesised tilde-marked
// letter, here (~S). The second holds the same text buildItem21104 later sets as its tooltip. The
// eighth is an access word and the tenth is the string default. Here the third entry, evalss, is
// also filled, which only this command and Fill.Detailed do.
_command.setResources(new String[]{
"Υπολογισμός Επιλογής (~S)",
"Υπολογισμός επιλεγμένων κελιών λογιστικού φύλλου",
"evalss",
null,
null,
"Υπολογισμός Επιλογής Λογιστικού Φύλλου",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
// Registration follows setResources, so the proxy is registered with its resource texts already in
// place.
WmiCommand.registerCommand(_command);

// EvalAll matches EvalSelect except for its key, class and texts, and its third resource entry is
// null.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll","Spreadsheet.EvalAll","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Υπολογισμός Όλων (~A)",
"Υπολογισμός όλων των κελιών του λογιστικού φύλλου",
null,
null,
null,
"Υπολογισμός Λογιστικού Φύλλου",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

// Row and column commands carry only a label, a sixth-position title and WRITE. Their second entry
// is null, matching the builders for these keys, which set no tooltip.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight","Spreadsheet.Row.Height","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Υψος... (~H)",
null,
null,
null,
null,
"Αλλαγή Ύψους Γραμμής",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

// Row insert and column insert share the label Εισαγωγή (~I). They stay distinct because lookups
// go by the key string, Spreadsheet.Row.Insert versus Spreadsheet.Column.Insert.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert","Spreadsheet.Row.Insert","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Εισαγωγή (~I)",
null,
null,
null,
null,
"Εισαγωγή Γραμμών",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete","Spreadsheet.Row.Delete","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Διαγραφή (~D)",
null,
null,
null,
null,
"Διαγραφή Γραμμών",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth","Spreadsheet.Column.Width","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Πλάτος... (~W)",
null,
null,
null,
null,
"Αλλαγή Πλάτους Στήλης",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert","Spreadsheet.Column.Insert","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Εισαγωγή (~I)",
null,
null,
null,
null,
"Εισαγωγή Στηλών",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete","Spreadsheet.Column.Delete","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Διαγραφή (~D)",
null,
null,
null,
null,
"Διαγραφή Στηλών",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

// The four directional fill commands differ only in key, class, label and title, and each title
// names its direction.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown","Spreadsheet.Fill.Down","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Κάτω (~D)",
null,
null,
null,
null,
"Πλήρωση Λογ. Φύλλου προς τα Κάτω",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp","Spreadsheet.Fill.Up","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Πάνω (~U)",
null,
null,
null,
null,
"Πλήρωση Λογ. Φύλλου προς τα Πάνω",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight","Spreadsheet.Fill.Right","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Δεξιά (~R)",
null,
null,
null,
null,
"Πλήρωση Λογ. Φύλλου προς τα Δεξιά",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft","Spreadsheet.Fill.Left","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Αριστερά (~L)",
null,
null,
null,
null,
"Πλήρωση Λογ. Φύλλου προς τα Αριστερά",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

// Fill.Detailed is the second command with a non-null third entry (fill). Like the two evaluate
// commands, its second entry is reused by buildItem21116 as a tooltip.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed","Spreadsheet.Fill.Detailed","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Λεπτομερής... (~T)",
"Λεπτομερής Πλήρωση Λογιστικού Φύλλου",
"fill",
null,
null,
"Λεπτομερής Πλήρωση Λογιστικού Φύλλου",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

// Import commands set only the label and leave the sixth-position title null, unlike the evaluate,
// row, column and fill commands.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab","Spreadsheet.Import.Matlab","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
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
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket","Spreadsheet.Import.Market","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Πίνακας Matrix Market... (~K)",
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
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited","Spreadsheet.Import.Tab","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Με διαχωριστικό στηλοθέτη Tab... (~T)",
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
null}
);
WmiCommand.registerCommand(_command);

// Export commands change the seventh constructor argument from 2 to 1 and the access entry from
// WRITE to READ. The same pairing holds for every command here: 2 goes with WRITE, 1 with READ and
// 0 with NONE.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab","Spreadsheet.Export.Matlab","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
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
null}
);
WmiCommand.registerCommand(_command);

// Export Matrix Market reuses the import label text, and the key Spreadsheet.Export.Market keeps
// it apart from Spreadsheet.Import.Market.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket","Spreadsheet.Export.Market","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Πίνακας Matrix Market... (~K)",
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
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited","Spreadsheet.Export.Tab","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Με διαχωριστικό στηλοθέτη Tab... (~T)",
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
null}
);
WmiCommand.registerCommand(_command);

// Properties is the one command with 0 as the seventh argument and NONE as its access entry.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties","Spreadsheet.Properties","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Ιδιότητες... (~P)",
null,
null,
null,
null,
"Ιδιότητες Λογιστικού Φύλλου",
null,
"NONE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

// Headers is the only command whose fourth constructor argument is 1 rather than 0. Its other
// arguments match the write commands.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders","Spreadsheet.Headers","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Εμφάνιση Κεφαλίδων (~H)",
null,
null,
null,
null,
"Εμφάνιση Κεφαλίδων",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid","Spreadsheet.Grid","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
"Αλλαγή Μεγέθους σε Πλέγμα (~G)",
null,
null,
null,
null,
"Αλλαγή Μεγέθους σε Πλέγμα",
null,
"WRITE",
null,
"default",
null,
null,
null}
);
WmiCommand.registerCommand(_command);

// Delete.Selection leaves every text entry null and sets only WRITE and default.
_command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection","Spreadsheet.Delete.Selection","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null, true);
_command.setResources(new String[]{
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
null}
);
WmiCommand.registerCommand(_command);

		// Switches the static auto-registration flag back on so commands created after this batch
		// are not affected by the earlier switch.
		com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
		// Reaches this point only after all twenty-two registrations, and no path in the method
		// returns false.
		return true;  
	}
	
	/**
	 * buildMenu builds the top-level spreadsheet menu.  
	 * 
	 * @param menu - JMenu
	 */
	public void buildMenu(javax.swing.JMenu menu) {
		// Fills the passed menu in place through buildMenu2904. Items whose key lookup yields no
		// command are left out rather than raising an error.
		this.buildMenu2904(menu);
	}
	
	/**
	 * buildMenu2904 build the menu and associated items for the first in the 
	 * Spreadsheet context sensitive menu for the Mac.         For convenience
	 * of use, these are placed here, in order

	 * Λογιστικό Φύλλο 
		* Υπολογισμός Επιλογής 
		* Υπολογισμός Όλων 
		* -------------------------------------------- 
		* Γραμμή 
		* Στήλη 
		* Πλήρωση 
		* Εμφάνιση Κεφαλίδων 
		* Αλλαγή Μεγέθους σε Πλέγμα 
		* -------------------------------------------- 
		* Εισαγωγή 
		* Εξαγωγή 
		* -------------------------------------------- 
		* Ιδιότητες... 
	
	 * 
	 * @param menu - JMenu
	 */
	private void buildMenu2904(javax.swing.JMenu menu) {
// The caller's menu gets its title here, so any text it already had is replaced.
menu.setText("Λογιστικό Φύλλο ");
JMenuItem item = null;
JMenu subMenu = null;
JMenu nestedMenu = null;

subMenu = null;
nestedMenu = null;
item = null;

subMenu = null;
nestedMenu = null;
// Each leaf item is added only when its builder returns non-null, so a missing command shortens
// the menu instead of adding a null.
item = this.buildItem21104(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21105(menu);
if (item != null) {
	menu.add(item);
}

// Separators are added unconditionally, so if both evaluate items were dropped the menu would open
// with a separator.
menu.addSeparator();

// A fresh JMenu is created for each submenu and titled by its own builder. It is attached even if
// every one of its items was dropped, which leaves an empty submenu.
subMenu = new javax.swing.JMenu();
nestedMenu = null;
this.buildMenu2905(subMenu);
menu.add(subMenu);


subMenu = new javax.swing.JMenu();
nestedMenu = null;
this.buildMenu2906(subMenu);
menu.add(subMenu);


subMenu = new javax.swing.JMenu();
nestedMenu = null;
this.buildMenu2907(subMenu);
menu.add(subMenu);

// Headers and Grid are plain items placed directly on the top menu after the three submenus, not
// inside one.
subMenu = null;
nestedMenu = null;
item = this.buildItem21117(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21118(menu);
if (item != null) {
	menu.add(item);
}

menu.addSeparator();

// The import and export submenus list the same three labels in the same order, and only their keys
// differ (Import.* versus Export.*).
subMenu = new javax.swing.JMenu();
nestedMenu = null;
this.buildMenu2908(subMenu);
menu.add(subMenu);


subMenu = new javax.swing.JMenu();
nestedMenu = null;
this.buildMenu2909(subMenu);
menu.add(subMenu);

menu.addSeparator();

subMenu = null;
nestedMenu = null;
// Properties sits alone after the final separator as the last entry.
item = this.buildItem21125(menu);
if (item != null) {
	menu.add(item);
}

	}
		
	
	/**
	 * Looks up the proxy registered under Spreadsheet.EvalSelect and returns null when there is
	 * none, so buildMenu2904 skips the item.
	 */
	private JMenuItem buildItem21104(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
		if (command != null) {
			// The label omits the (~S) part of the registered resource label and ends with a
			// trailing space, as every item label in this builder does.
			item = command.createMenuItem("Υπολογισμός Επιλογής ");
			if (item != null) {
				// The proxy itself is the action listener, so choosing the item reaches the
				// registered command object directly.
				item.addActionListener(command);
				// This text equals the second resource entry of EvalSelect. Only the three
				// commands with a non-null second entry get a tooltip: EvalSelect, EvalAll and
				// Fill.Detailed.
				item.setToolTipText("Υπολογισμός επιλεγμένων κελιών λογιστικού φύλλου");
				// addMenuListeners receives both the parent menu and the item, which is why each
				// builder takes the menu even though the caller adds the item.
				command.addMenuListeners(menu, item);
			}
		}
		// Null here means either the lookup or createMenuItem yielded nothing.
		return item;
		}
		
	
	/**
	 * Same steps as buildItem21104 for the key Spreadsheet.EvalAll, with its own tooltip matching
	 * that command's second resource entry.
	 */
	private JMenuItem buildItem21105(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
		if (command != null) {
			item = command.createMenuItem("Υπολογισμός Όλων ");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Υπολογισμός όλων των κελιών του λογιστικού φύλλου");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * buildMenu2905 build the menu and associated items for the 'Γραμμή ' submenu of the 
	 * Spreadsheet context sensitive menu for the Mac.         For convenience
	 * of use, these are placed here, in order
  
	 * Γραμμή 
		* Υψος... 
		* Εισαγωγή 
		* Διαγραφή 
	
	 * 
	 * @param menu - JMenu
	 */
	private void buildMenu2905(javax.swing.JMenu menu) {
// Row entries are looked up by Spreadsheet.Row.* keys, and none of them sets a tooltip.
menu.setText("Γραμμή ");
JMenuItem item = null;
JMenu subMenu = null;
JMenu nestedMenu = null;

subMenu = null;
nestedMenu = null;
item = this.buildItem21106(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21107(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21108(menu);
if (item != null) {
	menu.add(item);
}

	}
		
	
	/**
	 * Row height item, bound to Spreadsheet.Row.Height.
	 */
	private JMenuItem buildItem21106(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
		if (command != null) {
			// Keeps the ellipsis of the resource label Υψος... (~H) but drops the (~H).
			item = command.createMenuItem("Υψος... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Row insert uses the same label as column insert and the same word as the Import submenu
	 * title, so only the key string tells them apart.
	 */
	private JMenuItem buildItem21107(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
		if (command != null) {
			item = command.createMenuItem("Εισαγωγή ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Row delete, bound to Spreadsheet.Row.Delete, and shares its label with column delete.
	 */
	private JMenuItem buildItem21108(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
		if (command != null) {
			item = command.createMenuItem("Διαγραφή ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * buildMenu2906 build the menu and associated items for the 'Στήλη ' submenu of the 
	 * Spreadsheet context sensitive menu for the Mac.         For convenience
	 * of use, these are placed here, in order
  
	 * Στήλη 
		* Πλάτος... 
		* Εισαγωγή 
		* Διαγραφή 
	
	 * 
	 * @param menu - JMenu
	 */
	private void buildMenu2906(javax.swing.JMenu menu) {
// The column submenu mirrors the row submenu entry for entry, using Spreadsheet.Column.* keys
// instead.
menu.setText("Στήλη ");
JMenuItem item = null;
JMenu subMenu = null;
JMenu nestedMenu = null;

subMenu = null;
nestedMenu = null;
item = this.buildItem21109(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21110(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21111(menu);
if (item != null) {
	menu.add(item);
}

	}
		
	
	/**
	 * Column width item, bound to Spreadsheet.Column.Width. It sets no tooltip because that
	 * command's second resource entry is null.
	 */
	private JMenuItem buildItem21109(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
		if (command != null) {
			item = command.createMenuItem("Πλάτος... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Column insert, bound to Spreadsheet.Column.Insert.
	 */
	private JMenuItem buildItem21110(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
		if (command != null) {
			item = command.createMenuItem("Εισαγωγή ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Column delete, bound to Spreadsheet.Column.Delete.
	 */
	private JMenuItem buildItem21111(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
		if (command != null) {
			item = command.createMenuItem("Διαγραφή ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * buildMenu2907 build the menu and associated items for the 'Πλήρωση ' submenu of the 
	 * Spreadsheet context sensitive menu for the Mac.         For convenience
	 * of use, these are placed here, in order
  
	 * Πλήρωση 
		* Κάτω 
		* Πάνω 
		* Δεξιά 
		* Αριστερά 
		* -------------------------------------------- 
		* Λεπτομερής... 
	
	 * 
	 * @param menu - JMenu
	 */
	private void buildMenu2907(javax.swing.JMenu menu) {
// The fill submenu holds four directional items, then a separator added even if all four were
// dropped, then the detailed fill item.
menu.setText("Πλήρωση ");
JMenuItem item = null;
JMenu subMenu = null;
JMenu nestedMenu = null;

subMenu = null;
nestedMenu = null;
item = this.buildItem21112(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21113(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21114(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21115(menu);
if (item != null) {
	menu.add(item);
}

menu.addSeparator();

subMenu = null;
nestedMenu = null;
item = this.buildItem21116(menu);
if (item != null) {
	menu.add(item);
}

	}
		
	
	/**
	 * Fill down, bound to Spreadsheet.Fill.Down.
	 */
	private JMenuItem buildItem21112(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
		if (command != null) {
			item = command.createMenuItem("Κάτω ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Fill up, bound to Spreadsheet.Fill.Up.
	 */
	private JMenuItem buildItem21113(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
		if (command != null) {
			item = command.createMenuItem("Πάνω ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Fill right, bound to Spreadsheet.Fill.Right.
	 */
	private JMenuItem buildItem21114(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
		if (command != null) {
			item = command.createMenuItem("Δεξιά ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Fill left, bound to Spreadsheet.Fill.Left.
	 */
	private JMenuItem buildItem21115(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
		if (command != null) {
			item = command.createMenuItem("Αριστερά ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Detailed fill is the only item in the fill submenu with a tooltip.
	 */
	private JMenuItem buildItem21116(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
		if (command != null) {
			item = command.createMenuItem("Λεπτομερής... ");
			if (item != null) {
				item.addActionListener(command);
				// Same text as both the second and sixth resource entries of Fill.Detailed.
				item.setToolTipText("Λεπτομερής Πλήρωση Λογιστικού Φύλλου");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Headers item, whose command is the only one registered with 1 as the fourth constructor
	 * argument.
	 */
	private JMenuItem buildItem21117(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
		if (command != null) {
			item = command.createMenuItem("Εμφάνιση Κεφαλίδων ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Grid resize item, bound to Spreadsheet.Grid and added straight to the top menu.
	 */
	private JMenuItem buildItem21118(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
		if (command != null) {
			item = command.createMenuItem("Αλλαγή Μεγέθους σε Πλέγμα ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * buildMenu2908 build the menu and associated items for the 'Εισαγωγή ' submenu of the 
	 * Spreadsheet context sensitive menu for the Mac.         For convenience
	 * of use, these are placed here, in order
  
	 * Εισαγωγή 
		* Matlab... 
		* Πίνακας Matrix Market... 
		* Με διαχωριστικό στηλοθέτη Tab... 
	
	 * 
	 * @param menu - JMenu
	 */
	private void buildMenu2908(javax.swing.JMenu menu) {
// The import submenu title is the same word used for the row and column insert labels.
menu.setText("Εισαγωγή ");
JMenuItem item = null;
JMenu subMenu = null;
JMenu nestedMenu = null;

subMenu = null;
nestedMenu = null;
item = this.buildItem21119(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21120(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21121(menu);
if (item != null) {
	menu.add(item);
}

	}
		
	
	/**
	 * Import Matlab item. Its label matches the export Matlab item, so the key
	 * Spreadsheet.Import.Matlab is what binds it to the import command.
	 */
	private JMenuItem buildItem21119(javax.swing.JMenu menu) {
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
	 * Import Matrix Market item, bound to Spreadsheet.Import.Market.
	 */
	private JMenuItem buildItem21120(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
		if (command != null) {
			item = command.createMenuItem("Πίνακας Matrix Market... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Import tab-delimited item, bound to Spreadsheet.Import.Tab.
	 */
	private JMenuItem buildItem21121(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
		if (command != null) {
			item = command.createMenuItem("Με διαχωριστικό στηλοθέτη Tab... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * buildMenu2909 build the menu and associated items for the 'Εξαγωγή ' submenu of the 
	 * Spreadsheet context sensitive menu for the Mac.         For convenience
	 * of use, these are placed here, in order
  
	 * Εξαγωγή 
		* Matlab... 
		* Πίνακας Matrix Market... 
		* Με διαχωριστικό στηλοθέτη Tab... 
	
	 * 
	 * @param menu - JMenu
	 */
	private void buildMenu2909(javax.swing.JMenu menu) {
// The export submenu is built like the import submenu but its items resolve to the READ commands
// registered with 1 as the seventh argument.
menu.setText("Εξαγωγή ");
JMenuItem item = null;
JMenu subMenu = null;
JMenu nestedMenu = null;

subMenu = null;
nestedMenu = null;
item = this.buildItem21122(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21123(menu);
if (item != null) {
	menu.add(item);
}

subMenu = null;
nestedMenu = null;
item = this.buildItem21124(menu);
if (item != null) {
	menu.add(item);
}

	}
		
	
	/**
	 * Export Matlab item, bound to Spreadsheet.Export.Matlab.
	 */
	private JMenuItem buildItem21122(javax.swing.JMenu menu) {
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
	 * Export Matrix Market item, bound to Spreadsheet.Export.Market.
	 */
	private JMenuItem buildItem21123(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
		if (command != null) {
			item = command.createMenuItem("Πίνακας Matrix Market... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Export tab-delimited item, bound to Spreadsheet.Export.Tab.
	 */
	private JMenuItem buildItem21124(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
		if (command != null) {
			item = command.createMenuItem("Με διαχωριστικό στηλοθέτη Tab... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
	/**
	 * Properties item, bound to the one command registered with NONE as its access entry.
	 */
	private JMenuItem buildItem21125(javax.swing.JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
		if (command != null) {
			item = command.createMenuItem("Ιδιότητες... ");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
		}
		
	
}
