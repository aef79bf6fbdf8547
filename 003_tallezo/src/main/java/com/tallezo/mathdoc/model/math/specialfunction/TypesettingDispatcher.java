/*
 * Maps typesetting element names to builders and runs them. A call reaches create, whose dispatch
 * strips the Typesetting:- prefix and looks the name up in a static table filled once at class
 * load. Unknown names fall back to a builder that yields a ? symbol. Builders recurse into nested
 * calls through buildWith, which goes back through dispatch on the same instance, so a whole tree
 * shares one dispatcher and its twoDOutput flag.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.DecoratedEntity;
import com.tallezo.mathdoc.model.math.MathBlockContainer;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathElement;
import com.tallezo.mathdoc.model.math.MathIntegralContainer;
import com.tallezo.mathdoc.model.math.MathScriptContainer;

import java.util.HashMap;

public class TypesettingDispatcher extends InertSpecialFunction {

	/**
	 * Length of the prefix that dispatch removes from incoming names.
	 */
	public static final int PREFIX_LENGTH = "Typesetting:-".length();
	/**
	 * Keys are bare element names without the prefix; since the table is static, its builder
	 * instances are shared by every dispatcher and every call.
	 */
	private static final HashMap builders = new HashMap();

	static {
		builders.put("math", new MathBuilder());
		builders.put("mfrac", new FractionBuilder());
		builders.put("mi", new IdentifierBuilder());
		builders.put("mmultiscripts", new MultiScriptsBuilder());
		builders.put("mscripts", new ScriptsBuilder());
		builders.put("mn", new NumberBuilder());
		builders.put("mo", new OperatorBuilder());
		// The anonymous builders for mover, msub, msup and munder create the same node types
		// ScriptsBuilder.create picks when only its slot 4, 1, 2 or 3 respectively is present.
		builders.put("mover", new BinaryScriptBuilder() {
			public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
					TypesettingDispatcher dispatcher)
					throws NoWriteAccessException {

				return new DecoratedEntity(document, children[0], children[1], context);
			}
		});
		builders.put("mambiguous", new AmbiguousBuilder());
		builders.put("maction", new ActionBuilder());
		builders.put("mroot", new RootBuilder());
		builders.put("mrow", new RowBuilder());
		builders.put("mspace", new SpaceBuilder());
		builders.put("msqrt", new SqrtBuilder());
		builders.put("ms", new StringElementBuilder());
		builders.put("mstyle", new StyleBuilder());
		builders.put("msub", new BinaryScriptBuilder() {
			public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
					TypesettingDispatcher dispatcher) throws NoWriteAccessException {

				return new MathBlockContainer(document, children[0], children[1], context);
			}
		});
		builders.put("msubsup", new SubSupBuilder());
		builders.put("msup", new BinaryScriptBuilder() {
			public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
					TypesettingDispatcher dispatcher)
					throws NoWriteAccessException {

				return new MathScriptContainer(document, children[0], children[1], context);
			}
		});
		builders.put("mtext", new TextBuilder());
		builders.put("merror", new ErrorBuilder());
		builders.put("munder", new BinaryScriptBuilder() {
			public ModelNode create(DocumentModel document, ModelNode[] children, String label, MathContext context,
					TypesettingDispatcher dispatcher)
					throws NoWriteAccessException {

				return new MathIntegralContainer(document, children[0], children[1], context);
			}
		});
		builders.put("mpadded", new PaddedBuilder());
		builders.put("mphantom", new PhantomBuilder());
		builders.put("munderover", new UnderOverBuilder());
		builders.put("mprescripts", new PrescriptsBuilder());
		builders.put("none", new NoneBuilder());
		builders.put("mfenced", new FencedBuilder());
		builders.put("mtable", new TableBuilder());
		builders.put("mtr", new TableRowBuilder());
		builders.put("mlabeledtr", new LabeledRowBuilder());
		builders.put("mtd", new TableCellBuilder());
		builders.put("mprintslash", new PrintSlashBuilder());
		builders.put("mparsed", new ParsedBuilder());
		builders.put("mverbatim", new VerbatimBuilder());
	}

	/**
	 * Used for any name missing from the table after the prefix is stripped.
	 */
	private static final TypesetBuilder FALLBACK_BUILDER = new UnknownBuilder();

	/**
	 * Reset on every dispatch, nested ones included, from the name of the context's document
	 * style; IdentifierBuilder reads it through isTwoDOutput, so it reflects the most recently
	 * started dispatch.
	 */
	private boolean twoDOutput = false;

	public MathElement create(DocumentModel document, String name, Dag children, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {

		ModelNode node = dispatch(document, name, children, context);

		// The cast requires the builder for name to return a MathElement.
		return (MathElement)node;
	}

	private ModelNode dispatch(DocumentModel document, String name, Dag children, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {

		// Paired with exitElement after the build, so every nested dispatch runs between the two
		// calls.
		context.enterElement();

		// A name without the prefix is looked up as it is.
		if (name.startsWith("Typesetting:-")) {
			name = name.substring(PREFIX_LENGTH);
		}

		TypesetBuilder builder = (TypesetBuilder)builders.get(name);
		if (builder == null) {
			builder = FALLBACK_BUILDER;
		}

		TextStyle document_style = context.getDocument();
		if (document_style != null) {
			// True only when the document style's name is exactly 2D Output; a missing style means
			// false.
			this.twoDOutput = "2D Output".equals(document_style.getName());
		} else {
			this.twoDOutput = false;
		}
		ModelNode ret = builder.build(document, children, context, this);

		context.exitElement();

		return ret;
	}

	/**
	 * Static entry used by ElementBuilder.buildChild, so nested calls re-enter dispatch on the
	 * dispatcher that started the build.
	 */
	static ModelNode buildWith(TypesettingDispatcher dispatcher, DocumentModel document, String name, Dag children, MathContext context)
			throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {
		return dispatcher.dispatch(document, name, children, context);
	}

	static boolean isTwoDOutput(TypesettingDispatcher dispatcher) {
		return dispatcher.twoDOutput;
	}
}
