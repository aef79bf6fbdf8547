package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.components.ScrollableToolBar;
import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.ContextToolBar;
import com.tallezo.worksheet.components.ToolBarBase;
import com.tallezo.worksheet.components.ToolBarHolder;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class HelpToolBar extends ToolBarBase
{
    /**
     * Same as ITEMS plus File.Print Preview. createToolBar uses ITEMS on Mac and this list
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

    public HelpToolBar( WorksheetWindow window, JPanel panel )
    {
        super( window, panel, panel );
    }

    protected void loadSettings()
    {
        WorksheetApplication app = WorksheetApplication.getInstance();
        WmiWorksheetProperties prefs = app.getPreferences();

        // A missing preference shows the bar, and any stored value other than "true" hides it.
        String showFlag = prefs.getProperty( "Options", "HelpToolBar", true);
        if (showFlag != null)
        {
            setVisibleFlag(showFlag.equals("true"));
        }
        else
        {
            setVisibleFlag(true);  // Set to show the first time.
        }
    }

    protected void init( WorksheetWindow window )
    {
        CommandDispatcher.getInstance().addListener( this );
        // Listens to commands and to the window panel so that refreshVisibility can update the
        // items.
        window.getPanel().addListener( this );

        panel.setLayout( new BoxLayout( panel , BoxLayout.Y_AXIS ) );
        ScrollableToolBar bar = this.toolBarHolder.getToolBar();
        // The holder may have no toolbar, and then the panel stays empty.
        if( bar != null )
        {
            panel.add( bar );
        }
    }

    protected void createToolBar()
    {
        WmiWorksheetProperties ps =  WmiWorksheet.getInstance().getProperties();
        String pref = null;
        if (ps != null)
        {
            pref = ps.getProperty( "Tools", "Preferred Icons", false);
        }
        // Size 1 is the default. Size 2 is used only when "Preferred Icons" is exactly
        // "Large_Icons", and a missing store or value gives 1.
        int size = 1;
        if ((pref != null)&&(pref.equals("Large_Icons")))
        {
            size = 2;
        }
        toolBarHolder = ToolBarHolder.create( (RuntimePlatform.isMac() ? ITEMS : ITEMS_WITH_PREVIEW), size, view, panel.getTopLevelAncestor() );

    }

    protected void onContextChanged( int context, WmiView component )
    {
        // no need to do anything for the help window
    }

    public void refreshVisibility()
    {
        // Updates are skipped while suspendCount is positive.
        if(suspendCount <= 0)
        {
             toolBarHolder.updateFor(view);
        }
    }

    /**
     * The help window has no context toolbars, so this always returns null.
     */
    public ContextToolBar findContextToolBar( int context, WmiWorksheetView ws )
    {
        return null;
    }

}
