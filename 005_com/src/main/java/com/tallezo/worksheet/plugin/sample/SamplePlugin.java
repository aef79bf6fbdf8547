package com.tallezo.worksheet.plugin.sample;

import com.tallezo.worksheet.plugin.WmiWorksheetPlugin;

/***
 * This is a sample plugin class, derived from WmiWorksheetPlugin, to demonstrate how to set up a Worksheet plugin.
 * It keeps a reference to the most recently created instance.
 *
 */
public class SamplePlugin extends WmiWorksheetPlugin {
    
    private static SamplePlugin _instance = null;
    
    public static SamplePlugin getInstance() {
        return _instance;
    }

    public SamplePlugin() {
        // Each construction replaces the static reference. getInstance returns null until the
        // first instance exists.
        _instance = this;
    }

    public void initialize() {
    }
}
