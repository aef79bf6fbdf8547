package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.spatial.Box;

/**
 * The Parser class translates a Box containing symbol hypotheses into a
 * probability list of Expressions.  A Box is made up of groups of other boxes
 * and symbol hypotheses, arranged in a tree.
 */
public class Parser {



	/**
	 * Parse the contents of the Box into a list of expressions, one for
	 * each token sequence the box expands to.
	 *
	 * @param box
	 *            a box containing symbol hypotheses.
	 */
	public static ProbabilityList parse(Box box) {
		ProbabilityList result = new ProbabilityList();

		// Expand the possible token sequences into a list and parse each
		// into an expression.
		ProbabilityList seq = Tokenizer.tokenize(box);
		// Every Tokens is either horizontal or vertical, so each token sequence yields exactly one
		// expression, kept in the tokenizer's order.
		for (int i = 0; i < seq.size(); i++) {
			Tokens tokens = (Tokens)seq.elementAt(i);

			// Parse the list of tokens into an expression.
			if (tokens.isHorizontal()) {
				result.add(parseHBox(tokens));
			} else if (tokens.isVertical()) {
				result.add(parseVBox(tokens));
			}
		}

		return result;
	}


	/**
	 * Builds a row and inserts an implicit "*" between adjacent values, so "2x" becomes 2*x. The
	 * inserted operator has confidence 1.0 and so leaves the row's product unchanged.
	 */
	public static Expression parseHBox(Tokens tokens) {
		boolean rightTokenIsValue = false;
		Row row = new Row();
		Token null_op = new Token("*");
		null_op.setConfidence(1.0f);
		null_op.setOperator(true);
		
		for (int i = 0; i < tokens.size(); i++) {
			RecognitionResult t = tokens.elementAt(i);

			// Function names (for instance sin and cos) take the following element as argument.
			if (t instanceof Token) {
				Token tt = (Token)t;
				if (tt.isFunction()) {
					if (rightTokenIsValue) row.append(null_op);

					// A function takes the next element as its argument. The confidences multiply,
					// e.g. 0.9 and 0.8 give 0.72. A function in last place stays a bare token.
					if (i+1 < tokens.size()) {
						RecognitionResult r = tokens.elementAt(i+1);
						if (r instanceof Token) {
							Token arg = (Token)r;
							Function fun = new Function(tt, arg);
							fun.setConfidence(tt.getConfidence()*arg.getConfidence());
							t = fun;
						} else {
							Function fun = new Function(tt, r);
							fun.setConfidence(tt.getConfidence()*r.getConfidence());
							t = fun;
						}
						rightTokenIsValue = true;
						i++;
					} else {
						t = tt;
					}
				} else if (tt.isNumeric()) {
					if (rightTokenIsValue) row.append(null_op);
					rightTokenIsValue = true;	
				} else if (tt.isName()) {
					if (rightTokenIsValue) row.append(null_op);
					rightTokenIsValue = true;
				} else if (tt.isOperator()) {
					// After an operator, the next value gets no implicit "*".
					rightTokenIsValue = false;	
				} else {
					// Unclassified tokens get a "*" before them when they follow a value, but none
					// after them.
					if (rightTokenIsValue) row.append(null_op);
					t = tt;
					rightTokenIsValue = false;
				}
			} else {
				// t is a subexpression
				if (rightTokenIsValue) row.append(null_op);
				rightTokenIsValue = true;
			}

			// Handle superscript and subscript
			if (i+1 < tokens.size()) {
				RecognitionResult r = tokens.elementAt(i+1);
				if (r instanceof Tokens) {
					Tokens sub = (Tokens)r;
					if (sub.isSuperscript()) {
						t = new Power(t, (Expression)sub.elementAt(0));
						i++;
						
					}
					else if (sub.isSubscript()) {
						t = new Indexed(t, (Expression)sub.elementAt(0));
						i++;
					}
				}
			}

			row.append(t);
		}

		return row;
	}


	public static Expression parseVBox(Tokens tokens) {
		return parseVBox(tokens, 0, tokens.size());
	}


	/** Parse a sub-sequence of a vertical list of tokens.  The widest fraction line
	 *  splits it into numerator and denominator; without one the result is a column.
	 */
	public static Expression parseVBox(Tokens tokens, int start, int end) {
		// Strict ">" keeps the first, topmost line when widths tie. An empty range yields an empty
		// Column.
		int line = -1;
		int width = 0;
		Column column = new Column();

		for (int i = start; i < end; i++) {
			Expression e = (Expression)tokens.elementAt(i);
			column.append(e);
			if ((e.toString().equals("-") || (e.toString().equals("&hbar;"))) && e.getWidth() > width) {
				line = i;
				width = e.getWidth();
			}
		}
		
		// The column built above is discarded. For example, [a, -, b] becomes Fraction(Column[a],
		// Column[b]).
		if (line != -1) {
			Expression numerator = parseVBox(tokens, start, line);
			Expression denominator = parseVBox(tokens, line+1, end);
			return new Fraction(numerator, denominator);
		} else {
			return column;
		}
	}

}
