package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.ProportionalLayout;

/**
 * This is a top level list that holds the recognition results.
 */
public class SpaceBox extends ProportionalLayout {

    /**
     * Created by RecognitionParser to collect one parsed MathML child per equation.
     */
    public SpaceBox(DocumentModel d) {
        super(d);
    }

    public ModelType getType() {
        return ElementType.REC_RESULT_LIST;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEditable() {
        // Recognition results cannot be edited in place.
        return false;
    }
}
