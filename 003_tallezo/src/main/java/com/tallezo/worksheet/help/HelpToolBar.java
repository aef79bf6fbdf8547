/*
 * Manages the help window's toolbar: there is one shared toolbar built from a fixed command list,
 * and no per-context toolbars. createWorksheetToolBars builds commonToolBar from the platform's
 * list and the icon-size preference. addWorksheetToolBars then registers this object as a task and
 * context listener and stacks that bar in contextPanel, so commonToolBar must already be set. Each
 * refresh updates the buttons against currentView unless updates are inhibited.
 */
package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.components.WmiScrollableToolBar;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.components.WmiWorksheetToolBarFactory;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * ITEMS_WITH_PREVIEW is used on every platform except Mac, where ITEMS is used.
 */
public class HelpToolBar extends WmiHelpToolBarManager
{
    /**
     * Same as ITEMS plus File.Print Preview. createWorksheetToolBars uses ITEMS on Mac and this list
     * everywhere else.
     */
    public final static String[] ITEMS_WITH_PREVIEW = {
        "File.Print",
        "File.Print Preview",
        "-",
        "MathDoc.Edit.Copy",
        "-",
        "HelpView.Back",
        "HelpView.Forward",
        "ToolBar.Parent",
        "-",
        "HelpView.OpenAsWorksheet",
        "-",
        "Help.QuickRef",
        "-",
        "Help.Web.WebSupport" };
    
    public final static String[] ITEMS = {
        "File.Print",
        "-",
        "MathDoc.Edit.Copy",
        "-",
        "HelpView.Back",
        "HelpView.Forward",
        "ToolBar.Parent",
        "-",
        "HelpView.OpenAsWorksheet",
        "-",
        "Help.QuickRef",
        "-",
        "Help.Web.WebSupport" };

    public HelpToolBar( WmiWorksheetWindow window, JPanel panel )
    {
        super( window, panel );
    }

    protected void setProperties()
    {
        WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();

        // Only the exact string "true" shows the toolbar; any other stored value hides it.
        String showFlag = prefs.getProperty( "Options", "HelpToolBar", true);
        if (showFlag != null)
        {
            setToolbarVisible(showFlag.equals("true"));
        }
        else
        {
            // A missing preference shows the toolbar.
            setToolbarVisible(true);  // Set to show the first time.
        }
    }

    protected void addWorksheetToolBars( WmiWorksheetWindow window )
    {
        WmiTaskMonitor.getInstance().addStatusListener( this );
        // Listens to tasks and to the window's contexts so that refreshVisibility can update the
        // items.
        window.getContextManager().addContextListener( this );

        contextPanel.setLayout( new BoxLayout( contextPanel , BoxLayout.Y_AXIS ) );
        WmiScrollableToolBar bar = this.commonToolBar.getToolBarComponent();
        if( bar != null )
        {
            contextPanel.add( bar );
        }
    }

    protected void createWorksheetToolBars()
    {
        WmiWorksheetProperties ps =  WmiWorksheet.getInstance().getProperties();
        String pref = null;
        if (ps != null)
        {
            pref = ps.getProperty( "Tools", "Preferred Icons", false);
        }
        // Size 1 is kept when properties are null, the preference is missing, or it is anything
        // other than "Large_Icons", which gives size 2.
        int size = 1;
        if ((pref != null)&&(pref.equals("Large_Icons")))
        {
            size = 2;
        }
        commonToolBar = WmiWorksheetToolBarFactory.createToolBar( (RuntimePlatform.isMac() ? ITEMS : ITEMS_WITH_PREVIEW), size, currentView, contextPanel.getTopLevelAncestor() );

    }

    /**
     * Left empty, so a context change never swaps in another toolbar.
     */
    protected void selectContextToolBar( WmiWorksheetContextManager.Context context, WmiView component )
    {
        // no need to do anything for the help window
    }

    public void refreshVisibility()
    {
        // Updates are skipped while updateInhibitCount is positive.
        if(updateInhibitCount <= 0)
        {
             // Button states are recomputed for the view currently shown in the help window.
             commonToolBar.updateButtonTools(currentView);
        }
    }

    public void updateToolBars()
    {
        refreshVisibility();
    }

    public WmiCompositeToolBar getContextToolbar( WmiWorksheetContextManager.Context context, WmiWorksheetView ws, boolean createIfMissing )
    {
        // The help window has no context toolbars, so null is returned even when createIfMissing
        // is true.
        return null;
    }

}
