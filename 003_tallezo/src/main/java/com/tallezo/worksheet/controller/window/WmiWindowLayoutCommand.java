package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.AbstractViewLayout;

import java.awt.event.ActionEvent;

/**
 * This command provides support for various layouts of the open windows.
 * Each layout command applies one AbstractViewLayout.
 */
public class WmiWindowLayoutCommand extends WmiWorksheetWindowCommand 
{    
    private static Boolean initialized = new Boolean(false);
    private AbstractViewLayout layout = null;
    
    /**
     * Used to create all the other layout commands the first time
     * it is called.
     */
    public WmiWindowLayoutCommand()
    {
        // The public constructor makes the base "Window." command, which has no layout. Its first
        // construction also creates the four layout commands.
        super("Window.");
        
        synchronized (WmiWindowLayoutCommand.initialized)
        {    
            if (!WmiWindowLayoutCommand.initialized.booleanValue())
            {
                // The layout commands are created but not stored here.
                this.registerLayouts();
                
                WmiWindowLayoutCommand.initialized = Boolean.TRUE;
            }
        }
    }
    
    /**
     * Creates a command that applies the given layout.
     */
    protected WmiWindowLayoutCommand(String cmd, AbstractViewLayout layout)
    {
        super(cmd);
        this.layout = layout;
    }
    
    /**
     * Creates the layout commands.
     */
    private void registerLayouts()
    {
        new WmiWindowLayoutCommand("Window.Cascade", new WindowCascadeLayout());
        new WmiWindowLayoutCommand("Window.TileAll", new WindowTileLayout());
        new WmiWindowLayoutCommand("Window.TileHorizontal", new WindowTileHorizontalLayout());
        new WmiWindowLayoutCommand("Window.TileVertical", new WindowTileVerticalLayout());
    }

    public void actionPerformed(ActionEvent e)
    {
        this.application.runAction( this.layout );
    }


    public boolean isEnabled(WmiView view)
    {
        // Enabled only while more than one window is open, because arranging a single window
        // changes nothing.
        return (this.application.getWindowCount() > 1);
    }
}
