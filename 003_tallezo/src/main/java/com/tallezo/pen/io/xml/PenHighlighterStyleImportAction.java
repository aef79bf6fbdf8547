/*
 * Imports highlighter styles under style type 4, the type that PenStrokeStyleExporter writes as a
 * highlighter tag.
 */
package com.tallezo.pen.io.xml;

public class PenHighlighterStyleImportAction extends PenStrokeStyleImportAction {

    protected int getStyleType() {
        return 4;
    }
}
