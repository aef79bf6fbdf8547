/*
 * Imports a constant element as a symbol that starts with an empty name. At the end of the element
 * it gets its display name from the parser's constant-name lookup, keyed by the type value's text.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathIdentifier;

// Imports the <constant> element as a symbol whose display name is looked up from the constant's name.
public class WmiMathMLContentConstantImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel factory) {
	 	return DagMathBuilder.createSymbolEntity(factory, "", new MathContext(new AttributedMathNode())); //$NON-NLS-1$
	}
    
	public void endAction(ImportSession session, Object type) throws NoReadAccessException, NoWriteAccessException {
		try {
	        // Assumes the parser's current node is still the symbol made by createElement.
	        MathIdentifier node = (MathIdentifier)((MathMLParser)session).getCurrentNode();
	        node.setDisplayName(MathMLParser.lookup(MathMLParser.constantNames, type.toString()));
		} catch (NoWriteAccessException e1) {
			ExceptionDialog.report(e1);
		} catch (ModelIndexOutOfBoundsException e1) {
			ExceptionDialog.report(e1);
		} catch (NoReadAccessException e1) {
			ExceptionDialog.report(e1);
		}
		super.endAction(session, type);
	}
	
}
