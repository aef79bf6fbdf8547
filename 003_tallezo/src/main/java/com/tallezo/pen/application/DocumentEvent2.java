package com.tallezo.pen.application;

import com.tallezo.pen.component.t;

/**
 * Descibes application events concerning individual documents.
 */
public class DocumentEvent2 {
    private t frame = null;
    
    /**
     * Carries the frame the notification concerns.
     */
    public DocumentEvent2(t frame) {
        this.frame = frame;
    }        
}
