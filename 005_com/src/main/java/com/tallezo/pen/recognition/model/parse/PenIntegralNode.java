/*
 * Parse node for an integral. A definite integral has four child slots: integrand scope, variable,
 * lower limit and upper limit. Any other subtype has only the first two. The output is one mrow:
 * the integral sign (with limits under and over it when definite), then the scope, an
 * invisible-times operator, and the differential d followed by the variable.
 */
package com.tallezo.pen.recognition.model.parse;

public class PenIntegralNode extends PenParseNode {
   
   
   
   public static int SUBTYPE_DEFINITE = 100;
   public static int SUBTYPE_INDEFINITE = 101;
   
   
   public static int CHILD_SCOPE = 0;
   public static int CHILD_WRT = 1;
   public static int CHILD_LOWER_LIMIT = 2;
   public static int CHILD_UPPER_LIMIT = 3;
   
   public PenIntegralNode(int nodesubtype)
   {
      nodetype = TYPE_INTEGRAL;
      this.nodesubtype = nodesubtype;
      // Only SUBTYPE_DEFINITE gets the two limit slots; any other subtype value gets two slots in
      // total.
      if (nodesubtype == SUBTYPE_DEFINITE)
      {
         numchildren = 4;
      }
      else
      {
         numchildren = 2;
      }
      parent = null;
      children = new PenParseNode[numchildren];
      
      
   }
   
   protected void toString(StringBuffer s)
   {
   }
   
   
   protected void toXMLString(StringBuffer s)
   {
   	s.append("<mrow>");
   		if (nodesubtype == SUBTYPE_DEFINITE){
   			// munderover takes the base, then the under part, then the over part, so the lower
   			// limit must be written before the upper.
   			s.append("<munderover>");
   				s.append("<mo>&Integral;</mo>");
   				s.append("<mrow>");
   					children[CHILD_LOWER_LIMIT].toXMLString(s);
   				s.append("</mrow>");
   				s.append("<mrow>");
   				children[CHILD_UPPER_LIMIT].toXMLString(s);
   			s.append("</mrow>");
   			s.append("</munderover>");
   		}
   		else{
   			s.append("<mo>&Integral;</mo>");
   		}
   		// Example: the integral from 0 to 1 of f dx writes the limits, then f, then d before x.
   		children[CHILD_SCOPE].toXMLString(s);  	  
   		s.append("<mo>&InvisibleTimes;</mo>");
   		                    
   		s.append("<mrow><mo>&DifferentialD;</mo>");
   			children[CHILD_WRT].toXMLString(s); 
   		s.append("</mrow>");
   	
   	s.append("</mrow>");    
   }
   
   
   
   protected void toMapleString(StringBuffer s)
   {
   }
   
}
