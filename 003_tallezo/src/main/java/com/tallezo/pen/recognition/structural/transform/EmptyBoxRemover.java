/*
 * Recursively prunes a box tree. VIRTUAL_LINE boxes yield null, and CHARACTER boxes are kept
 * untouched. Any other box drops each child that prunes to null, then yields null itself once it
 * has no children. Callers must handle a null result for the root.
 */
package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;

public class EmptyBoxRemover
    implements StructuralTransform
{

    public EmptyBoxRemover()
    {
    }

    public PenStructuralBox process(PenStructuralBox box)
        throws NoReadAccessException, NoWriteAccessException
    {
        ModelType type = box.getType();
        if(type == ElementType.VIRTUAL_LINE)
            box = null;
        else
        if(type != ElementType.CHARACTER)
        {
            int numberOfChildren = box.size2();
            if(numberOfChildren > 0)
            {
                // index of the next child still to be checked; removed children shift the rest down
                int index = 0;
                // Runs once per original child; for example, with children [empty A, B], A is
                // removed at 0, B shifts to 0 and is kept, and index becomes 1.
                for(int i = 0; i < numberOfChildren; i++)
                {
                    PenStructuralBox child = process((PenStructuralBox)box.getChild(index));
                    if(child == null)
                        try
                        {
                            box.removeAt(index);
                        }
                        catch(ModelIndexOutOfBoundsException e)
                        {
                            ExceptionDialog.report(e);
                        }
                    else
                        index++;
                }

            }
            // Also nulls boxes that had no children to begin with.
            if(box.size2() == 0)
                box = null;
        }
        return box;
    }
}
