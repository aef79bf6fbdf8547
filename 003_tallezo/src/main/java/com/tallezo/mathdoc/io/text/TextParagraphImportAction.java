/*
 * Wraps imported content in a new paragraph: beginAction attaches a fresh paragraph under the
 * session's current node and makes it current, so text loaded next goes inside it, and endAction
 * then inserts that paragraph into its parent. The two calls must be paired in that order around
 * the content.
 */
package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiParagraphModel;

/**
 * Import action that wraps imported text in a paragraph.
 */
public class TextParagraphImportAction implements ImportActionListener {

    /**
     * Creates a <code>WmiParagraphModel</code> as the paragraph.
     */
    protected WmiParagraphModel createParagraph(ImportSession session)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return new WmiParagraphModel(session.getModelTree());
    }

    public void beginAction(ImportSession session, Object argument)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (session != null) {
            // appendModel only sets the parent and moves the current node; the paragraph is not
            // added through addChild or appendChild yet.
            session.appendModel(this.createParagraph(session));
        }
    }

    public void endAction(ImportSession session, Object argument)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (session != null) {
            // Null tells insertModel to take the current node, the paragraph opened in
            // beginAction, move up to its parent and add it there.
            session.insertModel((WmiModel)null);
        }
    }

}
