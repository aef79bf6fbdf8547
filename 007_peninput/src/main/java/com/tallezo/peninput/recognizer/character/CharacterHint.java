/*
 * Defines integer ids, 0 through 10, for categories of characters by stroke layout and position,
 * plus a static check of a character against one of those ids.
 */
package com.tallezo.peninput.recognizer.character;

import java.util.HashMap;

/**
 * Hint categories for characters.
 */

public class CharacterHint {

	/**
	 * Declared before the static block, so it is already created when init runs, because static
	 * initializers run in the order they are written.
	 */
	private static HashMap map = new HashMap();

	/**
	 * Each id is distinct, and charMatchesHint takes them as hintId.
	 */
	public static final int CHAR_SINGLE_STROKE         = 0; // single stroke
	public static final int CHAR_MULTI_STROKE          = 1; // multiple strokes, all overlapping
	public static final int CHAR_DISJOINT_MULTI_STROKE = 2; // multiple strokes, not overlapping
	public static final int CHAR_SPANS_HORIZONTAL      = 3;
	public static final int CHAR_SPANS_VERTICAL        = 4;
	public static final int CHAR_IN_SUPER              = 5;
	public static final int CHAR_IN_SUB                = 6;
	public static final int CHAR_IN_UPPER_LIMIT        = 7;
	public static final int CHAR_IN_LOWER_LIMIT        = 8;
	public static final int CHAR_AFTER_LITERAL         = 9;
	public static final int CHAR_AFTER_NUMERAL         = 10;

	static {
		init();
	}

	/**
	 * Only the static members are used, so no instance is created.
	 */
	private CharacterHint() {}

	private static void init() {

	}

	public static boolean charMatchesHint(String c, int hintId, Float criteria) {
		boolean doesMatch = false;
		return doesMatch;
	}
}
