package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.Alignment;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.ConstrainedBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

public class IntegralTemplate implements DagTemplate
{
    /**
     * One inactive selection shared by the integral sign and the "d" text.
     */
    private static final SelectionState SELECTION = new NoOpSelection( 4 );	
	static 
	{
		SELECTION.setActive( false );
	}

	/**
	 * These anchors place children 1 and 2, the lower and upper bound, against child 0, the sign.
	 */
	private final static LayoutAnchor leftBreak = new LayoutAnchor( 0, new Alignment( 0.5, 0.9), 1,  new Alignment( 0.0, 0.0 ), 3 );
	private final static LayoutAnchor rightBreak = new LayoutAnchor( 0, new Alignment( 1.1, 0.20), 2,  new Alignment( 0.0, 1.0 ), 3 );

	
    // Builds the integral sign, the integrand and the differential, with bounds if present
    public Node2 render(PrintContext context, Dag d, Dag[] args) {
    	Node2 result = null;    	
    	// Returns null when the context is nested, when there are fewer than two args, or when
    	// fallback gets set.
    	if( null != args && args.length >= 2 && !context.isNested() ) {    		
			// The first arg is the integrand, the second the variable, with or without bounds
			Dag f = args[1];
				
	        Dag lowerBoundDag = null;
	        Dag upperBoundDag = null;
	        Dag variableName = null;
	        // set when the arguments can't be shown in integral form
	        boolean fallback = false;

	        int indices[] = { 1 , 1 };	

	        // A type 20 second arg holds the variable in child 0 and a type 35 range in child 1;
	        // any other child 1 forces fallback.
	        if( f.getType() == 20 )
	        {
	        	variableName = f.getChild( 0 );		        		        
	        
	        	Dag fname = f.getChild( 1 );
	        
	        	if (fname.getType() != 35) {
	        		fallback = true;
	        	} else {
	        		lowerBoundDag = fname.getChild( 0 );
	        		upperBoundDag = fname.getChild( 1 );     
	        		// With bounds, the variable's wrap indices gain a trailing 0.
	        		int[] newInd = { 1 , 1 , 0 };
	        		indices = newInd; 
	        	}
	        }
	        else
	        {
	        	variableName = f;    

	        	indices = new int[] { 1 , 1 };		        	 
	        }
	        
	        // The remaining args are rendered here and appended after the integral
	        Node2[] optArgs = null;
	        	
	        // With three or more args, every arg after the second is checked and rendered into
	        // optArgs.
	        if( args.length > 2 ) 
	        {	        	
	        	optArgs = new Node2[ args.length - 2 ];

	        	for( int i=2;i<args.length;i++ )
	        	{
	        		// Any remaining arg of another type disables the special rendering
	        		if( args[i].getType() != 8 )
	        		{
	        			// Any trailing arg not of type 8 sets fallback, so render returns null.
	        			fallback = true;
	        			break;
	        		}

	        		optArgs[ i - 2 ] = DagBuilder.renderSubDag(context, args[i]);		        		
	        	}
	        }

	        if( !fallback )
	        {
		        Node2 expression = DagBuilder.renderSubDag(context, args[0]);
		        expression.layout();

		        // Wrap each piece in a fake 'operator' box, to wrap the contents
		        Node2 expressionPart =  Wrapper.wrap(expression, d, new int[] { 1 , 0 });


				Node2 differentialPart =  new SelectionBox();
				
				differentialPart.setSelection( new NoOpSelection( 1 ) );
				
				Node2 differential =  BracketShape.createText(context, "d");
				differential.setSelection( SELECTION ); 		
						
				differentialPart.addChild( differential );

				// Child 0 is the "d" text and child 1 the variable; the part takes child 1's dag.
				differentialPart.addChild( Wrapper.wrap(DagBuilder.renderSubDag(context, variableName), d, indices) );

				differentialPart.setDag( differentialPart.getChild( 1 ).getDag() );
		        
				// offset the sign when the integrand is itself an integral
				int xOffest = isIntegralNode( expressionPart) ? 5 : 0;				

		        // Use a constrained box for the integral, then wrap it be center/baseline if bounds exist
		        ConstrainedBox integralSign = new ConstrainedBox(context, 97, xOffest, expressionPart) {
		            public double getAscent () {
		                return super.getAscent();
		            }
		        };
		        
		        integralSign.setAnchorAfter( true );
		        integralSign.setSelection (this.SELECTION);
		        attachHint(context, integralSign);
		        
				Node2 integralNode = null;
		        
				Node2 userNode = null;
		        
				
		        // Bounds are drawn only when both exist; the children are then sign 0, lower 1 and
		        // upper 2.
		        if (null != lowerBoundDag && null != upperBoundDag ) {
		            integralNode = new CompositeBox2( 3 );
		            userNode = integralNode;
		            integralNode.addChild(integralSign);

		            // enterGroup and exitGroup must pair; only the two bounds are rendered inside.
		            context.enterGroup();
		            
		            // this flag ensures that the lower and upper bound elements are grouped in the selection hierarchy
		            
		           Node2 lower =  Wrapper.wrap(DagBuilder.renderSubDag(context, lowerBoundDag), d, new int[] { 1 , 1 , 1 , 0 } );
		           Node2 upper =  Wrapper.wrap(DagBuilder.renderSubDag(context, upperBoundDag), d, new int[] { 1 , 1 , 1 , 1 });
		         
		            integralNode.addChild (lower);	            
		            integralNode.addChild (upper);
	            
		            context.exitGroup();
		            
		            // now add the visitor to place the elements
		            integralNode.visit( leftBreak);
		            integralNode.visit (rightBreak);
	            		            
		            // Six stop entries; setFromNode supplies ends {0,1,2,-10} for the three
		            // children, and it touches only ends.
		            int []select = { -10,
		            		0,
		            		-10,
		            		2,	
		            		1,
		            		-10
		            };
        		    SelectionState sel = new SelectionState(1);
		            sel.setFromNode (integralNode);
		            sel.setStops(select);
		            integralNode.setSelection( sel );
 		            		            
		            attachHint(context, integralSign);		            
		          
		        }
		        else
		        {
		        	// Without bounds the sign stands alone in a one-child box.
		        	integralNode = new SelectionBox(1);
		        	integralNode.addChild(integralSign);
		        	userNode = integralNode;
		        }

		        // Child order is sign node 0, glyph 1, integrand 2, glyph 3, differential 4;
		        // unwrap relies on index 2.
		        result = new I$2(userNode,
		        		BracketShape.createGlyph(context, 76),
		        		expressionPart,
		        		BracketShape.createGlyph(context, 76), 
		        		differentialPart);

		    	if( null != optArgs )
		    	{
		        	for( int i=0;i<optArgs.length;i++ )	        		 
		        	{
		        		// Each optional arg is preceded by a glyph 14 separator.
		        		result.addChild(BracketShape.createGlyph(context, 14)); 
		        		result.addChild(optArgs[i]);
		        	}
		    	}
	        }
    	}
    	
		return result;    	
    }   

    /**
     * Returns null for a non-integral node; otherwise descends through integrands that are
     * themselves integrals and returns the innermost one.
     */
    static public Node2 unwrap( Node2 node )
    {
    	Node2 result = null;

    	if( isIntegralNode( node) ) {
    	    result = node;
    		if( isIntegralNode( result.getChild(0).getChild( 2)) )
    		{
    			result = unwrap( result.getChild(0).getChild( 2));
    		}
    	}
    	
    	return result;
    }
    
    
    static public boolean isIntegralNode( Node2 node )
    {
        // A null or childless node gives false.
        return (null != node && node.getChildCount() > 0) ? node.getChild(0) instanceof I$2 : false;            
    }
    
	private void attachHint(PrintContext context, Node2 integralSign) {
    }
}
