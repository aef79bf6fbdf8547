/*
 * Represents a reference inside a document to a labelled execution group, shown either as the
 * label text or as that group's output. The referenced key and the view mode live in a
 * WmiLabelAttributeSet, and update registers the reference with the worksheet. getLabelDag follows
 * the key to the group's output region, turns its first math model into a dag and then into a dotm
 * string. getTypeMk writes the label as an maction expression whose action type embeds the key,
 * and WmiActionLabelBuilder parses that same shape back into a model once
 * initializeActionLabelBuilder has registered it. WmiLabelInvalidator walks a document and marks
 * output regions and labels dirty, taking the write lock when it does not already hold it.
 */
package com.tallezo.worksheet.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiLocallyHideableModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiValidForTypeMK;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiMathCompleteModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiPrintslashSemantics;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.util.WmiTuple;

import java.util.Iterator;

public class WmiLabelModel extends WmiAbstractModel implements WmiLocallyHideableModel, WmiValidForTypeMK {
    /**
     * This is the prefix of the action type that getTypeMk writes, and the key under which
     * WmiActionLabelBuilder is registered.
     */
    private static final String BUILDER_KEY = "tallezo.com:label";

    static {
        //Insure that this model is selected when the executionGroupModel is selected
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiModelTag.LABEL);
    }

    /**
     * Must run before any action dag tagged "tallezo.com:label" is turned into a model, or no
     * builder is found for it.
     */
    public static void initializeActionLabelBuilder() {
        WmiMathActionModel.specialActions.addBuilder(BUILDER_KEY, new WmiActionLabelBuilder());
    }

    /**
     * Builds a label in the default "label" view that points at the given group's label key. Only
     * execution groups and numbered composite models supply a key; for any other type the key
     * stays null, addAttribute ignores it, and the label has no referenced label. The group's
     * document is cast to WmiWorksheetModel, so the group has to belong to a worksheet.
     */
    public static WmiLabelModel createLabel(WmiAbstractArrayCompositeModel executionGroupModel) throws WmiNoReadAccessException {
        WmiWorksheetModel docModel = (WmiWorksheetModel) executionGroupModel.getDocument();
        WmiLabelAttributeSet attrSet = new WmiLabelAttributeSet();
        attrSet.addAttribute(WmiLabelAttributeSet.VIEW, WmiLabelAttributeSet.VIEW_LABEL);
        String key = null;
        if (executionGroupModel instanceof WmiExecutionGroupModel) {
            WmiExecutionGroupModel actualGroup = (WmiExecutionGroupModel) executionGroupModel;
            key = actualGroup.getLabelKey();
        } else if (executionGroupModel instanceof WmiNumberedAbstractArrayCompositeModel) {
            WmiNumberedAbstractArrayCompositeModel actualGroup = (WmiNumberedAbstractArrayCompositeModel) executionGroupModel;
            key = actualGroup.getLabelKey();
        }
        attrSet.addAttribute(WmiLabelAttributeSet.REFERENCED_LABEL, key);
        return new WmiLabelModel(docModel, attrSet);
    }

    /**
     * Marks an assumed name; stripAssumptionSyntax removes this suffix, so a name "x~" becomes
     * "x".
     */
    private static final String ASSUMPTION_ID = "~";

    /**
     * Read once when the class loads. Boolean.valueOf returns the cached Boolean.TRUE for "true"
     * in any case, so the identity test passes only for that value. When set, it makes getTypeMk
     * wrap the label in an mlabel call.
     */
    private static final boolean useMlabel = Boolean.valueOf(System.getProperty("useMlabel", "false")) == Boolean.TRUE;

    /**
     * Replaces an rtable dag with a Matrix(%id = n) call, where n is the data of the first child
     * of the dag's second child, parsed as an int. For example, id data "7" gives Matrix(%id = 7);
     * data that is not numeric makes the Integer constructor throw NumberFormatException.
     */
    private static Dag createRTableDag(Dag dag) {
        Dag topLevelDag = null;
        Dag arrayDag = dag.getChild(1).getChild(0);
        String id = arrayDag.getData();
        Dag rTableEquationDag = DagUtil.createEquationDag(DagUtil.createNameDag("%id"), DagUtil.createIntDag(new Integer(id).intValue()));
        Dag[] mtableArgs = new Dag[]{rTableEquationDag};
        Dag mtableDag = DagUtil.createFunctionDag("Matrix", mtableArgs);
        topLevelDag = mtableDag;
        return topLevelDag;
    }

    // get the dag of the first recognized child with semantics or a printslash wrapper
    public static Dag getSemanticsDag(WmiMathWrapperModel mathWrapperModel) throws WmiNoReadAccessException {
        Dag result = null;
        WmiModel child = mathWrapperModel.getChild(0);
        // we want to make sure there's a printslash dag under this math model,
        // otherwise fall back to the model's own dag
        if (child instanceof WmiAbstractArrayCompositeMathModel) {
            // Only inline math models are descended into, always through child 0; a complete model
            // without semantics, or any other composite type, ends the walk. For example, inline,
            // then inline, then a complete model with semantics returns that complete model's
            // semantics dag.
            while (child instanceof WmiAbstractArrayCompositeMathModel) {
                if (child instanceof WmiMathCompleteModel) {
                    WmiMathSemantics semantics = ((WmiMathCompleteModel) child).getSemantics();
                    if (semantics != null) {
                        result = semantics.toDag(((WmiMathCompleteModel) child));
                        break;
                    }
                } else if (child instanceof WmiInlineMathModel) {
                    if (((WmiInlineMathModel) child).getSemantics() instanceof WmiPrintslashSemantics) {
                        result = ((WmiInlineMathModel) child).toDag();
                        break;
                    }
                } else if (child instanceof WmiMathActionModel) {
                    if (((WmiMathActionModel) child).getSemantics() instanceof WmiPrintslashSemantics) {
                        result = ((WmiMathActionModel) child).toDag();
                        break;
                    }
                } else if (child instanceof WmiFractionModel) {
                    if (((WmiFractionModel) child).getSemantics() instanceof WmiPrintslashSemantics) {
                        result = ((WmiFractionModel) child).toDag();
                        break;
                    }
                }
                if (child instanceof WmiInlineMathModel) {
                    child = ((WmiInlineMathModel) child).getChild(0);
                } else {
                    break;
                }
            }
            // if dag was not found, just use the wrapped semantics/dag that we would use normally
            if (result == null) {
                result = mathWrapperModel.toDag();
            }
        } else {
            // A first child that is not a composite math model is cast to WmiMathModel and
            // converted directly, with no printslash search.
            result = ((WmiMathModel) child).toDag();
        }
        return result;
    }

    public static void invalidateLabelsForDocument(WmiMathDocumentModel docModel) throws WmiNoReadAccessException {
        // The traversal is depth-first over the whole document, and the invalidator decides for
        // each node whether to mark it.
        WmiModelSearcher.visitDepthFirst(docModel, new WmiLabelInvalidator(docModel));
    }

    public WmiLabelModel(WmiMathDocumentModel docModel, WmiLabelAttributeSet labelAttrSet) {
        super(docModel);
        // The model keeps its own copy, so later edits to labelAttrSet do not reach it.
        this.attributes = labelAttrSet.copyAttributes();
    }

    /**
     * Creates a label model with the attributes of the given label model
     */
    public WmiLabelModel(WmiLabelModel origModel) throws WmiNoReadAccessException {
        super(origModel.getDocument());
        this.attributes = origModel.getAttributes();
    }

    /**
     * The stored key is resolved to a group only in worksheet documents; a missing attribute set,
     * an unset key or any other document type yields null.
     */
    public WmiExecutionGroupModel getReferencedGroup() throws WmiNoReadAccessException {
        WmiExecutionGroupModel result = null;
        WmiAttributeSet attrSet = getAttributes();
        if (attrSet != null) {
            Object key = attrSet.getAttribute(WmiLabelAttributeSet.REFERENCED_LABEL);
            if (key != null) {
                WmiMathDocumentModel doc = getDocument();
                if (doc instanceof WmiWorksheetModel) {
                    result = ((WmiWorksheetModel) doc).getExecutionGroup(key.toString());
                }
            }
        }
        return result;
    }

    // Override update() so that the label reference is registered with the worksheet
    public void update(String change) throws WmiNoUpdateAccessException {
        // Registration happens before super.update and only for worksheet documents; other
        // documents go straight to the superclass.
        WmiMathDocumentModel doc = getDocument();
        if (doc instanceof WmiWorksheetModel) {
            try {
                Object key = null;
                WmiAttributeSet attributes = getAttributesForRead();
                if (attributes != null) {
                    key = attributes.getAttribute(WmiLabelAttributeSet.REFERENCED_LABEL);
                }
                if (key != null) {
                    // Uses the nearest enclosing execution group and falls back to the nearest
                    // section, so the reference is recorded against whichever container holds this
                    // label.
                    WmiCompositeModel groupModel = WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));

                    if (groupModel == null) {
                        groupModel = WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
                    }

                    // The instanceof test also filters out null, so a label with neither kind of
                    // ancestor registers nothing.
                    if (groupModel instanceof WmiCompositeModel) {
                        ((WmiWorksheetModel) doc).addLabelReference(key.toString(), groupModel);
                    }
                }
            } catch (WmiNoReadAccessException e) {
                // A read failure is logged rather than thrown, so the superclass update still
                // runs.
                WmiErrorLog.log(e);
            }
        }
        super.update(change);
    }

    /**
     * @see WmiAbstractModel#createCompatibleAttributeSet()
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        // When the base class creates an attribute set, it is restricted to the three label keys.
        return new WmiLabelAttributeSet();
    }

    public WmiModelTag getTag() {
        return WmiModelTag.LABEL;
    }

    public boolean isCrossBoundarySubselectable() {
        return false;
    }

    public boolean isSubselectable() {
        return false;
    }

    /**
     * A model with no document counts as visible; otherwise the result is the negation of the
     * document's hidden check.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        boolean result = true;
        WmiMathDocumentModel doc = getDocument();
        if (doc != null) {
            result = !doc.isHidden(this);
        }
        return result;
    }

    /**
     * Only the exact value "output" counts; an unset view and "label" both show the label text.
     */
    public boolean showOutput() {
        boolean result = false;
        String view = (String) attributes.getAttribute(WmiLabelAttributeSet.VIEW);
        if (WmiLabelAttributeSet.VIEW_OUTPUT.equals(view)) {
            result = true;
        }
        return result;
    }

    public void toggleView() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object o = null;
        WmiAttributeSet attributes = getAttributes();
        if (attributes != null) {
            o = attributes.getAttribute(WmiLabelAttributeSet.VIEW);
        }
        String newValue;
        // An unset view and "output" both switch to "label", and every other value, including
        // "label", switches to "output", so repeated calls alternate between the two.
        if (o == null) {
            newValue = WmiLabelAttributeSet.VIEW_LABEL;
        } else if (WmiLabelAttributeSet.VIEW_OUTPUT.equals(o)) {
            newValue = WmiLabelAttributeSet.VIEW_LABEL;
        } else {
            newValue = WmiLabelAttributeSet.VIEW_OUTPUT;
        }
        addAttribute(WmiLabelAttributeSet.VIEW, newValue);

    }

    /**
     * Same as isVisible, except that false is passed as the second argument of isHidden.
     */
    public boolean isGlobalVisible() throws WmiNoReadAccessException {
        boolean result = true;
        WmiMathDocumentModel doc = getDocument();
        if (doc != null) {
            result = !doc.isHidden(this, false);
        }
        return result;
    }

    /**
     * Tells callers that getTypeMk below produces this model's own typeMK.
     */
    public boolean suppliesOwnTypeMK() {
        return true;
    }

    /**
     * Builds maction(mverbatim(label), actiontype = "tallezo.com:label(KEY)", view = VIEW). With
     * key "1.2" the action type is "tallezo.com:label(1.2)", which WmiActionLabelBuilder reads
     * back up to the first ")".
     */
    public Dag getTypeMk(boolean external) {
        Dag maction = null;
        // With both flags false the result is the dotm as a plain string dag, with no escaping and
        // no _LabelDotM wrapper, when one was found. A null result is replaced by an empty string,
        // so the maction always has content.
        Dag labelDag = getLabelDag(false, false);
        if (labelDag == null) {
            labelDag = DagUtil.createStringDag("");
        }
        Dag expSeq = null;
        Dag mverbatimDag;
        if (useMlabel) {
            expSeq = DagUtil.createExpSeqDag(new Dag[]{labelDag});
            Dag label = DagUtil.createMemberDag("_UIUtils", "_LabelDotM");
            // 18: function call dag
            Dag functionalDag = Dag.createDag(18, new Dag[]{label, expSeq}, null, false);
            // The mlabel form wraps a _UIUtils:-_LabelDotM call on the dotm string, the same call
            // that getLabelDagFromDotM builds when stringWrap is set.
            labelDag = WmiImpliedSemantics.getTypeMkFunction("mlabel", new Dag[]{functionalDag});
        }
        mverbatimDag = WmiImpliedSemantics.getTypeMkFunction("mverbatim", new Dag[]{labelDag});
        // The key is concatenated as it stands, so an unset key gives "tallezo.com:label(null)".
        Dag actionType = DagUtil.createEquationDag(DagUtil.createNameDag("actiontype"), DagUtil.createStringDag("tallezo.com:label(" + (String) attributes.getAttribute(WmiLabelAttributeSet.REFERENCED_LABEL) + ")"));
        // The view is written as a third equation; getViewString reads it back from children[2]
        // and falls back to "label" when it is absent.
        Dag viewDag = DagUtil.createEquationDag(DagUtil.createNameDag("view"), DagUtil.createStringDag((String) attributes.getAttribute(WmiLabelAttributeSet.VIEW)));
        maction = WmiImpliedSemantics.getTypeMkFunction("maction", new Dag[]{mverbatimDag, actionType, viewDag});
        return maction;
    }

    //Return the name or values of the variable which is being referenced by the label model
    //The values may be symbolic or actual numerical values depending on what the actual group has
    public Dag getLabelDag() {
        // In print mode with wrapping, the result is either the _UIUtils:-_LabelDotM call on the
        // escaped dotm string or null, and never the raw variable dag.
        return getLabelDag(true, true);
    }

    public Dag getLabelDag(boolean forPrintMode, boolean stringWrap) {
        Dag referencedVariable = null;
        String dotM = null;
        // The document is cast to WmiWorksheetModel. An unknown key leaves executionGroup null, so
        // no dotm is built and the method returns null.
        String key = (String) attributes.getAttribute(WmiLabelAttributeSet.REFERENCED_LABEL);
        WmiExecutionGroupModel executionGroup = ((WmiWorksheetModel) getDocument()).getExecutionGroup(key);
        if (executionGroup != null) {
            try {
                // get the output region's first math descendant (search forwards)
                WmiOutputRegionModel outputRegion = executionGroup.getOutput();
                if (outputRegion != null) {
                    // Only the first math descendant of the output is used, so when the output has
                    // several math regions, the label shows the first one.
                    WmiMathModel mathModel = (WmiMathModel) WmiModelSearcher.findFirstDescendantForward(outputRegion, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                    LabelDagBuilder LabelDagBuilder = new LabelDagBuilder();
                    WmiTuple tuple = LabelDagBuilder.getDotMAndDag(forPrintMode, mathModel);
                    dotM = (String) tuple.getFirst();
                    referencedVariable = (Dag) tuple.getSecond();
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
        LabelDagBuilder LabelDagBuilder = new LabelDagBuilder();
        // When a dotm exists, its string dag replaces the variable dag; outside print mode the
        // parsed dag is returned only if no dotm was built.
        Dag labelDagFromDotM = LabelDagBuilder.getLabelDagFromDotM(forPrintMode, dotM, stringWrap);
        if (labelDagFromDotM != null) {
            referencedVariable = labelDagFromDotM;
        }

        return referencedVariable;
    }

    public String getExecutionGroupLabel() throws WmiNoReadAccessException {
        String key = null;
        // The cast relies on the model's attribute set being a WmiLabelAttributeSet, as
        // createCompatibleAttributeSet and the first constructor provide.
        WmiLabelAttributeSet attributes = (WmiLabelAttributeSet) getAttributesForRead();
        if (attributes != null) {
            Object referencedLabelObj = attributes.getAttribute(WmiLabelAttributeSet.REFERENCED_LABEL);
            if (referencedLabelObj != null) {
                key = referencedLabelObj.toString();
            }
        }
        return key;
    }

    /**
     * WmiSearchVisitor to mark a label as dirty and ready for re-evaluation
     */
    protected static class WmiLabelInvalidator implements WmiSearchVisitor {

        private WmiMathDocumentModel docModel = null;

        /**
         * Creates a WmiLabelInvalidator for the given document model
         */
        public WmiLabelInvalidator(WmiMathDocumentModel docModel) {
            this.docModel = docModel;
        }

        /**
         * Returns 1 once it has tried to mark an output region or a label, even if markDirty
         * failed and was logged. It returns 0 for other nodes, for a null document, or when the
         * write lock could not be taken.
         */
        public int visitMatch(Object o) {
            int retCode = 0;
            if ((o instanceof WmiOutputRegionModel || o instanceof WmiLabelModel) && this.docModel != null) {
                // If this thread already holds the write lock, it marks the model directly.
                // Otherwise it takes the lock with writeLock(doc, true), marks the model and
                // releases the lock in finally, so a failed mark cannot leave the document locked.
                if (!WmiModelLock.ownsWriteLock(this.docModel)) {
                    if (WmiModelLock.writeLock(this.docModel, true)) {
                        try {
                            try {
                                this.docModel.markDirty((WmiModel) o);
                            } catch (WmiNoWriteAccessException e) {
                                WmiErrorLog.log(e);
                            }
                        } finally {
                            WmiModelLock.writeUnlock(this.docModel);
                            retCode = 1;
                        }
                    }
                } else {
                    try {
                        this.docModel.markDirty((WmiModel) o);
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        retCode = 1;
                    }
                }
            }
            return retCode;
        }
    }

    // Builder for the special action "tallezo.com:label"
    public static class WmiActionLabelBuilder implements WmiMathActionModel.WmiSpecialActionBuilder {
        public static final int ZERO = 0;
        public static final int ONE = 1;

        /**
         * The children follow the layout that getTypeMk writes: index 1 is the actiontype equation
         * and index 2 is the optional view equation.
         */
        public WmiModel buildModel(Dag[] children, WmiMathDocumentModel docModel) throws WmiNoWriteAccessException {
            String label = getLabelString(children);
            WmiLabelAttributeSet labelAttrSet = new WmiLabelAttributeSet();
            labelAttrSet.addAttribute(WmiLabelAttributeSet.REFERENCED_LABEL, label);
            labelAttrSet.addAttribute(WmiLabelAttributeSet.VIEW, getViewString(children));
            WmiLabelModel labelModel = new WmiLabelModel(docModel, labelAttrSet);
            // A reference is registered only when some execution group in the document displays
            // exactly this label; otherwise the model is still returned, without a reference.
            WmiExecutionGroupModel label2ExecutionGroupModel = getLabelledGroup(docModel, label);
            if (label2ExecutionGroupModel != null) {
                ((WmiWorksheetModel) docModel).addLabelReference(label, label2ExecutionGroupModel);
            }
            return labelModel;
        }


        /**
         * Scans execution groups in depth-first forward order and returns the first whose
         * displayed label equals label, or null if none matches or a read fails.
         */
        private WmiExecutionGroupModel getLabelledGroup(WmiMathDocumentModel docModel, String label) {
            WmiExecutionGroupModel groupModel = null;
            try {
                Iterator iter = WmiModelSearcher.searchDepthFirstForward(docModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)).iterator();
                while (iter.hasNext()) {
                    WmiModel element = (WmiModel) iter.next();
                    groupModel = (WmiExecutionGroupModel) element;
                    if (groupModel.getDisplayedLabel().equals(label)) {
                        break;
                    }
                    // Cleared on each miss so that the method returns null when the loop ends
                    // without a match.
                    groupModel = null;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            return groupModel;
        }


        private String getLabelString(Dag[] children) {

            Dag referrentDag;
            Dag label;
            String actionLabel = null;

            // Returns null unless children[1] is an equation whose right side is a string
            // containing "(".
            if (DagUtil.isEquation(children[ONE])) {
                referrentDag = children[ONE];
                label = referrentDag.getChild(ONE);
                if (DagUtil.isString(label)) {
                    String actionData = label.getData();
                    int labelLeadIn = actionData.indexOf("(");
                    if (labelLeadIn > -1) {
                        // Takes the text between the first "(" and the first ")". For example,
                        // "tallezo.com:label(1.2)" gives "1.2".
                        actionLabel = actionData.substring(labelLeadIn + ONE, actionData.indexOf(")"));
                    }
                }
            }
            return actionLabel;
        }

        private String getViewString(Dag[] children) {

            Dag viewDag;
            Dag view;
            String actionView = null;

            // The view equation is optional; a missing third child, or one that is not an equation
            // with a string value, falls back to "label".
            if (children.length >= 3 && DagUtil.isEquation(children[2])) {
                viewDag = children[2];
                view = viewDag.getChild(ONE);
                if (DagUtil.isString(view)) {
                    actionView = view.getData();
                }
            }
            if (actionView == null) {
                actionView = WmiLabelAttributeSet.VIEW_LABEL;
            }
            return actionView;
        }
    }

    /**
     * Holds no state, and getLabelDag creates a new instance for each use.
     */
    public static class LabelDagBuilder {

        public String getDotM(boolean forPrintMode, WmiMathModel mathModel) throws WmiNoReadAccessException {
            WmiTuple tuple = getDotMAndDag(forPrintMode, mathModel);
            String dotM = (String) tuple.getFirst();
            return dotM;
        }

        /**
         * Uses the model's semantics dag first. Without semantics it searches for printslash
         * semantics through getSemanticsDag, and if that gives nothing or the assigned semantics
         * are stale, it parses the model again. The dag then loses a trailing "~", its semantic
         * data is taken out of the printslash, and a top-level rtable becomes a Matrix call before
         * the dotm is built. In print mode the dag half of the tuple is cleared, so callers use
         * only the dotm.
         */
        private WmiTuple<String, Dag> getDotMAndDag(boolean forPrintMode, WmiMathModel mathModel) throws WmiNoReadAccessException {
            Dag referencedVariable = null;
            String dotM = null;
            if (mathModel != null) {
                WmiMathSemantics semantics = mathModel.getSemantics();
                boolean dirty = false;
                if (semantics instanceof WmiAssignedSemantics) {
                    dirty = ((WmiAssignedSemantics) semantics).isStale();
                }
                if (semantics == null) {
                    referencedVariable = getSemanticsDag((WmiMathWrapperModel) mathModel);
                } else {
                    referencedVariable = semantics.toDag((WmiMathWrapperModel) mathModel);
                }

                if (referencedVariable == null || dirty) {
                    // no dag or stale semantics: parse the model instead
                    referencedVariable = WmiExecutionUtils.getParsedDag((WmiMathWrapperModel) mathModel, null);
                }

                referencedVariable = stripAssumptionSyntax(referencedVariable);
                if (referencedVariable != null) {
                    referencedVariable = DagUtil.getSemanticDataFromPrintslash(referencedVariable);
                    // If the extracted dag contains an rtable, it is also passed through
                    // getDisplayDataFromPrintslash before the rtable check below.
                    if (DagUtil.containsRtable(referencedVariable)) {
                        referencedVariable = DagUtil.getDisplayDataFromPrintslash(referencedVariable);
                    }
                    if (DagUtil.isRTableDag(referencedVariable)) {
                        referencedVariable = createRTableDag(referencedVariable);
                    }
                    dotM = DagBuilder.createDotm(referencedVariable, false);
                    if (forPrintMode) {
                        referencedVariable = null;
                    }
                }
            }
            return new WmiTuple<String, Dag>(dotM, referencedVariable);
        }


        //Wrap the dotM in a string dag, optionally as the argument of a call to _UIUtils:-_LabelDotM
        public Dag getLabelDagFromDotM(boolean forPrintMode, String dotM, boolean stringWrap) {
            Dag dag = null;
            if (dotM != null) {
                // Quotes and backslashes are encoded only in print mode, and only when one of them
                // occurs; otherwise the dotm is used unchanged.
                if (forPrintMode && (dotM.indexOf('"') > -1 || dotM.indexOf('\\') > -1)) {
                    dotM = DagUtil.encodeDotmForString(dotM);
                }
                dag = DagUtil.createStringDag(dotM);
                if (stringWrap) {
                    Dag expSeq = DagUtil.createExpSeqDag(new Dag[]{dag});
                    Dag member = DagUtil.createMemberDag("_UIUtils", "_LabelDotM");
                    // 18: function call dag
                    dag = Dag.createDag(18, new Dag[]{member, expSeq}, null, false);
                }
            }
            return dag;
        }

        /**
         * If we have an assumption, we want to strip "~" off of it.
         */
        private Dag stripAssumptionSyntax(Dag topLevelDag) {
            Dag modifiedDag = topLevelDag;
            // Only a top-level name is changed, and the new name dag keeps the original
            // attributes; "x~" becomes "x", while names inside larger expressions are left alone.
            if (DagUtil.isName(topLevelDag)) {
                String nameString = topLevelDag.getData();
                if (nameString.endsWith(ASSUMPTION_ID)) {
                    String assumingString = nameString.substring(0, nameString.length() - ASSUMPTION_ID.length());
                    modifiedDag = NameDagFactory.createNameDag(assumingString);
                    modifiedDag.setAttributes(topLevelDag.getAttributes());
                }
            }
            return modifiedDag;
        }

    }
}
