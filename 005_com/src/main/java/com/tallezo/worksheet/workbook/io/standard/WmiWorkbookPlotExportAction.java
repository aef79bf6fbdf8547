/*
 * Exports a plot model for a workbook. Under the "reference" key it saves the plot's Dag,
 * serialized by DagBuilder.createDotm, then writes the tag with createTag. A null writer or model
 * writes nothing.
 */
package com.tallezo.worksheet.workbook.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.standard.WmiPlotExportAction;

import java.io.IOException;

public class WmiWorkbookPlotExportAction extends WmiPlotExportAction {

	
	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		if ((writer != null) && (model != null))  {
			this.saveDotMReference("reference", new WmiXMLBlockExportAction.DataExtractor() {
				public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
					// getPlotDag returns an Object. Anything that is not a Dag, null included,
					// makes the extractor return null.
					Object plotDag = getPlotDag(model, model.getAttributesForRead());
					if(plotDag instanceof Dag) {
						 return DagBuilder.createDotm((Dag)plotDag).getBytes();
					}
					return null;
				}
			}, model);
			
			createTag(writer, model);
		}
	}

}
