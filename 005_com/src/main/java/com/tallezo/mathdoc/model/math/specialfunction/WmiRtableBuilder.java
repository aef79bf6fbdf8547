/*
 * Turns an rtable dag into a math model and turns such models back into dags.
 * createSpecialFunctionModel chooses between two views. A dag with more than three children
 * becomes a read-only, bracketed summary table of size, data type, storage and order. Otherwise it
 * builds a full view from child 1 and attaches a semantics object chosen from the name in child 2.
 * Either view is wrapped in an action model that stores the rtable id. The nested semantics
 * classes rebuild dags by walking that model tree, using getRtableId for the id and getCellDags
 * for cell contents. WmiCollapsedRtableSemantics reads back the exact row, cell and slot positions
 * that createKeyValueRow writes, so the two layouts must change together.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

/**
 * Builds the rtable-based models.
 * 
 */
public class WmiRtableBuilder extends WmiAbstractSpecialFunctionBuilder {
    
    /**
     * Value of the "actiontype" attribute for the summary form; RTABLE_ADDRESS_ACTION is used for
     * every full view.
     */
    public static final String BROWSE_RTABLE_ACTION_TYPE = "browsertable";
    public static final String RTABLE_ADDRESS_ACTION = "rtableaddress";
    /**
     * Key under which the action model stores the rtable id; getRtableId reads it back from the
     * nearest math-action ancestor.
     */
    public static final String RTABLE_ID_ATTR_KEY = "rtableid";
    
    // positions in the summary-form dag
    private static final int DIMENSION_COUNT_POS = 6;
    /**
     * In a summary dag, child DIMENSION_COUNT_POS holds the dimension count and the children after
     * it hold one range per dimension. Each range is a type-35 dag whose child 0 is the lower
     * bound and child 1 the upper bound.
     */
    private static final int LOWER_RANGE_POS = 0;
    private static final int UPPER_RANGE_POS = 1;
    
    // Maple data
    private static final int FUNC_DAG_INDEX = 1;
    /**
     * Child 1 is the data for the full view. Child 2, when present, is either a leaf whose data
     * names the kind (Matrix or Array) or a composite whose child 1 holds the orientation.
     */
    private static final int NAME_DAG_INDEX = 2;
    
    private static final int TYPE_DAG_INDEX_IN_TABLEREF = 1;
    private static final int EXP_SEQ_INDEX = 1;
    
    // RTable list positions
	private static final int RTABLE_ID_INDEX = 0;
    /**
     * In a summary dag, children 0 to 4 are the id, data type, array type, storage and order.
     * WmiCollapsedRtableSemantics writes its arguments back at these same positions.
     */
    private static final int DATA_TYPE_INDEX = 1;
    private static final int ARRAY_TYPE_INDEX = 2;
    private static final int STORAGE_TYPE_INDEX = 3;
    private static final int ORDER_TYPE_INDEX = 4;

    /**
     * Rows in the browse table, in this order: size with array type, data type, storage, order.
     * The collapsed semantics read them back by row index 0 to 3.
     */
    private static final int RTABLE_SIZE = 4;
	
    // rtable browse attrs
    private static final String DATA_TYPE_KEY = "Data Type: ";
    /**
     * Labels placed in slot 0 of each key/value row; the collapsed semantics read only slot 1 of
     * these rows.
     */
    private static final String STORAGE_TYPE_KEY = "Storage: ";
    private static final String ORDER_TYPE_KEY = "Order: ";

    // semantics
    private static final WmiMathSemantics RTABLE_SEMANTICS = new WmiRTableWrapperSemantics();
    /**
     * The semantics classes defined here hold no instance state, so one shared instance of each is
     * attached to every model this builder creates.
     */
    private static final WmiMathSemantics COLLAPSED_RTABLE_SEMANTICS = new WmiCollapsedRtableSemantics();
    private static final WmiMathSemantics MATRIX_SEMANTICS = new WmiMatrixSemantics();
    private static final WmiMathSemantics ROW_VECTOR_SEMANTICS = new WmiRowVectorSemantics();
    private static final WmiMathSemantics COLUMN_VECTOR_SEMANTICS = new WmiColumnVectorSemantics();
    private static final WmiMathSemantics ARRAY_MATRIX_SEMANTICS = new WmiArrayMatrixSemantics();
    private static final WmiMathSemantics ARRAY_VECTOR_SEMANTICS = new WmiArrayVectorSemantics();
    /**
     * Basis vectors get the general implied semantics instead of one of the rtable semantics
     * classes defined in this file.
     */
    private static final WmiMathSemantics BASIS_VECTOR_SEMANTICS = new WmiImpliedSemantics();

    /**
     * MATRIX_NAME and ARRAY_NAME are matched against the leaf name in child 2, and the _IN_DAG
     * forms against the first child of the data dag. These strings also serve as msemantics values
     * and as function-type names in getFunctionType.
     */
    private static final String MATRIX_NAME = "Matrix";
    private static final String ARRAY_NAME = "Array";
    private static final String MATRIX_NAME_IN_DAG = "MATRIX";
    private static final String ROW_NAME = "row";
    private static final String COLUMN_NAME = "column";
    private static final String VECTOR_NAME = "Vector";
    private static final String VECTOR_NAME_IN_DAG = "VECTOR";
    
    /**
     * Indices used when retrieving data or text in a table
     */
    private static final int INDEX_OF_INLINE = 1;
    private static final int INDEX_OF_TABLE_IN_INLINE = 0;
    private static final int INDEX_OF_DATA_IN_TABLE_CELL = 0;

    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel documentModel, String name, Dag dag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        WmiMathModel embedded;
        // The same flag later selects the action type, so the summary and the full view are told
        // apart again when the action runs.
        boolean browse = isSummaryForm(dag);
        // Only the full view builds a model from targetDag, but the Array and vector branches also
        // inspect its children.
        Dag targetDag = dag.getChild(FUNC_DAG_INDEX);
        if (browse) {
        	// One slot per browse row, filled in the row order the collapsed semantics expect.
        	WmiModel[] rtableRows = new WmiModel[RTABLE_SIZE];
        	
			WmiMathTableModel browseModel = new WmiMathTableModel(documentModel);  // Add a table meta data
         	
            // The computed size text becomes the label and the array type the value, so row 0
            // carries the size in slot 0 and the type in slot 1.
            rtableRows[0] = createArraySizeRow(documentModel, dag, mathContext, "", ARRAY_TYPE_INDEX);
            rtableRows[1] = createKeyValueRow(documentModel, dag, mathContext, DATA_TYPE_KEY, DATA_TYPE_INDEX);
            rtableRows[2] = createKeyValueRow(documentModel, dag, mathContext, STORAGE_TYPE_KEY, STORAGE_TYPE_INDEX);
            rtableRows[3] = createKeyValueRow(documentModel, dag, mathContext, ORDER_TYPE_KEY, ORDER_TYPE_INDEX);
			
			try {
			    // Inserts all four rows at index 0 of the new, empty table; a failure is only
			    // logged and building carries on.
			    browseModel.replaceChildren(rtableRows, 0, 0);
            }
            catch (WmiNoWriteAccessException e) {
               WmiErrorLog.log(e);
            }
            catch (WmiModelIndexOutOfBoundsException e) {
               WmiErrorLog.log(e);
            }
			
            // The table sits between the brackets, which is where WmiCollapsedRtableSemantics
            // looks for it (child 1 of the bracketed model).
            embedded = WmiMathFactory.addBrackets(browseModel, "[", "]", mathContext);
            // Sets the read-only font attribute on the bracketed model and on every descendant
            // through setReadOnly's recursion.
            setReadOnly(embedded);

            // The semantics go on the bracketed model, not on the table, because toDag walks down
            // from this model.
            embedded.setSemantics(COLLAPSED_RTABLE_SEMANTICS);
        }
        else {
            embedded = WmiMathFactory.createMath(documentModel, targetDag, mathContext);
            // Since more than three children means the summary form, only a dag with exactly three
            // children reaches the name checks; shorter dags fall through to the column-vector
            // default.
            if (dag.getLength() >= NAME_DAG_INDEX + 1) {
                Dag nameDag = dag.getChild(NAME_DAG_INDEX);
                // A leaf name dag carries the kind as its data.
                if (nameDag.getLength() == 0) {
                    String type = nameDag.getData();
                    if (MATRIX_NAME.equals(type)) {
                        // easy, it's a matrix
                        setSemantics(embedded, MATRIX_SEMANTICS, MATRIX_NAME);
                    }
                    else if (ARRAY_NAME.equals(type)) {
                        // could be a matrix or a vector
                        String arrayType = targetDag.getChild(0).getData(); // will either be MATRIX or VECTOR
                        // An Array whose data dag starts with neither MATRIX nor VECTOR gets no
                        // semantics and no msemantics attribute.
                        if (MATRIX_NAME_IN_DAG.equals(arrayType)) {
                            setSemantics(embedded, ARRAY_MATRIX_SEMANTICS, MATRIX_NAME);
                        }
                        else if (VECTOR_NAME_IN_DAG.equals(arrayType)) {
                            setSemantics(embedded, ARRAY_VECTOR_SEMANTICS, VECTOR_NAME);
                        }
                    }
                }
                else {
                
                    // Whenever child 1 of the data dag has exactly two children, the model is
                    // treated as a basis vector, whatever its orientation.
                    boolean basisVector = targetDag.getChild(1).getLength() == 2;
                
                    // declare semantics based on the name (vector, etc)
                    if(ROW_NAME.equals(nameDag.getChild(1).getChild(0).getData())) {
                        if (basisVector) {
                            // basis vector
                            setSemantics(embedded, BASIS_VECTOR_SEMANTICS, VECTOR_NAME);
                        }
                        else {
                            // plain row vector
                            setSemantics(embedded, ROW_VECTOR_SEMANTICS, "RowVector");
                        }
                        
                        
                    }
                    else {
                        if (basisVector) {
                            // basis vector
                            setSemantics(embedded, BASIS_VECTOR_SEMANTICS, VECTOR_NAME);
                        }
                        else {
                            setSemantics(embedded, COLUMN_VECTOR_SEMANTICS, "ColVector");
                        }
                    }
                }
            } else {
                // A dag with fewer than three children carries no name, so it defaults to a column
                // vector.
                setSemantics(embedded, COLUMN_VECTOR_SEMANTICS, "ColVector");
            }
        }

        // The embedded model becomes child 0 of the action model, which is what
        // WmiRTableWrapperSemantics reads.
        WmiMathModel action = new WmiMathActionModel(documentModel, embedded);
        action.addAttribute("actiontype", browse ? BROWSE_RTABLE_ACTION_TYPE : RTABLE_ADDRESS_ACTION);
        Dag ridDag = dag.getChild(0);
        String rid = null;
        // The data holds no sign, so it is prefixed here: a type-1 dag with data "5" yields "-5".
        if(ridDag.getType() == 1) { // Negative rtable id
			rid = "-" + ridDag.getData();
        } else {
			rid = ridDag.getData();
        }
        
        // Every semantics class in this file rebuilds the id from this attribute via getRtableId.
        action.addAttribute(RTABLE_ID_ATTR_KEY, rid); // For the table address
        if(action != null) 
        	action.setSemantics(RTABLE_SEMANTICS);
        return action;        
    }
    /**
     * Attaches the semantics, then records the given name under "Typesetting:-msemantics". That
     * name is written only when the model's attribute set is a math attribute set, and the
     * modified set is written back with setAttributes.
     */
    private void setSemantics(WmiMathModel model, WmiMathSemantics semantics, String msemanticsValue) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        model.setSemantics(semantics);
        WmiAttributeSet attrs = model.getAttributes();
        // Set the msemantics attribute directly on math attribute sets
        if (attrs instanceof WmiMathAttributeSet) {
            attrs.addAttribute("Typesetting:-msemantics", msemanticsValue);
            model.setAttributes(attrs);
        }
    }
    /**
     * More than three children is the summary form; exactly three is a full view with a name;
     * fewer is a full view without one.
     */
    private boolean isSummaryForm(Dag dag) {
        return dag.getLength() > NAME_DAG_INDEX + 1;
    }
    /**
     * Recurses through composite models, so every descendant gets the attribute; a leaf gets only
     * its own.
     */
    private void setReadOnly(WmiModel m) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        m.addAttribute(WmiFontAttributeSet.READ_ONLY_KEY, Boolean.TRUE);
        if (m instanceof WmiCompositeModel) {
            WmiCompositeModel cm = (WmiCompositeModel) m;
            for (int i = 0; i < cm.getChildCount(); i++) {
                setReadOnly(cm.getChild(i));
            }
        }
    }
    /**
     * Builds browse row 0, whose label is the size text. With more than one dimension, each range
     * contributes its upper bound, preceded by "lower.." for Arrays, joined by " x ". For example,
     * ranges 1..2 and 1..3 give " 2 x 3 " for a Matrix and " 1..2 x 1..3 " for an Array.
     */
    private WmiModel createArraySizeRow(WmiMathDocumentModel documentModel, Dag dag, WmiMathContext mathContext, String key, int valuePos) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        // get the dimensionality and the ranges of the array
        int dimensionality = Integer.parseInt(DagBuilder.lPrint(dag.getChild(DIMENSION_COUNT_POS)));
        StringBuffer arraySize = new StringBuffer(" ");
	    // With valuePos set to ARRAY_TYPE_INDEX, this child is the array type name.
	    boolean isArray = ARRAY_NAME.equals(dag.getChild(valuePos).getData());
        if (dimensionality != 1) {
            for (int i = 1; i <= dimensionality; i++) {
                Dag dimension = dag.getChild(DIMENSION_COUNT_POS + i);
                // The loop stops at the first dimension child that is not a type-35 range, so the
                // text lists only the dimensions before it.
                if (dimension.getType() == 35){
                    Dag lowerRange = dimension.getChild(LOWER_RANGE_POS);
                    Dag upperRange = dimension.getChild(UPPER_RANGE_POS);
                    
                    // only Arrays show the lower bound
                    if(isArray) {
                        arraySize.append(DagBuilder.lPrint(lowerRange));
                        arraySize.append("..");
                    }
    	            arraySize.append(DagBuilder.lPrint(upperRange));
	                // Separators go only between dimensions, so when the collapsed semantics split
	                // on "x" they get one piece per printed dimension.
	                if (i < dimensionality) {
		               arraySize.append(" x ");
	                }
                } else {
				    break;
			    }
            }
        } else {
            // a single dimension is printed as is
            arraySize.append(DagBuilder.lPrint(dag.getChild(DIMENSION_COUNT_POS + 1)));
        }
        // The text is padded with a space on each side; the collapsed semantics split it without
        // trimming.
        arraySize.append(" ");
        return createKeyValueRow(documentModel, dag, mathContext, arraySize.toString(), valuePos);
    }
    
    /**
     * Builds one table row holding one cell whose content is an inline of two items: slot 0 is the
     * key as an identifier and slot 1 is the math for child valuePos. getModelForRowAndIdentifier
     * follows row, cell, inline, slot to read these back.
     */
    private WmiModel createKeyValueRow(WmiMathDocumentModel documentModel, Dag dag, WmiMathContext mathContext, String key, int valuePos) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        
        WmiModel[] cellData = new WmiModel[2];
        cellData[0] = WmiMathFactory.createMathIdentifierToken(documentModel, key, mathContext);
        cellData[1] = WmiMathFactory.createMath(documentModel, dag.getChild(valuePos), mathContext);
        
        // create the cells in the table
        WmiInlineMathModel inline = new WmiInlineMathModel(documentModel, cellData);
        WmiMathTableModel.WmiMathTableDataModel cell = new WmiMathTableModel.WmiMathTableDataModel(documentModel, inline);
        return new WmiMathTableModel.WmiMathTableRowModel(documentModel, cell);
    }
    
    /**
     * Returns the rtable id associated with this model
     */
    public static String getRtableId(WmiModel model) throws WmiNoReadAccessException {
        
        // Descends through first children while the model is a transfer model, so a model
        // delivered inside a transfer wrapper still finds its action ancestor.
        WmiModel match = model;
        
        // descend through transfer models to the first non-transfer model
        while (match instanceof WmiTransferModel) {
            // A transfer model with no children ends the descent, and the ancestor search starts
            // from that model.
            if (((WmiTransferModel)match).getChildCount() == 0) {
                break;
            }
            match = ((WmiTransferModel)match).getChild(0);
        }
        
        // Searches upward for the action model built by createSpecialFunctionModel. The result is
        // "0" when there is none; otherwise it is whatever is stored under RTABLE_ID_ATTR_KEY.
        WmiModel ancestor = WmiModelSearcher.findFirstAncestor(match, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_ACTION));

        String rid = "0";
        if (ancestor != null) {
            WmiAttributeSet attrs = ancestor.getAttributesForRead();
            rid = (String)attrs.getAttribute(RTABLE_ID_ATTR_KEY);
        }
        return rid;
    }
    /**
     * For each child of parent, converts that child's first child to a dag and stores it at the
     * same index, so rowElements must be at least as long as the child count. The method returns
     * false when parent is null or not composite, or when any child is not composite or has no
     * first child; those slots keep their previous value and the loop goes on.
     */
    public static boolean getCellDags(Dag[] rowElements, WmiModel parent) throws WmiNoReadAccessException {
        boolean valid = true;
        if (parent != null && parent.isComposite()) {
            WmiCompositeModel parentOfRows = (WmiCompositeModel)parent;
            int numberOfRows = parentOfRows.getChildCount();
            for (int i=0; i<numberOfRows; i++) {
                WmiModel rowAsModel = parentOfRows.getChild(i);
                if (rowAsModel != null && rowAsModel.isComposite()) {
                    WmiModel cellAsModel = ((WmiCompositeModel)rowAsModel).getChild(0);
                    if (cellAsModel != null) {
                        // The first child is cast to WmiMathModel; any other model type throws
                        // ClassCastException here.
                        WmiMathModel cellAsMathModel = (WmiMathModel)cellAsModel;
                        rowElements[i] = cellAsMathModel.toDag();
                    }
                    else {
                        //TODO: WmiErrorLog? Something else bad happened so this is "invalid".
                        valid = false;                            
                    }
                }
                else {
                    //TODO: WmiErrorLog? Something else bad happened so this is "invalid".
                    valid = false;                            
                }
            }
        }
        else {
            //TODO: WmiErrorLog? Something else bad happened so this is "invalid".
            valid = false;                            
        }
        return valid;
    }

    /**
     * Rebuilds the rtable call from the summary table. The size text, type, data type, storage and
     * order are read from the rows createSpecialFunctionModel wrote and placed at argument
     * positions 0 to 6. One range argument per dimension follows them.
     */
    public static class WmiCollapsedRtableSemantics implements WmiMathSemantics {
        /**
         * The table is child 1 of the bracketed wrapper; rows 0 to 3 and slots 0 and 1 match
         * createKeyValueRow's layout.
         */
        private static final int INDEX_OF_TABLE = 1;
        private static final int INDEX_OF_SIZE_AND_TYPE_ROW = 0;
        private static final int INDEX_OF_TYPE_IN_INLINE = 1;
        private static final int INDEX_OF_SIZE_IN_INLINE = 0;
        private static final int INDEX_OF_DATA_TYPE_ROW = 1;
        private static final int INDEX_OF_DATA_TYPE_IN_INLINE = 1;
        private static final int INDEX_OF_STORAGE_ROW = 2;
        private static final int INDEX_OF_STORAGE_IN_INLINE = 1;
        private static final int INDEX_OF_ORDER_ROW = 3;
        private static final int INDEX_OF_ORDER_IN_INLINE = 1;
        private static final int INDEX_OF_TYPE_IN_SUBSCRIPT = 0;
        private static final int INDEX_OF_SUBTYPE_IN_SUBSCRIPT = 1;
        /**
         * Seven fixed arguments precede the ranges, matching DIMENSION_COUNT_POS + 1 in
         * createArraySizeRow.
         */
        private static final int ARG_LENGTH_BEFORE_RANGES = 7;
        private static final int ID_IN_DAG = 0;
        private static final int DATA_TYPE_IN_DAG = 1;
        private static final int TYPE_IN_DAG = 2;
        private static final int STORAGE_IN_DAG = 3;
        private static final int ORDER_IN_DAG = 4;
        private static final int LIST_IN_DAG = 5;
        private static final int DIMENTION_IN_DAG = 6;

        @Override
        public Dag toDag(WmiMathModel wrapper) throws WmiNoReadAccessException {
            Dag ret = null;
            if (wrapper != null && wrapper.isComposite()) {
                WmiModel table = ((WmiCompositeModel)wrapper).getChild(INDEX_OF_TABLE);
                if (table != null && table.isComposite()) {
                    WmiCompositeModel tableAsComposite = (WmiCompositeModel)table;

                    WmiModel sizeModel = getModelForRowAndIdentifier(INDEX_OF_SIZE_AND_TYPE_ROW, INDEX_OF_SIZE_IN_INLINE, tableAsComposite);
                    if (sizeModel instanceof WmiTextModel) {
                        String sizeSeq = ((WmiTextModel)(sizeModel)).getText();
                        if (sizeSeq != null) {

                            // For example, " 2 x 3 " splits into " 2 " and " 3 ", giving
                            // dimensionality 2 and an argument array of length 9. A text with no
                            // "x" gives a single piece.
                            String [] sizes = sizeSeq.split("x");
                            int dimensionality = sizes.length;
                            
                            Dag [] args = new Dag[ARG_LENGTH_BEFORE_RANGES + dimensionality];
                            // The id is taken from the enclosing action model, not from the table.
                            args[ID_IN_DAG] = WmiSemanticDagUtil.buildIntDag(WmiRtableBuilder.getRtableId(wrapper));
                            WmiModel typeModel = getModelForRowAndIdentifier(INDEX_OF_SIZE_AND_TYPE_ROW, INDEX_OF_TYPE_IN_INLINE, tableAsComposite);
                            args[TYPE_IN_DAG] = null;
                            // The type is either plain text or a composite type-with-subscript;
                            // any other model leaves position 2 null, which fails validation
                            // below.
                            if (typeModel instanceof WmiTextModel) {
                                args[TYPE_IN_DAG] = WmiSemanticDagUtil.createName(((WmiTextModel)typeModel).getText());
                            } else if (typeModel instanceof WmiCompositeModel) {
                                args[TYPE_IN_DAG] = getArgWithSubType((WmiCompositeModel)typeModel);
                            }

                            args[DATA_TYPE_IN_DAG] = getNameDagForRowAndIdentifier(INDEX_OF_DATA_TYPE_ROW, INDEX_OF_DATA_TYPE_IN_INLINE, tableAsComposite);
                            args[STORAGE_IN_DAG] = getNameDagForRowAndIdentifier(INDEX_OF_STORAGE_ROW, INDEX_OF_STORAGE_IN_INLINE, tableAsComposite);
                            args[ORDER_IN_DAG] = getNameDagForRowAndIdentifier(INDEX_OF_ORDER_ROW, INDEX_OF_ORDER_IN_INLINE, tableAsComposite);
                            
                            // Position 5 gets a new type-30 dag with no children; nothing in the
                            // table supplies it.
                            args[LIST_IN_DAG] = Dag.createDag(30, null, null, false);
                            args[DIMENTION_IN_DAG] = WmiSemanticDagUtil.buildIntPosDag(Integer.toString(dimensionality));
                            
                            for (int i=0; i<dimensionality; i++) {
                                // A piece without '.' is read as upper bound only, with lower
                                // bound 1; for example, "3" becomes 1..3. For "0..4", ind is 1,
                                // start is "0" and end is "4", because ind + 2 skips both dots.
                                int ind = sizes[i].indexOf('.');
                                String start = null;
                                String end = null;
                                if (ind == -1) {
                                    // 1-based indexing
                                    start = "1";
                                    end = sizes[i];
                                }
                                else {
                                    // explicit lower bound
                                    start = sizes[i].substring(0, ind);
                                    end = sizes[i].substring(ind + 2);
                                }
                                Dag[] rangeContents = new Dag[2];
                                // The comparison is exact, so a start with surrounding spaces,
                                // such as " 1" from " 1..3 ", goes through buildIntPosDag instead
                                // of DagConstants.ONE.
                                if ("1".equals(start)) {
                                    rangeContents[0] = DagConstants.ONE;
                                }
                                else {
                                    rangeContents[0] = WmiSemanticDagUtil.buildIntPosDag(start);
                                }
                                rangeContents[1] = WmiSemanticDagUtil.buildIntPosDag(end);
                                // Each range becomes a two-child type-35 dag, the same shape
                                // createArraySizeRow accepted when building the text.
                                args[ARG_LENGTH_BEFORE_RANGES + i] = Dag.createDag(35, rangeContents, null, false);
                            }
                            boolean valid = true;
                            // Positions 1 to 6 must all be non-null. Position 0 is not checked,
                            // and every range position is always filled by the loop above.
                            for (int i=1; i<ARG_LENGTH_BEFORE_RANGES; i++) {
                                if (args[i] == null) {
                                    valid = false;
                                }
                            }
                            if (valid) {
                                ret = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.RTABLE_FUNC_NAME, args);
                            }
                        }
                    }
                }
            }
            // ret is null here whenever any level of the model was missing or any required row
            // failed.
            return WmiSemanticDagUtil.handleNullDag(ret, wrapper);
        }
        /**
         * Builds the type from a subscripted display. Child 0 holds the type text, and child 1 is
         * a composite whose child 0 holds the subtype text. The result is a type-10 dag of the
         * type name plus a type-29 dag of the subtype name, the same shape the vector
         * getFunctionType methods build; it is null if any part is missing or not text.
         */
        private Dag getArgWithSubType(WmiCompositeModel id) throws WmiNoReadAccessException {
            Dag ret = null;
            WmiModel type = id.getChild(INDEX_OF_TYPE_IN_SUBSCRIPT);
            if (type instanceof WmiTextModel) {
                String typeName = ((WmiTextModel)type).getText();
                WmiModel subscript = id.getChild(INDEX_OF_SUBTYPE_IN_SUBSCRIPT);
                if (subscript != null && subscript.isComposite()) {
                    WmiModel subtype = ((WmiCompositeModel)subscript).getChild(0);
                    if (subtype instanceof WmiTextModel) {
                        String subtypeName = ((WmiTextModel)subtype).getText();
                        Dag[] args = new Dag[1];
                        args[0] = WmiSemanticDagUtil.createName(subtypeName);
                        Dag[] subscriptArgs = new Dag[2];
                        subscriptArgs[0] = WmiSemanticDagUtil.createName(typeName);
                        subscriptArgs[1] = Dag.createDag(29, args, null, false);
                        ret = Dag.createDag(10, subscriptArgs, null, false);
                    }
                }
            }
            return ret;
        }
        /**
         * Returns null unless the slot holds a text model, which makes validation in toDag fail.
         */
        private Dag getNameDagForRowAndIdentifier(int row, int cell, WmiCompositeModel table) throws WmiNoReadAccessException {
            Dag ret = null;
            WmiModel nameIdentifier = getModelForRowAndIdentifier(row, cell, table);
            if (nameIdentifier instanceof WmiTextModel) {
                ret = WmiSemanticDagUtil.createName(((WmiTextModel)nameIdentifier).getText());
            }
            return ret;
        }
        /**
         * Follows the table's row child, that row's child 0 (the cell), the cell's child 0 (the
         * inline), then the inline's child at index cell. Returns null if any level is missing or
         * not composite.
         */
        private WmiModel getModelForRowAndIdentifier(int row, int cell, WmiCompositeModel table) throws WmiNoReadAccessException {
            WmiModel ret = null;
            WmiModel rowModel = table.getChild(row);
            if (rowModel != null && rowModel.isComposite()) {
                // Get the cell in the row, then the inline in the cell
                WmiModel cellModel = ((WmiCompositeModel)rowModel).getChild(0);
                if (cellModel != null && cellModel.isComposite()) {
                    WmiModel inlineModel = ((WmiCompositeModel)cellModel).getChild(0);
                    if (inlineModel != null && inlineModel.isComposite()) {
                        ret = ((WmiCompositeModel)inlineModel).getChild(cell);
                    }
                }
            }
            return ret;
        }
    }

    /**
     * The wrapper is the action model, whose child 0 is the embedded model, so the embedded
     * model's own semantics produce the dag. The casts assume that shape.
     */
    public static class WmiRTableWrapperSemantics implements WmiMathSemantics {
        @Override
        public Dag toDag(WmiMathModel wrapper) throws WmiNoReadAccessException {
            WmiModel model = ((WmiCompositeModel)wrapper).getChild(0);
            return ((WmiMathModel)model).toDag();
        }
    }

    /**
     * Reads the table inside child 1 of the bracketed wrapper and turns each row into a list of
     * cell dags. The lists are wrapped as the rtable function of id, the matrix function of the
     * row lists, and getFunctionType; subclasses supply only that type.
     */
    public static abstract class WmiTableSemantics implements WmiMathSemantics {
        
        @Override
        public Dag toDag(WmiMathModel wrapper) throws WmiNoReadAccessException {
            Dag ret = null;
            boolean valid = true;
            if (wrapper != null && wrapper.isComposite()) {
                WmiModel wrapperModel = ((WmiCompositeModel)wrapper).getChild(1);
                if (wrapperModel != null && wrapperModel.isComposite()) {
                    int wrapIndex = 0;
                    // If the first line of this table is an empty identifier, skip over it.
                    WmiModel potentialNullLine = ((WmiCompositeModel)wrapperModel).getChild(wrapIndex);
                    if (WmiModelUtil.isEmptyIdentifierModel(potentialNullLine)) {
                        // When a leading empty identifier is present, the table is at index 1
                        // instead of 0.
                        wrapIndex += 1;
                    }
                    WmiModel tableModel = ((WmiCompositeModel)wrapperModel).getChild(wrapIndex);
                    if (tableModel != null && tableModel.isComposite()) {
                        WmiCompositeModel table = (WmiCompositeModel)tableModel;                
                        // For example, a table of 2 rows with 3 cells each gives an outer list of
                        // two lists of three dags.
                        int rows = table.getChildCount();
                        Dag[] rowElements = new Dag[rows];
                        for (int i=0; i<rows; i++) {
                            WmiModel rowAsModel = table.getChild(i);
                            if (rowAsModel != null && rowAsModel.isComposite()) {
                                WmiCompositeModel rowAsComposite = (WmiCompositeModel)rowAsModel;
                                int columns = rowAsComposite.getChildCount();
                                Dag[] columnElements = new Dag[columns];
                                // A failed row still contributes its partial list, but it marks
                                // the whole result invalid.
                                if (!getCellDags(columnElements, rowAsComposite)) {
                                    valid = false;
                                }
                                rowElements[i] = WmiSemanticDagUtil.createList(columnElements);
                            }
                            else {
                                //TODO: WmiErrorLog? Something else bad happened so this is "invalid".
                                valid = false;                            
                            }
                        }
                        Dag matrix = WmiSemanticDagUtil.createList(rowElements);

                        Dag matrixFunction = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.MATRIX_FUNC_NAME, matrix);
                    	String rid = WmiRtableBuilder.getRtableId(wrapper);
                        Dag referToId = WmiSemanticDagUtil.buildIntDag(rid);
                        // ret has already passed through handleNullDag here and passes through it
                        // again at the return.
                        ret = WmiSemanticDagUtil.handleNullDag(WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.RTABLE_FUNC_NAME, referToId, matrixFunction, getFunctionType()), wrapper);
                    }
                }
                else {
                    //TODO: WmiErrorLog? Something else bad happened so this is "invalid".
                    valid = false;                            
                }
            }
            else {
                //TODO: WmiErrorLog? Something else bad happened so this is "invalid".
                valid = false;                            
            }
            // If the table level is missing or not composite, valid stays true but ret is null.
            return WmiSemanticDagUtil.handleNullDag(valid ? ret : null, wrapper);
        }
        
        /**
         * Supplies the third argument of the rtable call, which names the kind of rtable.
         */
        protected abstract Dag getFunctionType();
    }

    /**
     * A single type-8 dag whose data is "Matrix", the same string used as the msemantics value.
     */
    public static class WmiMatrixSemantics extends WmiTableSemantics {
        @Override
        protected Dag getFunctionType() {
            return Dag.createDag(8, null, MATRIX_NAME, false);
        }
    }

    /**
     * Same single-dag shape with "Array"; the matrix function in the body sets it apart from
     * WmiArrayVectorSemantics.
     */
    public static class WmiArrayMatrixSemantics extends WmiTableSemantics {
        @Override
        protected Dag getFunctionType() {
            return Dag.createDag(8, null, ARRAY_NAME, false);
        }
    }

    /**
     * A type-10 dag of "Vector" and a type-29 dag holding "column"; WmiRowVectorSemantics builds
     * the same shape with "row".
     */
    public static class WmiColumnVectorSemantics extends WmiTableSemantics {
        @Override
        protected Dag getFunctionType() {
            Dag[] column = new Dag[1];
            column[0] = Dag.createDag(8, null, COLUMN_NAME, false);
            Dag columnDag = Dag.createDag(29, column, null, false);
            Dag[] args = new Dag[2];
            args[0] = Dag.createDag(8, null, VECTOR_NAME, false);
            args[1] = columnDag;
            return Dag.createDag(10, args, null, false);
        }
    }
    
    /**
     * Unlike WmiTableSemantics, there is no empty-identifier skip, and each row contributes one
     * dag (its first cell converted whole). The result is a flat list inside the vector function.
     */
    public static abstract class WmiVectorSemantics implements WmiMathSemantics {
        
        @Override
        public Dag toDag(WmiMathModel wrapper) throws WmiNoReadAccessException {
            Dag ret = null;
            boolean valid = true;
            if (wrapper != null && wrapper.isComposite()) {
                WmiModel wrapperModel = ((WmiCompositeModel)wrapper).getChild(1);
                if (wrapperModel != null && wrapperModel.isComposite()) {
                    WmiCompositeModel temporary = (WmiCompositeModel)wrapperModel;
                    temporary.getChildCount();                  
                    WmiModel tableModel = ((WmiCompositeModel)wrapperModel).getChild(0);
                    if (tableModel != null && tableModel.isComposite()) {
                        WmiCompositeModel table = (WmiCompositeModel)tableModel;              
                        Dag[] rowElements = new Dag[table.getChildCount()];
                        // valid comes straight from getCellDags, and rows that failed leave null
                        // entries in the list.
                        valid = getCellDags(rowElements, table);
                        Dag matrix = WmiSemanticDagUtil.createList(rowElements);
                        Dag matrixFunction = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.VECTOR_FUNC_NAME, matrix);
                        Dag referToId = WmiSemanticDagUtil.buildIntDag(WmiRtableBuilder.getRtableId(wrapper));
                        ret = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.RTABLE_FUNC_NAME, referToId, matrixFunction, getFunctionType());
                    }
                }
                else {
                    //TODO: WmiErrorLog? Something else bad happened so this is "invalid".
                    valid = false;                            
                }
            }
            else {
                //TODO: WmiErrorLog? Something else bad happened so this is "invalid".
                valid = false;                            
            }
            // If the table level is missing or not composite, ret stays null while valid stays
            // true.
            return WmiSemanticDagUtil.handleNullDag(valid ? ret : null, wrapper);
        }
         protected abstract Dag getFunctionType();
    }
    
    /**
     * Same shape as WmiColumnVectorSemantics, with "row" in place of "column".
     */
    public static class WmiRowVectorSemantics extends WmiVectorSemantics {
        @Override
        protected Dag getFunctionType() {
            Dag[] column = new Dag[1];
            column[0] = Dag.createDag(8, null, ROW_NAME, false);
            Dag columnDag = Dag.createDag(29, column, null, false);
            Dag[] args = new Dag[2];
            args[0] = Dag.createDag(8, null, VECTOR_NAME, false);
            args[1] = columnDag;
            return Dag.createDag(10, args, null, false);
        }
    }

    /**
     * Same single name as WmiArrayMatrixSemantics; only the vector function in the body
     * distinguishes the two.
     */
    public static class WmiArrayVectorSemantics extends WmiVectorSemantics {
        @Override
        protected Dag getFunctionType() {
            return Dag.createDag(8, null, ARRAY_NAME, false);
        }
    }
    
}
