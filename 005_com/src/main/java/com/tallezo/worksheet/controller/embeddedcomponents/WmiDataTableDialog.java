/*
 * Runs the dialog where the user picks an existing rtable by name, creates a new one with chosen
 * row and column counts, or imports data, and also names the variable, the component id and how
 * many rows and columns are visible. The three radio buttons switch which fields are enabled.
 * Choosing an existing name runs a kernel query for that rtable's dimensions and copies them,
 * capped, into the visible-size spinners. okAction checks the component id with the embedded
 * component manager and the variable name against allNames before closing. Callers then read the
 * mode, names, sizes and the generated creation command through the getters. Nested
 * BlockingEvaluation subclasses send command text to the kernel and keep the Dag that comes back.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.tools.rtable.SubtypeUpdater;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECRTableBrowserView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>The dialog box which allows users to choose their matrix and whether
 * or not it should be imported.</p>
 */
public class WmiDataTableDialog extends WmiWorksheetDialog {
    private static final long serialVersionUID = -3853403536740785776L;

    /**
     * Mode codes returned by getSelectedRadio; okAction stores EXISTING in returnValue and
     * cancelAction stores NEW, so getReturn tells OK from cancel rather than the chosen mode.
     */
    public final static int EXISTING = 0;
    public final static int NEW = 1;
    public final static int IMPORT = 2;

    //DataTable components
    private static final int TEXT_FIELD_LENGTH = 8;
    /**
     * Cap for the visible spinners, applied by setVisibleSpinner to any value of 15 or more.
     */
    private static final int DEFAULT_VISIBLE_MAX = 15;
    /**
     * Upper bound of all four spinner models; each model's lower bound is 1.
     */
    private static final int SPINNER_MODEL_MAX = 100;

    // model and embedded component manager to get DataTable names
    private WmiEmbeddedComponentManager ecManager;
    /**
     * Supplies the kernel id, the kernel listener and the addressable content manager used for
     * unique ids.
     */
    WmiWorksheetModel docModel;

    // R-table name data
    String[] allNames;  // anames(user)
    /**
     * Fills nameCombo; when the array is empty, addComponents disables the combo and the existing
     * radio.
     */
    String[] rtableNames = new String[0];
    /**
     * Stays empty unless okAction runs while the existing radio is selected.
     */
    String selectedRtable = "";

    // output
    int returnValue = -1; // return cancel

    // dialog components
    JRadioButton createRadio;
    JRadioButton existingRadio;
    JRadioButton importRadio; // import external data file

    /**
     * Holds rtableNames; clicking or focusing it switches to the existing mode, and a double-click
     * confirms the dialog.
     */
    private JComboBox<String> nameCombo;

    private JTextField componentIdField;
    private JTextField variableNameField;
    private JLabel errorNameLabel;
    private JLabel errorVariableLabel;
    private JSpinner rowSpinner;
    private JSpinner colSpinner;
    private JSpinner visibleRowSpinner;
    private JSpinner visibleColSpinner;

    /**
     * The visible models are read by getVisibleRows and getVisibleColumns; rowModel and colModel
     * set the bounds written by getNewRTableCommand.
     */
    private SpinnerNumberModel visibleRowModel;
    private SpinnerNumberModel visibleColModel;
    private SpinnerNumberModel rowModel;
    private SpinnerNumberModel colModel;

    /**
     * Creates a DataTable dialog.
     *
     * @param allNames the list of all defined variable names.
     * @param rtableNames the names of the DataTable variables without 
     * prefix
     * @param docModel model which contains the embedded component manager.
     */

    public WmiDataTableDialog(String[] allNames, String[] rtableNames, 
    		WmiWorksheetModel docModel) {
        // The fields are assigned before layoutDialog, since addComponents reads docModel and
        // rtableNames.
        this.docModel = docModel;
        this.allNames = allNames;
        this.rtableNames = rtableNames;
        setTitle("matrix_chooser_title");
        layoutDialog();
    }


    /**
     * Add components to the visual dialog.
     */
    protected void addComponents() {
        ButtonGroup radioButtons;

        createRadio   = createRadioButton("matrix_chooser_create_radio");
        existingRadio = createRadioButton("matrix_chooser_existing_radio");
        importRadio   = createRadioButton("matrix_chooser_import_radio");

        // The group keeps at most one of the three modes selected.
        radioButtons = new ButtonGroup();
        radioButtons.add(existingRadio);
        radioButtons.add(createRadio);
        radioButtons.add(importRadio);

        // Create mode enables the name and size fields and disables the combo, then resets the
        // visible spinners from the current size; for example, 20 rows gives 15 visible rows.
        createRadio.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent e) { 
                variableNameField.setEnabled(true);
                rowSpinner.setEnabled(true);  
                colSpinner.setEnabled(true);
                visibleRowSpinner.setEnabled(true);
                visibleColSpinner.setEnabled(true); 
                nameCombo.setEnabled(false);
                setVisibleSpinner(visibleRowSpinner, rowModel.getNumber().intValue());
                setVisibleSpinner(visibleColSpinner, colModel.getNumber().intValue());
            }});

        // Existing mode takes its size from the chosen rtable, so the size spinners and variable
        // name are disabled, and nameComboAction queries the kernel for the current selection's
        // dims.
        existingRadio.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent e) { 
                // noop on the name field
                visibleRowSpinner.setEnabled(true);
                visibleColSpinner.setEnabled(true);
                nameCombo.setEnabled(true);
                nameComboAction();
                // disable creating feature 
                variableNameField.setEnabled(false);
                rowSpinner.setEnabled(false);  
                colSpinner.setEnabled(false);

            }});

        // Import mode leaves only the variable name editable; size and visible spinners are
        // disabled.
        importRadio.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent e) { 
                variableNameField.setEnabled(true);
                nameCombo.setEnabled(false);
                rowSpinner.setEnabled(false);
                colSpinner.setEnabled(false);
                visibleRowSpinner.setEnabled(false);
                visibleColSpinner.setEnabled(false);
            }});

        // defaults
        WmiDialogLabel describeLabel = createLabel("matrix_chooser_describe_label");
        WmiDialogLabel variableCaptionLabel = createLabel("matrix_chooser_variable_label");
        WmiDialogLabel nameCaptionLabel = createLabel("matrix_chooser_name_label");
        WmiDialogLabel rowCaptionLabel = createLabel("matrix_chooser_rows_label");
        WmiDialogLabel colCaptionLabel = createLabel("matrix_chooser_columns_label");
        WmiDialogLabel visibleRowCaptionLabel = createLabel("matrix_chooser_visible_rows_label");
        WmiDialogLabel visibleColCaptionLabel = createLabel("matrix_chooser_visible_columns_label");

        describeLabel.setBorder(BorderFactory.createEmptyBorder(15, 10, 0, 15));
        // A new rtable defaults to 5 rows by 4 columns, each within 1 to 100.
        rowModel = new SpinnerNumberModel(5, 1, SPINNER_MODEL_MAX, 1);
        colModel = new SpinnerNumberModel(4, 1, SPINNER_MODEL_MAX, 1);

        rowSpinner = new JSpinner(rowModel);
        colSpinner = new JSpinner(colModel);

        // DataTable Table Settings
        visibleRowModel = new SpinnerNumberModel(5, 1, SPINNER_MODEL_MAX, 1);
        visibleColModel = new SpinnerNumberModel(4, 1, SPINNER_MODEL_MAX, 1);

        visibleRowSpinner = new JSpinner(visibleRowModel);
        visibleColSpinner = new JSpinner(visibleColModel);

        // Update visible spinners when changing rtable dims
        rowSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                setVisibleSpinner(visibleRowSpinner, rowModel.getNumber().intValue());
            }});

        colSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                setVisibleSpinner(visibleColSpinner, colModel.getNumber().intValue());
            }});

        // This fallback is kept when the manager is not a WmiEmbeddedComponentManager, the read
        // lock is not obtained or generateUniqueId throws.
        String name = "DataTable";  // default to something nice
        WmiAddressableContentManager cmgr = docModel.getAddressableContentManager();
        if (cmgr instanceof WmiEmbeddedComponentManager) {
            ecManager = (WmiEmbeddedComponentManager) cmgr;
            // The read lock is held only while generating the id, and the finally block releases
            // it only on the path where it was acquired.
            if (WmiModelLock.readLock(docModel, true)) {
                try {
                    name = ecManager.generateUniqueId(name);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }
        // just set a value
        variableNameField = new JTextField(TEXT_FIELD_LENGTH);
        variableNameField.setText(name);
        // Checking on focus loss and on Enter only shows or hides the error label; the boolean
        // result is ignored here.
        variableNameField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                isAcceptableVariableName();
            }});
        variableNameField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                isAcceptableVariableName();
            }});
        componentIdField = new JTextField(TEXT_FIELD_LENGTH);
        componentIdField.setText(name);
        componentIdField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                isComponentNameUnique();
            }});
        componentIdField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                isComponentNameUnique();
            }});

        // Both error labels stay hidden until a check fails.
        errorNameLabel = createLabel("matrix_chooser_error_label");
        errorNameLabel.setForeground(Color.red);
        errorNameLabel.setVisible(false);

        errorVariableLabel = createLabel("matrix_chooser_variable_error_label");
        errorVariableLabel.setForeground(Color.red);
        errorVariableLabel.setVisible(false);

        JPanel namePanel = new JPanel();
        // Two rows of caption, field and error label: variable name first, component id second.
        namePanel.setLayout(new GridLayout(2, 3, 5, 5));
        namePanel.setBorder(BorderFactory.createEmptyBorder(5, 15, 15, 5));
        namePanel.add(variableCaptionLabel);
        namePanel.add(variableNameField);
        namePanel.add(errorVariableLabel);
        namePanel.add(nameCaptionLabel);
        namePanel.add(componentIdField);
        namePanel.add(errorNameLabel);

        nameCombo = createComboBox(rtableNames);
        // The programmatic click on the existing radio runs its listener, so a single click
        // already queries the kernel for dims.
        nameCombo.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                existingRadio.doClick();
                if (e.getClickCount() == 2) {
                    okAction();
                }
            }});
        nameCombo.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                existingRadio.doClick();
            }});
        // Each selection change runs another blocking kernel query through nameComboAction.
        nameCombo.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent e) { 
                nameComboAction();
            }});

        // existing collection of DataTables
        if (rtableNames.length == 0) {
            nameCombo.setEnabled(false);
            existingRadio.setEnabled(false);
        }

        // default to creating new
        createRadio.doClick();

        // radio panel layout
        JPanel existingChooserPanel = new JPanel();
        existingChooserPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        existingChooserPanel.add(existingRadio);
        existingChooserPanel.add(nameCombo);

        JPanel newChooserPanel = new JPanel();
        newChooserPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        newChooserPanel.add(createRadio);

        JPanel importChooserPanel = new JPanel();
        importChooserPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        importChooserPanel.add(importRadio);

        JPanel radioPanel = new JPanel();
        // Rows in order: existing with its combo, create, import.
        radioPanel.setLayout(new GridLayout(3,1));
        radioPanel.add(existingChooserPanel);
        radioPanel.add(newChooserPanel);
        radioPanel.add(importChooserPanel);
        
        // describe with radio then name edits
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout(0,10));
        topPanel.add(describeLabel, BorderLayout.NORTH);
        topPanel.add(radioPanel, BorderLayout.CENTER);
        topPanel.add(namePanel, BorderLayout.SOUTH);

        // visible components
        JPanel spinnerPanel = new JPanel();
        // Two rows of four cells: rows and visible rows, then columns and visible columns.
        spinnerPanel.setLayout(new GridLayout(2,4,10,10));
        spinnerPanel.setBorder(BorderFactory.createEmptyBorder(0,13, 0, 0));
        spinnerPanel.add(rowCaptionLabel);
        spinnerPanel.add(rowSpinner);
        spinnerPanel.add(visibleRowCaptionLabel);
        spinnerPanel.add(visibleRowSpinner);
        spinnerPanel.add(colCaptionLabel);
        spinnerPanel.add(colSpinner);
        spinnerPanel.add(visibleColCaptionLabel);
        spinnerPanel.add(visibleColSpinner);
        
        // ok and cancel are done together
        JPanel buttonPanel = createDefaultButtonsPanel();
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(20,0,0,0));

        // compose into a still prettier layout
        JPanel pane = new JPanel();
        pane.setLayout(new BorderLayout(10, 10));
        pane.add(topPanel, BorderLayout.NORTH);
        pane.add(spinnerPanel, BorderLayout.WEST);
        pane.add(buttonPanel, BorderLayout.SOUTH);

        // Put everything in the dialog
        getContentPane().add(pane);
    }

	
    /**
     * Verify, when creating or importing, that the variable name doesn't
     * conflict with existing variable names
     *
     * @return boolean value indicating uniqueness.
     */
    protected boolean isAcceptableVariableName() {
        // Stays true in existing mode, where no new variable is named.
        boolean acceptable = true;
        // check variable name if that apply
        if (createRadio.isSelected() || importRadio.isSelected()) {
            acceptable = isUniqueVariableName();
        }
        // The label is updated as a side effect each time this runs.
        errorVariableLabel.setVisible(!acceptable);
        return acceptable;
    }

    /**
     * Determines whether variable name is unique or not
     */
    protected boolean isUniqueVariableName() {
        // Exact, case-sensitive match against each defined name; for example, allNames {"A",
        // "DataTable"} and a field holding "DataTable" gives false.
        boolean isUnique = true;
        for (String name : allNames) {
            if (name.equals(getVariable())) {
                isUnique = false;
                break;
            }
        }
        return isUnique;
    }

    /**
     * Set sizes of R-table visible area based on selected R-table
     */
    protected void nameComboAction() {
        // Guards calls made before the combo has been built.
        if (nameCombo != null) {
            // query for the dims of rtable
            int kernelID = docModel.getKernelID();
            WmiWorksheetKernelAdapter engine = docModel.getKernelListener();
            
            // evaluate to retrieve the dimensions
            String table = nameCombo.getSelectedItem().toString();
            String command = table + ";RTABLE_QUERY(addressof("+table+"), 'dims');";
            RTableEvaluator rEval = new RTableEvaluator(kernelID, engine, command);

            // Runs the evaluation; the Dag captured by RTableEvaluationListener comes back through
            // getResult.
            rEval.internalProcess();
            Dag rSemantic = (Dag)rEval.getResult();
            Integer[] rDim = rEval.getDimensions(rSemantic, table, this.docModel);
            // Only a two-element size updates the spinners; a null result leaves them unchanged.
            if (rDim != null && rDim.length == 2) {
                setVisibleSpinner(visibleRowSpinner, rDim[0]);
                setVisibleSpinner(visibleColSpinner, rDim[1]);
            }
        }
    }

    /**
     * Sets visible spinner with a given value for display without changing the
     * underlying size of whatever is being represented
     */
    protected void setVisibleSpinner(JSpinner spinner, Integer value) {
        // Values below 15 are used as given, others become DEFAULT_VISIBLE_MAX: 7 stays 7, 15 and
        // 100 both give 15.
        if (value.intValue() < 15) {
            spinner.setValue(value);
        } else {
            spinner.setValue(DEFAULT_VISIBLE_MAX);
        }
    }
    
    /**
     * OK button pressed. Set status and invoke super.
     */
    public void okAction() {
        // The selected name is recorded before validation, so it changes even when the checks
        // below fail and the dialog stays open.
        updateSelectedRtable();
        // The && stops at a failed component id check, so the variable error label is not
        // refreshed in that case.
        if (isComponentNameUnique() && isAcceptableVariableName()) {
            // EXISTING is stored whatever the mode; callers read the mode from getSelectedRadio.
            returnValue = EXISTING;
            super.okAction();
        }
    }

    /**
     * Cancel invoked
     * Set status and invoke super.
     */
    public void cancelAction() {
        // Cancel stores NEW (1); returnValue keeps -1 only if neither OK nor cancel has run.
        returnValue = NEW;
        super.cancelAction();
    }


    /**
     * set the selected rtable name
     */
    protected void updateSelectedRtable() {
    	// The combo choice counts only in existing mode.
    	if ((existingRadio.isSelected()) && (nameCombo != null)) {
    		selectedRtable = nameCombo.getSelectedItem().toString();
    	}
    }

    public int getSelectedRadio() {
        // return the state of radio buttons
        int ret = EXISTING; 
        // Existing takes precedence, then import, and anything else reports NEW.
        if (existingRadio.isSelected()) {
            ret = EXISTING;
        } else if (importRadio.isSelected()) {
            ret = IMPORT;
        } else {
            ret = NEW;
        }
        return ret;
    }

    /**
     * Creates the command which assigns a new rtable of the chosen size to
     * the variable and returns its address.
     *
     */
    public String getNewRTableCommand() {

        // With variable "DataTable" and 5 by 4 this returns
        // "DataTable:=rtable(1..5,1..4);addressof(DataTable);"; the field text is used as typed.
        String var     = variableNameField.getText();
        String row     = "1.." + rowModel.getNumber().intValue();
        String col     = "1.." + colModel.getNumber().intValue();
        String cmd = 
            "rtable(" + row + "," + col + ");";
        String assign = var + ":=" + cmd;
        String address = "addressof("+var+");";
        return assign + address;
    }

    /**
     * Verify that the component is unique. If not a valid component name
     * return false and set the error message accordingly.
     *
     * @return boolean value indicating uniqueness
     */
    public boolean isComponentNameUnique() {
        // Without an embedded component manager the id never counts as unique, so the error shows
        // and okAction cannot close the dialog.
        boolean ret = false;
        if (ecManager != null) {
            ret = ecManager.verifyUniqueComponentId(componentIdField.getText());
        }
        errorNameLabel.setVisible(!ret);
        return ret;
    }

    public int getReturn() {
        return returnValue;
    }

    public String getSelectedRtable() {
        return this.selectedRtable;
    }

    public String getVariable() {
        return variableNameField.getText();
    }

    public String getComponentName() {
        return componentIdField.getText();
    }

    /**
     * Both visible getters read the models, so they give the last spinner value, including values
     * set by setVisibleSpinner.
     */
    public int getVisibleRows() {
        return visibleRowModel.getNumber().intValue();
    }

    public int getVisibleColumns() {
        return visibleColModel.getNumber().intValue();
    }

    /*
     * Dag evaluator that can execute a given command.
     */
    public static class RTableEvaluator extends BlockingEvaluation {

        /**
         * Command text sent to the kernel; the result Dag is written by RTableEvaluationListener
         * and published by update.
         */
        private String _command = null;
        private Dag _rtableSemanticDag = null;
        public RTableEvaluator(int kernelId, KernelListener listener, String command) {
            super(kernelId, listener);
            _command = command;
        }

        protected String getCommand() {
            return _command;
        }

        /**
         * Each call builds a new listener bound to this evaluator.
         */
        protected BlockingListener getBlockingListener() {
            return new RTableEvaluationListener(this);
        }

        /*
         * Update the result and wake up waiting threads.
         */
        protected void update() {
            // Publishes whatever Dag the listener last stored, which is null if no math event has
            // arrived.
            setResult(_rtableSemanticDag);
        }

        /*
         * Retrieves the address from an RTABLE_QUERY call
         */
        public String getAddress(Dag structure) {
            // Returns the raw data of the Dag, or null for a null Dag.
            String address = null;
            if(structure != null){
                address = structure.getData();
            }
            return address;
        }
        
        /*
         * Determines the row and column counts of an rtable from the result
         * of its dims query
         */
        public Integer[] getDimensions(Dag structure, String rTableName, WmiWorksheetModel docModel) {
            // The Dag is printed to text and split on commas; each range is split on two dots, and
            // the upper bound gives the count. For "1..3,1..4" the result is {3, 4}. Non-numeric
            // bounds or other shapes return null.
            Integer[] size = null;
            String sizeDisplay = com.tallezo.client.dag.DagBuilder.lPrint(structure);
            String[] dims = sizeDisplay.split(",");
            if (dims.length == 2) {
                String[] row = dims[0].split("\\..");
                String[] col = dims[1].split("\\..");
                if (row.length == 2 && col.length == 2) {
                    try {
                        size = new Integer[] {new Integer(row[1].trim()), new Integer(col[1].trim())};
                    } catch (NumberFormatException e) {}
                }
            }
            else if(dims.length == 1){
                // A one-dimensional rtable runs a second kernel evaluation for its address and
                // asks SubtypeUpdater whether it is a row vector. For "1..5", a row vector gives
                // {1, 5} and a column vector gives {5, 1}, using the lower bound as the other
                // count. With no address it is treated as a column.
                boolean isRow = false;
                // a one-dimensional rtable is oriented by its subtype
                RTableEvaluator addressGetter = 
                        new RTableEvaluator(docModel.getKernelID(), 
                                docModel.getKernelListener(),
                                WmiECRTableBrowserView.getAddressOfCommand(rTableName));
                        addressGetter.internalProcess();
                String rtableAddress = addressGetter.getAddress((Dag)addressGetter.getResult());
                if (rtableAddress != null) {
                    isRow = (new SubtypeUpdater(rtableAddress, docModel.getKernelListener(), 
                                    docModel.getKernelID())).isRowVector();
                }
                String[] row = dims[0].split("\\..");
                if (row.length == 2) {
                    try 
                    {
                        if(isRow)
                            size = new Integer[] {new Integer(row[0].trim()), new Integer(row[1].trim())};
                        else
                            size = new Integer[] {new Integer(row[1].trim()), new Integer(row[0].trim())};
                    } catch (NumberFormatException e) {}
                }
            }
            return size;
        }


        /*
         * Implements the BlockingListener interface.
         */
        protected class RTableEvaluationListener
                extends BlockingListener
        {

            /**
             * Ties the listener to the evaluator that will receive its result.
             */
            protected RTableEvaluationListener(BlockingEvaluation parent) {
                super(parent);
            }

            /**
             * Unwraps a one-child Dag of type 29, takes the second typesetting component as the
             * result and, when that has type 30 and the unwrapped Dag has one child, uses that
             * child instead. The Dag is handed to the evaluator with setPendingResult, and true is
             * always returned.
             */
            public boolean processRealMath(KernelEvent event) {
                boolean shouldContinue = true;

                Dag dag = event.getDag();

                if (dag.getType() == 29 && dag.getLength() == 1) {
                    dag = dag.getChild(0);
                }
                Dag[] components = WmiMathWrapperModel.getTypesettingDagComponents(dag);
                _rtableSemanticDag = components[1];

                if (_rtableSemanticDag.getType() == 30 && dag.getLength() == 1) {
                    _rtableSemanticDag = dag.getChild(0);
                }

                RTableEvaluator.this.setPendingResult(_rtableSemanticDag, 3);
                return shouldContinue;
            }

        }
    }


    /**
     * Dag evaluator that can execute a given command, OR process a command which
     * recalculates the anames for this worksheet.
     */
    public static class ANamesEvaluator extends BlockingEvaluation {

        /**
         * Command texts callers can pass to the three-argument constructor.
         */
        public final static String USER = "anames(user);";
        public final static String DATA_FRAMES = "select(e->type(e,DataFrame),[anames(user)]);";

        /**
         * The two-argument constructor keeps this default command.
         */
        private String _command = "anames(rtable);";
        /**
         * Written by AnamesEvaluationListener and published by update.
         */
        private Dag anamesSemanticDag;

        public ANamesEvaluator(int kernelId, KernelListener listener, String command) {
            super(kernelId, listener);
            _command = command;
        }

        public ANamesEvaluator(int kernelId, KernelListener listener) {
            super(kernelId, listener);
        }

        protected String getCommand() {
            return _command;
        }

        protected BlockingListener getBlockingListener() {
            return new AnamesEvaluationListener(this);
        }


        /*
         * Update the result and wake up waiting threads.
         */
        protected void update() {
            // Publishes the Dag last stored by the listener.
            setResult(anamesSemanticDag);
        }

        /**
         * Processes the result into an array of anames
         */
        public String[] getAnamesResults(Dag dag) {
            // Each child is printed as text, skipping any whose text contains "RTABLE_SAVE"; a Dag
            // with no children array is treated as one entry, and null gives an empty array.
            // Children printing "A", "B" and text holding "RTABLE_SAVE" give {"A", "B"}.
            Vector allEntries = new Vector();
            if (dag != null) {
                Dag[] children = dag.getChildrenAsArray();
                if (children != null) {
                    for (int i=0; i<children.length; i++) {
                        // we don't want RTABLE_SAVE entries
                        if (DagBuilder.lPrint(children[i]).indexOf("RTABLE_SAVE") == -1) {
                            allEntries.add(DagBuilder.lPrint(children[i]));
                        }
                    }
                }
                else {
                    if (DagBuilder.lPrint(dag).indexOf("RTABLE_SAVE") == -1) {
                        allEntries.add(DagBuilder.lPrint(dag));
                    }
                }
            }
            return (String[])allEntries.toArray(new String[0]);
        }


        /*
         * Implements the BlockingListener interface.
         */
        protected class AnamesEvaluationListener extends BlockingListener {

            protected AnamesEvaluationListener(BlockingEvaluation parent) {
                super(parent);
            }

            /**
             * Uses the same unwrapping as RTableEvaluationListener with a type 8 check, but calls
             * no setPendingResult, so the result is published only through update. It always
             * returns true.
             */
            public boolean processRealMath(KernelEvent event) {
                boolean shouldContinue = true;

                Dag dag = event.getDag();

                if (dag.getType() == 29 && dag.getLength() == 1) {
                    dag = dag.getChild(0);
                }
                Dag[] components = WmiMathWrapperModel.getTypesettingDagComponents(dag);
                anamesSemanticDag = components[1];

                if (anamesSemanticDag.getType() == 8 && dag.getLength() == 1) {
                    anamesSemanticDag = dag.getChild(0);
                }

                return shouldContinue;
            }

        }
    }
    
    /*
     * Dag evaluator that executes a given command without recording a
     * result.
     */
    public static class ImportDataEvaluator extends BlockingEvaluation {
        /**
         * Runs the given command, and update records no result from this class; no listener is
         * supplied here.
         */
        private String _command = null;

        public ImportDataEvaluator(int kernelId, KernelListener listener, String command) {
            super(kernelId, listener);
            _command = command;
        }

        protected String getCommand() {
            return _command;
        }
        
        protected void update() { }
    }
}
