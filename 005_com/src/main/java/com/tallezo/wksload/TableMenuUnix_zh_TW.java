/*
 * Registers table-editing commands with WmiCommand and builds a localized Swing table menu whose
 * items invoke them. loadCommands creates one WmiCommandProxy per table action (insert, delete,
 * select, group, merge, alignment, properties, cell color), gives each a resource array and
 * registers it under a dotted name such as "Table.Insert.Left". buildMenu then fills a
 * caller-supplied JMenu with nested submenus, and each item builder fetches its command back by
 * that same name. No state is kept in this class itself; the link between the two phases is
 * WmiCommand's static register-and-lookup calls, so loadCommands is meant to run before buildMenu
 * and the name strings in both halves must match exactly.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Stateless WmiMenuBuilder for the table menu. Every label is an escaped Unicode literal, and each
 * one appears twice: once in a resource array with a "~" before the mnemonic letter, and once as
 * the menu item text with that letter in parentheses.
 */
public class TableMenuUnix_zh_TW implements WmiMenuBuilder
{

    /**
     * Nothing is initialized here, because all work goes through the static WmiCommand methods
     * called from loadCommands and the builders.
     */
    public TableMenuUnix_zh_TW()
    {
    }
    
    /**
     * Creates and registers every table command used by the menu builders below, bracketed by
     * turning auto-registration off and back on. Each step reuses commandProxy: construct a proxy
     * naming the implementing class, the command name, the group and the resource base, attach a
     * 13-entry resource array, then register it. When the method completes it returns true.
     */
    public boolean loadCommands()
    {
        // Progress message naming this class, emitted before any command is created.
        WmiWorksheet.progress("loadCommands in TableMenuUnix_zh_TW.java");
        WmiCommand commandProxy = null;
        HashMap resources = new HashMap();
        // With auto-registration off, each proxy is registered only by the explicit
        // registerCommand call that follows its setResources. This lets the resource array be
        // attached before the command is entered.
        WmiCommand.setAutoRegister(false);
        // The implementing class is named by a string, so renaming or moving that class is not
        // caught at compile time. The table commands below all share the group "Worksheet" and the
        // resource base "com.tallezo.worksheet.controller.table.resources.Table".
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        // Resource array layout shared by all entries here: index 0 is the label with "~" marking
        // the mnemonic letter, index 9 is "default" in every entry, and the editing commands fill
        // index 5 and put "WRITE" at index 7. Only Table.CellColor fills index 1.
        commandProxy.setResources(new String[]{"\u6027\u8CEA... (~P)", null, null, null, null, "\u7DE8\u8F2F\u8868\u683C\u6027\u8CEA", null, "WRITE", null, "default", null, null, null});
        // Registration must follow setResources so that the registered proxy already carries its
        // labels. buildPropertiesItem later looks it up as "Table.Properties".
        WmiCommand.registerCommand(commandProxy);
        // Insert commands are fetched by buildInsertLeftItem, buildInsertRightItem,
        // buildInsertAboveItem, buildInsertBelowItem and the two paragraph builders, using these
        // exact names.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u63D2\u5165\u5DE6\u65B9\u6B04 (~L)", null, null, null, null, "\u63D2\u5165\u6B04", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u63D2\u5165\u53F3\u65B9\u6B04 (~R)", null, null, null, null, "\u63D2\u5165\u6B04", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // Row inserts use the names "Table.Insert.Above" and "Table.Insert.Below", which the
        // Insert submenu places after its first separator.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u4E0A\u65B9\u5217 (~A)", null, null, null, null, "\u63D2\u5165\u4E0A\u65B9\u5217", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u4E0B\u65B9\u5217 (~B)", null, null, null, null, "\u63D2\u5165\u4E0A\u65B9\u5217", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // The paragraph inserts close the Insert submenu, after its second separator. Their
        // mnemonics E and F keep them distinct from the L, R, A and B used by the column and row
        // inserts in the same submenu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u5728\u8868\u683C\u524D\u63D2\u5165\u6BB5\u843D (~E)", null, null, null, null, "\u63D2\u5165\u6BB5\u843D", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u5728\u8868\u683C\u5F8C\u63D2\u5165\u6BB5\u843D (~F)", null, null, null, null, "\u63D2\u5165\u6BB5\u843D", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // The delete commands share their index-0 labels with the matching select and group
        // commands. They stay apart only by their names, "Table.Delete.Columns" and
        // "Table.Delete.Rows".
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u884C (~C)", null, null, null, null, "\u522A\u9664\u884C", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u5217 (~R)", null, null, null, null, "\u522A\u9664\u5217", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // All four select commands pass 1 in the seventh constructor argument where every other
        // command passes 2. They also leave indices 5 and 7 of their resource arrays null.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u884C (~C)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u5217 (~R)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u8868\u683C (~T)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // The "~l" in this label is lowercase, and the matching builder also uses 'l'. Swing's
        // setMnemonic(char) upper-cases a to z, so the key is still L.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u5132\u5B58\u683C (~l)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // The group commands are registered under "Table.Group.Columns" and "Table.Group.Rows",
        // which buildGroupColumnsItem and buildGroupRowsItem look up.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u884C (~C)", null, null, null, null, "\u5C07\u884C\u7FA4\u7D44\u5316", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u5217 (~R)", null, null, null, null, "\u5C07\u5217\u7FA4\u7D44\u5316", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // Merge is the only top-level item registered here that is not placed in a submenu,
        // besides Properties and CellColor.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u5408\u4F75\u5132\u5B58\u683C (~M)", null, null, null, null, "\u5408\u4F75\u5132\u5B58\u683C", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // The three column-alignment commands and the three table-alignment commands registered
        // further down use identical labels and index-5 strings. Only their names and implementing
        // classes separate them, so a name typo would silently hook an item to the wrong or no
        // command.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u5411\u5DE6 (~L)", null, null, null, null, "\u9760\u5DE6\u5C0D\u9F4A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u53F3\u65B9 (~R)", null, null, null, null, "\u9760\u53F3\u5C0D\u9F4A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u7F6E\u4E2D (~C)", null, null, null, null, "\u7F6E\u4E2D\u5C0D\u9F4A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // The row-alignment commands, Top through Baseline, are added to the Rows alignment
        // submenu in this same order by buildRowAlignmentMenu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u4E0A\u65B9 (~T)", null, null, null, null, "\u5C0D\u9F4A\u9802\u7AEF", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u7F6E\u4E2D (~C)", null, null, null, null, "\u5C0D\u9F4A\u4E2D\u592E", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u4E0B\u65B9 (~B)", null, null, null, null, "\u5C0D\u9F4A\u5E95\u90E8", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // As with Table.Select.Cell, the mnemonic marker is a lowercase l.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u57FA\u6E96\u7DDA (~l)", null, null, null, null, "\u8CBC\u9F4A\u57FA\u6E96\u7DDA", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // The table-alignment names end in ".Table.Left", ".Table.Center" and ".Table.Right",
        // which buildTableAlignLeftItem and its siblings look up.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u5411\u5DE6 (~L)", null, null, null, null, "\u9760\u5DE6\u5C0D\u9F4A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u7F6E\u4E2D (~C)", null, null, null, null, "\u5C0D\u9F4A\u4E2D\u592E", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        commandProxy.setResources(new String[]{"\u53F3\u65B9(~R)", null, null, null, null, "\u9760\u53F3\u5C0D\u9F4A", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // CellColor is the last command registered and the last item in the top-level table menu.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", 
                null, true);
        // The index-1 string is the same escaped text that buildCellColorItem passes to
        // setToolTipText. Changing one does not change the other.
        commandProxy.setResources(new String[]{"\u5132\u5B58\u683C\u984F\u8272... (~C)", "\u8A2D\u5B9A\u76EE\u524D\u5132\u5B58\u683C\u6216\u9078\u53D6\u7BC4\u570D\u5167\u5132\u5B58\u683C\u7684\u984F\u8272", null, null, null, "\u8B8A\u66F4\u5132\u5B58\u683C\u984F\u8272", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(commandProxy);
        // Restores auto-registration only after the last explicit registerCommand. Any command
        // added below this line would be handled by auto-registration rather than by an explicit
        // call.
        WmiCommand.setAutoRegister(true);
        
        // The result does not depend on any registration outcome.
        return true;
    }
    
    /**
     * Entry point of the WmiMenuBuilder contract. It fills the caller's menu in place and does not
     * create the top-level menu itself.
     */
    public void buildMenu(JMenu parent)
    {
        buildTableMenu(parent);
    }
    
    /**
     * Builds the top level in this order: Alignment submenu, separator, Insert and Delete
     * submenus, separator, Select and Group submenus plus the Merge item, separator, then the
     * Properties and CellColor items. Each submenu is a new JMenu filled by its builder and then
     * added.
     */
    private void buildTableMenu(JMenu mnu)
    {
        // The top-level menu and the Alignment submenu both use mnemonic 'A'. They do not clash,
        // because they are chosen at different menu levels.
        mnu.setText("\u8868\u683C (A)");
        mnu.setMnemonic('A');
        JMenuItem item = null;
        // A fresh JMenu per submenu is required. Reusing one instance would move the same
        // component rather than add a second submenu.
        JMenu mnuSub = new JMenu();
        buildAlignmentMenu(mnuSub);
        mnu.add(mnuSub);
        mnu.addSeparator();
        mnuSub = new JMenu();
        buildInsertMenu(mnuSub);
        mnu.add(mnuSub);
        mnuSub = new JMenu();
        buildDeleteMenu(mnuSub);
        mnu.add(mnuSub);
        mnu.addSeparator();
        mnuSub = new JMenu();
        buildSelectMenu(mnuSub);
        mnu.add(mnuSub);
        mnuSub = new JMenu();
        buildGroupMenu(mnuSub);
        mnu.add(mnuSub);
        // Item builders return null when no command or item is obtained, so each result is checked
        // before it is added.
        item = buildMergeItem(mnu);
        
        if (item != null)
            mnu.add(item);
        mnu.addSeparator();
        // Properties and CellColor sit together after the last separator, with mnemonics P and C
        // at this level.
        item = buildPropertiesItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildCellColorItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
    }
    
    /**
     * The Alignment submenu holds three nested submenus (Columns, Rows, Table) and no direct
     * items.
     */
    private void buildAlignmentMenu(JMenu mnu)
    {
        mnu.setText("\u5C0D\u9F4A (A)");
        mnu.setMnemonic('A');
        JMenu mnuSub = new JMenu();
        buildColumnAlignmentMenu(mnuSub);
        mnu.add(mnuSub);
        mnuSub = new JMenu();
        buildRowAlignmentMenu(mnuSub);
        mnu.add(mnuSub);
        mnuSub = new JMenu();
        buildTableAlignmentMenu(mnuSub);
        mnu.add(mnuSub);
    }
    
    /**
     * Column alignment lists Left, Center, Right with mnemonics L, C, R. This is a different order
     * from the Left, Right, Center order of registration, because menu order comes only from these
     * calls.
     */
    private void buildColumnAlignmentMenu(JMenu mnu)
    {
        mnu.setText("\u884C (C)");
        mnu.setMnemonic('C');
        JMenuItem item = null;
        item = buildColumnAlignLeftItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildColumnAlignCenterItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        item = buildColumnAlignRightItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
    }
    
    /**
     * Pattern shared by every item builder below: look up the command by name, create the item
     * with the label, attach the command as action listener, set the mnemonic, then call
     * addMenuListeners with the parent menu and item. When the lookup yields null, or
     * createMenuItem returns null, the method returns null and the caller skips the item.
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu mnu)
    {
        JMenuItem item = null;
        // The name must match the one registered in loadCommands character for character.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        
        if (cmd != null) {
            // The parenthesized letter in the label matches the mnemonic set below, and the same
            // label with "~" appears at index 0 of this command's resource array.
            item = cmd.createMenuItem("\u5411\u5DE6 (L)");
            
            if (item != null) {
                // Passing cmd here compiles because WmiCommand is an ActionListener. Choosing the
                // item therefore dispatches straight to the registered command.
                item.addActionListener(cmd);
                item.setMnemonic('L');
                // Called after the item is fully configured and given the menu that will contain
                // it. This happens before the caller has added the item to that menu.
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Same lookup pattern for "Table.Alignment.Columns.Center", with mnemonic C.
     */
    private JMenuItem buildColumnAlignCenterItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u7F6E\u4E2D (C)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Same lookup pattern for "Table.Alignment.Columns.Right", with mnemonic R.
     */
    private JMenuItem buildColumnAlignRightItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u53F3\u65B9 (R)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * The Rows alignment submenu uses mnemonic R. Its four items use T, C, B and l, so no two
     * collide inside it.
     */
    private void buildRowAlignmentMenu(JMenu mnu)
    {
        mnu.setText("\u5217 (R)");
        mnu.setMnemonic('R');
        JMenuItem item = null;
        item = buildRowAlignTopItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildRowAlignCenterItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        item = buildRowAlignBottomItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildRowAlignBaselineItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
    }
    
    /**
     * Builds the Top item for row alignment from "Table.Alignment.Rows.Top".
     */
    private JMenuItem buildRowAlignTopItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u4E0A\u65B9 (T)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Center item for row alignment. It uses the same label and mnemonic as the column
     * and table Center items, which is safe because they sit in different submenus.
     */
    private JMenuItem buildRowAlignCenterItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u7F6E\u4E2D (C)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Bottom item from "Table.Alignment.Rows.Bottom", with mnemonic B.
     */
    private JMenuItem buildRowAlignBottomItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u4E0B\u65B9 (B)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Baseline item from "Table.Alignment.Rows.Baseline".
     */
    private JMenuItem buildRowAlignBaselineItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u57FA\u6E96\u7DDA (l)");
            
            if (item != null) {
                item.addActionListener(cmd);
                // setMnemonic('l') is converted by Swing to the L key code, so this acts the same
                // as 'L'.
                item.setMnemonic('l');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * The Table alignment submenu mirrors the Column one in labels and mnemonics (L, C, R). It is
     * distinguished only by the command names its builders look up.
     */
    private void buildTableAlignmentMenu(JMenu mnu)
    {
        mnu.setText("\u8868\u683C (T)");
        mnu.setMnemonic('T');
        JMenuItem item = null;
        item = buildTableAlignLeftItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildTableAlignCenterItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        item = buildTableAlignRightItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
    }
    
    /**
     * Builds the Left item from "Table.Alignment.Table.Left", not the column variant.
     */
    private JMenuItem buildTableAlignLeftItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u5411\u5DE6 (L)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Center item from "Table.Alignment.Table.Center".
     */
    private JMenuItem buildTableAlignCenterItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u7F6E\u4E2D (C)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Right item from "Table.Alignment.Table.Right".
     */
    private JMenuItem buildTableAlignRightItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u53F3\u65B9(R)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * The Insert submenu is split by two separators into column inserts, row inserts and paragraph
     * inserts. A separator is still added when both items of the preceding group come back null.
     */
    private void buildInsertMenu(JMenu mnu)
    {
        mnu.setText("\u63D2\u5165 (I)");
        mnu.setMnemonic('I');
        JMenuItem item = null;
        item = buildInsertLeftItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildInsertRightItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        mnu.addSeparator();
        item = buildInsertAboveItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildInsertBelowItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        mnu.addSeparator();
        item = buildInsertParagraphAboveItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildInsertParagraphBelowItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
    }
    
    /**
     * Builds the insert-column-left item from "Table.Insert.Left", with mnemonic L.
     */
    private JMenuItem buildInsertLeftItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u63D2\u5165\u5DE6\u65B9\u6B04 (L)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the insert-column-right item from "Table.Insert.Right", with mnemonic R.
     */
    private JMenuItem buildInsertRightItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u63D2\u5165\u53F3\u65B9\u6B04 (R)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the row-above item from "Table.Insert.Above", with mnemonic A.
     */
    private JMenuItem buildInsertAboveItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u4E0A\u65B9\u5217 (A)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the row-below item from "Table.Insert.Below", with mnemonic B.
     */
    private JMenuItem buildInsertBelowItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u4E0B\u65B9\u5217 (B)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the paragraph-before-table item from "Table.Insert.ParagraphAbove", with mnemonic E.
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u5728\u8868\u683C\u524D\u63D2\u5165\u6BB5\u843D (E)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the paragraph-after-table item from "Table.Insert.ParagraphBelow", with mnemonic F.
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u5728\u8868\u683C\u5F8C\u63D2\u5165\u6BB5\u843D (F)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * The Delete submenu holds columns, then rows, with mnemonics C and R.
     */
    private void buildDeleteMenu(JMenu mnu)
    {
        mnu.setText("\u522A\u9664 (D)");
        mnu.setMnemonic('D');
        JMenuItem item = null;
        item = buildDeleteColumnsItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildDeleteRowsItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
    }
    
    /**
     * Shares its label with the Select and Group column items. The lookup name
     * "Table.Delete.Columns" is what ties it to the delete command.
     */
    private JMenuItem buildDeleteColumnsItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u884C (C)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the delete-rows item from "Table.Delete.Rows".
     */
    private JMenuItem buildDeleteRowsItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u5217 (R)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * The Select submenu lists Cell, Columns, Rows, Table. This differs from the Columns, Rows,
     * Table, Cell order of registration, since the order here is set only by these calls.
     */
    private void buildSelectMenu(JMenu mnu)
    {
        mnu.setText("\u9078\u64C7 (S)");
        mnu.setMnemonic('S');
        JMenuItem item = null;
        item = buildSelectCellItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildSelectColumnsItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        item = buildSelectRowsItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildSelectTableItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
    }
    
    /**
     * Builds the Cell item with lowercase 'l', which Swing upper-cases to the L key. The C
     * mnemonic is already taken by Columns in this submenu.
     */
    private JMenuItem buildSelectCellItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u5132\u5B58\u683C (l)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('l');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Columns item from "Table.Select.Columns", one of the commands registered with 1
     * instead of 2 in its seventh constructor argument.
     */
    private JMenuItem buildSelectColumnsItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u884C (C)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the Rows item from "Table.Select.Rows", with mnemonic R.
     */
    private JMenuItem buildSelectRowsItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u5217 (R)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the whole-table item from "Table.Select.Table", with mnemonic T.
     */
    private JMenuItem buildSelectTableItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Table", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u8868\u683C (T)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * The Group submenu holds columns, then rows, with mnemonics C and R.
     */
    private void buildGroupMenu(JMenu mnu)
    {
        mnu.setText("\u7FA4\u7D44 (G)");
        mnu.setMnemonic('G');
        JMenuItem item = null;
        item = buildGroupColumnsItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
        
        item = buildGroupRowsItem(mnu);
        if (item != null) {
            mnu.add(item);
        }
    }
    
    /**
     * Builds the group-columns item from "Table.Group.Columns".
     */
    private JMenuItem buildGroupColumnsItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u884C (C)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the group-rows item from "Table.Group.Rows".
     */
    private JMenuItem buildGroupRowsItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u5217 (R)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the merge item placed directly in the top-level menu, with mnemonic M.
     */
    private JMenuItem buildMergeItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Merge", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u5408\u4F75\u5132\u5B58\u683C (M)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the properties item from "Table.Properties", with mnemonic P. It is placed after the
     * final separator.
     */
    private JMenuItem buildPropertiesItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Properties", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u6027\u8CEA... (P)");
            
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
    
    /**
     * Builds the cell-color item from "Table.CellColor". It is the only builder that also sets a
     * tooltip on the item.
     */
    private JMenuItem buildCellColorItem(JMenu mnu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.CellColor", true);
        
        if (cmd != null) {
            item = cmd.createMenuItem("\u5132\u5B58\u683C\u984F\u8272... (C)");
            
            if (item != null) {
                item.addActionListener(cmd);
                // The tooltip is set directly on the item, even though the same text is stored at
                // index 1 of the command's resources.
                item.setToolTipText("\u8A2D\u5B9A\u76EE\u524D\u5132\u5B58\u683C\u6216\u9078\u53D6\u7BC4\u570D\u5167\u5132\u5B58\u683C\u7684\u984F\u8272");
                item.setMnemonic('C');
                cmd.addMenuListeners(mnu, item);
            }
        }
        return item;
    }
}
