package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * The view of a complete math expression, one without ambiguous parts: its children are laid
 * out in a row like those of any math row.
 */
public class WmiMathCompleteView extends WmiMathInlineView
{
    public WmiMathCompleteView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }
}
