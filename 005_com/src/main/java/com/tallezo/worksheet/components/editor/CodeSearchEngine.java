package com.tallezo.worksheet.components.editor;

import com.tallezo.worksheet.controller.edit.WmiFindReplaceEngine;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rtextarea.SearchContext;
import org.fife.ui.rtextarea.SearchEngine;
import org.fife.ui.rtextarea.SearchResult;

/** 
 * An implementation of the WmiFindReplaceEngine to 
 * find and replace text within a RSyntaxTextArea.
 *
 */

public class CodeSearchEngine implements WmiFindReplaceEngine {

    private RSyntaxTextArea _textArea = null;
    private SearchContext _searchContext = new SearchContext();
    /**
     * -1 means no caret position has been saved yet.
     */
    private int _savedCaretPosition = -1;

    public CodeSearchEngine(RSyntaxTextArea textArea) {
        _textArea = textArea;
    }

    // Move to the next occurrence of the searched text.
    // @return true if we found the next occurrence.
    public boolean moveNext() {
        // The direction is set on every call because one SearchContext is shared by forward and
        // backward searches.
        _searchContext.setSearchForward(true);
        SearchResult result = SearchEngine.find(_textArea, _searchContext);
        return result.wasFound();
    }

    // Move to the previous occurrence of the searched text.
    // @return true if we found the previous occurrence.
    public boolean movePrevious() {
        _searchContext.setSearchForward(false);
        SearchResult result = SearchEngine.find(_textArea, _searchContext);
        return result.wasFound();
    }
    
    // Replace all occurrences of the searched text with the replacement string.
    public void replaceAll(String replacement, String matchString) {
        _searchContext.setReplaceWith(replacement);
        SearchEngine.replaceAll(_textArea, _searchContext);
    }

    // @return true if we have an active selection.
    // @see getActiveSelection()
    public boolean hasActiveSelection() {
        // False when there is no text area or no selected text.
        return (_textArea != null && _textArea.getSelectedText() != null);
    }

    // @return the active selection..
    // @see hasActiveSelection()
    public String getActiveSelection() {
        String selection = null;
        if (_textArea != null) {
            selection = _textArea.getSelectedText();
        }
        return selection;
    }

    // Replace the selection with the given replacement.
    public void replaceSelection(String replacement, boolean selectAfter) {
        _searchContext.setReplaceWith(replacement);
        SearchEngine.replace(_textArea, _searchContext);

        // RSyntaxTextArea does not optionally select what was replaced.
    }

    // Updates the find/replace parameters.
    public void update(String findVal, boolean matchCase, boolean wholeWords) {
        _searchContext.setSearchFor(findVal);
        _searchContext.setWholeWord(matchCase);
        _searchContext.setMatchCase(wholeWords);
    }

    // @return true if this type of content should wrap the match search.
    // We always wrap for code areas
    public boolean canWrap() {
        return true;
    }

    // Moves the caret to the start of the text.
    public void moveCaretToStart() {
        _textArea.setCaretPosition(0);        
    }
    
    // Moves the caret to the last visible offset.
    public void moveCaretToEnd() {
        // The caret goes to the last visible offset, not necessarily the end of the document.
        _textArea.setCaretPosition(_textArea.getLastVisibleOffset());
    }
    
    public void saveCaretPosition() {
        _savedCaretPosition = _textArea.getCaretPosition();
    }
    
    /**
     * Does nothing until saveCaretPosition has been called at least once.
     */
    public void restoreCaretPosition() {
        if (_savedCaretPosition >= 0) {
            _textArea.setCaretPosition(_savedCaretPosition);
        }
    }
}
