/*
 * Modal dialog that gathers what is needed to send the current worksheet or selection to a cloud
 * group, and leaves the actual transfer to a subclass through getSelection and upload(message,
 * group, docid). It has two modes chosen by the replace flag. Submit mode asks for a message, a
 * group and, when a selection exists, whether to send the selection or the whole worksheet.
 * Replace mode shows an info label with Replace, Save-with-new-name and Cancel buttons.
 * Save-with-new-name clears the flag and rebuilds the content in submit mode. On OK, replace mode
 * reads the document's cloud metadata and uploads with its document id; submit mode checks the
 * message and login state first and passes a null id.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.collaboration.WmiCloudMetadata;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;
import com.tallezo.worksheet.collaboration.WmiGroupWrappers;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public abstract class WmiUploadDialog extends WmiDialog {

    private static final long serialVersionUID = 1L;
    private static final int FIELD_LENGTH = 20;
    
    // Whether this is the Replace dialog. 
    protected boolean replace = false;

    protected JFrame frame;
    
    /**
     * These three callbacks are kept only to hand to the login prompt that upload opens when the
     * chosen group's cloud is not logged in.
     */
    private final WmiCollaborationLogin.GoogleLoginCallback googleLoginCallback;
    private final WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedCallback;
    private final WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedCallback;
    
    protected WmiKeywordExtractor keywordExtractor;

    protected volatile JComboBox<WmiGroupWrapper> groupCombo;
    protected JTextField messageField;
    private JRadioButton selectionRadio;
    private JRadioButton entireRadio;

    private WmiDialogButton saveWithNewName;

    public WmiUploadDialog(JFrame frame, boolean arg1, WmiCollaborationLogin.GoogleLoginCallback googleLoginCallback,
    			WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedCallback,
    			WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedCallback) {
        super(frame, true);
        this.googleLoginCallback = googleLoginCallback;
        this.loginFinishedCallback = loginFinishedCallback;
        this.logoutFinishedCallback = logoutFinishedCallback;
        this.frame = frame;
        setTitle("Upload_Title");
        layoutDialog();
    }

    public WmiUploadDialog(boolean replace, JFrame frame, boolean arg1, WmiCollaborationLogin.GoogleLoginCallback googleLoginCallback,
			WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedCallback,
			WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedCallback) {
        super(frame, true);
        this.googleLoginCallback = googleLoginCallback;
        this.loginFinishedCallback = loginFinishedCallback;
        this.logoutFinishedCallback = logoutFinishedCallback;
        // Assigned before layoutDialog runs, so layout code that reads replace sees Replace mode.
        this.replace = replace;
        this.frame = frame;
        setTitle("Replace_Title");
        layoutDialog();
    }

    @Override
    protected String getResourcePath() {
        return "com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message";
    }

    private JPanel createButtonsPanel(String okText) {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        saveWithNewName = createButton(mapResourceKey("Save_With_New_Name_Button"));
        saveWithNewName.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Switches to submit mode. The dialog is hidden while the old components are
                // removed and the submit layout is built, then shown again, so the new fields
                // replace the old ones rather than being added beside them.
                replace = false;
                WmiUploadDialog.this.setVisible(false);
                getContentPane().removeAll();
                getContentPane().invalidate();
                setTitle("Upload_Title");
                layoutDialog();
                WmiUploadDialog.this.setVisible(true);
            }
        });

        // Existing OK and Cancel buttons are reused rather than created again.
        if (okButton == null) {
            okButton = createOKButton();
        }

        if (okText != null) {
            okButton.setText(okText);
        }

        if (cancelButton == null) {
            cancelButton = createCancelButton();
        }

        // On Mac the order is Cancel, Save-with-new-name, OK; on other platforms it is OK,
        // Save-with-new-name, Cancel.
        if (RuntimePlatform.isMac()) {
            buttonPanel.add(cancelButton);
        } else {
            buttonPanel.add(okButton);
        }

        buttonPanel.add(saveWithNewName);

        if (RuntimePlatform.isMac()) {
            buttonPanel.add(okButton);
        } else {
            buttonPanel.add(cancelButton);
        }

        return buttonPanel;
    }

    @Override
    protected void addComponents() {

        if (replace) {

            WmiDialogLabel infoLabel = createLabel("Upload_Replace_Doc");

            JPanel labelPanel = new JPanel();
            labelPanel.setLayout(new BorderLayout(5, 5));
            labelPanel.add(infoLabel, BorderLayout.NORTH);
            labelPanel.add(createButtonsPanel(mapResourceKey("Replace_Button")), BorderLayout.EAST);

            // The selection-or-worksheet choice is offered only when the subclass reports a
            // selection. The selection radio is the default.
            if (getSelection() != null) {
                selectionRadio = createRadioButton("Upload_Selection_Radio");
                entireRadio = createRadioButton("Upload_Worksheet_Radio");
                ButtonGroup radioGroup = new ButtonGroup();
                radioGroup.add(selectionRadio);
                radioGroup.add(entireRadio);
                selectionRadio.setSelected(true);
            }

            JPanel radioPanel = new JPanel();
            radioPanel.setLayout(new GridLayout(2, 1, 5, 5));

            if (selectionRadio != null && entireRadio != null) {
                radioPanel.add(selectionRadio);
                radioPanel.add(entireRadio);
            }

            if (selectionRadio != null && entireRadio != null) {
                labelPanel.add(radioPanel, BorderLayout.SOUTH);
            }
            getContentPane().add(labelPanel);

        } else {
            addSubmitComponents();
        }
    }

    protected void addSubmitComponents() {
    
        // group combo
        WmiDialogLabel groupLabel = createLabel("Upload_Group_Label");
        // The combo lists every known group wrapper and starts on the preferred group.
        Set<WmiGroupWrapper> groupWrappers = WmiGroupWrappers.getInstance().getGroupWrapperSet();
        groupCombo = new JComboBox<>(groupWrappers.toArray(new WmiGroupWrapper[groupWrappers.size()]));
        groupCombo.setSelectedItem(WmiGroupWrappers.getInstance().getPreferredGroup());

        // message
        WmiDialogLabel messageLabel = createLabel("Upload_Message_Label");
        messageField = new JTextField(FIELD_LENGTH);
        // Pressing Enter in the message field runs the same checks and upload as the OK path in
        // submit mode.
        messageField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                upload(messageField);
            }
        });

        // selection/document option
        if (getSelection() != null) {
            selectionRadio = createRadioButton("Upload_Selection_Radio");
            entireRadio = createRadioButton("Upload_Worksheet_Radio");
            ButtonGroup radioGroup = new ButtonGroup();
            radioGroup.add(selectionRadio);
            radioGroup.add(entireRadio);
            if (!entireRadio.isSelected() && !selectionRadio.isSelected()) {
                selectionRadio.setSelected(true);
            }
        }

        JPanel labelPanel = new JPanel();
        // Both grids have four rows. The label column fills only two, and the entry column fills
        // two or four depending on whether the radios exist.
        labelPanel.setLayout(new GridLayout(4, 1, 5, 5));
        labelPanel.add(messageLabel);
        labelPanel.add(groupLabel);

        JPanel entryPanel = new JPanel();
        entryPanel.setLayout(new GridLayout(4, 1, 5, 5));
        entryPanel.add(messageField);
        entryPanel.add(groupCombo);

        if (selectionRadio != null && entireRadio != null) {
            entryPanel.add(selectionRadio);
            entryPanel.add(entireRadio);
        }

        JPanel labelEntryPanel = new JPanel();
        labelEntryPanel.setLayout(new BorderLayout(5, 5));
        labelEntryPanel.add(labelPanel, BorderLayout.WEST);
        labelEntryPanel.add(entryPanel, BorderLayout.CENTER);

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout(5, 5));
        mainPanel.add(labelEntryPanel, BorderLayout.NORTH);
        mainPanel.add(createDefaultButtonsPanel(mapResourceKey("Upload_Button"), null), BorderLayout.EAST);

        getContentPane().add(mainPanel);
    }

    protected abstract WmiSelection getSelection();

    /**
     * Returns false when no radio was created, meaning the whole worksheet is sent.
     */
    protected boolean isUploadSelection() {
        boolean isUploadSelection = false;
        if (selectionRadio != null) {
            isUploadSelection = selectionRadio.isSelected();
        }

        return isUploadSelection;
    }
    
    @Override
    protected void okAction() {
        // Replace mode takes the group name, cloud URL and document id from the worksheet's
        // metadata. It sends an empty message and the stored id, and does not check the message or
        // login state first.
        if(replace) {
        	WmiCloudMetadata metadata = new WmiCloudMetadata();
			String groupName = metadata.getMetadata("X-CloudGroup");
			String cloudUrl = metadata.getMetadata("X-CloudURL");

			WmiCloudWrapper cloudForURL = WmiCloudWrappers.getInstance().getCloudForURL(cloudUrl);
			WmiGroupWrapper wrapper = new WmiGroupWrapper(groupName, cloudForURL);

			this.setVisible(false);

        	upload("", wrapper, metadata.getDocIdMetadata());
        } else {
			upload(messageField);
        }
    }

    protected void upload(JTextField messageField) {
        // Must run on the Swing event thread because it reads fields and opens dialogs.
        assert SwingUtilities.isEventDispatchThread();
        
        String message = messageField.getText().trim();
        // An empty or whitespace-only message shows a notice, and the dialog stays open with
        // nothing uploaded.
        if (message.length() == 0) {
            WmiMessagePanel.showInformation(mapResourceKey("Upload_Add_Comment_Title"),
                    mapResourceKey("Upload_Add_Comment"));
        } else {
            WmiGroupWrapper wrapper = (WmiGroupWrapper) groupCombo.getSelectedItem();

            WmiCloudWrapper cloudWrapper = wrapper.getCloudWrapper();
            // With no cloud, or a cloud that is not logged in, only the login prompt opens; this
            // call uploads nothing and the dialog stays open.
            if (cloudWrapper == null || !cloudWrapper.isLoggedIn()) {
                PromptForLogin promptForLogin = new PromptForLogin(frame, this,
                    		googleLoginCallback, loginFinishedCallback, logoutFinishedCallback);
                // A Google callback of this type is given the prompt as its parent.
                if (googleLoginCallback instanceof WmiGoogleLoginCallback) {
                    ((WmiGoogleLoginCallback) googleLoginCallback).setParent(promptForLogin);
                }

				promptForLogin.setVisible(true);
            } else {
                // The dialog is hidden before the subclass upload and disposed after it returns.
                this.setVisible(false);
                upload(message, wrapper, null);
                dispose();
            }
        }
    }

    protected abstract void upload(String message, WmiGroupWrapper group, Long docid);

    /**
     * Created on first use and then reused for the life of the dialog.
     */
    protected WmiKeywordExtractor getKeywordExtractor() {
        if (keywordExtractor == null) {
            keywordExtractor = new WmiKeywordExtractor();
        }
        return keywordExtractor;
    }
}
