package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.FontSwingTools;
import com.tallezo.util.StringToolsJapanese;

import java.awt.Component;

import javax.swing.JTabbedPane;

/**
 * This is just a thin layer above JTabbedPane. Tab names are mapped
 * through the given resource package.
 * 
 */
public class WmiDialogTabbedPane extends JTabbedPane
{
    private boolean usingJapaneseFont = false;
    WmiResourcePackage resources;
    
    public WmiDialogTabbedPane(String resourcesPackage)
    {
        super();
        this.resources = WmiResourcePackage.getResourcePackage(resourcesPackage);
    }
    
    /**
     * Add a new tabbed pane. If it's japanese, set the font for the
     * tabbed pane.
     *
     * @param name Tab name
     * @param component Tab component
     */
    public void addTab(String name, Component component)
    {
        // The name is mapped before the Japanese check, so the check sees the displayed text.
        name = WmiDialog.mapResource(this.resources, name);
        super.addTab(name, component);
        // The font is switched once, on the first Japanese tab name. The flag is never cleared.
        if (!this.usingJapaneseFont && StringToolsJapanese.isJapaneseText(name))
        {
            FontSwingTools.setLocalizedFont(this);
            this.usingJapaneseFont = true;
        }
    }
}
