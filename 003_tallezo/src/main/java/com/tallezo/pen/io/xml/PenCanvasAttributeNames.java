package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;

/**
 *
 * «PenCanvasAttributeNames» defines the properties associated with a canvas object
 * during export.
 *
 */
public class PenCanvasAttributeNames extends WmiXMLBlockExportAction {

    private static final String[] ATTRIBUTE_NAMES = {"canvas-background-color","canvas-grid-color","canvas-grid-h-space",
                                                      "canvas-grid-v-space","height","canvas-show-h-grid",
                                                      "canvas-show-v-grid","width","training-data","training-details"};

    /**
     * returns internal attribute names
     *
     * @return String array
     */
    protected String[] getRelevantAttributeKeys() {
        // Returns the shared static array itself, so callers must not modify it.
        return ATTRIBUTE_NAMES;
    }
}
