/*
 * Row node of type MROW that groups math children, converts itself to a Dag through a replaceable
 * serializer, and adds style-matched separator wrappers between children when edited. applyEdit
 * runs insertSeparators before the base edit. insertSeparators asks needsSeparator about each
 * child and has createSeparator build each wrapper from the nearest style it can find. Every
 * instance shares one static MathMLTypesetter as the fallback serializer, and setSerializer never
 * stores null.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.Executable;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.PresentationAttributes;
import com.tallezo.mathdoc.model.TextStyle;

public class ExpressionGroup extends PresentationAttributes implements MathNode {
    /**
     * Returned unchanged by getView.
     */
    protected Executable layout = null;
    /**
     * Not null once a constructor has run, because each constructor and setSerializer substitute
     * defaultSerializer for null.
     */
    private DagProvider serializer = null;

    // Serializer used when none is specified
    private static final MathMLTypesetter defaultSerializer = new MathMLTypesetter();

    // Node types after which no separator is needed
    private static ModelType[] placeholderKinds = new ModelType[] { ModelType.MFENCED,
                                                                    ModelType.MFRAC,
                                                                    ModelType.MI,
                                                                    ModelType.MMULTISCRIPTS,
                                                                    ModelType.MN,
                                                                    ModelType.MO,
                                                                    ModelType.MOVER,
                                                                    ModelType.MSQRT,
                                                                    ModelType.MSUBSUP,
                                                                    ModelType.MSUB,
                                                                    ModelType.MSUP,
                                                                    ModelType.MUNDER,
                                                                    ModelType.MUNDEROVER };

    /**
     * Both public constructors install the shared default serializer. Builders that want their own
     * Dag form call setSerializer after construction, as BinaryOperator, OperatorBase and the
     * other builders here do.
     */
    public ExpressionGroup(DocumentModel owner) {
        super(owner);
        this.setSerializer(defaultSerializer);
    }

    public ExpressionGroup(DocumentModel owner, ModelNode[] children) throws InvalidModelInitException {
        super(owner, children);
        this.setSerializer(defaultSerializer);
    }

    /**
     * Assigns the given array as the child storage and sets count to its length, bypassing the
     * checked constructor, so no InvalidModelInitException is thrown. A null array throws
     * NullPointerException on the length read.
     */
    private ExpressionGroup(DocumentModel owner, ModelNode[] children, MathContext context) {
        super(owner);
        this.elements = children;
        this.count = children.length;
        this.setSerializer(defaultSerializer);
    }

    public static ExpressionGroup create(DocumentModel owner, ModelNode[] children, MathContext context) {
        ExpressionGroup operator;

        operator = new ExpressionGroup(owner, children, context);

        return operator;
    }


    /**
     * The null test is a second fallback, since setSerializer already keeps serializer non-null.
     */
    public Dag toDag() throws NoReadAccessException {
        return this.serializer != null ? this.serializer.toDag(this) : defaultSerializer.toDag(this);
    }

    /**
     * Attributes for this group are held in an AttributedMathNode.
     */
    protected AttributeSet3 createAttributes() {
        return new AttributedMathNode();
    }

    /**
     * checkEditable runs first and may throw NoUpdateAccessException. Separators are then added
     * only when the owner lets this element be edited and the row is not in the f(x) form that
     * isApplyFunctionForm recognizes.
     */
    public void applyEdit(String editId) throws NoUpdateAccessException {
        int i;

        this.checkEditable();

        // Access and index errors raised while adding separators are reported through
        // ExceptionDialog, and the edit still goes on to super.applyEdit.
        try {
            if (this.getOwner().canEditElement(this)) {
				// Don't insert separator if it's an ApplyFunction id form
				if (!isApplyFunctionForm())
				{
					insertSeparators();
				}
			}
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }

        super.applyEdit(editId);
    }


    /**
     * Gives true only when the node's attributes are a TextStyle whose isSemantic is true; a null
     * node or any other attribute type gives false.
     */
    private boolean isLeadingSemantic(ModelNode node) throws NoReadAccessException {
        AttributeSet3 attrs;
        boolean isSemantic = false;

        if (node != null) {
            attrs = node.getAttributes();
            if (attrs instanceof TextStyle) {
                isSemantic = ((TextStyle)attrs).isSemantic();
            }
        }

        return isSemantic;
    }


    /**
     * Starts from true and turns false only for types listed in placeholderKinds. MSPACE and every
     * unlisted type therefore return true; for example an MN child returns false and an MROW child
     * returns true.
     */
    private boolean needsSeparator(ModelNode node) throws NoReadAccessException {
        boolean result = true;
        ModelType type = node.getType();

        if (type == ModelType.MSPACE) {
            CompositeModel group = node.getGroup();
            boolean leading = group != null && group.size2() > 0 ? group.getChild(0) == node : false;
            if (leading && CursorUtil.isFirstPosition(node)) {
                result = true;
            }
        } else {
            for (int i = 0; i < placeholderKinds.length; i++) {
                if (placeholderKinds[i] == type) {
                    result = false;
                    break;
                }
            }
        }
        
        return result;
    }


    /**
     * Inserts a separator at each child position that needsSeparator accepts, skipping positions
     * right after an AnnotatedElement, and then appends one more at the end when the row is empty
     * or its last child needs one.
     */
    protected void insertSeparators() throws NoReadAccessException, NoUpdateAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        int i;
        boolean multiplyByZeroHack = false;

        // A non-empty Typesetting:-msemantics attribute on this group stops all insertion before
        // any child is examined.
        if (this.attributes != null) {
            String value = (String) this.attributes.getValue("Typesetting:-msemantics");
            if (value != null && value.length() > 0) {
                return;
            }
        }
        
        // No separators are inserted when any child carries semantic text
        for (i = 0; i < this.size2(); i++) {
            if (this.isLeadingSemantic(this.getChild(i))) {
                multiplyByZeroHack = true;
                break;
            }
        }

        if (!multiplyByZeroHack) {
            
            // size2() is read again on each pass, so separators inserted earlier are themselves
            // visited by this loop.
            for (i = 0; i < this.size2(); i++) {
                if (this.needsSeparator(this.getChild(i))) {
                    if (i > 0) {
                        
                        // No separator directly after an annotated element
                        if (!(this.getChild(i - 1) instanceof AnnotatedElement)) {
                            // createSeparator(i) runs before insertAt, so its fallback style is
                            // read from the child the new separator will precede.
                            this.insertAt(this.createSeparator(i), i);

                        } 
                    } else {
                        // Position 0 has no previous child to test, so a leading separator is
                        // inserted whenever the first child needs one.
                        this.insertAt(this.createSeparator(0), 0);
                    }
                }
            }

            // For an empty row, createSeparator(0) finds position 0 out of range and falls back to
            // this group's own attributes. For a non-empty row it reads the first child, not the
            // last.
            if (this.size2() == 0 || this.needsSeparator(this.getChild(this.size2() - 1))) {
                this.insertChild(this.createSeparator(0));
            }
        }
    }
	
	/**
	 * Matches exactly three children: an identifier, an operator named "&ApplyFunction;", then a
	 * fenced model, as in f(x). Any other child count returns false.
	 */
	public boolean isApplyFunctionForm() throws NoReadAccessException
	{
		if (size2() == 3) {
			if ((getChild(1) instanceof WmiMathOperatorModel) &&                                        
				("&ApplyFunction;".equals(((WmiMathOperatorModel)getChild(1)).getName()))&&
				getChild(2) instanceof FencedModel)
			{
				if (getChild(0) instanceof MathIdentifier)
				{
					return true;
				}
			}
		} 
		return false;
	}


    /**
     * Chooses the separator's style in this order: the style key on this group, else the key on
     * the nearest MATH ancestor, looked up through owner.getElement. If that lookup gives null, it
     * uses the attributes of the leftmost leaf under the child at position, else this group's own.
     * The root style may then be merged in, and the result is wrapped by
     * MathExpression.createWrapperForStyle.
     */
    private ModelNode createSeparator(int position) throws NoReadAccessException {
        AttributeSet3 original;
        AttributeSet3 attrs;
        Object key;
        ModelNode container;
        DocumentModel owner;

        attrs = this.getAttributes();
        owner = this.getOwner();
        key = attrs.getValue(TextStyle.STYLE_KEY);
        if (key == null) {
            // No style set here, look for an ancestral MATH element
            container = MathTreeUtils.findAncestorWithTag(this, ModelType.MATH);

            if (container != null) {
                attrs = container.getAttributes();
                key = attrs.getValue(TextStyle.STYLE_KEY);
            }
        }

        // When no String key is found, attrs keeps this group's attributes or those of the MATH
        // ancestor, so the leaf fallback below runs only when getElement returns null.
        if (key instanceof String) {
            attrs = owner.getElement((String)key);
        }

        if (attrs == null) {
            attrs = this.getAttributes();
            if ((position >= 0) && (position < this.size2())) {
                ModelNode child = this.getChild(position);
                // Descends through first children until it reaches a non-composite node or an
                // empty composite; for row(row(x, +), y) the style comes from x.
                while (child instanceof CompositeModel) {
                    CompositeModel group = (CompositeModel)child;
                    int childCount = group.size2();
                    if (childCount > 0) {
                        child = group.getChild(0);
                    } else {
                        break;
                    }
                }
                
                if (child != null) {
                    attrs = child.getAttributes();
                }
            }
        }

        // The root-style merge below writes into the object returned by copy(), not into attrs
        // itself.
        original = attrs.copy();

        // Merge the document's root style unless it has any of the masked flags set
        TextStyle exprStyle = owner.getRootElement();
        if (exprStyle != null) {
            // The root style is merged only when none of the bits in mask 0x1880 are set in its
            // flags; if any one of them is set, the separator keeps the style chosen above.
            if ((exprStyle.getFlags() & 0x1880) == 0) {
                original.copyFrom(exprStyle);
            }
        }

        return MathExpression.createWrapperForStyle(this.getOwner(), original);
    }
    
    
    public ModelType getType() {
        return ModelType.MROW;
    }
    
    
    /**
     * Returns true when there is no owning document; otherwise it returns the negation of
     * canModify for this node.
     */
    public boolean canEdit() throws NoReadAccessException {
        boolean locked = true;
        DocumentModel model = this.getOwner();
        if (model != null) {
            locked = !model.canModify(this);
        }
        return locked;
    }

    public void setSerializer(DagProvider serializer) {
        // Fall back to the default serializer when none is given
        this.serializer = (serializer == null) ? defaultSerializer : serializer;
    }


    public DagProvider getDagProvider() {
        return this.serializer;
    }

    
    /**
     * Gives false for every template.
     */
    public boolean matches(ModelNode template) throws NoReadAccessException {
        return false;
    }

    public Executable getView () {
		return this.layout;
	}

}
