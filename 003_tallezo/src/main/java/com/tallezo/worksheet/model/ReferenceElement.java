/*
 * A text node that supplies a value by taking it from the nearest LinkModel above it in the tree.
 * When the text is split, each piece stays a ReferenceElement, so both halves still resolve to the
 * same link.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;

/**
 * TextNode model element that points to LinkModel ancestor and returns its value
 *
 */
public class ReferenceElement extends TextNode implements ValueProvider {

    public ReferenceElement(WmiMathDocumentModel model) {
        this(model, null);
    }

    public ReferenceElement(WmiMathDocumentModel model, String s) {
        super(model, s);
    }

    public ReferenceElement(WmiMathDocumentModel model, String s, TextStyle attrs) {
        super(model, s, attrs);
    }

    /**
     *
     * @throws WmiNoReadAccessException
     * @return the value of the LinkModel that is an ancestor of this reference element
     */
    public Object getValue() throws WmiNoReadAccessException {
        Object value = null;
        // Finds the nearest ancestor that is a LinkModel; the value is null when there is no such
        // ancestor.
        WmiCompositeModel parent = MathTreeUtils.findAncestorOfClass(this, LinkModel.class);

        if (parent != null) {
            value = ((LinkModel)parent).getValue();
        }

        return value;
    }

    protected TextNode createSubElement(int splitIndex) throws WmiNoReadAccessException {
        // The new piece holds the text from splitIndex onward and has the same owner and a copy of
        // the text style.
        return new ReferenceElement(this.getOwner(), getText().substring(splitIndex), (TextStyle)this.getAttributesCopy());
    }

    public ModelType getElementType() {
        return WorksheetModelType.HYPERLINK_TEXT;
    }

}
