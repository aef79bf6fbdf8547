/*
 * Wraps a code edit region (WmiECCodeModel) in an execution group. The group's attribute set
 * carries an extra display-state key that switches between showing the code and a compact button
 * display. The fresh-creation constructor appends the code model as a child, collapses the group
 * and starts in code display. The attribute-set constructor keeps no child reference, so
 * ensureMinimumContent, through updateModels, must find or create the code model afterwards. The
 * label is a monospaced text model built from the code's first line, and it is refreshed when the
 * group switches to button display.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiECCodeExecutionGroupModel extends WmiExecutionGroupModel 
{

    /**
     * Cached reference to the code model child. updateModels resets it from a tag search of the
     * descendants, and it stays null after the attribute-set constructor until
     * ensureMinimumContent runs.
     */
    private WmiECCodeModel expandedModel;
    /**
     * Monospaced text holding the code's first line. updateModels clears it, and
     * ensureMinimumContent or updateLabel rebuild it lazily from the code model.
     */
    private WmiTextModel labelModel; 
    
    /**
     * Regular constructor - for fresh creation
     * 
     * @param expandedModel
     */
    public WmiECCodeExecutionGroupModel(WmiECCodeModel expandedModel){
    	
        // The document is read from the code model, so expandedModel must be non-null; a null
        // argument fails before the try block is reached.
        super(expandedModel.getDocument());
        // Replaces the attribute set made by the superclass with the code-editor set, so that the
        // DISPLAY_STATE key has a slot.
        this.attributes = new WmiCodeEditorExecutionGroupAttributeSet();
        
        try {
            //set up its contents
            this.expandedModel = expandedModel;
            this.appendChild(this.expandedModel);
            this.setCollapsed(true);
            this.expandedModel.setExpanded(true);
            
            //create a label 
            this.labelModel = createLabel(expandedModel);
            
            //default to code display
            this.attributes.addAttribute(WmiCodeEditorExecutionGroupAttributeSet.DISPLAY_STATE, WmiCodeEditorExecutionGroupAttributeSet.CODE_DISPLAY);
            
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Constructor taking an existing attribute set
     * 
     * @param document
     * @param attr
     */
    public WmiECCodeExecutionGroupModel(WmiMathDocumentModel document, WmiCodeEditorExecutionGroupAttributeSet attr) {
        // Unlike the other constructor, expandedModel and labelModel stay null here and are filled
        // in later by ensureMinimumContent.
        super(document, attr);

        try {
            setCollapsed(true);
            attr.addAttribute(WmiCodeEditorExecutionGroupAttributeSet.DISPLAY_STATE,
                    WmiCodeEditorExecutionGroupAttributeSet.CODE_DISPLAY);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }    
    
    public WmiModelTag getTag() {
        return WmiWorksheetTag.CODEEDITOR_EXECGROUP;
    }
    
    /**
     * @return the expanded model
     */
    public WmiECCodeModel getExpandedModel()
    {
        return this.expandedModel;
    }
    
    
    /**
     * Refreshes the cached references first, so a code model already among the descendants is
     * reused. A new one is created and inserted at index 0 only when none is found, and a label is
     * then built from it.
     */
    public void ensureMinimumContent() throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        updateModels();
        try {
            if (this.expandedModel == null) {
                expandedModel = new WmiECCodeModel(getDocument());
                this.addChild(expandedModel, 0);
            }
            if (this.labelModel == null && expandedModel != null) {
                labelModel = createLabel(expandedModel);
            }
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }    
    }

    /**
     * Get references to the models contained within this object based on their
     * models tags
     */
    public void updateModels() throws WmiNoReadAccessException {
        // Returns the first descendant tagged EC_CODE in forward order, or null when there is
        // none; the cast relies on that tag belonging to WmiECCodeModel.
        this.expandedModel = (WmiECCodeModel) (WmiModelSearcher
                .findFirstDescendantForward(this, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EC_CODE)));
        // The label is dropped rather than searched for, so later callers rebuild it from the
        // code.
        this.labelModel = null;
    }

    /**
     * This method is overridden to make sure that the attribute set of the execution group 
     * is the right type (WmiCodeEditorExecutionGroupAttributeSet).
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiCodeEditorExecutionGroupAttributeSet();
    }
    
    /**
     * Compares the stored display string with CODE_DISPLAY; button display or any other value
     * gives false.
     */
    public boolean isCodeDisplay() throws WmiNoReadAccessException {
        return ((String) ((WmiCodeEditorExecutionGroupAttributeSet) getAttributes())
                .getAttribute(WmiCodeEditorExecutionGroupAttributeSet.DISPLAY_STATE))
                .equals(WmiCodeEditorExecutionGroupAttributeSet.CODE_DISPLAY);
    }
    
    /**
     * @param displayState Whether or not the button is in code display
     *            mode (true means show code, false means show button).
     */
    public void setDisplayState(boolean displayState) {
        // DISPLAY_STATE and the child's expanded flag change only on a real change of state. The
        // attributes are written back and the document is marked dirty on every call, even when
        // nothing changed. For example, setDisplayState(false) while in code display stores
        // BUTTON_DISPLAY, collapses the code model and rewrites the label text.
        try {
            WmiCodeEditorExecutionGroupAttributeSet attrs = (WmiCodeEditorExecutionGroupAttributeSet) getAttributes();
            if(displayState){
                if(!isCodeDisplay()){
                    attrs.addAttribute(WmiCodeEditorExecutionGroupAttributeSet.DISPLAY_STATE,
                            WmiCodeEditorExecutionGroupAttributeSet.CODE_DISPLAY);
                    
                    if (expandedModel != null)
                    {
                        expandedModel.setExpanded(true);
                    }
                    
                }
            }else{
                if(isCodeDisplay()){
                    attrs.addAttribute(WmiCodeEditorExecutionGroupAttributeSet.DISPLAY_STATE,
                    		WmiCodeEditorExecutionGroupAttributeSet.BUTTON_DISPLAY);

                    if (expandedModel != null)
                    {
                        expandedModel.setExpanded(false);
                    }
                    // The label is refreshed only on the switch to button display; switching back
                    // to code leaves it as it was.
                    updateLabel();
                }
            }
            setAttributes(attrs);
            getDocument().markDirty(this);
        }catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * The text comes from getLabelLine: the first line of the code, without a leading '#', cut at
     * 100 characters with '...' appended. For contents "#init\nx:=1" the label reads "init".
     */
    private WmiTextModel createLabel(WmiECCodeModel expandedModel) throws WmiNoWriteAccessException
    {
        String text = expandedModel.getLabelLine();
        WmiTextModel label = new WmiTextModel(expandedModel.getDocument(), text);
        label.addAttribute(WmiFontAttributeSet.FAMILY_KEY, "Monospaced");
        
        return label;
    }
    
    /**
     * updates the label
     *
     */
    public  void updateLabel() {
        try {
            // Searches the tree again rather than using expandedModel, so the label follows
            // whichever code model is currently first under this group.
            WmiECCodeModel expanded = (WmiECCodeModel) (WmiModelSearcher.findFirstDescendantForward(this,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.EC_CODE)));
            if (expanded != null) {
                if (labelModel == null) {
                    labelModel = createLabel(expanded);
                }
                if (labelModel != null) {
                    // Replaces the whole range from 0 to the current length, so a longer old label
                    // leaves no trailing characters.
                    labelModel.replaceText(expanded.getLabelLine(), 0, labelModel.getLength());
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
    }
    
    public void update(String source) throws WmiNoUpdateAccessException {
        super.update(source);
    }
    
    /**
     * The group as a whole cannot be partly selected, unlike the code model it holds, which allows
     * cross-boundary subselection.
     */
    public boolean isCrossBoundarySubselectable() {
        return false;
    }
    
    public boolean isSubselectable() {
        return false;
    }
    
    /**
     * Execution group attribute set extended by DISPLAY_STATE, whose value this file sets to
     * CODE_DISPLAY or BUTTON_DISPLAY.
     */
    public static class WmiCodeEditorExecutionGroupAttributeSet extends WmiExecutionGroupAttributeSet {
        public static final String CODE_DISPLAY = "code";
        public static final String BUTTON_DISPLAY = "button";
        public static final String DISPLAY_STATE = "display"; 

        public WmiCodeEditorExecutionGroupAttributeSet() {
            // the execution group keys plus the display state key
            ATTRIBUTE_KEYS = new String[22];
            ATTRIBUTE_KEYS[0] = "autoexecute";
            ATTRIBUTE_KEYS[1] = "view";
            ATTRIBUTE_KEYS[2] = "hide-input";
            ATTRIBUTE_KEYS[3] = "hide-output";
            ATTRIBUTE_KEYS[4] = "inline-output";
            ATTRIBUTE_KEYS[5] = "labelreference";
            ATTRIBUTE_KEYS[6] = "drawlabel";
            ATTRIBUTE_KEYS[7] = "outputmask";
            ATTRIBUTE_KEYS[7] = "displayunit";
            ATTRIBUTE_KEYS[8] = "outputmaskimplicit";
            ATTRIBUTE_KEYS[9] = "masktype";
            ATTRIBUTE_KEYS[10] = "decimalplaces";
            ATTRIBUTE_KEYS[11] = "usethousands";
            ATTRIBUTE_KEYS[12] = "negativenumbers";
            ATTRIBUTE_KEYS[13] = "currencysymbol";
            ATTRIBUTE_KEYS[14] = "applyint";
            ATTRIBUTE_KEYS[15] = "applyrational";
            ATTRIBUTE_KEYS[16] = "minimumexponent";
            ATTRIBUTE_KEYS[17] = "showpositive";
            ATTRIBUTE_KEYS[18] = "redirect-source";
            ATTRIBUTE_KEYS[19] = "redirect-target";
            ATTRIBUTE_KEYS[20] = "engineeringnotation";
            // DISPLAY_STATE takes the last slot, index 21.
            ATTRIBUTE_KEYS[21] = DISPLAY_STATE;

            // Sized to the key array so that each key index has a value slot.
            attributeValues = new String[22];
        }
        
        /**
         * This is overridden to make it properly return a copy of itself
         */
        public WmiAttributeSet copyAttributes() {
            // Built through the constructor so that the copy carries this class's key list,
            // including DISPLAY_STATE, and then filled with this set's values.
            WmiCodeEditorExecutionGroupAttributeSet newAS = new WmiCodeEditorExecutionGroupAttributeSet();
            newAS.addAttributes(this);

            return newAS;
        }

        /**
         * This is overridden to ensure the found attribute set is of type 
         * WmiCodeEditorExecutionGroupAttributeSet.
         */
        protected WmiAttributeSet createCompatibleAttributeSet() {
            return new WmiCodeEditorExecutionGroupAttributeSet();
        }

        /**
         * This is overridden to make it properly return a copy of itself
         */
        public Object clone() throws CloneNotSupportedException {
            WmiCodeEditorExecutionGroupAttributeSet newAS = new WmiCodeEditorExecutionGroupAttributeSet();
            newAS.copyFrom(this);
            return newAS;
        }
    }
}
