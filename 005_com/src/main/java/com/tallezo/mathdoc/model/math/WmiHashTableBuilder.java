/*
 * Reads a dag whose children alternate key and value and makes an inline model of rows, each row a
 * single text token of the form "#(key) = value" built from the printed key and value dags.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * Builds a hash table display: one text row per key/value pair of the dag's children.
 */
public class WmiHashTableBuilder implements WmiMathModelBuilder, WmiMathSemantics {

	private static final String ROW_LEAD_CHARACTERS = "#(";
	private static final String ROW_MIDDLE_CHARACTERS = ") = ";

	private static final String LINEBREAK_CONTEXT_NAME = "hashtable";

	public WmiMathModel createModel(Dag dag, WmiMathDocumentModel model, WmiMathContext context)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {

		WmiInlineMathModel result = null;
		int length = dag.getLength();
		// Integer division drops an unpaired last child. With 5 children there are 2 rows, the
		// loop visits indices 0 and 2, and child 4 is ignored; with 0 children the model has no
		// rows.
		WmiMathModel [] rows = new WmiMathModel[(length/2)];
		int rowIndex = 0;
		for(int index = 0; index < length-1 ; index+=2) {
			Dag hashName = dag.getChild(index);
			Dag hashValue = dag.getChild(index+1);
			rows[rowIndex++] = this.buildHashRow(hashName, hashValue, model, context);
		}
		// If the inline model rejects the rows, the error is logged and null is returned.
		try {
			result = new WmiInlineMathModel(model, rows);
			result.setSemantics(this);
		} catch (WmiInvalidModelInitializationException e) {
			WmiErrorLog.log(e);
		}
		return result;
	}

	/**
	 * Both dags are printed to plain text, so the row holds no nested math structure, only one
	 * token inserted at index 0 of the new empty row.
	 */
	private WmiMathModel buildHashRow(Dag hashName, Dag hashDescription, WmiMathDocumentModel model, WmiMathContext context)
			throws WmiNoWriteAccessException {

		WmiInlineMathModel row = new WmiInlineMathModel(model);
		WmiMathModel[] rowArray = new WmiMathModel[1];
		StringBuffer contentBuffer = new StringBuffer();
		contentBuffer.append(ROW_LEAD_CHARACTERS);
		contentBuffer.append(DagBuilder.lPrint(hashName));
		contentBuffer.append(ROW_MIDDLE_CHARACTERS);
		contentBuffer.append(DagBuilder.lPrint(hashDescription));
		rowArray[0] = WmiMathFactory.createMathTextToken(model, contentBuffer.toString(), context);
		try {
			row.replaceChildren(rowArray, 0, 0);
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		}
		return row;
	}

	public Dag toDag(WmiMathModel model) {
		return null;
	}

}
