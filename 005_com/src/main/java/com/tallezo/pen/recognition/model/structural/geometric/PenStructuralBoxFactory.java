package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenModelTag;

/**
 * Creates the structural boxes of the stroke parse tree, each of a given structural type.
 */
public class PenStructuralBoxFactory {

    /**
     * Created lazily on the first getInstance call.
     */
    private static PenStructuralBoxFactory instance = null;

    /**
     * Private, so instances come only from getInstance.
     */
    private PenStructuralBoxFactory() {
    }

    public static PenStructuralBoxFactory getInstance() {
        if (instance == null) {
            instance = new PenStructuralBoxFactory();
        }
        return instance;
    }

    /**
     * Creates a structural box of the given type.
     *
     * @param doc the document model shared by all boxes
     * @param tag the structural type of the box
     * @param content the box to wrap in the new one, or null for an empty box
     * @return the new box
     */
    public PenStructuralBoxModel createBox(WmiMathDocumentModel doc, WmiModelTag tag, PenBoundingBoxModel content)
        throws WmiNoWriteAccessException {
        PenStructuralBoxModel box = null;

        // A character box carries the geometry, while the text candidates inside it are the
        // semantic content.
        if (tag == PenModelTag.CHARACTER_BOX) {
            box = new PenStructuralCharacterBoxModel(doc);
        } else {
            box = new PenStructuralBoxModel(doc, tag);
        }

        if (content != null) {
            box.appendChild(content);
        }

        return box;
    }

    /**
     * Creates the empty horizontal run that roots a tree of boxes.
     */
    public PenStructuralBoxModel createRootBox(WmiMathDocumentModel doc) {
        return new PenStructuralBoxModel(doc, PenModelTag.HORIZONTAL_RUN_BOX);
    }
}
