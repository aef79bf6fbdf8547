package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicImageAttributeSet;

import java.io.IOException;

/**
 * Exports an image as a bitmap element whose body is the Base64 image data in a CDATA section.
 * Child models are not exported.
 */
public class WmiClassicXMLImageExportAction extends WmiXMLBlockExportAction {

	/**
	 * Writes the opening bitmap element with the image attributes, followed
	 * by the Base64 encoded image data.
	 * 
	 * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter,
	 *      com.tallezo.mathdoc.model.WmiModel)
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel wmiModel)
			throws WmiNoReadAccessException, IOException {

		// A null formatter or a null model writes nothing. closeModel has the same guard, so the
		// open and close tags stay paired.
		if (formatter != null && wmiModel != null) {
			// Open the composite model ...
			formatter.openCompositeModel(wmiModel.getTag());
			formatter.writeBinary("<"
					+ WmiClassicWorksheetTag.CLASSIC_XML_BITMAP.toString());

			// Extract the attribute set and copy over to the export formatter.
			WmiClassicImageAttributeSet attSet = new WmiClassicImageAttributeSet();
			attSet.addAttributes(wmiModel);
			// The attributes have to be written before ">" closes the start tag.
			attSet.writeElementAttributes(formatter);
			formatter.writeBinary(">");

			// Add the image data ...
			formatter.writeBinary("<![CDATA[");
			String imageData = attSet.getData();
			StringBuffer sb = new StringBuffer();
			// Base64 output has no ']' or '>', so the image data cannot end the CDATA section
			// early.
			Base64Encoder.encode(imageData, sb);
			formatter.writeBinary(sb.toString());
			formatter.writeBinary("]]>");
		}
	}

	/* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        // Reverses openModel by closing the composite model and then writing the bitmap end tag.
        if (formatter != null && model != null){
            // close of the composite model ...
            formatter.closeCompositeModel(model.getTag());
            formatter.writeBinary("</" + WmiClassicWorksheetTag.CLASSIC_XML_BITMAP.toString() + ">");
        }
    }
    

    public boolean processChildModels()
    {
        // The children of the image model are not exported.
        return false;
    }
}
