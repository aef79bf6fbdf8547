/*
 * Binary parse node that writes an operator and its left and right operands as MathML. The subtype
 * picks the layout: an explicit operator places the symbol between the operands, and an exponent
 * puts the right operand as the superscript of the left. Both children must be set before output.
 * The operator text comes from the node's start symbol.
 */
package com.tallezo.pen.recognition.model.parse;

public class PenBinaryNode extends PenParseNode {
   
   
   
   public static int SUBTYPE_EXPLICIT_OPERATOR = 300;
   public static int SUBTYPE_EXPONENT = 302;
      
   
   public static int CHILD_LEFT = 0;
   public static int CHILD_RIGHT = 1;
   
   
   
   /**
    * Always has two child slots, CHILD_LEFT and CHILD_RIGHT.
    */
   public PenBinaryNode(int nodesubtype)
   {
      nodetype = TYPE_BINARY;
      this.nodesubtype = nodesubtype;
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
      if (nodesubtype == SUBTYPE_EXPLICIT_OPERATOR){
   	  // "=" splits the expression, so each side gets its own mrow. The check uses the untrimmed
   	  // name, while the symbol that is written is trimmed.
   	  if (startSymbol.getCharacterName().equals("="))
   	  {
   		  s.append("<mrow>");
   			  children[CHILD_LEFT].toXMLString(s);
   		  s.append("</mrow>");   		  
   		  s.append("<mo>");
   			  s.append(startSymbol.getCharacterName().trim());
   		  s.append("</mo>");
   		  s.append("<mrow>");
   			  children[CHILD_RIGHT].toXMLString(s);
   		  s.append("</mrow>");
   	  }
   	  else 
   	  {
   		  children[CHILD_LEFT].toXMLString(s);
                  // "<" is escaped so the output stays well-formed XML. For example, a<b writes
                  // <mo>&lt;</mo> between the operands.
                  String op = startSymbol.getCharacterName().trim().replace("<", "&lt;");
                  // A "-" operator is written as the &minus; entity, not the raw hyphen.
                  if(op.equals("-")){
                      op = "&minus;";
                  }
   	          s.append("<mo>");
   	              s.append(op);
   	          s.append("</mo>");
   	          children[CHILD_RIGHT].toXMLString(s);
   	      }
      }
      else if (nodesubtype == SUBTYPE_EXPONENT){
    	      // Example: x^2 writes <msup><mrow>x</mrow><mrow>2</mrow></msup>, with each operand's
    	      // own markup inside. Any other subtype writes nothing.
    	      s.append("<msup><mrow>");
                  children[CHILD_LEFT].toXMLString(s);
                  s.append("</mrow><mrow>");
                  children[CHILD_RIGHT].toXMLString(s);
                  s.append("</mrow></msup>");
      }
   }
   
}
