package com.tallezo.pen.io.xml;

/**
 *
 * «PenPencilStyleImportAction» handles styles that are of a "Pencil" type.
 *
 */
public class PenPencilStyleImportAction extends PenStrokeStyleImportAction {

    /**
     * returns the type that identifies a pencil style.
     * @return style type
     */
    protected int getStyleType() {
        // Must equal the pencil type that PenStrokeStyleExporter writes.
        return 3;
    }

}
