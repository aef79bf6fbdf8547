/*
 * Builds shared fixtures in the static initializer: named and integer leaf Dags, then six sample
 * expressions in dags, each formatted by one TTYFormatter with title "Text Output" and value 600.0
 * into the same slot of layouts. The first use of the class runs the whole build, and the leaf
 * Dags are reused across samples.
 */
package com.tallezo.client.prettyprinter.tests;

import com.tallezo.client.dag.AbstractCollectionDagFactory;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.dag.PowerDagFactory;
import com.tallezo.client.dag.ProdDagFactory;
import com.tallezo.client.dag.SumDagFactory;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.TTYFormatter;

public class TestDagData
{

	public static Dag NAME_A;
	public static Dag NAME_B;
	public static Dag NAME_C;
	public static Dag NAME_D;
	public static Dag NAME_E;
	public static Dag NAME_F;
	public static Dag NAME_G;
	public static Dag NAME_H;
	public static Dag NAME_X;
	public static Dag NAME_Y;
	public static Dag NAME_Z;
	public static Dag NAME_K;
	public static Dag NAME_N;
	public static Dag INT_ONE;
	public static Dag INT_TWO;
	public static Dag INT_THREE;
	public static Dag INT_SEVEN;

	public static Dag[] dags;
	public static LayoutBox[] layouts;
	public static final String[] LIST_DAG_SOURCE_DATA;

	static
	{
		NAME_A = NameDagFactory.createNameDag("a");
		NAME_B = NameDagFactory.createNameDag("b");
		NAME_C = NameDagFactory.createNameDag("c");
		NAME_D = NameDagFactory.createNameDag("d");
		NAME_E = NameDagFactory.createNameDag("e");
		NAME_F = NameDagFactory.createNameDag("f");
		NAME_G = NameDagFactory.createNameDag("g");
		NAME_H = NameDagFactory.createNameDag("h");
		NAME_X = NameDagFactory.createNameDag("x");
		NAME_Y = NameDagFactory.createNameDag("y");
		NAME_Z = NameDagFactory.createNameDag("z");
		NAME_K = NameDagFactory.createNameDag("k");
		NAME_N = NameDagFactory.createNameDag("n");

		// Integer leaves come from Dag.createDag with no children and the digit as text.
		INT_ONE = Dag.createDag(2, null, "1", false);
		INT_TWO = Dag.createDag(2, null, "2", false);
		INT_THREE = Dag.createDag(2, null, "3", false);
		INT_SEVEN = Dag.createDag(2, null, "7", false);

		// Six samples; layouts takes its length from dags, so after the build layouts[i] holds the
		// formatting of dags[i].
		dags = new Dag[6];
		layouts = new LayoutBox[dags.length];

		// Thirty-three names, each becoming one element of the list sample stored in dags[5].
		LIST_DAG_SOURCE_DATA = new String[] { "animate3d", "animatecurve",
				"arrow", "changecoords", "complexplot", "complexplot3d",
				"conformal", "animate3d", "animatecurve", "arrow",
				"changecoords", "complexplot", "complexplot3d", "conformal",
				"conformal3d", "contourplot", "contourplot3d", "coordplot",
				"coordplot3d", "cylinderplot", "densityplot", "display",
				"display3d", "fieldplot", "fieldplot3d", "gradplot",
				"gradplot3d", "graphplot3d", "implicitplot", "implicitplot3d",
				"inequal", "interactive", "listcontplot", };

		// Generate some layouts
		TTYFormatter formatter = new TTYFormatter();

		// Six pairs, each an expression followed by INT_ONE: x^2, 2*x*y, 2*x*z, y^2, 2*y*z and
		// z^2.
		Dag[] dag_args = new Dag[12];
		dag_args[0] = PowerDagFactory.create(NAME_X, INT_TWO); // x^2
		dag_args[1] = INT_ONE;

		// Products nest left to right, (2*x)*y, with the integer 1 passed beside each factor.
		dag_args[2] = ProdDagFactory.create(ProdDagFactory.create(INT_TWO, 1,
				NAME_X, 1), 1, NAME_Y, 1);
		dag_args[3] = INT_ONE;

		dag_args[4] = ProdDagFactory.create(ProdDagFactory.create(INT_TWO, 1,
				NAME_X, 1), 1, NAME_Z, 1);
		dag_args[5] = INT_ONE;

		dag_args[6] = PowerDagFactory.create(NAME_Y, INT_TWO); // y^2
		dag_args[7] = INT_ONE;

		dag_args[8] = ProdDagFactory.create(ProdDagFactory.create(INT_TWO, 1,
				NAME_Y, 1), 1, NAME_Z, 1);
		dag_args[9] = INT_ONE;

		dag_args[10] = PowerDagFactory.create(NAME_Z, INT_TWO); // z^2
		dag_args[11] = INT_ONE;

		// The twelve children, in pair order, become one node made with code 16.
		Dag PE = Dag.createDag(16, dag_args, null, false);

		dags[0] = PE;
		layouts[0] = formatter.format(dags[0], "Text Output", 600.0);

		String atname = "sqrt";
		Dag[] args_sqrt = { NAME_X };

		// Create the Dag
		Dag FE = FunctionDagFactory.createFunctionDag(atname, args_sqrt);

		dags[1] = FE;
		layouts[1] = formatter.format(dags[1], "Text Output", 600.0);

		dag_args = new Dag[2];
		dag_args[0] = INT_ONE;
		dag_args[1] = INT_SEVEN;

		// A code 3 node holding 1 and 7; PE2 raises x to this node rather than to a leaf.
		Dag EE = Dag.createDag(3, dag_args, null, false);

		Dag PE2 = PowerDagFactory.create(NAME_X, EE);

		dags[2] = PE2;
		layouts[2] = formatter.format(dags[2], "Text Output", 600.0);

		// The operator names, backquotes included, are passed as function names, so the bar and
		// comma forms are function Dags.
		String commaOp = "`<,>`";
		String barOp = "`<|>`";

		dag_args = new Dag[2];
		Dag[] inner_args = new Dag[1];
		inner_args[0] = INT_THREE; // (3)
		dag_args[0] = INT_TWO; // 2
		dag_args[1] = ExpseqDagFactory.createExpseqDag(inner_args);

		Dag FE1 = FunctionDagFactory.createFunctionDag(barOp, dag_args); // 2|(3)

		Dag[] inner_args2 = new Dag[1];
		inner_args2[0] = FE1;

		Dag EE2 = ExpseqDagFactory.createExpseqDag(inner_args2); // (2|(3))

		dag_args = new Dag[2];
		inner_args = new Dag[1];

		inner_args[0] = INT_ONE; // (1)

		dag_args[0] = INT_TWO; // 2
		dag_args[1] = ExpseqDagFactory.createExpseqDag(inner_args);

		// FE1 now holds the second bar term, 2|(1); the earlier 2|(3) survives only inside EE2.
		FE1 = FunctionDagFactory.createFunctionDag(barOp, dag_args); // 2|(1);

		dags[3] = FunctionDagFactory.createFunctionDag(commaOp, new Dag[] { FE1,
				EE2 }); // 2|(1), (2|(3))

		Dag[] seq_args = new Dag[1];
		seq_args[0] = dags[3];

		// dags[3] first holds the bare comma function; the version wrapped in a sequence is what
		// gets formatted.
		dags[3] = ExpseqDagFactory.createExpseqDag(seq_args); // (2|(1), 2|(3))

		layouts[3] = formatter.format(dags[3], "Text Output", 600.0);

		// a and b come from the factory with 1 each, then c, INT_ONE, d and INT_ONE are appended
		// as children in that order.
		Dag sum1 = SumDagFactory.create(NAME_A, 1, NAME_B, 1);
		sum1.addChild(NAME_C);
		sum1.addChild(INT_ONE);
		sum1.addChild(NAME_D);
		sum1.addChild(INT_ONE);
		Dag sum2 = SumDagFactory.create(NAME_E, 1, NAME_F, 1);
		sum2.addChild(NAME_G);
		sum2.addChild(INT_ONE);
		sum2.addChild(NAME_H);
		sum2.addChild(INT_ONE);
		// The product passes 1 with sum1 and -1 with sum2, unlike the all-1 products above.
		Dag prod = ProdDagFactory.create(sum1, 1, sum2, -1);
		dags[4] = ExpseqDagFactory.createExpseqDag(new Dag[] { prod });

		layouts[4] = formatter.format(dags[4], "Text Output", 600.0);

		Dag[] list_Data = new Dag[LIST_DAG_SOURCE_DATA.length];
		for(int index = 0; index < list_Data.length; index++)
		{
			list_Data[index] = NameDagFactory
					.createNameDag(LIST_DAG_SOURCE_DATA[index]);
		}

		// The names, in source order, go into one collection node made with code 30, then into a
		// one-element sequence.
		Dag listDag = AbstractCollectionDagFactory
				.create(30, list_Data);
		dags[5] = ExpseqDagFactory.createExpseqDag(new Dag[] { listDag });

		layouts[5] = formatter.format(dags[5], "Text Output", 600.0);

	}

}
