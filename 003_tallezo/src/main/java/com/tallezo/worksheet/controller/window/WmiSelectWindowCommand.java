/*
 * A menu command bound to one window and one view at a time. Choosing it brings that window to the
 * front and activates the view, and its check mark shows whether that pair is currently in front.
 */
package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WorksheetFrame;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * A Window menu command that brings one of the open windows and
 * one of its views to the front.
 */
public class WmiSelectWindowCommand extends WmiWorksheetWindowCommand
{
    /**
     * Shared by every instance. Each constructor takes the current value as its name suffix and
     * then increments it, so the first command is "Window.SelectWindow.1", the next ".2", and so
     * on.
     */
    protected static int windowCount = 1;
    private WorksheetWindow window = null;
    private WmiWorksheetView view = null;
    
    public WmiSelectWindowCommand()
    {
        super("Window.SelectWindow." + windowCount);
        windowCount++;
    }

    public void setWindow(WorksheetWindow window, WmiWorksheetView view)
    {
        this.window = window;
        this.view = view;
    }

    public WorksheetWindow getWindow()
    {
        return window;
    }

    public String getLabel()
    {
        // An unbound command reads "(no window)". If the window reports views, the label is its
        // file name; otherwise it is the view's title.
        String label = "(no window)";
        if (window != null)
        {
            if (window.hasViews())
            {
                label = window.getFileName();
            }
            else
            {
                label = WorksheetFrame.getViewTitle(view);
            }
        }
        return label;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (window != null)
        {
            this.application.bringToFront(window);
            window.activateView(view, false);
        }
    }

    public boolean isEnabled(WmiView view)
    {
        return window != null;
    }
    
    public int getIndex()
    {
        return 1;
    }
    
    public boolean isSelected()
    {
        // Checked only when the bound window is the front window and its current worksheet view is
        // this command's view.
        return ( window != null  &&  this.application.getFrontWindow() == window  &&  
                 window.getWorksheetView() == view );
    }
    
    public boolean isChecked( WmiMathDocumentView view )
    {
        return isSelected();
    }

}
