/*
 * Text field view for presentation output: it shows no prompt, reports no autoexecute marker
 * unless a subclass overrides that, takes its prefix colour from the document's "Text" style, and
 * sizes its label margin and right indent from the nearest enclosing execution group view.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;

public class WmiPresentationTextFieldView extends WmiTextFieldView
{
    /**
     * Set only through setBookmarkMarker and never cleared here, so once true it stays true.
     */
    private boolean bookmarkMarker = false;
    
    public WmiPresentationTextFieldView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
    }
    
    public boolean hasAutoexecuteMarker() throws WmiNoReadAccessException
    {
        return false;
    }
    
    public boolean hasBookmarkMarker()
    {
        return bookmarkMarker;
    }
    
    public void setBookmarkMarker()
    {
        bookmarkMarker = true;
    }
    
    public void setLabelFocus(boolean hasFocus) 
    {
    }
    
    protected Color getPrefixColour() throws WmiNoReadAccessException
    {
        // Black is the fallback when the model, its document or the "Text" style is missing.
        Color colour = Color.BLACK;
        WmiModel model = getModel();
        if (model != null) {
            WmiMathDocumentModel document = model.getDocument();
            if (document != null) {
                WmiFontAttributeSet fontStyle = document.getFontStyle("Text");
                if (fontStyle != null) {
                    // Color(int) reads the foreground as packed RGB, ignoring any alpha bits.
                    colour = new Color(fontStyle.getForeground());
                }
            }
        }
        return colour;
    }
    
    /**
     * Text fields in presentation output have no prompt.
     */
    public String getPrompt()
    {
        return null;
    }

    
    public int getLabelWidth()
    {
        // Walk up past intermediate views, such as presentation block paragraphs, to the first
        // execution group; width stays 0 if none exists.
        WmiCompositeView compositeView = getParentView();
        while (compositeView != null && !(compositeView instanceof WmiExecutionGroupView)) {
            compositeView = compositeView.getParentView();
        }
        
        int width = 0;
        if (compositeView instanceof WmiExecutionGroupView) {
            width = ((WmiExecutionGroupView)compositeView).getLabelMarginWidth();
        }
        return width;
    }
    
    public int getRightIndent()
    {
        // The right indent equals the label width, so both change together.
        return getLabelWidth();
    }
}
