package com.tallezo.help;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.ScrollPaneConstants;

/**
 * MapleHelpPopupManager is used to instantiate a single popup help window. The help page is only shown if
 * the help page is up to a threshold height value. Otherwise, the help page is opened in the MapleHelpWin.
 */
public class MapleHelpPopupManager implements WindowFocusListener
{

    /**
     * Also the fixed layout size: bringUp lays pages out 250 px wide and hands anything whose
     * preferred height exceeds 150 px to the help window.
     */
    private static final int DEFAULT_POPUP_HEIGHT = 150;   // Pages taller than this are opened in the help window instead.
    private static final int DEFAULT_POPUP_WIDTH = 250;
    private static final Dimension DEFAULT_POPUP_SIZE = new Dimension(DEFAULT_POPUP_WIDTH, DEFAULT_POPUP_HEIGHT);

    private static final String RESOURCES = "com.tallezo.help.resources.Help"; //$NON-NLS-1$

    // This number is ~ on the same order-of-magnitude as an average mouse pointer size.
    private static final int POPUP_LOCATION_FUDGE_FACTOR = 15;

    /**
     * Created on the first call to getInstance and never cleared afterwards.
     */
    private static MapleHelpPopupManager instance = null;


    private ResourceBundle bundle;
    private JWindow       popupWin = null;


    /**
     * Screen position for the next popup; kept between calls so a visible popup reopens where it
     * sits, and clamped by bringUp to stay on screen.
     */
    private int xPos = 0,
                yPos = 0;

    // The page panel shown inside the popup window.
    PopopPagePanel helpPagePane = null;

    private MapleHelpPopupManager()
    {
        popupWin = null;
        this.bundle = StringTools.getResourceBundle(RESOURCES);

        xPos = 0;
        yPos = 0;
        helpPagePane = null;
    }

    // Singleton -- only one instance of this class exists, and it holds at most one popup window at a time.
    public static MapleHelpPopupManager getInstance()
    {
        if (instance == null)
        {
            instance = new MapleHelpPopupManager();
        }
        return instance;
    }

    /**
     *
     * @param helpItem topic id or search query -- no less than a null is expected.
     * @param e the mouse event that requested the page
     * @return null or error message.
     */
    public String showHelpPage(String helpItem, MouseEvent e)
    {
        String message = null;

        // With popups off, any open popup is closed and the item goes to the full help window; the
        // method then returns null.
        if (!showAsPopup())
        {
            destroyPopup();
            HelpManager.display(helpItem);
            return message;
        }


        // Topic lookups and page loads in the popup always use the math dictionary database.
        int currentDatabaseID = MapleHelpWin.mathDictionaryID;
        // Position precedence: the visible popup's location, else the click point; with neither,
        // xPos and yPos keep their previous values.
        if (popupWin != null && popupWin.isVisible())
        {

            // Use the popup window's x & y coordinates.  If the user has dragged the window to a different place
            // then that's where it will show up again.
            xPos = popupWin.getX();
            yPos = popupWin.getY();
        }
        else if (e != null)
        {

            // Use the x & y coordinates where the mouse click (from where the link originated) occured, + a
            // fudge factor.
            xPos = e.getX() + (int)e.getComponent().getLocationOnScreen().getX();
            // Example: a click at (40, 10) in a component whose screen origin is (300, 200) gives
            // a popup at (340, 225).
            yPos = e.getY() + (int)e.getComponent().getLocationOnScreen().getY() + POPUP_LOCATION_FUDGE_FACTOR;
        }
        // Find the top level component from which the request came; without an event, fall back to the
        // application's top level window.
        Object object = null;
        Component rootComp;
        if ( e == null ) {
            rootComp = MapleApp.getInstance( ).getTopLevelWindow();
        }
        else {
            rootComp = e.getComponent();
        }

        // Climb to the root container, since init only accepts a Window or Frame as the popup's
        // owner.
        while ( rootComp.getParent() != null)
        {
            rootComp = rootComp.getParent();
        }

        // The old popup has to be disposed before init replaces popupWin and helpPagePane, or the
        // old window would be lost without being disposed.
        destroyPopup();

        try
        {
            init(rootComp);
        }
        catch (IllegalArgumentException arg)
        {
            // On failure popupWin stays null, because destroyPopup already cleared it.
            return arg.getMessage();
        }

        try
        {
            popupWin.setCursor(new Cursor(Cursor.WAIT_CURSOR));

            // convert the topic name to a topic id.
            int idForTopic = MapleHelpWin.topicIDTableSet.getTopicID(helpItem, currentDatabaseID);
            // Calls to display command (usually) originate from links in worksheets (and
            // elsewhere). The link text is usually the topic name.

            if (idForTopic >= 0)
            {
                // A non-negative id means the item named a known topic; otherwise the raw text is
                // passed on as a query.
                helpPagePane.showHelpPage(idForTopic, currentDatabaseID);
            }
            else
            {
                helpPagePane.showHelpPage(helpItem, currentDatabaseID);
            }

            // Check the size of the popup and then make it visible.
            this.bringUp();
            // Reached whether bringUp showed the popup or sent the page to the help window; the
            // wait cursor is reset either way.
            popupWin.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        catch (NoSuchHelpPageException nsh)
        {

            // NOTE: Assume that this page is unable to load.
            popupWin.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // Report the problem to the caller as a message instead of
            // rethrowing the exception.
            
            String message2 = "This link does not appear to be a valid dictionary definition.";
            // The popup window is not destroyed here, only its cursor is reset.
            return message2;

        }

        return null;
    }

    /**
     * Builds a new, hidden popup window and page panel owned by rootComp; throws
     * IllegalArgumentException when rootComp is neither a Window nor a Frame.
     */
    protected void init(Component rootComp) throws IllegalArgumentException
    {
        // Gets the top level window from where the help request came.  Arrange to have the new window as a child.
        if (rootComp instanceof Window)
        {
            popupWin = new JWindow((Window) rootComp);
        }
        else if (rootComp instanceof Frame)
        {
            popupWin = new JWindow((Frame) rootComp);
        }
        else
        {
            // if we can't get a parent, regretfully fail now.
            throw new IllegalArgumentException("There is a problem displaying this help item as a popup window."); //$NON-NLS-1$
        }
        popupWin.getContentPane().setLayout(new BorderLayout( ));

        helpPagePane = new PopopPagePanel( this, null );

        helpPagePane.setBorder(null);

        JPanel switchPanel = new JPanel( );
        switchPanel.setLayout( new BorderLayout( ) );
        switchPanel.setBackground(helpPagePane.thePageContents.getBackground( ));

        JLabel switchToHelpLabel = new JLabel("<html><u><font size=3>" + this.bundle.getString( "Popup_To_Help_Link" ) + "</font></u></html>"); //$NON-NLS-1$ //$NON-NLS-2$

        switchPanel.add(switchToHelpLabel, BorderLayout.EAST); //$NON-NLS-1$

        switchToHelpLabel.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // Read the page before destroyPopup, which releases and nulls helpPagePane.
                String name = helpPagePane.getCurrentPageName( );
                int databaseID = helpPagePane.getCurrentPageDatabaseID( );

                destroyPopup();
                MapleHelpWin.getInstance( ).showHelpPage(name, databaseID);
                MapleHelpWin.getInstance( ).bringUp( );
            }
        });

        JPanel mainPanelWithBorder = new JPanel();
        mainPanelWithBorder.setLayout( new BorderLayout( ) );
        mainPanelWithBorder.add( helpPagePane, BorderLayout.CENTER );
        mainPanelWithBorder.add( switchPanel, BorderLayout.SOUTH);

        if ( RuntimePlatform.isMac() )
        {
            mainPanelWithBorder.setBackground(helpPagePane.thePageContents.getBackground( ));
            // On the Mac the black line gets 2 px of padding above and below and 4 px at the
            // sides.
            mainPanelWithBorder.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.BLACK), BorderFactory.createEmptyBorder(2, 4, 2, 4)));
        }
        else
        {
            mainPanelWithBorder.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        }

        popupWin.getContentPane().add(mainPanelWithBorder);
        // Scroll bars are off so the popup shows the page at its laid-out size; bringUp sends
        // taller pages elsewhere.
        helpPagePane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
        helpPagePane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER );
        // Lets windowLostFocus close the popup when the user clicks outside it.
        popupWin.addWindowFocusListener(this);

        // Validate the popup window -- otherwise it won't report back correct coordinates.
        popupWin.validate();
        popupWin.pack( );

    }

    /**
     * Shows the popup, or hands the page to the help window when it holds images or equations or
     * is taller than DEFAULT_POPUP_HEIGHT; in those cases the popup window stays created but
     * hidden.
     */
    protected void bringUp()
    {
        Dimension screenSize = Toolkit.getDefaultToolkit( ).getScreenSize( );
        // If there is any content that might render as 'weird' then just open the help window
        // instead of showing a popup, since there's no easy way to figure out how big
        // images/equations are until after they're rendered.
        WorksheetTag URL_and_Image[] = {WorksheetTag.IMAGE, WorksheetTag.EQUATION};

        if (((WorksheetDocument) helpPagePane.thePageContents.getDocument( )).containsElement(URL_and_Image))
        {
            HelpManager.display(helpPagePane.getCurrentPageName( ), true);
            return;
        }

        // Lay the page out at the default size, then fix the width and take the content's preferred height.
        helpPagePane.setSize(DEFAULT_POPUP_SIZE);
        // Laying out at the fixed width makes the preferred height reflect text wrapped at 250 px.
        helpPagePane.validate( );
        int prefHeight = (int) helpPagePane.thePageContents.getPreferredSize( ).getHeight( );
        Dimension prefDim = new Dimension(DEFAULT_POPUP_WIDTH, prefHeight);
        helpPagePane.setPreferredSize(prefDim);

        // If the page is too tall for a popup, open it in the help window instead.
        if (prefHeight > DEFAULT_POPUP_HEIGHT)
        {
            HelpManager.display(helpPagePane.getCurrentPageName( ), true);
        }
        else
        {
            popupWin.pack( );
            int width = popupWin.getWidth( );
            int height = popupWin.getHeight( );

            // if the width of the window, plus the x location, goes off the edge of the screen then move the window
            // to the left.
            if ((xPos + width) > screenSize.getWidth( ))
            {
                // Example: screen width 1280, popup width 260, xPos 1100 gives xPos 1020.
                xPos = (int) screenSize.getWidth( ) - width;
            }

            // if the height of the window, plus the y location, goes off the edge of the screen then move the window
            // up.
            if ((yPos + height) > screenSize.getHeight( ))
            {
                yPos = (int) screenSize.getHeight( ) - height;
            }

            popupWin.setLocation(xPos, yPos);
            popupWin.toFront();
            popupWin.setVisible( true );
            // The popup needs focus; otherwise windowLostFocus would not fire when the user clicks
            // away.
            popupWin.requestFocus();

        }

    }

    /**
     * Standalone help always uses popups. Otherwise the Options property decides: missing, empty
     * or "true" means popup, and any other value, including "TRUE", means no popup, since equals
     * is case-sensitive.
     */
    protected boolean showAsPopup()
    {

        boolean showAsPopup = false;

        if (MapleHelpWin.getInstance( ).isStandalone( ))
        {
            // the standalone help always shows popups
            showAsPopup = true;
        }
        else
        {
            WorksheetProperties wsProp = MapleApp.getInstance( ).getProperties( );
            wsProp.setGroup("Options"); //$NON-NLS-1$
            String property = wsProp.getProperty("MathDictionaryPopupsEnabled");  //$NON-NLS-1$

            // if this property can't be found, the default action is to show the popup.
            if (property == null || property.equals("")) //$NON-NLS-1$
            {
                showAsPopup = true;
            }
            else if (property.equals("true")) //$NON-NLS-1$
            {
                showAsPopup = true;
            }
        }
        return showAsPopup;
    }

    /**
     * Destroy the popup window.
     */
    public void destroyPopup()
    {

        // Can be called repeatedly; the window and the panel are each checked and nulled
        // separately.
        if (popupWin != null)
        {
            popupWin.setVisible(false);
            popupWin.dispose();
            popupWin = null;
        }

        if (helpPagePane != null)
        {
            helpPagePane.releaseWorksheetPane();
            helpPagePane = null;
        }

    }


    /**
     * windowGainedFocus
     *
     * @param windowEvent WindowEvent
     */
    public void windowGainedFocus(WindowEvent windowEvent)
    {
    }

    /**
     * windowLostFocus
     *
     * @param e WindowEvent
     */
    public void windowLostFocus(WindowEvent e)
    {
        // If the focus has been lost on the popup window, then the popup window will disappear.  This
        // will mainly occur when the popup window is opened, and then the user clicks outside of the popup.
        Component comp = e.getComponent( );

        // On the Mac the popup is destroyed whenever it loses window focus.
        if (!comp.hasFocus( ) || RuntimePlatform.isMac( ))
        {
            // Only the current popup is destroyed; focus events from windows already replaced do
            // nothing.
            if (comp == popupWin)
            {
                destroyPopup();
            }
        }
    }

    /**
     * Worksheet pane used inside the popup; it keeps a handle to the MapleHelpPopupManager.
     */
    public static class PopupWorksheetPane extends HelpWorksheetPane
    {
        private final MapleHelpPopupManager manager;

        public PopupWorksheetPane( MapleHelpPopupManager manager )
        {
            this.manager = manager;
        }

    }

    /**
     * Page panel used inside the popup; it creates PopupWorksheetPanes bound to the MapleHelpPopupManager.
     */
    public static class PopopPagePanel extends HelpPagePanel
    {
        private final MapleHelpPopupManager manager;

        public PopopPagePanel( final MapleHelpPopupManager manager, final MapleHelpContainer container )
        {
            super( container );
            this.manager = manager;
        }

        /**
         * Makes pages inside the popup use PopupWorksheetPane bound to this manager.
         */
        protected HelpWorksheetPane createWorksheetPane( )
        {
            return new PopupWorksheetPane( this.manager );
        }

    }

}
