package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Checks for and installs updates through a delegate that is loaded
 * by reflection when the autoupdate libraries are present.
 */
public class WmiWorksheetToolsAutoupdate extends WmiWorksheetToolsCommand {
    /** 
     * Indicates whether or not Autoupdate is available 
     */
    private static boolean autoUpdateEnabled;
    
    // Indicates whether or not to have checkForUpdates be silent or not
    private static boolean quiet;
    
    /**
     * Class which autoupdate delegates the actual work to.
     * Will be null if autoupdate is not available 
     */
    private static Object delegate = null;
    /**
     * Reflective handles on the delegate. All of them stay null unless both the agent class and
     * the delegate class load.
     */
    private static Method checkForUpdatesMethod = null;
    private static Method installUpdatesMethod = null;
    private static Method isUpdateEnabledMethod = null;
    
    static {
        quiet = true;
        // Check if autoupdate libraries exist
        autoUpdateEnabled = false;
        try {
            // Class.forName throws ClassNotFoundException rather than returning null. A missing
            // autoupdate library therefore lands in the empty catch below, leaving
            // autoUpdateEnabled false.
            Class<?> agent = Class.forName("isus.IUSAgent");
            if (agent != null) {
                // Autoupdate available. Load classes.
                Class<?> autoUpdateDelegate = Class.forName("com.tallezo.worksheet.controller.tools.AutoUpdateDelegate");
                delegate = autoUpdateDelegate.getConstructor().newInstance();
                checkForUpdatesMethod = autoUpdateDelegate.getDeclaredMethod("checkForUpdates");
                installUpdatesMethod = autoUpdateDelegate.getDeclaredMethod("installUpdates");
                isUpdateEnabledMethod = autoUpdateDelegate.getDeclaredMethod("isUpdateEnabled");
            }
            // Autoupdate is enabled only when the delegate and all three methods were found, and
            // then only if the delegate itself reports that updates are enabled.
            autoUpdateEnabled = ((delegate != null) && (checkForUpdatesMethod != null) && (installUpdatesMethod != null) && (isUpdateEnabledMethod != null));
            if (autoUpdateEnabled) {
                Object isEnabled = isUpdateEnabledMethod.invoke(delegate, (Object[])null);
                // A null or non-Boolean result turns autoupdate off.
                if (isEnabled instanceof Boolean) {
                    autoUpdateEnabled = (Boolean)isEnabled;
                } else {
                    autoUpdateEnabled = false;
                }
            }
        } catch (ClassNotFoundException e) {
        } 
        catch (NoSuchMethodException ex) {
        } 
        catch (InstantiationException ie) {
        } 
        catch (IllegalAccessException iae) {
        } 
        catch (InvocationTargetException ite) {
        }
    }
    
    /** Creates the autoupdate command.
     */
    public WmiWorksheetToolsAutoupdate() {
        super("Tools.Autoupdate");
    }
    
    public void performAction(ActionEvent event) throws NoReadAccessException {
        // When autoupdate is disabled, the menu action does nothing. isAvailable also returns
        // false in that case.
        if( autoUpdateEnabled ) {
            WorksheetApplication.getInstance().checkForUpdates(false, true);
        }
    }
    
    /**
     * Called from the application to perform background check
     * @param wait
     * @param quiet
     */
    public static void checkForUpdates(final boolean wait, final boolean quiet) {
        WmiWorksheetToolsAutoupdate.quiet = quiet; // Must be set for check even if not available
        // Any failure inside the delegate is shown in the exception dialog instead of reaching the
        // caller.
        if (autoUpdateEnabled) {
            try {
                checkForUpdatesMethod.invoke(delegate, (Object[])null);
            } catch (InvocationTargetException e) {
                ExceptionDialog.report(e);
            }
            catch(IllegalAccessException f) {
                ExceptionDialog.report(f);
            }
            catch (Exception ex) {
                ExceptionDialog.report(ex);
            }
        }
    }
    
    /**
     * Called to install (after download completed)
     */
    public static void installUpdates() {
        // Errors are handled the same way as in checkForUpdates: reported, not thrown.
        if (autoUpdateEnabled) {
            try {
                installUpdatesMethod.invoke(delegate, (Object[])null);
            } catch (InvocationTargetException e) {
                ExceptionDialog.report(e);
            }
            catch(IllegalAccessException f) {
                ExceptionDialog.report(f);
            }
            catch (Exception ex) {
                ExceptionDialog.report(ex);
            }
        }
    }


    public boolean isAvailable(WmiView view) {
        return autoUpdateEnabled;
    }
    
    /**
     * Indicates whether Autoupdate is available.
     * @return True if Autoupdate is available
     */
    public static boolean isUpdateAvailable() {
        return autoUpdateEnabled;
    }
    
}
