/*
 * Registers the worksheet's spreadsheet commands and builds the Greek-labelled Spreadsheet menu
 * from them. loadCommands creates a WmiCommandProxy for each command from a class-name string plus
 * shared settings, gives it a fixed-order array of resource strings, and registers it explicitly
 * while automatic registration is switched off. buildMenu then builds the menu tree, and each item
 * builder looks up a proxy by the same command name used at registration, asks it for a menu item,
 * and wires the proxy in as the item's action listener. The class keeps no fields, so the only
 * state shared between the two phases is whatever the static WmiCommand registry holds, and a
 * command name must match in both places.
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
 * Stateless builder: every call goes through static WmiCommand methods or builds fresh Swing
 * objects, so one instance carries nothing between loadCommands and buildMenu.
 */
public class SpreadsheetMenuUnix_el implements WmiMenuBuilder
{

	/**
	 * Registers 23 commands in sequence, each block reusing the same locals, and returns true in
	 * every path that ends normally. Nothing is caught, so an exception from a constructor or from
	 * registerCommand ends the call before automatic registration is switched back on.
	 */
	public boolean loadCommands()
	{
		
		// Progress trace, written before any command is created.
		WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_el.java");
		
		// These values are shared by every command below and most of them are never reassigned.
		// searchable, category, minScript, updateContext, hideDisabled and resourcePackage stay
		// identical for all 23 proxies.
		boolean searchable = true;
		String category = "Worksheet";
		// submenu and description stay null throughout, so every resource array carries null in
		// both submenu slots and in the description slot.
		String submenu = null;
		String description = null;
		int minScript = 0;
		boolean updateContext = false;
		boolean hideDisabled = false;
		// groupIndex is reassigned in only a few blocks and otherwise carries over from the block
		// before. Trace: 2 for the first sixteen commands, 1 from Spreadsheet.Export.Matlab
		// through Export.Tab, 0 for Properties, then 2 again from Headers to the end. Inserting a
		// block in the middle therefore inherits whatever value is current at that point.
		int groupIndex = 2;
		// Passed unchanged to every proxy, so all 23 commands share one resource package.
		String resourcePackage = "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet";

		
		HashMap localeMap = new HashMap();
		WmiCommand command;
		String name;
		String klass;
		int scriptType;
		String menuName;
		String tooltip;
		String statusbar;
		String iconName;
		String acceleratorKey;
		String modes;
		String commandGroup;
		String tabName;
		String message;
		String helpURL;
		
		// Registration is switched off here and restored just before the return, so each command
		// is entered only through the explicit registerCommand call at the end of its block. Any
		// block placed after the restore would run with automatic registration back on.
		WmiCommand.setAutoRegister(false);
		
		
// Start Code
		name = "Spreadsheet.EvalSelect";
		// The implementing class is given as a fully qualified name string rather than a class
		// literal, so this file compiles without that class. A typing error here surfaces only
		// when the proxy tries to use the name, not at build time.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection";
		scriptType = 0;
		// The letter after the tilde matches the mnemonic that buildEvalSelectItem sets by hand.
		// The builder passes its own label text, so this resource text and the builder's label and
		// mnemonic have to be kept in step manually.
		menuName = "Υπολογισμός Επιλογής (~S)";
		tooltip = "Υπολογισμός επιλεγμένων κελιών λογιστικού φύλλου";
		statusbar = "Υπολογισμός Επιλογής Λογιστικού Φύλλου";
		// Only this command and Spreadsheet.Fill.Detailed name an icon. Every other block sets
		// iconName to null.
		iconName = "evalss";
		acceleratorKey = null;
		// Commands that change cell contents or layout use WRITE. The three export commands use
		// READ, and Properties uses NONE.
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		// Constructor arguments are positional. The tenth is always null here, and the remaining
		// values come from the shared settings declared at the top of the method.
		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		// The array has 13 entries and its order is positional. submenu fills both index 4 and
		// index 8, so swapping or dropping an entry shifts every resource after it into a
		// different slot.
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		// Explicit registration. This is the name that getCommandProxy looks up later in the item
		// builders.
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.EvalAll";
		// Same shape as the block above. This one has no icon, and its tooltip differs from its
		// status-bar text.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll";
		scriptType = 0;
		menuName = "Υπολογισμός Όλων (~A)";
		tooltip = "Υπολογισμός όλων των κελιών του λογιστικού φύλλου";
		statusbar = "Υπολογισμός Λογιστικού Φύλλου";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Row.Height";
		// From here on, most commands leave the tooltip null. The builders still set tooltips by
		// hand for EvalSelect, EvalAll and Fill.Detailed only.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight";
		scriptType = 0;
		menuName = "Υψος... (~H)";
		tooltip = null;
		statusbar = "Αλλαγή Ύψους Γραμμής";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Row.Insert";
		// Row.Insert and Column.Insert share one menu label but have different command names and
		// classes, so the registry keeps them apart.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert";
		scriptType = 0;
		menuName = "Εισαγωγή (~I)";
		tooltip = null;
		statusbar = "Εισαγωγή Γραμμών";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Row.Delete";
		// Row.Delete and Column.Delete likewise share a label and the D key, but each sits in its
		// own submenu.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete";
		scriptType = 0;
		menuName = "Διαγραφή (~D)";
		tooltip = null;
		statusbar = "Διαγραφή Γραμμών";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Column.Width";
		// The ellipsis in the label is part of the text that buildColumnWidthItem repeats.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth";
		scriptType = 0;
		menuName = "Πλάτος... (~W)";
		tooltip = null;
		statusbar = "Αλλαγή Πλάτους Στήλης";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Column.Insert";
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert";
		scriptType = 0;
		menuName = "Εισαγωγή (~I)";
		tooltip = null;
		statusbar = "Εισαγωγή Στηλών";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Column.Delete";
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete";
		scriptType = 0;
		menuName = "Διαγραφή (~D)";
		tooltip = null;
		statusbar = "Διαγραφή Στηλών";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Fill.Down";
		// The four directional fill commands use D, U, R and L. These letters are unique within
		// the Fill submenu, where Detailed takes T.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown";
		scriptType = 0;
		menuName = "Κάτω (~D)";
		tooltip = null;
		statusbar = "Πλήρωση Λογ. Φύλλου προς τα Κάτω";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Fill.Up";
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp";
		scriptType = 0;
		menuName = "Πάνω (~U)";
		tooltip = null;
		statusbar = "Πλήρωση Λογ. Φύλλου προς τα Πάνω";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Fill.Right";
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight";
		scriptType = 0;
		menuName = "Δεξιά (~R)";
		tooltip = null;
		statusbar = "Πλήρωση Λογ. Φύλλου προς τα Δεξιά";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Fill.Left";
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft";
		scriptType = 0;
		menuName = "Αριστερά (~L)";
		tooltip = null;
		statusbar = "Πλήρωση Λογ. Φύλλου προς τα Αριστερά";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Fill.Detailed";
		// This is the second command with an icon and its own tooltip, which buildFillDetailedItem
		// also sets again on the menu item.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed";
		scriptType = 0;
		menuName = "Λεπτομερής... (~T)";
		tooltip = "Λεπτομερής Πλήρωση Λογιστικού Φύλλου";
		statusbar = "Λεπτομερής Πλήρωση Λογιστικού Φύλλου";
		iconName = "fill";
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Import.Matlab";
		// The import commands leave the status-bar text null, unlike the row, column and fill
		// commands.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab";
		scriptType = 0;
		menuName = "Matlab... (~M)";
		tooltip = null;
		statusbar = null;
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Import.Market";
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket";
		scriptType = 0;
		menuName = "Πίνακας Matrix Market... (~K)";
		tooltip = null;
		statusbar = null;
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Import.Tab";
		// The import and export tab-delimited commands share a label and the T key, but they sit
		// in different submenus.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited";
		scriptType = 0;
		menuName = "Με διαχωριστικό στηλοθέτη Tab... (~T)";
		tooltip = null;
		statusbar = null;
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Export.Matlab";
		// Export commands leave WRITE mode for READ, matching the fact that they only read the
		// sheet.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab";
		scriptType = 0;
		// Set to 1 once here. It is not reset for the next two blocks, so Export.Market and
		// Export.Tab are registered with 1 as well.
		groupIndex = 1;
		menuName = "Matlab... (~M)";
		tooltip = null;
		statusbar = null;
		iconName = null;
		acceleratorKey = null;
		modes = "READ";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Export.Market";
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket";
		scriptType = 0;
		menuName = "Πίνακας Matrix Market... (~K)";
		tooltip = null;
		statusbar = null;
		iconName = null;
		acceleratorKey = null;
		modes = "READ";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Export.Tab";
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited";
		scriptType = 0;
		menuName = "Με διαχωριστικό στηλοθέτη Tab... (~T)";
		tooltip = null;
		statusbar = null;
		iconName = null;
		acceleratorKey = null;
		modes = "READ";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Properties";
		// Properties is the only command registered with mode NONE.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties";
		scriptType = 0;
		// groupIndex 0 applies to this command alone, because the Headers block resets it to 2.
		groupIndex = 0;
		menuName = "Ιδιότητες... (~P)";
		tooltip = null;
		statusbar = "Ιδιότητες Λογιστικού Φύλλου";
		iconName = null;
		acceleratorKey = null;
		modes = "NONE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Headers";
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders";
		// Headers is the only command with scriptType 1. All 22 others pass 0.
		scriptType = 1;
		// Restores 2 so that Headers, Grid and Delete.Selection are back in the group used by the
		// first commands.
		groupIndex = 2;
		menuName = "Εμφάνιση Κεφαλίδων (~H)";
		tooltip = null;
		statusbar = "Εμφάνιση Κεφαλίδων";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment


// Start Code
		name = "Spreadsheet.Grid";
		// No groupIndex assignment here, so Grid inherits the 2 set for Headers.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid";
		scriptType = 0;
		menuName = "Αλλαγή Μεγέθους σε Πλέγμα (~G)";
		tooltip = null;
		statusbar = "Αλλαγή Μεγέθους σε Πλέγμα";
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment



// Start Code
		name = "Spreadsheet.Delete.Selection";
		// Registered with every text resource null, and no builder below creates a menu item for
		// it. It is the one command of the 23 that exists only in the registry.
		klass = "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection";
		scriptType = 0;
		menuName = null;
		tooltip = null;
		statusbar = null;
		iconName = null;
		acceleratorKey = null;
		modes = "WRITE";
		commandGroup = "default";
		helpURL = null;
		tabName = null; 
		message = null;
		

		command = new WmiCommandProxy(
			klass,
			name,
			category,
			scriptType,
			updateContext,
			hideDisabled,
			groupIndex,
			minScript,
			resourcePackage,
			null,
			searchable);
		command.setResources(new String[] {
			menuName,
			tooltip,
			iconName,
			acceleratorKey,
			submenu,
			statusbar,
			tabName,
			modes,
			submenu,
			commandGroup,
			description,
			helpURL,
			message});
		WmiCommand.registerCommand(command);
// End Code Segment

		
		
		WmiCommand.setAutoRegister(true);
		// Always true once every block has registered. Failure shows up only as an exception.
		return true;
	}


	/**
	 * Interface entry point. It fills the menu it is given instead of returning a new one.
	 */
	public void buildMenu(JMenu menu)
	{
		buildSpreadsheetMenu(menu);
	}

	/**
	 * Builds a fixed layout: the two evaluate items, a separator, the Row, Column and Fill
	 * submenus, Headers and Grid, a separator, the Import and Export submenus, a separator, and
	 * Properties. Single items are skipped when their builder returns null. Submenus are added
	 * unconditionally, so if all three row builders return null an empty Row submenu is still
	 * shown.
	 */
	private void buildSpreadsheetMenu(JMenu sheetMenu)
	{
		// Attach the menu name
		sheetMenu.setText("Λογιστικό Φύλλο (S)");
		// The key S appears in the text as "(S)". Swing underlines the first matching character,
		// so the visible letter comes from the parenthesised suffix.
		sheetMenu.setMnemonic('S');
		
		// local menu items
		JMenuItem menuitem = null;
		JMenu submenu = null;
		
		// Evaluate Selection
		menuitem = buildEvalSelectItem(sheetMenu);
		// A null item means the command proxy or its menu item could not be created. It is left
		// out rather than added as a blank entry.
		if (menuitem != null) {
			sheetMenu.add(menuitem);
		}
		
		// Evaluate All
		menuitem = buildEvalAllItem(sheetMenu);
		if (menuitem != null) {
			sheetMenu.add(menuitem);
		}
		// Separators are added unconditionally, so if both evaluate items are absent the menu
		// starts with a separator.
		sheetMenu.addSeparator();
		
		// Row menu
		submenu = new JMenu();
		// A fresh JMenu is passed in and titled by the callee, so the submenu gets its text and
		// key before it is attached.
		buildRowMenu(submenu);
		sheetMenu.add(submenu);
		
		// Column menu
		submenu = new JMenu();
		buildColumnMenu(submenu);
		sheetMenu.add(submenu);
		
		// Fill menu
		submenu = new JMenu();
		buildFillMenu(submenu);
		sheetMenu.add(submenu);
		
		// Headers
		menuitem = buildHeadersItem(sheetMenu);
		if (menuitem != null) {
			sheetMenu.add(menuitem);
		}
		
		// Grid
		menuitem = buildGridItem(sheetMenu);
		if (menuitem != null) {
			sheetMenu.add(menuitem);
		}
		sheetMenu.addSeparator();
		
		// Import Menu
		submenu = new JMenu();
		buildImportMenu(submenu);
		sheetMenu.add(submenu);
		
		// Export Menu
		submenu = new JMenu();
		buildExportMenu(submenu);
		sheetMenu.add(submenu);
		sheetMenu.addSeparator();
		
		// Properties
		menuitem = buildPropertiesItem(sheetMenu);
		if (menuitem != null) {
			sheetMenu.add(menuitem);
		}
	}

	 /**
	  * Shared item pattern. Look up the proxy by command name, let it create the item from the
	  * given label, register the proxy as the action listener (so WmiCommand must implement
	  * ActionListener), and hand the parent menu and item to addMenuListeners. The result is null
	  * if either the lookup or the item creation yields null.
	  */
	 private JMenuItem buildEvalSelectItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.EvalSelect";
		// The name must match the registration in loadCommands exactly. The second argument is
		// passed as true in every builder here.
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			// This label is given explicitly instead of being taken from the registered menu
			// resource, and uses "(S)" where the resource uses "(~S)".
			String label = "Υπολογισμός Επιλογής (S)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				// The same text as the tooltip resource registered for this command, set again
				// directly on the item.
				item.setToolTipText("Υπολογισμός επιλεγμένων κελιών λογιστικού φύλλου");
				item.setMnemonic('S');
				// Called only after the item exists and has its listener, with the menu it is
				// about to be added to.
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Same pattern as the evaluate-selection item, with key A and the tooltip repeated from the
	 * registered resource.
	 */
	private JMenuItem buildEvalAllItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.EvalAll";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Υπολογισμός Όλων (A)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Υπολογισμός όλων των κελιών του λογιστικού φύλλου");
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private void buildRowMenu(JMenu menu) {
		menu.setText("Γραμμή (R)");
		menu.setMnemonic('R');
		
		// local menu items
		JMenuItem item = null;
		
		// Row Height
		item = buildRowHeightItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Row Insert
		item = buildRowInsertItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Row Delete
		item = buildRowDeleteItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	/**
	 * No tooltip is set, which matches the null tooltip registered for this command.
	 */
	private JMenuItem buildRowHeightItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.Row.Height";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Υψος... (H)";
			item = command.createMenuItem(label);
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
		String name = "Spreadsheet.Row.Insert";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Εισαγωγή (I)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Same pattern as the other row items, with key D.
	 */
	private JMenuItem buildRowDeleteItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.Row.Delete";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Διαγραφή (D)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private void buildColumnMenu(JMenu menu) {
		menu.setText("Στήλη (C)");
		menu.setMnemonic('C');
		
		// local menu items
		JMenuItem item = null;
		
		// Column Width
		item = buildColumnWidthItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Column Insert
		item = buildColumnInsertItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Column Delete
		item = buildColumnDeleteItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	/**
	 * Same pattern with no tooltip. Its label matches the column-width resource apart from the
	 * tilde.
	 */
	private JMenuItem buildColumnWidthItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.Column.Width";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Πλάτος... (W)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('W');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Uses the same label as the row insert item. Only the command name tells them apart.
	 */
	private JMenuItem buildColumnInsertItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.Column.Insert";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Εισαγωγή (I)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Same pattern as the row delete item, but looks up Spreadsheet.Column.Delete.
	 */
	private JMenuItem buildColumnDeleteItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.Column.Delete";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Διαγραφή (D)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Adds the four directional fills, then a separator, then the detailed fill. The separator is
	 * added even if every directional item is null.
	 */
	private void buildFillMenu(JMenu menu) {
		// set local ui elements
		menu.setText("Πλήρωση (F)");
		menu.setMnemonic('F');
		
		// local menu items
		JMenuItem item = null;
		
		// Fill Down
		item = buildFillDownItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Fill Up
		item = buildFillUpItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Fill Right
		item = buildFillRightItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		// Fill Left
		item = buildFillLeftItem(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		
		// Detailed Fill
		item = buildFillDetailedItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	 /**
	  * Same item pattern for the downward fill, with key D.
	  */
	 private JMenuItem buildFillDownItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Fill.Down";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Κάτω (D)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	 /**
	  * Same item pattern for the upward fill, with key U.
	  */
	 private JMenuItem buildFillUpItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Fill.Up";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Πάνω (U)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('U');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	 /**
	  * Same item pattern for the rightward fill. Its key R is free within the Fill submenu, even
	  * though Row uses R at the top level.
	  */
	 private JMenuItem buildFillRightItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Fill.Right";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Δεξιά (R)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	 /**
	  * Same item pattern for the leftward fill, with key L.
	  */
	 private JMenuItem buildFillLeftItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Fill.Left";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Αριστερά (L)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	
	/**
	 * One of three builders that set a tooltip, repeating the text of the registered tooltip
	 * resource.
	 */
	private JMenuItem buildFillDetailedItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.Fill.Detailed";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Λεπτομερής... (T)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Λεπτομερής Πλήρωση Λογιστικού Φύλλου");
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Added to the top-level menu directly, where its key H does not clash with any top-level
	 * entry.
	 */
	private JMenuItem buildHeadersItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.Headers";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Εμφάνιση Κεφαλίδων (H)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('H');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Same pattern, with key G at the top level.
	 */
	private JMenuItem buildGridItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.Grid";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Αλλαγή Μεγέθους σε Πλέγμα (G)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('G');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Builds the three import items under keys M, K and T. The export submenu reuses the same
	 * letters, which does not clash because each submenu has its own mnemonic scope.
	 */
	private void buildImportMenu(JMenu menu) {
		//	set local ui elements
		menu.setText("Εισαγωγή (I)");
		menu.setMnemonic('I');
		
		// local menu items
		JMenuItem item = null;
		
		//	Import Matlab
		item = buildImportMatlabItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		//	Import Matrix Market
		item = buildImportMarketItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		//	Import Tab Delimited
		item = buildImportTabItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	 /**
	  * Same item pattern for the first import command.
	  */
	 private JMenuItem buildImportMatlabItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Import.Matlab";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Matlab... (M)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('M');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	 /**
	  * Same item pattern, using K because the other letters in its label are already used or
	  * absent.
	  */
	 private JMenuItem buildImportMarketItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Import.Market";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Πίνακας Matrix Market... (K)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('K');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	 /**
	  * Same item pattern, with the label's tab wording and key T.
	  */
	 private JMenuItem buildImportTabItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Import.Tab";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Με διαχωριστικό στηλοθέτη Tab... (T)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Mirrors buildImportMenu but looks up the three export command names.
	 */
	private void buildExportMenu(JMenu menu) {
		//	set local ui elements
		menu.setText("Εξαγωγή (E)");
		menu.setMnemonic('E');
		
		// local menu items
		JMenuItem item = null;
		
		//	Export Matlab
		item = buildExportMatlabItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		//	Export Matrix Market
		item = buildExportMarketItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		//	Export Tab Delimited
		item = buildExportTabItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	
	 /**
	  * Same label and key as the matching import item, but bound to the export command.
	  */
	 private JMenuItem buildExportMatlabItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Export.Matlab";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Matlab... (M)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('M');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	 /**
	  * Same pattern, with key K, for the second export command.
	  */
	 private JMenuItem buildExportMarketItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Export.Market";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Πίνακας Matrix Market... (K)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('K');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	 /**
	  * Same pattern, with key T, for the tab-delimited export.
	  */
	 private JMenuItem buildExportTabItem(JMenu menu) {
	 	JMenuItem item = null;
		String name = "Spreadsheet.Export.Tab";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Με διαχωριστικό στηλοθέτη Tab... (T)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	/**
	 * Last entry of the top-level menu, placed after the final separator. It uses key P.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		JMenuItem item = null;
		String name = "Spreadsheet.Properties";
		WmiCommand command = WmiCommand.getCommandProxy(name, true);
		if (command != null) {
			String label = "Ιδιότητες... (P)";
			item = command.createMenuItem(label);
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
