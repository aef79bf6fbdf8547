/*
 * Tools.Options command that shows the options dialog and then applies settings that may have
 * changed. If the toolbar size changed, each worksheet window's toolbars are rebuilt. Tooltips,
 * menu tips, auto-complete and autosave are refreshed every time. Subclasses swap in a differently
 * configured dialog through getOptionsDialog.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiAutoCompletePopup;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.tools.options.WmiOptionsDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.ToolTipManager;

public class WmiWorksheetToolsOptions extends WmiWorksheetToolsCommand 
{
    private static final long serialVersionUID = 0;
    public static final String COMMAND_NAME = "Tools.Options";

    public WmiWorksheetToolsOptions()
    {
        this(COMMAND_NAME);        
    }

    protected WmiWorksheetToolsOptions(String commandString)
    {
        super(commandString);
    }


   /**
    * Tooltips are turned off only when the property is exactly "false" and on otherwise. A null
    * properties object leaves them unchanged.
    */
   private void enableDisableToolTips() 
      {  
        WmiWorksheetProperties prop = WmiWorksheet.getInstance().getProperties();
        if (prop != null) { 
            if ("false".equals(prop.getProperty("Tips", "ShowToolTips", false)))
                ToolTipManager.sharedInstance().setEnabled(false);              
            else 
                ToolTipManager.sharedInstance().setEnabled(true);              
            }          
      }
    
    public void doCommand(ActionEvent evt)
    {
        // A view that is not a worksheet view leads to null being passed to the dialog.
        WmiMathDocumentView docView = this.getDocumentView(evt);
        WmiWorksheetView worksheetView = null;
        if (docView instanceof WmiWorksheetView)
        {
            worksheetView = (WmiWorksheetView) docView;
        }
        // The dialog has already been shown by getOptionsDialog when its size-change flag is read.
        WmiOptionsDialog configDialog = this.getOptionsDialog(worksheetView);
        WmiWorksheet worksheet = WmiWorksheet.getInstance();

        if (configDialog.getToolsSizeChanged())
        {
            // 2 selects the list of worksheet windows
            Iterator iter = worksheet.getWorksheetManager().getOpenWindowList(2).iterator();
            // Each window's toolbars are reset while that window's view is active, so the
            // previously active view is saved and restored afterwards.
            WmiMathDocumentView tempView = WmiMathDocumentView.getActiveDocumentView();

            while (iter.hasNext())
            {
                WmiWorksheetWindow window = (WmiWorksheetWindow) iter.next();
                WmiMathDocumentView view = window.getWorksheetView();
                WmiMathDocumentView.setActiveDocumentView(view);
                window.getToolBarManager().resetToolBars();
            }

            WmiMathDocumentView.setActiveDocumentView(tempView);
        }
        
        enableDisableToolTips();    
        WmiWorksheet.updateMenuTipsSetting();
        // If there's already an autocompleter it needs to force reload all of 
        // the resources so that the new preference can be checked.
        WmiAutoCompletePopup.updateAutoCompleteSetting();
        // Update the autosaver
        worksheet.updateAutosaveManager();
    }
    
    /**
     * Shows the dialog and returns it so the caller can read what changed; subclasses override
     * this to preconfigure it.
     */
    protected WmiOptionsDialog getOptionsDialog(WmiWorksheetView view)
    {
        WmiOptionsDialog configDialog = new WmiOptionsDialog(view);
        configDialog.setVisible(true);
        return configDialog;
    }    
    
    
    /**
     * Shouldn't matter if the view doesn't exist.
     * 
     * @see com.tallezo.mathdoc.controller.WmiCommand.isEnabled()
     */    
    public boolean isEnabled(WmiView view)
    {   
            return true;
    }
}
