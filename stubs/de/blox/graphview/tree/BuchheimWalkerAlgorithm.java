// Stand-in for the graph library's tree layout (that library is not served here). Each subtree
// is laid out on its own; siblings are then pushed apart along their contours, level by level,
// until nothing overlaps, and each parent is centred on its first and last child. The levels
// follow one another along x (left to right) or y (top to bottom).
package de.blox.graphview.tree;

import android.graphics.Point;
import android.graphics.Rect;

import de.blox.graphview.Graph;
import de.blox.graphview.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuchheimWalkerAlgorithm {
    private final BuchheimWalkerConfiguration configuration;

    public BuchheimWalkerAlgorithm(BuchheimWalkerConfiguration configuration) {
        this.configuration = configuration;
    }

    public BuchheimWalkerConfiguration getConfiguration() {
        return configuration;
    }

    private boolean leftRight() {
        return configuration.getOrientation() == BuchheimWalkerConfiguration.ORIENTATION_LEFT_RIGHT;
    }

    /** A laid-out subtree: where each node starts across the levels, and its extent per level. */
    private static final class Subtree {
        final Map<Node, Integer> starts = new HashMap<>();
        final Map<Node, Integer> depths = new HashMap<>();
        final List<int[]> contour = new ArrayList<>();

        void shift(int by) {
            starts.replaceAll((node, start) -> start + by);
            for (int[] extent : contour) {
                extent[0] += by;
                extent[1] += by;
            }
        }
    }

    /**
     * Places every node reachable from the graph's root, given the width (x) and height (y) of
     * each node's view. All places lie at or right of and below (0, 0).
     */
    public Map<Node, Rect> run(Graph graph, Map<Node, Point> sizes) {
        Map<Node, Rect> places = new HashMap<>();
        Node root = graph.getRoot();
        if (root == null) {
            return places;
        }
        Subtree tree = layout(graph, root, 0, sizes);
        int min = Integer.MAX_VALUE;
        for (int[] extent : tree.contour) {
            min = Math.min(min, extent[0]);
        }
        tree.shift(-min);
        int[] levelStarts = new int[tree.contour.size()];
        for (Map.Entry<Node, Integer> entry : tree.depths.entrySet()) {
            int next = entry.getValue() + 1;
            if (next < levelStarts.length) {
                int end = along(sizes.get(entry.getKey())) + configuration.getLevelSeparation();
                levelStarts[next] = Math.max(levelStarts[next], end);
            }
        }
        for (int depth = 1; depth < levelStarts.length; depth++) {
            levelStarts[depth] += levelStarts[depth - 1];
        }
        for (Map.Entry<Node, Integer> entry : tree.starts.entrySet()) {
            Point size = sizes.get(entry.getKey());
            int levelStart = levelStarts[tree.depths.get(entry.getKey())];
            int start = entry.getValue();
            places.put(entry.getKey(), leftRight()
                    ? new Rect(levelStart, start, levelStart + size.x, start + size.y)
                    : new Rect(start, levelStart, start + size.x, levelStart + size.y));
        }
        return places;
    }

    /** The size of a node across the levels, that is, the side that siblings are spread along. */
    private int across(Point size) {
        return leftRight() ? size.y : size.x;
    }

    private int along(Point size) {
        return leftRight() ? size.x : size.y;
    }

    private Subtree layout(Graph graph, Node node, int depth, Map<Node, Point> sizes) {
        List<Node> children = graph.successorsOf(node);
        Subtree forest = null;
        for (Node child : children) {
            Subtree subtree = layout(graph, child, depth + 1, sizes);
            if (forest == null) {
                forest = subtree;
                continue;
            }
            int shift = Integer.MIN_VALUE;
            int shared = Math.min(forest.contour.size(), subtree.contour.size());
            for (int level = 0; level < shared; level++) {
                int gap = level == 0 ? configuration.getSiblingSeparation() : configuration.getSubtreeSeparation();
                shift = Math.max(shift, forest.contour.get(level)[1] + gap - subtree.contour.get(level)[0]);
            }
            subtree.shift(shift);
            for (int level = 0; level < subtree.contour.size(); level++) {
                int[] extent = subtree.contour.get(level);
                if (level < forest.contour.size()) {
                    int[] merged = forest.contour.get(level);
                    merged[0] = Math.min(merged[0], extent[0]);
                    merged[1] = Math.max(merged[1], extent[1]);
                } else {
                    forest.contour.add(extent);
                }
            }
            forest.starts.putAll(subtree.starts);
            forest.depths.putAll(subtree.depths);
        }
        Subtree tree = new Subtree();
        int size = across(sizes.get(node));
        int start = 0;
        if (forest != null) {
            Node first = children.get(0);
            Node last = children.get(children.size() - 1);
            int firstCentre = forest.starts.get(first) + across(sizes.get(first)) / 2;
            int lastCentre = forest.starts.get(last) + across(sizes.get(last)) / 2;
            start = (firstCentre + lastCentre) / 2 - size / 2;
            tree.starts.putAll(forest.starts);
            tree.depths.putAll(forest.depths);
        }
        tree.starts.put(node, start);
        tree.depths.put(node, depth);
        tree.contour.add(new int[]{start, start + size});
        if (forest != null) {
            tree.contour.addAll(forest.contour);
        }
        return tree;
    }
}
