package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.model.WmiModel;

/**
 * Receives the result of a recognition that ran on a background thread.
 */
public interface PenRecognitionResultListener {

    /**
     * Called when recognition of the given strokes is finished.
     *
     * @param selection the model whose strokes were recognized
     * @param resultModel the result: the candidates of the recognition, or null when nothing was
     * recognized
     */
    public void processRecognitionResult(WmiModel selection, WmiModel resultModel);
}
