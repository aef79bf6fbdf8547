package com.tallezo.worksheet.controller.tools.options;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

public class WmiAdvancedConfirmationDialog extends WmiDialog
{
    
    private static final long serialVersionUID = 0L;
    
    private static final String BUNDLE_NAME = "com.tallezo.worksheet.controller.tools.resources.Confirmation"; //$NON-NLS-1$

    private static WmiAdvancedConfirmationDialog s_confirmationDialog = null;
    
    /**
     * Displays the advanced confirmation selection dialog 
     * 
     * @param owner
     *            the dialog to be modal to
     */
    public static void display(JDialog owner)
    {
        // Only one dialog is kept, and it is rebuilt whenever a different owner asks, because a
        // modal dialog is tied to the owner it was created with.
        if (s_confirmationDialog == null || s_confirmationDialog.getParent() != owner) {
            s_confirmationDialog = new WmiAdvancedConfirmationDialog(owner);
            s_confirmationDialog.layoutDialog();
        }
        
        // Make sure we are properly reflecting the current settings on each time dialog is displayed.
        s_confirmationDialog.refresh();

        // The dialog is modal, so this call blocks until Cancel or the apply button hides it.
        s_confirmationDialog.setVisible(true);
    }

    protected WmiResourcePackage m_properties;

    // Hold a reference to the worksheet properties object we are working with.
    protected WmiWorksheetProperties m_worksheetProperties;

    protected Map<JCheckBox, WmiConfirmationSettings> m_settingsMap;

    /**
     * Creates the dialog, modal to the given owner.
     */
    private WmiAdvancedConfirmationDialog(JDialog owner)
    {
        // pass true for modal
        super(owner, true);
    }

    /**
     * The worksheet properties must be assigned before createTable runs, because each
     * WmiConfirmationSettings calls refresh in its constructor and reads them.
     */
    @Override
    protected void addComponents()
    {
        // Load up the Worksheet Confirmation properties for the UI
        this.m_properties = WmiResourcePackage.getResourcePackage(WmiAdvancedConfirmationDialog.BUNDLE_NAME);
        // Get the worksheet properties, to manage.
        this.m_worksheetProperties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        // initialize the Map.
        m_settingsMap = new HashMap<JCheckBox, WmiConfirmationSettings>();

        // Set the dialog's title
        this.setTitle(this.m_properties.getStringForKey("dlg.title")); //$NON-NLS-1$

        Container cPane = this.getContentPane();
        cPane.setLayout(new BorderLayout());

        Component table = this.createTable();
        JPanel buttons = this.createButtons();

        cPane.add(table, BorderLayout.CENTER);
        cPane.add(buttons, BorderLayout.PAGE_END);

        this.setResizable(false);
    }

    /**
     * Fill in the table of check box / label pairs that will allow the user to
     * choose whether or not to display an advanced confirmation dialog.
     * 
     * @return A reference to the panel that contains the table
     */
    private Component createTable()
    {
        int rows;

        JPanel p = new JPanel();
        p.setLayout(new SpringLayout());
        // Create an instructional banner label for the list of settings.
        String labelString = this.m_properties.getStringForKey("label"); //$NON-NLS-1$
        p.add(new JLabel(labelString));

        // Create the rows for the list of actual settings.  Each row is a check box, with an
        // associated label.
        int numDialogs = Integer.parseInt(this.m_properties.getStringForKey("numdialogs")); //$NON-NLS-1$
        rows = numDialogs;
        for (int i = 1; i <= numDialogs; i++) {
            String dialogName = this.m_properties.getStringForKey("dialog." + i + ".name"); //$NON-NLS-1$ //$NON-NLS-2$
            String message = this.m_properties.getStringForKey("dialog." + i + ".display"); //$NON-NLS-1$ //$NON-NLS-2$

            // create a checkbox with label
            JCheckBox c = new JCheckBox(message);
            // add the checkbox to the panel
            p.add(c);
            WmiConfirmationSettings settings = new WmiConfirmationSettings(dialogName, message, c);
            // Keyed by check box, so each row has exactly one setting. HashMap order is
            // unspecified, so settings are applied and refreshed in no fixed order.
            m_settingsMap.put(c, settings);
        }

        // Lay out the rows of checkboxes using the SpringLayout.
        // If this is a Mac, set all the insets to 0.
        int insets = RuntimePlatform.isMac() ? 0 : 4;
        // initX, initY, xPad, yPad
        WmiSpringUtilities.makeCompactGrid(p, rows + 1, 1, insets, insets, 4, 4);

        return p;
    }

    /**
     * Add the required buttons to the dialog.
     * 
     * @return A reference to the panel that contains the buttons
     */
    private JPanel createButtons()
    {
        JPanel buttonPanel = new JPanel();

        buttonPanel.setLayout(new FlowLayout());

        String c = this.m_properties.getStringForKey("cancel.label"); //$NON-NLS-1$
        String g = this.m_properties.getStringForKey("global.label"); //$NON-NLS-1$

        JButton cancel = new JButton(c);
        cancel.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Cancel writes nothing. Changes to the boxes are discarded by the refresh on the
                // next display.
                WmiAdvancedConfirmationDialog.this.setVisible(false);
            }
        });

        JButton global = new JButton(g);
        global.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent evt)
            {
                // Flush to save immediately
                applyConfirmations(true);
                WmiAdvancedConfirmationDialog.this.setVisible(false);
            }
        });

        if (RuntimePlatform.isMac()) {
            // on mac, the buttons go in this order: cancel (|) global
            JPanel leftP = new JPanel();
            leftP.setLayout(new FlowLayout());
            leftP.add(cancel);

            leftP.add(Box.createGlue());

            leftP.add(global);
            buttonPanel.setLayout(new BorderLayout());
            buttonPanel.add(leftP, BorderLayout.LINE_END);
        } else {
            // on win and unix, buttons go ( | ) global (|) cancel (|)
            buttonPanel.add(Box.createGlue());
            buttonPanel.add(global);
            buttonPanel.add(Box.createGlue());
            buttonPanel.add(cancel);
            buttonPanel.add(Box.createGlue());
        }

        // set default button
        this.getRootPane().setDefaultButton(global);

        return buttonPanel;
    }

    /**
     * Writes every row's check box state to the worksheet properties. Passing true flushes each
     * write immediately.
     */
    public void applyConfirmations(boolean flush) {
        for (WmiConfirmationSettings entry : m_settingsMap.values()) {
            entry.apply(flush);
        }
    }
    
    public void refresh() {
        for (WmiConfirmationSettings setting : m_settingsMap.values()) {
            setting.refresh();
        }
    }

    /** 
     * Inner class to manage the confirmation setting for a given dialog.
     * 
     */
    protected class WmiConfirmationSettings {
        protected String m_dialogName;

        protected String m_displayName;

        protected boolean m_showConfirmation;

        protected JCheckBox m_checkBox;

        protected WmiConfirmationSettings() {
            this(null, null, null);
        }
        
        protected WmiConfirmationSettings(String dialogName, String displayName, JCheckBox checkBox) {
            m_dialogName = dialogName;
            m_displayName = displayName;
            m_checkBox = checkBox;
            
            // Syncs the check box with the stored value as soon as the row is created.
            refresh();
        }

        /**
         * Updates the state of this setting from the current state of the
         * worksheet properties.
         */
        protected void refresh() {
            // A setting counts as shown only when the stored value is missing or exactly "true";
            // "false" or a remembered answer clears the check box.
            String storedValue = m_worksheetProperties.getProperty("Dialog", m_dialogName, true); //$NON-NLS-1$
            m_showConfirmation = storedValue == null || "true".equals(storedValue); //$NON-NLS-1$
            m_checkBox.setSelected(m_showConfirmation);
        }
        
        /**
         * Reads the state of this dialog confirmation and sets the appropriate
         * property in the worksheet properties.
         */
        protected void apply() {
            apply(true);
        }
        
        protected void apply(boolean flush) {
            boolean showConfirmation = m_checkBox.isSelected();
            String oldValue = m_worksheetProperties.getProperty("Dialog", m_dialogName, false); //$NON-NLS-1$ 
            String value = "true"; //$NON-NLS-1$
            
            // A selected box always stores "true". A cleared box stores "false" unless the stored
            // value is already something other than "true", for example a remembered answer for
            // that dialog; that value is kept so it is not replaced by a plain "false".
            if (!showConfirmation) { 
                // means don't show it again...have to deal with leaving some settings in default state..sigh
                if (oldValue != null && !oldValue.equals("true")) { //$NON-NLS-1$
                    // user had explicitly set some input for this dialog. preserve this
                    // by replacing that.
                    value = oldValue; 
                } else {
                    value = "false"; //$NON-NLS-1$
                }
            }
            // Flush after this call if requested, to save immediately.
            m_worksheetProperties.setProperty("Dialog", m_dialogName, value, flush); //$NON-NLS-1$ 
        }
    }
    
}
