/*
 * Toggles whether a workbook explorer node requires a password, taking the node from the last
 * component of the tree path that opened the context menu. The current state comes from a
 * password-lock query, not from the generic model property the superclass reads. The lock changes
 * only once the workbook is authenticated. Otherwise a login dialog is shown, or a reset-password
 * dialog if no password exists yet, and after success the toggle is retried by calling itself
 * again.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.controller.edit.WmiLoginDialog;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookPasswordLock;
import com.tallezo.worksheet.workbook.commands.WmiIsWorkbookPasswordAuthenticated;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookPasswordLock;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

/**
 * Command for toggling the requires password property of a workbook explorer node.
 */
public class WmiWorkbookExplorerRequirePasswordCommand extends WmiWorkbookExplorerTogglePropertyCommand
{

    private static final long serialVersionUID = 1L;
    /**
     * The string constant uniquely identifying this command
     */
    public static final String COMMAND_NAME = "Explorer-Popup.RequirePassword";

    /**
     * Name reported to the superclass through getPropertyName; the overriding isSelected does not
     * read it.
     */
    public static final String REQUIRE_PASSWORD = "requirePassword";

    /**
     * Creates a new instance of the command using default settings.
     */
    public WmiWorkbookExplorerRequirePasswordCommand()
    {
        super(COMMAND_NAME);
    }

    @Override
    protected String getPropertyName()
    {
        return WmiWorkbookExplorerRequirePasswordCommand.REQUIRE_PASSWORD;
    }

    public boolean isSelected()
    {
        // The context menu invoker must be a TreePath whose last component is a
        // WmiExplorerTreeNode, or these casts fail.
        WmiExplorerTreeNode node = (WmiExplorerTreeNode)((TreePath)WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
        WmiExplorerNode userObject = (WmiExplorerNode)node.getUserObject();


        Boolean requiresPassword = new WmiGetWorkbookPasswordLock(userObject.getWorkbookName(), userObject.getId()).execute();
        // A null query result counts as not locked.
        return requiresPassword != null && requiresPassword.booleanValue();
    }
    /**
     * {@inheritDoc}
     */
    @Override
    protected void togglePropertyValue(WmiExplorerNode node)
    {
        // Each recursive retry reads authentication and isSelected again, so the branch taken can
        // change after a login.
        boolean isAuthenticated = new WmiIsWorkbookPasswordAuthenticated(node.getWorkbookName()).execute().booleanValue();
        if (!isSelected() && !isAuthenticated)
        {
            // The password is looked up on id 0, not on the node's own id.
            WmiProperty passwordProp = (WmiProperty) new WmiGetWorkbookModelProperty(node.getWorkbookName(), Long.valueOf(0), "password", null).execute();
            if (passwordProp != null)
            {
                Object value = passwordProp.getValue();
                // Only a non-empty string counts as an existing password; anything else falls
                // through to the reset dialog.
                if (value instanceof String && !((String) value).isEmpty())
                {
                    // a password exists, so log in before toggling
                    if (new WmiLoginDialog(node.getWorkbookName()).showDialog() == JOptionPane.OK_OPTION)
                    {
                        // If the login does not authenticate, this recursion reaches the same
                        // branch and shows the dialog again.
                        togglePropertyValue(node);
                    }
                    return;
                }
            }
            // no password set yet: ask for one, then retry
            WmiWorksheetEditResetPassword.showResetPasswordDialog(node.getWorkbookName(), (newPassword) -> {
                // newPassword is not used here; the lock is written as false, then the toggle is
                // retried.
                new WmiSetWorkbookPasswordLock(node.getWorkbookName(), node, false, null, null, (String error) -> {
                    WmiConsoleLog.error(error);
                }).execute();
                togglePropertyValue(node);
            });
            return;
        }
        else if (isSelected() && !isAuthenticated)
        {
            // A locked node needs a login before it can be unlocked; cancelling leaves the lock
            // unchanged.
            if (new WmiLoginDialog(node.getWorkbookName()).showDialog() == JOptionPane.OK_OPTION)
            {
                togglePropertyValue(node);
            }
            return;
        }
        // execute command
        new WmiSetWorkbookPasswordLock(node.getWorkbookName(), node, !isSelected(), null, null, (String error) -> {
            WmiConsoleLog.error(error);
        }).execute();

    }
}
