/*
 * Base for the options dialog's tab panels. Each instance registers itself with the parent dialog
 * when it is built, then keeps its own list of sub-panels and passes load and save calls to each
 * of them in the order they were registered. Option reads and writes go through the parent dialog,
 * and each sub-panel's section name selects the properties group.
 */
package com.tallezo.worksheet.command.tool.newoptions;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

public class OptionsDialogPanel extends JPanel {

	private static ResourceBundle optionsDialogResources = null;
	
	/**
	 * The parent of this panel;
	 */
	protected OptionsDialog m_parent;
	
	/**
	 * List of panels
	 */
	protected Vector m_panels;
	
	public OptionsDialogPanel(OptionsDialog parent) {
		super();
		
		if (optionsDialogResources == null) {
			optionsDialogResources = StringTools.getResourceBundle("com.tallezo.worksheet.command.tool.resources.Tool");
		}
		
		m_parent = parent;
		// Registering here lets the dialog's loadPanels and savePanels reach this panel, so the
		// parent must not be null.
		m_parent.registerPanel(this);
		
		m_panels = new Vector();
	}
	
	/**
	 * Truncates an error argument to 30 characters, appending "..." if it was longer.
	 */
	protected String shortenErrorArgument(String error) {
		
		// A string of exactly 30 characters is not under 30, so it comes back as all 30 characters
		// plus "...", 33 in total.
		if (error.length() < 30) {
			return error;
			
		} else {
			return (new StringBuffer(error.substring(0, 30)).append("...").toString());
		}
	}

	public boolean setOption(OptionsPanel panel, String key, String value){
		String section = panel.getSectionName();

		return m_parent.setOption(section, key, value);
	}

	public String getOption(OptionsPanel panel, String key){
		String section = panel.getSectionName();
		String value =  m_parent.getOption(section, key);

		// An option with no value becomes an empty string, so callers never get null.
		return (value !=null) ? value : new String("");

	}
	
	public OptionsPanel registerPanel( OptionsPanel panel ){
		m_panels.add( panel );
		
		return panel;
	}

	public void loadPanel(){

		for( int i = 0; i < m_panels.size(); i++ ){
			OptionsPanel panel = (OptionsPanel) m_panels.elementAt( i );
			panel.loadPanel();
		}
	}

	public boolean savePanel() {
		boolean success = true;
		
		// Every sub-panel is saved even after one fails, and the result is false if any of them
		// failed.
		for( int i = 0; i < m_panels.size(); i++ ){
			OptionsPanel panel = (OptionsPanel) m_panels.elementAt( i );
			if( !panel.savePanel() )
				success = false;
		}
		
		return success;
	}
	

    public final String getResource(String key) {
        return m_parent.getResource(key);
    }
    
    public Component createWrapper(Component component) {
        Component wrapper = null;

        // On Mac the component is placed in a GridBagLayout panel that stretches it horizontally,
        // and elsewhere it is returned unwrapped.
        if (RuntimePlatform.isMac()) {
            JPanel panel = new JPanel();

            panel.setLayout(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(0,0,0,0);
            c.weightx = 1.0;
            panel.add(component, c);
            wrapper = panel;
        } else {
            wrapper = component;
        }

        return wrapper;
    }
}
