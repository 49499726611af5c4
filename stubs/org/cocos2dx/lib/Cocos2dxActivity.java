// Stand-in for the Cocos2d-x engine's activity: an empty Activity.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * The engine's activity builds its GL view in onCreate; this adds nothing.
 */
public class Cocos2dxActivity extends Activity {
}
