/*
 * Copy command. When the equation toolbar's text field has selected text, that text is copied with
 * JTextField.copy. Otherwise the worksheet selection is exported inside a "Copy_Task" task.
 * canCopy decides through the registered Edit.Copy instance, which isEnabled also uses, so the
 * menu state follows only the pane's selection.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * The major menu command for Edit copy.
 */
public class EditCopy extends DataTransferCommand
{

    public EditCopy()
    {
        super("Edit.Copy", "copy");
    }

	public boolean isEnabled()
    {
        return EditCopy.canCopy(WorksheetPane.getActiveWorksheet());
    }

	public void doCommand(ActionEvent e)
    {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null)
        {
            JToolBar contextBar = pane.getWindow().getContextBar();
            // Only an EquationToolBar context bar sends the copy to its text field; any other bar
            // falls through to the worksheet copy.
            if (contextBar instanceof EquationToolBar)
            {
                JTextField equationField = (JTextField) ((EquationToolBar) contextBar).getEditorComponent();
                // A null getSelectedText means the field has no selection, so the worksheet
                // selection is copied instead.
                if (equationField != null && equationField.getSelectedText() != null)
                {
                    // In this case, copy the selected text of the equation bar's text field.
                    equationField.copy();
                    // Returning here stops the worksheet selection from being copied as well.
                    return;
                }
            }

            // Otherwise, do the usual copy logic.
            copy(pane);
        }
    }	

    public void copy(WorksheetPane pane)
    {
        if (canCopy(pane))
        {
			WorksheetTask task = new WorksheetTask();
			// The finally block makes endTask run even if exportData throws, so the task is never
			// left open.
			try {
				task.startTask("Copy_Task");
				// The cut path calls the same exportData with 2 instead of 1.
				this.exportData(pane, 1);
			} finally {
				task.endTask();
			}      
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public static boolean canCopy(WorksheetPane pane)
    {
        // Being static, this reaches the instance registered under "Edit.Copy"; with none
        // registered it reports false.
        EditCopy cmd = (EditCopy) MapleCommand.getCommand("Edit.Copy");
        boolean result = false;
        if (cmd != null)
        {
            result = cmd.canCutOrCopy(pane);
        }
        return result;
    }

    /**
     * Static shortcut that copies the selection of the given pane using the
     * registered Edit.Copy command.
     */
    public static void copy(ActionEvent e, WorksheetPane pane)
    {
        EditCopy cmd = (EditCopy) MapleCommand.getCommand("Edit.Copy");
        cmd.copy(pane);
    }	
}
