/*
 * Registers a fixed set of spreadsheet commands with WmiCommand, then builds a Swing spreadsheet
 * menu from them as an implementation of WmiMenuBuilder. loadCommands creates one WmiCommandProxy
 * per command. Each proxy gets an implementing class name, a dotted command name and a 13-slot
 * resource array, and is registered explicitly while auto-registration is switched off. buildMenu
 * then fills the JMenu it is given: it looks each command up again by that same dotted name, wraps
 * it in a JMenuItem, and nests Row, Column, Fill, Import and Export submenus under the top level.
 * The dotted names are the only link between the two halves, so a name changed in one place has to
 * change in the other too.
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
 * Holds no fields. Each method works only through static WmiCommand and WmiWorksheet calls and the
 * JMenu passed in, so no call depends on an earlier call to the same instance.
 */
public class SpreadsheetMenuUnix_ja
	implements WmiMenuBuilder
{

	/**
	 * The constructor does nothing, since there is no instance state to set up.
	 */
	public SpreadsheetMenuUnix_ja()
	{
	}

	/**
	 * Registers 23 commands and returns true on every path, so the return value never signals a
	 * problem. Each block follows the same three steps: build a WmiCommandProxy from the class
	 * name, the command name, the group "Worksheet" and the shared resource bundle name; attach a
	 * 13-slot resource array; register the proxy.
	 */
	public boolean loadCommands()
	{
		// Passes a fixed message naming this method and class to WmiWorksheet.progress before any
		// command is built.
		WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_ja.java");
		WmiCommand command = null;
		java.util.HashMap args = new HashMap();
		// Auto-registration stays off until the matching setAutoRegister(true) at the end. In
		// between, each command enters the registry through an explicit registerCommand call made
		// only after its resources are attached.
		WmiCommand.setAutoRegister(false);
		// Every proxy in this method passes the same group, bundle name, trailing null and true.
		// Only the class name, the command name, the fourth int argument and the seventh int
		// argument vary. The fourth is 1 only for Spreadsheet.Headers. The seventh is 2 wherever
		// resource slot 7 is "WRITE", 1 where it is "READ" (the three exports) and 0 where it is
		// "NONE" (Properties).
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		// Slot 0 holds the label, with a tilde before its mnemonic letter. Slot 5 holds a second
		// escaped string where present, slot 7 the WRITE/READ/NONE token and slot 9 "default", and
		// slots 10 to 12 are null in every block. Slots 1 and 2 are set only for this command and
		// Fill.Detailed; the other commands fill slot 1 with null except EvalAll.
		command.setResources(new String[] {
			"\u9078\u629E\u90E8\u5206\u306E\u8A55\u4FA1(~S)", "\u9078\u629E\u3057\u305F\u30BB\u30EB\u306E\u8A55\u4FA1", "evalss", null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u9078\u629E\u90E8\u5206\u306E\u8A55\u4FA1", null, "WRITE", null, "default", 
			null, null, null
		});
		// registerCommand runs right after setResources, so the registry receives the proxy with
		// its resources already attached. The same local variable is then reused for the next
		// command.
		WmiCommand.registerCommand(command);
		// Same shape as the EvalSelect block above, except that slot 2 is null while slots 1 and 5
		// both carry escaped text.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u3059\u3079\u3066\u306E\u8A55\u4FA1(~A)", "\u3059\u3079\u3066\u306E\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30BB\u30EB\u3092\u8A55\u4FA1", null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u8A55\u4FA1", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u9AD8\u3055(~H)...", null, null, null, null, "\u884C\u306E\u9AD8\u3055\u3092\u5909\u66F4", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u633F\u5165(~I)", null, null, null, null, "\u884C\u306E\u633F\u5165", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u524A\u9664(~D)", null, null, null, null, "\u884C\u306E\u524A\u9664", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u5E45(~W)...", null, null, null, null, "\u5217\u306E\u5E45\u3092\u5909\u66F4", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u633F\u5165(~I)", null, null, null, null, "\u5217\u306E\u633F\u5165", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u524A\u9664(~D)", null, null, null, null, "\u5217\u306E\u524A\u9664", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		// Fill.Down, Up, Right and Left differ only in class, command name, label letter and slot
		// 5. Fill.Detailed after them sets slot 1 to the same string as slot 5 and slot 2 to
		// "fill".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u4E0B(~D)", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u3092\u4E0B\u306B\u30D5\u30A3\u30EB", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u4E0A(~U)", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u3092\u4E0A\u306B\u30D5\u30A3\u30EB", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u53F3(~R)", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u3092\u53F3\u306B\u30D5\u30A3\u30EB", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u5DE6(~L)", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u3092\u5DE6\u306B\u30D5\u30A3\u30EB", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u8A73\u7D30(~T)...", "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30D5\u30A3\u30EB\u306E\u8A73\u7D30", "fill", null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30D5\u30A3\u30EB\u306E\u8A73\u7D30", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		// The import commands leave slots 1, 2 and 5 null and use plain labels. Each label, ~M, ~K
		// and ~T, is identical to that of the matching export command, so the dotted command name
		// is the only key that separates an import from its export.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"Matlab(~M)...", null, null, null, null, null, null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"Matrix Market(~K)...", null, null, null, null, null, null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u30BF\u30D6\u533A\u5207\u308A(~T)...", null, null, null, null, null, null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		// Exports pass 1 as the seventh constructor argument and put "READ" in slot 7, where the
		// imports above pass 2 and "WRITE". The number and the token change together in every
		// block of this method.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"Matlab(~M)...", null, null, null, null, null, null, "READ", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"Matrix Market(~K)...", null, null, null, null, null, null, "READ", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u30BF\u30D6\u533A\u5207\u308A(~T)...", null, null, null, null, null, null, "READ", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		// Properties is the only command registered with 0 as the seventh argument and "NONE" in
		// slot 7.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u30D7\u30ED\u30D1\u30C6\u30A3(~P)...", null, null, null, null, "\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30D7\u30ED\u30D1\u30C6\u30A3", null, "NONE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		// Headers is the only command built with 1 as the fourth constructor argument; every other
		// block passes 0.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u30D8\u30C3\u30C0\u30FC\u3092\u8868\u793A(~H)", null, null, null, null, "\u30D8\u30C3\u30C0\u30FC\u3092\u8868\u793A", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			"\u30B0\u30EA\u30C3\u30C9\u306B\u30EA\u30B5\u30A4\u30BA(~G)", null, null, null, null, "\u30B0\u30EA\u30C3\u30C9\u306B\u30EA\u30B5\u30A4\u30BA", null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		// This command's resource array carries no label or other text, only the WRITE token and
		// "default". buildSpreadsheetMenu adds no item for Spreadsheet.Delete.Selection, so within
		// this class it is registered but not placed in any menu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		command.setResources(new String[] {
			null, null, null, null, null, null, null, "WRITE", null, "default", 
			null, null, null
		});
		WmiCommand.registerCommand(command);
		// Restores auto-registration after the last explicit registration, undoing the
		// setAutoRegister(false) at the top of the method.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Entry point for filling a menu, delegated entirely to buildSpreadsheetMenu. Each item comes
	 * from a WmiCommand.getCommandProxy lookup by one of the names used in loadCommands. A lookup
	 * that returns null leaves its item out without raising anything.
	 */
	public void buildMenu(JMenu jmenu)
	{
		buildSpreadsheetMenu(jmenu);
	}

	/**
	 * Overwrites the parent's text and mnemonic, then lays it out in this order: two evaluate
	 * items, separator, Row, Column and Fill submenus, headers and grid items, separator, Import
	 * and Export submenus, separator, properties item. Leaf items are added only when their
	 * builder returns non-null, but separators and submenus are added unconditionally. If items
	 * are missing, a separator can end up next to another separator, or a submenu can end up
	 * empty.
	 */
	private void buildSpreadsheetMenu(JMenu parent)
	{
		parent.setText("\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8(S)");
		// The mnemonic equals the letter in parentheses at the end of the title, and the same
		// pairing holds for every submenu title and item label in this class. At the top level the
		// letters S, A, R, C, F, H, G, I, E and P are all distinct, as are the letters inside each
		// submenu.
		parent.setMnemonic('S');
		JMenuItem menuItem = null;
		JMenu subMenu = null;
		// Each leaf builder is given the menu its item is then added to; the builder passes that
		// same menu on to addMenuListeners.
		menuItem = buildEvalSelectItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildEvalAllItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		parent.addSeparator();
		// A fresh JMenu is created for each submenu, and its builder sets the title and mnemonic
		// and fills it before the submenu is attached to the parent.
		subMenu = new JMenu();
		buildRowMenu(subMenu);
		parent.add(subMenu);
		subMenu = new JMenu();
		buildColumnMenu(subMenu);
		parent.add(subMenu);
		subMenu = new JMenu();
		buildFillMenu(subMenu);
		parent.add(subMenu);
		// The headers and grid items sit directly in the top-level menu, after the Fill submenu
		// and before the second separator.
		menuItem = buildShowHeadersItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildGridItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		parent.addSeparator();
		// Import and Export get their own submenus, and their labels repeat each other. Keeping
		// them in separate submenus is what keeps the shared mnemonics M, K and T from colliding.
		subMenu = new JMenu();
		buildImportMenu(subMenu);
		parent.add(subMenu);
		subMenu = new JMenu();
		buildExportMenu(subMenu);
		parent.add(subMenu);
		parent.addSeparator();
		// Properties is placed last, after its own separator.
		menuItem = buildPropertiesItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
	}

	/**
	 * Pattern shared by every item builder. It looks up the proxy by name and lets it create the
	 * item from a literal label. It then adds the command itself as the item's action listener,
	 * sets the mnemonic (and, for three items, a tooltip) and calls addMenuListeners with the
	 * containing menu. It returns null when either the lookup or createMenuItem yields null, and
	 * the caller reads that as "skip this item".
	 */
	private JMenuItem buildEvalSelectItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		// This literal must equal the name given to WmiCommandProxy in loadCommands; that string
		// is the only thing tying this item to the proxy registered there.
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
		if(command != null)
		{
			// The label here is a separate literal ending in "(S)", while resource slot 0 ends in
			// "(~S)". Editing the resource label therefore does not change the string passed to
			// createMenuItem.
			menuItem = command.createMenuItem("\u9078\u629E\u90E8\u5206\u306E\u8A55\u4FA1(S)");
			if(menuItem != null)
			{
				// The command object itself is the action listener, so choosing the item calls the
				// proxy's actionPerformed.
				menuItem.addActionListener(command);
				// Of all the item builders, only this one, buildEvalAllItem and
				// buildFillDetailedItem set a tooltip. The text here is the same string as
				// resource slot 1 of Spreadsheet.EvalSelect.
				menuItem.setToolTipText("\u9078\u629E\u3057\u305F\u30BB\u30EB\u306E\u8A55\u4FA1");
				menuItem.setMnemonic('S');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same steps as buildEvalSelectItem, for Spreadsheet.EvalAll with mnemonic 'A'.
	 */
	private JMenuItem buildEvalAllItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u3059\u3079\u3066\u306E\u8A55\u4FA1(A)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				// The tooltip is a literal in this method, separate from the resource array, so
				// editing one leaves the other unchanged.
				menuItem.setToolTipText("\u3059\u3079\u3066\u306E\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30BB\u30EB\u3092\u8A55\u4FA1 ");
				menuItem.setMnemonic('A');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills a fresh submenu with the row height, insert and delete items in that order, adding
	 * each one only if its builder returns non-null.
	 */
	private void buildRowMenu(JMenu parent)
	{
		parent.setText("\u884C(R)");
		parent.setMnemonic('R');
		JMenuItem menuItem = null;
		menuItem = buildRowHeightItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildRowInsertItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildRowDeleteItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
	}

	/**
	 * No tooltip is set for row or column items. The result is null when the
	 * Spreadsheet.Row.Height lookup or createMenuItem yields null.
	 */
	private JMenuItem buildRowHeightItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u9AD8\u3055(H)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('H');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Uses the same label and mnemonic 'I' as buildColumnInsertItem. The two do not clash because
	 * they sit in different submenus and are bound to different command names.
	 */
	private JMenuItem buildRowInsertItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u633F\u5165(I)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Shares label and mnemonic 'D' with buildColumnDeleteItem, separated only by the command name
	 * Spreadsheet.Row.Delete and the submenu it lands in.
	 */
	private JMenuItem buildRowDeleteItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u524A\u9664(D)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mirrors buildRowMenu (width, insert, delete), but looks up the Spreadsheet.Column.* command
	 * names.
	 */
	private void buildColumnMenu(JMenu parent)
	{
		parent.setText("\u5217(C)");
		parent.setMnemonic('C');
		JMenuItem menuItem = null;
		menuItem = buildColumnWidthItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildColumnInsertItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildColumnDeleteItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
	}

	/**
	 * Same steps as buildRowHeightItem, bound to Spreadsheet.Column.Width with mnemonic 'W'.
	 */
	private JMenuItem buildColumnWidthItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u5E45(W)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('W');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same steps as buildRowInsertItem, but for Spreadsheet.Column.Insert.
	 */
	private JMenuItem buildColumnInsertItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u633F\u5165(I)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same steps as buildRowDeleteItem, but for Spreadsheet.Column.Delete.
	 */
	private JMenuItem buildColumnDeleteItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u524A\u9664(D)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds the four direction items, then a separator, then the detailed fill item. The separator
	 * is added even when all four direction items come back null.
	 */
	private void buildFillMenu(JMenu parent)
	{
		parent.setText("\u30D5\u30A3\u30EB(F)");
		parent.setMnemonic('F');
		JMenuItem menuItem = null;
		menuItem = buildFillDownItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildFillUpItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildFillRightItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildFillLeftItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		parent.addSeparator();
		menuItem = buildFillDetailedItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
	}

	/**
	 * The four direction builders, down, up, right and left, differ only in command name, label
	 * and mnemonic: D, U, R and L.
	 */
	private JMenuItem buildFillDownItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u4E0B(D)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildFillUpItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u4E0A(U)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('U');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildFillRightItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u53F3(R)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildFillLeftItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u5DE6(L)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip text here equals both slot 1 and slot 5 of the Spreadsheet.Fill.Detailed
	 * resource array.
	 */
	private JMenuItem buildFillDetailedItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u8A73\u7D30(T)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u30B9\u30D7\u30EC\u30C3\u30C9\u30B7\u30FC\u30C8\u306E\u30D5\u30A3\u30EB\u306E\u8A73\u7D30");
				menuItem.setMnemonic('T');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Spreadsheet.Headers is the only command registered with 1 as its fourth constructor
	 * argument, yet it is built here exactly like the other items, as the JMenuItem returned by
	 * createMenuItem.
	 */
	private JMenuItem buildShowHeadersItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u30D8\u30C3\u30C0\u30FC\u3092\u8868\u793A(H)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('H');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Bound to Spreadsheet.Grid with mnemonic 'G', and added to the top-level menu rather than a
	 * submenu.
	 */
	private JMenuItem buildGridItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u30B0\u30EA\u30C3\u30C9\u306B\u30EA\u30B5\u30A4\u30BA(G)");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('G');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fills a fresh submenu with the three import items in the same order that buildExportMenu
	 * uses for the exports.
	 */
	private void buildImportMenu(JMenu parent)
	{
		parent.setText("\u30A4\u30F3\u30DD\u30FC\u30C8(I)");
		parent.setMnemonic('I');
		JMenuItem menuItem = null;
		menuItem = buildImportMatlabItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildImportMatrixMarketItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildImportTabItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
	}

	/**
	 * Looks up Spreadsheet.Import.Matlab. The export builder for the same label uses
	 * Spreadsheet.Export.Matlab, and that name is the only difference between the two.
	 */
	private JMenuItem buildImportMatlabItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("Matlab(M)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildImportMatrixMarketItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("Matrix Market(K)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('K');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Label and mnemonic 'T' match buildExportTabItem exactly. Only the lookup name decides
	 * whether the item runs Spreadsheet.Import.Tab or Spreadsheet.Export.Tab.
	 */
	private JMenuItem buildImportTabItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u30BF\u30D6\u533A\u5207\u308A(T)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same layout as buildImportMenu, but the items are bound to the Spreadsheet.Export.* names
	 * registered with "READ" in slot 7.
	 */
	private void buildExportMenu(JMenu parent)
	{
		parent.setText("\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8(E)");
		parent.setMnemonic('E');
		JMenuItem menuItem = null;
		menuItem = buildExportMatlabItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildExportMatrixMarketItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
		menuItem = buildExportTabItem(parent);
		if(menuItem != null)
			parent.add(menuItem);
	}

	/**
	 * Same steps as buildImportMatlabItem, with the export command name.
	 */
	private JMenuItem buildExportMatlabItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("Matlab(M)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportMatrixMarketItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("Matrix Market(K)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('K');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportTabItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u30BF\u30D6\u533A\u5207\u308A(T)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Bound to Spreadsheet.Properties, the only command registered with "NONE"; the item is built
	 * and wired in the same way as the others.
	 */
	private JMenuItem buildPropertiesItem(JMenu parent)
	{
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
		if(command != null)
		{
			menuItem = command.createMenuItem("\u30D7\u30ED\u30D1\u30C6\u30A3(P)...");
			if(menuItem != null)
			{
				menuItem.addActionListener(command);
				menuItem.setMnemonic('P');
				command.addMenuListeners(parent, menuItem);
			}
		}
		return menuItem;
	}
}
