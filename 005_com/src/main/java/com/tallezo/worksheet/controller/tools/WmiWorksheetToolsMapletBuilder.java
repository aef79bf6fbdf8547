/*
 * Command that starts the MapletBuilder tool by calling a reflected static main method passed in
 * at construction. It is enabled only when that method was found.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

public class WmiWorksheetToolsMapletBuilder extends WmiWorksheetToolsCommand
{
    
    private static final long serialVersionUID = 0;
    protected static final String BUILDER_CLASS_NAME = "com.tallezo.mapletbuilder.ui.MapletBuilder";
    /**
     * Null when no builder is available; isEnabled and doCommand both check for this.
     */
    private Method m_builderMainMethod;

    
    public WmiWorksheetToolsMapletBuilder(Method builderMainMethod)
    {
        super("Tools.Assistants.MapletBuilder");
        m_builderMainMethod = builderMainMethod;
    }

    public void doCommand(ActionEvent event)
    {
        Object[] arg = new Object[1];
        arg[0] = new String[] { "EMBEDDED" }; // indicate to the mapletbuilder that it has been opened from Maple
        try
        {
            if (m_builderMainMethod != null)
            {
                // The null receiver fits a static method. The String[] is wrapped in an Object[]
                // so that invoke passes it as the single argument rather than spreading it.
                m_builderMainMethod.invoke(null, arg);
            }
        }
        catch (Exception e)
        {
            // if the builder cannot be launched the command does nothing
        }
    }

    public boolean isEnabled(WmiView view)
    {
        return m_builderMainMethod != null;
    }

    
}
