package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

/**
 * This class allows objects to be added to button groups, which are managed based on the document
 * view that the button belongs to. This manager is used to control which checkbox or commandbutton
 * can be selected if two are in the same ButtonGroup. 
 */
public class WmiECButtonGroupManager {
	
	/**
	 * Created lazily. getButtonGroupManager is synchronized, so only one instance is ever made.
	 */
	private static WmiECButtonGroupManager buttonGroupManager = null;
	/**
	 * Groups are keyed first by document view and then by name. The same group name in two views
	 * gives two separate ButtonGroups. Entries are created on demand and not removed by this
	 * class.
	 */
	private Map<WmiMathDocumentView, Map<String, ButtonGroupWrapper>> viewMap =
		new HashMap<WmiMathDocumentView, Map<String, ButtonGroupWrapper>>();
	
	private WmiECButtonGroupManager() {		
	}
	
	/**
	 * Returns an instance of the ButtonGroupManager. 
	 * @return an instance of the ButtonGroupManager. 
	 */
	public synchronized static WmiECButtonGroupManager getButtonGroupManager() {
		if( buttonGroupManager == null ) {
			buttonGroupManager = new WmiECButtonGroupManager();
		}
		return buttonGroupManager;
	}
	
	/**
	 * Adds a button to the group specified, for the specified MathDocumentView. If the
	 * group doesn't already exist for this view, it will be created. The group will be based on 
	 * the group name selected.
	 * 	 
	 * @param docView The documentview that this button and group belongs to. 
	 * @param group The name of the group to use. 
	 * @param button The button to be added. 
	 * @param buttonName The name of the button.
	 */
	public void addButton(WmiMathDocumentView docView, String group, AbstractButton button, String buttonName){
		//synchornize on the view, since that's where the synchronized objects will be shared
		synchronized (docView){
			// Locking on the document view serializes add and remove calls made for the same view.
			getButtonGroupWrapper(docView, group).add(buttonName, button);
		}
	}
	
	/**
	 * Removes a button from the specified group.
	 * @param docView The MathDocumentView that the button is in.
	 * @param group The group that the button is already part of.
	 * @param button The button being removed.
	 * @param buttonName The name of the button.
	 */
	public void removeButton(WmiMathDocumentView docView, String group, AbstractButton button, String buttonName){
		synchronized (docView) {
			// Removing from a group name that is not yet known first creates an empty group for
			// it.
			getButtonGroupWrapper(docView, group).remove(buttonName, button);

		}
	}

	//gets the buttongroup wrapper based on the document view and the group name
	private ButtonGroupWrapper getButtonGroupWrapper(WmiMathDocumentView docView, String group) {
		ButtonGroupWrapper groupWrapper = null;
		//get the map that has all the groups for this view
		Map<String ,ButtonGroupWrapper> groupWrapperMap = getGroupMap(docView);
		//get the group for this button for this view
		groupWrapper = groupWrapperMap.get(group);
		//if this group doesn't exist, create it. 
		if( groupWrapper == null) {
			// A group is created and stored the first time its name is used for this view.
			groupWrapper = new ButtonGroupWrapper();
			groupWrapperMap.put(group, groupWrapper);
		}
		//return the group
		return groupWrapper;
	}

	//gets the map of all the groups for the current document view
	private Map<String, ButtonGroupWrapper> getGroupMap(WmiMathDocumentView docView) {
		Map<String, ButtonGroupWrapper> map = null;
		//get the map for the document view
		map = viewMap.get(docView);
		//if that map doesn't exist, create it
		if( map == null ) {
			map = new HashMap<String, ButtonGroupWrapper>();
			viewMap.put(docView, map);
		}
		//return the map
		return map;
	}
	
	/**
	 * Wrapper class to manage groups of various buttons and checkboxes.
	 */
	protected class ButtonGroupWrapper {
		//holds all the buttons in this button group
		private Vector<String> buttonNames = new Vector<String>(); 
		/**
		 * A Swing ButtonGroup lets at most one of its members be selected at a time.
		 */
		private ButtonGroup buttonGroup = new ButtonGroup();


		public ButtonGroupWrapper() {
		}
		
		public void add( String buttonName, AbstractButton button ) {
			//only add the button if it's not part of the button group
			if( !buttonNames.contains(buttonName)) {					
				buttonGroup.add( button );
				buttonNames.add(buttonName);
			} 				
		}
		
		public void remove(String buttonName, AbstractButton button) {
			//only remove the button if it is part of the button group
			if( isButtonInGroup(button) ) {
				buttonNames.remove(buttonName);
				buttonGroup.remove(button);					
			} 						
		}
		
		//Iterates through the button group to see if a button is part of this group. The ButtonGroup
		//class doesn't provide a method to check, just to get a list of buttons
		private boolean isButtonInGroup( AbstractButton button ) {
			Enumeration<AbstractButton> buttons = buttonGroup.getElements();
			boolean addable = false;
			while(buttons.hasMoreElements()) {					
				// Buttons are compared by identity, not equals.
				if ( buttons.nextElement() == button) {
					addable = true;
					break;						
				}
			}
			return addable;
		}
		
	}
	
}
