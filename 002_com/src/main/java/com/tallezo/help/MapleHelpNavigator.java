/*
 * Contract for a help-window navigator tab: title, icon and tooltip, its Swing panel, and
 * reloading that panel.
 */
package com.tallezo.help;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public interface MapleHelpNavigator {
    
    public String getNavigatorTitle();
    
    public ImageIcon getNavigatorIcon();
    
    public String getNavigatorToolTip();
    
    public JComponent getNavigatorPanel();
    
    public void reloadNavigatorPanel();
}
