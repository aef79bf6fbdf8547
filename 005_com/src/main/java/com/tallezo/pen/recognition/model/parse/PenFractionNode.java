/*
 * Parse node for a fraction with two child slots, numerator and denominator, written as a MathML
 * mfrac. Each side is wrapped in an mrow because mfrac takes exactly two arguments. Both children
 * must be set before output.
 */
package com.tallezo.pen.recognition.model.parse;

public class PenFractionNode extends PenParseNode {
   
   
   
   
   public static int CHILD_NUMERATOR = 0;
   public static int CHILD_DENOMINATOR = 1;
   
   public PenFractionNode()
   {
      nodetype = TYPE_FRACTION;
      nodesubtype = 0;
      numchildren = 2;
      parent = null;
      children = new PenParseNode[numchildren];
      
      
   }
   
   protected void toString(StringBuffer s)
   {
   }
   
   protected void toMapleString(StringBuffer s)
   {
   }
   
   protected void toXMLString(StringBuffer s)
   {
	   s.append("<mfrac><mrow>");
		  children[CHILD_NUMERATOR].toXMLString(s);
	   s.append("</mrow><mrow>");
		  children[CHILD_DENOMINATOR].toXMLString(s);
	   s.append("</mrow></mfrac>");
   }
   
}
