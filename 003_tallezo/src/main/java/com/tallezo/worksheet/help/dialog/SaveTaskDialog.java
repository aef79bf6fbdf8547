package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.Titled;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.help.task.WmiTaskModelVisitor;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The <code>SaveTaskDialog</code> lets the user describe the
 * variables and placeholders of the current task. When editing,
 * it also asks for a topic and a task database, and saves the
 * worksheet to the Help System.
 */
public class SaveTaskDialog extends HelpDialogBase {

    protected WmiWorksheetModel model;
    protected boolean editing;
    /**
     * Working copy of the model's task. The model's own definition changes only when okAction
     * copies this back, so Cancel leaves the model as it was.
     */
    protected WmiTaskManager task;

    protected JTextField topicField;
    protected JTextField tocField;
    protected JButton helpButton;
    private JComboBox databaseCombo;
    private JTable variableTable;
    private JTable placeholderTable;
    protected MnemonicButton okButton9;

    /**
     * Creates this dialog as a child of <code>parent</code>.
     * The parameter <code>model</code> is the worksheet whose
     * task is edited and, when <code>editing</code>, written
     * to the Help System.
     *
     * @param parent   This frame that owns this dialog
     * @param model    The model that provides context to the dialog
     * @param editing  Whether the task is also saved to a database
     */
    public SaveTaskDialog( JFrame parent, WmiWorksheetModel model, boolean editing) {

        super(parent);
        this.model = model;
        this.editing = editing;
        this.initComponents();
    }


    /*
     * Initializes the layout of the interface.
     */
    private void initComponents() {

        JLabel label;
        JPanel tablesPanel;
        JPanel listsPanel;
        JPanel databasePanel;
        JPanel buttonPanels, buttonSubPanel;
        MnemonicButton cancelButton;
        GridBagConstraints layoutContraints; // temp variable

        this.task = new WmiTaskManager();
        this.task.copy(this.model.getTaskManager());
        this.topicField = new JTextField();
        this.tocField = new JTextField();
        this.databaseCombo = new JComboBox();
        // The initializer block runs after the TaskTableModel constructor, so resources is already
        // set. model and task are read from this dialog, and task is assigned above.
        this.variableTable = new JTable( new TaskTableModel() {
            {
                columnTitle = resources.getStringForKey("SAVETASK_VariableName_Label");
                ArrayList vars = new ArrayList();
                ArrayList placeholders = new ArrayList();
                ArrayList templates = new ArrayList();
                // Each table runs its own collection into fresh lists and keeps one of them:
                // variables here, placeholders below.
                WmiTaskModelVisitor.collectElements(model, task, vars, placeholders, templates);
                rows = vars; 
            }
        });
        this.placeholderTable = new JTable( new TaskTableModel() {
            {
                columnTitle = resources.getStringForKey("SAVETASK_PlaceholderName_Label");
                ArrayList vars = new ArrayList();
                ArrayList placeholders = new ArrayList();
                ArrayList templates = new ArrayList();
                WmiTaskModelVisitor.collectElements(model, task, vars, placeholders, templates);
            // The variable and template lists built here are dropped; only the placeholders become
            // rows.
            rows = placeholders; }
        });
        this.helpButton = new JButton("?");
        this.okButton9 = this.createOKButton("SAVETASK_Save_Label");

        this.helpButton.setToolTipText(mapResourceKey("HELP_Save_Task"));
        
        // only the editing dialog saves to the database, so its title differs
        if (this.editing) {
            this.setTitle("SAVETASK_Title");
        } else {
            this.setTitle("SAVETASK_Title_Desc");
        }
        this.setModal(true);
        this.setResizable(true);
        
        Container content = this.getContentPane();
        content.setLayout(new BorderLayout());
        
        tablesPanel = new JPanel();

        listsPanel = new JPanel();

        databasePanel = new JPanel();
        databasePanel.setBorder(this.createTitledBorder("SAVETASK_Database"));
        
        buttonPanels = new JPanel();
        buttonSubPanel = new JPanel();

        // Create the top panel
        databasePanel.setLayout(new GridBagLayout());

        // Create layout constraints for this panel
        layoutContraints = new GridBagConstraints();
        layoutContraints.gridx = 0; // refers to column 0 in grid layout
        layoutContraints.gridy = 0; // refers to row 0 in grid layout
        // Spans three columns so the label sits above the prefix and field columns of the rows
        // below.
        layoutContraints.gridwidth = 3; // layout component occupies three columns from (x-x+2)
        layoutContraints.gridheight = 1; // layout component occupies one row
        layoutContraints.weightx = 0.0;
        layoutContraints.anchor = GridBagConstraints.WEST; // this cell is justified to the left
        layoutContraints.fill = GridBagConstraints.NONE; // cell is not grown
        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 4);
        } else {
            layoutContraints.insets = new Insets(4, 4, 4, 4);
        }
        label = this.createLabel("SAVETASK_Select_Database");
        label.setLabelFor(this.databaseCombo);
        databasePanel.add(label, layoutContraints);

        layoutContraints.gridx = 0; // refers to column 0 in grid layout
        layoutContraints.gridy = 1; // refers to row 1 in grid layout
        layoutContraints.weightx = 1.0;
        layoutContraints.anchor = GridBagConstraints.WEST;
        layoutContraints.fill = GridBagConstraints.HORIZONTAL; // combo box is grown horizontally
        // REMAINDER takes the rest of the row, including the help button's column 3.
        layoutContraints.gridwidth = GridBagConstraints.REMAINDER; // remainder of row is used
        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 4); // specify external pixel padding for component
        } else {
            layoutContraints.insets = new Insets(2, 4, 4, 4); // specify external pixel padding for component
        }

        databasePanel.add(this.databaseCombo, layoutContraints);
        this.databaseCombo.setSize(this.databaseCombo.getSize().width, 100);

        layoutContraints.gridx = 0; // refers to column 0 in grid layout
        layoutContraints.gridy = 2; // refers to row 2 in grid layout
        layoutContraints.gridwidth = 1; // layout component occupies one column
        layoutContraints.gridheight = 1; // layout component occupies one row
        layoutContraints.weightx = 0.0;
        layoutContraints.anchor = GridBagConstraints.EAST; // this cell is justified to the right
        layoutContraints.fill = GridBagConstraints.NONE; // cell is not grown
        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 4);
        } else {
            layoutContraints.insets = new Insets(2, 4, 4, 4);
        }

        label = this.createLabel("SAVETASK_Topic_Label");
        label.setLabelFor(this.topicField);
        databasePanel.add(label, layoutContraints); // add first cell

        layoutContraints.gridx = 1; // refers to column 1 in grid layout
        layoutContraints.gridy = 2; // refers to row 2 in grid layout
        layoutContraints.gridwidth = 1; // layout component occupies one column
        layoutContraints.gridheight = 1; // layout component occupies one row
        layoutContraints.weightx = 0.0;
        layoutContraints.anchor = GridBagConstraints.EAST; // this cell is justified to the right
        layoutContraints.fill = GridBagConstraints.NONE; // cell is not grown
        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 0);
        }
        
        // Shows the prefix that save() puts before the topic. Keep it in step with save().
        databasePanel.add(new JLabel("Task/"), layoutContraints); // add second cell
        
        layoutContraints.gridx = 2; // refers to column 2 in grid layout
        layoutContraints.gridy = 2; // refers to row 2 in grid layout
        // Weight 100 against 1.0 for the help button makes the field take nearly all the extra
        // width.
        layoutContraints.weightx = 100.0;
        layoutContraints.anchor = GridBagConstraints.WEST; // text field is justified to the left
        layoutContraints.fill = GridBagConstraints.HORIZONTAL; // text field is grown horizontally
        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 0); // specify external pixel padding for component
            // On the Mac the field gets 200 px of internal padding to widen it. The padding is
            // cleared after the add so it does not carry over to later cells.
            layoutContraints.ipadx = 200;
        }
        
        databasePanel.add(this.topicField, layoutContraints); // add third cell
        if (RuntimePlatform.isMac()) {
            layoutContraints.ipadx = 0;
        }
        
        layoutContraints.gridx = 0; // refers to column 0 in grid layout
        layoutContraints.gridy = 3; // refers to row 3 in grid layout
        layoutContraints.gridwidth = 1; // layout component occupies one column
        layoutContraints.gridheight = 1; // layout component occupies one row
        layoutContraints.weightx = 0.0;
        layoutContraints.anchor = GridBagConstraints.EAST; // this cell is justified to the right
        layoutContraints.fill = GridBagConstraints.NONE; // cell is not grown
        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 4); // specify external pixel padding for component
        } else {
            layoutContraints.insets = new Insets(2, 4, 4, 4);
        }
        
        MnemonicLabel tmp = this.createLabel("SAVETASK_TOC_Label");
        tmp.setLabelFor(this.tocField);
        databasePanel.add(tmp, layoutContraints);

        layoutContraints.gridx = 1; // refers to column 1 in grid layout
        layoutContraints.gridy = 3; // refers to row 3 in grid layout
        layoutContraints.weightx = 0.0;
        layoutContraints.anchor = GridBagConstraints.EAST; // this cell is justified to the right
        layoutContraints.fill = GridBagConstraints.NONE; // cell is not grown
        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 0); // specify external pixel padding for component
        }

        // Shows the prefix that save() puts before the TOC path. Keep it in step with save().
        databasePanel.add(new JLabel("Tasks/"), layoutContraints); // add second cell

        layoutContraints.gridx = 2; // refers to column 2 in grid layout
        layoutContraints.gridy = 3; // refers to row 3 in grid layout
        layoutContraints.weightx = 100.0;

        layoutContraints.anchor = GridBagConstraints.WEST; // text field is justified to the left
        layoutContraints.fill = GridBagConstraints.HORIZONTAL; // text field is grown horizontally
        
        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 0); // specify external pixel padding for component
            layoutContraints.ipadx = 200;
        }
        databasePanel.add(this.tocField, layoutContraints); // add third cell
        if (RuntimePlatform.isMac()) {
            layoutContraints.ipadx = 0;
        }
        
        // The help button sits in column 3 across rows 2 and 3. gridwidth, anchor and the insets
        // carry over from the TOC field.
        layoutContraints.gridx = 3; // refers to column 3 in grid layout
        layoutContraints.gridy = 2; // refers to row 2 in grid layout
        layoutContraints.gridheight = 2;
        layoutContraints.weightx = 1.0;
        layoutContraints.fill = GridBagConstraints.VERTICAL; // button is grown vertically
        
        databasePanel.add(this.helpButton, layoutContraints);
        
        // Create the sub-panels and add them to the appropriate panels
        JScrollPane scroller = new JScrollPane(this.variableTable);
        // Each table gets a preferred size of 350 x 200.
        scroller.setPreferredSize(new Dimension(350, 200));
        JScrollPane scroller2 = new JScrollPane(this.placeholderTable);
        scroller2.setPreferredSize(new Dimension(350, 200));
        
        listsPanel.setLayout(new BorderLayout());
        listsPanel.add(BorderLayout.NORTH, scroller);
        listsPanel.add(BorderLayout.SOUTH, scroller2);
        
        tablesPanel.setLayout(new BorderLayout());
        tablesPanel.add(BorderLayout.SOUTH, listsPanel);
        
        // Create the button panel
        buttonSubPanel.setLayout(new BorderLayout());
        cancelButton = this.createCancelButton();
        if (RuntimePlatform.isMac()) {
            buttonSubPanel.add(BorderLayout.WEST, cancelButton); 
            buttonSubPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonSubPanel.add(BorderLayout.EAST, this.okButton9);
            
            buttonPanels.setLayout(new BorderLayout());
            buttonPanels.add(BorderLayout.NORTH, Box.createVerticalStrut(4));
            buttonPanels.add(BorderLayout.WEST, Box.createHorizontalGlue());
            buttonPanels.add(BorderLayout.EAST, buttonSubPanel);
        } else {
            // add the buttons in the opposite order
            buttonSubPanel.add(BorderLayout.WEST, this.okButton9);
            buttonSubPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonSubPanel.add(BorderLayout.EAST, cancelButton);
            
            buttonPanels.add(BorderLayout.WEST, Box.createHorizontalGlue());
            buttonPanels.add(BorderLayout.CENTER, buttonSubPanel);
            buttonPanels.add(BorderLayout.EAST, Box.createHorizontalGlue());
        }

        // set up events 
        if (this.editing) {
            // Only the editing dialog starts with OK disabled. The non-editing dialog never shows
            // the topic field or the database combo, so its OK stays enabled.
            this.okButton9.setEnabled(false);
        }
        this.topicField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                updateOkEnabled();
            }
        });
        this.databaseCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateOkEnabled();
            }
        });
        
        this.helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Create another dialog to show help.
                new SaveTaskInfoDialog(SaveTaskDialog.this).show();
            }
        });
        
        // editable, so a database name can be typed in
        this.databaseCombo.setEditable(true);
        
        List files = HelpDatabase.getInstance().listFiles();
        String title;
        Titled entry;
        int size = 0;
        Iterator i = files.iterator();
        while (i.hasNext()) {
            entry = (Titled) i.next();
            title = entry.getTitle();
            
            // make sure the user is offered a task file
            if (title.toLowerCase().indexOf("task") > -1) {
                this.databaseCombo.addItem(title);
                size += 1; // count the entries so a default can be selected
            }
        }

        // If no task database exists, nothing is selected, and in the editing dialog OK stays
        // disabled.
        if (size > 0) {
            this.databaseCombo.setSelectedIndex(0);
        }

        // Set the default button.
        this.getRootPane().setDefaultButton(this.okButton9);

        // Set the borders
        this.getRootPane().setBorder(this.createDialogBorder());

        // Add each of the sub-panels
        if (this.editing) {
            // The database panel is shown only when editing, although its listeners are attached
            // either way.
            content.add(BorderLayout.NORTH, databasePanel);
        }
        content.add(BorderLayout.CENTER, tablesPanel);
        content.add(BorderLayout.SOUTH, buttonPanels);

        // size everything nicely.
        this.pack();
    }

    /**
     * Hook for subclasses; does nothing here.
     */
    protected void addComponents() {
        // Do nothing in the default
    }

    
    /*
     * Invoked when the ok button is pressed.
     */
    protected void okAction() {

        // stop any editing before we take the text to replace the variables with
        if (this.variableTable.isEditing()) {
            this.variableTable.getCellEditor().stopCellEditing();
        }
        if (this.placeholderTable.isEditing()) {
            this.placeholderTable.getCellEditor().stopCellEditing();
        }
        
        // Name and category are cleared on the working copy before it replaces the model's task.
        this.task.setTaskName("");
        this.task.setTaskDescription("");
        // Marks the document changed before the model's task is replaced.
        this.model.setDocumentChanged();
        // copy the user-edited task into the task of the model
        this.model.getTaskManager().copy(this.task);
        
        // The copy above has already happened, so the model keeps the edited task even when the
        // save fails and the dialog stays open. The help database reports the save through the
        // callback, and the dialog closes on the event thread once it succeeded.
        if (this.editing) {
            this.save(new HelpCallback<Boolean>() {
                public void onResult(Boolean success) {
                    if (success) {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                SaveTaskDialog.super.okAction();
                            }
                        });
                    }
                }
            });
        } else {
            super.okAction();
        }
    }
    

    /**
     * Enables/disables the OK Button based on the
     * values of the <code>Topic</code> field
     * and the <code>DatabaseCombo</code> field.
     */
    protected void updateOkEnabled() {
        // Without editing, a topic is not needed, but a selected database still is.
        if ((this.editing && this.topicField.getText().trim().equals("")) || this.databaseCombo.getSelectedItem() == null) {
            this.okButton9.setEnabled(false);
        } else {
            this.okButton9.setEnabled(true);
        }
    }

    /**
     * Extracts the values out of the input controls
     * and uses them to save the model to the
     * Help System. The result is handed to <code>callback</code>.
     */
    protected void save(HelpCallback<Boolean> callback) {

        WmiTaskManager task;
        String topic;
        String description;
        String toc;
        String aliases;
        String db;

        task = this.model.getTaskManager();
        // Cleared again, this time on the model's task that is being saved.
        task.setTaskName("");
        task.setTaskDescription("");

        // For example, "Integrate" becomes "Task/Integrate". An empty TOC field gives "Tasks/".
        topic = "Task/"; 
        topic += this.topicField.getText().trim();
        toc = "Tasks/" + this.tocField.getText().trim();
        
        description = "";
        aliases = "";
        
        db = (String)this.databaseCombo.getSelectedItem();

        // Saved in the standard format, as a task (isTask true, unlike in SaveToDatabaseDialog).
        // The description and aliases are empty. This dialog asks for no product or language,
        // which the help database takes as optional.
        WmiHelpManager.getInstance().addTopic(topic, toc, aliases, db, false, this.model, true, null, null, callback);
    }
}
