/*
 * Builds a modal Swing dialog that saves a task worksheet. In one mode it only commits edited
 * descriptions of task variables and placeholders back to the worksheet's task manager. In the
 * other it also writes the worksheet, or a supplied string, as a topic into a chosen help
 * database. A local copy of the model's task manager backs the two editable tables, so the model
 * changes only in okAction. Database paths and product names arrive through asynchronous
 * callbacks, and the content pane is filled and packed only after the database list reaches the
 * event thread.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchFilters;
import com.tallezo.worksheet.help.task.WmiTaskElement;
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
import java.util.List;
import java.util.Locale;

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
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.AbstractTableModel;

/**
 * Dialog for saving the current task worksheet, optionally into a help database.
 */
public class WmiHelpSaveTaskDialog extends WmiHelpDialog
{
    /**
     * Worksheet whose task manager is copied at startup and overwritten on OK; it is also the
     * content sent to the database when m_taskContents is null.
     */
    private final WmiWorksheetModel m_model;
    /**
     * Chooses the title, whether the database pane is shown, whether Save starts disabled and is
     * gated by updateSaveButton, and whether okAction writes to the database before closing.
     */
    private final boolean m_saveToDatabase;
    /**
     * Working copy that the tables edit; it reaches the model only in okAction, so cancelling
     * leaves the model's task data as it was.
     */
    protected WmiTaskManager m_localTaskManager;
    protected JTextField m_topicNameField;
    protected JTextField m_browserNameField;
    protected JButton m_saveTaskHelp;
    private JComboBox<String> m_databaseSelection;
    private JComboBox<String> m_languageSelection;
    /**
     * Runs parallel to the language combo: position i holds the code of the i-th item added by
     * createLanguageSelection, and saveToDatabase reads it through the combo's selected index.
     * Slots past the number of supported languages stay null.
     */
    protected String[] languageCodes;
    private JComboBox<String> m_productSelection;
    private JTable m_taskVariableTable;
    private JTable m_taskPlaceholderTable;
    protected WmiDialogButton m_saveButton;
    /**
     * When non-null, saveToDatabase sends this text as the topic body instead of m_model.
     */
    private final String m_taskContents;

    /**
     * Class constructor.
     * 
     * @param frame the parent frame
     * @param model the current task-oriented worksheet model.
     * @param saveToDatabase should the dialog also have select a database and topic.
     */
    public WmiHelpSaveTaskDialog(JFrame frame, WmiWorksheetModel model, boolean saveToDatabase)
    {
        // A null string selects the branch in saveToDatabase that saves the model itself.
        this(frame, model, saveToDatabase, null);
    }

    /**
     * Class constructor.
     * 
     * @param frame the parent frame
     * @param model the current task-oriented worksheet model.
     * @param saveToDatabase should the dialog also have select a database and topic.
     * @param saveAsString save a string instead of a model.
     */
    public WmiHelpSaveTaskDialog(JFrame frame, WmiWorksheetModel model, boolean saveToDatabase, String saveAsString)
    {
        super(frame);
        m_model = model;
        m_saveToDatabase = saveToDatabase;
        m_taskContents = saveAsString;
        // init runs last because the table model constructors it triggers read m_model, and they
        // also read m_localTaskManager, which init itself creates.
        init();
    }

    /**
     * Setup the dialog GUI components
     */
    private void init()
    {
        // Create a local copy of the task details. This way they can be
        // adjusted in the dialog without being reflected in the model
        // until the user hits OK.
        m_localTaskManager = new WmiTaskManager();
        WmiTaskManager taskManager = m_model.getTaskManager();
        // The copy must be made before the tables are built below, because their constructors
        // collect elements using m_localTaskManager.
        m_localTaskManager.copy(taskManager);

        // Initialize local GUI components
        m_topicNameField = new JTextField();
        m_browserNameField = new JTextField();
        m_databaseSelection = new JComboBox<String>();
        m_productSelection = new JComboBox<String>();
        m_languageSelection = new JComboBox<String>();
        m_taskVariableTable = new JTable(new WmiTaskVariableTableModel());
        m_taskPlaceholderTable = new JTable(new WmiTaskPlaceholderTableModel());
        m_saveTaskHelp = new JButton("?");
        m_saveButton = createOKButton("SAVETASK_Save_Label");
        m_saveTaskHelp.setToolTipText(mapResourceKey("HELP_Save_Task"));

        // The basic dialog parameters
        if (m_saveToDatabase) {
            setTitle("SAVETASK_Title");
        }
        else {
            setTitle("SAVETASK_Title_Desc");
        }
        setModal(true);
        setResizable(true);

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        // database selection pane, placed on top
        JPanel databasePane = new JPanel();
        databasePane.setBorder(createTitledBorder("SAVETASK_Database"));

        JPanel buttonRowPane = new JPanel(); // across the bottom row
        JPanel buttonPane = new JPanel(); // group of buttons left-right

        // layout the description
        databasePane.setLayout(new GridBagLayout());

        // The database label
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        // A width of 3 lets the label span the label, prefix and field columns used by the rows
        // below.
        constraints.gridwidth = 3;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 4);
        }
        else {
            constraints.insets = new Insets(4, 4, 4, 4);
        }

        WmiDialogLabel selectDatabaseLabel = createLabel("SAVETASK_Select_Database");
        selectDatabaseLabel.setLabelFor(m_databaseSelection);
        databasePane.add(selectDatabaseLabel, constraints);

        // database selection combobox
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 4);
        }
        else {
            constraints.insets = new Insets(2, 4, 4, 4);
        }

        databasePane.add(m_databaseSelection, constraints);
        Dimension size = m_databaseSelection.getSize();
        m_databaseSelection.setSize(size.width, 100);

        // show the current save location
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        // With no properties object, the save location row is skipped and grid row 2 stays empty.
        if (properties != null) {
            String saveLocation = properties.getProperty("Files", "Save As", true);
            // When no "Save As" location is recorded, the platform's default directory is used and
            // written back into the property, so later reads find a value.
            if (saveLocation == null || saveLocation.isEmpty()) {
                saveLocation = FileSystemView.getFileSystemView().getDefaultDirectory().getAbsolutePath();
                properties.setProperty("Files", "Save As", saveLocation, true);
            }
            constraints.gridx = 0;
            constraints.gridy = 2;
            constraints.weightx = 1;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            if (RuntimePlatform.isMac()) {
                constraints.insets = new Insets(0, 0, 0, 4);
            }
            else {
                constraints.insets = new Insets(2, 4, 4, 4);
            }
            // The path sits in HTML so it shows italic on its own line under the caption.
            JLabel saveLocationLabel = createLabel("<html>Current Save location:<br>&nbsp;<em>" + saveLocation + "</em>&nbsp;</html>");
            databasePane.add(saveLocationLabel, constraints);
        }
            
		// label, and topic name text field
		constraints.gridx = 0;
		// Row 3 holds the topic caption in column 0, a fixed "Task/" prefix in column 1 and the
		// text field in column 2. The prefix matches the one saveToDatabase prepends to the typed
		// topic.
		constraints.gridy = 3;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 4);
        }
        else {
            constraints.insets = new Insets(2, 4, 4, 4);
        }

        WmiDialogLabel topicLabel = createLabel("SAVETASK_Topic_Label");
        topicLabel.setLabelFor(m_topicNameField);
        databasePane.add(topicLabel, constraints);

        // "Task/" label
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.weightx = 0;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
        // On non-Mac platforms the insets from the topic label, (2, 4, 4, 4), stay in force for
        // this prefix and for the field.
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 0);
        }
		databasePane.add(new JLabel("Task/"), constraints);

        constraints.gridx = 2;
        constraints.gridy = 3;
        // A weight of 100 against 0 on the other columns gives the text field nearly all of the
        // extra horizontal space.
        constraints.weightx = 100;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 0);
            constraints.ipadx = 200; //make the text fields a bit wider
        }
        databasePane.add(m_topicNameField, constraints);
        // The padding is cleared so the next row's labels do not inherit the 200-pixel widening.
        constraints.ipadx = 0;
		
		// label, and browser name text field
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 4);
        }
        else {
            constraints.insets = new Insets(2, 4, 4, 4);
        }

        WmiDialogLabel tocLabel = createLabel("SAVETASK_TOC_Label");
        tocLabel.setLabelFor(m_browserNameField);
        databasePane.add(tocLabel, constraints);

        // "Tasks/" label
		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.weightx = 0;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 0);
        }
		// The "Tasks/" prefix matches what saveToDatabase prepends to the browser (table of
		// contents) name.
		databasePane.add(new JLabel("Tasks/"), constraints);

        constraints.gridx = 2;
        constraints.gridy = 4;
        constraints.weightx = 100;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 0);
            constraints.ipadx = 200; //make the text fields a bit wider
        }
        // On Mac the 200-pixel padding is left in place here, so the product and language combos
        // below get it too until it is cleared after the language row.
        databasePane.add(m_browserNameField, constraints);

        // Product selection
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(4, 0, 0, 4);
        }

        JLabel productLabel = createLabel("SAVETODB_Product_Label");
        productLabel.setLabelFor(m_productSelection);
        databasePane.add(productLabel, constraints);

		// Column 2 is used, skipping the prefix column, so the combos line up under the text
		// fields.
		constraints.gridx = 2;
		constraints.gridy = 5;
		constraints.weightx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(4, 0, 0, 0);
        }
		databasePane.add(m_productSelection, constraints);

        // Language selection
		constraints.gridx = 0;
		constraints.gridy = 6;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(4, 0, 0, 4);
        }

        JLabel languageLabel = createLabel("SAVETODB_Language_Label");
        languageLabel.setLabelFor(m_languageSelection);
        databasePane.add(languageLabel, constraints);

		constraints.gridx = 2;
		constraints.gridy = 6;
		constraints.weightx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(4, 0, 0, 0);
        }
		databasePane.add(m_languageSelection, constraints);

        if (RuntimePlatform.isMac()) {
            constraints.ipadx = 0;
        }

        // finally, the help tooltip button
        constraints.gridx = 3;
        // The help button sits in column 3 beside both text fields, spanning rows 3 and 4;
        // gridwidth 1 carries over from the row above.
        constraints.gridy = 3;
        constraints.gridheight = 2; //extends over 2 rows
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.VERTICAL;
        databasePane.add(m_saveTaskHelp, constraints);

        // layout the local variables table and the defined task placeholder table
        JScrollPane variablePane = new JScrollPane(m_taskVariableTable);
        // Both tables get the same fixed preferred size, so pack() sizes the dialog around two 350
        // by 200 areas.
        variablePane.setPreferredSize(new Dimension(350, 200));
        JScrollPane placeholderPane = new JScrollPane(m_taskPlaceholderTable);
        placeholderPane.setPreferredSize(new Dimension(350, 200));

        // add information pane as the center component
        JPanel tablesPane = new JPanel();
        tablesPane.setLayout(new BorderLayout());
        tablesPane.add("North", variablePane);
        tablesPane.add("South", placeholderPane);
        JPanel taskPanel = new JPanel();
        taskPanel.setLayout(new BorderLayout());
        // Only the south region of taskPanel is used, so the tables hug the bottom of the centre
        // area.
        taskPanel.add("South", tablesPane);

        // finally, layout the buttons across the bottom
        buttonPane.setLayout(new BorderLayout());

        // add buttons to the button pane
        WmiDialogButton cancelButton = createCancelButton();
        // On Mac the order is Cancel then Save at the right edge; elsewhere it is Save then
        // Cancel, centred.
        if (RuntimePlatform.isMac()) {
            // cancel, spacing, ok
            buttonPane.add("West", cancelButton);
            buttonPane.add("Center", Box.createHorizontalStrut(5));
            buttonPane.add("East", m_saveButton);

            // transfer into the row pane
            buttonRowPane.setLayout(new BorderLayout());
            buttonRowPane.add("North", Box.createVerticalStrut(4));
            buttonRowPane.add("West", Box.createHorizontalGlue());
            buttonRowPane.add("East", buttonPane);

        }
        else {
            // ok, spacing, cancel
            buttonPane.add("West", m_saveButton);
            buttonPane.add("Center", Box.createHorizontalStrut(5));
            buttonPane.add("East", cancelButton);

            // transfer into the row pane
            buttonRowPane.add("West", Box.createHorizontalGlue());
            buttonRowPane.add("Center", buttonPane);
            buttonRowPane.add("East", Box.createHorizontalGlue());
        }
        
        // In database mode Save starts disabled; it turns on only once updateSaveButton sees a
        // non-blank topic and a selected database.
        if(m_saveToDatabase) {
            m_saveButton.setEnabled(false);
        }

		// Add the action listeners 
        m_topicNameField.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent e)
            {
                updateSaveButton();
            }
        });

        // Database, language and product changes all trigger a recheck, though only the topic and
        // database affect the outcome.
        m_databaseSelection.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updateSaveButton();
            }
        });

       m_languageSelection.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updateSaveButton();
            }
        });

       m_productSelection.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                updateSaveButton();
            }
        });
       
       m_saveTaskHelp.addActionListener(new ActionListener()
           {
               public void actionPerformed(ActionEvent e)
               {
                   // Opens a separate information dialog owned by this one.
                   new WmiTaskSaveInfoDialog(WmiHelpSaveTaskDialog.this).show();
               }
           });

        // create the values for the database selection
        m_databaseSelection.setEditable(true);
        // The paths come back through a callback, and the Swing work is moved onto the event
        // dispatch thread with invokeLater before any component is touched.
        WmiHelpManager.getInstance().getWriteableDatabaseFiles(new HelpCallback<List<String>>() {
            @Override
            public void onResult(final List<String> databasePaths) {
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        // index counts the added paths. With an empty list nothing is selected, so
                        // in database mode Save stays disabled.
                        int index = 0;
                        for (String path : databasePaths) {
                            m_databaseSelection.addItem(path);
                            index++;
                        }
                        if (index > 0) {
                            m_databaseSelection.setSelectedIndex(0);
                        }
                        
                        // Active products
                        m_productSelection.setEditable(true);
                        // Product names are fetched only after the database list has arrived, and
                        // their result is again applied through invokeLater. A null array leaves
                        // the combo empty.
                        WmiHelpSearchFilters.getProductNameList(new HelpCallback<String[]>() {
                            @Override
                            public void onResult(final String[] products) {
                                SwingUtilities.invokeLater(new Runnable() {
                                    
                                    @Override
                                    public void run() {
                                        if (products != null) {
                                            for (int i = 0; i < products.length; i++) {
                                                m_productSelection.addItem(products[i]);
                                            }
                                        }
                                        if (m_productSelection.getItemCount() > 0) {
                                            m_productSelection.setSelectedIndex(0);
                                        }
                                    }
                                });
                            }
                        });
                        
                        // Active languages
                        createLanguageSelection();
                        
                        
                        // set default (OK) button so there is no doubt what is default button
                        WmiHelpSaveTaskDialog.this.getRootPane().setDefaultButton(m_saveButton);                        
                        // Setting the default button makes Enter trigger Save.
                        WmiHelpSaveTaskDialog.this.getRootPane().setBorder(createDialogBorder());
                        
                        // Components are added and pack() runs only here, so the dialog's final
                        // size is computed after the database list arrives. Outside database mode,
                        // databasePane is built but never added.
                        if (m_saveToDatabase) {
                            contentPane.add("North", databasePane);
                        }
                        contentPane.add("Center", taskPanel);
                        contentPane.add("South", buttonRowPane);
                        pack();
                    }
                });
            }
        });
    }
    
    /**
     * Create the language selection combo list of supported languages
     */
    private void createLanguageSelection() {
        // The resource value is a whitespace-separated list of language codes.
        String languageChocies = "Language_Choices";
        String languageLablePrefix = "Language_Label_";
        languageCodes = null;
        m_languageSelection.setEditable(false);

        // get active languages
        String[] languages = mapResourceKey(languageChocies).split("\\s+");
        // The array is sized for every listed code, but only supported codes are stored, filled
        // from the front.
        languageCodes = new String[languages.length];
        
        // Get the default language
        String language = WmiWorksheet.getInstance().getProperties().getProperty("Language", "HelpLanguages", false);
        // A blank preference or "default" falls back to the JVM default locale's language, for
        // example "en".
        if (language == null || language.isEmpty() || language.equals("default")) {
            language = Locale.getDefault().getLanguage();
        }
        
        int languageIndex = 0;
        for (int i = 0; i < languages.length; i++) {
           // Codes whose locale is not supported are neither shown nor recorded, so combo
           // positions stay aligned with languageCodes.
           if (RuntimeLocale.isSupported(RuntimeLocale.decodeLocale(languages[i]))) {
                String lbl = mapResourceKey(languageLablePrefix + languages[i]);
                m_languageSelection.addItem(lbl);
                languageCodes[languageIndex] = languages[i];
                // Example: choices "en fr de" with fr unsupported and preference "de" give the
                // combo items [label_en, label_de] and codes [en, de, null], with label_de
                // selected.
                if (language.equals(languageCodes[languageIndex])) {
                    m_languageSelection.setSelectedItem(lbl);
                }
                languageIndex++;
            }
        }
    }

    /**
     * Merge all of the individual components into the dialog. As 
     * opposed to the constructor, which creates the components.
     */
    protected void addComponents()
    {
    }

    /**
     * Cache any modifications made to the task article data and
     * update the model
     */
    protected void okAction()
    {
        // if a table is being edited make sure the value is committed to the
        // model
        if (m_taskVariableTable.isEditing()) {
            // stopCellEditing pushes the editor's text through setValueAt, so a description still
            // being typed is kept rather than dropped.
            m_taskVariableTable.getCellEditor().stopCellEditing();
        }
        if (m_taskPlaceholderTable.isEditing()) {
            m_taskPlaceholderTable.getCellEditor().stopCellEditing();
        }

        // After any editing operation, update the model.
        // Do this regardless if it was being edited. There is no
        // loss and it simplifies the logic to always set the data
        m_localTaskManager.setTaskName("");
        m_localTaskManager.setTaskDescription("");
        
        // Marks the worksheet as modified, since its task data is about to be replaced.
        m_model.setDocumentChanged();
        // The local edits reach the model only at this point; cancelling never runs this copy.
        m_model.getTaskManager().copy(m_localTaskManager);

        // write it to the database itself
        if (m_saveToDatabase) {
            // The dialog closes only when the callback reports true. On false nothing runs, and
            // the dialog stays open with its fields intact.
            saveToDatabase(new HelpCallback<Boolean>() {
              @Override
              public void onResult(Boolean result) {
                  if (result) {
                      SwingUtilities.invokeLater(new Runnable() {
                          @Override
                          public void run() {
                              // The qualified super call reaches the base okAction from inside the
                              // anonymous Runnable, on the event thread.
                              WmiHelpSaveTaskDialog.super.okAction();
                              // Update the task palettes to reflect any changes made to the current task
                              WmiWorksheetDockPanel.getPaletteManager().updateDefaultTaskPalettes();
                              // Show the Task palettes
                              WmiShowPaletteCommand.showPalette("Tasks_Default", -1); 
                          }
                      });
                  }
              }
            });
        }
        else {
            // Without database saving, the dialog closes right after the model update.
            super.okAction();
        }
    }

    // Disable the "Save" button when saving to a database with a blank task name, or when no database is selected
    protected void updateSaveButton()
    {
        // A blank topic or a null database selection only matters when m_saveToDatabase is set.
        if (m_saveToDatabase && (m_topicNameField.getText().trim().equals("")
                || m_databaseSelection.getSelectedItem() == null))
            m_saveButton.setEnabled(false);
        else
            m_saveButton.setEnabled(true);
    }

    /**
     * Save the current model to the database selected in the dialog.
     */
    protected void saveToDatabase(HelpCallback<Boolean> callback)
    {
        // This runs after okAction has copied the local data into the model, so the clearing
        // applies to the task manager that was just updated.
        WmiTaskManager taskManager = m_model.getTaskManager();
        taskManager.setTaskName("");
        taskManager.setTaskDescription("");
        
        
        // Example: a topic typed as " Plot Area " becomes "Task/Plot Area", and a browser name
        // "Integrals" becomes "Tasks/Integrals".
        String topic = "Task/" + m_topicNameField.getText().trim();
        String toc = "Tasks/" + m_browserNameField.getText().trim();
        String description = "";
        // Because the combo is editable, this may be text the user typed rather than a listed
        // path.
        String database = (String)m_databaseSelection.getSelectedItem();
        // The selected position indexes languageCodes, which holds codes in the same order the
        // labels were added.
        String languageCode = languageCodes[m_languageSelection.getSelectedIndex()];
        String product = (String)m_productSelection.getSelectedItem();
        // The description is always empty and isUpdate is always false for this dialog's saves.
        boolean isUpdate = false;
        if (m_taskContents != null) {
            // Save a string as a task
            WmiHelpManager.getInstance().addTopic(topic, toc, description, database, isUpdate, m_taskContents, true, product, languageCode, callback);
        } else {
            // Save a model as a task
            WmiHelpManager.getInstance().addTopic(topic, toc, description, database, isUpdate, m_model, true, product, languageCode, callback);
        }
    }

    /**
     * Shared two-column model: column 0 shows the element name under a subclass-supplied title,
     * and column 1 shows the editable description. Subclasses must set m_collection and
     * m_taskElementNameTitle in their constructors, which run after this one.
     */
    abstract private static class WmiTaskTableModel extends AbstractTableModel
    {
        protected String m_taskElementNameTitle;
        private String m_taskElementDescriptionTitle;
        protected ArrayList<? extends WmiTaskElement> m_collection;
        protected WmiResourcePackage m_resources;

        protected WmiTaskTableModel()
        {
            m_resources = getResourceBundle();
            // Only the description title is common to both tables; the name title differs per
            // subclass.
            m_taskElementDescriptionTitle = m_resources.getStringForKey("SAVETASK_ElementDesc_Label");
        }

        public int getColumnCount()
        {
            return 2;
        }

        public int getRowCount()
        {
            // Relies on the subclass constructor having assigned m_collection before the table
            // first asks for rows.
            return m_collection.size();
        }

        public Class<?> getColumnClass(int columnIndex)
        {
            return String.class;
        }

        public String getColumnName(int column)
        {
            String columnName = null;
            if (column == 0) {
                columnName = m_taskElementNameTitle;
            }
            else {
                columnName = m_taskElementDescriptionTitle;
            }

            return columnName;
        }

        public Object getValueAt(int rowIndex, int columnIndex)
        {
            String value = null;

            // The wildcard element type forces a cast back to WmiTaskElement to read the name and
            // description.
            WmiTaskElement element = (WmiTaskElement) m_collection.get(rowIndex);
            if (columnIndex == 0) {
                value = element.getTaskElementName();
            }
            else {
                value = element.getTaskElementDescription();
            }
            return value;
        }

        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            boolean editable = false;

            // Only descriptions are editable; element names are fixed in the dialog.
            if (columnIndex == 1) {
                editable = true;
            } //all other cells are not editable

            return editable;
        }

        /**
         * Writes straight into the element objects collected for this table. Since the JTable
         * edits only column 1, the name branch runs only on a direct call.
         */
        public void setValueAt(Object value, int rowIndex, int columnIndex)
        {
            WmiTaskElement element = (WmiTaskElement) m_collection.get(rowIndex);

            if (columnIndex == 1) {
                element.setTaskElementDescription(value.toString());
            }
            else {
                element.setTaskElementName(value.toString());
            }
        }
    }

    /**
     * Table model for the variables defined in a custom task
     */
    private class WmiTaskVariableTableModel extends WmiTaskTableModel
    {

        /**
         * Walks the model together with the local task manager, collecting all three kinds of
         * element but keeping only the variables.
         */
        WmiTaskVariableTableModel()
        {
            m_taskElementNameTitle = m_resources.getStringForKey("SAVETASK_VariableName_Label");
            ArrayList variables = new ArrayList<>();
            ArrayList placeholders = new ArrayList<>();
            ArrayList directCreationVariables = new ArrayList<>(); 
            WmiTaskModelVisitor.collectElements(m_model, m_localTaskManager, variables, placeholders, directCreationVariables);
            m_collection = variables;
        }

    }

    /**
     * Table model for the placeholders defined in a task
     */
    private class WmiTaskPlaceholderTableModel extends WmiTaskTableModel
    {

        /**
         * Repeats the same walk as the variable table and keeps only the placeholders.
         */
        WmiTaskPlaceholderTableModel()
        {
            m_taskElementNameTitle = m_resources.getStringForKey("SAVETASK_PlaceholderName_Label");
            ArrayList variables = new ArrayList<>();
            ArrayList placeholders = new ArrayList<>();
            ArrayList directCreationVariables = new ArrayList<>(); 
            WmiTaskModelVisitor.collectElements(m_model, m_localTaskManager, variables, placeholders, directCreationVariables);
            m_collection = placeholders;
        }

    }

}
