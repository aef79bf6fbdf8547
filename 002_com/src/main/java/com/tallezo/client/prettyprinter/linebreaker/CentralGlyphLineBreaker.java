package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;

/**
 *  Linebreak sum, product and integral boxes sensibly.  <br><br>
 * If the operator is at least as wide as its operands, or doesn't
 * fit on the current line, the expression is rewritten in a
 * functional form such as Int[...] that can be broken across rows.
 * Otherwise the operator is kept whole and the operands are
 * linebroken after it.
 *
 */
public class CentralGlyphLineBreaker extends DefaultLineBreaker
{

	public CentralGlyphLineBreaker()
	{

	}

	public LayoutBox linebreak( LayoutBox input,
	                            LineBreakLayoutBox output,
	                            LayoutFormatter formatter,
	                            double maxWidth,
	                            boolean splittable,
	                            double xparent,
	                            double yparent )
	{
		boolean restructure = false;
		LineBreakLayoutBox curr = output;

		double xOrig = xparent + input.getXorig();
		double yOrig = yparent + input.getYorig();

		// Child 0 is the operator, whose children 1 and 2 are the lower and upper limits; either
		// may be null. The operands are input children 1 onward.
		LayoutBox operator = input.getChild( 0 );
		LayoutBox lowerLimit = operator.getChild( 1 );
		LayoutBox upperLimit = operator.getChild( 2 );

		// Check for cases where the expression must be rewritten
		double operatorWidth = operator.getWidth();
		double widthOfOperand = 0.0;
		for ( int i = 1; i < input.numChildren(); i++ )
		{
			LayoutBox child = input.getChild( i );
			widthOfOperand += child.getWidth();
		}

		// For example, an operator 40 wide over operands 25 + 10 = 35 is rewritten.
		restructure = ( operatorWidth >= widthOfOperand ) ;

		if ( !restructure )
		{
			restructure = !DefaultLineBreaker.fitsOnLine( operator, curr, maxWidth );
		}

		if ( !restructure )
		{
			// Operator fits on the line, need to check each operand
			curr.addChild( operator, xOrig, yOrig );
			for ( int i = 1; i < input.numChildren(); i++ )
			{
				LayoutBox operand = input.getChild( i );
				// An operand that fits is added whole. Otherwise it is broken with splittable
				// true.
				if ( DefaultLineBreaker.fitsOnLine( operand, curr, maxWidth ) )
				{
					// just tack on
					curr.addChild( operand, xOrig, yOrig );
				}
				else
				{
					DefaultLineBreaker.nextLinebreak(
						operand, curr, formatter, maxWidth, true,
						xOrig, yOrig );
				}
			}
			return curr;
		}

		// Placing the operator on a single line isn't possible, need
		//  to construct/reconstruct expression
		LayoutBox lnotation = input.getChild( 0 );

		String notationName = "";
		int notationCode = -1;

		if ( lnotation != null )
		{
			// The notation code comes from the operator's first child, unwrapping one
			// ResizableNotationBox level. The cast assumes a NotationLayoutBox.
			LayoutBox notation = lnotation.getChild( 0 );

			if ( notation != null )
			{
				LayoutBox child = notation;
				if ( notation instanceof ResizableNotationBox )
				{
					child = notation.getChild( 0 );
				}
				notationCode = ( ( NotationLayoutBox ) child ).getType();
			}
		}

		// Codes 97 and 89 match the integral and sum layout codes in ImageGlyph's table. Any other
		// code, including -1 when no notation was found, becomes Product.
		if ( notationCode == 97 )
		{
			notationName = "Int";
		}
		else if ( notationCode == 89 ) 
		{
			notationName = "Sum";
		}
        else 
       {
            notationName = "Product";
        }
		// draw the notation box and make sure to use the scaling factor
		operator = NotationLayoutBox.createCustomBox( formatter, notationName );  

		curr.addChild( operator, xOrig, yOrig );

		// Both braces are sized to the custom box's height so they match the rewritten operator.
		double scaleFactor = operator.getHeight();

		// Construct upper and lower braces using a given scale factor
		NotationLayoutBox upper = NotationLayoutBox.createNotationBox( formatter, 
			91 ); 
		NotationLayoutBox lower = NotationLayoutBox.createNotationBox( formatter, 
			92 ); 

		formatter.resizeNotationBox(upper, scaleFactor);
		formatter.resizeNotationBox(lower, scaleFactor);
		
		upper.setBaseline( scaleFactor );
		lower.setBaseline( scaleFactor );

		curr.addChild( upper, xOrig, yOrig );

		for ( int i = 1; i < input.numChildren(); i++ )
		{
			// The integral's last operand is held back and emitted after the closing brace.
			if (notationCode == 97 && i == input.numChildren() - 1)
			{
				// the last child of an integral is printed after
				// the closing brace
				continue;
			}
			LayoutBox child = input.getChild( i );
			// The origin is reset because placement comes from the xOrig and yOrig offsets.
			child.setOrigin( 0, 0 );

			// First check if child is going to fit on current line,
			//  if so, then add
			if ( DefaultLineBreaker.fitsOnLine( child, curr, maxWidth ) )
			{
				curr.addChild( child, xOrig, yOrig );
			}
			else
			{	
				// Child is longer than a line
				DefaultLineBreaker.nextLinebreak( 
					child, curr, formatter, maxWidth, true, xOrig, yOrig );
			}
		}

		// Print the closing brace
		NotationLayoutBox rbrack = NotationLayoutBox.createNotationBox( 
			formatter, 14 ); 
		curr.addChild( rbrack, xOrig, yOrig );

		if ( notationCode == 97 )
		{
			// we've gotten here only if its a normal integral, since all 
			// other types must have two children being the operand and
			// the looping variable
			LayoutBox lastChildLeft
				= input.getChild( input.numChildren()-1 ).getChild( 1 );
			lastChildLeft.setOrigin(0, 0); 
			DefaultLineBreaker.nextLinebreak( lastChildLeft, curr, formatter, 
			 		maxWidth, true, xOrig, yOrig ); 
			// print closing tag
			NotationLayoutBox rparen = NotationLayoutBox.createNotationBox( 
				formatter, 5 ); 
			curr.addChild( rparen, xOrig, yOrig );
		}
		
		// upperLimit is broken only when a lower limit exists, so it must be non-null whenever
		// lowerLimit is.
		if ( lowerLimit != null )
		{
			lowerLimit.setOrigin( 0.0, 0.0 );
			DefaultLineBreaker.nextLinebreak( 
				lowerLimit, curr, formatter, maxWidth, true, xOrig, yOrig );

			// print the separator symbol
			NotationLayoutBox comma = NotationLayoutBox.createNotationBox( 
				formatter, 16 );   
			
			curr.addChild( comma, xOrig, yOrig );

            DefaultLineBreaker.nextLinebreak( 
				upperLimit, curr, formatter, maxWidth, true, xOrig, yOrig );
            
			// The lower brace closes the limits and is emitted only when limits are present.
			lower.setOrigin( 0.0, 0.0 );
			curr.addChild( lower, xOrig, yOrig );
		}
		return curr;
	}
}
