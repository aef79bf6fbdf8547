package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.util.PenGeometryUtil;

import java.awt.Color;

/**
 * A page canvas is a canvas that is designed to look like
 * a traditional page.  It has the following features:
 * 
 * <ul>
 * <li>light background color</li>
 * <li>8.5 x 11 inch page size</li>
 * <li>vertical grid is suppressed</li>
 * </ul>
 *
 */
public class PenPageModel extends PenCanvasModel {

    protected static final int DEFAULT_PAGE_GRID_HORIZONTAL_SPACING = 40;

    protected static final Color DEFAULT_PAGE_BACKGROUND_COLOR = new Color(250, 250, 250);

    // Letter page dimensions converted to pixels.
    protected static final int DEFAULT_PAGE_WIDTH = (int)PenGeometryUtil.convertUnits(8.5, 2, 0);
    protected static final int DEFAULT_PAGE_HEIGHT = (int)PenGeometryUtil.convertUnits(11.0, 2, 0);

    
    public PenPageModel(WmiMathDocumentModel doc) {
        super(doc);

        // These run after the PenCanvasModel constructor and override its defaults. width and
        // height replace the 400 default directly, and the horizontal grid stays shown.
        try {
            addAttribute("canvas-background-color", DEFAULT_PAGE_BACKGROUND_COLOR);
            addAttribute("canvas-show-v-grid", Boolean.FALSE);
            addAttribute("canvas-grid-h-space", new Integer(DEFAULT_PAGE_GRID_HORIZONTAL_SPACING));
            addAttribute("width", new Integer(DEFAULT_PAGE_WIDTH));
            addAttribute("height", new Integer(DEFAULT_PAGE_HEIGHT));
        } catch (WmiNoWriteAccessException e) {
            // Unlike the superclass, the failure is only printed, and the defaults set so far
            // remain.
            e.printStackTrace();
        }
    }

    
    public WmiModelTag getTag() {
        return PenModelTag.PAGE;
    }
    
}
