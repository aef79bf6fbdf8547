/*
 * Abstract two-operand math element that keeps its operands in a fixed two-slot child array and
 * links each non-null operand back to itself as parent. Its attributes are TextStyle sets, its
 * editability is decided by the owning document, and its style name is read from the
 * "font_style_name" attribute. getView lazily builds one attribute processor that replaces this
 * element in its parent group by whichever operand is not a WrapperNode.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AbstractAttributeProcessor;
import com.tallezo.mathdoc.model.ModelAttributeSet;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.Executable;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.PendingUpdates;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WrapperNode;

abstract public class BinaryMathElement extends PresentationAttributes implements MathModel, NamedElement {
    /**
     * Returned unchanged by getDagProvider; stays null until setHandler is called.
     */
    private DagProvider handler = null;

    protected BinaryMathElement(DocumentModel owner)
	{
        super(owner);
		// The count is fixed at two even though both slots start out null.
		this.elements = new ModelNode[2];
		this.count = 2;
	}

    protected BinaryMathElement(DocumentModel owner, ModelNode arg1, ModelNode arg2) throws NoWriteAccessException {
        super(owner);
        this.elements = new ModelNode[2];
        this.elements[0] = arg1;
        this.elements[1] = arg2;
        this.count = 2;

        // Set parents.
        if (arg1 != null) {
            arg1.setParent(this);
        }
        if (arg2 != null) {
            arg2.setParent(this);
        }
    }

    protected ModelAttributeSet createAttributes() {
        return new TextStyle();
    }

    public boolean isEditable() throws NoReadAccessException
    {
        // An element with no owner document counts as editable; otherwise the document's canModify
        // result is returned.
        boolean editable = true;
        DocumentModel doc = this.getOwner();
        if (doc != null) {
            editable = doc.canModify(this);
        }
        return editable;
    }

    public void setHandler(DagProvider handler) {
        this.handler = handler;
    }

    public DagProvider getDagProvider() {
        return this.handler;
    }

    //returns false by default.
    public boolean acceptsOperand(ModelNode node) throws NoReadAccessException {
        return false;
    }

    public String getStyleName() throws NoReadAccessException {
        // Returns null when there is no attribute set or no "font_style_name" value; otherwise it
        // returns the value's toString.
        String result = null;
        ModelAttributeSet attributes = this.getAttributes();
        if (attributes != null) {
            Object value = attributes.getValue("font_style_name");
            if (value != null) {
                result = value.toString();
            }
        }
        return result;
    }

    public void setName(String name) throws NoReadAccessException, NoWriteAccessException {
        // Builds a new TextStyle that carries only the given name, using the owner document, and
        // hands it to setAttributes.
        TextStyle attribute = new TextStyle();
        attribute.setFontStyleName(name, this.getOwner());

        this.setAttributes(attribute);
    }

    /**
     * Cached processor that getView creates on its first call and returns on every later call.
     */
    protected Executable argumentOrderer = null;

    public Executable getView() {
        if (argumentOrderer == null){

            argumentOrderer = new AbstractAttributeProcessor(){

                {
                    // The instance initializer binds the processor's target to the enclosing
                    // element before it is first used.
                    this.target = BinaryMathElement.this;
                }

                protected void processNode(PendingUpdates updates) throws NoWriteAccessException, NoReadAccessException, ModelIndexOutOfBoundsException{
                    // Replace this element by its operand that is not a wrapper.
                    if (MathTreeUtils.countSeparators(target) > 0){
                        ModelNode node = null;
                        CompositeModel parent = BinaryMathElement.this.getGroup();
                        int index = parent.indexOf(target);
                        // If child 0 is a WrapperNode, child 1 is kept; otherwise, if child 1 is
                        // one, child 0 is kept. If neither is a wrapper, node stays null and null
                        // is what gets stored.
                        if (BinaryMathElement.this.getChild(0) instanceof WrapperNode) {
                            node = BinaryMathElement.this.getChild(1);
                        } else if (BinaryMathElement.this.getChild(1) instanceof WrapperNode){
                            node = BinaryMathElement.this.getChild(0);
                        }
                        // The chosen operand takes this element's own index in the parent, so the
                        // sibling order does not change.
                        parent.setAt(node, index);
                        // After the replacement, the cursor is placed only when the parent's first
                        // child is a TextNode.
                        if (parent.getChild(0) instanceof TextNode){
                            CursorUtil.placeCursor((TextNode)parent.getChild(0), -1, true);
                        }
                    }
                }
            };

        }
        return argumentOrderer;
    }
}
