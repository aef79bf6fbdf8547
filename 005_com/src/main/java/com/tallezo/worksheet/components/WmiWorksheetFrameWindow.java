/*
 * Implements the top-level worksheet window: a frame that shows several worksheet views as tabs
 * inside a docking panel, with one status bar per view, a menu bar, toolbars and a context
 * manager. The vectors availableViews and statusBars stay index-aligned with the tabs, and
 * setActiveView, addView, removeView and closeView keep them in step. Closing runs from
 * closeWorksheetWindow or a tab through removeView into closeView. closeView asks viewCanClose for
 * permission, which prompts about documents, workbook attachments and editors, and then releases
 * the view, its model and possibly its kernel. The frame also follows task, kernel and save-state
 * events to switch the mouse cursor and refresh window and tab titles.
 */
package com.tallezo.worksheet.components;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.mathdoc.components.WmiColorChooserEyedropperSource;
import com.tallezo.mathdoc.components.WmiStatusBarContextListener;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiStatusListener;
import com.tallezo.mathdoc.controller.WmiTask;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.controller.graphics2d.G2DEyedropperOverlay;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.platform.mac.WmiMacNativeTitleBarIcon;
import com.tallezo.mathdoc.platform.mac.WmiMacNativeUIProxy;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiAutosaveManager;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WmiWorksheetStartupStrategy;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.connection.WmiStateChangeKernelListener;
import com.tallezo.worksheet.controller.WmiCursorStateListener;
import com.tallezo.worksheet.controller.edit.WmiCodeEditor;
import com.tallezo.worksheet.controller.edit.WmiEditorFrame;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion;
import com.tallezo.worksheet.controller.file.WmiAutosaveDialog;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSave;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiDocumentSaveStateListener;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiMarkerLayoutDecorator;
import com.tallezo.worksheet.view.WmiSlideView;
import com.tallezo.worksheet.view.WmiWorksheetSlideView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiDiscardWorkbookAttachment;
import com.tallezo.worksheet.workbook.commands.WmiGetTemporaryDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiSaveWorkbookAttachment;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelIsDirty;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTreeNodeModel;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Thin wrapper for the JFrame, having the specific dependencies on the app
 */
public class WmiWorksheetFrameWindow 
    extends WmiFrame 
    implements WmiWorksheetWindow, WmiStatusListener, WmiStateChangeKernelListener, 
                WmiCursorStateListener, WmiDocumentSaveStateListener, WmiWorksheetFrameTabListener
{
    private static final long serialVersionUID = 1644212972600297072L;
    /**
     * Shared by every frame, so setMouseCursor calls from different windows are serialized on one
     * monitor.
     */
    private static final Object cursorLock = new Object();
    
    public static final String RESOURCE_PATH = "com.tallezo.worksheet.components.resources";
    /**
     * Bundle name used for the dialogs created here, such as the save-changes prompt and the
     * prompt for closing several tabs.
     */
    public static final String RESOURCES = RESOURCE_PATH + ".Components";
    
    /**
     * Icon resources in six sizes, 16 to 512 pixels; getApplicationIconPath picks the versionless
     * or the versioned set according to useVersionlessBadging.
     */
    private static final String VERSIONLESS_APPLICATION_IMAGE_PATH_16 = "/com/tallezo/worksheet/resources/AppVersionless16x16.png";
    private static final String VERSIONLESS_APPLICATION_IMAGE_PATH_32 = "/com/tallezo/worksheet/resources/AppVersionless32x32.png";
    private static final String VERSIONLESS_APPLICATION_IMAGE_PATH_48 = "/com/tallezo/worksheet/resources/AppVersionless48x48.png";
    private static final String VERSIONLESS_APPLICATION_IMAGE_PATH_128 = "/com/tallezo/worksheet/resources/AppVersionless128x128.png";
    private static final String VERSIONLESS_APPLICATION_IMAGE_PATH_256 = "/com/tallezo/worksheet/resources/AppVersionless256x256.png";
    private static final String VERSIONLESS_APPLICATION_IMAGE_PATH_512 = "/com/tallezo/worksheet/resources/AppVersionless512x512.png";

    private static final String VERSIONED_APPLICATION_IMAGE_PATH_16 = "/com/tallezo/worksheet/resources/App16x16.png";
    private static final String VERSIONED_APPLICATION_IMAGE_PATH_32 = "/com/tallezo/worksheet/resources/App32x32.png";
    private static final String VERSIONED_APPLICATION_IMAGE_PATH_48 = "/com/tallezo/worksheet/resources/App48x48.png";
    private static final String VERSIONED_APPLICATION_IMAGE_PATH_128 = "/com/tallezo/worksheet/resources/App128x128.png";
    private static final String VERSIONED_APPLICATION_IMAGE_PATH_256 = "/com/tallezo/worksheet/resources/App256x256.png";
    private static final String VERSIONED_APPLICATION_IMAGE_PATH_512 = "/com/tallezo/worksheet/resources/App512x512.png";

    /**
     * Builds a new array on each call, ordered from the smallest size to the largest, and picks
     * the set by the value of the static flag at the time of the call.
     */
    public static String[] getApplicationIconPath() {
        if (useVersionlessBadging) {
            return new String[] {
                    VERSIONLESS_APPLICATION_IMAGE_PATH_16, VERSIONLESS_APPLICATION_IMAGE_PATH_32, VERSIONLESS_APPLICATION_IMAGE_PATH_48,
                    VERSIONLESS_APPLICATION_IMAGE_PATH_128, VERSIONLESS_APPLICATION_IMAGE_PATH_256, VERSIONLESS_APPLICATION_IMAGE_PATH_512
                };
        }
        return new String[] {
                VERSIONED_APPLICATION_IMAGE_PATH_16, VERSIONED_APPLICATION_IMAGE_PATH_32, VERSIONED_APPLICATION_IMAGE_PATH_48,
                VERSIONED_APPLICATION_IMAGE_PATH_128, VERSIONED_APPLICATION_IMAGE_PATH_256, VERSIONED_APPLICATION_IMAGE_PATH_512
            };
    }

    // defaults to false - i.e. by default the versioned badging is used
    private static boolean useVersionlessBadging = false;

    /**
     * Call this method with true or false to control whether or not the version-less badging
     * is used on the icon.
     */
    public static void setUseVersionlessBadging(boolean condition) {
        // Existing frames keep the appTitle they already computed; the flag is read again by each
        // later constructor and by each call to getApplicationIconPath.
        useVersionlessBadging = condition;
    }

    public static final boolean CONTEXT_TOOLBAR_INSIDE_TABS = true;
    private static final String SAVE_CHANGES_KEY = "Save_Changes";
    private static final String SAVE_ATTACHMENT_KEY = "Save_Attachment";
    private static final String SAVE_COMMAND = "File.Save";
    /**
     * Prefixed to tab labels, and inserted into window titles, to mark a document that has changed
     * since its last save.
     */
    private static final String SAVE_NEEDED_INDICATOR = "*";
    /**
     * Key of the don't-bug-me dialog shown when a window with more than one tab is closed; the
     * message and title keys below go with it.
     */
    private static final String CLOSE_MULTIPLE_TAB_DIALOG = "CloseMultipleTabs";
    private static final String CLOSE_MULTIPLE_TAB_DIALOG_MESSAGE = "CloseMultipleTabsMessage";
    private static final String CLOSE_MULTIPLE_TAB_DIALOG_TITLE = "CloseMultipleTabsTitle";
    /**
     * The view whose tab is selected; attachToView replaces it, and closeAllViews and
     * detachFromCurrentView clear it.
     */
    private WmiWorksheetView activeView = null;
    /**
     * Open views in tab order; statusBars holds the status bar of the view at the same index, so
     * both vectors must always be added to and removed from together.
     */
    protected Vector<WmiWorksheetView> availableViews = new Vector<WmiWorksheetView>();
    protected Vector<WmiWorksheetStatusBar> statusBars = new Vector<WmiWorksheetStatusBar>();
    protected WmiWorksheetDockPanel dockPanel = null;
    /**
     * When true, createDocumentPane wraps each scroll pane in a layered pane instead of placing
     * the scroll pane in the tab directly.
     */
    protected boolean isLayeredPane = true;
    protected WmiCloudPalette cloudPalette = null;
    /**
     * Holds one tab per view; the selected tab index is used directly as an index into
     * availableViews.
     */
    protected WmiTabDropDownPanel tabPanel = null;
    private WmiWorksheetMenuBar myMenu = null;
    /**
     * The status bar currently shown at the bottom of the content pane; it is the statusBars entry
     * of the active view.
     */
    private WmiWorksheetStatusBar statusBar = null;
    protected JPanel toolPanel = null;
    protected WmiWorksheetToolBarManager toolbarMgr = null;
    private WmiWorksheetFrameComponentListener frameComponentListener = null;
    /**
     * Null until initializeHistory runs, so every history method below falls back to doing nothing
     * or to returning false.
     */
    protected WmiHistory history = null;
    /**
     * Static because the default and busy cursors are built once and shared by every frame.
     */
    private static boolean cursorsInitialized = false;
    private static Cursor defaultCursor = null;
    private static Cursor busyCursor = null;
    /**
     * Cursor that selectCursor applies to this frame.
     */
    private Cursor activeCursor = null;
    /**
     * Lazily created; the constructor adds this frame and its initial view, and each listener is
     * told of every cursor type chosen in setMouseCursor.
     */
    private HashSet<WmiCursorStateListener> cursorStateListeners = null;
    /**
     * Lazily created inside setMouseCursor while cursorLock is held.
     */
    private Stack<Integer> cursorSelections;
    protected WmiWorksheetContextManager contextManager = null;
    private WmiWorksheetManager worksheetManager = null;
    /**
     * Milliseconds since the epoch at construction, returned by getWindowCreationTime.
     */
    private long windowCreationTime = 0;
    private Vector<ChangeListener> tabChangeListeners = null;
    /**
     * Created only on macOS when the native UI library is present; while it is null, title bar
     * file updates are skipped.
     */
    private WmiMacNativeTitleBarIcon macTitleBarIcon = null;
    private WmiColorChooserEyedropperSource eyedropper;
    /**
     * Follows the macOS full-screen state reported through the reflective listener; nothing else
     * sets it, so it stays false on other platforms.
     */
    private boolean fullScreen;
    
    /**
     * Static, and rewritten by each constructor from useVersionlessBadging, so the static title
     * builder sees the value set by the most recent construction.
     */
    protected static String appTitle;

    /**
     * Lets activateWorksheetWindow load task palette properties only on the first accepted
     * activation of this frame.
     */
    private boolean _firstActivation = true;
    
    /**
     * Builds the frame in a fixed order. The initial view is registered first, so its status bar
     * exists and createContents can put the view in a scroll pane. The context manager, menu,
     * contents and cursors follow, and the listeners are hooked up last. The context manager must
     * exist before the menu is added as its listener. A null activeView gives an empty frame, and
     * addCursorStateListener ignores the null listener that then gets passed to it.
     */
    public WmiWorksheetFrameWindow(Rectangle position, WmiWorksheetView activeView, boolean setActiveDocument) {
        super();

        WmiWorksheet.progress("Creating WmiWorksheetFrameWindow");
        if (RuntimePlatform.isMac()) {
            // Marks the window as able to go full screen through macOS utilities found by
            // reflection. On runtimes without those classes, ClassNotFoundException is silently
            // swallowed, and other failures are only logged.
            try {
                // first set the window full screenable
                Class<?> fullScreenUtilClass = Class.forName("com.apple.eawt.FullScreenUtilities");
                Method setFullScreenable = fullScreenUtilClass.getMethod(
                        "setWindowCanFullScreen", Window.class, boolean.class);
                setFullScreenable.invoke(fullScreenUtilClass, this, true);
                
                //set up a full screen listener
                Class<?> fullScreenListenerClass = Class.forName("com.apple.eawt.FullScreenListener");
                Method add = fullScreenUtilClass.getMethod("addFullScreenListenerTo", 
                        Window.class, fullScreenListenerClass);
                // A dynamic proxy implements the listener interface: it sets fullScreen on the
                // enter and exit callbacks and returns null for any other method.
                Object listener = Proxy.newProxyInstance(
                        fullScreenListenerClass.getClassLoader(),
                        new Class[]{fullScreenListenerClass},
                        new InvocationHandler() {
                    
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args)
                            throws Throwable {
                        String name = method.getName();
                        if (name.equals("windowEnteredFullScreen")) {
                            fullScreen = true;
                        } else if (name.equals("windowExitedFullScreen")) {
                            fullScreen = false;
                        }
                        return null;
                    }
                });
                add.invoke(fullScreenUtilClass, this, listener);
            } catch (ClassNotFoundException cee) {
                // full screen support is not available
            } catch (Exception e) {
                WmiConsoleLog.error("Could not enable full screen mode");
            }
        }
        // Chooses the application title that createWindowTitleForView appends, based on the
        // badging flag.
        appTitle = useVersionlessBadging ? "Maple" : "Maple 2017";

        // The native title bar icon needs both macOS and its native library; otherwise
        // macTitleBarIcon stays null.
        if (RuntimePlatform.isMac() && WmiMacNativeUIProxy.isMacNativeUILibraryAvailable()) {
            macTitleBarIcon = new WmiMacNativeTitleBarIcon(this);
        }
        eyedropper = new G2DEyedropperOverlay(this);
        this.windowCreationTime = System.currentTimeMillis();

        this.worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
        // When a view is given, addView registers it with a new status bar before createContents
        // runs; setActiveDocument also makes it the global active document view.
        if (activeView != null) {
            this.addView(activeView);
            this.activeView = activeView;
            if (setActiveDocument) {
                WmiMathDocumentView.setActiveDocumentView(activeView);
            }            
        }
        WmiWorksheet.progress("setActiveDocumentView done");

        this.setApplicationIcon();
        this.createContextManager();
        WmiWorksheet.progress("context manager create done");
        this.createMenu();
        WmiWorksheet.progress("menu create done");
        this.createContents(position);
        WmiWorksheet.progress("create contents done");
        this.createCursors();
        WmiWorksheet.progress("create cursors done");

        // The window's own close action does nothing, so a close request reaches
        // closeWorksheetWindow through processWindowEvent, where the user can be asked about
        // unsaved tabs.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        // Registers for task start and completion, which switch the mouse cursor through
        // processTaskStart and processTaskCompletion.
        WmiTaskMonitor.getInstance().addStatusListener(this);
        this.addCursorStateListener(this);
        this.addCursorStateListener(this.activeView);

        this.contextManager.addContextListener(this.myMenu);
        this.contextManager.setStatusBarContextListener(new WmiStatusBarContextChangeDispatch());
        WmiWorksheet.progress("listeners done");
        // Tells the context manager about the initial view and hands the manager to that view;
        // with no view, both steps are skipped.
        if (this.activeView != null) {
            this.contextManager.notifyWorksheetChange(this.activeView);
            this.activeView.setContextManager(this.contextManager);
        }
        WmiWorksheet.progress("Done WmiWorksheetFrameWindow");
    }

    /**
     * Creates the context manager used by the view to respond to changes in
     * user selections
     */
    protected void createContextManager() {
        // Overridable factory; the constructor calls it before createMenu so the menu can then be
        // registered as a context listener.
        this.contextManager = new WmiWorksheetContextManager();
    }

    /**
     * Builds the default and busy cursors once for all frames. The busy cursor is a custom image
     * with its hotspot at the top-left corner. It falls back to the predefined wait cursor when
     * the image cannot be loaded or the toolkit throws while creating the cursor. Every frame then
     * starts with the default cursor.
     */
    protected void createCursors() {
        // Create the shared default and busy cursors once
        if (!cursorsInitialized) {
            defaultCursor = Cursor.getDefaultCursor();
            Cursor tempCursor = null;
            Image image = ResourceLoader.getResourceAsImage('/'+RESOURCE_PATH.replace('.', '/') + "/waitcursor.gif");
            if(image != null){
                Toolkit tk = Toolkit.getDefaultToolkit();
                try {
                    tempCursor = tk.createCustomCursor(image, new Point(0, 0), "Waiting In Background");
                } catch (Exception e) {
                    tempCursor = null;
                }
            }
            if (tempCursor != null) {
                busyCursor = tempCursor;
            } else {
                busyCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
            }
            cursorsInitialized = true;
        }
        this.activeCursor = defaultCursor;
    }

    /**
     * Creates the menu for the frame
     *
     */
    protected void createMenu() {
        this.myMenu = new WmiWorksheetMenuBar(this);
        this.setJMenuBar(this.myMenu);
    }

    /**
     * Returns the component placed in a tab: either the scroll pane itself, or a layered pane
     * wrapping it when isLayered is true.
     */
    protected Component createDocumentPane(boolean isLayered,
            Rectangle position, WmiWorksheetScrollPane scrollPane) {
        JComponent tabbedPanelContents = scrollPane;
        if (isLayered) {
            tabbedPanelContents = this.createLayeredPane(position, scrollPane);
        }
        return tabbedPanelContents;
    }
  
    /**
     * Each call registers another resize listener on this frame, which repositions the new layered
     * pane only while that pane is visible; panes in hidden tabs are moved later by
     * repositionLayeredPane.
     */
    protected WmiLayeredPane createLayeredPane(Rectangle position, WmiWorksheetScrollPane scrollPane) {
        final WmiLayeredPane layeredPane = new WmiLayeredPane(position, scrollPane);
        this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent ce) {
                if (layeredPane.isVisible()) {
                    layeredPane.reposition(ce);
                }
            }
        });
        return layeredPane;
    }    
    /**
     * Passes the layered pane a synthetic component event with this frame as its source, the same
     * kind of call the resize listener makes; views without a layered pane are skipped.
     */
    protected void repositionLayeredPane(WmiWorksheetView wv) {
        WmiLayeredPane layeredPane = wv.getLayeredPane();
        if (layeredPane != null) {
             layeredPane.reposition(new ComponentEvent(this,0));
        }
    }
    /**
     * Lays out the content pane as a BorderLayout, with the tool panel in the north, the dock
     * panel holding the tab panel in the centre and the status bar in the south. The frame bounds
     * come from position, so position must not be null. The toolbar manager is created after the
     * tab panel because it needs the tab panel's tool panel. The final attachStatusBar call
     * removes the bar stored by addView and adds it back under this layout.
     */
    protected void createContents(Rectangle position) {
        // Create the layout for the content pane
        JComponent contentPane = (JComponent) this.getContentPane();
        contentPane.setLayout(new BorderLayout());
        WmiWorksheetScrollPane scrollPane = null;
        
        // With no initial view, no scroll pane is created and null is passed on to
        // createDocumentPane.
        if(activeView != null) {
            scrollPane = new WmiWorksheetScrollPane(activeView);
            JViewport viewport = scrollPane.getViewport();
            viewport.add(activeView);
            viewport.setBackground(activeView.getBackground());
        }
        
        Component tabbedPanelContents =
            this.createDocumentPane(this.isLayeredPane, position, scrollPane);

        // Create the docking palette and add it to the view's
        // content pane.
        this.dockPanel = new WmiWorksheetDockPanel(this, this.activeView);
        this.dockPanel.setOneTouchExpandable(true);

        // create tab panel for a collapse/expand navigation drop down
        String tabTextForView = getTabNameForView(this.activeView);
        // The short tab label and the tooltip text come from the initial view; both are empty
        // strings when that view is null.
        String fullTabTextForView = getTabFullNameForView(this.activeView);
        this.tabPanel = new WmiTabDropDownPanel(tabTextForView, fullTabTextForView, tabbedPanelContents);
        // The tab listener switches the active view whenever the selected tab changes, and this
        // frame supplies the per-tab context menus through getContextMenu.
        this.tabPanel.addChangeListener(new WmiWorksheetTabListener());
        this.tabPanel.setContextMenuManager(this);
        
        this.dockPanel.add(this.tabPanel, 4);
        contentPane.add(this.dockPanel, BorderLayout.CENTER);
        WmiWorksheet.progress("added palette docking panel");
        // Rectangle stores integer coordinates, so the casts back to int lose nothing.
        this.setBounds(
            (int) position.getX(),
            (int) position.getY(),
            (int) position.getWidth(),
            (int) position.getHeight());

        // Restores the docked palettes through the model lock helper; PaletteLoader logs any
        // failure instead of throwing it.
        WmiModelLock.runOnEventQueueWithCurrentLocks(new PaletteLoader(), null );
        WmiWorksheet.progress("done inline palette loading");

        this.toolPanel = new JPanel();
        // Created only here, after the constructor's addView call, which is why addView skipped
        // its toolbar reset for the initial view.
        this.toolbarMgr = new WmiWorksheetToolBarManager(this, this.toolPanel, this.tabPanel.getToolPanel());
        WmiWorksheet.progress("added toolPanel");

        // add a marker area if required
        this.addMarkerArea();
        WmiWorksheet.progress("added marker area");

        // Add the tool bar at the top of the screen.
        contentPane.add(this.toolPanel, BorderLayout.NORTH);

        // Add its status bar to the frame.
        this.attachStatusBar(this.statusBar);
        WmiWorksheet.progress("added status bar; all done");
    }

    /**
     * Swaps the bar shown at the bottom of the frame: the old bar is removed from the content pane
     * before the new one is added. A null argument leaves the current bar in place.
     */
    protected void attachStatusBar(WmiWorksheetStatusBar newStatusBar) {
        if (newStatusBar != null) {
            newStatusBar.setAlignmentX(Component.LEFT_ALIGNMENT);
            JComponent contentPane = (JComponent) this.getContentPane();
            if (this.statusBar != null) {
                contentPane.remove(this.statusBar);
            }
            contentPane.add(newStatusBar, BorderLayout.SOUTH);
            this.statusBar = newStatusBar;
            this.statusBar.repaint();
        }
    }

    /**
     * Sets the specified view as the active view for this frame
     */
    public void setActiveView(WmiWorksheetView view) {
        // Keeps the previously active view open.
        this.setActiveView(view, false);
    }

    /**
     * Does nothing for a null view, for the view that is already active, or for a view without a
     * model. A view not yet in this frame is registered through addView and given a new tab,
     * wrapped the same way as the initial view and sized from the current frame bounds. The status
     * bar and the selected tab are then switched by the view's index. The old view is either
     * closed or has its drawing tool set back to selection. attachToView makes the new view active
     * before titles and listeners are updated.
     */
    public void setActiveView(WmiWorksheetView view, boolean removeOld) {
        if (view != null && view != this.activeView && view.getModel() != null) {
            // The title is built before the view is attached; the window title is set blank
            // instead when a newly added view's model has a negative kernel ID.
            String title = createWindowTitleForView(view);
            view.activateView();
            boolean addNewView = false;
            WmiWorksheetView oldView = this.activeView;
            addNewView = !this.availableViews.contains(view);
            int index = 0;
            if (addNewView) {
                if (this.tabPanel != null) {
                    this.addView(view);
                    WmiWorksheetScrollPane scrollPane = new WmiWorksheetScrollPane(view);
                    JViewport viewport = scrollPane.getViewport();
                    viewport.add(view);
                    Component tabbedPanelContents =
                        this.createDocumentPane(this.isLayeredPane, 
                                                this.getBounds(), 
                                                scrollPane);
                    this.tabPanel.addTab(view.getViewName(),
                                         WmiWorksheetFrameWindow.createWindowTitleForView(view),
                                         tabbedPanelContents);
                }
            }
            // The index is looked up after addView may have appended the view; statusBars uses the
            // same index.
            index = this.availableViews.indexOf(view);
            this.attachStatusBar(this.statusBars.get(index));

            if (this.tabPanel != null) {
                this.tabPanel.setIndex(index);
            }
            
            // removeOld closes the previous view through removeView with forceClose true; because
            // forceUnsavedClose stays false, viewCanClose still prompts about unsaved work.
            if (removeOld) {
                this.removeView(oldView, true);
            } else if (oldView != null) {
                oldView.getDrawingToolContext().setRevertToSelection(true);
            }

            this.attachToView(view);
            if (addNewView && ((WmiWorksheetModel)view.getModel()).getKernelID() < 0)
              this.setTitle("");
            else
              this.setTitle(title);

            this.contextManager.notifyWorksheetChange(this.activeView); 
            this.fireTabChangedEvent();
            
            // The view is activated again only when this frame is the manager's active window, so
            // that the document shows that it has the focus.
            if (WmiWorksheet.getInstance().getWorksheetManager().getActiveWindow() == this) {
                // if the menu item for this window is active, then instruct the active document to 
                // indicate that it has the focus.
                this.activeView.activateView();
            }
            // lay out and repaint the view later, once it has been added to this frame
            SwingUtilities.invokeLater(
                new WmiDeferedLayout(this.activeView, addNewView, this)
            );
        }
    }
    
    public WmiWorksheetView getActiveView() {
        return this.activeView;
    }
	
	/**
	 * Builds a plain worksheet view from the border and noncanonical flags; isHelp plays no part
	 * in this implementation.
	 */
	public WmiWorksheetView getNewWorksheetView(boolean setBorder, boolean isNoncanonical, boolean isHelp) {
		return new WmiWorksheetView(setBorder, isNoncanonical);	
	}
    
    /**
     * Removes the worksheet view from the frame
     */
    public boolean removeView(WmiWorksheetView worksheet, boolean forceClose) {
        // Delegates with forceUnsavedClose set to false.
        return removeView(worksheet, forceClose, false);
    }

    /**
     * Removes the worksheet view from the frame.
     * 
     * @param forceUnsavedClose indicates that we know there are unsaved documents or attachments
     *                          and we should force the close. This also implies that we expect
     *                          that the workbook which the document belongs to has already been 
     *                          closed or is in the middle of being closed.
     */
    public boolean removeView(WmiWorksheetView worksheet, boolean forceClose, boolean forceUnsavedClose) {
        // With forceClose, closeView decides whether the view may close and removes it and its
        // status bar from the vectors itself. Without forceClose, both entries are dropped here.
        // The tab is removed at the index captured before either removal. If the removed view was
        // active, the view at the tab panel's new selected index is activated. Returns false when
        // the view is not in this frame or refuses to close.
        boolean found = false;
        int index = this.availableViews.indexOf(worksheet);
        if (index >= 0) {
            if (forceClose) {
                found = this.closeView(worksheet, forceUnsavedClose);
            } else {
                this.availableViews.remove(index);
                this.statusBars.remove(index);
                found = true;
            }
            if (found) {
                if (this.tabPanel != null) {
                    this.tabPanel.removeTab(index);
                } else if (!forceClose) {
                    this.closeView(worksheet);
                }
            }
            // Once the tab is gone, the tab panel's selection points at a remaining tab; the range
            // check covers an empty frame and an index past the shortened vector.
            if (worksheet == this.activeView && this.tabPanel != null) {
                int activeTabIndex = this.tabPanel.getSelectedIndex();
                if (activeTabIndex >= 0 && activeTabIndex < this.availableViews.size()) {
                    WmiWorksheetView newActiveView = this.availableViews.elementAt(activeTabIndex);
                    if (newActiveView != worksheet) {
                        this.setActiveView(newActiveView);
                    }
                }
            }
            if (this.activeView != null) {
                this.activeView.invalidate();
            }
        }
        return found;
    }

    protected boolean closeView(WmiWorksheetView worksheet){
        return closeView(worksheet, false);
    }
    
    /**
     * Runs the full close sequence for a view in this frame. The view first becomes the active
     * view, so any dialogs appear over its tab, and viewCanClose then gives or refuses permission.
     * After that the workbook and listeners are told, the autosave backup is deleted, the kernel
     * is released, and the view and model are released under a write lock. Last, the view and its
     * status bar leave the vectors. Returns false when the view is not present or may not close.
     */
    protected boolean closeView(WmiWorksheetView worksheet, boolean force) {
        boolean found = false;
        if (this.availableViews.contains(worksheet)) {
            WmiExplorerNode explorerNode = worksheet.getExplorerNode();
            WmiWorksheetView activeV = this.getActiveView();
            if (worksheet != activeV) {
                // before we check if we can close this worksheet, we need to set it as the active view
                // so that any dialog boxes will appear on top of the correct window/tab. 
                this.setActiveView(worksheet, false);
            }            
            found = this.viewCanClose(worksheet, force);
            if(found){
                // tell the kernel that the workbook document has been closed
                if (found && explorerNode != null) {
                    WmiWorkbookUtil.tellKernelWorkbookClosed(explorerNode.getWorkbookName(), worksheet.getModel());
                }
                if (found) {
                    WmiWorksheet.getInstance().fireWorksheetEvent(
                        new WmiWorksheetChangeEvent(worksheet, 9));                
                }
                WmiAutosaveManager am = WmiWorksheet.getInstance().getAutosaveManager();
                //deletes a backup when a worksheet is closed
                if(am != null) 
                	am.deleteBackupFile(worksheet);
                // The connection is captured before releaseKernelFromView clears it from the
                // model, so the interrupt below can still reach the kernel.
                KernelConnection kc = ((WmiWorksheetModel)worksheet.getModel()).getConnection();
                this.setMarkerDecorator(null);
                this.releaseKernelFromView(worksheet);

                if (this.toolbarMgr != null) {
                    this.toolbarMgr.detachFromCurrentView();
                }            

                WmiWorksheetModel worksheetModel = (WmiWorksheetModel)worksheet.getModel();            
                // Both releases happen only if the write lock is obtained; the finally block then
                // always gives the lock back.
                if(worksheetModel !=null && WmiModelLock.writeLock(worksheetModel, false)){
                    try {
                        worksheet.release();
                        worksheetModel.release();
                    } catch(WmiNoWriteAccessException e) {
                          WmiErrorLog.log(e);
                    } finally {
                        WmiModelLock.writeUnlock(worksheetModel);
                    }
                }

                // A failure to interrupt the kernel is reported in a dialog, except while the
                // application is shutting down, when nothing is shown.
                try {
                    if (kc != null) {
                        kc.interrupt(false);
                    }
                } catch (Throwable e) {
                    if (!WmiWorksheet.isShuttingDown()) {
                        WmiMessageDialog confirmDialog = new WmiMessageDialog(RESOURCES, this);
                        confirmDialog.setTitle("Kernel_Interrupt");
                        confirmDialog.setMessage("Unable_To_Interrupt");
                        confirmDialog.setMessageType(102);
                        confirmDialog.show();
                    }
                }

                // On macOS the root pane's document file property is cleared, so the window no
                // longer refers to the closed file.
                if (RuntimePlatform.isMac() && RuntimePlatform.getMacOSVersion() >= 5) {
                    JRootPane rp = this.getRootPane();
                    if (rp != null) {
                        rp.putClientProperty("Window.documentFile", null);
                    }
                }
                
                // Both vectors lose the entry at the same index, which keeps each status bar
                // paired with its view.
                int index = this.availableViews.indexOf(worksheet);
                // guard against a missing status bar for this view
                WmiWorksheetStatusBar statusBar = this.statusBars.get(index);
                if (statusBar instanceof WmiWorksheetStatusBar) {
                    statusBar.release();
                }
                this.availableViews.remove(index);
                this.statusBars.remove(index);

                WmiWorksheet.getInstance().fireWorksheetEvent(
                    new WmiWorksheetChangeEvent(worksheet, 2));
                
                // close the workbook if we are allowed to
                if (explorerNode != null && WmiWorkbookUtil.canCloseWorkbook(explorerNode.getWorkbookName())) {
                    try {
                        WmiWorkbookClient wbClient = WmiWorkbookClient.getInstance(explorerNode.getWorkbookName());
                        wbClient.close();
                        WmiConsoleLog.debug("The workbook "+explorerNode.getWorkbookName()+" has been closed");
                        WmiWorkbookExplorerCommand.refreshExplorerPalette();
                    } catch (WmiWorkbookClient.InstanceNotFoundException e) {
                        // ignore
                    }
                }
            }
        }
        return found;
    }

    /**
     * Repeatedly force-closes the first remaining view until none are left, and stops at the first
     * view that refuses; views closed before that one stay closed. Each closed view is cleared as
     * the global active document if it held that role. On success the title is reset through
     * super.setTitle, which skips the tab label update since no tabs remain, and the toolbars are
     * reset.
     */
    public boolean closeAllViews() {
        boolean result = true;

        while (!this.availableViews.isEmpty()) {
            WmiWorksheetView view = this.availableViews.get(0);
            boolean removed = this.removeView(view, true);

            if (!removed) {
                result = false;
                break;
            }

            WmiMathDocumentView activeDocument =  WmiWorksheetView.getActiveDocumentView();
            
            if(activeDocument == view) {
                WmiWorksheetView.setActiveDocumentView(null);   
            }
            this.activeView = null;
        }

        if (result) {
            super.setTitle(WmiWorksheetFrameWindow.createWindowTitleForView(null));
            if (this.myMenu != null && this.toolbarMgr != null) {
                this.myMenu.requestFocusInWindow();
                this.toolbarMgr.resetToolBars();
            }
            this.tabPanel.repaint();
        }
        return result;
    }

    /**
     * Makes the view active and brings everything that follows it up to date: focus, a worksheet
     * change event, the menu, the toolbars when the view has a model, the marker area and the
     * macOS title bar file. A null view is ignored.
     */
    protected void attachToView(WmiWorksheetView view) {
        if (view != null) {
            view.requestFocusInWindow();
            this.activeView = view;
            WmiWorksheet.getInstance().fireWorksheetEvent(
                new WmiWorksheetChangeEvent(view, 5));
            
            if (this.myMenu != null) {
                this.myMenu.setActiveView(this.activeView);
            }
            if (this.toolbarMgr != null && this.activeView.getModel() != null) {
                this.toolbarMgr.attachToView(this.activeView);
            }

            this.addMarkerArea();
            
            if (RuntimePlatform.isMac() && this.macTitleBarIcon != null) {
                this.macTitleBarIcon.updateFilename(view.getViewFilePath());
            }
        }
    }

    /**
     * Appends the view and a new status bar at the same index and shows that bar. A view added to
     * an empty frame after construction resets the toolbars first. When the view has a model, this
     * frame follows its save state, and both the frame and the status bar follow its kernel state,
     * so title and cursor updates reach this window.
     */
    protected void addView(WmiWorksheetView view) {
        if (this.availableViews.size() == 0 && this.toolbarMgr != null) {
            this.toolbarMgr.resetToolBars();
        }        
        this.availableViews.add(view);
        WmiWorksheetStatusBar wsb = new WmiWorksheetStatusBar(view);
        this.statusBars.add(wsb);
        this.attachStatusBar(wsb);
        WmiWorksheetModel worksheetModel = (WmiWorksheetModel)view.getModel();
        if (worksheetModel != null) {
            worksheetModel.addSaveStateChangeListener(this);
            worksheetModel.getKernelListener().addStateChangeListener(wsb);
            worksheetModel.getKernelListener().addStateChangeListener(this);
        }
        view.setContextManager(this.contextManager);
    }
    /**
     * Detaches the worksheet from this view
     *
     */
    protected void detachFromCurrentView() {
        // Releases the active view without removing it from availableViews or from its tab.
        if (this.activeView != null) {
            this.activeView.release();
            this.activeView = null;
        }
    }

    /**
     * Identifies this frame as a frame containing a help worksheet.
     * @return true, if the frame is intended only for the display of
     *   help worksheets. By default, this method returns false.
     */
    public boolean isHelpWindow() {
        return false;
    }
    
    // method that adds a history entry to the window
    public void addHistoryEntry(WmiHistoryElement e) {
        if (this.history != null) {
            this.history.addEntry(e);
        }
    }

    /**
     * Returns true if the history is empty.
     */
    public boolean historyEmpty() {
        // Reports false, not true, when no history has been created.
        boolean returnVal = false;
        
        if (this.history != null) {
            returnVal = this.history.isEmpty();
        }

        return returnVal;
    }

    /**
     * Returns a live, fail-fast iterator over the Vector; adding or removing views while it is in
     * use makes its next call throw ConcurrentModificationException.
     */
    public Iterator<WmiWorksheetView> getViewIterator(){
        return this.availableViews.iterator(); 
    }

    /**
     * index must lie between 0 and the number of views, inclusive.
     */
    public ListIterator<WmiWorksheetView> getViewListIterator(int index){
        return this.availableViews.listIterator(index); 
    }

    /**
     * False when no history exists.
     */
    public boolean historyCanGoBackwards() {
        boolean returnVal = false;
        
        if (this.history != null) {
            returnVal = this.history.canGoBackwards();
        }
        
        return returnVal;
    }

    /**
     * False when no history exists.
     */
    public boolean historyCanGoForwards() {
        boolean returnVal = false;
        
        if (this.history != null) {
            returnVal = this.history.canGoForwards();
        }
        
        return returnVal;
    }

    public void moveBackInHistory() {
        if (this.history != null) {
            this.history.selectPrevious();
        }
    }

    public void moveForwardInHistory() {
        if (this.history != null) {
            this.history.selectNext();
        }
    }

    /**
     * Records the top-left corner of the active view's visible region; an active view is required
     * once a history exists.
     */
    public void storeVisiblePosition() {
        if (this.history != null) {
            WmiWorksheetView worksheetView = this.getWorksheetView();
            Rectangle visibleRectangle = worksheetView.getVisibleRegion();
            this.history.storePosition(visibleRectangle.x, visibleRectangle.y);
        }
    }
    
    public WmiWorksheetToolBarManager getToolBarManager() {
        return this.toolbarMgr;
    }

    public WmiWorksheetStatusBar getStatusBar() {
        return this.statusBar;
    }
    
    /**
     * The listener list is created on first registration; fireTabChangedEvent calls the listeners
     * in registration order after each change of active view.
     */
    public void addTabChangeListener(ChangeListener listener ){
        if(this.tabChangeListeners == null)
            this.tabChangeListeners = new Vector<ChangeListener>();
            
        this.tabChangeListeners.add(listener);
    }
    public void removeTabChangeListener(ChangeListener listener ){
        if(this.tabChangeListeners != null)
            this.tabChangeListeners.remove(listener);
    }
    /**
     * A single event, with this frame as its source, is shared by all listeners.
     */
    private void fireTabChangedEvent(){
        if(this.tabChangeListeners != null && this.tabChangeListeners.size() > 0 ){
            ChangeEvent cEvt = new ChangeEvent(this);
            for(int i=0; i < this.tabChangeListeners.size(); i++)
                this.tabChangeListeners.elementAt(i).stateChanged(cEvt);
        }
    }
    
    public String toString() {
        return this.getTitle();
    }

    // Provides a Window event processor
    protected void processWindowEvent(WindowEvent event) {
        // The superclass handles the event first. An activation then runs activateWorksheetWindow,
        // and a close request runs an unforced closeWorksheetWindow.
        super.processWindowEvent(event);
        int eventID = event.getID();
        switch (eventID) {
        case WindowEvent.WINDOW_ACTIVATED: {
            activateWorksheetWindow();
            break;
        }
        case WindowEvent.WINDOW_CLOSING: {
            // User has clicked the 'X' button on the frame...
            this.closeWorksheetWindow(false);
            break;
        }
        }
    }

    protected boolean viewCanClose(WmiWorksheetView view) {
        return this.viewCanClose(view, false);
    }
   
    /**
     * Asks about each open attachment of the workbook and returns false as soon as the dialog
     * gives an answer not handled below. A null viewFilePath returns true before any prompt is
     * shown. Answers 2 and 4 save the attachment, and 4 also makes every later attachment save
     * without asking. Answers 3 and 5 discard the attachment and clear its dirty flag, and 5
     * applies this to the rest as well. If anything was saved, the workbook is saved without
     * views.
     */
    public boolean saveWorkbookAttachments(String workbookName, String viewFilePath, JFrame parentFrame) {
        WmiExplorerNode node = WmiExplorerNode.nodeFactory(workbookName,
                WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT,
                WmiConfigurableTreeNodeModel.Mode.OPEN_ATTACHMENTS);
        if( viewFilePath == null) {
            // no document file to save the attachments with
            return true;
        }
        
        List<WmiExplorerNode> children = node.getChildren();
        int action;
        boolean yesAll = false;
        boolean noAll  = false;
        boolean attachmentsSaved = false;
        for(WmiExplorerNode child:children) {
            // For example, with three attachments the dialog is given option type 5, and with a
            // single attachment option type 3.
            int positiveOption = children.size() > 1? 5 : 3;
            
            action = yesAll ? 2: 
                     noAll  ? 3: 
                     showSaveAttachmentDialog(child.getDisplayName(), parentFrame, positiveOption);
            switch(action) {
            case 2:
                break;

            // Sets noAll and then falls through to the discard case.
            case 5:
                noAll = true;
            case 3:
                new WmiDiscardWorkbookAttachment(workbookName, Long.valueOf(child.getId()), null).execute();
                new WmiSetWorkbookModelIsDirty(workbookName, Long.valueOf(child.getId()), false, null ).execute();
                continue;

            case 4:
                yesAll = true;
                break;

            default:
                return false;
            }

            // only reached when the attachment is to be saved
            new WmiSaveWorkbookAttachment(workbookName, Long.valueOf(child.getId()), null ,(e)->{
                // The callback shows the value it receives in a save-problem message dialog built
                // from the file resources.
                WmiMessageDialog md = new WmiMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
                md.setTitle("Workbook_Attachment_Save_Problem_Title");
                md.setMessage("Workbook_Attachment_Save_Problem", e);
                md.setMessageType(102);
                md.setVisible(true);
            }).execute();
            attachmentsSaved = true;
        }
            
        // attachmentsSaved is true once any attachment has gone through the save path.
        if (attachmentsSaved) {
            // save the workbook since some of its attachments were saved
            saveNoViews(workbookName, viewFilePath);
        }
        return true;
    }

    /**
     * Prompts only when the workbook's root node exists and is dirty, naming the workbook's
     * database in the dialog. Result 2 saves: if the current document is unchanged, only the
     * workbook is saved, with the document's file path; otherwise the result of saveView decides.
     * Result 3 allows the close without saving, and any other result keeps the view open. Returns
     * true when the node is null or clean.
     */
    private boolean okToCloseWorkbook(String proposedWorkbookClosing, JFrame parentFrame, WmiWorksheetView currentDoc) {        
        WmiExplorerNode node = WmiExplorerNode.nodeFactory(proposedWorkbookClosing,
                WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT);
        if (node != null) {
            boolean isDirty = node.isDirty();
            if(isDirty){
                
                String databaseName = new WmiGetWorkbookDatabase(proposedWorkbookClosing).execute();
                int result = WmiWorksheetFrameWindow.showSaveChangesDialog(databaseName, parentFrame);
                switch (result) {
                case 2:
                    if ( ! ((WmiWorksheetModel)currentDoc.getModel()).documentHasChangedSinceSave()) {
                        // the document on display does not need a save, so only the
                        // workbook database has changed and the primary file is updated.
                        saveNoViews(proposedWorkbookClosing,currentDoc.getViewFilePath());
                        return true;
                    } else {
    	                return this.saveView(currentDoc);
                    }    
                case 3:
                    return true;

                default:
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * check to see if even if the document has changed if we should 
     * show the Save dialog
     * @param model
     * @return true if the user should be prompted to save the document on 
     *  closing the tab if it has changed; otherwise false  
     */
    protected boolean shouldShowSaveDialogIfDocumentChanged(WmiWorksheetModel model, WmiWorksheetView currentDoc) {
        // Subclasses can override this to skip the prompt for changed documents; here it is true
        // only for a non-null model with unsaved changes.
        return model != null && model.documentHasChangedSinceSave(); 
    }
    
    /**
     * Determines if the current view can be closed
     * 
     * @param view - view to check
     * @param forceClose - set true to close without prompting the user and to ignore
     *   failures; false to ask the user for input prior to return.
     * @return Returns true if the view can be closed, false otherwise
     */
    protected boolean viewCanClose(WmiWorksheetView view, boolean forceClose) {
        // Disposes the editor windows tied to the view. If this is the last view of its workbook,
        // it also closes the workbook's code editors and asks about unsaved attachments, and only
        // then decides about the document itself. forceClose carries on past editors and
        // attachment prompts that refuse, and skips the document's save dialog. When closing is
        // approved and the view has a workbook, that workbook model is marked as not dirty.
        boolean returnVal = forceClose;

        WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
        WmiExplorerNode explorerNode = model.getExplorerNode();
        WmiEditorFrame editorDialog = 
            WmiEditorFrame.getExistingDialog(
                explorerNode == null ? null : explorerNode.getWorkbookName(),
                WmiWorksheetEditStartupCodeRegion.getWorkbookId(model),
                view);
        // An existing editor dialog for this view is disposed unconditionally.
        if (editorDialog != null) {
            editorDialog.dispose();
        }
        Vector<WmiCodeEditor> componentCodeEditors = view.getComponentCodeEditors();
        for(WmiCodeEditor editor:componentCodeEditors){
            if(editor != null)
                if(!editor.dispose(false) && !forceClose){
                    return false;
                }
        }
        // The number of views sharing the workbook decides how much is torn down: workbook editors
        // are closed and attachments checked only when exactly one such view exists.
        List<WmiWorksheetView> sameWorkbookWindows = WmiWorkbookUtil.getViewsForWorkbook(explorerNode == null ? null : explorerNode.getWorkbookName());
        // if this is the only view of this workbook, dispose of the whole gang
        if( explorerNode != null && sameWorkbookWindows != null && sameWorkbookWindows.size() == 1){
            List<WmiEditorFrame> sameWorkbookEditors = 
                    WmiEditorFrame.getExistingDialogsForWorkbook(explorerNode.getWorkbookName());
            
            // the workbook code editors are only closed with the last worksheet view
            // for that Workbook.
            for (WmiEditorFrame editor : sameWorkbookEditors) {
                if( editor instanceof WmiCodeEditor ) {
                    if (!((WmiCodeEditor)editor).dispose(false) && !forceClose){
	                    return false;
                    }
                    WmiEditorFrame.removeDialog(editor);
	            }
            }
        }
        //Assure that all workbook attachments are saved
        if (explorerNode != null && sameWorkbookWindows != null && sameWorkbookWindows.size() == 1) {
            // Attachments are saved with the file path of that single workbook view.
            WmiWorksheetView view2 = sameWorkbookWindows.get(0);
            if (!this.saveWorkbookAttachments(explorerNode.getWorkbookName(), view2.getViewFilePath(), this) &&
                !forceClose) {
                return false;
            }
        }
        if (shouldShowSaveDialogIfDocumentChanged(model, view)) {
            int result;
            // A forced close behaves like result 3: the view may close and nothing is saved.
            if (forceClose) {
                result = 3;
            } else {
                result = WmiWorksheetFrameWindow.showSaveChangesDialog(view.getViewName(), this, 6);
            }

            boolean doSave = false;
            // Result 2 falls through to 3, so a save request first marks the view as closable, and
            // the save outcome then replaces that. Any other result leaves returnVal at
            // forceClose, which is false here because forced closes take result 3.
            switch (result) {
                case 2:
                    doSave = true;
                case 3:
                    returnVal = true; 
                    break;
            }
            if (doSave) {
                // A failed save keeps the view open unless the close is forced.
                returnVal = this.saveView(view) || forceClose;
            }
        }else {
            // When the document itself needs no prompt and this is the only view of its workbook,
            // a dirty workbook still gets its own prompt through okToCloseWorkbook; forceClose
            // bypasses that prompt.
            if(sameWorkbookWindows != null && sameWorkbookWindows.size() == 1)
                returnVal = forceClose || okToCloseWorkbook(explorerNode.getWorkbookName(),this, view);
            else
                returnVal = true;
        }
        // Once closing is approved, the workbook model behind the explorer node is marked not
        // dirty.
        if(returnVal && explorerNode != null)
            new WmiSetWorkbookModelIsDirty(explorerNode.getWorkbookName(),
                Long.valueOf(explorerNode.getId()), false, null).execute();
        return returnVal;
    }

    /**
     * Uses option type 6, the same one viewCanClose passes.
     */
    public static int showSaveChangesDialog(String viewName, JFrame parent)
    {
        return showSaveChangesDialog( viewName, parent, 6);    
    }	
    
    protected static int showSaveChangesDialog(String viewName, JFrame parent, int positiveOption) {
    	return showSaveChangesDialog( viewName, parent, positiveOption, SAVE_CHANGES_KEY);
    }
    
    /**
     * Returns 3 without showing anything when the application runs from the command line with file
     * saving turned off. Otherwise an iconified parent is restored first, because bit 1 of the
     * extended state is Frame.ICONIFIED, so the question is asked over a visible window.
     */
    protected static int showSaveChangesDialog(String viewName, JFrame parent, int positiveOption, String messageKey) {
        if (WmiWorksheetStartupStrategy.CommandLineOption.isSet() && !WmiWorksheetStartupStrategy.CommandLineOption.doFileSave()) {
            return 3;
        }

        String bundle = RESOURCES;
        WmiWorksheetMessageDialog confirmDialog = new WmiWorksheetMessageDialog(bundle, parent);
        confirmDialog.setMessageType(105);
		confirmDialog.setOptionType(positiveOption);
        confirmDialog.setMessage(messageKey, viewName);
        // restore an iconified parent so that the dialog is visible
        if((parent.getExtendedState() & 1)==1){
            parent.setExtendedState(parent.getExtendedState() & ~1); 
            parent.setVisible(true);
        }
		return confirmDialog.showDialog();
	}	

    /**
     * Shows the same dialog as for save changes, with the attachment message key.
     */
    protected static int showSaveAttachmentDialog(String viewName, JFrame parent, int positiveOption) {
    	return showSaveChangesDialog( viewName, parent, positiveOption, SAVE_ATTACHMENT_KEY);
    }
    
    /**
     * Success is read from the model's dirty flag rather than from the save command. A changed
     * document whose save does not complete therefore returns false, and a clean document returns
     * true even when no save command is registered.
     */
    protected boolean saveView(WmiWorksheetView view) {
        WmiWorksheetFileSave saveCommand = (WmiWorksheetFileSave)WmiCommand.getCommandInstance(SAVE_COMMAND);
        if (saveCommand != null) {
            saveCommand.saveFromView(view);
        }
        boolean saved = ! ((WmiWorksheetModel)view.getModel()).documentHasChangedSinceSave(); 
        return saved;
    }

    /**
     * Does nothing when no save command is registered.
     */
    protected void saveNoViews(String workbookName, String viewFilePath) {
        WmiWorksheetFileSave saveCommand = (WmiWorksheetFileSave)WmiCommand.getCommandInstance(SAVE_COMMAND);
        if (saveCommand != null) {
            saveCommand.saveWorkbookWithNoViews(workbookName, viewFilePath);
        }
    }

    /**
     * Returns the current worksheet view
     *
     * @return the current view
     */
    public WmiWorksheetView getWorksheetView() {
        return this.getActiveView();
    }

    public int getWorksheetCount() {
        return this.availableViews.size();
    }

    public boolean containsView(WmiWorksheetView view) {
        return this.availableViews.contains(view);
    }

    /**
     * Sets the frame title from this view, which may not be the active view, and updates the tab
     * label at this view's index; returns whether the view belongs to this frame.
     */
    public boolean notifyViewNameChange(WmiWorksheetView view) {
        boolean containsView = this.containsView(view);

        if (containsView) {
            setTitle(createWindowTitleForView(view) ,view);
            
            if (this.macTitleBarIcon != null) {
                this.macTitleBarIcon.updateFilename(view.getViewFilePath());
            }
        }

        return containsView;
    }

    /**
     * Returns the current worksheet model
     *
     * @return the current model
     */
    public WmiWorksheetModel getWorksheetModel() {
        return (WmiWorksheetModel)(this.getActiveView() != null ? this.getActiveView().getModel() : null);
    }

    /**
     * Identifies this window as an internal frame window.
     *
     * @return true if it is an internal frame window; false otherwise.
     */
    public boolean isInternalFrame() {
        return false;
    }

    /**
     * Walks the active model's observer chain and returns the window of the first worksheet slide
     * view found, either directly or as the parent of a slide view. Otherwise it returns this
     * frame, including when there is no active model.
     */
    public JFrame getFrameWindow() {
        JFrame window = this;
        WmiWorksheetModel model = this.getWorksheetModel();
        if (model != null) {
            WmiModelObserver worksheetObserver = model.getObserver();
            while (worksheetObserver != null) {
                // check if this is a  WmiWorksheetView in a slide controller window.
                if (worksheetObserver instanceof WmiWorksheetSlideView) {
                    window = ((WmiWorksheetSlideView) worksheetObserver).getWindow();
                    break;
                }
                // check if this is a WmiSlideView in a slide controller window.
                else if (worksheetObserver instanceof WmiSlideView) {
                    // A slide view counts only when its parent is a worksheet slide view; any
                    // other slide view lets the walk continue.
                    WmiCompositeView parent = ((WmiSlideView)worksheetObserver).getParentView();
                    if (parent != null && parent instanceof WmiWorksheetSlideView) {
                        window = ((WmiWorksheetSlideView)parent).getWindow();
                        break;
                    }
                }
                worksheetObserver = worksheetObserver.getNextObserver();
            }
        }
        return window;
    }
    
    public WmiColorChooserEyedropperSource getEyedropperSource() {
        return this.eyedropper;
    }

    /**
     * Returns the internal frame window containing the current worksheet if
     * the current frame is internal, null otherwise.
     *
     * @return an internal frame window
     */
    public JInternalFrame getInternalFrameWindow() {
        return null;
    }

    /**
     * Returns the context manager if one has been set for the frame window.
     *
     * @return the context manager for the frame window, or null if the
     *    context manager has not been set.
     */
    public WmiWorksheetContextManager getContextManager() {
        return this.contextManager;
    }

    /**
     * This tells us something about the kind of components a frame may assign to its window pane
     * and some of the methods this implies.
     */
    public boolean isMultiViewWindow() {
        return true;
    }

    public WmiWorksheetDockPanel getDockPanel() {
        return this.dockPanel;
    }

    /**
     * Created on the first request; later calls return the same palette and ignore their
     * arguments.
     */
    public WmiCloudPalette getCloudPalette(String title, String servletUrl, WmiWorksheetPaletteManager paletteManager) {
        if (this.cloudPalette == null) {
            this.cloudPalette = new WmiCloudPalette(title, servletUrl, paletteManager, this);
        }
        return this.cloudPalette;
    }

    public WmiCloudPalette getCloudPalette() {
        // Null until the three-argument getter has been called.
        return this.cloudPalette;
    }

    public String getWindowTitle() {
        return this.getTitle();
    }

    /**
     * cleans up any resources associated with this worksheet window.
     * The window should close on return from this method.
     */
    public void releaseResources() {
        // Detaches the resize listener if one is set and releases the dock panel, nulling both, so
        // a second call only repeats the garbage collection request.
        if (this.frameComponentListener != null) {
            this.removeComponentListener(this.frameComponentListener);
            this.frameComponentListener = null;
        }

        if (this.dockPanel != null) {
            this.dockPanel.release();
            this.dockPanel = null;
        }
        // System.gc is only a request, which the JVM may ignore.
        System.gc();
    }

    /**
     * Releases the kernel associated with this view. In the case that there does not seem to
     * be a kernel associated with this document model, this method will wait up to five seconds
     * for a connection to be established. After that period of time, it will simply succumb
     * to the will of time and let the kernel be. This method will, however, log an error
     * complaining about this waiting process.
     *       
     * @param worksheet The view that holds a reference to the desired kernel.
     */
    protected void releaseKernelFromView(WmiWorksheetView worksheet) {
        // Clears the model's kernel connection and may then shut that kernel down. A missing
        // connection is waited for on a secondary event loop, so Swing events keep being processed
        // while this call blocks. Shutdown requires canShutdown and no remaining connection
        // listeners, and depends on the kernel mode. In any mode other than 1, a quit command is
        // evaluated urgently and the kernel is shut down when that evaluation ends, with the wait
        // capped at five seconds. In mode 1 the kernel is shut down directly, but only if more
        // than one kernel is running.
        Toolkit tk = Toolkit.getDefaultToolkit();

        // Remove the kernel from the top document
        WmiWorksheetModel doc = (WmiWorksheetModel)worksheet.getModel();
        KernelConnection connection = null;
        if (doc != null) {
            connection = doc.getConnection();
            if (connection == null) {
                // a background thread polls for the connection while the
                // system event queue secondary loop waits

                // thread on which the anonym will run for a total of 5 seconds
                final SecondaryLoop loop = tk.getSystemEventQueue().createSecondaryLoop();
                // The poller checks once a second, five times, and exits the loop when the
                // connection appears; the exit calls that follow have no effect once the loop has
                // returned.
                new Thread() {
                    @Override
                    public void run() {
                        // delay interval in milliseconds for the thread
                        final long DELAY_INTERVAL = 1000;
                       
                        // MAX_TRIES is the number of times this thread will attempt to sleep
                        final int MAX_TRIES = 5;
                        for (int i = 0; i < MAX_TRIES; i++) {
                            try {
                                Thread.sleep(DELAY_INTERVAL);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (doc.getConnection() != null) {
                                loop.exit();
                            }
                        }
                        // MAX_TRIES is up .. so we exit without any connection to kernel
                        loop.exit();
                    }
                }.start();

                // enter blocks this thread, while still dispatching events, until the poller calls
                // exit; the connection is then read once more.
                loop.enter();
                connection = doc.getConnection();
            }

            if (connection == null) {
                WmiConsoleLog.error("Could not get kernel connection");
            }
            doc.clearKernelConnection();
        }
        // Copied to a final local so the kernel callback below can use it.
        final KernelConnection finalConnection = connection;
        final int kernelID = doc.getKernelID();

        // count the open views that still use this kernel
        final int windowLimit = 1;
        // Counts views in open frames whose kernel ID matches, stopping once matches reaches
        // windowLimit; when called from closeView, the view being released is still in
        // availableViews at this point.
        int matches = 0;
        for (Iterator e = this.worksheetManager.getOpenWindowList(2).iterator(); e
                .hasNext() && matches < windowLimit;) { // Iterate through open windows
            Object frame = e.next();
            if (frame instanceof WmiWorksheetFrameWindow) {
                for (Iterator f = ((WmiWorksheetFrameWindow)frame).availableViews.iterator(); f.hasNext()
                        && matches < windowLimit;) { // Iterate over one window's views
                    Object view = f.next();
                    if (view instanceof WmiWorksheetView) {
                        WmiWorksheetModel model = (WmiWorksheetModel)(((WmiWorksheetView)view).getModel());
                        if (kernelID == model.getKernelID()) { // Match
                            matches++;
                        }
                    }
                }
            }
        }
        // this is assuming that in standalone help windows each window is independent
        boolean canShutdown = (matches <= windowLimit && (!(this instanceof WmiHelpFrameWindow) || WmiHelpManager.isStandaloneHelp()));
        
        // A help frame passes the canShutdown test only in standalone help mode; every other frame
        // depends on the match count alone.
        if (canShutdown) {
            final KernelProxy proxy = KernelProxy.getInstance();
            if (proxy != null && connection != null) 
            {
                // The kernel mode and kernel count are read up front; hasMultipleKernels is used
                // only by the mode 1 branch.
                int kernelMode = WmiWorksheet.getInstance().getKernelMode();
                // The else branch below belongs to the kernelMode check, so neither branch runs
                // while connection listeners remain.
                boolean noKernelListeners = connection.getNumberKernelConnectionListeners() < 1;
                boolean hasMultipleKernels = proxy.getNumberKernels() > 1;
                // Stop kernel if we have no listeners
                if(noKernelListeners)
                    if (kernelMode != 1) 
                    {
                    	WmiConsoleLog.info("Getting ready to shutdown kernel "+ kernelID);
                    	// the kernel is shut down once the urgent "quit" evaluation has ended,
                    	// or the wait is given up after the timeout
                    		KernelProxy nProxy = KernelProxy.getInstance();
                    		// A connection that is no longer valid skips the quit sequence
                    		// entirely.
                    		if(nProxy.isKernelConnectionValid(kernelID)) 
                    		{

                    			final SecondaryLoop loop = tk.getSystemEventQueue().createSecondaryLoop();                    			

                    			// shutdown is reset before the quit command, so the check below
                    			// sees only a shutdown caused by this evaluation; if the callback
                    			// has already shut the kernel down, enter is skipped.
                    			shutdown = false;
                    			nProxy.urgentEvaluate(kernelID,new KernelAdapter()
                    			{
                    				// Reacts only to the EVALEND stream: it shuts the kernel down,
                    				// records that in shutdown and ends the wait.
                    				public boolean processComputationStateChange(KernelEvent evt){

                    					if("EVALEND".equals(evt.getStreamName()))
                    					{
                    						if(finalConnection != null)
                    						{ 
                    		                    	WmiConsoleLog.info("The kernel is ready to receive the shutdown signal. Shutting down now.");
                    							finalConnection.tryShutdown(kernelID);
                    							shutdown = true;
                    							loop.exit();
                    						}
                    					}	
                    					return true;}
                    			},"quit;",MapleNumbers.MRF_MapleEvaluateTextToDotm);

                    			// A separate thread ends the wait after five seconds whether or
                    			// not the kernel has answered; calling exit on a loop that has
                    			// already returned has no effect.
                    			final long TIMEOUT = 5*1000;
                                new Thread() {
                                    public void run() {
                                        try {
                                            Thread.sleep(TIMEOUT);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        
                        				loop.exit();
                        			}
                                }.start();
                        		
                                if(!shutdown)
                    			loop.enter();
                    		} 
                    	} 
                    	else if (kernelMode == 1 && hasMultipleKernels) 
                        {
                            // In kernel mode 1 the kernel is shut down directly, without a quit
                            // evaluation.
                            connection.tryShutdown(doc.getKernelID());
                        }
                    }
            }
        }
    
    /**
     * Set this as the active window.
     */
    public boolean activateWorksheetWindow() {
        // Returns the manager's answer. When activation is accepted, the active view takes focus,
        // or the global active document is cleared if the frame has no view, and the autosave
        // dialog is brought to the front. The first accepted activation also loads task palette
        // properties on a background thread; later activations skip this.
        boolean result = this.worksheetManager.activateNotify(this);
        if (result) {
            WmiWorksheetView activeView = this.getActiveView();
            if (activeView != null) {
                activeView.activateView();
                activeView.requestFocusInWindow();
            } else {
                WmiMathDocumentView.setActiveDocumentView(null);
            }           

            //
            // bring the frame to the front if it is open.
            //
            WmiAutosaveDialog.bringToFront();

            if (_firstActivation) {
                Runnable loadPaletteTask = new Runnable() {
                    public void run() {
                        WmiWorksheetDockPanel dockPanel = getDockPanel();
                        // The field is checked when the thread runs, because releaseResources may
                        // have set the dock panel to null by then.
                        if (WmiWorksheetFrameWindow.this.dockPanel != null) {
                            WmiWorksheetDockPanel.getPaletteManager().loadTaskPaletteProperties(dockPanel);
                        }
                    }
                };
                Thread t = new Thread(loadPaletteTask, "load task palette properties");
                t.start();
                _firstActivation = false;
            }
        }
        return result;
    }

    public boolean saveWindowContents() {
        boolean result = true;
        // Saves from the last view to the first and stops at the first view that is not saved,
        // leaving views at lower indices untried.
        for(int i = this.availableViews.size(); i > 0; i--) {
            WmiWorksheetView view = this.availableViews.get(i-1);
            boolean viewSaved = this.saveView(view);
            if (!viewSaved) {
                result = false;
                break;
            }
        }
        return result;
    }
    
    /**
     * Set once the kernel has been told to shut down
     */
    boolean shutdown = false;

    public boolean closeWorksheetWindow(boolean forceClose) {
        return closeWorksheetWindow(forceClose, false);
    }

    /**
     * Closes this worksheet window, releases resources and notifies the
     * worksheet manager. This window will be completely disposed on exit from
     * this method.
     */
    public boolean closeWorksheetWindow(boolean forceClose, boolean forceUnsavedClose) {
        // Unless forced, asks once before closing a window with several tabs, first restoring it
        // if iconified, since state 1 is Frame.ICONIFIED. The views are then closed from last to
        // first, and the first refusal stops the loop, leaving that view and those before it open.
        // Only when every view has closed are the position written, resources released, the frame
        // disposed and the manager notified, in that order.
        boolean closed = true;

        // Check number of open Views. If greater than 1, then ask user if they
        // would like to close them all.
        int numberOfViews = this.availableViews.size();
        if (numberOfViews > 1 && !forceClose) {
            if (this.getState() == 1) {
                this.setState(0);
            }
            WmiDontBugMeDialog closeDontBugMeDialog;
            closeDontBugMeDialog = new WmiDontBugMeDialog(CLOSE_MULTIPLE_TAB_DIALOG,
                                                          RESOURCES, this);
            closeDontBugMeDialog.setMessage(CLOSE_MULTIPLE_TAB_DIALOG_MESSAGE);
            closeDontBugMeDialog.setTitle(CLOSE_MULTIPLE_TAB_DIALOG_TITLE);
            closeDontBugMeDialog.setMessageType(105);
            closeDontBugMeDialog.setOptionType(1);
            int dialogResult = closeDontBugMeDialog.showDialog();
            // Only a dialog result of 0 lets the close go ahead.
            closed =  dialogResult == 0;
        }
        if (closed) {
            for(int i = numberOfViews; i > 0; i--) {
                WmiWorksheetView view = this.availableViews.get(i-1);
                closed = closed && this.removeView(view, true, forceUnsavedClose);
                if (!closed) {
                    // If one of the views fails to close, we abort
                    break;
                }
            }
        }
        if (closed) {
            this.writePosition();
            this.releaseResources();
            this.dispose();
            this.worksheetManager.closeNotify(this);
        }
        return closed;
    }

    /**
     * Stores size and location in the Size-Position section as decimal strings. For example, a
     * frame at (100, 50) sized 800x600 writes WksWidth 800, WksHeight 600, WksPosX 100 and WksPosY
     * 50. The maximized flag is true if either extended-state bit 2 (MAXIMIZED_HORIZ) or bit 4
     * (MAXIMIZED_VERT) is set, which the mask 6 tests.
     */
    protected void writePosition() {
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        // Get the current window dimensions
        int windowWidth = this.getWidth();
        int windowHeight = this.getHeight();
        int windowX = this.getX();
        int windowY = this.getY();

        properties.setProperty("Size-Position", "WksWidth", Integer.toString(windowWidth), true);
        properties.setProperty("Size-Position", "WksHeight", Integer.toString(windowHeight), true);
        properties.setProperty("Size-Position", "WksPosX", Integer.toString(windowX), true);
        properties.setProperty("Size-Position", "WksPosY", Integer.toString(windowY), true);
        // Writes whether window was maximized before last exit
        if ((this.getExtendedState() & 6) != 0) {
            properties.setProperty("Size-Position", "WksMaximizedState", "true", true);
        } else {
            properties.setProperty("Size-Position", "WksMaximizedState", "false", true);
        }
    }
    
    public long getWindowCreationTime() {
        return this.windowCreationTime;
    }

    /**
     * Initializes the History List
     */
    public void initializeHistory() {
        // Creates a new history on every call, discarding any earlier entries.
        this.history = new WmiWorksheetHistory(this);
    }

    /**
     * Given a file path string for a worksheet, this method will check to see
     * if that file is already opened in a view. It will not check against the
     * system path, so fully qualified paths must be supplied.
     *
     * @param path the path of the file to be checked.
     * @return true if the file is already open, false otherwise.
     */
    public boolean isFileOpen(String path) {
        // Compares abstract pathnames with File.compareTo, which ignores case on Windows and
        // respects it elsewhere, without resolving relative or redundant path parts. Views without
        // a file path are skipped, and the loop stops at the first match.
        boolean result = false;
        for (int i = 0; i < this.availableViews.size() && !result; i++) {
            WmiWorksheetView view = this.availableViews.get(i);
            String viewPath = view.getViewFilePath();
            if (viewPath != null) {
                File file = new File(viewPath);
                result = file.compareTo(new File(path)) == 0;
            }
        }
        return result;
    }

    /**
     * Matches the same way as isFileOpen and returns the matching view, or null when no view
     * matches.
     */
    public WmiWorksheetView getViewOfFile(String path) {
        boolean result = false;
        WmiWorksheetView view = null;
        for (int i = 0; i < this.availableViews.size() && !result; i++) {
            view = this.availableViews.get(i);
            String viewPath = view.getViewFilePath();
            if (viewPath != null) {
                File file = new File(viewPath);
                result = file.compareTo(new File(path)) == 0;
            }
        }
        return result ? view : null;
    }

    /**
     * Shows the marker column only when the Options/Markers property is the string true, and
     * reuses the active view's existing marker decorator instead of creating another; otherwise
     * the column is removed. Nothing changes without an active view or without properties.
     */
    protected void addMarkerArea() {
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        if (this.activeView != null && properties != null) {
            if ("true".equals(properties.getProperty("Options", "Markers", true))) {
                WmiMarkerLayoutDecorator markerLayoutDecorator = null;
                WmiLayoutDecorator presentDecorator = this.activeView.getLayoutDecorator();
                if (presentDecorator instanceof WmiMarkerLayoutDecorator) {
                    markerLayoutDecorator = (WmiMarkerLayoutDecorator)presentDecorator;
                } else {
                    markerLayoutDecorator = new WmiMarkerLayoutDecorator(this.activeView);
                }
                this.setMarkerDecorator(markerLayoutDecorator);
            } else {
                this.setMarkerDecorator(null);
            }
        }
    }

    /**
     * Markers count as visible when the active scroll pane's row header shows a marker decorator;
     * the result is false when there is no tab panel, scroll pane or row header.
     */
    public boolean areMarkersVisible() {
        boolean visible = false;
        if (this.tabPanel != null) {
            WmiWorksheetScrollPane wsp = this.tabPanel.getActiveScrollPane();
            if (wsp != null) {
                JViewport tagbar = wsp.getRowHeader();
                if (tagbar != null) {
                    visible = tagbar.getView() instanceof WmiMarkerLayoutDecorator;
                }
            }
        }
        return visible;
    }

    /**
     * Installs the decorator, or removes it when null, both as the active scroll pane's row header
     * and on the active view.
     */
    public void setMarkerDecorator(WmiMarkerLayoutDecorator markerDecorator) {
        WmiWorksheetScrollPane wsp = null;
        if (this.tabPanel != null) {
            wsp = this.tabPanel.getActiveScrollPane();
        }
        if (wsp != null) {
            wsp.setRowHeaderView(markerDecorator);
        }
        if (this.activeView != null) {
            this.activeView.setLayoutDecorator(markerDecorator);
        }
    }

    /**
     * Set when cursor type 4 is requested, so that the next task completion leaves the cursor
     * unchanged.
     */
    private boolean hasCustomCursor = false;

    /**
     * Runs under the static cursorLock. Any nonzero type is pushed and then popped in the same
     * call. Since the stack is changed only here, it is empty on return, and every listener, this
     * frame included, receives the requested type. For type 0 the empty stack yields 0. Type 4
     * also sets hasCustomCursor.
     */
    public void setMouseCursor(int cursorType) {

        synchronized(cursorLock) {
            if (this.cursorSelections == null) {
                this.cursorSelections = new Stack<Integer>();
            }

            if (cursorType != 0) {
                this.cursorSelections.push(new Integer(cursorType));
            }

            int newCursor = 0;
            if (cursorType == 4) {
                this.hasCustomCursor = true;
                newCursor = 4;
            }
            if (!cursorSelections.empty()) {
                newCursor = ( this.cursorSelections.pop()).intValue();
            }
                
            if (this.cursorStateListeners != null) {
                for (WmiCursorStateListener listener:this.cursorStateListeners) {
                    listener.selectCursor(newCursor);
                }
            }
        }
    }

    /**
     * On macOS the title is the file name when the view belongs to a workbook, then an asterisk if
     * the document is unsaved, then the view name. Elsewhere it is the file path plus the workbook
     * display name, or else the view name, then the asterisk and the server number, then appTitle.
     * For example, a dirty view at C:\w\a.x in workbook WB on kernel 0 gives C:\w\a.x - WB* -
     * [Server 1] - followed by appTitle. A null view gives appTitle alone on either platform.
     */
    public static String createWindowTitleForView(WmiWorksheetView view) {
        StringBuffer title = new StringBuffer();
        String title_basePart = WmiWorksheetFrameWindow.appTitle;
        if (RuntimePlatform.isMac()) {
            if (view != null && view.getExplorerNode() != null) {
                String viewFilePath = view.getViewFilePath(); 
                if ( viewFilePath != null) {
                    File viewFile = new File(viewFilePath);
                    title.append(viewFile.getName());
                    title.append(" - ");
                }
            }
            // On macOS the asterisk sits directly before the view name, as in a.x - *Sheet.
            WmiWorksheetModel model = view != null? (WmiWorksheetModel) view.getModel() : null;
            if (model != null && model.documentHasChangedSinceSave()) {
                title.append(SAVE_NEEDED_INDICATOR);
            }
            title_basePart = view != null ? view.getViewName() : title_basePart;        // always show view name on Mac.
            title.append(title_basePart);
        } else {
            if (view != null && view.getViewFilePath() != null) {
                title.append(view.getViewFilePath());
                WmiExplorerNode explorer = view.getExplorerNode();
                if (explorer != null) {
                    title.append(" - ");
                    title.append(explorer.getDisplayName());
                }
            } else if (view != null) {
                title.append(view.getViewName());
            }
            WmiWorksheetModel model = view != null? (WmiWorksheetModel) view.getModel() : null;
            if (model != null) {
                if (model.documentHasChangedSinceSave()) {
                    title.append(SAVE_NEEDED_INDICATOR);
                }
                // Kernel IDs are shown counted from 1, so ID 0 appears as Server 1.
                int kernelID = model.getKernelID() + 1;
                title.append(" - [Server " + kernelID + "]");
            }
            if (title.length() > 0) {
                title.append(" - ");
            }
            title.append(title_basePart);
        }
        return title.toString();
    }
    
    /**
     * Every task start switches to cursor type 2 and closes any autocomplete popup tied to the
     * task.
     */
    public void processTaskStart(WmiTask task) {
        this.setMouseCursor(2);
        WmiAutoCompletePopup.killAutoCompletePopup(task);
    }

    /**
     * After a type 4 request, one completion only clears the flag and keeps the current cursor;
     * any other completion returns the cursor to type 0.
     */
    public void processTaskCompletion(WmiTask task) {
        if (this.hasCustomCursor) {
            this.hasCustomCursor = false;
        } else {
            this.setMouseCursor(0);
        }
    }

    /**
     * On the event dispatch thread the cursor change runs at once; on any other thread it is
     * queued with invokeLater.
     */
    public void kernelEvaluationStart(WmiWorksheetModel model) {
        if (SwingUtilities.isEventDispatchThread()) {
            this.setMouseCursor(2);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    setMouseCursor(2);
                }
            });
        }
    }

    /**
     * Same as kernelEvaluationStart, but with cursor type 0.
     */
    public void kernelEvaluationDone(WmiWorksheetModel model) {
        if (SwingUtilities.isEventDispatchThread()) {
            this.setMouseCursor(0);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    setMouseCursor(0);
                }
            });
        }
    }

    public void kernelStateDisconnect(WmiWorksheetModel model) {
        // no UI available at this time
    }

    /**
     * Types 0 and 1 select the default cursor, and type 2 the busy cursor except on macOS, where
     * the default cursor is kept. Any other type leaves activeCursor as it was but still applies
     * it again. On macOS the cursor is set later through invokeLater.
     */
    public void selectCursor(int newCursor) {
        switch (newCursor) {
        case 0:
        case 1: {
            this.activeCursor = defaultCursor;
            break;
        }
        case 2: {
            if (!RuntimePlatform.isMac()) {
                this.activeCursor = busyCursor;
            } else {
                this.activeCursor = defaultCursor;
            }
            break;
        }
        default:
            break;
        }
        if (RuntimePlatform.isMac()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    WmiWorksheetFrameWindow.this.setCursor(WmiWorksheetFrameWindow.this.activeCursor);
                }
            });
        } else {
            this.setCursor(this.activeCursor);
        }
    }

    /**
     * Backed by a HashSet, so adding the same listener twice has no effect; a null listener is
     * ignored.
     */
    public void addCursorStateListener(WmiCursorStateListener listener) {
        if (this.cursorStateListeners == null) {
            this.cursorStateListeners = new HashSet <WmiCursorStateListener>();
        }
        if (listener != null) {
            this.cursorStateListeners.add(listener);
        }
    }

    public void removeCursorStateListener(WmiCursorStateListener listener) {
        if (this.cursorStateListeners != null) {
            this.cursorStateListeners.remove(listener);
        }
    }

    /**
     * On macOS the root pane's windowModified property follows the model's dirty state; an
     * exception there is printed, and the title update still runs. The title is rebuilt for the
     * active view, whichever model reported the change.
     */
    public void notifyDocumentSaveStateChange(WmiWorksheetModel model) {
        if (RuntimePlatform.isMac()) {
            try {
                this.getRootPane().putClientProperty("windowModified", model.documentHasChangedSinceSave());
            } catch (Exception e) {
                e.printStackTrace();    
            }
        }
        this.setTitle(WmiWorksheetFrameWindow.createWindowTitleForView(this.getActiveView()));
    }
   
    /**
     * Sets the frame title and updates the tab title of the active view.
     */
    public void setTitle(String fullTitle) {
        // Every change of frame title also refreshes the active view's tab label.
        setTitle(fullTitle,  this.activeView);
    }
    
    private void setTitle(String fullTitle, WmiWorksheetView view) {
        super.setTitle(fullTitle);
        this.setTabTitle(view);
    }
    
    /**
     * This method will set the tab title given the worksheet view.
     * 
     * @param view
     */
    public void setTabTitle( WmiWorksheetView view){
        // The label is computed now but applied later by WmiTitleSetter at the view's index; a
        // view that is not in this frame gives index -1, which the setter ignores.
        String tabTitleText = getTabNameForView(view);
      
        if (this.tabPanel != null) {
            SwingUtilities.invokeLater(new WmiTitleSetter(tabTitleText,this.availableViews.indexOf(view))); 
        }
    }
    
	 /**
     * Each tab in the Tab Panel has a drop down menu. This method will return a
     * reference to an action menu for the specified tab
     * 
     * @param index specifies the tab for which the action menu is required.
     */
    public JPopupMenu getContextMenu(int index) {
        // Builds a new menu for each request; an index outside the range of views returns null.
        JPopupMenu menu = null;
        if (index < this.availableViews.size() && index >= 0) {
            JMenu contextMenu = new WmiTabContextMenu(this.availableViews.get(index));
            contextMenu.setSelected(true);
            menu=contextMenu.getPopupMenu();
        }
        return menu;
    }

    /**
     * Close the tab at the specified index.
     * 
     * @param index specifies the tab to close
     * @see com.tallezo.worksheet.components.WmiTabContextMenu
     */
    public void closeIndex(int index) {
        // The forced removal still goes through viewCanClose, so the user may still be asked to
        // save.
        this.removeView(this.availableViews.get(index), true);
    }

    /**
     * Makes the view with the given name active.
     *
     * @return the activated view, or null if no view has that name
     */
    public WmiWorksheetView makeNamedViewActive(String name) {
        // Activates the first view whose name equals name exactly; a null name matches no view,
        // because equals returns false for it.
        Iterator viewIterator = this.getViewIterator();
        WmiWorksheetView returnView = null;
        WmiWorksheetView view = null;
        while (viewIterator.hasNext()) {
            view = (WmiWorksheetView)viewIterator.next();
            if (view != null && view.getViewName().equals(name)) {
                this.setActiveView(view);
                returnView = view;
                break;
            }
        }

        return returnView;
    }
    
    /**
     * Returns the name of the tab to be used. It is prefixed by
     * an asterisk if the document has changed since last save.
     * 
     * @param view the view for which we want the tab title.
     * @return the name of the view, marked up if need be.
     */
    protected static String getTabNameForView(WmiWorksheetView view) {
        // For example, an unsaved view named Untitled1 gets the label *Untitled1; a null view
        // gives an empty string.
        String name   = view != null? view.getViewName() : "" ;
        if( view != null && view.getModel() != null && ((WmiWorksheetModel)view.getModel()).documentHasChangedSinceSave() ){
            name = SAVE_NEEDED_INDICATOR + name;
        }
        return name;
    }
    /**
     * Returns fullname of the tab to be used. It is prefixed by
     * an asterisk if the document has changed since last save.
     * 
     * @param view the view for which we want the tab title.
     * @return the name of the view, marked up if need be.
     */
    protected static String getTabFullNameForView(WmiWorksheetView view) {
        // Prefers the file path. A workbook view without a file uses its database name, or the
        // temporary database when that is null or empty, joined to the view name with a colon, as
        // in db:Sheet1, or *db:Sheet1 when unsaved.
        String name = "";
        if(view != null) {
            name = view.getViewName();
            if(view.getViewFilePath() != null){
                name =  view.getViewFilePath();
            } else {
                // get the name of the workbook file.
                if(view.getExplorerNode() != null){
                    String workbookFile = view.getExplorerNode().getWorkbookName();
                    // get the database of this workbook file.
                    String workbookDatabase = new WmiGetWorkbookDatabase(workbookFile).execute();
                    if(workbookDatabase == null || workbookDatabase.isEmpty())
                        // fall back to the temporary database
                        workbookDatabase = new WmiGetTemporaryDatabase(workbookFile).execute();
                    name = workbookDatabase + ":" +  name;
                }
            }
            if( view.getModel() != null && ((WmiWorksheetModel)view.getModel()).documentHasChangedSinceSave() ){
                name =  SAVE_NEEDED_INDICATOR + name;
            }
           }
        return name;
    }

    @Override
    public void setVisible(boolean visible) {
        // Off the event thread, the call is routed through setVisibleOnEDT together with the
        // active model, and the lambda calls this method again.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setVisible(visible);
        } else {
            WmiMathDocumentView.setVisibleOnEDT(() -> setVisible(visible), getWorksheetModel());
        }
    }

    /**
     * Runs after setTabTitle and checks the requested label against the view's state at run time.
     * The label is applied when the two still match. When the request carries an asterisk that the
     * document has since lost, the clean current label is used instead; in any other mismatch the
     * tab is left alone. A position outside the current views does nothing, not even the change
     * event.
     */
    private class WmiTitleSetter implements Runnable {

        private String tabTitleText;
        private int position;
        
        private WmiTitleSetter(String title, int index) {
            this.tabTitleText = title;
            this.position = index;
        }

        public void run() {
            
            if (availableViews.size() > this.position && this.position>=0) {
                WmiWorksheetView view = availableViews.get(position);
                String tabToolTip = WmiWorksheetFrameWindow.getTabFullNameForView(view);
                String tabText    = WmiWorksheetFrameWindow.getTabNameForView(view);
                // The labels match when the dirty state did not change between scheduling and
                // running.
                if( tabText.equals(tabTitleText)){
                    tabPanel.setTitleAt(this.position, tabTitleText, tabToolTip);
                }else{
                    if (tabTitleText.startsWith(SAVE_NEEDED_INDICATOR) && 
                        tabTitleText.substring(1).equals(tabText)) { 
                        // the document has been saved but the requested title still 
                        // carries an asterisk
                        tabPanel.setTitleAt(this.position, tabText, tabToolTip);    
                    }
                }
                WmiWorksheet.getInstance().fireWorksheetEvent(
                    new WmiWorksheetChangeEvent(this, 7));
            }
        }
    }

    /**
     * Forwards context status changes to whichever status bar is attached when the change arrives,
     * so switching tabs redirects them.
     */
    private class WmiStatusBarContextChangeDispatch implements WmiStatusBarContextListener {
        public void notifyContextStatusChange() {
            if (WmiWorksheetFrameWindow.this.statusBar != null) {
                WmiWorksheetFrameWindow.this.statusBar.notifyContextStatusChange();
            }
        }
    }

    /**
     * Lays out the active view each time the component it is attached to is resized.
     */
    private class WmiWorksheetFrameComponentListener extends ComponentAdapter {
        public void componentResized(ComponentEvent ce) {
            if (getActiveView() != null) {
                getActiveView().layoutView();
            }
        }
    }

    /**
     * Restores the dock panel's palettes; any exception is logged instead of reaching the caller.
     */
    public class PaletteLoader implements Runnable {
        public void run() {
            if (WmiWorksheetFrameWindow.this.dockPanel != null) {
                try {
                    WmiWorksheetFrameWindow.this.dockPanel.restorePalettes();
                } catch (Exception e) {
                    WmiErrorLog.log(e);
                }
            }
        }
    }
    // change listener for tab switches
    public class WmiWorksheetTabListener implements ChangeListener {
        /**
         * Uses the selected tab index as an index into availableViews, which relies on tabs being
         * kept in the same order, then activates that view and fires a worksheet change event.
         */
        public void stateChanged(ChangeEvent ce) {
            int newIndex = WmiWorksheetFrameWindow.this.tabPanel.getSelectedIndex();
            WmiWorksheetView newView = WmiWorksheetFrameWindow.this.availableViews.get(newIndex);
            WmiWorksheetFrameWindow.this.setActiveView(newView, false);
            WmiWorksheet.getInstance().fireWorksheetEvent(
                new WmiWorksheetChangeEvent(newView, 10));
        }
    }

    /**
     * WmiWorksheetViews, once added, need to be brought into this world correctly; and some 
     * of that work is deferred. This method makes that work happen.
     * 
     *
     */
    private static class WmiDeferedLayout implements Runnable
    {
        private WmiWorksheetView wksView;
        private boolean          newView;
        private WmiWorksheetFrameWindow frame;
        
        private WmiDeferedLayout( WmiWorksheetView wksView, boolean newView, WmiWorksheetFrameWindow frame)
        {
            this.wksView = wksView;
            this.newView = newView;
            this.frame   = frame;
        }
        /**
         * Runs after the view has joined the frame: it lays out the view, repositions its layered
         * pane and repaints it. A newly added view has its position set to model offset 0 under a
         * read lock, with access failures logged. The context menu is refreshed in every case.
         */
        public void run()
        {
            // Make sure that the panel is properly sized in the window
            this.wksView.layoutView();
            // repaint the layered pane.
            this.frame.repositionLayeredPane(this.wksView);
            this.wksView.forceRepaint();
            this.wksView.repaint();
            
            if(this.newView){ // only a newly added view is positioned at its start
                WmiModel model = this.wksView.getModel();
                if (WmiModelLock.readLock(model, true)) {
                try {this.wksView.updatePosition(new WmiModelPosition(model, 0), 1);} 
                catch(WmiNoReadAccessException exc){ WmiErrorLog.log(exc);}
                finally{ WmiModelLock.readUnlock(model);}
            }
        }
            WmiActions.updateContextMenu(this.wksView);
    }
    }

    /**
     * True only while the macOS full-screen listener reports full screen; always false on other
     * platforms.
     */
    public boolean isFullScreen() {
        return fullScreen;
    }
}
