package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import java.util.Vector;

public class WmiTryStatementBuilder implements WmiMathModelBuilder, WmiMathSemantics {
    public static final String TRY_KEYWORD = "try";
    public static final String END_TRY_KEYWORD = "end try";
    public static final String END_TRY_SHORT_KEYWORD = "end";
    public static final String CATCH_KEYWORD = "catch";
    public static final String FINALLY_KEYWORD = "finally";
    public static final String CATCH_DELIM_OP = ":";
    private static final int STATEMENT_INDEX = 0;
    private static final int CATCH_START_INDEX = 1;
    /**
     * Shared by every catch and finally row. Its toDag returns null.
     */
    private static final WmiMathSemantics CATCH_LINE_SEMANTICS = new WmiCatchSemantics();

    /**
     * Create a WmiMathModel from a DAG representing a try statement. The model holds the try
     * keyword with its statement sequence (DAG index 0), one row per catch clause, an optional
     * finally row (last DAG index, present when the DAG length is even) and the closing keyword.
     */
    public WmiMathModel createModel(Dag Dag, WmiMathDocumentModel document, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiInlineMathModel tryStatement = new WmiInlineMathModel(document);
        int numChildren = Dag.getLength();
        // DAG layout: child 0 is the try body, followed by a (parameter, body) pair per catch and
        // an optional finally body. An even length means the last child is the finally body. For
        // example, length 5 is a try with 2 catches, and length 4 is a try with 1 catch and a
        // finally.
        boolean hasFinally = (numChildren & 1) == 0;
        Vector<WmiMathModel> statementVector = new Vector<WmiMathModel>();
        statementVector.add(WmiMathFactory.createMathOperatorToken(document, TRY_KEYWORD, context));
        // increase linebreak indentation
        statementVector.add(WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_INC_LINEBREAK_ATTR));
        // add statement sequence
        statementVector.add(WmiProcBuilder.createStatementSequenceRow(Dag.getChild(STATEMENT_INDEX), document, context));
        // decrease linebreak indentation
        statementVector.add(WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_DEC_LINEBREAK_ATTR));
        // endOfCatches excludes the finally child so the pair loop never reads it. Length 4 gives
        // 2, so only the pair at 1 and 2 is read. Length 5 gives 4, so the pairs are at 1–2 and
        // 3–4.
        int endOfCatches;
        if (hasFinally) {
            endOfCatches = numChildren - 2;
        } else {
            endOfCatches = numChildren - 1;
        }
        // Each pass consumes two children: the catch parameter at i and its body at i+1.
        for (int i = CATCH_START_INDEX; i < endOfCatches; i += 2) {
            statementVector.add(createCatchRow(document, Dag.getChild(i), Dag.getChild(i + 1), context));
        }
        if (hasFinally) {
            // The finally row is built like a catch row and shares its semantics
            WmiInlineMathModel finallyRow = new WmiInlineMathModel(document);
            WmiMathModel[] finallyRowChildren = new WmiMathModel[4];
            finallyRowChildren[0] = WmiMathFactory.createMathOperatorToken(document, FINALLY_KEYWORD, context);
            // increase linebreak indenting
            finallyRowChildren[1] = WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_INC_LINEBREAK_ATTR);
            // add statement sequence
            finallyRowChildren[2] = WmiProcBuilder.createStatementSequenceRow(Dag.getChild(numChildren - 1), document, context);
            // decrease linebreak indentation
            finallyRowChildren[3] = WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_DEC_LINEBREAK_ATTR);
            try {
                finallyRow.replaceChildren(finallyRowChildren, 0, 0);
            } catch (WmiModelIndexOutOfBoundsException modelOOE) {
                // we should never get here
                WmiErrorLog.log(modelOOE);
            }
            // assign new semantics
            finallyRow.setSemantics(CATCH_LINE_SEMANTICS);
            statementVector.add(finallyRow);
        }
        // The closing keyword is "end try" or just "end", depending on the document's
        // long-delimiter property.
        statementVector.add(WmiMathFactory.createMathOperatorToken(document, WmiProcBuilder.getLongDelimProperty(document) ? END_TRY_KEYWORD : END_TRY_SHORT_KEYWORD,
                context));
        WmiMathModel[] statementChildren = new WmiMathModel[statementVector.size()];
        statementVector.copyInto(statementChildren);
        try {
            // Offset 0 with length 0 inserts into the empty model, so an index error is not
            // expected.
            tryStatement.replaceChildren(statementChildren, 0, 0);
        } catch (WmiModelIndexOutOfBoundsException modelOOE) {
            // we should never get here
            WmiErrorLog.log(modelOOE);
        }
        tryStatement.setSemantics(this);
        return tryStatement;
    }

    /**
     * Helper method to create a catch row such as "catch x: ...". The catch parameter and the
     * statement sequence are left out when their DAGs are null.
     */
    private WmiMathModel createCatchRow(WmiMathDocumentModel document, Dag catchStatementDag, Dag catchBodyDag, WmiMathContext context) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        int startSize = 4;
        WmiInlineMathModel catchRow = new WmiInlineMathModel(document);
        boolean noStatement = DagUtil.isNull(catchStatementDag);
        boolean noBody = DagUtil.isNull(catchBodyDag);
        // The size is 4 fixed slots (catch, ":", indent up, indent down), plus 2 for the space and
        // parameter, plus 1 for the body. Both present gives 7; both null gives 4.
        WmiMathModel[] catchRowChildren = new WmiMathModel[startSize + (noStatement ? 0 : 2) + (noBody ? 0 : 1)];
        int index = 0;
        // catch
        catchRowChildren[index++] = WmiMathFactory.createMathOperatorToken(document, CATCH_KEYWORD, context);
        // create catch parameter part if available
        if (!noStatement) {
            // <mspace width="0.5em"></mspace>
            catchRowChildren[index] = new WmiMathSpaceModel(document);
            // The 0.5em space separates the catch keyword from its parameter.
            catchRowChildren[index++].addAttribute("width", "0.5em");
            // <mi>x</mi>
            catchRowChildren[index++] = WmiMathFactory.createMath(document, catchStatementDag, context);
        }
        // <mo>:</mo>
        catchRowChildren[index++] = WmiMathFactory.createMathOperatorToken(document, CATCH_DELIM_OP, context);
        // increase linebreak indenting
        catchRowChildren[index++] = WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_INC_LINEBREAK_ATTR);
        if (!noBody) {
            // statement sequence
            catchRowChildren[index++] = WmiProcBuilder.createStatementSequenceRow(catchBodyDag, document, context);
        }
        // decrease linebreak indenting
        catchRowChildren[index++] = WmiProcBuilder.createLinebreakIndicator(document, WmiProcBuilder.PROC_DEC_LINEBREAK_ATTR);
        try {
            catchRow.replaceChildren(catchRowChildren, 0, 0);
        } catch (WmiModelIndexOutOfBoundsException modelOOE) {
            // we should never get here
            WmiErrorLog.log(modelOOE);
        }
        catchRow.setSemantics(CATCH_LINE_SEMANTICS);
        return catchRow;
    }

    /**
     * Returns null.
     * 
     */
    public Dag toDag(WmiMathModel mathModel) {
        // Both this builder and the catch semantics return null, so a try statement model never
        // converts back to a DAG.
        return null;
    }

    public static class WmiCatchSemantics implements WmiMathSemantics {
        public Dag toDag(WmiMathModel mathModel) {
            return null;
        }
    }
}
