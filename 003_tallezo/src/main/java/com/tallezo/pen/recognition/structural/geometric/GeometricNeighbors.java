package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.recognition.model.structural.geometric.SpaceBox;
import com.tallezo.pen.util.RectangleUtil;

import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Geometric neighbor construction for the elements of a container.
 */
public class GeometricNeighbors
{

    /**
     * Only static methods are provided, so no instance is ever created.
     */
    private GeometricNeighbors()
    {
    }

    /**
     * Build the neighborhood index for the elements contained in the supplied container.
     *
     * @param container the model container to analyze
     * @return a map from element to neighborhood
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    public static Map buildNeighborMap(final BoundedContainer container) throws NoReadAccessException, NoWriteAccessException
    {
        // Sorted once by x and shared by every element's searches. isUnobstructed walks outward
        // from a candidate's index, so the walk depends on this x order.
        Bounded[] sorted = RectangleUtil.sortedElements(container, 0/* x value */);
        Map neighborMap = new HashMap();
        // Every child gets an entry, even when every search comes back empty.
        for (int i = 0; i < container.getChildCount(); i++)
        {
            Bounded element = (Bounded)container.getChild(i);
            neighborMap.put(element, buildNeighbors(container, element, sorted));
        }
        return neighborMap;
    }

    /**
     * Build the neighborhood for an individual element.
     *
     * @param container the model container to analyze
     * @param element the element to analyze
     * @param sorted a pre-sorted array of elements by x-coordinate
     * @return the neighborhood for the supplied element
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static Neighborhood buildNeighbors(final BoundedContainer container, final Bounded element, final Bounded[] sorted)
            throws NoReadAccessException, NoWriteAccessException
    {
        Neighborhood neighbors = new Neighborhood();
        Rectangle elementRect = element.getLineThickness();
        Rectangle containerRect = container.getLineThickness();
        int[] elementCenter = RectangleUtil.elementCenter(element);

        // Order matters. collectAxisNeighbors fills above and below before right and left because
        // right/left scoring reads them through hasNoVerticalBlocker. collectVerticalSets then
        // reads right, above and below.
        collectAxisNeighbors(element, sorted, elementRect, containerRect, elementCenter, neighbors);
        // The overlap search uses the element's own rectangle as the search area.
        neighbors.overlapping = findNeighbor(containerRect, element, sorted, elementRect, neighbors, 16/* overlap */);
        collectVerticalSets(element, sorted, elementRect, containerRect, elementCenter, neighbors);
        collectSpanSets(element, sorted, elementRect, containerRect, elementCenter, neighbors);

        return neighbors;
    }

    /**
     * Collect the direct above/below/left/right neighbors for an element.
     *
     * @param element the element being analyzed
     * @param sorted the candidate elements sorted by x-coordinate
     * @param elementRect the rectangle of the element being analyzed
     * @param containerRect the total bounding rectangle of the container
     * @param elementCenter the center of the element being analyzed
     * @param neighbors the neighborhood structure populated by this method
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static void collectAxisNeighbors(final Bounded element, final Bounded[] sorted, final Rectangle elementRect,
                                             final Rectangle containerRect, final int[] elementCenter, final Neighborhood neighbors)
            throws NoReadAccessException, NoWriteAccessException
    {
        Rectangle scanRect = new Rectangle();
        int x = 0;
        int width = 0;

        // A tiny or missing element scans its full width. Otherwise a 4-pixel strip is used, e.g.
        // x=100 and width=40 give a strip from 118 to 122.
        if (RectangleUtil.isTinyOrMissing(element))
        {
            x = elementRect.x;
            width = elementRect.width;
        }
        else
        {
            x = elementRect.x + elementRect.width / 2 - 2;
            /* narrow strip around the horizontal center */
            width = 4;
        }

        scanRect.x = x;
        // The strip reaches one full container height up from the element's vertical center, so
        // anything above can fall in it.
        scanRect.y = elementCenter[1] - containerRect.height;
        scanRect.width = width;
        scanRect.height = containerRect.height;
        // Above and below must be set before right and left are scored.
        neighbors.above = findNeighbor(containerRect, element, sorted, scanRect, neighbors, 1/* above */);

        scanRect.x = x;
        scanRect.y = elementCenter[1];
        scanRect.width = width;
        scanRect.height = containerRect.height;
        neighbors.below = findNeighbor(containerRect, element, sorted, scanRect, neighbors, 2/* below */);

        // The band height never drops below 20. Height 10 gives startDim 20, a band starting 30
        // above the top and 80 tall. Height 40 gives a band starting 60 above the top and 160
        // tall.
        int startDim = Math.max(20, elementRect.height);
        int horizontalY = elementRect.y - (int)((0.5f * startDim) * 3.0f);
        int horizontalHeight = (int)(startDim * 4.0f);

        // The right scan starts at the element's center x and runs one container width to the
        // right. The left scan below mirrors it.
        scanRect.x = elementCenter[0];
        scanRect.y = horizontalY;
        scanRect.width = containerRect.width;
        scanRect.height = horizontalHeight;
        neighbors.right = findNeighbor(containerRect, element, sorted, scanRect, neighbors, 4/* right */);

        scanRect.x = elementCenter[0] - containerRect.width;
        scanRect.y = horizontalY;
        scanRect.width = containerRect.width;
        scanRect.height = horizontalHeight;
        neighbors.left = findNeighbor(containerRect, element, sorted, scanRect, neighbors, 8/* left */);
    }

    /**
     * Collect the vertical candidate sets for an element.
     *
     * @param element the element being analyzed
     * @param sorted the candidate elements sorted by x-coordinate
     * @param elementRect the rectangle of the element being analyzed
     * @param containerRect the total bounding rectangle of the container
     * @param elementCenter the center of the element being analyzed
     * @param neighbors the neighborhood structure populated by this method
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static void collectVerticalSets(final Bounded element, final Bounded[] sorted, final Rectangle elementRect,
                                            final Rectangle containerRect, final int[] elementCenter, final Neighborhood neighbors)
            throws NoReadAccessException, NoWriteAccessException
    {
        int elementOutline = element.getCenterY();
        int midline = element.getOutline();
        boolean operatorLike = GeometricPredicates.isFenceOrOperator(element);
        int searchMidline;
        // The reference values must differ by at least a quarter of the box height, and the
        // element must lack tag "9". E.g. height 40 with values 50 and 62 differ by 12, which is
        // at least 10, so the search line is 56.
        if ((Math.abs(elementOutline - midline) >= elementRect.height / 4) && !GeometricPredicates.hasTag(element, "9"))
        {
            // search midway between the two reference lines
            searchMidline = (elementOutline + midline) / 2;
        }
        else
        {
            // otherwise search along the middle of the bounding box
            elementOutline = elementRect.y;
            searchMidline = elementRect.y + elementRect.height / 2;
        }


        //
        // Find the above/below sets
        //

        Rectangle neighborGuess = new Rectangle();
        neighborGuess.x = elementCenter[0];
        // A 2-pixel strip along the search line, running right from the element's center.
        neighborGuess.y = searchMidline - 1/* a small, midpoint-based range */;
        neighborGuess.width = containerRect.width;
        neighborGuess.height = 2;

        SpaceBox aboveBlockers = null;
        // If the element or its right neighbor is operator-like, the right neighbor is the
        // blocker. Otherwise the nearest element along the strip is used.
        boolean isOperatorLike = operatorLike;
        if (!isOperatorLike && (neighbors.right != null))
        {
            isOperatorLike = GeometricPredicates.isOperatorLike((Bounded)neighbors.right.getNeighbor());
        }

        if (isOperatorLike)
        {
            /* The right neighbor bounds the sets */
            aboveBlockers = neighbors.right;
        }
        else
        {
            /* Find the nearest element to the right along the search line */
            aboveBlockers = findNeighbor(containerRect, element, sorted, neighborGuess, neighbors, 256/* horizontal space blocker */);
        }

        Bounded aboveBlocker = (aboveBlockers != null) ? (Bounded)aboveBlockers.getNeighbor() : null;
        // This is the distance from the element's center to the blocker's left edge, or the
        // container width with no blocker. It is the width of both the above and the below set
        // boxes.
        int maxAboveEnd = (aboveBlocker != null) ? (aboveBlocker.getLineThickness().x - elementCenter[0]) : containerRect.width;
        /* Bound the above set by the above neighbor */
        Bounded aboveNeighbor = (neighbors.above != null) ? (Bounded)neighbors.above.getNeighbor() : null;
        Rectangle aboveRect = (aboveNeighbor != null) ? aboveNeighbor.getLineThickness() : null;
        // By default the above box starts one container height above elementOutline.
        int aboveNeighborBottom = elementOutline - containerRect.height;
        if (aboveRect != null)
        {
            // If the above neighbor's bottom reaches below the element's top, the box starts at
            // the neighbor's top. Otherwise it starts at the neighbor's bottom edge.
            if ((aboveRect.y + aboveRect.height) > elementRect.y)
            {
                aboveNeighborBottom = aboveRect.y;
            }
            else
            {
                aboveNeighborBottom = aboveRect.y + aboveRect.height;
            }
        }

        neighborGuess.x = elementCenter[0];
        neighborGuess.y = aboveNeighborBottom;
        neighborGuess.width = maxAboveEnd;
        neighborGuess.height = elementOutline - aboveNeighborBottom;
        // A fresh set is made on every call, so aboveSet is non-null even when nothing matches.
        neighbors.aboveSet = new HashSet();
        findNeighborsInto(containerRect, element, sorted, neighborGuess, neighbors, 32/* above set */, neighbors.aboveSet);
        // Find the below set
        Bounded belowNeighbor = (neighbors.below != null) ? (Bounded)neighbors.below.getNeighbor() : null;
        Rectangle belowRect = (belowNeighbor != null) ? belowNeighbor.getLineThickness() : null;
        // With no below neighbor, the container height is used as the box height.
        int belowLimit = containerRect.height;
        if (belowRect != null)
        {
            // If the below neighbor starts above the element's top, its bottom edge sets the
            // height. Otherwise the height is its top minus midline.
            if (belowRect.y < elementRect.y)
            {
                belowLimit = belowRect.y + belowRect.height;
            }
            else
            {
                belowLimit = belowRect.y - midline;
            }
        }
        neighborGuess.x = elementCenter[0];
        // The box starts halfway between the two reference values, e.g. 50 and 62 give 56.
        neighborGuess.y = midline - (midline - elementOutline) / 2;
        neighborGuess.width = maxAboveEnd;
        neighborGuess.height = belowLimit;
        neighbors.belowSet = new HashSet();
        findNeighborsInto(containerRect, element, sorted, neighborGuess, neighbors, 64/* below set */, neighbors.belowSet);
    }

    /**
     * Collect the span candidate sets for an element.
     *
     * @param element the element being analyzed
     * @param sorted the candidate elements sorted by x-coordinate
     * @param elementRect the rectangle of the element being analyzed
     * @param containerRect the total bounding rectangle of the container
     * @param elementCenter the center of the element being analyzed
     * @param neighbors the neighborhood structure populated by this method
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static void collectSpanSets(final Bounded element, final Bounded[] sorted, final Rectangle elementRect,
                                        final Rectangle containerRect, final int[] elementCenter, final Neighborhood neighbors)
            throws NoReadAccessException, NoWriteAccessException
    {
        Rectangle neighborGuess = new Rectangle();
        neighborGuess.x = elementCenter[0];
        // A 2-pixel strip at the element's vertical center, running right. It is used to find the
        // right blocker.
        neighborGuess.y = elementCenter[1] - 1/* a small, midpoint-based range */;
        neighborGuess.width = containerRect.width;
        neighborGuess.height = 2;

        SpaceBox rightBlockers = findNeighbor(containerRect, element, sorted, neighborGuess, neighbors, 256/* horizontal space blocker */);
        Bounded rightBlocker = (rightBlockers != null) ? (Bounded)rightBlockers.getNeighbor() : null;
        int maxRightEnd = containerRect.width;
        if (rightBlocker != null)
        {
            // A tiny or missing right blocker bounds the span at its left edge. A larger one
            // bounds it at its center.
            if (RectangleUtil.isTinyOrMissing(rightBlocker))
            {
                maxRightEnd = rightBlocker.getLineThickness().x - elementCenter[0];
            }
            else
            {
                maxRightEnd = RectangleUtil.elementCenter(rightBlocker)[0] - elementCenter[0];
            }
        }
        // Only x moves. The strip's y, width and height are reused for the left blocker search.
        neighborGuess.x = elementCenter[0] - containerRect.width;
        SpaceBox leftBlockers = findNeighbor(containerRect, element, sorted, neighborGuess, neighbors, 256/* horizontal space blocker */);
        Bounded leftBlocker = (leftBlockers != null) ? (Bounded)leftBlockers.getNeighbor() : null;
        int maxLeftStart = containerRect.width;
        if (leftBlocker != null)
        {
            // This is the distance from the left blocker's right edge to the element's center.
            // With no blocker it is the container width.
            maxLeftStart = elementCenter[0] - (leftBlocker.getLineThickness().x + leftBlocker.getLineThickness().width);
        }
        /*
         The box spans from the left blocker to the right blocker and includes the current element.
         ====================================================================================================
         */
        neighborGuess.x = elementCenter[0] - maxLeftStart;
        // The top set box runs from one container height above the element's top down to a quarter
        // of its height below the top.
        neighborGuess.y = elementRect.y - containerRect.height;
        neighborGuess.width = maxLeftStart + maxRightEnd;
        neighborGuess.height = containerRect.height + elementRect.height / 4;
        neighbors.topSet = new HashSet();
        findNeighborsInto(containerRect, element, sorted, neighborGuess, neighbors, 128/* contained set */, neighbors.topSet);
        /* Find the bottom set */
        neighborGuess.y = elementRect.y + 3 * elementRect.height / 4;
        neighbors.bottomSet = new HashSet();
        findNeighborsInto(containerRect, element, sorted, neighborGuess, neighbors, 128/* contained set */, neighbors.bottomSet);
    }

    /**
     * Find a single neighbor using the current defaults. A wrapper of
     * {@link #findNeighborsInto(Rectangle, Bounded, Bounded[], Rectangle, Neighborhood, int, Set) findNeighborsInto}.
     *
     * @param containerRect the total bounding rectangle of the container
     * @param element the element being analyzed
     * @param sorted the sorted list to use for searching
     * @param neighborGuess a rectangle indicating the search range to use
     * @param neighbors the current state of the neighbors being aggregated
     * @param neighborFlags flags controlling how the search is done
     * @return the found neighbors represented as a SpaceBox, or null
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static SpaceBox findNeighbor(final Rectangle containerRect, final Bounded element, final Bounded[] sorted, final Rectangle neighborGuess,
                                         final Neighborhood neighbors, final int neighborFlags) throws NoReadAccessException, NoWriteAccessException
    {
        // With no results set, only flags that build a SpaceBox may be passed here: 1, 2, 4, 8, 16
        // and 256.
        return findNeighborsInto(containerRect, element, sorted, neighborGuess, neighbors, neighborFlags, null/* no set */);
    }

    /**
     * Find the neighbor(s) of the supplied element in the indicated direction, and return it or them.
     *
     * @param containerRect the total bounding rectangle of the container
     * @param element the element being analyzed
     * @param sorted the sorted list to use for searching
     * @param neighborGuess a rectangle indicating the search range to use
     * @param neighbors the current state of the neighbors being aggregated
     * @param neighborFlags flags controlling how the search is done
     * @param results optional set of elements to fill if collecting a neighbor set
     * @return the found neighbors represented as a SpaceBox, or null
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static SpaceBox findNeighborsInto(final Rectangle containerRect, final Bounded element, final Bounded[] sorted, final Rectangle neighborGuess,
                                              final Neighborhood neighbors, final int neighborFlags, final Set results) throws NoReadAccessException, NoWriteAccessException
    {
        SpaceBox result = null;
        boolean symbolMode = RectangleUtil.isTinyOrMissing(element);
        boolean isFenceOrOperator = false;
        // isFenceOrOperator is only used by the above and below set branches.
        switch (neighborFlags)
        {
            case 32:
            case 64:
                // only the above/below sets look at the element's kind
                isFenceOrOperator = GeometricPredicates.isFenceOrOperator(element);
        }

        // relative to element, check out everything in the container to find the best match
        for (int i = 0; i < sorted.length; i++)
        {
            Bounded candidate = sorted[i];
            if (candidate != element)
            {
                if (isCandidate(neighborFlags, neighborGuess, candidate, symbolMode))
                {
                    switch (neighborFlags)
                    {
                        case 16:
                            result = accumulateOverlap(element, candidate, containerRect, result);
                            break;

                        case 32:
                        case 64:
                            // The set flags write into results and leave result null, so these
                            // calls return null.
                            addRangeMatch(element, candidate, neighborGuess, results, neighborFlags, isFenceOrOperator);
                            break;

                        case 128:
                            addContainedMatch(element, candidate, neighborGuess, results);
                            break;

                        default:
                            // Flags 1, 2, 4, 8 and 256 are scored here.
                            result = accumulateScored(element, candidate, containerRect, result, neighbors, sorted, i, neighborFlags);
                            break;
                    }
                }
            }
        }

        if (result != null && neighborFlags != 16)
        {
            // overlap results are left unnormalized
            result.normalize(1);
        }

        return result;
    }

    /**
     * Return a 30-pixel tall copy of a short rectangle that is recognized as a dash, centered on the original.
     *
     * @param rect the rectangle to check
     * @return the same rectangle, or an enlarged copy of it
     * @throws NoReadAccessException
     */
    private static Rectangle expandToMinHeight(final Rectangle rect) throws NoReadAccessException
    {
        Rectangle search = rect;
        // E.g. a dash 4 tall centered at y=100 becomes y=85 with height 30.
        if ((search.height < 30) && RectangleUtil.isDash(rect))
        {
            int[] center = RectangleUtil.rectCenter(search);
            // The rectangle is copied before y and height change, so the passed rectangle keeps
            // its values.
            search = new Rectangle(rect);
            search.y = center[1] - 15;
            search.height = 30;
        }
        return search;
    }

    /**
     * Determine if this element and the neighbor element are actually candidates to be neighbors.
     *
     * @param neighborFlags flags controlling how the search is done
     * @param neighborGuess a rectangle indicating the search range to use
     * @param position the element to check
     * @param symbolMode indicates if we are operating in symbol mode
     * @return true if the element is a reasonable neighbor, otherwise false
     * @throws NoReadAccessException
     */
    private static boolean isCandidate(final int neighborFlags, final Rectangle neighborGuess, final Bounded position, final boolean symbolMode)
            throws NoReadAccessException
    {
        boolean candidacy = true;
        // require more than 40% overlap
        float overlapSignificance = 0.4f;
        Rectangle positionRect = position.getLineThickness();
        if (neighborFlags == 256)
        {
            // Only the blocker search widens dashes, so a flat stroke can still block a 2-pixel
            // strip.
            positionRect = expandToMinHeight(positionRect);
        }

        float overlapRatio;
        switch (neighborFlags)
        {
            case 1:
            case 2:
                // Above and below compare horizontal overlap. Right and left compare vertical
                // overlap.
                overlapRatio = RectangleUtil.horizontalOverlap(neighborGuess, positionRect);
                break;

            case 4:
            case 8:
                overlapRatio = RectangleUtil.verticalOverlap(neighborGuess, positionRect);
                break;

            default:
                overlapRatio = RectangleUtil.overlapRatio(neighborGuess, positionRect);
                break;
        }
        if (neighborFlags == 256)
        {
            // For the blocker search, any nonzero overlap is enough.
            if (overlapRatio == 0)
            {
                candidacy = false;
            }
        }
        else if (symbolMode &&
                 !RectangleUtil.isTinyOrMissing(position) &&
                 ((neighborFlags == 1) || (neighborFlags == 2)))
        {
            int[] neighborCenter = RectangleUtil.elementCenter(position);
            if (!neighborGuess.contains(neighborCenter[0], neighborCenter[1]))
            {
                candidacy = false;
            }
        }
        else if ((neighborFlags != 32) &&
                 (neighborFlags != 64) &&
                 (neighborFlags != 128) &&
                 (overlapRatio <= overlapSignificance))
        {
            candidacy = false;
        }
        return candidacy;
    }

    /**
     * Add a matching element to an above or below result set.
     *
     * @param element the element to check
     * @param neighbor the element to add
     * @param neighborGuess a rectangle indicating the search range to use
     * @param results optional set of elements to fill if collecting a neighbor set
     * @param neighborFlags flags controlling how the search is done
     * @param isFenceOperator a flag indicating the current element is an operator or bracket symbol
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static void addRangeMatch(final Bounded element, final Bounded neighbor, final Rectangle neighborGuess, final Set results,
                                      final int neighborFlags, final boolean isFenceOperator) throws NoReadAccessException, NoWriteAccessException
    {
        Rectangle neighborRect = neighbor.getLineThickness();
        // If either side is a fence or operator, the neighbor must lie wholly inside the box.
        if (!isFenceOperator && !GeometricPredicates.isOperatorLike(neighbor))
        {
            int elementOutline = element.getOutline();
            int neighborOutline = neighbor.getOutline();
            int elementCenterY = element.getCenterY();
            int neighborCenterY = neighbor.getCenterY();
            int thresholdDiff = 0;
            float imposedOverlapSignificance = 1.0f;
            float minThresholdFraction = 0.5f;
            // the neighbor must extend significantly from the match threshold to count
            switch (neighborFlags)
            {
                // For the above set, the reference values are compared through getOutline.
                case 32:
                    thresholdDiff = elementOutline - neighborOutline;
                    imposedOverlapSignificance = 0.5f;
                    minThresholdFraction = 0.25f;
                    break;

                // For the below set, the reference values are compared through getCenterY.
                case 64:
                    thresholdDiff = neighborCenterY - elementCenterY;
                    imposedOverlapSignificance = 0.5f;
                    minThresholdFraction = 0.25f;
                    break;

                default:
                    break;
            }
            // The difference must exceed a quarter of the neighbor's height, e.g. more than 5 for
            // height 20. In the default branch the difference stays 0 and nothing is added.
            if ((thresholdDiff > neighborRect.height * minThresholdFraction) &&
                (neighborGuess.contains(RectangleUtil.elementCenter(neighbor)[0], neighborCenterY) ||
                 (RectangleUtil.overlapRatio(neighborGuess, neighborRect) > imposedOverlapSignificance)))
            {
                results.add(neighbor);
            }
        }
        else if (neighborGuess.contains(neighborRect))
        {
            results.add(neighbor);
        }
    }

    /**
     * Process a fully-contained match and add it if necessary.
     *
     * @param element the element being analyzed
     * @param neighbor the element to check for containment
     * @param neighborGuess a rectangle indicating the search range to use
     * @param results optional set of elements to fill if collecting a neighbor set
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static void addContainedMatch(final Bounded element, final Bounded neighbor, final Rectangle neighborGuess, final Set results)
            throws NoReadAccessException, NoWriteAccessException
    {
        if (neighborGuess.contains(neighbor.getLineThickness()))
        {
            results.add(neighbor);
        }
    }

    /**
     * Factor a new overlap candidate into the results set.
     *
     * @param element the element being analyzed
     * @param position the new overlap candidate
     * @param containerRect the total bounding rectangle of the container
     * @param results accumulated results if a previous candidate was processed.
     * @return the original object or an object based on the existing results, if the current one was invalid
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static SpaceBox accumulateOverlap(final Bounded element, final Bounded position, final Rectangle containerRect,
                                              final SpaceBox results) throws NoReadAccessException, NoWriteAccessException
    {
        SpaceBox aggregate = results;

        Rectangle elementRect = element.getLineThickness();
        Rectangle positionRect = position.getLineThickness();
        int[] center = RectangleUtil.elementCenter(element);
        float overlapProbability = RectangleUtil.adjacencyScore(elementRect, positionRect);
        // Candidates are only kept when adjacencyScore is positive and one center lies inside the
        // other rectangle.
        if (overlapProbability > 0)
        {
            int[] neighborCenter = RectangleUtil.elementCenter(position);
            // the center of either one must lie inside the other
            if (elementRect.contains(neighborCenter[0], neighborCenter[1]) || positionRect.contains(center[0], center[1]))
            {
                if (aggregate == null)
                {
                    // The box is created lazily, so the result stays null when no candidate
                    // qualifies.
                    aggregate = new SpaceBox(element.getOwner());
                }
                // Larger pairs relative to the container are weighted up.
                overlapProbability *= computeOverlapScore(elementRect, positionRect, containerRect);
                aggregate.add(position, overlapProbability);
            }
        }

        return aggregate;
    }

    /**
     * Factor a new candidate into the results set.
     *
     * @param element the element being analyzed
     * @param position the new candidate
     * @param containerRect the total bounding rectangle of the container
     * @param results accumulated results if a previous candidate was processed.
     * @param neighbors the current state of the neighbors being aggregated
     * @param sorted the sorted list to use for searching
     * @param neighborIndex the index of the new candidate in the sorted array
     * @param neighborFlags flags controlling how the search is done
     * @return the original object or an object based on the existing results, if the current one was invalid
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private static SpaceBox accumulateScored(final Bounded element, final Bounded position, final Rectangle containerRect, final SpaceBox results,
                                             final Neighborhood neighbors, final Bounded[] sorted, final int neighborIndex, final int neighborFlags)
            throws NoReadAccessException, NoWriteAccessException
    {
        SpaceBox aggregate = results;
        // Above and below skip the obstruction walk. Right, left and blocker candidates must be
        // unobstructed.
        if (
                (neighborFlags == 1) ||
                (neighborFlags == 2) ||
                 isUnobstructed(element, sorted, neighborIndex)
           )
        {
            float probability = scoreNeighbor(element, position, containerRect, neighbors, neighborFlags);
            // Zero scores are dropped, including blocked right and left candidates.
            if (probability > 0)
            {
                if (aggregate == null)
                {
                    aggregate = new SpaceBox(element.getOwner());
                }
                aggregate.add(position, probability);
            }
        }
        return aggregate;
    }

    /**
     * Check if a candidate is 'obstructed' in the search direction.
     * @param element the element being analyzed
     * @param sorted the sorted array in which the candidate is found
     * @param neighborIndex the index where the neighbor being analyzed lives
     * @return true if the neighbor is unobstructed, or false if an intervening element would spoil the parse
     * @throws NoReadAccessException
     */
    private static boolean isUnobstructed(final Bounded element, final Bounded[] sorted, int neighborIndex)
        throws NoReadAccessException
    {
        boolean isUnobstructed = true;
        Rectangle elementRect = element.getLineThickness();
        Rectangle neighborRect = sorted[neighborIndex].getLineThickness();
        Rectangle checkedRect = neighborRect;
        // If the neighbor lies left of the element, the walk moves up the sorted array toward the
        // element. Otherwise it moves down.
        int inc = (neighborRect.x < elementRect.x) ? 1 : -1;

        // keep checking boxes for the neighbor until we run out of elements or we hit the start line
        Line2D.Float testLine = new Line2D.Float((float)(elementRect.x + (elementRect.width / 2)), (float)(elementRect.y + (elementRect.height / 2)),
                                                 (float)(neighborRect.x + ((inc == 1) ? neighborRect.width : 0)),
                                                 (float)(neighborRect.y + (neighborRect.height / 2)));
        // The walk stops after testing a box whose x has reached the element's x.
        while (!(((inc == 1) && (checkedRect.x >= elementRect.x)) || ((inc == -1) && (checkedRect.x <= elementRect.x))))
        {
            // The neighbor itself is never tested; checking starts at the next index.
            neighborIndex += inc;
            if ((neighborIndex < 0) || (neighborIndex >= sorted.length))
            {
                // ran off the end of the sorted array, so nothing obstructs the neighbor
                break;
            }

            checkedRect = sorted[neighborIndex].getLineThickness();
            // A box equal to the element's own box is never treated as a blocker.
            if (!elementRect.equals(checkedRect) && testLine.intersects(checkedRect))
            {
                // if we ran into something
                isUnobstructed = false;
                break;
            }
        }
        return isUnobstructed;
    }

    /**
     * Compute an overlap criterion value: the combined area of both rectangles relative to the container area.
     *
     * @param elementRect the rectangle of the target element
     * @param positionRect the rectangle of the candidate neighbor
     * @param containerRect the total bounding rectangle of the container
     * @return the overlap criterion value
     */
    private static float computeOverlapScore(final Rectangle elementRect, final Rectangle positionRect, final Rectangle containerRect)
    {
        // E.g. two 10x10 boxes in a 100x100 container give 20*20/(4*10000) = 0.01.
        return (elementRect.width + positionRect.width) * (elementRect.height + positionRect.height) /
               (4.0f * containerRect.width * containerRect.height);
    }

    /**
     * Compute a probability estimate for the neighbor after applying relevant heuristics.
     *
     * @param element the element being analyzed
     * @param position the candidate neighbor
     * @param containerRect the total bounding rectangle of the container
     * @param neighbors the current state of the neighbors being aggregated
     * @param neighborFlags flags controlling how the search is done
     * @return a score between 0 and 1 inclusive indicating the degree of confidence in the neighbor
     * @throws NoReadAccessException
     */
    private static float scoreNeighbor(final Bounded element, final Bounded position, final Rectangle containerRect,
                                         final Neighborhood neighbors, final int neighborFlags) throws NoReadAccessException
    {
        float probability = 1.0f;
        Rectangle elementRect = element.getLineThickness();
        Rectangle positionRect = position.getLineThickness();
        int[] center = RectangleUtil.elementCenter(element);
        int[] neighborCenter = RectangleUtil.elementCenter(position);
        switch (neighborFlags)
        {
            case 1:
            {
                // E.g. centers 40 apart in a container 200 tall give 0.2, which inverts to 0.8.
                probability = (float)(center[1] - neighborCenter[1]) / (float)containerRect.height;
                break;
            }
            case 2:
            {
                probability = (float)(neighborCenter[1] - center[1]) / (float)containerRect.height;
                break;
            }
            case 4:
            {
               // A blocked candidate keeps 1.0, which inverts to 0 and is then dropped.
               if (hasNoVerticalBlocker(positionRect, neighbors))
               {
                   probability = normalizeDistance(neighborCenter[0] - center[0], verticalDistanceFactor(elementRect, positionRect), containerRect);
               }
               break;
            }
            case 8:
            {
                if (hasNoVerticalBlocker(positionRect, neighbors))
                {
                  probability = normalizeDistance(center[0] - neighborCenter[0], verticalDistanceFactor(elementRect, positionRect), containerRect);
                }
                break;
            }
            // For the blocker search, the closest element horizontally scores highest.
            case 256:
            {
                probability = ((float)Math.abs(center[0] - neighborCenter[0])) / containerRect.width;
                break;
            }
        }
        // Negative values mean the candidate is on the wrong side. They skip inversion and clamp
        // to 0.
        if (probability >= 0)
        {
            // invert so that the closest element scores highest
            probability = 1.0f - probability;
        }
        // Any flag not listed above keeps 1.0 and ends at 0.
        probability = Math.min(1.0f, Math.max(0.0f, probability));
        return probability;
    }

    /**
     * Normalize a probability by the width of the container, and multiply the square root of this by a vertical
     * displacement factor.
     *
     * @param length the length being inspected
     * @param verticalDiffFactor the vertical factor to consider.
     * @param containerRect the total bounding rectangle of the container
     * @return the scaled value, or the negative normalized length if the length was negative
     */
    private static float normalizeDistance(final float length, final float verticalDiffFactor, final Rectangle containerRect)
    {
        float probability = length * 1.0f / containerRect.width;
        if (probability >= 0)
        {
            // E.g. length 25 in a container 100 wide gives sqrt(0.25) = 0.5 times the factor. A
            // product above 1 later clamps to a score of 0.
            probability = ((float)Math.sqrt(probability) * verticalDiffFactor);
        }
        return probability;
    }

    /**
     * Compute a vertical difference factor: the square root of one plus the distance between the vertical centers of
     * both rectangles relative to the larger height, but at least one.
     *
     * @param elementRect the bounding rectangle of the target element
     * @param positionRect the bounding rectangle of the neighbor
     * @return a positive real number (at least one)
     */
    private static float verticalDistanceFactor(final Rectangle elementRect, final Rectangle positionRect)
    {
        float factor = 1.0f;
        int elementCenter = elementRect.y + elementRect.height / 2;
        int neighborCenter = positionRect.y + positionRect.height / 2;
        // compute difference normalized to the larger height
        int baseline = Math.max(elementRect.height, positionRect.height);
        // E.g. heights 20 and 30 with centers 15 apart give sqrt(15/30 + 1), about 1.22. A larger
        // factor lowers the final score.
        factor = (float)Math.sqrt(((float)Math.abs(elementCenter - neighborCenter)) / baseline + 1);
        return Math.max(1.0f, factor);
    }

    /**
     * Check if a position neighbor has a vertical blocker.
     *
     * @param positionRect the bounding rectangle of the neighbor
     * @param neighbors the current state of the neighbors being aggregated
     * @return true if the above and below neighbors do not reach the vertical center of the neighbor, otherwise false
     * @throws NoReadAccessException
     */
    private static boolean hasNoVerticalBlocker(final Rectangle positionRect, final Neighborhood neighbors)
            throws NoReadAccessException
    {
        // check to make sure there is nothing above or below
        boolean noBlocker = true;
        int neighborCenter = positionRect.y + positionRect.height / 2;
        if ((neighbors.above != null) && (neighbors.above.getNeighbor() != null))
        {
            Rectangle blockerRect = ((Bounded)neighbors.above.getNeighbor()).getLineThickness();
            // The above neighbor's bottom must sit strictly above the candidate's vertical center.
            noBlocker &= ((blockerRect.y + blockerRect.height) < neighborCenter);
        }
        if (noBlocker && ((neighbors.below != null) && (neighbors.below.getNeighbor() != null)))
        {
            // The below neighbor's top must sit strictly below the candidate's vertical center.
            noBlocker &= (neighborCenter < ((Bounded)neighbors.below.getNeighbor()).getLineThickness().y);
        }

        return noBlocker;
    }
}

/* end of file */
