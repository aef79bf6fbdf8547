package com.tallezo.worksheet.components;

import com.tallezo.application.Launcher;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;

import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

// This class implements the host adapter functionality for the OS X platform.
public class WmiMacHostAdapter 
{    
    // method, class and interface names to allow us to load applications handlers
    public static final String EAWT_APPLICATION_CLASS = "com.apple.eawt.Application";
    public static final String EAWT_APPLICATION_EVENT_CLASS  = "com.apple.eawt.ApplicationEvent";
    public static final String EIO_FILE_MANAGER_CLASS  = "com.apple.eio.FileManager";
    public static final String EAWT_ADD_LISTENER_METHOD = "addApplicationListener";
    public static final String EAWT_SET_ENABLED_PREFS_MENU_METHOD = "setEnabledPreferencesMenu";
    public static final String EAWT_APPLICATION_LISTENER_CLASS = "com.apple.eawt.ApplicationListener";
    public static final String EAWT_HANDLE_ABOUT_METHOD = "handleAbout";
    public static final String EAWT_HANDLE_OPEN_APPLICATION_METHOD = "handleOpenApplication";
    public static final String EAWT_HANDLE_OPEN_FILE_METHOD = "handleOpenFile";
    public static final String EAWT_HANDLE_PREFS_METHOD = "handlePreferences";
    public static final String EAWT_HANDLE_PRINT_FILE_METHOD = "handlePrintFile";
    public static final String EAWT_HANDLE_QUIT_METHOD = "handleQuit";
    public static final String EAWT_SET_HANDLED_METHOD = "setHandled";
    public static final String EAWT_GET_FILENAME_METHOD = "getFilename";    
    public static final String EIO_SET_FILE_TYPE_AND_CREATOR_METHOD = "setFileTypeAndCreator";
    
    // File type and creator codes (OSType/FourCharCode)
	public static final int MAPLE_WORKSHEET_TYPE = codeToInt("MVNB");
	/**
	 * Built with codeToInt; see that method for the byte layout.
	 */
	public static final int TEXT_TYPE = codeToInt("TEXT");
	public static final int MAPLE_WORKSHEET_CODE = codeToInt("MPL9");
    
    // state variables to simplify class loading and class lookups
    private static Object _applicationInstance;
    /**
     * True by default, so any open-file requests that arrive before setQueueFilesForOpen(false)
     * are queued rather than opened.
     */
    private static boolean useFileQueue = true;
    private static InvocationHandler _invocationHandler = null;
    
    // Vector of files to open   
    private static Vector<String> fileQueue = new Vector<String>();
    
    // methods for our MethodInvocationWrappers. We don't want to do lookups every time since this could add up
    private static Method handleAbout;
    private static Method handleOpenApplication;
    private static Method handleOpenFile;
    private static Method handlePrefs;
    private static Method handlePrintFile;
    private static Method handleQuit;    
    private static Method addApplicationListenerMethod;
    private static Method setEnabledPrefsMenuMethod;
    private static Method getFilenameMethod;
    private static Method setHandledMethod;
    private static Method setFileTypeAndCreatorMethod;
       
    private static Class<?> applicationClass;
    private static Class<?> applicationListenerClass;
    private static Class<?> applicationEventClass;
    private static Class<?> fileManagerClass;
    
    private static boolean fileOpened = false;
    /**
     * Zero means never set. The elapsed time is then very large, so the home page is not closed.
     */
    private static long homePageLoadTime = 0; 

    // Time window after the home page load during which opening a file first closes the
    // home page document.
    private static final long HOME_PAGE_LOAD_TIMEOUT = 5000L;
    
    private static boolean classesLoaded = false;
    
    
    /// -- Handler Methods --
    
    /**
     * Minimal structure to speed up our calls to our handlers via
     * the proxy.  If the handler is not responsible for doing something about
     * the given event, it does nothing.
     */
    protected static class EawtInvocationHandler implements InvocationHandler
    {
        /**
         * Singleton. The handlers passed on the first getInstance call are kept, and later
         * arguments are ignored.
         */
        private static EawtInvocationHandler instance = null;
        
        // set up the handlers we will call on an invoke
        private MethodInvocationWrapper [] handlers = null;
        
        private EawtInvocationHandler( MethodInvocationWrapper [] inHandlers )
        {
            handlers = inHandlers;
        }
        
        /**
         * Called through the listener proxy for every interface method. The first wrapper whose
         * Method matches handles the call.
         */
        public Object invoke( Object proxy, Method method, Object[] args )
        {
            // iterate over our handlers and see if we do the given method
            for( int i = 0; i < handlers.length; i++ )
            {
                if( handlers[i].equals( method ) )
                {
                    return handlers[i].invoke( args );
                }
            } 
            
            // returning null rather than throwing for unhandled methods
            return null;
        }
        
        public static EawtInvocationHandler getInstance( MethodInvocationWrapper[] handlers )
        {
            if( instance == null )
            {
                instance = new EawtInvocationHandler( handlers );
            }
            
            return instance;
        }
    }
    
    protected static abstract class MethodInvocationWrapper
    {
        // both members are only accessible within this class hierarchy
        protected  Method      method      = null;
        protected  String      commandName = null;
        
        /**
         * A null command means invoke only logs and returns null.
         */
        protected MethodInvocationWrapper( Method incomingMethod, String command )
        {
            this.method = incomingMethod;
            this.commandName = command;
        }
        
        /**
         * Invokes the command this object represents, if any
         */
        @SuppressWarnings("deprecation")
        public Object invoke( Object[] args )
        {        	
            WmiConsoleLog.debug( "invoke %s", this.getClass().getSimpleName() );
                        
            // if the object's commandname is not null, we want to invoke the command regardless of
            // the incoming object.
        	if( commandName != null ) 
        	{
        		// invoke on the active document if there is one
        		WmiMathDocumentView activeDocument = WmiMathDocumentView.getActiveDocumentView();
        		// The active document is used as the command target when there is one.
        		if (activeDocument != null) WmiCommand.invokeCommand( commandName, activeDocument);
        		else WmiCommand.invokeCommand( commandName );
        	}
        	
            return null;
        }
        
        /**
         * Returns true if the given method is the same as this object's method
         * 
         * @param method
         *         The method to compare equality to
         * @return
         *      true if the methods are equal
         */
        public boolean equals( Method method )
        {
            // This overloads equals for Method arguments and does not override Object.equals.
            return this.method.equals( method );
        }
        
        /**
         * Get the file to open from application event
         * @param appEvent
         * @return the file name, or null if it could not be obtained
         */
        protected String getFilenameFromAppEvent( Object appEvent )
        {
            try
            {
               
                // Any reflection failure, including a null getFilenameMethod, yields null, and the
                // open request is then ignored.
                return (String)getFilenameMethod.invoke( appEvent, (Object [])null);
            }
            catch( Exception x )
            {
                
            }
            
            return null;
        }
        
        protected void setAppEventHandled( Object appEvent, boolean handled )
        {
            try
            {
                
                // Failures are swallowed, so the event simply stays unhandled.
                setHandledMethod.invoke( appEvent, (handled ? Boolean.TRUE : Boolean.FALSE) );
            }
            catch( Exception x )
            {
                
            }
        }
    }
    
    protected static class AboutInvocationWrapper extends MethodInvocationWrapper
    {
        protected AboutInvocationWrapper(Method handleAbout)
        {
            super( handleAbout, (isPlayer() ? "PlayerHelp.About" : "Help.About") );
        }
        
        /**
         * Runs the About command first, then marks the event in args[0] as handled.
         */
        public Object invoke( Object[] args )
        {
            WmiConsoleLog.info( EAWT_HANDLE_ABOUT_METHOD + "() invoked" );
            
            // return value
            Object tmp = super.invoke( args );
            
            // mark the app event as handled
            this.setAppEventHandled( args[0], true );
            
            return tmp;
        }
    }
    
    protected static class PrefsInvocationWrapper extends MethodInvocationWrapper
    {
        protected PrefsInvocationWrapper(Method handlePrefs)
        {
            // The player has no preferences command, so a preferences event does nothing there.
            super(handlePrefs, (isPlayer() ? null : "Tools.Options"));
        }
        
        public Object invoke( Object[] args )
        {
            WmiConsoleLog.info( EAWT_HANDLE_PREFS_METHOD + "() invoked" );
            return super.invoke( args );
        }
    }
    
    /**
     * Uses the base invoke, so the quit event is never marked handled here.
     */
    protected static class QuitInvocationWrapper extends MethodInvocationWrapper
    {
        protected QuitInvocationWrapper(Method handleQuit)
        {
            super( handleQuit, "File.Exit" );
        }
        
    }
    
    protected static class OpenFileInvocationWrapper extends MethodInvocationWrapper
    {
        protected OpenFileInvocationWrapper(Method handleOpenFile)
        {
            super( handleOpenFile, isPlayer() ? "PlayerFile.Open" : "File.Open" );
        }
        
        /**
         * Does not run the File.Open command. The path goes through handleFileOpenRequest, which
         * can queue it.
         */
        public Object invoke( Object[] args )
        {           
            // get the file to open, if applicable
            String file = this.getFilenameFromAppEvent( args[0] );
            
            WmiConsoleLog.info( EAWT_HANDLE_OPEN_FILE_METHOD + "() invoked, " + file );
            
            // handle the file open request
            handleFileOpenRequest( file );
            
            return null;
        }
    }
        
    protected static class OpenApplicationInvocationWrapper extends MethodInvocationWrapper
    {
        protected OpenApplicationInvocationWrapper(Method handleOpenApplication)
        {
            // no command attached to this one
            super( handleOpenApplication, null );
        }
        
        public Object invoke( Object[] args )
        {
            WmiConsoleLog.info( EAWT_HANDLE_OPEN_APPLICATION_METHOD + "() invoked" );
            
            return super.invoke( args );
        }
    }
    
    protected static class PrintFileInvocationWrapper extends MethodInvocationWrapper
    {
        protected PrintFileInvocationWrapper(Method handlePrintFile)
        {
            super( handlePrintFile, "File.Print" );
        }
        
        public Object invoke( Object[] args )
        {
            WmiConsoleLog.info( EAWT_HANDLE_PRINT_FILE_METHOD + "() invoked" );
            
            // let the parent invoke the print command
            return super.invoke( args );
        }
    }
    
    /**
     * Returns a proxy for the given interface.
     * 
     * @param _interface
     *      The interface class to proxy
     * @param invocationHandler
     *         The instance of InvocationHandler that will deal with our objects
     * @return
     *         the proxy
     */
    private static Object proxyForInterface( Class<?> _interface, InvocationHandler invocationHandler )
    {
        // Uses the listener interface's own class loader to define the proxy.
        return Proxy.newProxyInstance
        (
            _interface.getClassLoader(),
            new Class[]{ _interface },
            invocationHandler
        );
    }
    
    /**
     * Returns the 4-byte code as an integer for a given String.
     * 
     * @param code
     *            A code (OSType/FourCharCode) as a string, e.g. "MSWD"
     * @return The code as an integer.
     */
    private static int codeToInt(String code)
    {
        // Packs four 8-bit characters, first one in the high byte: "TEXT" gives 0x54455854. A
        // shorter string throws StringIndexOutOfBoundsException, and characters after the fourth
        // are ignored.
        return code.charAt(0) << 24 | code.charAt(1) << 16 | code.charAt(2) << 8 | code.charAt(3);
    }
    
    /**
     * Load EAWT classes
     */
    private static void loadClasses()
    {
        // get class references necessary to establish handlers
        try
        {                 
            // The first missing class or method stops the lookups. Fields assigned before it stay
            // set and the rest stay null.
            applicationClass = (Class<?>)Class.forName( EAWT_APPLICATION_CLASS );                    
            applicationListenerClass = (Class<?>)Class.forName( EAWT_APPLICATION_LISTENER_CLASS ); 
            applicationEventClass = (Class<?>)Class.forName ( EAWT_APPLICATION_EVENT_CLASS ); 
            Class<?>[] eventParamArray = new Class[] { applicationEventClass };
            
            // add listeners for application handlers
            // handleAbout, handleOpenApplication, handleOpenFile, handlePreferences, handlePrintFile, handleQuit           
            handleAbout = applicationListenerClass.getMethod( EAWT_HANDLE_ABOUT_METHOD, eventParamArray );           
            handleOpenApplication = applicationListenerClass.getMethod( EAWT_HANDLE_OPEN_APPLICATION_METHOD, eventParamArray );            
            handleOpenFile = applicationListenerClass.getMethod( EAWT_HANDLE_OPEN_FILE_METHOD, eventParamArray );            
            handlePrefs = applicationListenerClass.getMethod( EAWT_HANDLE_PREFS_METHOD, eventParamArray );            
            handlePrintFile = applicationListenerClass.getMethod( EAWT_HANDLE_PRINT_FILE_METHOD, eventParamArray );            
            handleQuit = applicationListenerClass.getMethod( EAWT_HANDLE_QUIT_METHOD, eventParamArray );
            
            // pointers for other EAWT methods
            addApplicationListenerMethod = applicationClass.getMethod( EAWT_ADD_LISTENER_METHOD, new Class[] { applicationListenerClass } );            
            setEnabledPrefsMenuMethod = applicationClass.getMethod( EAWT_SET_ENABLED_PREFS_MENU_METHOD, new Class[] { Boolean.TYPE } );
            getFilenameMethod = applicationEventClass.getMethod( EAWT_GET_FILENAME_METHOD, (Class<?>[])null );
            setHandledMethod = applicationEventClass.getMethod( EAWT_SET_HANDLED_METHOD, new Class[] { Boolean.TYPE } );
            
            // file manager class and its file type method
            fileManagerClass = Class.forName( EIO_FILE_MANAGER_CLASS );
            setFileTypeAndCreatorMethod = fileManagerClass.getMethod( EIO_SET_FILE_TYPE_AND_CREATOR_METHOD, new Class[] { String.class, int.class, int.class } );
        }
        catch ( Exception x )
        {
            WmiConsoleLog.error("Could not find EAWT handler classes. Possibly not running on Mac OS.");
            WmiErrorLog.log( x );
        }
        
        // Set even after a failure, so hostAdapterReady reports that loading was attempted, not
        // that it succeeded.
        classesLoaded = true;
    }
    
    public static void loadHandlers()
    {
        loadHandlers(true);
    }
    
    /**
     * Loads the EAWT listener classes and registers the application handlers, once.
     * 
     * When enabled is set to true the preferences menu is enabled. When set to false preferences will
     * be disabled. The preferences menu is always disabled for the player.
     */
    public static void loadHandlers( boolean enabled )
    {
        // don't bother if we aren't on mac
        if( !RuntimePlatform.isMac() ) return;
        
        // we only need to initialize this guy once for the lifetime of the application
        if( _invocationHandler == null )
        {
            // On success _invocationHandler stays non-null, so the listener is registered only
            // once per run.
            try
            {
                // load the EAWT classes
                if (applicationClass == null) loadClasses();
                
                // create an instance of the applicationClass 
                // if applicationClass is null, loadClasses has already logged that we're in the wrong env
                if( applicationClass != null )
                {                 
                    // create an instance of our handler, all methods must be implemented, but we are only
                    // responsible for those that correspond to our interface of interest
                    _invocationHandler = EawtInvocationHandler.getInstance
                    ( 
                        new 
                        MethodInvocationWrapper[]
                        {
                           new AboutInvocationWrapper( handleAbout ),
                           new OpenApplicationInvocationWrapper( handleOpenApplication ),
                           new OpenFileInvocationWrapper( handleOpenFile ),
                           new PrefsInvocationWrapper( handlePrefs ),
                           new PrintFileInvocationWrapper( handlePrintFile ),
                           new QuitInvocationWrapper( handleQuit )
                        }
                    );
                    
                    // add ApplicationListener instance. applicationInstance must be non-null
                    _applicationInstance = applicationClass.newInstance();
                    // The proxy sends every listener method to the shared invocation handler.
                    Object eventListener = proxyForInterface( applicationListenerClass, _invocationHandler );
                    addApplicationListenerMethod.invoke( _applicationInstance, eventListener );
                }
            }
            catch ( Exception x )
            {
                WmiErrorLog.log( x );
            }  
        }

        // Runs on every call, so a later loadHandlers(false) turns the preferences menu off again.
        if( _applicationInstance != null && _invocationHandler != null )
        {
            try 
            {
                // use our enable flag to enable/disable the prefs command
                Boolean enablePrefs = ( enabled && !isPlayer() ) ? true : false;
                setEnabledPrefsMenuMethod.invoke( _applicationInstance, enablePrefs);
            } 
            catch ( IllegalAccessException x )
            {
            	WmiErrorLog.log(x);
            } 
            catch ( IllegalArgumentException x )
            {
            	WmiErrorLog.log(x);
            } 
            catch ( InvocationTargetException x )
            {
            	WmiErrorLog.log(x);
            }
        }
    }
    

    /**
     * Sets the file type and creator for the OS
     * 
     * @param fileName
     *            Name of file.
     * @param fileType
     *            Code (OSType/FourCharCode) representing file type.
     * @param creator
     *            Code (OSType/FourCharCode) representing creator.
     */
    public static void setFileTypeAndCreator( String fileName, int fileType, int creator )
    {
        // If loading failed, the null Method throws a NullPointerException, which is caught here
        // and printed.
        try
        {                        
            // call the EIO set method
            setFileTypeAndCreatorMethod.invoke( fileManagerClass, fileName, new Integer( fileType ), new Integer( creator ) );
        }
        catch ( Exception x )
        {  
            x.printStackTrace();
        }
    }
    
    /**
     * Synchronized on the class, as are setHomePageLoadTime and fileOpened, so the home page
     * timestamp and the flag are read and written consistently.
     */
    private static synchronized void handleFileOpenRequest( String fileName )
    {          
        if ( fileName != null )
        {        
            // convert ':' path separators to '/'
            fileName = fileName.replaceAll( "\\:", "\\/" );
                        
            // if we are not queuing the file, open it now
            if( !queueFileForOpen( fileName ) )
            {            
                // mark that a document was opened by the OS so that initial
                // document creation knows not to fire
                WmiMacHostAdapter.fileOpened = true;
                
                // check the time since the HomePage load to decide if we need to close
                // the HomePage document first.
                if( (System.currentTimeMillis() - WmiMacHostAdapter.homePageLoadTime) < HOME_PAGE_LOAD_TIMEOUT ) 
                { 
                    WmiCommand commandProxy = WmiCommand.getCommandProxy( "File.Close" );                        
                    if( commandProxy != null && commandProxy.isEnabled() )
                    {
                        commandProxy.actionPerformed( new ActionEvent( WmiMathDocumentView.getActiveDocumentView(), 0, commandProxy.getName() ) );
                    }
                }
                                      
                // open the file on a worker thread
                String[] argv = new String[] {
                    "-command",
                    "Open",
                    fileName.replaceAll(",", "<comma>")
                };
                Launcher launcher = new Launcher( argv );
                (new Thread(launcher, "Open " + fileName)).start();   
            }
        }
    }
    
    public static synchronized void setHomePageLoadTime( long time )
    {
        WmiMacHostAdapter.homePageLoadTime = time;
    }
    
    public static synchronized boolean fileOpened()
    {
        return WmiMacHostAdapter.fileOpened;
    }
   
   public static void setQueueFilesForOpen( boolean shouldQueue )
   {        
       // Uses the same lock as queueFileForOpen and getNextFileToOpen, so switching modes cannot
       // interleave with queuing a file.
       synchronized( fileQueue )
       {
           WmiMacHostAdapter.useFileQueue = shouldQueue;
       } 
   }
   
   private static boolean queueFileForOpen( String file )
   {
       boolean useQueue = false;
       
       synchronized( fileQueue )
       {
           if( useFileQueue )
           {
               // Duplicate paths are dropped, but the method still reports the file as queued.
               if( !fileQueue.contains( file ) )
               {
                   // add file to the queue
                   fileQueue.add( file );
               }
               
               useQueue = true; 
           }
       }
       
       return useQueue;
   }
    
    public static String getNextFileToOpen()
    {
        String file = null;
        
        // fileQueue is synchronized on for the get as well to balance the push/pop
        synchronized( fileQueue )
        {
            if( fileQueue.size() > 0 )
            {
                // First in, first out. Returns null when the queue is empty.
                file = fileQueue.remove( 0 );
            }
        }
        
        return file;
    }
  
    /**
     * This method is used to determine if the WmiMacHostAdapter is ready to operate, this will return true once loadClasses is called.
     * @return
     *      true if the handlers have been loaded.
     */
    public static boolean hostAdapterReady()
    {
        return classesLoaded; 
    }
    
    private static Boolean _isPlayer = null;
    
    /**
     * Answers if the runtime component is a player
     * 
     * @return True if it is a player, false otherwise.
     */
    public static boolean isPlayer()
     {
        // Computed once and cached. Either spelling of the application.name property marks the
        // player.
        if( _isPlayer == null )
        {
            _isPlayer = 
                "Maple Player".equals(System.getProperty("application.name")) || 
                "MaplePlayer".equals(System.getProperty("application.name")) 
                    ? Boolean.TRUE : Boolean.FALSE;
        }
        
        return _isPlayer;
    }
}
