/*
 * Leaf parse node for a number or a variable, with no children. A number is written as one mn
 * element holding every symbol from the start symbol to the end symbol. A variable is written as
 * mi using the start symbol's XML name, or as an msub when the symbol has a subscript region.
 */
package com.tallezo.pen.recognition.model.parse;

import com.tallezo.pen.recognition.model.structural.baseline.PenSymbolNode;

public class PenOperandNode extends PenParseNode {
   
   public static int SUBTYPE_INTEGER = 0;
   public static int SUBTYPE_REAL = 1;
   public static int SUBTYPE_VARIABLE = 2;
   
  public PenOperandNode(int nodesubtype)
   {
      nodetype = TYPE_OPERAND;
      this.nodesubtype = nodesubtype;
      numchildren = 0;
      parent = null;
      children = null;
      
   }
   
   protected void toString(StringBuffer s)
   {
   }
   
  protected void toXMLString(StringBuffer s)
   {
	  // Any other subtype writes nothing.
	  if (nodesubtype == SUBTYPE_INTEGER || nodesubtype == SUBTYPE_REAL)
	  {
		  s.append("<mn>");
			  PenSymbolNode sn = startSymbol;
			  boolean done = false;
			  
			  // Walks the symbol list with getNext until the end symbol has been written, so the
			  // end symbol must be reachable from the start. Example: symbols 3, ., 1, 4 give
			  // <mn>3.14</mn>.
			  while (!done)
			  {
				  s.append(sn.getCharacterName());
				  done = (sn == endSymbol);
				  sn = sn.getNext();
			  }
		  s.append("</mn>");
	  } else if (nodesubtype == SUBTYPE_VARIABLE){
			  // subregion 3 holds the subscript
			  if(this.startSymbol.hasSubregion(3)) {
	        	  s.append("<msub><mrow>");            	 
	              s.append("<mi>");
	              s.append(startSymbol.getCharacter().getXMLName().trim());
	              s.append("</mi>");
	              s.append("</mrow><mrow>");
	              s.append("<mi>");
	              // Only the first symbol of the subscript is used. For example, x with subscript
	              // i gives an msub holding mi x and mi i.
	              s.append(startSymbol.getSubregion(3).getFirstSymbol().getCharacterName().trim());
	              s.append("</mi>");
	              s.append("</mrow></msub>");
	            } else {
	              s.append("<mi>");
	              s.append(startSymbol.getCharacter().getXMLName().trim());
	              s.append("</mi>");
	            } 
	  }
   }
   
  protected void toMapleString(StringBuffer s)
  {
	  
  }
   
}
