/*
 * Lets the user review a task's variables and give them new names, working on a private copy of
 * the model's task manager that only okAction writes back. show() decides, from the
 * "TaskInsertionDialog" preference and a blocking kernel query per variable, whether to display
 * the dialog or to run okAction at once without it. The inner table model lists only the variables
 * from the copy, shows whether each is assigned, and lets the user edit the new-name column.
 * Callers read okToProceed after show() returns to learn whether the copy was committed.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.task.WmiTaskElement;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.help.task.WmiTaskVariable;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class WmiHelpTaskVariablesDialog extends WmiHelpDialog
{

    private static final long serialVersionUID = -7203938774734534759L;
    protected WmiWorksheetModel m_model;
    /**
     * Working copy of the model's task manager; every table edit lands here, and nothing in this
     * class copies it back to the model except okAction.
     */
    protected WmiTaskManager m_localTaskManager;
    private JTable m_taskVariableTable;
    protected WmiDialogButton m_saveButton;
    /**
     * Starts false in init and becomes true only inside okAction, so a cancelled dialog leaves it
     * false.
     */
    private boolean m_okToProceed;
    
    /**
     * Constructs a blank dialog box
     * for Task information.
     *
     * @param parent   a non-null <CODE>Frame</CODE> reference to the parent frame
     * @param currentModel   a non-null <CODE>WmiWorksheetModel</CODE> reference to the current model
     */
    public WmiHelpTaskVariablesDialog(JFrame parent, WmiWorksheetModel currentModel)
    {
        super(parent);
        m_model = currentModel;
        
        init();
    }
    
    public WmiHelpTaskVariablesDialog(WmiWorksheetWindow wmiWorksheetWindow, WmiWorksheetModel currentModel)
    {
        // The dialog is parented to the frame window of the given worksheet window.
        super(wmiWorksheetWindow.getFrameWindow());
        m_model = currentModel;
        
        init();
    }
    
    private void init()
    {
        m_okToProceed = false;
        // The copy must be filled before the table model is built on the next lines, because that
        // model's constructor reads its rows from m_localTaskManager.
        m_localTaskManager = new WmiTaskManager();
        m_localTaskManager.copy(m_model.getTaskManager());
        
        m_taskVariableTable = new JTable(new WmiTaskVariableTableModel());
        
        m_saveButton = createOKButton("TASKVAR_Save_Label");
        
        setTitle("TASKVAR_Title");
        
        JPanel southPanel = new JPanel();
        JPanel buttonPanel = new JPanel();
        
        setModal(true);
        setResizable(false);
        
        Container contentPane = this.getContentPane();
        contentPane.setLayout(new BorderLayout());
        
        JScrollPane jsp = new JScrollPane(m_taskVariableTable);
        
        WmiDialogButton cancelButton = createCancelButton();
        
        buttonPanel.setLayout(new BorderLayout());

        // On Mac the Cancel button sits left of Save, and the pair is pushed right with a small
        // strut above; elsewhere Save comes first and glue on both sides centres the pair.
        if (RuntimePlatform.isMac()) {
            buttonPanel.add(BorderLayout.WEST, cancelButton);
            buttonPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonPanel.add(BorderLayout.EAST, m_saveButton);
            
            southPanel.setLayout(new BorderLayout());
            southPanel.add(BorderLayout.NORTH, Box.createVerticalStrut(4));
            southPanel.add(BorderLayout.WEST, Box.createHorizontalGlue());
            southPanel.add(BorderLayout.EAST, buttonPanel);
        } 
        else {
            buttonPanel.add(BorderLayout.WEST, m_saveButton);
            buttonPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonPanel.add(BorderLayout.EAST, cancelButton);
            
            southPanel.add(BorderLayout.WEST, Box.createHorizontalGlue());
            southPanel.add(BorderLayout.CENTER, buttonPanel);
            southPanel.add(BorderLayout.EAST, Box.createHorizontalGlue());
        }
        
        contentPane.add(BorderLayout.CENTER, jsp);
        contentPane.add(BorderLayout.SOUTH, southPanel);
        
        // Pack the dialog now that we are done.
        pack();
        
    }
    
    /**
     * True only after okAction ran, either from the Save button or directly from show() when no
     * dialog was needed.
     */
    public boolean okToProceed()
    {
        return m_okToProceed;
    }
    
    protected void addComponents()
    {
    }
    
    protected void okAction()
    {
        // A cell still being edited has not yet passed its text to setValueAt; stopping the edit
        // commits the typed new name into the local copy before it is copied back, otherwise that
        // last entry would be lost.
        if (m_taskVariableTable.isEditing()) {
            m_taskVariableTable.getCellEditor().stopCellEditing();
        }
        // Only here does the model's own task manager receive the user's changes.
        m_model.getTaskManager().copy(m_localTaskManager);
        m_okToProceed = true;
        super.okAction();
    }
    
    /**
     * Decides whether the user must be asked. Preference "2" skips the dialog; "0" always shows
     * it; any other value, including none, shows it only when some variable is already assigned in
     * the kernel.
     */
    public void show()
    {
        WmiWorksheet activeProcess = WmiWorksheet.getInstance();
        WmiWorksheetProperties properties = activeProcess.getProperties();
        String taskInsertionProperty = properties.getProperty(
                "Worksheets",
                "TaskInsertionDialog", false);
        // For "0" this starts true, yet the else branch still runs, so every variable's assigned
        // flag is refreshed for the table's third column.
        boolean dialogRequired = "0".equals(taskInsertionProperty);
        // With "2" no kernel query is made, so the variables keep whatever assigned flags the
        // copied manager gave them.
        if ("2".equals(taskInsertionProperty)) {
            dialogRequired = false;
        } else {
            // The default behaviour is to show the dialog if one or more
            // task variables are already assigned
            
            // Get a list of elements from the current task
            Iterator elementsListIter = m_localTaskManager.getTaskElements();
            
            // Now for each element see if it's assigned
            while (elementsListIter.hasNext()) {
                Object element = elementsListIter.next();
                // Elements that are not variables are skipped and never cause a kernel query.
                if (element instanceof WmiTaskVariable) {
                    //TODO : if the kernel is not responding then what?
                    boolean isVariableAssigned = isVariableAssigned(((WmiTaskVariable) element)
                            .getTaskElementName());
                    ((WmiTaskVariable) element).setAssigned(isVariableAssigned);
                    // Example: with no preference set and one variable found assigned,
                    // dialogRequired becomes true and the dialog is shown; with none assigned,
                    // okAction below commits the copy and sets okToProceed without any window
                    // appearing.
                    if (isVariableAssigned == true) {
                        // Found a variable that is already assigned, so we
                        // will need to show the dialog
                        dialogRequired = true;
                    }
                }
            }
        }
        
        if (dialogRequired == true) {
            // Ask the user for inputs.
            super.show();
        } else {
            // The dialog is not needed, so skip it.
            okAction();
        }
    }
    
    /**
     * Runs one blocking kernel evaluation per call, so show() makes as many kernel round trips as
     * there are variables.
     */
    private boolean isVariableAssigned(String elementName)
    {
        boolean isAssigned = false;
        if (m_model != null) {
            // Query the kernel as to the assignment state
            int kernelID = m_model.getKernelID();
            
            IsAssignedRequest assignedRequest = new IsAssignedRequest(kernelID, elementName);
            assignedRequest.process();
            
            // Retreive the result of the evaluation
            Dag assignedDag = (Dag) assignedRequest.getAssignedResult();
            // Only a result Dag of type 29 whose first child has type 8 and data "true" counts as
            // assigned; a null result or any other shape yields false.
            if (assignedDag != null && assignedDag.getType() == 29) {
                Dag child = assignedDag.getChild(0);
                if (child != null && child.getType() == 8) {
                    isAssigned = ("true".equals(child.getData()));
                }
            }
        }
        return isAssigned;
    }
    
    /**
     * Blocking evaluation of the assigned command for one name; update() stores the evaluation's
     * result, which getAssignedResult returns and which stays null until update runs.
     */
    protected static class IsAssignedRequest extends BlockingEvaluation
    {
        Object m_isAssignedResult;
        String m_taskVariableName;
        
        protected IsAssignedRequest(int theKernelId, String taskVariableName)
        {
            super(theKernelId, null);
            m_taskVariableName = taskVariableName;
        }
        
        protected String getCommand()
        {
            // Example: the name x`y gives the command assigned(`x``y`); so the name is passed as
            // one quoted symbol.
            return "assigned(" + quoteName(m_taskVariableName) + ");";
        }
        
        private static String quoteName(String name)
        {
            // Backslashes and backquotes inside the name are doubled before the name is wrapped in
            // backquotes, e.g. a\b becomes `a\\b`.
            return "`" + name.replace("\\", "\\\\").replace("`", "``") + "`";
        }
        
        public Object getAssignedResult()
        {
            return m_isAssignedResult;
        }
        
        protected void update()
        {
            m_isAssignedResult = getResult();
        }
    }
    
    /**
     * Table over the local copy's variables, with columns name, description, assigned and new
     * name; rows are collected once when the model is built, so later changes to the manager's
     * element list are not picked up.
     */
    private class WmiTaskVariableTableModel extends AbstractTableModel
    {
        
        private static final long serialVersionUID = 8258044024923979265L;
        
        private String m_taskVariableNameTitle;
        private String m_taskVariableDescriptionTitle;
        private String m_taskVariableAssignedTitle;
        private String m_taskVariableNewNameTitle;
        private ArrayList m_taskElements;
        private String m_yesLabel;
        private String m_noLabel;
        
        private WmiTaskVariableTableModel()
        {
            WmiResourcePackage resourceBundle = getResourceBundle();
            m_taskVariableNameTitle = resourceBundle.getStringForKey("TASKVAR_VariableName_Label");
            m_taskVariableDescriptionTitle = resourceBundle.getStringForKey("TASKVAR_VariableDesc_Label");
            m_taskVariableAssignedTitle = resourceBundle.getStringForKey("TASKVAR_VariableAssigned_Label");
            m_taskVariableNewNameTitle = resourceBundle.getStringForKey("TASKVAR_VariableNewName_Label");
            
            m_yesLabel = resourceBundle.getStringForKey("TASKVAR_Yes_Label");
            m_noLabel = resourceBundle.getStringForKey("TASKVAR_No_Label");
            
            // Form the task element list for the current task
            populateTaskElements();
        }
        
        public int getColumnCount()
        {
            return 4;
        }
        
        public int getRowCount()
        {
            return m_taskElements.size();
        }
        
        public Class getColumnClass(int columnIndex)
        {
            return String.class;
        }
        
        /**
         * Any index other than 0, 1 or 2 gets the new-name title, so column 3 relies on the
         * fall-through.
         */
        public String getColumnName(int columnIndex)
        {
            String columnTitle = null;
            if (columnIndex == 0) {
                columnTitle = m_taskVariableNameTitle;
            } else if (columnIndex == 1) {
                columnTitle = m_taskVariableDescriptionTitle;
            } else if (columnIndex == 2) {
                columnTitle = m_taskVariableAssignedTitle;
            } else {
                columnTitle = m_taskVariableNewNameTitle;
            }
            
            return columnTitle;
            
        }
        
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            String data = null;
            
            // Since populateTaskElements stores only WmiTaskVariable objects, the instanceof
            // checks below hold for every row.
            WmiTaskElement element = (WmiTaskElement) m_taskElements.get(rowIndex);
            if (columnIndex == 0) {
                data = element.getTaskElementName();
            } else if (columnIndex == 1) {
                data = element.getTaskElementDescription();
            } else if (columnIndex == 2) {
                // Shows the yes label only when the variable's assigned flag, set during show(),
                // is true; otherwise the no label.
                data = m_noLabel;
                if (element instanceof WmiTaskVariable) {
                    boolean assagned = ((WmiTaskVariable)element).isAssigned();
                    if (assagned){
                        data = m_yesLabel;
                    }
                }
            } else {
                data = "";
                if (element instanceof WmiTaskVariable) {
                    data = ((WmiTaskVariable)element).getNewName();
                }
            }
            
            return data;
        }
        
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            boolean editable = false;
            
            // Only the new-name column can be edited, so setValueAt receives column 3 from the
            // table editor.
            if (columnIndex == 3) {
                WmiTaskElement element = (WmiTaskElement) m_taskElements.get(rowIndex);
                if (element instanceof WmiTaskVariable) {
                    editable = true;
                }
            }
            
            return editable;
        }
        
        public void setValueAt(Object value, int rowIndex, int columnIndex)
        {
            WmiTaskElement element = (WmiTaskElement) m_taskElements.get(rowIndex);
            // The edit goes into the variable held by the local copy, which okAction later copies
            // to the model.
            if (columnIndex == 3) {
                ((WmiTaskVariable) element).setNewName(value.toString());
            }
            else {/* Don't do anything if it's not the new name */}
        }
        
        /**
         * Filters the local manager's elements down to variables, keeping their iteration order as
         * the row order.
         */
        private void populateTaskElements()
        {
            m_taskElements = new ArrayList();
            
            // Iterate through to the list of elements for the current task
            // and find only variables.
            Iterator elementsListIter = m_localTaskManager.getTaskElements();
            while (elementsListIter.hasNext()) {
                Object element = elementsListIter.next();
                if (element instanceof WmiTaskVariable) {
                    m_taskElements.add(element);
                }
            }
        }
        
    }
}
