/*
 * Registers a worksheet's table-editing commands as proxy commands with English labels, then
 * builds a Swing "Table" menu whose entries look those commands up again by name. The commands
 * cover properties, insert, delete, select, group, merge, alignment and cell color. loadCommands
 * creates one WmiCommandProxy per operation, naming the class that implements it as a string,
 * attaches a 13-slot resource array, and registers the proxy while auto-registration is switched
 * off. buildMenu fills the given JMenu with nested submenus. Each leaf builder fetches its proxy
 * by the same key, asks it for a menu item and wires the proxy in as the item's action listener.
 * The two halves share only the static WmiCommand registration and lookup calls, so the key
 * strings and the letters marked with ~ have to stay in step with the builders below.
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
 * Implements WmiMenuBuilder with two entry points: loadCommands for command registration and
 * buildMenu for the menu tree. The class has no fields. Every buildMenu call therefore builds
 * fresh JMenu and JMenuItem objects and depends only on what the WmiCommand lookups return at that
 * moment. Each of the 27 commands registered in loadCommands has exactly one item builder below,
 * and each builder reads back one key.
 */
public class TableMenuWin_en implements WmiMenuBuilder {

    /**
     * Creates, configures and registers all 27 table commands in one straight run with no
     * branches. Each proxy is built, given its resource array, and then registered before the next
     * one starts.
     */
    @Override
    public boolean loadCommands() {
        // Passes a message naming this method and class to the worksheet application's progress
        // call before any proxy is built.
        WmiWorksheet.progress("loadCommands in TableMenuWin_en.java");
        // One local is reused for every proxy in turn. A proxy is finished, with its resources set
        // and then registered, before the next constructor call overwrites the local.
        WmiCommand cmd = null;
        Map menuMap = new HashMap();

        // Auto-registration stays off from here until the call at the end of this method, so
        // registration happens at the explicit registerCommand calls, each made after that proxy's
        // resources are set. No finally block restores the flag, so an exception thrown by any
        // constructor or setResources call below leaves it off.
        WmiCommand.setAutoRegister(false);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
                                  "Table.Properties",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Every proxy in this method gets a 13-element array with the same layout. Slot 0 is the
        // menu label with ~ placed before one letter, and slot 9 is "default". For commands other
        // than the four Select ones, slot 5 holds a short action name and slot 7 holds "WRITE".
        // Here ~ precedes P, the same letter buildPropertiesItem passes to setMnemonic. The
        // constructor above names its class only as a string, so a misspelt class name still
        // compiles.
        cmd.setResources(new String[]{"~Properties...", null, null, null, null, "Edit Table Properties",
                                      null, "WRITE", null, "default", null, null, null});

        // Registered under "Table.Properties", the second constructor argument;
        // buildPropertiesItem looks the proxy up by this exact string, so both places must be
        // renamed together.
        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
                                  "Table.Insert.Left",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The ~ sits before the l of "left", matching the lowercase 'l' in
        // buildInsertColumnLeftItem. Slot 5, "Insert Column", is shared with the right-hand
        // variant that follows, so only the class name, key and label tell the two apart.
        cmd.setResources(new String[]{"Column to the ~left", null, null, null, null, "Insert Column",
                                      null, "WRITE", null, "default", null, null, null});

        // The key "Table.Insert.Left" is read back by buildInsertColumnLeftItem.
        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
                                  "Table.Insert.Right",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Same layout as the left-hand insert; the ~ before r matches the 'r' mnemonic in
        // buildInsertColumnRightItem.
        cmd.setResources(new String[]{"Column to the ~right", null, null, null, null, "Insert Column",
                                      null, "WRITE", null, "default", null, null, null});

        // The key "Table.Insert.Right" is read back by buildInsertColumnRightItem.
        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
                                  "Table.Insert.Above",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Both row-insert commands share "Insert Row" in slot 5. The ~ before a matches the
        // mnemonic 'a' in buildInsertRowAboveItem, which looks up the key "Table.Insert.Above".
        cmd.setResources(new String[]{"Row ~above", null, null, null, null, "Insert Row",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
                                  "Table.Insert.Below",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The ~ before b matches buildInsertRowBelowItem's 'b'; the key "Table.Insert.Below" is
        // its lookup string.
        cmd.setResources(new String[]{"Row ~below", null, null, null, null, "Insert Row",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The ~ is placed inside the word, before the e of "Before", because
        // buildInsertParagraphAboveItem uses 'e'. Within the Insert submenu the six mnemonics l,
        // r, a, b, e and f are all different. Note that the key says ParagraphAbove while the
        // label says Before Table.
        cmd.setResources(new String[]{"Paragraph B~efore Table", null, null, null, null, "Insert Paragraph",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The ~ before the f of "After" matches the 'f' in buildInsertParagraphBelowItem, whose
        // lookup key is "Table.Insert.ParagraphBelow".
        cmd.setResources(new String[]{"Paragraph A~fter Table", null, null, null, null, "Insert Paragraph",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
                                  "Table.Delete.Columns",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The label is only "~Columns" because the item sits inside the Delete submenu; slot 5
        // spells out "Delete Columns". Key "Table.Delete.Columns".
        cmd.setResources(new String[]{"~Columns", null, null, null, null, "Delete Columns",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
                                  "Table.Delete.Rows",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Same pattern as the column deletion; the ~ before R matches buildDeleteRowsItem's 'R'.
        cmd.setResources(new String[]{"~Rows", null, null, null, null, "Delete Rows",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The four Select commands differ from the rest in two places. Their seventh constructor
        // argument is 1 instead of 2, and slots 5 and 7 of the array are null rather than an
        // action name and "WRITE". Slot 0 still carries the ~ label and slot 9 "default". Copying
        // another command here as a template would carry those other values along.
        cmd.setResources(new String[]{"~Columns", null, null, null, null, null, null, null, null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow",
                                  "Table.Select.Rows",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Select variant for rows: constructor argument 1 and null in slots 5 and 7, like the
        // column selection above it.
        cmd.setResources(new String[]{"~Rows", null, null, null, null, null, null, null, null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The key "Table.Select.Table" is read back by buildSelectTableItem, whose mnemonic 'T'
        // matches the ~ here.
        cmd.setResources(new String[]{"~Table", null, null, null, null, null, null, null, null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
                                  "Table.Select.Cell",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The ~ comes after "Ce", before the first l, because buildSelectCellItem sets 'l'. 'C' is
        // already used in the Select submenu by Columns.
        cmd.setResources(new String[]{"Ce~ll", null, null, null, null, null, null, null, null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Grouping follows the editing layout: constructor argument 2, "Group Columns" in slot 5
        // and "WRITE" in slot 7.
        cmd.setResources(new String[]{"~Columns", null, null, null, null, "Group Columns",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Key "Table.Group.Rows"; the ~ before R matches buildGroupRowsItem.
        cmd.setResources(new String[]{"~Rows", null, null, null, null, "Group Rows",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells",
                                  "Table.Merge",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Merge has no submenu of its own; buildTableMenu places its item directly in the top
        // menu, with the mnemonic 'M' matching the ~.
        cmd.setResources(new String[]{"~Merge Cells", null, null, null, null, "Merge Cells",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Column alignment is registered Left, Right, Center, but buildAlignmentColumnsMenu lists
        // Left, Center, Right. Menu order comes only from the builders, not from registration
        // order.
        cmd.setResources(new String[]{"~Left", null, null, null, null, "Left Alignment",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Key "Table.Alignment.Columns.Right", read back by buildAlignColumnsRightItem.
        cmd.setResources(new String[]{"~Right", null, null, null, null, "Right Alignment",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Key "Table.Alignment.Columns.Center"; this label "~Center" is also used for row and
        // table alignment, and only the key keeps them apart.
        cmd.setResources(new String[]{"~Center", null, null, null, null, "Center Alignment",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Row alignment uses slot 5 names in the form "Align X", unlike column alignment's "X
        // Alignment"; key "Table.Alignment.Rows.Top".
        cmd.setResources(new String[]{"~Top", null, null, null, null, "Align Top",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Shares slot 5 "Align Center" with the table-centering command below; the keys differ by
        // their middle segment.
        cmd.setResources(new String[]{"~Center", null, null, null, null, "Align Center",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The ~ before B matches buildAlignRowsBottomItem's 'B'.
        cmd.setResources(new String[]{"~Bottom", null, null, null, null, "Align Bottom",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // The ~ is placed before the l of "Base~line" because 'B' is already taken by Bottom in
        // the same Rows submenu; buildAlignRowsBaselineItem sets 'l'.
        cmd.setResources(new String[]{"Base~line", null, null, null, null, "Align Baseline",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Table alignment keys use the middle segment "Table", which separates them from the
        // column keys that carry the same Left/Center/Right labels.
        cmd.setResources(new String[]{"~Left", null, null, null, null, "Align Left",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Key "Table.Alignment.Table.Center", read by buildAlignTableCenterItem.
        cmd.setResources(new String[]{"~Center", null, null, null, null, "Align Center",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy(
                                  "com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // Key "Table.Alignment.Table.Right", read by buildAlignTableRightItem.
        cmd.setResources(new String[]{"~Right", null, null, null, null, "Align Right",
                                      null, "WRITE", null, "default", null, null, null});

        WmiCommand.registerCommand(cmd);

        // command class - proxy command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor",
                                  "Table.CellColor",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.table.resources.Table",
                                  null,
                                  true);
        // This is the only array in the method with slot 1 filled. Its text is the same string
        // that buildCellColorItem passes to setToolTipText, so the two copies must be edited
        // together.
        cmd.setResources(new String[]{"~Cell Color...", "Set the color of the active cell or selected cell range",
                                      null, null, null, "Change Cell Color",
                                      null, "WRITE", null, "default", null, null, null});

        // Last registration; after it every key read by the builders below has been used once in
        // this method.
        WmiCommand.registerCommand(cmd);

        // Turns auto-registration back on after the last explicit registration, so the off state
        // set at the top covers only this method's proxies.
        WmiCommand.setAutoRegister(true);

        // This is the only return, so the method returns true whenever it completes normally.
        return true;
    }

    /**
     * Only forwards the menu; all construction is in buildTableMenu. Items are appended without
     * clearing the menu first, so calling this twice on the same JMenu adds every entry twice.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildTableMenu(menu);
    }

    /**
     * Lays out the top menu: Alignment, separator, Insert, Delete, separator, Select, Group, Merge
     * Cells, separator, Properties, Cell Color. Each submenu builder receives an empty new JMenu
     * and sets its title and mnemonic itself. Each leaf builder returns an item that is added here
     * only when non-null.
     */
    private void buildTableMenu(JMenu wmiMenu) {
        wmiMenu.setText("Table");
        // Swing's setMnemonic(char) maps 'a' to 'z' to the upper-case key code, so this lowercase
        // 'a' responds to the same key as 'A'.
        wmiMenu.setMnemonic('a');

        JMenuItem wmiSibling = null;
        JMenu wmiSubmenu = null;

        // The submenu is attached after its builder has filled it, even if every item came back
        // null, which leaves an empty submenu in place.
        wmiSubmenu = new JMenu();
        buildAlignmentMenu(wmiSubmenu);
        wmiMenu.add(wmiSubmenu);

        // Separators are added unconditionally, regardless of whether the neighbouring items
        // exist.
        wmiMenu.addSeparator();

        wmiSubmenu = new JMenu();
        buildInsertMenu(wmiSubmenu);
        wmiMenu.add(wmiSubmenu);

        wmiSubmenu = new JMenu();
        buildDeleteMenu(wmiSubmenu);
        wmiMenu.add(wmiSubmenu);

        wmiMenu.addSeparator();

        wmiSubmenu = new JMenu();
        buildSelectMenu(wmiSubmenu);
        wmiMenu.add(wmiSubmenu);

        wmiSubmenu = new JMenu();
        buildGroupMenu(wmiSubmenu);
        wmiMenu.add(wmiSubmenu);

        // The builder gets the top menu as parent because the item is placed there directly, not
        // in a submenu.
        wmiSibling = buildMergeCellsItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        // This separator is added before the two items that follow are known to exist; if both
        // come back null, the menu ends with a separator.
        wmiMenu.addSeparator();
        wmiSibling = buildPropertiesItem(wmiMenu);

        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        // The last entry; its 'C' mnemonic does not clash at this level, where the submenus use A,
        // I, D, S and G and the items use M and P.
        wmiSibling = buildCellColorItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

    }

    /**
     * Fills the Alignment submenu with three nested submenus (Columns 'C', Rows 'R', Table 'T').
     * No leaf items are added at this level, so nothing here can be null-checked.
     */
    private void buildAlignmentMenu(JMenu wmiMenu) {
        wmiMenu.setText("Alignment");
        wmiMenu.setMnemonic('A');

        JMenu wmiSubmenu = null;

        wmiSubmenu = new JMenu();
        buildAlignmentColumnsMenu(wmiSubmenu);
        wmiMenu.add(wmiSubmenu);

        wmiSubmenu = new JMenu();
        buildAlignmentRowsMenu(wmiSubmenu);
        wmiMenu.add(wmiSubmenu);

        wmiSubmenu = new JMenu();
        buildAlignmentTableMenu(wmiSubmenu);
        wmiMenu.add(wmiSubmenu);

    }

    /**
     * Adds the three column-alignment items in the order Left, Center, Right, skipping any builder
     * that returns null.
     */
    private void buildAlignmentColumnsMenu(JMenu wmiMenu) {
        wmiMenu.setText("Columns");
        wmiMenu.setMnemonic('C');

        JMenuItem wmiSibling = null;

        wmiSibling = buildAlignColumnsLeftItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildAlignColumnsCenterItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildAlignColumnsRightItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

    }

    /**
     * Every leaf builder below follows this pattern. It looks up the registered proxy by its key
     * and asks it for an item with the label text, which is the resource label without ~. Only if
     * both are non-null does it add the proxy as ActionListener, set the mnemonic and call
     * addMenuListeners. The caller adds the returned item to the parent; a null from either step
     * is passed straight back.
     */
    private JMenuItem buildAlignColumnsLeftItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Columns.Left";
        // The key must equal this command's name in loadCommands. Every builder in the class
        // passes true as the second argument.
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Left");
            if (wmiMenuItem != null) {
                // Compiling this call shows that WmiCommand is an ActionListener, so choosing the
                // item reaches the proxy's actionPerformed.
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('L');
                // Takes the parent as well as the item, which is why each leaf builder receives
                // the menu it will end up in even though it does not add itself.
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Same lookup and wiring for "Table.Alignment.Columns.Center"; the label "Center" matches the
     * resource "~Center".
     */
    private JMenuItem buildAlignColumnsCenterItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Columns.Center";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Center");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('C');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Same pattern for "Table.Alignment.Columns.Right", with mnemonic 'R'.
     */
    private JMenuItem buildAlignColumnsRightItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Columns.Right";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Right");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('R');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Row alignment lists Top, Center, Bottom and Baseline in registration order, skipping any
     * builder that returns null.
     */
    private void buildAlignmentRowsMenu(JMenu wmiMenu) {
        wmiMenu.setText("Rows");
        wmiMenu.setMnemonic('R');

        JMenuItem wmiSibling = null;

        wmiSibling = buildAlignRowsTopItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildAlignRowsCenterItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildAlignRowsBottomItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildAlignRowsBaselineItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

    }

    /**
     * Looks up "Table.Alignment.Rows.Top" and wires the item with mnemonic 'T'.
     */
    private JMenuItem buildAlignRowsTopItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Rows.Top";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Top");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('T');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Uses the same label and mnemonic as the column Center item; they live in different submenus
     * and differ only in key.
     */
    private JMenuItem buildAlignRowsCenterItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Rows.Center";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Center");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('C');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Alignment.Rows.Bottom"; the 'B' set here is what pushes Baseline onto 'l'.
     */
    private JMenuItem buildAlignRowsBottomItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Rows.Bottom";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Bottom");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('B');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    private JMenuItem buildAlignRowsBaselineItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Rows.Baseline";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Baseline");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                // Lowercase 'l' is folded to the L key, and the only other letter in use in this
                // submenu near it is 'B' for Bottom.
                wmiMenuItem.setMnemonic('l');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Table alignment offers Left, Center and Right; the titles "Table" here and in buildTableMenu
     * are the same text at different menu levels.
     */
    private void buildAlignmentTableMenu(JMenu wmiMenu) {
        wmiMenu.setText("Table");
        wmiMenu.setMnemonic('T');

        JMenuItem wmiSibling = null;

        wmiSibling = buildAlignTableLeftItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildAlignTableCenterItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildAlignTableRightItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

    }

    /**
     * Looks up "Table.Alignment.Table.Left", the key registered with slot 5 "Align Left".
     */
    private JMenuItem buildAlignTableLeftItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Table.Left";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Left");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('L');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Alignment.Table.Center"; a null proxy or item drops only this entry.
     */
    private JMenuItem buildAlignTableCenterItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Table.Center";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Center");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('C');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Alignment.Table.Right" with mnemonic 'R'.
     */
    private JMenuItem buildAlignTableRightItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Alignment.Table.Right";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Right");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('R');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Builds three pairs separated by two unconditional separators: columns, then rows, then
     * paragraphs. If both items of a pair are null, their separators still remain.
     */
    private void buildInsertMenu(JMenu wmiMenu) {
        wmiMenu.setText("Insert");
        wmiMenu.setMnemonic('I');

        JMenuItem wmiSibling = null;

        wmiSibling = buildInsertColumnLeftItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildInsertColumnRightItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiMenu.addSeparator();
        wmiSibling = buildInsertRowAboveItem(wmiMenu);

        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildInsertRowBelowItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiMenu.addSeparator();
        wmiSibling = buildInsertParagraphAboveItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildInsertParagraphBelowItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);
    }

    /**
     * Looks up "Table.Insert.Left". The item text "Column to the left" is the resource label
     * without its ~.
     */
    private JMenuItem buildInsertColumnLeftItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Insert.Left";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Column to the left");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                // Lowercase 'l' is folded to the same key code as 'L'.
                wmiMenuItem.setMnemonic('l');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Insert.Right", with the lowercase 'r' from "~right".
     */
    private JMenuItem buildInsertColumnRightItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Insert.Right";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Column to the right");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('r');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Insert.Above"; the label "Row above" must match its resource text apart from
     * the ~.
     */
    private JMenuItem buildInsertRowAboveItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Insert.Above";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Row above");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('a');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Insert.Below" with mnemonic 'b'.
     */
    private JMenuItem buildInsertRowBelowItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Insert.Below";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Row below");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('b');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * The key says ParagraphAbove while the label says "Paragraph Before Table"; the mnemonic 'e'
     * mirrors "B~efore".
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Insert.ParagraphAbove";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Paragraph Before Table");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('e');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Insert.ParagraphBelow" with mnemonic 'f', mirroring "A~fter".
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Insert.ParagraphBelow";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Paragraph After Table");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('f');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Adds the Columns and Rows deletion items with no separator between them.
     */
    private void buildDeleteMenu(JMenu wmiMenu) {
        wmiMenu.setText("Delete");
        wmiMenu.setMnemonic('D');

        JMenuItem wmiSibling = null;

        wmiSibling = buildDeleteColumnsItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildDeleteRowsItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

    }

    /**
     * Looks up "Table.Delete.Columns"; the plain "Columns" label relies on the enclosing Delete
     * title.
     */
    private JMenuItem buildDeleteColumnsItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Delete.Columns";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Columns");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('C');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Delete.Rows" with mnemonic 'R'.
     */
    private JMenuItem buildDeleteRowsItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Delete.Rows";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Rows");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('R');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Lists Cell first, then Columns, Rows and Table, which differs from the registration order in
     * loadCommands.
     */
    private void buildSelectMenu(JMenu wmiMenu) {
        wmiMenu.setText("Select");
        wmiMenu.setMnemonic('S');

        JMenuItem wmiSibling = null;

        wmiSibling = buildSelectCellItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildSelectColumnsItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildSelectRowsItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildSelectTableItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

    }

    /**
     * Looks up "Table.Select.Cell"; 'l' is used because Columns holds 'C' in this submenu.
     */
    private JMenuItem buildSelectCellItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Select.Cell";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Cell");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('l');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Select.Columns", one of the commands registered with null slots 5 and 7.
     */
    private JMenuItem buildSelectColumnsItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Select.Columns";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Columns");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('C');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Select.Rows" with mnemonic 'R'.
     */
    private JMenuItem buildSelectRowsItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Select.Rows";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Rows");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('R');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Select.Table" with mnemonic 'T'.
     */
    private JMenuItem buildSelectTableItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Select.Table";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Table");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('T');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Adds the grouping items for columns, then rows.
     */
    private void buildGroupMenu(JMenu wmiMenu) {
        wmiMenu.setText("Group");
        wmiMenu.setMnemonic('G');

        JMenuItem wmiSibling = null;

        wmiSibling = buildGroupColumnsItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

        wmiSibling = buildGroupRowsItem(wmiMenu);
        if (wmiSibling != null)
            wmiMenu.add(wmiSibling);

    }

    /**
     * Looks up "Table.Group.Columns"; its label and mnemonic are the same as the delete and select
     * column items, in different submenus.
     */
    private JMenuItem buildGroupColumnsItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Group.Columns";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Columns");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('C');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Group.Rows" with mnemonic 'R'.
     */
    private JMenuItem buildGroupRowsItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Group.Rows";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Rows");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('R');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Merge"; the parent passed in is the top Table menu, where the caller adds
     * the item.
     */
    private JMenuItem buildMergeCellsItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Merge";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Merge Cells");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('M');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Looks up "Table.Properties"; the "..." in the label is copied from the resource
     * "~Properties...".
     */
    private JMenuItem buildPropertiesItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.Properties";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Properties...");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                wmiMenuItem.setMnemonic('P');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

    /**
     * Same pattern for "Table.CellColor". It is the only builder that also sets a tooltip.
     */
    private JMenuItem buildCellColorItem(JMenu wmiParentMenu) {
        String keyStr;
        JMenuItem wmiMenuItem = null;
        WmiCommand wmiCommand = null;

        keyStr = "Table.CellColor";
        wmiCommand = WmiCommand.getCommandProxy(keyStr, true);
        if (wmiCommand != null) {
            wmiMenuItem = wmiCommand.createMenuItem("Cell Color...");
            if (wmiMenuItem != null) {
                wmiMenuItem.addActionListener(wmiCommand);
                // Repeats slot 1 of this command's resource array word for word.
                wmiMenuItem.setToolTipText("Set the color of the active cell or selected cell range");
                wmiMenuItem.setMnemonic('C');
                wmiCommand.addMenuListeners(wmiParentMenu, wmiMenuItem);
            }
        }

        return wmiMenuItem;
    }

}
