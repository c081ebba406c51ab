// Stand-in for the graph library's ViewHolder (that library is not served here): the view that
// the adapter made for one node.
package de.blox.graphview;

import android.view.View;

public class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
