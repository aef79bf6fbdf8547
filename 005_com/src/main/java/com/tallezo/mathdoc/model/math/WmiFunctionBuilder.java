/*
 * Turns a function-call dag, whose child 0 is the name and child 1 the arguments, into a math
 * model, and turns that model back into a dag. createModel finds a name string and looks it up in
 * a static table of special-function builders. It then tries, in order, a special builder, the
 * neutral-operator builder for two-argument names starting with "&", and finally
 * createGenericFunctionModel. The generic path lays out the name, the apply-function operator and
 * the bracketed arguments as three children and sets this builder as their semantics, so toDag
 * later reads children 0 and 2 to rebuild the call. In an inline-plot context, plot-function names
 * become a thumbnail plot instead.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.specialfunction.WmiAbsBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiCentralGlyphBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiCompositionBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiConjugateBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiDiffBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiEvalBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiExpBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiFactorialBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiFloatFunctionBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiFunctionSeriesBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiInfixNotationBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiIntegralBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiLimitBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiLowerCaseBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiModpBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiNeutralOpBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiPiecewiseBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiPlusMinusBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiRtableBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiTableBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiTopLevelLocalBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiTypesettingBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiUnitBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiVectorBuilder;
import com.tallezo.mathdoc.model.math.specialfunction.WmiVectorDerivativesBuilder;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WmiFunctionBuilder implements WmiMathModelBuilder, WmiMathSemantics {

	// Width and height of inline plots
	protected static final int INLINE_PLOT_DIM = 150;

	/**
	 * Operator token text placed between the function name and its bracketed arguments in the
	 * generic layout.
	 */
	public static final String APPLY_FUNCTION = "&ApplyFunction;";

	/**
	 * Child positions in the incoming function dag: first the name or member expression, then the
	 * argument sequence.
	 */
	protected static final int NAME_INDEX = 0;
	protected static final int ARGUMENT_INDEX = 1;

	/**
	 * A name starting with this prefix and called with exactly two arguments is shown infix by the
	 * neutral-operator builder, with its operands taken from the two positions below.
	 */
	protected static final String NEUTRAL_OP_START = "&";
	protected static final int NUMBER_NEUTRAL_OP_ARGS = 2;
	protected static final int NEUTRAL_OP_LEFT_ARG = 0;
	protected static final int NEUTRAL_OP_RIGHT_ARG = 1;

	/**
	 * Lookup table from function name to builder, filled in the static block below. Keys are
	 * case-sensitive, so "diff" and "Diff" map to separately built builders, and the capitalized
	 * ones are built with a true flag. A name not found here falls through to the neutral-operator
	 * path or the generic path.
	 */
	private static Map<String, WmiSpecialFunctionBuilder> specialFunctionMap = new HashMap<String, WmiSpecialFunctionBuilder>();
	static {
		specialFunctionMap.put("abs", new WmiAbsBuilder());
		specialFunctionMap.put("conjugate", new WmiConjugateBuilder());
		specialFunctionMap.put("diff", new WmiDiffBuilder());
		specialFunctionMap.put("Diff", new WmiDiffBuilder(true));
		specialFunctionMap.put("exp", new WmiExpBuilder());
		specialFunctionMap.put("factorial", new WmiFactorialBuilder());
		specialFunctionMap.put("Float", new WmiFloatFunctionBuilder());
		specialFunctionMap.put("int", new WmiIntegralBuilder());
		specialFunctionMap.put("Int", new WmiIntegralBuilder(true));
		specialFunctionMap.put("matrix", new WmiTableBuilder());
		specialFunctionMap.put("MATRIX", new WmiTableBuilder());
		specialFunctionMap.put("VECTOR", new WmiTableBuilder());
		specialFunctionMap.put("vector", new WmiTableBuilder());
		specialFunctionMap.put("product", new WmiCentralGlyphBuilder.ProductBuilder());
		specialFunctionMap.put("Product", new WmiCentralGlyphBuilder.ProductBuilder(true));
		specialFunctionMap.put("sqrt", new WmiPowerBuilder());
		specialFunctionMap.put("surd", new WmiPowerBuilder());
		specialFunctionMap.put("sum", new WmiCentralGlyphBuilder.SumBuilder());
		specialFunctionMap.put("Sum", new WmiCentralGlyphBuilder.SumBuilder(true));
		specialFunctionMap.put("RTABLE", new WmiRtableBuilder());
		specialFunctionMap.put("TABLE", new WmiLowerCaseBuilder());
		specialFunctionMap.put("<,>", new WmiVectorBuilder());
		specialFunctionMap.put("<|>", new WmiVectorBuilder());
		specialFunctionMap.put("`<,>`", new WmiVectorBuilder());
		specialFunctionMap.put("`<|>`", new WmiVectorBuilder());
		specialFunctionMap.put("Curl", new WmiVectorDerivativesBuilder("\u00D7"));
		specialFunctionMap.put("Gradient", new WmiVectorDerivativesBuilder(" "));
		specialFunctionMap.put("Divergence", new WmiVectorDerivativesBuilder("\u00B7"));
		specialFunctionMap.put("eval", new WmiEvalBuilder());
		specialFunctionMap.put("Eval", new WmiEvalBuilder(true));


		// Infix-notation entries take a display symbol and then numeric settings. The symbol can
		// differ from the key: "in" is shown as the element-of sign and "union" as the union sign.
		specialFunctionMap.put("$", new WmiInfixNotationBuilder("$", 14, 2, 2, false, 1));
		specialFunctionMap.put("@", new WmiInfixNotationBuilder("@", 4, 2, Integer.MAX_VALUE, false, 1));
		specialFunctionMap.put("\u00B7", new WmiInfixNotationBuilder("\u00B7", 4, 2, Integer.MAX_VALUE, true, 1));
		specialFunctionMap.put("mod", new WmiInfixNotationBuilder("mod", 9, 2, 2, true, 1));
		specialFunctionMap.put("in", new WmiInfixNotationBuilder("\u2208", 14, 2, 2, true, 1));
		specialFunctionMap.put("intersect", new WmiInfixNotationBuilder("\u2229", 4, 2, 2, true, 1));
		specialFunctionMap.put("union", new WmiInfixNotationBuilder("\u222A", 8, 2, 2, true, 1));
		// This key starts with "&", so when its builder is not used, a two-argument call can still
		// reach the neutral-operator path in createModel.
		specialFunctionMap.put("&+-", new WmiPlusMinusBuilder("\u00B1", 8, 2, 2, true, 1));
		specialFunctionMap.put("subset", new WmiInfixNotationBuilder("\u2286", 10, 2, 2, false, 1));
		specialFunctionMap.put("minus", new WmiInfixNotationBuilder("\u2216", 8, 2, Integer.MAX_VALUE, false, 1));
		specialFunctionMap.put("assuming", new WmiInfixNotationBuilder("assuming", 23, 2, 2, true, 0, true));
		specialFunctionMap.put("limit", new WmiLimitBuilder());
		specialFunctionMap.put("Limit", new WmiLimitBuilder(true));
		specialFunctionMap.put("_local", new WmiTopLevelLocalBuilder());
		specialFunctionMap.put("PIECEWISE", new WmiPiecewiseBuilder());
		specialFunctionMap.put("@@", new WmiCompositionBuilder());
		specialFunctionMap.put("Unit", new WmiUnitBuilder());
		specialFunctionMap.put("_SERIES", new WmiFunctionSeriesBuilder());

		specialFunctionMap.put("modp1", new WmiModpBuilder());
		specialFunctionMap.put("modp2", new WmiModpBuilder());

		// mathml
		WmiTypesettingBuilder typesettingBuilder = new WmiTypesettingBuilder();
		// A single shared instance is registered for every Typesetting key. It receives the
		// matched key as the name argument of createSpecialFunctionModel.
		specialFunctionMap.put("Typesetting:-math", typesettingBuilder);

		specialFunctionMap.put("Typesetting:-maligngroup", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-malignmark", typesettingBuilder);

		specialFunctionMap.put("Typesetting:-mambiguous", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-menclose", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-merror", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mfail", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mfenced", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mfrac", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mglyph", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mi", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mlabeledtr", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mscripts", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mmultiscripts", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mn", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mo", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mover", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mpadded", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mparsed", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mphantom", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mprescripts", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mprintslash", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mroot", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mrow", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-msemantics", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mspace", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-msqrt", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mstyle", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-ms", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-msub", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-msubsup", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-msup", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mtable", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mtd", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mtext", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mtr", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-munder", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-munderover", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-none", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-unknown", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-maction", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mverbatim", typesettingBuilder);
		specialFunctionMap.put("Typesetting:-mcomplete", typesettingBuilder);
	}

	private WmiNeutralOpBuilder neutralOpBuilder = new WmiNeutralOpBuilder();
	/**
	 * Names whose calls, in an inline-plot context, are drawn as a plot model rather than as a
	 * function application.
	 */
	private static Set<String> plotFunctionSet = new HashSet<String>();
	static {
		plotFunctionSet.add("PLOT");
		plotFunctionSet.add("PLOT3D");
		plotFunctionSet.add("INTERFACE_PLOT");
		plotFunctionSet.add("INTERFACE_PLOT3D");
	}

	/**
	 * Operator names that are wrapped in backquotes when used in a function's name position, so
	 * "+" becomes "`+`".
	 */
	private static final String[] functionsNeedingQuotes = {
		"-",
		"+",
		"/",
		"*",
		"^",
	};

	/**
	 * Returns the model from the first route that gives a non-null result. The generic layout is
	 * the last route and always creates a new model, so a normal return is never null.
	 */
	public WmiMathModel createModel(Dag dag, WmiMathDocumentModel model, WmiMathContext context)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathModel result = null;
		Dag nameDag = dag.getChild(NAME_INDEX);
		Dag argumentDag = dag.getChild(ARGUMENT_INDEX);
		String name = null;
		// A name dag supplies its text directly, while a member dag is printed to text and used as
		// the lookup key. Any other kind of dag leaves name null, which matches no table entry and
		// skips the neutral-operator check.
		if(DagUtil.isName(nameDag)){
			if (nameDag != null){
				name = nameDag.getData();
			}
		}
		else if(DagUtil.isMember(nameDag))
		{
			name = DagBuilder.lPrint(nameDag);
		}

		WmiSpecialFunctionBuilder builder = WmiFunctionBuilder.specialFunctionMap.get(name);
		// if the builder is for a special function and we are not supposed to be typeseting
		// these special cases, throw out the returned builder
		if (builder != null && !context.typesetSpecialFunctions()) {
			// table, infix notation, vector and typesetting builders are still used;
			// otherwise, set the builder to null
			if (!(builder instanceof WmiTableBuilder) && !(builder instanceof WmiInfixNotationBuilder)&& !(builder instanceof
					WmiVectorBuilder) && !(builder instanceof WmiTypesettingBuilder)){
				builder = null;
			}
		}

		// A builder that was kept can still turn the dag down through shouldBeUsed. Example: name
		// "&x" with two arguments and no table entry gives useSpecial false, so the
		// neutral-operator builder draws " &x " between the two operands; with three arguments the
		// call goes to the generic layout.
		boolean useSpecial = builder != null && builder.shouldBeUsed(dag, context);
		if (!useSpecial && name != null && name.startsWith(NEUTRAL_OP_START)
				&& argumentDag.getLength() == NUMBER_NEUTRAL_OP_ARGS)
		{
			result = this.neutralOpBuilder.createModel(dag, argumentDag.getChild(NEUTRAL_OP_LEFT_ARG),
					argumentDag.getChild(NEUTRAL_OP_RIGHT_ARG), " " + name + " ", model,context);
		}
		if (useSpecial)
		{
			// If the builder fails to initialize, the error is logged and result stays null, so
			// the call falls back to the generic layout instead of throwing.
			try {
				result = builder.createSpecialFunctionModel(model, name, argumentDag, context);
			} catch (WmiInvalidModelInitializationException e) {
				WmiErrorLog.log(e);
			}

		}
		if (result == null){
			result = this.createGenericFunctionModel(model, name, nameDag, argumentDag, context);
		}
		return result;
	}

	/**
	 * Exact, case-sensitive match against functionsNeedingQuotes; a null name never matches.
	 */
	private boolean requiresQuotes(String name)
	{
		boolean found = false;
		if (name != null)
		{
			for(int i=0; i < WmiFunctionBuilder.functionsNeedingQuotes.length && !found; i++ )
			{
				if (name.equals(WmiFunctionBuilder.functionsNeedingQuotes[i]))
				{
					found = true;
				}
			}
		}
		return found;
	}

	/**
	 * Builds the inline model for a call that no earlier route handled. name may be null, in which
	 * case no quoting or plot handling takes place.
	 */
	public WmiMathModel createGenericFunctionModel(WmiMathDocumentModel model, String name, Dag functionDag, Dag argumentDag,
			WmiMathContext context)
			throws WmiNoReadAccessException, WmiNoWriteAccessException
	{

		WmiMathModel result = new WmiInlineMathModel(model);
		WmiAbstractArrayCompositeModel composite = (WmiAbstractArrayCompositeModel)result;
		// Need to quote operators when used as functions
		if (functionDag.getType() == 8) {
			// Example: for name "+" on a type-8 dag, name becomes "`+`" and a new dag of the same
			// type holding that text replaces functionDag. Both the name model and the plot check
			// below then see the quoted form.
			if (requiresQuotes(name)){
				name = "`"+name+"`";
				functionDag = Dag.createDag(8, null, name, false);
			}
		}

		// Building a function name
		boolean buildingFunctionName = context.isBuildingFunctionName();
		context.setBuildingFunctionName(true);
		WmiMathModel functionModel = WmiMathFactory.createMath(model, functionDag, context);
		context.setBuildingFunctionName(buildingFunctionName);

		// Names whose precedence is 4 or higher are wrapped by addBrackets before being placed in
		// front of the arguments.
		if (DagBuilder.getPrecedence(functionDag) >= 4) {
			functionModel = WmiMathFactory.addBrackets(functionModel, context);
		}

		// In this branch, PLOT and INTERFACE_PLOT pass true as createPlot's second argument, while
		// the 3D names pass false. The result holds only the plot, sized INLINE_PLOT_DIM by
		// INLINE_PLOT_DIM and marked as a thumbnail, and its semantics is not set. If createPlot
		// returns null or throws, the result stays an empty inline model.
		if (context.isInlinePlot() && plotFunctionSet.contains(name))
		{
			ArrayList errors = new ArrayList();
			try {
				WmiModel plotModel = WmiGroupKernelAdapter.createPlot(argumentDag, !name.endsWith("PLOT3D"), null, null, model, errors);
				if (plotModel != null)
				{
					plotModel.addAttribute(PlotAttributeSet.WIDTH_KEY, WmiFunctionBuilder.INLINE_PLOT_DIM);
					plotModel.addAttribute(PlotAttributeSet.HEIGHT_KEY, WmiFunctionBuilder.INLINE_PLOT_DIM);
					plotModel.addAttribute(PlotAttributeSet.THUMBNAIL_KEY, true);
					composite.appendChild(plotModel);
				}
			} catch (PlotException e) {
				WmiErrorLog.log(e);
			}
		}
		else{
			// Truly a function: name, apply operator and bracketed arguments
			WmiMathModel argsModel = WmiMathFactory.addBrackets(WmiMathFactory.createMath(model, argumentDag, context), context);
			// The argument model gets its own argument-collection semantics, separate from the
			// semantics set on the whole result below.
			argsModel.setSemantics(new WmiCollectionBuilder.WmiArgsModelBuilder());
			WmiMathTokenModel applyToken = WmiMathFactory.createMathOperatorToken(model, APPLY_FUNCTION, context);
			// The child order is fixed: name at 0, apply operator at 1, arguments at 2. toDag
			// reads positions 0 and 2, so changing this order breaks the round trip.
			composite.appendChild(functionModel);
			composite.appendChild(applyToken);
			composite.appendChild(argsModel);
			// Only this branch sets the semantics, so only the three-child layout is paired with
			// toDag.
			result.setSemantics(this);
		}
		return result;
	}


	/**
	 * Child 0 is converted as the name and child 2 as the arguments; the operator token at child 1
	 * is skipped. A missing child leaves its slot null, fillNullDags is applied to the two-slot
	 * array, and the array is wrapped as a type-18 dag with no data.
	 */
	public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
		WmiMathModel functionModel = (WmiMathModel)((WmiCompositeModel)model).getChild(0);
		WmiMathModel argsModel = (WmiMathModel)((WmiCompositeModel)model).getChild(2);
		Dag functionDag = null;
		if (functionModel != null) {
			functionDag = functionModel.toDag();
		}
		Dag argsDag = null;
		if (argsModel != null) {
			argsDag = argsModel.toDag();
		}

		Dag [] array = new Dag[2];
		array[0] = functionDag;
		array[1] = argsDag;

		WmiSemanticDagUtil.fillNullDags(array);
		return Dag.createDag(18, array, null, false);
	}
}
