package com.tallezo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.Cp1250Encoder;
import com.tallezo.util.encoder.Cp1251Encoder;
import com.tallezo.util.encoder.Cp1252Encoder;
import com.tallezo.util.encoder.Cp936Encoder;
import com.tallezo.util.encoder.Cp950Encoder;
import com.tallezo.util.encoder.KernelEncoder;
import com.tallezo.util.encoder.MacChinsimpEncoder;
import com.tallezo.util.encoder.MacChintradEncoder;
import com.tallezo.util.encoder.MacCyrillicEncoder;
import com.tallezo.util.encoder.MacRomanEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.util.encoder.UTF8Encoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The encoders RuntimeLocale picks for exported text and for the engine, and their round trips. */
public class RuntimeLocaleEncoderTest
{
	private StaticState state;

	@Before
	public void save() throws Exception
	{
		state = new StaticState(RuntimePlatform.class, RuntimeLocale.class);
	}

	@After
	public void restore() throws Exception
	{
		state.restore();
	}

	private AbstractStringEncoder exportEncoderFor(String os, String locale)
	{
		RuntimePlatform.setOS(os);
		RuntimeLocale.setEncodingLocale(locale);
		RuntimeLocale.setExportEncoder(null);
		return RuntimeLocale.getExportEncoder();
	}

	@Test
	public void exportedTextIsEncodedInTheCodePageOfTheLanguageOnWindows()
	{
		AbstractStringEncoder encoder = exportEncoderFor("win", "ru_RU");
		assertEquals(Cp1251Encoder.class, encoder.getClass());
		String text = "\u041f\u0440\u0438\u0432\u0435\u0442, x";
		String bytes = encoder.fromUnicode(text);
		assertEquals(text.length(), bytes.length());
		assertEquals(0xCF, bytes.charAt(0));
		assertEquals(text, encoder.toUnicode(bytes));
		assertEquals(2, encoder.canEncodeUpTo("ab\u3042"));
		assertFalse(encoder.canEncodeCharacter('\u3042'));

		AbstractStringEncoder sjis = exportEncoderFor("win", "ja");
		assertEquals(ShiftJISEncoder.class, sjis.getClass());
		String kana = sjis.fromUnicode("\u3042a");
		assertEquals("\u0082\u00a0a", kana);
		assertEquals("\u3042a", sjis.toUnicode(kana));
	}

	@Test
	public void encoderFollowsLanguageCountryAndPlatform()
	{
		assertEquals(Cp1252Encoder.class, exportEncoderFor("win", "fr_CA").getClass());
		assertEquals(Cp1250Encoder.class, exportEncoderFor("win", "pl").getClass());
		assertEquals(Cp936Encoder.class, exportEncoderFor("win", "zh_CN").getClass());
		assertEquals(Cp950Encoder.class, exportEncoderFor("win", "zh_TW").getClass());
		assertEquals(Cp1252Encoder.class, exportEncoderFor("win", "sw").getClass()); // no code page of its own
		assertEquals(UTF8Encoder.class, exportEncoderFor("unix", "ru").getClass());
		assertEquals(UTF8Encoder.class, exportEncoderFor("mac", "ru").getClass());
		// the classic format on the Mac has its own code pages
		assertEquals(MacCyrillicEncoder.class, RuntimeLocale.selectClassicMacEncoder().getClass());
		RuntimeLocale.setEncodingLocale("de");
		assertEquals(MacRomanEncoder.class, RuntimeLocale.selectClassicMacEncoder().getClass());
	}

	@Test
	public void classicMacTextFollowsTheChosenChineseAndAnyLanguage()
	{
		RuntimeLocale.setEncodingLocale("zh_CN");
		assertEquals(MacChinsimpEncoder.class, RuntimeLocale.selectClassicMacEncoder().getClass());
		RuntimeLocale.setEncodingLocale("zh_TW");
		assertEquals(MacChintradEncoder.class, RuntimeLocale.selectClassicMacEncoder().getClass());
		RuntimeLocale.setEncodingLocale("qq");
		assertEquals(MacRomanEncoder.class, RuntimeLocale.selectClassicMacEncoder().getClass());
	}

	@Test
	public void engineGetsNonAsciiNamesQuotedAndInUtf8AndGetsThemBack()
	{
		KernelEncoder kernel = RuntimeLocale.getKernelEncoder();
		String sent = kernel.fromUnicode("x := caf\u00e9 + 1;");
		assertEquals("x := `caf\u00c3\u00a9` + 1;", sent);
		assertEquals("x := caf\u00e9 + 1;", kernel.toUnicode(sent));
		// inside a string no quotes are added; a math character goes as its entity name
		assertEquals("\"caf\u00c3\u00a9\"", kernel.fromUnicode("\"caf\u00e9\""));
		assertEquals("`&alpha;` + 1", kernel.fromUnicode("\u03b1 + 1"));
		assertEquals("x := caf\u00c3\u00a9 + 1;", kernel.fromUnicode("x := caf\u00e9 + 1;", false));
	}

	@Test
	public void xmlEscapesHighAndControlCharactersAsThreeOctalDigits()
	{
		String raw = "a\u00e9\\\u0001\t\u3042";
		String escaped = AbstractStringEncoder.xmlEncode(raw);
		assertEquals("a\\351\\134\\001\t\u3042", escaped);
		assertEquals(raw, AbstractStringEncoder.xmlDecode(escaped));
		assertEquals("\\12", AbstractStringEncoder.xmlDecode("\\12"));
	}
}
