package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * <p>
 * The model that represents the embedded code region component.
 * </p>
 * 
 */
public class WmiECCodeModel extends  WmiEmbeddedComponentModel{
    /**
     * DEFAULT_LABEL is the caption given to new attribute sets; COMPONENT_TYPE is the name
     * reported by getComponentType.
     */
    private static final String DEFAULT_LABEL = "CodeEditRegion";
    private static final String COMPONENT_TYPE = "CodeEditRegion";
    private static final int PIXEL_WIDTH_DEFAULT = 500;
    private static final boolean CODE_LINE_WRAP_DEFAULT = false;
    
    // A runtime index (within our content) where the error occurred
    private int errorPosition = -1;

    /**
     * This is a list of the keys that are relevant to this type of component;
     * any keys not in this list should be ignored.
     */
    protected static final WmiAttributeKey ATTRIBUTE_KEYS[] = {
        new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECContentsKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECExpandedKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(PIXEL_WIDTH_DEFAULT),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECCodeLanguageKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECAutoExpandKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECWrappingKey(CODE_LINE_WRAP_DEFAULT),
        new WmiEmbeddedComponentAttributeSet.WmiECShowBorderKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECCodeLineNumbersKey(),                
    };

    static {
        // Runs once, when the class loads, for every code region.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_CODE);
    }

    public WmiECCodeModel(WmiMathDocumentModel document) {
        super(document);
        // Each string is the property name that the matching manager answers to.
        addPropertyManager("pixel-width", new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this));
        addPropertyManager("pixel-height", new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this));
        addPropertyManager("expanded", new WmiEmbeddedComponentPropertyManagers.ExpandedPropertyManager(this));
        addPropertyManager("autoexpand", new WmiEmbeddedComponentPropertyManagers.AutoExpandPropertyManager(this));
        addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.ContentsPropertyManager(this));
        addPropertyManager("codeLineNumbers", new WmiEmbeddedComponentPropertyManagers.CodeLineNumbersPropertyManager(this));
        addPropertyManager("codeLineWrap", new WmiEmbeddedComponentPropertyManagers.CodeLineWrapPropertyManager(this));
        addPropertyManager("showborders", new WmiEmbeddedComponentPropertyManagers.ShowBordersPropertyManager(this));
    }

    public WmiAttributeKey[] getAttributeKeys() {
        return ATTRIBUTE_KEYS;
    }
                        
    public boolean isCrossBoundarySubselectable() {
        return true;
    }
    
    public WmiModelTag getTag() {
        return WmiWorksheetTag.EC_CODE;
    }
    
    /**
     * Sets which position in our content we have an error in at runtime.
     * Should be a value >= -1. -1 is considered to mean no error.
     * Note that this sets the location only for runtime, there is no
     * corresponding 'undo' supported for this operation.
     * 
     * @param p the new position
     */
    public void setErrorPosition(int p) {
        errorPosition = p;
    }
    
    /**
     * @return the most recently set error position, or -1 if there is no error.
     */
    public int getErrorPosition() {
        return errorPosition;
    }

    
    /**
     * Gets the code of a particular type
     * @param eventName the name of the type of code to get.  Support types for this class:
     * 
     * content-event-handler - For getting the contents in here.
     * 
     * @throws WmiNoReadAccessException 
     */
    public String getCode(String eventName) throws WmiNoReadAccessException {
        // Any eventName other than "content-event-handler" yields null.
        String result = null;
        
        if ("content-event-handler".equals(eventName)) {
            result = getCode();
        }
        
        return result;
    }
    
    /**
     * @return the model's contents 
     */
    public String getCode() {
        String value = null;
        // If the read lock cannot be taken, null is returned, the same as when there are no
        // contents.
        if (WmiModelLock.readLock(this, true)) {
            try {
                Object contentsValue = getAttributesForRead().getAttribute("contents");
                if (contentsValue != null) {
                    value = contentsValue.toString();
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }
        return value;
    }    

    
    /**
     * Sets some code
     * @param eventName the name of the event/property to set
     * @param code the code itself
     * 
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException 
     * @see getCode()
     */
    public void setCode(String eventName, String code) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The caller must already hold the write lock. eventName is ignored and the code always
        // goes into "contents".
        verifyWriteLock();
        
        addAttribute("contents", code);
    }    

    
    private static final int MAX_LABEL_CHAR = 100;
    /**
     * @return a String that contains the first line of the code, without a leading '#'
     * and cut to at most n(=100) characters.
     */
    public String getLabelLine() {
        String content = getCode();
        if (content != null) {
            int start = content.startsWith("#") ? 1 : 0;
            int len = content.length();
            int n = content.indexOf("\n");
            if (n != -1) {
                len = n;
            }
            if (len > MAX_LABEL_CHAR) {
                content = content.substring(start, MAX_LABEL_CHAR) + "...";
            } else {
                content = content.substring(start, len);
            }
        }
        return content;
    }
    
    /**
     * @return the component type name of this component
     */
    public String getComponentType() {
        return COMPONENT_TYPE;
    }
    
    /**
     * @return a default label for this component
     */
    public String getDefaultComponentLabel() {
        return DEFAULT_LABEL;
    }

    /**
     * @return true if the component should be visible; false otherwise
     * @throws WmiNoReadAccessException
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        boolean visible = true;
        WmiAttributeSet as = getAttributesForRead();
        Object enabledProp = as != null ? as.getAttribute("visible") : Boolean.TRUE;

        if (enabledProp != null) {
            visible = Boolean.valueOf(enabledProp.toString()).booleanValue();
        }
        return visible;
    }
    
    /**
     * Same defaults as isVisible: a missing set or a missing value counts as expanded.
     */
    public boolean isExpanded() throws WmiNoReadAccessException {
        boolean expanded = true;
        WmiAttributeSet as = getAttributesForRead();
        Object expandedProp = as != null ? as.getAttribute("expanded") : Boolean.TRUE;

        if (expandedProp != null) {
            expanded = Boolean.valueOf(expandedProp.toString()).booleanValue();
        }
        return expanded;
    }
    
    public void setExpanded(boolean expanded) {
        setExpanded(expanded, null);
    }
    
    public void update(String source) throws WmiNoUpdateAccessException {
        // The toolbar refresh is scheduled only when there is a worksheet manager, the document is
        // a worksheet model and a window shows it. The base update runs in every case.
        WmiMathDocumentModel model = getDocument();
        
        WmiWorksheetWindow window = null;
        WmiWorksheetManager worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
        
        if (worksheetManager != null && model instanceof WmiWorksheetModel) {
            window = worksheetManager.getWindowForModel((WmiWorksheetModel)model);
        }
        if (window != null) {
            window.getToolBarManager().scheduleUpdate();
        }
        
        super.update(source);
    }
    
    
    /**
     * The lock is taken on the whole document, because the document update runs inside it. If the
     * lock is refused, the call does nothing. The one-argument form passes a null description.
     */
    public void setExpanded(boolean expanded, String description) {
        WmiMathDocumentModel model = getDocument();

        if (WmiModelLock.writeLock(model, true)) {
            try {
                WmiAttributeSet attrs = getAttributes();
                attrs.addAttribute("expanded", expanded);
                setAttributes(attrs);         
                model.update(description);                

            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(model);
            }
        }        

    }
    
   
    /**
     * This is overridden to ensure the right type of attribute set is returned; in this case, a
     * WmiECCodeAttributeSet is returned.
     * 
     * @return a WmiECCodeAttributeSet, with the caption properly set.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        // New sets carry the default caption so a fresh component has a label.
        WmiECCodeAttributeSet attrs = new WmiECCodeAttributeSet();
        String label = getDefaultComponentLabel();
        attrs.setCaption(label);
        return attrs;
    }

    public static class WmiECCodeAttributeSet extends WmiEmbeddedComponentAttributeSet{
        public WmiECCodeAttributeSet() {
            // These defaults match the defaults given to the width and wrapping keys in
            // ATTRIBUTE_KEYS.
            this.pixelWidth = PIXEL_WIDTH_DEFAULT;
            this.wrapping = CODE_LINE_WRAP_DEFAULT;
        }
        
        public WmiAttributeKey[] getKeys() {
            return ATTRIBUTE_KEYS;
        }
        
        /**
         * Overridden to convert atomic msubs in the content before storing it.
         */
        public void setContents(String contents) {
            // Atomic msubs are converted before storing, so getCode returns the converted text,
            // not what was passed in.
            super.setContents(WmiMapleCodeModel.convertAtomicMSubs(contents));
        }
    }

    /**
     * The text field model that WmiCodeEditorTextFieldImportAction creates for text fields read
     * inside a code editor.
     */
    public static class WmiCodeEditorTextFieldModel extends WmiTextFieldModel {
        public WmiCodeEditorTextFieldModel(WmiMathDocumentModel document) {
            super(document);
        }
    }
}
