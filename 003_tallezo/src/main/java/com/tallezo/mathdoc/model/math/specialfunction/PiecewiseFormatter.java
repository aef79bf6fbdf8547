/*
 * Renders an inert piecewise call as an opening brace followed by a two-column table, one row per
 * argument, with the value on the left and the condition on the right. tableMatcher is attached to
 * read the table back into a piecewise application. canHandle admits only a non-empty argument
 * list. create passes the dag it receives to getTableValues, which treats each child as a (value,
 * condition) pair. Example: two pair arguments give a 2 by 2 table.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathNode;

public class PiecewiseFormatter extends InertSpecialFunction {
    /**
     * Reads child 1 of the group, the table after the brace, row by row. The value comes from
     * child 0 of the row's child 0 and the condition from child 0 of its child 2, and the two
     * become one sequence.
     */
    private static final DagProvider tableMatcher = new DagProvider() {
            public Dag toDag(MathNode expr) throws NoReadAccessException {
                Dag result = null;
                if (expr != null && expr.isComposite()) {
                    ModelNode table = ((CompositeModel)expr).getChild(1);
                    if (table != null && table.isComposite()) {
                        int size = ((CompositeModel)table).size2();
                        Dag[] exprs = new Dag[size];
                        
                        // build a Maple sequence for each element
                        for (int j = 0; j < size; j++) {
                            CompositeModel trow = (CompositeModel)((CompositeModel)table).getChild(j);
                            if (trow != null && trow.isComposite()) {
                                Dag[] trowinternals = new Dag[2];
                                
                                ModelNode val = ((CompositeModel)trow).getChild(0);
                                ModelNode cond = ((CompositeModel)trow).getChild(2);
                                if (val != null && val.isComposite() && cond != null && cond.isComposite()) {
                                    MathNode tvaltd = (MathNode)((CompositeModel)val).getChild(0);
                                    MathNode tcondtd = (MathNode)((CompositeModel)cond).getChild(0);
                                    // A row lacking either part leaves its exprs slot null; the
                                    // array length still follows size2, so later rows keep their
                                    // positions.
                                    if (tvaltd != null && tcondtd != null) {
                                        trowinternals[0] = tvaltd.toDag();
                                        trowinternals[1] = tcondtd.toDag();
                                        exprs[j] = MathDags.makeSequence(trowinternals);
                                    }
                                }
                            }
                        }
                        // When child 1 is missing or not composite, no application is built and
                        // result stays null for resolveDag.
                        result = MathDags.makeApplication(MathDags.piecewise, exprs);
                    }
                }    
                return MathDags.resolveDag(result, expr);        
            }
        };
        
    public MathNode create(DocumentModel model, String functionName, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
        MathNode result = null;
        
        // The table of values is preceded by an opening curly brace.
        MathContainer array = getTableValues( model, dag , context);
        result = new ExpressionGroup(model);
        ((ExpressionGroup)result).insertChild(DagMathBuilder.createConstantEntity(model, "{", context));
        ((ExpressionGroup)result).insertChild( array );

        // tableMatcher expects the table at child 1, after the brace inserted first.
        result.setSerializer(tableMatcher);
        
        return result;
    }
    
    public boolean canHandle(Dag dag, MathContext context) {
        // The arguments of the inert function must be a non-empty list.
    	boolean valid = super.canHandle(dag, context);
    	// Child 1 is read only after the superclass check passes; a null list or one with no
    	// children rejects the call.
    	Dag trueDag = valid ? dag.getChild(1) : null;
    	int size = trueDag != null ? trueDag.getChildCount() : 0;
    	return ( valid && trueDag != null  && size > 0);
    }
    
    /**
     * Builds a two-column table from the value/condition pairs of the arguments.
     */
    private MathContainer getTableValues( DocumentModel model, Dag arg,  MathContext context) throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
	// Each argument must have at least two children: child 0 renders into the left cell and child
	// 1 into the right, and any further children are ignored.
	int size = arg.getChildCount();
	MathContainer.Row[] rows = new MathContainer.Row[ size ];
	for ( int i = 0; i < size; i++){
	    MathContainer.Cell[] cells = new MathContainer.Cell[2];
	    cells[0] = 
		new MathContainer.Cell( model, 
				      DagMathBuilder.renderInternal(model, 
								    arg.getChild(i).getChild(0), 
								    context));
	    cells[1] = 
		new MathContainer.Cell( model, 
				      DagMathBuilder.renderInternal(model, 
								    arg.getChild(i).getChild(1), 
								    context));
	    rows[i] = new MathContainer.Row(model, cells);
	}
	MathContainer body = new MathContainer(model, rows);
	// The 2em spacing separates the value column from the condition column.
	body.setAttribute("columnspacing", "2em");
	return body;
    }
}
