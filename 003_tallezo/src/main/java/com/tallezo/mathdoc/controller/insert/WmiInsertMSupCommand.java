/*
 * Superscript command: createStructure pairs a base and a superscript placeholder in a
 * MathScriptContainer. findPendingPosition reuses an existing script's superscript slot. doInsert
 * first checks whether the caret sits at the end of an existing superscript base. If so, it moves
 * the caret forward one step instead of inserting anything; otherwise it falls through to the
 * inherited insert.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.controller.navigation.CursorPosition;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathPlaceholder;
import com.tallezo.mathdoc.model.math.MathScriptContainer;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiSuperscriptView;

import java.awt.event.ActionEvent;

/**
 * Inserts a superscript structure in a math zone.
 */
public class WmiInsertMSupCommand extends InsertMathStructureCommand
{

	public WmiInsertMSupCommand()
	{
		super("Insert.Msup");
	}

	public CompositeModel createStructure(DocumentModel document, MathContext context) throws NoWriteAccessException
	{
		MathPlaceholder base = this.createPlaceholder(document, context);
		MathPlaceholder superscript = this.createPlaceholder(document, context);
		// The first placeholder is passed as the base and the second as the superscript.
		return new MathScriptContainer(document, base, superscript, context);
	}

    /**
     * The superscript is child 1 of an MSUP but child 2 of an MSUBSUP, since child 1 there is the
     * subscript. Any other type, or null, yields null.
     */
    protected ModelPosition findPendingPosition(ModelNode matchingModel) throws NoReadAccessException {
        ModelPosition position = null;
        ModelType modelType = matchingModel != null ? matchingModel.getType() : null;
        if(modelType == ModelType.MSUP){
            ModelNode supElement = ((CompositeModel)matchingModel).getChild(1);
            position = new ModelPosition(supElement, -1);
        }else if (modelType == ModelType.MSUBSUP){
            ModelNode subScriptElement = ((CompositeModel)matchingModel).getChild(2);
            position = new ModelPosition(subScriptElement, -1);
        }
        return position;
    }

    protected int getPositionIndex() {
        return -1;
    }

    public CompositeModel buildStructure(DocumentModel document, MathContext context) throws NoWriteAccessException
	{
		// Uses the inherited three-part builder.
		return createTernaryStructure(document, context);
	}

	public String getOperatorSymbol()
	{
		return String.valueOf('^');
	}

	protected ModelType getTargetType()
	{
		return ModelType.MSUB;
	}

	protected void handleFirstChild(CompositeModel parent, CompositeModel newParent, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		// Both hooks put the new parent's child 1 third and the old parent's child 1 fourth. Only
		// the first two arguments differ.
		applySemantics(parent, newParent.getChild(0), newParent.getChild(1), parent.getChild(1), context);
	}

	protected void handleSecondChild(CompositeModel parent, CompositeModel newParent, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
	{
		applySemantics(newParent, parent.getChild(0), newParent.getChild(1), parent.getChild(1), context);
	}

    public void doInsert(ActionEvent arg) throws NoReadAccessException, NoWriteAccessException
    {
    	boolean handled =false;
    	WmiMathDocumentView documentView = getDocumentView(arg);
    	// Only a bare caret can take the shortcut; any selection goes straight to the inherited
    	// insert. The position marker and its view are used without null checks.
    	if (documentView.getSelection() == null){
    		WmiPositionMarker posMarker = documentView.getPositionMarker();
    		WmiView view = posMarker.getView();
    		int viewOffset = posMarker.getOffset();
    		WmiCompositeView parentView = view.getParentView();
    		// At the end of an existing superscript base, move into the superscript instead
    		if (parentView != null && parentView instanceof WmiSuperscriptView){
    			// The caret's view must be the base, which is child 0 of the superscript view.
    			if(parentView.getChild(0) == view){
    				// "At the end" can be offset -1, a composite view's child count, or a text
    				// view's length. Example: in text "x" of length 1, offset 1 qualifies but
    				// offset 0 does not.
    				if(viewOffset == -1
    						|| view instanceof WmiCompositeView && ((WmiCompositeView) view).getChildCount() == viewOffset
    						|| view instanceof WmiTextView && ((WmiTextView) view).getLength() == viewOffset){
    					CursorPosition position = new CursorPosition(view, viewOffset, false);
    					// The caret moves one position forward and is applied, and no new
    					// structure is created.
    					position.move(1);

    					position.apply();
    					handled = true;
    				}
    			}
    		}	 
    	}
    	if (handled == false){
    		// Any case not handled above inserts a new superscript through the inherited command.
    		super.doInsert(arg);
    	}
    }//end doInsert
}
