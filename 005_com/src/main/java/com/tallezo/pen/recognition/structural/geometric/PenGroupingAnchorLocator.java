package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.model.structural.geometric.PenRecognitionResultListModel;
import com.tallezo.pen.util.PenBoundingBoxUtil;

import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Finds the anchors of the boxes of a container: for each box, the boxes that lie next to it in
 * each direction, ranked by likelihood. The grouping strategies follow these anchors to build runs.
 */
public class PenGroupingAnchorLocator
{
    // Search kinds, one per anchor; each decides how candidates are tested and scored.
    private static final int NORTH = 1;
    private static final int SOUTH = 2;
    private static final int EAST = 4;
    private static final int WEST = 8;
    private static final int OVERLAP = 16;
    private static final int NORTH_EAST_SET = 32;
    private static final int SOUTH_EAST_SET = 64;
    private static final int CONTAINED_SET = 128;
    private static final int HORIZONTAL_BLOCKER = 256;

    /**
     * The anchors of one box. The single anchors stay null when no candidate is found; otherwise
     * they list the candidates, the most likely first. The sets are non-null after location.
     */
    public static class Anchor
    {
        public PenRecognitionResultListModel north = null;
        public PenRecognitionResultListModel south = null;
        public PenRecognitionResultListModel east = null;
        public PenRecognitionResultListModel west = null;
        public PenRecognitionResultListModel overlap = null;

        // boxes to the upper right (superscripts) and lower right (subscripts)
        public Set northEast = null;
        public Set southEast = null;

        // boxes wholly above and wholly below, between the nearest blockers on the left and right
        public Set over = null;
        public Set under = null;
    }

    /**
     * Only static methods are provided, so no instance is ever created.
     */
    private PenGroupingAnchorLocator()
    {
    }

    /**
     * Locates the anchors of every box of the container.
     *
     * @param container the container whose child boxes are analyzed
     * @return a map from each child box to its anchor
     */
    public static Map locateAnchors(final PenCompositeBoxModel container) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Sorted once by x and shared by every box's searches. isUnobstructed walks outward from a
        // candidate's index, so the walk depends on this x order.
        PenBoundingBoxModel[] sorted = PenBoundingBoxUtil.sortBoundingBoxes(container, PenBoundingBoxUtil.SORT_KEY_X);
        Map anchorMap = new HashMap();
        // Every child gets an entry, even when every search comes back empty.
        for (int i = 0; i < container.getChildCount(); i++)
        {
            PenBoundingBoxModel box = (PenBoundingBoxModel)container.getChild(i);
            anchorMap.put(box, locateAnchor(container, box, sorted));
        }
        return anchorMap;
    }

    private static Anchor locateAnchor(final PenCompositeBoxModel container, final PenBoundingBoxModel box, final PenBoundingBoxModel[] sorted)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Anchor anchor = new Anchor();
        Rectangle boxRect = box.getBounds();
        Rectangle containerRect = container.getBounds();
        int[] boxCenter = PenBoundingBoxUtil.centroid(box);

        // Order matters. North and south are found before east and west because east/west scoring
        // reads them through hasNoVerticalBlocker; the sets then read east, north and south.
        locateAxisAnchors(box, sorted, boxRect, containerRect, boxCenter, anchor);
        // The overlap search uses the box's own rectangle as the search area.
        anchor.overlap = findAnchor(containerRect, box, sorted, boxRect, anchor, OVERLAP);
        locateScriptSets(box, sorted, boxRect, containerRect, boxCenter, anchor);
        locateSpanSets(box, sorted, boxRect, containerRect, boxCenter, anchor);

        return anchor;
    }

    private static void locateAxisAnchors(final PenBoundingBoxModel box, final PenBoundingBoxModel[] sorted, final Rectangle boxRect,
                                          final Rectangle containerRect, final int[] boxCenter, final Anchor anchor)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Rectangle scanRect = new Rectangle();
        int x = 0;
        int width = 0;

        // A dash scans its full width. Otherwise a 4-pixel strip is used, e.g. x=100 and width=40
        // give a strip from 118 to 122.
        if (isDash(box))
        {
            x = boxRect.x;
            width = boxRect.width;
        }
        else
        {
            x = boxRect.x + boxRect.width / 2 - 2;
            width = 4;
        }

        // The strip reaches one full container height up from the box's vertical center.
        scanRect.x = x;
        scanRect.y = boxCenter[1] - containerRect.height;
        scanRect.width = width;
        scanRect.height = containerRect.height;
        anchor.north = findAnchor(containerRect, box, sorted, scanRect, anchor, NORTH);

        scanRect.x = x;
        scanRect.y = boxCenter[1];
        scanRect.width = width;
        scanRect.height = containerRect.height;
        anchor.south = findAnchor(containerRect, box, sorted, scanRect, anchor, SOUTH);

        // The band height never drops below 20. Height 10 gives a band starting 30 above the top
        // and 80 tall; height 40 gives a band starting 60 above the top and 160 tall.
        int startDim = Math.max(20, boxRect.height);
        int horizontalY = boxRect.y - (int)((0.5f * startDim) * 3.0f);
        int horizontalHeight = (int)(startDim * 4.0f);

        // The east scan starts at the box's center x and runs one container width to the right.
        scanRect.x = boxCenter[0];
        scanRect.y = horizontalY;
        scanRect.width = containerRect.width;
        scanRect.height = horizontalHeight;
        anchor.east = findAnchor(containerRect, box, sorted, scanRect, anchor, EAST);

        scanRect.x = boxCenter[0] - containerRect.width;
        scanRect.y = horizontalY;
        scanRect.width = containerRect.width;
        scanRect.height = horizontalHeight;
        anchor.west = findAnchor(containerRect, box, sorted, scanRect, anchor, WEST);
    }

    /**
     * Finds the boxes to the upper right and lower right of the box, where superscripts and
     * subscripts are written.
     */
    private static void locateScriptSets(final PenBoundingBoxModel box, final PenBoundingBoxModel[] sorted, final Rectangle boxRect,
                                         final Rectangle containerRect, final int[] boxCenter, final Anchor anchor)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        int lowerCaseLine = box.getLowerCaseHeightLine();
        int baseline = box.getBaseline();
        boolean operatorLike = isFenceOrOperator(box);
        int searchMidline;
        // The text lines must differ by at least a quarter of the box height, and the box must not
        // be a descender. E.g. height 40 with lines 50 and 62 differ by 12, so the search line is 56.
        if ((Math.abs(lowerCaseLine - baseline) >= boxRect.height / 4) && !isDescender(box))
        {
            searchMidline = (lowerCaseLine + baseline) / 2;
        }
        else
        {
            // otherwise search along the middle of the bounding box
            lowerCaseLine = boxRect.y;
            searchMidline = boxRect.y + boxRect.height / 2;
        }

        Rectangle guess = new Rectangle();
        guess.x = boxCenter[0];
        // A 2-pixel strip along the search line, running right from the box's center.
        guess.y = searchMidline - 1;
        guess.width = containerRect.width;
        guess.height = 2;

        PenRecognitionResultListModel blockers = null;
        // If the box or its east anchor is operator-like, the east anchor is the blocker.
        // Otherwise the nearest box along the strip is used.
        boolean isOperatorLike = operatorLike;
        if (!isOperatorLike && (anchor.east != null))
        {
            isOperatorLike = isOperatorLike((PenBoundingBoxModel)anchor.east.getBestCandidate());
        }

        if (isOperatorLike)
        {
            blockers = anchor.east;
        }
        else
        {
            blockers = findAnchor(containerRect, box, sorted, guess, anchor, HORIZONTAL_BLOCKER);
        }

        PenBoundingBoxModel blocker = (blockers != null) ? (PenBoundingBoxModel)blockers.getBestCandidate() : null;
        // The distance from the box's center to the blocker's left edge, or the container width
        // with no blocker; the width of both script areas.
        int maxEnd = (blocker != null) ? (blocker.getBounds().x - boxCenter[0]) : containerRect.width;

        // Bound the superscript area by the north anchor
        PenBoundingBoxModel northBox = (anchor.north != null) ? (PenBoundingBoxModel)anchor.north.getBestCandidate() : null;
        Rectangle northRect = (northBox != null) ? northBox.getBounds() : null;
        int northBottom = lowerCaseLine - containerRect.height;
        if (northRect != null)
        {
            // If the north box reaches below the box's top, the area starts at its top, otherwise
            // at its bottom edge.
            if ((northRect.y + northRect.height) > boxRect.y)
            {
                northBottom = northRect.y;
            }
            else
            {
                northBottom = northRect.y + northRect.height;
            }
        }

        guess.x = boxCenter[0];
        guess.y = northBottom;
        guess.width = maxEnd;
        guess.height = lowerCaseLine - northBottom;
        anchor.northEast = new HashSet();
        findAnchorsInto(containerRect, box, sorted, guess, anchor, NORTH_EAST_SET, anchor.northEast);

        // Bound the subscript area by the south anchor
        PenBoundingBoxModel southBox = (anchor.south != null) ? (PenBoundingBoxModel)anchor.south.getBestCandidate() : null;
        Rectangle southRect = (southBox != null) ? southBox.getBounds() : null;
        int southLimit = containerRect.height;
        if (southRect != null)
        {
            if (southRect.y < boxRect.y)
            {
                southLimit = southRect.y + southRect.height;
            }
            else
            {
                southLimit = southRect.y - baseline;
            }
        }
        guess.x = boxCenter[0];
        // The area starts halfway between the two text lines, e.g. 50 and 62 give 56.
        guess.y = baseline - (baseline - lowerCaseLine) / 2;
        guess.width = maxEnd;
        guess.height = southLimit;
        anchor.southEast = new HashSet();
        findAnchorsInto(containerRect, box, sorted, guess, anchor, SOUTH_EAST_SET, anchor.southEast);
    }

    /**
     * Finds the boxes wholly above and wholly below the box, between the nearest boxes to its
     * left and right, where the limits of a large operator are written.
     */
    private static void locateSpanSets(final PenBoundingBoxModel box, final PenBoundingBoxModel[] sorted, final Rectangle boxRect,
                                       final Rectangle containerRect, final int[] boxCenter, final Anchor anchor)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Rectangle guess = new Rectangle();
        guess.x = boxCenter[0];
        // A 2-pixel strip at the box's vertical center, running right, to find the right blocker.
        guess.y = boxCenter[1] - 1;
        guess.width = containerRect.width;
        guess.height = 2;

        PenRecognitionResultListModel rightBlockers = findAnchor(containerRect, box, sorted, guess, anchor, HORIZONTAL_BLOCKER);
        PenBoundingBoxModel rightBlocker = (rightBlockers != null) ? (PenBoundingBoxModel)rightBlockers.getBestCandidate() : null;
        int maxRightEnd = containerRect.width;
        if (rightBlocker != null)
        {
            // A dash bounds the span at its left edge, a larger box at its center.
            if (isDash(rightBlocker))
            {
                maxRightEnd = rightBlocker.getBounds().x - boxCenter[0];
            }
            else
            {
                maxRightEnd = PenBoundingBoxUtil.centroid(rightBlocker)[0] - boxCenter[0];
            }
        }
        // Only x moves; the strip is reused for the left blocker search.
        guess.x = boxCenter[0] - containerRect.width;
        PenRecognitionResultListModel leftBlockers = findAnchor(containerRect, box, sorted, guess, anchor, HORIZONTAL_BLOCKER);
        PenBoundingBoxModel leftBlocker = (leftBlockers != null) ? (PenBoundingBoxModel)leftBlockers.getBestCandidate() : null;
        int maxLeftStart = containerRect.width;
        if (leftBlocker != null)
        {
            Rectangle leftRect = leftBlocker.getBounds();
            maxLeftStart = boxCenter[0] - (leftRect.x + leftRect.width);
        }

        // The area spans from the left blocker to the right blocker and includes the box. The
        // area over it runs from one container height above the box's top down to a quarter of its
        // height below the top.
        guess.x = boxCenter[0] - maxLeftStart;
        guess.y = boxRect.y - containerRect.height;
        guess.width = maxLeftStart + maxRightEnd;
        guess.height = containerRect.height + boxRect.height / 4;
        anchor.over = new HashSet();
        findAnchorsInto(containerRect, box, sorted, guess, anchor, CONTAINED_SET, anchor.over);

        guess.y = boxRect.y + 3 * boxRect.height / 4;
        anchor.under = new HashSet();
        findAnchorsInto(containerRect, box, sorted, guess, anchor, CONTAINED_SET, anchor.under);
    }

    private static PenRecognitionResultListModel findAnchor(final Rectangle containerRect, final PenBoundingBoxModel box, final PenBoundingBoxModel[] sorted,
                                                            final Rectangle guess, final Anchor anchor, final int kind)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return findAnchorsInto(containerRect, box, sorted, guess, anchor, kind, null);
    }

    /**
     * Finds the anchors of the box of one kind within the search area. The single kinds return the
     * candidates ranked in a list, or null when none qualifies; the set kinds fill the given set and
     * return null.
     */
    private static PenRecognitionResultListModel findAnchorsInto(final Rectangle containerRect, final PenBoundingBoxModel box, final PenBoundingBoxModel[] sorted,
                                                                 final Rectangle guess, final Anchor anchor, final int kind, final Set results)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PenRecognitionResultListModel result = null;
        boolean symbolMode = isDash(box);
        boolean isFenceOrOperator = false;
        if (kind == NORTH_EAST_SET || kind == SOUTH_EAST_SET)
        {
            // only the script sets look at the box's kind
            isFenceOrOperator = isFenceOrOperator(box);
        }

        for (int i = 0; i < sorted.length; i++)
        {
            PenBoundingBoxModel candidate = sorted[i];
            if (candidate != box && isCandidate(kind, guess, candidate, symbolMode))
            {
                switch (kind)
                {
                    case OVERLAP:
                        result = accumulateOverlap(box, candidate, containerRect, result);
                        break;

                    case NORTH_EAST_SET:
                    case SOUTH_EAST_SET:
                        addRangeMatch(box, candidate, guess, results, kind, isFenceOrOperator);
                        break;

                    case CONTAINED_SET:
                        if (guess.contains(candidate.getBounds()))
                        {
                            results.add(candidate);
                        }
                        break;

                    default:
                        result = accumulateScored(box, candidate, containerRect, result, anchor, sorted, i, kind);
                        break;
                }
            }
        }

        if (result != null && kind != OVERLAP)
        {
            // overlap results are left unnormalized
            result.normalize();
        }

        return result;
    }

    /**
     * Returns a 30-pixel tall copy of a short rectangle that looks like a dash, centered on the
     * original.
     */
    private static Rectangle expandToMinHeight(final Rectangle rect)
    {
        Rectangle search = rect;
        if ((search.height < 30) && isDash(rect))
        {
            int[] center = PenBoundingBoxUtil.centroid(search);
            search = new Rectangle(rect);
            search.y = center[1] - 15;
            search.height = 30;
        }
        return search;
    }

    /**
     * Whether the candidate lies in the search area well enough to be an anchor of the kind.
     */
    private static boolean isCandidate(final int kind, final Rectangle guess, final PenBoundingBoxModel candidate, final boolean symbolMode)
            throws WmiNoReadAccessException
    {
        boolean candidacy = true;
        // require more than 40% overlap
        float overlapSignificance = 0.4f;
        Rectangle candidateRect = candidate.getBounds();
        if (kind == HORIZONTAL_BLOCKER)
        {
            // Only the blocker search widens dashes, so a flat stroke can still block a 2-pixel strip.
            candidateRect = expandToMinHeight(candidateRect);
        }

        float overlapRatio;
        switch (kind)
        {
            case NORTH:
            case SOUTH:
                overlapRatio = PenBoundingBoxUtil.horizontalOverlap(guess, candidateRect);
                break;

            case EAST:
            case WEST:
                overlapRatio = PenBoundingBoxUtil.verticalOverlap(guess, candidateRect);
                break;

            default:
                overlapRatio = PenBoundingBoxUtil.areaOverlap(guess, candidateRect);
                break;
        }
        if (kind == HORIZONTAL_BLOCKER)
        {
            // For the blocker search, any overlap is enough.
            if (!(overlapRatio > 0))
            {
                candidacy = false;
            }
        }
        else if (symbolMode && !isDash(candidate) && ((kind == NORTH) || (kind == SOUTH)))
        {
            int[] candidateCenter = PenBoundingBoxUtil.centroid(candidate);
            if (!guess.contains(candidateCenter[0], candidateCenter[1]))
            {
                candidacy = false;
            }
        }
        else if ((kind != NORTH_EAST_SET) && (kind != SOUTH_EAST_SET) && (kind != CONTAINED_SET) && !(overlapRatio > overlapSignificance))
        {
            candidacy = false;
        }
        return candidacy;
    }

    /**
     * Adds a candidate to a script set when it reaches far enough above (or below) the box's text
     * lines. A fence or operator takes only candidates that lie wholly inside the area.
     */
    private static void addRangeMatch(final PenBoundingBoxModel box, final PenBoundingBoxModel candidate, final Rectangle guess, final Set results,
                                      final int kind, final boolean isFenceOrOperator) throws WmiNoReadAccessException
    {
        Rectangle candidateRect = candidate.getBounds();
        if (!isFenceOrOperator && !isOperatorLike(candidate))
        {
            int thresholdDiff = 0;
            float imposedOverlapSignificance = 1.0f;
            float minThresholdFraction = 0.5f;
            switch (kind)
            {
                // For the superscript set, the baselines are compared.
                case NORTH_EAST_SET:
                    thresholdDiff = box.getBaseline() - candidate.getBaseline();
                    imposedOverlapSignificance = 0.5f;
                    minThresholdFraction = 0.25f;
                    break;

                // For the subscript set, the lower case lines are compared.
                case SOUTH_EAST_SET:
                    thresholdDiff = candidate.getLowerCaseHeightLine() - box.getLowerCaseHeightLine();
                    imposedOverlapSignificance = 0.5f;
                    minThresholdFraction = 0.25f;
                    break;

                default:
                    break;
            }
            // The difference must exceed a quarter of the candidate's height, e.g. more than 5 for
            // height 20.
            if ((thresholdDiff > candidateRect.height * minThresholdFraction) &&
                (guess.contains(PenBoundingBoxUtil.centroid(candidate)[0], candidate.getLowerCaseHeightLine()) ||
                 (PenBoundingBoxUtil.areaOverlap(guess, candidateRect) > imposedOverlapSignificance)))
            {
                results.add(candidate);
            }
        }
        else if (guess.contains(candidateRect))
        {
            results.add(candidate);
        }
    }

    /**
     * Adds an overlapping candidate to the results, created on the first one. Candidates are kept
     * when the two boxes touch and the center of either lies inside the other; larger pairs
     * relative to the container weigh more.
     */
    private static PenRecognitionResultListModel accumulateOverlap(final PenBoundingBoxModel box, final PenBoundingBoxModel candidate, final Rectangle containerRect,
                                                                   final PenRecognitionResultListModel results) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PenRecognitionResultListModel aggregate = results;

        Rectangle boxRect = box.getBounds();
        Rectangle candidateRect = candidate.getBounds();
        int[] center = PenBoundingBoxUtil.centroid(box);
        float overlapProbability = PenBoundingBoxUtil.relativeAreaOverlap(boxRect, candidateRect);
        if (overlapProbability > 0)
        {
            int[] candidateCenter = PenBoundingBoxUtil.centroid(candidate);
            if (boxRect.contains(candidateCenter[0], candidateCenter[1]) || candidateRect.contains(center[0], center[1]))
            {
                if (aggregate == null)
                {
                    aggregate = new PenRecognitionResultListModel(box.getDocument());
                }
                overlapProbability *= computeOverlapScore(boxRect, candidateRect, containerRect);
                aggregate.addChild(candidate, overlapProbability);
            }
        }

        return aggregate;
    }

    /**
     * Adds a scored candidate to the results, created on the first one. East, west and blocker
     * candidates must be unobstructed; candidates that score 0 are dropped.
     */
    private static PenRecognitionResultListModel accumulateScored(final PenBoundingBoxModel box, final PenBoundingBoxModel candidate, final Rectangle containerRect,
                                                                  final PenRecognitionResultListModel results, final Anchor anchor,
                                                                  final PenBoundingBoxModel[] sorted, final int candidateIndex, final int kind)
            throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        PenRecognitionResultListModel aggregate = results;
        if ((kind == NORTH) || (kind == SOUTH) || isUnobstructed(box, sorted, candidateIndex))
        {
            float probability = scoreAnchor(box, candidate, containerRect, anchor, kind);
            if (probability > 0)
            {
                if (aggregate == null)
                {
                    aggregate = new PenRecognitionResultListModel(box.getDocument());
                }
                aggregate.addChild(candidate, probability);
            }
        }
        return aggregate;
    }

    /**
     * Whether nothing lies on the line from the box's center to the candidate. The walk starts at
     * the candidate's index in the x-sorted array and moves toward the box.
     */
    private static boolean isUnobstructed(final PenBoundingBoxModel box, final PenBoundingBoxModel[] sorted, int candidateIndex)
        throws WmiNoReadAccessException
    {
        boolean isUnobstructed = true;
        Rectangle boxRect = box.getBounds();
        Rectangle candidateRect = sorted[candidateIndex].getBounds();
        Rectangle checkedRect = candidateRect;
        int inc = (candidateRect.x < boxRect.x) ? 1 : -1;

        Line2D.Float testLine = new Line2D.Float((float)(boxRect.x + (boxRect.width / 2)), (float)(boxRect.y + (boxRect.height / 2)),
                                                 (float)(candidateRect.x + ((inc == 1) ? candidateRect.width : 0)),
                                                 (float)(candidateRect.y + (candidateRect.height / 2)));
        // The walk stops after testing a box whose x has reached the box's x.
        while (!(((inc == 1) && (checkedRect.x >= boxRect.x)) || ((inc == -1) && (checkedRect.x <= boxRect.x))))
        {
            candidateIndex += inc;
            if ((candidateIndex < 0) || (candidateIndex >= sorted.length))
            {
                break;
            }

            checkedRect = sorted[candidateIndex].getBounds();
            // A box equal to the box's own rectangle is never treated as a blocker.
            if (!boxRect.equals(checkedRect) && testLine.intersects(checkedRect))
            {
                isUnobstructed = false;
                break;
            }
        }
        return isUnobstructed;
    }

    /**
     * The combined area of both rectangles relative to the container area; e.g. two 10x10 boxes
     * in a 100x100 container give 20*20/(4*10000) = 0.01.
     */
    private static float computeOverlapScore(final Rectangle boxRect, final Rectangle candidateRect, final Rectangle containerRect)
    {
        return (boxRect.width + candidateRect.width) * (boxRect.height + candidateRect.height) /
               (4.0f * containerRect.width * containerRect.height);
    }

    /**
     * A likelihood between 0 and 1 that the candidate is the anchor of the kind: the nearer, the
     * higher.
     */
    private static float scoreAnchor(final PenBoundingBoxModel box, final PenBoundingBoxModel candidate, final Rectangle containerRect,
                                     final Anchor anchor, final int kind) throws WmiNoReadAccessException
    {
        float probability = 1.0f;
        Rectangle boxRect = box.getBounds();
        Rectangle candidateRect = candidate.getBounds();
        int[] center = PenBoundingBoxUtil.centroid(box);
        int[] candidateCenter = PenBoundingBoxUtil.centroid(candidate);
        switch (kind)
        {
            case NORTH:
                probability = (float)(center[1] - candidateCenter[1]) / (float)containerRect.height;
                break;

            case SOUTH:
                probability = (float)(candidateCenter[1] - center[1]) / (float)containerRect.height;
                break;

            case EAST:
                // A blocked candidate keeps 1.0, which inverts to 0 and is then dropped.
                if (hasNoVerticalBlocker(candidateRect, anchor))
                {
                    probability = normalizeDistance(candidateCenter[0] - center[0], verticalDistanceFactor(boxRect, candidateRect), containerRect);
                }
                break;

            case WEST:
                if (hasNoVerticalBlocker(candidateRect, anchor))
                {
                    probability = normalizeDistance(center[0] - candidateCenter[0], verticalDistanceFactor(boxRect, candidateRect), containerRect);
                }
                break;

            case HORIZONTAL_BLOCKER:
                // the closest box horizontally scores highest
                probability = ((float)Math.abs(center[0] - candidateCenter[0])) / containerRect.width;
                break;

            default:
                break;
        }
        // Negative values mean the candidate is on the wrong side; they skip inversion and clamp
        // to 0.
        if (probability >= 0)
        {
            probability = 1.0f - probability;
        }
        probability = Math.min(1.0f, Math.max(0.0f, probability));
        return probability;
    }

    /**
     * The length relative to the container width; for a positive length its square root times the
     * vertical factor, e.g. 25 in a container 100 wide gives sqrt(0.25) = 0.5 times the factor.
     */
    private static float normalizeDistance(final float length, final float verticalDiffFactor, final Rectangle containerRect)
    {
        float probability = length * 1.0f / containerRect.width;
        if (probability >= 0)
        {
            probability = ((float)Math.sqrt(probability) * verticalDiffFactor);
        }
        return probability;
    }

    /**
     * The square root of one plus the distance between the vertical centers relative to the larger
     * height, at least one; e.g. heights 20 and 30 with centers 15 apart give about 1.22.
     */
    private static float verticalDistanceFactor(final Rectangle boxRect, final Rectangle candidateRect)
    {
        int boxCenter = boxRect.y + boxRect.height / 2;
        int candidateCenter = candidateRect.y + candidateRect.height / 2;
        int baseline = Math.max(1, Math.max(boxRect.height, candidateRect.height));
        float factor = (float)Math.sqrt(((float)Math.abs(boxCenter - candidateCenter)) / baseline + 1);
        return Math.max(1.0f, factor);
    }

    /**
     * Whether the north and south anchors stay clear of the candidate's vertical center.
     */
    private static boolean hasNoVerticalBlocker(final Rectangle candidateRect, final Anchor anchor)
            throws WmiNoReadAccessException
    {
        boolean noBlocker = true;
        int candidateCenter = candidateRect.y + candidateRect.height / 2;
        if ((anchor.north != null) && (anchor.north.getBestCandidate() != null))
        {
            Rectangle blockerRect = ((PenBoundingBoxModel)anchor.north.getBestCandidate()).getBounds();
            noBlocker &= ((blockerRect.y + blockerRect.height) < candidateCenter);
        }
        if (noBlocker && ((anchor.south != null) && (anchor.south.getBestCandidate() != null)))
        {
            noBlocker &= (candidateCenter < ((PenBoundingBoxModel)anchor.south.getBestCandidate()).getBounds().y);
        }

        return noBlocker;
    }

    /**
     * Whether the box looks like a dash: flat and wider than it is high. A box of no height counts
     * when it has a width.
     */
    private static boolean isDash(final PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        return box != null && isDash(box.getBounds());
    }

    private static boolean isDash(final Rectangle rect)
    {
        return rect.height > 0 ? PenBoundingBoxUtil.isHorizontalLine(rect) : rect.width > 0;
    }

    /**
     * The structural type of a recognized character, or -1 for a box that holds no character.
     */
    private static int characterType(final PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        int type = -1;
        if (box != null && box.getTag() == PenModelTag.CHARACTER_BOX)
        {
            type = PenStructuralCharacterUtil.getCharacterClassification(box);
        }
        return type;
    }

    /**
     * Operators, and dashes such as minus signs and fraction bars.
     */
    private static boolean isOperatorLike(final PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        return isDash(box) || characterType(box) == PenCharacterDatabase.TYPE_STRUCTURAL_OPERATOR;
    }

    /**
     * Operators and brackets.
     */
    private static boolean isFenceOrOperator(final PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        return isOperatorLike(box) || characterType(box) == PenCharacterDatabase.TYPE_STRUCTURAL_BRACKETS;
    }

    private static boolean isDescender(final PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        return characterType(box) == PenCharacterDatabase.TYPE_STRUCTURAL_DESCENDER;
    }
}
