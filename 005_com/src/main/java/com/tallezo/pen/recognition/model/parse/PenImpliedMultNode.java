/*
 * Parse node for multiplication written by juxtaposition, with a caller-chosen number of factors.
 * The MathML output puts an invisible-times operator between the factors inside one mrow.
 */
package com.tallezo.pen.recognition.model.parse;

public class PenImpliedMultNode extends PenParseNode {
   
  public PenImpliedMultNode(int numchildren)
   {
      nodetype = TYPE_IMPLIED_MULT;
      nodesubtype = 0;
      this.numchildren = numchildren;
      parent = null;
      children = new PenParseNode[numchildren];
      
   }
   
   protected void toString(StringBuffer s)
   {
   }
   
   
   protected void toXMLString(StringBuffer s)
   {
	   s.append("<mrow>");
	       children[0].toXMLString(s);
	       // The first child must be set. Later null slots are skipped, so children "2", null, "x"
	       // yield 2, invisible times, x.
	       for(int i = 1; i < numchildren; i++) 
	       {
        	   if (children[i] != null)
        	   {
        		   s.append("<mo>&InvisibleTimes;</mo>");
        		   children[i].toXMLString(s);
        	   }
	       }
	   s.append("</mrow>");
   }
   
   protected void toMapleString(StringBuffer s)
   {
   }
   
}
