package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.util.PenNullSortingComparator;

import java.awt.Rectangle;

/**
 * Groups boxes into ENCLOSURE_BOX runs using the overlap box found by the grouping anchor.
 */
class PenEnclosureGroupingStrategy extends PenReferenceSetGroupingStrategy {

    private static final OverlapRefCountComparator overlapComparator = new OverlapRefCountComparator();
    
    
    @Override
    protected WmiModelTag getParentBoxType() {
        return PenModelTag.ENCLOSURE_BOX;
    }

    @Override
    protected PenBoundingBoxModel[] getRunForCommit() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The parent of the current reference set is returned ahead of the enclosure recognized
        // from the run.
        PenStructuralBoxModel enclosure = recognizeRun(getCurrentRun());
        PenBoundingBoxModel referenceCount = getCurrentReferenceSetParent();
        
        // the enclosed content is returned before the enclosure itself
        return new PenBoundingBoxModel[] { referenceCount, enclosure };
    }

    @Override
    protected PenNullSortingComparator createComparator() {
        return overlapComparator;
    }

    @Override
    protected void createReferenceCounts(PenBoundingBoxModel addedBox, PenCompositeBoxModel root)
            throws WmiNoReadAccessException {
        PenGroupingAnchorLocator.Anchor addedAnchor = getAnchor(addedBox);
        
        // Without an anchor, or without an overlap box, the added box can join no enclosure.
        if((addedAnchor == null) || (addedAnchor.overlap == null)) {
            // If the box has no anchor or the anchor has no overlap
            // then there's nothing else that we need to do with this
            // box except mark it as an orphan
            markAsOrphan(addedBox);
        }
        else {
            // If we have an anchor then let's take a look at all the
            // boxes with which it overlaps.  For each overlapping box
            // add the addedBox as a reference
            for(int childIndex = 0; childIndex < addedAnchor.overlap.getChildCount(); childIndex++) {
                PenBoundingBoxModel overlappingBox = (PenBoundingBoxModel)addedAnchor.overlap.getChild(childIndex);
                // The direction is reversed from character grouping: each overlapped box
                // references the added box, rather than the added box referencing the others.
                addReferenceCount(overlappingBox, addedBox);
            }
        }
    }
    
    // This comparator will rank the box references by their outmost box areas where
    // the boxes with the larger areas will take precedence.
    private static class OverlapRefCountComparator extends PenNullSortingComparator {
        
        public OverlapRefCountComparator() {
            super(BoxReferenceCount.class);
        }
        
        @Override
        public int compareNonNullInstances(Object o1, Object o2) {
            int result = -1;

            try {
                BoxReferenceCount ref1 = (BoxReferenceCount)o1;
                BoxReferenceCount ref2 = (BoxReferenceCount)o2;
                
                Rectangle rect1 = ref1.getBox().getBounds();
                Rectangle rect2 = ref2.getBox().getBounds();
                
                // Larger area sorts first, so outer enclosures are handled before inner ones. For
                // example, 50x40 (2000) sorts before 20x20 (400). A read failure logs the error
                // and returns -1.
                int area1 = rect1.width * rect1.height;
                int area2 = rect2.width * rect2.height;
                
                if (area1 < area2) {
                    result =  1;
                } else if (area2 < area1) {
                    result = -1;
                } else {
                    result = 0;
                }
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
            return result;
        }
    }    
}
