/*
 * Stores a component's resource-package name, key, English string and localized string as client
 * properties when resource debugging is on, and adds a mouse listener that reads them back. On a
 * right-button press the listener shows a popup of disabled rows with those values and a Details
 * item. Details opens a message dialog that lays the same four values out in an HTML table.
 */
package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class WmiDialogLocalization {

    /**
     * These keys are shared by installLocalization, which writes the properties, and the popup
     * listener, which reads them, so both sides must use the same constants.
     */
    private static final String PACKAGE_NAME = "__wmi_package_name";  //$NON-NLS-1$
    private static final String RESOURCE_KEY = "__wmi_res_key";  //$NON-NLS-1$
    private static final String ENGLISH_VALUE = "__wmi_en_value";  //$NON-NLS-1$
    private static final String LOCALIZED_VALUE = "__wmi_loc_value";  //$NON-NLS-1$
    
    /**
     * When debugging is off, the component is left untouched. The key is resolved to its English
     * and localized strings here, at install time, so the popup shows the strings as they were
     * then.
     */
    public static void installLocalization(JComponent component, WmiResourcePackage resourcePackage, String value) {
        if (WmiResourcePackage.isDebugEnabled()) {
            component.putClientProperty(PACKAGE_NAME, resourcePackage.getPackageName());
            component.putClientProperty(RESOURCE_KEY, value);
            component.putClientProperty(ENGLISH_VALUE, resourcePackage.getEnglishLocalizedString(value));
            component.putClientProperty(LOCALIZED_VALUE, resourcePackage.getStringForKey(value));
            component.addMouseListener(new LocalizationUtilPopupListener());
        }
    }

    private static class LocalizationUtilPopupListener extends MouseAdapter
    {
        public void mousePressed(MouseEvent ev)
        {
        	// Only third-button presses on a JComponent open the popup; the instanceof check makes
        	// the cast and the client-property reads valid.
        	if (ev.getButton() == MouseEvent.BUTTON3 && ev.getSource() instanceof JComponent) {
        		final JComponent comp = (JComponent)ev.getSource();
        	    final String packageName = (String)comp.getClientProperty(PACKAGE_NAME);
        	    final String resourceKey = (String)comp.getClientProperty(RESOURCE_KEY);
        	    final String englishStr = (String)comp.getClientProperty(ENGLISH_VALUE);
        	    final String localizedStr = (String)comp.getClientProperty(LOCALIZED_VALUE);

        	    // The JMenu is built only to borrow its popup menu. Each information row is added
        	    // disabled so it reads as a label, and a row appears only if its property is
        	    // non-null.
        	    JMenu detailsMenu = new JMenu();
        	    detailsMenu.add("Localization Properties").setEnabled(false); //$NON-NLS-1$
        	    detailsMenu.addSeparator();
        	    if (packageName != null) {
        	        detailsMenu.add("P: "+packageName).setEnabled(false); //$NON-NLS-1$
        	    }
        	    if (resourceKey != null) {
        	        detailsMenu.add("K: "+resourceKey).setEnabled(false); //$NON-NLS-1$
        	    }
        	    if (englishStr != null) {
        	        detailsMenu.add("E: "+englishStr).setEnabled(false); //$NON-NLS-1$
        	    }
        	    if (localizedStr != null) {
        	        detailsMenu.add("L: "+localizedStr).setEnabled(false); //$NON-NLS-1$
        	    }
        	    detailsMenu.addSeparator();
        	    // The values captured when the popup was built are passed on, so the dialog
        	    // matches the popup.
        	    detailsMenu.add("Details...").addActionListener(new ActionListener() { //$NON-NLS-1$
	        	        public void actionPerformed(ActionEvent ev) {
	        	            showTranslationDialog(comp, packageName, resourceKey, englishStr, localizedStr);
	        	        }
        	        });
        	    
        	    JPopupMenu popupMenu = detailsMenu.getPopupMenu();
        	    
        	    popupMenu.show(comp, ev.getX(), ev.getY());
	      }
        }
    }
    
    /**
     * resourcePath receives the package name. Values are appended as they are, so a null value
     * appears as the text null.
     */
    private static void showTranslationDialog(JComponent comp, String resourcePath, String resourceKey, String englishStr, String localizedStr) {
        StringBuffer bf = new StringBuffer();
        bf.append("<html><table><tr><td align=right>Resource:</td><td align=left><b>");  //$NON-NLS-1$
        bf.append(resourcePath);
        bf.append("</b></td></tr>");  //$NON-NLS-1$
        bf.append("<tr><td align=right>Key:</td><td align=left><b>");  //$NON-NLS-1$
        bf.append(resourceKey);
        bf.append("</b></td></tr>");  //$NON-NLS-1$
        bf.append("<tr><td align=right>English:</td><td align=left><b>");  //$NON-NLS-1$
        bf.append(englishStr); 
        bf.append("</td></tr>");  //$NON-NLS-1$
        bf.append("<tr><td align=right>Localized:</td><td align=left><b>");  //$NON-NLS-1$
        bf.append(localizedStr); 
        bf.append("</b></td></tr>");  //$NON-NLS-1$
        bf.append("</table></html>");  //$NON-NLS-1$
        
        JOptionPane.showMessageDialog(comp, bf.toString());
    }
}
