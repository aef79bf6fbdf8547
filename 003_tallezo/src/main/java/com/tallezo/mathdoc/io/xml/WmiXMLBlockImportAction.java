/*
 * Base import action that builds one model node for each XML element it handles. beginAction asks
 * the subclass for the node through createElement, copies the element's SAX attributes onto it and
 * appends it to the session. endAction calls insertModel(null), and for block actions it also
 * resets the session. When isBlockAction returns true, the node's style is merged into the
 * document's default TextStyle before the node is appended. Every exception in these steps is
 * passed to ExceptionDialog.report and not rethrown, so parsing goes on after a failed element.
 */
package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;

import org.xml.sax.Attributes;

public abstract class WmiXMLBlockImportAction implements ImportActionListener
{
    protected WmiXMLBlockImportAction()
    {
    }


    /**
     * Subclasses return true to make the element block-level. This turns on the style merge in
     * beginAction and the session reset in endAction.
     */
    protected boolean isBlockAction()
    {
        return false;
    }


    /**
     * Null means every attribute of the element is copied by its qualified name. An array limits
     * copying to those names, and names missing from the element are skipped.
     */
    protected String[] getAttributeNames()
    {
        return null;
    }

    public void applyAttributes(ImportSession session, Attributes attributes, ModelNode node) throws NoReadAccessException, NoWriteAccessException
    {
        try {
            String[] names = getAttributeNames();
            if ( names == null ) {
                for ( int i = 0; i < attributes.getLength(); i++ ) {
                    node.setAttribute(attributes.getQName(i), attributes.getValue(i));
                }
            } else {
                for ( int i = 0; i < names.length; i++ ) {
                    String name = names[i], value = attributes.getValue(name);
                    if ( value != null ) {
                        node.setAttribute(name, value);
                    }
                }
            }
        } catch (Exception ex) {
            ExceptionDialog.report(ex);
        }
    }

    public void beginAction(ImportSession session, Object handlerData) throws NoReadAccessException, NoWriteAccessException
    {
        try {
            if ( session != null ) {
                TextStyle defaults = null;
                // The document is used as the defaults TextStyle only for block actions. For any
                // other action, defaults stays null and no merge happens.
                if ( this.isBlockAction() ) {
                    defaults = session.getDocument();
                }
                ModelNode element = createElement(session.getModelTree());
                if ( element != null ) {
                    if ( handlerData instanceof Attributes ) {
                        // Attributes are applied before the style merge, so the merged style
                        // already includes them.
                        applyAttributes(session, (Attributes) handlerData, element);
                    }
                    if ( defaults != null ) {
                        defaults.merge(element.getStyle());
                    }
                    session.appendModel(element);
                }
            }
        } catch (Exception ex) {
            ExceptionDialog.report(ex);
        }
    }

    public void endAction(ImportSession session, Object handlerData) throws NoReadAccessException, NoWriteAccessException
    {
        try {
            if ( session != null ) {
                session.insertModel((ModelNode) null);
                if ( this.isBlockAction() ) {
                    session.reset();
                }
            }
        } catch (Exception ex) {
            ExceptionDialog.report(ex);
        }
    }

    /**
     * May return null. In that case beginAction appends nothing and applies no attributes.
     */
    public abstract ModelNode createElement(DocumentModel tree);
}
