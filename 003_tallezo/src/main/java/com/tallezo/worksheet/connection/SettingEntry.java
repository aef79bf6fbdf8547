package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

/**
 * Links a preference to the kernel option it sets.
 */
public class SettingEntry {
    // The kernel option that this setting will modify
    protected String kernelOption;
    // A reference to the SettingHandler that handles applying this setting.
    protected SettingHandler handler;

    /** 
     * Constructs a SettingEntry that applies a particular setting to the kernel
     * @param kernelOption the kernel option that is sent to map a given setting
     * @param handler a SettingHandler instance for this setting
     */ 
    public SettingEntry(String kernelOption, SettingHandler handler) {
        this.kernelOption = kernelOption;
        this.handler = handler;
    }

    /**
     * Reads the value of the option that corresponds to this preference, using a specific
     * connection's kernel option for the actual read.
     */
    public String readValue(KernelInterfaceProperties session) {
        // The raw option value goes through the handler's format. Most handlers call toString, so
        // a null option value throws there.
        Object value = session.getValue(kernelOption);
        return handler.format(value);
    }

    public String getKernelOption() {
        return kernelOption;
    }

    /**
     * The parameter order differs from SettingHandler.apply: here the kernel option comes last,
     * there it is third.
     */
    public void apply(WmiWorksheetProperties preferences, String preferenceSection, String preferenceName, KernelInterfaceProperties session, String key) {
        handler.apply(preferenceSection, preferenceName, key, preferences, session);
    }
}
