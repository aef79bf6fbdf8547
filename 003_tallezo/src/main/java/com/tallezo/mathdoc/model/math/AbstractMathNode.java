/*
 * Base for math model nodes that carry text-style attributes and hand conversion to a Dag to a
 * pluggable DagProvider. The constructor seeds the attributes from the context's document and
 * inserts three children. toDag only yields something after a builder has registered a provider
 * through setLayoutRule. Name lookups read from the same attribute set, and setName replaces it.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.Executable;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

public abstract class AbstractMathNode extends PresentationAttributes implements MathModel, NamedElement {

    /**
     * Stays null until setLayoutRule is called, and while it is null toDag returns null.
     */
    private DagProvider layoutRule = null;
    protected Executable storage = null;

    protected AbstractMathNode(DocumentModel owner, ModelNode nameText, ModelNode a, ModelNode b, MathContext context) {

        super(owner);
        
        TextStyle attributes = new TextStyle();
        // If the attribute copy or any insert throws, the error is reported and the remaining
        // inserts are skipped, so the node can end up with fewer than three children.
        try {
            attributes.copyFrom((AttributeSet3) context.getDocument());
            this.setAttributes(attributes);
            // The name text goes in first, then a, then b.
            this.insertChild(nameText);
            this.insertChild(a);
            this.insertChild(b);
            
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        }
    }

    protected AttributeSet3 createAttributes() {
        return new TextStyle();
    }

    public boolean isModifiable() throws NoReadAccessException {
        boolean isModifiable = true;

        DocumentModel doc = this.getOwner();
        // A node with no owning document counts as modifiable; otherwise the document decides.
        if (doc != null) {
            isModifiable = doc.canModify(this);
        }
        
        return isModifiable;
    }

    public void setLayoutRule(DagProvider dagProvider) {
        this.layoutRule = dagProvider;
    }

    public DagProvider getDagProvider() {
        return this.layoutRule;
    }

    public Dag toDag() throws NoReadAccessException {
        Dag result = null;
        DagProvider provider = this.getDagProvider();
        if (provider != null) {
            result = provider.toDag(this);
        }
        
        return result;
    }

    public boolean acceptsChild(ModelNode child) throws NoReadAccessException {
        return false;
    }

    public String getName3() throws NoReadAccessException {
        String result = null;

        AttributeSet3 attributes = this.getAttributes();
        if (attributes != null) {
            // If the attributes or the key are absent, the result is null.
            Object fontStyleName = attributes.getValue("font_style_name");
            if (fontStyleName != null) {
                result = fontStyleName.toString();
            }
        }

        return result;
    }

    public void setName(String newName) throws NoReadAccessException, NoWriteAccessException {
        // This replaces the whole attribute set, not only the name value, so any earlier style
        // values are dropped.
        TextStyle attributes = new TextStyle();
        attributes.setFromString(newName, this.getOwner());

        this.setAttributes(attributes);
    }
}
