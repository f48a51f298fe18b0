// Stand-in for osmdroid's online tile source and its usage policy flags.
package tilesources;

public class OnlineTileSource extends TileSource {
    public final Policy policy;

    public OnlineTileSource(int policyFlags) {
        policy = new Policy(policyFlags);
    }

    public static final class Policy {
        public final int flags;

        public Policy(int flags) {
            this.flags = flags;
        }
    }
}
