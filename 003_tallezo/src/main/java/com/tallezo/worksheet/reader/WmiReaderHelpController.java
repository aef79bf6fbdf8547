package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetManager;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.event.InputEvent;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Help controller of the Reader.
 */
public class WmiReaderHelpController
    extends WmiDatabaseWorksheetManager
{
    /**
     * Eager singleton shared by every Reader view and window.
     */
    private static WmiReaderHelpController instance = new WmiReaderHelpController();
    /**
     * Integer.MIN_VALUE means no level has been set yet. getZoom returns it until
     * setZoom is called.
     */
    private int zoomLevel = Integer.MIN_VALUE;

    public static WmiReaderHelpController getInstance()
    {
        return WmiReaderHelpController.instance;
    }

    /**
     * Shows an active topic in the help window that holds the originating view, and returns the
     * view that shows it.
     */
    public WmiWorksheetView processActiveHelpPage( WmiHelpKey topic, WmiWorksheetView originatingView )
    {
        return dissabledActiveHelpPageStrategy.processActiveHelpPage( topic, originatingView, -1 );
    }


    public void setSingleWindow( WmiHelpWindow host )
    {
        // Do nothing
    }


    public void setZoom( int zoomLevel )
    {
        this.zoomLevel = zoomLevel;

        WmiWorksheet worksheetApplication = WmiWorksheet.getInstance();
        WmiWorksheetProperties preferences = worksheetApplication.getProperties();
        // If preferences are unavailable, the level is still kept in memory and the views are
        // still refreshed.
        if ( preferences != null )
            preferences.setProperty( "Help", "HelpZoom", String.valueOf( zoomLevel ), true );

        // Refresh every view of the windows that show a Reader worksheet view.
        Collection windowList = (Collection)worksheetApplication.getWorksheetManager().getOpenWindowList( 3 );
        for ( Iterator windowIterator = windowList.iterator(); windowIterator.hasNext(); ) {
            WmiWorksheetWindow nextWindow = (WmiWorksheetWindow)windowIterator.next();
            // Null entries are skipped, as are windows whose main view is not a Reader view.
            if ( nextWindow != null && nextWindow.getWorksheetView() instanceof WmiReaderWorksheetView ) {
                for ( Iterator i = nextWindow.getViewIterator(); i.hasNext(); ) {
                    Object next = i.next();
                    ((WmiReaderWorksheetView)next).changeZoom();
                }
            }
        }
    }


    /**
     * When host is null, the shared help database is used instead of the host's database.
     */
    public WmiWorksheetView openTopic( WmiWorksheetView originatingView, int x, WmiHelpWindow host, String topic, boolean activate,
                                         boolean isFullDoc )
    {
        return processHelpPage( host, topic, activate, 0, false, originatingView, isFullDoc,
            host == null ? WmiHelpDatabase.getInstance() : host.getHelpDatabase() );
    }


    public int getZoom()
    {
        return this.zoomLevel;
    }


    /**
     * A Reader window over the shared help database.
     */
    protected WmiHelpWindow getHelpWindow( boolean activate )
    {
        return getHelpWindow( activate, WmiHelpDatabase.getInstance() );
    }


    protected WmiHelpWindow getHelpWindow( boolean activate, WmiHelpDatabase database )
    {
        WmiHelpWindow host = WmiWorksheet.getInstance().getWorksheetManager().createReaderWorksheet( database );
        return host;
    }


    /**
     * Looks the topic up in the database of the active window, or in the shared help database
     * when the active window is no help window.
     */
    public void topicQuery( String topicName, HelpCallback<WmiHelpSearchResultSet> callback )
    {
        WmiWorksheetWindow active = WmiWorksheet.getInstance().getActiveWorksheet();
        WmiHelpDatabase database = (active instanceof WmiHelpWindow) ? ((WmiHelpWindow)active).getHelpDatabase() : WmiHelpDatabase.getInstance();
        callback.onResult( database.topicQuery( topicName ) );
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

        WmiHelpWindow host = null;
        WmiHelpDatabase database = null;
        
        // Host and database come from the originating view only when it is a Reader view;
        // otherwise there is no host and, as in openTopic, the shared database is used.
        if ( originatingView instanceof WmiReaderWorksheetView ) {
            host = ((WmiReaderWorksheetView)originatingView).getHelpWindow();
            database = host.getHelpDatabase();
        }
        
        WmiWorksheetView targetView;
        if ( link.length() == 0 ) {
            targetView = originatingView;
        } else {
            targetView = processHelpPage( host, link, true, 0, false, originatingView, false,
                database == null ? WmiHelpDatabase.getInstance() : database );
        }

        scrollToAnchor( anchor, targetView );

        return targetView;
    }


    /**
     * Moves the view to the bookmark named by the anchor once its page has been parsed, as the
     * base's hyperlink display does. A null or empty anchor, or a null view, does nothing.
     */
    private static void scrollToAnchor( final String anchor, final WmiWorksheetView view )
    {
        if ( anchor == null || anchor.length() == 0 || view == null )
            return;
        new Thread( "wait until parsing finished" ) {
            @Override
            public void run()
            {
                WmiModel model = view.getModel();
                while ( model instanceof WmiWorksheetModel && ((WmiWorksheetModel)model).isParsing() ) {
                    try {
                        Thread.sleep( 100 );
                    } catch ( InterruptedException e ) {
                        WmiErrorLog.log( e );
                    }
                }
                if ( WmiModelLock.writeLock( model, true ) ) {
                    try {
                        WmiBookmarkManager.goToBookmark( view, anchor );
                    } catch ( WmiNoReadAccessException e ) {
                        WmiErrorLog.log( e );
                    } catch ( WmiNoWriteAccessException e ) {
                        WmiErrorLog.log( e );
                    } finally {
                        WmiModelLock.writeUnlock( model );
                    }
                }
            }
        }.start();
    }


    public void loadContentsIntoView( WmiHelpPageData source, Locale language, WmiWorksheetView view, boolean isFullDoc,
                                      WmiWorkbookCallback<Void> callback )
    {
        // Each loadContentsIntoView form resets the worksheet settings before the base loads the
        // page, so a topic starts from default settings.
        resetView( view );

        super.loadContentsIntoView( source, language, view, isFullDoc, callback );
    }


    public void loadContentsIntoView( WmiHelpPageData source, Locale language, WmiWorksheetView view )
    {
        resetView( view );

        super.loadContentsIntoView( source, language, view );
    }


    protected void loadContentsIntoView( WmiImportParser importSession, WmiHelpPageData source, WmiWorksheetView view,
                                         boolean isFullDoc, WmiWorkbookCallback<Void> callback )
    {
        resetView( view );

        super.loadContentsIntoView( importSession, source, view, isFullDoc, callback );
    }
    
    /**
     * Replaces the owner model's settings with defaults. A null view, model or owner makes this a
     * no-op. If the write lock cannot be taken without waiting, the settings are left unchanged.
     * The new settings stay pending until the model's next update, which the page load makes.
     */
    private static void resetView( WmiWorksheetView view )
    {
        if ( view != null ) {
            final WmiModel model = view.getModel();
            if ( model != null ) {
                final WmiWorksheetModel worksheetModel = (WmiWorksheetModel)model.getDocument();
                if ( worksheetModel != null ) {
                    if ( WmiModelLock.writeLock( worksheetModel, false ) ) {
                        try {
                            worksheetModel.setAttributes( new WmiWorksheetAttributeSet() );
                        } catch ( WmiNoWriteAccessException e ) {
                            e.printStackTrace();
                        } finally {
                            // Released in finally so that a failed setAttributes never leaves the
                            // model locked.
                            WmiModelLock.writeUnlock( worksheetModel );
                        }
                    }
                }
            }
        }
    }
}
