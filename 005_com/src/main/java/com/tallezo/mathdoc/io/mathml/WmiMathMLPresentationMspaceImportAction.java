/*
 * Builds the model for a MathML mspace element during import and copies its size and line-break
 * attributes onto it. createModel makes an empty space model under the document write lock.
 * processAttributes then runs the inherited handling and checks each of height, width, depth and
 * linebreak. For each one the element carries, it records the value in the model's attribute set,
 * sets a flag value specific to that attribute on the model, and finally stores the set back.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMspaceImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel doc) {
        WmiMathSpaceModel model = null;
        try {
            // The lock is released in the finally block, so it is dropped even if the constructor
            // throws.
            WmiModelLock.writeLock(doc, true);
            model = new WmiMathSpaceModel(doc, "", new WmiMathSpaceModel.WmiMathSpaceAttributeSet());
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
        return model;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#processAttributes(com.tallezo.mathdoc.io.WmiImportParser, org.xml.sax.Attributes, com.tallezo.mathdoc.model.WmiModel)
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super.processAttributes(parser, attributes, model);
        // The cast relies on the model having been built by createModel, whose attribute set is a
        // space attribute set.
        WmiMathSpaceModel.WmiMathSpaceAttributeSet attributeSet = (WmiMathSpaceModel.WmiMathSpaceAttributeSet)model.getAttributes();
        
        String height = attributes.getValue("height"); //$NON-NLS-1$
        if (height != null){
            // Values are stored exactly as written, without lowercasing; an absent attribute
            // leaves both the set and the flags untouched.
            attributeSet.addAttribute("height", height); //$NON-NLS-1$ 
            ((WmiMathSpaceModel)model).setModifiedFlag(131072);
        }
        
        String width = attributes.getValue("width"); //$NON-NLS-1$
        if (width != null){
            attributeSet.addAttribute("width", width); //$NON-NLS-1$ 
            ((WmiMathSpaceModel)model).setModifiedFlag(262144);
        }

        String depth = attributes.getValue("depth"); //$NON-NLS-1$
        if (depth != null){
            attributeSet.addAttribute("depth", depth); //$NON-NLS-1$ 
            ((WmiMathSpaceModel)model).setModifiedFlag(524288);
        }
        
        String linebreak = attributes.getValue("linebreak"); //$NON-NLS-1$
        if (linebreak != null){
            attributeSet.addAttribute("linebreak", linebreak); //$NON-NLS-1$ 
            ((WmiMathSpaceModel)model).setModifiedFlag(1048576);
        }

        // The set was changed in place, but it is written back so the model takes the updated
        // attributes.
        model.setAttributes(attributeSet);
    }
}
