/*
 * Exports a drawing canvas for a workbook. Before the tag is written, saveDotMReference is given
 * the "reference" key and an extractor that builds the model's Dag through the writer from
 * getWriter and serializes it with DagBuilder.createDotm. A null writer or model writes nothing.
 */
package com.tallezo.worksheet.workbook.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.standard.WmiDrawingCanvasExportAction;

import java.io.IOException;

public class WmiWorkbookDrawingCanvasExportAction extends WmiDrawingCanvasExportAction {

	
	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		if ((writer != null) && (model != null)) {

			// The extractor runs on whatever model it is handed, which shadows the outer one, so
			// it asks getWriter for that model's own writer.
			this.saveDotMReference("reference", new WmiXMLBlockExportAction.DataExtractor() {
				public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
					final Dag dag = getWriter(model).createModelDag(model);
					return DagBuilder.createDotm(dag).getBytes();
				}
			}, model);
			
			createTag(writer, model);
		}
	}
}
