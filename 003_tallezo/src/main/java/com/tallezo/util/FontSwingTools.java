/*
 * Gives a button or label a fixed plain 12-point font when its text contains Japanese. This
 * happens only off the Mac, when RuntimeLocale.isJapanese is true and the default Locale is
 * neither JAPAN nor JAPANESE. The font is built once, when the class loads.
 */
package com.tallezo.util;

import java.awt.Font;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class FontSwingTools {
    protected final static Font defaultFont = new Font(MapleFontLoader.resolveFontName(FontTools.defaultFontName), Font.PLAIN, 12);


    public static void applyJapaneseFont(JComponent component){
        if (!RuntimePlatform.isMac() && RuntimeLocale.isJapanese()){
            Locale locale = Locale.getDefault();
            if (!locale.equals(Locale.JAPAN) && !locale.equals(Locale.JAPANESE)){
                String label = null;
                if (component instanceof AbstractButton){
                    label = ((AbstractButton)component).getText();
                }else if (component instanceof JLabel){
                    label = ((JLabel)component).getText();
                }
                
                // Components other than buttons and labels leave label null and are never changed.
                if (label != null && StringToolsJapanese.containsJapaneseText(label)){
                    component.setFont(defaultFont);
                }
            }
        }
    }

}
