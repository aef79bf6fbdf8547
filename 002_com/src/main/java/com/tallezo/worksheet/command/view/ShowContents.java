package com.tallezo.worksheet.command.view;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.dialog.DialogCheckBoxPanel;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.DialogProperty;
import com.tallezo.worksheet.dialog.DialogString;
import com.tallezo.worksheet.dialog.DialogUpdateHook;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * Opens a modal dialog that sets which component kinds and range markers the active worksheet
 * shows.
 */
public class ShowContents extends ViewCommand
{
    /**
     * These constants are worksheet pane property names. Their values are the strings "true" or
     * "false".
     */
    public static final String PROPERTY_SHOW_SPREADSHEETS = "Show Spreadsheets"; //$NON-NLS-1$

    public static final String PROPERTY_SHOW_INPUT = "Show Input"; //$NON-NLS-1$

    public static final String PROPERTY_SHOW_OUTPUT = "Show Output"; //$NON-NLS-1$

    public static final String PROPERTY_SHOW_GRAPHICS = "Show Graphics"; //$NON-NLS-1$

    /**
     * The section and group range keys hold the same strings as the constants in ShowSectionRange
     * and ShowGroupRange, so those toggle commands and this dialog change the same properties.
     */
    public static final String PROPERTY_SHOW_SECTION_RANGE = "Show Section Range"; //$NON-NLS-1$

    public static final String PROPERTY_SHOW_GROUP_RANGE = "Show Group Range"; //$NON-NLS-1$
    
    public ShowContents()
    {
        super("View.Show/Hide Contents", null);
    }

    public void doCommand(ActionEvent e)
    {
        // No dialog is opened when there is no active worksheet.
        if (isEnabled()) {
            WorksheetPane pane = WorksheetPane.getActiveWorksheet(); 
            ShowContents.showContents(pane, MapleApp.getFrameWindow());
        }
    }
    
    /**
     * Does the actual display of the contents dialog.
     * 
     * @param pane
     *            - the worksheet pane to display the contents for
     * @param owner
     *            - the owner of the modal dialog (frame)
     */
    public static void showContents(WorksheetPane pane, JFrame owner)
    {
        ShowContentsDialog dialog = new ShowContentsDialog(pane, owner);
        // The dialog is modal, so show() returns only after OK or Cancel has disposed it.
        dialog.show();
    }
    
    public boolean hasDialog()
    {
        return true;
    }
    
    public boolean isEnabled()
    {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

    /**
     * This class implements a Show/Hide Contents Dialog. This dialog contains
     * two dialog panels - the top has check boxes corresponding to Components
     * (input, output, graphics, etc) and the bottom has check boxes
     * corresponding to Ranges (Section Ranges, GroupRanges).
     * 
     * @see DialogCheckBoxPanel
     */
    private static class ShowContentsDialog extends WorksheetDialog implements DialogUpdateHook
    {
        // Resource strings
        private static final String[] COMPONENTS = { "Spreadsheets_Label", "Input_Label", "Output_Label", "Graphics_Label" };

        /**
         * The order of COMPONENTS and RANGES decides which character of the visibility strings
         * each checkbox controls. It must match the indexes used in getProperties and
         * updateProperties: spreadsheets 0, input 1, output 2, graphics 3; sections 0, groups 1.
         */
        private static final String[] RANGES = { "Sections_Label", "Execution_Groups_Label" };

        private DialogCheckBoxPanel componentPanel; // Holds all the component
                                                    // checkboxes in one place

        private DialogCheckBoxPanel rangePanel; // Holds all the ranges checkboxes

        private DialogProperty componentVisibility; // Component visibility
                                                    // property
        
        private DialogProperty rangeVisibility;

        private JButton okButton;

        private JButton cancelButton;
        
        private WorksheetPane pane;

        /**
         * Filled by setProperty with the "true"/"false" strings last written. isPositionVisible
         * reads only from this map, so the map must be filled before updateContextTools runs.
         */
        private HashMap propertyMap = new HashMap();

        private String comp;
        
        private String range;
        
        /**
         * Create the Show/Hide Contents Dialog
         * @param owner -- The window that is opening this dialog.
         */
        ShowContentsDialog(WorksheetPane pane, JFrame owner)
        {
            super(owner);
            setTitle("Show_Contents"); //$NON-NLS-1$
            setModal(true);
            setResizable(false);
            
            this.pane = pane;
            // Each property holds one '0' or '1' per checkbox: four for components and two for
            // ranges. For example, "1101" hides output only.
            componentVisibility = new DialogProperty(this, new DialogString("0000")); //$NON-NLS-1$
            rangeVisibility = new DialogProperty(this, new DialogString("00")); //$NON-NLS-1$

            // Get the resource bundles
            ResourceBundle bundle = ResourceBundle.getBundle(getResourcePath(),
                    ((RuntimeLocale.isJapanese()) ? Locale.JAPAN : Locale.getDefault()));


            componentPanel = new DialogCheckBoxPanel(componentVisibility, "Components_Label", COMPONENTS, false, bundle); //$NON-NLS-1$
            rangePanel = new DialogCheckBoxPanel(rangeVisibility, getResource("Ranges_Label"), RANGES, false, bundle); //$NON-NLS-1$

            Component mainComps[] = {null, null};

            // Mac puts Cancel before OK; other platforms put OK first.
            if (RuntimePlatform.isMac()) {
                cancelButton = createCancelButton();
                okButton = createOKButton();
                mainComps[0] = cancelButton;
                mainComps[1] = okButton;
            } else {
                okButton = createOKButton();
                cancelButton = createCancelButton();
                mainComps[0] = okButton;
                mainComps[1] = cancelButton;
            }
            // This must come after both buttons are created, because the listeners are attached to
            // them.
            addActionListeners();

            JPanel contents = new JPanel();
            contents.setLayout(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.anchor = GridBagConstraints.EAST;
            constraints.gridx = 0;
            constraints.gridy = 0;
            contents.add(componentPanel, constraints);
            getContentPane().add(contents);
            constraints.gridy = 1;
            contents.add(rangePanel, constraints);
            constraints.gridy = 2;
            contents.add(new DialogGroupPanel(null, mainComps, true), constraints);
            
            if (RuntimePlatform.isMac()) {
                final int topInset = 14, leftInset = 20, bottomInset = 20, rightInset = 20;
                contents.setBorder(BorderFactory.createEmptyBorder(topInset, leftInset, bottomInset, rightInset));
            }

            // pack() runs before centering so that getSize() returns the laid-out size.
            pack();

            // Read values from WorksheetPane

            getProperties();

            // the center the dialog
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension preferredSize = getSize();
            // Centers on screen, where >> 1 halves the free space. For example, a 1280-wide screen
            // and a 400-wide dialog give x = 440.
            setLocation(((screenSize.width - preferredSize.width) >> 1), ((screenSize.height - preferredSize.height) >> 1));
            // Enter activates OK.
            getRootPane().setDefaultButton(okButton);

        }

        /**
         * Add action listeners so that we know what to do when the user presses
         * the OK and Cancel buttons
         */
        private void addActionListeners()
        {
            okButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e)
                {
                    // OK writes the checkbox state back to the pane before closing. Cancel closes
                    // without touching the pane.
                    updateProperties();
                    dispose();
                }
            });
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e)
                {
                    dispose();
                }
            });
        }


        /**
         * The dialog's state lives in componentVisibility and rangeVisibility, not in this hook
         * value.
         */
        public void setValue(String value)
        {

        }

        public String getValue()
        {
            return null;
        }

        /**
         * Retrieve the properties from the WorksheetPane
         */
        private void getProperties()
        {
            // With no pane, the checkboxes keep the initial "0000" and "00" strings.
            if( pane != null ) {

                char[] componentVisibilityArray = new char[4];

                char[] rangeVisibilityArray = new char[2];

                getProperty(PROPERTY_SHOW_SPREADSHEETS, componentVisibilityArray, 0);
                getProperty(PROPERTY_SHOW_INPUT, componentVisibilityArray, 1);
                getProperty(PROPERTY_SHOW_OUTPUT, componentVisibilityArray, 2);
                getProperty(PROPERTY_SHOW_GRAPHICS, componentVisibilityArray, 3);

                getProperty(PROPERTY_SHOW_SECTION_RANGE, rangeVisibilityArray, 0);
                getProperty(PROPERTY_SHOW_GROUP_RANGE, rangeVisibilityArray, 1);

                String c = new String(componentVisibilityArray);
                String r = new String(rangeVisibilityArray);
                // remember the initial values so that unchanged settings do not mark the worksheet dirty
                comp = c;
                range = r;
                componentVisibility.setValue(c);
                rangeVisibility.setValue(r);

                componentPanel.getValue();
                rangePanel.getValue();
            }
        }

        /**
         * Update the properties
         */
        private void updateProperties()
        {
            if( pane != null ) {
    
                // The indexes match getProperties, so each checkbox maps back to the key it was
                // read from.
                String c = componentVisibility.getValue();
                String r = rangeVisibility.getValue();
                setProperty(PROPERTY_SHOW_SPREADSHEETS, c, 0);
                setProperty(PROPERTY_SHOW_INPUT, c, 1);
                setProperty(PROPERTY_SHOW_OUTPUT, c, 2);
                setProperty(PROPERTY_SHOW_GRAPHICS, c, 3);
    
                setProperty(PROPERTY_SHOW_SECTION_RANGE, r, 0);
                setProperty(PROPERTY_SHOW_GROUP_RANGE, r, 1);
                // All six keys are rewritten whether or not they changed. Only a difference from
                // the strings read at open marks the worksheet dirty.
                if( !c.equals(comp)  || !r.equals(range) )
                    pane.markDirty();
                // This must run after all six setProperty calls. Otherwise isPositionVisible finds
                // no map entry and throws on the null string.
                updateContextTools();
                pane.revalidate();
                pane.repaint();
            }
        }

        /**
         * Return a specific property from the WorksheetPane.
         * 
         * @param key - the property to retrieve
         * @param visibilityArray - the array to write the value to
         * @param index - the index in the visibilityArray to write to.
         */
        private void getProperty(String key, char[] visibilityArray, int index)
        {
            // The pane must return a non-null value for each key. Any value other than exactly
            // "true" maps to '0'.
            String show = pane.getProperty(key);
            visibilityArray[index] = show.equals("true") ? '1' : '0'; //$NON-NLS-1$ //$NON-NLS-2$
        }

        /**
         * Sets a particular property in the worksheet pane.
         * 
         * @param key - the property to modify
         * @param visibilityString - the properties visibility string
         * @param index - the index in the visibilityString to access
         */
        private void setProperty(String key, String visibilityString, int index)
        {
            // Any character other than '1' writes "false".
            String showProperty = visibilityString.charAt(index) == '1' ? "true" : "false"; //$NON-NLS-1$ //$NON-NLS-2$
            pane.setProperty(key, showProperty);
            // Cached here so isPositionVisible reads the new value without asking the pane again.
            propertyMap.put(key, showProperty);
        }

        /**
         * Return true if positions with given name and tag should be visible
         * based on the check box properties
         */
        private boolean isPositionVisible(String elementName, WorksheetTag tag)
        {

            // Only spreadsheet, equation, plot, image, text segment and ink names can be hidden;
            // every other name stays visible. Items tagged OUTPUT also follow the Output box. For
            // example, a plot tagged OUTPUT is hidden if either Graphics or Output is unchecked.
            // Ink follows only the Graphics box.
            boolean positionVisible = true;

            if (elementName.equals(WorksheetTag.SPREADSHEET.toString())) {
                String showOutput = (String) propertyMap.get(PROPERTY_SHOW_OUTPUT);
                String showSpreadsheets = (String) propertyMap.get(PROPERTY_SHOW_SPREADSHEETS);

                if (((tag == WorksheetTag.OUTPUT) && (showOutput.equals("false"))) //$NON-NLS-1$
                        || (showSpreadsheets.equals("false"))) { //$NON-NLS-1$
                    positionVisible = false;
                }

            } else if (elementName.equals(WorksheetTag.EQUATION.toString())) {

                String showOutput = (String) propertyMap.get(PROPERTY_SHOW_OUTPUT);
                String showInput = (String) propertyMap.get(PROPERTY_SHOW_INPUT);

                if (((tag == WorksheetTag.OUTPUT) && (showOutput.equals("false"))) //$NON-NLS-1$
                        || ((tag == WorksheetTag.INPUT) && (showInput.equals("false")))) { //$NON-NLS-1$
                    positionVisible = false;
                }
            } else if ((elementName.equals(WorksheetTag.PLOT.toString()))
                    || (elementName.equals(WorksheetTag.IMAGE.toString()))) {

                String showGraphics = (String) propertyMap.get(PROPERTY_SHOW_GRAPHICS);
                String showOutput = (String) propertyMap.get(PROPERTY_SHOW_OUTPUT);

                if (((tag == WorksheetTag.OUTPUT) && (showOutput.equals("false"))) //$NON-NLS-1$
                        || (showGraphics.equals("false"))) { //$NON-NLS-1$
                    positionVisible = false;
                }

            } else if (elementName.equals(WorksheetTag.TEXT_SEGMENT.toString())) {
                String showInput = (String) propertyMap.get(PROPERTY_SHOW_INPUT);

                if (((tag == WorksheetTag.INPUT) && (showInput.equals("false")))) { //$NON-NLS-1$
                    positionVisible = false;
                }
            } else if (elementName.equals(WorksheetTag.INK.toString())) {
                String showGraphics = (String) propertyMap.get(PROPERTY_SHOW_GRAPHICS);

                if (showGraphics.equals("false")) { //$NON-NLS-1$
                    positionVisible = false;
                }
            }

            return positionVisible;
        }

        /**
         * Dismiss or move the current caret to the an element that is visible
         * based on the check box states.
         */
        private void updateContextTools()
        {

            // Each pass takes the first of these tags found forward of caretPos, tried in this
            // order, as the tag for the paragraph at caretPos.
            WorksheetTag componentTags[] = { WorksheetTag.OUTPUT, WorksheetTag.INPUT, WorksheetTag.SPREADSHEET, WorksheetTag.IMAGE, WorksheetTag.PLOT, WorksheetTag.INK };

            // Get the document and the current caret location
            WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
            int caretPos = pane.getCaretPosition();
            int docLength = doc.getLength();

            // Move the caret to first element that we are allowed to show
            for (int i = 0; i < docLength - 1; i++) {

                // First check for tag names
                Element element = doc.getParagraphElement(caretPos);
                String elementName = element.getName();
                WorksheetTag tag = null;

                for (int j = 0; j < componentTags.length; j++) {
                    // Search forward from the caret for the component tag
                    element = doc.findElement(componentTags[j], caretPos, Position.Bias.Forward);
                    if (element != null) {
                        tag = componentTags[j];
                        break;
                    }
                }

                // Do we want to show this element, or jump to the next one
                if ((element != null) && !(elementName.equals(WorksheetTag.TEXT_SEGMENT.toString()) && (tag == WorksheetTag.OUTPUT))) {
                    if (isPositionVisible(elementName, tag)) {
                        pane.updateCaretPosition(caretPos);
                        pane.revalidate();
                        pane.repaint();
                        return;
                    }
                }

                // Wraps to 0 at the end so positions before the original caret are also tried. The
                // loop makes docLength - 1 attempts and leaves the caret in place if none is
                // visible. With a length of 0 or 1 the loop never runs, which also keeps % from
                // dividing by zero.
                caretPos = (caretPos + 1) % docLength;

            }

        }

        public String getResourcePath()
        {
            return "com.tallezo.worksheet.command.view.resources.View"; //$NON-NLS-1$
        }

    }
}
