/*
 * Exports an embedded math container. When the container holds a math expression, the expression's
 * Dag from WmiImpliedSemantics.getDag is serialized with DagBuilder.createDotm and saved under
 * "reference". The tag is written with createTag in either case.
 */
package com.tallezo.worksheet.workbook.io.standard.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.io.standard.WmiEmbeddedComponentExportAction;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;

import java.io.IOException;

public class WmiWorkbookEmbeddedMathContainerExportAction extends WmiEmbeddedComponentExportAction  {

	public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException {
		if ((writer != null) && (model != null)) {
			// The cast requires the model to be a WmiECMathContainerModel. Any other model type
			// throws ClassCastException.
			final WmiECMathContainerModel mathContainer = (WmiECMathContainerModel) model;
			final WmiMathWrapperModel container = mathContainer.getMathExpression();
			
			// With no math expression, nothing is saved, but the tag is still written.
			if(container != null) {
				saveDotMReference("reference", new WmiXMLBlockExportAction.DataExtractor() {
					public byte[] extractData(WmiModel model) throws WmiNoReadAccessException {
						// The captured container is used, not the extractor's model argument, so
						// the Dag always comes from the outer container's expression.
						final Dag dag = WmiImpliedSemantics.getDag(container, false);
						return DagBuilder.createDotm(dag, false).getBytes();
					}
				}, model);
			}
			super.createTag(writer, model);
		}
	}

	/**
	 * Always false for this component.
	 */
	public boolean processChildModels() {
		return false;
	}
}
