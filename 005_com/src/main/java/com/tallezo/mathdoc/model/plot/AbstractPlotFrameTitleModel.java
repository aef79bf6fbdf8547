package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.builders.AbstractPlotTitleModelBuilder;

/**
 * Base class for plot model classes which shall represent
 * Plot frame title elements under a PlotBuilder.
 */
public abstract class AbstractPlotFrameTitleModel extends AbstractPlotModel {

    protected int frameNumber;

    /**
     * Constructs a new, empty AbstractPlotFrameTitleModel instance.
     *
     * @param document The parent document model.
     */
    protected AbstractPlotFrameTitleModel(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * Returns the frame number associated with the parent plot frame.
     *
     * @return the frame number associated with the parent plot frame.
     */
    public int getFrameNumber() {
        return frameNumber;
    }

    /**
     * Sets the frame number associated with the parent plot frame.
     *
     * @param number The frame number associated with the parent plot frame.
     */
    public void setFrameNumber(int number){
        frameNumber = number;
    }

    /**
     *  Updates the model to reflect a new title.
     *
     * @param titleString  The exact character data for this title model.
     */
    public void update(String titleString) throws WmiNoUpdateAccessException {
        try{
            // A container child must exist before the update, or the title string has nowhere to
            // go. Lock failures are logged, and the update still proceeds.
            ensureMinimalContent();
        }catch(WmiNoReadAccessException re){
            WmiErrorLog.log(re);
        }catch(WmiNoWriteAccessException we){
            WmiErrorLog.log(we);
        }
        super.update(titleString);
    }

    /**
     * Ensures that the plot title holds at least one container
     * model. Ensures that an empty string update will work.
     *
     * @throws WmiNoReadAccessException when a read-lock is not held on this model.
     * @throws WmiNoWriteAccessException when a write-lock is not held on this model.
     *
     */
    protected void ensureMinimalContent() throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // Adds a container only when the title has none, so repeated updates never add more than
        // one.
        if(getChildCount() == 0){ // means that the title does not hold any containers yet so the supplied
            // string will have no effect
            appendChild(AbstractPlotTitleModelBuilder.createContainerModel(getDocument(), null));
        }
    }
}
