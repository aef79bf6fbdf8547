/*
 * Adapts the generic Visitor traversal to a layout: each element visited before and after its
 * children is handed to the layout's preVisit and postVisit hooks, and any failure there surfaces
 * as a LayoutException carrying only the original message.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ElementNotFoundException;
import com.tallezo.maplets.LayoutException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.Visitor;

import org.w3c.dom.Element;

/**
 * 
 * This class provides the default layout algorithim when
 * a Maplets layout is asked to lay itself out. 
 */
class LayoutVisitor extends Visitor {

    private MapletContext mapletContext;
    private AbstractMLayout layout;
    private boolean traverseChildren = true;

    LayoutVisitor(MapletContext mapletContext, AbstractMLayout layout) {
        this.mapletContext = mapletContext;
        this.layout = layout;
    }

    LayoutVisitor(MapletContext mapletContext, AbstractMLayout layout, boolean traverseChildren) {
        this.mapletContext = mapletContext;
        this.layout = layout;
        this.traverseChildren = traverseChildren;
    }
    
    /**
     * Any exception from the layout, checked or not, is reduced to its localized message, so the
     * original exception type and stack trace are lost.
     */
    public void visitElementPre(Element node) throws LayoutException, ElementNotFoundException {
        try {
            this.layout.preVisit(node);
        }
        catch (Exception ex) {
            throw new LayoutException(ex.getLocalizedMessage());
        }
    }

    public void visitElementPost(Element node) throws LayoutException, ElementNotFoundException {
        try {
            this.layout.postVisit(node);
        }
        catch (Exception ex) {
            throw new LayoutException(ex.getLocalizedMessage());
        }
    }

    

}
