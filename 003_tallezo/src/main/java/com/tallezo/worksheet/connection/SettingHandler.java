package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

/**
 * Interface that describes how to set a particular kernel setting.
 *
 */
public interface SettingHandler {
    /** 
     * Applies the given setting to the kernel.
     * @param preferenceSection category of the preference
     * @param preferenceName name of the preference
     * @param key kernel option to set
     */
    public void apply(String preferenceSection, String preferenceName, String key, WmiWorksheetProperties preferences, KernelInterfaceProperties session);
    /**
     * Returns a string that formats the passed in value as a suitable string.
     */ 
    public String format(Object value);
}
