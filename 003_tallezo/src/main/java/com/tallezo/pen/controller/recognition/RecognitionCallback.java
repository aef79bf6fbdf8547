/*
 * Receives a recognition result, which may be null, together with the model it came from.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.model.WmiModel;

public interface RecognitionCallback {
    void onRecognized(WmiModel channel, WmiModel recognized);
}
