package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiController;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * If the focus is right in the matrix view then the document controller does things on the model.
 * For example, the arrow keys move spreadsheet elements around, highlighting increments as arrow keys are pressed. 
 * Using default controller - the one document is using, moves elements in the document around.
 */

public class WmiSpreadsheetController implements WmiController {

	
	private KeyListener keyListener = new WmiSpreadsheetKeyListener();

	/**
	 * Handles keyboard input for spreadsheet.
	 */
	private static class WmiSpreadsheetKeyListener extends KeyAdapter {
		
		/**
		 * Delete the selection if either of the two character code is entered.
		 * 127 is for some united states keyboards - others not sure.
		 */
		public void keyTyped(KeyEvent event) {
			char key = event.getKeyChar();
			// Typed characters 127 and 8 each delete the spreadsheet selection. Consuming the
			// event keeps it from also being handled as typed text.
			if(key == 127 || key == 8){
				WmiCommand.invokeCommand("Spreadsheet.Delete.Selection");
				event.consume();
			}
		}
		
		/**
		 * Need to override cut from here because document edit cut is checking to see if click in view is in matrix container or box.
		 * If click in matrix box edit cut returns without cutting. 
		 */
		public void keyPressed(KeyEvent event) {
			// Only the Control modifier is tested, so Cut here responds to Ctrl+X alone.
			boolean isCut = event.isControlDown() && event.getKeyCode() == KeyEvent.VK_X;
			if(isCut){
				WmiCommand.invokeCommand("MathDoc.Edit.Cut");
				event.consume();
			}
		}
	}
	
	
	public KeyListener getKeyListener() {
		return keyListener;
	}

	/**
	 * Mouse, motion and wheel handling are left to other controllers.
	 */
	public MouseListener getMouseListener() {
		return null;
	}

	public MouseMotionListener getMouseMotionListener() {
		return null;
	}

	public MouseWheelListener getMouseWheelListener() {
		return null;
	}

}
