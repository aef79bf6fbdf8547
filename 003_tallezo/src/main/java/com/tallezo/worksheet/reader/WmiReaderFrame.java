package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.databaseworksheet.DatabaseHelpFrame;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.GeneralHelp;
import com.tallezo.worksheet.help.HelpNavigator;
import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.event.HelpPageEvent;
import com.tallezo.worksheet.help.event.HelpPageListener;
import com.tallezo.worksheet.reader.context.ContextMenuHandler;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JMenuBar;

/**
 * Help frame for the Reader, with its own menu bar, context menu handler, and a single general
 * help page.
 */
public class WmiReaderFrame extends DatabaseHelpFrame
{
    public WmiReaderFrame( Rectangle bounds, WmiDatabaseWorksheetView view, HelpDatabase database )
    {
        super( bounds, view, database, false );
        // Shows the database's first "startup" entry, if one exists.
        this.applyStartupSettings( database );
        this.addListener(new HelpPageListener()
        {
            public void pageClosed(HelpPageEvent e) {}     // not used

            // Every opened page reruns autoexecute. If the command proxy is not registered yet,
            // the command is constructed and looked up again. If it is still missing, nothing
            // runs.
            public void pageOpened(HelpPageEvent e)
            {
                WmiCommandProxy aec = WmiCommandProxy.getCommandProxy( "Edit.Execute.RepeatAutoexecute" );
                if ( aec == null ) {
                    new WmiWorksheetEditAutoexecute();
                    aec = WmiCommandProxy.getCommandProxy( "Edit.Execute.RepeatAutoexecute" );
                }
                
                if (aec != null) aec.actionPerformed( new ActionEvent( contentPanel, 0, "Edit.Execute.RepeatAutoexecute" ) );
            }
        }
        );
    }


    protected void initComponents()
    {
        super.initComponents();
        
        this.setJMenuBar( new WmiReaderMenuBar( this ) );
    }
    
    public boolean hasContent()
    {
        return false;
    }

    private void applyStartupSettings( HelpDatabase database )
    {
        EntrySet startup = database.getEntries( "startup" );
        if ( startup.first() != null ) {
            this.contentPanel.showItem( startup.first() );
        }
    }

    /**
     * The startup entry of the new database is shown before the base class switches to that
     * database.
     */
    public void setDatabase( HelpDatabase database )
    {
        this.applyStartupSettings( database );
        super.setDatabase( database );
    }


    protected void initContextManager()
    {
        this.contextManager = new ContextMenuHandler();
    }
    
    
    protected JMenuBar createMenuBar() {
        return new WmiReaderMenuBar( this );
    }

    public String getHelpName()
    {
        return "Reader";
    }

    public String getHelpLocation()
    {
        return "ReaderSearch";
    }


    protected String getTitleKey()
    {
        return "READERWIN_title";
    }


    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.reader.resources.ReaderWin";
    }


    protected String getIconPath()
    {
        return "READER_icon";
    }


    protected void createPages()
    {

        // Only one navigator page is created: general help over this frame's database.
        this.pages = new  HelpNavigator[]{
	    new GeneralHelp( this, this.database )};
    }

}
