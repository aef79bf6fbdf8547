package com.tallezo.util;

import static org.junit.Assert.assertEquals;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import org.junit.Test;

/** Messages filled in with a file name or an amount, as dialogs and error messages show them. */
public class StringToolsMessageTest
{
	private static final ResourceBundle MESSAGES = new ListResourceBundle() {
		protected Object[][] getContents()
		{
			return new Object[][] { { "saveChanges", "Save changes to %1?" }, { "moved", "Moved %1 to %2." } };
		}
	};

	@Test
	public void messageShowsPathsAndAmountsAsGiven()
	{
		assertEquals("Save changes to C:\\Work\\sheet.mw?",
				StringTools.mapString("saveChanges", "C:\\Work\\sheet.mw", MESSAGES));
		assertEquals("Moved $5 to C:\\Temp.",
				StringTools.mapString("moved", new String[] { "$5", "C:\\Temp" }, MESSAGES));
	}
}
