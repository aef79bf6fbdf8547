package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * <CODE>WmiWorksheetMetadataVisibilityCommand</CODE> sets the decorator
 * visibility of the document's metadata manager: off, on rollover, or
 * always on.
 */

public class WmiWorksheetMetadataVisibilityCommand
    extends WmiWorksheetViewCommand
{
    private static final long serialVersionUID = 0L;

    // The following flag is used to keep track of the first instance of this
    // class to be constructed.  When that happens, the inner command classes
    // are instantiated.
    public static boolean subCommandsInitialized = false;


    private int visibility;

    /**
     * Used by the three sub-commands to fix the command name and the visibility level this command
     * applies and reports as selected.
     */
    protected WmiWorksheetMetadataVisibilityCommand(String name, int visibility)
    {
        super(name);
        this.visibility = visibility;
    }

    /**
     * The sub-commands call the protected two-argument constructor, so creating them here never
     * re-enters this block, even before the flag is set.
     */
    public WmiWorksheetMetadataVisibilityCommand()
    {
        super(null);

        if(!subCommandsInitialized)
        {
            // The instantiation of these commands has the effect of
            // registering them with the command registry, which is the
            // intended effect.
            new WmiSetMDVisibilityOff();
            new WmiSetMDVisibilityRollover();
            new WmiSetMDVisibilityOn();
            // Set only after all three exist, so a later no-argument instance never creates them
            // again.
            subCommandsInitialized = true;
        }
    }

    /**
     * Acts only when the event source is the document view itself; any other source, or a missing
     * model or manager, leaves everything unchanged.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView docView = null;
        Object source = e.getSource();
        if (source instanceof WmiMathDocumentView) {
            docView = (WmiMathDocumentView)source;
        }

        //
        // Get the model and the metadata manager, and set the manager's
        // decorator visibility if it differs from this command's setting.
        //
        if (docView != null) {
            WmiMathDocumentModel model = (WmiMathDocumentModel)docView.getModel();
            if (model != null) {
                WmiMetadataManager metadataManager = model.getMetadataManager();
                    // Skips both the set and the repaint when the level already matches, so
                    // repeating the command does nothing.
                    if (metadataManager != null && metadataManager.getDecoratorVisibility() != visibility) {
                       metadataManager.setDecoratorVisibility(visibility);
                    docView.repaint();
                }
            }
        }
    }

    /**
     * Returns 1, the type the other toggles in this package document as a checkbox menu item.
     */
    public int getType()
    {
        return 1;
    }

    /**
     * This command is enabled whenever there is a view.
     */
    public boolean isEnabled(WmiView view)
    {
        return view != null;
    }

    /**
     * Should this command be drawn selected, judged by the view of the
     * active worksheet.
     */
    public boolean isSelected()
    {
        // Reports false when there is no active worksheet.
        boolean result = false;

        WmiWorksheetWindow activeWorksheet = WmiWorksheet.getInstance().getActiveWorksheet();
        if(activeWorksheet != null)
        {
            result = isSelected(activeWorksheet.getWorksheetView());
        }

        return result;
    }

    /**
     * Determines, by querying the view, whether this command should be
     * drawn selected
     */
    public boolean isSelected(WmiMathDocumentView docView) {
        // True only when the manager's level equals this command's level, so at most one of the
        // three sub-commands shows selected. A null view, model or manager gives false.
        boolean isSelected = false;

        // Get the model and the metadata manager.
        if (docView != null) {
            WmiMathDocumentModel model = (WmiMathDocumentModel)docView.getModel();
            if (model != null) {
                WmiMetadataManager metadataManager = model.getMetadataManager();
                if (metadataManager != null) {
                    isSelected = (metadataManager.getDecoratorVisibility() == visibility);
                }
                else {
                    isSelected = false;
                }
            }
            else {
                isSelected = false;
            }
        }

        return isSelected;
    }

    /**
     * Command turns decorators on perminantly.
     */
    public static class WmiSetMDVisibilityOn extends WmiWorksheetMetadataVisibilityCommand
    {
        private static final long serialVersionUID = 0L;

        public static final String COMMAND_NAME = "View.Metadata.VisOn";
        /**
         * The three levels are 0 off, 1 rollover and 2 always on; these are the values compared
         * against the manager's decorator visibility.
         */
        public static final int decVis = 2;

        public WmiSetMDVisibilityOn()
        {
            super(COMMAND_NAME, decVis);
        }
    }

    /**
     * Command sets all decoritators visiblilty to a rollover state.
     */
    public static class WmiSetMDVisibilityRollover extends WmiWorksheetMetadataVisibilityCommand
    {
        private static final long serialVersionUID = 0L;

        public static final String COMMAND_NAME = "View.Metadata.VisRollover";
        public static final int decVis = 1;

        public WmiSetMDVisibilityRollover()
        {
            super(COMMAND_NAME, decVis);
        }
    }

    /**
     * Command sets a decorator's visibility to off.
     */
    public static class WmiSetMDVisibilityOff extends WmiWorksheetMetadataVisibilityCommand
    {
        private static final long serialVersionUID = 0L;

        public static final String COMMAND_NAME = "View.Metadata.VisOff";
        public static final int decVis = 0;

        public WmiSetMDVisibilityOff()
        {
            super(COMMAND_NAME, decVis);
        }
    }


}
