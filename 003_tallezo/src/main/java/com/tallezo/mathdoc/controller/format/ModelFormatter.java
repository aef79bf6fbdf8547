package com.tallezo.mathdoc.controller.format;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ag;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;
import com.tallezo.mathdoc.model.math.IdentifierEntity;
import com.tallezo.mathdoc.model.math.ConditionalDag;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.du;

public class ModelFormatter {

    /**
     * Walks the tree depth-first, replacing qualifying nodes with newly rendered models. Each node
     * is read-locked for its own visit and released in the finally block.
     */
    public static void formatModel(WmiModel node, MathContext mathCtx, WmiMathDocumentModel docModel) {
		WmiModelLock.readLock(node, true);
        try {
            Dag dag = null;
            WmiAttributeSet atts = node.getAttributes();
		
            if (atts instanceof WmiFontAttributeSet) {
				// Keep the MathContext in sync with the WmiFontAttributeSet of the models traversed.
    			mathCtx.setDocument((WmiFontAttributeSet) atts);
    		}
    	
            // Only these node kinds qualify, and only when their provider is a ConditionalDag
            // yielding an atomic dag. Every other node is descended into.
            if ((node instanceof TaskPlaceholder &&
                 (((TaskPlaceholder) node).getActionAttributes().getValue("actiontype").equals("tallezo:numeric_formatting")) ||
                 (node instanceof IdentifierEntity) ||
                 (node instanceof du && mathCtx.isFormatRationals()) ||
                 (node instanceof ExpressionGroup))) {
            	DagProvider dp = ((MathModel) node).getDagProvider();
    			if (dp instanceof ConditionalDag) {
    				dag = ((ConditionalDag) dp).getDag(((MathModel) node));
                    // only atomic dags are converted
                    if (!DagUtil.isAtomic(dag)) dag = null;
    			}
    		}
    		
            if (dag != null) {
                int dagType = dag.getType();
                MathModel newR = null;
                try {
                    // Requires a non-empty numeric format. Types up to 2 also need integer
                    // formatting on and keep-integers off, type 3 needs rational formatting, and
                    // types 4 and 5 need nothing more.
                    if (mathCtx.getNumericFormat() != null && mathCtx.getNumericFormat().length() > 0 && (dagType <= 2 && mathCtx.isFormatIntegers() && !mathCtx.isKeepIntegers() || 
                        (dagType == 3 && mathCtx.isFormatRationals()) ||
                        (dagType == 4) || 
                        (dagType == 5)) ) {
                        
                        newR = new IdentifierEntity.DefaultRenderer().createModel(dag, docModel, mathCtx);
                        newR.setDagProvider(new ConditionalDag(dag));
	                } 
	                else {
	                    if (dagType == 6) {
	                        Dag simplified = DagBuilder.simplifyDag(dag);
	                        // The caller's negated flag is saved here and restored after
	                        // rendering, so later nodes see the caller's setting.
	                        boolean foo = mathCtx.isNegated();
	                        mathCtx.setNegated(true);
	                        newR = DagMathBuilder.render(docModel, simplified, mathCtx);
	                        mathCtx.setNegated(foo);
	                        // The provider keeps the unsimplified dag, not the simplified one that
	                        // was rendered.
	                        newR.setDagProvider(new ConditionalDag(dag));
	                    } 
	                    else {
	                        newR = DagMathBuilder.render(docModel, dag, mathCtx);
	                    }
	                }
	                
					ag expression;
					expression = (ag) MathTreeUtils.findAncestorOfClass(node, ag.class);
               		if ( expression != null ) expression.setAltSource(null);
               	} 
               	catch (WmiNoWriteAccessException e) {
               		ExceptionDialog.report(e);
               	}

                // The node is replaced at its current index under a write lock on the parent. A
                // node with no parent, or whose parent can't be locked, is left in place.
                WmiCompositeModel parent = node.getParent();
                if (parent != null && WmiModelLock.writeLock(parent, true)) {
                   	try {
                        parent.replaceChild(newR, parent.indexOf(node));
	                }
                    catch (WmiNoWriteAccessException e) {
                    	ExceptionDialog.report(e);
                    }
                    catch (WmiModelIndexOutOfBoundsException e) {
                    	ExceptionDialog.report(e);
                    } 
                    finally {
                        WmiModelLock.writeUnlock(parent);
                    }
				}

				
           	} 
           	else {
	            // Replacing a child keeps the child count the same, so indexing stays aligned
	            // through the loop.
	            if (node instanceof WmiCompositeModel) {
		 			boolean isLinfrac = false;
		 			if (node instanceof MathModel) {
						if (((MathModel) node).getDagProvider() instanceof LinearFractionDagProvider) {
							isLinfrac = true;
						}
					}
					// Subtrees whose provider is a LinearFractionDagProvider are never descended
					// into.
					if (!isLinfrac) {
		                WmiCompositeModel cm = (WmiCompositeModel) node;
		               	for (int i = 0; i < cm.getChildCount(); i++) {
	                    	formatModel(cm.getChild(i), mathCtx, docModel);
						}
					}
					
				}
			}
		} 
		catch (WmiNoReadAccessException e) {
	    	ExceptionDialog.report(e);
	    } 
	    finally {
            WmiModelLock.readUnlock(node);
	    }		 
	}
}
