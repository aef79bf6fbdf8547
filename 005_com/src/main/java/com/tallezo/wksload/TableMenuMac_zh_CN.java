/*
 * Registers the worksheet's table commands under dotted keys such as "Table.Insert.Left" and then
 * builds a Simplified Chinese Swing table menu whose items invoke those same commands.
 * loadCommands creates one WmiCommandProxy per command and gives it a positional array of display
 * strings. It then registers each proxy explicitly while automatic registration is switched off.
 * buildMenu walks a fixed tree of private builders: each submenu builder sets its title and adds
 * items, and each item builder looks its command up by key, creates the JMenuItem and attaches the
 * command as its listener. The string keys are the only link between the two halves, so a key
 * changed in one half must be changed identically in the other.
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
 * Implements WmiMenuBuilder through two public entry points, loadCommands and buildMenu. It holds
 * no fields, so all state it produces lives in the WmiCommand registry and in the JMenu handed to
 * buildMenu.
 */
public class TableMenuMac_zh_CN implements WmiMenuBuilder {
 
 
    /**
     * Creates and registers 27 commands, one for each item that buildMenu later places, then
     * returns true. There is no other return statement, so true only signals that the method ran
     * to its end without throwing.
     */
    public boolean loadCommands()
    {
        // Reports progress through WmiWorksheet before the first command is built. The class name
        // in the message is typed by hand, so it must be edited if the class is renamed.
        WmiWorksheet.progress("loadCommands in TableMenuMac_zh_CN.java");
        // One variable is reused for every command. Each block must keep its order of construct,
        // setResources, then registerCommand, because the next assignment replaces the reference
        // to the previous proxy.
        WmiCommand c = null;
        HashMap<String, Object> commandMap = new HashMap<String, Object>();
        // Automatic registration is off for the whole batch and is switched back on only just
        // before the method returns. Every proxy created here is therefore followed by its own
        // explicit registerCommand call.
        WmiCommand.setAutoRegister(false);
        // Every proxy receives a fully qualified class name, its registry key, the group
        // "Worksheet" and the same resource bundle path. The other arguments are identical for all
        // 27 commands except the seventh, which is 2 here and 1 for the four Table.Select
        // commands.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties","Table.Properties","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        // The 13-slot array is positional. Slot 0 holds the label with a "(~P)" style marker, slot
        // 5 a second text, slot 7 "WRITE" and slot 9 "default", and the remaining slots here are
        // null. Keep the length and slot positions when editing any entry, because every command
        // below follows the same layout.
        c.setResources( new String[]{"属性(~P)...",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "编辑表格属性",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        // Registration happens only after setResources, so the command enters the registry with
        // its label and texts already in place.
        WmiCommand.registerCommand( c );
        // Insert-left and insert-right share the slot-5 text "插入列". Likewise the two row inserts
        // share one text and the two paragraph inserts share another, so within each pair only the
        // key, the class name and the label differ.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft","Table.Insert.Left","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"列到左侧(~L)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "插入列",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight","Table.Insert.Right","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"列到右侧(~R)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "插入列",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // Row inserts carry the markers A and B, which differ from the L and R used by the column
        // inserts that share the same insert submenu.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove","Table.Insert.Above","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"行到上方(~A)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "插入行",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow","Table.Insert.Below","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"行到下方(~B)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "插入行",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // The paragraph-insert labels use the markers E and F, so all six labels in the insert
        // submenu have distinct marker letters: L, R, A, B, E and F.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove","Table.Insert.ParagraphAbove","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"在表格前插入段落(~E)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "插入段落",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow","Table.Insert.ParagraphBelow","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"在表格后插入段落(~F)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "插入段落",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // Table.Delete.Columns, Table.Select.Columns and Table.Group.Columns all carry the label
        // "列(~C)". Only the key tells them apart, and each lands in a different submenu, so the
        // shared marker letter never appears twice within one menu.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn","Table.Delete.Columns","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"列(~C)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "删除列",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // The row counterpart uses "行(~R)", a label also used by Table.Select.Rows and
        // Table.Group.Rows. The same reasoning about keys and separate submenus applies.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow","Table.Delete.Rows","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"行(~R)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "删除行",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // The four Table.Select commands differ from the editing commands in two visible ways.
        // Their seventh constructor argument is 1 rather than 2, and slots 5 and 7 of their
        // resources are null instead of holding a text and "WRITE".
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn","Table.Select.Columns","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"列(~C)",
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
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow","Table.Select.Rows","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"行(~R)",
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
        WmiCommand.registerCommand( c );
        // Registration order does not set menu order. Table.Select.Table is registered before
        // Table.Select.Cell, but buildMenu1027 puts Cell first and Table last.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable","Table.Select.Table","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"表格(~T)",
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
        WmiCommand.registerCommand( c );
        // The cell-selection label uses marker L, which is free within the select submenu, whose
        // other labels use C, R and T.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell","Table.Select.Cell","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"单元格(~L)",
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
        WmiCommand.registerCommand( c );
        // For the group commands, slot 5 repeats the label text without its marker: "列" here and
        // "行" for rows.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns","Table.Group.Columns","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"列(~C)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "列",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows","Table.Group.Rows","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"行(~R)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "行",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // Merge is the only command whose item sits directly in the top-level menu rather than in
        // a submenu, apart from Properties and CellColor.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells","Table.Merge","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"合并单元格(~M)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "合并单元格",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // Column alignment is registered in the order Left, Right, Center. buildMenu1022 shows
        // Left, Center, Right, which confirms that menu order comes only from the builder methods.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft","Table.Alignment.Columns.Left","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"左(~L)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "左对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight","Table.Alignment.Columns.Right","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"右(~R)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "右对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // The text "居中(~C)" and the slot-5 text "居中对齐" are shared by the column, row and table
        // centering commands. Their keys differ only in the middle segment: Columns, Rows or
        // Table.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter","Table.Alignment.Columns.Center","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"居中(~C)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "居中对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // Row alignment uses the markers T, C, B and L. Baseline takes L because B is already
        // taken by Bottom.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop","Table.Alignment.Rows.Top","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"顶部(~T)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "顶端对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter","Table.Alignment.Rows.Center","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"居中(~C)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "居中对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom","Table.Alignment.Rows.Bottom","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"底部(~B)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "底部对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // The baseline command exists only for rows. The column and table alignment groups have
        // three commands each, while rows have four.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline","Table.Alignment.Rows.Baseline","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"基线(~L)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "基线对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // Table alignment reuses the label and slot-5 texts of column alignment. Changing one
        // group's wording does not change the other's, because each array is a separate literal.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft","Table.Alignment.Table.Left","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"左(~L)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "左对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter","Table.Alignment.Table.Center","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"居中(~C)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "居中对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight","Table.Alignment.Table.Right","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"右(~R)",
                                      null,
                                      null,
                                      null,
                                      null,
                                      "右对齐",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // Only Table.CellColor fills slot 1. The same sentence is set again as a tooltip in
        // buildItem8510, so a change to one text must be mirrored by hand in the other.
        c = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor","Table.CellColor","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.table.resources.Table",null,true); 
        c.setResources( new String[]{"单元格颜色(~C)...",
                                      "设置当前单元格或所选单元格范围的颜色",
                                      null,
                                      null,
                                      null,
                                      "修改单元格的颜色",
                                      null,
                                      "WRITE",
                                      null,
                                      "default",
                                      null,
                                      null,
                                      null});
        WmiCommand.registerCommand( c );
        // Switches automatic registration back on only after all 27 proxies have been registered,
        // so it stays off for exactly this batch.
        WmiCommand.setAutoRegister(true);
        return true;
    }
    
    
    /**
     * Fills the given menu in place and returns nothing. Each item depends on
     * WmiCommand.getCommandProxy finding a command under the same key that loadCommands registers;
     * when a lookup yields null, that item is simply left out.
     */
    public void buildMenu( JMenu menu )
    {
        buildMenu1020( menu );
    }
    
    /**
     * Sets the top-level title and lays out, in order: the alignment submenu, a separator, the
     * insert and delete submenus, a separator, the select and group submenus, the merge item, a
     * separator, then the properties and cell color items.
     */
    private void buildMenu1020( JMenu menu )
    {
        menu.setText("表格");
        JMenuItem mi = null;
        JMenu subMenu = null;
        // Each submenu is filled before it is attached and is added unconditionally. If every
        // command lookup inside it returns null, an empty submenu showing only its title still
        // appears.
        subMenu = new JMenu();
        buildMenu1021( subMenu );
        menu.add( subMenu );
        // Separators are also added unconditionally, so a missing neighbouring item leaves its
        // separator in place.
        menu.addSeparator();
        
        subMenu = new JMenu();
        buildMenu1025( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        buildMenu1026( subMenu );
        menu.add( subMenu );
        
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1027( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        buildMenu1028( subMenu );
        menu.add( subMenu );
        
        // Top-level items are added only when non-null. A missing Table.Merge command drops the
        // merge item but not the separator that follows it.
        mi = buildItem8508( menu );
        if ( mi != null )
            menu.add( mi );
        menu.addSeparator();
        mi = buildItem8509( menu );
        if ( mi != null )
            menu.add( mi );
        // If both this item and the properties item are missing, the menu ends with a bare
        // separator.
        mi = buildItem8510( menu );
        if ( mi != null )
            menu.add( mi );
    }
    
    /**
     * The alignment submenu holds no items of its own. It nests three further submenus for
     * columns, rows and the whole table, each built by its own method in that order.
     */
    private void buildMenu1021( JMenu menu )
    {
        menu.setText("对齐");
        JMenu subMenu = null;
        subMenu = new JMenu();
        buildMenu1022( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        buildMenu1023( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        buildMenu1024( subMenu );
        menu.add( subMenu );
        
    }
    
    /**
     * Each item builder receives this submenu, so addMenuListeners is tied to the menu that
     * actually contains the item.
     */
    private void buildMenu1022( JMenu menu )
    {
        menu.setText("列");
        JMenuItem mi = null;
        mi = buildItem8484( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8485( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8486( menu );
        if ( mi != null )
            menu.add( mi );
        
    }
    
    /**
     * Looks up the proxy by key, passing true as the second argument. If a command comes back, it
     * creates the item from a plain label that omits the "(~L)" marker stored in the registered
     * resources. The command itself becomes the ActionListener, so choosing the item hands the
     * event straight to it. A null command or null item makes the method return null, and the
     * caller then skips the add.
     */
    private JMenuItem buildItem8484( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Columns.Left", true );
        if ( com != null )
        {
            // The label is typed again here rather than read from the resources. Renaming an item
            // therefore means editing both loadCommands and this call.
            mi = com.createMenuItem( "左" );
            if ( mi != null )
            {
                // Listeners are attached only inside the null check, so they go only onto an item
                // that the caller will add.
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Uses the same lookup-and-wire pattern for Table.Alignment.Columns.Center. It is built
     * second, between Left and Right, even though Right was registered before Center.
     */
    private JMenuItem buildItem8485( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Columns.Center", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "居中" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Completes the column alignment submenu with Table.Alignment.Columns.Right, which uses the
     * same plain label "右" as the table-level right item.
     */
    private JMenuItem buildItem8486( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Columns.Right", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "右" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * The row alignment submenu has four items in the order Top, Center, Bottom, Baseline, which
     * matches their registration order.
     */
    private void buildMenu1023( JMenu menu )
    {
        menu.setText("行");
        JMenuItem mi = null;
        mi = buildItem8487( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8488( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8489( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8490( menu );
        if ( mi != null )
            menu.add( mi );
        
    }
    
    /**
     * Builds the top-alignment item from the key Table.Alignment.Rows.Top and the plain label
     * "顶部".
     */
    private JMenuItem buildItem8487( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Rows.Top", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "顶部" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Row Center reuses the label "居中" that column and table centering also use. The distinct key
     * Table.Alignment.Rows.Center is what routes the click to the row command.
     */
    private JMenuItem buildItem8488( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Rows.Center", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "居中" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the bottom-alignment item for rows. Its registered label carries marker B, which is
     * dropped here.
     */
    private JMenuItem buildItem8489( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Rows.Bottom", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "底部" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the baseline item, which appears only in the row submenu because no column or table
     * baseline command is registered.
     */
    private JMenuItem buildItem8490( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Rows.Baseline", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "基线" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * This submenu has the same title "表格" as the top-level menu. The two are told apart only by
     * nesting, since this one sits inside the alignment submenu.
     */
    private void buildMenu1024( JMenu menu )
    {
        menu.setText("表格");
        JMenuItem mi = null;
        mi = buildItem8491( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8492( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8493( menu );
        if ( mi != null )
            menu.add( mi );
        
    }
    
    /**
     * Builds the table-level left item from Table.Alignment.Table.Left. Its label "左" matches the
     * column-level left item, so only the key separates the two.
     */
    private JMenuItem buildItem8491( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Table.Left", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "左" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the table-level center item, second in the table alignment submenu. This matches the
     * Left, Center, Right order of the column submenu.
     */
    private JMenuItem buildItem8492( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Table.Center", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "居中" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the table-level right item, last in the table alignment submenu.
     */
    private JMenuItem buildItem8493( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Alignment.Table.Right", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "右" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Shows the six insert items in three pairs divided by two separators: columns to the left and
     * right, rows above and below, and paragraphs before and after the table. Separators are added
     * even if a pair's items are missing.
     */
    private void buildMenu1025( JMenu menu )
    {
        menu.setText("插入");
        JMenuItem mi = null;
        mi = buildItem8494( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8495( menu );
        if ( mi != null )
            menu.add( mi );
        menu.addSeparator();
        mi = buildItem8496( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8497( menu );
        if ( mi != null )
            menu.add( mi );
        menu.addSeparator();
        mi = buildItem8498( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8499( menu );
        if ( mi != null )
            menu.add( mi );
        
    }
    
    /**
     * Builds the insert-column-left item from Table.Insert.Left with the label "列到左侧", which drops
     * the "(~L)" marker of the registered label.
     */
    private JMenuItem buildItem8494( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Insert.Left", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "列到左侧" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the insert-column-right item. Its key Table.Insert.Right omits the word Column, so
     * the key alone does not say that a column is inserted.
     */
    private JMenuItem buildItem8495( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Insert.Right", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "列到右侧" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the insert-row-above item from Table.Insert.Above, the first item after the first
     * separator.
     */
    private JMenuItem buildItem8496( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Insert.Above", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "行到上方" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the insert-row-below item from Table.Insert.Below. Its key likewise omits the word
     * Row.
     */
    private JMenuItem buildItem8497( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Insert.Below", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "行到下方" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the paragraph-before-table item. Its key Table.Insert.ParagraphAbove pairs with the
     * label "在表格前插入段落".
     */
    private JMenuItem buildItem8498( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Insert.ParagraphAbove", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "在表格前插入段落" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the paragraph-after-table item, the last entry in the insert submenu.
     */
    private JMenuItem buildItem8499( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Insert.ParagraphBelow", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "在表格后插入段落" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * The delete submenu holds only columns and rows; no command here deletes a whole table.
     */
    private void buildMenu1026( JMenu menu )
    {
        menu.setText("删除");
        JMenuItem mi = null;
        mi = buildItem8500( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8501( menu );
        if ( mi != null )
            menu.add( mi );
        
    }
    
    /**
     * Builds the delete-columns item. It shares the label "列" with the select and group column
     * items, and the key Table.Delete.Columns keeps them distinct.
     */
    private JMenuItem buildItem8500( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Delete.Columns", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "列" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the delete-rows item from Table.Delete.Rows with the plain label "行".
     */
    private JMenuItem buildItem8501( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Delete.Rows", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "行" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * The select submenu runs from smallest to largest scope in the order cell, columns, rows,
     * table. This differs from the registration order in loadCommands.
     */
    private void buildMenu1027( JMenu menu )
    {
        menu.setText("选择");
        JMenuItem mi = null;
        mi = buildItem8502( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8503( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8504( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8505( menu );
        if ( mi != null )
            menu.add( mi );
        
    }
    
    /**
     * Builds the select-cell item, first in the submenu although its command is registered last of
     * the four Table.Select commands.
     */
    private JMenuItem buildItem8502( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Select.Cell", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "单元格" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the select-columns item from Table.Select.Columns, reusing the label "列".
     */
    private JMenuItem buildItem8503( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Select.Columns", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "列" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the select-rows item from Table.Select.Rows, reusing the label "行".
     */
    private JMenuItem buildItem8504( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Select.Rows", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "行" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the select-table item. Its label "表格" is the same text used as the title of the
     * top-level menu.
     */
    private JMenuItem buildItem8505( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Select.Table", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "表格" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * The group submenu mirrors the delete submenu, with one columns item and one rows item, each
     * under its own Table.Group key.
     */
    private void buildMenu1028( JMenu menu )
    {
        menu.setText("组");
        JMenuItem mi = null;
        mi = buildItem8506( menu );
        if ( mi != null )
            menu.add( mi );
        
        mi = buildItem8507( menu );
        if ( mi != null )
            menu.add( mi );
        
    }
    
    /**
     * Builds the group-columns item from Table.Group.Columns.
     */
    private JMenuItem buildItem8506( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Group.Columns", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "列" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Builds the group-rows item from Table.Group.Rows.
     */
    private JMenuItem buildItem8507( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Group.Rows", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "行" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * Receives the top-level menu rather than a submenu, so addMenuListeners here is bound to the
     * table menu itself, where the merge item is placed.
     */
    private JMenuItem buildItem8508( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Merge", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "合并单元格" );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * The label "属性..." keeps the trailing ellipsis of the registered label "属性(~P)..." but drops
     * its marker. The item sits after the last separator of the top-level menu.
     */
    private JMenuItem buildItem8509( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.Properties", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "属性..." );
            if ( mi != null )
            {
                mi.addActionListener( com );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
    /**
     * This is the only item builder that sets a tooltip. The tooltip is applied after the action
     * listener and before addMenuListeners, using the same sentence that slot 1 of the
     * Table.CellColor resources holds.
     */
    private JMenuItem buildItem8510( JMenu menu )
    {
        JMenuItem mi = null;
        WmiCommand com = WmiCommand.getCommandProxy( "Table.CellColor", true );
        if ( com != null )
        {
            mi = com.createMenuItem( "单元格颜色..." );
            if ( mi != null )
            {
                mi.addActionListener( com );
                mi.setToolTipText( "设置当前单元格或所选单元格范围的颜色" );
                com.addMenuListeners( menu, mi );
            }
        }
        
        return mi;
    }
    
}
