package com.tallezo.pen.recognition.structural;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.recognition.model.structural.baseline.PenRegionNode;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.structural.geometric.PenGroupingStructuralRecognizer;
import com.tallezo.pen.recognition.structural.transform.PenGeometricBaselineConverter;

/**
 * Turns raw strokes into the baseline structure of an expression: geometric recognition groups
 * the strokes into a tree of boxes, which is then converted into a baseline structural tree.
 */
public class PenStructuralRecognizer
{
    /**
     * Recognizes the structure of the strokes.
     *
     * @param rawStrokes the strokes to recognize
     * @param contentNodes if not null, the tree of boxes that geometric recognition built goes into
     * its first null slot; when no slot is null the array is left as it was
     * @return the baseline structural tree, or null when nothing could be recognized
     */
    public PenRecognitionData recognize(PenCompositeBoxModel rawStrokes, WmiModel[] contentNodes) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PenGroupingStructuralRecognizer geometricRecognizer = new PenGroupingStructuralRecognizer();
        PenStructuralBoxModel rootBox = geometricRecognizer.recognize(rawStrokes);

        if (contentNodes != null)
        {
            for (int i = 0; i < contentNodes.length; i++)
            {
                if (contentNodes[i] == null)
                {
                    contentNodes[i] = rootBox;
                    break;
                }
            }
        }

        return recognizePostGeometric(rootBox);
    }

    /**
     * Converts a tree of boxes that geometric recognition built, possibly changed since, into the
     * baseline structural tree.
     *
     * @return the baseline structural tree, or null when the tree of boxes has no baseline form
     */
    public PenRecognitionData recognizePostGeometric(PenStructuralBoxModel rootBox) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PenRegionNode tree = null;

        if (rootBox != null)
        {
            try
            {
                tree = PenGeometricBaselineConverter.convert(rootBox);
            }
            catch (PenGeometricBaselineConverter.StructureException e)
            {
                // A shape without a baseline form is reported, and nothing is recognized.
                e.printStackTrace();
            }
        }

        if (tree != null)
        {
            tree.updateBounds();
        }

        return tree;
    }
}
