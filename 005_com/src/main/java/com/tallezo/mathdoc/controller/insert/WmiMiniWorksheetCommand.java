package com.tallezo.mathdoc.controller.insert;

import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiNormalMenuItem;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * This class sets up a command of type {@link com.tallezo.mathdoc.controller.WmiCommand} that evaluates
 * a Maple command on an expression and sends the result to the enclosing execution group.
 * 
 *
 */
@SuppressWarnings("nls")
public class WmiMiniWorksheetCommand extends WmiCommand
{
    // Maple command string to execute: e.g. instan/eqsolve(~%EXPR);
    // where the string %EXPR is substituted with user preference selection
    // into either a symbolic or numeric expression
    String command = null;
    
    // Tooltip text to describe command on hover
    String tooltip = null;
    
    // Dag representation of Maple command
    Dag cmd = null;
    
    // Dag representation of expression preference selection
    Dag expr = null;
    
    // String representation of the expression preference selection 
    String expression = null;
    
    // The model point at which the insertion is a result of the command execution
    // may be document model or model further down the doc model hierarchy
    WmiModel insertPoint = null;
    
    // The document model associated with the worksheet
    WmiWorksheetModel docModel;
    
    // A flag indicating whether the command is to be inserted into the document (worksheet)
    // as opposed to displayed on pop-up or impacting the kernel state
    boolean isInsertOuputIntoDocument = false;
    
    /**
     * The command string is built once here, so later changes to the expression do not affect it.
     */
    public WmiMiniWorksheetCommand(String name, String tooltip, Dag cmd, Dag expr, String expression,
            WmiModel insertPoint, WmiWorksheetModel docModel)
    {
        super(name);
        this.tooltip = tooltip;
        this.cmd = cmd;
        this.expression = expression;
        this.insertPoint = insertPoint;
        this.docModel = docModel;
        
        // A null expression makes the replace below throw NullPointerException.
        command = DagBuilder.lPrint(cmd);

        // do crude pre-processing of the argument and the command to get ready for 
        // execution on the kernel
        command = command.replace("%EXPR", expression);
        // Drops the first and last characters of the printed form, e.g. 12 characters become the
        // inner 10; shorter than 2 characters throws StringIndexOutOfBoundsException.
        command = command.substring(1, command.length()-1);
        
        // output of this command is inserted into the document
        isInsertOuputIntoDocument = true;
    }

    @Override
    public boolean isEnabled(WmiView view)
    {
        // Enabled for every view, whatever its state.
        return true;
    }

    @Override
    protected String getResourcePath()
    {
        return null;
    }

    @Override
    public JMenuItem createMenuItem()
    {
        // The item is always enabled and shows the tooltip given at construction.
        JMenuItem item = new WmiNormalMenuItem(this.getName());
        item.setToolTipText(tooltip);
        item.addActionListener(this);
        item.setEnabled(true);
        return item;        
    }        
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Without an insertion point the command does nothing.
        if (insertPoint != null)
        {
            KernelProxy kernel = KernelProxy.getInstance();
            if (isInsertOuputIntoDocument)
            {
                // find the eventual ancestor of type exec group
                WmiCompositeModel execGroup = WmiModelSearcher.findFirstAncestor(
                        insertPoint, 
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                
                // Also false when no execution group ancestor exists, in which case nothing is
                // evaluated.
                if (execGroup instanceof WmiExecutionGroupModel)
                {
                    // explicitly creating a new listener here
                    WmiMiniWorksheetAdapter adapter = new WmiMiniWorksheetAdapter(
                            (WmiExecutionGroupModel)execGroup, 0, true);

                    // evaluate the command from this listener
                    kernel.internalEvaluate(docModel.getKernelID(), adapter, command);
                }                
            }
            else
            {
                // evaluate the command using the document kernel's listener
                kernel.internalEvaluate(docModel.getKernelID(), docModel.getKernelListener(), command);
            }
        }
    }
}
