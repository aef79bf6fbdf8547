/*
 * Registers the worksheet's table-editing commands and builds the Swing table menu that exposes
 * them. loadCommands creates one WmiCommandProxy per action, each tied to a string key and a
 * thirteen-slot resource array, and registers each one with WmiCommand while automatic
 * registration is switched off. buildMenu then fills a caller-supplied JMenu through a tree of
 * private helpers. Menu helpers set a title and mnemonic and add submenus, separators and items.
 * Item helpers look up a command by the same key, ask it for a JMenuItem and attach the command as
 * the item's action listener. The key strings are the only link between the two halves, so each
 * key used in a build helper must match a registered key exactly.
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
 * Holds no fields. loadCommands writes into WmiCommand through static calls, and the build helpers
 * read from it through static lookups. The two entry points therefore share data only through that
 * registry and the key strings, never through instance state.
 */
public class TableMenuUnix_el implements WmiMenuBuilder {

    /**
     * Registers 27 command proxies, one for each key that the item helpers below look up, and
     * returns true on its only return path. Every block repeats the same three steps in the same
     * order: construct a WmiCommandProxy, give it its resource array, then register it. A new menu
     * entry therefore needs a block here and a matching item helper below, both using the
     * identical key string.
     */
    @Override
    public boolean loadCommands() {
        
        // Passes a fixed message naming this loader to WmiWorksheet.progress before any command is
        // constructed, so the message precedes every registration below.
        WmiWorksheet.progress("loadCommands in TableMenuUnix_el.java");

        // One variable is reused for every proxy. After each registerCommand call it is
        // overwritten by the next construction, so the method keeps no reference to an earlier
        // command.
        WmiCommand newCommand = null;

        HashMap<Object, Object> commands = new HashMap<>();
        // Commands below are registered explicitly, so automatic registration is off meanwhile.
        WmiCommand.setAutoRegister(false);

        // The first argument names the controller class only as a string literal, so the compiler
        // does not check it; a renamed or moved class has to be updated here by hand. The second
        // argument, "Table.Properties", is the key that buildPropertiesItem passes to
        // getCommandProxy, and the two strings must stay identical because the key is the only
        // link between this registration and its menu item.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",  //NON-NLS-1
            "Table.Properties",                     //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // Slots are read by position, so every array in this method has thirteen entries in the
        // same order. Here slot 0 is the label with a tilde before 'P', the same letter
        // buildPropertiesItem sets as the mnemonic. Slot 5 holds a second text, slot 7 holds
        // "WRITE" and slot 9 holds "default"; the remaining slots are null.
        newCommand.setResources( new String[] {
                                "Ιδιότητες... (~P)",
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
                                null
        });        
        // registerCommand runs only after setResources, so the proxy reaches the registry with its
        // texts already attached rather than receiving them afterwards.
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Insert.Left" is read back by buildInsertLeftItem. Apart from the class
        // name, key and texts, the constructor arguments match the properties block exactly:
        // "Worksheet", 0, false, false, 2, 0, the shared resource bundle name, null and true.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",  //NON-NLS-1
            "Table.Insert.Left",                    //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // The tilde marks lowercase 'l', the same char that buildInsertLeftItem passes to
        // setMnemonic. The slot-5 text is shared word for word with the right-hand column insert
        // in the next block.
        newCommand.setResources( new String[] {
                                "Στήλης στα αριστερά (~l)",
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
                                null
        });        
        // The order of these registerCommand calls does not decide the order of the menu. Menu
        // order comes only from the order of the add calls in the build helpers further down.
        WmiCommand.registerCommand(newCommand);
        
        
        // Mirrors the left-insert block; only the class name, the key "Table.Insert.Right" and the
        // label differ. Slot 5 repeats the left insert's text, so two registered commands carry
        // identical slot-5 strings.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",  //NON-NLS-1
            "Table.Insert.Right",                   //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // The tilde before lowercase 'r' matches the 'r' mnemonic set in buildInsertRightItem.
        // Within the Insert submenu the six mnemonics l, r, a, b, e and f map to the keys L, R, A,
        // B, E and F, so they never collide.
        newCommand.setResources( new String[] {
                                "Στήλης στα δεξιά (~r)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // Row insertion above the current row. The key "Table.Insert.Above" is looked up by
        // buildInsertRowAboveItem, whose item the Insert submenu adds after its first separator.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",  //NON-NLS-1
            "Table.Insert.Above",                   //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // The slot-5 text is shared with the insert-below block. The two labels differ in wording
        // and in their tilde letters, 'a' here and 'b' there.
        newCommand.setResources( new String[] {
                                "Γραμμής άνω (~a)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // Follows the same argument pattern as the other insert commands. The key
        // "Table.Insert.Below" pairs with buildInsertRowBelowItem.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",  //NON-NLS-1
            "Table.Insert.Below",                   //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Γραμμής κάτω (~b)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
                
        // The key "Table.Insert.ParagraphAbove" pairs with buildInsertParagraphAboveItem. The
        // Insert submenu places both paragraph commands after its second separator, apart from the
        // column and row inserts.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",  //NON-NLS-1
            "Table.Insert.ParagraphAbove",          //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // The label marks 'e', the mnemonic of the paragraph-above item. Slot 5 is shared with the
        // paragraph-below command in the next block.
        newCommand.setResources( new String[] {
                                "Παράγραφος πριν τον Πίνακα (~e)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Insert.ParagraphBelow" pairs with buildInsertParagraphBelowItem, whose
        // mnemonic 'f' matches the tilde letter in slot 0 below.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",  //NON-NLS-1
            "Table.Insert.ParagraphBelow",          //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Παράγραφος μετά τον Πίνακα (~f)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
                
        
        // Column deletion; the key "Table.Delete.Columns" pairs with buildDeleteColumnsItem. Its
        // label "Στήλες (~C)" is the same text used by the select-columns and group-columns
        // commands. Only the key and the class name tell these three apart in the registry.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",  //NON-NLS-1
            "Table.Delete.Columns",                //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // Upper-case 'C' follows the tilde, matching the 'C' mnemonic in buildDeleteColumnsItem.
        // Slot 5 carries a delete-specific text that none of the same-labelled commands share.
        newCommand.setResources( new String[] {
                                "Στήλες (~C)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Delete.Rows" pairs with buildDeleteRowsItem. Its label also recurs in the
        // select-rows and group-rows commands under other keys.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableDeleteRow",  //NON-NLS-1
            "Table.Delete.Rows",                    //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Γραμμές (~R)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        // The selection commands differ from the editing ones in the fifth constructor argument.
        // It is 1 in all four select blocks and 2 in the other 23 blocks of this method.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableSelectColumn",  //NON-NLS-1
            "Table.Select.Columns",                //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            1,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // Slots 5 and 7 are null here, as they are in all four select arrays. Only slot 0 and the
        // "default" in slot 9 are set, unlike the editing arrays, which also fill slot 5 and slot
        // 7.
        newCommand.setResources( new String[] {
                                "Στήλες (~C)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Select.Rows" pairs with buildSelectRowsItem. The constructor arguments
        // match the select-columns block, including the 1 in the fifth position.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableSelectRow",  //NON-NLS-1
            "Table.Select.Rows",                    //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            1,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Γραμμές (~R)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // Whole-table selection; the key "Table.Select.Table" pairs with buildSelectTableItem,
        // which is the last entry of the Select submenu.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableSelectTable",  //NON-NLS-1
            "Table.Select.Table",                   //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            1,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // The label text and its 'T' match the title of the table-alignment submenu. That title,
        // however, is set directly on a JMenu in buildTableAlignMenu and involves no command.
        newCommand.setResources( new String[] {
                                "Πίνακας (~T)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        // This is the last of the four selection commands registered, yet it is shown first in the
        // Select submenu, because buildSelectMenu adds the cell item before the columns, rows and
        // table items.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableSelectCell",  //NON-NLS-1
            "Table.Select.Cell",                    //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            1,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // Lowercase 'l' follows the tilde, matching buildSelectCellItem. After Swing maps it to L,
        // it stays distinct from the C, R and T mnemonics of the other Select entries.
        newCommand.setResources( new String[] {
                                "Κελλί (~l)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // Grouping returns to the editing pattern, with 2 in the fifth argument and "WRITE" in
        // slot 7. The key "Table.Group.Columns" pairs with buildGroupColumnsItem.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableGroupColumns",  //NON-NLS-1
            "Table.Group.Columns",                  //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Στήλες (~C)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Group.Rows" pairs with buildGroupRowsItem. Apart from the class, key and
        // texts, this block is identical to the group-columns block.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableGroupRows",  //NON-NLS-1
            "Table.Group.Rows",                     //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Γραμμές (~R)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Merge" pairs with buildMergeItem, whose item is added directly to the
        // top-level table menu rather than to a submenu.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableMergeCells",  //NON-NLS-1
            "Table.Merge",                          //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // Slot 0 and slot 5 hold the same words; the label differs only by its "(~M)" suffix.
        newCommand.setResources( new String[] {
                                "Συγχώνευση Κελιών (~M)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // Column alignment is registered in the order left, right, center, but
        // buildColumnAlignMenu shows left, center, right. This shows again that menu order is set
        // by the build helpers alone.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",  //NON-NLS-1
            "Table.Alignment.Columns.Left",         //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // These texts are identical to those of the table-left command further down. The keys
        // "Table.Alignment.Columns.Left" and "Table.Alignment.Table.Left" are what keep the two
        // apart.
        newCommand.setResources( new String[] {
                                "Αριστερά (~L)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Alignment.Columns.Right" pairs with buildColumnAlignRightItem, which sets
        // mnemonic 'R' as the tilde here marks.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",  //NON-NLS-1
            "Table.Alignment.Columns.Right",        //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Δεξιά (~R)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Alignment.Columns.Center" pairs with buildColumnAlignCenterItem. Its
        // label and slot-5 text recur unchanged in the row-center and table-center commands.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",  //NON-NLS-1
            "Table.Alignment.Columns.Center",       //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Κέντρο (~C)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // Row alignment starts here. The four row commands are top, center, bottom and baseline,
        // which buildRowAlignMenu also adds in that order, although the registrations and the menu
        // need not agree.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",  //NON-NLS-1
            "Table.Alignment.Rows.Top",             //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // The label has two spaces before the parenthesis, and buildRowAlignTopItem passes a
        // two-space text too. Editing one of them alone makes the two texts differ.
        newCommand.setResources( new String[] {
                                "Άνω  (~T)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Alignment.Rows.Center" pairs with buildRowAlignCenterItem. Its texts
        // match the column-center and table-center commands exactly.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",  //NON-NLS-1
            "Table.Alignment.Rows.Center",          //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Κέντρο (~C)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Alignment.Rows.Bottom" pairs with buildRowAlignBottomItem, whose mnemonic
        // 'B' matches the tilde letter in the array below.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",  //NON-NLS-1
            "Table.Alignment.Rows.Bottom",          //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Κάτω (~B)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Alignment.Rows.Baseline" pairs with buildRowAlignBaselineItem, the fourth
        // and last entry of the row-alignment submenu.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",  //NON-NLS-1
            "Table.Alignment.Rows.Baseline",        //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // The baseline label marks 'L' while the bottom entry holds 'B'. As a result the row
        // submenu's four mnemonics, T, C, B and L, are all distinct.
        newCommand.setResources( new String[] {
                                "Γραμμή Βάσης (~L)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
                
        // Table alignment. These three commands reuse the column-alignment texts but name their
        // own controller classes and keys.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableAlignLeft",  //NON-NLS-1
            "Table.Alignment.Table.Left",           //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Αριστερά (~L)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Alignment.Table.Center" pairs with buildTableAlignCenterItem, the middle
        // entry of the table-alignment submenu.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableAlignCenter",  //NON-NLS-1
            "Table.Alignment.Table.Center",         //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Κέντρο (~C)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // The key "Table.Alignment.Table.Right" pairs with buildTableAlignRightItem, the last
        // entry of the table-alignment submenu.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableAlignRight",  //NON-NLS-1
            "Table.Alignment.Table.Right",          //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        newCommand.setResources( new String[] {
                                "Δεξιά (~R)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
                
        // The last command registered. The key "Table.CellColor" pairs with buildCellColorItem,
        // whose item is also the last entry of the top-level table menu.
        newCommand = new WmiCommandProxy( "com.tallezo.worksheet.controller.table.WmiTableCellColor",  //NON-NLS-1
            "Table.CellColor",                      //NON-NLS-1
            "Worksheet",
                            0,                      false,          false,
            2,                                      0,
            "com.tallezo.worksheet.controller.table.resources.Table",       //NON-NLS-1
            null,                                   true);          
        // This is the only array in the method with slot 1 set. buildCellColorItem does not read
        // it; it passes the same sentence to setToolTipText from its own literal, so the two
        // copies must be edited together to stay alike.
        newCommand.setResources( new String[] {
                                "Χρώμα Κελιού... (~C)",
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
                                null
        });        
        WmiCommand.registerCommand(newCommand);
        
        
        // Restore automatic registration.
        WmiCommand.setAutoRegister(true);
        // The method has no other return and no failure branch of its own, so whenever all 27
        // blocks run to completion the caller receives true.
        return true;        
    }

    /**
     * buildMenu
     *
     * BUILD key Menu: "Πίνακας (A)"
     */
    @Override
    public void buildMenu(JMenu tableMenu) {
        // Fills the caller's JMenu in place and returns nothing. JMenu.add appends, so building
        // into a menu that already holds entries adds a second set of submenus and items rather
        // than replacing the first.
        buildTableMenu(tableMenu);
    }
    
    // ========== CREATION HELPERS ==========
    
    /**
     * buildTableMenu
     *
     * BUILD key Menu: "Πίνακας (A)"
     */
    private void buildTableMenu(JMenu tableMenu) {
        
        // The title and mnemonic are set directly here, not through a command. The 'A' shown in
        // the title text matches the char passed to setMnemonic.
        tableMenu.setText("Πίνακας (A)");
        tableMenu.setMnemonic('A'); //NON-NLS-1
        
        // Both locals are reassigned for each entry. subMenu receives a fresh JMenu each time, so
        // no submenu object ever has two parents.
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        
        // Build Layout Menu
        subMenu = new JMenu();
        // Each submenu is fully populated by its helper before it is added. The helper also sets
        // the submenu's title and mnemonic, since a newly created JMenu has neither.
        buildLayoutMenu(subMenu);
        // Entries appear in the order they are added: Layout; then Insert and Delete; then Select,
        // Group and Merge; then Properties and Cell Color, with a separator between each group.
        // The children's mnemonics A, I, D, S, G, M, P and C are all distinct.
        tableMenu.add(subMenu);
        
        // Separators are added unconditionally. If an item helper returns null, the separator
        // around its position is still present.
        tableMenu.addSeparator();
        
        // Build Insert Menu
        subMenu = new JMenu();
        buildInsertMenu(subMenu);
        tableMenu.add(subMenu);
        
        // Build Delete Menu
        subMenu = new JMenu();
        buildDeleteMenu(subMenu);
        tableMenu.add(subMenu);
        
        tableMenu.addSeparator();
        
        // Build Select Menu
        subMenu = new JMenu();
        buildSelectMenu(subMenu);
        tableMenu.add(subMenu);
        
        // Build Group Menu
        subMenu = new JMenu();
        buildGroupMenu(subMenu);
        tableMenu.add(subMenu);
        
        // buildMergeItem returns null when either the command lookup or createMenuItem yields
        // null. The check adds only a built item, so in that case the menu simply has no merge
        // entry.
        menuItem = buildMergeItem(tableMenu);
        if (menuItem != null) {
            tableMenu.add(menuItem);
        }
                
        tableMenu.addSeparator();
        
        // Properties and cell color follow the last separator. Each is added only if its helper
        // returned an item, using the same null check as the merge entry.
        menuItem = buildPropertiesItem(tableMenu);
        if (menuItem != null) {
            tableMenu.add(menuItem);
        }
        
        menuItem = buildCellColorItem(tableMenu);
        if (menuItem != null) {
            tableMenu.add(menuItem);
        }

    }
    
    /**
     * buildLayoutMenu
     *
     * BUILD key Menu: "Ευθυγράμμιση (A)"
     */
    private void buildLayoutMenu(JMenu layoutMenu) {
        
        // This submenu's 'A' is set on a child of the table menu, and among those children no
        // other entry uses 'A'.
        layoutMenu.setText("Ευθυγράμμιση (A)");
        layoutMenu.setMnemonic('A'); //NON-NLS-1
        
        JMenu subMenu = null;
        
        subMenu = new JMenu();
        // Builds three nested submenus, for columns, rows and the whole table, each from a fresh
        // JMenu. Unlike the item helpers' results, these submenus are added unconditionally, so
        // one can end up empty if none of its items could be built.
        buildColumnAlignMenu(subMenu);
        layoutMenu.add(subMenu);
        
        subMenu = new JMenu();
        buildRowAlignMenu(subMenu);
        layoutMenu.add(subMenu);
        
        subMenu = new JMenu();
        buildTableAlignMenu(subMenu);
        layoutMenu.add(subMenu);
        
    }
    
    /**
     * buildColumnAlignMenu
     *
     * BUILD key Menu: "Στήλες (C)"
     */
    private void buildColumnAlignMenu(JMenu columnAlignMenu) {
        
        // The column submenu takes 'C'. Its siblings in the layout submenu take 'R' and 'T', so
        // the three are distinct.
        columnAlignMenu.setText("Στήλες (C)");
        columnAlignMenu.setMnemonic('C'); //NON-NLS-1
        
        JMenuItem menuItem = null;
        
        // Items are added left, center, right. Each helper returns null when its lookup or
        // createMenuItem gives null, and that entry is then left out while the others still
        // appear.
        menuItem = buildColumnAlignLeftItem(columnAlignMenu);
        if (menuItem != null) {
            columnAlignMenu.add(menuItem);
        }

        menuItem = buildColumnAlignCenterItem(columnAlignMenu);
        if (menuItem != null) {
            columnAlignMenu.add(menuItem);
        }
        
        menuItem = buildColumnAlignRightItem(columnAlignMenu);
        if (menuItem != null) {
            columnAlignMenu.add(menuItem);
        }
        
    }
    
    /**
     * buildColumnAlignLeftItem
     *
     * BUILD key Menu Item: "Αριστερά (L)"
     *
     * @return the menu item created
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu parentMenu) {
        
        // Starts as null so the method returns null whenever the lookup or the item creation
        // yields nothing. Every caller tests for null before adding the result.
        JMenuItem menuItem = null;
        // Must equal the key registered in loadCommands for the column-left command.
        // "Table.Alignment.Table.Left" names a different command, so the middle segment of the key
        // matters.
        String key = "Table.Alignment.Columns.Left";                //NON-NLS-1
        // The label passed to createMenuItem. It carries no tilde, unlike the slot-0 resource
        // text, and the mnemonic is set separately below.
        String value  = "Αριστερά (L)";                             //NON-NLS-1
        char mnemonic = 'L';                                        //NON-NLS-1
        // Looks the command up in the WmiCommand registry by key. Like every lookup in this class,
        // it passes true as the second argument.
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        // Without a command there is nothing to handle clicks, so no item is built and null is
        // returned.
        if (command != null) {
            // The command creates the item itself from the label. It may still return null, which
            // the next check handles.
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                // The command is added as the item's ActionListener, so selecting the item calls
                // the command's actionPerformed; this helper attaches no other handler.
                menuItem.addActionListener(command);
                // setMnemonic(char) stores the key code for 'L', the letter shown in parentheses
                // in the label.
                menuItem.setMnemonic(mnemonic);
                // Passes both the parent menu and the new item to the command. This is why each
                // item helper takes the parent JMenu even though the caller performs the add.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        // Returns the configured item, which is not yet added to any menu; buildColumnAlignMenu
        // adds it after its null check.
        return menuItem;
    }
    
    /**
     * buildColumnAlignCenterItem
     *
     * BUILD key Menu Item: "Κέντρο (C)"
     *
     * @return the menu item created
     */
    private JMenuItem buildColumnAlignCenterItem(JMenu parentMenu) {
        
        JMenuItem menuItem = null;
        // Uses the same steps as the left item. Its label is identical to the row-center and
        // table-center items, so only this key decides which command runs.
        String key = "Table.Alignment.Columns.Center";              //NON-NLS-1
        String value  = "Κέντρο (C)";                               //NON-NLS-1
        char mnemonic = 'C';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null) {
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildColumnAlignRightItem
     *
     * BUILD key Menu Item: "Δεξιά (R)"
     *
     * @return the menu item created
     */
    private JMenuItem buildColumnAlignRightItem(JMenu parentMenu) {
        
        JMenuItem menuItem = null;
        // Column-right key. Together with 'L' and 'C' in the sibling helpers, its 'R' gives the
        // column submenu three distinct mnemonics.
        String key = "Table.Alignment.Columns.Right";               //NON-NLS-1
        String value  = "Δεξιά (R)";                                //NON-NLS-1
        char mnemonic = 'R';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null) {
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildRowAlignMenu
     *
     * BUILD key Menu: "Γραμμές (R)"
     */
    private void buildRowAlignMenu(JMenu rowAlignMenu) {
        
        // The row submenu takes 'R'. Its siblings in the layout submenu take 'C' for columns and
        // 'T' for the table.
        rowAlignMenu.setText("Γραμμές (R)");
        rowAlignMenu.setMnemonic('R'); //NON-NLS-1
                
        JMenuItem menuItem = null;
        
        // Items are added top, center, bottom, baseline, and each is skipped on null in the same
        // way as the column items.
        menuItem = buildRowAlignTopItem(rowAlignMenu);
        if (menuItem != null) {
            rowAlignMenu.add(menuItem);
        }
        
        menuItem = buildRowAlignCenterItem(rowAlignMenu);
        if (menuItem != null) {
            rowAlignMenu.add(menuItem);
        }
        
        menuItem = buildRowAlignBottomItem(rowAlignMenu);
        if (menuItem != null) {
            rowAlignMenu.add(menuItem);
        }
        
        menuItem = buildRowAlignBaselineItem(rowAlignMenu);
        if (menuItem != null) {
            rowAlignMenu.add(menuItem);
        }
        
    }
    
    /**
     * buildRowAlignTopItem
     *
     * BUILD key Menu Item: "Άνω  (T)"
     *
     * @return the menu item created
     */
    private JMenuItem buildRowAlignTopItem(JMenu parentMenu) {
        
        JMenuItem menuItem = null;
        // Must equal the row-top key registered in loadCommands.
        String key = "Table.Alignment.Rows.Top";                    //NON-NLS-1
        // Two spaces precede "(T)". This is the slot-0 resource text without its tilde.
        String value  = "Άνω  (T)";                                //NON-NLS-1
        char mnemonic = 'T';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null) {
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildRowAlignCenterItem
     *
     * BUILD key Menu Item: "Κέντρο (C)"
     *
     * @return the menu item created
     */
    private JMenuItem buildRowAlignCenterItem(JMenu parentMenu) {
        
        JMenuItem menuItem = null;
        // Row-center key. The label matches the column and table center items, but this key
        // resolves to the row-center command.
        String key = "Table.Alignment.Rows.Center";                 //NON-NLS-1
        String value  = "Κέντρο (C)";                               //NON-NLS-1
        char mnemonic = 'C';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null) {
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildRowAlignBottomItem
     *
     * BUILD key Menu Item: "Κάτω (B)"
     *
     * @return the menu item created
     */
    private JMenuItem buildRowAlignBottomItem(JMenu parentMenu) {
        
        JMenuItem menuItem = null;
        String key = "Table.Alignment.Rows.Bottom";                 //NON-NLS-1
        // Shares its label wording with the bottom alignment texts in loadCommands; 'B' is set as
        // the mnemonic right after.
        String value  = "Κάτω (B)";                                 //NON-NLS-1
        char mnemonic = 'B';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null) {
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildRowAlignBaselineItem
     *
     * BUILD key Menu Item: "Γραμμή Βάσης (L)"
     *
     * @return the menu item created
     */
    private JMenuItem buildRowAlignBaselineItem(JMenu parentMenu) {
        
        JMenuItem menuItem = null;
        String key = "Table.Alignment.Rows.Baseline";               //NON-NLS-1
        String value  = "Γραμμή Βάσης (L)";                         //NON-NLS-1
        // 'L' here and 'B' on the bottom item keep the row submenu's letters T, C, B and L apart.
        char mnemonic = 'L';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null) {
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildTableAlignMenu
     *
     * BUILD key Menu: "Πίνακας (T)"
     */
    private void buildTableAlignMenu(JMenu tableAlignMenu) {
        
        // The table-alignment submenu takes 'T', which completes the layout submenu's distinct
        // letters C, R and T.
        tableAlignMenu.setText("Πίνακας (T)");
        tableAlignMenu.setMnemonic('T'); //NON-NLS-1
        
        JMenuItem menuItem = null;
        
        // Left, center, right order, the same as the column submenu, with each entry skipped on
        // null.
        menuItem = buildTableAlignLeftItem(tableAlignMenu);
        if (menuItem != null) {
            tableAlignMenu.add(menuItem);
        }
        
        menuItem = buildTableAlignCenterItem(tableAlignMenu);
        if (menuItem != null) {
            tableAlignMenu.add(menuItem);
        }
        
        menuItem = buildTableAlignRightItem(tableAlignMenu);
        if (menuItem != null) {
            tableAlignMenu.add(menuItem);
        }
        
    }
    
    /**
     * buildTableAlignLeftItem
     *
     * BUILD key Menu Item: "Αριστερά (L)"
     *
     * @return the menu item created
     */
    private JMenuItem buildTableAlignLeftItem(JMenu parentMenu) {
        
        JMenuItem menuItem = null;
        // Table-left key. It has the same label as the column-left item, and this string alone
        // selects the table-level command.
        String key = "Table.Alignment.Table.Left";                  //NON-NLS-1
        String value  = "Αριστερά (L)";                             //NON-NLS-1
        char mnemonic = 'L';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null) {
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildTableAlignCenterItem
     *
     * BUILD key Menu Item: "Κέντρο (C)"
     *
     * @return the menu item created
     */
    private JMenuItem buildTableAlignCenterItem(JMenu parentMenu) {
        
        JMenuItem menuItem = null;
        // Table-center key. It is the third use of the label "Κέντρο (C)" across the alignment
        // submenus.
        String key = "Table.Alignment.Table.Center";                //NON-NLS-1
        String value  = "Κέντρο (C)";                               //NON-NLS-1
        char mnemonic = 'C';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null) {
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildTableAlignRightItem
     *
     * BUILD key Menu Item: "Δεξιά (R)"
     *
     * @return the menu item created
     */
    private JMenuItem buildTableAlignRightItem(JMenu parentMenu) {
        
        JMenuItem menuItem = null;
        // Table-right key, paired with the mnemonic 'R' set below.
        String key = "Table.Alignment.Table.Right";                 //NON-NLS-1
        String value  = "Δεξιά (R)";                                //NON-NLS-1
        char mnemonic = 'R';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null) {
            menuItem = command.createMenuItem(value);
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildInsertMenu
     *
     * BUILD key Menu: "Εισαγωγή (I)"
     */
    private void buildInsertMenu(JMenu insertMenu)
    {
        // The Insert submenu takes 'I', which is distinct among the table menu's children.
        insertMenu.setText("Εισαγωγή (I)");
        insertMenu.setMnemonic('I'); //NON-NLS-1
        
        JMenuItem menuItem = null;
        
        // Build Column Menu Items
        menuItem = buildInsertLeftItem(insertMenu);
        // Column inserts come first, then a separator, then the row inserts, then another
        // separator and the paragraph inserts. Both separators are added even when the items
        // around them are missing.
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
          
        menuItem = buildInsertRightItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }

        insertMenu.addSeparator();
        
        // Build Row Menu Items
        menuItem = buildInsertRowAboveItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }  
        
        menuItem = buildInsertRowBelowItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
        
        insertMenu.addSeparator();
                 
        // Build Paragraph Menu Items
        menuItem = buildInsertParagraphAboveItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }  
        
        menuItem = buildInsertParagraphBelowItem(insertMenu);
        if (menuItem != null) {
            insertMenu.add(menuItem);
        }
    }
    
    /**
     * buildInsertLeftItem
     *
     * BUILD key Menu Item: "Στήλης στα αριστερά (l)"
     *
     * @return the menu item created
     */
    private JMenuItem buildInsertLeftItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        String key = "Table.Insert.Left";                           //NON-NLS-1
        // The label shows lowercase 'l', and the char below is lowercase too.
        String value  = "Στήλης στα αριστερά (l)";                  //NON-NLS-1
        // AbstractButton.setMnemonic(char) turns 'a' through 'z' into the matching upper-case key
        // code, so 'l' acts as the L key.
        char mnemonic = 'l';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildInsertRightItem
     *
     * BUILD key Menu Item: "Στήλης στα δεξιά (r)"
     *
     * @return the menu item created
     */
    private JMenuItem buildInsertRightItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        String key = "Table.Insert.Right";                          //NON-NLS-1
        // Column-right insert key. Its 'r' becomes the R key, distinct from the L of the left
        // insert.
        String value  = "Στήλης στα δεξιά (r)";                     //NON-NLS-1
        char mnemonic = 'r';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildInsertRowAboveItem
     *
     * BUILD key Menu Item: "Γραμμής άνω (a)"
     *
     * @return the menu item created
     */
    private JMenuItem buildInsertRowAboveItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Row-above insert key; its mnemonic 'a' becomes A.
        String key = "Table.Insert.Above";                          //NON-NLS-1
        String value  = "Γραμμής άνω (a)";                          //NON-NLS-1
        char mnemonic = 'a';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildInsertRowBelowItem
     *
     * BUILD key Menu Item: "Γραμμής κάτω (b)"
     *
     * @return the menu item created
     */
    private JMenuItem buildInsertRowBelowItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Row-below insert key; its mnemonic 'b' becomes B.
        String key = "Table.Insert.Below";                          //NON-NLS-1
        String value  = "Γραμμής κάτω (b)";                         //NON-NLS-1
        char mnemonic = 'b';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildInsertParagraphAboveItem
     *
     * BUILD key Menu Item: "Παράγραφος πριν τον Πίνακα (e)"
     *
     * @return the menu item created
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        String key = "Table.Insert.ParagraphAbove";                 //NON-NLS-1
        // Paragraph-above key. The label wording matches slot 0 of its registration minus the
        // tilde.
        String value  = "Παράγραφος πριν τον Πίνακα (e)";           //NON-NLS-1
        char mnemonic = 'e';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildInsertParagraphBelowItem
     *
     * BUILD key Menu Item: "Παράγραφος μετά τον Πίνακα (f)"
     *
     * @return the menu item created
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        String key = "Table.Insert.ParagraphBelow";                 //NON-NLS-1
        // Paragraph-below key, the last Insert entry; its mnemonic 'f' becomes F.
        String value  = "Παράγραφος μετά τον Πίνακα (f)";           //NON-NLS-1
        char mnemonic = 'f';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildDeleteMenu
     *
     * BUILD key Menu: "Διαγραφή (D)"
     */
    private void buildDeleteMenu(JMenu deleteMenu)
    {
        // The Delete submenu takes 'D' and holds only two items, with no separator between them.
        deleteMenu.setText("Διαγραφή (D)");
        deleteMenu.setMnemonic('D'); //NON-NLS-1
        
        JMenuItem menuItem = null;
        
        // Build Column Menu Items
        menuItem = buildDeleteColumnsItem(deleteMenu);
        // Each delete item is added only if its helper returned non-null. If both return null, the
        // Delete submenu still appears but is empty.
        if (menuItem != null) {
            deleteMenu.add(menuItem);
        }
          
        // Build Row Menu Items
        menuItem = buildDeleteRowsItem(deleteMenu);
        if (menuItem != null) {
            deleteMenu.add(menuItem);
        }
        
    }
    
    /**
     * buildDeleteColumnsItem
     *
     * BUILD key Menu Item: "Στήλες (C)"
     *
     * @return the menu item created
     */
    private JMenuItem buildDeleteColumnsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Delete-columns key. Its label "Στήλες (C)" also titles the select, group and
        // column-alignment entries, so this key is what makes the item delete.
        String key = "Table.Delete.Columns";                        //NON-NLS-1
        String value  = "Στήλες (C)";                               //NON-NLS-1
        char mnemonic = 'C';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildDeleteRowsItem
     *
     * BUILD key Menu Item: "Γραμμές (R)"
     *
     * @return the menu item created
     */
    private JMenuItem buildDeleteRowsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Delete-rows key. The same "Γραμμές (R)" label appears in the select and group submenus
        // under other keys.
        String key = "Table.Delete.Rows";                        //NON-NLS-1
        String value  = "Γραμμές (R)";                           //NON-NLS-1
        char mnemonic = 'R';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildSelectMenu
     *
     * BUILD key Menu: "Επιλογή (S)"
     */
    private void buildSelectMenu(JMenu selectMenu)
    {
        // The Select submenu takes 'S'. Its items are cell, columns, rows and table, with
        // mnemonics L, C, R and T after upper-casing.
        selectMenu.setText("Επιλογή (S)");
        selectMenu.setMnemonic('S'); //NON-NLS-1
        
        JMenuItem menuItem = null;
        
        // The cell item is added first, although its command is registered last among the
        // selection commands.
        menuItem = buildSelectCellItem(selectMenu);
        if (menuItem != null) {
            selectMenu.add(menuItem);
        }
        
        menuItem = buildSelectColumnsItem(selectMenu);
        if (menuItem != null) {
            selectMenu.add(menuItem);
        }
        
        menuItem = buildSelectRowsItem(selectMenu);
        if (menuItem != null) {
            selectMenu.add(menuItem);
        }
        
        menuItem = buildSelectTableItem(selectMenu);
        if (menuItem != null) {
            selectMenu.add(menuItem);
        }
    }
    
    /**
     * buildSelectCellItem
     *
     * BUILD key Menu Item: "Κελλί (l)"
     *
     * @return the menu item created
     */
    private JMenuItem buildSelectCellItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        String key = "Table.Select.Cell";                           //NON-NLS-1
        // The label wording matches slot 0 of the select-cell registration, minus the tilde before
        // 'l'.
        String value  = "Κελλί (l)";                                   //NON-NLS-1
        char mnemonic = 'l';                                          //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildSelectColumnsItem
     *
     * BUILD key Menu Item: "Στήλες (C)"
     *
     * @return the menu item created
     */
    private JMenuItem buildSelectColumnsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Select-columns key; its command was registered with 1 in the fifth argument.
        String key = "Table.Select.Columns";                        //NON-NLS-1
        String value  = "Στήλες (C)";                               //NON-NLS-1
        char mnemonic = 'C';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildSelectRowsItem
     *
     * BUILD key Menu Item: "Γραμμές (R)"
     *
     * @return the menu item created
     */
    private JMenuItem buildSelectRowsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Select-rows key, paired with mnemonic 'R'.
        String key = "Table.Select.Rows";                           //NON-NLS-1
        String value  = "Γραμμές (R)";                              //NON-NLS-1
        char mnemonic = 'R';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildSelectTableItem
     *
     * BUILD key Menu Item: "Πίνακας (T)"
     *
     * @return the menu item created
     */
    private JMenuItem buildSelectTableItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Select-table key, the last Select entry.
        String key = "Table.Select.Table";                          //NON-NLS-1
        String value  = "Πίνακας (T)";                              //NON-NLS-1
        char mnemonic = 'T';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildGroupMenu
     *
     * BUILD key Menu: "Ομάδα (G)"
     */
    private void buildGroupMenu(JMenu groupMenu)
    {
        // The Group submenu takes 'G' and holds a columns item and a rows item.
        groupMenu.setText("Ομάδα (G)");
        groupMenu.setMnemonic('G'); //NON-NLS-1
        
        JMenuItem menuItem = null;
        
        // Build Column Menu Items
        menuItem = buildGroupColumnsItem(groupMenu);
        // As in the Delete submenu, items are added only when built, and the submenu itself is
        // always added by buildTableMenu.
        if (menuItem != null) {
            groupMenu.add(menuItem);
        }
          
        // Build Row Menu Items
        menuItem = buildGroupRowsItem(groupMenu);
        if (menuItem != null) {
            groupMenu.add(menuItem);
        }
        
    }
    
    /**
     * buildGroupColumnsItem
     *
     * BUILD key Menu Item: "Στήλες (C)"
     *
     * @return the menu item created
     */
    private JMenuItem buildGroupColumnsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Group-columns key, distinct from the delete and select column keys that share this
        // label.
        String key = "Table.Group.Columns";                         //NON-NLS-1
        String value  = "Στήλες (C)";                               //NON-NLS-1
        char mnemonic = 'C';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildGroupRowsItem
     *
     * BUILD key Menu Item: "Γραμμές (R)"
     *
     * @return the menu item created
     */
    private JMenuItem buildGroupRowsItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Group-rows key, paired with mnemonic 'R'.
        String key = "Table.Group.Rows";                            //NON-NLS-1
        String value  = "Γραμμές (R)";                              //NON-NLS-1
        char mnemonic = 'R';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildMergeItem
     *
     * BUILD key Menu Item: "Συγχώνευση Κελιών (M)"
     *
     * @return the menu item created
     */
    private JMenuItem buildMergeItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Merge key. Unlike most items, this one goes straight into the top-level table menu.
        String key = "Table.Merge";                                 //NON-NLS-1
        String value  = "Συγχώνευση Κελιών (M)";                    //NON-NLS-1
        char mnemonic = 'M';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * buildPropertiesItem
     *
     * BUILD key Menu Item: "Ιδιότητες... (P)"
     *
     * @return the menu item created
     */
    private JMenuItem buildPropertiesItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // Properties key, matching the first block registered in loadCommands.
        String key = "Table.Properties";                            //NON-NLS-1
        String value  = "Ιδιότητες... (P)";                         //NON-NLS-1
        char mnemonic = 'P';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * Builds the final item of the table menu the same way as the other item helpers, with one
     * extra step: it sets a tooltip from a literal held in this method. That literal repeats the
     * slot-1 text of the cell-color resources.
     */
    private JMenuItem buildCellColorItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        String key = "Table.CellColor";                             //NON-NLS-1
        String value  = "Χρώμα Κελιού... (C)";                      //NON-NLS-1
        // 'C' matches the tilde letter in the resource label and is the only 'C' among the table
        // menu's direct children.
        char mnemonic = 'C';                                        //NON-NLS-1
        WmiCommand command = WmiCommand.getCommandProxy(key, true);
        
        if (command != null)
        {
            menuItem = command.createMenuItem(value);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The tooltip text is a local literal, so it changes only when this line changes,
                // not when the resource array in loadCommands does.
                menuItem.setToolTipText("Ορισμός χρώματος ενεργού κελιού ή επιλεγμένων κελιών");    //NON-NLS-1
                menuItem.setMnemonic(mnemonic);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        
        return menuItem;
    }
    
}
