package com.tallezo.worksheet.controller.file;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listener used to maintain the enabled state of the Open button. The enabled
 * state of the Open button should be true if and only if some non-empty string
 * has been entered into the URL input field.
 */
class UrlFieldListener implements DocumentListener
{
    private final WmiWorksheetFileOpenUrl.WmiUrlSelectDialog owner;
    
    UrlFieldListener(WmiWorksheetFileOpenUrl.WmiUrlSelectDialog owner)
    {
        this.owner = owner;
    }
    
    public void insertUpdate(DocumentEvent e)
    {
        updateButtonState();
    }
    
    public void removeUpdate(DocumentEvent e)
    {
        updateButtonState();
    }
    
    public void changedUpdate(DocumentEvent e)
    {
        updateButtonState();
    }
    
    private void updateButtonState()
    {
        // All three document events end up here. Text made only of spaces still counts as
        // non-empty and enables the button.
        WmiWorksheetFileOpenUrl.WmiUrlSelectDialog.getOpenButton(owner).setEnabled(!WmiWorksheetFileOpenUrl.WmiUrlSelectDialog.getUrlField(owner).getText().equals(""));
    }
}
