// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package b0;

/** A track list; a = the track count. */
public class P_2 {
    public int a;
}
