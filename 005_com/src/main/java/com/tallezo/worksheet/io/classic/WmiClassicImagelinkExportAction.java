package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicImageLinkAttributeSet;

/**
 * Export action for generating compatible Maple 5.1 imagemap contents.
 */
public class WmiClassicImagelinkExportAction extends WmiClassicBlockExportAction {

    /**
     * Returns the classic imagelink tag.
     * 
     * @see com.tallezo.worksheet.io.classic.WmiClassicBlockExportAction#getClassicTag(com.tallezo.mathdoc.model.WmiModel)
     */
    protected WmiModelTag getClassicTag(WmiModel model) {

        // The same tag is used whatever the model holds.
        WmiModelTag imageMapType = WmiClassicWorksheetTag.CLASSIC_IMAGELINK;

        return imageMapType;
        
    }

    
    /**
     *
     * This method translates Maple 5 format on to Maple 5.1 format. This method assumes
     * that the proper locks have been acquired before it is associated.
     *
     * @param model
     *    Model containing the information that we
     *    are going to translate into Maple 5.1 format
     *
     * @return
     *    An image token attribute set ontaining the information regarding what it is
     *    to be translated into
     *
     */
    protected WmiAbstractClassicAttributeSet translateAttributes(WmiModel model) throws WmiNoReadAccessException {
        // A non-null set is always returned; for a null model it is simply empty.
        WmiAbstractClassicAttributeSet attributeSet = new WmiClassicImageLinkAttributeSet();

        if (model != null) {
            attributeSet.addAttributes(model);
        }

        return attributeSet;
    }
    
    
    /**
	 * We want to eliminate action's child models, since they're 
	 * already handled by the image export action.
	 * 
	 * @return false 
	 * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
	 */

	public boolean processChildModels() {
        // The imagelink's children are not exported again, because the enclosing image export
        // already writes them.
        return false;
    }
}
