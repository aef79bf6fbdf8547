package com.tallezo.worksheet.plugin;

/**
 * A subclass of this class can be derived and added as a command to a plugin.
 *
 */
public class WmiWorksheetPluginCommand
{
	/**
	 * Override this default method to implement actions related to this command.
	 */
	public void doCommand() {}
	
	/**
	 * The commands name.  It should be localized.
	 */
	String _name = null;
	
	String _undo = null;

    private ClassLoader _customClassLoader = null;
    
    
    /**
     * The reader sets this when it parses the command element, passing the same loader it gives
     * the plugin.
     */
    void setCustomClassLoader(ClassLoader loader)
    {
    	_customClassLoader = loader;
    }
}
