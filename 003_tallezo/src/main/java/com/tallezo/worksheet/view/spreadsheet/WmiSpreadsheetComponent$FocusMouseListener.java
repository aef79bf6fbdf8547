/*
 * Keeps the owning component's mouseDown flag true while a mouse button is held over the table,
 * which lets its focus requests through during that time.
 */
package com.tallezo.worksheet.view.spreadsheet;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 class WmiSpreadsheetComponent$FocusMouseListener extends MouseAdapter
 {
   private final WmiSpreadsheetComponent component;
 
   WmiSpreadsheetComponent$FocusMouseListener(WmiSpreadsheetComponent component)
   {
     this.component = component;
   }
 
   public void mousePressed(MouseEvent e)
   {
     this.component.mouseDown = true;
   }
 
   public void mouseReleased(MouseEvent e) {
     this.component.mouseDown = false;
   }
 }
