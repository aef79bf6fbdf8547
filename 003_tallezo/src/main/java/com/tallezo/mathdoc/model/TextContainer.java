package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.math.MathExpression;

import java.util.ArrayList;

/**
 * This class is a container for various rich-text objects used in
 * documents.
 */
public class TextContainer extends ElementContainer implements TextWritable {

    public TextContainer(DocumentModel document) {
        super(document);
    }

    /**
     * This method makes a shallow copy of this object.
     * It operates by creating a new TextContainer with a
     * copy of the attribute block.
     *
     * @return A shallow copy of the TextContainer.
     *
     * @throws NoWriteAccessException
     */
    public TextContainer copy() throws NoWriteAccessException, NoReadAccessException {
        // Only the attributes are copied; the new container has no children.
        TextContainer tc = new TextContainer(this.getOwner());
        AttributeSet3 cAttrs = getAttributes().copy();
        tc.copyFrom( cAttrs );
        return tc;
    }

    /**
     * This writes the text in this object to a buffer.
     * @param buffer
     */
    public void appendTo(StringBuffer buffer) throws NoReadAccessException {
        // A null buffer is ignored.
        if (buffer != null) {
            for (int i = 0; i < size(); i++) {
                ModelNode node = getChild(i);
                if (node instanceof TextWritable) {
                    ((TextWritable)node).appendTo(buffer);
                }
            }
        }
    }

    /**
     * This method builds an ArrayList of text nodes by recursing to
     * collect all the child nodes of this container.
     *
     * @return An ArrayList of TextNodes contained within this container.
     *
     * @throws NoReadAccessException
     */
    public ArrayList getTextNodes() throws NoReadAccessException
    {
        ArrayList list = new ArrayList();
        collectTextNodes(list, this);
        return list;
    }


    /**
     * This method recursively collects all of a container's text
     * nodes into a list, without descending into math expressions.
     *
     * @param list
     * @param container
     */
    private static void collectTextNodes( ArrayList list, CompositeModel container ) throws NoReadAccessException
    {
        for (int i = 0; i < container.size(); i++) {
            ModelNode node = ( ModelNode ) container.getChild(i);

            if (node instanceof TextNode) {
                list.add(node);
            } else if (node instanceof CompositeModel) {
                // Math expressions are not descended into, so text inside math is excluded.
                if (!(node instanceof MathExpression)) {
                    collectTextNodes(list, (CompositeModel)node);
                }
            }
        }
    }

    /**
     * This method determines if a TextContainer is empty by visiting all of
     * its children to determine the total text that they are contributing.
     *
     * This method is a helper for isEmptyExcept, it passes null as
     * except, to indicate its unrestricted
     * 
     * @return true if the text container contains no text, false if any of
     * its children contain text.
     *
     * @throws NoReadAccessException
     */
    public boolean isEmpty() throws NoReadAccessException {
        return isEmptyExcept(null);
    }
    
    /**
     * This method determines if a TextContainer is empty by visiting all of
     * its children to determine the total text that they are contributing.
     *
     * In this variant, where we have a caller supplied except ModelNode we
     * ignore any child node that is equivalent to the except Node.
     *
     * @return true if the text container contains no text, false if any of
     * its children contain text.
     *
     * @throws NoReadAccessException
     */
    public boolean isEmptyExcept(ModelNode except) throws NoReadAccessException {
        boolean empty = true;
        int i = 0, size = size();

        if (size == 0) {
            // If the top level of the container contains no elements,
            // we are empty
            return true;
        }

        // Stops at the first non-empty child. The except node is skipped entirely, so a container
        // holding only that node reads as empty.
        while (i < size && empty) {
            ModelNode node = getChild(i);
            if(node == except){
                //do nothing
            }else if (node instanceof TextNode) {
                // if the node is a text node, we've got to consider
                // how much (if any) text it contains
                empty = ((TextNode)node).getLength() == 0;
            } else if (node instanceof MathExpression) {
                // Any other node, such as a graphic, makes the container non-empty.
                empty = ((MathExpression)node).isEmptyGroup();
            } else {
                // empty is irrelevant to some types of nodes, for example,
                // graphics.
                empty = false;
            }
            i++;
        }
        return empty;
    }
    

    public void setName(String name) throws NoWriteAccessException, NoReadAccessException {
        AttributeSet3 attrs = getAttributesCopy();
        // The name is applied only to ParagraphAttributes, working on a copy that replaces the
        // original. Other attribute types leave the container unchanged.
        if (attrs instanceof ParagraphAttributes) {
            ((ParagraphAttributes)attrs).loadLayoutStyle(name, getOwner());
            setAttributes(attrs);
        }
    }

    protected AttributeSet3 createAttributes() {
        return new ParagraphAttributes();
    }

    public ModelType getType() {
        return ModelType.PARAGRAPH;
    }

    public boolean isCompound() {
        return true;
    }

    
    public void applyEdit(String description) throws NoUpdateAccessException{
        // checkEditable runs before normalizing. If normalizing fails, the failure is reported and
        // the edit is still applied.
        checkEditable();
        try {
            /**
             * On entry to an edit, clean up the
             * container. It is rewritten so that
             * we have:
             *  (1) a text node at the start of the container
             *  (2) a text node between adjacent non-inline nodes
             *  (3) and a text node at the end of the container
             */
            this.normalizeChildren();
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }
        super.applyEdit(description);
    }

    /**
     * This method inserts empty text nodes so that the container starts
     * and ends with an inline node (a text node or a math expression) and
     * no two non-inline nodes are adjacent. An empty container receives a
     * single text node.
     *
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     * @throws ModelIndexOutOfBoundsException
     */
    protected void normalizeChildren() throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        // add text nodes between non-text nodes
        ModelNode child = null;
        // size() is re-read each pass because inserts grow the container. Example: [Img, Img]
        // becomes [T, Img, Img] at i=0 and [T, Img, T, Img] at i=2. The trailing step then appends
        // a final T.
        for (int i = 0; i < size(); i++) {
            child = this.getChild(i);
            if (!this.isInlineNode(child)) {
                if (i > 0) {
                    if (!this.isInlineNode(this.getChild(i - 1))) {
                        this.insertAt(this.createTextNode(), i);
                    }
                } else {
                    // a non-inline node at the start of the container
                    this.insertAt(this.createTextNode(), 0);
                }
            }
        }

        child = null;
        // add a text node after a trailing non-inline node
        if (size() > 0) {
            child = this.getChild(this.size() - 1);
            if (!this.isInlineNode(child)) {
                child = this.createTextNode();
                this.insertChild(child);
            }
        } else {
            // the container is empty
            this.insertChild(this.createTextNode());
        }
    }

    protected boolean isInlineNode(ModelNode node) {
        // Text and math count as inline, so neither needs text nodes around it.
        return (node instanceof TextNode || node instanceof MathExpression);
    }

    /**
     * This method creates an empty text node with the same
     * attributes and style as this TextContainer.
     *
     * @return A ModelNode that represents a Text Node.
     *
     * @throws NoReadAccessException
     */
    protected ModelNode createTextNode() throws NoReadAccessException {
        TextNode node = null;
        TextStyle style = new TextStyle();

        // The empty node's style is taken from a copy of this container's attributes.
        style.copyFrom( this.getAttributesCopy() );
        node = new TextNode(this.getOwner(), "", style);
        return node;
    }

    public String getName3() throws NoReadAccessException{
        // The name is the container's own text.
        StringBuffer stringRep = new StringBuffer();

        this.appendTo(stringRep);
        return stringRep.toString();
    }
}
