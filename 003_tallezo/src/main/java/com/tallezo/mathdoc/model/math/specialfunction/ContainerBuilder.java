/*
 * Shared argument loop for the typesetting builders. build walks the child dags of one call,
 * builds nested calls into argument slots through buildChild, and gathers label text and property
 * pairs. It then hands the slots and label to the subclass's create and attaches the properties to
 * the result. Subclasses set the slot count through arity, where a negative value means one slot
 * per counted argument.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.ColoredInput;
import com.tallezo.mathdoc.model.math.MathContext;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public abstract class ContainerBuilder extends ElementBuilder {

	protected ContainerBuilder() {
		super();
	}

	public ModelNode build(DocumentModel document, Dag children, MathContext context, TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, IllegalArgumentException, NoWriteAccessException, NoReadAccessException {
		ModelNode result = null;
		int child_count;
		int arity;
		int index;
		StringBuffer label;
		LinkedList property_list;
		Dag child;
		TextStyle style;
		ModelNode[] args;

		index = this.countArgs(children);

		child_count = children.getChildCount();
		arity = this.arity();

		// countArgs counts function calls, names and strings, so a fixed arity of 2 with only one
		// such child throws here; an arity of -1 never does.
		if (index < arity) {
			throw new IllegalArgumentException("Insufficient arguments in typeset builder - " + this.getClass() +
					"- found: " + index + " -Required: " + arity);
		}

		label = new StringBuffer();
		property_list = new LinkedList();

		// if a hard-coded arity has been specified, we will build that many arguments.
		// otherwise, we will build the same number of arguments that we found on our
		// function invocation.
		args = new ModelNode[(arity > 0) ? arity : index];

		// loop through the arguments/properties and build the children
		for (int i = 0; i < child_count; i++) {
			child = children.getChild(i);
			// Slots are indexed by the child's position among all children, not by argument count,
			// and every child except a property child lowers the arity counter.
			switch (child.getType()) {
				case 18:
					// a nested typesetting call
					arity--;
					// onArgument runs with phase 0 before and phase 1 after each nested call, even
					// a surplus one that fills no slot.
					this.onArgument(i, context, 0);
					if (i < args.length) {
						args[i] = this.buildChild(document, child, context, dispatcher, i);
					} else {
						// a surplus argument that is not an empty identifier
						if (!DagUtil.isFunctionNamed(child, "Typesetting:-mi") ||
								child.getChild(1).getChild(0).getLabel().length() != 0) {
							// The error node replaces whatever the last slot held, and the problem
							// is reported through the context's pending error.
							args[args.length - 1] = new ColoredInput(document, "Error loading this structure.");
							context.setPendingError(new ArrayIndexOutOfBoundsException("Builder  for " + this +
									" had too many arguments."));
						}
					}
					this.onArgument(i, context, 1);
					break;
				case 7:
				case 8:
					// text that goes into the label
					arity--;
					label.append(child.getLabel());
					// With a fixed arity the node is created at the first label or property child
					// after the counter reaches zero. With arity -1 the counter is already
					// negative, so creation happens at the first such child, using only the slots
					// built before it.
					if (result == null && arity <= 0) {
						args = this.trimArgs(args);
						result = this.create(document, args, label.toString(), context, dispatcher);
					}
					break;
				case 20:
					// we cannot attach this attribute right away if we have not yet
					// built the node. instead, we will store the attributes in a
					// list, and attach them after the node has been built
					if (result == null && arity <= 0) {
						args = this.trimArgs(args);
						result = this.create(document, args, label.toString(), context, dispatcher);
					}
					if (result == null) {
						property_list.add(child);
					} else {
						this.attachAttribute(result, child);
					}
					break;
				default:
					arity--;
					break;
			}
		}

		if (result == null) {
			result = this.create(document, this.trimArgs(args), label.toString(), context, dispatcher);
		}

		// attach the properties that were seen before the node existed
		if (result != null && property_list.size() > 0) {
			for (Iterator it = property_list.iterator(); it.hasNext(); ) {
				child = (Dag)it.next();
				this.attachAttribute(result, child);
			}
		}

		AttributeSet3 attributes = result.getAttributes();

		if (attributes instanceof TextStyle) {
			style = (TextStyle)attributes;

			// If the flags still equal their defaults while an override is present, flag 32 is
			// cleared on a copy from getAttributesCopy and the copy is set back, rather than
			// editing the set in place.
			if (style.getStyleFlags() == style.getDefaultStyleFlags() && style.hasOverride()) {
				style = (TextStyle)result.getAttributesCopy();
				style.setStyleFlag(32, false);
				result.setAttributes(style);
			}
		}
		return result;
	}

	protected int countArgs(Dag children) {
		int count = 0;
		int child_count = children.getChildCount();
		for (int i = 0; i < child_count; i++) {
			if (DagUtil.isFunctionCall(children.getChild(i)) || DagUtil.isName(children.getChild(i)) ||
					DagUtil.isStringNode(children.getChild(i))) {
				count++;
			}
		}
		return count;
	}

	protected void attachAttribute(ModelNode node, Dag property_dag)
			throws NoWriteAccessException {
		// Child 0 carries the attribute name and child 1 the value; the value is normalised under
		// the raw name before mapping, so normalizeValue's rtableid check sees the name as
		// written.
		final Dag c0 = property_dag.getChild(0);
		final Dag c1 = property_dag.getChild(1);
		String attName = c0.getLabel();
		String attValue = this.normalizeValue(attName, c1.getLabel());
		attName = this.mapAttributeName(attName);
		node.setAttribute(attName, attValue);
	}

	protected String mapAttributeName(String name) {
		String ret = name;
		if (name.equals("color")) {
			ret = "foreground";
		}
		return ret;
	}

	private boolean isHexDigit(char c) {
		char t = Character.toUpperCase(c);
		if (Character.isDigit(t)) {
			return true;
		}
		if (Character.isLetter(t)) {
			if (t == 'A' || t == 'B' || t == 'C' || t == 'D' || t == 'E' || t == 'F') {
				return true;
			}
		}
		return false;
	}

	protected String normalizeValue(String name, String value) {
		String ret = value;
		if (name.equals("rtableid")) {
			return ret;
		} else if (value.startsWith("java.awt.Color")) {
			String comp;
			int color = 0;
			int shift = 0;
			StringBuffer buf = new StringBuffer("[");
			// For java.awt.Color[r=255,g=0,b=128] this keeps r=255,g=0,b=128; each token then
			// loses its two-character prefix, giving [255,0,128].
			value = value.substring("java.awt.Color".length() + 1, value.length() - 1);
			StringTokenizer st = new StringTokenizer(value, ",");
			while (st.hasMoreTokens()) {
				comp = st.nextToken().substring(2); // cut off the d= part
				buf.append(comp);
				if (st.hasMoreTokens()) {
					buf.append(",");
				} else {
					buf.append("]");
				}
				color += Integer.parseInt(comp) << shift;
				shift += 8;
			}
			value = buf.toString();
		}
		String extractValue = AttributedMathNode.extractHex(value);
		if (extractValue.length() == 0) {
			// Nothing was extracted, but perhaps this could be a hex colour code
			// to be more flexible about what kind of string we extract, we will take the last 6 digits as a hex value
			boolean allHex = true;
			int hexLength;
			// Tests up to six characters from the end. hexLength also rises on the failing
			// character, so both hexLength == 6 and allHex are checked below, and a value shorter
			// than six characters never qualifies.
			for (hexLength = 0; allHex && value.length() - 1 - hexLength >= 0 && hexLength < 6; hexLength++) {
				if (!isHexDigit(value.charAt(value.length() - 1 - hexLength))) {
					allHex = false;
				}
			}

			if (hexLength == 6 && allHex) {
				extractValue = "0x" + value.substring(value.length() - 6).toUpperCase();
			}
		}
		// Expects 0x followed by six hex digits: 0xFF8000 gives red FF = 255, green 80 = 128 and
		// blue 00 = 0, so the value becomes [255,128,0].
		if (extractValue.length() > 0) {
			StringBuffer buf = new StringBuffer("[");
			String red = extractValue.substring(2, 4);
			String green = extractValue.substring(4, 6);
			String blue = extractValue.substring(6, 8);

			buf.append(Integer.toString(Integer.parseInt(red, 16)));
			buf.append(",");
			buf.append(Integer.toString(Integer.parseInt(green, 16)));
			buf.append(",");
			buf.append(Integer.toString(Integer.parseInt(blue, 16)));
			buf.append("]");
			value = buf.toString();
		}
		return value;
	}

	/**
	 * Drops trailing null slots only: [a, null, b, null, null] becomes [a, null, b], an all-null
	 * array becomes empty, and without a trailing null the same array is returned.
	 */
	protected ModelNode[] trimArgs(ModelNode[] args) {
		ModelNode[] ret = args;
		int length = args.length;
		for (int i = args.length - 1; i >= 0; i--) {
			if (args[i] == null) {
				length = i;
			} else {
				break;
			}
		}
		if (length != args.length) {
			ret = new ModelNode[length];
			System.arraycopy(args, 0, ret, 0, length);
		}
		return ret;
	}

	protected abstract int arity();

	protected void onArgument(int index, MathContext context, int phase) {

	}

	protected abstract ModelNode create(DocumentModel doc, ModelNode[] args, String label, MathContext context,
			TypesettingDispatcher dispatcher)
			throws InvalidModelInitException, NoWriteAccessException;
}
