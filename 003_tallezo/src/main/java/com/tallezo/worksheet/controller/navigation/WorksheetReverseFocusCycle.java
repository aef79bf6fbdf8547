package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * Cycles focus backwards: the previous sibling's deepest last descendant comes first, and the
 * parent is visited after all its earlier children.
 */
public class WorksheetReverseFocusCycle extends WorksheetFocusCycle
{
    /**
     * Default constructor. Sets the command ID. 
     */
    public WorksheetReverseFocusCycle()
    {
        super("focus.cycle.reverse");
    }

    /**
     * Make sure if we are cycling in reverse with
     * nested models, text is searched from its end.
     */
    protected boolean focusModel(WmiMathDocumentView docView, ModelNode model, ModelNode[] outputModels) throws NoReadAccessException
    {
        // Try to focus on this model, if possible. Text models
        // are searched starting from their end.
        boolean foundFocus = false;
        if (model != null) {
            if (model instanceof TextNode) {
                // Starting at the text's end lets the backward search cover the whole text.
                foundFocus = focusInModel(docView, model, ((TextNode)model).getLength(), true, outputModels);
            }
            else {
                foundFocus = focusInModel(docView, model, 0, true, outputModels);
            }
        }
        
        return foundFocus;
    }
    
    /**
     * Make sure that text placeholders are searched for from
     * the end of the placeholder. That way they are consistent
     * with the standard cycle forward.
     */
    protected boolean focusTextPlaceholder(WmiMathDocumentView docView, TextNode model, int offset, boolean eachNode) throws NoReadAccessException
    {
        // If this text model is a placeholder and we
        // can place focus on it, do so.
        boolean foundFocus = false;
        if (eachNode) {
            AttributeSet3 atts = model.getAttributes();
            if (atts instanceof TextStyle && model.getLength() > 0) {
                // 2048 is the placeholder flag
                foundFocus = ((TextStyle)atts).hasFlag(2048);
                if (foundFocus) {
                    foundFocus = selectRange(docView, model, 0, model.getLength());
                }
            }
        }
        
        // If at this stage we still do not have focus and this text
        // is not a placeholder, we will scan through the text backwards to search
        // for text placeholders. If we find one, then focus on it.
        if (!foundFocus) {
            String text = model.getText();
            // In per-node visits, offset is the length, so offset + 2 never truncates. In the
            // starting model, only a "%?" that ends at or before the offset is found. For example,
            // "%?ab%?" with the second placeholder selected starts at 4, keeps "%?ab" and selects
            // 0..2.
            int offset2 = eachNode ? (offset + 2) : offset;
            if (offset2 < text.length()) {
                text = text.substring(0, offset2);
            }

            offset2 = text.lastIndexOf("%?"); //$NON-NLS-1$
            if (offset2 >= 0) {
                foundFocus = selectRange(docView, model, offset2, offset2 + 2);
            }
        }
        
        return foundFocus;
    }
    
    protected int getDirection()
    {
        return -1;
    }
    
    protected boolean isBeyond(ModelNode nextModel, ModelNode outputModel) throws NoReadAccessException
    {
        // False for the start model and for the chain of first children below a candidate that
        // leads to it. A group is not refocused when its leading leaf is where the cycle began.
        boolean newModelIsBeyond = (nextModel != outputModel);
        if (newModelIsBeyond) {
            // remember, we have to choose the child of the output
            // model in order to be 'beyond' it if we are going in reverse order.
            while (nextModel instanceof CompositeModel) {
                CompositeModel composite = (CompositeModel)nextModel;
                if (composite.childCount() > 0) {
                    nextModel = composite.childAt(0);
                    newModelIsBeyond = (nextModel != outputModel);
                    if (!newModelIsBeyond) {
                        break;
                    }
                }
                else {
                    break;
                }
            }
        }
        
        return newModelIsBeyond;
    }
    
    public ModelNode nextModel(ModelNode model) throws NoReadAccessException
    {
        // In the reverse cycle case, we have to have
        // different 'start model' rules. We take the previous
        // sibling (see nextSibling). If there is none (i.e.
        // we are the first child), then the parent is the
        // next 'model' in the sequence.
        ModelNode resultModel = null;
    
        // model must not be null here. The root has no parent, so the loop ends there.
        resultModel = nextSibling(model);
        if (resultModel == null) {
            resultModel = model.getParent();
        }
            
        return resultModel;
    }
    
    public ModelNode nextSibling(ModelNode model) throws NoReadAccessException
    {
        ModelNode resultModel = null;
        CompositeModel parent = model.getParent();
        if (parent != null) {
            int curPos = parent.indexOfChild(model);
            // The first child (index 0) or a missing child gives null, and the descent below is
            // skipped.
            if (curPos > 0){
                resultModel = parent.getChild(curPos - 1);
            }
            
            // Now move into the previous sibling.
            // We essentially want to search through the subtree
            // under the sibling until we find a leaf model.
            while (resultModel instanceof CompositeModel) {
                CompositeModel composite = (CompositeModel)resultModel;
                int children = composite.childCount();
                if (children > 0) {
                    resultModel = composite.getChild(children - 1);
                }
                else {
                    break;
                }
            }
        }
        return resultModel;
    }
}
