/*
 * Renders an abs call as its single argument between two &verbar; delimiters and attaches
 * absMatcher so the displayed node can be turned back into an abs Dag. create builds the forward
 * form. absMatcher is the reverse path and relies on the layout create produces: the opening
 * delimiter at child 0 and the value at child 1.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathNode;

/** 
 * Special function formatter that handles mathematical absolute values.
 */
public class AbsFormatter extends InertSpecialFunction {
	
	/**
	 * Accepts only a composite whose child 0 is an AnnotatedElement with the text &verbar;. The
	 * value is taken from child 1, right after that opening delimiter.
	 */
	private static final DagProvider absMatcher = new DagProvider() {
		public Dag toDag(MathNode expr) throws NoReadAccessException {
			Dag result = null;
			if (expr != null && expr.isComposite()) {
				CompositeModel expression = (CompositeModel)expr;
				ModelNode delimNode = expression.getChild(0);
				
				if ((delimNode instanceof AnnotatedElement) && "&verbar;".equals(((AnnotatedElement)delimNode).getText())) {
					MathNode val = (MathNode)expression.getChild(1);
					if (val != null) {
						result = MathDags.makeApplication(MathDags.abs, val.toDag());
					}
				}
			}
			
			// When the node does not have that shape, result stays null and resolveDag receives
			// null together with the original node.
			return MathDags.resolveDag(result, expr);
		}
	};
	
	
	public MathNode create(DocumentModel model, String functionName, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException {
		MathNode result = null;
		
		// Only a one-argument call is rendered; with zero or several children create returns null.
		if (dag.getChildCount() == 1) {
			MathNode value = DagMathBuilder.renderInternal(model, dag.getChild(0), context);
			
			result = DagMathBuilder.wrapWithDelimiters(value, "&verbar;", "&verbar;", context);
			// The serializer is attached after wrapping, so it sits on the delimited node whose
			// children absMatcher reads.
			result.setSerializer(absMatcher);
			//help semantic palette see this as abs 
			AttributeSet3 attrs = result.getAttributes();
			// The tag is written only when the attribute set is an AttributedMathNode; any other
			// attribute set is left as it was.
			if( attrs instanceof AttributedMathNode ){
				attrs.setValue("Typesetting:-msemantics", "abs");
				result.setAttributes( attrs);
			}
		}
		
		return result;
	}
}
