/*
 * Wraps a single process-wide computer-algebra Engine behind static helpers that evaluate text or
 * Algebraic values, build strings, numbers, lists and named assignments, and test results for
 * truth. The static initializer installs the default event handlers and then calls initialize(),
 * so the engine exists before any helper runs. Two nested callback classes forward every engine
 * and help event to whichever handler is stored at that moment. restart() resets the engine and
 * re-runs the setup steps, while readLastExpressions() and restoreLastExpressions() save and
 * rebuild the engine's three most recent results.
 */
package com.tallezo.mathlib.worksheet;

import com.tallezo.externalcall.MapleException;
import com.tallezo.openmaple.Algebraic;
import com.tallezo.openmaple.Engine;
import com.tallezo.openmaple.EngineCallBacks;
import com.tallezo.openmaple.HelpCallBacks;
import com.tallezo.openmaple.List;
import com.tallezo.openmaple.MString;
import com.tallezo.openmaple.Name;
import com.tallezo.openmaple.Numeric;

import org.apache.log4j.Logger;

public class MathEngine
{
	protected static Engine fEngine;

	protected static EngineEventHandler fEngineEventHandler;

	protected static HelpEventHandler fHelpEventHandler;

	protected static boolean fIsInitialized = false;

	/**
	 * Static initializers run in text order, so this field is assigned before the static block
	 * below passes it to the Engine constructor.
	 */
	protected static EngineCallBacks fMathEngineCallBacks = new MathEngineCallBacks();

	protected static HelpCallBacks fMathHelpCallBacks = new MathHelpCallBacks();

	protected static String fInitCommand;

	protected static Algebraic fInitObject;

	protected static Algebraic fTrue;

	protected static Algebraic fFalse;

	protected static Algebraic fLastExpression;

	protected static Algebraic fSecondLastExpression;

	protected static Algebraic fThirdLastExpression;

	protected static final boolean DEBUG = false;

    protected static Logger logger;

    static {
        // The handlers are set before initialize(), because the callback classes dereference them
        // as soon as the engine starts reporting events.
        setEngineEventHandler(new DefaultEngineEventHandler());
        setHelpEventHandler(new DefaultHelpEventHandler());
        initialize();
    }
	protected MathEngine()
	{}
	
	public static EngineEventHandler getEngineEventHandler() {
		return fEngineEventHandler;
	}

	public static HelpEventHandler getHelpEventHandler() {
		return fHelpEventHandler;
	}

	public static void setEngineEventHandler(EngineEventHandler handler) {
		fEngineEventHandler = handler;
	}

	public static void setHelpEventHandler(HelpEventHandler handler) {
		fHelpEventHandler = handler;
	}

	public static String getInitCommand() {
		return fInitCommand;
	}
	
	public static void setInitCommand(String initCommand) {
		fInitCommand = initCommand;
	}
	
	public static Algebraic getInitObject()
	{
		return fInitObject;
	}

	public static boolean initialize()
	{
	    // Once an engine exists, later calls return true at once instead of constructing a second
	    // Engine.
	    if (fIsInitialized) {
	        return true;
	    }
		String[] args =
		{"java"};
		boolean result = true;
		try {
			fEngine = new Engine(args, fMathEngineCallBacks, null, null);
            // The flag is set as soon as the Engine exists, ahead of evaluating true, so a later
            // failure still counts as initialized.
            fIsInitialized = true;
            fTrue = fEngine.evaluate("true;");
		} catch (com.tallezo.externalcall.MapleException e) {
			result = false;
		}
        return result;
	}

	public static boolean restart()
	{
		boolean result = true;
		try
		{
			fEngineEventHandler.beginRestart();
			fHelpEventHandler.beginRestart();
			// fTrue is assigned again after the engine restarts, so evalb compares against the
			// current engine's true.
			fEngine.restart();
			readLastExpressions();
			// A restart clears the engine's session, so the cached "true" is fetched again for
			// evalb to compare against.
			fTrue = MathEngine.evaluate("true;");
			// Both ends with ':' so they produce no printed output; each redefines a print
			// procedure so it rebuilds the global PLOT or PLOT3D call from its arguments.
			evaluate("unprotect(`print/PLOT`): `print/PLOT`:=proc() ':-PLOT'(args) end proc: unprotect(`print/PLOT3D`): `print/PLOT3D`:=proc() ':-PLOT3D'(args) end proc:");
			if (fInitCommand == null)
			{
				fInitObject = null;
			} else
			{
				fInitObject = MathEngine.evaluate(fInitCommand);
			}
			// Pushes three NULL results so that every history slot holds NULL instead of a result
			// from the setup commands above.
			for (int i=0;i<3;i++)
				evaluate("'NULL':");
			fEngineEventHandler.endRestart();
			fHelpEventHandler.endRestart();
		} catch (com.tallezo.externalcall.MapleException e)
		{
			result = false;
		}
		return result;
	}

	public static Algebraic evaluate(String expr)
	{
		Algebraic result = null;
		// The text is trimmed before the check, so "  restart; " also triggers restart() and
		// returns null instead of a value.
		if ("restart;".equals(expr.trim()) || "restart:".equals(expr.trim())) {
				restart();
		} else
			try {
				result = fEngine.evaluate(expr);	
			} catch (com.tallezo.externalcall.MapleException e) {
			}
		return result;
	}

	public static Algebraic evaluate(Algebraic expr)
	{
		Algebraic result = null;
		try
		{
			result = expr.eval();
		} catch (com.tallezo.externalcall.MapleException e)
		{}
		return result;
	}

	public static MString stringToString(String string)
	{
		MString result = null;
		try
		{
			result = fEngine.newMString(string);
		} catch (com.tallezo.externalcall.MapleException e)
		{}
		return result;
	}

	public static Numeric toNumeric(int number)
	{
		Numeric result = null;
		try
		{
			result = fEngine.newNumeric(number);
		} catch (com.tallezo.externalcall.MapleException e)
		{}
		return result;
	}

	public static Algebraic toList(Algebraic algebraic)
	{
		Algebraic result = null;
		try
		{
			// Engine lists are indexed from 1, so a one-element list is filled at index 1.
			List list = fEngine.newList(1);
			list.assign(1, algebraic);
			result = list;
		} catch (com.tallezo.externalcall.MapleException e)
		{}
		return result;
	}

	public static Algebraic toList(Algebraic algebraic1, Algebraic algebraic2)
	{
		Algebraic result = null;
		try
		{
			List list = fEngine.newList(2);
			list.assign(1, algebraic1);
			list.assign(2, algebraic2);
			result = list;
		} catch (com.tallezo.externalcall.MapleException e)
		{}
		return result;
	}

	public static Name assign(String name, String  value)
	{
		Name result = null;
		try
		{
			result = fEngine.newName(name, true);
			// If the value fails to evaluate or assign, the Name already created is returned
			// without a value; it is null only when creating the Name fails.
			result.assign(fEngine.evaluate(value));
		} catch (com.tallezo.externalcall.MapleException e)
		{}
		return result;
	}

	public static Name assign(String name,  Algebraic value)
	{
		Name result = null;
		try
		{
			result = fEngine.newName(name, true);
			result.assign(value);
		} catch (com.tallezo.externalcall.MapleException e)
		{}
		return result;
	}

	public static Name assignString(String name, String value)
	{
		Name result = null;
		try
		{
			result = fEngine.newName(name, true);
			// The value is stored as a string object and never parsed as an expression.
			result.assign(fEngine.newMString(value));
		} catch (com.tallezo.externalcall.MapleException e)
		{}
		return result;
	}

	public static boolean evalb(String expr)
	{
		Algebraic tmp = MathEngine.evaluate(expr);
		// True only when the result is structurally equal to the engine's true, e.g. "1<2;" gives
		// true and "x<2;" does not.
		return fTrue.dagEquals(tmp);
	}

	public static boolean evalb(Algebraic expr)
	{
		Algebraic tmp = MathEngine.evaluate(expr);
		return fTrue.dagEquals(tmp);
	}

	public static void readLastExpressions()
	{
		// Each evaluation becomes the newest result itself, so three reads of %%% in a row yield
		// the third, second and last results in turn and leave the history in its original order.
		fThirdLastExpression = evaluate("%%%;");
		fSecondLastExpression = evaluate("%%%;");
		fLastExpression = evaluate("%%%;");
	}

	public static void restoreLastExpressions()
	{
		// Results are evaluated oldest first so the last one ends up newest; a 'NULL' stands in
		// for a missing entry so the history depth stays at three.
		if (fThirdLastExpression != null)
		{
			evaluate(fThirdLastExpression);
		} else
		{
			evaluate("'NULL':");
		}
		if (fSecondLastExpression != null)
		{
			evaluate(fSecondLastExpression);
		} else
		{
			evaluate("'NULL':");
		}
		if (fLastExpression != null)
		{
			evaluate(fLastExpression);
		} else
		{
			evaluate("'NULL':");
		}
	}

	/**
	 * Each method forwards to the handler stored in the static field at call time, so
	 * setEngineEventHandler swaps handlers without rebuilding the engine.
	 */
	protected static class MathEngineCallBacks implements EngineCallBacks
	{

		public void textCallBack(Object data, int tag, String output) throws com.tallezo.externalcall.MapleException
		{
			fEngineEventHandler.textCallBack(data, tag, output);
		}

		public void errorCallBack(Object data, int offset, String message) throws com.tallezo.externalcall.MapleException
		{
			fEngineEventHandler.errorCallBack(data, offset, message);
		}

		public void statusCallBack(Object data, long bytesUsed, long bytesAlloc, double cpuTime) throws com.tallezo.externalcall.MapleException
		{
			fEngineEventHandler.statusCallBack(data, bytesUsed, bytesAlloc, cpuTime);
		}

		public String readLineCallBack(Object data, boolean debug) throws com.tallezo.externalcall.MapleException
		{
			return fEngineEventHandler.readLineCallBack(data, debug);
		}

		public boolean redirectCallBack(Object data, String output, boolean readStream) throws com.tallezo.externalcall.MapleException
		{
			return fEngineEventHandler.redirectCallBack(data, output, readStream);
		}

		public String callBackCallBack(Object data, String tag) throws com.tallezo.externalcall.MapleException
		{
			return fEngineEventHandler.callBackCallBack(data, tag);
		}

		public boolean queryInterrupt(Object data) throws com.tallezo.externalcall.MapleException
		{
			return fEngineEventHandler.queryInterrupt(data);
		}

		public String streamCallBack(Object data, String key, String[] values) throws com.tallezo.externalcall.MapleException
		{
			return fEngineEventHandler.streamCallBack(data, key, values);
		}
	}

	/**
	 * Help output is passed on one character or attribute at a time to the current help handler.
	 */
	protected static class MathHelpCallBacks implements HelpCallBacks
	{

		public boolean writeChar(Object data, int chr) throws com.tallezo.externalcall.MapleException
		{
			return fHelpEventHandler.writeChar(data, chr);
		}

		public boolean writeAttrib(Object data, int attr) throws com.tallezo.externalcall.MapleException
		{
			return fHelpEventHandler.writeAttrib(data, attr);
		}
	}
}
