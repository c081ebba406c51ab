// Stand-in for the graph library's Graph (that library is not served here): nodes joined by
// directed edges, a tree in this app. Each change is told to the adapter that shows the graph.
package de.blox.graphview;

import java.util.ArrayList;
import java.util.List;

public class Graph {
    private final List<Node> nodes = new ArrayList<>();
    private final List<Node[]> edges = new ArrayList<>();
    BaseGraphAdapter<?> adapter;

    public void addNode(Node node) {
        if (!nodes.contains(node)) {
            nodes.add(node);
            changed();
        }
    }

    /** Adds the edge, and whichever of its two nodes the graph does not hold yet. */
    public void addEdge(Node source, Node destination) {
        addNode(source);
        addNode(destination);
        edges.add(new Node[]{source, destination});
        changed();
    }

    public boolean hasSuccessor(Node node) {
        return !successorsOf(node).isEmpty();
    }

    /** Takes away the node, its edges and every node that hangs below it. */
    public void removeNode(Node node) {
        for (Node successor : successorsOf(node)) {
            removeNode(successor);
        }
        edges.removeIf(edge -> edge[0] == node || edge[1] == node);
        if (nodes.remove(node)) {
            changed();
        }
    }

    public List<Node> successorsOf(Node node) {
        List<Node> successors = new ArrayList<>();
        for (Node[] edge : edges) {
            if (edge[0] == node) {
                successors.add(edge[1]);
            }
        }
        return successors;
    }

    public List<Node> getNodes() {
        return nodes;
    }

    /** The first node that no edge leads to. */
    public Node getRoot() {
        for (Node node : nodes) {
            boolean isTarget = false;
            for (Node[] edge : edges) {
                isTarget |= edge[1] == node;
            }
            if (!isTarget) {
                return node;
            }
        }
        return null;
    }

    private void changed() {
        if (adapter != null) {
            adapter.notifyDataChanged();
        }
    }
}
