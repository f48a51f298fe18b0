// Stand-in for the Vungle adapter's ad factory (SDK internal).
package ads.core;

public class VungleAdFactory {
}
