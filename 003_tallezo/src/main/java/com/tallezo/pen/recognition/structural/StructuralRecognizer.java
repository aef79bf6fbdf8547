/*
 * Turns raw pen strokes into a layout tree: a geometric recognizer groups the strokes into a root
 * box, which can be stored in the caller's node array. The box is then converted to a baseline
 * region tree and rebuilt into a hierarchical baseline layout. If conversion throws a structure
 * error, the error is printed and null is returned.
 */
package com.tallezo.pen.recognition.structural;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.recognition.database.PersistableMatrix;
import com.tallezo.pen.recognition.model.structural.baseline.RegionNode;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.recognition.structural.baseline.BaselineBuilder;
import com.tallezo.pen.recognition.structural.geometric.GeometricRecognizer;
import com.tallezo.pen.recognition.structural.transform.BaselineTransform;
import com.tallezo.pen.recognition.structural.transform.StructureException;

public class StructuralRecognizer
{
    public PersistableMatrix recognize(BoundedContainer rawStrokes, ModelNode[] contentNodes) throws NoReadAccessException, NoWriteAccessException
    {
        GeometricRecognizer geoRecog = new GeometricRecognizer();
        PenStructuralBox rootBox = geoRecog.recognize(rawStrokes);

        if(contentNodes != null)
        {
            // store the root box in the first free slot
            for(int i = 0; i < contentNodes.length; i++)
            {
                if(contentNodes[i] == null)
                {
                    contentNodes[i] = rootBox;
                    // Only one slot is filled, and if the array holds no null entry the box is not
                    // stored at all.
                    break;
                }
            }
        }
        
        return recognizeShape(rootBox);
    }

    public PersistableMatrix recognizeShape(PenStructuralBox strokeNodes) throws NoReadAccessException, NoWriteAccessException
    {
        RegionNode tree = null;

        try
        {
            tree = BaselineTransform.toBaseline(strokeNodes);
        }
        catch(StructureException e)
        {
            e.printStackTrace();
        }

        if(tree != null)
        {
            // copyBaseline starts a new symbol-less region and detaches nodes into it recursively,
            // so the result is a different object from the converted tree.
            tree = BaselineBuilder.copyBaseline(tree);
            tree.updateBounds();
        }
        
        return tree;
    }
    
    
}
