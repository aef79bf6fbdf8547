package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.application.SystemExitManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiStartup;
import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.worksheet.application.WmiGenericStartupStrategy;
import com.tallezo.worksheet.components.WmiMacHostAdapter;
import com.tallezo.worksheet.connection.WmiStateChangeKernelListener;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.EventQueue;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * This subclass of <code>WmiGenericStartupStrategy</code> handles the startup of
 * the help instance of Maple.
 *
 */
public class WmiHelpStartup extends WmiGenericStartupStrategy implements WmiStateChangeKernelListener {
    private static WmiHelpStartup instance;
    private static final String VIEW_RESOURCES ="com.tallezo.worksheet.controller.view.resources.View";
    private String initialQuery;
    private int initialCollapse;
    private static boolean helpLaunch;

    private WmiHelpStartup() {
        initialQuery = null;
        // Used unless -helpcollapse supplies a parseable integer.
        initialCollapse = 7;
    }

    public static synchronized WmiHelpStartup getInstance() {
        if (WmiHelpStartup.instance == null) {
        	WmiHelpStartup.instance = new WmiHelpStartup();
        }
        return WmiHelpStartup.instance;
    }

    protected void openFirstWorksheet() {
       	// A null or blank query falls back to "worksheet,help".
       	final String queryToDo = (initialQuery == null || initialQuery.trim().equals("")) ? "worksheet,help" : initialQuery;
       	// On the Event Dispatch Thread the request runs at once. Otherwise the runnable re-posts
       	// itself with invokeLater, so the page may open after super.openFirstWorksheet.
       	new Runnable() {
       		public void run() {
       			if (EventQueue.isDispatchThread()) {
				    WmiHelpManager.getInstance().processHelpPage(
				    	null, 
				        queryToDo,
				        false,
				        initialCollapse,
				        true,
				        null,
				        101,
				        new HelpCallback<WmiWorksheetView>() {
				        	public void onResult(WmiWorksheetView view) {
				        }
				    });
				}
       			else 
       			{
       				SwingUtilities.invokeLater(this);
       			}
       		}
       	}.run();
       	super.openFirstWorksheet();
    }
    
	public void kernelEvaluationStart(WmiWorksheetModel model) {
		// noop
	}

	/**
	 * The listener removes itself after the first evaluation, so it fires once per model.
	 */
	public void kernelEvaluationDone(WmiWorksheetModel model) {
		// remove the listener for the target worksheet
		model.getKernelListener().removeStateChangeListener(this);
	}

	public void kernelStateDisconnect(WmiWorksheetModel model) {
		// noop
	}
	
	/**
	* A static method that can be used to determine if Maple was launched in order
	* to display a ?help window. This is just a convenience method for the case of
	* instances where other state might differ when a ?help page is being launched.
	* 
	* @return a boolean indicating if the most recent launch of Maple was for the 
	* sake of displaying a ?help window.
	*/
	public static boolean isHelpLaunch() {
		return WmiHelpStartup.helpLaunch;
	}

	/**
	 * The worksheet whose kernel serves this help instance; it waits until one is connected.
	 */
	public static WmiWorksheetModel getConnectionModel() {
		return WmiHelpManager.getInstance().getConnectedModel();
	}
	
	protected List<AbstractOptionHandler> getOptionHandlers() {
        List<AbstractOptionHandler> handlers = super.getOptionHandlers();
        handlers.add(new HelpQueryOption());
        handlers.add(new HelpCollapseOption());
		return handlers;
	}
	
    public static void main(String[] args) 
    {
    	// Set before startup, so code run during doStartup sees a help launch.
    	helpLaunch = true;

    	
		if (RuntimePlatform.isMac()) {
			WmiMacHostAdapter.loadHandlers();
		}
		
		WmiStartup.overrideStartupWait();
    	SystemExitManager.getInstance().registerApplication(HelpApplication.getInstance());

    	
    	// The view commands are registered only after doStartup returns.
    	WmiHelpStartup.getInstance().doStartup(args);
    	
    	
    	//register the view commands
        WmiCommand.registerCommands(WmiResourcePackage.getResourcePackage(VIEW_RESOURCES));
    
    
    }
    
    private static class HelpQueryOption extends AbstractOptionHandler
    {
    	
    	public HelpQueryOption() 
    	{
    		super();
    		addOptionNames(new String[]{"helpquery"});
    	}
    	
    	public int numArgs() {
    		return 1;
    	}
    	
    	/**
    	 * Only a two-element args is used, with args[1] taken as the query; any other length keeps
    	 * the previous query.
    	 */
    	public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException {
    		// extract query here
    		if (args.length == 2) {
    			// get query string
    			WmiHelpStartup.getInstance().initialQuery = args[1];
    		}
    	}
    }

    private static class HelpCollapseOption extends AbstractOptionHandler
    {
        public HelpCollapseOption()
        {
            super();
            addOptionNames(new String[]{"helpcollapse"});
        }

        public int numArgs() {
            return 1;
        }

        public void handle(CommandOptionParser parser, String[] args) throws CommandOptionException {
            // extract collapse setting here
            try {
                // A non-integer value is ignored, leaving the collapse setting at its previous
                // value (7 by default).
                if (args.length == 2) {
                    // get collapse setting

                    WmiHelpStartup.getInstance().initialCollapse = Integer.parseInt(args[1]);
                }
            } catch (NumberFormatException e) {
                // Not an integer.  Ignore this and revert to the default behaviour.
            }
        }
    }
}
