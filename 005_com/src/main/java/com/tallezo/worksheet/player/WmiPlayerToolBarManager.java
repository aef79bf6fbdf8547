/*
 * Builds and manages the player's toolbars: one common toolbar chosen by platform and icon
 * preference, plus one composite toolbar per plot or animation context, which is created lazily
 * and cached. The constructor fixes the order of setup. The view and panels are stored first,
 * because building the common toolbar reads them. The toolbar is then built, placed in the context
 * panel and made visible, and the manager registers for worksheet events. Context changes go
 * through selectContextToolBar. It asks getContextToolbar for the cached or new toolbar for the
 * context and swaps it into the panel, or removes the current one when the context has none.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.components.WmiScrollableToolBar;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiContextToolBar;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.components.WmiWorksheetToolBarFactory;
import com.tallezo.worksheet.components.WmiWorksheetToolBarManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * WmiPlayerToolBarManager encapsulates the logic used in creating and handling worksheet
 * ToolBars.
 */
public class WmiPlayerToolBarManager extends WmiWorksheetToolBarManager
{
    
    /**
     * Item keys for the common toolbar on platforms other than Mac, passed in this order to
     * WmiWorksheetToolBarFactory.createToolBar.
     */
    public static final String[] TOOLBAR_ITEMS = 
    {
        "PlayerFile.Open", "PlayerFile.Save", "File.Print", "File.PrintPreview",
        "-", "View.ZoomFactor.ZoomIn", "View.ZoomFactor.ZoomOut", "View.ZoomFactor.ZoomDefault", "<->", "PlayerHelp.Upgrade", "-",
        "CloudButton"
    };
    
    /**
     * Same as TOOLBAR_ITEMS, except that File.PrintPreview is left out.
     */
    public static final String[] TOOLBAR_ITEMS_MAC = 
    {
        "PlayerFile.Open", "PlayerFile.Save", "File.Print", "-", "View.ZoomFactor.ZoomIn", "View.ZoomFactor.ZoomOut", "View.ZoomFactor.ZoomDefault",
        "<->", "PlayerHelp.Upgrade", "-",
        "CloudButton"
    };
    
    /**
     * Create a WmiPlayerToolBarManager object associated with a WmiWorksheetWindow object
     * @param wkst the WmiWorksheetWindow object associated with this WmiPlayerToolBarManager
     */
    public WmiPlayerToolBarManager(WmiWorksheetWindow wkst, JPanel _commonPanel, JPanel _contextPanel)
    {
        // small icons
        this.iconSize = 1;
        // These three fields must be set before createWorksheetToolBars runs, since it uses
        // currentView and contextPanel's top-level ancestor.
        this.currentView = wkst.getWorksheetView();
        this.commonPanel = _commonPanel;
        this.contextPanel = _contextPanel;
        this.createWorksheetToolBars();
        // Needs commonToolBar, so it has to follow createWorksheetToolBars.
        this.addWorksheetToolBars(wkst);
        this.setProperties();
        WmiWorksheet.getInstance().addWorksheetListener(this);
    }
    /**
     * Set the state of properties of created ToolBars
     */
    protected void setProperties()
    {
        this.setToolbarVisible(true);
    }
    /**
     * Adds the ToolBars to a WmiWorksheetWindow
     * @param wkst the WmiWorksheetWindow to which the ToolBars are added
     */
    protected void addWorksheetToolBars(WmiWorksheetWindow  wkst)
    {
        // Registers for task-status and context-change events; context changes are handled by
        // selectContextToolBar.
        WmiTaskMonitor.getInstance().addStatusListener(this);
        wkst.getContextManager().addContextListener(this);

        // The common toolbar goes into the context panel, not commonPanel, and later context
        // toolbars stack below it in this vertical layout.
        this.contextPanel.setLayout(new BoxLayout(this.contextPanel, BoxLayout.Y_AXIS));
        WmiScrollableToolBar toolbarComponent = commonToolBar.getToolBarComponent();
        if (toolbarComponent != null) {
            this.contextPanel.add(toolbarComponent);
        }
    }
    /**
     * Create the Common ToolBars used by all WmiWorksheetWindow objects
     */
    protected void createWorksheetToolBars()
    {
        // 1 = small icons, 2 = large icons
        int iSize = 1;
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        String preferredIcons = null;
        if(properties != null)
        {
            preferredIcons = properties.getProperty("Tools", "Preferred Icons", false);
        }
        // Only the exact value Large_Icons selects 2. With no properties object, a missing setting
        // or any other value the size stays 1, whatever the iconSize field says.
        if(preferredIcons != null && preferredIcons.equals("Large_Icons"))
        {
            iSize = 2;
        }
		String [] current_TOOLBAR_ITEMS = RuntimePlatform.isMac()?TOOLBAR_ITEMS_MAC:TOOLBAR_ITEMS;
		commonToolBar = WmiWorksheetToolBarFactory.createToolBar(current_TOOLBAR_ITEMS, iSize, this.currentView, this.contextPanel.getTopLevelAncestor());
    }
    /**
     * Switch to the proper Context ToolBar in response to a Worksheet Context change.
     */
    protected void selectContextToolBar(WmiWorksheetContextManager.Context context, WmiView caretPosition)
    {
        WmiCompositeToolBar      tool = this.getContextToolbar(context, this.currentView, true);

        // Recorded even when the context has no toolbar.
        this.lastContext = context;
        if(tool != null)
        {
            // Called on every context change, including when the toolbar is already shown, so it
            // can refresh for the new caret position.
            tool.enterContext(caretPosition);
            if(tool != this.currentContextToolBar)
            {
                if (this.currentContextToolBar != null)
                {
                    // The old toolbar leaves its context before the new one replaces it.
                    this.currentContextToolBar.exitContext();
                }
                this.changeContextToolBar(tool);
            }
        }
        else if(this.currentContextToolBar != null)
        {
            // With no toolbar for the new context, the old one is removed, and the panel is
            // revalidated and repainted so the layout updates.
            this.contextPanel.remove(this.currentContextToolBar);
            this.currentContextToolBar = null;
            this.contextPanel.revalidate();
            this.contextPanel.repaint();
        }
    }

    /**
     * Always passes enabled = true. The three-argument overload returns WmiCompositeToolBar, which
     * is therefore a kind of WmiContextToolBar.
     */
    public WmiContextToolBar getContextToolbar(WmiWorksheetContextManager.Context context, WmiWorksheetView view)
    {
        return getContextToolbar(context, view, true);
    }
    /**
     * Obtain the appropriate Context ToolBar associated with a specific context.  If the
     * toolbar doesn't already exist, then it is constructed.
     * @return the appropriate context ToolBar
     */
    public WmiCompositeToolBar getContextToolbar(WmiWorksheetContextManager.Context context, WmiWorksheetView view, boolean enabled)
    {
        String[] classNames = null;
        WmiCompositeToolBar      tool = null;
        
        // Class names are only chosen on a cache miss. For example, EC_PLOT_2D and PLOT_2D use the
        // same class but are cached under separate keys, so each gets its own instance.
        if(this.contextToToolbar.get(context) == null)
        {
            switch(context)
            {
                case PLOT_2D:
                    classNames = new String[] {"com.tallezo.worksheet.controller.plot.Plot2DContextToolBar"};
                    break;
                case ANIMATION_2D:
                    classNames = new String[] {"com.tallezo.worksheet.controller.plot.Plot2DAnimationToolBar"};
                    break;
                case PLOT_3D:
                    classNames = new String[] {"com.tallezo.worksheet.controller.plot.Plot3DContextToolBar"};
                    break;
                case ANIMATION_3D:
                    classNames = new String[] {"com.tallezo.worksheet.controller.plot.Plot3DAnimationToolBar"};
                    break;
                case EC_PLOT_2D:
                    classNames = new String[] {"com.tallezo.worksheet.controller.plot.Plot2DContextToolBar"};
                    break;
                case EC_ANIMATION_2D:
                    classNames = new String[] {"com.tallezo.worksheet.controller.plot.Plot2DAnimationToolBar"};
                    break;
                case EC_PLOT_3D:
                    classNames = new String[] {"com.tallezo.worksheet.controller.plot.Plot3DContextToolBar"};
                    break;
                case EC_ANIMATION_3D:
                    classNames = new String[] {"com.tallezo.worksheet.controller.plot.Plot3DAnimationToolBar"};
                    break;
                default:
                        // do nothing
            }

            // With enabled false, or for a context not listed above, nothing is built and the
            // lookup below returns null for an uncached context.
            if(classNames != null && enabled)
            {
                tool = createCompositeToolbar(classNames, view);
                if (tool != null) {
                    this.contextToToolbar.put(context, tool);
                    return this.contextToToolbar.get(context);     
                }
            }
        }

        return this.contextToToolbar.get(context);
    }

    protected WmiCompositeToolBar createCompositeToolbar(String[] classNames, WmiWorksheetView view)
    {
        WmiContextToolBar[] toolbars = new WmiContextToolBar[classNames.length];
        // Builds one toolbar per class name, in order, and wraps them all in a single composite
        // tied to this manager.
        for (int i = 0; i < classNames.length; i++) {
            toolbars[i] = createToolbarFromClassName(classNames[i], view);
        }
        return new WmiPlayerCompositeToolBar(toolbars, this);
    }
}
