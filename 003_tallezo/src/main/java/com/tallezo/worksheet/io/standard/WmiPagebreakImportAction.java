/*
 * Handles a page break element by creating a SpreadsheetDeleteCommand node and applying none of
 * the element's attributes to it.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.SpreadsheetDeleteCommand;

import org.xml.sax.Attributes;


public class WmiPagebreakImportAction extends WmiXMLBlockImportAction {

    @Override
    public ModelNode createElement(DocumentModel root)
    {
        return new SpreadsheetDeleteCommand(root);
    }

    /**
     * Empty override that replaces the superclass's attribute handling, so the node is left
     * exactly as createElement made it.
     */
    @Override
    public void applyAttributes(ImportSession session, Attributes attrs, ModelNode node)
            throws NoReadAccessException, NoWriteAccessException
    {
    }
    
}
