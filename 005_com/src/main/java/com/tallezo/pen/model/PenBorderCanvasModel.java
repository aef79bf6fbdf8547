/*
 * A pen canvas model that differs from PenCanvasModel only by reporting the border canvas tag.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class PenBorderCanvasModel extends PenCanvasModel
{

    public PenBorderCanvasModel(WmiMathDocumentModel doc)
    {
        super(doc);
    }

    public WmiModelTag getTag()
    {
        return PenModelTag.BORDER_CANVAS;
    }
}
