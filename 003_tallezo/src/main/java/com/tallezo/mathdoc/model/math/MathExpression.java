package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.TypeCompatibility;

import java.io.IOException;
import java.util.HashMap;

/**
 * Presentation node for holding a math expression.
 */
public class MathExpression extends PresentationAttributes implements MathModel, NamedElement {

	/**
	 * Shared by every instance and document. Registering a name again replaces the earlier alias.
	 */
	protected static HashMap styleAliases = new HashMap();
	private DagProvider binding = null;
	private String source = null;
	private String altSource = null; // an alternate source for the expression
	// indicates that the MathExpression is hidden
	private boolean hidden = false;

	public MathExpression(DocumentModel model) {
		super(model);
	}

	public ModelType getType() {
		return ModelType.MATH;
	}

	public boolean isEditable() throws NoReadAccessException {
		boolean result = true;
		DocumentModel model = getOwner();
		if (model != null) {
			result = model.canModify(this);
		}
		return result;
	}

	public int getChildCount() throws NoReadAccessException {
		int count = size2();
		return count;
	}

	/**
	 * Returns true for a two-element sequence whose first element is a
	 * typesetting module or a tagged dag.
	 */
	public static boolean isTypesetDirective(Dag dag) {
		boolean result = false;
		if (dag.getType() == 29 && dag.getChildCount() == 2) {
			Dag first = dag.getChild(0);
			result = isTypesettingModule(first) || DagUtil.isTag57(first);
		}
		return result;
	}

	/**
	 * Returns true if the dag (or the single element of a one-element
	 * sequence) belongs to the "Typesetting" module.
	 */
	public static boolean isTypesettingModule(Dag dag) {
		boolean result = false;
		if (dag != null) {
			Dag inner = dag;
			if (dag.getType() == 29 && dag.getChildCount() == 1) {
				inner = dag.getChild(0);
			}
			if (inner.getType() == 18) {
				Dag module = DagUtil.findAttribute(inner.getChild(0), "modulename");
				result = module != null && module.getValue().equals("Typesetting");
			}
		}
		return result;
	}

	/**
	 * Splits a typeset directive into its prefix and content. If the dag is no
	 * directive, both entries are the dag itself.
	 */
	public static Dag[] splitDirective(Dag dag) {
		// Both entries start as the dag itself, so a non-directive comes back with prefix and
		// content equal and callers can use either index without checks.
		Dag[] parts = {dag, dag};
		if (isTypesetDirective(dag)) {
			Dag first = dag.getChild(0);
			Dag second = dag.getChild(1);
			if (first.getType() == 18) {
				parts[0] = first;
				if (DagUtil.isSingleExpseq(second)) {
					parts[1] = second.getChild(0);
				} else {
					parts[1] = second;
					// This retypes the child inside the caller's dag in place, so any other holder
					// of that dag sees type 29 from now on, not 30.
					if (second != null && second.getType() == 30) {
						second.setType(29);
					}
				}
			} else if (DagUtil.isTag57(first)) {
				// With a tagged first element, the prefix is dropped. Both entries become the
				// second element, or the single element it wraps.
				parts[0] = second;
				parts[1] = second;
				if (DagUtil.isSingleExpseq(second)) {
					parts[1] = second.getChild(0);
					parts[0] = parts[1];
				}
			}
		}
		return parts;
	}

	public static final MathExpression insertNode(ModelNode node, int position, DocumentModel owner) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
		return insertNodeWithStyle(node, position, owner, node.getAttributesCopy());
	}

	public static final MathExpression insertNodeWithStyle(ModelNode node, int position, DocumentModel owner, AttributeSet3 attrs) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {

		TextStyle style = resolveStyle(owner, attrs);
		MathModel wrap = createStyledWrapper(owner, style);
		return insertNodeWithWrapper(node, position, owner, wrap, style);
	}

	public static final MathExpression insertNodeWithWrapper(ModelNode node, int position, DocumentModel owner, MathModel wrap, AttributeSet3 attrs) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {

		MathExpression expr = new MathExpression(owner);
		// A null style leaves the expression with its default TextStyle attributes.
		if (attrs != null) {
			expr.setAttributes(attrs);
		}
		expr.appendChild(wrap);

		TextStyle style2 = findStyle(node, owner);

		ModelNode parent = null;
		TypeCompatibility types = owner.getTypeLock();

		if (node instanceof com.tallezo.mathdoc.model.L) {
			parent = node;
		}
		else {
			parent = node.getParent();
		}

		// climb until a parent accepts a math expression
		while (parent != null && !types.isAllowed(parent.getType(), expr.getType())) {
			node = parent;
			parent = parent.getParent();
		}

		com.tallezo.mathdoc.model.L ancestor = MathTreeUtils.findAncestorOfClass(node, com.tallezo.mathdoc.model.L.class);

		if (node instanceof TextNode) {
			insertIntoRow((TextNode) node, position, ancestor, owner, expr, style2);
		}
		else {
			if (ancestor == null && node instanceof com.tallezo.mathdoc.model.L) {
				ancestor = (com.tallezo.mathdoc.model.L) node;
			}
			if (ancestor != null) {
				com.tallezo.mathdoc.model.L row = ancestor;
				int idx = 0;
				// When node is the L itself, the expression goes at its front.
				if (node == row) {
					idx = 0;
				}
				else {
					idx = row.indexOf(node);
				}
				row.insertAt(expr, idx);
			}
		}

		return expr;
	}

	private static final void insertIntoRow(TextNode text, int position, ModelNode ancestor, DocumentModel owner, MathExpression expr, TextStyle style2) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
		int len = text.length();
		// This cast requires the text node to have an L ancestor; a null or other ancestor fails
		// here.
		com.tallezo.mathdoc.model.L row = (com.tallezo.mathdoc.model.L) ancestor;
		int idx = row.indexOf(text);

		if (len > 0) {
			// can't insert into middle of an empty node
			if (len > 1 && position > 0 && position < len) {
				TextNode node2 = text.splitAt(position);
				if (node2 != text) {
					idx = row.indexOf(node2);
				}
			}
			else if (position == len) {
				idx++;
			}

			// At position 0 an empty text node goes in first, then the index moves past it. The
			// row ends up as empty text, expression, original text.
			if (position == 0 && len > 0) {
				row.insertAt(new TextNode(owner, "", style2), idx);
				idx++;
			}

			row.insertAt(expr, idx);
		}
		else {
			// An empty text node is replaced by the expression rather than kept beside it.
			row.setAt(expr, idx);
		}
	}

	private static final TextStyle findStyle(ModelNode node, DocumentModel model) throws NoReadAccessException {
		// The node must have an attribute set. A name that the document does not resolve gives
		// whatever getElement returns.
		final AttributeSet3 attrs = node.getAttributesCopy();
		TextStyle style2 = null;
		if (attrs instanceof TextStyle) {
			style2 = (TextStyle) attrs;
		}
		else {
			String name2 = (String) attrs.getValue("font_style_name");
			if (name2 != null) {
				style2 = model.getElement(name2);
			}
		}
		return style2;
	}

	public static final void registerFontAlias(String fontStyleName, String resolvedName) {
		styleAliases.put(fontStyleName, resolvedName);
	}

	public static final String resolveFontAlias(String projectRepresentation) {
		String normalizedRepresentation = (String) styleAliases.get(projectRepresentation);
		// Names without an alias pass through unchanged, and null stays null unless null itself
		// was registered.
		return (normalizedRepresentation == null) ? projectRepresentation : normalizedRepresentation;
	}

	public static final TextStyle resolveStyle(DocumentModel model, AttributeSet3 as) throws NoReadAccessException {
		TextStyle s = as instanceof TextStyle ? (TextStyle) as : null;
		// The attribute set must be non-null. A font style name, after alias lookup, takes
		// precedence over the set being a TextStyle itself.
		String fontStyleName = (String) as.getValue("font_style_name");
		fontStyleName = resolveFontAlias(fontStyleName);
		if (fontStyleName != null)
			s = model.getElement(fontStyleName);

		return s;
	}

	public static MathModel createWrapper(DocumentModel model, MathContext mn) {
		return new MathIdentifier(model, "", "", mn, false);
	}

	public static MathModel createWrapperForStyle(DocumentModel model, AttributeSet3 style) {
		MathContext mn = toStyleContext(style);
		return createWrapper(model, mn);
	}

	public static MathContext toStyleContext(AttributeSet3 style) {
		MathContext mn = null;
		if (style instanceof TextStyle) {
			mn = new MathContext((TextStyle) style);
		}
		else {
			// Non-TextStyle attributes are copied into a fresh TextStyle so that MathContext
			// always gets one.
			TextStyle s = new TextStyle();
			s.addAttributes(style);
			mn = new MathContext(s);
		}
		return mn;
	}

	public static final MathModel createStyledWrapper(DocumentModel model, AttributeSet3 style2) throws NoWriteAccessException {
		// The wrapper is a group holding one empty identifier that carries the style, so the
		// expression starts with a styled, empty input.
		ExpressionGroup eg = new ExpressionGroup(model);
		eg.appendChild(createWrapper(model, toStyleContext(style2)));
		return eg;
	}

	public static final MathExpression createWithStyle(DocumentModel model, AttributeSet3 style2) throws NoWriteAccessException {
		MathExpression expr = new MathExpression(model);
		expr.updateAttributes(style2);

		MathModel style = createStyledWrapper(model, style2);
		expr.appendChild(style);
		return expr;
	}

	/**
	 * Descends through single-child rows and returns true if it reaches an
	 * empty row or an empty text node.
	 */
	public boolean isEmptyGroup() throws NoReadAccessException {
		boolean result = false;

		ModelNode current = this;
		// Descent stops at fenced nodes and at any node with two or more children. A node with no
		// children counts as empty.
		while (current instanceof com.tallezo.mathdoc.model.L && !(current instanceof FencedModel) && ((com.tallezo.mathdoc.model.L) current).size2() < 2) {
			com.tallezo.mathdoc.model.L parent = (com.tallezo.mathdoc.model.L) current;
			if (parent.size2() != 1) {
				result = true;
				break;
			}
			current = parent.getChild(0);
			if (current instanceof TextNode) {
				result = (((TextNode) current).length() == 0);
				break;
			}
		}

		return result;
	}

	/**
	 * Descend through single-child nodes and return true if we reach an empty
	 * MathIdentifier.
	 */
	public boolean hasEmptyText() throws NoReadAccessException {
		boolean result = false;

		ModelNode current = this;
		// The result reflects the last MathIdentifier met on the single-child chain. The loop ends
		// at the first node that is not an L or lacks exactly one child.
		while (current instanceof com.tallezo.mathdoc.model.L) {
			com.tallezo.mathdoc.model.L parent = (com.tallezo.mathdoc.model.L) current;
			if (parent.size2() != 1) {
				break;
			}
			current = parent.getChild(0);
			if(current instanceof MathIdentifier) {
				result = (((MathIdentifier)current).getIdentifierText().length() == 0);
			}
		}

		return result;
	}
	
	public String getSource() throws NoReadAccessException {
		String result = source;
		// A stored source always wins; otherwise the text is formatted from the first child's dag.
		if (result == null && getChild(0) instanceof MathModel) {
			Dag source1 = ((MathModel) getChild(0)).toDag();
			if (source1 != null) {
				result = DagBuilder.formatDag(source1);
			}
		}
		return result;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDisplayText() throws NoReadAccessException {

		String result = null;
		boolean removedPrefix = false; // indicates if we had a typesetting
		// prefix
		if (isEmptyGroup()) {
			result = "%#%?G";
		}
		else {
			Dag source1 = MathMLTypesetter.convertModel(this, false, true);
			// A converted dag that is itself a typesetting module is replaced by the first child's
			// own dag.
			if (isTypesettingModule(source1)&& getChild(0) instanceof MathModel) {
				source1 = ((MathModel) getChild(0)).toDag();
			}

			if (source1 != null) {
				source1 = DagUtil.getSlashNumerator(source1);
			}

			// drop a leading typesetting module entry and keep what follows it
			if (source1 != null && DagUtil.isListNode(source1) && source1.getChildCount() == 2 && isTypesettingModule(source1.getChild(0))) {
				source1 = source1.getChild(1);
				removedPrefix = true;
			}

			if (source1 != null) {
				result = DagBuilder.formatDag(source1);
			}
		}

		// The stored source replaces the computed text unless a leading typesetting entry was
		// stripped. In that case the stripped text is kept.
		if (!removedPrefix && source != null) {
			// the stored source takes precedence
			result = source;
		}

		return result;
	}

	/**
	 * Obtain the text for this expression, i.e. the formatted result of
	 * resolveDag.
	 */
	public String getDagText() throws NoReadAccessException {
		String dagText = null;
		Dag root = resolveDag();
		if (root != null) {
			dagText = DagBuilder.formatDag(root);
		}

		return dagText;
	}

	/**
	 * Obtain the Dag for this expression, preferring the bindings of the
	 * first child and of this expression.
	 */
	public Dag resolveDag() throws NoReadAccessException {
		Dag dag = null;
		if (getChild(0) instanceof MathModel) {
			MathModel node1 = (MathModel) getChild(0);
			Dag dag1 = MathMLTypesetter.convertModel(node1, false, true);
			dag = dag1;

			Dag alt = null;
			// The alternate dag is taken in this order: a conditional binding on the first child,
			// then one on this expression, then any non-typesetter provider on the child, then on
			// this. The converted dag is used only if all of these yield null.
			DagProvider fb = node1.getDagProvider();
			if (fb instanceof ConditionalDag) {
				alt = fb.toDag(node1);
			}
			else if (getDagProvider() instanceof ConditionalDag) {
				alt = getDagProvider().toDag(this);
			}
			else if (fb != null && !(fb instanceof MathMLTypesetter)) {
				alt = fb.toDag(node1);
			}
			else if (getDagProvider() != null && !(getDagProvider() instanceof MathMLTypesetter)) {
				alt = getDagProvider().toDag(this);
			}
			if (alt != null) {
				dag = alt;
			}
			else {
				ModelType type = node1.getType();
				if (type == ModelType.MROW) {
					// A single-child MROW is looked through, so an empty identifier wrapped in one
					// row is still caught below.
					if (((com.tallezo.mathdoc.model.L) node1).size2() == 1) {
						node1 = (MathModel) ((com.tallezo.mathdoc.model.L) node1).getChild(0);
						type = node1.getType();
					}
				}
				if (type == ModelType.MI) {
					// This cast requires every MI node to be a TextNode.
					TextNode tn = (TextNode) node1;
					// If we have no text, build the "" dag
					if (tn.getText().length() == 0) {
						// An empty identifier becomes an explicit type 8 dag with empty text
						// instead of whatever the conversion gave.
						dag = Dag.create(8, null, "", false);
					}
				}
			}
		}
		else {
			dag = toDag();
		}

		return dag;
	}

	/**
	 * Obtain the Dag converted from the first child of this expression.
	 */
	public Dag getInputDag() throws NoReadAccessException {
		Dag root = null;
		if (getChild(0) instanceof MathModel) {
			MathModel node1 = (MathModel) getChild(0);
			root = MathMLTypesetter.convertModel(node1, false, true);
		}

		return root;
	}

	/**
	 * Obtain some alternate text representation of this expression. The
	 * altSource is used when the element cannot be edited; otherwise, or if
	 * it is not set, the text is formatted from the input Dag.
	 * 
	 * @return The text representation.
	 */
	public String getAltText() throws NoReadAccessException {
		String altText = null;
		DocumentModel document = getOwner();
		// This requires an owner, unlike isEditable. The alternate source is used only when the
		// element cannot be edited, and the input dag text is used otherwise.
		if (!document.canEditElement(this)) {
			altText = altSource;
		}

		if (altText == null) {
			// fall back to the input Dag
			Dag root = getInputDag();
			if (root != null) {
				altText = DagBuilder.formatDag(root);
			}
		}

		return altText;
	}

	public void setAltSource(String source) {
		this.altSource = source;
	}

	/**
	 * Returns the text of each statement followed by ";" or ":", or the whole
	 * formatted dag if it is no such statement sequence.
	 */
	public String getStatementText() throws NoReadAccessException {
		String text = null;
		Dag dag = toDag();
		boolean separated = false;
		if (dag != null) {
			Dag statements = DagUtil.unwrapStatements(dag);
			int count = 0;
			// Only a type 46 node with an even child count qualifies, every odd slot being ";" or
			// ":". For example, [a, ;, b, :] gives "a;b:".
			if (statements != null && statements.getType() == 46) {
				count = statements.getChildCount();
				if (count % 2 == 0) {
					separated = true;
					for (int i = 1; i < count; i += 2) {
						Dag separator = statements.getChild(i);
						if (!DagUtil.isSemicolon(separator) && !DagUtil.isColon(separator)) {
							separated = false;
							break;
						}
					}
				}
			}
			if (separated) {
				StringBuffer buffer = new StringBuffer();
				for (int i = 0; i < count; i += 2) {
					buffer.append(DagBuilder.formatText(statements.getChild(i)));
					if (DagUtil.isSemicolon(statements.getChild(i + 1))) {
						buffer.append(";");
					} else {
						buffer.append(":");
					}
				}
				text = buffer.toString();
			} else {
				text = DagBuilder.formatText(statements);
			}
		}
		return text;
	}

	public void setName(String style) throws NoReadAccessException, NoWriteAccessException {
		TextStyle ts = new TextStyle();
		ts.loadStyle(style, getOwner());
		this.setAttributes(ts);
	}

	public String getName3() throws NoReadAccessException {
		String result = null;
		AttributeSet3 attrs = getAttributes();
		if (attrs != null) {
			Object nameObj = attrs.getValue("font_style_name");
			if (nameObj != null) {
				result = nameObj.toString();
			}
		}
		return result;
	}

	public void refreshAll() throws NoReadAccessException, NoWriteAccessException {
		refreshNode(this);
	}

	private void refreshNode(MathModel branch) throws NoReadAccessException, NoWriteAccessException {
		refreshTree(branch, false);
	}

	public void refreshTree(MathModel branch, boolean binds) throws NoReadAccessException, NoWriteAccessException {
		boolean recurse = true;
		boolean isTable = false;
		// Browser tables keep their binding and are not descended into. Any other MACTION loses
		// its rtableid.
		if (branch.getType() == ModelType.MACTION) {
			AttributeSet3 attrs = branch.getAttributes();
			isTable = (attrs.getValue("rtableid") != null);
			Object action = attrs.getValue("actiontype");
			if (isTable) {
				isTable = "browsertable".equals(action);
				if (!isTable) {
					// clear the rtableid of anything but a browser table
					attrs = branch.getAttributesCopy();
					attrs.setValue("rtableid", null);
					branch.updateAttributes(attrs);
				}
			}
		}
		// With binds set, every binding below is cleared except on browser tables. Without it,
		// conditional bindings are activated and kept, and all others are cleared.
		if (binds && !isTable) {
			branch.setBinding((DagProvider) null);
		}
		else {
			DagProvider fb = branch.getDagProvider();
			if (isTable) {
				recurse = false;
			}
			else if (fb instanceof ConditionalDag) {
				((ConditionalDag) fb).activate();
			}
			else {
				branch.setBinding((DagProvider) null);
			}
		}
		if (recurse && branch instanceof com.tallezo.mathdoc.model.L) {
			com.tallezo.mathdoc.model.L composite = (com.tallezo.mathdoc.model.L) branch;
			for (int i = 0, count = composite.size2(); i < count; i++) {
				ModelNode child = composite.getChild(i);
				if (child instanceof MathModel) {
					refreshTree((MathModel) child, binds);
				}
			}
		}
	}

	/**
	 * Obtain the dag to use for this expression, honouring an explicit
	 * conditional binding.
	 */
	public Dag toDag() throws NoReadAccessException {
		return computeDag(true);
	}

	/**
	 * Compute a dag to use for the expression
	 * 
	 * @param useProvider
	 *            - Indicates if an explicit binding should be used or not.
	 * @return The Dag for the expression.
	 */
	public Dag computeDag(boolean useProvider) throws NoReadAccessException {
		Dag dag = null;
		if (binding instanceof ConditionalDag && useProvider) {
			dag = binding.toDag(this);
		}
		else {
			boolean isRowBinding = false;

			// use the Dag for the row
			if (getChild(0) instanceof MathModel) {
				MathModel node1 = (MathModel) getChild(0);
				DagProvider fb = node1.getDagProvider();
				if (fb instanceof ConditionalDag && useProvider) {
					dag = fb.toDag(node1);
				}
				else {
					dag = ((MathModel) getChild(0)).toDag();
					isRowBinding = true;
				}
			}
			// When the dag came from the child's own toDag, only the stored source is a fallback.
			// Otherwise getSource may format the child's dag instead.
			String sourceCopy = isRowBinding ? source : getSource();
			if (dag == null) {
				if (sourceCopy != null) {
					try {
						// The text is encoded with the platform default charset. A parse failure
						// is reported and leaves the dag null.
						dag = DagBuilder.parseBytes(sourceCopy.getBytes());
					} catch (IOException ioe) {
						ExceptionDialog.report(ioe);
					}
				}
				else {
					// With neither a dag nor any source, the typesetter builds the dag from this
					// whole expression.
					dag = new MathMLTypesetter().toDag((MathModel) this);
				}
			}
		}

		return dag;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public DagProvider getDagProvider() {
		return binding;
	}

	public void setBinding(DagProvider binding) {
		// Any other provider type is dropped silently and the current binding stays.
		if (binding == null || binding instanceof MathMLTypesetter || binding instanceof ConditionalDag) {
			this.binding = binding;
		}
		//else ignore unsupported binding types
	}

	public boolean isAccepted(ModelNode textNode) {
		return false;
	}

	protected AttributeSet3 createAttributes() {
		return new TextStyle();
	}

	/**
	 * Use the visual math expression renderer to create a
	 * collection of MathML nodes corresponding to this MathExpression.
	 * 
	 * @param text
	 *            The source text to use in the expression.
	 */
	public void renderText(String text) throws IOException, NoReadAccessException, NoWriteAccessException {
		MathContext context = new MathContext((TextStyle) this.getAttributesCopy());
		renderSource(text, context);
	}

	public void renderSource(String text, MathContext context) throws IOException, NoReadAccessException, NoWriteAccessException {

		// Only the text dag is simplified here. The alternate source is parsed as is.
		Dag top1 = DagBuilder.simplifyDag(DagBuilder.parseBytes(text.getBytes()));
		Dag top2 = (altSource != null) ? DagBuilder.parseBytes(altSource.getBytes()) : null;

		// top1 is the dag parsed from the text, top2 the dag parsed from the
		// alternate source. Without an alternate source, a typeset directive
		// in top1 is split into its input and display parts.
		
		Dag display = null;
		Dag bottom1 = null;
		Dag bottom2 = null;
		
		// With an alternate source, the parsed text is only the display, and the alternate source
		// is the input. Without one, a directive splits into input (first child) and display
		// (second, unwrapped).
		if(top2 != null) {
			display = top1;
			bottom1 = top2;
			bottom2 = top2;
		}else {
			if(isTypesetDirective(top1)) {
				bottom1 = top1.getChild(0);
				top2 = top1.getChild(1);
				if(DagUtil.isSingleExpseq(top2)){
					top2 = top2.getChild(0);
				}
				display = top2; 
				bottom2 = top1;
				
			}else{
				display = null;//null implies use bottom2 instead.
				bottom1 = top1;
				bottom2 = top1;
			}
		}

		if (display != null && bottom1 != null) { //create two versions
			renderPair(bottom1, display, context);
		}
		else { //create a single version
			renderPair(bottom2, bottom2, context);
		}

		// An error collected during rendering is thrown only after the new children are in place.
		if (context.hasPendingError()) {
			throw context.takePendingError();
		}
	}

	private void renderPair(Dag input, Dag display, MathContext context) throws NoReadAccessException, NoWriteAccessException {
		try {
			// All existing children are removed first. A failure is reported and rendering goes
			// on.
			removeChildren(0, size2());
		} catch (ModelIndexOutOfBoundsException mioobe) {
			ExceptionDialog.report(mioobe);
		}

		// tagged or verbatim input is rendered from the display dag
		Dag viz = (DagUtil.isTag57(input) || DagUtil.isMverbatim(input)) ? display : input;

		// Dags carrying an alternate are rendered unsimplified so the alternate is kept.
		if (!viz.hasAlternate()) {
			viz = DagBuilder.simplifyDag(viz);
		}

		MathModel root = DagMathBuilder.render(getOwner(), viz, context);

		// If the chosen dag renders to nothing, the display dag is tried once. This happens only
		// when it is a different object.
		if (root == null && input != display) {
			// fall back to the display dag
			root = DagMathBuilder.render(getOwner(), display, context);
		}

		if (root != null) {
			appendChild(root);
			if (root.getDagProvider() != null) {
				// a typesetting module keeps the provider set by the builder
				if (!isTypesettingModule(display)) {
					root.setBinding(new ConditionalDag(display, 0, display != input));
				}
			} else {
				root.setBinding(new ConditionalDag(display, 0, display != input)); 
			}
		}
	}

	/**
	 * Render the dag with the given style.
	 */
	public void renderDag(Dag dag, TextStyle style) throws NoReadAccessException, NoWriteAccessException {
		renderDagWith(dag, new MathContext(style));
	}

	/**
	 * Render the input and display dags with the given style.
	 */
	public void renderDagPair(Dag input, Dag display, TextStyle style) throws NoReadAccessException, NoWriteAccessException {
		MathContext context = new MathContext(style);
		renderDags(input, display, context);
	}

	public void renderDags(Dag input, Dag display, MathContext context) throws NoReadAccessException, NoWriteAccessException {
		renderPair(input, display, context);
	}	

	/**
	 * Render the dag with the given context.
	 */
	public void renderDagWith(Dag dag, MathContext cxt) throws NoReadAccessException, NoWriteAccessException {
		renderDags(dag, dag, cxt);
	}

	/**
	 * The root Dag for this node, i.e. the result of toDag.
	 * 
	 * @return this node's Dag
	 */
	public Dag getRootDag() throws NoReadAccessException {
		return toDag();
	}

	public boolean isLeaf() {
		return false;
	}

}
