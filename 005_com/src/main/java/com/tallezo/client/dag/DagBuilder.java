/*
 * Converts between the kernel's compact character-coded .m text and in-memory Dag trees, and sends
 * every per-type operation (reading, writing, precedence, line printing, layout, normalization) to
 * a factory picked by the dag's type code from a table built by reflection when the class loads.
 * Reading starts at create, which takes one leading character, maps it through the .m input table
 * to a type, and lets that factory read the rest, recursing for children and attributes. The
 * short-integer, digit, name and hex-double codecs here are the shared primitives used in both
 * directions. Parsing state (the backref vector, dag count, recursion depth and name-encoder
 * choice) is static and shared, so the top-level createDag methods reset it around each read and
 * are synchronized on the class. createNewLayoutBox lays out a dag, then drains the formatter's
 * post-layout queue to stack a subexpression-label legend and a "with assumptions on" line under
 * the expression.
 */
package com.tallezo.client.dag;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.preprocessor.PreprocessorSubstitutionTable;
import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.PostLayoutJob;
import com.tallezo.client.prettyprinter.PostLayoutJobQueue;
import com.tallezo.client.prettyprinter.SubexpressionLabelLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiByteArrayInputStream;
import com.tallezo.util.encoder.KernelEncoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class creates a DAG from the string returned from the Maple kernel, and creates the .m string
 * for Maple
 */
public class DagBuilder {

	/**
	 * Single shared instance; createNewLayoutBox re-initializes it at the start of every call and
	 * releases it at the end, so no assumptions carry from one layout to the next.
	 */
	private static HandleAssumptionPostProcessor assumptionHandler = new HandleAssumptionPostProcessor();

	 /**
	  * Element names indexed by dag type code, with slot 0 empty; createDagFromNode finds a type
	  * by searching this array. It has 63 entries against 65 in CLASS_NAMES, so types 63 and 64
	  * have factories but no element name.
	  */
	 public static final String[] ELEMENT_NAME =
			{"","intneg","intpos","rational","float","hfloat","complex",
					"string","name","member","tableref","dcolon","catenate","power","prod",
					"series","sum","zppoly","function","uneval","equation","inequat",
					"lesseq","lessthan","and","not","or","xor","implies","expseq","list",
					"local","param","lexical","proc","range","set","table","rtable",
					"moddef","module","assign","for","if","read","save","statseq",
					"stop","error","try","return","break","next","use","binary","hash",
					"backref","garbage", "foreign", "control","debug","record",
					"longmoddef"};
	
	// map from the INTERNAL codes to the name of the factory.  Indexed the same way as names,
	public static String[] CLASS_NAMES =
			{"","IntnegDagFactory","IntposDagFactory","RationalDagFactory","FloatDagFactory",
					"HfloatDagFactory","ComplexDagFactory","StringDagFactory","NameDagFactory",
					"MemberDagFactory","TablerefDagFactory","DcolonDagFactory","CatenateDagFactory",
					"PowerDagFactory","ProdDagFactory","SeriesDagFactory","SumDagFactory",
					"ZppolyDagFactory","FunctionDagFactory","UnevalDagFactory","EquationDagFactory",
					"InequatDagFactory","LesseqDagFactory","LessthanDagFactory","AndDagFactory",
					"NotDagFactory","OrDagFactory","XorDagFactory","ImpliesDagFactory",
					"ExpseqDagFactory","ListDagFactory","LocalDagFactory","ParamDagFactory",
					"LexicalDagFactory","ProcDagFactory","RangeDagFactory","SetDagFactory",
					"TableDagFactory","RtableDagFactory","ModdefDagFactory","ModuleDagFactory",
					"AssignDagFactory","ForDagFactory","IfDagFactory","ReadDagFactory",
					"SaveDagFactory","StatseqDagFactory","StopDagFactory","ErrorDagFactory",
					"TryDagFactory","ReturnDagFactory","BreakDagFactory","NextDagFactory",
					"UseDagFactory","BinaryDagFactory","HashTableDagFactory","BackrefDagFactory",
					"GarbageDagFactory","ForeignDagFactory", "ControlDagFactory" ,
					"DebugDagFactory", "RecordDagFactory", "LongModdefDagFactory",
					"PackedRecordDagFactory","SqueezedRecordDagFactory"};

	/**
	 * Caps how many leading children of a proc (type 34) or moddef (type 39) dag normalize visits;
	 * later children are left as they are.
	 */
	private static final int PROC_LAST_NORMALIZE_DAG = 6;                // Used for normalizing Procs
	public static final String ATTRIBUTE_LENGTH = "length";            // length attribute name
	public static final String ATTRIBUTE_DATA="data";
    private static int currentMark;
	/**
	 * Filled by readClasses with one factory per CLASS_NAMES entry; slot 0 and any class that
	 * failed to load stay null.
	 */
	static AbstractDagFactory factories[];                  // dag factories, indexed by dag type
	/**
	 * Number of slots handed out by dagCountPlus since the last reset, which is also the highest
	 * 1-based slot getDag can reach.
	 */
	static int dagCount; // how many, total? for current input stream
	static final int ORIGINALBACKREFARRAYSIZE=400;
	/**
	 * Backref table for the current read: slot n (1-based) lives at index n-1, and each slot holds
	 * DagConstants.EMPTY until putDag fills it.
	 */
	private static Vector<Dag> theDags = new Vector<Dag>(ORIGINALBACKREFARRAYSIZE); // dag set from the kernel

	/**
	 * Non-null only inside createDotm(Dag, StringBuffer, boolean), which builds it before writing
	 * and clears it afterwards; factories reach it through getBackrefs.
	 */
	private static BackrefBuilder backRefMap; // set only during writing
    /**
     * Last backref choice passed to createDotm, reported by getBackRefFlag.
     */
    private static boolean wantBackRef = true;;
	InputStream sr;
	
	/**
	 * Set back to false at the start of every lPrint.
	 */
	static boolean inProc = false;
	// controls recursion level of danger
	private static int depthCount=0;
	/**
	 * depthPlus throws once more than this many levels are open.
	 */
	private static final int MAXDEPTH=600;
	/**
	 * createDag(byte[], false) clears this for the length of that read so getName uses the old
	 * kernel encoder, and sets it again in its finally block.
	 */
	private static boolean isEighteenOrLater = true; // selects the kernel encoder used for names
	private static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
	/**
	 * Shared scratch buffer for parseDigits; every use there holds its monitor.
	 */
	private static StringBuffer digitsBuffer = new StringBuffer();
	/**
	 * Uppercase hex digits, matching the letters parseDouble accepts.
	 */
	private static char[] hexdigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A',
			'B', 'C', 'D', 'E', 'F'};    
	
	//===============================
	// SELECTION DATA
	//===============================
	
	protected static SelectionData assumptionStatementSelectionData = new SelectionData();
	/**
	 * Both selection-data objects are set up once in the static block and then shared by every
	 * container and assumption box that createNewLayoutBox builds.
	 */
	protected static SelectionData assumptionSelectionData = new SelectionData();
	
	static {
		// Fills the .m input table, then instantiates the factories; create needs both before any
		// input can be read.
		FillInputTable();
		readClasses();
		// setup the selection data for assumptions
		assumptionSelectionData.setFirstCaretPosition(0);
		assumptionSelectionData.setLastCaretPosition(1);
		assumptionSelectionData.setContextHelpAvailable(false);
		assumptionSelectionData.setSelectionCode(4);
		assumptionSelectionData.setTraversalNorthSouth(new int[]{0, 1, -10});
		assumptionSelectionData.setTraversalEastWest(new int[]{0, 1, -10});
		
		assumptionStatementSelectionData.setContextHelpAvailable(false);
		assumptionStatementSelectionData.setSelectionCode(4);
		assumptionStatementSelectionData.setTraversalNorthSouth(new int[]{-10});
		assumptionStatementSelectionData.setTraversalEastWest(new int[]{-10});
		
	}
	
	
	/**
	 * Instantiates the dag factory for each entry of CLASS_NAMES
	 **/
	private static void readClasses() {
		// fill the dagFactories array
		factories = new AbstractDagFactory[CLASS_NAMES.length];
		// Starts at 1 because slot 0 of CLASS_NAMES is empty; each name is resolved inside this
		// package.
		for (int i = 1; i < CLASS_NAMES.length; i++) {
			Class c;
			try {
				c = Class.forName("com.tallezo.client.dag." + CLASS_NAMES[i]);
				// Any failure to find or instantiate a class is caught and leaves that slot null,
				// so getConstructor and updateContext return nothing for that type.
				factories[i] = (AbstractDagFactory) c.newInstance();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * increment the depth count
	 **/
	public static void depthPlus()
			throws ArrayIndexOutOfBoundsException {
		// Counts open nesting levels of the current read; reset sets it back to zero.
		depthCount++;
		if (depthCount > MAXDEPTH) {
			// DotMParseError is unchecked, since it is thrown here outside the throws clause;
			// createDag(byte[], boolean) turns it into a name dag holding this message.
			throw new DotMParseError("Too many levels of recursion for display");
		}
	}
	
	/**
	 * Decrement depth count
	 **/
	public static void depthMinus() {
		depthCount--;
	}
	
	/**
	 * stick a dag into the vector.
	 **/
	public static void putDag(Dag thedag, int slot) {
		// Slots are 1-based as returned by dagCountPlus; the slot must already exist, or
		// Vector.set throws ArrayIndexOutOfBoundsException.
		theDags.set(slot - 1, thedag);
	}
	
	/**
	 * get a dag from the vector
	 **/
	public static Dag getDag(int n) {
		// Slot n sits at index n-1; the first slot given out after reset is 1, stored at index 0.
		return theDags.get(n - 1);
	}
	
	/**
	 * start a new entry in the array
	 **/
	public static int dagCountPlus() {
		// Appends an EMPTY placeholder so the slot exists before its dag is read, then returns the
		// new count as that slot's number; after reset the first call returns 1.
		theDags.add(DagConstants.EMPTY);
		return ++dagCount;
	}
	
	/**
	 * how many so far (for current input)
	 **/
	public static int getCount() {
		return dagCount;
	}
	
/*****************************
*****************************
*****    top level input routines    *****
*****************************
*****************************/
	/**
	 * Reads a string and returns a dag.
	 **/
	public static synchronized Dag createDag(String s) throws IOException {
		// Passes a null encoding on to StringTools.convertToInputStream.
		return createDag(s,null);
	}
	
	/**
	 * Reads a string and returns a dag
	 **/
	public static synchronized Dag createDag(String s, String encoding) throws IOException {
		// Clears shared parse state before the read so leftovers from another read cannot be
		// resolved as backrefs, and again after so this read's dags are not kept.
		reset();                // theDags, dagcount
		Dag theDag = create(StringTools.convertToInputStream(s,encoding));
		reset();
		return theDag;
	}
	
        /**
		 * Reads a byte buffer and returns a dag
		 **/
        public static synchronized Dag createDag(byte[] buff, boolean isNewStyle) throws IOException {
            // Old-style input switches getName to the old kernel encoder; the finally block
            // switches it back.
            if(!isNewStyle) isEighteenOrLater = false;
            // Only the count is zeroed before reading; theDags is cleared by the reset in the
            // finally block.
            dagCount=0;
            WmiByteArrayInputStream bsr =
                    new WmiByteArrayInputStream(buff);
            Dag theDag = null;
            try{
                theDag = create(bsr);
                bsr.available();
            }catch(DotMParseError dME){
				// A parse error from anywhere in the read (too deep, bad short integer, index out
				// of range) is returned as a name dag holding the message instead of propagating.
				theDag = NameDagFactory.createNameDag(dME.getMessage());
            }finally{
            if(theDags.size()>ORIGINALBACKREFARRAYSIZE) {
                theDags.setSize(ORIGINALBACKREFARRAYSIZE);
            }
			reset(); // removes all data
            if(!isNewStyle) isEighteenOrLater = true;
            }
            return theDag;
        }

	/**
	 * Reads the XML form of a dag and returns the dag. Each element is named by the ELEMENT_NAME of
	 * its dag type, its element children are the dag's children in document order, and the data
	 * attribute holds a leaf's data.
	 **/
	public static Dag createDag(Document doc) {
		// Only the document element is read; createDagFromNode does the mapping.
		return createDagFromNode(doc.getDocumentElement());
	}

	private static Dag createDagFromNode(Node node) {
		String name = node.getNodeName();
		int type = 1;
		// Linear search from type 1, since slot 0 is the empty name; an element named sum stops at
		// type 16.
		while (type < ELEMENT_NAME.length && !ELEMENT_NAME[type].equals(name)) {
			type++;
		}
		if (type == ELEMENT_NAME.length) {
			// Reaching the array length means no dag type has this element name.
			throw new IllegalArgumentException("Unknown dag element: " + name);
		}
		// Element attributes other than data are not read.
		Node data = node.getAttributes().getNamedItem(ATTRIBUTE_DATA);
		NodeList nodes = node.getChildNodes();
		LinkedList<Dag> children = new LinkedList<Dag>();
		for (int i = 0; i < nodes.getLength(); i++) {
			// Text, comment and other non-element children are ignored, so whitespace between
			// elements creates no dags.
			if (nodes.item(i) instanceof Element) {
				children.add(createDagFromNode(nodes.item(i)));
			}
		}
		// A leaf has a data attribute and no element children.
		Dag[] dags = (data != null && children.isEmpty()) ? null : children.toArray(new Dag[children.size()]);
		// The data value is passed even when the dag has children.
		return Dag.createDag(type, dags, (data != null) ? data.getNodeValue() : null, true);
	}
        
	/**
	 * reset clears the theDags, dagCount and depthCount
	 **/
	public static void reset() {
		// Clears the backref table and both counters; isEighteenOrLater and backRefMap are left
		// alone.
		theDags.clear();
		depthCount = 0;
		dagCount = 0;
	}
	
	
/***************************
***************************
*****   protected methods    *****
***************************
***************************/
	
	/**
	 * Main recursive call from top-level to load a dag. The leading character selects
	 * the dag type through the .m input table; the matching factory then reads the rest.
	 **/
	public static synchronized Dag create(InputStream sr) throws IOException {
		int attpres;
		int c, cf;
		int dn = 0;
 		Dag theDag=null;
		Dag attptr=null;
		// Spaces, line feeds and carriage returns before the code are skipped; end of stream
		// yields EMPTY rather than null.
		c = getNextChar(sr);
		if(c==-1)return DagConstants.EMPTY;
		// cf is the code's position counted from '!', so '!' gives 1; a character below '!' gives
		// cf of 0 or less, and the method then returns null.
		cf = c - '!' + 1;
		// Every dag read records its leading character with ProcDagFactory, procs or not.
		ProcDagFactory.setActiveProcSubtype((char)c);
		attpres = 0;
		if (cf > 0) {
			try {
				// These fixed codes are checked before the input table, so they win over any table
				// entry; each names a factory index directly, for example cf 88 goes to
				// PackedRecordDagFactory at 63.
				if ((cf == 84) || (cf == 74)|| (cf == 87)) {
					dn = 34;
				} else if (cf == 85) {
 					dn = 61;
				} else if (cf == 88) {
					dn = 63;
				} else if (cf == 91) {
					dn = 64;
				} else if (cf == 86) {
					dn = 62;
				} else if (cf < MapleNumbers.dotMInputTable.length && MapleNumbers.dotMInputTable[cf] != 0) {
					dn = MapleNumbers.dotMInputTable[cf];  // other builtin
				} else {
					// no builtin code: read it as a param
					theDag = ParamDagFactory.createParamDag(cf);
					dn = 0;
				}
				// cf 40 marks a dag followed by an attribute dag, which is read after the main dag
				// below.
				if (cf == 40) {
					attpres = 1;            // has attributes
				}
				// codes above 64 are the extra codes set up in FillInputTable
				if ((dn > 64) || (attpres != 0)) {
					// Values 104 to 109 come only from FillInputTable's extra entries: 104, 105,
					// 108 and 109 read the dag here and set dn to 0 so it is not read again, while
					// 106 and 107 only pick the local or param factory.
					switch (dn) {
					case 104:
						// Proc factory read with extra argument 8; the 109 case passes 9 instead.
						theDag = factories[34].readDotm(sr, 8);
						dn = 0;
						break;
					case 105:
						theDag = factories[31].readDotm(sr);
						// Read by the local factory, then retyped as lexical (33).
						theDag.setType(33);
						dn = 0;
						break;
					case 106:
						dn = 31;
						break;
					case 107:
						dn = 32;
						break;
					case 108:
						// Rtable factory read with extra argument 0.
						theDag = factories[38].readDotm(sr, 0);
						dn = 0;
						break;
					case 109:
						theDag = factories[34].readDotm(sr, 9);
						dn = 0;
						break;
					default:
						// Any other value is an attributed form of a plain type, 57 above it; 65,
						// for example, becomes 8, a name with attributes.
						attpres = 1;
						dn -= 57;
						break;
					}
				}
				// Factory read for every path that left a valid type in dn; dn of 0 means the dag
				// was already built above.
				if ((dn > 0) && (dn < factories.length)) {
                    theDag = factories[dn].readDotm(sr);
				}
				if (attpres != 0) {
					// A name-type dag that came back carrying attributes but is not a NameDag is
					// rebuilt as a NameDag with those attributes as its assigned value, freeing
					// the attributes slot for the dag read next.
					if( (theDag.getType()==8) && (theDag.getAttributes() != null) && !(theDag instanceof NameDag)){
							NameDag nm = new NameDag(theDag.getDataOnly());
							nm.setAssignedValue(theDag.getAttributes());
							nm.setAttributes(null);
							theDag = nm;                // attributes become the assigned value
					}
					// The attribute dag follows the main dag directly in the stream and is read by
					// the same recursive call.
					attptr = create(sr);
					theDag.setAttributes(attptr);
				}
			} catch (NullPointerException nullx) {
				// malformed input
				theDag = DagConstants.EMPTY;
			} catch (ArrayIndexOutOfBoundsException aE) {
				// An ArrayIndexOutOfBoundsException raised anywhere in this read, factories
				// included, becomes the unchecked DotMParseError, while a NullPointerException
				// yields EMPTY.
				throw new DotMParseError("Non-fatal error while reading data from kernel.");
 			}
 		}
		return theDag;
	}
	
	public static synchronized String createDotm(Dag d) {
		 // Backrefs are on by default.
		 return createDotm(d,true);
	}
		
	public static synchronized void createDotm(Dag d,StringBuffer sb) {
		createDotm(d,sb,true);
	}
	public static synchronized void createDotm(Dag d,StringBuffer sb,boolean useBackrefs) {
		// Stored so factories can ask getBackRefFlag during the write.
		wantBackRef = useBackrefs;
        backRefMap = null;
        // A backref map is built only when backrefs are wanted and the dag has more than one child
        // or carries attributes.
        if(wantBackRef && (d.getLength()>1 || d.getAttributes()!=null)){
 			backRefMap = new BackrefBuilder(d);
        }
        d.clearHash();
		writeDotm(sb,d);
		// Cleared so getBackrefs returns null outside a write.
		backRefMap = null;
    }
	
	/**
	 * Create dotm version of a dag
	 **/
	public static synchronized  String createDotm(Dag d,boolean useBackRef) {
		StringBuffer sb = new StringBuffer();
		createDotm(d,sb,useBackRef);
		return sb.toString();
	}
	public static boolean getBackRefFlag(){
		return wantBackRef;
	}
	public static BackrefBuilder getBackrefs() {
		return backRefMap;
	}
	
	/**
	 * Appends the dotm form of a dag to the buffer
	 **/
	public static void writeDotm(StringBuffer sb,Dag dg) {
		// A null dag or buffer appends nothing.
		if (dg == null || sb==null) {
			return;
		}
		int dn = dg.getType();
		// Dispatch is a direct index by type, so the type must have a factory.
		factories[dn].writeDotm(sb,dg);
	}
	
	@Deprecated
	public static String writeDotm(Dag dg) {
		StringBuffer xS = new StringBuffer();
		writeDotm(xS, dg);
		return xS.toString();
	}
	
	
	/******************************************************************************
	 ***  getPrecedence returns appropriate precedence constants for a give dag ***
	 ***  (23 for a null dag)                                                   ***
	 ******************************************************************************/
	
	public static int getPrecedence(Dag dg) {
		if (dg == null) {
			// 23 is what a missing dag reports; the three overloads differ only in what they pass
			// on to the factory.
			return 23;
		}
		int dn = dg.getType();
		return factories[dn].getPrecedence(dg);
	}
	
	public static int getPrecedence(Dag dg, LayoutFormatter f) {
		if (dg == null) {
			return 23;
		}
		int dn = dg.getType();
		return factories[dn].getPrecedence(dg, f);
	}
	
	public static int getPrecedence(Dag dg, WmiLPrintOptions options) {
		if (dg == null) {
			return 23;
		}
		int dn = dg.getType();
		return factories[dn].getPrecedence(dg, options);
	}
	
	
	/**
	 * Codes above 64 are .m codes and are shifted down by 57, so 65 maps to type 8; smaller values
	 * are taken as types.
	 */
	public static DagConstructor getConstructor(int dn) {
		if (dn > 64) {
			dn -= 57;
			// convert from .m code to dag type
		}
		// Null is returned before readClasses has run or when the type's factory failed to load.
		AbstractDagFactory adf = factories != null ? factories[dn] : null;
		return adf != null ? adf.getConstructor() : null;
	}
	
	public static void updateContext(int dn, DagRenderContext ctx) {
		// Does nothing when the table is unset or the type has no factory.
		AbstractDagFactory adf = factories != null ? factories[dn] : null;
		if (adf != null) {
			adf.updateContext(ctx);
		}
	}
	
/************************************************
*************************************************
*****     Static Methods: Used by Child Classes     ***
*************************************************
************************************************/
	
	public static String getName(InputStream sr, int namelen) throws IOException {
		int i;
		StringBuffer nameBuffer = new StringBuffer();
		// namelen counts encoded characters, not output characters: a '|' and its short integer
		// count as one, and whitespace skipped by getNextChar is not counted.
		for (i = 0; i < namelen; i++) {
			char u = (char) getNextChar(sr);
			// Characters from '!' to 'z' are copied as they are, '~' stands for a space, and any
			// other character is dropped but still counted.
			if (u > 32 && u < 123) {
				nameBuffer.append(u);
			} else if (u == 126) {
				nameBuffer.append(' ');
			} else if (u == '|') { //must be unicode
				// The short integer after '|' is the character's UTF-16 code as writeNameAsDotm
				// writes it; '|dy' gives 233.
				char ux = (char) parseShortInteger(sr);
				nameBuffer.append(ux);
			}
		}
		String ans = null;
 		String theName = nameBuffer.toString();
 		KernelEncoder ke;
 		// The encoder follows isEighteenOrLater; with no encoder available the collected text is
 		// returned unchanged.
 		if(!isEighteenOrLater) {
			ke =  RuntimeLocale.getOldKernelEncoder();
 		} else {ke =  RuntimeLocale.getKernelEncoder();}
		if (ke != null) {
			ans = ke.toUnicode(theName, true);
		}else{ ans = theName;}
		return ans;
	}
   
    public static void writeNameAsDotm(StringBuffer dotm,String name){
         // Inverse of getName's decoding: '!' to 'z' stay, a space becomes '~', and everything
         // else, '~' included, becomes '|' plus a short integer, so 233 is written as '|dy'.
         for(int i=0; i<name.length(); i++){
                char ch = name.charAt(i);
                if(ch >' ' &&  ch < 123){
                    dotm.append(ch);
                } else if(ch == ' '){
                    dotm.append("~");
                } else {
                    dotm.append("|"); /* encode as unicode */
                    DagBuilder.writeShortInteger(dotm,ch);
                }
         }
    }

	
	/**
	 * Tabs are not skipped, and -1 at end of stream is returned unchanged.
	 */
	public static int getNextChar(InputStream sr) throws IOException {
		int c = sr.read();
		while (c == 32 || c == 10 || c == 13) {
			c = sr.read();
		}
		return c;
	}
	
	
	/**
	 * Parses the given number of digits using a shared buffer.
	 **/
	public static String parseDigits(InputStream sr, int placesNeeded) throws IOException {
		String ds; 
		// The shared buffer is held for both filling and copying, so concurrent callers cannot
		// interleave digits.
		synchronized (digitsBuffer) {
			parseDigitsIntoBuffer(sr, placesNeeded, digitsBuffer);
			ds = digitsBuffer.toString();
			if (digitsBuffer.capacity() > 1000) {
				digitsBuffer.setLength(0);
			}
		}
		return ds;
	}
	
	public static void parseDigitsIntoBuffer(InputStream sr, int placesNeeded, StringBuffer digitBuffer) throws IOException {
		// The buffer is sized to the requested count first, then positions are overwritten from
		// the last toward the first.
		digitBuffer.setLength(placesNeeded);
		// digits are filled in from the least significant end
		int value = 0;
		int nextplace = placesNeeded;
		while (nextplace > 0) {
			int v = getNextChar(sr);
			// '!' through '*' carry one digit, 0 to 9.
			if (v >= '!' && v < '+') {
				// a single digit
				nextplace -= 1;
				digitBuffer.setCharAt(nextplace, DIGITS[v - '!']);
				continue;
			}
			// two digits packed into one character
			v -= '+';
			// Characters from '+' up carry a two-digit value v from 0 to 79, as
			// writeOneOrTwoDigits writes them; the multiply and shift give v / 10 exactly for such
			// values, and the next line takes v minus ten times that, the units digit.
			int q = (v * 52429) >>> 19; // v / 10
			value = v - ((q << 3) + (q << 1));
			nextplace -= 1;
			digitBuffer.setCharAt(nextplace, DIGITS[value]);
			// A nonzero tens digit goes one place to the left; if the units digit already took the
			// first place, the tens digit is inserted in front and the result is one longer than
			// requested.
			if (q > 0) {
				int q2 = (q * 52429) >>> 19;
				value = q - ((q2 << 3) + (q2 << 1));
				if (nextplace > 0) {
					nextplace -= 1;
					digitBuffer.setCharAt(nextplace, DIGITS[value]);
					continue;
				}
				digitBuffer.insert(0, DIGITS[value]);
			} else {
				// A zero tens digit still takes a place as '0': reading '7' (12) then '+' (0) into
				// four places gives 0012.
				if (nextplace > 0) {
					nextplace -= 1;
					digitBuffer.setCharAt(nextplace, '0');
					continue;
				}
				digitBuffer.insert(0, '0');
			}
			// Reached only after an insert at the front, when every place is used.
			break;
		}
	}
	
	
	/** skip a short integer, without converting to a number; used to bump i
	 * to the next substring in concatenated input.
	 **/
	public static int skipShortInteger(String xS, int i) {
				// Mirrors parseShortInteger on a String: it steps over an optional '~' and the
				// first character and, when that character is not a single-character value, keeps
				// stepping while characters lie in '[' to 'k', returning the index just past the
				// terminator; for dy starting at index i it returns i+2.
				int j = i;
				int c = xS.charAt(j);
				if (c=='~') {j++; c = xS.charAt(j);}
				j++;
				if (c<'!' || c>'Z') {
					     while (c>='['&& c<='k') {
						 c = xS.charAt(j);
						 j++;
					     }
				}
		 return j;
	}
	
        /**
         * parse a short-integer: an optional '~' for a negative sign, then either one
         * character from '!' to 'Z', or 4-bit groups starting at '[', least significant
         * first, ending with a character from 'k' upward.
         **/
        public static int parseShortInteger(InputStream sr) throws IOException {
            int c;
            int manyBit; int val; int sign=1;
            c = getNextChar(sr);
            // '~' (126) is the minus sign.
            if (c==126){ sign=-1; c=getNextChar(sr);}
            // '!' to 'Z' hold 0 to 57 directly, the range writeShortInteger uses for values below
            // 58.
            if (c>=33 && c<=90) {
                return sign*(c-33);
            }
            manyBit=0;
            val = 0;
            while(c>=91 && c<=107 ) {
                // Each group adds four bits; a tenth group throws IOException.
                if(manyBit>32){
                    throw new IOException("short integer too large for this system");
                }
                // Groups arrive least significant first, so each is shifted four bits further than
                // the one before.
                val += ((c-91)<<manyBit) ;
                manyBit+=4;
                c=getNextChar(sr);
            }
            // The terminator holds the top bits; for dy, 'd' adds 9 and 'y' adds 14 shifted by 4,
            // giving 233.
            if (c>=107 && c<123){
                val +=  ((c-107)<<(manyBit));
                return val*sign;
            } else {
                // Any other terminator raises the unchecked DotMParseError, not IOException,
                // naming the code and character.
                throw new DotMParseError("invalid character in short integer encoding "+c+
                        " "+((char) c));
            }

        }
        
	/**
	 * Reads a double written as 16 hex digits of its bit pattern
	 **/
	public static double parseDouble(InputStream sr) throws IOException {
		long val = 0;
		// Sixteen nibbles, most significant first, are shifted in one at a time; characters up to
		// '9' are decimal digits and all others are read as uppercase A to F.
		for (int i = 0; i < 16; i++) {
			int c = getNextChar(sr);
			if (c <= '9') {
				c -= '0';
			} else {
				c -= 'A';
				c += 10;
			}
			val = (val * (1 << 4)) + c;
		}
 		// The bits are taken as the raw IEEE 754 pattern, so the value round-trips exactly with
 		// doubleToHex.
 		return Double.longBitsToDouble(val);
	}
	
	public static void doubleToHex(double d, StringBuffer st) {
		// Raw bits keep NaN payloads; 1.0 is written as 3FF0000000000000.
		long l = Double.doubleToRawLongBits(d);
		for (int i = 15; i >= 0; i--) {
			// Nibble i comes from bit 4*i, starting at the top nibble so the output is most
			// significant first.
			int q = (int) ((l >> (i * 4)) & 15);
			st.append(hexdigits[q]);
		}
	}
	
	
	static void pBinLong(long k) {
	}
	
	static void FillInputTable() {
		// Inverts the output table: if entry i holds a .m code, the input table at that code
		// becomes i, letting create map a code back to a type; index 0 is skipped.
		for (int i = 1; i < MapleNumbers.dotMOutputTable.length; i++) {
			MapleNumbers.dotMInputTable[MapleNumbers.dotMOutputTable[i]] = (byte) i;
		}
		
		// extra codes, resolved in create
		MapleNumbers.dotMInputTable[26] = 104;
		MapleNumbers.dotMInputTable[51] = 105;
		MapleNumbers.dotMInputTable[53] = 106;
		MapleNumbers.dotMInputTable[54] = 107;
		MapleNumbers.dotMInputTable[55] = 108;
		MapleNumbers.dotMInputTable[50] = 109;
	}
	
	public static LayoutBox createNewLayoutBox(LayoutFormatter f, Dag dag) {
		LayoutBox laidOut = null, legend = null, container = null;
		boolean addLabelingToDotM = true;
		PreprocessorSubstitutionTable table = null;
		DagRenderContext ctx = f.getContext();
		// A missing render context or missing properties leave labelling off, the label width at
		// 20 and no substitution table.
		KernelInterfaceProperties interfaceProperties = ctx != null ? ctx.getInterfaceProperties() : null;
		boolean allowDup = false;
		int labelWidth = 20;
		if (interfaceProperties != null) {
			
			final int MATHPRINT = 2;
			final int MAPLEPRINT = 1;
			
			int printMode = (Integer)interfaceProperties.getValue("prettyprint");
			// Duplicate labelling needs labelling on and a print mode of 1 or 2; in any other mode
			// the label width is not read.
			allowDup = ((Boolean) interfaceProperties.getValue("labelling")).booleanValue() && (printMode == MATHPRINT || printMode == MAPLEPRINT);
			
			if (allowDup) {
				labelWidth =
						((Integer) interfaceProperties.getValue("labelwidth"))
								.intValue();
			}
			
			table = interfaceProperties.getSubstitutionTable();
		}
		
		// The formatter is kept for building the header and separator boxes of the assumption
		// line.
		assumptionHandler.init(f); // cleared at the end
			
		PostLayoutJobQueue plj = f.getPostLayoutJobQueue();
		if (allowDup) {
			// Duplicates are located before layout, since createLayout checks the queue's label
			// flag on every subexpression it lays out.
			plj.locateDuplicates(dag);
			plj.setLabelAllowed(allowDup);
			plj.setLabelWidth(labelWidth);
		}
		laidOut = createLayout(f, dag);
		laidOut.setDag(dag);
		
		// Layout queues its label and assumption jobs; they are drained in order here, and other
		// job kinds are removed without action.
		while(!plj.isEmpty()) {
			PostLayoutJob currentJob = plj.removeFirstJob();
			if (currentJob instanceof AbstractFormatter.SubexpressionLabelJob) {
				// The substitution table is flushed once, before the first label is added, and
				// only if some label job exists.
				if (addLabelingToDotM) {
					if(table != null) {
						table.flush();
					}
					addLabelingToDotM = false;
				}
				if (legend == null) {
					legend = new DefaultLayoutBox();
				}
				AbstractFormatter.SubexpressionLabelJob labelJob = (AbstractFormatter.SubexpressionLabelJob) currentJob;
				legend.addChild(labelJob.getLegendItem());
				SubexpressionLabelLayoutBox lexicalBox = labelJob.getSubexpressionBox();
				if(table != null) {
					// Each label is recorded with its subexpression's line-printed form.
					table.addCommand(lexicalBox.getLabel(), lexicalBox.getLPrint());
				}
			} else if (currentJob instanceof AbstractFormatter.AssumptionLabelJob) {
				assumptionHandler.handleAssumptionJob((AbstractFormatter.AssumptionLabelJob) currentJob);
			}
		}
		if (legend != null) {
			// expression with a label legend below it
			container = new DefaultLayoutBox();
			container.addChild(laidOut);
			// add the LE children
			for(int i = 0; i < legend.numChildren() - 1; i++) {
				legend.addLayoutAnchor(LayoutAnchor.createTopToBottomAnchor(i));
			}
			container.addChild(legend);
		}
		// Joins the collected variables into the assumption line; with no assumption jobs the
		// layout stays null.
		assumptionHandler.completeAssumptions();
		LayoutBox assumption = assumptionHandler.getAssumptionsLayout();
		if (assumption != null) {
			// A container is made here only if no legend made one, so the expression is always its
			// first child.
			if (container == null) {
				container = new DefaultLayoutBox();
				container.addChild(laidOut);
			}
			container.setSelectionData(assumptionSelectionData);
			container.addChild(assumption);
		}
		if (container != null) {
			laidOut = container;
			// Stacks each child above the next: with a legend and assumptions the children are
			// expression, legend and assumptions, giving anchors 0 to 1 and 1 to 2.
			for(int i = 0; i < laidOut.numChildren() - 1; i++) {
				laidOut.addLayoutAnchor(new LayoutAnchor(i, LayoutVector.SOUTH, i + 1, LayoutVector.NORTH));
			}
		}
		if (legend != null || assumption !=null) {
			// Only layouts with added legend or assumptions get this line breaker; a plain
			// expression's box is returned untouched here.
			laidOut.setLineBreaker(LineBreakerFactory.newLineBreaker(15));
		}
		// Resets the handler so it holds no boxes or formatter between calls.
		assumptionHandler.releaseResources();
		return laidOut;
	}

	public static LayoutBox createLayout(LayoutFormatter f, Dag dag) {
		// Layout is done on the normalized form, falling back to the dag itself, but the box
		// records the original dag.
		Dag nDag = dag.getNormalized();
		PostLayoutJobQueue plj = f.getPostLayoutJobQueue();

		if (nDag == null) {
			nDag = dag;
		}
		int dn = nDag.getType();

		LayoutBox laidOut = factories[dn].createLayout(f, nDag);

		laidOut.setDag(dag);

		// With labelling on, the queue may wrap the laid-out box, and whatever it returns becomes
		// the result.
		if (plj.getLabelAllowed()) {
			laidOut = plj.subexpressionLabel(f, laidOut, dag);
		}

		return laidOut;
	}
	
	
	public static String lPrintRTable(Dag dag) {
		// After unwrapping, the id is the data of child 0 of child 1, giving text such as
		// Matrix(%id = 123 ).
		dag = DagUtil.unwrapExpSeq(dag);
		StringBuffer xS = new StringBuffer();
		Dag av = dag.getChild(1);
		Dag nn = av.getChild(0);
		String atn = nn.getData();
		xS.append("Matrix");
		xS.append("(%id = ");
		xS.append(atn);
		xS.append(" )");
		return xS.toString();
	}
	
	
	public static synchronized String lPrint(Dag dag) {
		return lPrint(dag,new WmiLPrintOptions());
	}
	
	public static synchronized String lPrint(Dag dag,WmiLPrintOptions options) {
		StringBuffer xS = new StringBuffer();
		int dn;
		if (dag != null) {
			dn = dag.getType();
		} else {
			return "";
		}
		// Cleared at each top-level print.
		inProc = false;
		// The recursion strips any number of nested single-element sequences before printing.
		if (dn == 29 && dag.getLength() == 1) { // single-element expseq
			return lPrint(dag.getChild(0).getNormalized(),options);
		}
		// A dag with no normalized form is printed as it is.
		Dag nDag = dag.getNormalized();
		if (nDag == null) {
			nDag = dag;
		}
		linePrint(xS,nDag,options);
		return xS.toString();
	}
	
	/**
	 * linePrint appends the line-printed form of the normalized dag directly
	 * into a string buffer.
	 **/
	public static void linePrint(StringBuffer sb,Dag dag) {
		linePrint(sb,dag,new WmiLPrintOptions());
	}
	
	public static void linePrint(StringBuffer sb,Dag dag,WmiLPrintOptions options) {
		if (dag == null) {
			return;
		}
		Dag nDag = dag.getNormalized();
		if (nDag == null) {
			nDag = dag;
		}
		int dn = nDag.getType();
		// Dispatch uses the normalized dag's type, which may differ from the original's.
		factories[dn].linePrint(sb, nDag, options);
	}
	
	public static void writeShortInteger(StringBuffer xS, int v) {
				int lsd;
				// Negative values get a leading '~' and are then written as their magnitude.
				if (v<0) {xS.append('~'); v=-v;}
				// 0 to 57 fit in one character from '!' to 'Z': 5 is '&' and -5 is '~&'.
				if (v<58) {xS.append((char) (33+v)); return;}
	 		// Larger values go out four bits at a time, least significant first: '[' to 'j' for
	 		// groups with more to follow, and the last group offset from 'k', so 233 gives 'd' (9)
	 		// then 'y' (14).
	 		while(v!=0) {
 					lsd = v & 15;
	 				v = v>>4;
					if (v==0) {xS.append((char) (lsd+107)); return;}
		 			xS.append((char) (lsd+91));
			} 
	}

	
	/**
	 * Works leftward from position placesLeft of ds, which must be at least that long, two digits
	 * at a time where possible; 1234 with four places gives M7, which parseDigitsIntoBuffer turns
	 * back into 1234.
	 */
	public static void writeDigits(StringBuffer xS,String ds,int placesLeft) {
		int val;
		while(placesLeft > 0) {
			if(placesLeft == 1){
				val = (Integer.parseInt(ds.substring(placesLeft-1,placesLeft)));
				// A lone leading digit is written on its own.
				placesLeft -= writeOneOrTwoDigits(-1,val,xS);
			}else{
				val = (Integer.parseInt(ds.substring(placesLeft-2,placesLeft)));
				// A pair above 79 has only its units digit written, so the tens digit is handled
				// on the next pass; 85 becomes '&' then ')'.
				placesLeft -= writeOneOrTwoDigits(val/10, val%10,xS);
			}
		}
	}
	
	/**
	 * Its body matches writeDigits, so it gives the same output for the same arguments.
	 */
	public static void writeDigits1(StringBuffer xS,String ds,int placesLeft) {
		int val;
		while(placesLeft > 0) {
			if(placesLeft == 1){
				val = (Integer.parseInt(ds.substring(placesLeft-1,placesLeft)));
				placesLeft -= writeOneOrTwoDigits(-1,val,xS);
			}else{
				val = (Integer.parseInt(ds.substring(placesLeft-2,placesLeft)));
				placesLeft -= writeOneOrTwoDigits(val/10, val%10,xS);
			}
		}
	}
	
/*******************************
********************************
*****    writing individual digits    ***
********************************
********************************/
	
	/**
	 * Writes two digits as one character when their value is at most 79,
	 * otherwise only the lower digit. Returns the number of digits written.
	 **/
	private static int writeOneOrTwoDigits(int val1,int val2,StringBuffer xS) {
		int nPlaces;
		// val1 of -1 means only one digit is left.
		if (val1 > -1) {
			int sum = (val1 * 10) + val2;
			if (sum <= 79) {
				nPlaces = 2;
				// Pairs 00 to 79 map to '+' through 'z', the range parseDigitsIntoBuffer reads as
				// two digits.
				xS.append((char) (43 + sum));
				return nPlaces;
			} else {
				nPlaces = 1;
			}
		} else {
			nPlaces = 1;
		}
		// Single digits map to '!' through '*'.
		xS.append((char) ('!' + val2));
		return nPlaces;
	}
	
        public static      int         getCurrentMarkID()
        {
            return currentMark;
        }

	
        public static synchronized  Dag    normalize(Dag dag) {
            // default is to return this, if can't do better
            Dag retval = null;
            int    length, i;
            Dag  originalChild, newChild;
            boolean    proceed;

           // A dag already marked normalized returns its stored result; if that is null it is
           // normalized again below.
           if (dag.isNormalized()) {
                retval = dag.getNormalized();
            }


            if (retval == null) {
                length = dag.getLength();

                // some dags have their length manipulated during normalization
                switch (dag.getType()) {
                    // Proc and moddef dags have only their first six children normalized, and
                    // their parts are pushed onto ProcDagFactory's stacks while their children are
                    // normalized; the matching pops come after the factory's own normalize.
                    case 34:
                        length = PROC_LAST_NORMALIZE_DAG;
                        ProcDagFactory.addToStacks(dag);
                        break;

                    case 39:
                        length = PROC_LAST_NORMALIZE_DAG;
                        // Moddef passes children 0, 1, 7 and 3, in that order.
                        ProcDagFactory.addToStacks(dag.getChild(0), dag.getChild(1), dag.getChild(7), dag.getChild(3));
                        break;


                }



                originalChild = newChild = null;

                // A dag with no children skips the child loop but still reaches its factory's
                // normalize.
                proceed = (dag.getLength() > 0);

                if (proceed) {
                    // get a copy the first time something is changed by normalization
                    Dag newDag = null;

                    // The first child that changes triggers dag.copy(), and that change and every
                    // later one are set on the copy rather than on dag.
                    for (i = 0; i < length; ++i) {
                        originalChild = dag.getChild(i);

                        if (originalChild != null) {
                            int childType = originalChild.getType();

                            switch(childType){
                                case 32:
                                case 31:
                                case 33:
                                    // rebuild param, local and lexical children
                                    originalChild = Dag.createDag(childType, originalChild.getChildrenAsArray(),
                                            originalChild.getData(), false);
                                    break;
                            }


                            if (originalChild != null) {
                                // Recursion is depth-first, so each child is fully normalized
                                // before its parent's factory sees it.
                                newChild = normalize(originalChild);

                                if (newChild != originalChild) {
                                    if (newDag == null) {
                                        newDag = dag.copy();

                                    }

                                    newDag.setChild(i, newChild);
                                }
                            }
                        }
                    }

                    if (newDag != null) {
                        // use the newly made one, which has the normalized children
                        dag = newDag;
                    }
                }

                // The factory sees the dag with normalized children; a null result means the dag
                // stands as it is.
                retval = factories[dag.getType()].normalize(dag);

                switch (dag.getType()) {

                    case 34:
                        // Proc pops with the dag it pushed, while moddef pops with no argument.
                        ProcDagFactory.removeStacks(dag);
                        break;

                    case 39:
                        ProcDagFactory.removeStacks();
                        break;

                }


                if (retval == null) {

                    retval = dag;

                }
            }


            return retval;
        }
	
		
	public static String getModuleName(Dag d_Dag){
		String modName="";
		// The shared buffer is held while building and emptied before release, so each call starts
		// from an empty buffer.
		synchronized(moduleNameBuffer){
			createModuleName(d_Dag,moduleNameBuffer);
			modName = moduleNameBuffer.toString();
			moduleNameBuffer.setLength(0);
		}

		return modName;
	}
	
	private static StringBuffer moduleNameBuffer = new StringBuffer();
	private static void createModuleName(Dag d_Dag,StringBuffer sb){
		// An equation (type 20) contributes its name if its left side is modulename, then the
		// search continues into its right side.
		if(d_Dag.getType() == 20){
			extractModuleName(d_Dag,sb);
			createModuleName(d_Dag.getChild(1),sb);
		} else if(d_Dag instanceof BranchDag){
			int numChildren = d_Dag.getLength();
			for(int i =0;i<numChildren;i++){
				Dag child = d_Dag.getChild(i);
				// In a branch dag only the first matching equation counts, and its value's
				// attributes are searched next if the value is an attributed leaf.
				if(child.getType() == 20 && extractModuleName(child,sb)){
					Dag value = child.getChild(1);
					if(value instanceof AttributedLeafDag){
						createModuleName(value.getAttributes(),sb);
					}
					break;
				}
			}
		}

	}
	private static boolean extractModuleName(Dag d_Dag, StringBuffer sb){
		boolean foundModName = false;
		if(d_Dag.getType() == 20){
			Dag d_Child = d_Dag.getChild(0), newChild;
			// The left side must be an attributed leaf whose data is exactly modulename.
			if((d_Child instanceof AttributedLeafDag) && d_Child.getData().equals("modulename")){
				newChild = d_Dag.getChild(1);
				// Names found later go in front: if X is found first and Y later, the result is
				// Y:-X.
				if(sb.length()>0) sb.insert(0,":-");
				// Attributed leaves give their data without attributes.
				sb.insert(0,(newChild instanceof AttributedLeafDag) ? ((AttributedLeafDag)newChild).getDataOnly()
									: newChild.getData());
				foundModName = true;
			}

		}
		return foundModName;
	}

	
    // collects assumption labels and builds the "with assumptions on ..." layout
    private static class HandleAssumptionPostProcessor {
        /**
         * Built on the first assumption job; it stays null when there are none.
         */
        LayoutBox assumptions;
        /**
         * Variables in job order, joined by completeAssumptions.
         */
        LinkedList<LayoutBox> assumpList;
        LayoutFormatter f;
        public HandleAssumptionPostProcessor() {
            assumpList = new LinkedList<LayoutBox>();
        }

        public LayoutBox getAssumptionsLayout() {
            return assumptions;
        }
        
        public void init(LayoutFormatter f) {
            assumptions = null;
            assumpList.clear();
            this.f = f;
        }
        
        public void releaseResources() {
            assumptions = null;
            assumpList.clear();
            this.f = null;
        }

        protected void handleAssumptionJob(AbstractFormatter.AssumptionLabelJob job) {
            if (assumptions == null) {
                assumptions = new DefaultLayoutBox();

                // The header is three separate boxes, each given line breaker 8.
                LayoutBox with = NotationLayoutBox.createCustomBox(f, "with ");
                LayoutBox assum = NotationLayoutBox.createCustomBox(f, "assumptions ");
                LayoutBox on = NotationLayoutBox.createCustomBox(f, "on ");

                with.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
                assum.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
                on.setLineBreaker(LineBreakerFactory.newLineBreaker(8));

                assumptions.addChild(with);
                assumptions.addChild(assum);
                assumptions.addChild(on);

                assumptions.setSelectionData(assumptionStatementSelectionData);
            }
            // Only the job's variable box is kept, since the header is built once.
            assumpList.add(job.getVariable());
        }

        /**
         * Adds children every time it runs; createNewLayoutBox calls it once, after draining the
         * job queue and before getAssumptionsLayout.
         */
        protected void completeAssumptions() {
            if (assumptions != null) {
                // Separators go before every item but the first, ', ' between items and ' and '
                // before the last, so x, y, z reads x, y and z, and a single item gets neither.
                for (int i = 0; i < assumpList.size(); i++) {
                    if (i != 0) {
                        if (i == assumpList.size() - 1) {
                            assumptions.addChild(NotationLayoutBox.createCustomBox(f, " and "));
                        } else {
                            assumptions.addChild(NotationLayoutBox.createCustomBox(f, ", "));
                        }
                    } 
                    assumptions.addChild(assumpList.get(i));
                }
                
                // Each child is anchored to the next, left to right; for x, y, z that is eight
                // children and seven anchors.
                for (int i = 0; i < assumptions.numChildren()-1; i++) {
                    LayoutAnchor anchor = LayoutAnchor.createLeftToRightAnchor(i);
                    assumptions.addLayoutAnchor(anchor);
                }
            }
        }        
    }

}
