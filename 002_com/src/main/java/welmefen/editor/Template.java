package welmefen.editor;

import java.awt.Graphics;

import welmefen.app.EEquation;
import welmefen.schema.Box;
import welmefen.schema.MAction;
import welmefen.schema.MFrac;
import welmefen.schema.MI;
import welmefen.schema.MN;
import welmefen.schema.MO;
import welmefen.schema.MOver;
import welmefen.schema.MRoot;
import welmefen.schema.MRow;
import welmefen.schema.MSqrt;
import welmefen.schema.MStyle;
import welmefen.schema.MSub;
import welmefen.schema.MSubsup;
import welmefen.schema.MSup;
import welmefen.schema.MTable;
import welmefen.schema.MTd;
import welmefen.schema.MText;
import welmefen.schema.MTr;
import welmefen.schema.MUnder;
import welmefen.schema.MUnderover;
import welmefen.util.OutputHandler;

/**
* Template is a content placeholder in MathML.
*/
public class Template extends Box {
    /** Fill the placeholder instead of outlining it? */
    private boolean cursor_on = false;

    /** Create a Template. */
    public Template() {
        super();
        type = 1;
        kind = 4;
    }

    /**
     * Create a Template that belongs to the given parent.
     * @param myparent The parent Box, which must foloow the Box constructor rules.
     */
    public Template(Box myparent) {
        super(myparent);
        type = 1;
        kind = 4;
    }

    /** Size the object and its inside boxes */
    public void size() {
        setfont(depth);
        fgcolor = resolveColor(4);
        bgcolor = resolveColor(17);
        // The placeholder is a square one x-height on a side. It sits entirely above the baseline
        // because its ascent equals its height and its descent is 0.
        height = xheight  ;
        width = xheight  ;
        ascent = xheight  ; //NOTE Do we need to add in slop?
        descent = 0;
    }

    /** Paint the Template on the given graphics object at the x, y offset. */

    public void paint(Graphics g1, int xpos, int ypos) {

        // The absolute position is stored on every paint, so it reflects the last place the
        // placeholder was drawn.
        absleft = xpos + left;
        abstop = ypos + top;

        // In reverse video a rectangle 1 pixel larger on every side is filled in the foreground
        // colour. The placeholder is then drawn over it in the background colour.
        if (reverse_video == true) {
            g1.setColor(fgcolor);
            g1.fillRect(absleft + my_view.offsetx - 1, abstop + my_view.offsety - 1, width + 2, height + 2);
            g1.setColor(bgcolor);
        } else g1.setColor(fgcolor);
        if (cursor_on == true) {
        	// The -1 keeps the shape inside the box. For width 8, drawRect at offset x with width
        	// 7 touches pixels x to x+7, which is 8 pixels. fillRect with width 7 covers 7 pixels.
        	g1.fillRect(absleft + my_view.offsetx, abstop + my_view.offsety, width - 1, height - 1);
        }
        else {
        	g1.drawRect(absleft + my_view.offsetx, abstop + my_view.offsety, width - 1, height - 1);
        }
    }

    /**
     * Print the MathML placeholder to an OutputHandler
     * @param row A line header to introduce the output
     * @param oh The OutputHandler that receives the MathML
     * @param thethird	Not used here.
     */
    public void printSelected(String row, OutputHandler oh, boolean thethird) {
    	// The same placeholder element is written every time, prefixed by row. The third argument
    	// is ignored.
    	String templateString = row + "<mi>&square;</mi>";
        oh.println(templateString);
        return;
    }

	public static MI makeMI(Box parent, EEquation doc, char c) {
		// The char overloads wrap the character in a one-character string and defer to the String
		// form.
		return makeMI(parent, doc, c + "");
	}

	public static MI makeMI(Box parent, EEquation doc, String s) {
		MI mi = new MI(parent);
		mi.addData(s);
		return mi;
	}
	
	public static MN makeMN(Box parent, EEquation doc, char c) {
		return makeMN(parent, doc, c + "");
	}

	public static MN makeMN(Box parent, EEquation doc, String s) {
		MN mn = new MN(parent);
		mn.addData(s);
		return mn;
	}
	
	public static MO makeMO(Box parent, EEquation doc, char c) {
		return makeMO(parent, doc, c + "");
	}

	public static MO makeMO(Box parent, EEquation doc, String s) {
		MO mo = new MO(parent);
		mo.addData(s);
		return mo;
	}
	
	/**
	 * Unlike the other factories, this one adds no Template and registers nothing with the model.
	 */
	public static MText makeMText(Box parent, EEquation doc) {
		MText mtext = new MText(parent);
		return mtext;
	}
	
	/**
	 * Instantiate an MRow and its contents, including a bound Template, and
	 * add the template to the model's template list.
	 * @param parent The Box that is the parent of the MRow
	 * @param doc The EEquation that is the model
	 * @return An MRow with a Template child
	 */
	public static MRow makeMRow(Box parent, EEquation doc) {
		// Every template is both parented to its container and added to that container's children.
		// It must also be registered with the model, or the model's template list will not include
		// it.
		MRow newMRow = new MRow(parent); // register with parent
		Template newTemplate = new Template(newMRow); // register with MRow
		newMRow.addChild(newTemplate);	// add me to row children
		doc.addTemplate(newTemplate);	// add me to list of all templates
		return newMRow;
	}
	
	public static MStyle makeMStyle(Box parent, EEquation doc) {
		MStyle mstyle = new MStyle(parent);
		MRow row = new MRow(mstyle);
		Template newTemplate = new Template(row);
		mstyle.addChild(row);
		row.addChild(newTemplate);
		doc.addTemplate(newTemplate);
		return mstyle;
	}
	
	public static MFrac makeMFrac(Box parent, EEquation doc) {
		MFrac frac = new MFrac(parent);
		MRow r1 = new MRow(frac);
		MRow r2 = new MRow(frac);
		Template t1 = new Template(r1);
		r1.addChild(t1);
		Template t2 = new Template(r2);
		r2.addChild(t2);
		frac.addChild(r1);
		frac.addChild(r2);
		doc.addTemplate(t1);
		doc.addTemplate(t2);
		// The cursor goes to the numerator, the first slot. makeMRow, makeMStyle and makeMSqrt
		// leave the current template unchanged.
		doc.setCurrentTemplate(t1);
		return frac;
	}
		
	public static MSqrt makeMSqrt(Box parent, EEquation doc) {
		MSqrt sqrt = new MSqrt(parent);
		MRow radicand = new MRow(sqrt);
		Template newTemplate = new Template(radicand);
		radicand.addChild(newTemplate);
		sqrt.addChild(radicand);
		doc.addTemplate(newTemplate);
		return sqrt;
	}
	
	public static MRoot makeMRoot(Box parent, EEquation doc) {
		MRoot root = new MRoot(parent);
		// child 1: radicand
		MRow radicand = new MRow(root);
		Template t2 = new Template(radicand);
		radicand.addChild(t2);
		root.addChild(radicand);
		doc.addTemplate(t2);
		// child 2: index
		MRow index = new MRow(root);
		Template t1 = new Template(index);
		index.addChild(t1);
		root.addChild(index);
		doc.addTemplate(t1);
		// The radicand is added first. The index receives the cursor and its template is
		// registered second.
		doc.setCurrentTemplate(t1);
		return root;
	}

	public static MSub makeMSub(Box parent, EEquation doc) {
		MSub sub = new MSub(parent);
		// child 1: base
		MRow base = new MRow(sub);
		Template t1 = new Template(base);
		base.addChild(t1);
		sub.addChild(base);
		doc.addTemplate(t1);
		// child 2: subscript
		MRow subscript = new MRow(sub);
		Template t2 = new Template(subscript);
		subscript.addChild(t2);
		sub.addChild(subscript);
		doc.addTemplate(t2);
		doc.setCurrentTemplate(t1);
		return sub;
	}

	public static MSup makeMSup(Box parent, EEquation doc) {
		MSup sup = new MSup(parent);
		// child 1: base
		MRow base = new MRow(sup);
		Template t1 = new Template(base);
		base.addChild(t1);
		sup.addChild(base);
		doc.addTemplate(t1);
		// child 2: superscript
		MRow superscript = new MRow(sup);
		Template t2 = new Template(superscript);
		superscript.addChild(t2);
		sup.addChild(superscript);
		doc.addTemplate(t2);
		doc.setCurrentTemplate(t1);
		return sup;
	}

	public static MSubsup makeMSubsup(Box parent, EEquation doc) {
		MSubsup subsup = new MSubsup(parent);
		// child 1: base
		MRow base = new MRow(subsup);
		Template t1 = new Template(base);
		base.addChild(t1);
		subsup.addChild(base);
		doc.addTemplate(t1);
		// child 2: subscript
		MRow subscript = new MRow(subsup);
		Template t2 = new Template(subscript);
		subscript.addChild(t2);
		subsup.addChild(subscript);
		doc.addTemplate(t2);
		// child 3: superscript
		MRow superscript = new MRow(subsup);
		Template t3 = new Template(superscript);
		superscript.addChild(t3);
		subsup.addChild(superscript);
		doc.addTemplate(t3);
		// The cursor starts in the base. Templates are registered base, subscript, superscript, so
		// the model sees them in that order.
		doc.setCurrentTemplate(t1);
		return subsup;
	}

	public static MUnder makeMUnder(Box parent, EEquation doc) {
		MUnder under = new MUnder(parent);
		// child 1: base
		MRow base = new MRow(under);
		Template t1 = new Template(base);
		base.addChild(t1);
		under.addChild(base);
		doc.addTemplate(t1);
		// child 2: subscript
		MRow subscript = new MRow(under);
		Template t2 = new Template(subscript);
		subscript.addChild(t2);
		under.addChild(subscript);
		doc.addTemplate(t2);
		doc.setCurrentTemplate(t1);
		return under;
	}

	public static MOver makeMOver(Box parent, EEquation doc) {
		MOver over = new MOver(parent);
		// child 1: base
		MRow base = new MRow(over);
		Template t1 = new Template(base);
		base.addChild(t1);
		over.addChild(base);
		doc.addTemplate(t1);
		// child 2: superscript
		MRow superscript = new MRow(over);
		Template t2 = new Template(superscript);
		superscript.addChild(t2);
		over.addChild(superscript);
		doc.addTemplate(t2);
		doc.setCurrentTemplate(t1);
		return over;
	}

	public static MUnderover makeMUnderover(Box parent, EEquation doc) {
		MUnderover underover = new MUnderover(parent);
		// child 1: base
		MRow base = new MRow(underover);
		Template t1 = new Template(base);
		base.addChild(t1);
		underover.addChild(base);
		doc.addTemplate(t1);
		// child 2: subscript
		MRow subscript = new MRow(underover);
		Template t2 = new Template(subscript);
		subscript.addChild(t2);
		underover.addChild(subscript);
		doc.addTemplate(t2);
		// child 3: superscript
		MRow superscript = new MRow(underover);
		Template t3 = new Template(superscript);
		superscript.addChild(t3);
		underover.addChild(superscript);
		doc.addTemplate(t3);
		// Callers that replace child 0 with an operator depend on this layout: an MRow holding one
		// Template at each of indices 0, 1 and 2.
		doc.setCurrentTemplate(t1);
		return underover;
	}

	public static MTable makeMTable(Box parent, EEquation doc) {
		// With no size given the table is 2 rows by 2 columns, which adds 4 templates.
		return makeMTable(parent, doc, 2, 2);
	}
	
	/**
	 * Counting templates before the table is built gives the index of the first cell template this
	 * call adds, because each cell appends one. For a 2x2 table on a model that already holds 3
	 * templates, the cells take indices 3 to 6 and the cursor goes to index 3. With 0 rows or 0
	 * columns nothing is added, so that index names no table template.
	 */
	public static MTable makeMTable(Box parent, EEquation doc, int rows, int cols) {
		int etCount = doc.getNumTemplates();
		MTable mtable = new MTable(parent);
		for (int i = 0; i < rows; i++) {
			mtable.addChild(makeMTr(mtable, doc, cols));
		}
		// cursor goes to the first template created for the table
		doc.setCurrentTemplate(etCount);
		return mtable;
	}

	public static MTr makeMTr(Box parent, EEquation doc) {
		// With no count given the row has 2 cells.
		return makeMTr(parent, doc, 2);
	}
	
	public static MTr makeMTr(Box parent, EEquation doc, int count) {
		MTr mtr = new MTr(parent); // register with parent
		for (int i = 0; i < count; i++) {
			mtr.addChild(makeMTd(mtr, doc));
		}
		return mtr;
	}
	
	public static MTd makeMTd(Box parent, EEquation doc) {
		MTd mtd = new MTd(parent);
		// A cell holds its Template directly, with no MRow in between.
		Template newTemplate = new Template(mtd); // register with MTd
		mtd.addChild(newTemplate);	// add me to cell children
		doc.addTemplate(newTemplate);	// add me to list of all templates
		return mtd;
	}
	
	/**
	 * Instantiate an MAction toggle.
	 * @param parent The Box that is the parent of the MAction
	 * @param doc The EEquation that is the model
	 * @return An MAction toggle
	 */
	public static MAction makeToggle(Box parent, EEquation doc) {
		MAction toggle = new MAction(parent); // register with parent
		toggle.setAttribute(46, "toggle");
		toggle.setAttribute(70,"click to toggle expression");
		toggle.setAttribute(71, "click to toggle expression");
		toggle.init();
		toggle.setEditMode(true);
		// child 1: clickable element
		MRow click = new MRow(toggle); // alloc MRow with parent: c1
		Template t1 = new Template(click); // register with click: c2
		click.addChild(t1);	// add t1 as a child to click
		toggle.addChild(click); // add click as a child to toggle
		// child 2: off
		MRow offbox = new MRow(toggle);
		Template t2 = new Template(offbox);
		offbox.addChild(t2);
		toggle.addChild(offbox);
		// add templates to doc
		doc.addTemplate(t2);
		doc.addTemplate(t1);
		return toggle;
	}
	
	/**
	 * Instantiate an MAction link.
	 * @param parent The Box that is the parent of the MAction
	 * @param doc The EEquation that is the model
	 * @return An MAction link
	 */
	public static MAction makeLink(Box parent, EEquation doc) {
		// A link has a single template-filled child, and no current template is set.
		MAction link = new MAction(parent); // register with parent
		link.setAttribute(46, "link");
		// child : clickable element
		MRow click = new MRow(link); // alloc MRow with parent: c1
		Template t1 = new Template(click); // register with click: c2
		click.addChild(t1);	// add t1 as a child to click
		link.addChild(click); // add click as a child to the link action
		doc.addTemplate(t1);
		return link;
	}
	
	/**
	 * Instantiate an MAction mouseover.
	 * @param parent The Box that is the parent of the MAction
	 * @param doc The EEquation that is the model
	 * @return An MAction mouseover
	 */
	public static MAction makeMouseover(Box parent, EEquation doc) {
		// A mouseover has a single template-filled child, and no current template is set.
		MAction mouseover = new MAction(parent); // register with parent
		mouseover.setAttribute(46, "mouseover");
		// child : hover element
		MRow hover = new MRow(mouseover); // alloc MRow with parent: c1
		Template t1 = new Template(hover); // register with hover: c2
		hover.addChild(t1);	// add t1 as a child to hover
		mouseover.addChild(hover); // add the over action
		doc.addTemplate(t1);
		return mouseover;
	}
	
	/**
	 * Instantiate a base template with an accent operator above it or as its superscript. Specifically,
	 * build the MOVER or MSUP, add a base template and the given mo as over/superscript
	 * @param parent The Box that is the parent
	 * @param doc The EEquation that is the model
	 * @param c A unicode character to put in the over/superscript
	 * @param superscript True for an MOVER; false for an MSUP
	 * @return An MOVER/MSUP
	 */
	public static Box makeAccent(Box parent, EEquation doc, char c, boolean superscript) {
		return makeAccent(parent, doc, c + "", superscript);
	}

	public static Box makeAccent(Box parent, EEquation doc, String s, boolean superscript) {
		Box core = null; // MOver or MSup
		// A true flag builds an MOver, not a superscript element. False builds the MSup.
		if (superscript) {
			core = new MOver(parent);
			// Only this one accent string gets the extra attribute on the MOver. The MSup branch
			// never sets it.
			if (s.equals("&cub;")) {
				core.setAttribute(28, "false");
			}
		} else {
			core = new MSup(parent);
		}
		MRow base = new MRow(core); // allocate so the core can have children
		MO mo = new MO(core); // construct mo with the core as parent
		mo.addData(s);
		//child 1: base
		Template superscript_template = new Template(base); // tactic for operators: don't use a mo
		base.addChild(superscript_template);
		core.addChild(base);
		// child 2: the accent operator
		core.addChild(mo);
		doc.addTemplate(superscript_template);
		doc.setCurrentTemplate(superscript_template);
		return core;
	}
	
	/**
	 * Instantiate a trign function (sin, cos, tan, ...): m:row[m:i(f), m:row[m:o(, m:template, m:o)]]
	 * @param parent	The parent Box
	 * @param doc		The EEquation to which we add the template
	 * @param f			The name of the functione
	 * @return			The trig function with friends
	 */
	public static Box makeTrig(Box parent, EEquation doc, String f) {
		// The layout is function name, then an inner row holding "(", the argument template and
		// ")". The cursor goes to the argument.
		Box core = new MRow(parent); // bundle template and parens
		MI func = new MI(core);
		func.addData(f);
		core.addChild(func);
		//
		MRow base = new MRow(core); // allocate so the core can have children
		core.addChild(base);
		MO lParen = new MO(base);
		lParen.addData("(");
		base.addChild(lParen);
		// argument template
		Template superscript_template = new Template(base); // tactic for operators: don't use a mo
		base.addChild(superscript_template);
		MO rParen = new MO(base);
		rParen.addData(")");
		base.addChild(rParen);
		doc.addTemplate(superscript_template);
		doc.setCurrentTemplate(superscript_template);
		return core;
	}
	
	/**
	 * Instantiate a trign function (sin, cos, tan, ...)-1: m:row[m:sup[m:i(f), m:n(-1)], m:row[m:o(, m:template, m:o)]]
	 * @param parent	The parent Box
	 * @param doc		The EEquation to which we add the template
	 * @param f			The name of the functione
	 * @return			The trig function with friends
	 */
	public static Box makeInverseTrig(Box parent, EEquation doc, String f) {
		Box core = new MRow(parent); // bundle template and parens
		MSup call = new MSup(core);
		core.addChild(call);
		MI func = new MI(call);
		func.addData(f);
		call.addChild(func);
		// The superscript -1 is stored as the text of an MN.
		MN neg_one = new MN(call);
		neg_one.addData("-1");
		call.addChild(neg_one);
		MRow base = new MRow(core); // allocate so the core can have children
		core.addChild(base);
		MO lParen = new MO(base);
		lParen.addData("(");
		base.addChild(lParen);
		// argument template
		Template superscript_template = new Template(base); // tactic for operators: don't use a mo
		base.addChild(superscript_template);
		MO rParen = new MO(base);
		rParen.addData(")");
		base.addChild(rParen);
		doc.addTemplate(superscript_template);
		doc.setCurrentTemplate(superscript_template);
		return core;
	}
	
	 /**
	 * Instantiate a base template with an operator as overscript or underscript. Specifically,
	 * build the MOVER or MUNDER, add a base template and the given mo as over/underscript
	 * @param parent The Box that is the parent
	 * @param doc The EEquation that is the model
	 * @param c A unicode character to put in the over/underscript
	 * @param superscript True for an MOVER; false for an MUNDER
	 * @return An MOVER/MUNDER
	 */
	public static Box makeArrow(Box parent, EEquation doc, char c, boolean superscript) {
		Box core = null; // MOver or MUnder
		if (superscript) {
			core = new MOver(parent);
		} else {
			core = new MUnder(parent);
		}
		// The base MRow is parented to core before it is added. The operator is appended as child
		// 2, after the base.
		MRow base = new MRow(core); // allocate so the core can have children
		MO mo = new MO(core); // construct mo with the core as parent
		mo.addData(c + "");
		//child 1: base
		Template superscript_template = new Template(base); // tactic for operators: don't use a mo
		base.addChild(superscript_template);
		core.addChild(base);
		// child 2: the arrow operator
		core.addChild(mo);
		doc.addTemplate(superscript_template);
		doc.setCurrentTemplate(superscript_template);
		return core;
	}
	
	/**
	 * Instantiate a row with parens. Specifically, build an MROW with an MO, a template,
	 * and another MO.
	 * @param parent The Box that is the parent of the MRow
	 * @param doc The EEquation that is the model
	 * @return An MROW with parens and a Template
	 */
	public static MRow makeParen(Box parent, EEquation doc) {
		return makeParen(parent, doc, "(", ")");
	}
	
	public static MRow makeParen(Box parent, EEquation doc, String left, String right) {
		MRow parens = new MRow(parent); // alloc MRow with parent
		MO paren = new MO(parens);
		paren.addData(left);
		parens.addChild(paren);
		// child 1: template
		Template t1 = new Template(parens);
		parens.addChild(t1);
		// child 2: parenthesis:
		MO paren2 = new MO(parens);
		paren2.addData(right);
		parens.addChild(paren2);
		doc.addTemplate(t1);
		doc.setCurrentTemplate(t1);
		return parens;
	}
	
	/**
	 * Create a derivative: m:row(m:frac(m:row(m:o(only one of d/dP)), m:row[m:o, t])).
	 * @param parent	The parent Box
	 * @param doc		The EEquation
	 * @return			The derivative
	 */
	public static MRow makeDerivative(Box parent, EEquation doc) {
		return makeDerivative(parent, doc, false);
	}
	
	public static MRow makeDerivative(Box parent, EEquation doc, boolean partial) {
		String glyph = partial?"&part;":"&DifferentialD;";
		MRow container = new MRow(parent);
		MFrac fraction = new MFrac(container);
		// child 1, numerator
		MRow num_row = new MRow(fraction);
		MO denDiff = new MO(num_row);
		denDiff.addData(glyph);
		num_row.addChild(denDiff);
		// child 2, denominator
		MRow den_row = new MRow(fraction);
		MO denDiff2 = new MO(den_row);
		denDiff2.addData(glyph);
		den_row.addChild(denDiff2);
		// Only the denominator gets a template, after the differential glyph. The numerator holds
		// just the glyph, and the current template is left unchanged.
		Template subexp = new Template(den_row); // add subexpression container
		doc.addTemplate(subexp);
		den_row.addChild(subexp);
		// no superscripts
		fraction.addChild(num_row);
		fraction.addChild(den_row);
		container.addChild(fraction);
		return container;
	}
	
	/**
	 * Create a limit: m:munder[m:row(m:i(lim)), m:row(m:template, m:o(&rarr;), m:template)]
	 * @param parent	The parent Box
	 * @param doc		The EEquation
	 * @return			The underscript (a limit as shown).
	 */
	public static MUnder makeLimit(Box parent, EEquation doc) {
		MUnder limitExp = new MUnder(parent);
		// child1: lim
		MRow lim = new MRow(limitExp);
		MI limit = new MI(lim);
		limit.addData("lim");
		lim.addChild(limit);
		// child2: row string -> template
		MRow row_string = new MRow(limitExp);
		Template t1 = new Template(row_string);
		row_string.addChild(t1);
		MO limitArrow = new MO(row_string);
		limitArrow.addData("&rarr;");
		row_string.addChild(limitArrow);
		// template 2: after the limit arrow
		Template t2 = new Template(row_string);
		row_string.addChild(t2);
		// assemble the parts
		limitExp.addChild(lim);
		limitExp.addChild(row_string);
		// The template after the arrow is registered before the one before it, so the model's list
		// holds t2 ahead of t1. No current template is set.
		doc.addTemplate(t2);
		doc.addTemplate(t1);
		return limitExp;
	}
	
	public static MRow makeVecDer(Box parent, EEquation doc, int derivative) {
		// 0 for gradient; 1 for divergence; 2 for curl
		MRow derFunction = new MRow(parent);
		MO nablaSymbol = new MO(derFunction);
		switch (derivative) {
		case 0:
			nablaSymbol.addData("&nabla;");
			break;
		case 1:
			nablaSymbol.addData("&nabla;&sdot;");
			break;
		case 2:
			nablaSymbol.addData("&nabla;&times;");
			break;
		// Any other code leaves the MO with no data, but the MO and template are still added.
		default:
			break;
		}
		derFunction.addChild(nablaSymbol);
		
		Template t1 = new Template(derFunction);
		doc.addTemplate(t1);
		derFunction.addChild(t1);
		
		return derFunction;
	}

	/**
	 * Instantiate a summation: m:row(m:underover(m:mo(&sum;), m:row(t2), m:row(t3)), m:row(t4)).
	 * @param parent	The parent Box
	 * @param doc		The EEquation
	 * @return The summation container in construction mode
	 */
	public static MRow makeSummation(Box parent, EEquation doc) {
		MRow sumRow = new MRow(parent);
		// Net template count for the summation is 3 - 1 + 1 = 3: the subscript, the superscript
		// and the body row.
		MUnderover sum = makeMUnderover(sumRow, doc);
		MRow high = makeMRow(parent, doc);
		// replace the sum symbol template with a real sum symbol
		MO summER = new MO(sum); // construct summER with sum as parent
		summER.addData("&sum;");
		// makeMUnderover left three templates in the model and made the first one current. This
		// one sits in the first child's MRow, so the MRow is taken out and its Template is
		// unregistered before the operator replaces it.
		Template ph = (Template)sum.removeChildAt(0).getChild(0); // remove and then extract template
		doc.removeTemplate(ph);
		sum.insertChildAt(summER, 0); // put back into same position
		sumRow.addChild(sum);
		sumRow.addChild(high);
		// The current template must be reset here because the one makeMUnderover chose was just
		// removed. The cast relies on child 1 being an MRow whose only child is a Template.
		doc.setCurrentTemplate((Template)sum.getChild(1).getChild(0)); // cursor into subscript
		return sumRow;
	}
	
	public static MStyle makeShortSum(Box parent, EEquation doc) {
		return makeShortSum(parent, doc, true);
	}
	
	
	
	
	/**
	 * Instantiate a short summation: m:mstyle(m:row(
	 * [m:munderover(m:mo(&sum;), m:template, m:row1, m:row2]))
	 * @param parent	The parent Box
	 * @param doc		The EEquation
	 * @param limitsAbove Should the limits be above (vs only underneath)
	 * @return The summation MSTYLE container in construction mode
	 */
	public static MStyle makeShortSum(Box parent, EEquation doc, boolean limitsAbove) {
		MStyle shortSum = new MStyle(parent);
		MRow sumRow = new MRow(shortSum);
		shortSum.addChild(sumRow);
		shortSum.setAttribute(21, "false");
		if (limitsAbove) {
			MUnderover sum = makeMUnderover(sumRow, doc); // doc constructs subelements and adds templates
			MO summER = new MO(sum); // construct summER with sum as parent
			summER.addData("&sum;");
			// Same replacement as in makeSummation: the first child's placeholder is unregistered
			// before the operator takes its slot.
			Template ph = (Template)sum.removeChildAt(0).getChild(0); // remove and then extract template
			doc.removeTemplate(ph);
			sum.insertChildAt(summER, 0); // put back into same position
			sumRow.addChild(sum);
			sumRow.addChild(makeMRow(parent, doc));
			// The current template moves to the subscript because the one chosen by makeMUnderover
			// was removed. The net count is 3 templates: two limits plus the body.
			doc.setCurrentTemplate((Template)sum.getChild(1).getChild(0)); // cursor into subscript
			
		} else { // limits underneath
			MUnder sum = makeMUnder(sumRow, doc); // doc constructs subelements and adds templates
			MO summER = new MO(sum); // construct summER with sum as parent
			summER.addData("&sum;");
			// makeMUnder created two templates. Removing the base's one leaves only the
			// underscript, plus the body row added below.
			Template ph = (Template)sum.removeChildAt(0).getChild(0); // remove and then extract template
			doc.removeTemplate(ph);
			sum.insertChildAt(summER, 0); // put back into same position
			sumRow.addChild(sum);
			sumRow.addChild(makeMRow(parent, doc));
			doc.setCurrentTemplate((Template)sum.getChild(1).getChild(0)); // cursor into subscript
		}
		return shortSum;
	}
	
	/**
	 * Instantiate a product expression: m:row(
	 * [m:underover(m:mo(&prod;), m:template, m:row1, m:row2]))
	 * @param parent	The parent Box
	 * @param doc		The EEquation
	 * @return The product MROW container in construction mode
	 */
	public static MRow makeProduct(Box parent, EEquation doc) {
		MRow prodExp = new MRow(parent);
		MUnderover pi = makeMUnderover(prodExp, doc); // doc constructs subelements and adds templates
		MRow high = makeMRow(parent, doc);
		MO prodder = new MO(pi); // construct prodder with pi as parent
		prodder.addData("&prod;");
 		// The base placeholder is removed from both the tree and the model, so the cursor set by
 		// makeMUnderover no longer points at a live template.
 		Template ph = (Template)pi.removeChildAt(0).getChild(0); // remove and then extract template
		doc.removeTemplate(ph);
		pi.insertChildAt(prodder, 0); // put back into same position
		prodExp.addChild(pi);
		prodExp.addChild(high);
		doc.setCurrentTemplate((Template)pi.getChild(1).getChild(0)); // cursor into subscript
		return prodExp;
	}
	
	
	public static MRow makeShortProduct(Box parent, EEquation doc) {
		return makeShortProduct(parent, doc, true);
	}
	
	
	/**
	 * Instantiate a short product: m:row(
	 * [m:munderover(m:mo(&prod;), m:template, m:row1, m:row2]))
	 * @param parent	The parent Box
	 * @param doc		The EEquation
	 * @param limitsAbove Should the limits be above (vs only underneath)
	 * @return The product MROW container in construction mode
	 */
	public static MRow makeShortProduct(Box parent, EEquation doc, boolean limitsAbove) {
		MRow prodExp = new MRow(parent);
		if (limitsAbove) {
			// This variant adds no body row. The net count is 2 templates here and 1 in the branch
			// below.
			MUnderover prod = makeMUnderover(prodExp, doc); // doc constructs subelements and adds templates
			MO prodder = new MO(prod); // construct prodder with prod as parent
			prodder.addData("&prod;");
			Template ph = (Template)prod.removeChildAt(0).getChild(0); // remove and then extract template
			doc.removeTemplate(ph);
			prod.insertChildAt(prodder, 0); // put back into same position
			prodExp.addChild(prod);
			doc.setCurrentTemplate((Template)prod.getChild(1).getChild(0)); // cursor into subscript
			
		} else { // limits underneath
			MUnder prod = makeMUnder(prodExp, doc); // doc constructs subelements and adds templates
			MO prodder = new MO(prod); // construct prodder with prod as parent
			prodder.addData("&prod;");
			Template ph = (Template)prod.removeChildAt(0).getChild(0); // remove and then extract template
			doc.removeTemplate(ph);
			prod.insertChildAt(prodder, 0); // put back into same position
			prodExp.addChild(prod);
			doc.setCurrentTemplate((Template)prod.getChild(1).getChild(0)); // cursor into subscript
		}
		return prodExp;
	}
	
	/**
	 * Instantiate a definite intergral: m:row([m:subsup(m:mo(&int;), m:template1, t3),
	 * m:row3, m:mo(&DifferentialD;), m:row4]).
	 * @param parent		The parent Box
	 * @param doc			The EEquation document
	 * @return				A Row with an integral, its limits, template, differential d, template.
	 */
	public static MRow makeDefiniteIntegral(Box parent, EEquation doc) {
		MRow intExp = new MRow(parent);
		MSubsup integral = makeMSubsup(intExp, doc); // doc constructs subelements and adds templates
		MRow integrand = makeMRow(parent, doc);
		MO integrator = new MO(integral); // construct integrator with integral as parent
		MRow dummyVar = makeMRow(parent, doc); // for the dummy variable
		integrator.addData("&int;");
		MO denDiff = new MO(intExp);
		denDiff.addData("&DifferentialD;");
		// makeMSubsup added three templates with the base current. After this swap the model holds
		// the two limits plus the integrand and dummy-variable templates, 4 in all.
		Template ph = (Template)integral.removeChildAt(0).getChild(0); // remove and then extract template
		doc.removeTemplate(ph);
		integral.insertChildAt(integrator, 0); // put back into same position
		intExp.addChild(integral);
		intExp.addChild(integrand);
		intExp.addChild(denDiff);
		intExp.addChild(dummyVar);
		// The cursor is reset because the removed base template was the current one.
		doc.setCurrentTemplate((Template)integral.getChild(1).getChild(0)); // cursor into lower limit
		return intExp;
	}
	
	/**
	 * Instantiate a definite intergral only: m;row[m:subsup(m:mo(&int;), m:template1, t3)]
	 * @param parent		The parent Box
	 * @param doc			The EEquation document
	 * @return				A Row with an integral and its limits.
	 */
	public static MRow makeShortIntegral(Box parent, EEquation doc) {
		MRow intExp = new MRow(parent);
		MSubsup integral = makeMSubsup(intExp, doc); // doc constructs subelements and adds templates
		MO integrator = new MO(integral); // construct integrator with integral as parent
		integrator.addData("&int;");
		Template ph = (Template)integral.removeChildAt(0).getChild(0); // remove and then extract template
		doc.removeTemplate(ph);
		integral.insertChildAt(integrator, 0); // put back into same position
		intExp.addChild(integral);
		doc.setCurrentTemplate((Template)integral.getChild(1).getChild(0)); // cursor into lower limit
		return intExp;
	}
	
	/**
	 * Instantiate an indefinite intergral: m:row(m:mo(&int;), m:row3, m:mo(&DifferentialD;), m:row4).
	 * @param parent		The parent Box
	 * @param doc			EEquation document
	 * @return				A Row with an integral, template, differential d, template.
	 */
	public static MRow makeIndefiniteIntegral(Box parent, EEquation doc) {
		MRow intExp = new MRow(parent);
		MO integrator = new MO(intExp); // construct integrator with intExp as parent
		MRow integrand = makeMRow(parent, doc); // for the integrand
		MRow dummyVar = makeMRow(parent, doc); // for the dummy variable
		MO denDiff = new MO(intExp);
		denDiff.addData("&DifferentialD;");
		integrator.addData("&int;");
		intExp.addChild(integrator);
		intExp.addChild(integrand);
		intExp.addChild(denDiff);
		intExp.addChild(dummyVar);
		// Neither template is removed here. The cursor goes to the integrand's template, the first
		// of the two added.
		doc.setCurrentTemplate((Template)integrand.getChild(0));
		return intExp;
	}
	
	public static MRow makeLogicConstruct(Box parent, EEquation doc, String token) {
		MRow construct = new MRow(parent); // construct starts empty
		MO construct_token = new MO(construct);
		construct_token.addData(token);
		// The layout is token, first row, ":", second row. The cursor goes to the template in the
		// first row.
		MRow sub = makeMRow(construct, doc);
		MO lparen = new MO(construct);
		lparen.addData(":");
		MRow result = makeMRow(construct, doc);
		construct.addChild(construct_token);
		construct.addChild(sub);
		construct.addChild(lparen);
		construct.addChild(result);
		doc.setCurrentTemplate((Template)(sub.getChild(0)));
		return construct;
	}
}
