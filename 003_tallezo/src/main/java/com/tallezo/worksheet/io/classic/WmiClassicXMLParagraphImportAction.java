/*
 * Turns a paragraph element into a text field model. beginAction builds the model and reads
 * paragraph attributes onto it through applyParagraph. It then copies the model's attributes into
 * the session's root text style, appends the model to the session, and clears its prompt unless
 * FontNames says it counts as editable input. endAction inserts a null model and resets the
 * session once the paragraph ends.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.io.classic.attributes.ParagraphAttributes;
import com.tallezo.worksheet.model.TextFieldModel;

import org.xml.sax.Attributes;

public class WmiClassicXMLParagraphImportAction implements ImportActionListener {
    /**
     * Apply the contents of the <PARAGRAPH> tag to the text field model being constructed
     */
    private boolean applyParagraph(ImportSession importSession, Attributes atts, TextFieldModel model) throws NoReadAccessException, NoWriteAccessException {
        ParagraphAttributes attSet = new ParagraphAttributes();
        attSet.read(atts);
        attSet.applyToModel(model);
        // The pstyle value names the paragraph style, and its text becomes the model's name.
        Object val = attSet.getValue("pstyle"); //$NON-NLS-1$
        if(val != null){
            model.setName(val.toString());
            model.setName(val.toString());
        }
        // Only a paragraph whose attributes applied a style is passed to a ClassicHandler session
        // for further handling.
        if (attSet.isStyleApplied()) {
            if (importSession instanceof ClassicHandler) {
                ClassicHandler importHandler = (ClassicHandler)importSession;
                importHandler.handleModel(model);
            }
        }
        
        // The flag tells beginAction whether the paragraph was styled, and that flag feeds the
        // prompt decision.
        return attSet.isStyleApplied();
    }
    
    public void beginAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {
        if (importSession != null) {
            boolean attributedPara = false;
            
            TextStyle attSet = importSession.getRootModel(); 
            TextFieldModel docSet = new TextFieldModel(importSession.getModelTree());

            if (object instanceof Attributes) {
                attributedPara = this.applyParagraph(importSession, (Attributes)object, docSet);
            }
            
            if (attSet != null) {
                // This copy runs after applyParagraph, so the root style takes the paragraph's own
                // attributes. Without an attribute set, the model's initial attributes are copied.
                attSet.copyFrom(docSet.getAttributesCopy());
            }
            
            // The model is appended before the prompt check, so the session receives it whether or
            // not the prompt is cleared afterwards.
            importSession.appendModel(docSet);
            
            boolean retainPrompt = FontNames.isEditableInput(docSet, attributedPara);
            if(!retainPrompt){
                // We only keep the prompt if it meets a certain set of criteria
                // If we don't keep it, we simply unset the prompt here.
                docSet.clearPrompt();
            }
        }
    }

    public void endAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {
        if (importSession != null) {
            // This runs at the end of every paragraph with a non-null session: first a null
            // insert, then a reset.
            importSession.insertModel((ModelNode) null);
            importSession.reset();
        }
    }
}
