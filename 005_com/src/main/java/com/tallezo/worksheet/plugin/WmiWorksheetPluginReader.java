/*
 * Builds a plugin object from a plugin XML file as SAX events arrive. A MaplePlugin element
 * creates the plugin by class name. Other elements either copy attribute values straight into the
 * plugin or choose a field by reflection, which the following text event fills. The chosen field,
 * language and open command carry over between callbacks, so each text-bearing start tag must come
 * before its text, and endElement closes a command. The factory sets the class loader before
 * parsing and reads the plugin with getPlugin once parsing ends.
 */
package com.tallezo.worksheet.plugin;

import com.tallezo.util.RuntimeLocale;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A sax reader designed to read .xml files containing plugin specifications.
 * 
 *
 */
class WmiWorksheetPluginReader extends DefaultHandler 
{
	/**
	 * Plugin being built; it stays null until a MaplePlugin element is seen and its class loads.
	 */
	private WmiWorksheetPlugin _plugin = null;
	
	/**
	 * Field chosen by the last text-bearing start tag. characters writes trimmed text into it and
	 * then clears it, so only the first text event after that tag is stored.
	 */
	private Field _activeField = null;
	
	/**
	 * Command whose element is open; while it is set, text goes to it instead of the plugin.
	 */
	private WmiWorksheetPluginCommand _activeCommand = null;
	
	/**
	 * Language attribute of the last text-bearing tag; getValue gives null when the attribute is
	 * absent, and characters treats null like any non-Japanese value.
	 */
	private String _activeLocale = null;
	
	private String _className = null;
	
    /**
     * Loader over the jars next to the XML file; when it is null, createObject uses the loader of
     * the command class.
     */
    private ClassLoader _customLoader = null;
	
	WmiWorksheetPluginReader()
	{
		super();
	}
	
	
	WmiWorksheetPlugin getPlugin()
	{
		return _plugin;
	}
	
	void setCustomClassLoader(ClassLoader loader)
	{
		_customLoader = loader;
	}
	

	public void startElement (String uri, String name,
            String qName, Attributes atts)
		throws SAXException
	{
		try 
		{
			if ( qName.equals("MaplePlugin")) 
			{
			    _className = atts.getValue("class");
				_plugin = createPlugin(_className);
				_plugin.setCustomClassLoader(_customLoader);
				_plugin._namespace = atts.getValue("namespace");
			}
			else if ( qName.equals("name"))
			{
				_activeLocale = atts.getValue("language");
				
				if (_activeCommand != null) {
				    _activeField = WmiWorksheetPlugin.class.getDeclaredField("_name");
				}
                else {
                    _activeField = WmiWorksheetPlugin.class.getDeclaredField("_name");
                }
			}
			else if ( qName.equals("author"))
			{
				_activeLocale = atts.getValue("language");
				_activeField = WmiWorksheetPlugin.class.getDeclaredField("_author");
			}
			else if ( qName.equals("build")) 
			{
				_activeField = null;
				// build carries its data only in attributes, so the field is cleared to keep a
				// field left from an earlier tag from taking this element's text.
				_plugin._version = atts.getValue("version");
			}
			else if ( qName.equals("command"))
			{
			    String commandID = atts.getValue("ID");
				String className = atts.getValue("path");
			    
				// A command without both an ID and a path is skipped without logging. A repeated
				// ID replaces the earlier command in the map.
				if (commandID != null && className != null) {
				    _activeCommand = createCommand(className);
				    if (_activeCommand != null) {
				    	_activeCommand.setCustomClassLoader(_customLoader);

					    _plugin._commandMap.put(commandID, _activeCommand);
				    }
				    else {
                        WmiWorksheetPluginFactory.handleException(new Exception("uanble to load "+className));
				    }
				}
				
			}
			else if ( qName.equals("date"))
			{
				String day = atts.getValue("day");
				String month = atts.getValue("month");
				String year = atts.getValue("year");
				
				// Attribute strings are passed as given; getLocalizedDate handles a missing or
				// malformed value.
				_plugin._buildDate = this.getLocalizedDate(day, month, year);
			}
			else if ( qName.equals("copyright"))
			{
				_activeLocale = atts.getValue("language");
				_activeField = WmiWorksheetPlugin.class.getDeclaredField("_copyright");
			}
			else if ( qName.equals("license"))
			{
				_activeLocale = atts.getValue("language");
				_activeField = WmiWorksheetPlugin.class.getDeclaredField("_license");
			}
			else if ( qName.equals("tooltip"))
			{
				_activeLocale = atts.getValue("language");
				_activeField = WmiWorksheetPlugin.class.getDeclaredField("_tooltip");
			}
			else {
	            // Unrecognised tags are logged, but parsing continues.
	            WmiWorksheetPluginFactory.handleException(new Exception("Unknown option"));
			}
		} catch (SecurityException e) {
            WmiWorksheetPluginFactory.handleException(e);
		} catch (NoSuchFieldException e) {
            WmiWorksheetPluginFactory.handleException(e);
		}
    }//end startElement

	public void endElement (String uri, String name, String qName)
		throws SAXException
	{
		if ( qName.equals("command")) 
		{
			_activeCommand = null;
		}
    }//end endElement
    
	public void characters (char ch[], int start, int length)
		throws SAXException
	{
		String s = new String(ch, start, length);
		
		if ( _activeField != null ) {
			try {
				if (s != null) {
					s = s.trim();
				}
				
				Object activeObject = _plugin;
				if (_activeCommand != null) {
					activeObject = _activeCommand;
				}
				
				// Japanese-tagged text is stored only on a Japanese runtime. Other text is stored
				// on a non-Japanese runtime, or when the field is still empty. Example: with an
				// English name before a Japanese one, a Japanese runtime ends with the Japanese
				// name and any other runtime keeps the English one. With the Japanese name first,
				// a Japanese runtime keeps it, because the field is then no longer empty.
				int assign = 0;
				if ( _activeLocale != null && _activeLocale.compareToIgnoreCase("ja") == 0) {
					assign = RuntimeLocale.isJapanese() ? 1 : 0;
				}
				else {
					assign = !RuntimeLocale.isJapanese() || _activeField.get(activeObject) == null ? 1 : 0;
				}
				
				if ( assign == 1 ) {
					_activeField.set(activeObject, s);
				}
			} catch (IllegalArgumentException e) {
	            WmiWorksheetPluginFactory.handleException(e);
			} catch (IllegalAccessException e) {
	            WmiWorksheetPluginFactory.handleException(e);
			}
			_activeField = null;
		}
    }//end characters
    
    
    /**
     * Creates a date string based on the specified date information.  The returned string is
     * localized based on the display locale.  If localization was not possible, then the 
     * day/month/year information is formatted into a string that follows the US date format.
     * 
     * @param dayStr
     * @param monthStr
     * @param yearStr
     * @return A String containing the specified date.
     */
    private String getLocalizedDate(String dayStr, String monthStr, String yearStr) {
    	
    	// Built in US order, so a parse failure returns exactly this month/day/year string.
    	String s = monthStr+"/"+dayStr+"/"+yearStr;
    	
    	// Parsing with Locale.ENGLISH keeps it independent of the display locale; the parsed date
    	// is then formatted in the full style of the display locale. The format is lenient by
    	// default, so a month of 13 rolls into the next year instead of failing.
    	SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
    	
    	try {
			Date date = dateFormat.parse(s);

            DateFormat df = DateFormat.getDateInstance(DateFormat.FULL, RuntimeLocale.getDisplayLocale());
            String localizedDate = df.format(date);
            
            if (localizedDate != null) {
            	s = localizedDate;
            }
		} catch (ParseException e) {
			// Data was not parsed, do nothing
		}

    	return s;
	}
    
    
    private WmiWorksheetPlugin createPlugin(String className) 
    {
		return (WmiWorksheetPlugin) createObject(className);
    }
    
    
    private WmiWorksheetPluginCommand createCommand(String className)
    {
    	return (WmiWorksheetPluginCommand) createObject(className);
	}
    
    
    /**
     * Loads the named class through the custom loader, or the default one, and calls its declared
     * no-argument constructor. Each exception listed is logged and yields null.
     */
    private Object createObject(String className) {
		    	Object obj = null;
		    	
		    	ClassLoader loader = _customLoader;
		    	if (loader == null) {
			    	loader = WmiWorksheetPluginCommand.class.getClassLoader();
		    	}
		    	
		    	try {
		    		Class<?> cl = loader.loadClass(className);
					obj = cl.getDeclaredConstructor().newInstance();
				} catch (ClassNotFoundException e) {
		            WmiWorksheetPluginFactory.handleException(e);
				} catch (SecurityException e) {
		            WmiWorksheetPluginFactory.handleException(e);
				} catch (NoSuchMethodException e) {
		            WmiWorksheetPluginFactory.handleException(e);
				} catch (IllegalArgumentException e) {
		            WmiWorksheetPluginFactory.handleException(e);
				} catch (InstantiationException e) {
		            WmiWorksheetPluginFactory.handleException(e);
				} catch (IllegalAccessException e) {
		            WmiWorksheetPluginFactory.handleException(e);
				} catch (InvocationTargetException e) {
		            WmiWorksheetPluginFactory.handleException(e);
				}
		    	
		    	return obj;
		    }
    
}
