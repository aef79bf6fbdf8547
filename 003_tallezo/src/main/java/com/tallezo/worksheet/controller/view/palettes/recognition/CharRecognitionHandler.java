package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.recognition.RecognitionCallback;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

/**
 * A callback that is invoked once a character or a set of characters
 * is recognized
 */
public class CharRecognitionHandler implements RecognitionCallback {
	/** The palette that the text preview should be sent to */
	private WmiHandwritingPalette palette;
	
	
	/**
	 * Creates a new handler for the given palette
	 * 
	 * @param palette The palette that the text preview should be sent to
	 */
	public CharRecognitionHandler(WmiHandwritingPalette palette) {
		this.palette = palette;
	}
	
	
	/**
	 * When text is recognized, send it to the palette 
	 */
	public void onRecognized(WmiModel sourceNode, WmiModel resultNode) {
		// Stays null when the lock is not obtained, the result has no children, or reading fails.
		// In those cases the palette receives null.
		char[] chars = null;
		
		if (WmiModelLock.writeLock(resultNode, true)) {
			try {
	        	PenTextCandidateBoxModel root = (PenTextCandidateBoxModel) resultNode;
	        	
	        	// Each child of the recognized node is taken to be a text box
        		root.removeChildrenBelowRank(10);
        		root.removeChildrenBelowConfidence(0.1f);
        		
	        	int count = root.getChildCount();
	        	
	        	if (count > 0) {
	        		// One character per child, in child order: the first character of each
	        		// TextBox's text. Every child must be a TextBox.
	        		chars = new char[count];
	        	
		        	for (int i = 0; i < chars.length; i++) {
		        		PenTextBoxModel textBox = (PenTextBoxModel)root.getChild(i);
		        		
		        		char recognizedChar = textBox.getContents().charAt(0);
		        		
		        		chars[i] = recognizedChar;
		        	}
	        	}
	        } catch (WmiNoReadAccessException e) {
	            ExceptionDialog.report(e);
	        } 
	        catch (WmiNoWriteAccessException e) {
	            ExceptionDialog.report(e);
			}
	        finally {
	            // Released on every path once acquired, including after a reported exception.
	            WmiModelLock.writeUnlock(resultNode);
	        }
		}
		
		this.palette.showResults(chars);
	}
}
