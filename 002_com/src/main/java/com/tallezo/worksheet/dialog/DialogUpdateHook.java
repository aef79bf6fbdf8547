package com.tallezo.worksheet.dialog;

/**
 DialogUpdateHook is an interface that is used to allow dialog components to
 get/set their settings.
 
 <p>Some dialogs will update their internal state
 (kind of a view of themselves) and set the property with the settings
 they detect.</p>
 *
 * <p> Some of these hooks are interested in mediating back and forth.  For
 * example, they may want to handle a Property that contains multiple
 * different sub-settings within it.  In this case, the hook may want to be
 * notified of the setting changes and combine those choices with the
 * authoritative properties.
 *
 * </p>
 */

public interface DialogUpdateHook {

    /**
     * Values travel as strings whose format each implementation sets, such as "101" for checkboxes
     * or six hex digits for a colour.
     */
    public void setValue(String properties);
    
    
    /**
     * Callers such as DialogCheckBoxPanel read the length of the result, so it should not be null.
     */
    public String getValue();
}
