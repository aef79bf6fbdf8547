/*
 * Canvas attribute set whose merge and equality also cover the label reference and the caption
 * settings: draw flag, position and alignment.
 */
package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasAttributeSet;

public class WmiDrawingCanvasAttributeSet extends G2DCanvasAttributeSet {

    public void addAttributes(WmiAttributeSet attrs) {
        super.addAttributes(attrs);

        // Copies the four canvas-specific values only when the source is a canvas set; any other
        // set is merged by the superclass call alone.
        if (attrs instanceof G2DCanvasAttributeSet) {
        	G2DCanvasAttributeSet src = (G2DCanvasAttributeSet)attrs;
            setLabelReference(src.getLabelReference());
            setDrawCaption(src.getDrawCaption());
            setCaptionPosition(src.getCaptionPosition());
            setCaptionAlignment(src.getCaptionAlignment());
        }
    }

    public boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        }
        else if(o instanceof G2DCanvasAttributeSet) {
        	G2DCanvasAttributeSet src = (G2DCanvasAttributeSet)o;
            // The four canvas fields are checked first and super.equals last, so a mismatch there
            // ends the test before the superclass comparison runs.
            if (this.getLabelReference().equals(src.getLabelReference()) &&
            	this.getDrawCaption() == src.getDrawCaption() &&
            	this.getCaptionPosition() == src.getCaptionPosition() &&
            	this.getCaptionAlignment() == src.getCaptionAlignment() &&
                super.equals(o)) {
                result = true;
            }
        }
        return result;
    }
}
