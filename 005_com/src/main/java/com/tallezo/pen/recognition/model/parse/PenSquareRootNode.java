/*
 * Parse node for a root. A square root has one child slot for the contents, and any other subtype
 * adds an index slot. Output is mroot when the node is indexed and its index is set, otherwise
 * msqrt around the contents.
 */
package com.tallezo.pen.recognition.model.parse;

public class PenSquareRootNode extends PenParseNode {
   
   
   
   public static int SUBTYPE_SQUARE_ROOT = 10;
   public static int SUBTYPE_INDEXED_ROOT = 11;
   
   
   public static int CHILD_CONTENTS = 0;
   public static int CHILD_INDEX = 1;
   
   
   
   public PenSquareRootNode(int nodesubtype)
   {
      nodetype = TYPE_ROOT;
      this.nodesubtype = nodesubtype;
      if (nodesubtype == SUBTYPE_SQUARE_ROOT)
      {
         numchildren = 1;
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
	   // An indexed root whose index is still unset falls back to a plain square root instead of
	   // reading the empty slot.
	   if (nodesubtype == SUBTYPE_INDEXED_ROOT && children[CHILD_INDEX] != null)
	   {
		   // mroot takes exactly two arguments, base then index, so each is wrapped in an mrow.
		   s.append("<mroot><mrow>");
		   children[CHILD_CONTENTS].toXMLString(s);
		   s.append("</mrow><mrow>");
		   children[CHILD_INDEX].toXMLString(s);
		   s.append("</mrow></mroot>");
		   return;
	   }
	   // msqrt accepts any number of arguments, so the contents need no mrow wrapper.
	   s.append("<msqrt>");
	   children[CHILD_CONTENTS].toXMLString(s);
	   s.append("</msqrt>");
   }
   
   
   protected void toMapleString(StringBuffer s)
   {
   }
   
}
