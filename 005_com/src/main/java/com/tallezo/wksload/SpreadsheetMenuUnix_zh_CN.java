/*
 * Registers twenty-three spreadsheet command proxies with Chinese resource text, then builds a
 * Swing spreadsheet menu whose items find those commands again by their string ids. loadCommands
 * must run before buildMenu. Each buildItem method looks up its command with
 * WmiCommand.getCommandProxy, using the same id given to the WmiCommandProxy constructor, and
 * leaves the item out when that lookup returns null. buildMenu fills the given JMenu and five
 * submenus (row, column, fill, import, export) through a chain of private builders, and each
 * builder calls one buildItem method per entry. Every item is wired back to its command both as
 * ActionListener and through addMenuListeners with its parent menu.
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
 * Has no fields. All shared state lives behind WmiCommand's static calls: loadCommands writes it
 * through registerCommand, and the menu builders read it back through getCommandProxy.
 */
public class SpreadsheetMenuUnix_zh_CN
implements WmiMenuBuilder
{
 
 /**
  * Every command is set up in the same four steps: a thirteen-entry resource array, a
  * WmiCommandProxy naming the handler class and the command id, setResources, then
  * registerCommand. The method returns true in every case once the last command is registered.
  */
 @Override
 public boolean loadCommands()
 {
   // Reports this class name through the worksheet progress call before any command is created.
   WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_zh_CN.java");
   // myCommand and resources are reused by every block below. Each block finishes its setResources
   // and registerCommand calls before the next block reassigns both variables.
   WmiCommand myCommand = null;
   String[] resources = null;
   HashMap cachMap = new HashMap();
 
   // Turned off before the first proxy is built and turned back on just before the method returns.
   // In between, each command goes in through the explicit registerCommand call that follows
   // setResources.
   WmiCommand.setAutoRegister(false);
 
   // --- register Spreadsheet.EvalSelect
   resources = new String[] {"所选项求值(~S)",
          "\u5BF9\u6240\u9009\u7684\u7535\u5B50\u8868\u683C\u5355\u5143\u6C42\u503C",
          "evalss", null, null,
          "\u5BF9\u7535\u5B50\u8868\u683C\u4E2D\u7684\u6240\u9009\u90E8\u5206\u6C42\u503C", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Constructor arguments shared by all blocks: handler class name, command id, "Worksheet", 0,
   // false, false, 2, 0, the Spreadsheet resource bundle name, null, true. Only the fourth and
   // seventh vary. The fourth is 1 only for Spreadsheet.Headers. The seventh is 2 for WRITE
   // commands, 1 for the three READ exports and 0 for the NONE Properties command.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                                    "Spreadsheet.EvalSelect",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   // Each resource array holds the label at index 0, with "~" written before the letter that the
   // matching buildItem method passes to setMnemonic. It holds "WRITE", "READ" or "NONE" at index
   // 7 and "default" at index 9. Only EvalSelect ("evalss") and Fill.Detailed ("fill") put a
   // string at index 2.
   myCommand.setResources(resources);
   // Registration under "Spreadsheet.EvalSelect" is what lets buildItem20400 find this proxy
   // later. The id strings in the two places must match character for character.
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.EvalAll
   resources = new String[] {"全部求值(~A)",
          "\u5BF9\u6240\u6709\u7535\u5B50\u8868\u683C\u5355\u5143\u6C42\u503C",
          null, null, null,
          "\u5BF9\u7535\u5B50\u8868\u683C\u6C42\u503C", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Same layout as EvalSelect, except index 2 is null. Of the two evaluation commands, only
   // EvalSelect carries an index 2 string.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                                    "Spreadsheet.EvalAll",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   // EvalAll's index 1 string is repeated, with a trailing space added, as the tooltip in
   // buildItem20401.
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Row.Height
   resources = new String[] {"高(~H)...",
          null,
          null, null, null,
          "修改行高", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Row and column commands leave index 1 null and fill only the label and index 5. Labels ending
   // in "..." here and for Column.Width match the "..." in the text that buildItem20402 and
   // buildItem20405 pass to createMenuItem.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                                    "Spreadsheet.Row.Height",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Row.Insert
   resources = new String[] {"插入(~I)",
          null,
          null, null, null,
          "插入行", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Row.Insert and Column.Insert share the label "插入(~I)", and Row.Delete and Column.Delete share
   // "删除(~D)". Only the ids and handler classes keep each pair apart.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                                    "Spreadsheet.Row.Insert",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Row.Delete
   resources = new String[] {"删除(~D)",
          null,
          null, null, null,
          "删除行", null, "WRITE",
          null, "default", null, null, null
 
   };
   // The index 5 text differs between this command and Column.Delete, while the labels are
   // identical.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                                    "Spreadsheet.Row.Delete",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Column.Width
   resources = new String[] {"宽度(~W)...",
          null,
          null, null, null,
          "修改列宽", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Column.Width sits first in the column submenu, as Row.Height does in the row submenu.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                                    "Spreadsheet.Column.Width",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Column.Insert
   resources = new String[] {"插入(~I)",
          null,
          null, null, null,
          "插入列", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Same constructor arguments as Row.Insert apart from the handler class and id.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                                    "Spreadsheet.Column.Insert",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Column.Delete
   resources = new String[] {"删除(~D)",
          null,
          null, null, null,
          "删除列", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Last of the column commands. buildMenu2714 adds its item after Width and Insert.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                                    "Spreadsheet.Column.Delete",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Fill.Down
   resources = new String[] {"向下(~D)",
          null,
          null, null, null,
          "向下填充电子表格", null, "WRITE",
          null, "default", null, null, null
 
   };
   // The four directional fill commands differ only in label, index 5 text, handler class and id.
   // Their mnemonics D, U, R and L are distinct within the fill submenu.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                                    "Spreadsheet.Fill.Down",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Fill.Up
   resources = new String[] {"向上(~U)",
          null,
          null, null, null,
          "向上填充电子表格", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Fill.Up uses mnemonic U. No other entry in the fill submenu uses that letter.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                                    "Spreadsheet.Fill.Up",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Fill.Right
   resources = new String[] {"向右(~R)",
          null,
          null, null, null,
          "向右填充电子表格", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Fill.Right takes R. The top menu's row submenu also uses R, which causes no clash because
   // each menu handles its own mnemonics.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                                    "Spreadsheet.Fill.Right",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Fill.Left
   resources = new String[] {"向左(~L)",
          null,
          null, null, null,
          "向左填充电子表格", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Last directional fill command. buildMenu2715 adds a separator after its item.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                                    "Spreadsheet.Fill.Left",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Fill.Detailed
   resources = new String[] {"填充细节(~T)...",
          "\u7535\u5B50\u8868\u683C\u586B\u5145\u7EC6\u8282",
          "fill", null, null,
          "\u7535\u5B50\u8868\u683C\u586B\u5145\u7EC6\u8282", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Index 1 and index 5 hold the same escaped string, and buildItem20412 repeats it as the item
   // tooltip. Index 2 is "fill", the only other non-null index 2 besides EvalSelect.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                                    "Spreadsheet.Fill.Detailed",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Import.Matlab
   resources = new String[] {"Matlab(~M)...",
          null,
          null, null, null,
          null, null, "WRITE",
          null, "default", null, null, null
 
   };
   // Import commands set only the label and the WRITE flag at index 7. Indexes 1 and 5 stay null,
   // so these commands carry no index 5 text.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                                    "Spreadsheet.Import.Matlab",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Import.Market
   resources = new String[] {"Matrix Market(~K)...",
          null,
          null, null, null,
          null, null, "WRITE",
          null, "default", null, null, null
 
   };
   // The label "Matrix Market(~K)..." puts its mnemonic on K, not M, because M is already taken by
   // the Matlab entry in the same submenu.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                                    "Spreadsheet.Import.Market",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Import.Tab
   resources = new String[] {"制表符分隔(~T)...",
          null,
          null, null, null,
          null, null, "WRITE",
          null, "default", null, null, null
 
   };
   // The tab-delimited import label uses ~T. Within the import submenu the letters M, K and T are
   // distinct.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                                    "Spreadsheet.Import.Tab",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Export.Matlab
   resources = new String[] {"Matlab(~M)...",
          null,
          null, null, null,
          null, null, "READ",
          null, "default", null, null, null
 
   };
   // Same label as the Matlab import, but index 7 is "READ" and the seventh constructor argument
   // is 1 instead of 2. All three export commands follow this pattern.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                                    "Spreadsheet.Export.Matlab",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    1,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Export.Market
   resources = new String[] {"Matrix Market(~K)...",
          null,
          null, null, null,
          null, null, "READ",
          null, "default", null, null, null
 
   };
   // Export counterpart of Spreadsheet.Import.Market, with the same label and mnemonic K but a
   // different id and handler.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                                    "Spreadsheet.Export.Market",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    1,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Export.Tab
   resources = new String[] {"制表符分隔(~T)...",
          null,
          null, null, null,
          null, null, "READ",
          null, "default", null, null, null
 
   };
   // Last export command. Its READ flag and seventh argument of 1 match the other two exports.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                                    "Spreadsheet.Export.Tab",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    1,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Properties
   resources = new String[] {"属性(~P)...",
          null,
          null, null, null,
          "\u7535\u5B50\u8868\u683C\u5C5E\u6027", null, "NONE",
          null, "default", null, null, null
 
   };
   // The only command with "NONE" at index 7 and 0 as the seventh constructor argument.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                                    "Spreadsheet.Properties",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    0,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Headers
   resources = new String[] {"显示标题(~H)",
          null,
          null, null, null,
          "显示标题", null, "WRITE",
          null, "default", null, null, null
 
   };
   // The only command whose fourth constructor argument is 1 rather than 0. Its other arguments
   // match the WRITE commands.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                                    "Spreadsheet.Headers",
                                    "Worksheet",
                                    1,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Grid
   resources = new String[] {"调整尺寸(~G)",
          null,
          null, null, null,
          "调整电子表格大小以适应网格", null, "WRITE",
          null, "default", null, null, null
 
   };
   // Registered as "Spreadsheet.Grid". buildItem20414 looks it up by that id for the top-level
   // item with mnemonic G.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                                    "Spreadsheet.Grid",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
 
   // --- register Spreadsheet.Delete.Selection
   resources = new String[] {null,
          null,
          null, null, null,
          null, null, "WRITE",
          null, "default", null, null, null
 
   };
   // The index 0 label is null, and no buildItem method fetches "Spreadsheet.Delete.Selection", so
   // this command is registered but gets no entry in this menu.
   myCommand = new WmiCommandProxy ("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                                    "Spreadsheet.Delete.Selection",
                                    "Worksheet",
                                    0,
                                    false,
                                    false,
                                    2,
                                    0,
                                    "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null,
                                    true);
   myCommand.setResources(resources);
   WmiCommand.registerCommand(myCommand);
    
   // Restores auto-registration only after all twenty-three explicit registrations have been made.
   WmiCommand.setAutoRegister(true);
   return(true);
 }      // end of loadCommands()
 
 
 /**
  * Delegates all work to buildMenu2712, which sets the top menu's own text and mnemonic, so the
  * caller may pass an empty JMenu. Every item is looked up by an id that loadCommands registers,
  * so loadCommands is expected to have run first.
  */
 @Override
 public void buildMenu(JMenu menuSpreadsheet)
 {
   buildMenu2712(menuSpreadsheet);
 }      // end of buildMenu()
 
 
 /**
  * Top menu order: two evaluation items, separator, Row, Column and Fill submenus, Headers and
  * Grid items, separator, Import and Export submenus, separator, Properties. The top-level
  * mnemonics S, A, R, C, F, H, G, I, E and P are all distinct. Submenus reuse letters such as I, D
  * and T, which is fine because each menu resolves its own mnemonics.
  */
 private void buildMenu2712(JMenu menuSpreadsheet)
 {
   // The "(S)" in the text is only part of the visible label. setMnemonic on the next line is what
   // binds the key.
   menuSpreadsheet.setText("电子表格(S)");
   menuSpreadsheet.setMnemonic('S');
   JMenuItem item;
 
   // "所选项求值(S)"
   item = buildItem20400(menuSpreadsheet);
   // Null means the lookup or createMenuItem produced nothing. The item is then left out while the
   // surrounding separators are still added.
   if (item != null)
   {
       menuSpreadsheet.add(item);
   }
 
   // "全部求值(A)"
   item = buildItem20401(menuSpreadsheet);
   if (item != null)
   {
       menuSpreadsheet.add(item);
   }
   // Separators are added unconditionally. If both evaluation items are skipped, the menu begins
   // with a separator.
   menuSpreadsheet.addSeparator();
 
   // Build submenu "行(R)"
   JMenu menuRow = new JMenu();
   // buildMenu2713 sets the submenu's text and mnemonic itself, which is why a bare JMenu is
   // created just before. The submenu is added even if every row item was skipped.
   buildMenu2713(menuRow);
   menuSpreadsheet.add(menuRow);
 
   // Build submenu "列(C)"
   JMenu menuColumn = new JMenu();
   buildMenu2714(menuColumn);
   menuSpreadsheet.add(menuColumn);
 
   // Build submenu "填充(F)"
   JMenu menuFill = new JMenu();
   // The fill submenu receives five items with a separator before the detailed entry.
   buildMenu2715(menuFill);
   menuSpreadsheet.add(menuFill);
 
   // "显示标题(H)"
   item = buildItem20413(menuSpreadsheet);
   // Headers and Grid are placed directly in the top menu, between the Fill submenu and the second
   // separator.
   if (item != null)
   {
       menuSpreadsheet.add(item);
   }
 
   // "调整尺寸(G)"
   item = buildItem20414(menuSpreadsheet);
   if (item != null)
   {
       menuSpreadsheet.add(item);
   }
   menuSpreadsheet.addSeparator();
 
   // Build submenu "导入(I)"
   JMenu menuI = new JMenu();
   // menuI receives the three Spreadsheet.Import.* items from buildMenu2716.
   buildMenu2716(menuI);
   menuSpreadsheet.add(menuI);
 
   // Build submenu "输出(E)"
   JMenu menuE = new JMenu();
   // menuE receives the three Spreadsheet.Export.* items from buildMenu2717.
   buildMenu2717(menuE);
   menuSpreadsheet.add(menuE);
   // Third separator, isolating Properties as the final entry.
   menuSpreadsheet.addSeparator();
 
   // "属性(P)..."
   item = buildItem20421(menuSpreadsheet);
   // Properties is the last item added. Its command was registered with "NONE" and seventh
   // argument 0.
   if (item != null)
   {
       menuSpreadsheet.add(item);
   }
 }      // end of buildMenu2712()
 
 
 /**
  * Every buildItem method follows the same pattern. It fetches the proxy by id with
  * getCommandProxy(id, true) and lets it create the JMenuItem from the display text. It then sets
  * the command as the item's ActionListener, sets the mnemonic (and a tooltip for three items),
  * and finally passes parent and item to addMenuListeners. It returns null when either the lookup
  * or createMenuItem yields null, and every caller checks for that.
  */
 private JMenuItem buildItem20400(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // The id literal must equal the one registered in loadCommands, otherwise this item depends on
   // whatever getCommandProxy does for an unknown id.
   command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
   if (command != null)
   {
      // The text here is written with "(S)", unlike the "(~S)" form of the registered resource
      // label.
      item = command.createMenuItem("所选项求值(S)");
      if (item != null)
      {
         // The command itself is the listener, so choosing the item calls the command's
         // actionPerformed.
         item.addActionListener(command);
         // Same escaped string as index 1 of the EvalSelect resources. Only the EvalSelect,
         // EvalAll and Fill.Detailed items set a tooltip.
         item.setToolTipText("\u5BF9\u6240\u9009\u7684\u7535\u5B50\u8868\u683C\u5355\u5143\u6C42\u503C");
         // Swing underlines the first occurrence of the mnemonic character in the item text, here
         // the S inside the parentheses.
         item.setMnemonic('S');
         // Called after the listener, tooltip and mnemonic are set. It gets the parent menu from
         // the caller, so the same pattern serves submenu items such as those under Row.
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20401(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
   if (command != null)
   {
      // Text "全部求值(A)" pairs with mnemonic A. A is unique among the top-level mnemonics.
      item = command.createMenuItem("全部求值(A)");
      if (item != null)
      {
         item.addActionListener(command);
         // Repeats index 1 of the EvalAll resources with a trailing space appended.
         item.setToolTipText("\u5BF9\u6240\u6709\u7535\u5B50\u8868\u683C\u5355\u5143\u6C42\u503C ");
         item.setMnemonic('A');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private void buildMenu2713(JMenu menuRow)
 {
   menuRow.setText("行(R)");
   menuRow.setMnemonic('R');
   JMenuItem item;
 
   // "高(H)..."
   item = buildItem20402(menuRow);
   if (item != null)
   {
       menuRow.add(item);
   }
 
   // "插入(I)"
   item = buildItem20403(menuRow);
   if (item != null)
   {
       menuRow.add(item);
   }
 
   // "删除(D)"
   item = buildItem20404(menuRow);
   if (item != null)
   {
       menuRow.add(item);
   }
 }      // end of buildMenu2713()
 
 
 /**
  * Row items set no tooltip, only listener, mnemonic and menu listeners.
  */
 private JMenuItem buildItem20402(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
   if (command != null)
   {
      // The "..." in the text matches the "..." of the registered label "高(~H)...".
      item = command.createMenuItem("高(H)...");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('H');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20403(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Looks up the row insert command. buildItem20406 uses the same text and mnemonic for the
   // column insert, so only this id distinguishes them.
   command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
   if (command != null)
   {
      item = command.createMenuItem("插入(I)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('I');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20404(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Row delete. It pairs with buildItem20407 the same way the insert items pair.
   command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
   if (command != null)
   {
      item = command.createMenuItem("删除(D)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('D');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private void buildMenu2714(JMenu menuColumn)
 {
   menuColumn.setText("列(C)");
   menuColumn.setMnemonic('C');
   JMenuItem item;
 
   // "宽度(W)..."
   item = buildItem20405(menuColumn);
   if (item != null)
   {
       menuColumn.add(item);
   }
 
   // "插入(I)"
   item = buildItem20406(menuColumn);
   if (item != null)
   {
       menuColumn.add(item);
   }
 
   // "删除(D)"
   item = buildItem20407(menuColumn);
   if (item != null)
   {
       menuColumn.add(item);
   }
 }      // end of buildMenu2714()
 
 
 private JMenuItem buildItem20405(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Column.Width is the column counterpart of Row.Height, with mnemonic W instead of H.
   command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
   if (command != null)
   {
      item = command.createMenuItem("宽度(W)...");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('W');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20406(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Only the id differs from buildItem20403.
   command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
   if (command != null)
   {
      item = command.createMenuItem("插入(I)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('I');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20407(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Only the id differs from buildItem20404.
   command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
   if (command != null)
   {
      item = command.createMenuItem("删除(D)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('D');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 /**
  * Fill submenu: four directional items, a separator, then the detailed-fill item. Mnemonics D, U,
  * R, L and T are distinct here.
  */
 private void buildMenu2715(JMenu menuFill)
 {
   menuFill.setText("填充(F)");
   menuFill.setMnemonic('F');
   JMenuItem item;
 
   // "向下(D)"
   item = buildItem20408(menuFill);
   if (item != null)
   {
       menuFill.add(item);
   }
 
   // "向上(U)"
   item = buildItem20409(menuFill);
   if (item != null)
   {
       menuFill.add(item);
   }
 
   // "向右(R)"
   item = buildItem20410(menuFill);
   if (item != null)
   {
       menuFill.add(item);
   }
 
   // "向左(L)"
   item = buildItem20411(menuFill);
   if (item != null)
   {
       menuFill.add(item);
   }
   // Separates the directional fills from the detailed entry even when some directional items were
   // skipped.
   menuFill.addSeparator();
 
   // "填充细节(T)..."
   item = buildItem20412(menuFill);
   if (item != null)
   {
       menuFill.add(item);
   }
 }      // end of buildMenu2715()
 
 
 private JMenuItem buildItem20408(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // The four directional fill builders differ only in id, text and mnemonic.
   command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
   if (command != null)
   {
      item = command.createMenuItem("向下(D)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('D');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20409(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Mnemonic U matches the "~U" in the Fill.Up resource label.
   command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
   if (command != null)
   {
      item = command.createMenuItem("向上(U)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('U');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20410(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Mnemonic R matches "~R" in the Fill.Right resource label.
   command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
   if (command != null)
   {
      item = command.createMenuItem("向右(R)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('R');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20411(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Mnemonic L matches "~L" in the Fill.Left resource label.
   command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
   if (command != null)
   {
      item = command.createMenuItem("向左(L)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('L');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20412(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
   if (command != null)
   {
      // The text keeps the "..." of the registered label "填充细节(~T)...".
      item = command.createMenuItem("填充细节(T)...");
      if (item != null)
      {
         item.addActionListener(command);
         // Same escaped string as indexes 1 and 5 of the Fill.Detailed resources.
         item.setToolTipText("\u7535\u5B50\u8868\u683C\u586B\u5145\u7EC6\u8282");
         item.setMnemonic('T');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20413(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Fetches the command registered with 1 as its fourth constructor argument. This builder treats
   // it like every other item.
   command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
   if (command != null)
   {
      item = command.createMenuItem("显示标题(H)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('H');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20414(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Placed directly in the top menu after Headers rather than in a submenu.
   command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
   if (command != null)
   {
      item = command.createMenuItem("调整尺寸(G)");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('G');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 /**
  * Import submenu with Matlab, Matrix Market and tab-delimited items, mnemonics M, K and T.
  */
 private void buildMenu2716(JMenu menuI)
 {
   menuI.setText("导入(I)");
   menuI.setMnemonic('I');
   JMenuItem item;
 
   // "Matlab(M)..."
   item = buildItem20415(menuI);
   if (item != null)
   {
       menuI.add(item);
   }
 
   // "Matrix Market(K)..."
   item = buildItem20416(menuI);
   if (item != null)
   {
       menuI.add(item);
   }
 
   // "制表符分隔(T)..."
   item = buildItem20417(menuI);
   if (item != null)
   {
       menuI.add(item);
   }
 }      // end of buildMenu2716()
 
 
 private JMenuItem buildItem20415(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Import ids begin with "Spreadsheet.Import." while the export builders use
   // "Spreadsheet.Export." with identical texts.
   command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
   if (command != null)
   {
      item = command.createMenuItem("Matlab(M)...");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('M');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20416(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
   if (command != null)
   {
      // K rather than M, since M already belongs to the Matlab item in this submenu.
      item = command.createMenuItem("Matrix Market(K)...");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('K');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20417(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Mnemonic T, reused by the export submenu's tab-delimited item without conflict.
   command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
   if (command != null)
   {
      item = command.createMenuItem("制表符分隔(T)...");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('T');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 /**
  * Export submenu, built in the same order and with the same texts and mnemonics as the import
  * submenu.
  */
 private void buildMenu2717(JMenu menuE)
 {
   menuE.setText("输出(E)");
   menuE.setMnemonic('E');
   JMenuItem item;
 
   // "Matlab(M)..."
   item = buildItem20418(menuE);
   if (item != null)
   {
       menuE.add(item);
   }
 
   // "Matrix Market(K)..."
   item = buildItem20419(menuE);
   if (item != null)
   {
       menuE.add(item);
   }
 
   // "制表符分隔(T)..."
   item = buildItem20420(menuE);
   if (item != null)
   {
       menuE.add(item);
   }
 }      // end of buildMenu2717()
 
 
 private JMenuItem buildItem20418(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Looks up an export command, which was registered with "READ" at index 7 and seventh argument
   // 1.
   command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
   if (command != null)
   {
      item = command.createMenuItem("Matlab(M)...");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('M');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20419(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Matrix Market export, mirroring buildItem20416 except for the id.
   command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
   if (command != null)
   {
      item = command.createMenuItem("Matrix Market(K)...");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('K');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 private JMenuItem buildItem20420(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   // Tab-delimited export, mirroring buildItem20417 except for the id.
   command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
   if (command != null)
   {
      item = command.createMenuItem("制表符分隔(T)...");
      if (item != null)
      {
         item.addActionListener(command);
         item.setMnemonic('T');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 /**
  * Builds the final top-level item. Its "..." text matches the registered label "属性(~P)...".
  */
 private JMenuItem buildItem20421(JMenu menuParent)
 {
   JMenuItem item = null;
   WmiCommand command = null;
   command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
   if (command != null)
   {
      item = command.createMenuItem("属性(P)...");
      if (item != null)
      {
         item.addActionListener(command);
         // P is used by no other top-level item.
         item.setMnemonic('P');
         command.addMenuListeners(menuParent, item);
      }      // -- item not null
   }      // -- command not null
   return item;
 }

 
}      // end of class SpreadsheetMenuUnix_zh_CN
