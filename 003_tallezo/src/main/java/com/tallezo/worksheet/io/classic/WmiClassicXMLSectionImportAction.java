/*
 * Imports a section element as an AssessmentSection node, with its collapsed state read from the
 * XML attributes. When the session is a ClassicXmlImporter, its pending state decides whether the
 * base block handling runs. At begin the check is made before finishState, and at end it is made
 * after clearState. Any other session always goes through the base handling.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.io.classic.attributes.CollapsedAttribute;
import com.tallezo.worksheet.model.AssessmentSection;

import org.xml.sax.Attributes;

public class WmiClassicXMLSectionImportAction extends WmiXMLBlockImportAction {

    public void beginAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {
        boolean shouldCallSuper = true;
        if ((importSession instanceof ClassicXmlImporter)) {
            ClassicXmlImporter classicImporter = ((ClassicXmlImporter)importSession);
            // Skip the block handling while the importer has pending state.
            if (classicImporter.hasPendingState()) {
                shouldCallSuper = false;
            }
            // finishState runs whether or not the base handling is skipped.
            classicImporter.finishState();
        }
        if (shouldCallSuper) {
            super.beginAction(importSession, object);
        }
    }

    public ModelNode createElement(DocumentModel model) {
        return new AssessmentSection(model);
    }

    public void endAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {
        boolean shouldCallSuper = true;
        if ((importSession instanceof ClassicXmlImporter)) {
            ClassicXmlImporter classicImporter = ((ClassicXmlImporter)importSession);
            // clearState comes before the pending check here, the reverse of beginAction's order,
            // so the end decision sees the state after clearing.
            classicImporter.clearState();
            if (classicImporter.hasPendingState()) {
                shouldCallSuper = false;
            }
        }
        if (shouldCallSuper) {
            super.endAction(importSession, object);
        }
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode newModel) throws NoWriteAccessException {
        CollapsedAttribute attSet = new CollapsedAttribute();
        // Only the collapsed setting is read from the section's XML attributes here.
        attSet.read(atts);
        attSet.applyToModel(newModel);
    }

}
