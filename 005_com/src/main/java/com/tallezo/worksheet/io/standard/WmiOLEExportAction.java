/*
 * Writes an OLE object model as an XML element whose body holds the object data and the image
 * data, each compressed and encoded, joined by a three-underscore separator. openModel writes the
 * open tag with only the height and width attributes, then that body.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiOleObjectModel;

import java.io.IOException;

public class WmiOLEExportAction extends WmiXMLBlockExportAction {
    
    /**
     * Only these keys are passed on to attribute processing.
     */
    private static final String[] ATTR = new String[] {"height", "width"};
    protected String[] getRelevantAttributeKeys() {
        return ATTR;
    }
    

    /**
     * @see WmiExportAction#openModel
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model)
    throws WmiNoReadAccessException, IOException
    {
        // With either argument null, nothing is written.
        if (formatter == null || model == null) {
            return;
        }
        
        formatter.openCompositeModel(model.getTag());

        formatter.writeBinary("<" + this.getTagText(model));

        WmiAttributeSet attributes = model.getAttributesForRead();
        if (attributes != null && attributes.getAttributeCount() > 0) {
            this.processAttributes(attributes, formatter);
        }

        formatter.writeBinary(">");
        
        // Body example: object data but no image data gives the encoded object followed by "___";
        // with neither, the body is just "___". Other models get the open tag only.
        if (model instanceof WmiOleObjectModel) {
            StringBuffer sb = new StringBuffer();
            byte[] objectData = ((WmiOleObjectModel)model).getObjectData();
            if (objectData != null) {
                WmiIOUtilities.compressAndEncodeData(objectData, sb);
            }
            sb.append("___");
            objectData = ((WmiOleObjectModel)model).getImageData();
       
            if (objectData != null) {
                WmiIOUtilities.compressAndEncodeData(objectData, sb);
            }
            
            formatter.writeBinary(sb.toString());
            
        }
    }
}
