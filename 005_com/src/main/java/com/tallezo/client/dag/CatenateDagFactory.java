package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.io.InputStream;

/**
 * CatenateDagFactory reads and writes DAGs of type AbstractDagTypes#CATENATE. These are DAGs used to represent string
 * concatenation.
 * 
 *         The value used for the type is 0xc
 */

public class CatenateDagFactory extends AbstractBinopDagFactory
{
   

    /**
     * Reads .dotm coded Dag data and returns a Dag.
     * 
     * @param dagData
     *            The .dotm data
     * @return the Dag representing argument dagData
     */
    public Dag readDotm(InputStream dagData) throws IOException 
    {
        // 12 is the same type that getType returns.
        return this.readDotm(dagData, 12, 3);
    }

    
    /**
     * Returns the .dotm representation of this Dag
     * 
     * @param s
     *            The StringBuffer to be appended to.
     * @param theDag
     *            The Dag to output
     */
    public void writeDotm(StringBuffer s, Dag theDag) 
    {
        this.writeDotm(s, theDag, 12, false);
    }
    
    /**
     * Returns the Maple sting representation of this Dag. Maple represents
     * catenate with the "||" operator. The second argument is enclosed in
     * parenthesis when its precedence is higher than the operator's.
     * 
     * @param to
     *            The StringBuffer to be appended to.
     * @param theDag
     *            The Dag to output
     */
    public void linePrint(StringBuffer to, Dag theDag,
                          WmiLPrintOptions options)
    {
        // Output is produced only for exactly two children. Any other length appends nothing.
        if (theDag.getLength() == 2) {
        	Dag dag1 = theDag.getChild(0);
            DagBuilder.linePrint(to, dag1, options);
            to.append(" || ");
            Dag dag2 = theDag.getChild(1);
            // Only the right operand is ever wrapped, and only when its precedence number is
            // strictly above 1. For example, an operand with precedence 4 prints as "a || (b)".
            if(DagBuilder.getPrecedence(dag2, options) > this.getPrecedence()){
  		      to.append("(");
  	        }
  	        DagBuilder.linePrint(to, dag2, options);
            if(DagBuilder.getPrecedence(dag2, options) > this.getPrecedence()){
  		      to.append(")");
  	        }
        }
    }

    /**
     * Returns the precedence for the binop representation.
     * 
     * @return 1 for CatenateDagFactory's.
     */
    public int getPrecedence()
    {
        // linePrint compares the right operand against this value to decide on parentheses.
        return 1;
    }
    
    /**
     * Returns the string operator that represents this BinopDagFactory. THis
     * methods return the string " || ".
     * The string returned would be appended to argument 1 in binop
     * representation as: <argument 1> (O) <argument 2> Where O is replaced by
     * the result of calling getStringOperator().
     * 
     * @return The ops value for this DagPrintFactory
     */
    public String getStringOperator(WmiLPrintOptions options){
        return " || ";
    }  
    
    /**
     * BinopDagFactory's are not variable length
     * 
     * @return Returns always returns false.
     */
    public boolean isVariableLength(){
        // This matches linePrint, which prints only two-child Dags.
        return false;
    }
    
    /**
     * Returns a box with type NotationLayoutBox that represents the Dag. Layout
     * boxes consist of three parts, the operator and two arguments.
     * 
     * @param lf
     * @return The layout box for the string catenation notation.
     */
    public NotationLayoutBox createNotationBox(LayoutFormatter lf){
        return NotationLayoutBox.createNotationBox(lf, 29);
    }
    
    /**
     * This must agree with the type passed to readDotm and writeDotm.
     */
    public int getType(){
        return 12;
    }
   
}// class CatenateDagFactory
