/*
 * An abstract worksheet view whose zoom and shown topic are held in a state object passed to the
 * constructor. Both constructors route through initialize, which sets the display mode and lets
 * the subclass build the view. It also seeds the state's zoom from the help properties when the
 * state has none yet. Each repaint syncs the task definition's display mode with the toolbar check
 * box, and an item event triggers a repaint, so the view can listen to that box.
 */
package com.tallezo.worksheet.databaseworksheet;

import com.tallezo.mathdoc.controller.DocumentType;
import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.help.HelpContentSource;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.TaskToolbar;
import com.tallezo.worksheet.help.menu.HelpWorksheetCommand;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public abstract class WmiDatabaseWorksheetView extends WmiWorksheetView implements ItemListener
{
    /**
     * One instance is shared by every view of this class.
     */
    private static final DocumentType DOCUMENT_TYPE = new HelpWorksheetCommand();

    private HelpHost helpTopic;
    private TaskToolbar helpOptions;
    private DatabaseZoomController helpState = null;

    protected abstract void setupView();

    public WmiDatabaseWorksheetView(boolean autoSave, DatabaseZoomController state)
    {
        super(autoSave);
        this.initialize(state);
    }

    protected WmiDatabaseWorksheetView(DocumentModel model, WmiEditController controller, DatabaseZoomController state)
    {
        super(model, controller);
        this.initialize(state);
    }

    private void initialize(DatabaseZoomController state)
    {
        this.helpState = state;
        // Get the task definition of the model
        TaskDefinition def = ((WorksheetModel) this.getModel()).getTaskDefinition();
        // Set the initial display mode
        def.setDisplayMode(2);
        // setupView runs inside this class's constructor, before the subclass's constructor body
        // and field initializers run, so an override cannot rely on them.
        this.setupView();
        // Default zoom
        this.zoomFactor = 100; // 100%
        // No zoom stored yet
        if (this.helpState.getZoom() == Integer.MIN_VALUE)
        {
            // Zoom from the properties
            this.zoomFactor = WorksheetApplication.getInstance().getPropertiesManager().getIntProperty( "Help", "HelpZoom", true, 100 );
            // Initialize zoom to the one selected in options dialog
            this.helpState.setZoom( this.zoomFactor );
        }
    }

    public DocumentType getDocumentType()
    {
        return WmiDatabaseWorksheetView.DOCUMENT_TYPE;
    }

    public void setHelpTopic(HelpHost host)
    {
        this.helpTopic = host;
    }

    public HelpHost getHelpTopic()
    {
        return this.helpTopic;
    }

    /**
     * Creates the state object for this view.
     */
    public abstract DatabaseZoomController createHelpState();

    /* Shows the given topic in this view. */
    public void showTopic(HelpContentSource topic)
    {
        this.setSelection( null );
        this.helpState.showTopic( topic, this );
        this.repaint();
    }

    /**
     * @return An integer percent zoom factor applied to drawing the view.
     */
    public int getZoom()
    {
        return this.helpState.getZoom();
    }

    /**
     * Updates and lays out this document view.
     */

    public void refreshView()
    {
        // Acquire the read lock
        if (ModelLock.acquireRead( this.rootView.getModel(), false ))
        {
            // The model is read only after acquireRead returns true. The lock is released in
            // finally, so a failed update or layout does not leave it held, and a
            // NoReadAccessException is shown in a dialog.
            try
            {
                updateView();
                layoutView();
            }
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report( e );
            }
            finally
            {
                ModelLock.releaseRead( this.rootView.getModel() );
            }
        }
    }

    public boolean isAutosaveable()
    {
        // Never autosaved, whatever autoSave value the constructor received.
        return false;
    }

    public void repaint()
    {
        TaskDefinition def = ((WorksheetModel) this.getModel()).getTaskDefinition();
        // Uses mode 2 when the toolbar's check box is selected, and 0 when it is clear or no
        // toolbar is set. This replaces the mode 2 set during initialize.
        if (this.helpOptions != null)
        {
            def.setDisplayMode( this.helpOptions.getDisplayCheckBox().isSelected() ? 2 : 0 );
        }
        else
        {
            def.setDisplayMode( 0 );
        }
        super.repaint();
    }

    public void setHelpOptions(TaskToolbar options)
    {
        this.helpOptions = options;
    }

    /* Overrides ItemListener.itemStateChanged */
    public void itemStateChanged(ItemEvent e)
    {
        this.repaint();
    }
}
