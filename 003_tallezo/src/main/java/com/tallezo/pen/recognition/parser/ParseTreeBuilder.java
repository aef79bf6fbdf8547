package com.tallezo.pen.recognition.parser;

import com.tallezo.pen.recognition.model.character.CharacterCandidateSet;
import com.tallezo.pen.recognition.model.parse.FenceNode;
import com.tallezo.pen.recognition.model.parse.FractionNode;
import com.tallezo.pen.recognition.model.parse.IntegralNode;
import com.tallezo.pen.recognition.model.parse.MathRoot;
import com.tallezo.pen.recognition.model.parse.OperatorNode;
import com.tallezo.pen.recognition.model.parse.ParseNode;
import com.tallezo.pen.recognition.model.parse.PlaceholderNode;
import com.tallezo.pen.recognition.model.parse.ProductNode;
import com.tallezo.pen.recognition.model.parse.RadicalNode;
import com.tallezo.pen.recognition.model.parse.RelationNode;
import com.tallezo.pen.recognition.model.parse.SumNode;
import com.tallezo.pen.recognition.model.parse.TokenNode;
import com.tallezo.pen.recognition.model.structural.baseline.RegionNode;
import com.tallezo.pen.recognition.model.structural.baseline.SymbolNode;

/**
 * Builds parse trees from placeholders. The input to this process is a
 * root math node whose child is a placeholder spanning the recognized
 * symbols. Each placeholder is replaced by a node built from the
 * symbols it spans, and the placeholders of that node's children are
 * built in turn:
 * 
 * <ul>
 * <li>operator and relation expressions</li>
 * <li>products of adjacent terms</li>
 * <li>fractions, radicals and fences</li>
 * <li>integrals and sums with their limits</li>
 * <li>numeric and symbol tokens, with or without a superscript</li>
 * </ul>
 */
public class ParseTreeBuilder {

	/**
	 * Construct a parse tree from a root math node. Only a root whose
	 * first child is a placeholder is built.
	 * 
	 * @param root
	 *            a math root node
	 */
	public static void build(MathRoot root) {
		if (root.getChild(0).getType() == ParseNode.TYPE_PLACEHOLDER) {
			buildRange((PlaceholderNode) root.getChild(0));
		}
	}

	/**
	 * <p>
	 * Construct an expression tree from the symbols of a placeholder.
	 * </p>
	 * <ol>
	 * <li>The range is collected as a sequence of symbols that have an active feature.</li>
	 * <li>Features that cannot hold in their position are excluded from the symbols.</li>
	 * <li>Each remaining symbol gets a weight; the symbols are placed in the tree from the
	 * lowest weight to the highest, and the spans between them are built as operands.</li>
	 * </ol>
	 * 
	 * @param placeholder
	 *            a placeholder node
	 */
	private static void buildRange(PlaceholderNode placeholder) {
		SymbolNode first = placeholder.getFirstSymbol();
		SymbolNode last = placeholder.getLastSymbol();
		SymbolNode current = first;
		int count = 0;
		int i;
		boolean done = false;
		SymbolNode[] seq = new SymbolNode[10];

		// Construct a sequence of terminals
		while (!done) {
			// done is set before the symbol is processed, so last itself is still collected.
			done = (current == last);

			if (current.getCharacter().hasActiveFeature()) {

				// The array starts with 10 slots and doubles when full, e.g. 10 to 20 to 40.
				if (count == seq.length) {
					SymbolNode[] tmp = new SymbolNode[2 * count];

					for (i = 0; i < count; i++) {
						tmp[i] = seq[i];
					}

					seq = tmp;
				}

				seq[count++] = current;
			}

			if (current.link != null) {
				// Skip over the linked symbols
				current = LinkWalker.skip(current);
				// A skip can land on last, so done is tested again before stepping past it.
				done = (current == last);
			}

			current = current.getNext();
		}

		if (count == 0) {
			// No symbol in the range has an active feature; build it as a span
			buildSpan(placeholder);
			return;
		}

		// Exclude features that cannot hold for adjacent symbols or for
		// symbols that do not start the range
		for (i = 0; i < count - 1; i++) {
			if (seq[i] == null) {
				continue;
			}

			if (seq[i].getNext() == seq[i + 1]) {
				// The two iterated symbols are adjacent: the first loses
				// feature 0, the second features 2 and 3
				CharacterCandidateSet c1 = seq[i].getCharacter();
				CharacterCandidateSet c2 = seq[i + 1].getCharacter();
				// After a feature is excluded, selectFirstValid is called before hasActiveFeature
				// is tested. If no feature is left, the symbol is dropped by nulling its slot.
				c1.excludeFeature(0);
				c1.selectFirstValid();

				if (!c1.hasActiveFeature()) {
					seq[i] = null;
					continue;
				}

				c2.excludeFeature(2);
				c2.excludeFeature(3);

				c2.selectFirstValid();

				if (!c2.hasActiveFeature()) {
					seq[i + 1] = null;
					continue;
				}
			}
			else if ((i > 0) && (seq[i].getPrevious() == seq[i - 1]) || (seq[i] == first)) {
				// Do nothing - the symbol follows the previous one directly,
				// or is the first symbol in the range.
				continue;
			}
			else {
				seq[i].getCharacter().excludeFeature(0);
				seq[i].getCharacter().selectFirstValid();
			}
		}

		// A sequence of terminals has been generated, now we must assign
		// a weight to each symbol. Symbols with lower weights are placed
		// in the tree first; operators come last.
		boolean[] isOperator = new boolean[count];
		int[] precedence = new int[count];
		int[] satisfactionOrder = new int[count];
		boolean[] isSuppressed = new boolean[count];
		int currentLevel = 0;
		int[] placedLevel = new int[count];

		for (i = 0; i < count; i++) {

			if (seq[i] != null) {
				CharacterCandidateSet c = seq[i].getCharacter();
				// Features 2 and 3 win over feature 0 when both are active, so such a symbol is
				// weighted as infix.
				if (c.isActive(2) || c.isActive(3)) {
					// Infix symbols are weighted by their binding strength
					isOperator[i] = false;
					precedence[i] = symbolWeight(c);
				}
				else if (c.isActive(0)) {
					isOperator[i] = true;
					// Prefix operators outweigh every infix weight (at most 100), so they are
					// placed after all infix symbols and bind most tightly.
					precedence[i] = 0x7fffffff - 1;
				}
				else {
					// Other symbols are not supported
					seq[i] = null;
				}
			}

			// All entries start at -1; only the first currentLevel entries are filled by the loop
			// below.
			satisfactionOrder[i] = -1;
			isSuppressed[i] = false;
		}

		while (true) {
			// 2147483647 is the maximum integer
			int max = Integer.MAX_VALUE;
			int idx = -1;

			for (i = 0; i < count; i++) {

				if (seq[i] == null) {
					continue;
				}

				if (isSuppressed[i]) {
					continue;
				}

				// The comparison is <=, so among equal weights the rightmost symbol is taken. For
				// "a - b - c" the second '-' is placed first and becomes the root, so the first
				// '-' ends up beneath it on the left: (a - b) - c.
				if (precedence[i] <= max) {
					max = precedence[i];
					idx = i;
				}
			}

			if (idx == -1) {
				break;
			}

			satisfactionOrder[currentLevel] = idx;
			placedLevel[idx] = currentLevel;
			isSuppressed[idx] = true;
			currentLevel++;
		}

		ParseNode[] exp = new ParseNode[count];

		for (i = 0; i < currentLevel; i++) {
			int idx = satisfactionOrder[i];
			int prev;
			int next;

			// Find the index on the left and right of the selected operator,
			// only if we are not looking at the first operator

			if (i == 0) {
				// The first symbol placed has no parent; it becomes the root that replaces the
				// placeholder at the end.
				prev = -1;
				next = -1;
			}
			else {
				next = -1;
				prev = -1;

				// Only symbols already placed (non-null in exp) can become the parent of the new
				// node.
				for (int k = idx + 1; k < count; k++) {
					if (exp[k] != null) {
						next = k;
						break;
					}
				}

				for (int k = idx - 1; k >= 0; k--) {
					if (exp[k] != null) {
						prev = k;
						break;
					}
				}
			}

			ParseNode child;

			if (isOperator[idx]) {
				child = new OperatorNode(OperatorNode.OP_PREFIX);
			}
			else {
				child = new RelationNode(RelationNode.KIND_INFIX);
			}

			child.setSpan(seq[idx], seq[idx]);
			exp[idx] = child;

			if (i != 0) {
				// The new operator is not the first one parsed - add it as a
				// child of the operator it binds to
				if (next >= 0 && (prev < 0 || placedLevel[next] >= placedLevel[prev])) {
					exp[next].setChild(child, RelationNode.INDEX_LEFT);
				}
				else {
					exp[prev].setChild(child, RelationNode.INDEX_RIGHT);
				}
			}

			// Find the nearest remaining symbols to the left and right of idx
			int left = -1;
			int right = -1;

			// Search to the right
			for (int k = idx + 1; k < count; k++) {
				if (seq[k] != null) {
					right = k;
					break;
				}
			}

			// Search to the left
			for (int k = idx - 1; k >= 0; k--) {
				if (seq[k] != null) {
					left = k;
					break;
				}
			}

			PlaceholderNode holder;

			if (isOperator[idx]) {
				// The child is an operator, assign it a single operand
				holder = new PlaceholderNode();

				// With no symbol to the right, the operand runs to the end of the range.
				if (right == -1) {
					holder.setSpan(seq[idx].getNext(), last);
				}
				else {
					holder.setSpan(seq[idx].getNext(), seq[right].getPrevious());
				}

				// Force the operand to be built by a recursive call
				exp[idx].setChild(holder, OperatorNode.INDEX_OPERAND);
				buildSpan(holder);
			}
			else {
				// The child is an infix relation. An operand is built here
				// when the neighbouring symbol on that side has already been
				// placed in the tree, or when there is no such symbol.

				if ((right == -1) || (precedence[right] <= precedence[idx])) {
					holder = new PlaceholderNode();

					if (right == -1) {
						holder.setSpan(seq[idx].getNext(), last);
					}
					else {
						holder.setSpan(seq[idx].getNext(), seq[right].getPrevious());
					}

					// Force the righthand operand to be built by a recursive
					// call
					exp[idx].setChild(holder, RelationNode.INDEX_RIGHT);
					buildSpan(holder);
				}

				if ((left == -1) || (precedence[left] < precedence[idx])) {

					holder = new PlaceholderNode();

					if (left == -1) {
						// With no symbol to the left, the operand starts at the beginning of the
						// range.
						holder.setSpan(first, seq[idx].getPrevious());
					}
					else {
						holder.setSpan(seq[left].getNext(), seq[idx].getPrevious());
					}

					exp[idx].setChild(holder, RelationNode.INDEX_LEFT);
					buildSpan(holder);
				}
			}
		}

		if (currentLevel == 0) {
			// No symbol was placed; build the range as a span
			buildSpan(placeholder);
			return;
		}

		placeholder.replaceWith(exp[satisfactionOrder[0]]);
	}

	/**
	 * <p>
	 * Examine the symbols in the provided placeholder, and partition them into a product of sub regions, a linked pair
	 * or a single symbol.
	 * </p>
	 * <p>
	 * Each unlinked symbol becomes a leaf, and each linked pair becomes a pair; adjacent linked digit pairs without
	 * regions are joined into one factor.
	 * </p>
	 * 
	 * @param placeholder
	 *            a placeholder node
	 */

	private static void buildSpan(PlaceholderNode placeholder) {
		int end;
		int i;
		boolean done;
		SymbolNode first = placeholder.getFirstSymbol();
		SymbolNode last = placeholder.getLastSymbol();
		SymbolNode current = first;

		// The span is a single linked pair
		if (first.link != null && LinkWalker.skip(first) == last) {
			buildPair(placeholder);
			return;
		}

		// The span is a single symbol
		if (first == last) {
			buildLeaf(placeholder);
			return;
		}

		end = 0;
		done = false;

		// Count the interelement spaces, so we know how big to make the product
		// array
		while (!done) {
			done = (current == last);

			if (current.link != null) {
				// Skip over the linked symbols
				current = LinkWalker.skip(current);
				done = (current == last);
			}

			current = current.getNext();
			end++;
		}

		// With one element or fewer the placeholder is left as it is.
		if (end <= 1) {
			// The placeholder consists of a single element; nothing to split
			i = 0;
			return;
		}

		PlaceholderNode holder;
		ProductNode product = new ProductNode(end);
		// The product replaces the placeholder before its children are filled in by index.
		placeholder.replaceWith(product);

		done = false;
		i = 0;
		current = first;

		while (!done) {
			done = (current == last);

			if (current.link == null) {
				holder = new PlaceholderNode();
				holder.setSpan(current, current);
				product.setChild(holder, i);
				buildLeaf(holder);
			}
			else if (current.getPrevious() != null && current.getPrevious().link != null
					&& current.getPrevious().countRegions() == 0 && current.getPrevious().getCharacter().isActive(14)
					&& current.getCharacter().isActive(14)) {
				/*
				 * A digit pair following a digit pair without regions belongs to the same factor; skip it.
				 */
				current = LinkWalker.skip(current);
				// The preceding pair was already extended over this digit pair by buildPair, so i
				// is stepped back. That keeps this pair from taking a product slot, and fewer than
				// end slots may be filled.
				i--;
			}
			else {
				holder = new PlaceholderNode();
				SymbolNode span = LinkWalker.skip(current);
				holder.setSpan(current, span);
				product.setChild(holder, i);
				buildPair(holder);
				current = span;
				// The group may end at last, so done is tested again.
				done = (current == last);
			}

			current = current.getNext();
			i++;
		}
	}

	/**
	 * Build a single unlinked symbol into a fraction, a radical or a token, and replace the placeholder with it.
	 * Other symbols leave the placeholder unchanged.
	 * 
	 * @param holder
	 *            a placeholder spanning one symbol
	 */
	private static void buildLeaf(PlaceholderNode holder) {
		SymbolNode symbol = holder.getFirstSymbol();
		CharacterCandidateSet c = symbol.getCharacter();
		ParseNode built = null;

		// Linked symbols are left to buildPair, and the placeholder stays unchanged.
		if (symbol.link != null) {
			// Linked symbols are built as pairs, not as leaves
			built = null;
			return;
		}
		else if (c.isActive(12)) {

			built = new FractionNode();

			// Regions 0 and 1 give the numerator and denominator. Region 6 is a radical's body and
			// region 2 a superscript.
			RegionNode numerator = symbol.getRegion(0);
			RegionNode denominator = symbol.getRegion(1);
			PlaceholderNode numerHolder = new PlaceholderNode();
			PlaceholderNode denomHolder = new PlaceholderNode();

			numerHolder.setSpan(numerator.getHead(), numerator.advance());
			denomHolder.setSpan(denominator.getHead(), denominator.advance());
			built.setChild(numerHolder, FractionNode.INDEX_NUMERATOR);
			built.setChild(denomHolder, FractionNode.INDEX_DENOMINATOR);

			buildRange(numerHolder);
			buildRange(denomHolder);
		}
		else if (c.isActive(11)) {
			built = new RadicalNode(RadicalNode.KIND_PLAIN);

			RegionNode body = symbol.getRegion(6);
			PlaceholderNode pbody = new PlaceholderNode();

			pbody.setSpan(body.getHead(), body.advance());
			built.setChild(pbody, RadicalNode.INDEX_BODY);
			buildRange(pbody);
		}
		else if (c.isActive(15) || c.isActive(16)) {
			/*
			 * A symbol token, with its superscript kept as a relation if it has one.
			 */
			if (symbol.hasRegion(2)) {
				// symbol with superscript.
				built = new RelationNode(RelationNode.KIND_SUPERSCRIPT);
				// The token is the base on the left of the superscript relation; the relation
				// itself also gets the symbol's span below.
				TokenNode parent = new TokenNode(TokenNode.KIND_SYMBOL);
				parent.setSpan(symbol, symbol);
				built.setChild(parent, RelationNode.INDEX_LEFT);

				RegionNode superscript = symbol.getRegion(2);
				PlaceholderNode superHolder = new PlaceholderNode();
				superHolder.setSpan(superscript.getHead(), superscript.advance());
				built.setChild(superHolder, RelationNode.INDEX_RIGHT);
				buildRange(superHolder);
			}
			else {
				built = new TokenNode(TokenNode.KIND_SYMBOL);
			}
		}

		if (built == null) {
			return;
		}

		built.setSpan(symbol, symbol);
		holder.replaceWith(built);
	}

	/**
	 * <p>
	 * Build a paired expression within a placeholder. If the symbols on the extremes of the placeholder are both
	 * linked, does one of these things:
	 * </p>
	 * <ul>
	 * <li>Creates a fenced node</li>
	 * <li>Creates an integral or sum node</li>
	 * <li>Builds the expression into a number</li>
	 * </ul>
	 * 
	 * @param placeholder
	 *            a placeholder node
	 */
	private static void buildPair(PlaceholderNode placeholder) {
		SymbolNode first = placeholder.getFirstSymbol();
		SymbolNode last = placeholder.getLastSymbol();
		CharacterCandidateSet c = first.getCharacter();

		if (first.link == null || last.link == null) {
			// Only spans whose first and last symbols are both linked are
			// built as pairs.
			return;
		}

		if (c.isActive(8)) {
			FenceNode built = new FenceNode(FenceNode.KIND_PARENS);
			PlaceholderNode holder = new PlaceholderNode();
			built.setSpan(first, last);
			// The body excludes the two fence symbols.
			holder.setSpan(first.getNext(), last.getPrevious());
			built.setChild(holder, FenceNode.INDEX_BODY);

			// A superscript on the closing fence makes the whole fenced node the base of the
			// superscript.
			if (!last.hasRegion(2)) {
				placeholder.replaceWith(built);
				buildRange(holder);
			}
			else {
				RelationNode decorated = new RelationNode(RelationNode.KIND_SUPERSCRIPT);
				decorated.setChild(built, RelationNode.INDEX_LEFT);
				RegionNode superscript = last.getRegion(2);
				PlaceholderNode superHolder = new PlaceholderNode();
				superHolder.setSpan(superscript.getHead(), superscript.advance());
				decorated.setChild(superHolder, RelationNode.INDEX_RIGHT);
				placeholder.replaceWith(decorated);
				buildRange(superHolder);
				buildRange(holder);
			}
		}
		else if (c.isActive(4)) {

			RegionNode upper = first.getRegion(0);
			RegionNode lower = first.getRegion(1);

			// Regions 2 and 3 are used as limits only when both 0 and 1 are missing and both 2 and
			// 3 exist.
			if ((upper == null) && (lower == null) && first.hasRegion(2)
					&& first.hasRegion(3)) {
				upper = first.getRegion(2);
				lower = first.getRegion(3);
			}

			IntegralNode built = null;
			PlaceholderNode integHolder;
			TokenNode varHolder;

			if (upper != null && lower != null) {
				// Definite integral with lower and upper limits

				built = new IntegralNode(IntegralNode.KIND_DEFINITE);
				PlaceholderNode lowerHolder = new PlaceholderNode();
				PlaceholderNode upperHolder = new PlaceholderNode();

				lowerHolder.setSpan(lower.getHead(), lower.advance());
				upperHolder.setSpan(upper.getHead(), upper.advance());
				built.setChild(lowerHolder, IntegralNode.INDEX_LOWER);
				built.setChild(upperHolder, IntegralNode.INDEX_UPPER);
				buildRange(lowerHolder);
				buildRange(upperHolder);
			}
			else {
				built = new IntegralNode(IntegralNode.KIND_INDEFINITE);
			}

			built.setSpan(first, first);

			integHolder = new PlaceholderNode();
			// The integrand runs from after the integral sign to the symbol before the one first
			// is linked to. last is used as the variable.
			integHolder.setSpan(first.getNext(), (first.link.getPrevious()));
			built.setChild(integHolder, IntegralNode.INDEX_INTEGRAND);

			// The last symbol of the pair is the variable of integration
			varHolder = new TokenNode(TokenNode.KIND_SYMBOL);
			varHolder.setSpan(last, last);

			built.setChild(varHolder, IntegralNode.INDEX_VARIABLE);
			placeholder.replaceWith(built);
			buildRange(integHolder);
		}
		else if (c.isActive(5)) {
			RegionNode lower = first.getRegion(1);
			RegionNode upper = first.getRegion(0);
			PlaceholderNode child;

			SumNode built = null;

			if (upper == null) {
				// Use the indefinite notation if there is no upper limit
				built = new SumNode(SumNode.KIND_INDEFINITE);
			}
			else {
				built = new SumNode(SumNode.KIND_DEFINITE);
				child = new PlaceholderNode();
				child.setSpan(upper.getHead(), upper.advance());
				built.setChild(child, SumNode.INDEX_THIRD);
				buildRange(child);
			}

			built.setSpan(first, first);

			if (lower != null) {
				child = new PlaceholderNode();
				child.setSpan(lower.getHead(), lower.advance());
				built.setChild(child, SumNode.INDEX_SECOND);
				buildRange(child);
			}

			child = new PlaceholderNode();
			// The summand is only the next symbol, or the next linked group when that symbol is
			// linked.
			SymbolNode end = first.getNext();

			if (end.link != null) {
				end = LinkWalker.skip(end);
			}

			child.setSpan(first.getNext(), end);
			built.setChild(child, SumNode.INDEX_FIRST);
			placeholder.replaceWith(built);
			buildRange(child);
		}
		else if (c.isActive(14)) {

			// Extend the number over the following linked digit pairs, as
			// long as the current last symbol has no regions.
			while ((last.getNext() != null) && (last.getNext().link != null) && (last.countRegions() == 0)
					&& last.getNext().getCharacter().isActive(14)) {
				last = LinkWalker.skip(last.getNext());
			}

			// If there is a decimal place in the number, we consider it a real
			// number. Otherwise, we consider it an integer.
			TokenNode built = null;

			SymbolNode current = first;
			// The scan stops before last, so feature 13 on last itself is not examined.
			while (current != last) {
				c = current.getCharacter();

				if (c.isActive(13)) {
					built = new TokenNode(TokenNode.KIND_DECIMAL);
					break;
				}
				current = current.getNext();
			}

			if (built == null) {
				// No decimals - parse it as an integer
				built = new TokenNode(TokenNode.KIND_INTEGER);
			}

			built.setSpan(first, last);

			if (!last.hasRegion(2)) {
				placeholder.replaceWith(built);
				return;
			}
			else {
				RelationNode parent = new RelationNode(RelationNode.KIND_SUPERSCRIPT);
				parent.setChild(built, RelationNode.INDEX_LEFT);

				RegionNode superscript = last.getRegion(2);
				PlaceholderNode superHolder = new PlaceholderNode();

				superHolder.setSpan(superscript.getHead(), superscript.advance());
				parent.setChild(superHolder, RelationNode.INDEX_RIGHT);
				placeholder.replaceWith(parent);
				buildRange(superHolder);
			}
		}
		else if (c.isActive(15)) {

		}
	}

	/**
	 * Return the weight of an infix symbol. Symbols with higher weights bind more tightly: relations such as '=',
	 * '&lt;', '&gt;' and "equiv" weigh 20, '+', '-' and "+/-" weigh 80, '*' and '/' weigh 100, and all other symbols
	 * weigh 0.
	 */
	private static int symbolWeight(CharacterCandidateSet c) {
		String symbol = c.getSelectedSymbol();
		int count = symbol.length();
		char finalChar;
		int result = 0;

		// An empty selected symbol weighs 0.
		if (count > 0) {
			finalChar = symbol.charAt(count - 1);
		}
		else {
			return result;
		}

		// Any symbol ending in '=' weighs 20, so "<=", ">=" and "==" weigh the same as '='.
		if (finalChar == '=') {
			result = 20;
		}
		else if (count == 1) {
			switch (symbol.charAt(0)) {
				case '*':
				case '/':
					result = 100;
					break;
				case '+':
				case '-':
					result = 80;
					break;
				case '<':
				case '>':
					result = 20;
					break;
			}
		}
		else if (symbol.equals("equiv")) {
			result = 20;
		}
		else if (symbol.equals("+/-")) {
			result = 80;
		}

		return result;
	}
}
