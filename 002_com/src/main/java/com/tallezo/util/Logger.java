package com.tallezo.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A class for performing logging functionality.  Logging can be performed at
 * five levels -- Debug, Info, Warning, Error, Fatal.  The associated method
 * names are <code>debug</code>, <code>info</code>, <code>warn</code>,
 * <code>error</code>, <code>emerg</code>.  The meaning of these terms is not
 * defined by the class; rather it is defined by the user.  For example, a
 * routine throwing program Exceptions might do all of its reporting as
 * "Error"'s; however, if the application is being debugged, logging at the
 * Debug level may be desired.
 * <p>
 * Each logging call is associated with a message to be logged.  Optionally, the
 * logging call can be specified with a "category", or name.  The use of
 * categories augments that power of the Logger class by allowing fine level
 * control over which debugging messages are output.  Each category of logging
 * can have its output selectively turned on or off, allowing the developer to
 * strictly define the messages that are written to the log.
 * <p>
 * Logging is truned on or off by calling activate() or deactivate() on the
 * Logger class.
 * 
 */
public class Logger {
	
	//
	// The log4j functionality is called via reflection, so the log4j classes
	// are only used when they are available at runtime.
	//
	
	
    // Keep track of all of the logging categories.  That will hold a key which is
    // the category name, and a value which is the java.lang.Object which points
    // to the underlying log4j object for that category.
    private static HashMap categoryMap = new HashMap();
    
    // Internal boolean for keeping track of whether or not logging is activated
    private static boolean loggingActivated = false;
    
    // Hang on to the Logger Class object so that we can methodically call
    // static logging methods on it.
    private static Class loggerClass = null;
    
    // Hang on to the Category Class object so that we can pass category objects
    // as function call arguments.
    private static Class categoryClass = null;

    // Hang on to the Category constructor, so that we can allocate new 
    // categories.
    private static Constructor categoryConstructor = null;
    
    // Remember the methods to be invoked on the loggerClass
    private static Method initOnMethod = null;
    private static Method initOffMethod = null;
    /**
     * The "1" methods take only the message. The "2" methods take a category object followed by
     * the message, matching parms2 in initializeMethods.
     */
    private static Method debug1Method = null;
    private static Method debug2Method = null;
    private static Method info1Method = null;
    private static Method info2Method = null;
    private static Method warn1Method = null;
    private static Method warn2Method = null;
    private static Method error1Method = null;
    private static Method error2Method = null;
    private static Method emerg1Method = null;
    private static Method emerg2Method = null;
    private static Method logMethod = null;
    /**
     * Both take a single category object. isDebugEnabled and isInfoEnabled read any result other
     * than a Boolean as false.
     */
    private static Method isDebugEnabledMethod = null;
    private static Method isInfoEnabledMethod = null;
    
    
    /**
     * Prevent external instantiation of the logger.
     */
    protected Logger() {
    }

    
    /**
     * Lookup the cached category object provided by the underlying logging
     * implementation.  If the object does not exist, we will create it, and
     * add it to the cache.
     * 
     * @param name the name of the category.
     * @return the object encapsulating the category.
     */
    private static Object getCategoryObject( String name ) {
        // Check to see if we already have this category in the map.
        // If yes, return it
        Object category = null;
        // Only categories that were built successfully are put in the map, so a hit never yields
        // null.
        if( categoryMap.containsKey( name ) ) {
            category = categoryMap.get( name );
            return category;
        }
        
        // create a new category, using the constructor, and a parameter list
        
        // Just pass the name into the list for the parameters for the
        // constuctor.
        Object[] parms = { name };

        // Create the new category
        try {
            // Store that away into the map
            category = categoryConstructor.newInstance( parms );
            // Cached only after the constructor succeeds, so each name maps to one category object
            // for the life of the class.
            categoryMap.put( name, category );
            
        // All possible exceptions result in us not being able to initialize the
        // category.  We will choose the most generic exception.
        } catch (Exception e) {
            // Nothing is cached on failure, so the next call with this name tries the constructor
            // again.
            category = null;
        }
        
        return category;
    }
    
    
    /**
     * Initialize the Logger for logging that is not categorized.  This should 
     * only be called after the Logger class has been defined.  That is, from the
     * activate() or deactivate() method.
     * 
     *
     */
    private static void initializeMethods()
        throws
            ClassNotFoundException, 
            NoSuchMethodException {
        
        // Precondition: loggerClass must already be set by initializeLogger, because every
        // getMethod below is looked up on it. categoryClass has to be resolved first, since
        // categoryParm and parms2 are built from it.
        categoryClass = Class.forName( "com.ibm.log4j.Category" );
        // Populate the Constructor
        Class[] parms = { String.class };
        // Store that away to create new Category objects
        categoryConstructor = categoryClass.getDeclaredConstructor( parms );
        
        // Store the method definitions
        Class[] noParms = { };
        Class[] stringParm = { String.class };
        Class[] categoryParm = { categoryClass };
        Class[] parms2 = { categoryClass, String.class };

        // getMethod finds only public methods. If one is missing, the NoSuchMethodException ends
        // the sequence, the Method fields already set keep their values, and initializeLogger
        // turns logging off.
        initOnMethod =
            loggerClass.getMethod( "initOn", stringParm );
        initOffMethod =
            loggerClass.getMethod( "initOff", noParms );
        debug1Method =
            loggerClass.getMethod( "debug", stringParm );
        debug2Method =
            loggerClass.getMethod( "debug", parms2 );
        info1Method =
            loggerClass.getMethod( "info", stringParm );
        info2Method =
            loggerClass.getMethod( "info", parms2 );
        warn1Method =
            loggerClass.getMethod( "warn", stringParm );
        warn2Method =
            loggerClass.getMethod( "warn", parms2 );
        error1Method =
            loggerClass.getMethod( "error", stringParm );
        error2Method =
            loggerClass.getMethod( "error", parms2 );
        emerg1Method =
            loggerClass.getMethod( "emerg", stringParm );
        emerg2Method =
            loggerClass.getMethod( "emerg", parms2 );
        
        isDebugEnabledMethod =
            loggerClass.getMethod( "isDebugEnabled", categoryParm );
        isInfoEnabledMethod =
            loggerClass.getMethod( "isInfoEnabled", categoryParm );
    }
    
    /**
     * Do all of the necessary preparation if the posibility of logging is even
     * an option.  This will perform a verification to see if the WMILogger
     * class is actually available.
     */
    private static void initializeLogger() {
        
        // If the class or any of its methods cannot be found, loggingActivated is left false.
        // Every logging call then returns at once, and a later activate or deactivate repeats the
        // whole lookup.
        try {
            // reflectively ask to see if the library is available anywhere
            loggerClass = Class.forName( "com.ibm.log4j.WMILogging" );
            // Set before the method lookup. The catch blocks below undo it if initializeMethods
            // throws one of its declared exceptions.
            loggingActivated = true;

            initializeMethods();
            
        } catch( ClassNotFoundException e ) {
            loggingActivated = false;
        } catch( NoSuchMethodException e ) {
            loggingActivated = false;
        }
        
        
    }
    
    
    /**
     * Activate the Logging, pointing the logging output into a specified file.
     * By default, when activated, all logging is performed on all categories.
     * 
     * @param init the name of the log file.
     */
    public static void activate( String init ) {
        
        // Do not activate unless we can successfully initialize the logger
        // object.
        if( !loggingActivated ) {
            // This runs only while the flag is off. After a successful start the cached Method
            // objects are reused, and a second activate just calls initOn again with the new name.
            initializeLogger();
        }

        Object[] parms = new Object[1];
        parms[0] = init;
        
        try {
            // initOn is static, so Method.invoke ignores the receiver argument. If the lookup
            // failed before initOn was found, initOnMethod is null and the resulting exception is
            // caught below, leaving logging off.
            initOnMethod.invoke( loggerClass, parms );
        } catch( Exception e ) {
            loggingActivated = false;
        }
    }
    
    
    /**
     * Deactivate the logging system.  Calling this method will have the effect
     * that the <code>debug</code>, <code>info</code>, <code>warn</code>,
     * <code>error</code>, and <code>emerg</code> calls become a NOP (no
     * operation).  To re-enable the logging system, call <code>activate</code>
     * on that class.
     * 
     */
    public static void deactivate() {
        
        // Do not deactivate unless we can successfully initialize the logger
        // object.
        if( !loggingActivated ) {
            // Like activate, this can turn loggingActivated on. A successful initOff leaves the
            // flag true, so the level methods keep calling into the library and any silencing is
            // done there.
            initializeLogger();
        }

        Object[] parms = new Object[0];
        
        try {
            initOffMethod.invoke( loggerClass, parms );
        } catch( Exception e ) {
            loggingActivated = false;
        }
        
    }
    
    
    /**
     * Log a message at the 'Debug' level.
     *
     * @param message the message to be logged.
     */
    public static void debug( String message ) {
        
        // This flag is the only gate in this class. Once it is true, every message goes to the
        // library, which may still drop it.
        if( !loggingActivated ) {
            return;
        }
        
        // Pass the information into the static Logger Class
        Object[] parms = new Object[1];
        parms[0] = message;
        
        try {

            // Failures are printed to System.out rather than logged and are never rethrown, so a
            // broken logger cannot break the caller.
            debug1Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }
    
    
    /**
     * Log a message at the 'Debug' level, associating the message with a
     * specific category.
     *
     * @param category  the category name to be used for the logging message.
     * @param message the message to be logged.
     */
    public static void debug( String category, String message ) {
        
        if( !loggingActivated ) {
            return;
        }
        
        try {

            // Looked up or created on first use and cached under the exact name string. A category
            // that cannot be built arrives here as null and is passed to the library as is.
            Object cat = getCategoryObject( category );
            
            // Pass the information into the static Logger Class
            Object[] parms = new Object[2];
            parms[0] = cat;
            parms[1] = message;

            debug2Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }
    
    
    /**
     * Log a message at the 'Info' level.
     *
     * @param message the message to be logged.
     */
    public static void infolog( String message ) {
        if( !loggingActivated ) {
            return;
        }
        
        // Pass the information into the static Logger Class
        Object[] parms = new Object[1];
        parms[0] = message;
        
        try {

            info1Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }


    /**
     * Log a message at the 'Info' level.
     *
     * @param msg the message to be logged.
     */
    public static void info( Object msg ) {
        // A call with a single String argument lands here, because there is no info(String). msg
        // must not be null: toString runs before infolog checks activation, so null throws
        // NullPointerException even with logging off.
        Logger.infolog( msg.toString() );
    }

    /**
     * Log a message at the 'Info' level.
     *
     * @param msg the message to be logged.
     */
    public static void info( int msg ) {
        // Each primitive overload converts its value to a String before the activation check, so
        // the conversion cost is paid even when logging is off.
        Logger.infolog( Integer.toString(msg) );
    }

    /**
     * Log a message at the 'Info' level.
     *
     * @param msg the message to be logged.
     */
    public static void info( char msg ) {
        Logger.infolog( String.valueOf(msg) );
    }

    /**
     * Log a message at the 'Info' level.
     *
     * @param msg the message to be logged.
     */
    public static void info( long msg ) {
        Logger.infolog( Long.toString(msg) );
    }

    /**
     * Log a message at the 'Info' level.
     *
     * @param msg the message to be logged.
     */
    public static void info( double msg ) {
        Logger.infolog( Double.toString(msg) );
    }

    /**
     * Log a message at the 'Info' level.
     *
     * @param msg the message to be logged.
     */
    public static void info( float msg ) {
        Logger.infolog( Float.toString(msg) );
    }


    /**
     * Log a message at the 'Info' level.
     *
     * @param msg the message to be logged.
     */
    public static void info( boolean msg ) {
        Logger.infolog( String.valueOf( msg ) );
    }

    /**
     * Log a message at the 'Info' level, associating the message with a
     * specific category.
     *
     * @param category  the category name to be used for the logging message.
     * @param message the message to be logged.
     */
    public static void info( String category, String message ) {
        
        if( !loggingActivated ) {
            return;
        }
        
        try {

            Object cat = getCategoryObject( category );
            
            // Pass the information into the static Logger Class
            Object[] parms = new Object[2];
            parms[0] = cat;
            parms[1] = message;

            info2Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }
    
    /**
     * Log a message at the 'Warning' level.
     *
     * @param message the message to be logged.
     */
    public static void warn( String message ) {
        
        if( !loggingActivated ) {
            return;
        }
        
        // Pass the information into the static Logger Class
        Object[] parms = new Object[1];
        parms[0] = message;
        
        try {

            warn1Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }


    /**
     * Log a message at the 'Warning' level, associating the message with a
     * specific category.
     *
     * @param category  the category name to be used for the logging message.
     * @param message the message to be logged.
     */
    public static void warn( String category, String message ) {
        
        if( !loggingActivated ) {
            return;
        }
        
        try {

            Object cat = getCategoryObject( category );
            
            // Pass the information into the static Logger Class
            Object[] parms = new Object[2];
            parms[0] = cat;
            parms[1] = message;

            warn2Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }


    /**
     * Log a message at the 'Error' level.
     */
    public static void error() {
        // Logs a message consisting of one newline character.
        Logger.errorlog("\n");
    }


    /**
     * Log a message at the 'Error' level.
     *
     * @param msg the message to be logged.
     */
    public static void error( Object msg ) {
        // A single String argument lands here too. As with info(Object), a null msg throws
        // NullPointerException whether or not logging is active.
        Logger.errorlog( msg.toString() );
    }

    /**
     * Log a message at the 'Error' level.
     *
     * @param message the message to be logged.
     */
    public static void errorlog( String message ) {
        
        if( !loggingActivated ) {
            return;
        }
        
        // Pass the information into the static Logger Class
        Object[] parms = new Object[1];
        parms[0] = message;
        
        try {

            error1Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }


    /**
     * Log a message at the 'Error' level, associating the message with a
     * specific category.
     *
     * @param category  the category name to be used for the logging message.
     * @param message the message to be logged.
     */
    public static void error( String category, String message ) {
        
        if( !loggingActivated ) {
            return;
        }
        
        try {

            Object cat = getCategoryObject( category );
            
            // Pass the information into the static Logger Class
            Object[] parms = new Object[2];
            parms[0] = cat;
            parms[1] = message;

            error2Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }


    /**
     * Log a message at the 'Emergency' level.
     *
     * @param message the message to be logged.
     */
    public static void emerg( String message ) {
        
        if( !loggingActivated ) {
            return;
        }
        
        // Pass the information into the static Logger Class
        Object[] parms = new Object[1];
        parms[0] = message;
        
        try {

            emerg1Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }


    /**
     * Log a message at the 'Emergency' level, associating the message with a
     * specific category.
     *
     * @param category  the category name to be used for the logging message.
     * @param message the message to be logged.
     */
    public static void emerg( String category, String message ) {
        
        if( !loggingActivated ) {
            return;
        }
        
        try {

            Object cat = getCategoryObject( category );
            
            // Pass the information into the static Logger Class
            Object[] parms = new Object[2];
            parms[0] = cat;
            parms[1] = message;
            
            emerg2Method.invoke( loggerClass, parms );
            
        } catch( Exception e ) {
            
            // Don't want any recursion in this mess.  If the logging system fails
            // for any reason (I'm sure that it would), we can't do anything about
            // it, because if it failed here, it will probably fail when we use
            // the Log function to report the failure.
            System.out.println( "Exception: " + e.toString() );
            
        }
    }


    /**
     * Generic logging entry point; currently does nothing.
     *
     * @param category the category name to be used for the logging message.
     * @param level the level of the message (one of debug/info/warn/error/emerg).
     * @param message the message to be logged.
     */
    public static void log( String category, String level, String message ) {
    }
    
    
    /**
     * Allows a test to see if calling a particular debug function will output
     * to the log based on whether it is activated for that category.
     * 
     * @param category the category of the debug level test.
     * @return whether that logging category is active and can be logged into.
     */
    public static boolean isDebugEnabled( String category ) {
        if( !loggingActivated ) {
            return false;
        }
        
        try {
            
            Object cat = getCategoryObject( category );

            Object[] parms = new Object[1];
            parms[0] = cat;
        
            // Returns false when logging is off, when the call throws, or when the result is not a
            // Boolean. Callers cannot tell these cases apart.
            Object obj = isDebugEnabledMethod.invoke( loggerClass, parms );
            boolean result = false;
            if( obj instanceof Boolean ) {
                result = ((Boolean)obj).booleanValue();
            }
            
            return result;
        
        } catch( Exception e ) {
        }
        
        return false;
    }

    
    /**
     * Allows a test to see if calling a particular info function will output
     * to the log based on whether it is activated for that category.
     * 
     * @param category the category of the info level test.
     * @return whether that logging category is active and can be logged into.
     */
    public static boolean isInfoEnabled( String category ) {
        if( !loggingActivated ) {
            return false;
        }
        
        try {
            
            Object cat = getCategoryObject( category );

            Object[] parms = new Object[1];
            parms[0] = cat;

            Object obj = isInfoEnabledMethod.invoke( loggerClass, parms );
            boolean result = false;
            if( obj instanceof Boolean ) {
                result = ((Boolean)obj).booleanValue();
            }
            
            return result;
            
        } catch( Exception e ) {
        }
        
        return false;
    }
}
