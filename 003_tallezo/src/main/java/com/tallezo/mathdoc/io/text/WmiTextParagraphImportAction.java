package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextContainer;

/**
 * Import action that wraps imported text in a paragraph.
 */
public class WmiTextParagraphImportAction implements ImportActionListener {

    /**
     * Creates a <code>TextContainer</code> as the paragraph.
     */
    protected TextContainer createParagraph(ImportSession session)
        throws NoReadAccessException, NoWriteAccessException
    {
        return new TextContainer(session.getModelTree());
    }

    public void beginAction(ImportSession session, Object argument)
        throws NoReadAccessException, NoWriteAccessException
    {
        if (session != null) {
            // appendModel makes the new paragraph the current node, so text loaded before
            // endAction goes into it.
            session.appendModel(this.createParagraph(session));
        }
    }

    public void endAction(ImportSession session, Object argument)
        throws NoReadAccessException, NoWriteAccessException
    {
        if (session != null) {
            // Null tells insertModel to insert the current node, which is the paragraph, into its
            // parent and then move back up to that parent.
            session.insertModel((ModelNode)null);
        }
    }

}
