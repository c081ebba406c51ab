// Stand-in for the graph library's BaseGraphAdapter (that library is not served here): makes and
// binds the view of each node of its graph, and holds the layout algorithm.
package de.blox.graphview;

import android.view.ViewGroup;

import de.blox.graphview.tree.BuchheimWalkerAlgorithm;

public abstract class BaseGraphAdapter<VH extends ViewHolder> {
    private final Graph graph;
    private BuchheimWalkerAlgorithm algorithm;
    GraphView graphView;

    public BaseGraphAdapter(Graph graph) {
        this.graph = graph;
        graph.adapter = this;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH viewHolder, Object data, int position);

    public void setAlgorithm(BuchheimWalkerAlgorithm algorithm) {
        this.algorithm = algorithm;
        notifyDataChanged();
    }

    public Graph getGraph() {
        return graph;
    }

    public BuchheimWalkerAlgorithm getAlgorithm() {
        return algorithm;
    }

    void notifyDataChanged() {
        if (graphView != null) {
            graphView.requestRebuild();
        }
    }
}
