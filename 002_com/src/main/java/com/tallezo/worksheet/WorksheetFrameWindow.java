package com.tallezo.worksheet;

import com.tallezo.client.KernelConnection;
import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleMenuBar;
import com.tallezo.worksheet.command.file.FileSaveAs;
import com.tallezo.worksheet.command.view.palette.PaletteManager;
import com.tallezo.worksheet.command.window.SetDefaultWindows;
import com.tallezo.worksheet.dialog.WorksheetConfirmDialog;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.dockingtools.Dockable;
import com.tallezo.worksheet.dockingtools.DockingHost;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;

/**
 * Main window which displays Worksheets for MapleApp.
 */
public class WorksheetFrameWindow extends JFrame implements WorksheetWindow, DockingHost {

    private static final String RESOURCES = "com.tallezo.worksheet.resources.Worksheet"; //$NON-NLS-1$

    /**
     * Viewport area
     */
    private WorksheetPane pane;

    /**
     * Context Toolbar Manager
     */
    private ContextToolBarManager contextManager = null;

    /**
     * Window Scroller
     */
    private JScrollPane scroller;

    /**
     * Tool Bar Panel
     */
    private JPanel toolPanel;

    /**
     * Toolbar
     */
    private JComponent toolbar;

    /**
     * ContextBar
     */
    private JComponent contextbar;

    /**
     * StatusBar
     */
    private JComponent statusbar;

    /**
     * Menu Bar
     */
    private MapleMenuBar menuBar;

    /**
     * The MapleAppWin sets a key listener on the document to make sure the
     * autocompletion window gets updated
     */
    private KeyListener commandCompletionListener = null;

    /**
     * Window listener which repaints the active worksheet when activated
     */
    private WindowListener windowListener = null;

    /**
     * Handles docking and undocking the various palettes.
     */
    private WorksheetDockManager dockManager = null;

    /**
     * The frame's name
     */
    private String name;

    /**
     * Constructor.
     */
    public WorksheetFrameWindow() {
        super();

        // setup the menu bar
        menuBar = MapleMenuBar.getInstance();
        this.setJMenuBar(menuBar);

        JComponent content = (JComponent) this.getContentPane();
        content.setLayout(new BorderLayout());

        scroller = new JScrollPane();

        dockManager = new WorksheetDockManager(this, scroller);

        // Both scroll bars are always shown, so the view size does not change as content grows
        // past the window.
        scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        final JScrollBar horizontalScrollBar = scroller.getHorizontalScrollBar();

        // keep the horizontal position controlled by the horizontal scroll bar
        scroller.setViewport(new JViewport() {
            public void setViewPosition(Point pt) {
                super.setViewPosition(new Point(horizontalScrollBar.getValue(), pt.y));
            }
        });

        JViewport vp = scroller.getViewport();
        vp.add(pane = new WorksheetPane(this));

        vp.setBackground(Color.white);

        // Tool Bar panel
        toolPanel = new JPanel();
        toolPanel.setLayout(new BorderLayout());

        // Tool Bar
        toolbar = MapleAppWin.createToolBar();
        toolPanel.add(toolbar, BorderLayout.NORTH);

        // Set Tool Bar visibility
        MapleApp app = MapleApp.getInstance();
        toolbar.setVisible(app.isToolBarVisible());

        // ContextBar
        getToolBarManager();
        contextbar = contextManager.setContextBar("Empty Tools", pane);
        toolPanel.add(contextbar, BorderLayout.SOUTH);
        contextbar.setVisible(app.isContextBarVisible());

        content.add(toolPanel, BorderLayout.NORTH);

        content.add(scroller, BorderLayout.CENTER);

        /*
         * Status bar
         */
        content.add(statusbar = new MapleStatusBar(), BorderLayout.SOUTH);
        statusbar.setVisible(app.isStatusBarVisible());
        ((WorksheetDocument) pane.getDocument()).addKernelStateChangeListener((MapleStatusBar) statusbar);

        ImageIcon icon = app.getIcon();
        if (icon != null) {
            this.setIconImage(icon.getImage());
        }

        // Closing is left to processWindowEvent, which calls closeWorksheet, so the save prompt
        // can keep the window open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        SetDefaultWindows.setWindowPosition(this);

        this.addWindowListener(windowListener = new WindowListener() {

            // Repaints the active worksheet's frame and bars, which may belong to a different
            // frame than this one. Any exception here is ignored.
            public void windowActivated(WindowEvent e) {
                try {
                    JFrame jframe = MapleApp.getInstance().getActiveWorksheet().getFrameWindow();
                    jframe.invalidate();
                    jframe.repaint();
                    // Repaint the context bar and tool bar as well
                    MapleApp.getInstance().getActiveWorksheet().getContextBar().repaint();
                    MapleApp.getInstance().getActiveWorksheet().getToolBar().repaint();
                } catch (Exception ex) {
                    // ignored
                }
            }

            public void windowClosed(WindowEvent e) {
            }

            public void windowClosing(WindowEvent e) {
            }

            public void windowDeactivated(WindowEvent e) {
            }

            public void windowDeiconified(WindowEvent e) {
            }

            public void windowIconified(WindowEvent e) {
            }

            public void windowOpened(WindowEvent e) {
            }
        });
        // On OSX, we put a key listener on the rootPane, so we will get keyboard
        // events if something like a pop-up window gets focus and we still want
        // to update autocompletions.
        if (RuntimePlatform.isMac()) {
            this.getRootPane().addKeyListener(new KeyListener() {

                /*
                 * (non-Javadoc)
                 * 
                 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
                 */
                public void keyTyped(KeyEvent e) {
                    // commandCompletionListener is set later through setCommandCompletionListener
                    // and may still be null, so each forward checks it first.
                    if (commandCompletionListener != null) {
                        commandCompletionListener.keyTyped(e);
                    }
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
                 */
                public void keyReleased(KeyEvent e) {
                    if (commandCompletionListener != null) {
                        commandCompletionListener.keyReleased(e);
                    }
                }

                /*
                 * (non-Javadoc)
                 * 
                 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
                 */
                public void keyPressed(KeyEvent e) {
                    if (commandCompletionListener != null) {
                        commandCompletionListener.keyPressed(e);
                    }
                }
            });
        }

        // Palettes are restored last, after the content pane and scroller are built.
        dockManager.restorePalettes();

    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public WorksheetDockManager getDockManager() {
        return this.dockManager;
    }

    /**
     * Releases all of the worksheet's resources in order to allow any memory or system resources associated with the
     * worksheet to be made available for other objects.
     * 
     * Because it also fires off garbage collection, this method should be used once it is known that the worksheet is
     * no longer being used.
     */
    public void releaseResources() {
        // The menu bar is detached from this frame before its menus are disposed below.
        this.setMenuBar(null);
        this.setJMenuBar(null);

        /*
         * Kill UI elements that use resources from the kernel
         */

        ComponentDisposal.dispose(contextbar);
        ComponentDisposal.dispose(statusbar);

        // Unregister any listeners
        final Vector unregistered = new Vector();
        if (menuBar instanceof WorksheetChangeListener) {
            unregistered.add(menuBar);
        }
        if (statusbar instanceof WorksheetChangeListener) {
            unregistered.add(statusbar);
        }
        if (toolbar instanceof WorksheetChangeListener) {
            unregistered.add(toolbar);
        }
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            if (menuBar.getMapleMenu(i) != null) {
                menuBar.getMapleMenu(i).dispose();
                if (menuBar.getMapleMenu(i) instanceof WorksheetChangeListener) {
                    unregistered.add(menuBar.getMapleMenu(i));
                }
            }
        }

        Iterator it = unregistered.iterator();
        while (it.hasNext()) {
            MapleApp.getInstance().removeWorksheetListener((WorksheetChangeListener) it.next());
        }
        unregistered.clear();
        it = null;
        menuBar.dispose();

        ComponentDisposal.dispose(toolbar);
        ComponentDisposal.dispose(pane);
        ComponentDisposal.dispose(this);

        if (pane != null) {
            pane.releaseResources();
        }

        if (this.windowListener != null) {
            this.removeWindowListener(this.windowListener);
        }
        this.windowListener = null;

        this.getContentPane().removeAll();

        // After this, getDocument returns null, and closeWorksheet and requestFocus skip their
        // pane steps.
        contextbar = null;
        toolbar = null;
        pane = null;
        statusbar = null;
        menuBar = null;

        PaletteManager.releasePaletteHost(this);

        // try to free up what resources we safely can.
        System.gc();
    }

    protected void processWindowEvent(WindowEvent ev) {
        // The superclass runs first, so registered WindowListeners see the event before
        // closeWorksheet may dispose this window.
        super.processWindowEvent(ev);

        switch (ev.getID()) {
        case WindowEvent.WINDOW_CLOSING: {
            this.closeWorksheet();
            break;
        }
        case WindowEvent.WINDOW_ACTIVATED: {
            // Keeps the application's active worksheet in step when the user activates this
            // window, without raising it.
            MapleApp.getInstance().activateWindowNoRaise(this.getTitle());
        }
        }
    }

    /**
     * Passes the focus on to the worksheet pane.
     */
    public void requestFocus() {
        super.requestFocus();

        // Give the Worksheet Pane focus; the frame itself is made
        // unfocusable.
        if (pane != null) {
            pane.requestFocusInWindow();
            // After focus is handed to the pane, the frame is made unfocusable so later focus goes
            // to the pane rather than the frame.
            this.setFocusable(false);
            pane.requestFocus();
        }
    }

    public void toFront() {
        super.toFront();
        MapleApp app = MapleApp.getInstance();
        // The worksheet that is already active is not activated again. Worksheets are looked up by
        // title.
        if (app.getActiveWorksheet() != this) {
            app.activateWindow(this.getTitle());
        }
    }

    /**
     * Translate the KeyStroke into a Maple Command
     * 
     * @param ev The key event to process.
     */
    protected void processKeyEvent(KeyEvent ev) {
        super.processKeyEvent(ev);
        // getKeyStrokeForEvent keeps the event type, so a command bound to a key press does not
        // also fire on the release or typed event.
        MapleCommand command = MapleCommand.getCommand(KeyStroke.getKeyStrokeForEvent(ev));
        if (command != null) {
            command.doCommand(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
        }
    }

    /**
     * Set the command completion listener for this window,to provide control of command completion when a JFrame child
     * has the focus rather than the worksheet.
     * 
     * @param e
     */
    public void setCommandCompletionListener(KeyListener e) {
        this.commandCompletionListener = e;

    }

    public WorksheetDocument getDocument() {
        return pane != null ? (WorksheetDocument) pane.getDocument() : null;
    }

    public WorksheetPane getWorksheet() {
        return pane;
    }

    public boolean isInternalFrame() {
        return false;
    }

    public Component getComponent() {
        return this;
    }

    public boolean closeWorksheet() {
        if (pane != null) {
            KernelConnection kernelConnection = ((WorksheetDocument) pane.getDocument()).getConnection();

            try {
                // interrupt any current execution.
                kernelConnection.interrupt();
                ExecutionGroup.executeUnlockAll();
            } catch (Throwable t) {
                WorksheetDialog.showError("Kernel_Interrupt", "Unable_To_Interrupt", //$NON-NLS-1$ //$NON-NLS-2$
                        StringTools.getResourceBundle(RESOURCES));
            }
        }

        boolean doSave = false;

        boolean doClose = false;

        boolean canClose = true;

        if (pane != null && !pane.isClean()) {
            switch (WorksheetConfirmDialog.showSaveDontSaveDialog(this,
                    StringTools.mapString("Save_Changes", WorksheetUtil.getFilename(this.getTitle()), //$NON-NLS-1$
                            StringTools.getResourceBundle(RESOURCES)))) {
            case JOptionPane.YES_OPTION:
                doSave = true;
                doClose = true;
                break;
            case JOptionPane.NO_OPTION:
                doClose = true;
                break;
            default:
                canClose = false;
            }
        } else {
            doSave = false;
            doClose = true;
        }

        if (doSave) {
            MapleCommand c = MapleCommand.getCommand("File.Save");//$NON-NLS-1$

            if (c != null) {
                c.doCommand(null);

                // keep saving until the save succeeds or the user cancels
                while (FileSaveAs.lastSaveResults() != 0) {
                    if (FileSaveAs.lastSaveResults() == -1) {
                        // user cancelled

                        doClose = false;

                        canClose = false;

                        break;
                    }

                    FileSaveAs.save((WorksheetDocument) pane.getDocument());
                }
            }
        }

        if (doClose) {
            // Size, position and maximized state are written to the Size-Position group before
            // dispose, while the frame still holds its bounds.
            WorksheetProperties props = MapleApp.getInstance().getProperties();
            props.setGroup("Size-Position");//$NON-NLS-1$

            final int width = this.getWidth();
            final int height = this.getHeight();

            final int x = this.getX();
            final int y = this.getY();

            props.setProperty("SDIWidth", Integer.toString(width), true);//$NON-NLS-1$

            props.setProperty("SDIHeight", Integer.toString(height), true);//$NON-NLS-1$

            props.setProperty("SDIPosX", Integer.toString(x), true);//$NON-NLS-1$

            props.setProperty("SDIPosY", Integer.toString(y), true);//$NON-NLS-1$

            // MAXIMIZED_BOTH holds two bits and the test is true when either is set, so a window
            // maximized along one axis only is stored as "true".
            if ((this.getExtendedState() & JFrame.MAXIMIZED_BOTH) != 0) {
                props.setProperty("SDIMaximizedState", "true", true);//$NON-NLS-1$ //$NON-NLS-2$
            } else {
                props.setProperty("SDIMaximizedState", "false", true);//$NON-NLS-1$ //$NON-NLS-2$
            }

            // dispose first, then release the remaining resources

            this.dispose();

            // Now release any remaining resources back to the system

            this.releaseResources();
            // releaseResources leaves the frame title untouched, so the worksheet is still
            // released under that title here.
            MapleApp app = MapleApp.getInstance();
            app.releaseWorksheet(this.getTitle(), true);

            // then if there are no remaining worksheets, shut down
            // and exit
            if (app.getWorksheetCount(false) == 0 && !app.isCreatingWorksheet()) {
                if (!RuntimePlatform.isMac()) {
                    MapleApp.exitInstance();
                }
            }
        }

        // This is false only when the save prompt or the save is cancelled, and the window then
        // stays open.
        return canClose;
    }

    public boolean isIconified() {
        return this.getState() == JFrame.ICONIFIED;
    }

    public void activate() {
        // Clears only the iconified state, so a maximized window comes back maximized.
        this.setState(JFrame.NORMAL);
    }

    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);

        // Lays out the content right away at the new size instead of waiting for the next
        // validation.
        this.validate();
    }

    public MapleMenuBar getMenu() {
        return (MapleMenuBar) this.getJMenuBar();
    }

    public void redraw() {
        this.getContentPane().doLayout();
    }

    public Rectangle getViewArea() {
        JViewport viewport = scroller.getViewport();
        return viewport.getViewRect();
    }

    public void setViewPosition(Point p) {
        JViewport viewport = scroller.getViewport();
        viewport.setViewPosition(p);
    }

    public MapleStatusBar getStatusBar() {
        return (MapleStatusBar) this.statusbar;
    }

    public JFrame getFrameWindow() {
        return this;
    }

    public JToolBar getContextBar() {
        return (JToolBar) contextbar;
    }

    public void setContextBar(String s) {
        if (contextbar != null) {
            this.toolPanel.remove(contextbar);

        }
        // The previous bar is removed first so only one bar holds the south slot. validate then
        // lays out the frame again.
        this.toolPanel.add(contextbar = contextManager.getContextBar(s), BorderLayout.SOUTH);
        this.getFrameWindow().validate();
    }

    public JToolBar getToolBar() {
        return (JToolBar) toolbar;
    }

    /**
     * Fetches the Context Manager
     * 
     * @return ContextManager - the Context Manager
     */
    public synchronized ContextToolBarManager getToolBarManager() {
        if (contextManager == null) {
            contextManager = new ContextToolBarManager();
        }
        return contextManager;
    }

    public WorksheetPane resetContents() {
        JViewport viewport = scroller.getViewport();
        WorksheetPane p = pane;
        // JViewport holds a single view, so adding the new pane replaces the old one. The old pane
        // is released only after it is no longer the view.
        viewport.add(pane = new WorksheetPane(this));
        if (p != null) {
            p.releaseResources();
        }
        return pane;
    }

    public DockingHost getDockingHost() {
        return this;
    }

    /**
     * Forwards to the dock manager single argument dock.
     */
    public void dock(Dockable d) {
        dockManager.dock(d);
    }

    /**
     * Forwards to the dock manager dock at position.
     */
    public void dock(Dockable d, int position) {
        dockManager.dock(d, position);
    }

    /**
     * Forwards to the dock manager get docked.
     */
    public Dockable getDocked() {
        return dockManager.getDocked();
    }

    /**
     * Forwards to the dock manager get dock preference.
     */
    public int getPreferredDockLocation() {
        return dockManager.getPreferredDockLocation();
    }

    /**
     * Forwards to the dock manager get docked.
     */
    public Dockable getDocked(int position) {
        return dockManager.getDocked(position);
    }

    /**
     * Forwards to the dock manager undock.
     */
    public Dockable undock(Dockable d) {
        return dockManager.undock(d);
    }

    /**
     * Forwards to the dock manager get isDocked.
     */
    public boolean isDocked(Dockable d) {
        return dockManager.isDocked(d);
    }

    /**
     * Forwards to the dock manager IsValidDockLocation.
     */
    public boolean isValidDockLocation(int docLocation) {
        return dockManager.isValidDockLocation(docLocation);
    }

    /**
     * Forwards to the dock manager isDockOpen.
     */
    public boolean isDockOpen(int docLocation) {
        return dockManager.isDockOpen(docLocation);
    }
    
    /**
     * Forwards to the dock manager getWhereDocked.
     */
    public int getWhereDocked(Dockable d) {
        return dockManager.getWhereDocked(d);
    }

}
