package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.template.TemplateBuilder;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;
import java.util.EmptyStackException;
import java.util.Stack;

/**
 * This object is responsible for constructing procedure object types,
 * including the pretty printing of procedures.
 */
public class ProcDagFactory extends AbstractDagFactory {
	/**
	 * These settings are static, so configure on any instance changes them for every factory.
	 */
	private static boolean longDelim = false;
	private static int verboseLevel = 0;

	/**
	 * Read the "longdelim" and "verboseproc" settings from the render context.
	 */
	public void configure(DagRenderContext context) {
		longDelim = context.getBooleanProperty("longdelim", false);
		verboseLevel = context.getIntProperty("verboseproc", 0);
	}

	/**
	 * The four stacks are static and shared by all rendering. pushProc must pair with popProc and
	 * pushFrame with popFrame, or later lookups read the wrong frame.
	 */
	private static Stack argStack = new Stack();

	private static Stack localsStack = new Stack();

	private static Stack parentStack = new Stack();

	private static Stack bodyStack = new Stack();

	private static int lineWidth = 70;

	/**
	 * The line width used during pretty printing
	 */
	public static int getLineWidth() {
		return lineWidth;
	}

	/**
	 * Set the line width to be used during pretty printing
	 * 
	 * @param lw
	 *            used to wrap multiline expressions
	 */
	public static void setLineWidth(int lw) {
		lineWidth = lw;
	}

	private static int procTag = 70;

	/**
	 * Record the leading character of the dag being read; a procedure read next stores it as its
	 * flag.
	 */
	public static void observeChar(char ch) {
		procTag = ch;
	}

	/**
	 * The "longdelim" setting.
	 */
	public static boolean isLongDelim() {
		return longDelim;
	}

	/**
	 * The "verboseproc" setting.
	 */
	public static int getVerboseLevel() {
		return verboseLevel;
	}

	/**
	 * Read a procedure dag from the stream.
	 */
	public Dag read(WmiByteArrayInputStream stream) throws IOException {
		int flag = DagBuilder.readShortInteger(stream);
		return readTagged(stream, flag);
	}

	/**
	 * Read a procedure dag whose child count (plus one) is given by flag.
	 * At least 8 children are allocated; missing ones are filled with the
	 * empty dag. A builtin procedure is followed by its code.
	 */
	public Dag readTagged(WmiByteArrayInputStream stream, int flag)
			throws IOException {
		// The slot is reserved before the children are read and filled by setDagAt at the end.
		int index = DagBuilder.registerDag();
		// The stored ProcDag flag is the leading character that introduced this dag, which print
		// writes back. It is taken before the children are read, as each of them observes its own.
		int procinfo = procTag;
		// The flag holds the child count plus one. Flag 10 reads 9 children, while flag 4 reads 3
		// and pads 5 with EMPTY to reach 8.
		int pargcount = flag - 1;
		int argcount = pargcount;
		if (pargcount < 8) {
			pargcount = 8;
		}

		Dag[] children = new Dag[pargcount];
		for (int i = 0; i < argcount; i++) {
			children[i] = DagBuilder.readDag(stream);
		}
		if (argcount < pargcount) {
			for (int i = argcount; i < pargcount; i++) {
				children[i] = DagConstants.EMPTY;
			}
		}
		// Now check to see if this is a builtin procedure. If so, read the
		// code that follows.
		Dag options = children[2];
		// children[2] is the option list, and the padding guarantees index 2 exists. Any option
		// labelled "builtin" means one extra dag follows in the stream.
		boolean isBuiltin = false;
		for (int i = 0; i < options.getChildCount(); i++) {
			String str = options.getChild(i).getLabel();
			if (null != str && str.equals("builtin")) {
				isBuiltin = true;
			}
		}
		Dag code = null;
		if (isBuiltin) {
			code = DagBuilder.readDag(stream);
		}
		// argcount is stored so getChildCount reports the count read, not the padded length.
		Dag proc = new ProcDag(procinfo, argcount, children);
		if (code != null) {
			proc.setExtra(code);
		}
		DagBuilder.setDagAt(proc, index);
		return proc;
	}

	/**
	 * Write the procedure definition in the dag stream format: a leading
	 * character, the child count plus one, the children and any extra code.
	 */
	public void print(StringBuffer saveBuf, Dag inputDag) {
		// A dag already written is emitted only as a back-reference.
		int index = backrefIndex(inputDag, inputDag.getType());
		if (index > 0) {
			printBackref(saveBuf, index);
			return;
		}
		char procinfo;
		int argcount = inputDag.getChildCount();
		Dag code = null;
		// A ProcDag writes its stored flag as the leading character. Other dags write 't' when
		// they have 9 children and the last is not EMPTY. Otherwise they write 'f' and drop a
		// ninth child.
		if (inputDag instanceof ProcDag) {
			procinfo = (char) (((ProcDag) inputDag).getFlag());
			argcount = ((ProcDag) inputDag).getChildCount();
		} else if (argcount == 9 && !inputDag.getChild(8).equals(DagConstants.EMPTY)) {
			procinfo = 't';
		} else {
			procinfo = 'f';
			if (argcount == 9) {
				argcount--;
			}
		}
		saveBuf.append(procinfo);
		// With zero children only the leading character is written, with no count and no extra
		// code.
		if (argcount > 0) {
			DagBuilder.writeInteger(saveBuf, argcount + 1);
			for (int i = 0; i < argcount; i++) {
				Dag child = inputDag.getChild(i);
				DagBuilder.appendDag(saveBuf, child);
			}
			if ((code = inputDag.getExtra()) != null) {
				DagBuilder.appendDag(saveBuf, code);
			}
		}
	}

	/**
	 * Tells whether the given procedure has more than 8 children and its last
	 * child is, or contains, a leaf of type 8.
	 */
	public static boolean hasLastArgLeaf(Dag p) {
		// Only type-34 dags with more than 8 children are examined, and an EMPTY last child never
		// counts.
		boolean lastIsLeaf = false;
		int nbArgs = p.getChildCount();
		if (p != null && p.getType() == 34 && nbArgs > 8) {
			Dag lastArg = p.getChild(nbArgs - 1);
			lastIsLeaf = lastArg != null && lastArg != DagConstants.EMPTY && containsLeaf(lastArg);
		}
		return lastIsLeaf;
	}

	/**
	 * returns: true if the dag "p" is a leaf of type 8, or contains one.
	 * A recursive method.
	 */
	private static boolean containsLeaf(Dag p) {
		boolean foundLeaf = false;
		// Branches recurse and stop at the first match. Leaves match only when their type is 8.
		if (!(p instanceof LeafDag)) {
			int nbc = p.getChildCount();
			for (int i = 0; i < nbc; i++) {
				if (containsLeaf(p.getChild(i))) {
					foundLeaf = true;
					break;
				}
			}
		} else {
			foundLeaf = p.getType() == 8;
		}

		return foundLeaf;
	}

	/**
	 * The default priority of procedure dags.
	 */
	public int getPriority() {
		return 1;
	}

	/**
	 * Any option labelled "arrow" raises the priority from 1 to 19.
	 */
	public int getPriorityOf(Dag term) {
		int result = getPriority();
		Dag args = term.getChild(2);
		for (int i = 0; i < args.getChildCount(); i++) {
			String str = args.getChild(i).getLabel();
			if (str != null && str.equals("arrow")) {
				result = 19;
				break;
			}
		}
		return result;
	}

	/**
	 * dag at index "i" of the list of currently opened procedure arguments
	 */
	public static Dag getCurrentArg(int i) {
		Dag result = null;
		if (!argStack.empty()) {
			Dag p = (Dag) argStack.peek();
			// The index is 1-based. An index of 0 or less, or an empty stack, gives null.
			result = i > 0 ? p.getChild(i - 1) : null;
		}
		return result;
	}

	/**
	 * arg. <index> of the current outer procedure
	 */
	public static Dag getOuterArg(int i) {
		// Indices cover the current locals first, then the parent call arguments. With 3 locals,
		// i=1..3 give locals 0..2 and i=4 gives parent argument 0. Anything out of range gives
		// null.
		Dag result = null;
		Dag locals = null;
		int nbLocals = 0;
		int pos = 0;
		// First, if possible, update the outerProc Arg, to be found in the
		// locals at position "i"
		if (!localsStack.empty()) {
			locals = (Dag) localsStack.peek();
			nbLocals = locals.getChildCount();
		}
		if (i - 1 >= nbLocals) {
			Dag args = parentStack.isEmpty() ? null : (Dag) parentStack.peek();
			if (args != null) {
				pos = i - nbLocals - 1;
				if (pos >= 0 && pos < args.getChildCount())
					result = args.getChild(pos);
			}
		} else {
			if (locals != null) {
				pos = i - 1;
				if (pos >= 0 && pos < locals.getChildCount())
					result = locals.getChild(pos);
			}
		}
		return result;
	}

	/**
	 * arg. <index> of the current body
	 */
	public static Dag getBodyArg(int i) {
		Dag result = null;
		if (!bodyStack.empty()) {
			Dag p = (Dag) bodyStack.peek();
			result = i > 0 ? p.getChild(i - 1) : null;
		}
		return result;
	}

	/**
	 * Push the children of a procedure Dag
	 */
	public static void pushProc(Dag p) {
		// Child 7, the body, is pushed only when there are more than 7 children. popProc tests the
		// same condition, so it must receive the same dag.
		argStack.push(p.getChild(0));
		localsStack.push(p.getChild(1));
		if (p.getChildCount() > 7) {
			bodyStack.push(p.getChild(7));
		}
	}

	/**
	 * Push a frame of args, locals, body and function call args
	 * 
	 * @param args
	 * @param locals
	 * @param body
	 * @param fCallArgs
	 */
	public static void pushFrame(Dag args, Dag locals, Dag body, Dag fCallArgs) {
		argStack.push(args);
		localsStack.push(locals);
		bodyStack.push(body);
		parentStack.push(fCallArgs);
	}

	/**
	 * Pop the children of a procedure Dag
	 * 
	 * @param p
	 */
	public static void popProc(Dag p) {
		// Underflow is silently ignored here, unlike popFrame, where EmptyStackException
		// propagates.
		try {
			argStack.pop();
			localsStack.pop();
			if (p.getChildCount() > 7) {
				bodyStack.pop();
			}
		} catch (EmptyStackException exc) {
		}
	}

	/**
	 * Pop the current frame
	 */
	public static void popFrame() {
		argStack.pop();
		localsStack.pop();
		bodyStack.pop();
		parentStack.pop();
	}

	/**
	 * Write the specified procedure definition out in its linear form.
	 */
	public void printLinear(StringBuffer saveBuf, Dag term, WmiLPrintOptions options) {
		// DagBuilder.printing stays true while the text is built and is cleared after "end proc".
		DagBuilder.printing = true;
		int noChildren = term.getChildCount();
		pushProc(term);
		Dag body;

		saveBuf.append("proc ");

		saveBuf.append("(");
		// Parameters past paramCount are printed inside braces. A last counted parameter named "
		// $" is moved after them.
		int paramCount = getParamCount(term);
		Dag args = term.getChild(0);
		boolean hasDollar = false;
		int index = paramCount;
		if (paramCount > 0) {
			Dag last = args.getChild(paramCount - 1);
			if (DagUtil.isStringNamed(last, " $")) {
				hasDollar = true;
				index--;
			}
		}
		for (int i = 0; i < index; i++) {
			DagBuilder.appendDagWithOptions(saveBuf, args.getChild(i), options);
			if (i < args.getChildCount() - 1) {
				saveBuf.append(", ");
			}
		}
		if (args.getChildCount() > paramCount) {
			saveBuf.append("{ ");
			for (int i = paramCount; i < args.getChildCount(); i++) {
				DagBuilder.appendDagWithOptions(saveBuf, args.getChild(i), options);
				if (i < args.getChildCount() - 1) {
					saveBuf.append(", ");
				}
			}
			saveBuf.append(" }");
		}
		if (hasDollar) {
			if (args.getChildCount() > paramCount)
				saveBuf.append(", ");
			DagBuilder.appendDagWithOptions(saveBuf, args.getChild(index), options);
		}
		saveBuf.append(")");
		// A trailing return-type child is printed after "::" followed by ";".
		if (hasLastArgLeaf(term)) {
			Dag aPure = term.getChild(noChildren - 1);
			saveBuf.append("::");
			DagBuilder.appendDagWithOptions(saveBuf, aPure, options);
			saveBuf.append(";");
		}
		saveBuf.append(" ");
		// Now see if any of the options are used.
		Dag localVars = term.getChild(1);
		if (localVars.getChildCount() > 0) {
			saveBuf.append("local ");
			DagBuilder.appendDagWithOptions(saveBuf, localVars, options);
			saveBuf.append("; ");
		}
		// A single option prints "option" and several print "options".
		Dag optionList = term.getChild(2);
		if (optionList.getChildCount() > 0) {
			if (optionList.getChildCount() > 1) {
				saveBuf.append("options ");
			} else {
				saveBuf.append("option ");
			}
			DagBuilder.appendDagWithOptions(saveBuf, optionList, options);
			saveBuf.append("; ");
		}
		Dag globalVars = term.getChild(6);
		if (globalVars.getChildCount() > 0) {
			saveBuf.append("global ");
			DagBuilder.appendDagWithOptions(saveBuf, globalVars, options);
			saveBuf.append("; ");
		}
		Dag description = term.getChild(5);
		// A non-branch description is always printed, and a branch description only when it is
		// non-empty.
		if (!(description instanceof BranchDag)
				|| description.getChildCount() > 0) {
			saveBuf.append("description ");
			DagBuilder.appendDagWithOptions(saveBuf, description, options);
			saveBuf.append("; ");
		}

		body = term.getChild(3);
		if (body.getChildCount() > 0) {
			DagBuilder.appendDagWithOptions(saveBuf, body, options);
			saveBuf.append(" ");
		}
		Dag remember = term.getChild(4);
		if (remember != null) {
			DagBuilder.appendDagWithOptions(saveBuf, remember, options);
			// A type-29 remember child gets a trailing space only when it has children. Any other
			// type always gets one.
			if (remember.getType() == 29) {
				if (remember.getChildCount() > 0) {
					saveBuf.append(" ");
				}
			} else {
				saveBuf.append(" ");
			}
		}
		saveBuf.append("end proc");
		popProc(term);
		DagBuilder.printing = false;
	}

	/**
	 * The number of parameters of a MAPLE procedure for a specified DAG
	 * 
	 * @param dag
	 * @return the parameter count
	 */
	static public int getParamCount(Dag dag) {
		// The count defaults to the size of child 0. A ninth child that is a non-E expseq with a
		// type-2 first child overrides it with that child's label, parsed by Integer.parseInt.
		int nbC = dag.getChild(0).getChildCount();
		if (dag.getChildCount() > 8) {
			Dag dTmp = dag.getChild(8);
			if (dTmp != null && !DagUtil.isConstantE(dTmp)
					&& DagUtil.isExpseq(dTmp)) {
				Dag pCountDag = dTmp.getChild(0);
				if (pCountDag.getType() == 2) {
					nbC = Integer.parseInt(pCountDag.getLabel());
				}
			}
		}
		return nbC;
	}

	/**
	 * Pretty printer for the Procedure DAG type
	 */
	public Node2 layout(PrintContext context, Dag term) {

		Node2 pretty = null;
		// Push the procedure's children so that its arguments and locals can
		// be resolved while rendering; they are popped when rendering is done.
		pushProc(term);

		context.enterNested();

		pretty = TemplateBuilder.build(context, term);

		// Make sure to pop/exit to clean up
		context.exitNested();
		popProc(term);

		return pretty;
	}
}
