/*
 * Runs the same two cases as the implicit multiplier, through
 * MultiplicationInserter.insertMultiplication: a number before a name gains an asterisk, also
 * after a comment line.
 */
package com.tallezo.client.preprocessor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MultiplicationInserterTest
{
	@Test
	public void numberAfterPunctuationIsMultipliedWithFollowingName()
	{
		assertEquals("f(2*x)", MultiplicationInserter.insertMultiplication("f(2x)"));
	}

	@Test
	public void lineAfterCommentIsScanned()
	{
		assertEquals("# c\n2*x", MultiplicationInserter.insertMultiplication("# c\n2x"));
	}
}
