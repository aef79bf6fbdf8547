/*
 * Rebuilds over-long vertical runs into nested three-part ones. process visits every box except
 * lines and characters depth first, writes back any child it replaces, then hands a VERTICAL_RUN
 * with more than three children to groupRange. groupRange picks as pivot the widest child that
 * RectangleUtil.isTinyOrMissing accepts. It then recursively builds a VERTICAL_RUN of the run
 * before the pivot, the pivot itself and the run after it.
 */
package com.tallezo.pen.recognition.structural.transform;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.recognition.structural.geometric.BoxFactory;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.util.RectangleUtil;

import java.awt.Rectangle;

public class RunGrouper
    implements StructuralTransform
{

    public RunGrouper()
    {
    }

    public PenStructuralBox process(PenStructuralBox box)
        throws NoReadAccessException, NoWriteAccessException
    {
        ModelType type = box.getType();
        if(type != ElementType.VIRTUAL_LINE && type != ElementType.CHARACTER)
        {
            int numberOfChildren = box.size2();
            for(int i = 0; i < numberOfChildren; i++)
            {
                PenStructuralBox child = (PenStructuralBox)box.getChild(i);
                PenStructuralBox group = process(child);
                if(group != child)
                    try
                    {
                        box.setAt(group, i);
                    }
                    catch(ModelIndexOutOfBoundsException e)
                    {
                        ExceptionDialog.report(e);
                    }
            }

            // Vertical runs of three or fewer children are left as they are.
            if(type == ElementType.VERTICAL_RUN && numberOfChildren > 3)
                box = groupRange(box, 0, numberOfChildren - 1);
        }
        return box;
    }

    private PenStructuralBox groupRange(PenStructuralBox box, int start, int end)
        throws NoReadAccessException, NoWriteAccessException
    {
        // A single child is returned bare, and the caller wraps it in a HORIZONTAL_RUN if needed.
        if(start == end)
            return (PenStructuralBox)box.getChild(start);
        int maxWidth = 0;
        int maxIndex = -1;
        for(int i = start; i <= end; i++)
        {
            PenStructuralBox child = (PenStructuralBox)box.getChild(i);
            if(RectangleUtil.isTinyOrMissing(child))
            {
                // A horizontal run is measured by its first child, and lines are never chosen as
                // the pivot.
                if(child.getType() == ElementType.HORIZONTAL_RUN)
                    child = (PenStructuralBox)child.getChild(0);
                if(child.getType() != ElementType.VIRTUAL_LINE)
                {
                    Rectangle box2 = child.getLineThickness();
                    // Strict > keeps the earliest of equally wide children, and a width of 0 never
                    // qualifies.
                    if(box2.width > maxWidth)
                    {
                        maxWidth = box2.width;
                        maxIndex = i;
                    }
                }
            }
        }

        PenStructuralBox group = null;
        BoxFactory factory = BoxFactory.getInstance();
        // For example, with five children and pivot c2, c0..c1 and c3..c4 each go through
        // groupRange and are wrapped as HORIZONTAL_RUN around c2.
        if(maxIndex > -1)
        {
            // If the pivot is at start or end, one side gets end < start, finds no pivot and comes
            // back as an empty VERTICAL_RUN.
            PenStructuralBox lower = groupRange(box, start, maxIndex - 1);
            PenStructuralBox upper = groupRange(box, maxIndex + 1, end);
            PenStructuralBox center = (PenStructuralBox)box.getChild(maxIndex);
            if(lower.getType() != ElementType.HORIZONTAL_RUN)
                lower = factory.createBox(box.getOwner(), ElementType.HORIZONTAL_RUN, lower);
            if(upper.getType() != ElementType.HORIZONTAL_RUN)
                upper = factory.createBox(box.getOwner(), ElementType.HORIZONTAL_RUN, upper);
            group = factory.createBox(box.getOwner(), ElementType.VERTICAL_RUN, null);
            group.insertChild(lower);
            group.insertChild(center);
            group.insertChild(upper);
        } else
        {
            // Without a pivot, the range is put into a new VERTICAL_RUN in the same order.
            group = factory.createBox(box.getOwner(), ElementType.VERTICAL_RUN, null);
            for(int i = start; i <= end; i++)
                group.insertChild(box.getChild(i));

        }
        return group;
    }
}
