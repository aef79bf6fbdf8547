/*
 * Cut command. When the equation toolbar's text field has selected text, that text is cut with
 * JTextField.cut. Otherwise the worksheet selection is exported with mode 2, inside a "Cut_Task"
 * task and an edit named "Cut". The canCut enablement rule adds an equation-caret check against
 * EquationSelectionRecorder before it falls back to canCutOrCopy on the registered Edit.Cut
 * instance.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.selection.EquationSelectionRecorder;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * The major menu command for Edit cut.
 */
public class EditCut extends DataTransferCommand
{
    /**
     * Used for both startEdit and endEdit in cut, so the pair brackets the same named edit.
     */
    private static final String ACTION_NAME = "Cut";
    
    public EditCut()
    {
        super("Edit.Cut", "cut");
    }

	public boolean isEnabled()
    {
        return EditCut.canCut(WorksheetPane.getActiveWorksheet());
    }
    
    private String getActionName()
    {
        return EditCut.ACTION_NAME;
    }

	public void doCommand(ActionEvent e)
    {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        if (pane != null)
        {
            // The first test proves the field exists and has a selection, and the second call
            // fetches it. Both must hold, or the worksheet cut runs instead.
            if (isSelectionInEquationBar(pane) && getEquationToolBarSelection(pane) != null)
            {
                JTextField equationField = getEquationToolBarSelection(pane);
                equationField.cut();
            }
            else
            {
                cut(pane);
            }
        }
    }
    
    /**
     * Tests whether the user selected something in the equation bar of the
     * pane's context toolbar.
     */
    private static boolean isSelectionInEquationBar(WorksheetPane pane)
    {
        // This reads the pane's own context bar, whereas EditCopy goes through pane.getWindow().
        JToolBar contextBar = pane.getContextBar();
        boolean isInputToolBar = false;
        if (contextBar instanceof EquationToolBar)
        {
            JTextField equationField = (JTextField) ((EquationToolBar) contextBar).getEditorComponent();
            if (equationField != null && equationField.getSelectedText() != null)
            {
                isInputToolBar = true;
            }
        }
        return isInputToolBar;
    }
    
    private JTextField getEquationToolBarSelection(WorksheetPane pane)
    {
        JTextField equationField = null;
        JToolBar contextBar = pane.getContextBar();
        if (contextBar instanceof EquationToolBar)
        {
            equationField = (JTextField) ((EquationToolBar) contextBar).getEditorComponent();
        }
        return equationField;
    }    
    
    /**
     * If the equation bar has no selection and the caret is an EquationCaret with a recorder, the
     * result is decided here. It is true if the root box is the recorder's selected box. Otherwise
     * it is true only if the multi-selection list holds exactly that root box, so a two-box list
     * that contains it gives false. Every other case falls through to canCutOrCopy.
     */
    public static boolean canCut(WorksheetPane pane)
    {
        if (pane == null)
        {
            return false;
        }
        
        if (!isSelectionInEquationBar(pane))
        {
            if (pane.getCaret() instanceof EquationCaret)
            {
                EquationSelectionRecorder recorder = EquationSelectionRecorder.getInstance();
                LayoutBox rootBox = ((EquationCaret) pane.getCaret()).getRootBox();
                if (recorder != null)
                {
                    if (rootBox != recorder.getSelectedBox())
                    {
                        // The caret's root box must be the only box in the
                        // recorded multiple selection.
                        if (recorder.getMultiSelectionList() != null &&
                            recorder.getMultiSelectionList().size()==1 &&
                            recorder.getMultiSelectionList().get(0)==rootBox)
                        {
                            return true;
                        }
                        else
                        {
                            return false;
                        }
                    }
                    else
                    {
                        return true;
                    }
                }
            }
        }
    
    
        EditCut cmd = (EditCut) MapleCommand.getCommand("Edit.Cut");
        boolean result = false;
        if (cmd != null)
        {
            result =  cmd.canCutOrCopy(pane);
        }

        return result;

    }

    public void cut(WorksheetPane pane)
    {
        // This checks canCutOrCopy directly, not canCut, so the equation-caret rule above governs
        // only enablement, not the cut itself.
        if (canCutOrCopy(pane))
        {
			WorksheetTask task = new WorksheetTask();
			task.startTask("Cut_Task");
			// The edit opens after the task starts and closes before the task ends, so the edit
			// sits wholly inside the task.
			pane.startEdit(this.getActionName());
			this.exportData(pane, 2);
			pane.endEdit(this.getActionName());
			task.endTask();      
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
