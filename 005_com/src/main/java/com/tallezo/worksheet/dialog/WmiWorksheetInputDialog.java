package com.tallezo.worksheet.dialog;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog that shows the worksheet message with a single-line text field below it. The typed text
 * is only reported when the dialog closes with return value 0.
 */
public class WmiWorksheetInputDialog extends WmiWorksheetMessageDialog
{
    /** The number of columns displayed in the text field */
    private static int TEXT_FIELD_COLUMNS = 25;

    /** The text field whose value is changeable by the user */
    protected JTextField inputField;
    
    /**
     * Construct an input dialog
     * @param message - the message to be displayed in the dialog
     */
    public WmiWorksheetInputDialog(String message)
    {
        super(message);
        
        // disable hot keys on the dialog buttons
        buttonHotKeys = false;

    }


    /**
     * Creates the message area.
     * @return - a dialog message area
     */
    protected JComponent createMessage()
    {
        JPanel messagePanel = new JPanel(new BorderLayout());

        messagePanel.add(super.createMessage(), BorderLayout.NORTH);
        // setInput also creates the field if needed. Whichever runs first creates it, and the
        // other reuses it, so text preset before the message area is built is kept.
        createInputFieldIfNecessary();
        messagePanel.add(inputField, BorderLayout.SOUTH);
        return messagePanel;
    }


    /**
     * Create an input text field if one doesn't already exist.
     */
    protected void createInputFieldIfNecessary()
    {
        if (inputField == null) {
            // Subclasses may supply their own field type. The column width is applied to whatever
            // createTextField returns.
            inputField = createTextField();
            inputField.setColumns(TEXT_FIELD_COLUMNS);
        }
    }

    /**
     * Allows specific subclasses to return subclasses of JTextField to control certain behaviors
     * @see JTextField
     */
    protected JTextField createTextField(){
        return new JTextField();
    }

    /**
     * Returns the value currently appearing in the input text field or null if the dialog was canceled
     * @return the input field content
     */
    public String getInput()
    {
        String input = null;
        
        // Only a return value of 0 counts as confirmation. Any other value, or no field at all,
        // gives null.
        if (inputField != null && returnValue == 0) {
            input = inputField.getText();
        }
        return input;
    }
    
    /**
     * Sets a default value appearing in the input text field.
     * @param input the text to display
     */
    public void setInput(String input)
    {
        createInputFieldIfNecessary();
        inputField.setText(input);
        // Selecting the whole preset text lets the first keystroke replace it. A null input leaves
        // no selection.
        if(input!=null){
            inputField.setSelectionStart(0);
            inputField.setSelectionEnd(input.length());
        }
        
    }
    
}
