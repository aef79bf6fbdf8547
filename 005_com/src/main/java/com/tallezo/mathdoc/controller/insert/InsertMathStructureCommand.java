package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.controller.navigation.WmiSearchAndSelect;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;

import java.awt.Color;

/**
 * Inserts a math structure, taking a method of where to put the insertion
 */
public class InsertMathStructureCommand extends WmiInsertGenericMathCommand
{
    private static final long serialVersionUID = 0;

    private final Color PLACEHOLDER_COLOR = new Color(200, 0, 200);
    
    // Model that the insertion operated on.
    protected WmiModel targetModel;


    public InsertMathStructureCommand(String commandName)
    {
        super(commandName);
    }


    public InsertMathStructureCommand(String commandName, boolean usesTypeIn)
    {
        super(commandName, usesTypeIn);
    }


    /**
     * Index where the placholder within the selection should be.
     *
     * @return the index for the replacement placeholder
     */
    protected int getReplacePlaceholderIndex()
    {
        // By default the current selection goes into the first slot of the inserted structure.
        return 0;
    }


    /**
     * Index where the placehoder within the caret should be.
     *
     * @return the index for the caret placeholder
     */
    protected int getCaretPlaceHolderIndex()
    {
        // By default the caret lands in the second slot.
        return 1;
    }


    /**
     * Gets an existing placeholder position, if it can be found. This method is called before the structure is inserted
     *
     * @param target the target model
     *
     * @return the existing position that will be replaced by the current selection, or null if there isn't one
     *
     * @throws WmiNoReadAccessException
     */
    protected WmiModelPosition getExistingPlaceholder(WmiModel target) throws WmiNoReadAccessException
    {
        // Returning null makes performInsert always build a new structure.
        return null;
    }


    /**
     * Specifies a bias that tells is whether to look to the left or right
     *
     * @return the bias passed to the selection wrapping
     */
    protected int getInsertBias()
    {
        return 0;
    }


    /**
     * Signals whether or not the subclass insertion code should wrap a leaf insertion in brackets.
     *
     * @return true if the model should be wrapped in a GROUP (i.e. brackets), false otherwise.
     */
    protected boolean addBrackets(WmiModel target)
    {
        boolean bracketInsert = true;

        WmiModelTag tag = target != null ? target.getTag() : null;
        // These structures already enclose their content, so no extra brackets are added.
        if (tag == WmiModelTag.MATH_OVER || tag == WmiModelTag.MATH_UNDER || tag == WmiModelTag.MATH_UNDER_OVER || tag == WmiModelTag.MATH_SQUARE_ROOT || tag == WmiModelTag.MATH_NROOT || tag == WmiModelTag.MATH_FENCED)
        {
            bracketInsert = false;
        }
        else if (tag == WmiModelTag.MATH_ACTION)
        {
            // An action with a single child defers to that child.
            WmiCompositeModel actionCandidate = (WmiCompositeModel) target;
            WmiMathDocumentModel document = actionCandidate.getDocument();
            // If the caller holds the write lock, no read lock is taken or released. Otherwise a
            // read lock is taken and released in finally. If it cannot be obtained, the default
            // true stands.
            boolean releaseLock = !WmiModelLock.ownsWriteLock(document);
            if (!releaseLock || WmiModelLock.readLock(document, true))
            {
                try
                {
                    // Only a single-child action defers to its child. Actions with other child
                    // counts keep brackets.
                    if (actionCandidate.getChildCount() == 1)
                    {
                        WmiModel child = actionCandidate.getChild(0);
                        bracketInsert = addBrackets(child);
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    if (releaseLock)
                    {
                        WmiModelLock.readUnlock(document);
                    }
                }
            }
        }

        return bracketInsert;
    }


    public WmiMathModel createPlaceHolder(WmiMathDocumentModel document, WmiMathContext context)
    {
        WmiIdentifierModel placeholder = null;
        WmiFontAttributeSet set = null;
        
        // Same lock pattern as addBrackets. If attributes cannot be read, set stays null.
        boolean releaseLock = !WmiModelLock.ownsWriteLock(document);
        if(!releaseLock || WmiModelLock.readLock(document, false))
        {
            try
            {
                set = document.getActiveEditAttributes();
                set = (WmiFontAttributeSet) set.copyAttributes();
                // Styles are changed on the result of copyAttributes, not on the document's active
                // edit attributes.
                set.setStyle(1, false);
                set.setStyle(2, true);
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                if(releaseLock)
                {
                    WmiModelLock.readUnlock(document);
                }
            }
        }
    
        // Without readable attributes, the placeholder takes its styling from the math context.
        if(set != null)
        {
            placeholder = new WmiIdentifierModel(document, "", "", set, false);
        }
        else
        {
            placeholder = new WmiIdentifierModel(document, "", "", context, false);
        }
        return placeholder;
        
    }

    protected boolean performInsert(WmiMathDocumentView view, WmiMathContext context) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException
    {
        boolean inserted = false;
        // A null selection inserts nothing and reverts pending updates.
        WmiModelPosition selection = MathInsertUtil.wrapSelection(view, this.getInsertBias());
        WmiMathDocumentModel document = (WmiMathDocumentModel)view.getModel();

        if (selection != null)
        {
            this.targetModel = selection.getModel();

            WmiModelPosition targetPosition = this.getExistingPlaceholder(this.targetModel);
            if (targetPosition == null)
            {
                WmiCompositeModel insertStructure = this.createCompositeInsertModel(document, context);
                boolean handleBrackets = this.addBrackets(this.targetModel);
                
                // When the target already carries the combine tag, brackets are skipped, because
                // combineModels merges the two.
                if (handleBrackets && combineTag() == this.targetModel.getTag())
                {
                    handleBrackets = false;
                }
                
                targetPosition = MathInsertUtil.performModelWrap(this.targetModel, insertStructure, context, this.getReplacePlaceholderIndex(), this.getCaretPlaceHolderIndex(), handleBrackets);
                // Combining happens only for subclasses that define a combine tag.
                if (this.combineTag() != null)
                {
                    this.combineModels(insertStructure, context);
                }
            }

            // A null position means nothing was placed, so pending updates are reverted below.
            if (targetPosition != null)
            {
                view.setPendingPosition(targetPosition);
                document.update(this.getResource(5));
                inserted = true;
            }
        }

        if (!inserted)
        {
            document.revertPendingUpdates();
        }
        return inserted;
    }


    public static boolean performInsert(WmiMathDocumentView view, WmiMathModel model, String actionName) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException
    {
        boolean inserted = false;
        WmiMathDocumentModel doc = (WmiMathDocumentModel)view.getModel();
        // Don't start a new undoable edit while one is already active.
        if (doc.getUndoManager().getActiveEdit() != null)
        {
            actionName = null;
        }
        if (actionName != null)
        {
            doc.startUndoableEdit(actionName);
        }

        WmiModelPosition selection = MathInsertUtil.wrapSelection(view, 0);
        if (selection != null)
        {
            WmiModel selectionModel = selection.getModel();
            WmiCompositeModel parent = selectionModel.getParent();
            // A model missing from its parent inserts nothing. The update still runs, then pending
            // updates are reverted.
            int index = parent.indexOf(selectionModel);
            if (index >= 0)
            {
                inserted = true;
                // Offset 0 inserts before the selected model, any other offset after it. For
                // example, with the selection at index 2, the model goes to 2 or to 3.
                if (selection.getOffset() == 0)
                {
                    parent.addChild(model, index++);
                }
                else
                {
                    index++;
                    parent.addChild(model, index);
                }
                // The original selection is the fallback caret position. A non-null retokenized
                // position replaces it.
                view.setPendingPosition(selection);

                selection = MathTokenizer.retokenize(InsertMathStructureCommand.getRetokenizePosition(model, parent));
                if (selection != null)
                {
                    view.setPendingPosition(selection);
                }
            }
            doc.update(actionName);
        }

        if (!inserted)
        {
            doc.revertPendingUpdates();
        }

        if (actionName != null)
        {
            // Ends only the edit this call started.
            doc.endUndoableEdit();
        }

        return inserted;
    }


    /**
     * Gets the appropriate position to retokenize when inserting the given model
     *
     * @param model  the inserted model
     * @param parent the parent the model was inserted into
     *
     * @return the position to retokenize from
     *
     * @throws WmiNoReadAccessException
     */
    private static WmiModelPosition getRetokenizePosition(WmiMathModel model, WmiCompositeModel parent) throws WmiNoReadAccessException
    {
        WmiModelPosition modelPosition = null;

        boolean needRetokenize = model.getAttributesForRead().getAttribute("Typesetting:-msemantics") != null;

        WmiModel theModel = model;

        // Follows the chain of last children down. It stops at a fenced model, an empty composite,
        // or the first model carrying msemantics.
        while (theModel instanceof WmiCompositeModel && !needRetokenize && !(theModel instanceof WmiMathFencedModel))
        {
            WmiCompositeModel comp = (WmiCompositeModel)theModel;
            int count = comp.getChildCount();
            if (count > 0)
            {
                theModel = comp.getChild(count - 1);
                needRetokenize = theModel.getAttributesForRead().getAttribute("Typesetting:-msemantics") != null;
            }
            else
            {
                break;
            }
        }
        // With semantics present, retokenizing starts from a neighbour. The next sibling wins over
        // the previous one. For example, a model at index 0 of 3 gives child 1 at offset 0, and at
        // index 2 gives child 1 at offset -1. An only child gives null.
        if (needRetokenize)
        {
            // use a sibling of the inserted model
            modelPosition = null;
            int siblingCount = parent.getChildCount();
            int insertIndex = parent.indexOf(model);
            if (insertIndex > 0)
            {
                modelPosition = new WmiModelPosition(parent.getChild(insertIndex - 1), -1);
            }
            if (insertIndex < siblingCount - 1)
            {
                modelPosition = new WmiModelPosition(parent.getChild(insertIndex + 1), 0);
            }
        }
        else
        {
            // Otherwise it starts from the end of the deepest last descendant found.
            modelPosition = new WmiModelPosition(theModel, -1);
        }

        return modelPosition;
    }


    /**
     * Creates the insert model to be used by performInsert.
     */
    protected WmiCompositeModel createCompositeInsertModel(WmiMathDocumentModel document, WmiMathContext context) throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        // nothing to do here, just a place holder
        return null;
    }


    /**
     * Creates the insert model that the inserted composite can be merged with if it's the same type
     *
     * @param document the document to create the model in
     * @param context  the math context
     *
     * @return the combined insert model, or null if there is none
     *
     * @throws WmiNoWriteAccessException
     */
    public WmiCompositeModel createCombinedInsertModel(WmiMathDocumentModel document, WmiMathContext context) throws WmiNoWriteAccessException
    {
        // nothing to do here, assume there is no insert model
        return null;
    }


    /**
     * Combines the inserted composite with its first child, or with the enclosing parent it is the first child of,
     * when that model carries the combine tag.
     */
    protected void combineModels(WmiCompositeModel insertComposite, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // Only the first child is examined. One inside an atomic parent blocks all combining.
        WmiModel nextChild = insertComposite.getChild(0);

        if (MathInsertUtil.getAtomicParent(nextChild) != null)
        {
            return;
        }
        
        WmiCompositeModel grandParent = insertComposite.getParent();

        // The enclosing parent is kept only when the inserted composite is its first child.
        if (grandParent != null && grandParent.getChild(0) != insertComposite)
        {
            // it's not first, don't keep it around
            grandParent = null;
        }
        WmiModelTag nextTag = nextChild != null ? nextChild.getTag() : null;
        WmiModelTag grandParentTag = grandParent != null ? grandParent.getTag() : null;
        // A single-child row is looked through: its own parent is used instead, again only if the
        // row is that parent's first child.
        if (grandParentTag == WmiModelTag.MATH_ROW)
        {
            if (grandParent.getChildCount() == 1)
            {
                WmiCompositeModel child = grandParent;
                grandParent = grandParent.getParent();

                if (grandParent != null && grandParent.indexOf(child) != 0)
                {
                    // it's not first, don't keep it around
                    grandParent = null;
                }
            }
            grandParentTag = grandParent != null ? grandParent.getTag() : null;
        }

        WmiModelTag combineTag = combineTag();
        // An inner combine takes precedence over an outer one.
        if (nextTag == combineTag)
        {
            doInnerCombine(insertComposite, (WmiCompositeModel)nextChild, context);
        }
        else if (grandParentTag == combineTag)
        {
            doOuterCombine(insertComposite, grandParent, context);
        }

    }


    protected void doInnerCombine(WmiCompositeModel insertComposite, WmiCompositeModel nextChild, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // nothing to do
    }


    protected void doOuterCombine(WmiCompositeModel insertComposite, WmiCompositeModel grandParent, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // nothing to do
    }


    protected WmiModelTag combineTag()
    {
        return null;
    }


    public WmiCompositeModel createSubSupModel(WmiMathDocumentModel document, WmiMathContext context) throws WmiNoWriteAccessException
    {
        // Each slot gets its own placeholder, so the three are never shared.
        WmiMathModel baseModel = this.createPlaceHolder(document, context);
        WmiMathModel subModel = this.createPlaceHolder(document, context);
        WmiMathModel supModel = this.createPlaceHolder(document, context);

        return new WmiSubSupModel(document, baseModel, subModel, supModel, context);
    }


    private String getSemanticsString(WmiModel model)
    {
        String semanticStr = "";
        if (model instanceof WmiMathModel)
        {
            try
            {
                String semantic = (String)((WmiMathModel)model).getAttributesForRead().getAttribute("Typesetting:-msemantics");
                if (semantic != null)
                {
                    semanticStr = semantic;
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
        }

        // Missing, empty and whitespace-only semantics all become "none", so the pair below is
        // never empty, e.g. "[none,none]".
        if (semanticStr.trim().length() == 0)
        {
            semanticStr = "none";
        }

        return semanticStr;
    }

    protected void createSubSupModel(WmiModel target, WmiModel base, WmiModel sub, WmiModel sup, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {

        WmiCompositeModel subSupModel = this.createCombinedInsertModel(target.getDocument(), context);
        // The children are added in the order base, sub, sup; the semantics of the
        // original models are recorded on the combined model.
        WmiModel[] children = new WmiModel[3];
        children[0] = base;
        children[1] = sub;
        children[2] = sup;

        StringBuffer buf = new StringBuffer();
        buf.append("[");
        // For a subscript target, the target's semantics come first. Otherwise the base parent's
        // semantics come first.
        if (target instanceof WmiSubscriptModel)
        {
            buf.append(getSemanticsString(target));
            buf.append(",");
            buf.append(getSemanticsString(base.getParent())); // base
        }
        else
        {
            buf.append(getSemanticsString(base.getParent())); // base
            buf.append(",");
            buf.append(getSemanticsString(target));
        }
        buf.append("]");

        subSupModel.addAttribute("Typesetting:-msemantics", buf.toString());

        WmiCompositeModel targetParent = target.getParent();
        // The combined model takes the target's place in its parent before it receives the
        // children.
        targetParent.replaceChild(subSupModel, targetParent.indexOf(target));
        // The children go in base, sub, sup order, matching the array built above.
        subSupModel.replaceChildren(children, 0, 3);
    }


    public WmiCompositeModel createUnderOverModel(WmiMathDocumentModel document, WmiMathContext context) throws WmiNoWriteAccessException
    {
        WmiMathModel baseModel = this.createPlaceHolder(document, context);
        WmiMathModel subModel = this.createPlaceHolder(document, context);
        WmiMathModel supModel = this.createPlaceHolder(document, context);

        return new WmiUnderOverModel(document, baseModel, subModel, supModel, context);
    }


    protected void createUnderModel(WmiModel target, WmiModel base, WmiModel sub, WmiModel sup, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiCompositeModel underModel = this.createCombinedInsertModel(target.getDocument(), context);
        WmiModel[] children = new WmiModel[3];
        children[0] = base;
        children[1] = sub;
        children[2] = sup;

        WmiCompositeModel targetParent = target.getParent();
        targetParent.replaceChild(underModel, targetParent.indexOf(target));
        underModel.replaceChildren(children, 0, 3);
    }


    protected static void selectModel(WmiMathDocumentView view, WmiModel rootModel)
    {
        // Selection is deferred to the view's position update, when the new structure exists.
        ModelSelector selector = new ModelSelector(view, rootModel);

        view.setPendingPositionUpdateHandler(selector);
    }

    /**
     * A Handler used to help with the selection for commands that modify
     * the document model, after that model change is made the View model
     * may do an update to reposition the document saving the position
     * used prior to the update. This class is used to reselect a model
     * based on a position update call (at which point the new document
     * structure will exist). 
     */
    protected static class ModelSelector implements WmiPositionUpdateHandler
    {
        private WmiMathDocumentView docView;
        private WmiModel model;
        
        
        /**
         * Create a new position updater to choose the model.
         * @param target  the document view to update
         * @param selection  the target of the update
         */
        protected ModelSelector(WmiMathDocumentView target, WmiModel selection) 
        { 
            docView = target;
            model = selection;
        }
        
        
        /**
         * Updates the document view to select the specified model
         */
        public void updatePosition() throws WmiNoReadAccessException
        {
            // Models that are neither text nor composite are left unselected.
            if (model instanceof WmiTextModel)
            {
                WmiSearchAndSelect.selectTextModel(docView, (WmiTextModel)model);
            }
            else if (model instanceof WmiCompositeModel)
            {
                WmiSearchAndSelect.selectCompositeModel(docView, (WmiCompositeModel)model);
            }
        }
        
    }

    protected WmiMathModel createTablePlaceholder(WmiMathDocumentModel document, WmiMathContext mathContext) throws WmiNoWriteAccessException
    {
        // Unlike createPlaceHolder, this shows "?" in the placeholder colour and is flagged with
        // the placeholder key.
        WmiMathModel placeHolder = new WmiIdentifierModel(document, "?", "?", mathContext, false);
        placeHolder.addAttribute("foreground", PLACEHOLDER_COLOR);
        placeHolder.addAttribute(WmiFontAttributeSet.PLACEHOLDER_KEY, "true");
        return placeHolder;
    }
}
