package com.tallezo.pen.component;

import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;

/**
 * Receives the result of a recognition together with the strokes it was made from.
 */
public interface RecognitionResultListener
{

    /**
     * Receives the recognized group, the strokes it was built from and the recognized text.
     */
    void onRecognitionResult(StructuralGroupBox result, PenStroke[] strokes, String text);

}
