// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package b0;

/** Load-event info, passed through. */
public class j_2 {
}
