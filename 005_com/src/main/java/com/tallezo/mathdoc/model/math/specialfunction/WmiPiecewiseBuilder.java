/*
 * Converts each child of the given Dag into a table row whose two cells hold that child's child 0
 * and child 1. It then places a "{" operator and the table in one inline row.
 * WmiPeicewiseSemantics reverses this by reading the table at position 1 of that row and turning
 * each row's two cells back into a [value, condition] list. It then passes all the lists to the
 * piecewise function. The semantics relies on the brace-then-table order, so both sides must keep
 * it.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

/**
 * Formats a piecewise expression as a left brace followed by
 * a table of value/condition rows.
 *
 */
public class WmiPiecewiseBuilder extends WmiAbstractSpecialFunctionBuilder {

    private static final WmiMathSemantics PEICEWISE_SEMANTICS = new WmiPeicewiseSemantics();
    	
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel wmiMathDocumentModel, String shortName, Dag tree, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {

        WmiMathTableModel.WmiMathTableRowModel rows[] = null;
        
        WmiMathTableModel tableModel = null;

        // One row per child, e.g. a tree with three children gives a three-row table; every child
        // must have at least two children of its own.
        int numPeicewiseRows = tree.getLength();
        
        rows = new WmiMathTableModel.WmiMathTableRowModel[numPeicewiseRows];

        for (int i = 0; i < numPeicewiseRows; i++){
            WmiMathTableModel.WmiMathTableDataModel cols[] = new WmiMathTableModel.WmiMathTableDataModel[2];
            cols[0] = new WmiMathTableModel.WmiMathTableDataModel(wmiMathDocumentModel, WmiMathFactory.createMath(wmiMathDocumentModel, tree.getChild(i).getChild(0), mathContext));
            cols[1] = new WmiMathTableModel.WmiMathTableDataModel(wmiMathDocumentModel, WmiMathFactory.createMath(wmiMathDocumentModel, tree.getChild(i).getChild(1), mathContext));
            rows[i] = new WmiMathTableModel.WmiMathTableRowModel(wmiMathDocumentModel, cols);
        }
        tableModel = new WmiMathTableModel(wmiMathDocumentModel, rows);
        
        // A fixed 2em gap separates the value and condition columns.
        tableModel.addAttribute("columnspacing", "2em");
        
        // The brace goes in first, leaving the table at index 1, where the semantics looks for it.
        WmiMathModel inlineMathModel = new WmiInlineMathModel(wmiMathDocumentModel);
        ((WmiInlineMathModel)inlineMathModel).appendChild(WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel, "{", mathContext));
        ((WmiInlineMathModel)inlineMathModel).appendChild(tableModel);
        
        // Attached so the display can be turned back into a piecewise Dag.
        inlineMathModel.setSemantics(PEICEWISE_SEMANTICS);
        
        return inlineMathModel;
    }

    public boolean shouldBeUsed(Dag tree, WmiMathContext mathContext) {

        boolean isSuitableForPiecewise = super.shouldBeUsed(tree, mathContext);

        Dag arguments = tree.getChild(1);
        
        // A missing child 1 counts as zero arguments, and the check requires at least one.
        int numArgs = arguments != null ? arguments.getLength() : 0;

        return isSuitableForPiecewise && arguments != null && numArgs>0;
    }

    public static class WmiPeicewiseSemantics implements WmiMathSemantics
    {   
    	/**
    	 * TABLE_INDEX skips the leading brace; within a row, column 0 is the value and column 1
    	 * the condition.
    	 */
    	private static final int TABLE_INDEX  		        = 1;
    	private static final int VALUE_INDEX_IN_ROW	        = 0;
        private static final int CONDITION_INDEX_IN_ROW 	= 1;

        public Dag toDag( WmiMathModel model ) throws WmiNoReadAccessException
    	{
           Dag peiceDag = null;
    		
    		if ( model != null && model.isComposite() )
	    	{
                WmiModel peicewiseModel = ((WmiCompositeModel)model).getChild(TABLE_INDEX);
                
                if (peicewiseModel != null && peicewiseModel.isComposite() ) {

                    int numRows = ((WmiCompositeModel)peicewiseModel).getChildCount();

                    // Sized to the table's row count, one list per row in the same order.
                    Dag cases[] = new Dag[numRows];
                    
                    for (int i = 0; i < numRows; i++){
                        
                        WmiModel rowModel = ((WmiCompositeModel)peicewiseModel).getChild(i);
                        
                        if (rowModel != null && rowModel.isComposite()){
                            Dag clause[] = new Dag[2];
                            WmiModel value = ((WmiCompositeModel)rowModel).getChild(VALUE_INDEX_IN_ROW);
                            WmiModel condition = ((WmiCompositeModel)rowModel).getChild(CONDITION_INDEX_IN_ROW);
                            if (value != null && value.isComposite() && condition != null && condition.isComposite() ) {
	                    		// Each cell's math content is read as its child 0;
	                    		// VALUE_INDEX_IN_ROW serves here as index 0 for both cells.
	                    		WmiMathModel valueModel = (WmiMathModel)((WmiCompositeModel)value).getChild(VALUE_INDEX_IN_ROW);
	                    		WmiMathModel conditionModel = (WmiMathModel)((WmiCompositeModel)condition).getChild(VALUE_INDEX_IN_ROW);
	                    		
	                    		if ( valueModel != null && conditionModel != null )
	                    		{
	                    			clause[0] = valueModel.toDag();
	                    			clause[1] = conditionModel.toDag();
	                    			// A row x | x > 0 becomes the two-element list [x, x > 0].
	                    			cases[i] = WmiSemanticDagUtil.createList(clause);
	                    		}
                           }
                       }
                   }

                   // Example: rows x | x > 0 and -x | x <= 0 give the piecewise function of [x, x
                   // > 0] and [-x, x <= 0].
                   peiceDag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.PIECEWISE_FUNC_NAME, cases);
               }
	    	}

    		return WmiSemanticDagUtil.handleNullDag( peiceDag, model );
    	}
    }
}
