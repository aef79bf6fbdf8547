/*
 * Imports abs, card, floor, quotient and ceiling elements as a fenced model with no children. At
 * the element's end, the type value's text is passed to the parser's addContent and then compared
 * with the tag names. The match picks the semantic value, set on the fenced node's group, and the
 * open and close delimiters, set on the fenced node itself.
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
import com.tallezo.mathdoc.model.math.MathCompositeModel;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.mathml.MathMLTag;

public class WmiMathMLContentFenceImportAction extends WmiMathMLImportAction {

	public ModelNode createElement(DocumentModel factory) {
		FencedModel fenced = null;
		try {
			MathContext ctx = new MathContext(new AttributedMathNode());
			fenced = new FencedModel(factory, new ModelNode[0], ctx);
		} catch (InvalidModelInitException e) {
			// If construction fails, the error is reported and null is returned.
			ExceptionDialog.report(e);
		}
		return fenced;
	}

	public void endAction(ImportSession session, Object type) throws NoReadAccessException, NoWriteAccessException {
		// Requires the current node to be the fenced model from createElement, and its group to be
		// a math composite.
		FencedModel fenced = (FencedModel)((MathMLParser)session).getCurrentNode();
		MathCompositeModel group = (MathCompositeModel)fenced.getGroup();
		String contentWithContent = type.toString();
		((MathMLParser)session).addContent(contentWithContent);
		// Abs and card both get vertical bars, floor and quotient get floor brackets, and ceiling
		// gets ceiling brackets. Any other name gets no semantics or delimiters.
		if (contentWithContent.equals(MathMLTag.ABS.getName())) {
      group.setAttribute("Typesetting:-msemantics", "abs");
			fenced.setAttribute("open", "&verbar;");
			fenced.setAttribute("close", "&verbar;");
		} else if (contentWithContent.equals(MathMLTag.CARD.getName())) {
      group.setAttribute("Typesetting:-msemantics", "card");
			fenced.setAttribute("open", "&verbar;");
			fenced.setAttribute("close", "&verbar;");
		} else if (contentWithContent.equals(MathMLTag.FLOOR.getName())) {
      group.setAttribute("Typesetting:-msemantics", "floor");
			fenced.setAttribute("open", "&lfloor;");
			fenced.setAttribute("close", "&rfloor;");
		} else if (contentWithContent.equals(MathMLTag.QUOTIENT.getName())) {
      group.setAttribute("Typesetting:-msemantics", "quotient");
			fenced.setAttribute("open", "&lfloor;");
			fenced.setAttribute("close", "&rfloor;");
		} else if (contentWithContent.equals(MathMLTag.CEILING.getName())) {
      group.setAttribute("Typesetting:-msemantics", "ceiling");
			fenced.setAttribute("open", "&lceil;");
			fenced.setAttribute("close", "&rceil;");
		}
		super.endAction(session, type);
	}

}
