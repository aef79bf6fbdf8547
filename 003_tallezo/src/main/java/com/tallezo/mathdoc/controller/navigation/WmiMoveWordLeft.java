package com.tallezo.mathdoc.controller.navigation;

/**
 * Move to the left by one word.
 */
public class WmiMoveWordLeft extends WmiMoveWordCommand
{
    /**
     * Construct a WmiMoveWordLeft
     */
    public WmiMoveWordLeft()
    {
        // This name identifies the command and is passed up to WmiCommand.
        this("move.word.left");
    }

    /**
     * Construct a WmiMoveWordLeft for a command with the specified name.
     * 
     * @param name the name of the command
     */
    protected WmiMoveWordLeft(String name)
    {
        super(name);
    }
    
    // 2 means word left
    protected int getDirection(){
        // 2 is the left direction code tested throughout WmiMoveWordCommand.
        return 2;
    }
}
