package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * Lays out a for loop DAG as a header (for/from/by/to/while or for/in/while,
 * then do), the loop body and the closing keyword, and converts such a layout
 * back into a DAG.
 */

public class ForLoopLayout implements ExpressionBuilder,DagProvider
{

	/**
	 * The group holds five entries: header, start marker, body, end marker and closing keyword.
	 * toDag reads this shape back.
	 */
	public MathML build(Dag dag,DocumentModel doc,MathContext mc) throws NoReadAccessException, NoWriteAccessException
	{
		ExpressionGroup result = null;

		int dLen = dag.getChildCount();
		int pos = 0;

		// header, start marker, body, end marker and closing keyword
		MathML[] newExpGroupColl = new MathML[5];


		// is the slot is the simple loop variant or the extended loop variant?
		int bodySlot = 0;

		// Six children select the full form with the body at 5. Any other count is treated as the
		// four-child form with the body at 3.
		if(dLen == 6)
		{
			//if dLen == 6, this is an extended loop
			newExpGroupColl[pos++] = buildFullLoop(dag, doc, mc);
			// and the body is in index 5
			bodySlot = 5;
		}
		else
		{
			//use the simple loop
			newExpGroupColl[pos++] = buildSimpleLoop(dag, doc, mc);

			//and the body is in index 3.
			bodySlot = 3;
		}

		//Add in the text delimiters
		newExpGroupColl[pos++] = LayoutHelper.createLoopMarker(doc, LayoutHelper.LOOP_START);
		newExpGroupColl[pos++] = LayoutHelper.formatLoopBody(dag.getChild(bodySlot), doc, mc, false);
		newExpGroupColl[pos++] = LayoutHelper.createLoopMarker(doc, LayoutHelper.LOOP_END);

		//Lets add in the close node
		String delimEnd = LayoutHelper.usesEndDo(doc)?"end do":"od";
		// length - 1 is 4, the same as pos at this point.
		newExpGroupColl[newExpGroupColl.length -1] = DagMathBuilder.createConstantEntity(doc, delimEnd, mc);

		try
		{
			result = new ExpressionGroup(doc, newExpGroupColl);
			result.setDagProvider(this);
		}
		catch (InvalidModelInitException e)
		{
			ExceptionDialog.report(e);
		}

		return result;
	}

	/* Render the header of a loop with 6 slots:
	 *
	 * 0: loop variable
	 * 1: from
	 * 2: by
	 * 3: to
	 * 4: while
	 * 5: body
	 *
	 * Only the parts that differ from their defaults are shown.
	 */
	private MathML buildFullLoop(Dag dag, DocumentModel doc, MathContext mc) throws NoReadAccessException, NoWriteAccessException
	{
		ExpressionGroup result = null;

		// One slot for "do", plus 4 for each shown part: keyword, spacer, value, spacer. Example:
		// a for part and a to part give 1 + 4 + 4 = 9 slots.
		int totalSlots = 1;

		Dag intermediaryDag1 = dag.getChild(0);
		// Each part is hidden when it equals its default: empty expseq for the variable and to,
		// ONE for from and by, and true for while. These defaults must match defaultLoopSlots so
		// that toDag restores hidden parts.
		boolean isFor = !DagUtil.isEmptyExpseq(intermediaryDag1);
		totalSlots += (isFor?4:0);


		Dag intermediaryDag2 = dag.getChild(1);
		boolean isFrom = !DagUtil.isOne(intermediaryDag2);
		totalSlots += (isFrom?4:0);

		Dag intermediaryDag3 = dag.getChild(2);
		boolean isBy  = !DagUtil.isOne(intermediaryDag3);
		totalSlots += (isBy?4:0);


		Dag intermediaryDag4 = dag.getChild(3);
		boolean isTo = !DagUtil.isEmptyExpseq(intermediaryDag4);
		totalSlots += (isTo?4:0);

		Dag intermediaryDag5 = dag.getChild(4);
		boolean isWhile = !(DagUtil.isStringNode(intermediaryDag5) && DagUtil.isTrueSymbol(intermediaryDag5));
		totalSlots += (isWhile?4:0);

		int pos = 0;
		MathML[] newExpGroupColl = new MathML[totalSlots];


		//if we should render a for, do the rendering.
		if(isFor)
		{
			newExpGroupColl[pos++] = DagMathBuilder.createConstantEntity(doc, "for", mc);
			// The spacer is stored before pos++, so setAttribute reaches the spacer and not the
			// next slot.
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");

			newExpGroupColl[pos++] = LayoutHelper.formatLoopBody(intermediaryDag1, doc, mc, false);
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");
		}

		//if we should render a from, do the rendering.
		if(isFrom)
		{
			newExpGroupColl[pos++] = DagMathBuilder.createConstantEntity(doc, "from", mc);
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");

			newExpGroupColl[pos++] = LayoutHelper.formatLoopBody(intermediaryDag2, doc, mc, false);
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");
		}

		//if we should render a by, do the rendering.
		if(isBy )
		{
			newExpGroupColl[pos++] =  DagMathBuilder.createConstantEntity(doc, "by", mc);
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");

			newExpGroupColl[pos++] = LayoutHelper.formatLoopBody(intermediaryDag3, doc, mc, false);
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");
		}

		//if we should render a to, do the rendering.
		if(isTo)
		{
			newExpGroupColl[pos++] = DagMathBuilder.createConstantEntity(doc, "to", mc);
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");

			newExpGroupColl[pos++] = LayoutHelper.formatLoopBody(intermediaryDag4, doc, mc, false);
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");

		}

		//if we should render a while, do the rendering.
		if(isWhile)
		{
			newExpGroupColl[pos++] = DagMathBuilder.createConstantEntity(doc, "while", mc);
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");

			newExpGroupColl[pos++] = LayoutHelper.formatLoopBody(intermediaryDag5, doc, mc, false);
			newExpGroupColl[pos] = new MathSpacer(doc);
			newExpGroupColl[pos++].setAttribute("width", "0.5em");
		}

		//render the do, as there is always a do.
		newExpGroupColl[pos] = DagMathBuilder.createConstantEntity(doc, "do", mc);


		try
		{
			result = new ExpressionGroup(doc, newExpGroupColl);
		}
		catch (InvalidModelInitException e)
		{
			ExceptionDialog.report(e);
		}


		return result;
	}

	/* Render the header of a loop with 4 slots:
	 *
	 * 0: loop variable
	 * 1: in
	 * 2: while
	 * 3: body
	 *
	 * Only the parts that differ from their defaults are shown.
	 */
	private MathML buildSimpleLoop(Dag dag, DocumentModel doc, MathContext mc) throws NoReadAccessException, NoWriteAccessException
	{

		ExpressionGroup result = null;

		Dag sloitree = dag.getChild(0);
		Dag sloitree2 = dag.getChild(1);
		Dag sloitree3 = dag.getChild(2);

		boolean isFor   = !DagUtil.isEmptyExpseq(sloitree);
		// In the four-child form, child 1 is hidden when it is ONE, the same default that toDag's
		// four slots start from.
		boolean isIn  = !DagUtil.isOne(sloitree2);
		boolean isWhile = !(DagUtil.isStringNode(sloitree3) && DagUtil.isTrueSymbol(sloitree3));

		int pos = 0;
		MathML[] newExpGroupColl =
		new MathML[1 + (isFor?4:0) + (isIn?4:0) + (isWhile?4:0)];

		if(isFor)
        {
			newExpGroupColl[pos++] = DagMathBuilder.createConstantEntity(doc, "for", mc);
            newExpGroupColl[pos] = new MathSpacer(doc);
            newExpGroupColl[pos++].setAttribute("width", "0.5em");
			newExpGroupColl[pos++] = LayoutHelper.formatLoopBody(sloitree, doc, mc, false);
            newExpGroupColl[pos] = new MathSpacer(doc);
            newExpGroupColl[pos++].setAttribute("width", "0.5em");
		}

		if(isIn)
        {
			newExpGroupColl[pos++] = DagMathBuilder.createConstantEntity(doc, "in", mc);
            newExpGroupColl[pos] = new MathSpacer(doc);
            newExpGroupColl[pos++].setAttribute("width", "0.5em");
			newExpGroupColl[pos++] = LayoutHelper.formatLoopBody(sloitree2, doc, mc, false);
            newExpGroupColl[pos] = new MathSpacer(doc);
            newExpGroupColl[pos++].setAttribute("width", "0.5em");

		}

		if(isWhile)
        {
			newExpGroupColl[pos++] = DagMathBuilder.createConstantEntity(doc, "while", mc);
            newExpGroupColl[pos] = new MathSpacer(doc);
            newExpGroupColl[pos++].setAttribute("width", "0.5em");
			newExpGroupColl[pos++] = LayoutHelper.formatLoopBody(sloitree3, doc, mc, false);
            newExpGroupColl[pos] = new MathSpacer(doc);
            newExpGroupColl[pos++].setAttribute("width", "0.5em");

		}

		newExpGroupColl[pos] = DagMathBuilder.createConstantEntity(doc, "do", mc);


		try
		{
			result = new ExpressionGroup(doc, newExpGroupColl);
		}
		catch (InvalidModelInitException e)
		{
			ExceptionDialog.report(e);
		}

		return result;
	}

	/**
	 * Creates a DAG that represents the expression tree. Will return <code>null</code>
	 * in cases where this is not possible.
	 *
	 * @param mm the expression whose DAG to retrieve.
	 * @return the DAG representing the expression, or <code>null</code> if no such DAG can be created.
	 */
	public Dag toDag(MathML mm) throws NoReadAccessException {
		Dag d = null;
		Dag[] slot = null;
		ModelNode m = mm;
		// Step down through groups with a single child until the loop block is found.
		while((m instanceof ExpressionGroup) && ((ExpressionGroup)m).getChildCount()==1)
		{
			m = ((ExpressionGroup)m).getChild(0);
		}

		if((m instanceof ExpressionGroup) && ((ExpressionGroup)m).getChildCount()>3)
		{
			slot = defaultLoopSlots();
			/*
			 * 0: loop variable
			 * 1: from
			 * 2: by
			 * 3: to
			 * 4: while
			 * 5: body
			 */

			// Fill the slots from the keywords in the header row.
			ExpressionGroup block1 = (ExpressionGroup)m;
			// headerEndIndex is where "while" goes and loopBodySlot is where the body goes. Both
			// switch to the four-child positions once "in" is seen.
			int headerEndIndex = 4;
			int loopBodySlot = 5;
			ModelNode header = getLoopHeaderOperand(block1);
			if(header instanceof ExpressionGroup)
			{
				ExpressionGroup headerEG = (ExpressionGroup)header;
				int extent = headerEG.getChildCount();
				for(int i=0; i<extent; i++)
				{
					ModelNode node = headerEG.getChild(i);
					if(node instanceof WmiMathOperatorModel)
					{
						String name = ((WmiMathOperatorModel)node).getOperatorText();

						if(name.equals("for"))
						{
							// setLoopPart returns the index of the value it consumed, so the loop
							// continues after it.
							i = setLoopPart(slot, headerEG, i, 0);
						}
						else if(name.equals("in"))
						{
							// a for-in loop has only 4 slots
							i += 2;
							ModelNode t = headerEG.getChild(i);
							Dag[] slots = new Dag[4];
							slots[0] = slot[0];
                            // If the node after "in" is not MathML, the value stays an empty
                            // expseq.
                            slots[1] = DagUtil.makeExpseq(new Dag[0]);
							if(t instanceof MathML)
							{
                                slots[1]= ((MathML)t).toDag();
							}
							slots[2] = slot[4];
                            slots[3] = DagUtil.makeExpseq(new Dag[0]);
                            slot = slots;
                            loopBodySlot=3;
                            headerEndIndex=2;
						}
						else if(name.equals("while"))
						{
							i = setLoopPart(slot, headerEG, i, headerEndIndex);
						}
						else if(name.equals("from"))
						{
							i = setLoopPart(slot, headerEG, i, 1);
						}
						else if(name.equals("by"))
						{
							i = setLoopPart(slot, headerEG, i, 2);
						}
						else if(name.equals("to"))
						{
							i = setLoopPart(slot, headerEG, i, 3);
						}
					}
				}
			}

			// The body comes from the last ExpressionGroup child of the block.
			m = findLastRow(block1);

			if(m instanceof MathML)
			{
				slot[loopBodySlot] = ((MathML)m).toDag();
			}

			// Both forms produce a DAG of type 42, told apart by having 6 or 4 children, as build
			// expects.
			d = Dag.create(42, slot, null, false);
		}

		return d;
	}

	/**
	 * o is the index of the keyword and i the target slot. The value is the next child; if it is
	 * not MathML, the slot keeps its default.
	 */
	private int setLoopPart(Dag[] slot, ExpressionGroup header, int o, int i)
	throws NoReadAccessException
	{
			o += 2;
			ModelNode t = header.getChild(o);
			if(t instanceof MathML)
			{
				slot[i] = ((MathML)t).toDag();
			}

		return o;
	}

	private ModelNode findLastRow(ExpressionGroup block1) throws NoReadAccessException
	{
		ModelNode m = null;
		ExpressionGroup last = null;
		int p = block1.getChildCount() - 1;
		while(p > -1 && last==null)
		{
			m = block1.getChild(p);
			if(m instanceof ExpressionGroup)
			{
				last = (ExpressionGroup)m;
			}
			p--;
		}
		m = last;

		return m;
	}

	/**
	 * Returns the first child of the loop block, or the second one if the
	 * first is a leading position placeholder.
	 * @throws NoReadAccessException
	 */
	private ModelNode getLoopHeaderOperand(ExpressionGroup block1)
	throws NoReadAccessException {
		ModelNode o = block1.getChild(0);
		if(MathTreeUtils.isLeadingPosition(o))
		{
			o = block1.getChild(1);
		}
		return o;
	}

	private Dag[] defaultLoopSlots()
	{
		Dag[] slot;
		// Empty for, no from, no by, no to, no while, body goes here
		slot = new Dag[]{DagUtil.makeExpseq(new Dag[0]), DagConstants.ONE, DagConstants.ONE, DagUtil.makeExpseq(new Dag[0]), DagConstants.TRUE, DagUtil.makeExpseq(new Dag[0])};
		return slot;
	}
}
