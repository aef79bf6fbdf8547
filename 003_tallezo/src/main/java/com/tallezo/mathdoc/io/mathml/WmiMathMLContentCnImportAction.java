/*
 * Turns a content number element into model nodes. applyAttributes records the type and base
 * attributes, and createElement supplies an empty identifier that the parser fills with the
 * element's text. endAction reads that text back from the parser's current node. For integer with
 * a base, rational and the two complex types, it builds a replacement node that takes the
 * original's group and becomes the current node. The constant type only tags the original in
 * place, and any other type leaves it unchanged.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.IdentifierEntity;
import com.tallezo.mathdoc.model.math.MathBlockContainer;
import com.tallezo.mathdoc.model.math.MathCompositeModel;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.NamedEntity;

import org.xml.sax.Attributes;

public class WmiMathMLContentCnImportAction extends WmiMathMLImportAction {

	/**
	 * Set by applyAttributes for each element; it is empty when the element has no type attribute.
	 */
	private String type = "";
	/**
	 * Stays zero when no base attribute is given, which keeps the based-integer branch from
	 * running.
	 */
	private int base = 0;

	public ModelNode createElement(DocumentModel factory) {
		return DagMathBuilder.createIdentifierEntity(factory, "", new MathContext(new AttributedMathNode()));
	}

	public void endAction(ImportSession session, Object type) throws NoReadAccessException, NoWriteAccessException {
		DocumentModel tree = session.getModelTree();
		MathContext ctx = new MathContext(new AttributedMathNode());
		ModelNode original = ((MathMLParser)session).getCurrentNode();
		CompositeModel group = original.getGroup();
		try {
			// Requires a base of at least 2. For example, type integer with base 16 gives a
			// container holding the original digits at 0 and an identifier 16 at 1, while base 0
			// or 1 leaves the original node untouched.
			if (this.type.equals("integer") && this.base >= 2) {
				MathBlockContainer container = new MathBlockContainer(tree);
				container.setAt(original, 0);

				//TODO: stick the base in the primary attributes of the MathBlockContainer
				container.setAt(DagMathBuilder.createIdentifierEntity(tree, String.valueOf(this.base), ctx), 1);
				// Giving the replacement the original's group places it where the original node
				// sat.
				container.setGroup(group);
				container.setAttribute("Typesetting:-msemantics", "integer");
				((MathMLParser)session).setCurrentNode(container);
			} else if (this.type.equals("rational")) {
				// The text holds two parts split at the first space, so '3 4' gives numerator 3
				// and denominator 4.
				String originalText = ((IdentifierEntity)original).getText().trim();
				String numerator = originalText.substring(0, originalText.indexOf(" ")).trim();
				String denominator = originalText.substring(originalText.indexOf(" ") + 1).trim();

				MathCompositeModel r = IdentifierEntity.DefaultRenderer.create(tree, 
						DagMathBuilder.createIdentifierEntity(tree, numerator, ctx),
						DagMathBuilder.createIdentifierEntity(tree, denominator, ctx),
						ctx);
				r.setGroup(group);
				r.setAttribute("Typesetting:-msemantics", "rational");  // set the semantic attribute
				((MathMLParser)session).setCurrentNode(r);  // place group on the stack	
			} else if (this.type.equals("complex-polar")) {
				ExpressionGroup eg = new ExpressionGroup(tree);

				NamedEntity polar = DagMathBuilder.createSymbolEntity(tree, "polar", ctx);
				NamedEntity applyFunction = DagMathBuilder.createConstantEntity(tree, "&ApplyFunction;", ctx);
				String originalText = ((IdentifierEntity)original).getText().trim();
				// For '2 0.5' the magnitude is 2 and the phase 0.5; they become the two children
				// of a fenced node placed after the symbol polar and an apply-function operator.
				String magnitude = originalText.substring(0, originalText.indexOf(" ")).trim();
				String phase = originalText.substring(originalText.indexOf(" ") + 1).trim();

				NamedEntity mag = DagMathBuilder.createIdentifierEntity(tree, magnitude, ctx);
				NamedEntity cphase= DagMathBuilder.createIdentifierEntity(tree, phase, ctx);

				ModelNode[] n = new ModelNode[] { mag, cphase };

				FencedModel fenced = new FencedModel(tree, n, ctx);
				eg.insertChild(polar);
				eg.insertChild(applyFunction);
				eg.insertChild(fenced);

				eg.setGroup(group);
				eg.setAttribute("Typesetting:-msemantics", "complex-polar");  // set the semantic attribute
				((MathMLParser)session).setCurrentNode(eg);  // place group on the stack
			} else if (this.type.equals("complex-cartesian")) {
				ExpressionGroup eg = new ExpressionGroup(tree);
				NamedEntity plus = DagMathBuilder.createConstantEntity(tree, "&plus;", ctx);
				NamedEntity invisibleTimes = DagMathBuilder.createConstantEntity(tree, "&InvisibleTimes;", ctx);
				String originalText = ((IdentifierEntity)original).getText().trim();
				int split;
				// With a space, as in '3 4', real is 3 and imaginary is 4, giving 3, plus, and a
				// nested group of 4, invisible times and the imaginary unit.
				if (originalText.indexOf(" ") > -1) {
					split = originalText.indexOf(" ");
				} else {
					split = 0;
				}
				String real = originalText.substring(0, split).trim();
				String imaginary = originalText.substring(split + 1).trim();
				NamedEntity cReal = DagMathBuilder.createIdentifierEntity(tree, real, ctx);
				NamedEntity cImag = DagMathBuilder.createIdentifierEntity(tree, imaginary, ctx);

				ExpressionGroup imag = new ExpressionGroup(tree);
				NamedEntity imaginaryI = DagMathBuilder.createSymbolEntity(tree, "&ImaginaryI;", ctx);
				imag.insertChild(cImag);
				imag.insertChild(invisibleTimes);
				imag.insertChild(imaginaryI);

				eg.insertChild(cReal);
				eg.insertChild(plus);
				eg.insertChild(imag);

				eg.setGroup(group);
				eg.setAttribute("Typesetting:-msemantics", "complex-cartesian"); //$NON-NLS-1$
				((MathMLParser)session).setCurrentNode(eg);
			} else if (this.type.equals("constant")) {
				// Only tags the existing node; the current node stays the original.
				original.setAttribute("Typesetting:-msemantics", "constant"); //$NON-NLS-1$
			}
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (ModelIndexOutOfBoundsException e) {
			ExceptionDialog.report(e);
		} catch (InvalidModelInitException e) {
			ExceptionDialog.report(e);
		}
		super.endAction(session, type);
	}

	public void applyAttributes(ImportSession session, Attributes atts,
			ModelNode node) throws NoReadAccessException, NoWriteAccessException {

		// Resetting both fields first keeps values from an earlier element from carrying over.
		type = "";
		base = 0;
		String attributeValue = atts.getValue("type");
		if (attributeValue != null) {
			type = attributeValue;
		}
		attributeValue = atts.getValue("base");
		if (attributeValue != null) {
			// A base that is not an integer makes parseInt throw NumberFormatException out of this
			// method.
			base = Integer.parseInt(attributeValue);
		}
	}

}
