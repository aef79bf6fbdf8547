package com.tallezo.worksheet.reader;

import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.worksheet.application.WmiGenericStartupStrategy;
import com.tallezo.worksheet.application.WmiSplashScreen;
import com.tallezo.worksheet.application.WmiStartupStrategy;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiStartupDialog;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.reader.database.WmiReaderFileDatabase;
import com.tallezo.worksheet.reader.menu.WmiWorksheetReaderFileOpen;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

/**
 * This class starts the application with the document name provided in the
 * command line, or a blank document if none provided.
 */
public class WmiReaderStartupStrategy extends WmiGenericStartupStrategy {    
    
	public static final String SPLASH_SCREEN_PATH = "/com/tallezo/worksheet/reader/resources/MReader_splash.jpg";
	
    // Singleton used to start the whole show.
    private static WmiStartupStrategy strategy = new WmiReaderStartupStrategy();
    
    /**
     * Static, but read and written through this.view. Set by openFirstWorksheet, so command-line
     * files can only be opened after it.
     */
    private static WmiWorksheetView view = null;
    
    //Topic we should bring up, set from the "-topic" flag.
    private String defaultSearchKey = "startup";

    /**
     * Constructor to prevent subclasses from having access
     * to a public default constructor.
     */
    private WmiReaderStartupStrategy() {
        //Tell the show we don't care if the startup dialog is checked
        WmiStartupDialog.manaulBlockShowOnStartup();
        
        //Turn off active pages
        WmiHelpManager.getInstance().setActivePagesEnabled(false);
        
        // Help windows created later use the reader help menu bar.
        WmiHelpFrameWindow.setHelpMenuBarClass(WmiReaderHelpMenuBar.class);
    }
    
    /**
     * The -topic value is used only when at least one file was given on the command line. With no
     * files, the topic is ignored.
     */
    protected void openCommandLineOptionFiles(List commandLineOptionFiles) {
    	WmiWorksheetReaderFileOpen.staticOpenFileList(commandLineOptionFiles, this.view.getDocumentView());

    	//Open local help file, with an optional topic
    	if(!commandLineOptionFiles.isEmpty()){
			WmiHelpWindow helpWindow = (WmiHelpWindow) WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(this.view);
			WmiReaderWorksheetManager.getInstance().processHelpPage(helpWindow, this.defaultSearchKey, false, 0, true, this.view, false, helpWindow.getHelpDatabase());
		}
    }
    
    
    protected void openFirstWorksheet() {    	
    	//Open help page, with an optional topic

		WmiReaderFileDatabase helpDatabase = new WmiReaderFileDatabase();

		// Opens the reader start page with no window and no topic, backed by a new file database.
		// The returned view is kept for later command-line opens.
		this.view = WmiReaderWorksheetManager.getInstance().processHelpPage(null, null, false, 0, true, null, false, helpDatabase);
		// The returned window is not used here.
		WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(this.view);
		super.openFirstWorksheet();
    }
    
    /**
     * Adds the -topic option to the list the parent class returns.
     */
    protected List getOptionHandlers() {
		List optionHandlers = super.getOptionHandlers();
		optionHandlers.add(new TopicOptionHandler());
		return optionHandlers;
    }

	protected void showSplash() {
		splash = new WmiSplashScreen(WmiReaderStartupStrategy.SPLASH_SCREEN_PATH);
		splash.setVisible(true);
	}

    private class TopicOptionHandler extends AbstractOptionHandler {
	    public TopicOptionHandler() {
	    	addOptionNames(new String[]{"topic"});
	    }
	    
	    public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException {
	    	// args[1] is the single value declared by numArgs. It replaces the "startup" default.
	    	WmiReaderStartupStrategy.this.defaultSearchKey = args[1];
	    }

	    public int numArgs() {
			return 1;
	    }
    }

    /**
     * Delegates to the strategy object, which takes over
     * the remaining duties.
     * 
     * @param args
     */
    public static void main(String[] args) {
    	strategy.doStartup(args);
    }
}
