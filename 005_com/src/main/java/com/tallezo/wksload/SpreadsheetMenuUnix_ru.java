package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 *
 *        MENU:     Spreadsheet
 *     LOCALIZE:     Cyrillic-RU
 *
 */
public class SpreadsheetMenuUnix_ru implements WmiMenuBuilder
{
    /**
     * Registers one command proxy for each spreadsheet action before any menu item looks them up
     * by name. Always returns true; no path here returns false.
     */
    public boolean loadCommands()
    {
        
		// Reports progress with this class's file name, so the message must be updated if the file
		// is renamed.
		WmiWorksheet.progress("loadCommands in SpreadsheetMenuUnix_ru.java");
        WmiCommand theCommand = null;
        new HashMap();
        
        // Auto-registration stays off while the proxies below are built. Each one is registered by
        // hand, and only after setResources has filled in its strings, so every proxy goes through
        // construct, set resources, register in that order. A new proxy added here without its own
        // registerCommand call is never passed to registerCommand.
        WmiCommand.setAutoRegister(false);
    
        // register commands
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection", "Spreadsheet.EvalSelect", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        // The resource array always has 13 entries, in the fixed order the index comments give. A
        // "~" in the label marks the mnemonic letter: "(~S)" here matches setMnemonic('S') in
        // buildItem14443. Entry 07 is "WRITE", which goes with the 2 in the seventh constructor
        // argument.
        theCommand.setResources(new String[]{
            "Оценить выборку (~S)",  // 00 - label
            "Оценить выбранные ячейки таблицы",  // 01 - short description
            "evalss",  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Evaluate Spreadsheet Selection",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        // The command name "Spreadsheet.EvalAll" is the key that buildItem14444 passes to
        // getCommandProxy. Both strings must match exactly, or that menu item is silently dropped.
        // The target class is named only as a string, so renaming the class is not caught at
        // compile time.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll", "Spreadsheet.EvalAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Оценить все (~A)",  // 00 - label
            "Оценить все ячейки таблицы",  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Оценка таблицы",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight", "Spreadsheet.Row.Height", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Высота... (~H)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Изменить высоту строки",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert", "Spreadsheet.Row.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Вставить (~I)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Вставить строки",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete", "Spreadsheet.Row.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Удалить (~D)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Удалить строки",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth", "Spreadsheet.Column.Width", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Ширина... (~W)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Изменить ширину столбца",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert", "Spreadsheet.Column.Insert", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Вставить (~I)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Вставить столбцы",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete", "Spreadsheet.Column.Delete", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Удалить (~D)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Удалить столбцы",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown", "Spreadsheet.Fill.Down", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Вниз (~D)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Заполненить таблицу сверху вниз",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp", "Spreadsheet.Fill.Up", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Вверх (~U)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Заполнение таблицы снизу вверх",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight", "Spreadsheet.Fill.Right", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Справа (~R)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Заполнить таблицу справа",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft", "Spreadsheet.Fill.Left", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Слева (~L)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Заполнить таблицу слева",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed", "Spreadsheet.Fill.Detailed", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Детализированный... (~T)",  // 00 - label
            "Detailed fill of the spreadsheet",  // 01 - short description
            "fill",  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Spreadsheet Fill Detailed",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab", "Spreadsheet.Import.Matlab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Matlab... (~M)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            null,  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket", "Spreadsheet.Import.Market", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        // The label has no letter in parentheses because "~" sits inside the word itself:
        // "Mar~ket" marks 'k', which matches setMnemonic('k') in buildItem14459.
        theCommand.setResources(new String[]{
            "Matrix Mar~ket...",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            null,  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        // Import and export of tab-delimited data share the same label and mnemonic. Only the
        // command names "Spreadsheet.Import.Tab" and "Spreadsheet.Export.Tab" tell them apart, so
        // those names must stay distinct.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited", "Spreadsheet.Import.Tab", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Табуляция с разделителями... (~T)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            null,  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        // The export commands are the only ones that pass 1 as the seventh argument, and the only
        // ones with type "READ". In this file the two always change together: 2 with WRITE, 1 with
        // READ, 0 with NONE.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab", "Spreadsheet.Export.Matlab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Matlab... (~M)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            null,  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "READ",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket", "Spreadsheet.Export.Market", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Matrix Mar~ket...",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            null,  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "READ",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited", "Spreadsheet.Export.Tab", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Табуляция с разделителями... (~T)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            null,  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "READ",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        // Properties is the only command with 0 in the seventh argument and "NONE" as its type, in
        // keeping with the pairing used by the other commands.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties", "Spreadsheet.Properties", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Свойства... (~P)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Свойства таблицы",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "NONE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        // This is the only proxy here that passes 1 as the fourth constructor argument; all the
        // others pass 0. buildItem14456 still builds its menu item the same way as the rest.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders", "Spreadsheet.Headers", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Показать заголовки (~H)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Показать заголовки",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid", "Spreadsheet.Grid", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            "Изменить размер до сетки (~G)",  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            "Изменить размер до сетки",  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        // Every display entry is null and no item in this menu is built for
        // "Spreadsheet.Delete.Selection". It is registered here so the name exists for
        // getCommandProxy lookups, but it has no label to show.
        theCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection", "Spreadsheet.Delete.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet", null, true); 
        theCommand.setResources(new String[]{
            null,  // 00 - label
            null,  // 01 - short description
            null,  // 02 - default icon name
            null,  // 03 - disabled icon name
            null,  // 04 - toggle icon name
            null,  // 05 - tooltip
            null,  // 06 - requires front-end ???
            "WRITE",  // 07 - type
            null,  // 08 - initial state
            "default",  // 09 - icon profile name
            null,  // 10 - icon pack name
            null,  // 11 - icon font name
            null,  // 12 - icon font character name
        });
        
        WmiCommand.registerCommand(theCommand);

        // Turns auto-registration back on before returning. Nothing between this line and the call
        // that turned it off re-enables it, so each proxy above depends on its explicit
        // registerCommand call.
        WmiCommand.setAutoRegister(true);
    
        // The result is fixed at true; registration failures are not reflected in it.
        return true;
    }
    
    /**
     * Fills the supplied root menu with the whole Spreadsheet menu. Items are resolved through
     * getCommandProxy, so the names registered by loadCommands must be in place for them to
     * appear.
     */
    public void buildMenu(JMenu rootMenu)
    {
        buildMenu1982(rootMenu);
    }
    
    /**
     * Root layout in order: Evaluate Selection and Evaluate All, separator, the Row, Column and
     * Fill submenus, Headers, Grid, separator, the Import and Export submenus, separator,
     * Properties. Root-level mnemonics are S, A, R, C, F, H, G, I, E, P, and all are distinct. Any
     * new entry here needs an unused letter.
     */
    private void buildMenu1982(JMenu rootMenu)
    {
        // The labels are Cyrillic but the mnemonics are Latin letters, so each letter is added in
        // parentheses. Swing underlines the first matching character, which in "Таблица (S)" can
        // only be the one inside the parentheses.
        rootMenu.setText("Таблица (S)");  // user visible
        rootMenu.setMnemonic('S');

        JMenuItem theItem = null;
        JMenu theMenu = null;
    
        theItem = buildItem14443(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14444(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

// Separators are added whether or not the neighbouring items were built. If both evaluate commands
// fail to resolve, the menu starts with a separator.
rootMenu.addSeparator();
        
        // Each submenu is added even when none of its items resolve, so a missing command leaves
        // an empty submenu rather than removing it.
        theMenu = new JMenu();
        buildMenu1983(theMenu);
        rootMenu.add(theMenu);

        theMenu = new JMenu();
        buildMenu1984(theMenu);
        rootMenu.add(theMenu);

        theMenu = new JMenu();
        buildMenu1985(theMenu);
        rootMenu.add(theMenu);


        theItem = buildItem14456(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14457(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

rootMenu.addSeparator();
        
        theMenu = new JMenu();
        buildMenu1986(theMenu);
        rootMenu.add(theMenu);

        theMenu = new JMenu();
        buildMenu1987(theMenu);
        rootMenu.add(theMenu);

rootMenu.addSeparator();
        

        theItem = buildItem14464(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

    }

    /**
     * Builds one menu item from the registered command "Spreadsheet.EvalSelect". If the proxy
     * lookup or createMenuItem returns null, this returns null and the caller leaves the item out.
     * The command itself is the action listener, so activating the item dispatches straight to it.
     */
    private JMenuItem buildItem14443(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        // The name must match the one given to the proxy in loadCommands exactly. A mismatch is
        // not reported; it only makes the item disappear.
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (theCommand != null)
        {
            // The menu label repeats the resource label with "~" dropped and the letter in
            // parentheses. The two strings and the mnemonic below are kept in step by hand.
            theItem = theCommand.createMenuItem("Оценить выборку (S)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                // The item tooltip repeats the short description, entry 01, not the tooltip in
                // entry 05. Only the three commands with a non-null entry 01 (EvalSelect, EvalAll,
                // Fill.Detailed) set a tooltip on their item.
                theItem.setToolTipText("Оценить выбранные ячейки таблицы");
                theItem.setMnemonic('S');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14444(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Оценить все (A)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setToolTipText("Оценить все ячейки таблицы");
                theItem.setMnemonic('A');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private void buildMenu1983(JMenu rootMenu)
    {
        rootMenu.setText("Строка (R)");  // user visible
        rootMenu.setMnemonic('R');

        JMenuItem theItem = null;
    
        theItem = buildItem14445(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14446(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14447(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

    }

    private JMenuItem buildItem14445(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Высота... (H)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('H');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14446(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Вставить (I)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('I');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14447(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Удалить (D)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('D');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private void buildMenu1984(JMenu rootMenu)
    {
        rootMenu.setText("Столбец (C)");  // user visible
        rootMenu.setMnemonic('C');

        JMenuItem theItem = null;
    
        theItem = buildItem14448(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14449(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14450(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

    }

    private JMenuItem buildItem14448(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Ширина... (W)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('W');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14449(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Вставить (I)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('I');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14450(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Удалить (D)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('D');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    /**
     * Fill submenu: four direction fills with mnemonics D, U, R, L, then a separator, then the
     * detailed fill with T. The five letters are distinct within this submenu.
     */
    private void buildMenu1985(JMenu rootMenu)
    {
        rootMenu.setText("Заполнить (F)");  // user visible
        rootMenu.setMnemonic('F');

        JMenuItem theItem = null;
    
        theItem = buildItem14451(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14452(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14453(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14454(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

// This separator is also added unconditionally, so it still shows if all four direction items are
// missing.
rootMenu.addSeparator();
        

        theItem = buildItem14455(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

    }

    private JMenuItem buildItem14451(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Вниз (D)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('D');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14452(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Вверх (U)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('U');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14453(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Справа (R)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('R');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14454(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Слева (L)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('L');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14455(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Детализированный... (T)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                // This text is entry 01 of "Spreadsheet.Fill.Detailed", following the same rule as
                // the other items that set a tooltip.
                theItem.setToolTipText("Detailed fill of the spreadsheet");
                theItem.setMnemonic('T');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    /**
     * The Headers item is built like every other item here, although its command is the only one
     * registered with 1 as the fourth argument.
     */
    private JMenuItem buildItem14456(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Показать заголовки (H)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('H');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14457(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Изменить размер до сетки (G)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('G');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    /**
     * The Import submenu holds the same three labels and mnemonics (M, k, T) as the Export
     * submenu. Only the command names looked up in its items differ.
     */
    private void buildMenu1986(JMenu rootMenu)
    {
        rootMenu.setText("Импортировать (I)");  // user visible
        rootMenu.setMnemonic('I');

        JMenuItem theItem = null;
    
        theItem = buildItem14458(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14459(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14460(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

    }

    private JMenuItem buildItem14458(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (theCommand != null)
        {
            // With mnemonic 'M', Swing underlines the first M, which is the one at the start of
            // "Matlab", not the one in parentheses.
            theItem = theCommand.createMenuItem("Matlab... (M)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('M');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14459(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (theCommand != null)
        {
            // Unlike the resource label "Matrix Mar~ket...", this label drops the "~" and adds no
            // parentheses. The 'k' set below is underlined where it first occurs, in "Market".
            theItem = theCommand.createMenuItem("Matrix Market...");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('k');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14460(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Табуляция с разделителями... (T)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('T');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    /**
     * Export submenu. Its items look up the "Spreadsheet.Export.*" commands, which are the ones
     * registered with type "READ".
     */
    private void buildMenu1987(JMenu rootMenu)
    {
        rootMenu.setText("Экспортировать (E)");  // user visible
        rootMenu.setMnemonic('E');

        JMenuItem theItem = null;
    
        theItem = buildItem14461(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14462(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

        theItem = buildItem14463(rootMenu);
        if (theItem != null)
        {
            rootMenu.add(theItem);
        }

    }

    private JMenuItem buildItem14461(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Matlab... (M)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('M');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14462(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Matrix Market...");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('k');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    private JMenuItem buildItem14463(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Табуляция с разделителями... (T)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('T');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

    /**
     * Properties is the last root item, placed after the final separator. Its lookup uses
     * "Spreadsheet.Properties", the only command registered with type "NONE".
     */
    private JMenuItem buildItem14464(JMenu parentMenu)
    {
        JMenuItem theItem = null;
        WmiCommand theCommand = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (theCommand != null)
        {
            theItem = theCommand.createMenuItem("Свойства... (P)");  // user visible
            if (theItem != null)
            {
                theItem.addActionListener(theCommand);
                theItem.setMnemonic('P');
                theCommand.addMenuListeners(parentMenu, theItem);
            }
        }
        return theItem;
    }

}
