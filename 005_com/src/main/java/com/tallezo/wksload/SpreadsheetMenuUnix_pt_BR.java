/*
 * Registers the spreadsheet commands with Portuguese labels, then assembles a Swing menu tree that
 * exposes them. loadCommands turns off automatic registration and creates one WmiCommandProxy per
 * command, keyed by a dotted name such as Spreadsheet.Row.Insert. It attaches a 13-entry resource
 * string array to each proxy and registers it explicitly, then turns auto-registration back on.
 * buildMenu later fills a caller-supplied JMenu by looking up each command through
 * WmiCommand.getCommandProxy with the same dotted names, so those names are the only link between
 * the two halves and must match exactly. Each item builder wires the command in as the item's
 * action listener, sets the mnemonic and any tooltip, and returns null when the lookup or the item
 * creation yields nothing; the caller then leaves that entry out.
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

/*
 * Loads the menu for the Spreadsheet submodule.
 */
public class SpreadsheetMenuUnix_pt_BR implements WmiMenuBuilder {
    // Methods implemented from WmiMenuBuilder
    public boolean loadCommands() {
        // Passes a progress message naming this class to WmiWorksheet.progress before any command
        // is created.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_pt_BR.java");
        Map<String, WmiCommand> cmdDict = null;
        cmdDict = new HashMap<String, WmiCommand>();
        WmiCommand cmd = null;
        String[] cmdStrings = null;

        // Auto-registration is switched off for the whole block, so each proxy is registered only
        // by the explicit registerCommand call after its resources are set. It is switched back on
        // just before the method returns.
        WmiCommand.setAutoRegister(false);

        // Evaluate Selection
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
            "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Every command goes through the same three steps: construct the proxy, attach its
        // resource strings, register it. Slot 0 holds the label that buildMenu later passes to
        // createMenuItem, but with a tilde before the mnemonic letter (~S here instead of S). Slot
        // 1 matches the tooltip set in buildEvalSelectionItem, slot 7 is WRITE, READ or NONE, and
        // slot 9 is default. The proxy's seventh constructor argument tracks slot 7 throughout
        // this method: 2 with WRITE, 1 with READ, 0 with NONE.
        cmdStrings = new String[]{"Avaliar Sele\u00e7\u00e3o (~S)", "Avaliar as c\u00e9lulas selecionadas na planilha", "evalss", null, null, "Avaliar Sele\u00e7\u00e3o na Planilha", null, "WRITE", null, "default", null, null, null};
        // Resources are attached before the proxy is registered, so the command is already
        // carrying its strings when registerCommand sees it.
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Evaluate All
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
            "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Slot 2 is null here. Only Evaluate Selection (evalss) and Detailed Fill (fill) put a
        // value in that slot.
        cmdStrings = new String[]{"Avaliar Todas (~A)", "Avaliar todas as c\u00e9lulas da planilha", null, null, null, "Avaliar Planilha", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Row Height
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
            "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Row and column commands leave slot 1 null, and their builders set no tooltip either.
        cmdStrings = new String[]{"Altura... (~H)", null, null, null, null, "Alterar Altura da Linha", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Row Insertion
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
            "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Row Insert and Column Insert share the label Inserir (~I), and the two Excluir commands
        // also share a label. They differ in dotted name and in slot 5, and the builders tell them
        // apart only by the dotted name.
        cmdStrings = new String[]{"Inserir (~I)", null, null, null, null, "Inserir Linhas", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Row Delete
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
            "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Excluir (~D)", null, null, null, null, "Excluir Linhas", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Column Width
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
            "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Largura... (~W)", null, null, null, null, "Alterar largura da coluna", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Column Insert
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
            "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Inserir (~I)", null, null, null, null, "Inserir Colunas", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Column Delete
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
            "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Excluir (~D)", null, null, null, null, "Excluir Colunas", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Fill Down
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
            "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The four direction commands share every constructor argument except the class name and
        // the dotted name. All four pair 2 with WRITE, like the other editing commands.
        cmdStrings = new String[]{"Abaixo (~D)", null, null, null, null, "Preencher Planilha Abaixo", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Fill Up
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
            "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Acima (~U)", null, null, null, null, "Preencher Planilha acima", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Fill Right
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
            "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Direita (~R)", null, null, null, null, "Preencher Planilha \u00e0 direita", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Fill Left
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
            "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Esquerda (~L)", null, null, null, null, "Preencher Planilha \u00e0 esquerda", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Detailed Fill
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
            "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Detailed Fill is the only fill command with text in slots 1 and 2. Slot 1 reappears as
        // its tooltip in buildFillDetailedItem.
        cmdStrings = new String[]{"Detalhado... (~T)", "Preencher detalhes da Planilha", "fill", null, null, "Preencher  Planilha Detalhada", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Import Matlab File
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
            "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The three import commands leave slots 1 through 6 null and carry only a label. They are
        // paired with 2 and WRITE.
        cmdStrings = new String[]{"Matlab... (~M)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Import Matrix Market File
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
            "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Matriz Market... (~K)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Import Tab Delimited File
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
            "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Delimitado por Tabula\u00e7\u00e3o... (~T)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Export Matlab File
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
            "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Exports differ from imports in two places: the seventh constructor argument is 1 instead
        // of 2, and slot 7 is READ instead of WRITE. Their slot 0 labels are identical to the
        // imports', so only the dotted name Spreadsheet.Export.Matlab separates this proxy from
        // Spreadsheet.Import.Matlab.
        cmdStrings = new String[]{"Matlab... (~M)", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Export Matrix Market File
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
            "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Matriz Market... (~K)", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Export Tab Delimited File
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
            "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Delimitado por Tabula\u00e7\u00e3o... (~T)", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Spreadsheet Properties
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
            "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Properties is the only command paired with 0 and NONE. Its label has no space before the
        // parenthesis, which the builder's label mirrors.
        cmdStrings = new String[]{"Propriedades...(~P)", null, null, null, null, "Propriedades da Planilha", null, "NONE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Show Headers
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
            "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Show Headers is the only command whose fourth constructor argument is 1; every other
        // command passes 0. Its builder still creates the item through createMenuItem, like the
        // rest.
        cmdStrings = new String[]{"Exibir Cabe\u00e7alhos (~H)", null, null, null, null, "Exibir Cabe\u00e7alhos", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Resize to Grid
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
            "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        cmdStrings = new String[]{"Ajustar \u00e0 Grade (~G)", null, null, null, null, "Ajustar \u00e0 Grade", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Delete Selection
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
            "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Delete Selection is registered with a null label and no other text. None of the builders
        // below looks up Spreadsheet.Delete.Selection, so this class gives it no menu item.
        cmdStrings = new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        cmd.setResources(cmdStrings);
        WmiCommand.registerCommand(cmd);

        // Re-enable command auto-registration
        WmiCommand.setAutoRegister(true);

        // Returns true unconditionally; no step above reports anything through the return value.
        return true;
    }

    /**
     * Delegates to buildSpreadsheetMenu. Every item there is fetched by the names registered in
     * loadCommands, and a lookup that yields null drops that item rather than failing.
     */
    public void buildMenu(JMenu menu) {
        this.buildSpreadsheetMenu(menu);
    }

    /**
     * Fills the given top-level menu in a fixed order. First come the two evaluation items and a
     * separator, then the Row, Column and Fill submenus with the headers and grid items and
     * another separator. The Import and Export submenus follow, then a final separator and
     * Properties.
     */
    private void buildSpreadsheetMenu(JMenu menu) {
        // Set the top-level information
        menu.setText("Planilha (S)");
        // setText keeps the letter in parentheses as visible text, while setMnemonic assigns the
        // key. Swing underlines the first occurrence of that letter in the text, ignoring case.
        // Planilha contains no s, so the S in parentheses is the one underlined.
        menu.setMnemonic('S');

        // Variables common to all sections
        JMenu subMenu = null;
        JMenuItem menuItem = null;

        // Evaluation section
        menuItem = this.buildEvalSelectionItem(menu);
        // Item builders return null when the command is not found or no item is created. This
        // check adds only the items that were actually built.
        if (menuItem != null) {
                menu.add(menuItem);
        }
        menuItem = this.buildEvalAllItem(menu);
        if (menuItem != null) {
                menu.add(menuItem);
        }

        // The separator is added whether or not either evaluation item was. If both lookups fail,
        // the menu starts with a separator.
        menu.addSeparator();

        // Rows sub-menu
        subMenu = new JMenu();
        // Each submenu is created empty, populated by its builder and then added unconditionally.
        // If none of its commands is found, an empty Linha submenu still appears.
        this.buildRowMenu(subMenu);
        menu.add(subMenu);

        // Columns sub-menu
        subMenu = new JMenu();
        this.buildColumnMenu(subMenu);
        menu.add(subMenu);

        // Fill sub-menu
        subMenu = new JMenu();
        this.buildFillMenu(subMenu);
        menu.add(subMenu);

        // Show Headers menu item
        menuItem = this.buildHeadersItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Resize to Grid menu item
        menuItem = this.buildGridItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // Import sub-menu
        subMenu = new JMenu();
        this.buildImportMenu(subMenu);
        menu.add(subMenu);

        // Export sub-menu
        subMenu = new JMenu();
        this.buildExportMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        // Properties item is in a lonely section by itself
        menuItem = this.buildPropertiesItem(menu);
        // Properties sits alone after the last separator and follows the same null check as the
        // other items.
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Every item builder follows one pattern. It looks up the proxy by its dotted name and creates
     * the item from a label. Only when both succeed does it attach the command as action listener,
     * set the tooltip and mnemonic, and call addMenuListeners with the parent menu and the item.
     * The item is returned unattached; the caller adds it.
     */
    private JMenuItem buildEvalSelectionItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Avaliar Sele\u00e7\u00e3o (S)");

            // All configuration is guarded by this check, so a null item skips the listener wiring
            // and goes straight back to the caller, which then omits it.
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip repeats slot 1 of this command's resource strings. Only the two
                // evaluation items and Detailed Fill set a tooltip.
                menuItem.setToolTipText("Avaliar as c\u00e9lulas selecionadas na planilha");
                // For Avaliar Seleção (S), the first s ignoring case is the S of Seleção, so that
                // letter is underlined rather than the one in parentheses.
                menuItem.setMnemonic('S');
                // addMenuListeners receives the parent menu as well as the item. It is called
                // last, after the item already has its listener, tooltip and mnemonic.
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same pattern as buildEvalSelectionItem, looking up Spreadsheet.EvalAll.
     */
    private JMenuItem buildEvalAllItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Avaliar Todas (A)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Avaliar todas as c\u00e9lulas da planilha ");
                // For Avaliar Todas (A), the first a ignoring case is the opening A of Avaliar, so
                // that is the underlined letter.
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Sets the Linha submenu's text and mnemonic, then adds the height, insert and delete items in
     * that order. No separator is placed between the Dimension and Modification sections.
     */
    private void buildRowMenu(JMenu menu) {
        // Set the top-level information
        menu.setText("Linha (R)");
        menu.setMnemonic('R');

        // Variables common to all sections
        JMenuItem menuItem = null;

        // Dimension section
        menuItem = this.buildRowHeightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Modification section
        menuItem = this.buildRowInsertItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildRowDeleteItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Looks up Spreadsheet.Row.Height. Altura has no h before the parenthesis, so the H in
     * parentheses is underlined.
     */
    private JMenuItem buildRowHeightItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Altura... (H)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildRowInsertItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Inserir (I)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Row.Delete. Excluir contains no d, so the D in parentheses is
     * underlined.
     */
    private JMenuItem buildRowDeleteItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Excluir (D)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private void buildColumnMenu(JMenu menu) {
        // Set the top-level information
        menu.setText("Coluna (C)");
        menu.setMnemonic('C');

        // Variables common to all sections
        JMenuItem menuItem = null;

        // Dimension section
        menuItem = this.buildColumnWidthItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Modification section
        menuItem = this.buildColumnInsertItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildColumnDeleteItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Looks up Spreadsheet.Column.Width. Largura has no w, so the W in parentheses is underlined.
     */
    private JMenuItem buildColumnWidthItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Largura... (W)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Column.Insert. It shares the label and mnemonic of buildRowInsertItem,
     * and only the dotted name binds it to the column command.
     */
    private JMenuItem buildColumnInsertItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Inserir (I)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Column.Delete. It shares the label and mnemonic of buildRowDeleteItem.
     */
    private JMenuItem buildColumnDeleteItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Excluir (D)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Adds the four direction items, then a separator, then Detailed Fill. The separator is added
     * even if all four direction lookups fail.
     */
    private void buildFillMenu(JMenu menu) {
        // Set the top-level information
        menu.setText("Preencher (F)");
        menu.setMnemonic('F');

        // Variables common to all sections
        JMenuItem menuItem = null;

        // Fill direction section
        menuItem = this.buildFillDownItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildFillUpItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildFillRightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildFillLeftItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = this.buildFillDetailedItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Abaixo has no d, so the D in parentheses is underlined. The same holds for Acima (U) and
     * Esquerda (L), while in Direita (R) the r of Direita comes first and takes the underline.
     */
    private JMenuItem buildFillDownItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Abaixo (D)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Fill.Up, with label Acima (U) and mnemonic U.
     */
    private JMenuItem buildFillUpItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Acima (U)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Fill.Right, with label Direita (R) and mnemonic R.
     */
    private JMenuItem buildFillRightItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Direita (R)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Fill.Left, with label Esquerda (L) and mnemonic L.
     */
    private JMenuItem buildFillLeftItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Esquerda (L)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Fill.Detailed and sets slot 1's text as the tooltip. In Detalhado...
     * (T) the t of Detalhado comes before the parenthesis, so that t is underlined.
     */
    private JMenuItem buildFillDetailedItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Detalhado... (T)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Preencher detalhes da Planilha");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Headers. In Exibir Cabeçalhos (H) the h of Cabeçalhos comes first, so
     * it takes the underline.
     */
    private JMenuItem buildHeadersItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Exibir Cabe\u00e7alhos (H)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Grid. In Ajustar à Grade (G) the G of Grade is underlined.
     */
    private JMenuItem buildGridItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Ajustar \u00e0 Grade (G)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Sets the Importar submenu's text and mnemonic and adds the three import items in order:
     * Matlab, Matrix Market, tab-delimited.
     */
    private void buildImportMenu(JMenu menu) {
        // Set the top-level information
        menu.setText("Importar (I)");
        menu.setMnemonic('I');

        // Variables common to all sections
        JMenuItem menuItem = null;

        menuItem = this.buildImportMatlabItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildImportMarketItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildImportTabItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Looks up Spreadsheet.Import.Matlab. The M of Matlab is the first m and takes the underline.
     */
    private JMenuItem buildImportMatlabItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Matlab... (M)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Import.Market. In Matriz Market... (K) the k of Market precedes the
     * parenthesis and is underlined.
     */
    private JMenuItem buildImportMarketItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Matriz Market... (K)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('K');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Import.Tab. In Delimitado por Tabulação... (T) the t of Delimitado
     * comes first and takes the underline.
     */
    private JMenuItem buildImportTabItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Delimitado por Tabula\u00e7\u00e3o... (T)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Sets the Exportar submenu's text and mnemonic and adds the three export items in the same
     * order as the imports.
     */
    private void buildExportMenu(JMenu menu) {
        // Set the top-level information
        menu.setText("Exportar (E)");
        menu.setMnemonic('E');

        // Variables common to all sections
        JMenuItem menuItem = null;

        menuItem = this.buildExportMatlabItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildExportMarketItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildExportTabItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The export builders reuse the import builders' labels and mnemonics. Only the dotted name
     * passed to getCommandProxy differs, and that name alone binds each item to the READ export
     * proxy instead of the WRITE import one.
     */
    private JMenuItem buildExportMatlabItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Matlab... (M)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Export.Market, with the same label and K mnemonic as the Matrix Market
     * import item.
     */
    private JMenuItem buildExportMarketItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Matriz Market... (K)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('K');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Export.Tab, with the same label and T mnemonic as the tab-delimited
     * import item.
     */
    private JMenuItem buildExportTabItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Delimitado por Tabula\u00e7\u00e3o... (T)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up Spreadsheet.Properties. The label Propriedades...(P) has no space before the
     * parenthesis, matching slot 0 of its resource strings, and the P of Propriedades is
     * underlined.
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        // Retrieve the command
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        JMenuItem menuItem = null;

        if (command != null) {
            // Create a new menu item
            menuItem = command.createMenuItem("Propriedades...(P)");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
}
