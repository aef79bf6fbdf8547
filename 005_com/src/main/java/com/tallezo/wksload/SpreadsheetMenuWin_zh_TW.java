/*
 * Registers the spreadsheet commands with the WmiCommand registry and builds a spreadsheet menu
 * with Chinese labels from them. loadCommands creates one WmiCommandProxy per action, gives it a
 * thirteen-entry positional resource array, and registers it under an internal name such as
 * Spreadsheet.Fill.Down; setAutoRegister is switched off before construction and back on at the
 * end. buildMenu then fills the menu it is given: each item builder looks its command up again by
 * that internal name, wraps it in a JMenuItem and makes the command its action listener. The
 * builders group the items into row, column, fill, import and export submenus divided by
 * separators. The internal names are the only link between the two halves, so loadCommands must
 * run before buildMenu, and a name that cannot be found yields no menu item. The class keeps no
 * fields; all state lives in the command registry and the Swing menus.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/** 試算表功能表。*/
public class SpreadsheetMenuWin_zh_TW implements WmiMenuBuilder
{
    /** 載入用於試算表功能表的指令。 @return 如果指令已載入則為 true。 */
    @Override
    public boolean loadCommands()
    {
        // Set to true only after every command below has been created and registered, and nothing
        // returns early, so a normal return always reports true; an exception from a constructor
        // or registration call propagates instead of producing false.
        boolean return_value = false;

        /*
     * Set status message
     */
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_zh_TW.java");

        /*
     * Define command objects for our commands.
     */
        WmiCommand command = null;


        HashMap stringObjects = new HashMap();

        /*
     * Create command objects for spreadsheet-related commands
     */
        WmiCommand.setAutoRegister(false);

        /*
     * Evaluate Selection
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                "Spreadsheet.EvalSelect",     // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // The array is positional with thirteen slots: slot one holds the label with a tilde
        // before S, slot two a description, slot three the string evalss, slot six a short title,
        // slot eight WRITE and slot ten default. EvalSelect and Fill Detailed are the only
        // commands that fill slot three. Entries carry no names, only positions, so keep the slot
        // order when editing.
        command.setResources
            (new String[] {"試算選取內容 (~S)",
                           "試算選取試算表的單位格",
                           "evalss",
                           null,
                           null,
                           "試算選取內容",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Must come after setResources and before command is reassigned; the name
        // Spreadsheet.EvalSelect registered here is the key that buildEvalSelectItem passes to
        // getCommandProxy.
        WmiCommand.registerCommand(command);

        /*
     * Evaluate All
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                "Spreadsheet.EvalAll",        // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Same layout as EvalSelect except that slot three is null; slot two holds a description
        // like the tooltip that buildEvalAllItem sets.
        command.setResources
            (new String[] {"試算全部 (~A)",
                           "試算所有的單位格",
                           null,
                           null,
                           null,
                           "試算全部",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.EvalAll, the name buildEvalAllItem looks up.
        WmiCommand.registerCommand(command);

        /*
     * Set Row Height
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                "Spreadsheet.Row.Height",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Row and column commands fill only slot one, slot six and the WRITE/default pair; the
        // (~H) in the label goes with the H mnemonic that buildRowHeightItem sets on its item.
        command.setResources
            (new String[] {"高度... (~H)",
                           null,
                           null,
                           null,
                           null,
                           "變更列高",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Row.Height for buildRowHeightItem.
        WmiCommand.registerCommand(command);

        /*
     * Insert Row
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                "Spreadsheet.Row.Insert",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        command.setResources
            (new String[] {"插入 (~I)",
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
        // Registers Spreadsheet.Row.Insert for buildRowInsertItem.
        WmiCommand.registerCommand(command);

        /*
     * Delete Row
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                "Spreadsheet.Row.Delete",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Shares its label and D marker with Delete Column; only the internal name, target class
        // and slot six tell the two apart.
        command.setResources
            (new String[] {"刪除 (~D)",
                           null,
                           null,
                           null,
                           null,
                           "刪除列",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Row.Delete for buildRowDeleteItem.
        WmiCommand.registerCommand(command);

        /*
     * Set Column Width
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                "Spreadsheet.Column.Width",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Like Row Height, the label ends in an ellipsis and carries a W marker that goes with the
        // mnemonic set in buildColumnWidthItem.
        command.setResources
            (new String[] {"寬度... (~W)",
                           null,
                           null,
                           null,
                           null,
                           "變更行寬",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Column.Width for buildColumnWidthItem.
        WmiCommand.registerCommand(command);

        /*
     * Insert Column
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                "Spreadsheet.Column.Insert",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Column counterpart of Row Insert with the same label; slot six reads 插入行.
        command.setResources
            (new String[] {"插入 (~I)",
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
        // Registers Spreadsheet.Column.Insert for buildColumnInsertItem.
        WmiCommand.registerCommand(command);

        /*
     * Delete Column
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                "Spreadsheet.Column.Delete",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Column counterpart of Row Delete; slot six reads 刪除行.
        command.setResources
            (new String[] {"刪除 (~D)",
                           null,
                           null,
                           null,
                           null,
                           "刪除行",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Column.Delete for buildColumnDeleteItem.
        WmiCommand.registerCommand(command);

        /*
     * Fill Down
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                "Spreadsheet.Fill.Down",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // The four directional fill commands each use a different marker letter (D, U, R, L), so
        // they can share the Fill submenu without mnemonic clashes; slot six names the direction.
        command.setResources
            (new String[] {"向下 (~D)",
                           null,
                           null,
                           null,
                           null,
                           "向下填滿試算表",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Fill.Down for buildFillDownItem.
        WmiCommand.registerCommand(command);

        /*
     * Fill Up
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                "Spreadsheet.Fill.Up",        // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Uses U, which differs from the D used by Fill Down in the same submenu.
        command.setResources
            (new String[] {"向上 (~U)",
                           null,
                           null,
                           null,
                           null,
                           "向上填滿試算表",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Fill.Up for buildFillUpItem.
        WmiCommand.registerCommand(command);

        /*
     * Fill Right
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                "Spreadsheet.Fill.Right",     // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // The label reads 右方 while slot six reads 向右; the menu text in buildFillRightItem uses the
        // label's wording.
        command.setResources
            (new String[] {"右方 (~R)",
                           null,
                           null,
                           null,
                           null,
                           "向右填滿試算表",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Fill.Right for buildFillRightItem.
        WmiCommand.registerCommand(command);


        /*
     * Fill Left
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                "Spreadsheet.Fill.Left",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Marker L completes the four distinct direction letters in the Fill submenu.
        command.setResources
            (new String[] {"向左 (~L)",
                           null,
                           null,
                           null,
                           null,
                           "向左填滿試算表",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Fill.Left for buildFillLeftItem.
        WmiCommand.registerCommand(command);


        /*
     * Fill Detailed
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                "Spreadsheet.Fill.Detailed",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Like EvalSelect, this array fills slots two and three (a description and the string
        // fill); slot two matches the tooltip that buildFillDetailedItem sets, and the item is
        // placed after the separator in the Fill submenu.
        command.setResources
            (new String[] {"詳細... (~T)",
                           "詳細填寫試算表格",
                           "fill",
                           null,
                           null,
                           "詳細填滿試算表",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Fill.Detailed for buildFillDetailedItem.
        WmiCommand.registerCommand(command);

        /*
     * Import from Matlab
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                "Spreadsheet.Import.Matlab",     // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Import and export arrays leave slot six null. This label puts the tilde at the start of
        // the word instead of using a bracketed letter, and buildImportMatlabItem sets M as the
        // mnemonic to go with it.
        command.setResources
            (new String[] {"~Matlab...",
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Import.Matlab for buildImportMatlabItem.
        WmiCommand.registerCommand(command);

        /*
     * Import from Matrix Market
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                "Spreadsheet.Import.Market",     // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // The K-marked import and export commands share this label; they stay apart through their
        // internal names and through sitting in the Import and Export submenus.
        command.setResources
            (new String[] {"矩陣... (~K)",
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Import.Market for buildImportMatrixMarketItem.
        WmiCommand.registerCommand(command);

        /*
     * Import from Tab Delimited File
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                "Spreadsheet.Import.Tab",     // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // The label is shared with the tab-delimited export command; the T marker also appears on
        // Fill Detailed, but those items live in other submenus.
        command.setResources
            (new String[] {"標籤 分隔檔... (~T)",
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Import.Tab for buildImportTabItem.
        WmiCommand.registerCommand(command);

        /*
     * Export to Matlab file
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                "Spreadsheet.Export.Matlab",     // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Export arrays carry READ in slot eight, and their constructors pass 1 as the seventh
        // argument, where the import and editing commands pair WRITE with 2; a new export command
        // added here should follow the same pairing.
        command.setResources
            (new String[] {"~Matlab...",
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           "READ",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Export.Matlab for buildExportMatlabItem.
        WmiCommand.registerCommand(command);

        /*
     * Export to Matrix Market file
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                "Spreadsheet.Export.Market",     // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Same label and K marker as the matching import command, but with READ instead of WRITE.
        command.setResources
            (new String[] {"矩陣... (~K)",
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           "READ",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Export.Market for buildExportMatrixMarketItem.
        WmiCommand.registerCommand(command);

        /*
     * Export to Tab Delimited File
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                "Spreadsheet.Export.Tab",     // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                1,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Same label as the tab-delimited import command, with READ in slot eight.
        command.setResources
            (new String[] {"標籤 分隔檔... (~T)",
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           "READ",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Export.Tab for buildExportTabItem.
        WmiCommand.registerCommand(command);

        /*
     * Properties
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                "Spreadsheet.Properties",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Properties is the only command with NONE in slot eight, and its constructor passes 0 as
        // the seventh argument; the label has no space before (~P), which matches the text in
        // buildPropertiesItem.
        command.setResources
            (new String[] {"性質...(~P)",
                           null,
                           null,
                           null,
                           null,
                           "試算表屬性",
                           null,
                           "NONE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Properties for buildPropertiesItem.
        WmiCommand.registerCommand(command);

        /*
     * Show Headers
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                "Spreadsheet.Headers",      // internal name of command
                "Worksheet",                  // group of command
                1,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Show Headers is the only command whose fourth constructor argument is 1 instead of 0;
        // its array otherwise follows the layout of the editing commands.
        command.setResources
            (new String[] {"顯示標題 (~H)",
                           null,
                           null,
                           null,
                           null,
                           "顯示標題",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Headers for buildHeadersItem.
        WmiCommand.registerCommand(command);

        /*
     * Resize Grid
     */

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                "Spreadsheet.Grid",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // The label and slot six carry the same text; G goes with the mnemonic set in
        // buildGridItem.
        command.setResources
            (new String[] {"設成格線大小 (~G)",
                           null,
                           null,
                           null,
                           null,
                           "設成格線大小",
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Registers Spreadsheet.Grid for buildGridItem.
        WmiCommand.registerCommand(command);

        /*
     * Delete Selection
     */

        // No menu entry is built for this command.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                "Spreadsheet.Delete.Selection",      // internal name of command
                "Worksheet",                  // group of command
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
                null,
                true
            );

        // Every display slot is null and only WRITE and default are set, which fits with the class
        // having no item builder for this command.
        command.setResources
            (new String[] {null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           null,
                           "WRITE",
                           null,
                           "default",
                           null,
                           null,
                           null});
        // Puts the name Spreadsheet.Delete.Selection into the registry like the others, although
        // nothing in this class looks it up.
        WmiCommand.registerCommand(command);


        // Reset the auto register behaviour for the command utility class
        WmiCommand.setAutoRegister(true);
        // If any call above throws, this point and the setAutoRegister(true) just before it are
        // skipped, and auto-registration stays switched off.
        return_value = true;
        return return_value;
    }



    /**
     * Menu-construction entry point; it hands the whole passed menu to buildSpreadsheetMenu, which
     * depends on loadCommands having registered the Spreadsheet names first.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // The passed menu becomes the spreadsheet menu itself instead of receiving it as a child,
        // because buildSpreadsheetMenu overwrites its text and mnemonic.
        buildSpreadsheetMenu(menu);
    }


    /** 建立試算表功能表。* @param parent 附加試算表功能表的父功能表。 */
    private void buildSpreadsheetMenu(JMenu parent) {
        // Replaces any text the caller gave the menu; the (S) in the text is only displayed, and
        // the actual mnemonic comes from the next line.
        parent.setText ("試算表 (S)");
        parent.setMnemonic('S');

        // Both locals are reused for every entry below and are reassigned before each use, so no
        // value carries over from one entry to the next.
        JMenuItem addOn = null;
        JMenu subMenu = null;

        // Each item builder returns null when its command is not found or createMenuItem returns
        // null, so every add is guarded and a missing command just drops its entry.
        addOn = buildEvalSelectItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildEvalAllItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        // Separators are added unconditionally; if both evaluate items are missing, the menu opens
        // with a separator.
        parent.addSeparator();

        // A new JMenu is created for each submenu. The builder only sets its text, mnemonic and
        // items, and the submenu is added here even when none of its items could be built.
        subMenu = new JMenu();
        buildRowMenu(subMenu);
        parent.add(subMenu);

        subMenu = new JMenu();
        buildColumnMenu(subMenu);
        parent.add(subMenu);

        subMenu = new JMenu();
        buildFillMenu(subMenu);
        parent.add(subMenu);

        // Show Headers and Set Grid Size sit directly in the main menu after the Fill submenu,
        // with no separator between them and the submenus.
        addOn = buildHeadersItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildGridItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        // The second separator splits the editing entries from the Import and Export submenus.
        parent.addSeparator();

        // Import and export each get their own submenu, which lets their identical labels and
        // mnemonics exist side by side.
        subMenu = new JMenu();
        buildImportMenu(subMenu);
        parent.add(subMenu);

        subMenu = new JMenu();
        buildExportMenu(subMenu);
        parent.add(subMenu);

        // The final separator leaves Properties alone at the bottom of the menu.
        parent.addSeparator();

        addOn = buildPropertiesItem( parent );
        if( addOn != null ) {
            parent.add( addOn );
        }
    }

    /**
     * Looks up the command registered as Spreadsheet.EvalSelect, builds and wires its menu item
     * and returns it, or returns null if the lookup or createMenuItem yields null; the parameter
     * is the menu that will hold the item and is passed on to addMenuListeners.
     */
    private JMenuItem buildEvalSelectItem(JMenu subMenu) {
        JMenuItem child = null;
        // The name must match the internal name given in loadCommands exactly; with a mismatch,
        // command is null here and the item is silently left out.
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (command != null) {
            // The display text is written out again here instead of being read from the resource
            // array, with (S) in place of (~S), so a relabel should update both strings.
            child = command.createMenuItem("試算選取內容 (S)");

            if (child != null) {
                // The command object itself is the action listener, so choosing the item calls
                // straight into it.
                child.addActionListener(command);
                // The tooltip repeats the description from slot two of the resource array.
                child.setToolTipText( "試算選取試算表的單位格" );
                // Must agree with the letter in the label; the top-level menu also uses S, but
                // that mnemonic belongs to the menu entry, not to items inside it.
                child.setMnemonic('S');
                // Called last, once the item is fully configured, with both the containing menu
                // and the item.
                command.addMenuListeners(subMenu, child);
            }
        }
        // Null when the lookup or creation failed; buildSpreadsheetMenu checks for that before
        // adding.
        return child;
    }

    /**
     * Same pattern as buildEvalSelectItem, applied to Spreadsheet.EvalAll with mnemonic A and its
     * own tooltip.
     */
    private JMenuItem buildEvalAllItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (command != null) {
            child = command.createMenuItem("試算全部 (A)");

            if (child != null) {
                child.addActionListener(command);
                child.setToolTipText( "試算所有的單位格 " );
                child.setMnemonic('A');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Sets the Row submenu's text and R mnemonic, then appends the height, insert and delete items
     * in that order, skipping any whose builder returned null.
     */
    private void buildRowMenu(JMenu parent) {
        parent.setText ("列 (R)");
        parent.setMnemonic('R');

        JMenuItem addOn = null;

        addOn = buildRowHeightItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildRowInsertItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildRowDeleteItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }
    }

    /**
     * Builds the Row Height item from Spreadsheet.Row.Height; unlike the evaluate items, it sets
     * no tooltip.
     */
    private JMenuItem buildRowHeightItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (command != null) {
            child = command.createMenuItem("高度... (H)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('H');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    private JMenuItem buildRowInsertItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (command != null) {
            child = command.createMenuItem("插入 (I)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('I');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds the Row Delete item from Spreadsheet.Row.Delete with mnemonic D and no tooltip.
     */
    private JMenuItem buildRowDeleteItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (command != null) {
            child = command.createMenuItem("刪除 (D)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('D');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * The Column submenu mirrors the Row submenu (width, insert, delete) and uses C as its
     * mnemonic.
     */
    private void buildColumnMenu(JMenu parent) {
        parent.setText ("行 (C)");
        parent.setMnemonic('C');

        JMenuItem addOn = null;

        addOn = buildColumnWidthItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildColumnInsertItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildColumnDeleteItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }
    }

    /**
     * Builds the Column Width item from Spreadsheet.Column.Width with mnemonic W.
     */
    private JMenuItem buildColumnWidthItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (command != null) {
            child = command.createMenuItem("寬度... (W)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('W');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds Column Insert; it matches buildRowInsertItem except for the name it looks up.
     */
    private JMenuItem buildColumnInsertItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (command != null) {
            child = command.createMenuItem("插入 (I)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('I');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds Column Delete; it matches buildRowDeleteItem except for the name it looks up.
     */
    private JMenuItem buildColumnDeleteItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (command != null) {
            child = command.createMenuItem("刪除 (D)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('D');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * The Fill submenu holds the four directional fills, a separator, then the detailed fill; the
     * separator is added even if the items around it are missing.
     */
    private void buildFillMenu(JMenu parent) {
        parent.setText ("填滿 (F)");
        parent.setMnemonic('F');

        JMenuItem addOn = null;

        addOn = buildFillDownItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildFillUpItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildFillRightItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildFillLeftItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        parent.addSeparator();

        addOn = buildFillDetailedItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }
    }

    /**
     * Builds Fill Down from Spreadsheet.Fill.Down with mnemonic D.
     */
    private JMenuItem buildFillDownItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (command != null) {
            child = command.createMenuItem("向下 (D)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('D');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds Fill Up from Spreadsheet.Fill.Up with mnemonic U.
     */
    private JMenuItem buildFillUpItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (command != null) {
            child = command.createMenuItem("向上 (U)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('U');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds Fill Right from Spreadsheet.Fill.Right; the text uses 右方 as in its resource label.
     */
    private JMenuItem buildFillRightItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (command != null) {
            child = command.createMenuItem("右方 (R)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('R');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }


    /**
     * Builds Fill Left from Spreadsheet.Fill.Left with mnemonic L.
     */
    private JMenuItem buildFillLeftItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (command != null) {
            child = command.createMenuItem("向左 (L)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('L');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }


    /**
     * Builds Fill Detailed, the only fill item with a tooltip, which repeats slot two of its
     * resource array; its mnemonic is T.
     */
    private JMenuItem buildFillDetailedItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (command != null) {
            child = command.createMenuItem("詳細... (T)");

            if (child != null) {
                child.addActionListener(command);
                child.setToolTipText( "詳細填寫試算表格" );
                child.setMnemonic('T');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds the Show Headers item from Spreadsheet.Headers; this class sets no selected state on
     * the item and leaves that to the command.
     */
    private JMenuItem buildHeadersItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (command != null) {
            child = command.createMenuItem("顯示標題 (H)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('H');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds Set Grid Size from Spreadsheet.Grid with mnemonic G.
     */
    private JMenuItem buildGridItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (command != null) {
            child = command.createMenuItem("設成格線大小 (G)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('G');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }


    /**
     * The Import submenu (mnemonic I) lists three items, and each is skipped if its builder
     * returned null.
     */
    private void buildImportMenu(JMenu parent) {
        parent.setText ("載入 (I)");
        parent.setMnemonic('I');

        JMenuItem addOn = null;

        addOn = buildImportMatlabItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildImportMatrixMarketItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildImportTabItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }
    }

    /**
     * Builds the first import item from Spreadsheet.Import.Matlab. The text has no bracketed
     * letter, so the M mnemonic set below falls on the first letter of the text.
     */
    private JMenuItem buildImportMatlabItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (command != null) {
            child = command.createMenuItem("Matlab...");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('M');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds the K import item from Spreadsheet.Import.Market; its text matches the K export item.
     */
    private JMenuItem buildImportMatrixMarketItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (command != null) {
            child = command.createMenuItem("矩陣... (K)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('K');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds the tab-delimited import item with mnemonic T.
     */
    private JMenuItem buildImportTabItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (command != null) {
            child = command.createMenuItem("標籤 分隔檔... (T)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('T');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * The Export submenu uses mnemonic E and the same three kinds of item as Import, looked up
     * under the Spreadsheet.Export names.
     */
    private void buildExportMenu(JMenu parent) {
        parent.setText ("輸出 (E)");
        parent.setMnemonic('E');

        JMenuItem addOn = null;

        addOn = buildExportMatlabItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildExportMatrixMarketItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }

        addOn = buildExportTabItem(parent);
        if (addOn != null) {
            parent.add (addOn);
        }
    }

    /**
     * Builds the first export item; as on the import side, its M mnemonic falls on the first
     * letter of the text.
     */
    private JMenuItem buildExportMatlabItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (command != null) {
            child = command.createMenuItem("Matlab...");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('M');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds the K export item from Spreadsheet.Export.Market.
     */
    private JMenuItem buildExportMatrixMarketItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (command != null) {
            child = command.createMenuItem("矩陣... (K)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('K');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds the tab-delimited export item from Spreadsheet.Export.Tab with mnemonic T.
     */
    private JMenuItem buildExportTabItem(JMenu subMenu) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (command != null) {
            child = command.createMenuItem("標籤 分隔檔... (T)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('T');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }

    /**
     * Builds the Properties item from Spreadsheet.Properties with mnemonic P; buildSpreadsheetMenu
     * adds it last, after the final separator.
     */
    private JMenuItem buildPropertiesItem( JMenu subMenu ) {
        JMenuItem child = null;
        WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (command != null) {
            child = command.createMenuItem("性質...(P)");

            if (child != null) {
                child.addActionListener(command);
                child.setMnemonic('P');
                command.addMenuListeners(subMenu, child);
            }
        }
        return child;
    }
}
