/*
 * Mutable record for one topic in the tree. It holds the title, image credits, overview text, up
 * to ten heading and description pairs, links and layout flags. MainActivity finds entries by
 * title, changes expanded, and copies the text fields into the detail screen's extras.
 */
package zenmevia.life.treeofcomputerscience;

public class NodeData {
    /**
     * When true, the node is bound as plain text, with no image or clickable card.
     */
    public boolean listNode;
    public String titleImageDesc;
    public String titleImageDescUrl;
    public String titleImageDescSource;
    public String overView;
    public boolean expanded;
    public String titleImageTitle;
    public String titleImageUrl;
    public String title;
    public String exampleImageUrl;
    public String exampleImageTitle;
    public String exampleImageDesc;
    public String exampleImageDescUrl;
    public String exampleImageDescSource;
    public String wikipediaUrl;
    public String youtubeUrl;
    public String youtubeTitle;
    /**
     * Depth in the tree. Collapsing a node clears expanded on every entry with a greater level.
     */
    public int level;
    public String descTitle1;
    public String descDesc1;
    public String descTitle2;
    public String descDesc2;
    public String descTitle3;
    public String descDesc3;
    public String descTitle4;
    public String descDesc4;
    public String descTitle5;
    public String descDesc5;
    public String descTitle6;
    public String descDesc6;
    public String descTitle7;
    public String descDesc7;
    public String descTitle8;
    public String descDesc8;
    public String descTitle9;
    public String descDesc9;
    public String descTitle10;
    public String descDesc10;
    public String nodeNum;
    /**
     * When true, the expand button is hidden.
     */
    public boolean noChild;
}
