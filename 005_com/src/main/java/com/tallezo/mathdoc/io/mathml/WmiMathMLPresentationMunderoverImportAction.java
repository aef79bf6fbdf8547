/*
 * Imports a MathML munderover element into an under-over model. createModel builds that model
 * under the document write lock, and a finally block releases the lock. processAttributes edits
 * the model's own attribute set in place. The accentunder and accent values are stored as written,
 * without lowercasing, and each one sets its own modified flag. endAction has the MathML parser
 * update the under-over model, then runs the base end handling, and does nothing when the parser
 * is null.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMunderoverImportAction extends WmiMathMLImportAction
{
    public WmiModel createModel(WmiMathDocumentModel document)
    {
    	WmiMathContext context = new WmiMathContext(new WmiUnderOverModel.WmiUnderOverAttributeSet());
    	WmiModel model = null;
        boolean loadStarted = false;
    	
    	try
    	{
    		// Lock the document for the duration of the load
    		WmiModelLock.writeLock(document, loadStarted = true);

            // The three child arguments are passed as null. The context comes from a new
            // under-over attribute set built before the lock is taken.
            model = new WmiUnderOverModel(document, null, null, null, context);
    	}
    	finally
    	{
            // If we acquired the load lock earlier, then release it before returning
            if (loadStarted)
            {
                WmiModelLock.writeUnlock(document);
            }
    	}
    	return model;
    }

    public void processAttributes(WmiImportParser parser, Attributes attrs, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        super.processAttributes(parser, attrs, model);
    	// The cast requires the model's attribute set to be an under-over attribute set. The set
    	// comes from the model itself, so attributes added by the base call are kept.
    	WmiUnderOverModel.WmiUnderOverAttributeSet attributes = (WmiUnderOverModel.WmiUnderOverAttributeSet)model.getAttributes();
        String value = null;
        if ((value = attrs.getValue("accentunder")) != null) {
            attributes.addAttribute("accentunder", value);
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ACCENTUNDER_FLAG);
        }
        if ((value = attrs.getValue("accent")) != null) {
            attributes.addAttribute("accent", value);
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ACCENT_FLAG);            
        }

        model.setAttributes(attributes);
    }

    /**
     * The parser must be a MathML import parser. The under-over model is updated before the base
     * end handling runs.
     */
    public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (parser != null)
        {
            ((WmiMathMLImportParser )parser).updateUnderOverModel();
    	    super.endAction(parser, obj);
        }
    }

}
