package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTree;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JTabbedPane;
import javax.swing.tree.TreePath;

/**
 * Command for renaming the currently selected element in the workbook explorer.
 * For the tree the rename is performed by editing the relevant node in the tree.
 */
public class WmiWorkbookExplorerRenameCommand extends WmiWorkbookExplorerCommand
{

    private static final long serialVersionUID = 0L;
    
    /**
     * The string constant uniquely identifying this command
     */
    public static final String COMMAND_NAME = "Explorer-Popup.Rename"; //$NON-NLS-1$

    /**
     * Creates a new instance of the command using default settings.
     */
    public WmiWorkbookExplorerRenameCommand()
    {
        super(COMMAND_NAME);
    }

    /**
     * The right-clicked path is selected before editing starts, so selection and editor refer to
     * the same node. Without a tree, nothing happens.
     */
    public void doCommand(ActionEvent evt)
    {
        // get current path
        TreePath path = (TreePath)WmiExplorerTreePopupManager.getContextMenuInvoker();
        // get tree
        WmiExplorerTree tree = this.getTree();
        if (tree != null)
        {
            // set tree context for rename command
            tree.setSelectionPath(path);
            // start editing
            tree.startEditingAtPath(path);
        }
    }
    
    @Override
    public boolean isEnabled(WmiView view)
    {
    	// This can only narrow the superclass result. If any lookup in the chain is null or of
    	// another type, the superclass answer is returned unchanged.
    	boolean isEnabled = super.isEnabled(view);
    	
    	if (isEnabled)
    	{
    		WmiWorksheet app = WmiWorksheet.getInstance();
    		if (app != null)
    		{
    			WmiWorksheetManager manager = app.getWorksheetManager();
    			if (manager != null)
    			{
    				WmiWorksheetWindow window = manager.getMostRecentWorksheetWindow();
    				if (window instanceof WmiWorksheetFrameWindow)
    				{
    					Component comp = ((WmiWorksheetFrameWindow)window).getDockPanel();
    					if (comp instanceof WmiWorksheetDockPanel)
    					{
    						comp = ((WmiWorksheetDockPanel)comp).getFromLocation(3, -1);
    						if (comp instanceof JTabbedPane)
    						{
    							// The command stays enabled only while the tabbed pane's selected
    							// index is 1. Any other tab disables it.
    							isEnabled = (((JTabbedPane)comp).getSelectedIndex() == 1);
    						}
    					}
    				}
    			}
    		}
    	}
    	
    	return isEnabled;
    }

}
