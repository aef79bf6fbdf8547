package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Toggles the native full screen mode of the active worksheet frame window. Only macOS offers
 * that mode (the frame window registers itself for it there), so the command shows on the Mac
 * only.
 */
public class WmiWorksheetToggleFullScreenCommand extends WmiWorksheetViewCommand
{
    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "View.FullScreen";

    public WmiWorksheetToggleFullScreenCommand()
    {
        super(COMMAND_NAME);
    }

    /**
     * Asks the macOS application to move the active frame window into or out of full screen. The
     * frame window's own listener records the new state.
     */
    public void doCommand(ActionEvent event)
    {
        JFrame window = WmiWorksheet.getWindowFrame();
        if (window instanceof WmiWorksheetFrameWindow) {
            try {
                Class<?> applicationClass = Class.forName("com.apple.eawt.Application");
                Object application = applicationClass.getMethod("getApplication").invoke(null);
                applicationClass.getMethod("requestToggleFullScreen", Window.class).invoke(application, window);
            } catch (Exception e) {
                WmiConsoleLog.error("Could not toggle full screen mode");
            }
        }
    }

    public int getType()
    {
        return 1;
    }

    public boolean isEnabled(WmiView view)
    {
        return WmiWorksheet.getWindowFrame() instanceof WmiWorksheetFrameWindow;
    }

    public boolean isVisible()
    {
        return RuntimePlatform.isMac();
    }

    public boolean isSelected()
    {
        JFrame window = WmiWorksheet.getWindowFrame();
        return window instanceof WmiWorksheetFrameWindow && ((WmiWorksheetFrameWindow)window).isFullScreen();
    }
}
