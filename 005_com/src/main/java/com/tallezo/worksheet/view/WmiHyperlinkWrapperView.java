/*
 * A hyperlink wrapper for inline content whose decorator is reported invisible and coloured white.
 * It copies itself through createViewOfSameClass, and when released it first closes any open
 * hyperlink info popup, then performs the inherited release.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.controller.WmiHyperlinkInfoPopup;

import java.awt.Color;

public class WmiHyperlinkWrapperView extends WmiAbstractInlineWrapperView
{

    public WmiHyperlinkWrapperView(WmiModel model, WmiMathDocumentView docView)
    {
        super(model, docView);
    }

    public WmiAbstractInlineWrapperView createViewOfSameClass(WmiModel model, WmiMathDocumentView doc)
    {
        return new WmiHyperlinkWrapperView(model, doc);

    }

    protected Color getDecoratorColor()
    {
        return Color.WHITE;
    }

    public boolean isDecoratorVisible()
    {
        return false;
    }

    public void release()
    {
        // kill the info display if it is up
        WmiHyperlinkInfoPopup.killPopup();
        super.release();
    }
}
