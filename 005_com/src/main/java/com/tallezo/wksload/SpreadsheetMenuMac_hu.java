/*
 * Registers the spreadsheet commands in the shared WmiCommand registry, then builds a
 * Hungarian-labelled Swing spreadsheet menu from them. loadCommands creates one WmiCommandProxy
 * per command and registers it. Each proxy gets a controller class name, a dotted command name, a
 * resource bundle name and a thirteen-slot resource array. buildMenu fetches those proxies back by
 * the same command names. It turns each one into a JMenuItem that uses the command as its
 * ActionListener, and arranges the items into a top menu with Row, Column, Fill, Import and Export
 * submenus. The command name strings are the only link between the two halves, so a name has to be
 * registered by loadCommands before buildMenu can produce its item.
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
 * Implements WmiMenuBuilder, so the two overridden methods are the entry points. The class keeps
 * no fields, and every helper works only on the JMenu it is handed and on the static command
 * registry.
 */
public class SpreadsheetMenuMac_hu implements WmiMenuBuilder {

    /**
     * Each of the twenty-two blocks below repeats the same four steps: construct the proxy, fill a
     * fresh String array, attach it with setResources, then call registerCommand. Resources are
     * attached before registration, so a command is complete when it enters the registry. To add a
     * command, copy a whole block and keep its command name identical to the name its builder
     * method looks up later.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress through the worksheet before any command is created.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_hu.java");

        HashMap cStringMap = new HashMap();
        // Auto-registration is switched off for the whole method and switched back on just before
        // returning. Every command is registered by an explicit registerCommand call instead. If
        // anything between here and the reset throws, the method exits with the flag still false.
        WmiCommand.setAutoRegister(false);
        WmiCommand command;
        String[] commandResources;

        // Arguments in order, as used throughout: the controller class name; the command name,
        // later used as the lookup key; the string "Worksheet"; an int that is 0 for every command
        // except Spreadsheet.Headers; two false flags; an int that matches the access slot of the
        // resources (2 with WRITE, 1 with READ, 0 with NONE); a further 0; the shared Spreadsheet
        // resource bundle; a null count key; and true.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
            "Spreadsheet.EvalSelect",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
            null, // no count key
            true);
        // Slot 0 is the label with a tilde before one character. Slot 1 is the text that
        // buildEvalSelectItem also sets as the tooltip. Slot 2 is filled only here and for
        // Fill.Detailed. Slot 5 is a longer title, slot 7 the access string and slot 9 the
        // context; all other slots are null. Each command gets its own array literal.
        commandResources = new String[] { "Kiválasztás ~Kiértékelése",
                "A számoló tábla kiválasztott celláinak kiértékelése",
                "evalss", null, null, "Számolótábla Kiválasztás Kiértékelése",
                null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        // Registration under "Spreadsheet.EvalSelect" is what buildEvalSelectItem later finds
        // through getCommandProxy.
        WmiCommand.registerCommand(command);

        // Same constructor settings as EvalSelect; only the controller class, command name and
        // resources differ.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                "Spreadsheet.EvalAll",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        // Slot 2 stays null here, unlike EvalSelect. Slot 1 again matches the tooltip set in
        // buildEvalAllItem.
        commandResources = new String[] { "Kiértékelés ~Mind",
                "Számoló Tábla összes cellájának kiértékelése", null, null,
                null, "Számoló Tábla Kiértékelése", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // The row height, insert and delete commands follow; buildRowMenu gathers them into the
        // Sor submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                "Spreadsheet.Row.Height",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        // The trailing ellipsis of the label is also kept in the text passed to createMenuItem.
        commandResources = new String[] { "~Magasság...", null,
                null, null, null, "Sor Magasságának Módosítása",
                null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                "Spreadsheet.Row.Insert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        // This label is identical to the Column.Insert label. The two items stay distinct because
        // the builders look them up by command name, and they land in different submenus.
        commandResources = new String[] { "~Beilleszt", null, null, null,
                null, "Sorok Beillesztése", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                "Spreadsheet.Row.Delete",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        // Same label as Column.Delete; the command names Spreadsheet.Row.Delete and
        // Spreadsheet.Column.Delete keep them apart.
        commandResources = new String[] { "~Törlés", null, null, null, null,
                "Sorok Törlése", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // The column width, insert and delete commands follow; buildColumnMenu collects them into
        // the Oszlop submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                "Spreadsheet.Column.Width",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Szélesség...",
                null,
                null, null, null, "Oszlop Szélességének Változtatása",
                null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                "Spreadsheet.Column.Insert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Beilleszt", null, null, null,
                null, "Oszlopok Beszúrása", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                "Spreadsheet.Column.Delete",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Törlés", null, null, null,
                null, "Oszlopok Törlése", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // buildFillMenu collects the four directional fill commands and Fill.Detailed into the
        // Kitöltés submenu. The order is Down, Up, Right, Left, then Detailed after a separator.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                "Spreadsheet.Fill.Down",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Le", null, null, null,
                null, "Számoló Tábla Kitöltése Lefelé", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                "Spreadsheet.Fill.Up",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Fel", null, null, null, null,
                "Számoló Tábla Kitöltése Felfelé", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                "Spreadsheet.Fill.Right",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Jobbra",
                null, null, null, null, "Számoló Tábla Kitöltése Jobbra",
                null, "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                "Spreadsheet.Fill.Left",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Balra",
                null, null, null, null, "Számoló Tábla kitöltése Balra",
                null, "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                "Spreadsheet.Fill.Detailed",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        // Here the tilde sits before the second character, and buildFillDetailedItem passes the
        // label without it. Slot 2 is filled, as for EvalSelect, and slot 1 becomes the tooltip in
        // buildFillDetailedItem.
        commandResources = new String[] { "A~datokkal ellátott...",
                "Részletes kitöltése a számoló táblának", "fill", null,
                null, "Számoló Tábla Kitöltés Részletes", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // The import commands keep WRITE access and the int 2, and all three leave slot 5 null.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                "Spreadsheet.Import.Matlab",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Matlab...", null, null,
                null, null, null, null, "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                "Spreadsheet.Import.Market",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        // Import and export for this format share the label text; Spreadsheet.Import.Market and
        // Spreadsheet.Export.Market are the names that tell them apart.
        commandResources = new String[] { "Matrix Pi~ac...", null,
                null, null, null, null, null, "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                "Spreadsheet.Import.Tab",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Fül Eltávolítva...", null,
                null, null, null, null, null, "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // The export commands differ from their import counterparts in two places that are kept in
        // step: the seventh constructor argument is 1 instead of 2, and the access slot is READ
        // instead of WRITE.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                "Spreadsheet.Export.Matlab",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Matlab...", null, null,
                null, null, null, null, "READ", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                "Spreadsheet.Export.Market",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "Matrix Pi~ac...", null,
                null, null, null, null, null, "READ", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                "Spreadsheet.Export.Tab",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        // Same label text as the Import.Tab command; only the command name, the seventh
        // constructor argument and the access differ.
        commandResources = new String[] { "~Fül Eltávolítva...", null,
                null, null, null, null, null, "READ", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // The only command with access NONE, paired with 0 as its seventh constructor argument.
        // buildPropertiesItem places it last in the top menu, after a separator.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                "Spreadsheet.Properties",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "~Tulajdonságok...",
                null, null, null, null, "Számoló Tábla Tulajdonságok",
                null, "NONE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // The only command whose fourth constructor argument is 1 rather than 0; everything else
        // matches the other WRITE commands.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                "Spreadsheet.Headers",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "Fejléc ~mutatása",
                null, null, null, null, "Fejléc Mutatása", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // Registered under Spreadsheet.Grid, which buildGridItem looks up. The controller class
        // name and the command name share no word, so the lookup string has to be copied from here
        // exactly.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                "Spreadsheet.Grid",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { "Újraméretezés a ~Ráchoz",
                null, null, null, null, "Újraméretezés a Ráchoz", null,
                "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // Every display slot of this array is null; only access and context are filled. No builder
        // in this class looks up Spreadsheet.Delete.Selection, so it is registered without a menu
        // item here.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                "Spreadsheet.Delete.Selection",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null, // no count key
                true);
        commandResources = new String[] { null, null, null, null,
                null, null, null, "WRITE", // access
                null, // domain
                "default", // context
                null, null, null };
        command.setResources(commandResources);
        WmiCommand.registerCommand(command);

        // Sets the flag that was turned off at the start back to true, so later callers see it set
        // again.
        WmiCommand.setAutoRegister(true);
        // Always returns true; no path in this method returns false.
        return true;
    }

    /**
     * Builds the spreadsheet menu.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // Delegates all the work; the passed menu is relabelled and filled in place.
        buildSpreadsheetMenu(menu);
    }

    /**
     * Lays out the top-level menu in this order: two evaluation items, a separator, the Row,
     * Column and Fill submenus, the headers and grid items, a separator, the Import and Export
     * submenus, another separator, and Properties. Separators and submenus are added
     * unconditionally. If no commands were registered, the menu still holds three separators and
     * five submenus whose only content is the separator inside Fill.
     */
    private void buildSpreadsheetMenu(JMenu menu) {
        // Replaces whatever text the caller gave the menu.
        menu.setText("Számoló Tábla");

        JMenuItem item = null;

        // A null item means the lookup or createMenuItem returned null. The item is then skipped
        // rather than adding null to the menu.
        item = buildEvalSelectItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildEvalAllItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Each submenu gets a fresh JMenu because a Swing component can have only one parent.
        // Adding the same instance again would move it rather than create a second submenu.
        JMenu secondaryMenu = new JMenu();

        // The submenu is filled before it is added. Its items' menu listeners are attached to the
        // submenu, not to the top menu.
        buildRowMenu(secondaryMenu);
        menu.add(secondaryMenu);

        secondaryMenu = new JMenu();
        buildColumnMenu(secondaryMenu);
        menu.add(secondaryMenu);

        secondaryMenu = new JMenu();
        buildFillMenu(secondaryMenu);
        menu.add(secondaryMenu);

        item = buildHeadersItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildGridItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        secondaryMenu = new JMenu();
        buildImportMenu(secondaryMenu);
        menu.add(secondaryMenu);

        secondaryMenu = new JMenu();
        buildExportMenu(secondaryMenu);
        menu.add(secondaryMenu);

        menu.addSeparator();

        item = buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Looks up the command registered by loadCommands under the same name and, when found, builds
     * an item for it. Returns null if either the lookup or createMenuItem yields null. The
     * containing menu is passed in so addMenuListeners can tie the item to it; the caller adds the
     * item itself.
     */
    private JMenuItem buildEvalSelectItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Spreadsheet.EvalSelect", true);
        if (command != null) {
            // The text is the resource label with its tilde removed.
            menuItem = command.createMenuItem("Kiválasztás Kiértékelése");
            if (menuItem != null) {
                // The command itself handles the click, so selecting the item dispatches straight
                // to the registered WmiCommand.
                menuItem.addActionListener(command);
                // Same text as slot 1 of this command's resources in loadCommands, set here
                // explicitly on the item.
                menuItem.setToolTipText("A számoló tábla kiválasztott celláinak kiértékelése");
                // Called after the action listener is attached, with the containing menu as the
                // first argument.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same pattern as buildEvalSelectItem, for Spreadsheet.EvalAll, including an explicit tooltip.
     */
    private JMenuItem buildEvalAllItem(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Spreadsheet.EvalAll", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kiértékelés Mind");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Számoló Tábla összes cellájának kiértékelése");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Names the submenu Sor and adds the height, insert and delete items in that order, skipping
     * any that come back null. If all three lookups fail, the submenu stays empty, but the caller
     * still adds it.
     */
    private void buildRowMenu(final JMenu menu) {
        menu.setText("Sor");

        JMenuItem menuItem = null;

        menuItem = buildRowHeightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRowInsertItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRowDeleteItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Returns null when Spreadsheet.Row.Height is not registered or createMenuItem gives null. No
     * tooltip is set for this item.
     */
    private JMenuItem buildRowHeightItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (command != null) {
            menuItem = command.createMenuItem("Magasság...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The label matches the one in buildColumnInsertItem; which command fires depends only on the
     * name passed to getCommandProxy.
     */
    private JMenuItem buildRowInsertItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (command != null) {
            menuItem = command.createMenuItem("Beilleszt");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Mirrors buildColumnDeleteItem except for the command name.
     */
    private JMenuItem buildRowDeleteItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (command != null) {
            menuItem = command.createMenuItem("Törlés");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Names the submenu Oszlop and adds the width, insert and delete items, in the same order as
     * the row submenu.
     */
    private void buildColumnMenu(final JMenu menu) {
        menu.setText("Oszlop");

        JMenuItem menuItem = null;

        menuItem = buildColumnWidthItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildColumnInsertItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildColumnDeleteItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Returns null when the width command cannot be found or turned into an item.
     */
    private JMenuItem buildColumnWidthItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (command != null) {
            menuItem = command.createMenuItem("Szélesség...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same pattern as buildRowInsertItem, for Spreadsheet.Column.Insert.
     */
    private JMenuItem buildColumnInsertItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (command != null) {
            menuItem = command.createMenuItem("Beilleszt");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildColumnDeleteItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (command != null) {
            menuItem = command.createMenuItem("Törlés");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Names the submenu Kitöltés. The separator is added even when the directional items before it
     * or the detailed item after it are missing.
     */
    private void buildFillMenu(final JMenu menu) {
        menu.setText("Kitöltés");

        JMenuItem menuItem = null;

        menuItem = buildFillDownItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildFillUpItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildFillRightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildFillLeftItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildFillDetailedItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Looks up Spreadsheet.Fill.Down; the other three directional builders differ only in command
     * name and label.
     */
    private JMenuItem buildFillDownItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (command != null) {
            menuItem = command.createMenuItem("Le");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildFillUpItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (command != null) {
            menuItem = command.createMenuItem("Fel");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildFillRightItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (command != null) {
            menuItem = command.createMenuItem("Jobbra");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildFillLeftItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (command != null) {
            menuItem = command.createMenuItem("Balra");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The only item in the Fill submenu that gets a tooltip, with text matching slot 1 of its
     * resources.
     */
    private JMenuItem buildFillDetailedItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (command != null) {
            menuItem = command.createMenuItem("Adatokkal ellátott...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Részletes kitöltése a számoló táblának");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Goes directly into the top menu rather than a submenu, so its listeners are tied to the top
     * menu.
     */
    private JMenuItem buildHeadersItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (command != null) {
            menuItem = command.createMenuItem("Fejléc mutatása");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Grid, the name registered for the resize-grid controller.
     */
    private JMenuItem buildGridItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (command != null) {
            menuItem = command.createMenuItem("Újraméretezés a Ráchoz");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Names the submenu Importálás and adds the Matlab, Market and Tab import items in that order.
     */
    private void buildImportMenu(final JMenu menu) {
        menu.setText("Importálás");

        JMenuItem menuItem = null;

        menuItem = buildImportMatlabItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildImportMarketItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildImportTabItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildImportMatlabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (command != null) {
            menuItem = command.createMenuItem("Matlab...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The label equals the export counterpart's label; the command name Spreadsheet.Import.Market
     * selects the import controller.
     */
    private JMenuItem buildImportMarketItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (command != null) {
            menuItem = command.createMenuItem("Matrix Piac...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Import.Tab; the label is the same as in buildExportTabItem.
     */
    private JMenuItem buildImportTabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (command != null) {
            menuItem = command.createMenuItem("Fül Eltávolítva...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Names the submenu Exportálás and adds the three export items in the same order as the import
     * submenu, so both submenus list the same labels row for row.
     */
    private void buildExportMenu(final JMenu menu) {
        menu.setText("Exportálás");

        JMenuItem menuItem = null;

        menuItem = buildExportMatlabItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildExportMarketItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildExportTabItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Looks up Spreadsheet.Export.Matlab, which was registered with READ access, unlike its import
     * counterpart.
     */
    private JMenuItem buildExportMatlabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (command != null) {
            menuItem = command.createMenuItem("Matlab...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same pattern as buildImportMarketItem, with the export command name.
     */
    private JMenuItem buildExportMarketItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (command != null) {
            menuItem = command.createMenuItem("Matrix Piac...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildExportTabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (command != null) {
            menuItem = command.createMenuItem("Fül Eltávolítva...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Placed last in the top menu, after the final separator. Returns null if
     * Spreadsheet.Properties is not registered.
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (command != null) {
            menuItem = command.createMenuItem("Tulajdonságok...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


}
