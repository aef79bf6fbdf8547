package com.tallezo.pen.recognition.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Iterator;
import java.util.ListResourceBundle;

import org.junit.Test;

/** A training set read from a character table, handed out in random order. */
public class CharacterTableTest
{
	/** A table whose first two entries are skipped: an unknown type, and no known classification. */
	public static class Characters extends ListResourceBundle
	{
		protected Object[][] getContents()
		{
			return new Object[][] {
				{ "a", "a, a, a, Small letter a, nosuchtype, roman" },
				{ "b", "b, b, b, Small letter b, ascender, nosuchclass" },
				{ "c", "c, c, c, Small letter c, unknown, roman" },
				{ "d", "d, d, d, Small letter d, ascender, roman" },
			};
		}
	}

	@Test
	public void everyCharacterOfATableWithSkippedEntriesIsHandedOut() throws Exception
	{
		CharacterTable table = new CharacterTable(null, Characters.class.getName());
		assertEquals(2, table.getCount());
		int handedOut = 0;
		for (Iterator it = table.randomIterator(); it.hasNext(); handedOut++) {
			int index = ((Integer) it.next()).intValue();
			assertNotNull(table.getName(index));
		}
		assertEquals(2, handedOut);
		assertEquals("d", table.getName(table.indexOf("d")));
	}
}
