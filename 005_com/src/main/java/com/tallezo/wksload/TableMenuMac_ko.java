/*
 * Registers the worksheet's table commands as proxies and then builds a Swing table menu whose
 * items look those commands up again by key. loadCommands creates one WmiCommandProxy per command.
 * Each proxy names a controller class, a dotted key and a resource bundle, and gets a positional
 * resource array of Korean label texts before it is registered explicitly. buildMenu fills the
 * supplied JMenu through a tree of private builders. Each submenu builder sets its title and
 * appends items, and each item builder fetches a proxy with WmiCommand.getCommandProxy, creates
 * the item and wires the command to it. The key strings are the only link between the two halves,
 * so a key renamed on one side must be renamed on the other.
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
 * Has no fields. loadCommands and buildMenu communicate only through the static WmiCommand
 * registration and lookup calls, keyed by strings such as "Table.Merge".
 */
public class TableMenuMac_ko implements WmiMenuBuilder {

    /**
     * Creates and registers 27 command proxies. All constructor calls share the "Worksheet" group,
     * the Table resource bundle path and the same flag values, and only the seventh argument
     * differs. It is 2 for commands whose resources carry "WRITE" and 1 for the four select
     * commands, whose resources leave that slot null. The registration order here does not set the
     * menu order, which the build methods fix on their own.
     */
    @Override
    public boolean loadCommands() {
        // Emits a progress message naming this method and file before any proxy is constructed.
        WmiWorksheet.progress("loadCommands in TableMenuMac_ko.java");
        Map viewHash = new HashMap();
        // turn off auto-registration
        WmiCommand.setAutoRegister(false);
        // loading commands
        WmiCommand command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
                "Table.Properties",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // Each resource array in this method has 13 positional slots. Slot 1 is the label with a
        // "(~P)"-style suffix, slot 6 a short description, slot 8 "WRITE" and slot 10 "default".
        // Every block keeps this layout, so a value moved to another index no longer lines up with
        // the rest.
        command.setResources(new String[]{
                        "속성(~P)...",
                        null, null, null, null,
                        "테이블 속성 편집",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Registers under the key "Table.Properties", which buildItem8752 looks up for the
        // second-to-last entry of the top menu.
        WmiCommand.registerCommand(command);

        // The insert and delete blocks that follow use the same constructor arguments as the
        // properties command and differ only in controller class and key.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
                "Table.Insert.Left",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // Slot 6 here and in the insert-right block holds the same phrase, so the left and right
        // inserts share one description. The "(~l)" suffix is not repeated in the label
        // buildItem8737 passes to createMenuItem.
        command.setResources(new String[]{
                        "행를 왼쪽으로(~l)",
                        null, null, null, null,
                        "행 삽입",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Key "Table.Insert.Left" is fetched by buildItem8737, the first entry of the insert
        // submenu.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
                "Table.Insert.Right",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // Same 13-slot layout as the left insert, with only the label changed.
        command.setResources(new String[]{
                        "행을 오른쪽으로(~r)",
                        null, null, null, null,
                        "행 삽입",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Key "Table.Insert.Right" ends up second in the insert submenu, just before its first
        // separator.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
                "Table.Insert.Above",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // The above and below inserts share the slot-6 phrase "열 삽입". buildMenu1106 places them
        // between the two separators of the insert submenu.
        command.setResources(new String[]{
                        "열을 위로(~a)",
                        null, null, null, null,
                        "열 삽입",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
                "Table.Insert.Below",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "열을 아래로(~b)",
                        null, null, null, null,
                        "열 삽입",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Key "Table.Insert.Below" pairs with buildItem8740.
        WmiCommand.registerCommand(command);

        // The two paragraph inserts close the insert submenu after its second separator and share
        // the description "단락 삽입".
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
                "Table.Insert.ParagraphAbove",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "테이블 앞에 단락(~e)",
                        null, null, null, null,
                        "단락 삽입",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
                "Table.Insert.ParagraphBelow",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // The menu side passes this label, without its "(~f)" suffix, to createMenuItem in
        // buildItem8742, so a change to the wording belongs in both places.
        command.setResources(new String[]{
                        "테이블 뒤에 단랃(~f)",
                        null, null, null, null,
                        "단락 삽입",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        // The delete commands appear only in the two-item delete submenu built by buildMenu1107,
        // with the columns key first.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
                "Table.Delete.Columns",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "행(~C)",
                        null, null, null, null,
                        "행 삭제",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Key "Table.Delete.Columns" pairs with buildItem8743.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
                "Table.Delete.Rows",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "열(~R)",
                        null, null, null, null,
                        "열 삭제",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Key "Table.Delete.Rows" pairs with buildItem8744, the second delete entry.
        WmiCommand.registerCommand(command);

        // The select commands pass 1 instead of 2 as the seventh constructor argument, and their
        // resources leave the description and "WRITE" slots null. The four select blocks are the
        // only ones shaped this way.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
                "Table.Select.Columns",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // Only slots 1 and 10 are set for the select commands.
        command.setResources(new String[]{
                        "행(~C)",
                        null, null, null, null,
                        null,
                        null,
                        null,
                        null,
                        "default",
                        null, null, null}
        );
        // Registered first among the select commands, but shown second in the select submenu,
        // after the cell item.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectRow",
                "Table.Select.Rows",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "열(~R)",
                        null, null, null, null,
                        null,
                        null,
                        null,
                        null,
                        "default",
                        null, null, null}
        );
        // Key "Table.Select.Rows" pairs with buildItem8747, third in the select submenu.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectTable",
                "Table.Select.Table",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        // Table selection is registered third but shown last in the select submenu built by
        // buildMenu1108.
        command.setResources(new String[]{
                        "테이블(~T)",
                        null, null, null, null,
                        null,
                        null,
                        null,
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        // Cell selection is registered last of the four select commands, yet it appears first in
        // its submenu because buildMenu1108 calls buildItem8745 before the others.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableSelectCell",
                "Table.Select.Cell",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "셀(~l)",
                        null, null, null, null,
                        null,
                        null,
                        null,
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        // The group commands return to the editing argument set (2 and "WRITE") and feed the group
        // submenu built by buildMenu1109.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
                "Table.Group.Columns",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "행(~C)",
                        null, null, null, null,
                        "행 그룹",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Key "Table.Group.Columns" pairs with buildItem8749.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableGroupRows",
                "Table.Group.Rows",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "열(~R)",
                        null, null, null, null,
                        "열 그룹",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Key "Table.Group.Rows" pairs with buildItem8750.
        WmiCommand.registerCommand(command);

        // Merge's menu item is added straight to the top menu, right after the group submenu,
        // rather than inside a submenu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableMergeCells",
                "Table.Merge",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "셀 합치기(~M)",
                        null, null, null, null,
                        "셀 합치기",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Key "Table.Merge" pairs with buildItem8751.
        WmiCommand.registerCommand(command);

        // The column alignment commands feed the first alignment submenu, buildMenu1103, in the
        // order left, center, right. This differs from the registration order here, which is left,
        // right, center.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
                "Table.Alignment.Columns.Left",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "왼쪽(~L)",
                        null, null, null, null,
                        "왼쪽 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
                "Table.Alignment.Columns.Right",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "오른쪽(~R)",
                        null, null, null, null,
                        "오른쪽 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        // Center is registered after right, but buildItem8728 places it between left and right in
        // the menu.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
                "Table.Alignment.Columns.Center",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "가운데(~C)",
                        null, null, null, null,
                        "가운데 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        // The four row alignment commands feed buildMenu1104 in the same order they are
        // registered: top, center, bottom, baseline.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
                "Table.Alignment.Rows.Top",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "위(~T)",
                        null, null, null, null,
                        "위 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
                "Table.Alignment.Rows.Center",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "가운데(~C)",
                        null, null, null, null,
                        "가운데 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
                "Table.Alignment.Rows.Bottom",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "아래(~B)",
                        null, null, null, null,
                        "아래 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
                "Table.Alignment.Rows.Baseline",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "기선(~l)",
                        null, null, null, null,
                        "기선 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // Baseline becomes the fourth and last item of the second alignment submenu through
        // buildItem8733.
        WmiCommand.registerCommand(command);

        // The table alignment commands are registered left, center, right, and buildMenu1105 shows
        // them in that same order.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
                "Table.Alignment.Table.Left",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "왼쪽(~L)",
                        null, null, null, null,
                        "왼쪽 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
                "Table.Alignment.Table.Center",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "가운데(~C)",
                        null, null, null, null,
                        "가운데 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableAlignRight",
                "Table.Alignment.Table.Right",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "오른쪽(~R)",
                        null, null, null, null,
                        "오른쪽 정렬",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        WmiCommand.registerCommand(command);

        // Cell color is the only command whose slot 2 is set, holding a sentence that
        // buildItem8753 also applies directly as the item's tooltip. Its texts are English, while
        // every other block uses Korean texts.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.table.WmiTableCellColor",
                "Table.CellColor",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.table.resources.Table", null, true);
        command.setResources(new String[]{
                        "Cell Color...",
                        "Set the color of the active cell or selected cell range",
                        null, null, null,
                        "Change Cell Color",
                        null,
                        "WRITE",
                        null,
                        "default",
                        null, null, null}
        );
        // This is the last registration, and the cell color item is likewise the final entry of
        // the top table menu.
        WmiCommand.registerCommand(command);
        // turn on auto-registration again after loading commands
        WmiCommand.setAutoRegister(true);
        // There is no other return and no failure branch, so callers always receive true.
        return true;
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    @Override
    public void buildMenu(final JMenu parent) {
        // Delegates the whole tree to buildMenu1101, which retitles the supplied menu and appends
        // to it. Any items already in parent stay, and the new entries follow them.
        buildMenu1101(parent);
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    private void buildMenu1101(final JMenu parent) {
        // Builds the top menu in this order: alignment submenu, separator, insert and delete
        // submenus, separator, select and group submenus, merge item, separator, then the
        // properties and cell color items. Submenus are added even when every item inside them
        // comes back null, so they can appear empty. Separators are added unconditionally.
        parent.setText("테이블");
        JMenu item0 = null;
        JMenuItem item1 = null;
        JMenu item2 = null;
        JMenu item3 = null;
        JMenu item4 = null;
        item0 = new JMenu();
        buildMenu1102(item0);
        parent.add(item0);
        parent.addSeparator();
        // item0 is reassigned for the insert submenu after the alignment submenu has been added.
        // parent already holds the earlier menu, so the reuse removes nothing.
        item0 = new JMenu();
        buildMenu1106(item0);
        parent.add(item0);
        item2 = new JMenu();
        buildMenu1107(item2);
        parent.add(item2);
        parent.addSeparator();
        item3 = new JMenu();
        buildMenu1108(item3);
        parent.add(item3);
        item4 = new JMenu();
        buildMenu1109(item4);
        parent.add(item4);
        // A null result here, from a missing proxy or from createMenuItem, leaves the merge entry
        // out without affecting the rest of the menu.
        item1 = buildItem8751(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        // This separator is added even if both items after it come back null, in which case it is
        // left at the end of the menu.
        parent.addSeparator();
        item1 = buildItem8752(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8753(parent);
        if (item1 != null) {
            parent.add(item1);
        }
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    private void buildMenu1102(final JMenu parent) {
        // Builds the alignment submenu from three nested submenus, for the column-keyed, row-keyed
        // and table-level alignment commands. Each nested submenu is titled by its own builder.
        parent.setText("정렬");
        JMenu item0 = null;
        JMenu item1 = null;
        JMenu item2 = null;
        item0 = new JMenu();
        buildMenu1103(item0);
        parent.add(item0);
        item1 = new JMenu();
        buildMenu1104(item1);
        parent.add(item1);
        item2 = new JMenu();
        buildMenu1105(item2);
        parent.add(item2);
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    private void buildMenu1103(final JMenu parent) {
        // Fills the first alignment submenu with the three "Table.Alignment.Columns" items. The
        // null check keeps a missing item out instead of passing null to JMenu.add.
        parent.setText("행");
        JMenuItem item1 = null;
        item1 = buildItem8727(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8728(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8729(parent);
        if (item1 != null) {
            parent.add(item1);
        }
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8727(final JMenu parent) {
        // Looks up the proxy for "Table.Alignment.Columns.Left" with getCommandProxy(key, true).
        // If found, it creates an item labeled "왼쪽" and registers the command as the item's
        // ActionListener, so choosing the item invokes it. It then calls addMenuListeners with the
        // parent menu and the item. It returns null when the lookup or createMenuItem yields null,
        // and the caller then skips the item. Every other item builder follows this pattern with
        // its own key and label.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
        if (cmd != null) {
            item = cmd.createMenuItem("왼쪽");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8728(final JMenu parent) {
        // Same lookup pattern for "Table.Alignment.Columns.Center", placed between left and right.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
        if (cmd != null) {
            item = cmd.createMenuItem("가운데");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8729(final JMenu parent) {
        // Same pattern for "Table.Alignment.Columns.Right", the last item of this submenu.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
        if (cmd != null) {
            item = cmd.createMenuItem("오른쪽");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    private void buildMenu1104(final JMenu parent) {
        // Fills the second alignment submenu with four "Table.Alignment.Rows" items in the order
        // top, center, bottom, baseline, skipping any that come back null.
        parent.setText("열");
        JMenuItem item1 = null;
        item1 = buildItem8730(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8731(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8732(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8733(parent);
        if (item1 != null) {
            parent.add(item1);
        }
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8730(final JMenu parent) {
        // Same lookup pattern for "Table.Alignment.Rows.Top", labeled "위".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
        if (cmd != null) {
            item = cmd.createMenuItem("위");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8731(final JMenu parent) {
        // Its label "가운데" matches the center items in the other two alignment submenus, so only
        // the enclosing submenu tells them apart.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
        if (cmd != null) {
            item = cmd.createMenuItem("가운데");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8732(final JMenu parent) {
        // Same pattern for "Table.Alignment.Rows.Bottom".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
        if (cmd != null) {
            item = cmd.createMenuItem("아래");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8733(final JMenu parent) {
        // Same pattern for "Table.Alignment.Rows.Baseline", the one alignment with no counterpart
        // in the column or table submenus.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
        if (cmd != null) {
            item = cmd.createMenuItem("기선");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    private void buildMenu1105(final JMenu parent) {
        // Fills the table-level alignment submenu with left, center and right items. Its title is
        // the same text as the top menu's title.
        parent.setText("테이블");
        JMenuItem item1 = null;
        item1 = buildItem8734(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8735(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8736(parent);
        if (item1 != null) {
            parent.add(item1);
        }
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8734(final JMenu parent) {
        // Same pattern for "Table.Alignment.Table.Left".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
        if (cmd != null) {
            item = cmd.createMenuItem("왼쪽");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8735(final JMenu parent) {
        // Same pattern for "Table.Alignment.Table.Center".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
        if (cmd != null) {
            item = cmd.createMenuItem("가운데");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8736(final JMenu parent) {
        // Same pattern for "Table.Alignment.Table.Right".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
        if (cmd != null) {
            item = cmd.createMenuItem("오른쪽");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    private void buildMenu1106(final JMenu parent) {
        // Builds the insert submenu in three groups split by two separators: left and right
        // inserts, above and below inserts, then the two paragraph inserts. The separators are
        // added whether or not the neighbouring items exist.
        parent.setText("삽입");
        JMenuItem item1 = null;
        item1 = buildItem8737(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8738(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        parent.addSeparator();
        item1 = buildItem8739(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8740(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        parent.addSeparator();
        item1 = buildItem8741(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8742(parent);
        if (item1 != null) {
            parent.add(item1);
        }
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8737(final JMenu parent) {
        // Same pattern for "Table.Insert.Left". The label equals the registered one minus its
        // "(~l)" suffix.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Insert.Left", true);
        if (cmd != null) {
            item = cmd.createMenuItem("행를 왼쪽으로");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8738(final JMenu parent) {
        // Same pattern for "Table.Insert.Right".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Insert.Right", true);
        if (cmd != null) {
            item = cmd.createMenuItem("행을 오른쪽으로");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8739(final JMenu parent) {
        // Same pattern for "Table.Insert.Above", the first item after the first separator.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Insert.Above", true);
        if (cmd != null) {
            item = cmd.createMenuItem("열을 위로");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8740(final JMenu parent) {
        // Same pattern for "Table.Insert.Below".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Insert.Below", true);
        if (cmd != null) {
            item = cmd.createMenuItem("열을 아래로");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8741(final JMenu parent) {
        // Same pattern for "Table.Insert.ParagraphAbove", the first item after the second
        // separator.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
        if (cmd != null) {
            item = cmd.createMenuItem("테이블 앞에 단락");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8742(final JMenu parent) {
        // Same pattern for "Table.Insert.ParagraphBelow", the last insert item.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
        if (cmd != null) {
            item = cmd.createMenuItem("테이블 뒤에 단랃");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    private void buildMenu1107(final JMenu parent) {
        // Builds the delete submenu with the columns-keyed item first and the rows-keyed item
        // second, with no separator between them.
        parent.setText("삭제");
        JMenuItem item1 = null;
        item1 = buildItem8743(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8744(parent);
        if (item1 != null) {
            parent.add(item1);
        }
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8743(final JMenu parent) {
        // Same pattern for "Table.Delete.Columns". Its label is the same single word used by the
        // column-keyed select and group items.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
        if (cmd != null) {
            item = cmd.createMenuItem("행");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8744(final JMenu parent) {
        // Same pattern for "Table.Delete.Rows".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("열");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    private void buildMenu1108(final JMenu parent) {
        // Builds the select submenu in the order cell, columns, rows, table, which is not the
        // order in which loadCommands registers them.
        parent.setText("선택");
        JMenuItem item1 = null;
        item1 = buildItem8745(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8746(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8747(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8748(parent);
        if (item1 != null) {
            parent.add(item1);
        }
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8745(final JMenu parent) {
        // Same pattern for "Table.Select.Cell", the first select item.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Select.Cell", true);
        if (cmd != null) {
            item = cmd.createMenuItem("셀");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8746(final JMenu parent) {
        // Same pattern for "Table.Select.Columns".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Select.Columns", true);
        if (cmd != null) {
            item = cmd.createMenuItem("행");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8747(final JMenu parent) {
        // Same pattern for "Table.Select.Rows".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Select.Rows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("열");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8748(final JMenu parent) {
        // Same pattern for "Table.Select.Table", the last select item.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Select.Table", true);
        if (cmd != null) {
            item = cmd.createMenuItem("테이블");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildMenu
    // --------------------------------------------------------------

    private void buildMenu1109(final JMenu parent) {
        // Builds the group submenu with the columns-keyed item followed by the rows-keyed item.
        parent.setText("그룹");
        JMenuItem item1 = null;
        item1 = buildItem8749(parent);
        if (item1 != null) {
            parent.add(item1);
        }
        item1 = buildItem8750(parent);
        if (item1 != null) {
            parent.add(item1);
        }
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8749(final JMenu parent) {
        // Same pattern for "Table.Group.Columns".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Group.Columns", true);
        if (cmd != null) {
            item = cmd.createMenuItem("행");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8750(final JMenu parent) {
        // Same pattern for "Table.Group.Rows".
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Group.Rows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("열");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8751(final JMenu parent) {
        // Same pattern for "Table.Merge". It is called from buildMenu1101, so parent here is the
        // top table menu itself.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Merge", true);
        if (cmd != null) {
            item = cmd.createMenuItem("셀 합치기");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8752(final JMenu parent) {
        // Same pattern for "Table.Properties", keeping the ellipsis from the registered label but
        // not its "(~P)" suffix.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.Properties", true);
        if (cmd != null) {
            item = cmd.createMenuItem("속성...");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // --------------------------------------------------------------
    // buildItem
    // --------------------------------------------------------------

    private JMenuItem buildItem8753(final JMenu parent) {
        // Same pattern for "Table.CellColor", with one extra step on the created item.
        JMenuItem item = null;
        WmiCommand cmd;
        cmd = WmiCommand.getCommandProxy("Table.CellColor", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Cell Color...");
            if (item != null) {
                item.addActionListener(cmd);
                // Sets the tooltip directly on the item, using the same sentence stored in slot 2
                // of the cell color resources. No other item builder sets a tooltip.
                item.setToolTipText("Set the color of the active cell or selected cell range");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }
}
