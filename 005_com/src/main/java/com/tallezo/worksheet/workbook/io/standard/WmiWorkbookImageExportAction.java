/*
 * Exports an image model for a workbook. If the model has no "reference" attribute, the raw bytes
 * of its "image" attribute are saved through saveImageReference, named by the "name" attribute
 * when there is one. An existing reference is handed to WmiWorkbookUtil.fixImageReference. Both
 * paths end in createImageTag.
 */
package com.tallezo.worksheet.workbook.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.io.standard.WmiImageExportAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WmiWorkbookImageExportAction extends WmiImageExportAction {


	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		if ((writer != null) && (model != null)) {
			final Object reference = model.getAttributes().getAttribute("reference");
			// A missing reference means the image still has to be saved. A present one is kept and
			// only passed on to be fixed up.
			if(reference == null) {
				Object nameObj = model.getAttributes().getAttribute("name");
				String name = null;
				if(nameObj != null) {
					name = nameObj.toString();
				}
				this.saveImageReference("reference", name, new WmiXMLBlockExportAction.DataExtractor() {
					public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
						WmiAttributeSet set = model.getAttributes();
						if(set != null) {
							Object data = set.getAttribute("image");
							// Only a byte[] value counts as image data. A missing attribute set, a
							// missing "image" attribute or any other type makes the extractor
							// return null.
							if(data instanceof byte[]) {
								 return (byte[])data;
							}
						}
						return null;
					}
				}, model);
			}else {
				WmiWorkbookUtil.fixImageReference(model, reference.toString(), "reference");
			}
			createImageTag(writer, model);
		}
	}

	

	protected String[] getRelevantAttributeKeys() {
		// Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before
		// "reference" is added. For example, parent keys {"a","b"} become {"a","b","reference"}.
		List keyList = new ArrayList(Arrays.asList(super.getRelevantAttributeKeys()));
		keyList.add("reference");
		String[] array = new String[keyList.size()];
		return (String[])keyList.toArray(array);
	}
}
