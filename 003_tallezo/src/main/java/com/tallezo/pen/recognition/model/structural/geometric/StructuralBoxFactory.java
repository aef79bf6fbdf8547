package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.ElementType;

/**
 * Imbue stroke parse tree nodes with structural information such as node type and size.
 */
public class StructuralBoxFactory {

    /**
     * Created lazily on the first getInstance call.
     */
    private static StructuralBoxFactory instance = null;


    /**
     * Private, so instances come only from getInstance.
     */
    private StructuralBoxFactory() {
    }

    /**
     * Create a structural node of a specific type with a primitive boundary shape.
     * @param d the document model
     * @param type the structural node type
     * @param b the new element's boundary
     * @return a new model node with imbued structural state
     */
    public PenStructuralBox createBox(DocumentModel d, ModelType type, Bounded b) throws NoWriteAccessException {
        PenStructuralBox box = null;

        // Only CHARACTER gets a RadicalBox, whose metrics follow its inner text box.
        if (type == ElementType.CHARACTER) {
            // A character box is a carrier for geometry, while its
            // internal text box is the semantic content
            box = new RadicalBox(d);
        } else {
            // Any other type gets a plain structural box
            box = new PenStructuralBox(d, type);
        }

        // A null boundary leaves the box without one.
        if(b != null){
            box.setBoundary(b);
        }

        return box;
    }


    /**
     * Creates a horizontal run box.
     */
    public  PenStructuralBox createDefaultBox(DocumentModel d) {
        // No boundary is set here, unlike createBox.
        return new PenStructuralBox(d, ElementType.HORIZONTAL_RUN);
    }


    public static StructuralBoxFactory getInstance() {
        if (instance == null) {
            instance = new StructuralBoxFactory();
        }
        return instance;
    }
}
