/*
 * Checks that a question mark after a semicolon, at the end of the line, becomes a help call with
 * an empty topic.
 */
package com.tallezo.client.preprocessor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HelpShortcutStageTest
{
	@Test
	public void questionMarkEndingTheLineAfterSemicolonAsksForEmptyTopic()
	{
		assertEquals("x;help(\"\");", new HelpShortcutStage().expandAll(new String[] {"x;?"}, null)[0]);
	}
}
