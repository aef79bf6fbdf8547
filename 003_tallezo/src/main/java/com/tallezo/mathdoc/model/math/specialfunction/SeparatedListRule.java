package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagPrecedence;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.MathSpacer;

import java.util.ArrayList;

public class SeparatedListRule extends InertSpecialFunction {

    /**
     * minCount and maxCount are inclusive limits on the argument count. They are checked in
     * canHandle and again when the layout is read back.
     */
    private int minCount;
    private int maxCount;
    private int argIndex;
    private String separator;
    private boolean withSeparators;
    private int mode; // the mode passed to DagPrecedence.hasPrecedenceAt

    /**
    * Creates a SeparatedListRule, which is used to typeset functions of the form
    *
    * f(a,b,c)
    *
    * as
    *
    * a+b+c
    *
    * where "+" is the separator character.
    *
    * The <code>argIndex</code> and the mode, which defaults to 0, are passed to the precedence check
    * that decides whether an argument is wrapped in parentheses.
    *
    * @param separator the separator placed between the arguments
    */
   public SeparatedListRule(String separator, int argIndex, int minCount, int maxCount, boolean withSeparators)
   {
       this.minCount = minCount;
       this.maxCount = maxCount;
       this.argIndex = argIndex;
       this.withSeparators = withSeparators;
       this.separator = separator;
       this.mode = 0;
   }

   /**
    * Constructs a new instance, providing a separator, the index used by the precedence check, the minimum and maximum count of the arguments to the
    * function, flag to set whether or not spaces should be rendered around the separator, and the precedence
    * mode.
    *
    * @param separator
    * @param argIndex
    * @param minCount
    * @param maxCount
    * @param withSeparators
    * @param mode
    */
   public SeparatedListRule(String separator, int argIndex, int minCount, int maxCount, boolean withSeparators, int mode)
   {
       this(separator, argIndex, minCount, maxCount, withSeparators);
       this.mode = mode;
   }

   /**
    * Renders the arguments of the function invocation joined by the separator.
    *
    * @param document The parent document.
    * @param mapleName The name of the function.
    * @param dag The DAG of the function invocation.
    * @param serializer The math context
    * @return The rendered expression.
    * @throws NoReadAccessException
    * @throws NoWriteAccessException
    * @throws InvalidModelInitException
    */
    public MathModel create(DocumentModel document, String mapleName, Dag dag, MathContext serializer)
        throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
   {
       int argCount = dag.getChildCount();

       MathModel[] children = null;
       if (this.withSeparators) {
           // With spacers, each argument after the first adds a spacer, a separator, a spacer and
           // the operand. For 3 arguments that is 4*2+1 = 9 slots; without spacers it is 2*3-1 =
           // 5. argCount must be at least 1, because zero gives a negative size and throws
           // NegativeArraySizeException.
           children = new MathModel[4 * (argCount - 1) + 1];
       } else {
           children = new MathModel[2 * argCount - 1];
       }

       // the first child has a special rule about parentheses
       children[0] = buildOperand(document, dag.getChild(0), serializer);

       int index = 1;
       // subsequent children are decorated with the separator
       for (int i = 1; i < argCount; i++) {
           Dag argDag = dag.getChild(i);

           if (this.withSeparators) {
               children[index] = new MathSpacer(document);
               // children[index] is stored first, and index++ is evaluated afterwards, so the
               // attribute goes on the spacer just created.
               children[index++].setAttribute("width", "0.5em");
           }

           // When the context needs parentheses, the function name is placed between operands
           // instead of the separator.
           if (serializer.needsParentheses()){
               children[index++] = DagMathBuilder.createConstantEntity(document, mapleName, serializer);
           } else {
               children[index++] = DagMathBuilder.createConstantEntity(document, this.separator, serializer);
           }

           if (this.withSeparators) {
               children[index] = new MathSpacer(document);
               children[index++].setAttribute("width", "0.5em");
           }

           children[index++] = buildOperand(document, argDag, serializer);
       }

       ExpressionGroup result = new ExpressionGroup(document, children);

       // Every non-null child is taken as an argument unless it is a spacer or a TextNode whose text
       // equals the separator or the function name. A count outside minCount..maxCount leaves retVal null.
       result.setSerializer(new DagProvider() {

           private final String operator;

           {
               this.operator = mapleName;
           }

           public Dag toDag(MathModel content) throws NoReadAccessException
           {
               Dag retVal = null;

               if (content != null && content.isComposite()) {
                   CompositeModel cn = (CompositeModel)content;

                   // the dag will contain expression children and separator entities. Arguments to the function are the expression children.
                   ArrayList arguments = new ArrayList();

                   for( int i = 0; i < cn.size2(); i++) {
                       MathModel child = (MathModel)cn.getChild(i);
                       if (child != null && !(child instanceof MathSpacer) && !(child instanceof TextNode && (separator.equals(((TextNode)child).getText()) || operator.equals(((TextNode)child).getText())))) {
                           // child is not null and not a spacer, the separator or the function name
                           arguments.add(child.toDag());
                       }
                   }

                   if (arguments.size() <= maxCount && arguments.size() >= minCount) {
                       // construct the application of the function symbol
                        retVal = MathDags.makeApplication(MathDags.makeSymbol(operator), (Dag[])arguments.toArray(new Dag[0]));
                   }

               }

               return MathDags.resolveDag(retVal, content);
           }
       });

       return result;
   }

    /**
     * Build the content of one of the arguments, enclosing it in parentheses if necessary.
     * @param document The parent <code>DocumentModel</code>.
     * @param childDag The child DAG to be converted to a rendered expression.
     * @param serializer The context of the conversion.
     * @return The rendered argument.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private MathModel buildOperand(DocumentModel document, Dag childDag, MathContext serializer) throws NoReadAccessException, NoWriteAccessException {
        MathModel child = DagMathBuilder.renderInternal(document, childDag, serializer);
        // Wrapping depends only on the precedence check at argIndex in the configured mode.
        if (DagPrecedence.hasPrecedenceAt(childDag, this.argIndex, this.mode)) {
            child = DagMathBuilder.wrapInParentheses(child, serializer);
        }

        return child;
    }

    public boolean canHandle(Dag dag, MathContext context)
   {
        // The argument count is the number of children of child 1. A missing child 1 fails the
        // check.
        boolean retVal = dag.getChildCount() > 1 && dag.getChild(1) != null;
        int childCount = retVal ? dag.getChild(1).getChildCount() : 0;
        retVal = retVal && childCount >= this.minCount && childCount <= this.maxCount;

        return retVal;
    }

}
