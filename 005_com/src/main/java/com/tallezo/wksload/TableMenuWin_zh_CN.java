/*
 * Registers the worksheet's table commands with Chinese (zh_CN) display texts and builds the Swing
 * table menu that exposes them. loadCommands creates one WmiCommandProxy per command id, attaches
 * a thirteen-slot resource array of texts and settings, and registers each proxy explicitly while
 * automatic registration is switched off. buildMenu then fills a caller-supplied JMenu with nested
 * submenus, looking each command up again by the same id string and turning it into a JMenuItem
 * with a mnemonic and listeners. The id strings are the only link between the two halves, so every
 * id must be spelled identically in both; when a lookup yields null, that entry is simply left out
 * of the menu.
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
 * Keeps no fields, so loadCommands and buildMenu share nothing but the command registry reached
 * through WmiCommand's static methods; all menu state lives in the JMenu objects passed in or
 * created during a build.
 */
public class TableMenuWin_zh_CN implements WmiMenuBuilder
{

    /**
     * Runs one fixed, straight-line pass over twenty-seven commands: construct a proxy, set its
     * resources, register it. Nothing here checks whether an id is already registered, so what a
     * second call does with duplicates is up to WmiCommand.registerCommand.
     */
    @Override
    public boolean loadCommands()
    {
        // Reports progress with a literal naming this method and class; the text is not derived
        // from the class, so it has to be edited by hand if the class is renamed.
        WmiWorksheet.progress("loadCommands in TableMenuWin_zh_CN.java");
        // One local reference is reused for every command. Each block assigns a fresh proxy,
        // configures it and registers it before the next block overwrites the reference, so a
        // block's registerCommand call must stay ahead of the next constructor or that proxy is
        // lost unregistered.
        WmiCommand proxy = null;
        new HashMap<>();

        // We want to make sure we set resource bundles on our commands, so we need
        // to disable auto registration for a moment.
        WmiCommand.setAutoRegister(false);

        /* Table.Properties */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
            "Table.Properties",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // The array is positional: thirteen entries in the order named by the trailing WmiCommand
        // constants, MENU_TEXT first and MNEMONIC last, with null for unused slots. Dropping or
        // shifting one entry moves every later value into the wrong slot. The letter after the
        // tilde, P here, is the same letter buildPropertiesItem passes to setMnemonic, so the two
        // have to change together.
        proxy.setResources(new String[] {
            "属性(~P)...", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "编辑表格属性", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registration follows setResources, so the proxy enters the registry with its texts and
        // WRITE permission key already attached. With auto registration off, omitting this call
        // leaves Table.Properties unregistered while buildPropertiesItem still asks for it by that
        // id.
        WmiCommand.registerCommand(proxy);

        /* Table.Insert.Left */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
            "Table.Insert.Left",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Insert-left and insert-right share the long help text 插入列 and differ only in class name,
        // id, menu text and key; the tilde letters L and R match the mnemonics set in
        // buildInsertLeftItem and buildInsertRightItem.
        proxy.setResources(new String[] {
            "列到左侧(~L)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "插入列", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Insert.Left, the exact id buildInsertLeftItem looks up.
        WmiCommand.registerCommand(proxy);

        /* Table.Insert.Right */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
            "Table.Insert.Right",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Same settings as the insert-left block apart from the class, id and the key R after the
        // tilde.
        proxy.setResources(new String[] {
            "列到右侧(~R)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "插入列", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Insert.Right, read back by buildInsertRightItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Insert.Above */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
            "Table.Insert.Above",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Row insertion above and below shares the long help text 插入行; the tilde letters A and B
        // are the mnemonics buildInsertAboveItem and buildInsertBelowItem set, and neither clashes
        // with L or R from the column entries in the same Insert submenu.
        proxy.setResources(new String[] {
            "行到上方(~A)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "插入行", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Insert.Above for buildInsertAboveItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Insert.Below */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
            "Table.Insert.Below",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Mirror of the insert-above block with class, id and key B changed.
        proxy.setResources(new String[] {
            "行到下方(~B)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "插入行", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Insert.Below for buildInsertBelowItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Insert.ParagraphAbove */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
            "Table.Insert.ParagraphAbove",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Paragraph insertion before and after the table uses keys E and F, chosen so the Insert
        // submenu's six entries carry six different letters: L, R, A, B, E and F.
        proxy.setResources(new String[] {
            "在表格前插入段落(~E)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "插入段落", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Insert.ParagraphAbove for buildInsertParagraphAboveItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Insert.ParagraphBelow */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
            "Table.Insert.ParagraphBelow",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Same as the paragraph-above block except class, id, text and key F.
        proxy.setResources(new String[] {
            "在表格后插入段落(~F)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "插入段落", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Insert.ParagraphBelow for buildInsertParagraphBelowItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Delete.Columns */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
            "Table.Delete.Columns",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Column deletion reuses the menu text 列(~C) that the select and group column commands
        // also use; the long help 删除列 and the id are what tell them apart.
        proxy.setResources(new String[] {
            "列(~C)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "删除列", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Delete.Columns for buildDeleteColumnsItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Delete.Rows */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
            "Table.Delete.Rows",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // The row counterpart of column deletion, key R, long help 删除行; its menu text is shared
        // with the select and group row commands.
        proxy.setResources(new String[] {
            "行(~R)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "删除行", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Delete.Rows for buildDeleteRowsItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Select.Columns */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
            "Table.Select.Columns",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // The four selection commands differ from every other block here: the seventh constructor
        // argument is 1 rather than 2, and LONG_HELP_TEXT and PERMISSION_KEY are both null where
        // the editing commands carry a help text and WRITE. A new selection command copied from an
        // editing block would pick up those editing values.
        proxy.setResources(new String[] {
            "列(~C)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            null, // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            null, // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Select.Columns for buildSelectColumnsItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Select.Rows */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectRow",
            "Table.Select.Rows",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Row selection, same settings as column selection with the key R.
        proxy.setResources(new String[] {
            "行(~R)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            null, // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            null, // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Select.Rows for buildSelectRowsItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Select.Table */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectTable",
            "Table.Select.Table",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Whole-table selection uses key T, distinct from C, R and L in the Select submenu.
        proxy.setResources(new String[] {
            "表格(~T)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            null, // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            null, // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Select.Table for buildSelectTableItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Select.Cell */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableSelectCell",
            "Table.Select.Cell",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Cell selection takes L rather than C because C already belongs to column selection in
        // the same Select submenu; the Select submenu's four keys are L, C, R and T.
        proxy.setResources(new String[] {
            "单元格(~L)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            null, // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            null, // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Select.Cell for buildSelectCellItem, the first entry of the Select
        // submenu even though it is registered last of the four.
        WmiCommand.registerCommand(proxy);

        /* Table.Group.Columns */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
            "Table.Group.Columns",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // The group commands return to the editing settings (2 and WRITE); their long help is just
        // the bare word 列 or 行, the same word as the menu text without the key marker.
        proxy.setResources(new String[] {
            "列(~C)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "列", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Group.Columns for buildGroupColumnsItem.
        WmiCommand.registerCommand(proxy);


        /* Table.Group.Rows */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableGroupRows",
            "Table.Group.Rows",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Row grouping, key R, otherwise identical to the column grouping block.
        proxy.setResources(new String[] {
            "行(~R)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "行", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Group.Rows for buildGroupRowsItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Merge */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableMergeCells",
            "Table.Merge",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Merging is the only entry attached directly to the Table menu in its group rather than
        // inside a submenu; its key M sits among the Table menu's own keys.
        proxy.setResources(new String[] {
            "合并单元格(~M)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "合并单元格", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Merge for buildMergeItem.
        WmiCommand.registerCommand(proxy);


        /* Table.Alignment.Columns.Left */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
            "Table.Alignment.Columns.Left",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // The column, row and table alignment blocks reuse the same short labels and help texts,
        // such as 左 and 左对齐, across three submenus; only the id and class name distinguish them,
        // so a copied block must change both.
        proxy.setResources(new String[] {
            "左(~L)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "左对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Columns.Left for buildColumnAlignLeftItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Alignment.Columns.Right */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
            "Table.Alignment.Columns.Right",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Right column alignment, key R, help 右对齐.
        proxy.setResources(new String[] {
            "右(~R)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "右对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Columns.Right for buildColumnAlignRightItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Alignment.Columns.Center */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
            "Table.Alignment.Columns.Center",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Registered here after Right, yet buildColumnAlignMenu shows Left, Center, Right;
        // registration order has no effect on menu order, which the build methods alone decide.
        proxy.setResources(new String[] {
            "居中(~C)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "居中对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Columns.Center for buildColumnAlignCenterItem.
        WmiCommand.registerCommand(proxy);


        /* Table.Alignment.Rows.Top */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
            "Table.Alignment.Rows.Top",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Row alignment has four choices, keyed T, C, B and L, all distinct within the Row
        // alignment submenu.
        proxy.setResources(new String[] {
            "顶部(~T)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "顶端对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Rows.Top for buildRowAlignTopItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Alignment.Rows.Center */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
            "Table.Alignment.Rows.Center",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Vertical centring for rows; text and help are the same as the column and table centre
        // commands.
        proxy.setResources(new String[] {
            "居中(~C)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "居中对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Rows.Center for buildRowAlignCenterItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Alignment.Rows.Bottom */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
            "Table.Alignment.Rows.Bottom",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Bottom row alignment, key B.
        proxy.setResources(new String[] {
            "底部(~B)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "底部对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Rows.Bottom for buildRowAlignBottomItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Alignment.Rows.Baseline */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
            "Table.Alignment.Rows.Baseline",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Baseline alignment uses L because B is taken by bottom alignment in the same submenu.
        proxy.setResources(new String[] {
            "基线(~L)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "基线对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Rows.Baseline for buildRowAlignBaselineItem.
        WmiCommand.registerCommand(proxy);


        /* Table.Alignment.Table.Left */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
            "Table.Alignment.Table.Left",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Alignment of the whole table, with the same L, C, R keys as column alignment; they live
        // in a different submenu, so the repeat causes no clash.
        proxy.setResources(new String[] {
            "左(~L)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "左对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Table.Left for buildTableAlignLeftItem.
        WmiCommand.registerCommand(proxy);

        /* Table.Alignment.Table.Center */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
            "Table.Alignment.Table.Center",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Centre alignment of the table, key C.
        proxy.setResources(new String[] {
            "居中(~C)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "居中对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Table.Center for buildTableAlignCenterItem.
        WmiCommand.registerCommand(proxy);

         /* Table.Alignment.Table.Right */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableAlignRight",
            "Table.Alignment.Table.Right",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // Right alignment of the table, key R.
        proxy.setResources(new String[] {
            "右(~R)", // WmiCommand.MENU_TEXT
            null, // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "右对齐", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.Alignment.Table.Right for buildTableAlignRightItem.
        WmiCommand.registerCommand(proxy);

        /* Table.CellColor */
        proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.table.WmiTableCellColor",
            "Table.CellColor",
            "Worksheet",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.table.resources.Table",
            null,
            true);
        // The only command with a TOOL_TIP_TEXT. buildCellColorItem also sets the same sentence on
        // the menu item directly, so a change to this text has to be repeated there. The trailing
        // ellipsis in the menu text, like that of Table.Properties, is part of the string.
        proxy.setResources(new String[] {
            "单元格颜色(~C)...", // WmiCommand.MENU_TEXT
            "设置当前单元格或所选单元格范围的颜色", // WmiCommand.TOOL_TIP_TEXT
            null, // WmiCommand.ICON_NAME
            null, // WmiCommand.LARGE_ICON_NAME
            null,    // WmiCommand.HELP_TEXT
            "修改单元格的颜色", // WmiCommand.LONG_HELP_TEXT
            null, // WmiCommand.SPECIAL_HELP_LINK,
            "WRITE", // WmiCOmmand.PERMISSION_KEY
            null, //WmiCommand.PERMISSION_TARGET
            "default", // WmiCOmmand.DEFAULT_COMMAND_SET
            null, // WmiCommand.ACCELERATOR
            null, // WmiCommand.ACCELERATOR_KEYS
            null // WmiCommand.MNEMONIC
            });
        // Registered as Table.CellColor for buildCellColorItem; this is the last registration
        // before auto registration is restored.
        WmiCommand.registerCommand(proxy);


        // Restores automatic registration for commands created after this method. The method has
        // no try/finally, so an exception thrown by any block above ends the method before this
        // line and auto registration stays off.
        WmiCommand.setAutoRegister(true);

        // Returns true unconditionally; no path in this method reports failure through the return
        // value.
        return true;
    }

    /**
     * Implements the WmiMenuBuilder entry point by forwarding to buildTableMenu; the caller's
     * JMenu is filled in place and nothing is returned.
     */
    @Override
    public void buildMenu(JMenu tableMenu)
    {
        buildTableMenu(tableMenu);
    }

    /**
     * Populates the given JMenu object with mnemonic bindings and JMenuItem
     * objects.
     *
     * @param menu
     *           To-be populated JMenu object.
     */
    private void buildTableMenu(JMenu menu)
    {
        // Label and key are set separately: the (A) in the text is only part of the string, while
        // setMnemonic supplies the key. The Table menu's direct children use A, I, D, S, G, M, P
        // and C, so a new entry needs a letter outside that set.
        menu.setText("表格(A)"); // MAPLE:LOCALIZE
        menu.setMnemonic('A'); // MAPLE:LOCALIZE

        JMenu alignMenu = null;

        // Submenus are added unconditionally, even if every item inside was dropped because its
        // command lookup failed; only leaf items further down are guarded against null.
        alignMenu = new JMenu();
        buildAlignMenu(alignMenu);
        menu.add(alignMenu);

        // Separators divide the menu into four groups: alignment; insert and delete; select, group
        // and merge; properties and cell color. They are added regardless of which items survive,
        // so if both properties and cell color were dropped the menu would end with a separator.
        menu.addSeparator();

        // Insert
        JMenu insertMenu = new JMenu();
        // Like the other submenu builders, buildInsertMenu receives an empty JMenu and sets its
        // own text and key before filling it.
        buildInsertMenu(insertMenu);
        menu.add(insertMenu);

        // Delete
        JMenu deleteMenu = new JMenu();
        buildDeleteMenu(deleteMenu);
        menu.add(deleteMenu);

        // Starts the group that holds the Select and Group submenus and the merge item.
        menu.addSeparator();

        // Select
        JMenu selectMenu = new JMenu();
        // The Select submenu offers cell, column, row and table selection in that order.
        buildSelectMenu(selectMenu);
        menu.add(selectMenu);

        // Group
        JMenu groupMenu = new JMenu();
        // The Group submenu holds column and row grouping only.
        buildGroupMenu(groupMenu);
        menu.add(groupMenu);

        // Merge
        JMenuItem mItem = buildMergeItem(menu);
        // buildMergeItem returns null when the Table.Merge lookup or createMenuItem yields
        // nothing; this check keeps a null away from JMenu.add.
        if (mItem != null) {
            menu.add(mItem);
        }

        menu.addSeparator();

        // Table Properties...
        JMenuItem propItem = buildPropertiesItem(menu);
        // Properties comes first in the last group, with key P.
        if (propItem != null) {
          menu.add(propItem);
        }

        // Cell color
        JMenuItem colorItem = buildCellColorItem(menu);
        // Cell color is the final entry and the only one with a tooltip.
        if (colorItem != null) {
            menu.add(colorItem);
        }
    }

    private void buildAlignMenu(JMenu alignMenu)
    {
        // Builds three nested submenus for columns, rows and the whole table, keyed C, R and T.
        // This submenu's own key A matches the Table menu's key, but the two sit at different menu
        // levels and so do not compete.
        alignMenu.setText("对齐(A)"); // MAPLE:LOCALIZE
        alignMenu.setMnemonic('A'); // MAPLE:LOCALIZE

        JMenu colMenu = null;
        JMenu rowMenu = null;
        JMenu tableMenu = null;

        // Each alignment submenu is created empty and handed to its builder, which sets the title,
        // key and items.
        colMenu = new JMenu();
        buildColumnAlignMenu(colMenu);
        alignMenu.add(colMenu);

        rowMenu = new JMenu();
        buildRowAlignMenu(rowMenu);
        alignMenu.add(rowMenu);

        tableMenu = new JMenu();
        buildTableAlignMenu(tableMenu);
        alignMenu.add(tableMenu);
    }

    /**
     * Fills the Column alignment submenu with Left, Center and Right, keyed L, C and R, each added
     * only if its builder returned an item.
     */
    private void buildColumnAlignMenu(JMenu alignMenu)
    {
        alignMenu.setText("列(C)"); // MAPLE:LOCALIZE
        alignMenu.setMnemonic('C'); // MAPLE:LOCALIZE

        // Align Left
        JMenuItem mItem = buildColumnAlignLeftItem(alignMenu);
        // A null here means Table.Alignment.Columns.Left could not be turned into an item; the
        // remaining entries are still added.
        if (mItem != null) {
            alignMenu.add(mItem);
        }

        // Align Center
        mItem = buildColumnAlignCenterItem(alignMenu);
        if (mItem != null) {
            alignMenu.add(mItem);
        }

        // Align Right
        mItem = buildColumnAlignRightItem(alignMenu);
        if (mItem != null) {
            alignMenu.add(mItem);
        }
    }

    /**
     * Looks the command up by the id loadCommands registered, then lets the command build the item
     * from a label. The command becomes the item's ActionListener, so activating the item calls
     * its actionPerformed, and addMenuListeners links item and parent menu. The label writes the
     * key in parentheses, where the resource array uses a tilde; both name L, as does setMnemonic.
     * Returns null if either step yields nothing.
     */
    private JMenuItem buildColumnAlignLeftItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("左(L)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('L'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }

    /**
     * Same steps as buildColumnAlignLeftItem for Table.Alignment.Columns.Center, with label 居中(C)
     * and key C.
     */
    private JMenuItem buildColumnAlignCenterItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("居中(C)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('C'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }

    /**
     * Same steps for Table.Alignment.Columns.Right, label 右(R), key R.
     */
    private JMenuItem buildColumnAlignRightItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("右(R)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('R'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }

    /**
     * Fills the Row alignment submenu with Top, Center, Bottom and Baseline in that order, keyed
     * T, C, B and L.
     */
    private void buildRowAlignMenu(JMenu alignMenu)
    {
        alignMenu.setText("行(R)"); // MAPLE:LOCALIZE
        alignMenu.setMnemonic('R'); // MAPLE:LOCALIZE

        // Align Top
        JMenuItem mItem = buildRowAlignTopItem(alignMenu);
        if (mItem != null) {
            alignMenu.add(mItem);
        }

        // Align Center
        mItem = buildRowAlignCenterItem(alignMenu);
        if (mItem != null) {
            alignMenu.add(mItem);
        }

        // Align Bottom
        mItem = buildRowAlignBottomItem(alignMenu);
        if (mItem != null) {
            alignMenu.add(mItem);
        }

        // Align Baseline
        mItem = buildRowAlignBaselineItem(alignMenu);
        if (mItem != null) {
            alignMenu.add(mItem);
        }
    }

    /**
     * Builds the Table.Alignment.Rows.Top item labelled 顶部(T) with key T; returns null if the
     * lookup or item creation fails.
     */
    private JMenuItem buildRowAlignTopItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("顶部(T)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('T'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }

    /**
     * Builds the Table.Alignment.Rows.Center item; its label 居中(C) repeats the column and table
     * centre labels, and the id alone selects the row command.
     */
    private JMenuItem buildRowAlignCenterItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("居中(C)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('C'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }

    /**
     * Builds the Table.Alignment.Rows.Bottom item with key B.
     */
    private JMenuItem buildRowAlignBottomItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("底部(B)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('B'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }

    /**
     * Builds the Table.Alignment.Rows.Baseline item; the key is L because B already belongs to the
     * bottom item in this submenu.
     */
    private JMenuItem buildRowAlignBaselineItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("基线(L)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('L'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }

    /**
     * Fills the Table alignment submenu with Left, Center and Right, the same order and keys as
     * the Column alignment submenu.
     */
    private void buildTableAlignMenu(JMenu alignMenu)
    {
        alignMenu.setText("表格(T)"); // MAPLE:LOCALIZE
        alignMenu.setMnemonic('T'); // MAPLE:LOCALIZE

        // Align Left
        JMenuItem mItem = buildTableAlignLeftItem(alignMenu);
        if (mItem != null) {
            alignMenu.add(mItem);
        }

        // Align Center
        mItem = buildTableAlignCenterItem(alignMenu);
        if (mItem != null) {
            alignMenu.add(mItem);
        }

        // Align Right
        mItem = buildTableAlignRightItem(alignMenu);
        if (mItem != null) {
            alignMenu.add(mItem);
        }
    }

    /**
     * Builds the Table.Alignment.Table.Left item, label 左(L), key L.
     */
    private JMenuItem buildTableAlignLeftItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("左(L)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('L'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }

    /**
     * Builds the Table.Alignment.Table.Center item, label 居中(C), key C.
     */
    private JMenuItem buildTableAlignCenterItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("居中(C)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('C'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }


    /**
     * Builds the Table.Alignment.Table.Right item, label 右(R), key R.
     */
    private JMenuItem buildTableAlignRightItem(JMenu parent)
    {
        JMenuItem alignItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if (command != null)
        {
            alignItem = command.createMenuItem("右(R)"); // MAPLE:LOCALIZE
            if (alignItem != null)
            {
                alignItem.addActionListener(command);
                alignItem.setMnemonic('R'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, alignItem);
            }
        }
        return alignItem;
    }


    /**
     * Fills the Insert submenu with three pairs, columns, rows and paragraphs, separated by
     * dividers; its six keys L, R, A, B, E and F are all distinct.
     */
    private void buildInsertMenu(JMenu insertMenu)
    {
        insertMenu.setText("插入(I)"); // MAPLE:LOCALIZE
        insertMenu.setMnemonic('I'); // MAPLE:LOCALIZE

        // Insert Column Left
        JMenuItem mItem = buildInsertLeftItem(insertMenu);
        if (mItem != null) {
            insertMenu.add(mItem);
        }

        // Insert Column Right
        mItem = buildInsertRightItem(insertMenu);
        if (mItem != null) {
            insertMenu.add(mItem);
        }

        // Divides column insertion from row insertion; added even if the neighbouring items were
        // dropped.
        insertMenu.addSeparator();

        // Insert Row Above
        mItem = buildInsertAboveItem(insertMenu);
        if (mItem != null) {
            insertMenu.add(mItem);
        }

        // Insert Row Below
        mItem = buildInsertBelowItem(insertMenu);
        if (mItem != null) {
            insertMenu.add(mItem);
        }

        // Divides row insertion from paragraph insertion around the table.
        insertMenu.addSeparator();

        // Insert Paragraph Above
        mItem = buildInsertParagraphAboveItem(insertMenu);
        if (mItem != null) {
            insertMenu.add(mItem);
        }

        // Insert Paragraph Below
        mItem = buildInsertParagraphBelowItem(insertMenu);
        if (mItem != null) {
            insertMenu.add(mItem);
        }
    }

    /**
     * Builds the Table.Insert.Left item, label 列到左侧(L), key L; the text matches the resource array
     * apart from the tilde.
     */
    private JMenuItem buildInsertLeftItem(JMenu parent)
    {
        JMenuItem insertItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if (command != null)
        {
            insertItem = command.createMenuItem("列到左侧(L)"); // MAPLE:LOCALIZE
            if (insertItem != null)
            {
                insertItem.addActionListener(command);
                insertItem.setMnemonic('L'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, insertItem);
            }
        }
        return insertItem;
    }

    /**
     * Builds the Table.Insert.Right item, label 列到右侧(R), key R.
     */
    private JMenuItem buildInsertRightItem(JMenu parent)
    {
        JMenuItem insertItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if (command != null)
        {
            insertItem = command.createMenuItem("列到右侧(R)"); // MAPLE:LOCALIZE
            if (insertItem != null)
            {
                insertItem.addActionListener(command);
                insertItem.setMnemonic('R'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, insertItem);
            }
        }
        return insertItem;
    }

    /**
     * Builds the Table.Insert.Above item, label 行到上方(A), key A.
     */
    private JMenuItem buildInsertAboveItem(JMenu parent)
    {
        JMenuItem insertItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if (command != null)
        {
            insertItem = command.createMenuItem("行到上方(A)"); // MAPLE:LOCALIZE
            if (insertItem != null)
            {
                insertItem.addActionListener(command);
                insertItem.setMnemonic('A'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, insertItem);
            }
        }
        return insertItem;
    }

    /**
     * Builds the Table.Insert.Below item, label 行到下方(B), key B.
     */
    private JMenuItem buildInsertBelowItem(JMenu parent)
    {
        JMenuItem insertItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if (command != null)
        {
            insertItem = command.createMenuItem("行到下方(B)"); // MAPLE:LOCALIZE
            if (insertItem != null)
            {
                insertItem.addActionListener(command);
                insertItem.setMnemonic('B'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, insertItem);
            }
        }
        return insertItem;
    }

    /**
     * Builds the Table.Insert.ParagraphAbove item, label 在表格前插入段落(E), key E.
     */
    private JMenuItem buildInsertParagraphAboveItem(JMenu parent)
    {
        JMenuItem insertItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if (command != null)
        {
            insertItem = command.createMenuItem("在表格前插入段落(E)"); // MAPLE:LOCALIZE
            if (insertItem != null)
            {
                insertItem.addActionListener(command);
                insertItem.setMnemonic('E'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, insertItem);
            }
        }
        return insertItem;
    }

    /**
     * Builds the Table.Insert.ParagraphBelow item, label 在表格后插入段落(F), key F.
     */
    private JMenuItem buildInsertParagraphBelowItem(JMenu parent)
    {
        JMenuItem insertItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (command != null)
        {
            insertItem = command.createMenuItem("在表格后插入段落(F)"); // MAPLE:LOCALIZE
            if (insertItem != null)
            {
                insertItem.addActionListener(command);
                insertItem.setMnemonic('F'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, insertItem);
            }
        }
        return insertItem;
    }


    /**
     * Fills the Delete submenu with column and row deletion, keys C and R; the submenu itself uses
     * D.
     */
    private void buildDeleteMenu(JMenu delMenu)
    {
        delMenu.setText("删除(D)"); // MAPLE:LOCALIZE
        delMenu.setMnemonic('D'); // MAPLE:LOCALIZE

        // Delete Table Column
        JMenuItem deleteCol = buildDeleteColumnsItem(delMenu);
        if (deleteCol != null) {
            delMenu.add(deleteCol);
        }

        // Delete Table Row
        JMenuItem deleteRow = buildDeleteRowsItem(delMenu);
        if (deleteRow != null) {
            delMenu.add(deleteRow);
        }
    }

    /**
     * Builds the Table.Delete.Columns item, label 列(C), key C; returns null if the lookup or item
     * creation fails.
     */
    private JMenuItem buildDeleteColumnsItem(JMenu parent)
    {
        JMenuItem deleteColItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (command != null)
        {
            deleteColItem = command.createMenuItem("列(C)"); // MAPLE:LOCALIZE
            if (deleteColItem != null)
            {
                deleteColItem.addActionListener(command);
                deleteColItem.setMnemonic('C'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, deleteColItem);
            }
        }
        return deleteColItem;
    }

    /**
     * Builds the Table.Delete.Rows item, label 行(R), key R.
     */
    private JMenuItem buildDeleteRowsItem(JMenu parent)
    {
        JMenuItem deleteRowItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (command != null)
        {
            deleteRowItem = command.createMenuItem("行(R)"); // MAPLE:LOCALIZE
            if (deleteRowItem != null)
            {
                deleteRowItem.addActionListener(command);
                deleteRowItem.setMnemonic('R'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, deleteRowItem);
            }
        }
        return deleteRowItem;
    }



    /**
     * Fills the Select submenu in the order cell, column, row, table, which differs from the order
     * the commands were registered; each item is added only if non-null.
     */
    private void buildSelectMenu(JMenu selectMenu)
    {
        selectMenu.setText("选择(S)"); // MAPLE:LOCALIZE
        selectMenu.setMnemonic('S'); // MAPLE:LOCALIZE

        // Select Cell
        JMenuItem item = buildSelectCellItem(selectMenu);
        if (item != null) {
            selectMenu.add(item);
        }

        // Select Column
        item = buildSelectColumnsItem(selectMenu);
        if (item != null) {
            selectMenu.add(item);
        }

        // Row selection, key R.
        item = buildSelectRowsItem(selectMenu);
        if (item != null) {
            selectMenu.add(item);
        }

        // Whole-table selection, key T, placed last.
        item = buildSelectTableItem(selectMenu);
        if (item != null) {
            selectMenu.add(item);
        }
    }

    /**
     * Builds the Table.Select.Cell item, label 单元格(L), key L, chosen because C is taken by column
     * selection here.
     */
    private JMenuItem buildSelectCellItem(JMenu parent)
    {
        JMenuItem selectItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (command != null)
        {
            selectItem = command.createMenuItem("单元格(L)"); // MAPLE:LOCALIZE
            if (selectItem != null)
            {
                selectItem.addActionListener(command);
                selectItem.setMnemonic('L'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, selectItem);
            }
        }
        return selectItem;
    }

    /**
     * Builds the Table.Select.Columns item, label 列(C), key C.
     */
    private JMenuItem buildSelectColumnsItem(JMenu parent)
    {
        JMenuItem selectItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (command != null)
        {
            selectItem = command.createMenuItem("列(C)"); // MAPLE:LOCALIZE
            if (selectItem != null)
            {
                selectItem.addActionListener(command);
                selectItem.setMnemonic('C'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, selectItem);
            }
        }
        return selectItem;
    }

    /**
     * Builds the Table.Select.Rows item, label 行(R), key R.
     */
    private JMenuItem buildSelectRowsItem(JMenu parent)
    {
        JMenuItem selectItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (command != null)
        {
            selectItem = command.createMenuItem("行(R)"); // MAPLE:LOCALIZE
            if (selectItem != null)
            {
                selectItem.addActionListener(command);
                selectItem.setMnemonic('R'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, selectItem);
            }
        }
        return selectItem;
    }

    /**
     * Builds the Table.Select.Table item, label 表格(T), key T.
     */
    private JMenuItem buildSelectTableItem(JMenu parent)
    {
        JMenuItem selectItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (command != null)
        {
            selectItem = command.createMenuItem("表格(T)"); // MAPLE:LOCALIZE
            if (selectItem != null)
            {
                selectItem.addActionListener(command);
                selectItem.setMnemonic('T'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, selectItem);
            }
        }
        return selectItem;
    }

    /**
     * Fills the Group submenu with column and row grouping, keys C and R; the submenu itself uses
     * G.
     */
    private void buildGroupMenu(JMenu groupMenu)
    {
        groupMenu.setText("组(G)"); // MAPLE:LOCALIZE
        groupMenu.setMnemonic('G'); // MAPLE:LOCALIZE

        // Group columns
        JMenuItem item = buildGroupColumnsItem(groupMenu);
        if (item != null) {
            groupMenu.add(item);
        }

        // Group rows
        item = buildGroupRowsItem(groupMenu);
        if (item != null) {
            groupMenu.add(item);
        }
    }

    /**
     * Builds the Table.Group.Columns item, label 列(C), key C.
     */
    private JMenuItem buildGroupColumnsItem(JMenu parent)
    {
        JMenuItem groupItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (command != null)
        {
            groupItem = command.createMenuItem("列(C)"); // MAPLE:LOCALIZE
            if (groupItem != null)
            {
                groupItem.addActionListener(command);
                groupItem.setMnemonic('C'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, groupItem);
            }
        }
        return groupItem;
    }

    /**
     * Builds the Table.Group.Rows item, label 行(R), key R.
     */
    private JMenuItem buildGroupRowsItem(JMenu parent)
    {
        JMenuItem groupItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (command != null)
        {
            groupItem = command.createMenuItem("行(R)"); // MAPLE:LOCALIZE
            if (groupItem != null)
            {
                groupItem.addActionListener(command);
                groupItem.setMnemonic('R'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, groupItem);
            }
        }
        return groupItem;
    }

    /**
     * Builds the Table.Merge item, label 合并单元格(M), key M; buildTableMenu adds it directly to the
     * Table menu rather than to a submenu.
     */
    private JMenuItem buildMergeItem(JMenu parent)
    {
        JMenuItem mergeItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Table.Merge", true);
        if (command != null)
        {
            mergeItem = command.createMenuItem("合并单元格(M)"); // MAPLE:LOCALIZE
            if (mergeItem != null)
            {
                mergeItem.addActionListener(command);
                mergeItem.setMnemonic('M'); // MAPLE:LOCALIZE
                command.addMenuListeners(parent, mergeItem);
            }
        }
        return mergeItem;
    }

    /**
     * Builds the Table.Properties item, label 属性(P)... with key P; the ellipsis is kept in the
     * label just as in the resource text.
     */
    private JMenuItem buildPropertiesItem(JMenu parent)
    {
        JMenuItem propItem = null;
        WmiCommand propertyCommand = WmiCommand.getCommandProxy("Table.Properties", true);
        if (propertyCommand != null)
        {
            propItem = propertyCommand.createMenuItem("属性(P)..."); // MAPLE:LOCALIZE
            if (propItem != null)
            {
                propItem.addActionListener(propertyCommand);
                propItem.setMnemonic('P'); // MAPLE:LOCALIZE
                propertyCommand.addMenuListeners(parent, propItem);
            }
        }
        return propItem;
    }

    /**
     * Builds the Table.CellColor item, label 单元格颜色(C)... with key C, and is the only builder that
     * also sets a tooltip.
     */
    private JMenuItem buildCellColorItem(JMenu parent)
    {
        JMenuItem cellColor = null;
        WmiCommand colorCommand = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (colorCommand != null)
        {
            cellColor = colorCommand.createMenuItem("单元格颜色(C)..."); // MAPLE:LOCALIZE
            if (cellColor != null)
            {
                cellColor.addActionListener(colorCommand);
                // Repeats the TOOL_TIP_TEXT string registered for Table.CellColor, setting it
                // directly on this item; if one copy changes, the other must change too.
                cellColor.setToolTipText("设置当前单元格或所选单元格范围的颜色");
                cellColor.setMnemonic('C'); // MAPLE:LOCALIZE
                colorCommand.addMenuListeners(parent, cellColor);
            }
        }
        return cellColor;
    }

}
