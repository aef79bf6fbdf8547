/*
 * Lets the user remove a help topic from a chosen help database. The constructor builds the whole
 * layout: a topic field, an editable combo of database titles, and Remove and Cancel buttons whose
 * order depends on the platform. Remove is enabled only while the trimmed topic text is non-empty.
 * Pressing it runs removeSelectedTopic, which finds entries whose title matches the text and whose
 * database title matches the combo. It asks the help manager to remove each match and closes the
 * dialog only when the last removal reports success.
 */
package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.Titled;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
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
 * The <CODE>RemoveFromDbDialog</CODE> allows the user to remove a help
 *  topic from a help database.
 *
 */
public class RemoveFromDbDialog
    extends HelpDialogBase
{
    protected JTextField topicField;
    /**
     * Editable, so the selected item may be typed text rather than one of the listed database
     * titles.
     */
    private JComboBox databaseCombo;

    protected MnemonicButton removeButton;
    protected WmiWorksheetModel worksheet;


    public RemoveFromDbDialog(JFrame parent, WmiWorksheetModel worksheet) {
        super(parent);
        this.worksheet = worksheet;
        this.buildLayout();
    }
    
    private void buildLayout()
    {
        this.topicField = new JTextField();
        this.databaseCombo = new JComboBox();
        
        // Starts disabled further down until the topic field holds non-blank text.
        this.removeButton = this.createOKButton("REMOVEFROMDB_Remove_Label");

        JPanel topicPanel = new JPanel();
        JPanel dbPanel = new JPanel();
        
        JPanel buttonPanel = new JPanel();
        JPanel buttonSubPanel = new JPanel();

        this.setTitle("REMOVEFROMDB_Title");

        this.setModal(true);
        this.setResizable(false);

        final Container container = this.getContentPane();
        container.setLayout(new BorderLayout());

        topicPanel.setBorder(this.createTitledBorder("REMOVEFROMDB_Indexing"));
        dbPanel.setBorder(this.createTitledBorder("REMOVEFROMDB_Database"));

        topicPanel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // Label cell: column 0, no extra width, right-aligned so it sits against the field. On the
        // Mac a 4-pixel right inset separates the two.
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 4);
        }


        // A label for the text field
        JLabel label = this.createLabel("REMOVEFROMDB_Topic_Label");
        label.setLabelFor(this.topicField);
        topicPanel.add(label, constraints);
        
        // The text field where users can enter a help topic
        constraints.gridx = 1;
        constraints.gridy = 0;
        // Field cell: column 1 takes all extra width and stretches horizontally. The constraints
        // object is reused, so the Mac inset has to be reset to zero here.
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(0, 0, 0, 0);
        }
        topicPanel.add(this.topicField, constraints);

        dbPanel.setLayout(new BorderLayout());
        label = this.createLabel("REMOVEFROMDB_Select_Db");
        label.setLabelFor(this.databaseCombo);
        dbPanel.add(BorderLayout.NORTH, label);
        dbPanel.add(BorderLayout.CENTER, this.databaseCombo);
        this.databaseCombo.setSize(databaseCombo.getSize().width, 100);
        
        buttonSubPanel.setLayout(new BorderLayout());

        MnemonicButton cancelButton = this.createCancelButton();
        // On the Mac, Cancel comes first and the pair sits at the right edge below a 4-pixel
        // strut. Elsewhere, Remove comes first and the pair is centred.
        if (RuntimePlatform.isMac()) {
            buttonSubPanel.add(BorderLayout.WEST, cancelButton);
            buttonSubPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonSubPanel.add(BorderLayout.EAST, this.removeButton);

            buttonPanel.setLayout(new BorderLayout());
            buttonPanel.add(BorderLayout.NORTH, Box.createVerticalStrut(4));
            buttonPanel.add(BorderLayout.WEST, Box.createHorizontalGlue());
            buttonPanel.add(BorderLayout.EAST, buttonSubPanel);
        } else {
            buttonSubPanel.add(BorderLayout.WEST, this.removeButton);
            buttonSubPanel.add(BorderLayout.CENTER, Box.createHorizontalStrut(5));
            buttonSubPanel.add(BorderLayout.EAST, cancelButton);

            buttonPanel.add(BorderLayout.WEST, Box.createHorizontalGlue());
            buttonPanel.add(BorderLayout.CENTER, buttonSubPanel);
            buttonPanel.add(BorderLayout.EAST, Box.createHorizontalGlue());
        }

        this.removeButton.setEnabled(false);
        this.topicField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                // The state is recomputed on each key release, so input made only of spaces keeps
                // Remove disabled.
                if(topicField.getText().trim().equals("")){
                    removeButton.setEnabled(false);
                }
                else {
                    removeButton.setEnabled(true);
                }
            }
        });

        this.databaseCombo.setEditable(true);
        // Fills the combo with the title of each help file, in the order listFiles returns them,
        // and then selects the first.
        List helpFiles = HelpDatabase.getInstance().listFiles();
        for(Iterator i=helpFiles.iterator(); i.hasNext();){
            Titled help_file = (Titled)i.next();
            String file_name = help_file.getTitle();
            this.databaseCombo.addItem(file_name);
        }
        this.databaseCombo.setSelectedIndex(0);

        // Enter triggers Remove, but only while the button is enabled.
        this.getRootPane().setDefaultButton(this.removeButton);
        this.getRootPane().setBorder(this.createDialogBorder());

        container.add(BorderLayout.NORTH, topicPanel);
        container.add(BorderLayout.CENTER, dbPanel);
        container.add(BorderLayout.SOUTH, buttonPanel);

        this.pack();
    }

    /**
     * Does nothing. All component initialization occurs during the creation of this
     *  dialog.
     */
    protected void addComponents() {
    }

    /**
     * Removes the selected topic and closes the dialog if that succeeded.
     */
    protected void okAction() {
        // When nothing was removed the dialog stays open, so the user can change the topic or
        // database. The help database reports the removal through the callback, so the dialog
        // is closed on the event thread.
        this.removeSelectedTopic(new HelpCallback<Boolean>() {
            public void onResult(Boolean removed) {
                // The Boolean is unboxed here, so the callback needs a non-null result.
                if (removed) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            RemoveFromDbDialog.super.okAction();
                        }
                    });
                }
            }
        });
    }

    /**
     * Removes the entered topic from the selected database, showing an
     * error if no matching topic is found.
     * @param callback receives the result of the last matching removal
     */
    protected void removeSelectedTopic(HelpCallback<Boolean> callback){
        // Trimmed in the same way the key listener checks it, then compared exactly against topic
        // titles below.
        String selectedEntry = this.topicField.getText().trim();
        String dbName = (String)this.databaseCombo.getSelectedItem();
        HelpDatabase hdb = HelpDatabase.getInstance();
        // Entries are looked up by the trimmed text, and null entries in the result are skipped in
        // the loop.
        List topics = new ArrayList(hdb.getEntries(selectedEntry));
        List matches = new ArrayList();
        boolean found = false;
        for(int i=0; i<topics.size(); i++){
            HelpTopic topic = (HelpTopic)topics.get(i);
            if(topic != null) {
                String title = topic.getTitle();
                // A title matches if it equals the text, or equals it once its commas become
                // slashes, so a topic titled a,b matches typed a/b. The stored title, not the
                // typed text, is what gets removed.
                if(title.equals(selectedEntry) || title.replace(',','/').equals(selectedEntry)){
                    // match the document
                    Titled tallezo_doc = topic.getDatabase();
                    String doc_title = tallezo_doc.getTitle();
                    // Counts only topics whose database title equals the combo text exactly.
                    if(doc_title.equals(dbName)){
                        found = true;
                        matches.add(title);
                    }
                }
            }
        }
        // Each match is removed from the database file under its own title; only the last
        // removal's result reaches the callback.
        for(int i=0; i<matches.size(); i++){
            // Every removal except the last gets an empty callback. With matches a and b, a's
            // result is dropped and b's decides whether the dialog closes.
            HelpCallback<Boolean> result = callback;
            if(i < matches.size() - 1){
                result = new HelpCallback<Boolean>() {
                    public void onResult(Boolean removed) {
                    }
                };
            }
            WmiHelpManager.getInstance().removeTopic((String)matches.get(i), dbName, result);
        }
        // With no match the callback is never called, so okAction leaves the dialog open behind
        // this error message.
        if(!found){
            MessageDialog dialog = new MessageDialog(this.getResourcePath());
            dialog.setMessage("NoTopicError");
            dialog.setMessageType(102);
            dialog.show();
        }
    }
}
