/*
 * Registers the worksheet's table commands as command proxies and builds a Swing "Table" menu from
 * them. loadCommands creates one WmiCommandProxy per table action, attaches a thirteen-slot string
 * resource array to it, and registers it under a dotted key such as "Table.Insert.Left". buildMenu
 * then fills the supplied JMenu through a tree of private builders. Each submenu builder sets its
 * own text and mnemonic and calls item builders, and each item builder looks its command up again
 * by the same key string. A key renamed in one half must be renamed in the other, and a lookup
 * that returns null drops the item from the menu.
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
 * Has no fields. All command state is reached through WmiCommand's static registerCommand and
 * getCommandProxy calls, so the two halves of this class communicate only through the key strings
 * they share.
 */
public class TableMenuUnix_sv implements WmiMenuBuilder
{

	/**
	 * Builds and registers twenty-seven proxies in one straight pass, with no branches, and
	 * returns true whenever it completes. Every proxy follows the same three steps: construct, set
	 * resources, register. New table commands should copy that order.
	 */
	@Override
	public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in TableMenuUnix_sv.java");
		// Always 0 here, and it is passed unchanged as the fourth constructor argument of every
		// proxy below.
		int	workspaceIndex = 0;
		HashMap classNameMap = new HashMap();
		// A single local is reused for all proxies. Each value is handed to registerCommand before
		// the variable is overwritten by the next construction.
		WmiCommand proxy;
		// Auto-registration is switched off for the whole batch. Each proxy is registered
		// explicitly, and only after its resources are set. The flag is set back to true just
		// before the method returns.
		WmiCommand.setAutoRegister(false);

		// The first argument names a controller class as a fully qualified string, and the second
		// is the lookup key that buildItem9292 later passes to getCommandProxy. The third, fifth,
		// sixth and ninth arguments are the same for every table command. The ninth is the shared
		// resource bundle path.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
			"Table.Properties", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		// Slot order is fixed by the inline labels: name at index 0, tip at 2, summary at 5,
		// required zone access at 7, inline help class at 9. A tilde in the name precedes the
		// mnemonic letter. "~Properties..." pairs with the plain label "Properties..." and
		// mnemonic 'P' in buildItem9292.
		proxy.setResources( new String[] {
			"~Properties...", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Edit Table Properties", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		// Registering only after setResources means the registered object already holds its name,
		// summary and access string when it is first looked up.
		WmiCommand.registerCommand(proxy);
		

		// Shares the summary "Insert Column" with the right-hand variant. Only the key and the
		// class name tell the two apart.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
			"Table.Insert.Left", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		// The tilde in "Column to the ~left" marks the lowercase 'l' that buildItem9277 sets as
		// the item's mnemonic, on the label "Column to the left".
		proxy.setResources( new String[] {
			"Column to the ~left", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Insert Column", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Mirror of the left-hand command. Its tilde marks 'r', which buildItem9278 sets as the
		// mnemonic.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
			"Table.Insert.Right", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"Column to the ~right", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Insert Column", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Rows use the summary "Insert Row". The key suffix is Above, and buildItem9279 gives it
		// the mnemonic 'a' taken from "Row ~above".
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
			"Table.Insert.Above", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"Row ~above", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Insert Row", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Row-below counterpart. Its "~below" pairs with mnemonic 'b' in buildItem9280.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
			"Table.Insert.Below", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"Row ~below", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Insert Row", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// The key says ParagraphAbove but the visible name says "Before Table". The tilde sits on
		// 'e' of "B~efore", so the mnemonic used in buildItem9281 is 'e', not 'B'.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
			"Table.Insert.ParagraphAbove", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"Paragraph B~efore Table", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Insert Paragraph", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Key ParagraphBelow, shown as "Paragraph A~fter Table". The tilde on 'f' yields the
		// mnemonic 'f' in buildItem9282.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
			"Table.Insert.ParagraphBelow", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"Paragraph A~fter Table", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Insert Paragraph", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Same display name "~Columns" as the Select and Group column commands. Only the keys
		// Table.Delete.Columns, Table.Select.Columns and Table.Group.Columns keep the three
		// distinct.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
			"Table.Delete.Columns", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Columns", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Delete Columns", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Delete-rows command. Its "~Rows" name repeats in the Select and Group groups, so again
		// only the key separates them.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
			"Table.Delete.Rows", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Rows", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Delete Rows", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// The four Select commands differ from all others in three places. The seventh constructor
		// argument is 1 instead of 2, the summary slot is null, and the required zone access slot
		// is null instead of "WRITE".
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
			"Table.Select.Columns", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Columns", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			null, // summary
			null, 			// help page
			null, 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Select-rows command, built with the same 1/null/null pattern as the other Select
		// commands.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectRow",
			"Table.Select.Rows", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Rows", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			null, // summary
			null, 			// help page
			null, 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Registered before Table.Select.Cell, but the Select submenu lists Cell first. Menu order
		// comes only from buildMenu1288, never from registration order.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectTable",
			"Table.Select.Table", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Table", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			null, // summary
			null, 			// help page
			null, 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// "Ce~ll" puts the mnemonic on 'l'. buildItem9285 sets 'l' on the plain label "Cell".
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableSelectCell",
			"Table.Select.Cell", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"Ce~ll", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			null, // summary
			null, 			// help page
			null, 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Column grouping, back to the seventh argument 2 and "WRITE" access like the edit
		// commands.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
			"Table.Group.Columns", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Columns", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Group Columns", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Row grouping, paired with column grouping under the Group submenu built by
		// buildMenu1289.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableGroupRows",
			"Table.Group.Rows", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Rows", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Group Rows", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Merge is the only command, besides Properties and Cell Color, that is placed directly on
		// the top-level menu rather than in a submenu.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableMergeCells",
			"Table.Merge", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Merge Cells", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Merge Cells", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Column alignments are registered Left, Right, Center, while buildMenu1283 shows them
		// Left, Center, Right. Their summaries use the "Left Alignment" wording rather than "Align
		// Left".
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
			"Table.Alignment.Columns.Left", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Left", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Left Alignment", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Right column alignment. The "~Right" name pairs with mnemonic 'R' in buildItem9269.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
			"Table.Alignment.Columns.Right", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Right", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Right Alignment", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Center column alignment. The "~Center" name pairs with mnemonic 'C' in buildItem9268.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
			"Table.Alignment.Columns.Center", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Center", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Center Alignment", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Row alignments use summaries of the form "Align Top". Their keys sit under
		// Table.Alignment.Rows, read by buildItem9270 through buildItem9273.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
			"Table.Alignment.Rows.Top", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Top", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Align Top", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Row center. Its key differs from the column and table center commands only in the middle
		// segment.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
			"Table.Alignment.Rows.Center", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Center", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Align Center", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Bottom row alignment, with mnemonic 'B' in buildItem9272.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
			"Table.Alignment.Rows.Bottom", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Bottom", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Align Bottom", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// "Base~line" puts the mnemonic on the lowercase 'l', matching buildItem9273.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
			"Table.Alignment.Rows.Baseline", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"Base~line", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Align Baseline", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Whole-table alignment keys live under Table.Alignment.Table and are read back by
		// buildItem9274 through buildItem9276.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
			"Table.Alignment.Table.Left", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Left", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Align Left", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Table center alignment. Its summary "Align Center" is identical to the row center
		// summary, so only the key separates them.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
			"Table.Alignment.Table.Center", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Center", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Align Center", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Table right alignment, the last entry of the Alignment > Table submenu.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableAlignRight",
			"Table.Alignment.Table.Right", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		proxy.setResources( new String[] {
			"~Right", // name
			null, 			// icon
			null, 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Align Right", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// The last proxy in the batch.
		proxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableCellColor",
			"Table.CellColor", 
			"Worksheet",
			workspaceIndex,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table",
			null,
			true);
		// The only array here that fills the tip slot (index 2), and the only name with no tilde.
		// buildItem9293 repeats the same tip text as a tooltip and sets no mnemonic.
		proxy.setResources( new String[] {
			"Cell Color...", // name
			null, 			// icon
			"Set the color of the active cell or selected cell range", 			// tip
			null, 			// small icon
			null, 			// mnemonic
			"Change Cell Color", // summary
			null, 			// help page
			"WRITE", 		// required zone access
			null, 			// group
			"default", 		// inline help class
			null, 			// plot help page
			null,			// onempty
			null} );			// category
		WmiCommand.registerCommand(proxy);
		

		// Restores auto-registration once the batch is done, so proxies created after this method
		// see the flag as true again.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Delegates to buildMenu1281 with the caller's own menu. That menu is relabeled "Table", and
	 * the entries are appended after whatever it already holds.
	 */
	@Override
	public void buildMenu( JMenu menu )
	{
		buildMenu1281( menu );
	}

	/**
	 * Lays out the top level in this order: Alignment, separator, Insert, Delete, separator,
	 * Select, Group, Merge Cells, separator, Properties..., Cell Color.... Submenus come from the
	 * buildMenu128x methods, and single entries come from buildItem9291 through buildItem9293.
	 */
	private void buildMenu1281( JMenu menu )
	{
	// Same object as menu. The alias is used only for setting text and mnemonic, and the adds go
	// through menu.
	JMenu topLevelMenu = menu;

		topLevelMenu.setText(
			"Table");
		// The top-level mnemonic is 'a', the second letter of "Table". The Alignment submenu
		// inside uses 'A'.
		topLevelMenu.setMnemonic(
			'a');
		JMenu subMenu = null;
		JMenuItem mi = null;
		// Each submenu is a fresh JMenu that is filled before it is added. It is added even when
		// every item lookup inside returned null, which leaves an empty submenu.
		subMenu = new JMenu();
		buildMenu1282( subMenu);
		menu.add(
			subMenu);

		// Separators are added unconditionally. If the neighbouring entries are missing, the
		// separator still appears.
		menu.addSeparator();

		subMenu = new JMenu();
		buildMenu1286( subMenu);
		menu.add(
			subMenu);

		subMenu = new JMenu();
		buildMenu1287( subMenu);
		menu.add(
			subMenu);

		menu.addSeparator();

		subMenu = new JMenu();
		buildMenu1288( subMenu);
		menu.add(
			subMenu);

		subMenu = new JMenu();
		buildMenu1289( subMenu);
		menu.add(
			subMenu);

		// The item builder receives the menu only to pass it to addMenuListeners and never adds
		// the item itself. The caller adds it, and only when it is non-null.
		mi = buildItem9291(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		menu.addSeparator();

		// Properties and Cell Color form the last group, after the final separator.
		mi = buildItem9292(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9293(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
	}

	/**
	 * Builds Alignment as three nested submenus for columns, rows and the whole table, each filled
	 * by its own builder.
	 */
	private void buildMenu1282( JMenu menu )
	{
	JMenu topLevelMenu = menu;

		topLevelMenu.setText(
			"Alignment");
		topLevelMenu.setMnemonic(
			'A');
		JMenu subMenu = null;
		// Nested submenus are added without a null or emptiness check, the same way the top level
		// adds its submenus.
		subMenu = new JMenu();
		buildMenu1283( subMenu);
		menu.add(
			subMenu);

		subMenu = new JMenu();
		buildMenu1284( subMenu);
		menu.add(
			subMenu);

		subMenu = new JMenu();
		buildMenu1285( subMenu);
		menu.add(
			subMenu);

	}

	/**
	 * Columns alignment submenu holding Left, Center and Right, built by buildItem9267 through
	 * buildItem9269.
	 */
	private void buildMenu1283( JMenu menu )
	{
	JMenu topLevelMenu = menu;

		topLevelMenu.setText(
			"Columns");
		topLevelMenu.setMnemonic(
			'C');
		JMenuItem mi = null;
		mi = buildItem9267(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9268(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9269(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
	}

	/**
	 * Template for every item builder. It looks up the proxy by key, creates an item with the
	 * plain label, and registers the proxy as the item's ActionListener so that choosing the item
	 * dispatches to the command. It then sets the mnemonic and hands the parent menu and the item
	 * to addMenuListeners. It returns null when the lookup or createMenuItem yields null, and no
	 * listener or mnemonic is attached then.
	 */
	private JMenuItem buildItem9267( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Columns.Left",
			true);

		if (cp != null)
		{
			// The label here is plain text with the tilde removed, so the mnemonic has to be set
			// separately just below.
			mitem = cp.createMenuItem("Left");
			if (mitem!= null)
			{
				// Listener wiring happens only for a non-null item, so a failed creation cannot
				// leave a half-configured item behind.
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'L');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Center column alignment item. The same 'C' mnemonic is reused by the row and table center
	 * items, which sit in different submenus.
	 */
	private JMenuItem buildItem9268( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Columns.Center",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Center");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'C');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Right column alignment item. Its mnemonic 'R' matches "~Right" in the resource array.
	 */
	private JMenuItem buildItem9269( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Columns.Right",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Right");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'R');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Rows alignment submenu with four items. Baseline is last.
	 */
	private void buildMenu1284( JMenu menu )
	{
	JMenu topLevelMenu = menu;

		topLevelMenu.setText(
			"Rows");
		topLevelMenu.setMnemonic(
			'R');
		JMenuItem mi = null;
		mi = buildItem9270(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9271(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9272(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9273(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
	}

	/**
	 * Top row alignment item, built with the standard lookup, create, listen, mnemonic sequence.
	 */
	private JMenuItem buildItem9270( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Rows.Top",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Top");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'T');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Row center item. The key must be Table.Alignment.Rows.Center, not the column or table
	 * variant, or the wrong command fires.
	 */
	private JMenuItem buildItem9271( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Rows.Center",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Center");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'C');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Bottom row alignment item.
	 */
	private JMenuItem buildItem9272( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Rows.Bottom",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Bottom");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'B');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Baseline item. Its mnemonic is the lowercase 'l' rather than 'B', which avoids clashing with
	 * Bottom's 'B' in the same submenu.
	 */
	private JMenuItem buildItem9273( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Rows.Baseline",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Baseline");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'l');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Whole-table alignment submenu. Its text "Table" repeats the top-level text, but it uses the
	 * mnemonic 'T'.
	 */
	private void buildMenu1285( JMenu menu )
	{
	JMenu topLevelMenu = menu;

		topLevelMenu.setText(
			"Table");
		topLevelMenu.setMnemonic(
			'T');
		JMenuItem mi = null;
		mi = buildItem9274(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9275(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9276(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
	}

	/**
	 * Table left alignment item, reading the Table.Alignment.Table.Left key.
	 */
	private JMenuItem buildItem9274( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Table.Left",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Left");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'L');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Table center alignment item.
	 */
	private JMenuItem buildItem9275( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Table.Center",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Center");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'C');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Table right alignment item.
	 */
	private JMenuItem buildItem9276( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Alignment.Table.Right",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Right");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'R');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Insert submenu with three pairs split by separators: columns left and right, rows above and
	 * below, paragraphs before and after the table.
	 */
	private void buildMenu1286( JMenu menu )
	{
	JMenu topLevelMenu = menu;

		topLevelMenu.setText(
			"Insert");
		topLevelMenu.setMnemonic(
			'I');
		JMenuItem mi = null;
		mi = buildItem9277(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9278(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		menu.addSeparator();

		mi = buildItem9279(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9280(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		menu.addSeparator();

		mi = buildItem9281(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9282(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
	}

	/**
	 * Its mnemonic is the lowercase 'l'. Mnemonic matching ignores case, so this is the letter
	 * marked by "~left".
	 */
	private JMenuItem buildItem9277( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Insert.Left",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Column to the left");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'l');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Column-right insert item, with mnemonic 'r'.
	 */
	private JMenuItem buildItem9278( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Insert.Right",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Column to the right");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'r');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Row-above insert item, with mnemonic 'a'.
	 */
	private JMenuItem buildItem9279( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Insert.Above",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Row above");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'a');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Row-below insert item, with mnemonic 'b'.
	 */
	private JMenuItem buildItem9280( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Insert.Below",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Row below");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'b');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * The label "Paragraph Before Table" comes from key Table.Insert.ParagraphAbove. The 'e'
	 * mnemonic avoids reusing the letters taken by the earlier items.
	 */
	private JMenuItem buildItem9281( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Insert.ParagraphAbove",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Paragraph Before Table");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'e');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Paragraph-after item, using key ParagraphBelow and mnemonic 'f'.
	 */
	private JMenuItem buildItem9282( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Insert.ParagraphBelow",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Paragraph After Table");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'f');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Delete submenu with Columns then Rows.
	 */
	private void buildMenu1287( JMenu menu )
	{
	JMenu topLevelMenu = menu;

		topLevelMenu.setText(
			"Delete");
		topLevelMenu.setMnemonic(
			'D');
		JMenuItem mi = null;
		mi = buildItem9283(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9284(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
	}

	/**
	 * Shares the label "Columns" and mnemonic 'C' with the Select and Group items. The key
	 * Table.Delete.Columns decides which command runs.
	 */
	private JMenuItem buildItem9283( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Delete.Columns",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Columns");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'C');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Delete rows item.
	 */
	private JMenuItem buildItem9284( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Delete.Rows",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Rows");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'R');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Select submenu in the order Cell, Columns, Rows, Table, which differs from the order the
	 * commands were registered.
	 */
	private void buildMenu1288( JMenu menu )
	{
	JMenu topLevelMenu = menu;

		topLevelMenu.setText(
			"Select");
		topLevelMenu.setMnemonic(
			'S');
		JMenuItem mi = null;
		mi = buildItem9285(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9286(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9287(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9288(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
	}

	/**
	 * Cell is selected with 'l' from "Ce~ll", so 'C' stays free for Columns in the same submenu.
	 */
	private JMenuItem buildItem9285( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Select.Cell",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Cell");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'l');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Select columns item.
	 */
	private JMenuItem buildItem9286( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Select.Columns",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Columns");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'C');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Select rows item.
	 */
	private JMenuItem buildItem9287( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Select.Rows",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Rows");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'R');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Select whole table item, with mnemonic 'T'.
	 */
	private JMenuItem buildItem9288( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Select.Table",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Table");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'T');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Group submenu holding Columns and Rows.
	 */
	private void buildMenu1289( JMenu menu )
	{
	JMenu topLevelMenu = menu;

		topLevelMenu.setText(
			"Group");
		topLevelMenu.setMnemonic(
			'G');
		JMenuItem mi = null;
		mi = buildItem9289(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
		mi = buildItem9290(menu);
		if (mi != null)
		{
			menu.add(
				mi);
		}
	}

	/**
	 * Group columns item.
	 */
	private JMenuItem buildItem9289( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Group.Columns",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Columns");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'C');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Group rows item.
	 */
	private JMenuItem buildItem9290( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Group.Rows",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Rows");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'R');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Merge Cells item, added directly to the top-level menu with mnemonic 'M'.
	 */
	private JMenuItem buildItem9291( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Merge",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Merge Cells");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'M');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Properties item, with mnemonic 'P' from "~Properties...".
	 */
	private JMenuItem buildItem9292( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.Properties",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Properties...");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				mitem.setMnemonic(
					'P');
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

	/**
	 * Unlike the other item builders, this one sets no mnemonic and instead sets a tooltip.
	 */
	private JMenuItem buildItem9293( JMenu menu)
	{
		JMenuItem mitem = null;
		WmiCommand cp = WmiCommand.getCommandProxy(
			"Table.CellColor",
			true);

		if (cp != null)
		{
			mitem = cp.createMenuItem("Cell Color...");
			if (mitem!= null)
			{
				mitem.addActionListener(
					cp);
				// This tooltip text is the same string stored in the tip slot by loadCommands.
				// Changing one does not change the other.
				mitem.setToolTipText(
					"Set the color of the active cell or selected cell range");
				cp.addMenuListeners(menu, mitem);
			}
		}
		return mitem;
	}

}
