/*
 * Opens a document view's quick help popup from a keyboard shortcut read from the player
 * resources, and supplies that popup's strings from the same resource package. The constructor
 * picks the macOS or the other accelerator text and parses it with KeyStroke.getKeyStroke. It then
 * maps the shortcut to the HELP action in the view's input map, and that action shows the popup.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.components.WmiQuickHelp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;

/**
 *
 * Manager for the quick help popup in the Maple Player.
 *
 */

public class WmiPlayerQuickHelpPopup extends WmiQuickHelp
{
    protected static final String PLAYER_RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";
       
    public WmiPlayerQuickHelpPopup(WmiMathDocumentView view)
   {
        super(view);
        
        WmiResourcePackage rm = WmiResourcePackage.getResourcePackage(PLAYER_RESOURCES);
        String accel;
        
        if (RuntimePlatform.isMac()){
            accel = rm.getStringForKey("Player.QuickHelp.accel.mac");
        }else{
            accel = rm.getStringForKey("Player.QuickHelp.accel.win");
        }
        
        InputMap im = view.getInputMap();
        ActionMap actionMap = view.getActionMap();
        
        KeyStroke key = KeyStroke.getKeyStroke(accel);
        
        im.put(key, "HELP");
        // Putting this action under "HELP" replaces any action already stored under that key in
        // the view's action map.
        actionMap.put("HELP", new AbstractAction() {
            public void actionPerformed(ActionEvent ev) {
                setVisible(true);
            }
            
        });
       
        
    }
  
    
    
    /**
     * Overridden so the inherited popup looks up its text in the player resources.
     */
    protected WmiResourcePackage getResourcePackage(){
        
        return WmiResourcePackage.getResourcePackage(PLAYER_RESOURCES);
        
    } 
}
