/*
 * Abstract Swing panel for one collaboration view, holding its frame, palette parent and server
 * URL. Subclasses build the UI in addComponents and may set messagePanel, which layoutTable and
 * refresh use only when it is non-null.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.components.dockingtools.WmiPalette;

import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class WmiCollaboration extends JPanel {
	
	private static final long serialVersionUID = 1L;

	
	JFrame frame;
	
	protected WmiPalette parent;
	
	protected WmiMessagePanel messagePanel;
	
	protected String url;
	
	public WmiCollaboration(JFrame frame, WmiPalette parent, String url){
		this.frame = frame;
		this.parent = parent;
		this.url = url;
		// Runs inside this constructor, before subclass field initializers.
		addComponents();
	}
	
	protected abstract void addComponents();
	
	public void layoutTable(int pageNumber){
		if(messagePanel != null){
			messagePanel.layoutTable(pageNumber);
		}
	}
	
	public void refresh(){
		if(messagePanel != null){
			messagePanel.refresh();
		}
	}
	
	/**
	 * Has no null check, so messagePanel must be set.
	 */
	public void disconnect(){
		messagePanel.disconnect();
	}
	
	public WmiMessagePanel getMessagePanel(){
		return messagePanel;
	}
}
