package app.core;

/**
 * Draws jagged lines from a head point through nearby nodes. Layer i holds the branch that ends at
 * node i. In a layer, each point's kind is its parent's index in that layer, and -1 means no
 * parent.
 */
public final class PathRenderer extends Layer
{
    private boolean reversed;
    private int step;
    private int[] samples;
    private int counter;
    private SyncVector nodes;
    private SyncVector[] layers;
    private boolean looping;
    private long lastTick;
    private Coordinate head;
    private int phase;
    private static int[] constants;
    private int limit;
    
    private static void fillConstants() {
        PathRenderer.constants = new int[16];
        PathRenderer.constants[0] = 2;
        PathRenderer.constants[1] = 0;
        PathRenderer.constants[2] = 0xFCFCFD;
        PathRenderer.constants[3] = 1;
        PathRenderer.constants[4] = 0xAAB7FC;
        PathRenderer.constants[5] = 7;
        PathRenderer.constants[6] = 100;
        PathRenderer.constants[7] = 50;
        // constants[8] is -1. It serves as the unset marker for kind, size and the target index.
        PathRenderer.constants[8] = -PathRenderer.constants[3];
        PathRenderer.constants[9] = 15;
        PathRenderer.constants[10] = 10;
        PathRenderer.constants[11] = 5;
        PathRenderer.constants[12] = 20;
        PathRenderer.constants[13] = 180;
        PathRenderer.constants[14] = 3;
        PathRenderer.constants[15] = 12;
    }
    
    public final void update() {
        if (this.head == null) {
            Layer.sceneB.addElement(this);
            return;
        }
        try {
            // Only frames where frameCount % 2 == 1 rebuild the path. All other frames return at
            // once.
            if (Clock.frameCount % PathRenderer.constants[0] != PathRenderer.constants[3]) {
                return;
            }
            // Every node is reset to -1 so layout can find unvisited nodes and mark endpoints
            // again.
            this.head.kind = (byte)PathRenderer.constants[8];
            this.head.size = (short)PathRenderer.constants[8];
            for (int i = PathRenderer.constants[1]; i < this.nodes.size(); ++i) {
                final Coordinate coordinate = (Coordinate)this.nodes.elementAt(i);
                coordinate.size = (short)PathRenderer.constants[8];
                coordinate.kind = (byte)PathRenderer.constants[8];
            }
            // At most every 300 ms (time in 10 ms units, threshold 30), the first node becomes the
            // new head. The path shortens from its start, but at least one node is always kept.
            if (this.reversed && this.looping && this.nodes.size() > PathRenderer.constants[3] && System.currentTimeMillis() / 10L - this.lastTick > 30L) {
                this.lastTick = System.currentTimeMillis() / 10L;
                this.head = (Coordinate)this.nodes.elementAt(PathRenderer.constants[1]);
                this.nodes.removeElementAt(PathRenderer.constants[1]);
            }
            // layout takes this.nodes as its input, so the removal above is already applied.
            this.layout(this.nodes, this.head, this.reversed);
            // The path is rebuilt for steps 0 to 3. The next pass through here removes it from
            // sceneA and resets the reveal limit to 7.
            if (this.step > PathRenderer.constants[14]) {
                this.limit = PathRenderer.constants[5];
                Layer.sceneA.removeElement(this);
            }
            this.step += PathRenderer.constants[3];
        }
        catch (Exception ex) {}
    }
    
    public final void draw(final ScaledGraphics scaledGraphics) {
        // The counter counts segments in this frame, off-screen ones included.
        this.counter = PathRenderer.constants[1];
        this.phase += PathRenderer.constants[3];
        if (this.phase >= PathRenderer.constants[15]) {
            this.phase = PathRenderer.constants[1];
        }
        if (this.layers == null) {
            return;
        }
        for (int i = PathRenderer.constants[1]; i < this.layers.length; ++i) {
            for (int j = PathRenderer.constants[1]; j < this.layers[i].size(); ++j) {
                final Coordinate coordinate = (Coordinate)this.layers[i].elementAt(j);
                if (coordinate.kind >= 0) {
                    if (coordinate.kind < this.layers[i].size()) {
                        final Coordinate parent = (Coordinate)this.layers[i].elementAt(coordinate.kind);
                        if (Clock.isVisible(coordinate.x, coordinate.y) && Clock.isVisible(parent.x, parent.y)) {
                            scaledGraphics.setColor(this.samples[PathRenderer.constants[1]]);
                            scaledGraphics.drawScaledLine(coordinate.x, coordinate.y, parent.x, parent.y);
                            // size -1 marks a node endpoint. Its line gets a second color one
                            // pixel to the left, and also one pixel to the right when reversed and
                            // looping.
                            if (coordinate.size == PathRenderer.constants[8]) {
                                scaledGraphics.setColor(this.samples[PathRenderer.constants[3]]);
                                scaledGraphics.drawScaledLine(coordinate.x - PathRenderer.constants[3], coordinate.y, parent.x - PathRenderer.constants[3], parent.y);
                                if (this.reversed && this.looping) {
                                    scaledGraphics.drawScaledLine(coordinate.x + PathRenderer.constants[3], coordinate.y, parent.x + PathRenderer.constants[3], parent.y);
                                }
                            }
                        }
                        // Reveal the path gradually: stop after limit segments per frame
                        if (this.reversed && this.looping) {
                            ++this.counter;
                            if (this.counter >= this.limit) {
                                // Reaching the limit raises it by 7, so each frame shows 7 more
                                // segments than the last. The early return also skips the mode
                                // update of the remaining nodes.
                                this.limit += PathRenderer.constants[5];
                                return;
                            }
                        }
                    }
                }
            }
            // Layer i belongs to node i, so nodes must hold at least as many entries as layers.
            final Coordinate coordinate2 = (Coordinate)this.nodes.elementAt(i);
            ++coordinate2.mode;
            // mode cycles from 0 to 11, like phase.
            if (coordinate2.mode < PathRenderer.constants[15]) {
                continue;
            }
            coordinate2.mode = (byte)PathRenderer.constants[1];
        }
    }
    
    public static void cinitclone() {
        fillConstants();
    }
    
    public static void spawn(final SyncVector syncVector, final Coordinate coordinate, final boolean b, final int n) {
        final PathRenderer pathRenderer = new PathRenderer();
        // n replaces the default highlight color.
        pathRenderer.samples[PathRenderer.constants[3]] = n;
        // Drop nodes that are too far from the start point
        for (int i = PathRenderer.constants[1]; i < syncVector.size(); ++i) {
            final Coordinate coordinate2 = (Coordinate)syncVector.elementAt(i);
            // Null entries are kept. Any other node stays only if it is within 100 horizontally
            // and 50 vertically of the start. The caller's vector is changed in place, and i steps
            // back so the shifted element gets checked.
            if (coordinate2 == null || (MathUtil.abs(coordinate2.x - coordinate.x) < PathRenderer.constants[6] && MathUtil.abs(coordinate2.y - coordinate.y) < PathRenderer.constants[7])) {
                continue;
            }
            syncVector.removeElementAt(i);
            --i;
        }
        // constants[3] is 1, so spawn always lays out in reversed mode.
        pathRenderer.layout(syncVector, coordinate, PathRenderer.constants[3] != 0);
        Layer.sceneA.addElement(pathRenderer);
    }
    
    private void layout(final SyncVector syncVector, final Coordinate head, final boolean reversed) {
        // An empty list leaves all state untouched. For a new renderer, head stays null, and
        // update then adds the renderer to sceneB.
        if (syncVector.size() == 0) {
            return;
        }
        this.reversed = reversed;
        if (!reversed) {
            // Non-reversed mode first sorts the nodes by x in ascending order.
            final int n = syncVector.size() - PathRenderer.constants[3];
            for (int i = PathRenderer.constants[1]; i < n; ++i) {
                Coordinate coordinate = (Coordinate)syncVector.elementAt(i);
                for (int j = i + PathRenderer.constants[3]; j < syncVector.size(); ++j) {
                    final Coordinate coordinate2 = (Coordinate)syncVector.elementAt(j);
                    if (coordinate.x > coordinate2.x) {
                        syncVector.setElementAt(coordinate, j);
                        syncVector.setElementAt(coordinate2, i);
                        coordinate = coordinate2;
                    }
                }
            }
        }
        this.nodes = syncVector;
        this.head = head;
        this.layers = new SyncVector[syncVector.size()];
        for (int k = PathRenderer.constants[1]; k < this.layers.length; ++k) {
            this.layers[k] = new SyncVector();
        }
        head.kind = (byte)PathRenderer.constants[8];
        this.layers[PathRenderer.constants[1]].addElement(head);
        int n2 = PathRenderer.constants[8];
        for (int l = PathRenderer.constants[1]; l < nodes.size(); ++l) {
            int x = head.x;
            int y = head.y;
            // In reversed mode each branch starts at the previous target node. This chains the
            // nodes in list order, starting from head.
            if (reversed && n2 != PathRenderer.constants[8]) {
                final Coordinate coordinate3 = (Coordinate)syncVector.elementAt(n2);
                x = coordinate3.x;
                y = coordinate3.y;
            }
            if (reversed) {
                n2 += PathRenderer.constants[3];
            }
            else {
                // Otherwise a random node still marked -1 is picked and marked 0, so each node is
                // targeted once.
                int n3 = PathRenderer.constants[1];
                for (int n4 = PathRenderer.constants[1]; n4 < syncVector.size(); ++n4) {
                    if (((Coordinate)syncVector.elementAt(n4)).size == PathRenderer.constants[8]) {
                        ++n3;
                    }
                }
                if (n3 != 0) {
                    final int d = MathUtil.random(n3);
                    int n5 = PathRenderer.constants[1];
                    int n6 = PathRenderer.constants[1];
                    while (true) {
                        if (n6 >= syncVector.size()) {
                            n2 = PathRenderer.constants[8];
                            break;
                        }
                        final Coordinate coordinate4 = (Coordinate)syncVector.elementAt(n6);
                        if (coordinate4.size == PathRenderer.constants[8]) {
                            if (d == n5) {
                                coordinate4.size = (short)PathRenderer.constants[1];
                                n2 = n6;
                                break;
                            }
                            ++n5;
                        }
                        ++n6;
                    }
                }
                else {
                    n2 = PathRenderer.constants[8];
                }
            }
            // The first new point's parent is the layer's current last point. That is head in
            // layer 0, and -1 (no parent) in an empty layer.
            int n7 = this.layers[n2].size() - PathRenderer.constants[3];
            final Coordinate coordinate5 = (Coordinate)nodes.elementAt(n2);
            // y is negated so the angle is measured with the y axis pointing up.
            final int a = MathUtil.atan2(coordinate5.x - x, -(coordinate5.y - y));
            final int n8 = MathUtil.random(PathRenderer.constants[9]) + PathRenderer.constants[10];
            // Grow a jagged branch toward the target node until it is close enough
            for (int n9 = PathRenderer.constants[1]; ; ++n9) {
                final int n10 = PathRenderer.constants[1];
                // The first point, at n9 = 0, sits on the origin. Later points use the target
                // angle shifted by a random jitter.
                final int n11 = (n9 != 0) ? (a - PathRenderer.constants[11] + MathUtil.random(PathRenderer.constants[10])) : n10;
                final int c = MathUtil.normalizeAngle(n11);
                // Each point lies n9 * n8 from the origin, not from the previous point. The >> 10
                // divides the fixed-point product by 1024.
                final int n12 = n9 * n8 * MathUtil.cos(c) >> PathRenderer.constants[10];
                final int n13 = -(n9 * n8 * MathUtil.sin(c)) >> PathRenderer.constants[10];
                this.layers[n2].addElement(new Coordinate(x + n12, y + n13, n7++));
                // Stops once within 20 of the target. Example: with the target 100 away and n8 =
                // 12, points are placed at 0, 12, …, 84, eight in all. If the target is within 20,
                // only the origin point is added.
                if (MathUtil.distance(x, y, x + n12, y + n13) >= MathUtil.distance(x, y, coordinate5.x, coordinate5.y) - PathRenderer.constants[12]) {
                    break;
                }
            }
        }
        for (int n14 = PathRenderer.constants[1]; n14 < layers.length; ++n14) {
            final int size = this.layers[n14].size();
            final Coordinate coordinate6 = (Coordinate)nodes.elementAt(n14);
            // The node becomes the layer's endpoint. kind points at the last branch point, and
            // size -1 selects the highlight in draw.
            coordinate6.kind = (byte)(this.layers[n14].size() - PathRenderer.constants[3]);
            coordinate6.size = (short)PathRenderer.constants[8];
            // A copy of the node is appended so the last segment ends exactly on it.
            final Coordinate coordinate7 = new Coordinate(coordinate6.x, coordinate6.y, coordinate6.kind);
            coordinate7.size = (short)PathRenderer.constants[8];
            this.layers[n14].addElement(coordinate7);
            // Add a few short random side branches around each point
            for (int n15 = PathRenderer.constants[3]; n15 < size; ++n15) {
                final Coordinate coordinate8 = (Coordinate)this.layers[n14].elementAt(n15);
                for (int n16 = MathUtil.random(PathRenderer.constants[0]), n17 = PathRenderer.constants[1]; n17 < n16; ++n17) {
                    final int n18 = PathRenderer.constants[13] + MathUtil.random(PathRenderer.constants[13]);
                    final int n19 = PathRenderer.constants[11] + MathUtil.random(PathRenderer.constants[10]);
                    final int n20 = n19 * MathUtil.cos(MathUtil.normalizeAngle(n18)) >> PathRenderer.constants[10];
                    final int n21 = -(n19 * MathUtil.sin(MathUtil.normalizeAngle(n18))) >> PathRenderer.constants[10];
                    final Coordinate coordinate9 = new Coordinate(coordinate8.x + n20, coordinate8.y + n21, n15);
                    // Twigs get size 0, so they are drawn in the main color only.
                    coordinate9.size = (short)PathRenderer.constants[1];
                    this.layers[n14].addElement(coordinate9);
                }
            }
        }
    }
    
    public PathRenderer() {
        super();
        (this.samples = new int[PathRenderer.constants[0]])[PathRenderer.constants[1]] = PathRenderer.constants[2];
        // samples[0] is the main line color and samples[1] the highlight color.
        this.samples[PathRenderer.constants[3]] = PathRenderer.constants[4];
        this.nodes = new SyncVector();
        this.looping = (PathRenderer.constants[3] != 0);
        // The reveal starts at 7 segments.
        this.limit = PathRenderer.constants[5];
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(45);
        cinitclone();
    }
}
