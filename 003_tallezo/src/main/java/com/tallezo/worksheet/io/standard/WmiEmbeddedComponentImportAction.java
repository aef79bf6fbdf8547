package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;

import org.xml.sax.Attributes;

/**
 * Abstract class that is used to contain the attribute import code that can be factored out so it is not
 * repeatedly coded in all the embedded component import actions.
 */
public abstract class WmiEmbeddedComponentImportAction extends WmiXMLBlockImportAction {
    
    /**
     * Applies attributes common to all embedded components. This avoids having to add the handling of
     * these attributes to all EC import actions.
     * 
     * @param g
     *            The import session
     * @param attr
     *            The attributes
     * @param elementNode
     *            The model node receiving the attributes
     */
    public void applyAttributes(ImportSession g, Attributes attr, ModelNode elementNode)
        throws NoReadAccessException, NoWriteAccessException
    {
        // The base class applies its own attributes first. The five names below are then applied
        // on top for every embedded component.
        super.applyAttributes(g, attr, elementNode);
        importAttribute(g, attr, elementNode, "caption");
		importAttribute(g, attr, elementNode, "contents");
		importAttribute(g, attr, elementNode, "expression");
		importAttribute(g, attr, elementNode, "id");
		importAttribute(g, attr, elementNode, "tooltip");        
    }
    
    /**
     * Copies one attribute through the session's resolveResource. An attribute that is absent
     * leaves the node untouched rather than setting null.
     */
    private void importAttribute(ImportSession g, Attributes attr, ModelNode elementNode, String attributeName)
        throws NoReadAccessException, NoWriteAccessException
    {
        String attributeValue = attr.getValue(attributeName);
        if (attributeValue != null) {
            elementNode.setAttribute(attributeName, g.resolveResource(attributeValue));
        }
    }
}
