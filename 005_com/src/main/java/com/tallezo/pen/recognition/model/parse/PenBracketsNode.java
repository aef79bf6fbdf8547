/*
 * Parse node for a bracketed expression with one child, the contents. Round brackets become an
 * mfenced element. Any other subtype writes the start and end symbols as literal operators around
 * the contents.
 */
package com.tallezo.pen.recognition.model.parse;

public class PenBracketsNode extends PenParseNode {
   
   public static int SUBTYPE_ROUND = 20;
   public static int SUBTYPE_SQUARE = 21;
   
   
   
   public static int CHILD_CONTENTS = 0;
   
   
   
   public PenBracketsNode(int nodesubtype)
   {
      nodetype = TYPE_BRACKETS;
      this.nodesubtype = nodesubtype;
      numchildren = 1;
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
	   if (nodesubtype == SUBTYPE_ROUND)
	   {
		   s.append("<mfenced><mrow>");
			   children[CHILD_CONTENTS].toXMLString(s);
		   s.append("</mrow></mfenced>");
	   }
	   else
	   {
		   // The bracket glyphs come from the start and end symbols, so both must be set for
		   // subtypes other than round.
		   s.append("<mo>");
	   		   s.append(startSymbol.getCharacterName());
	   	   s.append("</mo>");
	   		   children[CHILD_CONTENTS].toXMLString(s);
	   	   s.append("<mo>");
	   		   s.append(endSymbol.getCharacterName());
	   	   s.append("</mo>");   		   
	   }
   }
   
}
