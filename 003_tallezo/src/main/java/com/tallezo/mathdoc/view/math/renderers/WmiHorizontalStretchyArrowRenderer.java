/*
 * Supplies the outline tables for horizontal arrows and bars that stretch, and picks one outline
 * for a given character. The constructor maps the char to a pair of static tables, a float path
 * and an int op list, and stores them in the inherited outlinePoints and outlineOps fields. It
 * then records whether the glyph must be mirrored left-right, top-bottom or both. morphGlyph runs
 * the superclass version first and then applies those reflections to the same point array.
 * applyRenderer succeeds only when the superclass accepts the operator and an outline has been
 * chosen.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;

/**
 * 
 * WmiHorizontalStretchyArrowRenderer contains the outline vectors and operations for horizontal arrows that stretch. 
 *
 */
public class WmiHorizontalStretchyArrowRenderer extends WmiHorizontalStretchyRenderer {

	//	 single-headed arrows (left or right)
	private static final float[][] singleArrowPath = 
	{
        {1.0F, 0.21744189F},
        {0.9465117F, 0.23953493F, 0.8744186F, 0.3F},
        {0.811628F, 0.35348842F, 0.76744187F, 0.4069768F},
        {0.7267442F, 0.4069768F},
        {0.7732559F, 0.30697677F, 0.8337209F, 0.23372096F},
        {0.0F, 0.23372096F},
        {0.0F, 0.17325585F},
        {0.8337209F, 0.17325585F},
        {0.7732559F, 0.10000001F, 0.7267442F, 0.0F},
        {0.76744187F, 0.0F},
        {0.811628F, 0.053488377F, 0.8744186F, 0.106976755F},
        {0.9465117F, 0.16744187F, 1.0F, 0.18953492F},
        {} // end instruction
	};
        
    // Note: these outlines describe right arrows.
    // Left arrows are drawn by reflecting the outline vectors horizontally.
    
	private static final int[] singleArrowOps = {9, 9, 9, 9, 9, 8, 8, 9, 9, 9, 9, 9, 9};

    // Harpoon ( also for reversed, since we can mirror it )
    private static final float[][] harpoonPath = {
          {1.0F, 0.23139535F}, {0.0F, 0.23139535F}, {0.0F, 0.17093025F},
          {0.8313953F, 0.17093025F},
          {0.7627907F, 0.091860466F, 0.7232558F, 0.0F},
          {0.7651163F, 0.0F},
          {0.8906977F, 0.1383721F, 1.0F, 0.18837209F},
          {}
    };
    
    /**
     * Eight entries, one for each row of harpoonPath including its empty last row; every ops table
     * in this class has exactly as many entries as its path has rows, so a row added to or removed
     * from a path needs a matching change here.
     */
    private static final int[] harpoonOps = {9, 8, 8, 9, 9, 9, 9, 9};
   
  // DOUBLE ARROW (left and right)
	private static final float[][] doubleArrowPath = 
	{
        {1.0F, 0.21744189F},
        {0.9465117F, 0.23953493F, 0.8744186F, 0.3F},
        {0.811628F, 0.3523256F, 0.76744187F, 0.4069768F},
        {0.7267442F, 0.4069768F},
        {0.7732559F, 0.30697677F, 0.8337209F, 0.23372096F},
        {0.16627908F, 0.23372096F},
        {0.2267442F, 0.30697677F, 0.27325583F, 0.4069768F},
        {0.23255815F, 0.4069768F},
        {0.18837209F, 0.3523256F, 0.1255814F, 0.3F},
        {0.053488377F, 0.23953493F, 0.0F, 0.21744189F},
        {0.0F, 0.18953492F},
        {0.054651175F, 0.16744187F, 0.1255814F, 0.106976755F},
        {0.18837209F, 0.054651175F, 0.23255815F, 0.0F},
        {0.27325583F, 0.0F},
        {0.2267442F, 0.10000001F, 0.16627908F, 0.17325585F},
        {0.8337209F, 0.17325585F},
        {0.7732559F, 0.10000001F, 0.7267442F, 0.0F},
        {0.76744187F, 0.0F},
        {0.811628F, 0.054651175F, 0.8744186F, 0.106976755F},
        {0.9453489F, 0.16744187F, 1.0F, 0.18953492F},
        {}
    }; 
    
	/**
	 * 21 entries for the 21 rows of doubleArrowPath; this outline has a head at each end, and its
	 * char is in neither reflection list, so it is always drawn as stored.
	 */
	private static final int[] doubleArrowOps = {9, 9, 9, 9, 9, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9};


	// OVERLINE
	private static final float[][] overlinePath = 
	{
        {0.99999994F, 0.058787856F},
        {0.0F, 0.058787856F},
        {0.0F, 0.0F},
        {0.99999994F, 0.0F},
        {} // end instruction
	};
	    
	/**
	 * Five entries for a full-width bar about 0.0588 tall: four corner rows and the empty closing
	 * row, which here is paired with 0 rather than with the 9 that ends singleArrowOps and
	 * harpoonOps.
	 */
	private static final int[] overlineOps = {9, 8, 8, 9, 0};


    /**
     * Two sub-outlines separated by an empty row, each ending on the point it started from, e.g.
     * (0.99999994, 0.23181817) opens and closes the first; the first spans y 0 to about 0.23 with
     * its barb near x = 0, the second spans about 0.48 to 0.71 with its barb near x = 1.
     */
    private static final float[][] equilibriumPath = { {0.99999994F, 0.23181817F}, {0.0F, 0.23181817F}, {0.0F, 0.18787879F},
                                                      {0.10909091F, 0.13787879F, 0.23484848F, 0.0F},
                                                      {0.27575758F, 0.0F},
                                                      {0.23636363F, 0.090909086F, 0.1681818F, 0.17121212F},
                                                      {0.99999994F, 0.17121212F}, {0.99999994F, 0.23181817F}, {},
                                                      {0.99999994F, 0.52575755F}, {0.8909091F, 0.57575756F, 0.7651515F, 0.71363634F},
                                                      {0.72272724F, 0.71363634F},
                                                      {0.7621212F, 0.6227273F, 0.83181816F, 0.5424242F}, {0.0F, 0.5424242F},
                                                      {0.0F, 0.48333332F}, {0.99999994F, 0.48333332F}, {0.99999994F, 0.52575755F}, {
    } };

    /**
     * 18 entries, nine for each sub-outline of equilibriumPath, with each 0 lining up with an
     * empty separator row.
     */
    private static final int[] equilibriumOps = {9, 8, 8, 8, 8, 8, 9, 9, 0, 9, 9, 9, 9, 8, 8, 9, 9, 0};

  // DOUBLE-LINE ARROW (left or right)
	private static final float[][] doubleLineArrowPath = 
	{
        {0.99999994F, 0.25757575F},
        {0.8242424F, 0.3121212F, 0.74545455F, 0.45454544F},
        {0.6651515F, 0.45454544F},
        {0.6909091F, 0.40454546F, 0.730303F, 0.3590909F},
        {0.0F, 0.3590909F},
        {0.0F, 0.29848483F},
        {0.79393935F, 0.29848483F},
        {0.8272727F, 0.2712121F, 0.8924242F, 0.22878787F},
        {0.8363636F, 0.18939394F, 0.79393935F, 0.1560606F},
        {0.0F, 0.1560606F},
        {0.0F, 0.095454544F},
        {0.730303F, 0.095454544F},
        {0.6909091F, 0.05151515F, 0.6651515F, 0.0F},
        {0.74545455F, 0.0F},
        {0.82575756F, 0.14393939F, 0.99999994F, 0.19848484F},
        {0.99999994F, 0.25757575F},
        {}
	};

	/**
	 * 17 entries for 16 points plus the empty row; the two 8,8 pairs line up with the rows at x =
	 * 0, where the upper and lower rails end.
	 */
	private static final int[] doubleLineArrowOps = {9, 9, 9, 9, 8, 8, 9, 9, 9, 8, 8, 9, 9, 9, 9, 9, 0};

  // TRIPLE ARROW (left or right)
	private static final float[][] tripleArrowPath = 
	{
        {0.99999994F, 0.35151514F},
        {0.9166666F, 0.38636363F, 0.8045454F, 0.48030302F},
        {0.71060604F, 0.55757576F, 0.6318182F, 0.6439394F},
        {0.5530303F, 0.6439394F},
        {0.58181816F, 0.6075757F, 0.6333333F, 0.5530303F},
        {0.0F, 0.5530303F},
        {0.0F, 0.49242422F},
        {0.70151514F, 0.49242422F},
        {0.79696965F, 0.40757576F, 0.8772727F, 0.35151514F},
        {0.0F, 0.35151514F},
        {0.0F, 0.29090908F},
        {0.8727273F, 0.29090908F},
        {0.8121212F, 0.24545453F, 0.69848484F, 0.14848484F},
        {0.0F, 0.14848484F},
        {0.0F, 0.087878786F},
        {0.6318182F, 0.087878786F},
        {0.58181816F, 0.034848485F, 0.5530303F, 0.0F},
        {0.6318182F, 0.0F},
        {0.7090909F, 0.08484848F, 0.8045454F, 0.1621212F},
        {0.9166666F, 0.2560606F, 0.99999994F, 0.29090908F},
        {0.99999994F, 0.35151514F},
        {}
    };
    
	/**
	 * 22 entries; the three 8,8 pairs line up with the three pairs of rows at x = 0 that close the
	 * three shafts.
	 */
	private static final int[] tripleArrowOps = {9, 9, 9, 9, 9, 8, 8, 9, 9, 8, 8, 9, 9, 8, 8, 9, 9, 9, 9, 9, 9, 0};

	  // STK ARROW (left or right)
	private static final float[][] strikethroughArrowPath = 
	{
        {0.99999994F, 0.27575758F},
        {0.9469697F, 0.29696968F, 0.8742424F, 0.35757574F},
        {0.8121212F, 0.41060606F, 0.76666665F, 0.4651515F},
        {0.7272727F, 0.4651515F},
        {0.77272725F, 0.3651515F, 0.8333333F, 0.29242423F},
        {0.4181818F, 0.29242423F},
        {0.31060606F, 0.52272725F},
        {0.24545453F, 0.52272725F},
        {0.35151514F, 0.29242423F},
        {0.0F, 0.29242423F},
        {0.0F, 0.23181817F},
        {0.38030303F, 0.23181817F},
        {0.48787877F, 0.0F},
        {0.55454546F, 0.0F},
        {0.4469697F, 0.23181817F},
        {0.8333333F, 0.23181817F},
        {0.77272725F, 0.15757576F, 0.7272727F, 0.057575755F},
        {0.76666665F, 0.057575755F},
        {0.8121212F, 0.11212121F, 0.8742424F, 0.1651515F},
        {0.94545454F, 0.22575757F, 0.99999994F, 0.24696968F},
        {0.99999994F, 0.27575758F},
        {} // end instruction
	};
        
	/**
	 * 22 entries; the two runs of four 0s line up with the rows tracing the slanted stroke that
	 * crosses the shaft between about x 0.25 and 0.55.
	 */
	private static final int[] strikethroughArrowOps = {9, 9, 9, 9, 9, 0, 0, 0, 0, 8, 8, 0, 0, 0, 0, 9, 9, 9, 9, 9, 9, 0};

  // PAIRED ARROWS (left or right)
	private static final float[][] doubleRightArrowsPath = 
	{
        {0.99999994F, 0.21818182F},
        {0.9469697F, 0.23939393F, 0.8742424F, 0.29999998F},
        {0.81060606F, 0.35454544F, 0.76666665F, 0.40757576F},
        {0.7272727F, 0.40757576F},
        {0.77272725F, 0.30757576F, 0.8333333F, 0.23484848F},
        {0.0F, 0.23484848F},
        {0.0F, 0.17424242F},
        {0.8333333F, 0.17424242F},
        {0.77272725F, 0.099999994F, 0.7272727F, 0.0F},
        {0.76666665F, 0.0F},
        {0.8121212F, 0.0530303F, 0.8742424F, 0.10757575F},
        {0.9469697F, 0.16969696F, 0.99999994F, 0.18939394F},
        {0.99999994F, 0.21818182F},
        {},
        {0.99999994F, 0.7090909F},
        {0.9469697F, 0.730303F, 0.8742424F, 0.79090905F},
        {0.81060606F, 0.8454545F, 0.76666665F, 0.8984848F},
        {0.7272727F, 0.8984848F},
        {0.77272725F, 0.7984848F, 0.8333333F, 0.72575754F},
        {0.0F, 0.72575754F},
        {0.0F, 0.6651515F},
        {0.8333333F, 0.6651515F},
        {0.77272725F, 0.59090906F, 0.7272727F, 0.49090907F},
        {0.76666665F, 0.49090907F},
        {0.8121212F, 0.5454545F, 0.8742424F, 0.5984848F},
        {0.9469697F, 0.660606F, 0.99999994F, 0.68030304F},
        {0.99999994F, 0.7090909F},
        {}
    };
    
	/**
	 * 28 entries made of two identical runs of 14, because the path holds the same right arrow
	 * twice: once between y 0 and about 0.41, and again shifted up by 0.7090909 - 0.21818182 =
	 * about 0.49.
	 */
	private static final int[] doubleRightArrowsOps = {9, 9, 9, 9, 9, 8, 8, 9, 9, 9, 9, 9, 9, 0, 9, 9, 9, 9, 9, 8, 8, 9, 9, 9, 9, 9, 9, 0};

        /**
         * Two closed sub-outlines: the lower one has its head at x = 0 and the upper one its head
         * at x = 1, so the stored pair already points both ways before any reflection.
         */
        private static final float[][] leftRightArrowsPath = 
        {
         {0.99999994F, 0.23333332F},
         {0.1651515F, 0.23333332F},
         {0.22575757F, 0.30757576F, 0.27272725F, 0.40757576F},
         {0.23181817F, 0.40757576F},
         {0.18787879F, 0.3530303F, 0.12575758F, 0.29999998F},
         {0.0530303F, 0.23787878F, 0.0F, 0.21818182F},
         {0.0F, 0.18939394F},
         {0.05151515F, 0.1681818F, 0.12575758F, 0.10757575F},
         {0.18939394F, 0.0530303F, 0.23181817F, 0.0F},
         {0.27272725F, 0.0F},
         {0.22575757F, 0.099999994F, 0.1651515F, 0.17272727F},
         {0.99999994F, 0.17272727F},
         {0.99999994F, 0.23333332F},
         {},

         {0.99999994F, 0.56666666F},
         {0.9469697F, 0.58787876F, 0.8742424F, 0.65F},
         {0.8121212F, 0.7030303F, 0.76666665F, 0.7560606F},
         {0.7272727F, 0.7560606F},
         {0.77272725F, 0.6560606F, 0.8333333F, 0.5833333F},
         {0.0F, 0.5833333F},
         {0.0F, 0.52272725F},
         {0.8333333F, 0.52272725F},
         {0.77272725F, 0.44848484F, 0.7272727F, 0.34848484F},
         {0.76666665F, 0.34848484F},
         {0.81060606F, 0.40303028F, 0.8742424F, 0.4560606F},
         {0.9469697F, 0.5181818F, 0.99999994F, 0.5393939F},
         {0.99999994F, 0.56666666F},
         {}
        };
    
	/**
	 * 28 entries; the run of ten 8s in the first half lines up with the rows of the lower
	 * outline's left-pointing head.
	 */
	private static final int[] leftRightArrowsOps = {9, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 9, 9, 0, 9, 9, 9, 9, 9, 8, 8, 9, 9, 9, 9, 9, 9, 0};

  // Double Arrow with tail and head (left and right)
	private static final float[][] doubleArrowIffPath = 
	{
        {1.0F, 0.2556391F},
        {0.8255639F, 0.30977443F, 0.7458647F, 0.45112783F},
        {0.6661654F, 0.45112783F},
        {0.6932331F, 0.40150377F, 0.7308271F, 0.35639098F},
        {0.26766917F, 0.35639098F},
        {0.30676693F, 0.40150377F, 0.33233082F, 0.45112783F},
        {0.25263157F, 0.45112783F},
        {0.17293233F, 0.30977443F, 0.0F, 0.2556391F},
        {0.0F, 0.19699249F},
        {0.17293233F, 0.14285715F, 0.25263157F, 0.0F},
        {0.33233082F, 0.0F},
        {0.30676693F, 0.05263158F, 0.26766917F, 0.094736844F},
        {0.7308271F, 0.094736844F},
        {0.6932331F, 0.05263158F, 0.6661654F, 0.0F},
        {0.7458647F, 0.0F},
        {0.8255639F, 0.14285715F, 1.0F, 0.19699249F},
        {1.0F, 0.2556391F},
        {},
        {0.8932331F, 0.22706766F},
        {0.8345865F, 0.18646617F, 0.7954887F, 0.15488721F},
        {0.20451128F, 0.15488721F},
        {0.16541353F, 0.18646617F, 0.10676692F, 0.22706766F},
        {0.16541353F, 0.2661654F, 0.20451128F, 0.2962406F},
        {0.7954887F, 0.2962406F},
        {0.8345865F, 0.2661654F, 0.8932331F, 0.22706766F},
        {}
    };

	/**
	 * 26 entries: 18 for the outer outline with its separator and 8 for the inner outline lying
	 * between the two rails, each group ending in a 0 at its empty row.
	 */
	private static final int[] doubleArrowIffOps = {9, 9, 9, 9, 8, 8, 8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 0, 9, 9, 8, 8, 8, 9, 9, 0};
    
 	/**
 	 * Outer outline of a two-rail arrow crossed by a slanted stroke, then a small inner outline;
 	 * the trailing comma after the last empty row is allowed in a Java array initializer and adds
 	 * no row.
 	 */
 	private static final float[][] negatedDoubleArrowPath = 
	{
       {0.99999994F, 0.330303F},
       {0.8242424F, 0.38484848F, 0.74545455F, 0.5272727F},
       {0.6651515F, 0.5272727F},
       {0.6909091F, 0.47727272F, 0.730303F, 0.43181816F},
       {0.3712121F, 0.43181816F},
       {0.29999998F, 0.6015151F},
       {0.23484848F, 0.6015151F},
       {0.30606058F, 0.43181816F},
       {0.0F, 0.43181816F},
       {0.0F, 0.3712121F},
       {0.330303F, 0.3712121F},
       {0.39090908F, 0.22878787F},
       {0.0F, 0.22878787F},
       {0.0F, 0.1681818F},
       {0.41666666F, 0.1681818F},
       {0.48787877F, 0.0F},
       {0.55454546F, 0.0F},
       {0.48333332F, 0.1681818F},
       {0.730303F, 0.1681818F},
       {0.6909091F, 0.12424242F, 0.6651515F, 0.07272727F},
       {0.74545455F, 0.07272727F},
       {0.82575756F, 0.21666665F, 0.99999994F, 0.2712121F},
       {0.99999994F, 0.330303F},
       {},
       {0.8924242F, 0.30151513F},
       {0.8363636F, 0.2621212F, 0.79393935F, 0.22878787F},
       {0.45757574F, 0.22878787F},
       {0.39696968F, 0.3712121F},
       {0.79393935F, 0.3712121F},
       {0.82878786F, 0.3439394F, 0.8924242F, 0.30151513F},
       {},
	};

	/**
	 * 31 entries, matching 23 outer rows, the separator, 6 inner rows and the final empty row.
	 */
	private static final int[] negatedDoubleArrowOps = {9, 9, 9, 9, 0, 0, 0, 0, 8, 8, 0, 0, 8, 8, 0, 0, 0, 0, 9, 9, 9, 9, 9, 0, 9, 9, 0, 0,
            9, 9, 0};

        /**
         * Three groups: the outer outline, with heads at both ends and a slanted stroke, and then
         * two inner outlines on either side of the stroke, the right one between about x 0.52 and
         * 0.89 and the left one between about 0.11 and 0.48.
         */
        private static final float[][] crossedDoubleArrowPath = 
        {
          {1.0F, 0.32781956F},
          {0.8255639F, 0.38195488F, 0.7458647F, 0.5233083F},
          {0.6661654F, 0.5233083F},
          {0.6917293F, 0.47368422F, 0.7308271F, 0.42857143F},
          {0.5007519F, 0.42857143F},
          {0.45864663F, 0.5969925F},
          {0.3924812F, 0.5969925F},
          {0.43458647F, 0.42857143F},
          {0.26766917F, 0.42857143F},
          {0.3082707F, 0.47368422F, 0.33233082F, 0.5233083F},
          {0.25263157F, 0.5233083F},
          {0.17443609F, 0.38195488F, 0.0F, 0.32781956F},
          {0.0F, 0.26917294F},
          {0.17293233F, 0.2150376F, 0.25263157F, 0.07218045F},
          {0.33233082F, 0.07218045F},
          {0.3082707F, 0.12330827F, 0.26766917F, 0.1669173F},
          {0.49924812F, 0.1669173F},
          {0.5413534F, 0.0F},
          {0.606015F, 0.0F},
          {0.56541353F, 0.1669173F},
          {0.7308271F, 0.1669173F},
          {0.6917293F, 0.12330827F, 0.6661654F, 0.07218045F},
          {0.7458647F, 0.07218045F},
          {0.8255639F, 0.2150376F, 1.0F, 0.26917294F},
          {1.0F, 0.32781956F},
          {},
          {0.8932331F, 0.29924813F},
          {0.8360902F, 0.26015037F, 0.7954887F, 0.22706766F},
          {0.55037594F, 0.22706766F},
          {0.51578945F, 0.36842105F},
          {0.7954887F, 0.36842105F},
          {0.8300752F, 0.3413534F, 0.8932331F, 0.29924813F},
          {},
          {0.48421052F, 0.22706766F},
          {0.20451128F, 0.22706766F},
          {0.16390978F, 0.26015037F, 0.10676692F, 0.29924813F},
          {0.16992481F, 0.3413534F, 0.20451128F, 0.36842105F},
          {0.44962406F, 0.36842105F},
          {0.48421052F, 0.22706766F},
          {}
        };

	/**
	 * 40 entries: 26 for the outer group with its separator, then 7 each for the right and left
	 * inner groups.
	 */
	private static final int[] crossedDoubleArrowOps = {9, 9, 9, 9, 0, 0, 0, 0, 8, 8, 8, 8, 8, 8, 8, 8, 0, 0, 0, 0, 9, 9, 9, 9, 9, 0, 9, 9,
            0, 0, 9, 9, 0, 0, 8, 8, 8, 0, 0, 0};

        
    // Arrow from bar ( also for reversed, since we can mirror it )
                      private static final float[][] mapsToArrowPath = {
                            {0.99999994F, 0.21818182F}, {0.9469697F, 0.23939393F, 0.8742424F, 0.29999998F},
                            {0.8121212F, 0.3530303F, 0.76666665F, 0.40757576F}, {0.7272727F, 0.40757576F},
                            {0.77272725F, 0.30757576F, 0.8333333F, 0.23484848F}, {0.05909091F, 0.23484848F}, {0.05909091F, 0.40757576F},
                            {0.0F, 0.40757576F}, {0.0F, 0.0F},
                            {0.05909091F, 0.0F},
                            {0.05909091F, 0.17424242F},
                            {0.8333333F, 0.17424242F},
                            {0.77272725F, 0.099999994F, 0.7272727F, 0.0F},
                            {0.76666665F, 0.0F},
                            {0.8121212F, 0.054545455F, 0.8742424F, 0.10757575F},
                            {0.94545454F, 0.1681818F, 0.99999994F, 0.18939394F},
                            {0.99999994F, 0.21818182F},
                            {}
                      };

                      /**
                       * 18 entries; the run of six 8s lines up with the rows that draw the bar
                       * between x 0 and about 0.059 at the left end.
                       */
                      private static final int[] mapsToArrowOps = {9, 9, 9, 9, 9, 8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9, 0};

                      private static final float[][] tailedRightArrowPath = { {0.99999994F, 0.21818182F},
                              {0.94545454F, 0.23939393F, 0.8742424F, 0.29999998F}, {0.8121212F, 0.3530303F, 0.76666665F, 0.40757576F},
                              {0.7272727F, 0.40757576F}, {0.77272725F, 0.30757576F, 0.8333333F, 0.23484848F},
                              {0.73787874F, 0.23484848F}, {0.630303F, 0.29545453F, 0.53787875F, 0.40757576F},
                              {0.49696967F, 0.40757576F}, {0.54393935F, 0.30757576F, 0.6045454F, 0.23484848F},
                              {0.05909091F, 0.23484848F}, {0.05909091F, 0.40757576F}, {0.0F, 0.40757576F}, {0.0F, 0.0F},
                              {0.05909091F, 0.0F}, {0.05909091F, 0.17424242F}, {0.6045454F, 0.17424242F},
                              {0.54393935F, 0.099999994F, 0.49696967F, 0.0F}, {0.53787875F, 0.0F},
                              {0.630303F, 0.11212121F, 0.73787874F, 0.17424242F}, {0.8333333F, 0.17424242F},
                              {0.77272725F, 0.099999994F, 0.7272727F, 0.0F}, {0.76666665F, 0.0F},
                              {0.8121212F, 0.054545455F, 0.8742424F, 0.10757575F}, {0.94545454F, 0.1681818F, 0.99999994F, 0.18939394F},
                              {0.99999994F, 0.21818182F}, {} };

                      /**
                       * 26 entries, one per row of tailedRightArrowPath, the bar rows lining up
                       * with the run of six 8s.
                       */
                      private static final int[] tailedRightArrowOps = {9, 9, 9, 9, 9, 9, 9, 9, 9, 8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 0};

                      /**
                       * The same shape as tailedRightArrowPath without the bar: the shaft runs to
                       * x = 0, and the curves of the inner barb are the main head's curves moved
                       * left by about 0.229 (0.8333333 - 0.6045454).
                       */
                      private static final float[][] twoHeadedArrowPath = { {0.99999994F, 0.21818182F},
                              {0.9469697F, 0.23939393F, 0.8742424F, 0.29999998F}, {0.8121212F, 0.3530303F, 0.76666665F, 0.40757576F},
                              {0.7272727F, 0.40757576F}, {0.77272725F, 0.30757576F, 0.8333333F, 0.23484848F},
                              {0.73787874F, 0.23484848F}, {0.630303F, 0.29545453F, 0.53787875F, 0.40757576F},
                              {0.49696967F, 0.40757576F}, {0.54393935F, 0.30757576F, 0.6045454F, 0.23484848F}, {0.0F, 0.23484848F},
                              {0.0F, 0.17424242F}, {0.6045454F, 0.17424242F}, {0.54393935F, 0.099999994F, 0.49696967F, 0.0F},
                              {0.53787875F, 0.0F}, {0.630303F, 0.11212121F, 0.73787874F, 0.17424242F}, {0.8333333F, 0.17424242F},
                              {0.77272725F, 0.099999994F, 0.7272727F, 0.0F}, {0.76666665F, 0.0F},
                              {0.8121212F, 0.054545455F, 0.8742424F, 0.10757575F}, {0.9469697F, 0.1681818F, 0.99999994F, 0.18939394F},
                              {0.99999994F, 0.21818182F}, {} };

                      /**
                       * 22 entries; the 8,8 pair lines up with the two rows at x = 0.
                       */
                      private static final int[] twoHeadedArrowOps = {9, 9, 9, 9, 9, 9, 9, 9, 9, 8, 8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 0};

                      private static final float[][] tailedArrowPath = { {0.99999994F, 0.21818182F},
                              {0.94545454F, 0.23939393F, 0.8742424F, 0.29999998F}, {0.8121212F, 0.3530303F, 0.76666665F, 0.40757576F},
                              {0.7272727F, 0.40757576F}, {0.77272725F, 0.30757576F, 0.8333333F, 0.23484848F},
                              {0.23636363F, 0.23484848F}, {0.14696969F, 0.28484848F, 0.03939394F, 0.40757576F}, {0.0F, 0.40757576F},
                              {0.049999997F, 0.29696968F, 0.13484848F, 0.20454545F}, {0.049999997F, 0.11060606F, 0.0F, 0.0F},
                              {0.03939394F, 0.0F}, {0.14696969F, 0.12424242F, 0.23636363F, 0.17424242F}, {0.8333333F, 0.17424242F},
                              {0.77272725F, 0.099999994F, 0.7272727F, 0.0F}, {0.76666665F, 0.0F},
                              {0.8121212F, 0.054545455F, 0.8742424F, 0.10757575F}, {0.94545454F, 0.1681818F, 0.99999994F, 0.18939394F},
                              {0.99999994F, 0.21818182F}, {} };

                      /**
                       * 19 entries; the run of seven 8s covers the tail rows.
                       */
                      private static final int[] tailedArrowOps = {9, 9, 9, 9, 9, 8, 8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 9, 0};

                      private static final float[][] hookedArrowPath = { {0.99999994F, 0.21818182F},
                              {0.94545454F, 0.23939393F, 0.8742424F, 0.29999998F}, {0.8121212F, 0.3530303F, 0.76666665F, 0.40757576F},
                              {0.7272727F, 0.40757576F}, {0.77272725F, 0.30757576F, 0.8333333F, 0.23484848F},
                              {0.6439394F, 0.23484848F}, {0.580303F, 0.17575757F}, {0.44848484F, 0.29242423F},
                              {0.39090908F, 0.29242423F}, {0.32575756F, 0.23484848F}, {0.1651515F, 0.23484848F},
                              {0.22575757F, 0.30757576F, 0.27272725F, 0.40757576F}, {0.23181817F, 0.40757576F},
                              {0.18636364F, 0.3530303F, 0.12575758F, 0.29999998F},
                              {0.054545455F, 0.23939393F, 0.0F, 0.21818182F}, {0.0F, 0.18939394F},
                              {0.054545455F, 0.1681818F, 0.12575758F, 0.10757575F}, {0.18636364F, 0.054545455F, 0.23181817F, 0.0F},
                              {0.27272725F, 0.0F}, {0.22575757F, 0.099999994F, 0.1651515F, 0.17424242F},
                              {0.3560606F, 0.17424242F}, {0.41969696F, 0.23181817F},
                              {0.55151516F, 0.11515151F}, {0.60909086F, 0.11515151F},
                              {0.6727272F, 0.17424242F}, {0.8333333F, 0.17424242F},
                              {0.77272725F, 0.099999994F, 0.7272727F, 0.0F}, {0.76666665F, 0.0F},
                              {0.8121212F, 0.054545455F, 0.8742424F, 0.10757575F}, {0.94545454F, 0.1681818F, 0.99999994F, 0.18939394F},
                              {0.99999994F, 0.21818182F}, {} };

                      /**
                       * 32 entries; the two runs of five 0s line up with the zigzag rows on the
                       * upper and lower edges, and the run of ten 8s with the left head.
                       */
                      private static final int[] hookedArrowOps = {9, 9, 9, 9, 9, 0, 0, 0, 0, 0, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 0, 0, 0, 0, 0, 9, 9, 9,
                              9, 9, 9, 0};

                      /**
                       * One head at x = 1 and a zigzag shaft between about x 0.09 and 0.57, its
                       * upper edge traced right to left and its lower edge left to right.
                       */
                      private static final float[][] squiggleArrowPath = { {0.99999994F, 0.21818182F},
                              {0.94545454F, 0.23939393F, 0.8742424F, 0.29999998F}, {0.8121212F, 0.3530303F, 0.76666665F, 0.40757576F},
                              {0.7272727F, 0.40757576F}, {0.77272725F, 0.30757576F, 0.8333333F, 0.23484848F},
                              {0.54090905F, 0.23484848F}, {0.47727272F, 0.16969696F}, {0.3560606F, 0.29242423F},
                              {0.29696968F, 0.29242423F}, {0.17575757F, 0.16969696F}, {0.11060605F, 0.23484848F},
                              {0.0F, 0.23484848F}, {0.0F, 0.17424242F}, {0.08697282F, 0.17424242F},
                              {0.14545454F, 0.11515151F}, {0.20454545F, 0.11515151F},
                              {0.32575756F, 0.23787878F}, {0.44848484F, 0.11515151F},
                              {0.5060606F, 0.11515151F}, {0.5651515F, 0.17424242F}, {0.8333333F, 0.17424242F},
                              {0.77272725F, 0.099999994F, 0.7272727F, 0.0F}, {0.76666665F, 0.0F},
                              {0.8121212F, 0.054545455F, 0.8742424F, 0.10757575F}, {0.94545454F, 0.1681818F, 0.99999994F, 0.18939394F},
                              {0.99999994F, 0.21818182F}, {} };

                      /**
                       * 27 entries; the 8,8 pair lines up with the two rows at x = 0 where the
                       * shaft ends.
                       */
                      private static final int[] squiggleArrowOps = {9, 9, 9, 9, 9, 0, 0, 0, 0, 0, 0, 8, 8, 0, 0, 0, 0, 0, 0, 0, 9, 9, 9, 9, 9, 9, 0};

	
	

	private boolean unusedFlag = false;
	/**
	 * Set only by the second switch in the constructor and read by morphGlyph each time a glyph is
	 * morphed.
	 */
	private boolean reflectHorizontally = false;
	private boolean reflectVertically = false;
	
	
	/**
	 * Constructor.  Pass it the char denoting which of the supported
	 * arrow types to render
	 * 
	 * @param arrowUnicodeChar One of the supported arrow types as represented as a unicode char
	 */
	public WmiHorizontalStretchyArrowRenderer(char arrowUnicodeChar) {
		// The superclass is built before the switch, so whatever it leaves in outlinePoints and
		// outlineOps is replaced only when a case below matches.
		super();
		
		switch(arrowUnicodeChar) {
			case '\u0305':
				// Every case assigns outlinePoints and outlineOps together from one named pair,
				// which keeps the path and its ops the same length.
				outlinePoints = overlinePath;
				this.outlineOps = overlineOps;
				break;
			case '\u2190':
			case '\u2192':
				outlinePoints = singleArrowPath;
				this.outlineOps = singleArrowOps;
				break;
			case '\u2194':
				outlinePoints = doubleArrowPath;
				this.outlineOps = doubleArrowOps;
				break;
			case '\u219a':
			case '\u219b':
				outlinePoints = strikethroughArrowPath;
				this.outlineOps = strikethroughArrowOps;
				break;
			case '\u219e':
			case '\u21a0':
				outlinePoints = twoHeadedArrowPath;
				this.outlineOps = twoHeadedArrowOps;
				break;
			case '\u21a2':
			case '\u21a3':
				outlinePoints = tailedArrowPath;
				this.outlineOps = tailedArrowOps;
				break;
			case '\u21a6':
				outlinePoints = mapsToArrowPath;
				this.outlineOps = mapsToArrowOps;
				break;
			case '\u21ad':
				outlinePoints = hookedArrowPath;
				this.outlineOps = hookedArrowOps;
				break;
			case '\u21bc':
			case '\u21bd':
			case '\u21c0':
			case '\u21c1':
				outlinePoints = harpoonPath;
				this.outlineOps = harpoonOps;
				break;
			case '\u21c4':
			case '\u21c6':
				outlinePoints = leftRightArrowsPath;
				this.outlineOps = leftRightArrowsOps;
				break;
			case '\u21c7':
			case '\u21c9':
				outlinePoints = doubleRightArrowsPath;
				this.outlineOps = doubleRightArrowsOps;
				break;
			case '\u21cb':
			case '\u21cc':
				outlinePoints = equilibriumPath;
				this.outlineOps = equilibriumOps;
				break;
			case '\u21cd':
			case '\u21cf':
				outlinePoints = negatedDoubleArrowPath;
				this.outlineOps = negatedDoubleArrowOps;
				break;
			case '\u21ce':
				outlinePoints = crossedDoubleArrowPath;
				this.outlineOps = crossedDoubleArrowOps;
				break;
			case '\u21d0':
			case '\u21d2':
				outlinePoints = doubleLineArrowPath;
				this.outlineOps = doubleLineArrowOps;
				break;
			case '\u21d4':
				outlinePoints = doubleArrowIffPath;
				this.outlineOps = doubleArrowIffOps;
				break;
			case '\u21da':
			case '\u21db':
				outlinePoints = tripleArrowPath;
				this.outlineOps = tripleArrowOps;
				break;
			case '\u21dd':
				outlinePoints = squiggleArrowPath;
				this.outlineOps = squiggleArrowOps;
				break;
			case '\u2905':
				outlinePoints = tailedRightArrowPath;
				this.outlineOps = tailedRightArrowOps;
				break;
			// A char that matches no case leaves both fields as the superclass constructor set
			// them, and applyRenderer returns false while outlinePoints is null.
			default:
				break;
		}
		
		// Horizontal reflection.  (Reflect about the y axis.)
		switch (arrowUnicodeChar) {
		case '\u2190':
		case '\u219A':
		case '\u219E':
		case '\u21a2':
		case '\u21BC':
		case '\u21BD':
		case '\u21C4':
		case '\u21C7':
		case '\u21CC':
		case '\u21cd':
		case '\u21D0':
		case '\u21DA':
			this.reflectHorizontally = true;
			break;
		default:
			break;
		}

		// Vertical reflection
		switch (arrowUnicodeChar) {
		case '\u21C1':
		case '\u21BD':
			this.reflectVertically = true;
			break;
		default:
			break;
		}
	}

	/**
	 * Font and height go only to the superclass morph; the reflections then get the same points
	 * array, so they act on the morphed coordinates, horizontal first and vertical second.
	 */
	protected void morphGlyph(float[][] points, Font font, int height) {
		
		super.morphGlyph(points, font, height);
		
		if (reflectHorizontally) {
			horizontalReflection(points);
		}
	    if (reflectVertically) {
	        verticalReflection(points);
	    }
	}


// not used
private int calculateBaseWidth( WmiMathOperatorView underlyingOperator, WmiPositionedView posView ) throws NoReadAccessException {
    // Sibling widths are summed only when the parent is an inline math view; any other parent
    // leaves width at 0, so only the paddings are taken from posView's width.
    WmiCompositeView encView = underlyingOperator.getParentView();
    
    int width = 0;
    if( encView instanceof WmiMathInlineView ) {
        int numChildren = encView.getChildCount();
        for(int i=0;i<numChildren;i++) {
            // The reference comparison skips the operator's own slot, so every other child is
            // counted once.
            if( encView.getChild( i ) != underlyingOperator ) {
                width += ( (WmiPositionedView)encView.getChild( i ) ).getWidth();
            }
        }
    }
    
    // Size the arrow out to the width of posView, less the widths of the siblings and
    // the operator's left and right padding, but never below 35/24 of the font size.
    
    width = Math.max(  35*underlyingOperator.getFont().getSize()/24,
                       posView.getWidth() - width - underlyingOperator.getLeftPadding() - underlyingOperator.getRightPadding() );

    // For a 12-point font the floor is 35*12/24 = 420/24 = 17 after integer division; with posView
    // 100 wide, siblings 40 and paddings 3 and 3, the result is max(17, 54) = 54, and with posView
    // 50 wide it is max(17, 4) = 17.
    return(width);
}




/**
 * Revert the operator back to the smallest available size.
 * @param opView The operator to revert.
 */
public void minimizeStretchyOperator(WmiMathOperatorView opView) {
	// The width is a fixed 20 whatever the operator's font size, unlike the 35/24-of-font floor in
	// calculateBaseWidth.
	opView.setWidth(20);
	
}


/**
 * super.applyRenderer always runs first; if it returns false the outline is not checked, and if it
 * returns true a null outlinePoints still makes the result false after the superclass has done its
 * work.
 */
@Override
public boolean applyRenderer(WmiMathOperatorView opView)
		throws NoReadAccessException {
	return super.applyRenderer(opView) && (outlinePoints != null);

}

}
