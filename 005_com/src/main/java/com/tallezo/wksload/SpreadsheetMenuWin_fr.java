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
 * Registers the spreadsheet commands and builds the French "Feuille de calcul" menu from them. The
 * names registered in loadCommands are the exact strings the build*Item methods pass to
 * getCommandProxy. Any build method that gets null back leaves its item out of the menu.
 */
public class SpreadsheetMenuWin_fr implements WmiMenuBuilder {

	/**
	 * This method will load any commands that are specific to this menu.
	 * 
	 * @return boolean
	 */
	@Override
	public boolean loadCommands() {
		// Every path through this method returns true; nothing here reports failure.
		WmiWorksheet.progress("loadCommands in SpreadsheetMenuWin_fr.java");
		WmiCommand cmd;
		Map<String, WmiCommand> cmds = new HashMap<String, WmiCommand>();
		// Auto-registration is off while the proxies below are created. Each proxy is added with
		// its own registerCommand call once its resources are set. The setting is turned back on
		// at the end of this method.
		WmiCommand.setAutoRegister(false);

		// buildEvalSelectItem looks this command up by the exact string "Spreadsheet.EvalSelect",
		// so both spellings must stay identical. Access value 2 goes with "WRITE" in the resource
		// array. Throughout this file 2 pairs with "WRITE", 1 with "READ" and 0 with "NONE", so
		// change the number and the string together.
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", //name of class
				"Spreadsheet.EvalSelect",
				"Worksheet",
				0,                //command type
				false,            //single step command
				false,            //can be undone
				2,                //required access
				0,                //supported modes
				"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
				null,
				true              //updateMenu
		);

		// Resource slots by position are: name, desc, hotkey, picture, keystroke, statusBarText,
		// helpFileName, requiredAccess, supportedModes, contextId, icon, selectedIcon,
		// disabledIcon. Every array here keeps all 13 slots, so dropping or moving one shifts
		// every later value. In the name, "~" marks the mnemonic letter, here "s", which is also
		// the letter buildEvalSelectItem passes to setMnemonic. The desc is repeated by hand as
		// the item's tool tip.
		cmd.setResources(new String[]{
				"Évaluer la ~sélection", //name
				"Évaluer les cellules sélectionnées dans la feuille de calcul", //desc
				"evalss", //hotkey
				null, //picture
				null, //keystroke
				"Évaluer la sélection de la feuille de calcul", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		// Resources are set before registerCommand, and cmd is reassigned only after registration.
		// Each proxy is therefore registered complete, and none is overwritten while still
		// unregistered.
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", //name of class
			"Spreadsheet.EvalAll", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Év~aluer tout", //name
				"Évaluer toutes les cellules de la feuille de calcul", //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Évaluer la feuille de calcul", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", //name of class
			"Spreadsheet.Row.Height", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		// This command has no description, so buildRowHeightItem sets no tool tip. Only the
		// evaluate items and the detailed fill item have a desc and a matching tool tip.
		cmd.setResources(new String[]{
				"~Hauteur...", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Changer la hauteur de la ligne", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", //name of class
			"Spreadsheet.Row.Insert", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"~Insertion", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Insérer des lignes", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", //name of class
			"Spreadsheet.Row.Delete", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		// "Supprimer" has no "d", so the label carries "(~D)" to give the mnemonic a visible
		// letter. buildRowDeleteItem passes 'D' to match. The column delete entry repeats the same
		// label.
		cmd.setResources(new String[]{
				"Supprimer (~D)", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Supprimer des lignes", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", //name of class
			"Spreadsheet.Column.Width", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Largeur... (~W)", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Changer la largeur de la colonne", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		// This shares the label "~Insertion" and mnemonic 'I' with the row insert entry. The name
		// argument is what tells the two apart.
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", //name of class
			"Spreadsheet.Column.Insert", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"~Insertion", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Insèrer des colonnes", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", //name of class
			"Spreadsheet.Column.Delete", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Supprimer (~D)", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Supprimer des colonnes", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", //name of class
			"Spreadsheet.Fill.Down", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Bas (~D)", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"La feuille de calcul est remplie vers le bas", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", //name of class
			"Spreadsheet.Fill.Up", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Ha~ut", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"La feuille de calcul est remplie vers le haut", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", //name of class
			"Spreadsheet.Fill.Right", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"D~roite", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"La feuille de calcul est remplie vers la droite", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", //name of class
			"Spreadsheet.Fill.Left", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Gauche (~L)", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"La feuille de calcul est remplie vers la gauche", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", //name of class
			"Spreadsheet.Fill.Detailed", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Dé~taillé...", //name
				"Remplissage détaillé de la feuille de calcul", //desc
				"fill", //hotkey
				null, //picture
				null, //keystroke
				"Remplissage détaillé de la feuille de calcul", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		// Import and export entries share the labels "~Matlab...", "Matrice de marché... (~K)" and
		// "Délimi~té par tabulation...". Only the name argument keeps each pair apart in lookups,
		// for example "Spreadsheet.Import.Matlab" versus "Spreadsheet.Export.Matlab".
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", //name of class
			"Spreadsheet.Import.Matlab", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		// The import and export entries leave statusBarText null; the other visible commands here
		// supply one.
		cmd.setResources(new String[]{
				"~Matlab...", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				null, //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", //name of class
			"Spreadsheet.Import.Market", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Matrice de marché... (~K)", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				null, //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", //name of class
			"Spreadsheet.Import.Tab", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Délimi~té par tabulation...", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				null, //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		// The export commands differ from the matching import commands only in class, name and
		// access: 1 with "READ" here, against 2 with "WRITE" for import.
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", //name of class
			"Spreadsheet.Export.Matlab", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			1,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"~Matlab...", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				null, //statusBarText
				null, //helpFileName,
				"READ", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", //name of class
			"Spreadsheet.Export.Market", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			1,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Matrice de marché... (~K)", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				null, //statusBarText
				null, //helpFileName,
				"READ", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", //name of class
			"Spreadsheet.Export.Tab", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			1,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Délimi~té par tabulation...", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				null, //statusBarText
				null, //helpFileName,
				"READ", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		// This is the only command with access 0, paired with "NONE" in its resources.
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", //name of class
			"Spreadsheet.Properties", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			0,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"~Propriétés...", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Propriétés de la feuille de calcul", //statusBarText
				null, //helpFileName,
				"NONE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});

		WmiCommand.registerCommand(cmd);
		// This is the only command registered with command type 1; every other command here uses
		// 0.
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", //name of class
			"Spreadsheet.Headers", //name of menu item
			"Worksheet", //language
			1,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Affic~her les en-têtes", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Afficher les en-têtes", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", //name of class
			"Spreadsheet.Grid", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				"Redimensionner la ~grille", //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				"Redimensionner la grille", //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		// This command is registered with no name, description or status text. No build method in
		// this class asks for "Spreadsheet.Delete.Selection", so it never gets an item in this
		// menu. It still requires "WRITE" access.
		cmd = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", //name of class
			"Spreadsheet.Delete.Selection", //name of menu item
			"Worksheet", //language
			0,                //command type
			false,            //single step command
			false,            //can be undone
			2,                //required access
			0,                //supported modes
			"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
			null,
			true              //updateMenu
		);
		cmd.setResources(new String[]{
				null, //name
				null, //desc
				null, //hotkey
				null, //picture
				null, //keystroke
				null, //statusBarText
				null, //helpFileName,
				"WRITE", //requiredAccess
				null, //supportedModes
				"default", //contextId
				null,// icon
				null,// selectedIcon,
				null // disabledIcon
		});
		WmiCommand.registerCommand(cmd);
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Entry point from WmiMenuBuilder. It fills the menu passed in rather than creating one, so
	 * that menu's text and mnemonic are replaced.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		buildSpreadsheetMenu(menu);
	}

	/**
	 * Mnemonics must be distinct within one menu. Here they are s, a, R, C, F, h, g, I, E and P.
	 * setMnemonic(char) maps lowercase a–z to the same key as uppercase, so adding 'H' here would
	 * collide with 'h'.
	 */
	private void buildSpreadsheetMenu(JMenu menu) {
		// Swing underlines the first occurrence of the mnemonic letter in the text, ignoring case.
		// "Feuille de calcul" has no "s", so "(S)" is appended to give 'S' a visible character.
		// The row, fill, delete, width, left and market labels use the same device.
		menu.setText("Feuille de calcul (S)");
		menu.setMnemonic('S');
		JMenuItem menuItem = null;
		JMenu submenu = null;

		// An item whose command lookup or item creation gives null is skipped. The remaining items
		// keep their relative order.
		menuItem = buildEvalSelectItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildEvalAllItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		// Separators are added whether or not the items around them were built.
		menu.addSeparator();

		// Each submenu is attached to the parent even when none of its items could be built; in
		// that case it shows up empty.
		submenu = new JMenu();
		buildRowMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildColumnMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildFillMenu(submenu);
		menu.add(submenu);

		menuItem = buildHeadersItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildGridItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		submenu = new JMenu();
		buildImportMenu(submenu);
		menu.add(submenu);

		submenu = new JMenu();
		buildExportMenu(submenu);
		menu.add(submenu);


		menu.addSeparator();

		menuItem = buildPropertiesItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	/**
	 * Builds the item from the "Spreadsheet.EvalSelect" proxy. Returns null when there is no proxy
	 * or createMenuItem gives nothing. The label passed here has no "~", so the mnemonic is set
	 * separately and must stay the letter marked in the resource name.
	 */
	private JMenuItem buildEvalSelectItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Évaluer la sélection");
			if (menuItem != null) {
				// The command itself is the item's action listener, so choosing the item triggers
				// that command.
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Évaluer les cellules sélectionnées dans la feuille de calcul");
				menuItem.setMnemonic('s');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildEvalAllItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Évaluer tout");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Évaluer toutes les cellules de la feuille de calcul ");
				// The 'a' matches "Év~aluer tout", and Swing underlines the "a" in "Évaluer". This
				// tool tip text is written out here rather than read from the resources.
				menuItem.setMnemonic('a');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private void buildRowMenu(JMenu menu) {
		menu.setText("Ligne (R)");
		menu.setMnemonic('R');
		JMenuItem menuItem = null;

		menuItem = buildRowHeightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildRowInsertItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildRowDeleteItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	private JMenuItem buildRowHeightItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Hauteur...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('H');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	private JMenuItem buildRowInsertItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Insertion");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('I');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	private JMenuItem buildRowDeleteItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Supprimer (D)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('D');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private void buildColumnMenu(JMenu menu) {
		menu.setText("Colonne");
		menu.setMnemonic('C');
		JMenuItem menuItem = null;

		menuItem = buildColumnWidthItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildColumnInsertItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildColumnDeleteItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	private JMenuItem buildColumnWidthItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
		if (cmd != null) {
			// "Largeur" has no "w", so "(W)" gives the mnemonic something to underline. This
			// mirrors "Largeur... (~W)" in the resources.
			menuItem = cmd.createMenuItem("Largeur... (W)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('W');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	private JMenuItem buildColumnInsertItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Insertion");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('I');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildColumnDeleteItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Supprimer (D)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('D');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The Fill submenu uses D, u, r, L and t, all distinct once case is ignored. "Remplir" has no
	 * "f", hence "(F)". The separator sets the detailed fill apart from the four directions.
	 */
	private void buildFillMenu(JMenu menu) {
		menu.setText("Remplir (F)");
		menu.setMnemonic('F');
		JMenuItem menuItem = null;

		menuItem = buildFillDownItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildFillUpItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildFillRightItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildFillLeftItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildFillDetailedItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	private JMenuItem buildFillDownItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Bas (D)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('D');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildFillUpItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Haut");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				// The 'u' follows the "~" in "Ha~ut". The 'h' is not needed for this item, and it
				// is already taken by Afficher les en-têtes in the parent menu, not this submenu.
				menuItem.setMnemonic('u');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildFillRightItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Droite");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('r');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildFillLeftItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
		if (cmd != null) {
			// "Gauche" has no "l", so "(L)" is appended to carry the mnemonic.
			menuItem = cmd.createMenuItem("Gauche (L)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('L');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildFillDetailedItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Détaillé...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Remplissage détaillé de la feuille de calcul");
				// The 't' is the first "t" in "Détaillé..." and matches "Dé~taillé..." in the
				// resources. It is distinct from D, u, r and L in the same submenu.
				menuItem.setMnemonic('t');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildHeadersItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Afficher les en-têtes");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('h');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildGridItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Redimensionner la grille");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('g');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The Import and Export submenus reuse M, K and t for the same three formats. Each letter only
	 * needs to be unique within its own submenu.
	 */
	private void buildImportMenu(JMenu menu) {
		menu.setText("Importer");
		menu.setMnemonic('I');
		JMenuItem menuItem = null;

		menuItem = buildImportMatlabItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildImportMarketItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildImportTabItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	private JMenuItem buildImportMatlabItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Matlab...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('M');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildImportMarketItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
		if (cmd != null) {
			// "Matrice de marché" has no "k", so "(K)" supplies the underlined letter for 'K'.
			// Export uses the same label and mnemonic.
			menuItem = cmd.createMenuItem("Matrice de marché... (K)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('K');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildImportTabItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Délimité par tabulation...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				// The 't' underlines the first "t" in "Délimité", the letter marked by "~" in
				// "Délimi~té par tabulation...".
				menuItem.setMnemonic('t');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private void buildExportMenu(JMenu menu) {
		menu.setText("Exporter");
		menu.setMnemonic('E');
		JMenuItem menuItem = null;

		menuItem = buildExportMatlabItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildExportMarketItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildExportTabItem(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
	}

	private JMenuItem buildExportMatlabItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Matlab...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('M');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportMarketItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Matrice de marché... (K)");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('K');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildExportTabItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Délimité par tabulation...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('t');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Propriétés...");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				// 'P' is the first letter of "Propriétés..." and matches "~Propriétés..." in the
				// resources. The item sits alone after the last separator.
				menuItem.setMnemonic('P');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
}
