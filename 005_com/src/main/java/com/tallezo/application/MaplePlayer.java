/*
 * Player variant of Maple. It uses its own startup strategy and cloud client id, loads files
 * through the player loader, accepts fewer extensions, and skips the home page.
 */
package com.tallezo.application;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.application.WmiStartupStrategy;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;
import com.tallezo.worksheet.player.WmiPlayerFileOpen;
import com.tallezo.worksheet.player.WmiPlayerStartupStrategy;

import java.io.File;

public class MaplePlayer extends Maple
{

    /**
     * Load the configuration for the Player.
     * 
     */
    protected WmiStartupStrategy getStartupStrategy()
    {
        // Sets the player's client id on every call, then returns the shared player strategy.
        WmiCloudWrappers.getInstance().setClientId("Maple Player 2017.3");
        return WmiPlayerStartupStrategy.getInstance();
    }
    

    protected WmiMathDocumentView doFileLoad(String fileName)
    {
        // A null result goes back to openFile, which then activates no document window.
        return WmiPlayerFileOpen.loadPlayerFile(new File(fileName));
    }
    

    /**
     * @see com.tallezo.application.Application#opensFile(java.lang.String)
     */
    public boolean opensFile(String filterArg)
    {
        boolean opensFile = false;
        
        // Only maple, mw and mwz are accepted, by exact match. Unlike Maple, application.name is
        // not checked.
        if ("maple".equals(filterArg)) {
           opensFile = true;
        } else if ("mw".equals(filterArg)) {
            opensFile = true;
        } else if ("mwz".equals(filterArg)) {
            opensFile = true;
        }
        return opensFile;
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.application.Maple#loadHomePage()
     */
    public void loadHomePage() {
        // The Player doesn't load a home page
        return;

    }
    
    
}
