package com.tallezo.maplets;

import org.w3c.dom.Element;

/**
 * This class is the basic visitor from the Visitor design pattern
 *
 * It is used in the Maplets effort for the parsing traversal.
 */
public abstract class Visitor{
    /**
     * A method which is invoked before the children of the element have been created.
     *
     */
    public void visitElementPre(Element theElement)throws MapletException{}


    /**
     * A method which is invoked after the children of the element have been created.
     */
    public void visitElementPost(Element theElement)
        throws MapletException{}

}
