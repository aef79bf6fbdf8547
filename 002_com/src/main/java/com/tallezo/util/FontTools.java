package com.tallezo.util;

import java.awt.Font;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

public class FontTools {

	public static final String JAPANESE_UI_FONT_NAME = MapleFontLoader.mapFontFamilyName(StringToolsJapanese.MS_GOTHIC_JAPANESE);
	private static final int JAPANESE_UI_FONT_SIZE = 12;
	/**
	 * Built once at class load. Font objects are immutable, so this one instance is shared by
	 * every component it is set on.
	 */
	private static final Font JAPANESE_UI_FONT = new Font(MapleFontLoader.mapFontFamilyName(JAPANESE_UI_FONT_NAME), Font.PLAIN, JAPANESE_UI_FONT_SIZE);
	public static final String JAPANESE_CONTENT_FONT_NAME = MapleFontLoader.mapFontFamilyName(StringToolsJapanese.MS_MINCHO_JAPANESE);
	private static final int JAPANESE_CONTENT_FONT_SIZE = 12;
	private static final Font JAPANESE_CONTENT_FONT = new Font(MapleFontLoader.mapFontFamilyName(JAPANESE_CONTENT_FONT_NAME), Font.PLAIN, JAPANESE_CONTENT_FONT_SIZE);
	
	/**
	 * Sets the appropriate localized font on the passed JComponent.
	 * The font will be set iff a substitution is warranted.
	 * 
	 * @param component
	 */
	public static void setLocalizedFont(JComponent component)
	{
		// Substitution happens only off the Mac, when the platform reports Japanese but the
		// default locale is neither Locale.JAPAN nor Locale.JAPANESE.
		if( !RuntimePlatform.isMac() && RuntimePlatform.isJapanese())
		{
			// verify the locale as well
			Locale locale = Locale.getDefault();
			if( !(locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)))
			{
				String fullName = null;
				// Only buttons and labels are checked; other components, or a null text, leave the
				// font unchanged.
				if( component instanceof AbstractButton)
					fullName = ((AbstractButton)component).getText();
				else if( component instanceof JLabel)
					fullName = ((JLabel)component).getText();
				
				if( fullName != null && StringToolsJapanese.isJapaneseText( fullName))
				{
					component.setFont( getJapaneseUIFont());
				}
			}
		}
	}
	
	/**
	 * Sets the appropriate localized font on the passed TitledBorder.
	 * The font will be set iff a substitution is warranted.
	 * 
	 * @param border
	 */
	public static void setLocalizedFont(TitledBorder border)
	{
		if( !RuntimePlatform.isMac() && RuntimePlatform.isJapanese())
		{
			Locale locale = Locale.getDefault();
			if( !(locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)))
			{	
				if (StringToolsJapanese.isJapaneseText( border.getTitle())) {
					border.setTitleFont( getJapaneseUIFont());
				}
			}
		}
	}
	
	private static Font getJapaneseUIFont()
	{
		return JAPANESE_UI_FONT;
	}
	
	private static Font getJapaneseContentFont()
	{
		return JAPANESE_CONTENT_FONT;
	}
	
}
