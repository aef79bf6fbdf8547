package com.tallezo.pen.recognition.parser;

import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.model.parse.PenBinaryNode;
import com.tallezo.pen.recognition.model.parse.PenBracketsNode;
import com.tallezo.pen.recognition.model.parse.PenFractionNode;
import com.tallezo.pen.recognition.model.parse.PenImpliedMultNode;
import com.tallezo.pen.recognition.model.parse.PenIntegralNode;
import com.tallezo.pen.recognition.model.parse.PenOperandNode;
import com.tallezo.pen.recognition.model.parse.PenParseNode;
import com.tallezo.pen.recognition.model.parse.PenParseTree;
import com.tallezo.pen.recognition.model.parse.PenSquareRootNode;
import com.tallezo.pen.recognition.model.parse.PenUnaryNode;
import com.tallezo.pen.recognition.model.parse.PenUnparsedNode;
import com.tallezo.pen.recognition.model.structural.baseline.PenRegionNode;
import com.tallezo.pen.recognition.model.structural.baseline.PenSymbolNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Parses a baseline structural tree into a parse tree of math: the symbols of each baseline are
 * split at their explicit operators by precedence, and the terms between them are read as numbers,
 * variables, bracketed groups, fractions, roots and integrals, with their superscripts as
 * exponents. Symbol runs that fit none of these stay unparsed.
 */
public class PenParsingStrategy
{
    /**
     * The explicit binary operators by precedence, lowest first; the character names are those of
     * the character database.
     */
    private static final Set[] OPERATOR_LEVELS = new Set[] {
        new HashSet(Arrays.asList(new String[] {"=", "<", ">", "&lt;", "&gt;", "&le;", "&ge;", "&ne;", "&leq;", "&geq;", "&NotEqual;"})),
        new HashSet(Arrays.asList(new String[] {"+", "-", "&minus;", "&plusmn;", "&PlusMinus;"})),
        new HashSet(Arrays.asList(new String[] {"*", "/", "&times;", "&div;", "&sdot;", "&middot;", "&cdot;", "&divide;"}))
    };

    private static final Set OPEN_BRACKETS = new HashSet(Arrays.asList(new String[] {"(", "[", "{"}));
    private static final Set CLOSE_BRACKETS = new HashSet(Arrays.asList(new String[] {")", "]", "}"}));

    private PenParsingStrategy()
    {
    }

    /**
     * Replaces the unparsed root of the tree with the parse of the expression it covers.
     */
    public static void parseExpression(PenParseTree tree)
    {
        PenParseNode child = tree.getChild(0);
        if (child instanceof PenUnparsedNode && child.getStartSymbol() != null)
        {
            PenParseNode parsed = parseRange(child.getStartSymbol(), child.getEndSymbol());
            if (parsed != null && parsed != child)
            {
                ((PenUnparsedNode)child).replaceNode(parsed);
            }
        }
    }

    /**
     * Parses the symbols from start to end, inclusive, of one region.
     */
    private static PenParseNode parseRange(PenSymbolNode start, PenSymbolNode end)
    {
        List symbols = new ArrayList();
        PenSymbolNode symbol = start;
        while (symbol != null)
        {
            symbols.add(symbol);
            if (symbol == end)
            {
                break;
            }
            symbol = symbol.getNext();
        }
        return parseList(symbols);
    }

    /**
     * Parses all the symbols of a region, or returns null when the region is missing or empty.
     */
    private static PenParseNode parseRegion(PenRegionNode region)
    {
        PenParseNode node = null;
        if (region != null && !region.isEmpty())
        {
            node = parseRange(region.getFirstSymbol(), region.getLastSymbol());
        }
        return node;
    }

    /**
     * Parses a list of symbols, or returns null when it is empty.
     */
    private static PenParseNode parseList(List symbols)
    {
        int n = symbols.size();
        if (n == 0)
        {
            return null;
        }

        // Split at the last top-level binary operator of the lowest precedence, so that runs of
        // one level associate to the left.
        for (int level = 0; level < OPERATOR_LEVELS.length; level++)
        {
            int depth = 0;
            for (int k = n - 1; k >= 0; k--)
            {
                PenSymbolNode symbol = sym(symbols, k);
                if (isCloseBracket(symbol))
                {
                    depth++;
                }
                else if (isOpenBracket(symbol))
                {
                    depth--;
                }
                else if (depth == 0 && k > 0 && k < n - 1 && OPERATOR_LEVELS[level].contains(name(symbol)) &&
                         !isFractionBar(symbol) && !isOperator(sym(symbols, k - 1)))
                {
                    PenParseNode left = parseList(symbols.subList(0, k));
                    PenParseNode right = parseList(symbols.subList(k + 1, n));
                    PenBinaryNode node = new PenBinaryNode(PenBinaryNode.SUBTYPE_EXPLICIT_OPERATOR);
                    node.setExpressionRegion(symbol, symbol);
                    node.addChild(left, PenBinaryNode.CHILD_LEFT);
                    node.addChild(right, PenBinaryNode.CHILD_RIGHT);
                    return node;
                }
            }
        }

        // A leading sign applies to the rest.
        PenSymbolNode first = sym(symbols, 0);
        if (n > 1 && ("-".equals(name(first)) || "+".equals(name(first))) && !isFractionBar(first))
        {
            PenUnaryNode node = new PenUnaryNode(PenUnaryNode.SUBTYPE_PREFIX);
            node.setExpressionRegion(first, first);
            node.addChild(parseList(symbols.subList(1, n)), PenUnaryNode.CHILD_OPERAND);
            return node;
        }

        // Otherwise the symbols are terms multiplied together.
        List terms = new ArrayList();
        int[] next = new int[1];
        int i = 0;
        while (i < n)
        {
            terms.add(parseTerm(symbols, i, next));
            i = next[0];
        }
        if (terms.size() == 1)
        {
            return (PenParseNode)terms.get(0);
        }
        PenImpliedMultNode product = new PenImpliedMultNode(terms.size());
        product.setExpressionRegion(first, sym(symbols, n - 1));
        for (int t = 0; t < terms.size(); t++)
        {
            product.addChild((PenParseNode)terms.get(t), t);
        }
        return product;
    }

    /**
     * Parses the term that starts at index i, with its postfix operators and exponent. The index
     * after the term is returned in next[0].
     */
    private static PenParseNode parseTerm(List symbols, int i, int[] next)
    {
        int n = symbols.size();
        PenSymbolNode symbol = sym(symbols, i);
        PenSymbolNode last = symbol;
        PenParseNode node = null;
        next[0] = i + 1;

        if (isOpenBracket(symbol))
        {
            int close = findClosingBracket(symbols, i);
            if (close > i + 1)
            {
                PenSymbolNode closing = sym(symbols, close);
                int subtype = "(".equals(name(symbol)) ? PenBracketsNode.SUBTYPE_ROUND : PenBracketsNode.SUBTYPE_SQUARE;
                PenBracketsNode brackets = new PenBracketsNode(subtype);
                brackets.setExpressionRegion(symbol, closing);
                brackets.addChild(parseList(symbols.subList(i + 1, close)), PenBracketsNode.CHILD_CONTENTS);
                node = brackets;
                last = closing;
                next[0] = close + 1;
            }
        }
        else if (isFractionBar(symbol))
        {
            PenFractionNode fraction = new PenFractionNode();
            fraction.setExpressionRegion(symbol, symbol);
            fraction.addChild(parseRegion(symbol.getSubregion(PenRegionNode.REGION_ABOVE)), PenFractionNode.CHILD_NUMERATOR);
            fraction.addChild(parseRegion(symbol.getSubregion(PenRegionNode.REGION_BELOW)), PenFractionNode.CHILD_DENOMINATOR);
            node = fraction;
        }
        else if (type(symbol) == PenCharacterDatabase.TYPE_STRUCTURAL_ROOT && hasContent(symbol, PenRegionNode.REGION_CONTAINS))
        {
            PenSquareRootNode root = new PenSquareRootNode(PenSquareRootNode.SUBTYPE_SQUARE_ROOT);
            root.setExpressionRegion(symbol, symbol);
            root.addChild(parseRegion(symbol.getSubregion(PenRegionNode.REGION_CONTAINS)), PenSquareRootNode.CHILD_CONTENTS);
            node = root;
        }
        else if (type(symbol) == PenCharacterDatabase.TYPE_STRUCTURAL_INTEGRAL)
        {
            node = parseIntegral(symbols, i, next);
        }
        else if (isNumberPart(symbol))
        {
            // A run of digits and decimal points; only its last symbol may carry regions.
            int j = i;
            boolean real = ".".equals(name(symbol));
            while (j + 1 < n && isNumberPart(sym(symbols, j + 1)) && sym(symbols, j).getNumSubregions() == 0)
            {
                j++;
                real |= ".".equals(name(sym(symbols, j)));
            }
            PenOperandNode number = new PenOperandNode(real ? PenOperandNode.SUBTYPE_REAL : PenOperandNode.SUBTYPE_INTEGER);
            last = sym(symbols, j);
            number.setExpressionRegion(symbol, last);
            node = number;
            next[0] = j + 1;
        }
        else if (!isOperator(symbol) && !isCloseBracket(symbol))
        {
            // Any other character is a variable; the operand writes its own subscript.
            PenOperandNode variable = new PenOperandNode(PenOperandNode.SUBTYPE_VARIABLE);
            variable.setExpressionRegion(symbol, symbol);
            node = variable;
        }

        if (node == null)
        {
            node = unparsed(symbol, symbol);
        }

        // Postfix operators follow the term.
        while (next[0] < n && "!".equals(name(sym(symbols, next[0]))))
        {
            PenSymbolNode bang = sym(symbols, next[0]);
            PenUnaryNode postfix = new PenUnaryNode(PenUnaryNode.SUBTYPE_POSTFIX);
            postfix.setExpressionRegion(bang, bang);
            postfix.addChild(node, PenUnaryNode.CHILD_OPERAND);
            node = postfix;
            last = bang;
            next[0]++;
        }

        // A superscript of the last symbol of the term is its exponent.
        if (hasContent(last, PenRegionNode.REGION_SUPER) && node.getType() != PenParseNode.TYPE_INTEGRAL)
        {
            PenBinaryNode power = new PenBinaryNode(PenBinaryNode.SUBTYPE_EXPONENT);
            power.setExpressionRegion(symbol, last);
            power.addChild(node, PenBinaryNode.CHILD_LEFT);
            power.addChild(parseRegion(last.getSubregion(PenRegionNode.REGION_SUPER)), PenBinaryNode.CHILD_RIGHT);
            node = power;
        }

        return node;
    }

    /**
     * Parses an integral sign, the integrand after it and the "d" with the variable of integration
     * that closes it. The limits are the regions below and above the sign, or its subscript and
     * superscript. Without a closing "d" and variable the sign stays unparsed.
     */
    private static PenParseNode parseIntegral(List symbols, int i, int[] next)
    {
        int n = symbols.size();
        PenSymbolNode sign = sym(symbols, i);
        int d = -1;
        int depth = 0;
        for (int k = i + 1; k < n - 1 && d < 0; k++)
        {
            PenSymbolNode symbol = sym(symbols, k);
            if (isOpenBracket(symbol))
            {
                depth++;
            }
            else if (isCloseBracket(symbol))
            {
                depth--;
            }
            else if (depth == 0 && "d".equals(name(symbol)) && k > i + 1 && !isOperator(sym(symbols, k + 1)))
            {
                d = k;
            }
        }
        if (d < 0)
        {
            return unparsed(sign, sign);
        }

        PenRegionNode lower = sign.getSubregion(PenRegionNode.REGION_BELOW);
        PenRegionNode upper = sign.getSubregion(PenRegionNode.REGION_ABOVE);
        if (!hasContent(sign, PenRegionNode.REGION_BELOW) || !hasContent(sign, PenRegionNode.REGION_ABOVE))
        {
            lower = sign.getSubregion(PenRegionNode.REGION_SUB);
            upper = sign.getSubregion(PenRegionNode.REGION_SUPER);
        }
        boolean definite = lower != null && !lower.isEmpty() && upper != null && !upper.isEmpty();

        PenIntegralNode integral = new PenIntegralNode(definite ? PenIntegralNode.SUBTYPE_DEFINITE : PenIntegralNode.SUBTYPE_INDEFINITE);
        PenSymbolNode variable = sym(symbols, d + 1);
        integral.setExpressionRegion(sign, variable);
        integral.addChild(parseList(symbols.subList(i + 1, d)), PenIntegralNode.CHILD_SCOPE);
        PenOperandNode wrt = new PenOperandNode(PenOperandNode.SUBTYPE_VARIABLE);
        wrt.setExpressionRegion(variable, variable);
        integral.addChild(wrt, PenIntegralNode.CHILD_WRT);
        if (definite)
        {
            integral.addChild(parseRegion(lower), PenIntegralNode.CHILD_LOWER_LIMIT);
            integral.addChild(parseRegion(upper), PenIntegralNode.CHILD_UPPER_LIMIT);
        }
        next[0] = d + 2;
        return integral;
    }

    /**
     * Returns the index of the bracket that closes the one at index open, or -1.
     */
    private static int findClosingBracket(List symbols, int open)
    {
        int depth = 0;
        for (int k = open; k < symbols.size(); k++)
        {
            PenSymbolNode symbol = sym(symbols, k);
            if (isOpenBracket(symbol))
            {
                depth++;
            }
            else if (isCloseBracket(symbol))
            {
                depth--;
                if (depth == 0)
                {
                    return k;
                }
            }
        }
        return -1;
    }

    private static PenUnparsedNode unparsed(PenSymbolNode start, PenSymbolNode end)
    {
        PenUnparsedNode node = new PenUnparsedNode();
        node.setExpressionRegion(start, end);
        return node;
    }

    private static PenSymbolNode sym(List symbols, int i)
    {
        return (PenSymbolNode)symbols.get(i);
    }

    private static String name(PenSymbolNode symbol)
    {
        return symbol.getCharacterName().trim();
    }

    private static int type(PenSymbolNode symbol)
    {
        return symbol.getCharacter().getStructuralType();
    }

    private static boolean hasSemanticType(PenSymbolNode symbol, int semanticType)
    {
        return (symbol.getCharacter().getSemanticType() & (1 << semanticType)) != 0;
    }

    private static boolean hasContent(PenSymbolNode symbol, int label)
    {
        PenRegionNode region = symbol.getSubregion(label);
        return region != null && !region.isEmpty();
    }

    private static boolean isOpenBracket(PenSymbolNode symbol)
    {
        return OPEN_BRACKETS.contains(name(symbol)) || hasSemanticType(symbol, PenCharacterDatabase.TYPE_BRACKET_LEFT);
    }

    private static boolean isCloseBracket(PenSymbolNode symbol)
    {
        return CLOSE_BRACKETS.contains(name(symbol)) || hasSemanticType(symbol, PenCharacterDatabase.TYPE_BRACKET_RIGHT);
    }

    /**
     * A minus sign or another horizontal bar with content above and below it.
     */
    private static boolean isFractionBar(PenSymbolNode symbol)
    {
        return ("-".equals(name(symbol)) || type(symbol) == PenCharacterDatabase.TYPE_STRUCTURAL_HOR_OP) &&
               hasContent(symbol, PenRegionNode.REGION_ABOVE) && hasContent(symbol, PenRegionNode.REGION_BELOW);
    }

    /**
     * An explicit binary operator that is not a fraction bar.
     */
    private static boolean isOperator(PenSymbolNode symbol)
    {
        if (isFractionBar(symbol))
        {
            return false;
        }
        String name = name(symbol);
        for (int level = 0; level < OPERATOR_LEVELS.length; level++)
        {
            if (OPERATOR_LEVELS[level].contains(name))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean isNumberPart(PenSymbolNode symbol)
    {
        String name = name(symbol);
        return (name.length() == 1 && Character.isDigit(name.charAt(0))) || ".".equals(name) ||
               hasSemanticType(symbol, PenCharacterDatabase.TYPE_OPERAND_DIGIT);
    }
}
