/*
 * Provides formatting steps that each change a WmiFontAttributeSet in place, so a caller holding
 * any WmiMathFormatOperation just calls format on the set it wants styled. Half of the ten
 * subclasses only clear the two low bits of the extended style. The keyword operator format sets
 * bit 1 and clears bit 2, the two editor formats recolour with SYNTAX_COLOR, and the identifier
 * format changes style flags. No instance keeps state between calls, so one object can be reused
 * on many sets.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.WmiFontAttributeSet;

import java.awt.Color;

public abstract class WmiMathFormatOperation
{
    /**
     * Shared foreground colour for both editor keyword formats, passed as an RGB int.
     */
    public static final Color SYNTAX_COLOR = Color.BLUE;

    /**
     * Implementations change the given set directly and return nothing.
     */
    public abstract void format(WmiFontAttributeSet fontAttributeSet);

    public static class WmiOperatorFormat extends WmiMathFormatOperation
    {


        public void format(
            WmiFontAttributeSet fontAttributeSet)
        {
            // clear the bolding bits.
            fontAttributeSet.setExtendedStyle(fontAttributeSet.getExtendedStyle() & ~3);
        }


    }

    public static class WmiKeywordOperatorFormat extends WmiMathFormatOperation
    {

        public void format(
            WmiFontAttributeSet fontAttributeSet)
        {
            // bold the operator: set the bold bit and clear the unbold bit
            int keywordBoldStyle = 1 | (fontAttributeSet.getExtendedStyle() & ~2);
            fontAttributeSet.setExtendedStyle(keywordBoldStyle);
        }

    }

    public static class WmiEditorKeywordOperatorFormat extends WmiMathFormatOperation
    {

        public void format(
            WmiFontAttributeSet fontAttributeSet)
        {
            // Make the text blue for Operators
            fontAttributeSet.setColor(SYNTAX_COLOR.getRGB(), Color.white.getRGB(), false);

        }

    }

    public static class WmiNumericFormat extends WmiMathFormatOperation
    {


        public void format(
            WmiFontAttributeSet fontAttributeSet)
        {
            // clear the bolding bits.
            fontAttributeSet.setExtendedStyle(fontAttributeSet.getExtendedStyle() & ~3);
        }
    }

    public static class WmiBracketOpFormat extends WmiMathFormatOperation
    {


        public void format(
            WmiFontAttributeSet fontAttributeSet)
        {
            // clear the bolding bits.
            fontAttributeSet.setExtendedStyle(fontAttributeSet.getExtendedStyle() & ~3);
        }
    }

    public static class WmiDoNothingFormat extends WmiMathFormatOperation
    {
        /**
         * Leaves the set exactly as it was.
         */
        public void format(WmiFontAttributeSet fontAttributeSet)
        {
            // specifically, do nothing.
        }
    }



    public static class WmiStringFormat extends WmiMathFormatOperation
    {

        public void format(
            WmiFontAttributeSet fontAttributeSet)
        {
            // clear the bolding bits.
            fontAttributeSet.setExtendedStyle(fontAttributeSet.getExtendedStyle() & ~3);
        }


    }


    public static class WmiKeywordIdentifierFormat extends WmiMathFormatOperation
    {

        public void format(
            WmiFontAttributeSet fontAttributeSet)
        {
            // clear the bolding bits.
            fontAttributeSet.setExtendedStyle(fontAttributeSet.getExtendedStyle() & ~3);
        }

    }


    public static class WmiEditorKeywordIdentifierFormat extends WmiMathFormatOperation
    {

        public void format(
            WmiFontAttributeSet fontAttributeSet)
        {
            // Make the text blue for keyword identifiers
            fontAttributeSet.setColor(SYNTAX_COLOR.getRGB(), Color.white.getRGB(), false);

        }

    }



    public static class WmiIdentifierFormat extends WmiMathFormatOperation
    {
        public void format(
            WmiFontAttributeSet fontAttributeSet)
        {
            // italicize the text and remove bold
            fontAttributeSet.setStyle(2, true);
            fontAttributeSet.setStyle(1, false);
        }
    }
}
