/*
 * A 2D static frame model that reports the animation-frame tag and keeps an integer frame number.
 * Because it is a Plot2DStaticFrameModel, attribute propagation still skips rotation keys for it.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot2DAnimationFrameModel extends Plot2DStaticFrameModel {
    
    /**
     * Starts at 0 until setFrameNumber is called; it is never range-checked.
     */
    private int frameNumber;
    
    public Plot2DAnimationFrameModel(WmiMathDocumentModel containerDocument) {
        super(containerDocument);
    }
    
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_ANIMATION_FRAME;
    }
    
    /**
     * @param frameNumber
     *      The new frame number
     */
    public void setFrameNumber(int frameNumber) {
        this.frameNumber = frameNumber;        
    }
    
    /**
     * @return  The current frame number
     */
    public int getFrameNumber() {
        return this.frameNumber;
    }

}
