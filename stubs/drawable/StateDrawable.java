// Stand-in for TitleBar's state-list drawable.
package drawable;

import android.graphics.drawable.StateListDrawable;

public class StateDrawable extends StateListDrawable {
}
