/*
 * Runs the external mint checker over the code supplied by the provider and reports each finding
 * as an error, warning or info. doSyntaxCheck hands a worker to a shared single-thread executor.
 * The worker writes the code to a temp file, locates the mint binary in the maple.bin.path
 * directory and runs it. It then parses the marker-delimited messages in mint's standard output
 * into offsets within the code. The caller blocks for at most one second, and results reach the
 * DiagnosticMessageFactory from the worker thread as each message is parsed.
 */
package com.tallezo.worksheet.components.editor;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Stream;

import org.fife.ui.rsyntaxtextarea.parser.ParserNotice;

/**
 * Checks the syntax of Maple code by running the external mint tool.
 */
public class MapleMintSyntaxChecker {
	
	/**
	 * Each mint message in the output is wrapped between these two markers; text before a begin
	 * marker is discarded.
	 */
	private final static String MINT_BEGIN = "mint_BEGIN";
	private final static String MINT_END = "mint_END";
	/**
	 * Loaded on first use by getResources and reused afterwards.
	 */
	private static WmiResourcePackage RESOURCES;
	
	private MapleCodeExecutor.WmiMapleCodeProvider _provider = null;
	
	public MapleMintSyntaxChecker(MapleCodeExecutor.WmiMapleCodeProvider provider) {
		_provider = provider;
	}
	
	private static WmiResourcePackage getResources()
	{
		if (RESOURCES == null) {
			RESOURCES = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.components.editor.resources.Mint");
		}
		
		return RESOURCES;
	}
	
	private static class SyntaxCheckThreadFactory implements ThreadFactory {
		
		public Thread newThread(Runnable r) {
			return new Thread(r, "Mint syntax checker");
		}
	}

	/**
	 * Shared by all instances; with a single thread, checks run one at a time in submission order.
	 */
	private static ExecutorService executorService = Executors.newSingleThreadExecutor(new SyntaxCheckThreadFactory() );
	
	/**
	 * Does syntax checking by invoking mint externally.
	 * Waits up to one second for the check to finish.
	 * @param results receives the diagnostic messages found
	 */
	public void doSyntaxCheck(final DiagnosticMessageFactory results) {
		
		Callable<Void> worker = new Callable<Void>() {
			@Override
			public Void call() {

				String code = _provider.getCode();
				File temp = null;
				try {
					temp = File.createTempFile("tempfile", ".tmp");

					BufferedWriter bw = new BufferedWriter(new FileWriter(temp));
					bw.write(code);
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				String path = System.getProperty("maple.bin.path");
				File binDir = new File(path);
				File mint = null;
				String[] names = binDir.list();
				// Every name starting with "mint" matches, but on Windows only names that also end
				// in ".exe" match; if several match, the last one listed wins.
				for (String name : names)
					if (name.startsWith("mint") && !(RuntimePlatform.isWindows() && !name.endsWith(".exe")))
						mint = new File(binDir, name);

				if (mint != null && mint.exists()) {
					// mint exists, run the syntax checker
					try {

						// Level passed to mint's -i option; the stored SyntaxCheckLevel option
						// replaces the default "2" only when the properties object exists.
						String infoLevel = "2";
						WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
						if (properties != null) { //could be null
							infoLevel = properties.getProperty("Options", "SyntaxCheckLevel", false);
						}

						// If the temp file could not be created, an empty path argument is passed
						// instead.
						ProcessBuilder pb = new ProcessBuilder(mint.getAbsolutePath(), "-m", "-q", "-i", infoLevel, temp == null ? "" : temp.getAbsolutePath());
						Process proc = pb.start();
						BufferedReader stdInput = new BufferedReader(new InputStreamReader(proc.getInputStream()));
						BufferedReader reader = new BufferedReader(new StringReader(code));

						// running total of characters up to the end of each line
						List<Integer> charCount = new ArrayList<Integer>();
						Stream<String> stream = reader.lines();
						stream.mapToInt(String::length).forEach(length -> {
							int total = (charCount.isEmpty()) ? 0 : charCount.get(charCount.size() - 1);
							charCount.add(total + length);
						});

						String line = null;
						StringBuffer sb = new StringBuffer();
						// Output lines are appended without separators, so a message split across
						// several lines is still found once its end marker arrives.
						while ((line = stdInput.readLine()) != null) {
							sb.append(line);
							// Loops while a complete begin/end pair is buffered; anything after
							// the end marker stays in the buffer for the next pass.
							while (sb.toString().contains(MINT_BEGIN) && sb.toString().contains(MINT_END)
									&& sb.toString().indexOf(MINT_BEGIN) < sb.toString().indexOf(MINT_END)) {
								ParserNotice.Level severity = ParserNotice.Level.INFO;
  								if (sb.toString().indexOf(MINT_BEGIN) > 0)
									sb.delete(0, sb.toString().indexOf(MINT_BEGIN));
								String message = sb.substring(0, sb.indexOf(MINT_END) + MINT_END.length());
								sb.delete(0, message.length());
								// Strips the markers, so "mint_BEGIN 12 3:4 text mint_END" leaves
								// "12 3:4 text".
								message = message.substring(MINT_BEGIN.length(), message.length() - MINT_END.length()).trim(); 

								String errorCodeString = "";
								int errorCode = -1;
								// The leading token becomes the error code, 12 in the example; a
								// message with no space keeps code -1.
								if (message.contains(" ")) { // Ensure we have a string
									errorCodeString = message.substring(0, message.indexOf(" "));
									message = message.substring(errorCodeString.length() + 1); // gets rid of space too

									try {
										errorCode = Integer.parseInt(errorCodeString);
									}
									catch (NumberFormatException e) {
										WmiConsoleLog.debug("Couldn't parse error code from mint message: '" + errorCodeString + "' was not a number.");
										// On a malformed number the message, already removed from
										// the buffer, is dropped, and scanning resumes only after
										// the next output line.
										break;
									}
								}

								int index;
								if (message.contains(" "))
									index = message.indexOf(" ");
								else
									index = message.length();

								String lineNumberString = message.substring(0, index);
								message = message.substring(Math.min(index, lineNumberString.length()));

								String offsetString = "";
								// A "line:column" token such as "3:4" marks the message as an
								// error; a bare line number leaves it at INFO.
								if (lineNumberString.contains(":")) {
									offsetString = lineNumberString.substring(lineNumberString.indexOf(":") + 1);
									lineNumberString = lineNumberString.substring(0, lineNumberString.indexOf(":"));
									severity = ParserNotice.Level.ERROR;
								}

								int lineNumber = -1;
								try {
									lineNumber = Integer.parseInt(lineNumberString);
								}
								catch (NumberFormatException e) {
									WmiConsoleLog.debug("Couldn't parse line number from mint message: '" + lineNumberString + "' was not a number.");
									break;
								}

								int offset = 0;
								if (!offsetString.isEmpty()) {
									try {
										offset = Integer.parseInt(offsetString);
									}
									catch (NumberFormatException e) {
										WmiConsoleLog.debug("Couldn't parse offset from mint message: '" + offsetString + "' was not a number.");
										break;
									}
								}

								// Get error message for display in syntax results list
								String rest = message.trim();
								// For error code 12 the key is "mint.error.12"; the remaining
								// message text is passed along with it.
								String errorMessage = getResources().getStringForKey("mint.error." + errorCode, rest);

								if (lineNumber - 2 < charCount.size() && lineNumber - 2 >= 0)
									offset = offset + charCount.get(lineNumber - 2);

								// A message text starting with "warning", in any letter case,
								// overrides the severity set by the column check.
								if (errorMessage.toLowerCase(Locale.ROOT).startsWith("warning")) {
									severity = ParserNotice.Level.WARNING;
								}

								switch (severity) {
								case ERROR:
									results.addError(offset, errorMessage);
									break;
								case WARNING:
									results.addWarning(offset, errorMessage);
									break;
								default:
									results.addInfo(offset, errorMessage);
								}
							}

						}

					} catch (IOException e) {
						WmiConsoleLog.debug("IOException while running syntax check" + e);
					}
				}

				// Reached after both the missing-binary path and the IOException path.
				if (temp != null)
					temp.delete();
				return null;
			}
		};

		// On timeout or failure the exception is only logged. The future is not cancelled, so the
		// worker may keep running and later checks wait behind it.
		Future<Void> ft = executorService.submit(worker);
		try {
			ft.get(1, TimeUnit.SECONDS);
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			WmiConsoleLog.error("An exception or timeout occurred during syntax checking.");
			WmiConsoleLog.debug(e.getLocalizedMessage());
		}
	}

}
