package com.tallezo.worksheet.controller.sketch;

import com.tallezo.pen.controller.edit.PenEditClearCanvas;

/**
 * Subclass of PenEditClearCanvas that uses the Sketch resource bundle.
 */
public class WmiSketchClearCanvas extends PenEditClearCanvas {
    /**
     * Shares the clear-canvas behaviour of its parent.
     */
    public WmiSketchClearCanvas() {
        super("Sketch.ClearCanvas");
    }

    /**
     * Uses the same Sketch bundle as WmiSketchCommand, so labels come from one table.
     */
    protected String getResourceName(){
       return "com.tallezo.worksheet.controller.sketch.resources.Sketch";
    }

}
