package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;

/**
 * This is the class for a wrapper view around inline hyperlink content.
 * Its decorator is white and not visible.
 */
public class WmiHyperlinkWrapperView extends WmiAbstractInlineWrapperView {

     public WmiHyperlinkWrapperView(ModelNode model,
    		 WmiMathDocumentView documentView) {
        super(model, documentView);
    }
    
    public WmiAbstractInlineWrapperView createViewOfSameClass(
    		ModelNode node,
    		WmiMathDocumentView view) {
        // Makes a copy of this wrapper type for the given node and view.
        return new WmiHyperlinkWrapperView(node, view);
    }
    
    protected Color getDecoratorColor() {
        // White decorator color; isDecoratorVisible always returns false.
        return Color.WHITE;
    }
    
    public boolean isDecoratorVisible() {
    	return false;
    }
    
}
