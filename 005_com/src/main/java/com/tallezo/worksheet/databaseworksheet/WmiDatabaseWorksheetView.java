package com.tallezo.worksheet.databaseworksheet;

import com.tallezo.mathdoc.controller.WmiDocumentType;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.WmiHelpTaskInfoPanel;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.menu.WmiHelpDocumentType;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

/**
 * This is the base class for a view that can be configured with a WmiDatabaseWorksheetManager to render
 * help page contents. It is still based on the worksheet document.
 */

abstract public class WmiDatabaseWorksheetView extends WmiWorksheetView implements ItemListener
{
    /**
     * Colour components are bounded to 0..255, the range of an 8-bit channel.
     */
    private static final long serialVersionUID = 1L;
    protected static final int COLOUR_MIN = 0;
    protected static final int COLOUR_MAX = 255;
    
    /**
     * One document type instance is shared by every view of this class.
     */
    private static final WmiDocumentType DOCUMENT_TYPE = new WmiHelpDocumentType();

    private WmiHelpWindow m_helpWindow;
    private WmiHelpTaskInfoPanel infoPanel;
    private WmiDatabaseWorksheetManager worksheetManager = null;
    
    /**
     * There is no explicit super call, so the no-argument WmiWorksheetView constructor runs before
     * the init method.
     */
    protected WmiDatabaseWorksheetView(WmiDatabaseWorksheetManager worksheetManager)
    {
        wmiDatabaseWorksheetView_init(worksheetManager);
    }
    
    /**
     * @param isNew
     * @param worksheetManager
     */
    public WmiDatabaseWorksheetView(boolean isNew, WmiDatabaseWorksheetManager worksheetManager)
    {
        super(isNew);
        wmiDatabaseWorksheetView_init(worksheetManager);
    }


    
    protected WmiDatabaseWorksheetView(WmiMathDocumentModel model,
                          WmiViewFactory viewFactory,
                          WmiDatabaseWorksheetManager worksheetManager)
    {
        super(model, viewFactory);
        wmiDatabaseWorksheetView_init(worksheetManager);
    }

    /**
     * isValid reaches the worksheet view's init, which runs with no context manager.
     */
    protected WmiDatabaseWorksheetView(WmiMathDocumentModel model,
                          WmiViewFactory viewFactory,
                          WmiDatabaseWorksheetManager worksheetManager,
                          boolean isValid)
    {
        super(model, viewFactory, null, isValid);
        wmiDatabaseWorksheetView_init(worksheetManager);
    }

    protected WmiDatabaseWorksheetView(WmiWorksheetContextManager contextManager, 
                          boolean isNew, 
                          WmiDatabaseWorksheetManager worksheetManager)
    {
        super(contextManager, isNew);        
        wmiDatabaseWorksheetView_init(worksheetManager);
    }
    
    /**
     * Every constructor funnels through here once the superclass is built.
     */
    private void wmiDatabaseWorksheetView_init(WmiDatabaseWorksheetManager worksheetManager)
    {
        // The manager must be stored before setZoomFactor runs below, because the override
        // forwards the zoom to it.
        this.worksheetManager = worksheetManager;
        
        WmiWorksheetModel model = (WmiWorksheetModel)this.getModel();
        WmiTaskManager taskManager = model.getTaskManager();
        
        // Starts with the value repaint uses when the task marker box is selected; the next
        // repaint recomputes it.
        taskManager.setDecoratorVisibility(2);
        
        determineBackgroundColours();
        // Falls back to 100 when the option is absent.
        zoom = WmiWorksheet.getInstance().getProperties().getPropertyAsInt("Options", "Default Zoom", false, 100);

        // If the write lock is not obtained, the default zoom is silently not applied. The unlock
        // in finally runs only after a successful lock.
        if (WmiModelLock.writeLock(model, true)) {
            try {
                // Apply the default zoom from the options
                setZoomFactor(zoom);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(model);
            }            
        }
     }
        
    @Override
    public WmiDocumentType getDocumentType()
    {
        return DOCUMENT_TYPE;
    }

    public void setHelpWindow(WmiHelpWindow helpWindow)
    {
        this.m_helpWindow = helpWindow;
    }

    public WmiHelpWindow getHelpWindow() {
        return m_helpWindow;
    }

    
    /**
     * 
     * @return the worksheet manager associated with this view
     */
    public abstract WmiDatabaseWorksheetManager getWorksheetManager();

    /**
     * Displays the specified help chunk in this view.
     * 
     * @param chunk the chunk to display
     * @param loc the locale of the contents
     * @param postRenderCallback called once the contents have been loaded
     */
    public void displayHelpContents(final WmiHelpPageData chunk, final Locale loc, final WmiWorkbookCallback<Void> postRenderCallback)
    {
        // The selection is cleared before the new contents are loaded into this view.
        this.setSelection(null);
        worksheetManager.loadContentsIntoView(chunk, loc, this, true, postRenderCallback);
        this.repaint();
    }

    /**
     * Sets the zoom without passing it on to the worksheet manager. It is only for use by the Help Manager.
     *
     * @param newZoom
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void setZoomFactorFromHelpManager(final int newZoom) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Calls the superclass directly, so the manager is not told about this zoom. This avoids
        // passing the value back to the manager.
        super.setZoomFactor(newZoom);        
    }

    @Override
    public void setZoomFactor(int ratio) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        super.setZoomFactor(ratio);
        
        // The manager is informed of every zoom change, including the default applied during
        // construction.
        worksheetManager.setZoom(ratio);
    }


    /**
     * Reimplemented from WmiWorksheetView, this method prevents a worksheet from
     * using an autosave file.
     */
    @Override
    public boolean isAutosaveable() {
        return false;
    }


    /**
     * Overridden to update the task marker visibility
     * whenever a view is repainted.
     */
    @Override
    public void repaint() {
        // Marker visibility is recomputed on every repaint, so it always follows the current info
        // panel state.
        WmiWorksheetModel model = (WmiWorksheetModel) getModel();
        WmiTaskManager markerManager = model.getTaskManager();
        if (infoPanel != null) {
            markerManager.setDecoratorVisibility(
                    infoPanel.getDisplayTaskMarkers().isSelected() ?
                            2 :
                            0);
        } else {
            // No info panel, don't display any task markers
            markerManager.setDecoratorVisibility(0);
        }
        super.repaint();
    }

    public WmiHelpTaskInfoPanel getInfoPanel() {
        return infoPanel;
    }

    public void setInfoPanel(WmiHelpTaskInfoPanel infoPanel) {
        this.infoPanel = infoPanel;
    }


    /**
     * Any item event triggers a repaint, which re-reads the task marker checkbox.
     */
    @Override
    public void itemStateChanged(ItemEvent evt) {
        this.repaint();
    }

    abstract protected void determineBackgroundColours();

}
