/*
 * Registers the spreadsheet commands with the command framework and builds a Swing menu with Greek
 * labels that offers them. loadCommands creates one WmiCommandProxy per command key, gives each a
 * thirteen-slot resource array and registers it explicitly while automatic registration is
 * switched off. buildMenu then fills the JMenu it is given. Each item builder looks up a proxy by
 * the same key, asks it for a menu item, sets the proxy as the item's action listener and sets a
 * mnemonic. Items are grouped under Row, Column, Fill, Import and Export submenus, with separators
 * between the groups.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Implements WmiMenuBuilder through two entry points, loadCommands and buildMenu, and keeps no
 * fields. Every label, tooltip and mnemonic is a literal in the code, so a change to a label
 * usually has to be made twice: once in the loadCommands bundle and once in the matching builder.
 */
public class SpreadsheetMenuWin_el implements WmiMenuBuilder 
{

    /**
     * Does no work; all setup happens in loadCommands and buildMenu.
     */
    public SpreadsheetMenuWin_el()
    {
    }

    
    /**
     * Registers 23 command proxies in a fixed order and returns true. All of them share the
     * "Worksheet" argument and the same resource-bundle path. Each block takes the same three
     * steps: construct the proxy with its implementing class name and key, call setResources with
     * a new bundle array, then call registerCommand.
     */
    public boolean loadCommands()
    {
        // Reports progress with a message that names this method and file, before any command is
        // created.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_el.java");
        // prototype is reassigned at the top of every block, so setResources and registerCommand
        // always act on the proxy built just above them.
        WmiCommand prototype = null;
        Map  map = new HashMap();
        // A new array is created for each command, so reassigning bundle never changes an array
        // already handed to an earlier proxy.
        String[] bundle;
        // Automatic registration stays off from here until every proxy has been constructed and
        // registered, so each proxy is registered by this method's own registerCommand call, after
        // its resources are set.
        WmiCommand.setAutoRegister(false);



//Spreadsheet.EvalSelect
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Every bundle has the same 13 slots in the same positions. Slot 0 marks the mnemonic with
        // a tilde ("~S"), while buildEvalSelectItem passes "(S)" without one and sets 'S' itself.
        // Slot 2 holds "evalss"; only this command and Fill.Detailed (with "fill") fill that slot.
        // Slot 5 holds a description, slot 7 "WRITE" and slot 9 "default".
        bundle = new String[] { "Υπολογισμός Επιλογής (~S)"          //menu label
                                ,"Υπολογισμός επιλεγμένων κελιών λογιστικού φύλλου"  // tooltip
                                ,"evalss"
                                ,null
                                ,null
                                ,"Υπολογισμός Επιλογής Λογιστικού Φύλλου"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        // Runs before registerCommand, so the proxy already carries its bundle when it is
        // registered.
        prototype.setResources(bundle);
        // Registers the proxy under the key "Spreadsheet.EvalSelect" given to its constructor.
        // buildEvalSelectItem looks it up later by that same string, so the two literals must stay
        // identical.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.EvalAll
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Same shape as the EvalSelect bundle, but slot 2 is null. The tooltip text also appears
        // as a literal in buildEvalAllItem, so editing one copy leaves the other unchanged.
        bundle = new String[] { "Υπολογισμός Όλων (~A)"          //menu label
                                ,"Υπολογισμός όλων των κελιών του λογιστικού φύλλου"  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Υπολογισμός Λογιστικού Φύλλου"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        // Attaches the bundle before registration, as in every block.
        prototype.setResources(bundle);
        // Key "Spreadsheet.EvalAll" must match the lookup in buildEvalAllItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Row.Height
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Only slots 0, 5, 7 and 9 are set; the tooltip slot is null, and buildRowHeightItem sets
        // no tooltip either. The tilde letter H matches the mnemonic 'H' set in the builder.
        bundle = new String[] { "Υψος... (~H)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Αλλαγή Ύψους Γραμμής"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        // Bundle attached before registration.
        prototype.setResources(bundle);
        // Key must match the lookup in buildRowHeightItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Row.Insert
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The label is identical to Column.Insert's. The two commands differ only in key,
        // implementing class and slot 5 text, so the menu tells them apart only by the submenu
        // each sits in.
        bundle = new String[] { "Εισαγωγή (~I)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Εισαγωγή Γραμμών"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildRowInsertItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Row.Delete
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The label is identical to Column.Delete's; slot 5 text and the key are what set the two
        // apart.
        bundle = new String[] { "Διαγραφή (~D)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Διαγραφή Γραμμών"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildRowDeleteItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Column.Width
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Label tilde letter W matches mnemonic 'W' in buildColumnWidthItem; no tooltip in either
        // place.
        bundle = new String[] { "Πλάτος... (~W)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Αλλαγή Πλάτους Στήλης"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildColumnWidthItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Column.Insert
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Same label and slot layout as Row.Insert; only slot 5 and the key differ.
        bundle = new String[] { "Εισαγωγή (~I)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Εισαγωγή Στηλών"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildColumnInsertItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Column.Delete
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Same label and slot layout as Row.Delete; only slot 5 and the key differ.
        bundle = new String[] { "Διαγραφή (~D)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Διαγραφή Στηλών"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildColumnDeleteItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Fill.Down
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The first of four fill commands whose bundles differ only in slot 0 and slot 5; slot 5
        // names the fill direction.
        bundle = new String[] { "Κάτω (~D)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Πλήρωση Λογ. Φύλλου προς τα Κάτω"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildFillDownItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Fill.Up
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Tilde letter U matches mnemonic 'U' in buildFillUpItem.
        bundle = new String[] { "Πάνω (~U)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Πλήρωση Λογ. Φύλλου προς τα Πάνω"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildFillUpItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Fill.Right
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Tilde letter R matches mnemonic 'R' in buildFillRightItem. It does not clash with the
        // Row submenu's R, which sits one level up.
        bundle = new String[] { "Δεξιά (~R)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Πλήρωση Λογ. Φύλλου προς τα Δεξιά"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildFillRightItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Fill.Left
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Tilde letter L matches mnemonic 'L' in buildFillLeftItem.
        bundle = new String[] { "Αριστερά (~L)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Πλήρωση Λογ. Φύλλου προς τα Αριστερά"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildFillLeftItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Fill.Detailed
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Unlike the four directional fills, this bundle sets a tooltip and slot 2 ("fill"). The
        // tooltip text is set again as a literal in buildFillDetailedItem.
        bundle = new String[] { "Λεπτομερής... (~T)"          //menu label
                                ,"Λεπτομερής Πλήρωση Λογιστικού Φύλλου"  // tooltip
                                ,"fill"
                                ,null
                                ,null
                                ,"Λεπτομερής Πλήρωση Λογιστικού Φύλλου"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildFillDetailedItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Import.Matlab
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The import bundles leave slot 5 null, unlike the commands above, and keep "WRITE" in
        // slot 7.
        bundle = new String[] { "Matlab... (~M)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,null
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildImportMatlabItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Import.Market
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The label is shared with Export.Market; the keys and the submenu each item is placed in
        // keep them apart.
        bundle = new String[] { "Πίνακας Matrix Market... (~K)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,null
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildImportMarketItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Import.Tab
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The label is shared with Export.Tab; tilde letter T matches mnemonic 'T' in
        // buildImportTabItem.
        bundle = new String[] { "Με διαχωριστικό στηλοθέτη Tab... (~T)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,null
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildImportTabItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Export.Matlab
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Slot 7 is "READ" here and in the other two exports. Their constructors pass 1 as the
        // seventh argument, where the imports pass 2 with "WRITE". The two values change together
        // across these blocks.
        bundle = new String[] { "Matlab... (~M)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,null
                                ,null
                                ,"READ"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildExportMatlabItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Export.Market
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Same label as Import.Market; "READ" in slot 7, as for all exports.
        bundle = new String[] { "Πίνακας Matrix Market... (~K)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,null
                                ,null
                                ,"READ"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildExportMarketItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Export.Tab
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Same label as Import.Tab; "READ" in slot 7.
        bundle = new String[] { "Με διαχωριστικό στηλοθέτη Tab... (~T)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,null
                                ,null
                                ,"READ"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildExportTabItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Properties
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The only bundle with "NONE" in slot 7. Its constructor is also the only one that passes
        // 0 as the seventh argument.
        bundle = new String[] { "Ιδιότητες... (~P)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Ιδιότητες Λογιστικού Φύλλου"
                                ,null
                                ,"NONE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildPropertiesItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Headers
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // This proxy is the only one constructed with 1 as its fourth argument; every other proxy
        // passes 0 there.
        bundle = new String[] { "Εμφάνιση Κεφαλίδων (~H)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Εμφάνιση Κεφαλίδων"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildHeadersItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Grid
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Tilde letter G matches mnemonic 'G' in buildGridItem.
        bundle = new String[] { "Αλλαγή Μεγέθους σε Πλέγμα (~G)"          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,"Αλλαγή Μεγέθους σε Πλέγμα"
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Key must match the lookup in buildGridItem.
        WmiCommand.registerCommand(prototype);


//Spreadsheet.Delete.Selection
        prototype = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Label and tooltip are both null. No builder in this class looks up
        // "Spreadsheet.Delete.Selection", so this command is registered but gets no menu item
        // here.
        bundle = new String[] { null          //menu label
                                ,null  // tooltip
                                ,null
                                ,null
                                ,null
                                ,null
                                ,null
                                ,"WRITE"
                                ,null
                                ,"default"
                                ,null
                                ,null
                                ,null
                              };
        prototype.setResources(bundle);
        // Registered like the others even though buildMenu never places it.
        WmiCommand.registerCommand(prototype);

        // Switched back on only after the last explicit registration, so all 23 proxies above are
        // constructed while it is off.
        WmiCommand.setAutoRegister(true);
        // Returns true on every path; no registration result is checked.
        return true;
    }

    /**
     * WmiMenuBuilder entry point. The caller's menu is filled in place, and its text and mnemonic
     * are overwritten in buildSpreadsheetMenu.
     */
    public void buildMenu(JMenu menu)
    {
        buildSpreadsheetMenu(menu);
    }

    /**
     * Fills the top-level menu in a fixed order: the two evaluate items, a separator, the Row,
     * Column and Fill submenus, Headers and Grid, a separator, the Import and Export submenus, a
     * separator, then Properties. Leaf items are added only when their builder returns non-null.
     * The five submenus are always added, so one whose commands are all missing still appears,
     * empty.
     */
    private void buildSpreadsheetMenu(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        JMenu mainMenu = null;
        // Overwrites any text the caller set; the letter in the label matches the mnemonic on the
        // next line.
        subMenu.setText("Λογιστικό Φύλλο (S)");
        // Within this menu the mnemonics S, A, R, C, F, H, G, I, E and P are all distinct. The
        // top-level S sits one level higher, so it does not collide with the EvalSelect item's S.
        subMenu.setMnemonic('S');

        // Each builder receives the menu that will hold its item, so its listeners are attached
        // against that parent before the add below.
        menuItem = buildEvalSelectItem(subMenu);
        // A null result means the proxy lookup or item creation yielded nothing, and the slot is
        // skipped with no placeholder.
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildEvalAllItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }
        // Separates the two evaluate items from the row, column and fill group.
        subMenu.addSeparator();

        // RowMenu
        mainMenu = new JMenu();
        // mainMenu is set to a new JMenu before each submenu, so Row, Column, Fill, Import and
        // Export are five distinct menus held in turn by one variable.
        buildRowMenu(mainMenu);
        // Added only after it has its text, mnemonic and items, whether or not any items were
        // built.
        subMenu.add(mainMenu);
        
        // ColumnMenu
        mainMenu = new JMenu();
        buildColumnMenu(mainMenu);
        subMenu.add(mainMenu);
        
        // FillMenu
        mainMenu = new JMenu();
        buildFillMenu(mainMenu);
        subMenu.add(mainMenu);

        // Headers and Grid are placed after the Fill submenu and before the second separator.
        menuItem = buildHeadersItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildGridItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }
        // Separates the editing group from import and export.
        subMenu.addSeparator();
        
        // Import Menu
        mainMenu = new JMenu();
        // Each submenu is built fully before it is added.
        buildImportMenu(mainMenu);
        subMenu.add(mainMenu);
        
        // Export Menu
        mainMenu = new JMenu();
        buildExportMenu(mainMenu);
        subMenu.add(mainMenu);
        // A separator before Properties, which is always the last entry when it exists.
        subMenu.addSeparator();

        // Properties is added last; if its builder returns null, the menu ends with this
        // separator.
        menuItem = buildPropertiesItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }
   }


    /**
     * Looks up the EvalSelect proxy and, if found, asks it for a menu item. Returns null if either
     * step yields nothing, and the caller then leaves the item out. The builders below follow the
     * same steps, differing only in key, label, tooltip and mnemonic.
     */
    private JMenuItem buildEvalSelectItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        // The key must equal the one registered in loadCommands; a null result ends the method
        // with null.
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (cmd != null)
        {
            // This label uses "(S)" without the tilde found in the bundle's slot 0, so the
            // mnemonic is set explicitly below.
            menuItem = cmd.createMenuItem("Υπολογισμός Επιλογής (S)");
            if(menuItem != null)
            {
                // The proxy itself is the item's ActionListener, so choosing the item notifies the
                // command object directly.
                menuItem.addActionListener(cmd);
                // Same text as bundle slot 1 for this command, set here as a separate literal.
                menuItem.setToolTipText("Υπολογισμός επιλεγμένων κελιών λογιστικού φύλλου");
                menuItem.setMnemonic('S');
                // Called last, once the label, listener and mnemonic are in place, with the menu
                // the caller will add the item to.
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Evaluate All item following the steps of buildEvalSelectItem; returns null when
     * the proxy or item is missing.
     */
    private JMenuItem buildEvalAllItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (cmd != null)
        {
            // "(A)" here matches the tilde letter A in the bundle and the mnemonic set below.
            menuItem = cmd.createMenuItem("Υπολογισμός Όλων (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                // Repeats the bundle's tooltip as a literal.
                menuItem.setToolTipText("Υπολογισμός όλων των κελιών του λογιστικού φύλλου");
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    
    /**
     * Sets the Row submenu's text and mnemonic R, then adds Height, Insert and Delete in that
     * order, skipping any that come back null; no separators.
     */
    private void buildRowMenu(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        subMenu.setText("Γραμμή (R)");
        subMenu.setMnemonic('R');

        // The Row submenu is passed in as the parent, so the item's listeners refer to it rather
        // than to the top-level menu.
        menuItem = buildRowHeightItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildRowInsertItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildRowDeleteItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }
    }

    /**
     * Builds the row-height item with mnemonic H and no tooltip; returns null if the proxy or item
     * is missing.
     */
    private JMenuItem buildRowHeightItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Υψος... (H)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildRowInsertItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Εισαγωγή (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }
    

    /**
     * Builds the row-delete item with mnemonic D, the same letter as column delete and fill down,
     * each in its own submenu.
     */
    private JMenuItem buildRowDeleteItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Διαγραφή (D)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Sets the Column submenu's text and mnemonic C, then adds Width, Insert and Delete in that
     * order, skipping nulls.
     */
    private void buildColumnMenu(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        subMenu.setText("Στήλη (C)");
        subMenu.setMnemonic('C');

        menuItem = buildColumnWidthItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildColumnInsertItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildColumnDeleteItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }
   }


    /**
     * Builds the column-width item with mnemonic W; returns null if the proxy or item is missing.
     */
    private JMenuItem buildColumnWidthItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Πλάτος... (W)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('W');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the column-insert item; same label and mnemonic as the row version but a different
     * key.
     */
    private JMenuItem buildColumnInsertItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Εισαγωγή (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the column-delete item; only the key separates it from buildRowDeleteItem.
     */
    private JMenuItem buildColumnDeleteItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Διαγραφή (D)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    
    /**
     * Sets the Fill submenu's text and mnemonic F. Adds the four directional fills, a separator,
     * then the detailed fill. The separator is added even if every item is missing.
     */
    private void buildFillMenu(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        subMenu.setText("Πλήρωση (F)");
        subMenu.setMnemonic('F');

        menuItem = buildFillDownItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildFillUpItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildFillRightItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildFillLeftItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }
        // Keeps the detailed fill apart from the four directional fills.
        subMenu.addSeparator();

        menuItem = buildFillDetailedItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }
   }

   /**
    * Builds the fill-down item with mnemonic D; the mnemonics in this submenu are D, U, R, L and
    * T, all distinct.
    */
   private JMenuItem buildFillDownItem(JMenu subMenu)
   {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Κάτω (D)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

   /**
    * Builds the fill-up item with mnemonic U.
    */
   private JMenuItem buildFillUpItem(JMenu subMenu)
   {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Πάνω (U)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('U');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }


   /**
    * Builds the fill-right item with mnemonic R.
    */
   private JMenuItem buildFillRightItem(JMenu subMenu)
   {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Δεξιά (R)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }


   /**
    * Builds the fill-left item with mnemonic L.
    */
   private JMenuItem buildFillLeftItem(JMenu subMenu)
   {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Αριστερά (L)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }


   /**
    * Builds the detailed-fill item, the only fill item with a tooltip.
    */
   private JMenuItem buildFillDetailedItem(JMenu subMenu)
   {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Λεπτομερής... (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                // Same text as this command's bundle tooltip and slot 5.
                menuItem.setToolTipText("Λεπτομερής Πλήρωση Λογιστικού Φύλλου");
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the show-headers item with mnemonic H. H is also used for row height, but that item
     * sits in the Row submenu.
     */
    private JMenuItem buildHeadersItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Εμφάνιση Κεφαλίδων (H)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the resize-to-grid item with mnemonic G.
     */
    private JMenuItem buildGridItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Αλλαγή Μεγέθους σε Πλέγμα (G)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    
    /**
     * Sets the Import submenu's text and mnemonic I, then adds Matlab, Matrix Market and
     * tab-delimited items in that order, skipping nulls.
     */
    private void buildImportMenu(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        subMenu.setText("Εισαγωγή (I)");
        subMenu.setMnemonic('I');

        menuItem = buildImportMatlabItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildImportMarketItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildImportTabItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }
    }

    /**
     * Builds the Matlab import item with mnemonic M; the export version uses the same label and
     * letter under Export.
     */
    private JMenuItem buildImportMatlabItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Matlab... (M)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Matrix Market import item with mnemonic K.
     */
    private JMenuItem buildImportMarketItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Πίνακας Matrix Market... (K)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('K');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the tab-delimited import item with mnemonic T.
     */
    private JMenuItem buildImportTabItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Με διαχωριστικό στηλοθέτη Tab... (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    
    /**
     * Sets the Export submenu's text and mnemonic E and adds the three export items in the same
     * order as the import submenu.
     */
    private void buildExportMenu(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        subMenu.setText("Εξαγωγή (E)");
        subMenu.setMnemonic('E');

        menuItem = buildExportMatlabItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildExportMarketItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }

        menuItem = buildExportTabItem(subMenu);
        if (menuItem != null)
        {
            subMenu.add(menuItem);
        }
   }

    /**
     * Builds the Matlab export item; it differs from the import builder only in key.
     */
    private JMenuItem buildExportMatlabItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Matlab... (M)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Matrix Market export item with mnemonic K.
     */
    private JMenuItem buildExportMarketItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Πίνακας Matrix Market... (K)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('K');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the tab-delimited export item with mnemonic T.
     */
    private JMenuItem buildExportTabItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Με διαχωριστικό στηλοθέτη Tab... (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }

    
    /**
     * Builds the Properties item with mnemonic P; the caller adds it last in the top-level menu.
     */
    private JMenuItem buildPropertiesItem(JMenu subMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Ιδιότητες... (P)");
            if(menuItem != null)
            {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(subMenu, menuItem);
            }
        }
        return menuItem;
    }
    
 

}
