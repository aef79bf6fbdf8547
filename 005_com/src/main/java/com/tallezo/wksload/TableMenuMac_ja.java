/*
 * Registers twenty-seven table-editing commands with the shared WmiCommand registry and then
 * builds a Swing table menu from them. Each command is a WmiCommandProxy that names its
 * implementing class and carries a block of localized menu resources. loadCommands must run before
 * buildMenu, because every item builder looks its command up again by the same dotted name string,
 * such as "Table.Merge", and leaves the item out if that lookup returns null. buildMenu fans out
 * through buildTableMenu into submenus for alignment, insertion, deletion, selection and grouping,
 * plus direct items for merge, properties and cell colour. Each item gets its proxy as action
 * listener, so the proxy receives the item's action events.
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
 * Menu builder with no fields of its own. All state it relies on lives in the static WmiCommand
 * registry, which loadCommands fills and the item builders read back by command name.
 */
public class TableMenuMac_ja implements WmiMenuBuilder {


    /**
     * Creates and registers every table command proxy, and always returns true. Each block has
     * three steps: build the proxy from the implementing class name, the command name, the
     * "Worksheet" string, fixed flags and the shared resources.Table string. Then attach a
     * thirteen-slot resource array, with slot order given by the trailing comments, and register
     * the proxy. Renaming a command here means renaming it in the matching builder too.
     */
    public boolean loadCommands() {
	// Reports a progress message naming this method and class before any command is created.
	WmiWorksheet.progress("loadCommands in TableMenuMac_ja.java");
	// One variable is reused for every proxy, so each proxy must be registered before the next
	// assignment overwrites the only reference to it.
	WmiCommand command = null;
	Map commandIDHashMap = new HashMap();
	// Automatic registration is switched off on the shared WmiCommand state while the proxies are
	// built, and each proxy is handed to registerCommand explicitly instead. The flag is set back
	// to true just before returning.
	WmiCommand.setAutoRegister(false);

 	// Table.Properties is the name buildPropertiesItem later passes to getCommandProxy. The two
 	// strings must match exactly or the menu item is silently omitted.
 	command = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.table.WmiWorksheetTableProperties",
		"Table.Properties",
		"Worksheet",
		0,
		false,
		false,
		2,
		0,
		"com.tallezo.worksheet.controller.table.resources.Table", null, true);
 	// Only the text, messageText, accessEntry and FontName slots are set; the other nine stay
 	// null. The text slot ends in "(~P)..."; the label given to createMenuItem in
 	// buildPropertiesItem is the same string with "(~P)" removed.
 	command.setResources(new String[] {
		"\u30d7\u30ed\u30d1\u30c6\u30a3(~P)...", // text
		null, // tooltip
		null, // shortcutKeyString
		null, // iconFileName
		null, // description
 		"\u8868\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u7de8\u96c6", // messageText
		null, // messageType
		"WRITE", // accessEntry
		null, // fontMetricsName
 		"default", // FontName
		null, // FontSize
		null, // lineSpaceMeasurement
		null  // lineSpaceMeasurementUnit
	});
	
        // Registered explicitly because auto-registration was turned off at the start of this
        // method.
        WmiCommand.registerCommand(command);

        // Column insertion to the left. It shares its messageText with Table.Insert.Right; the two
        // differ only in class, command name and text slot.
        command = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.table.WmiTableInsertColumnLeft",
			"Table.Insert.Left",
			"Worksheet",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.table.resources.Table", null, true);
	 	// The text slot ends in "(~L)"; buildInsertColumnLeftItem passes the same string without
	 	// that suffix as the item label.
	 	command.setResources(new String[] {
			"\u5de6\u306b\u5217\u3092\u633f\u5165(~L)", // text
			null, // tooltip
			null, // shortcutKeyString
			null, // iconFileName
			null, // description
 	 		"\u5217\u306e\u633f\u5165", // messageText
			null, // messageType
			"WRITE", // accessEntry
			null, // fontMetricsName
 		 	"default", // FontName
			null, // FontSize
			null, // lineSpaceMeasurement
			null  // lineSpaceMeasurementUnit
		});
		
        // Makes "Table.Insert.Left" resolvable by getCommandProxy.
        WmiCommand.registerCommand(command);
	        
		// Column insertion to the right, with the same flags and "WRITE" access entry as the
		// left-hand variant.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertColumnRight",
				"Table.Insert.Right",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot carries the "(~R)" suffix; the menu label in
		 	// buildInsertColumnRightItem drops it.
		 	command.setResources(new String[] {
				"\u53f3\u306b\u5217\u3092\u633f\u5165(~R)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u5217\u306e\u633f\u5165", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Insert.Right".
		WmiCommand.registerCommand(command);

		// Row insertion above. It shares its messageText with Table.Insert.Below.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertRowAbove",
				"Table.Insert.Above",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~A)"; the builder label is this string minus the suffix.
		 	command.setResources(new String[] {
				"\u884c\u3092\u4e0a\u306b\u633f\u5165(~A)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u884c\u306e\u633f\u5165", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Insert.Above".
		WmiCommand.registerCommand(command);

		// Row insertion below, built identically to the row-above command apart from class, name
		// and text.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertRowBelow",
				"Table.Insert.Below",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~B)"; the matching label in buildInsertRowBelowItem omits
		 	// it.
		 	command.setResources(new String[] {
				"\u884c\u3092\u4e0b\u306b\u633f\u5165(~B)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u884c\u306e\u633f\u5165", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Insert.Below".
		WmiCommand.registerCommand(command);

		// Paragraph insertion before the table. It shares its messageText with
		// Table.Insert.ParagraphBelow.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphAbove",
				"Table.Insert.ParagraphAbove",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~E)"; the label passed to createMenuItem is the same text
		 	// without it.
		 	command.setResources(new String[] {
				"\u8868\u306e\u524d\u306b\u6bb5\u843d\u3092\u633f\u5165(~E)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u6bb5\u843d\u306e\u633f\u5165", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Insert.ParagraphAbove".
		WmiCommand.registerCommand(command);

		// Paragraph insertion after the table, paired with the preceding command in the insert
		// submenu.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableInsertParagraphBelow",
				"Table.Insert.ParagraphBelow",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~F)".
		 	command.setResources(new String[] {
				"\u8868\u306e\u5f8c\u306b\u6bb5\u843d\u3092\u633f\u5165(~F)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u6bb5\u843d\u306e\u633f\u5165", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Insert.ParagraphBelow".
		WmiCommand.registerCommand(command);

		// Column deletion. Its text slot is identical to those of Table.Select.Columns and
		// Table.Group.Columns, so only the command name keeps the three apart.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableDeleteColumn",
				"Table.Delete.Columns",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The messageText here differs from the one used by column insertion even though the
		 	// text slot is shared with other commands.
		 	command.setResources(new String[] {
				"\u5217(~C)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u5217\u306e\u524a\u9664", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Delete.Columns".
		WmiCommand.registerCommand(command);

		// Row deletion. Its text slot is shared with Table.Select.Rows and Table.Group.Rows.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableDeleteRow",
				"Table.Delete.Rows",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// Each of these uses "(~R)" as its suffix, the same suffix Table.Insert.Right uses,
		 	// but they appear in different submenus.
		 	command.setResources(new String[] {
				"\u884c(~R)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u884c\u306e\u524a\u9664", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Delete.Rows".
		WmiCommand.registerCommand(command);

		// Column selection. Unlike the editing commands, the seventh constructor argument is 1
		// rather than 2, and both messageText and accessEntry are null. The same holds for all
		// four Table.Select commands.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectColumn",
				"Table.Select.Columns",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// With no "WRITE" access entry, this array differs from the editing commands' arrays
		 	// in slots six and eight only.
		 	command.setResources(new String[] {
				"\u5217(~C)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		null, // messageText
				null, // messageType
				null, // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Select.Columns".
		WmiCommand.registerCommand(command);

		// Row selection, configured like column selection.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectRow",
				"Table.Select.Rows",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot matches Table.Delete.Rows and Table.Group.Rows.
		 	command.setResources(new String[] {
				"\u884c(~R)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		null, // messageText
				null, // messageType
				null, // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Select.Rows".
		WmiCommand.registerCommand(command);

		// Whole-table selection. It is registered before Table.Select.Cell, but buildSelectMenu
		// places the cell item first; menu order follows the builder calls, not registration
		// order.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectTable",
				"Table.Select.Table",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot's base string is the same one buildTableMenu and buildTableAlignMenu
		 	// use as their menu titles.
		 	command.setResources(new String[] {
				"\u8868(~T)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		null, // messageText
				null, // messageType
				null, // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Select.Table".
		WmiCommand.registerCommand(command);

		// Single-cell selection, the last of the four selection commands.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableSelectCell",
				"Table.Select.Cell",
				"Worksheet",
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~L)".
		 	command.setResources(new String[] {
				"\u30bb\u30eb(~L)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		null, // messageText
				null, // messageType
				null, // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Select.Cell".
		WmiCommand.registerCommand(command);

		// Column grouping. It goes back to the editing configuration: argument 2, a messageText
		// and the "WRITE" access entry.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableGroupColumns",
				"Table.Group.Columns",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot is shared with the delete and select column commands.
		 	command.setResources(new String[] {
				"\u5217(~C)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u5217\u306e\u30b0\u30eb\u30fc\u30d7", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Group.Columns".
		WmiCommand.registerCommand(command);

		// Row grouping, configured like column grouping.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableGroupRows",
				"Table.Group.Rows",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// Its messageText is specific to grouping and is not shared with any other command
		 	// here.
		 	command.setResources(new String[] {
				"\u884c(~R)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u884c\u306e\u30b0\u30eb\u30fc\u30d7", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Group.Rows".
		WmiCommand.registerCommand(command);

		// Cell merging. It appears directly in the top-level menu rather than in a submenu.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableMergeCells",
				"Table.Merge",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The messageText is the text slot's string without the "(~M)" suffix.
		 	command.setResources(new String[] {
				"\u30bb\u30eb\u306e\u7d50\u5408(~M)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u30bb\u30eb\u306e\u7d50\u5408", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Merge".
		WmiCommand.registerCommand(command);

		// First of the column-alignment commands. Its text slot differs from
		// Table.Alignment.Table.Left's, though their messageText strings are identical.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignLeft",
				"Table.Alignment.Columns.Left",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~L)".
		 	command.setResources(new String[] {
				"\u5de6\u63c3\u3048(~L)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u5de6\u306b\u63c3\u3048\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Columns.Left".
		WmiCommand.registerCommand(command);

		// Right alignment for columns. Its text and messageText exactly match those of
		// Table.Alignment.Table.Right.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignRight",
				"Table.Alignment.Columns.Right",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~R)".
		 	command.setResources(new String[] {
				"\u53f3\u63c3\u3048(~R)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u53f3\u306b\u63c3\u3048\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Columns.Right".
		WmiCommand.registerCommand(command);

		// Centre alignment for columns. It is registered after right, yet buildColumnAlignMenu
		// lists it between left and right.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableColumnAlignCenter",
				"Table.Alignment.Columns.Center",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text and messageText here are reused unchanged by Table.Alignment.Rows.Center
		 	// and Table.Alignment.Table.Center.
		 	command.setResources(new String[] {
				"\u4e2d\u592e\u63c3\u3048(~C)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u4e2d\u592e\u306b\u63c3\u3048\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Columns.Center".
		WmiCommand.registerCommand(command);

		// First of the four row-alignment commands: top, center, bottom, baseline.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignTop",
				"Table.Alignment.Rows.Top",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~T)".
		 	command.setResources(new String[] {
				"\u4e0a\u63c3\u3048(~T)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u4e0a\u306b\u63c3\u3048\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Rows.Top".
		WmiCommand.registerCommand(command);

		// Row centre alignment. Its resources duplicate the column centre command's, so the
		// command name and class are the only distinguishing values.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignCenter",
				"Table.Alignment.Rows.Center",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The resource array is identical to the one for Table.Alignment.Columns.Center.
		 	command.setResources(new String[] {
				"\u4e2d\u592e\u63c3\u3048(~C)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u4e2d\u592e\u306b\u63c3\u3048\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Rows.Center".
		WmiCommand.registerCommand(command);

		// Bottom alignment for rows.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignBottom",
				"Table.Alignment.Rows.Bottom",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~B)".
		 	command.setResources(new String[] {
				"\u4e0b\u63c3\u3048(~B)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u4e0b\u306b\u63c3\u3048\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Rows.Bottom".
		WmiCommand.registerCommand(command);

		// Baseline alignment for rows, the fourth and last entry in the row-alignment submenu.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableRowAlignBaseline",
				"Table.Alignment.Rows.Baseline",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~L)", the same suffix Table.Select.Cell uses.
		 	command.setResources(new String[] {
				"\u57fa\u7dda(~L)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u57fa\u7dda\u306b\u5408\u308f\u305b\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Rows.Baseline".
		WmiCommand.registerCommand(command);

		// Alignment of the table as a whole, left. Its text slot uses a shorter base string than
		// the column-left command.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableAlignLeft",
				"Table.Alignment.Table.Left",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The messageText is the same as Table.Alignment.Columns.Left's.
		 	command.setResources(new String[] {
				"\u5de6(~L)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u5de6\u306b\u63c3\u3048\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Table.Left".
		WmiCommand.registerCommand(command);

		// Whole-table centre alignment, the third command sharing the centre resource strings.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableAlignCenter",
				"Table.Alignment.Table.Center",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The array matches the column and row centre arrays slot for slot.
		 	command.setResources(new String[] {
				"\u4e2d\u592e\u63c3\u3048(~C)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u4e2d\u592e\u306b\u63c3\u3048\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Table.Center".
		WmiCommand.registerCommand(command);

		// Whole-table right alignment, with resources identical to the column-right command.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableAlignRight",
				"Table.Alignment.Table.Right",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot ends in "(~R)".
		 	command.setResources(new String[] {
				"\u53f3\u63c3\u3048(~R)", // text
				null, // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u53f3\u306b\u63c3\u3048\u308b", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Registers "Table.Alignment.Table.Right".
		WmiCommand.registerCommand(command);

		// Cell colour. It is the only command whose tooltip slot is non-null.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.table.WmiTableCellColor",
				"Table.CellColor",
				"Worksheet",
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.table.resources.Table", null, true);
		 	// The text slot keeps "..." after the "(~C)" suffix. The tooltip string here is
		 	// repeated verbatim in buildCellColorItem, so a change to one should be copied to the
		 	// other.
		 	command.setResources(new String[] {
				"\u30bb\u30eb\u306e\u8272(~C)...", // text
				"\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30bb\u30eb\u307e\u305f\u306f\u9078\u629e\u4e2d\u306e\u30bb\u30eb\u7bc4\u56f2\u306e\u8272\u3092\u8a2d\u5b9a", // tooltip
				null, // shortcutKeyString
				null, // iconFileName
				null, // description
			 		"\u30bb\u30eb\u306e\u8272\u3092\u5909\u66f4", // messageText
				null, // messageType
				"WRITE", // accessEntry
				null, // fontMetricsName
			 	"default", // FontName
				null, // FontSize
				null, // lineSpaceMeasurement
				null  // lineSpaceMeasurementUnit
			});
			
		// Last registration; every name the builders look up is now in the registry.
		WmiCommand.registerCommand(command);


	// Sets the shared auto-register flag back to true so later command creation elsewhere is not
	// left with it switched off.
	WmiCommand.setAutoRegister(true);
	// No path returns false, so a caller cannot use this value to detect a failed registration.
	return true;
}
	/**
	 * WmiMenuBuilder entry point. It replaces the given menu's title and appends all table
	 * entries, so it expects loadCommands to have registered the commands already.
	 */
	public void buildMenu(JMenu menu) {
		buildTableMenu(menu);
	}

	/**
	 * Lays out the top-level menu in four groups split by three separators. The groups are the
	 * arrangement submenu; the insert and delete submenus; the select and group submenus plus the
	 * merge item; and the properties and cell-colour items.
	 */
	private void buildTableMenu(JMenu menu) {
		// This title string is also used by buildTableAlignMenu and as the Table.Select.Table
		// label.
		menu.setText("\u8868");

		JMenuItem item = null;
		JMenu subMenu = null;


		// Each submenu starts empty, gets its title and items from its builder, and is only then
		// attached. Because the variable is reassigned, each JMenu is referenced only through its
		// parent afterwards.
		subMenu = new JMenu();
		buildArrangeMenu(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		subMenu = new JMenu();
		buildInsertMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildDeleteMenu(subMenu);
		menu.add(subMenu);

		menu.addSeparator();

		subMenu = new JMenu();
		buildSelectMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildGroupMenu(subMenu);
		menu.add(subMenu);

		// A null item means getCommandProxy or createMenuItem returned null. The entry is then
		// simply left out, and nothing else in the menu shifts to fill it.
		item = buildMergeItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		// Properties and cell colour follow the last separator and close the menu.
		item = buildPropertiesItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildCellColorItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Holds the three alignment submenus, for columns, rows and the whole table, in that order. It
	 * adds no items or separators of its own.
	 */
	private void buildArrangeMenu(JMenu menu) {
		menu.setText("\u914d\u7f6e");

		JMenu subMenu = null;


		// Each alignment submenu is a fresh JMenu so its builder can set its own title.
		subMenu = new JMenu();
		buildColumnAlignMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildRowAlignMenu(subMenu);
		menu.add(subMenu);

		subMenu = new JMenu();
		buildTableAlignMenu(subMenu);
		menu.add(subMenu);
	}

	/**
	 * Lists left, centre, right in that order, although the commands were registered as left,
	 * right, centre.
	 */
	private void buildColumnAlignMenu(JMenu menu) {
		menu.setText("\u5217");

		JMenuItem item = null;


		// Passing the column submenu lets the proxy attach its menu listeners to the menu that
		// actually contains the item.
		item = buildColumnAlignLeftItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildColumnAlignCenterItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildColumnAlignRightItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * All item builders share this pattern. Look the proxy up by command name, passing true;
	 * create the item with a label equal to the text slot minus its "(~X)" suffix; make the proxy
	 * the item's ActionListener; then let it add listeners tied to the parent menu. The builder
	 * returns null whenever the lookup or createMenuItem yields null, which is why every caller
	 * null-checks.
	 */
	private JMenuItem buildColumnAlignLeftItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Columns.Left", true);
		if (cp != null) {
			item = cp.createMenuItem("\u5de6\u63c3\u3048");
			if (item != null) {
				// The proxy is added as a listener only once, here, so rebuilding the menu creates
				// new items rather than adding a second listener to old ones.
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * The centre label is shared with the row and table centre items; clicks still reach the right
	 * command because each item is bound to its own proxy.
	 */
	private JMenuItem buildColumnAlignCenterItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Columns.Center", true);
		if (cp != null) {
			item = cp.createMenuItem("\u4e2d\u592e\u63c3\u3048");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Right alignment for columns, using the same label as the table-right item.
	 */
	private JMenuItem buildColumnAlignRightItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Columns.Right", true);
		if (cp != null) {
			item = cp.createMenuItem("\u53f3\u63c3\u3048");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Four row-alignment items, in the order top, centre, bottom, baseline, with no separators
	 * between them.
	 */
	private void buildRowAlignMenu(JMenu menu) {
		menu.setText("\u884c");

		JMenuItem item = null;


		item = buildRowAlignTopItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildRowAlignCenterItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildRowAlignBottomItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildRowAlignBaselineItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Resolves "Table.Alignment.Rows.Top"; a missing registration yields no item rather than an
	 * error.
	 */
	private JMenuItem buildRowAlignTopItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Rows.Top", true);
		if (cp != null) {
			item = cp.createMenuItem("\u4e0a\u63c3\u3048");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Centre label identical to the column and table centre items.
	 */
	private JMenuItem buildRowAlignCenterItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Rows.Center", true);
		if (cp != null) {
			item = cp.createMenuItem("\u4e2d\u592e\u63c3\u3048");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Bottom alignment item for rows.
	 */
	private JMenuItem buildRowAlignBottomItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Rows.Bottom", true);
		if (cp != null) {
			item = cp.createMenuItem("\u4e0b\u63c3\u3048");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Baseline item, the last in the row submenu.
	 */
	private JMenuItem buildRowAlignBaselineItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Rows.Baseline", true);
		if (cp != null) {
			item = cp.createMenuItem("\u57fa\u7dda");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Same title string as the top-level menu, used here for the whole-table alignment submenu.
	 */
	private void buildTableAlignMenu(JMenu menu) {
		menu.setText("\u8868");

		JMenuItem item = null;


		item = buildTableAlignLeftItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildTableAlignCenterItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildTableAlignRightItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Its label is the short "(~L)"-free form of the Table.Alignment.Table.Left text slot, not the
	 * longer column-left label.
	 */
	private JMenuItem buildTableAlignLeftItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Table.Left", true);
		if (cp != null) {
			item = cp.createMenuItem("\u5de6");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Whole-table centre item.
	 */
	private JMenuItem buildTableAlignCenterItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Table.Center", true);
		if (cp != null) {
			item = cp.createMenuItem("\u4e2d\u592e\u63c3\u3048");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Whole-table right item, sharing its label with the column-right item.
	 */
	private JMenuItem buildTableAlignRightItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Alignment.Table.Right", true);
		if (cp != null) {
			item = cp.createMenuItem("\u53f3\u63c3\u3048");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Three pairs separated by two separators: column insertion left and right, row insertion
	 * above and below, then paragraph insertion before and after the table.
	 */
	private void buildInsertMenu(JMenu menu) {
		menu.setText("\u633f\u5165");

		JMenuItem item = null;


		item = buildInsertColumnLeftItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildInsertColumnRightItem(menu);
		if (item != null) {
			menu.add(item);
		}

		// This separator is added unconditionally, so if both column items come back null the
		// submenu starts with a separator.
		menu.addSeparator();

		item = buildInsertRowAboveItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildInsertRowBelowItem(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		item = buildInsertParagraphAboveItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildInsertParagraphBelowItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Builds the left column-insertion item from "Table.Insert.Left".
	 */
	private JMenuItem buildInsertColumnLeftItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Insert.Left", true);
		if (cp != null) {
			item = cp.createMenuItem("\u5de6\u306b\u5217\u3092\u633f\u5165");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Builds the right column-insertion item from "Table.Insert.Right".
	 */
	private JMenuItem buildInsertColumnRightItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Insert.Right", true);
		if (cp != null) {
			item = cp.createMenuItem("\u53f3\u306b\u5217\u3092\u633f\u5165");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Builds the row-above item from "Table.Insert.Above".
	 */
	private JMenuItem buildInsertRowAboveItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Insert.Above", true);
		if (cp != null) {
			item = cp.createMenuItem("\u884c\u3092\u4e0a\u306b\u633f\u5165");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Builds the row-below item from "Table.Insert.Below".
	 */
	private JMenuItem buildInsertRowBelowItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Insert.Below", true);
		if (cp != null) {
			item = cp.createMenuItem("\u884c\u3092\u4e0b\u306b\u633f\u5165");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Builds the paragraph-before-table item.
	 */
	private JMenuItem buildInsertParagraphAboveItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Insert.ParagraphAbove", true);
		if (cp != null) {
			item = cp.createMenuItem("\u8868\u306e\u524d\u306b\u6bb5\u843d\u3092\u633f\u5165");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Builds the paragraph-after-table item, the last entry in the insert submenu.
	 */
	private JMenuItem buildInsertParagraphBelowItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Insert.ParagraphBelow", true);
		if (cp != null) {
			item = cp.createMenuItem("\u8868\u306e\u5f8c\u306b\u6bb5\u843d\u3092\u633f\u5165");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Deletion submenu with columns first, then rows.
	 */
	private void buildDeleteMenu(JMenu menu) {
		menu.setText("\u524a\u9664");

		JMenuItem item = null;


		item = buildDeleteColumnsItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildDeleteRowsItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Its label is the same string used by the select-columns and group-columns items; the command
	 * name is what gives it delete behaviour.
	 */
	private JMenuItem buildDeleteColumnsItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Delete.Columns", true);
		if (cp != null) {
			item = cp.createMenuItem("\u5217");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Row deletion item, with a label shared by the select and group row items.
	 */
	private JMenuItem buildDeleteRowsItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Delete.Rows", true);
		if (cp != null) {
			item = cp.createMenuItem("\u884c");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Lists cell, columns, rows, table. This differs from registration order, where
	 * Table.Select.Cell came after Table.Select.Table.
	 */
	private void buildSelectMenu(JMenu menu) {
		menu.setText("\u9078\u629e");

		JMenuItem item = null;


		item = buildSelectCellItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildSelectColumnsItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildSelectRowsItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildSelectTableItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Single-cell selection item.
	 */
	private JMenuItem buildSelectCellItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Select.Cell", true);
		if (cp != null) {
			item = cp.createMenuItem("\u30bb\u30eb");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Column selection item bound to "Table.Select.Columns".
	 */
	private JMenuItem buildSelectColumnsItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Select.Columns", true);
		if (cp != null) {
			item = cp.createMenuItem("\u5217");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Row selection item bound to "Table.Select.Rows".
	 */
	private JMenuItem buildSelectRowsItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Select.Rows", true);
		if (cp != null) {
			item = cp.createMenuItem("\u884c");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Whole-table selection item; its label equals the top-level menu title.
	 */
	private JMenuItem buildSelectTableItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Select.Table", true);
		if (cp != null) {
			item = cp.createMenuItem("\u8868");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Grouping submenu, with columns first, then rows.
	 */
	private void buildGroupMenu(JMenu menu) {
		menu.setText("\u30b0\u30eb\u30fc\u30d7");

		JMenuItem item = null;


		item = buildGroupColumnsItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildGroupRowsItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Column grouping item bound to "Table.Group.Columns".
	 */
	private JMenuItem buildGroupColumnsItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Group.Columns", true);
		if (cp != null) {
			item = cp.createMenuItem("\u5217");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Row grouping item bound to "Table.Group.Rows".
	 */
	private JMenuItem buildGroupRowsItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Group.Rows", true);
		if (cp != null) {
			item = cp.createMenuItem("\u884c");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Merge item for the top-level menu. It still receives the parent menu so addMenuListeners can
	 * attach there.
	 */
	private JMenuItem buildMergeItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Merge", true);
		if (cp != null) {
			item = cp.createMenuItem("\u30bb\u30eb\u306e\u7d50\u5408");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * The label keeps the trailing "..." from the text slot and drops only the "(~P)" part.
	 */
	private JMenuItem buildPropertiesItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.Properties", true);
		if (cp != null) {
			item = cp.createMenuItem("\u30d7\u30ed\u30d1\u30c6\u30a3...");
			if (item != null) {
				item.addActionListener(cp);
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * The only builder that sets a tooltip on the item itself, using the same string as the
	 * command's tooltip slot. It is set after the action listener and before addMenuListeners.
	 */
	private JMenuItem buildCellColorItem(JMenu menu) {
		WmiCommand cp = null;
		JMenuItem item = null;

		cp = WmiCommand.getCommandProxy("Table.CellColor", true);
		if (cp != null) {
			item = cp.createMenuItem("\u30bb\u30eb\u306e\u8272...");
			if (item != null) {
				item.addActionListener(cp);
				item.setToolTipText("\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30bb\u30eb\u307e\u305f\u306f\u9078\u629e\u4e2d\u306e\u30bb\u30eb\u7bc4\u56f2\u306e\u8272\u3092\u8a2d\u5b9a");
				cp.addMenuListeners(menu, item);
			}
		}

		return item;
	}

}
