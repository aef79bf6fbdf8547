package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiOnePointResizer;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;

import java.awt.Point;

/**
 * Image view used inside hyperlinks. It resizes from a single handle and reports no child view
 * under any point.
 */
public class WmiHyperlinkImageView extends WmiImageView
{

    public WmiHyperlinkImageView(WmiModel model, WmiMathDocumentView docView)
    {
        this(model, docView, null);
    }

    public WmiHyperlinkImageView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent)
    {
        super(model, docView, parent);
    }

    /**
     * Single-point resizing replaces the default resize decorator.
     */
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView docView)
    {
        return new WmiOnePointResizer(docView);
    }

    /**
     * Reports no child view for any point, so points on a hyperlinked image
     * are not resolved to the image itself.
     *
     * @param p The x, y coordinate of the test point, in the global coordinate space.
     *
     * @return always <code>null</code>.
     */
    public WmiPositionedView getChildView(Point p)
    {
        return null;
    }
}
