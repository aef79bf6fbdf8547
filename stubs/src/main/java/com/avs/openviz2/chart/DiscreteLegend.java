// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a legend: one entry per series, each with a text and a sample line or symbol.
package com.avs.openviz2.chart;

import com.avs.openviz2.fw.base.AttributeSceneNode;
import com.avs.openviz2.fw.base.ManageableComponentSceneNode;
import java.util.ArrayList;
import java.util.List;

public class DiscreteLegend extends ManageableComponentSceneNode {
    private final List<DiscreteLegendEntry> entries = new ArrayList<DiscreteLegendEntry>();
    private int maxEntries = Integer.MAX_VALUE;
    private boolean showBackground = true, showBackgroundBorder = true, showEntryBorder = true;
    private DiscreteLegendJustificationEnum justification;
    private DiscreteLegendLayoutEnum layout;

    /** One entry of the legend. */
    public static class DiscreteLegendEntry extends AttributeSceneNode {
        private String text;
        private boolean showEntryBackground = true, showEntryPoints, showEntryLines = true;

        DiscreteLegendEntry(String text) {
            this.text = text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setShowEntryBackground(boolean show) {
            showEntryBackground = show;
        }

        public void setShowEntryPoints(boolean show) {
            showEntryPoints = show;
        }

        public void setShowEntryLines(boolean show) {
            showEntryLines = show;
        }
    }

    /** Adds an entry for a new series; entries beyond the maximum are made but not kept. */
    public DiscreteLegendEntry newSeriesEntry(String text) {
        DiscreteLegendEntry entry = new DiscreteLegendEntry(text);
        if (entries.size() < maxEntries) {
            entries.add(entry);
            markDirty();
        }
        return entry;
    }

    public void freeAllEntries() {
        entries.clear();
        markDirty();
    }

    public void setMaxEntries(int max) {
        maxEntries = max;
    }

    public void setShowBackground(boolean show) {
        showBackground = show;
    }

    public void setShowBackgroundBorder(boolean show) {
        showBackgroundBorder = show;
    }

    public void setShowEntryBorder(boolean show) {
        showEntryBorder = show;
    }

    public void setJustification(DiscreteLegendJustificationEnum justification) {
        this.justification = justification;
    }

    public void setLayout(DiscreteLegendLayoutEnum layout) {
        this.layout = layout;
    }
}
