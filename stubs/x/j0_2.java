// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package x;

import C.e;

import b0.x_2;

/** Owner of the two parent dispatchers. */
public class j0_2 {
    public x_2 f;
    public e g;
}
