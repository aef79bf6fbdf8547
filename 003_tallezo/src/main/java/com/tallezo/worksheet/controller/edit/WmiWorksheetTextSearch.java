package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionBuilder;
import com.tallezo.mathdoc.view.WmiSelectionHighlighter;
import com.tallezo.mathdoc.view.WmiTextFragmentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPathInterval;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModelTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * This class provides methods for performing search and replace operations on the text content of a Worksheet.
 */
public class WmiWorksheetTextSearch
{

    // the string to search for
    private String searchTerm;
    private boolean wholeWord;
    private boolean caseSensitive;

    /*
     * this flag indicates that we have started a search from the beginning of the document (or the end, if the search was
     * in reverse). If a search completes without finding a match, and this flag has been set, we have come full circle
     * and will give up.
     */
    private boolean atStart;

    // this flag indicates that there is no more text where we are searching.
    private boolean exhausted;

    // the view for the document being searched
    private WmiMathDocumentView documentView;

    // the current position is used to indicate where the previous text search
    // left off.
    private ModelPosition currentPosition;

    // indicates the text field that text has been gathered from thus far.
    private TextFieldModel currentContainer;

    // this holds the collection of text runs that are to be used during highlighting.
    // It is filled in during the text gathering phase and used during highlighting
    // once a match has been found.
    private LinkedList matchedRuns;

    // the offset used to normalize highlight positions in the text, when
    // the current position of the search does not start at the beginning
    // of the given run
    private int prefixOffset;

    // the set of text runs in the selection that the search is restricted to
    private HashSet matchSet;

    // the starting offset in the first run in the match set
    private int startOffset;

    // the ending offset in the last run in the match set
    private int endOffset;

    // when false, the editability of a matched run is checked before it is selected
    private boolean ignoreEdit = true;


    public WmiWorksheetTextSearch(WmiMathDocumentView docView, String newText, boolean wholeWord, boolean caseSensitive)
    {
        // the view where text search is being performed
        this.documentView = docView;

        // the list where we collect text runs that match the search criteria
        this.matchedRuns = new LinkedList();

        // configure lower-cases the search term when the search is case-insensitive.
        configure(newText, wholeWord, caseSensitive);
    }

    /**
     * This method sets the search's start position based on the state of the selection, or the position marker if there
     * is no selection. If there is a valid selection, we use the appropriate endpoint of the selection depending on the
     * direction of the search. If there is no selection, the position marker is used.
     */
    private void setStartPosition(int direction, boolean restart, boolean checkMatches)
    {
        WmiSelection selection = documentView.getSelection();
        WmiPositionMarker marker = documentView.getPositionMarker();
        ModelNode node = null;
        int nodeOffset = 0;

        if (restart) {
            atStart = true;
        }

        exhausted = false;

        // A compound selection, like no selection, falls through to the position marker.
        if (selection != null && !selection.isCompoundSelection()) {
            ModelNode[] nodeArray = new ModelNode[2];
            int[] offsetArray = new int[2];
            boolean hasSelection = false;

            // first check to see if there are any old matches to
            // be considered, and make sure that the selection 
            // falls inside of that match
            selection.getModelInterval(nodeArray, offsetArray);

            // With checkMatches, a selection longer than the search term restricts the search to
            // its runs through matchSet; otherwise the previous position is dropped so it gets
            // recomputed below.
            if (checkMatches) {
                hasSelection = collectMatches(nodeArray, offsetArray);
                if (!hasSelection) {
                    currentPosition = null;
                }
            } else if (restart) {
                matchSet = null;
            }

            /*
             * If we have a selection, we use the endpoint based on the search direction as the starting position. For reverse
             * searches, that's the first endpoint in the selection interval. For forward searches, it's the second.
             */
            int idx = 1;

            // The start endpoint depends on direction and restriction. Forward inside a
            // restricting selection starts at its start, so the whole selection is covered.
            // Forward without one starts at its end, past the previous match. Reverse without one
            // starts at its start. Reverse inside one starts at its end.
            if (direction > 0 && hasSelection) {
                idx = 0;
                
            } else {
                if (direction < 0 && !hasSelection) {
                    idx = 0;
                } 
            }

            node = nodeArray[idx];
            nodeOffset = offsetArray[idx];
        } else if (marker != null) {
            /*
             * use the position marker when restarting without a selection
             */
            if (restart) {
                // matchSet is cleared here only when restarting with checkMatches and no usable
                // selection.
                if (checkMatches) {
                    matchSet = null;
                }
                WmiView view = marker.getView();
                nodeOffset = marker.getOffset();

                if (view instanceof WmiTextFragmentView) {
                    // The marker offset is relative to the fragment view, so the fragment's start
                    // offset converts it to an offset within the text node.
                    nodeOffset += ((WmiTextFragmentView)view).getStartOffset();
                }

                node = view.getModel();
            }
            
        }

        // now search upwards to find the text field, if we started inside of one.
        if (node != null && (currentPosition == null || !checkMatches || matchSet != null)) {

            if (ModelLock.acquireRead(node, true)) {
                try {
                    CompositeModel parent = node.getParent();

                    // Climb until the parent is a text field, so currentPosition always refers to
                    // a direct child of a text field when one encloses the start node.
                    while (parent != null && parent.getModelType() != WmiWorksheetModelTag.TEXT_FIELD) {
                        // we normalize the offset based on the position of the starting node
                        // in the first ancestor above the text field.
                        nodeOffset = parent.indexOf(node);
                        node = parent;
                        parent = node.getParent();
                    }

                    currentPosition = new ModelPosition(node, nodeOffset);
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                } finally {
                    ModelLock.releaseRead(node);
                }
            }
        }
    }

    /**
     * Collect the set of text runs that form the current match, and store them in a hash set.
     * 
     * @param nodeArray
     *            The interval's start and end nodes
     */
    private boolean collectMatches(ModelNode[] nodeArray, int[] offsetArray)
    {
        // matchSet survives only if the selection covers more characters than the search term.
        // With the term "ab", a selection of exactly 2 characters, such as the previous match, is
        // discarded, so the next search is not restricted to it.
        matchSet = new HashSet();
        DocumentModel owner = nodeArray[0].getOwner();

        if (ModelLock.acquireRead(owner, true)) {
            try {
                ModelNode node = nodeArray[0];
                ModelNode curNode = null;
                int textCount = 0;

                startOffset = offsetArray[0];
                endOffset = offsetArray[1];

                if (node instanceof TextNode) {
                    matchSet.add(node);
                    // Counts the characters from the selection start to the end of the first run.
                    textCount = ((TextNode) node).getLength() - startOffset;
                } else {
                    // A non-text start node contributes nothing, and its offset is reset to 0.
                    startOffset = 0;
                }

                NodePath endPath = new NodePath(nodeArray[1]);
                NodePath curPath = null;
                curNode = MathTreeUtils.findNextInDocument(owner, node, WmiModelTag.TEXT);

                if (curNode != null) {
                    curPath = new NodePath(curNode);
                }

                int searchTermLength = searchTerm.length();

                // Only text runs strictly before the end node in document order are added here;
                // the end node is handled below.
                while (curPath != null && curPath.compareTo(endPath) < 0) {
                    // Lengths stop accumulating once the count reaches the term length, because
                    // the test at the end only needs to know whether the count exceeds it.
                    if (textCount < searchTermLength) {
                        textCount += ((TextNode) curNode).getLength();
                    }

                    matchSet.add(curNode);
                    curNode = MathTreeUtils.findNextInDocument(owner, curNode, WmiModelTag.TEXT);

                    if (curNode != null) {
                        curPath = new NodePath(curNode);
                    } else {
                        curPath = null;
                    }
                }

                if (nodeArray[1] != nodeArray[0]) {
                    if (nodeArray[1] instanceof TextNode) {
                        matchSet.add(nodeArray[1]);
                        textCount += endOffset;
                    } else {
                        // -1 marks an end node that is not text.
                        endOffset = -1;
                    }
                } else if (nodeArray[1] instanceof TextNode) {
                    // When the selection lies in a single text node, the count is just the span
                    // between the two offsets.
                    textCount = offsetArray[1] - offsetArray[0];
                }

                if (textCount <= searchTermLength) {
                    matchSet = null;
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseRead(owner);
            }
        }

        return (matchSet != null);
    }

    /**
     * This method will gather the text that will be used during the next search attempt. We gather text based on the search
     * direction and the current position. While building up the text buffer, we also fill in the matched runs list. If we
     * are doing a forward search, the currentPostion is inclusive. If it is a reverse search, currentPosition is exclusive.
     * 
     * @return the next buffer of text manipulated appropriately to be used during the search, or null when no more text
     *         exists to be read.
     */
    private String gatherText(int direction) throws NoReadAccessException
    {
        String bufferValue = null;

        matchedRuns.clear();
        prefixOffset = 0;

        if (matchSet != null) {
            // In a restricted search atStart is cleared, so reaching the document edge ends the
            // search instead of wrapping.
            atStart = false;
        }

        if (currentPosition != null) {
            ModelNode node = currentPosition.getNode();
            int nodeOffset = currentPosition.getOffset();

            bufferValue = ""; //$NON-NLS-1$
            // In a restricted search, only runs in matchSet contribute text.
            boolean matchMode = (matchSet == null) || matchSet.contains(node);

            if (matchMode && (node instanceof TextNode)) {
                bufferValue = ((TextNode) node).getText();

                // An offset of -1 stands for the end of the run, as set by advanceToNextRun and by
                // the position update below.
                if (nodeOffset < 0) {
                    nodeOffset = bufferValue.length();
                }

                // A forward search drops the text before the offset, and prefixOffset records how
                // many characters were dropped so that selectMatch can map buffer indices back.
                // With the run "hello world" and offset 6, the buffer is "world", prefixOffset is
                // 6, and a match at index 0 maps to offset 6.
                if (direction > 0 && nodeOffset > 0) {
                    bufferValue = bufferValue.substring(nodeOffset);
                    prefixOffset = nodeOffset;
                } else if (direction < 0 && nodeOffset < bufferValue.length()) {
                    bufferValue = bufferValue.substring(0, nodeOffset);
                }

                matchedRuns.add(node);
            }

            // check to see if we are currently inside of a text field. If we are, we can search
            // its neighbouring runs in a single search.
            CompositeModel parent = node.getParent();

            // Adjacent text runs in the same text field are joined, so a term that spans a run
            // boundary is still found. Joining stops at the first child that is not text or lies
            // outside matchSet.
            if (parent instanceof TextFieldModel) {

                currentContainer = (TextFieldModel) parent;
                int startIndex = parent.indexOf(node);
                int firstTextNodeIndex = startIndex + 1;
                int size = parent.size2();
                int endParentLoop = size;
                int stepSize = 1;

                if (direction < 0) {
                    firstTextNodeIndex = startIndex - 1;
                    endParentLoop = -1;
                    stepSize = -1;
                }

                ModelNode current = null;

                for (int i = firstTextNodeIndex; i != endParentLoop; i += stepSize) {
                    current = parent.getChild(i);
                    matchMode = (matchSet == null) || matchSet.contains(current);

                    if (matchMode && (current instanceof TextNode)) {
                        if (direction > 0) {
                            bufferValue = bufferValue + ((TextNode) current).getText();
                            matchedRuns.addLast(current);
                        } else {
                            bufferValue = ((TextNode) current).getText() + bufferValue;
                            matchedRuns.addFirst(current);
                        }
                    } else {
                        break;
                    }
                }

                if (current != null) {
                    // The position moves to the far edge of the last child examined, so a later
                    // gather from it yields no text from that child and continues past it.
                    currentPosition = new ModelPosition(current, (direction > 0) ? -1 : 0);
                }
            }
        }

        // The buffer is lower-cased to match the term, which configure lower-cased in the same
        // case.
        if (!caseSensitive) {
            if (bufferValue != null) {
                bufferValue = bufferValue.toLowerCase();
            }
        }

        // An empty buffer advances to the next text field and gathers again. Each advance moves
        // currentContainer on even when it finds no run, so the loop ends with text or with
        // exhausted set, which returns null.
        while (bufferValue != null && bufferValue.equals("")) { //$NON-NLS-1$
            if (advanceToNextRun(direction)) {
                bufferValue = gatherText(direction);
            } else {
                if (exhausted) {
                    bufferValue = null;
                }
            }
        }

        return bufferValue;
    }

    /**
     * Find the next text container in order to continue searching. If we run off the edge of the document in one
     * direction, we wrap around, and start from the other end.
     * 
     * @return true if the position was advanced to a text run that can be searched, otherwise false. When
     *         {@link #exhausted} is true there is no more text to search.
     */
    private boolean advanceToNextRun(int direction)
    {
        /*
         * Search for the next text node that can directly contain text.
         */
        ModelNode nextModel = null;

        DocumentModel owner = (DocumentModel) documentView.getModel();

        if (ModelLock.acquireRead(owner, true)) {
            try {
                if (direction > 0) {
                    nextModel = MathTreeUtils.findFollowingInDocument(owner, currentContainer, WmiWorksheetModelTag.TEXT_FIELD);

                    if (nextModel == null) {
                        //
                        // Restart at beginning of document
                        //
                        nextModel =
                                MathTreeUtils.findFirstInDocument(owner, WmiWorksheetModelTag.TEXT_FIELD );
                        // Running off the edge wraps only if atStart was set, and clears it; the
                        // next time the edge is reached, exhausted is set.
                        exhausted = !atStart;
                        atStart = false;
                    }
                } else {
                    nextModel =
                            MathTreeUtils.findPreviousInDocument(owner, currentContainer,
                                (WmiWorksheetModelTag.TEXT_FIELD));

                    if (nextModel == null) {
                        //
                        // Restart at end of document
                        //
                        nextModel =
                                MathTreeUtils.findLastInDocument(owner, WmiWorksheetModelTag.TEXT_FIELD);
                        exhausted = !atStart;
                        atStart = false;
                    }
                }

                // Once exhausted, currentContainer and currentPosition are left unchanged.
                if (nextModel != null && !exhausted) {
                	currentContainer = (TextFieldModel) nextModel;

                    // find the first text run of the container in the search direction
                    ModelNode child = null;
                    int loopStartChildIndex = 0;
                    int loopEndChildIndex = currentContainer.size2();
                    int stepSize = 1;

                    if (direction < 0) {
                        loopStartChildIndex = loopEndChildIndex - 1;
                        loopEndChildIndex = -1;
                        stepSize = -1;
                    }

                    for (int i = loopStartChildIndex; i != loopEndChildIndex; i += stepSize) {
                        child = currentContainer.getChild(i);

                        if (child instanceof TextNode) {
                            // A forward search starts at offset 0 of the container's first run,
                            // and a reverse search at the end (-1) of its last run.
                            currentPosition = new ModelPosition(child, (direction > 0) ? 0 : -1);

                            boolean matchMode = (matchSet == null) || matchSet.contains(child);
                            // Runs outside matchSet are skipped. If the container holds none that
                            // match, this returns false, but currentContainer has still advanced.
                            if (matchMode) {
                                return true;
                            }
                        }
                    }
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseRead(owner);
            }
        }

        return false;
    }

    /**
     * This method sets up the current selection to match the index given.
     * 
     * @param index
     *            the index of the start of the match in the current text runs.
     */
    private boolean selectMatch(int index)
    {
        ModelNode startNode = null;
        TextNode endNode = null;
        int startOffset = 0;
        int endOffset = 0;
        boolean hasEditables = true;
        if (matchedRuns != null) {
            int runCount = matchedRuns.size();

            // The match index refers to the joined buffer. Run lengths are subtracted until the
            // run holding each end is reached, with the first run shortened by prefixOffset. For
            // runs "abc" and "def", prefixOffset 1 (buffer "bcdef") and term "cd" found at index
            // 1, the match starts at run 0 offset 2 and ends at run 1 offset 1.
            for (int i = 0; i < runCount; i++) {
                TextNode node = (TextNode) matchedRuns.get(i);
                if (ModelLock.acquireRead(node, true)) {
                    try {
                        int runLength = node.getText().length();

                        if (i == 0) {
                            runLength = runLength - prefixOffset;
                        }

                        if (runLength > index && startNode == null) {
                            startNode = node;
                            startOffset = index;
                            if (i == 0) {
                                startOffset = startOffset + prefixOffset;
                            }
                            index = index + searchTerm.length();
                        }

                        // A match ending exactly at a run boundary ends at offset 0 of the next
                        // run, except after the last run, where it ends at that run's length.
                        if (runLength > index || (runLength == index && (i == (runCount - 1)))) {
                            endNode = node;
                            endOffset = index;
                            if (i == 0) {
                                endOffset = endOffset + prefixOffset;
                            }
                            break;
                        } else {
                            // this is the number of characters spanned by the current run
                            index = index - runLength;
                        }
                    } catch (NoReadAccessException e) {
                        ExceptionDialog.report(e);
                    } finally {
                        ModelLock.releaseRead(node);
                    }
                }
            }

            if (startNode != null) {
                if (ModelLock.acquireWrite(startNode, true)) {
                    try {
                        AttributeSet3 attributeSet = startNode.getAttributes();

                        if (!ignoreEdit) {
                            if (attributeSet instanceof TextStyle) {
                                // use the editability of the matched run
                                hasEditables = !((TextStyle)attributeSet).isEditable();
                            }
                        } else { // editability is not checked outside of replace all
                            hasEditables = false;
                        }

                        // The same flag gates both collapsing here and building the selection
                        // below.
                        if (!hasEditables) {
                            AssessmentSection.collapseAll(startNode);
                        }
                    } catch (NoWriteAccessException e) {
                        ExceptionDialog.report(e);
                    } catch (NoReadAccessException e) {
                        ExceptionDialog.report(e);
                    } finally {
                        ModelLock.releaseWrite(startNode);
                    }
                }
            }
        }

        boolean highlightSuccess = false;
        DocumentModel owner = (DocumentModel) documentView.getModel();
        if (!hasEditables && ModelLock.acquireRead(owner, true)) {
            try {
                // Both endpoints must map to views; otherwise nothing is selected and search
                // treats the match as not found and moves on.
                if (WmiViewUtil.modelToView(documentView, startNode, 0) != null
                        && WmiViewUtil.modelToView(documentView, endNode, 0) != null) {
                    WmiSelectionBuilder builder = documentView.getViewFactory().getSelectionBuilder();
                    // The position marker moves to the start of the match before the selection is
                    // built.
                    documentView.updatePosition(new ModelPosition(startNode, startOffset), 0);
                    builder.createSelection(startNode, startOffset, endNode, endOffset);
                    WmiSelection sel = documentView.getSelection();
                    if (sel != null) {
                        WmiHighlightPainter painter = sel.getSelectionHighlighter();
                        if (painter instanceof WmiSelectionHighlighter) {
                            ((WmiSelectionHighlighter)painter).scrollVisible();
                        }
                    }

                    highlightSuccess = true;
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseRead(owner);
            }
        }

        return highlightSuccess;
    }

    /**
     * checks to see if the character is a space or punctuation mark.
     * 
     * @param str
     *            buffer of text being searched
     * @param index
     *            offset of character to be tested
     * @return true if the character is a space or punctuation mark
     */
    private boolean isSeparator(String str, int index)
    {
        boolean result = false;
        char c = str.charAt(index);

        // Covers the space and every control character, including tab and newline.
        if (c <= ' ') {
            result = true;
        } else {
            if (c == '.' || c == ',' || c == '?' || c == '!' || c == '"') {
                result = true;
            }
        }

        return result;
    }

    /**
     * checks to see if the search result qualifies as a whole word match. If separators exist before and after the found
     * result, the match gets a thumbs up.
     * 
     * @param str
     *            text being searched
     * @param startIndex
     *            offset of search result
     * @return true if match qualifies as a whole word match.
     */
    private boolean isWholeWordMatch(String str, int startIndex)
    {
        boolean result = true;
        if (wholeWord) {
            // The buffer edges count as separators. In "cat catalog", "cat" at index 0 is a whole
            // word because index 3 is a space.
            if ((startIndex > 0) && !isSeparator(str, startIndex - 1)) {
                result = false;
            } else {
                if (startIndex + searchTerm.length() < str.length()) {
                    if (!isSeparator(str, startIndex + searchTerm.length())) {
                        result = false;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Searches the current document
     * 
     * @param direction
     *            positive for a forward search, negative for a backward search
     * @param restart
     *            if the search should restart at the current selection or position marker
     * @param checkMatches
     *            if there is a selection we should check that new matches are within it.
     * @return true if we found something, false if we didn't
     */
    private boolean search(int direction, boolean restart, boolean checkMatches)
    {
        boolean foundMatch = false;
        ModelNode rootNode = documentView.getModel();
        String textContent = null;

        setStartPosition(direction, restart, checkMatches);

        // The selection is cleared before searching, so a failed search leaves nothing selected.
        documentView.setSelection(null);

        while (!foundMatch) { // search until we find a match.

            if (ModelLock.acquireRead(rootNode, true)) {
                try {
                    textContent = gatherText(direction);
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                } finally {
                    ModelLock.releaseRead(rootNode);
                }
            }

            // Null from gatherText means the document is exhausted.
            if (textContent == null) {
                // if we don't have any more text and there's no matchResult then just return false
                return false;
            }

            int result = -1;

            // A forward search takes the first occurrence and a reverse search the last, nearest
            // the side the buffer was gathered from.
            if (direction > 0) {
                result = textContent.indexOf(searchTerm);
            } else {
                result = textContent.lastIndexOf(searchTerm);
            }

            while (result >= 0 && !isWholeWordMatch(textContent, result)) {
                result = (direction > 0) ? textContent.indexOf(searchTerm, result + 1)
                        : textContent.lastIndexOf(searchTerm, result - 1);
            }

            if (result >= 0) {
                if (isWholeWordMatch(textContent, result)) {
                    foundMatch = selectMatch(result);
                    // After a restarted search succeeds, atStart is set again, so the next search
                    // may wrap once more.
                    if (foundMatch && restart) {
                        atStart = true;
                    }
                }
            }

            if (!foundMatch) // if we haven't found a match
            {

                // Keep advancing until a searchable run is found or the document is exhausted.
                while (!exhausted && !advanceToNextRun(direction)) {
                    // advance until a text run is found or the document is exhausted
                }
                if (exhausted) {
                    // if there was nothing more to search through
                    break;
                }
            }
        }

        return foundMatch;
    }

    /************************************************************************************
     * Replacement methods
     ************************************************************************************/
    /**
     * Replace the view's model's selection with the given String.
     */
    public void replaceSelection2(String stringToPaste, boolean reportFailures)
    {

        boolean wasGood = false;
        boolean isTextSelection = false;
        WmiSelection selection = documentView.getSelection();

        DocumentModel owner = (DocumentModel) documentView.getModel();

        if (selection instanceof WmiWorksheetInterval) {

            // Table selections are never replaced.
            if (!((WmiWorksheetInterval) selection).isTableSelection()) {
                // don't do anything when something is selected that's not text
                isTextSelection = true;
                selection = ((WmiWorksheetInterval) selection).getInterval();
            }

        } else if (selection instanceof WmiViewPathInterval) {
            isTextSelection = true;
        }

        // Replacement is skipped while the owner reports itself dirty, or when the selection is
        // read-only.
        if (isTextSelection && !owner.isDirty()) {
            if (ModelLock.acquireRead(owner, true)) {
                try {
                    // Don't do anything with read/only things.
                    wasGood = !selection.isReadOnly();
                } catch (NoReadAccessException nrae) {
                    // defaults to false above so do no thing
                } finally {
                    ModelLock.releaseRead(owner);
                }
            }
        }

        // The cast relies on the selection being a WmiViewPathInterval, either directly or as
        // returned by getInterval.
        if (wasGood) {
            ((WmiViewPathInterval) selection).replaceSelection(stringToPaste);
        } else
        {
            // Failures beep only when reportFailures is set; replaceAll passes false.
            if (reportFailures) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }


    public void replaceAll(String replaceText, String action)
    {

        // Editability is checked in selectMatch only during replace all; the flag is restored at
        // the end.
        this.ignoreEdit = false;
        boolean searchReady = false;
        DocumentModel mathDocument = (DocumentModel) documentView.getModel();


        // All replacements form a single undo step named by action; a null action leaves them
        // ungrouped.
        if (action != null) {
            mathDocument.beginUndo(action);
        }

        if (ModelLock.acquireRead(mathDocument, true)) {
            try {
                ModelNode rootNode = documentView.getModel();
                TextNode startNode = (TextNode) MathTreeUtils.findFirstInDocument(rootNode, WmiModelTag.TEXT);

                // The search starts at the first text node. With atStart false, reaching the end
                // of the document exhausts the search instead of wrapping to the start.
                currentPosition = new ModelPosition(startNode, 0);
                atStart = false;

                searchReady = true;
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseRead(mathDocument);
            }
        }

        if (searchReady) {
            // Each successful search leaves the match selected, and the match is then replaced;
            // the loop ends on the first failed search.
            while (search(1, false, false)) {
                replaceSelection2(replaceText, false);
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
        if (action != null) {
            mathDocument.endUndo();
        }

        this.ignoreEdit = true;
    }


    /**
     * Perform a search in the forward direction
     */
    public boolean findNext()
    {
        // Starts from the selection or position marker; a selection longer than the term restricts
        // the search to it.
        return search(1, true, true);
    }

    /**
     * Perform a search in the backward direction
     */
    public boolean findPrevious()
    {
        return search(-1, true, true);
    }

    /**
     * Configure this search instance.
     * 
     * @param str
     *            The text to search for.
     * @param wholeWord
     *            if only whole words should match
     * @param caseSensitive
     *            if the search is case sensitive or not
     */
    public void configure(String str, boolean wholeWord, boolean caseSensitive)
    {
        this.wholeWord = wholeWord;
        this.caseSensitive = caseSensitive;
        // A case-insensitive search stores the term lower-cased, and gatherText lower-cases each
        // buffer to match.
        searchTerm = (caseSensitive) ? str : str.toLowerCase();
    }
}
