package com.tallezo.worksheet.help.dialog;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.help.task.WmiTaskVariable;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * A dialog that lists the input variables of a task definition
 * and lets the user edit the value used for each of them.
 */
public class TaskVariablesDialog 
    extends HelpDialogBase 
{
    protected WmiWorksheetModel model;
    /**
     * Working copy of the model's task definition. The table edits this copy, and it is copied
     * back to the model only in okAction.
     */
    protected WmiTaskManager taskSet;
    private JTable variableTable;
    protected MnemonicButton saveButton;
    /**
     * True only after okAction has copied the working set back to the model.
     */
    private boolean saved;

    public TaskVariablesDialog(WmiWorksheetWindow parent, WmiWorksheetModel model)
    {
        super(parent.getFrameWindow());
        this.model = model;
        buildLayout();
    }
    
    private void buildLayout()
    {
        this.saved = false;
        // The copy has to exist before the table model is created, because TaskVariableTableModel
        // reads its rows from taskSet in its constructor.
        this.taskSet = new WmiTaskManager();
        this.taskSet.copy(this.model.getTaskManager());
        
        this.variableTable = new JTable(new TaskVariableTableModel(this));

        this.saveButton = this.createOKButton("TASKVAR_Save_Label");
        
        JPanel buttonPanel = new JPanel();
        JPanel buttonSubPanel = new JPanel();

        this.setTitle("TASKVAR_Title");

        this.setModal(true);
        this.setResizable(false);

        Container container = this.getContentPane();
        container.setLayout(new BorderLayout());

        JScrollPane scrollPane = new JScrollPane(this.variableTable);

        buttonSubPanel.setLayout(new BorderLayout());

        MnemonicButton cancelButton = this.createCancelButton();
        // On Mac the buttons are Cancel then Save, right-aligned. Elsewhere the order is Save then
        // Cancel.
        if (RuntimePlatform.isMac()) {
            buttonSubPanel.add(BorderLayout.WEST, cancelButton);
            buttonSubPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonSubPanel.add(BorderLayout.EAST, this.saveButton);

            buttonPanel.setLayout(new BorderLayout());
            buttonPanel.add(BorderLayout.NORTH, Box.createVerticalStrut(4));
            buttonPanel.add(BorderLayout.WEST, Box.createHorizontalGlue());
            buttonPanel.add(BorderLayout.EAST, buttonSubPanel);
        } else {
            buttonSubPanel.add(BorderLayout.WEST, this.saveButton);
            buttonSubPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonSubPanel.add(BorderLayout.EAST, cancelButton);

            buttonPanel.add(BorderLayout.WEST, Box.createHorizontalGlue());
            buttonPanel.add(BorderLayout.CENTER, buttonSubPanel);
            buttonPanel.add(BorderLayout.EAST, Box.createHorizontalGlue());
	}
        container.add(BorderLayout.CENTER, scrollPane);
        container.add(BorderLayout.SOUTH, buttonPanel);

        this.pack();
    }
    
    public boolean isSaved()
    {
        return this.saved;
    }
    
    protected void addComponents()
    {
        /* 
         * Not used: the layout is built in buildLayout, which is
         * called from the constructor.
         */
    }
    
    protected void okAction()
    {
        // Commit a cell that is still being edited, so the last typed value is in taskSet before
        // it is copied.
        if(this.variableTable.isEditing()) {
            TableCellEditor cellEditor = this.variableTable.getCellEditor();
            cellEditor.stopCellEditing();
        }
        this.model.getTaskManager().copy(this.taskSet);
        this.saved = true;
        super.okAction();
    }
    
    /**
     * Overridden so that the dialog is only shown when needed. Depending
     * on the <CODE>TaskInsertionDialog</CODE> preference the dialog is
     * always shown, never shown (the variables are saved directly), or
     * shown only if one of the task's input variables is already
     * assigned.
     */
    public void show()
    {
        boolean showDialog = false;
        // "0" always shows the dialog and "2" never does. Any other value, including a missing
        // one, shows it only if an input variable is already assigned.
        String prompt = WmiWorksheet.getInstance().getProperties().getProperty("Worksheets", "TaskInsertionDialog", true);
	
        if ("0".equals(prompt)) {
            showDialog = true;
        }
        else if ("2".equals(prompt)) {
            showDialog = false;
        }
        else {
            // Show the dialog only if one of the input variables
            // is already assigned.
            Iterator items = this.taskSet.getTaskElements();
            while (items.hasNext()) {
                Object current = items.next();
                if (current instanceof WmiTaskVariable) {
                    WmiTaskVariable variable = (WmiTaskVariable)current;

                    // The assigned flag is set only in this mode. In the other two modes the flags
                    // keep the values copied from the model. The table's assigned column reads
                    // this flag.
                    boolean assigned = isVariableAssigned(variable.getTaskElementName());
                    variable.setAssigned(assigned);
                    if (assigned) {
                        showDialog = true;
                    }
                }
            }
        }
        
        if (showDialog) {
            super.show();
        } else {
            // When the dialog is skipped, the working set is saved at once, as if Save had been
            // pressed.
            this.okAction();
        }
    }

    /**
     * Determine whether the given variable has been assigned in the
     * model's kernel.
     * 
     * @param name
     * The variable to check
     * @return
     * True if the variable is assigned, else false.
     */
    private boolean isVariableAssigned(final String name)
    {
        boolean result = false;
        // With no model there is no kernel to ask, so the variable counts as unassigned.
        if (this.model != null) {

            BlockingEvaluation procedureTask = new BlockingEvaluation(this.model.getKernelID(), null) {
                Object result;
                String variableName = name;

                protected String getCommand()
                {
                    StringBuffer commandText = new StringBuffer();
                    // For a name x this builds "assigned(x);". The name is inserted exactly as
                    // given.
                    commandText.append("assigned(");
                    commandText.append(this.variableName);
                    commandText.append(");");
                    return commandText.toString();
                }

                protected void update()
                {
                    this.result = this.getResult();
                }
            };
            procedureTask.process();
            // process() waits for the kernel's answer. A null result leaves the variable unassigned.
            Dag procedureResult = (Dag)procedureTask.getResult();

            // the answer is the first child of the returned result
            if (procedureResult != null) {
                // Any other result shape, or any label but "true", leaves result false.
                if (procedureResult.getType() == 29) {
                    Dag boolDag = procedureResult.getChild(0);
                    if ((boolDag != null) && (boolDag.getType() == 8)) {
                        result = "true".equals(boolDag.getData());
                    }
                }
            }
        }
        return result;
    }    
}
