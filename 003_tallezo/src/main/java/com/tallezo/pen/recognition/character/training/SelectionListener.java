package com.tallezo.pen.recognition.character.training;

import com.tallezo.pen.recognition.character.training.PenConfusionMatrixTableView.ConfusionMatrixSelectionEvent;

/**
 * Listener notified when a selection is made.
 */
public interface SelectionListener {
    /**
     * Called with the SelectionEvent for each selection made.
     */
    public void onSelectionMade(ConfusionMatrixSelectionEvent event);
}
