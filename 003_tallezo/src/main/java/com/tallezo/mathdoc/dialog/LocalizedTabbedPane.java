package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.FontSwingTools;
import com.tallezo.util.StringToolsJapanese;

import java.awt.Component;

import javax.swing.JTabbedPane;

/**
 * Localized tabbed pane.
 * 
 */
public class LocalizedTabbedPane extends JTabbedPane {

    private boolean fontApplied = false;

    WmiResourcePackage resources;

    /**
     * Constructs a new localized tabbed pane with the resources referenced from the 
     * <code>WmiResourcePackage</code> path provided in <code>resourcePath</code>.
     * 
     * @param resourcePath path of the resources used for tab titles
     */
    public LocalizedTabbedPane(String resourcePath) {
        resources = WmiResourcePackage.getResourcePackage(resourcePath);
    }

    public void addTab(String title, Component component) {
        // Titles are resource keys, and a key with no resource is shown as the key itself.
        final String tabTitle = MapleDialog.mapResource(resources, title);
        super.addTab(tabTitle, component);
        // The Japanese font is applied once, on the first title that contains Japanese text, and
        // then covers the whole pane.
        if (!fontApplied && StringToolsJapanese.isJapaneseText(tabTitle)) {
            FontSwingTools.setLocalizedFont(this);
            fontApplied = true;
        }
    }

}
