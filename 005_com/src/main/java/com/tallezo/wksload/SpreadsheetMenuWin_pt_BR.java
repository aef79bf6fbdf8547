/*
 * Registers the spreadsheet commands with Brazilian Portuguese texts and builds the Spreadsheet
 * menu from them. loadCommands creates one WmiCommandProxy per action and attaches an array of
 * localized strings to it. Each proxy names a command class under classBase and a dotted id such
 * as "Spreadsheet.Fill.Down". Automatic registration is switched off while each proxy is
 * registered explicitly. buildMenu then fills the caller's JMenu: each item builder fetches a
 * proxy by the same id string, creates a JMenuItem with a Portuguese label, wires the proxy as its
 * action listener and sets a mnemonic. The id strings are the only link between the two halves, so
 * a registration and its lookup must spell the id identically.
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
 * Implements the two WmiMenuBuilder entry points. loadCommands registers every command used here,
 * and buildMenu turns the registered commands into menu items. The class holds no fields, so all
 * state passes through the WmiCommand registry.
 */
public class SpreadsheetMenuWin_pt_BR implements WmiMenuBuilder {
    /**
     * Registers 23 commands and returns true unconditionally. Each registration uses the same
     * three steps: construct the proxy, call setResources with a 13-slot string array, then call
     * WmiCommand.registerCommand. A new command must follow all three steps in that order. It must
     * also sit between the two setAutoRegister calls so that it is registered the same way as the
     * others.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_pt_BR.java");
        Map resources = new HashMap();
        // Auto-registration is turned off before the first proxy is constructed and turned back on
        // only after the last registerCommand call. Every proxy in this method is therefore
        // registered through the explicit registerCommand call that follows its setResources.
        WmiCommand.setAutoRegister(false);
        // Each command class is classBase followed by a simple name. For example,
        // "WmiSpreadsheetEvaluateSelection" becomes
        // "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection". With
        // contextName "Spreadsheet", resourceBundle becomes
        // "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet". A renamed class
        // or a moved package must be matched in these strings.
        String classBase = "com.tallezo.worksheet.controller.spreadsheet.";
        String contextName = "Spreadsheet";
        String resourceBundle = classBase + "resources." + contextName;

        // Registration for Evaluate Selection
        WmiCommand cmd = new WmiCommandProxy(classBase + "WmiSpreadsheetEvaluateSelection",
                "Spreadsheet.EvalSelect",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        // The 13 slots follow one layout across every registration here. Slot 0 is the menu label,
        // with a tilde before the mnemonic letter inside the parentheses: "Avaliar Seleção (~S)"
        // here, while buildEvalSelectItem passes "Avaliar Seleção (S)" and sets the mnemonic 'S'
        // separately. Slot 1 holds the same text that buildEvalSelectItem sets as its tooltip.
        // Slot 2 ("evalss") is non-null only here and in the Fill.Detailed registration. Slot 7 is
        // "WRITE", and the seventh constructor argument is 2 in every WRITE registration.
        cmd.setResources(new String[]{"Avaliar Seleção (~S)",
                        "Avaliar as células selecionadas na planilha",
                        "evalss",
                        null,
                        null,
                        "Avaliar Seleção na Planilha",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        // setResources runs before registerCommand, so the proxy already carries its texts when it
        // enters the registry. The later menu lookup of "Spreadsheet.EvalSelect" reaches this
        // proxy.
        WmiCommand.registerCommand(cmd);
        // Same shape as Evaluate Selection, with the class suffix WmiSpreadsheetEvaluateAll and
        // the id "Spreadsheet.EvalAll". buildEvalAllItem looks up this id.
        WmiCommand evalAll = new WmiCommandProxy(classBase + "WmiSpreadsheetEvaluateAll",
                "Spreadsheet.EvalAll",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        // Slot 1 is one of only three non-null tooltip texts in this method. buildEvalAllItem sets
        // a matching tooltip on its menu item. Slot 2 is null here, unlike the Evaluate Selection
        // registration.
        evalAll.setResources(new String[]{"Avaliar Todas (~A)",
                        "Avaliar todas as células da planilha",
                        null,
                        null,
                        null,
                        "Avaliar Planilha",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(evalAll);
        // Row height is the first of three row commands registered under ids beginning
        // "Spreadsheet.Row."; buildRowMenu collects all three into the Linha submenu.
        WmiCommand rowHeight = new WmiCommandProxy(classBase + "WmiSpreadsheetRowHeight",
                "Spreadsheet.Row.Height",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        // Slot 1 is null, and buildRowHeightItem sets no tooltip either. Slot 5 carries "Alterar
        // Altura da Linha". The ellipsis in the label stays the same in the menu-side string
        // "Altura... (H)".
        rowHeight.setResources(new String[]{"Altura... (~H)",
                        null,
                        null,
                        null,
                        null,
                        "Alterar Altura da Linha",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(rowHeight);
        // Row insert shares the label "Inserir (~I)" with column insert. Only the class suffix,
        // the id and the slot 5 text ("Inserir Linhas" versus "Inserir Colunas") tell the two
        // registrations apart.
        WmiCommand rowInsert = new WmiCommandProxy(classBase + "WmiSpreadsheetRowInsert",
                "Spreadsheet.Row.Insert",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        rowInsert.setResources(new String[]{"Inserir (~I)",
                        null,
                        null,
                        null,
                        null,
                        "Inserir Linhas",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(rowInsert);
        // Row delete mirrors column delete in the same way. Both carry the label "Excluir (~D)",
        // so the id is what a menu builder must use to pick the right one.
        WmiCommand rowDelete = new WmiCommandProxy(classBase + "WmiSpreadsheetRowDelete",
                "Spreadsheet.Row.Delete",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        rowDelete.setResources(new String[]{"Excluir (~D)",
                        null,
                        null,
                        null,
                        null,
                        "Excluir Linhas",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(rowDelete);
        // Column width is the first of three ids beginning "Spreadsheet.Column.", which
        // buildColumnMenu places in the Coluna submenu in registration order.
        WmiCommand columnWidth = new WmiCommandProxy(classBase + "WmiSpreadsheetColumnWidth",
                "Spreadsheet.Column.Width",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        // The mnemonic letter W in "Largura... (~W)" must stay the same letter that
        // buildColumnWidthItem passes to setMnemonic. The two are written separately, so a change
        // to one must be copied to the other.
        columnWidth.setResources(new String[]{"Largura... (~W)",
                        null,
                        null,
                        null,
                        null,
                        "Alterar largura da coluna",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(columnWidth);
        WmiCommand columnInsert = new WmiCommandProxy(classBase + "WmiSpreadsheetColumnInsert",
                "Spreadsheet.Column.Insert",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        columnInsert.setResources(new String[]{"Inserir (~I)",
                        null,
                        null,
                        null,
                        null,
                        "Inserir Colunas",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(columnInsert);
        // Column delete reuses the mnemonic D from row delete. The same separation by submenu
        // applies.
        WmiCommand columnDelete = new WmiCommandProxy(classBase + "WmiSpreadsheetColumnDelete",
                "Spreadsheet.Column.Delete",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        columnDelete.setResources(new String[]{"Excluir (~D)",
                        null,
                        null,
                        null,
                        null,
                        "Excluir Colunas",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(columnDelete);
        // The four directional fill commands differ only in class suffix, id, label and slot 5
        // text. buildFillMenu adds them in the order Down, Up, Right, Left, which matches the
        // order registered here.
        WmiCommand fillDown = new WmiCommandProxy(classBase + "WmiSpreadsheetFillDown",
                "Spreadsheet.Fill.Down",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        fillDown.setResources(new String[]{"Abaixo (~D)",
                        null,
                        null,
                        null,
                        null,
                        "Preencher Planilha Abaixo",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(fillDown);
        // Fill up: the label letter U and the id suffix "Up" follow the class name, not the
        // Portuguese word "Acima".
        WmiCommand fillUp = new WmiCommandProxy(classBase + "WmiSpreadsheetFillUp",
                "Spreadsheet.Fill.Up",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        fillUp.setResources(new String[]{"Acima (~U)",
                        null,
                        null,
                        null,
                        null,
                        "Preencher Planilha acima",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(fillUp);
        // Fill right uses the mnemonic R, which is free inside the Preencher submenu even though
        // the row submenu's mnemonic is also R one level up.
        WmiCommand fillRight = new WmiCommandProxy(classBase + "WmiSpreadsheetFillRight",
                "Spreadsheet.Fill.Right",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        fillRight.setResources(new String[]{"Direita (~R)",
                        null,
                        null,
                        null,
                        null,
                        "Preencher Planilha à direita",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(fillRight);
        // Fill left completes the directional set; the next registration, Fill Detailed, is the
        // one that gets a separator before it in the menu.
        WmiCommand fillLeft = new WmiCommandProxy(classBase + "WmiSpreadsheetFillLeft",
                "Spreadsheet.Fill.Left",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        fillLeft.setResources(new String[]{"Esquerda (~L)",
                        null,
                        null,
                        null,
                        null,
                        "Preencher Planilha à esquerda",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(fillLeft);
        // Fill detailed is the only fill command with a tooltip. It is also one of two
        // registrations with a non-null slot 2 ("fill"), the other being Evaluate Selection.
        WmiCommand fillDetailed = new WmiCommandProxy(classBase + "WmiSpreadsheetFillDetailed",
                "Spreadsheet.Fill.Detailed",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        // Slot 1 here matches the tooltip string set in buildFillDetailedItem; if one changes the
        // other should be updated to the same text.
        fillDetailed.setResources(new String[]{"Detalhado... (~T)",
                        "Preencher detalhes da Planilha",
                        "fill",
                        null,
                        null,
                        "Preencher  Planilha Detalhada",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(fillDetailed);
        // The three import commands keep the seventh constructor argument at 2 with "WRITE" in
        // slot 7, like the editing commands. They leave slot 5 null, which no other command
        // registered before this point does.
        WmiCommand importmatlab = new WmiCommandProxy(classBase + "WmiSpreadsheetImportMatlab",
                "Spreadsheet.Import.Matlab",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        importmatlab.setResources(new String[]{"Matlab... (~M)",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(importmatlab);
        // The id suffix "Market" is shorter than the class suffix
        // "WmiSpreadsheetImportMatrixMarket"; buildImportMarketItem uses the id, so only the id
        // must match there.
        WmiCommand importmarket = new WmiCommandProxy(classBase + "WmiSpreadsheetImportMatrixMarket",
                "Spreadsheet.Import.Market",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        importmarket.setResources(new String[]{"Matriz Market... (~K)",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(importmarket);
        // The mnemonic T for tab-delimited import is distinct from M and K within the Importar
        // submenu.
        WmiCommand importtab = new WmiCommandProxy(classBase + "WmiSpreadsheetImportTabDelimited",
                "Spreadsheet.Import.Tab",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        importtab.setResources(new String[]{"Delimitado por Tabulação... (~T)",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(importtab);
        // The export commands pass 1 as the seventh constructor argument and put "READ" in slot 7.
        // They are the only registrations with that pairing. Their labels are identical to the
        // import labels, so only the "Export" part of the id separates them.
        WmiCommand exportmatlab = new WmiCommandProxy(classBase + "WmiSpreadsheetExportMatlab",
                "Spreadsheet.Export.Matlab",
                "Worksheet",
                0,
                false, false, 1, 0,
                resourceBundle, null, true);

        exportmatlab.setResources(new String[]{"Matlab... (~M)",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "READ",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(exportmatlab);
        // Same label "Matriz Market... (~K)" as the import registration; the id
        // "Spreadsheet.Export.Market" is what buildExportMarketItem looks up.
        WmiCommand exportmarket = new WmiCommandProxy(classBase + "WmiSpreadsheetExportMatrixMarket",
                "Spreadsheet.Export.Market",
                "Worksheet",
                0,
                false, false, 1, 0,
                resourceBundle, null, true);

        exportmarket.setResources(new String[]{"Matriz Market... (~K)",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "READ",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(exportmarket);
        // Last of the three exports. Like the imports, slots 1 through 6 are null, so these items
        // get no tooltip text from either side.
        WmiCommand exporttab = new WmiCommandProxy(classBase + "WmiSpreadsheetExportTabDelimited",
                "Spreadsheet.Export.Tab",
                "Worksheet",
                0,
                false, false, 1, 0,
                resourceBundle, null, true);

        exporttab.setResources(new String[]{"Delimitado por Tabulação... (~T)",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "READ",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(exporttab);
        // Properties is the only registration with 0 as the seventh constructor argument and
        // "NONE" in slot 7. This keeps the same pairing between that argument and slot 7 that
        // every other registration shows.
        WmiCommand properties = new WmiCommandProxy(classBase + "WmiSpreadsheetProperties",
                "Spreadsheet.Properties",
                "Worksheet",
                0,
                false, false, 0, 0,
                resourceBundle, null, true);

        properties.setResources(new String[]{"Propriedades...(~P)",
                        null,
                        null,
                        null,
                        null,
                        "Propriedades da Planilha",
                        null,
                        "NONE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(properties);
        // The headers command is the only one that passes 1 as the fourth constructor argument;
        // every other registration here passes 0.
        WmiCommand headers = new WmiCommandProxy(classBase + "WmiSpreadsheetShowHeaders",
                "Spreadsheet.Headers",
                "Worksheet",
                1,
                false, false, 2, 0,
                resourceBundle, null, true);

        headers.setResources(new String[]{"Exibir Cabeçalhos (~H)",
                        null,
                        null,
                        null,
                        null,
                        "Exibir Cabeçalhos",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(headers);
        // The id "Spreadsheet.Grid" does not repeat the class suffix "ResizeGrid"; buildGridItem
        // looks up exactly "Spreadsheet.Grid", so renaming either string alone breaks the lookup.
        WmiCommand resizegrid = new WmiCommandProxy(classBase + "WmiSpreadsheetResizeGrid",
                "Spreadsheet.Grid",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        resizegrid.setResources(new String[]{"Ajustar à Grade (~G)",
                        null,
                        null,
                        null,
                        null,
                        "Ajustar à Grade",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(resizegrid);
        // Delete selection is registered like the others but no builder in this class looks up
        // "Spreadsheet.Delete.Selection", so it produces no menu item here.
        WmiCommand deleteselection = new WmiCommandProxy(classBase + "WmiSpreadsheetDeleteSelection",
                "Spreadsheet.Delete.Selection",
                "Worksheet",
                0,
                false, false, 2, 0,
                resourceBundle, null, true);

        // Every text slot is null here; only slot 7 ("WRITE") and slot 9 ("default") carry values,
        // matching the fixed pattern of the other registrations.
        deleteselection.setResources(new String[]{null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null});
        WmiCommand.registerCommand(deleteselection);
        // Restores auto-registration only after all 23 explicit registrations, closing the window
        // opened at the start of the method.
        WmiCommand.setAutoRegister(true);
        // The method has no failure branch; it reports true once every registration statement has
        // run.
        return true;
    }

    /**
     * Delegates to buildSpreadsheetMenu. The caller supplies the JMenu, and its text and mnemonic
     * are overwritten there.
     */
    @Override
    public void buildMenu(JMenu spreadsheetMenu) {
        buildSpreadsheetMenu(spreadsheetMenu);
    }

    /**
     * Builds the top-level layout in a fixed order. The two evaluate items come first, then a
     * separator. Next come the Linha, Coluna and Preencher submenus, followed by the headers and
     * grid items. Another separator precedes the Importar and Exportar submenus, and a final
     * separator precedes Propriedades. The mnemonic letters at this level (S, A, R, C, F, H, G, I,
     * E, P) are all distinct.
     */
    private void buildSpreadsheetMenu(JMenu mnuSpreadsheet) {
        mnuSpreadsheet.setText("Planilha (S)");
        mnuSpreadsheet.setMnemonic('S');
        // Each single-item builder may return null, so every result is checked before add and a
        // missing command simply leaves a gap rather than adding a null entry.
        JMenuItem menuItem = null;
        menuItem = buildEvalSelectItem(mnuSpreadsheet);
        if (menuItem != null) mnuSpreadsheet.add(menuItem);
        menuItem = buildEvalAllItem(mnuSpreadsheet);
        if (menuItem != null) mnuSpreadsheet.add(menuItem);
        // Separators are added unconditionally, so they appear even when the items around them
        // were skipped for a null lookup.
        mnuSpreadsheet.addSeparator();
        // Each submenu is created here and handed to its builder, which sets the text and
        // mnemonic. The submenu is added even when its builder produced no items, so an empty
        // submenu can appear.
        JMenu rowsMenu = new JMenu();
        buildRowMenu(rowsMenu);
        mnuSpreadsheet.add(rowsMenu);
        JMenu columnsMenu = new JMenu();
        buildColumnMenu(columnsMenu);
        mnuSpreadsheet.add(columnsMenu);
        JMenu fillMenu = new JMenu();
        buildFillMenu(fillMenu);
        mnuSpreadsheet.add(fillMenu);
        menuItem = buildHeadersItem(mnuSpreadsheet);
        if (menuItem != null) mnuSpreadsheet.add(menuItem);
        menuItem = buildGridItem(mnuSpreadsheet);
        if (menuItem != null) mnuSpreadsheet.add(menuItem);
        mnuSpreadsheet.addSeparator();
        JMenu importMenu = new JMenu();
        buildImportMenu(importMenu);
        mnuSpreadsheet.add(importMenu);
        JMenu exportMenu = new JMenu();
        buildExportMenu(exportMenu);
        mnuSpreadsheet.add(exportMenu);
        mnuSpreadsheet.addSeparator();
        menuItem = buildPropertiesItem(mnuSpreadsheet);
        if (menuItem != null) mnuSpreadsheet.add(menuItem);
    }

    /**
     * Gets its result in two guarded steps. It looks up the proxy by id with true as the second
     * argument, then asks the proxy for a JMenuItem with the menu-side label. A null at either
     * step leaves menuItem null, and the caller skips it. The item is returned unattached; the
     * caller adds it to the menu.
     */
    private JMenuItem buildEvalSelectItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Avaliar Seleção (S)");
            if (menuItem != null) {
                // WmiCommand is passed as an ActionListener, so selecting the item delivers its
                // ActionEvent to the same proxy that was registered under this id.
                menuItem.addActionListener(cm);
                // This tooltip repeats slot 1 of the registration; both must be edited together.
                menuItem.setToolTipText("Avaliar as células selecionadas na planilha");
                // The label passed to createMenuItem writes the letter as "(S)" without the tilde
                // used in the registered resources, and the mnemonic is set separately here.
                menuItem.setMnemonic('S');
                // Receives both the parent menu and the item. This is why every item builder takes
                // the menu as a parameter even though it does not add the item itself.
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same guarded lookup as buildEvalSelectItem, for "Spreadsheet.EvalAll" with mnemonic A.
     */
    private JMenuItem buildEvalAllItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Avaliar Todas (A)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                // This tooltip text ends with a space that slot 1 of the EvalAll registration does
                // not have.
                menuItem.setToolTipText("Avaliar todas as células da planilha ");
                menuItem.setMnemonic('A');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Linha submenu with height, insert and delete in that order, skipping any builder
     * that returns null.
     */
    private void buildRowMenu(JMenu mnuRow) {
        mnuRow.setText("Linha (R)");
        mnuRow.setMnemonic('R');
        JMenuItem menuItem = null;
        menuItem = buildRowHeightItem(mnuRow);
        if (menuItem != null) mnuRow.add(menuItem);
        menuItem = buildRowInsertItem(mnuRow);
        if (menuItem != null) mnuRow.add(menuItem);
        menuItem = buildRowDeleteItem(mnuRow);
        if (menuItem != null) mnuRow.add(menuItem);
    }

    /**
     * Looks up "Spreadsheet.Row.Height"; unlike the evaluate items, no tooltip is set, matching
     * the null slot 1 in its registration.
     */
    private JMenuItem buildRowHeightItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Altura... (H)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('H');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Row insert uses mnemonic I, which is unique within the Linha submenu.
     */
    private JMenuItem buildRowInsertItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Inserir (I)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('I');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Row delete returns null when the "Spreadsheet.Row.Delete" lookup or createMenuItem fails,
     * and buildRowMenu then adds only the remaining row items.
     */
    private JMenuItem buildRowDeleteItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Excluir (D)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('D');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mirrors buildRowMenu for columns: width, insert, delete, with the same null-skip rule and
     * the submenu mnemonic C.
     */
    private void buildColumnMenu(JMenu mnuColumn) {
        mnuColumn.setText("Coluna (C)");
        mnuColumn.setMnemonic('C');
        JMenuItem menuItem = null;
        menuItem = buildColumnWidthItem(mnuColumn);
        if (menuItem != null) mnuColumn.add(menuItem);
        menuItem = buildColumnInsertItem(mnuColumn);
        if (menuItem != null) mnuColumn.add(menuItem);
        menuItem = buildColumnDeleteItem(mnuColumn);
        if (menuItem != null) mnuColumn.add(menuItem);
    }

    /**
     * Column width uses mnemonic W, matching the "~W" in its registered label.
     */
    private JMenuItem buildColumnWidthItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Largura... (W)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('W');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses the same label and mnemonic as buildRowInsertItem; only the id
     * "Spreadsheet.Column.Insert" makes it act on columns.
     */
    private JMenuItem buildColumnInsertItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Inserir (I)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('I');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same label and mnemonic as buildRowDeleteItem; the id "Spreadsheet.Column.Delete" selects
     * the column command.
     */
    private JMenuItem buildColumnDeleteItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Excluir (D)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('D');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Adds the four directional fills, then a separator, then the detailed fill. The separator is
     * added even if the detailed item turns out null.
     */
    private void buildFillMenu(JMenu mnuFill) {
        mnuFill.setText("Preencher (F)");
        mnuFill.setMnemonic('F');
        JMenuItem menuItem = null;
        menuItem = buildFillDownItem(mnuFill);
        if (menuItem != null) mnuFill.add(menuItem);
        menuItem = buildFillUpItem(mnuFill);
        if (menuItem != null) mnuFill.add(menuItem);
        menuItem = buildFillRightItem(mnuFill);
        if (menuItem != null) mnuFill.add(menuItem);
        menuItem = buildFillLeftItem(mnuFill);
        if (menuItem != null) mnuFill.add(menuItem);
        mnuFill.addSeparator();
        menuItem = buildFillDetailedItem(mnuFill);
        if (menuItem != null) mnuFill.add(menuItem);
    }

    /**
     * Fill down keeps the mnemonic D, which within the Preencher submenu does not collide with U,
     * R, L or T.
     */
    private JMenuItem buildFillDownItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Abaixo (D)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('D');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fill up: mnemonic U, taken from the registration label "Acima (~U)".
     */
    private JMenuItem buildFillUpItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Acima (U)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('U');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fill right: mnemonic R, matching the letter inside "Direita (~R)".
     */
    private JMenuItem buildFillRightItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Direita (R)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('R');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fill left: mnemonic L, matching the letter inside "Esquerda (~L)".
     */
    private JMenuItem buildFillLeftItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Esquerda (L)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('L');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The only fill item with a tooltip, mirroring the non-null slot 1 of the Fill.Detailed
     * registration.
     */
    private JMenuItem buildFillDetailedItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Detalhado... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setToolTipText("Preencher detalhes da Planilha");
                menuItem.setMnemonic('T');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds a plain JMenuItem through createMenuItem, the same call used for every other item.
     * Nothing here refers to the headers registration's distinct fourth constructor argument.
     */
    private JMenuItem buildHeadersItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Exibir Cabeçalhos (H)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('H');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up "Spreadsheet.Grid", the id registered for the WmiSpreadsheetResizeGrid class, with
     * mnemonic G.
     */
    private JMenuItem buildGridItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Ajustar à Grade (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('G');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Importar submenu with Matlab, Matrix Market and tab-delimited items in
     * registration order, skipping nulls.
     */
    private void buildImportMenu(JMenu mnuImport) {
        mnuImport.setText("Importar (I)");
        mnuImport.setMnemonic('I');
        JMenuItem menuItem = null;
        menuItem = buildImportMatlabItem(mnuImport);
        if (menuItem != null) mnuImport.add(menuItem);
        menuItem = buildImportMarketItem(mnuImport);
        if (menuItem != null) mnuImport.add(menuItem);
        menuItem = buildImportTabItem(mnuImport);
        if (menuItem != null) mnuImport.add(menuItem);
    }

    /**
     * Import and export Matlab items share the label and mnemonic M; the ids
     * "Spreadsheet.Import.Matlab" and "Spreadsheet.Export.Matlab" keep them apart.
     */
    private JMenuItem buildImportMatlabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Matlab... (M)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('M');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses the id suffix "Market", not the class name, for the lookup.
     */
    private JMenuItem buildImportMarketItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Matriz Market... (K)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('K');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tab-delimited import: mnemonic T, unique within the Importar submenu.
     */
    private JMenuItem buildImportTabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Delimitado por Tabulação... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('T');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same structure as buildImportMenu, but every lookup uses an "Export" id, so each item
     * reaches an export proxy registered with 1 and "READ".
     */
    private void buildExportMenu(JMenu mnuExport) {
        mnuExport.setText("Exportar (E)");
        mnuExport.setMnemonic('E');
        JMenuItem menuItem = null;
        menuItem = buildExportMatlabItem(mnuExport);
        if (menuItem != null) mnuExport.add(menuItem);
        menuItem = buildExportMarketItem(mnuExport);
        if (menuItem != null) mnuExport.add(menuItem);
        menuItem = buildExportTabItem(mnuExport);
        if (menuItem != null) mnuExport.add(menuItem);
    }

    /**
     * Matlab export: identical label and mnemonic to the import item, distinguished only by id.
     */
    private JMenuItem buildExportMatlabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Matlab... (M)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('M');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Matrix Market export: the label is shared with import, and the id selects the export
     * command.
     */
    private JMenuItem buildExportMarketItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Matriz Market... (K)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('K');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tab-delimited export: last item of the Exportar submenu.
     */
    private JMenuItem buildExportTabItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Delimitado por Tabulação... (T)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('T');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the final top-level item after the last separator. Its id "Spreadsheet.Properties"
     * belongs to the only registration with 0 and "NONE".
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cm = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (cm != null) {
            menuItem = cm.createMenuItem("Propriedades...(P)");
            if (menuItem != null) {
                menuItem.addActionListener(cm);
                menuItem.setMnemonic('P');
                cm.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
