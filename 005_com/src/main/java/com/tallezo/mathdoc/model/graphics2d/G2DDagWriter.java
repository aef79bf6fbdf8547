package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.FunctionDagFactory;

/**
 * Helpers for building unevaluated function-call Dags, such as POINT and VECTOR, from names and
 * numeric arguments.
 */
public class G2DDagWriter {

	public static final String IMAGE_KEY_NAME = "IMAGE";
	public static final String POINTS_KEY_NAME = "POINTS";
	public static final String RGB_VALUE_NAME = "RGB";
	public static final String COLOR_KEY_NAME = "COLOR";
	public static final String ANGLE_KEY_NAME = "ANGLE";
	public static final String COLORS_KEY_NAME = "COLORS";
	public static final String GRADIENT_KEY_NAME = "GRADIENT";
	public static final String HORIZONTAL_CYLINDER_NAME = "HORIZONTAL_CYLINDER";
	public static final String VERTICAL_CYLINDER_NAME = "VERTICAL_CYLINDER";
	public static final String SPHERICAL_GRADIENT_NAME = "SPHERICAL_GRADIENT";
	public static final String HATCH_FILL_NAME = "HATCH_FILL";

	/**
	 * This method creates a Dag for an uneval function-call with the specified name and
	 * arguments.
	 * 
	 * @param name
	 *            the function name
	 * @param args
	 *            the function arguments
	 * @return a {@link Dag} representing an uneval function-call with the specified
	 *         name and arguments
	 */
	public static Dag createUnevalFunctionDag(String name, Dag[] args) {
		return FunctionDagFactory.createFunctionDag(name, args);
	}

	/**
	 * This method creates a Dag for a uneval function-call with one argument with the
	 * specified name and argument.
	 * 
	 * @param name
	 *            the function name
	 * @param arg
	 *            the function arguments
	 * @return a {@link Dag} representing an uneval function-call with the specified
	 *         name and argument
	 */
	public static Dag createUnevalFunctionDag(String name, Dag arg) {
		// Wraps the single argument in a one-element array so both overloads produce the same Dag
		// shape.
		return createUnevalFunctionDag(name, new Dag[] { arg });
	}

	public static Dag createUnevalFunctionDagWithFloatArg(String name, double arg) {
		return createUnevalFunctionDag(name, DagUtil.createDoubleDag(arg));
	}

	/**
	 * Both coordinates become double Dags in order: X first, then Y.
	 */
	public static Dag createUnevalFunctionDagWithFloatArgs(String name, double argX, double argY) {
		Dag args[] = new Dag[2];
		args[0] = DagUtil.createDoubleDag(argX);
		args[1] = DagUtil.createDoubleDag(argY);
		return createUnevalFunctionDag(name, args);
	}

	public static Dag createPointDag(double x, double y) {
		// For example, (1.5, 2) gives POINT(1.5, 2.0), since each argument is written as a double.
		return createUnevalFunctionDagWithFloatArgs("POINT", x, y);
	}

	public static Dag createVectorDag(double x, double y) {
		// Same two-argument layout as POINT, differing only in the function name.
		return createUnevalFunctionDagWithFloatArgs("VECTOR", x, y);
	}

	
}
