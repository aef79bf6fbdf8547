/*
 * Turns Dag expression trees into document math models by looking up an ExpressionBuilder in a
 * 60-slot table indexed by Dag type. Loading the class fills the table, also collects the builders
 * that implement DagRenderable, and registers the symbolic constant names. render marks shared
 * sub-expressions, calls renderInternal, and then wraps the result for assumptions and labels.
 * renderInternal may swap in an identifier renderer when a label override applies, and falls back
 * to a placeholder builder. applyContext passes a DagRenderContext to the collected builders and
 * sets the static labelling flag and width that isLabelling and getLabelWidth report.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.dag.HfloatDagFactory;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class DagMathBuilder {

    /** DagProvider that returns the Dag of the second child of a composite model. */
	public static DagProvider dagFactory = new DagProvider() {
		public Dag toDag(MathModel obj) throws NoReadAccessException {
			// Throws ClassCastException unless obj is a CompositeModel and its child at index 1 is
			// a MathModel. A missing child at index 1 gives null instead of a Dag.
			MathModel child = (MathModel) ((CompositeModel) obj).getChild(1);
			return child != null ? child.toDag() : null;
		}
	};

    /**
     * Used by renderInternal whenever no table renderer applies or the chosen one returns null.
     */
    private static ExpressionBuilder defaultRenderer = new PlaceholderRenderer();
    /**
     * Holds, in registration order, each registered builder that implements DagRenderable, so that
     * applyContext can pass the render context to each of them.
     */
    private static ArrayList contextRenderers = new ArrayList();
    /**
     * Filled by setupSymbolicConstants and read by classifyName.
     */
    private static Set symbolicConstantNames = new HashSet();

    /**
     * Both fields are static state written by applyContext. Labelling is off and the width is 20
     * until a context turns labelling on.
     */
    private static boolean labellingEnabled = false;
    private static int labelWidth = 20;

    // Renderers indexed by Dag type.
    private static ExpressionBuilder[] renderers = null;

    /**
     * Registers the default renderers.
     */
    static {
        // Sixty slots cover Dag types 0 to 59. Slots that are never registered stay null.
        renderers = new ExpressionBuilder[60];
        registerDefaultRenderers();
    }


    private static ExpressionBuilder getRenderer(int type) {
        // The table is rebuilt here only if it is null. Any exception during registration is
        // printed and not rethrown.
        if (renderers == null) {
            renderers = new ExpressionBuilder[60];

            try {
                registerDefaultRenderers();
            } catch (Exception cfe) {
                cfe.printStackTrace();
            }
        }

        // A type outside 0 to 59 would throw ArrayIndexOutOfBoundsException; renderInternal only
        // passes types 1 to 59.
        return renderers[type];
    }


    /**
     * Builds a math expression object from a Dag, using a context created from the named element.
     *
     * @param model   The document model object in which the expression is contained.
     * @param format  The Dag to render.
     * @param content The name of the element used to create the context.
     * @return An instance that represents the expression.
     */
    public static MathModel renderString(DocumentModel model, Dag format, String content) throws NoReadAccessException, NoWriteAccessException {
		// The rendering context is built from the document element named by content, and then the
		// full render pipeline runs.
		return render(model, format, new MathContext(model.getElement(content)));
    }

	/**
	 * Creates a model representation for the general expression represented by
	 * the specified expression Dag.
	 *
	 * @param model	   - the model that owns the rendered elements
	 * @param exprDag  - the Dag tree to render
	 * @param context  - the rendering context
	 * @return - the rendered model
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	public static MathModel render(DocumentModel model, Dag exprDag, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathModel result;

		// Mark shared sub-expressions.
		if (context.isEnabled()) {
			// Shared sub-expressions are marked on the whole tree once, before any builder runs,
			// and only when the context is enabled.
			SharedDagFinder.markShared(exprDag, context);
		}

		result = renderInternal(model, exprDag, context);

		// Apply any necessary post processing at main expression level.
		if (context.hasAssumptions()) {
			// The assumptions wrapper is applied first and the labels wrapper last. With both
			// present, the result is DecoratedEntity(labels, DecoratedEntity(assumptions, expr)).
			result = new DecoratedEntity(model, context.buildAssumptionsNote(model), result, context);
		}
		if (context.hasLabels()) {
			result = new DecoratedEntity(model, context.buildLabelBindings(model), result, context);
		}

		return result;
    }

	/**
	 * Creates the expression for the supplied Dag using the renderer registered for its type.
	 *
	 * @param model
	 * @param exprDag
	 * @param context
	 * @return
	 */
	public static MathModel renderInternal(DocumentModel model, Dag exprDag, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        MathModel result = null;
        ExpressionBuilder creator = null;
        int type = exprDag.getType();

		// The in-symbol flag is raised for type-3 Dags for the length of this call and lowered
		// again before returning.
		if (type == 3) {
			context.setInSymbol(true);
		}

		// Types 0 and below, and 60 and above, skip the table and go straight to the default
		// renderer.
		if (type > 0 && type < 60) {
			creator = getRenderer(type);

			// The identifier override applies only with a non-empty label and type 5 or below.
			// Types 1 and 2 also need an enclosed, not-yet-named context, and type 3 needs a
			// symbolic context. Types 4 and 5 always qualify, so a type-4 Dag labelled "L" uses
			// the identifier renderer instead of NumericRenderer.
			if (context.isLabelOverride()
				&& context.getLabel() != null
				&& context.getLabel().length() > 0
				&& type <= 5) {
				if ((type <= 2 && context.isEnclosed() && !context.isAlreadyNamed())
					|| (type == 3 && context.isSymbolic())
					|| type == 4
					|| type == 5) {
					creator = new IdentifierEntity.DefaultRenderer();
				}
			}

			if (creator != null) {
				result = creator.build(exprDag, model, context);
			}
		}

		// This covers unregistered types, out-of-range types and builders that return null; the
		// result is a "?" entity.
		if (result == null) {
			result = defaultRenderer.build(exprDag, model, context);
		}

		if (type == 3) {
			context.setInSymbol(false);
		}

		return result;
    }

    /**
     * Builds an instance from a Dag without post processing, using a context created from the
     * named element.
     *
     * @param model   The document model object in which the expression is contained.
     * @param dag     The Dag to render.
     * @param content The name of the element used to create the context.
     * @return An instance that represents the expression.
     */
    public static MathModel renderDagString(DocumentModel model, Dag dag, String content)
			throws NoReadAccessException, NoWriteAccessException {
        // Unlike renderString, this does not mark shared sub-expressions and adds no assumption or
        // label wrapper.
        return renderInternal(model, dag, new MathContext(model.getElement(content)));
    }


	public static NamedEntity createSymbolEntity(DocumentModel model, String content, MathContext context) {
		// Passes ModelType.MI, so createEntity returns a MathIdentifier.
		return createEntity(model, ModelType.MI, content, context);
    }

	public static NamedEntity createIdentifierEntity(DocumentModel model, String content, MathContext context) {
        // Passes ModelType.MN, so createEntity returns an IdentifierEntity.
        return createEntity(model, ModelType.MN, content, context);
    }

	public static NamedEntity createLiteralEntity(DocumentModel model, String content, MathContext context) {
        // Passes ModelType.MTEXT, so createEntity returns a QuotedText.
        return createEntity(model, ModelType.MTEXT, content, context);
    }

	public static NamedEntity createConstantEntity(DocumentModel model, String content, MathContext context) {
        // Passes ModelType.MO, so createEntity returns a WmiMathOperatorModel.
        return createEntity(model, ModelType.MO, content, context);
    }

	public static NamedEntity createEntity(DocumentModel model, ModelType type, String content, MathContext context) {
        AnnotatedElement result = null;

		// Space names and other text both produce a QuotedText. Any type other than MTEXT, MI, MO
		// or MN returns null.
		if (type == ModelType.MTEXT) {
			if (!WmiMathEntityNameMapper.isSpaceName(content)) {
				result = new QuotedText(model, content, context);
			} else {
				result = new QuotedText(model, content, context);
			}
		} else if (type == ModelType.MI || type == ModelType.MO || type == ModelType.MN) {
			if (type == ModelType.MO) {
				// The operator model receives content twice, for both of its string arguments;
				// MathIdentifier is built the same way with a false flag.
				result = new WmiMathOperatorModel(model, content, content, context);
			} else if (type == ModelType.MI) {
				result = new MathIdentifier(model, content, content, context, false);
			} else if (type == ModelType.MN) {
				result = new IdentifierEntity(model, content, content, context);
			}
		}

			return result;
    }

    public static boolean isLabelling() {
		return labellingEnabled;
    }

    public static int getLabelWidth() {
        return labelWidth;
    }

    /**
     * Helper to wrap a model in parentheses.
     */
    public static MathModel wrapInParentheses(MathModel toWrap, MathContext context) throws NoWriteAccessException {
		// Uses "(" and ")" as the open and close delimiters.
		return wrapWithDelimiters(toWrap, "(", ")", context);
    }

    public static MathModel wrapWithDelimiters(MathModel toWrap, String open, String close, MathContext context) throws NoWriteAccessException {
        DocumentModel model = toWrap.getOwner();

        // The fence always holds exactly one element, the model being wrapped, and is owned by
        // that model's document.
        MathModel[] elements = { toWrap };

        ExpressionGroup result = null;

        try {
            result = new FencedModel(model, elements, context);

			result.setDelimiter("open", open);
			result.setDelimiter("close", close);
        } catch (InvalidModelInitException imie) {
            ExceptionDialog.report(imie);
        }

		return result;
	}

	/**
     * Updates the renderers with information from the specified Dag context.
     *
     * @param context
     */
    public static void applyContext(DagRenderContext context) {
        // Rebuilds the table the same way getRenderer does, in case it is null.
        if (renderers == null) {
            renderers = new ExpressionBuilder[60];

            try {
                registerDefaultRenderers();
            } catch (Exception cfe) {
                cfe.printStackTrace();
            }
        }

        // Update any specialized renderers.
        int len = contextRenderers.size();

        for (int i = 0; i < len; i++) {
            ((DagRenderable) contextRenderers.get(i)).render(context);
        }

        // Render context.
		int prettyPrint = context.getIntProperty("prettyprint", 3);
		labellingEnabled = context.getBooleanProperty("labelling", true)
				&& (prettyPrint == 2
				|| prettyPrint == 1);

        if (labellingEnabled) {
			// The width is only refreshed while labelling is on. A missing "labelwidth" keeps the
			// current width, 20 at first.
			labelWidth = context.getIntProperty("labelwidth", labelWidth);
        }

    }

    private static void registerRenderer(int type, ExpressionBuilder renderer) {
        // This check runs only when assertions are enabled; a null table would otherwise fail on
        // the next line.
        assert(renderers != null);

        // A later registration for the same type overwrites the table slot.
        renderers[type] = renderer;

        if (renderer instanceof DagRenderable) {
            contextRenderers.add(renderer);
        }
    }

    /**
     * Types 17, 32, 33, 54 and 56 to 59 get no renderer, so renderInternal falls back to the
     * placeholder for them. setupSymbolicConstants runs after all registrations.
     */
    private static void registerDefaultRenderers() {
        registerRenderer(1, new IdentifierEntity.DefaultRenderer() {

            // Text that starts with a minus marker gives a type-1 Dag with the whole marker
            // removed; other text gives type 2. A two-child ExpressionGroup uses the text of child
            // 1. Returns null when no text is found.
            public Dag toDag(MathModel operand) throws NoReadAccessException {
                String value = null;
                int type = 2;

                if (operand instanceof TextNode) {
					value = ((TextNode) operand).getText();

                    if (value.length() > 0 && (value.startsWith("&uminus0;")
                        || value.startsWith("&minus;") || value.startsWith(" \u2212 ")
                        || value.startsWith("\u2212"))) {
                        type = 1;
                        value = value.substring(value.startsWith("&uminus0;") ? "&uminus0;".length()
                            : value.startsWith("&minus;") ? "&minus;".length()
                            : value.startsWith(" \u2212 ") ? " \u2212 ".length() : 1);
                    }
				} else if (operand instanceof ExpressionGroup) {
					CompositeModel negExpr = (CompositeModel) operand;

                    // Only two-child groups are read, and this branch keeps type 2 for child 1's
                    // text.
                    if (negExpr.getChildCount() == 2) {
                        ModelNode expr = negExpr.getChild(1);

                        if (expr instanceof TextNode) {
							value = ((TextNode) expr).getText();
                        }
                    }
                }

				return value != null ? Dag.create(type, null, value, false) : null;
            }

			public String getSymbol(MathContext context) {
				return context.needsParentheses() ? "\u2212" : "&uminus0;";
            }
        });

        registerRenderer(2, new IdentifierEntity.DefaultRenderer() {
			public String getSymbol(MathContext context) {
                // Type 2 renders with an empty symbol.
                return "";
            }

            public Dag toDag(MathModel operand) throws NoReadAccessException {
				// The operand is cast to TextNode, so any other model throws ClassCastException
				// here.
				return Dag.create(2, null, ((TextNode) operand).getText(), false);
            }
        });

        registerRenderer(3, new IdentifierEntity.DefaultRenderer());

        registerRenderer(6, new IdentifierEntity.FunctionRenderer());

        registerRenderer(4, new IdentifierEntity.NumericRenderer());

        registerRenderer(5, new IdentifierEntity.NumericRenderer() {
            public MathModel build(Dag node, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
                MathModel result = null;
                // The Dag is turned into a double first, so the rest of the method works on
                // Double.toString output.
                double value = HfloatDagFactory.toDouble(node);

                String val = Double.toString(value);

                // Double.toString gives exactly "Infinity", "-Infinity" or "NaN" for these values,
                // and each becomes an HFloat call instead of digits.
                if (val.equals("Infinity")) {
                    result = createHFloatFunction(model, context, "infinity", false);
                } else if (val.equals("-Infinity")) {
                    result = createHFloatFunction(model, context, "infinity", true);
                } else if (val.equals("NaN")) {
                    result = createHFloatFunction(model, context, "undefined", false);
                } else {
                    String mantissa = val;
                    int exponent = 0;

                    // Check for exponent
                    int expIdx = val.indexOf('E');

                    if (expIdx >= 0) {
                        exponent = Integer.parseInt(val.substring(expIdx + 1));
                        mantissa = val.substring(0, expIdx);
                    }

                    int decimalIdx = mantissa.indexOf('.');

                    if (decimalIdx >= 0) {
                        // There is a decimal point
                        exponent -= (mantissa.length() - decimalIdx - 1);
                        mantissa = decimalIdx != 0 ? mantissa.substring(0, decimalIdx) + mantissa.substring(decimalIdx
                            + 1) : mantissa.substring(decimalIdx + 1);
                    }

                    // Type 1 marks a negative part and type 2 a non-negative one, the same as the
                    // type-1 and type-2 text Dags. For -2.5 the mantissa is "25" with type 1, and
                    // the exponent is "1" with type 1.
                    int mantissaType = 2, exponentType = 2;

                    if (mantissa.length() > 0 && mantissa.startsWith("-")) {
                        mantissaType = 1;
                        mantissa = mantissa.substring(1);
                    }

                    if (exponent < 0) {
                        exponent = -exponent;
                        exponentType = 1;
                    }

					Dag mantissaNode = Dag.create(mantissaType, null, mantissa, false);
					Dag exponentNode = Dag.create(exponentType, null, Integer.toString(exponent), false);

                    // The mantissa and exponent Dags are combined with the original node, and the
                    // result then records this renderer.
                    result = buildMantissaExponent(mantissaNode, exponentNode, node, model, context);
                    result.setRenderer(this);
                }

                return result;
            }

            private MathModel createHFloatFunction(DocumentModel model, MathContext context, String symbol, boolean negate)
					throws NoReadAccessException, NoWriteAccessException {
					// A type-8 Dag carries the name. When negate is set, it is placed in a type-16
					// Dag with DagConstants.NEGATIVE_ONE, and then wrapped as an HFloat function
					// call.
					Dag arg = Dag.create(8, null, symbol, false);

                if (negate) {
                    Dag[] expOp = { arg, DagConstants.NEGATIVE_ONE };
					arg = Dag.create(16, expOp, null, false);
                }

                Dag[] exprSeq = { arg };
				Dag hfloatFunc = FunctionDagFactory.createFunctionDag("HFloat", exprSeq);
                // The function Dag is rendered again through renderInternal, so the registered
                // renderers handle the HFloat call.
                return renderInternal(model, hfloatFunc, context);
            }

        });

		registerRenderer(8, new MathIdentifier.DagNameConverter());

		registerRenderer(7, new SelectionTextModel.SpecialRenderer());

		registerRenderer(19, new QuotedExpression());

		registerRenderer(16, new ElidedSum());

        {
			// The braces only open a block; every registration inside runs unconditionally.
			registerRenderer(14, new ProductLayout());
			registerRenderer(15, new SeriesTypesetter());
			registerRenderer(13, new FunctionCallRenderer());
			registerRenderer(10, new IndexedExpressionBuilder());

			//arithmetic operators
			registerRenderer(41, new AssignmentOperator());
			registerRenderer(35, new RangeOperator());
			registerRenderer(12, new DoubleBarOperator());
			registerRenderer(11, new TypeAssertionOperator());

			//relational operators
			registerRenderer(20, new RelationOperator() {
                protected String getSymbol(MathContext context) {
                    return "=";
                }

                public int getOperatorCode() {
					return 20;
                }
            });

			registerRenderer(21, new RelationOperator() {
                protected String getSymbol(MathContext context) {
					return context.needsParentheses() ? "<>" : "&ne;";
                }

                public int getOperatorCode() {
					return 21;
                }
            });

			registerRenderer(22, new RelationOperator() {
                protected String getSymbol(MathContext context) {
					return context.needsParentheses() ? "<=" : "&le;";
                }

                public int getOperatorCode() {
					return 22;
                }
            });

			registerRenderer(23, new RelationOperator() {
                protected String getSymbol(MathContext context) {
                    return "<";
                }

                public int getOperatorCode() {
					return 23;
                }
            });

            // The word operators "and", "or" and "xor" are always spaced.
            registerRenderer(24, new MathLayoutBase() {
                protected String getSymbol(MathContext context) {
                    return "and";
                }

                public int getOperatorCode() {
					return 24;
                }

                protected boolean isSpaced(MathContext context) {
                    return true;
                }
            });

			registerRenderer(26, new MathLayoutBase() {
                protected String getSymbol(MathContext context) {
                    return "or";
                }

                public int getOperatorCode() {
					return 26;
                }

                protected boolean isSpaced(MathContext context) {
                    return true;
                }
            });

			registerRenderer(27, new MathLayoutBase() {
                protected String getSymbol(MathContext context) {
                    return "xor";
                }

                public int getOperatorCode() {
					return 27;
                }

                protected boolean isSpaced(MathContext context) {
                    return true;
                }
            });

			// Code 28 has precedence 1, is spaced only inside a group, and shows "implies" when
			// parentheses are needed.
			registerRenderer(28, new MathLayoutBase() {
                protected String getSymbol(MathContext context) {
					return context.needsParentheses() ? "implies" : "&DoubleRightArrow;";
                }

                protected int getPrecedence() {
                    return 1;
                }

                public int getOperatorCode() {
					return 28;
                }

                protected boolean isSpaced(MathContext context) {
                    return context.isInGroup();
                }
            });

			registerRenderer(25, new NotBuilder());
			// Type 29 is not wrapped and has no delimiters; types 30 and 36 use square brackets
			// and braces.
			registerRenderer(29, new OperatorBase() {
                public boolean isWrapped() {
                    return false;
                }

                public String getOpenSymbol() {
                    return null;
                }

                public String getCloseSymbol() {
                    return null;
                }

                public int getOperatorCode() {
					return 29;
                }
            });

			registerRenderer(30, new OperatorBase() {
                public String getOpenSymbol() {
                    return "[";
                }

                public String getCloseSymbol() {
                    return "]";
                }

                public int getOperatorCode() {
					return 30;
                }
            });

			registerRenderer(36, new OperatorBase() {
                public String getOpenSymbol() {
                    return "{";
                }

                public String getCloseSymbol() {
                    return "}";
                }

                public int getOperatorCode() {
					return 36;
                }
            });

			registerRenderer(55, new IndexedAssignmentLayout());

			registerRenderer(18, new ProcedureRenderer());
			registerRenderer(34, new LayoutHelper());
			registerRenderer(46, new LayoutHelper.StatementRendererVariant());
			registerRenderer(43, new IfElseBuilder());
			registerRenderer(42, new ForLoopLayout());
			registerRenderer(49, new TryStatementBuilder());
			registerRenderer(53, new UseInEndUseBlock());
			// Each of these statement types uses a FunctionCallBuilder under a fixed keyword name.
			registerRenderer(45, new FunctionCallBuilder("save"));
			registerRenderer(44, new FunctionCallBuilder("read"));
			registerRenderer(47, new FunctionCallBuilder("stop"));
			registerRenderer(51, new FunctionCallBuilder("break"));
			registerRenderer(52, new FunctionCallBuilder("next"));
			registerRenderer(50, new FunctionCallBuilder("return"));
			registerRenderer(48, new FunctionCallBuilder("error"));
			registerRenderer(31, new ProcReferenceBuilder());

			// Types 34, 39 and 40 each get their own LayoutHelper instance.
			registerRenderer(39, new LayoutHelper());
			registerRenderer(40, new LayoutHelper());
			registerRenderer(9, new AssignmentBuilder());

			registerRenderer(38, new IndexSelectorBuilder());
			// Type 37 differs from type 38 only by the constructor argument 2.
			registerRenderer(37, new IndexSelectorBuilder(2));
		}

		setupSymbolicConstants();

    }

    /**
     * Registers the names that are classified as symbolic constants.
     */
    private static void setupSymbolicConstants() {
        // The names are stored exactly as given; classifyName does a case-sensitive HashSet
        // lookup.
        symbolicConstantNames.add("ExponentialE");
        symbolicConstantNames.add("frac12");
        symbolicConstantNames.add("frac14");
        symbolicConstantNames.add("frac34");
        symbolicConstantNames.add("ImaginaryI");
        symbolicConstantNames.add("infin");
        symbolicConstantNames.add("half");
    }

    /**
     * Classifies a name as an operator, a symbolic constant or an identifier.
     *
     * @param mappedName the name that is used to classify
     */
    public static ModelType classifyName(String mappedName) {
        // The operator test comes first, so a name that is both an operator and a symbolic
        // constant becomes MO. "ImaginaryI" gives MN unless OperatorDictionary lists it, and any
        // other name gives MI.
        ModelType type = ModelType.MI;

        if (OperatorDictionary.isOperator(mappedName)) {
            type = ModelType.MO;
        } else if (symbolicConstantNames.contains(mappedName)) {
            type = ModelType.MN;
        }

        return type;
    }

}
