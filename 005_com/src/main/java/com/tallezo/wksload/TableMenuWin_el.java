/*
 * Registers the worksheet's table commands and builds a Table menu with Greek labels that invokes
 * them. loadCommands creates one WmiCommandProxy per dotted command name, gives it a thirteen-slot
 * resource array and registers it, with automatic registration switched off meanwhile. buildMenu
 * then fills a caller-supplied JMenu with nested submenus. Each leaf builder looks up a command by
 * the same dotted name, asks it for a JMenuItem, and wires the command in as that item's action
 * listener. The names used in both halves are identical, and a lookup or item creation that yields
 * null leaves that entry out of the menu.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands, which creates and registers
 * the command objects, and buildMenu, which turns those commands into menu items. The class
 * declares no fields. Every method works only through static WmiCommand calls and the menus passed
 * to it, so repeated calls share no instance state.
 */
public class TableMenuWin_el implements WmiMenuBuilder {
    /**
     * Registers 27 table commands in a fixed sequence and always returns true, because no step
     * inspects a result. Each block does the same three things in order: it constructs a proxy
     * that names its implementing class, the dotted command name, the "Worksheet" group and the
     * Table resource bundle; it sets the command's resources; and it registers the command. To add
     * a command, copy a block and keep its dotted name in step with a leaf builder further down.
     */
    public boolean loadCommands() {
        // Reports the start of this step through the worksheet's progress hook before any command
        // object is created.
        WmiWorksheet.progress("loadCommands in TableMenuWin_el.java");
        WmiCommand command = null;
        HashMap systemResources = null;
        systemResources = new HashMap();
        
        // Turn auto-registration off while the commands are registered explicitly
        WmiCommand.setAutoRegister(false);

        // Table.Properties
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
                                      "Table.Properties", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // The resource array has thirteen positional slots, and every command here uses the same
        // layout. Slot 0 is the label, with a tilde before the mnemonic letter;
        // buildPropertiesItem pairs this with a plain "(P)" label and mnemonic 'P'. Slot 5 holds a
        // second text, slot 7 is "WRITE" and slot 9 is "default". The remaining slots are null for
        // this command.
        command.setResources(new String[] { "Ιδιότητες... (~P)",
                null,
                null,
                null,
                null,
                "Επεξεργασία Ιδιοτήτων Πίνακα",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

    
        // The sequence is construct, then setResources, then registerCommand, and every block
        // below repeats it, so each command is registered with its resources already set.
        WmiCommand.registerCommand(command);

        // Table.Insert.Left
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
                                      "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Uses the same slot layout as Table.Properties. The tilde letter l in slot 0 matches the
        // 'l' that buildInsertLeftItem passes to setMnemonic, so a change to either should be
        // mirrored in the other.
        command.setResources(new String[] { "Στήλης στα αριστερά (~l)",
                null,
                null,
                null,
                null,
                "Εισαγωγή Στήλης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

    
        // The "Worksheet" group and the Table bundle name are repeated literally in each block, so
        // renaming either means editing every constructor call.
        WmiCommand.registerCommand(command);

        // Table.Insert.Right
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
                                      "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Slot 5 is the same text for Insert.Left and Insert.Right. Only the dotted name and the
        // implementing class tell the two column inserts apart.
        command.setResources(new String[] { "Στήλης στα δεξιά (~r)",
                null,
                null,
                null,
                null,
                "Εισαγωγή Στήλης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

    
        WmiCommand.registerCommand(command);

        // Table.Insert.Above
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
                                      "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // The row inserts use tilde letters a and b. buildInsertAboveItem and buildInsertBelowItem
        // pass the same letters to setMnemonic.
        command.setResources(new String[] { "Γραμμής άνω (~a)",
                null,
                null,
                null,
                null,
                "Εισαγωγή Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

    
        WmiCommand.registerCommand(command);

        // Table.Insert.Below
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
                                      "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Shares its slot 5 text with Table.Insert.Above, just as the two column inserts share
        // theirs.
        command.setResources(new String[] { "Γραμμής κάτω (~b)",
                null,
                null,
                null,
                null,
                "Εισαγωγή Γραμμής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

    
        WmiCommand.registerCommand(command);

        // Table.Insert.ParagraphAbove
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
                                      "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // The paragraph inserts use distinct tilde letters e and f. Both appear in the Insert
        // submenu next to the column letters l and r and the row letters a and b, so all six
        // letters in that submenu differ.
        command.setResources(new String[] { "Παράγραφος πριν τον Πίνακα (~e)",
                null,
                null,
                null,
                null,
                "Εισαγωγή Παραγράφου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

    
        WmiCommand.registerCommand(command);

        // Table.Insert.ParagraphBelow
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
                                      "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Same layout as the paragraph insert above. Slot 5 is shared between the two paragraph
        // commands.
        command.setResources(new String[] { "Παράγραφος μετά τον Πίνακα (~f)",
                null,
                null,
                null,
                null,
                "Εισαγωγή Παραγράφου",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});

        WmiCommand.registerCommand(command);

        // Table.Delete.Columns
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
                                      "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Delete.Columns, Select.Columns and Group.Columns all have the same slot 0 text. Only
        // their dotted names keep them apart in the registry, and they sit in different submenus.
        command.setResources(new String[] { "Στήλες (~C)",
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
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Delete.Rows
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
                                      "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Like Delete.Columns, this command has an editing text in slot 5 and the "WRITE" marker
        // in slot 7.
        command.setResources(new String[] { "Γραμμές (~R)",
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
                null});
                                      
  
        WmiCommand.registerCommand(command);

        // Table.Select.Columns
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
                                      "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // The four selection commands differ from the editing ones in two ways: the seventh
        // constructor argument is 1 instead of 2, and slots 5 and 7 are null, so there is no
        // second text and no "WRITE" marker. Table.Select.Rows, Table.Select.Table and
        // Table.Select.Cell repeat this same pattern.
        command.setResources(new String[] { "Στήλες (~C)",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Select.Rows
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow",
                                      "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Follows the selection layout: constructor argument 1, with only slots 0 and 9 filled.
        command.setResources(new String[] { "Γραμμές (~R)",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Select.Table
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable",
                                      "Table.Select.Table", "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Follows the selection layout. Its tilde letter T matches the mnemonic used by
        // buildSelectTableItem.
        command.setResources(new String[] { "Πίνακας (~T)",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Select.Cell
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
                                      "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Follows the selection layout. Its tilde letter l is the same one Insert.Left uses, which
        // causes no clash because the two items live in different submenus.
        command.setResources(new String[] { "Κελλί (~l)",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Group.Columns
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
                                      "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Grouping is an editing command again, so the constructor argument returns to 2 and slots
        // 5 and 7 are filled. The label matches the Delete and Select column labels.
        command.setResources(new String[] { "Στήλες (~C)",
                null,
                null,
                null,
                null,
                "Ομαδοποίηση Στηλών",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Group.Rows
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows",
                                      "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Uses the same layout as Group.Columns, with its own slot 5 text for rows.
        command.setResources(new String[] { "Γραμμές (~R)",
                null,
                null,
                null,
                null,
                "Ομαδοποίηση Γραμμών",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Merge
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells",
                                      "Table.Merge", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Slots 0 and 5 carry the same words here, apart from the tilde marker in slot 0.
        command.setResources(new String[] { "Συγχώνευση Κελιών (~M)",
                null,
                null,
                null,
                null,
                "Συγχώνευση Κελιών",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);


        // Table.Alignment.Columns.Left
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
                                      "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Table.Alignment.Columns.Left and Table.Alignment.Table.Left have identical resource
        // arrays. They differ only in dotted name and implementing class.
        command.setResources(new String[] { "Αριστερά (~L)",
                null,
                null,
                null,
                null,
                "Ευθυγράμμιση Αριστερά",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Alignment.Columns.Right
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
                                      "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Has the same resources as Table.Alignment.Table.Right further down. Registration order
        // here is Left, Right, Center, but buildColumnsAlignMenu lists the items as Left, Center,
        // Right.
        command.setResources(new String[] { "Δεξιά (~R)",
                null,
                null,
                null,
                null,
                "Ευθυγράμμιση Δεξιά",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Alignment.Columns.Center
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
                                      "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // The center text in slots 0 and 5 recurs unchanged for row centering and table centering.
        command.setResources(new String[] { "Κέντρο (~C)",
                null,
                null,
                null,
                null,
                "Κεντρική Ευθυγράμμιση",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Alignment.Rows.Top
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
                                      "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // The label contains a double space before the parenthesis. buildRowsTopItem uses the same
        // spacing, so the two texts match character for character.
        command.setResources(new String[] { "Άνω  (~T)",
                null,
                null,
                null,
                null,
                "Ευθυγράμμιση Άνω",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Alignment.Rows.Center
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
                                      "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Same resources as Table.Alignment.Columns.Center. The dotted name is what routes it to
        // the row alignment class.
        command.setResources(new String[] { "Κέντρο (~C)",
                null,
                null,
                null,
                null,
                "Κεντρική Ευθυγράμμιση",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Alignment.Rows.Bottom
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
                                      "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Uses tilde letter B, matching the 'B' mnemonic in buildRowsBottomItem.
        command.setResources(new String[] { "Κάτω (~B)",
                null,
                null,
                null,
                null,
                "Ευθυγράμμιση Κάτω",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Alignment.Rows.Baseline
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
                                      "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Uses tilde letter L. That letter is free within the Rows submenu, where the other
        // letters are T, C and B.
        command.setResources(new String[] { "Γραμμή Βάσης (~L)",
                null,
                null,
                null,
                null,
                "Ευθυγράμμιση με Γραμμή Βάσης",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Alignment.Table.Left
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
                                      "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // The table alignment commands are registered as Left, Center, Right, the same order
        // buildTableAlignMenu uses.
        command.setResources(new String[] { "Αριστερά (~L)",
                null,
                null,
                null,
                null,
                "Ευθυγράμμιση Αριστερά",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Alignment.Table.Center
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
                                      "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Same resources as the column and row center commands.
        command.setResources(new String[] { "Κέντρο (~C)",
                null,
                null,
                null,
                null,
                "Κεντρική Ευθυγράμμιση",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);

        // Table.Alignment.Table.Right
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight",
                                      "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // Last of the three table alignment commands. Its resources are the same as
        // Table.Alignment.Columns.Right.
        command.setResources(new String[] { "Δεξιά (~R)",
                null,
                null,
                null,
                null,
                "Ευθυγράμμιση Δεξιά",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null});
                                      
        WmiCommand.registerCommand(command);
 
        // Table.CellColor
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor",
                                      "Table.CellColor", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table",
                                      null, true);
        // The only command that fills slot 1. The same text is set as the item's tooltip in
        // buildCellColorItem, so the two strings need to be edited together.
        command.setResources(new String[] { "Χρώμα Κελιού... (~C)",
                    "Ορισμός χρώματος ενεργού κελιού ή επιλεγμένων κελιών",
                    null,
                    null,
                    null,
                    "Αλλαγή Χρώματος Κελιού",
                    null,
                    "WRITE",
                    null,
                    "default",
                    null,
                    null,
                    null});
       
        // Last registration. All 27 commands are in place before auto-registration is restored.
        WmiCommand.registerCommand(command);
 
        // Turn auto-registration back on
        WmiCommand.setAutoRegister(true);
        // Auto-registration is restored only on the line above, so an exception thrown anywhere
        // earlier leaves this method with auto-registration still off.
        return true;
    }

    /**
     * Delegates entirely to buildTableMenu. The passed menu is renamed and filled in place, and
     * nothing is returned. Every lookup uses a name that loadCommands registers, and any command
     * the lookup cannot supply is left out without an error.
     */
    public void buildMenu(JMenu menu) {
        buildTableMenu(menu);
    }
    
    private void buildTableMenu(JMenu theMenu)
    {
        // Replaces whatever text and mnemonic the caller's menu had. The direct children of this
        // menu use mnemonics A, I, D, S, G, M, P and C, so none of them repeats.
        theMenu.setText("Πίνακας (A)");
        theMenu.setMnemonic('A');
        JMenuItem menuItem = null;

        // Each submenu is a fresh JMenu filled before it is attached. Nothing clears theMenu, so
        // calling buildMenu twice on the same menu appends a second full copy.
        JMenu alignmentSub = new JMenu();
        buildAlignmentMenu(alignmentSub);
        theMenu.add(alignmentSub);
	// The separators split the menu into four bands: alignment; insert and delete; select, group
	// and merge; and properties and cell color.
	theMenu.addSeparator();

        // Insert and Delete submenus are added unconditionally, even if every item inside them was
        // skipped.
        JMenu insertSub = new JMenu();
        buildInsertMenu(insertSub);
        theMenu.add(insertSub);

        JMenu deleteSub = new JMenu();
        buildDeleteMenu(deleteSub);
        theMenu.add(deleteSub);
	theMenu.addSeparator();

        // Selection and grouping come next, followed by the merge item, which sits directly in
        // this menu rather than in a submenu.
        JMenu selectSub = new JMenu();
        buildSelectMenu(selectSub);
        theMenu.add(selectSub);
	
        JMenu groupSub = new JMenu();
        buildGroupMenu(groupSub);
        theMenu.add(groupSub);

        // The parent menu is passed in only so the command can attach listeners to it. The item
        // itself is added by the caller, and only when it is not null.
        menuItem = buildMergeItem(theMenu);

	// A null item means the command lookup or item creation failed. It is skipped, and the
	// separator that follows is still added.
	if (menuItem != null)
            theMenu.add(menuItem);

	// This separator is added unconditionally, so it appears even when the merge and properties
	// items are both absent.
	theMenu.addSeparator();

        // Properties and Cell color form the last band, each guarded against null in the same way.
        menuItem = buildPropertiesItem(theMenu);
        
	if (menuItem != null)
	    theMenu.add(menuItem);
        // Cell color is the final entry of the top-level menu.
        menuItem = buildCellColorItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);
     }

    /**
     * Builds three nested submenus, giving a hierarchy of Table, then Alignment, then Columns,
     * Rows or Table, then the leaf items. The submenu reuses mnemonic A, which its parent also
     * uses, but the two apply at different menu levels.
     */
    private void buildAlignmentMenu(JMenu theMenu)
    {
        theMenu.setText("Ευθυγράμμιση (A)");
        theMenu.setMnemonic('A');

        // Each alignment submenu is added even when none of its items could be created, in which
        // case it appears empty.
        JMenu colAlignSub = new JMenu();
        buildColumnsAlignMenu(colAlignSub);
        theMenu.add(colAlignSub);

        JMenu rowAlignSub = new JMenu();
        buildRowsAlignMenu(rowAlignSub);
        theMenu.add(rowAlignSub);

        JMenu tableAlignSub = new JMenu();
        buildTableAlignMenu(tableAlignSub);
        theMenu.add(tableAlignSub);
    }

    /**
     * Item order is fixed here as Left, Center, Right, whatever the registration order. Mnemonics
     * L, C and R are distinct within this submenu.
     */
    private void buildColumnsAlignMenu(JMenu theMenu)
    {
        theMenu.setText("Στήλες (C)");
        theMenu.setMnemonic('C');
        JMenuItem menuItem = null;

	// The builder receives this submenu so that the command's menu listeners attach to the menu
	// that will hold the item.
	menuItem = buildColumnsLeftItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	menuItem = buildColumnsCenterItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	menuItem = buildColumnsRightItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);
    }

    /**
     * Every leaf builder follows this pattern. It looks up the command by its dotted name; if the
     * command exists, it asks it for an item with the given label; it then registers the command
     * as the item's action listener, sets the mnemonic, and lets the command hook into the parent
     * menu. It returns null at the first missing piece, and the caller uses that null to skip the
     * entry.
     */
    private JMenuItem buildColumnsLeftItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        // The name must match the string passed to the WmiCommandProxy constructor in loadCommands
        // character for character. Otherwise the lookup cannot return that command and the item
        // never appears.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);

        // When no command is found, the method returns null with no item built and no listeners
        // attached.
        if (cmd != null) { 
            // The label here is the slot 0 resource text without the tilde, with the mnemonic
            // letter kept in parentheses.
            menuItem = cmd.createMenuItem("Αριστερά (L)");

            if (menuItem != null) {
                // WmiCommand is used directly as the ActionListener, so choosing the item calls
                // the command's actionPerformed with the menu event.
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                // This runs before the caller adds the item to theMenu, so the command is linked
                // to its parent menu while the item is still detached.
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same lookup, create and wire pattern as buildColumnsLeftItem, for the column center command.
     */
    private JMenuItem buildColumnsCenterItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Κέντρο (C)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same pattern, for the column right command. Mnemonic R matches the tilde letter in its
     * resources.
     */
    private JMenuItem buildColumnsRightItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Δεξιά (R)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }

        return menuItem;
    }

  /**
   * Lists the four row alignments in registration order: Top, Center, Bottom, Baseline. Each is
   * added only when its builder returns an item.
   */
  private void buildRowsAlignMenu(JMenu theMenu)
    {
        theMenu.setText("Γραμμές (R)");
        theMenu.setMnemonic('R');
        JMenuItem menuItem = null;

        menuItem = buildRowsTopItem(theMenu);

        if (menuItem != null)
            theMenu.add(menuItem);
    
        menuItem = buildRowsCenterItem(theMenu);

        if (menuItem != null)
            theMenu.add(menuItem);
        
        menuItem = buildRowsBottomItem(theMenu);

        if (menuItem != null)
            theMenu.add(menuItem);
        
        menuItem = buildRowsBaselineItem(theMenu);

        if (menuItem != null)
            theMenu.add(menuItem);
    }

    /**
     * Same pattern as the other leaf builders, applied to the row top command.
     */
    private JMenuItem buildRowsTopItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);

        if (cmd != null) { 
            // Keeps the double space found in the registered slot 0 text, so both labels render
            // the same way.
            menuItem = cmd.createMenuItem("Άνω  (T)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern, for the row center command, with mnemonic C.
     */
    private JMenuItem buildRowsCenterItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Κέντρο (C)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern, for the row bottom command, with mnemonic B.
     */
    private JMenuItem buildRowsBottomItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Κάτω (B)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern, for the baseline command. Mnemonic L is unused elsewhere in the Rows submenu.
     */
    private JMenuItem buildRowsBaselineItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Γραμμή Βάσης (L)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The table alignment submenu uses mnemonic T, distinct from C and R on its sibling submenus.
     */
    private void buildTableAlignMenu(JMenu theMenu)
    {
        theMenu.setText("Πίνακας (T)");
        theMenu.setMnemonic('T');
        JMenuItem menuItem = null;

        menuItem = buildTableLeftItem(theMenu);

	if (menuItem != null)
 	    theMenu.add(menuItem);

        menuItem = buildTableCenterItem(theMenu);

        if (menuItem != null)
            theMenu.add(menuItem);
        
        menuItem = buildTableRightItem(theMenu);

	if (menuItem != null)
            theMenu.add(menuItem);
    }

    /**
     * Same pattern as buildColumnsLeftItem, but it looks up the table-level alignment name, so it
     * reaches a different command despite having the same label.
     */
    private JMenuItem buildTableLeftItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αριστερά (L)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern, for the table center command.
     */
    private JMenuItem buildTableCenterItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Κέντρο (C)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern, for the table right command.
     */
    private JMenuItem buildTableRightItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Δεξιά (R)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Groups the six insert items into column, row and paragraph pairs separated by two
     * separators. The separators are added unconditionally, so if both items of a pair are
     * missing, two separators end up next to each other.
     */
    private void buildInsertMenu(JMenu theMenu)
    {
        theMenu.setText("Εισαγωγή (I)");
        theMenu.setMnemonic('I');
	JMenuItem menuItem = null;

	menuItem = buildInsertLeftItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	menuItem = buildInsertRightItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	// Divides the column inserts from the row inserts.
	theMenu.addSeparator();

	menuItem = buildInsertAboveItem(theMenu);	

	if (menuItem != null)
	    theMenu.add(menuItem);

	menuItem = buildInsertBelowItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	// Divides the row inserts from the paragraph inserts.
	theMenu.addSeparator();

	menuItem = buildInsertParagraphAboveItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	menuItem = buildInsertParagraphBelowItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);
     }

    /**
     * Same pattern as the other leaf builders, for the insert-left command.
     */
    private JMenuItem buildInsertLeftItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Left", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Στήλης στα αριστερά (l)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                // setMnemonic(char) maps a lowercase letter to the matching uppercase key code, so
                // 'l' triggers on the L key just like 'L' would.
                menuItem.setMnemonic('l');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }

    /**
     * Same pattern, for the insert-right command. Mnemonic 'r' maps to the R key.
     */
    private JMenuItem buildInsertRightItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Right", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Στήλης στα δεξιά (r)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('r');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }

    /**
     * Same pattern, for the row insert above. Mnemonic 'a' maps to the A key.
     */
    private JMenuItem buildInsertAboveItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Above", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Γραμμής άνω (a)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('a');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }

    /**
     * Same pattern, for the row insert below. Mnemonic 'b' maps to the B key.
     */
    private JMenuItem buildInsertBelowItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Below", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Γραμμής κάτω (b)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('b');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;

    }

    /**
     * Same pattern, for the paragraph insert before the table. Mnemonic 'e' maps to the E key.
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Παράγραφος πριν τον Πίνακα (e)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('e');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }

    /**
     * Same pattern, for the paragraph insert after the table. Mnemonic 'f' maps to the F key.
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Παράγραφος μετά τον Πίνακα (f)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('f');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }

    /**
     * Delete holds only the column and row items, with no separators, using mnemonics C and R.
     */
    private void buildDeleteMenu(JMenu theMenu)
    {
        theMenu.setText("Διαγραφή (D)");
        theMenu.setMnemonic('D');
        JMenuItem menuItem = null;

	menuItem = buildDeleteColumnsItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	menuItem = buildDeleteRowsItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);
    }

    /**
     * Same pattern, for the column delete command.
     */
    private JMenuItem buildDeleteColumnsItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Columns", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Στήλες (C)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }


    /**
     * Same pattern, for the row delete command.
     */
    private JMenuItem buildDeleteRowsItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Rows", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Γραμμές (R)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }

    /**
     * The menu order is Cell, Columns, Rows, Table, which differs from the order in which
     * loadCommands registers these commands.
     */
    private void buildSelectMenu(JMenu theMenu)
    {
        theMenu.setText("Επιλογή (S)");
        theMenu.setMnemonic('S');
        JMenuItem menuItem = null;
    
	menuItem = buildSelectCellItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	menuItem = buildSelectColumnsItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	menuItem = buildSelectRowsItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);

	menuItem = buildSelectTableItem(theMenu);

	if (menuItem != null)
	    theMenu.add(menuItem);
    }
   
    /**
     * Same pattern, for the select-cell command. Mnemonic 'l' maps to the L key, which is free
     * within this submenu.
     */
    private JMenuItem buildSelectCellItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Cell", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Κελλί (l)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('l');		
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }

    /**
     * Same pattern, for the select-columns command.
     */
    private JMenuItem buildSelectColumnsItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Columns", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Στήλες (C)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');		
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }

    /**
     * Same pattern, for the select-rows command.
     */
    private JMenuItem buildSelectRowsItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Rows", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Γραμμές (R)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');		
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }

    /**
     * Same pattern, for the select-table command.
     */
    private JMenuItem buildSelectTableItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Table", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Πίνακας (T)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('T');		
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }


    /**
     * The Group submenu uses mnemonic G and holds the column and row grouping items.
     */
    private void buildGroupMenu(JMenu theMenu)
    {
        theMenu.setText("Ομάδα (G)");
        theMenu.setMnemonic('G');
        JMenuItem menuItem = null;

    	menuItem = buildGroupColumnsItem(theMenu);

    	if (menuItem != null)
    	   theMenu.add(menuItem);

    	menuItem = buildGroupRowsItem(theMenu);

    	if (menuItem != null)
    	    theMenu.add(menuItem);
    }

    /**
     * Same pattern, for the column grouping command.
     */
    private JMenuItem buildGroupColumnsItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Columns", true);

	if (cmd != null)  {
	    menuItem = cmd.createMenuItem("Στήλες (C)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

        return menuItem;
    }

    /**
     * Same pattern, for the row grouping command.
     */
    private JMenuItem buildGroupRowsItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Rows", true);

	if (cmd != null) {
	    menuItem = cmd.createMenuItem("Γραμμές (R)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
		cmd.addMenuListeners(theMenu, menuItem);
	    }		
	}

	return menuItem;
    }


    /**
     * Same pattern, for the merge command. Its item is added directly to the top-level menu by
     * buildTableMenu.
     */
    private JMenuItem buildMergeItem(JMenu theMenu)
    {
	JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Table.Merge", true);

	if (cmd !=  null) {
	    menuItem = cmd.createMenuItem("Συγχώνευση Κελιών (M)");

	    if (menuItem != null) {
		menuItem.addActionListener(cmd);
                menuItem.setMnemonic('M');
		cmd.addMenuListeners(theMenu, menuItem);
	    }
	}
        return menuItem;
    }

    /**
     * Same pattern, for the properties command. The label keeps the ellipsis found in the
     * registered resource text.
     */
    private JMenuItem buildPropertiesItem(JMenu theMenu)
    {
        JMenuItem menuItem = null;
	WmiCommand cmd = WmiCommand.getCommandProxy("Table.Properties", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ιδιότητες... (P)");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(theMenu, menuItem);
            }
        }

        return menuItem;
    }

	/**
	 * Same pattern, except that this builder also sets a tooltip. It is the only builder that does
	 * so.
	 */
	private JMenuItem buildCellColorItem(JMenu theMenu)
	{	
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Table.CellColor", true);

		if (cmd != null) {
			menuItem = cmd.createMenuItem("Χρώμα Κελιού... (C)");

			if (menuItem != null) {
				menuItem.addActionListener(cmd);
                                // The tooltip repeats the slot 1 text registered for
                                // Table.CellColor, so a change to one should be copied to the
                                // other.
                                menuItem.setToolTipText("Ορισμός χρώματος ενεργού κελιού ή επιλεγμένων κελιών");		
                                menuItem.setMnemonic('C');
                                cmd.addMenuListeners(theMenu, menuItem);
			}
		}

		return menuItem;
	}


}
