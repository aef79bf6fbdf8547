/*
 * Model for one frame of a 2-D plot animation: it keeps the static frame behavior it extends,
 * reports the PLOT_2D_ANIMATION_FRAME tag, and stores a frame number that is set and read as
 * given.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * The model for a single frame of a 2-D plot animation.
 */
public class Plot2DAnimationFrameModel extends Plot2DStaticFrameModel {

	private int frameNumber;
	
    public Plot2DAnimationFrameModel(WmiMathDocumentModel doc) {
        super(doc);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_ANIMATION_FRAME;
    }

	public void setFrameNumber(int frameNumber) {
		this.frameNumber = frameNumber;
	}
	
	public int getFrameNumber() {
		return this.frameNumber;
	}
}
