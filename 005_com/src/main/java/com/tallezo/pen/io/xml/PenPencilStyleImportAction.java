package com.tallezo.pen.io.xml;

/**
 * This class is a <code>PenStrokeStyleImportAction</code> used to map XML tags to the
 * pencil style attributes.
 * 
 * 
 */
public class PenPencilStyleImportAction extends PenStrokeStyleImportAction {

    // pencil style family
    protected int getStyleFamily() {
        // Must match case 3 in PenStyleExportFormatter.
        return 3;
    }

}
