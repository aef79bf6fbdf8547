package com.tallezo.peninput;

import java.util.Vector;

/**
 * A record of something that the recognizer understands from the input.
 * 
 */
public abstract class RecognitionResult extends BoundingBox {

	/**
	 * A negative value means unset, and getConfidence then derives it from the kids.
	 */
	private float confidence=-1;
	private int baseline=0;
	private int centerline=0;

    protected RecognitionResult() {
    }
    
    public RecognitionResult copy(){ return null;}
    
	//used to get the symbol that was clicked
	// returns null if nothing is selected
	public RecognitionResult getClickedSymbol(int x, int y){ return null;}

	// alternative lists for symbol and symbol groups
	public Vector getAlternateList(){return null;};

	public void setBaseline(int b) {
		baseline=b;
	}
	public void setCenterline(int c) {
		centerline=c;
	}
	public int getBaseline(){
		return baseline;
	}
	public int getCenterline(){
		return centerline;
	}

    public String getValue() {
		return null;
    }

    public InkStrokes getStrokes() { 
		return null;
    }

	/** 
	 * Confidence that chr occurs between startIndex and endIndex.
	 */
	public float containsCharacter(String chr, int startIndex, int endIndex){
		return (float)0;
	}

	/** 
	 * Searches from the beginning to endIndex.
	 */
	public float containsCharacter(String chr, int endIndex){
		return containsCharacter(chr,0,endIndex);
	}

	/** 
	 * Searches from the beginning to index 3.
	 */
	public float containsCharacter(String chr){
		return containsCharacter(chr,0,3);
	}
	

	/**
	 * Gets the confidence of this record if a confidence has been set for it,
	 * or finds the maximum confidence in the children.
	 */
	 public float getConfidence(){
	 	 // Once derived, the maximum is stored, e.g. kids at 0.3 and 0.7 store 0.7, and later kid
	 	 // changes are not seen.
	 	 if ((kids!=null)&&(confidence<(float)0.0)){
			 float c;
			 RecognitionResult kid;
			 for (int i=0; i<kids.size(); i++){
				kid=(RecognitionResult)kids.elementAt(i);
                c = kid.getConfidence();
                if ( c > confidence ) setConfidence(c);
			 }
		 }
		 return confidence;
	 }

	 public void setConfidence(float c){
		 confidence =c;
		 // Clamped to [0,1], e.g. changeConfidence(0.5) on 0.8 gives 1.0.
		 if (confidence<(float)0.0) confidence=(float)0.0;
		 if (confidence>(float)1.0) confidence=(float)1.0;
	 }

	 public void changeConfidence(float delta){
	 	float c = getConfidence();
	 	c = c + delta;
	 	setConfidence(c);
	 }

	 /**
	  * Set confidence in terms of its log (-infinity,0]
	  */
	 public void setLogConfidence(float c) {
	 	// Bypasses the clamp in setConfidence; c in (-inf,0] gives (0,1], e.g. -0.693 gives about
	 	// 0.5.
	 	confidence = (float)Math.exp(c);
	 }
	 

	/* Adds an element at the start of the recognition result list */
	public void add(RecognitionResult ob){
		// Inserts at the front, so kids end up in reverse order of adding.
		insertElementAt(ob,0);
	}
	
	public void insertElementAt(RecognitionResult ob, int index){
		// With no kids vector the insert does nothing.
		if (kids!=null){
			kids.insertElementAt(ob,index);
			invalidateBounds();
		}
	}

	public int size(){
		return (kids==null) ? 0 : kids.size();
	}
}
