package com.tallezo.mathdoc.components;

/**
 * The selection listener interface. A class that implements SelectionListener is notified when an element
 * is selected and when the selection is cleared.
 */
public interface SelectionListener {
    /**
     * Called when an element becomes selected.
     * <p>
     */
    public void elementSelected(Themeable selectedElement);

    /**
     * Called when the selection is totally cleared
     *
     */
    public void selectionCleared();
}
