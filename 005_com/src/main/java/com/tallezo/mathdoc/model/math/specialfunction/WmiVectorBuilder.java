package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;

/**
 *  A class that creates math models for special case vectors.
 *
 */
public class WmiVectorBuilder extends WmiAbstractSpecialFunctionBuilder {

    /** The name of the Maple row vector globalobject.
     */
    private static final String ROW_VECTOR = "<|>";
    /**
     * The backquoted spelling is accepted too, so both forms select the row separator.
     */
    private static final String QUOTED_ROW_VECTOR = "`<|>`";

    /** The names of the characters for the left and right
     * angled bracket opertors in the Maple vector object.
     */
    private static final String VECTOR_LEFT_BRACKET = "&LeftAngleBracket;";
    private static final String VECTOR_RIGHT_BRACKET = "&RightAngleBracket;";

    /**
     * Plain ASCII brackets are used under procedure rules instead of the angle bracket entities.
     */
    private static final String PROC_VECTOR_LEFT_BRACKET = "<";
    private static final String PROC_VECTOR_RIGHT_BRACKET = ">";



    /** The operators for row and column vectors.
     */
    private static final String ROW_VECTOR_OP = "|";
    private static final String COLUMN_VECTOR_OP = ",";

    /**
     * Builds a wmi MathModel object from a DAG for a syntactic construct
     * represent by the DAG. This method will be implemented differently by
     * different subclasses (that is what the base class does not provide an
     * implementation for this method). In all cases, the DAG passed to this
     * method has been investigated by one of the factory class to determine
     * that it should be used by this class. This method can expect to be
     * passed a DAG that meets this conditions; however, for compatibility,
     * the same checks should be performed for incoming DAGs.
     *
     * @param document current document model.
     * @param name The name of the special function.
     * @param arguments The DAG corresponding to the special function.
     * @param context The context settings in effect when this DAG is to be
     * 				  converted (for example: the current precision).
     * @return A wmi MathModel object that provides the same information as
     * 		   the input DAG.
     */
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel document,
                                                    String name,
                                                    Dag arguments,
                                                    WmiMathContext context) throws WmiNoReadAccessException,
                                                                                   WmiNoWriteAccessException,
                                                                                   WmiInvalidModelInitializationException {
        WmiInlineMathModel model = new WmiInlineMathModel(document);

        WmiMathTokenModel token;

        String vectorOperatorName;


        // Set up the operator for a row or column vector.
        vectorOperatorName = COLUMN_VECTOR_OP;
        // Any name other than the two row-vector spellings gives a column vector with ','
        // separators.
        if (name.equals(ROW_VECTOR) || name.equals(QUOTED_ROW_VECTOR)) {
            vectorOperatorName = ROW_VECTOR_OP;
        }


        // Evaluate each child (which will be a sequence).
        // The <> notation has nice unambiguous delimitors
        // so we don't need to go too complicated, we can
        // just directly get all children of the sequence
        // here and build a sequence.
        for(int i = 0; i < arguments.getLength(); i++) {
            WmiMathModel child = WmiMathFactory.createMath(document, arguments.getChild(i), context);
            model.appendChild(child);
            // Separators go only between elements. Three arguments give a, b, c with the chosen
            // separator, and no arguments give just the brackets.
            if (i < arguments.getLength() - 1) {
                token = WmiMathFactory.createMathOperatorToken(document, vectorOperatorName, context);
                model.appendChild(token);
            }
        }

        WmiMathModel mathModel;

        // Select the display for the angle brackets.
        if (context.useProcRules()) {
            mathModel = WmiMathFactory.addBrackets(model, PROC_VECTOR_LEFT_BRACKET, PROC_VECTOR_RIGHT_BRACKET, context);
        }
        else {
            mathModel = WmiMathFactory.addBrackets(model, VECTOR_LEFT_BRACKET, VECTOR_RIGHT_BRACKET, context);
        }


        return mathModel;
    }

    /**
     * Evaluates the DAG to determine whether this class can handle the syntactic
     * construct described by the input DAG. This method will be implemented
     * differently by different subclasses. In some cases, special-case logic
     * may be applied to the DAG, which is why the context is passed
     * to this method.
     *
     * @param dag DAG that describes some special construct for which there may
     *            be a special case. This may be relaxed or help by the way the
     *            MathModel for this DAG is built.
     * @param context The context settings in effect when this DAG is to be
     *                converted (for example: the current precision).
     * @return true if the DAG is that describes a special-case where this class
     *              can be used to build a MathModel; otherwise, false.
     */
    public boolean shouldBeUsed(Dag dag, WmiMathContext context) {
        // if this is a call to <|> (force these operators into rows of vectors)
        return dag.getLength() > 1 && dag.getChild(1) != null;
    }

}
