/*
 * Registers the table-editing commands of the worksheet under dotted names, then builds a
 * Japanese-labelled Swing Table menu from them. loadCommands creates one WmiCommandProxy per
 * command and registers it with WmiCommand. Each proxy carries its implementing class name as a
 * string, a command name such as Table.Merge, a shared resource bundle name and an array of
 * display strings. buildMenu later walks a fixed tree of submenus. Each leaf builder looks a
 * command up by the same name through WmiCommand.getCommandProxy, turns it into a JMenuItem, and
 * makes the command that item's action listener. The name strings are the only link between the
 * two halves: if a lookup returns null, that item is left out of the menu.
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
 * The Static Menu for "Table".
 */
public class TableMenuUnix_ja implements WmiMenuBuilder
{
    
    /**
     * Registers 27 table commands in one pass and returns true unconditionally. There is one proxy
     * each for properties, six inserts, two deletes, four selects, two groups, merge, ten
     * alignments and cell colour, and each is looked up by exactly one item builder below.
     * Registration order has no effect on menu order, which buildTableMenu and its helpers fix
     * through their own call order. For example, Select.Cell is registered last among the selects
     * but shown first.
     */
    @Override
    public boolean loadCommands()
    {
        // A fixed message naming this loader goes to WmiWorksheet.progress before any proxy is
        // built.
        WmiWorksheet.progress("loadCommands in TableMenuUnix_ja.java");
        WmiCommandProxy
            cmdProxy = null;
        HashMap cats = new HashMap();

        // Auto-registration is off for the whole block and switched back on only after the last
        // command. Each proxy follows the same three steps: construct, setResources, then an
        // explicit registerCommand. Registration therefore always happens after the display
        // strings are attached.
        WmiCommand.setAutoRegister(false);

        //
        // Table command group.
        //
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // Each resource array holds 13 strings, and position matters. Index 0 is the menu label
        // with a tilde before the mnemonic letter, index 5 a short description, index 7 "WRITE"
        // and index 9 "default"; the other slots are null except index 1 for Table.CellColor.
        // Inserting or dropping a null would shift every later value into the wrong slot.
        cmdProxy.setResources(new String[] {"プロパティ(~P)...", null, null, null, null, "表プロパティの編集", null, "WRITE", null, "default", null, null, null});
        // Registration uses the name given as the proxy's second constructor argument.
        // buildPropertiesItem looks it up later as "Table.Properties", so the spelling must match
        // character for character.
        WmiCommand.registerCommand(cmdProxy);

        // Every proxy uses the same argument pattern: the implementing class as a fully qualified
        // name string, the dotted command name, "Worksheet", 0, false, false, a flag, 0, the
        // shared bundle name, null and true. Only the seventh argument varies. It is 2 for
        // commands whose arrays carry a description and "WRITE", and 1 for the four Select
        // commands.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // The tilde letter in "(~L)" matches the 'L' that buildInsertLeftItem passes to
        // setMnemonic, while that builder hands createMenuItem the label without the tilde. The
        // shortcut letter is written in three places, so a change must touch all three. The same
        // holds for every command here.
        cmdProxy.setResources(new String[] {"左に列を挿入(~L)", null, null, null, null, "列の挿入", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"右に列を挿入(~R)", null, null, null, null, "列の挿入", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        // The row-insert pair uses A and B, and the column-insert pair L and R. All four share the
        // Insert submenu with the paragraph inserts (E and F), so their letters do not overlap.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"行を上に挿入(~A)", null, null, null, null, "行の挿入", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"行を下に挿入(~B)", null, null, null, null, "行の挿入", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        // The paragraph inserts use E and F as shortcut letters. These differ from A and B, which
        // the row inserts in the same Insert submenu already use.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"表の前に段落を挿入(~E)", null, null, null, null, "段落の挿入", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"表の後に段落を挿入(~F)", null, null, null, null, "段落の挿入", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        // The labels "列(~C)" and "行(~R)" recur unchanged for Delete, Select and Group. The
        // commands differ only by dotted name, by description text, and by the submenu that shows
        // them. Clashing letters are harmless because each pair sits in its own submenu.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"列(~C)", null, null, null, null, "列の削除", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"行(~R)", null, null, null, null, "行の削除", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        // The four Select commands pass 1 as the seventh argument. Their arrays leave index 5 and
        // index 7 null where every other command has a description and "WRITE".
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"列(~C)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"行(~R)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"表(~T)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        // Select.Cell uses L rather than C, because C belongs to Select.Columns in the same
        // submenu. The Select submenu thus ends up with L, C, R and T.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"セル(~L)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        // The group commands follow the full pattern with a description and "WRITE", unlike the
        // select commands just above.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"列(~C)", null, null, null, null, "列のグループ", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"行(~R)", null, null, null, null, "行のグループ", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        // Merge is the only command here that is not reached through a submenu. buildMergeItem
        // adds it directly to the top Table menu.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmdProxy.setResources(new String[] {"セルの結合(~M)", null, null, null, null, "セルの結合", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        // The ten alignment commands form three families under Table.Alignment.Columns, .Rows and
        // .Table. Labels such as "中央揃え(~C)" repeat across families, so the dotted name is what
        // picks the command. Column alignment registers Left, Right, Center, while buildColumnMenu
        // shows Left, Center, Right.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"左揃え(~L)", null, null, null, null, "左に揃える", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"右揃え(~R)", null, null, null, null,  "右に揃える", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"中央揃え(~C)", null, null, null, null, "中央に揃える", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        // The row alignment family has four members: Top (T), Center (C), Bottom (B) and Baseline
        // (L). These match the four items that buildRowMenu adds.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"上揃え(~T)", null, null, null, null, "上に揃える", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"中央揃え(~C)", null, null, null, null,  "中央に揃える", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"下揃え(~B)", null, null, null, null,  "下に揃える", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmdProxy);

        // Baseline takes L, which does not collide with T, C and B used by the other three
        // row-alignment items.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"基線(~L)", null, null, null, null,  "基線に合わせる", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmdProxy);

        // The Table family's Left label is "左(~L)" rather than the "左揃え" form used for columns.
        // The label is written again in buildTableAlignLeftItem, so both need the same wording.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"左(~L)", null, null, null, null,  "左に揃える", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"中央揃え(~C)", null, null, null, null,  "中央に揃える", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmdProxy);

        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"右揃え(~R)", null, null, null, null,  "右に揃える", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmdProxy);

        // Cell colour is the only command with index 1 filled. The same sentence is also passed to
        // setToolTipText in buildCellColorItem, so rewording one copy leaves the other unchanged.
        cmdProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null ,true);
        cmdProxy.setResources(new String[] {"セルの色(~C)...", "アクティブなセルまたは選択中のセル範囲の色を設定", null, null, null,  "セルの色を変更", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(cmdProxy);

        // Auto-registration is switched back on after the last explicit registration. A command
        // added to this method belongs above this line, so it is registered the same way as the
        // rest.
        WmiCommand.setAutoRegister(true);

        // Always true; no path in this method returns anything else.
        return true;
    }


    /**
     * Construct the <code>JMenu</code> and initialize any submenus.
     *
     * @param menu The <code>JMenu</code> to build.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // Whatever text and mnemonic the passed menu had are overwritten, and every entry is
        // appended after any items it already holds.
        buildTableMenu(menu);
    }


    /**
     * Construct the Table menu.
     */
    private void buildTableMenu(JMenu menu)
    {
        // The top menu and the Layout submenu both use 'A', but at different levels. Within this
        // menu the letters are A, I, D, S, G, M, P and C, so no two direct entries share one.
        menu.setText("表(A)");
        menu.setMnemonic('A');

        // Don't insert a separator at the start of the menu.
        JMenuItem menuItem = null;
        // The same subMenu variable is reused for each child. Each JMenu is fully built and added
        // before the next one is assigned, so reuse loses nothing.
        JMenu subMenu = null;

        // Table--> Layout
        subMenu = new JMenu();
        // Layout is filled before it is added. Submenus are added even when every item lookup
        // returned null, so an empty submenu still appears.
        buildLayoutMenu(subMenu);
        menu.add(subMenu);
        // Separators are added unconditionally. If the entries on one side are all missing, a
        // separator can end up next to another or at an edge.
        menu.addSeparator();

        // Table--> Insert
        subMenu = new JMenu();
        // Insert and Delete form one group between separators, and Select, Group and Merge form
        // the next.
        buildInsertMenu(subMenu);
        menu.add(subMenu);

        // Table--> Delete
        subMenu = new JMenu();
        buildDeleteMenu(subMenu);
        menu.add(subMenu);
        menu.addSeparator();

        // Table--> Select
        subMenu = new JMenu();
        buildSelectMenu(subMenu);
        menu.add(subMenu);

        // Table--> Group
        subMenu = new JMenu();
        buildGroupMenu(subMenu);
        menu.add(subMenu);

        // Table--> Merge
        menuItem = buildMergeItem(menu);
        // buildMergeItem returns null when the command lookup or item creation fails. Only a
        // non-null item is added, and the separator that follows is still added either way.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // separator
        menu.addSeparator();

        // Table--> Table Properties...
        menuItem = buildPropertiesItem(menu);
        // Properties and Cell Color sit after the last separator. Both builders receive the top
        // menu itself, because that is the menu the item is added to.
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Table--> Cell Color...
        menuItem = buildCellColorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Construct Table -> Layout
     */
    private void buildLayoutMenu(JMenu menu)
    {
    // Layout holds three nested submenus in a fixed order: Column, Row, Table. Their letters C, R
    // and T are unique within Layout.
    menu.setText("配置(A)");
    menu.setMnemonic('A');

    JMenu subMenu = null;

    //
    // Build the Column menu item first.
    //
    subMenu = new JMenu();
    // buildColumnMenu sets the submenu's own text and mnemonic, so the fresh JMenu needs no setup
    // before this call.
    buildColumnMenu(subMenu);
    menu.add(subMenu);

    //
    // Build the Row menu item next.
    //
    subMenu = new JMenu();
    buildRowMenu(subMenu);
    menu.add(subMenu);

    //
    // Build the Table menu item last.
    //
    subMenu = new JMenu();
    buildTableAlignMenu(subMenu);
    menu.add(subMenu);
    }

    /**
     * Construct the Table->Layout->Column menu
     */
    private void buildColumnMenu(JMenu menu)
    {
        // The column items appear Left, Center, Right with letters L, C and R. This is the
        // builder's call order, not the order the commands were registered in.
        menu.setText("列(C)");
        menu.setMnemonic('C');

        // Don't insert a separator at the start of the menu.
        JMenuItem menuItem = null;

        // Each item builder may return null. Such an item is skipped, so this submenu can end up
        // with fewer than three entries or none.
        menuItem = buildColumnAlignLeftItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildColumnAlignCenterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildColumnAlignRightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Construct the Table->Layout->Column->Align Left menu
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        // The string must equal the name registered in loadCommands. The second argument, true, is
        // passed unchanged by every lookup in this class. A null result makes the method return
        // null without building anything.
        menuCommand = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        if (menuCommand != null) {
            // The label is given without the tilde that the resource array uses. The letter in
            // parentheses matches the setMnemonic call two lines below.
            menuItem = menuCommand.createMenuItem("左揃え(L)");
            if (menuItem != null) {
                // The command object itself is the action listener, so activating the item goes
                // straight to it. Nothing else in this class handles the click.
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('L');
                // addMenuListeners receives the same submenu that buildColumnMenu adds this item
                // to, together with the item. Every builder passes its own parent menu this way.
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Layout->Column->Align Center menu
     */
    private JMenuItem buildColumnAlignCenterItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if (menuCommand != null) {
            // The pattern is the same as the left-align builder; only the command name, label and
            // letter C differ.
            menuItem = menuCommand.createMenuItem("中央揃え(C)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('C');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Layout->Column->Align Right menu
     */
    private JMenuItem buildColumnAlignRightItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("右揃え(R)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('R');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Layout->Rows menu
     */
    private void buildRowMenu(JMenu menu)
    {
        // The Row submenu holds four items instead of three, and its letters T, C, B and L are all
        // distinct.
        menu.setText("行(R)");
        menu.setMnemonic('R');

        // Don't insert a separator at the start of the menu.
        JMenuItem menuItem = null;

        // Order here is Top, Center, Bottom, Baseline. Null results are skipped one by one, so a
        // missing Top still leaves the other three in order.
        menuItem = buildRowAlignTopItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRowAlignCenterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRowAlignBottomItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRowAlignBaselineItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

   /**
     * Construct the Table->Layout->Rows->Align Top menu
     */
    private JMenuItem buildRowAlignTopItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        // Looked up under "Table.Alignment.Rows.Top", the name registered with resource label
        // "上揃え(~T)".
        menuCommand = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("上揃え(T)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('T');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Layout->Rows->Align Center menu
     */
    private JMenuItem buildRowAlignCenterItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("中央揃え(C)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('C');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Layout->Rows->Align Bottom menu
     */
    private JMenuItem buildRowAlignBottomItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if (menuCommand != null) {
                menuItem = menuCommand.createMenuItem("下揃え(B)");
                if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('B');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Layout->Rows->Align Baseline menu
     */
    private JMenuItem buildRowAlignBaselineItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if (menuCommand != null) {
            // The label "基線(L)" and mnemonic 'L' match the registered "基線(~L)".
            menuItem = menuCommand.createMenuItem("基線(L)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('L');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Layout->Table menu
     */
    private void buildTableAlignMenu(JMenu menu)
    {
        // Inside Layout, T is free because the sibling submenus use C and R.
        menu.setText("表(T)");
        menu.setMnemonic('T');

        // Don't insert a separator at the start of the menu.
        JMenuItem menuItem = null;

        // The table alignment items follow Left, Center, Right, the same order as the column
        // items.
        menuItem = buildTableAlignLeftItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTableAlignCenterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTableAlignRightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
     }

     /**
     * Construct the Table->Layout->Table->Align Left menu
     */
    private JMenuItem buildTableAlignLeftItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if (menuCommand != null) {
            // The Left item's label is "左(L)", unlike the "左揃え" form in the column family. It
            // matches the resource label registered for Table.Alignment.Table.Left.
            menuItem = menuCommand.createMenuItem("左(L)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('L');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Layout->Table->Align Center menu
     */
    private JMenuItem buildTableAlignCenterItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if (menuCommand != null) {
            // Center and Right in this family reuse the column-family labels, even though they run
            // different commands.
            menuItem = menuCommand.createMenuItem("中央揃え(C)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('C');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Layout->Table->Align Right menu
     */
    private JMenuItem buildTableAlignRightItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("右揃え(R)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('R');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Construct Table->Insert sub-menu.
     */
    private void buildInsertMenu(JMenu menu)
    {
        // Two separators split this menu into column inserts, row inserts and paragraph inserts.
        // The six letters L, R, A, B, E and F are distinct.
        menu.setText("挿入(I)");
        menu.setMnemonic('I');

        // Don't insert a separator at the start of the menu.
        JMenuItem menuItem = null;

        menuItem = buildInsertLeftItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildInsertRightItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The separator is added even if both column-insert items were null. In that case the menu
        // opens with a separator.
        menu.addSeparator();

        menuItem = buildInsertAboveItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildInsertBelowItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        menuItem = buildInsertParagraphAboveItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildInsertParagraphBelowItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Construct the Table->Insert->Left menu
     */
    private JMenuItem buildInsertLeftItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if (menuCommand != null) {
            // The label and letter match the registered "左に列を挿入(~L)".
            menuItem = menuCommand.createMenuItem("左に列を挿入(L)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('L');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

   /**
     * Construct the Table->Insert->Right menu
     */
    private JMenuItem buildInsertRightItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("右に列を挿入(R)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('R');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

   /**
     * Construct the Table->Insert->Above menu
     */
    private JMenuItem buildInsertAboveItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("行を上に挿入(A)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('A');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

   /**
     * Construct the Table->Insert->Below menu
     */
    private JMenuItem buildInsertBelowItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("行を下に挿入(B)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('B');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

   /**
     * Construct the Table->Insert->ParagraphAbove menu
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if (menuCommand != null) {
            // Letter E matches the registered "表の前に段落を挿入(~E)".
            menuItem = menuCommand.createMenuItem("表の前に段落を挿入(E)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('E');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

   /**
     * Construct the Table->Insert->ParagraphBelow menu
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (menuCommand != null) {
            // Letter F matches the registered "表の後に段落を挿入(~F)", keeping the two paragraph inserts
            // on separate keys.
            menuItem = menuCommand.createMenuItem("表の後に段落を挿入(F)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('F');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct Table->Delete sub-menu.
     */
    private void buildDeleteMenu(JMenu menu)
    {
        // Delete holds just Columns and Rows, with letters C and R.
        menu.setText("削除(D)");
        menu.setMnemonic('D');

        // Don't insert a separator at the start of the menu.
        JMenuItem menuItem = null;

        menuItem = buildDeleteColumnsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDeleteRowsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Construct the Table->Delete->Columns menu
     */
    private JMenuItem buildDeleteColumnsItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (menuCommand != null) {
            // The label "列(C)" is identical to the Select and Group column items; only the command
            // name distinguishes this one.
            menuItem = menuCommand.createMenuItem("列(C)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('C');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Delete->Rows menu
     */
    private JMenuItem buildDeleteRowsItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("行(R)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('R');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct Table->Select sub-menu.
     */
    private void buildSelectMenu(JMenu menu)
    {
        // Select shows Cell, Columns, Rows, Table with letters L, C, R and T. Cell comes first
        // here even though it was registered last.
        menu.setText("選択(S)");
        menu.setMnemonic('S');

        // Don't insert a separator at the start of the menu.
        JMenuItem menuItem = null;

        menuItem = buildSelectCellItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSelectColumnsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSelectRowsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSelectTableItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Construct the Table->Select->Cell menu
     */
    private JMenuItem buildSelectCellItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (menuCommand != null) {
            // Cell uses L, leaving C free for the Columns item added right after it.
            menuItem = menuCommand.createMenuItem("セル(L)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('L');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Select->Columns menu
     */
    private JMenuItem buildSelectColumnsItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("列(C)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('C');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Select->Rows menu
     */
    private JMenuItem buildSelectRowsItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("行(R)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('R');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Select->Table menu
     */
    private JMenuItem buildSelectTableItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("表(T)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('T');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct Table->Group sub-menu.
     */
    private void buildGroupMenu(JMenu menu)
    {
        // Group shows Columns then Rows, with letters C and R as in Delete.
        menu.setText("グループ(G)");
        menu.setMnemonic('G');

        // Don't insert a separator at the start of the menu.
        JMenuItem menuItem = null;

        menuItem = buildGroupColumnsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGroupRowsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Construct the Table->Group->Columns menu
     */
    private JMenuItem buildGroupColumnsItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (menuCommand != null) {
            // The same label and letter as the Delete and Select column items; the dotted name
            // "Table.Group.Columns" is what differs.
            menuItem = menuCommand.createMenuItem("列(C)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('C');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Group->Rows menu
     */
    private JMenuItem buildGroupRowsItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = null;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("行(R)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('R');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Merge menu item
     */
    private JMenuItem buildMergeItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Merge", true);
        if (menuCommand != null) {
            // This item is created with the top Table menu as its parent, so addMenuListeners
            // receives that menu rather than a submenu.
            menuItem = menuCommand.createMenuItem("セルの結合(M)");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('M');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->Properties menu item.
     */
    private JMenuItem buildPropertiesItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.Properties", true);
        if (menuCommand != null) {
            // The trailing "..." is part of the label here, as it is in the registered
            // "プロパティ(~P)...".
            menuItem = menuCommand.createMenuItem("プロパティ(P)...");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setMnemonic('P');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Construct the Table->CellColor menu item.
     */
    private JMenuItem buildCellColorItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand menuCommand;

        menuCommand =
            WmiCommand.getCommandProxy("Table.CellColor", true);
        if (menuCommand != null) {
            // Cell colour is the only builder that sets a tooltip. The tooltip is set after the
            // action listener and before the mnemonic, and all three happen only when
            // createMenuItem returned a non-null item.
            menuItem = menuCommand.createMenuItem("セルの色(C)...");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                // This text is a literal copy of index 1 of the Table.CellColor resource array, so
                // both copies must be edited together.
                menuItem.setToolTipText("アクティブなセルまたは選択中のセル範囲の色を設定");
                menuItem.setMnemonic('C');
                menuCommand.addMenuListeners(menu, menuItem);
            }
        }
        // Null when the lookup or item creation failed; buildTableMenu then skips adding it.
        return menuItem;
    }
}
