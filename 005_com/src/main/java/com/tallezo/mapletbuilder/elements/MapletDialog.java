/*
 * Provides the shared base for dialog elements, which are not drawn as themselves. Instead the
 * builder shows a panel with the type's icon above the element name, a black border while it has
 * focus, and a popup menu holding a Preview item that subclasses wire up. The base owns the
 * property list, parent, children and name, and handles only the reference property. The id, the
 * type string and action creation are left to subclasses.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public abstract class MapletDialog extends JPanel implements MapletElement
{
	protected FocusListener fl;
	
	protected JLabel labText = null;
	
	protected JLabel labIcon = null;
	
	protected PropertyList m_props;

	protected MapletElement m_parentElement;
	
	protected Vector m_children;
	
	protected String m_name;
	
	private JPopupMenu popup = new JPopupMenu();
	
	/**
	 * Has no listener here; subclasses add the one that opens their preview.
	 */
	protected JMenuItem m_preview = new JMenuItem("Preview");
	
	public MapletDialog(String name, MapletElement parentElement)
	{
		super(new BorderLayout());

		m_parentElement = parentElement;
		
		m_children = new Vector();
		
		m_name = name;
		
		m_props = new PropertyList(this);	
	
		// The border marks the focused element: a black line on focus, and an empty border once
		// focus is lost.
		fl = new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{
				MapletDialog.this.setBorder(BorderFactory.createLineBorder(Color.black));
			}
			
			public void focusLost(FocusEvent e)
			{
				MapletDialog.this.setBorder(BorderFactory.createEmptyBorder());	
			}
		};
		
		addMouseListener(new PopupListener());
		addFocusListener(fl);
		
		popup.add(m_preview);
		
		ElementManager mgr = ElementUtilities.getManagerInstance();
		
		// getType is called while the subclass is still being constructed, so overrides must not
		// depend on instance fields.
		labIcon = new JLabel(mgr.getImage(getType()));
		labText = new JLabel(m_name);
		
		add("North", labIcon);
		add("South", labText);
		
		Property prop;
				
		// Reference
		prop = new Property("reference", true, false, false, false); 
		m_props.addProp(prop, name);
	}

	public String getName()
	{
		return m_name;
	}
	
	public void propertyChanged(Property prop, Object oldValue, boolean isDefault)
	{
		if (oldValue == null)
		{
			oldValue = "";
		}
		
		String propName = prop.getName();
			
		if (propName.equalsIgnoreCase("reference"))
		{
			String oldName = m_name;
			m_name = oldValue.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName, m_name);
			
			// labText is null until the constructor creates it, so a rename applied before that
			// point skips the label.
			if(labText != null)
			{
				labText.setText(m_name);
			}
		}
	}

	public int getElementClass()
	{
		return 1;
	}
	
	public abstract int getId();
	
	/**
	 * Get the String representation of the element
	 */
	public abstract String getType();
	
	public PropertyList getProperties()
	{
		return m_props;
	}
	
	public Object getPropValue(String propName)
	{
		return m_props.getValue(propName);
	}
	
	public boolean setPropValue(Property prop, Object newValue)
	{
		return m_props.setValue(prop, newValue);
	}
	
	public boolean setPropValue(String name, Object newValue)
	{
		return m_props.setValue(name, newValue);		
	}
	
	public boolean isVisual()
	{
		return false;
	}

	//	get the children of the element
	public Vector getChildren()
	{
		return m_children;
	}
	
	public MapletElement getParentElement()
	{
		return m_parentElement;
	}

	public void addChild(MapletElement element)
	{
		m_children.add(element);
	}
	
	public void setParentElement(MapletElement element)
	{
		m_parentElement = element;
	}

	
	public abstract void createActions();

	// Collect the names of the actions linked to the dialog's buttons
	public Vector getLinkedElements()
	{
		// The onapprove, oncancel and ondecline properties must hold non-null values, since
		// toString is called on each. Empty names are skipped, so with only approveAsk set the
		// result is just ["approveAsk"].
		Vector vector = new Vector();
		
		String approveName = this.getPropValue("onapprove").toString();
		
		if (approveName != null && approveName.length() > 0)
		{
			vector.add(approveName);
		}

		String cancelName = this.getPropValue("oncancel").toString();
				
		if (cancelName  != null && cancelName.length() > 0  )
		{
			vector.add(cancelName);
		}
		
		String declineName = this.getPropValue("ondecline").toString();
				
		if (declineName  != null && declineName.length() > 0)
		{
			vector.add(declineName);
		}
		
		return vector;
	}
	
	public JPopupMenu getPopupMenu()
	{
		return popup;	
	}
	
	/**
	 * The popup trigger is checked on both press and release because platforms differ on which of
	 * the two signals it. Each mouse event also requests focus, which draws the focus border.
	 */
	class PopupListener extends MouseAdapter 
	{
		 public void mouseClicked(MouseEvent e)
		 {
			MapletDialog.this.requestFocus();
		 }
		 
        public void mousePressed(MouseEvent e) 
        {
            maybeShowPopup(e);
            MapletDialog.this.requestFocus();
        }

        public void mouseReleased(MouseEvent e) 
        {
            maybeShowPopup(e);
            MapletDialog.this.requestFocus();
        }

        private void maybeShowPopup(MouseEvent e) 
        {
            if (e.isPopupTrigger()) 
            {
                popup.show(e.getComponent(),e.getX(), e.getY());
            }
        }
    }
}
