package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Selection command that looks for placeholders in the document and selects them.  The placeholders
 * may be <code>%?</code> or style placeholders.
 * 
 */
public abstract class WmiSelectPlaceholder extends WmiSearchAndSelect{

    /**
     * Its length, 2, is the selection length for a "%?" match and the width of the range checked
     * by isInOffsetRange.
     */
    public final static String EMPTY_PLACEHOLDER = "%?";
    
    protected WmiSelectPlaceholder(String commandName) {
        super(commandName);
    }
    
    
    /**
     * Looks for placeholders and returns the model found,  Note that <code>%?</code> placeholders
     * will return a WmiTextModel, while style placeholders will return either a WmiCompositeModel
     * or a WmiTextModel.
     *  
     */
    protected WmiModel searchForSelection(WmiView rootView, int startOffset, int[] selectionOffsets) 
        throws WmiNoReadAccessException {
        
        // Search for the "%?" place holder in all WmiTextModels.
        WmiModel foundModel = searchForPercentQuestionMarkPlaceholder(rootView, startOffset, selectionOffsets);
        
        // "%?" matches take priority: style placeholders are searched only when no sibling text
        // model holds a "%?" in the scan direction.
        if (foundModel == null) {
            // If we did not find the "%?" place holder, then search for models in which
            // a "placeholder" attribute is set to "true".
            foundModel = searchForStylePlaceholder(rootView, startOffset, selectionOffsets);
        }
        
        // Null when neither search finds anything; selectionOffsets is then left as it was.
        return foundModel;
    }
    
    
    /**
     * Search the text models among the siblings of the view's model for a "%?" placeholder.
     */
    protected WmiTextModel searchForPercentQuestionMarkPlaceholder(WmiView rootView, 
            int startOffset, int[] selectionOffsets) throws WmiNoReadAccessException 
    {

        // Search for the "%?" place holder in all WmiTextModels.
        WmiTextModel foundTextModel = null;
        WmiCompositeModel parentModel;
        WmiModel currentModel = rootView.getModel();
        
        // Determine the traversal direction
        int directionSign = 1;
        if (!scanForwards()) {
            directionSign = -1;
        }
        
        // Extract the model parent so that we can process all the children of the parent
        parentModel = currentModel.getParent();
        // A model without a parent has no siblings to scan, so this search returns null.
        if (parentModel != null) {
        
            // Look for the current model so we know where to begin the search
            int modelIndex = parentModel.indexOfInTraversalOrder(currentModel);
            // The loop stops once modelIndex leaves 0..parentChildCount-1, so only siblings of the
            // start model are scanned, never their descendants.
            int parentChildCount = parentModel.getChildCount();
        
            // Preserve the start offset
            int currentStartOffset = startOffset;
            
            // Loop over the models and check each text model until a placeholder is found.
            do {
                // Non-text siblings are stepped over without being searched.
                if (currentModel instanceof WmiTextModel) {
                    WmiTextModel textModel = (WmiTextModel)currentModel;
                    String text = textModel.getText();
                    
                    // Check if we need to pick a new start position
                    int useOffset = currentStartOffset;
                    int placeHolderStart = -1; // Indicate not-found
                    if ((placeHolderStart = searchAndUpdateCurrentPosition(text, useOffset, 
                            scanForwards())) > -1) 
                    {
                        if ((currentModel == rootView.getModel())
                                && isInOffsetRange(placeHolderStart, currentStartOffset, scanForwards())) {
                            // The match lies within a placeholder length of the start offset, so
                            // search again from an adjusted offset (moved back when scanning
                            // backwards, forward when scanning forwards).
                            useOffset += (scanForwards() ? 3 : -3);
                            
                            // Try again using the adjusted offset
                            placeHolderStart = searchAndUpdateCurrentPosition(text, useOffset, 
                                    scanForwards());
                        }
                        // Example, scanning backwards: text "a%?b" at offset 3 first matches at 1,
                        // which lies in [1,3]. The retry from 0 finds nothing, so the placeholder
                        // just passed is skipped and the scan moves on. Scanning forwards the
                        // retry starts past that match.
                        if (placeHolderStart > -1) {
                           // We have found a match
                           foundTextModel = textModel;
                           selectionOffsets[0] = placeHolderStart;
                           // The second element is a length, not an end offset.
                           selectionOffsets[1] = EMPTY_PLACEHOLDER.length();
                        }
                    }
                }
                
                if (foundTextModel == null) {
                    // We have not yet found matching content, so update the model accordingly.  This is
                    // done here so that we do not need to make a special case for the first model check,
                    // as otherwise it would need to appear before the while loop.
                    modelIndex += directionSign;
                    // modelIndex is bounds-checked only by the loop condition, after this call.
                    currentModel = parentModel.getChildInTraversalOrder(modelIndex);
                    if (!scanForwards()) {
                        // Backwards, the next text model is searched from its end. A non-text
                        // model keeps the old offset, which is never used for it.
                        if (currentModel instanceof WmiTextModel) {
                            currentStartOffset = ((WmiTextModel)currentModel).getText().length();
                        }
                    } else {
                        currentStartOffset = 0;
                    }
                }
            } while ((foundTextModel == null) 
                    &&  ((modelIndex >= 0) && (modelIndex < parentChildCount)));
        }
        
        return foundTextModel;
        
    }
    
    /**
     * Search for models in which a "placeholder" attribute is set to "true".
     */
    protected WmiModel searchForStylePlaceholder(WmiView rootView,
            int startOffset, int[] selectionOffsets) throws WmiNoReadAccessException 
    {
        WmiModel foundModel = null;
        WmiModel currentModel = rootView.getModel();
        WmiCompositeModel ancestorParagraphModel = WmiModelSearcher.findFirstAncestor(currentModel, 
                WmiModelSearcher.matchModelClass(WmiParagraphModel.class));
        
        // Without a paragraph ancestor no style placeholder is searched and null is returned.
        if (ancestorParagraphModel != null) {
        
            // Step 1: See if the current model itself is a placeholder.
            WmiModel placeholderModel = null;
            boolean lookForwards = scanForwards();
            
            try {
                Object placeholder = currentModel.getAttributesForRead().getAttribute("placeholder");
            
                if ((placeholder != null) && placeholder.equals("true")) {
                    placeholderModel = currentModel;
                }
            }
            catch (WmiNoReadAccessException err) {
                // A read failure on the current model is only logged; the descendant search below
                // still runs.
                WmiErrorLog.log(err);
            }
            
            if (placeholderModel == null) {
                // Step 2: Look for the next descendant with the placeholder attribute.
                if (lookForwards) {
                    placeholderModel = WmiModelSearcher.findNextDescendantTraversalOrderForwards(
                            ancestorParagraphModel, currentModel, WmiModelSearcher.matchModelAttributeValue(
                                    "placeholder", "true"));
                }
                else {
                    placeholderModel = WmiModelSearcher.findNextDescendantTraversalOrderBackwards(
                            ancestorParagraphModel, currentModel, WmiModelSearcher.matchModelAttributeValue(
                                    "placeholder", "true"));
                }
            }
            
            // A placeholder model that is neither text nor composite is not returned.
            if ((placeholderModel != null) && (placeholderModel instanceof WmiTextModel)) {
                foundModel = placeholderModel;
                
                // Select the entire text of the found text model
                WmiTextModel foundTextModel = (WmiTextModel)foundModel;
                if (lookForwards) {
                    selectionOffsets[0] = 0;
                    selectionOffsets[1] = foundTextModel.getText().length();
                } else {
                    selectionOffsets[0] = 0;
                    selectionOffsets[1] = foundTextModel.getText().length();
                }
            } 
            else if ((placeholderModel != null) && (placeholderModel instanceof WmiCompositeModel)) {
                // Since it's a composite model we want to select the entire composite model
                foundModel = placeholderModel;
                // Both offsets are zero for a composite match, unlike the text range used above.
                selectionOffsets[0] = 0;
                selectionOffsets[1] = 0;
            }
        }
        
        return foundModel;
    }
    
    protected abstract boolean scanForwards();
    
    
    private boolean isInOffsetRange(int nextWordLocation, int currentTextOffset,
            boolean isForward) {
        // Checks whether the match lies in the closed range spanning one placeholder length
        // from the current offset, in the direction of the scan.
        int startRange = currentTextOffset; 
        // Example: offset 5 gives [5,7] forwards and [3,5] backwards, both ends inclusive.
        int endRange = currentTextOffset + EMPTY_PLACEHOLDER.length();
        if (!isForward) {
            startRange = currentTextOffset - EMPTY_PLACEHOLDER.length();
            endRange = currentTextOffset;
        }
        
        return ((nextWordLocation >= startRange) && (nextWordLocation <= endRange));
    }
    
    
    /**
     * Returns -1 when no "%?" is found. Backwards, a negative offset always yields -1, and an
     * offset past the end searches the whole text.
     */
    private int searchAndUpdateCurrentPosition(String text, int startOffset, boolean scanForwards) {
        int newPosition = -1;
        if (scanForwards) {
            newPosition = text.indexOf(EMPTY_PLACEHOLDER, startOffset); 
        } else {
            newPosition = text.lastIndexOf(EMPTY_PLACEHOLDER, startOffset); 
        }
        
        return newPosition;
    }
    
}
