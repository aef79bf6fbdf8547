package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiTabContextMenu;
import com.tallezo.worksheet.components.WmiTabDropDownPanel;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetScrollPane;
import com.tallezo.worksheet.components.WmiWorksheetStatusBar;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.dnd.DropTarget;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JViewport;

public class WmiPlayerWorksheetFrameWindow extends WmiWorksheetFrameWindow
{


    private static final long serialVersionUID = 1L;
    
    private static final String RESOURCE_PATH = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";
    /**
     * The same icon at several sizes, smallest first, returned by getAppIconPath.
     */
    private static final String[] PLAYER_ICON_IMAGE_PATH = {
            "/com/tallezo/worksheet/player/resources/Player16x16.png",
            "/com/tallezo/worksheet/player/resources/Player32x32.png",
            "/com/tallezo/worksheet/player/resources/Player48x48.png",
            "/com/tallezo/worksheet/player/resources/Player128x128.png",
            "/com/tallezo/worksheet/player/resources/Player256x256.png",
            "/com/tallezo/worksheet/player/resources/Player512x512.png"
        };
    protected static final String TITLE_KEY = "PLAYERWIN_title";
        

    public WmiPlayerWorksheetFrameWindow(Rectangle bounds, WmiWorksheetView view)
    {
        super(bounds, view, true);
        WmiResourcePackage resourcePat = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
        
        // The title comes from the player menu resources rather than from the superclass.
        this.setApplicationIcon();
        appTitle = resourcePat.getStringForKey(TITLE_KEY);
        this.setTitle(appTitle);
    }
    /**
     * Through polymorphism and resource files, subclasses can return an array of Paths to the images
     * which will act as icons for the FrameWindow.
     * @return a preformatted array of Strings pointing to local jar file resources
     */
    public String[] getAppIconPath()
    {
        return PLAYER_ICON_IMAGE_PATH;
    }
    /**
     * Creates the menu for this frame window.
     */
    protected void createMenu()
    {
        this.setJMenuBar(new WmiPlayerMenuBar(this));
    }
    /**
     * Creates and initializes the player's context manager.
     */
    protected void createContextManager()
    {
        this.contextManager = new WmiPlayerContextManager();
    }
    /**
     * Get the context menu associated with the tab at tabIndex.
     * @param tabIndex specifies which tab corresponds to the context menu returned
     */
    public JPopupMenu getContextMenu(int tabIndex)
    {
        JPopupMenu popup = null;
        // An out-of-range tab index returns null, meaning no context menu.
        if(tabIndex < this.availableViews.size() && tabIndex >= 0)
        {
            // A new menu is built on every request, and only its popup is returned.
            JMenu tabMenu = new WmiPlayerTabContextMenu(this.availableViews.get(tabIndex));
            tabMenu.setSelected(true);
            popup = tabMenu.getPopupMenu();
        }
        return popup;
    }
    
    /**
     * Creates the main content of the window.
     * @param frameBounds the bounds of the frame window
     */
    protected void createContents(Rectangle frameBounds)
    {
        JComponent displayWrapper;
        JPanel paletteBody;
        WmiWorksheetScrollPane pane = null;
        WmiWorksheetView view = null;
        JViewport viewport;
        String paletteTitle;
        String paletteDisplayTitle;
        DropTarget dropTarget;

        // build our display
        displayWrapper = (JComponent) this.getContentPane();
        displayWrapper.setLayout(new BorderLayout());

        // now add the scroll/tab panel and content
        view = this.getActiveView();
        // With no active view, the scroll pane stays null and the tab panel is created with null
        // content.
        if (view != null)
        {
            pane = new WmiWorksheetScrollPane(view);
            viewport = pane.getViewport();
            viewport.add(view);
            // The viewport background matches the view, so areas the view does not cover blend in.
            viewport.setBackground(view.getBackground());
        }
        
        // Create the player's dock panel.
        dockPanel = new WmiPlayerDockPanel(this, view);
        dockPanel.setOneTouchExpandable(true);
        
        // put the scrollpane in our tab panel
        paletteTitle = this.getTabNameForView(view);
        paletteDisplayTitle = this.getTabFullNameForView(view);
        tabPanel = new WmiTabDropDownPanel(paletteTitle, paletteDisplayTitle, pane);
        tabPanel.addChangeListener(new WmiWorksheetTabListener());
        
        tabPanel.setContextMenuManager(this);

        // disable drag & drop for this tabbed panel, if necessary
        dropTarget = tabPanel.getDisplay().getDropTarget();
        if(dropTarget != null)
        {
            // Dropping onto the tab display is turned off whenever it has a drop target.
            dropTarget.setActive(false);
        }
        
        // put our tabpanel in a docking panel that can handle palettes, if necessary
        paletteBody = tabPanel;
        dockPanel.add(paletteBody, 4);
        
        // add the palette docking panel to the window
        displayWrapper.add(dockPanel, BorderLayout.CENTER);
        
        WmiWorksheet.progress("added palette docking panel");
        
        // set the bounds before loading an inline palette
        setBounds((int) frameBounds.getX(), (int) frameBounds.getY(), (int) frameBounds.getWidth(), (int) frameBounds.getHeight());
        
        // PaletteLoader runs on the event queue while holding the current model locks.
        WmiModelLock.runOnEventQueueWithCurrentLocks(new PaletteLoader(), null);
        WmiWorksheet.progress("done inline palette loading");

        // Creates the toolbars for player.
        toolPanel = new JPanel();
        // The same panel is passed as both common and context panel, so every toolbar stacks in
        // it. It is created after the active view is placed.
        toolbarMgr = new WmiPlayerToolBarManager(this, toolPanel, toolPanel);
        WmiWorksheet.progress("added toolPanel");
        displayWrapper.add(toolPanel, BorderLayout.NORTH);

        // finally show the status bar
        WmiWorksheetStatusBar sb = this.getStatusBar();
        attachStatusBar(sb);
      
        WmiWorksheet.progress("added status bar; all done");
    }
    
    protected void addView(WmiWorksheetView view)
    {
        this.availableViews.add(view);
        // Each view gets its own status bar, kept in statusBars alongside availableViews.
        WmiWorksheetStatusBar statusBar = new WmiWorksheetStatusBar(view);
        statusBars.add(statusBar);
        attachStatusBar(statusBar);
        
        WmiWorksheetModel silly = (WmiWorksheetModel) view.getModel();
        // A view with no model still gets a status bar and the context manager, but no save-state
        // or kernel listeners.
        if (silly != null)
        {
            // add listener
            silly.addSaveStateChangeListener(this);
            silly.getKernelListener().addStateChangeListener(statusBar);
            silly.getKernelListener().addStateChangeListener(this);
        }
        
        // All views share the single context manager made in createContextManager.
        view.setContextManager(this.contextManager);
    }
    
    protected void addMarkerArea()
    {
        // do nothing by default
    }
    
    public boolean isHelpWindow()
    {
        return false;
    }
    
    public WmiWorksheetView getNewWorksheetView(boolean saveable, boolean editable, boolean autoExecute)
    {
        return new WmiPlayerWorksheetView(saveable, editable, autoExecute);
    }
    
    public WmiCloudPalette getCloudPalette(String contentPath, String paletteTitle, WmiWorksheetPaletteManager manager)
    {
        // Created on the first request and reused afterwards; later calls ignore their arguments.
        if(this.cloudPalette == null)
        {
            this.cloudPalette = new WmiPlayerCloudPalette(contentPath, paletteTitle, manager, this);
        }
        return this.cloudPalette;
    }

    /**
     * Override to save with the appropriate Command extension
     */
    protected boolean saveView(WmiWorksheetView view)
    {
        // If no PlayerFile.Save command is registered, nothing is saved. Success is read from the
        // model's changed flag, so an incomplete save returns false.
        WmiPlayerFileSave command = (WmiPlayerFileSave) WmiCommand.getCommandInstance("PlayerFile.Save");
        
        if (command != null)
        {
            command.saveFromView(view);
        }
        
        return !((WmiWorksheetModel)view.getModel()).documentHasChangedSinceSave();
    }
    
    /**
     * Override parent to take into account PlayerFileSaveAs.saveAllowed()
     */
    protected boolean shouldShowSaveDialogIfDocumentChanged(WmiWorksheetModel docToTest, WmiWorksheetView viewToTest)
    {
        // Prompt only when the superclass would and the player allows saving this view.
        // saveAllowed is not evaluated when the superclass returns false.
        return super.shouldShowSaveDialogIfDocumentChanged(docToTest, viewToTest) && 
        WmiPlayerFileSaveAs.saveAllowed(viewToTest); 
    }

    protected static class WmiPlayerTabContextMenu extends WmiTabContextMenu
    {
        private static final long serialVersionUID = 1L;

        /**
         * The tab menu offers only Close.
         */
        private static final String[] KEYS = {
                "Tab.Close"
        };

        /**
         * Create a context menu for the tab of a worksheet view.
         * @param view the worksheet view whose tab this context menu belongs to
         */
        public WmiPlayerTabContextMenu(WmiWorksheetView view)
        {
            super(view);
        }

        protected String[] getKeys()
        {
            return KEYS;
        }
    }
}
