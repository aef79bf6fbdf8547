package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;

import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

/**
 * Defines a set of functions for performing a command by toggling the value of
 * a certain property of a Workbook Explorer Node.
 */
public abstract class WmiWorkbookExplorerTogglePropertyCommand extends WmiWorkbookExplorerCommand
{

    private static final long serialVersionUID = 1L;

    protected WmiWorkbookExplorerTogglePropertyCommand(String commandName)
    {
        super(commandName);
    }

    /**
     * Returns the name of the property that is to be toggled when the command
     * is run. This should be implemented by the subclasses.
     * 
     * @return the name of the toggled property
     */
    protected abstract String getPropertyName();

    public int getType()
    {
        return 1;
    }

    /**
     * True only when the property exists and holds Boolean true. A missing property, a null value
     * or a non-Boolean value all read as false.
     */
    public boolean isSelected()
    {
    	WmiExplorerTreeNode node = (WmiExplorerTreeNode)((TreePath)WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
        WmiExplorerNode userObject = (WmiExplorerNode)node.getUserObject();


        WmiProperty prop = (WmiProperty) new WmiGetWorkbookModelProperty(userObject.getWorkbookName(), userObject.getId(), getPropertyName(), null).execute();

        Object val = (prop == null) ? null : prop.getValue();
        return (val instanceof Boolean)? (Boolean)val: false;
    }

    /**
     * The node comes from the context-menu invoker path, not from the tree selection.
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiExplorerTreeNode node = (WmiExplorerTreeNode)((TreePath)WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
        WmiExplorerNode userObject = (WmiExplorerNode)node.getUserObject();

        // execute the command
        togglePropertyValue(userObject);
    }

    /**
     * Writes the negation of the value read freshly through isSelected. A missing or non-Boolean
     * value therefore becomes true. Subclasses override this to add checks before writing.
     */
    protected void togglePropertyValue(WmiExplorerNode node)
    {
        WmiProperty newProp = new WmiProperty<Boolean>(getPropertyName(), !isSelected());
        // execute the command
        new WmiSetWorkbookModelProperty(node.getWorkbookName(), node.getId(), newProp, Long.valueOf(-1l))
                .execute();

    }

    /**
     * Visibility follows enablement, so a disabled command is hidden rather than greyed out.
     */
    public boolean isVisible()
    {
        return this.isEnabled();
    }

}
