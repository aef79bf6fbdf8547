/*
 * Creates a new worksheet inside a workbook from the explorer popup menu. doCommand gets an
 * insertion point, takes the explorer node behind that tree position as the parent, and hands it
 * and the index to newWorksheet. newWorksheet delegates all the work to
 * WmiWorksheetFileNewWorksheet.newWorksheet. The command is hidden while the active view is a
 * player worksheet.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTree;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;

import java.awt.event.ActionEvent;

public class WmiWorkbookExplorerNewWorksheetCommand extends WmiWorkbookExplorerCommand
{
    
    public static final String COMMAND_NAME = "Explorer-Popup.New.Worksheet";

    private static final long serialVersionUID = 0l;
    
    public WmiWorkbookExplorerNewWorksheetCommand()
    {
        super(COMMAND_NAME);
        // Registers the repeat-autoexecute command as queueable alongside this one.
        addQueueableCommand("Edit.Execute.RepeatAutoexecute");
    }
    
    @Override
    public void doCommand(ActionEvent arg0) 
    {
        WmiConfigurableTree.InsertionPoint insertionPoint = WmiWorkbookExplorerNewDocumentCommand.getInsertionPoint();
        // Unlike the code-attachment command, no model type is passed here. A null result means no
        // worksheet is created.
        if (insertionPoint == null) {
            return;
        }
        
        WmiExplorerNode parentNode = (WmiExplorerNode)((WmiExplorerTreeNode)insertionPoint.getNode()).getUserObject();
        
        newWorksheet(parentNode, insertionPoint.getIndex());
    }
    
    public void newWorksheet(WmiExplorerNode parentNode, long relativeId)
    {
        // The five boolean flags are fixed, so every worksheet made through this command is
        // created with the same options. Only the parent node and relative index vary.
        WmiWorksheetFileNewWorksheet.newWorksheet(false, true, false, true, true, parentNode, relativeId);
    }

     
    /**
     * This command is invisible if the worksheet is a playermode worksheet 
     */
    @Override
    public boolean isVisible()
    {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        return !(view instanceof WmiPlayerWorksheetView);
    }
}
