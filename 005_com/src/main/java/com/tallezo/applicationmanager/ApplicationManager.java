package com.tallezo.applicationmanager;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.mathconnection.MathEngine;
import com.tallezo.mathdoc.application.SystemExitManager;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class provides central management of applications that run within the
 * same Java virtual machine (such as maplets).
 * 
 * The applications that are managed by this class must implement the Application
 * interface and that interface's setApplicationRequest(ApplicationRequestBuffer appRequest)
 * method must store appRequest, making it available to the Application instance.
 * 
 * The connection between this class and its invokers is a buffer of unprocessed
 * application requests which this class reads from and which the invokers of this
 * class (the socket listener and all Applications) write to. This buffer is 
 * ApplicationRequestBuffer.
 * 
 * The applications that have been started under this ApplicationManager instance
 * are maintained in a tree structure to assist in shutdown cleanup. This tree is
 * ApplicationList. It is consulted when all applications are asked to exit and
 * when one of the Applications exits: if that Application has any children, then
 * they are shut down also.
 */
public class ApplicationManager {

	/**
	 * Characters 33 to 126 are the printable ASCII characters except space. After the application
	 * name they all become word characters, so only whitespace separates the remaining arguments.
	 */
	private static final int LOWEST_CHARACTER = 33;
	private static final int HIGHEST_CHARACTER = 126;
	
	private static final String APP_APPMANAGER = "App.ApplicationManager";
	private static int port;
	private static String userID;
	private static String hostName;
	
	private static SocketListener socketListener;
	private static ApplicationRequestBuffer requestBuffer;
	private static ApplicationRequest initialRequest;
	private static ApplicationList applicationList;
	private static MathEngineManager mathEngineManager;
    
	private static ApplicationManagerThreadGroup appMgrThreadGroup;
	
	private static int kernelPort;
	private static String kernelHostname;
	private static String kernelFlag;
	private static String kernelAuthcode;
	private static String appName;
	private static ArrayList firstAppArgs;
	private static ArrayList kernelArgs;

	private static final int EXIT_WITH_NO_ERROR = 0;
	private static final int EXIT_WITH_ERROR = -1;
	
	/**
	 * Parses the command line, creates the manager, starts the socket listener and
	 * the application named on the command line, if any, and then processes
	 * application requests until the process exits.
	 */	
	public static void main(String[] args)
	{
		try
		{
			setupLogging(); 
        	
			// A malformed command line exits with -1 and shows no message.
			if (!parseArguments(args))
				System.exit(-1);
			
        	ApplicationManager am = new ApplicationManager();
        	
        	if (am == null)
        	{
        		MapletError.showError("Out of Memory\n"
        				+ "Close one or some applications\n"
        				+ "Run the maplet again by using Display command.", 
        				"Maplet Error");
        		System.exit(EXIT_WITH_ERROR);
        	}
        	
        	// The requestBuffer lock is held while the socket listener starts, so
        	// requests are only taken once request processing waits on the buffer.
        	synchronized(requestBuffer)
			{
            	am.startSocketListener();
            	if (appName != null)
            		startFirstApplication(kernelFlag);
            	// processApplicationRequests calls requestBuffer.wait(), which needs this lock
            	// held. The wait releases the lock so writers can add requests.
            	am.processApplicationRequests();
			}
		}
		catch(Throwable t)
		{
			// Any Throwable from startup or request processing shows a dialog and ends the process
			// with -1.
			MapletError.showError(t.getLocalizedMessage(), "Maplets Error");
			System.exit(EXIT_WITH_ERROR);
		}
	}
	
	/**
	 * Expected layout: port userID (kernelPort kernelHost | -nokernel | -newkernel) authcode
	 * [-kernelargs= "quoted args"] [appName appArgs...]. Example: 4000 user 5000 localhost k1
	 * AppClass a b. Returns false for fewer than four arguments or for any token of the wrong
	 * kind.
	 */
	private static boolean parseArguments(String[] args)
	{
		
		if (args.length < 4)
			return false;
		
		// Rejoining loses the original argument boundaries, so an argument containing spaces
		// splits into several tokens unless it is quoted.
		String strArgs = "";
		for (int i = 0; i < args.length; i++)
		{
			strArgs += " ";
			strArgs += args[i];
		}
		
		StreamTokenizer st = new StreamTokenizer(new StringReader(strArgs));
		// '-' is a numeric character by default. ordinaryChar removes that role and wordChars
		// makes it part of words, so -nokernel and -kernelargs= read as single words. Negative
		// numbers are then not parsed as numbers.
		st.ordinaryChar('-');
		st.wordChars('-', '-');
		st.wordChars('=', '=');
   
		firstAppArgs = new ArrayList();   
		kernelArgs = new ArrayList();   
				
		try
		{
			st.nextToken();
			
			// Numbers arrive as doubles, and the cast truncates any fraction.
			if (st.ttype == StreamTokenizer.TT_NUMBER)
				port = (int) st.nval;
			else
				return false;
			
			st.nextToken();
			
			// Digits still parse as numbers here, so a userID must start with a letter or another
			// word character.
			if (st.ttype == StreamTokenizer.TT_WORD)
				userID = st.sval;
			else
				return false;
			
			st.nextToken();
			
			if (st.ttype == StreamTokenizer.TT_NUMBER)
			{
				kernelPort = (int) st.nval;
				st.nextToken();
				
				if (st.ttype == StreamTokenizer.TT_WORD)
					kernelHostname = st.sval;
				else
					return false;
			}
			else if (st.ttype == StreamTokenizer.TT_WORD && (st.sval.equalsIgnoreCase("-nokernel") || st.sval.equalsIgnoreCase("-newkernel")))
			{
				// The flag is kept for startFirstApplication. The authcode token below is still
				// required and replaces this empty value.
				kernelPort = -1;				
				kernelFlag = st.sval;
				kernelHostname = "";
				kernelAuthcode = "";
			}
			else
				return false;
			
			// From here digits are word characters, so an authcode or argument like 123 reads as a
			// word rather than a number.
			st.ordinaryChars('0', '9');
			st.wordChars('0', '9');
			st.nextToken();
			
			if (st.ttype == StreamTokenizer.TT_WORD)
				kernelAuthcode = st.sval;
			else
				return false;

			st.nextToken();			
			
			// The quoted string is split on whitespace, so "-q -b lib" gives three kernel
			// arguments.
			if ((st.ttype == StreamTokenizer.TT_WORD) && (st.sval.equalsIgnoreCase("-kernelargs=")))
			{
				st.nextToken();
				
				if (st.ttype == '"')
				{
					String kernelArgsStr = st.sval;
					
					StringTokenizer stk = new StringTokenizer(kernelArgsStr);
					
					while (stk.hasMoreTokens())
					{
						String str = stk.nextToken();
						kernelArgs.add(str);
					}
				}
				else
					return false;
				
				st.nextToken();
			}
			
			// The application name is optional. At end of input the method still returns true and
			// appName keeps its previous value.
			if (st.ttype == StreamTokenizer.TT_WORD)
			{
				appName = st.sval;
				
				// ordinaryChars first clears the default comment role of '/' and the quote roles,
				// so paths and quotes pass through as part of words.
				st.ordinaryChars(LOWEST_CHARACTER, HIGHEST_CHARACTER);
				st.wordChars(LOWEST_CHARACTER, HIGHEST_CHARACTER);
				
				while (st.nextToken() != StreamTokenizer.TT_EOF)
				{
					if (st.ttype == StreamTokenizer.TT_WORD)
						firstAppArgs.add(st.sval);
					else 
						return false;
				}
			}
				
			return true;
		}
		catch (IOException io)
		{
			io.printStackTrace();
		}

		return false;
	}
	
	/**
	 * All manager state is static, so constructing another instance replaces it. requestBuffer
	 * must exist before main synchronizes on it.
	 */
	private ApplicationManager()
	{
		ApplicationManager.initializeHostName();
		ApplicationManager.socketListener = null;
		
		ApplicationManager.mathEngineManager = new MathEngineManager();
		ApplicationManager.applicationList = new ApplicationList();
		ApplicationManager.initialRequest = new ApplicationRequest();
		ApplicationManager.requestBuffer = new ApplicationRequestBuffer();
		ApplicationManager.appMgrThreadGroup = new ApplicationManagerThreadGroup(this);

		// This stays persistent until shutdown() clears it before asking to exit.
		SystemExitManager.getInstance().setPersistent(true);
	}

	/**
	 * A kernel port from the command line takes precedence over kernelReuseOption. Otherwise
	 * kernelReuseOption must be -newkernel or -nokernel. For any other value initialRequest stays
	 * EMPTY with an empty class name, and startApplication fails to load it. The request has no
	 * parent, so its constructor is looked up with String parameters.
	 */
	protected static void startFirstApplication(String kernelReuseOption) throws Exception
	{
		if (ApplicationManager.kernelPort != -1)
			ApplicationManager.initialRequest.initialize(ApplicationRequestType.APPLICATION,
					ApplicationManager.appName, ApplicationManager.firstAppArgs, ApplicationManager.kernelPort,
					ApplicationManager.kernelHostname, ApplicationManager.kernelAuthcode, ApplicationManager.kernelArgs);
		else if (kernelReuseOption.equalsIgnoreCase("-newkernel"))
			ApplicationManager.initialRequest.initialize(ApplicationRequestType.APPLICATION_NEW_KERNEL,
					ApplicationManager.appName, ApplicationManager.firstAppArgs, 0, "", "", ApplicationManager.kernelArgs);
		else if (kernelReuseOption.equalsIgnoreCase("-nokernel"))
			ApplicationManager.initialRequest.initialize(ApplicationRequestType.APPLICATION_NO_KERNEL,
					ApplicationManager.appName, ApplicationManager.firstAppArgs, 0, "", "", ApplicationManager.kernelArgs);

		ApplicationManager.startApplication(ApplicationManager.initialRequest);
	}
	
	/**
	 * Blocks until the listener thread marks itself ready. The lock is taken before the thread
	 * starts and the loop rechecks isReady, so an early notify or a spurious wakeup is not missed.
	 * An interrupt ends the wait early.
	 */
	private void startSocketListener()
	{
		ReadyIndicator ready = new ReadyIndicator();
		this.socketListener = new SocketListener(ApplicationManager.port, 
				ApplicationManager.userID, ApplicationManager.requestBuffer, ready);

		this.socketListener.setKernelArgs(ApplicationManager.kernelPort, 
				ApplicationManager.kernelHostname, ApplicationManager.kernelAuthcode);
		this.socketListener.setAppManager(this);
		
		Thread socketThread = new Thread(this.socketListener);
		
		synchronized (ready)
		{
			socketThread.start();
			
			try
			{
				while (!ready.isReady())
				{
					ready.wait();
				}
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Runs on the main thread while it holds the requestBuffer lock, so writers block until the
	 * queued requests are handled. Requests are processed in arrival order. A failed application
	 * start is printed and does not stop the loop.
	 */
	private void processApplicationRequests()
	{
		ApplicationRequest request;
		
		while (true) // this method should never return
		{
			try
			{
				while (ApplicationManager.requestBuffer.isEmpty())
				{
					ApplicationManager.requestBuffer.wait();
				}
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			
			while (!requestBuffer.isEmpty())
			{
				request = (ApplicationRequest) ApplicationManager.requestBuffer.remove(0);
				ApplicationRequestType req = request.getOperation();
				
				if (req == ApplicationRequestType.EXIT)
				{
					this.applicationExited(request);
				}
				else if (req == ApplicationRequestType.SHUTDOWN)
				{
					ApplicationManager.shutdown(EXIT_WITH_NO_ERROR);
				}
				else if (req == ApplicationRequestType.EXITALLAPPS)
				{
					this.exitAllApps();
				}
				else if (req == ApplicationRequestType.INTERRUPTALLAPPS)
				{
					ApplicationManager.applicationList.interruptAll();
				}
				else if (req == ApplicationRequestType.APPLICATION
						|| req == ApplicationRequestType.APPLICATION_NO_KERNEL
						|| req == ApplicationRequestType.APPLICATION_NEW_KERNEL)
				{
					try
					{
						ApplicationManager.startApplication(request);
					}
					catch (ClassNotFoundException e)
					{
						e.printStackTrace();
					}
					catch (NoSuchMethodException e)
					{
						e.printStackTrace();
					}
					catch (InstantiationException e)
					{
						e.printStackTrace();
					}
					catch (ApplicationManager.NotAnApplicationException up)
					{
						up.printStackTrace();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}			
		}
	}
	
	/**
	 * getInterfaces lists only directly declared interfaces, so the class itself must name
	 * Application or MathEngineApplication. One inherited from a superclass or superinterface is
	 * rejected.
	 */
	private static void startApplication(ApplicationRequest request) throws Exception
	{
		Runnable runnable;
		
		try
		{
			Class<?> applicationClass = Class.forName(request.getApplicationName());
			
			boolean isApp = false;
			Class[] interfaces = applicationClass.getInterfaces();
			
			for (int i = 0; i < interfaces.length; i++)
			{
				if (interfaces[i].equals(Application.class) || interfaces[i].equals(MathEngineApplication.class))
					isApp = true;
			}
			
			if (isApp == false)
			{
				throw new ApplicationManager.NotAnApplicationException(request.getApplicationName());
			}
			
			Class[] types = new Class[request.getApplicationArguments().length];
			
			// It is assumed here that only the first application has no parent, in
			// which case, the arguments are simple and we just find the java.lang.String
			// class and put it into the array as many times as there are arguments.
			if (request.getParent() == null)
			{
				for (int i = 0; i < request.getApplicationArguments().length; i++)
					types[i] = Class.forName("java.lang.String");
			}
			else
			{			
				// This is a child or other grandchild, so we search for the 
				// constructor by looking through the application's
				// constructors and comparing these formal parameters to the
				// actual arguments.
				Class[] descendant;
				boolean found = false;
				boolean isMatch = false;
				Object[] args = request.getApplicationArguments();
				Constructor[] constructors = applicationClass.getConstructors();
				
				// search the applications constructors
				for (int i = 0; i < constructors.length; i++)
				{
					isMatch = false;
					descendant = constructors[i].getParameterTypes();
										
					// The number of arguments must match as a minimum step
					if (args.length == descendant.length)
					{
						// This quick check is for when the arglength == 0
						// and the for loop below no longer works.
						if (args.length == 0)
							isMatch = true;
						
						// Check each parameter type with the arguments
						for (int j = 0; j < descendant.length; j++)
						{									
							found = false;							
							
							// A null argument throws NullPointerException here. Only the exact
							// class or a directly implemented interface matches; superclasses do
							// not.
							Class argumentClass = args[j].getClass();
							Class formalParameter = descendant[j];							
							
							if (argumentClass.equals(formalParameter))
							{
								types[j] = formalParameter;
								found = true;
							}
							else
							{
								// Try the argument classes interfaces
								Class[] interfacez = argumentClass.getInterfaces();
								for (int k = 0; k < interfacez.length; k++)
								{
									if (interfacez[k].equals(formalParameter))
									{
										types[j] = interfacez[k];
										found = true;
										break;
									}
								}
							}
							
							if (found == false)
							{
								break;								
							}

							// If this is the last parameter to check and we get here,
							// then this arguments match the constructor
							if (j == (descendant.length - 1))
								isMatch = true;							
						}
						
						if (isMatch == true)
							break;
						else if (i == (constructors.length - 1))
							throw new NoSuchMethodException();
					}
				}
			}
			
			Constructor constructor = applicationClass.getConstructor(types);
			// The new instance must also be a Runnable, or the cast throws ClassCastException.
			runnable = (Runnable)constructor.newInstance(request.getApplicationArguments());
		}
		catch (Exception e)
		{
			throw e;
		}
		
		if (runnable != null)
		{
			// This thread group routes uncaught exceptions to ApplicationManagerThreadGroup, which
			// shuts the manager down.
			Thread thread = new Thread(ApplicationManager.appMgrThreadGroup, runnable);
	
			if (thread == null)
				return;
			
			// Both request buffers are handed over before thread.start so that run() sees them. An
			// application without a kernel gets a null MathEngineRequestBuffer.
			if (runnable instanceof MathEngineApplication)
			{
				MathEngineRequestBuffer mathEngineRequest = ApplicationManager.addToMathEngineManager((Application) runnable, request);
				((MathEngineApplication)runnable).setMathEngineRequest(mathEngineRequest);
			}
	
			((Application)runnable).setApplicationRequest(ApplicationManager.requestBuffer);
	
			// applicationExited calls enableApps after it removes an application tree.
			applicationList.disableApps();
			applicationList.addApplication((Application) runnable, thread, request.getParent(), request.isAChild());
	
			thread.start();
		}
	}
	
	/**
	 * For APPLICATION with port 0, this shares the parent's engine and creates one on this host if
	 * the parent has none; without a parent it returns null. A nonzero port creates an engine for
	 * that kernel. APPLICATION_NEW_KERNEL always creates an engine on port 0 with the command-line
	 * authcode. APPLICATION_NO_KERNEL returns null, and so does a failed addApplication.
	 */
	private static MathEngineRequestBuffer addToMathEngineManager(Application application, ApplicationRequest request) throws InstantiationException
	{
		MathEngine mathEngine = null;
		MathEngineRequestBuffer mathEngineRequest = null;
		
		if (request.getOperation() == ApplicationRequestType.APPLICATION)
		{
			if (request.getKernelPort() == 0)
			{
				// Share the parent's MathEngine; an application without
				// a parent gets none.
				if (request.getParent() == null)
					return null;
				
				try
				{
					mathEngine = ApplicationManager.mathEngineManager.getMathEngine(request.getParent());
				}
				catch (MathEngineNotFoundException m)
				{
					mathEngine = ApplicationManager.mathEngineManager.createMathEngine(
							0, ApplicationManager.hostName, 
							ApplicationManager.kernelAuthcode, 
							request.getKernelArgs());
				}
				
				try
				{
					mathEngineRequest = ApplicationManager.mathEngineManager.addApplication(application, mathEngine);				
				}
				catch (MathEngineNotFoundException e)
				{
					e.printStackTrace();				
					return null;
				} 
			}
			else
			{
				mathEngine = ApplicationManager.mathEngineManager.createMathEngine(request.getKernelPort(),
						                                  request.getKernelHost(), 
						                                  request.getKernelAuth(),
						                                  request.getKernelArgs());
				
				try
				{
					mathEngineRequest = ApplicationManager.mathEngineManager.addApplication(application, mathEngine);
				}
				catch (MathEngineNotFoundException e)
				{
					e.printStackTrace();
					return null;
				}
			}
		}
		else if (request.getOperation() == ApplicationRequestType.APPLICATION_NEW_KERNEL)
		{
			mathEngine = ApplicationManager.mathEngineManager.createMathEngine(0,
					ApplicationManager.hostName, ApplicationManager.kernelAuthcode, request.getKernelArgs());
			
			try
			{
				mathEngineRequest = ApplicationManager.mathEngineManager.addApplication(application, mathEngine);
			}
			catch (MathEngineNotFoundException e)
			{
				e.printStackTrace();
				return null;
			}			
		}

		return mathEngineRequest;
	}
	
	private void applicationExited(ApplicationRequest request)
	{
		/*
		 * This method handles the following:
		 * 
		 * 1. Finds the childs of the dead application
		 * 2. Kills all of the child applications
		 * 3. Remove application from MathEngineManager
		 */		
		try
		{
			// Find the children of the Application that exited
			Enumeration applications = ApplicationManager.applicationList.getApplicationTree(request.getApplication());
			
			if (applications == null)
				return;
			
			// The first element is skipped, and only the remaining nodes are shut down. If the
			// enumeration is empty, this throws NoSuchElementException; the tree is then not
			// removed and applications are not re-enabled.
			applications.nextElement();
			
			ApplicationListElement elem;
			Application app;
			DefaultMutableTreeNode treeNode;
			
			while (applications.hasMoreElements())
			{
				treeNode = (DefaultMutableTreeNode) applications.nextElement();
				
				if (treeNode == null)
					continue;
				
				elem = (ApplicationListElement) treeNode.getUserObject();
				app = elem.getApplication();
				
				if (app == null)
					continue;
				
				// Kill all children
				app.shutdown();
				
				// Remove child from MathEngineManager
				if (app instanceof MathEngineApplication)
				{
					try
					{
						ApplicationManager.mathEngineManager.removeApplication(app);
					}
					catch (ApplicationNotFoundException e)
					{
						e.printStackTrace();
					}
				}
			}
			
			// remove parent and children from tree list.
			ApplicationManager.applicationList.removeApplicationTree(request.getApplication());
			
			if (request.getApplication() instanceof MapletContext)
			{	
				((MapletContext)request.getApplication()).dispose();	
			}			
			
			ApplicationManager.applicationList.enableApps();
		}
		catch(NoSuchElementException n)
		{
			n.printStackTrace();
			return;
		}
	
		if (ApplicationManager.applicationList.isEmpty()) {
		}
	}	
	
	/**
	 * An uncaught exception in any application thread ends the whole manager with an error code.
	 */
	void applicationDied(Thread thread)
	{
		ApplicationManager.shutdown(EXIT_WITH_ERROR);
	}

	private static void setupLogging()
	{
		if ("on".equals(System.getProperty("maple.logging")))
		{
			String separator = System.getProperty("file.separator");
			String home = System.getProperty("user.home");
			String log4j = home + separator + "log4j.config";
		}
	}
	
	/**
	 * On failure hostName stays null and is passed unchanged to createMathEngine.
	 */
	private static void initializeHostName()
	{
		try
		{
			hostName = InetAddress.getLocalHost().getHostName();
		}
		catch (SecurityException e)
		{
			e.printStackTrace();
            ApplicationManager.hostName = null;
		}
		catch (UnknownHostException e)
		{
			e.printStackTrace();
            ApplicationManager.hostName = null;
		}
	}
	
	private static void shutdown(int exitCode)
	{
		SystemExitManager exitManager = SystemExitManager.getInstance();
		// Clearing persistence lets exitIfFinished exit.
		exitManager.setPersistent(false);
		exitManager.exitIfFinished(exitCode);
	}
	
	private void exitAllApps()
	{
		// Error dialogs are closed before the applications are asked to exit.
		MapletError.disposeAll();
		ApplicationManager.applicationList.exitAll();
	}
	
	public ApplicationList getAppList()
	{
		return ApplicationManager.applicationList;
	}
	
	private static class NotAnApplicationException extends Exception
	{
		private NotAnApplicationException(String message)
		{
			super(message);
		}
	}
}
