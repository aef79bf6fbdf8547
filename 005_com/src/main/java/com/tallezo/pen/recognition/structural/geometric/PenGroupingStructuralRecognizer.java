package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;

import java.util.Map;

/**
 * A recognizer that organizes ink into a structure of boxes.
 *
 * The strokes are first grouped into characters, then enclosures (such as radicals) are found,
 * and then horizontal and vertical runs are grouped in turn until the layout has collapsed to a
 * single box or the iteration limit is reached.
 */
public class PenGroupingStructuralRecognizer
{
    /**
     * The most grouping passes made after the enclosure pass, alternating horizontal and vertical.
     */
    private static final int MAX_ITERATIONS = 20;

    /**
     * Each recognizer has its own strategies, because a strategy keeps its parse state while it
     * groups, and the enclosure strategy recognizes the content of an enclosure with a new
     * recognizer.
     */
    private PenGroupingStrategy horizontalStrategy = new PenHorizontalGroupingStrategy();
    private PenGroupingStrategy verticalStrategy = new PenVerticalGroupingStrategy();
    private PenGroupingStrategy enclosureStrategy = new PenEnclosureGroupingStrategy();

    /**
     * Builds a single box that holds the strokes of the container.
     *
     * @param strokes a container of stroke boxes to organize
     * @return the outermost box in the recognized structure, or null when there are no strokes
     */
    public PenStructuralBoxModel recognize(PenCompositeBoxModel strokes)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return recognize(strokes, true);
    }

    /**
     * Builds a single box that holds the boxes of the container.
     *
     * @param strokes a container of boxes to organize
     * @param absolute whether to group the strokes into characters first; without it a structural
     * box is refined as it stands
     * @return the outermost box in the recognized structure, or null when the container is empty
     */
    public PenStructuralBoxModel recognize(PenCompositeBoxModel strokes, boolean absolute)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // Null or childless input returns null before any strategy runs.
        if (strokes == null || strokes.getChildCount() == 0) {
            return null;
        }

        // The document must be a pen document, or this cast throws ClassCastException.
        PenDocumentModel document = (PenDocumentModel)strokes.getDocument();

        PenStructuralBoxModel layout = null;
        if (!absolute && strokes instanceof PenStructuralBoxModel) {
            layout = (PenStructuralBoxModel)strokes;
        } else {
            // Group the strokes into characters before building the box structure.
            layout = new PenCharacterGroupingStrategy().groupStrokes(document, strokes, null);
        }

        // Find the enclosures first.
        Map anchorMap = PenGroupingAnchorLocator.locateAnchors(layout);
        layout = this.enclosureStrategy.groupStrokes(document, layout, anchorMap);

        // Alternation always begins with the horizontal strategy. Without a collapse to one child
        // the last grouped layout is returned.
        PenGroupingStrategy currentStrategy = this.horizontalStrategy;
        for (int i = 0; i < MAX_ITERATIONS; i++) {
            // The anchors are located again every pass because the previous pass replaced the
            // layout.
            anchorMap = PenGroupingAnchorLocator.locateAnchors(layout);
            layout = currentStrategy.groupStrokes(document, layout, anchorMap);
            if (layout.getChildCount() == 1) {
                break;
            }
            currentStrategy = (currentStrategy == this.horizontalStrategy) ? this.verticalStrategy : this.horizontalStrategy;
        }

        // Each box sorts its children along its own direction.
        layout.sortChildren(true);
        return layout;
    }
}
