// Stand-in for ExoPlayer's BehindLiveWindowException (minified c.c.a.a.j.m).
package c.c.a.a.j;

import java.io.IOException;

public final class m extends IOException {
}
