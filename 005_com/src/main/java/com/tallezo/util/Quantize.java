package com.tallezo.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Reduces the colours of an image to a palette by median cut, for the GIF writers. Index 0 of the
 * palette is kept for transparent pixels (alpha below 128), which the writers mark transparent;
 * the other entries are opaque colours packed as 0xFFRRGGBB.
 */
public class Quantize {

    private static final int ALPHA_OPAQUE = 0xFF000000;

    /**
     * Builds a palette of at most maxColors opaque colours plus the transparent entry, and replaces
     * each element of pixels (ARGB values) with its index into that palette.
     * @param pixels the image, indexed [x][y]; changed in place
     * @param maxColors the largest number of opaque colours
     * @return the palette
     */
    public static int[] quantizeImage(int[][] pixels, int maxColors) {
        HashMap<Integer, int[]> counts = new HashMap<Integer, int[]>();
        for (int x = 0; x < pixels.length; x++) {
            for (int y = 0; y < pixels[x].length; y++) {
                int p = pixels[x][y];
                if ((p >>> 24) >= 128) {
                    Integer rgb = Integer.valueOf(p & 0xFFFFFF);
                    int[] count = counts.get(rgb);
                    if (count == null) {
                        counts.put(rgb, new int[] {1});
                    } else {
                        count[0]++;
                    }
                }
            }
        }

        int[] colors = new int[counts.size()];
        int n = 0;
        for (Integer rgb : counts.keySet()) {
            colors[n++] = rgb.intValue();
        }

        // Each box is a range [start, end) of colors; the box with the widest channel is split at
        // the weighted median of that channel until there are maxColors boxes.
        List<int[]> boxes = new ArrayList<int[]>();
        if (n > 0) {
            boxes.add(new int[] {0, n});
        }
        while (boxes.size() < Math.max(1, maxColors)) {
            int best = -1, bestChannel = 0, bestRange = 0;
            for (int i = 0; i < boxes.size(); i++) {
                int[] box = boxes.get(i);
                for (int channel = 0; channel < 3; channel++) {
                    int range = range(colors, box[0], box[1], channel);
                    if (range > bestRange) {
                        best = i;
                        bestChannel = channel;
                        bestRange = range;
                    }
                }
            }
            if (best < 0) {
                break; // every box holds a single colour
            }
            int[] box = boxes.get(best);
            sortByChannel(colors, box[0], box[1], bestChannel);
            long total = 0;
            for (int i = box[0]; i < box[1]; i++) {
                total += counts.get(Integer.valueOf(colors[i]))[0];
            }
            long half = 0;
            int split = box[0] + 1;
            for (int i = box[0]; i < box[1] - 1; i++) {
                half += counts.get(Integer.valueOf(colors[i]))[0];
                split = i + 1;
                if (2 * half >= total) {
                    break;
                }
            }
            boxes.set(best, new int[] {box[0], split});
            boxes.add(new int[] {split, box[1]});
        }

        int[] palette = new int[boxes.size() + 1];
        HashMap<Integer, Integer> index = new HashMap<Integer, Integer>();
        for (int b = 0; b < boxes.size(); b++) {
            int[] box = boxes.get(b);
            long r = 0, g = 0, bl = 0, weight = 0;
            for (int i = box[0]; i < box[1]; i++) {
                Integer rgb = Integer.valueOf(colors[i]);
                int w = counts.get(rgb)[0];
                r += (long) ((colors[i] >> 16) & 0xFF) * w;
                g += (long) ((colors[i] >> 8) & 0xFF) * w;
                bl += (long) (colors[i] & 0xFF) * w;
                weight += w;
                index.put(rgb, Integer.valueOf(b + 1));
            }
            palette[b + 1] = ALPHA_OPAQUE | (int) (r / weight) << 16 | (int) (g / weight) << 8 | (int) (bl / weight);
        }

        for (int x = 0; x < pixels.length; x++) {
            for (int y = 0; y < pixels[x].length; y++) {
                int p = pixels[x][y];
                pixels[x][y] = ((p >>> 24) >= 128) ? index.get(Integer.valueOf(p & 0xFFFFFF)).intValue() : 0;
            }
        }
        return palette;
    }

    private static int channel(int rgb, int channel) {
        return (rgb >> (16 - 8 * channel)) & 0xFF;
    }

    private static int range(int[] colors, int start, int end, int channel) {
        int min = 255, max = 0;
        for (int i = start; i < end; i++) {
            int v = channel(colors[i], channel);
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        return max - min;
    }

    private static void sortByChannel(int[] colors, int start, int end, int channel) {
        long[] keys = new long[end - start];
        for (int i = start; i < end; i++) {
            keys[i - start] = ((long) channel(colors[i], channel) << 24) | colors[i];
        }
        Arrays.sort(keys);
        for (int i = start; i < end; i++) {
            colors[i] = (int) (keys[i - start] & 0xFFFFFF);
        }
    }
}
