package com.tallezo.maplets.elements;

import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.Visitor;
import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * LayoutVisitor is a class that is used to visit the elements inside a
 * <component>Layout element.
 */
class LayoutVisitor implements Visitor {

    /**
     * The MapletContext
     */
    protected MapletContext mapletContext;

    /**
     * The <component>Layout
     */
    private AbstractMLayout layout;

    /**
     * Flag which can disable the descent into child nodes 
     * 
     */
    protected boolean traverseChildren = true;

    /**
     * Constructor
     *
     * @param mapletContext The MapletContext.
     * @param layout The <component>Layout.
     */
    LayoutVisitor(MapletContext mapletContext, AbstractMLayout layout) {
        // The three-argument constructor can override the traverseChildren flag; this one leaves
        // it at its default of true.
        this.mapletContext = mapletContext;
        this.layout = layout;
    }
    
    /**
     * Constructor
     *
     * @param mapletContext The MapletContext.
     * @param layout The <component>Layout.
     * @param traverseChildren Flag controlling whether child elements will be traversed.
     */
    LayoutVisitor(MapletContext mapletContext, AbstractMLayout layout, boolean traverseChildren) {
        this.mapletContext = mapletContext;
        this.layout = layout;
        this.traverseChildren = traverseChildren;
    }

    /**
     * Forwards the pre-order visit to the layout. Any exception, checked or not, is rethrown as a
     * LayoutException that keeps only the message, so the original type and stack trace are lost.
     */
    public void visitElementPre(MapletXmlElement element) throws LayoutException {
        try {
            layout.preVisit(element);
        }
        catch (Exception e) {
            throw new LayoutException(e.getLocalizedMessage());
        }
    }

    /**
     * Wraps failures the same way as visitElementPre, for the post-order visit.
     */
    public void visitElementPost(MapletXmlElement element) throws LayoutException {
        try {
            layout.postVisit(element);
        }
        catch (Exception e) {
            throw new LayoutException(e.getLocalizedMessage());
        }
    }
}
