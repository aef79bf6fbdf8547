/*
 * Walks a math document model tree depth-first and replaces each qualifying numeric node with a
 * freshly built model rendered from that node's dag. Every visited node is read-locked for the
 * length of its visit. A node's font attributes are pushed into the shared WmiMathContext before
 * any decision is made. The context's format mask and apply flags decide whether the mask builder
 * or the math factory builds the new model. The new model is swapped into the node's parent under
 * a write lock.
 */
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
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;

public class ModelFormatter {

    public static void formatModel(WmiModel node, WmiMathContext mathCtx, WmiMathDocumentModel docModel) {
		WmiModelLock.readLock(node, true);
        try {
            Dag dag = null;
            WmiAttributeSet atts = node.getAttributes();
		
            if (atts instanceof WmiFontAttributeSet) {
				// Keep the WmiMathContext in sync with the WmiFontAttributeSet of the models traversed.
    			mathCtx.setStyle((WmiFontAttributeSet) atts);
    		}
    	
            // Only these node kinds qualify, and only when their semantics are WmiAssignedSemantics
            // yielding an atomic dag. Every other node is descended into.
            if ((node instanceof WmiMathActionModel &&
                 (((WmiMathActionModel) node).getAttributesForRead().getAttribute("actiontype").equals("tallezo:numeric_formatting")) ||
                 (node instanceof WmiNumericModel) ||
                 (node instanceof WmiFractionModel && mathCtx.isApplyRational()) ||
                 (node instanceof WmiInlineMathModel))) {
            	// A dag is only built when the node is one of the listed kinds. If the node is
            	// another kind, or its semantics are not assigned, dag stays null and control
            	// falls to the descent branch instead.
            	WmiMathSemantics dp = ((WmiMathModel) node).getSemantics();
    			if (dp instanceof WmiAssignedSemantics) {
    				dag = ((WmiAssignedSemantics) dp).toDag(((WmiMathModel) node));
                    // only atomic dags are converted
                    if (!DagUtil.isNumeric(dag)) dag = null;
    			}
    		}
    		
            if (dag != null) {
                int dagType = dag.getType();
                WmiMathModel newR = null;
                try {
                    // The mask builder is used only when the mask is non-empty and the dag type
                    // passes the type test. Example: mask "0.00" with type 3 and isApplyRational
                    // true takes the mask path. Types 0 to 2 also need isApplyInteger and not
                    // being inside a rational.
                    if (mathCtx.getFormatMask() != null && mathCtx.getFormatMask().length() > 0 && (dagType <= 2 && mathCtx.isApplyInteger() && !mathCtx.isInRational() || 
                        (dagType == 3 && mathCtx.isApplyRational()) ||
                        (dagType == 4) || 
                        (dagType == 5)) ) {
                        
                        newR = new WmiNumericModel.WmiMaskBuilder().createModel(dag, docModel, mathCtx);
                        newR.setSemantics(new WmiAssignedSemantics(dag));
	                } 
	                else {
	                    // Type 6 dags that miss the mask path are normalized before rendering.
	                    // Every other type goes straight to the factory.
	                    if (dagType == 6) {
	                        Dag simplified = DagBuilder.normalize(dag);
	                        // The caller's build-time formatting flag is saved here and restored after
	                        // rendering, so later nodes see the caller's setting.
	                        boolean foo = mathCtx.isApplyNumericFormattingOnBuild();
	                        mathCtx.setApplyNumericFormattingOnBuild(true);
	                        newR = WmiMathFactory.createMathModel(docModel, simplified, mathCtx);
	                        mathCtx.setApplyNumericFormattingOnBuild(foo);
	                        // The semantics keep the unsimplified dag, not the simplified one that
	                        // was rendered.
	                        newR.setSemantics(new WmiAssignedSemantics(dag));
	                    } 
	                    else {
	                        newR = WmiMathFactory.createMathModel(docModel, dag, mathCtx);
	                    }
	                }
	                
					WmiMathWrapperModel expression;
					// The nearest enclosing WmiMathWrapperModel has its display dot-m value
					// cleared before the node beneath it is replaced.
					expression = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(node, WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
               		if ( expression != null ) expression.setDisplayDotM(null);
               	} 
               	catch (WmiNoWriteAccessException e) {
               		// After a write-access failure, newR can still be null, and the replacement
               		// below is then skipped.
               		ExceptionDialog.report(e);
               	}

                WmiCompositeModel parent = node.getParent();
                // Nothing is replaced when the node has no parent or the parent's write lock is
                // not obtained. In those cases the built model is discarded.
                if (newR != null && parent != null && WmiModelLock.writeLock(parent, true)) {
                   	try {
                        // The index is looked up under the parent's write lock. The new model
                        // takes the old node's slot, so sibling positions are unchanged.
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
	            // Non-composite nodes that did not qualify end the recursion here.
	            if (node instanceof WmiCompositeModel) {
					// Subtrees that the numeric formatter does not reformat (subscripts, units)
					// are never descended into.
					if (WmiFormatNumeric.isReformattableCompositeModel(node)) {
		                WmiCompositeModel cm = (WmiCompositeModel) node;
		               	// Each recursive call locks its own child. A replaced child keeps its
		               	// index, so the child count and the loop position stay valid.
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
