/*
 * Shows a login dialog for the workbook behind the active document view, but only when that
 * workbook has a non-empty string password property that it reports as not yet authenticated. Both
 * doCommand and isEnabled rely on passwordExistsAndNotUserAuthenticated. That method reads the
 * password property through one workbook command, then asks a second command for the
 * authentication state. isEnabled also requires a workbook client instance to exist for the
 * workbook name before it does that check.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiIsWorkbookPasswordAuthenticated;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.awt.event.ActionEvent;

/**
 * Creates and displays a login dialog box which is used to password protect read access to Worksheets.
 */
public class WmiWorksheetEditLogin extends WmiWorksheetEditCommand
{
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Edit.Login"; //$NON-NLS-1$
    
    /**
     * Property key used to look up the workbook's password when building the property request.
     */
    public static final String PASSWORD = "password"; //$NON-NLS-1$
    
    
    public WmiWorksheetEditLogin()
    {
        super(COMMAND_NAME);
    }

    
    /**
     * Returns true only when the node is non-null, its password property is a non-empty String,
     * and the workbook is not authenticated. A null node, a missing property, a non-String value
     * or "" all give false, so no dialog is offered.
     */
    private boolean passwordExistsAndNotUserAuthenticated(WmiExplorerNode explorerNode)
    {
        if (explorerNode != null)
        {
            WmiGetWorkbookModelProperty getPasswordProperty = new WmiGetWorkbookModelProperty(explorerNode.getWorkbookName(), Long.valueOf(0), PASSWORD, null);
            WmiProperty password = (WmiProperty)getPasswordProperty.execute();
            if (password != null)
            {
                Object value = password.getValue();
                if (value instanceof String && !((String)value).isEmpty())
                {
                    // The authentication command returns a Boolean that is unboxed and negated, so
                    // an authenticated workbook yields false.
                    return !(new WmiIsWorkbookPasswordAuthenticated(explorerNode.getWorkbookName())).execute().booleanValue();
                }
            }
        }
        return false;
    }
    
    
    /**
     * {@inheritDoc}
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView activeDocumentView = WmiMathDocumentView.getActiveDocumentView();
        // With no active document there is no workbook to log into, so the command does nothing.
        if (activeDocumentView != null)
        {
            WmiExplorerNode explorerNode = activeDocumentView.getExplorerNode();
            if (passwordExistsAndNotUserAuthenticated(explorerNode))
            {
                // The dialog is keyed by workbook name, the same name used for the property and
                // authentication lookups.
                WmiLoginDialog dlg = new WmiLoginDialog(explorerNode.getWorkbookName());
                dlg.showDialog();
            }
        }
    }


    /**
     * The view argument is not used; enablement is judged from the active document view.
     */
    public boolean isEnabled(WmiView view)
    {
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        if (docView != null && docView.getExplorerNode() != null)
        {
            try
            {
                //will throw InstanceNotFoundException if no matching instance found
                WmiWorkbookClient.getInstance(docView.getExplorerNode().getWorkbookName());
            }
            catch (WmiWorkbookClient.InstanceNotFoundException ex)
            {
                // With no client instance for the workbook name, the password property is never
                // queried and the command stays disabled.
                return false;
            }
            return passwordExistsAndNotUserAuthenticated(docView.getExplorerNode());
        }
        return false;
    }


}
