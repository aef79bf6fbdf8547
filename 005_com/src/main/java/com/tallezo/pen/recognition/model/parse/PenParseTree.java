/*
 * Root of a parse tree for one structural region. It starts with a single unparsed child spanning
 * the region's first to last symbol, which later parsing can replace. Output wraps that child in a
 * MathML math element.
 */
package com.tallezo.pen.recognition.model.parse;

import com.tallezo.pen.recognition.model.structural.baseline.PenRegionNode;

public class PenParseTree extends PenParseNode {
   
   PenRegionNode structuralTree;
   
   public PenParseTree(PenRegionNode r)
   {
      parent = null;
      // -1 matches none of the TYPE_ codes, which marks this node as the root.
      nodetype = -1;
      numchildren = 1;
      children = new PenParseNode[numchildren];
      
      structuralTree = r;
      children[0] = new PenUnparsedNode();
      // The parent link lets the unparsed child find its own slot when it replaces itself.
      children[0].parent = this;
      children[0].setExpressionRegion(r.getFirstSymbol(), r.getLastSymbol());
   }
   
   public PenRegionNode getStructuralExpression()
   {
      return structuralTree;
   }
   
   protected void toString(StringBuffer s)
   {
      toMapleString(s);
   }
   
   
   protected void toXMLString(StringBuffer s)
   {
	   s.append("<math xmlns='http://www.w3.org/1998/Math/MathML'><mrow>");
	   children[0].toXMLString(s);
	   s.append("</mrow></math>");
   }
   
   protected void toMapleString(StringBuffer s)
   {
      children[0].toMapleString(s);
      
   }
   
}
