package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenRecognitionResultListModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A strategy for grouping bounding boxes that run vertically (like vertical lines
 * or fractions).
 */
class PenVerticalGroupingStrategy extends PenGroupingStrategy
{

    /**
     * Indices into AnchorReferenceCount.refCounts. That array has exactly five slots, one per
     * constant.
     */
    private static final int NORTH_ANCHOR = 0;
    private static final int SOUTH_ANCHOR = 1;
    private static final int EAST_ANCHOR = 2;
    private static final int WEST_ANCHOR = 3;
    private static final int OVERLAP_ANCHOR = 4;
    
    /**
     * Maps each unprocessed box's anchor to its counts. It exists only between initParseData and
     * releaseParseData.
     */
    private Map referenceCount = null;

    @Override
    protected void initParseData(PenCompositeBoxModel parent, Map run, PenDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        super.initParseData(parent, run, document);
        referenceCount = new HashMap();
        
        // Initialize our reference count so that there is an entry for every box
        Iterator iter = getUnprocessedBoxIterator();
        while(iter.hasNext()){
            PenBoundingBoxModel box = (PenBoundingBoxModel)iter.next();
            PenGroupingAnchorLocator.Anchor anchor = getAnchor(box);
            referenceCount.put(anchor, new AnchorReferenceCount());
        }
        
        iter = getUnprocessedBoxIterator();
        while(iter.hasNext()){
            PenBoundingBoxModel box = (PenBoundingBoxModel)iter.next();
            incrementRefCount(getAnchor(box));
        }
    }
    
    /**
     * Using the counts after this fails, because the map is gone.
     */
    @Override
    protected void releaseParseData()
    {
        super.releaseParseData();
        referenceCount = null;
    }
    
    /**
     * Each neighbour of the box gets one reference on its opposite side. If two boxes both have X
     * as their north neighbour, X's SOUTH count ends at 2. Overlap neighbours count under OVERLAP.
     */
    private void incrementRefCount(PenGroupingAnchorLocator.Anchor anchor) throws WmiNoReadAccessException
    {
        if (anchor.north != null){
            incrementRefCount((PenBoundingBoxModel)anchor.north.getBestCandidate(), SOUTH_ANCHOR);
        }
        
        if (anchor.south != null){
            incrementRefCount((PenBoundingBoxModel)anchor.south.getBestCandidate(), NORTH_ANCHOR);
        }
        
        if (anchor.east != null){
            incrementRefCount((PenBoundingBoxModel)anchor.east.getBestCandidate(), WEST_ANCHOR);
        }
        
        if (anchor.west != null){
            incrementRefCount((PenBoundingBoxModel)anchor.west.getBestCandidate(), EAST_ANCHOR);
        }
        
        if (anchor.overlap != null){
            incrementRefCount((PenBoundingBoxModel)anchor.overlap.getBestCandidate(), OVERLAP_ANCHOR);
        }
    }

    // Increments the count of the given anchor type for the box's anchor
    private void incrementRefCount(PenBoundingBoxModel boundingBox, int anchorType)
    {
        // The box must be one of the unprocessed boxes registered in initParseData, or the lookup
        // returns null.
        PenGroupingAnchorLocator.Anchor anchor = getAnchor(boundingBox);
   
        AnchorReferenceCount refWrapper = getReferenceCount(anchor);
        refWrapper.refCounts[anchorType]++;
    }
    
    private AnchorReferenceCount getReferenceCount(PenGroupingAnchorLocator.Anchor anchor)
    {
        return (AnchorReferenceCount)(referenceCount.get(anchor));
    }

    // This method just retrieves the reference count for a specified position.
    private int getReferenceCount(PenBoundingBoxModel boundingBox, int anchorType)
    {
        PenGroupingAnchorLocator.Anchor anchor = getAnchor(boundingBox);
        AnchorReferenceCount refCount = getReferenceCount(anchor);
        return refCount.refCounts[anchorType];
    }

    @Override
    protected WmiModelTag getParentBoxType()
    {
        return PenModelTag.VERTICAL_RUN_BOX;
    }

    /**
     * Runs grow downward: next is the box below, previous the box above.
     */
    @Override
    protected PenRecognitionResultListModel getNextAlongGroupingDirection(PenGroupingAnchorLocator.Anchor anchor)
    {
        return anchor.south;
    }

    @Override
    protected PenRecognitionResultListModel getPreviousAlongGroupingDirection(PenGroupingAnchorLocator.Anchor anchor)
    {
        return anchor.north;
    }

    /**
     * Character boxes are never appended. Any other box is appended only if at most one box points
     * at it from above and at most one from below. For example, a box that is the south neighbour
     * of two different boxes has NORTH count 2 and is marked orphan.
     */
    @Override
    protected boolean shouldAppendToCurrentRun(PenBoundingBoxModel boundingBox, PenGroupingStrategy.BoundingBoxNSAnchor anchor) throws WmiNoReadAccessException
    {
        boolean val = false;
        
        // A vertical run should always leave orphaned character boxes.
        if (boundingBox.getTag() != PenModelTag.CHARACTER_BOX){
        
            int northRefCount = getReferenceCount(boundingBox, NORTH_ANCHOR);
            int southRefCount = getReferenceCount(boundingBox, SOUTH_ANCHOR);
            // If the references on this character box are less than or equal to 1, they will only be
            // in one vertical group, and we can group them here.
            if ( northRefCount <= 1 && southRefCount <= 1 ){
                val = true;
            }else{
                markAsOrphan(boundingBox);
            }
        }
        
        
        return val;
    }

    // this method returns whether or not a candidate box has left and right borders
    // that should share the same anchors.  Advanced splitting algorithms may determine
    // that our current candidate is actually slightly skewed from the current run.
    //
    // xxxx1
    // xxxx2
    //    4
    //    7
    //    5
    // or is
    //
    // xxxx1
    //     2
    //     4
    //     7
    //     5

    // The east and west borders should represent and encompass the same candidates.
    // If there is a difference in the left/right borders, the current candidate is probably skewed.
    private boolean leftRightAnchorsMatch(PenBoundingBoxModel candidate, PenBoundingBoxModel topOfRun) throws WmiNoReadAccessException
    {
        boolean val = false;
        
        PenGroupingAnchorLocator.Anchor runAnchor = getAnchor(candidate);
        PenGroupingAnchorLocator.Anchor currentAnchor = getAnchor(topOfRun);
        
        // Boxes are compared by identity. No west neighbour on both sides counts as a match, and
        // the same holds for east.
        PenBoundingBoxModel candidateWestBox = (runAnchor.west != null ? (PenBoundingBoxModel)runAnchor.west.getBestCandidate() : null);
        PenBoundingBoxModel runWestBox = (currentAnchor.west != null ? (PenBoundingBoxModel)currentAnchor.west.getBestCandidate() : null);

        if (candidateWestBox == runWestBox){
            // if the west on both is null or points to the same item
            PenBoundingBoxModel candidateEastBox = (runAnchor.east != null ? (PenBoundingBoxModel)runAnchor.east.getBestCandidate() : null);
            PenBoundingBoxModel runEastBox = (currentAnchor.east != null ? (PenBoundingBoxModel)currentAnchor.east.getBestCandidate() : null);
            if (candidateEastBox == runEastBox){
                val = true;
            }
        }
        
        return val;
    }

    /**
     * One counter per anchor constant, all starting at zero.
     */
    private static class AnchorReferenceCount
    {
        public int[] refCounts = {0, 0, 0, 0, 0};
    }
}
