package com.tallezo.pen.view;

import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.pen.controller.inline.PenInlineControl;

/**
 * A view that holds inline controls over its content (the pen canvas). Adding a control attaches
 * it to this view; removing it detaches it.
 */
public interface PenInlineControlContainerView extends WmiPositionedView {

    public void addInlineControl(PenInlineControl control);

    public void removeInlineControl(PenInlineControl control);

    public void removeAllInlineControls();

    /**
     * Removes the controls that are instances of the given class.
     */
    public void removeAllInlineControlsOfClass(Class c);

    public int getInlineControlCount();

    public PenInlineControl getInlineControl(int index);

    /**
     * Shows or hides all the controls.
     */
    public void setControlVisibility(boolean visible);
}
