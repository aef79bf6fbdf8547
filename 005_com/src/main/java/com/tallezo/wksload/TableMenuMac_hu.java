/*
 * Registers a worksheet's table-editing commands under string keys, then builds a Swing menu whose
 * items look those commands up by the same keys. loadCommands creates one WmiCommandProxy per
 * action. Each proxy names a class as a fully qualified string, a key such as "Table.Merge", the
 * string "Worksheet" and the shared Table resource bundle. It then gets a 13-entry array of
 * Hungarian labels and descriptions and is registered explicitly while automatic registration is
 * switched off. buildMenu fills the caller's menu through a tree of private builders, one per
 * submenu and one per item. Each item builder fetches its proxy by key and wires it as the item's
 * listener, so loadCommands must run first; a key that yields no command or no item is left out of
 * the menu.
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
 * Holds no fields; the only state loadCommands and buildMenu share is the command registry reached
 * through WmiCommand's static methods, where proxies are stored under the keys the item builders
 * later ask for.
 */
public class TableMenuMac_hu implements WmiMenuBuilder {

    /**
     * Builds and registers 27 command proxies, one for every key looked up by the 27 buildItem
     * methods below, always in the same three steps: construct the proxy, attach its resource
     * array, then register it. Because resources are set before registration, each proxy already
     * carries its labels when it enters the registry. The method returns true whenever it
     * completes; it has no false path, and an exception from any call propagates out of it.
     */
    public boolean loadCommands() {
        // Reports progress with the class name before any proxy is created.
        WmiWorksheet.progress("loadCommands in TableMenuMac_hu.java");

        WmiCommand command = null;
        new HashMap<>();

        // Automatic registration stays off for the whole batch, so each proxy reaches the registry
        // only through the explicit registerCommand call that follows its setResources; the flag
        // is restored just before the method returns. If any step in between throws, the restore
        // is skipped and the flag stays false.
        WmiCommand.setAutoRegister(false);
        // Arguments: the implementing class as a fully qualified name string, the registry key
        // that buildItem8806 looks up, the string "Worksheet", and the shared Table resource
        // bundle name. Every other argument is the same for all proxies in this method except the
        // seventh, which is 1 for the four Table.Select commands and 2 for the rest.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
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
        // Every resource array in this method has 13 entries. In this one, index 0 is the label
        // with a tilde before one character, index 5 a longer description, index 7 "WRITE" and
        // index 9 "default", with the rest null. The label differs from the text buildItem8806
        // passes to createMenuItem only by the tilde: "~Tulajdonsága..." against
        // "Tulajdonsága...".
        command.setResources(new String[]{"~Tulajdonsága...", null, null, null, null,
                "Táblázat Taljdonságainak Szerkesztése", null, "WRITE", null, "default", null, null, null});
        // Registered under "Table.Properties"; buildMenu1119 places its item last but one in the
        // top-level menu, right after the final separator.
        WmiCommand.registerCommand(command);

        // Registered under "Table.Insert.Left", the key buildItem8791 resolves for the first entry
        // of the insert submenu built by buildMenu1124.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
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
        // The label "Oszlop ~balra" matches the item text "Oszlop balra" in buildItem8791 apart
        // from the tilde.
        command.setResources(new String[]{"Oszlop ~balra", null, null, null, null,
                "Oszlop Beillesztése", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Key "Table.Insert.Right", looked up by buildItem8792; its index 5 description is the
        // same as the insert-left command's, so only the labels tell the two apart.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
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
        command.setResources(new String[]{"Oszlop ~Jobbra", null, null, null, null,
                "Oszlop Beillesztése", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The row insertions "Table.Insert.Above" and "Table.Insert.Below" feed buildItem8793 and
        // buildItem8794, which sit between the two separators of the insert submenu.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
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
        command.setResources(new String[]{"Sor ~Fölé", null, null, null, null,
                "Sor Beszúrása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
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
        command.setResources(new String[]{"Sor ~Alá", null, null, null, null,
                "Sor Beszúrása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The paragraph insertions form the last group of the insert submenu, after its second
        // separator. Their labels put the tilde inside a word, "E~lé" and "Mö~gé", not on its
        // first letter.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
                        "Table.Insert.ParagraphAbove",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"Bekezdés a táblázat E~lé Table", null, null, null, null,
                "Bekezdés Beszúrása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
                        "Table.Insert.ParagraphBelow",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"Bekezdés a táblázat Mö~gé Table", null, null, null, null,
                "Bekezdés Beszúrása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Delete columns and delete rows fill the delete submenu from buildMenu1125. Their labels
        // "~Oszlopok" and "~Sorok" recur in the select and group commands; that does not clash,
        // because every lookup goes by key, not by label.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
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
        command.setResources(new String[]{"~Oszlopok", null, null, null, null,
                "Oszlopok Törlése", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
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
        command.setResources(new String[]{"~Sorok", null, null, null, null,
                "Sorok Törlése", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The four selection commands differ from the rest in two ways: the seventh constructor
        // argument is 1, and their resource arrays leave index 5 and index 7 null, so only the
        // label and "default" are set.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
                        "Table.Select.Columns",
                        "Worksheet",
                        0,
                        false,
                        false,
                        1,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Oszlopok", null, null, null, null,
                null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableSelectRow",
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
        command.setResources(new String[]{"~Sorok", null, null, null, null,
                null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableSelectTable",
                        "Table.Select.Table",
                        "Worksheet",
                        0,
                        false,
                        false,
                        1,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Táblázat", null, null, null, null,
                null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Table.Select.Cell is registered last of the selection commands, yet buildItem8799 puts
        // it first in the select submenu: menu order comes only from the order of the builder
        // calls, never from the order of registration.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableSelectCell",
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
        command.setResources(new String[]{"Ce~lla", null, null, null, null,
                null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The grouping commands back the two items of the group submenu built by buildMenu1127,
        // columns first, then rows.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
                        "Table.Group.Columns",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Oszlopok", null, null, null, null,
                "Oszlopok Csoportosítása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableGroupRows",
                        "Table.Group.Rows",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Sorok", null, null, null, null,
                "Sorok Csoportosítása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Table.Merge backs the single plain item that buildMenu1119 adds right after the group
        // submenu. Its label and description hold the same text apart from the tilde.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableMergeCells",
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
        command.setResources(new String[]{"~Cellák Egyesítése", null, null, null, null,
                "Cellák Egyesítése", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Column alignment: left, right and center are registered in that order, while
        // buildMenu1121 shows them as left, center, right.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
                        "Table.Alignment.Columns.Left",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Balra", null, null, null, null,
                "Elrendezés Balra", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
                        "Table.Alignment.Columns.Right",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Jobbra", null, null, null, null,
                "Elrendezés Jobbra", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
                        "Table.Alignment.Columns.Center",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Középre", null, null, null, null,
                "Elrendezés Középre", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Row alignment has four commands, top, center, bottom and baseline, matching the four
        // items of buildMenu1122 in the same order.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
                        "Table.Alignment.Rows.Top",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Teteje", null, null, null, null,
                "Elrendezés a tetejére", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Its "~Középre" label and description are identical to those of the column and table
        // center commands; only the key "Table.Alignment.Rows.Center" distinguishes it.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
                        "Table.Alignment.Rows.Center",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Középre", null, null, null, null,
                "Elrendezés Középre", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
                        "Table.Alignment.Rows.Bottom",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Alja", null, null, null, null,
                "Elrendezés az aljára", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
                        "Table.Alignment.Rows.Baseline",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"Alap~vonal", null, null, null, null,
                "Elrendezés az alapvonalra", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Table alignment reuses the column-alignment labels and descriptions but registers under
        // "Table.Alignment.Table" keys, which buildMenu1123 resolves through buildItem8788,
        // buildItem8789 and buildItem8790.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
                        "Table.Alignment.Table.Left",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Balra", null, null, null, null,
                "Elrendezés Balra", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
                        "Table.Alignment.Table.Center",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Középre", null, null, null, null,
                "Elrendezés Középre", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableAlignRight",
                        "Table.Alignment.Table.Right",
                        "Worksheet",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.table.resources.Table",
                        null,
                        true);
        command.setResources(new String[]{"~Jobbra", null, null, null, null,
                "Elrendezés Jobbra", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Table.CellColor is the last proxy and the only one whose array fills index 1; the same
        // sentence, plus a trailing space, becomes the tooltip in buildItem8807. Its label is also
        // the only one with no tilde.
        command =
                new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.table.WmiTableCellColor",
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
        command.setResources(new String[]{"Cella Szín....",
                "Az aktív cellák vagy a kiválasztott terület színeinek beállítása", null, null, null,
                "Cella Színének Módosítása", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Turns automatic registration back on once all 27 proxies are in the registry, so
        // construction elsewhere runs with the flag set again.
        WmiCommand.setAutoRegister(true);
        // Success is unconditional; callers get no signal about individual commands.
        return true;
    }

    /**
     * Implementation of the buildMenu method declared by the WmiMenuBuilder
     * interface.
     */
    public void buildMenu(JMenu topLevelMenu) {
        // All menu construction starts at buildMenu1119 with the caller's menu, which is
        // relabelled and filled in place rather than replaced.
        buildMenu1119(topLevelMenu);
    }

    /**
     * Fills the top-level menu in this order: alignment submenu, separator, insert and delete
     * submenus, separator, select and group submenus, the merge item, separator, then the
     * properties and cell-color items. Submenus are added even if every item inside them was
     * skipped, while single items are added only when their builder returns non-null.
     */
    private void buildMenu1119(JMenu menu) {
        JMenu subMenu = null;
        JMenuItem item = null;

        // The same text is later given to the table-alignment submenu in buildMenu1123.
        menu.setText("Táblázat");

        // Each submenu is created empty, then labelled and filled by its builder, and only then
        // attached to the parent.
        subMenu = new JMenu();
        buildMenu1120(subMenu);
        menu.add(subMenu);
        // Separators are added unconditionally, whether or not the entries on either side of them
        // exist.
        menu.addSeparator();

        subMenu = new JMenu();
        buildMenu1124(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1125(subMenu);
        menu.add(subMenu);
        menu.addSeparator();

        subMenu = new JMenu();
        buildMenu1126(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1127(subMenu);
        menu.add(subMenu);

        // Merge cells is a plain item in the top-level menu, not part of any submenu.
        item = buildItem8805(menu);

        // A null item means the key did not resolve or no item was created; it is skipped so the
        // menu never receives null.
        if (item != null)
            menu.add(item);

        // Last section: properties, then cell color.
        menu.addSeparator();
        item = buildItem8806(menu);
        if (item != null)
            menu.add(item);
        item = buildItem8807(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Builds the alignment submenu from three nested submenus, for columns, rows and the whole
     * table, each filled by its own builder before it is attached.
     */
    private void buildMenu1120(JMenu menu) {
        JMenu subMenu = null;

        menu.setText("Elrendezés");

        subMenu = new JMenu();
        buildMenu1121(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1122(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu1123(subMenu);
        menu.add(subMenu);
    }

    /**
     * Column alignment submenu: left, center, right, each added only if its builder returns an
     * item.
     */
    private void buildMenu1121(JMenu menu) {
        JMenuItem item = null;

        menu.setText("Oszlopok");

        item = buildItem8781(menu);

        if (item != null)
            menu.add(item);
        item = buildItem8782(menu);
        if (item != null)
            menu.add(item);
        item = buildItem8783(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Every buildItem method follows this pattern: look up the key with getCommandProxy (second
     * argument true), ask the returned command for an item with the given text, then wire it. It
     * returns null when the lookup yields no command or createMenuItem yields no item, and the
     * caller then leaves the entry out.
     */
    private JMenuItem buildItem8781(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);

        if (command != null) {
            // The label is passed as plain text, without the tilde that this key's resource array
            // carries.
            item = command.createMenuItem("Balra");

            if (item != null) {
                // The command itself is the ActionListener, so choosing the item invokes that
                // command directly.
                item.addActionListener(command);
                // The item is handed to the command together with the submenu that contains it,
                // after the action listener is in place.
                command.addMenuListeners(menu, item);
            }
        }

        // May be null; see the caller's check.
        return item;
    }

    /**
     * Center column alignment, the middle entry of the column submenu.
     */
    private JMenuItem buildItem8782(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);

        if (command != null) {
            item = command.createMenuItem("Középre");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Right column alignment, the last entry of the column submenu.
     */
    private JMenuItem buildItem8783(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);

        if (command != null) {
            item = command.createMenuItem("Jobbra");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Row alignment submenu with four entries: top, center, bottom, baseline.
     */
    private void buildMenu1122(JMenu menu) {
        JMenuItem item = null;

        menu.setText("Sorok");

        item = buildItem8784(menu);

        if (item != null)
            menu.add(item);
        item = buildItem8785(menu);
        if (item != null)
            menu.add(item);
        item = buildItem8786(menu);
        if (item != null)
            menu.add(item);
        item = buildItem8787(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Same lookup-and-wire pattern as buildItem8781, for the key "Table.Alignment.Rows.Top".
     */
    private JMenuItem buildItem8784(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);

        if (command != null) {
            item = command.createMenuItem("Teteje");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Row center; its text "Középre" is also used by the column and table center items, so the key
     * is what tells them apart.
     */
    private JMenuItem buildItem8785(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);

        if (command != null) {
            item = command.createMenuItem("Középre");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Bottom row alignment via "Table.Alignment.Rows.Bottom".
     */
    private JMenuItem buildItem8786(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);

        if (command != null) {
            item = command.createMenuItem("Alja");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Baseline row alignment, the last entry of the row submenu; the item text drops the tilde of
     * the resource label "Alap~vonal".
     */
    private JMenuItem buildItem8787(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);

        if (command != null) {
            item = command.createMenuItem("Alapvonal");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Table alignment submenu, labelled with the same text as the top-level menu, holding left,
     * center and right in that order.
     */
    private void buildMenu1123(JMenu menu) {
        JMenuItem item = null;

        menu.setText("Táblázat");

        item = buildItem8788(menu);

        if (item != null)
            menu.add(item);
        item = buildItem8789(menu);
        if (item != null)
            menu.add(item);
        item = buildItem8790(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Left alignment of the whole table, key "Table.Alignment.Table.Left".
     */
    private JMenuItem buildItem8788(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);

        if (command != null) {
            item = command.createMenuItem("Balra");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Center alignment of the whole table.
     */
    private JMenuItem buildItem8789(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);

        if (command != null) {
            item = command.createMenuItem("Középre");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Right alignment of the whole table, the last entry of this submenu.
     */
    private JMenuItem buildItem8790(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);

        if (command != null) {
            item = command.createMenuItem("Jobbra");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Insert submenu in three pairs divided by two separators: columns left and right, rows above
     * and below, then paragraphs above and below the table.
     */
    private void buildMenu1124(JMenu menu) {
        JMenuItem item = null;

        menu.setText("Beilleszt");

        item = buildItem8791(menu);

        if (item != null)
            menu.add(item);
        item = buildItem8792(menu);
        if (item != null)
            menu.add(item);
        menu.addSeparator();
        item = buildItem8793(menu);
        if (item != null)
            menu.add(item);
        item = buildItem8794(menu);
        if (item != null)
            menu.add(item);
        menu.addSeparator();
        item = buildItem8795(menu);
        if (item != null)
            menu.add(item);
        item = buildItem8796(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Insert a column to the left, key "Table.Insert.Left".
     */
    private JMenuItem buildItem8791(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Insert.Left", true);

        if (command != null) {
            item = command.createMenuItem("Oszlop balra");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Insert a column to the right; the item text "Oszlop Jobbra" is the resource label without
     * its tilde.
     */
    private JMenuItem buildItem8792(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Insert.Right", true);

        if (command != null) {
            item = command.createMenuItem("Oszlop Jobbra");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Insert a row above, the first entry after the first separator.
     */
    private JMenuItem buildItem8793(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Insert.Above", true);

        if (command != null) {
            item = command.createMenuItem("Sor Fölé");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Insert a row below, the last entry before the second separator.
     */
    private JMenuItem buildItem8794(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Insert.Below", true);

        if (command != null) {
            item = command.createMenuItem("Sor Alá");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Paragraph above the table; the key is wrapped across lines but is the same string registered
     * in loadCommands.
     */
    private JMenuItem buildItem8795(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy(
                        "Table.Insert.ParagraphAbove",
                        true);

        if (command != null) {
            item = command.createMenuItem("Bekezdés a táblázat Elé Table");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Paragraph below the table, the final entry of the insert submenu.
     */
    private JMenuItem buildItem8796(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy(
                        "Table.Insert.ParagraphBelow",
                        true);

        if (command != null) {
            item = command.createMenuItem("Bekezdés a táblázat Mögé Table");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Delete submenu with two entries, columns then rows, and no separator.
     */
    private void buildMenu1125(JMenu menu) {
        JMenuItem item = null;

        menu.setText("Törlés");

        item = buildItem8797(menu);

        if (item != null)
            menu.add(item);
        item = buildItem8798(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Delete columns via "Table.Delete.Columns".
     */
    private JMenuItem buildItem8797(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Delete.Columns", true);

        if (command != null) {
            item = command.createMenuItem("Oszlopok");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Delete rows via "Table.Delete.Rows".
     */
    private JMenuItem buildItem8798(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Delete.Rows", true);

        if (command != null) {
            item = command.createMenuItem("Sorok");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Select submenu: cell, columns, rows, table.
     */
    private void buildMenu1126(JMenu menu) {
        JMenuItem item = null;

        menu.setText("Választás");

        item = buildItem8799(menu);

        if (item != null)
            menu.add(item);
        item = buildItem8800(menu);
        if (item != null)
            menu.add(item);
        item = buildItem8801(menu);
        if (item != null)
            menu.add(item);
        item = buildItem8802(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Select cell, first in this submenu although its command is registered last of the four
     * selection commands.
     */
    private JMenuItem buildItem8799(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Select.Cell", true);

        if (command != null) {
            item = command.createMenuItem("Cella");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Select columns; its text matches the delete and group column items.
     */
    private JMenuItem buildItem8800(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Select.Columns", true);

        if (command != null) {
            item = command.createMenuItem("Oszlopok");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Select rows via "Table.Select.Rows".
     */
    private JMenuItem buildItem8801(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Select.Rows", true);

        if (command != null) {
            item = command.createMenuItem("Sorok");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Select the whole table, the last entry of this submenu.
     */
    private JMenuItem buildItem8802(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Select.Table", true);

        if (command != null) {
            item = command.createMenuItem("Táblázat");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Group submenu with columns, then rows.
     */
    private void buildMenu1127(JMenu menu) {
        JMenuItem item = null;

        menu.setText("Csoport");

        item = buildItem8803(menu);

        if (item != null)
            menu.add(item);
        item = buildItem8804(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Group columns via "Table.Group.Columns".
     */
    private JMenuItem buildItem8803(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Group.Columns", true);

        if (command != null) {
            item = command.createMenuItem("Oszlopok");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Group rows via "Table.Group.Rows".
     */
    private JMenuItem buildItem8804(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Group.Rows", true);

        if (command != null) {
            item = command.createMenuItem("Sorok");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Merge cells; the menu passed in is the top-level menu itself, so addMenuListeners receives
     * that menu rather than a submenu.
     */
    private JMenuItem buildItem8805(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Merge", true);

        if (command != null) {
            item = command.createMenuItem("Cellák Egyesítése");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Properties item; like the merge and cell-color items, it is wired against the top-level
     * menu.
     */
    private JMenuItem buildItem8806(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.Properties", true);

        if (command != null) {
            item = command.createMenuItem("Tulajdonsága...");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Cell-color item, the last entry of the whole menu and the only builder that sets a tooltip.
     */
    private JMenuItem buildItem8807(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command =
                WmiCommand.getCommandProxy("Table.CellColor", true);

        if (command != null) {
            item = command.createMenuItem("Cella Szín....");

            if (item != null) {
                item.addActionListener(command);
                // The tooltip is set before addMenuListeners runs, so the item already has it when
                // it is handed to the command; this text ends with a space that the index 1
                // resource string lacks.
                item.setToolTipText("Az aktív cellák vagy a kiválasztott terület színeinek beállítása ");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
