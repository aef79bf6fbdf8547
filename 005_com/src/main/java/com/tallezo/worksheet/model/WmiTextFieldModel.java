package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiLocallyHideableModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

/**
 * WmiTextFieldModel is the paragraph model used for worksheet text fields.
 */

public class WmiTextFieldModel extends WmiParagraphModel implements WmiFontAttributeSource, WmiLocallyHideableModel {

    /** The Tags for this Paragraph Composite. Ordered for searching */
    public static final WmiModelTag[] PARAGRAPH_TAGS = {
        WmiWorksheetTag.TEXT_FIELD,
        WmiModelTag.PARAGRAPH
    };

    /**
     * Removes all delete placeholders from the text field, then refills it if it would be left
     * empty while still in the tree.
     */
    private static class WmiTextFieldDeleteHandler implements WmiDeleteHandler {
        
        WmiTextFieldModel model;
        
        WmiTextFieldDeleteHandler(WmiTextFieldModel model) {
            this.model = model;
        }
    
        public boolean forceDeleteHandling() {
            return false;
        }
        
        
        public void processDelete(WmiDeleteManager manager) 
            throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
            //we remove all deleted children from us
            // If deleting math from a free standing math region...replace it with a math wrapper
            boolean deleteFreeStandingMath = false;
            if (model != null) {

                // Only the first placeholder is inspected. Math counts as free-standing only when
                // it was the field's first child.
                if (WmiModelUtil.getDeletedChildCount(model) > 0 ){
                    int position = WmiModelUtil.getFirstDeletePlaceHolderPosition(model);
                    WmiDeletePlaceholderModel placeHolder = (WmiDeletePlaceholderModel)model.getChild(position);
                    if (position == 0 && placeHolder.getReplacedModel() instanceof WmiMathWrapperModel){
                        deleteFreeStandingMath = true;
                    }

                }

                while(WmiModelUtil.getDeletedChildCount(model) > 0) {

                    int position = WmiModelUtil.getFirstDeletePlaceHolderPosition(model);
                    if (position >= 0) {
                        model.removeChild(position);
                    }
                }

                // Only refill this model and update 'manager' if the parent still contains it.
                boolean isInTree = false;
                WmiCompositeModel parent = model.getParent();
                if (parent != null) {
                    isInTree = parent.indexOf(model) >= 0;
                }
                // A text field left in the tree must never be empty. A child-less field that is no
                // longer in its parent is left as is.
                if ((model.getChildCount() == 0) && isInTree) {
                    WmiModel fillModel = model.createFillModel();
                    // Replacing deleted free-standing math with an empty math wrapper keeps the
                    // region a math region, styled from this field's attributes.
                    if (deleteFreeStandingMath){
                        WmiMathDocumentModel doc = model.getDocument();
                        fillModel = WmiMathWrapperModel.createEmptyMathWrapper(doc, WmiMathWrapperModel.mapStyleFromAttributes(doc, model.getAttributes()));
                    }
                    model.appendChild(fillModel);

                    // After we replace myself, we need to reposition ourself
                    manager.setModelToReposition(new WmiModelPosition(fillModel, 0));
                }
            }
        }
    }
    
    // lazily created delete handler
    protected WmiDeleteHandler deleteHandler = null;
    /**
     * -1 means no list index has been computed yet; checkNumbering sets it.
     */
    private int numberedListIndex = -1;

    /**
     * Local visibility flag, set through setVisible.
     */
    private boolean visibleSet = true;
    
    /**
     * Creates an empty text field model.
     * @param document
     */
    public WmiTextFieldModel(WmiMathDocumentModel document) {
        super(document);
    }
    

    /**
     * Creates a text field model with an attribute set for an input region.
     * @param document
     * @return
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public static WmiTextFieldModel createMapleInputParagraph(WmiMathDocumentModel document) 
    	throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // setPrompt casts the document to WmiWorksheetModel, so this works only for worksheet
        // documents.
        WmiTextFieldModel model = new WmiTextFieldModel(document);
        
        // Set the prompt using the worksheet's default prompt setting
        model.setPrompt();
        
        model.updateLayoutStyle("Normal"); //$NON-NLS-1$
        model.updateFontStyle("Maple Input"); //$NON-NLS-1$
        
        return model;
    }
    
    
    /**
     * Creates a text field model with an attribute set for a plain text paragraph.
     * @param document
     * @return
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public static WmiTextFieldModel createPlainTextParagraph(WmiMathDocumentModel document) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiTextFieldModel model = new WmiTextFieldModel(document);

        model.updateLayoutStyle("Normal"); //$NON-NLS-1$
        model.updateFontStyle("Text"); //$NON-NLS-1$
        
        return model;
    }
    
    
    /**
     * Compares two paragraphs to determine if they can be part of the same numbered or bulleted list.
     * 
     * @param aModel1
     * @param aModel2
     * @return
     * @throws WmiNoReadAccessException 
     */
    private static boolean canContinueList(WmiTextFieldModel aModel1, WmiTextFieldModel aModel2) throws WmiNoReadAccessException{
        // Paragraphs share a list only if their list types are equal and non-null, they sit at the
        // same depth, no section lies between either one and their common ancestor, and their left
        // margins match. Two items at depth 3 with left margins 0 and 20 do not share a list.
        boolean match = false;
        Object list1 = aModel1.getListType();
        Object list2 = aModel2.getListType();
        WmiModelPath path1 = null;
        WmiModelPath path2 = null;
        
        if (list1 != null && list1.equals( list2 )){
            path1 = new WmiModelPath(aModel1);
            path2 = new WmiModelPath(aModel2);
            // Only paragraphs at the same depth can share a list.
            if (path1.depth() == path2.depth()){
                match = true;
            }
        }
        
        if (match){
            // If a section lies between either paragraph and their common ancestor,
            // the paragraphs are not part of the same list.
            WmiMathDocumentModel document = aModel1.getDocument();
            WmiModelPath pathParent = WmiModelPath.commonParent(path1, path2);
            WmiModelPosition position = pathParent.getModelPosition(document);

            WmiCompositeModel parent1 = (WmiCompositeModel)position.getModel();
            boolean sectionFound = false;

            // Search path1 for a section model
            WmiCompositeModel searchModel = aModel1.getParent();
            // Both walks stop at the common ancestor, which lies on each paragraph's parent chain
            // because the depths are equal.
            while(!sectionFound && searchModel != parent1 ){
                sectionFound |= ( searchModel instanceof WmiSectionModel );
                searchModel = searchModel.getParent();
            }

            // Search path2 for a section model
            searchModel = aModel2.getParent();
            while( !sectionFound && searchModel != parent1 ){
                sectionFound |= ( searchModel instanceof WmiSectionModel );
                searchModel = searchModel.getParent();
            }
            match = !sectionFound;
        }
        
        if (match) {
            // If the left indents don't match, they are not part of the same list
            if (aModel1.getIntAttribute("leftmargin") != aModel2.getIntAttribute("leftmargin")) {
                match = false;
            }
        }
        
        return match;
    }
    
    
    /**
     * Clears the bookmark for this text field.
     * @throws WmiNoWriteAccessException
     */
    public void clearBookmark() throws WmiNoWriteAccessException {
        addAttribute(WmiTextFieldAttributeSet.BOOKMARK, "");
    }
    
    
    /**
     * Clears the prompt for this text field.
     * @throws WmiNoWriteAccessException
     */
    public void clearPrompt() throws WmiNoWriteAccessException {
        addAttribute(WmiTextFieldAttributeSet.PROMPT, "");
    }
    
    
    /**
     * querier method for retrieving the 'bookmark' of this paragraph
     * from this paragraph's attribute set.
     * 
     * @return the value of this model's bookmark property. Return null if none found. 
     */
    public String getBookmark() throws WmiNoReadAccessException{
        // An empty bookmark string is reported as null, so callers need to test only for null.
        String theBookmarkStr = null;
        WmiAttributeSet as = getAttributesForRead();
        if (as != null) {
            Object obj = as.getAttribute(WmiTextFieldAttributeSet.BOOKMARK);
            if (obj != null) {
                String bookmark = obj.toString();
                if (bookmark.length() > 0) {
                   theBookmarkStr = bookmark;
                } 
            }        
        }
        return theBookmarkStr;
    }
    
    
    /**
     * Returns the prompt for this text field.
     * @return prompt
     * @throws WmiNoReadAccessException
     */
    public String getPrompt() throws WmiNoReadAccessException {
        String prompt = null;
        
        WmiAttributeSet as = getAttributesForRead();
        if (as != null) {
            Object obj = as.getAttribute(WmiTextFieldAttributeSet.PROMPT);
            if (obj != null) {
                String val = obj.toString();
                if (val.length() > 0) {
                   prompt = val;
                } 
            }        
        }
        return prompt;       
    }
    
    public void setPrompt() throws WmiNoWriteAccessException {
        addAttribute(WmiTextFieldAttributeSet.PROMPT, 
                     ((WmiWorksheetModel)getDocument()).getDefaultPrompt());
    }
    
    
    /**
     * Commits the pending edit and keeps the numbered list index of the pending model.
     */
    public void prepareForEditCommit() throws WmiNoUpdateAccessException{
        // numberedListIndex is a field, not an attribute, so it is copied explicitly from the
        // pending model after the superclass commit step.
        super.prepareForEditCommit();
        // Retain the rendered list index from the pending model, if there is one.
        if (pending != null) {
            numberedListIndex = ((WmiTextFieldModel)pending).numberedListIndex;
        }
    }
    
    
    /**
     * querier method for retrieving the font style nameof this paragraph
     * @return font style name
     */
    public String getNamedFontStyle() throws WmiNoReadAccessException{
        String fontName = null;
        WmiAttributeSet attrib = getAttributesForRead();
        if(attrib != null) {
            Object fontStyleName = attrib.getAttribute("font_style_name");
            if(fontStyleName != null)
                fontName = fontStyleName.toString();
        }
        return fontName;
    }
    
    
    /**
     * @param style to be applied for the text
     */
    public void updateFontStyle(String style) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The current set is changed in place, then passed back through addAttributes so the
        // change takes the model's write path. Does nothing if the set is not a
        // WmiTextFieldAttributeSet.
        WmiAttributeSet attrib = getAttributes();
        if(attrib instanceof WmiTextFieldAttributeSet) {
            WmiTextFieldAttributeSet paSet = (WmiTextFieldAttributeSet)attrib;
            paSet.setNamedFontStyle(style, this.getDocument());
            addAttributes(paSet);
        }
    }


    /**
     * Returns <code>true</code> if any child of this text field is globally visible.
     * Locally hideable children are asked for their global visibility, other
     * children for their visibility.
     * 
     * @return <code>true</code> if any child of this text field is globally visible.
     * @throws WmiNoReadAccessException
     */
    public boolean isGlobalVisible() throws WmiNoReadAccessException {
        // Ignores the local visibleSet flag, unlike isVisible. A field with no children returns
        // false.
        boolean childVisible = false; // candidate for attribute for performance
        int i = 0;
        while (!childVisible && i < getChildCount()) {
            WmiModel child = getChild(i);
            if (child instanceof WmiLocallyHideableModel) {
                childVisible = ((WmiLocallyHideableModel) child).isGlobalVisible();
            } else {
                childVisible = child.isVisible();
            }
            
            i++;
        }
    
        return childVisible;
    }
    
    
    /**
     * @see WmiParagraphModel#createCompatibleAttributeSet   
     * @see WmiAttributeSet
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiTextFieldAttributeSet();
    }
    

    public WmiParagraphModel createEmptyParagraph() throws WmiNoWriteAccessException, WmiNoReadAccessException {
        WmiParagraphModel parModel = new WmiTextFieldModel(getDocument());
        // The new paragraph copies this one's attributes, so prompt, bookmark and styles carry
        // over.
        parModel.setAttributes(getAttributesForRead().copyAttributes());
        return parModel;
    }
    
    
    /**
     * Retrieves the delete handler for this model.
     * 
     */
    public WmiDeleteHandler getDeleteHandler(){
        // Created once per model and reused after that.
        if (deleteHandler == null){
            deleteHandler = new WmiTextFieldDeleteHandler(this);
        }
        return deleteHandler;
    }


    /**
     * Returns the tag for text field models.
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.TEXT_FIELD;
    }
    
    
    /**
     * Returns <code>true</code> if this model has not been hidden locally and
     * at least one of its children is visible.
     * 
     * @return <code>true</code> if this model is to be displayed to the end user.
     * @throws WmiNoReadAccessException
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        // The local hide flag wins over the children's visibility. A field with no children is
        // never visible.
        if (!visibleSet) {
            return false;
        }
        
		boolean childVisible = false; // candidate for attribute for performance
	      int i = 0;
	      while (!childVisible && i < getChildCount()) {
	          WmiModel childModel = getChild(i);
	          childVisible = childModel.isVisible();
	          i++;
            }

        return childVisible;
    }
    
    
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.WmiLocallyHideableModel#setVisible(boolean)
	 */
	public void setVisible(boolean visible) {
		this.visibleSet = visible;
	}
    
    
    /**
     * Return the index of this list item within a contiguous group of list items.
     * 
     * @return      The list index of this text field model.
     * 
     **/
    public int getListIndex() throws WmiNoReadAccessException {
        // While an edit is pending, the pending model's index is returned, so a value just set by
        // setListIndex can be read before commit.
        verifyReadLock();
        if (usePending()) {
            return ((WmiTextFieldModel)pending).numberedListIndex;
        }
        return numberedListIndex;
    }
    
    
    /**
     * Force the renderer to use a specific index for this text field. 
     */
    private void setListIndex(int i) throws WmiNoWriteAccessException{
        // A pending model is created only when the index actually changes. A read failure is
        // logged and the index is left as it was.
        try {
            if (getListIndex() != i) {
                verifyWriteLock();
                createPendingModel();
                ((WmiTextFieldModel)pending).numberedListIndex = i;
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    
    /**
     * Return the value from the attribute set without resorting to formatting.
     * 
     * @return  the list type from the layout attribute set, or
     *          <code>null</code> if there is none.
     */
    public Object getListType() throws WmiNoReadAccessException{
        Object listType = null;
        WmiAttributeSet attrib = getAttributesForRead();
        if (attrib instanceof WmiLayoutAttributeSet) {
            listType = ((WmiLayoutAttributeSet)attrib).getListType();
        }
        return listType;
    }

    
    /**
     * Return true if this is a numbered list
     * 
     * @return true if this is a numbered list
     */
    public boolean isNumberedList() throws WmiNoReadAccessException{
        boolean isNumbered = false;
        WmiAttributeSet attrib = getAttributesForRead();
        if (attrib instanceof WmiLayoutAttributeSet) {
            isNumbered = ((WmiLayoutAttributeSet)attrib).isNumberedList();
        }
        return isNumbered;
    }
    
    
    /**
     * If no initial list value is set (-1), search backwards from the current node
     * for a numbered paragraph whose list can be continued.
     * 
     * Otherwise, use the initial list value.
     */
    public void checkNumbering() throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // A set initial value is used as is. With -1, the backwards search skips text fields that
        // are not numbered or cannot continue the list, then takes the first match's index plus
        // one: a match holding 3 gives 4, and no match gives 1. Earlier paragraphs must already be
        // numbered, because a predecessor still at -1 yields 0.
        WmiAttributeSet attrib = getAttributesForRead();
        if (attrib instanceof WmiLayoutAttributeSet) {
            int initValue = ((WmiLayoutAttributeSet)attrib).getInitialListValue();
            if (initValue == -1) {
                boolean found = false;
                // This list is supposed to look for a previous number.
                WmiModelMatchCondition matchCondition = WmiModelSearcher.matchModelTag(this.getTag());
                WmiTextFieldModel foundModel = (WmiTextFieldModel)WmiModelSearcher.findNextDescendantBackwards(this.getDocument(),
                        this, matchCondition);
                while(!found){
                    if (foundModel == null){
                        // Start looking sequentially from here
                        initValue = 1;
                        found = true;
                    } else if (foundModel.isNumberedList() && canContinueList( foundModel, this )){
                        initValue = foundModel.getListIndex() + 1;
                        found = true;
                    } else {
                        foundModel = (WmiTextFieldModel)WmiModelSearcher.findNextDescendantBackwards(this.getDocument(),
                                foundModel, matchCondition);
                    }
                }
            }
            setListIndex(initValue);
        }        
    }
    
    
    /**
     * Returns 0 if the set or the value is null. Integers are used directly; anything else is
     * parsed from toString(), and a non-numeric value throws NumberFormatException.
     */
    public int getIntAttribute(Object key) throws WmiNoReadAccessException{
        int attribInt = 0;
        WmiAttributeSet attSet = this.getAttributesForRead();
        if (attSet != null){
            Object obj = attSet.getAttribute(key);
            if (obj instanceof Integer){
                attribInt = ((Integer)obj).intValue();
            } else if ( obj != null ){
                attribInt = Integer.parseInt( obj.toString() );
            }
        }
        return attribInt;
    }
    
    /**
     * Return the numbering or bullet text for this paragraph.
     * 
     * @return      The marker text for that text field model, or
     *              <code>null</code> if there is none.
     * 
     **/
    public String getListMarker() throws WmiNoReadAccessException{
        String marker = null;
        WmiAttributeSet attrib = getAttributesForRead();
        if (attrib instanceof WmiLayoutAttributeSet) {
            // The index is -1 until checkNumbering has run, and that value is passed on unchanged.
            int i = getListIndex();
            String lm = ((WmiLayoutAttributeSet)attrib).getBulletText(i);
            if (lm != null){
                marker = lm;
            }
        }
        return marker;
    }

    /**
     * Returns an undoable object that wraps the current state of the model
     * 
     * @return The undoable object
     */
    public WmiUndoableEdit createUndoableEdit() {
        return new WmiUndoableTextFieldModelEdit(this);
    }

    /**
     * Adds numberedListIndex to the composite edit, because the index is held outside the
     * attribute set and would otherwise not be restored by undo or redo.
     */
    protected static class WmiUndoableTextFieldModelEdit extends WmiAbstractArrayCompositeModel.WmiUndoableCompositeModelEdit implements WmiUndoableEdit {

        private WmiTextFieldModel tfModel;

        private int oldNumberedListIndex;
        private int newNumberedListIndex;

        protected WmiUndoableTextFieldModelEdit(WmiTextFieldModel model) {
            super(model);
            tfModel = model;
        }

        protected void setPreupdateProperties() {
            // Captured before the superclass snapshot, so the old index matches the state before
            // the update.
            oldNumberedListIndex = tfModel.numberedListIndex;
            super.setPreupdateProperties();
        }

        protected void setPostupdateProperties() {
            newNumberedListIndex = tfModel.numberedListIndex;
            super.setPostupdateProperties();
        }

        public void undo() throws WmiNoUpdateAccessException {
            tfModel.verifyUpdateLock();
            // Requires the update lock, and restores the index before the superclass undoes the
            // rest of the state.
            tfModel.numberedListIndex = oldNumberedListIndex;
            super.undo();
        }

        public void redo() throws WmiNoUpdateAccessException {
            tfModel.verifyUpdateLock();
            tfModel.numberedListIndex = newNumberedListIndex;
            super.redo();
        }
    }
}
