/*
 * Registers the spreadsheet commands and builds a Traditional Chinese spreadsheet menu from them.
 * loadCommands creates one WmiCommandProxy per command, attaches a 13-slot string array to it and
 * registers it. buildMenu then fills a caller-supplied JMenu by looking each command up again by
 * its dotted name, and lets the command create the menu item. The two methods share no fields, so
 * the dotted name strings are the only link between the registrations and the menu entries. An
 * item builder returns null when the lookup or item creation yields null, and its caller then
 * leaves that entry out.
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
 * Has no fields, so calls never depend on earlier calls on the same instance. Each buildMenu call
 * creates new JMenu objects for the Row, Column, Fill, Import and Export submenus.
 */
public class SpreadsheetMenuUnix_zh_TW implements WmiMenuBuilder {

    /**
     * No setup is needed because all work happens in loadCommands and buildMenu.
     */
    public SpreadsheetMenuUnix_zh_TW() {
    }

    /**
     * Registers 23 command proxies in a fixed order and returns true unconditionally. No
     * registration result is checked, so the return value does not show whether any command was
     * registered.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_zh_TW.java");
        WmiCommandProxy cmd = null;
        new HashMap();
        // Auto-registration is off for the whole block, and each proxy is passed to
        // registerCommand explicitly. With no try/finally, an exception from a constructor or a
        // registration leaves the flag false.
        WmiCommand.setAutoRegister(false);
        // Every proxy takes the same shape: implementation class name, the dotted name the menu
        // builders look up, the group "Worksheet", and one bundle name. The seventh argument
        // tracks slot 7 of the resource array in every registration: 2 with WRITE, 1 with READ and
        // 0 with NONE.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        // Slot 0 is the label, with a tilde before the same letter the builder later sets as
        // mnemonic, here S. Slot 1 equals the tooltip the builder sets, and slot 5 here is the
        // label without its suffix. Slot 7 is the access word and slot 9 is "default". Slot 2 is
        // filled only here and for Fill.Detailed.
        String[] resources = new String[]{"試算選取內容 (~S)", "試算選取試算表的單位格", "evalss", null, null, "試算選取內容", null, "WRITE", null, "default", null, null, null};
        // The same cmd and resources locals are reassigned for every command. Each
        // setResources/registerCommand pair must stay directly after its own constructor call, or
        // one command would receive another's array.
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        // Slot 2 stays null here, unlike EvalSelect. Slot 1 is filled, and buildEvalAllItem also
        // sets a tooltip.
        resources = new String[]{"試算全部 (~A)", "試算所有的單位格", null, null, null, "試算全部", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        // Row and column commands leave slot 1 null, and their builders set no tooltip.
        resources = new String[]{"高度... (~H)", null, null, null, null, "變更列高", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        // Row.Insert and Column.Insert share the label and the letter I, as Row.Delete and
        // Column.Delete share D. They never collide because buildMenu puts them in separate Row
        // and Column submenus.
        resources = new String[]{"插入 (~I)", null, null, null, null, "插入列", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"刪除 (~D)", null, null, null, null, "刪除列", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"寬度... (~W)", null, null, null, null, "變更行寬", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"插入 (~I)", null, null, null, null, "插入行", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"刪除 (~D)", null, null, null, null, "刪除行", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        // The four directional fill commands use D, U, R and L, which are distinct inside the Fill
        // submenu where they end up together.
        resources = new String[]{"向下 (~D)", null, null, null, null, "向下填滿試算表", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"向上 (~U)", null, null, null, null, "向上填滿試算表", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"右方 (~R)", null, null, null, null, "向右填滿試算表", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"向左 (~L)", null, null, null, null, "向左填滿試算表", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        // Only three commands fill slot 1 and get a tooltip in the menu: EvalSelect, EvalAll and
        // this one.
        resources = new String[]{"詳細... (~T)", "詳細填寫試算表格", "fill", null, null, "詳細填滿試算表", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        // Import and export commands leave slot 5 null. The Matlab label puts the tilde before its
        // first letter M, matching setMnemonic('M') in both Matlab builders.
        resources = new String[]{"~Matlab...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        // Import.Market and Export.Market share this label and the letter K. The different dotted
        // names keep the two items bound to different commands.
        resources = new String[]{"矩陣... (~K)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"標籤 分隔檔... (~T)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The three export commands pass 1 where the import commands pass 2, and mark slot 7 READ
        // instead of WRITE. Otherwise they mirror the import triple, labels included.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"~Matlab...", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"矩陣... (~K)", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"標籤 分隔檔... (~T)", null, null, null, null, null, null, "READ", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Properties is the only proxy with 0 as its seventh argument and NONE in slot 7.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"性質...(~P)", null, null, null, null, "試算表屬性", null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Headers is the only proxy whose fourth argument is 1 rather than 0. Its menu item is
        // still built the same way as every other item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"顯示標題 (~H)", null, null, null, null, "顯示標題", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        resources = new String[]{"設成格線大小 (~G)", null, null, null, null, "設成格線大小", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", (String)null, true);
        // Delete.Selection has every text slot null, and no builder in this class looks it up, so
        // it gets no menu entry from this class.
        resources = new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Reached only when all 23 registrations above returned normally.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Despite the parameter name, the given menu is retitled and filled as the spreadsheet menu.
     * Entries are appended after anything it already holds, since nothing is removed first.
     */
    public void buildMenu(JMenu fileMenu) {
        this.buildSpreadsheetMenu(fileMenu);
    }

    /**
     * Resulting layout: two evaluate items, separator, Row, Column and Fill submenus, Headers and
     * Grid items, separator, Import and Export submenus, separator, Properties. The top-level
     * mnemonics S, A, R, C, F, H, G, I, E and P are all distinct.
     */
    private void buildSpreadsheetMenu(final JMenu menu) {
        menu.setText("試算表 (S)");
        menu.setMnemonic('S');
        JMenuItem item = this.buildEvalSelectItem(menu);
        // A null item means the lookup or item creation yielded null. Checking first keeps null
        // out of menu.add, and the entry is simply absent.
        if (item != null) {
            menu.add(item);
        }

        item = this.buildEvalAllItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separators are added unconditionally. If both evaluate items are skipped, the menu
        // starts with a separator.
        menu.addSeparator();
        // Each submenu is created fresh and always added, even if every item inside it was
        // skipped. For example, if all three row lookups return null, an empty Row submenu still
        // appears.
        JMenu submenu = new JMenu();
        this.buildRowMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        this.buildColumnMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        this.buildFillMenu(submenu);
        menu.add(submenu);
        item = this.buildHeadersItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildGridItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        submenu = new JMenu();
        this.buildImportMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        this.buildExportMenu(submenu);
        menu.add(submenu);
        menu.addSeparator();
        item = this.buildPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * The pattern shared by every item builder: look up the proxy by the exact name used in
     * loadCommands, let the command create the item, route the item's actions to the command, set
     * the tooltip and mnemonic, then call addMenuListeners. Null from the lookup or from
     * createMenuItem is returned as null.
     */
    private JMenuItem buildEvalSelectItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (command != null) {
            // This text has the plain letter in parentheses, while the registered resource label
            // carried a tilde. The mnemonic is set separately below.
            item = command.createMenuItem("試算選取內容 (S)");
            if (item != null) {
                // The command itself is the ActionListener, so choosing the item calls the
                // command's actionPerformed.
                item.addActionListener(command);
                item.setToolTipText("試算選取試算表的單位格");
                item.setMnemonic('S');
                // Called last, once the listener, tooltip and mnemonic are in place. It receives
                // the parent menu as well as the item.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Same steps as buildEvalSelectItem, using Spreadsheet.EvalAll and mnemonic A.
     */
    private JMenuItem buildEvalAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (command != null) {
            item = command.createMenuItem("試算全部 (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("試算所有的單位格 ");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private void buildRowMenu(final JMenu menu) {
        menu.setText("列 (R)");
        menu.setMnemonic('R');
        JMenuItem item = this.buildRowHeightItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRowInsertItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildRowDeleteItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * No tooltip is set, in line with the null slot 1 registered for Spreadsheet.Row.Height.
     */
    private JMenuItem buildRowHeightItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (command != null) {
            item = command.createMenuItem("高度... (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildRowInsertItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (command != null) {
            item = command.createMenuItem("插入 (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildRowDeleteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (command != null) {
            item = command.createMenuItem("刪除 (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mirrors buildRowMenu with the column commands. Its title mnemonic C differs from the Row
     * submenu's R, so the two titles do not share a letter in the parent menu.
     */
    private void buildColumnMenu(final JMenu menu) {
        menu.setText("行 (C)");
        menu.setMnemonic('C');
        JMenuItem item = this.buildColumnWidthItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildColumnInsertItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildColumnDeleteItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Same steps as buildRowHeightItem, but looks up Spreadsheet.Column.Width with mnemonic W.
     */
    private JMenuItem buildColumnWidthItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (command != null) {
            item = command.createMenuItem("寬度... (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildColumnInsertItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (command != null) {
            item = command.createMenuItem("插入 (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildColumnDeleteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (command != null) {
            item = command.createMenuItem("刪除 (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Four directional items, a separator, then Detailed. The separator is added even when all
     * four directional items are missing.
     */
    private void buildFillMenu(final JMenu menu) {
        menu.setText("填滿 (F)");
        menu.setMnemonic('F');
        JMenuItem item = this.buildFillDownItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildFillUpItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildFillRightItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildFillLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = this.buildFillDetailedItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * The mnemonic D also appears on the Delete items, but those sit in the Row and Column
     * submenus, not in this one.
     */
    private JMenuItem buildFillDownItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (command != null) {
            item = command.createMenuItem("向下 (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFillUpItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (command != null) {
            item = command.createMenuItem("向上 (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFillRightItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (command != null) {
            item = command.createMenuItem("右方 (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildFillLeftItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (command != null) {
            item = command.createMenuItem("向左 (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The only item inside a submenu that gets a tooltip. Its text equals slot 1 of the registered
     * Fill.Detailed resources.
     */
    private JMenuItem buildFillDetailedItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (command != null) {
            item = command.createMenuItem("詳細... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("詳細填寫試算表格");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Built like every other item, even though its proxy is the only one registered with 1 as the
     * fourth argument.
     */
    private JMenuItem buildHeadersItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (command != null) {
            item = command.createMenuItem("顯示標題 (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Placed in the top-level menu next to Headers, with the distinct mnemonic G.
     */
    private JMenuItem buildGridItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (command != null) {
            item = command.createMenuItem("設成格線大小 (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The Import submenu's items use M, K and T. The Export submenu repeats those letters but
     * lives in a separate JMenu.
     */
    private void buildImportMenu(final JMenu menu) {
        menu.setText("載入 (I)");
        menu.setMnemonic('I');
        JMenuItem item = this.buildImportMatlabItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildImportMarketItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildImportTabItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * The label has no parenthesized letter, and mnemonic M is set on its own.
     */
    private JMenuItem buildImportMatlabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (command != null) {
            item = command.createMenuItem("Matlab...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildImportMarketItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (command != null) {
            item = command.createMenuItem("矩陣... (K)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label and mnemonic T are the same as the export Tab item's. Only the looked-up name,
     * Spreadsheet.Import.Tab, differs.
     */
    private JMenuItem buildImportTabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (command != null) {
            item = command.createMenuItem("標籤 分隔檔... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private void buildExportMenu(final JMenu menu) {
        menu.setText("輸出 (E)");
        menu.setMnemonic('E');
        JMenuItem item = this.buildExportMatlabItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildExportMarketItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildExportTabItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Looks up Spreadsheet.Export.Matlab, which was registered with READ rather than WRITE. Item
     * construction is the same as for the import side.
     */
    private JMenuItem buildExportMatlabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (command != null) {
            item = command.createMenuItem("Matlab...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildExportMarketItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (command != null) {
            item = command.createMenuItem("矩陣... (K)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildExportTabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (command != null) {
            item = command.createMenuItem("標籤 分隔檔... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Added last, after the third separator. Its label has no space before the parenthesis,
     * matching the registered resource label.
     */
    private JMenuItem buildPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (command != null) {
            item = command.createMenuItem("性質...(P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
