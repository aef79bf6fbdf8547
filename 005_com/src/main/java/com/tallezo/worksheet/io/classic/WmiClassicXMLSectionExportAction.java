/*
 * Writes a model as a classic XML section element. The inherited block export takes the element
 * name from getTagText and the attributes from getAttributes.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicSectionAttributeSet;

public class WmiClassicXMLSectionExportAction extends WmiXMLBlockExportAction {

    @Override
	protected String getTagText(WmiModel model) {
        return WmiClassicWorksheetTag.CLASSIC_XML_SECTION.toString();
    }

    @Override
	protected WmiAttributeSet getAttributes(WmiModel model) throws WmiNoReadAccessException {
        // A fresh set is made on each call and filled from the model, so one section's attributes
        // never carry over to the next.
        WmiClassicSectionAttributeSet as = new WmiClassicSectionAttributeSet();
        as.addAttributes(model);
        return as;
    }


}
