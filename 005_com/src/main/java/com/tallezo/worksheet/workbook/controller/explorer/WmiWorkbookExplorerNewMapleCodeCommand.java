/*
 * Creates a new, empty code attachment in a workbook from the explorer popup menu and then starts
 * renaming it. doCommand asks for an insertion point for the code-attachment model type, takes the
 * explorer node behind that tree position as the parent and passes the index on.
 * newMapleCodeAttachment adds a child with a default name, writes empty contents to it, and only
 * in the contents callback selects the new node and fires the rename command. The command is
 * hidden while the active view is a player worksheet.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookModelChild;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelContents;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTree;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;

public class WmiWorkbookExplorerNewMapleCodeCommand extends WmiWorkbookExplorerCommand
{
    
    public static final String COMMAND_NAME = "Explorer-Popup.New.MapleCode";

    private static final long serialVersionUID = 0l;
    
    public WmiWorkbookExplorerNewMapleCodeCommand()
    {
        super(COMMAND_NAME);
        // Registers the same rename command that the contents callback later fires on the new
        // node.
        addQueueableCommand("Explorer-Popup.Rename");
    }
    
    @Override
    public void doCommand(ActionEvent arg0)
    {
        WmiConfigurableTree.InsertionPoint insertionPoint = WmiWorkbookExplorerNewDocumentCommand.getInsertionPoint(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_MAPLEATTACHMENT);
        // A null insertion point means there is nowhere to add the attachment, so nothing is
        // created.
        if (insertionPoint == null) {
            return;
        }
        
        // The tree node's user object must be a WmiExplorerNode, or this cast throws.
        WmiExplorerNode parentNode = (WmiExplorerNode)((WmiExplorerTreeNode)insertionPoint.getNode()).getUserObject();
        
        newMapleCodeAttachment(parentNode, insertionPoint.getIndex());
    }
    
    public void newMapleCodeAttachment(WmiExplorerNode parentNode, Long relativeId)
    {
        WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(getResourcePath());
        // Every new attachment gets this resource string as its name until the rename step changes
        // it.
        String mapleCodeName = resources.getStringForKey("Explorer-Popup.New.MapleCode.defaultName");
        
        WmiExplorerNode child = WmiExplorerNode.nodeFactory(parentNode.getWorkbookName(), WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_MAPLEATTACHMENT, mapleCodeName);
        // Later steps use the node returned by the add command, not the locally built child, so
        // its id is the one the workbook assigned.
        final WmiExplorerNode finalChild = new WmiAddWorkbookModelChild(parentNode.getWorkbookName(), parentNode, child, relativeId).execute();
        // Zero bytes give the attachment empty contents. Selection and rename wait for this
        // callback so they run only after the contents are stored.
        new WmiSetWorkbookModelContents(parentNode.getWorkbookName(), finalChild.getId(), new byte[0], null, null, new WmiExplorerChangedCallback<Long>() { @Override public void onResult(Long value) {
            getTree().selectNodeById(finalChild.getId());
            WmiCommand command = WmiCommand.getCommandProxy("Explorer-Popup.Rename");
            // If the rename proxy is missing or disabled, the new node stays selected under its
            // default name.
            if (command != null && command.isEnabled()) {
                command.actionPerformed(new ActionEvent(this, 0, command.getName()));
            }
        }}).execute();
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
