/*
 * Applies an attribute change to every selected graphics object, and reports the attributes to
 * show for the current selection. Both methods look only at an aggregate selection on the document
 * view. They skip views whose model is missing or whose attributes are not a G2DAttributeSet. The
 * change itself comes from the wrapped G2DAttributeModifier.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;

import java.util.Iterator;

/**
 * This class allows us to apply attributes to the objects in the current
 * graphics selection object. It uses a G2DAttributeModifier object to the set
 * the attributes, and correctly handles update
 */
public class G2DSelectionAttributeModifier {
    /**
     * Supplies the change that updateSelectedAttributes applies to each graphics attribute set.
     */
    G2DAttributeModifier _modifier;

    public G2DSelectionAttributeModifier(G2DAttributeModifier modifier) {
        this._modifier = modifier;
    }

    /**
     * Modifies each graphics model in the selection, then runs a single document update under the
     * given undo label. It returns true only if at least one model changed.
     */
    public boolean updateSelectedAttributes(WmiMathDocumentView docView, String undoString) throws WmiNoReadAccessException,
            WmiNoWriteAccessException, WmiNoUpdateAccessException {
        WmiView view;
        WmiModel model;
        WmiAttributeSet attributes;
        boolean updated = false;

        WmiSelection selection = docView.getSelection();
        WmiMathDocumentModel docModel = (WmiMathDocumentModel) docView.getModel();

        // Any selection that is not an aggregate one changes nothing, and the method returns
        // false.
        if (selection instanceof WmiAggregateSelection) {
            WmiAggregateSelection aggSelect = (WmiAggregateSelection) selection;
            for (Iterator it = aggSelect.getViewIterator(); it.hasNext();) {
                view = (WmiView) it.next();
                model = view != null ? view.getModel() : null;
                if (model != null) {
                    attributes = model.getAttributes();
                    if (attributes instanceof G2DAttributeSet) {
                        G2DAttributeSet gfxAttributes = (G2DAttributeSet) attributes;
                        _modifier.updateAttributes(gfxAttributes);
                        // The changed set is stored back on the model after the modifier edits it.
                        model.setAttributes(gfxAttributes);
                        updated = true;
                    }
                }
            }
        }

        // One update after the loop, and only when something changed, so a batch of edits becomes
        // one undo step and an empty selection records none.
        if (updated) {
            docModel.update(undoString);
        }

        return updated;
    }

    /**
     * Returns the document's active drawing attributes unless the first selected view has graphics
     * attributes, in which case those are returned.
     */
    public G2DAttributeSet getSelectedAttributes(WmiMathDocumentView docView) throws WmiNoReadAccessException {
        G2DAttributeSet gfxAttributes = null;
        WmiView view;
        WmiModel model;
        WmiAttributeSet attributes = null;

        // Get the default attributes in case we have no drawing groups selected
        gfxAttributes = ((WmiMathDocumentModel) docView.getModel()).getActiveDrawingAttributes();

        // Now, parse the selection for drawing groups
        WmiSelection selection = docView.getSelection();
        if (selection instanceof WmiAggregateSelection) {
            WmiAggregateSelection aggSelect = (WmiAggregateSelection) selection;
            if (aggSelect.getViewCount() > 0) {
                Iterator it = aggSelect.getViewIterator();
                // Only the first view is examined. For example, if the first selected view is text
                // and the second is a shape, the defaults are returned, not the shape's
                // attributes.
                if (it.hasNext()) {
                    view = (WmiView) it.next();
                    model = view != null ? view.getModel() : null;
                    attributes = model != null ? model.getAttributes() : null;
                    if (attributes instanceof G2DAttributeSet) {
                        gfxAttributes = (G2DAttributeSet) attributes;
                    }
                }
            }
        }

        return gfxAttributes;
    }
}
