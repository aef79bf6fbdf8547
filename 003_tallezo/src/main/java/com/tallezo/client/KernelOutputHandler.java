package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.prettyprinter.TTYFormatter;

import java.io.IOException;

public class KernelOutputHandler extends NoOpEventHandler
{
    protected ExpressionTest next;
    protected TextSink writer;
    protected KernelConnection session;
    
    /**
     * @param session the session whose properties control the output
     * @param writer the sink this handler writes the output to
     */
    public KernelOutputHandler(KernelConnection session, TextSink writer)
    {
            this.writer = writer;
            this.session = session;
    }

    public void setNext(ExpressionTest next)
    {
        this.next = next;
    }

    /**
     * Writes the given string preceded by the session's prompt and
     * followed by a line separator.
     * 
     * @param str String to print on the next line in the log.
     */
    public void printWithPrompt(String str) 
    {
        try {
        	KernelInterfaceProperties settings = session.getInterfaceProperties();
        	
        	String prompt = settings != null ? (String)settings.getValue("prompt") : null;
        	String line = prompt + str + getLineSeparator();
		    writer.write(line);
		} catch (IOException e) 
		{
			e.printStackTrace(System.err);
		}
    }

    // get the current platform's line separator
    private static String lineSeparator = null;
    private String getLineSeparator() 
    {
    	if (lineSeparator == null)
    	{
    		lineSeparator = System.getProperty("line.separator");
    	}
    	return lineSeparator;
    }
    
    /**
     * Writes the kernel's text output to the sink.
     */
    public boolean handleText(MapleExpression expr) 
    {
        try {
            writer.write(expr.getText());
		} catch (IOException e) 
		{
			e.printStackTrace(System.err);
		}
        return true;
    }

    public boolean handleRawText(MapleExpression expr) 
    {
        try {
			writer.write(expr.getText());
		} catch (IOException e) 
		{
			e.printStackTrace(System.err);
		}
        return true;
    }

    public boolean handleError(MapleExpression expr) 
    {
    	try {
    		final String errorMsg = "Error: " + KernelErrorResult.parseErrorDag(expr.getDag());
    		writer.write(errorMsg);
    		writer.write("\n");
    	} catch (final Exception e) 
		{
			e.printStackTrace(System.err);
		}
        return false;
    }

    public boolean handleWarning(MapleExpression expr) 
    {
    	try {
    		final String errorMsg = "Warning: " + KernelErrorResult.parseErrorDag(expr.getDag());
    		writer.write(errorMsg);
    		writer.write("\n");
    	} catch (final Exception e) 
		{
			e.printStackTrace(System.err);
		}
        return false; // false allows processing of other handlers, true stops processing
    }

    public boolean handleDisplay(MapleExpression expr) 
    {
    
        try {
		    
	    	Dag dag = expr.getDag();
	    	boolean unwrap = false;
	    	
	    	// Check for the special display(typesetting:-typeset(...)) 
	    	// format and unwrap the output if necessary
	    	if (dag.getType() == 29 && dag.getLength() == 2) 
	    	{
	    		Dag head = dag.getChild(0);
	    		if (DagUtil.isGarbage(head)) 
	    		{
	    			unwrap = true;
	    		} 
	    		else if (dag != null) 
	    		{
	    			// The input DAG is of the form Function(f, type(expseq)), check for 
	    			// cases where the expseq contains f(modulename = Typesetting)
	    			Dag displayArg = dag.getChild(1);
	    			if (DagUtil.isExpSeq(displayArg) && displayArg.getLength() == 1) 
	    			{
	    				displayArg = displayArg.getChild(0);
	    			}
	
	    			if (displayArg.getType() == 18) 
	    			{
	    				Dag arg = DagUtil.searchForAttribute(displayArg.getChild(0), "modulename");
	    				unwrap = arg != null && arg.getData().equals("Typesetting");
	    			}
	    		}
	    	}
	    	
	    	if (unwrap) 
	    	{
	    		Dag expseq = dag.getChild(1);
	    		if (DagUtil.isExpSeq(expseq) && expseq.getLength() == 1) 
	    		{
	    			dag = expseq.getChild(0);
	    		}
	    	}
		    
	    	KernelInterfaceProperties settings = session.getInterfaceProperties();
	    	
	    	int prettyPrintFlags = ((Integer)settings.getValue("prettyprint")).intValue();	        	
	
    		switch (prettyPrintFlags) 
    		{
    		case 1:
    		case 2:
    		case 3: 
    			{
				TTYFormatter renderer = new TTYFormatter();
                ChunkedPrintWriter output = new ChunkedPrintWriter(writer, null);  
                renderer.display(DagBuilder.normalize(DagUtil.getDisplayDataFromPrintslash(dag)), output);
                output.close();
                break;
    			}
    		default: 
    			{
    				writer.write(expr.getText());
    				break;
    			}
    		}
		    writer.write(getLineSeparator());
		} catch (IOException e) 
		{
			e.printStackTrace(System.err);
		}
        return true;
    }

    public ExpressionTest copy()
    {
        return next;
    }

    public TextSink getWriter() {
    	return writer;
    }
}
