package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/*******************************************************************************
 * This class is the mouse listener associated with resizing rows of the
 * spreadsheet viewport.
 */
public class WmiSpreadsheetRowResizeListener implements MouseListener,
		MouseMotionListener {

	// Number of pixels wide on the row border to allow the resize behavior.
	private final static int RESIZE_THRESHOLD = 3 ;

	// Spreadsheet component
	private WmiSpreadsheetComponent component ;

	// Flag set when the sheet needs to be completely re-synchronised with the model
	private boolean armResync ;
	
	/**
	 * Set by mouseMoved when the pointer is within RESIZE_THRESHOLD of a row border. Drags resize
	 * only while this is true.
	 */
	private boolean doResize ;
	
	/**
	 * Row whose height a drag changes; -1 until a border has been found.
	 */
	private int resizeRow ;
	
	/**
	 * Y of the last applied drag step. Each step adds only the change since then.
	 */
	private Point resizePoint ;

	/***************************************************************************
	 * Constructs a mouse listener associated with a spreadsheet component.
	 * 
	 * @param component
	 *            the spreadsheet component
	 */
	public WmiSpreadsheetRowResizeListener(WmiSpreadsheetComponent component) {
		super() ;
		this.armResync = false ;
		this.doResize = false ;
		this.resizeRow = -1 ;
		this.resizePoint = null ;
		this.component = component ; 
	}

	/***************************************************************************
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent evt) {
		// Nothing.
	}

	/***************************************************************************
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent evt) {
		// Nothing.
	}

	/***************************************************************************
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent evt) {
		// Nothing.
	}

	/***************************************************************************
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent evt) {
		// A new press starts without a pending resync.
		this.armResync = false ;
	}

	/***************************************************************************
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent evt) {
		// User has released mouse, so we can turn the "is resizing" flag off.
		this.component.setResizing(false);
		// The model resync runs once per drag, on release, and only if a resize step happened.
		if (armResync) {
		    this.component.forceModelResync();
		    this.armResync = false;
		}
	}

	/***************************************************************************
	 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
	 */
	public void mouseDragged(MouseEvent evt) {
	    // mouseMoved does not fire during a drag, so the row and border picked before the press
	    // stay fixed for the whole drag.
	    if (this.doResize && this.resizePoint != null && this.resizeRow >= 0) {
            this.armResync = true;
	        Point p = evt.getPoint() ;
	        // Example: a height of 20, resizePoint.y of 100 and a pointer at 105 give 25.
	        int height = this.component.getRowHeight(this.resizeRow) + (p.y - this.resizePoint.y) ;
	        // Don't allow the row to go smaller than 2 pixels
	        if (height >= 2) {
	            this.component.setRowHeight(this.resizeRow, height) ;
	            // The reference moves only when a height was applied. Dragging below the 2-pixel
	            // minimum keeps the old reference, so later steps are measured from the last
	            // accepted point.
	            this.resizePoint.y = p.y ;
	        }
	        // Consumed only when this listener resized the row.
	        evt.consume() ;
	    }
	}

	/***************************************************************************
	 * Change the cursor if the mouse is moved to a place over the row height
	 * boundary.
	 * 
	 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
	 */
	public void mouseMoved(MouseEvent e) {
		// Recomputed on every move, which also updates resizeRow and resizePoint.
		this.doResize = checkMouseAtRowBoundary(e);
		int cursor = Cursor.DEFAULT_CURSOR ;
		if (this.doResize) {
	        cursor = Cursor.S_RESIZE_CURSOR ;
		}
		WmiSpreadsheetView view = (this.component != null ? this.component.getSpreadsheetView() : null) ;
		if (view != null) {
			WmiMathDocumentView docView = view.getDocumentView() ;
			if (docView != null) {
				docView.setCursor(Cursor.getPredefinedCursor(cursor)) ;
			}
		}
		// Other header listeners read this flag; WmiSpreadsheetRowSelectListener skips drag
		// selection while it is set.
		this.component.setResizing(this.doResize);
	}
	
	/***************************************************************************
	 * Checks if the mouse position is located close to the row boundary of the
	 * row the mouse cursor is in. The allowable variance being less than
	 * WmiSpreadsheetRowResizeListener.RESIZE_THRESHOLD pixels.
	 * 
	 * Returns True if the position is close to a row boundary, or False
	 * otherwise.
	 * 
	 * @param evt
	 *            Mouse event with the row the mouse is at.
	 */
	private boolean checkMouseAtRowBoundary(MouseEvent evt) {
		boolean atBorder = false ;
		Point p = evt.getPoint() ;
		int row = this.component.rowAtPoint(p) ;
		WmiSpreadsheetView view = (this.component != null ? this.component.getSpreadsheetView() : null) ;
		if (view != null) {
			// extra becomes the pointer offset inside its row. With heights 20, 20, 20: y = 38 is
			// in row 1, extra 18, and 20 - 18 = 2 < 3, so the bottom border of row 1 is found. y =
			// 41 is in row 2, extra 1, and resizeRow becomes 1.
			int extra = p.y ;
			for (int i = 0 ; i < row ; i++) {
				extra -= this.component.getRowHeight(i) ;
			}
			if (this.component.getRowHeight(row) - extra < WmiSpreadsheetRowResizeListener.RESIZE_THRESHOLD) {
				atBorder = true ;
				this.resizeRow = row ;
				this.resizePoint = p ;
			} else if (extra < WmiSpreadsheetRowResizeListener.RESIZE_THRESHOLD && row > 0) {
				atBorder = true ;
				this.resizeRow = row - 1 ;
				this.resizePoint = p ;
			}
		}
		return atBorder ;
	}
}
