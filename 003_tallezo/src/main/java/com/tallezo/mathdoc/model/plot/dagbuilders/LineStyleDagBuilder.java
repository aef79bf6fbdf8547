/*
 * Emits the line-style attribute as a string option dag through ModelDagBuilder.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

public class LineStyleDagBuilder extends ModelDagBuilder {

    public LineStyleDagBuilder() {
        super(GraphicsAttributeSet.LINE_STYLE);
    }
}
