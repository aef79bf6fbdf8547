/*
 * Defines result codes as distinct singleton instances with no state of their own, so callers tell
 * the outcomes apart by comparing references rather than by value.
 */
package com.tallezo.peninput.recognizer.trainer;

import com.tallezo.peninput.RecognitionResult;

/**
 * Contains recognition results that are literals.
 *
 */
public class TrainingResult extends RecognitionResult {
    public static final TrainingResult ADD_STROKE_OK     = new TrainingResult();
    public static final TrainingResult TRAIN_OK          = new TrainingResult();
    public static final TrainingResult TOO_FEW_STROKES   = new TrainingResult();
    public static final TrainingResult TOO_MANY_STROKES  = new TrainingResult();
    public static final TrainingResult NULL_INPUT        = new TrainingResult();
    public static final TrainingResult INTERNAL_ERROR    = new TrainingResult();
}
