/*
 * Renders an indexed-assignment DAG whose children alternate index and value. build walks the
 * children two at a time, and buildPair prints each pair with DagBuilder.printDag as one literal
 * entity, "#(index) = value". The pairs are collected into one ExpressionGroup that names this
 * class as its DAG provider, but toDag returns null.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

/**
 * The layout engine for indexed assignment. Each index and value pair of the
 * DAG is shown as the text "#(index) = value".
 */
public class IndexedAssignmentLayout implements ExpressionBuilder,
		DagProvider {

	public MathML build(Dag dag, DocumentModel doc, MathContext mc)
			throws NoReadAccessException, NoWriteAccessException {


		ExpressionGroup result = null;

		int dLen = dag.getChildCount();
		int pos = 0;
		// The loop stops before the last child when the count is odd, so an unpaired child is
		// dropped. For example, 5 children give 2 pairs, (0,1) and (2,3), and child 4 is never
		// shown.
		int arrayLen = dLen / 2;
		MathML[] newExpGroupColl = new MathML[arrayLen];

		for(int i = 0; i < dLen - 1 ; i+=2)
		{
			Dag current_Dag = dag.getChild(i);
			Dag value_Dag = dag.getChild(i + 1);

			newExpGroupColl[pos++] = buildPair(current_Dag, value_Dag, doc, mc);
		}

		try
		{
			result = new ExpressionGroup(doc, newExpGroupColl);
			// Because this class is the provider, converting the group back to a DAG yields null.
			result.setDagProvider(this);
		}
		catch (InvalidModelInitException e)
		{
			ExceptionDialog.report(e);
		}

		return result;
	}

	private MathML buildPair(Dag indexDag, Dag valueDag, DocumentModel doc,
			MathContext mc) throws NoWriteAccessException {

		ExpressionGroup result = new ExpressionGroup(doc);
		String printedResult = null;

		StringBuffer resultStrBfr = new StringBuffer("#(");
		resultStrBfr.append(DagBuilder.printDag(indexDag));
		resultStrBfr.append(") = ");
		resultStrBfr.append(DagBuilder.printDag(valueDag));

		printedResult = resultStrBfr.toString();

		MathML[] expTemp = new MathML[1];
		expTemp[0] = DagMathBuilder.createLiteralEntity(doc, printedResult, mc);


		try{
			// Replacing the empty range 0..0 inserts the literal as the first child of the new,
			// empty group.
			result.replaceRange(expTemp, 0, 0);
		} catch(ModelIndexOutOfBoundsException e)
        {
            ExceptionDialog.report(e);
        }

		return result;
	}

	public Dag toDag(MathML m) {
		// Converting back is not supported.
		return null;
	}


}
