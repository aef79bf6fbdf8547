package com.tallezo.worksheet.help;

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
 * Toolbar manager for the help window: one fixed common toolbar, no option toolbar and no context
 * toolbars.
 */
public class WmiHelpToolBarManager extends WmiWorksheetToolBarManager {

    /**
     * Toolbar command names in display order; each "-" entry is a separator. Used on every
     * platform except Mac.
     */
    public static final String HELP_TOOLBAR_ITEMS[] = {
        "MathDoc.Edit.Copy",
        "-",
        
        "HelpView.Back",
        "HelpView.Forward",
        "ToolBar.Parent",
        "-",
        
        "HelpView.OpenAsWorksheet",
        "-",
        
        "HelpView.2DToggle"
    };
	
    /**
     * Mac variant chosen in createWorksheetToolBars; it currently holds the same entries as
     * HELP_TOOLBAR_ITEMS.
     */
    public static final String HELP_TOOLBAR_ITEMS_MAC[] = {
        "MathDoc.Edit.Copy",
        "-",
        
        "HelpView.Back",
        "HelpView.Forward",
        "ToolBar.Parent",
        "-",
        
        "HelpView.OpenAsWorksheet",
        "-",
        
        "HelpView.2DToggle"
    };




    public WmiHelpToolBarManager(WmiWorksheetWindow window, JPanel contextPanel) {
        // The same context panel is passed for both panel arguments of the superclass.
        super(window, contextPanel, contextPanel);
    }



	
	/**
	 * The toolbar is shown unless the "Options"/"HelpToolBar" property holds a value other than
	 * "true"; a missing property counts as visible.
	 */
	protected void setProperties() {
	     WmiWorksheetProperties wksProperties = WmiWorksheet.getInstance().getProperties();
	     String showOption = wksProperties.getProperty( "Options", "HelpToolBar", true );
	     
	     if ( showOption != null )
	     	setToolbarVisible( showOption.equals( "true" ) );
	     else
	     	setToolbarVisible( true );
	}

	/**
	 * Overriding to not add the main option toolbar to the context panel
	 */
    protected void addWorksheetToolBars(WmiWorksheetWindow window) {
        WmiTaskMonitor taskMonitor = WmiTaskMonitor.getInstance();
        taskMonitor.addStatusListener(this);

        WmiWorksheetContextManager contextManager = window.getContextManager();
        contextManager.addContextListener(this);

        // Add toolbars to the context panel.
        
        this.contextPanel.setLayout(new BoxLayout(this.contextPanel,BoxLayout.Y_AXIS));
		// When the common toolbar has no component, the context panel stays empty.
		WmiScrollableToolBar tmpToolbar = this.commonToolBar.getToolBarComponent();
		if(tmpToolbar != null)
		{
			this.contextPanel.add(tmpToolbar);
		}
    }

	/**
	 * We override the default tool bar creation to not use a context menu.
	 */
    protected void createWorksheetToolBars() {
		WmiWorksheetProperties wksProperties = WmiWorksheet.getInstance().getProperties();
		String iconPreference = null;
		if (wksProperties != null)
			iconPreference = wksProperties.getProperty( "Tools", "Preferred Icons", false );
		// 1 selects small icons, 2 large icons
		int size = 1;
		if ( iconPreference != null && iconPreference.equals( "Large_Icons" ) )
			size = 2;
		// The toolbar is parented to the panel's top-level window, so the panel should already sit
		// in a window when this runs.
		this.commonToolBar = WmiWorksheetToolBarFactory.createToolBar(
		    RuntimePlatform.isMac() ? HELP_TOOLBAR_ITEMS_MAC : HELP_TOOLBAR_ITEMS,
		    size, 
		    this.currentView, 
		    this.contextPanel.getTopLevelAncestor() 
		);

    }
	
	/**
	 * Button states are refreshed only while no update inhibit is active, that is, while the count
	 * is zero or below.
	 */
	public void updateToolBars() {
		 if (this.updateInhibitCount <= 0)
		 	this.commonToolBar.updateButtonTools( this.currentView ); 
	}
	
	/**
	 * This tool bar does not care about context.
	 */
	protected void selectContextToolBar( int contextId, WmiView view) {
	}


	
    /**
     * May return <code>null</code> if no context toolbar is available for the context type and view.
     */
    public WmiContextToolBar getContextToolbar(int contextType, WmiWorksheetView view) {
		return getContextToolbar(contextType, view, true);
	}
	 
	 /**
	  * We override this method to avoid creating the default context toolbars.
	  */
	public WmiContextToolBar getContextToolbar(int contextType, WmiWorksheetView view, boolean allowChange) {
		// Always null, so no default context toolbar is ever built for the help window.
		return null;
	}

	/**
	 * Gets the tool bar for the specified document view and document view context.
	 */
	public WmiContextToolBar getContextToolbar(WmiWorksheetContextManager.Context context, WmiWorksheetView view) {
		return getContextToolbar(context, view, false);
	}
	
	/**
	 * We override this method to provide no content tool bars at all!
	 */
	public WmiCompositeToolBar getContextToolbar(WmiWorksheetContextManager.Context context, WmiWorksheetView view, boolean allowChange) {
		// Always null for every context as well.
		return null;
	}


}
