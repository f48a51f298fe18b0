// Stand-in for an SDK player command message.
package playback;

public class PlayerCommand {
}
