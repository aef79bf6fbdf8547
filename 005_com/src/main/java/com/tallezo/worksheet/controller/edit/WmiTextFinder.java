package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiSelectionManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextContainingModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiModelIntervalSelection;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiTextFragmentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;
import java.util.LinkedList;

/**
 * This class is used to implement text searching functionality.
 */
public final class WmiTextFinder implements WmiFindReplaceEngine
{
    private String findText;
    private boolean matchWholeWordSet;
    private boolean matchCaseSet;
    /**
     * Allows one wrap past the document edge. advanceText clears it when it wraps.
     */
    private boolean enableSearchWrap;
    private boolean searchComplete;

    private WmiMathDocumentView wks;

    /**
     * Model and offset where the next gathered text begins. An offset of -1 means the end of the
     * model.
     */
    private WmiModelPosition activePos;

    /**
     * Models whose text getText concatenated, in document order, used to map a match offset back
     * to models.
     */
    private LinkedList<WmiTextContainingModel> textModels;
    /**
     * Number of characters of the first model in textModels skipped before the gathered text
     * began. It is nonzero only for forward searches.
     */
    private int searchOffset;

    /**
     * When true, read-only text is matched like any other text.
     */
    private boolean processReadOnlyText = true;

    /**
     * Creates a text finder associated with the specifiec worksheet view.
     * @param wks a worksheet view to find and replace in.
     */
    public WmiTextFinder(WmiMathDocumentView wks, String textToFind, boolean matchWholeWord, boolean matchCase)
    {
        this.wks = wks;
        this.textModels = new LinkedList<WmiTextContainingModel>();
        update(textToFind, matchWholeWord, matchCase);
    }


    /**
     * Determines the document position to begin text searching from based on the
     * current caret location and direction of search.
     * @param increment -1 for a backwards search, +1 for a forward search.
     */
    private void updateSearchPosition(int increment)
    {
        assert increment == +1 || increment == -1 : "WmiTextFinder.updateSearchPosition:increment must be +/- 1";
        WmiPositionMarker mark = this.wks.getPositionMarker();
        WmiModel activeModel = null;
        int activeOffset = 0;

        // Each new search starts incomplete. Only advanceText sets searchComplete.
        this.searchComplete = false;

        // If there is a selection, update the position based on the
        // search direction.
        WmiSelection wksSelection = this.wks.getSelection();
        if (wksSelection != null) {
            // Forward searches continue from the selection end and backward searches from its
            // start, so a repeated search does not find the current match again. Compound
            // selections fall back to the caret.
            if (!wksSelection.isCompoundSelection()) {
                // searching right, search from the endModel
                if (increment > 0) {
                    activeModel = wksSelection.getEndModel();
                    activeOffset = wksSelection.getEndOffset();
                } else {
                    activeModel = wksSelection.getStartModel();
                    activeOffset = wksSelection.getStartOffset();
                }
            }
        }

        // If there no current selection, update the position based on the
        // caret location.

        if (activeModel == null) {

            // Ensure that we have a position marker.
            if (mark != null) {

                WmiView markView = mark.getView();
                activeOffset = mark.getOffset();
                // A text fragment view's marker offset is relative to the fragment. Adding the
                // fragment's start offset gives an offset into the model.
                if (markView instanceof WmiTextFragmentView) {
                    activeOffset += ((WmiTextFragmentView)markView).getStartOffset();
                }
                if (markView == null) {
                    markView = this.wks;
                }
                activeModel = markView.getModel();
            }
        }
        
        if(activeModel!=null) {
	        // The position is recorded only when the read lock is obtained. Otherwise activePos
	        // keeps its previous value.
	        if (WmiModelLock.readLock(activeModel, true)) {
	            try {
	                // search by MathML token is not allowed, we must get the parent model
	            	if(!(activeModel instanceof WmiAbstractMathTokenModel)){
		                // Climbs until the model is a direct child of a text field or hyperlink
		                // wrapper, or the root. At each step the offset is replaced by the child's
		                // index, so activePos names a child of the container that getText scans.
		                // Math tokens keep their own model and offset.
		                while((activeModel.getParent()!=null) && 
		                      (activeModel.getParent().getTag()!=WmiWorksheetTag.TEXT_FIELD) && 
		                      (activeModel.getParent().getTag()!=WmiWorksheetTag.HYPERLINK_WRAPPER)){
		                	activeOffset = activeModel.getParent().indexOf(activeModel);
		                	activeModel = activeModel.getParent();
		                }
	            	}

	            	// Climbing reached the root because there was no text field or hyperlink
	            	// ancestor, so the caret marker's own model and offset are used instead.
	            	if(activeModel instanceof WmiWorksheetModel){
	            		//mark is within the worksheet model
	    	            WmiView markView = mark.getView();
	    	            activeOffset = mark.getOffset();
	    	            if (markView instanceof WmiTextFragmentView) {
	    	                activeOffset += ((WmiTextFragmentView)markView).getStartOffset();
	    	            }
	    	            if (markView == null) {
	    	                markView = this.wks;
	    	            }
	    	            activeModel = markView.getModel();
	            	}

	                this.activePos = new WmiModelPosition(activeModel, activeOffset);
	            } catch (WmiNoReadAccessException e) {
	                WmiErrorLog.log(e);
	            } finally {
	                WmiModelLock.readUnlock(activeModel);
	            }
	        }
        }
    }


    /**
     * Gets the concatenation of text for the model at the current position and any
     * adjacent text models following it within the same text field. The text
     * models are stored in the textModels list.
     * The returned text may be converted to lower case, depending on the matchCase
     * search option.
     * @param increment -1 for a backwards search, +1 for a forward search.
     * @return the gathered text, <code>null</code> if we're out of text.
     */
    private String getText(int increment)
        throws WmiNoReadAccessException
    {
        assert increment == +1 || increment == -1 : "WmiTextFinder.getText:increment must be +/- 1";
        String labelText = null;

        // Set up internal variables

        this.textModels.clear();
        this.searchOffset = 0;

        // Get the String Text contained in the leaf node, and all adjacent
        // text nodes within the text field, if any.

        if (this.activePos != null) {

            // For text models, we gather adjacent TextModels, and one
            // HyperLink if that is immediately adjacent as well

            WmiModel activeModel = this.activePos.getModel();
            int activeOffset = this.activePos.getOffset();
            labelText = "";

            if (activeModel instanceof WmiTextModel) {

                // Get text from activeModel and create a LinkedList
                // of text models.

                labelText = ((WmiTextModel)activeModel).getText();
                // A negative offset is the end-of-model marker used for backward steps, and it is
                // replaced by the text length.
                if (activeOffset < 0) {
                    activeOffset = labelText.length();
                }
                if (increment > 0 && activeOffset > 0) {
                    // Forward searches drop the text before the caret, and searchOffset records
                    // how many characters were dropped so highlightMatch can map match offsets
                    // back into this model. For "hello world" with the caret at 6, the gathered
                    // text starts with "world" and searchOffset is 6.
                    labelText = labelText.substring(activeOffset);
                    this.searchOffset = activeOffset;
                }
                else if (increment < 0 && activeOffset < labelText.length()) {
                    // Backward searches keep only the text before the caret, so the model's start
                    // still lines up with offset 0 and searchOffset stays 0.
                    labelText = labelText.substring(0, activeOffset);
                }
                this.textModels.add((WmiTextModel)activeModel);
            }

            // Check if we're in a hyperlink or text field. A model inside a
            // hyperlink is treated as the hyperlink within its text field.
              
            WmiCompositeModel parent = activeModel.getParent();
            // Inside a hyperlink, the wrapper stands in for the model when looking up its index
            // among the text field's children.
            if (parent instanceof WmiHyperlinkWrapperModel) {
                activeModel = parent;
                parent = parent.getParent();
            }

            if (parent instanceof WmiTextFieldModel) {

                // Scan the text field and get all adjacent text models.
                int startSearch = parent.indexOf(activeModel) + 1;
                int endSearch = parent.getChildCount();

                // Backward scans start at the index before the active model and run down to child
                // 0. For an active model at index 3, the scan visits 4, 5, ... forwards or 2, 1, 0
                // backwards.
                if (increment < 0) {
                    startSearch -= 2;
                    endSearch = -1;
                }

                WmiModel currentField = null;
                for (int i = startSearch; i != endSearch; i += increment) {

                    currentField = parent.getChild(i);

                    if (currentField instanceof WmiTextModel) {
                        // Text models are added after the current text.
                        if (increment > 0) {
                            labelText = labelText + ((WmiTextModel)currentField).getText();
                            this.textModels.addLast((WmiTextModel)currentField);
                        }
                        else {
                            // Text models are added before the current text..
                            labelText = ((WmiTextModel)currentField).getText() + labelText;
                            this.textModels.addFirst((WmiTextModel)currentField);
                        }
                    }
                    else if(currentField instanceof WmiHyperlinkWrapperModel){
                    	WmiHyperlinkWrapperModel wrapper = (WmiHyperlinkWrapperModel)currentField;
                    	int childCount = wrapper.getChildCount();
                        // Text models are added after the current text.
                        if (increment > 0) {
                            labelText = labelText + ((WmiHyperlinkWrapperModel)currentField).getAllText();
                            // build the TextList here
                            for(int j = 0; j < childCount; j++){
                            	WmiModel child = wrapper.getChild(j);
                            	if(child instanceof WmiTextContainingModel) this.textModels.addLast((WmiTextContainingModel)child);
                            }
                        }
                        else {
                            // Text models are added before the current text..
                            labelText = ((WmiHyperlinkWrapperModel)currentField).getAllText() + labelText;
                            // build the TextList here
                            for(int j = childCount - 1; j >= 0; j--){
                            	WmiModel child = wrapper.getChild(j);
                            	if(child instanceof WmiTextContainingModel) this.textModels.addFirst((WmiTextContainingModel)child);
                            }
                        }
                    }
                    else {
                        // The first child that is neither text nor a hyperlink ends the run of
                        // adjacent text.
                        break;
                    }
                }

                // Update active position to the edge of the text field containing all
                // these adjacent text models.

                if (currentField != null) {
                    // currentField is the last child inspected, which may be the child that ended
                    // the run. Parking activePos there, at its end forwards or its start
                    // backwards, lets advanceText carry on past the whole run. If the text field
                    // has no other children, activePos is left unchanged.
                    this.activePos = new WmiModelPosition(currentField, (increment > 0) ? -1 : 0);
                }
            }
        }

        // Case-insensitive matching lowercases both the gathered text here and findText in update,
        // so indexOf compares like with like.
        if (!this.matchCaseSet && labelText!=null) {
            labelText = labelText.toLowerCase();
        }

        // Keep asking for more text as long as the current labelText is empty.
        // Stop searching if we run out of text.

        while(labelText!=null && labelText.equals( "" )) {
            if (this.advanceText(increment)) {
                labelText = getText(increment);
            } else if(searchComplete) labelText = null;
        }

        return labelText;
    }


    /**
     * Advances the searcher to the next text model in the document. Returns
     * false if the search cannot be advanced.
     * @param increment -1 for a backwards search, +1 for a forward search.
     */
	private boolean advanceText(int increment)
    {
        assert increment == +1 || increment == -1 : "WmiTextFinder.advanceTextField:increment must be +/- 1";
        boolean foundNextNode = false;
        WmiMathDocumentModel activeModel = (WmiMathDocumentModel)this.wks.getModel();

        // Find the next adjacent text field in the document.

        if (WmiModelLock.readLock(activeModel, true)) {
            try {

                // Step the active model forward or backward.

                WmiModel currentModel = null;

                if (increment > 0) {

                    // Search forward through the document for text models.

                    currentModel = WmiModelSearcher.findNextDescendantTraversalOrderForwards(
                        activeModel, this.activePos.getModel(),
                        WmiModelSearcher.matchModelClass(WmiTextModel.class));

                    // see if we've wrapped around, if we have to wrap around, we're done
                    if(currentModel==null){
                    	currentModel = WmiModelSearcher.findFirstDescendantForward(activeModel,
                                WmiModelSearcher.matchModelClass(WmiTextModel.class));
	                    // When there is no further text model in this direction, the search jumps
	                    // to the first text model of the document. That wrap completes the search
	                    // unless wrapping was enabled, and wrapping is then switched off, so a
	                    // second wrap always ends it.
	                    this.searchComplete = !this.enableSearchWrap;
	                    this.enableSearchWrap = false;
                    }
                } else {

                    // Search backward through the document for text models.

                    currentModel = WmiModelSearcher.findNextDescendantTraversalOrderBackwards(
                        activeModel, this.activePos.getModel(),
                        WmiModelSearcher.matchModelClass(WmiTextModel.class));
                    // see if we've wrapped around, if we have to wrap around, we're done
                    if(currentModel==null){
                    	// Backward counterpart of the wrap above, jumping to the last text model
                    	// of the document.
                    	currentModel = WmiModelSearcher.findFirstDescendantBackward(activeModel,
                                WmiModelSearcher.matchModelClass(WmiTextModel.class));
	                    this.searchComplete = !this.enableSearchWrap;
	                    this.enableSearchWrap = false;
                    }
                }

                // Update the active position if we have a new model to work from.

                if (currentModel != null && !this.searchComplete) {
                    // Position the new marker at the start of end of a new text field.
                    // Leave it here if we don't find any text to search in.
                    this.activePos = new WmiModelPosition(currentModel, (increment > 0) ? 0 : -1);
                    // activePos is only moved while the search is incomplete. Forward steps start
                    // at offset 0, and backward steps at -1, which getText reads as the end of the
                    // model.
                    foundNextNode = true;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(activeModel);
            }
        }

        return foundNextNode;
	}


    /**
     * Searches adjecent text nodes starting at current position for the findText.
     * @param increment -1 for a backwards search, +1 for a forward search.
     * @return true if the text was found.
     */
    private boolean advance(int increment, boolean enableWrapWhenComplete)
    {
        assert increment == +1 || increment == -1 : "WmiTextFinder.advance:increment must be +/- 1";
        boolean foundText = false;
        WmiModel activeModel = this.wks.getModel();
        String searchText = null;

        // Update current search position based on current selection or caret location.

        this.updateSearchPosition(increment);
        // Wrapping is armed once per call. advanceText disables it on the first wrap.
        if(enableWrapWhenComplete) this.enableSearchWrap = true;
        // The search start was already taken from the selection above, so the selection can be
        // dropped before looking for the next match.
        this.wks.setSelection(null);

        while(!foundText) {

            // Get text for the active model and any adjacent text models.

            if (WmiModelLock.readLock(activeModel, true)) {
                try {
                    searchText = this.getText(increment);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(activeModel);
                }
            }

            // Check if there is text the has text
            if (searchText == null) {
                // null means getText ran out of text after the search completed.
                return false;
            }

            // Search the model for the text value.

            int offset = (increment>0) ? searchText.indexOf(this.findText) : searchText.lastIndexOf(this.findText);
            while (offset >= 0 && !this.validateMatch(searchText, offset)) {
                offset = (increment>0) ? searchText.indexOf(this.findText, offset + 1) : searchText.lastIndexOf(this.findText, offset - 1);
            }

            // Verify the search value based on other user settings.

            if (offset >= 0 && this.validateMatch(searchText, offset))  {

                // If the search is valid, highlight its the occurance in the worksheet
                // and update the activePosition to point to the new active model.

                foundText = this.highlightMatch(offset, increment);
                // Re-arm wrapping, which advanceText may have cleared on the way to this match, so
                // the next moveNext or movePrevious may wrap again.
                if(foundText && enableWrapWhenComplete) this.enableSearchWrap = true;

            }

            // Advance to the next set of text when we cannot search this node

            if (!foundText) {
	            // Keep stepping until advanceText reaches another text model or the search
	            // completes.
	            while(!this.searchComplete) {
                    // Advance to the next text field
                    if(this.advanceText(increment)) break;
                }
                if (this.searchComplete) {
                    break;
                }
            }
        }
        return foundText;
    }


    /**
     * Highlights a text string in the worksheet using the given offset into
     * the string.  This method assumes that the String returned by getText()
     * contains the findText.
     * @param offset The offset of the matched string.
     * @param increment -1 for a backwards search, +1 for a forward search.
     * @return <code>true</code> if the text was highlighted, otherwise
     *         <code>false</code>.
     */
    private boolean highlightMatch(int offset, int increment)
    {
        boolean highlighted = false;

        // Initialize search.

        WmiModel selectionStartModel = null;
        WmiTextModel selectionEndModel = null;
        int selectionStartOffset = 0;
        int selectionEndOffset = 0;
        // Starts true so that a match whose start model is not found, or whose write lock fails,
        // is never highlighted.
        boolean isReadOnly = true;

        // Scan the set of TextModels and find the one containing the given offset.

        if (this.textModels == null) {
            return false;
        }
        int listSize = this.textModels.size();
        // Walks the models in list order, subtracting each model's length from offset until the
        // start and end of the match fall inside a model. Example: a first model "hello world"
        // with searchOffset 6 and a second model "foo" give the gathered text "worldfoo". A match
        // of "dfo" at 4 starts in the first model at 4 + 6 = 10. Offset then becomes 7, the first
        // model's 5 remaining characters are subtracted to give 2, and the match ends at offset 2
        // of the second model.
        for (int i = 0; i < listSize; i++) {

            WmiTextModel activeModel = (WmiTextModel)this.textModels.get(i);
            if (WmiModelLock.readLock(activeModel, true)) {
                try {
                    int fieldLength = activeModel.getText().length();
                    if (i == 0 && increment > 0) {

                        // Adjust for offset into the first text field.
                        fieldLength -= this.searchOffset;
                    }

                    // Set the startModel containing the offset.
                    if (fieldLength > offset && selectionStartModel == null) {
                        selectionStartModel = activeModel;
                        selectionStartOffset = offset;
                        // Adjust for offset into the first text field.
                        if (i == 0 && increment > 0) {
                            selectionStartOffset += this.searchOffset;
                        }

                        // Move to next character after the end of the found text.
                        offset += this.findText.length();
                    }

                    // Set the endModel containing the offset.
                    if (fieldLength > offset || (fieldLength == offset && i == listSize-1)) {
                        selectionEndModel = activeModel;
                        selectionEndOffset = offset;
                        // Adjust for offset into the first text field.
                        if (i == 0) {
                            selectionEndOffset += this.searchOffset;
                        }

                        // Stop looping after both models are found.
                        break;
                    }
                    else {
                        offset -= fieldLength;
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(activeModel);
                }
            }
        }

        // Check the read-only setting of the start model.

        if (selectionStartModel != null && WmiModelLock.writeLock(selectionStartModel, true)) {
            try {
                WmiAttributeSet activeSet = selectionStartModel.getAttributesForRead();
                // While processReadOnlyText is true, read-only attributes are ignored and every
                // match can be highlighted. replaceAll turns it off so read-only text is skipped.
                // Only a WmiFontAttributeSet can mark the start model read-only.
                if(!this.processReadOnlyText) {
                	if(activeSet instanceof WmiFontAttributeSet){
                		isReadOnly = ((WmiFontAttributeSet)activeSet).isReadOnly();
                	}
                }else isReadOnly = false;

            	if(!isReadOnly) {
                	// Enclosing sections are expanded under the write lock, before the views of
                	// the match are checked below.
                	WmiSectionModel.expandAncestors(selectionStartModel);
            	}
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(selectionStartModel);
            }
        }

        // Selecting the text is the visible.

        WmiMathDocumentModel activeModel = (WmiMathDocumentModel)this.wks.getModel();
        if (!isReadOnly && WmiModelLock.readLock(activeModel, true)) {
            try {
                // Check parenting and scroll visible.

                if (WmiViewUtil.modelToView(this.wks, selectionStartModel, 0) != null &&
                    WmiViewUtil.modelToView(this.wks, selectionEndModel, 0)   != null) {

   		            // Create a new selection around the match.

    	            WmiSelectionManager sm = this.wks.getSelectionManager();
                    // scroll to the position
                    this.wks.updatePosition(new WmiModelPosition(selectionStartModel, selectionStartOffset), 0);
                    sm.createSelection(selectionStartModel, selectionStartOffset, selectionEndModel, selectionEndOffset);

                    // Update the activePos so that the next call to updateTextContainer
                    // uses the currently active model on the next search rather than
                    // the end of the current search.

                    this.activePos = new WmiModelPosition(selectionStartModel, selectionStartOffset);

                    // Make sure that the selected text is visible in the calling
                    // worksheet.

                    WmiSelection activeSelection = this.wks.getSelection();
                    if (activeSelection != null) {
                        WmiHighlightPainter hlPainter = activeSelection.getSelectionHighlighter();
                        if (hlPainter instanceof WmiSelectionHighlighter) {
                            ((WmiSelectionHighlighter)hlPainter).scrollVisible();
                        }
                    }
                    highlighted = true;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(activeModel);
            }
        }

        return highlighted;
    }


    /**
     * Determines whether a character is an ending boundry. Any white space
     * character is a boundry as well as any of these: . , ? ! "
     */
    private boolean isDelimiter(String text, int position)
    {
        boolean isDelimiter = false;
        char c = text.charAt(position);

        // This covers the space character and the ASCII control characters, not other Unicode
        // white space.
        if (c <= 0x20) {
            // All white space is boundry
            isDelimiter = true;
        }
        else if (c == '.' || c == ',' || c == '?' || c == '!' || c == '"') {
            // Common delimiters
            isDelimiter = true;
        }
        return isDelimiter;
    }


    /**
     * Determines whether a matching text is valid, based on search settings.
     * Match case option is implemented by making the searchText lower case.
     * Match whole word is checked here by verifying that the characters before
     * and after the matched text are delimiters.
     */
    private boolean validateMatch(String searchText, int offset)
    {
        boolean textMatches = true;

        // Check word before match.

        if (this.matchWholeWordSet) {
            // The start and end of the gathered text count as word boundaries. For a forward
            // search the start is the caret position, so the character before the caret is not
            // checked.
            if (offset > 0 && !this.isDelimiter(searchText, offset - 1)) {
                textMatches = false;
            }

            // Check word after match.

            else if ((offset + this.findText.length()) < searchText.length()
                    && !this.isDelimiter(searchText, offset + this.findText.length())) {
                textMatches = false;
            }
        }

        return textMatches;
    }


    /**
     * Replaces the currently selected text. The selected text will only be replaced
     * if there is a selection and the text cannot be read only.
     */
    @Override
    public void replaceSelection(String replaceText, boolean unableToReplace)
    {
        WmiSelection selection = this.wks.getSelection();
        WmiMathDocumentModel activeModel = (WmiMathDocumentModel)this.wks.getModel();
        boolean replacingText = false;

        boolean isIntervalSelection = false;

        // Validate the search selection.

        if (selection instanceof WmiWorksheetInterval) {
            WmiWorksheetInterval wSel = (WmiWorksheetInterval)selection;
            if (!wSel.isTableSelection()) {
                isIntervalSelection = true;
                selection = ((WmiWorksheetInterval)selection).getInterval();
            }
        } else if (selection instanceof WmiModelIntervalSelection) {
            isIntervalSelection = true;
        }

        if (isIntervalSelection) {
            if (!activeModel.isReadOnly()) {
                if (WmiModelLock.readLock(activeModel, true)) {
                    try {
                        if (!selection.isReadOnly()) {
                            replacingText = true;
                        }
                    } catch (WmiNoReadAccessException e) {
                        // The read-only attribute requires a read lock, so this should
                        // never happen.
                    } finally {
                        WmiModelLock.readUnlock(activeModel);
                    }
                }
            }
        }

        if (replacingText) {

            // Delete the selected text and update the model position.

            ((WmiModelIntervalSelection)selection).replaceSelection(replaceText);

            // Clear any semantics.

            if (WmiModelLock.readLock(activeModel, true)) {
                try {
                    WmiModel newModel = selection.getStartModel();
                    WmiModel endModel = selection.getEndModel();
                    WmiMathWrapperModel mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(
                        newModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                    if (mathModel != null) {
                        mathModel.setSemantics(null);
                    }
                    mathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(
                        endModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                    if (mathModel != null) {
                        mathModel.setSemantics(null);
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(activeModel);
                }
            }
        } else {
            // replaceAll passes false, so it never beeps for individual matches.
            if (unableToReplace) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }


    /**
     * Replaces all occurrences of the search text in the document.
     */
    @Override
    public void replaceAll(String replaceText, String undoEditName)
    {
        // Read-only matches are skipped during replace all. The flag is set back to true below.
        this.processReadOnlyText = false;

        boolean textFound = false;
        boolean textReplaced = false;
        WmiModelPosition position = null;
        // Special case replace all. Save any existing selection and caret
        // position so we can restore them if no search strings are replaced.

        WmiSelection selection = this.wks.getSelection();
        WmiPositionMarker positionMarker = this.wks.getPositionMarker();
        if (positionMarker != null) {
            position = positionMarker.getModelPosition();
        }

        // Always start searching from the document begining during a ReplaceAll
        // operation.

        WmiMathDocumentModel wksModel = (WmiMathDocumentModel)this.wks.getModel();
        if (WmiModelLock.readLock(wksModel, true)) {
            try {
                WmiTextModel firstTextModel = (WmiTextModel)WmiModelSearcher.findFirstDescendantForward(
                    this.wks.getModel(), WmiModelSearcher.matchModelClass(WmiTextModel.class));

                // Advance to the document start. From here advance() can start iterate
                // over the entire document looking for matches.

                if (firstTextModel != null) {
                    this.wks.updatePosition(
                        new WmiModelPosition(firstTextModel, 0), 0);
                    this.wks.setSelection(null);

                    // Disable wrapping so the search stops at the end of the document.

                    this.enableSearchWrap = false;
                    textFound = true;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(wksModel);
            }
        }

        // Replace text adjacent matches on entire document.

        if (textFound) {
            // advance(+1, false) never arms wrapping, and wrapping was switched off above, so the
            // loop stops at the end of the document.
            while (this.advance(+1, false)) {
                // The undoable edit is opened at the first match only, so a replace all that finds
                // nothing records no edit. It is closed only if it was opened.
                if (!textReplaced && undoEditName != null) {
                    wksModel.startUndoableEdit(undoEditName);
                }
                this.replaceSelection(replaceText, false);
                textReplaced = true;
            }
            if (textReplaced && undoEditName != null) {
                wksModel.endUndoableEdit();
            }
        } else {
            // Beeps when the document holds no text model to start from.
            Toolkit.getDefaultToolkit().beep();
        }

        // Return to the original selection and caret position if text was not
        // replaced.

        this.processReadOnlyText = true;

        // When nothing was replaced, the caret and selection saved above are restored.
        if (!textReplaced) {
            if (position != null && WmiModelLock.readLock(wksModel, true)) {
                try {
                    this.wks.updatePosition(position, 0);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(wksModel);
                }
            }
            this.wks.setSelection(selection);
        }
    }


    @Override
    public void moveCaretToStart()
    {
    }


    @Override
    public void moveCaretToEnd()
    {
    }


    @Override
    public boolean moveNext()
    {
        return this.advance(+1, true);
    }


    @Override
    public boolean movePrevious()
    {
        return this.advance(-1, true);
    }


    @Override
    public void saveCaretPosition()
    {
    }


    @Override
    public void restoreCaretPosition()
    {
    }


    @Override
    public boolean canWrap()
    {
        return false;
    }


    @Override
    public void update(String textToFind, boolean matchWholeWord, boolean matchCase)
    {
        this.matchWholeWordSet = matchWholeWord;
        this.matchCaseSet = matchCase;
        // Case-insensitive searches store findText lowercased, which requires textToFind to be
        // non-null.
        this.findText = matchCase ? textToFind : textToFind.toLowerCase();
    }


    @Override
    public boolean hasActiveSelection()
    {
        return this.wks != null && this.wks.getSelection() != null;
    }
    
    @Override
    public String getActiveSelection()
    {
        String activeSelection = null;
        if (this.wks != null && this.wks.getSelection() != null) {
            
            WmiSelection selection =  this.wks.getSelection();

            // Only a selection inside a single text model yields text. Otherwise null is returned.
            WmiModel startModel = selection.getStartModel();
            WmiModel endModel = selection.getEndModel();
            
            /*
             * The selection must be entirely within one text model
             */
            if (startModel == endModel && startModel instanceof WmiTextModel) {

                if (WmiModelLock.readLock(startModel, true)) {
                    try {
                        WmiTextModel model = (WmiTextModel)startModel;
                        int start = selection.getStartOffset();
                        int end = selection.getEndOffset();
                        // An end offset of -1 means the selection runs to the end of the model.
                        if (end == -1) {
                            end = model.getLength();
                        }
                        int length = end - start;
    
                        activeSelection = model.getSubstring(start, length);

                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } 
    
                    catch (WmiModelIndexOutOfBoundsException e) {
    
                        WmiErrorLog.log(e);
                    } finally {
                        WmiModelLock.readUnlock(startModel);
                    }
                } 
            }
        } 

        return activeSelection;
    }

}
