/*
 * Worksheet application behaviour behind Application. Startup runs a strategy and then activates
 * the active document's window. loadHomePage runs the home worksheet command, or repeats
 * autoexecute when no home worksheet is set. openFile loads a document and activates its window,
 * and opensFile lists the extensions handled. Subclasses change the result by overriding
 * getStartupStrategy, doFileLoad, opensFile and loadHomePage.
 */
package com.tallezo.application;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.WmiActionsCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiGenericStartupStrategy;
import com.tallezo.worksheet.application.WmiStartupStrategy;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WmiWorksheetStartupStrategy;
import com.tallezo.worksheet.application.WmiWorksheetWindowManager;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;
import com.tallezo.worksheet.components.WmiMacHostAdapter;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFrame;

public class Maple extends Application
{

    
    /**
     * Created on the first getApplicationDocument call and reused after that.
     */
    protected WmiMathDocumentView docView;
    
    /**
     * Don't create the document until we need it
     */
    protected WmiMathDocumentView getApplicationDocument()
    {
        if (this.docView == null) {
            this.docView = new WmiWorksheetView();
        }
        return this.docView;
    }

    
    public void toFront()
    {
        // On platforms other than Mac, bringing the application forward also runs the new
        // worksheet-or-document command before activating the window.
        if ( (RuntimePlatform.isMac() == false) )
        {
            WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
            if (manager != null) 
            {
                manager.releaseReplaceableWorksheet();
                WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
                if (properties != null)
                {
                    // Local helper for reading and writing the MDIOnOpenAndNew option, so the
                    // option can be switched off for one command.
                    class MdiOnOpenSetting {
                        void set(boolean flag) {
                            properties.setProperty("Options", "MDIOnOpenAndNew", String.valueOf(flag), false);
                        }
                        
                        boolean get() {
                            return properties.getPropertyAsBoolean("Options", "MDIOnOpenAndNew", false, true);
                        }
                    }
                    MdiOnOpenSetting mdiOnOpenByDefault = new MdiOnOpenSetting();
                    boolean originalSetting = mdiOnOpenByDefault.get();
                    // The option is forced off only while File.New.WksOrDoc runs and is then
                    // restored, so the stored user setting ends as it began.
                    mdiOnOpenByDefault.set(false);
                    WmiCommand.invokeCommand("File.New.WksOrDoc");
                    mdiOnOpenByDefault.set(originalSetting);
                }
            }
        }
        
        // Bring the application window to the front and activate it.
        activateApplicationWindow();
    }
    
    
    protected void doStartup(String[] args)
    {
        // getStartupStrategy also sets the cloud client id as a side effect. A null strategy skips
        // only the startup step.
        final WmiStartupStrategy strategy= getStartupStrategy();
        if (strategy != null) {
            strategy.doStartup(args);
        }
        
        // Activate the window of the active document and clear its status panel.
        final WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        if (manager != null){
            WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
            manager.activateNotify(manager.getWindowForView(view));
            WmiActionsCommand.clearPanel(view);
        }
    }
    
    public void loadHomePage() {
        // On OSX the home page is only loaded if no file has been opened yet.
        if (RuntimePlatform.isMac()) {
            // On Mac the home page is skipped if the startup strategy reports loaded files, or if
            // the host adapter has already opened a file.
            final WmiStartupStrategy strategy= getStartupStrategy();
            if (strategy != null && strategy instanceof WmiGenericStartupStrategy) {
                if (((WmiGenericStartupStrategy) strategy).filesLoadedOnStartup()) {
                    return;
                }
            }
            
            // The check and the recorded load time happen under the WmiMacHostAdapter class lock,
            // so no other block holding that lock can run between them.
            synchronized(WmiMacHostAdapter.class) {
                if (WmiMacHostAdapter.fileOpened()) {
                    return;
                } else {
                    WmiMacHostAdapter.setHomePageLoadTime(System.currentTimeMillis());
                }
            }

        }

        // Execute the Home Worksheet command if the property is filled in
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        String homeWorksheetPath = properties.getProperty("Options", "Home Worksheet", false);
        // A non-empty path runs View.Home, otherwise Edit.Execute.RepeatAutoexecute. Either one
        // runs only when its command proxy exists and is enabled.
        if ( (homeWorksheetPath != null) && !homeWorksheetPath.isEmpty() ) {
            WmiCommand homeWorksheet = WmiCommand.getCommandProxy("View.Home");
            
            if (homeWorksheet != null && homeWorksheet.isEnabled()) {
                ActionEvent event = new ActionEvent(this, 0, 
                                                    homeWorksheet.getName());
                homeWorksheet.actionPerformed(event);
            }
        } else {
            WmiCommand autoExecute = WmiCommand.getCommandProxy("Edit.Execute.RepeatAutoexecute");
            if (autoExecute != null && autoExecute.isEnabled()) {
                ActionEvent event = new ActionEvent(this, 0, 
                                                    autoExecute.getName());
                autoExecute.actionPerformed(event);
            }
        }
    }
    
    /**
     * Load the configuration used for the application.
     * 
     */
    protected WmiStartupStrategy getStartupStrategy()
    {
        // Sets the cloud client id each time it is called, then returns the shared worksheet
        // strategy.
        WmiCloudWrappers.getInstance().setClientId("Maple 2017.3");
        return WmiWorksheetStartupStrategy.getInstance();
    }
    
    public void openFile(String fileName) {
        // Make sure the application window is showing before loading the file.
        this.activateApplicationWindow();
        // doFileLoad may return null, and then no window is activated.
        WmiMathDocumentView doc= doFileLoad(fileName);
        if (doc != null) {
            // Both casts need the manager and the window to be the worksheet window types, or a
            // ClassCastException is thrown.
            final WmiWorksheetWindowManager manager = (WmiWorksheetWindowManager) WmiWorksheet.getInstance().getWorksheetManager();
            final WmiWorksheetFrameWindow window = (WmiWorksheetFrameWindow) manager.getWindowForView(doc);
            
            if (window != null)
                window.activateWorksheetWindow();
        }
    }
    
    /**
     * Method used to load a file.
     * @param fileName  name of file to load.
     * @return the view of the loaded document, or null
     */
    protected WmiMathDocumentView doFileLoad(String fileName)
    {
        return WmiWorksheetFileOpen.loadFile(new File(fileName));
    }
    
    protected void activateApplicationWindow() {
        final JFrame appFrame = WmiWorksheet.getWindowFrame();
        if (appFrame != null) {
            if (!appFrame.isVisible()) {
                appFrame.setVisible(true);
            }
            
            // Set the iconified state to normal
            if ((appFrame.getState() & JFrame.ICONIFIED) != 0) {
                appFrame.setState(JFrame.NORMAL);
            }

            appFrame.toFront();
            appFrame.requestFocusInWindow(); 
        }
    }

    /**
     * @see com.tallezo.application.Application#opensFile(java.lang.String)
     */
    public boolean opensFile(String filterArg)
    {
        boolean opensFile = false;
        
        // When application.name is either player name, no extension is claimed.
        String appName = System.getProperty("application.name");
        if ("MaplePlayer".equals(appName) || "Maple Player".equals(appName)) {
            // The names of the player are "MaplePlayer" and "Maple Player"
            opensFile = false;

        } else {
            // Six extensions are accepted: mw, mws, mwz, mla, mpl and maple. They are matched
            // exactly, case-sensitive and without a dot, so "MW" gives false.
            if ("mw".equals(filterArg)) {
                opensFile = true;
                
            } else if ("mws".equals(filterArg)) {
                opensFile = true;
                
            } else if ("mwz".equals(filterArg)) {
                opensFile = true;
                
            } else if ("mla".equals(filterArg)) {
                opensFile = true;
                
            } else if ("mpl".equals(filterArg)) {
                opensFile = true;
                
            } else if ("maple".equals(filterArg)) {
                opensFile = true;
                
            }
        }
        return opensFile;
    }
  
    
    protected boolean doShutdown()
    {
        // Short-circuits: if shutdown is already under way it returns true without calling
        // exitInstance.
        return WmiWorksheet.isShuttingDown() || WmiWorksheet.exitInstance();
    }
}
