/*
 * Groups boxes by reference lists instead of walking anchors: each keyed box gets a list of the
 * boxes recorded against it, and each run is drawn from one such list. During initParseData the
 * subclass records references through addReferenceCount, entries with a single reference may be
 * dropped, and the entries are sorted with the subclass comparator. The base loop then takes run
 * starts from the sorted entries and run members from the same entry's iterator. getRunForCommit
 * lets the subclass reorder a run just before it is committed.
 */
package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenRecognitionResultListModel;
import com.tallezo.pen.util.PenNullSortingComparator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class PenReferenceSetGroupingStrategy extends PenGroupingStrategy
{
    /**
     * Holds the reference entries in comparator order, read front to back once per parse through
     * refCountArrayPosition.
     */
    private BoxReferenceCount[] refCountArray = null;
    private int refCountArrayPosition = 0;
    /**
     * Holds the remaining references of the entry being grouped; getNextBoxInRun continues from
     * where getNextRunStart stopped.
     */
    private Iterator currentRefCountIterator = null;
    /**
     * Key box of the entry feeding the current run, readable through getCurrentReferenceSetParent
     * until the run is committed.
     */
    private PenBoundingBoxModel currentSetParentBox = null;

    /**
     * Needed only while building: the entries by key box, and the boxes recorded as referring to a
     * box other than themselves. Both are dropped at the end of initParseData.
     */
    private Map boxToRefCountMap = null;
    private Set referenced = null;

    /**
     * groupStrokes never reaches these, because the overrides of getNextRunStart and
     * getNextBoxInRun navigate by reference lists instead of anchors.
     */
    protected PenRecognitionResultListModel getNextAlongGroupingDirection(PenGroupingAnchorLocator.Anchor anchor)
    {
        throw new UnsupportedOperationException();
    }

    protected PenRecognitionResultListModel getPreviousAlongGroupingDirection(PenGroupingAnchorLocator.Anchor anchor)
    {
        throw new UnsupportedOperationException();
    }


    /**
     * Every box that a reference list yields belongs to the run.
     */
    protected boolean shouldAppendToCurrentRun(PenBoundingBoxModel box, PenGroupingStrategy.BoundingBoxNSAnchor nsAnchor) throws WmiNoReadAccessException
    {
        return true;
    }


    /**
     * Scans the entries from the saved position, skipping any whose key box is processed. It
     * returns the first unprocessed reference of the first entry that has one and leaves that
     * entry's iterator just past it for getNextBoxInRun. Each entry is examined once, since the
     * position advances whether or not it yields a start, and the scan returns null at the array
     * end or at a null slot.
     */
    protected PenBoundingBoxModel getNextRunStart() throws WmiNoReadAccessException
    {
        PenBoundingBoxModel startBox = null;
        boolean continueLoop = true;
        boolean validStart = false;

        while (continueLoop && this.refCountArrayPosition < this.refCountArray.length &&
               this.refCountArray[this.refCountArrayPosition] != null)
        {
            final BoxReferenceCount boxRefCount = this.refCountArray[this.refCountArrayPosition];

            startBox = boxRefCount.getBox();

            if (!this.isProcessed(startBox))
            {
                this.currentSetParentBox = startBox;
                this.currentRefCountIterator = boxRefCount.getReferenceIterator();

                // Only start at boxes that have references that are not processed yet
                while (this.currentRefCountIterator.hasNext())
                {
                    startBox = (PenBoundingBoxModel)this.currentRefCountIterator.next();

                    if (!this.isProcessed(startBox))
                    {
                        validStart = true;
                        break;
                    }
                }
            }

            if (validStart == false)
            {
                startBox = null;
                this.currentRefCountIterator = null;
            }

            this.refCountArrayPosition++;
            continueLoop = !validStart;
        }

        return startBox;
    }


    /**
     * Returns the next non-null, unprocessed reference from the current entry, skipping the
     * others. It returns null once the list is used up, which ends groupRun, and it never consults
     * the anchor argument.
     */
    protected PenBoundingBoxModel getNextBoxInRun(PenGroupingAnchorLocator.Anchor summand) throws WmiNoReadAccessException
    {
        PenBoundingBoxModel nextInRun = null;

        while (this.currentRefCountIterator.hasNext())
        {
            nextInRun = (PenBoundingBoxModel)this.currentRefCountIterator.next();

            if (nextInRun != null && !this.isProcessed(nextInRun))
            {
                break;
            }

            nextInRun = null;
        }

        return nextInRun;
    }


    /**
     * The base state must exist first, and every child goes to createReferenceCounts before any
     * pruning. The array is built only after pruning, so removed entries never appear in it.
     */
    protected void initParseData(PenCompositeBoxModel container, Map anchorGraph, PenDocumentModel doc) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        super.initParseData(container, anchorGraph, doc);

        this.refCountArrayPosition = 0;
        this.currentRefCountIterator = null;

        this.boxToRefCountMap = new HashMap();
        this.referenced = new HashSet();

        PenBoundingBoxModel refBox;

        for (int i = 0; i < container.getChildCount(); i++)
        {
            refBox = (PenBoundingBoxModel)container.getChild(i);

            this.createReferenceCounts(refBox, container);
        }

        if (this.removeNonReflexiveSingleReferences())
        {
            this.removeSingleReferenceCounts(container);
        }

        // Without a comparator, the array keeps HashMap iteration order.
        this.refCountArray = (BoxReferenceCount[])this.boxToRefCountMap.values().toArray(new BoxReferenceCount[0]);
        final PenNullSortingComparator sortingComparator = this.createComparator();

        if (sortingComparator != null)
        {
            Arrays.sort(this.refCountArray, sortingComparator);
        }

        this.boxToRefCountMap = null;
        this.referenced = null;
    }


    /**
     * Drops the entry of any child that was recorded as a referring box and has exactly one
     * reference of its own. For example, if A refers to B and only C refers to A, A's entry is
     * removed.
     */
    private void removeSingleReferenceCounts(PenCompositeBoxModel container) throws WmiNoReadAccessException
    {
        for (int i = 0; i < container.getChildCount(); i++)
        {
            final WmiModel referencedBox = container.getChild(i);

            if (this.referenced.contains(referencedBox))
            {
                final BoxReferenceCount refCount =
                    (BoxReferenceCount)this.boxToRefCountMap.get(referencedBox);

                if (refCount != null)
                {
                    if (refCount.getReferenceCount() == 1)
                    {
                        this.boxToRefCountMap.remove(referencedBox);
                    }
                }
            }
        }
    }


    /**
     * Replaces the run list's contents with the subclass's chosen boxes before the base commit.
     * The set parent is still readable during getRunForCommit and is cleared once the run is
     * attached.
     */
    protected void commitCurrentRun() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        final PenBoundingBoxModel[] sortedSet = this.getRunForCommit();

        final List currentRun = this.getCurrentRun();
        currentRun.clear();
        for (int i = 0; i < sortedSet.length; i++)
        {
            currentRun.add(sortedSet[i]);
        }

        super.commitCurrentRun();

        this.currentSetParentBox = null;
    }


    protected abstract PenBoundingBoxModel[] getRunForCommit() throws WmiNoReadAccessException, WmiNoWriteAccessException;

    protected void releaseParseData()
    {
        super.releaseParseData();

        this.refCountArray = null;
        this.refCountArrayPosition = 0;
        this.currentRefCountIterator = null;
        this.currentSetParentBox = null;

        this.boxToRefCountMap = null;
        this.referenced = null;
    }


    /**
     * Records referringBox against referencedBox, creating the entry on first use; duplicates are
     * kept, so a referrer added twice counts twice. A box referring to itself is counted but is
     * not added to the referring set on that account.
     */
    protected void addReferenceCount(PenBoundingBoxModel referencedBox, PenBoundingBoxModel referringBox)
    {
        BoxReferenceCount refCount = (BoxReferenceCount)this.boxToRefCountMap.get(referencedBox);

        if (refCount == null)
        {
            refCount = new BoxReferenceCount(referencedBox);
            this.boxToRefCountMap.put(referencedBox, refCount);
        }

        refCount.addReference(referringBox);

        if (referencedBox != referringBox)
        {
            this.referenced.add(referringBox);
        }
    }


    protected PenBoundingBoxModel getCurrentReferenceSetParent()
    {
        return this.currentSetParentBox;
    }


    /**
     * A subclass that returns true here has removeSingleReferenceCounts run during initParseData.
     */
    protected boolean removeNonReflexiveSingleReferences()
    {
        return false;
    }


    protected abstract PenNullSortingComparator createComparator();

    protected abstract void createReferenceCounts(PenBoundingBoxModel refBox, PenCompositeBoxModel container) throws WmiNoReadAccessException;


    /**
     * Pairs a key box with its referring boxes in insertion order; the count is the list length,
     * duplicates included.
     */
    protected static class BoxReferenceCount
    {
        private PenBoundingBoxModel box = null;
        private List references = null;

        public BoxReferenceCount(PenBoundingBoxModel box)
        {
            this.box = box;
            this.references = new LinkedList();
        }

        public void addReference(PenBoundingBoxModel ref)
        {
            this.references.add(ref);
        }

        public Iterator getReferenceIterator()
        {
            return this.references.iterator();
        }

        public int getReferenceCount()
        {
            return this.references.size();
        }

        public PenBoundingBoxModel getBox()
        {
            return this.box;
        }
    }
}
