/*
 * Imports an image element as a section node and reads image attributes onto it. At the end of the
 * element it makes sure the section holds a drawing root. createElement keeps the node it returns
 * in a field that endAction checks and then clears. For that reason each element needs
 * createElement before its endAction, or the shape check is skipped.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.worksheet.io.classic.attributes.ImageAttributes;
import com.tallezo.worksheet.model.Section;

import org.xml.sax.Attributes;

public class WmiClassicXMLImageImportAction extends WmiXMLBlockImportAction {
    /**
     * Holds the node from the latest createElement. It is null before any element and after
     * endAction.
     */
    private Section imageModel = null;

    public ModelNode createElement(DocumentModel model) {
        this.imageModel = new Section(model);
        return this.imageModel;
    }

    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode newModel) throws NoWriteAccessException {
            ImageAttributes attSet = new ImageAttributes();
            attSet.read(atts);
            attSet.applyToModel(newModel);
    }

    public void endAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {
        if (this.imageModel != null) {
            boolean containsShapes = false;
            for (int i=0; i < this.imageModel.size2(); i++ ) {
                // A child of type DRAWING_ROOT at any position counts. Scanning continues after a
                // match, but the result does not change.
                if (this.imageModel.getChild(i) != null && this.imageModel.getChild(i).getType() == ModelType.DRAWING_ROOT) {
                    containsShapes = true;
                }
            }
            
            if (!containsShapes) {
                // Add a shape model to the image model when it has no drawing root child
                ShapeNode s = new ShapeNode(imageModel.getOwner());
                // The new shape node belongs to the same document that owns the section.
                imageModel.insertChild(s);
            }
            
            // Clear the reference to the imageModel, so that it isn't modified later
            this.imageModel = null;
        }
        // The base end handling runs whether or not a node was pending.
        super.endAction(importSession, object);
    }
}
