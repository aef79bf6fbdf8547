/*
 * Builds the display row for a statement led by a single keyword, such as the listed constants,
 * followed by its arguments. Each instance holds the keyword given at construction. createModel
 * renders that keyword as an operator token and converts every dag child with
 * WmiMathFactory.createMath.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * <code>WmiKeyWordBuilder</code>
 * 
 */
public class WmiKeyWordBuilder implements WmiMathModelBuilder, WmiMathSemantics {
    
    public static final String SAVE_KEYWORD = "save";
    public static final String READ_KEYWORD = "read";
    public static final String STOP_KEYWORD = "stop";
    public static final String BREAK_KEYWORD = "break";
    public static final String NEXT_KEYWORD = "next";
    public static final String RETURN_KEYWORD = "return";
    public static final String ERROR_KEYWORD = "error";
    
    /**
     * Set once by the constructor and rendered as the first token of every row this builder makes.
     */
    private String keyword;
    
    /**
     * Creates a builder for the given keyword.
     */
    public WmiKeyWordBuilder(String keyword) {
    	this.keyword = keyword;
    }
    
    public WmiMathModel createModel(
                                Dag dag, 
                                WmiMathDocumentModel document, 
                                WmiMathContext context) 
    				throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiInlineMathModel rowModel = null;
        final int dagSize = dag.getLength();
        // The keyword, a spacer and one slot per argument, or the keyword alone when the dag has
        // no children. For example, 2 arguments give 2 + 2 = 4 slots, and none gives 1.
        final int size = (dagSize > 0) ? 2 + dagSize : 1;
        final WmiMathModel[] models = new WmiMathModel[size];

        models[0] = WmiMathFactory.createMathOperatorToken(document, this.getKeyword(), context);
        // The 0.5em space only separates the keyword from its first argument. Later arguments
        // follow one another with nothing placed between them.
        if (size > 1) {
        	models[1] = new WmiMathSpaceModel(document);
        	models[1].addAttribute("width", "0.5em");     //<mspace width = "0.5em"/>
        }
        for (int k = 0; k < dagSize; k++) {
        	// Arguments fill the slots from 2 on, after the keyword and the space.
        	models[k + 2] = WmiMathFactory.createMath(document, dag.getChild(k), context);
        }

        try {
            // No semantics are set, so the row keeps the implied semantics from its constructor. A
            // failed construction is logged and null is returned.
            rowModel = new WmiInlineMathModel(document, models);
        } catch (WmiInvalidModelInitializationException imie) {
            WmiErrorLog.log(imie);
        }
        return rowModel;
    }
    
    public Dag toDag(WmiMathModel expression) {
        return null;
    }
    
     /**
     * @return Returns the keyword.
     */
    public String getKeyword() {
        return this.keyword;
    }

}
