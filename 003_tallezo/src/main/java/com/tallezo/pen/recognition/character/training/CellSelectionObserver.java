package com.tallezo.pen.recognition.character.training;

import com.tallezo.pen.recognition.character.stroketokenization.PenStrokeFeatureList;

/**
 * Callback for the selection of a token cell in a sample table.
 */
public interface CellSelectionObserver {
    /**
     * index is the token position; row is the click's y as a fraction of the table height.
     */
    public void onSelectionChanged(PenStrokeFeatureList sequence, int index, float row);
}
