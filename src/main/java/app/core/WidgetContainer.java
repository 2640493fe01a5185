package app.core;

/**
 * The root widget of a layout: its children and the chains found among them, per orientation.
 */
public class WidgetContainer extends NodeGroup {
    public int horizontalChainCount = 0;
    public int verticalChainCount = 0;
    public ChainInfo[] horizontalChains = new ChainInfo[4];
    public ChainInfo[] verticalChains = new ChainInfo[4];
}
