package com.tallezo.worksheet.command.view;

import com.tallezo.worksheet.command.MapleCommand;

import java.util.ResourceBundle;

public abstract class ViewCommand extends MapleCommand
{
    /**
     * Static, so one bundle is shared by all view commands; setting it from any instance replaces
     * it for every other.
     */
    private static ResourceBundle viewResources = null;
    
    protected ViewCommand(String cmd, String resource)
    {
        super(cmd, resource);
    }

    /**
     * Both suffixes extend the MapleCommand paths so that view resources and images are looked up
     * under the view subpackage.
     */
    public String getResourcePath()
    {
        return super.getResourcePath() + ".view.resources.View"; //$NON-NLS-1$
    }
    
    public String getImagePath()
    {
        return super.getImagePath() + "/view/resources/"; //$NON-NLS-1$
    }
 
    /**
     * Set the static Resource bundle.
     * @param rb the resource bundle shared by the view commands
     */
    protected void setStaticResourceBundle(ResourceBundle rb) {
        viewResources = rb;
    }
    
    /**
     * Returns the static resource bundle.
     * @return the static resource bundle.
     */
    protected ResourceBundle getStaticResourceBundle() {
        return viewResources;
    }

}
