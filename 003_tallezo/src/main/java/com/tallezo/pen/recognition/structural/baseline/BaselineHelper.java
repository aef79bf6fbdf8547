package com.tallezo.pen.recognition.structural.baseline;

import com.tallezo.pen.recognition.model.character.CharacterCandidateSet;
import com.tallezo.pen.recognition.model.structural.baseline.RegionNode;
import com.tallezo.pen.recognition.model.structural.baseline.ScoredPair;
import com.tallezo.pen.recognition.model.structural.baseline.SymbolNode;
import com.tallezo.pen.recognition.settings.ScoreCurveSettings;

import java.awt.Rectangle;

/**
 * This class provides various helper routines for partitioning a collection of symbols into different regions. It is
 * used by the BaselineBuilder class.
 */

public class BaselineHelper
{

    /**
     * Connect two SymbolNode objects, entering the second one into the first, either as a match or into the region
     * given by their classification.
     *
     * @param central is the central symbol to receive the subsidiary symbol.
     * @param tail    is the symbol to be entered into the central symbol.
     */
    static void connectNodes(SymbolNode central, SymbolNode tail, double top, double bottom)
    {
        // A match (7) is absorbed without a region index, and any other relation places tail in
        // that region.
        ScoredPair relation = BaselineHelper.classifyPair(central, tail, top, bottom);

        if (relation.getFirst() == 7)
        {
            central.absorb(tail);
        }
        else
        {
            central.absorb(tail, relation.getFirst());
        }
    }


    /**
     * Rescores the character against the given reference baselines and sorts its candidates by score.
     *
     * @param central  is the reference character to be tracked.
     * @param xWeight is the top level of the baseline.
     * @param yWeight is the bottom level of the baseline.
     */
    public static boolean fitCharacter(CharacterCandidateSet central, double xWeight, double yWeight)
    {
        central.updateScores(xWeight, yWeight);
        central.blendScores();
        // The result is whatever sortByScore reports.
        return central.sortByScore();
    }


    /**
     * Classifies the position of the following symbol relative to the central symbol, given the top and bottom of
     * the reference baseline.
     */
    static ScoredPair classifyPair(SymbolNode central, SymbolNode top, double xAverage, double yAverage)
    {
        ScoredPair relation = new ScoredPair(8);
        int altTop = central.getCharacter().getSelectedRank();     // Rank for comparisons with previous symbol
        int altBot = top.getCharacter().getSelectedRank();

        top.getBounds();

        // Determine primary (left and right) symbols

        boolean leftPrimary = ((central.getMaxX() < top.getCenterX()));
        // leftPrimary means central ends before top's centre. rightPrimary means top's centre lies
        // before central starts. When neither holds, the two overlap horizontally.
        boolean rightPrimary = (top.getCenterX() < central.getMinX());

        /* Symbols of rank 3 are treated differently */
        if (central.getCharacter().getSelectedRank() == 3)
        {
            /* No regions yet and the following symbol lies to the right: a match */
            if (central.countRegions() == 0 && leftPrimary)
            {

                // A rank-3 central with no regions yet and top to its right is a match, with no
                // further tests.
                relation.setSingle(7);
                return relation;
            }
            else
            {
                /* Otherwise use the vertical extent of the expanded bounds */
                Rectangle radicalBounds = central.getExpandedBounds();
                // Otherwise the vertical extent of the expanded bounds replaces the reference top
                // and bottom.
                xAverage = radicalBounds.getMinY();
                yAverage = radicalBounds.getMaxY();
            }
        }

        // The same early match applies when the following symbol has rank 3.
        if (top.getCharacter().getSelectedRank() == 3)
        {
            /* The following symbol has no regions yet and lies to the right: a match */
            if (top.countRegions() == 0 && leftPrimary)
            {
                relation.setSingle(7);
                return relation;
            }
            else
            {
                top.getExpandedBounds();
            }
        }

        if (leftPrimary) // Use the central character as the source,
        {
            // Determine boundary thresholds

            boolean testMax = true;
            boolean testMin = true;
            boolean testAlg = true;

            // -1.0 marks an unknown bottom or top, and an unknown bottom is checked first.
            if (yAverage == -1.0) // If no clear bottom is given,
            {
                testMin = testAlg = false;
            }
            else if (xAverage == -1.0) // Or no clear top is given,
            {
                testMax = testAlg = false;
            }
            else // or else a default case,
            {
                // altBot is the following symbol's rank. Rank 0 keeps only the top test, and rank
                // 6 only the bottom test. Rank 5 drops the bottom test, and rank 3 drops the
                // extent test and, without regions 0 and 1, the bottom test too.
                switch (altBot)
                {
                    case 0:
                        testMin = testAlg = false;
                        break;

                    case 3:
                        if (!top.hasRegion(0) && !top.hasRegion(1))
                        {
                            testMin = false;
                        }
                        testAlg = false;
                        break;

                    case 5:
                        testMin = false;
                        break;

                    case 6:
                        testMax = testAlg = false;
                        break;

                    default:
                        break;
                }
            }
            int maxSide = 0;
            int minSide = 0;
            double maxProb = 0.0;
            double minProb = 0.0;

            double aProb = 0.0;
            double sumProb = 0.0;

            if (testMax) // Measure position around north limit,
            {
                double topMeasure = top.getTop();
                maxProb = ScoreCurveSettings.scoreForward(topMeasure, yAverage, xAverage, altTop);

                // Side 2 means above the reference line (smaller y), side 3 means at or below it.
                if (topMeasure < xAverage)
                {
                    maxSide = 2;
                }
                else
                {
                    maxSide = 3;
                }

                // aProb / sumProb is the weighted mean of the tests that ran. Every branch above
                // leaves at least one test enabled. For example, weights 1 and 1 with
                // probabilities 0.8 and 0.4 give 0.6.
                aProb += ScoreCurveSettings.getWidth() * maxProb;
                sumProb += ScoreCurveSettings.getWidth();
            }

            if (testMin) // Measure position around south limit,
            {
                double topMeasure = top.getBottom();
                minProb = ScoreCurveSettings.scoreReverse(topMeasure, yAverage, xAverage, altTop);

                if (topMeasure < yAverage)
                {
                    minSide = 2;
                }
                else
                {
                    minSide = 3;
                }

                aProb += ScoreCurveSettings.getLimit() * minProb;
                sumProb += ScoreCurveSettings.getLimit();
            }

            // Measure linear range, if needed
            double linProb = 0.0;

            if (testAlg)
            {
                // Determine the proportional extent of top/bottom
                double topMeasure = top.getVerticalExtent() / (yAverage - xAverage);

                // The extent is taken relative to the reference height and mapped on a log scale,
                // from 0 at the zero offset to 1 at the slope. With 0.5 and 2, a measure of 1
                // gives log 2 / log 4 = 0.5.
                double zero = ScoreCurveSettings.getZeroOffset();
                double limit = ScoreCurveSettings.getSlope();

                if (topMeasure <= zero)
                {
                    linProb = 0.0;
                }
                else if (topMeasure < limit)
                {
                    linProb = Math.log(topMeasure / zero) / Math.log(limit / zero);
                }
                else
                {
                    linProb = 1.0;
                }

                aProb += ScoreCurveSettings.getSpread() * linProb;
                sumProb += ScoreCurveSettings.getSpread();
            }

            // Clear the primary results, and determine the matching symbols

            if (testMin && testMax && (maxSide != minSide) && maxSide != 0 && minSide != 0)
            {
                // Both edge tests ran and put the top and bottom on different sides, so top is
                // taken as a sure match. Otherwise the pair carries maxSide, which is 0 if the top
                // test did not run.
                relation.setSingle(7);
            }
            else
            {
                relation.setPair(7, maxSide, aProb / sumProb);
            }
        }
        else if (!rightPrimary)
        {
            // With horizontal overlap, a symbol that lies vertically within central, where central
            // has a candidate with feature 11, goes to relation 6.
            if (top.getMaxY() <= central.getMaxY() && top.getMinY() >= central.getMinY() && central.getCharacter().indexWithFeature(11) >= 0)
            {
                relation.setSingle(6);
            }
            else if (!top.getBounds().contains(central.getBounds()))
            {
                // The centre at or above central's gives 0, below gives 1. If top's bounds contain
                // central's, the relation stays as constructed.
                if (top.getCenterY() <= central.getCenterY())
                {
                    relation.setSingle(0);
                }
                else
                {
                    relation.setSingle(1);
                }
            }
        }

        // A rank-5 follower becomes a match when its side contradicts its position relative to
        // central's top, or when the probability is below 1.
        if (altBot == 5)
        {
            int side = relation.getFirst();
            if ((side == 2 && top.getMinY() > central.getTop()) || (side == 3 && top.getMaxY() < central.getTop())
                    || relation.getProbability() < 1.0)
            {
                relation.setSingle(7);
                return relation;
            }
        }


        return relation;
    }

    
    /**
     * Walks backwards, folding each predecessor incompatible with its successor into that
     * successor. With ignoreMatches true, one sweep is made. Otherwise sweeps repeat until one
     * moves nothing.
     */
    static void pruneNodes(RegionNode regionList, boolean ignoreMatches)
    {
        SymbolNode central;
        SymbolNode tail;
        boolean didMove = true;
        boolean bigBox;

        while (didMove)
        {
            didMove = false;

            // The list must not be empty, because central is used directly.
            central = regionList.advance();
            tail = central.getPrevious();

            while (tail != null)
            {
                bigBox = BaselineHelper.isCompatible(tail, central);

                if (!bigBox)
                {
                    regionList.detach(tail);
                    central.absorb(tail);
                    tail = central.getPrevious();
                    didMove = !ignoreMatches;
                }
                else
                {
                    central = tail;
                    tail = tail.getPrevious();
                }
            }
        }
    }


    /**
     * Determines if a pair of symbols are compatible with each other, based on their extents, areas and relative
     * position.
     *
     * @param tail is the symbol preceding top.
     * @param top  is the secondary symbol to be compared against.
     * @return false if the two symbols are incompatible.
     */
    static boolean isCompatible(SymbolNode tail, SymbolNode top)
    {

        CharacterCandidateSet bottomC = tail.getCharacter();
        CharacterCandidateSet topC = top.getCharacter();

        // sameWidth holds when tail is strictly wider. closePos holds when tail's area exceeds
        // twice top's; 10×10 against 7×7 gives 100 > 98.
        boolean sameWidth = tail.getWidth() > top.getWidth();
        boolean closePos = tail.getWidth() * tail.getHeight() > 2.0 * top.getWidth() * top.getHeight();

        /* If both symbols have rank 3, they are compatible when tail ends before top
           starts; otherwise they are compared by width and left edge */
        if (bottomC.getSelectedRank() == 3 && topC.getSelectedRank() == 3)
        {
            // For two rank-3 symbols, tail ending before top starts is compatible. With equal
            // widths, tail must not start after top. Otherwise tail must be wider.
            if (tail.getMaxX() < top.getMinX())
            {
                return true;
            }
            else if (tail.getWidth() == top.getWidth())
            {
                return tail.getMinX() <= top.getMinX();
            }
            else
            {
                return sameWidth;
            }
        }


        // The pair is classified with top as the reference, using top's own top and bottom.
        int altPre = classifyPair(top, tail, top.getTop(), top.getBottom()).getFirst();

        // Relation 6 is always incompatible.
        if (altPre == 6)
        {
            return false;
        }

        // For relations 0 and 1, top must not have rank 3. tail must also have rank 3 or more than
        // twice top's area.
        if (altPre == 0 || altPre == 1)
        {
            if (topC.getSelectedRank() == 3)
            {
                return false;
            }
            if (!(closePos || bottomC.getSelectedRank() == 3))
            {
                return false;
            }
        }
        else if ((altPre == 4 || altPre == 5) &&
                !closePos)
        {
            // Relations 4 and 5 need tail to have more than twice top's area.
            return false;
        }

        return true;
    }


    /**
     * Determines if the bounds of the two symbols are aligned with one another, comparing their heights and the
     * offsets of their top and bottom edges against a threshold.
     *
     * @param leftSymbol   is the left symbol.
     * @param rightSymbol  is the right symbol.
     * @param useIdealSize selects the threshold to be used.
     * @return true if all ratios lie within the threshold and its inverse.
     */
    public static boolean isAligned(SymbolNode leftSymbol, SymbolNode rightSymbol, boolean useIdealSize)
    {
        // Each ratio must lie in [thresh, 1/thresh], for example [0.8, 1.25] for 0.8.
        double thresh = ScoreCurveSettings.getThreshold(useIdealSize);
        double threshr = 1 / thresh;
        Rectangle fbounds = leftSymbol.getBounds();
        Rectangle tbounds = rightSymbol.getBounds();
        // Height ratio of left to right.
        double tt = (double) fbounds.height / tbounds.height;

        if (tt < thresh || tt > threshr)
        {
            return false;
        }


        // Top-edge offset scaled by each height and shifted by 1, so aligned edges give 1. With y
        // 0 and 2 and height 20, this is 1.1.
        tt = 1 + (double) (tbounds.y - fbounds.y) / fbounds.height;

        if (tt < thresh || tt > threshr)
        {
            return false;
        }

        tt = 1 + (double) (tbounds.y - fbounds.y) / tbounds.height;

        if (tt < thresh || tt > threshr)
        {
            return false;
        }

        // The same tests applied to the bottom edges.
        tt = 1 + (double) (tbounds.y + tbounds.height - (fbounds.y + fbounds.height)) / fbounds.height;

        if (tt < thresh || tt > threshr)
        {
            return false;
        }

        tt = 1 + (double) (tbounds.y + tbounds.height - (fbounds.y + fbounds.height)) / tbounds.height;

        if (tt < thresh || tt > threshr)
        {
            return false;
        }

        return true;
    }

}
