/*
 * Builds the main multi-document window as a single JFrame, with a menu bar, a toolbar and
 * swappable context bar, a desktop pane for internal worksheet frames, and a status bar. jbInit
 * lays everything out from the saved size and position settings, but only when the application
 * runs with a multi-document interface. After that the constructor creates the
 * WorksheetDockManager on the desktop pane, refreshes the active worksheet whenever the window is
 * activated, and restores palettes. The docking host methods all forward to that manager, and
 * closing the window exits the application.
 */
package com.tallezo.worksheet;

import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.MapleMenuBar;
import com.tallezo.worksheet.command.MapleToolBar;
import com.tallezo.worksheet.dockingtools.Dockable;
import com.tallezo.worksheet.dockingtools.DockingHost;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;


public class MapleAppWin extends JFrame implements DockingHost
{

    private JPanel contentPane=null;
    private JMenuBar menubar=null;
    private BorderLayout borderLayout =new BorderLayout();
    private MapleDesktopPane clientArea=new MapleDesktopPane();
    private JToolBar toolbar=null;
    private MapleStatusBar statusbar=null;
    private ContextToolBarManager contextManager=null;
    private WorksheetPane pane=null;
    private JPanel toolbarPnl=null;
    private JToolBar contextbar=null;            // Context bar underneath the menu bar
    /**
     * Set at the start of the constructor, before jbInit runs, and never cleared.
     */
    private static MapleAppWin instance = null;
    /**
     * Created only after jbInit returns, so it is still null while the layout is being built.
     */
    private WorksheetDockManager dockManager = null;

    private MapleAppWin()
    {
        try
        {
            // Any exception from jbInit, such as a non-numeric saved size, is printed and
            // swallowed, so construction goes on with a partial layout.
            instance = this;
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        dockManager = new WorksheetDockManager(this, clientArea);

        addWindowListener(new WindowListener()
        {

            public void windowActivated(WindowEvent e)
            {
                refreshWindow();
            }

            public void windowClosed(WindowEvent e)
            {
            }

            public void windowClosing(WindowEvent e)
            {
            }

            public void windowDeactivated(WindowEvent e)
            {
            }

            public void windowDeiconified(WindowEvent e)
            {
            }

            public void windowIconified(WindowEvent e)
            {
            }

            public void windowOpened(WindowEvent e)
            {
            }

        });

        // Palettes are restored last, once the dock manager and window listener exist.
        dockManager.restorePalettes();
    }


    public void refreshWindow(){
        // Every failure is swallowed; with no active worksheet, or with null bars when jbInit
        // skipped the multi-document branch, the refresh just stops early.
        try
        {
            JFrame fremove =  MapleApp.getInstance().getActiveWorksheet().getFrameWindow();

            fremove.invalidate();
            fremove.repaint();

            getContextBar().repaint();
            getToolBar().repaint();
        }
        catch (Exception ex)
        {

        }
    }


    public static MapleAppWin getInstance()
    {
        // Yields null when no window exists and the application is not in multi-document mode.
        if ( instance == null && MapleApp.getInstance().hasMultiDocumentInterface() )
        {
            // Create it if it doesn't exist and is needed; the constructor sets the instance.
            new MapleAppWin();
        }
        return instance;
    }


    public void attachWorksheet(WorksheetWindow app)
    {
        // Only internal frames go on the desktop pane; other windows are ignored.
        if (app.isInternalFrame())
        {
            clientArea.add(app.getComponent(), true);
        }
    }


    // Access to internaldesktoppane
    public Dimension getClientArea()
    {
        // Returns the desktop pane's current size, or 0 x 0 when there is no pane.
        if (clientArea!=null)
        {
            return clientArea.getSize();
        }
        else
        {
            return new Dimension(0,0);
        }
    }


    public static  JToolBar createToolBar()
    {
        MapleToolBar toolbar=new MapleToolBar();
        return toolbar;
    }

    public JToolBar getToolBar()
    {
        return toolbar;
    }

    private void jbInit() throws Exception
    {
        contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(borderLayout);



        this.setTitle("Maple 9.5");


        menubar= (JMenuBar) MapleMenuBar.getInstance();
        setJMenuBar(menubar) ;

        // Selects the "Size-Position" group before reading the saved geometry; an empty value
        // means nothing was saved.
        WorksheetProperties prop = MapleApp.getInstance().getProperties();
        prop.setGroup("Size-Position");
        String stateStr  = prop.getProperty("MDIMaximizedState");
        String WidthStr  = prop.getProperty("MDIWidth");
        String HeightStr = prop.getProperty("MDIHeight");
        String PosXStr    = prop.getProperty("MDIPosX");
        String PosYStr    = prop.getProperty("MDIPosY");

        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        int width   = (WidthStr.length() > 0  ? Integer.parseInt(WidthStr)  : 800);
        // Without a saved height, a screen 1024 pixels tall gives 1024 * 3 / 4 = 768, and any
        // screen up to 600 pixels tall gives 600.
        int height  = (HeightStr.length() > 0 ? Integer.parseInt(HeightStr) : (d.height > 600  ?  d.height * 3 / 4 : 600));

        if (MapleApp.getInstance().hasMultiDocumentInterface()) {

            setSize(new Dimension(width,height));

            // The frame is shown before MAXIMIZED_BOTH is OR-ed into its existing extended state,
            // keeping any other state bits.
            if (stateStr.equals("true"))
            {
                this.show();
                int oldstate = MapleAppWin.this.getExtendedState();
                oldstate = oldstate | JFrame.MAXIMIZED_BOTH;
                this.setExtendedState(oldstate);

            }


            clientArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
            clientArea.setBackground(Color.gray);



            pane=new WorksheetPane(MapleApp.getInstance().getActiveWorksheet()); //first worksheet

            // Creates contextManager, which setContextBar below uses directly; setContextBar also
            // needs toolbarPnl, so both must exist before it runs.
            getToolBarManager();

            toolbarPnl = new JPanel(new BorderLayout());
            toolbar = createToolBar();

            toolbarPnl.add(toolbar,BorderLayout.NORTH);

            contextbar = setContextBar("Textformat Tools");

            contextbar.setVisible(MapleApp.getInstance().isContextBarVisible());

            toolbarPnl.add(contextbar,BorderLayout.SOUTH);

            contentPane.add(toolbarPnl, BorderLayout.NORTH);

            contentPane.add(clientArea, BorderLayout.CENTER);
            statusbar=new MapleStatusBar();
            contentPane.add(statusbar, BorderLayout.SOUTH);

            // The size is clamped to the screen only to compute the centred default position; the
            // frame itself is not resized.
            Dimension jFrameSize = this.getSize();
            if (jFrameSize.height > d.height)
            {
                jFrameSize.height = d.height;
            }
            if (jFrameSize.width > d.width)
            {
                jFrameSize.width = d.width;
            }
            // Saved coordinates win; otherwise the frame is centred, e.g. (1280 - 800) >> 1 = 240
            // on a 1280-wide screen.
            this.setLocation((PosXStr.length()>0 ? Integer.parseInt(PosXStr) : ((d.width - jFrameSize.width) >> 1)) , 
                             (PosYStr.length()>0 ? Integer.parseInt(PosYStr) : ((d.height - jFrameSize.height) >> 1)));


            ImageIcon icon = MapleApp.getInstance().getIcon();
            if (icon != null)
            {
                this.setIconImage(icon.getImage());
            }

            ( (MapleMenuBar) menubar).worksheetPropertyChange(new WorksheetChangeEvent(this,
               2));
        }

        this.validate();
    }

    // Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e)
    {
        // Closing events bypass super, so neither the default close operation nor registered
        // listeners' windowClosing runs; the application exit handles shutdown.
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            MapleApp.exitInstance();
        }
        else
        {
            super.processWindowEvent(e);
        }
    }

    /**
     * Synchronized lazy creation, so at most one manager is created even with concurrent callers.
     */
    public synchronized ContextToolBarManager getToolBarManager()
    {
        if (contextManager==null)
        {
            contextManager=new ContextToolBarManager();

        }
        return contextManager;
    }

    public MapleStatusBar getStatusBar()
    {
        return this.statusbar;
    }

    public MapleMenuBar getMenu()
    {
        return (MapleMenuBar)menubar;
    }

    public JToolBar getContextBar()
    {
        return this.contextbar;
    }

    /**
     * Replaces the bar in the toolbar panel's south slot with the one for filterName, using the
     * application's visibility setting; this works only after the multi-document layout created
     * toolbarPnl and contextManager.
     */
    public JToolBar setContextBar(String filterName)
    {
        if(contextbar != null){
            toolbarPnl.remove(contextbar);
        }

        contextbar = contextManager.getContextBar(filterName);

        toolbarPnl.add(contextbar,BorderLayout.SOUTH);
        contextbar.setVisible(MapleApp.getInstance().isContextBarVisible());

        invalidate();
        validate();

        return contextbar;
    }




    public void requestFocus(){

        // After the frame takes focus, it is marked unfocusable and focus moves to the active
        // worksheet pane, if there is one.
        super.requestFocus();
        WorksheetPane wp = WorksheetPane.getActiveWorksheet();
        if (wp!=null)
        {
            wp.requestFocusInWindow();
            setFocusable(false);
            wp.requestFocus();
        }
    }




    public WorksheetDockManager getDockManager()
    {
        return dockManager;
    }


    /**
     * All docking host calls forward to the dock manager, which is null until the constructor has
     * finished jbInit.
     */
    public void dock(Dockable dockable)
    {
        dockManager.dock(dockable);
    }


    public void dock(Dockable dockable, int location)
    {
        dockManager.dock(dockable, location);
    }

        public Dockable getDocked()
        {
            return dockManager.getDocked();
        }

        public Dockable getDocked(int location)
        {
            return dockManager.getDocked(location);
        }

        public Dockable undock(Dockable dockable)
        {
            return dockManager.undock(dockable);
        }

        public boolean isValidDockLocation(int location)
        {
            return dockManager.isValidDockLocation(location);
        }

        public boolean isDocked(Dockable dockable)
        {
            return dockManager.isDocked(dockable);
        }

        public int getPreferredDockLocation()
        {
            return dockManager.getPreferredDockLocation();
        }

        public boolean isDockOpen(int location)
        {
            return dockManager.isDockOpen(location);
        }

        public int getWhereDocked(Dockable dockable)
        {
            return dockManager.getWhereDocked(dockable);
        }

}
