/*
 * Registers the spreadsheet actions as command proxies under dotted string IDs, then builds a
 * Swing menu with Korean labels from those same IDs. loadCommands and the menu builders are linked
 * only through the IDs. Each item builder looks its command up with WmiCommand.getCommandProxy,
 * asks it for a JMenuItem, makes the command the item's action listener, sets a mnemonic and adds
 * the item to its parent. buildMenu hands the caller's JMenu to buildSpreadsheetMenu, which adds
 * top-level items and five submenus, each filled by its own builder. The class holds no fields;
 * the only state the two phases share is the WmiCommand registry and its auto-register flag.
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
 * Creates the 'Spreadsheet' menu and registers its commands.
 */

public class SpreadsheetMenuWin_ko implements WmiMenuBuilder
{

    /**
     * Creates one WmiCommandProxy per spreadsheet action and registers it under an ID such as
     * "Spreadsheet.Fill.Down". The item builders further down fetch the commands by exactly these
     * strings, so an ID changed here must also be changed in the matching builder, or that lookup
     * will fail. The implementation class is passed by its full name as a string literal, so a
     * renamed or moved class is not caught by the compiler.
     */
    public boolean loadCommands()
{
    // Passes a label naming this method and file to the worksheet application's static progress
    // call, before any command is built.
    com.tallezo.worksheet.application.WmiWorksheet
        .progress("loadCommands in SpreadsheetMenuWin_ko.java");

    Map actionCommands  = new HashMap();


    // Turns the shared auto-register flag off while the proxies are built. Each command is then
    // added by its own explicit registerCommand call, and the flag is set back to true only after
    // the last one.
    WmiCommand.setAutoRegister(false);


    //EvalSelect
            WmiCommand loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateSelection",
                    "Spreadsheet.EvalSelect",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            // Every resource array in this method has thirteen slots in the same order. Slot one
            // is the label, with a tilde before its mnemonic letter. Slot two here matches the
            // tooltip that buildEvalSelectItem sets. Slot six is a description, slot eight holds
            // WRITE, READ or NONE, and slot ten is always "default". Only this command and Fill
            // Detailed fill slot three.
            loadCommand.setResources(new String[]{"선택 평가(~S)", "선택된 스프레드시트 셀 평가", "evalss", null, null,
                    "스프레드시트 선택 평가", null, "WRITE", null, "default", null, null, null});
            // Registration comes after setResources, so the proxy is stored with its resources
            // already attached. The single loadCommand variable is reused for every later command.
            // This works because each proxy is registered before the variable is pointed at the
            // next one.
            WmiCommand.registerCommand(loadCommand);

            //EvalAll
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetEvaluateAll",
                    "Spreadsheet.EvalAll",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            // The item builders do not take their text from these arrays. They pass their own
            // label to createMenuItem and call setMnemonic themselves. A label or mnemonic change
            // is therefore made both here and in the builder to keep the two alike; for this
            // command that means the tilde before A and the 'A' in buildEvalAllItem.
            loadCommand.setResources(new String[]{"전부 평가(~A)", "모든 스프레드 셀 평가", null, null, null,
                    "스프레드시트 평가", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

        //RowHeight
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowHeight",
                    "Spreadsheet.Row.Height",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"높이(~H)...", null, null, null, null,
                    "열 높이 변경", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

          //RowInsert
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowInsert",
                    "Spreadsheet.Row.Insert",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            // Row Insert and Column Insert share the label text and the tilde before I, as Row
            // Delete and Column Delete share D. The pairs end up in different submenus, so the
            // repeated mnemonic letters do not compete.
            loadCommand.setResources(new String[]{"삽입(~I)", null, null, null, null,
                    "열 삽입", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //RowDelete
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetRowDelete",
                    "Spreadsheet.Row.Delete",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"삭제(~D)", null, null, null, null,
                    "열 삭제", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //ColumnWidth
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnWidth",
                    "Spreadsheet.Column.Width",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"폭(~W)...", null, null, null, null,
                    "행 폭 변경", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //ColumnInsert
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnInsert",
                    "Spreadsheet.Column.Insert",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"삽입(~I)", null, null, null, null,
                    "행 삽입", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //ColumnDelete
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetColumnDelete",
                    "Spreadsheet.Column.Delete",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"삭제(~D)", null, null, null, null,
                    "행 삭제", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Fill Down
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDown",
                    "Spreadsheet.Fill.Down",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"아래로(~D)", null, null, null, null,
                    "스프레드시트 아래로 채우기", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Fill Up
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillUp",
                    "Spreadsheet.Fill.Up",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"위로(~U)", null, null, null, null,
                    "스프레드시트 위로 채우기", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Fill Right
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillRight",
                    "Spreadsheet.Fill.Right",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"오른쪽으로(~R)", null, null, null, null,
                    "스프레드시트 오른쪽으로 채우기", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Fill Left
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillLeft",
                    "Spreadsheet.Fill.Left",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"왼쪽으로(~L)", null, null, null, null,
                    "스프레드시트 왼쪽으로 채우기", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Fill Detailed
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetFillDetailed",
                    "Spreadsheet.Fill.Detailed",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            // Fill Detailed is the second command to fill slot three; its tooltip text in slot two
            // is repeated in buildFillDetailedItem.
            loadCommand.setResources(new String[]{"상세(~t)...", "스프레드시트의 상세 채움", "fill", null, null,
                    "스프레드시트 상세 채우기", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Import Matlab
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatlab",
                    "Spreadsheet.Import.Matlab",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            // The Import commands leave slot six empty, unlike the editing commands above, and
            // they keep the constructor value 2 and WRITE in slot eight like those commands.
            loadCommand.setResources(new String[]{"~Matlab...", null, null, null, null,
                    null, null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Import Market
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportMatrixMarket",
                    "Spreadsheet.Import.Market",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"행렬 시장(~k)...", null, null, null, null,
                    null, null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Import Tab
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetImportTabDelimited",
                    "Spreadsheet.Import.Tab",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"탭 구분자(~T)...", null, null, null, null,
                    null, null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Export Matlab
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatlab",
                    "Spreadsheet.Export.Matlab",
                    "Worksheet",
                    0,
                    false,false,
                    1,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            // The three Export commands differ from their Import counterparts in two places. The
            // constructor's seventh argument is 1 instead of 2, and slot eight is READ instead of
            // WRITE. The labels are identical to the Import labels.
            loadCommand.setResources(new String[]{"~Matlab...", null, null, null, null,
                    null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Export Market
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportMatrixMarket",
                    "Spreadsheet.Export.Market",
                    "Worksheet",
                    0,
                    false,false,
                    1,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"행렬 시장(~k)...", null, null, null, null,
                    null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

            //Export Tab
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetExportTabDelimited",
                    "Spreadsheet.Export.Tab",
                    "Worksheet",
                    0,
                    false,false,
                    1,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"탭 구분자(~T)...", null, null, null, null,
                    null, null, "READ", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

             //Properties
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetProperties",
                    "Spreadsheet.Properties",
                    "Worksheet",
                    0,
                    false,false,
                    0,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            // Properties is the only command built with 0 as the seventh constructor argument,
            // paired with NONE in slot eight. Across this method, 2 always appears with WRITE, 1
            // with READ and 0 with NONE, so a new command keeps the two values aligned the same
            // way.
            loadCommand.setResources(new String[]{"속성(~P)...", null, null, null, null,
                    "스프레드시트 속성", null, "NONE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

           //Headers
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetShowHeaders",
                    "Spreadsheet.Headers",
                    "Worksheet",
                    1,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            // Show Headers is the only command constructed with 1 rather than 0 as its fourth
            // argument. buildHeadersItem still builds its item through the same createMenuItem
            // path as every other command.
            loadCommand.setResources(new String[]{"머리말 보이기(~H)", null, null, null, null,
                    "머리말 보이기", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

             //Grid Resize
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetResizeGrid",
                    "Spreadsheet.Grid",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            loadCommand.setResources(new String[]{"그리드 리사이즈(~G)", null, null, null, null,
                    "그리드 리사이즈", null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);

          // Delete Selection
            loadCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetDeleteSelection",
                    "Spreadsheet.Delete.Selection",
                    "Worksheet",
                    0,
                    false,false,
                    2,
                    0,"com.tallezo.worksheet.controller.spreadsheet.resources.Spreadsheet",null,
                    true);
            // Delete Selection is registered with a null label, and no builder in this class looks
            // up "Spreadsheet.Delete.Selection". It is therefore the one command of the
            // twenty-three registered here that gets no item in this menu.
            loadCommand.setResources(new String[]{null, null, null, null, null,
                    null, null, "WRITE", null, "default", null, null, null});
            WmiCommand.registerCommand(loadCommand);


    // Puts the auto-register flag back to true once all twenty-three proxies are registered, so
    // later command construction sees it in its usual state.
    WmiCommand.setAutoRegister(true);

    // No path in this method returns false, so a caller that gets a result always sees true.
    return true;
}
  // Fills menuOne with the Spreadsheet menu and its submenus.
    public void buildMenu(JMenu menuOne)
    {
    // Delegates to the private builder. Every item builder fetches its command by an ID registered
    // in loadCommands and leaves the item out when getCommandProxy returns null, so an
    // unregistered ID shows up as a missing item rather than an error.
    buildSpreadsheetMenu(menuOne);
    }

    //All the rest, are private methods

// Spreadsheet
    private void buildSpreadsheetMenu(JMenu menuOne)
    {
        // Sets the label and mnemonic on the menu passed in rather than creating one, so the
        // caller keeps ownership of the JMenu and sees it filled in place. The "(S)" in the label
        // is plain text; the underline and key come from setMnemonic.
        menuOne.setText( "스프레드시트(S)");
        menuOne.setMnemonic('S');

        JMenuItem item = null;


        // Evaluate Selection
        item =buildEvalSelectItem(menuOne);
        // A null item means that either the command lookup or createMenuItem returned null. The
        // slot is then skipped and the remaining entries are still added, so the menu shrinks
        // instead of failing.
        if( item != null)
        {menuOne.add(item);}

         // EvaluateAll
        item =buildEvalAllItem(menuOne);
        if( item != null)
        {menuOne.add(item);}

       // The final order of the menu is: two evaluate items, a separator, the Row, Column and Fill
       // submenus, Show Headers and Resize Grid, a separator, the Import and Export submenus, a
       // separator, then Properties.
       menuOne.addSeparator();

       //Row Menu
        JMenu rowsMenu = new JMenu();
       buildRowMenu(rowsMenu);
       // rowsMenu was given a new JMenu just above, so this test is always true and the submenu is
       // added even if none of its three items could be built. The column, fill, import and export
       // checks below behave the same way.
       if (rowsMenu != null)
       {
           menuOne.add(rowsMenu);
       }


       //Column Menu
        JMenu columnsMenu = new JMenu();
        buildColumnMenu(columnsMenu);
         if (columnsMenu != null)
       {
           menuOne.add(columnsMenu);
       }

         // Fill Menu
        JMenu fillMenu = new JMenu();
        buildFillMenu(fillMenu);
        if (fillMenu != null )
        {
            menuOne.add(fillMenu);
        }

        // Show Headers
         item = buildHeadersItem(menuOne);
         if (item != null)
         {
             menuOne.add(item);

         }

        // Resize Grid
         item = buildGridItem(menuOne);
         if (item != null)
         {
             menuOne.add(item);
         }

         // Separators are added unconditionally, so they stay in place even when the entries
         // around them were skipped.
         menuOne.addSeparator();


    // Import Menu
         JMenu importMenu = new JMenu();
         buildImportMenu(importMenu);
         if (importMenu != null)
        {
            menuOne.add(importMenu);
        }

    // Export Menu
        JMenu exportMenu = new JMenu();
        buildExportMenu(exportMenu);
        if (exportMenu != null)
        {
            menuOne.add(exportMenu);
        }

        menuOne.addSeparator();

    // Spreadsheet Properties
         item = buildPropertiesItem(menuOne);
         if (item != null)
         {
             menuOne.add(item);
         }

        }



    // Eval Select
    private JMenuItem buildEvalSelectItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        // Every lookup in this class passes true as the second argument. The returned command
        // serves as both the factory for the item and, through addActionListener, its click
        // handler.
        command = WmiCommand.getCommandProxy("Spreadsheet.EvalSelect", true);
        if (command != null)
        {
            // Swing underlines the first occurrence of the mnemonic letter, ignoring case. For "선택
            // 평가(S)" that occurrence is the S inside the parentheses, so the label text and the
            // setMnemonic call below have to name the same letter.
            item = command.createMenuItem("선택 평가(S)");

            if (item != null)
            {
                // WmiCommand is accepted by addActionListener, so choosing the item calls the
                // command's actionPerformed with the item's event.
                item.addActionListener(command);
                // Repeats slot two of the EvalSelect resources. Only this item, Evaluate All and
                // Fill Detailed receive a tooltip in this class.
                item.setToolTipText( "선택된 스프레드시트 셀 평가");
                item.setMnemonic('S');
                // Called last, once the listener and mnemonic are in place, and given both the
                // parent menu and the new item.
                command.addMenuListeners(menuOne, item);
            }
        }

        // Returns null when the command lookup or createMenuItem produced nothing;
        // buildSpreadsheetMenu checks for null before adding the item.
        return item;
    }

  // Eval All
     private JMenuItem buildEvalAllItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.EvalAll", true);
        if (command != null)
        {
            item = command.createMenuItem("전부 평가(A)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText( "모든 스프레드 셀 평가 ");
                item.setMnemonic('A');
                // Same order as in buildEvalSelectItem: listener, tooltip, mnemonic, then
                // addMenuListeners with the parent menu.
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }


/**
 * Fills the given submenu with the height, insert and delete items, in that order, adding each one
 * only when its builder returns non-null.
 */
private void buildRowMenu(JMenu menuOne)
    {
        menuOne.setText("열(R)");
        menuOne.setMnemonic('R');

        JMenuItem item = null;

        // Row Height
        item = buildRowHeightItem(menuOne);
        if (item != null)
        {menuOne.add(item);}

        item = buildRowInsertItem(menuOne);
        if (item != null)
        {menuOne.add(item);}

        item = buildRowDeleteItem(menuOne);
        if (item != null)
        {menuOne.add(item);}
     }


  // Row Height
     private JMenuItem buildRowHeightItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Row.Height", true);
        if (command != null)
        {
            // The trailing "..." is part of the label text only; nothing in this builder differs
            // from the items that lack it.
            item = command.createMenuItem("높이(H)...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

   // Row Insert
     private JMenuItem buildRowInsertItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Row.Insert", true);
        if (command != null)
        {
            item = command.createMenuItem("삽입(I)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

     // Row Delete
     private JMenuItem buildRowDeleteItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Row.Delete", true);
        if (command != null)
        {
            item = command.createMenuItem("삭제(D)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

     private void buildColumnMenu(JMenu menuOne)
    {
        menuOne.setText("행(C)");
        menuOne.setMnemonic('C');

        JMenuItem item = null;

        // Column Width
        item = buildColumnWidthItem(menuOne);
        if (item != null)
        {menuOne.add(item);}

        // Column Insert
        item = buildColumnInsertItem(menuOne);
        if (item != null)
        {menuOne.add(item);}


        // Column Delete
        item = buildColumnDeleteItem(menuOne);
        if (item != null)
        {menuOne.add(item);}
    }

   // Column Width
     private JMenuItem buildColumnWidthItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        // The ID must match the one registered in loadCommands character for character,
        // "Spreadsheet.Column.Width" here, or the lookup will not find the command.
        command = WmiCommand.getCommandProxy("Spreadsheet.Column.Width", true);
        if (command != null)
        {
            item = command.createMenuItem("폭(W)...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

       // Column Insert
     private JMenuItem buildColumnInsertItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Column.Insert", true);
        if (command != null)
        {
            item = command.createMenuItem("삽입(I)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

     // Column Delete
     private JMenuItem buildColumnDeleteItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Column.Delete", true);
        if (command != null)
        {
            item = command.createMenuItem("삭제(D)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }


   // Fill Menu
    private void buildFillMenu(JMenu menuOne)
    {
        // The Fill submenu holds four direction items using the mnemonics D, U, R and L, then a
        // separator, then the detailed item.
        menuOne.setText("채우기(F)");
        menuOne.setMnemonic('F');

        JMenuItem item = null;

        // Fill Down
        item = buildFillDownItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }

          // fill Up
        item = buildFillUpItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }

          // fill Right
        item = buildFillRightItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }

        // fill Left
        item = buildFillLeftItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }
        // This separator is added even if all four direction items were skipped; in that case it
        // becomes the first entry of the submenu.
        menuOne.addSeparator();

        // fill Detailed
        item = buildFillDetailedItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }

    }

  // Fill Down
     private JMenuItem buildFillDownItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Down", true);
        if (command != null)
        {
            item = command.createMenuItem("아래로(D)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

       // Fill Up
     private JMenuItem buildFillUpItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Up", true);
        if (command != null)
        {
            item = command.createMenuItem("위로(U)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

   // Fill Right
     private JMenuItem buildFillRightItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Right", true);
        if (command != null)
        {
            item = command.createMenuItem("오른쪽으로(R)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

   // Fill Left
     private JMenuItem buildFillLeftItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Left", true);
        if (command != null)
        {
            item = command.createMenuItem("왼쪽으로(L)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

   // Fill Detailed
     private JMenuItem buildFillDetailedItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Fill.Detailed", true);
        if (command != null)
        {
            // The label is "상세(t)..." with a lowercase t, and setMnemonic below uses the same
            // lowercase letter so the underline falls inside the parentheses.
            item = command.createMenuItem("상세(t)...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText( "스프레드시트의 상세 채움");
                // The char overload of setMnemonic converts a lowercase letter a to z into the
                // uppercase key code. So 't' binds the T key, and the underline lands on the first
                // t or T in the label, here the one inside "(t)".
                item.setMnemonic('t');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }


    // Shows Headers
      private JMenuItem buildHeadersItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        // The lookup and item creation here are unchanged by the fourth constructor argument that
        // set this command apart in loadCommands.
        command = WmiCommand.getCommandProxy("Spreadsheet.Headers", true);
        if (command != null)
        {
            item = command.createMenuItem("머리말 보이기(H)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

    // Resize Grid
     private JMenuItem buildGridItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        // The ID "Spreadsheet.Grid" has no third part, unlike the Row, Column, Fill, Import and
        // Export IDs; it must still match loadCommands exactly.
        command = WmiCommand.getCommandProxy("Spreadsheet.Grid", true);
        if (command != null)
        {
            item = command.createMenuItem("그리드 리사이즈(G)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

 /**
  * The Import submenu uses the mnemonic I, and its three items use M, k and T.
  */
 private void buildImportMenu(JMenu menuOne)
    {
        menuOne.setText("가져오기(I)");
        menuOne.setMnemonic('I');

        JMenuItem item = null;

        // Import Matlab
        item = buildImportMatlabItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }


          // Import Market
        item = buildImportMarketItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }


          // Import Tab
        item = buildImportTabItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }

    }

     // Import Matlab
     private JMenuItem buildImportMatlabItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Import.Matlab", true);
        if (command != null)
        {
            // This label has no parentheses, so the 'M' mnemonic underlines the first M in the
            // text, which is the leading letter.
            item = command.createMenuItem("Matlab...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

       // Import Market
     private JMenuItem buildImportMarketItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Import.Market", true);
        if (command != null)
        {
            item = command.createMenuItem("행렬 시장(k)...");
            if (item != null)
            {
                item.addActionListener(command);
                // 'k' is turned into the K key code by the same lowercase rule as Fill Detailed.
                // The first k or K in "행렬 시장(k)..." is the one inside the parentheses, so that is
                // where the underline falls.
                item.setMnemonic('k');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

   // Import Tab
     private JMenuItem buildImportTabItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Import.Tab", true);
        if (command != null)
        {
            item = command.createMenuItem("탭 구분자(T)...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

  /**
   * Mirrors buildImportMenu item for item, with the same labels and the mnemonics M, k and T. The
   * only difference is that it fetches the Export IDs, whose commands were registered with READ
   * instead of WRITE.
   */
  private void buildExportMenu(JMenu menuOne)
    {
        menuOne.setText("내보내기(E)");
        menuOne.setMnemonic('E');

        JMenuItem item = null;

        // Export Matlab
        item = buildExportMatlabItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }


          // Export Market
        item = buildExportMarketItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }


          // Export Tab
        item = buildExportTabItem( menuOne);
        if (item != null)
        {
            menuOne.add(item);
        }

    }

     // Export Matlab
     private JMenuItem buildExportMatlabItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        // The Import and Export Matlab items have identical label and mnemonic; this ID is the
        // only thing that makes this item run the export command.
        command = WmiCommand.getCommandProxy("Spreadsheet.Export.Matlab", true);
        if (command != null)
        {
            item = command.createMenuItem("Matlab...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

       // Export Market
     private JMenuItem buildExportMarketItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        command = WmiCommand.getCommandProxy("Spreadsheet.Export.Market", true);
        if (command != null)
        {
            item = command.createMenuItem("행렬 시장(k)...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('k');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

   // Export Tab
     private JMenuItem buildExportTabItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        // Like the other two Export items, this one gets no tooltip, and its text matches the
        // Import Tab item.
        command = WmiCommand.getCommandProxy("Spreadsheet.Export.Tab", true);
        if (command != null)
        {
            item = command.createMenuItem("탭 구분자(T)...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menuOne, item);
            }
        }

        return item;
    }

    // Properties
      private JMenuItem buildPropertiesItem(JMenu menuOne)
    {
      JMenuItem item = null;
      WmiCommand command = null;


        // Properties is the last entry of the top-level menu, after the final separator, and the
        // only command registered with NONE in slot eight.
        command = WmiCommand.getCommandProxy("Spreadsheet.Properties", true);
        if (command != null)
        {
            item = command.createMenuItem("속성(P)...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menuOne, item);
            }
        }

        // Returns null under the same two conditions as the other item builders;
        // buildSpreadsheetMenu skips it in that case, so the menu then ends with a separator.
        return item;
    }

}
