/*
 * Registers the spreadsheet commands in the shared WmiCommand registry, then builds a Swing
 * spreadsheet menu with zh_TW labels whose items are bound to those commands. loadCommands must
 * run before buildMenu. Each build method looks its command up by the same string key that
 * loadCommands registered it under, so a key changed in one place but not the other leaves the
 * lookup result to decide whether the item appears. The only shared state is the static WmiCommand
 * registry and its auto-register flag; the builder has no fields. buildMenu fills the given
 * top-level menu and nests row, column, fill, load and export submenus inside it.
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
 * Implements WmiMenuBuilder for the spreadsheet menu. It holds no state, so one instance can call
 * loadCommands once and then buildMenu for each menu to be filled.
 */
public class SpreadsheetMenuMac_zh_TW implements WmiMenuBuilder {

	/**
	 * Creates one WmiCommandProxy per spreadsheet action, attaches its thirteen-entry resource
	 * array and registers it, returning true on every path that completes. Each proxy receives the
	 * class name of its implementation, a unique key such as "Spreadsheet.Row.Insert", the group
	 * "Worksheet" and the shared resource bundle path. Only the fourth and seventh integer
	 * arguments vary between commands.
	 */
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_zh_TW.java");
		WmiCommand cmd = null;
		HashMap map = new HashMap();
		
		// Auto-registration stays off for the whole batch. Each proxy below is instead passed to
		// registerCommand explicitly once setResources has run, and the flag is set back to true
		// just before returning.
		WmiCommand.setAutoRegister(false);
		
		// buildEvalSelectItem later passes this exact key to getCommandProxy, so the two strings
		// must stay identical or the item will not be found.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		// Every resource array here keeps the same thirteen-slot layout. Slot 0 is the label, with
		// a tilde before one letter. Slot 1 is a longer hint; for this command it is also the
		// item's tooltip. Slot 2 is a short lowercase word, slot 5 a description, slot 7 one of
		// "WRITE", "READ" or "NONE", and slot 9 "default". All other slots are null.
		String resources[] = {
				"試算選取內容 (~S)", 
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
				null
		};
		cmd.setResources(resources);
		
		// For every command in this method, registration follows setResources, so the registry
		// never receives a proxy whose resources are still unset.
		WmiCommand.registerCommand(cmd);

		
		// Same pattern as the evaluate-selection command, except that slot 2 is null. Its slot 1
		// text is the one buildEvalAllItem sets as the tooltip.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources1[] = {
				"試算全部 (~A)", 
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
				null
		};
		cmd.setResources(resources1);
		
		WmiCommand.registerCommand(cmd);

		
		// Row and column commands leave slots 1 and 2 null, and their builders set no tooltip;
		// slot 5 is their only text besides the label.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources2[] = {
				"高度... (~H)", 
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
				null
		};
		cmd.setResources(resources2);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources3[] = {
				"插入 (~I)", 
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
				null
		};
		cmd.setResources(resources3);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources4[] = {
				"刪除 (~D)", 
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
				null
		};
		cmd.setResources(resources4);
		
		WmiCommand.registerCommand(cmd);

		
		// Column insert and delete reuse the row labels. Only the key and slot 5 tell them apart,
		// so lookups must go by key, never by label.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources5[] = {
				"寬度... (~W)", 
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
				null
		};
		cmd.setResources(resources5);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources6[] = {
				"插入 (~I)", 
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
				null
		};
		cmd.setResources(resources6);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources7[] = {
				"刪除 (~D)", 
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
				null
		};
		cmd.setResources(resources7);
		
		WmiCommand.registerCommand(cmd);

		
		// The four directional fill commands differ only in implementation class, key, label and
		// slot 5. Fill.Detailed below is the only fill command with slots 1 and 2 set.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources8[] = {
				"向下 (~D)", 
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
				null
		};
		cmd.setResources(resources8);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources9[] = {
				"向上 (~U)", 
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
				null
		};
		cmd.setResources(resources9);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources10[] = {
				"右方 (~R)", 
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
				null
		};
		cmd.setResources(resources10);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources11[] = {
				"向左 (~L)", 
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
				null
		};
		cmd.setResources(resources11);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources12[] = {
				"詳細... (~T)", 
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
				null
		};
		cmd.setResources(resources12);
		
		WmiCommand.registerCommand(cmd);

		
		// The import commands leave slot 5 null as well as slot 1, so the label is their only
		// text. They share the seventh constructor value 2 and "WRITE" with the editing commands.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources13[] = {
				"~Matlab...", 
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
				null
		};
		cmd.setResources(resources13);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources14[] = {
				"矩陣... (~K)", 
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
				null
		};
		cmd.setResources(resources14);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources15[] = {
				"標籤 分隔檔... (~T)", 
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
				null
		};
		cmd.setResources(resources15);
		
		WmiCommand.registerCommand(cmd);

		
		// Export commands pass 1 where the editing and import commands pass 2, and they mark slot
		// 7 "READ"; in this method those two values always change together. Their labels match the
		// import labels, which causes no clash because each build method looks commands up by key.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources16[] = {
				"~Matlab...", 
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
				null
		};
		cmd.setResources(resources16);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources17[] = {
				"矩陣... (~K)", 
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
				null
		};
		cmd.setResources(resources17);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources18[] = {
				"標籤 分隔檔... (~T)", 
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
				null
		};
		cmd.setResources(resources18);
		
		WmiCommand.registerCommand(cmd);

		
		// Properties is the only command with 0 as its seventh constructor argument and "NONE" in
		// slot 7.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources19[] = {
				"性質...(~P)", 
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
				null
		};
		cmd.setResources(resources19);
		
		WmiCommand.registerCommand(cmd);

		
		// Show Headers is the only command created with 1 rather than 0 as its fourth constructor
		// argument.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources20[] = {
				"顯示標題 (~H)", 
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
				null
		};
		cmd.setResources(resources20);
		
		WmiCommand.registerCommand(cmd);

		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources21[] = {
				"設成格線大小 (~G)", 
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
				null
		};
		cmd.setResources(resources21);
		
		WmiCommand.registerCommand(cmd);

		
		// Selection delete has every text slot null and sets only slots 7 and 9. None of the build
		// methods in this class looks up "Spreadsheet.Delete.Selection", so this builder gives it
		// no menu item.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true);
		String resources22[] = {
				null, 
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
				null
		};
		cmd.setResources(resources22);
		
		WmiCommand.registerCommand(cmd);

		
		// Sets the flag back to true before returning, so code that runs after loadCommands sees
		// auto-registration enabled.
		WmiCommand.setAutoRegister(true);
		return true;
	}

  /**
   * Entry point of WmiMenuBuilder. It fills the caller's menu in place and returns nothing; a
   * command whose lookup fails simply leaves no item.
   */
  public void buildMenu(JMenu menu) {
		buildSpreadsheetMenu(menu);
  }

	/**
	 * Sets the top-level title, then adds entries in a fixed order: the two evaluate items, a
	 * separator, the row, column and fill submenus, the headers and grid items, a separator, the
	 * load and export submenus, a separator, and properties. Items whose builder returns null are
	 * skipped. Each submenu and separator is added unconditionally, so a submenu can appear empty
	 * if none of its commands are found.
	 */
	private void buildSpreadsheetMenu(JMenu menu) {
		JMenuItem subitem = null;
		JMenu submenu = null;
		
		menu.setText("試算表 ");
	
		// Each item builder receives the menu the item will be added to, because addMenuListeners
		// is given that same parent.
		subitem = buildEvalSelectItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildEvalAllItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		menu.addSeparator();
		
		// A fresh JMenu is made for each submenu and filled before it is attached. The submenu,
		// not the top-level menu, is passed to its builder, so its items' menu listeners are tied
		// to the submenu.
		submenu = new JMenu();
		buildRowMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildColumnMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildFillMenu(submenu);
		menu.add(submenu);
		
		subitem = buildShowHeadersItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildResizeGridItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		menu.addSeparator();
		
		submenu = new JMenu();
		buildLoadMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildExportMenu(submenu);
		menu.add(submenu);
		
		menu.addSeparator();
		
		subitem = buildPropertiesItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
	}

	
	/**
	 * Looks up the proxy registered under "Spreadsheet.EvalSelect". If the proxy or the item from
	 * createMenuItem is null, it returns null, which the caller treats as adding nothing.
	 * Otherwise the command becomes the item's action listener, so choosing the item runs it. The
	 * method then sets the tooltip and lets addMenuListeners link the command, the parent menu and
	 * the item.
	 */
	private JMenuItem buildEvalSelectItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
		if (cmd != null) {
			// The text passed to createMenuItem is the plain label, without the tilde-and-letter
			// suffix held in slot 0 of the command's resources.
			item = cmd.createMenuItem("試算選取內容 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("試算選取試算表的單位格");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Same shape as buildEvalSelectItem, for "Spreadsheet.EvalAll", and it also sets a tooltip.
	 * EvalSelect, EvalAll and Fill.Detailed are the only items in this class given one.
	 */
	private JMenuItem buildEvalAllItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
		if (cmd != null) {
			item = cmd.createMenuItem("試算全部 ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("試算所有的單位格 ");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	
	/**
	 * Fills the row submenu with height, insert and delete items in that order, skipping any whose
	 * builder returns null. The same menu object is the parent for all three.
	 */
	private void buildRowMenu(JMenu menu) {
		JMenuItem subitem = null;
		
		menu.setText("列 ");
	
		subitem = buildRowHeightItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildRowInsertItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildRowDeleteItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
	}

	
	/**
	 * Builds the row-height item from "Spreadsheet.Row.Height". Like every builder here except the
	 * three with tooltips, it sets no tooltip, and it returns null when the proxy or item is
	 * missing.
	 */
	private JMenuItem buildRowHeightItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
		if (cmd != null) {
			item = cmd.createMenuItem("高度... ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Uses the key "Spreadsheet.Row.Insert". The column-insert builder shows the same label but
	 * binds the column command, so only the key decides which action runs.
	 */
	private JMenuItem buildRowInsertItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
		if (cmd != null) {
			item = cmd.createMenuItem("插入 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildRowDeleteItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
		if (cmd != null) {
			item = cmd.createMenuItem("刪除 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	
	/**
	 * Same structure as buildRowMenu, for the width, insert and delete items of columns.
	 */
	private void buildColumnMenu(JMenu menu) {
		JMenuItem subitem = null;
		
		menu.setText("行 ");
	
		subitem = buildColumnWidthItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildColumnInsertItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildColumnDeleteItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
	}

	
	/**
	 * Builds the column-width item from "Spreadsheet.Column.Width". A failed lookup returns null,
	 * which buildColumnMenu skips.
	 */
	private JMenuItem buildColumnWidthItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
		if (cmd != null) {
			item = cmd.createMenuItem("寬度... ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildColumnInsertItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
		if (cmd != null) {
			item = cmd.createMenuItem("插入 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildColumnDeleteItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
		if (cmd != null) {
			item = cmd.createMenuItem("刪除 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	
	/**
	 * Adds the four directional fill items, then a separator, then the detailed item. The
	 * separator is added even if every directional item was skipped.
	 */
	private void buildFillMenu(JMenu menu) {
		JMenuItem subitem = null;
		
		menu.setText("填滿 ");
	
		subitem = buildFillDownItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildFillUpItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildFillRightItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildFillLeftItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		menu.addSeparator();
		
		subitem = buildFillDetailedItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
	}

	
	/**
	 * The fill-direction builders share one body and differ only in key and label:
	 * "Spreadsheet.Fill.Down" here, then Up, Right and Left below.
	 */
	private JMenuItem buildFillDownItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
		if (cmd != null) {
			item = cmd.createMenuItem("向下 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildFillUpItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
		if (cmd != null) {
			item = cmd.createMenuItem("向上 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildFillRightItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
		if (cmd != null) {
			item = cmd.createMenuItem("右方 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildFillLeftItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
		if (cmd != null) {
			item = cmd.createMenuItem("向左 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Builds the detailed-fill item and gives it a tooltip with the same text as slot 1 of its
	 * resources.
	 */
	private JMenuItem buildFillDetailedItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
		if (cmd != null) {
			item = cmd.createMenuItem("詳細... ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("詳細填寫試算表格");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	
	/**
	 * Looks up "Spreadsheet.Headers", the one command built with 1 as its fourth constructor
	 * argument. This builder otherwise treats it exactly like the other items.
	 */
	private JMenuItem buildShowHeadersItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
		if (cmd != null) {
			item = cmd.createMenuItem("顯示標題 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Builds the grid item from "Spreadsheet.Grid". It is added directly to the top-level menu,
	 * not to a submenu.
	 */
	private JMenuItem buildResizeGridItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
		if (cmd != null) {
			item = cmd.createMenuItem("設成格線大小 ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	
	/**
	 * Fills the load submenu with the three import items, whose keys all start with
	 * "Spreadsheet.Import.".
	 */
	private void buildLoadMenu(JMenu menu) {
		JMenuItem subitem = null;
		
		menu.setText("載入 ");
	
		subitem = buildImportMatlabItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildImportMatrixMarketItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildImportTabItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
	}

	
	/**
	 * Import and export file-format items share labels. This builder binds the import key, and the
	 * matching export builder binds the export key under the same text.
	 */
	private JMenuItem buildImportMatlabItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Matlab...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Looks up "Spreadsheet.Import.Market". The registered key ends in "Market" while the
	 * implementation class is WmiSpreadsheetImportMatrixMarket, so searching by class name will
	 * not find the key.
	 */
	private JMenuItem buildImportMatrixMarketItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
		if (cmd != null) {
			item = cmd.createMenuItem("矩陣... ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildImportTabItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
		if (cmd != null) {
			item = cmd.createMenuItem("標籤 分隔檔... ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	
	/**
	 * Same structure as buildLoadMenu, for the three export items, whose keys start with
	 * "Spreadsheet.Export.".
	 */
	private void buildExportMenu(JMenu menu) {
		JMenuItem subitem = null;
		
		menu.setText("輸出 ");
	
		subitem = buildExportMatlabItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildExportMatrixMarketItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
		subitem = buildExportTabItem(menu);
		if (subitem != null) {
			menu.add(subitem);
		}
		
	}

	
	/**
	 * Binds the export command even though its label equals the import item's. Both can be present
	 * at once because they sit in different submenus.
	 */
	private JMenuItem buildExportMatlabItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Matlab...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildExportMatrixMarketItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
		if (cmd != null) {
			item = cmd.createMenuItem("矩陣... ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildExportTabItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
		if (cmd != null) {
			item = cmd.createMenuItem("標籤 分隔檔... ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	
	/**
	 * Builds the properties item, which is added last on the top-level menu after the final
	 * separator. As with the other items, its label lacks the tilde suffix found in resource slot
	 * 0.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem item = null;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
		if (cmd != null) {
			item = cmd.createMenuItem("性質...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
}
