/*
 * Backs the variables table of TaskVariablesDialog with the WmiTaskVariable elements of the
 * dialog's taskSet, which is its working copy of the model's task manager. Four string columns
 * show the name, the description, an assigned yes or no, and the new name. Only the new-name
 * column is editable. Edits go straight to the variable objects in that copy, and the dialog's
 * okAction copies the copy back into the model. The owner's taskSet must be set before this model
 * is built, which buildLayout does.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.task.WmiTaskElement;
import com.tallezo.worksheet.help.task.WmiTaskVariable;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

/**
 * The table model that shows the information for each variable
 *  that is part of the task being edited.
 */
class TaskVariableTableModel
    extends AbstractTableModel
{
    private String variableNameLabel;
    private String descriptionLabel;
    private String assignedLabel;
    private String newNameLabel;
    /**
     * Only the WmiTaskVariable entries of the owner's taskSet, in iterator order. The list is
     * filled once, in the constructor.
     */
    private ArrayList rows;
    private String yesLabel;
    private String noLabel;
    private final TaskVariablesDialog owner;
    
    /**
     * The column headers and the yes and no strings are read once from the shared help dialog
     * bundle.
     */
    TaskVariableTableModel(TaskVariablesDialog dialog)
    {
        this.owner = dialog;
        WmiResourcePackage strings = HelpDialogBase.getBundle();
        variableNameLabel = strings.getStringForKey("TASKVAR_VariableName_Label");
        descriptionLabel = strings.getStringForKey("TASKVAR_VariableDesc_Label");
        assignedLabel = strings.getStringForKey("TASKVAR_VariableAssigned_Label");
        newNameLabel = strings.getStringForKey("TASKVAR_VariableNewName_Label");
        yesLabel = strings.getStringForKey("TASKVAR_Yes_Label");
        noLabel = strings.getStringForKey("TASKVAR_No_Label");
        
        this.loadRows();
    }

    public int getColumnCount()
    {
        return 4;
    }

    public int getRowCount()
    {
        return this.rows.size();
    }

    public Class getColumnClass(int columnIndex)
    {
        return String.class;
    }

    public String getColumnName(int index)
    {
        // Any index other than 0, 1 or 2 falls through to the new-name header.
        String result = null;
        if (index == 0) {
            result = variableNameLabel;
        }
        else if (index == 1) {
            result = descriptionLabel;
        }
        else if (index == 2) {
            result = assignedLabel;
        }
        else {
            result = this.newNameLabel;
        }
        return result;
    }

    public Object getValueAt(int rowIndex, int colIndex)
    {
        // Every row holds a WmiTaskVariable, since loadRows adds nothing else.
        WmiTaskElement variable = (WmiTaskElement)this.rows.get(rowIndex);
        String result = null;
        if (colIndex == 0) {
            result = variable.getTaskElementName();
        }
        else if (colIndex == 1) {
            result = variable.getTaskElementDescription();
        }
        else if (colIndex == 2) {
            // Shows yes only for an input variable whose assigned flag is set.
            // TaskVariablesDialog.show sets that flag.
            result = noLabel;
            if (variable instanceof WmiTaskVariable) {
                WmiTaskVariable inputVariable = (WmiTaskVariable)variable;
                if (inputVariable.isAssigned()) {
                    result = yesLabel;
                }
            }
        }
        else {
            // The new-name column shows the input variable's new name, and edits to it go
            // there too.
            result = "";
            if (variable instanceof WmiTaskVariable) {
                WmiTaskVariable inputVariable = (WmiTaskVariable)variable;
                result = inputVariable.getNewName();
            }
        }
        return result;
    }

    public boolean isCellEditable(int rowIndex, int colIndex)
    {
        boolean result = false;
        // Only the new-name column can be edited, and only for input variables, which every row
        // is.
        if (colIndex == 3) {
            WmiTaskElement variable = (WmiTaskElement)this.rows.get(rowIndex);
            if (variable instanceof WmiTaskVariable) {
                result = true;
            }
        }
        return result;
    }    
        
    public void setValueAt(Object newValue, int rowIndex, int colIndex)
    {
        // Column 3 stores the string form of the edited value as the variable's new name. Edits to
        // other columns are ignored.
        WmiTaskElement variable = (WmiTaskElement)this.rows.get(rowIndex);
        if (colIndex == 3) {
            ((WmiTaskVariable)variable).setNewName(newValue.toString());
        } 
    }    
    
    private void loadRows()
    {
        this.rows = new ArrayList();
        // Reads the owner's taskSet copy rather than the model's own task manager, so edits stay
        // out of the model until the dialog saves.
        Iterator items = this.owner.taskSet.getTaskElements();
        while (items.hasNext()) {
            Object current = items.next();
            if (current instanceof WmiTaskVariable) {
                this.rows.add(current);
            }
        }
    }

}
