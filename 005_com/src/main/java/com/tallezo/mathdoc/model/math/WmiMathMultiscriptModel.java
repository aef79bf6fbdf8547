package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAbstractMathDeleteHandler;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;

/**
 * Implement an MathML  <mmultiscripts> tag.  Note, a prescript is represented
 * by a <mprescript> tag.  The position of the <mprescript> tag in the child
 * list marks where the prescripts begin.
 */
public class WmiMathMultiscriptModel extends WmiAbstractArrayCompositeMathModel implements WmiMathModel {
    private WmiMathSemantics semantics;
    protected WmiDeleteHandler deleteHandler = null;

    /**
     * One shared instance serves as the semantics of every multiscript model until setSemantics
     * replaces it.
     */
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    public WmiMathMultiscriptModel(WmiMathDocumentModel document) {
        super(document);
        this.setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiMathMultiscriptModel(WmiMathDocumentModel document, WmiModel[] children) throws WmiInvalidModelInitializationException {
        super(document, children);
        this.setSemantics(IMPLIED_SEMANTICS);
    }

    @Override
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiMathAttributeSet();
    }

    public WmiModelTag getTag() {
        return WmiModelTag.MATH_MULTISCRIPTS;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        boolean isVisible = true;

        WmiMathDocumentModel doc = this.getDocument();
        if (doc != null) {
            isVisible = !doc.isHidden(this);
        }
        return isVisible;
    }

    public Dag toDag() throws WmiNoReadAccessException {
        return null;
    }

    public void setSemantics(WmiMathSemantics semantics) {
        this.semantics = semantics;
    }

    public WmiMathSemantics getSemantics() {
        return this.semantics;
    }

    public boolean isCrossBoundarySubselectable() {
        return false;
    }

    /**
     * Get a delete handler for this Math element
     * @return the delete handler
     */
    public WmiDeleteHandler getDeleteHandler() {
        // The handler is created on first request, and then the same one is reused for this model.
        if (this.deleteHandler == null) {
            this.deleteHandler = new WmiMathMultiscriptDeleteHandler(this);
        }
        return this.deleteHandler;
    }

    /**
     * Determine whether or not the given child should use a smaller script size.  Every
     * child except the base (the first child) uses the script size.
     * @param child the Model to test for the criteria.
     * @returns true if the Model should use a smaller script size, false otherwise.
     */
    public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
        boolean useScriptSize = false;

        int numChildren = this.getChildCount();
        if (numChildren > 0) {
            // This is a reference comparison against the first child. An empty model gives false
            // for any child.
            useScriptSize = (child != this.getChild(0));
        }
        return useScriptSize;
    }

    /**
     * Traversal order is the base, then the prescripts, then the postscripts and
     * finally the <mprescript> marker.
     */
    public WmiModel getChildInTraversalOrder(int index) throws WmiNoReadAccessException {
        int prescriptModelIndex = this.getPrescriptModelIndex();
        WmiModel child;

        if (prescriptModelIndex > 0 && index > 0) {
            // Children are laid out as base, postscript pairs, marker, prescript pairs, but
            // traversal visits base, prescripts, postscripts, marker. For example, with [b, s1,
            // S1, M, p1, P1], p is 3 and numPrescripts is 2. Traversal 1 and 2 give children 4 and
            // 5, and traversal 3, 4 and 5 give children 1, 2 and 3 (the marker). With no marker,
            // or a marker at 0, the order is the plain child order.
            int numPrescripts = this.getChildCount() - prescriptModelIndex - 1;
            if (index <= numPrescripts) {
                child = this.getChild(index + prescriptModelIndex);
            }
            else if (index < this.getChildCount()) {
                child = this.getChild(index - numPrescripts);
            }
            else {
                child = this.getChild(index);
            }
        }
        else {
            child = this.getChild(index);
        }
        return child;
    }

    /**
     * Inverse of getChildInTraversalOrder.
     */
    public int indexOfInTraversalOrder(WmiModel child) throws WmiNoReadAccessException {
        int prescriptModelIndex = this.getPrescriptModelIndex();
        int childIndex = this.indexOf(child);
        int traversalIndex;

        if (prescriptModelIndex > 0 && childIndex > 0) {
            // This reverses the mapping in getChildInTraversalOrder. With [b, s1, S1, M, p1, P1],
            // children 1 to 3 gain numPrescripts (1 becomes 3, the marker 3 becomes 5), and
            // children 4 and 5 lose p (becoming 1 and 2).
            int numPrescripts = this.getChildCount() - prescriptModelIndex - 1;
            if (childIndex <= prescriptModelIndex) {
                traversalIndex = childIndex + numPrescripts;
            }
            else if (childIndex < this.getChildCount()) {
                traversalIndex = childIndex - prescriptModelIndex;
            }
            else {
                traversalIndex = childIndex;
            }
        }
        else {
            traversalIndex = childIndex;
        }
        return traversalIndex;
    }

    /**
     * @return the position of the <mprescript> marker, or -1 if there is none
     */
    private int getPrescriptModelIndex() throws WmiNoReadAccessException {
        // Only the first marker counts, and -1 means there is none.
        for (int i = 0; i < children.length; i++) {
            if (this.getChild(i) instanceof WmiMathPrescriptModel) {
                return i;
            }
        }
        return -1;
    }

    public void appendChild(WmiModel child) throws WmiNoWriteAccessException {
        WmiModel[] newChildren = new WmiModel[1];
        newChildren[0] = child;
        try {
            int numChildren = this.getChildCount();
            // a <none> appended after the base and both postscripts becomes the prescript marker
            if (numChildren == 3 && child instanceof WmiMathNoneModel) {
                newChildren[0] = new WmiMathPrescriptModel(child.getDocument());
            }
            // Once six children exist the count is capped. Former child 4 is discarded, child 5
            // moves to slot 4 and the new child takes slot 5, so the count stays at six.
            if (numChildren == 6) {
                WmiModel[] shiftedChildren = new WmiModel[1];
                shiftedChildren[0] = this.getChild(5);
                this.replaceChildren(shiftedChildren, 4, 1);
                this.replaceChildren(newChildren, 5, 1);
            }
            else {
                this.replaceChildren(newChildren, numChildren, 0);
            }
        } catch (WmiNoReadAccessException e) {
            e.printStackTrace();
        } catch (WmiModelIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete handler for the MathML <mmultiscripts> tag.  The first
     * element of <multiscropts> is the base of the element and the remaining
     * elements are just script elements.  All the elements after the <mprescripts>
     * tag are prescripts and elements before the prescript marker ar postscripts.
     */
    public static class WmiMathMultiscriptDeleteHandler extends WmiAbstractMathDeleteHandler {

        /**
         * The constructor is private, so handlers are only created through getDeleteHandler.
         */
        private WmiMathMultiscriptDeleteHandler(WmiMathMultiscriptModel model) {
            this.model = model;
        }

        protected void processRestructure(WmiDeleteManager deleteManager) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
            boolean leadingDeletionOccurred = false;
            int firstDeletePlaceHolderPos;
            WmiModel deletePlaceHolder;

            // Handle abandoned scripts.  If the leading child is a place holder and is replacing
            // an abandoned script that has been deleted, completely get rid of it.  Otherwise, we
            // need to handle this child positionally.
            if (this.model.getChild(0) instanceof WmiDeletePlaceholderModel) {
                leadingDeletionOccurred = true;
                this.model.removeChild(0);
            }

            // Now that scripts may have been deleted, we need to readjust the size of the model
            // so that the deleted/abandoned scripts are accounted for.
            while (WmiModelUtil.getDeletedChildCount(this.model) > 0) {
                firstDeletePlaceHolderPos = WmiModelUtil.getFirstDeletePlaceHolderPosition(this.model);
                deletePlaceHolder = this.model.getChild(firstDeletePlaceHolderPos);
                if (((WmiDeletePlaceholderModel)deletePlaceHolder).getReplacedModel() instanceof WmiMathNoneModel) {
                    // this is a place holder from another script that no longer exists.  We can
                    // just remove it from the model completely.
                    this.model.removeChild(firstDeletePlaceHolderPos);
                }
                else {
                    this.model.replaceChild(new WmiMathNoneModel(this.model.getDocument()), firstDeletePlaceHolderPos);
                }
            }

            // Since we are not eliminating the model, we need to make a larger effort to clean it up.
            // We need to remove scripts that might be there since we might get hidden, empty scripts.
            this.processCleanup(deleteManager);
            
            if (leadingDeletionOccurred) {
                // There was a deletion in the leading script position.  We want to break the
                // multiscripts tag and just hook any pre/post scripts up to the multiscripts
                // sub-expression.
                this.buildMRow();
            }
            else {
                // The leading script was not deleted, thus we do not need a <mrow> tag.  Just
                // re-arrange  how we handle the <mprescripts> tag depending on the current size of 
                // the <mmultiscripts> tag.
                this.rebuildPrescripts();
            }
        }

        /**
         * This method presents a special case for the multiscripts element.  When the leading script is
         * delete, the <mmultiscripts> tag is broken and a <mrow> tag is placed in its place.  All of
         * the sub, sup and presubs and presups are then placed into the row with their appropriate
         * markup.
         */
        private void buildMRow() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            int currentSet = 0;
            WmiInlineMathModel[] multiscripts = new WmiInlineMathModel[4];
            WmiMathDocumentModel document = this.model.getDocument();

            for (int i = 0; i < multiscripts.length; i++) {
                multiscripts[i] = new WmiInlineMathModel(document);
            }

            // Figure out which set of scripts (sub, sup, presub, presup) the model
            // children belong.
            int numChildren = this.model.getChildCount();
            WmiModel child;
            for (int i = 0; i < numChildren; i++) {
                child = this.model.getChild(i);

                if (!(child instanceof WmiMathNoneModel)) {
                    if (child instanceof WmiMathPrescriptModel) {
                        currentSet = 2;
                        continue;
                    }
                    multiscripts[currentSet].appendChild(child);
                }

                if (currentSet % 2 == 0) {
                    currentSet++;
                }
                else {
                    currentSet--;
                }
            }

            // The sets built from the prescripts (2 and 3) are processed first and placed first in
            // the result, ahead of the postscripts.
            WmiModel supSubModel = processScripts(multiscripts[2], multiscripts[3]);
            WmiModel presupSubModel = processScripts(multiscripts[0], multiscripts[1]);

            // make the result an inline math model if a new multiscript needed to be build
            if (supSubModel != null || presupSubModel != null) {
                WmiInlineMathModel result = new WmiInlineMathModel(document);
                if (supSubModel != null) {
                    result.appendChild(supSubModel);
                }
                if (presupSubModel != null) {
                    result.appendChild(presupSubModel);
                }

                WmiCompositeModel parent = this.model.getParent();
                int modelIndex = parent.indexOf(this.model);
                try {
                    parent.replaceChild(result, modelIndex);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            }
        }

        /**
         * Build sub, sup or subsup models.
         */
        private WmiModel processScripts(WmiCompositeModel subModel, WmiCompositeModel supModel) throws WmiNoReadAccessException {
            int subChildren = subModel.getChildCount();
            int supChildren = supModel.getChildCount();
            WmiCompositeModel scriptedModel = null;
            
            // When both a sub and a sup exist, they are attached to an empty identifier, because
            // the base was deleted.
            if (subChildren > 0 && supChildren > 0) {
                WmiMathDocumentModel document = subModel.getDocument();
                WmiAttributeSet attributes = subModel.getAttributesForRead();

                if (!(attributes instanceof WmiFontAttributeSet)) {
                    attributes = new WmiMathAttributeSet();
                }

                WmiMathContext context = new WmiMathContext((WmiFontAttributeSet)attributes);
                WmiMathTokenModel base = WmiMathFactory.createMathIdentifierToken(document, "", context);
                scriptedModel = new WmiSubSupModel(document, base, subModel, supModel, context);
            }
            // one only one script is used, breaking it out of the multiscripts gets rid of the
            // multiscript tag entirely eliminating a level of nesting.
            else if (subChildren > 0) {
                scriptedModel = subModel;
            }
            else if (supChildren > 0) {
                scriptedModel = supModel;
            }
            
            // This is null when both sets are empty.
            return scriptedModel;
        }

        /**
         * Given non-deleted model, we need to insure that the <mprescript> model marks the
         * start of the pre-scripts and not the post.  For example, if there is only one child
         * and that child is the <mprescript>, then we need to add more children.
         */
        private void rebuildPrescripts() throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
            int prescriptModelPos;
            WmiCompositeModel parent;
            int modelIndex;

            // While any placeholder is still present the model is not reshaped.
            if (WmiModelUtil.getDeletedChildCount(this.model) == 0) {
                prescriptModelPos = ((WmiMathMultiscriptModel)this.model).getPrescriptModelIndex();

                // If there are only 2 children of the <mmultiscripts> tag, we can just get rid of it
                // i.e. replace it with it's base child.
                if (this.model.getChildCount() == 2) {
                    // need to replace mmultiscripts with a single element
                    parent = this.model.getParent();
                    modelIndex = parent.indexOf(this.model);
                    parent.replaceChild(this.model.getChild(0), modelIndex);
                }
                else if (this.model.getChildCount() == 4 && prescriptModelPos == 3) {
                    // We need to create a subsup model or a sub or sup model.
                    this.buildSubSupModels();
                }
                else {
                    if (this.model.getChildCount() == (prescriptModelPos + 1)) {
                        this.model.appendChild(new WmiMathNoneModel(this.model.getDocument()));
                        this.model.appendChild(new WmiMathNoneModel(this.model.getDocument()));
                    }
                    if (prescriptModelPos == 1) {
                        this.model.addChild(new WmiMathNoneModel(this.model.getDocument()), 1);
                        this.model.addChild(new WmiMathNoneModel(this.model.getDocument()), 1);
                    }
                }
            }
        }

        /**
         * Mark any <none></none> script pairs as deleted and mark the model with the
         * delete manager if any script deletions occurred.
         */
        private void processCleanup(WmiDeleteManager deleteManager) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
            int prescriptModelIndex = ((WmiMathMultiscriptModel)this.model).getPrescriptModelIndex();

            if (prescriptModelIndex < 0) {
                // There is no prescript marker.  go through post scripts and remove any script
                // pairs that have been deleted
                for (int i = 1; i < this.model.getChildCount(); i += 2) {
                    if (this.model.getChild(i) instanceof WmiMathNoneModel && this.model.getChild(i + 1) instanceof WmiMathNoneModel) {
                        // both elements are marked as deleted, just get rid of them
                        this.model.replaceChild(new WmiDeletePlaceholderModel(this.model.getChild(i)), i);
                        this.model.replaceChild(new WmiDeletePlaceholderModel(this.model.getChild(i + 1)), i + 1);
                        deleteManager.mark(this.model);
                    }
                }
                // there is no prescript model, add one
                this.model.appendChild(new WmiMathPrescriptModel(this.model.getDocument()));
            }
            else {
                // there is a prescript marker check to see what has changed
                // need to handle pre-scripts first, they are located after the <mprescript> tag
                for (int i = prescriptModelIndex + 1; i < this.model.getChildCount(); i += 2) {
                    if (this.model.getChild(i) instanceof WmiMathNoneModel && this.model.getChild(i + 1) instanceof WmiMathNoneModel) {
                        // both elements are marked as deleted, just get rid of them
                        this.model.replaceChild(new WmiDeletePlaceholderModel(this.model.getChild(i)), i);
                        this.model.replaceChild(new WmiDeletePlaceholderModel(this.model.getChild(i + 1)), i + 1);
                        deleteManager.mark(this.model);
                    }
                }
                // now handle the the post scripts.
                for (int i = 1; i < prescriptModelIndex; i += 2) {
                    if (this.model.getChild(i) instanceof WmiMathNoneModel && this.model.getChild(i + 1) instanceof WmiMathNoneModel) {
                        // both elements are marked as deleted, just get rid of them
                        this.model.replaceChild(new WmiDeletePlaceholderModel(this.model.getChild(i)), i);
                        this.model.replaceChild(new WmiDeletePlaceholderModel(this.model.getChild(i + 1)), i + 1);
                        deleteManager.mark(this.model);
                    }
                }
            }
        }

        /**
         * A placeholder counts as content unless the model it replaced is an empty
         * identifier or a <none> model.
         */
        protected boolean isNonEmptyPlaceholder(WmiModel child) throws WmiNoReadAccessException {
            boolean isContent = false;

            if (child instanceof WmiDeletePlaceholderModel) {
                WmiModel replacedModel = ((WmiDeletePlaceholderModel)child).getReplacedModel();
                isContent = !WmiModelUtil.isEmptyIdentifierModel(replacedModel) && !(replacedModel instanceof WmiMathNoneModel);
            }
            return isContent;
        }

        /**
         * Builds the appropriate script model depending on the contents of the model argument.  There are
         * four choices:
         *
         * 1. There are no scripts
         * 2. There is a subscript
         * 3. There is a superscript
         * 4. There is both a superscript and a subscript.
         */
        private void buildSubSupModels() throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
            // This only applies to multiscripts models that are located in their parent as
            // <msubsup></msubsup> pairs.  Otherwise, you have things like
            // <mprescripts></mprescripts> tags in the wrong place.

            WmiCompositeModel parent = this.model.getParent();
            int modelIndex = parent.indexOf(this.model);
            WmiModel result;

            if ((!(this.model.getChild(1) instanceof WmiMathNoneModel)) && (!(this.model.getChild(2) instanceof WmiMathNoneModel))) {
                WmiFontAttributeSet attribs = new WmiFontAttributeSet();
                // The model's own font attributes are used when present, and fresh defaults
                // otherwise.
                if (this.model.getAttributes() instanceof WmiFontAttributeSet) {
                    attribs =  (WmiFontAttributeSet)this.model.getAttributes();
                }
                WmiMathContext context = new WmiMathContext(attribs);
                result = new WmiSubSupModel(this.model.getDocument(), this.model.getChild(0), this.model.getChild(1), this.model.getChild(2), context);
            }
            else if (!(this.model.getChild(1) instanceof WmiMathNoneModel)) {
                // only a subscript, turn into an msub model
                result = new WmiSubscriptModel(this.model.getDocument(), this.model.getChild(0), this.model.getChild(1), null);
            }
            else if (!(this.model.getChild(2) instanceof WmiMathNoneModel)) {
                // only a superscript, turn into an msup model
               result = new WmiSuperscriptModel(this.model.getDocument(), this.model.getChild(0), this.model.getChild(2), null);
            }
            else {
                // neither, just return the index model
               result = this.model.getChild(0);
            }

            parent.replaceChild(result, modelIndex);
        }

    }

    /**
     * Place holder class for <mprescript></mprescript> tags. Used to mark where the special
     * <mprescript> tag is when building the arraylist.
     */
    public static class WmiMathPrescriptModel extends WmiAbstractArrayCompositeMathModel implements WmiMathModel {
        public WmiMathPrescriptModel(WmiMathDocumentModel document) {
            super(document);
        }

        public WmiModelTag getTag() {
            return WmiModelTag.MATH_PRESCRIPTS;
        }

        public boolean isVisible() throws WmiNoReadAccessException {
            boolean isVisible = true;

            WmiMathDocumentModel doc = this.getDocument();
            if (doc != null) {
                isVisible = !doc.isHidden(this);
            }
            return isVisible;
        }

        public Dag toDag() throws WmiNoReadAccessException {
            return null;
        }

        /**
         * Semantics are ignored for the marker, and getSemantics always returns null.
         */
        public void setSemantics(WmiMathSemantics semantics) {
        }

        public WmiMathSemantics getSemantics() {
            return null;
        }

        /**
         * Prescript sub and sup models always use script size.
         * @param child the Model to test for the criteria.
         * @returns true
         */
        public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
            return true;
        }
    }

    /**
     * Place holder class for <none></none> tags.  Used to keep count of sub, sup,
     * presub and presup indexes when building an arraylist or mapping to a multiscripts.
     */
    public static class WmiMathNoneModel extends WmiAbstractArrayCompositeMathModel implements WmiMathModel {
        public WmiMathNoneModel(WmiMathDocumentModel document) {
            super(document);
        }

        public WmiModelTag getTag() {
            return WmiModelTag.MATH_NONE;
        }

        public boolean isVisible() throws WmiNoReadAccessException {
            boolean isVisible = true;

            WmiMathDocumentModel doc = this.getDocument();
            if (doc != null) {
                isVisible = !doc.isHidden(this);
            }
            return isVisible;
        }

        public Dag toDag() throws WmiNoReadAccessException {
            return null;
        }

        public void setSemantics(WmiMathSemantics semantics) {
        }

        public WmiMathSemantics getSemantics() {
            return null;
        }

        /**
         * None models never appear in a size script context
         * @param child the Model to test for the criteria.
         * @returns false
         */
        public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
            return false;
        }
    }

}
