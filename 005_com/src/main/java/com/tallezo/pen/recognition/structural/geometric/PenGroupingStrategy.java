/*
 * Groups the child boxes of a container into runs and attaches each run under a fresh root box,
 * with groupStrokes driving the whole pass. The parse state lives in fields that initParseData
 * sets and releaseParseData clears, so one instance serves one parse at a time. Each pass looks
 * for a run start by stepping backward from the first unprocessed box in X order. groupRun then
 * follows the forward direction while the subclass accepts boxes, and the run is committed as one
 * child of the root. Subclasses choose the direction, the acceptance test and the parent box type,
 * and orphans are appended after all runs.
 */
package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenRecognitionResultListModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxFactory;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.util.PenBoundingBoxUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

abstract class PenGroupingStrategy
{
    /**
     * Result tree for the current parse; it is created in initParseData and handed back by
     * groupStrokes before being cleared.
     */
    private PenStructuralBoxModel root = null;
    /**
     * Holds the boxes not yet placed in any run. A box counts as processed exactly when it is
     * absent from this set, so a box that was never a child of the container also counts as
     * processed.
     */
    private SortedSet unprocessed = null;
    /**
     * Holds the boxes set aside by markAsOrphan; processOrphans appends them straight under the
     * root, in HashSet order, once every run is committed.
     */
    private Set orphans = null;
    private Map anchorGraph = null; // PenBoundingBoxModel -> PenGroupingAnchorLocator.Anchor
    private PenDocumentModel doc = null;
    /**
     * Holds the boxes of the run being built. It is null between commitCurrentRun and the next
     * startNewRun, so the run helpers only work inside a run.
     */
    private List currentRun = null;
    /**
     * North and south neighbours of the run's first box, which shouldAppendToCurrentRun compares
     * against each candidate's neighbours; it stays null when that box has no anchor.
     */
    private BoundingBoxNSAnchor currentNSAnchor = null;

    /**
     * Resets all per-parse state and seeds the unprocessed set with every direct child of the
     * container; getAnchor queries the anchor graph throughout the parse.
     */
    protected void initParseData(PenCompositeBoxModel container, Map anchorGraph, PenDocumentModel doc) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        final PenStructuralBoxFactory factory = PenStructuralBoxFactory.getInstance();

        this.anchorGraph = anchorGraph;
        this.doc = doc;
        this.root = factory.createRootBox(doc);
        this.orphans = new HashSet();
        // A TreeSet drops any element that compares as 0 against an element already present, which
        // is why the comparator breaks ties all the way down to identity.
        this.unprocessed = new TreeSet(UNIQUE_X_COMPARATOR); // Must impose a total order

        for (int i = 0; i < container.getChildCount(); i++)
        {
            this.unprocessed.add(container.getChild(i));
        }
    }

    /**
     * Drops every reference to parse data; getRoot returns null afterwards, so the root must be
     * read first, as groupStrokes does.
     */
    protected void releaseParseData()
    {
        this.anchorGraph = null;
        this.orphans = null;
        this.doc = null;
        this.unprocessed = null;
        this.root = null;
        this.currentRun = null;
        this.currentNSAnchor = null;
    }


    /**
     * Returns null both when no graph is loaded and when the box has no entry in the graph.
     */
    protected PenGroupingAnchorLocator.Anchor getAnchor(PenBoundingBoxModel box)
    {
        return this.anchorGraph != null ? (PenGroupingAnchorLocator.Anchor)this.anchorGraph.get(box) : null;
    }


    protected Map getAnchorGraph()
    {
        return this.anchorGraph;
    }

    /**
     * Takes the box out of the unprocessed set so that no run or start search picks it up, then
     * queues it for processOrphans.
     */
    protected void markAsOrphan(PenBoundingBoxModel box)
    {
        this.markAsProcessed(box);
        this.orphans.add(box);
    }

    protected Iterator getOrphanIterator()
    {
        return this.orphans.iterator();
    }


    /**
     * Removing a box that is already absent changes nothing, so startNewRun followed by
     * addBoxToCurrentRun on the same box is harmless.
     */
    protected void markAsProcessed(PenBoundingBoxModel box)
    {
        if (this.unprocessed.contains(box))
        {
            this.unprocessed.remove(box);
        }
    }

    protected boolean isProcessed(PenBoundingBoxModel box)
    {
        return (!this.unprocessed.contains(box));
    }

    /**
     * Iterates in UNIQUE_X_COMPARATOR order; getNextRunStart takes only the first element from it.
     */
    protected Iterator getUnprocessedBoxIterator()
    {
        return this.unprocessed.iterator();
    }

    protected PenStructuralBoxModel getRoot()
    {
        return this.root;
    }

    protected List getCurrentRun()
    {
        return this.currentRun;
    }

    protected BoundingBoxNSAnchor getCurrentNSAnchor()
    {
        return this.currentNSAnchor;
    }

    protected PenDocumentModel getDocument()
    {
        return this.doc;
    }


    /**
     * Begins a fresh empty run and records the north and south neighbours of its first box, which
     * later boxes must match. The box is marked processed here but only joins the run when
     * groupRun appends it, and currentNSAnchor stays null for a box without an anchor because
     * commitCurrentRun cleared it.
     */
    protected void startNewRun(PenBoundingBoxModel box) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        final PenGroupingAnchorLocator.Anchor runAnchor = this.getAnchor(box);
        this.markAsProcessed(box);

        this.currentRun = new ArrayList();

        if (runAnchor != null)
        {
            this.currentNSAnchor = new BoundingBoxNSAnchor(runAnchor);
        }
    }


    /**
     * Creates an empty box of the subclass's parent type to wrap a run that cannot stand alone.
     */
    private PenStructuralBoxModel createParentForCurrentRun() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return PenStructuralBoxFactory.getInstance().createBox(this.getDocument(), this.getParentBoxType(), null);
    }


    /**
     * True only for structural boxes tagged as a horizontal or a vertical run, since such a box
     * can sit under the root without another wrapper.
     */
    private boolean shouldCollapse(PenBoundingBoxModel box)
    {
        boolean shouldCollapse = false;

        if (box instanceof PenStructuralBoxModel)
        {
            final WmiModelTag boxType = ((PenStructuralBoxModel)box).getTag();

            shouldCollapse = (boxType == PenModelTag.HORIZONTAL_RUN_BOX || boxType == PenModelTag.VERTICAL_RUN_BOX);
        }

        return shouldCollapse;
    }


    /**
     * Attaches the current run to the root and ends it. A run of exactly one run box is used as it
     * is, descending through any chain of single-child run boxes: for example, a horizontal run
     * whose only child is a vertical run of two strokes commits that vertical run. Any other run
     * is wrapped in a new parent box in run order, and an empty run adds nothing but still clears
     * the run state.
     */
    protected void commitCurrentRun() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (this.currentRun.size() > 0)
        {
            PenStructuralBoxModel commitBox = null;

            if (this.currentRun.size() == 1 && this.shouldCollapse((PenBoundingBoxModel)this.currentRun.get(0)))
            {
                commitBox = (PenStructuralBoxModel)this.currentRun.get(0); // no run needed, use child under root

                while (commitBox.getChildCount() == 1 &&
                       this.shouldCollapse((PenBoundingBoxModel)commitBox.getChild(0)))
                {
                    // if the only child is a recognized horizontal run avoid a level of indirection
                    commitBox = (PenStructuralBoxModel)commitBox.getChild(0);
                }
            }
            else
            {
                commitBox = this.createParentForCurrentRun();

                for (int i = 0; i < this.currentRun.size(); i++)
                {
                    commitBox.appendChild((WmiModel)this.currentRun.get(i));
                }
            }

            this.getRoot().appendChild(commitBox);
        }

        // After this, getCurrentRun returns null until the next startNewRun.
        this.currentRun = null;
        this.currentNSAnchor = null;
    }

    protected abstract WmiModelTag getParentBoxType();

    /**
     * For sub-classes that group along an axis, this returns the next anchor along that axis.
     * The returned list is in sorted order of likelihood, first being highest.
     */
    protected abstract PenRecognitionResultListModel getNextAlongGroupingDirection(PenGroupingAnchorLocator.Anchor anchor);

    /**
     * For sub-classes that group along an axis, this returns the previous anchor along that axis.
     * The returned list is in sorted order of likelihood, first being highest.
     */
    protected abstract PenRecognitionResultListModel getPreviousAlongGroupingDirection(PenGroupingAnchorLocator.Anchor anchor);


    /**
     * Decides whether the given box continues the current run; sub-classes may reject
     * a box based on the run content.
     */
    protected abstract boolean shouldAppendToCurrentRun(PenBoundingBoxModel box, BoundingBoxNSAnchor nsAnchor) throws WmiNoReadAccessException;


    /**
     * Follows the best forward candidate. Only when there is none does it fall back to the
     * overlapping box, and only if that box is not the best backward candidate, so the walk cannot
     * step back to where it came from. Returns null when neither applies, and groupRun further
     * checks the result against processed and visited boxes.
     */
    protected PenBoundingBoxModel getNextBoxInRun(PenGroupingAnchorLocator.Anchor currentAnchor) throws WmiNoReadAccessException
    {
        PenBoundingBoxModel nextBox = null;
        final PenRecognitionResultListModel nextCandidates = this.getNextAlongGroupingDirection(currentAnchor);

        if (nextCandidates != null)
        {
            nextBox = (PenBoundingBoxModel)nextCandidates.getBestCandidate();
        }
        else if (currentAnchor.overlap != null)
        {
            nextBox =
                this.getOverlapNoBacktrack(currentAnchor,
                                   this.getPreviousAlongGroupingDirection(currentAnchor));

        }

        return nextBox;
    }


    protected PenBoundingBoxModel getNextRunStart() throws WmiNoReadAccessException
    {
        return this.getNextRunStart(this.getUnprocessedBoxIterator());
    }


    /**
     * Starts from the first box of the iterator and keeps stepping to its best backward candidate,
     * or, failing that, to an overlapping box that is not its best forward candidate, while that
     * box is unprocessed and not yet visited. The box where the stepping stops is the run start:
     * if the first box A has B as best backward candidate and B has none, B is returned. Returns
     * null when the iterator is empty.
     */
    protected PenBoundingBoxModel getNextRunStart(Iterator unprocessedBoxIter) throws WmiNoReadAccessException
    {
        PenBoundingBoxModel nextBox = null;
        boolean startFound = false;
        final HashSet unprocessedVisited = new HashSet();

        if (unprocessedBoxIter.hasNext())
        {
            nextBox = (PenBoundingBoxModel)unprocessedBoxIter.next();

            do
            {
                final PenGroupingAnchorLocator.Anchor nextBoxAnchor = this.getAnchor(nextBox);
                final PenRecognitionResultListModel lookBackAnchor = this.getPreviousAlongGroupingDirection(nextBoxAnchor);
                PenBoundingBoxModel potentialBox = null;

                startFound = true; // assume to start we will find one

                // Backward candidates take priority; an overlap is consulted only when there is
                // none and the box is not a virtual line box.
                if (lookBackAnchor != null)
                {
                    // Grab the first look-back anchor.  Better than nothing, and it should be of the highest likelihood.
                    potentialBox = (PenBoundingBoxModel)lookBackAnchor.getBestCandidate();

                }
                else if (nextBoxAnchor.overlap != null && nextBox.getTag() != PenModelTag.VIRTUAL_LINE_BOX)
                {
                    // use next unless already there
                    potentialBox =
                        this.getOverlapNoBacktrack(nextBoxAnchor,
                                           this.getNextAlongGroupingDirection(nextBoxAnchor));
                }

                if (potentialBox != null)
                {
                    // A processed or already visited candidate leaves startFound true, so the loop
                    // ends with the current box as the start.
                    if (!unprocessedVisited.contains(potentialBox) && !this.isProcessed((potentialBox)))
                    {
                        // this is a new unprocessed box
                        unprocessedVisited.add(potentialBox); // remember that we processed this, so we can avoid loops

                        nextBox = potentialBox;
                        startFound = false;
                    }
                }
            } while (startFound == false);
        }

        return nextBox;
    }


    /**
     * Walks forward from the start box, appending each box the subclass accepts and then moving to
     * the next box in run order. The walk ends at the first rejected box, at a null next box, or
     * at a box already processed or visited in this run. A rejected box other than the start stays
     * unprocessed, so a later getNextRunStart can begin a new run at it.
     */
    protected void groupRun(PenBoundingBoxModel startingRunBox) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PenBoundingBoxModel nextRunBox = startingRunBox;
        final Set unprocessedVisited = new HashSet();

        while (nextRunBox != null)
        {
            final PenGroupingAnchorLocator.Anchor nextBoxAnchor = this.getAnchor(nextRunBox);
            PenBoundingBoxModel potentialNextBox = null;

            BoundingBoxNSAnchor nextNSAnchor = null;

            if (nextBoxAnchor != null)
            {
                // These are the box's own neighbours, compared by shouldAppendToCurrentRun with
                // those of the run's first box.
                nextNSAnchor = new BoundingBoxNSAnchor(nextBoxAnchor);
            }

            if (this.shouldAppendToCurrentRun(nextRunBox, nextNSAnchor))
            {
                this.addBoxToCurrentRun(nextRunBox);

                potentialNextBox = this.getNextBoxInRun(nextBoxAnchor);

                if (potentialNextBox != null)
                {
                    if (unprocessedVisited.contains(potentialNextBox) || this.isProcessed(potentialNextBox))
                    {
                        // if we've visited this already or it has already been processed then we must be done the run
                        potentialNextBox = null;
                    }
                    else
                    {
                        unprocessedVisited.add(potentialNextBox);
                    }
                }
            }

            nextRunBox = potentialNextBox;
        }
    }


    /**
     * Appends in walk order and removes the box from the unprocessed set so that no later run or
     * start search claims it.
     */
    protected void addBoxToCurrentRun(PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        this.currentRun.add(box);
        this.markAsProcessed(box);
    }


    /**
     * Returns the best overlapping box unless it is the same object as the best candidate in
     * nextDirBoxes, in which case it returns null; a null list never blocks the overlap. Callers
     * pass the list for the direction they came from, and must only pass an anchor whose overlap
     * list is non-null.
     */
    protected PenBoundingBoxModel getOverlapNoBacktrack(PenGroupingAnchorLocator.Anchor currentAnchor, PenRecognitionResultListModel nextDirBoxes) throws WmiNoReadAccessException
    {
        PenBoundingBoxModel overlapBox = null;

        final PenBoundingBoxModel possibleOverlapBox = (PenBoundingBoxModel)currentAnchor.overlap.getBestCandidate();
        final boolean nextAlreadyOnThisOverlap = nextDirBoxes != null && possibleOverlapBox == nextDirBoxes.getBestCandidate();

        if (!nextAlreadyOnThisOverlap)
        {
            overlapBox = possibleOverlapBox;
        }

        return overlapBox;
    }


    /**
     * Orphans are appended after every run, so they come last under the root.
     */
    protected void processOrphans() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        final PenCompositeBoxModel root = this.getRoot();
        final Iterator orphanIterator = this.getOrphanIterator();

        while (orphanIterator.hasNext())
        {
            root.appendChild((PenBoundingBoxModel)orphanIterator.next());
        }
    }


    /**
     * Puts the run's boxes, in list order, under a temporary root of their own rather than the
     * grouping root, and returns what a new PenGroupingStructuralRecognizer makes of that root.
     */
    protected PenStructuralBoxModel recognizeRun(List run) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // create a root that has the stroke boxes as children
        final PenStructuralBoxModel runRoot = PenStructuralBoxFactory.getInstance().createRootBox(this.getDocument());
        final Iterator iter = run.iterator();
        while (iter.hasNext())
        {
            runRoot.appendChild((WmiModel)iter.next());
        }
        final PenGroupingStructuralRecognizer recognizer = new PenGroupingStructuralRecognizer();

        return recognizer.recognize(runRoot, false);
    }


    /**
     * Repeats start search, run building and commit until no start remains, then adds the orphans.
     * Each startNewRun marks its box processed, so with the base start search the unprocessed set
     * shrinks on every pass.
     */
    public PenStructuralBoxModel groupStrokes(PenDocumentModel document, PenCompositeBoxModel container, Map anchorGraph) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        this.initParseData(container, anchorGraph, document);

        PenBoundingBoxModel scanBox = this.getNextRunStart();

        while (scanBox != null)
        {
            this.startNewRun(scanBox);
            this.groupRun(scanBox);
            this.commitCurrentRun();

            scanBox = this.getNextRunStart();
        }

        this.processOrphans();

        // The root is read before releaseParseData clears it.
        final PenStructuralBoxModel result = this.getRoot();
        this.releaseParseData();

        return result;
    }


    private static final StrokeUniqueXComparator UNIQUE_X_COMPARATOR = new StrokeUniqueXComparator();

    /**
     * Orders boxes by the X comparator, then by STROKE_Y_COMPARATOR, then by identity hash code,
     * so distinct boxes at the same position still get separate places in the unprocessed set. It
     * returns 0 only when even the identity hashes match.
     */
    private static class StrokeUniqueXComparator extends PenBoundingBoxUtil.BoundingBoxXComparator
    {

        public int compareNonNullInstances(final Object o1, final Object o2)
        {
            int compareInt = super.compareNonNullInstances(o1, o2);

            if (compareInt == 0)
            {
                compareInt = PenBoundingBoxUtil.STROKE_Y_COMPARATOR.compare(o1, o2);

                if (compareInt == 0)
                {
                    // just use the object identity to break the tie, this prevents elimination of strokes in
                    // search sets, which is bad

                    int identityHashCode1 = System.identityHashCode(o1);
                    int identityHashCode2 = System.identityHashCode(o2);

                    if (identityHashCode1 == identityHashCode2)
                    {
                        compareInt = 0;
                    }
                    else
                    {
                        if (identityHashCode1 < identityHashCode2)
                        {
                            compareInt = -1;
                        }
                        else
                        {
                            compareInt = 1;
                        }
                    }
                }
            }

            return compareInt;
        }
    }

    /**
     * Holds the best north and south neighbours of one box, dropping any neighbour that is also
     * the best overlapping box. Horizontal grouping uses it to tell whether two boxes sit against
     * the same horizontal line.
     */
    protected static class BoundingBoxNSAnchor
    {
        public PenBoundingBoxModel north = null;
        public PenBoundingBoxModel south = null;

        public BoundingBoxNSAnchor()
        {
        }

        /**
         * Each side takes the best candidate of its list, or stays null when that list is null.
         */
        public BoundingBoxNSAnchor(PenGroupingAnchorLocator.Anchor anchor) throws WmiNoReadAccessException
        {
            PenBoundingBoxModel overlap = null;

            if (anchor.overlap != null)
            {
                overlap = (PenBoundingBoxModel)anchor.overlap.getBestCandidate();
            }

            if (anchor.north != null)
            {
                this.north = (PenBoundingBoxModel)anchor.north.getBestCandidate();
                if (this.north == overlap)
                {
                    // don't allow a vertical overlap to masquerade as a horizontal anchor
                    this.north = null;
                }
            }

            if (anchor.south != null)
            {
                this.south = (PenBoundingBoxModel)anchor.south.getBestCandidate();
                if (this.south == overlap)
                {
                    // don't allow a vertical overlap to masquerade as a horizontal anchor
                    this.south = null;
                }
            }
        }


        /**
         * Two anchors differ only when at least one of the four neighbours is a horizontal line
         * and the north pairs or the south pairs are not the same objects. For example, anchors
         * with norths F and G differ when F is a horizontal line, but match when neither F, G nor
         * either south is a line.
         */
        public boolean equals(Object o)
        {
            boolean result = true;

            if (o instanceof BoundingBoxNSAnchor)
            {
                final BoundingBoxNSAnchor other = (BoundingBoxNSAnchor)o;

                final PenBoundingBoxModel otherNorth = other.north;
                final PenBoundingBoxModel otherSouth = other.south;

                try
                {
                    if (PenBoundingBoxUtil.isHorizontalLine(this.north) ||
                        PenBoundingBoxUtil.isHorizontalLine(this.south) ||
                        PenBoundingBoxUtil.isHorizontalLine(otherNorth) ||
                        PenBoundingBoxUtil.isHorizontalLine(otherSouth))
                    {
                        result = (this.north == otherNorth) && (this.south == otherSouth);
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    // The failure is only logged, so the anchors then count as equal.
                    WmiErrorLog.log(e);
                }

            }

            return result;
        }

        public int hashCode()
        {
            return (this.north != null ? this.north.hashCode() : 0) ^ (this.south != null ? this.south.hashCode() : 0);
        }

        /**
         * Wraps each side's text in north and south tags, leaving a tag pair empty for a missing
         * side.
         */
        public String toString()
        {
            final StringBuffer buffer = new StringBuffer();

            buffer.append("<north>\n");
            if (this.north != null)
            {
                buffer.append(this.north.toString());
            }

            buffer.append("</north>\n<south>\n");

            if (this.south != null)
            {
                buffer.append(this.south.toString());
            }

            buffer.append("</south>\n");

            return buffer.toString();
        }
    }
}
