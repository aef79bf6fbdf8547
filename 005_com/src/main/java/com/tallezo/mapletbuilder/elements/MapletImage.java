/*
 * Defines an image command element whose source path is picked through a file chooser.
 * Construction blocks on a modal chooser given a filter for jpg, gif and bmp files; an approved
 * choice replaces the default path, and that path then seeds the "source" property. A popup menu
 * shown on the platform popup trigger offers "Change file", which reopens the chooser and writes
 * the new path back through the property list. propertyChanged keeps m_source in step with the
 * "source" property and asks the builder to refresh the element, passing other properties to
 * MapletCommand.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletCommand;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.ui.MapletBuilderUtilities;
import com.tallezo.mapletbuilder.ui.SmartFileFilter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class MapletImage extends MapletCommand {

	private ActionListener al;
	private static final String PREFIX = "Image";

	/**
	 * Initial source, kept when the chooser in the constructor is cancelled or closed.
	 */
	private String m_source = "D:\\";
	
	private JPopupMenu popup = new JPopupMenu();
	
	
	public MapletImage(String n, MapletElement parentElement)
	{
		super(n, parentElement);
		
		JFileChooser chooser = new JFileChooser();
		String[] allowedFileTypes = {"jpg","gif","bmp"};
		SmartFileFilter filter = new SmartFileFilter(allowedFileTypes, "All Images");
		chooser.setDialogTitle("Choose Image");
		chooser.addChoosableFileFilter(filter);
		int retval = chooser.showDialog(null, "OK");
		switch (retval)
		{
			case JFileChooser.APPROVE_OPTION:
				File fi = chooser.getSelectedFile();
				m_source = MapletBuilderUtilities.formatFilePath(fi.getPath());
				break;
		}
		
		al = new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
		          //Handle popup menu item  clicks here.
				JFileChooser chooser = new JFileChooser();
				String[] allowedFileTypes = {"jpg","gif","bmp"};
				SmartFileFilter filter = new SmartFileFilter(allowedFileTypes, "All Images");
				chooser.setDialogTitle("Choose Image");
				chooser.addChoosableFileFilter(filter);
				int retval = chooser.showDialog(null, "OK");
				switch (retval)
				{
					case JFileChooser.APPROVE_OPTION:
						File fi = chooser.getSelectedFile();
						m_source = MapletBuilderUtilities.formatFilePath(fi.getPath());
						// Setting through m_props keeps the stored "source" property equal to
						// m_source, not just the field.
						m_props.setValue("source", m_source);
						break;
				}

		        }
		      };

		      JMenuItem anItem = new JMenuItem("Change file");
		      anItem.addActionListener(al);
		      popup.add(anItem);
		      
		      addMouseListener(new PopupListener());		
		// Added only after the chooser has run, so the property starts with the selected path
		// rather than the default.
		m_props.addProp(new Property("source", true, true, false, false), m_source);
		m_props.addProp(new Property("reference", true, false, false, false), n);
		
	}
	
	public MapletImage(MapletElement p)
	{
		this(ElementUtilities.getNewNameForElement(MapletImage.class, PREFIX), p);
	}
	
	public String getImage()
	{
		return m_source;
	}
	
	public void propertyChanged(Property p, Object val, boolean userSpecified)
	{
		// A null value becomes an empty string so the toString calls below cannot fail.
		if (val == null)
		{
			val = "";
		}
		if (p.getName().equalsIgnoreCase("source"))
		{
			m_source = val.toString();

			MapletBuilder.getInstance().changeVisualAppearance(m_name);
		}
		else
		{
			super.propertyChanged(p, val, userSpecified);
		}
		
	}

	public int getElementClass()
	{
		return 6;
	}
	
	public int getId()
	{
		return 101;
	}
	
	protected String getType()
	{
		return PREFIX;
	}

	public JPopupMenu getPopupMenu() {
		return popup;
	}
	
	class PopupListener extends MouseAdapter {
	    public void mouseClicked(MouseEvent e)
	    {
	    	requestFocus();
	    }
		/**
		 * Popup triggers are checked on both press and release because platforms differ in which
		 * of the two events reports isPopupTrigger.
		 */
		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
			requestFocus();
		}

		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
			requestFocus();
		}

		private void maybeShowPopup(MouseEvent e) {
			if (e.isPopupTrigger()) {
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}
}
