/*
 * Sets the zoom percentage of the active worksheet view, and reports whether a given level is the
 * current one so that each zoom menu item can show as selected. doCommand takes the view from the
 * event, asks getZoomFactor for the target level and passes that level to setZoomFactor; it beeps
 * when the event gives no worksheet view. Fixed-level items are nested subclasses that pass a
 * command name and a percentage to the protected constructor. WmiZoomDefault reads its level from
 * the application properties, and WmiZoomIn and WmiZoomOut step from the model's current zoom.
 * isSelected compares the stored zoomFactor with the level on the view, or with the model's level
 * when a read lock is obtained.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * <p>
 * <code>WmiWorksheetZoomCommand</code> will change the zoom level of the worksheet.
 * </p>
 * 
 */
public class WmiWorksheetZoomCommand extends WmiWorksheetViewCommand
{
    private static final long serialVersionUID = 0L;
    /**
     * Target percentage, set by the fixed-level constructor; isSelected compares against it.
     * WmiZoomIn and WmiZoomOut overwrite it each time they compute a step, so it then holds the
     * last level they produced.
     */
    protected int zoomFactor;

    /**
     * <p>
     * Construct a <code>WmiWorksheetZoomCommand</code>.
     * </p>
     * 
     * @param commandName
     *            The command name which is used as an identifier for this instance.
     * @param factor
     *            The percentage zoom factor for the worksheet.
     */
    protected WmiWorksheetZoomCommand(String commandName, int factor)
    {
        super(commandName);
        this.zoomFactor = factor;
    }

    /**
     * Construct a <code>WmiWorksheetZoomCommand</code>, passing a command name to the superclass constructor.
     * 
     * @param commandName
     *            the command identifier
     */
    public WmiWorksheetZoomCommand(String commandName)
    {
        // Leaves zoomFactor at its default of 0; subclasses built with this constructor supply the
        // level by overriding getZoomFactor.
        super(commandName);
    }

    /**
     * @see WmiWorksheetViewCommand#doCommand(ActionEvent)
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView documentView = getDocumentView(e);
        WmiWorksheetView worksheetView = null;
        // Only a WmiWorksheetView can be zoomed; any other document view type, or null, leads to
        // the beep below.
        if (documentView instanceof WmiWorksheetView) {
            worksheetView = (WmiWorksheetView)documentView;
        }
        if (worksheetView != null) {
            // getZoomFactor is the hook that subclasses override, so this one doCommand serves
            // fixed, default and stepped zoom alike.
            worksheetView.setZoomFactor(getZoomFactor(worksheetView));
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * <p>
     * Get the zoom factor used by the command.
     * </p>
     * 
     * @param view
     *            The worksheet view.
     * @return The zoom factor for the command.
     */
    protected int getZoomFactor(WmiWorksheetView view)
    {
        // Fixed-level items return the percentage given to the constructor; WmiZoomDefault,
        // WmiZoomIn and WmiZoomOut override this method.
        return this.zoomFactor;
    }

    /**
     * @see com.tallezo.mathdoc.controller.WmiCommand#getType()
     */
    public int getType()
    {
        // WmiZoomIn, and through it WmiZoomOut, override this to return 0.
        return 1;
    }

    /**
     * This command is enabled whenever there is a view.
     * 
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView v)
    {
        // Enabled for any non-null view, including a view type that doCommand rejects with a beep.
        return (v != null);
    }

    /**
     * @see com.tallezo.mathdoc.controller.WmiCommand#isSelected()
     */
    public boolean isSelected()
    {
        boolean selected = false;
        // With no view argument, this looks up the active window's worksheet view through the
        // application singleton; a missing manager, window or view leaves the result false.
        WmiWorksheet app = WmiWorksheet.getInstance();
        WmiWorksheetManager worksheetManager = app.getWorksheetManager();
        if (worksheetManager != null) {
            WmiWorksheetWindow worksheetWindow = worksheetManager.getActiveWindow();
            if (worksheetWindow != null) {
                WmiWorksheetView worksheetView = worksheetWindow.getWorksheetView();
                if (worksheetView != null) {
                    selected = isSelected(worksheetView);
                }
            }
        }
        return selected;
    }

    /**
     * @see com.tallezo.mathdoc.controller.WmiCommand#isSelected(com.tallezo.mathdoc.view.WmiMathDocumentView)
     */
    public boolean isSelected(WmiMathDocumentView v)
    {
        boolean selected = false;
        WmiWorksheetModel model = null;

        if (v != null) {
            // The cast assumes that the model of any view passed here is a WmiWorksheetModel; any
            // other model type raises ClassCastException.
            model = (WmiWorksheetModel)v.getModel();
        }

        if (v != null && model != null) {
            /*
             * Assume that the worksheet view and the model have the same zoom level. Get the zoom level from the view.
             * If possible, also check the model. If the read lock could not be obtained, just assume the value stored
             * in the view is sufficient.
             */
            int zoomFactor = v.getZoomFactor();
            // When readLock returns false, the view's value stands. Otherwise the model's value
            // replaces it, and the finally block releases the lock even if the read throws.
            if (WmiModelLock.readLock(model, false)) {
                try {
                    zoomFactor = model.getZoomFactor();
                } catch (WmiNoReadAccessException e) {
                    // A failed read is only logged, and zoomFactor keeps the view's value.
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }

            // Example: WmiZoom150 reports selected only when the level found is exactly 150, so a
            // level of 140 selects none of the fixed items.
            selected = (zoomFactor == this.zoomFactor);
        }
        return selected;
    }

    //
    // Inner classes
    //

    public static class WmiZoom400 extends WmiWorksheetZoomCommand
    {
        private static final long serialVersionUID = 0L;

        private static final String COMMAND_NAME = "View.ZoomFactor.Zoom400";

        private static final int FACTOR = 400;

        public WmiZoom400()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }

    /**
     * Each fixed-level item, like the one above, only passes its command name and percentage to
     * the protected constructor.
     */
    public static class WmiZoom300 extends WmiWorksheetZoomCommand
    {
        private static final long serialVersionUID = 0L;

        private static final String COMMAND_NAME = "View.ZoomFactor.Zoom300";

        private static final int FACTOR = 300;

        public WmiZoom300()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }

    public static class WmiZoom200 extends WmiWorksheetZoomCommand
    {
        private static final long serialVersionUID = 0L;

        private static final String COMMAND_NAME = "View.ZoomFactor.Zoom200";

        private static final int FACTOR = 200;

        public WmiZoom200()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }

    public static class WmiZoom150 extends WmiWorksheetZoomCommand
    {
        private static final long serialVersionUID = 0L;

        private static final String COMMAND_NAME = "View.ZoomFactor.Zoom150";

        private static final int FACTOR = 150;

        public WmiZoom150()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }

    public static class WmiZoom125 extends WmiWorksheetZoomCommand
    {
        private static final long serialVersionUID = 0L;

        private static final String COMMAND_NAME = "View.ZoomFactor.Zoom125";

        private static final int FACTOR = 125;

        public WmiZoom125()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }

    public static class WmiZoom100 extends WmiWorksheetZoomCommand
    {
        private static final long serialVersionUID = 0L;

        private static final String COMMAND_NAME = "View.ZoomFactor.Zoom100";

        private static final int FACTOR = 100;

        public WmiZoom100()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }

    public static class WmiZoom75 extends WmiWorksheetZoomCommand
    {
        private static final long serialVersionUID = 0L;

        private static final String COMMAND_NAME = "View.ZoomFactor.Zoom75";

        private static final int FACTOR = 75;

        public WmiZoom75()
        {
            super(COMMAND_NAME, FACTOR);
        }
    }

    public static class WmiZoomDefault extends WmiWorksheetZoomCommand
    {
        private static final long serialVersionUID = 0L;

        private static final String COMMAND_NAME = "View.ZoomFactor.ZoomDefault";

        public WmiZoomDefault()
        {
            super(COMMAND_NAME);
        }

        /**
         * @see com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand#getZoomFactor(com.tallezo.worksheet.view.WmiWorksheetView)
         */
        protected int getZoomFactor(WmiWorksheetView view)
        {
            // 100 is the fallback when there is no properties object; it is also passed to
            // getPropertyAsInt as the default for the Options group's Default Zoom entry.
            int zoom = 100;

            WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
            if (properties != null) {
                zoom = properties.getPropertyAsInt("Options",
                        "Default Zoom", false, zoom);
            }

            return zoom;
        }
    }

    public static class WmiZoomIn extends WmiWorksheetZoomCommand
    {
        private static final long serialVersionUID = -7351567408898088246L;

        private static final String COMMAND_NAME = "View.ZoomFactor.ZoomIn";

        /**
         * The amount to increase the zoom by when performing a zoom in.
         */
        protected static final int ZOOM_INCREMENT = 25;

        /**
         * Upper bound that getConstrainedZoom applies after each step.
         */
        private static final int MAX_ZOOM = 400;

        public WmiZoomIn()
        {
            super(COMMAND_NAME);
        }

        /**
         * Lets WmiZoomOut reuse this class under its own command name.
         */
        private WmiZoomIn(String commandName)
        {
            super(commandName);
        }

        public int getType()
        {
            return 0;
        }

        /**
         * @see com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand#getZoomFactor(com.tallezo.worksheet.view.WmiWorksheetView)
         */
        protected int getZoomFactor(WmiWorksheetView view)
        {
            // Steps from the model's current zoom, not from the value stored here. A model at 375
            // gives 375 + 25 = 400, and a model at 390 gives 415, which is clamped to 400. If the
            // model is not a WmiMathDocumentModel, the last stored zoomFactor is returned
            // unchanged.
            if (view.getModel() instanceof WmiMathDocumentModel) {
                this.zoomFactor = ((WmiMathDocumentModel)view.getModel()).getZoom();
                this.zoomFactor += getZoomIncrement();
                this.zoomFactor = getConstrainedZoom(this.zoomFactor);
            }
            return this.zoomFactor;
        }

        /**
         * WmiZoomOut overrides this method and getConstrainedZoom, so the stepping code above runs
         * unchanged in both directions.
         */
        protected int getZoomIncrement()
        {
            return ZOOM_INCREMENT;
        }

        protected int getConstrainedZoom(int zoom)
        {
            return Math.min(zoom, MAX_ZOOM);
        }
    }

    /**
     * Reuses WmiZoomIn's stepping with a negative increment and a lower bound: a model at 60 gives
     * 60 - 25 = 35, which is raised to 50.
     */
    public static class WmiZoomOut extends WmiZoomIn
    {
        private static final long serialVersionUID = 6571697485565424751L;

        private static final String COMMAND_NAME = "View.ZoomFactor.ZoomOut";

        /**
         * The smallest zoom level that zooming out can reach.
         */
        private static final int MIN_ZOOM = 50;

        public WmiZoomOut()
        {
            super(COMMAND_NAME);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected int getZoomIncrement()
        {
            return -ZOOM_INCREMENT;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected int getConstrainedZoom(int zoom)
        {
            return Math.max(zoom, MIN_ZOOM);
        }
    }
}
