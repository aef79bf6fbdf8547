package com.tallezo.pen.recognition.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Iterator;

import org.junit.Test;

/** The character database of a training table hands out only the characters it read. */
public class PenCharacterDatabaseTest
{
	@Test
	public void skippedEntriesTakeNoCharacterID()
	{
		PenCharacterDatabase database = new PenCharacterDatabase(CharacterTableTest.Characters.class.getName());
		assertEquals(2, database.getNumCharacters());
		for (Iterator<Integer> it = database.iterator(); it.hasNext(); ) {
			assertNotNull(database.getCharacterName(it.next().intValue()));
		}
	}
}
