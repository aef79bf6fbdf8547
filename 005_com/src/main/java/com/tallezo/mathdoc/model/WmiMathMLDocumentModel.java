package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

/**
 * A model for a document that is loaded from a MathML file.  The idea
 * behind this model is that it loads MathML files exactly as
 * authored, so that it contains a 1-to-1 mapping with MathML.  One of
 * the constraints is that we don't load the elements in the MathML
 * file - i.e. if they aren't explicitly defined, they won't be loaded
 * as text fields.  Because of this, it is very likely that this
 * document won't contain anything that displays anything (because it
 * doesn't know what to display yet), so we have to protect against
 * empty fields.
 */
public class WmiMathMLDocumentModel extends WmiMathDocumentModel {

  /**
   * Creates a new WmiMathMLDocumentModel with default attributes
   */
    public WmiMathMLDocumentModel() {
        // The attribute set comes from createCompatibleAttributeSet, so its type matches whatever
        // this model declares as compatible.
        this.attributes = this.createCompatibleAttributeSet();
    }

    /**
     * Ensures the document has minimum contents, then updates it with the
     * given operation string.
     */
    public void update(String operation) throws WmiNoUpdateAccessException {
        try {
            // Filling runs before super.update, so the update never meets a childless document.
            // Errors from either step are logged and swallowed, and only
            // WmiNoUpdateAccessException reaches the caller.
            this.ensureMinimumContents();
            super.update(operation);
        }
        catch (WmiModelIndexOutOfBoundsException ex) {
            WmiErrorLog.log(ex);
        }
        catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        }
        catch (WmiNoReadAccessException ex) {
            WmiErrorLog.log(ex);
        }
        catch (NullPointerException ex) {
            WmiErrorLog.log(ex);
        }
    }

    /**
     * If the document is empty, adds a paragraph holding an empty math wrapper.
     */
    public void ensureMinimumContents() throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        int count = this.getChildCount();
        // Only a document with no children is filled. A document with any child is left unchanged,
        // even if nothing in it displays.
        if (count == 0) {
            WmiMathMLParagraphModel paragraph = new WmiMathMLParagraphModel(this);
            WmiMathWrapperModel mathWrapper = WmiMathWrapperModel.createEmptyMathWrapper(this, getActiveEditAttributes());
            // The wrapper goes into the paragraph before the paragraph is attached to this
            // document.
            paragraph.appendChild(mathWrapper);
            this.appendChild(paragraph);
        }
    }
}
