package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * An attribute set for paragraphs in the Classic document format.
 */
public class WmiClassicParagraphAttributeSet extends WmiAbstractClassicModelAttributeSet
{

    // Attribute indices. These must be increasing an sequential, and
    // must begin with 0.
    public static final int PSTYLE_IDX = 0;
    /**
     * This gives pstyle 0, prompt 1, maple-output 2 and bookmark 3.
     */
    public static final int PROMPT_IDX = PSTYLE_IDX + 1;
    public static final int MAPLE_OUTPUT_IDX = PROMPT_IDX + 1;
    public static final int BOOKMARK_IDX = MAPLE_OUTPUT_IDX + 1;

    public static final String PSTYLE = "pstyle";
    public static final String PROMPT = "prompt";
    public static final String MAPLE_OUTPUT = "maple-output";
    public static final String BOOKMARK = "bookmark";

     // Maple attribute sets
    private static ClassicAttribute ATTRIBUTE_OBJ_PSTYLE =
        new StyleReferenceAttribute(PSTYLE_IDX, PSTYLE);
    private static ClassicAttribute ATTRIBUTE_OBJ_PROMPT =
        new StringOneToOneAttribute(PROMPT_IDX, PROMPT, "prompt");
    /**
     * This is a plain BoolAttribute, not a one-to-one mapping. It is set from the model's ancestry
     * in addAttributes instead.
     */
    private static BoolAttribute ATTRIBUTE_OBJ_MAPLE_OUTPUT =
        new BoolAttribute(MAPLE_OUTPUT_IDX, MAPLE_OUTPUT);
    private static ClassicAttribute ATTRIBUTE_OBJ_BOOKMARK =
        new StringOneToOneAttribute(BOOKMARK_IDX, BOOKMARK, "bookmark");

    /**
     * Array positions match the index constants above.
     */
    private static ClassicAttribute[] ATTR = new ClassicAttribute[]
                                                                  {ATTRIBUTE_OBJ_PSTYLE, ATTRIBUTE_OBJ_PROMPT, ATTRIBUTE_OBJ_MAPLE_OUTPUT, ATTRIBUTE_OBJ_BOOKMARK};


    /**
     * Convenience method for retrieving the style id from a format as
     * a numeric.
     */
    public int getPStyleIndex()
    {
        // Stays -1 when pstyle is missing or not an integer.
        int styleIndex = -1;

        Object obj = this.getAttribute(WmiClassicParagraphAttributeSet.PSTYLE);
        if (obj != null)
        {
            try
            {
                styleIndex = Integer.parseInt(obj.toString());
            }
            catch (NumberFormatException e)
            {
                // This is weird, but maybe it's possible. The default
                // style index will be used.
            }
        }

        return styleIndex;
    }


    /**
     * Convenience method for determining if the paragraph represents output
     */
    public boolean isOutput()
    {
        boolean output = false;
        Object obj = this.getAttribute(WmiClassicParagraphAttributeSet.MAPLE_OUTPUT);
        if (obj != null)
        {
            // Only a value equal to the string "true" counts as output.
            output = obj.equals("true");
        }

        return output;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected ClassicAttribute[] getExpectedAttributeKeys()
    {
        return ATTR;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected ClassicAttribute[] getNecessaryAttributeKeys()
    {
        return ATTR;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void addAttributes(WmiModel model) throws WmiNoReadAccessException
    {
        super.addAttributes(model);

        // Runs after the superclass mapping, so it adds to that result. Only "true" is ever
        // written here. Paragraphs outside an output region keep whatever the superclass set.
        if (WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION)) != null) {
            addAttribute(WmiClassicParagraphAttributeSet.MAPLE_OUTPUT, "true");
        }
    }

}
