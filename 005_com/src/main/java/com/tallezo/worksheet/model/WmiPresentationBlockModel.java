package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiContainerAttributeSet;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

/**
 * Composite holding the execution groups of a presentation-mode block. update() wraps loose
 * paragraphs into groups and refills the block when it is empty.
 */
public class WmiPresentationBlockModel extends WmiAbstractArrayCompositeModel
{
    /**
     * Created on the first call to getDeleteHandler and reused after that.
     */
    private WmiDeleteHandler deleteHandler;

    
    public WmiPresentationBlockModel(WmiMathDocumentModel document)
    {
        super(document);
    }

    /**
     * Applies the default presentation mode settings to the passed
     * in execution group.
     * 
     */
    public static void applyDefaultSettings(WmiExecutionGroupModel groupModel, boolean add) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // A group can have no attribute set yet. A compatible one is created so the two settings
        // have somewhere to go.
        WmiAttributeSet attributes = groupModel.getAttributes();
        if (attributes == null) {
            attributes = groupModel.createCompatibleAttributeSet();
        }
        boolean changed = false;
        // if the add flag is true, we'll make sure all the appropriate settings are there
        Object view = attributes.getAttribute("view");
        // With add true, both settings are overwritten. Otherwise only missing ones are filled in,
        // so an existing "view" or "inline-output" value is kept.
        if (add || view == null) {
            attributes.addAttribute("view", "presentation");
            changed = true;
        }
        Object inline = attributes.getAttribute("inline-output");
        if (add || inline == null) {
            attributes.addAttribute("inline-output", "false");
            changed = true;
        }
        // if we've set something, set the resulting attribute set on the model
        if (changed) {
            groupModel.setAttributes(attributes);
        }
    }
    
    public static WmiPresentationBlockModel createNewBlock(WmiWorksheetModel worksheetModel, boolean appendMathNode) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return createNewBlock(worksheetModel, appendMathNode, null, null);
    }
    
    /**
     * Creates a WmiPresentationBlockModel with one execution group and one input region with one
     * textfield.  The textfield will contain an empty math model if appendMathNode is true,
     * otherwise an empty text model when font attributes are given.
     * 
     * @param worksheetModel The worksheet's model
     * @param appendMathNode true if the block's math input should be a 2D math, false if it should be a text model.
     */
    public static WmiPresentationBlockModel createNewBlock(WmiWorksheetModel worksheetModel, boolean appendMathNode, 
                                                           WmiPresentationBlockModel previousBlock, WmiFontAttributeSet fontAttributes) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return createNewBlock(worksheetModel, appendMathNode, previousBlock, fontAttributes, false);
    }
    
    public static WmiPresentationBlockModel createNewBlock(WmiWorksheetModel worksheetModel, boolean appendMathNode, 
            WmiPresentationBlockModel previousBlock, WmiFontAttributeSet fontAttributes, boolean hideOutput) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Builds block, then execution group, then input region, then text field. Each level is
        // appended to its parent as soon as it exists.
        WmiPresentationBlockModel blockModel = new WmiPresentationBlockModel(worksheetModel);
        WmiExecutionGroupModel execGroupModel = new WmiExecutionGroupModel(worksheetModel);
        // add is true, so the new group always starts with presentation view and inline-output
        // "false".
        applyDefaultSettings(execGroupModel, true);
        if (hideOutput) {
        	execGroupModel.addAttribute("hide-output", "true");
        }
        blockModel.appendChild(execGroupModel);
        
        WmiInputRegionModel inputRegionModel = new WmiInputRegionModel(worksheetModel);
        execGroupModel.appendChild(inputRegionModel);

        WmiTextFieldModel textFieldModel = WmiTextFieldModel.createPlainTextParagraph(worksheetModel);
        
        // reuse the attributes of the previous block's textfield (if it exists) for this one
        if (previousBlock != null) {
            WmiAttributeSet previousAttribute = previousBlock.getTextFieldAttributesForRead();
            if (previousAttribute != null) {
                // With executable font attributes, the previous text field's set is passed on as
                // it is. Otherwise its entries are first copied into a new WmiLayoutAttributeSet.
                WmiAttributeSet blockAttributes = previousAttribute;
                if(fontAttributes == null || !fontAttributes.isExecutable()){
                    blockAttributes = new WmiLayoutAttributeSet();
                    blockAttributes.addAttributes(previousAttribute);
                }
                textFieldModel.addAttributes(blockAttributes);
                // Cleared after the copied attributes are added, so the bookmark settings of the
                // previous block's field are not taken over.
                textFieldModel.clearBookmark();
            }
        }
        
        if (appendMathNode) {
            try {
                if(fontAttributes == null){
                    // The field is still empty here, so math goes in at offset 0.
                    WmiMathWrapperModel.insert2DMath(textFieldModel, 0, worksheetModel);
                } else {
                    WmiMathWrapperModel.insert2DMath(textFieldModel, 0, worksheetModel, fontAttributes);
                }
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        } else if(fontAttributes != null){
            // when we are in text input mode (ie we aren't entering 2D math)
            // we may need to set the font of the paragraph
            WmiTextModel textModel = new WmiTextModel(worksheetModel, "", fontAttributes);
            textFieldModel.appendChild(textModel);
        }
        // The text field joins the input region only after its content is in place.
        inputRegionModel.appendChild(textFieldModel);
        
        return blockModel;
    }
    
    /**
     * Determines whether the given model is the end of this block's content in document
     * order, taking into account visibility and the presentation mode settings of its
     * execution group.  The model is the end if its execution group ...
     *   - is expanded
     *   - does not show presentation mode output inline and the model is inside an
     *     output region
     *   - ends its last visible input (see isEndOfInput)
     * 
     * Otherwise the model is the end if its ancestor that is a direct child of this
     * block is the last child of this block.
     */
    public boolean isEndOfParagraph(WmiModel compositeModelNode) throws WmiNoReadAccessException
    {
        // The group-based checks run first. When they fail, the structural check below decides.
        boolean isEndOfParagraph = false;
        
        // First check the current settings of the node's execution group.
        WmiExecutionGroupModel modelNodeGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(compositeModelNode, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        // A node outside any execution group gets only the structural check.
        if (modelNodeGroup != null) {
            // 1. If the group is expanded, then trivially
            //    so.
            if (modelNodeGroup.isExpanded()) {
                isEndOfParagraph = true;
            } else {
                // 2. if the output region is hiding the presentation
                //    mode output inline, then the end of the output region is 
                //    the end of the paragraph
                
                boolean hidingPresentationInline = modelNodeGroup.showsPresentationOutputInline();
                // Inside an output region, the node ends the paragraph only when its group does
                // not show presentation output inline.
                WmiModel outputRegion = WmiModelSearcher.findFirstAncestor(compositeModelNode, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                if ((outputRegion != null) && !hidingPresentationInline) {
                    isEndOfParagraph = true;
                } else {
                    // 3. if we are in an input composite, then we are looking for the last in
                    //    document order descendant of the last visible descendant
                    if (isEndOfInput(compositeModelNode, hidingPresentationInline)) {
                        isEndOfParagraph = true;
                    }
                }
            }
        }
        if (isEndOfParagraph) {
            return true;
        } else {
            // at this point, we know that the node isn't the end of the particular execution group,
            // but it could still be the end of the block if it's the last child in each of its
            // ancestors.
            WmiCompositeModel parent = compositeModelNode.getParent();
            int childIndex = parent.indexOf(compositeModelNode);
            WmiModel directAncestorOfThis = compositeModelNode;
            while(true) {
                // stop when we hit the root, because the root presumably isn't a child of this object
                if (parent == null || parent == this) {   
                    break;
                }
                if (childIndex < parent.getChildCount()-1) {
                    parent = null;
                    break;
                }
                directAncestorOfThis = parent;
                parent = parent.getParent();
                childIndex = parent != null ? parent.indexOf(directAncestorOfThis) : -1;
            }
            // A non-null parent here is this block. The node ends the paragraph only if
            // directAncestorOfThis, the block's direct child on the path, is the block's last
            // child.
            if (parent != null) {
                int indexOfAncestor = parent.indexOf(directAncestorOfThis);
                if (indexOfAncestor == parent.getChildCount()-1) {
                    isEndOfParagraph = true;
                }
            }
            return isEndOfParagraph;
        }
    }
    
    /**
     * Classifies the current model as being an end of a paragraph
     * based only on its occurrence within an input region.  In this situation, this 
     * model is the end only if it ends its input region and no later visible input
     * region or inline output region follows it in this block.
     */
    private boolean isEndOfInput(WmiModel compositeModelNode, boolean hidingPresentationInline) throws WmiNoReadAccessException
    {
        // Walks up to the enclosing input region. Finding an ancestor with later children sets
        // parent to null, which means false.
        WmiCompositeModel parent = compositeModelNode.getParent();
        int childIndex = parent.indexOf(compositeModelNode);
        
        // See if we are in an input region.
        while(true) {
            // stop when we hit an input region or the root
            if (parent == null || parent instanceof WmiInputRegionModel) {   
                break;
            } else if (childIndex < parent.getChildCount()-1) {
                parent = null;
                break;
            }
            // get the next ancestor (if it exists)
            childIndex = parent.getParent() != null ? parent.getParent().indexOf(parent) : -1;
            parent = parent.getParent();
        }
        // parent is now the enclosing input region.
        if (parent != null &&
            childIndex == parent.getChildCount()-1) {
            // at this point, we've found the enclosing input region.  Look for the next
            // visible input or output region in this block to decide whether this is the end.
            
            WmiModelMatchCondition lastSection = WmiModelSearcher.matchAnyModelTag(new WmiModelTag[]{WmiWorksheetTag.INPUT_REGION, WmiWorksheetTag.OUTPUT_REGION});
            // The search starts after the enclosing input region and stays within this block.
            WmiModel lastVisibleSection = WmiModelSearcher.findNextDescendantForwards(this, parent, lastSection);
            // skip invisible sections until a visible one is found
            while (lastVisibleSection != null) {
                if (!lastVisibleSection.isVisible()) {
                    lastVisibleSection = WmiModelSearcher.findNextDescendantForwards(this, lastVisibleSection, lastSection);
                } else {
                    // at this point, we've found the next visible input region/output region
                    WmiExecutionGroupModel inputRegionParentGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(lastVisibleSection, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                    if (inputRegionParentGroup.isExpanded()) {
                        // an expanded group always ends the paragraph
                        return true;
                    }
                    if (lastVisibleSection instanceof WmiOutputRegionModel) {
                        // an output region shown inline continues the paragraph
                        if (inputRegionParentGroup.showsPresentationOutputInline()) {
                            return false;
                        } else {
                            return true;
                        }
                    } else {
                        // a following input region continues the paragraph
                        break;
                    }
                }
            }
            // there are no visible sections after this one.  Therefore, this node is the end
            // of the paragraph.
            if (lastVisibleSection == null) {
                return true;
            }
        }
        return false;
    }
    
    public boolean hasVisibleChildren() throws WmiNoReadAccessException
    {
        return hasVisibleSiblings(null);
    }
    
    /**
     * model is excluded by identity. Passing null excludes nothing, which is how
     * hasVisibleChildren works. An empty block gives false.
     */
    public boolean hasVisibleSiblings(WmiModel model) throws WmiNoReadAccessException
    {
        boolean hasVisibleSiblings = false; 
        int childCount = this.getChildCount();
        WmiModel child;
        for (int i = 0; i < childCount; i++) {
            child = this.getChild(i);
            if (child != model) {
                if (child.isVisible()) {
                    hasVisibleSiblings = true;
                    break;
                }
            }
        }
        return hasVisibleSiblings;
    }

    /**
     * Makes sure that all the paragraphs that are direct children of the block
     * model are contained in wrappers
     */
    private void promoteParagraphs() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // childCount is read once. replaceChild keeps the count unchanged, so index i stays valid
        // through the loop.
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiModel model = getChild(i);
            if (model instanceof WmiParagraphModel) {
                // Defaults are skipped and "view" is set to "code", so the wrapped paragraph shows
                // as code rather than in presentation view.
                WmiExecutionGroupModel wrapper = createWrapperGroup(true, false);
                if (wrapper != null) {
                	wrapper.addAttribute("view", "code");
                    try {
                        // The paragraph takes slot 0 of the wrapper's first input region, in place
                        // of the content created by createPlainTextGroup.
                        WmiModel inputRegionModel = WmiModelSearcher.findFirstDescendantForward(wrapper, WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
                        if (inputRegionModel instanceof WmiCompositeModel) {
                            ((WmiCompositeModel)inputRegionModel).replaceChild(model, 0);
                        }
                        // The paragraph is already inside the wrapper, and the wrapper now takes
                        // the paragraph's old slot i.
                        replaceChild(wrapper, i);
                    } catch (WmiModelIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
        }
    }
    
    /**
     * Makes sure this block contains at least one execution group by adding
     * a new wrapper group when it is empty.
     */
    private void ensureMinimumContents(boolean insertMath) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Only an empty block gets a group. A block with any child, visible or not, is left
        // unchanged.
        if (this.getChildCount() == 0) {
            appendChild(createWrapperGroup(insertMath));
        }
    }
    
    /**
     * Checks whether the trailing group of this block shows its input
     * and ends in an output region displayed inline.
     * 
     */
    private boolean endsInInlineOutput() throws WmiNoReadAccessException
    {
        // False for an empty block and for a trailing child that is not an execution group.
        boolean endsInInlineOutput = false;
        int childCount = getChildCount();
        if (childCount > 0) {
            WmiModel trailingGroup = getChild(childCount - 1);
            if (trailingGroup instanceof WmiExecutionGroupModel) {
                WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)trailingGroup;
                if (!groupModel.isExpanded() && 
                    groupModel.showsPresentationInput() &&
                    groupModel.showsPresentationOutputInline()) {
                    int groupChildCount = groupModel.getChildCount();
                    if (groupChildCount > 0 && groupModel.getChild(groupChildCount - 1) instanceof WmiOutputRegionModel) {
                        endsInInlineOutput = true;
                    }
                }
            }
        }
        
        return endsInInlineOutput;
    }
    
    /**
     * Replaces each invisible execution group of this block with a new wrapper group.
     * 
     * @param insertMath true if the new groups should contain math input
     * @return true if any group was replaced
     */
    private boolean ensureValidGroups(boolean insertMath) throws WmiNoReadAccessException, WmiNoWriteAccessException 
    {
        boolean regeneratedModel = false;
        // replaceChild keeps the child count, so the count read once stays correct.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiModel child = getChild(i);
            // Only invisible execution groups are replaced. Other children, and visible groups,
            // are kept.
            if (child instanceof WmiExecutionGroupModel && !(((WmiExecutionGroupModel)child).isVisible())) {
                WmiExecutionGroupModel replacementModel = createWrapperGroup(insertMath);
                try {
                    replaceChild(replacementModel, i);
                    regeneratedModel = true;
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
        return regeneratedModel;
    }
    
    private WmiExecutionGroupModel createWrapperGroup(boolean insertMath) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Wrapper groups get the presentation defaults unless the caller asks otherwise.
        return createWrapperGroup(insertMath, true);
    }
    
    private WmiExecutionGroupModel createWrapperGroup(boolean insertMath, boolean applyDefaults) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentModel documentModel = getDocument();
        WmiExecutionGroupModel wrapper;
        if (insertMath) {
            wrapper = WmiExecutionGroupModel.createPlainMathGroup(documentModel);        
        } else {
            wrapper = WmiExecutionGroupModel.createPlainTextGroup(documentModel);
        }
        if (applyDefaults) {
            applyDefaultSettings(wrapper, true);
        }
        return wrapper;
    }
    
    /**
     * Grabs a textfields attribute set if it exists.
     */
    private WmiAttributeSet getTextFieldAttributesForRead() throws WmiNoReadAccessException
    {
        WmiAttributeSet attributeSet = null;
        // The first text field in document order. Gives null when the block has none.
        WmiModel model = WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD));
        if (model != null) {
            attributeSet = model.getAttributesForRead();
        }
        return attributeSet;
    }
    
    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiContainerAttributeSet();
    }
    
    public WmiDeleteHandler getDeleteHandler()
    {
        // Lazy creation. The same handler instance serves every later delete on this block.
        if (this.deleteHandler == null) {
            this.deleteHandler = new WmiBlockDeleteHandler(this);
        }
        return this.deleteHandler;
    }
    
    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.PRESENTATION_BLOCK;
    }
    
    /**
     * Overridden to always return true.
     * 
     */
    public boolean isVisible()
    {
        // A block reports visible even when all of its children are invisible. Callers use
        // hasVisibleChildren for that.
        return true;
    }
    
    /**
     * Overridden to support the presentation block's unique maintenance invariants.
     * In particular it wraps loose paragraphs in groups and makes sure the block
     * is never left empty.
     */
    public void update(String reason) throws WmiNoUpdateAccessException
    {
        try {
            // The write lock is checked before any change. Paragraphs are promoted before the
            // empty check, and super.update runs last, on the repaired structure. A lock or read
            // failure is logged rather than rethrown, and super.update is then skipped.
            verifyWriteLock();
            promoteParagraphs();
            ensureMinimumContents(true);
            super.update(reason);
            
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    private static class WmiBlockDeleteHandler implements WmiDeleteHandler
    {

        WmiPresentationBlockModel model;
        
        WmiBlockDeleteHandler(WmiPresentationBlockModel model) 
        {
            this.model = model;
        }
        
        /**
         * Forces delete handling whenever any execution group within the block
         * is not empty.
         */
        public boolean forceDeleteHandling() throws WmiNoReadAccessException
        {
            boolean forceDeleteHandling = false;
            // The depth-first search also reaches nested groups. It stops at the first group that
            // is not empty.
            for (WmiModel group : WmiModelSearcher.searchDepthFirstForward(this.model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP))) {
                if (!((WmiExecutionGroupModel)group).isEmpty()) {
                    forceDeleteHandling = true;
                    break;
                }
            }
            return forceDeleteHandling;
        }
        
        public void processDelete(WmiDeleteManager deletedManager) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException 
        {
            boolean insertMath = false;
            // Math input is chosen only when the block's first child was deleted. That child must
            // have been a math wrapper, or its first non-composite descendant must be a math
            // model.
            if (WmiModelUtil.getDeletedChildCount(this.model) > 0) {
                int deleteCount = WmiModelUtil.getFirstDeletePlaceHolderPosition(this.model);
                if (deleteCount == 0) {
                    WmiDeletePlaceholderModel deletedChild = (WmiDeletePlaceholderModel)model.getChild(deleteCount);
                    WmiModel originalChild = deletedChild.getReplacedModel();
                    if (originalChild instanceof WmiMathWrapperModel) {
                        insertMath = true;
                    } else if(originalChild instanceof WmiCompositeModel) {
                        insertMath = WmiModelSearcher.findFirstDescendantForward((WmiCompositeModel)originalChild, 
                                                                                 WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class)) instanceof WmiMathModel;
                    }
                }
            }
            // remove all the delete placeholders before restoring the block's contents
            while (WmiModelUtil.getDeletedChildCount(this.model) > 0) {
                int firstPlaceholderIndex = WmiModelUtil.getFirstDeletePlaceHolderPosition(this.model);
                if (firstPlaceholderIndex >= 0) {
                    this.model.removeChild(firstPlaceholderIndex);
                }
            }
            // A block emptied by the delete gets a new group. The caret goes to offset 0 of that
            // group's first leaf.
            if (this.model.getChildCount() == 0) {
                this.model.ensureMinimumContents(insertMath);
                WmiModel modelToReposition = WmiModelSearcher.findFirstDescendantForward(this.model, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
                deletedManager.setModelToReposition(new WmiModelPosition(modelToReposition, 0));
            } else {
                // When children remain, the caret moves only if an invisible group was replaced.
                if (this.model.ensureValidGroups(insertMath)) {
                    WmiModel modelToReposition = WmiModelSearcher.findFirstDescendantForward(this.model, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
                    deletedManager.setModelToReposition(new WmiModelPosition(modelToReposition, 0));
                }
            }
        }
        
    }
    
}
