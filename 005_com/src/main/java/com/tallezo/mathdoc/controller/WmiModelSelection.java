package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps track of what models are selected, and what the focused model is
 */
public class WmiModelSelection implements Iterable<WmiModelSelection> {
    
    private WmiMathDocumentModel _docModel;
    private WmiModel _leafModel;
    private int _startIndex;
    private int _endIndex;
    /**
     * Null until the first child is added. A selection is composite only while it has children and
     * no leaf model.
     */
    private List<WmiModelSelection> _childSelections;
    
    /**
     * Construct a new selection object
     */
    public WmiModelSelection(WmiMathDocumentModel docModel) {
        _docModel = docModel;
        _leafModel = null;
        // Both indices start at 0 until they are set.
        _startIndex = 0;
        _endIndex = 0;
        _childSelections = null;
    }
    
    /**
     * Determine whether the selection is a leaf selection, or a composite selection that contains multiple leaf selections.
     * 
     * Leaf selections may span multiple models in the hierarchy, because of nesting. For example, a selection may start in a sub-model, and 
     * span across the nested regions into the parent model. In such a case, _leafModel will point to the parent model and it will be the focused
     * model. The start and end indexes being set appropriately to signify the start and end of the selection.
     * 
     * @return true if the selection is a composite selection, false otherwise
     */
    public boolean isComposite() {
        // A selection with neither a leaf model nor children is not composite. Setting a leaf
        // model makes it a leaf even when children were added.
        return (_leafModel == null && _childSelections != null);
    }

    /**
     * {@inheritDoc}
     */
    public Iterator<WmiModelSelection> iterator() {
        return null;
    }
    
    /**
     * Gets the focused model of the selection. If the selection is a leaf, this returns the parent model if the selection spans multiple models,
     * or the leaf model if the selection spans a single model. If the selection is composite, then this returns null.
     * 
     * @return the focused model of the selection
     */
    public WmiModel getLeafModel() {
        return _leafModel;
    }
    
    /**
     * Gets the start index of the selection in the focused model. Only valid if the selection is a leaf selection.
     * 
     * @return the start index of the selection's focused model
     */
    public int getStartIndex() {
        return _startIndex;
    }
    
    /**
     * Gets the end index of the selection in the focused model. Only valid if the selection is a leaf selection.
     * 
     * @return the end index of the selection's focused model
     */
    public int getEndIndex() {
        return _endIndex;
    }
    
    /**
     * Sets the focused model for this selection
     * 
     * @param focusedModel the new focused model for this selection
     */
    public void setLeafModel(WmiModel focusedModel) {
        _leafModel = focusedModel;
    }
    
    public void setStartIndex(int startIndex) {
        _startIndex = startIndex;
    }
    
    public void setEndIndex(int endIndex) {
        _endIndex = endIndex;
    }
    
    public void addChildSelection(WmiModelSelection childSelection) {
        // The list is created on the first add; each child is appended as given, duplicates
        // included.
        if (_childSelections == null) {
            _childSelections = new ArrayList<WmiModelSelection>();
        }
        _childSelections.add(childSelection);
    }
}
