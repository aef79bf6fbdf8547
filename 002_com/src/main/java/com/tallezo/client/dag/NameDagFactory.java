/*
 * Handles leaf nodes of type 8 that hold a name string. It builds them through a constructor that
 * interns their data, decides when a name must be wrapped in backquotes, and renders it as text or
 * as a layout box. Quoting combines two fixed sets with a character scan, and whether a formatter
 * reports being inside a procedure changes the result. updateContext stores the showassumed
 * setting in a static field, and createLayout later uses whichever value was applied last.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

import java.util.HashMap;
import java.util.HashSet;

public class NameDagFactory extends TextDagFactory {

	public static final String NAME_QUOTE = "`";
	/**
	 * Maps each name's data to the first equal instance seen, with key and value being the same
	 * object, so later equal names share it.
	 */
	private static HashMap names = new HashMap();
	private static final DagConstructor constructor = new NameConstructor();
	private static final int DEFAULT_SHOW_ASSUMED = 0;

	/**
	 * Shared by every instance. The values 0 and 2 strip a trailing '~' in layouts, and 2 also
	 * queues an assumption label.
	 */
	private static int showAssumedValue = DEFAULT_SHOW_ASSUMED;

	public static Dag createNameDag(String content) {
		return Dag.createDag(8, null, content, true);
	}

	public NameDagFactory() {
		super(8);
	}

	public DagConstructor getConstructor() {
		return constructor;
	}

	/**
	 * Reads the showassumed interface property from the render context.
	 */
	public void updateContext(DagRenderContext contextRef) {
		showAssumedValue = contextRef.getInterfaceProperty("showassumed", DEFAULT_SHOW_ASSUMED);
	}

	/**
	 * Ignores the children argument and always returns a leaf, attributed or plain as the flag
	 * asks.
	 */
	private static class NameConstructor extends DagConstructor {

		// shares one data instance between all names with equal content
		public Dag createDag(int dagType, Dag[] children, Object data, boolean isAttributedData) {
			Dag dag;
			Object newData;
			Object current = names.get(data);
			if (current != null) {
				newData = current;
			} else {
				newData = data;
				names.put(data, data);
			}
			if (isAttributedData) {
				dag = new AttributedLeafDag(dagType, newData);
			} else {
				dag = new LeafDag(dagType, newData);
			}

			return dag;
		}
	}

	// names that are always quoted
	private static HashSet quotedNames = new HashSet();

	// names that are quoted only inside procedures
	private static HashSet quotedOnlyInProcs = new HashSet();

	static {
		// always quoted
		quotedNames.add("<,>");
		quotedNames.add("<|>");

		// only in procs
		quotedOnlyInProcs.add("mod");
		quotedOnlyInProcs.add("RTABLE");
		// The empty name is quoted inside procedures by isQuotationNeeded, and linePrint quotes it
		// everywhere.
		quotedOnlyInProcs.add("");
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		LayoutBox box;

		// Nodes with children get a null box, which callers must handle.
		if (dag.getLength() != 0) {
			box = null;
		} else {
			String name = dag.getData();
			// For "x~", setting 0 lays out x, 1 keeps x~, and 2 lays out x and adds one label job
			// for x unless the formatter already holds one.
			if (name.endsWith("~")) {
				if (showAssumedValue == 0 || showAssumedValue == 2) {
					name = name.substring(0, name.length() - 1);
				}
				if (showAssumedValue == 2 && formatter.containsJobForIdentifier(name) == false) {
					formatter.addPostLayoutJob(name, new AbstractFormatter.AssumptionLabelJob(formatter, name));
				}
			}
			// The check tests the node's original data, so a trailing '~' is still part of the
			// tested name.
			if (isQuotationNeeded(formatter, dag)) {
				StringBuffer buffer = new StringBuffer(NAME_QUOTE);
				buffer.append(name);
				buffer.append(NAME_QUOTE);
				name = buffer.toString();
			}

			box = createBox(formatter, name);
			box.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
		}

		return box;
	}

	protected static boolean isQuotationNeeded(Dag dag) {
		return isQuotationNeeded(null, dag);
	}

	/**
	 * Returns whether or not we have to quote the variable name for the entire expression.
	 * 
	 * @param formatter
	 *            the formatter in use, or null
	 * @param dag
	 *            the name dag
	 * 
	 * @return true if the name has to be quoted
	 */
	protected static boolean isQuotationNeeded(LayoutFormatter formatter, Dag dag) {
		boolean isQuotationNeeded = false;

		String data = dag.getData();
		// This only means that a formatter was supplied; the formatter's own isInProc decides the
		// procedure-specific cases.
		boolean inProc = (formatter != null);

		if (quotedNames.contains(data)) {
			return true;
		}

		if (formatter != null && formatter.isInProc() && quotedOnlyInProcs.contains(data)) {
			return true;
		}

		if (data.equals("")) {
			isQuotationNeeded = false;
		} else {
			int currentIndex = 0;
			int length = data.length();
			char firstChar = data.charAt(currentIndex);

			// Scans the longest run of characters allowed for the name's leading form, and quoting
			// is needed when the scan stops short. For "abc1" the scan reaches 4 of 4, so no
			// quotes are needed; for "a b" it stops at 1 of 3. A leading digit, as in "2x", never
			// advances the scan, so that name is quoted.
			if (Character.isLetter(firstChar) || firstChar == '_') {
				currentIndex++;
				while (currentIndex < length
						&& (Character.isLetterOrDigit(data.charAt(currentIndex)) || data.charAt(currentIndex) == '_'
								|| data.charAt(currentIndex) == '~' || data.charAt(currentIndex) == ':')) {
					currentIndex++;
				}
			} else if (firstChar == '%') {
				currentIndex++;
				while (currentIndex < length
						&& (Character.isLetterOrDigit(data.charAt(currentIndex)) || data.charAt(currentIndex) == '_'
								|| data.charAt(currentIndex) == '$' || data.charAt(currentIndex) == '?')) {
					currentIndex++;
				}
			} else if (firstChar == '~') {
				currentIndex++;
				while (currentIndex < length
						&& (Character.isLetterOrDigit(data.charAt(currentIndex)) || data.charAt(currentIndex) == '$' || data
								.charAt(currentIndex) == '_')) {
					currentIndex++;
				}
			}

			if (firstChar == '&') {
				// Names starting with '&' are quoted when no formatter is given or when the
				// formatter is inside a procedure.
				isQuotationNeeded = (inProc && formatter.isInProc() || !inProc);
			} else {
				// check to see if only part of the string is quoted
				isQuotationNeeded = (currentIndex != length);

				// With a formatter that is outside a procedure, an otherwise quotable name is
				// printed bare.
				if (isQuotationNeeded && inProc) {
					isQuotationNeeded = formatter.isInProc();
				}
			}
		}

		return isQuotationNeeded;
	}

	public void linePrint(StringBuffer buffer, Dag dag) {
		boolean inTick = false;

		String content;
		content = dag.getData();

		// names starting with "Copyright" are always quoted
		if (content.startsWith("Copyright")) {
			inTick = true;
		}

		// No formatter is passed here, so only the always-quoted set and the character scan apply.
		if (!inTick && isQuotationNeeded(dag)) {
			inTick = true;
		}

		// Empty content is always quoted. Otherwise a trailing '~' is dropped after the quoting
		// decision, so "a b~" prints as `a b`.
		if (content.length() == 0) {
			inTick = true;
		} else if (content.length() > 0 && content.lastIndexOf('~') == content.length() - 1) {
			content = content.substring(0, content.length() - 1);
		}

		if (inTick) {
			buffer.append(NAME_QUOTE);
		}

		buffer.append(content);

		if (inTick) {
			buffer.append(NAME_QUOTE);
		}
	}

	private static boolean isKeyWord(String contents) {
		return FunctionDagFactory.specialFunctionMap.containsKey(contents)
				|| FunctionDagFactory.keywords.contains(contents);
	}

}
