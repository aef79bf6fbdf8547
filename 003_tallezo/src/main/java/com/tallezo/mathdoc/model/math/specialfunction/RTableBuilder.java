/*
 * Turns an rtable dag into typeset math and attaches dag providers so the typeset result can be
 * converted back. create takes one of two paths. When the dag has more than three children, it
 * builds a bracketed table of labelled rows for dimensions, data type, storage and order.
 * Otherwise it renders the data child and picks a reverse rule from the typesetting child. Either
 * result is wrapped in a TaskPlaceholder carrying the rtable id, which getRTableId later reads
 * back for the matrix, vector and detailed rules.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.OperandList;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathMLTypesetter;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;

public class RTableBuilder extends InertSpecialFunction
{
    // when converting to DAG, skip over the TaskPlaceholder and use its
    // first child.
    private static final DagProvider unwrapRule = new DagProvider()
    {
        // Conversion goes straight to the wrapped content, child 0 of the placeholder, so the
        // placeholder adds nothing to the dag. node must be composite with a MathNode first child,
        // since no check is made.
        public Dag toDag(MathNode node) throws NoReadAccessException
        {
            Dag ret = null;
            return ((MathNode) ((CompositeModel) node).getChild(0)).toDag();
        }
    };
    
    // Rebuilds the rtable dag from the detailed typesetting.
    private static final DagProvider rtableDataRule = new DagProvider()
    {
        @Override
        public Dag toDag(MathNode node) throws NoReadAccessException
        {
            // Reads back the table built by the detailed path of create. Child 1 of the bracketed
            // node holds the row container, and getNestedElement(r, c) picks column c of row r:
            // column 0 is the label, column 1 the rendered value. Row 0 holds the dimension text
            // and subtype, and rows 1 to 3 hold data type, storage and order, matching the dag
            // children 2, 1, 3 and 4 that create rendered.
            Dag ret = null;
            if (node != null && node.isComposite())
            {
                // skip dimension row
                ModelNode detailsRow = ((CompositeModel) node).getChild(1);
                if (detailsRow != null && detailsRow.isComposite())
                {
                    CompositeModel row = (CompositeModel)detailsRow;
                    // first get dimension info
                    ModelNode dimensions = getNestedElement(0, 0, row);
                    
                    if (dimensions instanceof TextNode)
                    {
                        String dimStr = ((TextNode)dimensions).getText();
                        if (dimStr != null) 
                        {
                            // The dimension text is split on x, so " 2 x 3 " gives two parts and
                            // nine dag slots: 0 to 6 fixed, then 7 and 8 for the two ranges.
                            String[] dims = dimStr.split("x");
                            int numDims = dims.length;
                            // id, data type, subtype, storage, order, an empty data block,
                            // the dimension count and one range per dimension.
                            Dag[] dagElements = new Dag[5 + 2 + numDims];
                            // The id comes from the enclosing placeholder via getRTableId, not
                            // from the table text, and is "0" when no such ancestor exists.
                            dagElements[0] = MathDags.makeIdentifier(getRTableId(node));
                            
                            // get the subtype info
                            ModelNode dataType = getNestedElement(0, 1, row);
                            dagElements[2] = null; 
                            // A plain text subtype becomes a symbol, and a composite one goes
                            // through buildTypeDag. Anything else leaves slot 2 null, which then
                            // fails the validity check.
                            if (dataType instanceof TextNode) 
                            {
                                dagElements[2] = MathDags.makeSymbol(((TextNode)dataType).getText());
                            }
                            else if (dataType instanceof CompositeModel) // subtype with an argument
                            {
                                dagElements[2] = buildTypeDag((CompositeModel)dataType);
                            }
                            
                            // get DataType info
                            dagElements[1] = buildElementDag(1, 1, row);
                            // get Storage info
                            dagElements[3] = buildElementDag(2, 1, row);
                            // get Order info
                            dagElements[4] = buildElementDag(3, 1, row);
                            // empty data block
                            dagElements[5] = Dag.create(30, null, null, false);
                            
                            // last get the dimension info
                            dagElements[6] = MathDags.makeIdentifier(Integer.toString(numDims));
                            for (int i = 0; i < numDims; i++) {
                                // A part without a dot is a count, so its lower bound defaults to
                                // 1. A part such as 2..5 splits at the first dot, giving 2 as
                                // lower bound and the text after both dots, 5, as upper bound.
                                int index = dims[i].indexOf('.');
                                String m = null;
                                String n = null;
                                if (index == -1) {
                                    m = "1";
                                    n = dims[i];
                                }
                                else {
                                    m = dims[i].substring(0, index);
                                    n = dims[i].substring(index + 2);
                                }
                                
                                Dag[] rangeChildren = new Dag[2];
                                // A lower bound of exactly "1" reuses DagConstants.ONE instead of
                                // making a new identifier.
                                if ("1".equals(m)) {
                                    rangeChildren[0] = DagConstants.ONE;
                                }
                                else {
                                    rangeChildren[0] = MathDags.makeIdentifier(m);
                                }
                                rangeChildren[1] = MathDags.makeIdentifier(n);
                               
                                // Ranges use the same dag type 35 that buildDimensionLabel tests
                                // for when printing them.
                                dagElements[7 + i] = Dag.create(35, rangeChildren, null, false);
                            }
                        
                            boolean valid = true;
                            // Only slots 1 to 6 are checked; the id and range slots are not. A
                            // missing data type, subtype, storage or order leaves ret null.
                            for (int i = 1; i < 7; i++) {
                                if (dagElements[i] == null) {
                                    valid = false;
                                }
                            }
                            if (valid) {
                                ret = MathDags.makeApplication(MathDags.rtable, dagElements);
                            }
                        }
                    } 
                }
            }
            return MathDags.resolveDag(ret, node);
        }
        
        // Builds a two-child dag from a composite subtype: first its first child's text as a
        // symbol, then the text of the first child inside its second child, wrapped in a
        // one-element type 29 dag. This is the same shape rowVectorRule uses for its head. Returns
        // null when either piece is not text.
        private Dag buildTypeDag(CompositeModel dataType) throws NoReadAccessException
        {
            Dag ret = null;
            ModelNode outerElement = dataType.getChild(0);
            if (outerElement instanceof TextNode) {
                String outerElementStr = ((TextNode)outerElement).getText();
                ModelNode innerData = dataType.getChild(1);
                if (innerData != null && innerData.isComposite()) {
                    ModelNode innerElement = ((CompositeModel)innerData).getChild(0);
                    if (innerElement instanceof TextNode) {
                        String innerElementStr = ((TextNode)innerElement).getText();
                        Dag[] innerData2 = new Dag[1];
                        innerData2[0] = MathDags.makeSymbol(innerElementStr);
                        Dag[] outerData = new Dag[2];
                        outerData[0] = MathDags.makeSymbol(outerElementStr);
                        outerData[1] = Dag.create(29, innerData2, null, false);
                        ret = Dag.create(10, outerData, null, false);
                    }
                }
            }
            return ret;
        }
        
        private Dag buildElementDag(int row, int column, CompositeModel rtabledata) throws NoReadAccessException
        {
            Dag ret = null;
            ModelNode node = getNestedElement(row, column, rtabledata);
            if (node instanceof TextNode)
            {
                ret = MathDags.makeSymbol(((TextNode)node).getText());
            }
            return ret;
        }
        
        // Descends to the row, then child 0 twice, then the given column. This matches the
        // MathRowGroup, MathCell and ExpressionGroup nesting that buildLabeledField creates, and
        // any missing or non-composite level yields null.
        private ModelNode getNestedElement(int row, int column, CompositeModel rtabledata) throws NoReadAccessException 
        {
            ModelNode ret = null;
            ModelNode rowNode = rtabledata.getChild(row);
            if (rowNode != null && rowNode.isComposite()) {
                ModelNode cellNode = ((CompositeModel)rowNode).getChild(0);
                if (cellNode != null && cellNode.isComposite()) {
                    ModelNode elementNode = ((CompositeModel)cellNode).getChild(0);
                    if (elementNode != null && elementNode.isComposite()) {
                        ret = ((CompositeModel)elementNode).getChild(column);
                    }
                }
            }
            return ret;
        }
    };
    
    // This is the rule to see the detailed data about Matrix(m, n)
    private static final DagProvider matrixRule = new MatrixRule()
    {
        protected Dag headDag()
        {
            return Dag.create(8, null, "Matrix", false);
        }
    };

    // This is the rule to see the detailed data about Vector (a sequence of entries).  
    private static final DagProvider rowVectorRule = new VectorRule()
    {
        // A row vector is read back as one sequence of entries through VectorRule. Its head is the
        // Vector name applied to a one-element row sequence.
        protected Dag headDag()
        {
            Dag[] rcSeq = new Dag[1];
            rcSeq[0] = Dag.create(8, null, "row", false);
            Dag seq = Dag.create(29, rcSeq, null, false);
            Dag[] paren = new Dag[2];
            paren[0] = Dag.create(8, null, "Vector", false);
            paren[1] = seq;
            Dag rowVector = Dag.create(10, paren, null, false);
            return rowVector;
        }
    };
    // Vector (as a column)
    private static final DagProvider colVectorRule = new MatrixRule()
    {
        // A column vector is read back through MatrixRule, which expects rows of cells. Its head
        // names Vector with column.
        protected Dag headDag()
        {
            Dag[] rcSeq = new Dag[1];
            rcSeq[0] = Dag.create(8, null, "column", false);
            Dag seq = Dag.create(29, rcSeq, null, false);
            Dag[] paren = new Dag[2];
            paren[0] = Dag.create(8, null, "Vector", false);
            paren[1] = seq;
            Dag rowVector = Dag.create(10, paren, null, false);
            return rowVector;
        }
    };
    
    // This is the rule to see the detailed data about Array(m, n)
    private static final DagProvider arrayRule = new MatrixRule()
    {
        protected Dag headDag()
        {
            return Dag.create(8, null, "Array", false);
        }

    };
    
    // This is the rule to see the detailed data about Array (a sequence of entries).
    private static final DagProvider vectorArrayRule = new VectorRule()
    {
        protected Dag headDag()
        {
            return Dag.create(8, null, "Array", false);
        }

    };
    
    /**
     * Plain vectors get a MathMLTypesetter as their reverse rule instead of an rtable rule.
     */
    private static final DagProvider vectorRule = new MathMLTypesetter();

    /**
     * Create the rendered representation of the rtable.
     * 
     * @param model
     *            The model.
     * @param name
     *            the name of the command
     * @param dag
     *            the dag represented by the command
     * @param context
     *            the current context, for rendering this dag into
     * @return the rtable construct.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     * @throws InvalidModelInitException
     */
    public MathNode create(DocumentModel model, String name, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException,
            InvalidModelInitException
    {
        // More than three children selects the detailed table. Otherwise child 1 is rendered
        // directly, and child 2, when present, decides which reverse rule and msemantics label to
        // attach.
        boolean isDetailed = hasExtraArgs(dag);
        Dag body = dag.getChild(1);
        Dag seq = null;
        MathNode ret = null;
        if (!isDetailed) {
            ret = DagMathBuilder.renderInternal(model, body, context);
            if (dag.getChildCount() >= 3) { // typesetting attribute should be there
                seq = dag.getChild(2); // typesettings:-msemantics
                // A typesetting child with no children is matched by its label. Matrix uses
                // matrixRule; Array uses arrayRule or vectorArrayRule according to whether the
                // data's first child is labelled MATRIX or VECTOR. Any other label attaches no
                // rule.
                if (seq.getChildCount() == 0) {
                    String seqLabel = seq.getLabel();
                    if ("Matrix".equals(seqLabel)) {
                        applyTypesetting(ret, matrixRule, "Matrix");
                    }
                    else if ("Array".equals(seqLabel)) {
                        Dag dimSeq = body.getChild(0);
                        String dimLabel = dimSeq.getLabel();
                        if ("MATRIX".equals(dimLabel)) {
                            applyTypesetting(ret, arrayRule, "Matrix");
                        }
                        else if ("VECTOR".equals(dimLabel)) {
                            applyTypesetting(ret, vectorArrayRule, "Vector");
                        }
                    }
                }
                else {
                    // With children present, a second data child holding exactly two children
                    // counts as a plain vector and gets vectorRule in either orientation.
                    // Otherwise the label of seq's child 1's first child picks the row rule, and
                    // any label but row picks the column rule.
                    boolean isVector = body.getChild(1).getChildCount() == 2;
                    if ("row".equals(seq.getChild(1).getChild(0).getLabel())) {
                        if (isVector) {
                            applyTypesetting(ret, vectorRule, "Vector");
                        }
                        else {
                            applyTypesetting(ret, rowVectorRule, "RowVector");
                        }
                    }
                    else {
                        if (isVector) {
                            applyTypesetting(ret, vectorRule, "Vector");
                        }
                        else {
                            applyTypesetting(ret, colVectorRule, "ColVector");
                        }
                    }
                }
            }
            else { 
                // no msemantics information: treat as a column vector
                applyTypesetting(ret, colVectorRule, "ColVector");
            }
        } 
        else {  // detailed rtable description
            // Row 0 is built from the dimension count and ranges plus child 2, and rows 1 to 3
            // from children 1, 3 and 4. rtableDataRule reads this layout back by position.
            ModelNode contents[] = new ModelNode[4];
            MathContainer mc = new MathContainer(model);
            contents[0] = buildDimensionLabel(model, dag, context, "", 2);
            contents[1] = buildLabeledField(model, dag, context, "Data Type: ", 1);
            contents[2] = buildLabeledField(model, dag, context, "Storage: ", 3);
            contents[3] = buildLabeledField(model, dag, context, "Order: ", 4);
            // A write or index failure while inserting the rows is reported through
            // ExceptionDialog, and create carries on with whatever the container then holds.
            try {
                mc.replaceRange(contents, 0, 0);	
            } catch (NoWriteAccessException e) {
                ExceptionDialog.report(e);
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            }
            ret = DagMathBuilder.wrapWithDelimiters(mc, "[", "]", context);
            // Flagging runs after wrapping, so the brackets are marked as well as the rows.
            setFlagRecursively(ret);
            ret.setDagProvider(rtableDataRule);
        }
        
        MathNode taskPlaceholder = new TaskPlaceholder(model, ret);
        // rtableid is copied from the label of dag child 0. getRTableId reads this attribute back
        // when the matrix, vector and detailed rules rebuild the dag.
        taskPlaceholder.setAttribute("actiontype", isDetailed ? "browsertable" : "rtableaddress");
        taskPlaceholder.setAttribute("rtableid", dag.getChild(0).getLabel());

        if (taskPlaceholder != null) {
            // unwrapRule makes converting the whole result yield only its content's dag.
            taskPlaceholder.setDagProvider(RTableBuilder.unwrapRule);
        }

        return taskPlaceholder;
    }
    
    private void applyTypesetting(MathNode node, DagProvider provider, String msemanticsString) 
        throws NoReadAccessException, NoWriteAccessException
    {
        // The provider is always set. The msemantics value is written, and attributes replaced on
        // the node, only when the copied attribute set is an AttributedMathNode.
        node.setDagProvider(provider);
        AttributeSet3 as = node.getAttributesCopy();
        if (as instanceof AttributedMathNode) {
            as.setValue("Typesetting:-msemantics", msemanticsString);
            node.setAttributes(as);
        }
    }

    // Does the dag have more than three children, indicating that
    // we may find more info about rtable in the dag?
    // Then we probably want to have a more detailed typesetting for rtable.
    private boolean hasExtraArgs(Dag dag)
    {
        // create reads id, data and typesetting from children 0 to 2, so a fourth child is taken
        // to mean the full description is present.
        return dag.getChildCount() > 3;
    }
    
    private void setFlagRecursively(ModelNode root) throws NoReadAccessException, NoWriteAccessException 
    {
        // Marks root, and depth first every node beneath it, with the flag attribute set to true.
        root.setAttribute(TextStyle.FLAG_ATTRIBUTE, Boolean.TRUE);
        if (root instanceof CompositeModel) {
            CompositeModel composite = (CompositeModel) root;
            for (int i = 0; i < composite.size2(); i++) {
                setFlagRecursively(composite.getChild(i));
            }
        }
    }
    
    // build the dimension row, e.g. " 2 x 3 " or " 1..2 x 1..3 " for an Array
    private ModelNode buildDimensionLabel(DocumentModel model, Dag dag, MathContext context, String prefix, int index)
            throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
    {
        int i = 0;
        // Child 6 must print as an integer, or parseInt throws NumberFormatException. The Array
        // label is checked at child index, which create passes as 2.
        int dim = Integer.parseInt(DagBuilder.printDag(dag.getChild(6)));
        StringBuffer dimStr = new StringBuffer(" "); // leading space
        boolean isArray = "Array".equals(dag.getChild(index).getLabel());
        if (dim != 1) {
            // Child 6 + i supplies dimension i. Only its upper bound is printed unless the table
            // is an Array, and " x " goes between dimensions but not after the last. A child of
            // another type stops the loop, leaving a shorter label.
            for (i = 1; i <= dim; i++) {
                Dag range = dag.getChild(6 + i);
                if (range.getType() != 35) {
                    break; // run out of range info
                }
                else {
                    Dag left = range.getChild(0);
                    Dag right = range.getChild(1);
                    if (isArray) {
                        dimStr.append(DagBuilder.printDag(left));
                        dimStr.append("..");
                    }
                    dimStr.append(DagBuilder.printDag(right));
                    if (i < dim) {
                        dimStr.append(" x ");
                    }
                }
            }
        }
        else {
            // A single dimension prints child 7 whole rather than splitting it into bounds.
            Dag value = dag.getChild(7);
            dimStr.append(DagBuilder.printDag(value));
        }
        dimStr.append(" "); // tailing space

        return buildLabeledField(model, dag, context, dimStr.toString(), index);
    }
    
    private ModelNode buildLabeledField(DocumentModel model, Dag dag, MathContext context, String labelStr, int index)
            throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
    {
        // Builds one table row: the label and the rendered child at index sit side by side in an
        // ExpressionGroup, inside a MathCell, inside a MathRowGroup. getNestedElement walks this
        // same nesting.
        ModelNode fieldLabel = DagMathBuilder.createSymbolEntity(model, labelStr, context);
        ModelNode dagNode = DagMathBuilder.renderInternal(model, dag.getChild(index), context);
        ModelNode contents[] = new ModelNode[2];
        contents[0] = fieldLabel;
        contents[1] = dagNode;
        ExpressionGroup grp = new ExpressionGroup(model, contents);
        MathContainer.MathCell cell = new MathContainer.MathCell(model, grp);
        MathContainer.MathRowGroup rowGroup = new MathContainer.MathRowGroup(model, cell);

        return rowGroup;
    }

    public static String getRTableId(ModelNode node) throws NoReadAccessException
    {
        // Descends first children while the node is a non-empty OperandList, then looks upward for
        // the nearest MACTION ancestor. Returns its rtableid attribute, or "0" when there is none.
        ModelNode root = node;
        while (root instanceof OperandList && ((OperandList) root).size2() != 0)
        {
            root = ((OperandList) root).getChild(0);
        }

        ModelNode taskPlaceholder = MathTreeUtils.findAncestorWithTag(root,
                ModelType.MACTION);
        String rtableId = "0";
        if (taskPlaceholder != null)
        {
            rtableId = (String) taskPlaceholder.getAttributes().getValue(
                    "rtableid");
        }
        return rtableId;
    }

    /**
     * Fills data[i] with the dag of child 0 of each composite cell of sequence, so data needs at
     * least as many slots as sequence has children. A null sequence, a non-composite cell or an
     * empty cell makes the result false and leaves that slot unchanged, but the other cells are
     * still read.
     */
    public static boolean collectDags(Dag[] data, ModelNode sequence) throws NoReadAccessException
    {
        Dag[] dataLabel;
        MathNode entry;
        boolean valid = true;
        if (sequence != null && sequence.isComposite()) 
        {
            dataLabel = new Dag[((CompositeModel) sequence).size2()];
            for (int i = 0; i < dataLabel.length; i++) 
            {
                ModelNode container = ((CompositeModel) sequence).getChild(i);
                if (container != null && container.isComposite()) 
                {
                    entry = (MathNode) ((CompositeModel) container).getChild(0);
                    if (entry != null) 
                    {
                        data[i] = entry.toDag();
                    }
                    else 
                    {
                        valid = false;
                    }
                }
                else
                {
                    valid = false;
                }
            }
        }
        else
        {
            valid = false;
        }
        return valid;
    }

}
