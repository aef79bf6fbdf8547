/*
 * Applies an RSyntaxTextArea color theme, loaded from an XML resource, to a text area. THEMES maps
 * display names to resource file names under the themes directory. setTheme resolves a name
 * through that map, loads the file with Theme.load and applies it, returning whether that worked.
 */
package com.tallezo.worksheet.components.editor;

import com.tallezo.util.ResourceLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Set;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.Theme;

public class CodeEditorTheme {

    /**
     * Public and mutable; its keys are what getInstalledThemes returns, in HashMap iteration
     * order, which is not defined.
     */
    public static final HashMap<String,String> THEMES;
    
    static {
        THEMES = new HashMap<String, String>(); 
        THEMES.put("Niagara", "niagara.xml");
        THEMES.put("Niagara (Big)", "niagara_big.xml");
        THEMES.put("Eclipse", "eclipse.xml");
        THEMES.put("Bright", "vs.xml");
        THEMES.put("Dark", "dark.xml");
        THEMES.put("Dark (Big)", "dark_big.xml");
        THEMES.put("Futrell", "default.xml");
    }

    public static Set<String> getInstalledThemes() {
        return THEMES.keySet();
    }
    
    public static boolean setTheme(RSyntaxTextArea textArea, String theme) {
        if (theme != null) {
            String themeFile = THEMES.get(theme);
            // A name not in THEMES is taken as a file name: "solar" becomes solar.xml and
            // "solar.xml" is used as is, while "Dark" maps to dark.xml.
            if (themeFile == null) {
                themeFile = (theme.endsWith(".xml")) ? theme : theme+".xml";
            }
            final String THEME_DIR = "/com/tallezo/worksheet/components/editor/themes/";
            String location = THEME_DIR + themeFile;
            Theme t = null;
            try {                
                InputStream in = ResourceLoader.getResourceAsStream(location);
                // A missing resource leaves t null, so setTheme returns false and the text area
                // keeps its current look.
                if (in != null) {
                    t = Theme.load(in);
                }                
            } 
            catch (IOException ex) {
                ex.printStackTrace();
            }
            if (t != null) {
                t.apply(textArea);
                return true;
            }
        }
        return false;
    }
}
