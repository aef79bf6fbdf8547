/*
 * Declares one static final WmiMathMLTag for each MathML element name the model works with, so
 * each name gets a single instance when the class loads. The constants cover presentation markup
 * (tokens, layout schemata, scripts and limits, tables, alignment and actions) and content markup
 * (operators, relations, sets, constants, calculus, statistics, linear algebra and semantic
 * annotations). Each constant passes its element name, exactly as written in markup, to the
 * WmiModelTag constructor.
 */
package com.tallezo.mathdoc.model.mathml;

import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * The class has been created to enumerate the tags of the MathML. The tags
 * should be in lower case.
 */
public class WmiMathMLTag extends WmiModelTag {

	// Root and token elements
	public static final WmiMathMLTag MATH = new WmiMathMLTag("math");

	/**
	 * Token for identifiers; the string is the element name exactly as it appears in markup, in
	 * lower case as the class comment requires.
	 */
	public static final WmiMathMLTag MI = new WmiMathMLTag("mi");

	/**
	 * Token for numeric literals such as 3.14.
	 */
	public static final WmiMathMLTag MN = new WmiMathMLTag("mn");

	/**
	 * Token for operators; in presentation markup it also carries fences, separators and accents,
	 * not only arithmetic signs.
	 */
	public static final WmiMathMLTag MO = new WmiMathMLTag("mo");

	public static final WmiMathMLTag MTEXT = new WmiMathMLTag("mtext");

	/**
	 * Empty element whose width, height and depth attributes give blank space; it has no content.
	 */
	public static final WmiMathMLTag MSPACE = new WmiMathMLTag("mspace");

	/**
	 * String literal token, drawn inside quotes by default.
	 */
	public static final WmiMathMLTag MS = new WmiMathMLTag("ms");

	public static final WmiMathMLTag MGLYPH = new WmiMathMLTag("mglyph");

	// Layout Schemata
	public static final WmiMathMLTag MROW = new WmiMathMLTag("mrow");

	/**
	 * Takes exactly two children, in order: the numerator, then the denominator.
	 */
	public static final WmiMathMLTag MFRAC = new WmiMathMLTag("mfrac");

	/**
	 * Its children form one inferred row, so it accepts any number of them under the radical.
	 */
	public static final WmiMathMLTag MSQRT = new WmiMathMLTag("msqrt");

	/**
	 * Unlike msqrt, it takes exactly two children: the base first, then the index.
	 */
	public static final WmiMathMLTag MROOT = new WmiMathMLTag("mroot");

	/**
	 * Sets attributes, such as script level or colour, that its descendants inherit.
	 */
	public static final WmiMathMLTag MSTYLE = new WmiMathMLTag("mstyle");

	/**
	 * WmiMathErrorModel in the model.math package returns WmiModelTag.MATH_ERROR from getTag, not
	 * this constant.
	 */
	public static final WmiMathMLTag MERROR = new WmiMathMLTag("merror");

	public static final WmiMathMLTag MPADDED = new WmiMathMLTag("mpadded");

	/**
	 * Takes up the space its content would occupy but draws nothing.
	 */
	public static final WmiMathMLTag MPHANTOM = new WmiMathMLTag("mphantom");

	/**
	 * Wraps its children in fences; the open, close and separators attributes default to
	 * parentheses and commas.
	 */
	public static final WmiMathMLTag MFENCED = new WmiMathMLTag("mfenced");

	public static final WmiMathMLTag MENCLOSE = new WmiMathMLTag("menclose");

	// Script and Limit Schemata
	public static final WmiMathMLTag MSUB = new WmiMathMLTag("msub");

	public static final WmiMathMLTag MSUP = new WmiMathMLTag("msup");

	/**
	 * Takes three children, in order: base, subscript, superscript.
	 */
	public static final WmiMathMLTag MSUBSUP = new WmiMathMLTag("msubsup");

	public static final WmiMathMLTag MUNDER = new WmiMathMLTag("munder");

	public static final WmiMathMLTag MOVER = new WmiMathMLTag("mover");

	/**
	 * Takes three children, in order: base, underscript, overscript.
	 */
	public static final WmiMathMLTag MUNDEROVER = new WmiMathMLTag("munderover");

	/**
	 * Holds a base followed by subscript and superscript pairs; any pairs after the mprescripts
	 * marker are pre-scripts.
	 */
	public static final WmiMathMLTag MMULTISCRIPTS = new WmiMathMLTag("mmultiscripts");

	public static final WmiMathMLTag MSCRIPTS = new WmiMathMLTag("mscripts");

	/**
	 * Empty marker inside mmultiscripts that separates the post-scripts from the pre-scripts.
	 */
	public static final WmiMathMLTag MPRESCRIPTS = new WmiMathMLTag("mprescripts");

	/**
	 * The constant is MNONE, but the element name is none, with no leading m; it fills an empty
	 * script slot in mmultiscripts.
	 */
	public static final WmiMathMLTag MNONE = new WmiMathMLTag("none");

	// Table Elements
	public static final WmiMathMLTag MTABLE = new WmiMathMLTag("mtable");

	public static final WmiMathMLTag MTR = new WmiMathMLTag("mtr");

	/**
	 * Table row whose first cell is a label for the row, not row content.
	 */
	public static final WmiMathMLTag MLABELEDTR = new WmiMathMLTag("mlabeledtr");

	/**
	 * A cell sits in an mtr or mlabeledtr, which in turn sits in an mtable.
	 */
	public static final WmiMathMLTag MTD = new WmiMathMLTag("mtd");

	// Alignment Elements
	public static final WmiMathMLTag MALIGNGROUP = new WmiMathMLTag("maligngroup");

	/**
	 * Marks the exact alignment point inside a group that maligngroup starts.
	 */
	public static final WmiMathMLTag MALIGNMARK = new WmiMathMLTag("malignmark");

	// Action Element
	public static final WmiMathMLTag MACTION = new WmiMathMLTag("maction");

	// Basic Content Elements
	public static final WmiMathMLTag CN = new WmiMathMLTag("cn");

	/**
	 * Splits a cn into parts, as in 3 sep 4 for the rational three quarters.
	 */
	public static final WmiMathMLTag SEP = new WmiMathMLTag("sep");

	/**
	 * Content identifier, the content-markup counterpart of mi.
	 */
	public static final WmiMathMLTag CI = new WmiMathMLTag("ci");

	/**
	 * Names a symbol by reference to a definition, for functions or constants with no element of
	 * their own.
	 */
	public static final WmiMathMLTag CSYMBOL = new WmiMathMLTag("csymbol");

	public static final WmiMathMLTag DECLARE = new WmiMathMLTag("declare");

	// Expression Structure Tags
	public static final WmiMathMLTag APPLY = new WmiMathMLTag("apply");

	public static final WmiMathMLTag RELN = new WmiMathMLTag("reln");

	/**
	 * Bound variable of an apply, such as the integration variable of int or the differentiation
	 * variable of diff.
	 */
	public static final WmiMathMLTag BVAR = new WmiMathMLTag("bvar");

	/**
	 * Qualifier giving an order or index, such as the order of a derivative or the index of a
	 * root.
	 */
	public static final WmiMathMLTag DEGREE = new WmiMathMLTag("degree");

	public static final WmiMathMLTag LAMBDA = new WmiMathMLTag("lambda");

	// Arithmetic Tags
	public static final WmiMathMLTag MAX = new WmiMathMLTag("max");

	public static final WmiMathMLTag MIN = new WmiMathMLTag("min");

	/**
	 * Remainder of integer division; quotient below gives the matching quotient.
	 */
	public static final WmiMathMLTag REM = new WmiMathMLTag("rem");

	public static final WmiMathMLTag GCD = new WmiMathMLTag("gcd");

	public static final WmiMathMLTag ARG = new WmiMathMLTag("arg");

	public static final WmiMathMLTag REAL = new WmiMathMLTag("real");

	public static final WmiMathMLTag IMAGINARY = new WmiMathMLTag("imaginary");

	public static final WmiMathMLTag LCM = new WmiMathMLTag("lcm");

	// Function Tags
	public static final WmiMathMLTag INT = new WmiMathMLTag("int");

	/**
	 * This tag and the trigonometric, hyperbolic and inverse tags after it each name a unary
	 * function applied through apply.
	 */
	public static final WmiMathMLTag SIN = new WmiMathMLTag("sin");

	public static final WmiMathMLTag COS = new WmiMathMLTag("cos");

	public static final WmiMathMLTag TAN = new WmiMathMLTag("tan");

	public static final WmiMathMLTag SEC = new WmiMathMLTag("sec");

	public static final WmiMathMLTag CSC = new WmiMathMLTag("csc");

	public static final WmiMathMLTag COT = new WmiMathMLTag("cot");

	public static final WmiMathMLTag SINH = new WmiMathMLTag("sinh");

	public static final WmiMathMLTag COSH = new WmiMathMLTag("cosh");

	public static final WmiMathMLTag TANH = new WmiMathMLTag("tanh");

	public static final WmiMathMLTag SECH = new WmiMathMLTag("sech");

	public static final WmiMathMLTag CSCH = new WmiMathMLTag("csch");

	public static final WmiMathMLTag COTH = new WmiMathMLTag("coth");

	public static final WmiMathMLTag ARCSIN = new WmiMathMLTag("arcsin");

	public static final WmiMathMLTag ARCCOS = new WmiMathMLTag("arccos");

	public static final WmiMathMLTag ARCTAN = new WmiMathMLTag("arctan");

	public static final WmiMathMLTag ARCCOSH = new WmiMathMLTag("arccosh");

	public static final WmiMathMLTag ARCCOT = new WmiMathMLTag("arccot");

	public static final WmiMathMLTag ARCCOTH = new WmiMathMLTag("arccoth");

	public static final WmiMathMLTag ARCCSC = new WmiMathMLTag("arccsc");

	public static final WmiMathMLTag ARCCSCH = new WmiMathMLTag("arccsch");

	public static final WmiMathMLTag ARCSEC = new WmiMathMLTag("arcsec");

	public static final WmiMathMLTag ARCSECH = new WmiMathMLTag("arcsech");

	public static final WmiMathMLTag ARCSINH = new WmiMathMLTag("arcsinh");

	public static final WmiMathMLTag ARCTANH = new WmiMathMLTag("arctanh");

	/**
	 * Natural logarithm; log with a logbase qualifier covers other bases.
	 */
	public static final WmiMathMLTag LN = new WmiMathMLTag("ln");

	public static final WmiMathMLTag CURL = new WmiMathMLTag("curl");

	public static final WmiMathMLTag DIVERGENCE = new WmiMathMLTag("divergence");

	public static final WmiMathMLTag GRAD = new WmiMathMLTag("grad");

	public static final WmiMathMLTag LAPLACIAN = new WmiMathMLTag("laplacian");

	public static final WmiMathMLTag ABS = new WmiMathMLTag("abs");

	public static final WmiMathMLTag FLOOR = new WmiMathMLTag("floor");

	public static final WmiMathMLTag CEILING = new WmiMathMLTag("ceiling");

	// Some Untagged Operator like element
	public static final WmiMathMLTag MOMENT = new WmiMathMLTag("moment");

	/**
	 * Qualifier giving the point about which a moment is taken.
	 */
	public static final WmiMathMLTag MOMENTABOUT = new WmiMathMLTag("momentabout");

	/**
	 * Function composition operator, applied to the functions being composed.
	 */
	public static final WmiMathMLTag COMPOSE = new WmiMathMLTag("compose");

	// Some Binary Tags
	public static final WmiMathMLTag QUOTIENT = new WmiMathMLTag("quotient");

	/**
	 * Means negation with one argument and subtraction with two.
	 */
	public static final WmiMathMLTag MINUS = new WmiMathMLTag("minus");

	public static final WmiMathMLTag PLUS = new WmiMathMLTag("plus");

	public static final WmiMathMLTag TIMES = new WmiMathMLTag("times");

	// N-ary logical
	public static final WmiMathMLTag AND = new WmiMathMLTag("and");

	public static final WmiMathMLTag OR = new WmiMathMLTag("or");

	public static final WmiMathMLTag XOR = new WmiMathMLTag("xor");

	public static final WmiMathMLTag IMPLIES = new WmiMathMLTag("implies");

	// Some Relation Tags
	public static final WmiMathMLTag EQ = new WmiMathMLTag("eq");

	public static final WmiMathMLTag NEQ = new WmiMathMLTag("neq");

	public static final WmiMathMLTag GT = new WmiMathMLTag("gt");

	public static final WmiMathMLTag LT = new WmiMathMLTag("lt");

	public static final WmiMathMLTag GEQ = new WmiMathMLTag("geq");

	public static final WmiMathMLTag LEQ = new WmiMathMLTag("leq");

	public static final WmiMathMLTag EQUIVALENT = new WmiMathMLTag("equivalent");

	public static final WmiMathMLTag APPROX = new WmiMathMLTag("approx");

	public static final WmiMathMLTag FACTOROF = new WmiMathMLTag("factorof");

	// Set Tags
	public static final WmiMathMLTag UNION = new WmiMathMLTag("union");

	public static final WmiMathMLTag INTERSECT = new WmiMathMLTag("intersect");

	public static final WmiMathMLTag IN = new WmiMathMLTag("in");

	public static final WmiMathMLTag NOTIN = new WmiMathMLTag("notin");

	public static final WmiMathMLTag SUBSET = new WmiMathMLTag("subset");

	public static final WmiMathMLTag PRSUBSET = new WmiMathMLTag("prsubset");

	public static final WmiMathMLTag NOTSUBSET = new WmiMathMLTag("notsubset");

	public static final WmiMathMLTag NOTPRSUBSET = new WmiMathMLTag("notprsubset");

	public static final WmiMathMLTag SETDIFF = new WmiMathMLTag("setdiff");

	public static final WmiMathMLTag CARD = new WmiMathMLTag("card");

	public static final WmiMathMLTag CARTESIANPRODUCT = new WmiMathMLTag("cartesianproduct");

	// Some Unary Tags
	public static final WmiMathMLTag FACTORIAL = new WmiMathMLTag("factorial");

	public static final WmiMathMLTag EXISTS = new WmiMathMLTag("exists");

	public static final WmiMathMLTag FORALL = new WmiMathMLTag("forall");

	public static final WmiMathMLTag NOT = new WmiMathMLTag("not");

	/**
	 * The constant is IDENTITY, but the element name is ident: the identity function.
	 */
	public static final WmiMathMLTag IDENTITY = new WmiMathMLTag("ident");

	// Some Constant Tags
	public static final WmiMathMLTag INTEGERS = new WmiMathMLTag("integers");

	public static final WmiMathMLTag REALS = new WmiMathMLTag("reals");

	public static final WmiMathMLTag RATIONALS = new WmiMathMLTag("rationals");

	public static final WmiMathMLTag NATURALNUMBERS = new WmiMathMLTag("naturalnumbers");

	public static final WmiMathMLTag COMPLEXES = new WmiMathMLTag("complexes");

	public static final WmiMathMLTag PRIMES = new WmiMathMLTag("primes");

	public static final WmiMathMLTag EXPONENTIALE = new WmiMathMLTag("exponentiale");

	public static final WmiMathMLTag IMAGINARYI = new WmiMathMLTag("imaginaryi");

	public static final WmiMathMLTag NOTANUMBER = new WmiMathMLTag("notanumber");

	public static final WmiMathMLTag TRUE = new WmiMathMLTag("true");

	public static final WmiMathMLTag FALSE = new WmiMathMLTag("false");

	public static final WmiMathMLTag EMPTYSET = new WmiMathMLTag("emptyset");

	public static final WmiMathMLTag PI = new WmiMathMLTag("pi");

	public static final WmiMathMLTag EULERGAMMA = new WmiMathMLTag("eulergamma");

	public static final WmiMathMLTag INFINITY = new WmiMathMLTag("infinity");

	// Some Constructor Tags

	public static final WmiMathMLTag INTERVAL = new WmiMathMLTag("interval");

	public static final WmiMathMLTag LIST = new WmiMathMLTag("list");

	public static final WmiMathMLTag SET = new WmiMathMLTag("set");

	// Some Operator Tags
	public static final WmiMathMLTag INVERSE = new WmiMathMLTag("inverse");

	public static final WmiMathMLTag POWER = new WmiMathMLTag("power");

	/**
	 * The exponential function, distinct from the exponentiale constant above.
	 */
	public static final WmiMathMLTag EXP = new WmiMathMLTag("exp");

	public static final WmiMathMLTag TRANSPOSE = new WmiMathMLTag("transpose");

	/**
	 * Qualifier restricting a bound variable, such as the domain of a sum or the rule that builds
	 * a set.
	 */
	public static final WmiMathMLTag CONDITION = new WmiMathMLTag("condition");

	public static final WmiMathMLTag DIVIDE = new WmiMathMLTag("divide");

	public static final WmiMathMLTag ROOT = new WmiMathMLTag("root");

	public static final WmiMathMLTag CONJUGATE = new WmiMathMLTag("conjugate");

	// Calculus and Differential Equations
	public static final WmiMathMLTag DIFF = new WmiMathMLTag("diff");

	public static final WmiMathMLTag PARTIALDIFF = new WmiMathMLTag("partialdiff");

	/**
	 * This tag and uplimit are qualifiers giving the lower and upper bounds of int, sum and
	 * product.
	 */
	public static final WmiMathMLTag LOWLIMIT = new WmiMathMLTag("lowlimit");

	public static final WmiMathMLTag UPLIMIT = new WmiMathMLTag("uplimit");

	// Some Other Calculus & Differential Equation Tags
	public static final WmiMathMLTag LIMIT = new WmiMathMLTag("limit");

	/**
	 * Used inside limit to state how the bound variable approaches the limit point.
	 */
	public static final WmiMathMLTag TENDSTO = new WmiMathMLTag("tendsto");

	// Log Elements
	public static final WmiMathMLTag LOG = new WmiMathMLTag("log");

	/**
	 * Qualifier of log giving its base; a log without it means base 10.
	 */
	public static final WmiMathMLTag LOGBASE = new WmiMathMLTag("logbase");

	// Statistics elements
	public static final WmiMathMLTag MEAN = new WmiMathMLTag("mean");

	public static final WmiMathMLTag SDEV = new WmiMathMLTag("sdev");

	public static final WmiMathMLTag VARIANCE = new WmiMathMLTag("variance");

	public static final WmiMathMLTag MEDIAN = new WmiMathMLTag("median");

	public static final WmiMathMLTag MODE = new WmiMathMLTag("mode");

	// Vector and Matrix Tags
	public static final WmiMathMLTag VECTOR = new WmiMathMLTag("vector");

	public static final WmiMathMLTag MATRIX = new WmiMathMLTag("matrix");

	/**
	 * One row of a content matrix; the matrix holds these rows in order.
	 */
	public static final WmiMathMLTag MATRIXROW = new WmiMathMLTag("matrixrow");

	public static final WmiMathMLTag DETERMINANT = new WmiMathMLTag("determinant");

	public static final WmiMathMLTag VECTORPRODUCT = new WmiMathMLTag("vectorproduct");

	public static final WmiMathMLTag SCALARPRODUCT = new WmiMathMLTag("scalarproduct");

	public static final WmiMathMLTag OUTERPRODUCT = new WmiMathMLTag("outerproduct");

	/**
	 * Picks an element of a vector, matrix or list by its indices.
	 */
	public static final WmiMathMLTag SELECTOR = new WmiMathMLTag("selector");

	// Constructs
	public static final WmiMathMLTag FN = new WmiMathMLTag("fn");

	public static final WmiMathMLTag PRODUCT = new WmiMathMLTag("product");

	public static final WmiMathMLTag SUM = new WmiMathMLTag("sum");

	// Semantics, Annotation, and encoding
	public static final WmiMathMLTag ANNOTATION = new WmiMathMLTag("annotation");

	/**
	 * Pairs one expression with other encodings of it, held in annotation or annotation-xml
	 * children.
	 */
	public static final WmiMathMLTag SEMANTICS = new WmiMathMLTag("semantics");

	/**
	 * The field uses an underscore where the element name has a hyphen, since Java identifiers
	 * can't contain a hyphen.
	 */
	public static final WmiMathMLTag ANNOTATION_XML = new WmiMathMLTag("annotation-xml");

	/**
	 * Public, so tags beyond this list can be made; the name reaches WmiModelTag as given, so
	 * callers must pass lower case.
	 */
	public WmiMathMLTag(String name) {
		super(name);
	}
}
