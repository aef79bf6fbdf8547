/*
 * Registers a fixed set of spreadsheet commands in the WmiCommand registry and then builds a
 * Hungarian-labelled Swing menu from them. loadCommands creates one WmiCommandProxy per action,
 * names its implementation class by a string, attaches a 13-entry resource array and registers it
 * under a dotted key such as "Spreadsheet.Fill.Down", with automatic registration switched off for
 * the whole batch. buildMenu later looks up each command by that same key, asks it for a
 * JMenuItem, makes the command the item's action listener, and adds the item to the top menu or to
 * one of five submenus. The registry is the only state the two phases share, because the class
 * itself holds no fields.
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
 * Stateless WmiMenuBuilder with two entry points: loadCommands fills the command registry, and
 * buildMenu reads from it. A command key must be spelled the same in both places, or the lookup in
 * the matching build method cannot find the command registered here.
 */
public class SpreadsheetMenuWin_hu implements WmiMenuBuilder {

    /**
     * Registers 23 commands: 22 that appear in the menu built below, plus
     * "Spreadsheet.Delete.Selection", which no build method in this class places on a menu. Every
     * registration follows the same three steps: construct the proxy, attach its resources, then
     * register it. The method returns true on every path, since nothing here checks the result of
     * a registration.
     */
    @Override
    public boolean loadCommands() {
        // Reports a fixed message through WmiWorksheet.progress before any command is created, so
        // that call comes first in every run of this method.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_hu.java");
        Map mnemonicInUseMap = new HashMap();

        // We're going to register a bunch of commands manually
        WmiCommand.setAutoRegister(false);

        // The first argument names the implementing class as a string rather than as a class
        // literal, and the second is the registry key that getCommandProxy looks up later. Across
        // all 23 commands, only three arguments vary: the fourth, the seventh and those two
        // strings. The fourth is 1 only for the headers command. The seventh is 2, 1 or 0, always
        // paired with "WRITE", "READ" or "NONE" at index 7 of the resource array.
        WmiCommand evalSelectButton = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                "Spreadsheet.EvalSelect",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // Entry 0 is the label, with a tilde just before the letter that buildEvalSelectItem later
        // sets as the mnemonic ("~Kiértékelése" and 'K'). Entry 1 is the same text that
        // buildEvalSelectItem sets as the tooltip. Index 2 carries a value only here and for the
        // detailed-fill command. Keep all 13 positions, because every command in this method
        // passes an array of exactly that length.
        evalSelectButton.setResources(new String[] { "Kiválasztás ~Kiértékelése", "A számoló tábla kiválasztott celláinak kiértékelése",
                "evalss", null, null, "Számolótábla Kiválasztás Kiértékelése", null, "WRITE", null, "default",
                null,null, null });
        // setResources runs before registerCommand, so the command already carries its labels and
        // access string when it enters the registry.
        WmiCommand.registerCommand(evalSelectButton);

        // Same constructor arguments as the selection command; only the class name and the key
        // "Spreadsheet.EvalAll" differ.
        WmiCommand evalAllButton = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                "Spreadsheet.EvalAll",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // The tilde sits before "Mind", and buildEvalAllItem uses 'M' as its mnemonic. Entry 1
        // matches the tooltip set there; index 2 is null here, unlike the selection command.
        evalAllButton.setResources(new String[] { "Kiértékelés ~Mind", "Számoló Tábla összes cellájának kiértékelése",
                null, null, null, "Számoló Tábla Kiértékelése", null, "WRITE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(evalAllButton);

        // First of the three row commands. Each has only a label and the short phrase at index 5,
        // with no tooltip entry, so the row item builders set no tooltip either.
        WmiCommand rowHeight = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                "Spreadsheet.Row.Height",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        rowHeight.setResources(new String[] { "~Magasság...", null, null, null, null, "Sor Magasságának Módosítása", null, "WRITE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(rowHeight);

        WmiCommand rowInsert = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                "Spreadsheet.Row.Insert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // The label "~Beilleszt" is the same one the column-insert command uses. The registry
        // tells the two apart only by their keys, "Spreadsheet.Row.Insert" and
        // "Spreadsheet.Column.Insert", so those keys must stay distinct.
        rowInsert.setResources(new String[] { "~Beilleszt", null, null, null, null, "Sorok Beillesztése", null, "WRITE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(rowInsert);

        WmiCommand rowDelete = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                "Spreadsheet.Row.Delete",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // "~Törlés" is shared with the column-delete command in the same way; only the key
        // separates them.
        rowDelete.setResources(new String[] { "~Törlés", null, null, null, null, "Sorok Törlése", null, "WRITE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(rowDelete);

        // The column commands mirror the row commands one for one: width in place of height, then
        // insert and delete, each with its own key under "Spreadsheet.Column".
        WmiCommand columnWidth = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                "Spreadsheet.Column.Width",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // The tilde before 'S' matches the 'S' mnemonic in buildColumnWidthItem. The trailing
        // "..." in the label is repeated in the text passed to createMenuItem.
        columnWidth.setResources(new String[] { "~Szélesség...", null, null, null, null, "Oszlop Szélességének Változtatása", null, "WRITE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(columnWidth);

        WmiCommand columnInsert = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                "Spreadsheet.Column.Insert",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        columnInsert.setResources(new String[] { "~Beilleszt", null, null, null, null, "Oszlopok Beszúrása", null, "WRITE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(columnInsert);

        WmiCommand columnDelete = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                "Spreadsheet.Column.Delete",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        columnDelete.setResources(new String[] { "~Törlés", null, null, null, null, "Oszlopok Törlése", null, "WRITE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(columnDelete);

        // Four directional fill commands follow, down, up, right and left, in the same order that
        // buildFillMenu adds them. A fifth, detailed fill command comes after them.
        WmiCommand fillDown = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                "Spreadsheet.Fill.Down",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // Each directional fill label is a single word with a leading tilde, and the matching
        // builder sets that first letter as its mnemonic: 'L', 'F', 'J', 'B'.
        fillDown.setResources(new String[] { "~Le", null, null, null, null, "Számoló Tábla Kitöltése Lefelé", null, "WRITE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(fillDown);

        WmiCommand fillUp = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                "Spreadsheet.Fill.Up",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        fillUp.setResources(new String[] { "~Fel", null, null, null, null, "Számoló Tábla Kitöltése Felfelé", null, "WRITE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(fillUp);

        WmiCommand fillRight = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                "Spreadsheet.Fill.Right",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        fillRight.setResources(new String[] { "~Jobbra", null, null, null, null, "Számoló Tábla Kitöltése Jobbra", null, "WRITE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(fillRight);

        WmiCommand fillLeft = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                "Spreadsheet.Fill.Left",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        fillLeft.setResources(new String[] { "~Balra", null, null, null, null, "Számoló Tábla kitöltése Balra", null, "WRITE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(fillLeft);

        // Only this fill command and the selection evaluation carry a tooltip at entry 1 and a
        // value at entry 2. The matching item builders are also the only ones that call
        // setToolTipText.
        WmiCommand fillDetailed = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                "Spreadsheet.Fill.Detailed",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // The tilde sits inside the word, "A~datokkal", so the mnemonic used in
        // buildFillDetailedItem is lowercase 'd', not the first letter.
        fillDetailed.setResources(new String[] { "A~datokkal ellátott...", "Részletes kitöltése a számoló táblának", "fill", null, null,
                "Számoló Tábla Kitöltés Részletes", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(fillDetailed);

        // Import commands use the same proxy settings as the editing commands: seventh argument 2
        // and "WRITE" at index 7. Unlike those, they leave index 5 null.
        WmiCommand importMatlab = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                "Spreadsheet.Import.Matlab",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // Only the label is set; the tooltip, index 2 and index 5 are all null.
        importMatlab.setResources(new String[] { "~Matlab...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(importMatlab);

        WmiCommand importMatrixMarket = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                "Spreadsheet.Import.Market",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // The tilde sits before the 'a' of the second word, and buildImportMatrixMarketItem uses
        // 'a' as the mnemonic to match.
        importMatrixMarket.setResources(new String[] {"Matrix Pi~ac...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(importMatrixMarket);

        WmiCommand importTabDelim = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                "Spreadsheet.Import.Tab",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // The import and export tab-delimited commands use the identical label "~Fül
        // Eltávolítva...". Only the keys "Spreadsheet.Import.Tab" and "Spreadsheet.Export.Tab"
        // keep them apart.
        importTabDelim.setResources(new String[] {"~Fül Eltávolítva...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(importTabDelim);

        // Export commands are the only ones that pass 1 as the seventh argument, and they pair it
        // with "READ" at index 7. A new command should follow the existing pairings: 2 with
        // "WRITE", 1 with "READ", 0 with "NONE".
        WmiCommand exportMatlab = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                "Spreadsheet.Export.Matlab",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // The label text is the same as the import Matlab label; the access string is "READ" where
        // the import has "WRITE".
        exportMatlab.setResources(new String[] {"~Matlab...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(exportMatlab);

        WmiCommand exportMatrixMarket = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                "Spreadsheet.Export.Market",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        exportMatrixMarket.setResources(new String[] {"Matrix Pi~ac...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(exportMatrixMarket);

        WmiCommand exportTabDelim = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                "Spreadsheet.Export.Tab",
                "Worksheet",
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        exportTabDelim.setResources(new String[] {"~Fül Eltávolítva...", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(exportTabDelim);

        // The properties command is the only one that passes 0 as the seventh argument together
        // with "NONE" at index 7.
        WmiCommand showProperties = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                "Spreadsheet.Properties",
                "Worksheet",
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        showProperties.setResources(new String[] {"~Tulajdonságok...", null, null, null, null, "Számoló Tábla Tulajdonságok", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(showProperties);

        // The only proxy built with 1 as the fourth constructor argument; the other 22 pass 0
        // there.
        WmiCommand showHeadersButton = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                "Spreadsheet.Headers",
                "Worksheet",
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // The lowercase tilde letter, "~mutatása", matches the lowercase 'm' mnemonic in
        // buildShowHeadersItem.
        showHeadersButton.setResources(new String[] { "Fejléc ~mutatása", null, null, null, null, "Fejléc Mutatása", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(showHeadersButton);

        // The resize-grid command uses the common editing settings: 0 as the fourth argument, 2 as
        // the seventh, and "WRITE" at index 7.
        WmiCommand resizeGridButton = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                "Spreadsheet.Grid",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        resizeGridButton.setResources(new String[] { "Újraméretezés a ~Rácshoz", null, null, null, null, "Újraméretezés a Rácshoz", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(resizeGridButton);

        // Registered like the others, but it has no label at entry 0, and no build method in this
        // class looks up "Spreadsheet.Delete.Selection".
        WmiCommand deleteSelection = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                "Spreadsheet.Delete.Selection",
                "Worksheet",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true);
        // Every text entry is null; only the access string "WRITE" and "default" at index 9 are
        // filled in.
        deleteSelection.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(deleteSelection);

        // We're done with our manual registration, so turn auto-registration
        // back on
        WmiCommand.setAutoRegister(true);
        // Auto-registration has already been switched back on by this point, so proxies created
        // elsewhere after this call are unaffected by the manual batch above.
        return true;
    }

    /**
     * Fills the given menu with the Spreadsheet menu contents.
     *
     * @param menu the Spreadsheet menu to fill
     */
    @Override
    public void buildMenu(JMenu menu) {
        // Delegates the whole layout to buildSpreadsheetMenu. The items come from registry
        // lookups, so the keys used there must match the ones registered in loadCommands.
        buildSpreadsheetMenu(menu);
    }

    /**
     * Overwrites the menu's text and mnemonic, then appends items. It never removes existing
     * entries, so the menu passed in should be empty, or a second call appends a second full copy.
     * The order is: the two evaluate items, a separator, the Row, Column and Fill submenus, the
     * headers and resize-grid items, a separator, the Import and Export submenus, a separator, and
     * finally Properties.
     */
    private void buildSpreadsheetMenu(JMenu menu) {
        menu.setText("Számoló Tábla");
        menu.setMnemonic('S');

        // create the evaluate selection button.
        JMenuItem button = buildEvalSelectItem(menu);
        // A null item means the command lookup or item creation failed, and the entry is simply
        // left out. The separators below are added regardless, so if both evaluate items are
        // missing the menu starts with a separator.
        if (button != null) {
            menu.add(button);
        }

        // create the evaluate all button.
        button = buildEvalAllItem(menu);
        if (button != null) {
            menu.add(button);
        }

        menu.addSeparator();

        // Each submenu is a fresh JMenu filled by its own builder before it is added. Its items
        // therefore receive that submenu, not the top menu, in their addMenuListeners call.
        JMenu rowMenu = new JMenu();
        buildRowMenu(rowMenu);
        menu.add(rowMenu);
        JMenu columnMenu = new JMenu();
        buildColumnMenu(columnMenu);
        menu.add(columnMenu);
        JMenu fillMenu = new JMenu();
        buildFillMenu(fillMenu);
        menu.add(fillMenu);

        // show headers button
        button = buildShowHeadersItem(menu);
        if (button != null) {
            menu.add(button);
        }
         // show resize grid button
        button = buildResizeGridItem(menu);
        if (button != null) {
            menu.add(button);
        }

        menu.addSeparator();
        // The Import and Export submenus follow the same create, fill, then add sequence as the
        // Row, Column and Fill submenus above.
        JMenu importMenu = new JMenu();
        buildImportMenu(importMenu);
        menu.add(importMenu);
        JMenu exportMenu = new JMenu();
        buildExportMenu(exportMenu);
        menu.add(exportMenu);

        menu.addSeparator();
        // Properties is last and is preceded by its own separator. It is the only entry in that
        // final group.
        button = buildPropertiesItem(menu);
        if (button != null) {
            menu.add(button);
        }
    }

    /**
     * This lookup, create, wire and return pattern repeats in all 22 item builders; only the key,
     * label, mnemonic and optional tooltip change. The method returns null if getCommandProxy
     * finds no command for the key, or if createMenuItem returns null. In both cases the item gets
     * no listener, and the caller skips it.
     */
    private JMenuItem buildEvalSelectItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        button = null;
        if (cmd != null) {
            // The label passed here is the registered entry-0 label without the tilde:
            // "Kiválasztás ~Kiértékelése" becomes "Kiválasztás Kiértékelése".
            button = cmd.createMenuItem("Kiválasztás Kiértékelése");
            if (button != null) {
                // Passing cmd to addActionListener means WmiCommand is an ActionListener, so
                // choosing the item invokes the command object itself.
                button.addActionListener(cmd);
                // Repeats entry 1 of the resource array registered for this key, so the two copies
                // of the text must be changed together.
                button.setToolTipText("A számoló tábla kiválasztott celláinak kiértékelése");
                // AbstractButton.setMnemonic(char) treats 'a' through 'z' as their uppercase key
                // codes, so lowercase mnemonics elsewhere in this class select the same key as
                // uppercase ones would.
                button.setMnemonic('K');
                // Receives the menu the item will be added to, which here is the top Spreadsheet
                // menu.
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildEvalAllItem(JMenu menu) {
        JMenuItem button;
        // The key "Spreadsheet.EvalAll" must match the one registered in loadCommands exactly,
        // including case, for the lookup to find the command.
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        button = null;
        if (cmd != null) {
            button = cmd.createMenuItem("Kiértékelés Mind");
            if (button != null) {
                button.addActionListener(cmd);
                button.setToolTipText("Számoló Tábla összes cellájának kiértékelése");
                button.setMnemonic('M');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    /**
     * Sets the submenu's text and mnemonic, then adds height, insert and delete in that order. Any
     * builder that returns null just leaves a gap; this submenu has no separators.
     */
    private void buildRowMenu(JMenu menu) {
        menu.setText("Sor");
        menu.setMnemonic('S');


        JMenuItem button = buildRowHeightItem(menu);
        if (button != null) {
            menu.add(button);
        }

        // insert
        button = buildRowInsertItem(menu);
        if (button != null) {
            menu.add(button);
        }

        // delete
        button = buildRowDeleteItem(menu);
        if (button != null) {
            menu.add(button);
        }
    }

    /**
     * Receives the Row submenu, not the top menu, so addMenuListeners ties this item to the
     * submenu that directly holds it.
     */
    private JMenuItem buildRowHeightItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        button = null;
        if (cmd != null) {
            button = cmd.createMenuItem("Magasság...");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('M');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildRowInsertItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        button = null;
        if (cmd != null) {
            // The label is the same as the column-insert item's, and so is the 'B' mnemonic. Only
            // the key "Spreadsheet.Row.Insert" makes this the row command.
            button = cmd.createMenuItem("Beilleszt");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('B');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildRowDeleteItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        button = null;
        if (cmd != null) {
            // Shares the label "Törlés" and the mnemonic 'T' with the column-delete item; the key
            // picks the row command.
            button = cmd.createMenuItem("Törlés");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('T');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    /**
     * Mirrors buildRowMenu with the column keys, in the same order: width, insert, delete.
     */
    private void buildColumnMenu(JMenu menu) {
        menu.setText("Oszlop");
        menu.setMnemonic('O');


        JMenuItem button = buildColumnWidthItem(menu);
        if (button != null) {
            menu.add(button);
        }

        // insert
        button = buildColumnInsertItem(menu);
        if (button != null) {
            menu.add(button);
        }

        // delete
        button = buildColumnDeleteItem(menu);
        if (button != null) {
            menu.add(button);
        }
    }

    private JMenuItem buildColumnWidthItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        button = null;
        if (cmd != null) {
            // The trailing "..." matches the registered label "~Szélesség...".
            button = cmd.createMenuItem("Szélesség...");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('S');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildColumnInsertItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        button = null;
        if (cmd != null) {
            // The key "Spreadsheet.Column.Insert" separates this from the row-insert item, which
            // has the same label.
            button = cmd.createMenuItem("Beilleszt");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('B');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildColumnDeleteItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        button = null;
        if (cmd != null) {
            // The key "Spreadsheet.Column.Delete" separates this from the row-delete item, which
            // has the same label.
            button = cmd.createMenuItem("Törlés");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('T');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    /**
     * The four directional fills come first. The separator is added even if all of them are
     * missing, and it is followed by the detailed fill.
     */
    private void buildFillMenu(JMenu menu) {
        menu.setText("Kitöltés");
        menu.setMnemonic('K');


        JMenuItem button = buildFillDownItem(menu);
        if (button != null) {
            menu.add(button);
        }

        // up
        button = buildFillUpItem(menu);
        if (button != null) {
            menu.add(button);
        }

        // right
        button = buildFillRightItem(menu);
        if (button != null) {
            menu.add(button);
        }

        // left
        button = buildFillLeftItem(menu);
        if (button != null) {
            menu.add(button);
        }

        menu.addSeparator();

        // detailed fill
        button = buildFillDetailedItem(menu);
        if (button != null) {
            menu.add(button);
        }
    }

    private JMenuItem buildFillDownItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        button = null;
        if (cmd != null) {
            // The mnemonic 'L' is the letter after the tilde in the registered label "~Le".
            button = cmd.createMenuItem("Le");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('L');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildFillUpItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        button = null;
        if (cmd != null) {
            // The mnemonic 'F' follows the tilde in "~Fel".
            button = cmd.createMenuItem("Fel");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('F');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildFillRightItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        button = null;
        if (cmd != null) {
            // The mnemonic 'J' follows the tilde in "~Jobbra".
            button = cmd.createMenuItem("Jobbra");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('J');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildFillLeftItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        button = null;
        if (cmd != null) {
            // The mnemonic 'B' follows the tilde in "~Balra".
            button = cmd.createMenuItem("Balra");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('B');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildFillDetailedItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        button = null;
        if (cmd != null) {
            // The label drops the tilde from "A~datokkal ellátott...". The lowercase 'd' set below
            // matches the letter after that tilde, not the first letter of the label.
            button = cmd.createMenuItem("Adatokkal ellátott...");
            if (button != null) {
                button.addActionListener(cmd);
                // Repeats entry 1 of the detailed-fill resource array; the two copies must be kept
                // in step.
                button.setToolTipText("Részletes kitöltése a számoló táblának");
                button.setMnemonic('d');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildShowHeadersItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        button = null;
        if (cmd != null) {
            // The mnemonic 'm' below is lowercase because the tilde in "Fejléc ~mutatása" precedes
            // a lowercase letter.
            button = cmd.createMenuItem("Fejléc mutatása");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('m');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildResizeGridItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        button = null;
        if (cmd != null) {
            // The mnemonic 'R' matches the tilde in "Újraméretezés a ~Rácshoz".
            button = cmd.createMenuItem("Újraméretezés a Rácshoz");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('R');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    /**
     * Sets the text "Importálás" and the mnemonic 'I', then adds Matlab, Matrix Market and
     * tab-delimited items in the same order as loadCommands registers them.
     */
    private void buildImportMenu(JMenu menu) {
        menu.setText("Importálás");
        menu.setMnemonic('I');


        JMenuItem button = buildImportMatlabItem(menu);
        if (button != null) {
            menu.add(button);
        }
        button = buildImportMatrixMarketItem(menu);
        if (button != null) {
            menu.add(button);
        }
        button = buildImportTabItem(menu);
        if (button != null) {
            menu.add(button);
        }
    }

    private JMenuItem buildImportMatlabItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        button = null;
        if (cmd != null) {
            button = cmd.createMenuItem("Matlab...");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('M');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    /**
     * The mnemonic 'a' matches the tilde in "Matrix Pi~ac...", which sits before the second word
     * rather than the first.
     */
    private JMenuItem buildImportMatrixMarketItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        button = null;
        if (cmd != null) {
            button = cmd.createMenuItem("Matrix Piac...");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('a');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildImportTabItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        button = null;
        if (cmd != null) {
            // This label is identical to the export tab item's; only the key
            // "Spreadsheet.Import.Tab" differs.
            button = cmd.createMenuItem("Fül Eltávolítva...");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('F');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    /**
     * Built the same way as buildImportMenu, with the text "Exportálás", mnemonic 'E' and the
     * export keys, which were registered with "READ" at index 7.
     */
    private void buildExportMenu(JMenu menu) {
        menu.setText("Exportálás");
        menu.setMnemonic('E');


        JMenuItem button = buildExportMatlabItem(menu);
        if (button != null) {
            menu.add(button);
        }
        button = buildExportMatrixMarketItem(menu);
        if (button != null) {
            menu.add(button);
        }
        button = buildExportTabItem(menu);
        if (button != null) {
            menu.add(button);
        }
    }

    /**
     * Same label and mnemonic as the import Matlab item; the key "Spreadsheet.Export.Matlab"
     * selects the export command.
     */
    private JMenuItem buildExportMatlabItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        button = null;
        if (cmd != null) {
            button = cmd.createMenuItem("Matlab...");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('M');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    private JMenuItem buildExportMatrixMarketItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        button = null;
        if (cmd != null) {
            button = cmd.createMenuItem("Matrix Piac...");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('a');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    /**
     * Looks up "Spreadsheet.Export.Tab", which shares its label and mnemonic with the import tab
     * item.
     */
    private JMenuItem buildExportTabItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        button = null;
        if (cmd != null) {
            button = cmd.createMenuItem("Fül Eltávolítva...");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('F');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }

    /**
     * Builds the last top-level item, looking up the one command registered with "NONE" at index
     * 7. Its mnemonic 'T' follows the tilde in "~Tulajdonságok...".
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem button;
        WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        button = null;
        if (cmd != null) {
            button = cmd.createMenuItem("Tulajdonságok...");
            if (button != null) {
                button.addActionListener(cmd);
                button.setMnemonic('T');
                cmd.addMenuListeners(menu, button);
            }
        }
        return button;
    }
}
