/*
 * Imports an munder element. createElement makes an integral container node, and applyAttributes
 * adds the accentunder setting on top of the inherited attribute handling. endAction has the
 * parser finish the under-construct before the inherited end step runs.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.controller.insert.WmiInsertMUnderCommandAttributes;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.MathIntegralContainer;
import com.tallezo.mathdoc.model.math.AttributedMathNode;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMunderImportAction extends WmiMathMLImportAction
{
    public ModelNode createElement(DocumentModel doc)
    {
        return new MathIntegralContainer(doc);
    }

    public void applyAttributes(ImportSession importSession, Attributes attributes, ModelNode element)
        throws NoReadAccessException, NoWriteAccessException
    {
        super.applyAttributes(importSession, attributes, element);
        // The attribute set is cast to the insert-munder attribute type, so any other set throws
        // ClassCastException here.
        AttributedMathNode attrs = (WmiInsertMUnderCommandAttributes)element.getAttributes();
        String a = attributes.getValue("accentunder");
        if(a != null) {
            // Only a present accentunder is stored, and it also sets the accent-under flag on the
            // node; when it is absent the flag is left as it was.
            attrs.setAttribute("accentunder", a);
            ((PresentationAttributes)element).setFlag(PresentationAttributes.ACCENTUNDER_FLAG);
        }
        element.setAttributes(attrs);
    }
    public void endAction(ImportSession importSession, Object element) throws NoReadAccessException, NoWriteAccessException
    {
        if(importSession != null) {
            // completeMunder runs before super.endAction. An index error is reported in a dialog
            // rather than thrown, and the inherited end step still runs; with a null session
            // neither runs.
            try {
                ((MathMLParser)importSession).completeMunder();
            } catch(ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            }
            super.endAction(importSession, element);
        }
    }
}
