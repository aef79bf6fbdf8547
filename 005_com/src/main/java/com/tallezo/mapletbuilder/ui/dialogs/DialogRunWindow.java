/*
 * Does its work entirely in the constructor: it clears the action's children through the builder,
 * then creates a MapletRunWindow and attaches it under that action.
 */
package com.tallezo.mapletbuilder.ui.dialogs;

import com.tallezo.mapletbuilder.elements.MapletElement;
import com.tallezo.mapletbuilder.elements.commands.MapletRunWindow;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

public class DialogRunWindow {
	private MapletElement m_action;   
		
	public DialogRunWindow(MapletElement act) {
		m_action = act;
		// Runs before the new element is attached, so the element is not cleared along with the
		// old children.
		prepareAction();
        MapletRunWindow el = new MapletRunWindow(m_action);
        MapletBuilder.getInstance().dropElementToParent(m_action, el);
        m_action.addChild(el);
	}
	
	public void prepareAction() {
        MapletBuilder.getInstance().removeChildren(m_action);
	}
}
