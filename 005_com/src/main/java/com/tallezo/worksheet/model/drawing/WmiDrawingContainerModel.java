package com.tallezo.worksheet.model.drawing;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * <code>WmiDrawingContainerModel</code> is the worksheet model for a
 * drawing container.
 *
 */
public class WmiDrawingContainerModel extends G2DDrawingContainerModel {

    /**
     * Constructs a new <CODE>WmiDrawingContainerModel</CODE> instance using the specified
     * math document model.
     *
     * @param model The document containing this model.
     */
    public WmiDrawingContainerModel(WmiMathDocumentModel model) {
        super(model);
    }

    /**
     * Retrieves the tag for this model.
     *
     * @return the tag.
     */
    public WmiModelTag getTag() {
        // This tag is the only thing added here; all other behaviour comes from
        // G2DDrawingContainerModel.
        return WmiWorksheetTag.DRAWING_CONTAINER;
    }

}
