package com.tallezo.pen.io.xml.recognition;

import com.tallezo.mathdoc.io.xml.WmiXMLExportFormatter;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.encoder.AbstractStringEncoder;

import java.io.IOException;

/**
 * Formatter that tracks nesting depth for structural box export. The level drives both indentation
 * and the depth attribute.
 */
public class PenStructuralBoxXMLExportFormatter extends WmiXMLExportFormatter
{
    
    /**
     * One unit per level, so level 3 gives twelve spaces.
     */
    private static final String INDENT = "    ";
    
    private int level = 0;
    
    public PenStructuralBoxXMLExportFormatter()
    {
    }

    public boolean ignoreHiddenModels() {
        return false;// we don't pay attention to this attribute
    }


    public boolean canSetEncoder() {
        return false; // this format uses no string encoder
    }
    
    protected AbstractStringEncoder createDefaultEncoder() {
        return null;
    }
    
    /**
     * Build a collection of different AbstractXMLHandlerAction objects that
     * get called for each of the different Models that we encounter.
     * Each Action takes care of Exporting the data in a given Model.
     */
    protected void hashActions()
    {
        super.hashActions();
         
        // One action instance is shared by every container box tag mapped to it.
        PenStructuralBoxXMLExportAction defaultAction = new PenStructuralBoxXMLExportAction();
        
        this.addAction(PenModelTag.HORIZONTAL_RUN_BOX, defaultAction);
        this.addAction(PenModelTag.VERTICAL_RUN_BOX, defaultAction);
        this.addAction(PenModelTag.ENCLOSURE_BOX, defaultAction);
        this.addAction(PenModelTag.SUPERSCRIPT_BOX, defaultAction);
        this.addAction(PenModelTag.SUBSCRIPT_BOX, defaultAction);
        this.addAction(PenModelTag.VIRTUAL_LINE_BOX, defaultAction);
        // Character and text boxes get their own actions because they write their text inline
        // instead of as child elements.
        this.addAction(PenModelTag.CHARACTER_BOX, new PenCharacterBoxExportAction());
        this.addAction(PenModelTag.TEXT_BOX, new PenTextBoxExportAction());
        this.addAction(PenModelTag.TEXT_CANDIDATE_BOX, defaultAction);
    }  
    
    public void pushLevel()
    {
        this.level++;
    }
    
    public void popLevel()
    {
        // Should never be less than zero.
        this.level--;
    }
    
    public void writeIndent() throws IOException
    {
        for(int i = 0; i < this.level; i++)
        {
            this.writeBinary(INDENT);
        }
    }
    
    public int getLevel()
    {
        return this.level;
    }
}
