/*
 * Converts between math entity names and characters, and sorts characters into math and non-math
 * by their code. Name-to-character lookups first test three fixed name sets: invisible times,
 * spacing names and invisible operators. Only when a name is in none of them is the entity map
 * consulted. Character-to-name lookup goes the other way: it asks the unicode mapper, which is
 * filled with character-name pairs at class load. It falls back to MathMLEntityMap only when that
 * answer is null or empty. All state is static and is built once in the static initializer, and no
 * shown method changes it afterwards.
 */
package com.tallezo.util;

import java.util.HashSet;
import java.util.Set;

public class WmiMathEntityNameMapper {
    /**
     * Names that charForEntityName and stringForEntityName turn into a space; it holds a long and
     * a short spelling of the same name. The raw Set types hold String entries only.
     */
    private static Set invisibleTimes;
    /**
     * Names that resolve to no character. It is filled by both initInvisibleNames and
     * initApplyFunctionNames, which is why isInvisibleFunctionName is also true for the comma
     * names.
     */
    private static Set invisibleOperators;
    /**
     * Spacing and line-break names. Both name lookups return a NUL result for these, and
     * isSpaceName tests this set.
     */
    private static Set spaceNames;
    /**
     * Assigned in the static block from MathMLEntityMap.a(). The name lookups consult it only
     * after all three sets miss.
     */
    private static MathMLEntityMap entityMap;
    /**
     * Created at its declaration, which Java runs before the static block below because static
     * initialisers execute in source order. initUnicodeMappings relies on it being non-null by
     * then.
     */
    private static WmiUnicodeMapper unicodeMapper = new WmiUnicodeMapper();
    private static String pendingName = null;

    static {
        // The sets must exist before the init methods run, because each method adds into these
        // fields. Calling an init method first would throw NullPointerException.
        invisibleTimes = new HashSet();
        invisibleOperators = new HashSet();
        spaceNames = new HashSet();
        entityMap = MathMLEntityMap.a();

        // Each init method only adds entries, so their relative order does not change the
        // resulting sets, and the HashSets ignore a repeated name. initUnicodeMappings touches
        // only unicodeMapper, which already exists at this point.
        initInvisibleNames();
        initSpaceNames();
        initApplyFunctionNames();
        initUnicodeMappings();
    }

    private static void initInvisibleNames() {
        // Registering both spellings means charForEntityName("InvisibleTimes") and
        // charForEntityName("it") each return ' '.
        invisibleTimes.add("InvisibleTimes");

        invisibleTimes.add("it");

        // These go into invisibleOperators rather than invisibleTimes, so "InvisibleComma" and
        // "ic" resolve to '\0', not to a space.
        invisibleOperators.add("InvisibleComma");

        invisibleOperators.add("ic");
    }

    private static void initApplyFunctionNames() {
        // These names share a set with the invisible comma names, so isInvisibleFunctionName
        // cannot tell an apply-function name from a comma name.
        invisibleOperators.add("ApplyFunction");

        invisibleOperators.add("af");
    }

    private static void initSpaceNames() {
        // Line-break names such as NewLine and NoBreak share this set with width names, so
        // isSpaceName returns true for both kinds.
        spaceNames.add("Tab");

        spaceNames.add("NewLine");
        spaceNames.add("IndentingNewLine");

        spaceNames.add("NoBreak");
        spaceNames.add("GoodBreak");
        spaceNames.add("BadBreak");

        spaceNames.add("Space");
        spaceNames.add("nbsp");

        spaceNames.add("ZeroWidthSpace");
        spaceNames.add("VeryThinSpace");
        spaceNames.add("ThinSpace");
        spaceNames.add("thinsp");
        spaceNames.add("MediumSpace");
        spaceNames.add("ThickSpace");
        // Negative widths are recorded only as names. The lookups return NUL for them just as for
        // positive widths, so no width value comes out of this class.
        spaceNames.add("NegativeVeryThinSpace");
        spaceNames.add("NegativeThinSpace");
        spaceNames.add("NegativeMediumSpace");
        spaceNames.add("NegativeThickSpace");
    }

    /**
     * Each call hands one character and one entity name to unicodeMapper.a, and entityNameForChar
     * later queries the same mapper by character. Several of these names also sit in the name
     * sets, so the two directions disagree for them. For example,
     * charForEntityName("ApplyFunction") returns '\0' from the set check, even though a character
     * is paired with that name below.
     */
    private static void initUnicodeMappings() {
        unicodeMapper.a('\u0305', "conjugate0");
        unicodeMapper.a('\u2061', "ApplyFunction");
        unicodeMapper.a('\u212d', "Cayleys");
        unicodeMapper.a('\u21ad', "leftrightsquigarrow");
        unicodeMapper.a('\u2261', "equiv");
        unicodeMapper.a('\u2228', "or");
        unicodeMapper.a('\u2329', "lang");
        unicodeMapper.a('\u22a8', "DoubleRightTee");
        unicodeMapper.a('\u2267', "gE");
        unicodeMapper.a('`', "grave");
        unicodeMapper.a('\u219b', "nrightarrow");
        unicodeMapper.a('\u2111', "Im");
        unicodeMapper.a('\u2299', "CircleDot");
        unicodeMapper.a('\u2309', "rceil");
        unicodeMapper.a('\u2265', "ge");
        unicodeMapper.a('\u02dd', "DiacriticalDoubleAcute");
        unicodeMapper.a('\u2274', "NotLessTilde");
        unicodeMapper.a('\u2026', "hellip");
        unicodeMapper.a('\u27e6', "lobrk");
        unicodeMapper.a('\u03dd', "digamma");
        unicodeMapper.a('\u2208', "in");
        unicodeMapper.a('\u2226', "nparallel");
        unicodeMapper.a('\u03b5', "varepsilon");
        unicodeMapper.a('\u2929', "tosa");
        unicodeMapper.a('\u2115', "naturals");
        unicodeMapper.a('\u2720', "malt");
        unicodeMapper.a('\u22de', "curlyeqprec");
        unicodeMapper.a('\u2a8a', "gnapprox");
        unicodeMapper.a('\u2204', "nexists");
        unicodeMapper.a('\u226f', "ngt");
        unicodeMapper.a('\u22d4', "fork");
        unicodeMapper.a('\u21a9', "hookleftarrow");
        unicodeMapper.a('\u21da', "Lleftarrow");
        unicodeMapper.a('\u22da', "LessEqualGreater");
        unicodeMapper.a('\u2665', "hearts");
        unicodeMapper.a('\u2233', "CounterClockwiseContourIntegral");
        unicodeMapper.a('\u2a95', "eqslantless");
        unicodeMapper.a('\u227c', "preccurlyeq");
        unicodeMapper.a('\u22d6', "lessdot");
        unicodeMapper.a('\u2a06', "bigsqcup");
        unicodeMapper.a('\u2276', "LessGreater");
        unicodeMapper.a('\u2202', "PartialD");
        unicodeMapper.a('\u2a8c', "gEl");
        unicodeMapper.a('\u220c', "NotReverseElement");
        unicodeMapper.a('\u229d', "circleddash");
        unicodeMapper.a('\u229f', "boxminus");
        unicodeMapper.a('\u211d', "reals");
        unicodeMapper.a('\u231e', "llcorner");
        unicodeMapper.a('\u21cc', "Equilibrium");
        unicodeMapper.a('\u2a00', "bigodot");
        unicodeMapper.a('\u02d9', "dot");
        unicodeMapper.a('\u2237', "Colon");
        unicodeMapper.a('\u03d5', "varphi");
        unicodeMapper.a('\u25bd', "triangledown");
        unicodeMapper.a('\u231c', "ulcorner");
        unicodeMapper.a('\u211b', "realine");
        unicodeMapper.a('\u2272', "LessTilde");
        unicodeMapper.a('\u2272', "LessTilde");
        unicodeMapper.a('\u2ab0', "SucceedsEqual");
        unicodeMapper.a('\u2235', "Because");
        unicodeMapper.a('\u22b5', "trianglerighteq");
        unicodeMapper.a('\u25ca', "lozenge");
        // "VeryThinSpace" is also in spaceNames, so looking up the name gives NUL while its
        // character is still registered here for entityNameForChar.
        unicodeMapper.a('\u200a', "VeryThinSpace");
        unicodeMapper.a('\u25b2', "blacktriangle");
        unicodeMapper.a('\u2260', "ne");
        unicodeMapper.a('\u22c3', "bigcup");
        unicodeMapper.a('\u21b6', "curvearrowleft");
        unicodeMapper.a('\u228a', "subsetneq");
        unicodeMapper.a('\u2ab5', "precneqq");
        unicodeMapper.a('\u21ca', "downdownarrows");
        unicodeMapper.a('\u22e0', "NotPrecedesSlantEqual");
        unicodeMapper.a('\u21bf', "LeftUpVector");
        unicodeMapper.a('\u2663', "clubs");
        unicodeMapper.a('\u224d', "CupCap");
        unicodeMapper.a('\u2660', "spades");
        unicodeMapper.a('\u25b6', "blacktriangleright");
        unicodeMapper.a('\u21c4', "rightleftarrows");
        // "InvisibleComma" is in invisibleOperators too, so looking up the name gives '\0' rather
        // than this character.
        unicodeMapper.a('\u2063', "InvisibleComma");
        unicodeMapper.a('\u22e9', "succnsim");
        unicodeMapper.a('\u00b4', "acute");
        unicodeMapper.a('\u2278', "NotLessGreater");
        unicodeMapper.a('\u2022', "bullet");
        unicodeMapper.a('\u296e', "UpEquilibrium");
        unicodeMapper.a('\u2286', "sube");
        unicodeMapper.a('\u21c6', "leftrightarrows");
        unicodeMapper.a('\u21c8', "upuparrows");
        unicodeMapper.a('\u2210', "coprod");
        unicodeMapper.a('\u00b7', "middot");
        unicodeMapper.a('\u00b7', "middot");
        unicodeMapper.a('\u2211', "Sum");
        unicodeMapper.a('\u22c1', "bigvee");
        unicodeMapper.a('\u21bd', "DownLeftVector");
        unicodeMapper.a('\u2119', "primes");
        unicodeMapper.a('\u2a88', "gne");
        unicodeMapper.a('\u2224', "NotVerticalBar");
        unicodeMapper.a('\u22ed', "NotRightTriangleEqual");
        unicodeMapper.a('\u229b', "circledast");
        unicodeMapper.a('\u22eb', "NotRightTriangle");
        unicodeMapper.a('\u21c2', "RightDownVector");
        unicodeMapper.a('\u2010', "hyphen");
        unicodeMapper.a('\u2a86', "gtrapprox");
        unicodeMapper.a('\u2245', "TildeFullEqual");
        unicodeMapper.a('\u03d6', "varpi");
        unicodeMapper.a('\u2288', "NotSubsetEqual");
        unicodeMapper.a('{', "lcub");
        unicodeMapper.a('\u2247', "NotTildeFullEqual");
        unicodeMapper.a('\u2308', "lceil");
        unicodeMapper.a('\u21bc', "LeftVector");
        unicodeMapper.a('\u21ce', "nLeftrightarrow");
        unicodeMapper.a('\ue20c', "nsubE");
        unicodeMapper.a('\u2a01', "bigoplus");
        unicodeMapper.a('\u25bc', "blacktriangledown");
        unicodeMapper.a('\u21ba', "circlearrowleft");
        unicodeMapper.a('\u2212', "minus");
        unicodeMapper.a('\u21d1', "DoubleUpArrow");
        unicodeMapper.a('\u224e', "Bumpeq");
        unicodeMapper.a('\ue206', "nlE");
        unicodeMapper.a('\u21d0', "DoubleLeftArrow");
        unicodeMapper.a('\u2249', "napprox");
        unicodeMapper.a('\u2243', "TildeEqual");
        unicodeMapper.a('\u2925', "searhk");
        unicodeMapper.a('\u00f7', "divide");
        unicodeMapper.a('\u228b', "supsetneq");
        unicodeMapper.a('\u03c2', "varsigma");
        unicodeMapper.a('\u2194', "LeftRightArrow");
        unicodeMapper.a('\u2a7d', "LessSlantEqual");
        unicodeMapper.a('\u2216', "setmn");
        unicodeMapper.a('\u2279', "NotGreaterLess");
        unicodeMapper.a('\u21e4', "LeftArrowBar");
        unicodeMapper.a('\u2131', "Fouriertrf");
        unicodeMapper.a('\u2133', "Mellintrf");
        unicodeMapper.a('\u228f', "sqsubset");
        unicodeMapper.a('\u22ce', "curlyvee");
        unicodeMapper.a('\u2214', "dotplus");
        unicodeMapper.a('\u21a5', "mapstoup");
        unicodeMapper.a('\u21d3', "DoubleDownArrow");
        unicodeMapper.a('\u22d7', "gtdot");
        unicodeMapper.a('}', "rcub");
        unicodeMapper.a('\u2016', "Vert");
        unicodeMapper.a('\u2250', "doteq");
        unicodeMapper.a('\u2306', "Barwed");
        unicodeMapper.a('\u25a1', "Square");
        unicodeMapper.a('\u03f0', "kappav");
        unicodeMapper.a('\u2ac5', "subE");
        unicodeMapper.a('\u02c7', "Hacek");
        unicodeMapper.a('\u2ab8', "succapprox");
        unicodeMapper.a('\u22b4', "LeftTriangleEqual");
        unicodeMapper.a('\u227b', "Succeeds");
        unicodeMapper.a('\u2251', "eDot");
        unicodeMapper.a('\u2253', "risingdotseq");
        unicodeMapper.a('\u2282', "subset");
        unicodeMapper.a('\u2201', "complement");
        unicodeMapper.a('\u2acc', "supnE");
        unicodeMapper.a('\u219e', "twoheadleftarrow");
        unicodeMapper.a('\ue202', "NotHumpDownHump");
        unicodeMapper.a('\u2255', "eqcolon");
        unicodeMapper.a('\u22c0', "bigwedge");
        unicodeMapper.a('\u2240', "VerticalTilde");
        unicodeMapper.a('\u21a0', "twoheadrightarrow");
        unicodeMapper.a('\u03dc', "Gammad");
        unicodeMapper.a('\u2a96', "eqslantgtr");
        unicodeMapper.a('\u00af', "OverBar");
        unicodeMapper.a('\u2292', "SquareSupersetEqual");
        unicodeMapper.a('\u2018', "lsquo");
        unicodeMapper.a('\u21f5', "DownArrowUpArrow");
        unicodeMapper.a('\u210d', "quaternions");
        unicodeMapper.a('\u2218', "compfn");
        unicodeMapper.a('\u2192', "rarr");
        unicodeMapper.a('\u21ab', "looparrowleft");
        unicodeMapper.a('\u22e3', "NotSquareSupersetEqual");
        unicodeMapper.a('\u210b', "HilbertSpace");
        unicodeMapper.a('\u22e1', "NotSucceedsSlantEqual");
        unicodeMapper.a('\u201c', "ldquo");
        unicodeMapper.a('\ue208', "NotPrecedesEqual");
        unicodeMapper.a('\u21a3', "rightarrowtail");
        unicodeMapper.a('\u2296', "CircleMinus");
        unicodeMapper.a('\u22d0', "Subset");
        unicodeMapper.a('\u2196', "UpperLeftArrow");
        unicodeMapper.a('\u2aba', "succnapprox");
        unicodeMapper.a('\u2269', "gnE");
        unicodeMapper.a('\u2257', "circeq");
        unicodeMapper.a('\u21a7', "mapstodown");
        unicodeMapper.a('\u22a2', "RightTee");
        unicodeMapper.a('\u2118', "weierp");
        unicodeMapper.a('\u210f', "hslash");
        unicodeMapper.a('\u227d', "SucceedsSlantEqual");
        unicodeMapper.a('\u221a', "Sqrt");
        unicodeMapper.a('\u2241', "NotTilde");
        unicodeMapper.a('\u22cc', "rightthreetimes");
        unicodeMapper.a('\u219a', "nleftarrow");
        unicodeMapper.a('\u22ba', "intercal");
        unicodeMapper.a('[', "lsqb");
        unicodeMapper.a('\u222e', "conint");
        unicodeMapper.a('\u227f', "SucceedsTilde");
        unicodeMapper.a('\u22a4', "DownTee");
        unicodeMapper.a('\u226b', "gg");
        unicodeMapper.a('\u232a', "rang");
        unicodeMapper.a('\u2268', "lnE");
        unicodeMapper.a('\u22e8', "precnsim");
        unicodeMapper.a('\u212c', "bernou");
        unicodeMapper.a('\u2207', "nabla");
        // charForEntityName("InvisibleTimes") returns ' ', not the character registered on this
        // line, because invisibleTimes is checked first.
        unicodeMapper.a('\u2062', "InvisibleTimes");
        unicodeMapper.a('\u2227', "and");
        // "nbsp" is a space name as well, so the name lookup yields NUL, not this character.
        unicodeMapper.a('\u00a0', "nbsp");
        unicodeMapper.a('\u21c5', "UpArrowDownArrow");
        unicodeMapper.a('\u2262', "NotCongruent");
        unicodeMapper.a('\u21c7', "leftleftarrows");
        unicodeMapper.a('\u21db', "Rrightarrow");
        unicodeMapper.a('\u2225', "par");
        unicodeMapper.a('\u22a5', "UpTee");
        unicodeMapper.a('\u22d9', "Gg");
        unicodeMapper.a('\u2232', "ClockwiseContourIntegral");
        unicodeMapper.a('\u2130', "expectation");
        unicodeMapper.a('\u2112', "Laplacetrf");
        unicodeMapper.a('\u2264', "le");
        unicodeMapper.a('\u21b0', "lsh");
        unicodeMapper.a('\u2209', "notin");
        unicodeMapper.a('\u22db', "GreaterEqualLess");
        unicodeMapper.a('\u03f5', "epsilon");
        unicodeMapper.a('\u2266', "lE");
        unicodeMapper.a('\u222b', "int");
        unicodeMapper.a('\u00a8', "Dot");
        unicodeMapper.a('\u21b1', "rsh");
        unicodeMapper.a('\u2a89', "lnapprox");
        unicodeMapper.a('\u25b3', "triangle");
        unicodeMapper.a('\u230a', "lfloor");
        unicodeMapper.a('\u2294', "SquareUnion");
        unicodeMapper.a('\u22b8', "multimap");
        unicodeMapper.a('\u27e7', "robrk");
        unicodeMapper.a(']', "rsqb");
        unicodeMapper.a('\u2198', "LowerRightArrow");
        unicodeMapper.a('\ue204', "ngE");
        unicodeMapper.a('\u2205', "empty");
        unicodeMapper.a('\u2203', "exist");
        unicodeMapper.a('\u2666', "diamondsuit");
        unicodeMapper.a('\u2145', "DD");
        unicodeMapper.a('\u25aa', "blacksquare");
        unicodeMapper.a('\u226e', "nlt");
        unicodeMapper.a('\u2605', "bigstar");
        unicodeMapper.a('\u2220', "ang");
        unicodeMapper.a('\u2234', "therefore");
        unicodeMapper.a('\u2270', "nle");
        unicodeMapper.a('\u21ae', "nharr");
        unicodeMapper.a('\u22d1', "Sup");
        unicodeMapper.a('\u231f', "lrcorner");
        unicodeMapper.a('\u03f1', "varrho");
        unicodeMapper.a('\u200b', "ZeroWidthSpace");
        unicodeMapper.a('\u21c9', "rightrightarrows");
        unicodeMapper.a('\u21be', "RightUpVector");
        unicodeMapper.a('\u223e', "mstpos");
        unicodeMapper.a('\u25c0', "blacktriangleleft");
        unicodeMapper.a('\u25c1', "triangleleft");
        unicodeMapper.a('\u21d5', "DoubleUpDownArrow");
        unicodeMapper.a('\u225f', "questeq");
        unicodeMapper.a('\u22df', "curlyeqsucc");
        unicodeMapper.a('\u2a8b', "lEg");
        unicodeMapper.a('\u2035', "backprime");
        unicodeMapper.a('\u2ab6', "scnE");
        unicodeMapper.a('\u21c3', "LeftDownVector");
        unicodeMapper.a('\u22b2', "LeftTriangle");
        unicodeMapper.a('\u2275', "NotGreaterTilde");
        unicodeMapper.a('\u25b7', "triangleright");
        unicodeMapper.a('\u220b', "ReverseElement");
        unicodeMapper.a('\u2289', "NotSupersetEqual");
        unicodeMapper.a('\u22c4', "diamond");
        unicodeMapper.a('\u231d', "urcorner");
        unicodeMapper.a('\u223c', "Tilde");
        unicodeMapper.a('\u03a5', "Upsilon");
        unicodeMapper.a('\u211c', "real");
        unicodeMapper.a('\u21c0', "RightVector");
        unicodeMapper.a('\u2009', "ThinSpace");
        unicodeMapper.a('\u2a77', "ddotseq");
        unicodeMapper.a('\u2273', "GreaterTilde");
        unicodeMapper.a('\u2021', "Dagger");
        unicodeMapper.a('\u2aaf', "PrecedesEqual");
        // Plain ASCII characters such as 'e', 'd', '*', '|' and the brackets are registered too.
        // Yet isMathChar returns false for 'e', since it lies in none of its ranges.
        unicodeMapper.a('e', "ExponentialE");
        unicodeMapper.a('\u2124', "integers");
        unicodeMapper.a('\u2221', "measuredangle");
        unicodeMapper.a('\u00b1', "plusmn");
        unicodeMapper.a('\u220f', "prod");
        unicodeMapper.a('\u2238', "dotminus");
        unicodeMapper.a('\u22ea', "NotLeftTriangle");
        unicodeMapper.a('\u21cf', "nRightarrow");
        unicodeMapper.a('*', "ast");
        unicodeMapper.a('\u22ec', "NotLeftTriangleEqual");
        unicodeMapper.a('\u224c', "backcong");
        unicodeMapper.a('\u211a', "rationals");
        unicodeMapper.a('\u2a85', "lessapprox");
        unicodeMapper.a('\u229a', "circledcirc");
        unicodeMapper.a('\u02dc', "tilde");
        unicodeMapper.a('\u229e', "boxplus");
        unicodeMapper.a('\u2277', "GreaterLess");
        unicodeMapper.a('\u2271', "nge");
        unicodeMapper.a('\u296f', "ReverseUpEquilibrium");
        unicodeMapper.a('\u21c1', "DownRightVector");
        unicodeMapper.a('\u2223', "VerticalBar");
        unicodeMapper.a('\u22a0', "boxtimes");
        unicodeMapper.a('\u2a87', "lne");
        unicodeMapper.a('\u21cb', "ReverseEquilibrium");
        unicodeMapper.a('\u2713', "checkmark");
        unicodeMapper.a('\u00b8', "Cedilla");
        unicodeMapper.a('\u22c2', "bigcap");
        unicodeMapper.a('\u2248', "approx");
        unicodeMapper.a('\u22c7', "divideontimes");
        unicodeMapper.a('\u2287', "SupersetEqual");
        unicodeMapper.a('|', "verbar");
        unicodeMapper.a('\u21e5', "RightArrowBar");
        unicodeMapper.a('\u00bd', "half");
        unicodeMapper.a('\u22c6', "Star");
        unicodeMapper.a('\u21bb', "circlearrowright");
        unicodeMapper.a('\u21cd', "nLeftarrow");
        unicodeMapper.a('\u2244', "NotTildeEqual");
        unicodeMapper.a('\u21a6', "map");
        unicodeMapper.a('\u21d2', "Implies");
        unicodeMapper.a('\u224a', "approxeq");
        unicodeMapper.a('\ue209', "NotSucceedsEqual");
        unicodeMapper.a('\u2213', "mnplus");
        unicodeMapper.a('\u21d4', "iff");
        unicodeMapper.a('\u2928', "nesear");
        unicodeMapper.a('\u2305', "barwedge");
        unicodeMapper.a('\u22cd', "backsimeq");
        unicodeMapper.a('\u2254', "Assign");
        unicodeMapper.a('\u224f', "HumpEqual");
        unicodeMapper.a('\u2193', "DownArrow");
        unicodeMapper.a('\u2926', "swarhk");
        unicodeMapper.a('\u2134', "order");
        unicodeMapper.a('\u2290', "SquareSuperset");
        unicodeMapper.a('\u2281', "NotSucceeds");
        unicodeMapper.a('\u2128', "Zfr");
        unicodeMapper.a('\u2a02', "bigotimes");
        unicodeMapper.a('\u2190', "larr");
        unicodeMapper.a('\u2a7e', "GreaterSlantEqual");
        unicodeMapper.a('\u03c5', "upsilon");
        unicodeMapper.a('\u21b7', "curvearrowright");
        unicodeMapper.a('\u2200', "forall");
        unicodeMapper.a('\u2283', "Superset");
        unicodeMapper.a('\u2a04', "biguplus");
        unicodeMapper.a('\u2ac6', "supE");
        unicodeMapper.a('\u2ab7', "precapprox");
        unicodeMapper.a('\u223d', "backsim");
        unicodeMapper.a('\u2102', "complexes");
        unicodeMapper.a('\u22b3', "RightTriangle");
        unicodeMapper.a('\u227a', "Precedes");
        unicodeMapper.a('\ue20d', "nsupE");
        unicodeMapper.a('\u210c', "Poincareplane");
        unicodeMapper.a('\u2256', "eqcirc");
        unicodeMapper.a('\u201d', "rdquo");
        unicodeMapper.a('\u21ac', "looparrowright");
        unicodeMapper.a('\u219d', "rightsquigarrow");
        unicodeMapper.a('\u225c', "triangleq");
        unicodeMapper.a('\u228e', "UnionPlus");
        unicodeMapper.a('\u2280', "NotPrecedes");
        unicodeMapper.a('\u2acb', "subnE");
        unicodeMapper.a('\u22e2', "NotSquareSubsetEqual");
        unicodeMapper.a('\u21aa', "hookrightarrow");
        unicodeMapper.a('\u266e', "natural");
        unicodeMapper.a('\u2252', "fallingdotseq");
        unicodeMapper.a('\ue203', "NotEqualTilde");
        unicodeMapper.a('\u2ab9', "precnapprox");
        unicodeMapper.a('\u2191', "UpArrow");
        unicodeMapper.a('\u230b', "rfloor");
        unicodeMapper.a('\u2197', "UpperRightArrow");
        unicodeMapper.a('\u2500', "HorizontalLine");
        unicodeMapper.a('\u2293', "SquareIntersection");
        unicodeMapper.a('\u221d', "Proportional");
        unicodeMapper.a('\u02d8', "breve");
        unicodeMapper.a('\u0131', "imath");
        unicodeMapper.a('\u22a1', "dotsquare");
        unicodeMapper.a('\ue207', "NotLessSlantEqual");
        unicodeMapper.a('\u227e', "PrecedesTilde");
        unicodeMapper.a('\u21a4', "LeftTeeArrow");
        unicodeMapper.a('\u2295', "CirclePlus");
        unicodeMapper.a('\u2195', "UpDownArrow");
        unicodeMapper.a('\ue205', "NotGreaterSlantEqual");
        unicodeMapper.a('\u226a', "ll");
        unicodeMapper.a('\u222f', "DoubleContourIntegral");
        unicodeMapper.a('\u21a2', "leftarrowtail");
        unicodeMapper.a('\u22cf', "curlywedge");
        unicodeMapper.a('\u2297', "CircleTimes");
        unicodeMapper.a('\u03d1', "vartheta");
        unicodeMapper.a('\u222d', "tint");
        unicodeMapper.a('\u226c', "between");
        unicodeMapper.a('\u2110', "imagline");
        unicodeMapper.a('\u2199', "LowerLeftArrow");
        unicodeMapper.a('\u2019', "rsquo");
        unicodeMapper.a('\u22a3', "LeftTee");
        unicodeMapper.a('\u03c6', "phi");
        unicodeMapper.a('\u22cb', "leftthreetimes");
        unicodeMapper.a('\u2242', "EqualTilde");
        unicodeMapper.a('\u2291', "SquareSubsetEqual");
        unicodeMapper.a('\u00ae', "circledR");
        unicodeMapper.a('d', "DifferentialD");
    }

    // Invisible times maps to a space; spacing names and invisible operators map to no character.
    public static char charForEntityName(String str2) {
        // Starting from '\0' means that an unknown name, or one mapped to a string not exactly one
        // character long, comes back as NUL. That is the same value the space and
        // invisible-operator branches return. The set tests run in order, so a name in
        // invisibleTimes wins over the other sets: "it" gives ' ' and "Tab" gives '\0'.
        char c = '\0';

        if (invisibleTimes.contains(str2)) {
            c = ' ';
        } else if (spaceNames.contains(str2)) {
            // This is the same value as the default. The branch exists so that space names never
            // reach the entity map lookup.
            c = '\0';
        } else if (invisibleOperators.contains(str2)) {
            c = '\0';
        } else {
            // Reached only when no set matched; the map value is cast to String before use.
            String character = (String)entityMap.get(str2);

            // A single-character value is returned as its char. A value of two or more characters,
            // or a null value, leaves c at '\0', whereas stringForEntityName returns longer values
            // whole.
            if ((character != null) && (character.length() == 1)) {
                c = character.charAt(0);
            }
        }

        // An unknown name and a space or invisible-operator name give the same NUL result. Callers
        // need isSpaceName or isInvisibleFunctionName to tell these apart.
        return c;
    }

    public static String stringForEntityName(String str2) {
        // Space and invisible-operator names yield a one-character string holding NUL, and
        // invisible-times names yield a single space. The initial "\0" is overwritten in every
        // branch.
        String character = "\0";

        if (invisibleTimes.contains(str2)) {
            character = " ";
        } else if (spaceNames.contains(str2)) {
            character = "\0";
        } else if (invisibleOperators.contains(str2)) {
            character = "\0";
        } else {
            // Unlike charForEntityName, this makes no length check. A multi-character value is
            // returned unchanged, and whatever the map returns for an unknown name goes straight
            // to the caller.
            character = (String)entityMap.get(str2);
        }

        return character;
    }

    public static boolean isSpaceName(String str2) {
        // True for width names and line-break names alike. "ApplyFunction" is not in this set.
        return spaceNames.contains(str2);
    }

    public static boolean isInvisibleFunctionName(String str2) {
        // True for "ApplyFunction", "af", "InvisibleComma" and "ic", since all four share
        // invisibleOperators. "InvisibleTimes" gives false.
        return invisibleOperators.contains(str2);
    }

    public static boolean isGreekChar(char ch) {
        return '\u0370' <= ch && ch <= '\u03FF';
    }

    public static boolean isMathChar(char ch) {
        return isGreekChar(ch) ||
               isInRange(ch, '\u00BC', '\u00BE') ||
               isInRange(ch, '\u2000', '\u27FF') ||
               isInRange(ch, '\u2900', '\u2BFF') ||
               isInRange(ch, '\uE201', '\uE20E') ||
               isInRange(ch, '\uE504', '\uE537') ||
               isInRange(ch, '\uE538', '\uE551') ||
               isInRange(ch, '\uE49C', '\uE4CF') ||
               ch == '\u00AC' ||
               ch == '\u00B1' ||
               ch == '\u00B7' ||
               ch == '\u00D7' ||
               ch == '\u00F7' ||
               ch == '\u300A' ||
               ch == '\u300B' ||
               ch == '\uFE37' ||
               ch == '\uFE38' ||
               ch == '\u0305'
               ;
    }

    private static boolean isInRange(char ch, char low, char high) {
        return low <= ch && ch <= high;
    }

    public static String entityNameForChar(char ch) {
        // The table filled in initUnicodeMappings is asked first, and its result is cast to
        // String.
        String entity = (String)unicodeMapper.a(ch);

        // Both null and empty count as no entry, and only then is MathMLEntityMap.a(ch) asked. For
        // a character present in both sources, the table's name is used.
        if ((entity == null) || (entity.length() == 0)) {
            entity = MathMLEntityMap.a(ch);
        }

        // The fallback result is returned as is, with no further check.
        return entity;
    }

    /**
     * Private, so no instance can be created; every member is used statically.
     */
    private WmiMathEntityNameMapper() {
    }
}
