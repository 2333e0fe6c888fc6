// Stand-in for the obfuscated DefaultLoadControl of ExoPlayer 2.x, extending ExoPlayer 2.19.1's.
package a.r.a.a;

import com.google.android.exoplayer2.DefaultLoadControl;

public class g_2 extends DefaultLoadControl {
}
