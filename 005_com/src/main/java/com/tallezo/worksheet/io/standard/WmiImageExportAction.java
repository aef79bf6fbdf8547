package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * Export the image. This export action writes out the size attributes of the image
 * along with the image data itself.
 */
public class WmiImageExportAction extends WmiXMLBlockExportAction {

	// strings representing the attributes of interest to export for an image model
	private static final String[] ATTR = {
		"height",
		"width",
		"zoomable",
		"labelreference",
		"drawcaption",
		"captionalignment",
		"captionposition"
	};


	/**
	 * These keys are exported as XML attributes. The "image" data goes into the element body
	 * through embedImage instead.
	 */
	@Override
	protected String[] getRelevantAttributeKeys() {
		// return the array of attributes of interest for images
		return ATTR;
	}


	/**
	 * Replaces the superclass openModel, so the tag is opened here. Nothing is written when
	 * formatter or model is null.
	 */
	public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
		
		if (formatter != null && model != null) {
			// the image model attributes includes the image data, which we probably don't want to write out in full
			// so intercept the regular calls to openModel (WmiXMLBlockExportAction.openModel) and write out everything
			// manually, custom-style
			WmiAttributeSet attributes = createImageTag(formatter, model);
			// then write out the image data
			embedImage(attributes, formatter);
			
		}

	}


	/**
	 * Writes "<tag", any attributes, then ">". Returns the same attribute set so the image data is
	 * read from it afterwards.
	 */
	protected WmiAttributeSet createImageTag(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
		formatter.openCompositeModel(model.getTag());
		String tag = getTagText(model);
		formatter.writeBinary("<" + tag);
		WmiAttributeSet attributes = model.getAttributesForRead();
		// An absent or empty set still gets the closing ">".
		if (attributes != null && attributes.getAttributeCount() > 0) {
			processAttributes(attributes, formatter);
		}
		formatter.writeBinary(">");

		return attributes;
	}


	protected void embedImage(WmiAttributeSet attributes, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException {
		if (attributes != null) {
			Object imageData = attributes.getAttribute("image");
			// Only a byte[] value is compressed and encoded. A missing value or any other type
			// leaves the element body empty.
			if (imageData instanceof byte[]) {
				StringBuffer attach = new StringBuffer();
				WmiIOUtilities.compressAndEncodeData((byte[])imageData, attach);
				formatter.writeBinary(attach.toString());
			}
		}
	}

}
