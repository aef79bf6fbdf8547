/*
 * Builds a fenced math structure around a single empty placeholder, using opening and closing
 * fence strings fixed when the command is made. It overrides getInsertOffset and isInsertable with
 * constant answers: -1, and false for every node.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathElement;

public class WmiInsertWrapFenceCommand  extends InsertMathStructureCommand{
	protected String openText, closeText;

    /**
     * @param commandName
     */
    public WmiInsertWrapFenceCommand(String commandName, boolean emptyOK, String openFencetText, String closeFenceText) {
	    super(commandName, emptyOK);
	    openText = openFencetText;
	    closeText = closeFenceText;
    }
    
    protected int getInsertOffset(){
    	return -1;
    }
    
    /**
     * When FencedModel construction throws InvalidModelInitException, the error is reported and
     * null is returned instead of a structure.
     */
    public CompositeModel createStructure(DocumentModel model, MathContext context) throws NoWriteAccessException {
		// create the content to wrap in the fence
		MathElement emptyPlaceHolder = createPlaceholder(model, context);
		MathElement[] fencedContent = new MathElement[]{emptyPlaceHolder};
		FencedModel fencedNode = null;
		try {
			fencedNode = new FencedModel(model, fencedContent, context);
			// The open and close attributes take the strings passed to the constructor unchanged.
			fencedNode.setAttribute("open", openText);
			fencedNode.setAttribute("close", closeText);					
		} catch (InvalidModelInitException e) {
			ExceptionDialog.report(e);
		}
		
		return fencedNode;
	}
    
    protected boolean isInsertable(ModelNode node){
    	return false;
    } 
}
