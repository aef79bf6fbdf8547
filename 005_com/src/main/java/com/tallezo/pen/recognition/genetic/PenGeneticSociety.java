package com.tallezo.pen.recognition.genetic;

import com.tallezo.pen.util.PenPriorityQueue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds the current generation plus a queue of the best individuals seen in any generation. Each
 * individual's fitness must be set before evolve.
 */
public class PenGeneticSociety
{
    // this priority queue evolves over the generations
    // it contains the best ever PenGeneticIndividuals 
    //
    private PenPriorityQueue                    overallBest;
    
    // the current generation of individuals
    //
    private List<PenGeneticIndividual>          currentGeneration;
    
    // the population model
    //
    private int                                 survivorsPerGeneration;
    private double                              mutationRate;
    private double                              mutationDiminishRate;
    
    // generation count
    //
    private int                                 generations = 0;
    
    // mapping from gene name to index
    //
    private Map<String, Integer>                keyToIndexMap;
    
    // map from index to a gene's properties
    //
    // layout of attribute has:
    //
    //      [ attribute, min, max ]
    //
    private double[][]                          ranges;
    
    
    /**
     * keys[i] names gene i and ranges[i] is its [start value, min, max]. The gene count comes from
     * ranges.length, so the two arrays must line up.
     */
    public PenGeneticSociety(String[]	keys, 
    		
    						 double[][] ranges,
    						 int    	numberOfPensToTrack,
    						 int		survivorsPerGeneration,
    						 double 	mutationRate,
    						 double 	mutationDiminishRate)
    {
    	// the priority queue that will represent the "best pens throughout all of history"
        this.overallBest = new PenPriorityQueue( numberOfPensToTrack );
        this.survivorsPerGeneration = survivorsPerGeneration;
        this.mutationRate = mutationRate;
        this.mutationDiminishRate = mutationDiminishRate;
        
        // keys is a list of the names of the attributes
        //
        this.keyToIndexMap = new HashMap<String, Integer>();
        for( int i = 0; i < keys.length; i++ ) {
        	// A repeated key keeps only its last index.
        	this.keyToIndexMap.put( keys[ i ], new Integer( i ) );
        }
        
        this.ranges = ranges;
        
        initialize();
    }
    
    
    /**
     * Create the first generation.
     */
    private void initialize()
    {
    	
    	// each range is laid out [ attribute, min, max ]
    	//
        double[] genes = new double[ this.ranges.length ];
        
        // for each attribute, encode its starting value relative to its range
        //
        for(int i = 0; i < genes.length; i++ ) {
        	genes[ i ] = encodeAttribute( this.ranges[ i ] );
        }
        
        List<PenGeneticIndividual> genePool = new LinkedList<PenGeneticIndividual>();
        
        for( int i = 0; i < this.survivorsPerGeneration; i++ ) {
        	
        	// make a new PenGeneticIndividual
        	//
        	double[] genePoolGenes = new double[ genes.length ];
        	// Copied because an individual keeps its array and mutates it in place.
        	System.arraycopy(genes, 0, genePoolGenes, 0, genes.length);
        	
        	PenGeneticIndividual individual = new PenGeneticIndividual( this, genePoolGenes );
        	individual.mutate( getMutationRate() );
        	genePool.add( individual );
        }
        
        this.currentGeneration = genePool;
    }
    
    
	/**
	 * Each popped individual mates with the one now at the head, which is peeked, not popped, so
	 * that one mates again next turn. m individuals in the queue give 2(m - 1) children: 10 give
	 * 18, and 0 or 1 give an empty generation.
	 */
	public void evolve() 
	{
		// fill a PenPriorityQueue with the best of the current generation
		//
        PenPriorityQueue bestOfGeneration = new PenPriorityQueue( this.survivorsPerGeneration );
		
        Iterator<PenGeneticIndividual> iter = getIndividualIterator();
        while ( iter.hasNext() ) {
        	PenGeneticIndividual individual = iter.next();
            float fitness = individual.getFitness();
            
        	// Fitness is read here, so it must be set before evolve runs.
        	bestOfGeneration.push( individual, fitness );
        	this.overallBest.push( individual, fitness );
        }
        
        // now we evolve. Take the best one off and breed it with the next
        // best. Repeat until the queue is empty
        //
        List<PenGeneticIndividual> nextGeneration = new LinkedList<PenGeneticIndividual>();
        
        // ...first grab the best one
        //
        PenGeneticIndividual firstParent = null;
        
        System.out.println("mutation rate=" + getMutationRate());
        while ( ( firstParent = (PenGeneticIndividual)bestOfGeneration.pop() ) != null )
        {
        	PenGeneticIndividual secondParent = (PenGeneticIndividual)bestOfGeneration.peek();
        	
        	// make some babies!
        	// ...we may run out of people to mate!
        	//
        	if ( secondParent != null ) {
        		
        		PenGeneticIndividual[] children = PenGeneticIndividual.mate( firstParent, secondParent );
            	
            	// these guys may mutate
            	//
            	double mutationRate = getMutationRate();
            	children[ 0 ].mutate( mutationRate );
            	children[ 1 ].mutate( mutationRate );
            	
            	nextGeneration.add( children[ 0 ] );
            	nextGeneration.add( children[ 1 ] );
        	}
        }
        
        this.currentGeneration = nextGeneration;
        // Counted after breeding, so all children of this call used the previous count's rate.
        this.generations++;
	}
	
	
	public Iterator<PenGeneticIndividual> getIndividualIterator()
	{
		return this.currentGeneration.iterator();
	}
	
	
	public PenGeneticIndividual getFittestIndividual() 
	{
		// Best of all generations; nothing has been pushed before the first evolve.
		return (PenGeneticIndividual)this.overallBest.peek();
	}
	
	
	public int getGenerationCount() {	return this.generations;	}
	
	
   /**
     * Mutation is subject to a mutationDiminishRate. The problem with the mutation rate
     * is that it ensures diversity in the available gene pool, but if the mutation
     * rate is too high it can diminish the genes we already have.
     * 
     * @return the current mutation rate
     */
    private double getMutationRate()
    {
        // Past mutationDiminishRate generations, the rate becomes base^(generations / diminish):
        // base 0.5, diminish 10, generation 20 gives 0.25. The exponent starts just over 1, so
        // there is no jump.
        return this.getGenerationCount() > mutationDiminishRate ?
                Math.pow(this.mutationRate, this.getGenerationCount() / this.mutationDiminishRate) : this.mutationRate;
    }
    
    
	private double encodeAttribute(double[] range) 
	{
		// Places the value in its range as 0..1: [5, 0, 10] gives 0.5. Equal min and max divide by
		// zero.
		return ( range[ 0 ] - range[ 1 ] ) / ( range[ 2 ] - range[ 1 ] );
	}
	
	
	private double getRawAttribute( PenGeneticIndividual individual, Object attributeKey )
	{
		 // A key not given to the constructor throws NullPointerException here.
		 int index = this.keyToIndexMap.get( attributeKey ).intValue();
		 return individual.getGene( index );
	}
	
	
	/**
	 * Given a person and an attribute, return the actual value to use.
	 * <p>
	 * <b>NOT</b> the value encoded in the gene but the actual value.
	 * 
	 * @param individual the individual whose gene is read
	 * @param attributeKey the name of the attribute
	 * @return the decoded attribute value
	 */
	public double getAttribute( PenGeneticIndividual individual, String attributeKey )
	{
		double raw = getRawAttribute( individual, attributeKey );
		Integer indexAsInteger = this.keyToIndexMap.get( attributeKey );
		
		double[] range = this.ranges[ indexAsInteger.intValue() ];
		// Inverse of encodeAttribute: 0.5 with min 0 and max 10 gives 5.
		return ( raw * ( range[ 2 ] - range[ 1 ] ) + range[ 1 ] );
	}
}
