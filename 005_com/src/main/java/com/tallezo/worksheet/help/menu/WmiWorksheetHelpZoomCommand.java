/*
 * Menu commands that set the active window's worksheet zoom to one fixed percentage and show as
 * checked while that percentage is in effect. Each nested subclass binds one command name to one
 * factor, from 50 to 400. doCommand pushes the factor to the worksheet manager of the active
 * window, then resyncs the document view's selection so its box matches the new size. isSelected
 * reads the manager's zoom back and compares it with the same factor.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetManager;

import java.awt.event.ActionEvent;

public class WmiWorksheetHelpZoomCommand extends WmiWorksheetHelpWindowCommand
{
    /**
     * Percentage that this command both applies and tests for; set once in the constructor, e.g.
     * 125 for WmiHelpZoom125.
     */
    protected int zoomFactor;


    /**
     * Protected, so instances come from subclasses that supply a fixed name and factor, such as
     * the nested classes below.
     */
    protected WmiWorksheetHelpZoomCommand(String commandName, int factor)
    {
        super(commandName);

        this.zoomFactor = factor;
    }


    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException
    {
        // With no manager for the active window the zoom step is skipped, but the selection resync
        // below still runs.
        WmiDatabaseWorksheetManager manager = WmiDatabaseWorksheetManager.getManagerForActiveWindow();

        if (manager != null) {
            manager.setZoom(this.zoomFactor);
        }

        // make sure the selection box has been updated.

        WmiView scrollView = this.getView(evt);
        // The view and its document view are each null-checked, so an event with no view ends the
        // command after the zoom step.
        if (scrollView != null) {
            WmiMathDocumentView view = scrollView.getDocumentView();

            if (view != null) {
                WmiSelection sel = view.getSelection();

                // if the selection model has not been resynchronized, as would be the
                // case if no additional editing had occurred (e.g. undocking edit area)
                // then the selection rectangle will not have adjusted to the new zoomed
                // view size, and so we need to do so manually.
                if (sel != null) {
                    // Resyncing after setZoom matters: run before it, the selection box would
                    // still match the old size.
                    sel.resync();
                }
            }
        }

    }


    public boolean isSelected()
    {
        boolean match = false;

        WmiDatabaseWorksheetManager manager = WmiDatabaseWorksheetManager.getManagerForActiveWindow();

        if (manager != null) {
            // Exact integer match, so at 100 only the WmiHelpZoom100 item reports selected; with
            // no manager every item reports unselected.
            match = (manager.getZoom() == this.zoomFactor);
        }

        return match;
    }


    public int getType()
    {
        // toggle menu item
        return 1;
    }


    /**
     * Each nested class below differs only in its command name and factor, so another zoom level
     * is one more class of the same shape.
     */
    public static class WmiHelpZoom50 extends WmiWorksheetHelpZoomCommand
    {
        private static final String COMMAND_NAME = "HelpView.Zoom.Zoom50"; //$NON-NLS-1$
        private static final int FACTOR = 50;


        public WmiHelpZoom50()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }


    public static class WmiHelpZoom75 extends WmiWorksheetHelpZoomCommand
    {
        private static final String COMMAND_NAME = "HelpView.Zoom.Zoom75"; //$NON-NLS-1$
        private static final int FACTOR = 75;


        public WmiHelpZoom75()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }


    public static class WmiHelpZoom100 extends WmiWorksheetHelpZoomCommand
    {
        private static final String COMMAND_NAME = "HelpView.Zoom.Zoom100"; //$NON-NLS-1$
        private static final int FACTOR = 100;


        public WmiHelpZoom100()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }


    public static class WmiHelpZoom125 extends WmiWorksheetHelpZoomCommand
    {
        private static final String COMMAND_NAME = "HelpView.Zoom.Zoom125"; //$NON-NLS-1$
        private static final int FACTOR = 125;


        public WmiHelpZoom125()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }


    public static class WmiHelpZoom150 extends WmiWorksheetHelpZoomCommand
    {
        private static final String COMMAND_NAME = "HelpView.Zoom.Zoom150"; //$NON-NLS-1$
        private static final int FACTOR = 150;


        public WmiHelpZoom150()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }


    public static class WmiHelpZoom200 extends WmiWorksheetHelpZoomCommand
    {
        private static final String COMMAND_NAME = "HelpView.Zoom.Zoom200"; //$NON-NLS-1$
        private static final int FACTOR = 200;


        public WmiHelpZoom200()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }
    
    public static class WmiHelpZoom300 extends WmiWorksheetHelpZoomCommand
    {
        private static final String COMMAND_NAME = "HelpView.Zoom.Zoom300"; //$NON-NLS-1$
        private static final int FACTOR = 300;


        public WmiHelpZoom300()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }
    
    public static class WmiHelpZoom400 extends WmiWorksheetHelpZoomCommand
    {
        private static final String COMMAND_NAME = "HelpView.Zoom.Zoom400"; //$NON-NLS-1$
        private static final int FACTOR = 400;


        public WmiHelpZoom400()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }

}
