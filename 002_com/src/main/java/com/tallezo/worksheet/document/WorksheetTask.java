package com.tallezo.worksheet.document;

import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.WorksheetWindow;

/**
 * Provides a convenience wrapper around the MapleStatusBar for flow control.
 */
public class WorksheetTask {

    private WorksheetWindow wnd;

    /**
     * Default constructor.  Uses the active worksheet window to manage
     * status for an operation.
     */
    public WorksheetTask() {
        // The window is fixed when the task is built; a later change of active window does not
        // affect it. If there is no active window, every call does nothing.
        wnd = MapleApp.getInstance().getActiveWorksheet();
    }

    /**
     * Designates the worksheet to use to manage the operation status.
     */
    public WorksheetTask(WorksheetWindow wnd) {
        this.wnd = wnd;
    }

    /**
     * Start the indicated operation by name.
     * 
     * @see com.tallezo.worksheet.resources.Task 
     */
    public void startTask(String name) {
        // A missing window or status bar makes the call a no-op.
        if (wnd != null) {
            MapleStatusBar statBar = wnd.getStatusBar();
            if (statBar != null) {
                statBar.startTask(getResource(name));
            }
        }
    }

    /**
     * End the operation with the given status
     * 
     * @see com.tallezo.worksheet.resources.Task
     */
    public void endTask(int status) {
        if (wnd != null) {
            MapleStatusBar statBar = wnd.getStatusBar();
            if (statBar != null) {
                statBar.endTask(status);
            }
        }
    }

    /**
     * End the operation
     */
    public void endTask() {
        // 0 is the default end status.
        endTask(0);
    }

    /**
     * @return the resource bundle of operation names
     */
    public String getResourcePath() {
       return "com.tallezo.worksheet.resources.Task";
    }

    /**
     * @return the named operation from the bundle
     */
    public String getResource(String name) {
        return StringTools.mapString(name, StringTools.getResourceBundle(getResourcePath()));
    }
}
