package com.tallezo.application;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.WmiConsoleLog;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Iterator;
import java.util.Locale;

import javax.net.ServerSocketFactory;

public class ApplicationManager {

	static final boolean VERBOSE_DEBUG = false;
	/**
	 * First port tried. Each failed bind moves up by one, for example 19991, then 19992.
	 */
	private static final int BASE_PORT = 19991;

	private static File LOCK;
	static final File LOCK_DIR;
	static {
		RuntimeLocale.addWorksheetLocalizations();

		File home = new File( System.getProperty( "user.home" ));
		File locks = new File( home, ".tallezo" );
		// Lock files live under ~/.tallezo/<that number>. Each lock file is named after a
		// locale.
		LOCK_DIR = new File( locks, String.valueOf( 1265877 ));
	}
	/**
	 * The accept loop keeps running while this is true.
	 */
	private static boolean alive = true;

	private static boolean standalone = false;
	private static ServerSocket serverSocket;
	private static Locale locale = Locale.getDefault();
	private static boolean shutdownInitiated = false;

	/**
	 * Server thread, at startup, with command-line arguments. 
	 * @param args from startup arguments
	 */
	static void start( final String[] args ) {
		// Zero means no parent. Any argument other than -standalone or -locale that parses as an
		// integer sets it, and the last one wins. Other arguments are ignored.
		int parentPort=0;
		if( args != null ) {
			for( int i=0; i<args.length; i++ ) {
				String arg = args[i];
				if( "-standalone".equals( arg ) ) {
					standalone = true;
				} else if ("-locale".equals( arg ) ) {
					// A -locale given as the last argument has no value and is ignored.
					if( i<args.length-1 ) {
						arg = args[++i];
						locale = getBestMatchForLocaleArg( arg );
					}
				}
				else {
					try {
						parentPort = Integer.valueOf( arg );
					} catch( NumberFormatException e ) {}
				}
			}
		}

		if (!standalone) {
			// The lock file is deleted before its directory, because File.delete cannot remove a
			// directory that is not empty.
			Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
				public void run() {
					if (LOCK != null && LOCK.exists()) {
						LOCK.delete();
					}
					if (LOCK_DIR != null && LOCK_DIR.exists()) {
						LOCK_DIR.delete();
					}
				}
			}));
		}
		//Find an open port and create the lock file
		int port = BASE_PORT;
		serverSocket = null;
		while( serverSocket == null ) {
			try {
				// Binds on loopback only; a backlog of 0 means the implementation default. port++
				// advances even on failure, so the loop keeps trying higher ports until one binds.
				serverSocket = ServerSocketFactory.getDefault().createServerSocket(port++, 0, InetAddress.getLoopbackAddress());
				serverSocket.setReuseAddress(true);
			} catch( IOException e ) {
				WmiConsoleLog.warning( e.getLocalizedMessage());
			}
		}
		int serverPort = serverSocket.getLocalPort();

		if (!standalone){
			createLockFile(serverPort);
		}

		/*
		 * Notify the "parent" application of our port, if one was given.
		 */
		Socket parentSocket = null;
		PrintWriter parentOutput = null;
		try {
			if( parentPort > 0 ) {
				// The parent receives the bound port as a single line of decimal text.
				parentSocket = new Socket( "localhost", parentPort );
				parentOutput = new PrintWriter( parentSocket.getOutputStream(), true );
				parentOutput.println( String.valueOf( serverPort ));
				parentSocket.close();
			}
		} catch( IOException e ) {
			WmiErrorLog.log( e );
		}


		int conversationNumber = 1;
		Socket clientSocket;
		Thread listenerThread;
		while( alive ) {
			try {
				clientSocket = serverSocket.accept();
				listenerThread = new Thread( new Listener( clientSocket ), "Request id " + conversationNumber++ );
				listenerThread.setDaemon( true );
				listenerThread.start();
				// join waits for the listener to finish before the next accept, so requests are
				// handled one at a time.
				listenerThread.join();
				clientSocket.close();
			} catch( SocketException e ) {
				//we'll get this by closing serverSocket
			} catch( IOException e ) {
				WmiConsoleLog.warning( e.getLocalizedMessage());
			} catch( InterruptedException e ) {
				WmiConsoleLog.warning( e.getLocalizedMessage());
			}
		}
	}

	static Locale decodeLocaleArgument( String arg ) {
		Locale locale = Locale.getDefault();
		if( arg != null && arg.length() > 0 ) {
			if( (arg.charAt( 0 ) == '"' ) && (arg.charAt( arg.length()-1 ) == '"')) {
				arg = arg.substring( 1, arg.length()-1 );
			}
			//a trailing '+' is stripped off
			if( arg.endsWith( "+" )) {
				arg = arg.substring( 0, arg.length()-1 );
			}
			locale = RuntimeLocale.decodeLocale( arg );
			locale = RuntimeLocale.normalize( locale );
		}
		return locale;
	}

	/**
	 * @return the port number on which this server is listening
	 */
	static int getServerPort() {
		int port = -1;
		if( serverSocket != null ) {
			port = serverSocket.getLocalPort();
		}
		return port;
	}

	/**
	 * Finds the best match for the argument sent for <code>-locale</code>.
	 * If the argument exactly matches, that's what we use. If not, then the
	 * language code from the argument is used to find a locale
	 * that's as close as possible.  You can pass null or empty string in this
	 * case, because this method returns the default locale for this JVM, if a
	 * better match isn't found.
	 * 
	 * @param localeArg compared to the supported locales for RuntimeLocale.
	 * @return the best supported match for the given locale specifier
	 */
	static Locale getBestMatchForLocaleArg( String localeArg ) {
		Locale locale = decodeLocaleArgument(localeArg);
		Iterator supportedLocales = RuntimeLocale.getSupportedLocaleIterator();
		Locale exactMatch = null;
		Locale bestMatch = null;
		while( supportedLocales.hasNext() ) {
			Locale currentLocale = (Locale)supportedLocales.next();
			if( currentLocale.equals( locale )) {
				exactMatch = currentLocale;
				break;
			}
			// Keeps the first supported locale in iterator order with the same language. An exact
			// match anywhere in the list takes precedence.
			if( bestMatch == null && currentLocale.getLanguage().equals(locale.getLanguage())) {
				bestMatch = currentLocale;
			}
		}
		if( exactMatch != null ) {
			locale = exactMatch;
		} else if( bestMatch != null ) {
			locale = bestMatch;
		}
		return locale;
	}

	public static void exitAppMgr(final int code) {
		// Only one exit attempt proceeds at a time. The flag is cleared again if an application
		// refuses, so a later call can retry.
		synchronized (ApplicationManager.class) {
			if (shutdownInitiated) {
				return;
			} else {
				shutdownInitiated = true;
			}
		}
		int pollTime = 1;
		final class ExitStatus {
			public boolean success = false;
		}
		final ExitStatus exitStatus = new ExitStatus();
		Runnable exiter = new Runnable() {
			public void run() {
				exitStatus.success = Application.exitAllApplications();
			}
		};

		Thread exitThread = new Thread(exiter, "Exiter");
		exitThread.start();

		try {
			// Polls every millisecond until the exiter finishes. If this thread is interrupted, it
			// stops waiting and reads success, which may still be false.
			while (!Thread.State.TERMINATED.equals(exitThread.getState())) {
				Thread.sleep(pollTime);
			}
		} catch (InterruptedException e) {
		}

		if (exitStatus.success) {
			// Cleared before the socket is closed, so the SocketException from accept ends the
			// loop instead of looping again.
			alive = false;

			if (serverSocket != null) {
				try {
					serverSocket.close();
				} catch (IOException e) {
					// Not much to do at this point
					WmiErrorLog.log(e);
				}
			}

			// This Runnable is used as a last resort to make sure the JVM
			// gets killed.
			final Runnable halter = new Runnable() {
				public void run() {
					try {
						// Waits 1.5 s, then halts with status 0 whatever code was requested.
						// Runtime.halt does not run shutdown hooks.
						Thread.sleep(1500);
					} catch (InterruptedException ex) {
						// Do nothing
					} finally {
						WmiConsoleLog.info("===============Halting JVM===============");
						Runtime.getRuntime().halt(0);
					}
				}
			};
			
			// Called directly with run(), so it runs on the calling thread first.
			new Runnable() {
				private boolean runHalter = true;

				public void run() {
					// On the event dispatch thread, System.exit runs on a new thread. That thread
					// re-enters this Runnable with runHalter false, so it does not start a second
					// halter. Meanwhile this thread blocks in the halter.
					if (EventQueue.isDispatchThread()) {
						// Exit from a separate thread, and halt here.
						runHalter = false;
						Thread appMgrExitThread = new Thread(this, "AppMgrExitThread");
						appMgrExitThread.setDaemon(true);
						appMgrExitThread.start();
						halter.run(); // Just to be safe.
					} else {
						// Not on the EDT: start the halter as a backup, then exit.
						if (runHalter) {
							Thread halterThread = new Thread(halter, "LastResortHalter");
							halterThread.setDaemon(true);
							halterThread.start();
						}
						System.exit(code); // Exit with the given code
					}
				}
			}.run();
		} else {
			synchronized (ApplicationManager.class) {
				shutdownInitiated = false;
			}
		}
	}

	private static void createLockFile(int port) 
	{
		try {
			if (! LOCK_DIR.exists()){
				LOCK_DIR.mkdirs();
				// deleteOnExit removes files in reverse order of registration, so the lock file
				// registered below is removed before this directory.
				LOCK_DIR.deleteOnExit();
			}

			LOCK = new File( LOCK_DIR, locale.toString());
			if (!LOCK.exists()) {
				LOCK.createNewFile();
				LOCK.deleteOnExit();
			}
			// Overwrites any earlier contents with the port's decimal digits in the default
			// charset.
			FileOutputStream fos = new FileOutputStream( LOCK );
			String serverPort = String.valueOf(port);
			fos.write( serverPort.getBytes());
			fos.close();
		} catch( FileNotFoundException e ) {
			WmiErrorLog.log( e );
		} catch( IOException e ) {
			WmiErrorLog.log( e );
		}
	}

	/**
	 * Runs the server side of the exchange protocol for one client connection.
	 */
	private static class Listener implements Runnable {

		private Socket clientSocket;

		public Listener( Socket sock ) {
			super();
			clientSocket = sock;
		}

		//Implementation of the Runnable interface
		public void run() {
			try {
				ServerProtocol exchange = new ServerProtocol( clientSocket );
				exchange.executeProtocol();
				if ( exchange.getStatus() == ExchangeProtocol.Status.Error) {
					//at least we tried
				}
				clientSocket.close();
			} catch( IOException e ) {
				WmiErrorLog.log( e );
			}
		}
	}

}
