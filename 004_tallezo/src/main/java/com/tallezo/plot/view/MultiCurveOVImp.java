/*
 * Turns a multi-curve node's points and per-curve point counts into an OpenViz unstructured field
 * that draws either line segments or points. Each axes range change resets the field and rebuilds
 * it; the first comes from create and later ones arrive through setOption. The rebuild inserts
 * points where curves cross the range boundaries, culls vertices outside the range, maps the rest
 * into axes coordinates, and then re-adds cell sets, colors and symbols. The steps share state:
 * verts and indices hold the current vertices and segment pairs, and cellColors and nodecolors
 * hold per-segment and per-vertex colors. The index fields record what is attached to curveField,
 * with -1 meaning absent, while lpoints and lcurves carry the clipped geometry only during a range
 * update.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.io.FieldInfo;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.MultiCurveNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.HighlightOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.event.UpdateEventListener;

import java.awt.Color;
import java.util.Arrays;
import java.util.Observable;

/**
 * 
 * This acts as the AVS field builder for the "driver" to make a "Multicurve" on
 * the screen.
 * 
 */
public class MultiCurveOVImp extends PlotNodeOVImp implements
		UpdateEventListener {

	private UnstructuredFieldBuilder curveField = new UnstructuredFieldBuilder();

	/**
	 * Working copy of the points (three coordinates each) while clipping; it is set by
	 * clipCurve(Range) and cleared at the end of each range update.
	 */
	private double[] lpoints = null;
	/**
	 * Per-curve point counts that match lpoints; each clipping pass can grow them.
	 */
	private int[] lcurves = null;
	/**
	 * Indices returned by curveField for the attached cell sets and color arrays; -1 means nothing
	 * is attached, and initFieldInfo resets all of them together with the field.
	 */
	private int curveColorArrayInd = -1;
	private int pointColorArrayInd = -1;
	/**
	 * Whether the last clip pass inserted any boundary points, in which case the range update
	 * rebuilds indices from lpoints and lcurves.
	 */
	private boolean _clipped = false;
	private double[] verts = null;
	/**
	 * The axes range the curves are clipped and culled against.
	 */
	private Range extents = null;
	/**
	 * Bounds of the node's data, compared with the axes range to decide whether clipping is
	 * needed.
	 */
	private Range dataRange = null;
	private ColorData colorData = new ColorData();
	private int curveCellSetInd = -1;
	private int pointCellSetInd = -1;
	private int colorDataInd = -1;
	/**
	 * Vertex index pairs, one pair per line segment; a one-point curve contributes a pair with the
	 * same index twice.
	 */
	private int[] indices = null;
	/**
	 * Per-vertex colors, built only when the color option holds more than one color.
	 */
	private Color[] nodecolors = null;
	/**
	 * Per-segment colors, in the same order as the pairs in indices.
	 */
	private Color[] cellColors = null;

	/**
	 * Constructor
	 * 
	 * @param node
	 */
	public MultiCurveOVImp(PlotDataNode node) {
		super(node);
		// An explicit data range attribute wins; otherwise the bounds are measured from the node's
		// points.
		RangeOption ro = (RangeOption) getPeer().getAttribute(
				AttributeKeyEnum.DATA_RANGE);
		if (ro != null)
			dataRange = ro.getRange();
		else
			dataRange = getDataRangeFromData();
	}

	/**
	 * Builds the curve field and registers this object for updates, the first
	 * time it is called.
	 */
	public void create(Observable o, Object arg, OVPlotView view) {

		// All setup happens once; later calls have no effect.
		if (!isInitialized()) {

			setEmpty(false);
			_clipped = true;

			// The range update builds the geometry before line style and thickness are applied to
			// the field's line attributes.
			updateRangeOption((RangeOption) getPeer().getAxesNode()
					.findAttribute(AttributeKeyEnum.AXES_RANGE));
			updateLineStyle((LineStyleOption) getPeer().getAttribute(
					AttributeKeyEnum.LINE_STYLE), curveField
					.getLineAttributes());
			updateLineThickness((ThicknessOption) getPeer().findAttribute(
					AttributeKeyEnum.THICKNESS), curveField.getLineAttributes());

			// Registers for updates from the component, plot and frame nodes, then attaches the
			// field to the component node.
			getViewPlotComponentNode().addUpdateListener(this);
			getViewPlotNode().addUpdateListener(this);
			getViewFrameNode().addUpdateListener(this);
			addToComponentNode(curveField);
			setInitialized(true);
		}
	}

	/**
	 * Switches between drawing the curves as lines and as points, and applies
	 * the highlight thickness.
	 * 
	 * @param bshow
	 *            true to draw lines, false to draw points
	 */
	private void show(boolean bshow) {

		if (bshow) {

			// A LINE cell set needs at least one index pair, and it is added only if one is not
			// already present.
			if (curveCellSetInd < 0 && indices.length > 1)
				curveCellSetInd = curveField.addCellSetWithIndices(indices,
						CellTypeEnum.LINE);

			// The point color array index is forgotten together with its cell set.
			if (pointCellSetInd > -1) {
				curveField.removeCellSet(pointCellSetInd);
				pointCellSetInd = -1;
				pointColorArrayInd = -1;
			}

		} else {

			if (curveCellSetInd > -1) {
				curveField.removeCellSet(curveCellSetInd);
				curveCellSetInd = -1;
				curveColorArrayInd = -1;
			}

			// Point mode draws every vertex through one POINT cell set starting at vertex 0.
			if (pointCellSetInd < 0)
				pointCellSetInd = curveField.addCellSet(curveField.getNumVerts(),
						0, CellTypeEnum.POINT);
		}

		// Highlight
		ThicknessOption thick = (ThicknessOption) getPeer().findAttribute(
				AttributeKeyEnum.THICKNESS);
		// Highlighting draws 2 units thicker than the thickness option, so 1 becomes 3; the stored
		// option keeps its value.
		if (getHilite())
			thick = new ThicknessOption(thick.get() + 2);

		updateLineThickness(thick, curveField.getLineAttributes());

	}

	/**
	 * Builds the line segment indices and, for per-curve colors, the node and
	 * cell color arrays.
	 * 
	 * @param init
	 *            true to start from the node's points and curves, false to use
	 *            the clipped ones
	 */
	private void createIndices(boolean init) {

		int[] curves = null;
		// With init the vertices come from the node; otherwise verts must already hold the clipped
		// points that match lcurves.
		if (init) {
			verts = getPoints();
			curves = getCurves();
		} else
			curves = lcurves;

		nodecolors = null;
		cellColors = null;
		ColorOption co = (ColorOption) getPeer().findAttribute(
				AttributeKeyEnum.COLOR);
		Color[] colors = null;

		// A single color is applied by updateColor as a field attribute, so only multi-color
		// options need per-vertex and per-segment arrays; their count must equal the number of
		// curves.
		if (co.get().length > 1)
			colors = co.get();

		if (co.get().length > 1 && co.get().length != curves.length)
			throw new PlotStructureError("incorrect amount of color data");

		// A curve of n points has n-1 segments (2*(n-1) indices), and a one-point curve gets one
		// degenerate segment (2 indices).
		int si = 0;
		for (int i = 0; i < curves.length; i++) {
			if (curves[i] == 1)
				si += 2;
			else
				si += 2 * (curves[i] - 1);
		}

		indices = new int[si];
		if (colors != null) {
			nodecolors = new Color[verts.length / 3];
			cellColors = new Color[indices.length / 2];
		}

		int cnt = 0;
		int curveVCnt = 0;
		int nci = 0;
		int cci = 0;

		// For curves {3,1}, indices become [0,1, 1,2, 3,3], cellColors become [c0, c0, c1] and
		// nodecolors become [c0, c0, c0, c1].
		for (int j = 0; j < curves.length; j++) {

			if (nodecolors != null && colors != null) {
				Arrays.fill(nodecolors, nci, nci + curves[j], colors[j]);
				nci = nci + curves[j];
			}

			if (cellColors != null && colors != null) {
				if (curves[j] == 1) {
					cellColors[cci] = colors[j];
					cci = cci + 1;
				} else {
					Arrays.fill(cellColors, cci, cci + curves[j] - 1,
							colors[j]);
					cci = cci + curves[j] - 1;
				}

			}

			if (curves[j] == 1) {
				indices[cnt++] = curveVCnt;
				indices[cnt++] = curveVCnt;
			}

			else {
				for (int k = 0; k < curves[j] - 1; k++) {
					indices[cnt++] = curveVCnt;
					indices[cnt++] = curveVCnt + 1;
					curveVCnt = curveVCnt + 1;
				}
			}
			// Steps past the curve's last vertex, so the next curve starts at its own first vertex
			// and no segment joins two curves.
			curveVCnt = curveVCnt + 1;
		}
	}

	/**
	 * Rebuilds the field for the given axes range, clipping and culling the
	 * curves that leave it.
	 * 
	 * @param ro
	 */
	private void updateRangeOption(RangeOption ro) {

		if (ro != null) {

			extents = ro.getRange();

			// The field is cleared each time, so every cell set and color array is rebuilt below.
			initFieldInfo();
			AxesOVImp axob = getViewAxesNode();
			Range r = PlotUtil.mapRange(extents, axob);
			PlotUtil.mapRange(dataRange, axob);
			Cull.Result cres = null;

			// When the data lies fully inside the mapped axes range, no clipping is needed;
			// otherwise clipCurve inserts crossing points and sets _clipped.
			if (r.contains(dataRange)) {
				createIndices(true);
				_clipped = false;
			} else
				clipCurve(r);

			// Clipping changes the vertex count and curve lengths, so indices and colors are
			// rebuilt from lpoints and lcurves.
			if (_clipped) {
				verts = lpoints;
				createIndices(false);
			}

			// The cull result carries the kept vertices, a keep mask per old vertex and a map from
			// old to new vertex index.
			cres = com.tallezo.plot.view.Cull.cullData(verts, r);
			double[] rverts = cres.verts;
			double[] origverts = verts;

			// A segment is kept only if both of its ends survive; its ends are renumbered through
			// indexMap and its cell color moves to the same compacted position.
			if (cres.culled) {
				Color[] newColors = null;
				int[] ni = new int[indices.length];
				int cnt = 0;

				if (cellColors != null) {
					newColors = new Color[cellColors.length];
					Arrays.fill(newColors, null);
				}

				for (int i = 0; i < indices.length; i += 2) {

					int i0 = indices[i];
					int i1 = indices[i + 1];

					if (cres.masks[i0] && cres.masks[i1]) {
						if (newColors != null)
							newColors[cnt / 2] = cellColors[i / 2];

						ni[cnt++] = cres.indexMap[i0];
						ni[cnt++] = cres.indexMap[i1];
					}
				}

				// Trims the index and cell color arrays to the kept segments; for example, 3
				// segments with 1 dropped leave 4 indices and 2 colors.
				if (cnt < ni.length) {
					int[] ti = new int[cnt];
					java.lang.System.arraycopy(ni, 0, ti, 0, cnt);
					ni = ti;
					if (newColors != null) {
						cellColors = new Color[cnt / 2];
						java.lang.System.arraycopy(newColors, 0, cellColors, 0,
								cnt / 2);
					}
				}

				// Node colors move to their vertices' new positions, and dropped vertices lose
				// their colors.
				if (nodecolors != null) {
					Color[] keptColors = new Color[cres.verts.length / 3];
					for (int i = 0; i < nodecolors.length; i++) {
						if (cres.masks[i])
							keptColors[cres.indexMap[i]] = nodecolors[i];
					}
					nodecolors = keptColors;
				}
				indices = ni;
				verts = cres.verts;

			}

			verts = PlotUtil.mapData(rverts, axob);
			// With no complete vertex left, the field stays empty and no style, color or symbol is
			// applied.
			if (verts == null || verts.length < 3)
				return;

			// Color data for the color map is derived from the final vertices and the axes range.
			colorData.makeColorData(verts, extents);
			curveField.appendVerts(verts);

			// The plot style adds the cell sets and then the colors, so it has to come after
			// appendVerts.
			updatePlotStyle((PlotStyleOption) getPeer().findAttribute(
					AttributeKeyEnum.PLOT_STYLE));

			SymbolGlyphOption gopt = (SymbolGlyphOption) getPeer()
					.getAttribute(AttributeKeyEnum.SYMBOL_GLYPH);

			updateSymbol(gopt, curveField);

			updateSymbolSize(gopt, (SymbolSizeOption) getPeer().getAttribute(
					AttributeKeyEnum.SYMBOL_SIZE), curveField
					.getGlyphAttributes());
			PlotUtil.mapForLogRange(extents, getViewAxesNode());
			setNullMask(curveField.getOutputField());

			// The clipped working geometry is only needed during this update.
			lpoints = null;
			lcurves = null;

		}
	}

	/**
	 * Update the plot style.
	 * 
	 * @param opt
	 *            The option determining the update
	 */
	private void updatePlotStyle(PlotStyleOption opt) {

		if (doUpdate(opt)) {
			// Highlight
			show(this.getHilite() || opt.get() != PlotStyleEnum.POINT);
			// The color map is reapplied because show may have removed the cell set that held the
			// previous color array.
			updateColorMap((ColorMapOption) getPeer().findAttribute(
					AttributeKeyEnum.COLOR_MAP));
		}
	}

	/**
	 * Clear the curve field of all the colors set on it
	 */
	private void resetColors() {
		if (curveField != null) {
			resetAttribute(curveField, "lineColor");
			resetAttribute(curveField, "pointColor");
		}

		if (colorDataInd > -1) {
			curveField.removeNodeDataArray(colorDataInd);
			colorDataInd = -1;
		}

		// A cell color array is removed only while its cell set index is still recorded.
		if (curveCellSetInd > -1 && curveColorArrayInd > -1) {
			curveField.removeCellDataArray(curveCellSetInd, curveColorArrayInd);
			curveColorArrayInd = -1;
		}

		if (pointCellSetInd > -1 && pointColorArrayInd > -1) {
			curveField.removeCellDataArray(pointCellSetInd, pointColorArrayInd);
			pointColorArrayInd = -1;
		}
	}

	/**
	 * Given the color map option, clear out the existing colors and place the
	 * given value in
	 * 
	 * @param opt
	 *            The option that specifies the values of the colors in the map
	 */
	private void updateColorMap(ColorMapOption opt) {

		if (doUpdate(opt)) {
			resetColors();
			if (opt.get() == ColorMapEnum.SOLID) {
				updateColor((ColorOption) getPeer().findAttribute(
						AttributeKeyEnum.COLOR));

			} else if (opt.get() == ColorMapEnum.NONE) {
				curveField.getLineAttributes().setLineColor(Color.black);
				curveField.getPointAttributes().setPointColor(Color.black);

			} else {

				// Other color maps take per-vertex colors from colorData, and the selection state
				// is passed in as well.
				int type = ColorData.getType(opt.get());
				Color[] colors = colorData.getColorArray(type, isSelected());

				// With a line cell set, each segment takes the color of its first vertex; indices
				// [0,1,1,2] give segment colors [v0, v1].
				if (curveCellSetInd > -1) {
					Color[] colors1 = new Color[indices.length / 2];
					for (int i = 0; i < indices.length; i += 2) {
						colors1[i / 2] = colors[indices[i]];
					}
					curveColorArrayInd = curveField.addCellDataArray(
							curveCellSetInd, Color.class, colors1, null,
							DataTagEnum.COLOR);
				} else {
					// Without lines the colors stay per vertex, which matches point display.
					colorDataInd = curveField.addNodeDataArray(Color.class,
							colors, null, DataTagEnum.COLOR);
				}
			}
		}
	}

	/**
	 * Given color information (a single color or one color per curve),
	 * update this module so that the colors are those specified.
	 * 
	 * @param opt
	 *            -- option for colors
	 */
	private void updateColor(ColorOption opt) {
		if (opt != null) {

			resetColors();
			Color[] colors = opt.get();
			boolean multi = colors.length > 1;

			if (multi) {

				// Per-vertex colors are expanded from the node's curves only when createIndices
				// has not already produced them.
				if (nodecolors == null) {

					nodecolors = new Color[verts.length / 3];
					int[] curves = getCurves();
					if (colors.length != curves.length)
						throw new PlotStructureError(
								"incorrect amount of color data");

					int i = 0;
					for (int j = 0; j < curves.length; j++) {
						Arrays.fill(nodecolors, i, i + curves[j],
								colors[j]);
						i += curves[j];
					}
				}
				colors = nodecolors;
			}

			// Lines use per-segment colors when they exist, and points use per-vertex ones.
			if (multi && curveCellSetInd > -1 && cellColors != null)
				colors = cellColors;

			// Selection alters the chosen array through ColorData before it is attached.
			if (isSelected())
				colors = ColorData.makeSelectedArray(colors);

			if (multi) {

				if (curveCellSetInd > -1 && cellColors != null) {
					curveColorArrayInd = curveField.addCellDataArray(
							curveCellSetInd, Color.class, colors, null,
							DataTagEnum.COLOR);
				} else {
					colorDataInd = curveField.addNodeDataArray(Color.class,
							colors, null, DataTagEnum.COLOR);
				}

			} else {
				// A single color is set as a field attribute for both lines and points, with no
				// data array.
				curveField.getLineAttributes().setLineColor(colors[0]);
				curveField.getPointAttributes().setPointColor(colors[0]);
			}
		}
	}

	/**
	 * Resets the curve field and forgets all cell set and data array
	 * indices.
	 */
	private void initFieldInfo() {

		curveField.reset();
		curveCellSetInd = -1;
		pointCellSetInd = -1;
		curveColorArrayInd = -1;
		pointColorArrayInd = -1;
		colorDataInd = -1;

	}

	/**
	 * Applies a changed plot option to the curve field.
	 * 
	 * @param option
	 */
	public void setOption(PlotOption option) {
		// Options that doUpdate rejects are ignored entirely, including the redraw request.
		if (doUpdate(option)) {
			if (option instanceof LineStyleOption) {
				if (curveField != null)
					updateLineStyle((LineStyleOption) option, curveField
							.getLineAttributes());
			} else if (option instanceof ThicknessOption) {
				if (curveField != null)
					updateLineThickness((ThicknessOption) option, curveField
							.getLineAttributes());
			} else if (option instanceof SymbolGlyphOption) {
				updateSymbol((SymbolGlyphOption) option, curveField);
			} else if (option instanceof SymbolSizeOption) {
				updateSymbolSize((SymbolGlyphOption) getPeer().findAttribute(
						AttributeKeyEnum.SYMBOL_GLYPH),
						(SymbolSizeOption) option, curveField
								.getGlyphAttributes());
			} else if (option instanceof PlotStyleOption) {
				updatePlotStyle((PlotStyleOption) option);
			} else if (option instanceof ColorMapOption) {
				updateColorMap((ColorMapOption) option);
			} else if (option instanceof ColorOption) {
				updateColor((ColorOption) option);
			} else if (option instanceof SelectedOption) {
				// Selection changes colors, so the plot style, and with it the color map, is
				// reapplied.
				updateSelected((SelectedOption) option);
				updatePlotStyle((PlotStyleOption) getPeer().findAttribute(
						AttributeKeyEnum.PLOT_STYLE));
			} else if (option instanceof RangeOption) {
				// A new range rebuilds the whole field.
				updateRangeOption((RangeOption) option);
			} else if (option instanceof HighlightOption) {
				// Highlighting changes both the draw mode and the thickness, so the plot style is
				// reapplied.
				setHilite(((HighlightOption) option).get());
				updatePlotStyle((PlotStyleOption) getPeer().findAttribute(
						AttributeKeyEnum.PLOT_STYLE));
			}

			if (getPeer().is2D())
				updateLegend();

			// Marks the field as changed and requests a redraw after any accepted option.
			curveField.markDirty();
			curveField.sendUpdateNeeded();
		}
	}

	/**
	 * @return the points of all curves, three coordinates per point
	 */
	private double[] getPoints() {
		return ((MultiCurveNode) getPeer()).getPoints();
	}

	/**
	 * @return the number of points in each curve
	 */
	private int[] getCurves() {
		return ((MultiCurveNode) getPeer()).getCurves();
	}

	/**
	 * clip points
	 * 
	 * @param r
	 */
	private void clipCurve(Range r) {

		// An empty plot has no points to clip.
		if (isEmpty())
			return;

		// Loads the node's points into verts and builds unclipped indices, so lpoints starts out
		// as the node's own points.
		createIndices(true);
		_clipped = false;

		lcurves = getCurves();
		lpoints = verts;
		boolean b0;
		boolean b1;
		boolean b2;
		boolean b3;
		boolean b4;
		boolean b5 = false;

		// Clips against the max and then the min plane of x and y; each pass works on the result
		// of the previous one.
		b0 = clipCurve(r.getMax(0), 0, true);
		b1 = clipCurve(r.getMin(0), 0, false);
		b2 = clipCurve(r.getMax(1), 1, true);
		b3 = clipCurve(r.getMin(1), 1, false);
		_clipped = b0 || b1 || b2 || b3;
		// clip along the third axis for 3D plots
		if (getPeer().is3D()) {
			b4 = clipCurve(r.getMax(2), 2, true);
			b5 = clipCurve(r.getMin(2), 2, false);
			_clipped = _clipped || b4 || b5;
		}

	}

	/**
	 * Inserts a point wherever a curve segment crosses the given plane.
	 * 
	 * @param plimit
	 * @param axis
	 * @param over
	 * @return true if points were inserted
	 */
	private boolean clipCurve(double plimit, int axis, boolean over) {

		double[] clippts = null;
		int[] clipndx = null;
		int[] clipcrvs = null;
		int nv = 0;
		int cnt = 0;

		// Only consecutive points of the same curve are compared, because j > 0 skips the first
		// point of each curve.
		for (int i = 0; i < lcurves.length; i++) {
			for (int j = 0; j < lcurves[i]; j++) {
				if (j > 0) {
					// A crossing needs one end strictly above the limit and the other strictly
					// below; a point lying exactly on the plane adds nothing.
					if (lpoints[nv + axis] > plimit
							&& lpoints[nv - 3 + axis] < plimit
							|| lpoints[nv + axis] < plimit
							&& lpoints[nv - 3 + axis] > plimit) {
						if (clippts == null) {
							clippts = new double[30];
							clipndx = new int[10];
							clipcrvs = new int[10];
						}
						// Crossing storage starts with room for 10 and doubles when full.
						if (cnt == clipndx.length) {
							double[] tmp0 = new double[2 * clippts.length];
							java.lang.System.arraycopy(clippts, 0, tmp0, 0,
									clippts.length);
							clippts = tmp0;

							int[] tmp1 = new int[2 * clipndx.length];
							java.lang.System.arraycopy(clipndx, 0, tmp1, 0,
									clipndx.length);
							clipndx = tmp1;

							int[] tmp2 = new int[2 * clipcrvs.length];
							java.lang.System.arraycopy(clipcrvs, 0, tmp2, 0,
									clipcrvs.length);
							clipcrvs = tmp2;
						}

						ClippingAlgorithms.intersectLineAndPlane(lpoints,
								nv - 3, lpoints, nv, axis, plimit, clippts,
								3 * cnt);
						// Records the index of the later point; the crossing point is inserted
						// just before it.
						clipndx[cnt] = nv / 3;
						clipcrvs[cnt] = i;
						cnt++;
					}
				}
				nv += 3;
			}
		}

		if (cnt == 0)
			return false;

		int i2 = 0;
		int i3 = 0;
		int[] newcrvs = new int[lcurves.length];
		double[] new_points = new double[lpoints.length + 3 * cnt];

		java.lang.System.arraycopy(lcurves, 0, newcrvs, 0, lcurves.length);

		// Copies the points between crossings and inserts each crossing point; one curve with x
		// values 0 and 2 clipped at 1 becomes 0, 1, 2, and its count grows from 2 to 3.
		for (int i = 0; i < cnt; i++) {
			int ndx = clipndx[i];
			// clipndx holds absolute point indices, so the gap since the previous crossing gives
			// the number of points to copy.
			if (i > 0)
				ndx -= clipndx[i - 1];

			java.lang.System.arraycopy(lpoints, i2, new_points, i3, ndx * 3);
			i3 += ndx * 3;
			i2 += ndx * 3;
			newcrvs[clipcrvs[i]] = newcrvs[clipcrvs[i]] + 1;

			new_points[i3 + 0] = clippts[3 * i + 0];
			new_points[i3 + 1] = clippts[3 * i + 1];
			new_points[i3 + 2] = clippts[3 * i + 2];
			i3 += 3;

		}

		// Copies the points after the last crossing.
		if (i2 < lpoints.length) {
			java.lang.System.arraycopy(lpoints, i2, new_points, i3,
					lpoints.length - i2);
			i3 += lpoints.length - i2;
		}

		// On a length mismatch, lpoints and lcurves stay unchanged and no clipping is reported.
		if (i3 != new_points.length)
			return false;

		lpoints = new_points;
		lcurves = newcrvs;
		return true;
	}

	/**
	 * Loads the node's points into a temporary field and reads its coordinate extents as the min
	 * and max corners; returns null when no extents are available.
	 */
	private com.tallezo.plot.util.Range getDataRangeFromData() {

		com.tallezo.plot.util.Range range = null;
		double[] verts = getPoints();

		UnstructuredFieldBuilder surfaceField = new UnstructuredFieldBuilder();
		surfaceField.appendVerts(verts);

		FieldInfo info = new FieldInfo();
		info.connectInputField(surfaceField.getOutputField());

		PointFloat3[] extents = info.getCoordinatesExtents();

		if (extents != null) {
			range = new com.tallezo.plot.util.Range(
					new com.tallezo.plot.util.Point(extents[0].getValue(0),
							extents[0].getValue(1), extents[0].getValue(2)),
					new com.tallezo.plot.util.Point(extents[1].getValue(0),
							extents[1].getValue(1), extents[1].getValue(2)));

		}

		return range;

	}

	/**
	 * destroy
	 */
	public void destroy() {

		// Releases the field and the working arrays before the superclass cleanup.
		colorData = null;

		if (curveField != null) {
			curveField.reset();
			curveField.removeAllChildren();
			curveField = null;
		}
		lcurves = null;
		lpoints = null;

		super.destroy();
	}
}
