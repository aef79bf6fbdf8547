/*
 * Base for character formats that are either on or off, such as the italic, underline, subscript
 * and superscript commands. Each subclass supplies an attribute key and a style bit, and the
 * methods here use that pair to toggle or test the format. Toggling reads the current state from
 * the model's active edit attributes and writes the opposite as the string "true" or "false".
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

public abstract class WmiWorksheetFormatCharacterBoolean extends WmiWorksheetFormatCharacter
{
    /**
     * Constructor that associates this command with a specific name.
     *
     */
    public WmiWorksheetFormatCharacterBoolean(String name)
    {
        super(name);
    }
    
    protected abstract String getKey();
    protected abstract int getStyle();
    
    public int getType()
    {
        return 1;
    }
    
    protected void modifyAttributes(WmiMathDocumentModel model, WmiAttributeSet as)
        throws WmiNoReadAccessException
    {
        // If the active edit attributes already have the style bit, false is written; otherwise
        // true is written.
        boolean newBoolean = !model.getActiveEditAttributes().hasStyle(getStyle());
        as.addAttribute(getKey(), String.valueOf(newBoolean));
    }
    
    protected void updateActiveEditAttributes(WmiMathDocumentModel model, Object arg)
    	throws WmiNoReadAccessException
    {
        // A non-null argument is stored as given under the key, with no toggling. A null argument
        // toggles the active edit attributes in place.
        if( arg != null ) {
            WmiAttributeSet activeEditAttributes = model.getActiveEditAttributes();
            activeEditAttributes.addAttribute(getKey(), arg);
        } else {
            modifyAttributes(model, model.getActiveEditAttributes());
        }
    }

    protected String getNewValue(WmiMathDocumentModel model)
        throws WmiNoReadAccessException
    {
        return String.valueOf(!model.getActiveEditAttributes().hasStyle(getStyle()));
    }
    
    protected boolean isAttributeSet(WmiAttributeSet attributeSet) {
        boolean result = false;
        if (attributeSet instanceof WmiFontAttributeSet){
            WmiFontAttributeSet fas = (WmiFontAttributeSet)attributeSet;
            result = fas.hasStyle(getStyle());
        } else {
            // Other attribute sets hold the value under the key. A missing value counts as unset,
            // and any string other than "true" (in any case) parses as false.
            Object obj = attributeSet.getAttribute(getKey());
            if (obj != null){
                result = (Boolean.valueOf(obj.toString())).booleanValue();
            }
        }
        return result;
    }
}
