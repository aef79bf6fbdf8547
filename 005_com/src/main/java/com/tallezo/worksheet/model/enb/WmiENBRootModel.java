package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * 
 * The ENBRootModel, the topmost model for ENB 
 * related models.
 *
 */
public class WmiENBRootModel extends WmiENBModel {

    public WmiENBRootModel(WmiMathDocumentModel doc, WmiENBAttributeSet attribs) {
        // The attributes are copied in by the WmiENBModel constructor.
        super(doc,attribs);
    }

    /**
     * Return the tag for the model.
     * 
     * @return the model tag.
     */
    public WmiModelTag getTag() {
        // The topmost ENB model is recognised by this tag.
        return WmiModelTag.ENB_ROOT;
    }
}
