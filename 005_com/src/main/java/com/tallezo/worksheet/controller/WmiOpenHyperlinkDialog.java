/*
 * Asks where a hyperlink should open and reports the choice as an int code. The constructor sets
 * the title key and calls layoutDialog. addComponents builds an icon, a message, a three-entry
 * combo box, a wrapped note, a remember checkbox and a button row ordered for the platform.
 * okAction maps the selected combo index to SAME_WINDOW, NEW_TAB or NEW_WINDOW, and keeps the
 * selected item in a static field so the next dialog preselects it. It writes the choice to the
 * worksheet properties only when the checkbox is ticked.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class WmiOpenHyperlinkDialog extends WmiWorksheetDialog
{

    public static final String DIALOG_NAME = "OpenHyperlinkDialog";
    /**
     * returnValue starts at this value and, within this class, only okAction assigns it, so a
     * dialog closed any other way reports CANCEL.
     */
    public static final int CANCEL = -2;
    public static final int DEFAULT = -1;
    /**
     * saveProperties stores these location codes as decimal text, so SAME_WINDOW is written as
     * "101".
     */
    public static final int NEW_WINDOW = 100;
    public static final int SAME_WINDOW = 101;
    public static final int NEW_TAB = 102;

    private static final String HYPER_RESOURCES = "com.tallezo.worksheet.controller.resources.Controller";

    /**
     * Width in pixels; addComponents wraps the save warning label into several rows when its
     * preferred width is larger than this.
     */
    protected static final int LABEL_WIDTH = 400;

    private JComboBox comboBox;
    /**
     * Static, so the last item confirmed with OK is shared by every instance and is preselected
     * when the next dialog is built.
     */
    private static Object comboChoice;
    private WmiDialogCheckBox rememberDecision;
    
    protected int returnValue = CANCEL;

    public WmiOpenHyperlinkDialog(JFrame frame)
    {
        super(frame);
        setTitle("OpenHyperlinkDialog.title");
        layoutDialog();
    }

    protected void okAction()
    {
        // The index order must match choiceList in addComponents: 0 is same window, 1 new tab, 2
        // new window. An index of -1 (no selection) skips the update, so the dialog closes still
        // reporting CANCEL.
        int index = comboBox.getSelectedIndex();
        
        // Only do something if we have a valid index
        if (index >= 0) {
            // This will generate the appropriate return value based on the index
            if (index == 0) {
                returnValue = SAME_WINDOW;
            }
            else if (index == 1) {
                returnValue = NEW_TAB;
            }
            else if (index == 2) {
                returnValue = NEW_WINDOW;
            }
            
            // The item is remembered even when the checkbox is not ticked, so the combo shows it
            // next time within the same run.
            comboChoice = comboBox.getSelectedItem();
            
            // Save the current response if selected.
            saveProperties();
        }

        // Close the dialog.
        super.okAction();
    }

    protected Component[] initializeButtons()
    {
        Component[] buttons;

        // On Mac the array is glue, Cancel, OK, which puts OK rightmost; elsewhere it is OK then
        // Cancel.
        if (RuntimePlatform.isMac()) {
            buttons = new Component[3];

            buttons[2] = createOKButton();
            buttons[1] = createCancelButton();
            buttons[0] = Box.createHorizontalGlue();
        }
        else {
            buttons = new Component[2];

            buttons[0] = createOKButton();
            buttons[1] = createCancelButton();
        }
        return buttons;
    }

    protected JPanel createButtonPanel()
    {
        Component[] buttons = initializeButtons();

        JPanel panel = new JPanel();

        // Right-hand gap given to every cell except the last one: 12 pixels on Mac, 5 elsewhere.
        int sepSize = RuntimePlatform.isMac() ? 12 : 5;

        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbcPanel = new GridBagConstraints();
        gbcPanel.gridx = 0;
        gbcPanel.gridy = 0;
        gbcPanel.insets = new Insets(0, 0, 0, sepSize);
        // A leading glue cell fills gridx 0 and the buttons follow in columns 1, 2 and so on; the
        // Mac array gives the row glue, glue, Cancel, OK.
        panel.add(Box.createHorizontalGlue(), gbcPanel);

        for (int i = 0; i < buttons.length - 1; i++) {
            gbcPanel.gridx += 1;
            panel.add(buttons[i], gbcPanel);
        }

        gbcPanel.gridx += 1;
        // The last button gets no right inset, so the row ends flush with the panel edge.
        gbcPanel.insets = new Insets(0, 0, 0, 0);
        panel.add(buttons[buttons.length - 1], gbcPanel);

        return panel;
    }

    /**
     * Updates the WmiWorksheetProplerties files to contain the appropriate
     * information about the user's preference, but only if they checked 
     * "remember my decision"
     */
    protected void saveProperties()
    {
        // Nothing is written unless the checkbox exists and is ticked, and nothing is written when
        // the application returns no properties.
        if (rememberDecision != null && rememberDecision.isSelected()) {

            WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
            
            if (props != null) {
                // Stores the location code, for example "100" for NEW_WINDOW, and sets the entry
                // named DIALOG_NAME in the Dialog group to "false".
                props.setProperty("Hyperlink", "Open Hyperlink Location", Integer.toString(returnValue), true);
                props.setProperty("Dialog", DIALOG_NAME, "false", true);
            }
        }
    }

    /**
     * Calling this returns the user response,
     * @return the chosen location, or CANCEL if the dialog was not confirmed
     */
    public int getReturnValue()
    {
        return this.returnValue;
    }

    /**
     * Adds all the necessary components to the dailog box
     */
    protected void addComponents()
    {
        JPanel panel = createButtonPanel();
        rememberDecision = createCheckbox("OpenHyperlinkDialog.checkbox", false);
        

        // Create the panel to store our messages
        JLabel image = new JLabel(UIManager.getIcon("OptionPane.informationIcon"));
        WmiDialogLabel messageLabel = createLabel("OpenHyperlinkDialog.msg");
        String[] choiceList = { "OpenHyperlinkDialog.sameWindow", "OpenHyperlinkDialog.newTab","OpenHyperlinkDialog.newWindow" };
            
        comboBox = createComboBox(choiceList);
        // Preselects the item confirmed in an earlier dialog; before the first OK the field is
        // null and the combo keeps its default.
        if(comboChoice != null){
        	comboBox.setSelectedItem(comboChoice);
        }

        WmiDialogLabel infoLabel = createLabel("OpenHyperlinkDialog.savewarn");
        
        Dimension prefSize = infoLabel.getPreferredSize();
        // Long text gets a fixed width and enough rows. A preferred width of 950 gives ceil(950 /
        // 400) = 3 rows, each as tall as the height read from the label font's metrics.
        if (prefSize.getWidth() > LABEL_WIDTH) {
            int labelHeight = WmiFontResolver.getFontMetrics(infoLabel.getFont()).getFontProperty(5);
            int numRows = Math.round((float) Math.ceil(prefSize.getWidth() / LABEL_WIDTH));
            infoLabel.setPreferredSize(new Dimension(LABEL_WIDTH, labelHeight * numRows));
        }

        JPanel messagePanel = new JPanel();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();


        messagePanel.setLayout(gbl);

        // Row bookkeeping: the combo goes in row 1, the note covers rows 2 and 3, the checkbox row
        // 4 and the button panel row 5.
        int RowCount = 0;

        // Every component is added to the panel and content pane while the AWT tree lock is held.
        synchronized (getTreeLock()) {
            // Create the GBL constraints to add the icons to the dialog.
            gbc.gridheight = 3;
            // One gbc object is reused for every component, so each field set here carries over
            // until it is reassigned; the icon spans three rows.
            gbc.insets = new Insets(5, 5, 5, 5);
            gbl.setConstraints(image, gbc);
            messagePanel.add(image);

            // Create the GBL constraints to add the message string to the dialog.
            gbc.gridheight = 1;
            gbc.gridx = 1;
            gbc.anchor = RuntimePlatform.isMac() ? GridBagConstraints.NORTHWEST : GridBagConstraints.WEST;

            // Off Mac the text column gets a 10-pixel left gap and no right gap; on Mac it keeps
            // the icon's 5-pixel insets.
            if (!RuntimePlatform.isMac()) {
                gbc.insets = new Insets(5, 10, 5, 0);
            }
            gbl.setConstraints(messageLabel, gbc);
            messagePanel.add(messageLabel);
           
            RowCount++;

            // Create the GBL constraints to add the combo box containing the choices to the dialog.
            gbc.gridy = RowCount;
            gbl.setConstraints(comboBox, gbc);
            messagePanel.add(comboBox);


            RowCount++;
            
            // Create the GBL constraints to add the information to the dialog.
            gbc.gridy = RowCount;
            gbc.gridheight = 2;
            gbl.setConstraints(infoLabel, gbc);
            messagePanel.add(infoLabel);
            
            RowCount++;
            RowCount++;
            

            // Create the GBL constraints to add the checkbox to the dialog.
            gbc.gridy = RowCount;
            // Reset after the two-row note so the checkbox takes one row; WEST replaces the
            // NORTHWEST anchor used on Mac.
            gbc.gridheight = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbl.setConstraints(rememberDecision, gbc);
            messagePanel.add(rememberDecision);

            RowCount++;

            // Create the GBL constraints to add the button panel to the dialog.
            gbc.gridwidth = 2;
            // The button panel spans both columns, under the icon and the text, with a 15-pixel
            // gap above it.
            gbc.gridx = 0;
            gbc.gridy = RowCount;
            gbc.insets = new Insets(15, 0, 0, 0);

            gbc.anchor = RuntimePlatform.isMac() ? GridBagConstraints.EAST : GridBagConstraints.CENTER;

            gbl.setConstraints(panel, gbc);
            messagePanel.add(panel);

            RowCount++;

            Container pane = this.getContentPane();
            GridBagLayout contentLayout = new GridBagLayout();
            GridBagConstraints gbcPane = new GridBagConstraints();
            pane.setLayout(contentLayout);

            if (!RuntimePlatform.isMac()) {
                gbcPane.insets = new Insets(10, 15, 10, 15);
            }

            contentLayout.setConstraints(messagePanel, gbcPane);
            pane.add(messagePanel);

            // Makes OK the root pane's default button, which Swing fires when Enter is pressed.
            this.getRootPane().setDefaultButton(this.okButton);
        }
    }
    
    /**
     * Hands the base dialog this class's resource path.
     */
    protected String getResourcePath()
    {
        return HYPER_RESOURCES;
    }
}
