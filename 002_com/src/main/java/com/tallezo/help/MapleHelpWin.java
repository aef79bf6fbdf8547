/*
 * Runs the singleton help browser frame: a split pane with tabbed navigators on the left and the
 * page panel on the right, plus a tool bar and a status bar. Help databases registered through
 * setDatabasePath each add one table to every class-wide table set, and showHelpPage uses those
 * sets to turn a topic name into a topic ID. A request flows from showHelpPage into
 * helpPageChanged, which loads the page, sets the title and status text, and passes the event on
 * to navigators and registered listeners. Callers get the instance, register databases and
 * navigators, and only then call init, which builds the UI and restores the window geometry that
 * close saves. The main method runs the same window on its own for a path list given on the
 * command line.
 */
package com.tallezo.help;

import com.tallezo.client.KernelProxy;
import com.tallezo.help.command.MapleHelpWinMenuBar;
import com.tallezo.help.command.MapleHelpWinToolBar;
import com.tallezo.help.command.edit.MapleHelpPageEditMenu;
import com.tallezo.help.event.HelpPageChangeEvent;
import com.tallezo.help.event.HelpPageChangeListener;
import com.tallezo.help.event.HelpPageClosedEvent;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetChildWindow;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.MapleIcon;
import com.tallezo.worksheet.command.file.NewWorksheet;
import com.tallezo.worksheet.command.view.ViewHistory;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;

public class MapleHelpWin extends JFrame implements HelpPageChangeListener, MapleHelpContainer
{
    private static final String RESOURCES = "com.tallezo.help.resources.Help";
    /**
     * Loaded once when the class loads and shared by every caller through getResourceBundle.
     */
    private static ResourceBundle bundle = StringTools.getResourceBundle( RESOURCES );

    protected static final int DEFAULT_RED = 0xff;
    protected static final int DEFAULT_GREEN = 0xff;
    protected static final int DEFAULT_BLUE = 0xe1;
    protected static final int COLOUR_MIN = 0x00;
    protected static final int COLOUR_MAX = 0xff;
    protected static final String MATHDICT_NAME = "SDictionary.hdb";
    private static final String HELPWIN_TITLE = "Maple 9.5 Help";
    /**
     * Divider location in pixels at or below which isNavigatorExpanded reports the navigator as
     * collapsed.
     */
    private static final int COLLAPSED_THRESHOLD_SIZE = 20;

    /**
     * Set by the private constructor, so it is non-null as soon as getInstance has run once.
     */
    private static MapleHelpWin instance;
    /**
     * Becomes true only at the end of init, after the whole UI and the window listener are in
     * place.
     */
    private static boolean initialized = false;
    /**
     * Stays -1 until a database whose path ends with MATHDICT_NAME is registered.
     */
    protected static int mathDictionaryID = -1;
    /**
     * Holds HelpPageChangeListener objects without duplicates or nulls; fireHelpPageChangedEvent
     * walks it from the newest entry to the oldest.
     */
    protected java.util.ArrayList listeners;
    private JSplitPane          layoutSplitPane;
    private NavigatorPanel      navigatorPane; // this is the set of tabbed navigator panes
    protected MainHelpPagePanel       helpPagePane;  // this is the main help page window
    /**
     * Filled by setNavigators; NavigatorPanel reads it only once, in its constructor, so
     * navigators added after init get no tab.
     */
    protected Vector                  navigators        = new Vector();
    protected JToolBar                helpToolBar;
    protected JMenuBar                helpMenuBar;
    private JLabel                    statusBar;
    /**
     * Serves both as the starting divider location and as the baseline for expandNavigator, which
     * restores the pane when the divider is below half this value.
     */
    private int                       dividerPosition = 300;
    /**
     * Fractions of the screen size used by init for the default window size and position when no
     * saved value exists.
     */
    private float                     screenWidthSizeRatio  = 0.75f;
    private float                     screenHeightSizeRatio = 0.9f;
    private float                     screenWidthLocationRatio  = 0.4f;
    private float                     screenHeightLocationRatio = 0.1f;
    /**
     * While true, bringUp does nothing and helpPageChanged skips forwarding the event to
     * navigators; showDefaultPage sets it around its page load.
     */
    private boolean                   dontDisplay = false;
    /**
     * Read from the saved properties in init and applied once, by the next bringUp that shows the
     * window.
     */
    private boolean                   maximized = false;
    /**
     * Set only by main; when true, close ends the JVM instead of just hiding the frame.
     */
    private boolean                   standalone = false;

    private ImageIcon mapleHelpIcon = MapleIcon.loadIcon(
        "/com/tallezo/help/resources/help9_16_8.gif" );

    protected static String databasePath;
    protected static HelpDatabase helpDatabase;

    /**
     * Shared by every instance and filled with one table per registered database;
     * clearDatabasePath swaps each set for a new empty one.
     */
    protected static HelpContentTableSet contentTableSet = new HelpContentTableSet();
    protected static HelpBrowserTableSet browserTableSet = new HelpBrowserTableSet();
    protected static HelpAllTopicTableSet allTopicTableSet = new HelpAllTopicTableSet();
    protected static HelpWordTableSet wordTableSet = new HelpWordTableSet();
    protected static HelpParentTableSet parentTableSet = new HelpParentTableSet();
    public static HelpTopicNameTableSet topicNameTableSet = new HelpTopicNameTableSet();
    protected static HelpTopicIDTableSet topicIDTableSet = new HelpTopicIDTableSet();
    protected static HelpReversedTopicTableSet reversedTopicTableSet = new HelpReversedTopicTableSet();
    protected static HelpInverseBrowserTableSet invBrowserTableSet = new HelpInverseBrowserTableSet();

    /**
     * Constructs the Maple Help window.  Standard Java class constructor.
     */
    private MapleHelpWin()
    {
        // Builds only the bare frame and the listener list; panels, menus and geometry are created
        // later by init.
        super();
        this.listeners = new ArrayList();

        try
        {
            // Published here because MainHelpPagePanel, built during init, calls getInstance and
            // needs it to return this object.
            instance = this;
        }
        catch (Exception E)
        {
            E.printStackTrace();
        }
    }

    public static MapleHelpWin getInstance()
    {
        // Creates the frame lazily on first use; the constructor assigns instance itself, so the
        // result of new is not kept here.
        if ( instance == null )
        {
            new MapleHelpWin();
        }

        return instance;
    }

    public void close()
    {

        //
        // Record Maple 9.5 Help window size and position and current state (maximized or not)
        //
        WorksheetProperties props = MapleApp.getInstance().getProperties();
        props.setGroup ("Size-Position");
        props.setProperty ("HelpWidth", Integer.toString (getWidth()), true);
        props.setProperty ("HelpHeight", Integer.toString (getHeight()), true);
        props.setProperty ("HelpPosX", Integer.toString (getX()), true);
        props.setProperty ("HelpPosY", Integer.toString (getY()), true);
        // The maximized state counts only when both the horizontal and the vertical bits are set.
        if ( (getExtendedState() & JFrame.MAXIMIZED_BOTH) == JFrame.MAXIMIZED_BOTH) {
            props.setProperty ("HelpMaximizedState", "true", true);
        } else {
            props.setProperty ("HelpMaximizedState", "false", true);
        }

        // Hiding goes through the overridden setVisible, so listeners get a HelpPageClosedEvent
        // before a standalone run exits.
        this.setVisible( false );
        if ( standalone )
        {
            System.exit( 0 );
        }
    }

    public void setVisible( boolean vis )
    {
        super.setVisible( vis );

        // Only hiding sends an event; making the window visible notifies no listener.
        if ( !vis )
        {
            try
            {
                this.fireHelpPageChangedEvent( new HelpPageClosedEvent( this ) );
            }
            catch ( NoSuchHelpPageException U ) {}
        }
    }

    public ImageIcon getIcon()
    {
        return mapleHelpIcon;
    }

    public static ResourceBundle getResourceBundle()
    {
        return bundle;
    }

   /**
    * Main application entry point
    * @param args Command line arguments - for running Maple 9.5 Help in stand-alone mode.
    */
    public static void main( String args[] )
    {
        String         stringArg;
        MapleHelpWin   mainHelpWin;

        try
        {
            // Any look-and-feel failure is ignored, and the frame then uses the default look.
            UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName() );
        }
        catch (Exception e) {}

        MapleApp.getInstance().setProperty();

        mainHelpWin = MapleHelpWin.getInstance();
        // Set before the path check, so a usage error and a normal close both end the process.
        mainHelpWin.standalone = true;
        mainHelpWin.setDefaultCloseOperation (MapleHelpWin.EXIT_ON_CLOSE);

        // Expects exactly "-path" followed by a comma-separated list; "-path a.hdb,b.hdb"
        // registers a.hdb and then b.hdb, and anything else prints the usage text and exits with
        // -1.
        if ( args.length > 1 && args[0] != null && args[0].equals( "-path" ) && args[1] != null )
        {
            stringArg   = args[1];

            StringTokenizer st = new StringTokenizer( stringArg, "," );
            while ( st.hasMoreTokens() )
            {
                // The message returned for a database that cannot be opened is discarded here, so
                // the loop moves on to the next path.
                mainHelpWin.setDatabasePath( st.nextToken() );
            }
        }
        else
        {
            System.err.println( "Usage:  MapleHelpWin -path [path]" );
            System.exit( -1 );
        }

        // Help setup may finish on another thread, so the code waits on INIT_MONITOR until
        // isInitialized turns true; the while loop checks again after each wake-up, including
        // spurious ones.
        HelpManager.initializeHelp();

        if (!HelpManager.isInitialized()) {
            synchronized (HelpManager.INIT_MONITOR) {
                while (!HelpManager.isInitialized()) {
                    try {
                        HelpManager.INIT_MONITOR.wait();
                    } catch (Exception E) {}
                }
            }
        }

        // showHelpPage returns null on success and a message on failure, so this bringUp runs only
        // when a message comes back.
        if ( mainHelpWin.showHelpPage("introduction", HelpDatabase.getMainLibDatabaseID()) != null )
        {
            mainHelpWin.bringUp();
        }
    }

    public void addHelpPageChangeListener( HelpPageChangeListener listener )
    {
        // Null listeners and ones already present are ignored, which keeps each listener at one
        // event per fire.
        if ( listener != null && !this.listeners.contains( listener ) )
        {
            this.listeners.add( listener );
        }
    }

    /**
     * Returns the stored element equal to the argument, or null when no listener was registered or
     * removal failed.
     */
    public HelpPageChangeListener removeHelpPageChangeListener( HelpPageChangeListener listener )
    {
        HelpPageChangeListener  removed = null;
        HelpPageChangeListener  current;

        if ( this.listeners.contains( listener ) )
        {
            current = (HelpPageChangeListener)this.listeners.get( this.listeners.indexOf( listener ) );
            if ( this.listeners.remove( listener ) )
            {
                removed = current;
            }
        }

        return removed;
    }

    public void clearHelpPageChangeListeners()
    {
        this.listeners.clear();
    }

    /**
     * Delivers the event to listeners from the last registered back to the first, and stops as
     * soon as one of them consumes it, so earlier-registered listeners may never see it.
     */
    public void fireHelpPageChangedEvent( HelpPageChangeEvent evt ) throws NoSuchHelpPageException
    {
        HelpPageChangeListener listener;
        int                         count;
        int                         i;

        count = this.listeners.size();
        for ( i = count - 1; i > -1; i-- )
        {
            if ( evt.isConsumed() )
            {
                break;
            }

            listener = (HelpPageChangeListener)this.listeners.get( i );
            listener.helpPageChanged( evt );
        }
    }

    /**
     * Initializes the main help window, setting up all of the panels and menus and
     * organizing the layout.
     */
    public void init()
    {
        // Must run after setNavigators and the database paths are in place, since the navigator
        // tabs are built here from the navigator list.
        this.setTitle( HELPWIN_TITLE );

        helpMenuBar = new MapleHelpWinMenuBar();
        this.setJMenuBar( helpMenuBar );

        // Set the icon that will be displayed on the taskbar and other windows
        if ( mapleHelpIcon != null )
        {
            setIconImage( mapleHelpIcon.getImage() );
        }

        this.getContentPane().setLayout( new BorderLayout() );

        this.navigatorPane = new NavigatorPanel( this.navigators );
        // The page panel's constructor calls getInstance, which works only because the constructor
        // has already published this object.
        this.helpPagePane = new MainHelpPagePanel( this );

        this.layoutSplitPane = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, this.navigatorPane,
                                              this.helpPagePane );
        // One-touch buttons let the user snap the divider to either edge; expandNavigator and
        // isNavigatorExpanded then read that divider location.
        this.layoutSplitPane.setOneTouchExpandable( true );
        // create and init the tool bar
        this.helpToolBar = new MapleHelpWinToolBar();

        // create the status bar
        this.statusBar = new JLabel( " " );
        // On the Mac the status bar gets a thin empty border and a 10-point font; other platforms
        // keep the label defaults.
        if ( com.tallezo.util.RuntimePlatform.isMac() )
        {
            statusBar.setBorder( BorderFactory.createEmptyBorder( 2, 2, 2, 2 ) );
            Font font = statusBar.getFont().deriveFont( 10.0f );
            statusBar.setFont( font );
        }

        // Uses the older string-constraint form of add, with the BorderLayout region names Center,
        // North and South.
        this.getContentPane().add( "Center", this.layoutSplitPane );
        this.getContentPane().add( "North", this.helpToolBar );
        this.getContentPane().add( "South", this.statusBar );

        // Now correct the divider positions in both layoutSplitPanes
        this.layoutSplitPane.setDividerLocation( this.dividerPosition );
        // Seeding the last location with the default width lets the first expandNavigator call
        // after a collapse restore the navigator to 300 pixels.
        this.layoutSplitPane.setLastDividerLocation( this.dividerPosition );
        // The divider is made twice as wide as the look-and-feel default.
        this.layoutSplitPane.setDividerSize( 2 * this.layoutSplitPane.getDividerSize() );

        //
        // Set Maple Help window size and position
        //
        WorksheetProperties props = MapleApp.getInstance().getProperties();
        props.setGroup ("Size-Position");
        String savedWidth  = props.getProperty ("HelpWidth");
        String savedHeight = props.getProperty ("HelpHeight");
        String savedPosX   = props.getProperty ("HelpPosX");
        String savedPosY   = props.getProperty ("HelpPosY");
        String savedMaximized   = props.getProperty ("HelpMaximizedState");

        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

        // If there is a saved value for Help window width, use it, otherwise compute a default value.
        int windowWidth;
        // A saved width is used only when it is present and positive; Integer.parseInt throws
        // NumberFormatException for text that is not a number.
        if (savedWidth.length() > 0 && (Integer.parseInt (savedWidth) > 0)) {
            windowWidth = Integer.parseInt (savedWidth);
        } else {
            // For example, on a 1600 by 1000 screen with nothing saved, the window is 1200 wide
            // and, from the line below, 900 high.
            windowWidth = (int) (dim.getWidth() * screenWidthSizeRatio);
        }

        // If there is a saved value for Help window height, use it, otherwise compute a default value.
        int windowHeight;
        if (savedHeight.length() > 0 && (Integer.parseInt (savedHeight) > 0)) {
            windowHeight = Integer.parseInt (savedHeight);
        } else {
            windowHeight = (int) (dim.getHeight() * screenHeightSizeRatio);
        }

        // Compute default position if no saved position exists and set the location
        int windowX, windowY;
        // Saved positions are taken as they are, zero and negative values included, since only an
        // empty value falls back to the default.
        if (savedPosX.length() > 0) {
            windowX = Integer.parseInt (savedPosX);
        } else {
            // The free space is split by the ratio: with the example above, x is (1600 - 1200) *
            // 0.4 = 160 and y is (1000 - 900) * 0.1 = 10, so the window sits toward the right and
            // near the top.
            windowX = (int) ((dim.getWidth() - windowWidth) * screenWidthLocationRatio);
        }
        if (savedPosY.length() > 0) {
            windowY = Integer.parseInt (savedPosY);
        } else {
            windowY = (int) ((dim.getHeight() - windowHeight) * screenHeightLocationRatio);
        }

        // Indicate if we should show Help window maximized
        if (Boolean.valueOf(savedMaximized).booleanValue() == true) {
           this.maximized = true;
        } else {
            this.maximized = false;
        }

        this.setSize (windowWidth, windowHeight);
        this.setLocation (windowX, windowY);

        // On the application's first run the introduction page is loaded during init.
        if ( MapleApp.getInstance().isFirstTime() )
        {
            showHelpPage( "introduction", HelpDatabase.getMainLibDatabaseID() );
        }

        // Any open help popup is destroyed when the window starts closing, loses activation or is
        // iconified, so no popup outlives its view.
        this.addWindowListener(
            new WindowListener() {
                public void windowActivated( WindowEvent evt ) {}

                public void windowClosed( WindowEvent evt ) {}

                public void windowClosing( WindowEvent evt )
                {
                    MapleHelpPopupManager.getInstance().destroyPopup();
                }

                public void windowDeactivated( WindowEvent evt )
                {
                    MapleHelpPopupManager.getInstance().destroyPopup();
                }

                public void windowDeiconified( WindowEvent evt ) {}

                public void windowIconified( WindowEvent evt )
                {
                    MapleHelpPopupManager.getInstance().destroyPopup();
                }

                public void windowOpened( WindowEvent evt ) {}
            }
            );
        MapleHelpWin.initialized = true;
    }

    public void reload()
    {

        // Each navigator rebuilds its own panel before the frame resets its title, clears the
        // status text and reloads the page panel.
        Enumeration navEnum = this.getNavigators();
        while (navEnum.hasMoreElements() )
        {
            ((MapleHelpNavigator) navEnum.nextElement()).reloadNavigatorPanel();
        }

        this.setTitle( HELPWIN_TITLE );
        // A single space rather than empty text keeps the status label at its normal height.
        this.statusBar.setText( " " );
        this.helpPagePane.reload();
    }

	public static boolean isInitialized()
	{
		return MapleHelpWin.initialized;
	}

    public boolean isStandalone()
    {
        return standalone;
    }

    public String setDatabasePath( String dbPath )
    {
        HelpContentTable temp;
        HelpBrowserTable temp2;
        HelpAllTopicTable temp3;
        HelpWordTable temp4;
        HelpParentTable temp5;
        HelpTopicNameTable temp6;
        HelpTopicIDTable temp7;
        HelpReversedTopicTable temp8;
        HelpInverseBrowserTable temp9;

        // The class-wide helpDatabase is replaced before the error check, so it points at the new
        // database even when this call returns an error.
        helpDatabase = new HelpDatabase( dbPath );
        if ( helpDatabase.getError() != null )
        {
            // On error the message is returned and nothing else changes: the path list and the
            // table sets stay as they were.
            return helpDatabase.getError();
        }

        if ( MapleHelpWin.databasePath == null )
        {
            // Paths build up as a comma-separated list; registering "a.hdb" and then "b.hdb"
            // leaves databasePath as "a.hdb,b.hdb".
            MapleHelpWin.databasePath = dbPath;
        }
        else
        {
            MapleHelpWin.databasePath = MapleHelpWin.databasePath + "," + dbPath;
        }

        // Each database gets one table of every kind, and each goes into its matching class-wide
        // set, so all sets stay the same length and in the same order of registration.
        temp = new HelpContentTable( helpDatabase );
        temp2 = new HelpBrowserTable( helpDatabase );
        temp3 = new HelpAllTopicTable( helpDatabase );
        temp4 = new HelpWordTable( helpDatabase );
        temp5 = new HelpParentTable( helpDatabase );
        temp6 = new HelpTopicNameTable( helpDatabase );
        temp7 = new HelpTopicIDTable( helpDatabase );
        temp8 = new HelpReversedTopicTable( helpDatabase );
        temp9 = new HelpInverseBrowserTable( helpDatabase );

        MapleHelpWin.contentTableSet.addTable( temp );
        MapleHelpWin.browserTableSet.addTable( temp2 );
        MapleHelpWin.allTopicTableSet.addTable( temp3 );
        MapleHelpWin.wordTableSet.addTable( temp4 );
        MapleHelpWin.parentTableSet.addTable( temp5 );
        MapleHelpWin.topicNameTableSet.addTable( temp6 );
        MapleHelpWin.topicIDTableSet.addTable( temp7 );
        MapleHelpWin.reversedTopicTableSet.addTable( temp8 );
        MapleHelpWin.invBrowserTableSet.addTable( temp9 );

        if ( dbPath.endsWith( MATHDICT_NAME ) )
        {
            MapleHelpWin.mathDictionaryID = helpDatabase.getDatabaseID();
        }

        // Null means the database was registered.
        return null;
    }

    public String getPath()
    {
        return MapleHelpWin.databasePath;
    }

    public void clearDatabasePath()
    {
        // Drops every registered database and replaces each table set with an empty one; pages
        // cannot be resolved until setDatabasePath is called again.
        MapleHelpWin.databasePath = null;
        MapleHelpWin.helpDatabase = null;

        HelpDatabase.resetDatabases();

        MapleHelpWin.contentTableSet = new HelpContentTableSet();
        MapleHelpWin.browserTableSet = new HelpBrowserTableSet();
        MapleHelpWin.allTopicTableSet = new HelpAllTopicTableSet();
        MapleHelpWin.wordTableSet = new HelpWordTableSet();
        MapleHelpWin.parentTableSet = new HelpParentTableSet();
        MapleHelpWin.topicNameTableSet = new HelpTopicNameTableSet();
        MapleHelpWin.topicIDTableSet = new HelpTopicIDTableSet();
        MapleHelpWin.reversedTopicTableSet = new HelpReversedTopicTableSet();
        MapleHelpWin.invBrowserTableSet = new HelpInverseBrowserTableSet();
    }

    public void showDefaultPage()
    {
        // Acts only when the page panel has no current page, which it reports as page ID -1.
        if ( this.helpPagePane.getCurrentPageID() == -1 )
        {
            // dontDisplay keeps the guide page from raising the window or updating the navigators
            // while it loads in the background.
            this.dontDisplay = true;
            this.showHelpPage( "worksheet,reference,HelpGuide", HelpDatabase.getMainLibDatabaseID() );
            this.dontDisplay = false;
        }
    }

    public void bringUp()
    {
        if ( !this.dontDisplay )
        {
            // Showing, de-iconifying and maximizing happen only when the window was hidden; a
            // visible window is only brought to the front and focused.
            if ( !this.isVisible() )
            {
                this.setVisible( true );
                if( (getExtendedState() & ICONIFIED) != 0) {
                    // The XOR clears only the ICONIFIED bit and keeps any maximized bits, and runs
                    // only when that bit is set.
                    setExtendedState(getExtendedState() ^ ICONIFIED);
                }
                if (this.maximized) {
                    setExtendedState(getExtendedState() | JFrame.MAXIMIZED_BOTH);
                    // The saved maximized state is applied once, so later shows keep whatever
                    // state the user has chosen since.
                    this.maximized = false;
                }
            }
            this.toFront();
            this.requestFocus();
        }
    }

    public String showHelpPage( String name )
    {
        // Passes -1 as the database ID to the two-argument form.
        return this.showHelpPage( name, -1 );
    }

    public String showHelpPage( String helpPageName, int databaseID )
    {
        int                id;
        HelpPageChangeEvent    evt;

        try
        {
            // Throws NonUniqueQueryMatchException or NoSuchHelpPageException when the name cannot
            // be resolved to a single topic; both are turned into messages below.
            id = MapleHelpWin.topicIDTableSet.getTopicID( helpPageName, databaseID );
            evt = new HelpPageChangeEvent( this, helpPageName, id, databaseID );

            // The window first handles the event itself, then the same event goes to registered
            // listeners, which may receive more events from the navigator forwarding inside
            // helpPageChanged.
            this.helpPageChanged( evt );
            this.fireHelpPageChangedEvent( evt );
        }
        catch ( NonUniqueQueryMatchException X )
        {
            // helpPageChanged sets the wait cursor, so each error path restores the default cursor
            // before returning its message.
            this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
            // A request for "plot" with more than one match, for example, returns: Multiple
            // matches found for "plot".
            return ( "Multiple matches found for \"" + helpPageName + "\"." );
        }
        catch ( NoSuchHelpPageException X )
        {
            this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
            return ( "Could not find any help on \"" + helpPageName + "\"." );
        }
        return null;
    }

    public void helpPageChanged( HelpPageChangeEvent evt ) throws NoSuchHelpPageException
    {
        int                        id = evt.getID();
        int                        dbid = evt.getDatabaseID();
        boolean                 found;
        String                  title;
        String                  status;
        MapleHelpNavigator     current;
        Enumeration             navEnum;

        // The wait cursor stays until the end of this method; an exception thrown by a navigator
        // leaves it in place.
        this.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

        found = false;

        // A known ID loads that page directly; an ID below zero loads by name, and the ID and
        // database actually shown are then read back so the forwarded events carry them.
        if ( id >= 0 )
        {
            found = this.helpPagePane.showHelpPage( id, evt.getName(), evt.getDatabaseID() );
        }
        else
        {
            found = this.helpPagePane.showHelpPage( evt.getName(), evt.getDatabaseID() );
            id = this.helpPagePane.getCurrentPageID();
            dbid = this.helpPagePane.getCurrentPageDatabaseID();
        }

        // When the page was not found and is not an active help page, the window is still raised.
        if ( !found && ! this.helpPagePane.isHelpActive( this.helpPagePane.getCurrentPageName(), dbid ))
        {
            this.bringUp();
        }

        title = this.helpPagePane.getCurrentPageName();
        // The title takes the name of the page now shown, for example " - [index]" after the
        // window title.
        this.setTitle( HELPWIN_TITLE + " - [" + title + "]" );

        status = evt.getDescription();
        // An empty or null description falls back to a single space so the status label keeps its
        // height.
        if ( ( status != null ) && ( !status.equals( "" ) ) )
        {
            this.statusBar.setText( status );
        }
        else
        {
            this.statusBar.setText( " " );
        }

        if ( !this.dontDisplay )
        {
            navEnum = this.getNavigators();

            while ( navEnum.hasMoreElements() )
            {
                current = (MapleHelpNavigator)navEnum.nextElement();
                // Only navigators that also listen for page changes are told; each gets a new
                // event built from the resolved title, ID and database, and the same event then
                // goes to the registered listeners.
                if ( current instanceof HelpPageChangeListener )
                {
                    evt = new HelpPageChangeEvent( evt.getSource(), title, evt.getDescription(), id, dbid );
                    ( (HelpPageChangeListener)current ).helpPageChanged( evt );
                    this.fireHelpPageChangedEvent( evt );
                }
            }
        }

        this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
    }

    public WorksheetPane getHelpPagePane()
    {
        // Returns null when no panel exists yet or no page has been loaded, reported as an empty
        // page name.
        if ( ( this.helpPagePane == null ) || this.helpPagePane.getCurrentPageName().equals( "" ) )
        {
            return null;
        }

        return this.helpPagePane.thePageContents;
    }

    public String getCurrentPageName()
    {
        return this.helpPagePane.getCurrentPageName();
    }

    public int getCurrentPageDatabaseID()
    {
        return this.helpPagePane.getCurrentPageDatabaseID();
    }

    /**
     * Appends in array order; a null array throws NullPointerException, and null entries are
     * stored but get no tab.
     */
    public void setNavigators( MapleHelpNavigator[] navs )
    {
        int count;
        int i;

        count = navs.length;
        for ( i = 0; i < count; i++ )
        {
            this.navigators.addElement( navs[i] );
        }
    }

    public Enumeration getNavigators()
    {
        return this.navigators.elements();
    }

    public void setCurrentNavigator( MapleHelpNavigator nav )
    {
        try
        {
            // JTabbedPane throws IllegalArgumentException when the component is not one of its
            // tabs; that is rethrown with a shorter message, and the navigator is expanded only on
            // success.
            this.navigatorPane.setSelectedComponent( nav.getNavigatorPanel() );
        }
        catch ( IllegalArgumentException X )
        {
            throw new IllegalArgumentException( "Invalid Navigator" );
        }

        this.expandNavigator( true );
    }

    public MapleHelpNavigator getCurrentNavigator()
    {
        Component   temp;

        // Tabs hold each navigator's panel, so a navigator is returned only when the selected
        // panel is itself a MapleHelpNavigator; otherwise the result is null.
        temp = this.navigatorPane.getSelectedComponent();
        if ( temp instanceof MapleHelpNavigator )
        {
            return (MapleHelpNavigator)temp;
        }

        return null;
    }

    public String showParent()
    {
        String  parent;
        int         dbID;

        // The parent is looked up in the same database as the current page.
        parent = HelpUtil.getParent( this.helpPagePane.getCurrentPageName() );
        dbID = this.helpPagePane.getCurrentPageDatabaseID();

        if ( parent != null )
        {
            return this.showHelpPage( parent, dbID );
        }

        // With no parent, the index page from the main database is shown; when that page is
        // already showing, null is returned.
        if ( !this.helpPagePane.getCurrentPageName().equals( "index" ) )
        {
            return this.showHelpPage( "index", HelpDatabase.getMainLibDatabaseID() );
        }

        return null;
    }

    public boolean gotoBookmark( String name )
    {
        return this.helpPagePane.gotoBookmark( name );
    }

    public void gotoSection( String name )
    {
        this.helpPagePane.gotoSection( name );
    }

    public void collapseAllSections()
    {
        this.helpPagePane.collapseAllSections();
    }

    public void expandAllSections()
    {
        this.helpPagePane.expandAllSections();
    }

    public void expandExamples()
    {
        this.helpPagePane.expandExamples();
    }

    public boolean copyExamples()
    {
        return this.helpPagePane.copyExamples();
    }

    public boolean hasExamples()
    {
        return this.helpPagePane.hasExamples();
    }

    public void setHighlightWords( String[] highlights )
    {
        this.helpPagePane.setHighlightWords( highlights );
    }

    public void showHighlights()
    {
        this.helpPagePane.showHighlights();
    }

    public boolean isActiveHelp( String topic )
    {
        return this.helpPagePane.isActiveHelpPage( topic );
    }

    public String getActiveHelpPageContents()
    {
        return this.helpPagePane.getActiveHelpPageContents();
    }

    public JToolBar getToolBar()
    {
        return this.helpToolBar;
    }

    public JLabel getStatusBar()
    {
        return this.statusBar;
    }

    public void expandNavigator( boolean shouldExpand )
    {
        int     oldDivider;

        // Every call records the old location as the last location, so collapsing from 280 and
        // then expanding restores 280.
        oldDivider = this.layoutSplitPane.getDividerLocation();

        if ( shouldExpand )
        {
            // Expanding changes nothing when the divider is already at or past half the default
            // (150 pixels); below that it returns to the last recorded location.
            if ( oldDivider < this.dividerPosition / 2 )
            {
                this.layoutSplitPane.setDividerLocation( this.layoutSplitPane.getLastDividerLocation() );
            }
        }
        else
        {
            this.layoutSplitPane.setDividerLocation( 0 );
        }

        this.layoutSplitPane.setLastDividerLocation( oldDivider );
    }

    public boolean isNavigatorExpanded()
    {
        // The divider must be more than 20 pixels from the left edge for the navigator to count as
        // expanded.
        return ( this.layoutSplitPane.getDividerLocation() > COLLAPSED_THRESHOLD_SIZE );
    }

    /**
     * JTabbedPane inner class which acts as a container for the various help navigating tabs.
     *
     */
    private static class NavigatorPanel extends JTabbedPane implements ChangeListener
    {
        /**
         * Constructs a new navigation panel and adds a tab for each non-null navigator.
         * @param navigators the navigators to add, whose entries may be null.
         */
        private NavigatorPanel( Vector navigators )
        {
            MapleHelpNavigator current;

            Enumeration navEnum = navigators.elements();

            while ( navEnum.hasMoreElements() )
            {
                current = (MapleHelpNavigator)navEnum.nextElement();

                if ( current != null )
                {
                    this.addTab( current.getNavigatorTitle(), current.getNavigatorIcon(),
                                 current.getNavigatorPanel(), current.getNavigatorToolTip() );
                }
            }

            // Tabs scroll in a single row instead of wrapping into several rows.
            this.setTabLayoutPolicy( JTabbedPane.SCROLL_TAB_LAYOUT );
            this.addChangeListener( this );
        }

        public void stateChanged( ChangeEvent evt )
        {
            // Selecting the index or keyword tab puts the keyboard focus straight into its search
            // field.
            if ( this.getSelectedComponent() instanceof MapleHelpIndexNavigator )
            {
                ( (MapleHelpIndexNavigator)this.getSelectedComponent() ).searchField.requestFocusInWindow();
            }
            else if ( this.getSelectedComponent() instanceof MapleHelpKeywordNavigator )
            {
                ( (MapleHelpKeywordNavigator)this.getSelectedComponent() ).searchField.requestFocusInWindow();
            }
        }
    }

    protected static class MainHelpPagePanel extends HelpPagePanel
    {
        private final MapleHelpWin mhw;

        protected MainHelpPagePanel ( MapleHelpWin mhw )
        {
            // The panel is handed the singleton, while the field keeps the window passed in; init
            // passes this, so both are the same object.
            super( MapleHelpWin.getInstance() );
            this.mhw = mhw;
        }

        protected void drawHighlights()
        {
            int i;
            int firstOffset;
            String highlightWord;
            int loc;

            // With no highlight words set, existing highlights stay untouched.
            if ( this.highlightWords == null )
            {
                return;
            }

            this.thePageContents.requestFocus();

            int count = this.highlightWords.length;
            Highlighter hl = this.thePageContents.getHighlighter();
            // All old highlights are removed first, so only the current word list is marked.
            hl.removeAllHighlights();

            for ( i = 0; i < count; i++ )
            {
                highlightWord = this.highlightWords[i];

                firstOffset = -1;

                // A null or empty entry ends the method at that point, before the repaint and the
                // focus change.
                if ( ( highlightWord == null ) || ( highlightWord.equals( "" ) ) )
                {
                    return;
                }

                String pageContent = null;
                try {
                    Document d = this.thePageContents.getDocument();
                    // The document text and each word are both lowercased so the match ignores
                    // case while the offsets still line up with the document.
                    pageContent = d.getText(0, d.getLength());
                    pageContent = pageContent.toLowerCase();
                } catch (Exception e) {
                    return;
                }


                highlightWord = highlightWord.toLowerCase();
                loc =  pageContent.indexOf(highlightWord, 0);
                int wordLength = highlightWord.length();

                // Matches never overlap because the next search starts at the end of the last one:
                // "aa" in "aaaa" marks offsets 0 and 2.
                while (loc != -1) {
                    try {
                        // A highlight that cannot be added is skipped, and the search goes on to
                        // the next match.
                        hl.addHighlight(loc, loc + wordLength, this.painter);
                    } catch (Exception e) {
                        //ignore
                    }
                    if ( firstOffset == -1 ) {
                        firstOffset = loc;
                    }

                    loc = pageContent.indexOf(highlightWord, loc + wordLength);
                }
            }
            this.thePageContents.repaint();

            // Focus goes back to the navigator panel after painting, so its tab keeps keyboard
            // input.
            this.mhw.getCurrentNavigator().getNavigatorPanel().requestFocus();
        }

        protected void addGotoSections()
        {
            ((MapleHelpPageEditMenu)((MapleHelpWinMenuBar)this.mhw.helpMenuBar).getMenu( "Edit" )).updateGotoSections( this.getSections() );
        }

        protected void displayPageContents( String contents, int databaseID )
        {
            // Ordinary pages load into this panel; active help pages open instead in a new
            // worksheet window of their own.
            if ( ! isHelpActive( this.hyperlinkName, databaseID ) )
            {
                this.resetWorksheetPane();
                MapleHelpWin.getInstance().bringUp();
                // On Japanese platforms, text style -1 is replaced with style 777, and a
                // character style 777 is added to the style table.
                if ( RuntimeLocale.isJapanese() )
                {
                    // Only on Japanese locales, each text style -1 becomes 777, and a character
                    // style 777 is added to the style table; both the same-line and the
                    // newline-split forms of the tokens are replaced.
                    contents = HelpUtil.replace( contents, "{TEXT -1", "{TEXT 777" );
                    contents = HelpUtil.replace( contents, "{TEXT \n-1", "{TEXT \n777" );
                    contents = HelpUtil.replace( contents, "{USTYLETAB", "{USTYLETAB {CSTYLE \"\" -1 777 \"\\202l\\202r \\202o\\226\\276\\222\\251\"" +
                                                 " 1 12 0 0 0 0 0 0 0 0 0 0 0 6 0 1 }" );
                    contents = HelpUtil.replace( contents, "{\nUSTYLETAB", "{\nUSTYLETAB {CSTYLE \"\" -1 777 \"\\202l\\202r \\202o\\226\\276\\222\\251\"" +
                                                 " 1 12 0 0 0 0 0 0 0 0 0 0 0 6 0 1 }" );
                    this.thePageContents.loadHelp( contents );
                } else {
                    this.thePageContents.loadHelp( contents );
                }

                // The caret is reset so the new page opens at its top instead of at the old scroll
                // position.
                this.thePageContents.setCaretPosition( 0 );
                this.addGotoSections();
                // Highlights are drawn for this one load only; clearing the flag keeps later pages
                // unmarked.
                if ( this.highlightsOn )
                {
                    drawHighlights();
                    this.highlightsOn = false;
                }

                ( (WorksheetDocument)this.thePageContents.getDocument() ).setFilename( this.hyperlinkName );
            }
            else
            {
                // Pages whose name starts with "quicknewuser" get a fixed window size: 717 by 490
                // for a child window in the multi-document layout, or 717 by 617 for the frame
                // otherwise.
                WorksheetWindow temp = NewWorksheet.createNewWorksheet();

                if ( hyperlinkName.startsWith( "quicknewuser" ) )
                {
                    if ( MapleApp.getInstance().hasMultiDocumentInterface() )
                    {
                        if ( temp instanceof WorksheetChildWindow )
                        {
                            ( (WorksheetChildWindow)temp ).setSize( 717, 490 );
                        }
                    }
                    else
                    {
                        temp.getFrameWindow().setSize( 717, 617 );
                    }
                }

                WorksheetPane tempPane = temp.getWorksheet();
                WorksheetDocument doc = (WorksheetDocument)tempPane.getDocument();
                WorksheetWindow wwin = tempPane.getWindow();
                // The window contents are reset and the document gets a new kernel connection ID
                // before the page loads, so the page runs in its own session.
                WorksheetPane pane = wwin.resetContents();
                WorksheetDocument wdoc = wwin.getDocument();
                wdoc.setKernelID( KernelProxy.getInstance().getNextConnectionID(true) );
                ViewHistory.addActiveHelpWorksheet( pane, this.hyperlinkName );
                pane.loadHelp( contents );
                // Marked saved so the freshly loaded help page does not count as an unsaved edit.
                pane.markSaved();


                String newTitle = "";
                // On the Mac the title is just the page name; elsewhere the document's full title
                // is used, with the application prefix added when there is no multi-document
                // interface.
                if ( RuntimePlatform.isMac() )
                {
                    newTitle = this.hyperlinkName;
                }
                else
                {
                    newTitle = wdoc.getFullTitle( this.hyperlinkName );
                    if ( !MapleApp.getInstance().hasMultiDocumentInterface() )
                    {
                        newTitle = "Maple 9.5 - " + newTitle;
                    }
                }
                MapleApp.getInstance().renameWorksheetNewKernel( wwin, this.hyperlinkName,
                                                                 newTitle );
                temp.setTitle( newTitle );
                temp.setName( this.hyperlinkName );
                // The "Help:" prefix on the file name sets the worksheet apart from one loaded
                // from disk.
                temp.getDocument().setFilename( "Help:" + this.hyperlinkName );
                temp.toFront();
                // After the worksheet is raised, the caret goes to the start and the pane takes
                // focus so the page can be used at once.
                MapleApp.getInstance().bringUp();
                pane.setCaretPosition( 0 );
                pane.requestFocusInWindow();
            }
        }
    }
}
