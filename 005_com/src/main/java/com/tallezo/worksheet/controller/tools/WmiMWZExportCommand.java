package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Launches an optional exporter through reflection, so this class does not need the exporter class
 * present when it is compiled or loaded.
 */
public class WmiMWZExportCommand extends WmiCommand {

    /**
	 * Serial ID.
	 */
	private static final long serialVersionUID = 0L;

	public static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.tools.resources.Tools";

    private static final String EXPORTER_CLASS_NAME = "com.tallezo.mwzconverterplugin.WmiMWZConverterDialog";
    private static final String EXPORTER_ENTRY_POINT_NAME = "invoke";
    /**
     * Set only by isAvailable(). While it is null, doCommand does nothing.
     */
    private static Class exporterClass = null;

    private static final String COMMAND_NAME = "Tools.MWXExporter";

    public WmiMWZExportCommand() {
        super(COMMAND_NAME);
    }


    @Override
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Relies on isAvailable() having loaded the class first.
        if (null != WmiMWZExportCommand.exporterClass) {
            try {
                // A new exporter instance is created on every invocation.
                Object exportObject = WmiMWZExportCommand.exporterClass.newInstance();
                if (exportObject != null) {
                    // Null parameter types select the no-argument "invoke" method. Exceptions
                    // thrown inside it arrive wrapped as InvocationTargetException and are ignored
                    // below.
                    Method exportMethod = exporterClass.getMethod(WmiMWZExportCommand.EXPORTER_ENTRY_POINT_NAME, (Class[])null);
                    if (null != exportMethod) {
                        exportMethod.invoke(exportObject, (Object[])null);
                    }
                }
            } catch (InstantiationException e) {
                // If we can't instantiate something, then we'll just do nothing.
            } catch (IllegalAccessException e) {
                // If we can't access the method, then we'll just do nothing.
            } catch (SecurityException e) {
                // If we can't get the class, then we'll just do nothing.
            } catch (NoSuchMethodException e) {
                // If we can't access the method, then we'll just do nothing.
            } catch (IllegalArgumentException e) {
                // If we can't access the method, then we'll just do nothing.
            } catch (InvocationTargetException e) {
                // If we can't access the method, then we'll just do nothing.
            }
        }
    }


    @Override
    protected String getResourcePath() {
        return RESOURCE_PATH;
    }


    public static boolean isAvailable() {
        boolean availble = (null != WmiMWZExportCommand.exporterClass);
        if (!availble) {
            try {
                // A failed lookup leaves the cache null, so the next call tries again. A
                // successful lookup is reused from then on.
                WmiMWZExportCommand.exporterClass = Class.forName(WmiMWZExportCommand.EXPORTER_CLASS_NAME);
                if (null != WmiMWZExportCommand.exporterClass) {
                    availble = true;
                }
            } catch (ClassNotFoundException e) {
                // If the class isn't there, don't do anything.
            } catch (SecurityException e) {
                // If we can't get the class, then we'll just do nothing.
            }
        }
        return availble;
    }


    @Override
    public boolean isEnabled(WmiView view) {
    	// this command is agnostic to read-only status. It does not need to edit the document directly.
        return true;
    }
}
