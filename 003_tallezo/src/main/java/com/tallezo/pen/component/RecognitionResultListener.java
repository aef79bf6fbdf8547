package com.tallezo.pen.component;

import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

/**
 * Receives the result of a recognition together with the strokes it was made from.
 */
public interface RecognitionResultListener
{

    /**
     * Receives the recognized group, the strokes it was built from and the recognized text.
     */
    void onRecognitionResult(PenTextCandidateBoxModel result, PenStrokeModel[] strokes, String text);

}
