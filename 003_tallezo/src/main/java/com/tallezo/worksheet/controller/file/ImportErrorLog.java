package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.io.ModelListener;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.util.ArrayList;

/**
 * Collects the errors and skipped items reported while a model is imported.
 */
public class ImportErrorLog implements ModelListener {

	/** a collection of warnings generated during import */
	private ArrayList errors;
	/**
	 * Holds the names of models reported through onModel. hasErrors() does not look at this list.
	 */
	private ArrayList skippedItems;
	
	/** Create an <code>ImportErrorLog</code> */
	public ImportErrorLog() {
		errors = new ArrayList();
		skippedItems = new ArrayList();
	}

	
	/**
	 * Returns <code>true</code> if the <code>ImportErrorLog</code> object
	 * encountered one or more errors; otherwise <code>false</code> is
	 * returned.
	 *
	 * @return <code>true</code> if this <code>ImportErrorLog</code> object encountered 
	 *         one or more errors
	 */
	public boolean hasErrors() {
		return !errors.isEmpty();
	}



	/**
	 * Implements {@linkplain ModelListener#onBegin(WmiMathDocumentModel)} by doing nothing.
	 * 
	 * @param model The {@linkplain WmiMathDocumentModel} that is being imported.
	 */
	public void onBegin(WmiMathDocumentModel model) {
	}

	/**
	 * Implements {@link ModelListener#onEnd(WmiMathDocumentModel)} by doing nothing.
	 * 
	 * @param model The {@linkplain WmiMathDocumentModel} that is being imported.
	 */
	public void onEnd(WmiMathDocumentModel model) {
	}


	/**
	 * Implements {@linkplain ModelListener#onModelValue(WmiModel, Object)}
	 * by logging the details of a new object to the <code>errors</code> collection.
	 *
	 * @param node The node associated with the model value. This can be null.
	 * @param value The value associated with the model.
	 */
	public void onModelValue(WmiModel node, Object value) {
		StringBuffer sb = new StringBuffer();

		if(node != null) {
			sb.append(node.getTag().getName() + ":  ");
		}
		if(value != null) {
			sb.append(value.toString());
		}

		// The entry is added even when node and value are both null. The resulting empty buffer
		// still makes hasErrors() true.
		errors.add(sb);
	}




	/**
	 * Implements {@linkplain ModelListener#onModel(WmiModel)} by adding
	 * the name of the <code>model</code> to the <code>skippedItems</code>
	 * collection in this <code>ImportErrorLog<code> object.
	 *
	 * @param model The model that was skipped. This can be null.
	 */
	public void onModel(WmiModel model) {
		if(model != null) {
			// A null model is ignored, so only real nodes add names.
			skippedItems.add(model.getTag().getName());
		}
	}


}
