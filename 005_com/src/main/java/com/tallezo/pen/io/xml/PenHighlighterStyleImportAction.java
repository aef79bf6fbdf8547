package com.tallezo.pen.io.xml;

/**
 * This class is a <code>PenStrokeStyleImportAction</code> used to map XML tags
 * to the highlighter style attributes.
 * 
 * 
 */
public class PenHighlighterStyleImportAction extends PenStrokeStyleImportAction {

    // highlighter style family
    protected int getStyleFamily() {
        // Must match case 4 in PenStyleExportFormatter.
        return 4;
    }

}
