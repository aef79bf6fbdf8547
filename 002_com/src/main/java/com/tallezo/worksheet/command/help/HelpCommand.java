package com.tallezo.worksheet.command.help;

import com.tallezo.help.HelpManager;
import com.tallezo.worksheet.command.MapleCommand;

import java.util.ResourceBundle;

/**
 * The base class for all Commands related to help.  Comman-specific
 * Commands should subclass this, instead of subclassing MapleCommand directly.
 *
 */
public abstract class HelpCommand extends MapleCommand {
	
	/**
	 * Static, so one bundle is shared by every help command.
	 */
	private static ResourceBundle helpResources = null;
    
    /**
     * Generate a perfectly average command.
     *
     * @param name The name of this HelpCommand
     * @param resourcePath The full resource path to the resource
     * bundle of this Command.
     */
    protected HelpCommand(String name,
                      String resourcePath) {
        super(name, resourcePath);
    }
    
    /**
     * Returns the path to the help resource files.
     *
     * @return the resource paht
     */
    public String getResourcePath() {
        // For a parent path "P" this gives "P.help.resources.Help".
        StringBuffer path = new StringBuffer();
        path.append(super.getResourcePath());
        path.append(".help.resources.Help");
        return path.toString();
    }
    
    /**
     * The base image directory for the help resources
     */
    public String getImagePath() {
        // Images are looked up under the help package's resources, not this command package.
        return "com/tallezo/help/resources/";
    }
        
        
    protected void setStaticResourceBundle(ResourceBundle helpResources) {
    	// Writes the shared static field, so it affects every HelpCommand subclass.
    	HelpCommand.helpResources = helpResources;
    }
    
    protected ResourceBundle getStaticResourceBundle() {
    	return(helpResources);
    }

	/**
	 * If the HelpManager is initialized, then enable the command.  If it
	 * is not, then disable it.  There is nothing that the Help commands
	 * can do unless the Help Manager is up and ready
	 */
	public boolean isEnabled() {
		// Every help command is disabled until the HelpManager reports that it is initialized.
		return HelpManager.isInitialized();
	}
}
