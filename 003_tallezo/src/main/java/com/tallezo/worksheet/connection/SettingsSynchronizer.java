/*
 * Keeps a table from "Section|Name" preference keys to SettingEntry objects, each pairing a kernel
 * option with a handler that reads the preference and writes it to a kernel session. applyAll and
 * applyOne push preference values to a session through these handlers. getSettingValue reads an
 * option back from a worksheet's connection and formats it with the same handler.
 * sendDigitsSetting builds a Digits assignment from the numeric preferences and queues it for
 * evaluation. The table is filled once by the private constructor, and getInstance creates the
 * single instance on first use.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A utility class that applies worksheet/GUI settings to the kernel.
 *
 */
public class SettingsSynchronizer {
    // A map of settings that are to be applied to the kernel.
    protected HashMap settings = new HashMap();

    // The singleton instance of this class
    private static SettingsSynchronizer instance;

    // Constructs a settings synchronizer and loads it with all the tables
    // that are to be read for interesting settings
    private SettingsSynchronizer() {
        // Each key in the table joins the preference section and name with "|". splitKey later
        // divides them at the first "|" to hand both parts to the handler.
        super();

        // If "Set Display Precision" is "false", -1 is sent instead of the stored precision. Any
        // other value sends the stored precision as it is.
        settings.put("Numerics" + "|" + "Display Precision", new SettingEntry("displayprecision", new SettingHandler() {
            protected String precisionSetting = "Set Display Precision";

            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                String setDisplayPrecision = preferences.getProperty(preferenceSection, precisionSetting, false);
                if( setDisplayPrecision.equals("false") ){
                    value = "-1";
                }
                session.setValue(kernelOption, value, null);
            }

            public String format(Object value) {
                return value.toString();
            }
        }));
        // The width is passed on unchanged, including null. format uses String.valueOf, so a null
        // option reads back as "null".
        settings.put("Exports" + "|" + "Mathematics Width", new SettingEntry("latexwidth", new SettingHandler() {
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value, null);
            }
            public String format(Object value) {
                return String.valueOf(value);
            }
        }));
        // This handler and those below it replace a missing preference with an empty string before
        // setting the option, and format with toString.
        settings.put("Worksheets" + "|" + "ShowAssumed", new SettingEntry("showassumed", new SettingHandler(){
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session){
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value){
                return value.toString();
            }
        }));
        settings.put("Worksheets" + "|" + "PrettyPrint", new SettingEntry("prettyprint", new SettingHandler(){
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value){
                return value.toString();
            }
        }));
        settings.put("Worksheets" + "|" + "TypesettingLevel", new SettingEntry("typesetting", new SettingHandler(){
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value){
                return value.toString();
            }
        }));
        settings.put("Worksheets" + "|" + "PlotDevice", new SettingEntry("plotdevice", new SettingHandler(){
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value){
                return value.toString();
            }
        }));

        // The six elision entries map the digits and terms threshold, after and before preferences
        // to their kernel options, with the same null handling.
        settings.put("Numerics" + "|" + "elision.threshold", new SettingEntry("elisiondigitsthreshold", new SettingHandler() {
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value) {
                return value.toString();
            }
        }));

        settings.put("Numerics" + "|" + "elision.after", new SettingEntry("elisiondigitsafter", new SettingHandler() {
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value) {
                return value.toString();
            }
        }));

        settings.put("Numerics" + "|" + "elision.before", new SettingEntry("elisiondigitsbefore", new SettingHandler() {
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value) {
                return value.toString();
            }
        }));

        settings.put("Numerics" + "|" + "elision.term.threshold", new SettingEntry("elisiontermsthreshold", new SettingHandler() {
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value) {
                return value.toString();
            }
        }));

        settings.put("Numerics" + "|" + "elision.term.after", new SettingEntry("elisiontermsafter", new SettingHandler() {
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value) {
                return value.toString();
            }
        }));

        settings.put("Numerics" + "|" + "elision.term.before", new SettingEntry("elisiontermsbefore", new SettingHandler() {
            public void apply(String preferenceSection, String preferenceName, String kernelOption, WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
                String value = preferences.getProperty(preferenceSection, preferenceName, false);
                session.setValue(kernelOption, value==null?"":value, null);
            }
            public String format(Object value) {
                return value.toString();
            }
        }));

        // The constructor registers itself as the instance; getInstance then assigns the same
        // object again.
        instance = this; // set class instance
    }

    /** 
     * Returns the singleton settings synchronizer
     */ 
    static public SettingsSynchronizer getInstance() {
        // Created on the first call; later calls return the same object and its table.
        if (instance == null) {
            instance = new SettingsSynchronizer();
        }
        return instance;
    }

    /**
     * Splits at the first "|": "Numerics|elision.term.after" gives {"Numerics",
     * "elision.term.after"}. A key without "|" makes indexOf return -1, and substring(0, -1)
     * throws StringIndexOutOfBoundsException.
     */
    static public String[] splitKey(String key) {
        String section = key.substring(0, key.indexOf("|"));
        String name = key.substring(key.indexOf("|") + 1);
        return new String[] {section, name};
    }

    /**
     * Sends the setting through the normal, non-urgent evaluation queue.
     */
    public void sendDigitsSetting(int sessionId, KernelListener id) {
        sendDigitsSetting(sessionId, id, false);
    }

    /**
     * Queues up the actual setting of Digits in the kernel.
     * @param sessionId the session to send to
     * @param id the KernelListener to show result messages
     */
    public void sendDigitsSetting(int sessionId, KernelListener id, boolean topPriority) {
        // Digits is set unless the preferences turn it off.
        boolean override = true;
        // When no properties are loaded, nothing is sent.
        WmiWorksheetProperties prefs = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (prefs != null) {
            String overrideSetting = prefs.getProperty("Numerics", "Set Calculation Digits", false);
            // Only "true", in any letter case, keeps the override on; for example, "False" or an
            // empty value turns it off.
            override = overrideSetting.equalsIgnoreCase("true");
        }

        if (override && prefs != null) {
            String digits = prefs.getProperty("Numerics", "Calculation Digits", false);

            StringBuffer digitsAssignment = new StringBuffer();
            // Example: a Calculation Digits value of "20" produces "Digits:=20:". The trailing
            // colon is part of the command text sent to the kernel.
            digitsAssignment.append("Digits:=");
            digitsAssignment.append(digits);
            digitsAssignment.append(":");

            // topPriority chooses urgentEvaluate over evaluate. Both receive the listener that is
            // shown the result.
            if (topPriority) {
                KernelProxy.getInstance().urgentEvaluate(sessionId, id, digitsAssignment.toString());

            }
            else {
                KernelProxy.getInstance().evaluate(sessionId, id, digitsAssignment.toString());
            }

        }
    }

    /**
     * Returns the value of the specified setting, by reading it back from the kernel connected
     * to a particular worksheet.  
     * @param model worksheet for which value is desired
     * @param preferenceSection category of the preference
     * @param preferenceName name of the preference
     * @return value of preference, as reported by the kernel
     */
    public String getSettingValue(WmiWorksheetModel model, String preferenceSection, String preferenceName) {
        // The key is built in the same form the constructor uses. An unknown key, or a worksheet
        // without a connection, returns null.
        String key = preferenceSection + "|" + preferenceName;
        String value = null;
        if(settings.containsKey(key)){
            SettingEntry entry = (SettingEntry)settings.get(key);
            KernelConnection connection = model.getConnection();
            if(connection != null)
                value = entry.readValue(connection.getInterfaceProperties());
        }
        return value;
    }

    /** 
     * Applies all of the settings tables to the kernel.
     */
    public void applyAll(WmiWorksheetProperties preferences, KernelInterfaceProperties session) {
        // HashMap key order is unspecified, so settings are applied in no fixed order.
        Set s = settings.keySet();
        for (Iterator i = s.iterator(); i.hasNext(); ) {
            String key = (String)i.next();
            applyOne(preferences, key, session);
        }
    }

    /**
     * Applies one setting to the kernel
     * @param key a string describing the setting to be synchronized (e.g., "Numerics|Display Precision").
     */
    public void applyOne(WmiWorksheetProperties preferences, String key, KernelInterfaceProperties session) {
        // Null preferences skip the call. The key must be present in the table, or entry is null.
        if(preferences != null){
            SettingEntry entry = (SettingEntry)settings.get(key);
            String[] parsedKey = splitKey(key);
            // The entry's kernel option is passed as the handler's key argument, and
            // SettingEntry.apply reorders the arguments for the handler.
            entry.apply(preferences, parsedKey[0], parsedKey[1], session, entry.getKernelOption());
        }
    }

}
