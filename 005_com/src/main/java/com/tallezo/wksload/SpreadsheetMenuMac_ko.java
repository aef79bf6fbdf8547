/*
 * Registers the spreadsheet commands with the WmiCommand registry and then builds a Swing menu
 * with Korean labels from them. loadCommands creates one WmiCommandProxy per action and keys each
 * by a dotted name such as "Spreadsheet.Fill.Down". It attaches a thirteen-slot resource array to
 * each proxy and registers it explicitly while auto-registration is switched off. buildMenu later
 * looks each command up again by that same name, asks it for a menu item, sends the item's action
 * events back to the command, and places the item in the menu or a submenu. The dotted names are
 * the only link between the two halves, so a name changed in one place must be changed in the
 * other.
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
 * Has no fields, so each method works only on its argument and on the shared WmiCommand registry;
 * the two public methods are the WmiMenuBuilder side of the class, and every other method is a
 * private helper of buildMenu.
 */
public class SpreadsheetMenuMac_ko implements WmiMenuBuilder {
	
	/**
	 * Runs the same three steps for each of the twenty-three commands: construct a proxy, set its
	 * resources, register it. Every proxy gets the controller class name, its dotted command name,
	 * the string "Worksheet" and the same resource bundle path. The method returns true whenever
	 * it finishes; an exception from a constructor, setResources or registerCommand propagates out
	 * instead, and the commands after it are not created.
	 */
	public boolean loadCommands() {
		
		
		WmiWorksheet.progress("loadCommands in SpreadsheetMenuMac_ko.java");

		WmiCommand cmd = null;
		HashMap commandDefs = new HashMap();

		// Switched off here and back on at the end of the method. Between the two calls, each
		// command is handed to registerCommand explicitly, and always after its setResources call.
		WmiCommand.setAutoRegister(false);

		// Every proxy in this method uses the same arguments apart from the first two, the fourth
		// and the seventh. The seventh always pairs with slot 7 of the resource array: 2 goes with
		// "WRITE", 1 goes with "READ" (the three exports) and 0 goes with "NONE" (Properties
		// only).
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
									"Spreadsheet.EvalSelect",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		// Every resource array here has thirteen entries. Slot 0 holds the menu label, with a ~
		// before one letter. Slot 7 holds "WRITE", "READ" or "NONE". Slot 9 is always "default".
		// Slots 1, 2 and 5 are filled only for some commands and are null for the rest.
		cmd.setResources(new String[] {
										"선택 평가(~S)",
										"선택된 스프레드시트 셀 평가",
										"evalss",
										null,
										null,
										"스프레드시트 선택 평가",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null
									 });
		// cmd is reassigned right after this call, so registration is the last use this method
		// makes of each proxy.
		WmiCommand.registerCommand(cmd);

		// Built like Spreadsheet.EvalSelect but with slot 2 left null, so EvalSelect and
		// Fill.Detailed are the only commands that set that slot.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
									"Spreadsheet.EvalAll",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		// The trailing comma after the last null is legal in a Java array initializer and adds no
		// element, so this array and the later ones still have thirteen entries.
		cmd.setResources(new String[] {
										"전부 평가(~A)",
										"모든 스프레드 셀 평가",
										null,
										null,
										null,
										"스프레드시트 평가",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);


		
		
		//ROW
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
									"Spreadsheet.Row.Height",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"높이(~H)...",
										null,
										null,
										null,
										null,
										"열 높이 변경",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		// Slot 1 is null, so no second description is given for the insert command.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
									"Spreadsheet.Row.Insert",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"삽입(~I)",
										null,
										null,
										null,
										null,
										"열 삽입",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
									"Spreadsheet.Row.Delete",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"삭제(~D)",
										null,
										null,
										null,
										null,
										"열 삭제",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		//COLUMN                   		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
									"Spreadsheet.Column.Width",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"폭(~W)...",
										null,
										null,
										null,
										null,
										"행 폭 변경",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
									"Spreadsheet.Column.Insert",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"삽입(~I)",
										null,
										null,
										null,
										null,
										"행 삽입",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
									"Spreadsheet.Column.Delete",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"삭제(~D)",
										null,
										null,
										null,
										null,
										"행 삭제",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);


		//FILL
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
									"Spreadsheet.Fill.Down",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"아래로(~D)",
										null,
										null,
										null,
										null,
										"스프레드시트 아래로 채우기",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
									"Spreadsheet.Fill.Up",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"위로(~U)",
										null,
										null,
										null,
										null,
										"스프레드시트 위로 채우기",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
									"Spreadsheet.Fill.Right",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"오른쪽으로(~R)",
										null,
										null,
										null,
										null,
										"스프레드시트 오른쪽으로 채우기",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
									"Spreadsheet.Fill.Left",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"왼쪽으로(~L)",
										null,
										null,
										null,
										null,
										"스프레드시트 왼쪽으로 채우기",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
									"Spreadsheet.Fill.Detailed",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		// Slot 1 here is the same string that buildFillDetailedItem later sets as the item's
		// tooltip.
		cmd.setResources(new String[] {
										"상세(~t)...",
										"스프레드시트의 상세 채움",
										"fill",
										null,
										null,
										"스프레드시트 상세 채우기",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		//IMPORT / EXPORT
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
									"Spreadsheet.Import.Matlab",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		// Here the ~ comes before the first letter of a plain label rather than inside parentheses
		// as in the Korean labels.
		cmd.setResources(new String[] {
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
										null,
									 });
		WmiCommand.registerCommand(cmd);

		// The command name ends in ".Market", not in the full word used in the controller class
		// name, and the builders must use this shorter form.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
									"Spreadsheet.Import.Market",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"행렬 시장(~k)...",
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
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
									"Spreadsheet.Import.Tab",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"탭 구분자(~T)...",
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
										null,
									 });
		WmiCommand.registerCommand(cmd);

		// From here on, the three export commands pass 1 as the seventh argument and put "READ" in
		// slot 7, instead of the 2 and "WRITE" used by the imports.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
									"Spreadsheet.Export.Matlab",
									"Worksheet", 
									0, 
									false, 
									false, 
									1, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		// Has the same label as the Matlab import. In the built menu, only the submenu that holds
		// each item tells the two apart.
		cmd.setResources(new String[] {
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
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
									"Spreadsheet.Export.Market",
									"Worksheet", 
									0, 
									false, 
									false, 
									1, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"행렬 시장(~k)...",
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
										null,
									 });
		WmiCommand.registerCommand(cmd);

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
									"Spreadsheet.Export.Tab",
									"Worksheet", 
									0, 
									false, 
									false, 
									1, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"탭 구분자(~T)...",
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
										null,
									 });
		WmiCommand.registerCommand(cmd);

		// PROPERTIES
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
									"Spreadsheet.Properties",
									"Worksheet", 
									0, 
									false, 
									false, 
									0, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"속성(~P)...",
										null,
										null,
										null,
										null,
										"스프레드시트 속성",
										null,
										"NONE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		// SHOW HEADERS
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
									"Spreadsheet.Headers",
									"Worksheet", 
									1, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"머리말 보이기(~H)",
										null,
										null,
										null,
										null,
										"머리말 보이기",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		// GRID 		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
									"Spreadsheet.Grid",
									"Worksheet", 
									0, 
									false, 
									false, 
									2, 
									0, 
									"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
									null,
									true);
		cmd.setResources(new String[] {
										"그리드 리사이즈(~G)",
										null,
										null,
										null,
										null,
										"그리드 리사이즈",
										null,
										"WRITE",
										null,
										"default",
										null,
										null,
										null,
									 });
		WmiCommand.registerCommand(cmd);

		// RIGHT-CLICK ONLY

		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
								"Spreadsheet.Delete.Selection",
								"Worksheet", 
								0, 
								false, 
								false, 
								2, 
								0, 
								"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
								null,
								true);
		cmd.setResources(new String[] {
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
										null,
									 });
		WmiCommand.registerCommand(cmd);
		
		// Reached only when every construction and registration above has returned normally.
		WmiCommand.setAutoRegister(true);

		// The result does not depend on how many commands were registered.
		return true;

	}
	
    /**
     * This method builds the menu specified. 
     * @param menu The menu (JMenu instance) to build.
     */
	public void buildMenu(JMenu menu){
		// menu is filled in place. Items it already holds stay ahead of the new ones, while its
		// text is replaced by buildSpreadsheetMenu.
		buildSpreadsheetMenu(menu);
	}

    /**
     * Fills menu in this fixed order: two evaluation items, a separator, the Row, Column and Fill
     * submenus, the Headers and Grid items, a separator, the Import and Export submenus, a
     * separator, and Properties. Each single item goes in only when its builder returns a non-null
     * item.
     */
    private void buildSpreadsheetMenu(JMenu menu) {
		menu.setText("스프레드시트");
		JMenuItem menuItem = null;
		JMenu submenu = null;
		
        // Each builder gets the parent menu as well as returning the item, because
        // addMenuListeners needs both. The item is added here only after its builder has attached
        // the listeners.
        menuItem = buildEvalSelectionItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		menuItem = buildEvalAllItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		// The separators are added whatever the builders return. If the items on both sides of a
		// separator come back null, two separators can end up next to each other.
		menu.addSeparator();
		
		// A new JMenu is made for each submenu and is added even if its builder put no items in
		// it. If every lookup inside fails, the result is an empty, labelled submenu rather than
		// no submenu at all.
		submenu = new JMenu();
		buildRowMenu(submenu);
		menu.add(submenu);
	
		submenu = new JMenu();
		buildColumnMenu(submenu);
		menu.add(submenu);
	
		submenu = new JMenu();
		buildFillMenu(submenu);
		menu.add(submenu);
		
		// Headers and Grid go directly into the top menu, after the Fill submenu and before the
		// second separator.
		menuItem = buildHeadersItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		menuItem = buildGridItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		
		menu.addSeparator();
		
		// Import and Export each get their own JMenu, so the items with matching labels in the two
		// submenus are separate objects.
		submenu = new JMenu();
		buildImportMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildExportMenu(submenu);
		menu.add(submenu);
		
		menu.addSeparator();
		// Properties is the last entry, after the third separator.
		menuItem = buildPropertiesItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
	}

	/**
	 * The second argument to getCommandProxy is true on every lookup in this class. If the lookup
	 * returns null, this method returns null, attaches nothing, and the caller skips the item.
	 */
	private JMenuItem buildEvalSelectionItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
		if (command != null) {
			// The label is slot 0 from loadCommands without the "(~S)" part. What the item finally
			// shows is up to createMenuItem.
			menuItem = command.createMenuItem("선택 평가");
			if (menuItem != null) {
				// The command itself is the ActionListener, so choosing the item calls the command
				// object directly.
				menuItem.addActionListener(command);
				// Only this builder, buildEvalAllItem and buildFillDetailedItem set a tooltip, and
				// each tooltip repeats that command's slot 1 text.
				menuItem.setToolTipText("선택된 스프레드시트 셀 평가");
				// Called last, once the item exists and already forwards its actions to the
				// command.
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Follows the same steps as buildEvalSelectionItem, for "Spreadsheet.EvalAll". Its tooltip
	 * string ends in a space that slot 1 of the resource array does not have.
	 */
	private JMenuItem buildEvalAllItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
		if (command != null) {
			menuItem = command.createMenuItem("전부 평가");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("모든 스프레드 셀 평가 ");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Labels the submenu, then adds the height, insert and delete items in that order and skips
	 * any that come back null. The submenu, not the top menu, is passed to each builder as the
	 * parent.
	 */
	private void buildRowMenu(JMenu menu) {
		menu.setText("열");
		JMenuItem menuItem = null;

		menuItem = buildRowHeightItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		
		menuItem = buildRowInsertItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		
		menuItem = buildRowDeleteItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
	}	  
	
	/**
	 * Same lookup pattern as the evaluation builders, but with no tooltip. The name must match
	 * "Spreadsheet.Row.Height" exactly as it was registered.
	 */
	private JMenuItem buildRowHeightItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
		if (command != null) {
			menuItem = command.createMenuItem("높이...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The label is the same as the one used for column insert; only the parent submenu tells the
	 * two apart.
	 */
	private JMenuItem buildRowInsertItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
		if (command != null) {
			menuItem = command.createMenuItem("삽입");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same steps as buildRowInsertItem, for "Spreadsheet.Row.Delete".
	 */
	private JMenuItem buildRowDeleteItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
		if (command != null) {
			menuItem = command.createMenuItem("삭제");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same layout as buildRowMenu: width, insert and delete, each added only when its builder
	 * returns an item.
	 */
	private void buildColumnMenu(JMenu menu) {
		menu.setText("행");
		JMenuItem menuItem = null;
		menuItem = buildColumnWidthItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		menuItem = buildColumnInsertItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);	
		menuItem = buildColumnDeleteItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
	}	  
	
	/**
	 * Looks up "Spreadsheet.Column.Width". The label drops the "(~W)" part of slot 0 but keeps the
	 * trailing "...".
	 */
	private JMenuItem buildColumnWidthItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
		if (command != null) {
			menuItem = command.createMenuItem("폭...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same steps as buildRowInsertItem, but for the column command name.
	 */
	private JMenuItem buildColumnInsertItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
		if (command != null) {
			menuItem = command.createMenuItem("삽입");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same steps as buildRowDeleteItem, but for the column command name.
	 */
	private JMenuItem buildColumnDeleteItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
		if (command != null) {
			menuItem = command.createMenuItem("삭제");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds the four direction items, a separator, then the detailed item. The separator is added
	 * even when all four direction items are null.
	 */
	private void buildFillMenu(JMenu menu) {
		menu.setText("채우기");
		JMenuItem menuItem = null;
		menuItem = buildFillDownItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		menuItem = buildFillUpItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		menuItem = buildFillRightItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		menuItem = buildFillLeftItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
		
		menu.addSeparator();
		
		menuItem = buildFillDetailedItem(menu);
		if (menuItem !=null)
			menu.add(menuItem);
	}	  
	
	/**
	 * Each direction builder differs only in the command name and label it passes.
	 */
	private JMenuItem buildFillDownItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
		if (command != null) {
			menuItem = command.createMenuItem("아래로");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up "Spreadsheet.Fill.Up". A null lookup leaves this item out of the Fill submenu.
	 */
	private JMenuItem buildFillUpItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
		if (command != null) {
			menuItem = command.createMenuItem("위로");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up "Spreadsheet.Fill.Right", with the same null handling as the other fill builders.
	 */
	private JMenuItem buildFillRightItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
		if (command != null) {
			menuItem = command.createMenuItem("오른쪽으로");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up "Spreadsheet.Fill.Left"; this is the last item before the separator in
	 * buildFillMenu.
	 */
	private JMenuItem buildFillLeftItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
		if (command != null) {
			menuItem = command.createMenuItem("왼쪽으로");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The only fill builder that sets a tooltip, using the same text as slot 1 of its resources.
	 */
	private JMenuItem buildFillDetailedItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
		if (command != null) {
			menuItem = command.createMenuItem("상세...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("스프레드시트의 상세 채움");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * This is the command built with 1 as its fourth argument, but the builder treats it like the
	 * others and only calls createMenuItem. What that argument changes is left to createMenuItem.
	 */
	private JMenuItem buildHeadersItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
		if (command != null) {
			menuItem = command.createMenuItem("머리말 보이기");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up "Spreadsheet.Grid" and returns an item that buildSpreadsheetMenu places directly in
	 * the top menu.
	 */
	private JMenuItem buildGridItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
		if (command != null) {
			menuItem = command.createMenuItem("그리드 리사이즈");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Has the same three items in the same order as buildExportMenu; the two differ only in their
	 * submenu label and in the command names looked up.
	 */
	private void buildImportMenu(JMenu menu) {
		menu.setText("가져오기");
		JMenuItem menuItem = null;
		menuItem = buildImportMatlabItem(menu);
		if(menuItem != null) 
			menu.add(menuItem);
		menuItem = buildImportMarketItem(menu);
		if(menuItem != null) 
			menu.add(menuItem);
		menuItem = buildImportTabItem(menu);
		if(menuItem != null)
			menu.add(menuItem);
	}

	/**
	 * Looks up the import command. The label "Matlab..." matches slot 0 without its ~.
	 */
	private JMenuItem buildImportMatlabItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
		if (command != null) {
			menuItem = command.createMenuItem("Matlab...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Uses the shortened name "Spreadsheet.Import.Market", the same form used in registration.
	 */
	private JMenuItem buildImportMarketItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
		if (command != null) {
			menuItem = command.createMenuItem("행렬 시장...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up "Spreadsheet.Import.Tab", the last of the three import items.
	 */
	private JMenuItem buildImportTabItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
		if (command != null) {
			menuItem = command.createMenuItem("탭 구분자...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mirrors buildImportMenu, but for the three "Spreadsheet.Export." names, which were
	 * registered with 1 and "READ".
	 */
	private void buildExportMenu(JMenu menu) {
		menu.setText("내보내기");
		JMenuItem menuItem = null;
		menuItem = buildExportMatlabItem(menu);
		if(menuItem != null) 
			menu.add(menuItem);
		menuItem = buildExportMarketItem(menu);
		if(menuItem != null) 
			menu.add(menuItem);
		menuItem = buildExportTabItem(menu);
		if(menuItem != null)
			menu.add(menuItem);
	}

	/**
	 * Same label as buildImportMatlabItem; the command it looks up is "Spreadsheet.Export.Matlab".
	 */
	private JMenuItem buildExportMatlabItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
		if (command != null) {
			menuItem = command.createMenuItem("Matlab...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Uses the shortened name "Spreadsheet.Export.Market", the same form used in registration.
	 */
	private JMenuItem buildExportMarketItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
		if (command != null) {
			menuItem = command.createMenuItem("행렬 시장...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up "Spreadsheet.Export.Tab"; a null lookup leaves the Export submenu with fewer than
	 * three items.
	 */
	private JMenuItem buildExportTabItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
		if (command != null) {
			menuItem = command.createMenuItem("탭 구분자...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Looks up "Spreadsheet.Properties", the command built with 0 and "NONE". buildSpreadsheetMenu
	 * adds the result after the last separator.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
		if (command != null) {
			menuItem = command.createMenuItem("속성...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
    
}
