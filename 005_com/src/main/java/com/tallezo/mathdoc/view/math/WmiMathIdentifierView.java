package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

/**
 * The view of a math identifier (mi), such as a variable or function name. It is laid out and
 * drawn as a math token; its font style, italic for single letters, comes from its model's
 * attributes.
 */
public class WmiMathIdentifierView extends WmiMathTextView
{
    public WmiMathIdentifierView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }
}
