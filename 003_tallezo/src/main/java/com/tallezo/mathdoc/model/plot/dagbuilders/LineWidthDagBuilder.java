/*
 * Emits the line-width attribute as a string option dag through ModelDagBuilder.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;

public class LineWidthDagBuilder extends ModelDagBuilder {

    public LineWidthDagBuilder() {
        super(GraphicsAttributeSet.LINE_WIDTH);
    }
}
