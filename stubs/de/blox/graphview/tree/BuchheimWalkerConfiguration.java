// Stand-in for the graph library's tree layout settings (that library is not served here): the
// direction the levels grow in, and the gaps between levels, siblings and subtrees, in pixels.
package de.blox.graphview.tree;

public class BuchheimWalkerConfiguration {
    public static final int ORIENTATION_TOP_BOTTOM = 1;
    /**
     * Only two orientations are defined in this stub; the library also offers bottom-to-top and
     * right-to-left ones.
     */
    public static final int ORIENTATION_LEFT_RIGHT = 3;

    private int orientation = ORIENTATION_TOP_BOTTOM;
    private int levelSeparation;
    private int siblingSeparation;
    private int subtreeSeparation;

    public int getOrientation() {
        return orientation;
    }

    public int getLevelSeparation() {
        return levelSeparation;
    }

    public int getSiblingSeparation() {
        return siblingSeparation;
    }

    public int getSubtreeSeparation() {
        return subtreeSeparation;
    }

    public static class Builder {
        private final BuchheimWalkerConfiguration configuration = new BuchheimWalkerConfiguration();

        public Builder setOrientation(int orientation) {
            configuration.orientation = orientation;
            return this;
        }

        public Builder setLevelSeparation(int levelSeparation) {
            configuration.levelSeparation = levelSeparation;
            return this;
        }

        public Builder setSiblingSeparation(int siblingSeparation) {
            configuration.siblingSeparation = siblingSeparation;
            return this;
        }

        public Builder setSubtreeSeparation(int subtreeSeparation) {
            configuration.subtreeSeparation = subtreeSeparation;
            return this;
        }

        public BuchheimWalkerConfiguration build() {
            return configuration;
        }
    }
}
