package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.application.PenApplication;

/**
 * PenCommand is an abstract class which offers a concrete isAvailable method for its
 * subclasses.  This method uses the flags obtained from getAvailabilityFlags() to determine
 * if the command should be enabled.
 */
public abstract class PenCommand
    extends WmiCommand
{
    /**
     * Constructs a new pen command.  This constructor simply delegates to the parent's constructor.
     *
     * @param commandID the unique identifier of the command to construct
     */
    protected PenCommand( String commandID )
    {
        super( commandID );
    }


    /**
     * This method overrides the default WmiCommand behaviour to always return
     * <code>null</code>.
     */
    protected String getLabel()
    {
        // No label is supplied.
        return null;
    }

    /**
     * Retrieves the availability flags that should be used when testing if this command should
     * be enabled.  Flag 1 enables the command while the application is not quitting, flag 2
     * while it is quitting; 3 enables it always.
     *
     * @return the flags that indicates when this command should be enabled
     */
    protected int getAvailabilityFlags()
    {
        // 3 sets both bits, so the command is always available.
        return 3;
    }


    /**
     * Tests to see if this command should be enabled.  This implementation uses the flags
     * provided by getAvailabilityFlags() to determine when the command should be enabled.
     *
     * @return <code>true</code> if this command can be enabled based on the current running state
     * of the application; <code>false</code> otherwise
     */
    public boolean isAvailable( WmiView sender )
    {
        boolean result = true;

        int availabilityFlags = this.getAvailabilityFlags();
        // Flag 3 returns true without consulting the application. Flag 1 means available only
        // while not quitting, flag 2 only while quitting, and 0 never.
        if( availabilityFlags != 3 )
        {
            PenApplication app = PenApplication.getInstance();
            result = ( ( availabilityFlags & 1 ) != 0 && !app.isQuitting() ) ||
                     ( ( availabilityFlags & 2 ) != 0 && app.isQuitting() );
        }

        return result;
    }
}
