/*
 * Registers the spreadsheet commands with Brazilian Portuguese labels, then assembles a Swing menu
 * from them. loadCommands creates one WmiCommandProxy per action, fills it with a resource array
 * and registers it under a dotted name such as Spreadsheet.Fill.Down. buildMenu later looks each
 * command up by that same name, asks it for a JMenuItem, wires the item back to the command and
 * places it in the matching submenu. The command names are the only link between the two halves,
 * so each name must be spelled the same in both places. A lookup that yields no command or no item
 * leaves that entry out of the menu.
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
 * This class defines the commands and menus associated with the Spreadsheet
 * system.
 */
public class SpreadsheetMenuMac_pt_BR implements WmiMenuBuilder {

    /**
     * Always returns true after registering the spreadsheet commands one after another. Every
     * proxy gets the same worksheet group, resource bundle and trailing arguments. They differ
     * only in class name, command name, two integer arguments and their resource strings.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_pt_BR.java");
        Map properties = new HashMap();
        WmiCommandProxy command = null;
        // Automatic registration is off while the proxies are built. Each proxy is registered
        // explicitly by registerCommand, and only after setResources has filled it in.
        WmiCommand.setAutoRegister(false);

        // Spreadsheet menu
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Every resource array in this method has thirteen slots in a fixed order. The label with
        // its (~X) suffix is first, the eighth slot holds WRITE, READ or NONE, and the tenth is
        // always default. The second string here equals the tooltip that buildEvalSelectItem sets,
        // so a wording change belongs in both places.
        command.setResources(new String[]{"Avaliar Seleção (~S)", "Avaliar as células selecionadas na planilha", "evalss", null, null, "Avaliar Seleção na Planilha", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The second string matches the tooltip set in buildEvalAllItem except for the trailing
        // space there. Like the selection command, this one uses WRITE with the integer 2.
        command.setResources(new String[]{"Avaliar Todas (~A)", "Avaliar todas as células da planilha", null, null, null, "Avaliar Planilha", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The row and column commands leave the second string null, and their builders set no
        // tooltip either. Only the label and the sixth string carry text.
        command.setResources(new String[]{"Altura... (~H)", null, null, null, null, "Alterar Altura da Linha", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The label Inserir (~I) is also used by the column insert command below. The two are told
        // apart only by the Linha or Coluna submenu they are placed in.
        command.setResources(new String[]{"Inserir (~I)", null, null, null, null, "Inserir Linhas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Excluir (~D) likewise repeats for rows and columns. The (~D) suffix also appears on
        // Abaixo in the Fill group, which sits in a different submenu.
        command.setResources(new String[]{"Excluir (~D)", null, null, null, null, "Excluir Linhas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Largura... (~W)", null, null, null, null, "Alterar largura da coluna", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Inserir (~I)", null, null, null, null, "Inserir Colunas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Excluir (~D)", null, null, null, null, "Excluir Colunas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The four directional fill commands share the same argument pattern, 0 and 2 with WRITE.
        // They differ only in class, name and Portuguese text.
        command.setResources(new String[]{"Abaixo (~D)", null, null, null, null, "Preencher Planilha Abaixo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Acima (~U)", null, null, null, null, "Preencher Planilha acima", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Direita (~R)", null, null, null, null, "Preencher Planilha à direita", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Esquerda (~L)", null, null, null, null, "Preencher Planilha à esquerda", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The second string equals the tooltip set in buildFillDetailedItem, and the third slot is
        // filled here as for the evaluate-selection command. The sixth string contains a double
        // space that is kept exactly as written.
        command.setResources(new String[]{"Detalhado... (~T)", "Preencher detalhes da Planilha", "fill", null, null, "Preencher  Planilha Detalhada", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The import commands keep the integer 2 and WRITE, like the editing commands. Their sixth
        // slot is null, so only the label is provided.
        command.setResources(new String[]{"Matlab... (~M)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // The command name is Spreadsheet.Import.Market, shorter than the class name.
        // buildImportMatrixMarketItem looks it up by this exact string.
        command.setResources(new String[]{"Matriz Market... (~K)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Delimitado por Tabulação... (~T)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The export proxies pass 1 where the editing commands pass 2, and their resources say
        // READ instead of WRITE. Across this method the pairs always travel together: 2 with
        // WRITE, 1 with READ, 0 with NONE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Matlab... (~M)", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The label text equals the import one, Matriz Market... (~K). Export and import entries
        // are told apart only by their parent submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Matriz Market... (~K)", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Delimitado por Tabulação... (~T)", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Properties is the only command with 0 in the seventh argument and NONE in the eighth
        // resource slot. Its label has no space before the (~P) suffix.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Propriedades...(~P)", null, null, null, null, "Propriedades da Planilha", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Show Headers is the only command passing 1 as the fourth constructor argument; every
        // other proxy passes 0 there.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Exibir Cabeçalhos (~H)", null, null, null, null, "Exibir Cabeçalhos", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        command.setResources(new String[]{"Ajustar à Grade (~G)", null, null, null, null, "Ajustar à Grade", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
        // Every text slot is null, leaving only WRITE and default. This command is registered, but
        // no builder in this class places it on a menu.
        command.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The flag is static, so turning it back on before returning restores it for any
        // WmiCommand created after this method.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Defines the Spreadsheet menus.
     *
     * @param menu The <code>JMenu</code> to which the submenus will be
     *             added.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // Only delegates, so the JMenu handed in is retitled and filled in place rather than
        // wrapped in a new menu.
        buildSpreadsheetMenu(menu);
    }

    /**
     * Defines the "Spreadsheet" menu
     */
    private void buildSpreadsheetMenu(JMenu menu) {
        // Replaces any text the caller set on the menu. The resulting order is: the two evaluate
        // items, a separator, the Row, Column and Fill submenus, Show Headers, Resize Grid, a
        // separator, the Import and Export submenus, another separator, then Properties.
        menu.setText("Planilha ");
        JMenuItem item = null;
        JMenu submenu = null;

        // Spreadsheet menu

        // Evaluate Selection
        item = buildEvalSelectItem(menu);
        // A null item means the lookup or item creation gave nothing. The entry is skipped and the
        // following entries close up behind it.
        if (item != null) {
            menu.add(item);
        }

        // Evaluate All
        item = buildEvalAllItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separators are added unconditionally. If both evaluate items are skipped, the menu
        // starts with a separator.
        menu.addSeparator();

        // Row...
        submenu = new JMenu();
        // Each submenu is created empty, titled and filled by its builder, then added without any
        // null or emptiness check. A submenu whose commands all failed to resolve still shows,
        // just with no items.
        buildRowMenu(submenu);
        menu.add(submenu);

        // Column...
        submenu = new JMenu();
        buildColumnMenu(submenu);
        menu.add(submenu);

        // Fill...
        submenu = new JMenu();
        buildFillMenu(submenu);
        menu.add(submenu);

        // Show Headers
        item = buildShowHeadersItem(menu);
        // Goes through the same lookup-and-create path as the other items; the differing
        // constructor argument of this command does not change how the item is built here.
        if (item != null) {
            menu.add(item);
        }

        // Resize to grid
        item = buildResizeGridItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Import...
        submenu = new JMenu();
        // The Import and Export submenus are built the same way as Row, Column and Fill and are
        // added even when empty.
        buildImportMenu(submenu);
        menu.add(submenu);

        // Export...
        submenu = new JMenu();
        buildExportMenu(submenu);
        menu.add(submenu);

        menu.addSeparator();

        // Properties...
        item = buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    // Evaluate selection
    private JMenuItem buildEvalSelectItem(JMenu menu) {
        JMenuItem item = null;
        // The name must equal the one registered in loadCommands. When getCommandProxy returns
        // null, this method returns null and the caller skips the entry.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (command != null) {
            // The item is produced by the command itself. The label passed here omits the (~S)
            // suffix carried in the registered resources and ends with a space.
            item = command.createMenuItem("Avaliar Seleção ");
            if (item != null) {
                // The command becomes the item's ActionListener, so choosing the entry calls the
                // command directly. addMenuListeners then receives both the parent menu and the
                // item.
                item.addActionListener(command);
                // Repeats the second resource string registered for Spreadsheet.EvalSelect.
                item.setToolTipText("Avaliar as células selecionadas na planilha");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Evaluate All
    private JMenuItem buildEvalAllItem(JMenu menu) {
        JMenuItem item = null;
        // Same pattern as the selection item, with the name Spreadsheet.EvalAll registered in
        // loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (command != null) {
            item = command.createMenuItem("Avaliar Todas ");
            if (item != null) {
                item.addActionListener(command);
                // The text matches the registered second resource string apart from the trailing
                // space.
                item.setToolTipText("Avaliar todas as células da planilha ");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Defines the Row menu for the Spreadsheet. This menu should be appear
     * in the Spreadsheet menu.
     *
     * @param menu The top of the row menu.
     */
    private void buildRowMenu(JMenu menu) {
        // Inserir and Excluir are used for both rows and columns. This Linha title is what
        // distinguishes them for the user.
        menu.setText("Linha ");
        JMenuItem item = null;

        // Height
        item = buildRowHeightItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Insert
        item = buildRowInsertItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Delete
        item = buildRowDeleteItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Row Height
    private JMenuItem buildRowHeightItem(JMenu menu) {
        JMenuItem item = null;
        // If this lookup fails, the Row submenu simply loses its first entry; Insert and Delete
        // are still added.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (command != null) {
            item = command.createMenuItem("Altura... ");
            if (item != null) {
                item.addActionListener(command);
                // The Row submenu, not the top-level menu, is passed as the parent. That is
                // because the caller hands this method the submenu it is filling.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Row Insert
    private JMenuItem buildRowInsertItem(JMenu menu) {
        JMenuItem item = null;
        // Same lookup-and-create path, using the command registered as Spreadsheet.Row.Insert.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (command != null) {
            item = command.createMenuItem("Inserir ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Row Delete
    private JMenuItem buildRowDeleteItem(JMenu menu) {
        JMenuItem item = null;
        // Same path for Spreadsheet.Row.Delete. It is the last entry of the Row submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (command != null) {
            item = command.createMenuItem("Excluir ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Defines the column menu for the Spreadsheet. This menu should be appear
     * in the Spreadsheet menu.
     *
     * @param menu The top of the column menu.
     */
    private void buildColumnMenu(JMenu menu) {
        // Mirrors the Row submenu: width, insert and delete, each skipped on a null item.
        menu.setText("Coluna ");
        JMenuItem item = null;

        // Width
        item = buildColumnWidthItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Insert
        item = buildColumnInsertItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Delete
        item = buildColumnDeleteItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Column Width
    private JMenuItem buildColumnWidthItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up Spreadsheet.Column.Width, the only column entry whose label ends with an
        // ellipsis.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (command != null) {
            item = command.createMenuItem("Largura... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Column Insert
    private JMenuItem buildColumnInsertItem(JMenu menu) {
        JMenuItem item = null;
        // Same path for Spreadsheet.Column.Insert; the label matches the row insert item.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (command != null) {
            item = command.createMenuItem("Inserir ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Column Delete
    private JMenuItem buildColumnDeleteItem(JMenu menu) {
        JMenuItem item = null;
        // Same path for Spreadsheet.Column.Delete; the label matches the row delete item.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (command != null) {
            item = command.createMenuItem("Excluir ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Defines the Fill menu for the Spreadsheet. This menu should appear
     * in the Spreadsheet menu.
     *
     * @param menu The top of the fill menu.
     */
    private void buildFillMenu(JMenu menu) {
        // Builds Down, Up, Right and Left, then a separator, then Detailed. The separator is added
        // even if the directional items all fail.
        menu.setText("Preencher ");
        JMenuItem item = null;

        // Down
        item = buildFillDownItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Up
        item = buildFillUpItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Right
        item = buildFillRightItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Left
        item = buildFillLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        // Detailed
        item = buildFillDetailedItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    // Fill Down
    private JMenuItem buildFillDownItem(JMenu menu) {
        JMenuItem item = null;
        // Uses Spreadsheet.Fill.Down as registered. The four directional builders differ only in
        // this name and the label.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (command != null) {
            item = command.createMenuItem("Abaixo ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Fill Up
    private JMenuItem buildFillUpItem(JMenu menu) {
        JMenuItem item = null;
        // Same path for Spreadsheet.Fill.Up.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (command != null) {
            item = command.createMenuItem("Acima ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Fill Right
    private JMenuItem buildFillRightItem(JMenu menu) {
        JMenuItem item = null;
        // Same path for Spreadsheet.Fill.Right.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (command != null) {
            item = command.createMenuItem("Direita ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Fill Left
    private JMenuItem buildFillLeftItem(JMenu menu) {
        JMenuItem item = null;
        // Same path for Spreadsheet.Fill.Left.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (command != null) {
            item = command.createMenuItem("Esquerda ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Fill Detailed
    private JMenuItem buildFillDetailedItem(JMenu menu) {
        JMenuItem item = null;
        // Detailed is one of three items that also get a tooltip, along with the two evaluate
        // items.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (command != null) {
            item = command.createMenuItem("Detalhado... ");
            if (item != null) {
                item.addActionListener(command);
                // Equals the second resource string registered for Spreadsheet.Fill.Detailed.
                item.setToolTipText("Preencher detalhes da Planilha");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Show Headers
    private JMenuItem buildShowHeadersItem(JMenu menu) {
        JMenuItem item = null;
        // Added directly to the top-level menu, after the Fill submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (command != null) {
            item = command.createMenuItem("Exibir Cabeçalhos ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Resize Grid
    private JMenuItem buildResizeGridItem(JMenu menu) {
        JMenuItem item = null;
        // Spreadsheet.Grid is the registered name, even though the class is
        // WmiSpreadsheetResizeGrid.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (command != null) {
            item = command.createMenuItem("Ajustar à Grade ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Defines the import menu for the Spreadsheet. This menu should appear
     * in the Spreadsheet menu.
     *
     * @param menu The top of the import menu.
     */
    private void buildImportMenu(JMenu menu) {
        // Holds the three import formats in the same order as the Export submenu, each skipped on
        // a null item.
        menu.setText("Importar ");
        JMenuItem item = null;

        // Import data from a MATLAB file
        item = buildImportMatlabItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Import data from a matrix market file
        item = buildImportMatrixMarketItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Import a tab-delimited file
        item = buildImportTabItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Import Matlab
    private JMenuItem buildImportMatlabItem(JMenu menu) {
        JMenuItem item = null;
        // The Matlab label is the same for import and export. The lookup name is what selects the
        // import command.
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

    // Import Matrix Market
    private JMenuItem buildImportMatrixMarketItem(JMenu menu) {
        JMenuItem item = null;
        // Must stay Spreadsheet.Import.Market to match the name registered in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (command != null) {
            item = command.createMenuItem("Matriz Market... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Import Tab Delimited
    private JMenuItem buildImportTabItem(JMenu menu) {
        JMenuItem item = null;
        // Registered as Spreadsheet.Import.Tab. The label keeps the accented characters and the
        // ellipsis.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (command != null) {
            item = command.createMenuItem("Delimitado por Tabulação... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Defines the export menu for the Spreadsheet. This menu should appear
     * in the Spreadsheet menu.
     *
     * @param menu The top of the export menu.
     */
    private void buildExportMenu(JMenu menu) {
        // Same layout as the Import submenu. Its items resolve to the READ commands registered in
        // loadCommands.
        menu.setText("Exportar ");
        JMenuItem item = null;

        // Export data to a MATLAB file
        item = buildExportMatlabItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Export data to a matrix market file
        item = buildExportMatrixMarketItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Export a tab-delimited file
        item = buildExportTabItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // Export Matlab
    private JMenuItem buildExportMatlabItem(JMenu menu) {
        JMenuItem item = null;
        // Spreadsheet.Export.Matlab is one of the proxies registered with the integer 1.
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

    // Export Matrix Market
    private JMenuItem buildExportMatrixMarketItem(JMenu menu) {
        JMenuItem item = null;
        // Must stay Spreadsheet.Export.Market to match the name registered in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (command != null) {
            item = command.createMenuItem("Matriz Market... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Export Tab Delimited
    private JMenuItem buildExportTabItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the last export command. The label is identical to the import tab-delimited
        // label.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (command != null) {
            item = command.createMenuItem("Delimitado por Tabulação... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // Properties
    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        // Properties is placed last, after the final separator. Unlike every other label here, its
        // label has no trailing space.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (command != null) {
            item = command.createMenuItem("Propriedades...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
