/*
 * Registers the Portuguese-labelled table commands in the shared WmiCommand registry, then builds
 * a Swing "Tabela" menu tree from them. loadCommands creates one WmiCommandProxy per table action,
 * gives each a 13-entry resource array and registers it under a dotted key such as "Table.Merge".
 * buildMenu then goes through a fixed set of private builders, which look each command up again by
 * that same key and wrap it in a JMenuItem. The two halves share no fields, only the global
 * registry, so the lookups in buildMenu depend on loadCommands having registered those keys first.
 * Each leaf builder returns null when its command or its item is missing, and its parent adds the
 * item only when it is non-null.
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
 * Menu builder for the table commands, with a two-step contract: loadCommands registers the
 * commands and buildMenu fills a JMenu that refers to them by key. The class has no fields, so one
 * instance can build any number of menus once the commands are registered.
 */
public class TableMenuUnix_pt_BR implements WmiMenuBuilder
{

    /**
     * Builds and registers 23 command proxies in a straight sequence with no branches, and always
     * returns true. Each block follows the same order: construct the proxy, attach its resource
     * strings, then register it. Registration order does not set menu order, because the build
     * methods below choose the order themselves.
     */
    public boolean loadCommands()
    {
        // Progress message naming this loader, sent before any command is created, so a hang or
        // failure during registration can be traced to this class.
        WmiWorksheet.progress("loadCommands in TableMenuUnix_pt_BR.java");
        // One local is reused for every proxy. Each proxy is registered before the variable is
        // reassigned, so none is lost when the next one is built.
        WmiCommandProxy command = null;
        Map commandList = new HashMap();
        // Auto-registration is switched off here and switched back on only after the last explicit
        // registerCommand call. Every new command added to this method must sit between the two
        // calls so it is handled the same way as the others.
        WmiCommand.setAutoRegister(false);

        // Constructor pattern shared by every proxy below: the implementing class name, the
        // registry key, "Worksheet", a fixed run of numeric and boolean arguments, the resource
        // bundle base name, null and true. The key ("Table.Properties" here) is the same string
        // the matching build method passes to getCommandProxy, so renaming one without the other
        // drops that menu item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Resource arrays always have 13 slots. Slot 0 holds the label with a tilde before the
        // mnemonic letter, slot 5 a second text ("Editar Propriedades da Tabela" here), slot 7
        // "WRITE" and slot 9 "default"; the other slots stay null except slot 1 for the
        // cell-colour command. Changing the length or the slot positions changes what every
        // command reads from its resources.
        command.setResources(new String[]
        {
            "Propriedades...(~P)", null, null, null, null, "Editar Propriedades da Tabela", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        // Registers the proxy under its key "Table.Properties", which buildPropertiesItem looks up
        // later.
        WmiCommand.registerCommand(command);

        // Insert-column-left command under "Table.Insert.Left". It uses the same numeric arguments
        // as the editing commands (2 where the selection commands use 1).
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-1$
                null, true);
        // Label "Coluna à esquerda (~L)", with the accented letter given as a Unicode escape so
        // the source stays ASCII. Slot 5 reads "Inserir Coluna", the same text the right-hand
        // insert uses.
        command.setResources(new String[]
        {
            "Coluna \u00E0 esquerda (~L)", null, null, null, null, "Inserir Coluna", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Insert-column-right command. Its resources differ from the left-hand one only in the
        // label, so the two share slot 5 text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-3$
                null, true);
        command.setResources(new String[]
        {
            "Coluna \u00E0 direita (~R)", null, null, null, null, "Inserir Coluna", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Insert-row-above command under "Table.Insert.Above". Its mnemonic letter A matches the
        // one buildInsertAboveItem sets on the menu item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-5$
                null, true);
        command.setResources(new String[]
        {
            "Linha acima (~A)", null, null, null, null, "Inserir Linha", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Insert-row-below command under "Table.Insert.Below", paired with the row-above command
        // in the same Inserir submenu block.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-7$
                null, true);
        command.setResources(new String[]
        {
            "Linha abaixo (~B)", null, null, null, null, "Inserir Linha", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);
        
        // Paragraph-before-table command. Its key "Table.Insert.ParagraphAbove" is the one
        // buildInsertParagraphAboveItem looks up, and its resources use mnemonic E.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-7$
                null, true);
        command.setResources(new String[]
        {
            "Par\u00E1grafo Antes da Tabela (~E)", null, null, null, null, "Inserir Par\u00E1grafo", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);
        
        // Paragraph-after-table command with mnemonic F. It sits in the last group of the Inserir
        // submenu, after the second separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-7$
                null, true);
        command.setResources(new String[]
        {
            "Par\u00E1grafo Depois da Tabela (~F)", null, null, null, null, "Inserir Par\u00E1grafo", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);
        
        // Delete-columns command. Its label "Colunas (~C)" is shared word for word with the
        // select-columns and group-columns commands; the submenu each one appears under tells them
        // apart.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-9$
                null, true);
        command.setResources(new String[]
        {
            "Colunas (~C)", null, null, null, null, "Excluir Colunas", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Delete-rows command under "Table.Delete.Rows". Slot 5 reads "Excluir Linhas".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "Linhas (~R)", null, null, null, null, "Excluir Linhas", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // First of the four selection commands. They pass 1 where every other command passes 2,
        // and their resource arrays leave slots 5 and 7 null instead of giving a text and "WRITE".
        // These two points are the only differences from the editing commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "Colunas (~C)", null, null, null, null, null, null, null, null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Select-rows command, built with the same reduced resources as select-columns.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "Linhas (~R)", null, null, null, null, null, null, null, null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Select-whole-table command with label "Tabela (~T)". buildSelectMenu lists it last even
        // though it is registered before select-cell.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "Tabela (~T)", null, null, null, null, null, null, null, null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Select-cell command, registered last among the selections but placed first in the
        // Selecionar submenu by buildSelectMenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "C\u00E9lula (~L)", null, null, null, null, null, null, null, null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Group-columns command. It returns to the editing pattern: argument 2, slot 5 "Agrupar
        // Colunas" and slot 7 "WRITE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-9$
                null, true);
        command.setResources(new String[]
        {
            "Colunas (~C)", null, null, null, null, "Agrupar Colunas", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Group-rows command under "Table.Group.Rows", looked up by buildGroupRowsItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "Linhas (~R)", null, null, null, null, "Agrupar Linhas", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Merge-cells command. Its label and slot 5 text are the same string, "Mesclar Células".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-7$
                null, true);
        command.setResources(new String[]
        {
            "Mesclar C\u00E9lulas (~M)", null, null, null, null, "Mesclar C\u00E9lulas", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // First of the three column-alignment commands. Its keys follow the pattern
        // "Table.Alignment.Columns.<side>", and buildColumnsAlignMenu looks them up in the order
        // Left, Center, Right.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-9$
                null, true);
        command.setResources(new String[]
        {
            "Esquerda (~L)", null, null, null, null, "Alinhamento \u00E0 Esquerda", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Column right-align command. It is registered before Center, but the menu shows it after
        // Center.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-10$
                null, true);
        command.setResources(new String[]
        {
            "Direita (~R)", null, null, null, null, "Alinhamento \u00E0 Direita", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Column centre-align command with label "Centralizar (~C)". The same label is reused by
        // the row and table centre commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "Centralizar (~C)", null, null, null, null, "Centralizar Alinhamento", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // First of four row-alignment commands under "Table.Alignment.Rows.<position>": Top,
        // Center, Bottom, Baseline.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-10$
                null, true);
        command.setResources(new String[]
        {
            "Parte Superior (~T)", null, null, null, null, "Alinhar Parte Superior", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Row centre-align command. Its slot 5 text "Alinhar Centro" also appears on the table
        // centre-align command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "Centralizar (~C)", null, null, null, null, "Alinhar Centro", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Row bottom-align command with mnemonic B in both its resource label and its menu item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "Parte Inferior (~B)", null, null, null, null, "Alinhar Parte inferior", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Row baseline-align command, the fourth item in the Linhas alignment submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-11$
                null, true);
        command.setResources(new String[]
        {
            "Linha de base (~L)", null, null, null, null, "Alinhar Linha de base", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // First of three whole-table alignment commands under "Table.Alignment.Table.<side>".
        // Their labels match the column-alignment labels, but their slot 5 texts differ.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-9$
                null, true);
        command.setResources(new String[]
        {
            "Esquerda (~L)", null, null, null, null, "Alinhar \u00E0 Esquerda", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Table centre-align command, looked up by buildTableAlignCenterItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-10$
                null, true);
        command.setResources(new String[]
        {
            "Centralizar (~C)", null, null, null, null, "Alinhar Centro", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Table right-align command, the last entry in the Tabela alignment submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-10$
                null, true);
        command.setResources(new String[]
        {
            "Direita (~R)", null, null, null, null, "Alinhar \u00E0 Direita", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Cell-colour command. It is the only one whose resource array fills slot 1. That text is
        // the same string buildCellColorItem sets as the item's tooltip, so a change to one should
        // be mirrored in the other.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", //$NON-NLS-8$
                null, true);
        command.setResources(new String[]
        {
            "Cor da C\u00E9lula...( ~C)", "Configurar a cor da c\u00E9lula ativa ou selecionar o intervalo da c\u00E9lula", null, null, null, "Alterar a Cor da C\u00E9lula", null, "WRITE", null, "default", null, null, null
        }); //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$
        WmiCommand.registerCommand(command);

        // Restores auto-registration after the last explicit registration, so commands created
        // elsewhere afterwards fall back to that mode.
        WmiCommand.setAutoRegister(true);
        // Always reports success. No step above returns early, so the result carries no
        // information about individual commands.
        return true;
    }

    /**
     * Entry point for filling a caller-supplied JMenu. It only delegates, so the menu's title,
     * mnemonic and children all come from buildTableMenu.
     */
    public void buildMenu(JMenu menu)
    {
        buildTableMenu(menu);
    }

    /**
     * Sets the top menu's title and fills it in a fixed order: the alignment submenu, a separator,
     * the insert and delete submenus, a separator, the select and group submenus and the merge
     * item, a separator, then the properties and cell-colour items. Submenus are always added,
     * even when none of their items could be built; single items are added only when non-null.
     */
    private void buildTableMenu(JMenu menu)
    {
        // The label text shows its mnemonic letter in parentheses, and setMnemonic binds the key
        // separately, so changing one does not change the other.
        menu.setText("Tabela... (A)");
        menu.setMnemonic('A');

        JMenu alignmentMenu = null;
        JMenuItem subitem = null;
        // The alignment submenu is filled completely before it is added to the parent, so the
        // parent never holds a half-built child.
        alignmentMenu = new JMenu();
        buildAlignmentMenu(alignmentMenu);
        menu.add(alignmentMenu);
        // The separator goes in unconditionally, so it still appears when every alignment item is
        // missing.
        menu.addSeparator();

        JMenu insertMenu = new JMenu();
        buildInsertMenu(insertMenu);
        menu.add(insertMenu);

        JMenu deleteMenu = new JMenu();
        buildDeleteMenu(deleteMenu);
        menu.add(deleteMenu);
        menu.addSeparator();

        JMenu selectMenu = new JMenu();
        buildSelectMenu(selectMenu);
        menu.add(selectMenu);

        JMenu groupMenu = new JMenu();
        buildGroupMenu(groupMenu);
        menu.add(groupMenu);

        // Merge is the only item-level entry among the submenus. It is added directly to the top
        // menu, after the group submenu.
        subitem = buildMergeCellsItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
        // This separator divides the structural actions above from the properties and cell-colour
        // items below.
        menu.addSeparator();

        // The builder receives the parent menu so that addMenuListeners can attach the item to it.
        // The item itself is added here only when non-null.
        subitem = buildPropertiesItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        // Cell colour comes last. Its builder is the only one that also sets a tooltip.
        subitem = buildCellColorItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
    }

    /**
     * Nests three submenus (Colunas, Linhas, Tabela) under "Alinhamento". One variable is reused
     * for each of them because each submenu is added to the parent before the variable is
     * reassigned.
     */
    private void buildAlignmentMenu(JMenu menu)
    {
        menu.setText("Alinhamento (A)");
        menu.setMnemonic('A');

        JMenu alignmentSubMenu = null;

        // A fresh JMenu is created for each child. Reusing one instance would leave only a single
        // alignment submenu.
        alignmentSubMenu = new JMenu();
        buildColumnsAlignMenu(alignmentSubMenu);
        menu.add(alignmentSubMenu);

        alignmentSubMenu = new JMenu();
        buildRowsAlignMenu(alignmentSubMenu);
        menu.add(alignmentSubMenu);

        alignmentSubMenu = new JMenu();
        buildTableAlignMenu(alignmentSubMenu);
        menu.add(alignmentSubMenu);
    }

    /**
     * Column-alignment submenu. It adds items in the order Left, Center, Right and skips any that
     * come back null.
     */
    private void buildColumnsAlignMenu(JMenu menu)
    {
        menu.setText("Colunas (C)");
        menu.setMnemonic('C');

        JMenuItem subitem = null;

        subitem = buildColumnsAlignLeftItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildColumnsAlignCenterItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildColumnsAlignRightItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
    }

    /**
     * Item builder pattern used by every leaf below: look up the command by its registry key, ask
     * it to create a menu item with the given label, register the command as that item's action
     * listener, set the mnemonic, then let the command attach listeners for the parent menu and
     * the item. The result stays null when either the lookup or createMenuItem yields null, and
     * the caller then adds nothing.
     */
    private JMenuItem buildColumnsAlignLeftItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);

        if (command != null)
        {
            result = command.createMenuItem("Esquerda (L)");
            if (result != null)
            {
                // The command object itself handles the item's action events, so selecting the
                // item runs the registered command.
                result.addActionListener(command);
                result.setMnemonic('L');
                // This step runs only after the item is fully configured, and it receives the
                // parent menu as well as the item.
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Column centre item. It looks up "Table.Alignment.Columns.Center"; its label repeats the
     * resource label without the tilde.
     */
    private JMenuItem buildColumnsAlignCenterItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);

        if (command != null)
        {
            result = command.createMenuItem("Centralizar (C)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Column right item. It is the last child of the Colunas alignment submenu and uses mnemonic
     * R.
     */
    private JMenuItem buildColumnsAlignRightItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);

        if (command != null)
        {
            result = command.createMenuItem("Direita (R)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Row-alignment submenu. It holds four items in the order Top, Center, Bottom, Baseline, each
     * added only when its builder returns non-null.
     */
    private void buildRowsAlignMenu(JMenu menu)
    {
        menu.setText("Linhas (R)");
        menu.setMnemonic('R');

        JMenuItem subitem = null;

        subitem = buildRowsAlignTopItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildRowsAlignCenterItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildRowsAlignBottomItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildRowsAlignBaselineItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
    }

    /**
     * Row top item. It looks up "Table.Alignment.Rows.Top" and binds mnemonic T.
     */
    private JMenuItem buildRowsAlignTopItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);

        if (command != null)
        {
            result = command.createMenuItem("Parte Superior (T)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('T');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Row centre item. Its label "Centralizar (C)" matches the column and table centre items.
     */
    private JMenuItem buildRowsAlignCenterItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);

        if (command != null)
        {
            result = command.createMenuItem("Centralizar (C)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Row bottom item with mnemonic B. Returns null when "Table.Alignment.Rows.Bottom" is not
     * found.
     */
    private JMenuItem buildRowsAlignBottomItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);

        if (command != null)
        {
            result = command.createMenuItem("Parte Inferior (B)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Row baseline item with mnemonic L, the last child of the Linhas alignment submenu.
     */
    private JMenuItem buildRowsAlignBaselineItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);

        if (command != null)
        {
            result = command.createMenuItem("Linha de base (L)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Whole-table alignment submenu. It follows the same Left, Center, Right order as the column
     * submenu.
     */
    private void buildTableAlignMenu(JMenu menu)
    {
        menu.setText("Tabela (T)");
        menu.setMnemonic('T');

        JMenuItem subitem = null;

        subitem = buildTableAlignLeftItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildTableAlignCenterItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildTableAlignRightItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
    }

    /**
     * Table left item. Its key differs from the column left item only in the middle segment
     * ("Table" instead of "Columns").
     */
    private JMenuItem buildTableAlignLeftItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);

        if (command != null)
        {
            result = command.createMenuItem("Esquerda (L)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Table centre item, built from the "Table.Alignment.Table.Center" command.
     */
    private JMenuItem buildTableAlignCenterItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);

        if (command != null)
        {
            result = command.createMenuItem("Centralizar (C)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Table right item, the last child of the table alignment submenu.
     */
    private JMenuItem buildTableAlignRightItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);

        if (command != null)
        {
            result = command.createMenuItem("Direita (R)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Inserir submenu with three pairs split by two separators: columns left and right, rows above
     * and below, paragraphs before and after. The separators are added unconditionally, so a pair
     * whose items are both null leaves two adjacent separators.
     */
    private void buildInsertMenu(JMenu menu)
    {
        menu.setText("Inserir (I)");
        menu.setMnemonic('I');

        JMenuItem subitem = null;

        subitem = buildInsertLeftItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildInsertRightItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
        menu.addSeparator();

        subitem = buildInsertAboveItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildInsertBelowItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
        menu.addSeparator();
        
        subitem = buildInsertParagraphAboveItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
        
        subitem = buildInsertParagraphBelowItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
    }

    /**
     * Insert-column-left item. The label carries "à" as a Unicode escape, matching the resource
     * label apart from the tilde.
     */
    private JMenuItem buildInsertLeftItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);

        if (command != null)
        {
            result = command.createMenuItem("Coluna \u00E0 esquerda (L)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Insert-column-right item with mnemonic R. It is built from "Table.Insert.Right".
     */
    private JMenuItem buildInsertRightItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);

        if (command != null)
        {
            result = command.createMenuItem("Coluna \u00E0 direita (R)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Insert-row-above item, the first entry after the first separator.
     */
    private JMenuItem buildInsertAboveItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);

        if (command != null)
        {
            result = command.createMenuItem("Linha acima (A)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('A');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Insert-row-below item with mnemonic B, closing the row pair.
     */
    private JMenuItem buildInsertBelowItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);

        if (command != null)
        {
            result = command.createMenuItem("Linha abaixo (B)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('B');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Paragraph-before-table item. It looks up "Table.Insert.ParagraphAbove" and binds mnemonic E.
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);

        if (command != null)
        {
            result = command.createMenuItem("Par\u00E1grafo Antes da Tabela (E)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('E');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }
    
    /**
     * Paragraph-after-table item with mnemonic F, the last entry in the Inserir submenu.
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);

        if (command != null)
        {
            result = command.createMenuItem("Par\u00E1grafo Depois da Tabela (F)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('F');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Excluir submenu with two entries, columns then rows, and no separators.
     */
    private void buildDeleteMenu(JMenu menu)
    {
        menu.setText("Excluir (D)");
        menu.setMnemonic('D');

        JMenuItem subitem = null;

        subitem = buildDeleteColumnsItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildDeleteRowsItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
    }

    /**
     * Delete-columns item. It looks up "Table.Delete.Columns"; the label "Colunas (C)" is shared
     * with other submenus.
     */
    private JMenuItem buildDeleteColumnsItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);

        if (command != null)
        {
            result = command.createMenuItem("Colunas (C)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Delete-rows item with mnemonic R. Returns null when the command or item is missing.
     */
    private JMenuItem buildDeleteRowsItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);

        if (command != null)
        {
            result = command.createMenuItem("Linhas (R)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Selecionar submenu in the order Cell, Columns, Rows, Table. This is set here, not by the
     * order in which loadCommands registered them.
     */
    private void buildSelectMenu(JMenu menu)
    {
        menu.setText("Selecionar (S)");
        menu.setMnemonic('S');

        JMenuItem subitem = null;

        subitem = buildSelectCellItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildSelectColumnsItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildSelectRowsItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildSelectTableItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
    }

    /**
     * Select-cell item. It looks up "Table.Select.Cell"; "Célula" uses a Unicode escape for the
     * accent.
     */
    private JMenuItem buildSelectCellItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);

        if (command != null)
        {
            result = command.createMenuItem("C\u00E9lula (L)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('L');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Select-columns item. Its command was registered with the reduced resource set used only by
     * the selection commands.
     */
    private JMenuItem buildSelectColumnsItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);

        if (command != null)
        {
            result = command.createMenuItem("Colunas (C)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Select-rows item, built from "Table.Select.Rows" with mnemonic R.
     */
    private JMenuItem buildSelectRowsItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);

        if (command != null)
        {
            result = command.createMenuItem("Linhas (R)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Select-table item, the last entry in the Selecionar submenu.
     */
    private JMenuItem buildSelectTableItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);

        if (command != null)
        {
            result = command.createMenuItem("Tabela (T)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('T');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Grupo submenu with two entries, columns then rows.
     */
    private void buildGroupMenu(JMenu menu)
    {
        menu.setText("Grupo (G)");
        menu.setMnemonic('G');

        JMenuItem subitem = null;

        subitem = buildGroupColumnsItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }

        subitem = buildGroupRowsItem(menu);
        if (subitem != null)
        {
            menu.add(subitem);
        }
    }

    /**
     * Group-columns item. It looks up "Table.Group.Columns" and binds mnemonic C.
     */
    private JMenuItem buildGroupColumnsItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);

        if (command != null)
        {
            result = command.createMenuItem("Colunas (C)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Group-rows item, the second and last child of the Grupo submenu.
     */
    private JMenuItem buildGroupRowsItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);

        if (command != null)
        {
            result = command.createMenuItem("Linhas (R)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('R');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Merge item. It receives the top-level menu as its parent because buildTableMenu adds it
     * there directly rather than to a submenu.
     */
    private JMenuItem buildMergeCellsItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);

        if (command != null)
        {
            result = command.createMenuItem("Mesclar C\u00E9lulas (M)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('M');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Properties item. Its label keeps the ellipsis from the resource label and drops only the
     * tilde.
     */
    private JMenuItem buildPropertiesItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Properties", true);

        if (command != null)
        {
            result = command.createMenuItem("Propriedades...(P)");
            if (result != null)
            {
                result.addActionListener(command);
                result.setMnemonic('P');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Cell-colour item. Besides the usual steps it sets a tooltip, and it is the last item added
     * to the top menu.
     */
    private JMenuItem buildCellColorItem(JMenu menu)
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.CellColor", true);

        if (command != null)
        {
            result = command.createMenuItem("Cor da C\u00E9lula...( C)");
            if (result != null)
            {
                result.addActionListener(command);
                // The tooltip text is the same string as slot 1 of this command's resource array,
                // so the two have to be edited together to stay in step.
                result.setToolTipText("Configurar a cor da c\u00E9lula ativa ou selecionar o intervalo da c\u00E9lula");
                result.setMnemonic('C');
                command.addMenuListeners(menu, result);
            }
        }
        return result;
    }
}
