/*
 * Flattens a group whose first child is a composite layer before an edit is applied. applyEdit
 * checks the first child, getOutline gathers the strokes held under the children at indices 2 and
 * 1, fades those from index 1, removes every child and inserts the gathered strokes back in, after
 * which the parent edit runs.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.PaintValue;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.PenAttributes;
import com.tallezo.worksheet.model.drawing.RectangleGraphic;

import java.util.LinkedList;
import java.util.List;

public class PenGroup extends RectangleGraphic {
    public PenGroup(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * The child at index must be a WmiCompositeModel. Only its first child is read, and only when
     * that is a BoundsModel. Its strokes are appended to allStrokes in order.
     */
    private void collectStrokes(List allStrokes, int index) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiCompositeModel strokesGroup = (WmiCompositeModel) getChild(index);
        if (strokesGroup.size2() > 0) {
            WmiCompositeModel layer = (WmiCompositeModel) strokesGroup.getChild(0);

            if (layer instanceof BoundsModel) {
                for (int i = 0; i < layer.size2(); i++) {
                    WmiModel stroke = layer.getChild(i);
                    allStrokes.add(stroke);

                    if (index == 1) {
                        PenAttributes attrs = (PenAttributes) stroke.getAttributesCopy();
                        // Keeps the outline color and sets its alpha to 0.8, then writes the
                        // changed copy back with copyFrom.
                        attrs.setOutline(PaintValue.ofColorAlpha(attrs.getOutline().getColor(), 0.8f));
                        stroke.copyFrom(attrs);
                    }
                }
            }
        }
    }

    private void getOutline() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        List allStrokes = new LinkedList();
        // Index 2 is read before index 1, so with strokes A and B under child 2 and C under child
        // 1 the list ends as A, B, C.
        collectStrokes(allStrokes, 2);
        collectStrokes(allStrokes, 1);

        try {
            // The strokes are gathered into the list first because this removes every child,
            // including the ones that held them; a failure here is reported and the inserts still
            // run.
            removeRange(0, this.size2());
        } catch (WmiModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }

        for (int i = 0; i < allStrokes.size(); i ++) {
            WmiModel n = (WmiModel) allStrokes.get(i);
            insertChild(n);
        }
    }



    /**
     * Moves the pen strokes of the layers into this group, when present,
     * before applying the action.
     *
     * @param  actionString  the action
     */public void applyEdit(String actionString) throws WmiNoUpdateAccessException {
        try {
            if (this.size2() > 0 && this.getChild(0).getType() == ElementType.COMPOSITE_LAYER) {
                getOutline();
            }
        } catch (WmiNoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (WmiNoWriteAccessException e) {
            ExceptionDialog.report(e);
        }

        // Runs even when flattening failed, since read and write errors are only reported.
        super.applyEdit(actionString);
	}

}
