package com.tallezo.spellchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A word list built into a dictionary file by DictionaryBuilder, read back the way
 * WordDictionary.getDictionary reads one, then looked up and asked for suggestions with the
 * spell checker's limits (6 suggestions, scores below 6).
 */
public class WordDictionaryTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private WordDictionary build(String lines) throws Exception
	{
		File words = tmp.newFile();
		Files.write(words.toPath(), lines.getBytes(StandardCharsets.US_ASCII));
		File dict = new File(tmp.getRoot(), "words.dict");
		assertTrue(new DictionaryBuilder().processFile(words.getPath(), dict.getPath()));
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(dict))) {
			return (WordDictionary) in.readObject();
		}
	}

	@Test
	public void builtDictionaryKnowsItsWordsAndSuggestsTheNearest() throws Exception
	{
		WordDictionary d = build("apple\napply\nband\nCanada\nhello\nhelp\nmother-in-law\nworld\n");
		assertTrue(d.find("hello", 0));
		assertTrue(d.find("mother-in-law", 0));
		assertFalse(d.find("hel", 0));
		assertFalse(d.find("hellos", 0));
		assertEquals(Arrays.asList("world"), d.findNearest("wrold", 6, 6)); // two letters swapped
		assertEquals(Arrays.asList("Canada", "band"), d.findNearest("canda", 6, 6)); // capitals kept, best first
	}

	@Test
	public void capitalsInTheListMustBeTypedLowerCaseOnesNeedNot() throws Exception
	{
		WordDictionary d = build("Mac\r\nmachine\r\nO.K.\r\nzebra\r\n");
		assertTrue(d.find("Mac", 0));
		assertTrue(d.find("MAC", 0));
		assertFalse(d.find("mac", 0));
		assertTrue(d.find("Machine", 0));
		assertTrue(d.find("ZEBRA", 0));
		assertTrue(d.find("the zebra", 4));
		// entries that are not all letters are matched as written, or in lower case
		assertTrue(d.find("O.K.", 0));
		assertFalse(d.find("o.k.", 0));
	}

	@Test
	public void suggestionsStayWithinTheCountAndScore() throws Exception
	{
		WordDictionary d = build("apple\napply\nband\nCanada\n");
		assertEquals(Arrays.asList("Canada"), d.findNearest("canda", 1, 6));
		// one edit scores 2, a different first letter one more
		assertEquals(Arrays.asList("Canada"), d.findNearest("canda", 6, 3));
		assertTrue(d.findNearest("xyzzyq", 6, 6).isEmpty());
		assertTrue(d.findNearest("", 6, 6).isEmpty());
		assertTrue(d.findNearest("apple", 0, 6).isEmpty());
	}

	@Test
	public void builderRefusesUnsortedOrMissingListsAndAbsentDictionaryIsNull() throws Exception
	{
		File unsorted = tmp.newFile();
		Files.write(unsorted.toPath(), "zebra\napple\n".getBytes(StandardCharsets.US_ASCII));
		String out = new File(tmp.getRoot(), "x.dict").getPath();
		assertThrows(IllegalArgumentException.class, () -> new DictionaryBuilder().processFile(unsorted.getPath(), out));
		assertFalse(new DictionaryBuilder().processFile(new File(tmp.getRoot(), "none.txt").getPath(), out));
		assertNull(WordDictionary.getDictionary("none.dict"));
	}
}
