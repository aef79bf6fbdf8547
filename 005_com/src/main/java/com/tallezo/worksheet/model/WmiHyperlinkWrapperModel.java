/*
 * Groups the children of a hyperlink and supplies the link target for them: WmiHyperlinkImageModel
 * reads it from its direct parent, and WmiHyperlinkTextModel from its nearest ancestor of this
 * type. The target lives in the "linktarget" attribute, which setTarget writes and getTarget
 * reads. Text, length and offset mapping look only at children that implement
 * WmiTextContainingModel, so all three agree on which characters exist and in what order.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextContainingModel;

public class WmiHyperlinkWrapperModel extends WmiAbstractArrayCompositeModel implements WmiHyperlinkModel, WmiTextContainingModel
{
    
    public WmiHyperlinkWrapperModel(WmiMathDocumentModel document)
    {
        super(document);
    }    
    
    /**
     * Appends the text of all text-containing children of this hyperlink.
     *       
     * @param buffer   the the string buffer to which we are going to add the current text
     */
    public void getAllText(StringBuffer buffer) throws WmiNoReadAccessException
    {
        // Children that are not WmiTextContainingModel add nothing to the buffer, so the text can
        // come from fewer children than getChildCount reports.
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            WmiModel child = getChild(i);
            if (child instanceof WmiTextContainingModel) {
                ((WmiTextContainingModel)child).getAllText(buffer);
            }
        }
    }
    
    /**
     * The sum covers text-containing children only, and it is the range of offsets that
     * getModelPosition resolves; children of length 3 and 4 give 7.
     */
    public int getLength() throws WmiNoReadAccessException
    {
        int length = 0;
        for (int i = 0; i < getChildCount(); i++) {
            WmiModel child = getChild(i);
            if (child instanceof WmiTextContainingModel) {
                length += ((WmiTextContainingModel)child).getLength();
            }
        }
        return length;        
    }
    
    public String getAllText() throws WmiNoReadAccessException
    {
        StringBuffer buffer = new StringBuffer();
        getAllText(buffer);
        return buffer.toString();
    }

    public Object getTarget() throws WmiNoReadAccessException
    {
        Object target = null;
        WmiAttributeSet attr = getAttributes();
        if (attr != null) {
            target = attr.getAttribute("linktarget");
        }
        // A missing attribute set or a missing attribute both yield the empty string, so this
        // method never returns null.
        if (target == null) {
            target = "";
        }
        return target;
    }
    
    public void setTarget(String target) throws WmiNoWriteAccessException
    {
        addAttribute("linktarget", target);
    }
    
    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiHyperlinkAttributeSet();
    }
    
    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.HYPERLINK_WRAPPER;
    }
    
    /**
     * Reports visible regardless of its children.
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        return true;
    }
    
    /**
     * Walks the text children, with childOffset holding the total length of those already passed,
     * and skips empty ones. At a boundary, start picks the side: with lengths 3 and 4 and offset
     * 3, start false gives position 0 of the second child, while start true gives position 3 of
     * the first. Offset 5 gives position 2 of the second child either way. Offset 7 with start
     * true gives position 4 of the second child; with start false it, like any larger offset,
     * returns null.
     */
    public WmiModelPosition getModelPosition(int offset, boolean start) throws WmiNoReadAccessException
    {
        WmiModelPosition modelPosition = null;
        int size = getChildCount();
        int childOffset = 0;
        for (int i = 0; i < size; i++) {
            WmiModel child = getChild(i);
            if (child instanceof WmiTextContainingModel) {
                WmiTextContainingModel textModel = (WmiTextContainingModel)child;
                int textLength = textModel.getLength();
                if (textLength > 0) {
                    if (start == false && childOffset == offset) { 
                        modelPosition = textModel.getModelPosition(0, start);
                        break;
                    } else if (start == true && childOffset + textLength == offset ) { 
                        modelPosition = textModel.getModelPosition(textLength, start);
                        break;
                    } else if (offset - childOffset < textLength) {
                        modelPosition = textModel.getModelPosition(offset - childOffset, start);
                        break;
                    }
                    childOffset += textLength;
                }
            }
        }
        return modelPosition;        
    }
}
