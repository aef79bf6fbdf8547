/*
 * A worksheet element that shows a reference to a labelled group's result. It keeps two attributes
 * in a CellProperties set, "label" and "view". getDag writes it out as an maction node whose
 * actiontype equation carries "tallezo.com:label(name)", and the builder registered by
 * registerLabelAction reads that back into a new element. buildDag looks up the named group
 * through the owning worksheet and reduces the group's first math node to a dag. It then returns
 * that dag or wraps its formatted text in a _UIUtils:-_LabelDotM call. refreshLabels queues labels
 * and error sections as pending, and applyEdit registers the label's name with its enclosing group
 * or section before the edit is applied.
 */
package com.tallezo.worksheet.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.Checkable;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.DagHolder;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.math.ConditionalDag;
import com.tallezo.mathdoc.model.math.WmiPrintslashSemantics;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathElement;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathMLTypesetter;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.controller.DagExpression;
import com.tallezo.worksheet.controller.MathDagConverter;

public class LabelElement extends ModelElement implements WmiModel, Checkable, DagHolder {

    static {
        // Runs once when the class is loaded, so the delete machinery treats every LABEL model as
        // undeletable from the start.
        WmiAbstractDelete.registerUndeletable(ModelType.LABEL);
    }

    /**
     * Rebuilds a label element from a "tallezo.com:label(...)" call. The arguments follow
     * getDag(): index 1 holds the actiontype equation and index 2 holds the optional view
     * equation.
     */
    public static void registerLabelAction() {
        // The key must match the call text built in getDag, or saved labels will not be rebuilt
        // into label elements.
        TaskPlaceholder.functionRegistry.register("tallezo.com:label",
                new TaskPlaceholder.ElementBuilder() {

                    public WmiModel build(Dag[] childDags, WmiMathDocumentModel model)
                            throws WmiNoWriteAccessException {
                        // The builder needs at least two argument dags, since parseLabel reads
                        // index 1 without a length check; labelName is null when parsing fails and
                        // is stored that way.
                        String labelName = parseLabel(childDags);
                        CellProperties cp = new CellProperties();
                        cp.setValue("label", labelName);
                        cp.setValue("view", viewOf(childDags));
                        LabelElement labelElement = new LabelElement(model, cp);
                        // The label registry is updated only when a group with the parsed name
                        // already exists; otherwise the element is returned unregistered. The
                        // model is cast to WmiWorksheetModel on that path.
                        GroupModel targetNode = findLabelNode(model, labelName);
                        if (targetNode != null) {
                            ((WmiWorksheetModel)model).registerLabel(labelName, (WmiCompositeModel)targetNode);
                        }
                        return labelElement;
                    }

                    /**
                     * Find the group that the label with the given name labels.
                     * 
                     * @param model The worksheet model.
                     * @param labelName The label name.
                     * 
                     * @return The group with the label.
                     */
                    private GroupModel findLabelNode(WmiMathDocumentModel model, String labelName) {
                        // Groups are scanned in document order from the first GROUP, and the scan
                        // stops at the first one whose group label equals labelName. A null
                        // labelName matches nothing, and a read-access failure is reported and
                        // yields null.
                        GroupModel returnValue = null;
                        try {
                            WmiModel node = MathTreeUtils.findNextWithTag(model, WorksheetModelType.GROUP);
                            boolean search = true;
                            while (search && (node != null)) {
                                GroupModel groupNode = (GroupModel) node;
                                if (groupNode.getGroupLabel().equals(labelName)) {
                                    returnValue = groupNode;
                                    search = false;
                                }
                                else {
                                    // The scan continues from the current node inside the same
                                    // model, so each group is tested at most once.
                                    node = MathTreeUtils.findNextWithTagWithin(model, node, WorksheetModelType.GROUP);
                                }
                            }
                            return returnValue;
                        }
                        catch (WmiNoReadAccessException e) {
                            ExceptionDialog.report(e);
                        }
                        return returnValue;
                    }

                    // Example: a right-hand name "tallezo.com:label(L3)" yields "L3". Returns
                    // null if argument 1 is not an equation with a name on its right, or if the
                    // name has no "(".
                    private String parseLabel(Dag[] childDags) {
                        String labelText = null;
                        if (DagUtil.isEquation(childDags[1])) {
                            Dag labelDag = childDags[1].getChild(1);
                            if (DagUtil.isName(labelDag)) {
                                String fullLabelName = labelDag.getValue();
                                int parenInd = fullLabelName.indexOf("(");
                                if (parenInd > -1) {
                                    int endInd = fullLabelName.indexOf(")");
                                    // Takes the text between the first "(" and the first ")" that
                                    // follows it in the name's value.
                                    labelText = fullLabelName.substring(parenInd + 1, endInd);
                                }
                            }
                        }

                        return labelText;
                    }

                    // Argument 2 is optional. When it is missing, is not an equation, or has no
                    // name on its right, the view defaults to "label"; for example, "view =
                    // output" gives "output".
                    private String viewOf(Dag[] childDags) {
                        String view = null;
                        if (childDags.length >= 3) {
                            if (DagUtil.isEquation(childDags[2])) {
                                Dag viewDag = childDags[2].getChild(1);
                                if (DagUtil.isName(viewDag)) {
                                    view = viewDag.getValue();
                                }
                            }
                        }
                        if (view == null) {
                            view = "label";
                        }
                        return view;
                    }
                });
    }

    /**
     * Creates a new label element for the provided label reference
     * 
     * @param label The label referred to
     * @return A label element pointing to the specified label.
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public static LabelElement create(GroupModel label) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // create the label element
        WmiWorksheetModel owningModel = (WmiWorksheetModel) label.getOwner();
        // A new reference always starts in the "label" view, and its name is taken from the
        // group's getLabel. The group's owner is assumed to be a WmiWorksheetModel.
        CellProperties cp = new CellProperties();
        cp.setValue("view", "label");
        cp.setValue("label", label.getLabel());
        return new LabelElement(owningModel, cp);
    }

    /**
     * Reads child 0 of the rtable's child 1 as a decimal integer id and builds Matrix("%id" = id);
     * for example, id "42" becomes Matrix("%id" = 42). A non-numeric id makes new Integer throw
     * NumberFormatException.
     */
    private static Dag buildMatrixDag(Dag mathExp) {
        Dag rand = null;
        Dag rt = mathExp.getChild(1);
        String id = rt.getChild(0).getValue();
        Dag idOption = DagUtil.createEquationDag(DagUtil.createStringDag("%id"), DagUtil.createIntDag(new Integer(id).intValue()));

        return DagUtil.makeCallWithArgs("Matrix", new Dag[] { idOption });
    }

    public static Dag findDag(MathExpression exp) throws WmiNoReadAccessException {
        WmiModel child = exp.getChild(0);
        Dag dag = null;

        // Descends only through first children of expression groups. It stops at the first group,
        // placeholder or container whose provider is a WmiPrintslashSemantics. If none is found, the whole
        // expression is converted.
        if (child instanceof PresentationAttributes) {
            // descend through nested expression groups until a dag node is found
            while (child instanceof PresentationAttributes) {
                if (child instanceof ExpressionGroup) {
                    ExpressionGroup group = (ExpressionGroup) child;
                    if (group.getDagProvider() instanceof WmiPrintslashSemantics) {
                        dag = group.toDag();
                        break;
                    }
                }
                else if (child instanceof TaskPlaceholder) {
                    if (((TaskPlaceholder) child).getDagProvider() instanceof WmiPrintslashSemantics) {
                        dag = ((TaskPlaceholder) child).toDag();
                        break;
                    }
                }
                else if (child instanceof MathContainer) {
                    MathContainer mathContainer = (MathContainer) child;
                    if (mathContainer.getDagProvider() instanceof WmiPrintslashSemantics) {
                        dag = mathContainer.toDag();
                        break;
                    }
                }
                // Only expression groups are descended into. A placeholder or container without
                // printslash semantics ends the loop, and the whole expression is then converted.
                if (!(child instanceof ExpressionGroup)) {
                    break;
                }
                child = ((ExpressionGroup) child).getChild(0);
            }
            if (dag == null) {
                dag = exp.toDag();
            }
        }
        else {
            // A first child that carries no presentation attributes is cast to MathElement and
            // converted on its own.
            dag = ((MathElement) child).toDag();
        }

        return dag;
    }

    /**
     * Traverses the model and marks every label element and error section
     * as pending so that they are re-evaluated.
     * 
     * @param documentModel 
     */
    public static void refreshLabels(final WmiMathDocumentModel documentModel) throws WmiNoReadAccessException {

        // The visitor holds the document model through an instance initializer. visitMatch returns
        // 1 for each ErrorSection or LabelElement and 0 for anything else, and a failed addPending
        // is reported but still counts as a match.
        WmiSearchVisitor visitor = new WmiSearchVisitor() {

            private WmiMathDocumentModel model = null;
            {
                model = documentModel;
            }

            public int visitMatch(Object element) {
                boolean matched = false;
                boolean doVisit = true;
                if ((element instanceof ErrorSection) || (element instanceof LabelElement)) {
                    if (doVisit && model != null) {
                        try {
                            model.addPending((WmiModel) element);
                            matched = true;
                        }
                        catch (WmiNoWriteAccessException e) {
                            ExceptionDialog.report(e);
                            matched = true;
                        }
                        finally {
                            doVisit = false;
                        }
                    }

                }
                return matched ? 1 : 0;
            }
        };
        // Runs the visitor over the whole document tree, starting at its root.
        MathTreeUtils.search(documentModel, visitor, null);

    }

    public LabelElement(WmiMathDocumentModel model, CellProperties properties) throws WmiNoWriteAccessException {
        super(model);
        // The element keeps the result of properties.copy() rather than the caller's set.
        this.attributes = properties.copy();
    }

    public LabelElement(LabelElement original) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        super(original.getOwner());
        // Takes the original's owner and a copy of its attributes.
        this.attributes = original.getAttributesCopy();
    }

    public GroupModel getLabeledElement() throws WmiNoReadAccessException {
        GroupModel returnNode = null;
        // Returns null if there is no label attribute, if the owner is not a WmiWorksheetModel, or if
        // no group carries the label.
        WmiAttributeSet attrs = this.getAttributesCopy();
        if (attrs != null) {
            Object labelObj = attrs.getValue("label");

            if (labelObj != null) {
                // Only a WmiWorksheetModel owner can resolve a label name to a group.
                WmiMathDocumentModel myModel = this.getOwner();
                if (myModel instanceof WmiWorksheetModel) {
                    returnNode = ((WmiWorksheetModel) myModel).findLabeledGroup(labelObj.toString());
                }
            }
        }
        return returnNode;
    }

    /**
     * Registers this label with its enclosing group or section before
     * applying the edit.
     */
    public void applyEdit(String undoLabel) throws WmiNoUpdateAccessException {
        // Registration runs before super.applyEdit so that the worksheet maps the label's name to
        // its current enclosing group when the edit takes effect. A read failure is reported and
        // the edit is still applied.
        WmiMathDocumentModel myModel = this.getOwner();
        if (myModel instanceof WmiWorksheetModel) {
            try {
                Object labelObj = null;
                WmiAttributeSet attrs = this.getAttributes();
                if (attrs != null) {
                    labelObj = attrs.getValue("label");
                }
                if (labelObj != null) {
                    WmiCompositeModel groupElement = MathTreeUtils.findAncestorWithTag(this, WorksheetModelType.GROUP);
                    if (groupElement == null) {
                        // Falls back to the nearest SECTION when there is no GROUP ancestor. If
                        // neither exists, the instanceof test below also rejects null and nothing
                        // is registered.
                        groupElement = MathTreeUtils.findAncestorWithTag(this, WorksheetModelType.SECTION);
                    }
                    if (groupElement instanceof WmiCompositeModel) {
                        ((WmiWorksheetModel) myModel).registerLabel(labelObj.toString(), (WmiCompositeModel) groupElement);
                    }
                }
            }
            catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }
        super.applyEdit(undoLabel);
    }

    protected WmiAttributeSet createAttributes() {
        return new CellProperties();
    }

    /**
     * This is the public interface to determine if the element represents
     * a leaf or not.
     *
     * @return boolean declaring whether it is leaf or not
     */
    public boolean isLeaf() {
        return false;
    }

    /**
     * This documents the element type
     *
     * @return the element type
     */
    public ModelType getElementType() {
        return ModelType.LABEL;
    }

    /**
     * The LabelElement does not report itself as a composite.
     *
     * @return false
     */
    public boolean isComposite() {
        return false;
    }

    /**
     * Determines whether or not this model element can be deleted.
     *
     * @return boolean value declaring whether it is deletable
     */
    public boolean isDeletable() throws WmiNoReadAccessException {
        // An element with no owner is deletable; otherwise the owner's canModify decides.
        boolean canDelete = true;
        WmiMathDocumentModel owner = this.getOwner();
        if (owner != null) {
            canDelete = owner.canModify(this);
        }

        return canDelete;
    }

    public boolean isOutputView() {
        // Only the exact value "output" counts as the output view, so a missing view means the
        // label view.
        return "output".equals(this.attributes.getValue("view"));
    }

    /**
     * Reads the view from an attribute copy and writes it back through setAttribute. "output"
     * becomes "label", null becomes "label", and any other value, such as "label", becomes
     * "output".
     */
    public void toggleView() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object viewAttr = null;
        WmiAttributeSet attrs = this.getAttributesCopy();
        if (attrs != null) {
            viewAttr = attrs.getValue("view");
        }

        String newViewAttr;
        if (viewAttr == null) {
            newViewAttr = "label";
        }
        else {
            newViewAttr = "output".equals(viewAttr) ? "label" : "output";
        }
        this.setAttribute("view", newViewAttr);
    }

    public boolean isValid() throws WmiNoReadAccessException {
        boolean valid = true;
        WmiMathDocumentModel owner = this.getOwner();
        if (owner != null) {
            // The element is valid when checkModify reports false; an element with no owner is
            // always valid.
            valid = !owner.checkModify(this, false);
        }

        return valid;
    }

    public boolean isDagValued() {
        return true;
    }

    /**
     * Returns the DAG that this labelElement encodes.
     * 
     * @return the DAG
     */
    public com.tallezo.client.dag.Dag getDag() {
        com.tallezo.client.dag.Dag mathmlNode = null;
        // getLabelText(false) formats the resolved dag. It is null when the label cannot be
        // resolved, and then an empty name is used so the node is still built.
        String labelText = getLabelText(false);
        if (labelText == null) {
            labelText = "";
        }

        Dag labelDag = DagUtil.createNameDag(labelText);
        Dag mvDag = MathMLTypesetter.createMathMLNode("mverbatim", new Dag[] { labelDag });

        // parseLabel reads this text back. For example, label "L3" gives
        // "tallezo.com:label(L3)". viewOf reads back the view equation that follows.
        String selectionAction = "tallezo.com:label(" + (String) this.attributes.getValue("label") + ")";

        // parseLabel reads the name on the right-hand side of this equation, which is child 1 of
        // the maction node.
        Dag actionDag = DagUtil.createEquationDag(DagUtil.createStringDag("actiontype"), DagUtil.createNameDag(selectionAction));

        // The view is cast to String and ends up as child 2, which viewOf reads.
        Dag viewDag = DagUtil.createEquationDag(DagUtil.createStringDag("view"), DagUtil.createNameDag((String) this.attributes.getValue("view")));

        // Wrap the label text inside a "maction"
        mathmlNode = MathMLTypesetter.createMathMLNode("maction", new Dag[] { mvDag, actionDag, viewDag });

        return mathmlNode;
    }

    /**
     * Formats buildDag's result with DagBuilder.createDotm and passes a null result through
     * unchanged.
     */
    private String getLabelText(boolean escapeStrings) {
        String result = null;
        Dag reduced = buildDag(escapeStrings);
        if (reduced != null) {
            result = DagBuilder.createDotm(reduced);
        }
        return result;
    }

    public Dag toDag() {
        // Produces the escaped form, which is the _UIUtils:-_LabelDotM call rather than the raw
        // expression.
        return buildDag(true);
    }

    /**
     * With escapeStrings false, returns the resolved expression dag. With true, returns a call to
     * _UIUtils:-_LabelDotM on its formatted text. Returns null if the label cannot be resolved.
     * The owner must be a WmiWorksheetModel.
     */
    public Dag buildDag(boolean escapeStrings) {
        Dag resultDag = null;
        String labelExpression = null;
        String labelRef = (String) this.attributes.getValue("label");
        // The owner is cast to WmiWorksheetModel, and a label with no matching group leaves both
        // results null.
        GroupModel labelNode = ((WmiWorksheetModel) this.getOwner()).findLabeledGroup(labelRef);
        if (labelNode != null) {

            try {
                // Only the first MATH node inside the group's content is used.
                MathElement mathNode = (MathElement) MathTreeUtils.findNextWithTag(labelNode.getContent(), ModelType.MATH);
                if (mathNode != null) {
                    WmiMathSemantics dagProvider = mathNode.getDagProvider();
                    boolean isActivated = false;
                    if (dagProvider instanceof ConditionalDag) {
                        isActivated = ((ConditionalDag) dagProvider).isActivated();
                    }
                    Dag reduced = findDag((MathExpression) mathNode);

                    // Full conversion by MathDagConverter replaces the quick result in three
                    // cases: findDag gave null, the provider is an activated ConditionalDag, or
                    // the dag is a typesetting module.
                    if (reduced == null || isActivated || MathExpression.isTypesettingModule(reduced)) {
                        reduced = MathDagConverter.convert((MathExpression) mathNode, (DagExpression) null);
                    }

                    // A string ending in "~" is turned into a name, and quotes inside names are
                    // escaped, before the head is taken.
                    reduced = unwrapTildeName(reduced);
                    reduced = escapeQuotes(reduced);
                    if (reduced != null) {
                        Dag rHead = DagUtil.getHead(reduced);
                        // When the head contains an rtable, the numerator of its slash form is
                        // used instead.
                        if (DagUtil.hasRtable(rHead)) {
                            rHead = DagUtil.getSlashNumerator(reduced);
                        }

                        // An rtable head is replaced by a Matrix call that refers to it by id, so
                        // createDotm formats a reference rather than the table's contents.
                        if (DagUtil.isRtableNode(rHead)) {
                            rHead = buildMatrixDag(rHead);
                        }
                        labelExpression = DagBuilder.createDotm(rHead, false);
                        // Without escaping, the reduced head is returned directly; labelExpression
                        // is still set, but the block below is skipped.
                        if (!escapeStrings) {
                            resultDag = rHead;
                        }
                    }
                }
            }
            catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }

        if (labelExpression != null) {

            if (escapeStrings) {

                // The text is escaped only when it contains a double quote or a backslash, so
                // plain text passes through unchanged.
                if (labelExpression.indexOf('"') > -1 || labelExpression.indexOf('\\') > -1) {

                    labelExpression = DagUtil.escapeString(labelExpression);
                }
                Dag name = DagUtil.createNameDag(labelExpression);
                Dag expseq = DagUtil.createExpSeqDag(new Dag[] { name });

                // Call _UIUtils:-_LabelDotM with the label expression string
                Dag nodeToCall = DagUtil.makeTypesetNode("_UIUtils", "_LabelDotM");
                resultDag = Dag.create(18, new Dag[] { nodeToCall, expseq }, null, false);
            }
        }

        return resultDag;
    }

    private Dag unwrapTildeName(Dag reduced) {
        Dag newNode = reduced;
        // For example, the string "x~" becomes the name leaf "x" and keeps the original's extra
        // data; any other dag is returned as it is.
        if (DagUtil.isString(reduced)) {
            String name = reduced.getValue();
            if (name.endsWith("~")) {
                newNode = NameDagFactory.newNameLeaf(name.substring(0, name.length() - 1));
                newNode.setExtra(reduced.getExtra());
            }
        }

        return newNode;
    }

    private Dag escapeQuotes(Dag dag) {
        if (DagUtil.isName(dag)) {
            // Changes the name dag in place, putting a backslash before each double quote, so a"b
            // becomes a\"b. Dags that are not names are left unchanged.
            dag.setData((Object) dag.getValue().replaceAll("\\\"", "\\\\\""));
        }

        return dag;
    }

    public String getLabel() {
        // Requires a non-null "label" attribute, since toString is called on it directly.
        return this.attributes.getValue("label").toString();
    }

}
