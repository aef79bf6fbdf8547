package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.activation.WmiLicenseHandler;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;

public class WmiPlayerWorksheetKernelAdapter extends WmiWorksheetKernelAdapter
{
    /**
     * Constructor
     * 
     * @param model The model which will be connected to a kernel
     * @param loadBalancing flag passed on to the superclass
     */
    public WmiPlayerWorksheetKernelAdapter(WmiPlayerWorksheetView.WmiPlayerWorksheetModel model, boolean loadBalancing)
    {
        super(model, loadBalancing);
    }
    
    /**
     * Returns the current license handler, or a new Player license handler if none exists.
     */
    protected WmiLicenseHandler getLicenseHandler()
    {
        // A player handler is made only when no global instance exists. It is not kept here, so
        // each such call creates a new one.
        WmiLicenseHandler handler = WmiLicenseHandler.getInstance();
        if(handler == null)
        {
            handler = new WmiPlayerWorksheetLicenseHandler();
        }
        return handler;
    }
}
