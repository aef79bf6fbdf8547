package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/** 
 * Builds command registration and menu items for the Maple Worksheet's Insert Menu.
 **/
public class InsertMenuWin_ru
    implements WmiMenuBuilder
{
    /* 
     * Loads commands that are related to the Insert menu and subcommands.
     * 
     * @return always true
     */ 
    @Override
    public boolean loadCommands()
    {
   		// Logs the entry into command loading before any command is created.
   		WmiWorksheet.progress("loadCommands in InsertMenuWin_ru.java");
    	
        WmiCommand command = null;
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // Auto-registration is off from here until the call just before the return, so each proxy
        // enters the registry only through the explicit registerCommand that follows its
        // setResources. An exception thrown in between leaves the method with it still off.
        WmiCommand.setAutoRegister(false);

        command =
        	new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent",
                    "Insert.Component", "Worksheet", 0, false, false, 2, 0,
                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Only the sixth entry carries text; the label and tooltip entries are null.
        // buildInsertMenu adds no item for this command.
        command.setResources(new String[]{null, null, null, null, null, "Вставить компонент", null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Insert Execution Group After Cursor
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter",
                    				"Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0,
                    				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The first entry matches the label in buildAfterCursorItem, with ~ before the mnemonic
        // letter. The second matches its tooltip and the fourth its accelerator string, so change
        // these together with that builder. Only this command and Insert.TextExecutionGroup fill
        // the twelfth entry.
        command.setResources(new String[] { "После курсора (~A)", "Вставить строку Maple после текущей выполняемой группы", "insertxg", "ctrl J",
        									null, "Вставить группу", null, "WRITE", "FALSE", 
        									"default", null, "Выполняемая группа", null });
        WmiCommand.registerCommand(command);
        
        // Insert Execution Group Before Cursor
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore",
                    				"Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0,
                    				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Before and after cursor share the sixth entry "Вставить группу". Only the After Cursor
        // variant sets the third and twelfth entries.
        command.setResources(new String[] { "Перед курсором (~B)", "Вставить строку Maple перед текущей выполняемой группой", null, "ctrl K", 
        	                                null, "Вставить группу", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Execution Group After Table
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable",
                    				"Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0,
                    				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "После таблицы (~F)", "Вставить строку Maple после текущей таблицы", null, null, 
        	                                null, "Вставить группу", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Execution Group Before Table
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable",
                    				"Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0,
                    				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Перед таблицей (~E)", "Вставить строку Maple перед текущей таблицей", null, null, 
        	                                null, "Вставить группу", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Image From File
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage",
                                "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The label uses ~F while Image From Attachment uses ~A, so the two items in the Image
        // submenu have different mnemonics.
        command.setResources(new String[] { "Из файла (~F)", null, null, null, 
        	                                null, "Вставить изображение из файла", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Image From Attachment
        command =
        	new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment",
                    				"Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0,
                    				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Из вложения (~A)", null, null, null, 
        	                                null, "Вставить изображение из вложения", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Label
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel",
                                "Insert.Label", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The Label command registers "ctrl L", which buildLabelItem sets again on the item.
        command.setResources(new String[] { "Метка… (~L)", null, null, "ctrl L", 
        	                                null, "Вставить метку", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Maple Input
        command = 
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput",
                                    "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0,
                                    "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Ввод Maple (~M)", null, null, "ctrl M", 
        	                                null, "Вставить ввод Maple", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert OLE Object
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject",
                                "Insert.Object", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // buildInsertMenu adds no item for Insert.Object, so this label and its mnemonic J appear
        // in no menu built by this class.
        command.setResources(new String[] { "Объект... (~J)", null, null, null, 
        	                                null, "Вставить объект", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Page Break
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak",
                                "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Разрыв страницы (~B)", null, null, "ctrl ENTER", 
                                            null, "Вставить разрыв страницы", null, "WRITE", "FALSE", 
                                            "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Paragraph After Cursor
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter",
                                "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The paragraph commands use shift ctrl J and shift ctrl K, and the execution-group
        // commands use ctrl J and ctrl K. The two pairs differ only by Shift, so a change to one
        // pair must keep them apart.
        command.setResources(new String[] { "После курсора (~A)", "Вставить новый параграф после текущего", null, "shift ctrl J", 
        	                                null, "Вставить параграф", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Paragraph Before Cursor
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore",
                                "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Перед курсором (~B)", "Вставить новый параграф перед текущим", null, "shift ctrl K", 
        	                                null, "Вставить параграф", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Paragraph After Table
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable",
                                "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The tooltip entry is null, matching buildParagraphAfterTableItem, which is the only
        // paragraph builder that sets no tooltip.
        command.setResources(new String[] { "После таблицы (~F)", null, null, null, 
        	                                null, "Вставить параграф", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Paragraph Before Table
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable",
                                "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Перед таблицей (~E)", "Вставить новый параграф перед текущей таблицей", null, null, 
        	                                null, "Вставить параграф", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Plain Text
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText",
                                "Insert.Text", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The second and sixth entries are the same text, and buildTextItem repeats it as the
        // tooltip.
        command.setResources(new String[] { "Текст (~X)", "Вставить текст", null, "ctrl T", 
                                            null, "Вставить текст", null, "WRITE", "FALSE", 
                                            "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert 2D Math
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand",
                                "Insert.2DMath", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The tooltip entry matches buildTextItem's counterpart in build2DMathItem; keep them in
        // step.
        command.setResources(new String[] { "2-D математика (~2)", "Вставить выполняемую 2D математику", null, "ctrl R", 
        	                                null, "Вставить 2-D математику", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert 2D Plot
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D",
                                "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "2-D (~2)", null, null, null, 
        	                                null, "Вставить график", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert 3D Plot
        command =
          new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D",
                              "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0,
                              "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "3-D (~3)", null, null, null, 
        	                                null, "Вставить график", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Section
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection",
                                "Insert.Section", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The ninth entry is null rather than "FALSE". The accelerator is written "control
        // PERIOD"; KeyStroke accepts "control" and "ctrl" as the same modifier.
        command.setResources(new String[] { "Секция (~S)", null, "insertSection", "control PERIOD", 
        	                                null, "Вставить секцию", null, "WRITE", null, 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Plot Component Canvas
        command = 
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas",
                                "Insert.Canvas", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Рисунок (~D)", null, null, null, 
        	                                null, "Вставить рисунок", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Table
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable",
                                "Insert.Table", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Таблица… (~A)", null, null, null, 
        	                                null, "Вставить таблицу", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Code Editor Component 
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor",
                                "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The same thirteen entries are applied again to Insert.CodeEditor at the end of this
        // method. Edit both copies together, or the two setResources calls will disagree.
        command.setResources(new String[] { "Область редактирования кода (~E)", "Вставить область редактирования кода", "cer", null, 
        	                                null, "Вставить область редактирования кода", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Crossreference
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference",
                                "Insert.Reference", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Ссылка… (~R)", null, null, null, 
        	                                null, "Вставить ссылку", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Text Execution Group After Cursor
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter",
                    				"Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0,
                    				"com.tallezo.worksheet.controller.insert.resources.Insert", null, true);        
        // The label entry is null and buildInsertMenu adds no item for this command. Its twelfth
        // entry parallels "Выполняемая группа" on Insert.ExecutionGroup.AfterCursor.
        command.setResources(new String[] { null, "Вставить простой текст после текущей выполняемой группы", "input", null, 
        									null, "Вставить группу", null, "WRITE", "FALSE", 
        									"default", null, "Текстовая группа", null });
        WmiCommand.registerCommand(command);
        
        // Insert Hyperlink
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink",
                                "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        command.setResources(new String[] { "Гиперссылка… (~H)", null, null, null, 
        	                                null, "Вставить гиперссылку", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Insert Units
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit",
                                "Insert.Unit", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The "ctrl shift U" accelerator is registered with the command, but buildInsertMenu adds
        // no item for Insert.Unit.
        command.setResources(new String[] { "Единица измерения (~U)", null, null, "ctrl shift U", 
        	                                null, "Единица измерения", null, "WRITE", "FALSE", 
        	                                "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Attachment
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment",
                                "Insert.Attachment", "Worksheet", 0, false, false, 0, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Unlike every other command in this method, the constructor gets 0 where the others pass
        // 2. Its eighth entry is "NONE" rather than "WRITE", and its ninth is null.
        command.setResources(new String[] { "Прикрепить файл (~F)", "Добавить вложение в Workbook", null, null,
                                            null, "Прикрепить файл", null, "NONE", null,
                                            "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // Insert Header/Footer
        command =
            new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHeaderFooter",
                                "Insert.HeaderFooter", "Worksheet", 0, false, false, 2, 0,
                                "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The sixth entry is null here, where the other commands fill it. The label and tooltip
        // are repeated in buildHeaderFooterItem.
        command.setResources(new String[] { "Верхний колонтитул… (~H)", "Верхний колонтитул", null, null, 
        	                                null, null, null, "WRITE", null, 
        	                                "default", null, null,null });
        WmiCommand.registerCommand(command);

        // Re-apply the code editor resources to an already existing command proxy
        command = commandMap.get("Insert.CodeEditor");
        // True means the proxy came from commandMap and still has to be passed to registerCommand.
        boolean newlyRegistered = true;
        if (command == null){
        // Otherwise the proxy already in the registry under Insert.CodeEditor is taken. It is
        // updated in place and not registered a second time.
        command = WmiCommand.getCommandProxy("Insert.CodeEditor");
        newlyRegistered = false;
        }
        // When no proxy exists under the name, nothing is re-applied and the method still returns
        // true.
        if (command != null) {
            command.setResources(new String[] { "Область редактирования кода (~E)", "Вставить область редактирования кода", "cer", null, 
            	                                null, "Вставить область редактирования кода", null, "WRITE", "FALSE", 
            	                                "default", null, null, null });
            if (newlyRegistered){
            	WmiCommand.registerCommand(command);
            }
        }

        // Restores auto-registration for commands created after this method. Keep it after the
        // last registerCommand here so that every proxy above is built and registered while it is
        // off.
        WmiCommand.setAutoRegister(true);
        return true;
    }
    
    /**
     * Build the menu for Insert menu.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildInsertMenu(menu);
    }

    /*
     * Build the Insert menu. The Insert menu contains commands that are 
     * associated to the Insert group.
     */
    private void buildInsertMenu(JMenu menu) {
        // Swing underlines the first occurrence of the mnemonic letter, ignoring case. "Вставить"
        // has no Latin I, so the underline lands at index 10, inside "(I)".
        menu.setText("Вставить (I)");
        menu.setMnemonic('I');
        
        JMenuItem childItem = null;
        JMenu childMenu = null;
        
        // Insert Text
        childItem = buildTextItem(menu);
        // A null item, from a missing proxy or from createMenuItem, is left out and the rest of
        // the menu is still built. The same rule holds for every item below.
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Maple Input
        childItem = buildMapleInputItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert 2D Math
        childItem = build2DMathItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Text Set
        childMenu = new JMenu();
        // Submenus are added whether or not any of their items were built, so a submenu is left
        // empty when none of its commands has a proxy.
        buildTextSetMenu(childMenu);
        menu.add(childMenu);
        
        // Insert Label
        childItem = buildLabelItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Reference
        childItem = buildReferenceItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Header and/or Footer
        childItem = buildHeaderFooterItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Hyperlink
        childItem = buildHyperlinkItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Page Break
        childItem = buildPageBreakItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Separator
        menu.addSeparator();
        
        // Insert Canvas
        childItem = buildCanvasItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Image
        childMenu = new JMenu();
        buildImageMenu(childMenu);
        menu.add(childMenu);
        
        // Insert Attachment
        childItem = buildAttachmentItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Graph
        childMenu = new JMenu();
        buildGraphMenu(childMenu);
        menu.add(childMenu);
     
        // Insert Table
        childItem = buildTableItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Code Editor Area
        childItem = buildCodeEditorItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Separator
        menu.addSeparator();
        
        // Insert Execution Group
        childMenu = new JMenu();
        buildExecutionGroupMenu(childMenu);
        menu.add(childMenu);
        
        // Insert Paragraph
        childMenu = new JMenu();
        buildParagraphMenu(childMenu);
        menu.add(childMenu);
        
        // Insert Section
        childItem = buildSectionItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
    }
 
    /*
     * Builds the Insert Text menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Text, null if an error occurred
     */
    private JMenuItem buildTextItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Text", true);
        if(command != null) {
            // "Текст" has no Latin X, so setMnemonic('X') underlines the X inside "(X)". The
            // resource label in loadCommands writes the same letter as "(~X)".
            item = command.createMenuItem("Текст (X)");
            if(item != null) {
                // The command itself is the action listener, so choosing the item dispatches to
                // the proxy registered under Insert.Text.
                item.addActionListener(command);
                // Repeats the second resource entry of Insert.Text; keep the two strings in step.
                item.setToolTipText("Вставить текст");
                item.setMnemonic('X');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse.
                // setAccelerator(null) then leaves the item without a shortcut, so a mistyped
                // string here gives no error.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Maple menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Maple Input, null if an error occurred
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.MapleInput", true);
        if(command != null) {
            // In "Ввод Maple (M)" the first M, ignoring case, is at index 5 in "Maple". That
            // letter is underlined, not the one in parentheses.
            item = command.createMenuItem("Ввод Maple (M)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                // The same "ctrl M" string is the fourth resource entry of Insert.MapleInput.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
 
    /*
     * Builds the 2-D Math menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert 2-D Math, null if an error occurred
     */
    private JMenuItem build2DMathItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.2DMath", true);
        if(command != null) {
            // '2' first occurs at index 0 of "2-D математика (2)", so the leading digit is
            // underlined rather than the one in parentheses.
            item = command.createMenuItem("2-D математика (2)");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить выполняемую 2D математику");
                item.setMnemonic('2');
                // "ctrl R" also appears as the fourth resource entry of Insert.2DMath.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Text Set menu and all the required listeners.
     * 
     * @param menu The given menu to which the item belongs
     */
    private void buildTextSetMenu(JMenu menu) {
        menu.setText("Набор текста (T)");
        menu.setMnemonic('T');
        
        JMenuItem childItem = null;
        
        // Overscript
        childItem = buildOverscriptItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Underscript
        childItem = buildUnderscriptItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        // Presup
        childItem = buildPresupItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        // Presub
        childItem = buildPresubItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        // Msup
        childItem = buildMsupItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        // Msub
        childItem = buildMsubItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
    }
 
    /*
     * Builds the Overscript menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Overscript
     */
    private JMenuItem buildOverscriptItem(JMenu menu) {
        JMenuItem item = null;
        // Insert.Mover and the other Text Set command names are not registered in loadCommands.
        // The item exists only if a proxy under that exact name is registered elsewhere; otherwise
        // null is returned and the item is omitted.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Mover", true);
        if(command != null) {
            // 'O' is found at index 0 of "Overscript", so the first letter is underlined.
            item = command.createMenuItem("Overscript");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                // Overscript and Underscript share the QUOTE key and differ only by Shift.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift QUOTE"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /*
     * Builds the Underscript menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Underscript
     */
    private JMenuItem buildUnderscriptItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Munder", true);
        if(command != null) {
            item = command.createMenuItem("Underscript");
            if(item != null) {
                item.addActionListener(command);
                // The lower-case 'n' is matched at index 1 of "Underscript".
                item.setMnemonic('n');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl QUOTE"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
 
    /*
     * Builds the Presup menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Presup
     */
    private JMenuItem buildPresupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Presup", true);
        if(command != null) {
            // "Левый верхний индекс" has no Latin r, so the underline falls inside "(r)".
            item = command.createMenuItem("Левый верхний индекс (r)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /*
     * Builds the Presub menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Presub
     */
    private JMenuItem buildPresubItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Presub", true);
        if(command != null) {
            item = command.createMenuItem("Левый нижний индекс (e)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('e');
                // Of the Text Set items, only Presub and the two script items have accelerators.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Q"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /*
     * Builds the Msup menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Msup
     */
    private JMenuItem buildMsupItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Msup", true);
        if(command != null) {
            item = command.createMenuItem("Верхний индекс (p)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('p');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
 
    /*
     * Builds the Msub menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Msub
     */
    private JMenuItem buildMsubItem(JMenu menu) {
        JMenuItem item = null;
        // The Msub item looks up Insert.CompleteAtomicMsub, not a name patterned on Insert.Msup.
        // The string must match the registered proxy exactly, or the item is omitted.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CompleteAtomicMsub", true);
        if(command != null) {
            item = command.createMenuItem("Нижний индекс (b)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('b');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /*
     * Builds the Insert Label menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Label
     */
    private JMenuItem buildLabelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Label", true);
        if(command != null) {
            // The label drops the ~ from the resource form "Метка… (~L)". The accelerator "ctrl L"
            // is the fourth resource entry of Insert.Label.
            item = command.createMenuItem("Метка… (L)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Reference menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Reference
     */
    private JMenuItem buildReferenceItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Reference", true);
        if(command != null) {
            item = command.createMenuItem("Ссылка… (R)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Header and/or Footer menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Header and/or Footer
     */
    private JMenuItem buildHeaderFooterItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.HeaderFooter", true);
        if(command != null) {
            // The label and tooltip match the first two resource entries of Insert.HeaderFooter.
            item = command.createMenuItem("Верхний колонтитул… (H)");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Верхний колонтитул");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Hyperlink menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Hyperlink
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Hyperlink", true);
        if(command != null) {
            // This item and the Header/Footer item both use 'H' within the same Insert menu.
            item = command.createMenuItem("Гиперссылка… (H)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Page Break menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Page Break
     */
    private JMenuItem buildPageBreakItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.PageBreak", true);
        if(command != null) {
            item = command.createMenuItem("Разрыв страницы (B)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                // "ctrl ENTER" is also the fourth resource entry of Insert.PageBreak; keep both in
                // step.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /*
     * Builds the Insert Canvas menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Canvas
     */
    private JMenuItem buildCanvasItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Canvas", true);
        if(command != null) {
            item = command.createMenuItem("Рисунок (D)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Image menu and all the required listeners.
     * 
     * @param menu The given menu to which the item belongs
     */
    private void buildImageMenu(JMenu menu) {
        menu.setText("Изображение (I)");
        // This submenu uses 'I' like the Insert menu that contains it. It applies only while the
        // Image submenu's parent is open.
        menu.setMnemonic('I');
        
        JMenuItem childItem = null;
        
        // Insert Image From File
        childItem = buildImageFromFileItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Image From Attachment
        childItem = buildImageFromAttachmentItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
    }
	    
    /*
     * Builds the Insert Image From File menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Image From File
     */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);
        if(command != null) {
            // Image items set no tooltip, matching the null tooltip entries registered for
            // Insert.Image.FromFile and Insert.Image.FromAttachment.
            item = command.createMenuItem("Из файла (F)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Image From Attachment menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Image From Attachment
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);
        if(command != null) {
            item = command.createMenuItem("Из вложения (A)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Attachment menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Attachment
     */
    private JMenuItem buildAttachmentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Attachment", true);
        if(command != null) {
            item = command.createMenuItem("Прикрепить файл (F)");
            if(item != null) {
                item.addActionListener(command);
                // The tooltip text is the second resource entry of Insert.Attachment.
                item.setToolTipText("Добавить вложение в Workbook");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Graph menu and all the required listeners.
     * 
     * @param menu The given menu to which the item belongs
     */
    private void buildGraphMenu(JMenu menu) {
        menu.setText("График (O)");
        menu.setMnemonic('O');
        
        JMenuItem childItem = null;
        
        // Insert Graph 2D
        childItem = buildPlot2DItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Insert Graph 3D
        childItem = buildPlot3DItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
    }
    
    /*
     * Builds the Insert 2D Graph menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert 2D Graph
     */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.2D", true);
        if(command != null) {
            // '2' is found at index 0 of "2-D (2)", so the leading digit is underlined.
            item = command.createMenuItem("2-D (2)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('2');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert 3D Graph menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert 3D Graph
     */
    private JMenuItem buildPlot3DItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Plot.3D", true);
        if(command != null) {
            // '3' is found at index 0 of "3-D (3)", so the leading digit is underlined.
            item = command.createMenuItem("3-D (3)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('3');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Table menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Table
     */
    private JMenuItem buildTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Table", true);
        if(command != null) {
            // The mnemonic 'A' matches the "(~A)" in the resource label of Insert.Table.
            item = command.createMenuItem("Таблица… (A)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Code Editor Area menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Code Editor Area
     */
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the proxy whose resources loadCommands sets twice. The label here is the
        // resource label without the ~.
        WmiCommand command = WmiCommand.getCommandProxy("Insert.CodeEditor", true);
        if(command != null) {
            item = command.createMenuItem("Область редактирования кода (E)");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить область редактирования кода");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Execution Group menu and all the required listeners.
     * 
     * @param menu The given menu to which the item belongs
     */
    private void buildExecutionGroupMenu(JMenu menu) {
        menu.setText("Выполняемая группа (G)");
        menu.setMnemonic('G');
        
        JMenuItem childItem = null;
        
        // Insert Execution Group Before and After Cursor
        childItem = buildBeforeCursorItem(menu);
        // Before Cursor is placed above After Cursor, the reverse of the registration order in
        // loadCommands. Menu order comes only from the order of these calls.
        if(childItem != null) {
            menu.add(childItem);
        }
        
        childItem = buildAfterCursorItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Separator
        menu.addSeparator();
        
        // Insert Execution Group Before and After Table
        childItem = buildBeforeTableItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        childItem = buildAfterTableItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
    }
    
    /*
     * Builds the Before Cursor menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Before Cursor
     */
    private JMenuItem buildBeforeCursorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeCursor", true);
        if(command != null) {
            // The same label "Перед курсором (B)" is used in the Paragraph submenu. The two items
            // differ only by the command name looked up.
            item = command.createMenuItem("Перед курсором (B)");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить строку Maple перед текущей выполняемой группой");
                item.setMnemonic('B');
                // Must stay distinct from the paragraph item's "shift ctrl K".
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the After Cursor menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for After Cursor
     */
    private JMenuItem buildAfterCursorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterCursor", true);
        if(command != null) {
            item = command.createMenuItem("После курсора (A)");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить строку Maple после текущей выполняемой группы");
                item.setMnemonic('A');
                // Must stay distinct from the paragraph item's "shift ctrl J".
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Before Table menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Before Table
     */
    private JMenuItem buildBeforeTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.BeforeTable", true);
        if(command != null) {
            item = command.createMenuItem("Перед таблицей (E)");
            if(item != null) {
                item.addActionListener(command);
                // Matches the second resource entry of Insert.ExecutionGroup.BeforeTable.
                item.setToolTipText("Вставить строку Maple перед текущей таблицей");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the After Table menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for After Table
     */
    private JMenuItem buildAfterTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.ExecutionGroup.AfterTable", true);
        if(command != null) {
            item = command.createMenuItem("После таблицы (F)");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить строку Maple после текущей таблицы");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Paragraph menu and all the required listeners.
     * 
     * @param menu The given menu to which the item belongs
     */
    private void buildParagraphMenu(JMenu menu) {
        menu.setText("Параграф (P)");
        menu.setMnemonic('P');
        
        JMenuItem childItem = null;
        
        // Insert Paragraph Before and After Cursor
        childItem = buildParagraphBeforeCursorItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        childItem = buildParagraphAfterCursorItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        // Separator
        menu.addSeparator();
        
        // Insert Paragraph Before and After Table
        childItem = buildParagraphBeforeTableItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
        
        childItem = buildParagraphAfterTableItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
    }
    
    /*
     * Builds the Before Cursor menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Before Cursor
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeCursor", true);
        if(command != null) {
            item = command.createMenuItem("Перед курсором (B)");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить новый параграф перед текущим");
                item.setMnemonic('B');
                // Shift distinguishes this shortcut from "ctrl K" on the execution-group Before
                // Cursor item.
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the After Cursor menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for After Cursor
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterCursor", true);
        if(command != null) {
            item = command.createMenuItem("После курсора (A)");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить новый параграф после текущего");
                item.setMnemonic('A');
                // Shift distinguishes this shortcut from "ctrl J" on the execution-group After
                // Cursor item.
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Before Table menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Before Table
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.BeforeTable", true);
        if(command != null) {
            item = command.createMenuItem("Перед таблицей (E)");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить новый параграф перед текущей таблицей");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the After Table menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for After Table
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Paragraph.AfterTable", true);
        if(command != null) {
            item = command.createMenuItem("После таблицы (F)");
            if(item != null) {
                item.addActionListener(command);
                // No tooltip is set, matching the null tooltip entry of
                // Insert.Paragraph.AfterTable.
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /*
     * Builds the Insert Section menu item and all the required listeners.
     * If an error occurred, it returns null.
     * 
     * @param menu The given menu to which the item belongs
     * @return the new JMenuItem for Insert Section
     */
    private JMenuItem buildSectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Insert.Section", true);
        if(command != null) {
            item = command.createMenuItem("Секция (S)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                // "control PERIOD" is the same string as the fourth resource entry of
                // Insert.Section; KeyStroke reads "control" as ctrl.
                item.setAccelerator(KeyStroke.getKeyStroke("control PERIOD"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
