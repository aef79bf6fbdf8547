/*
 * A math text node that accepts no children and reports type MTEXT. Its Dag comes from a stored
 * DagProvider, which defaults to one shared MathMLTypesetter. stripQuotesAt swaps a quoted node
 * for a SelectionTextModel of its inner text in the parent group. substringCopy clones the tail of
 * the text with copied attributes.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;

public class QuotedText extends AnnotatedElement implements MathModel {

    private DagProvider layoutRule = null;

    /**
     * This is static, so every QuotedText built from a context shares this one provider instance.
     */
    private static final MathMLTypesetter defaultAttributes = new MathMLTypesetter();

    public QuotedText(DocumentModel documentModel, String text, MathContext context) {
        this(documentModel, text, text, context);
    }

    public QuotedText(DocumentModel documentModel, String identifier, AttributeSet3 attributes) {
        super(documentModel, identifier, attributes);
    }

    /**
     * The attribute set passed to super is replaced below by a TextStyle copied from the context's
     * document. A write-access failure is reported, and the layout rule is still set.
     */
    public QuotedText(DocumentModel documentModel, String text, String identifier, MathContext context) {
        super(documentModel, identifier, new AttributedMathNode());
        TextStyle attributes = new TextStyle();
        try {
            attributes.copyFrom((AttributeSet3) context.getDocument());
            this.setAttributes(attributes);
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        }
        this.setLayoutRule(defaultAttributes);
    }

    public Dag toDag() throws NoReadAccessException {
        Dag result = null;
        if (this.layoutRule != null) {
            result = this.layoutRule.toDag(this);
        }
        return result;
    }

    public ModelType getNodeType() {
        return ModelType.MTEXT;
    }

    public boolean acceptsChild(ModelNode child) {
        return false;
    }

    public void setLayoutRule(DagProvider dagProvider) {
        this.layoutRule = dagProvider;
    }

    public DagProvider getDagProvider() {
        return this.layoutRule;
    }

    public ModelPosition stripQuotesAt(int position) throws NoReadAccessException, NoWriteAccessException {

        AnnotatedElement activeModelNode = this;

        String text = this.getText();
        // The text needs more than two characters with a quote at each end, so the four characters
        // quote, a, b, quote become ab, while two quotes alone or a single quote are left as they
        // are.
        if (text != null && text.length() > 2 && text.startsWith("\"") && text.endsWith("\"")) {
            String replacement = text.substring(1, text.length() - 1);
            MathContext context = new MathContext((TextStyle) this.getAttributes());
            SelectionTextModel newNode = new SelectionTextModel(this.getOwner(), replacement, context);
            CompositeModel parent = this.getGroup();
            // Without a parent the new node is not placed in the tree, yet it is still returned as
            // the active node.
            if (parent != null) {
                int index = parent.indexOf(this);
                try {
                    parent.setAt(newNode, index);
                } catch (ModelIndexOutOfBoundsException e) {
                    ExceptionDialog.report(e);
                }
            }
            activeModelNode = newNode;
        }
        // The position is passed through unchanged and applies to whichever node ended up active.
        return new ModelPosition(activeModelNode, position);
    }

    protected TextNode substringCopy(int startIndex) throws NoReadAccessException {
        // The copy uses the tail from startIndex as both its text and its identifier, and getText
        // must not be null here.
        String newString = this.getText().substring(startIndex);
        return new QuotedText(this.getOwner(), newString, newString, new MathContext((TextStyle) this.getAttributesCopy()));
    }
}
