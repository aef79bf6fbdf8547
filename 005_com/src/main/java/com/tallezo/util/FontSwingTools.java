package com.tallezo.util;

import java.awt.Font;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

/**
 * Swing utilities for applying a Japanese font to components and borders that show Japanese text.
 */
public class FontSwingTools {
    private static final int JAPANESE_UI_FONT_SIZE = 12;
    /**
     * Style 0 is Font.PLAIN. The font is built once, when the class loads.
     */
    protected static final Font JAPANESE_UI_FONT = new Font(MapleFontLoader.mapFontFamilyName(FontTools.JAPANESE_UI_FONT_NAME), 0,
        JAPANESE_UI_FONT_SIZE);


    /**
     * Utility method that can be used to modify a {@code JComponent}s font  to a japanese font and
     * font size that is used within maplets when the provided component contains Japanese text.  On Mac,
     * or when the default locale is already Japanese, no changes will be made.
     * 
     * @param comp
     *      The component to modify the font on.
     */
    public static void setLocalizedFont(JComponent comp) {
        // Acts only off Mac, and only when RuntimeLocale reports Japanese.
        if (RuntimePlatform.isMac() || !RuntimeLocale.isJapanese()){
            return;
        }
        Locale currentLocale = Locale.getDefault();
        // Locale.equals compares the whole locale, so only plain ja_JP or ja skips here.
        if (currentLocale.equals(Locale.JAPAN) || currentLocale.equals(Locale.JAPANESE)) {
            return;
        }

        String compText = null;
        // Only button and label text is examined; any other component is left unchanged.
        if (comp instanceof AbstractButton) {
            AbstractButton button = (AbstractButton)comp;
            compText = button.getText();
        } else if (comp instanceof JLabel) {
            JLabel label = (JLabel)comp;
            compText = label.getText();
        }

        // Null text and text that is not Japanese both keep the current font.
        if (compText != null && StringToolsJapanese.isJapaneseText(compText)) {
            comp.setFont(JAPANESE_UI_FONT); //TODO do this a better way
        }
    }

    /**
     * Utility method that can be used to modify a {@code TitledBorder}s font to a japanese font and
     * font size that is used within maplets when the provided border contains Japanese text. On Mac,
     * or when the default locale is already Japanese, no changes will be made.
     * 
     * @param border
     *      The border to modify the font on.
     */
    public static void setLocalizedFont(TitledBorder border) {
        if (RuntimePlatform.isMac() || !RuntimeLocale.isJapanese()){
            return;
        }

        Locale currentLocale = Locale.getDefault();
        if (currentLocale.equals(Locale.JAPAN) || currentLocale.equals(Locale.JAPANESE)){
            return;
        }
        // Only the title text decides whether the font changes; the border's current title font is
        // otherwise kept.
        if(StringToolsJapanese.isJapaneseText(border.getTitle()))
            border.setTitleFont(JAPANESE_UI_FONT); //TODO do this a better way
    }
}
