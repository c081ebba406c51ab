// Stand-in for the graph library's GraphView (that library is not served here): shows one view
// per node of the adapter's graph, placed by the adapter's algorithm, with a line along each
// edge. Zoom and pan are handed on to com.otaliastudios:zoomlayout.
package de.blox.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.otaliastudios.zoom.Alignment;
import com.otaliastudios.zoom.ZoomApi;
import com.otaliastudios.zoom.ZoomLayout;

import de.blox.graphview.tree.BuchheimWalkerAlgorithm;
import de.blox.graphview.tree.BuchheimWalkerConfiguration;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GraphView extends FrameLayout {
    private final ZoomLayout zoomLayout;
    private final NodeLayout nodeLayout;
    private BaseGraphAdapter<?> adapter;
    private boolean rebuildPending;

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomLayout = new ZoomLayout(context);
        zoomLayout.setHasClickableChildren(true);
        // Zoom 1 is the views' own size, so the app's zoomBy(0.9f) starts the tree at 0.9 of it.
        zoomLayout.setTransformation(ZoomApi.TRANSFORMATION_NONE, Gravity.TOP | Gravity.LEFT);
        nodeLayout = new NodeLayout(context);
        zoomLayout.addView(nodeLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(zoomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseGraphAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.graphView = this;
        requestRebuild();
    }

    public void setZoomEnabled(boolean enabled) {
        zoomLayout.setZoomEnabled(enabled);
    }

    /** Takes Gravity flags, as a FrameLayout does. */
    public void setAlignment(int gravity) {
        int vertical;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP: vertical = Alignment.TOP; break;
            case Gravity.BOTTOM: vertical = Alignment.BOTTOM; break;
            case Gravity.CENTER_VERTICAL: vertical = Alignment.CENTER_VERTICAL; break;
            default: vertical = Alignment.NONE_VERTICAL;
        }
        int horizontal;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT: horizontal = Alignment.LEFT; break;
            case Gravity.RIGHT: horizontal = Alignment.RIGHT; break;
            case Gravity.CENTER_HORIZONTAL: horizontal = Alignment.CENTER_HORIZONTAL; break;
            default: horizontal = Alignment.NONE_HORIZONTAL;
        }
        zoomLayout.setAlignment(vertical | horizontal);
    }

    public void setMaxZoom(float maxZoom, int type) {
        zoomLayout.setMaxZoom(maxZoom, type);
    }

    public void setMinZoom(float minZoom, int type) {
        zoomLayout.setMinZoom(minZoom, type);
    }

    public void zoomBy(float factor, boolean animate) {
        zoomLayout.zoomBy(factor, animate);
    }

    public void panBy(float dx, float dy, boolean animate) {
        zoomLayout.panBy(dx, dy, animate);
    }

    /** The views are made again once the code that changed the graph has returned. */
    void requestRebuild() {
        if (!rebuildPending) {
            rebuildPending = true;
            post(this::rebuild);
        }
    }

    private void rebuild() {
        rebuildPending = false;
        nodeLayout.removeAllViews();
        nodeLayout.views.clear();
        if (adapter != null) {
            bindAll(adapter);
        }
    }

    private <VH extends ViewHolder> void bindAll(BaseGraphAdapter<VH> adapter) {
        List<Node> nodes = adapter.getGraph().getNodes();
        for (int position = 0; position < nodes.size(); position++) {
            VH holder = adapter.onCreateViewHolder(nodeLayout, 0);
            adapter.onBindViewHolder(holder, nodes.get(position).getData(), position);
            nodeLayout.views.put(nodes.get(position), holder.itemView);
            nodeLayout.addView(holder.itemView);
        }
    }

    /** Holds the node views where the algorithm puts them, and draws the edges beneath them. */
    private final class NodeLayout extends ViewGroup {
        final Map<Node, View> views = new LinkedHashMap<>();
        private Map<Node, Rect> places = new HashMap<>();
        private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        NodeLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            // Edge colour and width are fixed here and the AttributeSet is never read for them,
            // unlike the library's GraphView, whose lineColor and lineThickness attributes set
            // them.
            edgePaint.setColor(Color.GRAY);
            edgePaint.setStrokeWidth(4);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measureChildren(unspecified, unspecified);
            BuchheimWalkerAlgorithm algorithm = adapter == null ? null : adapter.getAlgorithm();
            places = new HashMap<>();
            if (algorithm != null) {
                // A node added since the last rebuild has no view yet and takes no room until then.
                Map<Node, Point> sizes = new HashMap<>();
                for (Node node : adapter.getGraph().getNodes()) {
                    View view = views.get(node);
                    sizes.put(node, view == null ? new Point() : new Point(view.getMeasuredWidth(), view.getMeasuredHeight()));
                }
                places = algorithm.run(adapter.getGraph(), sizes);
            }
            int width = 0;
            int height = 0;
            for (Rect place : places.values()) {
                width = Math.max(width, place.right);
                height = Math.max(height, place.bottom);
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (Map.Entry<Node, View> entry : views.entrySet()) {
                Rect place = places.get(entry.getKey());
                if (place != null) {
                    entry.getValue().layout(place.left, place.top, place.right, place.bottom);
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (places.isEmpty()) {
                return;
            }
            boolean leftRight = adapter.getAlgorithm().getConfiguration().getOrientation()
                    == BuchheimWalkerConfiguration.ORIENTATION_LEFT_RIGHT;
            for (Node node : views.keySet()) {
                Rect from = places.get(node);
                for (Node successor : adapter.getGraph().successorsOf(node)) {
                    Rect to = places.get(successor);
                    if (from == null || to == null) {
                        continue;
                    }
                    if (leftRight) {
                        canvas.drawLine(from.right, from.centerY(), to.left, to.centerY(), edgePaint);
                    } else {
                        canvas.drawLine(from.centerX(), from.bottom, to.centerX(), to.top, edgePaint);
                    }
                }
            }
        }
    }
}
