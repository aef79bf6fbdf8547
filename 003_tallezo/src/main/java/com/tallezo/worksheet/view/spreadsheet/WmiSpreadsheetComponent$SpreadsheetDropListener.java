/*
 * Handles drag and drop onto the spreadsheet table. While dragging, the cell under the pointer is
 * selected without changing the model. On drop, that cell is written to the model as its margins,
 * and then the base handler finishes the drop. The superclass is an inner class of
 * DragDropController and is created from the component's clipboardManager, so that field must be
 * set before this listener is built.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

 class WmiSpreadsheetComponent$SpreadsheetDropListener extends DragDropController.DropTargetHandler
 {
   WmiSpreadsheetComponent component;
   private final WmiSpreadsheetComponent spreadsheetComponent;
 
   public WmiSpreadsheetComponent$SpreadsheetDropListener(WmiSpreadsheetComponent spreadsheetComponent, WmiSpreadsheetComponent component)
   {
     spreadsheetComponent.clipboardManager.super();
     this.spreadsheetComponent = spreadsheetComponent;
     this.component = component;
   }
 
   protected boolean acceptOrRejectDrag(DropTargetDragEvent evt)
   {
     return true;
   }
 
   public void dragOver(DropTargetDragEvent evt) {
     Point translatedPt = translatePointToIndices(evt.getLocation());
 
     // The point holds the column in x and the row in y. ox takes the row and oy the column, to
     // fit setSelection's row-first order, and false leaves the model margins alone during the
     // drag.
     int ox = translatedPt.y;
     int oy = translatedPt.x;
 
     this.spreadsheetComponent.setSelection(ox, oy, ox, oy, false);
     super.dragOver(evt);
   }
 
   public void drop(DropTargetDropEvent evt)
   {
     Point translatedPt = translatePointToIndices(evt.getLocation());
 
     int ox = translatedPt.y;
     int oy = translatedPt.x;
     SpreadsheetModel spreadsheetModel = (SpreadsheetModel)this.spreadsheetComponent.getSpreadsheetView().getModel();
     try {
       // Any exception here is discarded, so the drop still reaches the base handler.
       spreadsheetModel.setMargins(new int[] { ox, oy, ox, oy }, true);
     }
     catch (Exception e)
     {
     }
 
     super.drop(evt);
   }
 
   /**
    * Subtracts each column width from x until a column is wider than what remains, so widths 50
    * and 60 with x=70 give column 1; rows are handled the same way. A point past the last column
    * or row gives index 0.
    */
   private Point translatePointToIndices(Point pt)
   {
     int px = pt.x;
     int py = pt.y;
     int x = 0; int y = 0;
 
     for (int i = 0; i < this.spreadsheetComponent.getColumnCount(); i++) {
       int w = this.spreadsheetComponent.getColumnWidth(i);
       if (w > px) {
         x = i;
         break;
       }
       px -= w;
     }
 
     for (int i = 0; i < this.spreadsheetComponent.getRowCount(); i++) {
       int h = this.spreadsheetComponent.getRowHeight(i);
       if (h > py) {
         y = i;
         break;
       }
       py -= h;
     }
 
     return new Point(x, y);
   }
 
   /**
    * Focuses the spreadsheet view inside its document view and takes the document's position
    * marker as the drop marker.
    */
   protected void updateMarkerPosition(Point pt)
   {
     WmiSpreadsheetView view = this.spreadsheetComponent.getSpreadsheetView();
     view.getDocumentView().setFocusedView(view);
     dropMarker = view.getDocumentView().getPositionMarker();
   }
 }
