package com.tallezo.mathdoc.model.mathml;

import com.tallezo.mathdoc.model.ModelType;

/**
 * The class has been created to enumerate the tags of the MathML. The tags
 * should be in lower case.
 */
public class MathMLTag extends ModelType {

	// Root and token elements
	public static final MathMLTag MATH2 = new MathMLTag("math");

	/**
	 * Each string is the element's local name exactly as written in markup, in lower case; MathML
	 * names are case sensitive, so a differently cased string names a different element.
	 */
	public static final MathMLTag MI2 = new MathMLTag("mi");

	public static final MathMLTag MN2 = new MathMLTag("mn");

	public static final MathMLTag MO2 = new MathMLTag("mo");

	public static final MathMLTag MTEXT2 = new MathMLTag("mtext");

	public static final MathMLTag MSPACE2 = new MathMLTag("mspace");

	public static final MathMLTag MS2 = new MathMLTag("ms");

	public static final MathMLTag MGLYPH2 = new MathMLTag("mglyph");

	// Layout Schemata
	public static final MathMLTag MROW2 = new MathMLTag("mrow");

	public static final MathMLTag MFRAC2 = new MathMLTag("mfrac");

	public static final MathMLTag MSQRT2 = new MathMLTag("msqrt");

	public static final MathMLTag MROOT2 = new MathMLTag("mroot");

	public static final MathMLTag MSTYLE2 = new MathMLTag("mstyle");

	public static final MathMLTag MERROR2 = new MathMLTag("merror");

	public static final MathMLTag MPADDED2 = new MathMLTag("mpadded");

	public static final MathMLTag MPHANTOM2 = new MathMLTag("mphantom");

	/**
	 * mfenced takes its opening, closing and separator characters from attributes rather than from
	 * child mo elements.
	 */
	public static final MathMLTag MFENCED2 = new MathMLTag("mfenced");

	public static final MathMLTag MENCLOSE2 = new MathMLTag("menclose");

	// Script and Limit Schemata
	public static final MathMLTag MSUB2 = new MathMLTag("msub");

	public static final MathMLTag MSUP2 = new MathMLTag("msup");

	public static final MathMLTag MSUBSUP2 = new MathMLTag("msubsup");

	public static final MathMLTag MUNDER2 = new MathMLTag("munder");

	public static final MathMLTag MOVER2 = new MathMLTag("mover");

	public static final MathMLTag MUNDEROVER2 = new MathMLTag("munderover");

	public static final MathMLTag MMULTISCRIPTS2 = new MathMLTag("mmultiscripts");

	public static final MathMLTag MSCRIPTS = new MathMLTag("mscripts");

	/**
	 * mprescripts is an empty marker inside mmultiscripts: the script pairs after it are
	 * prescripts, those before it postscripts.
	 */
	public static final MathMLTag MPRESCRIPTS2 = new MathMLTag("mprescripts");

	/**
	 * none is an empty placeholder inside mmultiscripts for a missing subscript or superscript, so
	 * the remaining scripts stay paired.
	 */
	public static final MathMLTag NONE = new MathMLTag("none");

	// Table Elements
	public static final MathMLTag MTABLE2 = new MathMLTag("mtable");

	public static final MathMLTag MTR2 = new MathMLTag("mtr");

	/**
	 * The first child of an mlabeledtr is the row's label; the cells follow it.
	 */
	public static final MathMLTag MLABELEDTR2 = new MathMLTag("mlabeledtr");

	public static final MathMLTag MTD2 = new MathMLTag("mtd");

	// Alignment Elements
	public static final MathMLTag MALIGNGROUP2 = new MathMLTag("maligngroup");

	/**
	 * malignmark marks a point inside a cell and maligngroup starts a group; both are used to
	 * align content across table rows.
	 */
	public static final MathMLTag MALIGNMARK2 = new MathMLTag("malignmark");

	// Action Element
	public static final MathMLTag MACTION2 = new MathMLTag("maction");

	// Basic Content Elements
	public static final MathMLTag CN = new MathMLTag("cn");

	/**
	 * sep divides the parts of a cn that needs two numbers, such as the numerator and denominator
	 * of a rational.
	 */
	public static final MathMLTag SEP = new MathMLTag("sep");

	/**
	 * ci holds an identifier and cn a number; their type attributes refine both.
	 */
	public static final MathMLTag CI = new MathMLTag("ci");

	public static final MathMLTag CSYMBOL = new MathMLTag("csymbol");

	public static final MathMLTag DECLARE = new MathMLTag("declare");

	// Expression Structure Tags
	public static final MathMLTag APPLY = new MathMLTag("apply");

	public static final MathMLTag RELN = new MathMLTag("reln");

	/**
	 * bvar names a bound variable, such as the integration variable of int or the index of sum.
	 */
	public static final MathMLTag BVAR = new MathMLTag("bvar");

	/**
	 * degree gives the order of a root or derivative; degree 3 inside a root apply means a cube
	 * root.
	 */
	public static final MathMLTag DEGREE = new MathMLTag("degree");

	public static final MathMLTag LAMBDA = new MathMLTag("lambda");

	// Arithmetic Tags
	public static final MathMLTag MAX = new MathMLTag("max");

	public static final MathMLTag MIN = new MathMLTag("min");

	public static final MathMLTag REM = new MathMLTag("rem");

	public static final MathMLTag GCD = new MathMLTag("gcd");

	public static final MathMLTag ARG = new MathMLTag("arg");

	public static final MathMLTag REAL = new MathMLTag("real");

	public static final MathMLTag IMAGINARY = new MathMLTag("imaginary");

	public static final MathMLTag LCM = new MathMLTag("lcm");

	// Function Tags
	public static final MathMLTag INT = new MathMLTag("int");

	public static final MathMLTag SIN = new MathMLTag("sin");

	public static final MathMLTag COS = new MathMLTag("cos");

	public static final MathMLTag TAN = new MathMLTag("tan");

	public static final MathMLTag SEC = new MathMLTag("sec");

	public static final MathMLTag CSC = new MathMLTag("csc");

	public static final MathMLTag COT = new MathMLTag("cot");

	public static final MathMLTag SINH = new MathMLTag("sinh");

	public static final MathMLTag COSH = new MathMLTag("cosh");

	public static final MathMLTag TANH = new MathMLTag("tanh");

	public static final MathMLTag SECH = new MathMLTag("sech");

	public static final MathMLTag CSCH = new MathMLTag("csch");

	public static final MathMLTag COTH = new MathMLTag("coth");

	public static final MathMLTag ARCSIN = new MathMLTag("arcsin");

	public static final MathMLTag ARCCOS = new MathMLTag("arccos");

	public static final MathMLTag ARCTAN = new MathMLTag("arctan");

	public static final MathMLTag ARCCOSH = new MathMLTag("arccosh");

	public static final MathMLTag ARCCOT = new MathMLTag("arccot");

	public static final MathMLTag ARCCOTH = new MathMLTag("arccoth");

	public static final MathMLTag ARCCSC = new MathMLTag("arccsc");

	public static final MathMLTag ARCCSCH = new MathMLTag("arccsch");

	public static final MathMLTag ARCSEC = new MathMLTag("arcsec");

	public static final MathMLTag ARCSECH = new MathMLTag("arcsech");

	public static final MathMLTag ARCSINH = new MathMLTag("arcsinh");

	public static final MathMLTag ARCTANH = new MathMLTag("arctanh");

	public static final MathMLTag LN = new MathMLTag("ln");

	public static final MathMLTag CURL = new MathMLTag("curl");

	public static final MathMLTag DIVERGENCE = new MathMLTag("divergence");

	public static final MathMLTag GRAD = new MathMLTag("grad");

	public static final MathMLTag LAPLACIAN = new MathMLTag("laplacian");

	public static final MathMLTag ABS = new MathMLTag("abs");

	public static final MathMLTag FLOOR = new MathMLTag("floor");

	public static final MathMLTag CEILING = new MathMLTag("ceiling");

	// Some Untagged Operator like element
	public static final MathMLTag MOMENT = new MathMLTag("moment");

	/**
	 * momentabout is the qualifier naming the point about which a moment is taken.
	 */
	public static final MathMLTag MOMENTABOUT = new MathMLTag("momentabout");

	public static final MathMLTag COMPOSE = new MathMLTag("compose");

	// Some Binary Tags
	public static final MathMLTag QUOTIENT = new MathMLTag("quotient");

	public static final MathMLTag MINUS = new MathMLTag("minus");

	public static final MathMLTag PLUS = new MathMLTag("plus");

	public static final MathMLTag TIMES = new MathMLTag("times");

	// N-ary logical
	public static final MathMLTag AND = new MathMLTag("and");

	public static final MathMLTag OR = new MathMLTag("or");

	public static final MathMLTag XOR = new MathMLTag("xor");

	public static final MathMLTag IMPLIES = new MathMLTag("implies");

	// Some Relation Tags
	public static final MathMLTag EQ = new MathMLTag("eq");

	public static final MathMLTag NEQ = new MathMLTag("neq");

	public static final MathMLTag GT = new MathMLTag("gt");

	public static final MathMLTag LT = new MathMLTag("lt");

	public static final MathMLTag GEQ = new MathMLTag("geq");

	public static final MathMLTag LEQ = new MathMLTag("leq");

	public static final MathMLTag EQUIVALENT = new MathMLTag("equivalent");

	public static final MathMLTag APPROX = new MathMLTag("approx");

	public static final MathMLTag FACTOROF = new MathMLTag("factorof");

	// Set Tags
	public static final MathMLTag UNION = new MathMLTag("union");

	public static final MathMLTag INTERSECT = new MathMLTag("intersect");

	public static final MathMLTag IN = new MathMLTag("in");

	public static final MathMLTag NOTIN = new MathMLTag("notin");

	public static final MathMLTag SUBSET = new MathMLTag("subset");

	public static final MathMLTag PRSUBSET = new MathMLTag("prsubset");

	public static final MathMLTag NOTSUBSET = new MathMLTag("notsubset");

	public static final MathMLTag NOTPRSUBSET = new MathMLTag("notprsubset");

	public static final MathMLTag SETDIFF = new MathMLTag("setdiff");

	public static final MathMLTag CARD = new MathMLTag("card");

	public static final MathMLTag CARTESIANPRODUCT = new MathMLTag("cartesianproduct");

	// Some Unary Tags
	public static final MathMLTag FACTORIAL = new MathMLTag("factorial");

	public static final MathMLTag EXISTS = new MathMLTag("exists");

	public static final MathMLTag FORALL = new MathMLTag("forall");

	public static final MathMLTag NOT = new MathMLTag("not");

	public static final MathMLTag IDENT = new MathMLTag("ident");

	// Some Constant Tags
	public static final MathMLTag INTEGERS = new MathMLTag("integers");

	public static final MathMLTag REALS = new MathMLTag("reals");

	public static final MathMLTag RATIONALS = new MathMLTag("rationals");

	public static final MathMLTag NATURALNUMBERS = new MathMLTag("naturalnumbers");

	public static final MathMLTag COMPLEXES = new MathMLTag("complexes");

	public static final MathMLTag PRIMES = new MathMLTag("primes");

	public static final MathMLTag EXPONENTIALE = new MathMLTag("exponentiale");

	public static final MathMLTag IMAGINARYI = new MathMLTag("imaginaryi");

	public static final MathMLTag NOTANUMBER = new MathMLTag("notanumber");

	public static final MathMLTag TRUE = new MathMLTag("true");

	public static final MathMLTag FALSE = new MathMLTag("false");

	public static final MathMLTag EMPTYSET = new MathMLTag("emptyset");

	public static final MathMLTag PI = new MathMLTag("pi");

	public static final MathMLTag EULERGAMMA = new MathMLTag("eulergamma");

	public static final MathMLTag INFINITY = new MathMLTag("infinity");

	// Some Constructor Tags

	public static final MathMLTag INTERVAL = new MathMLTag("interval");

	public static final MathMLTag LIST = new MathMLTag("list");

	public static final MathMLTag SET = new MathMLTag("set");

	// Some Operator Tags
	public static final MathMLTag INVERSE = new MathMLTag("inverse");

	public static final MathMLTag POWER = new MathMLTag("power");

	public static final MathMLTag EXP = new MathMLTag("exp");

	public static final MathMLTag TRANSPOSE = new MathMLTag("transpose");

	/**
	 * condition restricts the values a bound variable ranges over, as in a sum over all x in some
	 * set.
	 */
	public static final MathMLTag CONDITION = new MathMLTag("condition");

	public static final MathMLTag DIVIDE = new MathMLTag("divide");

	public static final MathMLTag ROOT = new MathMLTag("root");

	public static final MathMLTag CONJUGATE = new MathMLTag("conjugate");

	// Calculus and Differential Equations
	public static final MathMLTag DIFF = new MathMLTag("diff");

	public static final MathMLTag PARTIALDIFF = new MathMLTag("partialdiff");

	/**
	 * lowlimit and uplimit are qualifiers, not operators: they give the bounds of int, sum,
	 * product and similar.
	 */
	public static final MathMLTag LOWLIMIT = new MathMLTag("lowlimit");

	public static final MathMLTag UPLIMIT = new MathMLTag("uplimit");

	// Some Other Calculus & Differential Equation Tags
	public static final MathMLTag LIMIT = new MathMLTag("limit");

	/**
	 * tendsto is a relation used with limit, for example x tending to 0.
	 */
	public static final MathMLTag TENDSTO = new MathMLTag("tendsto");

	// Log Elements
	public static final MathMLTag LOG = new MathMLTag("log");

	/**
	 * logbase is the qualifier for log; a log without it is base 10.
	 */
	public static final MathMLTag LOGBASE = new MathMLTag("logbase");

	// Statistics elements
	public static final MathMLTag MEAN = new MathMLTag("mean");

	public static final MathMLTag SDEV = new MathMLTag("sdev");

	public static final MathMLTag VARIANCE = new MathMLTag("variance");

	public static final MathMLTag MEDIAN = new MathMLTag("median");

	public static final MathMLTag MODE = new MathMLTag("mode");

	// Vector and Matrix Tags
	public static final MathMLTag VECTOR = new MathMLTag("vector");

	public static final MathMLTag MATRIX = new MathMLTag("matrix");

	/**
	 * matrixrow is the content-markup row of matrix, separate from the presentation mtr.
	 */
	public static final MathMLTag MATRIXROW = new MathMLTag("matrixrow");

	public static final MathMLTag DETERMINANT = new MathMLTag("determinant");

	public static final MathMLTag VECTORPRODUCT = new MathMLTag("vectorproduct");

	public static final MathMLTag SCALARPRODUCT = new MathMLTag("scalarproduct");

	public static final MathMLTag OUTERPRODUCT = new MathMLTag("outerproduct");

	/**
	 * selector picks an entry of a vector, matrix or list by one-based index.
	 */
	public static final MathMLTag SELECTOR = new MathMLTag("selector");

	// Constructs
	public static final MathMLTag FN = new MathMLTag("fn");

	public static final MathMLTag PRODUCT = new MathMLTag("product");

	public static final MathMLTag SUM = new MathMLTag("sum");

	// Semantics, Annotation, and encoding
	public static final MathMLTag ANNOTATION = new MathMLTag("annotation");

	/**
	 * The first child of semantics is the expression shown; annotation and annotation-xml children
	 * follow it.
	 */
	public static final MathMLTag SEMANTICS = new MathMLTag("semantics");

	/**
	 * The only name here with a hyphen; the constant uses an underscore because a hyphen is not
	 * allowed in a Java identifier.
	 */
	public static final MathMLTag ANNOTATION_XML = new MathMLTag("annotation-xml");

	/**
	 * Public, so a tag not listed here can still be made; pass the lower-case element name.
	 */
	public MathMLTag(String name) {
		super(name);
	}
}
