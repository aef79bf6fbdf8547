package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.databaseworksheet.DatabaseHelpFrame;
import com.tallezo.worksheet.databaseworksheet.DatabaseZoomController;
import com.tallezo.worksheet.help.HelpContentSource;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WorksheetSettings;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.InputEvent;
import java.util.Collection;
import java.util.Iterator;

/**
 * Help controller of the Reader.
 */
public class WmiReaderHelpController
    extends DatabaseZoomController
{
    /**
     * Eager singleton shared by every Reader view and window.
     */
    private static WmiReaderHelpController instance = new WmiReaderHelpController();
    /**
     * Integer.MIN_VALUE means no level has been set yet. getZoomLevel returns it until
     * setZoomLevel is called.
     */
    private int zoomLevel = Integer.MIN_VALUE;

    public static WmiReaderHelpController getInstance()
    {
        return WmiReaderHelpController.instance;
    }

    public WmiWorksheetView createHelpView( HelpTopic topic, WmiWorksheetView originatingView )
    {
        return viewFactory.createView( topic, originatingView );
    }


    public void onHelpWindowOpened( HelpHost host )
    {
        // Do nothing
    }


    public void setZoomLevel( int zoomLevel )
    {
        this.zoomLevel = zoomLevel;

        WorksheetApplication worksheetApplication = WorksheetApplication.getInstance();
        WmiWorksheetProperties preferences = worksheetApplication.getPreferences();
        // If preferences are unavailable, the level is still kept in memory and the views are
        // still refreshed.
        if ( preferences != null )
            preferences.setProperty( "Help", "HelpZoom", String.valueOf( zoomLevel ), true );

        // Refresh every view of the windows that show a Reader worksheet view.
        Collection windowList = (Collection)worksheetApplication.getWindowManager().getWindows( 3 );
        for ( Iterator windowIterator = windowList.iterator(); windowIterator.hasNext(); ) {
            WorksheetWindow nextWindow = (WorksheetWindow)windowIterator.next();
            // Null entries are skipped, as are windows whose main view is not a Reader view.
            if ( nextWindow != null && nextWindow.getWorksheetView() instanceof WmiReaderWorksheetView ) {
                for ( Iterator i = nextWindow.getViews(); i.hasNext(); ) {
                    Object next = i.next();
                    ((WmiReaderWorksheetView)next).refreshView();
                }
            }
        }
    }


    /**
     * When host is null, the shared HelpDatabase instance is used instead of the host's database.
     */
    public WmiWorksheetView openTopic( WmiWorksheetView originatingView, int x, HelpHost host, String topic, boolean activate,
                                         boolean isFullDoc )
    {
        return openWindow( host, topic, activate, 0, false, originatingView, isFullDoc,
            host == null ? HelpDatabase.getInstance() : host.getDatabase() );
    }


    public int getZoomLevel()
    {
        return this.zoomLevel;
    }
    
    
    protected HelpHost createWindow( boolean activate, HelpDatabase database )
    {
        HelpHost host = WorksheetApplication.getInstance().getWindowManager().createHelpHost( database );
        return host;
    }


    public WmiWorksheetView openLink( String link, WmiWorksheetView originatingView, InputEvent event, int linkType )
    {
        String anchor = null;
        // Splits the link at the first '#'. For example, "topic#sec" opens "topic" and scrolls to
        // "sec", while "#sec" stays in the originating view. Without a '#', the anchor stays null.
        int hashIndex = link.indexOf( "#" );
        if ( hashIndex != -1 ) {
            anchor = link.substring( hashIndex + 1, link.length() );
            link = link.substring( 0, hashIndex );
        }

        HelpHost host = null;
        HelpDatabase database = null;
        
        // Host and database come from the originating view only when it is a Reader view;
        // otherwise both stay null for openWindow.
        if ( originatingView instanceof WmiReaderWorksheetView ) {
            host = ((WmiReaderWorksheetView)originatingView).getHelpTopic();
            database = ((DatabaseHelpFrame)host.getFrame()).getDatabase();
        }
        
        WmiWorksheetView targetView;
        if ( link.length() == 0 ) {
            targetView = originatingView;
        } else {
            targetView = openWindow( host, link, true, 0, false, originatingView, false, database );
        }

        scrollToAnchor( anchor, targetView );

        return targetView;
    }


    protected void prepareView( HelpContentSource source, WmiWorksheetView view, boolean isFullDoc )
    {
        // Each prepareView overload resets the worksheet settings before the base preparation, so
        // a topic starts from default settings.
        resetView( view );

        super.prepareView( source, view, isFullDoc );
    }


    public void prepareView( HelpContentSource source, WmiWorksheetView view )
    {
        resetView( view );

        super.prepareView( source, view );
    }


    protected void prepareView( ImportSession importSession, HelpContentSource source, WmiWorksheetView view,
                                boolean isFullDoc )
    {
        resetView( view );

        super.prepareView( importSession, source, view, isFullDoc );
    }
    
    /**
     * Replaces the owner model's settings with defaults. A null view, model or owner makes this a
     * no-op. If the write lock cannot be taken without waiting, the settings are left unchanged.
     */
    private static void resetView( WmiWorksheetView view )
    {
        if ( view != null ) {
            final WmiModel model = view.getModel();
            if ( model != null ) {
                final WmiWorksheetModel worksheetModel = (WmiWorksheetModel)model.getDocument();
                if ( worksheetModel != null ) {
                    // Runs before the lock attempt, so it happens even when the lock is not
                    // acquired.
                    worksheetModel.prepareForUpdate();
                    if ( WmiModelLock.writeLock( worksheetModel, false ) ) {
                        try {
                            worksheetModel.setSettings( new WorksheetSettings() );
                        } catch ( WmiNoWriteAccessException e ) {
                            e.printStackTrace();
                        } finally {
                            // Released in finally so that a failed setSettings never leaves the
                            // model locked.
                            WmiModelLock.writeUnlock( worksheetModel );
                        }
                    }
                }
            }
        }
    }
}
