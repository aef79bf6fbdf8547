/*
 * Registers the spreadsheet commands with the WmiCommand registry, then builds a Swing menu tree
 * out of them. loadCommands creates one WmiCommandProxy for each command and gives it an
 * implementing class name, a command name and a thirteen-slot resource array. It registers each
 * proxy explicitly while automatic registration is off. buildMenu later looks each command up
 * again by the same name string and turns it into a JMenuItem with a label, a mnemonic and
 * listeners. It then nests the items into row, column, fill, import and export submenus, split
 * into groups by separators. The name strings are the only link between the two halves, so they
 * must match exactly.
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
 * Builder for the Spreadsheet menu.
 */
public class SpreadsheetMenuUnix_ko implements WmiMenuBuilder {

    /**
     * Creates and registers 23 command proxies in sequence. Every proxy shares the family
     * "Worksheet", the same resource bundle path and the trailing constructor arguments null and
     * true. The proxies differ in implementing class, command name, permission (2, 1 or 0) and,
     * for Headers only, a menuID of 1. Each block follows the same three steps: construct,
     * setResources, registerCommand. The shared proxy variable is reassigned only after the
     * previous registerCommand call, so each registered proxy is a separate object.
     */
    public boolean loadCommands() {
        // Reports entry into this method through the worksheet progress hook before any proxy is
        // constructed.
        WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_ko.java");

        // Reused for every proxy below. It holds null only until the first constructor runs.
        WmiCommandProxy proxy = null;
        HashMap registry = new HashMap();

        // Automatic registration stays off for the whole batch, and each proxy is registered by
        // hand with registerCommand instead. The matching setAutoRegister(true) near the end has
        // to stay after the last registration, so the flag is back on when this method returns
        // normally.
        WmiCommand.setAutoRegister(false);

        // The arguments, by position as labelled, are: implementing class name, command name,
        // family, menuID, group flag, always-enabled flag, permission, an unlabelled 0, the
        // resource bundle path, null and true. The command name is the key that
        // buildEvalSelectItem passes to getCommandProxy, so the two strings must stay identical.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", // ClassName
              "Spreadsheet.EvalSelect", // commandName
              "Worksheet", // family,
              0,  // ,menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // The thirteen slots are named on the last array in this method: label, tooltip, command
        // ID, frame help, help search key, alternate command message, alternate icon name, menu
        // access, menu factory class, menu factory method, and three unnamed slots. The letter
        // after the tilde in the label, S here, is the letter buildEvalSelectItem sets as the
        // mnemonic. Only this command, EvalAll and Fill.Detailed fill the tooltip slot, and those
        // three are also the only items that get a tooltip in the builder.
        proxy.setResources(new String[] {
              "\uc120\ud0dd \ud3c9\uac00(~S)", //("Evaluate Selected(~S)"),
              "\uc120\ud0dd\ub41c \uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \uc140 \ud3c9\uac00", // ("Evaluate selected spreadsheet cells"),
              "evalss",
              null, // (null),
              null, // (null),
              "\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \uc120\ud0dd \ud3c9\uac00", // ("Spreadsheet Evaluate Selection"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null),
        });
        // Registration comes after setResources, so the proxy already carries its labels and
        // access value when it enters the registry.
        WmiCommand.registerCommand(proxy);

        // Same shape as the selection block above; only the class, command name and resource
        // strings differ. Unlike the selection command, the command ID slot stays null here.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", // ClassName
              "Spreadsheet.EvalAll", // commandName
              "Worksheet",   // family,
              0, // menuID
              false,  // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // The tilde marks A, which buildEvalAllItem sets as the mnemonic. The access value WRITE
        // at slot 7 goes with permission 2, the same pairing used by every WRITE command in this
        // method.
        proxy.setResources(new String[] {
              "\uc804\ubd80 \ud3c9\uac00(~A)", // ("Evaluate All(~A)"),
              "\ubaa8\ub4e0 \uc2a4\ud504\ub808\ub4dc \uc140 \ud3c9\uac00", // ("Evaluate all spreadsheet cells "),
              null, // (null),
              null, // (null),
              null, // (null),
              "\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \ud3c9\uac00", // ("Spreadsheet Eval"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null),
        });
         WmiCommand.registerCommand(proxy);
        // The next three blocks register the commands that buildRowMenu looks up: height, insert
        // and delete. Besides access and factory method, each fills only the label and the
        // alternate command message slot.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", // ClassName
              "Spreadsheet.Row.Height", // commandName
              "Worksheet",    // family,
              0, // menuID
              false, // ,Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // The label ends in an ellipsis, and the matching builder label in buildRowHeightItem
        // keeps it. The same holds for column width, detailed fill, the six import and export
        // items, and properties.
        proxy.setResources(new String[] {
              "\ub192\uc774(~H)...", // ("Height(~H)..."),
              null, // (null),
              null, // (null),
              null, // (null),
              null, // (null),
              "\uc5f4 \ub192\uc774 \ubcc0\uacbd", // ("Change Rows Height"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null),
        });
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", // ClassName
              "Spreadsheet.Row.Insert", // commandName
              "Worksheet",  // family,
              0, // menuID,
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // The label and the alternate message are the only text slots set, so this command has no
        // tooltip in the builder either.
        proxy.setResources(new String[] {"\uc0bd\uc785(~I)", // ("Insert(~I)"),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "\uc5f4 \uc0bd\uc785", // ("Insert Rows"),
                                         null, // (null),
                                         "WRITE",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // Row delete pairs with column delete the way row insert pairs with column insert: both
        // use letter D, in separate submenus.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", // ClassName
              "Spreadsheet.Row.Delete", // commandName
              "Worksheet",   // family,
              0, // menuID,
              false,  // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        proxy.setResources(new String[] {
              "\uc0ad\uc81c(~D)", // ("Delete(~D)"),
              null, // (null),
              null, // (null),
              null, // (null),
              null, // (null),
              "\uc5f4 \uc0ad\uc81c", // ("Delete Rows"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // The three column commands mirror the row ones, with width taking the place of height.
        // Their names are the keys that buildColumnMenu's item builders look up.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", // ClassName
              "Spreadsheet.Column.Width", // commandName
              "Worksheet",   // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,
              "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // Tilde letter W matches the mnemonic set in buildColumnWidthItem.
        proxy.setResources(new String[] {
              "\ud3ed(~W)...", // ("Width(~W)..."),
              null, // (null),
              null, // (null),
              null, // (null),
              null, // (null),
              "\ud589 \ud3ed \ubcc0\uacbd", // ("Change Column Width"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null),
        });
        WmiCommand.registerCommand(proxy);

        // The column insert and column delete blocks differ from the row ones only in class,
        // command name and alternate message text.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", // ClassName
              "Spreadsheet.Column.Insert", // commandName
              "Worksheet",    // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        proxy.setResources(new String[] {"\uc0bd\uc785(~I)", // ("Insert(~I)"),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "\ud589 \uc0bd\uc785", // ("Insert Columns"),
                                         null, // (null),
                                         "WRITE",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // Column delete ends the column group; the fill commands follow.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", // ClassName
              "Spreadsheet.Column.Delete", // commandName
              "Worksheet",    // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        proxy.setResources(new String[] {"\uc0ad\uc81c(~D)", // ("Delete(~D)"),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "\ud589 \uc0ad\uc81c", // ("Delete Columns"),
                                         null, // (null),
                                         "WRITE",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // Four directional fill commands follow in the order buildFillMenu adds them: down, up,
        // right, left. Their tilde letters D, U, R and L are all different, so the mnemonics do
        // not clash inside the fill submenu.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", // ClassName
              "Spreadsheet.Fill.Down", // commandName
              "Worksheet",    // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // Like the other directional fills, this array has no tooltip and no command ID; only the
        // label, the alternate message, access and factory method are set.
        proxy.setResources(new String[] {
              "\uc544\ub798\ub85c(~D)", // ("Down(~D)"),
              null, // (null),
              null, // (null),
              null, // (null),
              null, // (null),
              "\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \uc544\ub798\ub85c \ucc44\uc6b0\uae30", // ("Spreadsheet Fill Down"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null),
        });
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", // ClassName
              "Spreadsheet.Fill.Up", // commandName
              "Worksheet",    // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // Tilde letter U matches the mnemonic set in buildFillUpItem.
        proxy.setResources(new String[] {
              "\uc704\ub85c(~U)", // ("Up(~U)"),
              null, // (null),
              null, // (null),
              null, // (null),
              null, // (null),
              "\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \uc704\ub85c \ucc44\uc6b0\uae30", // ("Spreadsheet Fill Up"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null),
        });
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", // ClassName
              "Spreadsheet.Fill.Right", // commandName
              "Worksheet",    // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // Tilde letter R matches the mnemonic set in buildFillRightItem. Inside the fill submenu
        // it does not collide with the R used by the row submenu one level up.
        proxy.setResources(new String[] {"\uc624\ub978\ucabd\uc73c\ub85c(~R)", // ("Right(~R)"),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \uc624\ub978\ucabd\uc73c\ub85c \ucc44\uc6b0\uae30", // ("Spreadsheet Fill Right"),
                                         null, // (null),
                                         "WRITE",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null),
        });
        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", // ClassName
              "Spreadsheet.Fill.Left", // commandName
              "Worksheet",    // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // Tilde letter L matches the mnemonic set in buildFillLeftItem.
        proxy.setResources(
              new String[] {"\uc67c\ucabd\uc73c\ub85c(~L)", // ("Left(~L)")),
                            null, // (null),
                            null, // (null),
                            null, // (null),
                            null, // (null),
                            "\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \uc67c\ucabd\uc73c\ub85c \ucc44\uc6b0\uae30", // ("Spreadsheet Fill Left"),
                            null, // (null),
                            "WRITE",
                            null, // (null),
                            "default", // ("default"),
                            null, // (null),
                            null, // (null),
                            null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // Detailed fill is the only fill command that sets a tooltip and a command ID slot. The
        // builder separates it from the four directional fills with a separator.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", // ClassName
              "Spreadsheet.Fill.Detailed", // commandName
              "Worksheet",    // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // The tilde precedes a lowercase t, and buildFillDetailedItem passes the same lowercase t
        // to setMnemonic.
        proxy.setResources(new String[] {
              "\uc0c1\uc138(~t)...", // ("Detailed Fill(~t)..."),
              "\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8\uc758 \uc0c1\uc138 \ucc44\uc6c0", // ("Detailed Fill of Spreadsheet"),
              "fill",
              null, // (null),
              null, // (null),
              "\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \uc0c1\uc138 \ucc44\uc6b0\uae30", // ("Spreadsheet Detailed Fill"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // The three import commands use permission 2 with WRITE access. The three export commands
        // after them use permission 1 with READ access, and the pair must change together to keep
        // that pairing.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", // ClassName
              "Spreadsheet.Import.Matlab", // commandName
              "Worksheet",   // family,
              0, // menuID,
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,
              "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // Only the label is set among the text slots. The alternate command message slot stays
        // null for all six import and export commands, unlike every other command here that has a
        // label. The tilde precedes the first letter, giving the M that the first import builder
        // sets as the mnemonic.
        proxy.setResources(new String[] {"~Matlab...", // ("~Matlab..."),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "WRITE",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // Second import command; its tilde letter k is lowercase, like the one in the matching
        // builder.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", // ClassName
              "Spreadsheet.Import.Market", // commandName
              "Worksheet",   // family,
              0, // menuID,
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,
              "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        proxy.setResources(new String[] {"\ud589\ub82c \uc2dc\uc7a5(~k)...", // ("Matrix Market(~k)..."),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "WRITE",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // Third import command. Its tilde letter T matches the mnemonic set in buildImportTabItem.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", // ClassName
              "Spreadsheet.Import.Tab", // commandName
              "Worksheet",   // family,
              0, // menuID,
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,
              "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        proxy.setResources(new String[] {"\ud0ed \uad6c\ubd84\uc790(~T)...", // ("Tab Delimited(~T)..."),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "WRITE",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // Permission 1 goes with READ at slot 7 for every export command. The labels repeat the
        // import labels, because the import and export items sit in separate submenus.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", // ClassName
              "Spreadsheet.Export.Matlab", // commandName
              "Worksheet",   // family,
              0, // menuID,
              false, // Group
              false, // AlwaysEnabled,
              1, // permission
              0,
              "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // Same label and tilde letter as the first import command. Only the access value differs:
        // READ here, WRITE there.
        proxy.setResources(new String[] {"~Matlab...", // ("~Matlab..."),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "READ",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null)
        });
                WmiCommand.registerCommand(proxy);

        // Second export command, registered under a different name from its import counterpart
        // even though the labels are identical.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", // ClassName
              "Spreadsheet.Export.Market", // commandName
              "Worksheet",   // family,
              0, // menuID,
              false, // Group
              false, // AlwaysEnabled,
              1, // permission
              0,
              "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        proxy.setResources(new String[] {"\ud589\ub82c \uc2dc\uc7a5(~k)...", // ("Matrix Market(~k)..."),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "READ",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // Third export command. The builder looks it up under the same name given here.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", // ClassName
              "Spreadsheet.Export.Tab", // commandName
              "Worksheet",   // family,
              0, // menuID,
              false, // Group
              false, // AlwaysEnabled,
              1, // permission
              0,
              "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        proxy.setResources(new String[] {"\ud0ed \uad6c\ubd84\uc790(~T)...", // ("Tab Delimited(~T)..."),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         null, // (null),
                                         "READ",
                                         null, // (null),
                                         "default", // ("default"),
                                         null, // (null),
                                         null, // (null),
                                         null // (null)
        });
        WmiCommand.registerCommand(proxy);

        // Properties is the only command registered with permission 0, and it is paired with
        // access NONE at slot 7.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", // ClassName
              "Spreadsheet.Properties", // commandName
              "Worksheet",    // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              0, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // Tilde letter P matches the mnemonic set in buildPropertiesItem.
        proxy.setResources(new String[] {
              "\uc18d\uc131(~P)...", // ("Properties(~P)..."),
              null, // (null),
              null, // (null),
              null, // (null),
              null, // (null),
              "\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \uc18d\uc131", // ("Spreadsheet Properties"),
              null, // (null),
              "NONE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null),
        });
        WmiCommand.registerCommand(proxy);

        // Headers is the only command registered with menuID 1; every other proxy passes 0.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", // ClassName
              "Spreadsheet.Headers", // commandName
              "Worksheet",    // family,
              1, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // The label and the alternate message differ only by the parenthesised letter. Tilde
        // letter H matches the headers item's mnemonic.
        proxy.setResources(new String[] {
              "\uba38\ub9ac\ub9d0 \ubcf4\uc774\uae30(~H)", // ("Headers(~H)"),
              null, // (null),
              null, // (null),
              null, // (null),
              null, // (null),
              "\uba38\ub9ac\ub9d0 \ubcf4\uc774\uae30", // ("Show/Hide Spreadsheet Headers"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null),
        });
        WmiCommand.registerCommand(proxy);

        // The grid command is added to the top-level menu right after headers, before the second
        // separator.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", // ClassName
              "Spreadsheet.Grid", // commandName
              "Worksheet",  // family,
              0, // menuID
              false, // Group
              false, // AlwaysEnabled,
              2, // permission
              0,  "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // Tilde letter G matches the mnemonic set in buildGridItem.
        proxy.setResources(new String[] {
              "\uadf8\ub9ac\ub4dc \ub9ac\uc0ac\uc774\uc988(~G)", // ("Resize Grid(~G)"),
              null, // (null),
              null, // (null),
              null, // (null),
              null, // (null),
              "\uadf8\ub9ac\ub4dc \ub9ac\uc0ac\uc774\uc988", // ("Resize Spreadsheet Grid"),
              null, // (null),
              "WRITE",
              null, // (null),
              "default", // ("default"),
              null, // (null),
              null, // (null),
              null // (null),
        });
        WmiCommand.registerCommand(proxy);

        // Registered with every text slot null, so it has no label. No builder method in this
        // class looks up this name, so it never gets an item in this menu.
        proxy = new WmiCommandProxy(
              "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
              "Spreadsheet.Delete.Selection", // commandName
              "Worksheet",           // family
              0,                     // menuID
              false,                 // Group
              false,                 // AlwaysEnabled
              2,                     // permission
              0,
              "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",
              null,
              true);
        // The slot comments here name the positions used by every array above. For example, slot 7
        // is the menu access value and slot 9 is the factory method, which holds "default" in all
        // 23 arrays.
        proxy.setResources(new String[] {
              null,                                           // commandLabel
              null,                                           // commandTooltip
              null,                                           // commandID
              null,                                           // mdiFrameHelp
              null,                                           // helpFileSearchKey
              null,                                           // altCommandMessage
              null,                                           // altIconName
              "WRITE",                                        // menuAccess
              null,                                           // menuFactoryClassName
              "default",                                      // menuFactoryMethodName
              null,
              null,
              null
        });
        WmiCommand.registerCommand(proxy);

        // Turns automatic registration back on for any command created after this loader; every
        // proxy above was registered by hand while it was off.
        WmiCommand.setAutoRegister(true);

        // Always reports success; no path through this method returns false.
        return true;
    }

    /**
     * Fills the caller's menu in place. The items are found by the names that loadCommands
     * registers, so the lookups below depend on those registrations. A command that cannot be
     * found or turned into an item shows up only as a missing entry.
     */
    public void buildMenu(JMenu spreadsheetMenu) {
        buildSpreadsheetMenu(spreadsheetMenu);
    }

    /**
     * Lays out the top menu in four groups split by separators. The groups are: the two evaluation
     * items; the row, column and fill submenus with the headers and grid items; the import and
     * export submenus; and properties. Submenus are always attached, even when every item inside
     * them came back null, while single items are attached only when non-null.
     */
    private void buildSpreadsheetMenu(JMenu spreadsheetMenu) {
        // The parenthesised S in the label is kept in step with the mnemonic by hand; nothing ties
        // the two together.
        spreadsheetMenu.setText("\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8(S)"); // "Spreadsheet(S)");
        spreadsheetMenu.setMnemonic('S');

        // Reused for the headers, grid and properties items; the two evaluation items use their
        // own locals.
        JMenuItem item = null;

        /////////// Add Evaluate Selection Command
        JMenuItem evalSelectItem = buildEvalSelectItem(spreadsheetMenu);

        // A null result means the lookup or item creation produced nothing, and the entry is
        // simply left out rather than raising an error.
        if (evalSelectItem != null) {
            spreadsheetMenu.add(evalSelectItem);
        }

        ///////// Add Evaluate All Command
        JMenuItem evalAllItem = buildEvalAllItem(spreadsheetMenu);

        if (evalAllItem != null) {
            spreadsheetMenu.add(evalAllItem);
        }

        // The first separator divides the evaluation items from the structural submenus.
        spreadsheetMenu.addSeparator();
        // Each submenu is created empty, then filled and labelled by its builder before it is
        // attached here.
        JMenu rowMenu = new JMenu();
        buildRowMenu(rowMenu);
        spreadsheetMenu.add(rowMenu);

        /////////  Build Column Menu
        JMenu columnMenu = new JMenu();
        buildColumnMenu(columnMenu);
        spreadsheetMenu.add(columnMenu);

        ///////////// Build Fill Menu
        JMenu fillMenu = new JMenu();
        buildFillMenu(fillMenu);
        spreadsheetMenu.add(fillMenu);

        // Headers and grid sit after the three submenus and before the second separator.
        item = buildHeadersItem(spreadsheetMenu);

        if (item != null) {
            spreadsheetMenu.add(item);
        }

        item = buildGridItem(spreadsheetMenu);

        if (item != null) {
            spreadsheetMenu.add(item);
        }

        // The second separator divides the editing submenus from import and export.
        spreadsheetMenu.addSeparator();

        /////////////  BUILD Import Menu
        JMenu importMenu = new JMenu();
        buildImportMenu(importMenu);
        spreadsheetMenu.add(importMenu);

        //////// BUILD Export Menu
        JMenu exportMenu = new JMenu();
        buildExportMenu(exportMenu);
        spreadsheetMenu.add(exportMenu);

        // The last separator isolates the properties item at the bottom.
        spreadsheetMenu.addSeparator();

        item = buildPropertiesItem(spreadsheetMenu);

        if (item != null) {
            spreadsheetMenu.add(item);
        }
    }

/**
 * Looks up the selection-evaluation proxy by its registered name. If both the lookup and
 * createMenuItem succeed, it makes the proxy the item's action listener, sets the tooltip and
 * mnemonic, and passes the item and its parent menu to addMenuListeners. Otherwise it returns
 * null, which the caller treats as no item. Every other item builder below follows the same
 * pattern with its own name, label and letter.
 */
private JMenuItem buildEvalSelectItem(JMenu parentMenu) {
    JMenuItem evalSelectItem = null;
    // The string must equal the command name registered in loadCommands exactly.
    WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);

    if (c != null) {
        // The label here uses the parenthesised-letter form, not the tilde form stored in the
        // proxy resources.
        evalSelectItem = c.createMenuItem("\uc120\ud0dd \ud3c9\uac00(S)"); // "Evaluate Selection(S)");

        if (evalSelectItem != null) {
            // The proxy itself handles the item's action events.
            evalSelectItem.addActionListener(c);
            evalSelectItem.setToolTipText("\uc120\ud0dd\ub41c \uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8 \uc140 \ud3c9\uac00"); //("Evaluate Selected Spreadsheet Cells");
            evalSelectItem.setMnemonic('S');
            // Runs last, after the listener, tooltip and mnemonic are in place; the parent menu is
            // passed along with the item.
            c.addMenuListeners(parentMenu, evalSelectItem);
        }
    }

    return evalSelectItem;
}

    /**
     * Same pattern as buildEvalSelectItem for the whole-sheet evaluation command, with mnemonic A
     * and its own tooltip.
     */
    private JMenuItem buildEvalAllItem(JMenu parentMenu) {
        JMenuItem evalAllItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);

        if (c != null) {
   
            evalAllItem = c.createMenuItem("\uc804\ubd80 \ud3c9\uac00(A)");//("Evaluate All(A)"));
      
            if (evalAllItem != null) {
                evalAllItem.addActionListener(c);
                // The tooltip literal ends in a space, unlike the tooltip stored in slot 1 of this
                // command's resources.
                evalAllItem.setToolTipText("\ubaa8\ub4e0 \uc2a4\ud504\ub808\ub4dc \uc140 \ud3c9\uac00 "); //("Evaluate All Spreadsheet Cells "));
                evalAllItem.setMnemonic('A');
                c.addMenuListeners(parentMenu, evalAllItem);
            }
        }

        return evalAllItem;
    }

    /**
     * Fills the row submenu in the order height, insert, delete, adding each item only when its
     * builder returns one. The submenu carries mnemonic R.
     */
    private void buildRowMenu(JMenu rowMenu) {
        rowMenu.setText("\uc5f4(R)");//("Row(R)");
        rowMenu.setMnemonic('R');

        JMenuItem item = null;

        item = buildRowHeightItem(rowMenu);

        if (item != null) {
            rowMenu.add(item);
        }

        item = buildRowInsertItem(rowMenu);

        if (item != null) {
            rowMenu.add(item);
        }

        item = buildRowDeleteItem(rowMenu);

        if (item != null) {
            rowMenu.add(item);
        }
    }

    /**
     * Same lookup-and-wire pattern for the row height command; no tooltip is set.
     */
    private JMenuItem buildRowHeightItem(JMenu rowMenu) {
        JMenuItem heightItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);

        if (c != null) {
            heightItem = c.createMenuItem("\ub192\uc774(H)..."); //("Height(H)..."));

            if (heightItem != null) {
                heightItem.addActionListener(c);
                heightItem.setMnemonic('H');
                c.addMenuListeners(rowMenu, heightItem);
            }
        }

        return heightItem;
    }

    /**
     * Row insert item with mnemonic I, unique within the row submenu.
     */
    private JMenuItem buildRowInsertItem(JMenu rowMenu) {
        JMenuItem insertItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);

        if (c != null) {
            insertItem = c.createMenuItem("\uc0bd\uc785(I)"); //("Insert(I)"));

            if (insertItem != null) {
                insertItem.addActionListener(c);
                insertItem.setMnemonic('I');
                c.addMenuListeners(rowMenu, insertItem);
            }
        }

        return insertItem;
    }

    /**
     * Row delete item with mnemonic D.
     */
    private JMenuItem buildRowDeleteItem(JMenu rowMenu) {
        JMenuItem deleteItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);

        if (c != null) {
            deleteItem = c.createMenuItem("\uc0ad\uc81c(D)"); //"Delete(D)"));

            if (deleteItem != null) {
                deleteItem.addActionListener(c);
                deleteItem.setMnemonic('D');
                c.addMenuListeners(rowMenu, deleteItem);
            }
        }

        return deleteItem;
    }

    /**
     * Fills the column submenu in the order width, insert, delete; the submenu carries mnemonic C.
     */
    private void buildColumnMenu(JMenu columnMenu) {
        columnMenu.setText("\ud589(C)"); //("Column(~C)"));
        columnMenu.setMnemonic('C');

        JMenuItem item = null;

        item = buildColumnWidthItem(columnMenu);

        if (item != null) {
            columnMenu.add(item);
        }

        item = buildColumnInsertItem(columnMenu);

        if (item != null) {
            columnMenu.add(item);
        }

        item = buildColumnDeleteItem(columnMenu);

        if (item != null) {
            columnMenu.add(item);
        }
    }

    /**
     * Same pattern for the column width command, with mnemonic W.
     */
    private JMenuItem buildColumnWidthItem(JMenu columnMenu) {
        JMenuItem widthItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);

        if (c != null) {
            widthItem = c.createMenuItem("\ud3ed(W)..."); //("Width(~W)..."));

            if (widthItem != null) {
                widthItem.addActionListener(c);
                widthItem.setMnemonic('W');
                c.addMenuListeners(columnMenu, widthItem);
            }
        }

        return widthItem;
    }

    /**
     * Column insert item; it repeats the row insert label and mnemonic but is looked up under the
     * column command name.
     */
    private JMenuItem buildColumnInsertItem(JMenu columnMenu) {
        JMenuItem insertItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);

        if (c != null) {
            insertItem = c.createMenuItem("\uc0bd\uc785(I)"); //("Insert(I)"));

            if (insertItem != null) {
                insertItem.addActionListener(c);
                insertItem.setMnemonic('I');
                c.addMenuListeners(columnMenu, insertItem);
            }
        }

        return insertItem;
    }

    /**
     * Column delete item with mnemonic D, under the column command name.
     */
    private JMenuItem buildColumnDeleteItem(JMenu columnMenu) {
        JMenuItem deleteItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);

        if (c != null) {
            deleteItem = c.createMenuItem("\uc0ad\uc81c(D)"); //("Delete(D)"));

            if (deleteItem != null) {
                deleteItem.addActionListener(c);
                deleteItem.setMnemonic('D');
                c.addMenuListeners(columnMenu, deleteItem);
            }
        }

        return deleteItem;
    }

    /**
     * Adds the four directional fill items, then a separator, then detailed fill. The separator is
     * added even if all four directional items were null.
     */
    private void buildFillMenu(JMenu fillMenu) {
        fillMenu.setText("\ucc44\uc6b0\uae30(F)"); //("Fill(F)"));
    
        fillMenu.setMnemonic('F');

        JMenuItem item = null;

        item = buildFillDownItem(fillMenu);

        if (item != null) {
            fillMenu.add(item);
        }

        item = buildFillUpItem(fillMenu);

        if (item != null) {
            fillMenu.add(item);
        }

        item = buildFillRightItem(fillMenu);

        if (item != null) {
            fillMenu.add(item);
        }

        item = buildFillLeftItem(fillMenu);

        if (item != null) {
            fillMenu.add(item);
        }

        fillMenu.addSeparator();
        item = buildFillDetailedItem(fillMenu);

        if (item != null) {
            fillMenu.add(item);
        }
    }

    /**
     * Fill-down item with mnemonic D.
     */
    private JMenuItem buildFillDownItem(JMenu fillMenu) {
        JMenuItem downItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);

        if (c != null) {
            downItem = c.createMenuItem("\uc544\ub798\ub85c(D)"); //("Down(D)"));

            if (downItem != null) {
                downItem.addActionListener(c);
                downItem.setMnemonic('D');
                c.addMenuListeners(fillMenu, downItem);
            }
        }

        return downItem;
    }

    /**
     * Fill-up item with mnemonic U.
     */
    private JMenuItem buildFillUpItem(JMenu fillMenu) {
        JMenuItem upItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);

        if (c != null) {
            upItem = c.createMenuItem("\uc704\ub85c(U)"); //("Up(U)"));

            if (upItem != null) {
                upItem.addActionListener(c);
                upItem.setMnemonic('U');
                c.addMenuListeners(fillMenu, upItem);
            }
        }

        return upItem;
    }

    /**
     * Fill-right item with mnemonic R.
     */
    private JMenuItem buildFillRightItem(JMenu fillMenu) {
        JMenuItem rightItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);

        if (c != null) {
            rightItem = c.createMenuItem("\uc624\ub978\ucabd\uc73c\ub85c(R)"); //("Right(R)"));

            if (rightItem != null) {
                rightItem.addActionListener(c);
                rightItem.setMnemonic('R');
                c.addMenuListeners(fillMenu, rightItem);
            }
        }

        return rightItem;
    }

    /**
     * Fill-left item with mnemonic L.
     */
    private JMenuItem buildFillLeftItem(JMenu fillMenu) {
        JMenuItem leftItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);

        if (c != null) {
            leftItem = c.createMenuItem("\uc67c\ucabd\uc73c\ub85c(L)"); // ("Left(L)"));

            if (leftItem != null) {
                leftItem.addActionListener(c);
                leftItem.setMnemonic('L');
                c.addMenuListeners(fillMenu, leftItem);
            }
        }

        return leftItem;
    }

    /**
     * Detailed fill item. Besides the mnemonic, it is the only fill item given a tooltip.
     */
    private JMenuItem buildFillDetailedItem(JMenu fillMenu) {
        JMenuItem detailedItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);

        if (c != null) {
     
            detailedItem = c.createMenuItem("\uc0c1\uc138(t)..."); //("Detailed..."));
       
            if (detailedItem != null) {
                detailedItem.addActionListener(c);
                detailedItem.setToolTipText("\uc2a4\ud504\ub808\ub4dc\uc2dc\ud2b8\uc758 \uc0c1\uc138 \ucc44\uc6c0"); //.("Detailed Fill of Spreadsheet"));
                // Swing's setMnemonic(char) turns a lowercase letter into the uppercase key code,
                // so this behaves as T.
                detailedItem.setMnemonic('t');
                c.addMenuListeners(fillMenu, detailedItem);
            }
        }

        return detailedItem;
    }

    /**
     * Headers item in the top-level menu, with mnemonic H. That letter is distinct from the other
     * top-level letters S, A, R, C, F, G, I, E and P.
     */
    private JMenuItem buildHeadersItem(JMenu spreadsheetMenu) {
        JMenuItem headersItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);

        if (c != null ) {
            headersItem = c.createMenuItem("\uba38\ub9ac\ub9d0 \ubcf4\uc774\uae30(H)"); //("Headers(H)"));

            if (headersItem != null) {
                headersItem.addActionListener(c);
                headersItem.setMnemonic('H');
                c.addMenuListeners(spreadsheetMenu, headersItem);
            }
        }

        return headersItem;
    }

    /**
     * Grid item in the top-level menu, with mnemonic G.
     */
    private JMenuItem buildGridItem(JMenu spreadsheetMenu) {
        JMenuItem gridItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);

        if (c != null) {
            gridItem = c.createMenuItem("\uadf8\ub9ac\ub4dc \ub9ac\uc0ac\uc774\uc988(G)"); //("Resize Grid(G)"));

            if (gridItem != null) {
                gridItem.addActionListener(c);
                gridItem.setMnemonic('G');
                c.addMenuListeners(spreadsheetMenu, gridItem);
            }
        }

        return gridItem;
    }

    /**
     * Fills the import submenu with its three items in the same order they were registered.
     */
    private void buildImportMenu(JMenu importMenu) {
        importMenu.setText("\uac00\uc838\uc624\uae30(I)"); //("Import(I)"));

        // Define the menu mnemonic for the shortcut key.
        importMenu.setMnemonic('I');

        JMenuItem item = null;

        item = buildImportMatlabItem(importMenu);

        if (item != null) {
            importMenu.add(item);
        }

        item = buildImportMarketItem(importMenu);

        if (item != null) {
            importMenu.add(item);
        }

        item = buildImportTabItem(importMenu);

        if (item != null) {
            importMenu.add(item);
        }
    }

    /**
     * First import item, with mnemonic M. Its label literal is plain ASCII, like the matching
     * export item.
     */
    private JMenuItem buildImportMatlabItem(JMenu importMenu) {
        JMenuItem importMatlabItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);

        if (c != null) {
            importMatlabItem = c.createMenuItem("Matlab..."); //("Matlab..."));

            if (importMatlabItem != null) {
                importMatlabItem.addActionListener(c);
                importMatlabItem.setMnemonic('M');
                c.addMenuListeners(importMenu, importMatlabItem);
            }
        }

        return importMatlabItem;
    }

    /**
     * Second import item, with mnemonic k.
     */
    private JMenuItem buildImportMarketItem(JMenu importMenu) {
        JMenuItem importMarketItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);

        if (c != null) {
            importMarketItem = c.createMenuItem("\ud589\ub82c \uc2dc\uc7a5(k)..."); //("Matrix Market(k)..."));

            if (importMarketItem != null) {
                importMarketItem.addActionListener(c);
                // setMnemonic(char) maps lowercase k to the K key code.
                importMarketItem.setMnemonic('k');
                c.addMenuListeners(importMenu, importMarketItem);
            }
        }

        return importMarketItem;
    }

    /**
     * Third import item, with mnemonic T.
     */
    private JMenuItem buildImportTabItem(JMenu importMenu) {
        JMenuItem importTabItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);

        if (c != null) {
            importTabItem = c.createMenuItem("\ud0ed \uad6c\ubd84\uc790(T)..."); //("Tab Delimited(T)..."));

            if (importTabItem != null) {
                importTabItem.addActionListener(c);
                importTabItem.setMnemonic('T');
                c.addMenuListeners(importMenu, importTabItem);
            }
        }

        return importTabItem;
    }

    /**
     * Fills the export submenu; it has the same layout and letters as the import submenu, under
     * different command names.
     */
    private void buildExportMenu(JMenu exportMenu) {
        exportMenu.setText("\ub0b4\ubcf4\ub0b4\uae30(E)"); //("Export(E)"));
        exportMenu.setMnemonic('E');

        JMenuItem item = null;

        item = buildExportMatlabItem(exportMenu);

        if (item != null) {
            exportMenu.add(item);
        }

        item = buildExportMarketItem(exportMenu);

        if (item != null) {
            exportMenu.add(item);
        }

        item = buildExportTabItem(exportMenu);

        if (item != null) {
            exportMenu.add(item);
        }
    }

    /**
     * First export item. It shares label and mnemonic M with the first import item but uses the
     * export command name.
     */
    private JMenuItem buildExportMatlabItem(JMenu exportMenu) {
        JMenuItem exportMatlabItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);

        if (c != null ) {
            exportMatlabItem = c.createMenuItem("Matlab..."); // ("Matlab..."));

            if (exportMatlabItem != null) {
                exportMatlabItem.addActionListener(c);
                exportMatlabItem.setMnemonic('M');
                c.addMenuListeners(exportMenu, exportMatlabItem);
            }
        }

        return exportMatlabItem;
    }

    /**
     * Second export item, with mnemonic k mapped to K as in the import submenu.
     */
    private JMenuItem buildExportMarketItem(JMenu exportMenu) {
        JMenuItem exportMarketItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);

        if (c != null ) {
            exportMarketItem = c.createMenuItem("\ud589\ub82c \uc2dc\uc7a5(k)..."); //("Matrix Market(k)..."));

            if (exportMarketItem != null) {
                exportMarketItem.addActionListener(c);
                exportMarketItem.setMnemonic('k');
                c.addMenuListeners(exportMenu, exportMarketItem);
            }
        }

        return exportMarketItem;
    }

    /**
     * Third export item, with mnemonic T.
     */
    private JMenuItem buildExportTabItem(JMenu exportMenu) {
        JMenuItem exportTabItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);

        if (c != null) {
            exportTabItem = c.createMenuItem("\ud0ed \uad6c\ubd84\uc790(T)..."); //("Tab Delimited(T)..."));

            if (exportTabItem != null) {
                exportTabItem.addActionListener(c);
                exportTabItem.setMnemonic('T');
                c.addMenuListeners(exportMenu, exportTabItem);
            }
        }

        return exportTabItem;
    }

    /**
     * Properties item, placed alone after the last separator, with mnemonic P.
     */
    private JMenuItem buildPropertiesItem(JMenu spreadsheetMenu) {
        JMenuItem propertiesItem = null;
        WmiCommand c = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);

        if (c != null) {
            propertiesItem = c.createMenuItem("\uc18d\uc131(P)..."); //("Properties(P)..."));

            if (propertiesItem != null) {
                propertiesItem.addActionListener(c);
                propertiesItem.setMnemonic('P');
                c.addMenuListeners(spreadsheetMenu, propertiesItem);
            }
        }

        return propertiesItem;
    }
}
