/*
 * Builds stretchable integral-sign glyphs for math operator views and lays those views out. Each
 * renderer pairs a unit-coordinate outline with a parallel table of stretch rules. createGlyph
 * copies the outline, stretches it to a target height and, for the multiple-integral variants,
 * repeats it side by side. layoutView drives the process: it finds the enclosing math row,
 * measures its tallest content other than operators drawn by this same renderer, and clamps that
 * height to between two and eight times the font size. It then fetches or builds the glyph in the
 * inherited cache under that cache's lock, and sets the view's height, width and a shared baseline
 * provider. The nested subclasses change only the outline, the rule table or the copy count, and
 * keep the base layout and measuring code.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;

/**
 * Renders the plain integral sign. All nested variants inherit its measuring, caching and glyph
 * building, and override only getGlyphOutline with getStretchRules, or glyphCopies.
 */
public class WmiIntegralRenderer extends WmiGlyphRenderer
{

	/**
	 * Keeps the base OUTLINE and MORPH_RULES, so each of its three signs is stretched exactly like
	 * a single integral before createGlyph shifts the copies to the right.
	 */
	public static class WmiTripleIntegralRenderer extends WmiIntegralRenderer
	{

		public int glyphCopies()
		{
			// Sends createGlyph into its repeating branch, giving an outline with three times the
			// 24 entries of OUTLINE, that is 72 entries.
			return 3;
		} 
	}

	/**
	 * Works the same way as the triple variant but with two copies, so the base outline's 24
	 * entries become 48 and the view is about twice as wide as a single sign.
	 */
	public static class WmiDoubleIntegralRenderer extends WmiIntegralRenderer
	{
		public int glyphCopies()
		{
			return 2;
		} 
	}

	/**
	 * Supplies its own outline and rule table but inherits glyphCopies, so createGlyph draws this
	 * shape once without repeating it.
	 */
	public static class WmiQuaternionIntegrationRenderer extends WmiIntegralRenderer{
    	/**
    	 * Uses the same format as OUTLINE: entries of two or four floats whose even indices are x
    	 * values (createGlyph shifts exactly those), with empty arrays between groups. Its 36
    	 * entries form three groups and keep x below about 0.48, like the plain sign.
    	 */
    	private static final float[][] Q_OUTLINE =	{
			{0.47835055F, 0.73917526F},
			{0.26391754F, 0.73917526F},
			{0.2474227F, 0.85360825F, 0.21340209F, 0.9134021F},
			{0.16391753F, 1.0F, 0.068041235F, 1.0F},
			{0.04329897F, 1.0F, 0.02216495F, 0.98298967F},
			{0.00103093F, 0.96597934F, 0.00103093F, 0.9412371F},
			{0.00103093F, 0.92371136F, 0.014948457F, 0.90979385F},
			{0.028865982F, 0.8958763F, 0.046391755F, 0.8958763F},
			{0.06701031F, 0.8958763F, 0.08608249F, 0.9298969F},
			{0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
			{0.18350518F, 0.96391755F, 0.19072166F, 0.73917526F},
			{0.0F, 0.73917526F},
			{0.0F, 0.26082474F},
			{0.22164951F, 0.26082474F},
			{0.2360825F, 0.14536078F, 0.26391754F, 0.08969069F},
			{0.30824745F, 0.0F, 0.40000004F, 0.0F},
			{0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
			{0.47525775F, 0.081443295F, 0.46134022F, 0.094329864F},
			{0.4474227F, 0.10721651F, 0.4329897F, 0.10721651F},
			{0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
			{0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
			{0.2917526F, 0.04639175F, 0.2876289F, 0.26082474F},
			{0.47835055F, 0.26082474F}, new float[0],
			{0.4247423F, 0.685567F}, 
			{0.4247423F, 0.31443298F}, 
			{0.28659797F, 0.31443298F}, 
			{0.28350517F, 0.36391753F, 0.27938145F, 0.4628866F}, 
			{0.27835053F, 0.5371134F, 0.2701031F, 0.685567F},
			new float[0],
			{0.21546394F, 0.31443298F}, 
			{0.05360825F, 0.31443298F}, 
			{0.05360825F, 0.685567F}, 
			{0.1917526F, 0.685567F},
			{0.19896908F, 0.46391755F, 0.21546394F, 0.31443298F},
			new float[0]
		};
    	/**
    	 * Holds one rule for each of the 36 entries of Q_OUTLINE, matched by index. Adding or
    	 * removing an outline entry needs a matching rule at the same position.
    	 */
    	private static final int MORPH_RULES[] = new int[]{
    		0,0,3,3,3,3,3,3,3,3,7,0,
    		0,0,1,1,1,1,1,1,1,6,0,
    		0,0,0,0,0,0,0,0,0,0,
    		0,0,0};

		/**
		 * Overrides the base lookup so that createGlyph copies and stretches this shape instead of
		 * OUTLINE.
		 */
		protected float[][] getGlyphOutline()
		{
			return Q_OUTLINE;
		}

		/**
		 * morphGlyph passes this table to stretchScale together with the outline copy, so it must
		 * stay the same length as Q_OUTLINE.
		 */
		protected int[] getStretchRules()
		{
			return MORPH_RULES;
		}

	}

	/**
	 * Single-shape variant with its own outline and rules. The inherited glyphCopies of one means
	 * it is never repeated.
	 */
	public static class WmiFinitePartIntegrationRenderer extends WmiIntegralRenderer{
    
    	/**
    	 * Holds 29 entries forming one group, closed by the empty array at the end, with x again
    	 * below about 0.48.
    	 */
    	private static final float[][] FP_OUTLINE = {
    		{0.4742268F, 0.065979354F},
    		{0.4742268F, 0.081443295F, 0.46030927F, 0.094329864F},
    		{0.44639176F, 0.10721651F, 0.43195876F, 0.10721651F},
    		{0.41340205F, 0.10721651F, 0.39226806F, 0.07680413F},
    		{0.37113404F, 0.04639175F, 0.3515464F, 0.04639175F},
    		{0.30824742F, 0.04639175F, 0.29381445F, 0.1597938F},
    		{0.2886598F, 0.19587627F, 0.28556702F, 0.3072165F},
    		{0.28247425F, 0.3618557F, 0.27835053F, 0.47216496F},
    		{0.41134024F, 0.47216496F}, 
    		{0.41134024F, 0.5278351F},
    		{0.27731958F, 0.5278351F},
    		{0.2731959F, 0.6907217F, 0.25670102F, 0.77938145F},
    		{0.22474226F, 0.94329894F, 0.14123712F, 0.98556703F},
			{0.11340207F, 1.0F, 0.067010306F, 1.0F}, 
			{0.04226804F, 1.0F, 0.02113402F, 0.98298967F},
			{0.0F, 0.96597934F, 0.0F, 0.9412371F},
			{0.0F, 0.92371136F, 0.013917526F, 0.90979385F},
			{0.027835052F, 0.8958763F, 0.045360826F, 0.8958763F},
			{0.065979384F, 0.8958763F, 0.08505155F, 0.9298969F},
			{0.10412372F, 0.96391755F, 0.12474228F, 0.96391755F},
			{0.18247424F, 0.96391755F, 0.18969072F, 0.72783506F},
			{0.1927835F, 0.60618556F, 0.19690722F, 0.5278351F}, 
			{0.06494846F, 0.5278351F},
			{0.06494846F, 0.47216496F}, 
			{0.20103092F, 0.47216496F},
			{0.20927836F, 0.34226802F, 0.22371136F, 0.23608245F},
			{0.25567013F, 0.0F, 0.39896908F, 0.0F},
			{0.4742268F, 0.0F, 0.4742268F, 0.065979354F},
			new float[0]};
    	/**
    	 * Holds 29 rules, one per entry of FP_OUTLINE in the same order. Keep both arrays in step
    	 * when editing either.
    	 */
    	private static final int MORPH_RULES[] = new int[]{
    			1, 1, 1, 1, 1, 1, 1, 6, 0, 
    			0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 
    			3, 3, 7, 0, 0, 0, 1, 1, 1, 
    			0};
    	/**
    	 * createGlyph works on a private copy of this array, so the static table itself is never
    	 * stretched.
    	 */
    	protected float[][] getGlyphOutline()
    	{
    		return FP_OUTLINE;
    	}

    	protected int[] getStretchRules()
    	{
    		return MORPH_RULES;
    	}
    	
    }

	/**
	 * Single-shape variant whose outline reaches further right than the plain sign, to about x =
	 * 0.62. The view width follows from the stretched bounds, not from a fixed value.
	 */
	public static class WmiCWIntegrationRenderer extends WmiIntegralRenderer{
    
    	/**
    	 * Holds 40 entries in one group ending with an empty array. Even indices are x values and
    	 * odd indices are y values in the unit square.
    	 */
    	private static final float[][] CW_OUTLINE = {
    			{0.61958766F, 0.5257732F},
    			{0.50206184F, 0.67010313F},
    			{0.47525775F, 0.67010313F},
    			{0.34948453F, 0.5257732F},
    			{0.34948453F, 0.50206184F},
    			{0.4628866F, 0.5701031F},
    			{0.45670104F, 0.50412375F, 0.41288662F, 0.4541237F},
    			{0.36907217F, 0.40412372F, 0.30412373F, 0.38969073F},
    			{0.30103093F, 0.4917526F, 0.29793814F, 0.59484535F},
    			{0.29175258F, 0.74123716F, 0.26701033F, 0.8298969F},
    			{0.23298968F, 0.9494846F, 0.16391753F, 0.98556703F},
    			{0.13608249F, 1.0F, 0.08969073F, 1.0F},
    			{0.06494846F, 1.0F, 0.043814432F, 0.98298967F},
    			{0.022680413F, 0.96597934F, 0.022680413F, 0.9412371F},
    			{0.022680413F, 0.92371136F, 0.036597937F, 0.90979385F},
    			{0.05051546F, 0.8958763F, 0.068041235F, 0.8958763F},
    			{0.08865979F, 0.8958763F, 0.1072165F, 0.9298969F},
    			{0.12577319F, 0.96391755F, 0.14742269F, 0.96391755F},
    			{0.20515464F, 0.96391755F, 0.21237116F, 0.72783506F},
				{0.2185567F, 0.51649487F, 0.22989692F, 0.38659796F},
				{0.15463917F, 0.3969072F, 0.10412372F, 0.45515463F},
				{0.053608246F, 0.51340204F, 0.053608246F, 0.58969074F},
				{0.053608246F, 0.6597938F}, 
				{0.0010309274F, 0.6597938F}, 
				{0.0F, 0.58969074F, 0.0F, 0.58969074F},
				{0.0F, 0.4886598F, 0.067010306F, 0.41494846F},
				{0.13402061F, 0.3412371F, 0.23505156F, 0.33195877F},
				{0.2505155F, 0.1814433F, 0.27216494F, 0.12164944F},
				{0.31649485F, 0.0F, 0.4216495F, 0.0F},
				{0.49690723F, 0.0F, 0.49690723F, 0.065979354F},
				{0.49690723F, 0.081443295F, 0.4835052F, 0.094329864F},
				{0.4701031F, 0.10721651F, 0.45463917F, 0.10721651F},
				{0.43505156F, 0.10721651F, 0.414433F, 0.07680413F},
				{0.39381444F, 0.04639175F, 0.3742268F, 0.04639175F},
				{0.328866F, 0.04639175F, 0.31443298F, 0.17319587F},
				{0.3134021F, 0.18041237F, 0.30721653F, 0.33505154F},
				{0.39278352F, 0.3515464F, 0.4515464F, 0.41701034F},
				{0.5103093F, 0.4824742F, 0.51649487F, 0.5690721F},
				{0.5505155F, 0.5463917F, 0.61958766F, 0.50206184F},
				new float[0]};
    	/**
    	 * Holds 40 rules matching CW_OUTLINE entry for entry.
    	 */
    	private static final int MORPH_RULES[] = new int[]{
    		0,0,0,0,0,0,0,0,0,
    		3,3,3,3,3,3,3,3,3,3,
    		0,0,0,0,0,0,0,0,
    		1,1,1,1,1,1,1,1,
    		6,0,0,0,0};
    	protected float[][] getGlyphOutline()
    	{
    		return CW_OUTLINE;
    	}

    	protected int[] getStretchRules()
    	{
    		return MORPH_RULES;
    	}
    	
    }

	/**
	 * Single-shape variant drawn once. Its outline has two groups, each closed by an empty array.
	 */
	public static class WmiCirculationFunctionRenderer extends WmiIntegralRenderer{
    
    	/**
    	 * Holds 43 entries: a first group of 34 entries and a second of 8, each followed by an
    	 * empty array.
    	 */
    	private static final float[][] CF_OUTLINE = {
    			{0.4742268F, 0.065979354F},
    			{0.4742268F, 0.081443295F, 0.46030927F, 0.094329864F},
    			{0.44639176F, 0.10721651F, 0.43195876F, 0.10721651F},
    			{0.41340205F, 0.10721651F, 0.39226806F, 0.07680413F},
    			{0.37113404F, 0.04639175F, 0.3515464F, 0.04639175F},
    			{0.29072165F, 0.04639175F, 0.28659794F, 0.2783505F},
    			{0.33195877F, 0.29793814F, 0.36082473F, 0.33917525F},
    			{0.37010312F, 0.31443298F, 0.38865983F, 0.26494843F},
    			{0.40721652F, 0.26494843F}, 
    			{0.41237116F, 0.47525775F},
    			{0.39175257F, 0.47525775F},
    			{0.3628866F, 0.3402062F, 0.28556702F, 0.30412373F},
    			{0.28247425F, 0.35670105F, 0.27835053F, 0.4628866F},
    			{0.27731958F, 0.5443299F, 0.26701033F, 0.70515466F},
    			{0.3742268F, 0.6907217F, 0.38969076F, 0.5443299F},
    			{0.41237116F, 0.5443299F}, 
    			{0.4082474F, 0.6185567F, 0.372165F, 0.6670103F},
    			{0.3329897F, 0.7195876F, 0.26391754F, 0.73195875F},
    			{0.24845362F, 0.8484536F, 0.214433F, 0.91030926F},
    			{0.16494846F, 1.0F, 0.067010306F, 1.0F},
    			{0.04226804F, 1.0F, 0.02113402F, 0.98298967F},
    			{0.0F, 0.96597934F, 0.0F, 0.9412371F},
    			{0.0F, 0.92371136F, 0.013917526F, 0.90979385F},
    			{0.027835052F, 0.8958763F, 0.045360826F, 0.8958763F},
    			{0.065979384F, 0.8958763F, 0.08505155F, 0.9298969F},
    			{0.10412372F, 0.96391755F, 0.12474228F, 0.96391755F},
    			{0.18247424F, 0.96391755F, 0.18969072F, 0.73195875F},
    			{0.11237113F, 0.71752584F, 0.062886596F, 0.6474227F},
				{0.015463918F, 0.5804123F, 0.015463918F, 0.5F},
				{0.015463918F, 0.41237113F, 0.07216495F, 0.3402062F},
				{0.13402061F, 0.2628866F, 0.21958764F, 0.26494843F},
				{0.23402062F, 0.14948452F, 0.2618557F, 0.09175257F},
				{0.30618557F, 0.0F, 0.39896908F, 0.0F},
				{0.4742268F, 0.0F, 0.4742268F, 0.065979354F},
				new float[0],
				{0.21649484F, 0.29175258F}, 
				{0.15773197F, 0.3010309F, 0.12886599F, 0.3597938F}, 
				{0.10618556F, 0.4072165F, 0.10618556F, 0.4742268F}, 
				{0.10618556F, 0.5350515F}, 
				{0.10618556F, 0.5845361F, 0.12680413F, 0.6268041F}, 
				{0.14948454F, 0.6742268F, 0.19072166F, 0.69381446F}, 
				{0.19793814F, 0.4515464F, 0.21649484F, 0.29175258F},
				new float[0]};
    	/**
    	 * Holds 43 rules, one for each CF_OUTLINE entry including the empty ones.
    	 */
    	private static final int MORPH_RULES[] = new int[]{
    		1, 1, 1, 1, 1, 6, 0, 0, 0, 0,
    		0, 0, 0, 0, 0, 0, 0, 0, 3, 3,
    		3, 3, 3, 3, 3, 3, 7, 0, 0, 0,
    		0, 1, 1, 1, 0, 0, 0, 0, 0, 0,
    		0, 0, 0};
    	protected float[][] getGlyphOutline()
    	{
    		return CF_OUTLINE;
    	}

    	protected int[] getStretchRules()
    	{
    		return MORPH_RULES;
    	}
    	
    }

	/**
	 * Single-shape variant whose outline has three groups. The inherited glyphCopies keeps it to
	 * one drawing.
	 */
	public static class WmiCCWContourIntegralRenderer extends WmiIntegralRenderer{
    
    	/**
    	 * Holds 47 entries in three groups, each ending with an empty array, with x up to about
    	 * 0.57.
    	 */
    	private static final float[][] CCW_CONTOUR_OUTLINE = {
    		{0.57113403F, 0.5804123F},
    		{0.52680415F, 0.55979383F, 0.47731963F, 0.5257732F},
    		{0.46804124F, 0.6092784F, 0.40773195F, 0.6695876F},
    		{0.3474227F, 0.72989696F, 0.26391754F, 0.73814434F},
    		{0.2474227F, 0.8525773F, 0.21340206F, 0.91237116F},
    		{0.16391753F, 1.0F, 0.068041235F, 1.0F},
    		{0.04329897F, 1.0F, 0.02216495F, 0.98298967F},
    		{0.0010309274F, 0.96597934F, 0.0010309274F, 0.9412371F},
    		{0.0010309274F, 0.92371136F, 0.014948451F, 0.90979385F},
    		{0.028865978F, 0.8958763F, 0.04639175F, 0.8958763F},
    		{0.067010306F, 0.8958763F, 0.08608247F, 0.9298969F},
    		{0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
    		{0.18350515F, 0.96391755F, 0.19072166F, 0.7340206F},
    		{0.10824742F, 0.71649486F, 0.05412371F, 0.65051544F},
    		{0.0F, 0.5845361F, 0.0F, 0.5F},
    		{0.0F, 0.40618557F, 0.063917525F, 0.33762887F},
    		{0.12783507F, 0.26907218F, 0.22164948F, 0.26185566F},
    		{0.2371134F, 0.14639172F, 0.26391754F, 0.09072163F},
    		{0.30824742F, 0.0F, 0.40000004F, 0.0F},
    		{0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
    		{0.47525775F, 0.080412365F, 0.46185568F, 0.09381444F},
    		{0.44845363F, 0.10721651F, 0.4329897F, 0.10721651F},
    		{0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
    		{0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
    		{0.29175258F, 0.04639175F, 0.2876289F, 0.26597938F},
    		{0.38969076F, 0.28659794F, 0.44226807F, 0.3742268F},
    		{0.44536084F, 0.38041237F, 0.46804124F, 0.42886597F},
    		{0.4948454F, 0.48659796F, 0.57113403F, 0.5505155F},
    		new float[0], 
    		{0.42268044F, 0.52680415F}, 
    		{0.3835052F, 0.556701F, 0.33195877F, 0.5804123F}, 
    		{0.33195877F, 0.5505155F}, 
    		{0.41340205F, 0.4824742F, 0.4195876F, 0.45463917F},
			{0.40721652F, 0.40618557F, 0.37113404F, 0.36958763F},
			{0.33505157F, 0.3329897F, 0.28659794F, 0.32061857F},
			{0.28350517F, 0.36804125F, 0.27938145F, 0.4628866F},
			{0.27835053F, 0.53608245F, 0.2701031F, 0.68247426F},
			{0.328866F, 0.672165F, 0.37113404F, 0.62886596F},
			{0.41340205F, 0.585567F, 0.42268044F, 0.52680415F},
			new float[0],
			{0.214433F, 0.31649485F}, 
			{0.14536083F, 0.32577318F, 0.09948454F, 0.37783504F}, 
			{0.053608246F, 0.4298969F, 0.053608246F, 0.5F}, 
			{0.053608246F, 0.5628866F, 0.09226804F, 0.6128866F}, 
			{0.13092783F, 0.66288656F, 0.1917526F, 0.6793815F}, 
			{0.19896908F, 0.4628866F, 0.214433F, 0.31649485F},
			new float[0]};
    	/**
    	 * Holds 47 rules matched by index to CCW_CONTOUR_OUTLINE.
    	 */
    	private static final int MORPH_RULES[] = new int[]{
    		0, 0, 0, 0, 3, 3, 3, 3, 3, 3,
    		3, 3, 7, 0, 0, 0, 0, 1, 1, 1,
    		1, 1, 1, 1, 6, 0, 0, 0, 0, 0,
    		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    		0, 0, 0, 0, 0, 0, 0};
    	protected float[][] getGlyphOutline()
    	{
    		return CCW_CONTOUR_OUTLINE;
    	}

    	protected int[] getStretchRules()
    	{
    		return MORPH_RULES;
    	}
    	
    }

	/**
	 * Mirrors the counter-clockwise contour variant's structure with its own outline and rules,
	 * and is drawn once.
	 */
	public static class WmiCWContourIntegralRenderer extends WmiIntegralRenderer{
    
    	/**
    	 * Holds 48 entries in three groups closed by empty arrays. It is one entry longer than the
    	 * counter-clockwise contour outline, so the two rule tables are not interchangeable.
    	 */
    	private static final float[][] CW_CONTOUR_OUTLINE = {
    		{0.57113403F, 0.44948453F},
    		{0.5237114F, 0.4886598F, 0.48865983F, 0.5371134F},
    		{0.47731963F, 0.5525774F, 0.46391755F, 0.5814433F},
    		{0.44948453F, 0.61340207F, 0.44226807F, 0.6257732F},
    		{0.38144332F, 0.7257732F, 0.26391754F, 0.73814434F},
    		{0.2474227F, 0.8525773F, 0.21340206F, 0.91237116F},
    		{0.16391753F, 1.0F, 0.068041235F, 1.0F},
    		{0.04329897F, 1.0F, 0.02216495F, 0.98298967F},
    		{0.0010309274F, 0.96597934F, 0.0010309274F, 0.9412371F},
    		{0.0010309274F, 0.92371136F, 0.014948451F, 0.90979385F},
    		{0.028865978F, 0.8958763F, 0.04639175F, 0.8958763F},
    		{0.067010306F, 0.8958763F, 0.08608247F, 0.9298969F},
    		{0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
    		{0.18350515F, 0.96391755F, 0.19072166F, 0.7340206F},
    		{0.10824742F, 0.71649486F, 0.05412371F, 0.65051544F},
    		{0.0F, 0.5845361F, 0.0F, 0.5F},
    		{0.0F, 0.40618557F, 0.063917525F, 0.33762887F},
    		{0.12783507F, 0.26907218F, 0.22164948F, 0.26185566F},
    		{0.2371134F, 0.14639172F, 0.26391754F, 0.09072163F},
    		{0.30824742F, 0.0F, 0.40000004F, 0.0F},
    		{0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
    		{0.47525775F, 0.080412365F, 0.46185568F, 0.09381444F},
    		{0.44845363F, 0.10721651F, 0.4329897F, 0.10721651F},
    		{0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
    		{0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
    		{0.29175258F, 0.04639175F, 0.2876289F, 0.26597938F},
    		{0.36391753F, 0.2814433F, 0.41649488F, 0.33917525F},
    		{0.4690722F, 0.3969072F, 0.47731963F, 0.4742268F},
    		{0.52680415F, 0.4402062F, 0.57113403F, 0.4195876F},
    		new float[0], 
    		{0.42268044F, 0.47319588F}, 
    		{0.414433F, 0.4185567F, 0.3773196F, 0.3768041F},
			{0.3402062F, 0.33505154F, 0.28659794F, 0.32061857F},
			{0.28350517F, 0.36804125F, 0.27938145F, 0.4628866F},
			{0.27835053F, 0.53608245F, 0.2701031F, 0.68247426F},
			{0.32371137F, 0.6731959F, 0.36494848F, 0.635567F},
			{0.4061856F, 0.5979382F, 0.4195876F, 0.5453608F},
			{0.41340205F, 0.5175258F, 0.33195877F, 0.44948453F},
			{0.33195877F, 0.4195876F}, 
			{0.3835052F, 0.44329897F, 0.42268044F, 0.47319588F},
			new float[0],
			{0.214433F, 0.31649485F}, 
			{0.14536083F, 0.32577318F, 0.09948454F, 0.37783504F}, 
			{0.053608246F, 0.4298969F, 0.053608246F, 0.5F}, 
			{0.053608246F, 0.5628866F, 0.09226804F, 0.6128866F}, 
			{0.13092783F, 0.66288656F, 0.1917526F, 0.6793815F}, 
			{0.19896908F, 0.4628866F, 0.214433F, 0.31649485F},
			new float[0]};
    	/**
    	 * Holds 48 rules, one per CW_CONTOUR_OUTLINE entry.
    	 */
    	private static final int MORPH_RULES[] = new int[]{
    		0, 0, 0, 0, 0, 3, 3, 3, 3, 3,
    		3, 3, 3, 7, 0, 0, 0, 0, 1, 1,
    		1, 1, 1, 1, 1, 6, 0, 0, 0, 0,
    		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    		0, 0, 0, 0, 0, 0, 0, 0};
    	protected float[][] getGlyphOutline()
    	{
    		return CW_CONTOUR_OUTLINE;
    	}

    	protected int[] getStretchRules()
    	{
    		return MORPH_RULES;
    	}
    	
    }

	/**
	 * Its outline already spans x up to about 0.99, and glyphCopies is not overridden. The whole
	 * wide shape is therefore stretched as one outline instead of being repeated by createGlyph.
	 */
	public static class WmiTripleContourIntegralRenderer extends WmiIntegralRenderer{
		/**
		 * Holds 89 entries in five groups, each ending with an empty array.
		 */
		private static final float[][] TRIPLE_CONTOUR_OUTLINE = {
			{0.9896908F, 0.5F},
			{0.9896908F, 0.6608248F, 0.7783505F, 0.7134021F},
			{0.76391757F, 0.8371134F, 0.7309278F, 0.9020619F},
			{0.68041235F, 1.0F, 0.57938147F, 1.0F},
			{0.55463916F, 1.0F, 0.5335052F, 0.98298967F},
			{0.5123712F, 0.96597934F, 0.5123712F, 0.9412371F},
			{0.5123712F, 0.92371136F, 0.5262887F, 0.90979385F},
			{0.5402062F, 0.8958763F, 0.557732F, 0.8958763F},
			{0.57835054F, 0.8958763F, 0.5974227F, 0.9298969F},
			{0.6164949F, 0.96391755F, 0.6371134F, 0.96391755F},
			{0.69587636F, 0.96391755F, 0.70206195F, 0.72783506F},
			{0.6257732F, 0.73814434F, 0.51958764F, 0.73917526F},
			{0.50309277F, 0.85360825F, 0.4690722F, 0.9134021F},
			{0.4195876F, 1.0F, 0.32371137F, 1.0F},
			{0.2989691F, 1.0F, 0.27783507F, 0.98298967F},
			{0.25670102F, 0.96597934F, 0.25670102F, 0.9412371F},
			{0.25670102F, 0.92371136F, 0.2706186F, 0.90979385F},
			{0.2845361F, 0.8958763F, 0.30206186F, 0.8958763F},
			{0.3226804F, 0.8958763F, 0.3417526F, 0.9298969F},
			{0.36082473F, 0.96391755F, 0.38144332F, 0.96391755F},
			{0.43917528F, 0.96391755F, 0.44639176F, 0.73917526F},
			{0.34226808F, 0.7371134F, 0.26597938F, 0.7247423F},
			{0.2505155F, 0.84432995F, 0.21649484F, 0.9072165F},
			{0.16701032F, 1.0F, 0.068041235F, 1.0F},
			{0.04329897F, 1.0F, 0.02216495F, 0.98298967F},
			{0.0010309274F, 0.96597934F, 0.0010309274F, 0.9412371F},
			{0.0010309274F, 0.92371136F, 0.014948451F, 0.90979385F},
			{0.028865978F, 0.8958763F, 0.04639175F, 0.8958763F},
			{0.067010306F, 0.8958763F, 0.08608247F, 0.9298969F},
			{0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
			{0.18350515F, 0.96391755F, 0.1917526F, 0.70721656F},
			{0.0F, 0.65257734F, 0.0F, 0.5F},
			{0.0F, 0.33711338F, 0.2185567F, 0.28556702F},
			{0.23298968F, 0.1587629F, 0.2587629F, 0.1010309F},
			{0.30309278F, 0.0F, 0.40000004F, 0.0F},
			{0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
			{0.47525775F, 0.081443295F, 0.46134022F, 0.094329864F},
			{0.4474227F, 0.10721651F, 0.4329897F, 0.10721651F},
			{0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
			{0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
			{0.29175258F, 0.04639175F, 0.2876289F, 0.27216494F},
			{0.3659794F, 0.26185566F, 0.47731963F, 0.26082474F},
			{0.4917526F, 0.14536078F, 0.51958764F, 0.08969069F},
			{0.5639176F, 0.0F, 0.65567017F, 0.0F},
			{0.7309278F, 0.0F, 0.7309278F, 0.065979354F},
			{0.7309278F, 0.081443295F, 0.7170104F, 0.094329864F},
			{0.7030928F, 0.10721651F, 0.6886599F, 0.10721651F},
			{0.6701031F, 0.10721651F, 0.6489691F, 0.07680413F},
			{0.6278351F, 0.04639175F, 0.60824746F, 0.04639175F},
			{0.5474227F, 0.04639175F, 0.54329896F, 0.26082474F},
			{0.6515464F, 0.2628866F, 0.7309278F, 0.27731958F},
			{0.7453609F, 0.1546392F, 0.77216506F, 0.09690724F},
			{0.8164948F, 0.0F, 0.91134024F, 0.0F},
			{0.9865979F, 0.0F, 0.9865979F, 0.065979354F},
			{0.9865979F, 0.081443295F, 0.9726805F, 0.094329864F},
			{0.9587629F, 0.10721651F, 0.94433F, 0.10721651F},
			{0.9257733F, 0.10721651F, 0.90463924F, 0.07680413F},
			{0.8835052F, 0.04639175F, 0.8639175F, 0.04639175F},
			{0.8030928F, 0.04639175F, 0.79793817F, 0.29175258F},
			{0.9896908F, 0.34742266F, 0.9896908F, 0.5F},
			new float[0],
			{0.9360825F, 0.5F}, 
			{0.9360825F, 0.3824742F, 0.7969073F, 0.3402062F}, 
			{0.7938144F, 0.4484536F, 0.78350526F, 0.66391754F}, 
			{0.9360825F, 0.6226804F, 0.9360825F, 0.5F},
			new float[0],
			{0.7257732F, 0.32474226F}, 
			{0.65773195F, 0.31443298F, 0.5628866F, 0.31443298F}, 
			{0.5422681F, 0.31443298F}, 
			{0.5391753F, 0.36391753F, 0.5350516F, 0.4628866F}, 
			{0.53402066F, 0.5371134F, 0.5257732F, 0.685567F}, 
			{0.5515464F, 0.685567F}, 
			{0.643299F, 0.685567F, 0.7030928F, 0.6783505F}, 
			{0.71030927F, 0.46804124F, 0.7257732F, 0.32474226F},
			new float[0],
			{0.47113407F, 0.31443298F}, 
			{0.4371134F, 0.31443298F}, 
			{0.34639177F, 0.31443298F, 0.28659794F, 0.3216495F},
			{0.28350517F, 0.36907217F, 0.27938145F, 0.4628866F},
			{0.27835053F, 0.5340206F, 0.27113402F, 0.67628866F},
			{0.33711338F, 0.685567F, 0.42680413F, 0.685567F},
			{0.4474227F, 0.685567F}, 
			{0.45463917F, 0.46391755F, 0.47113407F, 0.31443298F},
			new float[0],
			{0.21340206F, 0.33505154F}, 
			{0.053608246F, 0.37525776F, 0.053608246F, 0.5F}, 
			{0.053608246F, 0.61649483F, 0.1927835F, 0.6597938F}, 
			{0.19896908F, 0.47010309F, 0.21340206F, 0.33505154F},
			new float[0]};

		/**
		 * Holds 89 rules, one per TRIPLE_CONTOUR_OUTLINE entry. A length mismatch would misalign
		 * every rule after the first difference.
		 */
		private static final int MORPH_RULES[] = new int[]{
			0, 0, 3, 3, 3, 3, 3, 3, 3, 3,
			7, 0, 3, 3, 3, 3, 3, 3, 3, 3,
			7, 0, 3, 3, 3, 3, 3, 3, 3, 3,
			7, 0, 0, 1, 1, 1, 1, 1, 1, 1,
			6, 0, 1, 1, 1, 1, 1, 1, 1, 6,
			0, 1, 1, 1, 1, 1, 1, 1, 6, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0};

		protected float[][] getGlyphOutline()
		{
			return TRIPLE_CONTOUR_OUTLINE;
		}

		protected int[] getStretchRules()
		{
			return MORPH_RULES;
		}
	}

	/**
	 * Like the triple contour variant, it draws its wide shape, spanning x up to about 0.73, as
	 * one outline, with glyphCopies left at one.
	 */
	public static class WmiDoubleContourIntegralRenderer extends WmiIntegralRenderer{
    
    	/**
    	 * Holds 63 entries in four groups closed by empty arrays.
    	 */
    	private static final float[][] DOUBLE_CONTOUR_OUTLINE = {
    			{0.7340206F, 0.5F},
    			{0.7340206F, 0.66288656F, 0.5216495F, 0.7195876F},
    			{0.5072165F, 0.8412371F, 0.47319588F, 0.9051547F},
    			{0.42371136F, 1.0F, 0.32371137F, 1.0F},
    			{0.2989691F, 1.0F, 0.27783507F, 0.98298967F},
    			{0.25670105F, 0.96597934F, 0.25670105F, 0.9412371F},
    			{0.25670105F, 0.92371136F, 0.2706186F, 0.90979385F},
    			{0.2845361F, 0.8958763F, 0.30206186F, 0.8958763F},
    			{0.3226804F, 0.8958763F, 0.3417526F, 0.9298969F},
    			{0.36082476F, 0.96391755F, 0.38144332F, 0.96391755F},
    			{0.43917528F, 0.96391755F, 0.44639176F, 0.7340206F},
    			{0.4061856F, 0.73917526F, 0.36701035F, 0.73917526F},
    			{0.31649485F, 0.73917526F, 0.26494846F, 0.7309278F},
    			{0.24948455F, 0.8484536F, 0.21546394F, 0.90927833F},
    			{0.1659794F, 1.0F, 0.068041235F, 1.0F},
				{0.04329897F, 1.0F, 0.02216495F, 0.98298967F}, 
				{0.00103093F, 0.96597934F, 0.00103093F, 0.9412371F}, 
				{0.00103093F, 0.92371136F, 0.014948457F, 0.90979385F}, 
				{0.028865982F, 0.8958763F, 0.046391755F, 0.8958763F}, 
				{0.06701031F, 0.8958763F, 0.08608249F, 0.9298969F},
				{0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
				{0.18453608F, 0.96391755F, 0.19072166F, 0.7134021F},
				{0.0F, 0.65360826F, 0.0F, 0.5F},
				{0.0F, 0.33402064F, 0.21958764F, 0.2783505F},
				{0.23402062F, 0.15567009F, 0.25979385F, 0.0979381F},
				{0.30515465F, 0.0F, 0.40000004F, 0.0F},
				{0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
				{0.47525775F, 0.081443295F, 0.46134022F, 0.094329864F},
				{0.4474227F, 0.10721651F, 0.4329897F, 0.10721651F},
				{0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
				{0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
				{0.2917526F, 0.04639175F, 0.2876289F, 0.26597938F},
				{0.32783505F, 0.26082474F, 0.36701035F, 0.26082474F},
				{0.4216495F, 0.26082474F, 0.47628868F, 0.2701031F},
				{0.49072164F, 0.15154639F, 0.5175258F, 0.09484537F},
				{0.5618557F, 0.0F, 0.65567017F, 0.0F},
				{0.7309278F, 0.0F, 0.7309278F, 0.065979354F},
				{0.7309278F, 0.081443295F, 0.7170103F, 0.094329864F},
				{0.7030928F, 0.10721651F, 0.6886598F, 0.10721651F},
				{0.6701031F, 0.10721651F, 0.6489691F, 0.07680413F},
				{0.6278351F, 0.04639175F, 0.60824746F, 0.04639175F},
				{0.5474227F, 0.04639175F, 0.5422681F, 0.28659794F},
				{0.7340206F, 0.34639177F, 0.7340206F, 0.5F},
				new float[0],
				{0.6804124F, 0.5F}, 
				{0.6804124F, 0.385567F, 0.5412372F, 0.3402062F}, 
				{0.53814435F, 0.4484536F, 0.5278351F, 0.66494846F}, 
				{0.6804124F, 0.61958766F, 0.6804124F, 0.5F},
				new float[0],
				{0.4701031F, 0.3226804F}, 
				{0.41958767F, 0.31443298F, 0.36701035F, 0.31443298F}, 
				{0.32577324F, 0.31443298F, 0.28659797F, 0.31958762F}, 
				{0.28350517F, 0.3670103F, 0.27938145F, 0.4628866F}, 
				{0.27835053F, 0.5350515F, 0.2701031F, 0.6783505F}, 
				{0.3175258F, 0.685567F, 0.36701035F, 0.685567F}, 
				{0.40824747F, 0.685567F, 0.4474227F, 0.6804124F}, 
				{0.45463923F, 0.46701032F, 0.4701031F, 0.3226804F},
				new float[0],
				{0.21340209F, 0.33402064F}, 
				{0.05360825F, 0.37731957F, 0.05360825F, 0.5F}, 
				{0.05360825F, 0.614433F, 0.19278353F, 0.6597938F}, 
				{0.19896908F, 0.4690722F, 0.21340209F, 0.33402064F},
				new float[0]};
    	/**
    	 * Holds 63 rules matched by index to DOUBLE_CONTOUR_OUTLINE.
    	 */
    	private static final int MORPH_RULES[] = new int[]{
    		0, 0, 3, 3, 3, 3, 3, 3, 3, 3,
    		7, 0, 0, 3, 3, 3, 3, 3, 3, 3,
    		3, 7, 0, 0, 1, 1, 1, 1, 1, 1,
    		1, 6, 0, 0, 1, 1, 1, 1, 1, 1,
    		1, 6, 0, 0, 0, 0, 0, 0, 0, 0,
    		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    		0, 0, 0};
    	protected float[][] getGlyphOutline()
    	{
    		return DOUBLE_CONTOUR_OUTLINE;
    	}

    	protected int[] getStretchRules()
    	{
    		return MORPH_RULES;
    	}
    	
    }

	/**
	 * Single contour variant, drawn once from its own outline and rules.
	 */
	public static class WmiContourIntegralRenderer extends WmiIntegralRenderer{
    
    	/**
    	 * Holds 42 entries in three groups, each ending with an empty array, with x up to about
    	 * 0.48.
    	 */
    	private static final float[][] CONTOUR_OUTLINE = {
    			{0.47835055F, 0.5F},
    			{0.47835055F, 0.5917525F, 0.41649488F, 0.6603093F},
    			{0.3546392F, 0.72886604F, 0.26391754F, 0.73814434F},
    			{0.2474227F, 0.8525773F, 0.21340209F, 0.91237116F},
    			{0.16391753F, 1.0F, 0.068041235F, 1.0F},
    			{0.04329897F, 1.0F, 0.02216495F, 0.98298967F},
    			{0.00103093F, 0.96597934F, 0.00103093F, 0.9412371F},
    			{0.00103093F, 0.92371136F, 0.014948457F, 0.90979385F},
    			{0.028865982F, 0.8958763F, 0.046391755F, 0.8958763F},
    			{0.06701031F, 0.8958763F, 0.08608249F, 0.9298969F},
    			{0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
    			{0.18350518F, 0.96391755F, 0.19072166F, 0.7340206F},
    			{0.10721649F, 0.71752584F, 0.05360825F, 0.65103096F},
				{0.0F, 0.5845361F, 0.0F, 0.5F},
				{0.0F, 0.40618557F, 0.06391753F, 0.33711338F},
				{0.12783505F, 0.26804122F, 0.22164951F, 0.26185566F},
				{0.2360825F, 0.14639172F, 0.26391754F, 0.09072163F},
				{0.30824745F, 0.0F, 0.40000004F, 0.0F},
				{0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
				{0.47525775F, 0.081443295F, 0.46134022F, 0.094329864F},
				{0.4474227F, 0.10721651F, 0.4329897F, 0.10721651F},
				{0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
				{0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
				{0.2917526F, 0.04639175F, 0.2876289F, 0.26597938F},
				{0.37113404F, 0.2824742F, 0.4247423F, 0.34896907F},
				{0.47835055F, 0.41546392F, 0.47835055F, 0.5F},
				new float[0],
				{0.4247423F, 0.5F}, 
				{0.4247423F, 0.4371134F, 0.38608247F, 0.38659796F}, 
				{0.3474227F, 0.33608246F, 0.28659797F, 0.32061857F}, 
				{0.28350517F, 0.36804125F, 0.27938145F, 0.4628866F}, 
				{0.27835053F, 0.53608245F, 0.2701031F, 0.6835052F},
				{0.33711344F, 0.672165F, 0.38092786F, 0.6201031F},
				{0.4247423F, 0.56804127F, 0.4247423F, 0.5F},
				new float[0],
				{0.214433F, 0.31649485F}, 
				{0.14536084F, 0.32474226F, 0.09948454F, 0.37731957F}, 
				{0.05360825F, 0.4298969F, 0.05360825F, 0.5F}, 
				{0.05360825F, 0.5628866F, 0.09226806F, 0.61340207F}, 
				{0.13092783F, 0.66391754F, 0.1917526F, 0.6793815F}, 
				{0.19896908F, 0.4628866F, 0.214433F, 0.31649485F},
				new float[0]};
    	/**
    	 * Holds 42 rules, one per CONTOUR_OUTLINE entry.
    	 */
    	private static final int MORPH_RULES[] = new int[]{
    		0, 0, 0, 3, 3, 3, 3, 3, 3, 3,
    		3, 7, 0, 0, 0, 0, 1, 1, 1, 1,
    		1, 1, 1, 6, 0, 0, 0, 0, 0, 0,
    		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    		0, 0};
    	protected float[][] getGlyphOutline()
    	{
    		return CONTOUR_OUTLINE;
    	}

    	protected int[] getStretchRules()
    	{
    		return MORPH_RULES;
    	}
    	
    }

    
	/**
	 * One stateless provider shared by every view that this class and its subclasses lay out.
	 * layoutView installs it whenever it rebuilds a glyph.
	 */
	private static final WmiBaselineProvider INTEGRAL_BASELINE_SOURCE = new WmiIntegralBaselineProvider();

	// Height limits, in multiples of the font size.
	private static final int MIN_SCALE = 2;
	/**
	 * For a 12-point font these limits give integral heights from 24 to 96. computeIntegralHeight
	 * applies them after rounding the font size.
	 */
	private static final int MAX_SCALE = 8;

	// Outline of the integral sign, in unit coordinates.
	private static final float[][] OUTLINE = {
		{0.4742268F, 0.065979354F},
		{0.4742268F, 0.080412365F, 0.46030927F, 0.09381444F},
		{0.44639176F, 0.10721651F, 0.43195876F, 0.10721651F},
		{0.41340205F, 0.10721651F, 0.39175257F, 0.07680413F},
		{0.37010312F, 0.04639175F, 0.3515464F, 0.04639175F},
		{0.32577318F, 0.04639175F, 0.30721653F, 0.09587631F},
		{0.2958763F, 0.12886599F, 0.29175258F, 0.16804123F},
		{0.2886598F, 0.19381444F, 0.28556702F, 0.3072165F},
		{0.28247425F, 0.35876286F, 0.27835053F, 0.4628866F},
		{0.27113402F, 0.68762887F, 0.26082474F, 0.74948454F},
		{0.23195878F, 0.9402062F, 0.14123712F, 0.98556703F},
		{0.11340207F, 1.0F, 0.067010306F, 1.0F}, 
		{0.04226804F, 1.0F, 0.02113402F, 0.98298967F},
		{0.0F, 0.96597934F, 0.0F, 0.9412371F},
		{0.0F, 0.92371136F, 0.013917526F, 0.90979385F},
		{0.027835052F, 0.8958763F, 0.045360826F, 0.8958763F},
		{0.065979384F, 0.8958763F, 0.08505155F, 0.9298969F},
		{0.10412372F, 0.96391755F, 0.12474228F, 0.96391755F},
		{0.14742269F, 0.96391755F, 0.16494846F, 0.9185567F},
		{0.17628866F, 0.88659793F, 0.1814433F, 0.8525773F},
		{0.18762888F, 0.8072165F, 0.18969072F, 0.72783506F},
		{0.19793814F, 0.4216495F, 0.22371136F, 0.23608245F},
		{0.25567013F, 0.0F, 0.39896908F, 0.0F},
		{0.4742268F, 0.0F, 0.4742268F, 0.065979354F}
	};

	// Rules for the stretchScale() call, one per outline segment. These tell
	// how the segment's points are moved when the glyph is stretched.
	private static final int MORPH_RULES[] = new int[]{
		1, 1, 1, 1, 1, 1, 1, 1, 1, 3,
		3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
		3, 1, 1, 1
	};

	/**
	 * Declares no fields of its own; all outline and rule data is static, so instances differ only
	 * by class.
	 */
	public WmiIntegralRenderer()
	{
	}

	/**
	 * Accepts every operator view and attribute value without looking at either.
	 */
	public boolean applyRenderer(WmiMathOperatorView view, int attrs)
	{
		return true;
	}

	/**
	 * A subclass that overrides this must also override getStretchRules, keeping one rule per
	 * outline entry, because morphGlyph passes both arrays to stretchScale together.
	 */
	protected float[][] getGlyphOutline()
	{
		return OUTLINE;
	}

	protected int[] getStretchRules()
	{
		return MORPH_RULES;
	}

	// Number of integral signs drawn side by side.
	public int glyphCopies()
	{
		// The base sign is drawn once, so createGlyph skips its repeating branch. Only the double
		// and triple integral variants return more.
		return 1;
	}

	/**
	 * createGlyph calls this on its private copy, so stretchScale can move points in place without
	 * touching the static outline. The rules come from getStretchRules, so each subclass is
	 * stretched by its own table.
	 */
	protected void morphGlyph(float[][] newPoints, Font f, int toHeight)
	{
		// Stretch the outline to the target height, scaled by the font size.
		stretchScale(newPoints, f.getSize2D(), toHeight, this.getStretchRules());
	}

	/**
	 * Builds a glyph for one font and target height. layoutView calls this only on a cache miss
	 * and stores the result under the same font and height.
	 */
	public RenderedGlyph createGlyph(Font f, int toHeight)
	{
		// May be a subclass's outline. Only its entry lengths and values are read here, and it is
		// never written.
		float[][] origOutline = getGlyphOutline();

		// Work on a copy so the shared outline is never altered.
		float[][] newPoints = new float[origOutline.length][];
		// Copies row by row because cloning only the outer array would still share the inner float
		// arrays with the static outline, which stretching and shifting would then alter.
		for (int i = 0; i < origOutline.length; i++)
		{
			newPoints[i] = new float[origOutline[i].length];
			System.arraycopy(origOutline[i], 0, newPoints[i], 0, origOutline[i].length);
		}

		// Stretching happens before any repetition, so every copy of a multiple integral has the
		// same stretched shape.
		morphGlyph(newPoints, f, toHeight);

		// Built before the copies are made, so its bounds measure a single stretched sign.
		RenderedGlyph fullyMorphed = new RenderedGlyph(newPoints);

		int copies = glyphCopies();
		// Any count other than one takes this branch; in this class that means the 2 or 3 returned
		// by the double and triple integral classes.
		if (copies != 1)
		{
			// Repeat the single integral the necessary number of times, placing
			// the copies next to each other. Since the glyph has been realized,
			// its bounds give the width of one copy.
			float xmove = (float) fullyMorphed.getBounds().getWidth();
			float[][] outline = new float[copies * newPoints.length][];
			// k is the write index running across all copies, while j restarts at zero for each
			// copy. origOutline and newPoints have the same length, so j always indexes both.
			for (int ig = 0, k = 0; ig < copies; ig++)
			{
				for (int j = 0; j < origOutline.length; j++, k++)
				{
					// shape is the working row in newPoints, which keeps moving right. After copy
					// ig is written, its points shift by xmove, so copies land at offsets 0, w and
					// 2w for three signs of width w.
					float[] shape = newPoints[j];
					outline[k] = new float[shape.length];
					System.arraycopy(shape, 0, outline[k], 0, shape.length);
					// Shift the working points right by one glyph width for the next copy.
					for (int m = 0; m < shape.length; m += 2)
					{
						// Only even indices are x values, so y values stay untouched. Empty
						// entries have no elements and pass through the loop unchanged.
						shape[m] += xmove;
					}
				}
			}
			// Replaces the single-sign glyph. After the loop, newPoints has been shifted by copies
			// times xmove and is no longer used.
			fullyMorphed = new RenderedGlyph(outline);
		}

		return fullyMorphed;
	}

	/**
	 * Re-lays out the operator only when it has a font and only when needed: on a full layout (attrs == 0) or when the
	 * computed height differs from the current one.
	 */
	public void layoutView(WmiMathOperatorView view, int attrs)
			throws WmiNoReadAccessException
	{
		// Stays -1 only when the view has no font, and in that case the rebuild below is skipped,
		// so -1 is never used as a height.
		int changedHeight = -1;
		// A zero attrs value forces the rebuild even when the height is unchanged. The glyph then
		// normally comes straight from the cache.
		boolean changed = attrs == 0;
		Font integralFont = view.getFont();
		if (integralFont != null)
		{
			int existingHeight = view.getHeight();
			// Example: with a 12-point font, a current height of 24 and a tallest neighbour of 40,
			// changedHeight is 40, so changed becomes true and the view is resized.
			changedHeight = computeIntegralHeight(integralFont, view);
			if (changedHeight != existingHeight)
			{
				changed = true;
			}
		}
		// With a non-zero attrs value and an unchanged height, nothing below runs, so the view
		// keeps its previous width and baseline provider.
		if (changed && integralFont != null)
		{
			WmiGlyphRenderer.RenderedGlyph newGlyph;
			// getFont comes from the superclass. This font, not the view's own font, sizes the
			// glyph and keys the cache.
			Font realFont = getFont(view);

			// With stretching disabled, the view gets a fixed height of twice the font size (24
			// for a 12-point font), yet the glyph below is still fetched and built at
			// changedHeight.
			if (!WmiMathOperatorModel.disableStretchyOps)
			{
				view.setHeight(changedHeight);
			}
			else
			{
				view.setHeight(Math.round(integralFont.getSize2D() * 2f));
			}

			// cache is shared through the superclass. Holding its lock across lookup, creation and
			// store makes the three a single step for any other code that locks the same cache.
			synchronized (cache)
			{
				newGlyph = cache.getGlyph(realFont, changedHeight);
				if (newGlyph == null)
				{
					newGlyph = createGlyph(realFont, changedHeight);
					// Stored under the same font and height used for the lookup, so later layouts
					// of any operator with this renderer, font and height reuse it.
					cache.setGlyph(realFont, changedHeight, newGlyph);
				}
				if (newGlyph != null)
				{
					// Width is the stretched glyph's bounds rounded to whole pixels. It therefore
					// grows with the copy count and with wider outlines such as the contour
					// variants.
					view.setWidth((int) Math.round(newGlyph.getBounds().getWidth()));
				}
			}
			// Set on every rebuild, replacing whatever provider the view had before.
			view.setBaselineProvider(INTEGRAL_BASELINE_SOURCE);
		}
	}

	// compute the height that the integral needs to be to look correct
	private int computeIntegralHeight(Font integralFont, WmiMathOperatorView view)
			throws WmiNoReadAccessException
	{
		// Stays zero when no enclosing math row is found, which the clamp below then raises to
		// MIN_SCALE times the font size.
		int pixelHeight = 0;

		// Since rows may contain other rows, we need to travel up the tree until
		// the parent model view is a math row:
		WmiModel parentModel = view.getModel();
		WmiView parentView = view;
		// Starts from the operator's own model and moves up one view at a time. The loop ends at a
		// view whose model is tagged MATH_ROW, or when a null parent view yields a null model.
		while (parentModel != null && parentModel.getTag() != WmiModelTag.MATH_ROW)
		{
			parentView = parentView.getParentView();
			parentModel = parentView != null ? parentView.getModel() : null;
		}
		// Without an enclosing math row the height falls back to the minimum below.
		if (parentModel != null)
		{
			// Passes the integral's own view along so measuring can leave it out and never size
			// the integral from its own current height.
			pixelHeight = computeViewHeight(parentView, view);
		}

		// Clamp between MIN_SCALE and MAX_SCALE times the font size.
		int fontHeight = Math.round(integralFont.getSize2D());
		int minScale = MIN_SCALE * fontHeight;
		int maxScale = MAX_SCALE * fontHeight;
		// Example with a 12-point font: a measured height of 10 becomes 24, 150 becomes 96, and 50
		// is kept unchanged.
		if (pixelHeight < minScale)
		{
			pixelHeight = minScale;
		}
		else if (pixelHeight > maxScale)
		{
			pixelHeight = maxScale;
		}

		return(pixelHeight);
	}

	/**
	 * Returns the height a view contributes. Rows give their tallest eligible child, other views
	 * give their own height, and a view whose first-child chain ends at the integral being laid
	 * out gives zero.
	 */
	private int computeViewHeight(WmiView inView, WmiMathOperatorView integralView)
			throws WmiNoReadAccessException
	{
		int viewHeight = 0;
		if (inView instanceof WmiInlineView)
		{
			// Rows: iterate over all children at the current row level,
			// including nested subcomposites.
			viewHeight = computeRowHeight((WmiInlineView) inView, integralView);
		}
		else if (!containsTargetIntegral(inView, integralView))
		{
			// Any view reaching here that is not a row is expected to be a WmiPositionedView,
			// since the cast accepts nothing else.
			viewHeight = ((WmiPositionedView) inView).getHeight();
		}
		return(viewHeight);
	}

	/**
	 * Takes the maximum over the row's direct children, recursing through computeViewHeight into
	 * nested rows. An empty row, or one holding only skipped children, gives zero.
	 */
	private int computeRowHeight(WmiInlineView rowView, WmiMathOperatorView integralMathView)
			throws WmiNoReadAccessException
	{
		int inSize = 0;
		WmiCompositeView relView = rowView;
		// Read once before the loop, so the child count is assumed not to change while the row is
		// measured.
		int nChildren = relView.getChildCount();
		for (int i = 0; i < nChildren; i++)
		{
			WmiView workView = relView.getChild(i);
			// Skips children whose leftmost leaf is an operator drawn by this same renderer, so
			// neighbouring integrals of one kind do not grow each other. Example: children
			// integral, fraction of height 40 and symbol of height 14 give 40.
			if (!containsIntegral(workView))
			{
				int viewHeight = computeViewHeight(workView, integralMathView);
				if (viewHeight > inSize)
				{
					inSize = viewHeight;
				}
			}
		}
		return(inSize);
	}

	// Walk down the first children to the leaf view and check whether it is an
	// operator drawn by this renderer.
	private boolean containsIntegral(WmiView modelView)
			throws WmiNoReadAccessException
	{
		boolean contains = false;

		// Follows only the first-child chain. A child such as a product whose first leaf is a
		// number is measured even if it contains an integral further right.
		while (modelView instanceof WmiCompositeView)
		{
			WmiCompositeView compositeView = (WmiCompositeView) modelView;
			if (compositeView.getChildCount() > 0)
			{
				modelView = compositeView.getChild(0);
			}
			else
			{
				// An empty composite ends the walk at itself, and it then counts only if it is
				// itself an operator view.
				break;
			}
		}
		if (modelView instanceof WmiMathOperatorView)
		{
			WmiMathOperatorView opView = (WmiMathOperatorView) modelView;
			// Requires the renderer looked up from the operator's text to be this very instance.
			// An operator handled by a renderer of another class, such as a contour integral
			// beside a plain integral, never matches.
			if (WmiMathOperatorView.getRenderer(opView.getText()) == this)
			{
				contains = true;
			}
		}

		return(contains);
	}

	/**
	 * Uses the same first-child walk as containsIntegral, but matches the exact view object being
	 * laid out rather than any operator of the same kind.
	 */
	private boolean containsTargetIntegral(WmiView inView, WmiMathOperatorView integralView)
	{
		boolean contains = false;
		while (inView instanceof WmiCompositeView)
		{
			WmiCompositeView compositeView = (WmiCompositeView) inView;
			if (compositeView.getChildCount() > 0)
			{
				inView = compositeView.getChild(0);
			}
			else
			{
				break;
			}
		}
		// Compares references, so only the integral view passed down from layoutView qualifies,
		// not an equal or similar view.
		if (inView == integralView)
		{
			contains = true;
		}
		return contains;
	}

	/**
	 * Answers true for every view, whatever its text or attributes.
	 */
	public boolean forcePreKernAdjustment(WmiMathOperatorView view)
	{
		return true;
	}

	/**
	 * Places an integral's baseline at half the view height plus a third of the value read from
	 * the operator's font metrics, so it depends on the height that layoutView set.
	 */
	private static class WmiIntegralBaselineProvider implements WmiBaselineProvider
	{

		/**
		 * Both divisors are used with integer division, so each part is truncated separately.
		 */
		private static final int STRETCH_BASELINE_DIVISOR = 2;
		private static final int ASCENT_BASELINE_ADJUST_DIVISOR = 3;

		public int calculateBaseline(WmiMathOperatorView view)
		{
			// Computed before the try, so a failed read still leaves a half-height baseline.
			// Example: a view height of 49 gives 24.
			int baseline = view.getHeight() / STRETCH_BASELINE_DIVISOR;
			try
			{
				WmiModel model = view.getModel();
				// Expects the operator's model to be a WmiTextModel whose read attributes are a
				// WmiFontAttributeSet; the casts accept nothing else.
				WmiFontAttributeSet attrs = (WmiFontAttributeSet) ((WmiTextModel) model).getAttributesForRead();
				boolean printView = view.getDocumentView().isPrintView();
				// Resolves the font from the model's own attributes at the view's zoom factor and
				// print mode, independent of the font the renderer used for the glyph.
				int ascent = WmiFontResolver.getFontMetrics(WmiFontResolver.getFont(attrs, view.getZoomFactor(), printView))
						.getFontProperty(3, printView);
				// Example: a height of 49 and a metric value of 13 give 24 + 4 = 28.
				baseline += ascent / ASCENT_BASELINE_ADJUST_DIVISOR;
			}
			catch (WmiNoReadAccessException e)
			{
				// Logs the exception and returns the half-height baseline instead of propagating
				// the failure to the caller.
				WmiErrorLog.log(e);
			}
			return(baseline);
		}
	}
}
