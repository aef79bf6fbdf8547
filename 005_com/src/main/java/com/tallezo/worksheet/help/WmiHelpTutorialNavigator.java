/*
 * Help navigator tab for tutorials that shows only active help pages and fills its contents list
 * from the help database's example table of contents for a given topic.
 */
package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.WmiHelpDatabase;

import java.util.List;

public class WmiHelpTutorialNavigator extends WmiHelpNavigatorTab {
    
    private static final String TUTORIAL_PREFIX = "TUTORIALS";
    
    public WmiHelpTutorialNavigator(WmiHelpWindow controller, WmiHelpDatabase helpDb) {
        super(controller, helpDb);
    }
    
    protected String getPrefix() {
        return TUTORIAL_PREFIX;
    }
    
    public boolean shouldBeDisplayed(WmiHelpKey helpPage) {
        return helpPage.isActiveHelpPage();
    }
    
    /**
     * The lookup goes to the example table of contents for the named topic, and the untyped List
     * comes back unchanged.
     */
    public List getTableOfContentsEntries(String topicName) {
        return m_helpDb.listExampleTableOfContents(topicName);
    }
    
}
