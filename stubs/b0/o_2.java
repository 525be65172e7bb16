// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package b0;

/** Media-load data, passed through. */
public class o_2 {
}
