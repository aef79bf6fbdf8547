package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;

/**
 * A class that creates WmiMathModel objects for special case tables.
 *
 */
public class WmiTableBuilder extends WmiAbstractSpecialFunctionBuilder {

    /** A constant representing the row in a single-dimensional table.
     */
    private static final int ROW_INDEX = 0;

    /** The name of a Maple vector object.
     */
    private static final String VECTOR_TABLE = "VECTOR";

    /** The field option in a vector specification.
     */
    private static final String FIELD_OPTION = "field";

    /** The name of the basis vector for a vector space.
     */
    private static final String BASE_VECTOR = "e";

    /** The name of the bar above variable in a vector in a vector
     * space.
     */
    private static final String OVER_BAR = "_";


    /**
     * Builds a WmiMathModel object from a DAG for a syntactic construct
     * represent by the DAG. This method will be implemented differently by
     * different subclasses (that is what the base class does not provide an
     * implementation for this method). In all cases, the DAG passed to this
     * method has been investigated by one of the factory class to determine
     * that it should be used by this class. This method can expect to be
     * passed a DAG that meets this conditions; however, for compatibility,
     * the same checks should be performed for incoming DAGs.
     *
     * @param document The current document model.
     * @param functionName The name of the special function.
     * @param dag The DAG corresponding to special function.
     * @param context The context settings in effect when this DAG is to be
     * 				  converted (for example: the current precision).
     * @return A wmi MathModel object that provides the same information as
     * 		   the input DAG.
     * @throws WmiNoWriteAccessException This exception is thrown if a new
     * 									 MathModel cannot be created.
     * @throws WmiNoReadAccessException This exception is thrown if any
     * 									part of the input DAG cannot be read.
     */
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel document, String functionName, Dag dag, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathModel model = null;

        int length = dag.getLength();
        // The name check comes first, so a VECTOR call is always built as a one-row vector
        // whatever its length. Otherwise a single argument is taken as a list of rows, and any
        // other length as a basis vector of coefficients and variables. The comparison ignores
        // case.
        if (functionName.toUpperCase().equals(VECTOR_TABLE)) {
            // this is a VECTOR table, first and only child will be a list
            model = buildVector(document, dag.getChild(ROW_INDEX), context);
        } else if (length == 1) {
            model = buildMatrix(document, dag.getChild(ROW_INDEX), context);
        } else {
            model = buildBasisVector(document, dag, context);
        }

        return model;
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
        super.shouldBeUsed(dag, context);

        boolean isSpecialCase = false;


        // Only the second child is examined. Its length picks the shape: one entry for a 1-D
        // array, two or three for a 2-D array whose optional third entry is not checked. Any other
        // length is never a special case.
        Dag index = dag.getChild(1);
        // classify special cases where we know
        // the structure of the index.
        int length = index.getLength();
        if (length == 1) {
            // 1-D arrays
            isSpecialCase = (index.getChild(0) != null &&
                index.getChild(0).getType() == 30);
        } else if (length == 2 || length == 3){
            // 2-D arrays (possibly over a vector field or something)
            isSpecialCase = (index.getChild(0) != null &&
                index.getChild(0).getType() == 30 &&
                index.getChild(1) != null &&
                index.getChild(1).getType() == 30);
        }

        return isSpecialCase;
    }

    /**
     * Builds a wmi MathModel representing a vector object. This will be a
     * single-row, multi-column table with enclosing brackets.
     *
     * @param document The current document model.
     * @param dag The DAG to build.
     * @param context The context settings in effect when this DAG is to be
     * 				  converted (for example: the current precision).
     * @return A wmi MathModel object that provides the same information as
     * 		   the input DAG.
     */
    private WmiMathModel buildVector(WmiMathDocumentModel document, Dag dag, WmiMathContext context) {

        WmiMathModel mathModel = null;

        int length = dag.getLength();
        Dag data;

        // All elements go into one row, so n elements give a 1×n table. An element whose model
        // cannot be built is logged and left out, so the row can be shorter than the input
        // sequence.
        WmiMathTableModel.WmiMathTableRowModel dataRow = new WmiMathTableModel.WmiMathTableRowModel(document);
        WmiMathModel cellModel;

        for (int i = 0; i < length; i++) {

            // get the current element (data) from the expression sequence
            data = dag.getChild(i);

            try {


                cellModel = WmiMathFactory.createMath(document, data, context);

                WmiMathTableModel.WmiMathTableDataModel tableCell = new WmiMathTableModel.WmiMathTableDataModel(document, cellModel);
                dataRow.appendChild(tableCell);

            } catch (WmiNoReadAccessException noReadException) {
                WmiErrorLog.log(noReadException);
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            }


        } // ends iteration through expression sequence

        // Now add the brackets
        try {
            WmiMathTableModel baseModel = new WmiMathTableModel(document);
            baseModel.appendChild(dataRow);
            // If the brackets cannot be added, the error is logged and null is returned.
            mathModel = WmiMathFactory.addBrackets(baseModel, "[", "]", context);
        } catch (WmiNoWriteAccessException noWriteException) {

            WmiErrorLog.log(noWriteException);

        }

        return mathModel;
    }
    /**
     * Builds a model for a basis vector.
     *
     * @param document The current document model.
     * @param dag The DAG to build.
     * @param context The context settings in effect when this DAG is to be
     *                converted (for example: the current precision).
     * @return A wmi MathModel object that provides the same information as
     *         the input DAG.
     */
    private WmiMathModel buildBasisVector(WmiMathDocumentModel document, Dag dag, WmiMathContext context) throws WmiNoWriteAccessException {


        // isFirst stays true until a non-zero term is appended. It suppresses a leading '+' and
        // also triggers the all-zero fallback after the loop, which uses the first entry's
        // bracketing and operator kept in isLastTokenANumber and pendingOperator.
        int length = 0;
        boolean isFirst = true;
        boolean isLastTokenANumber = true;
        String pendingOperator = null;

        // Get the structure of the object. Arrays for basis vectors
        // will always be {coefficients, variables}.
        WmiInlineMathModel model = new WmiInlineMathModel(document);

        boolean isFieldVector = false;

        // Coefficients and variables are matched by position. The loop runs over the coefficient
        // count, so the variable list needs at least as many entries.
        Dag coefficientList = dag.getChild(0);
        Dag variableList = dag.getChild(1);
        length = coefficientList.getLength();
        Dag term = null;

        // Figure out if this array was created with the 'field'
        // option, which changes the display of the basis vector
        // slightly.
        if (dag.getLength() == 3 &&
            dag.getChild(2).getData().equals(FIELD_OPTION)) {
            isFieldVector = true;
        }


        for (int i = 0; i < length; i++) {

            String operator = "+";
            // Every coefficient starts with '+'. The checks below may switch this to a minus and
            // negate the coefficient, so the sign is shown as an operator rather than inside the
            // coefficient. A coefficient not of type 30 keeps '+' as it is, and buildTerm brackets
            // it.
            term = coefficientList.getChild(i);

            // Any coefficient that is more than a single
            // token is to be treated specially.
            boolean isCoefficientSingleElement = false;

            // need to check for negative values
            if (term.getType() == 30) {
                // One wrapper of type 30 is always removed, and one more level only if the child
                // is of type 29.
                term = term.getChild(0);
                if (term.getType() == 29) {
                    term = term.getChild(0);
                }

                // Type 16 with at most two children, or types 2 and 1, count as a single element
                // shown without brackets. Anything else is bracketed in buildTerm.
                if ((term.getType() == 16 && term.getLength() <= 2) ||
                    (term.getType() == 2) ||
                    (term.getType() == 1) ) {

                    isCoefficientSingleElement = true;
                } else {
                    isCoefficientSingleElement = false;
                }

                // A coefficient of 1 keeps '+'. A coefficient of −1 becomes a minus operator and
                // is negated to 1, which buildTerm omits, so −1 with variable x shows as −e with
                // subscript x.
                if (DagUtil.isOne(term) || DagUtil.isMinusOne(term)) {
                    if (DagUtil.isPosInt(term)) {
                        operator = "+";
                    }
                    else {
                        // '&minus;' separates terms. The first term uses '&uminus0;' so the sign
                        // reads as unary.
                        operator = (i > 0) ?
                            "&minus;" : "&uminus0;";
                        term = DagUtil.negate(term);
                    }
                } else if (!DagUtil.isZero(term) && isCoefficientSingleElement) {

                    boolean isNegative = false;


                    // For type 16 only the second child decides the sign; for types 2 and 1 the
                    // term itself does.
                    if (term.getType() == 16) {
                        Dag coefficient = term.getChild(1);
                        isNegative = DagUtil.isNegative(coefficient);

                    } else if (term.getType() == 2 || term.getType() == 1) {
                        isNegative = DagUtil.isNegative(term);
                    }


                    if (isNegative) {

                        if (term.getType() == 1 ||
                            term.getType() == 2)
                        {
                            term = DagUtil.negate(term);
                        }
                        else {
                            // The type 16 DAG is rebuilt with its first child unchanged and its
                            // second child negated, so the minus moves out to the operator.
                            Dag terms[] = {term.getChild(0), DagUtil.negate(term.getChild(1))};
                            term = Dag.createDag(16, terms, null, false);
                        }
                        
                        operator = (i > 0) ?
                                        "&minus;" : "&uminus0;";
                    } else if (DagUtil.isNegative(term)) {
                        operator = (i > 0) ?
                            "&minus;" : "&uminus0;";
                        term = DagUtil.negate(term);
                    }
                }
            }

            // These values are used only when every coefficient turns out to be zero.
            if (i == 0) {
                isLastTokenANumber = isCoefficientSingleElement;
                pendingOperator = operator;
            }

            // Zero coefficients produce nothing. The first appended term drops a '+' but keeps a
            // minus.
            if (!DagUtil.isZero(term)) {
                if (!isFirst || operator != "+") {
                    model.appendChild(WmiMathFactory.createMathOperatorToken(document, operator, context));
                }

                // The variable at the same position becomes the subscript of the basis vector.
                Dag root = variableList.getChild(i);

                model.appendChild(buildTerm(document,
                    term,
                    root,
                    context,
                    isFieldVector,
                    !isCoefficientSingleElement));

                isFirst = false;
            }
        }


        // If there were no non-zero terms, make a single term from the last coefficient
        // and the first variable.
        if (isFirst) {

            // Every coefficient was zero. term still holds the last coefficient as the loop left
            // it, and it is paired with the first variable. The result is one visible term instead
            // of an empty model.
            String operator = pendingOperator;
            if (operator != "+") {
                model.appendChild(WmiMathFactory.createMathOperatorToken(document, operator, context));
            }

            Dag root = variableList.getChild(0);

            model.appendChild(buildTerm(document,
                term,
                root,
                context,
                isFieldVector,
                !isLastTokenANumber));
        }

        return model;
    }


    /**
     * Retrieves the parts of the basis vector term and builds the corresponding
     * math models.
     *
     * @param document The current document model.
     * @param coefficient The coefficient in the current term of
     *                    the basis vector.
     * @param index The subscript, or location in the vector, of
     *              the current term.
     * @param context The context settings in effect when this DAG is to be
     *                converted (for example: the current precision).
     * @param isFieldVector A flag to specify if the term was created with
     *                      the 'field' option.
     * @param needsBrackets Flag to indicate if the current coefficient
     *                      needs to be enclosed in brackets.
     * @return The math model for the term.
     */
    private WmiMathModel buildTerm(WmiMathDocumentModel document,
                                   Dag coefficient,
                                   Dag index, WmiMathContext context,
                                   boolean isFieldVector,
                                   boolean needsBrackets) {

        // A null or unit coefficient is omitted, leaving only the basis vector. If any part fails
        // to build, the error is logged and the partly filled model is returned.
        WmiMathModel coefficientModel;
        WmiInlineMathModel result = new WmiInlineMathModel(document);

        // The basis vector is always named 'e'. The variable's name becomes its subscript.
        Dag vector = DagUtil.createNameDag(BASE_VECTOR);
        Dag vectorIndex = DagUtil.createNameDag(index.getData());
        try {
            if (coefficient != null &&
                !DagUtil.isOne(coefficient)) {

                coefficientModel = WmiMathFactory.createMath(document,
                    coefficient,
                    context);
                // A coefficient that is not a single element is bracketed, so it reads as one
                // factor in front of the vector.
                if (needsBrackets) {
                    coefficientModel = WmiMathFactory.addBrackets(coefficientModel, context);
                }
                result.appendChild(coefficientModel);
            }

            WmiMathModel termModel = buildCoordinate(document, vector, vectorIndex, context, isFieldVector);
            result.appendChild(termModel);

        } catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        }
        return result;

    }

    /**
     * Builds the MathModel objects for the basis vector's term.
     *
     * @param document The current document model.
     * @param vector The DAG for the vector name.
     * @param index The DAG for the subscript, or location in the
     *              vector.
     * @param context The context settings in effect when this DAG is to be
     *                converted (for example: the current precision).
     * @param isFieldVector A flag to specify if the term was created with
     *                      the 'field' option, which changes
     *                      the display.
     * @throws WmiNoReadAccessException Error if document model information
     *                                  cannot be read.
     * @throws WmiNoWriteAccessException Error if model cannot be built.
     */
    private WmiMathModel buildCoordinate(WmiMathDocumentModel document,
                                         Dag vector,
                                         Dag index,
                                         WmiMathContext context,
                                         boolean isFieldVector)
                                         throws WmiNoReadAccessException,
                                                WmiNoWriteAccessException {

        WmiMathModel vectorModel = WmiMathFactory.createMath(document, vector, context);
        WmiMathModel indexModel = WmiMathFactory.createMath(document, index, context);

        WmiMathModel baseModel;

        // With the field option the bar goes over the name first, so the subscript attaches to the
        // barred symbol rather than to the plain name.
        if (!isFieldVector) {
            baseModel = vectorModel;
        } else {

            // For field vectors, the style uses the _ convention of a
            // bar over the vector name.
            WmiMathTokenModel baseVector =
                WmiMathFactory.createMathOperatorToken(document,
                                                       OVER_BAR,
                                                       context);

            baseModel =
                new WmiOverModel(document, vectorModel, baseVector, context);
        }

        WmiSubscriptModel baseIndexedModel = new WmiSubscriptModel(document,
                                                                   baseModel,
                                                                   indexModel,
                                                                   context);


        return baseIndexedModel;
    }

    /**
     * Builds a bracketed table from a list of rows. Returns null when verifySquareListOfLists
     * rejects the rows.
     */
    public static WmiMathModel buildMatrix(WmiMathDocumentModel document, Dag dag, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathModel mathModel = null;

        if (verifySquareListOfLists(dag)) {


            // Now add all the rows
            WmiInlineMathModel inlineModel = new WmiInlineMathModel(document);
            // tableContainer and inlineModel are the same object. The table is appended through
            // one reference and the brackets are added around the other.
            WmiAbstractArrayCompositeModel tableContainer = inlineModel;
            WmiMathTableModel baseModel = new WmiMathTableModel(document);
            WmiMathTableModel.WmiMathTableRowModel dataRow = null;
            Dag tableRow = null;
            Dag tableRowCell = null;
            WmiMathModel cellModel;
            int rowLength;
            boolean isListOfInt = true;
            // An empty list still gives a 1×1 table holding an empty identifier, rather than a
            // table with no rows.
            if (dag.getLength() == 0) {


                // draw a single cell with text
                WmiIdentifierModel mText = new WmiIdentifierModel(document, "", null, context, false);
                dataRow = new WmiMathTableModel.WmiMathTableRowModel(document);


                WmiMathTableModel.WmiMathTableDataModel tableCell = new WmiMathTableModel.WmiMathTableDataModel(document, mText);
                tableCell.addAttributes(context.getStyle());
                dataRow.appendChild(tableCell);
                baseModel.appendChild(dataRow);


            } else {

                // create as many rows as we need to
                for (int rowIndex = 0; rowIndex < dag.getLength(); rowIndex++) {

                    dataRow = new WmiMathTableModel.WmiMathTableRowModel(document);
                    dataRow.addAttributes(context.getStyle());
                    tableRow = dag.getChild(rowIndex);
                    rowLength = tableRow.getLength();
                    // A row with no children becomes one cell built from the row DAG itself, so m
                    // such rows give an m×1 table. These cells get no assigned semantics.
                    if (rowLength == 0) {

                        cellModel = WmiMathFactory.createMath(document, tableRow, context);
                        isListOfInt = (isListOfInt && DagUtil.isInt(tableRow)) ? true : false;
                        WmiMathTableModel.WmiMathTableDataModel tableCell = new WmiMathTableModel.WmiMathTableDataModel(document, cellModel);
                        tableCell.addAttributes(context.getStyle());
                        dataRow.appendChild(tableCell);

                    } else {

                        for (int columnIndex = 0; columnIndex < rowLength; columnIndex++) {

                            tableRowCell = tableRow.getChild(columnIndex);

                        
                            cellModel = WmiMathFactory.createMath(document, tableRowCell, context);
                            // A single non-integer cell turns this off for the whole table. For
                            // example, [[1,2],[3,x]] is not right-aligned.
                            isListOfInt = (isListOfInt && DagUtil.isInt(tableRowCell)) ? true : false;

                            cellModel.setSemantics(new WmiAssignedSemantics(tableRowCell));

                            WmiMathTableModel.WmiMathTableDataModel tableCell = new WmiMathTableModel.WmiMathTableDataModel(document, cellModel);
                            tableCell.addAttributes(context.getStyle());
                            dataRow.appendChild(tableCell);

                        }
                    }
                    baseModel.appendChild(dataRow);
                }
            }

            tableContainer.appendChild(baseModel);
            
            // Right-align the columns of a table of integers
            if (isListOfInt) {
                baseModel.addAttribute("columnalign", "right");
            }
            mathModel = WmiMathFactory.addBrackets(inlineModel, "[", "]", context);
        }

        return mathModel;
    }


    /**
     * Checks that all rows of the table have the same length.
     *
     * @param dag The DAG holding the table rows.
     * @return true if all rows have the same length; otherwise, false.
     */
    private static boolean verifySquareListOfLists(Dag dag) {
        int rowLength;
        Dag tableRow;
        boolean isRowSizeConsistent = true; // we want ALL the rows to be the same size

        // need to check that all rows are the right length!
        int rowIndex = dag.getLength() - 1;
        // Rows are scanned from last to first. The last row's length is the reference, and the
        // loop stops at the first row that differs. An empty list passes. For example, [[1,2],[3]]
        // takes length 1 from the last row, then fails on the first row's length of 2.
        rowLength = -1;
        while (rowIndex > -1 && isRowSizeConsistent) {

            // check whether this is a row
            tableRow = dag.getChild(rowIndex);
            isRowSizeConsistent = (tableRow.getType() == 30 || tableRow.getLength() == 0) ? true : false;

            // check the row is the correct length
            rowLength = (rowLength < 0) ? tableRow.getLength() : rowLength;
            isRowSizeConsistent = isRowSizeConsistent && (rowLength == tableRow.getLength());

            rowIndex--;
        }
        return isRowSizeConsistent;
    }
}
