/*
 * Parses the argument of a caller-named command-line option as the kernel server port, sets it on
 * KernelConnection and tells the worksheet to use an existing port; any failure becomes a
 * CommandOptionException.
 */
package com.tallezo.worksheet.application;

import com.tallezo.client.KernelConnection;
import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionException;
import com.tallezo.util.commandlineoptions.CommandOptionParser;

class PortOptionHandler
    extends AbstractOptionHandler
{

    public PortOptionHandler(String portOptionString)
    {
        super();
        String[] optionStrings = { portOptionString };
        addOptionNames(optionStrings);
    }

    public int numArgs()
    {
        return 1;
    }

    public void handle(CommandOptionParser parser, String[] args)
    	throws CommandOptionException
    {
        boolean portedSet = false;
        String portString = args[1];
        if(portString != null){
        	try{
                KernelConnection.setServerPort(Integer.parseInt(portString));
                // The flag is set before useExistingPort, so an exception from that call also
                // clears it; "12x" fails in parseInt the same way and yields the
                // malformed-argument error.
                portedSet = true;
                WmiWorksheet.getInstance().useExistingPort();
        	}catch(Exception ex){
        		portedSet = false;
        	}
        }
        if(!portedSet){
        	throw new CommandOptionException("Port Option Argument - " + args[1] + " was malformed");
        }

    }

}
