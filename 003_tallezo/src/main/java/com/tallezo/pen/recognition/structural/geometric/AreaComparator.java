package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.pen.util.ClassFilteredComparator;

import java.awt.Rectangle;

class AreaComparator extends ClassFilteredComparator
{
    public AreaComparator()
    {
        super(f.class);
    }

    /**
     * Compares two group entries by the area of their owners' outlines.
     * 
     * @return a negative value if the first is larger, a positive value
     * if the second is larger
     */
    public int compareFiltered(final Object o1,
                       final Object o2)
    {
        // If an outline cannot be read, the error is reported and this -1 stands, ordering the
        // first entry as the larger one.
        int order = -1;
        try {
            CandidateRecognizer.GroupEntry r1 = (CandidateRecognizer.GroupEntry)o1;
            CandidateRecognizer.GroupEntry r2 = (CandidateRecognizer.GroupEntry)o2;

            Rectangle b1 = r1.owner().getOutline();
            Rectangle b2 = r2.owner().getOutline();

            // Area is width times height, e.g. a 30 by 20 outline gives 600.
            int a1 = b1.width * b1.height;
            int a2 = b2.width * b2.height;

            // The order is reversed, so larger areas sort first; equal areas compare as 0.
            if(a1 < a2) {
                order = 1;
            } else if(a2 < a1) {
                order = -1;
            } else {
                order = 0;
            }
        } catch(NoReadAccessException ex) {
            ExceptionDialog.report(ex);
        }
        return order;
    }
}
