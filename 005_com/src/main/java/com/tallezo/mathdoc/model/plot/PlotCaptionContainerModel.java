package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * This class represents the PlotCaptionContainerModel model element. This is a composite model element,
 * meaning it can contain other MathDoc model elements like text, pictures, etc.
 */
public class PlotCaptionContainerModel extends AbstractPlotModel {

    /**
     * Children such as text or pictures are added after construction. The container starts empty.
     */
    public PlotCaptionContainerModel(WmiMathDocumentModel parentDocument) {
        super(parentDocument);
    }

    /**
     * Retrieves the unique model tag that identifies this model type.
     *
     * @return the <code>WmiModelTag</code> corresponding to the
     *         <code>PlotCaptionContainerModel</code> type
     * @see PlotModelTag#PLOT_CAPTION_CONTAINER
     */
    public WmiModelTag getTag() {
        // This tag is what marks a model as a caption container when models are matched by type.
        return PlotModelTag.PLOT_CAPTION_CONTAINER;
    }
    
}
