/*
 * Builds a static table, once when the class loads, that maps an operator string plus a form
 * string to a WmiMathOperatorAttributeSet of default MathML operator attributes. The static block
 * uses the forms prefix, infix and postfix. The attributes it sets are fence, separator, stretchy,
 * minsize, largeop, movablelimits, accent, lspace and rspace. The static block passes each row to
 * put, which splits the attribute text into name and value pairs and stores the set under the key
 * operator, comma, space, form. get rebuilds the same key and returns the stored set or null. Both
 * methods use the one map, so any later put call changes what get returns for that operator and
 * form.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.math.WmiMathOperatorModel.WmiMathOperatorAttributeSet;

import java.util.HashMap;

/**
 * A dictionary of operator attribute sets, keyed by operator and form.
 * The entries are derived from the MathML operator dictionary.
 */
public class WmiMathMLOperatorDictionary
{
    /**
     * Shared by put and get and keyed by operator + ", " + form, for example "+, prefix". It must
     * stay declared above the static block. Java runs static initializers in textual order, so if
     * the block ran first, every put call would hit a null map and class loading would fail.
     */
    private static HashMap<String, WmiMathOperatorAttributeSet> dictionary = new HashMap<String, WmiMathOperatorAttributeSet>();
    static {
      // Fences: both brackets of a pair have identical attributes, with the opener stored as
      // prefix and the closer as postfix. A lookup of "(" as postfix or ")" as prefix therefore
      // returns null. Zero space on both sides keeps fences tight against their content.
      put("(","prefix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put(")","postfix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("[","prefix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("]","postfix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("{","prefix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("}","postfix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      // The curly quote entries are fences too but carry no stretchy attribute, unlike the
      // brackets around them. Their rows therefore name three attributes where the brackets name
      // four.
      put("&CloseCurlyDoubleQuote;","postfix","fence='true' lspace='0em' rspace='0em'");
      put("&CloseCurlyQuote;","postfix","fence='true' lspace='0em' rspace='0em'");
      put("&LeftAngleBracket;","prefix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&LeftCeiling;","prefix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&LeftDoubleBracket;","prefix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&LeftFloor;","prefix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&OpenCurlyDoubleQuote;","prefix","fence='true' lspace='0em' rspace='0em'");
      put("&OpenCurlyQuote;","prefix","fence='true' lspace='0em' rspace='0em'");
      put("&RightAngleBracket;","postfix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&RightCeiling;","postfix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&RightDoubleBracket;","postfix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&RightFloor;","postfix","fence='true' stretchy='true' lspace='0em' rspace='0em'");
      // Separators: &InvisibleComma; gets zero space on both sides. The visible comma on the next
      // line puts verythickmathspace only on its right, so a,b gets no gap before the comma and
      // the widest named gap used in this table after it.
      put("&InvisibleComma;","infix","separator='true' lspace='0em' rspace='0em'");
      put(",","infix","separator='true' lspace='0em' rspace='verythickmathspace'");
      // These two infix rules are stretchy with minsize='0'. The value is kept as the text "0",
      // because put stores every value as a string without converting units.
      put("&HorizontalLine;","infix","stretchy='true' minsize='0' lspace='0em' rspace='0em'");
      put("&VerticalLine;","infix","stretchy='true' minsize='0' lspace='0em' rspace='0em'");
      // ";" has two entries. As infix it adds thickmathspace after it; as postfix it has no space
      // on either side. The form the caller passes decides whether a gap follows.
      put(";","infix","separator='true' lspace='0em' rspace='thickmathspace'");
      put(";","postfix","separator='true' lspace='0em' rspace='0em'");
      // Assignment and consequence operators from here on get thickmathspace on both sides. ASCII
      // spellings such as ":=" and "->" are stored as plain characters because they hold neither <
      // nor &.
      put(":=","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Assign;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Because;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Therefore;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&VerticalSeparator;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      // "//" here is a two-character operator key inside a Java string, not a comment, and it is
      // matched exactly as typed.
      put("//","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Colon;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // "&amp;" has three entries: this prefix one, the postfix one below, and an infix one
      // further down. The prefix form has zero space on the left, the postfix form has zero space
      // on the right, and the infix form has thickmathspace on both sides.
      put("&amp;","prefix","lspace='0em' rspace='thickmathspace'");
      put("&amp;","postfix","lspace='thickmathspace' rspace='0em'");
      put("*=","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("-=","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("+=","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("/=","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("->","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put(":","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // ".." and "..." exist only as postfix, with mediummathspace before and nothing after. An
      // infix or prefix lookup of either returns null.
      put("..","postfix","lspace='mediummathspace' rspace='0em'");
      put("...","postfix","lspace='mediummathspace' rspace='0em'");
      put("&SuchThat;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&DoubleLeftTee;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&DoubleRightTee;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&DownTee;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftTee;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightTee;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Implies;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&RoundImplies;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // "|" is stored under all three forms with the same stretchy, thickmathspace attributes, so
      // every form gives the same spacing. Each put call builds its own set, so the three keys
      // still hold three separate objects.
      put("|","prefix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("|","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("|","postfix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      // "||" uses mediummathspace, while "&amp;&amp;" two lines down uses thickmathspace, so these
      // logical operators are spaced differently. The double ampersand key is spelled with two
      // escaped entities and must be passed that way.
      put("||","infix","lspace='mediummathspace' rspace='mediummathspace'");
      put("&Or;","infix","stretchy='true' lspace='mediummathspace' rspace='mediummathspace'");
      put("&amp;&amp;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&And;","infix","stretchy='true' lspace='mediummathspace' rspace='mediummathspace'");
      put("&amp;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // Prefix logic and quantifier entries sit flush on the left with thickmathspace on the
      // right. "!" also has a postfix entry further down, with verythinmathspace on the left and
      // none on the right.
      put("!","prefix","lspace='0em' rspace='thickmathspace'");
      put("&Not;","prefix","lspace='0em' rspace='thickmathspace'");
      put("&Exists;","prefix","lspace='0em' rspace='thickmathspace'");
      put("&ForAll;","prefix","lspace='0em' rspace='thickmathspace'");
      put("&NotExists;","prefix","lspace='0em' rspace='thickmathspace'");
      // Element and subset relations, plain and negated, share infix thickmathspace on both sides,
      // and none of them is stretchy.
      put("&Element;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotElement;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotReverseElement;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSquareSubset;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSquareSubsetEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSquareSuperset;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSquareSupersetEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSubset;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSubsetEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSuperset;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSupersetEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&ReverseElement;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&SquareSubset;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&SquareSubsetEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&SquareSuperset;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&SquareSupersetEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Subset;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&SubsetEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Superset;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&SupersetEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // Horizontal arrows and vectors in this run are infix, stretchy and spaced with
      // thickmathspace. The vertical and long arrows further down are also stretchy but use the
      // narrower verythinmathspace, so switching arrows can change the gap width.
      put("&DoubleLeftArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&DoubleLeftRightArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&DoubleRightArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&DownLeftRightVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&DownLeftTeeVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&DownLeftVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&DownLeftVectorBar;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&DownRightTeeVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&DownRightVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&DownRightVectorBar;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftArrowBar;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftArrowRightArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftRightArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftRightVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftTeeArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftTeeVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftVectorBar;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LowerLeftArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&LowerRightArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightArrowBar;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightArrowLeftArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightTeeArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightTeeVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightVector;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightVectorBar;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      // The two short arrows keep their neighbours' spacing but leave out stretchy. The returned
      // set has no stretchy attribute at all, rather than stretchy='false'.
      put("&ShortLeftArrow;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&ShortRightArrow;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&UpperLeftArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&UpperRightArrow;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      // Relations: from "=" onward the entries are infix with thickmathspace on both sides, and
      // only the equilibrium entries add stretchy.
      put("=","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // Operators are stored in their escaped entity spelling. "<" is only found as "&lt;" and "&"
      // only as "&amp;", while ">" is stored as the bare character. A caller that has already
      // turned entities into characters will miss these entries, including "&lt;=" and "&lt;>".
      put("&lt;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put(">","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // "!=" is spaced with thickmathspace, whereas "&lt;>" near the end uses verythinmathspace,
      // so these two ASCII operators give different gaps.
      put("!=","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("==","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&lt;=","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put(">=","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Congruent;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&CupCap;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&DotEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&DoubleVerticalBar;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Equal;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&EqualTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // &Equilibrium; and, further down, &ReverseEquilibrium; are the only relations in this run
      // marked stretchy.
      put("&Equilibrium;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&GreaterEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&GreaterEqualLess;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&GreaterFullEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&GreaterGreater;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&GreaterLess;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&GreaterSlantEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&GreaterTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&HumpDownHump;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&HumpEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftTriangle;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftTriangleBar;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LeftTriangleEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // &le; is the one lowercase entity name in this run. HashMap compares keys as exact,
      // case-sensitive strings, so a caller must use this spelling; there is no &LessEqual; entry.
      put("&le;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LessEqualGreater;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LessFullEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LessGreater;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LessLess;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LessSlantEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&LessTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NestedGreaterGreater;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NestedLessLess;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotCongruent;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotCupCap;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotDoubleVerticalBar;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotEqualTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotGreater;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotGreaterEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotGreaterFullEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotGreaterGreater;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotGreaterLess;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotGreaterSlantEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotGreaterTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotHumpDownHump;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotHumpEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotLeftTriangle;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotLeftTriangleBar;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotLeftTriangleEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotLess;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotLessEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotLessGreater;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotLessLess;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotLessSlantEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotLessTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotNestedGreaterGreater;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotNestedLessLess;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotPrecedes;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotPrecedesEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotPrecedesSlantEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotRightTriangle;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotRightTriangleBar;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotRightTriangleEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSucceeds;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSucceedsEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSucceedsSlantEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotSucceedsTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotTildeEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotTildeFullEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotTildeTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&NotVerticalBar;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Precedes;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&PrecedesEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&PrecedesSlantEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&PrecedesTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Proportion;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Proportional;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&ReverseEquilibrium;","infix","stretchy='true' lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightTriangle;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightTriangleBar;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&RightTriangleEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Succeeds;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&SucceedsEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&SucceedsSlantEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&SucceedsTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&Tilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&TildeEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&TildeFullEqual;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&TildeTilde;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&UpTee;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      put("&VerticalBar;","infix","lspace='thickmathspace' rspace='thickmathspace'");
      // Union and intersection signs here are infix, stretchy and spaced with mediummathspace, one
      // step narrower than the relations above. In a+b=c, for example, the plus gets
      // mediummathspace and the equals sign gets thickmathspace.
      put("&SquareUnion;","infix","stretchy='true' lspace='mediummathspace' rspace='mediummathspace'");
      put("&Union;","infix","stretchy='true' lspace='mediummathspace' rspace='mediummathspace'");
      put("&UnionPlus;","infix","stretchy='true' lspace='mediummathspace' rspace='mediummathspace'");
      // As infix, "-" and "+" use mediummathspace. Their prefix entries further down get no left
      // space and only veryverythinmathspace on the right, so -x stays almost tight while a - b is
      // spaced.
      put("-","infix","lspace='mediummathspace' rspace='mediummathspace'");
      put("+","infix","lspace='mediummathspace' rspace='mediummathspace'");
      put("&Intersection;","infix","stretchy='true' lspace='mediummathspace' rspace='mediummathspace'");
      put("&MinusPlus;","infix","lspace='mediummathspace' rspace='mediummathspace'");
      put("&PlusMinus;","infix","lspace='mediummathspace' rspace='mediummathspace'");
      put("&SquareIntersection;","infix","stretchy='true' lspace='mediummathspace' rspace='mediummathspace'");
      // Big operators in prefix form carry largeop and movablelimits. Several of them, such as
      // &Union;, &Intersection;, &Vee;, &Wedge;, &CircleTimes; and &Coproduct;, also have an infix
      // entry with only symmetric spacing and neither flag. The form chosen therefore changes more
      // than spacing.
      put("&Vee;","prefix","largeop='true' movablelimits='true' stretchy='true' lspace='0em' rspace='thinmathspace'");
      put("&CircleMinus;","prefix","largeop='true' movablelimits='true' lspace='0em' rspace='thinmathspace'");
      put("&CirclePlus;","prefix","largeop='true' movablelimits='true' lspace='0em' rspace='thinmathspace'");
      put("&Sum;","prefix","largeop='true' movablelimits='true' stretchy='true' lspace='0em' rspace='thinmathspace'");
      put("&Union;","prefix","largeop='true' movablelimits='true' stretchy='true' lspace='0em' rspace='thinmathspace'");
      put("&UnionPlus;","prefix","largeop='true' movablelimits='true' stretchy='true' lspace='0em' rspace='thinmathspace'");
      // lim, max and min are stored as word keys. They get movablelimits but no largeop, unlike
      // the symbol operators around them, so their sets have no largeop entry.
      put("lim","prefix","movablelimits='true' lspace='0em' rspace='thinmathspace'");
      put("max","prefix","movablelimits='true' lspace='0em' rspace='thinmathspace'");
      put("min","prefix","movablelimits='true' lspace='0em' rspace='thinmathspace'");
      // These infix entries for &CircleMinus; and &CirclePlus; use thinmathspace on both sides.
      // The prefix entries above give 0em left, thinmathspace right and largeop.
      put("&CircleMinus;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&CirclePlus;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      // Integral signs are prefix, largeop and stretchy with zero space on both sides. Unlike the
      // sums and products, they carry no movablelimits.
      put("&ClockwiseContourIntegral;","prefix","largeop='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&ContourIntegral;","prefix","largeop='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&CounterClockwiseContourIntegral;","prefix","largeop='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&DoubleContourIntegral;","prefix","largeop='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&Integral;","prefix","largeop='true' stretchy='true' lspace='0em' rspace='0em'");
      // &Cup;, &Cap; and &VerticalTilde; exist only in infix form with thinmathspace, so prefix
      // lookups of them return null.
      put("&Cup;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&Cap;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&VerticalTilde;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&Wedge;","prefix","largeop='true' movablelimits='true' stretchy='true' lspace='0em' rspace='thinmathspace'");
      put("&CircleTimes;","prefix","largeop='true' movablelimits='true' lspace='0em' rspace='thinmathspace'");
      put("&Coproduct;","prefix","largeop='true' movablelimits='true' stretchy='true' lspace='0em' rspace='thinmathspace'");
      put("&Product;","prefix","largeop='true' movablelimits='true' stretchy='true' lspace='0em' rspace='thinmathspace'");
      put("&Intersection;","prefix","largeop='true' movablelimits='true' stretchy='true' lspace='0em' rspace='thinmathspace'");
      put("&Coproduct;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&Star;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&CircleDot;","prefix","largeop='true' movablelimits='true' lspace='0em' rspace='thinmathspace'");
      // "*" is infix with thinmathspace, narrower than + and -. "**" further down is narrower
      // still, at verythinmathspace.
      put("*","infix","lspace='thinmathspace' rspace='thinmathspace'");
      // &InvisibleTimes; and &ApplyFunction; below keep both spaces at 0em. Looking them up still
      // returns a non-null set with explicit zero values, which is different from a missing entry.
      put("&InvisibleTimes;","infix","lspace='0em' rspace='0em'");
      put("&CenterDot;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&CircleTimes;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&Vee;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&Wedge;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      put("&Diamond;","infix","lspace='thinmathspace' rspace='thinmathspace'");
      // &Backslash; and "/" are the only entries with thinmathspace on both sides that are also
      // stretchy.
      put("&Backslash;","infix","stretchy='true' lspace='thinmathspace' rspace='thinmathspace'");
      put("/","infix","stretchy='true' lspace='thinmathspace' rspace='thinmathspace'");
      put("-","prefix","lspace='0em' rspace='veryverythinmathspace'");
      put("+","prefix","lspace='0em' rspace='veryverythinmathspace'");
      // &MinusPlus; and &PlusMinus; follow the plain signs: infix with mediummathspace above, and
      // prefix here with veryverythinmathspace after.
      put("&MinusPlus;","prefix","lspace='0em' rspace='veryverythinmathspace'");
      put("&PlusMinus;","prefix","lspace='0em' rspace='veryverythinmathspace'");
      // "." is infix with zero space on both sides, so a dot between operands adds no gap. No
      // other form of "." is stored.
      put(".","infix","lspace='0em' rspace='0em'");
      put("&Cross;","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      put("**","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&CircleDot;","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&SmallCircle;","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      // Prefix entries from &Square; to &Sqrt; sit flush left with verythinmathspace after them,
      // and of these only &Sqrt; is stretchy.
      put("&Square;","prefix","lspace='0em' rspace='verythinmathspace'");
      put("&Del;","prefix","lspace='0em' rspace='verythinmathspace'");
      put("&PartialD;","prefix","lspace='0em' rspace='verythinmathspace'");
      put("&CapitalDifferentialD;","prefix","lspace='0em' rspace='verythinmathspace'");
      put("&DifferentialD;","prefix","lspace='0em' rspace='verythinmathspace'");
      put("&Sqrt;","prefix","stretchy='true' lspace='0em' rspace='verythinmathspace'");
      // From here the arrow run uses verythinmathspace. For example, get("&DownArrow;", "infix")
      // yields stretchy true with verythinmathspace as both lspace and rspace.
      put("&DoubleDownArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&DoubleLongLeftArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&DoubleLongLeftRightArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&DoubleLongRightArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&DoubleUpArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&DoubleUpDownArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&DownArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&DownArrowBar;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&DownArrowUpArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&DownTeeArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LeftDownTeeVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LeftDownVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LeftDownVectorBar;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LeftUpDownVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LeftUpTeeVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LeftUpVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LeftUpVectorBar;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LongLeftArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LongLeftRightArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&LongRightArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&ReverseUpEquilibrium;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&RightDownTeeVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&RightDownVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&RightDownVectorBar;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&RightUpDownVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&RightUpTeeVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&RightUpVector;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&RightUpVectorBar;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      // The short vertical arrows, like the short horizontal ones, omit stretchy.
      put("&ShortDownArrow;","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&ShortUpArrow;","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&UpArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&UpArrowBar;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&UpArrowDownArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&UpDownArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&UpEquilibrium;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&UpTeeArrow;","infix","stretchy='true' lspace='verythinmathspace' rspace='verythinmathspace'");
      // "^" and "_" are stored as ordinary infix keys with verythinmathspace, so looking them up
      // gives small gaps rather than null.
      put("^","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      put("&lt;>","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      // These postfix entries put verythinmathspace on the left and 0em on the right.
      put("'","postfix","lspace='verythinmathspace' rspace='0em'");
      put("!","postfix","lspace='verythinmathspace' rspace='0em'");
      put("!!","postfix","lspace='verythinmathspace' rspace='0em'");
      put("~","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      put("@","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      // "--" and "++" each have mirrored prefix and postfix entries. The side facing the operand
      // gets verythinmathspace and the outer side gets 0em. For example, postfix "++" has lspace
      // verythinmathspace and rspace 0em.
      put("--","postfix","lspace='verythinmathspace' rspace='0em'");
      put("--","prefix","lspace='0em' rspace='verythinmathspace'");
      put("++","postfix","lspace='verythinmathspace' rspace='0em'");
      put("++","prefix","lspace='0em' rspace='verythinmathspace'");
      put("&ApplyFunction;","infix","lspace='0em' rspace='0em'");
      put("?","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      put("_","infix","lspace='verythinmathspace' rspace='verythinmathspace'");
      // Accent entries are all postfix with zero spacing. &LeftArrow;, &RightArrow;,
      // &LeftRightArrow;, &LeftVector;, &RightVector; and &LeftRightVector; also appear above as
      // infix without accent and with thickmathspace on both sides. The form passed to get decides
      // which set is returned.
      put("&Breve;","postfix","accent='true' lspace='0em' rspace='0em'");
      put("&Cedilla;","postfix","accent='true' lspace='0em' rspace='0em'");
      put("&DiacriticalGrave;","postfix","accent='true' lspace='0em' rspace='0em'");
      put("&DiacriticalDot;","postfix","accent='true' lspace='0em' rspace='0em'");
      put("&DiacriticalDoubleAcute;","postfix","accent='true' lspace='0em' rspace='0em'");
      // These arrow and vector accents are also stretchy, so their postfix rows name four
      // attributes: accent, stretchy, lspace and rspace.
      put("&LeftArrow;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&LeftRightArrow;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&LeftRightVector;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&LeftVector;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&DiacriticalAcute;","postfix","accent='true' lspace='0em' rspace='0em'");
      put("&RightArrow;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&RightVector;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      // Among the diacritic marks, only &DiacriticalTilde;, &Hacek; and &Hat; are stretchy.
      // &Breve;, &DoubleDot;, &TripleDot; and the dot, grave and acute marks carry no stretchy
      // entry.
      put("&DiacriticalTilde;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&DoubleDot;","postfix","accent='true' lspace='0em' rspace='0em'");
      put("&DownBreve;","postfix","accent='true' lspace='0em' rspace='0em'");
      put("&Hacek;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&Hat;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&OverBar;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&OverBrace;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&OverBracket;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&OverParenthesis;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&TripleDot;","postfix","accent='true' lspace='0em' rspace='0em'");
      // Under-accents are stored as postfix, just like the over-accents. Nothing in the key tells
      // over from under, so the set alone does not say where the mark goes.
      put("&UnderBar;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&UnderBrace;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&UnderBracket;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
      put("&UnderParenthesis;","postfix","accent='true' stretchy='true' lspace='0em' rspace='0em'");
    }
    
    /**
     * Parses one row and stores it, replacing any set already held for the same operator and form,
     * because HashMap.put overwrites. Being public and static, it can also add or override entries
     * after loading. The attributes string must be non-null, with pairs separated by single spaces
     * and each pair written as name='value'. A token with no '=' makes indexOf return -1, and
     * substring(0, -1) throws StringIndexOutOfBoundsException; a doubled space produces such an
     * empty token.
     */
    public static void put(String operator, String form, String attributes){
        // A fresh set is built per call, so no two keys share an attribute set object.
        WmiMathOperatorAttributeSet attributeSet = new WmiMathOperatorAttributeSet();
        // attributes are space separated name='value' pairs
        String[] attrib_s = attributes.split(" ");
        // Each token becomes one attribute, in the order written. For example, "fence='true'
        // lspace='0em'" yields two addAttribute calls.
        for(int i = 0; i < attrib_s.length; i++){
            // The name is everything before the first '='. For "rspace='thickmathspace'" that is
            // "rspace".
            String key = attrib_s[i].substring(0, attrib_s[i].indexOf("="));
            // The value runs from just after the first quote up to, but not including, the last
            // character, which is taken as the closing quote. In "lspace='0em'" the start index is
            // 8 and the end index 11, giving "0em". Without a quote, indexOf returns -1, the start
            // becomes 0, and the value is the whole token minus its last character.
            String value = attrib_s[i].substring(attrib_s[i].indexOf("'")+1, attrib_s[i].length()-1);
            // Values are passed on as strings, so 'true' becomes the text "true" and spacing names
            // are not converted here.
            attributeSet.addAttribute(key, value);
        }
        // The key joins operator and form with a comma and a space, so ("&Sum;", "prefix") becomes
        // "&Sum;, prefix". get builds the key the same way, so changing the separator here means
        // changing it there too.
        dictionary.put(operator+", "+form, attributeSet);
    }
    
    /**
     * Looks up the default attributes for an exact operator spelling and form, returning null when
     * that pair has no entry. There is no fallback to another form, so get("..", "infix") is null
     * even though ".." is stored as postfix. A null operator or form becomes the text "null"
     * through string concatenation and finds nothing.
     */
    public static WmiMathOperatorAttributeSet get(String operator, String form){
        // HashMap.get returns the stored object itself, so a change a caller makes to the returned
        // set, for example through addAttribute, is seen by every later lookup of the same key.
        return dictionary.get(operator+", "+form);
    }
}
