package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;

public class WmiPresentationTextFieldView extends WmiTextFieldView
{
    /**
     * These flags are only ever set to true here. Nothing shown clears them.
     */
    private boolean autoexecuteMarker = false;
    private boolean bookmarkMarker = false;

    public WmiPresentationTextFieldView(ModelNode model, WmiMathDocumentView view) {
        super(model, view);
    }

    public boolean hasAutoexecuteMarker(){
        return autoexecuteMarker;
    }
    public boolean hasBookmarkMarker(){
        return bookmarkMarker;
    }
    public void setAutoexecuteMarker(){
        autoexecuteMarker = true;
    }
    public void setBookmarkMarker(){
        bookmarkMarker = true;
    }
    public void setLabelFocus(boolean b) {
        // ignored
    }
    /**
     * Get the colour of the prefix label: the colour of the "Text" style of the
     * model's document, black if there is none.
     *
     * @return the colour used for the prefix label
     * @throws NoReadAccessException
     */
    protected Color getPrefixColour() throws NoReadAccessException
    {
        Color c = Color.BLACK;
        // find the text colour to be used from the model
        ModelNode node = getModel();
        if (node != null) {
            DocumentModel doc = node.getDocument();
            if (doc != null) {
                TextStyle style = doc.getElement("Text");
                if (style != null) {
                    // The Color(int) constructor reads the value as RGB and the result is always
                    // opaque.
                    c = new Color(style.getForegroundColor());
                }
            }
        }
        return c;
    }

    // No prompt
    public String getPrompt(){
        return null;
    }

    // The label width is the label margin width of the nearest enclosing execution group view
    public int getLabelWidth(){
        int ret = 0;

        // A collapsed group view also counts, since it extends WmiExecutionGroupView. The width is
        // 0 if no such ancestor exists.
        for(WmiCompositeView currentAncestor = getParentView(); currentAncestor != null; currentAncestor = currentAncestor.getParentView()){
            if(currentAncestor instanceof WmiExecutionGroupView){
                ret = ((WmiExecutionGroupView)currentAncestor).getLabelMarginWidth();
                break;
            }
        }
        return ret;
    }
    public int getRightIndent(){
        // The right indent equals the label width, so the field is inset by the same amount on
        // both sides.
        return getLabelWidth();
    }
}
