/*
 * Translates between entity names and Unicode characters in both directions, and classifies
 * characters as Greek or mathematical. Name-to-character lookups check three static name sets
 * first (space-like, non-marking and empty), which override the shared MathMLEntityMap. Otherwise
 * they fall back to that map, and the char form accepts only single-character results.
 * Character-to-name lookups use a hand-built table of preferred names, produce a four-digit hex
 * form when asked, and otherwise fall back to MathMLEntityMap.getMathMLName. All state is static
 * and filled once when the class loads, and the class cannot be instantiated.
 */
package com.tallezo.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class WmiMathEntityNameMapper {
	/**
	 * Marks "no single character": getUnicodeCharacter returns it for non-marking, empty and
	 * unknown names, and for names whose mapped string is not exactly one char long;
	 * isGreekLetter(String) tests for it before checking ranges.
	 */
	public final static char NULL_CHARACTER = '\0';
	/**
	 * These name constants are exact, case-sensitive keys: the sets are HashSets of String
	 * compared with equals, so "tab" would not match TAB.
	 */
	public final static String TAB = "Tab";
	public final static String NEW_LINE = "NewLine";
	public final static String INDENTING_NEW_LINE = "IndentingNewLine";
	public final static String NO_BREAK = "NoBreak";
	public final static String GOOD_BREAK = "GoodBreak";
	public final static String BAD_BREAK = "BadBreak";
	public final static String SPACE = "Space";
	public final static String NON_BREAKING_SPACE = "NonBreakingSpace";
	/**
	 * Short spelling used as a key of nonMarkingEntities; the same text is also the preferred name
	 * for U+00A0 in the character table.
	 */
	public final static String NBSP = "nbsp";
	public final static String ZERO_WIDTH_SPACE = "ZeroWidthSpace";
	public final static String VERY_THIN_SPACE = "VeryThinSpace";
	public final static String THIN_SPACE = "ThinSpace";
	/**
	 * Short form of THIN_SPACE; both spellings go into nonMarkingEntities, so either one resolves
	 * to NUL.
	 */
	public final static String THIN_SP = "thinsp";
	public final static String MEDIUM_SPACE = "MediumSpace";
	public final static String THICK_SPACE = "ThickSpace";
	public final static String NEGATIVE_VERY_THIN_SPACE = "NegativeVeryThinSpace";
	public final static String NEGATIVE_THIN_SPACE = "NegativeThinSpace";
	public final static String NEGATIVE_MEDIUM_SPACE = "NegativeMediumSpace";
	public final static String NEGATIVE_THICK_SPACE = "NegativeThickSpace";
	
	
	/**
	 * Names that getUnicodeCharacter turns into an ordinary ' ' and getUnicodeCharacterAsString
	 * into " ". This set is checked before the other two, so a name placed here wins over any
	 * other membership.
	 */
	private static Set<String> spaceEntities = new HashSet<String>();
	/**
	 * Names that resolve to NUL and for which isEmptyEntity answers true; both createSpaceMappings
	 * and createEmptyMappings add to it.
	 */
	private static Set<String> emptyEntities = new HashSet<String>();
	/**
	 * Names of layout and spacing entities; both lookup methods return NUL for them without
	 * consulting entityNameMap.
	 */
	private static Set<String> nonMarkingEntities = new HashSet<String>();
	/**
	 * Shared name-to-string table consulted only for names in none of the three sets; a lookup can
	 * give null for an unknown name, or a string that is not one character long.
	 */
	private static MathMLEntityMap entityNameMap = MathMLEntityMap.getInstance();
	/**
	 * Character-to-name table that getEntityName consults before MathMLEntityMap.getMathMLName, so
	 * any name listed here overrides the general one.
	 */
	private static WmiUnicodeMapper preferredEntityNames = new WmiUnicodeMapper();
	/**
	 * Returned as-is by getInternalDTDSubset; it starts out null.
	 */
	private static String internalDTDSubset = null;
	
	
	static {
		// The field initializers above run before this block because they come earlier in the
		// text, so the sets and preferredEntityNames already exist here. Each call only adds
		// entries and none reads another's result, so the order of the four calls does not change
		// the final contents.
		createSpaceMappings();
		createNonMarkingMappings();
		createEmptyMappings();
		createPreferredUnicodeMappings();
	}
	
	/**
	 * Puts the long and short invisible-times names into spaceEntities so they resolve to ' ', and
	 * the invisible-comma names into emptyEntities so they resolve to NUL.
	 */
	private static void createSpaceMappings() {
		spaceEntities.add("InvisibleTimes");
    spaceEntities.add("it");
		
		emptyEntities.add("InvisibleComma");
		emptyEntities.add("ic");
	}
	
	/**
	 * Adds the long and short function-application names to emptyEntities; lookups then yield NUL,
	 * and isEmptyEntity answers true for them.
	 */
	private static void createEmptyMappings() {
		emptyEntities.add("ApplyFunction");
    emptyEntities.add("af");
	}
	
	/**
	 * "Space" here is an entity name, not a space character: getUnicodeCharacter("Space") yields
	 * NUL, unlike the names in spaceEntities, which yield ' '.
	 */
	private static void createNonMarkingMappings() {
		nonMarkingEntities.add(TAB);
		nonMarkingEntities.add(NEW_LINE);
		nonMarkingEntities.add(INDENTING_NEW_LINE);
		nonMarkingEntities.add(NO_BREAK);
		nonMarkingEntities.add(GOOD_BREAK);
		nonMarkingEntities.add(BAD_BREAK);
		nonMarkingEntities.add(SPACE);
		nonMarkingEntities.add(NBSP);
		nonMarkingEntities.add(ZERO_WIDTH_SPACE);
		nonMarkingEntities.add(VERY_THIN_SPACE);
		nonMarkingEntities.add(THIN_SPACE);
		nonMarkingEntities.add(THIN_SP);
		nonMarkingEntities.add(MEDIUM_SPACE);
		nonMarkingEntities.add(THICK_SPACE);
		nonMarkingEntities.add(NEGATIVE_VERY_THIN_SPACE);
		nonMarkingEntities.add(NEGATIVE_THIN_SPACE);
		nonMarkingEntities.add(NEGATIVE_MEDIUM_SPACE);
		nonMarkingEntities.add(NEGATIVE_THICK_SPACE);
	}

	/**
	 * Keys include plain ASCII characters such as '[', ']', '{', '}', '*', '|', '`' and the
	 * letters 'e' and 'd'. Because of this, getEntityName gives these ordinary characters names
	 * too: '[' becomes "lsqb" and '{' becomes "lcub". Characters absent from this table fall back
	 * to MathMLEntityMap.getMathMLName.
	 */
	private static void createPreferredUnicodeMappings() {
    preferredEntityNames.put('\u0305', "conjugate0");
    preferredEntityNames.put('\u2061', "ApplyFunction");
    preferredEntityNames.put('\u212D', "Cayleys");
    preferredEntityNames.put('\u21AD', "leftrightsquigarrow");
    preferredEntityNames.put('\u2261', "equiv");
    preferredEntityNames.put('\u2228', "or");
    preferredEntityNames.put('\u2329', "lang");
    preferredEntityNames.put('\u22A8', "DoubleRightTee");
    preferredEntityNames.put('\u2267', "gE");
    preferredEntityNames.put('`', "grave");
    preferredEntityNames.put('\u219B', "nrightarrow");
    preferredEntityNames.put('\u2111', "Im");
    preferredEntityNames.put('\u2299', "CircleDot");
    preferredEntityNames.put('\u2309', "rceil");
    preferredEntityNames.put('\u2265', "ge");
    preferredEntityNames.put('\u02DD', "DiacriticalDoubleAcute");
    preferredEntityNames.put('\u2274', "NotLessTilde");
    preferredEntityNames.put('\u2026', "hellip");
    preferredEntityNames.put('\u27E6', "lobrk");
    preferredEntityNames.put('\u03DD', "digamma");
    preferredEntityNames.put('\u2208', "in");
    preferredEntityNames.put('\u2226', "nparallel");
    preferredEntityNames.put('\u03B5', "varepsilon");
    preferredEntityNames.put('\u2929', "tosa");
    preferredEntityNames.put('\u2115', "naturals");
    preferredEntityNames.put('\u2720', "malt");
    preferredEntityNames.put('\u22DE', "curlyeqprec");
    preferredEntityNames.put('\u2A8A', "gnapprox");
    preferredEntityNames.put('\u2204', "nexists");
    preferredEntityNames.put('\u226F', "ngt");
    preferredEntityNames.put('\u22D4', "fork");
    preferredEntityNames.put('\u21A9', "hookleftarrow");
    preferredEntityNames.put('\u21DA', "Lleftarrow");
    preferredEntityNames.put('\u22DA', "LessEqualGreater");
    preferredEntityNames.put('\u2665', "hearts");
    preferredEntityNames.put('\u2233', "CounterClockwiseContourIntegral");
    preferredEntityNames.put('\u2A95', "eqslantless");
    preferredEntityNames.put('\u227C', "preccurlyeq");
    preferredEntityNames.put('\u22D6', "lessdot");
    preferredEntityNames.put('\u2A06', "bigsqcup");
    preferredEntityNames.put('\u2276', "LessGreater");
    preferredEntityNames.put('\u2202', "PartialD");
    preferredEntityNames.put('\u2A8C', "gEl");
    preferredEntityNames.put('\u220C', "NotReverseElement");
    preferredEntityNames.put('\u229D', "circleddash");
    preferredEntityNames.put('\u229F', "boxminus");
    preferredEntityNames.put('\u211D', "reals");
    preferredEntityNames.put('\u231E', "llcorner");
    preferredEntityNames.put('\u21CC', "Equilibrium");
    preferredEntityNames.put('\u2A00', "bigodot");
    preferredEntityNames.put('\u02D9', "dot");
    preferredEntityNames.put('\u2237', "Colon");
    preferredEntityNames.put('\u03D5', "varphi");
    preferredEntityNames.put('\u25BD', "triangledown");
    preferredEntityNames.put('\u231C', "ulcorner");
    preferredEntityNames.put('\u211B', "realine");
    preferredEntityNames.put('\u2272', "LessTilde");
    preferredEntityNames.put('\u2272', "LessTilde");
    preferredEntityNames.put('\u2AB0', "SucceedsEqual");
    preferredEntityNames.put('\u2235', "Because");
    preferredEntityNames.put('\u22B5', "trianglerighteq");
    preferredEntityNames.put('\u25CA', "lozenge");
    // "VeryThinSpace" is in nonMarkingEntities, so converting U+200A to its name and back yields
    // NUL rather than U+200A.
    preferredEntityNames.put('\u200A', "VeryThinSpace");
    preferredEntityNames.put('\u25B2', "blacktriangle");
    preferredEntityNames.put('\u2260', "ne");
    preferredEntityNames.put('\u22C3', "bigcup");
    preferredEntityNames.put('\u21B6', "curvearrowleft");
    preferredEntityNames.put('\u228A', "subsetneq");
    preferredEntityNames.put('\u2AB5', "precneqq");
    preferredEntityNames.put('\u21CA', "downdownarrows");
    preferredEntityNames.put('\u22E0', "NotPrecedesSlantEqual");
    preferredEntityNames.put('\u21BF', "LeftUpVector");
    preferredEntityNames.put('\u2663', "clubs");
    preferredEntityNames.put('\u224D', "CupCap");
    preferredEntityNames.put('\u2660', "spades");
    preferredEntityNames.put('\u25B6', "blacktriangleright");
    preferredEntityNames.put('\u21C4', "rightleftarrows");
    // As with ApplyFunction, this name sits in emptyEntities, so resolving it back gives NUL.
    preferredEntityNames.put('\u2063', "InvisibleComma");
    preferredEntityNames.put('\u22E9', "succnsim");
    preferredEntityNames.put('\u00B4', "acute");
    preferredEntityNames.put('\u2278', "NotLessGreater");
    preferredEntityNames.put('\u2022', "bullet");
    preferredEntityNames.put('\u296E', "UpEquilibrium");
    preferredEntityNames.put('\u2286', "sube");
    preferredEntityNames.put('\u21C6', "leftrightarrows");
    preferredEntityNames.put('\u21C8', "upuparrows");
    preferredEntityNames.put('\u2210', "coprod");
    preferredEntityNames.put('\u00B7', "middot");
    preferredEntityNames.put('\u00B7', "middot");
    preferredEntityNames.put('\u2211', "Sum");
    preferredEntityNames.put('\u22C1', "bigvee");
    preferredEntityNames.put('\u21BD', "DownLeftVector");
    preferredEntityNames.put('\u2119', "primes");
    preferredEntityNames.put('\u2A88', "gne");
    preferredEntityNames.put('\u2224', "NotVerticalBar");
    preferredEntityNames.put('\u22ED', "NotRightTriangleEqual");
    preferredEntityNames.put('\u229B', "circledast");
    preferredEntityNames.put('\u22EB', "NotRightTriangle");
    preferredEntityNames.put('\u21C2', "RightDownVector");
    preferredEntityNames.put('\u2010', "hyphen");
    preferredEntityNames.put('\u2A86', "gtrapprox");
    preferredEntityNames.put('\u2245', "TildeFullEqual");
    preferredEntityNames.put('\u03D6', "varpi");
    preferredEntityNames.put('\u2288', "NotSubsetEqual");
    preferredEntityNames.put('{', "lcub");
    preferredEntityNames.put('\u2247', "NotTildeFullEqual");
    preferredEntityNames.put('\u2308', "lceil");
    preferredEntityNames.put('\u21BC', "LeftVector");
    preferredEntityNames.put('\u21CE', "nLeftrightarrow");
    preferredEntityNames.put('\uE20C', "nsubE");
    preferredEntityNames.put('\u2A01', "bigoplus");
    preferredEntityNames.put('\u25BC', "blacktriangledown");
    preferredEntityNames.put('\u21BA', "circlearrowleft");
    preferredEntityNames.put('\u2212', "minus");
    preferredEntityNames.put('\u21D1', "DoubleUpArrow");
    preferredEntityNames.put('\u224E', "Bumpeq");
    preferredEntityNames.put('\uE206', "nlE");
    preferredEntityNames.put('\u21D0', "DoubleLeftArrow");
    preferredEntityNames.put('\u2249', "napprox");
    preferredEntityNames.put('\u2243', "TildeEqual");
    preferredEntityNames.put('\u2925', "searhk");
    preferredEntityNames.put('\u00F7', "divide");
    preferredEntityNames.put('\u228B', "supsetneq");
    preferredEntityNames.put('\u03C2', "varsigma");
    preferredEntityNames.put('\u2194', "LeftRightArrow");
    preferredEntityNames.put('\u2A7D', "LessSlantEqual");
    preferredEntityNames.put('\u2216', "setmn");
    preferredEntityNames.put('\u2279', "NotGreaterLess");
    preferredEntityNames.put('\u21E4', "LeftArrowBar");
    preferredEntityNames.put('\u2131', "Fouriertrf");
    preferredEntityNames.put('\u2133', "Mellintrf");
    preferredEntityNames.put('\u228F', "sqsubset");
    preferredEntityNames.put('\u22CE', "curlyvee");
    preferredEntityNames.put('\u2214', "dotplus");
    preferredEntityNames.put('\u21A5', "mapstoup");
    preferredEntityNames.put('\u21D3', "DoubleDownArrow");
    preferredEntityNames.put('\u22D7', "gtdot");
    preferredEntityNames.put('}', "rcub");
    preferredEntityNames.put('\u2016', "Vert");
    preferredEntityNames.put('\u2250', "doteq");
    preferredEntityNames.put('\u2306', "Barwed");
    preferredEntityNames.put('\u25A1', "Square");
    preferredEntityNames.put('\u03F0', "kappav");
    preferredEntityNames.put('\u2AC5', "subE");
    preferredEntityNames.put('\u02C7', "Hacek");
    preferredEntityNames.put('\u2AB8', "succapprox");
    preferredEntityNames.put('\u22B4', "LeftTriangleEqual");
    preferredEntityNames.put('\u227B', "Succeeds");
    preferredEntityNames.put('\u2251', "eDot");
    preferredEntityNames.put('\u2253', "risingdotseq");
    preferredEntityNames.put('\u2282', "subset");
    preferredEntityNames.put('\u2201', "complement");
    preferredEntityNames.put('\u2ACC', "supnE");
    preferredEntityNames.put('\u219E', "twoheadleftarrow");
    preferredEntityNames.put('\uE202', "NotHumpDownHump");
    preferredEntityNames.put('\u2255', "eqcolon");
    preferredEntityNames.put('\u22C0', "bigwedge");
    preferredEntityNames.put('\u2240', "VerticalTilde");
    preferredEntityNames.put('\u21A0', "twoheadrightarrow");
    preferredEntityNames.put('\u03DC', "Gammad");
    preferredEntityNames.put('\u2A96', "eqslantgtr");
    preferredEntityNames.put('\u00AF', "OverBar");
    preferredEntityNames.put('\u2292', "SquareSupersetEqual");
    preferredEntityNames.put('\u2018', "lsquo");
    preferredEntityNames.put('\u21F5', "DownArrowUpArrow");
    preferredEntityNames.put('\u210D', "quaternions");
    preferredEntityNames.put('\u2218', "compfn");
    preferredEntityNames.put('\u2192', "rarr");
    preferredEntityNames.put('\u21AB', "looparrowleft");
    preferredEntityNames.put('\u22E3', "NotSquareSupersetEqual");
    preferredEntityNames.put('\u210B', "HilbertSpace");
    preferredEntityNames.put('\u22E1', "NotSucceedsSlantEqual");
    preferredEntityNames.put('\u201C', "ldquo");
    preferredEntityNames.put('\uE208', "NotPrecedesEqual");
    preferredEntityNames.put('\u21A3', "rightarrowtail");
    preferredEntityNames.put('\u2296', "CircleMinus");
    preferredEntityNames.put('\u22D0', "Subset");
    preferredEntityNames.put('\u2196', "UpperLeftArrow");
    preferredEntityNames.put('\u2ABA', "succnapprox");
    preferredEntityNames.put('\u2269', "gnE");
    preferredEntityNames.put('\u2257', "circeq");
    preferredEntityNames.put('\u21A7', "mapstodown");
    preferredEntityNames.put('\u22A2', "RightTee");
    preferredEntityNames.put('\u2118', "weierp");
    preferredEntityNames.put('\u210F', "hslash");
    preferredEntityNames.put('\u227D', "SucceedsSlantEqual");
    preferredEntityNames.put('\u221A', "Sqrt");
    preferredEntityNames.put('\u2241', "NotTilde");
    preferredEntityNames.put('\u22CC', "rightthreetimes");
    preferredEntityNames.put('\u219A', "nleftarrow");
    preferredEntityNames.put('\u22BA', "intercal");
    preferredEntityNames.put('[', "lsqb");
    preferredEntityNames.put('\u222E', "conint");
    preferredEntityNames.put('\u227F', "SucceedsTilde");
    preferredEntityNames.put('\u22A4', "DownTee");
    preferredEntityNames.put('\u226B', "gg");
    preferredEntityNames.put('\u232A', "rang");
    preferredEntityNames.put('\u2268', "lnE");
    preferredEntityNames.put('\u22E8', "precnsim");
    preferredEntityNames.put('\u212C', "bernou");
    preferredEntityNames.put('\u2207', "nabla");
    // This name is in spaceEntities, so getUnicodeCharacter("InvisibleTimes") returns ' ' (0x20)
    // instead of U+2062.
    preferredEntityNames.put('\u2062', "InvisibleTimes");
    preferredEntityNames.put('\u2227', "and");
    // "nbsp" is in nonMarkingEntities, so the reverse lookup of this name gives NUL rather than
    // U+00A0.
    preferredEntityNames.put('\u00A0', "nbsp");
    preferredEntityNames.put('\u21C5', "UpArrowDownArrow");
    preferredEntityNames.put('\u2262', "NotCongruent");
    preferredEntityNames.put('\u21C7', "leftleftarrows");
    preferredEntityNames.put('\u21DB', "Rrightarrow");
    preferredEntityNames.put('\u2225', "par");
    preferredEntityNames.put('\u22A5', "UpTee");
    preferredEntityNames.put('\u22D9', "Gg");
    preferredEntityNames.put('\u2232', "ClockwiseContourIntegral");
    preferredEntityNames.put('\u2130', "expectation");
    preferredEntityNames.put('\u2112', "Laplacetrf");
    preferredEntityNames.put('\u2264', "le");
    preferredEntityNames.put('\u21B0', "lsh");
    preferredEntityNames.put('\u2209', "notin");
    preferredEntityNames.put('\u22DB', "GreaterEqualLess");
    preferredEntityNames.put('\u03F5', "epsilon");
    preferredEntityNames.put('\u2266', "lE");
    preferredEntityNames.put('\u222B', "int");
    preferredEntityNames.put('\u00A8', "Dot");
    preferredEntityNames.put('\u21B1', "rsh");
    preferredEntityNames.put('\u2A89', "lnapprox");
    preferredEntityNames.put('\u25B3', "triangle");
    preferredEntityNames.put('\u230A', "lfloor");
    preferredEntityNames.put('\u2294', "SquareUnion");
    preferredEntityNames.put('\u22B8', "multimap");
    preferredEntityNames.put('\u27E7', "robrk");
    preferredEntityNames.put(']', "rsqb");
    preferredEntityNames.put('\u2198', "LowerRightArrow");
    preferredEntityNames.put('\uE204', "ngE");
    preferredEntityNames.put('\u2205', "empty");
    preferredEntityNames.put('\u2203', "exist");
    preferredEntityNames.put('\u2666', "diamondsuit");
    preferredEntityNames.put('\u2145', "DD");
    preferredEntityNames.put('\u25AA', "blacksquare");
    preferredEntityNames.put('\u226E', "nlt");
    preferredEntityNames.put('\u2605', "bigstar");
    preferredEntityNames.put('\u2220', "ang");
    preferredEntityNames.put('\u2234', "therefore");
    preferredEntityNames.put('\u2270', "nle");
    preferredEntityNames.put('\u21AE', "nharr");
    preferredEntityNames.put('\u22D1', "Sup");
    preferredEntityNames.put('\u231F', "lrcorner");
    preferredEntityNames.put('\u03F1', "varrho");
    // Also a non-marking name, so it resolves back to NUL rather than to U+200B.
    preferredEntityNames.put('\u200B', "ZeroWidthSpace");
    preferredEntityNames.put('\u21C9', "rightrightarrows");
    preferredEntityNames.put('\u21BE', "RightUpVector");
    preferredEntityNames.put('\u223E', "mstpos");
    preferredEntityNames.put('\u25C0', "blacktriangleleft");
    preferredEntityNames.put('\u25C1', "triangleleft");
    preferredEntityNames.put('\u21D5', "DoubleUpDownArrow");
    preferredEntityNames.put('\u225F', "questeq");
    preferredEntityNames.put('\u22DF', "curlyeqsucc");
    preferredEntityNames.put('\u2A8B', "lEg");
    preferredEntityNames.put('\u2035', "backprime");
    preferredEntityNames.put('\u2AB6', "scnE");
    preferredEntityNames.put('\u21C3', "LeftDownVector");
    preferredEntityNames.put('\u22B2', "LeftTriangle");
    preferredEntityNames.put('\u2275', "NotGreaterTilde");
    preferredEntityNames.put('\u25B7', "triangleright");
    preferredEntityNames.put('\u220B', "ReverseElement");
    preferredEntityNames.put('\u2289', "NotSupersetEqual");
    preferredEntityNames.put('\u22C4', "diamond");
    preferredEntityNames.put('\u231D', "urcorner");
    preferredEntityNames.put('\u223C', "Tilde");
    preferredEntityNames.put('\u03A5', "Upsilon");
    preferredEntityNames.put('\u211C', "real");
    preferredEntityNames.put('\u21C0', "RightVector");
    // "ThinSpace" is non-marking as well; U+2009 does not survive a round trip through its name.
    preferredEntityNames.put('\u2009', "ThinSpace");
    preferredEntityNames.put('\u2A77', "ddotseq");
    preferredEntityNames.put('\u2273', "GreaterTilde");
    preferredEntityNames.put('\u2021', "Dagger");
    preferredEntityNames.put('\u2AAF', "PrecedesEqual");
    // Any plain 'e' passed to getEntityName without forceHexRep comes back as "ExponentialE", not
    // as a one-letter name.
    preferredEntityNames.put('e', "ExponentialE");
    preferredEntityNames.put('\u2124', "integers");
    preferredEntityNames.put('\u2221', "measuredangle");
    preferredEntityNames.put('\u00B1', "plusmn");
    preferredEntityNames.put('\u220F', "prod");
    preferredEntityNames.put('\u2238', "dotminus");
    preferredEntityNames.put('\u22EA', "NotLeftTriangle");
    preferredEntityNames.put('\u21CF', "nRightarrow");
    preferredEntityNames.put('*', "ast");
    preferredEntityNames.put('\u22EC', "NotLeftTriangleEqual");
    preferredEntityNames.put('\u224C', "backcong");
    preferredEntityNames.put('\u211A', "rationals");
    preferredEntityNames.put('\u2A85', "lessapprox");
    preferredEntityNames.put('\u229A', "circledcirc");
    preferredEntityNames.put('\u02DC', "tilde");
    preferredEntityNames.put('\u229E', "boxplus");
    preferredEntityNames.put('\u2277', "GreaterLess");
    preferredEntityNames.put('\u2271', "nge");
    preferredEntityNames.put('\u296F', "ReverseUpEquilibrium");
    preferredEntityNames.put('\u21C1', "DownRightVector");
    preferredEntityNames.put('\u2223', "VerticalBar");
    preferredEntityNames.put('\u22A0', "boxtimes");
    preferredEntityNames.put('\u2A87', "lne");
    preferredEntityNames.put('\u21CB', "ReverseEquilibrium");
    preferredEntityNames.put('\u2713', "checkmark");
    preferredEntityNames.put('\u00B8', "Cedilla");
    preferredEntityNames.put('\u22C2', "bigcap");
    preferredEntityNames.put('\u2248', "approx");
    preferredEntityNames.put('\u22C7', "divideontimes");
    preferredEntityNames.put('\u2287', "SupersetEqual");
    preferredEntityNames.put('|', "verbar");
    preferredEntityNames.put('\u21E5', "RightArrowBar");
    preferredEntityNames.put('\u00BD', "half");
    preferredEntityNames.put('\u22C6', "Star");
    preferredEntityNames.put('\u21BB', "circlearrowright");
    preferredEntityNames.put('\u21CD', "nLeftarrow");
    preferredEntityNames.put('\u2244', "NotTildeEqual");
    preferredEntityNames.put('\u21A6', "map");
    preferredEntityNames.put('\u21D2', "Implies");
    preferredEntityNames.put('\u224A', "approxeq");
    preferredEntityNames.put('\uE209', "NotSucceedsEqual");
    preferredEntityNames.put('\u2213', "mnplus");
    preferredEntityNames.put('\u21D4', "iff");
    preferredEntityNames.put('\u2928', "nesear");
    preferredEntityNames.put('\u2305', "barwedge");
    preferredEntityNames.put('\u22CD', "backsimeq");
    preferredEntityNames.put('\u2254', "Assign");
    preferredEntityNames.put('\u224F', "HumpEqual");
    preferredEntityNames.put('\u2193', "DownArrow");
    preferredEntityNames.put('\u2926', "swarhk");
    preferredEntityNames.put('\u2134', "order");
    preferredEntityNames.put('\u2290', "SquareSuperset");
    preferredEntityNames.put('\u2281', "NotSucceeds");
    preferredEntityNames.put('\u2128', "Zfr");
    preferredEntityNames.put('\u2A02', "bigotimes");
    preferredEntityNames.put('\u2190', "larr");
    preferredEntityNames.put('\u2A7E', "GreaterSlantEqual");
    preferredEntityNames.put('\u03C5', "upsilon");
    preferredEntityNames.put('\u21B7', "curvearrowright");
    preferredEntityNames.put('\u2200', "forall");
    preferredEntityNames.put('\u2283', "Superset");
    preferredEntityNames.put('\u2A04', "biguplus");
    preferredEntityNames.put('\u2AC6', "supE");
    preferredEntityNames.put('\u2AB7', "precapprox");
    preferredEntityNames.put('\u223D', "backsim");
    preferredEntityNames.put('\u2102', "complexes");
    preferredEntityNames.put('\u22B3', "RightTriangle");
    preferredEntityNames.put('\u227A', "Precedes");
    preferredEntityNames.put('\uE20D', "nsupE");
    preferredEntityNames.put('\u210C', "Poincareplane");
    preferredEntityNames.put('\u2256', "eqcirc");
    preferredEntityNames.put('\u201D', "rdquo");
    preferredEntityNames.put('\u21AC', "looparrowright");
    preferredEntityNames.put('\u219D', "rightsquigarrow");
    preferredEntityNames.put('\u225C', "triangleq");
    preferredEntityNames.put('\u228E', "UnionPlus");
    preferredEntityNames.put('\u2280', "NotPrecedes");
    preferredEntityNames.put('\u2ACB', "subnE");
    preferredEntityNames.put('\u22E2', "NotSquareSubsetEqual");
    preferredEntityNames.put('\u21AA', "hookrightarrow");
    preferredEntityNames.put('\u266E', "natural");
    preferredEntityNames.put('\u2252', "fallingdotseq");
    preferredEntityNames.put('\uE203', "NotEqualTilde");
    preferredEntityNames.put('\u2AB9', "precnapprox");
    preferredEntityNames.put('\u2191', "UpArrow");
    preferredEntityNames.put('\u230B', "rfloor");
    preferredEntityNames.put('\u2197', "UpperRightArrow");
    preferredEntityNames.put('\u2500', "HorizontalLine");
    preferredEntityNames.put('\u2293', "SquareIntersection");
    preferredEntityNames.put('\u221D', "Proportional");
    preferredEntityNames.put('\u02D8', "breve");
    preferredEntityNames.put('\u0131', "imath");
    preferredEntityNames.put('\u22A1', "dotsquare");
    preferredEntityNames.put('\uE207', "NotLessSlantEqual");
    preferredEntityNames.put('\u227E', "PrecedesTilde");
    preferredEntityNames.put('\u21A4', "LeftTeeArrow");
    preferredEntityNames.put('\u2295', "CirclePlus");
    preferredEntityNames.put('\u2195', "UpDownArrow");
    preferredEntityNames.put('\uE205', "NotGreaterSlantEqual");
    preferredEntityNames.put('\u226A', "ll");
    preferredEntityNames.put('\u222F', "DoubleContourIntegral");
    preferredEntityNames.put('\u21A2', "leftarrowtail");
    preferredEntityNames.put('\u22CF', "curlywedge");
    preferredEntityNames.put('\u2297', "CircleTimes");
    preferredEntityNames.put('\u03D1', "vartheta");
    preferredEntityNames.put('\u222D', "tint");
    preferredEntityNames.put('\u226C', "between");
    preferredEntityNames.put('\u2110', "imagline");
    preferredEntityNames.put('\u2199', "LowerLeftArrow");
    preferredEntityNames.put('\u2019', "rsquo");
    preferredEntityNames.put('\u22A3', "LeftTee");
    preferredEntityNames.put('\u03C6', "phi");
    preferredEntityNames.put('\u22CB', "leftthreetimes");
    preferredEntityNames.put('\u2242', "EqualTilde");
    preferredEntityNames.put('\u2291', "SquareSubsetEqual");
    preferredEntityNames.put('\u00AE', "circledR");
    // Likewise any plain 'd' is named "DifferentialD" unless a hex form is forced.
    preferredEntityNames.put('d', "DifferentialD");
	}

	/**
	 * @param entityName
	 * @return the single Unicode character for the entity, or NULL_CHARACTER if there is none
	 */
	public static char getUnicodeCharacter(String entityName) {
		// Starts as NUL so that unknown names and multi-character mappings, which assign nothing,
		// still return the sentinel.
		char unicodeCharacter = NULL_CHARACTER;
		
		// The set checks come before the map lookup so these names never reach entityNameMap.
		// Example: "it" yields ' ', and "Tab" yields NUL.
		if (spaceEntities.contains(entityName)) {
			
			unicodeCharacter = ' ';
			
		} else if(nonMarkingEntities.contains(entityName)) {
			
			unicodeCharacter = NULL_CHARACTER;
			
		} else if (emptyEntities.contains(entityName)) {
			
			unicodeCharacter = NULL_CHARACTER;
			
		} else {
			
			// The cast reads the map value as a String; an unknown name gives null here, which the
			// next test turns into NUL.
			String unicodeString = (String)entityNameMap.get(entityName);
			
			if (unicodeString != null) {
				
				// A char holds one UTF-16 unit, so only a length-1 value is returned; length 0 or
				// 2 and above leaves NUL in place.
				if (unicodeString.length() == 1) {
				
					unicodeCharacter = unicodeString.charAt(0);
				
				}
			}
			
		}

		return unicodeCharacter;
	}
	
	/**
	 * Unlike getUnicodeCharacter, this variant returns a multi-character mapping whole and gives
	 * null, not "\0", for a name the map does not know. Space, non-marking and empty names give "
	 * ", "\0" and "\0".
	 */
	public static String getUnicodeCharacterAsString(String entityName) {
		// Every branch below reassigns this, so the initial "\0" is never returned on its own.
		String unicodeString = "\0";
		
		if (spaceEntities.contains(entityName)) {
			
			unicodeString = " ";
			
		} else if(nonMarkingEntities.contains(entityName)) {
			
			unicodeString = "\0";
			
		} else if (emptyEntities.contains(entityName)) {
			
			unicodeString = "\0";
			
		} else {

			// Passed through unchanged, so the result may be null or longer than one character;
			// callers must handle both.
			unicodeString = (String)entityNameMap.get(entityName);
						
		}
		
		return unicodeString;
	}
	
	
	public static boolean isNonMarkingEntity(String entityName){
	  // Tests only nonMarkingEntities: a name in spaceEntities or emptyEntities answers false
	  // here.
	  return nonMarkingEntities.contains(entityName);
	}
	
	public static boolean isEmptyEntity(String entityName) {
	  // True also for the invisible-comma names, because createSpaceMappings adds them to this
	  // set.
	  return emptyEntities.contains(entityName);
	}
	
	
	public static boolean isGreekLetter(char character){
	  return ( 0x0370 <= character ) && ( character <= 0x03FF);
	}
	
	public static boolean isGreekLetter(String entityName){
		boolean isGreekLetterFlag = false;
	  
		// Only names that resolve to a single char can answer true. Example: "it" resolves to ' '
		// (0x20), which is below 0x0370, so the result is false.
		char character = getUnicodeCharacter(entityName);
		
		// The NUL sentinel lies outside the Greek range anyway; this check just skips the range
		// test for non-marking, empty, unknown and multi-character names.
		if(character != NULL_CHARACTER) {
		
			isGreekLetterFlag = isGreekLetter(character);
		
		}
		
		return isGreekLetterFlag;
	}
	
	public static boolean isMathEntity(char character) {
		return (isGreekLetter(character) ||
						checkRange(character, '\u00BC', '\u00BE') ||
            checkRange(character, '\u2000', '\u27FF') ||
            checkRange(character, '\u2900', '\u2BFF') ||
            checkRange(character, '\uE201', '\uE20E') ||
            checkRange(character, '\uE504', '\uE537') ||
            checkRange(character, '\uE538', '\uE551') ||
            checkRange(character, '\uE49C', '\uE4CF') ||
            (character == '\u00AC')		||
            (character == '\u00B1')		||
            (character == '\u00B7')		||
            (character == '\u00D7')		||
            (character == '\u00F7')		||
            (character == '\u300A')		||
            (character == '\u300B')		||
            (character == '\uFE37') ||
            (character == '\uFE38') ||
            (character == '\u0305'));	

	}
	
	private static boolean checkRange(char character, char begin, char end) {
		return (begin <=character) && (character <= end);
	}
	
	public static String getEntityName(char character) {
		// Uses the preferred table, with the MathMLEntityMap fallback and no forced hex form.
		return getEntityName(character, false);
	}
	
	public static String getEntityName(char character, boolean forceHexRep) {
        // A null result here means the character has no preferred name; the fallback below handles
        // that case.
        String entityName = (String)preferredEntityNames.get(character);
        
        if(forceHexRep) {
            entityName =  Integer.toHexString(character | 0x10000).
                substring(1).toUpperCase();
        }
        
        // Reached only when there is no preferred name and no hex form; a forced hex string is
        // always four characters, so it never falls back.
        if ((entityName == null) || (entityName.length() == 0)) {
            entityName = MathMLEntityMap.getMathMLName(character);
        }
		return entityName;
	}
	
	public static String getInternalDTDSubset() {
		// Returns the stored field directly; it starts out null.
		return internalDTDSubset;
	}
		
	public static HashMap<?,?> getDuplicateUnicodeMappings() {
		// Delegates to the shared MathMLEntityMap instance and returns whatever HashMap it gives.
		return entityNameMap.getDuplicateUnicodeMappings();
	}
	
    public static WmiUnicodeMapper getPreferredEntityMappings() {
        // Returns the static table itself, not a copy, so a caller who changes it changes what
        // getEntityName returns for every caller.
        return preferredEntityNames;
    }

	/**
	 * All members are static, so the private constructor stops anyone creating an instance.
	 */
	private WmiMathEntityNameMapper() {}
}
