package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * Lays out a bracket glyph followed by a dag, which is wrapped in
 * delimiters if needed.
 */
public class TemplateLayout {

	
	/**
	 * The default case, with closing type 1 and no selection path.
	 * 
	 * @param printContext
	 * @param bracketType   the kind of glyph to put on the left side
	 * @param baseDag       the dag to place after the bracket
	 * @param status        passed on to the delimiter wrapper
	 */
	public static Node2 build(PrintContext printContext, int bracketType, Dag baseDag, int status) {
		// Uses closing type 1 and no selection path.
		return build(printContext, bracketType, baseDag, status, 1, null);
	}
	
	/**
	 * Uses closing type 1 with the given selection path.
	 */
	public static Node2 build(PrintContext printContext, int bracketType, Dag baseDag, int status, int[] indices) {
		return build(printContext, bracketType, baseDag, status, 1, indices);
	}
	
	/**
	 * Allows the caller to choose the closing type.
	 * 
	 * @param printContext
	 * @param openBracketType  the opening glyph
	 * @param baseDag          the dag to put in delimiters
	 * @param status           passed on to the delimiter wrapper
	 * @param closeBracketType the closing type
	 */
	public static Node2 build(PrintContext printContext, int openBracketType, Dag baseDag, int status, int closeBracketType) {
		return build(printContext, openBracketType, baseDag, status, closeBracketType, null);
	}
	
	/**
	 * Full form; when indices is given the dag is wrapped with that
	 * selection path.
	 */
	public static Node2 build(PrintContext printContext, int openBracketType, Dag baseDag, int status, int closeBracketType, int[] indices) {
		// Children are always the glyph at 0 and the dag at 1.
		CompositeBox2 delimitedForm = new CompositeBox2(2);
		BracketShape openbrac = BracketShape.create(printContext, openBracketType);
		// Each call creates its own NoOpSelection for the glyph.
		openbrac.setSelection( new NoOpSelection(4) );
		delimitedForm.addChild(openbrac);
		
		Node2 expForm = DagBuilder.renderSubDag(printContext, baseDag);
		
		// Without indices, the rendered node is added without setDag or wrapping.
		if (indices != null) {
		    expForm.setDag(baseDag);
		    expForm = Wrapper.wrap(expForm, baseDag, indices);
		}
		
		// wrapIfDeeper uses status and the closing type to decide on delimiters.
		delimitedForm.addChild( 
				DelimiterWrapper.wrapIfDeeper(printContext, expForm, baseDag, status, closeBracketType) 
				);
		delimitedForm.visit(LayoutAnchor.ALIGN_BOTTOM_START);
	    delimitedForm.setLineBreaker(LineBreakerFactory.getBreaker(18));
		// The selection is built from the finished node, so it must come after both children are
		// added.
		SelectionState ss = new SelectionState();
		ss.reset();
		ss.setFromNode(delimitedForm);
		delimitedForm.setSelection(ss);
		
		return delimitedForm;

	}
}
