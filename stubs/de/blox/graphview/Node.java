// Stand-in for the graph library's Node (that library is not served here): one vertex of a
// Graph, holding the data that the adapter hands to onBindViewHolder.
package de.blox.graphview;

public class Node {
    private final Object data;

    public Node(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
