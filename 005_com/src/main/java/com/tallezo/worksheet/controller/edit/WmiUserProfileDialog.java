/*
 * Shows the available user profile files in a combo box, followed by a Custom entry, and
 * preselects the profile that the active worksheet already uses. On OK, update() maps the chosen
 * combo index back to a file and applies that profile to the active worksheet model's attributes
 * under a write lock. The Apply-and-set-as-default button also stores the profile's path as the
 * default property. Choosing Custom opens a file chooser and inserts the chosen file at index 0 of
 * both the combo box and profileOptions, so the two stay aligned.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiUserProfileFormatter;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.editor.CodeEditorFileIOHandler;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class WmiUserProfileDialog extends WmiWorksheetDialog
{
    private static final long serialVersionUID = 2873472260135112488L;
    /**
     * Only the Apply-and-set-as-default button sets this, just before okAction, and update() reads
     * it to decide whether to store the default property.
     */
    private boolean okSetAsDefaultClicked = false;
    private JComboBox<String> defaultUserProfileComboBox;
    /**
     * Runs parallel to the combo items: entry i is the file shown at combo index i. The trailing
     * Custom item has no entry here.
     */
    private List<File> profileOptions = new ArrayList<File>();

    public WmiUserProfileDialog()
    {
        // Components must be built, with the combo box filled, before the dialog is laid out.
        initializeComponents();
        layoutDialog();
    }

    private void populateUserProfileOptions()
    {
        // Replaces the list with the formatter's options, and each display name comes from that
        // file's name. The names are collected so the worksheet's stored name can be matched to an
        // index below.
        profileOptions = WmiUserProfileFormatter.getUserProfileOptions();
        List<String> profileOptionNames = new ArrayList<String>();
        for (File profile : profileOptions)
        {
            String profileName = WmiUserProfileFormatter.getName(profile.getName());
            profileOptionNames.add(profileName);
            defaultUserProfileComboBox.addItem(profileName);
        }
        // Custom is added after every profile, so its index equals profileOptions.size(), which
        // update() turns into a null profile.
        final String customString = mapResourceKey("UserProfileDialog.Custom");
        defaultUserProfileComboBox.addItem(customString);

        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        WmiWorksheetWindow worksheetWindow = worksheet.getActiveWorksheet();
        if (worksheetWindow != null)
        {
            WmiWorksheetModel worksheetModel = worksheetWindow.getWorksheetModel();
            // The attribute is read only while the read lock is held, and the finally block
            // releases it on every path.
            if (worksheetModel != null && WmiModelLock.readLock(worksheetModel, true))
            {
                try
                {
                    String userProfileName = (String)worksheetModel.getAttributes().getAttribute("UserProfileName");
                    String mapleDefaultName = WmiUserProfileFormatter.getName("MapleDefault.mapleprofile");
                    // Preference order is the worksheet's stored name, then the default profile's
                    // name, then index 0 with an error logged. For example, with names [A, B] and
                    // a stored "B", index 1 is selected. With no profiles at all, index 0 is
                    // Custom.
                    if (userProfileName != null && profileOptionNames.contains(userProfileName))
                        defaultUserProfileComboBox.setSelectedIndex(profileOptionNames.indexOf(userProfileName));
                    else if (mapleDefaultName != null && profileOptionNames.contains(mapleDefaultName))
                        defaultUserProfileComboBox.setSelectedIndex(profileOptionNames.indexOf(mapleDefaultName));
                    else
                    {
                        defaultUserProfileComboBox.setSelectedIndex(0);
                        WmiConsoleLog.error("Maple Default User Profile could not be found");
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiConsoleLog.error("Could not get read lock while setting user profile");
                }
                finally
                {
                    WmiModelLock.readUnlock(worksheetModel);
                }
            }
        }

        // The listener is added after the initial selection, so the setSelectedIndex calls above
        // never open the file chooser.
        defaultUserProfileComboBox.addActionListener(l -> {
            if (l.getActionCommand().equals("comboBoxChanged") && customString.equals(defaultUserProfileComboBox.getSelectedItem()))
            {
                // The combo box is hidden while the chooser is open and shown again afterwards,
                // whether or not a file was approved.
                defaultUserProfileComboBox.setVisible(false);
                JFrame currentWindow = WmiWorksheet.getWindowFrame();
                WmiWorksheetFileOpen.WmiFileOpenChooser customProfileChooser = new CodeEditorFileIOHandler.ImportCodeFileChooser(mapResourceKey("UserProfileDialog.FileChooserTitle"), currentWindow);
                customProfileChooser.setFileFilter(new WmiFileFilter(new String[]{ "mapleprofile" }, "Maple profile files"));
                if (customProfileChooser.showOpenDialog(currentWindow) == JFileChooser.APPROVE_OPTION) 
                {
                    File selectedFile = customProfileChooser.getSelectedFile();
                    // Inserting at 0 in both the list and the combo box keeps index i matched to
                    // file i, and every earlier entry shifts up by one. If the chooser is
                    // cancelled, Custom stays selected and maps to no profile.
                    profileOptions.add(0, selectedFile);
                    defaultUserProfileComboBox.insertItemAt(WmiUserProfileFormatter.getName(selectedFile.getName()), 0);
                    defaultUserProfileComboBox.setSelectedIndex(0);
                }
                defaultUserProfileComboBox.setVisible(true);
            }
        });
        
    }

    private void initializeComponents()
    {
        // Set some references and properties.
        setTitle("UserProfileDialog.Title");
        setSize(350, 220);

        // Create the combo box that lists the available user profiles
        defaultUserProfileComboBox = new JComboBox<String>();
        // The combo box must already exist here, because populateUserProfileOptions adds items to
        // it.
        populateUserProfileOptions();

        // Create the buttons.
        createOKButton();
        // Pressing Enter in the dialog triggers the OK button.
        getRootPane().setDefaultButton(okButton);
        createCancelButton();
    }

    protected void addComponents()
    {
        GridBagLayout gbaglyt = new GridBagLayout();
        JPanel newPanel = new JPanel();
        newPanel.setLayout(gbaglyt);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // Add the user profile combo box.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.insets = new Insets(0, 0, 4, 4);
        newPanel.add(defaultUserProfileComboBox, gridBagConstraints);

        JButton applyAndSetAsDefault = createButton("UserProfileDialog.ApplyAndSetAsDefault");
        // The flag is set before okAction so that update(), which runs inside okAction, also
        // stores the default.
        applyAndSetAsDefault.addActionListener(l -> {
            okSetAsDefaultClicked = true;
            okAction();
        });
        
        gridBagConstraints.gridy++;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 0, 4, 0);
        JPanel okCancelPanel = createDefaultButtonsPanel();
        okCancelPanel.add(applyAndSetAsDefault, 1);
        newPanel.add(okCancelPanel, gridBagConstraints);

        this.getContentPane().add(newPanel);
    }

    @Override
    protected void okAction()
    {
        // The profile is applied before the base OK handling runs.
        update();
        super.okAction();
    }

    public void update()
    {
        // Relies on combo index i matching profileOptions entry i.
        // The trailing Custom item has no list entry and maps to no profile file.
        int selectedIndex = defaultUserProfileComboBox.getSelectedIndex();
        // For example, with two profiles the Custom item sits at index 2, and 2 < 2 is false, so
        // the result is null.
        File selectedUserProfile = selectedIndex < profileOptions.size() ? profileOptions.get(selectedIndex) : null;
        // The absolute path, not the display name, is what gets stored and passed to
        // applyUserProfile. It is null for Custom.
        String userProfileName = selectedUserProfile == null ? null : selectedUserProfile.getAbsolutePath();
        
        if(okSetAsDefaultClicked)
        {
            // Store the selected profile as the default user profile
            WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
            if(properties != null)
            {
                // The path is stored under section "Worksheets", key "DefaultUserProfile", and a
                // null path is passed through unchanged.
                properties.setProperty("Worksheets", "DefaultUserProfile",
                        userProfileName, true);
            }
        }

        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        WmiWorksheetWindow worksheetWindow = worksheet.getActiveWorksheet();
        if (worksheetWindow != null)
        {
            WmiWorksheetModel worksheetModel = worksheetWindow.getWorksheetModel();
            // The write lock covers changing the attributes, setting them back on the model and
            // updating it.
            if (WmiModelLock.writeLock(worksheetModel, true))
            {
                try
                {
                    WmiWorksheetAttributeSet wmiAttributeSet = (WmiWorksheetAttributeSet)worksheetModel.getAttributes();
                    WmiUserProfileFormatter.applyUserProfile(userProfileName, wmiAttributeSet);
                    worksheetModel.setAttributes(wmiAttributeSet);
                    worksheetModel.update(null);
                }
                catch (WmiNoReadAccessException e)
                {
                    WmiConsoleLog.error("Could not read attributes while applying user profile");
                    // Each failure logs and returns, but the finally block still releases the
                    // write lock and runs the repeat-autoexecute step before the method exits.
                    return;
                }
                catch (WmiNoWriteAccessException e)
                {
                    WmiConsoleLog.error("Could not write attributes while applying user profile");
                    return;
                }
                catch(WmiNoUpdateAccessException e)
                {
                    WmiConsoleLog.error("Could not update while applying user profile");
                    return;
                }
                finally
                {
                    WmiModelLock.writeUnlock(worksheetModel);

                    // This runs after the lock is released, on both success and failure paths, and
                    // only when the command exists and is enabled.
                    WmiCommand repeatAutoexecute = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute");
                    if (repeatAutoexecute != null && repeatAutoexecute.isEnabled())
                        repeatAutoexecute.actionPerformed(new ActionEvent(this, 0, repeatAutoexecute.getName()));
                }
            }
        }
    }

    protected String getResourcePath()
    {
        // Names the resource bundle that holds this dialog's keys.
        return DLG_RESOURCES;
    }

    private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit";
}
