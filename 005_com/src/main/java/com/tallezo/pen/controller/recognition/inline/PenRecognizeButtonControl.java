/*
 * Inline "Recognize" button on the pen canvas. Clicking it removes every inline control from the
 * host view, which must be a PenCanvasView. Layout gives it a fixed 100 by 50 size at the view's
 * origin.
 */
package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.pen.controller.inline.PenInlineButtonControl;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

public class PenRecognizeButtonControl extends PenInlineButtonControl {

    protected String getButtonName() {
        return "Recognize";
    }

    public void actionPerformed(ActionEvent e) {
        PenCanvasView canvasView = (PenCanvasView)getView();
        canvasView.removeAllInlineControls();
    }

    public void layout(Rectangle clipRect) {
        component.setSize(100, 50);

        this.setComponentPositionRelativeToView(0, 0);
    }
}
