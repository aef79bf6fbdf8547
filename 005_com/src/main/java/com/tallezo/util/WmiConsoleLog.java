/*
 * Writes formatted log lines to standard output and also to the WmiLogFile print stream when that
 * stream is not null. Flags read once in the static block decide which caller details (thread,
 * file, line, method) prefix each line. Every public logging method ends in logMessage, which
 * filters by severity: TIME lines always print, DEV lines only in dev mode, and the rest only when
 * logging is enabled, dev mode is off and the severity reaches the minimum. start and stop share a
 * per-thread stack of timed blocks, so each start needs a matching stop on the same thread.
 */
package com.tallezo.util;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;
import java.util.stream.Collectors;

/**
 * A poor man's way to log information to the console.
 *
 */
public class WmiConsoleLog {
    
    /**
     * Starts false, so INFO through FATAL lines are dropped until setLoggingEnabled(true) is
     * called.
     */
    private static boolean _loggingEnabled = false;
    /**
     * Compared by enum declaration order; INFO is first, so this default admits every severity
     * once logging is enabled.
     */
    private static WmiMessageSeverity _minimumSeverity = WmiMessageSeverity.INFO;
	
	private final static boolean _printThreadNames;
	private final static boolean _printFileNames;
	private final static boolean _printLineNums;
	private final static boolean _printMethodNames;
	private final static boolean _devMode;
	
	private final static Set<String> NO;
	/**
	 * Per-thread stack of open timing blocks; the top is the innermost start not yet stopped.
	 */
	private final static ThreadLocal<Stack<Block>> TIM;
	
	
	/**
	 * Holds a label and its creation time; stop sets _showtime before the closing line is built,
	 * which decides whether elapsed milliseconds are printed.
	 */
	private static class Block {
		private boolean _showtime = true;
		private String _label;
		private final long _start = System.currentTimeMillis(); 
		
		private Block(String label) {
			_label = label;
		}
		
		String label() { return _label; }
		long at() { return _start; }
		boolean showtime() { return _showtime; }
	}
	
	static {
		boolean printThreadNames = Boolean.getBoolean("WmiConsoleLog.printThreadNames");
		boolean printFileNames = Boolean.getBoolean("WmiConsoleLog.printFileNames");
		boolean printLineNums = Boolean.getBoolean("WmiConsoleLog.printLineNums");
		boolean printMethodNames = Boolean.getBoolean("WmiConsoleLog.printMethodNames");
		boolean devMode = Boolean.getBoolean("dev_mode");
		
		// Each letter of the lowercased value turns a flag on and other characters are ignored;
		// for example "TL" becomes "tl" and enables thread names and line numbers, though line
		// numbers only appear when file names are also on.
		String cfg = System.getProperty("console");
		if (cfg != null) {
			cfg = cfg.toLowerCase();
			System.out.printf("cfg=%s%n", cfg);
			for (int i = 0; i < cfg.length(); i++) {
				switch (cfg.charAt(i)) {
				case 't':
					printThreadNames = true;
					break;
				case 'f':
					printFileNames = true;
					break;
				case 'l':
					printLineNums = true;
					break;
				case 'm':
					printMethodNames = true;
					break;
				case 'd':
					devMode = true;
					break;
				}
			}
		}
		_printThreadNames = printThreadNames;
		_printFileNames = printFileNames;
		_printLineNums = printLineNums;
		_printMethodNames = printMethodNames;
		_devMode = devMode;
		
		// classes skipped when looking for the caller of a log method
		String[] x = {
				"com.tallezo.util.WmiConsoleLog", 
				"com.tallezo.util.WmiStartup", 
				"com.tallezo.worksheet.application.WmiWorksheet"
				};
		NO = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(x)));
		
		// Each thread gets its own empty stack on first use, so timings from different threads
		// never nest into one another.
		TIM = ThreadLocal.withInitial(() -> new Stack<Block>());
	}
	
    public static void start() { 
    	start(null);
    }
    
    public static void start(String label) {
    	start(label, "");
    }
    
	/**
	 * The block is pushed before logging so the opening line's depth already counts it; message is
	 * used as a format string and is not passed through clean.
	 */
	public static void start(String label, String message, Object... args) {
		if (label == null) 
			label = "start";
		if (message == null) 
			message = "";
		TIM.get().push(new Block(label));
		logMessage(WmiMessageSeverity.TIME, message, args);
	}

	public static void stop() {
		stop(true);
	}
	
	/**
	 * With no open block, peek throws EmptyStackException, which is caught and printed, and
	 * nothing is logged or popped.
	 */
	public static void stop(boolean showTime) {
		try {
			TIM.get().peek()._showtime = showTime;
			logMessage(WmiMessageSeverity.TIME, null);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
    public static void setLoggingEnabled(boolean enable) {
        _loggingEnabled = enable;
        // Disabling also turns off the log file, but enabling does not turn it back on.
        if (!_loggingEnabled) {
        	WmiLogFile.getInstance().disableLogging();
        }
    }
    
    public static WmiMessageSeverity getMinimumSeverity() {
        return _minimumSeverity;
    }
    
    public static void setMinimumSeverity(WmiMessageSeverity minimumSeverity) {
        // A null argument is ignored and the previous minimum stays.
        if (minimumSeverity != null) {
            _minimumSeverity = minimumSeverity;
        }
    }
    
	public enum WmiMessageSeverity {
		INFO, BUILD, WARNING, ERROR, FATAL, DEV, TIME
	}

	/**
	 * Builds a format string in b with a parallel argument list in items and formats once at the
	 * end; the message is appended as format text, so a literal % in it must already be doubled.
	 */
	private static void logMessage(WmiMessageSeverity severity, String message, Object... o) {
		if (severity == WmiMessageSeverity.TIME || (_devMode && severity == WmiMessageSeverity.DEV)
				|| (!_devMode && _loggingEnabled && shouldLogWithSeverity(severity))) {
			PrintStream out = System.out;
			
			StringBuilder b = new StringBuilder();
			Vector<Object> items = new Vector<>();

			b.append("[%s]");
			items.add(severity);

			if (_printThreadNames) {
				b.append("{%s}");
				items.add(Thread.currentThread().getName());
			}

			StackTraceElement ste = getCallingClass();
			if (_printFileNames) {
				b.append(" (%s");
				items.add(ste.getFileName());
				if (_printLineNums && ste.getLineNumber() > 0) {
					b.append(":%d");
					items.add(ste.getLineNumber());
				}
				b.append(')');
			}
			if (_printMethodNames) {
				b.append(" %s()");
				items.add(ste.getMethodName());
			}

			b.append(" ");
			// Depth dep is the stack size minus one and pads with 2*dep spaces; for a second
			// nested start, dep is 1, "%2s" with " " gives two spaces, then level "2" and the
			// label.
			if (severity == WmiMessageSeverity.TIME) {
				Stack<Block> tim = TIM.get();
				
				assert (!tim.isEmpty()) : "Missing or misplaced timing call!";

				Block block = tim.peek();
				int dep = tim.size() - 1;
				if (dep > 0) {
					b.append(String.format("%%%ds", 2 * dep));
					items.add(" ");
				}
				
				b.append("%d ");
				items.add(dep + 1);
				items.add(block.label());

				// A non-null message marks an opening line ("---> label"); start() passes "",
				// which leaves out the " : " separator.
				if (message != null) {
					b.append("---> %s");
					if (!message.isEmpty()) {
						b.append(" : ");
					}
				} else {
					// A null message marks the closing line from stop, which adds elapsed time
					// when requested and then pops the block.
					b.append("<--- %s");
					if (block.showtime()) {
						b.append(" time = %s");
						items.add(System.currentTimeMillis() - block.at());
					}
					tim.pop();
				}
			}

			if (message != null) {
				b.append(message);
				if (o != null) 
					Arrays.stream(o).forEach(items::add);
			}

			String output = String.format(b.toString(), items.toArray());
			// When the formatted text already ends in a newline, print avoids adding a blank line.
			boolean newLine = !output.isEmpty() && output.charAt(output.length() - 1) == '\n';
			if (!newLine) out.println(output);
			else out.print(output);
			out.flush();

			// log to the file if there is one.
			final PrintStream       printStream = WmiLogFile.getInstance().getPrintStream();
			if (printStream != null) {
			    if (!newLine) printStream.println(output);
			    else printStream.print(output);
			    printStream.flush();
			}
		}
	}

	/**
	 * Takes the first frame of a fresh stack trace whose class is not in NO, and returns null if
	 * every frame is in NO.
	 */
	private static StackTraceElement getCallingClass() {
		Optional<StackTraceElement> h = Arrays.stream(new Exception().getStackTrace())
			.filter(ste -> !NO.contains(ste.getClassName()))
			.findFirst();
		return h.orElse(null);
	}

	/**
	 * Doubles each % so a plain message prints literally when used as a format string; "50% done"
	 * becomes "50%% done" and prints as "50% done".
	 */
	private static String clean(String s) {
		return s == null ? null : s.replace("%", "%%");
	}

	public static void info() {
		info("");
	}
	
	public static void info(String message) {
		info(clean(message), (Object[])null);
	}

	public static void build(String message) {
		build(clean(message), (Object[])null);
	}

	/**
	 * Logs the message followed by the heap in use and the heap size, in kilobytes.
	 */
	public static void logMemory(String message) {
		Runtime runtime = Runtime.getRuntime();
		long total = runtime.totalMemory();
		// Used heap is total minus free, with both divided by 1024 in integer arithmetic; 10485760
		// total and 4194304 free give "used 6144 KB of 10240 KB".
		info(clean(message) + " used %d KB of %d KB", (total - runtime.freeMemory()) / 1024, total / 1024);
	}

	public static void info(String message, Object... o) {
        logMessage(WmiMessageSeverity.INFO, message, o);
	}
	
	public static void build(String message, Object... o) {
        logMessage(WmiMessageSeverity.BUILD, message, o);
	}
	
	public static void warning(String message) {
		warning(clean(message), (Object[])null);
	}

	public static void warning(String message, Object... o) {
        logMessage(WmiMessageSeverity.WARNING, message, o);
	}

	public static void error(String message) {
		error(clean(message), (Object[])null);
	}
	
	public static void error(String message, Object... o) {
        logMessage(WmiMessageSeverity.ERROR, message, o);
	}
	
	public static void fatal(String message) {
		fatal(clean(message), (Object[])null);
	}
	
	public static void fatal(String message, Object... o) {
        logMessage(WmiMessageSeverity.FATAL, message, o);
	}
	
	public static void debug() {
		debug("", (Object[])null);
	}
	
	public static void debug(String message) {
		debug(clean(message), (Object[])null);
	}
	
	public static void debug(String message, Object... o) {
        logMessage(WmiMessageSeverity.DEV, message, o);
	}
	
	private static boolean shouldLogWithSeverity(WmiMessageSeverity severity) {
		boolean     shouldLog = severity != null;
		
		if (shouldLog) {
		    // Severity passes when it is at or after the minimum in declaration order; with
		    // WARNING as minimum, INFO and BUILD fail and ERROR passes.
		    shouldLog = _minimumSeverity.compareTo(severity) <= 0;
		}
		
		return shouldLog;
	}
	
	
	private static String format(StackTraceElement ste) {
		return String.format("%s.%s (%s:%s)", shortName(ste.getClassName()), ste.getMethodName(), ste.getFileName(),
				ste.getLineNumber());
	}

	public static void trace(int max) {
		trace(null, max);
	}
	
	/**
	 * Drops frames of this class, shows at most max frames (negative means all), indents each
	 * later frame one more space, and then recurses into the cause with the same max; all output
	 * goes through debug, so it only prints in dev mode.
	 */
	public static void trace(Throwable t, int max) {
		if (t == null)
			t = new Exception();

		String self =  WmiConsoleLog.class.getName();
		List<StackTraceElement> stack = Arrays.stream(t.getStackTrace())
				.filter(x -> ! x.getClassName().equals(self))
				.collect(Collectors.toList());

		int n;
		if (max < 0 || max > stack.size()) {
			n = stack.size();
		} else {
			n = max;
		}

		// The header line uses frame 0, so the loop below starts at 1; with max 3 and 10 frames,
		// one header, two indented frames and "...7 more" are printed.
		if (n == 0) {
			debug("WmiConsoleLog.trace(): stack is empty after removing logging method calls");
			return;
		}
		
		String msg = t.getLocalizedMessage();
		Class<? extends Throwable> clazz = t.getClass();
		if (msg != null && ! msg.isEmpty())
			debug("[%s] : %s", clazz.getSimpleName(), msg);
		else debug(clazz.getName());
		
		debug("Stack trace%s: %s called:", 
				max > -1 ? String.format(" (%d call%s) ", max, max > 1 ? "s" : "") : "",
				format(stack.get(0)));
		String indent = "";

		for (int i = 1; i < n; i++) {
			debug("%s%s", indent, format(stack.get(i)));
			indent += " ";
		}

		if (n < stack.size()) {
			debug("%s...%d more", indent, stack.size() - n);
		}

		if (t.getCause() != null) {
			debug("caused by:");
			trace(t.getCause(), max);
		}
	}

	public static void trace(Throwable t) {
		trace(t, -1);
	}

	/**
	 * Keeps only the text after the last dot, so "a.b.C" becomes "C"; null or a name without dots
	 * is returned unchanged.
	 */
	private static String shortName(String s) {
		String n = s;
		if (n != null && n.indexOf('.') > -1) {
			n = n.substring(n.lastIndexOf('.') + 1);
		}
		return n;
	}
	
	/**
	 * Prevents instantiation of this class.
	 */
	private WmiConsoleLog() {
	}
}
