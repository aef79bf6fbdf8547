package com.tallezo.client.system;

import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * This class manages executing an operating system command in
 * a separate process and directing the result back to a display.
 *
 */
public class SystemCallManager
{
	/**
	 * Keys are os.name with spaces turned into '_' plus this suffix, e.g. "Foo Bar" gives
	 * "Foo_Bar.command".
	 */
	private static final String COMMAND_KEY_END = ".command";	// used with SPECIAL_COMMAND_RESOURCE
	private static final String LIST_KEY_END = ".internalcommands";	// used with SPECIAL_COMMAND_RESOURCE
	private static final String SPECIAL_COMMAND_RESOURCE = "com.tallezo.client.system.resources.SpecialCommands";
	private static SystemCallManager instance;

	private static Process cmdProc = null;
	private static boolean running = false;
	private static boolean terminated = false;
    private static HashSet specialCommandsBySystem = new HashSet();
	private static String systemShell;

    static{
        // Any failure here leaves the set empty, so every command is then run exactly as given.
        buildSpecialCommands();
    }

	private SystemCallManager()
	{
	}

	/**
	 * Obtains the Singleton instance of the SystemCallManager
	 *
	 * @return the SystemCallManager instance
	 */
	public static SystemCallManager getInstance()
	{
		if(instance == null)
		{
			instance = new SystemCallManager();
		}
		return instance;
	}

	/**
	 * This is a convenience method that doesn't use a
	 * StringBuffer.  It just calls the
	 * method that uses a StringBuffer
	 * executeCommand(String command, SystemCallDisplay display, StringBuffer buf)
	 */
	public int executeCommand(String command, SystemCallDisplay display)
	{
		int exitCode = -1;
		// Cleared so an earlier terminateProcess() call does not cut the new run's wait loop
		// short.
		terminated = false;
		if (display != null) {
			display.executingCommand(command);
		}
		exitCode = executeAndUpdateDisplay(command, display, null);
		if (display != null) {
			display.reportExitCode(exitCode);
		}
		return exitCode;
	}

	/**
	 * Executes a command and writes its output to the buffer
	 * that is set in the function call.  It allows a user to set the
	 * buffer and then fill it during execution of the command.
	 *
	 * @param command System command to run
	 * @param display SystemCallDisplay to update with progress data
	 * @param buf Buffer to fill with command output.
	 * @return the exit code of the recently executed command.
	 */
	public int executeCommand(String command, SystemCallDisplay display, StringBuffer buf)
	{
		int exitCode = -1;
		terminated = false;
		if (display != null) {
			display.executingCommand(command);
		}
		exitCode = executeAndUpdateDisplay(command, display, buf);
		if (display != null) {
			display.reportExitCode(exitCode);
		}
		return exitCode;
	}

	/**
	 * This does the heavy lifting for this system.
	 * Returns the return code of the shell return
	 */
	private int executeAndUpdateDisplay(String command, SystemCallDisplay display, StringBuffer buf)
	{
		int exitCode = -1;

		try
		{
			if (buf == null)
			{
				buf = new StringBuffer();
			}

			running = true;
			// Only the first space-separated token is tested. For a listed "echo", "echo  hi"
			// becomes "<shell> echo hi " with collapsed spaces and a trailing space.
			StringTokenizer tokenizer = new StringTokenizer(command, " ");
			StringBuffer commandBuffer = new StringBuffer();

			// An empty or all-space command leaves commandBuffer empty; exec then throws, the
			// catch swallows it, and -1 is returned.
			if (tokenizer.hasMoreTokens())
			{
				String token = tokenizer.nextToken();

                if (specialCommandsBySystem.contains(token.trim())){

                        // shell-internal commands are run through the system shell
                        commandBuffer.append(systemShell);
                        commandBuffer.append(" ");
                        commandBuffer.append(token);
                        commandBuffer.append(" ");
                        while (tokenizer.hasMoreTokens())
                        {
                            String subcmd = tokenizer.nextToken();
                            commandBuffer.append(subcmd);
                            commandBuffer.append(" ");
                        }
                }
                else
                {
                    commandBuffer.append(command);
                }

			}
			// exec(String) splits on whitespace itself, so arguments cannot contain quoted spaces.
			cmdProc = Runtime.getRuntime().exec(commandBuffer.toString());
			StringBuffer sob = new StringBuffer();
			StringBuffer seb = new StringBuffer();
			InputStream in = cmdProc.getInputStream();
			InputStream err = cmdProc.getErrorStream();

			PrintWriter out = new PrintWriter(cmdProc.getOutputStream());

			int counter = 0;
			int size = 1;
			byte [] byteBuff = new byte[size];
			CharsetDecoder outDecoder = Charset.defaultCharset().newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
			CharsetDecoder errDecoder = Charset.defaultCharset().newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
			ByteBuffer outPending = ByteBuffer.allocate(16);
			ByteBuffer errPending = ByteBuffer.allocate(16);
			while(running)
			{

				// Forward any pending user input to the process
				if((display != null) && display.isInputPending())
				{
					out.write(display.getInput());
					out.flush();

				}
				// With a null display this condition is false at once, so the outer loop polls
				// without sleeping.
				while((in.available() < 1) && (err.available() < 1) && (display != null && !display.isInputPending()) && !terminated)
				{
					try
					{
						Thread.yield();
						Thread.sleep(1);
					}
					catch(Exception ee)
					{}

					try
					{
						if(cmdProc != null)
						{
							// exitValue() throws IllegalThreadStateException while the process is
							// alive. After exit, running stays true only while output remains, so
							// everything buffered is drained first.
							exitCode = cmdProc.exitValue();
						}
						if(in.available() > 0 || err.available() > 0)
						{
							running = true;
						}
						else
						{
							running = false;
						}

						break;
					}
					catch(IllegalThreadStateException ee)
					{
						running = true;
					}
				}

				try
				{
					if(cmdProc != null)
					{
						exitCode = cmdProc.exitValue();
					}
					if(in.available() > 0 || err.available() > 0)
					{
						running = true;
					}
					else
					{
						running = false;
					}
				}
				catch(IllegalThreadStateException ee)
				{
					running = true;
				}

				if(in.available() > 0)
				{
					// counter is always 0, so byteBuff[counter] is the single byte just read.
					if(in.read(byteBuff, 0, size) > 0)
					{
						String text = decodeByte(outDecoder, outPending, byteBuff[counter]);
						sob.append(text);
						// Standard output goes to both the display and buf; standard error only to
						// the display.
						buf.append(text);
						counter = 0;
					}
				}
				if(err.available() > 0)
				{
					if(err.read(byteBuff, 0, size) > 0)
					{
						seb.append(decodeByte(errDecoder, errPending, byteBuff[counter]));
						counter = 0;
					}
				}

				// send available output in. if nothing is in the buffer it won't cause a display update
				if(display != null)
				{
					display.addOutput(sob.toString());
					display.addError(seb.toString());
				}

				// Clean up buffers
				sob.setLength(0);
				seb.setLength(0);
			}
			out.close();
			in.close();
			err.close();
		}
		catch(Throwable t)
		{}

		// Reached on both the normal and the exception path; exitCode stays -1 if exitValue()
		// never succeeded.
		cmdProc = null;
		running = false;

		return exitCode;
	}

	/**
	 * Adds one byte to the pending bytes and returns whatever complete characters result.
	 */
	private static String decodeByte(CharsetDecoder decoder, ByteBuffer pending, byte b)
	{
		pending.put(b);
		pending.flip();
		CharBuffer chars = CharBuffer.allocate(pending.remaining() * 2 + 2);
		decoder.decode(pending, chars, false);
		pending.compact();
		chars.flip();
		return chars.toString();
	}


	/**
	 * For checking the run-state of the external process
	 *
	 *  @return True if the command is being executed, False otherwise.
	 */
	public boolean isRunning()
	{
		return (cmdProc != null && running && !terminated);
	}

	/**
	 * Kills the process that is being executed
	 */
	public void terminateProcess()
	{
		if(cmdProc != null)
		{
			try
			{
				cmdProc.destroy();
			}
			catch(Exception ee)
			{
			}
			cmdProc = null;
			// Set only when a process existed; it ends the wait loop and makes isRunning() false.
			terminated = true;
		}
	}

    /**
     * This function initializes the system shell and the list of shell-internal commands
     * that must be run through it.  This list is in the resource and is unique to each system.
     *
     * */
     private static void buildSpecialCommands(){
        String commandLookup;
        String listLookup;
        try
        {
            String os = System.getProperty("os.name");

            // This forces the resource keys to contain '_' instead of spaces
            commandLookup = buildProperty(os, COMMAND_KEY_END);
            listLookup = buildProperty(os, LIST_KEY_END);


            ResourceBundle bundle = ResourceBundle.getBundle(SPECIAL_COMMAND_RESOURCE, Locale.getDefault());

            // read in the System Shell command used to call external processes
            systemShell = bundle.getString(commandLookup);

            // read in the shell-internal commands and build our comparison set.
            String tempList = bundle.getString(listLookup);
            // The internal-command list is space-separated; duplicate names collapse in the set.
            StringTokenizer st = new StringTokenizer(tempList, " ");

            while(st.hasMoreTokens())
            {
                String temp = st.nextToken();
                specialCommandsBySystem.add(temp);
            }
        }
        catch(Exception e)
        {
        }
    }



	/**
	 * Puts '_' in the key lookups instead of spaces
	 */
	public static String buildProperty(String baseName, String endName)
	{
		// A null baseName throws here; buildSpecialCommands catches it. ("A B", ".command") gives
		// "A_B.command".
		StringBuffer sb = new StringBuffer(baseName);
		for (int i=0; i< sb.length(); i++)
		{
			if(sb.charAt(i) == ' ')
			{
				sb.replace(i, i+1, "_");
			}
		}
		sb.append(endName);
		return sb.toString();
	}
}
