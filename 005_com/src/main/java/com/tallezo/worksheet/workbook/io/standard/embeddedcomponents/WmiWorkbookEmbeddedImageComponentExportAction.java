/*
 * Base export for embedded components that carry an image. openModel makes sure the model has an
 * "image_reference". When it is missing, the "image" bytes are saved under a name taken from
 * "image_name", else "id", else null. When it is present, it is passed to
 * WmiWorkbookUtil.fixImageReference. The method then writes only the start tag. Subclasses choose
 * which attributes appear by overriding getRelevantAttributeKeys.
 */
package com.tallezo.worksheet.workbook.io.standard.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.io.standard.WmiEmbeddedImageComponentExportAction;

import java.io.IOException;

public abstract class WmiWorkbookEmbeddedImageComponentExportAction extends WmiEmbeddedImageComponentExportAction {

	
	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		if ((writer != null) && (model != null)) {
			final Object origReference = model.getAttributes().getAttribute("image_reference");
			if(origReference == null) {
				String name = null;
				Object nameObj = model.getAttributes().getAttribute("image_name");
				if(nameObj != null) {
					name = nameObj.toString();
				}else {
					Object idObj = model.getAttributes().getAttribute("id");
					if(idObj != null) {
						name = idObj.toString();
					}
				}
				// The extractor reads the model passed to it at extraction time and returns null
				// unless "image" holds a byte[].
				this.saveImageReference("image_reference", name, new WmiXMLBlockExportAction.DataExtractor() {
					public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
						WmiAttributeSet set = model.getAttributes();
						if(set != null) {
							Object data = set.getAttribute("image");
							if(data instanceof byte[]) {
								 return (byte[])data;
							}
						}
						return null;
					}
				}, model);
			}else {
				WmiWorkbookUtil.fixImageReference(model, origReference.toString(), "image_reference");
			}
			// The composite model is opened on the writer before any tag text is written.
			writer.openCompositeModel(model.getTag());
			writer.writeBinary("<" + getTagText(model));
			final WmiAttributeSet attributes = model.getAttributesForRead();
			// Attributes are processed only when at least one is present. Otherwise the tag is
			// written bare, as in "<tag>".
			if (attributes != null && attributes.getAttributeCount() > 0) {
				processAttributes(attributes, writer);
			}
			writer.writeBinary(">");
		}
	}

}
