// Stand-in for the TikTok events SDK currency.
package commerce;

public enum Currency {
    USD
}
