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
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathCompositeModel;
import com.tallezo.mathdoc.model.math.MathContext;

import org.xml.sax.Attributes;

/**
 * Imports a content <code>&lt;ci&gt;</code> element as a symbol entity and records
 * its <code>type</code> attribute as the semantic value.
 */
public class WmiMathMLContentCiImportAction extends WmiMathMLImportAction {

	/**
	 * Holds the type from the last applyAttributes call. It is empty when the attribute is absent.
	 */
	private String type = "";
	
	public ModelNode createElement(DocumentModel factory) {
		return DagMathBuilder.createSymbolEntity(factory, "", new MathContext(new AttributedMathNode()));
	}
	
	public void applyAttributes(ImportSession session, Attributes atts,
			ModelNode node) throws NoReadAccessException, NoWriteAccessException {
		// A missing type becomes "", so endAction never writes a null semantic value.
		this.type = (atts.getValue("type") != null ? atts.getValue("type") : "");
	}
	
	/**
	 * Unwraps an enclosing group if there is one, tags the identifier with its type
	 * and adds it to the parser.
	 */
	public void endAction(ImportSession session, Object type) throws NoReadAccessException, NoWriteAccessException {
		MathMLParser parser = (MathMLParser)session;
		ModelNode currentNode = parser.getCurrentNode();
		// we may have a group in which we used to have an identifier model, so unwrap it.
		if (currentNode instanceof ExpressionGroup) {
			try {
				// The group's first child is taken as the identifier and becomes the parser's
				// current node. If the group has no child, the error is reported and the group
				// itself is kept.
				ModelNode child = (MathCompositeModel)((ExpressionGroup)currentNode).getChild(0);
				((ExpressionGroup)currentNode).remove2(child);
				currentNode = child;
				parser.setCurrentNode(currentNode);					
			} catch (ModelIndexOutOfBoundsException e1) {
				ExceptionDialog.report(e1);
			}
		}
		
		// Only composite models get the semantic. It is written on a copy of the attributes, which
		// is then set back.
		if (currentNode instanceof MathCompositeModel) {
			MathCompositeModel r = (MathCompositeModel)currentNode;
			AttributedMathNode atts = (AttributedMathNode)r.getAttributesCopy();
			atts.setAttribute("Typesetting:-msemantics", this.type);
			r.setAttributes(atts);
		}
		// The node, unwrapped or not, is added to the parser before the base end action runs.
		parser.addNode(currentNode);
		super.endAction(session, type);
	}

	

}
