/*
 * Drives worksheet application startup: it registers the worksheet pieces, builds the first window
 * from saved preferences, shows it and waits for it to activate, then opens any files given on the
 * command line. Command-line handlers feed a shared static queue of command names; when that queue
 * is non-empty, each file is loaded, the queued commands run against it, and it is optionally
 * saved and closed, with a final exit. The batch steps poll in sleep loops on status flags, so
 * they expect a thread that may block while the commands finish elsewhere. The no-save and
 * no-close options change static flags that this batch path reads.
 */
package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.application.SystemExitManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiStatusListener;
import com.tallezo.mathdoc.controller.WmiTask;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.worksheet.components.WmiStartupDialog;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteWorksheet;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileSave;
import com.tallezo.worksheet.help.WmiHelpUtil;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.math.WmiWorksheetTablerefBuilder;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

public class WmiWorksheetStartupStrategy extends WmiGenericStartupStrategy {

    /**
     * Single shared strategy, created on first request by getInstance.
     */
    private static WmiStartupStrategy instance = null;
    
    
    public static WmiStartupStrategy getInstance() {
        
        if (instance == null) {
            
            instance = new WmiWorksheetStartupStrategy();
        }

        return instance;
    }

	/**
	 * Both registrations happen before the superclass startup runs, so the table builder and exit
	 * handling are in place for any window that startup creates.
	 */
	public void doStartup(String[] args) {

        // register the worksheet tableref builder
        WmiMathFactory.addBuilder(10, new WmiWorksheetTablerefBuilder());

	    SystemExitManager.getInstance().registerApplication(WorksheetApplication.getInstance());
	    super.doStartup(args);
	}
    
    protected WmiWorksheetStartupStrategy() {
        
    }
    
    
    protected void openFirstWorksheet() {
        
        // The first window is created before the superclass step and shown only after it; the
        // startup dialog is queued once showFirstWorksheet has seen the window activated.
        WmiWorksheetWindow firstWindow = this.createFirstWorksheet();

        super.openFirstWorksheet();

        this.showFirstWorksheet(firstWindow);
        SwingUtilities.invokeLater(WmiStartupDialog::showStartupDialogIfNecessary);
    }
    
    /**
     * Builds the first window without showing it. On first launch it uses the three-argument
     * createWorksheet, which takes hasToolbar, hasRibbonToolbar and replaceable, all true here.
     * Otherwise the saved default document type picks between a new document and a new worksheet.
     */
    protected WmiWorksheetWindow createFirstWorksheet() {
        
        WmiWorksheetWindow firstWindow = null;
        
        if (WmiWorksheetPropertiesManager.isFirstLaunch()) {
            
            firstWindow = WmiWorksheet.getInstance().getWorksheetManager().createWorksheet(true,true,true);
        }
        else {
            
            WmiWorksheetProperties properties =
                WmiWorksheet.getInstance().getProperties();
            
            // 0 selects a document, any other value a worksheet
            int defaultDocumentType = 0;
            
            WmiWorksheet.progress("WmiWorksheetStartupStrategy.createFirstWorksheet: getProperties");
            
            if (properties != null) {
                
                // A missing property, or no properties at all, leaves the type at 0, so a document
                // is opened in that case.
                defaultDocumentType =
                    properties.getPropertyAsInt(
                        "Options",
                        "Default Document Type",
                        false,
                        0);
            }
            
            WmiWorksheet.progress("WmiWorksheetStartupStrategy.createFirstWorksheet: decide what to show");
            
            if (defaultDocumentType == 0) {

                firstWindow = WmiWorksheetFileNewDocument.newDocument(false, false, true, false);
                WmiWorksheet.progress("WmiWorksheetStartupStrategy.createFirstWorksheet: made Document");
                
            }else {
            
                firstWindow = WmiWorksheetFileNewWorksheet.newWorksheet(false, false, true);
                WmiWorksheet.progress("WmiWorksheetStartupStrategy.createFirstWorksheet: made Worksheet");
            }
            
        }
        
        WmiWorksheet.progress("WmiWorksheetStartupStrategy.createFirstWorksheet: properties read");
        
        return firstWindow;
    }

	/**
	 * Returns only once the window has fired its first activation event, so the startup dialog
	 * queued by openFirstWorksheet comes after the window is live. A null window skips the wait
	 * entirely.
	 */
	protected void showFirstWorksheet(WmiWorksheetWindow firstWindow) {
        if (firstWindow == null) {
            return;
        }
        // The flag is set by the event thread and read by the polling loop below, so it needs a
        // thread-safe holder rather than a plain local.
        final AtomicBoolean done = new AtomicBoolean(false);
		final WmiWorksheetManager worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
		
		final Window win = (Window) firstWindow;
		// The listener removes itself after the first activation, so later activations of the same
		// window do nothing here.
		win.addWindowListener(new WindowAdapter() {
			public void windowActivated(WindowEvent ev) {
				done.set(true);
				win.removeWindowListener(this);
			}
		});
		
		// prevent any replaceable windows from getting created until we get an active event
		worksheetManager.setReplaceableWorksheet(firstWindow);
		
		
		// show
		WmiModelLock.runOnEventQueueWithCurrentLocks(new Runnable() {

			@Override
            public void run() {
				// Showing and laying out run together on the event queue; the view can be null, in
				// which case only the show happens.
				firstWindow.show();
			
				WmiWorksheetView view = firstWindow.getWorksheetView();
				if (view != null) {
					view.layoutView();
				}
			}
		}, null);

		// Polls every 50 ms. An interrupt is logged and the loop keeps waiting, so only activation
		// ends it.
		while (!done.get()) {
			try {
				// poll until the first window has been activated
				Thread.sleep(50);
			} catch (InterruptedException ie) {
				WmiErrorLog.log(ie);
			}

		}
	}
    
    /**
     * With no queued commands each file is opened normally; with any queued command, every file
     * goes through the batch path, one at a time.
     */
    protected void openCommandLineOptionFiles(List<File> filenames) {

        if (CommandLineOption.isSet()) {
            CommandLineOption.processCommand(filenames);
        } else {
            
            for (File filename : filenames) {
                WmiWorksheetFileOpen.loadFile(filename);
            }
        }
    }
    
    @Override
    protected List<AbstractOptionHandler> getOptionHandlers() {
        
        // If the superclass returns null, no handlers are added and null is passed back.
        List<AbstractOptionHandler> optionHandlers = super.getOptionHandlers();
        
        if (optionHandlers != null) {
            
            optionHandlers.add(new KernelTypeOption());
            optionHandlers.add(new DrawingSynchronizationOption());
            optionHandlers.add(new VersionlessBadgingOption());
            
            // executeworksheet will cause to worksheet to be executed.
            optionHandlers.add(new CommandLineOption("executeworksheet", "Edit.Execute.ExecuteWorksheet", CommandLineOption.WAIT_IF_RTABLE));
            // do2Dhelpconversion converts the examples of a help page to 2D.
            optionHandlers.add(new CommandLineOption("do2Dhelpconversion", "HelpView.2DToggle"));
            optionHandlers.add(new NoCloseOption());
            optionHandlers.add(new NoSaveOption());
        }
        
        return optionHandlers;
    }
    
    /**
     * One instance exists per command-line option name; all instances share the static queue, file
     * list and flags. Each instance also subscribes to task completion so it can see when a file
     * load ends.
     */
    public static class CommandLineOption extends AbstractOptionHandler implements WmiStatusListener {
        private static final String DO_2D_HELP_CONVERSION = "HelpView.2DToggle";
        private static final String EXEC = "Edit.Execute.ExecuteWorksheet";
        private static final String WAIT_IF_RTABLE = "WaitForRtable";
        private static final String SAVE = "File.Save";
        private static final String QUIT = "File.Exit";
        
        private static final int SLEEP = 500;
        private static final long MAX_TIME_TO_WAIT = 3 * 60 * 1000 * 5; // 15 mins
        
        /**
         * Shared across all instances, in the order options were handled; handling an option twice
         * appends its commands twice, so they run twice for each file.
         */
        private static Vector<String> commands = new Vector<String>();
        private static ArrayList<File> files = null;
        private static boolean doFileSave = true; // saving after command has executes is the default action
        private static boolean doCloseAndQuit = true;
        /**
         * Set by loadFile before a load starts and cleared by processTaskCompletion when the load
         * task finishes; loadFile blocks until it is cleared.
         */
        private static boolean isLoading = false;
        
        
        /**
         * Holds only this instance's own option, mapped to the command names it queues. For
         * executeworksheet that is the execute command followed by the rtable wait.
         */
        private HashMap<String, String[]> optionToCommand = new HashMap<String, String[]>();
        
        public CommandLineOption(String option, String... commandList) {
            addOptionNames(new String[]{ option });
            optionToCommand.put(option, commandList);
            WmiTaskMonitor.getInstance().addStatusListener(this);
        }
        
        public void handle(CommandOptionParser parser, String[] options) throws CommandOptionException {
            // The first element is the option name, used as the key into this instance's map.
            String[] cmds = optionToCommand.get(options[0]);
            for (String cmd : cmds) {
                commands.add(cmd);
            }
        }

        /**
         * Proxied commands are unwrapped first so a loader behind a proxy still counts as a
         * finished load.
         */
        public void processTaskCompletion(WmiTask task) {
            if (task != null) {
                WmiCommand command = task.getCommand();
                if (command instanceof WmiCommandProxy) {
                    command = ((WmiCommandProxy)command).getInstance();
                }
                if (command instanceof WmiWorksheetFileLoader) {
                    synchronized(this) {
                        isLoading = false;
                    }
                }
            }
        }
        
        public void processTaskStart(WmiTask task) {
        }
        
        public static boolean isSet() {
            if (commands.isEmpty()) {
                return false;
            } else {
                return true;
            }
        }
        
        public static boolean doFileSave() {
            return doFileSave;
        }
        
        /**
         * Each pass removes the head of the list in loadFile, so the loop ends once every file has
         * gone through load, commands, save and close. With two files and default flags, the order
         * is load A, run, save A, close A, load B, run, save B, close B, then exit.
         */
        public static void processCommand(List<File> filenames) {
            files = new ArrayList<File>(filenames);
            while (files.size() > 0) {
                loadFile();
                processCommmandOption();
                if (doFileSave) {
                    save();
                }
                if (doCloseAndQuit) {
                    close();
                }
            }
            if (doCloseAndQuit) {
                // Exit runs on its own daemon thread, so this method returns without waiting for
                // the exit command.
                Thread quitter = new Thread(new Runnable() {
                    public void run() {
                        quit();
                    }
                }, "Quitter");
                quitter.setDaemon(true); // so stuck threads don't hang us around

                quitter.start();
            }
        }
        
        public static void setDoFileSave(boolean doFileSave) {
            CommandLineOption.doFileSave = doFileSave;
        }

        public static void setCloseAndQuit(boolean doCloseAndQuit) {
            CommandLineOption.doCloseAndQuit = doCloseAndQuit;
        }
        
        /**
         * Polls every 500 ms after starting the load until the completion listener reports that a
         * loader task has ended.
         */
        private static synchronized void loadFile() {
            if (files.size() > 0) {
                isLoading = true;
                WmiWorksheetFileOpen.loadFile(files.get(0));
                files.remove(0);
                while (isLoading) {
                    sleep("loading");
                }
            }
        }
        
        /**
         * Runs over a copy of the queue. Only the execute, rtable-wait and 2-D help names act
         * here; any other name in the queue is skipped.
         */
        protected static void processCommmandOption() {
            for (String cmd : commands.toArray(new String[commands.size()])) {
                if (EXEC.equals(cmd)) {
                    execute();
                } else if (WAIT_IF_RTABLE.equals(cmd)) {
                    waitIfRtable();
                } else if (DO_2D_HELP_CONVERSION.equals(cmd)) {
                    do2DhelpConversion();
                }
            }
        }
        
        /**
         * Works on the active worksheet's view and only converts when the write lock is granted;
         * otherwise nothing happens.
         */
        protected static void do2DhelpConversion() {
            WmiWorksheetView view = WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetView();
            if (WmiModelLock.writeLock(view.getModel(), false)) {
                try {
                    WmiHelpUtil.examplesTo2D(null, view);
                } catch (WmiNoWriteAccessException e1) {
                    e1.printStackTrace();
                } catch (WmiNoReadAccessException e) {
                    e.printStackTrace();
                } finally {
                    WmiModelLock.writeUnlock(view.getModel());
                }
            }
        }
        
        /**
         * Pauses only if the document contains an rtable browser element. The delay comes from the
         * executeworksheet.delay system property in seconds, default 5, so the default wait is 5 ×
         * 1000 = 5000 ms; the read lock stays held for the whole pause.
         */
        protected static void waitIfRtable() {
            WmiWorksheetView view = WmiWorksheet.getInstance().getWorksheetManager().getActiveWindow().getWorksheetView();
            if (view != null && WmiModelLock.readLock(view.getModel(), true)) {
                try { 
                    if (WmiModelSearcher.findFirstDescendantForward(view.getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.EC_RTABLE_BROWSER)) != null) {
                        System.out.println("Waiting for rtables to finish updating...");
                        Integer delay = Integer.getInteger("executeworksheet.delay");
                        if (delay == null) {
                            delay = 5;
                        }
                        delay *= 1000;
                        try {
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        System.out.println("Done waiting.");
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiConsoleLog.warning("No read lock while scanning document for rtables");
                } finally {
                    WmiModelLock.readUnlock(view.getModel());
                }
            }
        }
        
        /**
         * Starts execution, then polls every 500 ms while it runs, stopping after at most 15
         * minutes, which is up to 1800 polls.
         */
        protected static void execute() {
            long startTime = System.currentTimeMillis();
            doCommand(EXEC);
            while (WmiWorksheetEditExecuteWorksheet.isExecuting()) {
                sleep("exec");
                if (isInfiniteLoop(startTime)) {
                    break;
                }
            }
            
        }
        
        /**
         * Same bounded polling as execute, but on the save status.
         */
        protected static void save() {
            long startTime = System.currentTimeMillis();
            doCommand(SAVE);
            while (WmiWorksheetFileSave.isSaving()) {
                sleep("save");
                if (isInfiniteLoop(startTime)) {
                    break;
                }
            }
        }
        
        /**
         * Only frame windows are handled; for them the active view is removed. Any other window
         * type is left open.
         */
        protected static void close() {
            WmiWorksheetWindow oldWindow = WmiWorksheet.getInstance().getWorksheetManager().getActiveWindow();
            if (oldWindow instanceof WmiWorksheetFrameWindow) {
                ((WmiWorksheetFrameWindow)oldWindow).removeView(((WmiWorksheetFrameWindow) oldWindow).getActiveView(), true, true);
            }
        }
        
        protected static void quit() {
            doCommand(QUIT);
        }
        
        /**
         * A null name or a name with no registered proxy does nothing; access exceptions are
         * printed and not passed on.
         */
        private static void doCommand(String name) {
            if (name != null) {
                WmiCommand command = WmiCommand.getCommandProxy(name);
                if (command != null) {
                    ActionEvent evt = createActionEvent(command, name);
                    try {
                        command.doCommand(evt);
                    } catch (WmiNoReadAccessException e) {
                        e.printStackTrace();
                    } catch (WmiNoWriteAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        
        /**
         * The event source is the active window's worksheet view when there is one, and the
         * command itself otherwise, so commands run against the current view when possible.
         */
        private static ActionEvent createActionEvent(WmiCommand command, String commandName) {
            ActionEvent evt = null;
            
            WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getActiveWindow();
            if (window != null) {
                WmiWorksheetView view = window.getWorksheetView();
                if (view != null) {
                    evt = new ActionEvent(view, 0, commandName);
                }
            }
            
            if (evt == null) {
                evt = new ActionEvent(command, 0, commandName);
            }
            
            return evt;
        }
        
        private static void sleep(String msg) {
            try {
                Thread.sleep(SLEEP);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        
        /**
         * True once more than MAX_TIME_TO_WAIT milliseconds have passed since the given start
         * time.
         */
        private static boolean isInfiniteLoop(long time) {
            if ((System.currentTimeMillis() - time) > MAX_TIME_TO_WAIT) {
                return true;
            } else {
                return false;
            }
        }
    }
    
    /**
     * Turns off the save step of the batch path for every file.
     */
    public static class NoSaveOption extends AbstractOptionHandler {
        public NoSaveOption() {
            addOptionNames(new String[]{"noSave"});
        }
        
        public void handle(CommandOptionParser parser, String[] options) {
            CommandLineOption.setDoFileSave(false);
        }
        
        public int numArgs() {
            return 0;
        }
    }
    
    /**
     * Keeps each processed file open and skips the final exit.
     */
    public static class NoCloseOption extends AbstractOptionHandler {
        public NoCloseOption() {
            addOptionNames(new String[]{"noClose"});
        }
        
        public void handle(CommandOptionParser parser, String[] options) {
            CommandLineOption.setCloseAndQuit(false);
        }
        
        public int numArgs() {
            return 0;
        }
    }
    
    public static class VersionlessBadgingOption extends AbstractOptionHandler {
        public VersionlessBadgingOption() {
            addOptionNames(new String[]{"versionlessBadging"});
        }
        
        public void handle(CommandOptionParser parser, String[] options) {
            WmiWorksheetFrameWindow.setUseVersionlessBadging(true);
        }
        
        public int numArgs() {
            return 0;
        }
    }
    
    public static class DrawingSynchronizationOption extends AbstractOptionHandler {
        public DrawingSynchronizationOption() {
            addOptionNames(new String[] { "allowUnsynchronizedLayout" } );
        }
        
        public void handle(CommandOptionParser parser, String[] options) {
            WmiMathDocumentView.setAllowUnsynchronizedLayout( true );  
        }
        
        public int numArgs() {
            return 0;
        }
    }
        
    
    /**
     * Registers the smp option so it is recognised and consumes one argument, which handle does
     * not use.
     */
    public static class KernelTypeOption extends AbstractOptionHandler {
       
        public KernelTypeOption() {
           
            this.addOptionNames(new String[]{"smp"});
        }
       
       public void handle(CommandOptionParser parser, String[] options) {
       
           // the option is accepted and ignored
       }
       
       public int numArgs() {
       
           return 1;
       }
    }
}
