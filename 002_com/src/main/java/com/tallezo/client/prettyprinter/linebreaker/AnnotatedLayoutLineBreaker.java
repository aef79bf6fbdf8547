/*
 * Lays out an annotated box whose child 0 is the main content and whose optional children 1 and 2
 * are top-right and bottom-right parts. Each part wider than maxWidth is line-broken on its own
 * through its own line breaker, and the parts are collected in a new box.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class AnnotatedLayoutLineBreaker extends DefaultLineBreaker {
	
	public AnnotatedLayoutLineBreaker(){
		super();
	}

	public LayoutBox linebreak(LayoutBox input, LineBreakLayoutBox output, LayoutFormatter formatter, double maxWidth, boolean absolute_locations, double xparent, double yparent){
		double x_orig = 0.0;
		double y_orig = 0.0;
		LayoutBox temp = new DefaultLayoutBox();
		LayoutAnchor anchor;
		LayoutBox box = input.getChild(0);
		LayoutBox topRight = null;
		LayoutBox bottomRight = null;
		if (input.numChildren() > 1){
			topRight = input.getChild(1);
		}
		if (input.numChildren() > 2){
			bottomRight = input.getChild(2);
		}
        // The main child is broken when the whole input, annotations included, is wider than
        // maxWidth, while each annotation is tested against its own width.
        if ( input.getWidth() > maxWidth )
        {
            temp.addChild(box.getLineBreaker().startLinebreak(box, formatter, maxWidth));
        }
        else
        {
            temp.addChild(box);
        }
        if (topRight != null){
	        if ( topRight.getWidth() > maxWidth ){
	        	temp.addChild(topRight.getLineBreaker().startLinebreak(topRight, formatter, maxWidth));
	        }
	        else{
	        	temp.addChild(topRight);
	        }
        }
        if (bottomRight != null){
	        if ( bottomRight.getWidth() > maxWidth ){
	        	temp.addChild(bottomRight.getLineBreaker().startLinebreak(bottomRight, formatter, maxWidth));
	        }
	        else{
	        	temp.addChild(bottomRight);
	        }
        }
		// One top-to-bottom anchor is added per child index except the last, so three children get
		// anchors 0 and 1, and a single child gets none.
		for (int i=0;i<temp.numChildren()-1;i++){
			anchor = LayoutAnchor.createTopToBottomAnchor(i);
			temp.addLayoutAnchor(anchor);
		}
		temp.applyLayout();
		return temp;
	}
}
