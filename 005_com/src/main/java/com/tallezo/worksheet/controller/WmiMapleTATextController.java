package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * MapleTA mode filter on input events.
 * If we are in MapleTA assignment mode we delegate all events to the
 * math controller. Otherwise we delegate all events to the
 * WmiWorksheetTextController instance.
 */
public class WmiMapleTATextController implements WmiController
{
    WmiWorksheetTextController textController = null;
    WmiController mathController = null;

    /**
     * Construction, WmiWorksheetTextController used for text views, math controller used in assignment mode
     */
    public WmiMapleTATextController(WmiWorksheetTextController textController, WmiController mathController)
    {
        super();
        this.textController = textController;
        this.mathController = mathController;
    }

    public KeyListener getKeyListener()
    {
        return getCurrentController().getKeyListener();
    }

    public MouseListener getMouseListener()
    {
        return getCurrentController().getMouseListener();
    }

    public MouseMotionListener getMouseMotionListener()
    {
        return getCurrentController().getMouseMotionListener();
    }

    /**
     * Chosen again on every listener request, so a change in assignment mode applies to the next
     * request. The text controller is used when there is no worksheet instance, worksheet manager
     * or active window, or the active window has no worksheet view.
     */
    private WmiController getCurrentController()
    {
        WmiController currentController = textController;
        
        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        if (worksheet != null) {
            WmiWorksheetManager worksheetManager = worksheet.getWorksheetManager();
            if (worksheetManager != null) {
                WmiWorksheetWindow worksheetWindow = worksheetManager.getActiveWindow();
                if (worksheetWindow != null) {
                    if (worksheetWindow.getWorksheetView() != null && worksheetWindow.getWorksheetView().isMapleTAAssignmentMode()) {
                        currentController = mathController;
                    } else {
                        currentController = textController;
                    }
                }
            }
        }
        
        return currentController;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiController#getMouseWheelListener()
     */
    public MouseWheelListener getMouseWheelListener()
    {
        // Mouse wheel events go to neither delegate, whatever the mode.
        return null;
    }


}
