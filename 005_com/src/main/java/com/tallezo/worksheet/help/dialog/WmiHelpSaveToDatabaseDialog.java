package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchFilters;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileSystemView;

/**
 * The custom Save dialog.  Prompts the user for indexing information when
 * a worksheet is saved to a help database.
 */
public class WmiHelpSaveToDatabaseDialog extends WmiHelpDialog {

    /**
     * Text edit fields
     */
    protected JTextField m_topicNameField;
    private JTextField m_browserField;
    private JTextField m_aliasesField;

    /**
     * List selections
     */
    protected JComboBox<String> m_databaseSelection;
    protected JComboBox<String> m_productSelection;
    protected JComboBox<String> m_languageSelection;
    protected String[] languageCodes;  // for mapping the language codes to the languages

    /**
     * Buttons
     */
    protected WmiDialogButton m_saveButton;

    protected WmiWorksheetModel m_model;

    public WmiHelpSaveToDatabaseDialog(WmiWorksheetModel currentModel) {
        super();
        m_model = currentModel;

        init();
    }

    public WmiHelpSaveToDatabaseDialog(JFrame window, WmiWorksheetModel currentModel) {
        super(window);
        m_model = currentModel;

        init();
    }

    private void init() {
        m_topicNameField = new JTextField();
        m_browserField = new JTextField();
        m_aliasesField = new JTextField();
        m_databaseSelection = new JComboBox<String>();
        m_productSelection = new JComboBox<String>();
        m_languageSelection = new JComboBox<String>();
        m_saveButton = createOKButton("SAVETODB_Save_Label");

        setTitle("SAVETODB_Title");

        setModal(true);
        setResizable(false);

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        JPanel indexingPanel = new JPanel();
        indexingPanel.setBorder(createTitledBorder("SAVETODB_Indexing"));
        
        JPanel databasePanel = new JPanel();
        databasePanel.setBorder(createTitledBorder("SAVETODB_Database"));

        JPanel southPanel = new JPanel();

        JPanel buttonPanel = new JPanel();

        /**
         * The indexing panel arranges the components in a grid using a
         * grid bag layout.  Column 0 holds each text field's label, while
         * column 1 holds the text field itself.  Each modification to
         * the <code>GridBagConstraints</code> is designed to change where
         * the next component is place.  Typically, this involves changing
         * the y coordinate for a new row, and adjusting other attributes
         * as necessary.
         */
        indexingPanel.setLayout(new GridBagLayout());
        // GridBagLayout copies the constraints on add, so one object is reused for every cell. Any
        // field not reset before an add carries over from the previous cell. Insets are only set
        // on the Mac and otherwise stay at zero.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;

        if (RuntimePlatform.isMac()) {
           // On this platform, leave a 4 pixel gap on the right side of
           // the labels in the first column.
           constraints.insets = new Insets(0, 0, 0, 4);
        }

        JLabel topicNameLabel = createLabel("SAVETODB_Topic_Label");
        topicNameLabel.setLabelFor(m_topicNameField);
        indexingPanel.add(topicNameLabel, constraints);

        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            // Take the 4 pixels from above
            constraints.insets = new Insets(0, 0, 0, 0);
        }
        indexingPanel.add(m_topicNameField, constraints);

        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        if (RuntimePlatform.isMac()) {
            // skip a line, then add the 4 pixels
            constraints.insets = new Insets(4, 0, 0, 4);
        }

        JLabel aliasLabel = createLabel("SAVETODB_Aliases_Label");
        aliasLabel.setLabelFor(m_aliasesField);
        indexingPanel.add(aliasLabel, constraints);

        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            // Take the 4 pixels from above
            constraints.insets = new Insets(4, 0, 0, 0);
        }
        indexingPanel.add(m_aliasesField, constraints);

        constraints.gridx = 0;
        // Rows go 0, 1, 3, 4, 5. Row 2 holds no component, so GridBagLayout gives it no height.
        constraints.gridy = 3;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        if (RuntimePlatform.isMac()) {
            // skip a line, then add the 4 pixels
            constraints.insets = new Insets(4, 0, 0, 4);
        }

        JLabel browserPathLabel = createLabel("SAVETODB_TOC_Label");
        browserPathLabel.setLabelFor(m_browserField);
        indexingPanel.add(browserPathLabel, constraints);

        constraints.gridx = 1;
        constraints.gridy = 3;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            // Take the 4 pixels from above
            constraints.insets = new Insets(4, 0, 0, 0);
        }

        indexingPanel.add(m_browserField, constraints);

        constraints.gridx = 0;
        constraints.gridy = 4;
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
        indexingPanel.add(productLabel, constraints);

        constraints.gridx = 1;
        constraints.gridy = 4;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            // Take the 4 pixels from above
            constraints.insets = new Insets(4, 0, 0, 0);
        }

        indexingPanel.add(m_productSelection, constraints);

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

        JLabel languageLabel = createLabel("SAVETODB_Language_Label");
        languageLabel.setLabelFor(m_languageSelection);
        indexingPanel.add(languageLabel, constraints);

        constraints.gridx = 1;
        constraints.gridy = 5;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            // Take the 4 pixels from above
            constraints.insets = new Insets(4, 0, 0, 0);
        }

        indexingPanel.add(m_languageSelection, constraints);

        databasePanel.setLayout(new BorderLayout());

        JLabel databaseLabel = createLabel("SAVETODB_Select_Database");
        databaseLabel.setLabelFor(m_databaseSelection);
        databasePanel.add(BorderLayout.NORTH, databaseLabel);

        databasePanel.add(BorderLayout.CENTER, m_databaseSelection);

        m_databaseSelection.setSize(m_databaseSelection.getSize().width, 100);

        // get the path  where the new help db file would be written
        WmiWorksheet activeProcess = WmiWorksheet.getInstance();
        WmiWorksheetProperties properties = activeProcess.getProperties();
        if (properties != null) {

            // An empty or missing Save As directory is replaced with the platform default
            // directory and written back to the preferences, so later saves resolve relative names
            // against the same place.
            String saveLocation = properties.getProperty("Files", "Save As", true);
            if (saveLocation == null || saveLocation.isEmpty()) {
                // Use the getDefaultDirectory of the FileSystemView of the current OS
                saveLocation = FileSystemView.getFileSystemView().getDefaultDirectory().getAbsolutePath();
                
                // put that value in the properties
                properties.setProperty("Files", "Save As", saveLocation, true);
            }
            
            // Wrapped in HTML so the label breaks onto two lines, with the path in italics.
            saveLocation = "<html>Current Save location:<br>&nbsp;<em>" + saveLocation + "</em>&nbsp;</html>";
            
            JLabel location = createLabel(saveLocation);
            location.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
            
            databasePanel.add(BorderLayout.SOUTH, location);
        }
        
        buttonPanel.setLayout(new BorderLayout());
        WmiDialogButton cancelButton = createCancelButton();

        // Button order follows the platform: Cancel then Save, right-aligned on the Mac; Save then
        // Cancel, centred elsewhere.
        if (RuntimePlatform.isMac()) {
            buttonPanel.add(BorderLayout.WEST, cancelButton);
            buttonPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonPanel.add(BorderLayout.EAST, m_saveButton);

            southPanel.setLayout(new BorderLayout());
            southPanel.add(BorderLayout.NORTH, Box.createVerticalStrut(4));
            southPanel.add(BorderLayout.WEST, Box.createHorizontalGlue());
            southPanel.add(BorderLayout.EAST, buttonPanel);
        } else {
            buttonPanel.add(BorderLayout.WEST, m_saveButton);
            buttonPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonPanel.add(BorderLayout.EAST, cancelButton);

            southPanel.add(BorderLayout.WEST, Box.createHorizontalGlue());
            southPanel.add(BorderLayout.CENTER, buttonPanel);
            southPanel.add(BorderLayout.EAST, Box.createHorizontalGlue());
        }

        // Disabled until updateSaveButton sees every required value. The listeners below are what
        // turn it back on.
        m_saveButton.setEnabled(false);

        // Only key releases re-check the topic name, so Save tracks typing in that field.
        m_topicNameField.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent e) {
                updateSaveButton();
            }
        });

        m_databaseSelection.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                updateSaveButton();
            }
        });
        m_productSelection.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                updateSaveButton();
            }
        });
        m_languageSelection.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                updateSaveButton();
            }
        });
        
        // Editable combos let the user type a database or product name that is not in the fetched
        // lists.
        m_databaseSelection.setEditable(true);
        m_productSelection.setEditable(true);

        // The product list is requested only after the database list has arrived. Both results are
        // applied with invokeLater so the combo boxes are only touched on the Swing event thread.
        WmiHelpManager.getInstance().getWriteableDatabaseFiles(new HelpCallback<List<String>>() {
            public void onResult(final List<String> databaseNames) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        Iterator<String> itr = databaseNames.iterator();

                        while (itr.hasNext()) {
                            m_databaseSelection.addItem(itr.next());
                        }

                        // Selecting index 0 fires the combo's action listener, which re-evaluates
                        // the Save button.
                        if (m_databaseSelection.getItemCount() > 0) {
                            m_databaseSelection.setSelectedIndex(0);
                        }
                        WmiHelpSearchFilters.getProductNameList(new HelpCallback<String[]>() {
                            public void onResult(final String[] products) {
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {

                                        // A null product array leaves the product combo empty, and
                                        // Save stays disabled unless a product is typed in.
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
                    }
                });
            }
        });
         
        // Built before pack so the language combo's width counts in the dialog size.
        createLanguageSelection();

        // Assign save button to by the default button
        getRootPane().setDefaultButton(m_saveButton);
        getRootPane().setBorder(createDialogBorder());

        contentPane.add(BorderLayout.NORTH, databasePanel);
        contentPane.add(BorderLayout.CENTER, indexingPanel);
        contentPane.add(BorderLayout.SOUTH, southPanel);

        // Pack the dialog now that we are done.
        pack();

    }
    
    /**
     * Creates the language selection combo box.
     * This is done beforehand so that the {@code languageCodes} array is
     * allocated and initialized before we get to the saveToDatabase() method.
     * 
     * Note: "Language_Choices" has its label key as the resource string, and
     * each individual language code has "Language_Label_" prepended.
     */
    private void createLanguageSelection()
    {
        String languageChoicesKey  = "Language_Choices";
        String languageLabelKey    = "Language_Label_";
         
        languageCodes = null;
        // The language list is fixed, while database and product accept typed values.
        m_languageSelection.setEditable(false);
         
        // The value associated with the key is a string consisting of a list of
        // language codes, eg "en en_AU fr ja zb_NY"
        // The corresponding resource string is the same, but with
        // "Language_Label_" prepended to each language code.
            
        String translation = mapResourceKey(languageChoicesKey);
        String[] languages = translation.split("\\s+");
        // Allocate it to the largest size possible; unsupported languages
        // leave unused entries at the end.
        languageCodes = new String[languages.length];
            
        // get the current setting from the preferences and find a matching 
        // language;  if not set, then use the default locale's language.
        String curLanguageComponent = "";
            
        WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        curLanguageComponent = prefs.getProperty("Language", "HelpLanguages", false);
        // An unset, empty or "default" preference falls back to the JVM locale's bare language,
        // e.g. "en". A region-qualified code such as "en_AU" then never matches.
        if ((curLanguageComponent == null) || curLanguageComponent.isEmpty() || 
                                                 curLanguageComponent.equals("default")) {
            Locale defaultLocale = Locale.getDefault();
            curLanguageComponent = defaultLocale.getLanguage();
        }
        // in case we need to offset the index into language codes, since we
        // will skip an entry if not supported on this platform
        int offset = 0;
        
        for (int i = 0; i < languages.length; i++) {
            Locale locale = RuntimeLocale.decodeLocale(languages[i]);
                
            if (RuntimeLocale.isSupported(locale)){
                String helpKey = languageLabelKey + languages[i]; 
                String translatedLabel = mapResourceKey(helpKey);
                m_languageSelection.addItem(translatedLabel);
                languageCodes[i - offset] = languages[i];
                // If no code matches, nothing is explicitly selected, and the combo keeps whatever
                // it selected on its own.
                if (curLanguageComponent.equals(languageCodes[i - offset])){
                        m_languageSelection.setSelectedItem(translatedLabel);
                }
            } else {
                offset++;
                    
            }
        }
    }

    protected void addComponents() {
    }

    protected void okAction() {
        // Call the API to write the data into the specified database
        saveToDatabase(new HelpCallback<Boolean>() {

            public void onResult(Boolean success) {
                if (success) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            WmiHelpSaveToDatabaseDialog.super.okAction();
                        }
                    });
                }
            }
        });

    }

    /**
     * Save is enabled only when the topic name has non-blank text and every combo box has a
     * selection. Browser path and aliases may be empty.
     */
    protected void updateSaveButton() {
        if (m_topicNameField.getText().trim().equals("")
                || m_databaseSelection.getSelectedItem() == null  ||
                m_productSelection.getSelectedItem() == null  ||
                m_languageSelection.getSelectedItem() == null) {
            m_saveButton.setEnabled(false);
        } else {
            m_saveButton.setEnabled(true);
        }
    }

    /**
     * Reads the current field values and hands them to the help manager. The result arrives
     * through the callback, not as a return value.
     */
    protected void saveToDatabase(HelpCallback<Boolean> callback) {
        String topicName = m_topicNameField.getText().trim();
        String browserPath = m_browserField.getText().trim();
        String aliases = m_aliasesField.getText().trim();
        String databaseFile = (String) m_databaseSelection.getSelectedItem();
        String productName = (String) m_productSelection.getSelectedItem();
        // The selected combo index maps straight into languageCodes because
        // createLanguageSelection stores codes without gaps, in the same order the labels were
        // added.
        String language = languageCodes[m_languageSelection.getSelectedIndex()];
        // Topics added from this dialog are always marked non-assessable.
        boolean assessable = false;
        // A relative database name is resolved against the Files/Save As directory, the same
        // location shown in the dialog. If the property is absent, the name stays relative, and
        // getAbsolutePath resolves it against the working directory.
        File file = new File(databaseFile);
        if (!file.isAbsolute()){
            // use the path returned by the Files.Save As property
            WmiWorksheet activeProcess = WmiWorksheet.getInstance();
            WmiWorksheetProperties properties = activeProcess.getProperties();
            if (properties != null) {
                String saveLocation = properties.getProperty("Files", "Save As", true);
                file = new File(saveLocation, databaseFile);
            }
        } 
        
        WmiHelpManager.getInstance().addTopic(topicName, browserPath,
                aliases, file.getAbsolutePath(), assessable, m_model, false, productName, language, callback);
    }

}
