/*
 * Registers the worksheet table commands with the shared WmiCommand registry, then builds a
 * Portuguese-labelled Swing "Tabela" menu whose items are bound to those commands. loadCommands
 * creates one WmiCommandProxy per table action. Each proxy carries a controller class name, a
 * dotted command name and a thirteen-entry resource array, and is registered explicitly while
 * auto-registration is switched off. buildMenu walks a fixed tree of submenus. Each leaf builder
 * fetches a proxy by the same dotted name, asks it for a JMenuItem, and attaches the proxy to that
 * item as its action listener and menu listener. The dotted names are the only link between the
 * two halves, and an item whose lookup returns null is left out of the menu.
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
 * Implements WmiMenuBuilder through the two public methods loadCommands and buildMenu. The class
 * declares no fields, so each menu it builds reads the command registry afresh instead of reusing
 * proxies kept from loadCommands.
 */
public class TableMenuMac_pt_BR implements WmiMenuBuilder
{
    /**
     * Runs as one flat sequence of 27 registrations. For each one a proxy is constructed, given
     * its resources and registered before the next proxy replaces it in the shared variable.
     * Returns true unconditionally once the last registration and the auto-register reset have
     * run.
     */
    public boolean loadCommands()
    {
        // Reports progress before any command is built, passing a fixed string that names this
        // method and its source file.
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in TableMenuMac_pt_BR.java");

        // A single local is reused for every proxy. After registerCommand the reference is
        // overwritten, so this class keeps no handle on any registered command and later code must
        // go back through the registry by name.
        WmiCommand command = null;
		HashMap dict;

		dict = new HashMap();
		
		// Auto-registration stays off for the whole block. Registration therefore happens at the
		// explicit registerCommand call, which each block places after setResources has attached
		// the array.
		WmiCommand.setAutoRegister(false);

		// Properties command. The first string names the controller class only by its qualified
		// name, and "Table.Properties" is the key that buildPropertiesItem later passes to
		// getCommandProxy. The bundle name is the same for every command below. The positional
		// arguments 0, false, false, 2, 0 recur on every command except the four selection
		// commands. The cast is needed because command is declared as WmiCommand. In the array,
		// entry 0 is a label with a tilde-marked letter, entry 5 a description, entry 7 "WRITE"
		// and entry 9 "default", and the other nine entries are null.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
                                      "Table.Properties", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Propriedades...(~P)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Editar Propriedades da Tabela",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Registered only after setResources. This construct, setResources, registerCommand order
        // repeats for every command below, and moving registerCommand earlier would register a
        // proxy whose array has not yet been set.
        WmiCommand.registerCommand(command);
        
		// Insert-column-left command. Its resource label "Coluna à esquerda (~L)" differs from the
		// string buildInsertColumnLeftItem gives createMenuItem, which is "Coluna à esquerda "
		// without the bracketed tilde part.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
                                      "Table.Insert.Left", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Coluna à esquerda (~L)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Inserir Coluna",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Registered under "Table.Insert.Left". Its item is the first entry of the Inserir
        // submenu.
        WmiCommand.registerCommand(command);
        
		// Counterpart of the left-column command. It shares the description "Inserir Coluna" at
		// entry 5 and differs only in controller class, key "Table.Insert.Right" and the tilde
		// letter.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
                                      "Table.Insert.Right", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Coluna à direita (~R)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Inserir Coluna",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Found by buildInsertColumnRightItem. Its item is the last one before the first separator
        // in Inserir.
        WmiCommand.registerCommand(command);
        
		// Row insertion above. The key "Table.Insert.Above" and the description "Inserir Linha"
		// are also used, with "Below", by the next command.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
                                      "Table.Insert.Above", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Linha acima (~A)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Inserir Linha",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Its item opens the second group of Inserir, directly after the separator that
        // buildInsertMenu adds between the column and row items.
        WmiCommand.registerCommand(command);
        
		// Row insertion below. The argument list and description match the row-above command, and
		// only the class, key and tilde letter change.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
                                      "Table.Insert.Below", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Linha abaixo (~B)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Inserir Linha",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Looked up under "Table.Insert.Below". Its item closes the row group, just before the
        // second separator in Inserir.
        WmiCommand.registerCommand(command);
        
		// Paragraph before the table. This command and the next share the description "Inserir
		// Parágrafo" and make up the third, separator-delimited group of Inserir.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
                                      "Table.Insert.ParagraphAbove", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Parágrafo Antes da Tabela (~E)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Inserir Parágrafo",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Looked up by buildInsertParagraphAboveItem, which shows "Parágrafo Antes da Tabela "
        // without the tilde part.
        WmiCommand.registerCommand(command);
        
		// Paragraph after the table. Only the class, key "Table.Insert.ParagraphBelow", label and
		// tilde letter differ from the previous command.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
                                      "Table.Insert.ParagraphBelow", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Parágrafo Depois da Tabela (~F)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Inserir Parágrafo",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Registered last among the insert commands. Its item is also the last entry in Inserir.
        WmiCommand.registerCommand(command);
        
		// Delete-columns command. The label "Colunas (~C)" is reused verbatim by
		// Table.Select.Columns and Table.Group.Columns, so only the key "Table.Delete.Columns"
		// separates them when the menus are built.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
                                      "Table.Delete.Columns", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Colunas (~C)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Excluir Colunas",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Looked up by buildDeleteColumnsItem. Its item is the first entry of Excluir.
        WmiCommand.registerCommand(command);
        
		// Delete-rows command. The label "Linhas (~R)" is shared with Table.Select.Rows and
		// Table.Group.Rows, while the description "Excluir Linhas" is its own.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
                                      "Table.Delete.Rows", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Linhas (~R)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Excluir Linhas",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Second and last entry of Excluir, found under "Table.Delete.Rows".
        WmiCommand.registerCommand(command);
        
		// First of four selection commands, which differ from the rest in two ways. The seventh
		// constructor argument is 1 instead of 2, and array entries 5 and 7 are null instead of
		// holding a description and "WRITE". Only entry 0 and entry 9 "default" are set.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
                                      "Table.Select.Columns", "Worksheet",
                                      0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Colunas (~C)", 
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
        // Registered under "Table.Select.Columns". buildSelectMenu places its item second, after
        // the cell item.
        WmiCommand.registerCommand(command);
        
		// Select-rows command. It has the same shape as select-columns, with the argument 1 and no
		// description or "WRITE" entry.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow",
                                      "Table.Select.Rows", "Worksheet",
                                      0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Linhas (~R)", 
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
        // Looked up by buildSelectRowsItem, third in the Selecionar submenu.
        WmiCommand.registerCommand(command);
        
		// Select-table command, with the same reduced resource array as the other selection
		// commands.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable",
                                      "Table.Select.Table", "Worksheet",
                                      0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Tabela (~T)", 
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
        // Registered before the cell command, yet its item comes last in Selecionar because
        // buildSelectMenu fixes the order.
        WmiCommand.registerCommand(command);
        
		// Select-cell command is registered last of the four but appears first in Selecionar. Menu
		// order comes from the builder methods, not from registration order.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
                                      "Table.Select.Cell", "Worksheet",
                                      0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Célula (~L)", 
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
        // Registered under "Table.Select.Cell", matching the key in buildSelectCellItem.
        WmiCommand.registerCommand(command);
        
		// Group-columns command returns to the argument 2 and the "WRITE" entry used by every
		// non-selection command. Its description is "Agrupar Colunas".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
                                      "Table.Group.Columns", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Colunas (~C)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Agrupar Colunas",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Looked up by buildGroupColumnsItem as the first entry of the Grupo submenu.
        WmiCommand.registerCommand(command);
        
		// Group-rows command. It mirrors group-columns, differing only in class, key, label and
		// description.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows",
                                      "Table.Group.Rows", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Linhas (~R)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Agrupar Linhas",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Second and last entry of Grupo.
        WmiCommand.registerCommand(command);
        
        // Merge-cells command, whose label text and description both read "Mesclar Células".
        // Merge, Properties and Cell Color are the three commands placed directly in the top menu
        // rather than in a submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells",
                                      "Table.Merge", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Mesclar Células (~M)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Mesclar Células",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Registered under "Table.Merge". buildTableMenu adds it after the Grupo submenu.
        WmiCommand.registerCommand(command);
        
		// Column alignment left. The three column-alignment commands are registered as left,
		// right, center, while buildColumnAlignmentMenu shows them as left, center, right.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
                                      "Table.Alignment.Columns.Left", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Esquerda (~L)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alinhamento à Esquerda",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Looked up by buildColumnAlignLeftItem under "Table.Alignment.Columns.Left".
        WmiCommand.registerCommand(command);
        
		// Column alignment right. Its label "Direita (~R)" is identical to the table-alignment
		// right command, so the key alone distinguishes them.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
                                      "Table.Alignment.Columns.Right", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Direita (~R)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alinhamento à Direita",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Found by buildColumnAlignRightItem. Its item is last in the Colunas alignment submenu.
        WmiCommand.registerCommand(command);
        
		// Column alignment centre. Its description "Centralizar Alinhamento" differs from the
		// "Alinhar Centro" used by both the row and table centre commands.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
                                      "Table.Alignment.Columns.Center", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Centralizar (~C)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Centralizar Alinhamento",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Registered third but shown second in the column alignment submenu.
        WmiCommand.registerCommand(command);
        
		// First of four row-alignment commands under Table.Alignment.Rows. Within that group the
		// tilde letters T, C, B and L are all different.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
                                      "Table.Alignment.Rows.Top", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Parte Superior (~T)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alinhar Parte Superior",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Looked up by buildRowAlignTopItem, the first entry of the Linhas alignment submenu.
        WmiCommand.registerCommand(command);
        
		// Row alignment centre. Label and description match the table-alignment centre command
		// exactly, and only the key "Table.Alignment.Rows.Center" and the class differ.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
                                      "Table.Alignment.Rows.Center", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Centralizar (~C)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alinhar Centro",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Second entry of the Linhas alignment submenu.
        WmiCommand.registerCommand(command);
        
		// Row alignment bottom. Its description "Alinhar Parte inferior" uses a lower-case word
		// that the top command's description does not.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
                                      "Table.Alignment.Rows.Bottom", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Parte Inferior (~B)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alinhar Parte inferior",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Third entry of the Linhas alignment submenu, found under "Table.Alignment.Rows.Bottom".
        WmiCommand.registerCommand(command);
        
		// Row alignment to the baseline, the fourth row-alignment command. There is no column or
		// table counterpart.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
                                      "Table.Alignment.Rows.Baseline", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Linha de base (~L)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alinhar Linha de base",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Last entry of the Linhas alignment submenu.
        WmiCommand.registerCommand(command);
        
		// Table alignment left, the first of three commands under Table.Alignment.Table. Its label
		// "Esquerda (~L)" is shared with column alignment left.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
                                      "Table.Alignment.Table.Left", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Esquerda (~L)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alinhar à Esquerda",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Looked up by buildTableAlignLeftItem, first in the Tabela alignment submenu.
        WmiCommand.registerCommand(command);
        
		// Table alignment centre. Registration order here (left, center, right) matches the order
		// buildTableAlignmentMenu uses.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
                                      "Table.Alignment.Table.Center", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Centralizar (~C)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alinhar Centro",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Second entry of the Tabela alignment submenu.
        WmiCommand.registerCommand(command);
        
		// Table alignment right, registered under "Table.Alignment.Table.Right", with the
		// description "Alinhar à Direita".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight",
                                      "Table.Alignment.Table.Right", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Direita (~R)", 
                                                                null,
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alinhar à Direita",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Last entry of the Tabela alignment submenu.
        WmiCommand.registerCommand(command);
        
        // Cell-colour command, the only one with entry 1 set: a help sentence that
        // buildCellColorItem also applies as the item's tooltip. Its label has a space between the
        // opening bracket and the tilde.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor",
                                      "Table.CellColor", "Worksheet",
                                      0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        ((WmiCommandProxy) command).setResources(new String[] { "Cor da Célula...( ~C)", 
                                                                "Configurar a cor da célula ativa ou selecionar o intervalo da célula",
                                                                null, 
                                                                null,
                                                                null,
                                                                "Alterar a Cor da Célula",
                                                                null,
                                                                "WRITE",
                                                                null,
                                                                "default",
                                                                null,
                                                                null,
                                                                null});
        // Final registration. The proxy is looked up as "Table.CellColor" for the last item of the
        // top menu.
        WmiCommand.registerCommand(command);
        // Sets auto-registration back to true. This line runs only if every constructor,
        // setResources and registerCommand call above returns normally, since there is no
        // try/finally around the block.
        WmiCommand.setAutoRegister(true);
        // The caller receives true whatever happened in the registry, because no registration
        // result is checked.
        return true;
    }

    /**
     * The JMenu passed in becomes the top-level table menu itself. Its text is overwritten and
     * every submenu and item is appended after whatever it already holds.
     */
    public void buildMenu(JMenu menu)
    {
		this.buildTableMenu(menu);
    }

    /**
     * Lays out the top menu in a fixed order: Alinhamento, separator, Inserir, Excluir, separator,
     * Selecionar, Grupo, merge item, separator, properties item, cell-colour item.
     */
    private void buildTableMenu(JMenu menu)
    {
		// The title is a literal with a trailing space and does not come from any resource array
		// registered in loadCommands.
		menu.setText("Tabela... ");

		JMenuItem menuItem = null;
		JMenu subMenu = null;
	
		// Alignment menu
		subMenu = new JMenu();
		// Each submenu is a fresh JMenu that is filled before it is attached. It is added even
		// when none of its items were found, so a failed lookup leaves a titled but empty submenu
		// in place.
		this.buildAlignmentMenu(subMenu);
		menu.add(subMenu);
		
		// Separators are added unconditionally, whatever each neighbouring submenu or item ended
		// up holding.
		menu.addSeparator();
	
		// Insert menu
		subMenu = new JMenu();
		// Inserir gets three groups of two items, divided by separators inside buildInsertMenu.
		this.buildInsertMenu(subMenu);
		menu.add(subMenu);
			
		// Delete menu
		subMenu = new JMenu();
		// Excluir directly follows Inserir, with no separator between them.
		this.buildDeleteMenu(subMenu);
		menu.add(subMenu);
	
		menu.addSeparator();
	
		// Select menu
		subMenu = new JMenu();
		// Selecionar starts the third section after the second separator.
		this.buildSelectMenu(subMenu);
		menu.add(subMenu);
	
		// Group menu
		subMenu = new JMenu();
		// Grupo is followed by the merge item in the same section.
		this.buildGroupMenu(subMenu);
		menu.add(subMenu);
	
		// Merge Cells
		menuItem = this.buildMergeCellsItem(menu);
		// Leaf builders return null when the command or its item cannot be obtained, so each
		// direct item is guarded, unlike the submenus above.
		if (menuItem != null) {
			menu.add(menuItem);
		}
		
		menu.addSeparator();
	
		// Properties
		menuItem = this.buildPropertiesItem(menu);
		// Properties opens the last section, after the third separator.
		if (menuItem != null) {
			menu.add(menuItem);
		}
	
		// Cell colour comes last, with no separator between it and properties.
		menuItem = this.buildCellColorItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
    }
    
    /**
     * Fills the alignment submenu with three nested submenus titled Colunas, Linhas and Tabela,
     * each filled by its own builder. No separators are used at this level.
     */
    private void buildAlignmentMenu(JMenu menu)
    {
		menu.setText("Alinhamento ");

		JMenu subMenu = null;
    
		// Columns
		subMenu = new JMenu();
		// Column alignment offers three items; row alignment below offers four.
		this.buildColumnAlignmentMenu(subMenu);
		menu.add(subMenu);
	
		// Rows
		subMenu = new JMenu();
		this.buildRowAlignmentMenu(subMenu);
		menu.add(subMenu);
	
		// Table
		subMenu = new JMenu();
		// The nested submenu is also titled "Tabela ", the same text as the top menu built in
		// buildTableMenu.
		this.buildTableAlignmentMenu(subMenu);
		menu.add(subMenu);
    }
    
    /**
     * Adds column alignment items in the order left, centre, right, skipping any that come back
     * null.
     */
    private void buildColumnAlignmentMenu(JMenu menu) {
		JMenuItem menuItem = null;

		menu.setText("Colunas ");
		
		menuItem = this.buildColumnAlignLeftItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildColumnAlignCenterItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildColumnAlignRightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

    /**
     * Template for every item builder below. It looks the proxy up by key with the flag true, asks
     * it to create an item with a fixed label, and registers the proxy as that item's
     * ActionListener. The parent menu and the item are then passed to addMenuListeners. The menu
     * parameter is used only for that call, and the caller adds the returned item.
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		// The key must match the dotted name given to the proxy in loadCommands character for
		// character. Every builder here passes true as the second argument.
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		// A null lookup skips all wiring and the method returns null.
		if (command != null) {
			// The label is a plain literal with a trailing space. It leaves out the bracketed
			// tilde part of the resource label "Esquerda (~L)".
			menuItem = command.createMenuItem("Esquerda ");
			// createMenuItem may also give null; only a non-null item gets listeners.
			if (menuItem != null) {
				// Swing calls actionPerformed on each registered ActionListener when the item is
				// chosen, so this line is what lets the item run the command.
				menuItem.addActionListener(command);
				// Called after addActionListener with the submenu that will hold the item, not the
				// top menu.
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		// Either a fully wired item or null; callers add only non-null results.
		return menuItem;
	}

    /**
     * Same steps as buildColumnAlignLeftItem for key "Table.Alignment.Columns.Center". The label
     * "Centralizar " is also used by the row and table centre items.
     */
    private JMenuItem buildColumnAlignCenterItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (command != null) {
			menuItem = command.createMenuItem("Centralizar ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		return menuItem;
	}

    /**
     * Same steps for "Table.Alignment.Columns.Right". The label "Direita " matches the
     * table-alignment right item.
     */
    private JMenuItem buildColumnAlignRightItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (command != null) {
			menuItem = command.createMenuItem("Direita ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		return menuItem;
	}

    /**
     * Adds the four row alignment items in order top, centre, bottom, baseline. Each absent
     * command is dropped without leaving a gap.
     */
    private void buildRowAlignmentMenu(JMenu menu) {
		JMenuItem menuItem = null;

		menu.setText("Linhas ");
		
		menuItem = this.buildRowAlignTopItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildRowAlignCenterItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildRowAlignBottomItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildRowAlignBaselineItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

    /**
     * Builds the top-aligned row item from "Table.Alignment.Rows.Top", labelled "Parte Superior ".
     */
    private JMenuItem buildRowAlignTopItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (command != null) {
			menuItem = command.createMenuItem("Parte Superior ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		return menuItem;
	}

    /**
     * Row centre item from "Table.Alignment.Rows.Center". It carries the same label as the other
     * two centre items, and only the key distinguishes it.
     */
    private JMenuItem buildRowAlignCenterItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (command != null) {
			menuItem = command.createMenuItem("Centralizar ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		return menuItem;
	}

    /**
     * Row bottom item from "Table.Alignment.Rows.Bottom", labelled "Parte Inferior ".
     */
    private JMenuItem buildRowAlignBottomItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (command != null) {
			menuItem = command.createMenuItem("Parte Inferior ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		return menuItem;
	}

    /**
     * Baseline item from "Table.Alignment.Rows.Baseline", the fourth and last entry of the Linhas
     * alignment submenu.
     */
    private JMenuItem buildRowAlignBaselineItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (command != null) {
			menuItem = command.createMenuItem("Linha de base ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		return menuItem;
	}
	/**
	 * Adds the three table alignment items in order left, centre, right, which is also their
	 * registration order.
	 */
	private void buildTableAlignmentMenu(JMenu menu) {
		JMenuItem menuItem = null;

		menu.setText("Tabela ");
	
		menuItem = this.buildTableAlignLeftItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildTableAlignCenterItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildTableAlignRightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}
    /**
     * Table left item from "Table.Alignment.Table.Left". Its label "Esquerda " is identical to the
     * column-left item, so the two are told apart only by key and parent submenu.
     */
    private JMenuItem buildTableAlignLeftItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (command != null) {
			menuItem = command.createMenuItem("Esquerda ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		return menuItem;
	}

    /**
     * Table centre item from "Table.Alignment.Table.Center", following the same lookup, create and
     * wire steps.
     */
    private JMenuItem buildTableAlignCenterItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (command != null) {
			menuItem = command.createMenuItem("Centralizar ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		return menuItem;
	}

    /**
     * Table right item from "Table.Alignment.Table.Right", the last entry of the nested Tabela
     * submenu.
     */
    private JMenuItem buildTableAlignRightItem(JMenu menu) {
		JMenuItem menuItem = null;
	
		WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (command != null) {
			menuItem = command.createMenuItem("Direita ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
	
		return menuItem;
	}
    /**
     * Fills Inserir with three pairs separated by two unconditional separators: columns, then
     * rows, then paragraphs around the table.
     */
    private void buildInsertMenu(JMenu menu) {
		JMenuItem menuItem = null;

		menu.setText("Inserir ");
	
		menuItem = this.buildInsertColumnLeftItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildInsertColumnRightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
				
		menuItem = this.buildInsertRowAboveItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildInsertRowBelowItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
				
		menuItem = this.buildInsertParagraphAboveItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildInsertParagraphBelowItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}
    
    /**
     * Insert-column-left item from "Table.Insert.Left", labelled "Coluna à esquerda ".
     */
    private JMenuItem buildInsertColumnLeftItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (command != null) {
			menuItem = command.createMenuItem("Coluna à esquerda ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Insert-column-right item from "Table.Insert.Right", the second item before the first
     * separator.
     */
    private JMenuItem buildInsertColumnRightItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (command != null) {
			menuItem = command.createMenuItem("Coluna à direita ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Insert-row-above item from "Table.Insert.Above", labelled "Linha acima ".
     */
    private JMenuItem buildInsertRowAboveItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (command != null) {
			menuItem = command.createMenuItem("Linha acima ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Insert-row-below item from "Table.Insert.Below", labelled "Linha abaixo ".
     */
    private JMenuItem buildInsertRowBelowItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (command != null) {
			menuItem = command.createMenuItem("Linha abaixo ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Paragraph-before-table item from "Table.Insert.ParagraphAbove", the first entry after the
     * second separator.
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (command != null) {
			menuItem = command.createMenuItem("Parágrafo Antes da Tabela ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Paragraph-after-table item from "Table.Insert.ParagraphBelow", the last entry of Inserir.
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
		if (command != null) {
			menuItem = command.createMenuItem("Parágrafo Depois da Tabela ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
    
    /**
     * Fills Excluir with the column item and then the row item, with no separator.
     */
    private void buildDeleteMenu(JMenu menu) {
		JMenuItem menuItem = null;

		menu.setText("Excluir ");

		menuItem = this.buildDeleteColumnsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildDeleteRowsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

    /**
     * Delete-columns item from "Table.Delete.Columns". The label "Colunas " is the same as the
     * select and group column items.
     */
    private JMenuItem buildDeleteColumnsItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if (command != null) {
			menuItem = command.createMenuItem("Colunas ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Delete-rows item from "Table.Delete.Rows", labelled "Linhas " like its select and group
     * counterparts.
     */
    private JMenuItem buildDeleteRowsItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if (command != null) {
			menuItem = command.createMenuItem("Linhas ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Fills Selecionar in the order cell, columns, rows, table. This differs from the registration
     * order, which puts cell last.
     */
    private void buildSelectMenu(JMenu menu) {
		JMenuItem menuItem = null;

		menu.setText("Selecionar ");

		menuItem = this.buildSelectCellItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildSelectColumnsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildSelectRowsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildSelectTableItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

    /**
     * Select-cell item from "Table.Select.Cell", labelled "Célula ".
     */
    private JMenuItem buildSelectCellItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (command != null) {
			menuItem = command.createMenuItem("Célula ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Select-columns item from "Table.Select.Columns". This item and the other selection items are
     * wired the same way as the write commands.
     */
    private JMenuItem buildSelectColumnsItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
		if (command != null) {
			menuItem = command.createMenuItem("Colunas ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Select-rows item from "Table.Select.Rows", third in Selecionar.
     */
    private JMenuItem buildSelectRowsItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
		if (command != null) {
			menuItem = command.createMenuItem("Linhas ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Select-table item from "Table.Select.Table". Its label "Tabela " is the same text as the
     * nested alignment submenu title.
     */
    private JMenuItem buildSelectTableItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
		if (command != null) {
			menuItem = command.createMenuItem("Tabela ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
    
    /**
     * Fills Grupo with the column item and then the row item.
     */
    private void buildGroupMenu(JMenu menu) {
		JMenuItem menuItem = null;

		menu.setText("Grupo ");

		menuItem = this.buildGroupColumnsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = this.buildGroupRowsItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

    /**
     * Group-columns item from "Table.Group.Columns", labelled "Colunas ".
     */
    private JMenuItem buildGroupColumnsItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if (command != null) {
			menuItem = command.createMenuItem("Colunas ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Group-rows item from "Table.Group.Rows", the second and last entry of Grupo.
     */
    private JMenuItem buildGroupRowsItem(JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if (command != null) {
			menuItem = command.createMenuItem("Linhas ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
    
	/**
	 * Builds the merge item from "Table.Merge". Here the menu argument is the top-level table menu
	 * itself, because the item is added there directly.
	 */
	private JMenuItem buildMergeCellsItem(JMenu menu)
	{
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
		if (command != null) {
			menuItem = command.createMenuItem("Mesclar Células ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Properties item from "Table.Properties". Its label "Propriedades..." has no trailing space,
     * unlike most item labels here.
     */
    private JMenuItem buildPropertiesItem(JMenu menu)
    {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);
		if (command != null) {
			menuItem = command.createMenuItem("Propriedades...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}

    /**
     * Cell-colour item from "Table.CellColor". It follows the same steps as the other builders and
     * additionally sets a tooltip.
     */
    private JMenuItem buildCellColorItem(JMenu menu)
    {
		JMenuItem menuItem = null;

		WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);
		if (command != null) {
			// The label keeps the brackets around the letter but drops the tilde, whereas the
			// other builders leave out the bracketed part entirely.
			menuItem = command.createMenuItem("Cor da Célula...( C)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// The tooltip text is set here as a literal identical to entry 1 of the resource
				// array registered for this command. It is set before addMenuListeners runs.
				menuItem.setToolTipText("Configurar a cor da célula ativa ou selecionar o intervalo da célula");
				command.addMenuListeners(menu, menuItem);
			}
		}

		return menuItem;
	}
}
