/*
 * Flattens nesting of same-typed boxes: a child whose type equals its parent's, other than
 * VIRTUAL_LINE, is replaced in the parent by its own children. After each such splice the parent
 * is processed again from the start. Other child boxes are processed recursively and written back
 * in place. Read and index errors are reported, and the partly processed box is returned.
 */
package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;

public class SameTypeFlattener
    implements StructuralTransform
{

    public SameTypeFlattener()
    {
    }

    public PenStructuralBox process(PenStructuralBox root)
        throws NoReadAccessException, NoWriteAccessException
    {
        PenStructuralBox runBox = root;
        ModelType type = root.getType();
        try
        {
            for(int i = 0; i < root.size2(); i++)
            {
                ModelNode child = root.getChild(i);
                if(child instanceof PenStructuralBox)
                {
                    PenStructuralBox childBox = (PenStructuralBox)child;
                    ModelType childType = childBox.getType();
                    boolean compatibleTypes = childType == type && childType != ElementType.VIRTUAL_LINE;
                    if(compatibleTypes)
                    {
                        ModelNode split[] = new ModelNode[childBox.size2()];
                        for(int k = 0; k < split.length; k++)
                            split[k] = childBox.getChild(k);

                        // For example, HORIZONTAL_RUN[a, HORIZONTAL_RUN[b, c], d] becomes [a, b,
                        // c, d].
                        runBox.replaceRange(split, i, 1);
                        // Restarting handles the shifted indexes and any spliced children that are
                        // themselves of the same type.
                        return process(runBox);
                    }
                    runBox.setAt(process(childBox), i);
                }
            }

        }
        catch(NoReadAccessException e)
        {
            ExceptionDialog.report(e);
        }
        catch(ModelIndexOutOfBoundsException e)
        {
            ExceptionDialog.report(e);
        }
        return runBox;
    }
}
