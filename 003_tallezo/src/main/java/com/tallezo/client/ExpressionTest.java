package com.tallezo.client;

/**
 * <p>Set of type tests on expressions.
 * </p>
 */
public interface ExpressionTest {

	/**
	 * Each predicate classifies one expression. A test object is passed along when jobs are
	 * submitted, and it is kept as the originating type of a MapleExpression.
	 */
	public boolean isName(MapleExpression expression);
	public boolean isString(MapleExpression expression);
	public boolean isNumber(MapleExpression expression);
	public boolean isSum(MapleExpression expression);
	public boolean isProduct(MapleExpression expression);
	public boolean isSequence(MapleExpression expression);
	public boolean isList(MapleExpression expression);
	public boolean isRange(MapleExpression expression);
	public boolean isSet(MapleExpression expression);
	public boolean isTable(MapleExpression expression);
	public boolean isEquation(MapleExpression expression);
	public boolean isInequality(MapleExpression expression);
	public boolean isRational(MapleExpression expression);
	public boolean isAtomic(MapleExpression expression);
	public boolean isSymbol(MapleExpression expression);
	public boolean isTypesetNode(MapleExpression expression);
	public boolean isNegation(MapleExpression expression);
	public boolean isQuotient(MapleExpression expression);
	public boolean isPower(MapleExpression expression);
	public boolean isMatrix(MapleExpression expression);
	public boolean isExpseq(MapleExpression expression);
	public boolean isKeyword(MapleExpression expression);
	public boolean isRtable(MapleExpression expression);
	public boolean isInfinity(MapleExpression expression);
	public boolean isZero(MapleExpression expression);
	public boolean isOne(MapleExpression expression);
	public boolean isTrue(MapleExpression expression);
	public boolean isFalse(MapleExpression expression);
	public boolean isError(MapleExpression expression);
	/**
	 * copy() returns an ExpressionTest of its own; whether it shares state with this one is up to
	 * the implementation.
	 */
	public ExpressionTest copy();
	public boolean isUnit(MapleExpression expression);
	public boolean isEmpty(MapleExpression expression);
}
