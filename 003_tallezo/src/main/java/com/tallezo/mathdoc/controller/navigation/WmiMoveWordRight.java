package com.tallezo.mathdoc.controller.navigation;

/**
 * Move to the right by one word.
 */
public class WmiMoveWordRight extends WmiMoveWordCommand
{
    /**
     * Construct a WmiMoveWordRight
     */
    public WmiMoveWordRight()
    {
        // This name identifies the command and is passed up to WmiCommand.
        this("move.word.right");
    }

    /**
     * Construct a WmiMoveWordRight for a command with the specified name.
     * 
     * @param name the name of the command
     */
    protected WmiMoveWordRight(String name)
    {
        super(name);
    }

   // 3 means word right
   protected int getDirection(){
       // 3 is the right direction code tested throughout WmiMoveWordCommand.
       return 3;
   }
}
