package com.tallezo.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The worksheet's languages are those whose localization bundle loads; the display language, which picks the menus, is chosen among them. */
public class RuntimeLocaleLocalizationTest
{
	private StaticState state;

	@Before
	public void save() throws Exception
	{
		state = new StaticState(RuntimeLocale.class);
	}

	@After
	public void restore() throws Exception
	{
		state.restore();
	}

	@Test
	public void frenchAndJapaneseSystemsGetTheirOwnLanguage()
	{
		RuntimeLocale.addWorksheetLocalizations();
		RuntimeLocale.setDisplayLocale(Locale.FRANCE);
		assertEquals(Locale.FRENCH, RuntimeLocale.getDisplayLocale());
		RuntimeLocale.setDisplayLocale(Locale.JAPAN);
		assertEquals(Locale.JAPANESE, RuntimeLocale.getDisplayLocale());
	}
}
