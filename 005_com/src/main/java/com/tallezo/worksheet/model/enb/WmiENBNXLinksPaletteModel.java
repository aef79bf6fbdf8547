/*
 * A composite model tagged as the ENB NX links palette that always reports itself invisible; it
 * extends the array composite model directly rather than the ENB model base.
 */
package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiENBNXLinksPaletteModel
    extends WmiAbstractArrayCompositeModel {

    public WmiENBNXLinksPaletteModel(WmiMathDocumentModel doc, WmiENBAttributeSet attribs) {
        super(doc);        
    }
    
    public WmiModelTag getTag() {
        return WmiModelTag.ENB_NX_LINKS_PALETTE;
    }

    /**
     * Returns false whatever children or document state the model has.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        return false;
    }
    
   

}
