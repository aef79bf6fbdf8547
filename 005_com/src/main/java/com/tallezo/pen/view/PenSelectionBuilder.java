package com.tallezo.pen.view;

import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionBuilder;
import com.tallezo.pen.model.PenStrokeModel;

import java.util.Iterator;
import java.util.Set;

/**
 * Specialization of the selection builder that creates stroke selections for aggregate selections of ink items.
 */
public class PenSelectionBuilder extends WmiSelectionBuilder {

    public PenSelectionBuilder(WmiMathDocumentView documentView) {
        super(documentView);
    }

    public WmiSelection createAggregateSelection(Set modelsToSelect) {
        Iterator i = (modelsToSelect != null? modelsToSelect.iterator() : null);

        WmiSelection selection;
        // Only the first element is checked to pick the selection type. A null set also gets a
        // stroke selection, while an empty non-null set goes to the superclass.
        if (i == null || (i.hasNext() && i.next() instanceof PenStrokeModel)) {
            // Ink strokes get a stroke selection instead of the generic aggregate selection.
            selection = new PenStrokeSelection(getDocumentView());

            populateAggregateSelection(modelsToSelect, (WmiAggregateSelection)selection);
        } else {
            selection = super.createAggregateSelection(modelsToSelect);
        }

        return selection;
    }
}
