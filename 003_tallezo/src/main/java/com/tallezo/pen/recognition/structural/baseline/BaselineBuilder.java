package com.tallezo.pen.recognition.structural.baseline;

import com.tallezo.pen.recognition.model.structural.baseline.RegionNode;
import com.tallezo.pen.recognition.model.structural.baseline.ScoredPair;
import com.tallezo.pen.recognition.model.structural.baseline.SymbolNode;
import com.tallezo.pen.recognition.settings.RecognitionSettings;

/**
 * This class provides various routines for partitioning a collection of symbols into different regions.
 */

public class BaselineBuilder
{

    /**
     * Build a hierarchical baseline layout of the given nodes.
     */
    public static RegionNode copyBaseline(RegionNode nodes)
    {
        // The root region has no owning symbol, and buildBaseline fills it from nodes.
        RegionNode node = new RegionNode((SymbolNode) null);
        buildBaseline(node, nodes);
        return node;
    }


    /**
     * Recursively construct a hierarchical baseline layout, inserting the results into baseline.
     * <p/>
     * The nodes are pruned and scored, then moved one by one into baseline, where each following symbol is connected
     * to the current one. Afterwards the regions of every symbol on the baseline are built from the remaining nodes by
     * calling this function again.
     *
     * @param baseline is the baseline layout to become the result of this routine.
     * @param nodes    is the collection of nodes to be turned into baseline.
     */
    static void buildBaseline(RegionNode baseline, RegionNode nodes)
    {
        // An empty sequence can't provide any information, so we're done.
        if (nodes.isEmpty())
        {
            // The steps below read the head symbol, so an empty input must leave baseline
            // untouched.
            return;
        }

        boolean done = false;
        SymbolNode currentSymbol;

        // True when getHead() and advance() return the same symbol
        done = nodes.getHead() == nodes.advance();

        // Remove simple drop cases
        BaselineHelper.pruneNodes(nodes, true);

        // Determine reference baseline, and flag the characters which match it

        computeWeights(nodes);

        // Passing false means no extra forced pass once the weighted scoring has settled.
        optimizeBaseline(nodes, false);

        // Insert start symbol to new sequence
        baseline.xWeight = nodes.xWeight;
        // The result carries the averaged top (xWeight) and bottom (yWeight) computed for the
        // input sequence.
        baseline.yWeight = nodes.yWeight;
        currentSymbol = nodes.getHead();
        SymbolNode nextSymbol = currentSymbol.getNext();
        
        // nextSymbol is read before the head is detached, so the walk can continue from it.
        nodes.detach(currentSymbol);
        baseline.append(currentSymbol);
        
        /* Connect all remaining symbols, taking each from the head of the sequence */
        while (nextSymbol != null)
        {
            nodes.detach(nextSymbol);
            
            // Each symbol is classified against the top and bottom of the current symbol, not
            // against the averaged baseline.
            BaselineHelper.connectNodes(currentSymbol, nextSymbol, currentSymbol.getTop(), currentSymbol.getBottom());
            
            // currentSymbol advances only when connecting left it a successor. Otherwise the next
            // symbol is compared with the same one.
            if (currentSymbol.getNext() != null)
            {
                currentSymbol = currentSymbol.getNext();
            }
            
            nextSymbol = nodes.getHead();
        }

        // Link secondary symbols with previous symbols

        linkNeighbors(baseline);

        /* Iterate through all region nodes */

        SymbolNode r = baseline.getHead();
        while (r != null)
        {
            // Regions are indexed 0 to 6, and every one of them is visited.
            int k;

            /* Iterate through all regions for this SymbolNode */
            for (k = 0; k < 7; k++)
            {
                /* If region is not null, then build a RegionNode object for it */
                RegionNode newNode = r.getRegion(k);
                if (newNode != null)
                {
                    // Hand the remaining nodes to the region and lay them out
                    newNode.attach(nodes);
                    
                    // The recursion nests one level per region, so its depth follows the nesting
                    // of the expression.
                    buildBaseline(newNode, nodes);
                }
            }

            r = r.getNext();
        }
    }


    /**
     * Rate each node in the sequence beginning with the leading node, relative to the last matching node.
     *
     * @param list is the sequence of symbols to be rated.
     */
    static void computeWeights(RegionNode list)
    {
        // Without weighted scoring, scores are just 1 for a match (relation 7) and 0 otherwise.
        boolean force = !RecognitionSettings.weightedScoring;

        // Reset the character scores.

        for (SymbolNode r = list.getHead(); r != null; r = r.getNext())
        {
            r.getCharacter().resetScores();
        }

        // The head is the first reference symbol and gets full score, so the list must not be
        // empty.
        SymbolNode central = list.getHead();
        
        central.score = 1.0;
        
        // Next, step forward to and find matches

        for (SymbolNode r = central.getNext(); r != null; r = r.getNext())
        {
            if (r.flagged) // A flagged node becomes the central node
            {
                r.score = 1.0;
                // A flagged node always counts as on the baseline and becomes the new reference.
                central = r;
            }
            else
            {
                r.score = 0.0;

                ScoredPair relation = BaselineHelper.classifyPair(central, r, central.getTop(), central.getBottom());
                
                if (force)
                {
                    // only matches get a weight
                    if (relation.getFirst() == 7)
                    {
                        r.score = 1.0;
                    }
                    else
                    {
                        r.score = 0.0;
                    }
                }
                else if (relation.getFirst() == 7)
                {
                    // A weighted match scores p squared and becomes the reference; p = 0.9 gives
                    // 0.81.
                    r.score = relation.getProbability() * relation.getProbability();
                    central = r;
                }
                else if (relation.getSecond() == 7)
                {
                    // When a match is only the second choice, the score is (1 - p) squared and the
                    // reference stays; p = 0.9 gives 0.01.
                    r.score = (1 - relation.getProbability()) * (1 - relation.getProbability());
                }
                else if (relation.getFirst() == 0 || relation.getFirst() == 1)
                {
                    // Relations 0 and 1 fold r into the reference. r is reset to central so the
                    // walk resumes at central's successor.
                    list.detach(r);
                    central.absorb(r, relation.getFirst());
                    r = central;
                }
            }
        }
    }


    /**
     * Score the characters with respect to the baseline and update the average baseline of the sequence, repeating
     * while weighted scoring is enabled.
     *
     * @param list        is the sequence of symbols to be scored.
     * @param singleTrack if true, one more pass is made once the scoring has settled.
     */
    public static void optimizeBaseline(RegionNode list, boolean singleTrack)
    {
        boolean rescore = true;
        int iterations = 0;
        // force starts true when weighted scoring is off, which limits the loop to one pass.
        boolean force = !RecognitionSettings.weightedScoring;

        while (rescore)
        {
            // Rate each node in the sequence beginning with the leading node
            rescore = false;

            SymbolNode central = list.getHead();
            central.score = 1.0;

            for (SymbolNode r = central.getNext(); r != null; r = r.getNext())
            {
                if (r.flagged)
                {
                    r.score = 1.0;
                    central = r;
                }
                else
                {
                    r.score = 0.0;

                    ScoredPair relation = BaselineHelper.classifyPair(central, r, central.getTop(), central.getBottom());
                    if (force)
                    {
                        // only matches get a weight
                        if (relation.getFirst() == 7)
                        {
                            r.score = 1.0;
                        }
                        else
                        {
                            r.score = 0.0;
                        }
                    }
                    else if (relation.getFirst() == 7)
                    {
                        r.score = relation.getProbability() * relation.getProbability();
                        central = r;
                    }
                    else if (relation.getSecond() == 7)
                    {
                        r.score = (1 - relation.getProbability()) * (1 - relation.getProbability());
                    }
                    else if (relation.getFirst() == 0 || relation.getFirst() == 1)
                    {
                        list.detach(r);
                        central.absorb(r, relation.getFirst());
                        r = central;
                    }
                }
            }

            updateAverageBaseline(list);

            // Fit the weighted characters to the average baseline.
            if (RecognitionSettings.weightedScoring)
            {
                for (SymbolNode r = list.getHead(); r != null; r = r.getNext())
                {
                    if (r.score > 0.0)
                    {
                        if (BaselineHelper.fitCharacter(r.getCharacter(), list.xWeight, list.yWeight))
                        {
                            rescore = true;
                        }
                    }
                }
            }

            ++iterations;

            // With weighting, the loop ends when rescore is false or after 5 passes, switching to
            // 0/1 scoring. A final forced pass runs only when singleTrack is true.
            if (force)
            {
                // don't iterate
                rescore = false;
            }
            else if (!rescore || iterations == 5)
            {
                force = true;
                rescore = singleTrack;
            }
        }
    }


    /**
     * Update the overall average baseline of a sequence.
     *
     * @param list is the list of remaining symbols to be processed, for which this routine maintains the average
     *             baseline.
     */
    public static void updateAverageBaseline(RegionNode list)
    {
        // tsum and bsum hold the score mass already averaged, so each update keeps a
        // score-weighted running mean.
        double tsum = 0.0;
        double bsum = 0.0;

        list.xWeight = 0.0;
        list.yWeight = 0.0;

        for (SymbolNode r = list.getHead(); r != null; r = r.getNext())
        {
            if (r.score > 0.0)
            {
                // Only positive tops and bottoms count, and with none the weight stays 0.0. For
                // example, tops 10 (score 1) and 20 (score 0.5) give (10 + 10) / 1.5 ≈ 13.33.
                if (r.getTop() > 0.0)
                {
                    list.xWeight = (list.xWeight * tsum + r.getTop() * r.score) / (tsum + r.score);
                    tsum += r.score;
                }
                if (r.getBottom() > 0.0)
                {
                    list.yWeight = (list.yWeight * bsum + r.getBottom() * r.score) / (bsum + r.score);
                    bsum += r.score;
                }
            }
        }
    }


    /**
     * Move regions 4 and 5 of each symbol to its left neighbour when the symbol lacks region 0 or 1 respectively,
     * and merge region 2 into region 0 and region 3 into region 1.
     *
     * @param list is the reference list for symbols to be linked with their neighbors.
     */
    static void linkNeighbors(RegionNode list)
    {
        // Starts at the symbol returned by advance() and walks backwards through getPrevious().
        SymbolNode tail = list.advance();
        SymbolNode left = null;


        while (tail != null)
        {
            left = tail.getPrevious();

            if (left != null) // If there is a non-null left element,
            {
                RegionNode subTail = tail.getRegion(4);
                // Region 4 moves to the left neighbour only when region 0 is absent. The target
                // region comes from classifying its head against that neighbour.
                if (subTail != null && !tail.hasRegion(0))
                {
                    ScoredPair relation = BaselineHelper.classifyPair(left, subTail.getHead(), left.getTop(), left.getBottom());
                    // The region must exist before it can receive the attached nodes.
                    left.ensureRegion(relation.getFirst());
                    subTail.attach(left.getRegion(relation.getFirst()));
                    tail.clearRegion(4);
                }

                RegionNode supTail = tail.getRegion(5);
                if (supTail != null && !tail.hasRegion(1))
                {
                    ScoredPair relation = BaselineHelper.classifyPair(left, supTail.getHead(), left.getTop(), left.getBottom());
                    left.ensureRegion(relation.getFirst());
                    supTail.attach(left.getRegion(relation.getFirst()));
                    tail.clearRegion(5);
                }
            }

            // Region 2 merges into 0 only when both exist, and 3 into 1 likewise. This also runs
            // for the first symbol, which has no left neighbour.
            if (tail.hasRegion(2) && tail.hasRegion(0))
            {
                tail.moveRegion(2, 0);
            }
            if (tail.hasRegion(3) && tail.hasRegion(1))
            {
                tail.moveRegion(3, 1);
            }
            tail = tail.getPrevious();
        }
    }
}
