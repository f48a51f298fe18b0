// Stand-in for Facebook's codeless ViewIndexer (obfuscated): c the indexing timer, d the last sent tree digest, e its log tag.
package i1;

import java.util.Timer;

public class k_2 {
    public static final String e = "ViewIndexer";
    public Timer c;
    public String d;
}
