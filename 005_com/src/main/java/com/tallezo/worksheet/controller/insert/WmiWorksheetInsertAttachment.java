package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerAddAttachmentCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Insert an attachment into the Explorer Panel. This command simply invokes the add attachment command of the
 * Workbook Explorer Panel on the first workbook node to insert a resource as an attachment.
 */
public final class WmiWorksheetInsertAttachment extends WmiWorksheetInsertCommand 
{
	private static final long serialVersionUID = 0L;

	/**
     * resources for the dialogs for this class resides here
     */
    protected static final String DLG_RESOURCES = 
        "com.tallezo.worksheet.controller.insert.resources.Insert";

    /**
     * Name of the command, should match the key in the command
     * resource bundle
     */
    public static final String COMMAND_NAME = "Insert.Attachment";

    /**
     * The dialog bundle for this class.
     */
    protected static WmiResourcePackage dlgBundle = null;
    
    /**
     * Constructor for WmiWorksheetInsertAttachment.
     */
    public WmiWorksheetInsertAttachment()
    {
        super(WmiWorksheetInsertAttachment.COMMAND_NAME);
    }

    @Override
    public void doCommand(ActionEvent e)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView documentView = WmiMathDocumentView.getActiveDocumentView();
        // Without an active document that belongs to a workbook there is nowhere to attach to, so
        // nothing happens.
        if (documentView == null || documentView.getExplorerNode() == null) {
            return;
        }

        // A root node is built from the active document's workbook name so that its workbook
        // children can be listed.
        WmiExplorerNode rootNode = WmiExplorerNode.nodeFactory(
            documentView.getExplorerNode().getWorkbookName(),
            WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT);
        
        List<WorkbookModelProtocol.WorkbookModel.ModelType> childType = new ArrayList();
        childType.add(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKBOOK);
        List<WmiExplorerNode> children = 
            rootNode.getChildren(childType, "" /*all workbooks*/);
        // Only the first workbook child receives the attachment; with no children the command
        // silently does nothing.
        if (children.size() > 0) {
            WmiExplorerNode node = children.get(0);
            (new WmiWorkbookExplorerAddAttachmentCommand()).addAttachment(node, e);
        }
    }

    @Override
    public boolean isEnabled(WmiView view)
    {
        // Mirrors the early return in doCommand, so the command is enabled exactly when doCommand
        // can act; keep the two checks in step.
        WmiMathDocumentView documentView = WmiMathDocumentView.getActiveDocumentView();
        if (documentView == null || documentView.getExplorerNode() == null) {
            return false;
        }

        return true;
    }
}
