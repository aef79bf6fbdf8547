/*
 * Runs the server side of a short socket exchange as a state machine. Each call to processNextStep
 * performs one step: wait for "ping", answer "Ack", read one command line, parse it, then execute
 * it. Parsing picks one of the two static handlers by command name and loads it with the command
 * argument and startup arguments. Execution then calls that handler. The Start handler can pass
 * file-open requests to a fresh Open handler.
 */
package com.tallezo.application;

import com.tallezo.util.StringTools;
import com.tallezo.util.WmiConsoleLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

public class ServerProtocol extends ExchangeProtocol {
    /**
     * Normal order is WaitForPing, SendAck, WaitForCmd, ParseCmd, ExecuteCmd, Complete. A bad ping
     * or a parse failure moves to Error instead.
     */
    protected enum ServerState {Error, WaitForPing, SendAck, WaitForCmd, ParseCmd, ExecuteCmd, Complete};
    private ServerState state = ServerState.WaitForPing;
    private String command;

    /**
     * Both handler instances are static, so every ServerProtocol looks up and configures the same
     * objects. parseCommand writes its argument and startup arguments onto whichever one matches.
     */
    private static final CommandHandler[] _handlers = 
    {
	new StartApplicationHandler(),
	new OpenFileHandler()
    };
    /**
     * Set by parseCommand and read by executeCommand. It stays null until a command name matches a
     * handler.
     */
    protected CommandHandler handler = null;

    public ServerProtocol(Socket s) throws IOException {
	super(s);
    }

    /**
     * Linear, case-insensitive match on each handler's name that returns the first match, or null
     * when no name matches. For example, "start" finds the Start handler.
     */
    protected static CommandHandler getHandler(String name)
    {
	CommandHandler result = null;
	for (CommandHandler h : _handlers) {
	    if (h.getCommand().equalsIgnoreCase(name)) {
		result = h;
		break;
	    }
	}
	return result;
    }

    /**
     * Splits on commas, and "-command" or "-args" switch which list collects the following tokens.
     * For example, "-command,Start,App,-args,a,b" gives handler Start, argument "App" and startup
     * arguments [a, b].
     */
    private boolean parseCommand(String line)
    {
	StringTokenizer st = new StringTokenizer(line, ",");
	boolean parseOK = false;

	final String PREFIX_COMMAND = "-command";
	final String PREFIX_ARGS = "-args";
	// Tokens that appear before the first marker have no list yet and are dropped.
	List currentList = null;
	List commandList = new ArrayList();
	List argsList = new ArrayList();

	while (st.hasMoreTokens()) {
	    String token = st.nextToken();
	    if (PREFIX_ARGS.equals(token)) {
		currentList = argsList;
	    } else if (PREFIX_COMMAND.equals(token)) {
		currentList = commandList;
	    } else if (currentList != null) {
		currentList.add(token);
	    } 
	}
	
	// Needs the handler name plus at least one argument token, so "-command,Start" alone fails the
	// parse.
	if (commandList.size() >= 2) {
	    handler = getHandler((String)commandList.get(0));
	    if (handler != null) {
		// Create string from command arguments
		StringBuffer buff = new StringBuffer();

		// Rejoins argument tokens with the commas the tokenizer removed. For example,
		// "-command,Open,x.txt,y.txt" gives the argument "x.txt,y.txt".
		for (int i = 1; i < commandList.size(); i++) {
		    buff.append((String)commandList.get(i));
		    if (i < commandList.size() - 1) {
			buff.append(',');
		    }
		}
		handler.setCommandArgument(buff.toString().trim());

		// Set startup arguments
		String args[] = (String[])argsList.toArray(new String[0]);
		handler.setStartupArguments(args);
		parseOK = true;
	    } 
	}
	return parseOK;
    }

    private boolean executeCommand()
    {
	boolean executeOK = false;

	if (handler != null) {
	    executeOK = handler.processCommand();
	}
	return executeOK;
    }

    protected ExchangeProtocol.Status processNextStep() 
    {
	// Each call advances at most one state. The status stays InProgress unless this step ends in
	// an error or completion.
	ExchangeProtocol.Status status = ExchangeProtocol.Status.InProgress;
	String message;

	switch (state) {
	case WaitForPing:
	    message = getNextMessage();
	    if ("ping".equalsIgnoreCase(message)) {
		state = ServerState.SendAck;
	    } else {
		state = ServerState.Error;
		status = ExchangeProtocol.Status.Error;
	    }
	    break;
	case SendAck:
	    sendMessage("Ack");
	    state = ServerState.WaitForCmd;
	    break;
	case WaitForCmd:
	    command = getNextMessage();
	    state = ServerState.ParseCmd;
	    break;
	case ParseCmd:
	    if (parseCommand(command)) {
		sendMessage("OK");
		state = ServerState.ExecuteCmd;
	    } else {
		sendMessage("Command parse error");
		state = ServerState.Error;
		status = ExchangeProtocol.Status.Error;
		
	    }
	    break;
	case ExecuteCmd:
	    // A successful command sends a second "OK" after the one sent at parse time; a failure
	    // sends "Error". Either way the machine moves to Complete.
	    if (executeCommand()) {
		status = ExchangeProtocol.Status.Complete;
		sendMessage("OK");
	    } else {
		status = ExchangeProtocol.Status.Error;
		sendMessage("Error");
	    }
	    state = ServerState.Complete;
	    break;
	}
	return status;
    }
    
    /**
     * Holds a command name plus the argument and startup arguments that parseCommand sets before
     * processCommand runs. Subclasses report success through the boolean result.
     */
    protected static abstract class CommandHandler
    {
	private String name;
	protected String[] startupArguments;
	protected String arg;

	protected CommandHandler(String name)
	{
	    this.name = name;
	}

	protected String getCommand()
	{
	    return name;
	}

	protected String[] getStartupArguments()
	{
	    return startupArguments;
	}
	
	public void setStartupArguments(String[] args)
	{
	    startupArguments = args;
	}

	protected String getCommandArgument()
	{
	    return arg;
	}

	public void setCommandArgument(String arg)
	{
	    this.arg = arg;
	}

	protected abstract boolean processCommand();
    }

    protected static class StartApplicationHandler extends CommandHandler 
    {
	public StartApplicationHandler()
	{
	    super("Start");
	}

	// Take a list of arguments and return those arguments
	// that appear to be file references
	public static String argsContainFilesToOpen(String... args)
	{
	    // The "<comma>" placeholder is expanded only for the existence check; the original arg is
	    // appended, so OpenFileHandler can expand it after splitting. Each match gets a trailing
	    // comma: ["a.txt", "-x"] with a.txt present gives "a.txt,". A null result means no
	    // argument named an existing file.
	    StringBuffer result = null;
	    for (String arg : args) {
		String filename = arg.replace("<comma>", ",");
		File f = new File(filename);
		if (f.exists() && f.isFile()) {
		    if (result == null) {
			result = new StringBuffer();
		    }
		    result.append(arg);
		    result.append(',');
		}
	    }
	    return (result != null ? result.toString() : null);
	}

	public boolean processCommand()
	{
	    boolean success = false;

	    // An unknown application name leaves success false.
	    Application app = Application.getApplication(getCommandArgument());
	    if (app != null) {
		String[] args = getStartupArguments();

		if (app.isStarted()) {
		    // Move app to front of desktop
		    app.toFront();
		    
		    // Check for file open requests
		    String files = argsContainFilesToOpen(args);
		    // The trailing comma is harmless because String.split drops trailing empty strings.
		    if (files != null) {
			OpenFileHandler h = new OpenFileHandler();
			h.setCommandArgument(files);
			success = h.processCommand();
		    } else {
			success = true;
		    }
		}  else {
		    // Fill in any comma characters that may have been replaced
		    // when the arguments were processed.
		    for (int i = 0; i < args.length; i++) {
			// Expands the placeholder in place in the handler's startup-argument array before
			// startup, so the file check below sees real commas.
			args[i] = args[i].replace("<comma>", ",");
		    }
		    app.startup(args);
		    if (argsContainFilesToOpen(args) == null) {
			// If no files to open requested, load the home page...
			app.loadHomePage();
		    } else {
			// Otherwise, assume application startup 
			// launched an open file request
		    }
		    success = true;
		}
	    }
	    return success;
	}
    }
    
    protected static class OpenFileHandler extends CommandHandler 
    {
	protected OpenFileHandler()
	{
	    super("Open");
	}
	
	protected boolean processCommand()
	{
	    boolean success = false;

	    // Each name may still carry "<comma>" placeholders, which are expanded per name below.
	    final String[] fileNames = getCommandArgument().split(",");

	    // Tracks the apps already handled, so each app is started at most once even when several
	    // files map to it.
	    Set<Application> startedApps = new HashSet();

	    //First pass - start applications if not already started
	    for (int i = 0; i < fileNames.length; i++) {
		String name = StringTools.decodeFilename(fileNames[i].replace("<comma>", ","));
		// Writes the decoded name back into the final array so the Swing task below opens decoded
		// names.
		fileNames[i] = name;
		// The extension is everything after the last dot. With no dot, lastIndexOf gives -1 and
		// the whole name is used, e.g. "notes.txt" gives "txt" and "README" gives "README".
		String extension = name.substring(name.lastIndexOf('.') + 1);
		Application app = Application.getApplicationForFileType(extension);
		if (app != null && !startedApps.contains(app)) {
		    startedApps.add(app);
		    if (!app.isStarted()) {
			app.doStartup(getStartupArguments());
		    }
		}
	    }
	    // Now open the requested files
	    try {
		// invokeAndWait runs the opens on the Swing event thread and blocks until they finish.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			    for (String name : fileNames) {
				String extension = name.substring(name.lastIndexOf('.') + 1);
				Application app = 
				    Application.getApplicationForFileType(extension);
				if (app != null) {
				    app.openFile(name);
				} else {
				    WmiConsoleLog.error("Error trying to open " + name + " : App is null");
				}
			    }
			}
		    });
		// Success only means the task ran without throwing. A file with no matching app is logged
		// but does not make the result false.
		success = true;
	    } catch (InterruptedException ex) {
	        WmiConsoleLog.error(ex.getLocalizedMessage());
	    } catch (InvocationTargetException ex) {
	        WmiConsoleLog.error(ex.getLocalizedMessage());
	    } 
	    return success;
	}
    }
}
