package com.tallezo.pen.recognition.genetic;

import java.util.Random;

/**
 * One candidate solution: each gene is an attribute encoded into [0, 1], which its society decodes
 * to the actual value.
 */
public class PenGeneticIndividual 
{
    // static access to a random number generator
    private static Random rand = new Random();
    
    //------------------------------------------------------------------------
    //
    // Model data
    //
    private double[]             genes;
    private float                fitness;
    private PenGeneticSociety    society;
    
    
    /**
     * The array is kept, not copied, and mutate changes it in place, so each individual needs its
     * own array.
     */
    public PenGeneticIndividual( PenGeneticSociety parentSociety, double[] genes )
    {
    	this.society = parentSociety;
    	this.genes = genes;
    	this.fitness = 5000F;  // big number as a default
    }
    
    
    /**
     * Each gene moves with probability mutationRate by a Gaussian step scaled by the same rate,
     * then is clamped to [0, 1]. With rate 0.1, about one gene in ten moves, with a spread of
     * about 0.1.
     */
    public void mutate( double mutationRate )
    {
        for ( int i = 0; i < genes.length; i++ ) {
        
        	// mutate each one with a probability
            //
        	if ( rand.nextDouble() < mutationRate ) {
        		
        		// need to take value in `genes` and jiggle it
        		//
        		double adjust = rand.nextGaussian() * ( mutationRate );  // the higher the mutation rate, the larger the jiggle
        		this.genes[ i ] += adjust;
        		
        		// contain gene in range [0 1]
        		//
        		if ( this.genes[ i ] < 0 ) {
        			this.genes[ i ] = 0;
        		}
        		else if ( this.genes[ i ] > 1.0 ) {
        			this.genes[ i ] = 1.0;
        		}
        	}
        }
    }
    
    public double getGene( int geneIndex )
    {
    	return this.genes[ geneIndex ];
    }
    
    
    public void setFitness( float newFitness )
    {
        this.fitness = newFitness;
    }
    
    
    public float getFitness()
    {
        return this.fitness;
    }
    
    
    public double getAttribute( String attributeName )
    {
        return this.society.getAttribute( this, attributeName );
    }
    
    
    
    /**
     * Create two children by blending the genes of the two parents.
     * 
     * @param a the first parent
     * @param b the second parent
     * @return an array of two new individuals, the children of the parents
     */
    public static PenGeneticIndividual[] mate( PenGeneticIndividual a, PenGeneticIndividual b )
    {
        double surrogateCrossInfluence = 1.0;
        // The weights sum to 2, so halving gives a weighted mean that stays within [0, 1]. With
        // cross influence 1.0, both children get the plain mean: 0.2 and 0.6 give 0.4.
        double surrogateSelfInfluence = 2.0 - surrogateCrossInfluence;
        
        PenGeneticIndividual[] baby = new PenGeneticIndividual[ 2 ];
        // Length comes from a, so b needs at least as many genes.
        double[] babyGenes1 = new double[ a.genes.length ];
        double[] babyGenes2 = new double[ a.genes.length ];
        
        // we are walking two lists of genes and building two new lists of genes.
        //
        for ( int i = 0; i < a.genes.length; i++ ) {
            babyGenes1[ i ] = ( a.genes[ i ] * surrogateSelfInfluence + b.genes[ i ] * surrogateCrossInfluence ) / 2;
            babyGenes2[ i ] = ( a.genes[ i ] * surrogateCrossInfluence + b.genes[ i ] * surrogateSelfInfluence )/ 2;
        }
        
        // and then creating a new list of babies
        //
        baby[ 0 ] = new PenGeneticIndividual(a.society, babyGenes1 );
        baby[ 1 ] = new PenGeneticIndividual(a.society, babyGenes2 );

        return baby;
    }
}
