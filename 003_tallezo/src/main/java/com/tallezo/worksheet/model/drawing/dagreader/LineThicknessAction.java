/*
 * Sets the line thickness attribute from the statement's first argument, parsed as a float and
 * stored as a Float.
 */
package com.tallezo.worksheet.model.drawing.dagreader;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

public class LineThicknessAction extends PropertyAction {

    public LineThicknessAction() {
        super(com.tallezo.mathdoc.model.graphics2d.PropertyKeys.LINE_THICKNESS);
    }

    protected Object computeValue(Dag value) {
        Dag t = DrawingDagReader.childAt(value, 0);

        return new Float(DagUtil.parseFloat(t));
    }
}
