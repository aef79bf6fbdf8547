package com.tallezo.application;

import com.tallezo.util.WmiConsoleLog;

import java.util.ArrayList;
import java.util.List;

/**
 * For application-sensitive behavior: What are the startup and shutdown cycles
 * for these applications? What application can be used to open a particular
 * data file?
 * 
 * Each Application subclass is instantiated at most once and registers itself
 * in the list of managed applications when constructed. Subclasses implement
 * <b>doStartup(String[])</b> and <b>doShutdown()</b>.
 */
public abstract class Application {

	/**
	 * Every instance is added here by the protected constructor. Lookups scan this list by fully
	 * qualified class name, in registration order.
	 */
	private static List<Application> applications = new ArrayList<Application>();

	private static final String APPLICATION_PACKAGE = "com.tallezo.application.";
	/**
	 * Each name is joined to APPLICATION_PACKAGE to form a class name. A name whose class cannot
	 * be found is skipped silently when the class loads.
	 */
	private static final String APPLICATIONS[] = 
	{
		"Maple",
		"MapleSim",
		"MapleHelp",
		"MaplePlayer",
	};

	static {
		String[] allApps = APPLICATIONS;
		for (String appName : allApps) {
			// Creating an instance registers it, so after this loop the list holds every listed
			// application that could be loaded, in array order.
			initializeApplication(appName);
		}
	}


	/**
	 * Initializes an Application instance and adds it to the list of applications managed by the ApplicationManager.
	 * @param applicationName the name of an Application subclass
	 * @return the newly instantiated instance of that Application
	 */
	private static Application initializeApplication( final String applicationName ) {
		String className = APPLICATION_PACKAGE + applicationName;
		Application applicationInstance = null;
		try {
			// newInstance runs the subclass's no-argument constructor, which reaches Application()
			// and adds the instance to the list. A RuntimeException from that constructor is not
			// caught here.
			applicationInstance = (Application)Class.forName( className ).newInstance();
		} catch ( ClassNotFoundException cnfe ) {
			//sometimes we don't have this class
		} catch ( InstantiationException ie ) {
			WmiConsoleLog.warning( "Instantiation error instantiating class %s\n%s", className, ie.getLocalizedMessage() );
		} catch ( IllegalAccessException iae ) {
			WmiConsoleLog.info( "Illegal access error instantiating class %s\n%s", className, iae.getLocalizedMessage() );
		}
		// Null when the class is missing, cannot be instantiated or cannot be accessed.
		return applicationInstance;
	}

	/**
	 * Get the Application with simple class name name (without the package prefix)
	 * @param name
	 * @return the Application instance with the given name, or null
	 */
	public static Application getApplication( final String name ) {
		Application application = null;
		String className = APPLICATION_PACKAGE + name;
		for ( Application theApp : applications) {
			if ( theApp.getClass().getName().equals( className) ) {
				application = theApp;
				break;
			}
		}
		if ( null == application ) {
			// Not registered yet, so a lookup may create the instance. The result is still null if
			// the class cannot be loaded.
			application = initializeApplication(name);
		}
		return application;
	}

	/**
	 * @param name
	 * @return the Application instance that opens the given type of file, or null
	 */
	static Application getApplicationForFileType( final String name ) {
		List<Application> candidates = new ArrayList<Application>();
		for ( Application theApp : applications) {
			if ( theApp.opensFile(name) ) {
				candidates.add(theApp);
			}
		}
		// Defaults to the first match in registration order. The loop below replaces it with the
		// first match that reports isStarted().
		Application application = candidates.size() > 0 ? candidates.get(0) : null;
		for ( Application theApp : candidates ) {
			if ( theApp.isStarted() ) {
				application = theApp;
				break;
			}
		}
		return application;
	}

	/** 
	 * Lets ApplicationManager know when an application is running.
	 * @param name
	 */
	public static void markApplicationStarted( final String name ) {
		setStartupFlag( name, true);
	}

	/**
	 * Lets ApplicationManager know when an application has stopped running.
	 * @param name
	 */
	public static void markApplicationFinished( final String name ) {
		setStartupFlag( name, false);
	}

	/**
	 * Doing the tedious work, looking up the named application, setting a common flag.
	 * @param name
	 * @param startupState
	 */
	private static void setStartupFlag( final String name, final boolean startupState ) {
		// getApplication may instantiate the application. Only the flag changes here; doStartup
		// and doShutdown are not called.
		Application application = getApplication(name);
		if ( application != null ) {
			if ( application.isStarted != startupState) {
				application.isStarted = startupState;
			}
		}
	}

	/**
	 * Asks each of the managed applications to exit, stopping an exit request if one will not exit.
	 * @return true if all applications exited
	 */
	public static boolean exitAllApplications() {
		boolean success = true;
		for ( Application theApp : applications) {
			// Stops at the first application that refuses. Those already shut down stay down, and
			// the rest are not asked.
			if ( !theApp.shutdown() ) {
				success = false;
				break;
			}
		}
		return success;
	}

	//-- Instance variables - mostly state flags
	private boolean isStarted = false;
	private boolean startupComplete = false;
	private boolean isShuttingDown = false;

	/**
	 * Registers this instance with the list of managed applications. Throws
	 * RuntimeException if the current subclass has already been instantiated.
	 */
	protected Application() {
		//Verify that we don't already have an instance of this on our list
		for ( Application theApp : applications) {
			// Exact class equality: a subclass of a registered class still counts as a different
			// class and can register.
			if ( theApp.getClass().equals( this.getClass() )) {
				throw new RuntimeException( "class " + this.getClass() + 
						" already instantiated. Cannot be instantiated more than once");
			}
		}
		applications.add(this);
	}

	/**
	 * @return true if application has been started
	 */
	public final boolean isStarted() {
		// Reports false while a shutdown is in progress, even though isStarted is still set.
		return this.isStarted && !this.isShuttingDown;
	}

	/**
	 * @return true if startup is complete
	 */
	public final boolean isStartupComplete() {
		return this.startupComplete;
	}

	/**
	 * Starts this application unless it is already started.
	 * @param args
	 */
	public final synchronized void startup( final String[] args ) {
		if ( !this.isStarted() ) {
			// Set before doStartup, so a nested startup call does not start it again.
			// startupComplete becomes true only after doStartup returns.
			this.isStarted = true;
			this.doStartup( args );
			this.startupComplete = true;
		}
	}

	/**
	 * 
	 * @return true if this application has shut down
	 */
	public final synchronized boolean shutdown() {
		boolean success = true;
		// When the application is not started, or is already shutting down, nothing is done and
		// true is returned.
		if ( !this.isShuttingDown && this.isStarted ) {
			this.isShuttingDown = true;
			success = this.doShutdown();
			// If doShutdown refuses, the application stays started and a later call can try again.
			this.isStarted = !success;
			this.isShuttingDown = false;
		}
		return success;
	}

	/**
	 * Application-specific startup needs.
	 * @param args
	 */
	protected abstract void doStartup( final String[] args );

	/**
	 * Application-specific shutdown.
	 * @return true if the application shut down.
	 */
	protected abstract boolean doShutdown();

	public synchronized boolean isShuttingDown() {
		return this.isShuttingDown;
	}

	/**
	 * Brings this application to the front.
	 */
	public abstract void toFront();

	/**
	 * Open a file using this Application.
	 * @param pathToFile
	 */
	public abstract void openFile(final String pathToFile );

	/**
	 * Tests whether this application opens the given file.
	 * @param nme
	 * @return true if this application opens the file
	 */
	public abstract boolean opensFile( String nme );

	/**
	 * Loads the home page; does nothing by default.
	 */
	public void loadHomePage() {
		//do nothing
	};
}
