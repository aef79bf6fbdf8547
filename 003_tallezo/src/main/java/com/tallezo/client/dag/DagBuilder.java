/*
 * Decodes a compact character encoding into Dag trees, re-encodes and prints those trees, and lays
 * them out as pretty-printer boxes. Every operation dispatches on a dag's numeric type to one
 * factory per type. The static initializer builds the opcode name list, the character-code-to-type
 * table and the factory array, which it loads by reflection from class names in this package.
 * Parsing shares a numbered dag table and a recursion counter, and parseBytes resets both when it
 * finishes. Formatting keeps a backref builder in a static field for the length of one call, and
 * rendering appends shared-subexpression labels and assumption clauses after the main box.
 */
package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.client.DagSession;
import com.tallezo.client.preprocessor.LookupTable;
import com.tallezo.client.prettyprinter.Alignment;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Marker;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SharedRef;
import com.tallezo.client.prettyprinter.SubexpressionCache;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.WmiByteArrayInputStream;
import com.tallezo.util.encoder.KernelEncoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DagBuilder
{
	String intposText = "INTPOS(1)";
	String intnegText = "INTNEG(1)";
	static String inputErrorMessage;
	static HandleAssumptionPostProcessor assumptionPostProcessor;
	/**
	 * Maps each opcode name to its position in opcodeNames; loadOpcodeIndex fills it, and
	 * fromXmlNode uses it to turn element tag names into dag types.
	 */
	public static HashMap opcodeIndex;
	/**
	 * Position i names the opcode whose factory class sits at the same position in
	 * factoryClassNames, so index 8 "name" goes with NameDagFactory; index 0 is empty.
	 */
	public static final String[] opcodeNames;
	public static String[] factoryClassNames;
	protected static SelectionState assumptionSeparator;
	protected static SelectionState assumptionTerminator;
	static Dag defaultDag;
	static Dag emptyDag;
	/**
	 * Indexed by dag type. Slot 0 stays null because loadFactories starts at 1, and a slot also
	 * stays null if its class cannot be loaded or instantiated.
	 */
	static AbstractDagFactory[] factories;
	/**
	 * Number of dags registered in the current parse; parseBytes sets it to 0 before decoding.
	 */
	static int dagCount;
	/**
	 * Holds dags registered during a parse; callers address it 1-based, so number n lives in
	 * vector slot n-1.
	 */
	private static Vector dagTable;
	private static BackrefBuilder backrefBuilder;
	private static boolean backrefEnabled;
	static boolean printing;
	/**
	 * Nesting depth kept by enterRecursion and exitRecursion; parseBytes sets it back to 0 after
	 * each parse.
	 */
	private static int recursionDepth;
	private static final char[] digitChars;
	/**
	 * Shared scratch buffer for readDigitString, which guards it by synchronizing on the buffer
	 * itself.
	 */
	private static StringBuffer digitBuffer;
	private static char[] hexChars;
	private static StringBuffer stringBuffer;
	
	static void loadOpcodeIndex() {
		for (int i = 0; i < DagBuilder.opcodeNames.length; i++) {
			DagBuilder.opcodeIndex.put(DagBuilder.opcodeNames[i], new Integer(i));
		}
	}
	
	/**
	 * Prefixes each name with this package, then loads and instantiates the class. Any exception
	 * is swallowed and leaves that slot null, so a later call through that slot throws
	 * NullPointerException.
	 */
	static void loadFactories() {
		int count = 0;
		DagBuilder.factories = new AbstractDagFactory[DagBuilder.factoryClassNames.length];
		for (int i = 1; i < DagBuilder.factoryClassNames.length; ++i) {
			try {
				final StringBuffer name = new StringBuffer();
				name.append("com.tallezo.client.dag.");
				name.append(DagBuilder.factoryClassNames[i]);
				final Class cl = Class.forName(name.toString());
				final Object f = cl.newInstance();
				DagBuilder.factories[i] = (AbstractDagFactory)f;
				++count;
			}
			catch (Exception ex) {}
		}
		// These copies are taken only after the factory array exists.
		DagBuilder.defaultDag = DagConstants.DEFAULT_DAG;
		DagBuilder.emptyDag = DagConstants.EMPTY_DAG;
	}
	
	/**
	 * Throws DotMParseError once the depth passes 600, that is on the 601st nested entry without a
	 * matching exit, so each call must be paired with exitRecursion.
	 */
	public static void enterRecursion() throws ArrayIndexOutOfBoundsException {
		++DagBuilder.recursionDepth;
		if (DagBuilder.recursionDepth > 600) {
			throw new DotMParseError("Too many levels of recursion for display");
		}
	}
	
	public static void exitRecursion() {
		--DagBuilder.recursionDepth;
	}
	
	public static void setDagAt(final Dag dag, final int index) {
		DagBuilder.dagTable.set(index - 1, dag);
	}
	
	public static Dag getDagAt(final int index) {
		return (Dag)DagBuilder.dagTable.get(index - 1);
	}
	
	/**
	 * Reserves a slot holding PLACEHOLDER_DAG and returns its 1-based number; the first call in a
	 * parse returns 1, and setDagAt(d, 1) later replaces vector slot 0. The count and the table
	 * stay in step because the table is empty whenever parseBytes resets the count.
	 */
	public static int registerDag() {
		DagBuilder.dagTable.add(DagConstants.PLACEHOLDER_DAG);
		return ++DagBuilder.dagCount;
	}
	
	/**
	 * String.getBytes() uses the platform default charset.
	 */
	public static synchronized Dag parseString(final String source) throws IOException {
		return parseBytes(source.getBytes());
	}
	
	/**
	 * A DotMParseError does not propagate: it becomes a name leaf carrying the error message. An
	 * IOException still propagates.
	 */
	public static synchronized Dag parseBytes(final byte[] source) throws IOException {
		DagBuilder.dagCount = 0;
		final WmiByteArrayInputStream buffer = new WmiByteArrayInputStream(source);
		Object err = null;
		Dag dag;
		try {
			dag = readDag(buffer);
			buffer.available();
		}
		catch (DotMParseError e) {
			dag = NameDagFactory.newNameLeaf(((DotMParseError)e).getMessage());
		}
		finally {
			if (DagBuilder.dagTable.size() > 400) {
				DagBuilder.dagTable.setSize(400);
			}
			DagBuilder.dagTable.clear();
			DagBuilder.recursionDepth = 0;
		}
		return dag;
	}
	
	/**
	 * Reads one type character and builds the dag it introduces, recursing for any trailing dag.
	 * The end of the stream gives PLACEHOLDER_DAG. Because code is ch - 32, '!' (33) is code 1,
	 * and a character at or below space gives a code of 0 or less, so the method returns null.
	 */
	public static Dag readDag(final WmiByteArrayInputStream stream) throws IOException {
		Dag result = null;
		final int ch = stream.read();
		if (ch == -1) {
			return DagConstants.PLACEHOLDER_DAG;
		}
		final int code = ch - 33 + 1;
		ProcDagFactory.observeChar((char)ch);
		int type = 0;
		boolean readRight = false;
		if (code > 0) {
			try {
				// Codes 84 and 74 bypass the table and go straight to type 34, the ProcDagFactory
				// slot by the names list.
				if (code == 84 || code == 74) {
					type = 34;
				}
				else if (code < CharCodeTable.CODE_TO_TYPE.length) {
					type = CharCodeTable.CODE_TO_TYPE[code];
				}
				else {
					// For a code past the end of the table the param dag is the whole result: type
					// stays 0, so no factory read and no trailing dag follow.
					result = ParamDagFactory.makeSpecialParam(code);
				}
				// values above 60 select special forms; the remaining ones are followed by a trailing dag
				if (type > 60) {
					// Values 104 to 109 are the entries set by initCharTable. Four of them read
					// their dag directly and set type to 0 to skip the generic read; 106 and 107
					// only redirect to factories 31 and 32.
					switch (type) {
						case 104: {
							result = DagBuilder.factories[34].readTagged(stream, 8);
							type = 0;
							break;
						}
						case 105: {
							result = DagBuilder.factories[31].read(stream);
							// A dag read by the factory at index 31 is retyped as 33.
							result.setType(33);
							type = 0;
							break;
						}
						case 106: {
							type = 31;
							break;
						}
						case 107: {
							type = 32;
							break;
						}
						case 108: {
							result = DagBuilder.factories[38].readTagged(stream, 0);
							type = 0;
							break;
						}
						case 109: {
							result = DagBuilder.factories[34].readTagged(stream, 9);
							type = 0;
							break;
						}
						default: {
							// Any other value above 60 maps to value - 57 and also takes a
							// trailing dag; for example, 61 reads with factory 4 and then reads
							// one more dag as its extra.
							readRight = true;
							type -= 57;
							break;
						}
					}
				}
				if (type > 0) {
					result = DagBuilder.factories[type].read(stream);
				}
				if (readRight) {
					// The trailing dag starts right after this dag's own encoding in the stream.
					result.setExtra(readDag(stream));
				}
			}
			catch (NullPointerException e2) {
				result = DagConstants.PLACEHOLDER_DAG;
			}
			catch (ArrayIndexOutOfBoundsException e3) {
				throw new DotMParseError("...");
			}
		}
		return result;
	}
	
	public static synchronized String formatDag(final Dag dag) {
		return formatDagWithBackrefs(dag, true);
	}
	
	/**
	 * A BackrefBuilder is created only when backrefs are requested and the dag has more than one
	 * child or an extra. Factories can reach it through getBackrefBuilder while printing, and the
	 * field is set back to null after printing returns. The static state is the reason this method
	 * is synchronized.
	 */
	public static synchronized String formatDagWithBackrefs(final Dag dag, final boolean useBackrefs) {
		DagBuilder.backrefEnabled = useBackrefs;
		DagBuilder.backrefBuilder = (DagBuilder.backrefEnabled && (dag.getChildCount() > 1 || dag.getExtra() != null) ? (DagBuilder.backrefBuilder = new BackrefBuilder(dag)) : null);
		dag.invalidateHash();
		final StringBuffer out = new StringBuffer();
		appendDag(out, dag);
		DagBuilder.backrefBuilder = null;
		return out.toString();
	}
	
	public static boolean isBackrefEnabled() {
		return DagBuilder.backrefEnabled;
	}
	
	public static BackrefBuilder getBackrefBuilder() {
		return DagBuilder.backrefBuilder;
	}
	
	/**
	 * Appends nothing when either argument is null; otherwise the factory for the dag's type
	 * writes its encoding.
	 */
	public static void appendDag(final StringBuffer buffer, final Dag r) {
		if (r != null && buffer != null) {
			final int type = r.getType();
			DagBuilder.factories[type].print(buffer, r);
		}
	}
	
	public static Dag fromDocument(final Document doc) {
		Dag dag = null;
		return fromXmlNode(doc.getDocumentElement());
	}
	
	/**
	 * The element's tag must be a key in opcodeIndex, otherwise unboxing the null lookup throws
	 * NullPointerException. Element children are converted recursively in document order, and the
	 * "data" attribute becomes the label.
	 */
	static Dag fromXmlNode(final Node node) {
		final NamedNodeMap attrs = node.getAttributes();
		final NodeList children = node.getChildNodes();
		final String name = node.getNodeName();
		int i = -1;
		final int opCode = (Integer)opcodeIndex.get(name);
		Node data = attrs.getNamedItem("data");
		int childCount = 0;
		for (i = 0; i < children.getLength(); ++i) {
			if (children.item(i) instanceof Element) {
				++childCount;
			}
		}
		Dag child = null;
		Dag[] rep = new Dag[childCount];
		int j = 0;
		for (int k = 0; k <= children.getLength(); ++k) {
			if (children.item(k) instanceof Element) {
				rep[j++] = fromXmlNode(children.item(k));
			}
		}
		// A node with data but no element children gets a null child array rather than an empty
		// one.
		if (data != null && childCount == 0) {
			rep = null;
		}
		return Dag.create(opCode, rep, (data != null) ? data.getNodeValue() : null, true);
	}
	
	/**
	 * A null dag gives the default 20; otherwise the factory for the dag's type supplies the
	 * value. The next two methods follow the same pattern.
	 */
	public static int getDagLength(final Dag dag) {
		int length = 20;
		if (dag != null) {
			final int type = dag.getType();
			length = DagBuilder.factories[type].getPriorityOf(dag);
		}
		return length;
	}
	
	public static int getDagWidth(final Dag dag, final PrintContext pc) {
		int width = 20;
		if (dag != null) {
			final int type = dag.getType();
			width = DagBuilder.factories[type].getPriorityForLayout(dag, pc);
		}
		return width;
	}
	
	public static int getDagPrintWidth(final Dag dag, final WmiLPrintOptions options) {
		int width = 20;
		if (dag != null) {
			final int type = dag.getType();
			width = DagBuilder.factories[type].getPriorityWithOptions(dag, options);
		}
		return width;
	}
	
	/**
	 * Returns null when the factories are not loaded yet or the slot for this type is empty.
	 */
	public static DagConstructor getConstructor(final int type) {
		final AbstractDagFactory f = (DagBuilder.factories != null) ? DagBuilder.factories[type] : null;
		return (f != null) ? f.getConstructor() : null;
	}
	
	public static void configureFactory(final int type, final DagRenderContext rc) {
		final AbstractDagFactory f = (DagBuilder.factories != null) ? DagBuilder.factories[type] : null;
		if (f != null) {
			f.configure(rc);
		}
	}
	
	/**
	 * Reads length units. Bytes 33 to 122 are kept as they are, '~' gives a space, and '|' is
	 * followed by a short integer that becomes the character code; any other byte, including -1 at
	 * end of stream, is dropped but still counts. For example, "A~B" with length 3 gives "A B".
	 * The escape's integer bytes are extra and do not count toward length.
	 */
	public static String readString(final InputStream istream, final int length) throws IOException {
		final StringBuffer buf = new StringBuffer();
		for (int i = 0; i < length; ++i) {
			char ch = (char)readByte(istream);
			if (ch > ' ' && ch < '{') {
				buf.append(ch);
			}
			else if (ch == '~') {
				buf.append(' ');
			}
			else if (ch == '|') {
				buf.append((char)readShortInteger(istream));
			}
		}
		String result = null;
		result = buf.toString();
		// When the runtime locale supplies a kernel encoder, the decoded text passes through it
		// before being returned.
		final KernelEncoder enc = RuntimeLocale.getKernelEncoder();
		if (enc != null) {
			result = enc.encode(result, true);
		}
		return result;
	}
	
	/**
	 * Writes the inverse of readString. A space becomes '~', and any other character outside 33 to
	 * 122 becomes '|' plus its code, so a newline (10) writes "|+" and '{' (123) writes "|fr".
	 */
	public static void writeString(final StringBuffer buf, final String str) {
		for (int i = 0; i < str.length(); ++i) {
			char ch = str.charAt(i);
			if (ch > ' ' && ch < '{') {
				buf.append(ch);
			}
			else if (ch == ' ') {
				buf.append("~");
			}
			else {
				buf.append("|");
				writeInteger(buf, ch);
			}
		}
	}
	
	/**
	 * Returns -1 at end of stream; callers treat that value like any other byte.
	 */
	public static int readByte(final InputStream stream) throws IOException {
		final int b = stream.read();
		return b;
	}
	
	/**
	 * The buffer is emptied only after its capacity has grown past 1000, because readDigitsInto
	 * sets the length itself on each call.
	 */
	public static String readDigitString(final InputStream stream, final int length) throws IOException {
		String result = null;
		synchronized (DagBuilder.digitBuffer) {
			readDigitsInto(stream, length, DagBuilder.digitBuffer);
			result = DagBuilder.digitBuffer.toString();
			if (DagBuilder.digitBuffer.capacity() > 1000) {
				DagBuilder.digitBuffer.setLength(0);
			}
		}
		return result;
	}
	
	/**
	 * Fills buf from right to left, with length as the number of digits wanted. A byte from 33 to
	 * 42 gives one digit (byte - 33). If a pair arrives when only one position is left, its extra
	 * digit is inserted at the front, so the result can be one character longer than length.
	 */
	public static void readDigitsInto(final InputStream stream, int length, final StringBuffer buf) throws IOException {
		buf.setLength(length);
		int n = 0;
		while (length > 0) {
			final int nextByte = readByte(stream);
			if (nextByte < 33 || nextByte >= 43) {
				// a byte from 43 on carries two digits; n * 52429 >>> 19 is n / 10
				n = nextByte - 43;
				final int h = n * 52429 >>> 19;
				// Computes n - 10*h with shifts; for byte 'z' (122), n is 79, h is 7 and l is 9,
				// which writes "79".
				final int l = n - ((h << 3) + (h << 1));
				buf.setCharAt(--length, DagBuilder.digitChars[l]);
				n = h;
				if (n > 0) {
					final int h2 = n * 52429 >>> 19;
					final int l2 = n - ((h2 << 3) + (h2 << 1));
					if (length > 0) {
						buf.setCharAt(--length, DagBuilder.digitChars[l2]);
					}
					else {
						buf.insert(0, DagBuilder.digitChars[l2]);
					}
				}
				else if (length > 0) {
					buf.setCharAt(--length, '0');
				}
				else {
					buf.insert(0, '0');
				}
			}
			else {
				buf.setCharAt(--length, DagBuilder.digitChars[nextByte - 33]);
			}
		}
	}
	
	/**
	 * Returns the index just past one encoded integer in the layout writeInteger produces. An
	 * optional '~' comes first, then one character; if that character is outside '!' to 'Z', the
	 * method keeps consuming while the previous character lay in '[' to 'k'. For "fr", 'f' is in
	 * range, 'r' is consumed and ends the token, and the method returns index + 2.
	 */
	public static int skipToken(final String source, final int index) {
		int i = index;
		char id = source.charAt(i);
		if (id == '~') {
			id = source.charAt(++i);
		}
		++i;
		if (id < '!' || id > 'Z') {
			while (id >= '[' && id <= 'k') {
				id = source.charAt(i++);
			}
		}
		return i;
	}
	
	/**
	 * Reads the inverse of writeInteger. A leading '~' (126) negates the result, and 33 to 90 is a
	 * one-byte value from 0 to 57. Longer values come as 4-bit groups, lowest first, each adding
	 * (b - 91) << mult, and a final byte from 107 to 122 adds the last group. For "fr": 'f' adds
	 * 11, then 'r' adds 7 << 4, giving 123.
	 */
	public static int readShortInteger(final InputStream stream) throws IOException {
		int n = 0;
		int mult = 0;
		int scale = 0;
		int b = readByte(stream);
		if (b == 126) {
			scale = -1;
			b = readByte(stream);
		}
		else {
			scale = 1;
		}
		if (b >= 33 && b <= 90) {
			return scale * (b - 33);
		}
		while (b >= 91 && b <= 107) {
			// mult may reach 32; one more continuation byte after that throws IOException.
			if (mult > 32) {
				throw new IOException("short integer too large for this system");
			}
			n += b - 91 << mult;
			b = readByte(stream);
			mult += 4;
		}
		if (b >= 107 && b < 123) {
			n += b - 107 << mult;
		}
		else {
			throw new DotMParseError(new StringBuffer().append("invalid character in short integer encoding ").append(b).append(" ").append((char)b).toString());
		}
		return n * scale;
	}
	
	/**
	 * Writes the 64 raw IEEE bits as 16 uppercase hex digits, most significant first; for example,
	 * 1.0 gives "3FF0000000000000".
	 */
	public static void writeDoubleHex(final double d, final StringBuffer buf) {
		final long l = Double.doubleToRawLongBits(d);
		for (int i = 15; i >= 0; --i) {
			final int b = (int)(l >> i * 4 & 0xFL);
			buf.append(DagBuilder.hexChars[b]);
		}
	}
	
	/**
	 * Inverts TYPE_TO_CODE into CODE_TO_TYPE, then overrides six codes with the values 104 to 109
	 * that readDag treats as special forms. It must run before the first readDag, which is why the
	 * static initializer calls it first.
	 */
	static void initCharTable() {
		for (int i = 1; i < CharCodeTable.TYPE_TO_CODE.length; ++i) {
			CharCodeTable.CODE_TO_TYPE[CharCodeTable.TYPE_TO_CODE[i]] = (byte)i;
		}
		CharCodeTable.CODE_TO_TYPE[26] = 104;
		CharCodeTable.CODE_TO_TYPE[51] = 105;
		CharCodeTable.CODE_TO_TYPE[53] = 106;
		CharCodeTable.CODE_TO_TYPE[54] = 107;
		CharCodeTable.CODE_TO_TYPE[55] = 108;
		CharCodeTable.CODE_TO_TYPE[50] = 109;
	}
	
	/**
	 * Labelling is turned on only when the session enables "labelling" and "prettyprint" is 1 or
	 * 2; "labelwidth" then sets the threshold in place of 20. After the main layout, the cache is
	 * drained oldest first. A SharedRefMarker contributes a label box and records label to key in
	 * the lookup table, a HandleAssumptionMarker goes to the post processor, and any other marker
	 * is skipped.
	 */
	public static Node2 renderDag(final PrintContext context, final Dag dag) {
		Node2 fullComposite = null;
		boolean useLocalTable = true;
		LookupTable lookupTable = null;
		Node2 sharedComposite = null;
		final DagRenderContext rc = context.getRenderContext();
		final DagSession session = (rc != null) ? rc.getRenderGraph() : null;
		boolean usingLabels = false;
		int labelThreshold = 20;
		if (session != null) {
			final int plain = 2;
			final int assigned = 1;
			final int ppMode = (int)session.getSetting("prettyprint");
			usingLabels = ((boolean)session.getSetting("labelling") && (ppMode == plain || ppMode == assigned));
			if (usingLabels) {
				labelThreshold = (int)session.getSetting("labelwidth");
			}
			lookupTable = session.getLookupTable();
		}
		// Resets the shared post processor's list and box for this render; end() clears them again
		// before returning.
		DagBuilder.assumptionPostProcessor.begin(context);
		final SubexpressionCache cache = context.getCache();
		if (usingLabels) {
			cache.findSharedDags(dag);
			cache.setEnabled(usingLabels);
			cache.setThreshold(labelThreshold);
		}
		Node2 dagNode = renderSubDag(context, dag);
		dagNode.setDag(dag);
		while (!cache.isEmpty()) {
			final Marker marker = cache.evictOldest();
			if (marker instanceof SharedRefMarker) {
				// The lookup table is cleared at most once per call, just before the first label
				// is stored, so a render that produces no labels keeps the earlier entries.
				if (useLocalTable && lookupTable != null) {
					lookupTable.clear();
					useLocalTable = false;
				}
				if (sharedComposite == null) {
					sharedComposite = new CompositeBox2();
				}
				final SharedRefMarker refmark = (SharedRefMarker)marker;
				sharedComposite.addChild(refmark.getBox());
				final SharedRef ref = refmark.getSharedRef();
				if (lookupTable != null) {
					lookupTable.put(ref.getLabel(), ref.getKey());
				}
			}
			else {
				if (!(marker instanceof HandleAssumptionMarker)) {
					continue;
				}
				DagBuilder.assumptionPostProcessor.addAssumption((HandleAssumptionMarker)marker);
			}
		}
		if (sharedComposite != null) {
			fullComposite = new CompositeBox2();
			fullComposite.addChild(dagNode);
			// Adds one right anchor for each gap between neighbouring label boxes; three boxes get
			// anchors 0 and 1.
			for (int i = 0; i < sharedComposite.getChildCount() - 1; ++i) {
				sharedComposite.visit(LayoutAnchor.getRightAnchor(i));
			}
			fullComposite.addChild(sharedComposite);
		}
		DagBuilder.assumptionPostProcessor.appendAssumptions();
		final Node2 assumptionsNode = DagBuilder.assumptionPostProcessor.getAssumptionsRenderable();
		if (assumptionsNode != null) {
			if (fullComposite == null) {
				fullComposite = new CompositeBox2();
				fullComposite.addChild(dagNode);
			}
			// Marks the composite with the terminator selection state whenever an assumptions
			// clause is added.
			fullComposite.setSelection(DagBuilder.assumptionTerminator);
			fullComposite.addChild(assumptionsNode);
		}
		if (fullComposite != null) {
			dagNode = fullComposite;
			// Links each child's trailing edge to the next child's leading edge; with the main
			// box, labels and assumptions, the links are 0 to 1 and 1 to 2.
			for (int i = 0; i < dagNode.getChildCount() - 1; ++i) {
				dagNode.visit(new LayoutAnchor(i, Alignment.TRAILING, i + 1, Alignment.LEADING));
			}
		}
		if (sharedComposite != null || assumptionsNode != null) {
			dagNode.setLineBreaker(LineBreakerFactory.getBreaker(15));
		}
		DagBuilder.assumptionPostProcessor.end();
		return dagNode;
	}
	
	/**
	 * Lays out the alternate when there is one but records the original dag on the node. When the
	 * cache is enabled, whatever cacheBox returns replaces the node.
	 */
	public static Node2 renderSubDag(final PrintContext context, final Dag dag) {
		Dag alt = dag.getAlternate();
		final SubexpressionCache cache = context.getCache();
		if (alt == null) {
			alt = dag;
		}
		final int type = alt.getType();
		Node2 node = DagBuilder.factories[type].layout(context, alt);
		node.setDag(dag);
		if (cache.getEnabled()) {
			node = cache.cacheBox(context, node, dag);
		}
		return node;
	}
	
	/**
	 * Expects the unwrapped dag to have a second child that itself has a first child; that child's
	 * label fills "Matrix(%id = ... )".
	 */
	public static String formatMatrixLabel(final Dag dag) {
		final Dag r = DagUtil.unwrapExpseq(dag);
		final StringBuffer buf = new StringBuffer();
		final String id = r.getChild(1).getChild(0).getLabel();
		buf.append("Matrix");
		buf.append("(");
		buf.append("%id = ");
		buf.append(id);
		buf.append(" )");
		return buf.toString();
	}
	
	public static synchronized String printDag(final Dag dag) {
		return printDagWithOptions(dag, new WmiLPrintOptions());
	}
	
	/**
	 * A null dag gives an empty string. Otherwise the alternate, when present, is printed in place
	 * of the dag.
	 */
	public static synchronized String printDagWithOptions(final Dag dag, final WmiLPrintOptions options) {
		final StringBuffer buf = new StringBuffer();
		if (dag != null) {
			final int type = dag.getType();
			final Object g = null;
			DagBuilder.printing = false;
			// A single-child expseq (type 29) prints its child's alternate, or the child when it has none.
			if (type == 29 && dag.getChildCount() == 1) {
				final Dag child = dag.getChild(0);
				final Dag childAlt = child.getAlternate();
				return printDagWithOptions((childAlt != null) ? childAlt : child, options);
			}
			Dag r = dag.getAlternate();
			if (r == null) {
				r = dag;
			}
			appendDagWithOptions(buf, r, options);
		}
		return buf.toString();
	}
	
	public static void appendPrintDag(final StringBuffer buf, final Dag dag) {
		appendDagWithOptions(buf, dag, new WmiLPrintOptions());
	}
	
	public static void appendDagWithOptions(final StringBuffer buffer, final Dag r, final WmiLPrintOptions options) {
		if (r == null) {
			return;
		}
		Dag dag = r.getAlternate();
		if (dag == null) {
			dag = r;
		}
		final int type = dag.getType();
		DagBuilder.factories[type].printLinear(buffer, dag, options);
	}
	
	/**
	 * Values from 0 to 57 take one character, '!' to 'Z', and a negative value takes a '~' prefix
	 * first. Larger values are written low nibble first: each group but the last adds 91 and the
	 * last adds 107, so 123 (0x7B) becomes 'f' then 'r'.
	 */
	public static void writeInteger(final StringBuffer buf, int n) {
		int base = 0;
		int b = 0;
		if (n < 0) {
			buf.append('~');
			n = -n;
		}
		if (n < 58) {
			buf.append((char)(n + 33));
		}
		else {
			while (n != 0) {
				final int hex = n & 0xF;
				n >>= 4;
				if (n == 0) {
					buf.append((char)(hex + 107));
				}
				else {
					buf.append((char)(hex + 91));
				}
			}
		}
	}
	
	/**
	 * Works from the right end of digits and writes at most two digits per character;
	 * readDigitsInto rebuilds them in the same right-to-left order. For "1285" with length 4, "85"
	 * exceeds 79, so only 5 is written ('&') and the 8 joins the next pair; "28" then writes 'G'
	 * and "1" writes '"'.
	 */
	public static void writeDigits(final StringBuffer buf, final String digits, int length) {
		while (length > 0) {
			if (length == 1) {
				final int digitValue = Integer.parseInt(digits.substring(length - 1, length));
				length -= writeDigitPair(-1, digitValue, buf);
            }
            else {
				final int digitValue = Integer.parseInt(digits.substring(length - 2, length));
				length -= writeDigitPair(digitValue / 10, digitValue % 10, buf);
			}
		}
	}
	
	/**
	 * A tens value of -1 forces a single-digit code. A pair is written as one character only if
	 * its value is at most 79, so that 43 + value stays at 'z' or below.
	 */
	private static int writeDigitPair(final int tens, final int ones, final StringBuffer buf) {
		if (tens > -1) {
			final int test = 10 * tens + ones;
			if (test <= 79) {
				buf.append((char)(43 + test));
				return 2;
			}
		}
		buf.append((char)(33 + ones));
		return 1;
	}
	
	/**
	 * Returns the dag's alternate when it has one. Otherwise it simplifies the children first,
	 * copying the dag only when some child actually changes, and then lets the type's factory
	 * prepare the result, where null from prepare means the dag itself.
	 */
	public static synchronized Dag simplifyDag(Dag dag) {
		final Dag cachedDag = null;
		final byte prepCount = 0;
		Dag nodeDag = (dag.hasAlternate() ? dag.getAlternate() : null);
		Dag rep = nodeDag;
		if (nodeDag == null) {
			int childCount = dag.getChildCount();
			final int type = dag.getType();
			// Types 34 and 39 push their proc or frame before the children are simplified, and
			// only the first 6 children are visited. The matching pop comes after prepare, so the
			// push is in effect for both the children and prepare.
			if (type == 34) {
				ProcDagFactory.pushProc(dag);
				childCount = 6;
			}
			else if (type == 39) {
				childCount = 6;
				ProcDagFactory.pushFrame(dag.getChild(0), dag.getChild(1), dag.getChild(7), dag.getChild(3));
			}
			Dag work = null;
			final Dag newChild = null;
			Dag reconstructed = null;
			if (dag.getChildCount() > 0) {
				for (int i = 0; i < childCount; ++i) {
					Dag child = dag.getChild(i);
					final int childType = child.getType();
					// A child of type 31, 32 or 33 is rebuilt with Dag.create before simplifying.
					// The rebuilt copy is stored only when simplifyDag returns a different object
					// from it.
					if (childType == 32 || childType == 31 || childType == 33) {
						child = Dag.create(childType, child.getChildren(), child.getLabel(), false);
					}
					if (child != null) {
						final Dag simpleChild = simplifyDag(child);
						if (simpleChild != child) {
							if (work == null) {
								work = dag.shallowCopy();
							}
							work.setChild(i, simpleChild);
						}
					}
				}
				if (work != null) {
					dag = work;
				}
			}
			rep = DagBuilder.factories[dag.getType()].prepare(dag);
			if (dag.getType() == 34) {
				ProcDagFactory.popProc(dag);
			}
			else if (dag.getType() == 39) {
				ProcDagFactory.popFrame();
			}
			if (rep == null) {
				rep = dag;
			}
		}
		return rep;
	}
	
	/**
	 * Uses the shared buffer under its own lock and empties it afterwards, so the next call starts
	 * from an empty buffer.
	 */
	public static String dagToString(final Dag dag) {
		String id = null;
		synchronized (DagBuilder.stringBuffer) {
			appendModuleName(dag, DagBuilder.stringBuffer);
			id = DagBuilder.stringBuffer.toString();
			DagBuilder.stringBuffer.setLength(0);
		}
		return id;
	}
	
	/**
	 * Looks for a child of type 20 whose first child is an AttributedLeafDag labelled
	 * "modulename". The value's name is inserted at the front, and the search then continues on
	 * the value's extra, stopping at the first match on each level. If A's extra names B, the text
	 * becomes "B:-A". Anything that is not a BranchDag, including null, ends the search.
	 */
	private static void appendModuleName(final Dag dag, final StringBuffer buf) {
		if (dag instanceof BranchDag) {
			final int childCount = dag.getChildCount();
			for (int i = 0; i < childCount; ++i) {
				final Dag child = dag.getChild(i);
				if (child.getType() == 20) {
					final Dag attrName = child.getChild(0);
					if (attrName instanceof AttributedLeafDag && attrName.getLabel().equals("modulename")) {
						final Dag value = child.getChild(1);
						if (buf.length() > 0) {
							buf.insert(0, ":-");
						}
						String name = null;
						if (value instanceof AttributedLeafDag) {
							name = ((AttributedLeafDag)value).getDisplayName();
						}
						else {
							name = value.getLabel();
						}
						buf.insert(0, name);
						appendModuleName(value.getExtra(), buf);
						break;
					}
				}
			}
		}
	}
	
	static {
		DagBuilder.inputErrorMessage = "Input Error at 4: unexpected end of input";
		DagBuilder.assumptionPostProcessor = new HandleAssumptionPostProcessor();
		DagBuilder.opcodeIndex = new HashMap();
		opcodeNames = new String[] { "", "intneg", "intpos", "rational", "float", "hfloat", "complex", "string", "name", "member", "tableref", "dcolon", "catenate", "power", "prod", "series", "sum", "zppoly", "function", "uneval", "equation", "inequat", "lesseq", "lessthan", "and", "not", "or", "xor", "implies", "expseq", "list", "local", "param", "lexical", "proc", "range", "set", "table", "rtable", "moddef", "module", "assign", "for", "if", "read", "save", "statseq", "stop", "error", "try", "return", "break", "next", "use", "binary", "hash", "backref", "garbage", "foreign", "control", "debug" };
		DagBuilder.factoryClassNames = new String[] { "", "IntnegDagFactory", "IntposDagFactory", "RationalDagFactory", "FloatDagFactory", "HfloatDagFactory", "ComplexDagFactory", "StringDagFactory", "NameDagFactory", "MemberDagFactory", "TablerefDagFactory", "DcolonDagFactory", "CatenateDagFactory", "PowerDagFactory", "ProdDagFactory", "SeriesDagFactory", "SumDagFactory", "ZppolyDagFactory", "FunctionDagFactory", "UnevalDagFactory", "EquationDagFactory", "InequatDagFactory", "LesseqDagFactory", "LessthanDagFactory", "AndDagFactory", "NotDagFactory", "OrDagFactory", "XorDagFactory", "ImpliesDagFactory", "ExpseqDagFactory", "ListDagFactory", "LocalDagFactory", "ParamDagFactory", "LexicalDagFactory", "ProcDagFactory", "RangeDagFactory", "SetDagFactory", "TableDagFactory", "RtableDagFactory", "ModdefDagFactory", "ModuleDagFactory", "AssignDagFactory", "ForDagFactory", "IfDagFactory", "ReadDagFactory", "SaveDagFactory", "StatseqDagFactory", "StopDagFactory", "ErrorDagFactory", "TryDagFactory", "ReturnDagFactory", "BreakDagFactory", "NextDagFactory", "UseDagFactory", "BinaryDagFactory", "HashTableDagFactory", "BackrefDagFactory", "GarbageDagFactory", "ForeignDagFactory", "ControlDagFactory", "DebugDagFactory" };
		assumptionSeparator = new SelectionState();
		assumptionTerminator = new SelectionState();
		// The name arrays must exist before loadFactories and loadOpcodeIndex read them, and the
		// character table must be ready before any parse.
		initCharTable();
		loadFactories();
		loadOpcodeIndex();
		DagBuilder.assumptionTerminator.setIndex(0);
		DagBuilder.assumptionTerminator.setLast(1);
		DagBuilder.assumptionTerminator.setActive(false);
		DagBuilder.assumptionTerminator.setState(4);
		DagBuilder.assumptionTerminator.setStops(new int[] { 0, 1, -10 });
		DagBuilder.assumptionTerminator.setEnds(new int[] { 0, 1, -10 });
		DagBuilder.assumptionSeparator.setActive(false);
		DagBuilder.assumptionSeparator.setState(4);
		DagBuilder.assumptionSeparator.setStops(new int[] { -10 });
		DagBuilder.assumptionSeparator.setEnds(new int[] { -10 });
		DagBuilder.dagTable = new Vector(400);
		DagBuilder.backrefEnabled = true;
		DagBuilder.printing = false;
		digitChars = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
		DagBuilder.digitBuffer = new StringBuffer();
		DagBuilder.hexChars = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		DagBuilder.stringBuffer = new StringBuffer();
	}
	
	/**
	 * Collects assumption boxes during one renderDag call and builds the "with assumptions on"
	 * clause from them. Calls must run in the order begin, addAssumption as often as needed,
	 * appendAssumptions once, then end.
	 */
	static class HandleAssumptionPostProcessor
	{
		Node2 assumptionsRenderable;
		LinkedList assumptionList;
		PrintContext assumptionContext;
		
		public HandleAssumptionPostProcessor() {
			this.assumptionList = new LinkedList();
		}
		
		public Node2 getAssumptionsRenderable() {
			return this.assumptionsRenderable;
		}
		
		public void begin(final PrintContext context) {
			this.assumptionsRenderable = null;
			this.assumptionList.clear();
			this.assumptionContext = context;
		}
		
		public void end() {
			this.assumptionsRenderable = null;
			this.assumptionList.clear();
			this.assumptionContext = null;
		}
		
		/**
		 * The header is created lazily from three text boxes on the first assumption, so a render
		 * without assumptions leaves getAssumptionsRenderable returning null.
		 */
		protected void addAssumption(final HandleAssumptionMarker assumptionMarker) {
			if (this.assumptionsRenderable == null) {
				this.assumptionsRenderable = new CompositeBox2();
				final Node2 withBox = BracketShape.createText(this.assumptionContext, "with ");
				final Node2 assumptionsBox = BracketShape.createText(this.assumptionContext, "assumptions ");
				final Node2 onBox = BracketShape.createText(this.assumptionContext, "on ");
				withBox.setLineBreaker(LineBreakerFactory.getBreaker(8));
				assumptionsBox.setLineBreaker(LineBreakerFactory.getBreaker(8));
				onBox.setLineBreaker(LineBreakerFactory.getBreaker(8));
				this.assumptionsRenderable.addChild(withBox);
				this.assumptionsRenderable.addChild(assumptionsBox);
				this.assumptionsRenderable.addChild(onBox);
				this.assumptionsRenderable.setSelection(DagBuilder.assumptionSeparator);
			}
			this.assumptionList.add(assumptionMarker.getAssumptionBox());
		}
		
		/**
		 * Separates items with ", " and puts " and " before the last one. Three assumptions give
		 * A, ", ", B, " and ", C, while a single assumption gets no separator. A second call would
		 * add the items again.
		 */
		protected void appendAssumptions() {
			if (this.assumptionsRenderable != null) {
				for (int i = 0; i < this.assumptionList.size(); ++i) {
					if (i != 0) {
						if (i == this.assumptionList.size() - 1) {
							this.assumptionsRenderable.addChild(BracketShape.createText(this.assumptionContext, " and "));
                        }
                        else {
							this.assumptionsRenderable.addChild(BracketShape.createText(this.assumptionContext, ", "));
						}
					}
					this.assumptionsRenderable.addChild((Node2)this.assumptionList.get(i));
				}
				// Adds a left anchor for each gap between neighbouring children, header boxes
				// included.
				for (int i = 0; i < this.assumptionsRenderable.getChildCount() - 1; ++i) {
					this.assumptionsRenderable.visit(LayoutAnchor.getLeftAnchor(i));
				}
			}
		}
	}
}
