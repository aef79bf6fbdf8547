/*
 * Stops the table's cell edit when the editor loses focus to any component other than the
 * spreadsheet table itself.
 */
package com.tallezo.worksheet.view.spreadsheet;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

 class WmiSpreadsheetComponent$StopEditingFocusListener extends FocusAdapter
 {
   private final WmiSpreadsheetComponent component;
 
   WmiSpreadsheetComponent$StopEditingFocusListener(WmiSpreadsheetComponent component)
   {
     this.component = component;
   }
 
   public void focusLost(FocusEvent e)
   {
     if (e.getOppositeComponent() != this.component)
       this.component.editingStopped(null);
   }
 }
