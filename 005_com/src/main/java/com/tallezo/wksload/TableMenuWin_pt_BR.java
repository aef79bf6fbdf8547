/*
 * Registers 27 table-editing commands under string names, then builds a nested Swing Table menu
 * with Portuguese labels whose items dispatch to those commands. loadCommands creates one
 * WmiCommandProxy per action and registers it. The menu builders later fetch each command back by
 * the same name through WmiCommand.getCommandProxy and wrap it in a menu item. loadCommands must
 * therefore run before buildMenu: a name that cannot be found yields a null item, which is left
 * out without any error. The class keeps no fields. The only state it touches lives behind
 * WmiCommand's static methods: the registered commands and the auto-register switch.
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
 * Contains all of the commands that are used to build the Table menu
 */

public class TableMenuWin_pt_BR implements WmiMenuBuilder
{

    /**
     * Loads all of the commands used in this class into the command dictionary.
     * 
     * @return true
     */
    public boolean loadCommands()
    {
        // Emits a progress message naming this loader before any of the 27 commands is built.
        WmiWorksheet.progress( "loadCommands in TableMenuWin_pt_BR.java" );
        WmiCommand cmd = null;
        Map cellEditCommands = new HashMap();
        // Automatic registration is switched off for the whole run of proxies below. Each one is
        // instead handed to registerCommand explicitly, after its resources are set. The switch is
        // static on WmiCommand, so it stays off until the call near the end of this method turns
        // it back on.
        WmiCommand.setAutoRegister(false);

        // Every proxy below is built the same way. It takes the controller class as a fully
        // qualified string, then the command name that a menu builder looks up later, then
        // "Worksheet", a fixed run of flags and numbers, the resource bundle path shared by all
        // table commands, null, and true. Only the class string, the command name and one numeric
        // argument vary between commands.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // The resource array always has thirteen slots. Slot 0 is the label, with a tilde before
        // its mnemonic letter. Slot 5 is a short phrase such as "Editar Propriedades da Tabela",
        // slot 7 holds "WRITE" and slot 9 holds "default". All other slots are null except in the
        // cell colour command.
        cmd.setResources(new String[]{"Propriedades...(~P)", null, null, null, null, "Editar Propriedades da Tabela", null, "WRITE", null, "default", null, null, null});
        // buildPropertiesItem looks this command up by the literal "Table.Properties". If either
        // string changes alone, the Properties item disappears from the menu with no error.
        WmiCommand.registerCommand(cmd);
        
        // The two column inserts share the slot 5 phrase "Inserir Coluna", and the two row inserts
        // share "Inserir Linha". Within each pair, only the command name and the slot 0 label tell
        // the commands apart.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Coluna à esquerda (~L)", null, null, null, null, "Inserir Coluna", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Coluna à direita (~R)", null, null, null, null, "Inserir Coluna", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // Row inserts use mnemonic letters A and B in their labels, so that they do not clash with
        // the L and R of the column inserts in the same Inserir submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Linha acima (~A)", null, null, null, null, "Inserir Linha", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Linha abaixo (~B)", null, null, null, null, "Inserir Linha", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // The paragraph inserts use E and F as their mnemonic letters, keeping all six letters in
        // the Inserir submenu distinct: L, R, A, B, E, F.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Parágrafo Antes da Tabela (~E)", null, null, null, null, "Inserir Parágrafo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Parágrafo Depois da Tabela (~F)", null, null, null, null, "Inserir Parágrafo", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 
        
        // The label "Colunas (~C)" is reused by the delete, select and group column commands, and
        // "Linhas (~R)" by the matching row commands. The registry key is the second constructor
        // argument, so duplicate labels are harmless, but duplicate command names would not be.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Colunas (~C)", null, null, null, null, "Excluir Colunas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Linhas (~R)", null, null, null, null, "Excluir Linhas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // The four select commands differ from all other commands in two ways. They pass 1 rather
        // than 2 as the seventh constructor argument, and they leave slots 5 and 7 of the resource
        // array null. A new command should copy whichever group it resembles.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Colunas (~C)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Linhas (~R)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 
        
        // Select Table and Select Cell are registered after columns and rows. buildSelectMenu
        // shows the cell first, so registration order has no effect on menu order.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Tabela (~T)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Célula (~L)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // Grouping has the same column/row pair shape as delete, with "Agrupar Colunas" and
        // "Agrupar Linhas" in slot 5.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Colunas (~C)", null, null, null, null, "Agrupar Colunas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Linhas (~R)", null, null, null, null, "Agrupar Linhas", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // Merge is the only command here that gets its own item directly in the top-level Table
        // menu, rather than inside a submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Mesclar Células (~M)", null, null, null, null, "Mesclar Células", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // Column alignments are registered as left, right, center, while buildColumnsAlignmentMenu
        // lists them as left, center, right. Each builder looks its command up by name, so the two
        // orders are independent.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Esquerda (~L)", null, null, null, null, "Alinhamento à Esquerda", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Direita (~R)", null, null, null, null, "Alinhamento à Direita", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Centralizar (~C)", null, null, null, null, "Centralizar Alinhamento", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // Row alignment has four commands, one more than columns or the whole table. The fourth is
        // Baseline, whose label reuses the letter L.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Parte Superior (~T)", null, null, null, null, "Alinhar Parte Superior", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Centralizar (~C)", null, null, null, null, "Alinhar Centro", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Parte Inferior (~B)", null, null, null, null, "Alinhar Parte inferior", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Linha de base (~L)", null, null, null, null, "Alinhar Linha de base", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // The table alignment commands reuse the labels "Esquerda", "Centralizar" and "Direita"
        // from the column alignments. Only the "Table.Alignment.Table" prefix in the name
        // separates them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Esquerda (~L)", null, null, null, null, "Alinhar à Esquerda", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Centralizar (~C)", null, null, null, null, "Alinhar Centro", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[]{"Direita (~R)", null, null, null, null, "Alinhar à Direita", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // Cell colour is the last command registered. It is also the only one whose resource array
        // fills slot 1.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // Slot 1 carries the same sentence that buildCellColorItem later sets as the item's
        // tooltip. The two strings are kept separately, so a wording change has to be made in both
        // places.
        cmd.setResources(new String[]{"Cor da Célula...( ~C)", "Configurar a cor da célula ativa ou selecionar o intervalo da célula", null, null, null, "Alterar a Cor da Célula", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd); 

        // Turns automatic registration back on once all 27 explicit registrations are done. Any
        // WmiCommand created afterwards elsewhere then sees the switch as true again.
        WmiCommand.setAutoRegister( true );

        // The result is a constant: reaching this line always returns true, and no failure is
        // reported through the return value.
        return true;
    }

    /**
     * Implements the WmiMenuBuilder entry point by filling the caller's menu in place. Every item
     * depends on the commands that loadCommands registered, so that method must already have run.
     */
    public void buildMenu( JMenu parentMenu )
    {
        buildTableMenu(parentMenu);
    }
    
    /**
     * Lays out the top-level Table menu in this order: Alignment submenu, separator, Insert and
     * Delete submenus, separator, Select and Group submenus, Merge item, separator, then the
     * Properties and Cell Colour items.
     */
    private void buildTableMenu( JMenu parentMenu )
    {
        JMenuItem temp;
        // Swing underlines the first occurrence of the mnemonic letter, ignoring case. Here 'A'
        // underlines the lowercase a at index 1 of "Tabela", not the A in parentheses.
        parentMenu.setText( "Tabela... (A)" );
        parentMenu.setMnemonic( 'A' );

        JMenu subMenu = null;

        // A fresh JMenu is created for each submenu, and the local variable is only reused as a
        // handle. The builder sets the submenu's own text and mnemonic before it is added.
        subMenu = new JMenu();
        buildAlignmentMenu( subMenu );
        // Submenus are added even when every command lookup inside them failed. In that case the
        // submenu appears but is empty.
        parentMenu.add( subMenu );

        // Separators are added unconditionally, so if neighbouring items are missing, two
        // separators can end up adjacent.
        parentMenu.addSeparator();

        subMenu = new JMenu();
        buildInsertMenu( subMenu );
        parentMenu.add( subMenu );
        
        subMenu = new JMenu();
        buildDeleteMenu( subMenu );
        parentMenu.add( subMenu );

        parentMenu.addSeparator();
        
        subMenu = new JMenu();
        buildSelectMenu( subMenu );
        parentMenu.add( subMenu );
        
        subMenu = new JMenu();
        buildGroupMenu( subMenu );
        parentMenu.add( subMenu );
        
        // Leaf items returned by the builders may be null when a command is not registered. This
        // check and the two below skip such items instead of passing null to JMenu.add.
        temp = buildMergeItem( parentMenu );
        if ( temp != null )
            parentMenu.add( temp );

		parentMenu.addSeparator();
        
        // Properties and Cell Colour sit after the last separator. Both use dialog-style labels
        // ending in "...".
        temp = buildPropertiesItem( parentMenu );
        if ( temp != null )
            parentMenu.add( temp );

        temp = buildCellColorItem( parentMenu );
        if ( temp != null )
            parentMenu.add( temp );
    }
    
    /**
     * Fills the Alignment submenu with three nested submenus: columns, rows, whole table. Their
     * mnemonics C, R and T are distinct, so each is reachable by keyboard inside this submenu.
     */
    private void buildAlignmentMenu( JMenu alignmentMenu )
    {
        alignmentMenu.setText( "Alinhamento (A)" );
        // This submenu reuses 'A', the same letter as the top-level Table menu. That is only valid
        // because the two mnemonics act at different menu levels.
        alignmentMenu.setMnemonic( 'A' );

        JMenu subMenu = null;

        subMenu = new JMenu();
        buildColumnsAlignmentMenu( subMenu );
        alignmentMenu.add( subMenu );

        subMenu = new JMenu();
        buildRowsAlignmentMenu( subMenu );
        alignmentMenu.add( subMenu );

        subMenu = new JMenu();
        buildTableAlignmentMenu( subMenu );
        alignmentMenu.add( subMenu );
    }


    /**
     * Fills the column alignment submenu with left, center and right items, each added only if its
     * builder returns non-null.
     */
    private void buildColumnsAlignmentMenu( JMenu columnsMenu )
    {
        JMenuItem temp;
        
        columnsMenu.setText( "Colunas (C)" );
        columnsMenu.setMnemonic( 'C' );


        // Each item builder receives this submenu but does not add to it; only the caller here
        // does. This lets a missing command be skipped without leaving a gap.
        temp = buildColumnAlignLeftItem( columnsMenu );
        if ( temp != null )
            columnsMenu.add( temp );
        temp = buildColumnAlignCenterItem( columnsMenu );
        if ( temp != null )
            columnsMenu.add( temp );
        temp = buildColumnAlignRightItem( columnsMenu );
        if ( temp != null )
            columnsMenu.add( temp );
    }
    
    /**
     * Every leaf builder follows this template. It looks the command up by its registered name and
     * asks the command to create its own menu item with the given label. The command becomes the
     * item's ActionListener, so a click dispatches to it. The mnemonic is set, and the command
     * receives both the item and its parent menu. The result is null if the lookup or
     * createMenuItem returns null.
     */
    private JMenuItem buildColumnAlignLeftItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Columns.Left", true );
        if ( cmd != null )
        {
            // "Esquerda" contains no l, so mnemonic 'L' falls on the L inside the parentheses. The
            // resource label's tilde form is not used here, so the mnemonic must be set explicitly
            // below.
            temp = cmd.createMenuItem("Esquerda (L)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'L' );
              // Called only after the listener and mnemonic are set, so the command receives a
              // fully configured item together with the menu it will be placed in.
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildColumnAlignCenterItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Columns.Center", true );
        if ( cmd != null )
        {
            // 'C' matches the first character of "Centralizar", so the C at index 0 is underlined.
            temp = cmd.createMenuItem("Centralizar (C)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'C' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildColumnAlignRightItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Columns.Right", true );
        if ( cmd != null )
        {
            // "Direita" contains an r at index 2, so mnemonic 'R' underlines that letter rather
            // than the R in parentheses.
            temp = cmd.createMenuItem("Direita (R)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'R' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    /**
     * Fills the row alignment submenu with top, center, bottom and baseline items. Their mnemonics
     * T, C, B and L are all distinct.
     */
    private void buildRowsAlignmentMenu( JMenu rowsMenu )
    {
        JMenuItem temp;
        
        rowsMenu.setText( "Linhas (R)" );
        rowsMenu.setMnemonic( 'R' );


        temp = buildRowAlignTopItem( rowsMenu );
        if ( temp != null )
            rowsMenu.add( temp );
        temp = buildRowAlignCenterItem( rowsMenu );
        if ( temp != null )
            rowsMenu.add( temp );
        temp = buildRowAlignBottomItem( rowsMenu );
        if ( temp != null )
            rowsMenu.add( temp );
        temp = buildRowAlignBaselineItem( rowsMenu );
        if ( temp != null )
            rowsMenu.add( temp );
    }
    
    private JMenuItem buildRowAlignTopItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Rows.Top", true );
        if ( cmd != null )
        {
            // 'T' matches the t at index 3 of "Parte", which comes before the T in parentheses.
            temp = cmd.createMenuItem("Parte Superior (T)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'T' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildRowAlignCenterItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Rows.Center", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Centralizar (C)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'C' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildRowAlignBottomItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Rows.Bottom", true );
        if ( cmd != null )
        {
            // 'B' has no earlier match in "Parte Inferior", so the B in parentheses is the one
            // underlined.
            temp = cmd.createMenuItem("Parte Inferior (B)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'B' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildRowAlignBaselineItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Rows.Baseline", true );
        if ( cmd != null )
        {
            // 'L' matches the leading L of "Linha", at index 0.
            temp = cmd.createMenuItem("Linha de base (L)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'L' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    /**
     * Fills the table alignment submenu with the same left, center, right layout and mnemonics as
     * the column alignment submenu, but bound to the "Table.Alignment.Table" commands.
     */
    private void buildTableAlignmentMenu( JMenu tableMenu )
    {
        JMenuItem temp;
        
        tableMenu.setText( "Tabela (T)" );
        tableMenu.setMnemonic( 'T' );


        temp = buildTableAlignLeftItem( tableMenu );
        if ( temp != null )
            tableMenu.add( temp );
        temp = buildTableAlignCenterItem( tableMenu );
        if ( temp != null )
            tableMenu.add( temp );
        temp = buildTableAlignRightItem( tableMenu );
        if ( temp != null )
            tableMenu.add( temp );
    }

    /**
     * Same template as buildColumnAlignLeftItem, but with the table-level command name. Swapping
     * the two names would silently exchange what the identical-looking items do.
     */
    private JMenuItem buildTableAlignLeftItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Table.Left", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Esquerda (L)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'L' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildTableAlignCenterItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Table.Center", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Centralizar (C)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'C' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildTableAlignRightItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Alignment.Table.Right", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Direita (R)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'R' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }
    
    /**
     * Groups the six insert items into three pairs, split by two separators: columns left/right,
     * rows above/below, paragraphs before/after the table.
     */
    private void buildInsertMenu( JMenu insertMenu )
    {
        JMenuItem temp;
        
        insertMenu.setText( "Inserir (I)" );
        insertMenu.setMnemonic( 'I' );


        temp = buildInsertColumnLeftItem( insertMenu );
        if ( temp != null )
            insertMenu.add( temp );
        temp = buildInsertColumnRightItem( insertMenu );
        if ( temp != null )
            insertMenu.add( temp );

        insertMenu.addSeparator();
        
        temp = buildInsertRowAboveItem( insertMenu );
        if ( temp != null )
            insertMenu.add( temp );
        temp = buildInsertRowBelowItem( insertMenu );
        if ( temp != null )
            insertMenu.add( temp );

        insertMenu.addSeparator();
        
        temp = buildInsertParagraphAboveItem( insertMenu );
        if ( temp != null )
            insertMenu.add( temp );
        temp = buildInsertParagraphBelowItem( insertMenu );
        if ( temp != null )
            insertMenu.add( temp );
    }

    private JMenuItem buildInsertColumnLeftItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Insert.Left", true );
        if ( cmd != null )
        {
            // "Coluna à esquerda" contains an l at index 2, so mnemonic 'L' underlines that letter
            // first.
            temp = cmd.createMenuItem("Coluna à esquerda (L)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'L' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildInsertColumnRightItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Insert.Right", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Coluna à direita (R)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'R' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildInsertRowAboveItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Insert.Above", true );
        if ( cmd != null )
        {
            // 'A' matches the a at index 4 of "Linha acima".
            temp = cmd.createMenuItem("Linha acima (A)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'A' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildInsertRowBelowItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Insert.Below", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Linha abaixo (B)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'B' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildInsertParagraphAboveItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Insert.ParagraphAbove", true );
        if ( cmd != null )
        {
            // 'E' has no earlier match, so the first e, at index 13 in "Antes", is underlined
            // rather than the E in parentheses.
            temp = cmd.createMenuItem("Parágrafo Antes da Tabela (E)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'E' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildInsertParagraphBelowItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Insert.ParagraphBelow", true );
        if ( cmd != null )
        {
            // 'F' matches the f at index 7 of "Parágrafo", ahead of the F in parentheses.
            temp = cmd.createMenuItem("Parágrafo Depois da Tabela (F)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'F' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }
    
    /**
     * Builds the Delete submenu with a columns item and a rows item. Their mnemonics C and R
     * repeat those of the Select and Group submenus, which is valid because each set lives in a
     * different submenu.
     */
    private void buildDeleteMenu( JMenu deleteMenu )
    {
        JMenuItem temp;
        
        deleteMenu.setText( "Excluir (D)" );
        deleteMenu.setMnemonic( 'D' );


        temp = buildDeleteColumnsItem( deleteMenu );
        if ( temp != null )
            deleteMenu.add( temp );
        temp = buildDeleteRowsItem( deleteMenu );
        if ( temp != null )
            deleteMenu.add( temp );
    }

    private JMenuItem buildDeleteColumnsItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Delete.Columns", true );
        if ( cmd != null )
        {
            // Same label as the select and group column items. What this item does comes only from
            // the "Table.Delete.Columns" command fetched above.
            temp = cmd.createMenuItem("Colunas (C)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'C' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildDeleteRowsItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Delete.Rows", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Linhas (R)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'R' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    /**
     * Orders the select items as cell, columns, rows, table. Their mnemonics L, C, R and T are
     * unique within this submenu.
     */
    private void buildSelectMenu( JMenu selectMenu )
    {
        JMenuItem temp;
        
        selectMenu.setText( "Selecionar (S)" );
        selectMenu.setMnemonic( 'S' );


        temp = buildSelectCellItem( selectMenu );
        if ( temp != null )
            selectMenu.add( temp );
        temp = buildSelectColumnsItem( selectMenu );
        if ( temp != null )
            selectMenu.add( temp );
        temp = buildSelectRowsItem( selectMenu );
        if ( temp != null )
            selectMenu.add( temp );
        temp = buildSelectTableItem( selectMenu );
        if ( temp != null )
            selectMenu.add( temp );
    }

    private JMenuItem buildSelectCellItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Select.Cell", true );
        if ( cmd != null )
        {
            // 'L' matches the lowercase l at index 2 of "Célula", so that letter is underlined
            // rather than the L in parentheses.
            temp = cmd.createMenuItem("Célula (L)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'L' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildSelectColumnsItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Select.Columns", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Colunas (C)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'C' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildSelectRowsItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Select.Rows", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Linhas (R)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'R' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildSelectTableItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Select.Table", true );
        if ( cmd != null )
        {
            // 'T' matches the leading T of "Tabela", at index 0.
            temp = cmd.createMenuItem("Tabela (T)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'T' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    /**
     * Builds the Group submenu from the column and row grouping commands, using the same C and R
     * mnemonics as the Delete submenu.
     */
    private void buildGroupMenu( JMenu groupMenu )
    {
        JMenuItem temp;
        
        groupMenu.setText( "Grupo (G)" );
        groupMenu.setMnemonic( 'G' );


        temp = buildGroupColumnsItem( groupMenu );
        if ( temp != null )
            groupMenu.add( temp );
        temp = buildGroupRowsItem( groupMenu );
        if ( temp != null )
            groupMenu.add( temp );
    }

    private JMenuItem buildGroupColumnsItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Group.Columns", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Colunas (C)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'C' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    private JMenuItem buildGroupRowsItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Group.Rows", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Linhas (R)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'R' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    /**
     * Unlike most leaf builders, this one is called for the top-level Table menu, so its 'M' must
     * not clash with A, I, D, S, G, P or C there.
     */
    private JMenuItem buildMergeItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Merge", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Mesclar Células (M)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'M' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

    /**
     * Its mnemonic 'P' is unique among the top-level items and matches the leading P of
     * "Propriedades".
     */
    private JMenuItem buildPropertiesItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.Properties", true );
        if ( cmd != null )
        {
            temp = cmd.createMenuItem("Propriedades...(P)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              temp.setMnemonic( 'P' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }
    
    /**
     * The only builder that also sets a tooltip on its item. It follows the same lookup, listener
     * and mnemonic steps as the rest.
     */
    private JMenuItem buildCellColorItem( JMenu parentMenu )
    {
        JMenuItem temp = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Table.CellColor", true );
        if ( cmd != null )
        {
            // 'C' matches the leading C of "Cor". No other top-level item uses C, because the
            // Alignment submenu's C items live one level deeper.
            temp = cmd.createMenuItem("Cor da Célula...( C)");
            if (temp != null)
            {
              temp.addActionListener(cmd);
              // The tooltip is set directly on the item, using the same text that loadCommands put
              // in slot 1 of this command's resource array.
              temp.setToolTipText("Configurar a cor da célula ativa ou selecionar o intervalo da célula");
              temp.setMnemonic( 'C' );
              cmd.addMenuListeners(parentMenu, temp);
            }
        }
        return temp;
    }

}
