package com.tallezo.pen.application;

import com.tallezo.pen.component.PenFrameWindow;

/**
 * Descibes application events concerning individual documents.
 */
public class DocumentEvent {
    private PenFrameWindow frame = null;
    
    /**
     * Carries the frame the notification concerns.
     */
    public DocumentEvent(PenFrameWindow frame) {
        this.frame = frame;
    }        

    /**
     * Returns the frame the notification concerns.
     */
    public PenFrameWindow getFrame() {
        return frame;
    }
}
