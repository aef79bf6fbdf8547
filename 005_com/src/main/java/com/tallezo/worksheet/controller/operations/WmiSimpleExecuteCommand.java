package com.tallezo.worksheet.controller.operations;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelListener;

/**
 * Blocking evaluation of a single command string on the kernel of the
 * given connection.
 *
 */
public class WmiSimpleExecuteCommand extends BlockingEvaluation {
    
    private String command;
    
    public WmiSimpleExecuteCommand(KernelConnectionListener connection, String command, KernelListener listener){
	 // The command is evaluated on the kernel identified by the connection's kernel ID.
	 super(connection.getKernelID(), listener); 
	 this.command = command;
    }
    
    @Override
    protected boolean formatErrorResults() 
    {
        return true;
    }


    @Override
    public String getCommand() {
       return command;
    }

    @Override
    public void update() {
       // not used at this time
    }

    @Override
    protected boolean quitProcessing() {
        //not used at this time
        return false;
    }

}
