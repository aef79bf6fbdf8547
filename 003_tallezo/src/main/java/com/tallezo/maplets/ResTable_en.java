/*
 * English message strings, kept in an array without keys, so only an entry's position tells it
 * apart; {0} marks where a value goes.
 */
package com.tallezo.maplets;

import com.tallezo.util.WMIArrayResourceBundle;

public class ResTable_en extends WMIArrayResourceBundle
{
	private static final Object[] contents = new Object[]
	{
		"Cannot access \"{0}\": element not found.",
		"Element \"{0}\" does not allow getParameter.\nThe element''s class " +
			"does not implement ParameterGettable.",
		"Element \"{0}\" does not allow setParameter.\nThe element''s class " +
			"does not implement ParameterSettable.",
		"Cannot access \"{0}\": Window not found.",

		"Evaluation failed: Access to Math Engine denied.",

		"Math Engine returned unreadable result.",

	};

	/**
	 * Returns the shared static array itself, so every instance gives out the same entries.
	 */
	protected Object[] createItems()
	{
		return contents;
	}
};
