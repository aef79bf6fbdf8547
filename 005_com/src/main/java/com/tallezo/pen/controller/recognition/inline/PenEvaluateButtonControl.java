package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.pen.controller.inline.PenInlineButtonControl;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

/**
 * The purpose of the PenEvaluateButtonControl is to provide the evaluate button;
 * pressing it removes all inline controls from the canvas view.
 *
 */
public class PenEvaluateButtonControl extends PenInlineButtonControl
{
    @Override
    protected String getButtonName()
    {
        return "Evaluate";
    }

    /**
     * Removes every inline control on the canvas, this button included. The view must be a
     * PenCanvasView.
     */
    @Override
    public void actionPerformed( ActionEvent e )
    {
        ((PenCanvasView)getView()).removeAllInlineControls();
    }

    @Override
    public void layout( Rectangle bounds )
    {
        // Fixed 100 by 50 size at the view's origin; the given bounds are ignored.
        this.component.setSize( 100, 50 );
        setComponentPositionRelativeToView( 0, 0 );
    }
}
