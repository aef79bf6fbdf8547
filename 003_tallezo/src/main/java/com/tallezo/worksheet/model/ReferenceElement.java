package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;

/**
 * TextNode model element that points to LinkModel ancestor and returns its value
 *
 */
public class ReferenceElement extends TextNode implements ValueProvider {

    public ReferenceElement(DocumentModel model) {
        this(model, null);
    }

    public ReferenceElement(DocumentModel model, String s) {
        super(model, s);
    }

    public ReferenceElement(DocumentModel model, String s, TextStyle attrs) {
        super(model, s, attrs);
    }

    /**
     *
     * @throws NoReadAccessException
     * @return the value of the LinkModel that is an ancestor of this reference element
     */
    public Object getValue() throws NoReadAccessException {
        Object value = null;
        // The nearest LinkModel ancestor supplies the value. Returns null when this element is not
        // inside a link.
        CompositeModel parent = MathTreeUtils.findAncestorOfClass(this, LinkModel.class);

        if (parent != null) {
            value = ((LinkModel)parent).getValue();
        }

        return value;
    }

    /**
     * The split-off tail stays a ReferenceElement with the same style, so it also reads its value
     * from an enclosing link.
     */
    protected TextNode createSubElement(int splitIndex) throws NoReadAccessException {
        return new ReferenceElement(this.getOwner(), getText().substring(splitIndex), (TextStyle)this.getAttributesCopy());
    }

    public ModelType getElementType() {
        return WorksheetModelType.HYPERLINK_TEXT;
    }

}
