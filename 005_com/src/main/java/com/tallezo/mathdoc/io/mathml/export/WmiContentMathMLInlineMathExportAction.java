/*
 * Turns inline math models that carry a "Typesetting:-msemantics" attribute into Content MathML
 * text while a formatter walks the model tree. openModel looks the attribute up in semanticMap to
 * get an element tag. It then either hands the model to the exporter registered for that tag in
 * exporterFactoryMap or writes a plain opening tag, and it pushes the tag to close onto tagStack.
 * closeModel pops that entry and writes the closing element, so each closeModel must pair with the
 * matching openModel in nesting order. The processChildren flag tells the walker whether to
 * descend into children; it is cleared when an exporter has already written them through the
 * formatter's processModel.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;
import com.tallezo.mathdoc.model.math.WmiUnderModel;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

public class WmiContentMathMLInlineMathExportAction extends WmiMathMLExportAction
{

    /**
     * Maps an element tag (a value of semanticMap, not a raw msemantics value) to a shared
     * exporter instance. It is filled once in the static initializer, and one exporter class may
     * serve several tags.
     */
    private static HashMap<String, WmiContentMathMLExporter> exporterFactoryMap;
    /**
     * Maps raw msemantics values to element tags. Several values collapse onto one tag:
     * "rational", "complex-polar" and "complex-cartesian" all become "cn". A value that is absent
     * yields null, which openModel treats as "no element".
     */
    private static HashMap<String, String> semanticMap;
    /**
     * Keyed by raw msemantics value, not by tag, so "integral" is listed although its tag is
     * "int". Each "list-numeric" and "list-lexicographic" is listed too, although both map to
     * "list".
     */
    private static ArrayList<String> skipProcessChildrenList;
    /**
     * A single flag per action instance rather than one per nesting level. It holds whatever the
     * most recent openModel or closeModel set, and processChildModels reads it.
     */
    private boolean processChildren = true;

	/**
	 * Holds one entry per openModel call, including "" for unmapped semantics, so that
	 * closeModel's pop stays in step. Each entry is the element name to close, which an exporter
	 * may have replaced.
	 */
	private Stack<String> tagStack = new Stack<String>();

    public WmiContentMathMLInlineMathExportAction()
    {

    }
    /**
     * The cast requires the walker to pass an inline math model; any other model type throws
     * ClassCastException here.
     */
    public void openModel(WmiExportFormatter formatter, WmiModel m) throws IOException
    {
        try {
			WmiInlineMathModel model = (WmiInlineMathModel)m;
			// The attribute may be absent. HashMap.get(null) then returns null, and the next check
			// turns that null into "".
			String msemantics = (String)((WmiMathAttributeSet)m.getAttributesForRead()).getAttribute("Typesetting:-msemantics");
			String tag = semanticMap.get(msemantics);
			if (tag == null){
				// An empty tag writes nothing on open or close, but it is still pushed so the
				// stack depth matches the nesting.
				tag = "";
			}
			// Pushed before the exporter runs, so that a non-null exporter result can replace
			// exactly this top entry.
			tagStack.push(tag);

			WmiContentMathMLExporter exporter = exporterFactoryMap.get(tag);

			if (exporter != null){
				// CnExporter writes the numeric parts straight from the token contents. Walking
				// the children as well would print them a second time.
				if (tag.equals("cn")){
					processChildren = false;
				}
				// For example, msemantics "exists" gives tag "exists". ExistsExporter writes
				// "<apply><exists/>" and returns "apply", so the top entry becomes "apply" and
				// closeModel writes " </apply>". A null result, as from ListExporter, keeps "list"
				// on the stack.
				String newTag = exporter.export(tag, formatter, msemantics, model);
				if (newTag != null){
					tagStack.pop();
					tagStack.push(newTag);
				}

				// Semantics in this list have exporters that already emitted their children
				// through processModel, so the walker must not visit them again.
				if (skipProcessChildrenList.contains(msemantics)){
					processChildren = false;
				}

			}else{
				// Reached for mapped tags that have no exporter, such as "fn" or "declare": only
				// "<fn>" or "<declare>" is written, and the children are walked normally.
				if (!tag.equals("")){
					formatter.writeBinary("<" + tag + ">");
				}
			}

		} catch (WmiNoReadAccessException e) {
			// A read-access failure is logged and swallowed, and export goes on with whatever
			// output was already written.
			WmiErrorLog.log(e);
		}
	}

    /**
     * Pops only for models that are not empty identifier models. An empty tag closes nothing but
     * still consumes its stack entry.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
    	try{
            if (!WmiModelUtil.isEmptyIdentifierModel(model)){
            	String tag = tagStack.pop();
            	if (!tag.equals("")){
                	// The closing tag gets a leading space, so "apply" is written as " </apply>".
                	formatter.writeBinary(" </" + tag + ">");
            	}
            }
    	}catch (WmiNoReadAccessException e){
    		WmiErrorLog.log(e);
    	}
        // Reset on every close, so the next sibling's children are walked unless its own openModel
        // clears the flag again.
        processChildren = true;
    }

    /**
     * The walker asks this after openModel; false means the exporter has already written the
     * children's content.
     */
    public boolean processChildModels()
    {
        return processChildren;
    }

    static{
    	// Each put links one msemantics value to the element tag that openModel will open or hand
    	// to an exporter.
    	semanticMap = new HashMap<String, String>();
    	semanticMap.put("rational", "cn");
    	semanticMap.put("complex-polar", "cn");
    	semanticMap.put("complex-cartesian", "cn");
    	// "function", "prefix" and "postfix" share tag "apply". ApplyExporter tells them apart by
    	// msemantics to pick the operator table and the operator's position.
    	semanticMap.put("function", "apply");
    	semanticMap.put("prefix", "apply");
    	semanticMap.put("infix", "infix");
    	semanticMap.put("cartesianproduct", "infix");
    	semanticMap.put("postfix", "apply");
    	semanticMap.put("integral", "int");
    	semanticMap.put("forall", "forall");
    	semanticMap.put("list", "list");
    	semanticMap.put("list-numeric", "list");
    	semanticMap.put("list-lexicographic", "list");
    	semanticMap.put("fn", "fn");
    	semanticMap.put("bound-variable", "bvar");
    	semanticMap.put("condition", "condition");
    	semanticMap.put("declare", "declare");
    	semanticMap.put("lambda", "lambda");
    	semanticMap.put("abs", "abs");
    	semanticMap.put("ceiling", "ceiling");
    	semanticMap.put("floor", "floor");
    	semanticMap.put("card", "card");
    	semanticMap.put("quotient", "quotient");
    	semanticMap.put("exists", "exists");
    	semanticMap.put("condition", "condition");
    	semanticMap.put("diff", "diff");
    	semanticMap.put("degree", "degree");
    	semanticMap.put("curl", "curl");
    	semanticMap.put("moment", "moment");
    	semanticMap.put("partialdiff", "partialdiff");
    	semanticMap.put("divergence", "divergence");
    	semanticMap.put("limit", "limit");
    	semanticMap.put("laplacian", "laplacian");
    	semanticMap.put("log", "log");
    	semanticMap.put("product", "product");
    	semanticMap.put("sum", "sum");
    	semanticMap.put("tendsto", "tendsto");
    	semanticMap.put("determinant", "determinant");

    	// Mapped tags with no entry here, such as "fn" and "declare", fall through to the
    	// plain-tag path in openModel.
    	exporterFactoryMap = new HashMap<String, WmiContentMathMLExporter>();

    	exporterFactoryMap.put("apply", new ApplyExporter());
    	exporterFactoryMap.put("cn", new CnExporter());
    	exporterFactoryMap.put("lambda", new LambdaExporter());
    	exporterFactoryMap.put("list", new ListExporter());
    	// One FencedExporter class serves abs, ceiling, floor, card and quotient, and chooses the
    	// head element from msemantics.
    	exporterFactoryMap.put("abs", new FencedExporter());
    	exporterFactoryMap.put("ceiling", new FencedExporter());
    	exporterFactoryMap.put("floor", new FencedExporter());
    	exporterFactoryMap.put("card", new FencedExporter());
    	exporterFactoryMap.put("quotient", new FencedExporter());
    	exporterFactoryMap.put("int", new IntegralExporter());
    	exporterFactoryMap.put("forall", new ForAllExporter());
    	exporterFactoryMap.put("exists", new ExistsExporter());
    	exporterFactoryMap.put("condition", new ConditionExporter());
    	exporterFactoryMap.put("diff", new DiffExporter());
    	exporterFactoryMap.put("bvar", new BVarExporter());
    	exporterFactoryMap.put("degree", new DegreeExporter());
    	exporterFactoryMap.put("curl", new CurlExporter());
    	exporterFactoryMap.put("moment", new MomentExporter());
    	exporterFactoryMap.put("partialdiff", new PartialDiffExporter());
    	exporterFactoryMap.put("infix", new InfixExporter());
    	exporterFactoryMap.put("divergence", new DivergenceExporter());
    	exporterFactoryMap.put("limit", new LimitExporter());
    	exporterFactoryMap.put("laplacian", new LaplacianExporter());
    	exporterFactoryMap.put("log", new LogExporter());
    	// LargeOpExporter writes the tag passed to it, so the same class yields "<sum/>" or
    	// "<product/>".
    	exporterFactoryMap.put("product", new LargeOpExporter());
    	exporterFactoryMap.put("sum", new LargeOpExporter());
    	exporterFactoryMap.put("tendsto", new TendsToExporter());
    	exporterFactoryMap.put("determinant", new DeterminantExporter());

    	// Lists the semantics whose exporters emit the children themselves. A semantics left out
    	// here gets its children walked after the exporter's opening text.
    	skipProcessChildrenList = new ArrayList<String>();
    	skipProcessChildrenList.add("lambda");
    	skipProcessChildrenList.add("integral");
    	skipProcessChildrenList.add("forall");
    	skipProcessChildrenList.add("exists");
    	skipProcessChildrenList.add("diff");
    	skipProcessChildrenList.add("quotient");
    	skipProcessChildrenList.add("curl");
    	skipProcessChildrenList.add("moment");
    	skipProcessChildrenList.add("infix");
    	skipProcessChildrenList.add("cartesianproduct");
    	skipProcessChildrenList.add("partialdiff");
    	skipProcessChildrenList.add("divergence");
    	skipProcessChildrenList.add("condition");
    	skipProcessChildrenList.add("laplacian");
    	skipProcessChildrenList.add("tendsto");
    	skipProcessChildrenList.add("determinant");
    	skipProcessChildrenList.add("list");
    	skipProcessChildrenList.add("list-numeric");
    	skipProcessChildrenList.add("list-lexicographic");
    }

	/**
	 * Writes "<apply>" and the operator head only. The operands come from the normal child walk,
	 * since these semantics are not in the skip list, and the kept "apply" entry closes the
	 * element.
	 */
	private static class ApplyExporter implements WmiContentMathMLExporter {

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException {
			formatter.writeBinary("<apply>");

			// The default handles "postfix": the operator is read at child 1, after its operand,
			// and looked up in the postfix table.
			int opIndex = 1;

        	String[][] tagList = WmiMathMLImportParser.postfixOperatorList;

        	// Function and prefix forms put the operator first, at child 0, and each uses its own
        	// name table.
        	if (msemantics == "function"){
        		opIndex = 0;
        		tagList = WmiMathMLImportParser.functionNameList;
        	}else if(msemantics == "prefix"){
        		opIndex = 0;
            	tagList = WmiMathMLImportParser.prefixOperatorList;
        	}else if(msemantics == "infix"){
        		opIndex = 1;
            	tagList = WmiMathMLImportParser.infixOperatorList;
        	}
        	// When the operator child is not a token model, no head element is written and only
        	// "<apply>" precedes the operands.
        	if (model.getChild(opIndex) instanceof WmiAbstractMathTokenModel){
        		String opName = ((WmiAbstractMathTokenModel)model.getChild(opIndex)).getSemanticLabel();
        		// A null result means the label has no Content MathML element, so it is written as
        		// a function identifier; a label f becomes <ci type='fn'>f</ci>.
        		String mathMLName = WmiMathMLImportParser.getOperatorName(tagList, opName);
        		if (mathMLName != null){
        			formatter.writeBinary("<" + mathMLName + "/>");
        		}else{
        			formatter.writeBinary("<ci type='fn'>" + opName + "</ci>");
        		}
        	}

			return null;
		}

	}

	/**
	 * Writes "<cn type='...'>" using the raw msemantics as the type, then two parts separated by
	 * <sep/>. It returns null, so closeModel closes with " </cn>".
	 */
	private static class CnExporter implements WmiContentMathMLExporter {

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException {
			formatter.writeBinary("<cn");
			formatter.writeBinary(" type='" + msemantics + "'> ");

			if (msemantics == "rational"){

				// For "rational" the row is read as [numerator, child 1, denominator]; child 1
				// between them is not written.
				formatter.writeBinary(((WmiAbstractMathTokenModel)model.getChild(0)).getTokenContents());//numerator
				formatter.writeBinary(" <sep/> ");
				formatter.writeBinary(((WmiAbstractMathTokenModel)model.getChild(2)).getTokenContents());//denominator

			} else if (msemantics == "complex-cartesian"){

				// For "complex-cartesian" the second part is the first token inside the inline row
				// at child 2.
				formatter.writeBinary(((WmiAbstractMathTokenModel)model.getChild(0)).getTokenContents());
				formatter.writeBinary(" <sep/> ");
				formatter.writeBinary(((WmiAbstractMathTokenModel)((WmiInlineMathModel)model.getChild(2)).getChild(0)).getTokenContents());

			} else if (msemantics == "complex-polar"){
				// For "complex-polar" both parts come from the first two children of the fenced
				// group at child 2.
				WmiMathFencedModel argsModel = (WmiMathFencedModel)model.getChild(2);
				formatter.writeBinary(((WmiAbstractMathTokenModel)argsModel.getChild(0)).getTokenContents());
				formatter.writeBinary(" <sep/> ");
				formatter.writeBinary(((WmiAbstractMathTokenModel)argsModel.getChild(1)).getTokenContents());
			}
			formatter.writeBinary(" ");
			return null;
		}

	}

	/**
	 * Skips child 0 and scans every later child. A "bound-variable" row becomes
	 * <bvar><ci>name</ci></bvar> using its first identifier, any other inline row is exported
	 * recursively, and all remaining children are dropped. It returns "apply" so closeModel writes
	 * the matching close.
	 */
	private static class ExistsExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><exists/>");

			for (int i=1; i< model.getChildCount(); i++)
			{
				WmiModel child = model.getChild(i);
				Object boundVarObj = ((WmiMathAttributeSet)child.getAttributesForRead()).getAttribute("Typesetting:-msemantics");

				if (boundVarObj == "bound-variable"){

					WmiIdentifierModel boundVar = (WmiIdentifierModel)((WmiInlineMathModel)model.getChild(i)).getChild(0);
					formatter.writeBinary("<bvar><ci>"+ boundVar.getTokenContents() +"</ci></bvar>");

				}else if (child instanceof WmiInlineMathModel){

					((WmiMathMLContentFormatter)formatter).processModel(model.getChild(i));
				}
			}

			return "apply";
		}
	}

	/**
	 * Same scan as the exists exporter, but with a <forall/> head: bound variables become bvar
	 * elements and inline rows are exported recursively.
	 */
	private static class ForAllExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><forall/>");

			for (int i=1; i< model.getChildCount(); i++)
			{
				WmiModel child = model.getChild(i);
				Object boundVarObj = ((WmiMathAttributeSet)child.getAttributesForRead()).getAttribute("Typesetting:-msemantics");

				if (boundVarObj == "bound-variable"){

					WmiIdentifierModel boundVar = (WmiIdentifierModel)((WmiInlineMathModel)model.getChild(i)).getChild(0);
					formatter.writeBinary("<bvar><ci>"+ boundVar.getTokenContents() +"</ci></bvar>");

				}else if (child instanceof WmiInlineMathModel){

					((WmiMathMLContentFormatter)formatter).processModel(model.getChild(i));
				}
			}

			return "apply";
		}
	}

	/**
	 * Expects child 2 to be a fenced group of [contents, order identifier]. Any order text other
	 * than "numeric" gives order='lexicographic', and it returns null so the close is " </list>".
	 */
	private static class ListExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<list");
			WmiMathFencedModel fencedModel = (WmiMathFencedModel)model.getChild(2);

			WmiIdentifierModel order = (WmiIdentifierModel)fencedModel.getChild(1);
			if (order.getTokenContents().equals("numeric")){
				formatter.writeBinary(" order='numeric'>");
			}else{
				formatter.writeBinary(" order='lexicographic'>");
			}
			((WmiMathMLContentFormatter)formatter).processModel(fencedModel.getChild(0));

			return null;
		}

	}

	/**
	 * In the fenced group at child 2, every child but the last must be an identifier and becomes a
	 * bvar, while the last child is the body. For (x, y, x+y) that gives bvar x, bvar y, then the
	 * body.
	 */
	private static class LambdaExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<lambda>");
			WmiMathFencedModel fencedModel = (WmiMathFencedModel)model.getChild(2);

			int numChildren = fencedModel.getChildCount();

			for(int i=0; i< numChildren-1; i++){
				WmiIdentifierModel boundVar = (WmiIdentifierModel)fencedModel.getChild(i);
				formatter.writeBinary("<bvar><ci>"+ boundVar.getTokenContents() +"</ci></bvar>");
			}
			((WmiMathMLContentFormatter)formatter).processModel(fencedModel.getChild(numChildren-1));

			return null;
		}
	}

	/**
	 * Reads the row as [left, arrow, right] and writes the left and right operands after the head.
	 */
	private static class TendsToExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><tendsto");
			WmiMathOperatorModel operator = (WmiMathOperatorModel)model.getChild(1);
			// Only the operator's first character is mapped. Its entity name "LowerRightArrow"
			// selects type='above'; every other arrow gets a bare <tendsto/>.
			String entName =WmiMathEntityNameMapper.getEntityName(operator.getTokenContents().charAt(0));
			if (entName.equals("LowerRightArrow")){
				formatter.writeBinary(" type='above'/>");
			}else{
				formatter.writeBinary("/>");
			}

			((WmiMathMLContentFormatter)formatter).processModel(model.getChild(0));
			((WmiMathMLContentFormatter)formatter).processModel(model.getChild(2));

			return "apply";
		}
	}

	/**
	 * Writes only the head; "sum" and "product" are not in the skip list, so the operands follow
	 * through the normal child walk.
	 */
	private static class LargeOpExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><" + tag + "/>");
			return "apply";
		}

	}

	/**
	 * Head only; the base and argument come from the normal child walk and are closed by the
	 * "apply" entry.
	 */
	private static class LogExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><log/>");
			return "apply";
		}

	}

	/**
	 * Only child 1 is exported as the operand. The other children are not written, because
	 * "laplacian" is in the skip list.
	 */
	private static class LaplacianExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><laplacian/>");
			((WmiMathMLContentFormatter)formatter).processModel(model.getChild(1));
			return "apply";
		}

	}

	/**
	 * Head only, since "limit" is not in the skip list; bound variables, conditions and the body
	 * come from the child walk.
	 */
	private static class LimitExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><limit/>");
			return "apply";
		}

	}

	/**
	 * Only the operand at child 2 is written; the remaining children are skipped through the skip
	 * list.
	 */
	private static class DivergenceExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><divergence/>");
			((WmiMathMLContentFormatter)formatter).processModel(model.getChild(2));
			return "apply";
		}

	}

	/**
	 * Opens <degree> and returns null, so the "degree" entry closes it. The contents come from the
	 * child walk.
	 */
	private static class DegreeExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<degree>");
			return null;
		}

	}

	/**
	 * Only the operand at child 2 is written; the remaining children are skipped through the skip
	 * list.
	 */
	private static class CurlExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><curl/>");
			((WmiMathMLContentFormatter)formatter).processModel(model.getChild(2));
			return "apply";
		}

	}

	/**
	 * The operand is the first child inside the fenced group at child 2.
	 */
	private static class DeterminantExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><determinant/>");
			WmiMathFencedModel parens = (WmiMathFencedModel)model.getChild(2);
			((WmiMathMLContentFormatter)formatter).processModel(parens.getChild(0));
			return "apply";
		}

	}

	/**
	 * Reads a superscript inside the fenced child 0. It writes the exponent first, then an
	 * optional momentabout, then the superscript's base.
	 */
	private static class MomentExporter implements WmiContentMathMLExporter
	{
		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><moment/>");

			WmiSuperscriptModel superScript = (WmiSuperscriptModel)((WmiMathFencedModel)model.getChild(0)).getChild(0);
			((WmiMathMLContentFormatter)formatter).processModel(superScript.getChild(1));

			// Only a model with exactly two children gets the momentabout element, built from
			// child 1.
			if (model.getChildCount() == 2){
				formatter.writeBinary("<momentabout>");
				((WmiMathMLContentFormatter)formatter).processModel(model.getChild(1));
				formatter.writeBinary("</momentabout>");
			}

			((WmiMathMLContentFormatter)formatter).processModel(superScript.getChild(0));
			return "apply";
		}

	}

	/**
	 * For abs, floor, ceiling and card only the head is written, and the operand follows through
	 * the child walk. Quotient is in the skip list, so its operands are written here.
	 */
	private static class FencedExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply>");

			if (msemantics == "abs"){

				formatter.writeBinary("<abs/>");

			}else if (msemantics == "floor"){

				formatter.writeBinary("<floor/>");

			}else if (msemantics == "ceiling"){

				formatter.writeBinary("<ceiling/>");

			}else if (msemantics == "card"){

				formatter.writeBinary("<card/>");

			}else if (msemantics == "quotient"){

				formatter.writeBinary("<quotient/>");
				// The quotient row is the first child of the fenced child 0, laid out as
				// [dividend, operator, divisor]; a row [a, op, b] yields a then b.
				WmiInlineMathModel expr = (WmiInlineMathModel)((WmiMathFencedModel)model.getChild(0)).getChild(0);
				((WmiMathMLContentFormatter)formatter).processModel(expr.getChild(0));
				((WmiMathMLContentFormatter)formatter).processModel(expr.getChild(2));
			}
			// Every branch returns "apply", matching the "<apply>" opened above.
			return "apply";
		}

	}

	/**
	 * Handles two layouts of child 0: a fraction at its start, or a subscript followed by a fenced
	 * argument list. When child 0 starts with neither, only the head is written.
	 */
	private static class PartialDiffExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><partialdiff/>");

			WmiInlineMathModel expr = (WmiInlineMathModel)model.getChild(0);


			// Fraction layout: the denominator supplies the bvars and the numerator's superscripts
			// may supply degrees.
			if (expr.getChild(0).getTag() == WmiModelTag.MATH_FRAC){

				WmiFractionModel frac = (WmiFractionModel)expr.getChild(0);

				WmiInlineMathModel bindingVars = (WmiInlineMathModel)frac.getChild(0);
				WmiInlineMathModel funcs = (WmiInlineMathModel)frac.getChild(1);

				// Only odd positions of the denominator row are read, each a superscript of
				// [variable, power]; with four children, positions 1 and 3 are used.
				for (int i=1; i< funcs.getChildCount(); i+=2){
					WmiSuperscriptModel superScript = (WmiSuperscriptModel)funcs.getChild(i);
					formatter.writeBinary("<bvar>");
					((WmiMathMLContentFormatter)formatter).processModel(superScript.getChild(0));
					WmiMathModel degree = (WmiMathModel)superScript.getChild(1);
					// An empty power identifier means first order, so the bvar holds just the
					// variable.
					if (!WmiModelUtil.isEmptyIdentifierModel(degree)){
						((WmiMathMLContentFormatter)formatter).processModel(degree);
					}
					formatter.writeBinary("</bvar>");
				}

				// Every numerator child must be a superscript, or the cast throws; only exponents
				// tagged "degree" are written.
				for (int i=0; i< bindingVars.getChildCount(); i++){
					WmiSuperscriptModel superScript = (WmiSuperscriptModel)bindingVars.getChild(i);

					WmiMathModel degree = (WmiMathModel)superScript.getChild(1);
					Object deg = ((WmiMathAttributeSet)degree.getAttributesForRead()).getAttribute("Typesetting:-msemantics");

					if (deg == "degree"){
						((WmiMathMLContentFormatter)formatter).processModel(degree);
					}
				}

				// Children after the fraction are the operands being differentiated.
				for (int i=1; i< model.getChildCount(); i++){
					((WmiMathMLContentFormatter)formatter).processModel(model.getChild(i));
				}

			}else if (expr.getChild(0).getTag() == WmiModelTag.MATH_SUBSCRIPT){
				// Subscript layout: the subscript part is written first, then each argument in the
				// fenced group that follows it.
				WmiSubscriptModel subScript = (WmiSubscriptModel)expr.getChild(0);
				((WmiMathMLContentFormatter)formatter).processModel(subScript.getChild(1));
				WmiMathFencedModel fencedModel = (WmiMathFencedModel)expr.getChild(1);
				for (int i=0; i< fencedModel.getChildCount(); i++){
					((WmiMathMLContentFormatter)formatter).processModel(fencedModel.getChild(i));
				}
			}
			return "apply";
		}
	}

	/**
	 * When child 0 is a fraction, the bvar comes from the first row of its denominator, and the
	 * function comes from the model's last child. Otherwise child 0 is exported as is.
	 */
	private static class DiffExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><diff/>");

			WmiModel expr = model.getChild(0);
			if (expr instanceof WmiFractionModel){

				WmiFractionModel frac = (WmiFractionModel)expr;
				WmiInlineMathModel bindingDenom = (WmiInlineMathModel)frac.getChild(1);
				WmiInlineMathModel bindingVars = (WmiInlineMathModel)bindingDenom.getChild(0);
				formatter.writeBinary("<bvar>");
				// Position 1 of that row holds the variable, and a superscript there adds a
				// degree: x² becomes <bvar>x<degree>2</degree></bvar>. Position 0 is not written.
				if (bindingVars.getChild(1) instanceof WmiSuperscriptModel){
					WmiSuperscriptModel subScript = (WmiSuperscriptModel)bindingVars.getChild(1);
					((WmiMathMLContentFormatter)formatter).processModel(subScript.getChild(0));
					formatter.writeBinary("<degree>");
					((WmiMathMLContentFormatter)formatter).processModel(subScript.getChild(1));
					formatter.writeBinary("</degree>");
				}else{
					((WmiMathMLContentFormatter)formatter).processModel(bindingVars.getChild(1));
				}
				formatter.writeBinary("</bvar>");
				((WmiMathMLContentFormatter)formatter).processModel(model.getChild(model.getChildCount()-1));

			}else{
				((WmiMathMLContentFormatter)formatter).processModel(expr);
			}

			return "apply";
		}

	}

	/**
	 * Opens <bvar> and returns null; the contents come from the child walk, and the "bvar" entry
	 * closes it.
	 */
	private static class BVarExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<bvar>");
			return null;
		}

	}

	/**
	 * Expects child 0 to be a row [left, operator, right]. Three operators become explicit apply
	 * elements; any other row is exported unchanged. It returns null, so closeModel writes "
	 * </condition>".
	 */
	private static class ConditionExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<condition>");
			WmiInlineMathModel expr = (WmiInlineMathModel)model.getChild(0);

			WmiMathOperatorModel operator = (WmiMathOperatorModel)expr.getChild(1);
			// The semantic label is compared in entity form such as "&in;", not as the raw
			// character.
			String opText = operator.getSemanticLabel();

			if (opText.equals("&RightArrow;")){

				formatter.writeBinary("<apply><tendsto/>");
				((WmiMathMLContentFormatter)formatter).processModel(expr.getChild(0));
				((WmiMathMLContentFormatter)formatter).processModel(expr.getChild(2));
				formatter.writeBinary("</apply>");

			}else if (opText.equals("&LowerRightArrow;")){

				formatter.writeBinary("<apply><tendsto type='above'/>");
				((WmiMathMLContentFormatter)formatter).processModel(expr.getChild(0));
				((WmiMathMLContentFormatter)formatter).processModel(expr.getChild(2));
				formatter.writeBinary("</apply>");

			}else if (opText.equals("&in;")){

				formatter.writeBinary("<apply><in/>");
				((WmiMathMLContentFormatter)formatter).processModel(expr.getChild(0));
				((WmiMathMLContentFormatter)formatter).processModel(expr.getChild(2));
				formatter.writeBinary("</apply>");

			}else{

				((WmiMathMLContentFormatter)formatter).processModel(expr);
			}

			return null;
		}

	}

	/**
	 * Children are [integral sign, integrand, differential rows...]. The bvars are written first,
	 * then the limits or interval, then the integrand at child 1.
	 */
	private static class IntegralExporter implements WmiContentMathMLExporter
	{

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{
			formatter.writeBinary("<apply><int/>");

			// Every child from position 2 on must be a row whose second child is the variable
			// identifier.
			for (int i=2; i < model.getChildCount(); i++){
				WmiIdentifierModel dx = (WmiIdentifierModel)((WmiInlineMathModel)model.getChild(i)).getChild(1);
				formatter.writeBinary("<bvar><ci>" + dx.getTokenContents() + "</ci></bvar>");
			}

			// For an under-over sign, the under script is child 1 and the over script is child 2.
			// An <interval> opened in the under branch is closed in the over branch.
			if (model.getChild(0) instanceof WmiUnderOverModel){

				WmiUnderOverModel underOverModel = (WmiUnderOverModel)model.getChild(0);
				WmiInlineMathModel underScriptModel = (WmiInlineMathModel)underOverModel.getChild(1);

				Object mSemObj = ((WmiMathAttributeSet)((WmiMathModel)underScriptModel.getChild(0)).getAttributesForRead()).getAttribute("Typesetting:-msemantics");

				// A "lowlimit" row is unwrapped to its first child inside <lowlimit>; anything
				// else starts an interval with the under script's first child.
				if (mSemObj == "lowlimit"){
					WmiInlineMathModel lowLimit = (WmiInlineMathModel)underScriptModel.getChild(0);
					formatter.writeBinary("<lowlimit>");
					((WmiMathMLContentFormatter)formatter).processModel(lowLimit.getChild(0));
					formatter.writeBinary("</lowlimit>");
				}else{
					formatter.writeBinary("<interval>");
					((WmiMathMLContentFormatter)formatter).processModel(underScriptModel.getChild(0));
				}

				WmiInlineMathModel overScriptModel = (WmiInlineMathModel)underOverModel.getChild(2);

				Object mSemObj2 = ((WmiMathAttributeSet)((WmiMathModel)overScriptModel.getChild(0)).getAttributesForRead()).getAttribute("Typesetting:-msemantics");

				// An "uplimit" row is unwrapped the same way; anything else becomes the interval's
				// second endpoint and closes the interval.
				if (mSemObj2 == "uplimit"){
					WmiInlineMathModel upLimit = (WmiInlineMathModel)overScriptModel.getChild(0);
					formatter.writeBinary("<uplimit>");
					((WmiMathMLContentFormatter)formatter).processModel(upLimit.getChild(0));
					formatter.writeBinary("</uplimit>");
				}else{
					((WmiMathMLContentFormatter)formatter).processModel(overScriptModel.getChild(0));
					formatter.writeBinary("</interval>");
				}

			}else if (model.getChild(0) instanceof WmiUnderModel){
				// An under-only sign writes the first child of its under script with no wrapper
				// element.
				WmiUnderModel underModel = (WmiUnderModel)model.getChild(0);
				WmiInlineMathModel argument = (WmiInlineMathModel)underModel.getChild(1);
				WmiInlineMathModel expr = (WmiInlineMathModel)argument.getChild(0);

				((WmiMathMLContentFormatter)formatter).processModel(expr);
			}

			((WmiMathMLContentFormatter)formatter).processModel(model.getChild(1));

			return "apply";
		}

	}

	/**
	 * Children alternate operand and operator, and the whole expression is built as text in
	 * outerExpr. leftPos and rightPos mark the span of the most recent right operand. For a + b *
	 * c: after "+", outerExpr is <apply><plus/>a b</apply> with the span on b. Because "times"
	 * binds tighter, b is replaced by <apply><times/>b c</apply>.
	 */
	private static class InfixExporter implements WmiContentMathMLExporter
	{
		 /**
		  * Higher values bind tighter. Keys use entity form, so "plus" is stored as "&plus;".
		  */
		 private static HashMap<String, Integer> precedenceMap;

		 /**
		  * Renames entity names or labels to Content MathML element names; a name that is not
		  * listed is used unchanged as the head.
		  */
		 private static HashMap<String, String> operatorMap;

		static{
			operatorMap = new HashMap<String, String>();
			operatorMap.put("excl", "factorial");
			operatorMap.put("sdot", "times");
			operatorMap.put("&InvisibleTimes;", "times");
			operatorMap.put("equals", "eq");
			operatorMap.put("equiv", "equivalent");
			operatorMap.put("ge", "geq");
			operatorMap.put("le", "leq");
			operatorMap.put("ne", "neq");
			operatorMap.put("verbar", "factorof");
			operatorMap.put("CircleTimes", "outerproduct");
			operatorMap.put("period", "scalarproduct");
			operatorMap.put("bigcup", "union");
			operatorMap.put("bigcap", "intersect");
			operatorMap.put("nsub", "notprsubset");
			operatorMap.put("NotSubsetEqual", "notsubset");
			operatorMap.put("subset", "prsubset");
			operatorMap.put("setmn", "setdiff");
			operatorMap.put("sube", "subset");
			operatorMap.put("Implies", "implies");
			operatorMap.put("compfn", "compose");
			operatorMap.put("mod", "rem");

			precedenceMap = new HashMap<String, Integer>();
			precedenceMap.put("&uminus0;", new Integer(13));
			precedenceMap.put("&factorial;", new Integer(12));
			precedenceMap.put("&power;", new Integer(11));
			precedenceMap.put("&compose;", new Integer(11));
			precedenceMap.put("&divide;", new Integer(10));
			precedenceMap.put("&times;", new Integer(10));
			precedenceMap.put("&outerproduct;", new Integer(10));
			precedenceMap.put("&scalarproduct;", new Integer(10));
			precedenceMap.put("&vectorproduct;", new Integer(10));
			precedenceMap.put("&cartesianproduct;", new Integer(10));
			precedenceMap.put("&intersect;", new Integer(10));
			precedenceMap.put("&plus;", new Integer(9));
			precedenceMap.put("&minus;", new Integer(9));
			precedenceMap.put("&union;", new Integer(9));
			precedenceMap.put("&rem;", new Integer(8));
			precedenceMap.put("&subset;", new Integer(7));
			precedenceMap.put("&lt;", new Integer(6));
			precedenceMap.put("&leq;", new Integer(6));
			precedenceMap.put("&gt;", new Integer(6));
			precedenceMap.put("&geq;", new Integer(6));
			precedenceMap.put("&equals;", new Integer(6));
			precedenceMap.put("&neq;", new Integer(6));
			precedenceMap.put("&equivalent;", new Integer(6));
			precedenceMap.put("&approx;", new Integer(6));
			precedenceMap.put("&in;", new Integer(6));
			precedenceMap.put("&factorof;", new Integer(6));
			precedenceMap.put("&not;", new Integer(5));
			precedenceMap.put("&and;", new Integer(4));
			precedenceMap.put("&or;", new Integer(3));
			precedenceMap.put("&xor;", new Integer(2));
			precedenceMap.put("&implies;", new Integer(1));

		}

		public String export(String tag, WmiExportFormatter formatter,
				String msemantics, WmiInlineMathModel model)
				throws IOException, WmiNoReadAccessException
		{

			StringBuffer outerExpr = new StringBuffer();
			// Output is redirected into a throwaway writer for the loop. Each operand is rendered
			// by its own push, processModel and pop, so its text can be spliced into outerExpr.
			formatter.pushWriter(new StringWriter());
			String currentOp = null;
			String prevOp = null;
			int prevPrecedence = Integer.MAX_VALUE;
			int leftPos = 0;
			int rightPos = 0;

			// Changed to "" once an apply is built here, because outerExpr then contains its own
			// closing tags and closeModel must add none.
			String exporterTagToReturn = "apply";

			// Nest <apply> elements according to operator precedence; higher precedence binds tighter
			for (int i=1; i< model.getChildCount(); i+=2){
				// Only odd positions holding operator models are handled, and position 0 is always
				// an operand.
				if (model.getChild(i).getTag() == WmiModelTag.MATH_OPERATOR){
					StringWriter left = new StringWriter();
					StringBuffer leftStr = new StringBuffer();
					StringWriter right = new StringWriter();
					StringBuffer rightStr = new StringBuffer();

					WmiMathOperatorModel op = (WmiMathOperatorModel)model.getChild(i);
					currentOp = op.getTokenContents();

					// Blank token contents, such as invisible operators, fall back to the semantic
					// label, which can match the "&InvisibleTimes;" key.
					if (currentOp.trim().equals("")){
						currentOp = op.getSemanticLabel();
					}
					// A single character is turned into its entity name so it can match
					// operatorMap keys such as "equals" or "sdot".
					if (currentOp.length() == 1){
						currentOp = WmiMathEntityNameMapper.getEntityName(currentOp.charAt(0));
					}
					if (operatorMap.containsKey(currentOp)){
						currentOp = operatorMap.get(currentOp);
					}
					// Times between two vector-tagged operands becomes vectorproduct; inside
					// cartesianproduct semantics it becomes cartesianproduct.
					if (currentOp.equals("times")){
						if (hasVectorParameters(op)){
							currentOp = "vectorproduct";
						}else if (msemantics == "cartesianproduct"){
							currentOp = "cartesianproduct";
						}
					}

					// Keys are entity-style, so plus is looked up as "&plus;". An operator that is
					// not listed gets precedence 0, the loosest.
					Integer precedenceValue = precedenceMap.get("&" + currentOp + ";");

					int precedence = (precedenceValue != null)? precedenceValue.intValue() : 0;

					// Tighter than the previous operator: the previous right operand is cut out of
					// outerExpr and replaced by a nested apply of that operand and the next one.
					if (precedence > prevPrecedence) {

						outerExpr.delete(leftPos, rightPos);
						formatter.pushWriter(left);
						leftStr.append("<apply>" + "<" + currentOp + "/>");
						if (i > 0){
							((WmiMathMLContentFormatter)formatter).processModel(model.getChild(i-1));
						}
						formatter.popWriter();
						leftStr.append(left.toString());

						// When the operator is the last child there is no right operand, and the
						// nested apply holds only the left one.
						if (i < model.getChildCount()-1){
							formatter.pushWriter(right);
							((WmiMathMLContentFormatter)formatter).processModel(model.getChild(i+1));
							formatter.popWriter();
							rightStr.append(right.toString() + "</apply>");
						}else{
							rightStr.append("</apply>");
						}
						outerExpr.insert(leftPos, leftStr.toString() + rightStr.toString());
						leftPos += leftStr.length();
						// The new span covers just the new right operand, leaving out its
						// "</apply>" so later tighter operators nest inside.
						rightPos = leftPos + rightStr.length() - "</apply>".length();

						exporterTagToReturn = "";

					} else if (prevOp != null && currentOp.equals(prevOp)) {

						// Same operator repeated: the next operand is inserted at the end of the
						// current span inside the same apply, so a + b + c gives one plus with
						// three operands.
						formatter.pushWriter(right);
						((WmiMathMLContentFormatter)formatter).processModel(model.getChild(i+1));
						formatter.popWriter();
						rightStr.append(right.toString());
						outerExpr.insert(rightPos, rightStr.toString());
						leftPos = rightPos;
						rightPos += rightStr.length();

					} else {
						// Looser or different operator: the whole expression so far becomes the
						// first operand of a new outer apply. For a * b + c this gives
						// <apply><plus/><apply><times/>a b</apply>c</apply>.
						outerExpr.insert(0, "<apply>" + "<" + currentOp + "/>");
						// Only the first operator takes child 0 as its left operand; later ones
						// use the expression already in outerExpr.
						if (i == 1){
							formatter.pushWriter(left);
							((WmiMathMLContentFormatter)formatter).processModel(model.getChild(0));
							formatter.popWriter();
						}
						formatter.pushWriter(right);
						((WmiMathMLContentFormatter)formatter).processModel(model.getChild(i+1));
						formatter.popWriter();
						rightStr.append(left.toString() + right.toString() + "</apply>");
						// Computed before the append, so the span lands on the right operand
						// inside the new text.
						leftPos = outerExpr.length() + left.toString().length();
						rightPos = leftPos + right.toString().length();
						outerExpr.append(rightStr);

						exporterTagToReturn = "";

					}
					// Precedence is compared only with the immediately previous operator, not with
					// the whole chain.
					prevOp = currentOp;
					prevPrecedence = precedence;
				}
			}
			formatter.popWriter();
			// The assembled text is written once, after the redirecting writer is popped.
			formatter.writeBinary(outerExpr.toString());

			return exporterTagToReturn;
		}
		/**
		 * True when the operand on the left of the operator is tagged "vector" and the one on the
		 * right is too. An operator at position 0 gives false, and when no right neighbour exists
		 * the left check alone decides.
		 */
		private static boolean hasVectorParameters(WmiMathOperatorModel op) throws WmiNoReadAccessException{
			boolean isVectorParams = false;
			WmiInlineMathModel exprRow = (WmiInlineMathModel)op.getParent();
			int opIndex  = exprRow.indexOf(op);
			if (opIndex>0){
				Object mSem = ((WmiMathAttributeSet)((WmiMathModel)exprRow.getChild(opIndex-1)).getAttributesForRead()).getAttribute("Typesetting:-msemantics");
				if (mSem != null && mSem.equals("vector")) {
					isVectorParams = true;
				}
			}
			if (isVectorParams && opIndex < exprRow.getChildCount()-1){
				Object mSem = ((WmiMathAttributeSet)((WmiMathModel)exprRow.getChild(opIndex+1)).getAttributesForRead()).getAttribute("Typesetting:-msemantics");
				if (mSem != null && mSem.equals("vector")) {
					isVectorParams = true;
				}else{
					isVectorParams = false;
				}
			}

			return isVectorParams;
		}

	}


}
