/*
 * Places an integral operator's baseline at half the view's height plus one third of font metric
 * 3. The metric comes from the cached font for the view's text style, zoom and print mode. Both
 * divisions are integer: height 41 and metric 20 give 20 + 6 = 26. If the text style cannot be
 * read, the error is reported and half the height alone is returned.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

class WmiIntegralRenderer$WmiIntegralBaselineProvider
    implements WmiBaselineProvider
{

    private WmiIntegralRenderer$WmiIntegralBaselineProvider()
    {
    }

    public int calculateBaseline(WmiMathOperatorView view)
    {
        int i = view.getHeight() / 2;
        try
        {
            TextStyle textStyle = (TextStyle)((TextNode)view.getModel()).getAttributes();
            boolean printView = view.getDocumentView().isPrintView();
            FontMetricsCache metrics = FontManager.getGlyphInfo(FontManager.getCachedFont(textStyle, view.getZoomFactor(), printView));
            i += metrics.getMetric(3, printView) / 3;
        }
        catch(NoReadAccessException ex)
        {
            ExceptionDialog.report(ex);
        }
        return i;
    }

    WmiIntegralRenderer$WmiIntegralBaselineProvider(WmiIntegralRenderer$1 accessMarker)
    {
        this();
    }
}
