/*
 * Starts the reader application. main appends "-mreader" to the arguments and hands them to the
 * single shared instance, whose constructor first initializes the component registry, disables
 * HelpWorksheetManager2 and installs the reader help menu bar class. createWindow builds a
 * ReaderHelpDatabase and a window showing the start page, and stores that window's worksheet view
 * in a static field. openFiles later opens files into that view and then opens the start topic,
 * which the "-topic" option can change.
 */
package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.worksheet.application.FileListListener;
import com.tallezo.worksheet.application.SplashScreen;
import com.tallezo.worksheet.application.StartupStrategy;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.ComponentRegistry;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.HelpWindow;
import com.tallezo.worksheet.help.HelpWorksheetManager2;
import com.tallezo.worksheet.help.database.HelpDatabaseException;
import com.tallezo.worksheet.reader.database.ReaderHelpDatabase;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderFileOpen;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

public class WmiReaderStartupStrategy extends StartupStrategy
{
	/**
	 * Created when the class loads, so the constructor's setup has run before main calls
	 * startApplication.
	 */
	private static FileListListener instance = new WmiReaderStartupStrategy();
    /**
     * Set by createWindow. openFiles reads it, so files are meant to be opened only after
     * createWindow has run.
     */
    private static WmiWorksheetView worksheetView = null;
    /**
     * Defaults to "startup", and a "-topic" argument replaces it before any files are opened.
     */
    private String startTopic = "startup";
	
	private WmiReaderStartupStrategy()
	{
		// make sure the component registry is initialized
		ComponentRegistry.initialize();
		HelpWorksheetManager2.getInstance().setEnabled( false );
        
        // The class is loaded by name only once and cached in helpMenuBarClass. If the class is
        // missing, a NoClassDefFoundError is thrown.
        HelpWindow.setMenuBarClass(helpMenuBarClass != null ? 
                helpMenuBarClass : 
                (helpMenuBarClass = classForName("com.tallezo.worksheet.reader.WmiReaderHelpMenuBar")));
	}
	
	
	public void startApplication( String[] args )
	{
		// Constructs the autoexecute command before the base startup runs.
		new WmiWorksheetEditAutoexecute();
		super.startApplication(args);
	}
	
	protected void openFiles( List files )
	{
        try {
            WmiWorksheetReaderFileOpen.openFiles(files, worksheetView.getDocumentView());
        } catch (HelpDatabaseException e) {
            ExceptionDialog.report(e);
        }
        
		// A failure while opening the files is reported but does not stop this step. The start
		// topic is opened only when the list is non-empty.
		if ( !files.isEmpty() )
		{
			HelpHost host = (HelpHost)WorksheetApplication.getInstance().getWindowManager().getHelpHost( worksheetView );
			WmiReaderHelpController.getInstance().openWindow( host, this.startTopic, false, 0, true, worksheetView, false, host.getDatabase() );
		}
	}
	
	
	protected void createWindow()
	{
        ReaderHelpDatabase database = new ReaderHelpDatabase();
		HelpHost host = WmiReaderHelpController.getInstance().createWindow( true, database );
        // The start page is opened before the view is captured and before the base createWindow
        // runs.
        host.openTopic(this, new WmiReaderStartPage());
		worksheetView = host.getWorksheetView();
		super.createWindow();
	}
	
	
    protected List getOptionHandlers()
    {
        List options = super.getOptionHandlers();
        options.add(new AbstractOptionHandler() {
                {
                    this.setNames(new String[] {
                                      "topic"
                                  });
                }

                public void handle(final CommandOptionParser parser,
                                   final String[] argv) throws CommandOptionException {
                    // Takes argv[1] as the topic name, since the handler declares one argument.
                    WmiReaderStartupStrategy.this.startTopic = argv[1];
                }
                
                public int getArgumentCount() {
                    return 1;
                }
            });
        return options;
    }
	
	protected void showSplash()
	{
		splashScreen = new SplashScreen(
			"/com/tallezo/worksheet/reader/resources/MReader_splash.jpg");
		splashScreen.setVisible(true);
	}
	
	
	public static void main(String[] args)
	{
		// For example, args {"a.mw"} become {"a.mw", "-mreader"}.
		String[] newArgs = new String[ args.length + 1];
		System.arraycopy(args, 0, newArgs, 0, args.length);
		newArgs[ newArgs.length - 1] = "-mreader";
		instance.startApplication( newArgs );
	}

      
    static Class helpMenuBarClass;

    static Class classForName( String className ) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnf) {
            // Turns a missing class into an unchecked error that keeps the original exception as
            // its cause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnf);
        }
    }
}
