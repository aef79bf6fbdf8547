/*
 * Supplies the reader's versions of the database worksheet frame window's settings. These are
 * resource path, title and icon keys, a "Reader" MRU group with its prefix, a reader context
 * manager, a single general navigator tab and the reader menu bar. Both constructors register a
 * help-page listener, so each page opened in the window runs the repeat-autoexecute command on the
 * help view. isHelpWindow reports false, so this window does not count as a help window.
 */
package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetFrameWindow;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.WmiHelpGeneralNavigtor;
import com.tallezo.worksheet.help.WmiHelpNavigatorTab;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;
import com.tallezo.worksheet.reader.context.WmiReaderWorksheetContextManager;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JMenuBar;

public class WmiReaderWorksheetFrameWindow extends WmiDatabaseWorksheetFrameWindow {

    private static final long serialVersionUID = 1L;


    private static final String RESOURCE_PATH = "com.tallezo.worksheet.reader.resources.ReaderWin";
    private static final String TITLE_KEY = "READERWIN_title";
    private static final String ICON_KEY = "READER_icon";
    private static final String READER_MRU_PREFIX = "ReaderSearch";


    public WmiReaderWorksheetFrameWindow(Rectangle screenSize, WmiDatabaseWorksheetView docView, WmiHelpDatabase helpDB) {
        super(screenSize, docView, helpDB);
        this.addHelpPageListener(new ReaderAutoexecuteListener());
    }


    public WmiReaderWorksheetFrameWindow(Rectangle screenSize, WmiDatabaseWorksheetView docView) {
        super(screenSize, docView);
        this.addHelpPageListener(new ReaderAutoexecuteListener());
    }


    protected void createMenu() {
        // The menu bar installed by the superclass is replaced with a reader one, and building
        // that menu bar also loads the plot commands.
        super.createMenu();
        setJMenuBar(new WmiReaderMenuBar(this));
    }


    public boolean isHelpWindow() {
        return false;
    }


    protected void createContextManager() {
        contextManager = new WmiReaderWorksheetContextManager();
    }


    protected JMenuBar getDatabaseWindowMenuBar() {
        // A new menu bar, with its own command loading, is built on every call.
        return new WmiReaderMenuBar(this);
    }


    protected String getTitleKey() {
        return TITLE_KEY;
    }


    protected String getResourcesPath() {
        return RESOURCE_PATH;
    }


    protected String getIconKey() {
        return ICON_KEY;
    }


    /**
     * The reader has the single icon of getIconKey().
     */
    protected String[] getIconKeys() {
        return null;
    }


    public String getMRUGroup() {
        return "Reader";
    }


    public String getMRUPrefix() {
        return READER_MRU_PREFIX;
    }

    protected void initializeNavigators() {
        // The only tab is the general navigator, which works over the window's help database.
        m_navigators = new WmiHelpNavigatorTab[] { new WmiHelpGeneralNavigtor(this, m_helpDb) };
    }

    private class ReaderAutoexecuteListener implements WmiHelpPageListener {

        /**
         * Closing a page needs no action in the reader.
         */
        public void helpPageClosed(WmiHelpPageChangedEvent helpPageEvent) {
            // @NOTE: deliberately left blank
        }


        /*
         * Runs the repeat-autoexecute command on the opened page, registering
         * the command first if it isn't available yet.
         */
        public void helpPageOpened(WmiHelpPageChangedEvent helpPageEvent) {
            WmiCommandProxy commandProxy = WmiCommandProxy.getCommandProxy("Edit.Execute.RepeatAutoexecute");
            if (commandProxy == null) {
                new WmiWorksheetEditAutoexecute();
                commandProxy = WmiCommandProxy.getCommandProxy("Edit.Execute.RepeatAutoexecute");
            }
            if (commandProxy != null) {
                // The event's source is the window's help view, so the command acts on the page
                // that was just opened; its id is 0 and its command string is the command's name.
                commandProxy.actionPerformed(new ActionEvent(m_helpView, 0, "Edit.Execute.RepeatAutoexecute"));
            }
        }
    }
}
