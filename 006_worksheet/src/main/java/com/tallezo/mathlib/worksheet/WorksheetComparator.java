/*
 * Compares a worksheet either with a second worksheet or with a fresh evaluation of its own input,
 * using a math engine, and returns the engine's printed result text. Each entry point loads the
 * documents, then compareDocuments scans them into WorksheetData and pairs execution groups by
 * position. It then calls compareWorksheetData, which restarts the engine, evaluates every input
 * command and marks each group whose outputs differ. Differing groups are written into engine-side
 * globals in a fixed order: resetOutput, then for each group startExecutionGroup, addOutputCount,
 * the addOutputItem calls and endExecutionGroup. Optional update passes rewrite the documents,
 * their text is stored as Document1 and Document2, and getOutput reads everything back from the
 * one shared engine session.
 */
package com.tallezo.mathlib.worksheet;

import com.tallezo.externalcall.MapleException;
import com.tallezo.mathlib.xmltools.XMLTools;
import com.tallezo.openmaple.Algebraic;
import com.tallezo.openmaple.Procedure;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringToolsJapanese;
import com.tallezo.worksheet.document.WorksheetUtil;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WorksheetComparator {
	
	protected static final boolean DEBUG = false;

	protected static Logger logger;

	private WorksheetComparator() {
		
	}

	/**
	 * Uses the same {VERSION test as the Worksheet string loader but always converts to mw.
	 * Returns null on IOException. Any other throwable propagates to the caller's wrapping catch,
	 * including the one raised by a string shorter than 20 characters.
	 */
	protected static Document loadFromString(String str) throws Throwable {
		try {
			Document document = null;
			String format = "mw";

			if (str.substring(0, 20).startsWith("{VERSION")) { // native worksheet text
				document = WorksheetUtil.convertNative(str, format);

			} else {
				document = XMLTools.buildDOM(XMLTools.parseStringInternal(str, false, true, true));
				document = (Document) WorksheetUtil.convert(document, format);
			}

			return document;

		} catch (IOException e) {
		}

		return null;
	}

	/**
	 * Returns the document converted to mw, or null on IOException. On a Japanese platform the
	 * Shift-JIS decoded path is used only if a reader can open it.
	 */
	protected static Document loadFromFile(String path) throws Throwable {
		Document fDocument = null;
		String newPath = path;

		if (RuntimePlatform.isJapanese()) {
			newPath = StringToolsJapanese.shiftJISDecode(path, false);
			try {
				new FileReader(newPath);
				path = newPath;
			} catch (FileNotFoundException e) {
				// Use old path if we didn't get a valid path from
				// shiftJISDecode()
			}
		}

		try {
			Document document = WorksheetUtil.loadFile(path);
			document = (Document) WorksheetUtil.convert(document, "mw");
			return document;

		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Every failure is rethrown as a MapleException carrying the original's text, including a
	 * second file that cannot be read. Only Exception also prints a stack trace.
	 */
	public static String compareFiles(String firstFile, String secondFile,
			String initCommand, boolean updateFirst, boolean updateSecond,
			boolean leftIsEmpty, boolean rightIsEmpty, String leftTextEq,
			String rightTextEq, boolean leftIsRejected,
			boolean rightIsRejected, String leftTextInput,
			String rightTextInput, String leftTextOutput,
			String rightTextOutput, String leftTextError, String rightTextError) throws MapleException {
		try {
			Document first = loadFromFile(firstFile);
			Document second = loadFromFile(secondFile);
			if (second == null)
				throw new IOException("cannot read " + secondFile);
			return compareDocuments(first,
					second, initCommand, updateFirst,
					updateSecond, leftIsEmpty, rightIsEmpty, leftTextEq,
					rightTextEq, leftIsRejected, rightIsRejected,
					leftTextInput, rightTextInput, leftTextOutput,
					rightTextOutput, leftTextError, rightTextError);
		} catch (Exception e) {
			e.printStackTrace();
			throw (new MapleException(e.toString()));
		} catch (Error e) {
			throw (new MapleException(e.toString()));
		} catch (Throwable t) {
			throw (new MapleException(t.toString()));
		}
	}

	public static String compareStrings(String firstContent,
			String secondContent, String initCommand, boolean updateFirst,
			boolean updateSecond, boolean leftIsEmpty, boolean rightIsEmpty,
			String leftTextEq, String rightTextEq, boolean leftIsRejected,
			boolean rightIsRejected, String leftTextInput,
			String rightTextInput, String leftTextOutput,
			String rightTextOutput, String leftTextError,
			String rightTextError) throws MapleException {
		try {
			return compareDocuments(loadFromString(firstContent),
					loadFromString(secondContent), initCommand, updateFirst,
					updateSecond, leftIsEmpty, rightIsEmpty, leftTextEq,
					rightTextEq, leftIsRejected, rightIsRejected,
					leftTextInput, rightTextInput, leftTextOutput,
					rightTextOutput, leftTextError, rightTextError);
		} catch (Exception e) {
			throw (new MapleException(e.toString()));
		} catch (Error e) {
			throw (new MapleException(e.toString()));
		} catch (Throwable t) {
			throw (new MapleException(t.toString()));
		}
	}

	/**
	 * With no second document, compareDocuments evaluates the file's own input to get reference
	 * output. The right-side flags are fixed to false and the texts to null, so only the first
	 * document can be updated.
	 */
	public static String processFile(String file, String initCommand,
			boolean updateFirst, boolean leftIsEmpty, String leftTextEq,
			boolean leftIsRejected, String leftTextInput,
			String leftTextOutput, String leftTextError) throws MapleException {
		try {
			return compareDocuments(loadFromFile(file), null, initCommand,
					updateFirst, false, leftIsEmpty, false, leftTextEq, null,
					leftIsRejected, false, leftTextInput, null, leftTextOutput,
					null, leftTextError, null);
		} catch (Exception e) {
			throw (new MapleException(e.toString()));
		} catch (Error e) {
			throw (new MapleException(e.toString()));
		} catch (Throwable t) {
			throw (new MapleException(t.toString()));
		}
	}

	public static String processString(String content, String initCommand,
			boolean updateFirst, boolean leftIsEmpty, String leftTextEq,
			boolean leftIsRejected, String leftTextInput,
			String leftTextOutput, String leftTextError) throws MapleException {
		try {
			return compareDocuments(loadFromString(content), null, initCommand,
					updateFirst, false, leftIsEmpty, false, leftTextEq, null,
					leftIsRejected, false, leftTextInput, null, leftTextOutput,
					null, leftTextError, null);
		} catch (Exception e) {
			throw (new MapleException(e.toString()));
		} catch (Error e) {
			throw (new MapleException(e.toString()));
		} catch (Throwable t) {
			throw (new MapleException(t.toString()));
		}
	}

	public static String compareDocuments(Document document1, Document document2, String initCommand, boolean updateFirst,
			boolean updateSecond, boolean leftIsEmpty, boolean rightIsEmpty, String leftTextEq, String rightTextEq,
			boolean leftIsRejected, boolean rightIsRejected, String leftTextInput, String rightTextInput,
			String leftTextOutput, String rightTextOutput, String leftTextError, String rightTextError)
			throws Throwable {

		// walks the worksheet documents
		WorksheetScanner ws = new WorksheetScanner();
		// the scanner to extract input and output data
		WorksheetDataScanner wsDataScanner = new WorksheetDataScanner();
		// One scanner is reused for every pass. It is reset before each scan, and the data
		// handler's result is read right after each scan.
		ws.setWorksheetHandler(wsDataScanner);

		ws.reset();
		ws.scan(document1);
		// this is the input data
		WorksheetData contentsWS = wsDataScanner.getWorksheetData();

		// this is the output data
		WorksheetData initialOutput;
		// Without a second document, the reference output comes from evaluating the first
		// document's input in a restarted engine.
		if (document2 != null) {
			ws.reset();
			ws.scan(document2);
			initialOutput = wsDataScanner.getWorksheetData();
		} else {
			initialOutput = new WorksheetData();
			evaluateDocument(contentsWS, initialOutput);
		}

		// the map contentsMap connects an element from the first worksheet to
		// the corresponding element from the second worksheet
		LinkedHashMap contentsMap = new LinkedHashMap();

		contentsWS.resetIterator();
		initialOutput.resetIterator();
		// Groups are paired by position. If one side has more groups, the extra ones get no
		// partner in contentsMap.
		while (contentsWS.hasMoreExecutionGroups() && initialOutput.hasMoreExecutionGroups()) {
			contentsWS.goToNextExecutionGroup();
			initialOutput.goToNextExecutionGroup();
			contentsMap.put(contentsWS.getCurrentExecutionGroup(), initialOutput.getCurrentExecutionGroup());
		}
		// The keys are the first document's group elements whose outputs differ, in document
		// order, each mapped to its group number counted from 1.
		LinkedHashMap groups = compareWorksheetData(contentsWS, initialOutput, initCommand);

		// reset the maple engine and send the necessary information
		resetOutput(contentsWS.getNumberOfExecutionGroups());
		// resetOutput restarts the engine, so it must run after compareWorksheetData and before
		// any group is recorded.
		if (groups.size() != 0) {
			Iterator i = groups.keySet().iterator();
			while (i.hasNext()) {
				Element group = (Element) i.next();
				// Each differing group is recorded with its own outputs and the outputs of its
				// positional partner in the reference data.
				processRejectedGroup(document1, group, contentsWS.getOutput(group), initialOutput
						.getOutput((Element) contentsMap.get(group)), groups);
			}
		}
		// create the documents
		if (updateFirst) {
			// The update handler scans document1 with the marked groups and the left-side flags
			// and texts, and then that same DOM is serialized.
			ws.setWorksheetHandler(new WorksheetUpdateHandler(leftIsEmpty, leftIsRejected, leftTextEq, leftTextInput,
					leftTextOutput, leftTextError, groups.keySet()));
			ws.reset();
			ws.scan(document1);
			addUpdatedDocument1(XMLTools.toDotmString(document1));
		} else {
			// An empty string still assigns Document1, so the final read always finds text there.
			addUpdatedDocument1("");
		}

		if (updateSecond) {

			// Marked groups are translated to their positional partners, because the second
			// document's update handler must match that document's own elements.
			Set elemSet = groups.keySet();
			HashSet elemSet2 = new HashSet();

			// build the set of elements for the second worksheet
			contentsWS.resetIterator();
			initialOutput.resetIterator();
			while (contentsWS.hasMoreExecutionGroups() && initialOutput.hasMoreExecutionGroups()) {
				contentsWS.goToNextExecutionGroup();
				initialOutput.goToNextExecutionGroup();
				if (elemSet.contains(contentsWS.getCurrentExecutionGroup())) {
					elemSet2.add(initialOutput.getCurrentExecutionGroup());
				}
			}

			ws.setWorksheetHandler(new WorksheetUpdateHandler(rightIsEmpty, rightIsRejected, rightTextEq,
					rightTextInput, rightTextOutput, rightTextError, elemSet2));
			ws.reset();
			ws.scan(document2);
			addUpdatedDocument2(XMLTools.toDotmString(document2));
		} else {
			addUpdatedDocument2("");
		}
		return getOutput();
	}

	/**
	 * Walks both data sets in step after restarting the engine with initCommand and the default
	 * event handler. Within a group, input commands must match one for one: each equal pair is
	 * evaluated once, and a mismatch or an extra command on either side throws MapleException.
	 * Example: with three groups where only group 2's outputs differ, the result maps group 2's
	 * element to 2.
	 */
	public static LinkedHashMap compareWorksheetData(WorksheetData contentsWS, WorksheetData outputWS, String initCommand)
			throws Throwable {
		LinkedHashMap groups = new LinkedHashMap();
		int i = 0;

		// use the default engine event handler
		MathEngine.setEngineEventHandler(new DefaultEngineEventHandler());

		// setup the variables needed for the comparison
		MathEngine.setInitCommand(initCommand);
		MathEngine.restart();

		// outer loop through all the execution groups
		contentsWS.resetIterator();
		outputWS.resetIterator();
		while (contentsWS.hasMoreExecutionGroups()) {
			contentsWS.goToNextExecutionGroup();
			outputWS.goToNextExecutionGroup();
			// i counts groups from 1 and becomes the group number reported to the engine.
			i++;

			while (contentsWS.hasMoreInput() && outputWS.hasMoreInput()) {
				String commandFirst = contentsWS.nextInputItem();
				String commandNext = outputWS.nextInputItem();

				if (commandFirst.equals(commandNext))
					MathEngine.evaluate(commandFirst);
				else
					throw (new MapleException("both worksheets are expectedto have the same maple input"));
			}

			if (contentsWS.hasMoreInput() || outputWS.hasMoreInput())
				throw (new MapleException("both worksheets are expectedto have the same maple input"));

			// process the results for this execution group
			if (!compareOutputData(contentsWS.getCurrentOutput(), outputWS.getCurrentOutput()))
				groups.put(contentsWS.getCurrentExecutionGroup(), new Integer(i));
		}
		return groups;
	}

	/**
	 * Writes one group's entry: its number, then the two output counts, then one text pair per
	 * rejected position, then padding pairs for the longer side. Example: 3 outputs against 2,
	 * with position 0 rejected, gives n, [3, 2], [a0, b0], [a2, " "]. Each recorded group adds
	 * exactly 1 to Differences.
	 */
	protected static void processRejectedGroup(Document document, Element group, OutputData[] output1,
			OutputData[] output2, LinkedHashMap groups) throws Throwable {
		int count;

		// now process the rejected elements
		// note that we have received the output data for both worksheets

		startExecutionGroup(((Integer) groups.get(group)).intValue());
		addOutputCount(output1.length, output2.length);

		// compare each element in the worksheet
		count = 0;
		for (int j = 0; j < output1.length && j < output2.length; j++) {
			// Only first-side items carry the accepted flag set by compareOutputData.
			if (!output1[j].accepted) {
				count++;
				addOutputItem(output1[j].data, output2[j].data);
			}
		}

		// process any unmatched output from the first worksheet
		if (output1.length > output2.length) {
			for (int j = output2.length; j < output1.length; j++) {
				count++;
				addOutputItem(output1[j].data, " ");
			}
		}

		// process any unmatched output from the second worksheet
		else if (output2.length > output1.length) {
			for (int j = output1.length; j < output2.length; j++) {
				count++;
				addOutputItem(" ", output2[j].data);
			}
		}
		endExecutionGroup(1);
	}

	/**
	 * Fills outputWS by running each input command of inputWS in a restarted engine with no init
	 * command. The event handler collects the output produced during a group, and flush stores it
	 * together with that group's input.
	 */
	public static void evaluateDocument(WorksheetData inputWS, WorksheetData outputWS) throws Throwable {
		EvaluateInputEventHandler eiveh = new EvaluateInputEventHandler();

		// clean the output
		outputWS.clear();

		// configure the engine to evaluate
		MathEngine.setInitCommand(null);
		MathEngine.setEngineEventHandler(eiveh);
		MathEngine.restart();

		// iterate through the initial worksheet
		inputWS.resetIterator();
		while (inputWS.hasMoreExecutionGroups()) {
			// evaluate the input for this group
			inputWS.goToNextExecutionGroup();
			outputWS.startNewExecutionGroup(inputWS.getCurrentExecutionGroup());
			// Clearing the collected output at the start of each group keeps one group's output
			// out of the next.
			eiveh.clearCurrentOutput();

			while (inputWS.hasMoreInput()) {
				String commandFirst = inputWS.nextInputItem();
				MathEngine.evaluate(commandFirst);
			}

			// set the output for this group
			outputWS.flush(inputWS.getCurrentInput(), eiveh.getCurrentOutput());
		}
	}

	// decide if any two executions groups are equal
	protected static boolean compareOutputData(OutputData output1[], OutputData output2[]) throws Throwable {
		OutputData item1;
		OutputData item2;

		boolean result = true;

		// The engine's init object is used as a procedure taking two list arguments. Its result is
		// passed to evalb, so a true value means the pair matches.
		Procedure proc = (Procedure) MathEngine.getInitObject();
		Algebraic list[];
		Algebraic boolResult;

		// loop through all the elements in first worksheet
		for (int j = 0; j < output1.length && j < output2.length; j++) {

			item1 = output1[j];
			item2 = output2[j];

			// A mismatch marks only the first-side item as rejected. The loop keeps going so every
			// paired item gets a flag.
			if (item1.type != item2.type) { // the two elements have different
											// types
				item1.accepted = false;
				result = false;
			}
			// the two elements are strings, so compare them as strings
			else if (item1.type == 1) {
				// Type 1 items compare as text after trimming, so " x " matches "x".
				if (!item1.data.trim().equals(item2.data.trim())) {
					item1.accepted = false;
					result = false;
				}
			}
			// the two elements are algebraic so compare them algebraically
			else {
				list = new Algebraic[2];
				// Both values are evaluated in the engine and wrapped in lists before being passed
				// to the procedure.
				list[0] = MathEngine.toList(MathEngine.evaluate(item1.data));
				list[1] = MathEngine.toList(MathEngine.evaluate(item2.data));

				boolResult = proc.execute(list);

				if (boolResult == null) { // the comparison could not be done
					item1.accepted = false;
					result = false;
				}
				// the comparison procedure reported a difference
				else if (!MathEngine.evalb(boolResult)) {
					item1.accepted = false;
					result = false;
				}
			}

		}

		// Extra first-side items count as differences only when they are not blank. Extra
		// second-side items are not checked here.
		if (output1.length > output2.length) {
			for (int j = output2.length; j < output1.length; j++) {
				if (!"".equals(output1[j].data.trim())) {
					result = false;
					output1[j].accepted = false;
				}
			}
		}

		return result;
	}

	// restart the Maple engine and set up the globals that collect the results
	protected static void resetOutput(int totalRows) {
		// Clears the init command before restarting, so the result globals start in a plain
		// session. Res holds the total number of groups.
		MathEngine.setInitCommand(null);
		MathEngine.restart();
		MathEngine.assign("Res", MathEngine.toNumeric(totalRows));
		MathEngine.evaluate("Differences := 0:");
		MathEngine.evaluate("MainBuffer  := SimpleQueue():");
		MathEngine.evaluate("LocalBuffer := SimpleQueue():");
	}

	/**
	 * Builds the result as [[Res, Differences], the per-group entries, [[Document1],
	 * [Document2]]]. compareDocuments assigns both document names before calling this.
	 */
	protected static String getOutput() {
		return MathEngine.evaluate(
				"[[Res, Differences], MainBuffer:-toList(), [[Document1], [Document2]]];")
				.toString();
	}

	/**
	 * LocalBuffer collects one group's entry, starting with its group number. It is cleared first
	 * so that entries do not mix.
	 */
	protected static void startExecutionGroup(int groupNumber) {
		MathEngine.evaluate("LocalBuffer:-clear():");

		MathEngine.assign("num", MathEngine.toNumeric(groupNumber));
		MathEngine.evaluate("LocalBuffer:-enqueue(num):");
	}

	/**
	 * Adds the count to the running total and appends the finished LocalBuffer list as one entry
	 * of MainBuffer.
	 */
	protected static void endExecutionGroup(int differences) {
		MathEngine.assign("dif", MathEngine.toNumeric(differences));
		MathEngine.evaluate("Differences := Differences+dif:");

		MathEngine.evaluate("MainBuffer:-enqueue(LocalBuffer:-toList()):");
	}

	/**
	 * Each item is a two-element list of strings, first side then second side.
	 */
	protected static void addOutputItem(String s1, String s2) {
		MathEngine.assign("item", MathEngine.toList(MathEngine
				.stringToString(s1), MathEngine.stringToString(s2)));
		MathEngine.evaluate("LocalBuffer:-enqueue(item):");
	}

	protected static void addOutputCount(int s1, int s2) {
		MathEngine.assign("item", MathEngine.toList(MathEngine
				.toNumeric(s1), MathEngine.toNumeric(s2)));
		MathEngine.evaluate("LocalBuffer:-enqueue(item):");
	}

	protected static void addUpdatedDocument1(String str) {
		MathEngine.assign("Document1", MathEngine.stringToString(str));

	}

	protected static void addUpdatedDocument2(String str) {
		MathEngine.assign("Document2", MathEngine.stringToString(str));

	}

	public static void main(String[] args) {
		// Maple module whose main compares two values recursively through a table dispatched on
		// type. Floats are checked with a tolerance option and algebraic values by testing their
		// difference. Lists and rtables are compared element by element, sets by finding a match
		// for each member, and modules by their export names and values. Plots are verified after
		// substituting NULL for names and for function terms outside a listed set of structures.
		String groupproc4ce = "DEBUG_COMPARATOR:=true:module () local compare; export main; compare := table([(rtable)=proc (u, v) local i; if nops(u) <> nops(v) then if DEBUG_COMPARATOR then print([u, v],false) end if; return false else for i to nops(u) do if not compare['anything']([op(i,u)],[op(i,v)]) then return false end if end do; return true end if end proc,(float)=proc (u, v) verify(u,v,('truefalse')(('float')(opts[':-tolerance']))) end proc,(algebraic)=proc (u, v) evalb(opts[':-test'](u-v) = 0) end proc,(anything)=proc (u, v) local i, res; if u = v then res := true elif type(u,'float') and type(v,'float') then res := compare['float'](u,v) elif type(u,'constant') and type(v,'constant') then res := compare['algebraic'](u,v) elif type(u,'list') and type(v,'list') then res := compare['list'](u,v) elif type(u,'set') and type(v,'set') then res := compare['set'](u,v) elif type(u,'`module`') and type(v,'`module`') then res := compare['`module`'](u,v) elif type(u,'rtable') and type(v,'rtable') then res := compare['rtable'](u,v) elif type(u,'specfunc(anything,PLOT)') and type(v,'specfunc(anything,PLOT)') then res := compare['specfunc(anything,PLOT)'](u,v) elif type(u,'specfunc(anything,PLOT3D)') and type(v,'specfunc(anything,PLOT3D)') then res := compare['specfunc(anything,PLOT3D)'](u,v) elif type(u,'function') and type(v,'function') then res := compare['function'](u,v) elif type(u,'algebraic') and type(v,'algebraic') then res := compare['algebraic'](u,v) else if op(0,u) <> op(0,v) then if DEBUG_COMPARATOR then print([u, v],false) end if; res := false elif nops(u) <> nops(v) then if DEBUG_COMPARATOR then print([u, v],false) end if; res := false else res := true; for i to nops(u) do if not procname(op(i,u),op(i,v)) then res := false; break end if end do end if end if; res end proc,(`module`)=proc (u, v) local oom, eu, ev, res, t; oom := kernelopts(opaquemodules = true); eu := [op(1,eval(u)), op(3,eval(u))]; ev := [op(1,eval(v)), op(3,eval(v))]; res := true; if eu <> ev then if DEBUG_COMPARATOR then print([u, v],false) end if; res := false else for t in eu while true do if not compare['anything'](u[t],v[t]) then res := false; break end if end do end if; kernelopts(opaquemodules = oom); return res end proc,(set)=proc (u, v) local t, tt, res; for t in u while true do res := false; for tt in v while true do if compare['anything'](t,tt) then res := true; break end if end do; if not res then if DEBUG_COMPARATOR then print([u, v],false) end if; return false end if end do; return true end proc,(function)=proc (u, v) local i; if type([op(0,u), op(0,v)],'list(mathfunc)') then return compare['algebraic'](u,v) else if op(0,u) <> op(0,v) then if DEBUG_COMPARATOR then print([u, v],false) end if; return false elif nops(u) <> nops(v) then if DEBUG_COMPARATOR then print([u, v],false) end if; return false else for i to nops(u) do if not compare['anything'](op(i,u),op(i,v)) then return false end if end do; return true end if end if end proc,(specfunc(anything,PLOT))=proc (u, v) local sbs; sbs := `union`(map(proc (t) options operator, arrow; t = NULL end proc,indets([u, v],'{name, And(function,Not(specfunc(anything,{TEXT, POLYGONS, PLOT, CURVES, POINTS})))}')),{('CURVES([[0., 0.], [0., 0.]])') = NULL}); return verify(subs(sbs,u),subs(sbs,v),('plot')('features = false',('display_floats') = verify_float)) end proc,(list)=proc (u, v) local i; if nops(u) <> nops(v) then if DEBUG_COMPARATOR then print([u, v],false) end if; return false else for i to nops(u) do if not compare['anything'](u[i],v[i]) then return false end if end do; return true end if end proc,(specfunc(anything,PLOT3D))=proc (u, v) local sbs; sbs := map(proc (t) options operator, arrow; t = NULL end proc,indets([u, v],'{name, And(function,Not(specfunc(anything,{ISOSURFACE, PLOT3D, GRID, MESH})))}')); return verify(subs(sbs,u),subs(sbs,v),('plot3d')('features = false',('display_floats') = verify_float)) end proc]); main := proc (u, v) return compare['anything'](u,v) end proc; end module: eval(%:-main):";

		if (args.length > 0) {
		}
	}

}
