package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.task.TaskInputVariable;
import com.tallezo.worksheet.help.task.TaskVariable;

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
     * Only the TaskInputVariable entries of the owner's taskSet, in iterator order. The list is
     * filled once, in the constructor.
     */
    private ArrayList rows;
    private String yesLabel;
    private String noLabel;
    private final TaskVariablesDialog owner;
    
    TaskVariableTableModel(TaskVariablesDialog dialog)
    {
        // owner must be set before loadRows, which reads owner.taskSet.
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

    /**
     * Columns are 0 name, 1 description (the variable's value), 2 assigned and 3 new name. Any
     * index above 2 gets the new-name header.
     */
    public String getColumnName(int index)
    {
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
        TaskVariable variable = (TaskVariable)this.rows.get(rowIndex);
        String result = null;
        if (colIndex == 0) {
            result = variable.getName();
        }
        else if (colIndex == 1) {
            result = variable.getValue();
        }
        else if (colIndex == 2) {
            // Shows yes only for an input variable whose included flag is set.
            // TaskVariablesDialog.show sets that flag.
            result = noLabel;
            if (variable instanceof TaskInputVariable) {
                TaskInputVariable inputVariable = (TaskInputVariable)variable;
                if (inputVariable.isIncluded()) {
                    result = yesLabel;
                }
            }
        }
        else {
            // The new-name column shows the input variable's default value, and edits to it go
            // there too.
            result = "";
            if (variable instanceof TaskInputVariable) {
                TaskInputVariable inputVariable = (TaskInputVariable)variable;
                result = inputVariable.getDefaultValue();
            }
        }
        return result;
    }

    public boolean isCellEditable(int rowIndex, int colIndex)
    {
        boolean result = false;
        // Only column 3 of an input-variable row is editable. Every row is an input variable, so
        // the whole last column is editable.
        if (colIndex == 3) {
            TaskVariable variable = (TaskVariable)this.rows.get(rowIndex);
            if (variable instanceof TaskInputVariable) {
                result = true;
            }
        }
        return result;
    }    
        
    public void setValueAt(Object newValue, int rowIndex, int colIndex)
    {
        TaskVariable variable = (TaskVariable)this.rows.get(rowIndex);
        // Writes into the owner's working copy. The model changes only when the dialog is saved.
        if (colIndex == 3) {
            ((TaskInputVariable)variable).setDefaultValue(newValue.toString());
        } 
    }    
    
    private void loadRows()
    {
        this.rows = new ArrayList();
        Iterator items = this.owner.taskSet.variableIterator();
        while (items.hasNext()) {
            Object current = items.next();
            if (current instanceof TaskInputVariable) {
                this.rows.add(current);
            }
        }
    }

}
