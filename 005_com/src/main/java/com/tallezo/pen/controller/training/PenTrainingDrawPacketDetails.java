/*
 * Check-box Training command that toggles a global PenStrokeView flag for drawing packet details.
 * It then repaints every open frame window so the change shows immediately.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.component.PenFrameWindow;
import com.tallezo.pen.view.PenStrokeView;

import java.awt.event.ActionEvent;
import java.util.Iterator;

public class PenTrainingDrawPacketDetails extends PenTrainingCommand {

    private static final long serialVersionUID = 0L;

    public PenTrainingDrawPacketDetails() {
        super("Training.DrawPacketDetails");
    }

    /**
     * @see com.tallezo.pen.controller.PenCommand#doCommand(java.awt.event.ActionEvent)
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Inverts the flag on each invocation, because the current selection state is read back
        // from that same flag.
        PenStrokeView.setDrawPacketDetails(!this.isSelected());

        Iterator windowIter = PenDocumentManager.getInstance().getWindowIterator();
        while (windowIter.hasNext()) {
            ((PenFrameWindow) windowIter.next()).repaint();
        }
    }

    // check box command type
    public int getType() {
        return 1;
    }

    public boolean isSelected() {
        return PenStrokeView.drawPacketDetails();
    }

    public boolean isSelected(WmiMathDocumentView view) {
        // Ignores the view, since the flag is a static setting shared by all stroke views.
        return this.isSelected();
    }
}
