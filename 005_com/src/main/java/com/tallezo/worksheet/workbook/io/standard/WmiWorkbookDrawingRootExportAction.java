/*
 * Exports a drawing root for a workbook. It saves the model's Dag, serialized with
 * DagBuilder.createDotm, under the "reference" key through saveDotMReference, then writes the tag
 * with createTag. It narrows the exported attributes to that single key.
 */
package com.tallezo.worksheet.workbook.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.standard.WmiDrawingRootExportAction;

import java.io.IOException;

public class WmiWorkbookDrawingRootExportAction extends WmiDrawingRootExportAction {


	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		if ((writer != null) && (model != null)) {

			this.saveDotMReference("reference", new WmiXMLBlockExportAction.DataExtractor() {
				public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
					final Dag dag = getWriter(model).createModelDag(model);
					return DagBuilder.createDotm(dag).getBytes();
				}
			}, model);

			createTag(writer, model);
		}
	}

	/**
	 * Only "reference" is listed. A new one-element array is built on each call, so no caller
	 * shares or changes another's copy.
	 */
	protected String[] getRelevantAttributeKeys() {
		final String[] keys = { "reference" };
		return keys;
	}
}
