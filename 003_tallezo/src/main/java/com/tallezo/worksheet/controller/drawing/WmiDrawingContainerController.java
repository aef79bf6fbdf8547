package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolManager;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.drawing.WmiDrawingContainerView;

import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Basic controller for drawing containers. This controller simply enables the popup editor if the
 * drawing container is clicked on while the drawing tool is active in the canvas. It does not,
 * however, provide any other facility for editing or formatting embedded drawings.
 */
public class WmiDrawingContainerController implements InputListenerProvider
{
    /**
     * Motion events go to a plain MouseInputHelper; this controller adds behaviour only for
     * presses and clicks.
     */
    private MouseMotionListener mouseMotionListener;
    private MouseListener mouseListener;
    
    public WmiDrawingContainerController()
    {
        this.mouseMotionListener = new MouseInputHelper();
        
        this.mouseListener = new MouseAdapter() {

            // Written on every press and read by mouseClicked. It is reset to false first, so a
            // press on another kind of source leaves it false.
            private boolean selectedOnPress;

            @Override
            public void mousePressed(MouseEvent e)
            {
                Object src = e.getSource();
                selectedOnPress = false;

                if (!(src instanceof WmiDrawingContainerView)) {
                    return;
                }

                WmiDrawingContainerView view = (WmiDrawingContainerView) src;
                WmiWorksheetView worksheetView = (WmiWorksheetView) view.getDocumentView();
                WmiSelection sel = worksheetView.getSelection();

                // The flag becomes true only when the G2D selection holds exactly one view and
                // contains(view) returns 2 for this container.
                if (sel instanceof G2DSelection) {
                    // Were we selected on mouse press?
                    selectedOnPress = ((G2DSelection) sel).getViewCount() == 1 && sel.contains(view) == 2;
                }
            }

            @Override
            public void mouseClicked(MouseEvent e)
            {
                Object src = e.getSource();
                if (!(src instanceof WmiDrawingContainerView)) {
                    return;
                }

                boolean doPopup = false;
                WmiDrawingContainerView view = (WmiDrawingContainerView) src;
                WmiWorksheetView worksheetView = (WmiWorksheetView) view.getDocumentView();
                G2DToolManager toolManager = worksheetView.getDrawingToolContext();

                if (toolManager != null) {
                    int toolIndex = toolManager.getCurrentToolIndex();

                    // Tool index 3 always opens the popup editor. Index 0 opens it only if the
                    // container was already selected at press time. Any other index, or a null
                    // tool manager, opens nothing.
                    if (toolIndex == 3) {
                        doPopup = true;
                    } else if (toolIndex == 0) {
                        // check if we toggled the selection of this into a G2D selection
                        doPopup = selectedOnPress;
                    }
                }

                if (doPopup) {

                    // This will possibly create an edit view.
                    view.createPopupEditor(e);

                    ModelNode model = view.getModel();
                    // The position update and marker run only under the read lock, which is
                    // released even when the exception is reported. If the lock is not obtained,
                    // the popup editor is still created but the position is left as it was.
                    if (ModelLock.acquireRead(model, true)) {
                        try {
                            worksheetView.updatePosition(new ModelPosition(view.getModel(), 0), 0);
                            view.setPositionMarker(0);

                        } catch (NoReadAccessException ex) {
                            ExceptionDialog.report(ex);

                        } finally {
                            ModelLock.releaseRead(model);
                        }
                    }
                }
            }
        };

    }
    
    /**
     * Return null to indicate we don't want a key listener
     */
    @Override
    public KeyListener getKeyListener() {
        return null;
    }

    @Override
    public MouseListener getMouseListener()
    {
        return this.mouseListener;
    }

    @Override
    public MouseMotionListener getMouseMotionListener()
    {
        return this.mouseMotionListener;
    }

    /**
     * Return null to indicate we don't want a mouse wheel listener
     */
    @Override
    public MouseWheelListener getMouseWheelListener() {
        return null;
    }

}
