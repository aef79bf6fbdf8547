package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.controller.recognition.RecognitionCallback;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;

/**
 * A callback that is invoked once a character or a set of characters
 * is recognized
 */
public class CharRecognitionHandler implements RecognitionCallback {
	/** The palette that the text preview should be sent to */
	private HandwritingPalette palette;
	
	
	/**
	 * Creates a new handler for the given palette
	 * 
	 * @param palette The palette that the text preview should be sent to
	 */
	public CharRecognitionHandler(HandwritingPalette palette) {
		this.palette = palette;
	}
	
	
	/**
	 * When text is recognized, send it to the palette 
	 */
	public void onRecognized(ModelNode sourceNode, ModelNode resultNode) {
		// Stays null when the lock is not obtained, the result has no children, or reading fails.
		// In those cases the palette receives null.
		char[] chars = null;
		
		if (ModelLock.acquireWrite(resultNode, true)) {
			try {
	        	StructuralGroupBox root = (StructuralGroupBox) resultNode;
	        	
	        	// Each child of the recognized node is taken to be a text box
        		root.setMaxIterations(10);
        		root.setTolerance(0.1f);
        		
	        	int count = root.getChildCount();
	        	
	        	if (count > 0) {
	        		// One character per child, in child order: the first character of each
	        		// TextBox's text. Every child must be a TextBox.
	        		chars = new char[count];
	        	
		        	for (int i = 0; i < chars.length; i++) {
		        		TextBox textBox = (TextBox)root.getChild(i);
		        		
		        		char recognizedChar = textBox.getText().charAt(0);
		        		
		        		chars[i] = recognizedChar;
		        	}
	        	}
	        } catch (NoReadAccessException e) {
	            ExceptionDialog.report(e);
	        } 
	        catch (NoWriteAccessException e) {
	            ExceptionDialog.report(e);
			}
	        finally {
	            // Released on every path once acquired, including after a reported exception.
	            ModelLock.releaseWrite(resultNode);
	        }
		}
		
		this.palette.setRecognizedChars(chars);
	}
}
