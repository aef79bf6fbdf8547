package com.tallezo.worksheet.plugin;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * This file contains the superclass used to provide information and functionality
 * to the plugins menu.  Users of this class should derive their own
 * subclass of WmiWorksheetPlugin, and then add related commands.
 */
public class WmiWorksheetPlugin
{
	/**
	 * WmiWorksheetPluginReader fills _name, _author, _copyright and _license by reflection,
	 * looking them up by name. Renaming them stops those values from loading.
	 */
	String _name;
	String _author;
	String _copyright;
	String _license;
	String _namespace;
	String _version;
	String _buildDate;
	String _iconLocation;
	
    
    private static String _installPath = null;
    
    
    /**
     * Retrieve a unique identifier for this plugin.  The returned value follows the
     * naming convention for namespaces
     * 
     * @return The plugin namespace.
     */
    public String getNamespace() {
    	return _namespace;
    }
    
    
    /**
     * A collection of known commands.  Keys are command IDs, and the value is an
     * instance of a subclass of the {@link WmiWorksheetPluginCommand} class associated
     * with that ID.
     */
    Map<String, WmiWorksheetPluginCommand> _commandMap = new HashMap<String, WmiWorksheetPluginCommand>();
    
    
    /**
     * Retrieve the list of plugin commands.
     * 
     * @return A Collection of command IDs.  Use this in conjunction with getCommand().
     */
    public final Set<String> getCommands() {
    	// This is the live key view of the map. Commands added later by the reader appear in it,
    	// and removing a key through it removes the command.
    	return _commandMap.keySet();
    }
    
    
    /**
     * Return the command associated with a command ID.
     * 
     * @return The command handler, or null if no command is registered for the ID.
     */
    public final WmiWorksheetPluginCommand getCommand(String command) {
    	return _commandMap.get(command);
    }
    
    
    /**
     * In cases where operations vary by language, ie. PDF and Korean output, 
     * a plugin can store a locale.  Returns the default locale.  Derived subclasses
     * can override this if they desire.
     * @return The plugin locale.
     */
    public java.util.Locale getLocale() {
    	return WmiWorksheetPluginFactory.getDefaultLocale();
    }
    
    
    /**
     * Initialization code executed when an instance of this class is first instantiated.
     */
    protected void initialize() {
    	
    }
    
    
    /**
     * Code executed when an instance of this class is about to be unloaded.
     */
    protected void shutdown() {
    	
    }
    
    
    /**
     * Return a list of known Worksheet features that this plugin should replace.  If
     * the plugin replaces a feature, then when invoked, its commands will be passed to 
     * the plugin, and the base functionality will not be invoked.
     */
    protected Set<String> replacesFeatureSet() {
    	// By default every registered command ID counts as a replaced feature, so the factory
    	// routes those commands to this plugin.
    	return this.getCommands();
    }
    
    
    /**
     * Executes the command registered under the specified ID, if there is one.
     * 
     * @param commandID
     */
    public void doCommand(String commandID) {
    	// Unknown IDs are ignored without any log entry.
    	WmiWorksheetPluginCommand command = this.getCommand(commandID);
    	if (command != null) {
    		command.doCommand();
    	}
    }
    

	private ImageIcon _icon = null;
	

    private ClassLoader _customClassLoader = null;
    
    
    /**
     * The reader sets this right after creating the plugin.
     */
    void setCustomClassLoader(ClassLoader loader)
    {
    	_customClassLoader = loader;
    }

}
