package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;

/**
 * The PenCanvasExportAction is used to map internal Pen canvas model objects to XML tags. These tags include canvas specific attributes
 * such as grid spacing and training details, for example. 
 * 
 */
public class PenCanvasExportAction extends WmiXMLBlockExportAction {

    /**
     * These are the keys handed to the base export action as the canvas attributes to write; a
     * canvas attribute not listed here is not among them.
     */
    private static final String[] ATTRIBUTES = new String[] {"canvas-background-color",
                                                             "canvas-grid-color",
                                                             "canvas-grid-h-space",
                                                             "canvas-grid-v-space",
                                                             "height", "canvas-show-h-grid",
                                                             "canvas-show-v-grid", "width",
                                                             "training-data", 
                                                             "training-details"};

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.xml.WmiXMLModelExportAction#getRelevantAttributeKeys()
     */
    protected String[] getRelevantAttributeKeys() {
        // Returns the shared static array itself, so callers must not modify it.
        return PenCanvasExportAction.ATTRIBUTES;
    }

}
