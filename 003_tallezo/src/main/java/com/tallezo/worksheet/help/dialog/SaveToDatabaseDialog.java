package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.Titled;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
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
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The <code>SaveToDatabaseDialog</code> solicits information from
 * the user that will help classify the current page being saved
 * under the Help System. It needs to know a topic that describes
 * the worksheet, and can also accept aliases that may be used to
 * look up the entry as well.
 */
public class SaveToDatabaseDialog extends HelpDialogBase {

    protected JTextField topicField;
    private JTextField tocField;
    private JTextField aliasField;
    protected JComboBox databaseCombo;
    private JComboBox formatCombo; 
    protected MnemonicButton okButton8;
    
    protected WmiWorksheetModel model;

    /**
     * Creates this dialog as a child of <code>parent</code>.
     * The parameter <code>model</code> is the worksheet that
     * is written to the Help System.
     *
     * @param parent  This frame that owns this dialog
     * @param model   The model that provides context to the dialog
     */
    public SaveToDatabaseDialog( JFrame parent, WmiWorksheetModel model) {

        super(parent);
        this.model = model;

        this.initComponents();
    }

    /*
     * Initializes the layout of the interface.
     */
    private void initComponents() {

        JLabel label;
        JPanel indexingPanel;
        JPanel databasePanel;
        JPanel buttonPanels, buttonSubPanel;
        MnemonicButton cancelButton;
        GridBagConstraints layoutContraints; // temp variable
        String classicTopic;
        String standardTopic;

        this.topicField = new JTextField();
        this.tocField = new JTextField();
        this.aliasField = new JTextField();
        this.databaseCombo = new JComboBox();
        this.formatCombo = new JComboBox();
        // The OK button starts disabled; updateOkEnabled turns it on once a topic and a database
        // are present.
        this.okButton8 = this.createOKButton("SAVETODB_Save_Label");

        this.setTitle("SAVETODB_Title");
        this.setModal(true);
        this.setResizable(false);

        Container content = this.getContentPane();
        content.setLayout(new BorderLayout());

        indexingPanel = new JPanel();
        indexingPanel.setBorder(this.createTitledBorder("SAVETODB_Indexing"));

        databasePanel = new JPanel();
        databasePanel.setBorder(this.createTitledBorder("SAVETODB_Database"));

        buttonPanels = new JPanel(); // these two are used to position the buttons
        buttonSubPanel = new JPanel();

        // Create the middle panel
        indexingPanel.setLayout(new GridBagLayout());
        // This single constraints object is reused for every cell. Each cell resets only the
        // fields that differ from the previous one, so a changed field carries over until it is
        // set again.
        layoutContraints = new GridBagConstraints();

        layoutContraints.gridx = 0;
        layoutContraints.gridy = 0;
        layoutContraints.gridwidth = 1;
        layoutContraints.gridheight = 1;
        layoutContraints.weightx = 0.0;
        layoutContraints.fill = GridBagConstraints.NONE;
        layoutContraints.anchor = GridBagConstraints.EAST;

        // Only the Mac gets a 4 px gap between label and field. Other platforms keep the default
        // zero insets from construction.
        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 4);
        }

        label = this.createLabel("SAVETODB_Topic_Label");
        label.setLabelFor(this.topicField);
        indexingPanel.add(label, layoutContraints);

        layoutContraints.gridx = 1;
        layoutContraints.gridy = 0;
        layoutContraints.weightx = 1.0;
        layoutContraints.anchor = GridBagConstraints.WEST;
        layoutContraints.fill = GridBagConstraints.HORIZONTAL;

        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(0, 0, 0, 0);
        }

        indexingPanel.add(this.topicField, layoutContraints);

        layoutContraints.gridx = 0;
        layoutContraints.gridy = 1;
        layoutContraints.gridwidth = 1;
        layoutContraints.gridheight = 1;
        layoutContraints.weightx = 0.0;
        layoutContraints.fill = GridBagConstraints.NONE;
        layoutContraints.anchor = GridBagConstraints.EAST;

        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(4, 0, 0, 4);
        }

        label = this.createLabel("SAVETODB_Aliases_Label");
        label.setLabelFor(this.aliasField);
        indexingPanel.add(label, layoutContraints);

        layoutContraints.gridx = 1;
        layoutContraints.gridy = 1;
        layoutContraints.weightx = 1.0;
        layoutContraints.anchor = GridBagConstraints.WEST;
        layoutContraints.fill = GridBagConstraints.HORIZONTAL;

        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(4, 0, 0, 0);
        }

        indexingPanel.add(this.aliasField, layoutContraints);


        // Row 2 is empty. GridBagLayout gives empty rows no height, so the TOC row sits directly
        // under the aliases row.
        layoutContraints.gridx = 0;
        layoutContraints.gridy = 3;
        layoutContraints.gridwidth = 1;
        layoutContraints.gridheight = 1;
        layoutContraints.weightx = 0.0;
        layoutContraints.fill = GridBagConstraints.NONE;
        layoutContraints.anchor = GridBagConstraints.EAST;

        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(4, 0, 0, 4);
        }
        
        MnemonicLabel tmp = this.createLabel("SAVETODB_TOC_Label");
        tmp.setLabelFor(this.tocField);

        indexingPanel.add(tmp, layoutContraints);

        layoutContraints.gridx = 1;
        layoutContraints.gridy = 3;
        layoutContraints.weightx = 1.0;
        layoutContraints.anchor = GridBagConstraints.WEST;
        layoutContraints.fill = GridBagConstraints.HORIZONTAL;

        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(4, 0, 0, 0);
        }

        indexingPanel.add(this.tocField, layoutContraints);

        layoutContraints.gridx = 0;
        layoutContraints.gridy = 4;
        layoutContraints.gridwidth = 1;
        layoutContraints.gridheight = 1;
        layoutContraints.weightx = 0.0;
        layoutContraints.fill = GridBagConstraints.NONE;
        layoutContraints.anchor = GridBagConstraints.EAST;

        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(4, 0, 0, 4);
        }

        label = this.createLabel("SAVETODB_Format_Label");
        label.setLabelFor(this.formatCombo);
        indexingPanel.add(label, layoutContraints);

        layoutContraints.gridx = 1;
        layoutContraints.gridy = 4;
        layoutContraints.weightx = 1.0;
        layoutContraints.anchor = GridBagConstraints.WEST;
        layoutContraints.fill = GridBagConstraints.HORIZONTAL;

        if (RuntimePlatform.isMac()) {
            layoutContraints.insets = new Insets(4, 0, 0, 0);
        }
        
        // save() compares the selection to this same mapped string, so the item text and that
        // comparison must stay identical.
        classicTopic = this.mapResourceKey("SAVETODB_Classic_Format");
        standardTopic = this.mapResourceKey("SAVETODB_Standard_Format");
        this.formatCombo.addItem(classicTopic);
        this.formatCombo.addItem(standardTopic);
        // Index 0 makes the classic format the default.
        this.formatCombo.setSelectedIndex(0);

        indexingPanel.add(this.formatCombo, layoutContraints);

        // Create the top panel
        databasePanel.setLayout(new BorderLayout());
        label = this.createLabel("SAVETODB_Select_Database");
        label.setLabelFor(this.databaseCombo);
        databasePanel.add(BorderLayout.NORTH, label);

        databasePanel.add(BorderLayout.CENTER, this.databaseCombo);
        this.databaseCombo.setSize(this.databaseCombo.getSize().width, 100);

        // Create the button panel
        buttonSubPanel.setLayout(new BorderLayout());
        cancelButton = this.createCancelButton();

        if (RuntimePlatform.isMac()) {
            buttonSubPanel.add(BorderLayout.WEST, cancelButton); 
            buttonSubPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonSubPanel.add(BorderLayout.EAST, this.okButton8);

            buttonPanels.setLayout(new BorderLayout());
            buttonPanels.add(BorderLayout.NORTH, Box.createVerticalStrut(4));
            buttonPanels.add(BorderLayout.WEST, Box.createHorizontalGlue());
            buttonPanels.add(BorderLayout.EAST, buttonSubPanel);
        } else {
            buttonSubPanel.add(BorderLayout.WEST, this.okButton8);
            buttonSubPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonSubPanel.add(BorderLayout.EAST, cancelButton);

            buttonPanels.add(BorderLayout.WEST, Box.createHorizontalGlue());
            buttonPanels.add(BorderLayout.CENTER, buttonSubPanel);
            buttonPanels.add(BorderLayout.EAST, Box.createHorizontalGlue());
        }

        this.okButton8.setEnabled(false);
        // Runs on key release, so the field text already contains the typed character.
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

        // editable, so a database name can be typed in
        this.databaseCombo.setEditable(true);
        
        HelpDatabase helpdb = HelpDatabase.getInstance();
        List files = helpdb.listFiles();
        Titled entry;
        // Counts the listed databases. With none, nothing is selected, the item stays null and OK
        // stays disabled.
        int size = 0;
        Iterator i = files.iterator();
        while (i.hasNext()) {
            entry = (Titled) i.next();
            String title = entry.getTitle();
            this.databaseCombo.addItem(title);
            size += 1; // count the entries so a default can be selected
        }

        if (size > 0) {
            this.databaseCombo.setSelectedIndex(0);
        }

        // Enter presses OK, but only while the button is enabled.
        this.getRootPane().setDefaultButton(this.okButton8);

        // Set the borders
        this.getRootPane().setBorder(this.createDialogBorder());

        // Add each of the sub-panels
        content.add(BorderLayout.NORTH, databasePanel);
        content.add(BorderLayout.CENTER, indexingPanel);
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
        // The dialog closes only after a successful save; on failure it stays open with the input
        // kept. The help database reports the save through the callback, so the dialog is closed
        // on the event thread.
        this.save(new HelpCallback<Boolean>() {
            public void onResult(Boolean success) {
                if (success) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            SaveToDatabaseDialog.super.okAction();
                        }
                    });
                }
            }
        });
    }

    /**
     * Enables/disables the OK Button based on the
     * values of the <code>Topic</code> field
     * and the <code>DatabaseCombo</code> field.
     */
    protected void updateOkEnabled() {
        // A topic of only whitespace counts as empty.
        if (this.topicField.getText().trim().equals("") || this.databaseCombo.getSelectedItem() == null) {
            this.okButton8.setEnabled(false);
        } else {
            this.okButton8.setEnabled(true);
        }
    }

    /**
     * Extracts the values out of the input controls
     * and uses them to save the model to the
     * Help System. The result is handed to <code>callback</code>.
     */
    protected void save(HelpCallback<Boolean> callback) {

        WmiHelpManager manager;
        String classicTopic;
        String topic;
        String toc;
        String aliases;
        String notes;
        String db;
        boolean classic;

        classicTopic = this.mapResourceKey("SAVETODB_Classic_Format");
        // The cast requires the format items to be Strings, which they are because only the two
        // mapped strings are added.
        classic = ((String)this.formatCombo.getSelectedItem()).equals(classicTopic);

        topic = this.topicField.getText().trim();
        toc = this.tocField.getText().trim();
        // Notes are always saved empty.
        notes = "";
        aliases = this.aliasField.getText().trim();
        // Because the combo is editable, this can be a typed name that is not in the list.
        db = (String)this.databaseCombo.getSelectedItem();

        manager = WmiHelpManager.getInstance();
        // isTask is false here, while SaveTaskDialog passes true. The help database keeps no
        // notes, and takes product and language, which this dialog does not ask for, as optional.
        if (classic) {
            // The classic format is written here and stored as the topic's text.
            StringWriter writer = new StringWriter();
            try {
                // As for the standard format, a result other than 0 means the page was not written.
                if (new WmiClassicWorksheetFormatter().format(writer, this.model) != 0) {
                    callback.onResult(false);
                    return;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
                callback.onResult(false);
                return;
            } catch (WmiFormatException e) {
                WmiErrorLog.log(e);
                callback.onResult(false);
                return;
            }
            manager.addTopic(topic, toc, aliases, db, false, writer.toString(), false, null, null, callback);
        } else {
            manager.addTopic(topic, toc, aliases, db, false, this.model, false, null, null, callback);
        }
    }
}
