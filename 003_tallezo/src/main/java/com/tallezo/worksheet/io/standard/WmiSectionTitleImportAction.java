/*
 * Turns a section title element into a SectionTitle node and discards the element's attributes
 * instead of applying them.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.SectionTitle;

import org.xml.sax.Attributes;


public class WmiSectionTitleImportAction extends WmiXMLBlockImportAction {

    @Override
    public ModelNode createElement(DocumentModel root)
    {
        return new SectionTitle(root);
    }

    /**
     * Overrides with an empty body, bypassing the superclass's attribute handling; the title node
     * keeps the state its constructor gave it.
     */
    @Override
    public void applyAttributes(ImportSession session, Attributes attrs, ModelNode node)
            throws NoReadAccessException, NoWriteAccessException
    {
    }
}
