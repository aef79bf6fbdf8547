/*
 * Turns an if-statement dag into an inline math row that shows the statement as keywords and
 * blocks: an "if" line, one "elif" line for each further condition and statement pair, an optional
 * "else" line, and a closing keyword. createModel walks the dag children in pairs. It hands each
 * pair to createIfCondition and any odd trailing child to createElseStatement. The line rows those
 * two methods build share one static WmiIfLineSemantics instance, while the outer row carries this
 * builder as its semantics.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * <code>WmiIfStatementBuilder</code>
 * 
 */
public class WmiIfStatementBuilder implements WmiMathModelBuilder, WmiMathSemantics {
    
    public static final String IF_KEYWORD = "if";
    public static final String THEN_KEYWORD = "then";
    public static final String ELSE_KEYWORD = "else";
    public static final String ELSE_IF_KEYWORD = "elif";
    public static final String END_IF_KEYWORD = "end if";
    public static final String END_IF_SHORT_KEYWORD = "fi";
    
    /**
     * Length of each line built by createIfCondition: keyword, space, condition, space, "then",
     * increase linebreak indicator, statements, decrease linebreak indicator.
     */
    public static final int IF_SIZE = 8;
    /**
     * Length of the else line: keyword, increase linebreak indicator, statements, decrease
     * linebreak indicator.
     */
    private static final int ELSE_SIZE = 4;
    /**
     * Dag children come as condition, statements, condition, statements and so on. The first pair
     * therefore sits at 0 and 1, and any elif pair or else child starts at 2.
     */
    private static final int FIRST_CONDITION_INDEX = 0;
    private static final int FIRST_STATEMENT_INDEX = 1;
    private static final int FIRST_ELSE_INDEX = 2;

    /**
     * One shared instance serves as the semantics of every if, elif and else line row built here.
     */
    private static final WmiIfLineSemantics LINE_SEMANTICS = new WmiIfLineSemantics();

    public WmiMathModel createModel(final Dag dag, 
    								final WmiMathDocumentModel document, 
    								final WmiMathContext context) 
    							throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiInlineMathModel rowModel = null;
        final int dagSize = dag.getLength();
        // an odd number of children means the last one is the else branch
        boolean hasElse = (dagSize & 1) == 1;
        // One slot per condition pair, one for a trailing else and one for the closing keyword.
        // For example, 5 children give 2 + 1 + 1 = 4 slots (if, elif, else, end), and 4 children
        // give 2 + 0 + 1 = 3.
        final WmiMathModel[] models = new WmiMathModel[dagSize / 2 + dagSize % 2 + 1];
        int i = 0;
        models[i++] = createIfCondition(dag.getChild(FIRST_CONDITION_INDEX), dag.getChild(FIRST_STATEMENT_INDEX), document, context, IF_KEYWORD);
        // The bound stops before the last child, so an odd trailing child is left for the else
        // branch. With 5 children, k takes only the value 2 and pairs children 2 and 3.
        for (int k = FIRST_ELSE_INDEX; k < (dagSize - 1); k += 2) {
            models[i++] = createIfCondition(dag.getChild(k), dag.getChild(k + 1), document, context, ELSE_IF_KEYWORD);
        }
        if (hasElse) {
            models[i++] = createElseStatement(dag.getChild(dagSize - 1), document, context);
        }
        // The document's long-delimiter property picks between "end if" and "fi" as the closing
        // token.
        models[i] = WmiMathFactory.createMathOperatorToken(document, (WmiProcBuilder.getLongDelimProperty(document) ? END_IF_KEYWORD : END_IF_SHORT_KEYWORD), context);
        try {
            rowModel = new WmiInlineMathModel(document, models);
            rowModel.setSemantics(this);
        } catch (WmiInvalidModelInitializationException imie) {
            WmiErrorLog.log(imie);
        }
        return rowModel;
    }

    public WmiMathModel createIfCondition(final Dag conditionDag, 
    									  final Dag statementSequenceDag, 
    									  final WmiMathDocumentModel document, 
    									  final WmiMathContext context, 
    									  final String elifKeyword) 
    								throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiInlineMathModel rowModel = null;
        final WmiMathModel[] models = new WmiMathModel[IF_SIZE];
        
        // Passing the keyword in lets one method build both the leading "if" line and every "elif"
        // line.
        models[0] = WmiMathFactory.createMathOperatorToken(document, elifKeyword, context);                 // if / elif
        models[1] = new WmiMathSpaceModel(document);                                                        
        models[1].addAttribute("width", "0.5em");                                                           //    <mspace width = "0.5em"/>
        
        models[2] = WmiProcBuilder.createStatementSequenceRow(conditionDag, document, context);             //    condition expr
        
        models[3] = new WmiMathSpaceModel(document);                                                        
        models[3].addAttribute("width", "0.5em");                                                           //    <mspace width = "0.5em"/>
        models[4] = WmiMathFactory.createMathOperatorToken(document, THEN_KEYWORD, context);                //    then
        
        // The increase and decrease linebreak indicators bracket the statement sequence on both
        // sides.
        models[5] = WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_INC_LINEBREAK_ATTR);
        models[6] = WmiProcBuilder.createStatementSequenceRow(statementSequenceDag, document, context);     //    statement sequence
        models[7] = WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_DEC_LINEBREAK_ATTR);
        
        try {
            rowModel = new WmiInlineMathModel(document, models);
            rowModel.setSemantics(LINE_SEMANTICS);
        } catch (WmiInvalidModelInitializationException imie) {
            WmiErrorLog.log(imie);
        }
        
        return rowModel;
    }
    
    public WmiMathModel createElseStatement(final Dag dag, final WmiMathDocumentModel document, final WmiMathContext context) 
    																	throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiInlineMathModel rowModel = null;
        
        final WmiMathModel[] models = new WmiMathModel[ELSE_SIZE];

        models[0] = WmiMathFactory.createMathOperatorToken(document, ELSE_KEYWORD, context);
        models[1] = WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_INC_LINEBREAK_ATTR);
        // The else branch has no condition, so its single dag child is taken as the statement
        // sequence.
        models[2] = WmiProcBuilder.createStatementSequenceRow(dag, document, context);
        models[3] = WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_DEC_LINEBREAK_ATTR);
        
        try {
            rowModel = new WmiInlineMathModel(document, models);
            rowModel.setSemantics(LINE_SEMANTICS);
        } catch (WmiInvalidModelInitializationException imie) {
            WmiErrorLog.log(imie);
        }        
        return rowModel;
    }
            

	/**
	 * Returns null, and since createModel installs this builder as the row's semantics,
	 * WmiInlineMathModel.toDag hands that null back for the whole statement.
	 */
	@Override
    public Dag toDag(WmiMathModel model) {
        return null;
    }


	/**
     * Semantics for the single lines of an if statement, each holding a keyword,
     * an optional condition and its statement sequence.
     */
    public static class WmiIfLineSemantics implements WmiMathSemantics {

        /**
         * Returns null for every if, elif and else line row.
         */
        public Dag toDag(WmiMathModel model) {
            return null;
        }
        
    }
}
