// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package C;

/** DRM event listener; this project handles none of its events. */
public interface f_2 {
}
