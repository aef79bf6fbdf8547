/*
 * Imports an interval element as a childless fenced model tagged interval, choosing its delimiters
 * from the closure attribute when the element ends. applyAttributes stores the attribute in a
 * field that endAction reads, so attributes must be applied before the end.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.MathContext;

import org.xml.sax.Attributes;

public class WmiMathMLContentIntervalImportAction extends WmiMathMLImportAction {

	/**
	 * Default used when no closure attribute has been read.
	 */
	private String closure = "closed";

	public ModelNode createElement(DocumentModel factory) {
		FencedModel fenced = null;
		try {
			MathContext ctx = new MathContext(new AttributedMathNode());
			fenced = new FencedModel(factory, new ModelNode[0], ctx);
			fenced.setAttribute("Typesetting:-msemantics", "interval"); //$NON-NLS-1$
		} catch (InvalidModelInitException e) {
			ExceptionDialog.report(e);
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		}
		// If construction fails, the error is reported and null is returned; a failed tag write
		// still returns the fenced node untagged.
		return fenced;
	}

	@Override
	public void applyAttributes(ImportSession session, Attributes atts,
			ModelNode node) throws NoReadAccessException, NoWriteAccessException {
		String attributeValue = atts.getValue("closure");
		if (attributeValue != null) {
			this.closure = attributeValue;
		}
	}
	
	public void endAction(ImportSession session, Object type) throws NoReadAccessException, NoWriteAccessException {
		FencedModel fenced = (FencedModel)((MathMLParser)session).getCurrentNode();
		// Open gives ( and ), open-closed gives ( and ], and closed-open gives [ and ). Closed or
		// any other value gives [ and ].
		if (this.closure.equals("open")) {
			fenced.setAttribute("open", "(");
			fenced.setAttribute("close", ")");
		} else if (this.closure.equals("open-closed")) {
			fenced.setAttribute("open", "(");
			fenced.setAttribute("close", "]");
		} else if (this.closure.equals("closed-open")) {
			fenced.setAttribute("open", "[");
			fenced.setAttribute("close", ")");
		} else {
			fenced.setAttribute("open", "[");
			fenced.setAttribute("close", "]");
		}
		super.endAction(session, type);
	}
}
