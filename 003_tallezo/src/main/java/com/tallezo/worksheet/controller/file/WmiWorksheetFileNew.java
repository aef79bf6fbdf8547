/*
 * Base for the File/New commands; its shared helper builds a new worksheet window in a fixed
 * starting state. newWorksheetWindow opens the window and, under a write lock, empties the model
 * and applies the given settings and the standard template. It places the cursor at offset 0 under
 * a read lock, applies the zoom preference, then discards undo history and ends the pending
 * updates. Subclasses call it through their own static helpers and may then show the quick help
 * popup with showQuickHelp.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.QuickHelpPopup;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.io.standard.StandardWorksheetImporter;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetSettings;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * This abstract class is the super-class for all File/New family of commands
 * 
 */
public abstract class WmiWorksheetFileNew extends WmiWorksheetFileCommand
{

    /**
     * Creates a command controller with the specified name.
     * 
     * @param name
     */
    protected WmiWorksheetFileNew(String name)
    {
        super(name);

    }

    /**
     * Creates a new empty worksheet, and returns the newly created window.
     */
    protected static WorksheetWindow newWorksheetWindow(boolean keepExisting, boolean withAttributes,
        WorksheetSettings attributes)
    {
        WorksheetManagerApi manager = WorksheetApplication.getInstance().getWorksheetManager();
        // With keepExisting false the active window is cleared first; true leaves every open
        // window as it is.
        if (!keepExisting)
        {
            manager.clearActiveWindow();
        }
        WorksheetWindow window = manager.openWorksheet(withAttributes);
        // If openWorksheet returns null, null is returned and none of the setup runs.
        if (window != null)
        {
            WmiWorksheetView worksheetView = window.getWorksheetView();
            WorksheetModel worksheetModel = window.getWorksheetModel();
            if (worksheetModel != null)
            {
                if (ModelLock.acquireWrite(worksheetModel, true))
                {
                    try
                    {
                        // make sure we are working with an empty document
                        int contentLength = worksheetModel.getContentLength();
                        if (contentLength != 0)
                        {
                            worksheetModel.removeContent(0, contentLength);
                        }
                        // apply the given attributes, then the standard template
                        worksheetModel.setAttributes(attributes);
                        WmiWorksheetFileOpen.applyTemplate(new StandardWorksheetImporter(), worksheetModel);
                        worksheetModel.applyEdit(null);
                    }
                    catch (NoReadAccessException ex)
                    {
                        ExceptionDialog.report(ex);
                    }
                    catch (NoUpdateAccessException ex)
                    {
                        ExceptionDialog.report(ex);
                    }
                    catch (NoWriteAccessException ex)
                    {
                        ExceptionDialog.report(ex);
                    }
                    catch (ModelIndexOutOfBoundsException ex)
                    {
                        ExceptionDialog.report(ex);
                    }
                    finally
                    {
                        ModelLock.releaseWrite(worksheetModel);
                    }
                }
                // The cursor is placed only when the view exists, under a read lock taken after
                // the write lock above is released.
                if (worksheetView != null)
                {
                    try
                    {
                        ModelLock.acquireRead(worksheetModel, true);
                        // Make sure we give the cursor a place to point at
                        worksheetView.updatePosition(new ModelPosition(worksheetModel, 0), 0);
                    }
                    catch (NoReadAccessException ex)
                    {
                        ExceptionDialog.report(ex);
                    }
                    finally
                    {
                        ModelLock.releaseRead(worksheetModel);
                    }
                }
            }
            // A window with no model is returned as is, skipping zoom and the undo and update
            // steps.
            if (worksheetModel == null)
            {
                return window;
            }
            // ensure that worksheet default zoom is set to preference
            int defaultZoom = WorksheetApplication.getInstance().getPreferences().getInt("Options", "Default Zoom", false, 100);
            try
            {
                ModelLock.acquireWrite(worksheetModel, true);
                if (worksheetView != null)
                {
                    worksheetView.setZoomFactor(defaultZoom);
                }
            }
            catch (NoWriteAccessException ex)
            {
                ExceptionDialog.report(ex);
            }
            catch (NoReadAccessException ex)
            {
                ExceptionDialog.report(ex);
            }
            finally
            {
                ModelLock.releaseWrite(worksheetModel);
            }
            // Undo history is cleared after all setup, so none of the content removal, template or
            // zoom steps can be undone; the pending updates are then closed.
            worksheetModel.getUndoManager().discardAllEdits();
            worksheetModel.endUpdate();
            worksheetModel.endPendingUpdate();
        }
        return window;
    }

    /**
     * Global new commands are always enabled
     */
    public boolean isAvailable(WmiView target)
    {
        return true;
    }

    /**
     * Activates the view's quick help popup when the Tips/KeyTips preference reads true. The first
     * lookup passes true as its third argument; the second, made only if the first is false,
     * passes false. Both use true as their last argument. The window must have a worksheet view.
     */
    protected static void showQuickHelp(WorksheetWindow window)
    {
        PreferenceStore prefs = WorksheetApplication.getInstance().getPreferences();
        boolean showHelp = prefs.getBoolean("Tips", "KeyTips", true, true);
        if (!showHelp)
        {
            showHelp = prefs.getBoolean("Tips", "KeyTips", false, true);
        }
        if (showHelp)
        {
            QuickHelpPopup popup = window.getWorksheetView().getQuickHelpPopup();
            popup.configure(10, 0.0F);
            popup.setActive(true);
        }
    }
}
