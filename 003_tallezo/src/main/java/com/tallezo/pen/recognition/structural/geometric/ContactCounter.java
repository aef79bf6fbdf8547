package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.recognition.model.structural.geometric.SpaceBox;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Counts how often each element is found as a neighbor on each side, and uses these counts to pick candidates for a
 * vertical run.
 */
class ContactCounter extends StructuralCounter
{

    private Map countsByNode = null;

    protected void populate(BoundedContainer verticalRun, Map neighborMap, StyledModel elements) throws NoReadAccessException, NoWriteAccessException
    {
        super.populate(verticalRun, neighborMap, elements);
        countsByNode = new HashMap();

        // Counts are created for every node before any counting. incrementCount looks up the
        // neighbor's counts, which must already exist.
        Iterator iter = getNodeIterator();
        while (iter.hasNext())
        {
            Bounded element = (Bounded)iter.next();
            // Neighborhood does not override equals or hashCode, so lookups only match the same
            // instance buildNeighborhood returned here.
            countsByNode.put(buildNeighborhood(element), new SideCounts(null));
        }

        iter = getNodeIterator();
        while (iter.hasNext())
        {
            Bounded element = (Bounded)iter.next();
            // Every neighbor reported must be one of the iterated nodes, because counts exist only
            // for those.
            countSides(buildNeighborhood(element));
        }
    }

    protected void clearCounts()
    {
        super.clearCounts();
        // populate must run again before any count lookup.
        this.countsByNode = null;
    }

    /**
     * Count the number of neighbors on each side.
     *
     * @param neighborhood the neighbor structure to process
     * @throws NoReadAccessException
     */
    private void countSides(final Neighborhood neighborhood) throws NoReadAccessException
    {
        // count slots: 0 below, 1 above, 2 left, 3 right, 4 overlap
        if (neighborhood.above != null)
        {
            incrementCount((Bounded)neighborhood.above.getNeighbor(), 1);
        }
        if (neighborhood.below != null)
        {
            incrementCount((Bounded)neighborhood.below.getNeighbor(), 0);
        }
        if (neighborhood.right != null)
        {
            incrementCount((Bounded)neighborhood.right.getNeighbor(), 3);
        }
        if (neighborhood.left != null)
        {
            incrementCount((Bounded)neighborhood.left.getNeighbor(), 2);
        }
        if (neighborhood.overlapping != null)
        {
            incrementCount((Bounded)neighborhood.overlapping.getNeighbor(), 4);
        }
    }

    /**
     * Increment the counter for a neighbor on the indicated side.
     *
     * @param position the element being neighbored
     * @param side the count slot of the side on which the neighbor was found
     */
    private void incrementCount(final Bounded position, final int side)
    {
        // The count is stored on the neighbor's entry, not on the element that found it.
        countsFor(buildNeighborhood(position)).counts[side]++;
    }

    /**
     * Accessor for counts for the neighborhood.
     * @param neighborhood the neighborhood of the element being analyzed
     * @return the counts structure for the neighborhood
     */
    private SideCounts countsFor(final Neighborhood neighborhood)
    {
        return (SideCounts)countsByNode.get(neighborhood);
    }

    /**
     * Accessor method for the accumulated count for a side for an element.
     *
     * @param element the element to check
     * @param side the count slot to check
     * @return the accumulated count for the specified side and element.
     */
    private int countOf(final Bounded element, final int side)
    {
        return countsFor(buildNeighborhood(element)).counts[side];
    }

    protected ModelType getTargetType()
    {
        return ElementType.VERTICAL_RUN;
    }

    protected SpaceBox getAboveNeighbor(Neighborhood neighbor)
    {
        return neighbor.below;
    }

    protected SpaceBox getBelowNeighbor(Neighborhood neighbor)
    {
        return neighbor.above;
    }

    protected boolean isSimpleCandidate(Bounded element, CandidateContext context) throws NoReadAccessException
    {
        boolean isCandidate = false;
        if (element.getType() != ElementType.CHARACTER)
        {
            // Slot 0 counts how many elements named this one as their below neighbor. Slot 1
            // counts those that named it as their above neighbor.
            int bottomCount = countOf(element, 0);
            int topCount = countOf(element, 1);
            // A non-character element qualifies only if neither count exceeds one. Otherwise it is
            // marked rejected, while characters are neither accepted nor marked.
            if ((bottomCount <= 1) && (topCount <= 1))
            {
                isCandidate = true;
            }
            else
            {
                markRejected(element);
            }
        }
        return isCandidate;
    }
}

/* end of file */
