/*
 * Checks that a number directly followed by a name gains an explicit multiplication sign, both
 * inside brackets and on the line after a comment.
 */
package com.tallezo.client.preprocessor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ImplicitMultiplierToolTest
{
	@Test
	public void numberAfterPunctuationIsMultipliedWithFollowingName()
	{
		assertEquals("f(2*x)", ImplicitMultiplierTool.modifyForImplicitMultiplication("f(2x)"));
	}

	@Test
	public void lineAfterCommentIsScanned()
	{
		assertEquals("# c\n2*x", ImplicitMultiplierTool.modifyForImplicitMultiplication("# c\n2x"));
	}
}
