/*
 * Orders BoxEntry objects by the x coordinate of the Rectangle from their element's
 * getLineThickness, so a smaller x sorts first and equal x values tie. The constructor gives the
 * superclass a class that is loaded by name once and then cached in a static field of
 * GeometricRecognizer, shared with any other code that uses that field.
 */
package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.pen.util.ClassFilteredComparator;

import java.awt.Rectangle;

class LeftToRightComparator extends ClassFilteredComparator
{

    public LeftToRightComparator()
    {
        super(GeometricRecognizer.cachedClass != null ? GeometricRecognizer.cachedClass : (GeometricRecognizer.cachedClass = GeometricRecognizer.loadClass("com.tallezo.pen.recognition.structural.geometric.f")));
    }

    public int compareElements(Object left, Object right)
    {
        // Stays -1 if the read fails, so after the error is reported an unreadable entry sorts
        // before the other.
        int order = -1;
        try
        {
            BoxEntry leftEntry = (BoxEntry)left;
            BoxEntry rightEntry = (BoxEntry)right;
            Rectangle leftRect = leftEntry.getElement().getLineThickness();
            Rectangle rightRect = rightEntry.getElement().getLineThickness();
            if(leftRect.x < rightRect.x)
            {
                order = -1;
            }
            else if(rightRect.x < leftRect.x)
            {
                order = 1;
            }
            else
            {
                order = 0;
            }
        }
        catch(NoReadAccessException e)
        {
            ExceptionDialog.report(e);
        }
        return order;
    }
}
