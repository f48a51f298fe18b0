// Stand-in for Firebase Performance ApplicationProcessState (obfuscated).
package m7;

public enum l_2 {
    FOREGROUND_BACKGROUND
}
