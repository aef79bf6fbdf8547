package com.tallezo.pen.recognition.structural.baseline;

import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.model.character.PenCharacterModel;
import com.tallezo.pen.recognition.model.structural.baseline.PenRegionNode;
import com.tallezo.pen.recognition.model.structural.baseline.PenSymbolNode;

/**
 * Partitions the symbols of a baseline structural tree into baselines: walking each region from
 * left to right, a symbol either continues the baseline or goes into a region of the baseline
 * symbol before it (above, below, superscript, subscript or contained).
 */
public class PenStructuralBaselineStrategy
{
    private PenStructuralBaselineStrategy()
    {
    }

    /**
     * Groups the symbols of the region, and of all its subregions, into baselines. The region is
     * changed in place and returned.
     */
    public static PenRegionNode groupStrokes(PenRegionNode region)
    {
        if (region != null)
        {
            region.updateBounds();
            buildBaseline(region);
        }
        return region;
    }

    /**
     * The first symbol starts the baseline. Each following symbol is classified against the last
     * baseline symbol: a symbol that continues the baseline becomes the new reference, any other
     * goes into the matching region of the reference. The regions of the baseline symbols are then
     * partitioned the same way.
     */
    private static void buildBaseline(PenRegionNode region)
    {
        PenSymbolNode central = region.getFirstSymbol();
        if (central == null)
        {
            return;
        }

        PenSymbolNode symbol = central.getNext();
        while (symbol != null)
        {
            // Read before the symbol is moved, so the walk continues along this region.
            PenSymbolNode next = symbol.getNext();
            int label = classify(central, symbol);
            if (label == PenRegionNode.REGION_HORIZONTAL)
            {
                central = symbol;
            }
            else
            {
                region.removeSymbol(symbol);
                central.addSymbolToSubregion(symbol, label);
            }
            symbol = next;
        }

        for (PenSymbolNode s = region.getFirstSymbol(); s != null; s = s.getNext())
        {
            for (int i = 0; i < PenRegionNode.NUM_REGIONS; i++)
            {
                if (s.hasSubregion(i))
                {
                    buildBaseline(s.getSubregion(i));
                }
            }
        }
    }

    /**
     * Classifies the position of a symbol relative to the baseline symbol before it.
     *
     * @return one of PenRegionNode.REGION_*; REGION_HORIZONTAL when the symbol continues the
     * baseline
     */
    static int classify(PenSymbolNode central, PenSymbolNode symbol)
    {
        // A symbol whose place the geometry fixed stays on the baseline.
        if (symbol.isRegionLocked)
        {
            return PenRegionNode.REGION_HORIZONTAL;
        }

        PenCharacterModel centralCharacter = central.getCharacter();
        PenCharacterModel character = symbol.getCharacter();
        int centralType = centralCharacter.getStructuralType();
        int type = character.getStructuralType();
        double x = symbol.getXCentroid();
        double y = symbol.getYCentroid();
        boolean overCentral = (x >= central.getMinX() && x <= central.getMaxX());

        // Content written inside a radical.
        if (centralType == PenCharacterDatabase.TYPE_STRUCTURAL_ROOT && overCentral &&
            y >= central.getMinY() && y <= central.getMaxY() && x > central.getMinX() + central.getWidth() / 4)
        {
            return PenRegionNode.REGION_CONTAINS;
        }

        // Content written over or under a bar or a large operator.
        if (overCentral && (centralType == PenCharacterDatabase.TYPE_STRUCTURAL_HOR_OP ||
                            centralType == PenCharacterDatabase.TYPE_STRUCTURAL_RANGEOP ||
                            centralType == PenCharacterDatabase.TYPE_STRUCTURAL_INTEGRAL))
        {
            if (symbol.getMaxY() <= central.getMinY())
            {
                return PenRegionNode.REGION_ABOVE;
            }
            if (symbol.getMinY() >= central.getMaxY())
            {
                return PenRegionNode.REGION_BELOW;
            }
        }

        // Scripts are written to the right of a symbol that can take them.
        if (x > central.getMaxX() && canTakeScripts(centralCharacter) && type != PenCharacterDatabase.TYPE_STRUCTURAL_PUNCTUATION)
        {
            // An operator must lie wholly above or below the middle of the symbol to be a script.
            boolean isOperator = (type == PenCharacterDatabase.TYPE_STRUCTURAL_OPERATOR);
            double centralY = central.getYCentroid();
            if (symbol.getMaxY() < central.getSuperThreshold() && y < centralY && (!isOperator || symbol.getMaxY() < centralY))
            {
                return PenRegionNode.REGION_SUPER;
            }
            if (symbol.getMinY() > central.getSubThreshold() && y > centralY && (!isOperator || symbol.getMinY() > centralY))
            {
                return PenRegionNode.REGION_SUB;
            }
        }

        return PenRegionNode.REGION_HORIZONTAL;
    }

    /**
     * Operators, punctuation, centered marks and opening brackets take no superscripts or
     * subscripts.
     */
    private static boolean canTakeScripts(PenCharacterModel character)
    {
        int type = character.getStructuralType();
        boolean openingBracket = (character.getSemanticType() & (1 << PenCharacterDatabase.TYPE_BRACKET_LEFT)) != 0;
        return type != PenCharacterDatabase.TYPE_STRUCTURAL_OPERATOR &&
               type != PenCharacterDatabase.TYPE_STRUCTURAL_PUNCTUATION &&
               type != PenCharacterDatabase.TYPE_STRUCTURAL_CENTERED &&
               !openingBracket;
    }
}
