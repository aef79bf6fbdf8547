package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * A paragraph view without indents and without alignment adjustment.
 */
public class WmiContainerParagraphView extends WmiParagraphView
{

    /**
     * Creates a new <code>WmiContainerParagraphView</code> instance
     *
     * @param model - the underlying model from which this
     * view will draw its representation
     */

    public WmiContainerParagraphView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * Left empty so the laid-out content is not shifted for alignment.
     */
    @Override
    protected void adjustAlignment(int availableWidth) throws WmiNoReadAccessException
    {

    }

    /**
     * Both indents stay zero regardless of the paragraph's attributes.
     */
    @Override
    public int getLeftIndent()
    {
        return 0;
    }

    @Override
    public int getRightIndent()
    {

        return 0;
    }
}
