/*
 * Registers the table-editing commands for a worksheet's table menu, then builds a Swing menu tree
 * that is wired to those commands. loadCommands creates one WmiCommandProxy per action. Each proxy
 * names a controller class, a string key such as "Table.Merge" and a resource bundle, and it
 * receives its label strings before it is registered. buildMenu later fetches each command back
 * through WmiCommand.getCommandProxy using the same key and turns it into a JMenuItem. The two
 * halves share no fields, only those keys in the WmiCommand registry, so loadCommands has to run
 * first, and a key spelled differently in the two places leaves that item out of the menu.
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
 * Implements WmiMenuBuilder with two public entry points, plus one private builder per submenu and
 * one per leaf item. The class holds no fields, so everything a build needs comes from the
 * registry and from the JMenu passed in.
 */
public class TableMenuUnix_ko implements WmiMenuBuilder
{

    /**
     * Empty constructor; all work happens in loadCommands and buildMenu.
     */
    public TableMenuUnix_ko()
    {
    }

    /**
     * Creates and registers 27 commands in a fixed sequence and always returns true. Nothing here
     * checks what registerCommand does with a command, so a failed or duplicate registration is
     * not reported to the caller.
     */
    public boolean loadCommands()
    {
        WmiCommand cmd;
        HashMap generalPropertyTable;
        // Reports progress with this class's name before any command is built.
        WmiWorksheet.progress("loadCommands in TableMenuUnix_ko.java");
        generalPropertyTable = new HashMap();
        // Auto-registration stays off for the whole block and is switched back on just before
        // returning. In between, each proxy is passed to registerCommand explicitly, so every
        // command is registered only after its resources have been set.
        WmiCommand.setAutoRegister(false);
        // Every proxy here follows one pattern: fully qualified controller class, registry key,
        // "Worksheet", 0, false, false, an integer that is 2 (1 for the four selection commands),
        // 0, the Table resource bundle name, null and true. Only the class, the key and that one
        // integer vary between entries.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties", "Table.Properties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // The 13-slot resource array puts the label in the first slot, where "~" marks the
        // mnemonic letter. It puts a second string in the sixth slot, "WRITE" in the eighth and
        // "default" in the tenth. buildPropertiesItem later repeats the same label text with the
        // letter in plain parentheses, here P.
        cmd.setResources(new String[] {
            "\uC18D\uC131(~P)...", null, null, null, null, "\uD14C\uC774\uBE14 \uC18D\uC131 \uD3B8\uC9D1", null, "WRITE", null, "default", null, null, null
        });
        // Registration is keyed by "Table.Properties", which is the exact string
        // buildPropertiesItem looks up.
        WmiCommand.registerCommand(cmd);
        // The six insert commands are registered in the order left, right, above, below, paragraph
        // above, paragraph below, which is also the order in which buildInsertMenu places them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft", "Table.Insert.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uD589\uB97C \uC67C\uCABD\uC73C\uB85C(~l)", null, null, null, null, "\uD589 \uC0BD\uC785", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // The mnemonic marker is lowercase here ("~r"). The menu item calls setMnemonic('r'),
        // which Swing's AbstractButton maps from a-z to the upper-case key code, so 'r' becomes
        // VK_R.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight", "Table.Insert.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uD589\uC744 \uC624\uB978\uCABD\uC73C\uB85C(~r)", null, null, null, null, "\uD589 \uC0BD\uC785", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // Above and Below carry identical sixth-slot strings, as do Left and Right. The two
        // commands of a pair are therefore told apart only by their labels, classes and keys.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove", "Table.Insert.Above", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC5F4\uC744 \uC704\uB85C(~a)", null, null, null, null, "\uC5F4 \uC0BD\uC785", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow", "Table.Insert.Below", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC5F4\uC744 \uC544\uB798\uB85C(~b)", null, null, null, null, "\uC5F4 \uC0BD\uC785", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // The paragraph pair uses the keys "Table.Insert.ParagraphAbove" and
        // "Table.Insert.ParagraphBelow", and both share the same sixth-slot string.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove", "Table.Insert.ParagraphAbove", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uD14C\uC774\uBE14 \uC55E\uC5D0 \uB2E8\uB77D(~e)", null, null, null, null, "\uB2E8\uB77D \uC0BD\uC785", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow", "Table.Insert.ParagraphBelow", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uD14C\uC774\uBE14 \uB4A4\uC5D0 \uB2E8\uB783(~f)", null, null, null, null, "\uB2E8\uB77D \uC0BD\uC785", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // Delete commands keep the same pattern as the insert commands: integer 2, a sixth-slot
        // string and "WRITE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn", "Table.Delete.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uD589(~C)", null, null, null, null, "\uD589 \uC0AD\uC81C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow", "Table.Delete.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC5F4(~R)", null, null, null, null, "\uC5F4 \uC0AD\uC81C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // The four selection commands differ from the rest. They pass 1 where every other command
        // passes 2, and their resource arrays leave the sixth and eighth slots null, so no "WRITE"
        // marker is set for them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn", "Table.Select.Columns", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uD589(~C)", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow", "Table.Select.Rows", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC5F4(~R)", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // Table selection is registered third, but the menu does not follow registration order.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable", "Table.Select.Table", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uD14C\uC774\uBE14(~T)", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // Registered last among the selection commands, yet buildSelectMenu puts the cell item
        // first, because menu order is fixed only by the builder methods.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell", "Table.Select.Cell", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC140(~l)", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // Grouping commands return to the write pattern: integer 2, a sixth-slot string and
        // "WRITE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns", "Table.Group.Columns", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uD589(~C)", null, null, null, null, "\uD589 \uADF8\uB8F9", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows", "Table.Group.Rows", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC5F4(~R)", null, null, null, null, "\uC5F4 \uADF8\uB8F9", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // Merge has no submenu of its own; buildTableMenu adds it directly to the top-level menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells", "Table.Merge", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC140 \uD569\uCE58\uAE30(~M)", null, null, null, null, "\uC140 \uD569\uCE58\uAE30", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // The column alignment commands are registered as Left, Right, Center, while
        // buildColumnAlignMenu shows them as Left, Center, Right.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft", "Table.Alignment.Columns.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC67C\uCABD(~L)", null, null, null, null, "\uC67C\uCABD \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // The label and sixth-slot strings here are identical to those of
        // "Table.Alignment.Table.Right", so only the key separates the column command from the
        // table command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight", "Table.Alignment.Columns.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC624\uB978\uCABD(~R)", null, null, null, null, "\uC624\uB978\uCABD \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter", "Table.Alignment.Columns.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uAC00\uC6B4\uB370(~C)", null, null, null, null, "\uAC00\uC6B4\uB370 \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // The four row alignment commands are registered in the same order in which
        // buildRowAlignMenu shows them: Top, Center, Bottom, Baseline.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop", "Table.Alignment.Rows.Top", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC704(~T)", null, null, null, null, "\uC704 \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter", "Table.Alignment.Rows.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uAC00\uC6B4\uB370(~C)", null, null, null, null, "\uAC00\uC6B4\uB370 \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom", "Table.Alignment.Rows.Bottom", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC544\uB798(~B)", null, null, null, null, "\uC544\uB798 \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // The label marker is a lowercase "l", which setMnemonic('l') later turns into VK_L.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline", "Table.Alignment.Rows.Baseline", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uAE30\uC120(~l)", null, null, null, null, "\uAE30\uC120 \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // This command shares its label and sixth-slot string with "Table.Alignment.Columns.Left".
        // A builder that used the wrong one of the two keys would still show the expected text
        // while running the other controller.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft", "Table.Alignment.Table.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC67C\uCABD(~L)", null, null, null, null, "\uC67C\uCABD \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter", "Table.Alignment.Table.Center", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uAC00\uC6B4\uB370(~C)", null, null, null, null, "\uAC00\uC6B4\uB370 \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight", "Table.Alignment.Table.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "\uC624\uB978\uCABD(~R)", null, null, null, null, "\uC624\uB978\uCABD \uC815\uB82C", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // Unlike every other entry, this one uses plain English text. The second slot holds a
        // descriptive sentence, and buildCellColorItem sets that same sentence as the item's
        // tooltip.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor", "Table.CellColor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        cmd.setResources(new String[] {
            "Cell Color...", "Set the color of the active cell or selected cell range", null, null, null, "Change Cell Color", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(cmd);
        // Auto-registration is set back to true after the last explicit registerCommand call, so
        // any proxy created after this point is again subject to that setting.
        WmiCommand.setAutoRegister(true);
        // The method returns true unconditionally; the caller cannot tell from this value whether
        // any command was registered.
        return true;
    }// public boolean loadCommands()

    /**
     * Fills the caller's JMenu in place by delegating to buildTableMenu and returns nothing. An
     * item whose command cannot be found is simply absent, so loadCommands must have run before
     * this is called.
     */
    public void buildMenu(JMenu tableMenu)
    {
        buildTableMenu(tableMenu);
    }

    /**
     * Sets the top-level text and mnemonic, then appends entries in display order: Arrange,
     * separator, Insert, Delete, separator, Select, Group, Merge, separator, Properties, Cell
     * Color. Each submenu is a new JMenu that is filled before it is added.
     */
    private void buildTableMenu(JMenu menu)
    {
        menu.setText("\uD14C\uC774\uBE14(a)");
        // The lowercase 'a' becomes VK_A through Swing's upper-casing. It sits at a different menu
        // level from the Arrange submenu's 'A'.
        menu.setMnemonic('a');
        JMenuItem item = null;
        JMenu submenu = null;
        // sub menu: Arrange
        submenu = new JMenu();
        // The new JMenu has no text until buildArrangeMenu sets it, and it is attached only after
        // it has been filled.
        buildArrangeMenu(submenu);
        menu.add(submenu);
        menu.addSeparator();
        // sub menu: Insert
        submenu = new JMenu();
        buildInsertMenu(submenu);
        menu.add(submenu);
        // sub menu: Delete
        submenu = new JMenu();
        buildDeleteMenu(submenu);
        menu.add(submenu);
        menu.addSeparator();
        // sub menu: Select
        submenu = new JMenu();
        buildSelectMenu(submenu);
        menu.add(submenu);
        // sub menu: Group
        submenu = new JMenu();
        buildGroupMenu(submenu);
        menu.add(submenu);
        // Merge Cells
        item = buildMergeItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // This separator is added unconditionally. If both the Properties and Cell Color lookups
        // fail, the menu ends with a separator.
        menu.addSeparator();
        // Properties
        item = buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Cell Color follows Properties directly, with no separator between them.
        item = buildCellColorItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Groups three alignment submenus, for columns, rows and the table as a whole, under mnemonic
     * 'A'. The children use C, R and T, which are distinct among these siblings.
     */
    private void buildArrangeMenu(JMenu menu)
    {
        menu.setText("\uC815\uB82C(A)");
        menu.setMnemonic('A');
        JMenu submenu = null;
        // sub menu: Columns
        submenu = new JMenu();
        buildColumnAlignMenu(submenu);
        menu.add(submenu);
        // sub menu: Rows
        submenu = new JMenu();
        buildRowAlignMenu(submenu);
        menu.add(submenu);
        // sub menu: Table
        submenu = new JMenu();
        buildTableAlignMenu(submenu);
        menu.add(submenu);
    }

    /**
     * Adds Left, Center and Right in that order, which differs from their registration order. The
     * order in the menu comes only from this method.
     */
    private void buildColumnAlignMenu(JMenu menu)
    {
        menu.setText("\uD589(C)");
        menu.setMnemonic('C');
        JMenuItem item = null;
        // Left
        item = buildColumnAlignLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Center
        item = buildColumnAlignCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Right
        item = buildColumnAlignRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Looks the command up by the key registered in loadCommands and asks it for a menu item with
     * the label in parentheses. It then wires the item: the command becomes its ActionListener,
     * the mnemonic matches the letter in the label, and addMenuListeners receives the parent menu
     * and the item. Returns null when the lookup or createMenuItem yields null.
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu menu)
    {
        JMenuItem item = null;
        // Every lookup in this class passes true as the second argument, together with a key that
        // must match a registration exactly.
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC67C\uCABD(L)");
            if (item != null) {
                // Because the command is the listener, a click on the item is delivered to this
                // command object's actionPerformed.
                item.addActionListener(cmd);
                item.setMnemonic('L');
                // Called only after the item exists and has its listener and mnemonic. The menu
                // passed is the submenu the caller will add the item to.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern as the left item, using key "Table.Alignment.Columns.Center" and mnemonic C.
     */
    private JMenuItem buildColumnAlignCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uAC00\uC6B4\uB370(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, using key "Table.Alignment.Columns.Right" and mnemonic R, which matches the
     * "(R)" in the label.
     */
    private JMenuItem buildColumnAlignRightItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC624\uB978\uCABD(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Adds four vertical placements, Top, Center, Bottom and Baseline, in their registration order
     * under mnemonic 'R'. The letter is unique within Arrange, whose siblings use C and T.
     */
    private void buildRowAlignMenu(JMenu menu)
    {
        menu.setText("\uC5F4(R)");
        menu.setMnemonic('R');
        JMenuItem item = null;
        // Top
        item = buildRowAlignTopItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Center
        item = buildRowAlignCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Bottom
        item = buildRowAlignBottomItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Baseline
        item = buildRowAlignBaselineItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds the Top item from "Table.Alignment.Rows.Top" with mnemonic T.
     */
    private JMenuItem buildRowAlignTopItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC704(T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Uses the same label and mnemonic C as the column and table center items, but looks up the
     * row key.
     */
    private JMenuItem buildRowAlignCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uAC00\uC6B4\uB370(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Bottom item from "Table.Alignment.Rows.Bottom" with mnemonic B.
     */
    private JMenuItem buildRowAlignBottomItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC544\uB798(B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The lowercase mnemonic 'l' is converted to VK_L, matching the "(l)" in the label. This keeps
     * it distinct from the T, C and B of its siblings.
     */
    private JMenuItem buildRowAlignBaselineItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uAE30\uC120(l)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('l');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Adds Left, Center and Right for the table as a whole. This differs from the registration
     * order Left, Center, Right only in that it matches it.
     */
    private void buildTableAlignMenu(JMenu menu)
    {
        menu.setText("\uD14C\uC774\uBE14(T)");
        menu.setMnemonic('T');
        JMenuItem item = null;
        // Left
        item = buildTableAlignLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Center
        item = buildTableAlignCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Right
        item = buildTableAlignRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Same pattern as the other alignment items. Its label matches the column Left item, and only
     * the key "Table.Alignment.Table.Left" differs.
     */
    private JMenuItem buildTableAlignLeftItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC67C\uCABD(L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the table Center item with mnemonic C from key "Table.Alignment.Table.Center".
     */
    private JMenuItem buildTableAlignCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uAC00\uC6B4\uB370(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the table Right item with mnemonic R from key "Table.Alignment.Table.Right".
     */
    private JMenuItem buildTableAlignRightItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC624\uB978\uCABD(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Lays out six items as three pairs split by two separators: Left/Right, Above/Below and
     * ParagraphAbove/ParagraphBelow. Their lowercase mnemonics l, r, a, b, e and f are all
     * distinct within this submenu.
     */
    private void buildInsertMenu(JMenu menu)
    {
        menu.setText("\uC0BD\uC785(I)");
        menu.setMnemonic('I');
        JMenuItem item = null;
        // Insert Left
        item = buildInsertLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Insert Right
        item = buildInsertRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added whether or not the neighbouring items exist. If both items of a
        // pair are missing, two separators can sit next to each other.
        menu.addSeparator();
        // Insert Above
        item = buildInsertAboveItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Insert Below
        item = buildInsertBelowItem(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // Paragraph Above
        item = buildInsertParagraphAboveItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Paragraph Below
        item = buildInsertParagraphBelowItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds the Insert Left item from "Table.Insert.Left". The label and mnemonic 'l' match the
     * "~l" marker in its resources.
     */
    private JMenuItem buildInsertLeftItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uD589\uB97C \uC67C\uCABD\uC73C\uB85C(l)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('l');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Insert Right item from "Table.Insert.Right" with mnemonic 'r', which becomes
     * VK_R.
     */
    private JMenuItem buildInsertRightItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uD589\uC744 \uC624\uB978\uCABD\uC73C\uB85C(r)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('r');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Insert Above item from "Table.Insert.Above" with mnemonic 'a'.
     */
    private JMenuItem buildInsertAboveItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC5F4\uC744 \uC704\uB85C(a)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('a');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Insert Below item from "Table.Insert.Below" with mnemonic 'b'.
     */
    private JMenuItem buildInsertBelowItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC5F4\uC744 \uC544\uB798\uB85C(b)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('b');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the paragraph item from "Table.Insert.ParagraphAbove" with mnemonic 'e'.
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uD14C\uC774\uBE14 \uC55E\uC5D0 \uB2E8\uB77D(e)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('e');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the paragraph item from "Table.Insert.ParagraphBelow" with mnemonic 'f'.
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uD14C\uC774\uBE14 \uB4A4\uC5D0 \uB2E8\uB783(f)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('f');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Holds the two delete items under mnemonic 'D', with columns first and rows second, as in
     * their registration.
     */
    private void buildDeleteMenu(JMenu menu)
    {
        menu.setText("\uC0AD\uC81C(D)");
        menu.setMnemonic('D');
        JMenuItem item = null;
        // Columns
        item = buildDeleteColumnsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Rows
        item = buildDeleteRowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Shares its label text with the Select and Group column items; the key "Table.Delete.Columns"
     * picks the delete controller.
     */
    private JMenuItem buildDeleteColumnsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uD589(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the delete rows item from "Table.Delete.Rows" with mnemonic R.
     */
    private JMenuItem buildDeleteRowsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC5F4(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Places Cell first, then Columns, Rows and Table. This differs from the registration order,
     * which puts Cell last.
     */
    private void buildSelectMenu(JMenu menu)
    {
        menu.setText("\uC120\uD0DD(S)");
        menu.setMnemonic('S');
        JMenuItem item = null;
        // Cell
        item = buildSelectCellItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Columns
        item = buildSelectColumnsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Row
        item = buildSelectRowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Table
        item = buildSelectTableItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds the cell selection item from "Table.Select.Cell". Its mnemonic 'l' leaves C free for
     * the Columns item below it.
     */
    private JMenuItem buildSelectCellItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC140(l)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('l');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the column selection item from "Table.Select.Columns" with mnemonic C.
     */
    private JMenuItem buildSelectColumnsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uD589(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the row selection item from "Table.Select.Rows" with mnemonic R.
     */
    private JMenuItem buildSelectRowsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC5F4(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the whole-table selection item from "Table.Select.Table" with mnemonic T.
     */
    private JMenuItem buildSelectTableItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uD14C\uC774\uBE14(T)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Holds the two grouping items under mnemonic 'G', which is distinct from the top-level
     * siblings' A, I, D and S.
     */
    private void buildGroupMenu(JMenu menu)
    {
        menu.setText("\uADF8\uB8F9(G)");
        menu.setMnemonic('G');
        JMenuItem item = null;
        // Columns
        item = buildGroupColumnsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Rows
        item = buildGroupRowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds the column grouping item from "Table.Group.Columns" with mnemonic C.
     */
    private JMenuItem buildGroupColumnsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uD589(C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the row grouping item from "Table.Group.Rows" with mnemonic R.
     */
    private JMenuItem buildGroupRowsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC5F4(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Receives the top-level table menu as its parent, because buildTableMenu adds the Merge item
     * directly rather than through a submenu.
     */
    private JMenuItem buildMergeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Merge", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC140 \uD569\uCE58\uAE30(M)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label ends in "...", as the resource label does, and the item uses mnemonic P. It is
     * added at the top level after the last separator.
     */
    private JMenuItem buildPropertiesItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.Properties", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\uC18D\uC131(P)...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This builder sets no mnemonic. Instead it sets a tooltip whose text repeats the second
     * resource slot given in loadCommands.
     */
    private JMenuItem buildCellColorItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Cell Color...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Set the color of the active cell or selected cell range");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
