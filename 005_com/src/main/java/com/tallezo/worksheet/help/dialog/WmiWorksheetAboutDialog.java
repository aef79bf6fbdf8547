package com.tallezo.worksheet.help.dialog;

import com.tallezo.mathdoc.activation.WmiAboutDialog;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.Iterator;

import javax.swing.JFrame;

/**
 * The "About" dialog box for the worksheet.
 */
public class WmiWorksheetAboutDialog extends WmiAboutDialog {

    private static final long serialVersionUID = -4400707404676571179L;
    public static final String APPLICATION_ICON_PATH = "/com/tallezo/worksheet/resources/App128x128.png";
    private static final String MAPLE_PRODUCT_NAME = "Maple";
    
    /**
     * Constructs the dialog box.
     * 
     * @param parent
     *            the parent frame for the dialog box (not used on Mac).
     */
    public WmiWorksheetAboutDialog(JFrame parent) {
        // On Mac the dialog is created with no owner frame. Everywhere else it is owned by parent.
        super(RuntimePlatform.isMac() ? null : parent);
    }
    
    @Override
    protected String getProductName() {
        return MAPLE_PRODUCT_NAME;
    }

    @Override
    protected String getIconPath() {
        return APPLICATION_ICON_PATH;
    }
    
    @Override
    protected int getMajorVersionNumber() {
        
        String version = getFullVersionNumber();
        
        // The major version is the text before the first dot, so "2017.3" gives 2017. A version
        // with no dot is parsed whole. A non-numeric prefix throws NumberFormatException.
        int dotIndex = version.indexOf('.');
	
        if (dotIndex >= 0) {
            version = version.substring(0, dotIndex);            
        }
        
        return Integer.parseInt(version);
        
    }
    
    /**
     * Returns -1 when no kernel ID can be found. This happens when there is no active worksheet,
     * when a help window has no non-help open window, or when neither the window nor the default
     * model exists.
     */
    @Override
    protected int getKernelID() {
        
        int calculatedKernelID = -1;
        
        WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();
        
        if (window == null) {
            return calculatedKernelID;
        }
        
        // The activated window is a worksheet window
        if (window instanceof WmiWorksheetWindow) {
            
            // The activated window is a help window
            if (window.isHelpWindow()) {
                
                // Get the open windows
                for (Iterator iterator = WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(4).iterator(); 
                     iterator.hasNext() && calculatedKernelID == -1;) {
                    
                    // The loop condition stops at the first non-help window in list order. If that
                    // window's kernel ID is itself -1, the search goes on to the next one.
                    WmiWorksheetWindow openWindow = (WmiWorksheetWindow) iterator.next();
                    
                    // Get the ID of the kernel associated to the caller worksheet window
                    if (!openWindow.isHelpWindow()) {
                        
                        calculatedKernelID = openWindow.getWorksheetModel().getKernelID();
                        
                    }
                    
                }
                
                
            }
            
            // The activated window is a worksheet/database worksheet window
            else {
                
                // Get the worksheet window kernel ID 
                WmiWorksheetModel model = window.getWorksheetModel();
                
                // Falls back to the application's default model when the window has none.
                if (model == null) {
                    model = WmiWorksheet.getInstance().getDefaultModel();
                }
                
                if (model != null) {
                    calculatedKernelID = model.getKernelID();
                }
                
            }
            
        }
        
        return calculatedKernelID;
        
    }
    
    @Override
    protected String getFullVersionNumber() {
        // Fixed version string, and the source of the number returned by getMajorVersionNumber.
        return "2017.3";        
    }    
    
    protected String getMapleProductName() {
        return MAPLE_PRODUCT_NAME;
    }
    
}
