package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.recognition.model.structural.geometric.SpaceBox;
import com.tallezo.pen.util.ClassFilteredComparator;

class AreaRecognizer extends CandidateRecognizer 
{
    private static final AreaComparator areaComparator = new AreaComparator();

    /**
     * The AreaRecognizer works with ENCLOSURE elements.
     */
    protected ModelType elementType() 
    {
        return ElementType.ENCLOSURE;
    }

    /**
     * Returns the current element together with a box built
     * from the pending list.
     */
    protected Bounded[] candidates()
        throws NoReadAccessException,
               NoWriteAccessException
    {
        // Reads the pending list as it stood before prepare replaces it with these candidates.
        PenStructuralBox box = buildBox(pendingList());
        // May be null when no candidate has been chosen since the last prepare.
        Bounded element = currentElement();

        // Always two entries: the current element, then the box built around the pending list.
        return new Bounded[] { element, box };
    }
    
    /**
     * Sorts entries by the area of each entry's owner,
     * with the largest entries coming first.
     */
    protected ClassFilteredComparator comparator()
    {
        // One static instance is shared by every AreaRecognizer.
        return areaComparator;
    }

    /**
     * Adds the strokes within the candidate box 
     * to the groupings for that candidate.
     */
    protected void collectChildren(Bounded e, BoundedContainer strokes)
        throws NoReadAccessException
    {
        // If this candidate is a SpaceBox set and has content,
        // map the existing ink in the box to this element.
        SpaceBox box = lookupEntry(e);
        // Each stroke inside the box becomes a key whose group includes this element; without
        // contents, the element stays ungrouped.
        if(box != null && box.contents != null) {
            for(int i = 0; i < box.contents.childCount(); i++) {
                addEntry((Bounded)box.contents.getChild(i), e);
            }
        } else {
            // Otherwise handle the element on its own
            addUngrouped(e);
        }
    }
}
