/*
 * Builds a reader window over a help database and shows that database's "startup" topic when the
 * window is built and again whenever the database is switched. Each time a help page opens, the
 * frame fires the "Edit.Execute.RepeatAutoexecute" command proxy against the help view. The frame
 * also swaps in the reader menu bar, a reader context menu handler and a single general navigator
 * tab, and names the resource, title, icon and recently-used keys the base class reads.
 */
package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetFrameWindow;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.WmiHelpGeneralNavigtor;
import com.tallezo.worksheet.help.WmiHelpNavigatorTab;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.reader.context.ContextMenuHandler;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JMenuBar;

public class WmiReaderFrame extends WmiDatabaseWorksheetFrameWindow
{
    public WmiReaderFrame( Rectangle bounds, WmiDatabaseWorksheetView view, WmiHelpDatabase database )
    {
        super( bounds, view, database );
        // Shows the startup topic as soon as the base frame exists. setHelpDatabase repeats this
        // for each later database.
        this.applyStartupSettings( database );
        this.addHelpPageListener(new WmiHelpPageListener()
        {
            public void helpPageClosed(WmiHelpPageChangedEvent e) {}     // not used

            public void helpPageOpened(WmiHelpPageChangedEvent e)
            {
                // If no proxy is registered under this name, a WmiWorksheetEditAutoexecute is
                // constructed and the lookup is tried once more. If it is still null, nothing is
                // fired.
                WmiCommandProxy aec = WmiCommandProxy.getCommandProxy( "Edit.Execute.RepeatAutoexecute" );
                if ( aec == null ) {
                    new WmiWorksheetEditAutoexecute();
                    aec = WmiCommandProxy.getCommandProxy( "Edit.Execute.RepeatAutoexecute" );
                }
                
                if (aec != null) aec.actionPerformed( new ActionEvent( m_helpView, 0, "Edit.Execute.RepeatAutoexecute" ) );
            }
        }
        );
    }


    protected void createMenu()
    {
        super.createMenu();
        
        // The base menu is built first and then replaced as the frame's JMenuBar by the reader
        // menu bar.
        this.setJMenuBar( new WmiReaderMenuBar( this ) );
    }
    
    public boolean hasContent()
    {
        return false;
    }

    public boolean isHelpWindow()
    {
        return false;
    }

    private void applyStartupSettings( WmiHelpDatabase database )
    {
        // Only the first result of the query is displayed, and its completion callback ignores the
        // result. A null or empty result set leaves the current page as it is.
        WmiHelpSearchResultSet startup = database.topicQuery( "startup" );
        if ( startup != null && !startup.isEmpty() ) {
            this.displayPageContents( this, startup.iterator().next(), new WmiWorkbookCallback<Void>() {
                public void onResult( Void result ) {
                    // Do nothing
                }
            } );
        }
    }

    /**
     * The base class switches to the new database, which clears the page; then the startup
     * entry of that database is shown.
     */
    public void setHelpDatabase( WmiHelpDatabase database )
    {
        super.setHelpDatabase( database );
        this.applyStartupSettings( database );
    }


    protected void createContextManager()
    {
        this.contextManager = new ContextMenuHandler();
    }
    
    
    protected JMenuBar getDatabaseWindowMenuBar() {
        return new WmiReaderMenuBar( this );
    }

    public String getMRUGroup()
    {
        return "Reader";
    }

    public String getMRUPrefix()
    {
        return "ReaderSearch";
    }


    protected String getTitleKey()
    {
        return "READERWIN_title";
    }


    protected String getResourcesPath()
    {
        return "com.tallezo.worksheet.reader.resources.ReaderWin";
    }


    protected String getIconKey()
    {
        return "READER_icon";
    }


    /**
     * The reader has the single icon of getIconKey().
     */
    protected String[] getIconKeys()
    {
        return null;
    }


    protected void initializeNavigators()
    {

        // Exactly one navigator tab is installed, and it reads the frame's current help database.
        this.m_navigators = new  WmiHelpNavigatorTab[]{
	    new WmiHelpGeneralNavigtor( this, this.m_helpDb )};
    }

}
