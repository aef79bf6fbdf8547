package com.tallezo.pen.recognition.parser;

import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.model.character.PenCharacterModel;
import com.tallezo.pen.recognition.model.structural.baseline.PenRegionNode;
import com.tallezo.pen.recognition.model.structural.baseline.PenSymbolNode;

import java.awt.Rectangle;

/**
 * Rewrites a baseline structural tree before it is parsed: two bars written one over the other,
 * which the structure shows as a bar with a single bar above or below it, become an equals sign.
 */
public class PenPreParsingStrategy
{
    /**
     * The widths of the two bars of an equals sign may differ by at most this factor.
     */
    private static final double MAX_BAR_WIDTH_RATIO = 2.0;

    private PenPreParsingStrategy()
    {
    }

    /**
     * Rewrites the region and all of its subregions in place.
     */
    public static void preprocessExpression(PenRegionNode region)
    {
        if (region == null)
        {
            return;
        }

        PenSymbolNode symbol = region.getFirstSymbol();
        while (symbol != null)
        {
            PenSymbolNode next = symbol.getNext();
            PenSymbolNode equals = mergeEquals(symbol);
            if (equals != null)
            {
                region.removeSymbol(symbol);
                region.addSymbol(equals);
            }
            else
            {
                for (int i = 0; i < PenRegionNode.NUM_REGIONS; i++)
                {
                    if (symbol.hasSubregion(i))
                    {
                        preprocessExpression(symbol.getSubregion(i));
                    }
                }
            }
            symbol = next;
        }
    }

    /**
     * Returns a new "=" symbol covering the bar and the single bar of its only subregion, above or
     * below it, or null when the symbol is not such a pair.
     */
    private static PenSymbolNode mergeEquals(PenSymbolNode bar)
    {
        PenSymbolNode equals = null;
        if (isBar(bar) && bar.getNumSubregions() == 1)
        {
            PenRegionNode other = bar.hasSubregion(PenRegionNode.REGION_ABOVE) ? bar.getSubregion(PenRegionNode.REGION_ABOVE)
                                                                             : bar.getSubregion(PenRegionNode.REGION_BELOW);
            if (other != null && other.getNumSymbols() == 1)
            {
                PenSymbolNode secondBar = other.getFirstSymbol();
                double shorter = Math.min(bar.getWidth(), secondBar.getWidth());
                double longer = Math.max(bar.getWidth(), secondBar.getWidth());
                if (isBar(secondBar) && secondBar.getNumSubregions() == 0 && shorter > 0 && longer <= shorter * MAX_BAR_WIDTH_RATIO)
                {
                    Rectangle bounds = bar.getCharacter().getBounds().union(secondBar.getCharacter().getBounds());
                    equals = new PenSymbolNode(new MergedCharacter("=", bounds), null);
                }
            }
        }
        return equals;
    }

    /**
     * A minus sign or another horizontal bar.
     */
    private static boolean isBar(PenSymbolNode symbol)
    {
        return "-".equals(symbol.getCharacterName()) ||
               symbol.getCharacter().getStructuralType() == PenCharacterDatabase.TYPE_STRUCTURAL_HOR_OP;
    }

    /**
     * A character made by joining written characters.
     */
    private static class MergedCharacter extends PenCharacterModel
    {
        MergedCharacter(String name, Rectangle bounds)
        {
            addCandidate(name, 1.0f);
            this.bounds = bounds;
        }
    }
}
