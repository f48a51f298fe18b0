// Stand-in for an SDK video player: the handler its messages go to, which release drops.
package player;

import android.os.Handler;

public class Player {
    public Handler handler;
    public boolean released;

    public static void checkState(Player player) {
        if (player.released) throw new IllegalStateException("player released");
    }

    public static Handler getHandler(Player player) {
        return player.handler;
    }
}
