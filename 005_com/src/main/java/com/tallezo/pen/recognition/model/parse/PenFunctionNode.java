/*
 * Parse node for a function application, where the caller chooses the subtype, the number of child
 * slots and the parent. Unlike the other node types, its parent is linked at construction. All
 * three output methods write nothing, so its string forms are empty.
 */
package com.tallezo.pen.recognition.model.parse;

public class PenFunctionNode extends PenParseNode {
   
   
   public static int SUBTYPE_NORMAL_FUNCTION = 0;
   public static int SUBTYPE_HAS_SUBSCRIPT = 1;
   
   public PenFunctionNode(int nodesubtype, int numchildren, PenParseNode parentNode)
   {
      nodetype = TYPE_FUNCTION;
      this.nodesubtype = nodesubtype;
      this.numchildren = numchildren;
      this.parent = parentNode;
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
   }
}
