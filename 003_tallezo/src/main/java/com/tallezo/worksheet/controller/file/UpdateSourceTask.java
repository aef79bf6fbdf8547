package com.tallezo.worksheet.controller.file;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.StringWriter;

/**
 * 
 * This command executes the kernel UpdateSource function on the source
 * contained in oldSource, and returns us a newSource String via
 * getUpdatedSource().
 *
 */
public class UpdateSourceTask extends BlockingEvaluation {

    private String escapedSource;
    
    private String updatedSource;
    
    private final WorksheetUpdateLoader loader;
    
    /**
     * Constructor that takes in the source to be updated.
     * 
     *  @param upgrader - A WorksheetUpdateLoader
     *  @param model    - The WmiWorksheetModel whose kernel runs this task
     *  @param oldSource    - The source in the old format
     */
    UpdateSourceTask(WorksheetUpdateLoader upgrader, WmiWorksheetModel model, 
        String oldSource) {
        super(model.getKernelID(), model.getKernelListener());
        this.loader = upgrader;
        this.escapedSource = escapeQuotes(oldSource);
        this.updatedSource = null;
    }
    
    /**
     * A helper method to escape the double quotes and backslash characters so
     * they survive inside the command's string literal.
     */
    private String escapeQuotes(String source) {
        StringWriter writer = new StringWriter();
        
        char c;
        for (int i=0; i<source.length(); i++) {
            c = source.charAt(i);
            
            switch (c) {
                case '\"':
                case '\\':
                    writer.write('\\');
                    break;
                    
                default:
            }
            
            writer.write(c);
        }
        
        return writer.toString();
    }
    
    
    /** 
     * Accessor for updatedSource
     */
    public String getUpdatedSource() {
        return this.updatedSource;
    }
    
    
    /**
     * getCommandText calls UpdateSource() to run the task.
     */
    public String getCommand() {
        StringBuffer cmd = new StringBuffer();
        
        cmd.append("UpdateSource(\"")
           .append(this.escapedSource)
           .append("\");");
        
        
        return cmd.toString();
    }
    
    // Store the kernel's result without its surrounding quotes
    protected void update() {
        Object kernelResult = getResult();

        if (kernelResult instanceof Dag) {
            this.updatedSource = DagBuilder.lPrint((Dag) kernelResult);
        } else if (kernelResult != null) {
            // Any other result is discarded.
            this.updatedSource = null;
        }
        
        if (this.updatedSource != null && this.updatedSource.length() > 0 && this.updatedSource.charAt(0) == '\"' && this.updatedSource.charAt(this.updatedSource.length()-1) == '\"') {
            this.updatedSource = this.updatedSource.substring(1, this.updatedSource.length()-1);
        }
    }

}
