/*
 * Adapts the generic license handler to the worksheet application. The first-launch state and the
 * message dialogs come from worksheet classes, and the last license warning is kept in the
 * application properties. Custom license settings are read from a settings file in the activation
 * bin directory, and the kernel ID comes from the default worksheet model. WmiStartupKernelAdapter
 * creates one of these when a startup error arrives before any handler exists.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.mathdoc.activation.WmiActivationManager;
import com.tallezo.mathdoc.activation.WmiLicenseHandler;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

public class WmiWorksheetLicenseHandler extends WmiLicenseHandler {   

    public WmiWorksheetLicenseHandler() throws IllegalStateException {
    }

    @Override
    protected boolean isFirstLaunch() {
        return WmiWorksheetPropertiesManager.isFirstLaunch();
    }
    
    @Override
    protected WmiMessageDialog createMessageDialog(String message){
        return new WmiWorksheetMessageDialog(message);
    }
    
	@Override
	protected int getLastWarning() {
		final String LAST_WARNING_PROPERTY = "LastLicenseWarning";
		final String PROPERTY_SECTION = "Dialog";
		final boolean KEEP_PROPERTY = true;

		// Never returned: every path below assigns a parsed value or 15.
		int lastWarning = -1;
		WmiWorksheet worksheet = WmiWorksheet.getInstance();

		WmiWorksheetProperties properties = worksheet.getProperties();
		String lastWarningString = properties.getProperty(PROPERTY_SECTION, LAST_WARNING_PROPERTY, KEEP_PROPERTY);
		// A missing, empty or unparsable value gives 15. An empty string becomes "15", and a
		// NumberFormatException on text such as "abc" falls back to 15.
		if (lastWarningString == null || lastWarningString.length() == 0) {
			// Reasonable default
			lastWarningString = "15";
		}

		try {
			lastWarning = Integer.parseInt(lastWarningString);
		}
		catch (NumberFormatException except) {
			lastWarning = 15;
		}

		return lastWarning;
	}

	@Override
	protected void setLastWarning(int warning) {
		final String LAST_WARNING_PROPERTY = "LastLicenseWarning";
		final String PROPERTY_SECTION = "Dialog";
		final boolean KEEP_PROPERTY = true;

		WmiWorksheet worksheet = WmiWorksheet.getInstance();
		WmiWorksheetProperties properties = worksheet.getProperties();
		// Uses the same section and key as getLastWarning, so the value is read back there. It is
		// stored as decimal text, for example 7 as "7".
		properties.setProperty(PROPERTY_SECTION, LAST_WARNING_PROPERTY, Integer.toString(warning), KEEP_PROPERTY);
	}
    
    @Override
    public boolean LoadCustomProperties(){        
        boolean propertiesFound = false;
        WmiWorksheetProperties generalProperties = new WmiWorksheetProperties();     
        String fileName = WmiActivationManager.getBinPath() + System.getProperty("file.separator") + "maplesys.ini";
        
        // The four fields change only when the file loads; otherwise they keep their values and
        // false is returned.
        if (generalProperties.load(fileName)){
            multiUserLicense = generalProperties.getPropertyAsInt("user-settings", "MultiUserProfile", true, 0);
            networkInstall = generalProperties.getPropertyAsInt("user-settings", "Network", true, 1);
            serialNumber = generalProperties.getProperty("user-settings", "SerialNumber", true);
            userDirectory = generalProperties.getProperty("user-settings", "UserDirectory", true);
            propertiesFound = true;
        }
        
        return propertiesFound;
    }
    
    @Override
    public String webStoreProductName() {
        return "maple11";
    }
    
    @Override
    public int getKernelID() {
    	int id = -1;
    	// Once a startup failure is recorded, returns -1 without waiting. Otherwise it passes the
    	// default model's kernel ID to waitForKernel before returning it, so the caller can block
    	// here.
    	if (_startupFailure == false){
    		id = WmiWorksheet.getInstance().getDefaultModel().getKernelID();
   
    		WmiWorksheetFileLoader.waitForKernel(id);
    	}
    	return id;
    }
    

}
