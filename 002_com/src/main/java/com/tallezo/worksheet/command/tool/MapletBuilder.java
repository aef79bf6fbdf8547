/*
 * Offers a Tool menu command that launches a builder through the static main(String[]) method of a
 * class found by name at run time. The constructor resolves that method once; if the class or
 * method is absent, the command deregisters itself and stays disabled.
 */
package com.tallezo.worksheet.command.tool;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

public class MapletBuilder extends ToolCommand {
    
    private static final String BUILDER_CLASS_NAME = "com.tallezo.mapletbuilder.ui.MapletBuilder";

    private boolean m_isEnabled = false;    
    private Method m_builderMainMethod;
    
    static Class stringArrayClass;

    public MapletBuilder() throws ClassNotFoundException {
        super("Tool." + "MapletBuilder", null);
        
        try {
            Class builderClass = Class.forName(BUILDER_CLASS_NAME);
            // Caches the String[] class in a static field on first use.
            m_builderMainMethod = builderClass.getMethod("main", new Class[]{(stringArrayClass == null) ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass});
            m_isEnabled = true;
        } catch (ClassNotFoundException e) {
            deregisterCommand();
        } catch (NoSuchMethodException e) {
            deregisterCommand();
        }
    }

    public void doCommand(ActionEvent e) {
        try {
            if (m_builderMainMethod != null) {
                // Invokes the static main with the single argument EMBEDDED.
                m_builderMainMethod.invoke(null, new Object[]{new String[]{"EMBEDDED"}});
            }
        } catch(Exception ex) {
            // ignore failures to launch the builder
        }
    }

    public boolean isEnabled() {
        return m_isEnabled;
    }

    public boolean hasDialog() {
        return true;
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
